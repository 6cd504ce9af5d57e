/*
 * Checks the main window through the helpers in Gui. The tests cover the initial menus, toolbars
 * and icons, and saving and reopening statements through file choosers that Gui.responder answers
 * in order. They also cover cut and paste, toolbar visibility, the help page loaded from the
 * classpath and from a jar, and exit, which runs in a separate JVM. Files go to the per-test
 * TemporaryFolder carpeta.
 */
package evvilor.gui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Container;
import java.awt.event.ActionEvent;
import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

import javax.swing.AbstractButton;
import javax.swing.JEditorPane;
import javax.swing.JMenu;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * La ventana principal: arranque, ficheros de enunciado, edición, barras, ayuda y salida.
 */
public class PrincipalTest extends Gui {

    @Test
    public void arranque() throws Exception {
        assertEquals("Diag Venn 1.0", p.getTitle());
        String[] menus = new String[4];
        for (int i = 0; i < 4; i++) {
            menus[i] = p.getJMenuBar().getMenu(i).getText();
        }
        assertArrayEquals(new String[] {"Archivo", "Edición", "Ver", "Ayuda"}, menus);
        // Three toolbars lie under the content pane, and each listed button carries a
        // 16-pixel-wide icon.
        assertEquals(3, Gui.todos(p.getContentPane(), JToolBar.class).size());
        for (String icono : new String[] {"Nuevo", "Abrir", "Guardar", "Línea", "Borrar", "Calcular solución", "Borrar solución"}) {
            assertEquals(icono, 16, Gui.boton(p, icono).getIcon().getIconWidth());
        }
    }

    @Test
    public void guardarYAbrirEnunciados() throws Exception {
        // enu has no extension, yet "tc.enu" is what must exist afterwards, so saving appends
        // ".enu".
        File enu = new File(carpeta.getRoot(), "tc"), dia = new File(carpeta.getRoot(), "tc.dia");
        String[] h = {"A⊆B", "B⊆C", "A⊆C"}, v = {"A", "B", "C"};
        Gui.edt(() -> {
            p.createEjercicio(1);
            p.eFrameTC.setHipotesis(h);
            p.eFrameTC.setVariables(v);
        });
        Gui.dibujarConclusion(p);
        // Guardar de la barra guarda el enunciado y los diagramas
        Gui.responder(() -> Gui.boton(p, "Guardar").doClick(), enu, dia);
        assertTrue(new File(carpeta.getRoot(), "tc.enu").exists());
        assertTrue(dia.exists());
        Gui.edt(() -> {
            p.eFrameTC.setVisible(false);
            p.dFrame.setVisible(false);
        });
        // Opening the statement shows its window again with the saved hypotheses and variables.
        Gui.responder(() -> Gui.boton(p, "Abrir").doClick(), new File(carpeta.getRoot(), "tc.enu"));
        assertTrue(p.eFrameTC.isVisible());
        assertArrayEquals(h, p.eFrameTC.getHipotesis());
        assertArrayEquals(v, p.eFrameTC.getVariables());

        // Lenguaje natural, por el menú
        File ln = new File(carpeta.getRoot(), "ln.enu");
        Gui.edt(() -> p.eFrameTC.setVisible(false));
        Gui.edt(() -> {
            p.createEjercicio(3);
            p.eFrameLN.setTerminos(new String[] {"griego", "mortal", "hombre"});
            p.eFrameLN.setForma(new String[] {"E", "I", "O"});
            p.eFrameLN.setFigura("3");
        });
        // The menu items save and load only the statement, so a single chooser answer is enough
        // for each.
        Gui.responder(() -> Gui.boton(p, "Guardar enunciado").doClick(), ln);
        Gui.edt(() -> p.eFrameLN.setVisible(false));
        Gui.responder(() -> Gui.boton(p, "Abrir enunciado").doClick(), ln);
        assertArrayEquals(new String[] {"griego", "mortal", "hombre"}, p.eFrameLN.getTerminos());
        assertArrayEquals(new String[] {"E", "I", "O"}, p.eFrameLN.getForma());
        assertEquals("3", p.eFrameLN.getFigura());
    }

    @Test
    public void edicion() throws Exception {
        Gui.edt(() -> {
            p.createEjercicio(1);
            JTextField h1 = p.eFrameTC.jTextFieldFormula[0], h2 = p.eFrameTC.jTextFieldFormula[1];
            h1.setText("A⊆B");
            h1.selectAll();
            // The actions are called directly, with each field as the event source, and they move
            // the text from the first hypothesis into the second.
            Gui.boton(p, "Cortar").getAction().actionPerformed(new ActionEvent(h1, ActionEvent.ACTION_PERFORMED, ""));
            Gui.boton(p, "Pegar").getAction().actionPerformed(new ActionEvent(h2, ActionEvent.ACTION_PERFORMED, ""));
        });
        assertArrayEquals(new String[] {"", "A⊆B", ""}, p.eFrameTC.getHipotesis());
    }

