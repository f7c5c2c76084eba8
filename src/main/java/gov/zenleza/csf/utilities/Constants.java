package gov.zenleza.csf.utilities;

/**
 * Interface to hold list of constants for various messages that need to be
 * displayed to the user. There is also a list of properties that are used in
 * the application.
 */
public interface Constants {

    /** Key to the title label under 'Basic Info' tab */
    public static final String BASIC_INFO_TITLE = "label.text.tab1.title";

    /** Key to PRA notice label */
    public static final String BASIC_INFO_DEFAULT = "label.text.tab1.paperworkReductionNotice";

    /** Key to registrant name and address panel title label */
    public static final String BASIC_INFO_APPLICANT_REGISTRANT_PANEL = "label.text.tab1.nameAddressApplicant";

    /** Key to producer name and address panel title label */
    public static final String BASIC_INFO_PRODUCER_PANEL = "label.text.tab1.nameAddressProducer";

    /**
     * Key to number of pages label, under the tab1 prefix.
     */
    public static final String BASIC_INFO_NUMBER_OF_PAGES = "label.text.tab1.numberOfPages";

    /** Key to supplier name and address panel title label */
    public static final String BASIC_INFO_SUPPLIER_PANEL = "label.text.tab3.nameAddressSupplier";
    /**
     * Key to microbial information panel title label. It uses the tab3 prefix although the
     * constant is named as Basic Info.
     */
    public static final String BASIC_INFO_MICROBIAL_PANEL = "label.text.tab3.microbialInfo";
    /**
     * Separate key from BASIC_INFO_MICROBIAL_PANEL, so each text is its own entry in the
     * properties file.
     */
    public static final String BASIC_INFO_MICROBIAL_PANEL2 = "label.text.tab3.microbialInfo2";

    /** Key to PIP information panel title label */
    public static final String BASIC_INFO_PIP_PANEL = "label.text.tab3.pipInfo";

    /**
     * Key to company number label.
     */
    public static final String BASIC_INFO_COMPANY_NUMBER = "label.text.tab1.companyNumber";

    /**
     * Key to establishment number label.
     */
    public static final String BASIC_INFO_ESTABLISHMENT_NUMBER = "label.text.tab1.establishmentNumber";

    /** Key to Product Information 'Repackaged' tab label */
    public static final String PRODUCT_INFO_TAB_PROD_REPACKAGED = "label.text.tab1.productRepackaged";

    /** Key to Product Information 'Formulation' tab label */
    public static final String PRODUCT_INFO_TAB_PROD_FORMULATION = "label.text.tab1.productForumlation";

    /** Key to Product Information 'Title' tab label */
    public static final String PRODUCT_INFO_TAB_TITLE = "label.text.tab2.title";

    /** Key to Product Information 'PIP' check box label */
    public static final String PRODUCT_INFO_TAB_PIP = "label.text.tab2.PIP";

    /** Key to Product Information Product Use Area label */
    public static final String PRODUCT_INFO_TAB_PROD_USE = "label.text.tab2.productUse";

    /** Key to Product Information Product Name label */
    public static final String PRODUCT_INFO_TAB_PROD_NAME = "label.text.tab2.productName";

    /** Key to Product Information Product Type label */
    public static final String PRODUCT_INFO_TAB_PROD_TYPE = "label.text.tab2.productType";

    /** Key to Product Information Type Of Formulation label */
    public static final String PRODUCT_INFO_TAB_TYPE_FORMULATION = "label.text.tab2.typeOfFormulation";

    /** Key to Product Information Registration or FLIC Symbol label */
    public static final String PRODUCT_INFO_TAB_REG_NUMBER_FLIC_SYMBOL = "label.text.tab2.regNumberFlicSymbol";

    /** Key to Product Information EPA Product or Manufacturing Number label */
    public static final String PRODUCT_INFO_TAB_EPA_PROD_MAN_NUM = "label.text.tab2.epaProdManNumber";

    /** Key to Product Information Country where Product is Manufactured label */
    public static final String PRODUCT_INFO_TAB_COUNTRY_FORMULATED = "label.text.tab2.countryWhereFormulated";

    /** Key to Product Information Weight Per Gallon label */
    public static final String PRODUCT_INFO_TAB_WEIGHT_PER_GALLON = "label.text.tab2.weightPerGallonBulkDens";

    /** Key to Product Information Product pH label */
    public static final String PRODUCT_INFO_TAB_PH = "label.text.tab2.productpH";

