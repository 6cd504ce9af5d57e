/*
 * Builds the center panel shared by the formula-based statement windows: a field for each of the
 * three circle variables C1 to C3, a formula field and a read-only translation field for each of
 * the three propositions, and a row of buttons that type the language's symbols. The superclass
 * constructor runs first and adds the bottom button bar, then this constructor adds the grid and
 * packs. A focus listener keeps ultimaFormula pointing at the formula field edited last, and the
 * symbol buttons insert their text there. Subclasses read the fields in traducir and write results
 * back through mostrarTraduccion.
 */
package evvilor.gui;

import evvilor.diagrama.Diagrama;

import java.awt.GridBagConstraints;

import javax.swing.JTextField;

/**Base de las ventanas de enunciado con fórmulas (EnunFrameTC y EnunFrameLPM): tres variables, dos
 * hipótesis y una conclusión, botones para los símbolos del lenguaje y la traducción de cada
 * fórmula.
 */
abstract class EnunFrameFormulas extends EnunFrame {
    /**
     * Not null after construction, so a symbol button always has a field to write into, even
     * before any formula field has had focus.
     */
    JTextField ultimaFormula; //campo de fórmula editado por última vez, donde escriben los símbolos
    
    EnunFrameFormulas(Principal p, Diagrama[] d, String titulo, String[] simbolos, String traduccion) {
        // EnunFrame's own initComponents is private, so it is not overridden by the one here; it
        // adds the buttons to the SOUTH area before this class adds its panel to the CENTER.
        super(p, d, titulo);
        initComponents(simbolos, traduccion);
        // Must come after initComponents, which is where the formula field array is created.
        ultimaFormula=jTextFieldFormula[0];
    }
    
    private void initComponents(String[] simbolos, String traduccion) {
        jPanel1 = new javax.swing.JPanel();
        jPanelSimbolos = new javax.swing.JPanel();
        jTextFieldVariable = new javax.swing.JTextField[3];
        jTextFieldFormula = new javax.swing.JTextField[3];
        jTextFieldTraduccion = new javax.swing.JTextField[3];
        
        jPanel1.setLayout(new java.awt.GridBagLayout());
        GridBagConstraints c = new GridBagConstraints();
        c.insets = new java.awt.Insets(3, 5, 3, 5);
        c.fill = GridBagConstraints.HORIZONTAL;
        // gridx stays RELATIVE on this row, so the label and the variables panel are placed one
        // after the other.
        c.gridy = 0;
        jPanel1.add(new javax.swing.JLabel("Variables"), c);
        javax.swing.JPanel jPanelVariables = new javax.swing.JPanel(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 5, 0));
        for(int i=0; i<3; i++) {
            jTextFieldVariable[i] = new javax.swing.JTextField(6);
            jPanelVariables.add(new javax.swing.JLabel("C"+(i+1)));
            jPanelVariables.add(jTextFieldVariable[i]);
        }
        c.gridwidth = 2;
        jPanel1.add(jPanelVariables, c);
        c.gridwidth = 1;
        // The header row starts at column 1, so the labels sit above the formula and translation
        // columns and column 0 is left for the proposition names.
        c.gridy = 1;
        c.gridx = 1;
        jPanel1.add(new javax.swing.JLabel("Fórmula"), c);
        c.gridx = 2;
        jPanel1.add(new javax.swing.JLabel(traduccion), c);
        // Every component added from here on gets weightx 1, so the proposition rows and the
        // symbols panel take the extra width when the window is enlarged.
        c.weightx = 1;
        for(int i=0; i<3; i++) {
            jTextFieldFormula[i] = new javax.swing.JTextField(20);
            jTextFieldFormula[i].addFocusListener(new java.awt.event.FocusAdapter() {
                public void focusGained(java.awt.event.FocusEvent evt) {
                    // The symbol buttons cannot take focus, so the field that gained focus last is
                    // still the one being edited when a symbol is pressed.
                    ultimaFormula=(JTextField)evt.getComponent();
                }
            });
            jTextFieldTraduccion[i] = new javax.swing.JTextField(20);
            // Written only by the program, through mostrar.
            jTextFieldTraduccion[i].setEditable(false);
            // Proposition i goes on row i+2, below the variables row and the header row.
            c.gridy = i+2;
            c.gridx = 0;
            jPanel1.add(new javax.swing.JLabel(PROPOSICIONES[i]), c);
            c.gridx = 1;
            jPanel1.add(jTextFieldFormula[i], c);
            c.gridx = 2;
            jPanel1.add(jTextFieldTraduccion[i], c);
        }
        
