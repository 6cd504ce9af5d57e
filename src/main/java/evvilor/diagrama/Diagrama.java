package evvilor.diagrama;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.TreeSet;

/**
 * Clase Diagrama contiene la información necesaria para generar un Diagrama de Venn. Cada diagrama cuenta con 2 arreglos de 8 componentes, uno por region, que indican si la region está pintada o si contiene elementos.<br>
 * 
 * Tambien almacena, por region, los <b>Elemento</b>s (objetos creados a partir de Ellipse2D que contienen adicionalmente el indice de su region) y sus puntos, asi como las lineas que separan regiones, formadas por pares de Elementos, y sus puntos.
 *
 */


public class Diagrama implements Serializable {



  /**
   * One flag per region, indices 0 to 7; no method checks the index, so a value outside that range
   * throws ArrayIndexOutOfBoundsException.
   */
  boolean paintedV[] = new boolean[8]; 
  boolean paintedE[] = new boolean[8];
  
  /**
   * Transient, so it is not serialized and is rebuilt empty after reading. The elements are lost,
   * while their points in vEPuntos are kept.
   */
  transient ArrayList[] vE;
  ArrayList[] vEPuntos = new ArrayList[8];
  /**
   * Transient like vE: the line pairs are lost on serialization, while vGLPuntos is written and
   * read back.
   */
  transient ArrayList vGL;
  ArrayList vGLPuntos = new ArrayList();  
  
  /**
   * Set by getDiagParts: false when the parts come from a free element or from a single line, true
   * when they come from painted regions.
   */
  boolean VoC;
  
  public Diagrama() {
    
    
    for(int i = 0; i < 8; i++) {
      paintedV[i] = false;
      paintedE[i] = false;
      vEPuntos[i] = new ArrayList();
    }
    // Needed because vE and vGL have no initializer; without this call every element or line
    // method would hit null.
    initTransients();
  }
  
  
  /**
   * Añade un elemento en una region especificada a partir de un objeto Elemento dado.
   *
   * @param r Index de la region a la que se va a ser añadido el elemento
   * @param e Objeto Elemento que se añadira
   */
  public void addElemento(int r, Elemento e) {
    // r must be 0 to 7 and is not checked.
    vE[r].add(e);
  }  
  /**
   * Añade un elemento en una region especificada, en un lugar especifico del ArrayList que la representa, a partir de un objeto Elemento dado.
   *
   * @param r Index de la region a la que se va a ser añadido el elemento
   * @param n Index del arreglo donde se añadira el elemento
   * @param e Objeto Elemento que se añadira
   */
  public void addElemento(int r, int n, Elemento e) {
    // n must be between 0 and the current size of the region list, inclusive, or ArrayList throws.
    vE[r].add(n, e);
  }
  /**
   * Añade una linea que separa regiones a partir de un ArrayList de Elemento[]
   *
   * @param ll Arraylist de Elemento[] que contiene a los puntos que delimitan la linea
   */
  public void addGLineas(ArrayList ll) {
    // Each line is a list of Elemento[] pairs; getDiagParts reads only indices 0 and 1 of each
    // pair.
    vGL.add(ll);
  }
  
  /**
   * Añade una linea en un lugar especifico del ArrayList GL, a partir de un ArrayList de Elemento[]
   *
   * @param n Index del ArrayList GL donde se añadira la linea
   * @param ll Arraylist de Elemento[] que contiene a los puntos que delimitan la linea
   */
  public void addGLineas(int n, ArrayList ll) {
    vGL.add(n, ll);
  }
  
  /**
   * 
   *Añade una linea en el ArrayList GL de puntos, a partir de un ArrayList de Double[]
   * @param ll Arraylist de Double[] que contiene a los puntos que se graficaran
   * */
  public void addGLineasPuntos(ArrayList ll) {
    vGLPuntos.add(ll);
  }
  
