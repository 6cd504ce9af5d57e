package evvilor.gui;

import evvilor.diagrama.Diagrama;
import evvilor.enunciado.EnunciadoLN;
import evvilor.enunciado.Termino;

import java.awt.GridBagConstraints;
import java.util.TreeSet;

/**Representa la ventana del enunciado en lenguaje natural: los tres términos, la forma (A, E, I, O)
 * de cada proposición y la figura del silogismo. Muestra cada proposición como frase, en LPM y en
 * TC, y comprueba los diagramas dibujados.
 */
public class EnunFrameLN extends EnunFrame {
    EnunciadoLN enunLN; //enunciado construido con los datos de la ventana
    static final String[] TERMINOS={"Sujeto (S, C1)", "Predicado (P, C2)", "Término medio (M, C3)"};
    static final String[] FORMAS={"A", "E", "I", "O"};
    // Cuantificador y conector de cada forma, como los compara ProposicionLN
    static final String[] CUANTIFICADORES={"Todo ", "Ningún ", "Algún ", "Algún "};
    static final String[] CONECTORES={" es ", " es ", " es ", " no es "};
    
    /** Creates new form EnunFrameLN */
    public EnunFrameLN(EnunciadoLN e, Principal p, Diagrama[] d) {
        super(p, d, "Enunciado en lenguaje natural");
        enunLN=e;
        initComponents();
    }
    
    private void initComponents() {
        jPanel1 = new javax.swing.JPanel();
        jTextFieldTermino = new javax.swing.JTextField[3];
        jComboBoxForma = new javax.swing.JComboBox[3];
        jComboBoxFigura = new javax.swing.JComboBox(new String[] {"1", "2", "3", "4"});
        jTextFieldLN = new javax.swing.JTextField[3];
        jTextFieldLPM = new javax.swing.JTextField[3];
        jTextFieldTC = new javax.swing.JTextField[3];
        
        jPanel1.setLayout(new java.awt.GridBagLayout());
        GridBagConstraints c = new GridBagConstraints();
        c.insets = new java.awt.Insets(3, 5, 3, 5);
        c.fill = GridBagConstraints.HORIZONTAL;
        for(int i=0; i<3; i++) {
            jTextFieldTermino[i] = new javax.swing.JTextField(12);
            c.gridy = i;
            c.gridx = 0;
            c.gridwidth = 1;
            jPanel1.add(new javax.swing.JLabel(TERMINOS[i]), c);
            c.gridx = 1;
            c.gridwidth = 2;
            jPanel1.add(jTextFieldTermino[i], c);
        }
        c.gridwidth = 1;
        c.gridy = 3;
        c.gridx = 0;
        jPanel1.add(new javax.swing.JLabel("Figura"), c);
        c.gridx = 1;
        jPanel1.add(jComboBoxFigura, c);
        String cabecera[]={"Forma", "Proposición", "LPM", "TC"};
        c.gridy = 4;
        for(int j=0; j<4; j++) {
            c.gridx = j+1;
            jPanel1.add(new javax.swing.JLabel(cabecera[j]), c);
        }
        for(int i=0; i<3; i++) {
            jComboBoxForma[i] = new javax.swing.JComboBox(FORMAS);
            jTextFieldLN[i] = new javax.swing.JTextField(16);
            jTextFieldLPM[i] = new javax.swing.JTextField(12);
            jTextFieldTC[i] = new javax.swing.JTextField(8);
            jTextFieldLN[i].setEditable(false);
            jTextFieldLPM[i].setEditable(false);
            jTextFieldTC[i].setEditable(false);
            c.gridy = i+5;
            c.gridx = 0;
            c.weightx = 0;
            jPanel1.add(new javax.swing.JLabel(PROPOSICIONES[i]), c);
            c.gridx = 1;
            jPanel1.add(jComboBoxForma[i], c);
            c.weightx = 1;
            c.gridx = 2;
            jPanel1.add(jTextFieldLN[i], c);
            c.gridx = 3;
            jPanel1.add(jTextFieldLPM[i], c);
            c.gridx = 4;
            jPanel1.add(jTextFieldTC[i], c);
        }
        
        getContentPane().add(jPanel1, java.awt.BorderLayout.CENTER);
        
        pack();
    }
    
