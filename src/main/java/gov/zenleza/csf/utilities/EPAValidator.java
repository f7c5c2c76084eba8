/*
 * Checks text typed into an application form of Swing fields and reports whether the whole form,
 * or one tab of it, is complete and well formed. Format checkers such as the registration number,
 * CAS number, zip, pH, email and phone checks take one string and treat null or empty input as
 * valid, so that required-ness is decided separately by the blank checks. The form methods read
 * fields from an EPAForm and append HTML messages ending in "<br>" to a caller-supplied
 * StringBuffer. validateApp chains validateTab per tab, and tab 2 fans out into the component,
 * supplier and microbial checks.
 */
package gov.zenleza.csf.utilities;

import gov.zenleza.csf.entities.Component;
import gov.zenleza.csf.forms.EPAForm;

import java.util.StringTokenizer;

import javax.swing.JComboBox;
import javax.swing.JTextField;

public class EPAValidator {
	/**
	 * Captured once when the single instance is built; every string test below goes through this
	 * helper.
	 */
	private EPAHelper helper = EPAHelper.getInstance();
	private static EPAValidator instance;

	private EPAValidator() {
	}

	/**
	 * Lazily creates the one shared validator on the first call and returns that same object
	 * afterwards.
	 */
	public static EPAValidator getInstance() {
		if (instance == null) {
			instance = new EPAValidator();
		}
		return instance;
	}

	/**
	 * Not implemented; always returns false.
	 * 
	 * @return
	 */
	public boolean validateAITypeAndPurposeInFormulation() {
		return false;
	}

	/**
	 * Checks for valid EPA Registration number
	 * 
	 * @param regNumber
	 * @return
	 */
	public boolean validateRegNumber(String regNumber) {
		// Blank or masked input counts as valid, so an optional field passes and a required field
		// must be checked with a blank test elsewhere.
		if (helper.isNullOrEmptyOrMasked(regNumber)) {
			return true;
		}
		boolean flag = true;
		// StringTokenizer merges runs of dashes and drops leading and trailing ones, so "100--12"
		// counts as two groups, "100" and "12".
		StringTokenizer sToken = new StringTokenizer(regNumber, "-");
		int numToken = sToken.countTokens();
		// Only two or three groups get the full check; for example "1-2-3-4" has four groups and
		// fails at once.
		if (numToken == 1 || numToken > 3) {
			// a single group is accepted on its own if it is a short
			// alphanumeric value
			if (numToken == 1) {
				String f = sToken.nextToken();
				if (helper.isNullOrEmpty(f) || !helper.isAlphaNumeric(f)
						|| f.length() > 6) {
					return false;
				} else {
					return true;
				}
			}
			return false;
		}
		// With three groups the tokens are read in order first, middle, second, so "second" always
		// holds the last group.
		String first = sToken.nextToken();
		boolean checkFirst = helper.isAlphaNumeric(first);
		boolean checkMiddle = false;
		String middle = "";
		if (numToken == 3) {
			middle = sToken.nextToken();
		}
		String second = sToken.nextToken();
		boolean checkSecond = helper.isAlphaNumeric(second);

		// Length limits apply only to groups that passed the alphanumeric test; a group that
		// failed is already rejected by the final return.
		if (checkFirst) {
			if (first.length() == 0 || first.length() > 6) {
				flag = false;
			}
		}
		if (checkSecond) {
			if (second.length() == 0 || second.length() > 5) {
				flag = false;
			}
		}
		// A three-group number is accepted only when its middle group is exactly "EUP"; for
		// example "100-EUP-12" passes and "100-ABC-12" fails.
		if (numToken == 3) {
			checkMiddle = checkString(middle, true, false); // check to see the
															// pad is an alpha.
			if (!middle.equals("EUP"))
				flag = false;
		}
		// Worked case "100-12": both groups are alphanumeric, "100" has 3 characters (at most 6)
		// and "12" has 2 (at most 5), so the result is true.
		return flag && checkFirst && checkSecond;
	}

