/*
 * Checks the EPAHelper singleton against the GUIResources bundle. It confirms that every resource
 * key held in Constants exists, that lists read through the helper contain the exact strings the
 * constants hold, and what the number, code and file-extension helpers return for sample inputs.
 */
package gov.zenleza.csf.utilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.ResourceBundle;

import org.junit.Test;

/**
 * EPAHelper's rules and the GUIResources bundle they read.
 */
public class EPAHelperTest {

    /**
     * getInstance supplies the helper that every test here reads through.
     */
    private final EPAHelper helper = EPAHelper.getInstance();

    @Test
    public void everyResourceKeyOfConstantsIsInGuiResources() throws Exception {
        ResourceBundle bundle = ResourceBundle.getBundle("gov/zenleza/csf/forms/resources/GUIResources");
        // Reads each public field statically. Only String values matching the whole pattern are
        // checked: "label.x" is checked, while a value such as "Slurry" is skipped. The field name
        // is the failure message.
        for (Field field : Constants.class.getFields()) {
            Object value = field.get(null);
            if (value instanceof String && ((String) value).matches("(label|list|tradeName)\\..*|blank")) {
                assertTrue(field.getName(), bundle.containsKey((String) value));
            }
        }
        // These wrap keys are checked as literal strings, alongside the keys that come from
        // Constants.
        for (String key : Arrays.asList("label.html.wrap1", "label.html.wrap2", "label.html.wrap.dialog")) {
            assertTrue(key, bundle.containsKey(key));
        }
    }

    @Test
    public void listsAreSpelledAsTheCodeComparesThem() {
        // containsAll ignores order and any extra entries. Only the four purpose constants must be
        // present.
        List purposes = helper.getPropertyAsList(Constants.PURPOSE_OF_FORMULATION);
        assertTrue(purposes.containsAll(Arrays.asList(Constants.PURPOSE_ACTIVE_INGREDIENT, Constants.PURPOSE_OTHER,
                Constants.PURPOSE_IMPURITY, Constants.PURPOSE_INERT_PIP)));
        // assertEquals on lists compares the elements in order. With the true argument the
        // expected list starts with an empty string. REQUEST_TYPE must be exactly these three
        // entries, in this order.
        assertEquals(Arrays.asList("", "Integrated", "Non-Integrated"), helper.getPropertyAsList(Constants.AI_TYPES, true));
        assertEquals(Arrays.asList("Chemical", "Microbial", "PIP"), helper.getPropertyAsList(Constants.REQUEST_TYPE));
        assertTrue(helper.getPropertyAsList(Constants.UNITS).containsAll(Arrays.asList("lbs/gal", "lbs/ft3", "Specific Gravity", "Other")));
        List codes = helper.getPropertyAsList(Constants.PRODUCT_DESC_CODE);
        for (String code : Arrays.asList(Constants.PRODUCT_DESC_GRANULAR, Constants.PRODUCT_DESC_SLURRY, "Liquid",
                "Microcapsule Suspension", "Solution", "Suspension", "Slow-Release Generator")) {
            assertTrue(code, codes.contains(code));
        }
        // Only the number of months is checked, not their text.
        assertEquals(12, helper.getPropertyAsList(Constants.CALENDAR_MONTH).size());
        assertTrue(helper.getPropertyAsList(Constants.COUNTRY_PROPERTY).contains("United States"));
    }

    @Test
    public void numbersAndCodes() {
        // The expected text keeps four decimals, rounding 12.345678 up to 12.3457.
        assertEquals("12.3457", helper.doubleToString(12.345678, 5));
        assertTrue(helper.isVolumeDescCodes("Slurry"));
        assertFalse(helper.isVolumeDescCodes("Wettable Powder"));
        assertFalse(helper.isVolumeDescCodes(null));
        // "1.5" gives 1, which is also the second argument, so this check cannot tell truncation
        // from falling back to that argument.
        assertEquals(Integer.valueOf(1), helper.stringToInteger("1.5", 1));
        // A string made only of mask placeholders and the hyphen counts as empty.
        assertTrue(helper.isNullOrEmptyOrMasked("???-??"));
        // The extension is lower-cased, so "PDF" becomes "pdf". A name with no dot gives null.
        assertEquals("pdf", helper.getExtension(new java.io.File("Report.PDF")));
        assertEquals(null, helper.getExtension(new java.io.File("blank")));
    }
}
