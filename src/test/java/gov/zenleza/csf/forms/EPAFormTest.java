/*
 * Tests the main window by setting controls the way a user would, then reading back fields,
 * tables, tab state and the component entities behind them. Each test runs its steps through run
 * on a fresh EPAForm. Warnings are read with takeWarning, which gives null when none was raised,
 * so a test drops any warning it does not check before the step it does check. The tests cover how
 * one field drives others, how components, suppliers and tissue types are added, selected and
 * edited, and how the Next buttons check a tab before opening the next one.
 */
package gov.zenleza.csf.forms;

import static gov.zenleza.csf.forms.FormTestSupport.key;
import static gov.zenleza.csf.forms.FormTestSupport.run;
import static gov.zenleza.csf.forms.FormTestSupport.takeWarning;
import static gov.zenleza.csf.forms.FormTestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import gov.zenleza.csf.entities.Component;

import java.awt.event.KeyEvent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The jobs of the main window, run through the listeners and actions EPAForm joins.
 */
public class EPAFormTest {

    private EPAForm form;

    @Before
    public void openForm() throws Exception {
        run(() -> form = new EPAForm());
    }

    @After
    public void closeForm() throws Exception {
        run(() -> {
            takeWarning();
            form.dispose();
        });
    }

    /**
     * Adds a component and fills its three main fields. Any warning newComponent raises is
     * dropped, so each test sees only the warnings of the step it checks.
     */
    private void newComponent(String name, String amount, String percent) {
        form.newComponent();
        takeWarning();
        type(form.getComnlyAccptdChemNameTextField(), name);
        type(form.getAmountTextField(), amount);
        type(form.getPercentByWeightTextField(), percent);
    }

    @Test
    public void producerSameAsApplicantCopiesAndMirrorsTheApplicant() throws Exception {
        run(() -> {
            type(form.getApplicantCompanyTextField(), "Acme");
            form.getApplicantStateComboBox().setSelectedItem("TX");
            // Checking the box copies the applicant's values and disables the producer fields.
            form.getProducerSameAsApplicantCheckBox().setSelected(true);
            assertEquals("Acme", form.getProducerCompanyNameTextField().getText());
            assertEquals("TX", form.getProducerStateComboBox().getSelectedItem());
            assertFalse(form.getProducerCompanyNameTextField().isEnabled());

            // Applicant changes made after the box is checked reach the producer too, not only the
            // values present when it was checked.
            type(form.getApplicantCityTextField(), "Austin");
            form.getApplicantStateComboBox().setSelectedItem("OK");
            assertEquals("Austin", form.getProducerCityTextField().getText());
            assertEquals("OK", form.getProducerStateComboBox().getSelectedItem());
        });
    }

    @Test
    public void productDescriptionCodePicksTheUnit() throws Exception {
        run(() -> {
            // The unit follows every change of the description code, not only the first.
            form.getMProductDescriptionCodeComboBox().setSelectedItem("Liquid");
            assertEquals("lbs/gal", form.getUnitComboBox().getSelectedItem());
            form.getMProductDescriptionCodeComboBox().setSelectedItem("Slow-Release Generator");
            assertEquals("Specific Gravity", form.getUnitComboBox().getSelectedItem());
            form.getMProductDescriptionCodeComboBox().setSelectedItem("Wettable Powder");
            assertEquals("lbs/ft3", form.getUnitComboBox().getSelectedItem());
        });
    }

    @Test
    public void repackagedShowsTheSourceFieldsAndDropsTheComponentsTab() throws Exception {
        run(() -> {
            // While the box is checked, the Components panel is taken out of the pane, leaving
            // three tabs.
            form.getRepackageCheckBox().setSelected(true);
            assertTrue(form.getMSourceProductNameTextField().isVisible());
            assertEquals(3, form.getTabbedPaneMain().getTabCount());
            assertEquals(-1, form.getTabbedPaneMain().indexOfComponent(form.getComponentsPanel()));

            form.getRepackageCheckBox().setSelected(false);
            assertFalse(form.getMSourceProductNameTextField().isVisible());
            // Unchecking puts the panel back at index 2, and the tab after it stays disabled.
            assertEquals(2, form.getTabbedPaneMain().indexOfComponent(form.getComponentsPanel()));
            assertFalse(form.getTabbedPaneMain().isEnabledAt(3));
        });
    }

