/*
 * Builds a dialog for one step of a multi-step form. Its fields cover purpose, a chemical name, a
 * CAS number, amount and unit, purity and concentration figures, limits and a justification text,
 * with a back button and a forward button. The one-argument constructor makes the dialog modeless.
 * The constructor calls initComponents, which creates every component and takes label texts,
 * colours and icons from the Swing Application Framework resource map for this class. It also
 * binds the two buttons to the @Action methods previousStep and nextStep through the framework's
 * action map. Those methods hide this dialog and show a new dialog for the neighbouring step with
 * the same owner, while a frame close goes through closeDialog(WindowEvent) and doClose, which
 * record RET_CANCEL, hide and dispose the dialog.
 */
package gov.zenleza.csf.forms;

import gov.zenleza.csf.utilities.EPAHelper;

import java.awt.EventQueue;

import javax.swing.JDialog;
import javax.swing.JFrame;

import org.jdesktop.application.Action;
import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

/**
 * Keeps no data model of its own: apart from returnStatus, its fields are Swing components.
 * Entered values therefore survive while the dialog is only hidden and live nowhere else once it
 * is disposed.
 */
public class Step2Form extends JDialog {

    /**
     * A return status code - set when the dialog window is closed
     */
    public static final int RET_CANCEL = 0;
    /**
     * A return status code for a confirmed dialog
     */
    public static final int RET_OK = 1;
 
    /** Creates new form Step2Form */
    public Step2Form(java.awt.Frame parent) {
        // The one-argument JDialog constructor creates a modeless dialog, so setVisible(true) from
        // main, previousStep or nextStep returns at once instead of blocking the caller.
        super(parent);
        // Runs after the returnStatus field initializer, which Java executes right after
        // super(...). It ends with pack(), so the dialog already has its preferred size when it is
        // handed to CenterWarningDialog.centre below.
        initComponents();
        // make sure the shared helper instance exists
        EPAHelper.getInstance();
        CenterWarningDialog.centre(this);
    } 
    
    /**
     * Passes the modal flag through but skips the EPAHelper.getInstance() and
     * CenterWarningDialog.centre calls of the other constructor, so the dialog keeps the default
     * window location that pack() leaves it at.
     */
    public Step2Form(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
    }

    /** @return the return status of this dialog - one of RET_OK or RET_CANCEL */
    public int getReturnStatus() {
        // Holds RET_CANCEL from the field initializer and changes only through doClose; the
        // @Action closeDialog() hides the dialog without touching it.
        return returnStatus;
    }

