/*
 * Builds the four-tab window entirely in code and keeps the form's data in its widgets, apart from
 * the components, which live in an observable list shown by the components table. Beans Binding
 * ties the component, supplier and tissue type fields to the selected table rows, so typing writes
 * straight into the selected Component or Person. EPABuilder supplies the listeners, EPAValidator
 * the checks and EPAHelper shared field operations; all three reach the widgets through the public
 * getters. Widgets must exist before bindings and bindings before listeners; Next opens tabs one
 * by one, and open and save convert through JiBX and EntityBuilder.
 */
package gov.zenleza.csf.forms;

import gov.zenleza.csf.entities.Component;
import gov.zenleza.csf.entities.EPAFormDocument;
import gov.zenleza.csf.entities.Person;
import gov.zenleza.csf.entities.TissueType;
import gov.zenleza.csf.utilities.Constants;
import gov.zenleza.csf.utilities.EPABuilder;
import gov.zenleza.csf.utilities.EPAHelper;
import gov.zenleza.csf.utilities.EPAValidator;
import gov.zenleza.csf.utilities.EntityBuilder;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import org.jdesktop.application.Action;
import org.jdesktop.application.ResourceMap;
import org.jdesktop.beansbinding.AutoBinding;
import org.jdesktop.beansbinding.BeanProperty;
import org.jdesktop.beansbinding.BindingGroup;
import org.jdesktop.beansbinding.Bindings;
import org.jdesktop.beansbinding.ELProperty;
import org.jdesktop.layout.GroupLayout;
import org.jdesktop.observablecollections.ObservableCollections;
import org.jdesktop.swingbinding.JTableBinding;
import org.jdesktop.swingbinding.SwingBindings;
import org.jibx.runtime.BindingDirectory;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallingContext;

/**
 * The main window: the statement of formula on four tabs, basic info, product info, components
 * and approving official. Labels and titles come from GUIResources through the keys of
 * Constants; window, button and menu texts come from this form's resource map.
 */
public class EPAForm extends javax.swing.JFrame {

    /**
     * One shared EPAHelper supplies the property texts, combo box models, and whole-form
     * operations such as clearApplication and the sum methods.
     */
    private final EPAHelper helper = EPAHelper.getInstance();

    /** The components of the statement, shown in componentsTable. */
    private final List<Component> fComponents = ObservableCollections.observableList(new ArrayList<Component>());

    /** Whether components added from now on are related ones. */
    private boolean related;

    /**
     * Set at the start of initComponents; label(), the resource-based texts and the tables' column
     * names all read it, so none of them may run before that assignment.
     */
    private ResourceMap resourceMap;

    /** The selected component's suppliers and tissue types. */
    private JTableBinding suppliersBinding;

    /**
     * Like suppliersBinding, it starts with a null source, so its table is empty until a component
     * row is selected; the selection listener in bindComponents swaps the source on every
     * selection change.
     */
    private JTableBinding tissueTypesBinding;

    private javax.swing.ActionMap actionMap;

    /** Creates new form EPAForm */
    public EPAForm() {
        // Creates every widget and assigns the fields; the binding and listener steps below use
        // those fields, so this step must come first.
        initComponents();
        // Binds the tables and detail fields while fComponents is still empty, so the components
        // table starts with no rows.
        bindComponents();
        // The builder is handed this form, and the listeners it makes are attached to the widgets
        // created above.
        addListeners(new EPABuilder(this));
        // Leaves only the first tab enabled; a passing Next or an opened file enables the rest.
        disableLaterTabs();
        // Sized with every part shown and the tables bound; the parts that listeners show later
        // start hidden.
        tabbedPaneMain.setPreferredSize(tabbedPaneMain.getPreferredSize());
        // Sizes the window from the preferred size just fixed, taken while every part was still
        // visible, so hiding the parts below does not shrink the window.
        pack();
        mSourceProductNameLabel.setVisible(false);
        mSourceProductNameTextField.setVisible(false);
        msourceEPARegistrationNoLabel.setVisible(false);
        mSourceEPARegistrationNoTextField.setVisible(false);
        microbialBioRelMeasureTextField.setVisible(false);
        pipPanel.setVisible(false);
        pipPanel2.setVisible(false);
    }

