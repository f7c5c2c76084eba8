/*
 * Maps the tissueType element to TissueType for the JiBX runtime, as entry 3 of the factory's
 * access classes. On reading, a missing target gets a new TissueType, the start tag is consumed,
 * the object fills its four fields and the end tag is consumed; writing mirrors these steps. The
 * wrapper element and the first field element share the name tissueType, so one tissue type is
 * written as a tissueType element holding a tissueType child.
 */
package gov.zenleza.csf.entities;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IUnmarshaller;

/**
 * Reads and writes a single "tissueType" element for TissueType.
 */
public
class JiBX_eCSF_bindingTissueType_access  implements IUnmarshaller,IMarshaller {

    public final boolean isPresent(org.jibx.runtime.IUnmarshallingContext ictx)
     throws org.jibx.runtime.JiBXException {
        return ictx.isAt(null, "tissueType");
    }

    public final java.lang.Object unmarshal(java.lang.Object obj,
     org.jibx.runtime.IUnmarshallingContext ictx)
     throws org.jibx.runtime.JiBXException {
        gov.zenleza.csf.entities.TissueType obj_new0;
        if (obj == null) {
            obj_new0 = gov.zenleza.csf.entities.TissueType.JiBX_eCSF_binding_newinstance_1_0((org.jibx.runtime.impl.UnmarshallingContext) ictx);
        } else {
            obj_new0 = (TissueType)obj;
        }
        ((org.jibx.runtime.impl.UnmarshallingContext)ictx).parsePastStartTag(null, "tissueType");
        obj_new0 = obj_new0.JiBX_eCSF_binding_unmarshal_1_0((org.jibx.runtime.impl.UnmarshallingContext) ictx);
        ((org.jibx.runtime.impl.UnmarshallingContext)ictx).parsePastCurrentEndTag(null, "tissueType");
        return obj_new0;
    }

    public final void marshal(java.lang.Object obj,
     org.jibx.runtime.IMarshallingContext ictx)
     throws org.jibx.runtime.JiBXException {
        gov.zenleza.csf.entities.TissueType instance0;
        instance0 = (TissueType)obj;
        ((org.jibx.runtime.impl.MarshallingContext)ictx).startTag(0, "tissueType");
        instance0.JiBX_eCSF_binding_marshal_1_0((org.jibx.runtime.impl.MarshallingContext) ictx);
        ((org.jibx.runtime.impl.MarshallingContext)ictx).endTag(0, "tissueType");
    }

    public final boolean isExtension(int index) {
        // True only for mapping 3, matching TissueType.JiBX_getIndex.
        return index == 3;
    }
}
