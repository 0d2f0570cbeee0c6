/*
 * Has two constants whose codes are their own names, so get() equals name() for both.
 */
package com.mellarix.cnvbnk.bancos;

public enum E_TipoConversion {
    C               ("C"),
    V               ("V");

    private final String codigo;

    E_TipoConversion(String _codigo) {
        codigo = _codigo;
    }

    public String get() {
        return codigo;
    }
}
