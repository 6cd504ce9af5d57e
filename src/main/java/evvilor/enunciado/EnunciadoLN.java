package evvilor.enunciado;

import evvilor.parsers.TC.Conjuntos;
import evvilor.parsers.TC.ParseException;
import evvilor.parsers.TC.SimpleNode;
import evvilor.parsers.TC.TokenMgrError;

import java.io.StringReader;
import java.util.TreeSet;

/**
 * Clase EnunciadoLN hereda de Enunciado y almacena las proposiciones y terminos concretos a un enunciado en Lenguaje Natural.
 * 
 * Almacena la formalización hecha por la persona del enunciado en un lenguaje formal, las convierte a TC para obtener las diferentes partes del enunciado para generar un diagrama de Venn
 * 
 * 
 * @see Enunciado
 * @see ProposicionLN
 * 
 */
public class EnunciadoLN extends Enunciado {
    
    private ProposicionLN[] props;
    private String[] parseError, tokenError;
    private SimpleNode root = null;
    private Conjuntos parserTree;
    
    /**
     * Leaves props, terms and the error arrays null; only the sized constructor gives a usable
     * object.
     */
    public EnunciadoLN() {
      
    }
    
    public EnunciadoLN(int nProp, int nTerm) {

      props = new ProposicionLN[nProp];
      terms = new Termino[nTerm];
      parseError = new String[nProp];
      tokenError = new String[nProp];
    }
    


    /**
     * Has room for three propositions. A slot stays null when its proposition is null, has an
     * empty TC form, or fails to parse.
     */
    public TreeSet[] getEnunParts() {
      TreeSet parts[] = new TreeSet[3];
      for(int i = 0; i < props.length; i++) {
        // A null proposition keeps this empty buffer and is skipped by the length check.
        StringBuffer temp = new StringBuffer();

        boolean correcto = true;
        if(props[i] != null) {
          temp = new StringBuffer(props[i].getFormalizacionTC());
        }
        if(temp.length() > 0) {
          parserTree = new Conjuntos(new StringReader(temp.toString()));


          try {
            root = parserTree.E();
          } catch(ParseException e) {
            correcto = false;

            // Errors are stored by proposition index and are not cleared between calls, so an
            // earlier message can remain after a later success.
            parseError[i] = new String(e.getMessage());
          } catch(TokenMgrError tke) {
            correcto = false;
            tokenError[i] = new String(tke.getMessage());

          }
          if(correcto) {
            parts[i] = props[i].getComps(root);
          }
        }
      }
      return parts;
    }
    /**retorna los erores encontrados en el arbol de parseo de la formalizacion de una LN**/
    public String[] getErrores(int n) {
      // Index 0 holds the parse error and index 1 the token error; either may be null.
      String errores[] = new String[2];
      errores[0] = parseError[n];
      errores[1] = tokenError[n];
      return errores;
    }
    
    public int getNProps() {
      return props.length;
    }
    
    public ProposicionLN getPropAt(int n) {
      return props[n];
    }
    
    /**
     * A proposition that was never set yields an empty string instead of an exception.
     */
    public String getPropFormLN(int n) {
        if(props[n] != null) {
          return props[n].getFormalizacionLN();
        }
      return "";
    }
    
    public String getPropFormLPM(int n) {
        if(props[n] != null) {
          return props[n].getFormalizacionLPM();
        }
        else {return "";}
      
    }
    
    public String getPropFormTC(int n) {
        if(props[n] != null) {
          return props[n].getFormalizacionTC();
        }
        else {return "";}
      
    }
    
    public void propsToLN() {
      
      for(int i = 0; i < props.length; i++) {
      
        if(props[i] != null) {
          props[i].formalizarLN();
        }
      
      }
      
    }
    

    public void propsToLPM() {
      
      for(int i = 0; i < props.length; i++) {

        if(props[i] != null) {
          props[i].formalizarLPM();
        }

      }
      
    }
    

    public void propsToTC() {
      for(int i = 0; i < props.length; i++) {

        if(props[i] != null) {
          props[i].formalizarTC();
        }
      }
    }
    


    public void setPropAt(int n, String formula1, Termino termino1, String formula2, Termino termino2) {
      props[n] = new ProposicionLN(formula1, termino1, formula2, termino2, this);
    }
    
  }
