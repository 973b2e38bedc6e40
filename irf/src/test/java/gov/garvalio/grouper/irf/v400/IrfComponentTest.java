/*
 * Runs the grouper end to end on hand-built records: every release's constructor, grouping in both
 * layouts, choosing a release by discharge date, the error codes, and how item values are recoded
 * and summed. The records follow the Pai and Pai400 column widths, with 28 "#" characters filling
 * result columns 77 to 104.
 */
package gov.garvalio.grouper.irf.v400;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import gov.garvalio.grouper.irf.model.Pai;
import gov.garvalio.grouper.irf.model.Pai400;
import gov.garvalio.grouper.irf.transfer.Assessment;
import gov.garvalio.grouper.irf.transfer.IrfClaim;
import gov.garvalio.grouper.irf.util.ContentManager;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

class IrfComponentTest {

    private static final String RESULTS = "#".repeat(28);

    /** A record in the Pai layout: a stroke patient born 1948-03-12 with diagnosis E43. */
    private static String pai(String group, String admission, String discharge, String items) {
        // "IRF-PAI   " fills the 10 columns of ASMT_SYS_CD and "1" is the transaction type. The
        // birth date is at 12, admission at 20, discharge at 28 and the group, padded to 7, at 36.
        // "E43" padded to 24 covers DX_1 to DX_3 from 43, so items must be 10 characters, ending
        // at 76.
        return "IRF-PAI   1" + "19480312" + admission + discharge + String.format("%-7s%-24s", group, "E43") + items + RESULTS;
    }

    /** The same patient in the Pai400 layout. */
    private static String pai400(String admission, String discharge) {
        // Pai400 order: the group at 12, admission at 19, discharge at 27 and birth at 35. "23"
        // fills BB0700 and BB0800 at 67 and 68, and "04050388" fills the four GG items at 69 to
        // 76, the same values that pai is given as "0405038823".
        return "IRF-PAI   1" + "01.2   " + admission + discharge + "19480312" + String.format("%-24s", "E43") + "23" + "04050388" + RESULTS;
    }

    private static IrfClaim group(IrfComponent component, String record) {
        IrfClaim claim = component.read(record);
        component.process(claim);
        return claim;
    }

    @Test
    void everyComponentLoadsTheTablesAndSetsItsVersion() throws Exception {
        ContentManager contentManager = new ContentManager();
        contentManager.load();
        assertFalse(contentManager.getVersionTable().isEmpty());
        assertFalse(contentManager.getRicTable().isEmpty());
        assertFalse(contentManager.getPerformanceRecodeTable().isEmpty());
        assertFalse(contentManager.getCmgGroupTable().isEmpty());
        assertFalse(contentManager.getComorbidityTable().isEmpty());

        // Each constructor runs every earlier one, so each instance loads its own tables; the size
        // check below confirms that.
        List<IrfComponent> components = List.of(new gov.garvalio.grouper.irf.v401.IrfComponent(), new gov.garvalio.grouper.irf.v500.IrfComponent(),
                new gov.garvalio.grouper.irf.v510.IrfComponent(), new gov.garvalio.grouper.irf.v520.IrfComponent(),
                new gov.garvalio.grouper.irf.v530.IrfComponent(), new gov.garvalio.grouper.irf.v540.IrfComponent(),
                new gov.garvalio.grouper.irf.v550.IrfComponent());
        assertEquals(List.of(401, 500, 510, 520, 530, 540, 550), components.stream().map(component -> component.version).collect(Collectors.toList()));
        assertEquals(List.of(Pai400.class, Pai400.class, Pai.class, Pai.class, Pai.class, Pai.class, Pai.class),
                components.stream().map(component -> component.paiClass).collect(Collectors.toList()));
        components.forEach(component -> assertEquals(contentManager.getCmgGroupTable().size(), component.contentManager.getCmgGroupTable().size()));
    }