    /** Key to Product Information Flashpoint label */
    public static final String PRODUCT_INFO_TAB_FLASHPOINT = "label.text.tab2.flashPoint";

    /** Key to Product Information Flame Extenstion label */
    public static final String PRODUCT_INFO_TAB_FLAMEEXT = "label.text.tab2.flameExtension";

    /** Key to Product Information Viscosity label */
    public static final String PRODUCT_INFO_TAB_VISCOSITY = "label.text.tab2.viscosity";

    /** Key to Composition/Components tab Salts Of Acid combo box label */
    public static final String COMPONENTS_TAB_SALTS_OF_ACIDS = "label.text.tab3.saltsOfAcids";

    /** Key to Composition/Components tab text box label */
    public static final String COMPONENTS_TAB_AMOUNT = "label.text.tab3.amount";

    /** Key to Composition/Components 'Title' tab label */
    public static final String COMPONENTS_TAB_TITLE = "label.text.tab3.title";

    /** Key to Composition/Components AI Types combo box label */
    public static final String COMPONENTS_TAB_AI_TYPE = "label.text.tab3.aiType";

    /** Key to Composition/Components Chemical Name text box label */
    public static final String COMPONENTS_TAB_CHEMICALNAME = "label.text.tab3.chemicalName";

    /** Key to Composition/Components CAS Number text box label */
    public static final String COMPONENTS_TAB_CAS_NUMBER = "label.text.tab3.casNumber";

    /** Key to Composition/Components Purity % text box label */
    public static final String COMPONENTS_TAB_PURITY = "label.text.tab3.purity";

    /** Key to Composition/Components Microbial check box label */
    public static final String COMPONENTS_TAB_MICROBIAL = "label.text.tab3.microbial";

    /** Key to Composition/Components Percent by Weight text box label */
    public static final String COMPONENTS_TAB_PERCENT_BY_WEIGHT = "label.text.tab3.percentByWeight";

    /** Key to Composition/Components Nominal Concentration text box label */
    public static final String COMPONENTS_TAB_NOM_CONCENTRATION = "label.text.tab3.nominalConcentration";

    /** Key to Composition/Components Justification text box label */
    public static final String COMPONENTS_TAB_JUSTIFICATION = "label.text.tab3.justification";

    /** Key to Composition/Components Upper tol text box label */
    public static final String COMPONENTS_TAB_UPPER_LIMIT = "label.text.tab3.upperLimit";

    /** Key to Composition/Components Lower tol text box label */
    public static final String COMPONENTS_TAB_LOWER_LIMIT = "label.text.tab3.lowerLimit";

    /** Key to Composition/Components 'in Formulation' text box label */
    public static final String COMPONENTS_TAB_COMPONENTS_IN_FORMULATION = "label.text.tab3.componentsInForm";

    /** Key to Composition/Components New Component button label */
    public static final String COMPONENTS_TAB_NEW_COMPONENT = "label.text.tab3.newComponent";

    /**
     * Key to Composition/Components Purpose in Formulation combo box label
     */
    public static final String COMPONENTS_TAB_PURPOSE_IN_FORMULATION = "label.text.tab3.purposeInFormulation";

    /** Key to Composition/Components Total Weight text box label */
    public static final String COMPONENTS_TAB_TOTAL_WEIGHT = "label.text.tab3.totalWeight";

    /** Key to Supplier Trade Name label */
    public static final String SUPPLIER_TAB_TRADE_NAME = "label.text.tab3.tradeName";

    /** Key to Supplier Add Supplier to Table button label */
    public static final String SUPPLIER_TAB_ADD_SUPPLIER = "label.text.tab3.addSupplier";

    /**
     * Key to Supplier EPA registration number label.
     */
    public static final String SUPPLIER_TAB_EPA_REG_NUMBER = "label.text.tab3.epaRegNumber";

    /**
     * Key to Supplier add button label. This is a different key from SUPPLIER_TAB_ADD_SUPPLIER.
     */
    public static final String SUPPLIER_TAB_ADD_BUTTON = "label.text.tab3.addSupplierButton";

    /**
     * Key to Approving Official tab title label, under the tab4 prefix.
     */
    public static final String APPROVING_OFFICIAL_TAB_TITLE = "label.text.tab4.title";

    /**
     * Second title key for the Approving Official tab, its own entry apart from
     * APPROVING_OFFICIAL_TAB_TITLE.
     */
    public static final String APPROVING_OFFICIAL_TAB_TITLE2 = "label.text.tab4.title2";

