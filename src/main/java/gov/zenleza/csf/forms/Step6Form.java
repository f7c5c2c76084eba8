/*
 * Shows one step of a multi-form sequence as a dialog that collects a request type and subtype and
 * builds a table of tissue-type rows, each holding a tissue type, a protein expression value, and
 * a minimum and maximum range. initComponents creates every widget and styles it from the Swing
 * Application Framework resource map for this class. It nests GroupLayouts: the tissue types panel
 * sits inside pipSubPanel, which sits inside pipPanel, which sits inside the content pane. The
 * add, remove and previous buttons are bound through the framework's ActionMap to the @Action
 * methods. newTissueType and deleteTissueType edit the table model directly, and previousStep
 * hides this dialog and opens Step5Form on the same owner. Closing the window stores RET_CANCEL in
 * returnStatus and disposes the dialog.
 */
package gov.zenleza.csf.forms;

import gov.zenleza.csf.utilities.EPAHelper;

import javax.swing.ActionMap;

import org.jdesktop.application.Action;
import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

/**
 * Besides its widgets, the only state is returnStatus. The tissue-type rows live solely in
 * tissueTypeTable's DefaultTableModel, so whatever the user has entered stays with this instance
 * while it is merely hidden.
 */
public class Step6Form extends javax.swing.JDialog {

    /**
     * Return status code for cancel
     */
    public static final int RET_CANCEL = 0;
    /**
     * Return status code for OK
     */
    public static final int RET_OK = 1;

    /**
     * Creates new form
     */
    public Step6Form(java.awt.Frame parent) {
        // JDialog(Frame) creates a modeless dialog, so setVisible(true) returns at once. A caller
        // has to read getReturnStatus after the dialog has been hidden, not right after showing
        // it.
        super(parent);
        // initComponents ends with pack, so the size CenterWarningDialog.centre sees is the packed
        // one rather than the initial zero size; the two calls must keep this order.
        this.initComponents();

        EPAHelper.getInstance();
        CenterWarningDialog.centre(this);
    }

    /**
     * Passes the modal flag through to JDialog; with true, setVisible(true) blocks until the
     * dialog is hidden. Unlike the one-argument constructor, it calls neither
     * EPAHelper.getInstance nor CenterWarningDialog.centre.
     */
    public Step6Form(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        this.initComponents();
    }

