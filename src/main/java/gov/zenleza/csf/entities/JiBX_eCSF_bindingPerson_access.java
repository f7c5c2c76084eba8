/*
 * Maps the supplier element to Person for the JiBX runtime, as entry 2 of the factory's access
 * classes. It uses only the supplier pair of Person's content methods, unmarshal_1_3 and
 * marshal_1_5, so only the supplier's fields pass through this element; Person's other three pairs
 * are not used here. A null target on reading gets a new Person, which is filled between the
 * supplier start and end tags.
 */
package gov.zenleza.csf.entities;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IUnmarshaller;

/**
 * Reads and writes a single "supplier" element for Person as a supplier.
 */
public
class JiBX_eCSF_bindingPerson_access  implements IUnmarshaller,IMarshaller {

    public final boolean isPresent(org.jibx.runtime.IUnmarshallingContext ictx)
     throws org.jibx.runtime.JiBXException {
        return ictx.isAt(null, "supplier");
    }

    public final java.lang.Object unmarshal(java.lang.Object obj,
     org.jibx.runtime.IUnmarshallingContext ictx)
     throws org.jibx.runtime.JiBXException {
        gov.zenleza.csf.entities.Person obj_new0;
        if (obj == null) {
            obj_new0 = gov.zenleza.csf.entities.Person.JiBX_eCSF_binding_newinstance_1_0((org.jibx.runtime.impl.UnmarshallingContext) ictx);
        } else {
            obj_new0 = (Person)obj;
        }
        ((org.jibx.runtime.impl.UnmarshallingContext)ictx).parsePastStartTag(null, "supplier");
        // Reads company, address, city, state, zip, country, province, contactInfo, tradeName and
        // epaRegNo; address2 is not part of a supplier.
        obj_new0 = obj_new0.JiBX_eCSF_binding_unmarshal_1_3((org.jibx.runtime.impl.UnmarshallingContext) ictx);
        ((org.jibx.runtime.impl.UnmarshallingContext)ictx).parsePastCurrentEndTag(null, "supplier");
        return obj_new0;
    }

    public final void marshal(java.lang.Object obj,
     org.jibx.runtime.IMarshallingContext ictx)
     throws org.jibx.runtime.JiBXException {
        gov.zenleza.csf.entities.Person instance0;
        instance0 = (Person)obj;
        ((org.jibx.runtime.impl.MarshallingContext)ictx).startTag(0, "supplier");
        instance0.JiBX_eCSF_binding_marshal_1_5((org.jibx.runtime.impl.MarshallingContext) ictx);
        ((org.jibx.runtime.impl.MarshallingContext)ictx).endTag(0, "supplier");
    }

    public final boolean isExtension(int index) {
        // True only for mapping 2, the index Person.JiBX_getIndex returns.
        return index == 2;
    }
}
