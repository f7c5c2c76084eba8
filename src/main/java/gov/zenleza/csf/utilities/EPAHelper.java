/*
 * Collects helpers for the EPAForm Swing screen. They read comma-separated settings from the en_US
 * GUIResources bundle, parse and check typed strings, and convert density and weight units. They
 * also decide which form fields are enabled, cleared or selected. Callers reach every method
 * through the lazily created instance from getInstance, and the class keeps no other state. The
 * limit, total and selection methods read the form's component list and widgets and write their
 * results back into its text fields and tables.
 */
package gov.zenleza.csf.utilities;

import gov.zenleza.csf.entities.Component;
import gov.zenleza.csf.forms.EPAForm;
import gov.zenleza.csf.forms.WarningDialog;

import java.io.File;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JFormattedTextField;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.filechooser.FileFilter;
import javax.swing.text.MaskFormatter;

public class EPAHelper {

    private EPAHelper () {
    }

    private static EPAHelper instance;

    /**
     * Creates the single instance on the first call and returns that same object afterwards; the
     * constructor is private, so this is the only way to get one.
     */
    public static EPAHelper getInstance () {
        if (instance == null) {
            instance = new EPAHelper();
        }
        return instance;
    }

    /**
     * Always looks up the key with the en_US locale, whatever the default locale is;
     * ResourceBundle.getString throws MissingResourceException for an absent key, and nothing here
     * catches it.
     */
    private String readProperty (String key) {
        Locale locale = new Locale("en", "US");
        ResourceBundle rb = ResourceBundle.getBundle("gov/zenleza/csf/forms/resources/GUIResources", locale);
        String propString = rb.getString(key);
        return propString;
    }

    /**
     * StringTokenizer drops empty tokens and keeps spaces, so a value of "Red,,Blue, Green" yields
     * [Red, Blue, " Green"]. With emptyRow true an empty string is put first, so index 0 is a
     * blank entry.
     */
    public List getPropertyAsList (String key, boolean emptyRow) {
        String propertyStringArray = readProperty(key);
        List list = new ArrayList();
        if (emptyRow) {
            list.add(new String());
        }
        StringTokenizer tokenizer = new StringTokenizer(propertyStringArray, ",");

        while (tokenizer.hasMoreElements()) {
            list.add(tokenizer.nextToken());
        }
        return list;
    }

    public List getPropertyAsList (String key) {
        return getPropertyAsList(key, false);
    }

    public String getProperty (String key) {
        return readProperty(key);
    }