    private void initComponents() {
        // The resource map holds texts keyed by component name plus ".text", for example
        // companyLabel.text, and the window title under Form.title.
        resourceMap = org.jdesktop.application.Application.getInstance(gov.zenleza.csf.core.EPAApplication.class).getContext().getResourceMap(EPAForm.class);
        // Passing this instance lets the map's actions call the @Action methods of this window;
        // the map is chained to the application's own actions.
        actionMap = org.jdesktop.application.Application.getInstance(gov.zenleza.csf.core.EPAApplication.class).getContext().getActionMap(EPAForm.class, this);
        // The name Form is the prefix of the title key read on the next line.
        setName("Form"); // NOI18N
        setTitle(resourceMap.getString("Form.title")); // NOI18N
        // Closing the window ends the program.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        // Basic info
        typeOfFormulationComboBox = comboBox("typeOfFormulationComboBox", Constants.TYPE_OF_FORMULATION);
        // Page range entered as two plain fields; addListeners gives both the numeric check with
        // the false flag, unlike the decimal fields, which get true.
        pagesFromTextField = textField("pagesFromTextField");
        pagesToTextField = textField("pagesToTextField");
        epaEstNoTextField = textField("epaEstNoTextField");
        // Text comes from GUIResources through helper, unlike producerSameAsApplicantCheckBox,
        // whose text comes from the resource map.
        repackageCheckBox = checkBox("repackageCheckBox", helper.getProperty(Constants.PRODUCT_INFO_TAB_PROD_REPACKAGED));
        applicantCompanyTextField = textField("applicantCompanyTextField");
        applicantAddressTextField = textField("applicantAddressTextField");
        applicantAddress2Field = textField("applicantAddress2Field");
        applicantCityTextField = textField("applicantCityTextField");
        // State and country lists come from the same property keys for the applicant, producer and
        // supplier blocks, so the three blocks offer the same choices, each box with its own
        // model.
        applicantStateComboBox = comboBox("applicantStateComboBox", Constants.STATES_PROPERTY);
        applicantZipTextField = textField("applicantZipTextField");
        applicantCountryComboBox = comboBox("applicantCountryComboBox", Constants.COUNTRY_PROPERTY);
        applicantProvinceTextField = textField("applicantProvinceTextField");
        // Company number exists only for the applicant: neither the producer nor the supplier
        // block has one, as in Person's XML roles.
        applicantCompanyNoTextField = textField("applicantCompanyNoTextField");
        producerSameAsApplicantCheckBox = checkBox("producerSameAsApplicantCheckBox", resourceMap.getString("producerSameAsApplicantCheckBox.text"));
        producerCompanyNameTextField = textField("producerCompanyNameTextField");
        producerAddressTextField = textField("producerAddressTextField");
        // The producer has an address 2 field like the applicant; the supplier block has none.
        producerAddress2TextField = textField("producerAddress2TextField");
        producerCityTextField = textField("producerCityTextField");
        producerStateComboBox = comboBox("producerStateComboBox", Constants.STATES_PROPERTY);
        producerZipTextField = textField("producerZipTextField");
        producerCountryComboBox = comboBox("producerCountryComboBox", Constants.COUNTRY_PROPERTY);
        producerProvinceTextField = textField("producerProvinceTextField");

        // The from and to fields split the single field cell of their row equally, 5 pixels apart.
        JPanel pagesPanel = new JPanel(new GridLayout(1, 2, 5, 0));
        pagesPanel.add(pagesFromTextField);
        pagesPanel.add(pagesToTextField);
        // Company number sits second on screen, but the applicant's XML writes companyNo after
        // country (see Person.JiBX_eCSF_binding_marshal_1_2); screen order and file order are
        // independent of each other.
        JPanel applicantPanel = rows(new JPanel(), helper.getProperty(Constants.BASIC_INFO_APPLICANT_REGISTRANT_PANEL),
                label("companyLabel"), applicantCompanyTextField,
                gui(Constants.BASIC_INFO_COMPANY_NUMBER), applicantCompanyNoTextField,
                label("addressLabel"), applicantAddressTextField,
                label("address2Label"), applicantAddress2Field,
                label("cityLabel"), applicantCityTextField,
                label("stateLabel"), applicantStateComboBox,
                label("zipLabel"), applicantZipTextField,
                label("countryLabel"), applicantCountryComboBox,
                label("provinceLabel"), applicantProvinceTextField);
        // An empty JLabel fills the label column so that the checkbox lines up with the fields
        // below it.
        JPanel producerPanel = rows(new JPanel(), helper.getProperty(Constants.BASIC_INFO_PRODUCER_PANEL),
                new JLabel(), producerSameAsApplicantCheckBox,
                label("companyLabel"), producerCompanyNameTextField,
                label("addressLabel"), producerAddressTextField,
                label("address2Label"), producerAddress2TextField,
                label("cityLabel"), producerCityTextField,
                label("stateLabel"), producerStateComboBox,
                label("zipLabel"), producerZipTextField,
                label("countryLabel"), producerCountryComboBox,
                label("provinceLabel"), producerProvinceTextField);
        // Applicant and producer sit side by side in two equal halves, 5 pixels apart, on one row
        // of the basic info tab.
        JPanel addressesPanel = new JPanel(new GridLayout(1, 2, 5, 0));
        addressesPanel.add(applicantPanel);
        addressesPanel.add(producerPanel);
        // A null title gives the tab's main panel no border; the last row holds the Next button
        // bound to nextBasicInfo.
        basicInfoPanel = rows(new JPanel(), null,
                new JLabel(), new JLabel(helper.getLabelProperty(Constants.BASIC_INFO_DEFAULT, false)),
                gui(Constants.PRODUCT_INFO_TAB_PROD_FORMULATION), typeOfFormulationComboBox,
                gui(Constants.BASIC_INFO_NUMBER_OF_PAGES), pagesPanel,
                gui(Constants.BASIC_INFO_ESTABLISHMENT_NUMBER), epaEstNoTextField,
                new JLabel(), repackageCheckBox,
                new JLabel(), addressesPanel,
                new JLabel(), button("nextBasicInfo"));
        basicInfoPanel.setName("basicInfoPanel"); // NOI18N

        // Product info
        mProductNameTextField = textField("mProductNameTextField");
        mProductDescriptionCodeComboBox = comboBox("mProductDescriptionCodeComboBox", Constants.PRODUCT_DESC_CODE);
        mRegNoFileSymbTextField = textField("mRegNoFileSymbTextField");
        mEPAProdMgrTmNoTextField = textField("mEPAProdMgrTmNoTextField");
        mCountryWhereFormulatedComboBox = comboBox("mCountryWhereFormulatedComboBox", Constants.COUNTRY_PROPERTY);
        mPoundsBDensityTextField = textField("mPoundsBDensityTextField");
        // Product info has its own unit box and other-unit field, separate from the component's
        // unitOfMeasureComboBox and otherUnitOfMeasureTextField, each with its own listener from
        // EPABuilder.
        unitComboBox = comboBox("unitComboBox", Constants.UNITS);
        otherUnitOfMeasure2 = textField("otherUnitOfMeasure2");
        // Like purposeOtherTextBox, otherUnitOfMeasureTextField and requestSubTypeComboBox, this
        // field starts disabled, and nothing in this class enables it again.
        otherUnitOfMeasure2.setEnabled(false);
        pipCheckbox = checkBox("pipCheckbox", helper.getProperty(Constants.PRODUCT_INFO_TAB_PIP));
        foodUseRadioButton = new javax.swing.JRadioButton(resourceMap.getString("foodUseRadioButton.text")); // NOI18N
        foodUseRadioButton.setName("foodUseRadioButton"); // NOI18N
        nonFoodUseRadioButton = new javax.swing.JRadioButton(resourceMap.getString("nonFoodUseRadioButton.text")); // NOI18N
        nonFoodUseRadioButton.setName("nonFoodUseRadioButton"); // NOI18N
        // The group lets at most one of food use and non-food use be selected; at start neither
        // is, and nothing in this class selects one.
        ButtonGroup foodUseGroup = new ButtonGroup();
        foodUseGroup.add(foodUseRadioButton);
        foodUseGroup.add(nonFoodUseRadioButton);
        // A second formulation type box, fed from a different list key than
        // typeOfFormulationComboBox on the basic info tab.
        typeOfFormulation2 = comboBox("typeOfFormulation2", Constants.TYPE_OF_FORMULATION2);
        mPhTextBox = textField("mPhTextBox");
        mPhToTextBox = textField("mPhToTextBox");
        mFlameExtensionTextBox = textField("mFlameExtensionTextBox");
        mFlashPointTextBox = textField("mFlashPointTextBox");
        mFlashpointTempUnitComboBox = comboBox("mFlashpointTempUnitComboBox", Constants.TEMP_UNITS);
        mViscosityTextField = textField("mViscosityTextField");
        // Built with label(), so its text comes from the resource map; it and the source product
        // and registration fields below are hidden by the constructor after pack.
        mSourceProductNameLabel = label("mSourceProductNameLabel");
        mSourceProductNameTextField = textField("mSourceProductNameTextField");
        msourceEPARegistrationNoLabel = label("msourceEPARegistrationNoLabel");
        mSourceEPARegistrationNoTextField = textField("mSourceEPARegistrationNoTextField");

        // No gap between the radio buttons, unlike the 5-pixel gaps of the other paired fields.
        JPanel foodUsePanel = new JPanel(new GridLayout(1, 2));
        foodUsePanel.add(foodUseRadioButton);
        foodUsePanel.add(nonFoodUseRadioButton);
        JPanel phPanel = new JPanel(new GridLayout(1, 2, 5, 0));
        phPanel.add(mPhTextBox);
        phPanel.add(mPhToTextBox);
        JPanel flashPointPanel = new JPanel(new GridLayout(1, 2, 5, 0));
        flashPointPanel.add(mFlashPointTextBox);
        flashPointPanel.add(mFlashpointTempUnitComboBox);
        // The pH row holds the from and to boxes side by side, and addListeners gives both the
        // same pH validator and warning text.
        productInfoPanel = rows(new JPanel(), null,
                gui(Constants.PRODUCT_INFO_TAB_PROD_NAME), mProductNameTextField,
                gui(Constants.PRODUCT_INFO_TAB_PROD_TYPE), mProductDescriptionCodeComboBox,
                gui(Constants.PRODUCT_INFO_TAB_TYPE_FORMULATION), typeOfFormulation2,
                gui(Constants.PRODUCT_INFO_TAB_REG_NUMBER_FLIC_SYMBOL), mRegNoFileSymbTextField,
                gui(Constants.PRODUCT_INFO_TAB_EPA_PROD_MAN_NUM), mEPAProdMgrTmNoTextField,
                gui(Constants.PRODUCT_INFO_TAB_COUNTRY_FORMULATED), mCountryWhereFormulatedComboBox,
                gui(Constants.PRODUCT_INFO_TAB_PROD_USE), foodUsePanel,
                new JLabel(), pipCheckbox,
                mSourceProductNameLabel, mSourceProductNameTextField,
                msourceEPARegistrationNoLabel, mSourceEPARegistrationNoTextField,
                gui(Constants.PRODUCT_INFO_TAB_WEIGHT_PER_GALLON), mPoundsBDensityTextField,
                label("unitLabel"), unitComboBox,
                label("otherUnitLabel"), otherUnitOfMeasure2,
                gui(Constants.PRODUCT_INFO_TAB_PH), phPanel,
                gui(Constants.PRODUCT_INFO_TAB_FLASHPOINT), flashPointPanel,
                gui(Constants.PRODUCT_INFO_TAB_FLAMEEXT), mFlameExtensionTextBox,
                gui(Constants.PRODUCT_INFO_TAB_VISCOSITY), mViscosityTextField,
                new JLabel(), button("nextProductInfo"));
        productInfoPanel.setName("productInfoPanel"); // NOI18N

        // Components
        componentsTable = table("componentsTable");
        // Built like the other boxes so it gets its name, then given a new model two lines down.
        purposeComboBox = comboBox("purposeComboBox", Constants.PURPOSE_OF_FORMULATION);
        // No empty row: the first component is held to the first purpose (see
        // EPABuilder.buildComponentsListSelectionListener).
        purposeComboBox.setModel(helper.makeComboBoxEditor(helper.getPropertyAsList(Constants.PURPOSE_OF_FORMULATION)));
        // Starts disabled; its value is still bound to the selected component's
        // otherPurposeInFormulation.
        purposeOtherTextBox = textField("purposeOtherTextBox");
        purposeOtherTextBox.setEnabled(false);
        aiTypeComboBox = comboBox("aiTypeComboBox", Constants.AI_TYPES);
        comnlyAccptdChemNameTextField = textField("comnlyAccptdChemNameTextField");
        // A JFormattedTextField so that addListeners can set its focus-lost behaviour and field
        // mask; it is still a JTextField subclass, so the copy-paste mouse listener reaches it as
        // well.
        casNumberTextField = new javax.swing.JFormattedTextField();
        casNumberTextField.setName("casNumberTextField"); // NOI18N
        amountTextField = textField("amountTextField");
        // Amount gets the decimal numeric check, and this unit box gets
        // buildUnitOfMeasureComboBoxListener.
        unitOfMeasureComboBox = comboBox("unitOfMeasureComboBox", Constants.UNITS2);
        otherUnitOfMeasureTextField = textField("otherUnitOfMeasureTextField");
        otherUnitOfMeasureTextField.setEnabled(false);
        // Starts with no text and sits after the two totals in totalsPanel.
        totalWeightUnitLabel = new JLabel();
        totalWeightUnitLabel.setName("totalWeightUnitLabel"); // NOI18N
        purityTextBox = textField("purityTextBox");
        percentByWeightTextField = textField("percentByWeightTextField");
        percentByWeightLowerLmtTextField = textField("percentByWeightLowerLmtTextField");
        percentByWeightUpperLmtTextField = textField("percentByWeightUpperLmtTextField");
        nominalConcentrationTextField = textField("nominalConcentrationTextField");
        lowerLimitTextField = textField("lowerLimitTextField");
        upperLimitTextField = textField("upperLimitTextField");
        agencyCertifiedLimitsCheckBox = checkBox("agencyCertifiedLimitsCheckBox", resourceMap.getString("agencyCertifiedLimitsCheckBox.text"));
        // Three rows by twelve columns, placed in a scroll pane in componentPanel; as a JTextArea,
        // not a JTextField, it gets no copy-paste mouse listener.
        justificatinTextArea = new javax.swing.JTextArea(3, 12);
        justificatinTextArea.setName("justificatinTextArea"); // NOI18N
        componentsTotalWeightTextBox = textField("componentsTotalWeightTextBox");
        // The totals are read-only; newComponent refreshes them through
        // helper.sumPercentByWeightValues and sumTotalWeightValues.
        componentsTotalWeightTextBox.setEditable(false);
        componentsTotalAmountTextBox = textField("componentsTotalAmountTextBox");
        componentsTotalAmountTextBox.setEditable(false);
        step3InfoLabel = new JLabel();
        step3InfoLabel.setName("step3InfoLabel"); // NOI18N
        // Fixed at 700 by 32 pixels, so the changing help texts that the help focus listeners are
        // given this label for do not resize the bottom panel.
        step3InfoLabel.setPreferredSize(new java.awt.Dimension(700, 32));
        suppliersTable = table("suppliersTable");
        // Text from the resource map; addListeners wires it with
        // buildSupplierSameAsProducerCheckboxListener and the producer field key listeners.
        supplierSameAsProducerCheckBox = checkBox("supplierSameAsProducerCheckBox", resourceMap.getString("supplierSameAsProducerCheckBox.text"));
        // Supplier company, bound to the selected Person's company and shown as the suppliers
        // table's first column.
        supplierNameTextField = textField("supplierNameTextField");
        tradeNameTextField = textField("tradeNameTextField");
        epaRegNoTextField = textField("epaRegNoTextField");
        supplierAddressTextField = textField("supplierAddressTextField");
        supplierCityTextField = textField("supplierCityTextField");
        supplierStateComboBox = comboBox("supplierStateComboBox", Constants.STATES_PROPERTY);
        supplierZipTextField = textField("supplierZipTextField");
        supplierCountryComboBox = comboBox("supplierCountryComboBox", Constants.COUNTRY_PROPERTY);
        supplierProvinceTextField = textField("supplierProvinceTextField");
        // Contact info exists only in the supplier role and is bound to the selected Person's
        // contactInfo.
        supplierContactInfoTextField = textField("supplierContactInfoTextField");
        // The checkbox text and the microbial panel title come from the same key,
        // COMPONENTS_TAB_MICROBIAL, which also serves as its help key.
        microbialCheckBox = checkBox("microbialCheckBox", helper.getProperty(Constants.COMPONENTS_TAB_MICROBIAL));
        microbialCategoryComboBox = comboBox("microbialCategoryComboBox", Constants.MICROBIAL_CATEGORY);
        // EPABuilder gives the measure label texts wider than the column: the label wraps, on its
        // own line above its field, with room for three lines.
        microbialBioLabel = new JLabel() {
            public void setText(String text) {
                // Every text set on this label, from the resource map or later from EPABuilder,
                // gets the <html> prefix, which makes Swing lay the text out as HTML and wrap it.
                super.setText("<html>" + text);
            }
        };
        microbialBioLabel.setText(resourceMap.getString("microbialBioLabel.text")); // NOI18N
        microbialBioLabel.setName("microbialBioLabel"); // NOI18N
        // The height is fixed at three lines of the label's font, for example 3 × 16 = 48 pixels
        // for a 16-pixel line; a preferred width of 0 leaves the width to the column.
        microbialBioLabel.setPreferredSize(new java.awt.Dimension(0, 3 * microbialBioLabel.getFontMetrics(microbialBioLabel.getFont()).getHeight()));
        microbialBioRelMeasureTextField = textField("microbialBioRelMeasureTextField");
        microbialGenusTextField = textField("microbialGenusTextField");
        microbialTargetValueComboBox = comboBox("microbialTargetValueComboBox", Constants.MICROBIAL_TARGET_VALUE);
        requestTypeComboBox = comboBox("requestTypeComboBox", Constants.REQUEST_TYPE);
        requestSubTypeComboBox = comboBox("requestSubTypeComboBox", Constants.REQUEST_SUB_TYPE);
        // Starts disabled; requestTypeComboBox gets its listener from EPABuilder in addListeners.
        requestSubTypeComboBox.setEnabled(false);
        tissueTypeTable = table("tissueTypeTable");
        // Tissue type choices come from the TISSUE_TYPES list; newTissueType takes the selected
        // item as the new row's type.
        tissueTypeComboBox = comboBox("tissueTypeComboBox", Constants.TISSUE_TYPES);
        proteinExpressionTextField = textField("proteinExpressionTextField");
        tissueTypeRangeMinTextField = textField("tissueTypeRangeMinTextField");
        tissueTypeRangeMaxTextField = textField("tissueTypeRangeMaxTextField");

        // Both limit pairs use the COMPONENTS_TAB_LOWER_LIMIT and COMPONENTS_TAB_UPPER_LIMIT
        // labels: the first pair follows percent by weight, the second nominal concentration.
        JPanel componentPanel = rows(new JPanel(), null,
                gui(Constants.COMPONENTS_TAB_PURPOSE_IN_FORMULATION), purposeComboBox,
                label("purposeOtherLabel"), purposeOtherTextBox,
                gui(Constants.COMPONENTS_TAB_AI_TYPE), aiTypeComboBox,
                gui(Constants.COMPONENTS_TAB_CHEMICALNAME), comnlyAccptdChemNameTextField,
                gui(Constants.COMPONENTS_TAB_CAS_NUMBER), casNumberTextField,
                gui(Constants.COMPONENTS_TAB_AMOUNT), amountTextField,
                label("unitOfMeasureLabel"), unitOfMeasureComboBox,
                label("otherUnitLabel"), otherUnitOfMeasureTextField,
                gui(Constants.COMPONENTS_TAB_PURITY), purityTextBox,
                gui(Constants.COMPONENTS_TAB_PERCENT_BY_WEIGHT), percentByWeightTextField,
                gui(Constants.COMPONENTS_TAB_LOWER_LIMIT), percentByWeightLowerLmtTextField,
                gui(Constants.COMPONENTS_TAB_UPPER_LIMIT), percentByWeightUpperLmtTextField,
                gui(Constants.COMPONENTS_TAB_NOM_CONCENTRATION), nominalConcentrationTextField,
                gui(Constants.COMPONENTS_TAB_LOWER_LIMIT), lowerLimitTextField,
                gui(Constants.COMPONENTS_TAB_UPPER_LIMIT), upperLimitTextField,
                new JLabel(), agencyCertifiedLimitsCheckBox,
                gui(Constants.COMPONENTS_TAB_JUSTIFICATION), new JScrollPane(justificatinTextArea));
        // The suppliers table, Add button and same-as-producer checkbox come before the supplier's
        // fields, which follow the selected supplier row.
        JPanel supplierPanel = rows(new JPanel(), helper.getProperty(Constants.BASIC_INFO_SUPPLIER_PANEL),
                new JLabel(), scrollPane(suppliersTable, 200, 60),
                new JLabel(), button("addSupplier"),
                new JLabel(), supplierSameAsProducerCheckBox,
                label("companyLabel"), supplierNameTextField,
                gui(Constants.SUPPLIER_TAB_TRADE_NAME), tradeNameTextField,
                gui(Constants.SUPPLIER_TAB_EPA_REG_NUMBER), epaRegNoTextField,
                label("addressLabel"), supplierAddressTextField,
                label("cityLabel"), supplierCityTextField,
                label("stateLabel"), supplierStateComboBox,
                label("zipLabel"), supplierZipTextField,
                label("countryLabel"), supplierCountryComboBox,
                label("provinceLabel"), supplierProvinceTextField,
                label("contactInfoLabel"), supplierContactInfoTextField);
        // The measure field in the fourth row is hidden by the constructor while its label row
        // stays.
        JPanel microbialPanel = rows(new JPanel(), helper.getProperty(Constants.COMPONENTS_TAB_MICROBIAL),
                new JLabel(), microbialCheckBox,
                label("microbialCategoryLabel"), microbialCategoryComboBox,
                new JLabel(), microbialBioLabel,
                new JLabel(), microbialBioRelMeasureTextField,
                label("microbialGenusLabel"), microbialGenusTextField,
                label("microbialTargetValueLabel"), microbialTargetValueComboBox);
        // Holds only the request type and subtype, both bound to the selected component in
        // bindComponents.
        pipPanel = rows(new JPanel(), helper.getProperty(Constants.BASIC_INFO_PIP_PANEL),
                label("requestTypeLabel"), requestTypeComboBox,
                label("requestSubTypeLabel"), requestSubTypeComboBox);
        pipPanel.setName("pipPanel"); // NOI18N
        JPanel tissueButtonsPanel = new JPanel(new GridLayout(1, 2, 5, 0));
        tissueButtonsPanel.add(button("newTissueType"));
        tissueButtonsPanel.add(button("deleteTissueType"));
        // Its title comes from the resource map, unlike the other panel titles, which come from
        // GUIResources.
        pipPanel2 = rows(new JPanel(), resourceMap.getString("pipPanel2.title"),
                new JLabel(), scrollPane(tissueTypeTable, 200, 60),
                label("tissueTypeLabel"), tissueTypeComboBox,
                label("proteinExpressionLabel"), proteinExpressionTextField,
                label("rangeMinLabel"), tissueTypeRangeMinTextField,
                label("rangeMaxLabel"), tissueTypeRangeMaxTextField,
                new JLabel(), tissueButtonsPanel);
        pipPanel2.setName("pipPanel2"); // NOI18N

        // A horizontal box puts the component details, supplier and microbial/PIP columns side by
        // side.
        javax.swing.Box detailsPanel = javax.swing.Box.createHorizontalBox();
        detailsPanel.add(componentPanel);
        detailsPanel.add(supplierPanel);
        // Microbial sits on top, then the two PIP panels; both PIP panels start hidden, leaving
        // the microbial panel alone in the column.
        JPanel microbialAndPipPanel = new JPanel(new BorderLayout());
        microbialAndPipPanel.add(microbialPanel, BorderLayout.NORTH);
        microbialAndPipPanel.add(pipPanel, BorderLayout.CENTER);
        microbialAndPipPanel.add(pipPanel2, BorderLayout.SOUTH);
        detailsPanel.add(microbialAndPipPanel);
        // Total weight, total amount and unit label in three equal cells.
        JPanel totalsPanel = new JPanel(new GridLayout(1, 3, 5, 0));
        totalsPanel.add(componentsTotalWeightTextBox);
        totalsPanel.add(componentsTotalAmountTextBox);
        totalsPanel.add(totalWeightUnitLabel);
        // Table and New button on top, details in the centre, totals and Next at the bottom; the
        // centre takes any extra height.
        componentsPanel = new JPanel(new BorderLayout());
        componentsPanel.add(rows(new JPanel(), helper.getProperty(Constants.COMPONENTS_TAB_COMPONENTS_IN_FORMULATION),
                new JLabel(), scrollPane(componentsTable, 700, 80),
                new JLabel(), button("newComponent")), BorderLayout.NORTH);
        componentsPanel.add(detailsPanel, BorderLayout.CENTER);
        // Bottom rows: the totals, the help label and the Next button bound to nextComponents.
        componentsPanel.add(rows(new JPanel(), null,
                gui(Constants.COMPONENTS_TAB_TOTAL_WEIGHT), totalsPanel,
                new JLabel(), step3InfoLabel,
                new JLabel(), button("nextComponents")), BorderLayout.SOUTH);
        componentsPanel.setName("componentsPanel"); // NOI18N

        // Approving official
        approvingOfficialFirstNameTextField = textField("approvingOfficialFirstNameTextField");
        approvingOfficialLastNameTextField = textField("approvingOfficialLastNameTextField");
        approvingOfficialTitleTextField = textField("approvingOfficialTitleTextField");
        approvingOfficialPhoneNoTextField = textField("approvingOfficialPhoneNoTextField");
        approvingOfficialEmailTextField = textField("approvingOfficialEmailTextField");
        // Certification checkbox text comes from GUIResources; the date is entered in three boxes,
        // day, month and year, which share one listener.
        electronicallyCertifiedCheckBox = checkBox("electronicallyCertifiedCheckBox", helper.getProperty(Constants.APPROVING_OFFICIAL_TAB_CERTIFICATION));
        calendarDayComboBox = comboBox("calendarDayComboBox", Constants.CALENDAR_DAY);
        calendarMonthComboBox = comboBox("calendarMonthComboBox", Constants.CALENDAR_MONTH);
        calendarYearComboBox = comboBox("calendarYearComboBox", Constants.CALENDAR_YEAR);
        JPanel datePanel = new JPanel(new GridLayout(1, 3, 5, 0));
        datePanel.add(calendarDayComboBox);
        datePanel.add(calendarMonthComboBox);
        datePanel.add(calendarYearComboBox);
        // These fields feed Person's approving official role: first name, last name, title, phone
        // and email.
        approvingOfficialMainPanel = rows(new JPanel(), null,
                new JLabel(), new JLabel(helper.getProperty(Constants.APPROVING_OFFICIAL_TAB_NAME_AND_ADDRESS)),
                label("firstNameLabel"), approvingOfficialFirstNameTextField,
                label("lastNameLabel"), approvingOfficialLastNameTextField,
                label("titleLabel"), approvingOfficialTitleTextField,
                gui(Constants.APPROVING_OFFICIAL_TAB_PHONE), approvingOfficialPhoneNoTextField,
                label("emailLabel"), approvingOfficialEmailTextField,
                label("certificationDateLabel"), datePanel,
                new JLabel(), electronicallyCertifiedCheckBox,
                new JLabel(), button("nextApprovingOfficial"));
        approvingOfficialMainPanel.setName("approvingOfficialMainPanel"); // NOI18N

        tabbedPaneMain = new javax.swing.JTabbedPane();
        tabbedPaneMain.setName("tabbedPaneMain"); // NOI18N
        // The icon must be on the class path: getResource returns null otherwise, and ImageIcon
        // fails on a null URL, so the window could not be built.
        javax.swing.ImageIcon tabIcon = new javax.swing.ImageIcon(getClass().getResource("/gov/zenleza/csf/forms/resources/EPA_logo_Icon (16x16).jpg"));
        // The order here fixes tab indexes 0 to 3; next() finds a tab by its panel, not by these
        // indexes.
        tabbedPaneMain.addTab(helper.getProperty(Constants.BASIC_INFO_TITLE), tabIcon, basicInfoPanel);
        tabbedPaneMain.addTab(helper.getProperty(Constants.PRODUCT_INFO_TAB_TITLE), tabIcon, productInfoPanel);
        tabbedPaneMain.addTab(helper.getProperty(Constants.COMPONENTS_TAB_TITLE), tabIcon, componentsPanel);
        tabbedPaneMain.addTab(helper.getProperty(Constants.APPROVING_OFFICIAL_TAB_TITLE), tabIcon, approvingOfficialMainPanel);
        // Added at the centre of the content pane's BorderLayout, so the tabs fill the window.
        getContentPane().add(tabbedPaneMain);

        javax.swing.JMenuBar menuBar = new javax.swing.JMenuBar();
        javax.swing.JMenu fileMenu = new javax.swing.JMenu(resourceMap.getString("fileMenu.text")); // NOI18N
        fileMenu.setName("fileMenu"); // NOI18N
        // Each menu item takes its text and handler from the action of the same name.
        fileMenu.add(actionMap.get("newApplication")); // NOI18N
        fileMenu.add(actionMap.get("openApplication")); // NOI18N
        fileMenu.add(actionMap.get("saveApplication")); // NOI18N
        fileMenu.addSeparator();
        // quit has no @Action method in this class; the action map reaches it through its chain to
        // the application's actions.
        fileMenu.add(actionMap.get("quit")); // NOI18N
        menuBar.add(fileMenu);
        setJMenuBar(menuBar);
    }

