/*
 * Numbers the syntax-tree node types for set expressions, and jjtNodeName holds each name at the
 * index of its id, so JJTTNEGTC 9 maps to "TNegTC" and JJTVACIO 12 maps to "Vacio". Inserting a
 * name shifts every later index, so the constants and the array must change together.
 */
package evvilor.parsers.TC;

public interface ConjuntosTreeConstants {

    int JJTROOTTC = 0;
    int JJTVOID = 1;
    int JJTIGUAL = 2;
    int JJTDISTINTO = 3;
    int JJTCONTENIDO = 4;
    int JJTNOCONTENIDO = 5;
    int JJTUNION = 6;
    int JJTINTERSEC = 7;
    int JJTMENOS = 8;
    int JJTTNEGTC = 9;
    int JJTPAREXPRTC = 10;
    int JJTTERMTC = 11;
    int JJTVACIO = 12;
    int JJTNOTTC = 13;
    int JJTLPARTC = 14;
    int JJTRPARTC = 15;

    String[] jjtNodeName = {
        "rootTC",
        "void",
        "Igual",
        "Distinto",
        "Contenido",
        "NoContenido",
        "Union",
        "Intersec",
        "Menos",
        "TNegTC",
        "ParExprTC",
        "TermTC",
        "Vacio",
        "NotTC",
        "LParTC",
        "RParTC",
    };
}
