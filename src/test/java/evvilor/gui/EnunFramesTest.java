/*
 * Drives the statement windows of Principal through the helpers in Gui. Each test fills an
 * exercise on the Swing thread and clicks buttons through Gui.responder, which answers the modal
 * message dialogs and returns their texts. It then reads the non-editable result fields. Diagram
 * states are built by choosing a tool with Gui.pulsar and then clicking numbered regions with
 * Gui.dibujar, so the tool must be picked before the clicks. Gui.abrir opens a fresh Principal
 * before each test, and Gui.cerrar disposes of it after.
 */
package evvilor.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.event.FocusEvent;
import java.util.Arrays;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JTextField;

import org.junit.Test;

/**
 * Las ventanas de enunciado tal como las une Principal: nuevo ejercicio, traducción, comprobación
 * de los diagramas y cierre.
 */
public class EnunFramesTest extends Gui {

    /**
     * Looks the button up by its text or tooltip, clicks it on the Swing thread and returns the
     * texts of the message dialogs it opened, which is where the check results appear.
     */
    List<String> pulsarEn(java.awt.Container ventana, String nombre) throws Exception {
        AbstractButton b = Gui.boton(ventana, nombre);
        return Gui.responder(() -> b.doClick());
    }

    @Test
    public void nuevoEjercicio() throws Exception {
        // The dialog opened by "Nuevo" is answered with Cancelar, so no statement or diagram
        // window may be left showing.
        Gui.responder(() -> Gui.boton(p, "Nuevo").doClick(), (Object) new String[] {"Cancelar"});
        assertFalse(p.eFrameTC.isVisible() || p.eFrameLPM.isVisible() || p.eFrameLN.isVisible() || p.dFrame.isVisible());
        // Choosing monadic predicate logic and accepting shows only the LPM window, plus the
        // diagram window.
        Gui.responder(() -> Gui.boton(p, "Nuevo enunciado").doClick(), (Object) new String[] {"Lógica de predicados monarios", "Aceptar"});
        assertTrue(p.eFrameLPM.isVisible());
        assertTrue(p.dFrame.isVisible());
        assertFalse(p.eFrameTC.isVisible() || p.eFrameLN.isVisible());
    }

    @Test
    public void traducirTC() throws Exception {
        Gui.edt(() -> {
            p.createEjercicio(1);
            p.eFrameTC.setVariables(new String[] {"A", "B", "C"});
            // The third hypothesis is left incomplete so that its translation slot receives a
            // parser message instead of a formula.
            p.eFrameTC.setHipotesis(new String[] {"A⊆B", "B", "A⊆"});
            // El botón de símbolo escribe en la última fórmula editada
            JTextField h2 = p.eFrameTC.jTextFieldFormula[1];
            // With the caret after "B", the focus event marks this field as the last one edited,
            // so the "⊆" button inserts there, giving "B⊆", and the replaced selection then adds
            // "C".
            h2.setCaretPosition(1);
            h2.dispatchEvent(new FocusEvent(h2, FocusEvent.FOCUS_GAINED));
            Gui.boton(p.eFrameTC, "⊆").doClick();
            h2.replaceSelection("C");
        });
        pulsarEn(p.eFrameTC, "Traducir");
        assertEquals("B⊆C", p.eFrameTC.getHipotesis()[1]);
        List<String> trad = Gui.resultados(p.eFrameTC);
        assertEquals(Arrays.asList("∀x(Ax→Bx)", "∀x(Bx→Cx)"), trad.subList(0, 2));
        // Results come three per row in field order, and the broken formula produces a message
        // starting with "Encountered".
        assertTrue(trad.get(2), trad.get(2).startsWith("Encountered"));
    }

    @Test
    public void comprobarTC() throws Exception {
        Gui.edt(() -> {
            p.createEjercicio(1);
            p.eFrameTC.setVariables(new String[] {"A", "B", "C"});
            p.eFrameTC.setHipotesis(new String[] {"A⊆B", "B⊆C", "A⊆C"});
        });
        // Shades regions 2 and 4 of diagram 0 and regions 1 and 5 of diagram 1, then joins
        // elements in regions 1 and 4 of diagram 2; all three checks pass.
        Gui.dibujarEjemplo(p);
        assertEquals("Hipótesis 1: correcto\nHipótesis 2: correcto\nConclusión negada: correcto\n",
                pulsarEn(p.eFrameTC, "Comprobar diagramas").get(0));
        // la región 6 en lugar de la 5
        Gui.pulsar(p, "Borrar");
        // The Borrar tool clears region 5 of diagram 1, and Vacío then shades region 6, so only
        // hypothesis 2 fails.
        Gui.dibujar(p, 1, 5);
        Gui.pulsar(p, "Vacío");
        Gui.dibujar(p, 1, 6);
        assertTrue(pulsarEn(p.eFrameTC, "Comprobar diagramas").get(0).contains("Hipótesis 2: incorrecto\n"));
        // y una fórmula vacía no se comprueba
        Gui.edt(() -> p.eFrameTC.setHipotesis(new String[] {"", "B⊆C", "A⊆C$"}));
        String m = pulsarEn(p.eFrameTC, "Comprobar diagramas").get(0);
        assertTrue(m, m.startsWith("Hipótesis 1: no hay fórmula\n"));
        assertTrue(m, m.contains("Conclusión negada: error en la fórmula\nLexical error"));
    }