    /**
     * Lays the cells out as label / field rows: even cells in the label column, odd cells in the
     * field column.
     */
    private static JPanel rows(JPanel panel, String title, JComponent... cells) {
        if (title != null) {
            panel.setBorder(BorderFactory.createTitledBorder(title));
        }
        // GroupLayout from the swing-layout library (org.jdesktop.layout), whose add and
        // setAutocreateGaps differ in name from the javax.swing version.
        GroupLayout layout = new GroupLayout(panel);
        panel.setLayout(layout);
        layout.setAutocreateGaps(true);
        layout.setAutocreateContainerGaps(true);
        // Two parallel groups make the two columns; each is as wide as its widest cell, so every
        // label lines up with every other.
        GroupLayout.ParallelGroup labels = layout.createParallelGroup(GroupLayout.LEADING);
        GroupLayout.ParallelGroup fields = layout.createParallelGroup(GroupLayout.LEADING);
        GroupLayout.SequentialGroup lines = layout.createSequentialGroup();
        // Steps two cells at a time, so an odd cell count fails with
        // ArrayIndexOutOfBoundsException on cells[i + 1]; for example the 14 cells of
        // basicInfoPanel give 7 rows.
        for (int i = 0; i < cells.length; i += 2) {
            labels.add(cells[i]);
            fields.add(cells[i + 1]);
            // Each row centres its pair vertically and pins both to their preferred heights, so
            // extra panel height never stretches a field.
            lines.add(layout.createParallelGroup(GroupLayout.CENTER)
                    .add(cells[i], GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(cells[i + 1], GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE));
        }
        // Horizontally the label column comes first and the field column second; vertically the
        // rows follow in the order given.
        layout.setHorizontalGroup(layout.createSequentialGroup().add(labels).add(fields));
        layout.setVerticalGroup(lines);
        return panel;
    }

    /**
     * A label whose text comes from GUIResources by Constants key; unlike label(), it gets no
     * component name.
     */
    private JLabel gui(String key) {
        return new JLabel(helper.getProperty(key));
    }

    /**
     * For example label("cityLabel") reads cityLabel.text and names the label cityLabel.
     */
    private JLabel label(String name) {
        JLabel label = new JLabel(resourceMap.getString(name + ".text")); // NOI18N
        label.setName(name); // NOI18N
        return label;
    }

    private javax.swing.JTextField textField(String name) {
        // Twelve columns set the preferred width of every text field built here.
        javax.swing.JTextField field = new javax.swing.JTextField(12);
        field.setName(name); // NOI18N
        return field;
    }

    private javax.swing.JComboBox comboBox(String name, String listKey) {
        // Each box gets its own model built from the property list; purposeComboBox alone is given
        // a model built without the true flag (see initComponents).
        javax.swing.JComboBox comboBox = new javax.swing.JComboBox(helper.makeComboBoxEditor(helper.getPropertyAsList(listKey, true)));
        comboBox.setName(name); // NOI18N
        return comboBox;
    }

    private javax.swing.JCheckBox checkBox(String name, String text) {
        javax.swing.JCheckBox checkBox = new javax.swing.JCheckBox(text);
        checkBox.setName(name); // NOI18N
        return checkBox;
    }

    private javax.swing.JTable table(String name) {
        javax.swing.JTable table = new javax.swing.JTable();
        table.setName(name); // NOI18N
        // Columns cannot be dragged, so the on-screen column order stays as set in bindComponents.
        table.getTableHeader().setReorderingAllowed(false);
        return table;
    }

    /**
     * For example, the suppliers table at 200 by 60 gets a pane of 200 by 84, and the components
     * table at 700 by 80 one of 700 by 104.
     */
    private static JScrollPane scrollPane(javax.swing.JTable table, int width, int height) {
        JScrollPane scrollPane = new JScrollPane(table);
        // Room for the header, which shows once the table's binding has columns.
        scrollPane.setPreferredSize(new java.awt.Dimension(width, height + 24));
        return scrollPane;
    }

    /** A button bound to the action of that name; its text comes from the action's resources. */
    private JButton button(String action) {
        // For example button("addSupplier") gets the addSupplier action and the name
        // addSupplierButton.
        JButton button = new JButton(actionMap.get(action));
        button.setName(action + "Button"); // NOI18N
        return button;
    }

    /**
     * Binds the components table to the form's components, the suppliers and tissue type tables
     * to the selected component's lists, and the fields to the selected component and supplier.
     */
    private void bindComponents() {
        // The group holds the components table binding and every field binding, and binds them
        // together at the end; the suppliers and tissue type table bindings stay outside it
        // because the selection listener rebinds them on their own.
        BindingGroup bindingGroup = new BindingGroup();
        // READ_WRITE over the observable list: adding to fComponents adds a row, and cell edits
        // write back into the Component.
        JTableBinding componentsBinding = SwingBindings.createJTableBinding(AutoBinding.UpdateStrategy.READ_WRITE, fComponents, componentsTable);
        // Columns 0 to 5 are chemical name, amount, percent by weight, lower limit, upper limit
        // and purpose; addListeners passes the same indexes to the component matrix listeners, 0
        // to 4 from the text fields and 5 from purposeComboBox.
        columns(componentsBinding,
                "cmlyAccptdChemName", helper.getProperty(Constants.COMPONENTS_TAB_CHEMICALNAME),
                "amount", helper.getProperty(Constants.COMPONENTS_TAB_AMOUNT),
                "percentByMaterial", helper.getProperty(Constants.COMPONENTS_TAB_PERCENT_BY_WEIGHT),
                "percentByWeightLowrLimit", helper.getProperty(Constants.COMPONENTS_TAB_LOWER_LIMIT),
                "percentByWeightUprLimit", helper.getProperty(Constants.COMPONENTS_TAB_UPPER_LIMIT),
                "purposeInFormulation", helper.getProperty(Constants.COMPONENTS_TAB_PURPOSE_IN_FORMULATION));
        bindingGroup.addBinding(componentsBinding);
        // The cast fixes the source type as Component; the rows come from the source's suppliers
        // property.
        suppliersBinding = SwingBindings.createJTableBinding(AutoBinding.UpdateStrategy.READ_WRITE,
                (Component) null, BeanProperty.create("suppliers"), suppliersTable);
        // Two columns, company then trade name, matching supplier matrix indexes 0 and 1 in
        // addListeners.
        columns(suppliersBinding,
                "company", resourceMap.getString("companyLabel.text"),
                "tradeName", helper.getProperty(Constants.SUPPLIER_TAB_TRADE_NAME));

        tissueTypesBinding = SwingBindings.createJTableBinding(AutoBinding.UpdateStrategy.READ_WRITE,
                (Component) null, BeanProperty.create("tissueTypes"), tissueTypeTable);
        // Four columns in the order tissue type, protein expression, range min and range max,
        // matching tissue type matrix indexes 0 to 3 in addListeners.
        columns(tissueTypesBinding,
                "tissueType", resourceMap.getString("tissueTypeLabel.text"),
                "proteinExpression", resourceMap.getString("proteinExpressionLabel.text"),
                "rangeMin", resourceMap.getString("rangeMinLabel.text"),
                "rangeMax", resourceMap.getString("rangeMaxLabel.text"));
        // Two empty lists are equal, so a binding through the selected element would not see a
        // change from one component's empty list to another's: the tables follow the selection.
        componentsTable.getSelectionModel().addListSelectionListener(new javax.swing.event.ListSelectionListener() {
            public void valueChanged(javax.swing.event.ListSelectionEvent e) {
                for (JTableBinding binding : new JTableBinding[] {suppliersBinding, tissueTypesBinding}) {
                    // Beans Binding throws IllegalStateException when a bound binding's source is
                    // changed, hence the unbind, set, bind order.
                    binding.unbind();
                    // With no row selected the source is null and both tables show no rows.
                    binding.setSourceObject(getSelectedComponent());
                    binding.bind();
                }
            }
        });

        // Each detail field follows ${selectedElement.<property>} of the components table and
        // writes back to it; the property names are resolved on Component at run time, so a wrong
        // name is not caught when compiling.
        bind(bindingGroup, componentsTable, "purposeInFormulation", purposeComboBox, "selectedItem");
        bind(bindingGroup, componentsTable, "otherPurposeInFormulation", purposeOtherTextBox, "text");
        bind(bindingGroup, componentsTable, "cmlyAccptdChemName", comnlyAccptdChemNameTextField, "text");
        bind(bindingGroup, componentsTable, "CAS_Number", casNumberTextField, "text");
        bind(bindingGroup, componentsTable, "amount", amountTextField, "text");
        bind(bindingGroup, componentsTable, "unitsOfMeasure", unitOfMeasureComboBox, "selectedItem");
        bind(bindingGroup, componentsTable, "otherUnitOfMeasure", otherUnitOfMeasureTextField, "text");
        bind(bindingGroup, componentsTable, "purity", purityTextBox, "text");
        bind(bindingGroup, componentsTable, "percentByMaterial", percentByWeightTextField, "text");
        bind(bindingGroup, componentsTable, "percentByWeightLowrLimit", percentByWeightLowerLmtTextField, "text");
        bind(bindingGroup, componentsTable, "percentByWeightUprLimit", percentByWeightUpperLmtTextField, "text");
        bind(bindingGroup, componentsTable, "nominalConcentration", nominalConcentrationTextField, "text");
        bind(bindingGroup, componentsTable, "lowrLimit", lowerLimitTextField, "text");
        bind(bindingGroup, componentsTable, "uprLimit", upperLimitTextField, "text");
        // Checkboxes bind their selected state and combo boxes their selectedItem; a value that is
        // not in a non-editable box's list leaves that box's selection unchanged.
        bind(bindingGroup, componentsTable, "isUsingAgencyCertifiedLimits", agencyCertifiedLimitsCheckBox, "selected");
        bind(bindingGroup, componentsTable, "justification", justificatinTextArea, "text");
        bind(bindingGroup, componentsTable, "microbial", microbialCheckBox, "selected");
        bind(bindingGroup, componentsTable, "microbialCategory", microbialCategoryComboBox, "selectedItem");
        bind(bindingGroup, componentsTable, "microbialBioRelMeasure", microbialBioRelMeasureTextField, "text");
        bind(bindingGroup, componentsTable, "microbialGenus", microbialGenusTextField, "text");
        bind(bindingGroup, componentsTable, "microbialTargetValueUnit", microbialTargetValueComboBox, "selectedItem");
        bind(bindingGroup, componentsTable, "requestType", requestTypeComboBox, "selectedItem");
        bind(bindingGroup, componentsTable, "subRequestType", requestSubTypeComboBox, "selectedItem");

        // The supplier fields follow the selected row of suppliersTable, a Person in the selected
        // component's suppliers list; there is no address 2 field, matching the supplier XML
        // content.
        bind(bindingGroup, suppliersTable, "company", supplierNameTextField, "text");
        bind(bindingGroup, suppliersTable, "tradeName", tradeNameTextField, "text");
        bind(bindingGroup, suppliersTable, "epaRegNo", epaRegNoTextField, "text");
        bind(bindingGroup, suppliersTable, "address", supplierAddressTextField, "text");
        bind(bindingGroup, suppliersTable, "city", supplierCityTextField, "text");
        bind(bindingGroup, suppliersTable, "state", supplierStateComboBox, "selectedItem");
        bind(bindingGroup, suppliersTable, "zip", supplierZipTextField, "text");
        bind(bindingGroup, suppliersTable, "country", supplierCountryComboBox, "selectedItem");
        bind(bindingGroup, suppliersTable, "province", supplierProvinceTextField, "text");
        bind(bindingGroup, suppliersTable, "contactInfo", supplierContactInfoTextField, "text");
        // Binds the group while the list is still empty, so no row is selected and the field
        // bindings have no element to read.
        bindingGroup.bind();
        // Binds the two table bindings with their null sources, so both tables start empty.
        suppliersBinding.bind();
        tissueTypesBinding.bind();
    }

    /**
     * Takes property and header pairs, for example "amount" with the amount label text for a
     * column showing the amount property; an odd count fails on the i + 1 index.
     */
    private static void columns(JTableBinding binding, String... propertiesAndNames) {
        for (int i = 0; i < propertiesAndNames.length; i += 2) {
            binding.addColumnBinding(BeanProperty.create(propertiesAndNames[i])).setColumnName(propertiesAndNames[i + 1]);
        }
    }

    private static void bind(BindingGroup bindingGroup, javax.swing.JTable table, String property, JComponent target, String targetProperty) {
        // For example, property "amount" gives the expression ${selectedElement.amount} on the
        // table, tied to the target's text or selectedItem; READ_WRITE sends edits back to the
        // element.
        bindingGroup.addBinding(Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE,
                table, ELProperty.create("${selectedElement." + property + "}"), target, BeanProperty.create(targetProperty)));
    }

