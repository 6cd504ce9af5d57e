/*
 * Builds the main window: a desktop pane holds internal frames for a diagram, for the three
 * statement types LN, TC and LPM, and for help, with menus and toolbars that drive them. Drawing
 * buttons pass a mode constant to the diagram frame or ask it to solve or clear the solution. The
 * file routines save and load statements as DataOutputStream UTF records in ".enu" files, and
 * diagrams as one serialized Diagrama array in ".dia" files. Loading a diagram checks each class
 * name with claseAdmitida. The enabled flags of buttons and menu items hold the shared state: the
 * create methods enable the drawing tools and Save and disable New and Open, and diagClosed and
 * enunClosed reverse this once the other kind of frame is also hidden.
 */
package evvilor.gui;

import evvilor.diagrama.Diagrama;
import evvilor.enunciado.EnunciadoLN;
import evvilor.enunciado.EnunciadoLPM;
import evvilor.enunciado.EnunciadoTC;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;

import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

/**
 * Clase principal Principal.
 * Es un JFrame que contiene un jDesktopPane y varios Internal Frames
 */

public class Principal extends JFrame{

    
    /**
     * Ventana de ayuda.
     */
    AyudaFrame helpFrame;
    
    /**
     * Ventana del diagrama.
     */
    DiagFrame dFrame;
    
    /**
     * Ventana del Frame con el enunciado de LN.
     */
    EnunFrameLN eFrameLN;

    /**
     * Ventana del Frame con el enunciado de TC.
     */
    EnunFrameTC eFrameTC;
    
    /**
     * Ventana del Frame con el enunciado de LPM.
     */
    EnunFrameLPM eFrameLPM;
    
    /**
     * Dialogo del tipo de ejercicio
     */
    SetEnun setEnun;
    
    /**
     * Enunciado de TC.
     */
    EnunciadoTC enunTC;
    
    /**
     * Enunciado de LPM.
     */
    EnunciadoLPM enunLPM;
    
    /**
     * Enunciado de LN.
     */
    EnunciadoLN enunLN;
    
    /**
     * Array con los diagramas
     */
    Diagrama[] diag;
    
    /**
     * FileFilter para enunciados
     */
    EnunFileFilter filtroEnun;
    
    /**
     * FileFilter para diagramas
     */
    DiagFileFilter filtroDiag;
    
    
    // VARIABLES PARA EL DIAGRSMA
    
    final int VACIO = 1;
    /**
     * Together with VACIO, these are the four drawing modes that the drawing toolbar handlers pass
     * to dFrame.setOpcion, one value per button; they must stay distinct from each other.
     */
    final int ELEMENTO = 2;
    final int LINEA = 3;
    final int BORRAR = 4;
    
    
    //JMenu js
    private javax.swing.JCheckBoxMenuItem jCheckBoxMenuItemArchivo;
    private javax.swing.JCheckBoxMenuItem jCheckBoxMenuItemDibujo;
    private javax.swing.JCheckBoxMenuItem jCheckBoxMenuItemEdicion;
    private javax.swing.JMenu jMenuAyuda;
    private javax.swing.JMenu jMenuArchivo;
    private javax.swing.JMenuBar jMenuBar;
    private javax.swing.JMenu jMenuBarrasDeHerramientas;
    private javax.swing.JMenuItem jMenuItemAbrirDiagrama;
    private javax.swing.JMenuItem jMenuItemAcercaDe;
    private javax.swing.JMenuItem jMenuItemAbrirEnunciado;
    private javax.swing.JMenuItem jMenuItemGuardarEnunciado;
    private javax.swing.JMenuItem jMenuItemGuardarDiagrama;
    private javax.swing.JMenuItem jMenuItemNuevoDiagrama;
    private javax.swing.JMenuItem jMenuItemNuevoEnunciado;
    private javax.swing.JMenuItem jMenuItemCopiar;
    private javax.swing.JMenuItem jMenuItemCortar;
    private javax.swing.JMenuItem jMenuItemPegar;
    private javax.swing.JMenu jMenuEdicion;
    private javax.swing.JMenu jMenuVer;
    private javax.swing.JMenuItem jMenuItemContenidosDeAyuda;
    private javax.swing.JMenuItem jMenuItemSalir;

    //JsToolBar:
    private javax.swing.JToolBar jToolBarEdicion;
    private javax.swing.JToolBar jToolBarArchivo;
    private javax.swing.JToolBar jToolBarDibujo;

    
    //JButton Edicion
    private javax.swing.JButton jButtonCopiar;
    private javax.swing.JButton jButtonCortar;
    private javax.swing.JButton jButtonPegar;
    
    //JButton Archivo
    private javax.swing.JButton jButtonAbrir;
    private javax.swing.JButton jButtonGuardar;
    private javax.swing.JButton jButtonNuevo;
    
    //JButton Dibujo
    private javax.swing.JButton jButtonVacio;
    private javax.swing.JButton jButtonElemento;
    private javax.swing.JButton jButtonLinea;
    private javax.swing.JButton jButtonBorrar;
    private javax.swing.JButton jButtonResolver;
    private javax.swing.JButton jButtonBorrarSolucion;


    
    //Separadores
    private javax.swing.JSeparator jSeparator1;
    private javax.swing.JSeparator jSeparator2;
    private javax.swing.JSeparator jSeparator3;
    
    private javax.swing.JPanel jPanel1;
    /**
     * Holds every internal frame. They are added once in initComponents, and the handlers below
     * only change their visibility and selection.
     */
    private javax.swing.JDesktopPane jDesktopPane;

    // Lectura y escritura en disco de ficheros
    private javax.swing.JFileChooser jFileChooser1;
    
    
    /**
     * Constructor del frame Principal
     */
    
    public Principal() {
         // All construction happens in initComponents, so the window is fully built, but not
         // visible, when the constructor returns.
         initComponents();
    }

    /**
     * Inicializa todos los componentes de la ventana Principal
     */
    
