/*
 * Carries one rehabilitation claim through grouping: inputs such as dates, impairment group,
 * assessments and diagnoses, and outputs such as version, scores, age, RIC, CMG group and error
 * code. Diagnoses come from the codes held by the base Claim. getFixedLengthResult writes the
 * outputs into the raw fixed-length record that was set with setRawData. It relies on the output
 * fields being filled first, and it uses the Pai field positions to place each value.
 */
package gov.garvalio.grouper.irf.transfer;

import com.mmm.his.cer.foundation.model.DiagnosisCode;
import com.mmm.his.cer.foundation.transfer.Claim;

import gov.garvalio.grouper.irf.IrfComponentVersion;
import gov.garvalio.grouper.irf.model.Pai;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class IrfClaim extends Claim implements IIrfClaim {

    protected String assessmentSystem;
    protected int transactionType;
    protected LocalDate birthDate;
    protected String birthDateString;
    protected LocalDate admissionDate;
    protected String impairmentGroup;
    protected List<Assessment> assessments = new ArrayList<>();
    protected LocalDate dischargeDate;

    /**
     * The outputs start at zero, and the CMG group starts as five spaces. A claim that is never
     * grouped still renders blank or zero fields.
     */
    protected int usedIrfVersion = 0;
    protected int calculatedCognitiveScore = 0;
    protected Double calculatedMotorScore = 0.0;
    protected int calculatedAge = 0;
    protected int calculatedRic = 0;
    protected String cmgGroup = "     ";
    protected int error = 0;

    /**
     * Only a String here produces a fixed-length result. Any other object, or null, gives an empty
     * string.
     */
    protected Object rawData;

    @Override
    public String getAssessmentSystem() {
        return assessmentSystem;
    }

    @Override
    public void setAssessmentSystem( String system) {
        this.assessmentSystem = system;
    }

    @Override
    public int getTransactionType() {
        return transactionType;
    }

    @Override
    public void setTransactionType( int transactionType) {
        this.transactionType = transactionType;
    }

    @Override
    public LocalDate getBirthDate() {
        return birthDate;
    }

    @Override
    public void setBirthDate( LocalDate birthDate) {
        this.birthDate = birthDate;
    }

    public String getBirthDateString() {
        return birthDateString;
    }

    public void setBirthDateString( String birthDateString) {
        this.birthDateString = birthDateString;
    }

    @Override
    public LocalDate getAdmissionDate() {
        return admissionDate;
    }

    @Override
    public void setAdmissionDate( LocalDate admissionDate) {
        this.admissionDate = admissionDate;
    }

    @Override
    public String getImpairmentGroup() {
        return impairmentGroup;
    }

    @Override
    public void setImpairmentGroup( String group) {
        this.impairmentGroup = group;
    }

    @Override
    public List<DiagnosisCode> getDiagnoses() {
        // Asks the base Claim for its codes of type DiagnosisCode, so other code types in the
        // claim are left out.
        return getCodes(DiagnosisCode.class);
    }


    @Override
    public void addAssessment( Assessment assessment) {
        assessments.add(assessment);
    }

    @Override
    public List<Assessment> getAssessments() {
        return assessments;
    }

    /**
     * Replaces the list reference itself. Later addAssessment calls then append to the caller's
     * list.
     */
    public void setAssessments( List<Assessment> assessments ) {
        this.assessments = assessments;
    }

    @Override
    public LocalDate getDischargeDate() {
        return dischargeDate;
    }

    @Override
    public void setDischargeDate( LocalDate dischargeDate) {
        this.dischargeDate = dischargeDate;
    }

    @Override
    public int getUsedIrfVersion() {
        return usedIrfVersion;
    }

    @Override
    public void setUsedIrfVersion( int version) {
        this.usedIrfVersion = version;
    }

    @Override
    public Double getCalculatedMotorScore() {
        return calculatedMotorScore;
    }

    @Override
    public void setCalculatedMotorScore( Double calculatedMotorScore) {
        this.calculatedMotorScore = calculatedMotorScore;
    }

    @Override
    public int getCalculatedAge() {
        return calculatedAge;
    }

    @Override
    public void setCalculatedAge( int calculatedAge) {
        this.calculatedAge = calculatedAge;
    }

    @Override
    public int getCalculatedRic() {
        return calculatedRic;
    }

    @Override
    public void setCalculatedRic( int calculatedRic) {
        this.calculatedRic = calculatedRic;
    }

    @Override
    public String getCmgGroup() {
        return cmgGroup;
    }

    @Override
    public void setCmgGroup( String cmgGroup) {
        this.cmgGroup = cmgGroup;
    }

    @Override
    public int getError() {
        return error;
    }

    @Override
    public void setError( int error) {
        this.error = error;
    }

    /**
     * Overlays the CMG group, age, cognitive score, motor score and, when a version is known, the
     * two version fields onto a copy of the raw string. The copy is made with StringBuilder, so
     * the stored raw data is not changed. Every other character of the record is kept as it is.
     */
    public String getFixedLengthResult() {
        String claimAsString = "";
        if (getRawData() instanceof String) {
            StringBuilder sb = new StringBuilder((String) getRawData());
            formatFixedLengthValue(sb, Pai.RCALC_CMG_TXT, false, getCmgGroup());
            formatFixedLengthValue(sb, Pai.RESIDENT_AGE, true, getCalculatedAge());
            formatFixedLengthValue(sb, Pai.C_CGNTV_SCRE_TXT, true, getCalculatedCognitiveScore());
            Double motorScore = getCalculatedMotorScore();
            // At most two decimals, with a dot in any locale. Then "\G0" swaps only the unbroken run of
            // leading zeros for spaces: 45.5 becomes "045.5" then " 45.5", and 0.5 becomes "000.5"
            // then "   .5".
            DecimalFormat df = new DecimalFormat("000.0#", DecimalFormatSymbols.getInstance(Locale.ROOT));
            // A motor score of zero or below is written as the single character "0",
            // right-justified in its field, rather than as "000.0".
            String calculatedMotorScore = "0";
            if (motorScore > 0) {
                calculatedMotorScore = df.format(motorScore).replaceAll("\\G0", " ");
            }
            formatFixedLengthValue(sb, Pai.C_MOTOR_SCRE_TXT, true, calculatedMotorScore);
            // A used version of -1 leaves both version fields as they were in the raw record.
            if (getUsedIrfVersion() != -1) {
                formatFixedLengthValue(sb, Pai.C_CMG_DLL_VRSN_CD, false, "5.50.0");
                formatFixedLengthValue(sb, Pai.RCALC_CMG_VRSN_TXT, false, IrfComponentVersion.lookupDisplayVersionByIntVersion(getUsedIrfVersion()));
            }
            claimAsString = sb.toString();
        }
        return claimAsString;
    }

    /**
     * Pai indexes are 1-based, so a field at index 10 with length 5 replaces characters 9 through
     * 13 (0-based). The "-" flag left-justifies, so "AB" in width 5 becomes "AB   ". Without the
     * flag it becomes "   AB".
     */
    private void formatFixedLengthValue(StringBuilder sb, Pai field, boolean rightJustified, String value) {
        String justification = rightJustified ? "" : "-";
        sb.replace(field.getIndex() - 1, field.getIndex() + field.getLength() - 1, String.format("%1$"+justification+field.getLength()+"s", value));
    }

    /**
     * Integers use %d, and justification works the same way: age 7 in a right-justified field of
     * width 3 becomes "  7".
     */
    private void formatFixedLengthValue(StringBuilder sb, Pai field, boolean rightJustified, int value) {
        String justification = rightJustified ? "" : "-";
        sb.replace(field.getIndex() - 1, field.getIndex() + field.getLength() - 1, String.format("%1$"+justification+field.getLength()+"d", value));
    }

    public int getCalculatedCognitiveScore() {
        return calculatedCognitiveScore;
    }

    public void setCalculatedCognitiveScore(int calculatedCognitiveScore) {
        this.calculatedCognitiveScore = calculatedCognitiveScore;
    }

    public Object getRawData() {
        return rawData;
    }

    public void setRawData(Object rawData) {
        this.rawData = rawData;
    }

    @Override
    public String toString() {
        return "IrfClaim{" +
                "assessmentSystem='" + assessmentSystem + '\'' +
                ", transactionType=" + transactionType +
                ", irfVersion=" + usedIrfVersion +
                ", birthDate=" + birthDate +
                ", admissionDate=" + admissionDate +
                ", impairmentGroup=" + impairmentGroup +
                ", assessments=" + assessments +
                ", dischargeDate=" + dischargeDate +
                ", calculatedCognitiveScore=" + calculatedCognitiveScore +
                ", calculatedMotorScore=" + calculatedMotorScore +
                ", calculatedAge=" + calculatedAge +
                ", calculatedRic=" + calculatedRic +
                ", cmgGroup='" + cmgGroup + '\'' +
                ", error=" + error +
                '}';
    }
}