  public void addGLineasPuntos(int n,ArrayList ll) {
      vGLPuntos.add(n, ll);
    }
  
  /**
   *   Añade una linea en un ArrayList de Elementos en especifico 
   * (se utiliza cuando requiere añadir puntos para delimitar una extension de la linea original)
   * 
   * @param l Linea a la cuan sele añadira el punto
   * @param puntos Arreglo de Elemento que representa y delimita a una extension de la linea.
   * **/
  public void addLinea(int l, Elemento puntos[]) {
    ((ArrayList) vGL.get(l)).add(puntos);
  }
  public void addLinea(int l, int n, Elemento puntos[]) {
    ((ArrayList) vGL.get(l)).add(n, puntos);
  }
  /**@see Diagrama#addLinea(int, Elemento[])*/
  public void addLineaPuntos(int l, Double puntos[]) {
    ((ArrayList) vGLPuntos.get(l)).add(puntos);
  }
  public void addLineaPuntos(int l,int n, Double puntos[][]) {
    ((ArrayList) vGLPuntos.get(l)).add(n, puntos);
  }
  
  /**
   * Agrega los puntos de un Elemento localizado en una region.
   * 
   * @param r Region donde se localiza el elemento
   * @param e Punto que será añadido
   * 
   */
  public void addPuntosElemento(int r, Double e[]) {
    vEPuntos[r].add(e);
  }
  
  /**
   * Elimina todo los elementos del diagrama que se esté trabajando.
   * 
   */
  public void borrar() {
    // Clears flags, elements, element points and line pairs. The line points in vGLPuntos are left
    // as they are; vaciarGLineasPuntos clears them.
    for(int i = 0; i < 8; i++) {
      setV(i, false);
      setE(i, false);
      vaciarElemento(i);
      vaciarPuntosElemento(i);
    }
    vaciarGLineas();
  }
  /**
   *  Indica si la region contiene elementos
   * 
   * @param n Indice de la region a consultar
   * @return boolean: true si contiene elementos, false si no
   */
  public boolean esE(int n) {
    return paintedE[n];
  }
  
  /**
   *  Indica si la region esta o no pintada
   * 
   * @param n Indice de la region a consultar
   * @return boolean: true es pintado, false no es pintado
   */
  public boolean esV(int n) {
    return paintedV[n];
  }
  public boolean getAccionDibujo() {
    return VoC;
  }
  /**  Devuelve las regiones involucradas en los datos aportados en el diagrama actual
   * 
   *
   * @return TreeSet de indices de regiones: la region del primer elemento que no esta sobre una linea, las regiones de la linea si solo hay una, o en otro caso las regiones pintadas
   * 
   **/
  