    @Test
    public void pipShowsThePipPanels() throws Exception {
        run(() -> {
            form.getPipCheckbox().setSelected(true);
            assertTrue(form.getPipPanel().isVisible());
            assertTrue(form.getPipPanel2().isVisible());
            // While PIP is checked, the microbial box cannot be used.
            assertFalse(form.getMicrobialCheckBox().isEnabled());
            form.getPipCheckbox().setSelected(false);
            assertFalse(form.getPipPanel().isVisible());
        });
    }

    @Test
    public void componentsFillTheTableAndTheTotalsAndWarnPastOneHundred() throws Exception {
        run(() -> {
            // The weights 60 + 50 make 110.0, over 100, so the total is shown and a warning is
            // raised. The table keeps the weight as the Double 50.0 in column 2.
            newComponent("Water", "40", "60");
            newComponent("Salt", "10", "50");
            assertEquals(2, form.getComponentsTable().getRowCount());
            assertEquals("Water", form.getComponentsTable().getValueAt(0, 0));
            assertEquals(50.0, form.getComponentsTable().getValueAt(1, 2));
            assertEquals("110.0", form.getComponentsTotalWeightTextBox().getText());
            assertTrue(takeWarning().contains("Total weight cannot be more than 100%"));
            // Retyping the current component's amount recalculates the total: 40 + 10 = 50.0.
            type(form.getAmountTextField(), "10");
            assertEquals("50.0", form.getComponentsTotalAmountTextBox().getText());

            // Selecting a row loads that component back into the fields, with the amount formatted
            // as a double, 40.0.
            form.getComponentsTable().setRowSelectionInterval(0, 0);
            assertEquals("Water", form.getComnlyAccptdChemNameTextField().getText());
            assertEquals("40.0", form.getAmountTextField().getText());
        });
    }

    @Test
    public void agencyCertifiedLimitsAreComputedAndJustificationComesBack() throws Exception {
        run(() -> {
            newComponent("Water", "40", "60");
            newComponent("Salt", "10", "10");
            form.getPurposeComboBox().setSelectedItem("Active Ingredient");
            type(form.getNominalConcentrationTextField(), "10");
            // With a nominal concentration of 10, the certified limits are 10 ± 5%, that is 10.5
            // and 9.5, and the justification area is disabled.
            form.getAgencyCertifiedLimitsCheckBox().setSelected(true);
            assertEquals("10.5", form.getUpperLimitTextField().getText());
            assertEquals("9.5", form.getLowerLimitTextField().getText());
            assertFalse(form.getJustificatinTextArea().isEnabled());
            // Unchecking the box makes the justification area usable and editable again.
            form.getAgencyCertifiedLimitsCheckBox().setSelected(false);
            assertTrue(form.getJustificatinTextArea().isEnabled());
            assertTrue(form.getJustificatinTextArea().isEditable());
        });
    }

    @Test
    public void suppliersAreAddedToTheSelectedComponent() throws Exception {
        run(() -> {
            newComponent("Water", "40", "60");
            // addSupplier adds a row, and the supplier fields then edit that row as the user
            // types.
            form.addSupplier();
            type(form.getSupplierNameTextField(), "Supplier One");
            type(form.getTradeNameTextField(), "Wet");
            // The second addSupplier is refused because the current supplier has no address, so
            // the row count stays at 1.
            form.addSupplier();
            assertTrue(takeWarning().contains("Supplier Address Required"));
            assertEquals(1, form.getSuppliersTable().getRowCount());

            type(form.getSupplierAddressTextField(), "1 Main St");
            type(form.getSupplierCityTextField(), "Austin");
            form.getSupplierCountryComboBox().setSelectedItem("Canada");
            // Once the address, city and country are filled, the check passes and a second row is
            // added.
            form.addSupplier();
            assertNull(takeWarning());
            assertEquals(2, form.getSuppliersTable().getRowCount());
            // The typed values reach the component entity itself, not just the table; column 1 of
            // the table shows the trade name.
            Component water = form.getFComponents().get(0);
            assertEquals("Supplier One", water.getSuppliers().get(0).getCompany());
            assertEquals("Austin", water.getSuppliers().get(0).getCity());
            assertEquals("Wet", form.getSuppliersTable().getValueAt(0, 1));

            // A new component starts with its own empty supplier list.
            newComponent("Salt", "10", "10");
            assertEquals(0, form.getSuppliersTable().getRowCount());
        });
    }

    @Test
    public void supplierSameAsProducerCopiesTheProducer() throws Exception {
        run(() -> {
            type(form.getProducerCompanyNameTextField(), "Maker");
            type(form.getProducerCityTextField(), "Reno");
            newComponent("Water", "40", "60");
            form.addSupplier();
            // Checking the box copies the producer into the current supplier's entity and into its
            // fields.
            form.getSupplierSameAsProducerCheckBox().setSelected(true);
            assertEquals("Maker", form.getFComponents().get(0).getSuppliers().get(0).getCompany());
            assertEquals("Reno", form.getSupplierCityTextField().getText());
        });
    }

