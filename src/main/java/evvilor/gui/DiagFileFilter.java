package evvilor.gui;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * Filtro del selector de ficheros para los diagramas: carpetas y ficheros .dia
 */
public class DiagFileFilter extends FileFilter {

    public boolean accept(File f) {
        return f.isDirectory() || f.getName().toLowerCase().endsWith(".dia");
    }

    public String getDescription() {
        return "Diagramas (*.dia)";
    }
}
