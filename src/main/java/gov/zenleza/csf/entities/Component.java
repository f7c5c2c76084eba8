/*
 * Holds the data for one formulation component: chemical identifiers, amount and limit values,
 * microbial details, request types, a supplier list and a tissue type list, with bean accessors
 * and a clone that deep-copies the suppliers. It is also mapped to XML through JiBX. On reading,
 * JiBX creates the object with JiBX_eCSF_binding_newinstance_1_0, fills the element's attributes
 * with JiBX_eCSF_binding_unmarshalAttr_1_0, then fills the child elements with
 * JiBX_eCSF_binding_unmarshal_1_0. Writing runs JiBX_eCSF_binding_marshalAttr_1_0 and then
 * JiBX_eCSF_binding_marshal_1_0, whose element order must match the reading order. marshal,
 * unmarshal and JiBX_getIndex all use the index 1 to find the registered handlers.
 */
package gov.zenleza.csf.entities;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.jdesktop.observablecollections.ObservableCollections;
import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.Utility;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class Component implements Cloneable, IUnmarshallable, IMarshallable {
	/**
	 * Must be non-null before marshalling, because JiBX_eCSF_binding_marshalAttr_1_0 calls
	 * toString on it without a null check; on reading it comes from an attribute that has no
	 * default.
	 */
	private Long serialNo;
	/**
	 * Optional: it stays null when the parentSerialNo attribute is absent and is only written when
	 * non-null, so null round-trips through XML unchanged.
	 */
	private Long parentSerialNo;
	private boolean isCopy;
	private boolean isFirst;
	private String component;
	private Double amount;
	private Double percentByMaterial;
	private Double uprLimit;
	private Double lowrLimit;
	private Double percentByWeightUprLimit;
	private Double percentByWeightLowrLimit;
	private String purposeInFormulation;
	private String otherPurposeInFormulation;
	private String CAS_Number;
	private String cmlyAccptdChemName;
	private String nominalConcentration;
	private boolean microbial;
	private String justification;
	private String microbialCategory;
	private String microbialBioRelMeasure;
	private String microbialGenus;
	private String microbialId;
	private String microbialOtherIdentifiers;
	private String microbialSpeciesAndSub;
	private String microbialStrain;
	private Double microbialTargetValue;
	private String microbialTargetValueUnit;
	private Double purity;
	private String unitsOfMeasure;
	private String otherUnitOfMeasure;
	private boolean isUsingAgencyCertifiedLimits;
	private boolean isRelated;
	/**
	 * This flag and pipFormulation are the only fields that neither marshal method writes and
	 * neither unmarshal method reads, so they keep whatever value they had before reading and are
	 * not in the XML.
	 */
	private boolean isPipEnabled;
	private String pipFormulation;

	public boolean isIsPipEnabled() {
		return isPipEnabled;
	}

	public void setIsPipEnabled(boolean isPipEnabled) {
		this.isPipEnabled = isPipEnabled;
	}

	public boolean isIsRelated() {
		return isRelated;
	}
	
	public void setIsRelated(boolean isRelated) {
		this.isRelated = isRelated;
	}

	public String getOtherUnitOfMeasure() {
		return otherUnitOfMeasure;
	}

	public void setOtherUnitOfMeasure(String otherUnitOfMeasure) {
		this.otherUnitOfMeasure = otherUnitOfMeasure;
	}

	public Double getPercentByWeightLowrLimit() {
		return percentByWeightLowrLimit;
	}

	public void setPercentByWeightLowrLimit(Double percentByWeightLowrLimit) {
		this.percentByWeightLowrLimit = percentByWeightLowrLimit;
	}

	public Double getPercentByWeightUprLimit() {
		return percentByWeightUprLimit;
	}

	public String getMicrobialTargetValueUnit() {
		return microbialTargetValueUnit;
	}

	public void setMicrobialTargetValueUnit(String microbialTargetValueUnit) {
		this.microbialTargetValueUnit = microbialTargetValueUnit;
	}

	public void setPercentByWeightUprLimit(Double percentByWeightUprLimit) {
		this.percentByWeightUprLimit = percentByWeightUprLimit;
	}

	public String getPipFormulation() {
		return pipFormulation;
	}

	public void setPipFormulation(String pipFormulation) {
		this.pipFormulation = pipFormulation;
	}

	private String requestType;
	private String subRequestType;
	/**
	 * Starts as an empty observable list, so after the no-arg constructor the unmarshal step fills
	 * this existing list rather than creating a new one; setTissueTypes can still replace it with
	 * any list, including null.
	 */
	private List<TissueType> tissueTypes = ObservableCollections
			.observableList(new ArrayList<TissueType>());
	/**
	 * Same setup as tissueTypes; clone replaces this list in the copy, while tissueTypes is copied
	 * by reference.
	 */
	private List<Person> suppliers = ObservableCollections
			.observableList(new ArrayList<Person>());

	public boolean isIsFirst() {
		return isFirst;
	}

	public void setIsFirst(boolean isFirst) {
		this.isFirst = isFirst;
	}

	public String getRequestType() {
		return requestType;
	}

	public void setRequestType(String requestType) {
		this.requestType = requestType;
	}

	public String getSubRequestType() {
		return subRequestType;
	}

	public void setSubRequestType(String subRequestType) {
		this.subRequestType = subRequestType;
	}

	public List<TissueType> getTissueTypes() {
		return tissueTypes;
	}

	public void setTissueTypes(List<TissueType> tissueTypes) {
		this.tissueTypes = tissueTypes;
	}

	/**
	 * Returns the live list, so any change through this reference changes the component and
	 * notifies listeners registered on the observable list.
	 */
	public List<Person> getSuppliers() {
		return suppliers;
	}

	/**
	 * Builds a new observable list and adds a clone of each Person, so changes to the returned
	 * people do not touch this component; a null entry in suppliers would make p.clone() throw
	 * NullPointerException.
	 */
	public List<Person> getClonedSuppliers() {
		List<Person> cSupplierList = ObservableCollections
				.observableList(new ArrayList<Person>());
		for (Person p : suppliers) {
			cSupplierList.add((Person) p.clone());
		}
		return cSupplierList;
	}

	public void setSuppliers(List<Person> suppliers) {
		this.suppliers = suppliers;
	}

	public Long getParentSerialNo() {
		return parentSerialNo;
	}

	public void setParentSerialNo(Long parentSerialNo) {
		this.parentSerialNo = parentSerialNo;
	}

	public Long getSerialNo() {
		return serialNo;
	}

	public void setSerialNo(Long serialNo) {
		this.serialNo = serialNo;
	}

	public boolean isIsCopy() {
		return isCopy;
	}

	public void setIsCopy(boolean isCopy) {
		this.isCopy = isCopy;
	}

	public boolean isIsUsingAgencyCertifiedLimits() {
		return isUsingAgencyCertifiedLimits;
	}

	public void setIsUsingAgencyCertifiedLimits(
			boolean isUsingAgencyCertifiedLimits) {
		this.isUsingAgencyCertifiedLimits = isUsingAgencyCertifiedLimits;
	}

	public String getUnitsOfMeasure() {
		return unitsOfMeasure;
	}

	public void setUnitsOfMeasure(String unitsOfMeasure) {
		this.unitsOfMeasure = unitsOfMeasure;
	}

	public Double getPurity() {
		return purity;
	}

	public void setPurity(Double purity) {
		this.purity = purity;
	}

	public String getNominalConcentration() {
		return nominalConcentration;
	}

	public void setNominalConcentration(String nominalConcentration) {
		this.nominalConcentration = nominalConcentration;
	}

	/**
	 * Sets isCopy to false and parentSerialNo to null, and leaves serialNo null, which must be set
	 * before marshalling.
	 */
	public Component() {
		isCopy = false;
		parentSerialNo = null;
	}

	/**
	 * Runs the no-arg constructor first so the copy flag and parent reset still apply, then stores
	 * the given serial number.
	 */
	public Component(Long serial) {
		this();
		serialNo = serial;
	}

	public Double getMicrobialTargetValue() {
		return microbialTargetValue;
	}

	public void setMicrobialTargetValue(Double microbialTargetValue) {
		this.microbialTargetValue = microbialTargetValue;
	}

	public String getOtherPurposeInFormulation() {
		return otherPurposeInFormulation;
	}

	public void setOtherPurposeInFormulation(String otherPurposeInFormulation) {
		this.otherPurposeInFormulation = otherPurposeInFormulation;
	}

	public String getJustification() {
		return justification;
	}

	public void setJustification(String justification) {
		this.justification = justification;
	}

	public String getMicrobialBioRelMeasure() {
		return microbialBioRelMeasure;
	}

	public void setMicrobialBioRelMeasure(String microbialBioRelMeasure) {
		this.microbialBioRelMeasure = microbialBioRelMeasure;
	}

	public String getMicrobialCategory() {
		return microbialCategory;
	}

	public void setMicrobialCategory(String microbialCategory) {
		this.microbialCategory = microbialCategory;
	}

	public String getMicrobialGenus() {
		return microbialGenus;
	}

	public void setMicrobialGenus(String microbialGenus) {
		this.microbialGenus = microbialGenus;
	}

	public String getMicrobialId() {
		return microbialId;
	}

	public void setMicrobialId(String microbialId) {
		this.microbialId = microbialId;
	}

	public String getMicrobialOtherIdentifiers() {
		return microbialOtherIdentifiers;
	}

	public void setMicrobialOtherIdentifiers(String microbialOtherIdentifiers) {
		this.microbialOtherIdentifiers = microbialOtherIdentifiers;
	}

	public String getMicrobialSpeciesAndSub() {
		return microbialSpeciesAndSub;
	}

	public void setMicrobialSpeciesAndSub(String microbialSpeciesAndSub) {
		this.microbialSpeciesAndSub = microbialSpeciesAndSub;
	}

	public String getMicrobialStrain() {
		return microbialStrain;
	}

	public void setMicrobialStrain(String microbialStrain) {
		this.microbialStrain = microbialStrain;
	}

	public boolean isMicrobial() {
		return microbial;
	}

	public void setMicrobial(boolean microbial) {
		this.microbial = microbial;
	}

	public String getCAS_Number() {
		return CAS_Number;
	}

	public void setCAS_Number(String CAS_Number) {
		this.CAS_Number = CAS_Number;
	}

	public String getCmlyAccptdChemName() {
		return cmlyAccptdChemName;
	}

	public void setCmlyAccptdChemName(String cmlyAccptdChemName) {
		this.cmlyAccptdChemName = cmlyAccptdChemName;
	}

	public Double getAmount() {
		return amount;
	}

	public void setAmount(Double amount) {
		this.amount = amount;
	}

	public Double getLowrLimit() {
		return lowrLimit;
	}

	public void setLowrLimit(Double lowrLimit) {
		this.lowrLimit = lowrLimit;
	}

	public Double getPercentByMaterial() {
		return percentByMaterial;
	}

	public void setPercentByMaterial(Double percentByMaterial) {
		this.percentByMaterial = percentByMaterial;
	}

	public String getPurposeInFormulation() {
		return purposeInFormulation;
	}

	public void setPurposeInFormulation(String purposeInFormulation) {
		this.purposeInFormulation = purposeInFormulation;
	}

	public Double getUprLimit() {
		return uprLimit;
	}

	public void setUprLimit(Double uprLimit) {
		this.uprLimit = uprLimit;
	}

	public String getComponent() {
		return component;
	}

	public void setComponent(String component) {
		this.component = component;
	}

	@Override
	public Object clone() {
		try {
			// super.clone copies every field by reference, so at this point the copy and the
			// original share both the supplier and the tissue type lists.
			Component c = (Component) super.clone();
			// Gives the copy its own observable supplier list and fills it with cloned people;
			// tissueTypes is not replaced, so the copy and the original still share that list.
			c.setSuppliers(ObservableCollections.observableList(new ArrayList<Person>()));
			c.getSuppliers().addAll(this.getClonedSuppliers());
			return c;
		} catch (CloneNotSupportedException ex) {
			Logger.getLogger(Component.class.getName()).log(Level.SEVERE, null,
					ex);
		}
		// Reached only after CloneNotSupportedException has been logged; callers then receive null
		// rather than an exception.
		return null;
	}

	/**
	 * Names the binding factory class that JiBX associates with this class.
	 */
	public static final String JiBX_bindingList = "|gov.zenleza.csf.entities.JiBX_eCSF_bindingFactory|";

	/**
	 * Factory JiBX uses to create an empty Component before the attribute and content methods fill
	 * it; it goes through the no-arg constructor, so both lists start empty and non-null.
	 */
	public static Component JiBX_eCSF_binding_newinstance_1_0(UnmarshallingContext ctx) throws JiBXException {
		return new Component();
	}

	/**
	 * Reads the attributes of the component's start tag into the fields and returns this same
	 * object, so JiBX can chain it with the content method.
	 */
	public final Component JiBX_eCSF_binding_unmarshalAttr_1_0(UnmarshallingContext ctx) throws JiBXException {
		String text;
		Component obj = this;
		// Tracks the object on the unmarshalling context for the duration of the attribute reads;
		// popObject at the end must stay paired with this push.
		ctx.pushTrackedObject(obj);
		// The two-argument form has no default, so a missing serialNo attribute is an error, while
		// the three-argument form below returns null for a missing parentSerialNo. Non-numeric
		// text makes new Long throw NumberFormatException.
		text = ctx.attributeText(null, "serialNo");
		obj.serialNo = text == null ? null : new Long(text);
		text = ctx.attributeText(null, "parentSerialNo", null);
		obj.parentSerialNo = text == null ? null : new Long(text);
		// These three booleans use the form without a default, so each attribute must be present
		// on input; marshalAttr always writes all three.
		obj.isCopy = ctx.attributeBoolean(null, "isCopy");
		obj.isFirst = ctx.attributeBoolean(null, "isFirst");
		obj.isRelated = ctx.attributeBoolean(null, "isRelated");
		ctx.popObject();
		return obj;
	}

	/**
	 * Reads the child elements in a fixed order that must match JiBX_eCSF_binding_marshal_1_0,
	 * since each parse call expects its element next. Each text element is optional: a missing one
	 * leaves the field null. Numeric text goes through new Double, so "12.5" becomes 12.5.
	 */
	public final Component JiBX_eCSF_binding_unmarshal_1_0(UnmarshallingContext ctx) throws JiBXException {
		Component obj = this;
		String text;
		ctx.pushObject(obj);
		text = ctx.parseElementText(null, "purposeInFormulation", null);
		obj.purposeInFormulation = text == null ? null : text;
		text = ctx.parseElementText(null, "component", null);
		obj.component = text == null ? null : text;
		text = ctx.parseElementText(null, "amount", null);
		obj.amount = text == null ? null : new Double(text);
		text = ctx.parseElementText(null, "percentByMaterial", null);
		obj.percentByMaterial = text == null ? null : new Double(text);
		text = ctx.parseElementText(null, "uprLimit", null);
		obj.uprLimit = text == null ? null : new Double(text);
		text = ctx.parseElementText(null, "lowrLimit", null);
		obj.lowrLimit = text == null ? null : new Double(text);
		text = ctx.parseElementText(null, "percentByWeightUprLimit", null);
		obj.percentByWeightUprLimit = text == null ? null : new Double(text);
		text = ctx.parseElementText(null, "percentByWeightLowrLimit", null);
		obj.percentByWeightLowrLimit = text == null ? null : new Double(text);
		text = ctx.parseElementText(null, "otherPurposeInFormulation", null);
		obj.otherPurposeInFormulation = text == null ? null : text;
		text = ctx.parseElementText(null, "CAS_Number", null);
		obj.CAS_Number = text == null ? null : text;
		text = ctx.parseElementText(null, "cmlyAccptdChemName", null);
		obj.cmlyAccptdChemName = text == null ? null : text;
		text = ctx.parseElementText(null, "nominalConcentration", null);
		obj.nominalConcentration = text == null ? null : text;
		// A missing microbial element yields false, which matches the writer, since it writes this
		// element only when the value is true.
		obj.microbial = ctx.parseElementBoolean(null, "microbial", false);
		text = ctx.parseElementText(null, "justification", null);
		obj.justification = text == null ? null : text;
		text = ctx.parseElementText(null, "microbialCategory", null);
		obj.microbialCategory = text == null ? null : text;
		text = ctx.parseElementText(null, "microbialBioRelMeasure", null);
		obj.microbialBioRelMeasure = text == null ? null : text;
		text = ctx.parseElementText(null, "microbialGenus", null);
		obj.microbialGenus = text == null ? null : text;
		text = ctx.parseElementText(null, "microbialId", null);
		obj.microbialId = text == null ? null : text;
		text = ctx.parseElementText(null, "microbialOtherIdentifiers", null);
		obj.microbialOtherIdentifiers = text == null ? null : text;
		text = ctx.parseElementText(null, "microbialSpeciesAndSub", null);
		obj.microbialSpeciesAndSub = text == null ? null : text;
		text = ctx.parseElementText(null, "microbialStrain", null);
		obj.microbialStrain = text == null ? null : text;
		text = ctx.parseElementText(null, "microbialTargetValue", null);
		obj.microbialTargetValue = text == null ? null : new Double(text);
		text = ctx.parseElementText(null, "microbialTargetValueUnit", null);
		obj.microbialTargetValueUnit = text == null ? null : text;
		text = ctx.parseElementText(null, "purity", null);
		obj.purity = text == null ? null : new Double(text);
		text = ctx.parseElementText(null, "unitsOfMeasure", null);
		obj.unitsOfMeasure = text == null ? null : text;
		text = ctx.parseElementText(null, "otherUnitOfMeasure", null);
		obj.otherUnitOfMeasure = text == null ? null : text;
		obj.isUsingAgencyCertifiedLimits = ctx.parseElementBoolean(null, "isUsingAgencyCertifiedLimits", false);
		// The suppliers wrapper element is required here, which is why the writer always emits it,
		// even for an empty list.
		ctx.parsePastStartTag(null, "suppliers");
		// Reuses the current list when there is one, so items are added to the existing observable
		// list; only a null list is replaced by a new instance from JiBX_MungeAdapter, and the
		// list returned by the unmarshal helper is stored back in the field.
		List suppliers = obj.suppliers;
		if (suppliers == null) {
			suppliers = JiBX_MungeAdapter.JiBX_eCSF_binding_newinstance_1_1(ctx);
		}
		obj.suppliers = JiBX_MungeAdapter.JiBX_eCSF_binding_unmarshal_1_1(suppliers, ctx);
		ctx.parsePastCurrentEndTag(null, "suppliers");
		// The XML element is named requestSubType while the field is subRequestType; it comes
		// before requestType, matching the writer's order.
		text = ctx.parseElementText(null, "requestSubType", null);
		obj.subRequestType = text == null ? null : text;
		text = ctx.parseElementText(null, "requestType", null);
		obj.requestType = text == null ? null : text;
		// Same required wrapper and list reuse as suppliers, using the same JiBX_MungeAdapter
		// helpers.
		ctx.parsePastStartTag(null, "tissueTypes");
		List tissueTypes = obj.tissueTypes;
		if (tissueTypes == null) {
			tissueTypes = JiBX_MungeAdapter.JiBX_eCSF_binding_newinstance_1_1(ctx);
		}
		obj.tissueTypes = JiBX_MungeAdapter.JiBX_eCSF_binding_unmarshal_1_1(tissueTypes, ctx);
		ctx.parsePastCurrentEndTag(null, "tissueTypes");
		ctx.popObject();
		return obj;
	}

	/**
	 * Passes the work to the unmarshaller registered at index 1, the same index returned by
	 * JiBX_getIndex.
	 */
	public void unmarshal(IUnmarshallingContext ctx) throws JiBXException {
		ctx.getUnmarshaller(1).unmarshal(this, ctx);
	}

	/**
	 * Writes the attributes that JiBX_eCSF_binding_unmarshalAttr_1_0 reads; the three flags are
	 * always written as serialized booleans, so each one is present when read back.
	 */
	public final void JiBX_eCSF_binding_marshalAttr_1_0(MarshallingContext ctx) throws JiBXException {
		Component obj = this;
		ctx.pushObject(obj);
		ctx.attribute(0, "serialNo", serialNo.toString());
		// Written only when set, so a component without a parent has no parentSerialNo attribute,
		// and reading gives null again; a parent of 7 is written as parentSerialNo="7".
		if (obj.parentSerialNo != null) {
			ctx.attribute(0, "parentSerialNo", obj.parentSerialNo.toString());
		}
		ctx.attribute(0, "isCopy", Utility.serializeBoolean(isCopy));
		ctx.attribute(0, "isFirst", Utility.serializeBoolean(obj.isFirst));
		ctx.attribute(0, "isRelated", Utility.serializeBoolean(obj.isRelated));
		ctx.popObject();
	}

	/**
	 * Writes the child elements in the same order the content reader expects. Each nullable field
	 * is skipped when null, which the reader turns back into null, and numbers go through
	 * toString, so an amount of 12.5 is written as the text 12.5.
	 */
	public final void JiBX_eCSF_binding_marshal_1_0(MarshallingContext ctx) throws JiBXException {
		Component obj = this;
		ctx.pushObject(obj);
		if (obj.purposeInFormulation != null) {
			ctx.element(0, "purposeInFormulation", obj.purposeInFormulation);
		}
		if (obj.component != null) {
			ctx.element(0, "component", obj.component);
		}
		if (obj.amount != null) {
			ctx.element(0, "amount", obj.amount.toString());
		}
		if (obj.percentByMaterial != null) {
			ctx.element(0, "percentByMaterial", obj.percentByMaterial.toString());
		}
		if (obj.uprLimit != null) {
			ctx.element(0, "uprLimit", obj.uprLimit.toString());
		}
		if (obj.lowrLimit != null) {
			ctx.element(0, "lowrLimit", obj.lowrLimit.toString());
		}
		if (obj.percentByWeightUprLimit != null) {
			ctx.element(0, "percentByWeightUprLimit", obj.percentByWeightUprLimit.toString());
		}
		if (obj.percentByWeightLowrLimit != null) {
			ctx.element(0, "percentByWeightLowrLimit", obj.percentByWeightLowrLimit.toString());
		}
		if (obj.otherPurposeInFormulation != null) {
			ctx.element(0, "otherPurposeInFormulation", obj.otherPurposeInFormulation);
		}
		if (obj.CAS_Number != null) {
			ctx.element(0, "CAS_Number", obj.CAS_Number);
		}
		if (obj.cmlyAccptdChemName != null) {
			ctx.element(0, "cmlyAccptdChemName", obj.cmlyAccptdChemName);
		}
		if (obj.nominalConcentration != null) {
			ctx.element(0, "nominalConcentration", obj.nominalConcentration);
		}
		// The boolean is written only when true; false is left out, and the reader's default of
		// false restores it.
		boolean cached = obj.microbial;
		if (cached) {
			ctx.element(0, "microbial", Utility.serializeBoolean(cached));
		}
		if (obj.justification != null) {
			ctx.element(0, "justification", obj.justification);
		}
		if (obj.microbialCategory != null) {
			ctx.element(0, "microbialCategory", obj.microbialCategory);
		}
		if (obj.microbialBioRelMeasure != null) {
			ctx.element(0, "microbialBioRelMeasure", obj.microbialBioRelMeasure);
		}
		if (obj.microbialGenus != null) {
			ctx.element(0, "microbialGenus", obj.microbialGenus);
		}
		if (obj.microbialId != null) {
			ctx.element(0, "microbialId", obj.microbialId);
		}
		if (obj.microbialOtherIdentifiers != null) {
			ctx.element(0, "microbialOtherIdentifiers", obj.microbialOtherIdentifiers);
		}
		if (obj.microbialSpeciesAndSub != null) {
			ctx.element(0, "microbialSpeciesAndSub", obj.microbialSpeciesAndSub);
		}
		if (obj.microbialStrain != null) {
			ctx.element(0, "microbialStrain", obj.microbialStrain);
		}
		if (obj.microbialTargetValue != null) {
			ctx.element(0, "microbialTargetValue", obj.microbialTargetValue.toString());
		}
		if (obj.microbialTargetValueUnit != null) {
			ctx.element(0, "microbialTargetValueUnit", obj.microbialTargetValueUnit);
		}
		if (obj.purity != null) {
			ctx.element(0, "purity", obj.purity.toString());
		}
		if (obj.unitsOfMeasure != null) {
			ctx.element(0, "unitsOfMeasure", obj.unitsOfMeasure);
		}
		if (obj.otherUnitOfMeasure != null) {
			ctx.element(0, "otherUnitOfMeasure", obj.otherUnitOfMeasure);
		}
		// Same rule as microbial: only a true value produces an element.
		cached = obj.isUsingAgencyCertifiedLimits;
		if (cached) {
			ctx.element(0, "isUsingAgencyCertifiedLimits", Utility.serializeBoolean(cached));
		}
		// The wrapper tags are written even when the list is empty, because the reader requires
		// the suppliers start and end tags; the items between them are written by
		// JiBX_MungeAdapter.
		MarshallingContext suppliersCtx = ctx.startTag(0, "suppliers");
		JiBX_MungeAdapter.JiBX_eCSF_binding_marshal_1_2(suppliers, ctx);
		suppliersCtx.endTag(0, "suppliers");
		// Uses the element name requestSubType for subRequestType, the same name the reader looks
		// for.
		if (obj.subRequestType != null) {
			ctx.element(0, "requestSubType", obj.subRequestType);
		}
		if (obj.requestType != null) {
			ctx.element(0, "requestType", obj.requestType);
		}
		// Same always-present wrapper as suppliers, required by the tissueTypes parse in the
		// reader.
		MarshallingContext tissueTypesCtx = ctx.startTag(0, "tissueTypes");
		JiBX_MungeAdapter.JiBX_eCSF_binding_marshal_1_2(tissueTypes, ctx);
		tissueTypesCtx.endTag(0, "tissueTypes");
		ctx.popObject();
	}

	/**
	 * Looks up the marshaller registered at index 1 for this class name and hands it this object.
	 */
	public void marshal(IMarshallingContext ctx) throws JiBXException {
		ctx.getMarshaller(1, "gov.zenleza.csf.entities.Component").marshal(this, ctx);
	}

	/**
	 * Index shared with marshal and unmarshal; it ties this class to its JiBX handlers, so all
	 * three must change together.
	 */
	public int JiBX_getIndex() {
		return 1;
	}
}