    @Test
    public void tissueTypesAreAddedAndDeleted() throws Exception {
        run(() -> {
            form.getPipCheckbox().setSelected(true);
            newComponent("Protein", "1", "1");
            form.getPurposeComboBox().setSelectedItem("Active Ingredient");
            // No tissue type has been picked, so the row is refused with a warning.
            form.newTissueType();
            assertTrue(takeWarning().contains("Tissue Type Required"));

            form.getTissueTypeComboBox().setSelectedItem("Leaf");
            type(form.getProteinExpressionTextField(), "high");
            type(form.getTissueTypeRangeMinTextField(), "1");
            type(form.getTissueTypeRangeMaxTextField(), "5");
            form.newTissueType();
            form.getTissueTypeComboBox().setSelectedItem("Root");
            type(form.getProteinExpressionTextField(), "low");
            type(form.getTissueTypeRangeMinTextField(), "2");
            type(form.getTissueTypeRangeMaxTextField(), "3");
            form.newTissueType();
            assertEquals("Leaf", form.getFComponents().get(0).getTissueTypes().get(0).getTissueType());
            // Column 0 holds the tissue type, column 1 the expression and column 3 the range
            // maximum.
            assertEquals("5", form.getTissueTypeTable().getValueAt(0, 3));
            assertEquals("Root", form.getTissueTypeTable().getValueAt(1, 0));
            assertEquals("3", form.getTissueTypeTable().getValueAt(1, 3));

            // A row the user selects is the one the fields edit.
            form.getTissueTypeTable().setRowSelectionInterval(0, 0);
            type(form.getProteinExpressionTextField(), "mid");
            assertEquals("mid", form.getTissueTypeTable().getValueAt(0, 1));
            // deleteTissueType removes the selected row, so Root moves up to row 0.
            form.deleteTissueType();
            assertEquals(1, form.getTissueTypeTable().getRowCount());
            assertEquals("Root", form.getTissueTypeTable().getValueAt(0, 0));
        });
    }

    @Test
    public void aRegistrationNumberKeepsALetterTypedWithShift() throws Exception {
        run(() -> {
            javax.swing.JTextField field = form.getMRegNoFileSymbTextField();
            type(field, "123");
            // key fires the raw key events. The field text changes between the press and the
            // release of A, as it would when the key inserts its letter.
            key(field, KeyEvent.KEY_PRESSED, KeyEvent.VK_SHIFT, KeyEvent.CHAR_UNDEFINED);
            key(field, KeyEvent.KEY_PRESSED, KeyEvent.VK_A, 'A');
            field.setText("123A");
            key(field, KeyEvent.KEY_RELEASED, KeyEvent.VK_A, 'A');
            key(field, KeyEvent.KEY_RELEASED, KeyEvent.VK_SHIFT, KeyEvent.CHAR_UNDEFINED);
            // On release, a dash is put before the letter typed with Shift, turning 123A into
            // 123-A.
            assertEquals("123-A", field.getText());
        });
    }

    @Test
    public void fieldChecksWarnOnBadValues() throws Exception {
        run(() -> {
            // A four-digit zip passes while no country is chosen. It is checked once United States
            // is selected, and again on each retype.
            type(form.getApplicantZipTextField(), "1234");
            assertNull(takeWarning());
            form.getApplicantCountryComboBox().setSelectedItem("United States");
            assertTrue(takeWarning().contains("Zip Code is incorrect"));
            type(form.getApplicantZipTextField(), "1234");
            assertTrue(takeWarning().contains("Zip Code is incorrect"));

            // "555 1234" does not fit the phone format, so a warning is raised at once.
            type(form.getApprovingOfficialPhoneNoTextField(), "555 1234");
            assertTrue(takeWarning().contains("phone number"));

            newComponent("Water", "40", "60");
            // The CAS field is masked: unfilled places show ?, and the dashes at 7 and 10 are
            // fixed. Typing 77 at 0 and 1 at 8 gives 77?????-1?-?, which warns when focus is lost.
            javax.swing.JFormattedTextField cas = form.getCasNumberTextField();
            cas.setCaretPosition(0);
            cas.replaceSelection("77");
            cas.setCaretPosition(8);
            cas.replaceSelection("1");
            assertEquals("77?????-1?-?", cas.getText());
            FormTestSupport.focusLost(cas);
            assertTrue(takeWarning().contains("CAS number"));
            cas.setCaretPosition(9);
            // Typing 85 at 9 fills place 9 and skips the dash at 10, so the 5 lands at 11:
            // 77?????-18-5. No warning follows, and the text is stored on the component with its ?
            // places kept.
            cas.replaceSelection("85");
            FormTestSupport.focusLost(cas);
            assertNull(takeWarning());
            assertEquals("77?????-18-5", form.getFComponents().get(0).getCAS_Number());

            // An upper limit of 5 with a lower limit of 7 is refused, because the lower limit is
            // greater.
            type(form.getPercentByWeightUpperLmtTextField(), "5");
            type(form.getPercentByWeightLowerLmtTextField(), "7");
            assertTrue(takeWarning().contains("lower limit cannot be greater"));

            // Text that is not a number raises a warning and clears the purity field.
            type(form.getPurityTextBox(), "abc");
            assertTrue(takeWarning().contains("number"));
            assertEquals("", form.getPurityTextBox().getText());
        });
    }