  public TreeSet getDiagParts() {
    // The first rule that applies decides the result. A free element gives its single region.
    // Exactly one line adds both regions of every pair. Otherwise the painted regions are used. If
    // none applies, the set is empty and VoC keeps its previous value.
    TreeSet tSet = new TreeSet();
    boolean algo = false;
    
    // Regions are scanned in ascending order, so the free element found is the first one in the
    // lowest region.
    for(int i = 0; i < 8 && !algo; i++) {
      
      if(esE(i)) {
        
        
        for(int j = 0; j < vE[i].size() && !algo; j++) {
          
          Elemento tempPunto = (Elemento) vE[i].get(j);
          boolean enLinea = false;
          

          for(int k = 0; k < nGLineas() && !enLinea; k++) {
            
            ArrayList tL = getGLineas(k);
            
          
            
            for(int l = 0; l < tL.size() && !enLinea; l++) {
              
              Elemento[] tempLinea = (Elemento[]) tL.get(l);
              
              
              // This calls Elemento.equals(Elemento), so two points match when their x and y
              // match, whatever their size or region.
              if(tempLinea[0].equals(tempPunto) || tempLinea[1].equals(tempPunto)) {
                
                enLinea = true;
              }
            }
          }
          
          if(!enLinea) {
            
            tSet.add(new Integer(tempPunto.getRegion()));
            
            algo = true;
            VoC = false;
            break;
          }
        }
      }
    }
    
    // This runs even when a free element was already found, so that region and the line's regions
    // end up in one set. algo is forced true, which skips the painted regions. An empty single
    // line adds nothing and leaves VoC unchanged.
    if(vGL.size() == 1) {
      ArrayList gL = (ArrayList) vGL.get(0);
      for(int i = 0; i < gL.size(); i++) {
        Elemento[] el = (Elemento[]) gL.get(i);
        tSet.add(new Integer(el[0].getRegion()));
        tSet.add(new Integer(el[1].getRegion()));
        VoC = false;
      }
      algo = true;
    }
    
    if(!algo) {
      for(int i = 0; i < 8; i++) {
        if(esV(i)) {
          tSet.add(new Integer(i));
          VoC = true;
        }
      }
    }
    
    
    return tSet;
  }
  /**
   * @return el objeto Elemento indicado por los parametros pasados.
   * @param r Indice de la region donde se encuentra el elemento buscado.
   * @param n Indice de la localizacion del Elemento deseado dentro del ArrayList dado por el indice  r .  
   * */
  public Elemento getElemento(int r, int n) {
    return (Elemento) vE[r].get(n);
  }
/**
 * Returns the live list, so changes to it change the diagram.
 */
public ArrayList getElemento(int r) {
    return vE[r];
  }
  /**@return el objeto <b>ArrayList</b> indicado por el parametro <b>n</b>.  
   * 
   * @param n indice de la linea desada.
   * */
  public ArrayList getGLineas(int n) {
    return (ArrayList) vGL.get(n);
  }
  
  /**@return el objeto <b>ArrayList</b> indicado por el parametro <b>n</b>.  
   * 
   * @param n indice de la linea desada.
   * @see Diagrama#getGLineas(int)
   * */
  public ArrayList getGLineasPuntos(int n) {
    return (ArrayList) vGLPuntos.get(n);
  }
  
  /**@return el objeto <b>ArrayList</b> de puntos de los elementos de la region indicada por el parametro <b>r</b>.  
   * 
   * @param r indice de la region deseada.
   * */
  public ArrayList getPuntosElemento(int r) {
    return vEPuntos[r];
  }
  
  /**Inicializa los arrysLists transitorios del Diagrama.*/
  public void initTransients() {
    vE = new ArrayList[8];
    for(int i = 0; i < 8; i++) {
      vE[i] = new ArrayList();
    }
    vGL = new ArrayList();
  }
  
  /**@return Numero de elementos en la region indicado por el parametro.  
   * 
   * @param n indice de la region deseada.
   * */
  public int nElementos(int n) {
    return vE[n].size();
  }
  
  /**
   * 
   * @return Numero de lineas que separan regiones.
   */
  public int nGLineas() {
    return vGL.size();
  }
  
  public int nGLineasPuntos() {
    return vGLPuntos.size();
  }
  /**
   * defaultReadObject leaves vE and vGL null; initTransients replaces them with empty lists.
   */
  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    in.defaultReadObject();
    initTransients();
  }
  public void setE(int n, boolean pintado) {
    paintedE[n] = pintado;
  }
  public void setV(int n, boolean pintado) {
    paintedV[n] = pintado;
  }
  public void vaciarElemento(int n) {
    vE[n].clear();
  }
  public void vaciarGLineas() {
    vGL.clear();
  }
  public void vaciarGLineasPuntos() {
    vGLPuntos.clear();
  }
  public void vaciarLinea(int n) {
    ((ArrayList) vGL.get(n)).clear();
  }
  public void vaciarPuntosElemento(int n) {
    vEPuntos[n].clear();
  }
  public void vaciarPuntosLinea(int n) {
    ((ArrayList) vGLPuntos.get(n)).clear();
  }
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    out.defaultWriteObject();
  }
}
