package evvilor.gui;

import evvilor.diagrama.Diagrama;
import evvilor.enunciado.EnunciadoLPM;

import java.util.TreeSet;

/**Representa la ventana del enunciado en lógica de predicados monarios: tres predicados, dos
 * hipótesis y una conclusión, su traducción a teoría de conjuntos y la comprobación de los
 * diagramas dibujados.
 */
public class EnunFrameLPM extends EnunFrameFormulas {
    EnunciadoLPM enunLPM; //enunciado construido con los datos de la ventana
    
    /** Creates new form EnunFrameLPM */
    public EnunFrameLPM(EnunciadoLPM e, Principal p, Diagrama[] d) {
        super(p, d, "Enunciado en lógica de predicados monarios",
              new String[] {"\u2200x", "\u2203x", "\u00ac", "\u22c0", "\u22c1", "\u2192", "\u2194"},
              "Traducción a TC");
        enunLPM=e;
    }
    
    void traducir() {
        enunLPM=new EnunciadoLPM(3, 3);
        enunLPM.setTerms(getVariables());
        for(int i=0; i<3; i++) {
            enunLPM.setPropAt(i, jTextFieldFormula[i].getText());
        }
        enunLPM.propsToTC();
        for(int i=0; i<3; i++) {
            mostrarTraduccion(i, enunLPM.getPropFormTC(i));
        }
    }
    
    TreeSet[] getEnunParts() {
        return enunLPM.getEnunParts();
    }
    
    boolean getAccionDibujo(int i) {
        return enunLPM.getPropAt(i).getAccionDibujo();
    }
    
    String[] getErrores(int i) {
        return enunLPM.getErrores(i);
    }
    
    /**Vacía todos los campos de la ventana
     */
    public void limpiarFrameLPM() {
        limpiar();
    }
}
