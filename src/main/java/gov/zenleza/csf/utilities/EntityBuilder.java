package gov.zenleza.csf.utilities;

import gov.zenleza.csf.entities.EPAFormDocument;
import gov.zenleza.csf.entities.Person;
import gov.zenleza.csf.forms.EPAForm;

import java.util.ArrayList;

/**
 * Maps between the EPAForm widgets and an EPAFormDocument in both directions. A field added to one
 * method needs the matching line in the other.
 */
public class EntityBuilder
{
	public EntityBuilder()
	{

	}

	/**
	 * Builds a new document from the current widget values and leaves the form unchanged.
	 */
	public static EPAFormDocument buildFormDocument(EPAForm form)
	{
		EPAFormDocument doc = new EPAFormDocument();
		EPAHelper helper = EPAHelper.getInstance();

		// Applicant
		Person p1 = new Person();
		p1.setCompany(form.getApplicantCompanyTextField().getText());
		p1.setAddress(form.getApplicantAddressTextField().getText());
		p1.setAddress2(form.getApplicantAddress2Field().getText());
		p1.setCity(form.getApplicantCityTextField().getText());
		// The selected item is cast to String, so these combo boxes must hold String items or this
		// throws ClassCastException.
		p1.setState((String) form.getApplicantStateComboBox().getSelectedItem());
		p1.setZip(form.getApplicantZipTextField().getText());
		p1.setCountry((String) form.getApplicantCountryComboBox().getSelectedItem());
		p1.setCompanyNo(form.getApplicantCompanyNoTextField().getText());
		p1.setProvince(form.getApplicantProvinceTextField().getText());
		doc.setApplicant(p1);

		// Producer
		Person p2 = new Person();
		// When the box is checked, the producer is copied from the applicant fields and anything
		// typed in the producer fields is ignored. Company number is set only on the applicant in
		// both branches.
		if (form.getProducerSameAsApplicantCheckBox().isSelected())
		{
			p2.setCompany(form.getApplicantCompanyTextField().getText());
			p2.setAddress(form.getApplicantAddressTextField().getText());
			p2.setAddress2(form.getApplicantAddress2Field().getText());
			p2.setCity(form.getApplicantCityTextField().getText());
			p2.setState((String) form.getApplicantStateComboBox().getSelectedItem());
			p2.setZip(form.getApplicantZipTextField().getText());
			p2.setCountry((String) form.getApplicantCountryComboBox().getSelectedItem());
			p2.setProvince(form.getApplicantProvinceTextField().getText());

		}
		else
		{
			p2.setCompany(form.getProducerCompanyNameTextField().getText());
			p2.setAddress(form.getProducerAddressTextField().getText());
			p2.setAddress2(form.getProducerAddress2TextField().getText());
			p2.setCity(form.getProducerCityTextField().getText());
			p2.setState((String) form.getProducerStateComboBox().getSelectedItem());
			p2.setZip(form.getProducerZipTextField().getText());
			p2.setCountry((String) form.getProducerCountryComboBox().getSelectedItem());
			p2.setProvince(form.getProducerProvinceTextField().getText());

		}
		doc.setProducer(p2);

		// Approving Official
		Person p3 = new Person();
		p3.setFirstName(form.getApprovingOfficialFirstNameTextField().getText());
		p3.setLastName(form.getApprovingOfficialLastNameTextField().getText());
		p3.setTitle(form.getApprovingOfficialTitleTextField().getText());
		p3.setPhone(form.getApprovingOfficialPhoneNoTextField().getText());
		p3.setEmail(form.getApprovingOfficialEmailTextField().getText());
		doc.setApprovingOfficial(p3);

		doc.setTypeOfFormulation((String) form.getTypeOfFormulationComboBox().getSelectedItem());
		// Page numbers go through stringToInteger with 1 passed as the default value.
		doc.setPagesFrom(helper.stringToInteger(form.getPagesFromTextField().getText(), 1));
		doc.setPagesTo(helper.stringToInteger(form.getPagesToTextField().getText(), 1));
		doc.setEpaEstNo(form.getEpaEstNoTextField().getText());
		// The checkbox state is stored too, so a reloaded document restores the checkbox while its
		// producer fields hold the copied applicant data.
		doc.setProducerSameAsApplicant(form.getProducerSameAsApplicantCheckBox().isSelected());
		doc.setIsRepackage(form.getRepackageCheckBox().isSelected());
		doc.setProductName(form.getMProductNameTextField().getText());
		doc.setProductDescriptionCode((String) form.getMProductDescriptionCodeComboBox().getSelectedItem());
		doc.setRegNoFileSymbol(form.getMRegNoFileSymbTextField().getText());
		doc.setEpaProdManTeamNo(form.getMEPAProdMgrTmNoTextField().getText());
		doc.setIsPip(form.getPipCheckbox().isSelected());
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

		// The document gets the list returned by copyOriginalComponentInfoToChildren, not the
		// form's own component list.
		doc.setComponents(components);
		// Components Totals
		doc.setComponentsTotalWeight(form.getComponentsTotalWeightTextBox().getText());
		doc.setComponentsTotalAmount(form.getComponentsTotalAmountTextBox().getText());

		// Section I
		doc.setIsElectronicallyCertified(form.getElectronicallyCertifiedCheckBox().isSelected());
		doc.setCertifiedDay((String) form.getCalendarDayComboBox().getSelectedItem());
		doc.setCertifiedMonth((String) form.getCalendarMonthComboBox().getSelectedItem());
		doc.setCertifiedYear((String) form.getCalendarYearComboBox().getSelectedItem());

		return doc;
	}