    @Test
    void aV550RecordIsGroupedAndWrittenBack() throws Exception {
        String record = pai("01.2", "20240305", "20240322", "0405038823");
        IrfClaim claim = group(new gov.garvalio.grouper.irf.v550.IrfComponent(), record);
        assertEquals(0, claim.getError());
        assertEquals(1, claim.getCalculatedRic());
        // C0102 is tier 2 with CMG 0102. Age is 75. Cognitive 5 is 2+3. Motor 13.0 is 4+5+3 plus
        // 88 recoded to 1. Both version fields read 5.50.0 because release 550 was used.
        assertEquals(record.substring(0, 76) + "C0102 75 5  13.05.50.05.50.0", claim.getFixedLengthResult());
    }

    @Test
    void anOlderComponentReadsItsOwnLayoutAndUsesItsReleaseRows() throws Exception {
        IrfClaim claim = group(new gov.garvalio.grouper.irf.v500.IrfComponent(), pai400("20190305", "20190322"));
        // A 2019 discharge falls in the v500 range. Age is 70 because the 2019-03-05 admission
        // comes before the 71st birthday, and the last field reads 5.00.0.
        assertEquals(500, claim.getUsedIrfVersion());
        // E43 is tier 3 (D) up to v500 and tier 2 (C) from v510 on.
        assertEquals("D0102 70 5  13.05.50.05.00.0", claim.getFixedLengthResult().substring(76));
    }

    @Test
    void aDischargeThatNoReleaseUpToTheComponentCoversIsNotGrouped() throws Exception {
        // A 2024 discharge with a v500 component: no release up to 500 covers it, so nothing is
        // grouped.
        IrfClaim claim = group(new gov.garvalio.grouper.irf.v500.IrfComponent(), pai400("20240305", "20240322"));
        assertEquals(-1, claim.getUsedIrfVersion());
        assertEquals(IrfComponent.ERROR_NO_VERSION, claim.getError());
        // Columns 93 to 104 keep the record's own characters, so neither version text is written
        // when no release was found.
        assertEquals("#".repeat(12), claim.getFixedLengthResult().substring(92));
    }

    @Test
    void lookupsThatFindNothingSetTheirOwnError() throws Exception {
        IrfComponent component = new gov.garvalio.grouper.irf.v550.IrfComponent();
        // No RIC row of release 550 matches "05.1", so grouping stops at ERROR_NO_RIC and the CMG
        // stays five spaces.
        IrfClaim unknownGroup = group(component, pai("05.1", "20240305", "20240322", "0405038823"));
        assertEquals(IrfComponent.ERROR_NO_RIC, unknownGroup.getError());
        assertEquals("     ", unknownGroup.getCmgGroup());
        // Each of the four "-" motor items adds -1, giving -4, which no CMG row's motor range
        // holds.
        IrfClaim noCmg = group(component, pai("01.2", "20240305", "20240322", "- - - - 23"));
        assertEquals(-4.0, noCmg.getCalculatedMotorScore());
        assertEquals(IrfComponent.ERROR_NO_CMG, noCmg.getError());
        assertEquals("     ", noCmg.getCmgGroup());
    }

    @Test
    void listedItemValuesCountRecodedAndOthersWithTheirOwnValue() throws Exception {
        IrfClaim claim = group(new gov.garvalio.grouper.irf.v550.IrfComponent(), pai("01.2", "20240305", "20240322", "040503882-"));
        // The raw 88 becomes 1 and BB0800's "-" becomes 1 rather than -1, so motor is 4+5+3+1 = 13
        // and cognitive is 2+1 = 3.
        assertEquals(List.of(4.0, 5.0, 3.0, 1.0, 2.0, 1.0), claim.getAssessments().stream().map(Assessment::getRecodedValue).collect(Collectors.toList()));
        assertEquals(13.0, claim.getCalculatedMotorScore());
        assertEquals(3, claim.getCalculatedCognitiveScore());
    }
}
