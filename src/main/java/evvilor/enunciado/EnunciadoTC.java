/*
 * Holds propositions written in set-theory notation, parses each with the Conjuntos parser, and
 * uses the tree both to derive an LPM form and to extract diagram parts. getEnunParts and
 * propsToLPM parse independently and record failures in the same per-proposition error arrays.
 * propsToTC only asks each proposition to refresh its TC form.
 */
package evvilor.enunciado;

import evvilor.parsers.TC.Conjuntos;
import evvilor.parsers.TC.ParseException;
import evvilor.parsers.TC.SimpleNode;
import evvilor.parsers.TC.TokenMgrError;

import java.io.StringReader;
import java.util.TreeSet;

public class EnunciadoTC extends Enunciado {
    
    private ProposicionTC[] props;
    private String[] parseError, tokenError;
    private SimpleNode root = null;
    private Conjuntos parserTree;
    
    
    public EnunciadoTC(int nProp, int nTerm) {


      props = new ProposicionTC[nProp];
      terms = new Termino[nTerm];
      parseError = new String[nProp];
      tokenError = new String[nProp];
    }
    

    public TreeSet[] getEnunParts() {
      
      // There are three slots, so at most three propositions are supported. A slot stays null when
      // the text is empty or does not parse. Every props entry must be set first.
      TreeSet parts[] = new TreeSet[3];
      for(int i = 0; i < props.length; i++) {
        boolean correcto = true;
        StringBuffer temp = new StringBuffer(props[i].getFormalizacionTC());
        
        if(temp.length() > 0) {
          parserTree = new Conjuntos(new StringReader(temp.toString()));
          
          
          try {
            root = parserTree.E();
          } catch(ParseException e) {
            correcto = false;
            
            // A parse or token error is stored at the proposition's index. Neither array is
            // cleared, so an older message can remain.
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
    
    
    public String[] getErrores(int n) {
      String errores[] = new String[2];
      errores[0] = parseError[n];
      errores[1] = tokenError[n];
      return errores;
    }
    
    public ProposicionTC getPropAt(int n) {
      return props[n];
    }
    
    public String getPropFormLPM(int n) {
      return props[n].getFormalizacionLPM();
    }
    
    public void propsToLN() {
      
    }
    
    public void propsToLPM() {
      for(int i = 0; i < props.length; i++) {
        boolean correcto = true;
      StringBuffer temp = new StringBuffer(props[i].getFormalizacionTC());
      
      if(temp.length() > 0) {
        parserTree = new Conjuntos(new StringReader(temp.toString()));
        
        
        try {
          root = parserTree.E();
        } catch(ParseException e) {
          correcto = false;
          
          parseError[i] = new String(e.getMessage());
        } catch(TokenMgrError tke) {
          correcto = false;
          tokenError[i] = new String(tke.getMessage());
          
        }
        // Only a successfully parsed tree reaches formalizarLPM; a proposition that fails to parse
        // is not reformalized.
        if(correcto) {
        	props[i].formalizarLPM(root);
        }
      }
    }
      
    }
    

    public void propsToTC() {
      for(int i = 0; i < props.length; i++) {
        props[i].formalizarTC();
      }
      
    }
    

    public void setPropAt(int n, String texto) {
      props[n] = new ProposicionTC(texto, this);
    }
    
  }
