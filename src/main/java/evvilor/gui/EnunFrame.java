package evvilor.gui;

import evvilor.diagrama.Diagrama;

import java.util.TreeSet;

import javax.swing.JInternalFrame;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

/**Base de las ventanas de enunciado (EnunFrameTC, EnunFrameLPM y EnunFrameLN): los botones para
 * traducir el enunciado y para comprobar con él los diagramas dibujados.
 */
abstract class EnunFrame extends JInternalFrame {
    Principal princ; //ventana principal
    Diagrama diag[]; //diagramas hipotesis+conclusion negada
    static final String[] PROPOSICIONES={"Hipótesis 1", "Hipótesis 2", "Conclusión"};
    static final String[] DIAGRAMAS={"Hipótesis 1", "Hipótesis 2", "Conclusión negada"};
    
    /**
     * La subclase añade después su panel en el centro y llama a pack().
     */
    EnunFrame(Principal p, Diagrama[] d, String titulo) {
        princ=p;
        diag=d;
        initComponents(titulo);
        // Debajo de la ventana Diagramas, que ocupa los 300 pixels de arriba.
        setLocation(0, 300);
    }
    
    private void initComponents(String titulo) {
        jPanelBotones = new javax.swing.JPanel();
        jButtonTraducir = new javax.swing.JButton();
        jButtonComprobar = new javax.swing.JButton();
        
        setClosable(true);
        setDefaultCloseOperation(javax.swing.WindowConstants.HIDE_ON_CLOSE);
        setIconifiable(true);
        setResizable(true);
        setTitle(titulo);
        setPreferredSize(new java.awt.Dimension(790, 340));
        addComponentListener(new java.awt.event.ComponentAdapter() {
            public void componentHidden(java.awt.event.ComponentEvent evt) {
                formComponentHidden(evt);
            }
        });
        
        jPanelBotones.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.RIGHT));
        jButtonTraducir.setText("Traducir");
        jButtonTraducir.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonTraducirActionPerformed(evt);
            }
        });
        jPanelBotones.add(jButtonTraducir);
        
        jButtonComprobar.setText("Comprobar diagramas");
        jButtonComprobar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonComprobarActionPerformed(evt);
            }
        });
        jPanelBotones.add(jButtonComprobar);
        
        getContentPane().add(jPanelBotones, java.awt.BorderLayout.SOUTH);
    }
    
    /**
     * HIDE_ON_CLOSE solo oculta la ventana: se vacía para que al volver a abrirla empiece vacía.
     */
    private void formComponentHidden(java.awt.event.ComponentEvent evt) {
        limpiar();
        princ.enunClosed();
    }
    
    private void jButtonTraducirActionPerformed(java.awt.event.ActionEvent evt) {
        traducir();
    }
    
    private void jButtonComprobarActionPerformed(java.awt.event.ActionEvent evt) {
        traducir();
        TreeSet parts[]=getEnunParts();
        boolean accion[]=new boolean[3];
        String errores[]=new String[3];
        for(int i=0; i<3; i++) {
            if(parts[i]!=null) {
                accion[i]=getAccionDibujo(i);
            }
            errores[i]=textoError(getErrores(i));
        }
        // Los diagramas que muestra ahora la ventana Diagramas, también tras abrir un fichero.
        diag=princ.diag;
        JOptionPane.showMessageDialog(this, comprobar(parts, accion, errores, diag), "Comprobar diagramas", JOptionPane.INFORMATION_MESSAGE);
    }
    
    /**
     * Crea un enunciado nuevo con los datos de la ventana (los errores que guarda no se borran
     * nunca) y muestra su traducción.
     */
    abstract void traducir();
    
    /**
     *@return las regiones de cada proposición del último enunciado traducido
     */
    abstract TreeSet[] getEnunParts();
    
    /**
     *@return la acción de dibujo de la proposición i, tras getEnunParts
     */
    abstract boolean getAccionDibujo(int i);
    
    /**
     *@return los errores de la fórmula i
     */
    abstract String[] getErrores(int i);
    
    /**Vacía todos los campos de la ventana
     */
    abstract void limpiar();
    
    /**
     * Escribe un texto en un campo de resultado y deja visible su principio
     */
    static void mostrar(JTextField campo, String texto) {
        campo.setText(texto);
        campo.setCaretPosition(0);
    }
    
    /**
     *@param errores error de análisis y error de token de una fórmula, como los da getErrores
     *@return el texto del error, o null si no hay ninguno
     */
    static String textoError(String[] errores) {
        return (errores[0]!=null) ? errores[0] : errores[1];
    }
    
    /**
     * Compara los diagramas dibujados con las regiones que nombra cada proposición. El diagrama 2
     * es la conclusión negada, así que la acción de dibujo de la conclusión se niega.
     *@param parts regiones de cada proposición, null si la fórmula está vacía o tiene errores
     *@param accion acción de dibujo de cada proposición (true sombrear, false elementos)
     *@param errores error de cada fórmula o null
     *@param d diagramas que muestra ahora la ventana Diagramas
     *@return mensaje con el resultado de cada diagrama
     */
    static String comprobar(TreeSet[] parts, boolean[] accion, String[] errores, Diagrama[] d) {
        StringBuffer mensaje=new StringBuffer();
        for(int i=0; i<3; i++) {
            mensaje.append(DIAGRAMAS[i]+": ");
            if(parts[i]==null) {
                mensaje.append((errores[i]!=null) ? "error en la fórmula\n"+errores[i] : "no hay fórmula");
            } else {
                TreeSet dibujo=d[i].getDiagParts();
                boolean esperada=(i==2) ? !accion[i] : accion[i];
                boolean correcto=parts[i].equals(dibujo) && esperada==d[i].getAccionDibujo();
                mensaje.append(correcto ? "correcto" : "incorrecto");
            }
            mensaje.append("\n");
        }
        return mensaje.toString();
    }
    
    
    // Variables declaration
    private javax.swing.JButton jButtonComprobar;
    private javax.swing.JButton jButtonTraducir;
    private javax.swing.JPanel jPanelBotones;
    // End of variables declaration
    
}
