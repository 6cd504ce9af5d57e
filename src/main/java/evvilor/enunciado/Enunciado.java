package evvilor.enunciado;

import java.io.Serializable;

/**
 * Clase Enunciado es una clase abstracta que almacena las proposiciones contenidas en el enunciado que se introdujo en la consola de la interfaz grafica. 
 * 
 * Contiene la logica necesaria para parsear las diferentes clases proposicion contenidas en este enunciado.
 * 
 * Esta clase es extendida por una de las clases Enunciado segun el contexto del enunciado contenido en el.
 * 
 * 
 */
public abstract class Enunciado implements Serializable {
    
    /**
     * Allocated by the subclass constructor with its term count; setTerms needs it non-null.
     */
    protected Termino[] terms;
    boolean conclusion;
    
    public Enunciado() {
      
    }
    
    
    /**
     * Establece los terminos del enunciado a partir de una arreglo de strings que contiene los nombres de ese termino
     * 
     * 
     * @param valoresNombre Arreglo tipo String que contiene los nombres de los terminos del enunciado
     */
    public void setTerms(String[] valoresNombre) {
      


      // The term count comes from terms, not from the argument. valoresNombre needs at least that
      // many entries, and any extra entries are ignored.
      for(int i = 0; i < terms.length; i++) {

        terms[i] = new Termino(valoresNombre[i]);
      }
    }
    
    /**
     * Establece los terminos del enunciado a partir de una arreglo de strings que contiene los nombres y las descripciones de ese termino
     * 
     * @param valoresNombre Arreglo tipo String que contiene los nombres de los terminos del enunciado
     * @param valoresDescripcion  Arreglo tipo String que contiene las descripciones de los terminos del enunciado
     */
    public void setTerms(String[] valoresNombre, String[] valoresDescripcion) {
      // Both arrays need at least terms.length entries.
      for(int i = 0; i < terms.length; i++) {
        
        terms[i] = new Termino(valoresNombre[i], valoresDescripcion[i]);
      }
    }
    
    public Termino[] getTerms() {
      return terms;
    }
    
    public Termino getTermAt(int n) {
      return terms[n];
    }
    
    public void setConclusion(boolean concl) {
        conclusion = concl;
        
    }
    
    public boolean getConclusion() {
        return conclusion;
    }
    
    
    public int getNTerms() {
      return terms.length;
    }
    
    /**convierte todas las proposiciones de la clase actual (LN,LPM,TC) a proposiciones LPM **/
    public abstract void propsToLPM();
    /**convierte todas las proposiciones de la clase actual (LN,LPM,TC) a proposiciones TC**/
    public abstract void propsToTC();
    /**convierte todas las proposiciones de la clase actual (LN,LPM,TC) a proposiciones Lenguaje Natural (realmente una formalizacion de la expresion hecha por la persona) **/
    public abstract void propsToLN();
    
}
