/*
 * Maps each constant to the code string that get returns. The codes are three or six digits long,
 * and NULL maps to "0000" rather than to a null reference.
 */
package com.mellarix.cnvbnk.bancos;

public enum E_CodigoAnexo {
    NULL            ("0000"),
    C_004           ("004"),
    C_005           ("005"),
    C_011           ("011"),
    C_012           ("012"),
    C_013           ("013"),
    C_014           ("014"),
    C_015           ("015"),
    C_017           ("017"),
    C_018           ("018"),
    C_104102        ("104102"),
    C_104103        ("104103"),
    C_104104        ("104104");

    private final String codigo;

    E_CodigoAnexo(String _codigo) {
        codigo = _codigo;
    }

    public String get() {
        return codigo;
    }
}