    /**
     * Creates and configures every component, then wires them into nested GroupLayouts. Each
     * component must exist before a layout group references it, and pack() must come last so the
     * window size reflects the finished layout.
     */
    private void initComponents() {

        jPanel2 = new javax.swing.JPanel();

        jPanel2.setName("jPanel2"); // NOI18N

        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.LEADING)
            .add(0, 100, Short.MAX_VALUE)
        );
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.LEADING)
            .add(0, 100, Short.MAX_VALUE)
        );

        setName("Form");
        // Routes a frame close request to closeDialog(WindowEvent). JDialog's default close
        // operation also hides the window, and any other listener added later, such as the one in
        // main, still receives the same event.
        addWindowListener(new java.awt.event.WindowAdapter() {
            @Override
			public void windowClosing(java.awt.event.WindowEvent evt) {
                closeDialog(evt);
            }
        });
       

        headerLabel = new javax.swing.JLabel();


        headerLabel.setName("headerLabel"); // NOI18N

        // Resources are looked up for Step2Form.class in the context of the EPAApplication
        // instance. Keys are a component name plus a property, such as jLabel3.text, so a key
        // missing from the resources leaves that label blank.
        org.jdesktop.application.ResourceMap resourceMap = org.jdesktop.application.Application.getInstance(gov.zenleza.csf.core.EPAApplication.class).getContext().getResourceMap(Step2Form.class);
        
        // Creates all components before configuring any of them, so the later setters and layout
        // groups can refer to every field.
        jPanel9 = new javax.swing.JPanel();
        jPanel8 = new javax.swing.JPanel();
        jLabel3 = new javax.swing.JLabel();
        amountTextField = new javax.swing.JTextField();
        jLabel41 = new javax.swing.JLabel();
        unitOfMeasureComboBox = new javax.swing.JComboBox<>();
        jLabel39 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        jLabel49 = new javax.swing.JLabel();
        jLabel6 = new javax.swing.JLabel();
        jLabel5 = new javax.swing.JLabel();
        upperLimitTextField = new javax.swing.JTextField();
        lowerLimitTextField = new javax.swing.JTextField();
        nominalConcentrationTextField = new javax.swing.JTextField();
        percentByWeightTextField = new javax.swing.JTextField();
        purityTextBox = new javax.swing.JTextField();
        jLabel22 = new javax.swing.JLabel();
        jScrollPane3 = new javax.swing.JScrollPane();
        justificatinTextArea = new javax.swing.JTextArea();
        jLabel7 = new javax.swing.JLabel();
        purposeComboBox = new javax.swing.JComboBox<>();
        jLabel21 = new javax.swing.JLabel();
        purposeOtherTextBox = new javax.swing.JTextField();
        jLabel29 = new javax.swing.JLabel();
        aiTypeComboBox = new javax.swing.JComboBox<>();
        jLabel10 = new javax.swing.JLabel();
        comnlyAccptdChemNameTextField = new javax.swing.JTextField();
        jLabel8 = new javax.swing.JLabel();
        casNumberTextField = new javax.swing.JFormattedTextField();
        jButton13 = new javax.swing.JButton();
        jButton14 = new javax.swing.JButton();
        jLabel1 = new javax.swing.JLabel();

        // Colours come from the resource map; a null colour would make the panel inherit its
        // parent's background.
        jPanel9.setBackground(resourceMap.getColor("jPanel9.background")); // NOI18N
        jPanel9.setName("jPanel9"); // NOI18N

        jPanel8.setBackground(resourceMap.getColor("jPanel8.background")); // NOI18N
        jPanel8.setName("jPanel8"); // NOI18N

        // jPanel8 has no children and spans 0 to Short.MAX_VALUE horizontally, which makes it the
        // stretchable spacer that pushes the two buttons to the right edge of jPanel9. Its
        // preferred height of 236 sets how tall the block beside the field column wants to be.
        GroupLayout jPanel8Layout = new GroupLayout(jPanel8);
        jPanel8.setLayout(jPanel8Layout);
        jPanel8Layout.setHorizontalGroup(
            jPanel8Layout.createParallelGroup(GroupLayout.LEADING)
            .add(0, 0, Short.MAX_VALUE)
        );
        jPanel8Layout.setVerticalGroup(
            jPanel8Layout.createParallelGroup(GroupLayout.LEADING)
            .add(0, 236, Short.MAX_VALUE)
        );

        // Each label text is read by an explicit key, and the empty Object[0] passes no format
        // arguments into the resource string.
        jLabel3.setText(resourceMap.getString("jLabel3.text", new Object[0])); // NOI18N
        jLabel3.setName("jLabel3"); // NOI18N

        amountTextField.setName("amountTextField"); // NOI18N

        jLabel41.setText(resourceMap.getString("jLabel41.text", new Object[0])); // NOI18N
        jLabel41.setName("jLabel41"); // NOI18N

        // Starts with four fixed string entries, the first one selected because
        // DefaultComboBoxModel selects the first element of a non-empty array.
        unitOfMeasureComboBox.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));
        unitOfMeasureComboBox.setName("unitOfMeasureComboBox"); // NOI18N

        jLabel39.setText(resourceMap.getString("jLabel39.text", new Object[0])); // NOI18N
        jLabel39.setName("jLabel39"); // NOI18N

        jLabel4.setText(resourceMap.getString("jLabel4.text", new Object[0])); // NOI18N
        jLabel4.setName("jLabel4"); // NOI18N

        jLabel49.setText(resourceMap.getString("jLabel49.text", new Object[0])); // NOI18N
        jLabel49.setName("jLabel49"); // NOI18N

        jLabel6.setText(resourceMap.getString("jLabel6.text", new Object[0])); // NOI18N
        jLabel6.setName("jLabel6"); // NOI18N

        jLabel5.setText(resourceMap.getString("jLabel5.text", new Object[0])); // NOI18N
        jLabel5.setName("jLabel5"); // NOI18N

        upperLimitTextField.setName("upperLimitTextField"); // NOI18N

        lowerLimitTextField.setName("lowerLimitTextField"); // NOI18N

        nominalConcentrationTextField.setName("nominalConcentrationTextField"); // NOI18N

        percentByWeightTextField.setName("percentByWeightTextField"); // NOI18N

        purityTextBox.setName("purityTextBox"); // NOI18N

        jLabel22.setText(resourceMap.getString("jLabel22.text", new Object[0])); // NOI18N
        jLabel22.setName("jLabel22"); // NOI18N

        jScrollPane3.setName("jScrollPane3"); // NOI18N

        // The 20 columns by 5 rows only set the text area's preferred size. The scroll pane around
        // it is fixed at 284 by 29 pixels in jPanel9, so longer text scrolls instead of growing
        // the dialog.
        justificatinTextArea.setColumns(20);
        justificatinTextArea.setRows(5);
        justificatinTextArea.setName("justificatinTextArea"); // NOI18N
        jScrollPane3.setViewportView(justificatinTextArea);

        jLabel7.setText(resourceMap.getString("jLabel7.text", new Object[0])); // NOI18N
        jLabel7.setName("jLabel7"); // NOI18N

        // No model is set here, so this combo box starts with the empty default model and no
        // selected item.
        purposeComboBox.setName("purposeComboBox"); // NOI18N

        jLabel21.setText(resourceMap.getString("jLabel21.text", new Object[0])); // NOI18N
        jLabel21.setName("jLabel21"); // NOI18N

        // purposeOtherTextBox and aiTypeComboBox are created disabled, so they are shown greyed
        // out and take no input while they stay disabled.
        purposeOtherTextBox.setEnabled(false);
        purposeOtherTextBox.setName("purposeOtherTextBox"); // NOI18N

        jLabel29.setText(resourceMap.getString("jLabel29.text", new Object[0])); // NOI18N
        jLabel29.setName("jLabel29"); // NOI18N

        aiTypeComboBox.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));
        aiTypeComboBox.setEnabled(false);
        aiTypeComboBox.setName("aiTypeComboBox"); // NOI18N

        jLabel10.setText(resourceMap.getString("jLabel10.text", new Object[0])); // NOI18N
        jLabel10.setName("jLabel10"); // NOI18N

        comnlyAccptdChemNameTextField.setMaximumSize(new java.awt.Dimension(11, 19));
        comnlyAccptdChemNameTextField.setName("comnlyAccptdChemNameTextField"); // NOI18N

        jLabel8.setText(resourceMap.getString("jLabel8.text", new Object[0])); // NOI18N
        jLabel8.setName("jLabel8"); // NOI18N

        // A JFormattedTextField built with no formatter or value, stored in a field declared as
        // JTextField, so code in this class reaches it only through the JTextField API.
        casNumberTextField.setName("casNumberTextField"); // NOI18N

        // getActionMap(Step2Form.class, this) exposes this instance's @Action methods under their
        // method names. The keys previousStep and nextStep must therefore match those methods,
        // because ActionMap.get returns null for an unknown key and the button would have no
        // action.
        javax.swing.ActionMap actionMap = org.jdesktop.application.Application.getInstance(gov.zenleza.csf.core.EPAApplication.class).getContext().getActionMap(Step2Form.class, this);
        jButton13.setAction(actionMap.get("previousStep")); // NOI18N
        // setIcon, setText and setToolTipText run after setAction, so these resource values
        // replace whatever icon, name and tooltip the bound action supplied. Moving them above
        // setAction would let the action's values win.
        jButton13.setIcon(resourceMap.getIcon("jButton13.icon")); // NOI18N
        jButton13.setText(resourceMap.getString("jButton13.text", new Object[0])); // NOI18N
        jButton13.setToolTipText(resourceMap.getString("jButton13.toolTipText", new Object[0])); // NOI18N
        jButton13.setBorder(new javax.swing.border.SoftBevelBorder(javax.swing.border.BevelBorder.RAISED));
        // Centre text position with a zero icon gap draws the button's text centred over its icon
        // rather than beside it; jButton14 is set up the same way.
        jButton13.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jButton13.setIconTextGap(0);
        jButton13.setName("jButton13"); // NOI18N

        jButton14.setAction(actionMap.get("nextStep")); // NOI18N
        jButton14.setIcon(resourceMap.getIcon("jButton14.icon")); // NOI18N
        jButton14.setText(resourceMap.getString("jButton14.text", new Object[0])); // NOI18N
        jButton14.setToolTipText(resourceMap.getString("jButton14.toolTipText", new Object[0])); // NOI18N
        jButton14.setBorder(new javax.swing.border.SoftBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jButton14.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jButton14.setIconTextGap(0);
        jButton14.setName("jButton14"); // NOI18N

        jLabel1.setText(resourceMap.getString("jLabel1.text", new Object[0])); // NOI18N
        jLabel1.setName("jLabel1"); // NOI18N

        // Horizontally, jPanel9 holds one row: a column of field groups, then the jPanel8 spacer,
        // then the two 70-pixel buttons. jLabel1 sits in parallel with that whole row at a fixed
        // 521 pixels, and within the column each label shares a leading-aligned group with its
        // field.
        GroupLayout jPanel9Layout = new GroupLayout(jPanel9);
        jPanel9.setLayout(jPanel9Layout);
        // Most fields are pinned to their preferred width, for example 104 for purity, 80 for
        // percent by weight and 284 for the justification scroll pane. The nominal-concentration
        // pair sits in a non-resizable group, so its field starts 2 pixels in and stretches to the
        // wider of jLabel49 and the field itself.
        jPanel9Layout.setHorizontalGroup(
            jPanel9Layout.createParallelGroup(GroupLayout.LEADING)
            .add(jPanel9Layout.createSequentialGroup()
                .addContainerGap()
                .add(jPanel9Layout.createParallelGroup(GroupLayout.LEADING)
                    .add(jPanel9Layout.createSequentialGroup()
                        .add(jPanel9Layout.createParallelGroup(GroupLayout.LEADING)
                            .add(jPanel9Layout.createSequentialGroup()
                                .add(jPanel9Layout.createParallelGroup(GroupLayout.LEADING)
                                    .add(jLabel39)
                                    .add(purityTextBox, GroupLayout.PREFERRED_SIZE, 104, GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(LayoutStyle.RELATED)
                                .add(jPanel9Layout.createParallelGroup(GroupLayout.LEADING)
                                    .add(percentByWeightTextField, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE)
                                    .add(jLabel4))
                                .addPreferredGap(LayoutStyle.RELATED)
                                .add(jPanel9Layout.createParallelGroup(GroupLayout.LEADING, false)
                                    .add(jPanel9Layout.createSequentialGroup()
                                        .add(2, 2, 2)
                                        .add(nominalConcentrationTextField))
                                    .add(jLabel49))
                                .add(10, 10, 10)
                                .add(jPanel9Layout.createParallelGroup(GroupLayout.LEADING)
                                    .add(lowerLimitTextField, GroupLayout.PREFERRED_SIZE, 74, GroupLayout.PREFERRED_SIZE)
                                    .add(jLabel6))
                                .addPreferredGap(LayoutStyle.RELATED)
                                .add(jPanel9Layout.createParallelGroup(GroupLayout.LEADING)
                                    .add(upperLimitTextField, GroupLayout.PREFERRED_SIZE, 85, GroupLayout.PREFERRED_SIZE)
                                    .add(jLabel5)))
                            .add(jLabel22)
                            .add(jScrollPane3, GroupLayout.PREFERRED_SIZE, 284, GroupLayout.PREFERRED_SIZE)
                            .add(jPanel9Layout.createSequentialGroup()
                                .add(jPanel9Layout.createParallelGroup(GroupLayout.LEADING, false)
                                    .add(jLabel10, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .add(comnlyAccptdChemNameTextField, GroupLayout.PREFERRED_SIZE, 238, GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(LayoutStyle.RELATED)
                                .add(jPanel9Layout.createParallelGroup(GroupLayout.LEADING)
                                    .add(jLabel8)
                                    .add(casNumberTextField, GroupLayout.PREFERRED_SIZE, 121, GroupLayout.PREFERRED_SIZE)))
                            .add(jPanel9Layout.createSequentialGroup()
                                .add(jPanel9Layout.createParallelGroup(GroupLayout.LEADING)
                                    .add(jLabel3)
                                    .add(amountTextField, GroupLayout.PREFERRED_SIZE, 76, GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(LayoutStyle.RELATED)
                                .add(jPanel9Layout.createParallelGroup(GroupLayout.LEADING)
                                    .add(jLabel41)
                                    .add(unitOfMeasureComboBox, GroupLayout.PREFERRED_SIZE, 128, GroupLayout.PREFERRED_SIZE)))
                            .add(jPanel9Layout.createSequentialGroup()
                                .add(jPanel9Layout.createParallelGroup(GroupLayout.LEADING)
                                    .add(jLabel7)
                                    .add(purposeComboBox, GroupLayout.PREFERRED_SIZE, 247, GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(LayoutStyle.RELATED)
                                .add(jPanel9Layout.createParallelGroup(GroupLayout.LEADING)
                                    .add(purposeOtherTextBox, GroupLayout.PREFERRED_SIZE, 146, GroupLayout.PREFERRED_SIZE)
                                    .add(jLabel21))
                                .addPreferredGap(LayoutStyle.RELATED)
                                .add(jPanel9Layout.createParallelGroup(GroupLayout.LEADING)
                                    .add(jLabel29)
                                    .add(aiTypeComboBox, GroupLayout.PREFERRED_SIZE, 174, GroupLayout.PREFERRED_SIZE))))
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(jPanel8, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(jButton13, GroupLayout.PREFERRED_SIZE, 70, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(jButton14, GroupLayout.PREFERRED_SIZE, 70, GroupLayout.PREFERRED_SIZE))
                    .add(jLabel1, GroupLayout.PREFERRED_SIZE, 521, GroupLayout.PREFERRED_SIZE))
                .addContainerGap())
        );
        // Vertically, jLabel1 takes 30 pixels, then a 7-pixel gap and a trailing-aligned pair. One
        // side is the field column, pushed down 17 pixels; the other is the two 32-pixel buttons
        // on a shared baseline, so the buttons line up with the bottom of that column. Rows run
        // purpose, then comnlyAccptdChemNameTextField with CAS number, then amount with unit, an
        // unrelated gap, the purity-to-limit row, jLabel22 at 14 pixels, and the 29-pixel scroll
        // pane. In the limit row, the upper-limit field shares a baseline with the lower-limit
        // field under jLabel6, while jLabel5 only reserves 25 pixels below itself.
        jPanel9Layout.setVerticalGroup(
            jPanel9Layout.createParallelGroup(GroupLayout.LEADING)
            .add(jPanel9Layout.createSequentialGroup()
                .addContainerGap()
                .add(jLabel1, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE)
                .add(7, 7, 7)
                .add(jPanel9Layout.createParallelGroup(GroupLayout.TRAILING)
                    .add(jPanel9Layout.createSequentialGroup()
                        .add(17, 17, 17)
                        .add(jPanel9Layout.createParallelGroup(GroupLayout.LEADING)
                            .add(jPanel9Layout.createSequentialGroup()
                                .add(4, 4, 4)
                                .add(jPanel8, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                            .add(GroupLayout.TRAILING, jPanel9Layout.createSequentialGroup()
                                .add(jPanel9Layout.createParallelGroup(GroupLayout.TRAILING)
                                    .add(jPanel9Layout.createSequentialGroup()
                                        .add(jLabel7)
                                        .addPreferredGap(LayoutStyle.RELATED)
                                        .add(purposeComboBox, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                    .add(jPanel9Layout.createSequentialGroup()
                                        .add(jPanel9Layout.createParallelGroup(GroupLayout.TRAILING)
                                            .add(jLabel21)
                                            .add(jLabel29))
                                        .addPreferredGap(LayoutStyle.RELATED)
                                        .add(jPanel9Layout.createParallelGroup(GroupLayout.TRAILING)
                                            .add(purposeOtherTextBox, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                            .add(aiTypeComboBox, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))))
                                .addPreferredGap(LayoutStyle.RELATED)
                                .add(jPanel9Layout.createParallelGroup(GroupLayout.TRAILING)
                                    .add(jPanel9Layout.createSequentialGroup()
                                        .add(jLabel10)
                                        .addPreferredGap(LayoutStyle.RELATED)
                                        .add(comnlyAccptdChemNameTextField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                    .add(jPanel9Layout.createSequentialGroup()
                                        .add(jLabel8)
                                        .addPreferredGap(LayoutStyle.RELATED)
                                        .add(casNumberTextField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                                .addPreferredGap(LayoutStyle.RELATED)
                                .add(jPanel9Layout.createParallelGroup(GroupLayout.TRAILING)
                                    .add(jPanel9Layout.createSequentialGroup()
                                        .add(jLabel41)
                                        .addPreferredGap(LayoutStyle.RELATED)
                                        .add(unitOfMeasureComboBox, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                    .add(jPanel9Layout.createSequentialGroup()
                                        .add(jLabel3)
                                        .addPreferredGap(LayoutStyle.RELATED)
                                        .add(amountTextField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                                .addPreferredGap(LayoutStyle.UNRELATED)
                                .add(jPanel9Layout.createParallelGroup(GroupLayout.TRAILING)
                                    .add(jPanel9Layout.createSequentialGroup()
                                        .add(jLabel39)
                                        .addPreferredGap(LayoutStyle.RELATED)
                                        .add(purityTextBox, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                    .add(jPanel9Layout.createSequentialGroup()
                                        .add(jLabel4)
                                        .addPreferredGap(LayoutStyle.RELATED)
                                        .add(percentByWeightTextField, GroupLayout.PREFERRED_SIZE, 19, GroupLayout.PREFERRED_SIZE))
                                    .add(jPanel9Layout.createSequentialGroup()
                                        .add(jLabel49)
                                        .addPreferredGap(LayoutStyle.RELATED)
                                        .add(nominalConcentrationTextField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                    .add(jPanel9Layout.createSequentialGroup()
                                        .add(jLabel5)
                                        .add(25, 25, 25))
                                    .add(jPanel9Layout.createSequentialGroup()
                                        .add(jLabel6)
                                        .addPreferredGap(LayoutStyle.RELATED)
                                        .add(jPanel9Layout.createParallelGroup(GroupLayout.BASELINE)
                                            .add(lowerLimitTextField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                            .add(upperLimitTextField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))))
                                .addPreferredGap(LayoutStyle.RELATED)
                                .add(jLabel22, GroupLayout.PREFERRED_SIZE, 14, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.RELATED)
                                .add(jScrollPane3, GroupLayout.PREFERRED_SIZE, 29, GroupLayout.PREFERRED_SIZE))))
                    .add(jPanel9Layout.createParallelGroup(GroupLayout.BASELINE)
                        .add(jButton14, GroupLayout.PREFERRED_SIZE, 32, GroupLayout.PREFERRED_SIZE)
                        .add(jButton13, GroupLayout.PREFERRED_SIZE, 32, GroupLayout.PREFERRED_SIZE)))
                .addContainerGap())
        );

        // The content pane spreads jPanel9 across the width between container gaps and indents
        // headerLabel 130 pixels. Vertically, jPanel9 keeps its preferred height, headerLabel
        // follows it, and a flexible trailing gap absorbs any extra height when the dialog is
        // enlarged.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .add(layout.createParallelGroup(GroupLayout.LEADING)
                    .add(layout.createSequentialGroup()
                        .add(130, 130, 130)
                        .add(headerLabel))
                    .add(GroupLayout.TRAILING, layout.createSequentialGroup()
                        .addContainerGap()
                        .add(jPanel9, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .add(jPanel9, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(headerLabel)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Sizes the window from the preferred sizes of the layouts above, so changing any fixed
        // pixel value there changes the initial dialog size.
        pack();
    }

    /**
     * Reached only from the window listener added in initComponents, so closing the window through
     * its frame is recorded as a cancel.
     */
    private void closeDialog(java.awt.event.WindowEvent evt) {
        doClose(RET_CANCEL);
    }

    /**
     * Records the status before hiding, so a caller of a modal dialog that reads getReturnStatus
     * after setVisible(true) returns sees the new value. dispose() then releases the native
     * window, and a later setVisible(true) would rebuild it with the component state intact.
     */
    private void doClose(int retStatus) {
        returnStatus = retStatus;
        setVisible(false);
        dispose();
    }

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
    	// Builds and shows the dialog on the event dispatch thread, where Swing components must be
    	// created and touched.
    	EventQueue.invokeLater(
				new Runnable() {
					@Override
					public void run() {
						// The owner is a new JFrame that is never shown. Because it is a JFrame,
						// the casts in previousStep and nextStep succeed when the dialog is
						// started from here.
						Step2Form dialog = new Step2Form(new JFrame());
						// Added next to the listener from initComponents, so closing the window
						// both disposes the dialog with RET_CANCEL and ends the process with
						// status 0.
						dialog.addWindowListener(new java.awt.event.WindowAdapter() {
							@Override
							public void windowClosing(java.awt.event.WindowEvent e) {
								System.exit(0);
							}
						});
						dialog.setVisible(true);
					}
				});
    }

    // Variables declaration - do not modify
    private javax.swing.JTextField amountTextField;
    private javax.swing.JComboBox<String> aiTypeComboBox;
    private javax.swing.JTextField casNumberTextField;
    
    private javax.swing.JLabel headerLabel;
    private javax.swing.JTextField comnlyAccptdChemNameTextField;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JButton jButton13;
    private javax.swing.JButton jButton14;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel8;
    /**
     * The panel that holds every label, input and button of the form; the content pane adds only
     * headerLabel beside it.
     */
    private javax.swing.JPanel jPanel9;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel21;
    private javax.swing.JLabel jLabel22;
    private javax.swing.JLabel jLabel29;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel39;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel41;
    private javax.swing.JLabel jLabel49;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JTextArea justificatinTextArea;
    private javax.swing.JTextField lowerLimitTextField;
    private javax.swing.JTextField nominalConcentrationTextField;
    private javax.swing.JTextField percentByWeightTextField;
    private javax.swing.JTextField purityTextBox;
    private javax.swing.JComboBox<String> purposeComboBox;
    private javax.swing.JTextField purposeOtherTextBox;
    private javax.swing.JComboBox<String> unitOfMeasureComboBox;
    private javax.swing.JTextField upperLimitTextField;
    // End of variables declaration

    @Action
    public void closeDialog() {
        // Unlike closeDialog(WindowEvent), this action only hides the dialog. It neither disposes
        // it nor changes returnStatus, so the entered values remain for a later setVisible(true).
        setVisible(false);
    }
    
    /**
     * Bound to jButton13 through the action map. It hides this dialog without disposing it and
     * shows a newly constructed Step1Form with the same owner, so each press creates a fresh
     * instance of that dialog.
     */
    @Action
    public void previousStep() {
        setVisible(false);
    	// getParent() returns the owner given to the constructor. The cast requires that owner to
    	// be a JFrame: a plain java.awt.Frame, which the constructors accept, makes this line
    	// throw ClassCastException after this dialog is already hidden.
    	Step1Form step1Form=new Step1Form((JFrame)getParent());
    	step1Form.setVisible(true);
   	
    }
    
    /**
     * Bound to jButton14 and built like previousStep. It hides this dialog and shows a new
     * Step3Form whose owner goes through the same JFrame cast, so it carries the same owner
     * requirement.
     */
    @Action
    public void nextStep() {
        // Hiding first takes this dialog off screen before the next step's dialog appears; because
        // it is only hidden, its fields keep their values.
        setVisible(false);
    	Step3Form step3Form=new Step3Form((JFrame)getParent());
    	step3Form.setVisible(true);
   	
    }
    
    /**
     * Although declared last, this initializer runs right after super(...) and before
     * initComponents in each constructor, so the status is RET_CANCEL from the start and stays so
     * unless doClose changes it.
     */
    private int returnStatus = RET_CANCEL;

}
