/*
 * Holds the name, address and contact data of one party as plain strings, with bean accessors that
 * the form's bindings use. Four JiBX readers and four writers handle the element children, and
 * each reader parses its elements in exactly the order its writer emits them. A field whose
 * element is absent is set to null, and the writers skip null fields, so a null field survives a
 * save and reopen as null. unmarshal and marshal look up mapping 2, which wraps the content in a
 * supplier element.
 */
package gov.zenleza.csf.entities;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * A person or company of the form: the applicant, the producer, the approving official or a
 * supplier of a component. Each role reads and writes only its own fields, through its own pair
 * of binding methods; a supplier is also a mapped element of its own.
 */
public class Person implements Cloneable, IUnmarshallable, IMarshallable {
	/**
	 * All seventeen fields are Strings passed through as free text; nothing in this class checks
	 * their content.
	 */
	private String company;
	private String address;
	/**
	 * Part of the applicant and producer content, but not of the supplier's.
	 */
	private String address2;
	private String city;
	private String state;
	private String zip;
	private String country;
	/**
	 * Written and read only by the applicant pair, unmarshal_1_0 and marshal_1_2.
	 */
	private String companyNo;
	private String province;
	/**
	 * firstName through email belong only to the approving official pair, unmarshal_1_2 and
	 * marshal_1_4.
	 */
	private String firstName;
	private String lastName;
	private String title;
	private String phone;
	private String email;
	/**
	 * contactInfo, tradeName and epaRegNo belong only to the supplier pair, unmarshal_1_3 and
	 * marshal_1_5.
	 */
	private String contactInfo;
	private String tradeName;
	private String epaRegNo;

	public Person() {
	}

	public String getCompany() {
		return company;
	}

