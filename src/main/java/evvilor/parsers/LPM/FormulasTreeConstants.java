/*
 * Numbers the syntax-tree node types for predicate formulas, and jjtNodeName holds each node's
 * name at the index of its id, so JJTPARATODO 9 maps to "ParaTodo". The constants and the array
 * must change together.
 */
package evvilor.parsers.LPM;

public interface FormulasTreeConstants {

    int JJTROOTLPM = 0;
    int JJTVOID = 1;
    int JJTCOND = 2;
    int JJTBICOND = 3;
    int JJTAND = 4;
    int JJTOR = 5;
    int JJTNEGLPM = 6;
    int JJTPAREXPRLPM = 7;
    int JJTTERMLPM = 8;
    int JJTPARATODO = 9;
    int JJTEXISTE = 10;
    int JJTNOTLPM = 11;
    int JJTLPARLPM = 12;
    int JJTRPARLPM = 13;

    String[] jjtNodeName = {
        "rootLPM",
        "void",
        "Cond",
        "Bicond",
        "And",
        "Or",
        "NegLPM",
        "ParExprLPM",
        "TermLPM",
        "ParaTodo",
        "Existe",
        "NotLPM",
        "LParLPM",
        "RParLPM",
    };
}