    @Test
    public void enunciadoLPM() throws Exception {
        Gui.edt(() -> {
            p.createEjercicio(2);
            p.eFrameLPM.setVariables(new String[] {"A", "B", "C"});
            // The third formula lacks its closing parenthesis, so its translation is a parser
            // message.
            p.eFrameLPM.setHipotesis(new String[] {"∀x(Ax→Bx)", "¬∃x(Ax ⋀ Bx)", "∀x(Ax"});
        });
        pulsarEn(p.eFrameLPM, "Traducir");
        List<String> trad = Gui.resultados(p.eFrameLPM);
        assertEquals(Arrays.asList("A⊆B", "(A⋂B)=∅"), trad.subList(0, 2));
        assertTrue(trad.get(2), trad.get(2).startsWith("Encountered"));
        Gui.pulsar(p, "Vacío");
        // Diagram 0 gets regions 2 and 4 shaded for the inclusion, and diagram 1 gets regions 0
        // and 1 for the empty intersection. The conclusion fails because its formula does not
        // parse.
        Gui.dibujar(p, 0, 2, 4);
        Gui.dibujar(p, 1, 0, 1);
        String m = pulsarEn(p.eFrameLPM, "Comprobar diagramas").get(0);
        assertTrue(m, m.startsWith("Hipótesis 1: correcto\nHipótesis 2: correcto\nConclusión negada: error"));
    }

    @Test
    public void enunciadoLN() throws Exception {
        Gui.edt(() -> {
            p.createEjercicio(3);
            // Each statement fills three result fields: the sentence, the predicate formula and
            // the set formula, in that order.
            p.eFrameLN.setTerminos(new String[] {"griego", "mortal", "hombre"});
        });
        pulsarEn(p.eFrameLN, "Traducir");
        assertEquals(Arrays.asList("Todo hombre es mortal", "∀x(Mx→Px)", "M⊆P",
                "Todo griego es hombre", "∀x(Sx→Mx)", "S⊆M",
                "Todo griego es mortal", "∀x(Sx→Px)", "S⊆P"), Gui.resultados(p.eFrameLN));
        // Conclusión negada de "Todo griego es mortal": un elemento en S y no en P
        Gui.pulsar(p, "Elemento");
        // A lone element in region 2 is not accepted for "some S is not P". Adding one in region 4
        // and joining both with a line is accepted.
        Gui.dibujar(p, 2, 2);
        String m = pulsarEn(p.eFrameLN, "Comprobar diagramas").get(0);
        assertTrue(m, m.contains("Conclusión negada: incorrecto"));
        Gui.dibujar(p, 2, 4);
        Gui.pulsar(p, "Línea");
        Gui.dibujar(p, 2, 2, 4);
        m = pulsarEn(p.eFrameLN, "Comprobar diagramas").get(0);
        assertTrue(m, m.contains("Conclusión negada: correcto"));
    }

    @Test
    public void figurasLN() throws Exception {
        String[][] esperado = {
            {"2", "Ningún mortal es hombre", "Algún griego es hombre"},
            {"3", "Ningún hombre es mortal", "Algún hombre es griego"},
            {"4", "Ningún mortal es hombre", "Algún hombre es griego"},
        };
        Gui.edt(() -> {
            p.createEjercicio(3);
            p.eFrameLN.setTerminos(new String[] {"griego", "mortal", "hombre"});
            p.eFrameLN.setForma(new String[] {"E", "I", "O"});
        });
        for (String[] e : esperado) {
            Gui.edt(() -> p.eFrameLN.setFigura(e[0]));
            pulsarEn(p.eFrameLN, "Traducir");
            List<String> r = Gui.resultados(p.eFrameLN);
            // Indexes 0, 3 and 6 are the sentences of the two premises and the conclusion, because
            // each statement takes three fields.
            assertEquals(Arrays.asList(e[1], e[2], "Algún griego no es mortal"), Arrays.asList(r.get(0), r.get(3), r.get(6)));
        }
        // Index 8 is the set form of the conclusion, which the figure does not change.
        assertEquals("S⋂~P≠∅", Gui.resultados(p.eFrameLN).get(8));
    }

    @Test
    public void cerrarVentanas() throws Exception {
        Gui.edt(() -> {
            p.createEjercicio(1);
            p.eFrameTC.setHipotesis(new String[] {"A⊆B", "", ""});
            // Hiding the TC window runs Principal's close handling.
            p.eFrameTC.setVisible(false);
        });
        // This empty task waits until the events queued by the hide have been handled before the
        // state is read.
        Gui.edt(() -> { });
        assertTrue(Gui.boton(p, "Nuevo enunciado").isEnabled());
        assertFalse(Gui.boton(p, "Guardar enunciado").isEnabled());
        assertFalse(Gui.boton(p, "Nuevo").isEnabled());
        // Closing clears the hypotheses.
        assertEquals("", p.eFrameTC.getHipotesis()[0]);
        // Hiding the diagram window disables the drawing tools and diagram saving, and re-enables
        // "Nuevo".
        Gui.edt(() -> p.dFrame.setVisible(false));
        Gui.edt(() -> { });
        assertTrue(Gui.boton(p, "Nuevo").isEnabled());
        assertFalse(Gui.boton(p, "Guardar").isEnabled());
        assertFalse(Gui.boton(p, "Vacío").isEnabled());
        assertTrue(Gui.boton(p, "Nuevo diagrama").isEnabled());
    }
}