	public void setCompany(String company) {
		this.company = company;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getAddress2() {
		return address2;
	}

	public void setAddress2(String address2) {
		this.address2 = address2;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getZip() {
		return zip;
	}

	public void setZip(String zip) {
		this.zip = zip;
	}

	public String getCountry() {
		return country;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public String getCompanyNo() {
		return companyNo;
	}

	public void setCompanyNo(String companyNo) {
		this.companyNo = companyNo;
	}

	public String getProvince() {
		return province;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public String getLastName() {
		return lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getContactInfo() {
		return contactInfo;
	}

	public void setContactInfo(String contactInfo) {
		this.contactInfo = contactInfo;
	}

	public String getTradeName() {
		return tradeName;
	}

	public void setTradeName(String tradeName) {
		this.tradeName = tradeName;
	}

	public String getEpaRegNo() {
		return epaRegNo;
	}

	public void setEpaRegNo(String epaRegNo) {
		this.epaRegNo = epaRegNo;
	}

	@Override
	public Object clone() {
		try {
			// Object.clone gives a field-by-field copy; since every field is an immutable String,
			// the copy shares no changeable state with the original.
			return super.clone();
		} catch (CloneNotSupportedException ex) {
			// On failure the error is logged and null is returned, so a caller gets null rather
			// than an exception.
			Logger.getLogger(Person.class.getName()).log(Level.SEVERE, null, ex);
		}
		return null;
	}

	/**
	 * BindingDirectory.getFactory reads this string to find the factory class; the bars delimit
	 * the factory class names listed.
	 */
	public static final String JiBX_bindingList = "|gov.zenleza.csf.entities.JiBX_eCSF_bindingFactory|";

	/**
	 * Called by the supplier access class when it has no Person to fill; the context argument is
	 * not used.
	 */
	public static Person JiBX_eCSF_binding_newinstance_1_0(UnmarshallingContext ctx) throws JiBXException {
		return new Person();
	}

	/**
	 * Reads the applicant's elements in the order JiBX_eCSF_binding_marshal_1_2 writes them.
	 */
	public final Person JiBX_eCSF_binding_unmarshal_1_0(UnmarshallingContext ctx) throws JiBXException {
		Person obj = this;
		// The context's object stack holds this Person while its children are parsed, and the
		// popObject at the end must balance this push.
		ctx.pushObject(obj);
		// With a null default, an absent company element leaves company null, and an element that
		// comes later than expected is not matched here either. For example, content holding only
		// company and city sets those two fields and leaves address, address2 and the rest null.
		obj.company = ctx.parseElementText(null, "company", null);
		obj.address = ctx.parseElementText(null, "address", null);
		obj.address2 = ctx.parseElementText(null, "address2", null);
		obj.city = ctx.parseElementText(null, "city", null);
		obj.state = ctx.parseElementText(null, "state", null);
		obj.zip = ctx.parseElementText(null, "zip", null);
		obj.country = ctx.parseElementText(null, "country", null);
		obj.companyNo = ctx.parseElementText(null, "companyNo", null);
		obj.province = ctx.parseElementText(null, "province", null);
		ctx.popObject();
		return obj;
	}

	/**
	 * Reads the producer's elements in the order JiBX_eCSF_binding_marshal_1_3 writes them.
	 */
	public final Person JiBX_eCSF_binding_unmarshal_1_1(UnmarshallingContext ctx) throws JiBXException {
		Person obj = this;
		ctx.pushObject(obj);
		// Same sequence as the applicant reader minus companyNo, so a producer's companyNo is
		// never read by this method.
		obj.company = ctx.parseElementText(null, "company", null);
		obj.address = ctx.parseElementText(null, "address", null);
		obj.address2 = ctx.parseElementText(null, "address2", null);
		obj.city = ctx.parseElementText(null, "city", null);
		obj.state = ctx.parseElementText(null, "state", null);
		obj.zip = ctx.parseElementText(null, "zip", null);
		obj.country = ctx.parseElementText(null, "country", null);
		obj.province = ctx.parseElementText(null, "province", null);
		ctx.popObject();
		return obj;
	}

	/**
	 * Reads the approving official's elements in the order JiBX_eCSF_binding_marshal_1_4 writes them.
	 */
	public final Person JiBX_eCSF_binding_unmarshal_1_2(UnmarshallingContext ctx) throws JiBXException {
		Person obj = this;
		ctx.pushObject(obj);
		// Only the official's five fields are assigned; the address fields of this Person keep
		// whatever they already held.
		obj.firstName = ctx.parseElementText(null, "firstName", null);
		obj.lastName = ctx.parseElementText(null, "lastName", null);
		obj.title = ctx.parseElementText(null, "title", null);
		obj.phone = ctx.parseElementText(null, "phone", null);
		obj.email = ctx.parseElementText(null, "email", null);
		ctx.popObject();
		return obj;
	}

	/**
	 * Reads the supplier's elements in the order JiBX_eCSF_binding_marshal_1_5 writes them.
	 */
	public final Person JiBX_eCSF_binding_unmarshal_1_3(UnmarshallingContext ctx) throws JiBXException {
		Person obj = this;
		ctx.pushObject(obj);
		// Supplier content has no address2, so city follows address directly.
		obj.company = ctx.parseElementText(null, "company", null);
		obj.address = ctx.parseElementText(null, "address", null);
		obj.city = ctx.parseElementText(null, "city", null);
		obj.state = ctx.parseElementText(null, "state", null);
		obj.zip = ctx.parseElementText(null, "zip", null);
		obj.country = ctx.parseElementText(null, "country", null);
		obj.province = ctx.parseElementText(null, "province", null);
		obj.contactInfo = ctx.parseElementText(null, "contactInfo", null);
		obj.tradeName = ctx.parseElementText(null, "tradeName", null);
		obj.epaRegNo = ctx.parseElementText(null, "epaRegNo", null);
		ctx.popObject();
		return obj;
	}

	/**
	 * Writes the applicant in the order unmarshal_1_0 reads it; each non-null field becomes a text
	 * element and a null field is left out entirely.
	 */
	public final void JiBX_eCSF_binding_marshal_1_2(MarshallingContext ctx) throws JiBXException {
		Person obj = this;
		ctx.pushObject(obj);
		if (obj.company != null) {
			// element(0, ...) writes the child in namespace index 0 of the factory's namespace
			// table.
			ctx.element(0, "company", obj.company);
		}
		if (obj.address != null) {
			ctx.element(0, "address", obj.address);
		}
		if (obj.address2 != null) {
			ctx.element(0, "address2", obj.address2);
		}
		if (obj.city != null) {
			ctx.element(0, "city", obj.city);
		}
		if (obj.state != null) {
			ctx.element(0, "state", obj.state);
		}
		if (obj.zip != null) {
			ctx.element(0, "zip", obj.zip);
		}
		if (obj.country != null) {
			ctx.element(0, "country", obj.country);
		}
		if (obj.companyNo != null) {
			ctx.element(0, "companyNo", obj.companyNo);
		}
		if (obj.province != null) {
			ctx.element(0, "province", obj.province);
		}
		ctx.popObject();
	}

	/**
	 * Writes the producer in the order unmarshal_1_1 reads it; companyNo is not written here even
	 * when set, so it does not round-trip for a producer.
	 */
	public final void JiBX_eCSF_binding_marshal_1_3(MarshallingContext ctx) throws JiBXException {
		Person obj = this;
		ctx.pushObject(obj);
		if (obj.company != null) {
			ctx.element(0, "company", obj.company);
		}
		if (obj.address != null) {
			ctx.element(0, "address", obj.address);
		}
		if (obj.address2 != null) {
			ctx.element(0, "address2", obj.address2);
		}
		if (obj.city != null) {
			ctx.element(0, "city", obj.city);
		}
		if (obj.state != null) {
			ctx.element(0, "state", obj.state);
		}
		if (obj.zip != null) {
			ctx.element(0, "zip", obj.zip);
		}
		if (obj.country != null) {
			ctx.element(0, "country", obj.country);
		}
		if (obj.province != null) {
			ctx.element(0, "province", obj.province);
		}
		ctx.popObject();
	}

	/**
	 * Writes the approving official's five fields in the order unmarshal_1_2 reads them; the
	 * address fields are not written.
	 */
	public final void JiBX_eCSF_binding_marshal_1_4(MarshallingContext ctx) throws JiBXException {
		Person obj = this;
		ctx.pushObject(obj);
		if (obj.firstName != null) {
			ctx.element(0, "firstName", obj.firstName);
		}
		if (obj.lastName != null) {
			ctx.element(0, "lastName", obj.lastName);
		}
		if (obj.title != null) {
			ctx.element(0, "title", obj.title);
		}
		if (obj.phone != null) {
			ctx.element(0, "phone", obj.phone);
		}
		if (obj.email != null) {
			ctx.element(0, "email", obj.email);
		}
		ctx.popObject();
	}

	/**
	 * Writes the supplier in the order unmarshal_1_3 reads it; the supplier access class calls
	 * this between the supplier tags, and address2 is not written.
	 */
	public final void JiBX_eCSF_binding_marshal_1_5(MarshallingContext ctx) throws JiBXException {
		Person obj = this;
		ctx.pushObject(obj);
		if (obj.company != null) {
			ctx.element(0, "company", obj.company);
		}
		if (obj.address != null) {
			ctx.element(0, "address", obj.address);
		}
		if (obj.city != null) {
			ctx.element(0, "city", obj.city);
		}
		if (obj.state != null) {
			ctx.element(0, "state", obj.state);
		}
		if (obj.zip != null) {
			ctx.element(0, "zip", obj.zip);
		}
		if (obj.country != null) {
			ctx.element(0, "country", obj.country);
		}
		if (obj.province != null) {
			ctx.element(0, "province", obj.province);
		}
		if (obj.contactInfo != null) {
			ctx.element(0, "contactInfo", obj.contactInfo);
		}
		if (obj.tradeName != null) {
			ctx.element(0, "tradeName", obj.tradeName);
		}
		if (obj.epaRegNo != null) {
			ctx.element(0, "epaRegNo", obj.epaRegNo);
		}
		ctx.popObject();
	}

	public void unmarshal(IUnmarshallingContext ctx) throws JiBXException {
		// Index 2 gives the supplier access class, which fills this Person instead of creating a
		// new one, so a whole supplier element is read into this object.
		ctx.getUnmarshaller(2).unmarshal(this, ctx);
	}

	public void marshal(IMarshallingContext ctx) throws JiBXException {
		// Writes this Person as a complete supplier element; the class name passed must match
		// entry 2 of the factory's mapped classes.
		ctx.getMarshaller(2, "gov.zenleza.csf.entities.Person").marshal(this, ctx);
	}

	public int JiBX_getIndex() {
		// Must stay equal to the index that unmarshal and marshal above pass to the context.
		return 2;
	}
}
