/*
 * Runs the File menu's work on a live EPAForm. fill types values across every tab, save writes
 * them to a file, newApplication clears the form, and open reads a file back. Warnings are read
 * with takeWarning. Each test gets a fresh form and a fresh temporary folder. The tests cover
 * three cases: save, clear, open and save again giving the same text; a save path without an
 * extension; and a file whose root is not a form.
 */
package gov.zenleza.csf.forms;

import static gov.zenleza.csf.forms.FormTestSupport.run;
import static gov.zenleza.csf.forms.FormTestSupport.takeWarning;
import static gov.zenleza.csf.forms.FormTestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * New, Open and Save through EPAForm, EntityBuilder and the binding, as the File menu runs them.
 */
public class EPAFormFileTest {

    /**
     * TemporaryFolder makes a new folder before each test and deletes it afterwards, so saved
     * files never collide between tests.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private EPAForm form;

    @Before
    public void openForm() throws Exception {
        run(() -> form = new EPAForm());
    }

    @After
    public void closeForm() throws Exception {
        run(() -> {
            // Takes any warning still pending before the window is disposed.
            takeWarning();
            form.dispose();
        });
    }

    /**
     * Sets values on all tabs through the controls a user would use, so the listeners run as they
     * do on input. Producer same as applicant copies the applicant. The two components give totals
     * of 60 + 40 = 100.0 percent by weight and 40 + 10 = 50.0 in amount, which the open checks
     * expect. The first supplier is complete before the second addSupplier, so a second row is
     * added and takes the name Rain Co.
     */
    private void fill() {
        form.getTypeOfFormulationComboBox().setSelectedItem("Basic");
        type(form.getPagesFromTextField(), "1");
        type(form.getPagesToTextField(), "3");
        type(form.getApplicantCompanyTextField(), "Acme");
        type(form.getApplicantAddressTextField(), "1 Main St");
        type(form.getApplicantCityTextField(), "Austin");
        form.getApplicantCountryComboBox().setSelectedItem("Canada");
        form.getProducerSameAsApplicantCheckBox().setSelected(true);
        type(form.getMProductNameTextField(), "Bug Away");
        form.getMProductDescriptionCodeComboBox().setSelectedItem("Liquid");
        form.getMCountryWhereFormulatedComboBox().setSelectedItem("Mexico");
        form.getFoodUseRadioButton().setSelected(true);
        form.getPipCheckbox().setSelected(true);

        form.newComponent();
        type(form.getComnlyAccptdChemNameTextField(), "Water");
        type(form.getAmountTextField(), "40");
        type(form.getPercentByWeightTextField(), "60");
        form.addSupplier();
        type(form.getSupplierNameTextField(), "Wells Inc");
        type(form.getSupplierAddressTextField(), "2 Elm St");
        type(form.getSupplierCityTextField(), "Reno");
        form.getSupplierCountryComboBox().setSelectedItem("Canada");
        form.addSupplier();
        type(form.getSupplierNameTextField(), "Rain Co");

        form.newComponent();
        type(form.getComnlyAccptdChemNameTextField(), "Protein");
        type(form.getAmountTextField(), "10");
        type(form.getPercentByWeightTextField(), "40");
        form.getPurposeComboBox().setSelectedItem("Inert - PIP");
        form.getTissueTypeComboBox().setSelectedItem("Seed");
        type(form.getProteinExpressionTextField(), "low");
        type(form.getTissueTypeRangeMinTextField(), "1");
        type(form.getTissueTypeRangeMaxTextField(), "2");
        form.newTissueType();

        type(form.getApprovingOfficialFirstNameTextField(), "Ann");
        type(form.getApprovingOfficialPhoneNoTextField(), "800-555-1234");
        form.getCalendarYearComboBox().setSelectedItem("2012");
        form.getCalendarMonthComboBox().setSelectedItem("February");
        // 2012 is a leap year, so February 29 passes the day check.
        form.getCalendarDayComboBox().setSelectedItem("29");
    }

    private static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void aSavedFormComesBackAfterNewAndOpen() throws Exception {
        File first = folder.newFile("first.xml");
        File second = folder.newFile("second.xml");
        run(() -> {
            fill();
            // Warnings raised while filling are taken here, so the one taken after save belongs to
            // save.
            takeWarning();
            form.save(first);
            // save still writes the file although the form is only part filled, and the open below
            // reads it.
            assertNotNull("a part-filled form warns and is saved", takeWarning());

            form.newApplication();
            assertEquals("", form.getApplicantCompanyTextField().getText());
            assertEquals(0, form.getComponentsTable().getRowCount());
            assertFalse(form.getTabbedPaneMain().isEnabledAt(1));

            form.open(first);
            assertEquals("Acme", form.getApplicantCompanyTextField().getText());
            assertEquals("Acme", form.getProducerCompanyNameTextField().getText());
            assertEquals("Mexico", form.getMCountryWhereFormulatedComboBox().getSelectedItem());
            assertTrue(form.getFoodUseRadioButton().isSelected());
            // fill never set the unit; it comes back as the one Liquid selects.
            assertEquals("lbs/gal", form.getUnitComboBox().getSelectedItem());
            assertEquals(2, form.getComponentsTable().getRowCount());
            assertEquals("Protein", form.getComponentsTable().getValueAt(1, 0));
            assertEquals("Seed", form.getTissueTypeTable().getValueAt(0, 0));
            assertEquals("100.0", form.getComponentsTotalWeightTextBox().getText());
            assertEquals("50.0", form.getComponentsTotalAmountTextBox().getText());
            assertEquals("February", form.getCalendarMonthComboBox().getSelectedItem());
            assertEquals("29", form.getCalendarDayComboBox().getSelectedItem());
            assertTrue(form.getTabbedPaneMain().isEnabledAt(3));
            // Selecting the first component loads its suppliers into the suppliers table.
            form.getComponentsTable().setRowSelectionInterval(0, 0);
            assertEquals(2, form.getSuppliersTable().getRowCount());
            assertEquals("Rain Co", form.getSuppliersTable().getValueAt(1, 0));

            takeWarning();
            form.save(second);
        });
        // Save, clear, open and save again must give exactly the same text.
        assertEquals(read(first), read(second));
    }

    @Test
    public void saveAfterNewWritesAFileWithXmlAdded() throws Exception {
        // The path has no extension; save writes blank.xml beside it, and that file is read below.
        File file = new File(folder.getRoot(), "blank");
        run(() -> {
            form.newApplication();
            form.save(file);
            assertTrue(takeWarning().contains("Formulation required."));
        });
        String xml = read(new File(folder.getRoot(), "blank.xml"));
        // An unpicked combo is written as an empty element, in either of the two forms XML allows.
        assertTrue(xml.contains("<typeOfFormulation2/>") || xml.contains("<typeOfFormulation2></typeOfFormulation2>"));
        run(() -> {
            form.open(new File(folder.getRoot(), "blank.xml"));
            assertEquals("", form.getTypeOfFormulation2().getSelectedItem());
        });
    }

    @Test
    public void aFileThatIsNotAFormLeavesTheFormAsItWas() throws Exception {
        File file = folder.newFile("other.xml");
        Files.write(file.toPath(), "<note><to>you</to></note>".getBytes(StandardCharsets.UTF_8));
        run(() -> {
            type(form.getApplicantCompanyTextField(), "Acme");
            form.open(file);
            // The warning names the unexpected root element, and the text typed before the open is
            // left as it was.
            assertTrue(takeWarning().contains("note"));
            assertEquals("Acme", form.getApplicantCompanyTextField().getText());
        });
    }
}