    private void initComponents() {

        //-----ESTA ES LA INICIALIZACION DE TODOS LOS FRAMES ANEXOS-----	

        jFileChooser1 = new JFileChooser();
        jDesktopPane = new javax.swing.JDesktopPane();
        // The internal frames are built before any toolbar or menu. No field has been assigned to
        // enunLN, enunTC, enunLPM or diag yet, so the statement frames receive null for those
        // arguments here.
        dFrame=new DiagFrame(this);
        eFrameLN=new EnunFrameLN(enunLN,this,diag);
        eFrameTC=new EnunFrameTC(enunTC,this,diag);
        eFrameLPM=new EnunFrameLPM(enunLPM,this,diag);
        helpFrame=new AyudaFrame();
        setEnun=new SetEnun(this);
        filtroEnun=new EnunFileFilter();
        filtroDiag=new DiagFileFilter();
        // The frames are added to the desktop but stay hidden. They appear only through the
        // createInternalFrame methods or, for help, the F1 menu item.
        jDesktopPane.add(eFrameLN);
        jDesktopPane.add(eFrameTC);
        jDesktopPane.add(eFrameLPM);
        jDesktopPane.add(dFrame);
        jDesktopPane.add(helpFrame);

        //-----ESTA ES LA INICIALIZACION DE TODOS LOS FRAMES ANEXOS-----
        
        jPanel1 = new javax.swing.JPanel();
        jToolBarArchivo = new javax.swing.JToolBar();
        jButtonNuevo = new javax.swing.JButton();
        jButtonAbrir = new javax.swing.JButton();
        jButtonGuardar = new javax.swing.JButton();
        jToolBarEdicion = new javax.swing.JToolBar();
        
        // Estas acciones son las propias acciones del Text.
        jButtonCortar = new javax.swing.JButton(new javax.swing.text.DefaultEditorKit.CutAction());
        jButtonCortar.setText("");
        
        jButtonCopiar = new javax.swing.JButton(new javax.swing.text.DefaultEditorKit.CopyAction());
        jButtonCopiar.setText("");
        
        jButtonPegar = new javax.swing.JButton(new javax.swing.text.DefaultEditorKit.PasteAction());
        jButtonPegar.setText("");
        
        jToolBarDibujo = new javax.swing.JToolBar();
        // These two drawing buttons use a text glyph rather than an icon. The fixed 23x23 sizes
        // set below keep them the same size as the icon buttons in the same toolbar.
        jButtonVacio = new javax.swing.JButton("\u2588");

        jButtonElemento = new javax.swing.JButton("\u2297");

        jButtonLinea = new javax.swing.JButton();
        jButtonBorrar = new javax.swing.JButton();
        jButtonResolver = new javax.swing.JButton();
        jButtonBorrarSolucion = new javax.swing.JButton();
        jMenuBar = new javax.swing.JMenuBar();
        jMenuArchivo = new javax.swing.JMenu();
        jMenuItemNuevoEnunciado = new javax.swing.JMenuItem();
        jMenuItemNuevoDiagrama = new javax.swing.JMenuItem();
        jSeparator1 = new javax.swing.JSeparator();
        jMenuItemAbrirEnunciado = new javax.swing.JMenuItem();
        jMenuItemAbrirDiagrama = new javax.swing.JMenuItem();
        jSeparator2 = new javax.swing.JSeparator();
        jMenuItemGuardarEnunciado = new javax.swing.JMenuItem();
        jMenuItemGuardarDiagrama = new javax.swing.JMenuItem();
        jSeparator3 = new javax.swing.JSeparator();
        jMenuItemSalir = new javax.swing.JMenuItem();
        
        // Estas acciones son las propias acciones del Text.
        jMenuEdicion = new javax.swing.JMenu();
        jMenuItemCortar = new javax.swing.JMenuItem(new javax.swing.text.DefaultEditorKit.CutAction());
        jMenuItemCopiar = new javax.swing.JMenuItem(new javax.swing.text.DefaultEditorKit.CopyAction());
        jMenuItemPegar = new javax.swing.JMenuItem(new javax.swing.text.DefaultEditorKit.PasteAction());
        
        jMenuVer = new javax.swing.JMenu();
        jMenuBarrasDeHerramientas = new javax.swing.JMenu();
        jCheckBoxMenuItemArchivo = new javax.swing.JCheckBoxMenuItem();
        jCheckBoxMenuItemEdicion = new javax.swing.JCheckBoxMenuItem();
        jCheckBoxMenuItemDibujo = new javax.swing.JCheckBoxMenuItem();
        jMenuAyuda = new javax.swing.JMenu();
        jMenuItemContenidosDeAyuda = new javax.swing.JMenuItem();
        jMenuItemAcercaDe = new javax.swing.JMenuItem();

        // With the accept-all filter removed, the dialogs list only files that match the filter
        // each routine installs.
        jFileChooser1.setAcceptAllFileFilterUsed(false);
        // The window closes the application in two ways: EXIT_ON_CLOSE, and the listener below
        // that calls System.exit through exitForm.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setTitle("Diag Venn 1.0");
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosing(java.awt.event.WindowEvent evt) {
                exitForm(evt);
            }
        });

        // This preferred size is what pack at the end of initComponents uses to size the frame,
        // together with the toolbar panel and the menu bar.
        jDesktopPane.setPreferredSize(new java.awt.Dimension(1000, 650));
        getContentPane().add(jDesktopPane, java.awt.BorderLayout.CENTER);

        jPanel1.setLayout(new javax.swing.BoxLayout(jPanel1, javax.swing.BoxLayout.X_AXIS));

        // Icons are loaded from /images on the classpath. If a resource is absent, getResource
        // returns null and building the icon fails during construction.
        jButtonNuevo.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/New16.gif")));
        jButtonNuevo.setToolTipText("Nuevo");
        jButtonNuevo.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonNuevoActionPerformed(evt);
            }
        });

        jToolBarArchivo.add(jButtonNuevo);

        jButtonAbrir.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/Open16.gif")));
        jButtonAbrir.setToolTipText("Abrir");
        jButtonAbrir.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonAbrirActionPerformed(evt);
            }
        });

        jToolBarArchivo.add(jButtonAbrir);

        jButtonGuardar.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/Save16.gif")));
        jButtonGuardar.setToolTipText("Guardar");
        // Save starts disabled. It is enabled only when createInternalFrameDiag or createEjercicio
        // runs, or when a new diagram is started from the menu.
        jButtonGuardar.setEnabled(false);
        jButtonGuardar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonGuardarActionPerformed(evt);
            }
        });

        jToolBarArchivo.add(jButtonGuardar);

        jPanel1.add(jToolBarArchivo);

        jButtonCortar.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/Cut16.gif")));
        jButtonCortar.setToolTipText("Cortar (Ctrl+x)");
        jToolBarEdicion.add(jButtonCortar);

        jButtonCopiar.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/Copy16.gif")));
        jButtonCopiar.setToolTipText("Copiar (Ctrl+c)");
        jToolBarEdicion.add(jButtonCopiar);

        jButtonPegar.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/Paste16.gif")));
        jButtonPegar.setToolTipText("Pegar (Ctrl+v)");
        jToolBarEdicion.add(jButtonPegar);

        jPanel1.add(jToolBarEdicion);

        // Every drawing tool starts disabled. createInternalFrameDiag enables them together, and
        // diagClosed disables them together again.
        jToolBarDibujo.setEnabled(false);
        jButtonVacio.setToolTipText("Vacío");
        jButtonVacio.setEnabled(false);
        jButtonVacio.setMaximumSize(new java.awt.Dimension(23, 23));
        jButtonVacio.setMinimumSize(new java.awt.Dimension(23, 23));
        jButtonVacio.setPreferredSize(new java.awt.Dimension(23, 23));
        jButtonVacio.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonVacioActionPerformed(evt);
            }
        });

        jToolBarDibujo.add(jButtonVacio);

        // This font is set so the glyph label of the element button renders at a size that fits
        // the fixed 23x23 button.
        jButtonElemento.setFont(new java.awt.Font("MS Sans Serif", java.awt.Font.PLAIN, 14));
        jButtonElemento.setToolTipText("Elemento");
        jButtonElemento.setEnabled(false);
        jButtonElemento.setMaximumSize(new java.awt.Dimension(23, 23));
        jButtonElemento.setMinimumSize(new java.awt.Dimension(23, 23));
        jButtonElemento.setPreferredSize(new java.awt.Dimension(23, 23));
        jButtonElemento.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonElementoActionPerformed(evt);
            }
        });

        jToolBarDibujo.add(jButtonElemento);

        jButtonLinea.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/Linea16.gif")));
        jButtonLinea.setToolTipText("Línea");
        jButtonLinea.setEnabled(false);
        jButtonLinea.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonLineaActionPerformed(evt);
            }
        });

        jToolBarDibujo.add(jButtonLinea);

        jButtonBorrar.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/Borrar16.gif")));
        jButtonBorrar.setToolTipText("Borrar");
        jButtonBorrar.setEnabled(false);
        jButtonBorrar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonBorrarActionPerformed(evt);
            }
        });

        jToolBarDibujo.add(jButtonBorrar);

        jButtonResolver.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/Diagrama16.GIF")));
        jButtonResolver.setToolTipText("Calcular solución");
        jButtonResolver.setEnabled(false);
        jButtonResolver.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonResolverActionPerformed(evt);
            }
        });

        jToolBarDibujo.add(jButtonResolver);

        jButtonBorrarSolucion.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/Nodiagrama16.gif")));
        jButtonBorrarSolucion.setToolTipText("Borrar solución");
        jButtonBorrarSolucion.setEnabled(false);
        jButtonBorrarSolucion.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonBorrarSolucionActionPerformed(evt);
            }
        });

        jToolBarDibujo.add(jButtonBorrarSolucion);

        jPanel1.add(jToolBarDibujo);

        getContentPane().add(jPanel1, java.awt.BorderLayout.NORTH);

        jMenuArchivo.setText("Archivo");
        jMenuItemNuevoEnunciado.setText("Nuevo enunciado");
        jMenuItemNuevoEnunciado.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItemNuevoEnunciadoActionPerformed(evt);
            }
        });

        jMenuArchivo.add(jMenuItemNuevoEnunciado);

        jMenuItemNuevoDiagrama.setText("Nuevo diagrama");
        jMenuItemNuevoDiagrama.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItemNuevoDiagramaActionPerformed(evt);
            }
        });

        jMenuArchivo.add(jMenuItemNuevoDiagrama);

        jMenuArchivo.add(jSeparator1);

        jMenuItemAbrirEnunciado.setText("Abrir enunciado");
        jMenuItemAbrirEnunciado.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItemAbrirEnunciadoActionPerformed(evt);
            }
        });

        jMenuArchivo.add(jMenuItemAbrirEnunciado);

        jMenuItemAbrirDiagrama.setText("Abrir diagrama");
        jMenuItemAbrirDiagrama.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItemAbrirDiagramaActionPerformed(evt);
            }
        });

        jMenuArchivo.add(jMenuItemAbrirDiagrama);

        jMenuArchivo.add(jSeparator2);

        jMenuItemGuardarEnunciado.setText("Guardar enunciado");
        // Both save menu items start disabled. The statement item is enabled by the
        // createInternalFrameEnun methods and the diagram item by createInternalFrameDiag.
        jMenuItemGuardarEnunciado.setEnabled(false);
        jMenuItemGuardarEnunciado.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItemGuardarEnunciadoActionPerformed(evt);
            }
        });

        jMenuArchivo.add(jMenuItemGuardarEnunciado);

        jMenuItemGuardarDiagrama.setText("Guardar diagrama");
        jMenuItemGuardarDiagrama.setEnabled(false);
        jMenuItemGuardarDiagrama.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItemGuardarDiagramaActionPerformed(evt);
            }
        });

        jMenuArchivo.add(jMenuItemGuardarDiagrama);

        jMenuArchivo.add(jSeparator3);

        // Alt+F4 exits through the same System.exit call as closing the window.
        jMenuItemSalir.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_F4, java.awt.event.InputEvent.ALT_MASK));
        jMenuItemSalir.setText("Salir");
        jMenuItemSalir.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItemSalirActionPerformed(evt);
            }
        });

        jMenuArchivo.add(jMenuItemSalir);

        jMenuBar.add(jMenuArchivo);

        jMenuEdicion.setText("Edición");
        
        // These menu items use new instances of the same editor actions as the toolbar buttons.
        // The accelerators give them the usual Ctrl shortcuts.
        jMenuItemCortar.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_X, java.awt.event.InputEvent.CTRL_MASK));
        jMenuItemCortar.setText("Cortar");
        jMenuEdicion.add(jMenuItemCortar);
        
        jMenuItemCopiar.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_C, java.awt.event.InputEvent.CTRL_MASK));
        jMenuItemCopiar.setText("Copiar");
        jMenuEdicion.add(jMenuItemCopiar);
        
        jMenuItemPegar.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_V, java.awt.event.InputEvent.CTRL_MASK));
        jMenuItemPegar.setText("Pegar");
        jMenuEdicion.add(jMenuItemPegar);

        jMenuBar.add(jMenuEdicion);

        jMenuVer.setText("Ver");
        jMenuBarrasDeHerramientas.setText("Barras de Herramientas");
        // Each check box starts selected because its toolbar starts visible. Its item listener
        // keeps the toolbar visibility in step with the check state.
        jCheckBoxMenuItemArchivo.setSelected(true);
        jCheckBoxMenuItemArchivo.setText("Archivo");
        jCheckBoxMenuItemArchivo.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jCheckBoxArchivoStateChanged(evt);
            }
        });

        jMenuBarrasDeHerramientas.add(jCheckBoxMenuItemArchivo);

        jCheckBoxMenuItemEdicion.setSelected(true);
        jCheckBoxMenuItemEdicion.setText("Edición");
        jCheckBoxMenuItemEdicion.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jCheckBoxMenuItemEdicionItemStateChanged(evt);
            }
        });

        jMenuBarrasDeHerramientas.add(jCheckBoxMenuItemEdicion);

        jCheckBoxMenuItemDibujo.setSelected(true);
        jCheckBoxMenuItemDibujo.setText("Dibujo");
        jCheckBoxMenuItemDibujo.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jCheckBoxMenuItemDibujoItemStateChanged(evt);
            }
        });

        jMenuBarrasDeHerramientas.add(jCheckBoxMenuItemDibujo);

        jMenuVer.add(jMenuBarrasDeHerramientas);

        jMenuBar.add(jMenuVer);

        jMenuAyuda.setText("Ayuda");
        // F1 with no modifier opens the help frame.
        jMenuItemContenidosDeAyuda.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_F1, 0));
        jMenuItemContenidosDeAyuda.setText("Contenidos de ayuda");
        jMenuItemContenidosDeAyuda.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItemContenidosDeAyudaActionPerformed(evt);
            }
        });

        jMenuAyuda.add(jMenuItemContenidosDeAyuda);

        jMenuItemAcercaDe.setText("Acerca de EvviLor 1.0");
        jMenuItemAcercaDe.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItemAcercaDeActionPerformed(evt);
            }
        });

        jMenuAyuda.add(jMenuItemAcercaDe);

        jMenuBar.add(jMenuAyuda);
        setJMenuBar(jMenuBar);

        // pack sizes the window from its components' preferred sizes; main makes it visible.
        pack();
    }
    
    // Metodo para abrir los contenidos de ayuda
    
    private void jMenuItemContenidosDeAyudaActionPerformed(java.awt.event.ActionEvent evt) {
      helpFrame.setVisible(true);
    }
    
    // Borrar solución
    
    private void jButtonBorrarSolucionActionPerformed(java.awt.event.ActionEvent evt) {
      // The solution is cleared by the diagram frame itself; this handler only forwards the
      // request.
      dFrame.borrarSolucion();
    }
    
    // Metodo para calcular la solución
    
    private void jButtonResolverActionPerformed(java.awt.event.ActionEvent evt) {
      // The solution is computed inside the diagram frame; the button is enabled only while that
      // frame has been shown through createInternalFrameDiag.
      dFrame.calcularSolucion();
    }
    
    // Metodo para borrar 
    
    private void jButtonBorrarActionPerformed(java.awt.event.ActionEvent evt) {
      // Each drawing button only passes its mode constant; the diagram frame acts on the mode on
      // later mouse interaction.
      dFrame.setOpcion(BORRAR);
    }
    
    /** 
     * Metodo para seleccionar una linea
     */
    
    private void jButtonLineaActionPerformed(java.awt.event.ActionEvent evt) {
      dFrame.setOpcion(LINEA);
    }

    /**
     * Método para seleccionar una elemento invalido con forma de cruz.
     * @param evt Evento de la acción
     */
    
    private void jButtonElementoActionPerformed(java.awt.event.ActionEvent evt) {
      dFrame.setOpcion(ELEMENTO);
    }
    
    /**
     * Método para seleccionar un elemento vacío con forma de cuadro.
     * @param evt Evento de la acción
     */

    private void jButtonVacioActionPerformed(java.awt.event.ActionEvent evt) {
      dFrame.setOpcion(VACIO);
    }

    /**
     * Método para guardar de diagrama
     * @param evt Evento de la acción
     */

    private void jMenuItemGuardarDiagramaActionPerformed(java.awt.event.ActionEvent evt) {
      
      // Any IOException from choosing or writing the file is shown to the user instead of being
      // passed to the Swing event handler.
      try {
        
          guardarDiagrama();
        
      } catch (IOException e) {
       
          JOptionPane.showMessageDialog(this, "Guardar diagrama: " + e, "Error", JOptionPane.ERROR_MESSAGE);
      }
    }

    /**
     * Método para abrir guardar un enunciado
     * @param evt Evento de la acción
     */

    private void jMenuItemGuardarEnunciadoActionPerformed(java.awt.event.ActionEvent evt) {
       
      try {        
        
          guardarEnunciado();
        
      } catch (IOException e) {
          
          JOptionPane.showMessageDialog(this, "Guardar enunciado: " + e, "Error", JOptionPane.ERROR_MESSAGE);
      }
    }
    
    /**
     * Método para guardar el enunciado y los diagramas abiertos
     * @param evt Evento de la acción
     */
        
    private void jButtonGuardarActionPerformed(java.awt.event.ActionEvent evt) {
               
      // One click can save two files in a row: first the statement, if any statement frame is
      // visible, then the diagram, if its frame is visible. Each step opens its own save dialog.
      if(eFrameLN.isVisible() || eFrameTC.isVisible() || eFrameLPM.isVisible())
          jMenuItemGuardarEnunciadoActionPerformed(evt);
      if(dFrame.isVisible())
          jMenuItemGuardarDiagramaActionPerformed(evt);
    }
    
    /**
     * Método para abrir un enunciado
     * @param evt Evento de la acción
     */
    
    private void jButtonAbrirActionPerformed(java.awt.event.ActionEvent evt) {
        
      // The toolbar Open button loads statements only; diagrams can be opened only from the
      // Archivo menu.
      jMenuItemAbrirEnunciadoActionPerformed(evt);
    }

    /**
     * Método para abrir un diagrama
     * @param evt Evento de la acción
     */
    
    private void jMenuItemAbrirDiagramaActionPerformed(java.awt.event.ActionEvent evt) {
        
      
      try {
        
          abrirDiagrama();
        
      } catch (IOException e) {
          // This also catches the InvalidClassException raised by the class filter in
          // abrirDiagrama when a file names a class that is not allowed.
          JOptionPane.showMessageDialog(this, "Abrir diagrama: " + e, "Error", JOptionPane.ERROR_MESSAGE);
      }
    }

    /**
     * Método para abrir un enunciado
     * @param evt Evento 
     */
        
    private void jMenuItemAbrirEnunciadoActionPerformed(java.awt.event.ActionEvent evt) {
 
      try {
        
            abrirEnunciado();
     
      } catch (IOException e) {
     
          JOptionPane.showMessageDialog(this, "Abrir enunciado: " + e, "Error", JOptionPane.ERROR_MESSAGE);
      }
    }
    
    /**
     * Método para abrir el diálogo para definir un nuevo ejercicio
     * @param evt Evento
     */
    
    private void jButtonNuevoActionPerformed(java.awt.event.ActionEvent evt) {
      
        // Shows the exercise-type dialog that was built with this frame as its owner; the toolbar
        // New button and the New statement menu item both open it.
        setEnun.setVisible(true);
    }
    
    /** 
     * Método para mostrar el diálgo Acerca de EvviLor 1.0
     * @param evt Evento
     */
        
    private void jMenuItemAcercaDeActionPerformed(java.awt.event.ActionEvent evt) {
     
        JOptionPane.showMessageDialog(this, "Diag Venn 1.0\n Proyecto ITIS\nde Marta Ruiz Soler");
    }
    
    /**
     * Método para dibujar la barra de herramientas del dibujo
     * @param evt Evento
     */
  
    private void jCheckBoxMenuItemDibujoItemStateChanged(java.awt.event.ItemEvent evt) {
   
      // Only SELECTED and DESELECTED change the toolbar; an item event with any other state change
      // leaves it as it is.
      if(evt.getStateChange()==evt.DESELECTED)
          jToolBarDibujo.setVisible(false);
      
      if(evt.getStateChange()==evt.SELECTED)
          jToolBarDibujo.setVisible(true);
    }

    /**
     * Método para dibujar la barra de herramientas de la edición
     * @param evt Evento
     */
    
    private void jCheckBoxMenuItemEdicionItemStateChanged(java.awt.event.ItemEvent evt) {
    
      if(evt.getStateChange()==evt.DESELECTED)
          jToolBarEdicion.setVisible(false);
      
      if(evt.getStateChange()==evt.SELECTED)
          jToolBarEdicion.setVisible(true);
    }

    /**
     * Método para dibujar la barra de herramientas del archivo
     * @param evt Evento
     */
    
    private void jCheckBoxArchivoStateChanged(java.awt.event.ItemEvent evt) {
   
      if(evt.getStateChange()==evt.DESELECTED)
          jToolBarArchivo.setVisible(false);
      
      if(evt.getStateChange()==evt.SELECTED)
          jToolBarArchivo.setVisible(true);
    }
    
    /**
     * Método para crear un nuevo diagrama
     * @param evt
     */
     
    private void jMenuItemNuevoDiagramaActionPerformed(java.awt.event.ActionEvent evt) {
        
      // Starting only a diagram disables New and Open and enables Save, the same as a full
      // exercise does. createInternalFrameDiag then sets the same three buttons again.
      jButtonNuevo.setEnabled(false);
      jButtonAbrir.setEnabled(false);
      jButtonGuardar.setEnabled(true);
      createInternalFrameDiag();
    }
    
    /**
     * Método para abrir un nuevo enunciado
     * @param evt
     */
    
    private void jMenuItemNuevoEnunciadoActionPerformed(java.awt.event.ActionEvent evt) {
      
      setEnun.setVisible(true);
    }
    
    /**
     * Método para salir de la aplicación
     * @param evt Evento
     */
    
    private void jMenuItemSalirActionPerformed(java.awt.event.ActionEvent evt) {
 
        // Exits the JVM directly; open statements and diagrams are not saved first.
        System.exit (0);
    }
  
    /**
     * Método para salir de la aplicación
     * @param evt 
     */
    
    private void exitForm(java.awt.event.WindowEvent evt) {
        System.exit(0);
    }
     
    /**
     * Método para crear el frame del Diagrama
     */
    
    public void createInternalFrameDiag() {
     
        // Every flag is set to a fixed value, so calling this method more than once, as
        // createEjercicio does, leaves the same state each time.
        jButtonVacio.setEnabled(true);
        jButtonElemento.setEnabled(true);
        jButtonLinea.setEnabled(true);
        jButtonBorrar.setEnabled(true);
        jButtonResolver.setEnabled(true);
        jButtonBorrarSolucion.setEnabled(true);
        jMenuItemNuevoDiagrama.setEnabled(false);
        jMenuItemGuardarDiagrama.setEnabled(true);
        jButtonNuevo.setEnabled(false);
        jButtonAbrir.setEnabled(false);
        jButtonGuardar.setEnabled(true);
        dFrame.setVisible(true);
        
            try {
                
             // Selection can be vetoed with PropertyVetoException. The veto is ignored, so the
             // frame stays visible, possibly without focus.
             dFrame.setSelected(true);
                
            } 
            catch (java.beans.PropertyVetoException e) {/* Nothing */}
    }
    
    /**
     * Método para crear un ejercicio de un tipo
     * @param opcion Tipo de ejercicio
     */
    
    public void createEjercicio(int opcion) {
    
        jButtonNuevo.setEnabled(false);
        jButtonAbrir.setEnabled(false);
        jButtonGuardar.setEnabled(true);
        
        // Each exercise code selects a statement frame: 1 gives TC, 2 gives LPM, 3 gives LN. Any
        // other value changes only the three file buttons above and opens no frame.
        switch(opcion) {
                
            case 1:
                
                createInternalFrameEnunTC();
                createInternalFrameDiag();
             break;
                
            case 2:
                
                createInternalFrameEnunLPM();
                createInternalFrameDiag();
             break;
             
            case 3:
                
                createInternalFrameEnunLN();
                createInternalFrameDiag();
             break;
            
            default: break;
        }
    }
    
    /**
     * Creación del enunciado de TC
     */
    
    public void createInternalFrameEnunTC() {
        
        // Showing a statement also shows the diagram frame, so a statement is never left open
        // without its drawing tools.
        jMenuItemNuevoEnunciado.setEnabled(false);
        jMenuItemGuardarEnunciado.setEnabled(true);
        eFrameTC.setVisible(true);
        createInternalFrameDiag();
    }
    
    /**
     * Creación del enunciado de LPM
     */

    public void createInternalFrameEnunLPM() {
        
        jMenuItemNuevoEnunciado.setEnabled(false);
        jMenuItemGuardarEnunciado.setEnabled(true);
        eFrameLPM.setVisible(true);
        createInternalFrameDiag();
    }

    
    /**
     * Creación del enunciado de LN
     */

    public void createInternalFrameEnunLN() {
        
        jMenuItemNuevoEnunciado.setEnabled(false);
        jMenuItemGuardarEnunciado.setEnabled(true);
        eFrameLN.setVisible(true);
        createInternalFrameDiag();
    }
    
    /**
     * Método que se activa al cerrar el frame del Diagrama
     */
    
    public void diagClosed() {
  
        // Disables the drawing tools and re-enables the diagram menu items whenever the diagram
        // frame closes.
        jButtonVacio.setEnabled(false);
        jButtonElemento.setEnabled(false);
        jButtonLinea.setEnabled(false);
        jButtonBorrar.setEnabled(false);
        jButtonResolver.setEnabled(false);
        jButtonBorrarSolucion.setEnabled(false);
        jMenuItemNuevoDiagrama.setEnabled(true);
        jMenuItemAbrirDiagrama.setEnabled(true);
        jMenuItemGuardarDiagrama.setEnabled(false);
        
        // New and Open come back, and Save goes away, only when no statement frame is still
        // visible. For example, closing the diagram while the TC statement stays open keeps Save
        // enabled.
        if((eFrameLN.isVisible()==false) && (eFrameTC.isVisible()==false) && (eFrameLPM.isVisible()==false)){ 
            
            jButtonNuevo.setEnabled(true);
            jButtonAbrir.setEnabled(true);
            jButtonGuardar.setEnabled(false);
        }
    }
    
    /**
     * Método que se activa al cerrar el frame del Enunciado
     */
        
    public void enunClosed() {
        
        // This mirrors diagClosed: the file buttons are reset only if the diagram frame is hidden
        // too.
        jMenuItemNuevoEnunciado.setEnabled(true);
        jMenuItemGuardarEnunciado.setEnabled(false);
        
        if(dFrame.isVisible()==false){
     
            jButtonNuevo.setEnabled(true);
            jButtonAbrir.setEnabled(true);
            jButtonGuardar.setEnabled(false);
        }
    }
    
    /**
     * Método para abrir de disco un enunciado
     * @throws IOException
     */
        
    public void abrirEnunciado() throws IOException {
        
        // Both arrays hold three entries because each group in a statement file has exactly three
        // strings.
        String h[]=new String[3];
        
        String v[]=new String[3];
     
        jFileChooser1.setFileFilter(filtroEnun);
        int val=jFileChooser1.showOpenDialog(this);
            
            if(val==jFileChooser1.APPROVE_OPTION){
                
                File file=jFileChooser1.getSelectedFile();
                
                // The file starts with a UTF tag, either "LN", "LPM" or "TC". For LN, the tag is
                // followed by three terms, three form strings and one figure, seven strings in
                // all. For LPM and TC, it is followed by three hypotheses and three variables. The
                // reads must follow guardarEnunciado's write order exactly.
                DataInputStream ficheroEntrada=new DataInputStream(new FileInputStream(file));
                
                String enu=ficheroEntrada.readUTF();
        
                // Each tag check runs on its own, so at most one branch matches. A file with any
                // other tag has nothing more read from it and is simply closed.
                if(enu.equals("LN")) {
                 
                    // A hidden frame is shown, which also shows the diagram. A frame that is
                    // already visible is cleared instead, so its old contents do not mix with the
                    // loaded ones.
                    if(eFrameLN.isVisible()==false) 
                     
                        createInternalFrameEnunLN();
         
                    else 
                     
                        eFrameLN.limpiarFrameLN();
         
                    // Cargamos los términos
                    for(int i=0;i<3;i++)
                 
                        h[i]=ficheroEntrada.readUTF();
         
                    // Cargamos los términos de forma
                    for(int i=0;i<3;i++)
                 
                        v[i]=ficheroEntrada.readUTF();
         
                    // The setters are called only after all strings of the block have been read,
                    // so a truncated file fails in readUTF before the frame is filled.
                    eFrameLN.setTerminos(h);
                    eFrameLN.setForma(v);
         
                    // Seleccionamos la figura
                    eFrameLN.setFigura(ficheroEntrada.readUTF());         
                }
                
                if(enu.equals("LPM")) {
                 
                    if(eFrameLPM.isVisible()==false) 
                     
                        createInternalFrameEnunLPM();
                    else 
                     
                        eFrameLPM.limpiarFrameLPM();
        
                    // Cargamos las hipotesis
                    for(int i=0;i<3;i++)                
                        h[i]=ficheroEntrada.readUTF();
                 
                    // Cargamos las variables
                    for(int i=0;i<3;i++)
                   
                        v[i]=ficheroEntrada.readUTF();
                   
                    eFrameLPM.setHipotesis(h);
                    eFrameLPM.setVariables(v);
                }
                
                // LPM and TC files have the same layout, three hypotheses then three variables,
                // and differ only in the tag and the target frame.
                if(enu.equals("TC")) {
                 
                    if(eFrameTC.isVisible()==false) 
                     
                        createInternalFrameEnunTC();
                    else 
                     
                        eFrameTC.limpiarFrameTC();
                   
                    // Cargamos las hipotesis
                    for(int i=0;i<3;i++)
                   
                        h[i]=ficheroEntrada.readUTF();
                   
                    // Cargamos las variables
                    for(int i=0;i<3;i++)
                    
                        v[i]=ficheroEntrada.readUTF();
                   
                    eFrameTC.setHipotesis(h);
                    eFrameTC.setVariables(v);
                }
                 
                // The stream is closed here on the normal path, after whichever branch matched, if
                // any.
                ficheroEntrada.close();
            }
     }
    
    /**
     * Método para abrir de disco un diagrama
     * @throws IOException
     */
    
    public void abrirDiagrama() throws IOException {
     
        jFileChooser1.setFileFilter(filtroDiag);
        int val=jFileChooser1.showOpenDialog(this);
            
            if(val==jFileChooser1.APPROVE_OPTION){
                
                File file=jFileChooser1.getSelectedFile();
                
                // resolveClass runs for each class descriptor in the stream before that class is
                // loaded. A name that claseAdmitida rejects stops the read with
                // InvalidClassException, which is an IOException, before any object of that class
                // is built.
                ObjectInputStream ficheroEntrada=new ObjectInputStream(new FileInputStream(file)) {
                    protected Class resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                        if (!claseAdmitida(desc.getName()))
                            throw new InvalidClassException(desc.getName(), "Clase no admitida en un diagrama");
                        return super.resolveClass(desc);
                    }
                };
                          
                try {
                    
                    // The top-level object must be a Diagrama array, because guardarDiagrama
                    // writes one single Diagrama[] object.
                    diag=(Diagrama[])ficheroEntrada.readObject();
                    
                    // The loaded array is kept in diag and passed to the diagram frame before the
                    // frame is shown and the drawing tools are enabled.
                    dFrame.setDiagramas(diag);
                    
                    createInternalFrameDiag();
                    
                 } 
                 
                 catch (ClassNotFoundException e) {
                 
                     JOptionPane.showMessageDialog(this, "Abriendo diagrama: " + e, "Error", JOptionPane.ERROR_MESSAGE);
                }
                 finally {
                     // The finally block closes the stream whether reading succeeds, hits a
                     // missing class or is rejected by the filter.
                     ficheroEntrada.close();
                }
            }
    }
    
    /**
     * Indica si una clase puede aparecer en un fichero de diagrama
     * @param nombre nombre de la clase
     * @return true si pertenece a la aplicación o a la plataforma Java
     */
    
    private static boolean claseAdmitida(String nombre) {
        // Array names are first reduced to their element type. For example,
        // "[Levvilor.diagrama.Diagrama;" drops "[" and then "L" and ";" to become
        // "evvilor.diagrama.Diagrama", which is allowed. "[[D" drops both brackets to leave "D", a
        // one-letter primitive code, so it is allowed at once. A non-array name such as
        // "java.util.ArrayList" is tested as it stands.
        String n = nombre;
        boolean array = n.startsWith("[");
        while (n.startsWith("["))
            n = n.substring(1);
        if (array) {
            if (n.length() == 1)
                return true;
            if (n.startsWith("L") && n.endsWith(";"))
                n = n.substring(1, n.length() - 1);
        }
        // Only names in a "java." package or under "evvilor." pass. Any other package, or a
        // non-array primitive name, returns false.
        return n.startsWith("java.") || n.startsWith("evvilor.");
    }
    
    /**
     * Método para guardar de disco un diagrama
     * @throws IOException
     */
         
   public void guardarDiagrama() throws IOException {
     
        // 12 marks that no overwrite dialog was shown. JOptionPane returns YES_OPTION (0),
        // NO_OPTION (1) or CLOSED_OPTION (-1), so this value never collides with a dialog answer.
        int n=12;
        
        jFileChooser1.setFileFilter(filtroDiag);
        int val=jFileChooser1.showSaveDialog(this);
            
            if(val==jFileChooser1.APPROVE_OPTION){
                
                File file=jFileChooser1.getSelectedFile();
                
                // Both the exact name and the name with ".dia" appended are checked, because a
                // name typed without an extension is saved with ".dia" added below.
                if(file.exists() || new File(file.getAbsolutePath()+".dia").exists()) {
           
                    Object []options={"Sí","No"};
                    
                    // "No" is the default button. Choosing it returns 1, and closing the dialog
                    // returns -1, so in both cases nothing is written.
                    n=JOptionPane.showOptionDialog(this, "¿Desea sobreescribis el fichero " + file.getAbsolutePath()+"?", "Aviso de sobreescritura",JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE,null,options,options[1]);
                }       
        
                if (n==12 || n==JOptionPane.YES_OPTION) {
               
                    String s=file.getAbsolutePath();     
                    
                    // The extension is the text after the last dot in the whole absolute path.
                    // "/u/ej.DIA" gives "dia" once lowercased and is kept as it is. "/u/ej" has no
                    // dot after the directory separators, so ext stays null and the path becomes
                    // "/u/ej.dia".
                    int i=s.lastIndexOf('.');
           
                    String ext=null;
          
                    if (i > 0 &&  i < s.length() - 1) {
           
                        ext = s.substring(i+1).toLowerCase();           
                    }
          
                    if( ext==null || !ext.equals("dia"))
                      
                     s=s+".dia";
          
                    // The diagrams are taken from the diagram frame at save time, not from the
                    // diag field, and written as one object so abrirDiagrama can read them back
                    // with a single readObject.
                    Diagrama d[] = dFrame.getDiagramas();
                      
                    // FileOutputStream replaces the contents of an existing file, which is why the
                    // overwrite question comes first.
                    ObjectOutputStream ficheroSalida = new ObjectOutputStream(new FileOutputStream(s));
                    ficheroSalida.writeObject(d);
                    ficheroSalida.flush();
                    ficheroSalida.close();
             
                }
            }  
     }
    
    /**
     * Método para guardar de disco un enunciado
     * @throws IOException
     */
    
   public void guardarEnunciado() throws IOException {
         
       // The same 12 sentinel and overwrite check as guardarDiagrama are used here, with ".enu" as
       // the extension.
       int n=12;
        
       jFileChooser1.setFileFilter(filtroEnun);
       int val=jFileChooser1.showSaveDialog(this);
            
            if(val==jFileChooser1.APPROVE_OPTION){
                
                File file=jFileChooser1.getSelectedFile();
                
                if(file.exists() || new File(file.getAbsolutePath()+".enu").exists()) {
           
                    Object []options={"Sí","No"};
                    
                    n=JOptionPane.showOptionDialog(this, "¿Desea sobreescribis el fichero " + file.getAbsolutePath()+"?", "Aviso de sobreescritura",JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE,null,options,options[1]);
                }       
        
                if (n==12 || n==JOptionPane.YES_OPTION) {
               
                    String s=file.getAbsolutePath();     
                    
                    int i=s.lastIndexOf('.');
           
                    String ext=null;
          
                    if (i > 0 &&  i < s.length() - 1) {
           
                        ext = s.substring(i+1).toLowerCase();           
                    }
          
                    if( ext==null || !ext.equals("enu"))
                      
                     s=s+".enu";
          
                    //Creamos el fichero
                    
                    DataOutputStream ficheroSalida=new DataOutputStream(new FileOutputStream(s));
            
                    // Each visible statement frame writes its own tagged block, in the order LN,
                    // LPM, TC. The LN block has seven strings, the figure included, and the others
                    // six; abrirEnunciado reads the first tag and the block that follows it.
                    if(eFrameLN.isVisible()) {
                
                        ficheroSalida.writeUTF("LN");
             
                        String temp[];
             
                        temp=eFrameLN.getTerminos();
             
                        for(int j=0;j<3;j++)
                 
                            ficheroSalida.writeUTF(temp[j]);
             
                        temp=eFrameLN.getForma();
                            
                        for(int j=0;j<3;j++)
                 
                            ficheroSalida.writeUTF(temp[j]);
             
                        ficheroSalida.writeUTF(eFrameLN.getFigura());
                    }
            
                     if(eFrameLPM.isVisible()) {
                
                        ficheroSalida.writeUTF("LPM");
                
                        String temp[];
             
                        temp=eFrameLPM.getHipotesis();
                         
                        for(int j=0;j<3;j++)
                 
                            ficheroSalida.writeUTF(temp[j]);
                         
                        temp=eFrameLPM.getVariables();
                         
                        for(int j=0;j<3;j++)
                 
                            ficheroSalida.writeUTF(temp[j]);
                     }
                
                    if(eFrameTC.isVisible()) {
                     
                        ficheroSalida.writeUTF("TC");
                
                        String temp[];
             
                        temp=eFrameTC.getHipotesis();
                         
                        for(int j=0;j<3;j++)
                 
                            ficheroSalida.writeUTF(temp[j]);
                         
                        temp=eFrameTC.getVariables();
                         
                        for(int j=0;j<3;j++)
                 
                            ficheroSalida.writeUTF(temp[j]);
                    }
                
                    // The stream is closed after all blocks are written; if no statement frame is
                    // visible, the file is created empty.
                    ficheroSalida.close();
             
                     
                    
                }
            }  
     }
    
  /**
   * Método para modificar el array de los diagramas
   * @param d array de diagramas
   */
     
  public void setDiags(Diagrama[] d) {
        
      // Only this field is replaced. Frames built earlier keep the array reference they were given
      // when they were constructed.
      diag=d;
  }
    
  /**
   * Método principal, En este caso se elige el Look and Feel que tendrá nuestra aplicación.
   * @param args
   */
  
  public static void main(String args[]) {

        String lookAndFeel = null;


        // The platform's native look and feel is requested. If setting it fails, the exception is
        // ignored and Swing keeps its default look.
        lookAndFeel = UIManager.getSystemLookAndFeelClassName();

        try {
            UIManager.setLookAndFeel(lookAndFeel);
        }
        catch (Exception e) { }

             // The look and feel is set before the window is built, so every component is created
             // with it.
             Principal proto = new Principal();
             
             proto.setVisible(true);
        }

}
