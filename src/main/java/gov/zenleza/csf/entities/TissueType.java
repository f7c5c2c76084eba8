/*
 * Holds one tissue type row of a component as four strings; the form's tissue type table uses it
 * as a bean, and JiBX mapping 3 reads and writes it as XML. The reader takes the four children in
 * the order the writer emits them; absent children become null and null fields are not written.
 */
package gov.zenleza.csf.entities;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * A tissue type of a PIP component, with its protein expression and range.
 */
public class TissueType implements IUnmarshallable, IMarshallable {
	private String tissueType;
	private String proteinExpression;
	private String rangeMin;
	private String rangeMax;

	public TissueType() {
	}

	/**
	 * Used by the form's new tissue type action with the current field texts; all four values are
	 * kept exactly as given, null included.
	 */
	public TissueType(String tissueType, String proteinExpression, String rangeMin, String rangeMax) {
		this.tissueType = tissueType;
		this.proteinExpression = proteinExpression;
		this.rangeMin = rangeMin;
		this.rangeMax = rangeMax;
	}

	public String getTissueType() {
		return tissueType;
	}

	public void setTissueType(String tissueType) {
		this.tissueType = tissueType;
	}

	public String getProteinExpression() {
		return proteinExpression;
	}

	public void setProteinExpression(String proteinExpression) {
		this.proteinExpression = proteinExpression;
	}

	public String getRangeMin() {
		return rangeMin;
	}

	public void setRangeMin(String rangeMin) {
		this.rangeMin = rangeMin;
	}

	public String getRangeMax() {
		return rangeMax;
	}

	public void setRangeMax(String rangeMax) {
		this.rangeMax = rangeMax;
	}

	public static final String JiBX_bindingList = "|gov.zenleza.csf.entities.JiBX_eCSF_bindingFactory|";

	/**
	 * Called by the access class when it has no TissueType to fill.
	 */
	public static TissueType JiBX_eCSF_binding_newinstance_1_0(UnmarshallingContext ctx) throws JiBXException {
		return new TissueType();
	}

	public final TissueType JiBX_eCSF_binding_unmarshal_1_0(UnmarshallingContext ctx) throws JiBXException {
		TissueType obj = this;
		ctx.pushObject(obj);
		// This child shares the name of the wrapping tissueType element; the access class has
		// already stepped past the wrapper's start tag, so this call reads the inner element.
		obj.tissueType = ctx.parseElementText(null, "tissueType", null);
		obj.proteinExpression = ctx.parseElementText(null, "proteinExpression", null);
		obj.rangeMin = ctx.parseElementText(null, "rangeMin", null);
		obj.rangeMax = ctx.parseElementText(null, "rangeMax", null);
		ctx.popObject();
		return obj;
	}

	public final void JiBX_eCSF_binding_marshal_1_0(MarshallingContext ctx) throws JiBXException {
		TissueType obj = this;
		ctx.pushObject(obj);
		// A null field writes nothing and reads back as null.
		if (obj.tissueType != null) {
			ctx.element(0, "tissueType", obj.tissueType);
		}
		if (obj.proteinExpression != null) {
			ctx.element(0, "proteinExpression", obj.proteinExpression);
		}
		if (obj.rangeMin != null) {
			ctx.element(0, "rangeMin", obj.rangeMin);
		}
		if (obj.rangeMax != null) {
			ctx.element(0, "rangeMax", obj.rangeMax);
		}
		ctx.popObject();
	}

	public void unmarshal(IUnmarshallingContext ctx) throws JiBXException {
		// Index 3 gives the tissueType access class, which fills this object rather than creating
		// one.
		ctx.getUnmarshaller(3).unmarshal(this, ctx);
	}

	public void marshal(IMarshallingContext ctx) throws JiBXException {
		ctx.getMarshaller(3, "gov.zenleza.csf.entities.TissueType").marshal(this, ctx);
	}

	public int JiBX_getIndex() {
		return 3;
	}
}
