/*
 * Reads and writes a Component as a component element: its attributes first, through Component's
 * attribute methods, then its child content, then the closing tag. isPresent lets the runtime
 * check whether the current element is a component before unmarshal is called.
 */
package gov.zenleza.csf.entities;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IUnmarshaller;

public
class JiBX_eCSF_bindingComponent_access  implements IUnmarshaller,IMarshaller {

    public final boolean isPresent(org.jibx.runtime.IUnmarshallingContext ictx)
     throws org.jibx.runtime.JiBXException {
        return ictx.isAt(null, "component");
    }

    public final java.lang.Object unmarshal(java.lang.Object obj,
     org.jibx.runtime.IUnmarshallingContext ictx)
     throws org.jibx.runtime.JiBXException {
        gov.zenleza.csf.entities.Component obj_new0;
        // A given object is filled as it is; null gets a new Component from Component's factory.
        if (obj == null) {
            obj_new0 = gov.zenleza.csf.entities.Component.JiBX_eCSF_binding_newinstance_1_0((org.jibx.runtime.impl.UnmarshallingContext) ictx);
        } else {
            obj_new0 = (Component)obj;
        }
        ((org.jibx.runtime.impl.UnmarshallingContext)ictx).parseToStartTag(null, "component");
        // Attributes are read while the parser sits on the start tag, so this step must come after
        // parseToStartTag and before parsePastStartTag.
        obj_new0 = obj_new0.JiBX_eCSF_binding_unmarshalAttr_1_0((org.jibx.runtime.impl.UnmarshallingContext) ictx);

        ((org.jibx.runtime.impl.UnmarshallingContext)ictx).parsePastStartTag(null, "component");
        // Child content is read only after the start tag is passed, and the end tag is consumed
        // afterwards.
        obj_new0 = obj_new0.JiBX_eCSF_binding_unmarshal_1_0((org.jibx.runtime.impl.UnmarshallingContext) ictx);

        ((org.jibx.runtime.impl.UnmarshallingContext)ictx).parsePastCurrentEndTag(null, "component");
        return obj_new0;
    }

    public final void marshal(java.lang.Object obj,
     org.jibx.runtime.IMarshallingContext ictx)
     throws org.jibx.runtime.JiBXException {
        gov.zenleza.csf.entities.Component instance0;
        instance0 = (Component)obj;
        ((org.jibx.runtime.impl.MarshallingContext)ictx).startTagAttributes(0, "component");

        // Attributes are written between startTagAttributes and closeStartContent, and the child
        // content only after closeStartContent, so these calls must keep this order.
        instance0.JiBX_eCSF_binding_marshalAttr_1_0((org.jibx.runtime.impl.MarshallingContext) ictx);

        ((org.jibx.runtime.impl.MarshallingContext)ictx).closeStartContent();
        instance0.JiBX_eCSF_binding_marshal_1_0((org.jibx.runtime.impl.MarshallingContext) ictx);
        ((org.jibx.runtime.impl.MarshallingContext)ictx).endTag(0, "component");
    }

    /**
     * Returns true only for index 1, since index-1 must be 0; index 0, index 2 and every other
     * index give false.
     */
    public final boolean isExtension(int index) {
        switch (index-1) {
            case 0: return true;
        }
        return false;
    }
}