	/**
	 * Writes a document back into the form. Applicant, producer, approving official, pagesFrom and
	 * pagesTo must be non-null, since each is dereferenced without a check.
	 */
	public static void populateApplicationForm(EPAFormDocument doc, EPAForm form)
	{
		EPAHelper helper = EPAHelper.getInstance();
		Person p1 = doc.getApplicant();
		form.getApplicantCompanyTextField().setText(p1.getCompany());
		form.getApplicantAddressTextField().setText(p1.getAddress());
		form.getApplicantAddress2Field().setText(p1.getAddress2());
		form.getApplicantCityTextField().setText(p1.getCity());
		form.getApplicantStateComboBox().setSelectedItem(p1.getState());
		form.getApplicantZipTextField().setText(p1.getZip());
		form.getApplicantCompanyNoTextField().setText(p1.getCompanyNo());
		form.getApplicantCountryComboBox().setSelectedItem(p1.getCountry());
		form.getApplicantProvinceTextField().setText(p1.getProvince());

		Person p2 = doc.getProducer();
		form.getProducerCompanyNameTextField().setText(p2.getCompany());
		form.getProducerAddressTextField().setText(p2.getAddress());
		form.getProducerAddress2TextField().setText(p2.getAddress2());
		form.getProducerCityTextField().setText(p2.getCity());
		form.getProducerStateComboBox().setSelectedItem(p2.getState());
		form.getProducerZipTextField().setText(p2.getZip());
		form.getProducerCountryComboBox().setSelectedItem(p2.getCountry());
		form.getProducerProvinceTextField().setText(p2.getProvince());

		Person p3 = doc.getApprovingOfficial();
		form.getApprovingOfficialFirstNameTextField().setText(p3.getFirstName());
		form.getApprovingOfficialLastNameTextField().setText(p3.getLastName());
		form.getApprovingOfficialTitleTextField().setText(p3.getTitle());
		form.getApprovingOfficialPhoneNoTextField().setText(p3.getPhone());
		form.getApprovingOfficialEmailTextField().setText(p3.getEmail());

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
		// Setting a radio button to false does not select its partner, so the matching button is
		// selected explicitly for each value.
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
		// Empties the form's existing list in place rather than replacing it, so the form keeps
		// the same list object. The document's component objects are added by reference, not
		// copied, so later edits to them also change the document.
		form.getFComponents().removeAll(form.getFComponents());
		form.getFComponents().addAll(doc.getComponents());

		form.getComponentsTotalWeightTextBox().setText(doc.getComponentsTotalWeight());
		form.getComponentsTotalAmountTextBox().setText(doc.getComponentsTotalAmount());

		// Runs after the fields and the component list above are loaded, so both helper calls see
		// the document's values rather than the previous form state.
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