    @Test
    public void barrasDeHerramientas() throws Exception {
        // The drawing toolbar is taken as the parent of the Vacío button.
        java.awt.Component dibujo = Gui.boton(p, "Vacío").getParent();
        AbstractButton ver = null;
        // Finds the "Dibujo" item inside the "Barras de Herramientas" submenu; each click toggles
        // that toolbar.
        for (JMenu m : Gui.todos(p.getJMenuBar(), JMenu.class)) {
            if (m.getText().equals("Barras de Herramientas")) {
                ver = Gui.boton(m, "Dibujo");
            }
        }
        // Copied into an effectively final local so that the lambdas can capture it.
        AbstractButton casilla = ver;
        Gui.edt(() -> casilla.doClick());
        assertFalse(dibujo.isVisible());
        Gui.edt(() -> casilla.doClick());
        assertTrue(dibujo.isVisible());
    }

    @Test
    public void ayuda() throws Exception {
        Gui.pulsar(p, "Contenidos de ayuda");
        assertTrue(p.helpFrame.isVisible());
        String texto = pagina(p.helpFrame);
        assertTrue(texto, texto.contains("Calcular soluci"));
        // The About message is returned as the text of the dialog that responder accepted.
        List<String> acerca = Gui.responder(() -> Gui.boton(p, "Acerca de EvviLor 1.0").doClick());
        assertTrue(acerca.get(0).startsWith("Diag Venn 1.0"));

        // la página también se abre desde un jar
        File jar = carpeta.newFile("diagvenn.jar");
        try (JarOutputStream salida = new JarOutputStream(new FileOutputStream(jar))) {
            for (String recurso : new String[] {"evvilor/gui/AyudaFrame.class", "ayuda/index.htm"}) {
                salida.putNextEntry(new JarEntry(recurso));
                salida.write(Files.readAllBytes(Paths.get(AyudaFrame.class.getResource("/" + recurso).toURI())));
            }
        }
        // The loader has no parent and holds only these two entries, so AyudaFrame and its page
        // must both be read from the jar.
        Class<?> clase = new URLClassLoader(new URL[] {jar.toURI().toURL()}, null).loadClass(AyudaFrame.class.getName());
        Container[] ayuda = new Container[1];
        Gui.edt(() -> {
            try {
                // The frame is created on the Swing thread, and a reflection failure is rethrown
                // unchecked because the Runnable cannot throw a checked exception.
                ayuda[0] = (Container) clase.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        });
        texto = pagina(ayuda[0]);
        assertTrue(texto, texto.contains("Calcular soluci"));
    }

    /** Texto de la página de ayuda de una ventana, cuando termina de cargarse. */
    static String pagina(Container ayuda) throws Exception {
        // Polls every 100 ms for up to 10 seconds until the text contains "Diag Venn"; on timeout
        // it returns whatever text was loaded so the caller's assertion shows it.
        JEditorPane pagina = Gui.todos(ayuda, JEditorPane.class).get(0);
        long limite = System.currentTimeMillis() + 10000;
        String texto = "";
        while (!texto.contains("Diag Venn") && System.currentTimeMillis() < limite) {
            Thread.sleep(100);
            texto = pagina.getDocument().getText(0, pagina.getDocument().getLength());
        }
        return texto;
    }

    /** Archivo > Salir termina el programa: se prueba en otra máquina virtual. */
    @Test
    public void salir() throws Exception {
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        // The Surefire test classpath is used when it is set, otherwise the JVM's own classpath.
        String cp = System.getProperty("surefire.test.class.path", System.getProperty("java.class.path"));
        Process proceso = new ProcessBuilder(java, "-cp", cp, Salir.class.getName()).inheritIO().start();
        // An exit code of 0 shows that Salir ended the program, because the child otherwise exits
        // with 3 after 30 seconds.
        assertTrue(proceso.waitFor(60, TimeUnit.SECONDS));
        assertEquals(0, proceso.exitValue());
    }

    public static class Salir {
        public static void main(String[] args) throws Exception {
            Principal p = Gui.principal();
            // The click runs later on the Swing thread while main sleeps as a fallback timer.
            SwingUtilities.invokeLater(() -> Gui.boton(p, "Salir").doClick());
            Thread.sleep(30000);
            System.exit(3);
        }
    }
}