    /**
     * Key to approving official name and address label.
     */
    public static final String APPROVING_OFFICIAL_TAB_NAME_AND_ADDRESS = "label.text.tab4.approvingOfficial";

    /**
     * Key to approving official phone label.
     */
    public static final String APPROVING_OFFICIAL_TAB_PHONE = "label.text.tab4.approvingPhone";

    /**
     * Key to electronic certification check box label.
     */
    public static final String APPROVING_OFFICIAL_TAB_CERTIFICATION = "label.text.tab4.electronicallyCertifiedCheckBox";

    /**
     * Key to range warning dialog text.
     */
    public static final String RANGE_MIN_MAX = "label.text.warning.dialog.rangeMinMax";

    /**
     * Second range warning key, a separate entry from RANGE_MIN_MAX.
     */
    public static final String RANGE_MIN_MAX2 = "label.text.warning.dialog.rangeMinMax2";

    /** Key to States property */
    public static final String STATES_PROPERTY = "list.states";

    /** Key to Countries property */
    public static final String COUNTRY_PROPERTY = "list.countries";

    /** Key to Type of Formulation property */
    public static final String TYPE_OF_FORMULATION = "list.typeOfFormulation";

    /**
     * Second Type of Formulation list key, separate from TYPE_OF_FORMULATION.
     */
    public static final String TYPE_OF_FORMULATION2 = "list.typeOfFormulation2";

    /** Key to Reaction Time Indicator list */
    public static final String REACTION_TIME_INDICATOR = "list.reactionTI";

    /** Key to Purpose of Formulation property */
    public static final String PURPOSE_OF_FORMULATION = "list.purposeOfFormulation";

    /** Key to Microbial Category list */
    public static final String MICROBIAL_CATEGORY = "list.microbialCategory";

    /** Key to Microbial Target Value list */
    public static final String MICROBIAL_TARGET_VALUE = "list.microbialTargetValue";

    /** Key to Product Description Code property */
    public static final String PRODUCT_DESC_CODE = "list.productDescCode";

    /** Key to Units property */
    public static final String UNITS = "list.units";

    /**
     * Second Units list key, separate from UNITS.
     */
    public static final String UNITS2 = "list.units2";

    /**
     * Key to weight units list.
     */
    public static final String WEIGHT_UNITS = "list.weightUnits";

    /**
     * Key to volume units list.
     */
    public static final String VOL_UNITS = "list.volumeUnits";

    /**
     * Key to temperature units list.
     */
    public static final String TEMP_UNITS = "list.temperatureUnits";

    /** Key to AI Types property */
    public static final String AI_TYPES = "list.aiTypes";

    /** Key to Tissue Type Active Ingredient property */
    public static final String TISSUE_TYPES_ACTIVE_INGREDIENT = "list.tissueType.activeIngredient";

    /** Key to Tissue Type Inert property */
    public static final String TISSUE_TYPES_INERT = "list.tissueType.Inert";

    /** Key to Request Type property */
    public static final String REQUEST_TYPE = "list.requestType";

    /**
     * Key to Request Sub Type list.
     */
    public static final String REQUEST_SUB_TYPE = "list.requestSubType";

    /** Key to Tissue Type property */
    public static final String TISSUE_TYPES = "blank";

    /** Key to Calendar Days */
    public static final String CALENDAR_DAY = "list.calendar.day";

    /** Key to Calendar Months */
    public static final String CALENDAR_MONTH = "list.calendar.month";

    /** Key to Calendar Years */
    public static final String CALENDAR_YEAR = "list.calendar.year";

    /** Key to TradeNameCompliance URL */
    public static final String TRADE_NAME_COMPLIENCE_INFO = "tradeName.complienceInfoURL";

    /** Constant to represent "Other" */
    public static final String PURPOSE_OTHER = "Other";

    /** Constant to represent "Active Ingredient" */
    public static final String PURPOSE_ACTIVE_INGREDIENT = "Active Ingredient";

    /**
     * Purpose values are literal text. Under equals, any other case, spacing or hyphen makes a
     * different String.
     */
    public static final String PURPOSE_IMPURITY = "Impurity";

    public static final String PURPOSE_INERT_PIP = "Inert - PIP";

    /**
     * AI type values, literal text like the purpose values.
     */
    public static final String AI_NON_INTEGRATED = "Non-Integrated";

