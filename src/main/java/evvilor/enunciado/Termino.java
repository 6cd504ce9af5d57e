/*
 * Holds one term: a variable name, which ProposicionTC compares with leaf text, and a meaning.
 * Both setters store a new String copy, so a null argument throws NullPointerException. The
 * one-argument constructor leaves the meaning null.
 */
package evvilor.enunciado;

import java.io.Serializable;

public class Termino implements Serializable {
    private String nombreVariable;
    private String significado;
    public void setNombreVariable (String nombre) {
        nombreVariable = new String(nombre);
    }
    public void setSignificado (String texto) {
        significado = new String(texto);
    }
    public String getNombreVariable() {
        return nombreVariable;
    }
    public String getSignificado() {
        return significado;
    }
    public Termino(String nv) {
        super();
        setNombreVariable(nv);           
    }
    public Termino(String nv, String s) {
        super();
        setNombreVariable(nv);
        setSignificado(s);
        
    }
}
