/*
 * Wraps a single code string. get returns it, for example "400" for C_400.
 */
package com.mellarix.cnvbnk.bancos;

public enum E_CentroCosto {
    C_400     ("400");

    private final String codigo;

    E_CentroCosto(String _codigo) {
        codigo = _codigo;
    }

    public String get() {
        return codigo;
    }
}
