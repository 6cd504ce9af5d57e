package evvilor.gui;

import evvilor.diagrama.DiagramaSol;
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

/**Representa el panel donde se mostrará la solución a un razonamiento
 *
 */
public class DiagSolucionPane extends JPanel {
    DiagramaSol diag; //diagrama con la solución
    Rectangle2D.Double rect;
    Ellipse2D.Double circ1, circ2, circ3;
    Ellipse2D.Double[] linea; //esquinas de la línea que se está formando
    Area[] reg; //regiones de cada diagrama
    Area c1, c2, c3; //círculos
    int r=75, l=150; //tamaño del círculo y del rectángulo unidad respectivamente
    int n=3; //número de círculos a pintar
    int xbase=50; //posición de las figuras
    int ybase=60;
    ArrayList vacioGL;
    String titulo; //título del panel
    
    
    /**Crea un nuevo panel para el diagrama solución
     */
    public DiagSolucionPane(DiagramaSol d, String t) {
        diag=d;
        titulo=new String(t);
        initComponents();
        reg=new Area[8];
        linea=new Ellipse2D.Double[2];
        linea[0]=new Ellipse2D.Double(0, 0, 0, 0);
        linea[1]=new Ellipse2D.Double(0, 0, 0, 0);
        rect=new Rectangle2D.Double();
        circ1=new Ellipse2D.Double();
        circ2=new Ellipse2D.Double();
        circ3=new Ellipse2D.Double();
        //se establecen los tamaños y posición de las figuras
        rect.setFrame(xbase, ybase, l, l);
        circ1.setFrame(xbase+13, ybase+17, r, r);
        circ2.setFrame(xbase+63, ybase+17, r, r);
        circ3.setFrame(xbase+38, ybase+62, r, r);
        c1=new Area(circ1);
        c2=new Area(circ2);
        c3=new Area(circ3);
        // Same geometry and region order as DiagPane, so region i means the same area in both
        // panes.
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
        // DiagramaSol receives these regions so that its region numbering matches what is drawn
        // here.
        diag.setRegiones(reg);
        
    }
    private void initComponents() {//GEN-BEGIN:initComponents
        setLayout(new java.awt.BorderLayout());

        setBorder(new javax.swing.border.TitledBorder(new javax.swing.border.LineBorder(new java.awt.Color(0, 0, 0)), titulo));
        setPreferredSize(new java.awt.Dimension(250, 250));
    }//GEN-END:initComponents
    
    /**
     * Paints the same layers as DiagPane (gray empty regions, then lines, then elements, then
     * outlines), with no circle labels. This pane has no mouse handling.
     */
    public void paintComponent(Graphics g) {
        super.paintComponent(g);
        Graphics2D g2=(Graphics2D) g;
        BasicStroke stroke= new BasicStroke(1.8f);
        g2.setStroke(stroke);
        
        //compruebo cuales son las regiones vacías
        for (int i=0;i<8; i++) {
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
                g2.draw(new Line2D.Double(recta[0].getX()+4,recta[0].getY()+4,recta[1].getX()+4,recta[1].getY()+4));
            }
        }
        for (int i=0;i<8; i++) {
            if(diag.esE(i)) {
                //para cada elemento dibujo un símbolo indicativo
                for(int j=0; (!diag.getElemento(i).isEmpty())&&j<diag.nElementos(i); j++) {
                    // The isEmpty check skips drawing when a region is marked as having elements
                    // but its list holds none.
                    g2.drawString("\u2297",(int) diag.getElemento(i, j).getX(),(int) diag.getElemento(i, j).getY()+8);
                }
            }
        }
        //dibuja el rectangulo
        g2.draw(rect);
        //dibuja los círculos
        g2.draw(circ1);
        g2.draw(circ2);
        g2.draw(circ3);
    }
    
}
