/*
 * Shows a warning message, with text obtained from EPAHelper for a given labelText, and a single
 * OK button, reusing one dialog through a static cache. The constructor is private, so getInstance
 * is the only way to obtain a dialog. It keeps the cached dialog when the same labelText is
 * requested again, and builds a new one when none exists, the text differs, or override is true.
 * The OK button is bound to the @Action closeDialog, which hides and disposes without touching
 * returnStatus. Closing the window goes through doClose and records RET_CANCEL.
 */
package gov.zenleza.csf.forms;

import gov.zenleza.csf.utilities.EPAHelper;

import javax.swing.ActionMap;

import org.jdesktop.application.Action;
import org.jdesktop.layout.GroupLayout;

public class WarningDialog extends javax.swing.JDialog {

    /**
     * Return status code for cancel
     */
    public static final int RET_CANCEL = 0;
    /**
     * Return status code for OK
     */
    public static final int RET_OK = 1;

    /**
     * Shared by all callers of getInstance. Replacing it does not hide or dispose the dialog it
     * held before.
     */
    private static WarningDialog dialog = null;

    private String labelText = null;


    /** Creates new form */
    private WarningDialog(final java.awt.Frame parent, final String labelText) {
        super(parent);
        this.initComponents();

        // Kept so getInstance can compare it with the text of the next request.
        this.labelText = labelText;

        final EPAHelper helper = EPAHelper.getInstance();
        CenterWarningDialog.centre(this);

        // Replaces the infoLabel text loaded from the resource map in initComponents with the
        // helper's text for labelText. This call runs after initComponents so the resource value
        // does not win.
        this.getInfoLabel().setText(helper.getLabelText(labelText, true));
        // The OK button's icon is set from a classpath resource after initComponents, replacing
        // any icon the bound action supplied.
        this.okButton.setIcon(new javax.swing.ImageIcon(this.getClass().getResource(
                "/gov/zenleza/csf/forms/resources/EPAWarningButtonDialog.png")));
    }

    public static WarningDialog getInstance(final java.awt.Frame parent, final String labelText,
            final boolean override) {
        // Example: getInstance(f, "a") creates and caches a dialog. A second call with "a" returns
        // that same object, even for a different parent. A call with "b", or with override true,
        // builds a new one and replaces the cache. Because getLableText turns a stored null into
        // "", a dialog created with null counts as having empty text.
        if ((dialog == null) || (!dialog.getLableText().equals(labelText)) || override) {
            dialog = new WarningDialog(parent, labelText);
        }

        return dialog;
    }

    public static WarningDialog getInstance(final java.awt.Frame parent, final String labelText) {
        return WarningDialog.getInstance(parent, labelText, false);
    }

    /**
     * Replaces a null labelText with an empty string on first read, so the equals call in
     * getInstance never runs on null.
     */
    public String getLableText() {
        if (this.labelText == null) {
            this.labelText = "";
        }
        return this.labelText;
    }

