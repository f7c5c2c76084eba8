/*
 * Holds one form's data (an applicant, producer and approving official as Person objects, a list
 * of components, and a flat set of text, Integer and boolean fields) and converts it to and from
 * XML through the JiBX runtime. Reading walks the child elements in one fixed order. It fills the
 * three Person objects first, then the component list through JiBX_MungeAdapter, then each scalar
 * field. Writing emits the same elements in the same order. Both directions bracket their work
 * with a push and a pop on the context's object stack. The public unmarshal and marshal entry
 * points reach this code through the handler at index 0, the index JiBX_getIndex reports.
 */
package gov.zenleza.csf.entities;

import java.util.ArrayList;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IUnmarshallable;

public class EPAFormDocument implements IUnmarshallable,IMarshallable {

    private Person applicant;
    private Person producer;
    private Person approvingOfficial;
    /**
     * Reading appends each child of the components element to this list, so a list already set
     * here keeps its old entries ahead of the newly read ones.
     */
    private ArrayList<Component> components;
    private String typeOfFormulation;
    private String typeOfFormulation2;
    /**
     * Read and written as its own element; nothing in this class copies producer from applicant
     * when it is true.
     */
    private boolean producerSameAsApplicant;
    private String epaEstNo;
    /**
     * Boxed so that absent text can leave it null on reading, but writing calls toString on it and
     * on pagesTo directly, so both must be non-null before marshalling.
     */
    private Integer pagesFrom;
    private Integer pagesTo;
    /**
     * Like the other boolean fields, it is false until a read or a setter changes it, and
     * marshalling writes it every time, as the text serializeBoolean gives.
     */
    private boolean isRepackage;
    private boolean isLiquid;
    private boolean isElectronicallyCertified;
    /**
     * The certification date is held as three separate strings, year, month and day, with no check
     * that together they form a valid date; a null part is written as an empty element.
     */
    private String certifiedYear;
    private String certifiedMonth;
    private String certifiedDay;
    private boolean isPip;
    private boolean isFoodUse;
    private String productName;
    /**
     * One of four optional fields, with sourceEPARegNo and the two totals: when its element is
     * absent on reading the field stays null, and when null it is left out of the output.
     */
    private String sourceProductName;
    private String sourceEPARegNo;
    private String productDescriptionCode;
    private String regNoFileSymbol;
    private String epaProdManTeamNo;
    private String countryWhereFormulated;
    private String reactionTimingIndicator;
    private String poundsGalBulkDensity;
    private String poundsGalBulkDensityUnit;
    /**
     * Read from and written to the XML element phFrom, not ph; phTo keeps its own name.
     */
    private String ph;
    private String phTo;
    private String flameExtension;
    private String flashPoint;
    private String flashPointUnit;
    private String viscosity;
    private String unit;
    private String otherUnit;
    private String aiType;
    /**
     * Stored under the XML element componentsTotalPercentByWeight, while the element named
     * componentsTotalWeight feeds componentsTotalAmount instead; both the reader and the writer
     * must keep these two pairings.
     */
    private String componentsTotalWeight;
    private String componentsTotalAmount;

    

    public String getOtherUnit() {
        return otherUnit;
    }

    public void setOtherUnit(String otherUnit) {
        this.otherUnit = otherUnit;
    }

    public String getCertifiedDay() {
        return certifiedDay;
    }

    public String getPhTo() {
        return phTo;
    }

    public void setPhTo(String phTo) {
        this.phTo = phTo;
    }

    public String getFlashPointUnit() {
        return flashPointUnit;
    }

    public void setFlashPointUnit(String flashPointUnit) {
        this.flashPointUnit = flashPointUnit;
    }

    public void setCertifiedDay(String certifiedDay) {
        this.certifiedDay = certifiedDay;
    }

    public String getCertifiedMonth() {
        return certifiedMonth;
    }

    public void setCertifiedMonth(String certifiedMonth) {
        this.certifiedMonth = certifiedMonth;
    }

    public String getCertifiedYear() {
        return certifiedYear;
    }

    public void setCertifiedYear(String certifiedYear) {
        this.certifiedYear = certifiedYear;
    }

    public String getAiType() {
        return aiType;
    }

    public void setAiType(String aiType) {
        this.aiType = aiType;
    }

    public String getTypeOfFormulation2() {
        return typeOfFormulation2;
    }

