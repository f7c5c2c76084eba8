/*
 * Copies an application between the editing form and its EPAFormDocument entity in both
 * directions. buildFormDocument reads each widget's text, selected combo item or check state into
 * a new document holding three Person records. populateApplicationForm writes a saved document
 * back into the same widgets. Both methods are static and share the EPAHelper singleton for
 * page-number conversion, component copying and post-load widget updates. populateApplicationForm
 * must be given a document whose Person objects, page numbers and component list are non-null,
 * since it dereferences each without checks.
 */
package gov.zenleza.csf.utilities;

import gov.zenleza.csf.entities.EPAFormDocument;
import gov.zenleza.csf.entities.Person;
import gov.zenleza.csf.forms.EPAForm;

import java.util.ArrayList;

public class EntityBuilder
{
	/**
	 * Holds no state; both methods are static, so no instance is needed to call them.
	 */
	public EntityBuilder()
	{

	}

	/**
	 * Builds a fresh document from the form's current widget state without validating it. Combo
	 * values are cast to String, so a combo holding another item type would throw
	 * ClassCastException here, while an empty selection passes the cast and is stored as null.
	 */
	public static EPAFormDocument buildFormDocument(EPAForm form)
	{
		EPAFormDocument doc = new EPAFormDocument();
		EPAHelper helper = EPAHelper.getInstance();

		// Applicant
		Person applicant = new Person();
		applicant.setCompany(form.getApplicantCompanyTextField().getText());
		applicant.setAddress(form.getApplicantAddressTextField().getText());
		applicant.setAddress2(form.getApplicantAddress2Field().getText());
		applicant.setCity(form.getApplicantCityTextField().getText());
		applicant.setState((String) form.getApplicantStateComboBox().getSelectedItem());
		applicant.setZip(form.getApplicantZipTextField().getText());
		applicant.setCountry((String) form.getApplicantCountryComboBox().getSelectedItem());
		applicant.setCompanyNo(form.getApplicantCompanyNoTextField().getText());
		applicant.setProvince(form.getApplicantProvinceTextField().getText());
		doc.setApplicant(applicant);

		// Producer
		Person producer = new Person();
		// When the checkbox is ticked, the producer is filled from the applicant widgets instead
		// of the producer widgets, so whatever is typed in the producer section is ignored. The
		// checkbox state itself is also stored in the document further down.
		if (form.getProducerSameAsApplicantCheckBox().isSelected())
		{
			producer.setCompany(form.getApplicantCompanyTextField().getText());
			producer.setAddress(form.getApplicantAddressTextField().getText());
			producer.setAddress2(form.getApplicantAddress2Field().getText());
			producer.setCity(form.getApplicantCityTextField().getText());
			producer.setState((String) form.getApplicantStateComboBox().getSelectedItem());
			producer.setZip(form.getApplicantZipTextField().getText());
			producer.setCountry((String) form.getApplicantCountryComboBox().getSelectedItem());
			producer.setProvince(form.getApplicantProvinceTextField().getText());

		}
		else
		{
			producer.setCompany(form.getProducerCompanyNameTextField().getText());
			producer.setAddress(form.getProducerAddressTextField().getText());
			producer.setAddress2(form.getProducerAddress2TextField().getText());
			producer.setCity(form.getProducerCityTextField().getText());
			producer.setState((String) form.getProducerStateComboBox().getSelectedItem());
			producer.setZip(form.getProducerZipTextField().getText());
			producer.setCountry((String) form.getProducerCountryComboBox().getSelectedItem());
			producer.setProvince(form.getProducerProvinceTextField().getText());

		}
		doc.setProducer(producer);

		// Approving Official
		Person approvingOfficial = new Person();
		approvingOfficial.setFirstName(form.getApprovingOfficialFirstNameTextField().getText());
		approvingOfficial.setLastName(form.getApprovingOfficialLastNameTextField().getText());
		approvingOfficial.setTitle(form.getApprovingOfficialTitleTextField().getText());
		approvingOfficial.setPhone(form.getApprovingOfficialPhoneNoTextField().getText());
		approvingOfficial.setEmail(form.getApprovingOfficialEmailTextField().getText());
		doc.setApprovingOfficial(approvingOfficial);

		doc.setTypeOfFormulation((String) form.getTypeOfFormulationComboBox().getSelectedItem());
		// Page fields are not stored as text; they go through the helper's stringToInteger with 1
		// as its second argument. populateApplicationForm calls toString on these values, so they
		// must come back non-null.
		doc.setPagesFrom(helper.stringToInteger(form.getPagesFromTextField().getText(), 1));
		doc.setPagesTo(helper.stringToInteger(form.getPagesToTextField().getText(), 1));
		doc.setEpaEstNo(form.getEpaEstNoTextField().getText());
		doc.setProducerSameAsApplicant(form.getProducerSameAsApplicantCheckBox().isSelected());
		doc.setIsRepackage(form.getRepackageCheckBox().isSelected());
		doc.setProductName(form.getMProductNameTextField().getText());
		doc.setProductDescriptionCode((String) form.getMProductDescriptionCodeComboBox().getSelectedItem());
		doc.setRegNoFileSymbol(form.getMRegNoFileSymbTextField().getText());
		doc.setEpaProdManTeamNo(form.getMEPAProdMgrTmNoTextField().getText());
		doc.setIsPip(form.getPipCheckbox().isSelected());
		// Only the food-use radio button is read, so a non-food choice is kept as false.
		doc.setIsFoodUse(form.getFoodUseRadioButton().isSelected());
		doc.setTypeOfFormulation2((String) form.getTypeOfFormulation2().getSelectedItem());
		doc.setCountryWhereFormulated((String) form.getMCountryWhereFormulatedComboBox().getSelectedItem());
		doc.setPoundsGalBulkDensity(form.getMPoundsBDensityTextField().getText());
		doc.setPh(form.getMPhTextBox().getText());
		doc.setPhTo(form.getMPhToTextBox().getText());
		doc.setFlameExtension(form.getMFlameExtensionTextBox().getText());
		doc.setFlashPoint(form.getMFlashPointTextBox().getText());
		doc.setFlashPointUnit((String) form.getMFlashpointTempUnitComboBox().getSelectedItem());
		doc.setViscosity(form.getMViscosityTextField().getText());
		doc.setSourceProductName(form.getMSourceProductNameTextField().getText());
		doc.setSourceEPARegNo(form.getMSourceEPARegistrationNoTextField().getText());

		// Section H
		// Unit of Components
		doc.setUnit((String) form.getUnitComboBox().getSelectedItem());

		// Other Unit of measure
		doc.setOtherUnit(form.getOtherUnitOfMeasure2().getText());

		// AI Type
		doc.setAiType((String) form.getAiTypeComboBox().getSelectedItem());

		// Components
		ArrayList components = helper.copyOriginalComponentInfoToChildren(form.getFComponents());

		// The stored list is whatever copyOriginalComponentInfoToChildren returns for the form's
		// component list. It is a raw ArrayList, so element types are not checked here.
		doc.setComponents(components);
		// Components Totals
		doc.setComponentsTotalWeight(form.getComponentsTotalWeightTextBox().getText());
		doc.setComponentsTotalAmount(form.getComponentsTotalAmountTextBox().getText());

		// Section I
		doc.setIsElectronicallyCertified(form.getElectronicallyCertifiedCheckBox().isSelected());
		// The certification date is kept as three separate strings taken from the calendar combos
		// and is never parsed, so an unselected combo stores null.
		doc.setCertifiedDay((String) form.getCalendarDayComboBox().getSelectedItem());
		doc.setCertifiedMonth((String) form.getCalendarMonthComboBox().getSelectedItem());
		doc.setCertifiedYear((String) form.getCalendarYearComboBox().getSelectedItem());

		return doc;
	}

