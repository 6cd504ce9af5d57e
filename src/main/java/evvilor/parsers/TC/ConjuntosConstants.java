/*
 * Numbers the token kinds of the set-expression lexer, and tokenImage holds each kind's printable
 * image at the same index: VACIO 15 selects entry 15 and RPAR 17 selects the last entry. Entries 1
 * to 5 have no named constant here, and EOF and DEFAULT are both 0.
 */
package evvilor.parsers.TC;

public interface ConjuntosConstants {

    int EOF = 0;
    int TERM = 6;
    int UNION = 7;
    int INTERSEC = 8;
    int MENOS = 9;
    int NO = 10;
    int IGUAL = 11;
    int DISTINTO = 12;
    int CONTENIDO = 13;
    int NOCONTENIDO = 14;
    int VACIO = 15;
    int LPAR = 16;
    int RPAR = 17;
    int DEFAULT = 0;

    String[] tokenImage = {
        "<EOF>",
        "\" \"",
        "\"\\t\"",
        "\"\\n\"",
        "\"\\r\"",
        "\"~~\"",
        "<TERM>",
        "\"\\u22c3\"",
        "\"\\u22c2\"",
        "\"-\"",
        "\"~\"",
        "\"=\"",
        "\"\\u2260\"",
        "\"\\u2286\"",
        "\"\\u2288\"",
        "\"\\u2205\"",
        "\"(\"",
        "\")\"",
    };
}
