/*
 * Maps each constant to its code through get. NULL holds an empty string instead of a null
 * reference.
 */
package com.mellarix.cnvbnk.bancos;

public enum E_MedioPago {
    NULL            (""),
    C_001           ("001"),
    C_003           ("003"),
    C_004           ("004"),
    C_007           ("007");
    private final String codigo;

    E_MedioPago(String _codigo) {
        codigo = _codigo;
    }

    public String get() {
        return codigo;
    }
}