    /**
     * Attaches the listeners the builder makes. A field's numeric check is added before the
     * builder's own focus listeners, which read the field as a number.
     */
    private void addListeners(EPABuilder builder) {
        // The builder's listeners come in groups: combo and selection behaviour, numeric and text
        // checks, validators, same-as copying, help texts and table matrix updates.
        mProductDescriptionCodeComboBox.addActionListener(builder.buildProductDescCodeListener());
        // This is a second listener on the components table's selection model, next to the one
        // bindComponents added to swap the table sources.
        componentsTable.getSelectionModel().addListSelectionListener(builder.buildComponentsListSelectionListener());
        requestTypeComboBox.addActionListener(builder.buildRequestTypeListener());
        // Each country box's listener is given the zip field of the same address block.
        applicantCountryComboBox.addActionListener(builder.buildCountryComboBoxListener(applicantZipTextField));
        producerCountryComboBox.addActionListener(builder.buildCountryComboBoxListener(producerZipTextField));
        supplierCountryComboBox.addActionListener(builder.buildCountryComboBoxListener(supplierZipTextField));

        javax.swing.JTextField[] decimals = {amountTextField, percentByWeightTextField, percentByWeightLowerLmtTextField,
            percentByWeightUpperLmtTextField, nominalConcentrationTextField, lowerLimitTextField, upperLimitTextField,
            purityTextBox, mPoundsBDensityTextField};
        for (javax.swing.JTextField field : decimals) {
            // The amount, percent, limit, purity and density fields get the check with true; the
            // page fields below get it with false.
            builder.addCheckNumericFocusListener(field, true);
        }
        builder.addCheckNumericFocusListener(pagesFromTextField, false);
        builder.addCheckNumericFocusListener(pagesToTextField, false);
        javax.swing.JTextField[] alphas = {applicantCityTextField, producerCityTextField, supplierCityTextField,
            applicantCompanyTextField, producerCompanyNameTextField, supplierNameTextField, microbialGenusTextField,
            approvingOfficialFirstNameTextField, approvingOfficialLastNameTextField, approvingOfficialTitleTextField};
        // The city fields get this check and, further down, the city validator as well, so each
        // city field has two focus listeners for its content.
        for (javax.swing.JTextField field : alphas) {
            builder.addCheckAlphaFocusListener(field);
        }

        // The lower field comes first and the upper second: the percent by weight limits with
        // true, the concentration limits with false, and the tissue range through the overload
        // with 1.
        builder.addMinMaxFocusListener(percentByWeightLowerLmtTextField, percentByWeightUpperLmtTextField, true);
        builder.addMinMaxFocusListener(lowerLimitTextField, upperLimitTextField, false);
        builder.addMinMaxFocusListener(tissueTypeRangeMinTextField, tissueTypeRangeMaxTextField, false, 1);
        // These three take no field argument; the builder was handed this form when it was made.
        builder.addEPARegNoFocusListener();
        builder.addEPARegNo2FocusListener();
        builder.addEPASourceRegNoFocusListener();
        // Each validation listener pairs a warning text from the resource map with a validator key
        // from Constants.
        epaEstNoTextField.addFocusListener(builder.addValidationFocusListener(resourceMap.getString("estNoWarning.text"), Constants.VALIDATOR_EST_NO));
        casNumberTextField.addFocusListener(builder.addValidationFocusListener(resourceMap.getString("casNumberWarning.text"), Constants.VALIDATOR_CAS));
        // The pH from and to fields share one warning and one validator.
        mPhTextBox.addFocusListener(builder.addValidationFocusListener(resourceMap.getString("phWarning.text"), Constants.VALIDATOR_PH));
        mPhToTextBox.addFocusListener(builder.addValidationFocusListener(resourceMap.getString("phWarning.text"), Constants.VALIDATOR_PH));
        approvingOfficialEmailTextField.addFocusListener(builder.addValidationFocusListener(resourceMap.getString("emailWarning.text"), Constants.VALIDATOR_EMAIL));
        approvingOfficialPhoneNoTextField.addFocusListener(builder.addValidationFocusListener(resourceMap.getString("phoneWarning.text"), Constants.VALIDATOR_PHONE));
        applicantCompanyNoTextField.addFocusListener(builder.addValidationFocusListener(resourceMap.getString("companyNoWarning.text"), Constants.VALIDATOR_COMPANY_NO));
        applicantCityTextField.addFocusListener(builder.addValidationFocusListener(resourceMap.getString("cityWarning.text"), Constants.VALIDATOR_CITY));
        producerCityTextField.addFocusListener(builder.addValidationFocusListener(resourceMap.getString("cityWarning.text"), Constants.VALIDATOR_CITY));
        supplierCityTextField.addFocusListener(builder.addValidationFocusListener(resourceMap.getString("cityWarning.text"), Constants.VALIDATOR_CITY));
        // Each zip check is given the country box of its block, the counterpart of the country
        // listeners above that were given the zip fields.
        applicantZipTextField.addFocusListener(builder.addZipValidationFocusListener(resourceMap.getString("zipWarning.text"), applicantCountryComboBox));
        producerZipTextField.addFocusListener(builder.addZipValidationFocusListener(resourceMap.getString("zipWarning.text"), producerCountryComboBox));
        supplierZipTextField.addFocusListener(builder.addZipValidationFocusListener(resourceMap.getString("zipWarning.text"), supplierCountryComboBox));
        agencyCertifiedLimitsCheckBox.addItemListener(builder.buildAgencyCertifiedLimitsCheckboxListener());
        builder.addNominalConcentrationFocusListener();
        builder.addPercentByWeightFocusListener();
        builder.addTotalWeightFocusListener();
        addMouseListenerToTextFields(getContentPane(), builder.buildMouseCopyPasteObjectMenuListener());
        microbialCategoryComboBox.addActionListener(builder.buildMicrobialCategoryListener());
        microbialCheckBox.addItemListener(builder.buildMicrobialCheckboxListener());
        pipCheckbox.addItemListener(builder.buildPIPCheckboxListener());
        repackageCheckBox.addItemListener(builder.buildRepackagedCheckboxListener());
        // purposeComboBox gets a second listener further down, the component matrix one for column
        // 5.
        purposeComboBox.addActionListener(builder.buildPurposeInFormulationListener());

        // Producer-from-applicant copying: key listener indexes 0 to 4 stand for company, address,
        // address 2, city and zip; action listener 0 stands for state and 1 for country.
        producerSameAsApplicantCheckBox.addItemListener(builder.buildProducerSameAsApplicantCheckboxListener());
        javax.swing.JTextField[] applicantFields = {applicantCompanyTextField, applicantAddressTextField, applicantAddress2Field,
            applicantCityTextField, applicantZipTextField};
        for (int i = 0; i < applicantFields.length; i++) {
            applicantFields[i].addKeyListener(builder.buildProducerSameAsApplicantKeyListener(i));
        }
        applicantStateComboBox.addActionListener(builder.buildProducerSameAsApplicantActionListener(0));
        applicantCountryComboBox.addActionListener(builder.buildProducerSameAsApplicantActionListener(1));
        // Supplier-from-producer uses indexes 0 to 3 for company, address, city and zip, with no
        // address 2, since a supplier has none.
        supplierSameAsProducerCheckBox.addItemListener(builder.buildSupplierSameAsProducerCheckboxListener());
        javax.swing.JTextField[] producerFields = {producerCompanyNameTextField, producerAddressTextField, producerCityTextField,
            producerZipTextField};
        for (int i = 0; i < producerFields.length; i++) {
            producerFields[i].addKeyListener(builder.buildSupplierSameAsProducerKeyListener(i));
        }
        producerStateComboBox.addActionListener(builder.buildSupplierSameAsProducerActionListener(0));
        producerCountryComboBox.addActionListener(builder.buildSupplierSameAsProducerActionListener(1));

        // Each help key is the same Constants key as the field's own label, so a field's help text
        // and its label share one key.
        builder.addHelpFocusListener(purposeComboBox, step3InfoLabel, Constants.COMPONENTS_TAB_PURPOSE_IN_FORMULATION);
        builder.addHelpFocusListener(aiTypeComboBox, step3InfoLabel, Constants.COMPONENTS_TAB_AI_TYPE);
        builder.addHelpFocusListener(comnlyAccptdChemNameTextField, step3InfoLabel, Constants.COMPONENTS_TAB_CHEMICALNAME);
        builder.addHelpFocusListener(casNumberTextField, step3InfoLabel, Constants.COMPONENTS_TAB_CAS_NUMBER);
        builder.addHelpFocusListener(amountTextField, step3InfoLabel, Constants.COMPONENTS_TAB_AMOUNT);
        builder.addHelpFocusListener(purityTextBox, step3InfoLabel, Constants.COMPONENTS_TAB_PURITY);
        builder.addHelpFocusListener(percentByWeightTextField, step3InfoLabel, Constants.COMPONENTS_TAB_PERCENT_BY_WEIGHT);
        builder.addHelpFocusListener(nominalConcentrationTextField, step3InfoLabel, Constants.COMPONENTS_TAB_NOM_CONCENTRATION);
        // One key serves both lower limit fields and one both upper limit fields, through the
        // array overload.
        builder.addHelpFocusListener(new JComponent[] {percentByWeightLowerLmtTextField, lowerLimitTextField}, step3InfoLabel, Constants.COMPONENTS_TAB_LOWER_LIMIT);
        builder.addHelpFocusListener(new JComponent[] {percentByWeightUpperLmtTextField, upperLimitTextField}, step3InfoLabel, Constants.COMPONENTS_TAB_UPPER_LIMIT);
        builder.addHelpFocusListener(justificatinTextArea, step3InfoLabel, Constants.COMPONENTS_TAB_JUSTIFICATION);
        builder.addHelpFocusListener(microbialCheckBox, step3InfoLabel, Constants.COMPONENTS_TAB_MICROBIAL);
        builder.addHelpFocusListener(tradeNameTextField, step3InfoLabel, Constants.SUPPLIER_TAB_TRADE_NAME);
        builder.addHelpFocusListener(epaRegNoTextField, step3InfoLabel, Constants.SUPPLIER_TAB_EPA_REG_NUMBER);

        // The array position is the components table column index: amountTextField is 1 and
        // percentByWeightUpperLmtTextField is 4.
        javax.swing.JTextField[] componentColumns = {comnlyAccptdChemNameTextField, amountTextField, percentByWeightTextField,
            percentByWeightLowerLmtTextField, percentByWeightUpperLmtTextField};
        for (int i = 0; i < componentColumns.length; i++) {
            componentColumns[i].addKeyListener(builder.buildComponentMatrixKeyListener(i));
        }
        purposeComboBox.addActionListener(builder.buildComponentMatrixComboBoxListener(5));
        unitOfMeasureComboBox.addActionListener(builder.buildUnitOfMeasureComboBoxListener());
        unitComboBox.addActionListener(builder.buildUnitOfMeasure2ComboBoxListener());
        // Indexes 0 to 3 match the tissue type table columns: type, protein expression, min and
        // max.
        tissueTypeComboBox.addActionListener(builder.buildTissueTypeMatrixComboBoxListener(0));
        proteinExpressionTextField.addKeyListener(builder.buildTissueTypeMatrixKeyListener(1));
        tissueTypeRangeMinTextField.addKeyListener(builder.buildTissueTypeMatrixKeyListener(2));
        tissueTypeRangeMaxTextField.addKeyListener(builder.buildTissueTypeMatrixKeyListener(3));
        supplierNameTextField.addKeyListener(builder.buildSupplierMatrixKeyListener(0));
        tradeNameTextField.addKeyListener(builder.buildSupplierMatrixKeyListener(1));
        // One listener serves the day, month and year boxes.
        java.awt.event.ActionListener dateListener = builder.buildDateSelectionListener();
        calendarDayComboBox.addActionListener(dateListener);
        calendarMonthComboBox.addActionListener(dateListener);
        calendarYearComboBox.addActionListener(dateListener);
        // The three registration number fields share one mask key.
        epaRegNoTextField.addKeyListener(builder.buildMaskingKeyListener(Constants.MASK_EPA_REG_NO));
        mRegNoFileSymbTextField.addKeyListener(builder.buildMaskingKeyListener(Constants.MASK_EPA_REG_NO));
        mSourceEPARegistrationNoTextField.addKeyListener(builder.buildMaskingKeyListener(Constants.MASK_EPA_REG_NO));
        // With COMMIT, a valid edit becomes the value on focus loss, and an invalid one stays as
        // typed instead of being reverted.
        casNumberTextField.setFocusLostBehavior(javax.swing.JFormattedTextField.COMMIT);
        helper.addFieldMask(casNumberTextField, "#######-##-#", "?");
    }

