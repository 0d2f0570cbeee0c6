/*
 * Each constant's code equals its name, so get() returns the same text as name(). For example, FT
 * gives "FT".
 */
package com.mellarix.cnvbnk.bancos;

public enum E_TipoDocumento {
    CH("CH"),
    PL("PL"),
    PR("PR"),
    PG("PG"),
    VR("VR"),
    VI("VI"),
    VE("VE"),
    FT("FT");

    private final String codigo;

    E_TipoDocumento(String _codigo) {
        codigo = _codigo;
    }

    public String get() {
        return codigo;
    }
}
