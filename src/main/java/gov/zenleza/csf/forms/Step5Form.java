/*
 * Builds a dialog with a header label and a single button, taking its title and texts from the
 * resource map for this class. The button runs nextStep through the action the application's
 * action map creates for this instance. That action hides this dialog and opens a new Step6Form
 * under the same owner.
 */
package gov.zenleza.csf.forms;

import javax.swing.JDialog;
import javax.swing.JFrame;

import org.jdesktop.application.Action;
import org.jdesktop.layout.GroupLayout;

/**
 * A form in the chain of step dialogs. Its nextStep action hides it and opens Step6Form under the
 * same owner.
 */
public class Step5Form extends JDialog {

    /** Creates new form Step5Form */
    public Step5Form(java.awt.Frame parent) {
        super(parent);
        initComponents();
        // centre runs after pack, so it sees the dialog's final size.
        CenterWarningDialog.centre(this);
    }

    private void initComponents() {
        headerLabel = new javax.swing.JLabel();
        nextButton = new javax.swing.JButton();

        setName("Form"); // NOI18N
        org.jdesktop.application.ResourceMap resourceMap = org.jdesktop.application.Application.getInstance(gov.zenleza.csf.core.EPAApplication.class).getContext().getResourceMap(Step5Form.class);
        setTitle(resourceMap.getString("Form.title")); // NOI18N

        headerLabel.setText(resourceMap.getString("headerLabel.text")); // NOI18N
        headerLabel.setName("headerLabel"); // NOI18N

        javax.swing.ActionMap actionMap = org.jdesktop.application.Application.getInstance(gov.zenleza.csf.core.EPAApplication.class).getContext().getActionMap(Step5Form.class, this);
        // The resource text is applied after setAction because setAction replaces the button text
        // with the action's name.
        nextButton.setAction(actionMap.get("nextStep")); // NOI18N
        nextButton.setText(resourceMap.getString("nextButton.text")); // NOI18N
        nextButton.setName("nextButton"); // NOI18N

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setAutocreateGaps(true);
        layout.setAutocreateContainerGaps(true);
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.LEADING)
            .add(headerLabel)
            .add(GroupLayout.TRAILING, nextButton));
        layout.setVerticalGroup(layout.createSequentialGroup()
            .add(headerLabel)
            .add(nextButton));

        pack();
    }

    @Action
    public void nextStep() {
        setVisible(false);
        // A new Step6Form is built on each call and shares this dialog's owner; an owner other
        // than a JFrame makes the cast fail.
        new Step6Form((JFrame) getParent()).setVisible(true);
    }

    private javax.swing.JLabel headerLabel;
    private javax.swing.JButton nextButton;
}
