/*
 * Holds one claim for grouping: the inherited id, codes and type plus an assessment system, birth,
 * admission and discharge dates, and assessments wrapped in an AssessmentMap. The nested Builder
 * gathers these values in any order and passes them to the protected constructor on build(). Once
 * built, the inherited setters and addCode throw, and getCodes returns a copy, so the code list
 * cannot be changed through this class.
 */
package gov.garvalio.utility.claim;

import com.mmm.his.cer.foundation.ComponentType;
import com.mmm.his.cer.foundation.model.ICode;
import com.mmm.his.cer.foundation.transfer.Claim;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

public class GrouperClaim<T> extends Claim {

	private static final long serialVersionUID = -1945360053871480875L;
	private final String assessmentSystem;
	private final LocalDate birthDate;
	private final LocalDate admissionDate;
	private final LocalDate dischargeDate;

	private final AssessmentMap<T> assessmentMap;
	
	/**
	 * Writes the inherited fields directly instead of calling the setters, because those setters
	 * are overridden below to throw UnsupportedOperationException.
	 */
	protected GrouperClaim(String claimId, List<ICode> codes, ComponentType type, String assessmentSystem, List<Assessment<T>> assessments, LocalDate birthDate,
			LocalDate admissionDate, LocalDate dischargeDate) {
		super.claimId = claimId;
		super.codes = codes;
		super.type = type;
		this.assessmentSystem = assessmentSystem;
		this.birthDate = birthDate;
		this.admissionDate = admissionDate;
		this.dischargeDate = dischargeDate;
		this.assessmentMap = new AssessmentMap<>( assessments );
	}

	public String getAssessmentSystem() {
		return assessmentSystem;
	}

	public LocalDate getBirthDate() {
		return birthDate;
	}

	public LocalDate getAdmissionDate() {
		return admissionDate;
	}

	public LocalDate getDischargeDate() {
		return dischargeDate;
	}
	
	public AssessmentMap<T> getAssessmentMap(){
		return this.assessmentMap;
	}

	@Override
	public void setClaimId(String claimId) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void setCodes(List<ICode> codes) {
		throw new UnsupportedOperationException();
	}

	@Override
	public List<ICode> getCodes() {
		// Returns a new list so callers cannot add to or remove from the stored one; the ICode
		// objects inside are still shared. If the claim was built without setCodes, super.codes is
		// null and this copy throws NullPointerException.
		return new ArrayList<>( super.codes );
	}

	@Override
	public void addCode(ICode code) {
		throw new UnsupportedOperationException();
	}

	/**
	 * A mutable, chainable holder in which every field left unset reaches the claim as null. One
	 * Builder may call build() more than once, and each call makes a new claim from its current
	 * values.
	 */
	public static class Builder<T> {
		private String assessmentSystem;
		private LocalDate birthDate;
		private LocalDate admissionDate;
		private LocalDate dischargeDate;
		private List<Assessment<T>> assessments;
		private String claimId;
		private List<ICode> codes;
		private ComponentType type;

		public Builder<T> setAssessmentSystem(String assessmentSystem) {
			this.assessmentSystem = assessmentSystem;
			return this;
		}
		public Builder<T> setBirthDate(LocalDate birthDate) {
			this.birthDate = birthDate;
			return this;
		}
		public Builder<T> setAdmissionDate(LocalDate admissionDate) {
			this.admissionDate = admissionDate;
			return this;
		}
		public Builder<T> setDischargeDate(LocalDate dischargeDate) {
			this.dischargeDate = dischargeDate;
			return this;
		}
		public Builder<T> setAssessments(List<Assessment<T>> assessments) {
			this.assessments = assessments;
			return this;
		}
		public Builder<T> setClaimId(String claimId) {
			this.claimId = claimId;
			return this;
		}
		public Builder<T> setCodes(List<ICode> codes) {
			this.codes = codes;
			return this;
		}
		public Builder<T> setType(ComponentType type) {
			this.type = type;
			return this;
		}

		public static <T> Builder<T> of() {
			return new Builder<>();
		}

		public GrouperClaim<T> build() {
			return new GrouperClaim<>(claimId, codes, type, assessmentSystem, assessments, birthDate, admissionDate, dischargeDate);
		}
	}

}
