package gov.garvalio.grouper.irf.model;

/**
 * The PAI record layout from v510 on. Fields named DX_ hold diagnoses and fields named ITEM_ hold
 * assessment items; the last six are the results the grouper writes.
 */
public enum Pai implements IPaiField {
    ASMT_SYS_CD(1, 10),
    TRANS_TYPE_CD(11, 1),
    BIRTH_DT(12, 8),
    ADMSN_DT(20, 8),
    DSCHRG_DT(28, 8),
    IMPRMT_GRP_CD(36, 7),
    DX_1(43, 8),
    DX_2(51, 8),
    DX_3(59, 8),
    ITEM_GG0130A1(67, 2),
    ITEM_GG0130B1(69, 2),
    ITEM_GG0170B1(71, 2),
    ITEM_GG0170I1(73, 2),
    ITEM_BB0700(75, 1),
    ITEM_BB0800(76, 1),
    RCALC_CMG_TXT(77, 5),
    RESIDENT_AGE(82, 3),
    C_CGNTV_SCRE_TXT(85, 2),
    C_MOTOR_SCRE_TXT(87, 6),
    C_CMG_DLL_VRSN_CD(93, 6),
    RCALC_CMG_VRSN_TXT(99, 6);

    private final int index;
    private final int length;

    Pai(int index, int length) {
        this.index = index;
        this.length = length;
    }

    @Override
    public int getIndex() {
        return index;
    }

    @Override
    public int getLength() {
        return length;
    }
}