    /**
     * Walks the container tree depth first and adds the listener to each JTextField, the CAS
     * number's JFormattedTextField included; a JTextArea such as the justification is not a
     * JTextField and gets none. The tabbed pane holds every tab's panel as a child, so fields on
     * tabs not shown are reached too.
     */
    private static void addMouseListenerToTextFields(java.awt.Container container, java.awt.event.MouseListener listener) {
        for (java.awt.Component child : container.getComponents()) {
            if (child instanceof javax.swing.JTextField) {
                child.addMouseListener(listener);
            } else if (child instanceof java.awt.Container) {
                addMouseListenerToTextFields((java.awt.Container) child, listener);
            }
        }
    }

    private Component getSelectedComponent() {
        int row = componentsTable.getSelectedRow();
        // The view row is used directly as the list index; no sorter is set on the table, so rows
        // stay in list order. A result of -1, no selection, gives null.
        return row == -1 ? null : fComponents.get(row);
    }

    /** Shows the messages of a failed check; returns whether the check passed. */
    private boolean passed(boolean valid, StringBuffer messages) {
        if (!valid) {
            WarningDialog.getInstance(this, messages.toString()).setVisible(true);
        }
        return valid;
    }

    @Action
    public void newComponent() {
        Component component = new Component(helper.generateRandomLong());
        // related is whatever setRelated last set; components already in the list keep their own
        // flag.
        component.setIsRelated(related);
        // True only when the list is empty before adding: the first New gives true, and every
        // later one false.
        component.setIsFirst(fComponents.isEmpty());
        // Adding to the observable list adds the table row; the helper calls below then work on
        // the new last row.
        fComponents.add(component);
        helper.selectLastTableEntry(this);
        helper.clearComponentInfo(this);
        helper.sumPercentByWeightValues(this);
        helper.sumTotalWeightValues(this);
    }