	/**
	 * Checks for valid CAS Registry number
	 * 
	 * @param casNumber
	 * @return
	 */
	public boolean validateCASNumber(String casNumber) {
		if (helper.isNullOrEmptyOrMasked(casNumber)) {
			return true;
		}
		boolean flag = true;
		StringTokenizer sToken = new StringTokenizer(casNumber, "-");
		int numToken = sToken.countTokens();
		// A value passes only with exactly three dash-separated groups of digits.
		if (numToken != 3) {
			return false;
		} else {
			String first = sToken.nextToken();
			String second = sToken.nextToken();
			String third = sToken.nextToken();

			boolean checkFirst = helper.isNumeric(first);
			boolean checkSecond = helper.isNumeric(second);
			boolean checkThird = helper.isNumeric(third);

			// Group lengths must be 1 to 7 digits, then exactly 2, then exactly 1; for example
			// "7732-18-5" passes and "7732-1-5" fails on the middle group.
			if (checkFirst) {
				if (first.length() == 0 || first.length() > 7) {
					flag = false;
				}
			}
			if (checkSecond) {
				if (second.length() == 0 || second.length() != 2) {
					flag = false;
				}
			}
			if (checkThird) {
				if (third.length() == 0 || third.length() != 1) {
					flag = false;
				}
			}

			return flag && checkFirst && checkSecond && checkThird;

		}
	}

	/**
	 * Checks for the valid zip codes
	 * 
	 * @param zip
	 * @return
	 */
	public boolean validateZip(String zip) {
		// Blank zip is valid here; validateTab enforces presence separately for United States
		// addresses.
		if (helper.isNullOrEmpty(zip))
			return true;
		boolean flag = true;
		StringTokenizer sToken = new StringTokenizer(zip, "-");
		int numToken = sToken.countTokens();
		// Accepts "12345" or "12345-6789". Dashes alone give no group and are rejected, and a
		// second group must be numeric too.
		if (numToken == 0 || numToken > 2) {
			return false;
		} else {
			String first = sToken.nextToken();

			// The second group stays null when only five digits were entered, and the final return
			// accepts that case without a numeric check.
			String second = null;
			if (sToken.hasMoreElements())
				second = sToken.nextToken();

			boolean checkFirst = helper.isNumeric(first);
			boolean checkSecond = helper.isNumeric(second);

			if (checkFirst) {
				if (first.length() == 0 || first.length() != 5) {
					flag = false;
				}
			}
			if (checkSecond) {
				if (second.length() == 0 || second.length() != 4) {
					flag = false;
				}
			}

			// Worked cases: "12345" gives true, "12345-6789" gives true, and "1234" fails the
			// five-digit rule.
			return flag && checkFirst && (second == null || checkSecond);
		}
	}

	/**
	 * Checks that the pH value is numeric and between 1 and 14
	 * 
	 * @param ph
	 * @return
	 */
	public boolean validatePh(String ph) {
		if (helper.isNullOrEmpty(ph))
			return true;
		boolean flag = false;
		// Non-numeric text leaves the flag false; numeric text is parsed and must fall in the
		// closed range 1 to 14, so "7.5" passes and "0.5" or "15" fail.
		if (helper.isNumeric(ph)) {
			Double d = Double.valueOf(ph);
			if (d >= 1 && d <= 14) {
				flag = true;
			} else
				flag = false;
		}
		return flag;
	}

	/**
	 * Validating the correct format of the email address
	 * 
	 * @param email
	 * @return
	 */
	public boolean validateEmail(String email) {
		if (helper.isNullOrEmpty(email))
			return true;
		// There must be exactly one non-empty part on each side of "@"; because empty tokens are
		// dropped, "@b.c" yields one token and fails.
		StringTokenizer sToken = new StringTokenizer(email, "@");
		int numToken = sToken.countTokens();
		if (numToken != 2)
			return false;
		sToken.nextToken();
		String second = sToken.nextToken();
		StringTokenizer sToken1 = new StringTokenizer(second, ".");
		int numToken1 = sToken1.countTokens();
		if (numToken1 <= 1)
			return false;
		return true;
	}