    public void setTypeOfFormulation2(String typeOfFormulation2) {
        this.typeOfFormulation2 = typeOfFormulation2;
    }

    public String getComponentsTotalAmount() {
        return componentsTotalAmount;
    }

    public void setComponentsTotalAmount(String componentsTotalAmount) {
        this.componentsTotalAmount = componentsTotalAmount;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
    
    public String getSourceEPARegNo() {
        return sourceEPARegNo;
    }

    public void setSourceEPARegNo(String sourceEPARegNo) {
        this.sourceEPARegNo = sourceEPARegNo;
    }

    public String getSourceProductName() {
        return sourceProductName;
    }

    public void setSourceProductName(String sourceProductName) {
        this.sourceProductName = sourceProductName;
    }

    public boolean isIsFoodUse() {
        return isFoodUse;
    }

    public void setIsFoodUse(boolean isFoodUse) {
        this.isFoodUse = isFoodUse;
    }

    public boolean isIsPip() {
        return isPip;
    }

    public void setIsPip(boolean isPip) {
        this.isPip = isPip;
    }

    public String getEpaProdManTeamNo() {
        return epaProdManTeamNo;
    }

    public void setEpaProdManTeamNo(String epaProdManTeamNo) {
        this.epaProdManTeamNo = epaProdManTeamNo;
    }
    
    

    /**
     * Returns the stored list itself, so changes made through it show up in the next marshal.
     */
    public ArrayList<Component> getComponents() {
        return components;
    }

    /**
     * The list given here is the one a later unmarshal appends to, and marshal expects every entry
     * in it to implement IMarshallable.
     */
    public void setComponents(ArrayList<Component> components) {
        this.components = components;
    }
    
    

    public String getEpaEstNo() {
        return epaEstNo;
    }

    public void setEpaEstNo(String epaEstNo) {
        this.epaEstNo = epaEstNo;
    }

    public boolean isProducerSameAsApplicant() {
        return producerSameAsApplicant;
    }

    public void setProducerSameAsApplicant(boolean producerSameAsApplicant) {
        this.producerSameAsApplicant = producerSameAsApplicant;
    }

    public String getComponentsTotalWeight() {
        return componentsTotalWeight;
    }

    public void setComponentsTotalWeight(String componentsTotalWeight) {
        this.componentsTotalWeight = componentsTotalWeight;
    }
    
    

    public String getPh() {
        return ph;
    }

    public void setPh(String ph) {
        this.ph = ph;
    }

    public String getPoundsGalBulkDensity() {
        return poundsGalBulkDensity;
    }

    public void setPoundsGalBulkDensity(String poundsGalBulkDensity) {
        this.poundsGalBulkDensity = poundsGalBulkDensity;
    }

    public String getCountryWhereFormulated() {
        return countryWhereFormulated;
    }

    public void setCountryWhereFormulated(String countryWhereFormulated) {
        this.countryWhereFormulated = countryWhereFormulated;
    }

    public String getFlameExtension() {
        return flameExtension;
    }

    public void setFlameExtension(String flameExtension) {
        this.flameExtension = flameExtension;
    }

    public String getFlashPoint() {
        return flashPoint;
    }

    public void setFlashPoint(String flashPoint) {
        this.flashPoint = flashPoint;
    }

    public boolean isIsElectronicallyCertified() {
        return isElectronicallyCertified;
    }

    public void setIsElectronicallyCertified(boolean isElectronicallyCertified) {
        this.isElectronicallyCertified = isElectronicallyCertified;
    }

    public boolean isIsLiquid() {
        return isLiquid;
    }

    public void setIsLiquid(boolean isLiquid) {
        this.isLiquid = isLiquid;
    }

    public boolean isIsRepackage() {
        return isRepackage;
    }

    public void setIsRepackage(boolean isRepackage) {
        this.isRepackage = isRepackage;
    }

    public Integer getPagesFrom() {
        return pagesFrom;
    }

    public void setPagesFrom(Integer pagesFrom) {
        this.pagesFrom = pagesFrom;
    }

    public Integer getPagesTo() {
        return pagesTo;
    }

    public void setPagesTo(Integer pagesTo) {
        this.pagesTo = pagesTo;
    }

    public String getPoundsGalBulkDensityUnit() {
        return poundsGalBulkDensityUnit;
    }

    public void setPoundsGalBulkDensityUnit(String poundsGalBulkDensityUnit) {
        this.poundsGalBulkDensityUnit = poundsGalBulkDensityUnit;
    }

    public String getProductDescriptionCode() {
        return productDescriptionCode;
    }

    public void setProductDescriptionCode(String productDescriptionCode) {
        this.productDescriptionCode = productDescriptionCode;
    }

    public String getReactionTimingIndicator() {
        return reactionTimingIndicator;
    }

    public void setReactionTimingIndicator(String reactionTimingIndicator) {
        this.reactionTimingIndicator = reactionTimingIndicator;
    }

    public String getRegNoFileSymbol() {
        return regNoFileSymbol;
    }

    public void setRegNoFileSymbol(String regNoFileSymbol) {
        this.regNoFileSymbol = regNoFileSymbol;
    }

    public String getTypeOfFormulation() {
        return typeOfFormulation;
    }

    public void setTypeOfFormulation(String typeOfFormulation) {
        this.typeOfFormulation = typeOfFormulation;
    }

    public String getViscosity() {
        return viscosity;
    }

    public void setViscosity(String viscosity) {
        this.viscosity = viscosity;
    }

    

    /**
     * Leaves every reference field null and every boolean false; JiBX_eCSF_binding_newinstance_1_0
     * uses it to make the object that unmarshalling then fills.
     */
    public EPAFormDocument() {
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public Person getApplicant() {
        return applicant;
    }

    public void setApplicant(Person applicant) {
        this.applicant = applicant;
    }

    public Person getApprovingOfficial() {
        return approvingOfficial;
    }

    public void setApprovingOfficial(Person approvingOfficial) {
        this.approvingOfficial = approvingOfficial;
    }

    public Person getProducer() {
        return producer;
    }

    public void setProducer(Person producer) {
        this.producer = producer;
    }

    
    

    /**
     * Pipe-delimited list naming the binding factory class the JiBX runtime uses for this class.
     */
    public static final java.lang.String JiBX_bindingList =
        "|" +
        "gov.zenleza.csf.entities.JiBX_eCSF_bindingFactory|"
    ;

    /**
     * Index 0 is the same index that unmarshal and marshal pass to the context to find this
     * class's handler.
     */
    public int JiBX_getIndex() {
        return 0;
    }

    /**
     * Factory called when there is no existing object to fill; the context argument is not used.
     */
    public static gov.zenleza.csf.entities.EPAFormDocument JiBX_eCSF_binding_newinstance_1_0(org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        return new EPAFormDocument();
    }

    /**
     * Fills this object from the XML at the context's current position and returns this. The
     * elements must appear in exactly the order read here, since each parse call expects a given
     * element name next.
     */
    public final gov.zenleza.csf.entities.EPAFormDocument JiBX_eCSF_binding_unmarshal_1_0(org.jibx.runtime.impl.UnmarshallingContext ctx)
     throws org.jibx.runtime.JiBXException {
        // Pushed so nested reads see this object as the current parent; the matching pop comes
        // just before the return.
        ctx.pushTrackedObject(this);
        ctx.parsePastStartTag(null, "applicant");
        // An applicant already set is handed to Person's reader and reused; only a null one is
        // replaced by a fresh Person. Either way, the reader's result becomes the field.
        gov.zenleza.csf.entities.Person obj_cls0;
        obj_cls0 = applicant;
        if (obj_cls0 == null) {
            obj_cls0 = gov.zenleza.csf.entities.Person.JiBX_eCSF_binding_newinstance_1_0(ctx);
        }
        applicant = obj_cls0.JiBX_eCSF_binding_unmarshal_1_0(ctx);
        ctx.parsePastCurrentEndTag(null, "applicant");
        ctx.parsePastStartTag(null, "producer");
        gov.zenleza.csf.entities.Person obj_cls1;
        obj_cls1 = producer;
        if (obj_cls1 == null) {
            obj_cls1 = gov.zenleza.csf.entities.Person.JiBX_eCSF_binding_newinstance_1_0(ctx);
        }
        // Each role calls its own Person reader method, _1_0, _1_1 or _1_2, so the three blocks
        // are not interchangeable.
        producer = obj_cls1.JiBX_eCSF_binding_unmarshal_1_1(ctx);
        ctx.parsePastCurrentEndTag(null, "producer");
        ctx.parsePastStartTag(null, "approvingOfficial");
        gov.zenleza.csf.entities.Person obj_cls2;
        obj_cls2 = approvingOfficial;
        if (obj_cls2 == null) {
            obj_cls2 = gov.zenleza.csf.entities.Person.JiBX_eCSF_binding_newinstance_1_0(ctx);
        }
        approvingOfficial = obj_cls2.JiBX_eCSF_binding_unmarshal_1_2(ctx);
        ctx.parsePastCurrentEndTag(null, "approvingOfficial");
        // JiBX_MungeAdapter creates a new list only when components is null; otherwise the
        // existing list receives the new entries.
        ctx.parsePastStartTag(null, "components");
        java.util.ArrayList obj_cls3;
        obj_cls3 = components;
        if (obj_cls3 == null) {
            obj_cls3 = gov.zenleza.csf.entities.JiBX_MungeAdapter.JiBX_eCSF_binding_newinstance_1_0(ctx);
        }
        components = gov.zenleza.csf.entities.JiBX_MungeAdapter.JiBX_eCSF_binding_unmarshal_1_0(obj_cls3, ctx);
        ctx.parsePastCurrentEndTag(null, "components");
        java.lang.String str_typeOfFormulation;
        java.lang.String str_typeOfFormulation2;
        boolean bool_producerSameAsApplicant;
        java.lang.String str_epaEstNo;
        java.lang.String str_pagesFrom;
        java.lang.String str_pagesTo;
        boolean bool_repackage;
        boolean bool_liquid;
        boolean bool_electronicallyCertified;
        java.lang.String str_certifiedYear;
        java.lang.String str_certifiedMonth;
        java.lang.String str_certifiedDay;
        boolean bool_pip;
        boolean bool_foodUse;
        java.lang.String str_productName;
        java.lang.String str_sourceProductName;
        java.lang.String str_sourceEPARegNo;
        java.lang.String str_productDescriptionCode;
        java.lang.String str_regNoFileSymbol;
        java.lang.String str_epaProdManTeamNo;
        java.lang.String str_countryWhereFormulated;
        java.lang.String str_poundsGalBulkDensity;
        java.lang.String str_phFrom;
        java.lang.String str__phTo;
        java.lang.String str_flamExt;
        java.lang.String str_flashPoint;
        java.lang.String str_flashPointUnit;
        java.lang.String str_viscosity;
        java.lang.String str_unit;
        java.lang.String str_otherUnit;
        java.lang.String str_aiType;
        java.lang.String str_componentsTotalWeight;
        java.lang.String str_componentsTotalAmount;
        // From here each scalar comes from a child element of the same name, except ph,
        // componentsTotalWeight and componentsTotalAmount, whose element names differ.
        str_typeOfFormulation = ctx.parseElementText(null, "typeOfFormulation");
        if (str_typeOfFormulation == null) {
            str_typeOfFormulation = null;
        }
        typeOfFormulation = str_typeOfFormulation;
        str_typeOfFormulation2 = ctx.parseElementText(null, "typeOfFormulation2");
        if (str_typeOfFormulation2 == null) {
            str_typeOfFormulation2 = null;
        }
        typeOfFormulation2 = str_typeOfFormulation2;
        // The two-argument parse calls need the named element to be present. Only the four
        // three-argument calls further down accept its absence.
        bool_producerSameAsApplicant = ctx.parseElementBoolean(null, "producerSameAsApplicant");
        producerSameAsApplicant = bool_producerSameAsApplicant;
        str_epaEstNo = ctx.parseElementText(null, "epaEstNo");
        if (str_epaEstNo == null) {
            str_epaEstNo = null;
        }
        epaEstNo = str_epaEstNo;
        str_pagesFrom = ctx.parseElementText(null, "pagesFrom");
        // Text "12" becomes Integer 12. Text that is not a whole number makes the Integer
        // constructor throw NumberFormatException, which ends the read.
        pagesFrom = str_pagesFrom == null? null : new java.lang.Integer(str_pagesFrom);
        str_pagesTo = ctx.parseElementText(null, "pagesTo");
        pagesTo = str_pagesTo == null? null : new java.lang.Integer(str_pagesTo);
        bool_repackage = ctx.parseElementBoolean(null, "isRepackage");
        isRepackage = bool_repackage;
        bool_liquid = ctx.parseElementBoolean(null, "isLiquid");
        isLiquid = bool_liquid;
        bool_electronicallyCertified = ctx.parseElementBoolean(null, "isElectronicallyCertified");
        isElectronicallyCertified = bool_electronicallyCertified;
        str_certifiedYear = ctx.parseElementText(null, "certifiedYear");
        if (str_certifiedYear == null) {
            str_certifiedYear = null;
        }
        certifiedYear = str_certifiedYear;
        str_certifiedMonth = ctx.parseElementText(null, "certifiedMonth");
        if (str_certifiedMonth == null) {
            str_certifiedMonth = null;
        }
        certifiedMonth = str_certifiedMonth;
        str_certifiedDay = ctx.parseElementText(null, "certifiedDay");
        if (str_certifiedDay == null) {
            str_certifiedDay = null;
        }
        certifiedDay = str_certifiedDay;
        bool_pip = ctx.parseElementBoolean(null, "isPip");
        isPip = bool_pip;
        bool_foodUse = ctx.parseElementBoolean(null, "isFoodUse");
        isFoodUse = bool_foodUse;
        str_productName = ctx.parseElementText(null, "productName");
        if (str_productName == null) {
            str_productName = null;
        }
        productName = str_productName;
        // With a null default, a missing sourceProductName element yields null rather than an
        // error. sourceEPARegNo and the two totals below are read the same way.
        str_sourceProductName = ctx.parseElementText(null, "sourceProductName", null);
        if (str_sourceProductName == null) {
            str_sourceProductName = null;
        }
        sourceProductName = str_sourceProductName;
        str_sourceEPARegNo = ctx.parseElementText(null, "sourceEPARegNo", null);
        if (str_sourceEPARegNo == null) {
            str_sourceEPARegNo = null;
        }
        sourceEPARegNo = str_sourceEPARegNo;
        str_productDescriptionCode = ctx.parseElementText(null, "productDescriptionCode");
        if (str_productDescriptionCode == null) {
            str_productDescriptionCode = null;
        }
        productDescriptionCode = str_productDescriptionCode;
        str_regNoFileSymbol = ctx.parseElementText(null, "regNoFileSymbol");
        if (str_regNoFileSymbol == null) {
            str_regNoFileSymbol = null;
        }
        regNoFileSymbol = str_regNoFileSymbol;
        str_epaProdManTeamNo = ctx.parseElementText(null, "epaProdManTeamNo");
        if (str_epaProdManTeamNo == null) {
            str_epaProdManTeamNo = null;
        }
        epaProdManTeamNo = str_epaProdManTeamNo;
        str_countryWhereFormulated = ctx.parseElementText(null, "countryWhereFormulated");
        if (str_countryWhereFormulated == null) {
            str_countryWhereFormulated = null;
        }
        countryWhereFormulated = str_countryWhereFormulated;
        str_poundsGalBulkDensity = ctx.parseElementText(null, "poundsGalBulkDensity");
        if (str_poundsGalBulkDensity == null) {
            str_poundsGalBulkDensity = null;
        }
        poundsGalBulkDensity = str_poundsGalBulkDensity;
        // The phFrom element is the source of the ph field.
        str_phFrom = ctx.parseElementText(null, "phFrom");
        if (str_phFrom == null) {
            str_phFrom = null;
        }
        ph = str_phFrom;
        str__phTo = ctx.parseElementText(null, "phTo");
        if (str__phTo == null) {
            str__phTo = null;
        }
        phTo = str__phTo;
        str_flamExt = ctx.parseElementText(null, "flameExtension");
        if (str_flamExt == null) {
            str_flamExt = null;
        }
        flameExtension = str_flamExt;
        str_flashPoint = ctx.parseElementText(null, "flashPoint");
        if (str_flashPoint == null) {
            str_flashPoint = null;
        }
        flashPoint = str_flashPoint;
        str_flashPointUnit = ctx.parseElementText(null, "flashPointUnit");
        if (str_flashPointUnit == null) {
            str_flashPointUnit = null;
        }
        flashPointUnit = str_flashPointUnit;
        str_viscosity = ctx.parseElementText(null, "viscosity");
        if (str_viscosity == null) {
            str_viscosity = null;
        }
        viscosity = str_viscosity;
        str_unit = ctx.parseElementText(null, "unit");
        if (str_unit == null) {
            str_unit = null;
        }
        unit = str_unit;
        str_otherUnit = ctx.parseElementText(null, "otherUnit");
        if (str_otherUnit == null) {
            str_otherUnit = null;
        }
        otherUnit = str_otherUnit;
        str_aiType = ctx.parseElementText(null, "aiType");
        if (str_aiType == null) {
            str_aiType = null;
        }
        aiType = str_aiType;
        // The element componentsTotalPercentByWeight fills componentsTotalWeight, and the element
        // componentsTotalWeight fills componentsTotalAmount.
        str_componentsTotalWeight = ctx.parseElementText(null, "componentsTotalPercentByWeight", null);
        if (str_componentsTotalWeight == null) {
            str_componentsTotalWeight = null;
        }
        componentsTotalWeight = str_componentsTotalWeight;
        str_componentsTotalAmount = ctx.parseElementText(null, "componentsTotalWeight", null);
        if (str_componentsTotalAmount == null) {
            str_componentsTotalAmount = null;
        }
        componentsTotalAmount = str_componentsTotalAmount;
        // Pairs with the pushTrackedObject at the start of the method.
        ctx.popObject();
        return this;
    }

    /**
     * Entry point for generic unmarshalling: it looks up the unmarshaller at index 0 and lets it
     * fill this object.
     */
    public void unmarshal(org.jibx.runtime.IUnmarshallingContext ictx) throws org.jibx.runtime.JiBXException {
        ictx.getUnmarshaller(0).unmarshal(this,ictx);
    }

    /**
     * Writes this object's content as child elements in the order JiBX_eCSF_binding_unmarshal_1_0
     * reads them, so the output can be read back by that method.
     */
    public final void JiBX_eCSF_binding_marshal_1_0(org.jibx.runtime.impl.MarshallingContext ctx)
     throws org.jibx.runtime.JiBXException {
        ctx.pushObject(this);
        org.jibx.runtime.impl.MarshallingContext mctx_applicant0;
        // applicant, producer and approvingOfficial must be non-null here, since a method is
        // called on each. Each role uses its own Person writer, _1_2, _1_3 or _1_4.
        mctx_applicant0 = ctx.startTag(0, "applicant");
        applicant.JiBX_eCSF_binding_marshal_1_2(ctx);
        mctx_applicant0.endTag(0, "applicant");
        org.jibx.runtime.impl.MarshallingContext mctx_producer1;
        mctx_producer1 = ctx.startTag(0, "producer");
        producer.JiBX_eCSF_binding_marshal_1_3(ctx);
        mctx_producer1.endTag(0, "producer");
        org.jibx.runtime.impl.MarshallingContext mctx_approvingOfficial2;
        mctx_approvingOfficial2 = ctx.startTag(0, "approvingOfficial");
        approvingOfficial.JiBX_eCSF_binding_marshal_1_4(ctx);
        mctx_approvingOfficial2.endTag(0, "approvingOfficial");
        org.jibx.runtime.impl.MarshallingContext mctx_components3;
        mctx_components3 = ctx.startTag(0, "components");
        // The components list must be non-null. JiBX_MungeAdapter writes its entries in list order
        // inside the components element.
        gov.zenleza.csf.entities.JiBX_MungeAdapter.JiBX_eCSF_binding_marshal_1_0(components, ctx);
        mctx_components3.endTag(0, "components");
        org.jibx.runtime.impl.MarshallingContext mctx_istart5;
        // element returns the context for the next call, so each call writes one complete text
        // element after the previous one. Fields passed through blankIfNull are written as empty
        // elements when null, so after a round trip they hold empty text rather than null.
        mctx_istart5 = ctx.element(0, "typeOfFormulation", blankIfNull(typeOfFormulation));
        mctx_istart5 = mctx_istart5.element(0, "typeOfFormulation2", blankIfNull(typeOfFormulation2));
        // Each boolean is written as text by serializeBoolean, one element apiece, whatever its
        // value.
        mctx_istart5 = mctx_istart5.element(0, "producerSameAsApplicant", org.jibx.runtime.Utility.serializeBoolean(producerSameAsApplicant));
        mctx_istart5 = mctx_istart5.element(0, "epaEstNo", epaEstNo);
        // toString is called directly, so pagesFrom and pagesTo must be non-null; for example, 12
        // is written as "12".
        mctx_istart5 = mctx_istart5.element(0, "pagesFrom", this.pagesFrom.toString());
        mctx_istart5 = mctx_istart5.element(0, "pagesTo", this.pagesTo.toString());
        mctx_istart5 = mctx_istart5.element(0, "isRepackage", org.jibx.runtime.Utility.serializeBoolean(this.isRepackage));
        mctx_istart5 = mctx_istart5.element(0, "isLiquid", org.jibx.runtime.Utility.serializeBoolean(this.isLiquid));
        mctx_istart5 = mctx_istart5.element(0, "isElectronicallyCertified", org.jibx.runtime.Utility.serializeBoolean(this.isElectronicallyCertified));
        mctx_istart5 = mctx_istart5.element(0, "certifiedYear", blankIfNull(this.certifiedYear));
        mctx_istart5 = mctx_istart5.element(0, "certifiedMonth", blankIfNull(this.certifiedMonth));
        mctx_istart5 = mctx_istart5.element(0, "certifiedDay", blankIfNull(this.certifiedDay));
        mctx_istart5 = mctx_istart5.element(0, "isPip", org.jibx.runtime.Utility.serializeBoolean(this.isPip));
        mctx_istart5 = mctx_istart5.element(0, "isFoodUse", org.jibx.runtime.Utility.serializeBoolean(this.isFoodUse));
        // productName, epaEstNo and several of the measured values below are passed as they stand,
        // without the empty-string substitution that blankIfNull gives the others.
        mctx_istart5 = mctx_istart5.element(0, "productName", this.productName);
        // Left out entirely when null, matching the optional read of this element; the same holds
        // for sourceEPARegNo and the two totals.
        if (this.sourceProductName != null) {
            mctx_istart5 = mctx_istart5.element(0, "sourceProductName", this.sourceProductName);
        }
        if (this.sourceEPARegNo != null) {
            mctx_istart5 = mctx_istart5.element(0, "sourceEPARegNo", this.sourceEPARegNo);
        }
        mctx_istart5 = mctx_istart5.element(0, "productDescriptionCode", blankIfNull(this.productDescriptionCode));
        mctx_istart5 = mctx_istart5.element(0, "regNoFileSymbol", this.regNoFileSymbol);
        mctx_istart5 = mctx_istart5.element(0, "epaProdManTeamNo", this.epaProdManTeamNo);
        mctx_istart5 = mctx_istart5.element(0, "countryWhereFormulated", this.countryWhereFormulated);
        mctx_istart5 = mctx_istart5.element(0, "poundsGalBulkDensity", this.poundsGalBulkDensity);
        // The ph field goes out under the element name phFrom, the name the reader looks for.
        mctx_istart5 = mctx_istart5.element(0, "phFrom", this.ph);
        mctx_istart5 = mctx_istart5.element(0, "phTo", this.phTo);
        mctx_istart5 = mctx_istart5.element(0, "flameExtension", this.flameExtension);
        mctx_istart5 = mctx_istart5.element(0, "flashPoint", this.flashPoint);
        mctx_istart5 = mctx_istart5.element(0, "flashPointUnit", blankIfNull(this.flashPointUnit));
        mctx_istart5 = mctx_istart5.element(0, "viscosity", this.viscosity);
        mctx_istart5 = mctx_istart5.element(0, "unit", blankIfNull(this.unit));
        mctx_istart5 = mctx_istart5.element(0, "otherUnit", this.otherUnit);
        mctx_istart5 = mctx_istart5.element(0, "aiType", blankIfNull(this.aiType));

        // componentsTotalWeight is written as componentsTotalPercentByWeight, and
        // componentsTotalAmount as componentsTotalWeight, mirroring the reader.
        if (this.componentsTotalWeight != null) {
            mctx_istart5 = mctx_istart5.element(0, "componentsTotalPercentByWeight", this.componentsTotalWeight);
        }
        if (this.componentsTotalAmount != null) {
            mctx_istart5.element(0, "componentsTotalWeight", this.componentsTotalAmount);
        }
        // Pops the object pushed at the start, keeping the context's stack balanced for the
        // caller.
        ctx.popObject();
    }

    /**
     * An unpicked combo gives null, which the context cannot write, so it goes out as an empty
     * element and reads back as empty text.
     */
    private static java.lang.String blankIfNull(java.lang.String text) {
        return text == null ? "" : text;
    }

    /**
     * Entry point for generic marshalling: it looks up the marshaller registered at index 0 under
     * this class's name and lets it write this object.
     */
    public void marshal(org.jibx.runtime.IMarshallingContext ictx) throws org.jibx.runtime.JiBXException {
        ictx.getMarshaller(0, "gov.zenleza.csf.entities.EPAFormDocument").marshal(this,ictx);
    }
}