    /**
     * Checks the selected supplier's fields before a new, empty supplier is added and selected.
     */
    @Action
    public void addSupplier() {
        Component component = getSelectedComponent();
        StringBuffer messages = new StringBuffer();
        // With no component selected nothing happens. The check runs only when a supplier row is
        // selected, so a component's first supplier is added without one.
        if (component == null || (suppliersTable.getSelectedRow() != -1
                && !passed(EPAValidator.getInstance().validateComponentInfoSupplierTab(this, messages), messages))) {
            return;
        }
        // A new, empty Person, filled through the supplier field bindings once it is the selected
        // row.
        component.getSuppliers().add(new Person());
        helper.setLastSelectedSupplier(this);
    }

    @Action
    public void newTissueType() {
        Component component = getSelectedComponent();
        StringBuffer messages = new StringBuffer();
        EPAValidator validator = EPAValidator.getInstance();
        // Both checks always run and add to the same messages: the second call stands before &&,
        // so it is never skipped. For example, PIP false and tissue true gives true && false,
        // which is false.
        boolean valid = validator.validateComponentInfoPIPTab(this, messages);
        valid = validator.validateComponentInfoTissueType(this, messages) && valid;
        // With no component selected the method returns without showing the messages.
        if (component == null || !passed(valid, messages)) {
            return;
        }
        // The new row takes the current field texts and the selected tissue type.
        component.getTissueTypes().add(new TissueType((String) tissueTypeComboBox.getSelectedItem(), proteinExpressionTextField.getText(),
                tissueTypeRangeMinTextField.getText(), tissueTypeRangeMaxTextField.getText()));
        // No row stays selected, so the fields do not write the next tissue type into this one.
        tissueTypeTable.clearSelection();
    }

    @Action
    public void deleteTissueType() {
        Component component = getSelectedComponent();
        // The selected row is used as the index into the component's tissue type list.
        int row = tissueTypeTable.getSelectedRow();
        if (component != null && row != -1) {
            component.getTissueTypes().remove(row);
        }
    }

    /**
     * Checks a section of the form; when it passes, the tab after the section's panel is enabled
     * and selected. The section is a number of validateTab, not a pane index, since the
     * components tab is out of the pane while the product is repackaged.
     */
    private void next(int section, JPanel panel) {
        StringBuffer messages = new StringBuffer();
        if (passed(EPAValidator.getInstance().validateTab(this, section, messages), messages)) {
            // For example, basic info at index 0 opens index 1. For the last panel the following
            // index equals the tab count, so the check still runs but no tab changes.
            int next = tabbedPaneMain.indexOfComponent(panel) + 1;
            if (next < tabbedPaneMain.getTabCount()) {
                tabbedPaneMain.setEnabledAt(next, true);
                tabbedPaneMain.setSelectedIndex(next);
            }
        }
    }

    /** Tabs after the first open one by one, as each Next passes. */
    private void disableLaterTabs() {
        // Starts at 1, so the first tab stays enabled.
        for (int i = 1; i < tabbedPaneMain.getTabCount(); i++) {
            tabbedPaneMain.setEnabledAt(i, false);
        }
    }

    /** Empties the form and takes it back to its first tab. */
    @Action
    public void newApplication() {
        helper.clearApplication(this);
        // Selecting tab 0 before disabling the others leaves the one enabled tab as the selected
        // one.
        tabbedPaneMain.setSelectedIndex(0);
        disableLaterTabs();
    }

    @Action
    public void openApplication() {
        javax.swing.JFileChooser chooser = new javax.swing.JFileChooser();
        chooser.setFileFilter(helper.getXMLFileFilter());
        // A cancelled or closed dialog does nothing.
        if (chooser.showOpenDialog(this) == javax.swing.JFileChooser.APPROVE_OPTION) {
            open(chooser.getSelectedFile());
        }
    }

