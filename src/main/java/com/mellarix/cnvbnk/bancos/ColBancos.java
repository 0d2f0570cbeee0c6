/*
 * Fixed, ordered set of column identifiers.
 */
package com.mellarix.cnvbnk.bancos;

public enum ColBancos {

    FECHA,
    FECHA_VALOR,
    DESCRIPCION,
    MED,
    COL_E,
    LUGAR,
    SUC_AGE,
    NUM_OP,
    HORA,
    ORIGEN,
    TIPO,
    CARGO_ABONO,
    SALDO_CONTABLE,
    /**
     * Ordinal 13 equals the number of constants declared before it.
     */
    MAX,

}
