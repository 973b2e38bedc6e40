/*
 * Tests GrouperClaim as made by its Builder: the values set come back through the getters,
 * assessments are found by name, and a built claim rejects changes.
 */
package gov.garvalio.utility.claim;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.mmm.his.cer.foundation.ComponentType;
import com.mmm.his.cer.foundation.model.DiagnosisCode;
import com.mmm.his.cer.foundation.model.ICode;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class GrouperClaimTest {

	@Test
	void builtThroughItsBuilderTheClaimCannotBeChanged() {
		List<ICode> codes = new ArrayList<>(List.of(new DiagnosisCode("E43")));
		GrouperClaim<String> claim = GrouperClaim.Builder.<String>of().setClaimId("1").setCodes(codes).setType(ComponentType.IRF)
				.setAssessmentSystem("IRF-PAI").setBirthDate(LocalDate.of(1948, 3, 12)).setAdmissionDate(LocalDate.of(2024, 3, 5))
				.setDischargeDate(LocalDate.of(2024, 3, 22)).setAssessments(List.of(new Assessment<>("GG0130A1", "04"))).build();
		assertEquals("IRF-PAI", claim.getAssessmentSystem());
		assertEquals(LocalDate.of(1948, 3, 12), claim.getBirthDate());
		assertEquals(LocalDate.of(2024, 3, 5), claim.getAdmissionDate());
		assertEquals(LocalDate.of(2024, 3, 22), claim.getDischargeDate());
		// With T as String, the stored "04" comes back unchanged from a lookup by name.
		assertEquals("04", claim.getAssessmentMap().get("GG0130A1").getValue());
		// A name with no assessment gives null, not an exception.
		assertNull(claim.getAssessmentMap().get("BB0700"));

		// Clearing the list that getCodes returns must leave the claim's own codes intact, as the
		// next assertion shows.
		claim.getCodes().clear();
		assertEquals("E43", claim.getCodes().get(0).getValue());
		// Each mutator throws UnsupportedOperationException on a built claim.
		assertThrows(UnsupportedOperationException.class, () -> claim.setClaimId("2"));
		assertThrows(UnsupportedOperationException.class, () -> claim.setCodes(codes));
		assertThrows(UnsupportedOperationException.class, () -> claim.addCode(new DiagnosisCode("N18.6")));
	}

	@Test
	void withoutAssessmentsTheMapIsEmpty() {
		// With no assessments set, the claim still gives a map, and a lookup in it yields null.
		assertNull(GrouperClaim.Builder.<String>of().build().getAssessmentMap().get("GG0130A1"));
	}
}