    /**
     * Exact, case-sensitive match against seven formulation names; any other text, including null,
     * returns false.
     */
    public boolean isVolumeDescCodes (String code) {
        if ("Dust or Powder".equals(code) || "Emulsifiable Concentrate on Emulsion".equals(code)
            || "Liquid".equals(code) || "Microcapsule Suspension".equals(code)
            || "Solution".equals(code) || "Suspension".equals(code)
            || "Slurry".equals(code)) {
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * The mask has one fraction '#', and decPlaces minus 2 more are added when decPlaces exceeds
     * 2. So decPlaces 1 or 2 allow one fraction digit and 5 allows four: 10.123456 formats as
     * "10.1235" and 10.5 as "10.5", since trailing zeros are dropped. With no required integer
     * digit, 0.55 formats as ".55".
     */
    public String doubleToString (Double d, int decPlaces) {
        StringBuffer mask = new StringBuffer();
        mask.append("########.#");
        if (decPlaces > 1) {
            for (int i = 2; i < decPlaces; i++) {
                mask.append("#");
            }
        }
        DecimalFormat df = new DecimalFormat(mask.toString());
        return df.format(d);
    }

    /**
     * When enabling, the upper and lower limit fields stay disabled while the agency-certified box
     * is checked, because calculateAgencyCerdifiedLimits fills them then. When disabling, all
     * three fields are also emptied.
     */
    public void enableDisableNominalConcentrationFields (EPAForm form, boolean isEnable) {
        boolean isAgencyCertifiedLimits = form.getAgencyCertifiedLimitsCheckBox().isSelected();

        form.getNominalConcentrationTextField().setEnabled(isEnable);
        form.getUpperLimitTextField().setEnabled(isEnable && !isAgencyCertifiedLimits);
        form.getLowerLimitTextField().setEnabled(isEnable && !isAgencyCertifiedLimits);
        if (!isEnable) {
            form.getNominalConcentrationTextField().setText(null);
            form.getUpperLimitTextField().setText(null);
            form.getLowerLimitTextField().setText(null);
        }
    }

    /**
     * Acts only while the agency-certified box is checked and the text passes isNumeric, which
     * also accepts forms such as "1e1" or "NaN". The band depends on the value: 0 to 1 takes 10%,
     * above 1 up to 20 takes 5%, and above 20 up to 100 takes 3%. A nominal concentration of 10
     * gives a difference of 0.5, so upper "10.5" and lower "9.5".
     */
    public void calculateAgencyCerdifiedLimits (EPAForm form) {
        boolean agencyCheckBox = form.getAgencyCertifiedLimitsCheckBox().isSelected();
        String nominalConcentrationString = form.getNominalConcentrationTextField().getText();
        String percentByWeightString = form.getPercentByWeightTextField().getText();

        if (agencyCheckBox && EPAHelper.getInstance().isNumeric(nominalConcentrationString)) {
            Double nominalConcentration = new Double(nominalConcentrationString);
            // Values below 0, above 100, or NaN match no band, so the limit texts keep what they
            // held, but the fields are still disabled after the chain.
            if (nominalConcentration >= 0.0 && nominalConcentration <= 1.0) {
                // plus / minus 10%
                double dlimitDiff = nominalConcentration * 0.10;
                // set values
                form.getUpperLimitTextField().setText(EPAHelper.getInstance().doubleToString(nominalConcentration + dlimitDiff, 5));
                form.getLowerLimitTextField().setText(EPAHelper.getInstance().doubleToString(nominalConcentration - dlimitDiff, 5));

            } else if (nominalConcentration > 1 && nominalConcentration <= 20.0) {
                // plus / minus 5%
                double dlimitDiff = nominalConcentration * 0.05;
                // set values
                form.getUpperLimitTextField().setText(EPAHelper.getInstance().doubleToString(nominalConcentration + dlimitDiff, 5));
                form.getLowerLimitTextField().setText(EPAHelper.getInstance().doubleToString(nominalConcentration - dlimitDiff, 5));

            } else if (nominalConcentration > 20 && nominalConcentration <= 100) {
                // plus / minus 3%
                double dlimitDiff = nominalConcentration * 0.03;
                // set values
                form.getUpperLimitTextField().setText(EPAHelper.getInstance().doubleToString(nominalConcentration + dlimitDiff, 5));
                form.getLowerLimitTextField().setText(EPAHelper.getInstance().doubleToString(nominalConcentration - dlimitDiff, 5));

            }

            // disable fields when selected
            form.getUpperLimitTextField().setEnabled(false);
            form.getLowerLimitTextField().setEnabled(false);
        }

        // Percent by weight gets the same bands and formatting, independently of the concentration
        // block above: 50 gives a difference of 1.5, so upper "51.5" and lower "48.5".
        if (agencyCheckBox && EPAHelper.getInstance().isNumeric(percentByWeightString)) {
            Double percentByWeight = new Double(percentByWeightString);
            if (percentByWeight >= 0.0 && percentByWeight <= 1.0) {
                // plus / minus 10%
                double dlimitDiff = percentByWeight * 0.10;
                // set values
                form.getPercentByWeightUpperLmtTextField().setText(EPAHelper.getInstance().doubleToString(percentByWeight + dlimitDiff, 5));
                form.getPercentByWeightLowerLmtTextField().setText(EPAHelper.getInstance().doubleToString(percentByWeight - dlimitDiff, 5));

            } else if (percentByWeight > 1 && percentByWeight <= 20.0) {
                // plus / minus 5%
                double dlimitDiff = percentByWeight * 0.05;
                // set values
                form.getPercentByWeightUpperLmtTextField().setText(EPAHelper.getInstance().doubleToString(percentByWeight + dlimitDiff, 5));
                form.getPercentByWeightLowerLmtTextField().setText(EPAHelper.getInstance().doubleToString(percentByWeight - dlimitDiff, 5));

            } else if (percentByWeight > 20 && percentByWeight <= 100) {
                // plus / minus 3%
                double dlimitDiff = percentByWeight * 0.03;
                // set values
                form.getPercentByWeightUpperLmtTextField().setText(EPAHelper.getInstance().doubleToString(percentByWeight + dlimitDiff, 5));
                form.getPercentByWeightLowerLmtTextField().setText(EPAHelper.getInstance().doubleToString(percentByWeight - dlimitDiff, 5));

            }
            // disable fields when selected
            form.getPercentByWeightUpperLmtTextField().setEnabled(false);
            form.getPercentByWeightLowerLmtTextField().setEnabled(false);
        }

    }

    /**
     * Converts a value between two unit codes.
     *
     * @param value   value to be converted
     * @param inUnit  current unit code
     * @param outUnit unit code that will be converted to
     * @return the converted value, or null if the unit pair is not supported.
     */
    public Double convertUnits (Double value, int inUnit, int outUnit) {
        // Stays null unless one of the four supported pairs matches, so a same-unit or unknown
        // pair returns null rather than the input.
        Double prod = null;

        // value must not be null when a pair matches, since the multiplication unboxes it; 1
        // lb/gal gives 0.119826427 kg/dm3.
        if (inUnit == Constants.BRITISH_DENSITY_LB_PER_GAL && outUnit == Constants.METRIC_DENSITY_KG_PER_CUB_DM) {
            prod = value * 0.119826427;
        }

        if (inUnit == Constants.METRIC_DENSITY_KG_PER_CUB_DM && outUnit == Constants.BRITISH_DENSITY_LB_PER_GAL) {
            prod = value * 8.34540445;
        }

        if (inUnit == Constants.METRIC_WT_KG && outUnit == Constants.BRITISH_UNIT_WT_LB) {
            // convert to lbs
            prod = value * 2.20462262;
        }

        // 10 lb gives 4.5359237 kg; the reverse factor turns 1 kg into 2.20462262 lb.
        if (inUnit == Constants.BRITISH_UNIT_WT_LB && outUnit == Constants.METRIC_WT_KG) {
            // convert to kilograms
            prod = value * 0.45359237;
        }

        return prod;
    }

    /**
     * Whitespace-only text such as " " counts as non-empty.
     */
    public boolean isNullOrEmpty (String value) {
        if (value == null || value.length() == 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * @param value
     * @return true if the value is empty once the mask characters are removed
     */
    public boolean isNullOrEmptyOrMasked (String value) {
        //if the value is masked take out the mask
        value = EPAHelper.getInstance().removeSpecificPattern(value, "?");
        value = EPAHelper.getInstance().removeSpecificPattern(value, "-");

        // After both removals an untouched mask such as "???-??" reduces to "" and returns true,
        // while "12-3?" reduces to "123" and returns false.
        if (value == null || value.length() == 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Any text Double.parseDouble accepts counts, including " 5 " (the parser trims whitespace),
     * "1e3", "NaN" and "Infinity"; null and empty return false without parsing.
     */
    public boolean isNumeric (String value) {
        if (value == null || value.length() == 0) {
            return false;
        } else {
            try {
                Double.parseDouble(value);
                return true;
            } catch (NumberFormatException nfe) {
                return false;
            }
        }
    }

    /**
     * Unparseable text returns true just like blank text, so "abc" and "" both give true; "0",
     * "0.0" and "-0" give true because -0.0 == 0, and "0.001" gives false.
     */
    public boolean isZeroBlankOrNull(String value) {
        if (value == null || value.length() == 0) {
            return true;
        } else {
            double valueDouble = -1;
            try {
                valueDouble = Double.parseDouble(value);
                if (valueDouble == 0)
                    return true;
                else
                    return false;
            } catch (NumberFormatException nfe) {
                return true;
            }
        }
    }

    /**
     * Removes every occurrence of each character of the pattern from a string.
     * original string          pattern                 Result
     * 1?6-4                    '?'                     16-4
     * 3and4                    'and'                   34
     *
     * @param s
     * @param pattern
     * @return
     */
    public String removeSpecificPattern (String s, String pattern) {
        // Each character of pattern is a separate delimiter, not a substring: with "and", "band"
        // gives "b" and "dna" gives "". The delimiters are dropped and the pieces joined; s must
        // not be null, since the tokenizer reads its length.
        StringTokenizer st = new StringTokenizer(s, pattern, false);
        String t = "";
        while (st.hasMoreElements()) {
            t += st.nextElement();
        }
        return t;
    }

    /**
     * An empty string returns true because the loop never runs, and the same holds for the three
     * checks below. Character.isLetter accepts accented and non-Latin letters.
     */
    public boolean isAlpha (String text) {

        if (text == null) {
            return false;
        }

        int length = text.length();
        for (int i = 0; i < length; i++) {
            if (!(Character.isLetter(text.charAt(i)))) {
                return false;
            }

        }
        return true;
    }

    public boolean isAlphaOrWhitespace (String text) {

        if (text == null) {
            return false;
        }

        int length = text.length();
        for (int i = 0; i < length; i++) {
            char c = text.charAt(i);

            if (!(Character.isLetter(text.charAt(i))) && !(Character.isWhitespace(c))) {
                return false;
            }

        }
        return true;
    }

    /**
     * Also allows '-' and '.', so "Saint-Denis St." passes but "Rue d'Isly" fails on the
     * apostrophe.
     */
    public boolean isAlphaOrWhitespaceOrSpecialAllowedCharacter (String text) {

        if (text == null) {
            return false;
        }

        int length = text.length();
        for (int i = 0; i < length; i++) {
            char c = text.charAt(i);

            if (!(Character.isLetter(c))
                && !(Character.isWhitespace(c))
                && !(c == '-')
                && !(c == '.')) {
                return false;
            }

        }
        return true;
    }

    /**
     * Whitespace is rejected here, unlike in isAlphaOrWhitespace: "AB12" passes, "AB 12" fails.
     */
    public boolean isAlphaNumeric (String text) {

        if (text == null) {
            return false;
        }

        int length = text.length();
        for (int i = 0; i < length; i++) {
            char c = text.charAt(i);
            if (!(Character.isLetter(text.charAt(i)))
                && !(Character.isDigit(c))) {
                return false;
            }

        }
        return true;
    }

    public Double stringToDouble (String number) {
        return stringToDouble(number, 0.0);
    }

    /**
     * Only NumberFormatException yields defaultVal, so "abc" gives 0.0 through the one-argument
     * form. A null number makes Double.parseDouble throw NullPointerException, which propagates.
     */
    public Double stringToDouble (String number, Double defaultVal) {
        Double d = null;
        try {
            d = Double.parseDouble(number);
        } catch (NumberFormatException nfe) {
            d = defaultVal;
        }
        return d;

    }

    public Integer stringToInteger (String number) {
        return stringToInteger(number, 0);
    }

    /**
     * Integer.parseInt throws NumberFormatException for null, for "1.5" and for "3000000000"
     * (beyond int range), so all of these give defaultVal; the one-argument form uses 0.
     */
    public Integer stringToInteger (String number, Integer defaultVal) {
        Integer i = null;
        try {
            i = Integer.parseInt(number);
        } catch (NumberFormatException nfe) {
            i = defaultVal;
        }
        return i;

    }

    /**
     * Puts text between an opening fragment and a closing fragment, both read from the bundle;
     * isDialog picks which of two keys supplies the opening.
     */
    private String wrapHTML (String text, boolean isDialog) {
        StringBuffer buffer = new StringBuffer();
        if (isDialog == false) {
            buffer.append(getProperty("label.html.wrap1"));
        } else {
            buffer.append(getProperty("label.html.wrap.dialog"));
        }
        buffer.append(text);
        buffer.append(getProperty("label.html.wrap2"));
        return buffer.toString();
    }

    /**
     * This method calculates the sum of percent by weight of all
     * non-related components of the application form and shows it
     * in the total weight field.
     *
     * @param form
     */
    public void sumPercentByWeightValues (EPAForm form) {

        Iterator componentsIter = form.getFComponents().iterator();
        Double sum = 0.0;

        JTextField totalWeightTextField = form.getComponentsTotalWeightTextBox();

        while (componentsIter.hasNext()) {
            Component c = (Component) componentsIter.next();

            // Related components are skipped and a null percent counts as 0. Percents 60 and 45
            // plus a related 10 total 105, which raises the warning and still writes "105.0"
            // (Double.toString).
            if (!c.isIsRelated()) {

                Double comPercent = (c.getPercentByMaterial() != null) ? c.getPercentByMaterial().doubleValue() : 0.0;

                sum = sum + comPercent;
            }
        }

        if (sum > 100) {
            WarningDialog.getInstance(form, "Total weight shouldn't be more than 100%.").setVisible(true);
        }

        totalWeightTextField.setText(sum.toString());
        // Every recomputation leaves the electronic certification box unchecked, whatever the
        // total.
        form.getElectronicallyCertifiedCheckBox().setSelected(false);
    }

    /**
     * Same walk as sumPercentByWeightValues, but over each non-related component's amount, with
     * null counting as 0. The result goes to the total-amount box, with no upper-bound warning.
     */
    public void sumTotalWeightValues (EPAForm form) {

        Iterator componentsIter = form.getFComponents().iterator();
        Double sum = 0.0;

        JTextField totalWeightTextField = form.getComponentsTotalAmountTextBox();

        while (componentsIter.hasNext()) {
            Component c = (Component) componentsIter.next();

            if (!c.isIsRelated()) {

                Double comPercent = (c.getAmount() != null) ? c.getAmount().doubleValue() : 0.0;

                sum = sum + comPercent;
            }
        }

        totalWeightTextField.setText(sum.toString());

        form.getElectronicallyCertifiedCheckBox().setSelected(false);
    }

    /**
     * Wraps a looked-up property; getLabelText below wraps literal text instead.
     */
    public String getLabelProperty (String key, boolean isDialog) {
        String text = getProperty(key);
        return wrapHTML(text, isDialog);
    }

    public String getLabelText (String text, boolean isDialog) {
        return wrapHTML(text, isDialog);
    }

    /**
     * @return a random non-negative long.
     */
    public Long generateRandomLong () {
        // A negative draw is discarded and drawn again, about half of draws, so two on average.
        // Zero passes the test, so the result lies from 0 to Long.MAX_VALUE. Each call makes a new
        // unseeded Random.
        Random r = new Random();
        Long l = null;
        while (Long.signum(l = r.nextLong()) == -1) {
        }

        return l;
    }

    /**
     * Disables the percent by weight, microbial and microbial genus fields.
     *
     * @param form
     */
    public void disableComponentCloneFields (EPAForm form) {
        form.getPercentByWeightTextField().setEnabled(false);
        form.getMicrobialCheckBox().setEnabled(false);
        form.getMicrobialGenusTextField().setEnabled(false);
    }

    public ArrayList copyOriginalComponentInfoToChildren(List components) {

        ArrayList l = new ArrayList();
        Iterator iter = l.iterator();

        HashMap compMap = new HashMap();
        ArrayList childComponents = new ArrayList();
        
        while (iter.hasNext()) {
            Component c = (Component)iter.next();
            if (c.getParentSerialNo() != null)
                childComponents.add(c);
            compMap.put(c.getSerialNo(), c);
        }

        if (!childComponents.isEmpty()) {

            Iterator childIterator = childComponents.iterator();
            while (childIterator.hasNext()) {
            }
        } else {
            l = new ArrayList(components);
        }


        return l;
    }

    /**
     * Adds options in iteration order; DefaultComboBoxModel selects the first element added, so
     * the model starts with the first option selected, and an empty list gives no selection.
     */
    public ComboBoxModel makeComboBoxEditor(List options) {
        DefaultComboBoxModel model = new DefaultComboBoxModel();
        Iterator iter = options.iterator();
        while (iter.hasNext()) {
            model.addElement(iter.next());
        }
        return model;
    }

    /**
     * Selects the last supplier of the selected component. This will ensure added suppliers
     * are shown in the table.
     */
    public void setLastSelectedSupplier(EPAForm form) {

        List components = form.getFComponents();

        JTable componentsTable = form.getComponentsTable();

        // A component row must be selected: with none, getSelectedRow returns -1 and
        // components.get(-1) throws. The view row is used directly as the list index, so the table
        // order must match the list.
        int row = componentsTable.getSelectedRow();

        List suppliers = ((Component)components.get(row)).getSuppliers();

        // An empty supplier list gives -1 and leaves the suppliers table alone; otherwise the last
        // row is selected and its first cell scrolled into view.
        int supplierRow = suppliers.size() - 1;
        if (supplierRow >= 0) {
            JTable suppliersTable = form.getSuppliersTable();
            suppliersTable.setRowSelectionInterval(supplierRow, supplierRow);
            suppliersTable.scrollRectToVisible(suppliersTable.getCellRect(supplierRow, 0, true));
        }
    }

    /**
     * Selects the last entry on the
     * component,supplier and tissue type
     * table.
     * @param form
     */
    public void selectLastTableEntry(EPAForm form) {

        List components = form.getFComponents();

        // Targets the last index, so with three components row 2 is selected; an empty list does
        // nothing at all.
        int row = components.size() - 1;

        //Set the last row to be selected.
        if (row >= 0) {
            
            JTable componentsTable = form.getComponentsTable();
            componentsTable.setRowSelectionInterval(row, row);
            componentsTable.scrollRectToVisible(componentsTable.getCellRect(row, 0, true));

            // Tissue types and suppliers both come from that same last component; each table gets
            // its own last row selected and scrolled to when non-empty.
            List tissueTypes = ((Component)components.get(row)).getTissueTypes();

            int tissueTypeRow = tissueTypes.size() - 1;
            if (tissueTypeRow >= 0) {
                JTable tissueTypeTable = form.getTissueTypeTable();
                tissueTypeTable.setRowSelectionInterval(tissueTypeRow, tissueTypeRow);
                tissueTypeTable.scrollRectToVisible(tissueTypeTable.getCellRect(tissueTypeRow, 0, true));
            }

            List suppliers = ((Component)components.get(row)).getSuppliers();

            int supplierRow = suppliers.size() - 1;
            if (supplierRow >= 0) {
                JTable suppliersTable = form.getSuppliersTable();
                suppliersTable.setRowSelectionInterval(supplierRow, supplierRow);
                suppliersTable.scrollRectToVisible(suppliersTable.getCellRect(supplierRow, 0, true));
            }
        }



    }

    public void addFieldMask(JFormattedTextField field, String mask, String placeholder) {
        try {
            MaskFormatter mf = new MaskFormatter(mask);
            // The '?' placeholder marks unfilled positions, which isNullOrEmptyOrMasked strips
            // when testing for empty input.
            mf.setPlaceholderCharacter('?');
            mf.install(field);
        } catch (ParseException ex) {
            // A mask that MaskFormatter rejects is printed to standard output, and the field is
            // left without a formatter.
            System.out.println(ex.getMessage());
        }
    }

    /**
     * Clears the supplier and request form fields of the component.
     * @param form
     */
    public void clearComponentInfo(EPAForm form) {
        // Text fields go to null and combo boxes to their first entry; each of these combo boxes
        // must hold at least one item, or JComboBox.setSelectedIndex(0) throws
        // IllegalArgumentException.
        form.getSupplierAddressTextField().setText(null);
        form.getSupplierCityTextField().setText(null);
        form.getSupplierContactInfoTextField().setText(null);
        form.getSupplierCountryComboBox().setSelectedIndex(0);
        form.getSupplierNameTextField().setText(null);
        form.getSupplierStateComboBox().setSelectedIndex(0);
        form.getSupplierZipTextField().setText(null);
        form.getEpaRegNoTextField().setText(null);
        form.getTradeNameTextField().setText(null);

        form.getRequestTypeComboBox().setSelectedIndex(0);
        form.getRequestSubTypeComboBox().setSelectedIndex(0);
        form.getProteinExpressionTextField().setText(null);
        form.getTissueTypeRangeMaxTextField().setText(null);
        form.getTissueTypeRangeMinTextField().setText(null);
    }

    /**
     * Method to disable the microbial component
     * if the PIP checkbox is selected.
     * @param form
     */
    public void enableDisableMicrobial(EPAForm form) {

        // The PIP flag is copied onto each component. Microbial is cleared on each while PIP is
        // on, but unchecking PIP leaves each component's microbial setting as it was.
        boolean isPipEnabled = form.getPipCheckbox().isSelected();

        List<Component> components = form.getFComponents();

        Iterator compIter = components.iterator();

        while (compIter.hasNext()) {

            Component comp = (Component)compIter.next();

            comp.setIsPipEnabled(isPipEnabled);
            
            //Disable microbial if there is Pip.
            if (isPipEnabled) {
                comp.setMicrobial(false);
            }
        }

    }


    /**
     * Clears all the textfields, checkboxes, radiobuttons and comboboxes of the form.
     */
    public void clearApplication(EPAForm form) {
        // Resets widgets in place: text to null, check boxes and radio buttons to unselected, most
        // combo boxes to no selection, and the country boxes to "United States".
        form.getTypeOfFormulationComboBox().setSelectedItem(null);
        form.getPagesFromTextField().setText(null);
        form.getPagesToTextField().setText(null);
        form.getEpaEstNoTextField().setText(null);
        form.getProducerSameAsApplicantCheckBox().setSelected(false);
        form.getRepackageCheckBox().setSelected(false);
        form.getApplicantCompanyTextField().setText(null);
        form.getApplicantAddressTextField().setText(null);
        form.getApplicantAddress2Field().setText(null);
        form.getApplicantCityTextField().setText(null);
        form.getApplicantStateComboBox().setSelectedItem(null);
        form.getApplicantZipTextField().setText(null);
        form.getApplicantCompanyNoTextField().setText(null);
        form.getApplicantProvinceTextField().setText(null);
        form.getApplicantCountryComboBox().setSelectedItem("United States");
        form.getProducerCompanyNameTextField().setText(null);
        form.getProducerAddressTextField().setText(null);
        form.getProducerAddress2TextField().setText(null);
        form.getProducerCityTextField().setText(null);
        form.getProducerStateComboBox().setSelectedItem(null);
        form.getProducerZipTextField().setText(null);
        form.getProducerProvinceTextField().setText(null);
        form.getProducerCountryComboBox().setSelectedItem("United States");
        form.getMProductNameTextField().setText(null);
        form.getMProductDescriptionCodeComboBox().setSelectedItem(null);
        form.getMRegNoFileSymbTextField().setText(null);
        form.getMEPAProdMgrTmNoTextField().setText(null);
        form.getMCountryWhereFormulatedComboBox().setSelectedItem("United States");
        form.getMPoundsBDensityTextField().setText(null);
        form.getPipCheckbox().setSelected(false);
        form.getFoodUseRadioButton().setSelected(false);
        form.getNonFoodUseRadioButton().setSelected(false);
        form.getTypeOfFormulation2().setSelectedItem(null);
        form.getMPhTextBox().setText(null);
        form.getMFlameExtensionTextBox().setText(null);
        form.getMFlashPointTextBox().setText(null);
        form.getMViscosityTextField().setText(null);
        form.getMSourceProductNameTextField().setText(null);
        form.getMSourceEPARegistrationNoTextField().setText(null);
        form.getUnitComboBox().setSelectedItem(null);
        try {
            form.getSuppliersTable().clearSelection();
            form.getSuppliersTable().removeAll();
        }
        catch (ArrayIndexOutOfBoundsException aiob) {
            System.out.println("Suppliers table error: " + aiob.getMessage());
        }
        form.getSupplierAddressTextField().setText(null);
        form.getSupplierCityTextField().setText(null);
        form.getSupplierContactInfoTextField().setText(null);
        form.getSupplierCountryComboBox().setSelectedIndex(0);
        form.getSupplierNameTextField().setText(null);
        form.getSupplierStateComboBox().setSelectedIndex(0);
        form.getSupplierZipTextField().setText(null);
        // Overrides the index-0 choice made just above, so the supplier country ends on "United
        // States".
        form.getSupplierCountryComboBox().setSelectedItem("United States");
        form.getMicrobialTargetValueComboBox().setSelectedIndex(0);
        form.getComnlyAccptdChemNameTextField().setText(null);
        form.getCasNumberTextField().setText(null);
        form.getAmountTextField().setText(null);
        form.getPurityTextBox().setText(null);
        form.getNominalConcentrationTextField().setText(null);
        form.getPercentByWeightTextField().setText(null);
        form.getLowerLimitTextField().setText(null);
        form.getUpperLimitTextField().setText(null);
        form.getPercentByWeightLowerLmtTextField().setText(null);
        form.getPercentByWeightUpperLmtTextField().setText(null);
        form.getJustificatinTextArea().setText(null);
        form.setRelated(false);
        form.getAgencyCertifiedLimitsCheckBox().setSelected(false);
        form.getEpaRegNoTextField().setText(null);
        try {
            // Empties the list returned by getFComponents by removing each of its own elements
            // from it.
            form.getFComponents().removeAll(form.getFComponents());
        }
        catch (ArrayIndexOutOfBoundsException aiobe) {
            System.out.println("FComponents error: " + aiobe.getMessage());
            form.getFComponents().addAll(new ArrayList());
        }
        // The totals are blanked rather than recomputed, so they read empty instead of "0.0".
        form.getComponentsTotalWeightTextBox().setText(null);
        form.getComponentsTotalAmountTextBox().setText(null);
        form.getElectronicallyCertifiedCheckBox().setSelected(false);
        form.getApprovingOfficialFirstNameTextField().setText(null);
        form.getApprovingOfficialLastNameTextField().setText(null);
        form.getApprovingOfficialTitleTextField().setText(null);
        form.getApprovingOfficialPhoneNoTextField().setText(null);
        form.getApprovingOfficialEmailTextField().setText(null);
        form.getCalendarDayComboBox().setSelectedItem(null);
        form.getCalendarMonthComboBox().setSelectedItem(null);
        form.getCalendarYearComboBox().setSelectedItem(null);
    }

    public void setRelatedComponentFields(EPAForm form, boolean isRelated) {

        String s = (String) form.getPurposeComboBox().getSelectedItem();
        // The purpose must equal "Active Ingredient" exactly for nominal concentration and its
        // limits to open below.
        boolean isActiveIngredient = "Active Ingredient".equals(s);

        // A related component gets every purity, amount, concentration and limit input disabled,
        // in line with the totals that skip related components.
        if (isRelated) {

            //Disable all the fields
            form.getPurityTextBox().setEnabled(false);
            form.getAmountTextField().setEnabled(false);
            form.getPercentByWeightTextField().setEnabled(false);
            form.getNominalConcentrationTextField().setEnabled(false);
            form.getLowerLimitTextField().setEnabled(false);
            form.getUpperLimitTextField().setEnabled(false);
            form.getPercentByWeightLowerLmtTextField().setEnabled(false);
            form.getPercentByWeightUpperLmtTextField().setEnabled(false);
            form.getAgencyCertifiedLimitsCheckBox().setEnabled(false);

        } else {//Not a related component. Enable the fields, limits depending on the selection.

            form.getPercentByWeightTextField().setEnabled(true);
            form.getPurityTextBox().setEnabled(true);
            form.getAmountTextField().setEnabled(true);
            // Enabled here first, but each branch below sets it again, so the purpose decides its
            // final state.
            form.getNominalConcentrationTextField().setEnabled(true);
            form.getAgencyCertifiedLimitsCheckBox().setEnabled(true);

            // With the agency box unchecked, the user types limits. Concentration and its limits
            // open only for an active ingredient, while percent-by-weight limits open for every
            // purpose.
            if (form.getAgencyCertifiedLimitsCheckBox().isSelected() == false) {

                if (isActiveIngredient) {
                    //only enable for ai
                    form.getLowerLimitTextField().setEnabled(true);
                    form.getUpperLimitTextField().setEnabled(true);

                    form.getNominalConcentrationTextField().setEnabled(true);

                } else {
                    form.getLowerLimitTextField().setEnabled(false);
                    form.getUpperLimitTextField().setEnabled(false);

                    form.getNominalConcentrationTextField().setEnabled(false);
                }
                form.getPercentByWeightLowerLmtTextField().setEnabled(true);
                form.getPercentByWeightUpperLmtTextField().setEnabled(true);

            } else {
                // With the agency box checked, both limit pairs are disabled because
                // calculateAgencyCerdifiedLimits fills them; nominal concentration stays open only
                // for an active ingredient.
                form.getLowerLimitTextField().setEnabled(false);
                form.getUpperLimitTextField().setEnabled(false);

                if (isActiveIngredient==false) {
                    form.getNominalConcentrationTextField().setEnabled(false);

                } else {
                    form.getNominalConcentrationTextField().setEnabled(true);
                }

                form.getPercentByWeightLowerLmtTextField().setEnabled(false);
                form.getPercentByWeightUpperLmtTextField().setEnabled(false);

            }            



        }
    }

    public FileFilter getPDFFileFilter() {

        // Each call builds a new filter that accepts directories and files whose last extension is
        // pdf in any letter case, such as "Report.PDF".
        return new ExtensionFilter () {

            @Override
            public String getAcceptedExtension() {
                return "pdf";
            }

            @Override
            public String getDescription() {
                return "PDF File";
            }

        };

    }

    public FileFilter getXMLFileFilter() {

        // Same as the PDF filter, matching a last extension of xml in any letter case, such as
        // "data.XML".
        return new ExtensionFilter () {

            @Override
            public String getAcceptedExtension() {
                return "xml";
            }

            @Override
            public String getDescription() {
                return "XML Files";
            }

        };

    }



    /*
     * Get the extension of a file.
     */
    public String getExtension(File f) {
        String ext = null;
        String s = f.getName();
        // The dot must be neither first nor last, and the part after the last dot is lowercased:
        // "a.tar.gz" gives "gz", while ".profile", "notes." and a name with no dot give null.
        int i = s.lastIndexOf('.');

        if (i > 0 &&  i < s.length() - 1) {
            ext = s.substring(i+1).toLowerCase();
        }
        return ext;
    }

    /**
     * Non-static inner class, so each instance needs an enclosing EPAHelper for the
     * EPAHelper.this.getExtension call. Subclasses must return the extension in lowercase, because
     * accept compares it with the lowercased file extension.
     */
    public abstract class ExtensionFilter extends FileFilter {

        public abstract String getAcceptedExtension();
        @Override
        public abstract String getDescription();

        @Override
        public boolean accept(File f) {
            // Directories always pass, so the chooser can still browse into folders.
            if (f.isDirectory()) {
                return true;
            }

            String extension = EPAHelper.this.getExtension(f);
            if (extension != null) {
                if (extension.equals(getAcceptedExtension())) {
                    return true;
                } else {
                    return false;
                }
            }

            return false;
        }


    }

}