    /**
     * @return the return status of this dialog - one of RET_OK or RET_CANCEL
     */
    public int getReturnStatus() {
        // Reports the value doClose stored; until then it is the field's initial RET_CANCEL. The
        // @Action closeDialog and previousStep both hide the dialog without touching it.
        return returnStatus;
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        // Every component is constructed before any property or layout call, because the layout
        // groups below reference several of them at once and each must already be non-null.
        this.jPanel2 = new javax.swing.JPanel();
        this.headerLabel = new javax.swing.JLabel();
        this.pipPanel = new javax.swing.JPanel();
        this.pipSubPanel = new javax.swing.JPanel();
        this.requestTypeLabel = new javax.swing.JLabel();
        this.requestTypeComboBox = new javax.swing.JComboBox<>();
        this.requestSubtypeLabel = new javax.swing.JLabel();
        this.requestSubTypeComboBox = new javax.swing.JComboBox<>();
        this.tissueTypesPanel = new javax.swing.JPanel();
        this.tissueTypesLabel = new javax.swing.JLabel();
        this.tissueTypeLabel = new javax.swing.JLabel();
        this.proteinExpressionLabel = new javax.swing.JLabel();
        this.tissueTypeRangeMinTextField = new javax.swing.JTextField();
        this.tissueTypeRangeMaxTextField = new javax.swing.JTextField();
        this.rangeMinLabel = new javax.swing.JLabel();
        this.rangeMaxLabel = new javax.swing.JLabel();
        this.jScrollPane4 = new javax.swing.JScrollPane();
        this.tissueTypeTable = new javax.swing.JTable();
        this.proteinExpressionTextField = new javax.swing.JTextField();
        this.tissueTypeComboBox = new javax.swing.JComboBox<>();
        this.jButton17 = new javax.swing.JButton();
        this.tissueTypeAddButton = new javax.swing.JButton();
        this.tissueTypeRemoveButton = new javax.swing.JButton();
        this.jLabel1 = new javax.swing.JLabel();

        this.jPanel2.setName("jPanel2"); // NOI18N

        // GroupLayout.add(min, pref, max) with no component adds a gap. These two calls therefore
        // give the empty jPanel2 a preferred size of 100 by 100 that may shrink to 0 or grow
        // without limit.
        final GroupLayout jPanel2Layout = new GroupLayout(this.jPanel2);
        this.jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(jPanel2Layout.createParallelGroup(GroupLayout.LEADING).add(0, 100, Short.MAX_VALUE));
        jPanel2Layout.setVerticalGroup(jPanel2Layout.createParallelGroup(GroupLayout.LEADING).add(0, 100, Short.MAX_VALUE));

        // Fetches the resource map for Step6Form from the framework's application singleton for
        // EPAApplication. Every key below, such as Form.background or tissueTypeLabel.text, is
        // resolved against this class's resources, so renaming a key means renaming its resource
        // entry too.
        final org.jdesktop.application.ResourceMap resourceMap
                = org.jdesktop.application.Application.getInstance(gov.zenleza.csf.core.EPAApplication.class).getContext().getResourceMap(
                        Step6Form.class);
        this.setBackground(resourceMap.getColor("Form.background")); // NOI18N
        this.setName("Form"); // NOI18N
        // windowClosing delegates to the private closeDialog(WindowEvent), not the @Action
        // closeDialog(). That overload goes through doClose, so it records RET_CANCEL and
        // disposes, whereas the action only hides.
        this.addWindowListener(new java.awt.event.WindowAdapter() {
            @Override
                    public void windowClosing(final java.awt.event.WindowEvent evt) {
                Step6Form.this.closeDialog(evt);
            }
        });

        this.headerLabel.setName("headerLabel"); // NOI18N

        this.pipPanel.setBackground(resourceMap.getColor("pipPanel.background")); // NOI18N
        // Disabling a JPanel in Swing does not disable its children, so the combos, fields and
        // buttons nested inside pipPanel stay usable.
        this.pipPanel.setEnabled(false);
        this.pipPanel.setName("pipPanel"); // NOI18N

        this.pipSubPanel.setBackground(resourceMap.getColor("pipSubPanel.background")); // NOI18N
        this.pipSubPanel.setName("pipSubPanel"); // NOI18N

        this.requestTypeLabel.setText(resourceMap.getString("requestTypeLabel.text")); // NOI18N
        this.requestTypeLabel.setName("requestTypeLabel"); // NOI18N

        this.requestTypeComboBox.setModel(new javax.swing.DefaultComboBoxModel(new String[]
                                      { "Item 1", "Item 2", "Item 3", "Item 4" }));
        this.requestTypeComboBox.setName("requestTypeComboBox"); // NOI18N

        this.requestSubtypeLabel.setText(resourceMap.getString("requestSubtypeLabel.text")); // NOI18N
        this.requestSubtypeLabel.setName("requestSubtypeLabel"); // NOI18N

        // No model is set here, so the subtype combo keeps the empty default model of a new
        // JComboBox and shows nothing until items are added to it.
        this.requestSubTypeComboBox.setName("requestSubTypeComboBox"); // NOI18N

        this.tissueTypesPanel.setBackground(resourceMap.getColor("tissueTypesPanel.background")); // NOI18N
        // The raised bevel is wrapped in a titled border whose title is a literal string, unlike
        // the label texts, which come from the resource map.
        this.tissueTypesPanel.setBorder(javax.swing.BorderFactory.createTitledBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED),
                "Tissue Types"));
        this.tissueTypesPanel.setName("tissueTypesPanel"); // NOI18N

        this.tissueTypesLabel.setText(resourceMap.getString("tissueTypesLabel.text")); // NOI18N
        this.tissueTypesLabel.setName("tissueTypesLabel"); // NOI18N

        this.tissueTypeLabel.setText(resourceMap.getString("tissueTypeLabel.text")); // NOI18N
        this.tissueTypeLabel.setName("tissueTypeLabel"); // NOI18N

        this.proteinExpressionLabel.setText(resourceMap.getString("proteinExpressionLabel.text")); // NOI18N
        this.proteinExpressionLabel.setName("proteinExpressionLabel"); // NOI18N

        this.tissueTypeRangeMinTextField.setName("tissueTypeRangeMinTextField"); // NOI18N

        this.tissueTypeRangeMaxTextField.setName("tissueTypeRangeMaxTextField"); // NOI18N

        this.rangeMinLabel.setText(resourceMap.getString("rangeMinLabel.text")); // NOI18N
        this.rangeMinLabel.setName("rangeMinLabel"); // NOI18N

        this.rangeMaxLabel.setText(resourceMap.getString("rangeMaxLabel.text")); // NOI18N
        this.rangeMaxLabel.setName("rangeMaxLabel"); // NOI18N

        this.jScrollPane4.setName("jScrollPane4"); // NOI18N

        this.tissueTypeTable.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        this.tissueTypeTable.setName("tissueTypeTable"); // NOI18N
        // Column dragging is turned off so the view keeps the header order tissue type, protein
        // expression, minimum, maximum. This matches the order in which newTissueType fills each
        // row array.
        this.tissueTypeTable.getTableHeader().setReorderingAllowed(false);
        // The model starts with zero rows and four columns whose headers reuse the resource
        // strings of the input labels. Both action methods cast getModel() to DefaultTableModel,
        // so a model of another TableModel class would make them throw ClassCastException.
        this.tissueTypeTable.setModel(new javax.swing.table.DefaultTableModel(new Object[0][], new String[] {
            resourceMap.getString("tissueTypeLabel.text"), resourceMap.getString("proteinExpressionLabel.text"),
            resourceMap.getString("rangeMinLabel.text"), resourceMap.getString("rangeMaxLabel.text") }));
        // JTable shows its header row when it is placed in a scroll pane's viewport; added
        // directly to the panel, the column names would not appear.
        this.jScrollPane4.setViewportView(this.tissueTypeTable);

        this.proteinExpressionTextField.setName("proteinExpressionTextField"); // NOI18N

        this.tissueTypeComboBox.setName("tissueTypeComboBox"); // NOI18N

        final GroupLayout tissueTypesPanelLayout = new GroupLayout(this.tissueTypesPanel);
        this.tissueTypesPanel.setLayout(tissueTypesPanelLayout);
        // Lays the four label and field pairs side by side at fixed widths of 130, 97, 70 and 73,
        // with related gaps between them. The enclosing TRAILING group is non-resizable, so its
        // width is its preferred width. The scroll pane (minimum and preferred 0, unbounded
        // maximum) stretches to exactly that width, so the table spans the row of fields: 370
        // pixels plus three gaps.
        tissueTypesPanelLayout.setHorizontalGroup(tissueTypesPanelLayout
                .createParallelGroup(GroupLayout.LEADING)
                .add(tissueTypesPanelLayout
                        .createSequentialGroup()
                        .addContainerGap()
                        .add(tissueTypesPanelLayout
                                .createParallelGroup(GroupLayout.TRAILING, false)
                                .add(GroupLayout.LEADING, this.jScrollPane4,
                                        0, 0, Short.MAX_VALUE)
                                .add(GroupLayout.LEADING, this.tissueTypesLabel)
                                .add(
                                        GroupLayout.LEADING,
                                        tissueTypesPanelLayout
                                                .createSequentialGroup()
                                                .add(
                                                        tissueTypesPanelLayout
                                                                .createParallelGroup(
                                                                        GroupLayout.LEADING)
                                                                .add(this.tissueTypeLabel)
                                                                .add(
                                                                        this.tissueTypeComboBox,
                                                                        GroupLayout.PREFERRED_SIZE,
                                                                        130,
                                                                        GroupLayout.PREFERRED_SIZE))
                                                .addPreferredGap(LayoutStyle.RELATED)
                                                .add(
                                                        tissueTypesPanelLayout
                                                                .createParallelGroup(
                                                                        GroupLayout.LEADING)
                                                                .add(this.proteinExpressionLabel)
                                                                .add(
                                                                        this.proteinExpressionTextField,
                                                                        GroupLayout.PREFERRED_SIZE,
                                                                        97,
                                                                        GroupLayout.PREFERRED_SIZE))
                                                .addPreferredGap(LayoutStyle.RELATED)
                                                .add(
                                                        tissueTypesPanelLayout
                                                                .createParallelGroup(
                                                                        GroupLayout.LEADING)
                                                                .add(this.rangeMinLabel)
                                                                .add(
                                                                        this.tissueTypeRangeMinTextField,
                                                                        GroupLayout.PREFERRED_SIZE,
                                                                        70,
                                                                        GroupLayout.PREFERRED_SIZE))
                                                .addPreferredGap(LayoutStyle.RELATED)
                                                .add(
                                                        tissueTypesPanelLayout
                                                                .createParallelGroup(
                                                                        GroupLayout.LEADING)
                                                                .add(this.rangeMaxLabel)
                                                                .add(
                                                                        this.tissueTypeRangeMaxTextField,
                                                                        GroupLayout.PREFERRED_SIZE,
                                                                        73,
                                                                        GroupLayout.PREFERRED_SIZE))))
                        .addContainerGap(23, Short.MAX_VALUE)));
        // Vertically, two columns sit side by side. The left holds the tissue type and protein
        // labels, then their baseline-aligned combo and field, then tissueTypesLabel. The right
        // holds the range labels above the range fields. The scroll pane follows below the taller
        // column, preferring 49 pixels and taking any extra height.
        tissueTypesPanelLayout.setVerticalGroup(tissueTypesPanelLayout
                .createParallelGroup(GroupLayout.LEADING)
                .add(
                        tissueTypesPanelLayout
                                .createSequentialGroup()
                                .add(
                                        tissueTypesPanelLayout
                                                .createParallelGroup(GroupLayout.LEADING)
                                                .add(
                                                        tissueTypesPanelLayout
                                                                .createSequentialGroup()
                                                                .add(
                                                                        tissueTypesPanelLayout
                                                                                .createParallelGroup(
                                                                                        GroupLayout.BASELINE)
                                                                                .add(this.tissueTypeLabel)
                                                                                .add(this.proteinExpressionLabel))
                                                                .addPreferredGap(LayoutStyle.RELATED)
                                                                .add(
                                                                        tissueTypesPanelLayout
                                                                                .createParallelGroup(
                                                                                        GroupLayout.BASELINE)
                                                                                .add(
                                                                                        this.tissueTypeComboBox,
                                                                                        GroupLayout.PREFERRED_SIZE,
                                                                                        GroupLayout.DEFAULT_SIZE,
                                                                                        GroupLayout.PREFERRED_SIZE)
                                                                                .add(
                                                                                        this.proteinExpressionTextField,
                                                                                        GroupLayout.PREFERRED_SIZE,
                                                                                        GroupLayout.DEFAULT_SIZE,
                                                                                        GroupLayout.PREFERRED_SIZE))
                                                                .addPreferredGap(LayoutStyle.RELATED)
                                                                .add(this.tissueTypesLabel))
                                                .add(
                                                        tissueTypesPanelLayout
                                                                .createSequentialGroup()
                                                                .add(
                                                                        tissueTypesPanelLayout
                                                                                .createParallelGroup(
                                                                                        GroupLayout.BASELINE)
                                                                                .add(this.rangeMinLabel)
                                                                                .add(this.rangeMaxLabel))
                                                                .addPreferredGap(LayoutStyle.RELATED)
                                                                .add(
                                                                        tissueTypesPanelLayout
                                                                                .createParallelGroup(
                                                                                        GroupLayout.BASELINE)
                                                                                .add(
                                                                                        this.tissueTypeRangeMinTextField,
                                                                                        GroupLayout.PREFERRED_SIZE,
                                                                                        GroupLayout.DEFAULT_SIZE,
                                                                                        GroupLayout.PREFERRED_SIZE)
                                                                                .add(
                                                                                        this.tissueTypeRangeMaxTextField,
                                                                                        GroupLayout.PREFERRED_SIZE,
                                                                                        GroupLayout.DEFAULT_SIZE,
                                                                                        GroupLayout.PREFERRED_SIZE))))
                                .addPreferredGap(LayoutStyle.RELATED)
                                .add(this.jScrollPane4, GroupLayout.DEFAULT_SIZE, 49, Short.MAX_VALUE)
                                .addContainerGap()));

        // Builds the ActionMap for Step6Form bound to this instance. The framework keys each
        // @Action method by its name, so previousStep, newTissueType and deleteTissueType must
        // match the method names exactly. With a renamed method, get returns null and the button
        // has no action.
        final ActionMap actionMap
                = org.jdesktop.application.Application.getInstance(
                        gov.zenleza.csf.core.EPAApplication.class).getContext().getActionMap(
                        Step6Form.class, this);
        // setAction copies the action's properties onto the button, so the icon, text and tooltip
        // set afterwards from the resource map replace them. Moving setAction below those calls
        // would let the action's values win.
        this.jButton17.setAction(actionMap.get("previousStep")); // NOI18N
        this.jButton17.setIcon(resourceMap.getIcon("jButton17.icon")); // NOI18N
        this.jButton17.setText(resourceMap.getString("jButton17.text")); // NOI18N
        this.jButton17.setToolTipText(resourceMap.getString("jButton17.toolTipText")); // NOI18N
        this.jButton17.setBorder(new javax.swing.border.SoftBevelBorder(javax.swing.border.BevelBorder.RAISED));
        // With the horizontal text position CENTER and the default vertical position, the text is
        // drawn over the icon rather than beside it, and the zero gap removes any spacing between
        // them.
        this.jButton17.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        this.jButton17.setIconTextGap(0);
        this.jButton17.setName("jButton17"); // NOI18N

        // Unlike jButton17, no setText or setToolTipText follows for this button or the remove
        // button. Their text is whatever the bound action supplies, shown with their resource
        // icons.
        this.tissueTypeAddButton.setAction(actionMap.get("newTissueType")); // NOI18N
        this.tissueTypeAddButton.setIcon(resourceMap.getIcon("tissueTypeAddButton.icon")); // NOI18N
        this.tissueTypeAddButton.setBorder(new javax.swing.border.SoftBevelBorder(javax.swing.border.BevelBorder.RAISED));
        this.tissueTypeAddButton.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        this.tissueTypeAddButton.setIconTextGap(0);
        this.tissueTypeAddButton.setName("tissueTypeAddButton"); // NOI18N

        this.tissueTypeRemoveButton.setAction(actionMap.get("deleteTissueType")); // NOI18N
        this.tissueTypeRemoveButton.setIcon(resourceMap.getIcon("tissueTypeRemoveButton.icon")); // NOI18N
        this.tissueTypeRemoveButton.setBorder(new javax.swing.border.SoftBevelBorder(javax.swing.border.BevelBorder.RAISED));
        this.tissueTypeRemoveButton.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        this.tissueTypeRemoveButton.setIconTextGap(0);
        this.tissueTypeRemoveButton.setName("tissueTypeRemoveButton"); // NOI18N

        this.jLabel1.setText(resourceMap.getString("jLabel1.text")); // NOI18N
        this.jLabel1.setName("jLabel1"); // NOI18N

        final GroupLayout pipSubPanelLayout = new GroupLayout(this.pipSubPanel);
        this.pipSubPanel.setLayout(pipSubPanelLayout);
        // Horizontally, the tissue types panel keeps its preferred width on the left. To its
        // right, one column holds the previous button (70 wide, pushed right by a gap of at least
        // 48 and followed by a fixed 93) and the add and remove buttons (74 each). A second row,
        // indented 21, holds jLabel1 above the request type (128) and subtype (148) combos, with a
        // trailing gap of at least 52.
        pipSubPanelLayout
                .setHorizontalGroup(pipSubPanelLayout
                        .createParallelGroup(GroupLayout.LEADING)
                        .add(GroupLayout.TRAILING, pipSubPanelLayout
                                .createSequentialGroup()
                                .addContainerGap()
                                .add(this.tissueTypesPanel, GroupLayout.PREFERRED_SIZE,
                                        GroupLayout.DEFAULT_SIZE,
                                        GroupLayout.PREFERRED_SIZE)
                                .add(
                                        pipSubPanelLayout
                                                .createParallelGroup(GroupLayout.LEADING)
                                                .add(
                                                        pipSubPanelLayout
                                                                .createSequentialGroup()
                                                                .addPreferredGap(
                                                                        LayoutStyle.RELATED,
                                                                        48, Short.MAX_VALUE)
                                                                .add(this.jButton17,
                                                                        GroupLayout.PREFERRED_SIZE,
                                                                        70,
                                                                        GroupLayout.PREFERRED_SIZE)
                                                                .add(93, 93, 93))
                                                .add(
                                                        pipSubPanelLayout
                                                                .createSequentialGroup()
                                                                .addPreferredGap(
                                                                        LayoutStyle.UNRELATED)
                                                                .add(this.tissueTypeAddButton,
                                                                        GroupLayout.PREFERRED_SIZE,
                                                                        74,
                                                                        GroupLayout.PREFERRED_SIZE)
                                                                .addPreferredGap(
                                                                        LayoutStyle.RELATED)
                                                                .add(this.tissueTypeRemoveButton,
                                                                        GroupLayout.PREFERRED_SIZE,
                                                                        74,
                                                                        GroupLayout.PREFERRED_SIZE)
                                                                .addContainerGap())))
                        .add(
                                pipSubPanelLayout
                                        .createSequentialGroup()
                                        .add(21, 21, 21)
                                        .add(
                                                pipSubPanelLayout
                                                        .createParallelGroup(GroupLayout.LEADING)
                                                        .add(this.jLabel1)
                                                        .add(
                                                                pipSubPanelLayout
                                                                        .createSequentialGroup()
                                                                        .add(
                                                                                pipSubPanelLayout
                                                                                        .createParallelGroup(
                                                                                                GroupLayout.LEADING)
                                                                                        .add(
                                                                                                this.requestTypeLabel)
                                                                                        .add(
                                                                                                this.requestTypeComboBox,
                                                                                                GroupLayout.PREFERRED_SIZE,
                                                                                                128,
                                                                                                GroupLayout.PREFERRED_SIZE))
                                                                        .addPreferredGap(
                                                                                LayoutStyle.RELATED)
                                                                        .add(
                                                                                pipSubPanelLayout
                                                                                        .createParallelGroup(
                                                                                                GroupLayout.LEADING)
                                                                                        .add(
                                                                                                this.requestSubtypeLabel)
                                                                                        .add(
                                                                                                this.requestSubTypeComboBox,
                                                                                                GroupLayout.PREFERRED_SIZE,
                                                                                                148,
                                                                                                GroupLayout.PREFERRED_SIZE))))
                                        .addContainerGap(52, Short.MAX_VALUE)));
        // Vertically, jLabel1, the request labels and their combos stack at the top, 21 pixels
        // above a band where the tissue types panel stretches to fill the height. Beside it runs a
        // column: a 29 gap, the add and remove buttons (31 tall), a gap of at least 73 that
        // absorbs extra height, then the previous button (32 tall).
        pipSubPanelLayout
                .setVerticalGroup(pipSubPanelLayout
                        .createParallelGroup(GroupLayout.LEADING)
                        .add(
                                pipSubPanelLayout
                                        .createSequentialGroup()
                                        .addContainerGap()
                                        .add(this.jLabel1)
                                        .addPreferredGap(LayoutStyle.RELATED)
                                        .add(
                                                pipSubPanelLayout
                                                        .createParallelGroup(GroupLayout.BASELINE)
                                                        .add(this.requestTypeLabel)
                                                        .add(this.requestSubtypeLabel))
                                        .addPreferredGap(LayoutStyle.RELATED)
                                        .add(
                                                pipSubPanelLayout
                                                        .createParallelGroup(GroupLayout.BASELINE)
                                                        .add(
                                                                this.requestSubTypeComboBox,
                                                                GroupLayout.PREFERRED_SIZE,
                                                                GroupLayout.DEFAULT_SIZE,
                                                                GroupLayout.PREFERRED_SIZE)
                                                        .add(
                                                                this.requestTypeComboBox,
                                                                GroupLayout.PREFERRED_SIZE,
                                                                GroupLayout.DEFAULT_SIZE,
                                                                GroupLayout.PREFERRED_SIZE))
                                        .add(21, 21, 21)
                                        .add(
                                                pipSubPanelLayout
                                                        .createParallelGroup(GroupLayout.LEADING)
                                                        .add(
                                                                GroupLayout.TRAILING,
                                                                pipSubPanelLayout
                                                                        .createSequentialGroup()
                                                                        .add(29, 29, 29)
                                                                        .add(
                                                                                pipSubPanelLayout
                                                                                        .createParallelGroup(
                                                                                                GroupLayout.BASELINE)
                                                                                        .add(
                                                                                                this.tissueTypeAddButton,
                                                                                                GroupLayout.PREFERRED_SIZE,
                                                                                                31,
                                                                                                GroupLayout.PREFERRED_SIZE)
                                                                                        .add(
                                                                                                this.tissueTypeRemoveButton,
                                                                                                GroupLayout.PREFERRED_SIZE,
                                                                                                31,
                                                                                                GroupLayout.PREFERRED_SIZE))
                                                                        .addPreferredGap(
                                                                                LayoutStyle.RELATED,
                                                                                73, Short.MAX_VALUE)
                                                                        .add(this.jButton17,
                                                                                GroupLayout.PREFERRED_SIZE,
                                                                                32,
                                                                                GroupLayout.PREFERRED_SIZE))
                                                        .add(
                                                                pipSubPanelLayout
                                                                        .createSequentialGroup()
                                                                        .add(
                                                                                this.tissueTypesPanel,
                                                                                GroupLayout.DEFAULT_SIZE,
                                                                                GroupLayout.DEFAULT_SIZE,
                                                                                Short.MAX_VALUE)
                                                                        .addContainerGap()))));

        final GroupLayout pipPanelLayout = new GroupLayout(this.pipPanel);
        this.pipPanel.setLayout(pipPanelLayout);
        // pipPanel only frames pipSubPanel with container gaps on both sides, letting it stretch
        // horizontally.
        pipPanelLayout.setHorizontalGroup(pipPanelLayout.createParallelGroup(GroupLayout.LEADING).add(
                pipPanelLayout.createSequentialGroup().addContainerGap().add(this.pipSubPanel,
                        GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE,
                        Short.MAX_VALUE).addContainerGap()));
        // A fixed 68-pixel band is reserved below pipSubPanel inside pipPanel.
        pipPanelLayout
                .setVerticalGroup(pipPanelLayout
                        .createParallelGroup(GroupLayout.LEADING)
                        .add(
                                pipPanelLayout
                                        .createSequentialGroup()
                                        .addContainerGap()
                                        .add(this.pipSubPanel, GroupLayout.DEFAULT_SIZE,
                                                GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .add(68, 68, 68)));

        final GroupLayout layout = new GroupLayout(this.getContentPane());
        this.getContentPane().setLayout(layout);
        // The header label is indented 130 pixels with a gap of at least 544 after it, while
        // pipPanel spans the full width. The header row alone therefore needs 674 pixels plus the
        // label's own width.
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.LEADING)
                .add(layout.createSequentialGroup().add(130, 130, 130).add(this.headerLabel).addContainerGap(544, Short.MAX_VALUE))
                .add(this.pipPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE,
                        Short.MAX_VALUE));
        // pipPanel is held at its preferred height with the header label beneath it, and any
        // remaining height goes to the trailing gap.
        layout.setVerticalGroup(layout
                .createParallelGroup(GroupLayout.LEADING)
                .add(
                        layout.createSequentialGroup()
                                .add(this.pipPanel, GroupLayout.PREFERRED_SIZE,
                                        GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.RELATED)
                                .add(this.headerLabel)
                                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));

        // pack computes the dialog's size from the preferred sizes of all the groups above, so it
        // must remain the last step. The one-argument constructor relies on it having run before
        // centring.
        this.pack();
    }

    /**
     * Closes the dialog
     */
    private void closeDialog(final java.awt.event.WindowEvent evt) {
        // Reached only from the window listener in initComponents; the parameterless @Action
        // closeDialog is a separate method with different effects.
        this.doClose(Step6Form.RET_CANCEL);
    }

    private void doClose(final int retStatus) {
        // The status is stored before hiding because, for a dialog made modal through the
        // two-argument constructor, setVisible(false) releases the caller blocked in
        // setVisible(true), which may read getReturnStatus straight away.
        returnStatus = retStatus;
        this.setVisible(false);
        // dispose releases the native window resources. The Java object and its table model
        // remain, and Swing allows a disposed dialog to be shown again.
        this.dispose();
    }

    /**
     * @param args the command line arguments
     */
    public static void main(final String args[]) {
        // The dialog is built and shown on the event dispatch thread. Its owner is a new JFrame
        // that is never made visible.
        java.awt.EventQueue.invokeLater(new Runnable() {
            @Override
                    public void run() {
                final Step6Form dialog = new Step6Form(new javax.swing.JFrame());
                // Both this listener and the one added in initComponents receive windowClosing.
                // Closing the window therefore records RET_CANCEL, disposes the dialog and ends
                // the JVM with status 0.
                dialog.addWindowListener(new java.awt.event.WindowAdapter() {
                    @Override
                    public void windowClosing(final java.awt.event.WindowEvent e) {
                        System.exit(0);
                    }
                });
                dialog.setVisible(true);
            }
        });
    }

    /**
     * Only hides the dialog. It neither disposes it nor changes returnStatus, so a later
     * getReturnStatus returns whatever was stored before.
     */
    @Action
    public void closeDialog() {
        this.setVisible(false);
    }

    @Action
    public void previousStep() {
        // This dialog is hidden but not disposed, so its entries remain if the same instance is
        // shown again. A fresh Step5Form is built on each call, with this dialog's owner as its
        // owner.
        this.setVisible(false);
        new Step5Form((javax.swing.JFrame) this.getParent()).setVisible(true);
    }

    /**
     * Adds a row made from the tissue type, protein expression and range fields.
     */
    @Action
    public void newTissueType() {
        ((javax.swing.table.DefaultTableModel) this.tissueTypeTable.getModel()).addRow(new Object[] {
            this.tissueTypeComboBox.getSelectedItem(), this.proteinExpressionTextField.getText(),
            this.tissueTypeRangeMinTextField.getText(), this.tissueTypeRangeMaxTextField.getText() });
    }

    /**
     * Removes the selected row, if any.
     */
    @Action
    public void deleteTissueType() {
        // getSelectedRow returns the lowest selected view index, or -1 when nothing is selected.
        // No row sorter is installed, so the view index equals the model index passed to
        // removeRow. With three rows and the second selected, row is 1, and the former third row
        // moves up to index 1. With several rows selected, each click removes only the first.
        final int row = this.tissueTypeTable.getSelectedRow();
        // DefaultTableModel.removeRow throws ArrayIndexOutOfBoundsException for an index outside
        // its rows. This check turns a click with no selection into a no-op instead.
        if (row != -1) {
            ((javax.swing.table.DefaultTableModel) this.tissueTypeTable.getModel()).removeRow(row);
        }
    }

    private javax.swing.JLabel headerLabel;
    /**
     * The previous-step button; what it does comes from the previousStep action bound in
     * initComponents.
     */
    private javax.swing.JButton jButton17;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JScrollPane jScrollPane4;
    private javax.swing.JPanel pipPanel;
    private javax.swing.JPanel pipSubPanel;
    private javax.swing.JLabel proteinExpressionLabel;
    private javax.swing.JTextField proteinExpressionTextField;
    private javax.swing.JLabel rangeMaxLabel;
    private javax.swing.JLabel rangeMinLabel;
    /**
     * These combo fields are raw JComboBox types, so the diamond in initComponents yields raw
     * combos. getSelectedItem gives an Object, which newTissueType places in the table unchanged.
     */
    private javax.swing.JComboBox requestSubTypeComboBox;
    private javax.swing.JLabel requestSubtypeLabel;
    private javax.swing.JComboBox requestTypeComboBox;
    private javax.swing.JLabel requestTypeLabel;
    private javax.swing.JButton tissueTypeAddButton;
    private javax.swing.JComboBox tissueTypeComboBox;
    private javax.swing.JLabel tissueTypeLabel;
    private javax.swing.JTextField tissueTypeRangeMaxTextField;
    private javax.swing.JTextField tissueTypeRangeMinTextField;
    private javax.swing.JButton tissueTypeRemoveButton;
    /**
     * The only store of tissue-type rows. newTissueType and deleteTissueType cast its model to
     * DefaultTableModel and edit it in place.
     */
    private javax.swing.JTable tissueTypeTable;
    private javax.swing.JLabel tissueTypesLabel;
    private javax.swing.JPanel tissueTypesPanel;

    /**
     * Starts as RET_CANCEL, so a dialog closed other than through doClose, or never closed,
     * reports cancel.
     */
    private int returnStatus = Step6Form.RET_CANCEL;
}
