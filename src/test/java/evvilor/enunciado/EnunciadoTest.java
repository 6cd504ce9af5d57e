/*
 * Runs set-theory (EnunciadoTC) and monadic predicate logic (EnunciadoLPM) statements over the
 * terms A, B and C, from the formula text through the parsers to their translations, region sets,
 * draw actions and errors. The tc and lpm helpers build one proposition per formula. Only lpm
 * translates before returning, so the TC tests call propsToLPM themselves when they need it. The
 * same three propositions written in both languages are checked against one shared set of expected
 * regions and actions.
 */
package evvilor.enunciado;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.TreeSet;

import org.junit.Test;

/**
 * Enunciados de TC y LPM de extremo a extremo, a través de los parsers Conjuntos y Formulas.
 */
public class EnunciadoTest {

    static final String[] ABC = {"A", "B", "C"};

    /**
     * A TreeSet of Integers, the kind of value getEnunParts returns, so assertEquals compares sets
     * by their contents.
     */
    static TreeSet regiones(Integer... r) {
        return new TreeSet(Arrays.asList(r));
    }

    static EnunciadoTC tc(String... formulas) {
        // One proposition per formula, over three terms.
        EnunciadoTC e = new EnunciadoTC(formulas.length, 3);
        e.setTerms(ABC);
        for (int i = 0; i < formulas.length; i++) {
            e.setPropAt(i, formulas[i]);
        }
        return e;
    }

    static EnunciadoLPM lpm(String... formulas) {
        EnunciadoLPM e = new EnunciadoLPM(formulas.length, 3);
        e.setTerms(ABC);
        for (int i = 0; i < formulas.length; i++) {
            e.setPropAt(i, formulas[i]);
        }
        // Translates to TC before returning, so the tests can read getPropFormTC directly.
        e.propsToTC();
        return e;
    }

    /** Las regiones y la acción de dibujo de A⊆B, A⋂B=∅, A⋂B≠∅ y A⋂~B≠∅. */
    static void comprobarPartes(TreeSet[] parts, Proposicion... props) {
        assertEquals(regiones(2, 4), parts[0]);
        assertEquals(true, props[0].getAccionDibujo());
        assertEquals(regiones(0, 1), parts[1]);
        assertEquals(true, props[1].getAccionDibujo());
        // The same regions as the first proposition, but with the other draw action: false is
        // marked with elements, where true is shaded.
        assertEquals(regiones(2, 4), parts[2]);
        assertEquals(false, props[2].getAccionDibujo());
    }

    @Test
    public void teoriaDeConjuntos() {
        EnunciadoTC e = tc("A⊆B", "A⋂B=∅", "A⋂~B≠∅");
        comprobarPartes(e.getEnunParts(), e.getPropAt(0), e.getPropAt(1), e.getPropAt(2));
        e.propsToLPM();
        assertEquals("∀x(Ax→Bx)", e.getPropFormLPM(0));

        EnunciadoTC algun = tc("A⋂B≠∅");
        assertEquals(regiones(0, 1), algun.getEnunParts()[0]);
        // The same regions as A⋂B=∅ gives above, but with action false.
        assertEquals(false, algun.getPropAt(0).getAccionDibujo());
    }

    @Test
    public void precedenciaYAsociatividad() {
        // ⋂ liga más que ⋃: A ⋃ (B⋂C)
        assertEquals(regiones(0, 1, 2, 3, 4), tc("A⋃B⋂C=∅").getEnunParts()[0]);
        // - por la izquierda: (A-B)-C
        assertEquals(regiones(4), tc("A-B-C=∅").getEnunParts()[0]);
        // ~~ se salta
        assertEquals(regiones(0, 1, 2, 4), tc("~~A=∅").getEnunParts()[0]);

        // → liga menos que ⋁ y que ⋀
        EnunciadoLPM e = lpm("∀x(Ax→Bx⋁Cx)", "∀x(Ax⋀Bx→Cx)");
        // The precedence is kept in the translation without adding parentheses.
        assertEquals("A⊆B⋃C", e.getPropFormTC(0));
        assertEquals("A⋂B⊆C", e.getPropFormTC(1));
    }

    @Test
    public void logicaDePredicados() {
        EnunciadoLPM e = lpm("∀x(Ax→Bx)", "¬∃x(Ax ⋀ Bx)", "∃x(Ax ⋀ ¬Bx)");
        assertEquals("A⊆B", e.getPropFormTC(0));
        // The translation of the negated existential adds parentheses around the intersection,
        // which the TC input did not need.
        assertEquals("(A⋂B)=∅", e.getPropFormTC(1));
        assertEquals("A⋂~B≠∅", e.getPropFormTC(2));
        comprobarPartes(e.getEnunParts(), e.getPropAt(0), e.getPropAt(1), e.getPropAt(2));

        EnunciadoLPM algun = lpm("∃x(Ax ⋀ Bx)");
        assertEquals("A⋂B≠∅", algun.getPropFormTC(0));
        assertEquals(regiones(0, 1), algun.getEnunParts()[0]);

        // paréntesis dobles en el cuerpo y ∃ con → y ↔
        EnunciadoLPM otras = lpm("∀x((Ax→Bx))", "∃x(Ax→Bx)", "∃x(Ax↔Bx)");
        assertEquals("A⊆B", otras.getPropFormTC(0));
        assertEquals("~A⋃B≠∅", otras.getPropFormTC(1));
        // The biconditional becomes the union of the intersection and the complement of the union.
        assertEquals("(A⋂B)⋃~(A⋃B)≠∅", otras.getPropFormTC(2));
        assertEquals(regiones(0, 1, 6, 7), otras.getEnunParts()[2]);
        assertEquals(false, otras.getPropAt(2).getAccionDibujo());
    }

    @Test
    public void errores() {
        // Three kinds of failure: an incomplete formula, a stray character, and an empty formula.
        EnunciadoTC e = tc("A⊆", "A⊆B$", "");
        TreeSet[] parts = e.getEnunParts();
        assertNull(parts[0]);
        // Index 0 holds the parse error and index 1 the token error.
        assertNotNull(e.getErrores(0)[0]);
        assertNull(e.getErrores(0)[1]);
        assertNull(parts[1]);
        assertNull(e.getErrores(1)[0]);
        assertNotNull(e.getErrores(1)[1]);
        // An empty formula gives no regions but reports no error either.
        assertNull(parts[2]);
        assertNull(e.getErrores(2)[0]);
        assertNull(e.getErrores(2)[1]);

        // An unclosed parenthesis, a trailing stray character, and a predicate outside any
        // quantifier.
        EnunciadoLPM l = lpm("∀x(Ax→Bx", "∀x(Ax→Bx)#", "¬Ax");
        // No TC translation is produced when the formula has errors.
        assertNull(l.getPropFormTC(0));
        assertNotNull(l.getErrores(0)[0]);
        assertNotNull(l.getErrores(1)[1]);
        assertNotNull(l.getErrores(2)[0]);
        assertNull(l.getEnunParts()[0]);
    }
}