    /**
     * @return the return status of this dialog - one of RET_OK or RET_CANCEL
     */
    public int getReturnStatus() {
        return this.returnStatus;
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        this.okButton = new javax.swing.JButton();
        this.headerLabel = new javax.swing.JLabel();
        this.infoLabel = new javax.swing.JLabel();

        this.setName("Form"); // NOI18N
        this.addWindowListener(new java.awt.event.WindowAdapter() {
            @Override
                    public void windowClosing(final java.awt.event.WindowEvent evt) {
                WarningDialog.this.closeDialog(evt);
            }
        });

        final ActionMap actionMap
                = org.jdesktop.application.Application.getInstance(
                        gov.zenleza.csf.core.EPAApplication.class).getContext().getActionMap(
                        WarningDialog.class, this);
        // The key resolves to the parameterless @Action closeDialog; the private
        // closeDialog(WindowEvent) overload is not an action.
        this.okButton.setAction(actionMap.get("closeDialog")); // NOI18N

        final org.jdesktop.application.ResourceMap resourceMap
                = org.jdesktop.application.Application.getInstance(gov.zenleza.csf.core.EPAApplication.class).getContext().getResourceMap(
                        WarningDialog.class);
        this.okButton.setBackground(resourceMap.getColor("okButton.background")); // NOI18N
        this.okButton.setText(resourceMap.getString("okButton.text")); // NOI18N
        this.okButton.setBorder(new javax.swing.border.SoftBevelBorder(javax.swing.border.BevelBorder.RAISED));
        this.okButton.setName("okButton"); // NOI18N

        this.headerLabel.setFont(resourceMap.getFont("headerLabel.font")); // NOI18N
        this.headerLabel.setText(resourceMap.getString("headerLabel.text")); // NOI18N
        this.headerLabel.setName("headerLabel"); // NOI18N

        this.infoLabel.setBackground(resourceMap.getColor("infoLabel.background")); // NOI18N
        this.infoLabel.setFont(resourceMap.getFont("infoLabel.font")); // NOI18N
        this.infoLabel.setIcon(resourceMap.getIcon("infoLabel.icon")); // NOI18N
        this.infoLabel.setText(resourceMap.getString("infoLabel.text")); // NOI18N
        this.infoLabel.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        this.infoLabel.setName("infoLabel"); // NOI18N

        final GroupLayout layout = new GroupLayout(this.getContentPane());
        this.getContentPane().setLayout(layout);
        layout.setHorizontalGroup(layout
                .createParallelGroup(GroupLayout.LEADING)
                .add(
                        layout.createSequentialGroup()
                                .add(
                                        layout.createParallelGroup(GroupLayout.LEADING)
                                                .add(
                                                        layout.createSequentialGroup()
                                                                .add(150, 150, 150)
                                                                .add(this.okButton,
                                                                        GroupLayout.PREFERRED_SIZE,
                                                                        70,
                                                                        GroupLayout.PREFERRED_SIZE))
                                                .add(
                                                        layout.createSequentialGroup()
                                                                .addContainerGap()
                                                                .add(this.infoLabel,
                                                                        GroupLayout.DEFAULT_SIZE,
                                                                        345,
                                                                        Short.MAX_VALUE))
                                                .add(
                                                        layout.createSequentialGroup()
                                                                .add(130, 130, 130)
                                                                .add(this.headerLabel)))
                                .addContainerGap()));
        layout.setVerticalGroup(layout
                .createParallelGroup(GroupLayout.LEADING)
                .add(
                        layout.createSequentialGroup()
                                .addContainerGap()
                                .add(this.headerLabel)
                                .add(11, 11, 11)
                                .add(this.infoLabel, GroupLayout.DEFAULT_SIZE, 273, Short.MAX_VALUE)
                                .add(18, 18, 18)
                                .add(this.okButton, GroupLayout.PREFERRED_SIZE,
                                        32,
                                        GroupLayout.PREFERRED_SIZE).addContainerGap()));

        this.pack();
    }

    /**
     * Closes the dialog
     */
    private void closeDialog(final java.awt.event.WindowEvent evt) {
        this.doClose(WarningDialog.RET_CANCEL);
    }

    private void doClose(final int retStatus) {
        // Only the window-closing path reaches this method, always with RET_CANCEL. The status is
        // stored before the dialog is hidden and disposed.
        this.returnStatus = retStatus;
        this.setVisible(false);
        this.dispose();
    }

    /**
     * Hides and disposes the dialog. The status and the cached instance stay as they are, so
     * getInstance can return the same dialog again.
     */
    @Action
    public void closeDialog() {
        this.setVisible(false);
        this.dispose();
    }

    /**
     * @return the infoLabel
     */
    public javax.swing.JLabel getInfoLabel() {
        return this.infoLabel;
    }

    private javax.swing.JLabel headerLabel;
    private javax.swing.JLabel infoLabel;
    private javax.swing.JButton okButton;

    private int returnStatus = WarningDialog.RET_CANCEL;
}
