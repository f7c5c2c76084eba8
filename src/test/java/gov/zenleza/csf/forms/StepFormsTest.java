/*
 * Opens step dialogs through their static main, waits for them to become visible, and presses
 * buttons found by component name so that the actions bound to them run as a click would. Each
 * press and every table read runs inside run, which blocks the test thread until the work is done
 * on the event dispatch thread. Components are found with a depth-first search of the container
 * tree. The @After hook disposes every window, so a later test's waitFor cannot find a dialog left
 * over from an earlier one.
 */
package gov.zenleza.csf.forms;

import static gov.zenleza.csf.forms.FormTestSupport.run;
import static gov.zenleza.csf.forms.FormTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import java.awt.Window;

import javax.swing.AbstractButton;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Test;

/**
 * The step dialogs, started from their main and stepped through their buttons' actions.
 */
public class StepFormsTest {

    /**
     * Disposes all windows, hidden ones included, and runs on the event dispatch thread like the
     * rest of the Swing work.
     */
    @After
    public void closeDialogs() throws Exception {
        run(() -> {
            for (Window window : Window.getWindows()) {
                window.dispose();
            }
        });
    }

    /** Presses the dialog's button of that name, which runs the action bound to it. */
    private static void press(java.awt.Container container, String button) {
        // If no button has that name, find returns null and doClick throws NullPointerException,
        // which fails the test.
        find(container, AbstractButton.class, button).doClick();
    }

    /**
     * Searches in pre-order: a child that matches is returned before its own children are
     * searched, and the first match in component order wins. A child with a null name never
     * matches, because name.equals(null) is false.
     */
    private static <T extends java.awt.Component> T find(java.awt.Container container, Class<T> type, String name) {
        for (java.awt.Component child : container.getComponents()) {
            if (type.isInstance(child) && name.equals(child.getName())) {
                return type.cast(child);
            }
            // Every Swing component is a Container, so the search also descends into wrappers, for
            // example a scroll pane around a table.
            if (child instanceof java.awt.Container) {
                T found = find((java.awt.Container) child, type, name);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void step2StartsAndStepsToStep1AndStep3() throws Exception {
        // waitFor checks every 50 ms, for up to 5000 ms. If no visible Step2Form appears in that
        // time, it throws an AssertionError naming the class.
        Step2Form.main(new String[0]);
        Step2Form step2 = waitFor(Step2Form.class, 5000);
        run(() -> press(step2, "jButton13"));
        Step1Form step1 = waitFor(Step1Form.class, 5000);
        assertFalse(step2.isVisible());
        run(() -> press(step1, "nextButton"));
        // Presses jButton14 on whichever visible Step2Form waitFor returns, not on the earlier
        // step2 reference.
        Step2Form again = waitFor(Step2Form.class, 5000);
        run(() -> press(again, "jButton14"));
        assertNotNull(waitFor(Step3Form.class, 5000));
    }

    @Test
    public void step6AddsAndDeletesTissueTypesAndStepsBackToStep5() throws Exception {
        Step6Form.main(new String[0]);
        Step6Form step6 = waitFor(Step6Form.class, 5000);
        run(() -> {
            JTable table = find(step6, JTable.class, "tissueTypeTable");
            JTextField protein = find(step6, JTextField.class, "proteinExpressionTextField");
            assertEquals("Add", find(step6, AbstractButton.class, "tissueTypeAddButton").getText());
            protein.setText("high");
            find(step6, JTextField.class, "tissueTypeRangeMinTextField").setText("1");
            // The first add builds a row with "high" in column 1 and "1" in column 2. The second
            // add, made after only the protein field changes, builds the row for "low".
            press(step6, "tissueTypeAddButton");
            protein.setText("low");
            press(step6, "tissueTypeAddButton");
            assertEquals(2, table.getRowCount());
            assertEquals("1", table.getValueAt(0, 2));

            // The remove button acts on the selected row. Removing row 0 ("high") moves "low" up
            // to row 0, which the next two assertions check.
            table.setRowSelectionInterval(0, 0);
            press(step6, "tissueTypeRemoveButton");
            assertEquals(1, table.getRowCount());
            assertEquals("low", table.getValueAt(0, 1));
            press(step6, "jButton17");
        });
        assertNotNull(waitFor(Step5Form.class, 5000));
    }
}