    /**
     * Reads a saved form into the window. A file that does not hold a form document leaves the
     * window as it was and shows why.
     */
    void open(java.io.File file) {
        // The stream is closed when the block ends, on success or failure.
        try (java.io.InputStream in = new java.io.FileInputStream(file)) {
            // BindingDirectory finds the factory named by the class's JiBX_bindingList and returns
            // its shared instance; each call creates a fresh context.
            IUnmarshallingContext context = BindingDirectory.getFactory(EPAFormDocument.class).createUnmarshallingContext();
            // A null encoding lets the parser take it from the file; the root must be
            // epaFormDocument, and the cast fails for any other mapped root element.
            EPAFormDocument document = (EPAFormDocument) context.unmarshalDocument(in, null);
            EntityBuilder.populateApplicationForm(document, this);
            // A loaded form opens every tab, not just the next one.
            for (int i = 0; i < tabbedPaneMain.getTabCount(); i++) {
                tabbedPaneMain.setEnabledAt(i, true);
            }
        } catch (Exception ex) {
            WarningDialog.getInstance(this, ex.getMessage()).setVisible(true);
        }
    }

    @Action
    public void saveApplication() {
        javax.swing.JFileChooser chooser = new javax.swing.JFileChooser();
        chooser.setFileFilter(helper.getXMLFileFilter());
        if (chooser.showSaveDialog(this) == javax.swing.JFileChooser.APPROVE_OPTION) {
            save(chooser.getSelectedFile());
        }
    }

    /**
     * Writes the form to the file, with ".xml" added when the name has no extension. A form that
     * fails its checks is still written, so that a part-filled form can be reopened later.
     */
    void save(java.io.File file) {
        StringBuffer messages = new StringBuffer();
        // The result is ignored: failed checks only show their messages.
        passed(EPAValidator.getInstance().validateApp(this, messages), messages);
        if (helper.getExtension(file) == null) {
            file = new java.io.File(file.getPath() + "." + Constants.FILE_EXTENSION_XML);
        }
        // Opening the stream replaces an existing file's content before the document is built and
        // written.
        try (java.io.OutputStream out = new java.io.FileOutputStream(file)) {
            IMarshallingContext context = BindingDirectory.getFactory(EPAFormDocument.class).createMarshallingContext();
            // Four spaces of indent per nesting level.
            context.setIndent(4);
            // UTF-8 is written into the XML declaration, and null leaves out the standalone
            // attribute.
            context.marshalDocument(EntityBuilder.buildFormDocument(this), "UTF-8", null, out);
        } catch (Exception ex) {
            WarningDialog.getInstance(this, ex.getMessage()).setVisible(true);
        }
    }

    @Action
    public void nextBasicInfo() {
        // Sections 0 to 3 of validateTab go with the four panels in tab order.
        next(0, basicInfoPanel);
    }

    @Action
    public void nextProductInfo() {
        next(1, productInfoPanel);
    }

    @Action
    public void nextComponents() {
        next(2, componentsPanel);
    }

    @Action
    public void nextApprovingOfficial() {
        // The last section: a pass opens no tab, as no tab follows.
        next(3, approvingOfficialMainPanel);
    }

    /**
     * Returns the live observable list rather than a copy; changes made through it show in the
     * components table.
     */
    public List<Component> getFComponents() {
        return fComponents;
    }

    /**
     * Affects only components added afterwards by newComponent.
     */
    public void setRelated(boolean related) {
        this.related = related;
    }

    /**
     * The getters below give the helper classes, which are handed this form, their access to each
     * widget.
     */
    public javax.swing.JTabbedPane getTabbedPaneMain() {
        return tabbedPaneMain;
    }

    public javax.swing.JPanel getComponentsPanel() {
        return componentsPanel;
    }

    public javax.swing.JPanel getApprovingOfficialMainPanel() {
        return approvingOfficialMainPanel;
    }

    public javax.swing.JComboBox getTypeOfFormulationComboBox() {
        return typeOfFormulationComboBox;
    }

    public javax.swing.JTextField getPagesFromTextField() {
        return pagesFromTextField;
    }

    public javax.swing.JTextField getPagesToTextField() {
        return pagesToTextField;
    }

    public javax.swing.JTextField getEpaEstNoTextField() {
        return epaEstNoTextField;
    }

    public javax.swing.JCheckBox getRepackageCheckBox() {
        return repackageCheckBox;
    }

    public javax.swing.JTextField getApplicantCompanyTextField() {
        return applicantCompanyTextField;
    }

    public javax.swing.JTextField getApplicantAddressTextField() {
        return applicantAddressTextField;
    }

    public javax.swing.JTextField getApplicantAddress2Field() {
        return applicantAddress2Field;
    }

    public javax.swing.JTextField getApplicantCityTextField() {
        return applicantCityTextField;
    }

    public javax.swing.JComboBox getApplicantStateComboBox() {
        return applicantStateComboBox;
    }

    public javax.swing.JTextField getApplicantZipTextField() {
        return applicantZipTextField;
    }

    public javax.swing.JComboBox getApplicantCountryComboBox() {
        return applicantCountryComboBox;
    }

    public javax.swing.JTextField getApplicantProvinceTextField() {
        return applicantProvinceTextField;
    }

    public javax.swing.JTextField getApplicantCompanyNoTextField() {
        return applicantCompanyNoTextField;
    }

    public javax.swing.JCheckBox getProducerSameAsApplicantCheckBox() {
        return producerSameAsApplicantCheckBox;
    }

    public javax.swing.JTextField getProducerCompanyNameTextField() {
        return producerCompanyNameTextField;
    }

    public javax.swing.JTextField getProducerAddressTextField() {
        return producerAddressTextField;
    }

    public javax.swing.JTextField getProducerAddress2TextField() {
        return producerAddress2TextField;
    }

    public javax.swing.JTextField getProducerCityTextField() {
        return producerCityTextField;
    }

    public javax.swing.JComboBox getProducerStateComboBox() {
        return producerStateComboBox;
    }

    public javax.swing.JTextField getProducerZipTextField() {
        return producerZipTextField;
    }

    public javax.swing.JComboBox getProducerCountryComboBox() {
        return producerCountryComboBox;
    }

    public javax.swing.JTextField getProducerProvinceTextField() {
        return producerProvinceTextField;
    }

    public javax.swing.JTextField getMProductNameTextField() {
        return mProductNameTextField;
    }

    public javax.swing.JComboBox getMProductDescriptionCodeComboBox() {
        return mProductDescriptionCodeComboBox;
    }

    public javax.swing.JTextField getMRegNoFileSymbTextField() {
        return mRegNoFileSymbTextField;
    }

    public javax.swing.JTextField getMEPAProdMgrTmNoTextField() {
        return mEPAProdMgrTmNoTextField;
    }

    public javax.swing.JComboBox getMCountryWhereFormulatedComboBox() {
        return mCountryWhereFormulatedComboBox;
    }

    public javax.swing.JTextField getMPoundsBDensityTextField() {
        return mPoundsBDensityTextField;
    }

    public javax.swing.JComboBox getUnitComboBox() {
        return unitComboBox;
    }

    public javax.swing.JTextField getOtherUnitOfMeasure2() {
        return otherUnitOfMeasure2;
    }

    public javax.swing.JCheckBox getPipCheckbox() {
        return pipCheckbox;
    }

    public javax.swing.JRadioButton getFoodUseRadioButton() {
        return foodUseRadioButton;
    }

    public javax.swing.JRadioButton getNonFoodUseRadioButton() {
        return nonFoodUseRadioButton;
    }

    public javax.swing.JComboBox getTypeOfFormulation2() {
        return typeOfFormulation2;
    }

    public javax.swing.JTextField getMPhTextBox() {
        return mPhTextBox;
    }

    public javax.swing.JTextField getMPhToTextBox() {
        return mPhToTextBox;
    }

    public javax.swing.JTextField getMFlameExtensionTextBox() {
        return mFlameExtensionTextBox;
    }

    public javax.swing.JTextField getMFlashPointTextBox() {
        return mFlashPointTextBox;
    }

    public javax.swing.JComboBox getMFlashpointTempUnitComboBox() {
        return mFlashpointTempUnitComboBox;
    }

    public javax.swing.JTextField getMViscosityTextField() {
        return mViscosityTextField;
    }

    public javax.swing.JLabel getMSourceProductNameLabel() {
        return mSourceProductNameLabel;
    }

    public javax.swing.JTextField getMSourceProductNameTextField() {
        return mSourceProductNameTextField;
    }

    public javax.swing.JLabel getMsourceEPARegistrationNoLabel() {
        return msourceEPARegistrationNoLabel;
    }

    public javax.swing.JTextField getMSourceEPARegistrationNoTextField() {
        return mSourceEPARegistrationNoTextField;
    }

    public javax.swing.JTable getComponentsTable() {
        return componentsTable;
    }

    public javax.swing.JComboBox getPurposeComboBox() {
        return purposeComboBox;
    }

    public javax.swing.JTextField getPurposeOtherTextBox() {
        return purposeOtherTextBox;
    }

    public javax.swing.JComboBox getAiTypeComboBox() {
        return aiTypeComboBox;
    }

    public javax.swing.JTextField getComnlyAccptdChemNameTextField() {
        return comnlyAccptdChemNameTextField;
    }

    /**
     * Typed as JFormattedTextField rather than JTextField, unlike the other text field getters.
     */
    public javax.swing.JFormattedTextField getCasNumberTextField() {
        return casNumberTextField;
    }

    public javax.swing.JTextField getAmountTextField() {
        return amountTextField;
    }

    public javax.swing.JComboBox getUnitOfMeasureComboBox() {
        return unitOfMeasureComboBox;
    }

    public javax.swing.JTextField getOtherUnitOfMeasureTextField() {
        return otherUnitOfMeasureTextField;
    }

    public javax.swing.JLabel getTotalWeightUnitLabel() {
        return totalWeightUnitLabel;
    }

    public javax.swing.JTextField getPurityTextBox() {
        return purityTextBox;
    }

    public javax.swing.JTextField getPercentByWeightTextField() {
        return percentByWeightTextField;
    }

    public javax.swing.JTextField getPercentByWeightLowerLmtTextField() {
        return percentByWeightLowerLmtTextField;
    }

    public javax.swing.JTextField getPercentByWeightUpperLmtTextField() {
        return percentByWeightUpperLmtTextField;
    }

    public javax.swing.JTextField getNominalConcentrationTextField() {
        return nominalConcentrationTextField;
    }

    public javax.swing.JTextField getLowerLimitTextField() {
        return lowerLimitTextField;
    }

    public javax.swing.JTextField getUpperLimitTextField() {
        return upperLimitTextField;
    }

    public javax.swing.JCheckBox getAgencyCertifiedLimitsCheckBox() {
        return agencyCertifiedLimitsCheckBox;
    }

    public javax.swing.JTextArea getJustificatinTextArea() {
        return justificatinTextArea;
    }

    public javax.swing.JTextField getComponentsTotalWeightTextBox() {
        return componentsTotalWeightTextBox;
    }

    public javax.swing.JTextField getComponentsTotalAmountTextBox() {
        return componentsTotalAmountTextBox;
    }

    public javax.swing.JLabel getStep3InfoLabel() {
        return step3InfoLabel;
    }

    public javax.swing.JTable getSuppliersTable() {
        return suppliersTable;
    }

    public javax.swing.JCheckBox getSupplierSameAsProducerCheckBox() {
        return supplierSameAsProducerCheckBox;
    }

