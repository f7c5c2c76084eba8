/*
 * Feeds accepted and rejected sample strings to the EPAValidator singleton for each kind of field.
 * Some checks call the dedicated methods and others go through validate(String, int) with a
 * Constants selector. Masked input, where '?' fills unused positions, is also covered: a fully
 * untouched mask counts as blank and passes.
 */
package gov.zenleza.csf.utilities;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The field rules that the form's checks and the tab checks rest on.
 */
public class EPAValidatorTest {

    private final EPAValidator validator = EPAValidator.getInstance();

    @Test
    public void registrationNumbers() {
        // Accepted: letters then digits, digits-hyphen-digits, and digits-EUP-digits. A blank
        // string passes too.
        assertTrue(validator.validateRegNumber("AB1234"));
        assertTrue(validator.validateRegNumber("1234-56"));
        assertTrue(validator.validateRegNumber("1234-EUP-56"));
        assertTrue("blank passes", validator.validateRegNumber(""));
        // Rejected: seven digits with no hyphen, a six-digit last part, a middle part other than
        // EUP, and four parts.
        assertFalse(validator.validateRegNumber("1234567"));
        assertFalse(validator.validateRegNumber("1234-123456"));
        assertFalse(validator.validateRegNumber("1234-ABC-56"));
        assertFalse(validator.validateRegNumber("1-2-3-4"));
    }

    @Test
    public void casNumbersAndTheMaskPlaceholders() {
        // The accepted CAS number is split 4-2-1 by hyphens. When '?' fills the unused positions
        // of the first group, the selector form still accepts it.
        assertTrue(validator.validateCASNumber("7732-18-5"));
        assertTrue(validator.validate("7732???-18-5", Constants.VALIDATOR_CAS));
        assertTrue("an untouched mask is blank", validator.validate("???????-??-?", Constants.VALIDATOR_CAS));
        // Rejected: a one-digit middle group, an eight-digit first group, and a missing last
        // group.
        assertFalse(validator.validateCASNumber("7732-1-5"));
        assertFalse(validator.validateCASNumber("12345678-18-5"));
        assertFalse(validator.validateCASNumber("7732-18"));
    }

    @Test
    public void zipCodes() {
        // Five digits pass, with or without a hyphen and four more digits. A short first or second
        // part, extra hyphens, letters, or a lone hyphen fail.
        assertTrue(validator.validateZip("78701"));
        assertTrue(validator.validateZip("78701-1234"));
        assertFalse(validator.validateZip("7870"));
        assertFalse(validator.validateZip("78701-12"));
        assertFalse(validator.validateZip("1-2-3"));
        assertFalse(validator.validateZip("abcde"));
        assertFalse(validator.validateZip("-"));
    }

    @Test
    public void phoneNumbersAndEmail() {
        // Hyphen-separated digit groups pass with or without a leading 1. Parentheses fail, and so
        // does an area code of 000.
        assertTrue(validator.validatePhoneNumber("555-1234"));
        assertTrue(validator.validatePhoneNumber("1-800-555-1234"));
        assertFalse(validator.validatePhoneNumber("(800) 555-1234"));
        assertFalse(validator.validatePhoneNumber("000-555-1234"));
        // An address needs an @ and a dot after the domain name.
        assertTrue(validator.validateEmail("ann@acme.com"));
        assertFalse(validator.validateEmail("ann.acme.com"));
        assertFalse(validator.validateEmail("ann@acme"));
    }

    @Test
    public void establishmentAndCompanyNumbersPhAndCities() {
        // Establishment numbers take the form five digits, two letters, two digits; one letter or
        // three final digits fail. Company numbers pass with six digits but fail with seven or
        // with a letter.
        assertTrue(validator.validateEstNo("12345-AB-12"));
        assertFalse(validator.validateEstNo("12345-A-12"));
        assertFalse(validator.validateEstNo("12345-AB-123"));
        assertTrue(validator.validateCompanyNo("123456"));
        assertFalse(validator.validateCompanyNo("1234567"));
        assertFalse(validator.validateCompanyNo("12a"));
        // A pH of 14 passes, while 0.5 and words fail.
        assertTrue(validator.validatePh("14"));
        assertFalse(validator.validatePh("0.5"));
        assertFalse(validator.validatePh("acid"));
        // Letters, periods, spaces and hyphens make a valid city; a digit makes it fail. Selector
        // 99 matches no rule, so validate returns false.
        assertTrue(validator.validate("St. Paul-Nord", Constants.VALIDATOR_CITY));
        assertFalse(validator.validate("Area 51", Constants.VALIDATOR_CITY));
        assertFalse("an unknown validator refuses", validator.validate("x", 99));
    }
}
