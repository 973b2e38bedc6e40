package gov.garvalio.grouper.irf.model;

/**
 * The PAI record layout of v400 to v500: the same fields as Pai, the input fields in another
 * order. The result fields stand where Pai has them, since results are always written with Pai.
 */
public enum Pai400 implements IPaiField {
    ASMT_SYS_CD(1, 10),
    TRANS_TYPE_CD(11, 1),
    IMPRMT_GRP_CD(12, 7),
    ADMSN_DT(19, 8),
    DSCHRG_DT(27, 8),
    BIRTH_DT(35, 8),
    DX_1(43, 8),
    DX_2(51, 8),
    DX_3(59, 8),
    ITEM_BB0700(67, 1),
    ITEM_BB0800(68, 1),
    ITEM_GG0130A1(69, 2),
    ITEM_GG0130B1(71, 2),
    ITEM_GG0170B1(73, 2),
    ITEM_GG0170I1(75, 2),
    RCALC_CMG_TXT(77, 5),
    RESIDENT_AGE(82, 3),
    C_CGNTV_SCRE_TXT(85, 2),
    C_MOTOR_SCRE_TXT(87, 6),
    C_CMG_DLL_VRSN_CD(93, 6),
    RCALC_CMG_VRSN_TXT(99, 6);

    private final int index;
    private final int length;

    Pai400(int index, int length) {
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
