package evvilor.gui;

import evvilor.diagrama.Diagrama;
import evvilor.diagrama.Elemento;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.Area;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;

import javax.swing.JPanel;

/**
 *Representa el panel donde se ha de dibujar cada uno de los diagramas del razonamiento
 */
public class DiagPane extends JPanel {
    
    Rectangle2D.Double rect;
    Ellipse2D.Double circ1, circ2, circ3;
    Elemento[] linea; //esquinas de la línea que se está formando
    Area[] reg; //regiones de cada diagrama
    Area c1, c2, c3; //círculos
    int x, y; //posición del ratón
    /**
     * r is used as the circle's full width and height, so circles are 75 across inside a 150
     * square.
     */
    int r=75, l=150; //tamaño del círculo y del rectángulo unidad respectivamente
    int n=3; //número de círculos a pintar
    int xbase=50; //posición de las figuras
    int ybase=60;
    boolean mediaLinea; //si se ha marcado el primer extremo de una línea y falta el segundo
    String titulo; //título del panel (Hipótesis 1, Hipótesis2 o conclusión, según sea su modo de funcionar
    final int VACIO=1; //opciones de operación
    final int ELEMENTO=2;
    final int LINEA=3;
    final int BORRAR=4;
    Diagrama diag; //modelo lógico del diagrama
    DiagFrame dF; //Frame en que está
    
    /** Creates new form DiagPane */
    public DiagPane(DiagFrame diagF, Diagrama d, String t) {
        diag=d;
        dF=diagF;
        titulo=new String(t);
        initComponents();
        
        linea=new Elemento[2];
        mediaLinea=false;
        
        //inicializaciones
        reg=new Area[8];
        linea[0]=new Elemento();
        linea[1]=new Elemento();
        rect=new Rectangle2D.Double();
        circ1=new Ellipse2D.Double();
        circ2=new Ellipse2D.Double();
        circ3=new Ellipse2D.Double();
        //se establecen los tamaños y posición de las figuras
        rect.setFrame(xbase, ybase, l, l);
        // Circle frames give x ranges of 63-138, 113-188 and 88-163 inside the 50-200 rectangle,
        // so all three overlap in the middle.
        circ1.setFrame(xbase+13, ybase+17, r, r);
        circ2.setFrame(xbase+63, ybase+17, r, r);
        circ3.setFrame(xbase+38, ybase+62, r, r);
        c1=new Area(circ1);
        c2=new Area(circ2);
        c3=new Area(circ3);
        reg[0]= new Area(circ1);
        reg[1]= new Area(circ1);
        reg[2]= new Area(circ1);
        reg[3]= new Area(circ2);
        reg[4]= new Area(circ1);
        reg[5]= new Area(circ2);
        reg[6]= new Area(circ3);
        reg[7]= new Area(rect);
        //Se calculan las regiones
        reg[0].intersect(c2);
        reg[0].intersect(c3);
        reg[1].intersect(c2);
        reg[1].subtract(c3);
        reg[2].intersect(c3);
        reg[2].subtract(c2);
        reg[3].intersect(c3);
        reg[3].subtract(c1);
        reg[4].subtract(c2);
        reg[4].subtract(c3);
        reg[5].subtract(c1);
        reg[5].subtract(c3);
        reg[6].subtract(c1);
        reg[6].subtract(c2);
        reg[7].subtract(c1);
        reg[7].subtract(c2);
        reg[7].subtract(c3);
        
    }
    
    public void paintComponent(Graphics g) {
        Graphics2D g2=(Graphics2D) g;
        BasicStroke stroke= new BasicStroke(1.8f);
        g2.setStroke(stroke);
        
        //compruebo cuales son las regiones vacías
        for (int i=0;i<8; i++) {
            // Empty regions are filled first so that lines, symbols and outlines are drawn on top
            // of the gray.
            if (diag.esV(i)) {
                //la pinto para indicar que está sombreada y que un elemento en ella es contradictorio
                g2.setColor(Color.gray);
                g2.fill(reg[i]);
            }
        }
        g2.setColor(Color.black);
        //dibujo las líneas de cada línea general
        for (int i=0; i<diag.nGLineas(); i++) {
            ArrayList l=diag.getGLineas(i);
            for(int j=0; j<l.size(); j++) {
                Elemento[] recta=(Elemento[])l.get(j);
                // Elements are 8x8 boxes stored by their top-left corner, so +4 joins box centres.
                g2.draw(new Line2D.Double(recta[0].getX()+4,recta[0].getY()+4,recta[1].getX()+4,recta[1].getY()+4));
            }
        }
        for (int i=0;i<8; i++) {
            if(diag.esE(i)) {
                //para cada elemento dibujo un símbolo indicativo
                for(int j=0; j<diag.nElementos(i); j++) {
                    // The symbol's baseline is placed at the bottom of the box (y + 8).
                    g2.drawString("\u2297",(int) diag.getElemento(i, j).getX(),(int) diag.getElemento(i, j).getY()+8);
                }
            }
        }
        //pone nombre a los círculos
        g2.drawString("C1", xbase+15,ybase+18);
        g2.drawString("C2", xbase+127,ybase+18);
        g2.drawString("C3", xbase+110,ybase+130);
        //dibuja el rectangulo
        g2.draw(rect);
        //dibuja los círculos
        g2.draw(circ1);
        g2.draw(circ2);
        g2.draw(circ3);
    }
    
    
    /**Introduce un diagrama al panel y la repinta
     *@param d diagrama a dibujar
     */
    public void setDiag(Diagrama d) {
        diag=d;
        repaint();
    }
    