	/**
	 * Validating the correct format of the phone number
	 * 
	 * @param phNumber
	 * @return
	 */
	public boolean validatePhoneNumber(String phNumber) {
		if (helper.isNullOrEmpty(phNumber))
			return true;
		boolean valResult = false;
		// Accepts 7, 10 or 11 digits in dashed groups, such as "555-1234", "800-555-1234" and
		// "1-800-555-1234".
		String numPattern = "(\\d-)?(\\d{3}-)?\\d{3}-\\d{4}";
		valResult = phNumber.matches(numPattern);
		if (valResult) {
			StringTokenizer sToken = new StringTokenizer(phNumber, "-");
			int i = 0;
			// Only the first two groups are checked, and neither may be all zeros; "000-555-1234"
			// fails while "800-555-0000" passes.
			while (sToken.hasMoreTokens() && i < 2) {
				i++;
				String number = sToken.nextToken();
				if (!helper.isNumeric(number))
					return false;
				// The regex match already guarantees digits, so this parse of at most four digits
				// cannot fail or overflow.
				int numberint = new Integer(number);
				if (numberint == 0)
					return false;
			}

		}
		return valResult;
	}

	public boolean validate(String text, int validatorId) {
		// Every "?" pattern is stripped through the helper before dispatch, so each checker sees
		// the text without it.
		text = helper.removeSpecificPattern(text, "?");
		boolean isValid = false;
		// An unrecognised validator id falls to the default branch and reports the text as
		// invalid.
		switch (validatorId) {
		case Constants.VALIDATOR_ZIP:
			isValid = validateZip(text);
			break;
		case Constants.VALIDATOR_EST_NO:
			isValid = validateEstNo(text);
			break;
		case Constants.VALIDATOR_CAS:
			isValid = validateCASNumber(text);
			break;
		case Constants.VALIDATOR_PH:
			isValid = validatePh(text);
			break;
		case Constants.VALIDATOR_EMAIL:
			isValid = validateEmail(text);
			break;
		case Constants.VALIDATOR_PHONE:
			isValid = validatePhoneNumber(text);
			break;
		case Constants.VALIDATOR_COMPANY_NO:
			isValid = validateCompanyNo(text);
			break;
		case Constants.VALIDATOR_CITY:
			isValid = validateIsAlphaOrWhitespaceOrSpecialAllowedCharacter(text);
			break;
		default:
			break;
		}
		return isValid;
	}

	public boolean validateIsAlphaOrWhitespaceOrSpecialAllowedCharacter(
			String text) {
		return helper.isAlphaOrWhitespaceOrSpecialAllowedCharacter(text);
	}

	public boolean validateCompanyNo(String companyNo) {
		// Blank or masked numbers pass; otherwise the value must be numeric and at most 6
		// characters, so "123456" passes and "1234567" fails.
		if (helper.isNullOrEmptyOrMasked(companyNo))
			return true;
		if (!helper.isNumeric(companyNo)) {
			return false;
		} else {
			// this condition is currently hardcoded to 6
			if (companyNo.length() > 6)
				return false;
		}
		return true;
	}

	public boolean validateIsAlphaOrWhitespace(String text) {
		// Blank passes; otherwise the helper decides whether the text holds only letters and
		// whitespace.
		if (helper.isNullOrEmpty(text))
			return true;
		if (!helper.isAlphaOrWhitespace(text)) {
			return false;
		}
		return true;
	}

	/**
	 * Checks for the valid establishment number
	 * 
	 * @param estNo
	 * @return
	 */
	public boolean validateEstNo(String estNo) {
		// Establishment numbers need three groups: up to 6 alphanumeric characters, then 2 or 3
		// letters, then exactly 2 digits, so "12345-AB-01" passes and "12345-A-01" fails.
		if (helper.isNullOrEmptyOrMasked(estNo)) {
			return true;
		}
		boolean flag = true;
		StringTokenizer sToken = new StringTokenizer(estNo, "-");
		int numToken = sToken.countTokens();
		if (numToken != 3) {
			// i.e., EPA Establishment number is not the standard
			// one as it doesn't have three groups of alphanumeric
			return false;
		} else {
			String first = sToken.nextToken();
			String second = sToken.nextToken();
			String third = sToken.nextToken();

			boolean checkFirst = helper.isAlphaNumeric(first);
			boolean checkSecond = helper.isAlpha(second);
			boolean checkThird = helper.isNumeric(third);

			if (checkFirst) {
				if (first.length() == 0 || first.length() > 6) {
					flag = false;
				}
			}
			if (checkSecond) {
				if (second.length() == 0 || second.length() < 2
						|| second.length() > 3) {
					flag = false;
				}
			}
			if (checkThird) {
				if (third.length() == 0 || third.length() != 2) {
					flag = false;
				}
			}
			return flag && checkFirst && checkSecond && checkThird;
		}
	}