    @Test
    public void aDayPastTheMonthsLastIsRefused() throws Exception {
        run(() -> {
            // April has 30 days, so 31 is refused and the day combo is reset to empty; 30 is then
            // accepted.
            form.getCalendarMonthComboBox().setSelectedItem("April");
            form.getCalendarDayComboBox().setSelectedItem("31");
            assertTrue(takeWarning().contains("doesn't have that many days"));
            assertEquals("", form.getCalendarDayComboBox().getSelectedItem());
            form.getCalendarDayComboBox().setSelectedItem("30");
            assertNull(takeWarning());
        });
    }

    @Test
    public void nextChecksTheTabAndOpensTheNextOne() throws Exception {
        run(() -> {
            assertFalse(form.getTabbedPaneMain().isEnabledAt(1));
            // With nothing filled, one press lists every missing field at once, and the pane stays
            // on tab 0.
            form.nextBasicInfo();
            String messages = takeWarning();
            assertTrue(messages.contains("Applicant Company Name Required"));
            assertTrue(messages.contains("Producer City Required."));
            assertEquals(0, form.getTabbedPaneMain().getSelectedIndex());

            form.getTypeOfFormulationComboBox().setSelectedItem("Basic");
            type(form.getApplicantCompanyTextField(), "Acme");
            type(form.getApplicantAddressTextField(), "1 Main St");
            type(form.getApplicantCityTextField(), "Austin");
            // Producer same as applicant fills the producer fields the first press found missing.
            form.getProducerSameAsApplicantCheckBox().setSelected(true);
            form.nextBasicInfo();
            assertNull(takeWarning());
            // Passing the check enables tab 1 and moves to it.
            assertTrue(form.getTabbedPaneMain().isEnabledAt(1));
            assertEquals(1, form.getTabbedPaneMain().getSelectedIndex());
        });
    }

    @Test
    public void agencyCertifiedLimitsFollowTheTiers() throws Exception {
        run(() -> {
            newComponent("Water", "40", "60");
            newComponent("Salt", "10", "10");
            form.getPurposeComboBox().setSelectedItem("Active Ingredient");
            // Before a nominal concentration is typed, the limits come from the component's weight
            // of 10: 10.5 goes to the upper-limit field and 9.5 to table column 3.
            form.getAgencyCertifiedLimitsCheckBox().setSelected(true);
            assertEquals("10.5", form.getPercentByWeightUpperLmtTextField().getText());
            assertEquals(9.5, form.getComponentsTable().getValueAt(1, 3));
            // The tolerance narrows as the concentration grows: 0.5 gets ±10% (0.55 and 0.45), 10
            // gets ±5%, and 50 gets ±3% (51.5 and 48.5).
            type(form.getNominalConcentrationTextField(), "0.5");
            assertEquals("0.55", form.getUpperLimitTextField().getText());
            assertEquals("0.45", form.getLowerLimitTextField().getText());
            type(form.getNominalConcentrationTextField(), "50");
            assertEquals("51.5", form.getUpperLimitTextField().getText());
            assertEquals("48.5", form.getLowerLimitTextField().getText());
            // Computed limits cannot be edited.
            assertFalse(form.getUpperLimitTextField().isEnabled());
        });
    }

