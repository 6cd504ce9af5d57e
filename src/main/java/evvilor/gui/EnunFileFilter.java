package evvilor.gui;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * Filtro del selector de ficheros para los enunciados: carpetas y ficheros .enu
 */
public class EnunFileFilter extends FileFilter {

    public boolean accept(File f) {
        return f.isDirectory() || f.getName().toLowerCase().endsWith(".enu");
    }

    public String getDescription() {
        return "Enunciados (*.enu)";
    }
}
