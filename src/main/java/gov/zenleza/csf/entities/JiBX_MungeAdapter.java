/*
 * Reads and writes list-valued XML content. One pair of methods fills or walks an ArrayList, and
 * the other pair does the same for any java.util.List. Each child element becomes an object
 * through the context, and each entry is written through its own marshal method. The List factory
 * always throws, so its reader works only on a list the caller supplies.
 */
package gov.zenleza.csf.entities;

public
abstract class JiBX_MungeAdapter {

    public
    static
    java.util.ArrayList JiBX_eCSF_binding_newinstance_1_0
        (org.jibx.runtime.impl.UnmarshallingContext ctx)
    throws org.jibx.runtime.JiBXException {
        return new java.util.ArrayList();
    }

    public
    static
    java.util.ArrayList JiBX_eCSF_binding_unmarshal_1_0
        (java.util.ArrayList obj, org.jibx.runtime.impl.UnmarshallingContext ctx)
    throws org.jibx.runtime.JiBXException {
        // Reads child elements until the enclosing element ends, appending each unmarshalled
        // object. Entries already in the list stay in front, and an empty element leaves the list
        // unchanged.
        ctx.pushTrackedObject(obj);
        while (!ctx.isEnd()) {
            {
                java.lang.Object value;
                value = ctx.unmarshalElement();
                obj.add(value);
            }
        }
        ctx.popObject();
        return obj;
    }

    public
    static
    void JiBX_eCSF_binding_marshal_1_0
        (java.util.ArrayList obj, org.jibx.runtime.impl.MarshallingContext ctx)
    throws org.jibx.runtime.JiBXException {
        ctx.pushObject(obj);
        int count;
        count = -1;
        // count starts at -1 and is incremented before each test, so a list of size 3 visits
        // indices 0, 1 and 2, and an empty list writes nothing. The size is read once, before the
        // loop.
        for (int limit = obj.size() ; ++count - limit < 0 ; ) {
            {
                java.lang.Object value;
                // Each entry must implement IMarshallable, or the cast below throws
                // ClassCastException.
                value = obj.get(count);
                ((org.jibx.runtime.IMarshallable) value).marshal(ctx);
            }
        }
        ctx.popObject();
    }

    public
    static
    java.util.List JiBX_eCSF_binding_newinstance_1_1
        (org.jibx.runtime.impl.UnmarshallingContext ctx)
    throws org.jibx.runtime.JiBXException {
        // java.util.List is an interface and cannot be instantiated, so this factory always fails.
        throw new org.jibx.runtime.JiBXException("Cannot create instance of interface java.util.List");
    }

    public
    static
    java.util.List JiBX_eCSF_binding_unmarshal_1_1
        (java.util.List obj, org.jibx.runtime.impl.UnmarshallingContext ctx)
    throws org.jibx.runtime.JiBXException {
        ctx.pushTrackedObject(obj);
        while (!ctx.isEnd()) {
            {
                java.lang.Object value;
                value = ctx.unmarshalElement();
                obj.add(value);
            }
        }
        ctx.popObject();
        return obj;
    }

    public
    static
    void JiBX_eCSF_binding_marshal_1_2
        (java.util.List obj, org.jibx.runtime.impl.MarshallingContext ctx)
    throws org.jibx.runtime.JiBXException {
        ctx.pushObject(obj);

        // Same as the ArrayList writer, but walks the list with an iterator, so each entry must
        // likewise implement IMarshallable.
        java.util.Iterator iter2 = obj.iterator();

        while (iter2.hasNext()) {

            java.lang.Object value = iter2.next();

            ((org.jibx.runtime.IMarshallable) value).marshal(ctx);
        }
        ctx.popObject();
    }
}
