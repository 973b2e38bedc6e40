/*
 * Reads fixed-length PAI records into claims and groups them into a CMG using the tables that
 * ContentManager loads. Callers call read, which cuts the record with the layout in paiClass, and
 * then process. Process picks a release by discharge date, then does the RIC, item score,
 * comorbidity tier and CMG lookups in that order, each on rows valid for that release. Each later
 * release's constructor replaces version and paiClass, so one instance serves one release, and
 * every instance loads its own tables.
 */
package gov.garvalio.grouper.irf.v400;

import com.mmm.his.cer.foundation.model.DiagnosisCode;

import gov.garvalio.grouper.irf.IrfComponentVersion;
import gov.garvalio.grouper.irf.model.IPaiField;
import gov.garvalio.grouper.irf.model.Pai400;
import gov.garvalio.grouper.irf.model.table.CmgGroupRow;
import gov.garvalio.grouper.irf.model.table.ComorbidityRow;
import gov.garvalio.grouper.irf.model.table.MasterRow;
import gov.garvalio.grouper.irf.model.table.PerformanceRecodeRow;
import gov.garvalio.grouper.irf.model.table.RicRow;
import gov.garvalio.grouper.irf.model.table.VersionRow;
import gov.garvalio.grouper.irf.transfer.Assessment;
import gov.garvalio.grouper.irf.transfer.IrfClaim;
import gov.garvalio.grouper.irf.transfer.util.Helper;
import gov.garvalio.grouper.irf.util.ContentManager;

import java.time.LocalDate;
import java.time.Period;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

/**
 * The first IRF release, holding the grouping of every release: each later one changes only its
 * version and, from v510 on, the record layout.
 */
public class IrfComponent {

    /** No release up to this component's version covers the discharge date. */
    public static final int ERROR_NO_VERSION = 1;
    /** The impairment group has no RIC. */
    public static final int ERROR_NO_RIC = 2;
    /** No CMG row holds the RIC, scores and age. */
    public static final int ERROR_NO_CMG = 3;

    /**
     * The highest release this component may use; process never picks a VersionRow above it.
     */
    protected int version;
    /**
     * The enum whose constants read walks in their declared order to cut fields out of a record.
     */
    protected Class<? extends IPaiField> paiClass;
    protected ContentManager contentManager = new ContentManager();

    public IrfComponent() throws IllegalAccessException, InstantiationException {
        this.version = IrfComponentVersion.v400.getVersion();
        this.paiClass = Pai400.class;
        // Loading here means that subclass constructors, which only reassign version and paiClass,
        // still get the tables.
        contentManager.load();
    }

    /**
     * Reads a fixed-length record into a new claim through this release's layout. A record shorter
     * than the layout throws StringIndexOutOfBoundsException.
     */
    public IrfClaim read(String record) {
        IrfClaim claim = new IrfClaim();
        claim.setRawData(record);
        Map<String, String> fields = new HashMap<>();
        for (IPaiField field : paiClass.getEnumConstants()) {
            // Indexes are 1-based, hence the -1: DX_1 at index 43 with length 8 takes characters
            // 42 up to 50. Values are trimmed, so padding never reaches the claim.
            String value = record.substring(field.getIndex() - 1, field.getIndex() + field.getLength() - 1).trim();
            fields.put(field.name(), value);
            // Blank diagnosis fields are skipped, but every ITEM_ field becomes an assessment even
            // when blank, in layout order.
            if (field.name().startsWith("DX_") && !value.isEmpty()) {
                claim.addCode(new DiagnosisCode(value));
            } else if (field.name().startsWith("ITEM_")) {
                // The item name is the field name without its ITEM_ prefix, such as GG0130A1,
                // which is what recode rows are matched on.
                claim.addAssessment(new Assessment(field.name(), field.name().substring("ITEM_".length()), value));
            }
        }
        claim.setAssessmentSystem(fields.get("ASMT_SYS_CD"));
        claim.setTransactionType(Helper.getInteger(fields.get("TRANS_TYPE_CD")));
        claim.setBirthDateString(fields.get("BIRTH_DT"));
        claim.setBirthDate(Helper.getDate(fields.get("BIRTH_DT")));
        claim.setAdmissionDate(Helper.getDate(fields.get("ADMSN_DT")));
        claim.setDischargeDate(Helper.getDate(fields.get("DSCHRG_DT")));
        claim.setImpairmentGroup(fields.get("IMPRMT_GRP_CD"));
        return claim;
    }