	/**
	 * Reports whether the presence of letters and digits in the string matches the requested
	 * flags; for example "EUP" with (true, false) is true, because it has letters and no digits.
	 */
	private boolean checkString(String str, boolean alpha, boolean numeric) {
		boolean blnNumeric = false;
		boolean blnAlpha = false;
		char[] chr = null;
		if (str != null) {
			chr = str.toCharArray();
		}
		for (int i = 0; i < chr.length; i++) {
			// Only ASCII codes 48 to 57 count as digits here, and only A to Z and a to z count as
			// letters, so accented letters count as neither.
			if (chr[i] >= 48 && chr[i] <= 57) {
				blnNumeric = true;
				break;
			}
		}
		for (int i = 0; i < chr.length; i++) {
			if (chr[i] >= 65 && chr[i] <= 90 || chr[i] >= 97 && chr[i] <= 122) {
				blnAlpha = true;
				break;
			}
		}

		return booleanCompare(blnAlpha, alpha)
				&& booleanCompare(blnNumeric, numeric);
	}

	/**
	 * Returns true exactly when both flags are equal.
	 */
	private static boolean booleanCompare(boolean a, boolean b) {
		return ((a && b) || (!a && !b));
	}

	// =========================== Form Validation for the EPA Application =======================
	/**
	 * Method do validate the application
	 * 
	 * @param form
	 * @param returnMessage
	 * @return
	 */
	public boolean validateApp(EPAForm form, StringBuffer returnMessage) {
		boolean valid = true;
		// Because && short-circuits, a failing tab stops the later tabs from running, so
		// returnMessage holds messages up to the first tab that fails.
		valid = validateTab(form, 0, returnMessage)
				&& validateTab(form, 1, returnMessage);
		// The tab 2 component checks are skipped entirely when the repackage box is ticked.
		if (!form.getRepackageCheckBox().isSelected()) {
			valid = valid && validateTab(form, 2, returnMessage);
		}
		valid = valid && validateTab(form, 3, returnMessage);
		return valid;
	}

