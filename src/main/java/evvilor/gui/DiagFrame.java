package evvilor.gui;

import evvilor.diagrama.Diagrama;
import evvilor.diagrama.DiagramaSol;
import evvilor.diagrama.Elemento;

import java.awt.Dimension;
import java.util.ArrayList;

import javax.swing.JInternalFrame;
import javax.swing.JOptionPane;

/**Representa la ventana donde se mostrarán los diagramas y su solución
 *
 */
public class DiagFrame extends JInternalFrame {
    DiagPane[] diagram; //paneles donde se dibujan los diagramas del razonamiento
    Diagrama diag[]; //diagramas hipotesis+conclusion negada
    DiagramaSol sol; //diagrama que contiene la solución del razonamiento
    DiagSolucionPane solucion; //contiene la gráfica de la solución  del razonamiento
    Principal princ; //ventana principal
    /**
     * These option codes must equal the VACIO..BORRAR constants in DiagPane, which compares
     * getOpcion() against its own copies. The initial 0 matches no case, so clicks do nothing
     * until an option is set.
     */
    final int VACIO=1; //valores posibles de opcion
    final int ELEMENTO=2;
    final int LINEA=3;
    final int BORRAR=4;
    int opcion=0;	 //opción actualmente seleccionada
    boolean haySolucion; //indica si ya se ha calculado la solución
    
    
    /** Creates new form DiagFrame */
    public DiagFrame(Principal p) {
        princ=p;
        haySolucion=false;
        // Index 0 and 1 are the hypotheses and index 2 is the negated conclusion. Each pane edits
        // the same Diagrama object held in diag.
        diagram=new DiagPane[3];
        diag=new Diagrama[3];
        for(int i=0; i<3; i++) {
            diag[i]=new Diagrama();
        }
        for(int i=0; i<2; i++) {
            diagram[i]=new DiagPane(this, diag[i], "Hipótesis "+(i+1));
        }
        diagram[2]=new DiagPane(this, diag[2], "Conclusión negada");
        // Built before DiagSolucionPane because that pane's constructor calls setRegiones on it.
        sol=new DiagramaSol(diag);
        solucion=new DiagSolucionPane(sol, "Conclusion");
        princ.setDiags(diag);
        // Must run before the panes are added, because it creates jPanel1.
        initComponents();
        for(int i=0; i<3; i++) {
            jPanel1.add(diagram[i]);
        }
        jPanel1.add(solucion);
        // The solution pane stays hidden until calcularSolucion.
        solucion.setVisible(false);
        
    }
    
    
    private void initComponents() {//GEN-BEGIN:initComponents
        jScrollPane1 = new javax.swing.JScrollPane(jPanel1);
        jPanel1 = new javax.swing.JPanel();

        setClosable(true);
        setDefaultCloseOperation(javax.swing.WindowConstants.HIDE_ON_CLOSE);
        setIconifiable(true);
        setMaximizable(true);
        setResizable(true);
        setTitle("Diagramas");
        // Three 250-wide panes fit in 790. calcularSolucion widens this to 1040 (790 + 250) for
        // the fourth pane.
        setMaximumSize(new java.awt.Dimension(790, 300));
        setOpaque(true);
        setPreferredSize(new java.awt.Dimension(790, 300));
        addComponentListener(new java.awt.event.ComponentAdapter() {
            public void componentHidden(java.awt.event.ComponentEvent evt) {
                formComponentHidden(evt);
            }
        });

        jPanel1.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT));

        jScrollPane1.setViewportView(jPanel1);

        getContentPane().add(jScrollPane1, java.awt.BorderLayout.CENTER);

        pack();
    }//GEN-END:initComponents
    
    /**
     * HIDE_ON_CLOSE means closing only hides the frame. Clearing the diagrams here makes a
     * reopened frame start empty.
     */
    private void formComponentHidden(java.awt.event.ComponentEvent evt) {//GEN-FIRST:event_formComponentHidden
        for(int i=0; i<diagram.length; i++) {
            diag[i].borrar();
        }
        princ.diagClosed();
    }//GEN-LAST:event_formComponentHidden
    
    
    /**
     *Establece la opción actual de los diagramas
     *@param n tipo de operación de los diagramas
     */
    public void setOpcion(int n) {
        opcion=n;
    }
    
    /**
     *Indica si se ha calculado la solución
     *@return true si se ha calculado la solución
     *@return false en otro caso
     */
    public boolean haySolucion() {
        return haySolucion;
    }
    
    /**
     *Obtiene la opción actual de edición de los diagramas
     *@return operación actual de los diagramas
     */
    public int getOpcion() {
        return opcion;
    }
    
    /**
     *Asociados a este frame están los diagramas que lo componen pero no puede editarlos.
     *Necesita recibirlos cuando se ha leido el fichero y los metemos para que se dibujen.
     *@param d array de tres diagramas que componen el razonamiento a analizar
     */
    public void setDiagramas(Diagrama[] d) {
        // Read diagrams carry coordinates only as Double arrays. This rebuilds the Elemento
        // objects region by region (8 regions), then empties the coordinate lists.
        diag=d;
        for(int i=0; i<diag.length; i++) {
            //copiar los elementos
            for(int j=0; j<8; j++) {
                for(int k=0; k<diag[i].getPuntosElemento(j).size(); k++) {
                    Double[] temp=(Double[])diag[i].getPuntosElemento(j).get(k);
                    // The element layout is {x, y, width, height}. The region is not stored
                    // because it is the list index j.
                    diag[i].addElemento(j, new Elemento(temp[0].doubleValue(), temp[1].doubleValue(), temp[2].doubleValue(), temp[3].doubleValue(), j));
                }
                diag[i].vaciarPuntosElemento(j);
            }
            //Copiar las líneas
            for(int j=0; j<diag[i].nGLineasPuntos(); j++) {
                // An empty general line must exist at index j before its segments are added.
                diag[i].addGLineas(j, new ArrayList());
                ArrayList temp=diag[i].getGLineasPuntos(j);
                for(int k=0; k<temp.size(); k++) {
                    Double tempLP[][]=(Double[][])(temp.get(k));
                    Elemento[] tempE=new Elemento[2];
                    // The line endpoint layout is {x, y, width, height, region}, with the region
                    // stored as a Double and restored with intValue.
                    tempE[0]= new Elemento(tempLP[0][0].doubleValue(), tempLP[0][1].doubleValue(), tempLP[0][2].doubleValue(), tempLP[0][3].doubleValue(), tempLP[0][4].intValue() );
                    tempE[1]= new Elemento(tempLP[1][0].doubleValue(), tempLP[1][1].doubleValue(), tempLP[1][2].doubleValue(), tempLP[1][3].doubleValue(), tempLP[1][4].intValue() );
                    diag[i].addLinea(j, k, tempE);
                }
                diag[i].vaciarPuntosLinea(j);
            }
            // The pane must receive the new object, since diag now refers to the array that was
            // passed in.
            diagram[i].setDiag(diag[i]);
            diag[i].vaciarGLineasPuntos();
            
            
        }
    }
    
    /**
     *Los diagramas con los que los que trabaja DiagFrame (diagram[]) no estan vius, ni actualizados en tiempo real, asi que a la hora de serializar
     *le pedimos los suyos actualizados a cada panel.
     *@return diag array de tres objetos Diagrama serializables
     */
    public Diagrama[] getDiagramas() {
        //copiar los elementos
        for(int i=0; i<diag.length; i++) {
            // The panes hold the current state, so each diagram is taken from its pane before
            // being flattened.
            diag[i]=diagram[i].getDiag();
            // The point lists still hold what an earlier save wrote; they are rebuilt from scratch.
            diag[i].vaciarGLineasPuntos();
            
            for(int j=0; j<8; j++) {
                diag[i].vaciarPuntosElemento(j);
                for(int k=0; k<diag[i].getElemento(j).size(); k++) {
                    // Same {x, y, width, height} layout that setDiagramas reads back.
                    Double[] temp=new Double[4];
                    Elemento eTemp=diag[i].getElemento(j, k);
                    temp[0]=new Double(eTemp.getX());
                    temp[1]=new Double(eTemp.getY());
                    temp[2]=new Double(eTemp.getWidth());
                    temp[3]=new Double(eTemp.getHeight());
                    diag[i].addPuntosElemento(j, temp);
                }
            }
            
            //Copiar las líneas
            for(int j=0; j<diag[i].nGLineas(); j++) {
                ArrayList tempGL=diag[i].getGLineas(j);
                
                diag[i].addGLineasPuntos(new ArrayList());
                for(int k=0; k<tempGL.size(); k++) {
                    // Two endpoints of five values each, in the layout setDiagramas expects.
                    Double pTemp[][]=new Double[2][5];
                    Elemento[] eTemp=(Elemento[])(diag[i].getGLineas(j).get(k));
                    pTemp[0][0]=new Double(eTemp[0].getX());
                    pTemp[0][1]=new Double(eTemp[0].getY());
                    pTemp[0][2]=new Double(eTemp[0].getWidth());
                    pTemp[0][3]=new Double(eTemp[0].getHeight());
                    pTemp[0][4]=new Double(eTemp[0].getRegion());
                    pTemp[1][0]=new Double(eTemp[1].getX());
                    pTemp[1][1]=new Double(eTemp[1].getY());
                    pTemp[1][2]=new Double(eTemp[1].getWidth());
                    pTemp[1][3]=new Double(eTemp[1].getHeight());
                    pTemp[1][4]=new Double(eTemp[1].getRegion());
                    diag[i].addLineaPuntos(j, k, pTemp);
                }
            }
        }
        return diag;
    }
    
    /**Calcula la solución
     */
    public void calcularSolucion() {
        //borrar una anterior si la hubiera
        if(haySolucion) {
            // Clears the previous result before inicializar recomputes it from the current
            // diagrams.
            sol.borrar();
        }
        sol.inicializar(diag);
        solucion.setVisible(true);
        // Widened by 250 so the fourth pane shows, and narrowed back to 790 in borrarSolucion.
        this.setMaximumSize(new Dimension(1040, 300));
        this.setPreferredSize(new Dimension(1040, 300));
        pack();
        // If the hypotheses plus the negated conclusion can hold together, the reasoning does not
        // follow. If they cannot, it does.
        if(sol.esConsistente()) {
            JOptionPane.showMessageDialog(this, "Diagrama consistente\nRazonamiento incorrecto");
        } else {
            JOptionPane.showMessageDialog(this, "Diagrama inconsistente\nRazonamiento correcto");
        }
        haySolucion=true;
    }
    
    /**Borra la imagen con la solución
     */
    public void borrarSolucion() {
        // Mirrors calcularSolucion: hides the fourth pane and returns to the three-pane width.
        sol.borrar();
        solucion.setVisible(false);
        this.setMaximumSize(new Dimension(790, 300));
        this.setPreferredSize(new Dimension(790, 300));
        pack();
    }
    
    
    
    
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JPanel jPanel1;
    private javax.swing.JScrollPane jScrollPane1;
    // End of variables declaration//GEN-END:variables
    
}