    @Test
    public void februaryHas29DaysOnlyInALeapYear() throws Exception {
        run(() -> {
            // 2020 is a leap year, so February 29 is allowed. Switching to 2021 checks the chosen
            // day again and refuses it.
            form.getCalendarYearComboBox().setSelectedItem("2020");
            form.getCalendarMonthComboBox().setSelectedItem("February");
            form.getCalendarDayComboBox().setSelectedItem("29");
            assertNull(takeWarning());
            form.getCalendarYearComboBox().setSelectedItem("2021");
            assertTrue(takeWarning().contains("doesn't have that many days"));
        });
    }

    @Test
    public void productAndOfficialTabsCheckTheirRequiredFields() throws Exception {
        run(() -> {
            form.getRepackageCheckBox().setSelected(true);
            type(form.getMProductNameTextField(), "Bug Away");
            form.getMCountryWhereFormulatedComboBox().setSelectedItem("Mexico");
            // Tab 1 is enabled directly, which skips the basic-info check this test does not
            // cover.
            form.getTabbedPaneMain().setEnabledAt(1, true);
            form.nextProductInfo();
            String messages = takeWarning();
            assertTrue(messages.contains("Food Use required"));
            assertTrue(messages.contains("Source Product Name Required."));

            form.getNonFoodUseRadioButton().setSelected(true);
            type(form.getMSourceProductNameTextField(), "Old Bug Away");
            type(form.getMSourceEPARegistrationNoTextField(), "1234-56");
            form.nextProductInfo();
            assertNull(takeWarning());
            // With repackaging the Components tab is gone, so Next on the product tab goes
            // straight to the approving official.
            assertEquals("the approving official follows the product tab when repackaged",
                    form.getApprovingOfficialMainPanel(), form.getTabbedPaneMain().getSelectedComponent());

            type(form.getApprovingOfficialPhoneNoTextField(), "555 1234");
            // The field's own phone warning is dropped, so the next warning taken comes from
            // nextApprovingOfficial, which repeats the phone message in its list.
            takeWarning();
            form.nextApprovingOfficial();
            messages = takeWarning();
            assertTrue(messages.contains("The phone number does not have the correct format."));
            assertTrue(messages.contains("Electronically Certified Checkbox Required"));
        });
    }

    @Test
    public void microbialCategoryAndRequestTypeDriveTheirFields() throws Exception {
        run(() -> {
            newComponent("Spores", "1", "1");
            form.getMicrobialCheckBox().setSelected(true);
            form.getMicrobialCategoryComboBox().setSelectedItem("Bacterium");
            assertTrue(form.getMicrobialBioRelMeasureTextField().isVisible());
            // Bacterium shows the measure field and sets the label as HTML, which lets long text
            // wrap.
            assertEquals("<html>CFU per Weight of Active Ingredient", form.getMicrobialBioLabel().getText());
            // The longest text wraps in the room the label has, so the panel keeps its size.
            java.awt.Dimension panelSize = form.getMicrobialBioLabel().getParent().getPreferredSize();
            // Switching to Virus keeps the panel's preferred size unchanged.
            form.getMicrobialCategoryComboBox().setSelectedItem("Virus");
            assertEquals(panelSize, form.getMicrobialBioLabel().getParent().getPreferredSize());
            form.getMicrobialCategoryComboBox().setSelectedItem("Bacterium");
            // The focus listeners are called directly to trigger what focusing the field does: the
            // info label shows help on colony forming units.
            for (java.awt.event.FocusListener listener : form.getMicrobialBioRelMeasureTextField().getFocusListeners()) {
                listener.focusGained(new java.awt.event.FocusEvent(form.getMicrobialBioRelMeasureTextField(), java.awt.event.FocusEvent.FOCUS_GAINED));
            }
            assertTrue(form.getStep3InfoLabel().getText().contains("colony forming units"));
            form.getMicrobialTargetValueComboBox().setSelectedItem("CFU/g");
            // Picking a target unit writes it straight to the current component, as picking the
            // category did.
            assertEquals("CFU/g", form.getFComponents().get(0).getMicrobialTargetValueUnit());
            assertEquals("Bacterium", form.getFComponents().get(0).getMicrobialCategory());

            // A Chemical request enables its sub-type. Changing to PIP disables the sub-type and
            // clears the value stored on the component to empty text.
            form.getRequestTypeComboBox().setSelectedItem("Chemical");
            assertTrue(form.getRequestSubTypeComboBox().isEnabled());
            form.getRequestSubTypeComboBox().setSelectedItem("New Use");
            form.getRequestTypeComboBox().setSelectedItem("PIP");
            assertFalse(form.getRequestSubTypeComboBox().isEnabled());
            assertEquals("", form.getFComponents().get(0).getSubRequestType());
        });
    }
}
