/*
 * Numbers the token kinds of the predicate-formula lexer, and tokenImage holds each kind's
 * printable image at the same index: COND 8 selects entry 8 and LPAR 15 selects entry 15. Entries
 * 1 to 6 have no named constant here, and EOF and DEFAULT are both 0.
 */
package evvilor.parsers.LPM;

public interface FormulasConstants {

    int EOF = 0;
    int TERM = 7;
    int COND = 8;
    int BICOND = 9;
    int AND = 10;
    int OR = 11;
    int NO = 12;
    int PARA_TODO = 13;
    int EXISTE = 14;
    int LPAR = 15;
    int RPAR = 16;
    int DEFAULT = 0;

    String[] tokenImage = {
        "<EOF>",
        "\"x\"",
        "\" \"",
        "\"\\t\"",
        "\"\\n\"",
        "\"\\r\"",
        "\"\\u00ac\\u00ac\"",
        "<TERM>",
        "\"\\u2192\"",
        "\"\\u2194\"",
        "\"\\u22c0\"",
        "\"\\u22c1\"",
        "\"\\u00ac\"",
        "\"\\u2200x\"",
        "\"\\u2203x\"",
        "\"(\"",
        "\")\"",
    };
}