    /**
     * Crea un enunciado nuevo con los datos de la ventana y muestra cada proposición como frase,
     * en LPM y en TC. La hipótesis 1 une M y P, la hipótesis 2 une S y M y la conclusión S y P,
     * en el orden que da la figura: 1: M-P, S-M; 2: P-M, S-M; 3: M-P, M-S; 4: P-M, M-S.
     */
    void traducir() {
        enunLN=new EnunciadoLN(3, 3);
        enunLN.setTerms(new String[] {"S", "P", "M"}, getTerminos());
        Termino s=enunLN.getTermAt(0);
        Termino p=enunLN.getTermAt(1);
        Termino m=enunLN.getTermAt(2);
        int figura=jComboBoxFigura.getSelectedIndex()+1;
        Termino pares[][]={
            (figura==1 || figura==3) ? new Termino[] {m, p} : new Termino[] {p, m},
            (figura<=2) ? new Termino[] {s, m} : new Termino[] {m, s},
            {s, p}
        };
        for(int i=0; i<3; i++) {
            int forma=jComboBoxForma[i].getSelectedIndex();
            enunLN.setPropAt(i, CUANTIFICADORES[forma], pares[i][0], CONECTORES[forma], pares[i][1]);
        }
        enunLN.propsToLN();
        enunLN.propsToLPM();
        enunLN.propsToTC();
        for(int i=0; i<3; i++) {
            mostrar(jTextFieldLN[i], enunLN.getPropFormLN(i));
            mostrar(jTextFieldLPM[i], enunLN.getPropFormLPM(i));
            mostrar(jTextFieldTC[i], enunLN.getPropFormTC(i));
        }
    }
    
    TreeSet[] getEnunParts() {
        return enunLN.getEnunParts();
    }
    
    boolean getAccionDibujo(int i) {
        return enunLN.getPropAt(i).getAccionDibujo();
    }
    
    String[] getErrores(int i) {
        return enunLN.getErrores(i);
    }
    
    void limpiar() {
        limpiarFrameLN();
    }
    
    /**
     *@return los términos escritos: sujeto, predicado y término medio
     */
    public String[] getTerminos() {
        String t[]=new String[3];
        for(int i=0; i<3; i++) {
            t[i]=jTextFieldTermino[i].getText();
        }
        return t;
    }
    
    public void setTerminos(String[] t) {
        for(int i=0; i<3; i++) {
            jTextFieldTermino[i].setText(t[i]);
        }
    }
    
    /**
     *@return la forma ("A", "E", "I" u "O") de la hipótesis 1, la hipótesis 2 y la conclusión
     */
    public String[] getForma() {
        String f[]=new String[3];
        for(int i=0; i<3; i++) {
            f[i]=(String)jComboBoxForma[i].getSelectedItem();
        }
        return f;
    }
    
    public void setForma(String[] f) {
        for(int i=0; i<3; i++) {
            jComboBoxForma[i].setSelectedItem(f[i]);
        }
    }
    
    /**
     *@return la figura, de "1" a "4"
     */
    public String getFigura() {
        return (String)jComboBoxFigura.getSelectedItem();
    }
    
    public void setFigura(String f) {
        jComboBoxFigura.setSelectedItem(f);
    }
    
    /**Vacía todos los campos de la ventana
     */
    public void limpiarFrameLN() {
        for(int i=0; i<3; i++) {
            jTextFieldTermino[i].setText("");
            jComboBoxForma[i].setSelectedIndex(0);
            jTextFieldLN[i].setText("");
            jTextFieldLPM[i].setText("");
            jTextFieldTC[i].setText("");
        }
        jComboBoxFigura.setSelectedIndex(0);
    }
    
    
    // Variables declaration
    private javax.swing.JComboBox jComboBoxFigura;
    private javax.swing.JComboBox[] jComboBoxForma;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JTextField[] jTextFieldLN;
    private javax.swing.JTextField[] jTextFieldLPM;
    private javax.swing.JTextField[] jTextFieldTC;
    private javax.swing.JTextField[] jTextFieldTermino;
    // End of variables declaration
    
}
