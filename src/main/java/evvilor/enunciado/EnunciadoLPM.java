/*
 * Holds propositions written in first-order predicate logic and turns them into set-theory form to
 * extract diagram parts. propsToTC parses each LPM text with the Formulas parser and lets the
 * proposition build its TC form from the tree. getEnunParts then parses those TC texts with the
 * Conjuntos parser and collects each proposition's components. Both steps write failures into the
 * same per-proposition error arrays.
 */
package evvilor.enunciado;

import evvilor.parsers.LPM.Formulas;
import evvilor.parsers.LPM.SimpleNode;
import evvilor.parsers.TC.Conjuntos;
import evvilor.parsers.TC.ParseException;
import evvilor.parsers.TC.TokenMgrError;

import java.io.StringReader;
import java.util.TreeSet;

public class EnunciadoLPM extends Enunciado {
    
    private ProposicionLPM[] props;
    private String[] parseError, tokenError;
    private SimpleNode root = null;
    private evvilor.parsers.TC.SimpleNode root2 = null;
    private Formulas parserTree;
    private Conjuntos parserTree2;
    
    
    public EnunciadoLPM(int nProp, int nTerm) {

      props = new ProposicionLPM[nProp];
      terms = new Termino[nTerm];
      parseError = new String[nProp];
      tokenError = new String[nProp];
    }
    

    public TreeSet[] getEnunParts() {
      // There are only three slots, so at most three propositions are supported. A slot stays null
      // when its TC text is empty or fails to parse.
      TreeSet parts[] = new TreeSet[3];
      for(int i = 0; i < props.length; i++) {
        boolean correcto = true;
        StringBuffer temp = new StringBuffer();
        // Every slot must have been filled by setPropAt before this runs.
        if(props[i].getFormalizacionTC() != null) {
          temp.append(props[i].getFormalizacionTC());
        }
        
        if(temp.length() > 0) {
          parserTree2 = new Conjuntos(new StringReader(temp.toString()));
          
          
          try {
            root2 = parserTree2.E();
          } catch(ParseException e) {
            correcto = false;
            
            // Error slots are only written on failure, so a message from an earlier failed parse
            // stays after a later success.
            parseError[i] = new String(e.getMessage());
          } catch(TokenMgrError tke) {
            correcto = false;
            tokenError[i] = new String(tke.getMessage());
            
          }
          if(correcto) {
            parts[i] = props[i].getComps(root2);
          }
        }
      }
      return parts;
    }
    
    
    public String[] getErrores(int n) {
      String errores[] = new String[2];
      errores[0] = parseError[n];
      errores[1] = tokenError[n];
      return errores;
    }
    
    public ProposicionLPM getPropAt(int n) {
      return props[n];
    }
    
    public String getPropFormTC(int n) {
      return props[n].getFormalizacionTC();
    }
    
    public void propsToLN() {
      
    }
    
    public void propsToLPM() {
      for(int i = 0; i < props.length; i++) {
        props[i].formalizarLPM();
      }
      
    }
    

    public void propsToTC() {
      for(int i = 0; i < props.length; i++) {
        boolean correcto = true;
        StringBuffer temp = new StringBuffer(props[i].getFormalizacionLPM());
        
        if(temp.length() > 0) {
          
          // Una negacion inicial seguida de un cuantificador se lleva adentro cambiandolo
          if(temp.charAt(0) == '¬' && temp.length() > 1
              && (temp.charAt(1) == '∀' || temp.charAt(1) == '∃')) {
            
              
              temp.deleteCharAt(0);
              
              if(temp.charAt(0) == '∀') {
                
                temp.setCharAt(0, '∃');
              }
              else if(temp.charAt(0) == '∃') {
                
                temp.setCharAt(0, '∀');
              }
              
              temp.insert(3, "¬(");
              
              temp.append(")");
              

            }
          // Whether rewritten or not, the text is parsed from rule C. On success the proposition
          // derives its TC formalization from the tree; on failure it is not reformalized and the
          // message is stored.
          parserTree = new Formulas(new StringReader(temp.toString()));
          
          
          try {
            root = parserTree.C();
          } catch(evvilor.parsers.LPM.ParseException e) {
            correcto = false;
            
            parseError[i] = new String(e.getMessage());
          } catch(evvilor.parsers.LPM.TokenMgrError tke) {
            correcto = false;
            tokenError[i] = new String(tke.getMessage());
            
          }
        
        if(correcto) {
        props[i].formalizarTC(root);
        }
        }
      }
    }
    

    public void setPropAt(int n, String texto) {
      props[n] = new ProposicionLPM(texto, this);
    }
    
  }