	/**
	 * Method to validate a single tab
	 * 
	 * @param form
	 * @param tabNo
	 * @param returnMessage
	 * @return
	 */
	public boolean validateTab(EPAForm form, int tabNo, StringBuffer returnMessage) {
		// Within one tab every check runs and appends its own message, so the user sees all of
		// that tab's problems at once; an unknown tab number returns true.
		boolean flag = true;

		if (tabNo == 0) {

			if (isBlankComboBoxSelection(form.getTypeOfFormulationComboBox())) {
				returnMessage.append("Formulation required.<br>");
				flag = false;
			}

			if (isBlankTextField(form.getApplicantCompanyTextField())) {
				returnMessage.append("Applicant Company Name Required<br>");
				flag = false;
			}
			// Format checks run only on non-blank fields, which keeps required-field and format
			// messages from both firing for the same empty field.
			if (!isBlankTextField(form.getApplicantCompanyNoTextField())
					&& !validateCompanyNo(form.getApplicantCompanyNoTextField().getText())) {
				returnMessage
						.append("Company Number is too long or not a numeric value.<br>");
				flag = false;
			}
			if (isBlankTextField(form.getApplicantAddressTextField())) {
				returnMessage.append("Applicant Address Required<br>");
				flag = false;
			}
			if (isBlankTextField(form.getApplicantCityTextField())) {
				returnMessage.append("Applicant City Required.<br>");
				flag = false;
			}
			// Zip is required and format-checked only when the selected country is exactly "United
			// States"; other countries skip both checks.
			if ("United States".equals(form.getApplicantCountryComboBox()
					.getSelectedItem())) {
				if (isBlankTextField(form.getApplicantZipTextField())) {
					returnMessage.append("Applicant Zip Code Required<br>");
					flag = false;
				}
				if (!isBlankTextField(form.getApplicantZipTextField())
						&& !validateZip(form.getApplicantZipTextField().getText())) {
					returnMessage
							.append("The Format of the Zip code is incorrect.<br>");
					flag = false;
				}
			}
			if (!isBlankTextField(form.getEpaEstNoTextField())
					&& !validateEstNo(form.getEpaEstNoTextField().getText())) {
				returnMessage
						.append("The Format of the EPA Establishment No. is incorrect.<br>");
				flag = false;
			}

			if (isBlankTextField(form.getProducerCompanyNameTextField())) {
				returnMessage.append("Producer Company Name Required<br>");
				flag = false;
			}

			if (isBlankTextField(form.getProducerAddressTextField())) {
				returnMessage.append("Producer Address Required<br>");
				flag = false;
			}

			if (isBlankTextField(form.getProducerCityTextField())) {
				returnMessage.append("Producer City Required.<br>");
				flag = false;
			}
			if ("United States".equals(form.getProducerCountryComboBox()
					.getSelectedItem())) {
				if (isBlankTextField(form.getProducerZipTextField())) {
					returnMessage.append("Producer Zip Code required<br>");
					flag = false;
				}

				if (!isBlankTextField(form.getProducerZipTextField())
						&& !validateZip(form.getProducerZipTextField().getText())) {

					returnMessage
							.append("The Format of the Zip code is incorrect.<br>");
					flag = false;
				}
			}
		} else if (tabNo == 1) {

			// One of the two use radio buttons must be selected.
			if (!form.getFoodUseRadioButton().isSelected()
					&& !form.getNonFoodUseRadioButton().isSelected()) {
				returnMessage.append("Food Use required<br>");
				flag = false;
			}

			if (isBlankTextField(form.getMProductNameTextField())) {
				returnMessage.append("Product Name Required<br>");
				flag = false;
			}

			if (!isBlankTextField(form.getMRegNoFileSymbTextField())
					&& !validateRegNumber(form.getMRegNoFileSymbTextField().getText())) {
				returnMessage
						.append("EPA Registration Number file format incorrect.<br>");
				flag = false;
			}

			if (!isBlankTextField(form.getMPhTextBox())
					&& !validatePh(form.getMPhTextBox().getText())) {
				returnMessage
						.append("pH From Value should be between 0 and 14.<br>");
				flag = false;
			}

			if (!isBlankTextField(form.getMPhToTextBox())
					&& !validatePh(form.getMPhToTextBox().getText())) {
				returnMessage
						.append("pH To Value should be between 0 and 14.<br>.<br>");
				flag = false;
			}

			if (isBlankComboBoxSelection(form.getMCountryWhereFormulatedComboBox())) {
				returnMessage.append("Country Where Formulated Required.<br>");
				flag = false;
			}

			// Source product name and source registration number become required only when the
			// form is a repackage.
			if (isBlankTextField(form.getMSourceProductNameTextField())
					&& form.getRepackageCheckBox().isSelected()) {
				returnMessage.append("Source Product Name Required.<br>");
				flag = false;
			}

			if (isBlankTextField(form.getMSourceEPARegistrationNoTextField())
					&& form.getRepackageCheckBox().isSelected()) {
				returnMessage.append("Source EPA Registration No. Required.<br>");
				flag = false;
			}
		} else if (tabNo == 2) {
			// The call is placed before flag so it always runs and its messages are appended.
			flag = validateComponentsInfoTab(form, returnMessage) && flag;
		} else if (tabNo == 3) {
			// validate certification
			if (isBlankTextField(form.getApprovingOfficialFirstNameTextField())) {
				returnMessage.append("Approving Official First Name Required<br>");
				flag = false;
			}
			if (isBlankTextField(form.getApprovingOfficialLastNameTextField())) {
				returnMessage.append("Approving Official Last Name Required<br>");
				flag = false;
			}
			if (isBlankTextField(form.getApprovingOfficialTitleTextField())) {
				returnMessage.append("Approving Official Title Required<br>");
				flag = false;
			}
			if (isBlankTextField(form.getApprovingOfficialPhoneNoTextField())) {
				returnMessage.append("Approving Official Phone No Required<br>");
				flag = false;
			}
			if (isBlankTextField(form.getApprovingOfficialEmailTextField())) {
				returnMessage.append("Approving Official Email Required<br>");
				flag = false;
			}

			if (isBlankComboBoxSelection(form.getCalendarYearComboBox())) {
				returnMessage.append("Year is required<br>");
				flag = false;
			}

			if (isBlankComboBoxSelection(form.getCalendarMonthComboBox())) {
				returnMessage.append("Month is required<br>");
				flag = false;
			}

			if (isBlankComboBoxSelection(form.getCalendarDayComboBox())) {
				returnMessage.append("Da is required<br>");
				flag = false;
			}
			if (!isBlankTextField(form.getApprovingOfficialPhoneNoTextField())
					&& !validatePhoneNumber(form.getApprovingOfficialPhoneNoTextField()
							.getText())) {
				returnMessage
						.append("The phone number does not have the correct format.<br>");
				flag = false;
			}

			if (!form.getElectronicallyCertifiedCheckBox().isSelected()) {
				returnMessage.append("Electronically Certified Checkbox Required<br>");
				flag = false;
			}

		}
		return flag;
	}

