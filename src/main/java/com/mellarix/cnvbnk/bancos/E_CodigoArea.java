/*
 * Maps each constant to the code string that get returns. Every code except NULL's has three
 * digits, and NULL's code has length zero, so get never returns null.
 */
package com.mellarix.cnvbnk.bancos;

public enum E_CodigoArea {
    NULL            (""),
    C_010           ("010"),
    C_013           ("013"),
    C_014           ("014"),
    C_015           ("015"),
    C_050           ("050"),
    C_060           ("060"),
    C_061           ("061"),
    C_070           ("070"),
    C_230           ("230"),
    C_260           ("260"),
    C_290           ("290");

    private final String codigo;

    E_CodigoArea(String _codigo) {
        codigo = _codigo;
    }

    public String get() {
        return codigo;
    }
}
