package evvilor.gui;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

import javax.swing.JInternalFrame;

/**
 * Representa una ventana de información de ayuda sobre el programa EvviLor
 */
public class AyudaFrame extends JInternalFrame {
    /**
     * URL of the help page, loaded from the classpath resource /ayuda/index.htm.
     */
    URL index;
        URLConnection con;
    /** Creates new form AyudaFrame */
    public AyudaFrame() {

        initComponents();        
        setLocation(0, 0);
        
                try {
                        // The resource's own URL, so the page loads from a folder or from a jar.
                        index= new URL(getClass().getResource("/ayuda/index.htm").toExternalForm());
                } catch (MalformedURLException urlE) {
                        System.out.println(urlE);
                }
                try {
                        con=index.openConnection();
                        // Loads the HTML into the read-only editor. On IOException the error is
                        // only printed and the frame stays blank.
                        jEditorPane1.setPage(index);
                } catch (IOException e) {
                        System.out.println(e);
                }
        
    }
    private void initComponents() {//GEN-BEGIN:initComponents
        jScrollPane1 = new javax.swing.JScrollPane(jEditorPane1);
        jEditorPane1 = new javax.swing.JEditorPane();

        setClosable(true);
        // HIDE_ON_CLOSE keeps the frame alive, so the same instance can be shown again.
        setDefaultCloseOperation(javax.swing.WindowConstants.HIDE_ON_CLOSE);
        setIconifiable(true);
        setMaximizable(true);
        setResizable(true);
        setTitle("Ayuda EvviLor 1.0");
        jEditorPane1.setEditable(false);
        jEditorPane1.setContentType("text/html");
        jScrollPane1.setViewportView(jEditorPane1);

        getContentPane().add(jScrollPane1, java.awt.BorderLayout.CENTER);

        pack();
    }//GEN-END:initComponents
    
    
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JEditorPane jEditorPane1;
    private javax.swing.JScrollPane jScrollPane1;
    // End of variables declaration//GEN-END:variables
    
}
