/*
 * Declares a claim's input fields, which read fills from a record, and its result fields, which
 * process fills. Dates come from Helper.getDate and are null when their text did not parse.
 */
package gov.garvalio.grouper.irf.transfer;

import com.mmm.his.cer.foundation.model.DiagnosisCode;

import java.time.LocalDate;
import java.util.List;

/**
 * An IRF claim: the assessment input and the grouper results.
 */
public interface IIrfClaim {

    String getAssessmentSystem();

    void setAssessmentSystem( String system);

    int getTransactionType();

    void setTransactionType( int transactionType);

    LocalDate getBirthDate();

    void setBirthDate( LocalDate birthDate);

    LocalDate getAdmissionDate();

    void setAdmissionDate( LocalDate admissionDate);

    String getImpairmentGroup();

    void setImpairmentGroup( String group);

    List<DiagnosisCode> getDiagnoses();

    void addAssessment( Assessment assessment);

    List<Assessment> getAssessments();

    LocalDate getDischargeDate();

    void setDischargeDate( LocalDate dischargeDate);

    /**
     * Holds -1 when no release covered the discharge date, otherwise the release that was used,
     * such as 500.
     */
    int getUsedIrfVersion();

    void setUsedIrfVersion( int version);

    /**
     * The motor score is stored before the CMG lookup, so a claim that ends with the no-CMG error
     * still carries it; the tests read -4.0 there.
     */
    Double getCalculatedMotorScore();

    void setCalculatedMotorScore( Double calculatedMotorScore);

    int getCalculatedAge();

    void setCalculatedAge( int calculatedAge);

    int getCalculatedRic();

    void setCalculatedRic( int calculatedRic);

    String getCmgGroup();

    void setCmgGroup( String cmgGroup);

    /**
     * Holds 0 after a successful grouping, as the tests expect, otherwise one of the ERROR_ codes
     * of the v400 component.
     */
    int getError();

    void setError( int error);
}
