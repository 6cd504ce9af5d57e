package evvilor.enunciado;

import java.io.Serializable;

/**Clase Proposicion es una clase abstracta que almacena las formalizaciones de una proposicion en el enunciado dado.
 * 
 * Tiene como subclases a ProposicionLN, ProposicionTC y ProposicionLPM
 * 
 * @see ProposicionLN
 * @see ProposicionTC
 * 
 * @see ProposicionLPM
 * 
 */
public abstract class Proposicion implements Serializable {
  /**
   * Text forms of the proposition in each language; subclasses fill and return them.
   */
  protected String formalizacionTC, formalizacionLPM;
    /**
     * Returned by getAccionDibujo; false until set.
     */
    boolean vOc;
    public Proposicion() {
      
    }
    
    
    /**Indica si hay que generar un nuevo diagrama en el cual se añadirá la informacion solicitada por esta clase**/
    public boolean getAccionDibujo() {
      return vOc;
    }
    /**retorna el formalizado segun el Lenguaje de Teoría de Conjuntos**/
    public abstract String getFormalizacionTC();
    /**retorna el formalizado segun el Lenguaje de Logica de Predicados de Primer orden**/
    public abstract String getFormalizacionLPM();
    /**retorna el formalizado de la expresion del usuario**/
    public abstract String getFormalizacionLN();
        


    
}
