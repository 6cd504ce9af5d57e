package evvilor.gui;

import evvilor.diagrama.Diagrama;
import evvilor.enunciado.EnunciadoTC;

import java.util.TreeSet;

/**Representa la ventana del enunciado en teoría de conjuntos: tres conjuntos, dos hipótesis y una
 * conclusión, su traducción a LPM y la comprobación de los diagramas dibujados.
 */
public class EnunFrameTC extends EnunFrameFormulas {
    EnunciadoTC enunTC; //enunciado construido con los datos de la ventana
    
    /** Creates new form EnunFrameTC */
    public EnunFrameTC(EnunciadoTC e, Principal p, Diagrama[] d) {
        super(p, d, "Enunciado en teoría de conjuntos",
              new String[] {"\u22c3", "\u22c2", "-", "~", "=", "\u2260", "\u2286", "\u2288", "\u2205"},
              "Traducción a LPM");
        enunTC=e;
    }
    
    void traducir() {
        enunTC=new EnunciadoTC(3, 3);
        enunTC.setTerms(getVariables());
        for(int i=0; i<3; i++) {
            enunTC.setPropAt(i, jTextFieldFormula[i].getText());
        }
        enunTC.propsToLPM();
        for(int i=0; i<3; i++) {
            mostrarTraduccion(i, enunTC.getPropFormLPM(i));
        }
    }
    
    TreeSet[] getEnunParts() {
        return enunTC.getEnunParts();
    }
    
    boolean getAccionDibujo(int i) {
        return enunTC.getPropAt(i).getAccionDibujo();
    }
    
    String[] getErrores(int i) {
        return enunTC.getErrores(i);
    }
    
    /**Vacía todos los campos de la ventana
     */
    public void limpiarFrameTC() {
        limpiar();
    }
}