    public javax.swing.JTextField getSupplierNameTextField() {
        return supplierNameTextField;
    }

    public javax.swing.JTextField getTradeNameTextField() {
        return tradeNameTextField;
    }

    public javax.swing.JTextField getEpaRegNoTextField() {
        return epaRegNoTextField;
    }

    public javax.swing.JTextField getSupplierAddressTextField() {
        return supplierAddressTextField;
    }

    public javax.swing.JTextField getSupplierCityTextField() {
        return supplierCityTextField;
    }

    public javax.swing.JComboBox getSupplierStateComboBox() {
        return supplierStateComboBox;
    }

    public javax.swing.JTextField getSupplierZipTextField() {
        return supplierZipTextField;
    }

    public javax.swing.JComboBox getSupplierCountryComboBox() {
        return supplierCountryComboBox;
    }

    public javax.swing.JTextField getSupplierProvinceTextField() {
        return supplierProvinceTextField;
    }

    public javax.swing.JTextField getSupplierContactInfoTextField() {
        return supplierContactInfoTextField;
    }

    public javax.swing.JCheckBox getMicrobialCheckBox() {
        return microbialCheckBox;
    }

    public javax.swing.JComboBox getMicrobialCategoryComboBox() {
        return microbialCategoryComboBox;
    }

    /**
     * Returns the label subclass whose setText adds the <html> prefix.
     */
    public javax.swing.JLabel getMicrobialBioLabel() {
        return microbialBioLabel;
    }

    public javax.swing.JTextField getMicrobialBioRelMeasureTextField() {
        return microbialBioRelMeasureTextField;
    }

    public javax.swing.JTextField getMicrobialGenusTextField() {
        return microbialGenusTextField;
    }

    public javax.swing.JComboBox getMicrobialTargetValueComboBox() {
        return microbialTargetValueComboBox;
    }

    /**
     * Hidden at start; nothing in this class shows it again.
     */
    public javax.swing.JPanel getPipPanel() {
        return pipPanel;
    }

    public javax.swing.JPanel getPipPanel2() {
        return pipPanel2;
    }

    public javax.swing.JComboBox getRequestTypeComboBox() {
        return requestTypeComboBox;
    }

    public javax.swing.JComboBox getRequestSubTypeComboBox() {
        return requestSubTypeComboBox;
    }

    public javax.swing.JTable getTissueTypeTable() {
        return tissueTypeTable;
    }

    public javax.swing.JComboBox getTissueTypeComboBox() {
        return tissueTypeComboBox;
    }

    public javax.swing.JTextField getProteinExpressionTextField() {
        return proteinExpressionTextField;
    }

    public javax.swing.JTextField getTissueTypeRangeMinTextField() {
        return tissueTypeRangeMinTextField;
    }

    public javax.swing.JTextField getTissueTypeRangeMaxTextField() {
        return tissueTypeRangeMaxTextField;
    }

    public javax.swing.JTextField getApprovingOfficialFirstNameTextField() {
        return approvingOfficialFirstNameTextField;
    }

    public javax.swing.JTextField getApprovingOfficialLastNameTextField() {
        return approvingOfficialLastNameTextField;
    }

    public javax.swing.JTextField getApprovingOfficialTitleTextField() {
        return approvingOfficialTitleTextField;
    }

    public javax.swing.JTextField getApprovingOfficialPhoneNoTextField() {
        return approvingOfficialPhoneNoTextField;
    }

    public javax.swing.JTextField getApprovingOfficialEmailTextField() {
        return approvingOfficialEmailTextField;
    }

    public javax.swing.JCheckBox getElectronicallyCertifiedCheckBox() {
        return electronicallyCertifiedCheckBox;
    }

    public javax.swing.JComboBox getCalendarDayComboBox() {
        return calendarDayComboBox;
    }

    public javax.swing.JComboBox getCalendarMonthComboBox() {
        return calendarMonthComboBox;
    }

    public javax.swing.JComboBox getCalendarYearComboBox() {
        return calendarYearComboBox;
    }

    // Variables declaration
    private javax.swing.JTabbedPane tabbedPaneMain;
    /**
     * The four tab panels; next() uses them to find a tab's index.
     */
    private javax.swing.JPanel basicInfoPanel;
    private javax.swing.JPanel productInfoPanel;
    private javax.swing.JPanel componentsPanel;
    private javax.swing.JPanel approvingOfficialMainPanel;
    private javax.swing.JComboBox typeOfFormulationComboBox;
    private javax.swing.JTextField pagesFromTextField;
    private javax.swing.JTextField pagesToTextField;
    private javax.swing.JTextField epaEstNoTextField;
    private javax.swing.JCheckBox repackageCheckBox;
    private javax.swing.JTextField applicantCompanyTextField;
    private javax.swing.JTextField applicantAddressTextField;
    private javax.swing.JTextField applicantAddress2Field;
    private javax.swing.JTextField applicantCityTextField;
    private javax.swing.JComboBox applicantStateComboBox;
    private javax.swing.JTextField applicantZipTextField;
    private javax.swing.JComboBox applicantCountryComboBox;
    private javax.swing.JTextField applicantProvinceTextField;
    private javax.swing.JTextField applicantCompanyNoTextField;
    private javax.swing.JCheckBox producerSameAsApplicantCheckBox;
    private javax.swing.JTextField producerCompanyNameTextField;
    private javax.swing.JTextField producerAddressTextField;
    private javax.swing.JTextField producerAddress2TextField;
    private javax.swing.JTextField producerCityTextField;
    private javax.swing.JComboBox producerStateComboBox;
    private javax.swing.JTextField producerZipTextField;
    private javax.swing.JComboBox producerCountryComboBox;
    private javax.swing.JTextField producerProvinceTextField;
    private javax.swing.JTextField mProductNameTextField;
    private javax.swing.JComboBox mProductDescriptionCodeComboBox;
    private javax.swing.JTextField mRegNoFileSymbTextField;
    private javax.swing.JTextField mEPAProdMgrTmNoTextField;
    private javax.swing.JComboBox mCountryWhereFormulatedComboBox;
    private javax.swing.JTextField mPoundsBDensityTextField;
    private javax.swing.JComboBox unitComboBox;
    private javax.swing.JTextField otherUnitOfMeasure2;
    private javax.swing.JCheckBox pipCheckbox;
    private javax.swing.JRadioButton foodUseRadioButton;
    private javax.swing.JRadioButton nonFoodUseRadioButton;
    private javax.swing.JComboBox typeOfFormulation2;
    private javax.swing.JTextField mPhTextBox;
    private javax.swing.JTextField mPhToTextBox;
    private javax.swing.JTextField mFlameExtensionTextBox;
    private javax.swing.JTextField mFlashPointTextBox;
    private javax.swing.JComboBox mFlashpointTempUnitComboBox;
    private javax.swing.JTextField mViscosityTextField;
    private javax.swing.JLabel mSourceProductNameLabel;
    private javax.swing.JTextField mSourceProductNameTextField;
    private javax.swing.JLabel msourceEPARegistrationNoLabel;
    private javax.swing.JTextField mSourceEPARegistrationNoTextField;
    /**
     * Row indexes of this table are used as indexes into fComponents.
     */
    private javax.swing.JTable componentsTable;
    private javax.swing.JComboBox purposeComboBox;
    private javax.swing.JTextField purposeOtherTextBox;
    private javax.swing.JComboBox aiTypeComboBox;
    private javax.swing.JTextField comnlyAccptdChemNameTextField;
    /**
     * Needs the JFormattedTextField type for setFocusLostBehavior in addListeners.
     */
    private javax.swing.JFormattedTextField casNumberTextField;
    private javax.swing.JTextField amountTextField;
    private javax.swing.JComboBox unitOfMeasureComboBox;
    private javax.swing.JTextField otherUnitOfMeasureTextField;
    private javax.swing.JLabel totalWeightUnitLabel;
    private javax.swing.JTextField purityTextBox;
    private javax.swing.JTextField percentByWeightTextField;
    private javax.swing.JTextField percentByWeightLowerLmtTextField;
    private javax.swing.JTextField percentByWeightUpperLmtTextField;
    private javax.swing.JTextField nominalConcentrationTextField;
    private javax.swing.JTextField lowerLimitTextField;
    private javax.swing.JTextField upperLimitTextField;
    private javax.swing.JCheckBox agencyCertifiedLimitsCheckBox;
    private javax.swing.JTextArea justificatinTextArea;
    private javax.swing.JTextField componentsTotalWeightTextBox;
    private javax.swing.JTextField componentsTotalAmountTextBox;
    private javax.swing.JLabel step3InfoLabel;
    /**
     * Rows come from the selected component's suppliers list.
     */
    private javax.swing.JTable suppliersTable;
    private javax.swing.JCheckBox supplierSameAsProducerCheckBox;
    private javax.swing.JTextField supplierNameTextField;
    private javax.swing.JTextField tradeNameTextField;
    private javax.swing.JTextField epaRegNoTextField;
    private javax.swing.JTextField supplierAddressTextField;
    private javax.swing.JTextField supplierCityTextField;
    private javax.swing.JComboBox supplierStateComboBox;
    private javax.swing.JTextField supplierZipTextField;
    private javax.swing.JComboBox supplierCountryComboBox;
    private javax.swing.JTextField supplierProvinceTextField;
    private javax.swing.JTextField supplierContactInfoTextField;
    private javax.swing.JCheckBox microbialCheckBox;
    private javax.swing.JComboBox microbialCategoryComboBox;
    private javax.swing.JLabel microbialBioLabel;
    private javax.swing.JTextField microbialBioRelMeasureTextField;
    private javax.swing.JTextField microbialGenusTextField;
    private javax.swing.JComboBox microbialTargetValueComboBox;
    private javax.swing.JPanel pipPanel;
    private javax.swing.JPanel pipPanel2;
    private javax.swing.JComboBox requestTypeComboBox;
    private javax.swing.JComboBox requestSubTypeComboBox;
    /**
     * Rows come from the selected component's tissue types list; deleteTissueType uses its row
     * index directly.
     */
    private javax.swing.JTable tissueTypeTable;
    private javax.swing.JComboBox tissueTypeComboBox;
    private javax.swing.JTextField proteinExpressionTextField;
    private javax.swing.JTextField tissueTypeRangeMinTextField;
    private javax.swing.JTextField tissueTypeRangeMaxTextField;
    private javax.swing.JTextField approvingOfficialFirstNameTextField;
    private javax.swing.JTextField approvingOfficialLastNameTextField;
    private javax.swing.JTextField approvingOfficialTitleTextField;
    private javax.swing.JTextField approvingOfficialPhoneNoTextField;
    private javax.swing.JTextField approvingOfficialEmailTextField;
    private javax.swing.JCheckBox electronicallyCertifiedCheckBox;
    private javax.swing.JComboBox calendarDayComboBox;
    private javax.swing.JComboBox calendarMonthComboBox;
    private javax.swing.JComboBox calendarYearComboBox;
    // End of variables declaration
}