	// ============================= Component Information Tab ====================================

	/**
	 * Validate all the component user interface components
	 * 
	 * @param form
	 * @param returnMessage
	 * @return
	 */
	public boolean validateComponentsInfoTab(EPAForm form, StringBuffer returnMessage) {
		boolean flag = true;
		// Each sub-validator call is placed before "&& flag" so it still runs after an earlier
		// failure, and every message is collected.
		flag = validateComponentsInfoComponentTab(form, returnMessage) && flag;
		flag = validateComponentInfoSupplierTab(form, returnMessage) && flag;
		// Microbial checks run only when the microbial box is ticked.
		if (form.getMicrobialCheckBox().isSelected()) {
			flag = validateComponentInfoMicrobialTab(form, returnMessage) && flag;
		}
		if (form.getPipCheckbox().isSelected()) {
			// no PIP validation is applied
		}
		return flag;
	}

	public boolean validateComponentsInfoComponentTab(EPAForm form,
			StringBuffer returnMessage) {
		boolean flag = true;
		// The selected purpose must be a String or this cast throws; only the exact text "Active
		// Ingredient" enables the concentration checks below.
		String s = (String) form.getPurposeComboBox().getSelectedItem();
		boolean isActiveIngredient = "Active Ingredient".equals(s);
		if (isBlankComboBoxSelection(form.getPurposeComboBox())) {
			returnMessage.append("Purpose In Formulatioin Required.<br>");
			flag = false;
		}
		// CAS and registration number formats are checked unless the total weight text equals 100
		// numerically; blank or non-numeric totals compare unequal, so the checks still run.
		if (!compareDoubleValues(form.getComponentsTotalWeightTextBox().getText(), "100")) {

			if (!isBlankTextField(form.getCasNumberTextField())
					&& !validateCASNumber(form.getCasNumberTextField().getText())) {
				returnMessage
						.append("CAS number format is incorrect or checksum doesn't match.<br>");
				flag = false;
			}

			if (!isBlankTextField(form.getEpaRegNoTextField())
					&& !validateRegNumber(form.getEpaRegNoTextField().getText())) {
				returnMessage
						.append("EPA Registration Number file format incorrect.<br>");
				flag = false;
			}
		}
		// validate the commonly accepted chemical name
		if (isBlankTextField(form.getComnlyAccptdChemNameTextField())) {
			returnMessage.append("Commonly Accepted Chemical Name Required.<br>");
			flag = false;
		}
		// validate amount
		int row = form.getComponentsTable().getSelectedRow();
		Component c;
		if (row > -1) {
			c = form.getFComponents().get(row);
			// Related components skip the amount, percent and concentration checks.
			if (!c.isIsRelated()) {
				if (isBlankTextField(form.getAmountTextField())) {
					returnMessage.append("Amount Required.<br>");
					flag = false;
				}

				if (isBlankTextField(form.getPercentByWeightTextField())) {
					returnMessage.append("Percent by weight is Required.<br>");
					flag = false;
				}
				if (isActiveIngredient) {
					// For an active ingredient, nominal concentration and both limits must be
					// present and non-zero according to the helper.
					if (isZeroBlankOrNull(form.getNominalConcentrationTextField())) {
						returnMessage
								.append("Nominal Concentration Required and cannot be 0<br>");
						flag = false;
					}
					if (isZeroBlankOrNull(form.getUpperLimitTextField())) {
						returnMessage
								.append("Uppler Limit Required and cannot be 0<br>");
						flag = false;
					}
					if (isZeroBlankOrNull(form.getLowerLimitTextField())) {
						returnMessage
								.append("Lower Limit Required and cannot be 0<br>");
						flag = false;
					}
				}

			}

		}
		return flag;
	}