	/**
	 * Overwrites every mapped widget on the form with the document's values. The document's
	 * applicant, producer, approving official, page numbers and component list must be non-null,
	 * because each is dereferenced without a check and would raise NullPointerException.
	 */
	public static void populateApplicationForm(EPAFormDocument doc, EPAForm form)
	{
		EPAHelper helper = EPAHelper.getInstance();
		Person applicant = doc.getApplicant();
		form.getApplicantCompanyTextField().setText(applicant.getCompany());
		form.getApplicantAddressTextField().setText(applicant.getAddress());
		form.getApplicantAddress2Field().setText(applicant.getAddress2());
		form.getApplicantCityTextField().setText(applicant.getCity());
		form.getApplicantStateComboBox().setSelectedItem(applicant.getState());
		form.getApplicantZipTextField().setText(applicant.getZip());
		form.getApplicantCompanyNoTextField().setText(applicant.getCompanyNo());
		form.getApplicantCountryComboBox().setSelectedItem(applicant.getCountry());
		form.getApplicantProvinceTextField().setText(applicant.getProvince());

		Person producer = doc.getProducer();
		// Producer widgets are filled even when the same-as-applicant flag is set. In that case
		// they show the producer that buildFormDocument copied from the applicant.
		form.getProducerCompanyNameTextField().setText(producer.getCompany());
		form.getProducerAddressTextField().setText(producer.getAddress());
		form.getProducerAddress2TextField().setText(producer.getAddress2());
		form.getProducerCityTextField().setText(producer.getCity());
		form.getProducerStateComboBox().setSelectedItem(producer.getState());
		form.getProducerZipTextField().setText(producer.getZip());
		form.getProducerCountryComboBox().setSelectedItem(producer.getCountry());
		form.getProducerProvinceTextField().setText(producer.getProvince());

		Person approvingOfficial = doc.getApprovingOfficial();
		form.getApprovingOfficialFirstNameTextField().setText(approvingOfficial.getFirstName());
		form.getApprovingOfficialLastNameTextField().setText(approvingOfficial.getLastName());
		form.getApprovingOfficialTitleTextField().setText(approvingOfficial.getTitle());
		form.getApprovingOfficialPhoneNoTextField().setText(approvingOfficial.getPhone());
		form.getApprovingOfficialEmailTextField().setText(approvingOfficial.getEmail());

		form.getTypeOfFormulationComboBox().setSelectedItem(doc.getTypeOfFormulation());
		form.getPagesFromTextField().setText(doc.getPagesFrom().toString());
		form.getPagesToTextField().setText(doc.getPagesTo().toString());
		form.getEpaEstNoTextField().setText(doc.getEpaEstNo());
		form.getProducerSameAsApplicantCheckBox().setSelected(doc.isProducerSameAsApplicant());
		form.getRepackageCheckBox().setSelected(doc.isIsRepackage());
		form.getMProductNameTextField().setText(doc.getProductName());
		form.getMProductDescriptionCodeComboBox().setSelectedItem(doc.getProductDescriptionCode());
		form.getMRegNoFileSymbTextField().setText(doc.getRegNoFileSymbol());
		form.getMEPAProdMgrTmNoTextField().setText(doc.getEpaProdManTeamNo());
		form.getMCountryWhereFormulatedComboBox().setSelectedItem(doc.getCountryWhereFormulated());
		form.getMPoundsBDensityTextField().setText(doc.getPoundsGalBulkDensity());
		form.getPipCheckbox().setSelected(doc.isIsPip());
		// The document keeps a single boolean, so false is restored by selecting the non-food
		// button rather than by clearing the food one.
		if (doc.isIsFoodUse())
			form.getFoodUseRadioButton().setSelected(true);
		else
			form.getNonFoodUseRadioButton().setSelected(true);

		form.getTypeOfFormulation2().setSelectedItem(doc.getTypeOfFormulation2());
		form.getMPhTextBox().setText(doc.getPh());
		form.getMPhToTextBox().setText(doc.getPhTo());
		form.getMFlameExtensionTextBox().setText(doc.getFlameExtension());
		form.getMFlashPointTextBox().setText(doc.getFlashPoint());
		form.getMFlashpointTempUnitComboBox().setSelectedItem(doc.getFlashPointUnit());

		form.getMViscosityTextField().setText(doc.getViscosity());
		form.getMSourceProductNameTextField().setText(doc.getSourceProductName());
		form.getMSourceEPARegistrationNoTextField().setText(doc.getSourceEPARegNo());
		form.getUnitComboBox().setSelectedItem(doc.getUnit());
		form.getOtherUnitOfMeasure2().setText(doc.getOtherUnit());
		form.getAiTypeComboBox().setSelectedItem(doc.getAiType());
		// The form's component list object is kept and refilled in place. Removing all of its own
		// elements empties it, and the document's components are then appended, so an empty
		// document list leaves the table empty.
		form.getFComponents().removeAll(form.getFComponents());
		form.getFComponents().addAll(doc.getComponents());

		form.getComponentsTotalWeightTextBox().setText(doc.getComponentsTotalWeight());
		form.getComponentsTotalAmountTextBox().setText(doc.getComponentsTotalAmount());

		// These helper calls run after the unit, AI type and component fields are loaded, so they
		// see the restored values rather than the form's previous contents.
		helper.enableDisableMicrobial(form);

		helper.selectLastTableEntry(form);

		form.getElectronicallyCertifiedCheckBox().setSelected(doc.isIsElectronicallyCertified());
		// The day is emptied first and set last, so the date check sees the saved month and year.
		form.getCalendarDayComboBox().setSelectedItem(null);
		form.getCalendarMonthComboBox().setSelectedItem(doc.getCertifiedMonth());
		form.getCalendarYearComboBox().setSelectedItem(doc.getCertifiedYear());
		form.getCalendarDayComboBox().setSelectedItem(doc.getCertifiedDay());

	}
}
