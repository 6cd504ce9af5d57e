/*
 * Shows a modal dialog where the user picks one of three statement languages for a new exercise
 * and hands that choice to the main window as a number. The constructor stores the Principal
 * window, then builds the form. Aceptar passes 1, 2 or 3 to main.createEjercicio, while Cancelar
 * passes nothing. Both buttons reset the choice to the first option and hide the dialog, so each
 * reopening starts from the same default.
 */
package evvilor.gui;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.EmptyBorder;

/**
 * Ventana que sirve para fijar el lenguaje del enunciado de un ejercicio.
 *
 */
public class SetEnun extends JDialog {

    /**
     * Receives the createEjercicio call and is dereferenced without a null check, so it must be
     * set before Aceptar is pressed.
     */
    Principal main; //Ventana principal

    private ButtonGroup buttonGroup1;
    private JButton jButtonAceptar;
    private JButton jButtonCancelar;
    private JLabel jLabel1;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JPanel jPanel3;
    private JRadioButton jRadioButton1;
    private JRadioButton jRadioButton2;
    private JRadioButton jRadioButton3;

    /** Crea un dialogo ventana SetEnun */
    public SetEnun(Principal p) {
        main = p;
        initComponents();
    }

    /**
     * Inicializa los componentes graficos de la ventana
     */
    private void initComponents() {

        // Grouping the three radio buttons makes them exclusive, so selecting one clears the
        // others.
        buttonGroup1 = new ButtonGroup();
        jPanel3 = new JPanel();
        jPanel1 = new JPanel();
        jLabel1 = new JLabel("Seleccione el lenguaje principal del enunciado \n y si éste tiene o no una conclusión:");
        jRadioButton1 = new JRadioButton();
        jRadioButton2 = new JRadioButton();
        jRadioButton3 = new JRadioButton();
        jPanel2 = new JPanel();
        jButtonAceptar = new JButton();
        jButtonCancelar = new JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Seleccionar lenguaje del enunciado");
        // Being modal, a call to setVisible(true) on this dialog does not return until one of the
        // buttons hides it.
        setModal(true);
        jPanel3.setLayout(new BorderLayout());

        jPanel1.setLayout(new BoxLayout(jPanel1, BoxLayout.Y_AXIS));

        jPanel1.setBorder(new EmptyBorder(new Insets(5, 30, 1, 1)));
        jPanel1.setMaximumSize(new Dimension(550, 150));
        jPanel1.setMinimumSize(new Dimension(550, 150));
        // Minimum, maximum and preferred sizes are all fixed at 550 by 150, so pack() gives the
        // options area that exact size.
        jPanel1.setPreferredSize(new Dimension(550, 150));
        // Rigid areas add fixed vertical gaps of 15 and 10 pixels above and below the label.
        jPanel1.add(Box.createRigidArea(new Dimension(0, 15)));
        jPanel1.add(jLabel1);

        jPanel1.add(Box.createRigidArea(new Dimension(0, 10)));

        buttonGroup1.add(jRadioButton1);
        // Preselecting the first option, together with the group, keeps exactly one option
        // selected at all times.
        jRadioButton1.setSelected(true);
        jRadioButton1.setText("Teoría de conjuntos");
        jPanel1.add(jRadioButton1);

        buttonGroup1.add(jRadioButton2);

        jRadioButton2.setText("Lógica de predicados monarios");
        jPanel1.add(jRadioButton2);

        buttonGroup1.add(jRadioButton3);

        jRadioButton3.setText("Lenguaje natural");
        jPanel1.add(jRadioButton3);

        jPanel3.add(jPanel1, BorderLayout.CENTER);

        getContentPane().add(jPanel3, BorderLayout.CENTER);

        // Right alignment places Aceptar and Cancelar together at the bottom right.
        jPanel2.setLayout(new FlowLayout(FlowLayout.RIGHT));

        jButtonAceptar.setText("Aceptar");
        jButtonAceptar.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                jButtonAceptarActionPerformed(evt);
            }
        });

        jPanel2.add(jButtonAceptar);

        jButtonCancelar.setText("Cancelar");
        jButtonCancelar.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                jButtonCancelarActionPerformed(evt);
            }
        });

        jPanel2.add(jButtonCancelar);

        getContentPane().add(jPanel2, BorderLayout.SOUTH);

        // pack() sizes the dialog from the preferred sizes, so it must run after every component
        // has been added.
        pack();
    }

    /**
     * Acciones a performar para el boton Cancelar
     * @param evt
     */
    private void jButtonCancelarActionPerformed(java.awt.event.ActionEvent evt) {

        // Cancelling also restores the default option, so the next opening does not show a
        // discarded choice.
        jRadioButton1.setSelected(true);
        // The dialog is hidden rather than disposed, so the same instance can be shown again.
        setVisible(false);
    }

    /**
     * Acciones a performar para el boton Aceptar
     * @param evt
     */
    private void jButtonAceptarActionPerformed(java.awt.event.ActionEvent evt) {

        // The three checks are independent, but the group ensures exactly one passes; for example,
        // choosing "Lenguaje natural" makes only the call createEjercicio(3).
        if (jRadioButton1.isSelected()) {
            main.createEjercicio(1);
        }
        if (jRadioButton2.isSelected()) {
            main.createEjercicio(2);
        }
        if (jRadioButton3.isSelected()) {
            main.createEjercicio(3);
        }
        // createEjercicio runs while the dialog is still visible, and only afterwards is the
        // default restored and the window hidden.
        jRadioButton1.setSelected(true);
        setVisible(false);
    }

}