	public boolean validateComponentInfoSupplierTab(EPAForm form,
			StringBuffer returnMessage) {
		boolean flag = true;

		if (isBlankTextField(form.getSupplierNameTextField())) {
			returnMessage.append("Supplier Name Required.<br>");
			flag = false;
		}

		if (isBlankTextField(form.getSupplierAddressTextField())) {
			returnMessage.append("Supplier Address Required.<br>");
			flag = false;
		}

		// Supplier zip is required only for a United States supplier, and its format is not
		// checked here.
		if ("United States".equals(form.getSupplierCountryComboBox()
				.getSelectedItem())
				&& isBlankTextField(form.getSupplierZipTextField())) {
			returnMessage.append("Supplier Zip Code Required.<br>");
			flag = false;
		}

		if (isBlankTextField(form.getSupplierCityTextField())) {
			returnMessage.append("Supplier City Required.<br>");
			flag = false;
		}

		return flag;

	}

	public boolean validateComponentInfoMicrobialTab(EPAForm form,
			StringBuffer returnMessage) {
		boolean flag = true;

		if (isBlankComboBoxSelection(form.getMicrobialCategoryComboBox())) {
			returnMessage.append("Microbial Category Required.<br>");
			flag = false;
		}

		return flag;

	}

	public boolean validateComponentInfoPIPTab(EPAForm form, StringBuffer returnMessage) {
		boolean flag = true;

		// A blank sub type is reported only when a request type is chosen and it sits at index 1
		// of its combo box.
		if (isBlankComboBoxSelection(form.getRequestSubTypeComboBox())) {
			boolean isRequestBlank = isBlankComboBoxSelection(form.getRequestTypeComboBox());
			boolean isRequestSubBlank = isBlankComboBoxSelection(form.getRequestSubTypeComboBox());
			if (!isRequestBlank && form.getRequestTypeComboBox().getSelectedIndex() == 1
					&& isRequestSubBlank) {
				returnMessage.append("Request Sub Type is blank.<br>");
				flag = false;
			}
		}
		return flag;

	}

	public boolean validateComponentInfoTissueType(EPAForm form,
			StringBuffer returnMessage) {
		boolean flag = true;

		// All four tissue fields are required, and each blank one adds its own message.
		if (isBlankComboBoxSelection(form.getTissueTypeComboBox())) {
			returnMessage.append("Tissue Type Required.<br>");
			flag = false;
		}

		if (isBlankTextField(form.getTissueTypeRangeMinTextField())) {
			returnMessage.append("Tissue Type Range Min Required.<br>");
			flag = false;
		}

		if (isBlankTextField(form.getTissueTypeRangeMaxTextField())) {
			returnMessage.append("Tissue Type Range Max Required.<br>");
			flag = false;
		}

		if (isBlankTextField(form.getProteinExpressionTextField())) {
			returnMessage.append("Protein Expression Required.<br>");
			flag = false;
		}

		return flag;
	}

	/*
	 * Checks for empty boxes
	 */
	private boolean isBlankComboBoxSelection(JComboBox comboBox) {
		// The model's selected item must be a String or null; any other item type makes the cast
		// throw ClassCastException.
		String val = (String) comboBox.getModel().getSelectedItem();
		return helper.isNullOrEmpty(val);
	}

	private boolean isBlankTextField(JTextField textField) {
		String val = textField.getText();
		return helper.isNullOrEmpty(val);
	}

	private boolean isZeroBlankOrNull(JTextField textField) {
		String val = textField.getText();
		return helper.isZeroBlankOrNull(val);
	}

	public boolean compareDoubleValues(String val, String compareTo) {
		// Both strings must be non-blank and numeric; they are then compared as Double values, so
		// "100.0" against "100" gives true and "abc" gives false.
		if (!helper.isNullOrEmpty(val) && helper.isNumeric(val)
				&& !helper.isNullOrEmpty(compareTo) & helper.isNumeric(compareTo)) {
			if (new Double(val).equals(new Double(compareTo))) {
				return true;
			}
		}
		return false;
	}
}