    public static final String AI_INTEGRATED = "Integrated";

    public static final String PRODUCT_DESC_GRANULAR = "Granular";

    public static final String PRODUCT_DESC_DUST_OR_POWDER = "Dust or Powder";

    public static final String PRODUCT_DESC_DRY_FLOWABLE = "Dry Flowable";

    public static final String PRODUCT_DESC_EMULSIFIABLE_CONCRETE_ON_EMULSION = "Emulsifiable Concentrate on Emulsion";

    public static final String PRODUCT_DESC_IMPREGNATED_FABRIC = "Impregnated Fabric";

    public static final String PRODUCT_DESC_SOLUBLE_GRANULES = "Soluble Granules";

    public static final String PRODUCT_DESC_WATER_DISPERSIBLE_GRANULES = "Water Dispersible Granules";

    public static final String PRODUCT_DESC_WETTABLE_GRANULES = "Wettable Granules";

    public static final String PRODUCT_DESC_WETTABLE_POWDER = "Wettable Powder";

    public static final String PRODUCT_DESC_SLURRY = "Slurry";

    public static final String PRODUCT_DESC_PRESSURIZED_PRODUCT = "Pressurized Product";

    public static final String MICROBIAL_CATEGORY_BACTERIUM = "Bacterium";

    public static final String MICROBIAL_CATEGORY_FUNGUS = "Fungus";

    public static final String MICROBIAL_CATEGORY_VIRUS = "Virus";

    /**
     * Same text as PURPOSE_OTHER and UNIT_OF_MEASURE_OTHER. A String holding "Other" cannot tell
     * which of the three constants it came from.
     */
    public static final String MICROBIAL_CATEGORY_OTHER = "Other";

    /**
     * Request type values, literal text. "PIP" is upper case.
     */
    public static final String REQUEST_TYPE_CHEMICAL = "Chemical";

    public static final String REQUEST_TYPE_MICROBIAL = "Microbial";

    public static final String REQUEST_TYPE_PIP = "PIP";

    /**
     * Unit system names, literal text.
     */
    public static final String BRITISH_UNITS = "British";

    public static final String METRIC_UNITS = "Metric";

    public static final String UNIT_OF_MEASURE_OTHER = "Other";

    /**
     * Unit codes are plain ints: British 1 to 5, metric 6 and 8 to 12, and 13 for pounds per
     * gallon. No unit code here is 7. Each must stay distinct from the other unit codes. Being
     * compile-time constants, these values are copied into calling classes when those are
     * compiled, so a changed value needs those classes recompiled too.
     */
    public static final int BRITISH_UNIT_WT_LB = 1;

    public static final int BRITISH_UNIT_WT_OZ = 2;

    public static final int BRITISH_UNIT_FL_OZ = 3;

    public static final int BRITISH_UNIT_FL_GAL = 4;

    public static final int BRITISH_UNIT_FL_QRT = 5;

    public static final int METRIC_FL_CUB_CM = 6;

    public static final int METRIC_FL_CUB_DM = 8;

    public static final int METRIC_WT_KG = 9;

    public static final int METRIC_WT_G = 10;

    public static final int METRIC_DENSITY_G_PER_CUB_CM = 11;

    public static final int METRIC_DENSITY_KG_PER_CUB_DM = 12;

    public static final int BRITISH_DENSITY_LB_PER_GAL = 13;

    /**
     * Validator codes reuse 1 to 8, the same numbers as the unit codes. An int alone does not tell
     * which of the two sets it belongs to.
     */
    public static final int VALIDATOR_ZIP = 1;

    public static final int VALIDATOR_EST_NO = 2;

    public static final int VALIDATOR_CAS = 3;

    public static final int VALIDATOR_PH = 4;

    public static final int VALIDATOR_EMAIL = 5;

    public static final int VALIDATOR_PHONE = 6;

    public static final int VALIDATOR_COMPANY_NO = 7;

    public static final int VALIDATOR_CITY = 8;

    /**
     * Mask code 1 has the same value as VALIDATOR_ZIP and BRITISH_UNIT_WT_LB. Keep mask codes as
     * their own numbering.
     */
    public static final int MASK_EPA_REG_NO = 1;

    /**
     * Extension without the leading dot, so "pdf" rather than ".pdf".
     */
    public static final String FILE_EXTENSION_PDF = "pdf";

    public static final String FILE_EXTENSION_XML = "xml";
}