        // Los símbolos que no están en el teclado se escriben con estos botones.
        jPanelSimbolos.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT));
        for(int i=0; i<simbolos.length; i++) {
            javax.swing.JButton jButtonSimbolo = new javax.swing.JButton(simbolos[i]);
            // Without this, clicking the button would take focus away from the formula field, and
            // the user would have to click back into it.
            jButtonSimbolo.setFocusable(false);
            jButtonSimbolo.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent evt) {
                    jButtonSimboloActionPerformed(evt);
                }
            });
            jPanelSimbolos.add(jButtonSimbolo);
        }
        // Row 5, spanning all three columns under the propositions.
        c.gridy = 5;
        c.gridx = 0;
        c.gridwidth = 3;
        jPanel1.add(jPanelSimbolos, c);
        
        getContentPane().add(jPanel1, java.awt.BorderLayout.CENTER);
        
        pack();
    }
    
    private void jButtonSimboloActionPerformed(java.awt.event.ActionEvent evt) {
        // Inserts at the caret or replaces the selected text. For example, with "AB" and the caret
        // after A, pressing ⋂ gives "A⋂B".
        ultimaFormula.replaceSelection(((javax.swing.JButton)evt.getSource()).getText());
        // Gives focus back to the field so that typing continues where the symbol was inserted.
        ultimaFormula.requestFocusInWindow();
    }
    
    /**
     * Muestra en la ventana la traducción de la fórmula i, o su error si no se ha podido analizar
     */
    void mostrarTraduccion(int i, String texto) {
        // A parse error is chosen before a token error, and either one is shown instead of the
        // translation.
        String error=textoError(getErrores(i));
        mostrar(jTextFieldTraduccion[i], (error!=null) ? error : texto);
    }
    
    /**
     *@return las tres fórmulas: hipótesis 1, hipótesis 2 y conclusión
     */
    public String[] getHipotesis() {
        String h[]=new String[3];
        for(int i=0; i<3; i++) {
            h[i]=jTextFieldFormula[i].getText();
        }
        return h;
    }
    
    /**
     * h needs at least three entries. Only the formulas change; the translation fields keep their
     * old text.
     */
    public void setHipotesis(String[] h) {
        for(int i=0; i<3; i++) {
            jTextFieldFormula[i].setText(h[i]);
        }
    }
    
    /**
     *@return los nombres de las variables de los círculos C1, C2 y C3
     */
    public String[] getVariables() {
        String v[]=new String[3];
        for(int i=0; i<3; i++) {
            v[i]=jTextFieldVariable[i].getText();
        }
        return v;
    }
    
    public void setVariables(String[] v) {
        for(int i=0; i<3; i++) {
            jTextFieldVariable[i].setText(v[i]);
        }
    }
    
    /**
     * Called by EnunFrame when the window is hidden. ultimaFormula is left as it is.
     */
    void limpiar() {
        for(int i=0; i<3; i++) {
            jTextFieldVariable[i].setText("");
            jTextFieldFormula[i].setText("");
            jTextFieldTraduccion[i].setText("");
        }
    }
    
    
    // Variables declaration
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanelSimbolos;
    /**
     * Package-visible so that the subclasses read the formula texts directly in traducir.
     */
    javax.swing.JTextField[] jTextFieldFormula;
    private javax.swing.JTextField[] jTextFieldTraduccion;
    private javax.swing.JTextField[] jTextFieldVariable;
    // End of variables declaration
    
}