    /**
     *@return diag diagrama del panel
     */
    public Diagrama getDiag() {
        return diag;
    }
    
    /**Cuando he descubierto dos elementos entre los que se ha de formar una línea
     *la introduce en el diagrama
     */
    private void agruparLineas() {
        //calculo con qué otra línea puede unir, si con alguna se une si no, hago una nueva
        boolean agregada=false;
        //si es necesario cambio el orden de los extremos para que se una bien con la otra línea
        Elemento[] recta= new Elemento[2];
        // The segment stores copies of the endpoints, independent of linea.
        recta[0]=new Elemento(linea[0].getX(), linea[0].getY(), linea[0].getWidth(), linea[0].getHeight(),linea[0].getRegion());
        recta[1]=new Elemento(linea[1].getX(), linea[1].getY(), linea[1].getWidth(), linea[1].getHeight(),linea[1].getRegion());
        // Breaks out of both loops on the first shared endpoint. A segment joins at most one
        // existing general line.
        outerloop:
        for(int i=0; i<diag.nGLineas()&&!agregada; i++) {
            ArrayList tempList=diag.getGLineas(i);
            //si tiene un extremo en común con alguna otra...
            for(int j=0; j<(tempList.size()); j++) {
                // Segments in a general line form a chain where each segment's end equals the next
                // one's start. Each case below orients the new segment and inserts it to keep that
                // chain.
                Elemento[] temp=(Elemento[])tempList.get(j);
                //cojo un punto de la recta que se quiere poner y le miro a ver si no tiene un extremo en comun con alguna que ya esté
                if (recta[0].equals(temp[0])) {
                    //le cambio la posicion para que quede bien
                    Elemento e=recta[0];
                    recta[0]=recta[1];
                    recta[1]=e;
                    diag.addLinea(i,j,recta);
                    agregada=true;
                    break outerloop;
                }
                // Existing (.., A) followed by new (A, B): inserted after j.
                if(recta[0].equals(temp[1])) {
                    //recta[0], es igual a otro extremo, la sitúo justo a continuacion
                    diag.addLinea(i,j+1, recta);
                    agregada=true;
                    break outerloop;
                }
                // New (B, A) followed by existing (A, ..): inserted before j.
                if(recta[1].equals(temp[0])) {
                    //recta[1], es igual a otro extremo, la sitúo justo antes
                    diag.addLinea(i,j, recta);
                    agregada=true;
                    break outerloop;
                }
                // After swapping, (A, B) follows the existing (.., A).
                if(recta[1].equals(temp[1])) {
                    //le cambio la posicion para que quede bien
                    Elemento e=recta[0];
                    recta[0]=recta[1];
                    recta[1]=e;
                    diag.addLinea(i, j+1, recta);
                    agregada=true;
                    break outerloop;
                }
                
            }
            
        }
        // No shared endpoint: the segment starts a new general line at the end.
        if (!agregada) {
            //Si no tiene un punto en común con ninguna se pone como una línea más de las que ya hay
            diag.addGLineas(new ArrayList());
            diag.addLinea(diag.nGLineas()-1, recta);
        }
    }
    
    
    private void initComponents() {//GEN-BEGIN:initComponents
        setLayout(new java.awt.BorderLayout());

        setBorder(new javax.swing.border.TitledBorder(new javax.swing.border.LineBorder(new java.awt.Color(0, 0, 0)), titulo));
        setDebugGraphicsOptions(javax.swing.DebugGraphics.NONE_OPTION);
        setOpaque(false);
        setPreferredSize(new java.awt.Dimension(250, 250));
        addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                formMousePressed(evt);
            }
        });

    }//GEN-END:initComponents
    
    //evento de pulsar el ratón, marcado de regiones vacías, elementos, líneas o borrado
    private void formMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_formMousePressed
        x=evt.getX();
        y=evt.getY();
        //compruebo si está dentro de alguna región
        for(int i=0; i<8; i++) {
            if (reg[i].contains(x,y)) {
                // Every editing option first discards a computed solution, because it no longer
                // matches the diagrams.
                switch (dF.getOpcion()) {

                    case VACIO:
                        //marcar las regiones donde no se han de poner elementos
                        if(dF.haySolucion()) {
                            //si ya se había calculado la solución la borro
                            dF.borrarSolucion();
                        }
                        //indico en la región regiones que es vacía
                        diag.setV(i,true);
                        break;
                    case ELEMENTO:
                        //introducir un elemento
                        if(dF.haySolucion()) {
                            //si ya se había calculado la solución la borro
                            dF.borrarSolucion();
                        }
                        // An 8x8 box centred on the click, e.g. a click at (100,120) gives a box
                        // at (96,116).
                        Elemento eTemp= new Elemento(x-4, y-4, 8, 8, i);
                        //incluyo el elemento a la lista
                        diag.addElemento(i, eTemp);
                        //indico en la región elementos que hay al menos un elemento
                        diag.setE(i, true);
                        break;
                    case LINEA:
                        //unir líneas
                        if(dF.haySolucion()) {
                            //si ya se había calculado la solución la borro
                            dF.borrarSolucion();
                        }
                        //buscar el elemento sobre el que se ha pulsado
                        for(int j=0; j<diag.nElementos(i); j++) {
                            // A line can start or end only on an existing element that contains
                            // the click.
                            if(diag.getElemento(i,j).contains(x,y)) {
                                //el punto está dentro del elemento j
                                if(!mediaLinea) {
                                    //primer elemento marcado
                                    linea[0]=new Elemento(diag.getElemento(i,j).getX(),diag.getElemento(i,j).getY(),8,8,i);
                                    mediaLinea=true;
                                } else if(mediaLinea&&(!reg[i].contains(linea[0].getX()+4, linea[0].getY()+4)||!reg[i].contains(x,y))) {
                                    //segundo elemento, en una región distinta a la del primero
                                    linea[1]=new Elemento(diag.getElemento(i,j).getX(),diag.getElemento(i,j).getY(),8,8,i);
                                    // The second click is accepted only when it is outside the
                                    // region holding the first element's centre (+4 from its
                                    // corner). Otherwise the half-made line keeps waiting.
                                    mediaLinea=false;
                                    //Ahora tengo que ponerla sí o sí en algun lado
                                    agruparLineas();
                                    linea[0]=new Elemento();
                                    linea[1]=new Elemento();
                                }
                            }
                        }
                        break;
                    case BORRAR:
                        //borrar los elementos
                        if(dF.haySolucion()) {
                            //si ya se había calculado la solución la borro
                            dF.borrarSolucion();
                        }
                        //indico que no hay vacio
                        diag.setV(i,false);
                        //indico que la región no tiene elementos
                        diag.setE(i, false);
                        //borro las líneas que los unian, suponiendo que todos los elementos de una misma región estan unidos por una misma línea general del diagrama
                        for(int j=0; j<diag.nGLineas(); j++) {
                            ArrayList lTemp=diag.getGLineas(j);
                            for(int k=0; k<lTemp.size(); k++) {
                                Elemento tempL[]=(Elemento[])lTemp.get(k);
                                // Endpoint centres (+4) are tested, so every segment touching the
                                // cleared region is removed from all general lines.
                                if(reg[i].contains(tempL[0].getX()+4,tempL[0].getY()+4)||reg[i].contains(tempL[1].getX()+4,tempL[1].getY()+4)) {
                                    //si uno de los dos esta en dicha región
                                    lTemp.remove(tempL);
                                    // Steps back because removal shifts the later segments down by
                                    // one.
                                    k--;
                                }
                            }
                        }
                        // Elements are removed after the lines, because the line test uses only
                        // segment coordinates.
                        diag.vaciarElemento(i);
                        break;
                }
            }
        }
        //lo repinto
        repaint();
        // -1 marks that no click is pending.
        x=-1; //se descarta la posición del ratón
        y=-1;
    }//GEN-LAST:event_formMousePressed
    
}
