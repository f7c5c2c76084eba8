/*
 * Shows a small dialog holding a header label and one button, with the title and both texts read
 * from the application's resource map for this class. The button is bound to the previousStep
 * action, which the application's action map builds from the annotated method for this dialog
 * instance. Pressing it hides this dialog and shows a new Step2Form under the same owner, so the
 * owner must be a JFrame.
 */
package gov.zenleza.csf.forms;

import javax.swing.JDialog;
import javax.swing.JFrame;

import org.jdesktop.application.Action;
import org.jdesktop.layout.GroupLayout;

/**
 * A form in the chain of step dialogs. Its previousStep action hides it and opens Step2Form under the
 * same owner.
 */
public class Step3Form extends JDialog {

    /** Creates new form Step3Form */
    public Step3Form(java.awt.Frame parent) {
        super(parent);
        // The components are built and packed before centre is called, so the dialog already has
        // its packed size when it is placed.
        initComponents();
        CenterWarningDialog.centre(this);
    }

    private void initComponents() {
        headerLabel = new javax.swing.JLabel();
        previousButton = new javax.swing.JButton();

        setName("Form"); // NOI18N
        org.jdesktop.application.ResourceMap resourceMap = org.jdesktop.application.Application.getInstance(gov.zenleza.csf.core.EPAApplication.class).getContext().getResourceMap(Step3Form.class);
        setTitle(resourceMap.getString("Form.title")); // NOI18N

        headerLabel.setText(resourceMap.getString("headerLabel.text")); // NOI18N
        headerLabel.setName("headerLabel"); // NOI18N

        javax.swing.ActionMap actionMap = org.jdesktop.application.Application.getInstance(gov.zenleza.csf.core.EPAApplication.class).getContext().getActionMap(Step3Form.class, this);
        // setAction copies the action's own name onto the button, so the resource text is set
        // afterwards to replace it; swapping the two lines would leave the action's name showing.
        previousButton.setAction(actionMap.get("previousStep")); // NOI18N
        previousButton.setText(resourceMap.getString("previousButton.text")); // NOI18N
        previousButton.setName("previousButton"); // NOI18N

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setAutocreateGaps(true);
        layout.setAutocreateContainerGaps(true);
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.LEADING)
            .add(headerLabel)
            .add(GroupLayout.TRAILING, previousButton));
        layout.setVerticalGroup(layout.createSequentialGroup()
            .add(headerLabel)
            .add(previousButton));

        pack();
    }

    @Action
    public void previousStep() {
        setVisible(false);
        // getParent returns the owner passed to the constructor, so Step2Form gets the same owner;
        // the cast throws ClassCastException for any owner that is not a JFrame.
        new Step2Form((JFrame) getParent()).setVisible(true);
    }

    private javax.swing.JLabel headerLabel;
    private javax.swing.JButton previousButton;
}
