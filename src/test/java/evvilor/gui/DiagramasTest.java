/*
 * Exercises the Diagramas window through its buttons: opening a new diagram, drawing and erasing
 * in the three diagrams, computing and clearing the solution, saving and reopening a file, and
 * refusing a file that holds classes from outside the diagram package. Each test presses buttons
 * by their labels through the static helpers of Gui, then checks the Diagrama objects in diag
 * directly. Clicks that open dialogs go through responder.
 */
package evvilor.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import evvilor.diagrama.Diagrama;

import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.TreeSet;

import org.junit.Test;

/**
 * La ventana Diagramas tal como la une Principal: dibujo, solución, guardar y abrir.
 */
public class DiagramasTest extends Gui {

    @Test
    public void nuevoDiagrama() throws Exception {
        Gui.pulsar(p, "Nuevo diagrama");
        assertTrue(p.dFrame.isVisible());
        // Opening a new diagram leaves the three statement windows hidden.
        assertFalse(p.eFrameTC.isVisible() || p.eFrameLPM.isVisible() || p.eFrameLN.isVisible());
        assertTrue(Gui.boton(p, "Línea").isEnabled());
        // The button stays disabled while the Diagramas window is open.
        assertFalse(Gui.boton(p, "Nuevo diagrama").isEnabled());
    }

    @Test
    public void dibujar() throws Exception {
        Gui.pulsar(p, "Nuevo diagrama");
        Gui.pulsar(p, "Vacío");
        // As the asserts on diag[0] show, the first argument chooses the diagram and the numbers
        // after it are regions.
        Gui.dibujar(p, 0, 3);
        // el primer elemento, cerca del borde de la región 4, se une con uno de la región 4
        Gui.dibujarConclusion(p);
        Diagrama h1 = p.diag[0], c = p.diag[2];
        assertTrue(h1.esV(3));
        assertEquals(new TreeSet(Arrays.asList(3)), h1.getDiagParts());
        assertEquals(1, c.nGLineas());
        assertEquals(1, c.getGLineas(0).size());
        // The line joins two elements, so the conclusion diagram names both of their regions.
        assertEquals(new TreeSet(Arrays.asList(1, 4)), c.getDiagParts());
        // dos pulsaciones en la misma región no hacen una línea
        Gui.dibujar(p, 2, 4, 4);
        assertEquals(1, c.getGLineas(0).size());
        // Switches to erasing, so the same clicks that drew now remove.
        Gui.pulsar(p, "Borrar");
        Gui.dibujar(p, 0, 3);
        // Removing the element in region 1 also removes its line, which leaves only region 4.
        Gui.dibujar(p, 2, 1);
        assertFalse(h1.esV(3));
        assertEquals(0, c.nElementos(1));
        assertEquals(0, c.getGLineas(0).size());
        assertEquals(new TreeSet(Arrays.asList(4)), c.getDiagParts());
    }

    @Test
    public void solucion() throws Exception {
        Gui.pulsar(p, "Nuevo diagrama");
        Gui.pulsar(p, "Vacío");
        Gui.dibujar(p, 0, 2, 4);
        // With only the first hypothesis drawn, the diagram is consistent and the reasoning is
        // reported incorrect.
        assertEquals(Arrays.asList("Diagrama consistente\nRazonamiento incorrecto"),
                Gui.responder(() -> Gui.boton(p, "Calcular solución").doClick()));
        Gui.dibujar(p, 1, 1, 5);
        Gui.dibujarConclusion(p);
        // Adding the second hypothesis and the conclusion makes the diagram inconsistent, so the
        // reasoning is reported correct.
        assertEquals(Arrays.asList("Diagrama inconsistente\nRazonamiento correcto"),
                Gui.responder(() -> Gui.boton(p, "Calcular solución").doClick()));
        assertTrue(p.dFrame.solucion.isVisible());
        assertTrue(p.dFrame.sol.esV(5));
        Gui.pulsar(p, "Borrar solución");
        assertFalse(p.dFrame.solucion.isVisible());
    }

    @Test
    public void guardarDosVecesYAbrir() throws Exception {
        Gui.pulsar(p, "Nuevo diagrama");
        Gui.dibujarConclusion(p);
        File f1 = carpeta.newFile("uno.dia"), f2 = carpeta.newFile("dos.dia");
        // newFile creates the files; deleting them leaves paths to files that do not exist yet,
        // which each save then writes.
        f1.delete();
        f2.delete();
        Gui.responder(() -> Gui.boton(p, "Guardar diagrama").doClick(), f1);
        Gui.responder(() -> Gui.boton(p, "Guardar diagrama").doClick(), f2);
        // Hidden on the event thread, so the next asserts check that opening a file shows the
        // window again.
        Gui.edt(() -> p.dFrame.setVisible(false));
        Gui.responder(() -> Gui.boton(p, "Abrir diagrama").doClick(), f2);
        assertTrue(p.dFrame.isVisible());
        Diagrama c = p.diag[2];
        // The second file gives back the conclusion drawing: elements in regions 1 and 4, joined
        // by one line.
        assertEquals(new TreeSet(Arrays.asList(1, 4)), c.getDiagParts());
        assertFalse(c.getAccionDibujo());
        assertEquals(1, c.nGLineas());
        assertEquals(1, c.nElementos(1));
        assertEquals(1, c.nElementos(4));
    }

    @Test
    public void ficheroConClasesAjenas() throws Exception {
        File f = carpeta.newFile("ajeno.dia");
        ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(f));
        Diagrama[] d = {new Diagrama(), new Diagrama(), new Diagrama()};
        // A Swing list model stored as a line of the first diagram, a class from outside the
        // diagram package.
        d[0].addGLineasPuntos(new ArrayList(Arrays.asList(new javax.swing.DefaultListModel())));
        out.writeObject(d);
        out.close();
        Diagrama[] antes = p.diag;
        Gui.responder(() -> Gui.boton(p, "Abrir diagrama").doClick(), f);
        // The same array object: opening the file did not replace the diagrams, and the window
        // stays hidden.
        assertSame(antes, p.diag);
        assertFalse(p.dFrame.isVisible());
    }
}