    /**
     * Groups the claim with the rows of the newest release, up to this component's version, whose
     * dates hold the discharge date. A lookup that finds nothing sets its error code and leaves the
     * results after it at their defaults.
     */
    public void process(IrfClaim claim) {
        // Process expects read to have parsed a discharge date; a null one makes the date
        // comparisons below throw NullPointerException.
        LocalDate discharge = claim.getDischargeDate();
        // Both range ends are inclusive. If only releases above this component's version cover the
        // date, the stream is empty and used is null.
        VersionRow used = contentManager.getVersionTable().stream()
                .filter(row -> row.getVersion() <= version && !discharge.isBefore(row.getStartDate()) && !discharge.isAfter(row.getEndDate()))
                .max(Comparator.comparingInt(VersionRow::getVersion)).orElse(null);
        if (used == null) {
            // Marks that no release was used; age, RIC, scores and CMG keep their defaults.
            claim.setUsedIrfVersion(-1);
            claim.setError(ERROR_NO_VERSION);
            return;
        }
        int release = used.getVersion();
        claim.setUsedIrfVersion(release);
        // Age is in whole years at admission: a patient born 1948-03-12 and admitted 2024-03-05
        // gets 75, because the birthday falls a week later.
        claim.setCalculatedAge(Period.between(claim.getBirthDate(), claim.getAdmissionDate()).getYears());

        // The first row of the release wins. compareCode drops "." and "^" and ignores case on
        // both sides.
        RicRow ric = rows(contentManager.getRicTable(), release)
                .filter(row -> Helper.compareCode(row.getImpairmentGroup(), claim.getImpairmentGroup()) == 0).findFirst().orElse(null);
        if (ric == null) {
            claim.setError(ERROR_NO_RIC);
            return;
        }
        claim.setCalculatedRic(ric.getRic());

        double motorScore = 0;
        double cognitiveScore = 0;
        // An item that no row of the release names keeps a null score and adds to neither sum.
        for (Assessment assessment : claim.getAssessments()) {
            String score = null;
            for (PerformanceRecodeRow row : contentManager.getPerformanceRecodeTable()) {
                if (row.appliesTo(release) && row.getItem().equals(assessment.getItem())) {
                    score = row.getScore();
                    if (row.getValue().equals(assessment.getValueString())) {
                        assessment.setRecodedValue(row.getRecodedValue());
                    }
                }
            }
            // When no row matched the raw text, getRecodedValue yields the parsed raw value, so a
            // "-" adds -1. Four motor items of "-" give -4, as the tests show.
            if ("motor".equals(score)) {
                motorScore += assessment.getRecodedValue();
            } else if ("cognitive".equals(score)) {
                cognitiveScore += assessment.getRecodedValue();
            }
        }
        claim.setCalculatedMotorScore(motorScore);
        // The cognitive sum is cut to an int, dropping any fraction, before the CMG match reads it
        // back from the claim.
        claim.setCalculatedCognitiveScore((int) cognitiveScore);

        // A diagnosis may match several rows of the release; the highest tier among all matches
        // wins, and a claim with no match gets tier 0, the letter A.
        int tier = claim.getDiagnoses().stream()
                .flatMap(code -> rows(contentManager.getComorbidityTable(), release).filter(row -> Helper.compareCode(row.getCode(), code.getValue()) == 0))
                .mapToInt(ComorbidityRow::getTier).max().orElse(0);
        // The first matching row in table order wins, so row order decides the CMG wherever ranges
        // overlap.
        CmgGroupRow cmg = rows(contentManager.getCmgGroupTable(), release)
                .filter(row -> row.matches(ric.getRic(), claim.getCalculatedMotorScore(), claim.getCalculatedCognitiveScore(), claim.getCalculatedAge()))
                .findFirst().orElse(null);
        if (cmg == null) {
            claim.setError(ERROR_NO_CMG);
            return;
        }
        // The tier letter goes before the table's CMG: tier 2 and CMG 0102 give C0102.
        claim.setCmgGroup(Helper.getTierString(tier) + cmg.getCmg());
    }

    /**
     * The release filter shared by the master-row lookups; it keeps rows whose first-to-last
     * version range holds the release.
     */
    private static <R extends MasterRow> Stream<R> rows(List<R> table, int release) {
        return table.stream().filter(row -> row.appliesTo(release));
    }
}
