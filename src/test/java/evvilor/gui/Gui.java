package evvilor.gui;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JMenu;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

/**
 * Base de las pruebas de la interfaz, cada una con su Principal: el hilo de Swing, la búsqueda de
 * componentes, los clics en los diagramas y las respuestas a los diálogos modales.
 */
abstract class Gui {

    @Rule
    public TemporaryFolder carpeta = new TemporaryFolder();

    Principal p;

    @Before
    public void abrir() throws Exception {
        p = principal();
    }

    @After
    public void cerrar() throws Exception {
        edt(() -> p.dispose());
    }

    static final int[][] REGION = {{125, 130}, {125, 95}, {105, 140}, {145, 140}, {80, 105}, {170, 105}, {125, 185}, {60, 70}};

    static void edt(Runnable r) throws Exception {
        SwingUtilities.invokeAndWait(r);
    }

    static Principal principal() throws Exception {
        final Principal[] p = new Principal[1];
        edt(() -> {
            p[0] = new Principal();
            p[0].setVisible(true);
        });
        return p[0];
    }

    /** Componentes de un tipo bajo c, en orden, también dentro de los menús. */
    static <T> List<T> todos(Container c, Class<T> tipo) {
        List<T> lista = new ArrayList<T>();
        Component[] hijos = (c instanceof JMenu) ? ((JMenu) c).getMenuComponents() : c.getComponents();
        for (Component h : hijos) {
            if (tipo.isInstance(h)) {
                lista.add(tipo.cast(h));
            }
            if (h instanceof Container) {
                lista.addAll(todos((Container) h, tipo));
            }
        }
        return lista;
    }

    /** Botón o elemento de menú por su texto o su ayuda emergente. */
    static AbstractButton boton(Container c, String nombre) {
        for (AbstractButton b : todos(c, AbstractButton.class)) {
            if (nombre.equals(b.getText()) || nombre.equals(b.getToolTipText())) {
                return b;
            }
        }
        return null;
    }

    static AbstractButton boton(Principal p, String nombre) {
        AbstractButton b = boton(p.getJMenuBar(), nombre);
        b = (b != null) ? b : boton(p.getContentPane(), nombre);
        assertNotNull(nombre, b);
        return b;
    }

    static void pulsar(Principal p, String nombre) throws Exception {
        AbstractButton b = boton(p, nombre);
        edt(() -> b.doClick());
    }

    /** Textos de los campos de resultado (no editables) de una ventana. */
    static List<String> resultados(Container c) {
        List<String> textos = new ArrayList<String>();
        for (JTextField f : todos(c, JTextField.class)) {
            if (!f.isEditable()) {
                textos.add(f.getText());
            }
        }
        return textos;
    }

    /** Pulsa con la herramienta actual en la región r del panel de diagrama i. */
    static void dibujar(Principal p, int i, int... regiones) throws Exception {
        DiagPane d = p.dFrame.diagram[i];
        for (int r : regiones) {
            edt(() -> d.dispatchEvent(new MouseEvent(d, MouseEvent.MOUSE_PRESSED, 0, 0, REGION[r][0], REGION[r][1], 1, false, MouseEvent.BUTTON1)));
        }
    }

    /** El ejemplo: A⊆B, B⊆C, A⊆C dibujados. */
    static void dibujarEjemplo(Principal p) throws Exception {
        pulsar(p, "Vacío");
        dibujar(p, 0, 2, 4);
        dibujar(p, 1, 1, 5);
        dibujarConclusion(p);
    }

    /** Conclusión negada: un elemento en la región 1 y otro en la 4, unidos por una línea. */
    static void dibujarConclusion(Principal p) throws Exception {
        pulsar(p, "Elemento");
        dibujar(p, 2, 1, 4);
        pulsar(p, "Línea");
        dibujar(p, 2, 1, 4);
    }

    /**
     * Lanza una acción en el hilo de Swing y contesta a los diálogos modales que abre, hasta que
     * termina: los mensajes se aceptan y se devuelven; a los demás se responde en orden con un
     * fichero (selector de ficheros) o con los textos de los botones que se pulsan.
     */
    static List<String> responder(Runnable accion, Object... respuestas) throws Exception {
        CountDownLatch fin = new CountDownLatch(1);
        SwingUtilities.invokeLater(() -> {
            try {
                accion.run();
            } finally {
                fin.countDown();
            }
        });
        List<String> mensajes = new ArrayList<String>();
        Set<Window> vistos = new HashSet<Window>();
        int k[] = {0};
        long limite = System.currentTimeMillis() + 20000;
        while (!fin.await(50, TimeUnit.MILLISECONDS)) {
            assertTrue("la acción no termina", System.currentTimeMillis() < limite);
            for (Window w : Window.getWindows()) {
                if (w instanceof JDialog && w.isShowing() && vistos.add(w)) {
                    edt(() -> {
                        List<JOptionPane> panel = todos((JDialog) w, JOptionPane.class);
                        if (!panel.isEmpty()) {
                            mensajes.add(String.valueOf(panel.get(0).getMessage()));
                            panel.get(0).setValue(JOptionPane.OK_OPTION);
                        } else if (respuestas[k[0]] instanceof File) {
                            JFileChooser fc = todos((JDialog) w, JFileChooser.class).get(0);
                            fc.setSelectedFile((File) respuestas[k[0]++]);
                            fc.approveSelection();
                        } else {
                            for (String nombre : (String[]) respuestas[k[0]++]) {
                                boton((JDialog) w, nombre).doClick();
                            }
                        }
                    });
                }
            }
        }
        return mensajes;
    }
}
