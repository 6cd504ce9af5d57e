/*
 * Merges several Diagrama objects into one solution diagram and checks whether its painted regions
 * fit its elements and separating lines. inicializar, called by the constructor, ORs each region's
 * flags and appends every source's elements and line groups, and esConsistente reads that merged
 * state. The consistente flag persists between calls and is reset to true only by inicializar.
 */
package evvilor.diagrama;

import java.awt.geom.Area;
import java.util.ArrayList;

public class DiagramaSol extends Diagrama {
  
  
  Diagrama[] diagrams;
  ArrayList vacioGL;
  ArrayList puntosGL;
  ArrayList puntosV;
  Area[] reg;
  
  boolean consistente;
  
  public DiagramaSol(Diagrama[] diagramas) {
    diagrams = diagramas;
    inicializar(diagrams);
  }
  
  public void borrar() {
    for(int i = 0; i < 8; i++) {
      setV(i, false);
      setE(i, false);
      
      vaciarElemento(i);
    }
    vaciarGLineas();
    vacioGL.clear();
    puntosGL.clear();
    puntosV.clear();
  }
  
  public boolean esConsistente() {
    
    // A line group passes once any segment has an endpoint in an unpainted region. If every
    // segment joins two painted regions the group fails and the loop stops. Empty groups are
    // skipped.
    for(int i = 0; i < vGL.size() && consistente; i++) {
      
      ArrayList tL = (ArrayList) vGL.get(i);
      
      if(!tL.isEmpty()) {
        for(int j = 0; j < tL.size(); j++) {
          
          
          
          Elemento[] tE = (Elemento[]) tL.get(j);
          
          
          if(esV(tE[0].getRegion()) && esV(tE[1].getRegion())) {
            
            consistente = false;
          } else {
            consistente = true;
            break;
          }
        }
      }
    }
    
    if(consistente) {
      for(int i = 0; i < 8 && consistente; i++) {
        if(esV(i)) {
          
          // Each element in a painted region must coincide, by x and y, with an endpoint of some
          // segment. One element off every line makes the diagram inconsistent, e.g. region 3
          // painted with an element at a point no segment uses.
          if(esE(i)) {
            
            
            for(int j = 0; j < vE[i].size() && consistente; j++) {
              
              
              Elemento tempPunto = (Elemento) vE[i].get(j);
              boolean enLinea = false;
              
              for(int k = 0; k < nGLineas() && !enLinea; k++) {
                
                ArrayList tL = getGLineas(k);
                
                
                for(int l = 0; l < tL.size() && !enLinea; l++) {
                  
                  Elemento[] tempLinea = (Elemento[]) tL.get(l);
                  
                  if(tempLinea[0].equals(tempPunto) || tempLinea[1].equals(tempPunto)) {
                    
                    enLinea = true;
                  }
                }
              }
              if(!enLinea) {
                consistente = false;
                
              }
            }
          }
        }
      }
    }
    
    
    
    
    return consistente;
    
  }
  
  public void inicializar(Diagrama[] diagramas) {
    
    // Requires at least three entries in diagramas.
    for(int i = 0; i < 3; i++) {
      
      diagrams[i] = diagramas[i];
    }
    
    consistente = true;
    vacioGL = new ArrayList();
    vGL = new ArrayList();
    puntosGL = new ArrayList();
    puntosV = new ArrayList();

    for(int i = 0; i < 8; i++) {

      // vE already exists from the Diagrama constructor; each region list is replaced so merging
      // starts from empty lists.
      vE[i] = new ArrayList();

    }
    for(int i = 0; i < diagrams.length; i++) {

      for(int j = 0; j < 8; j++) {
        
        if(diagrams[i].esE(j)) {
          
          setE(j, true);
          

        }
        if(diagrams[i].esV(j)) {
          
          setV(j, true);
          

        }

        if(!diagrams[i].vE[j].isEmpty()) {
          vE[j].addAll(diagrams[i].vE[j]);
          
        }

      }

      if(!diagrams[i].vGL.isEmpty()) {
         
        
        
        vGL.addAll(diagrams[i].vGL);
         

      }

    }
    
    
  }
  
  
  public void setRegiones(Area[] regiones) {
    reg = regiones;
  }
  
}
