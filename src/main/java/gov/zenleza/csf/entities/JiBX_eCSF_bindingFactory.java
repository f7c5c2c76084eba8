/*
 * Holds the parallel tables the JiBX runtime needs for this binding and hands them to each new
 * marshalling or unmarshalling context. Position i of the mapped classes, the access classes and
 * the element names all describe one mapping, so the three arrays must keep the same order and
 * length, and the indexes the entity classes and access classes use refer to these positions.
 * getInstance keeps one shared factory, which BindingDirectory returns for every bound class.
 */
package gov.zenleza.csf.entities;

/**
 * The binding factory named by the JiBX_bindingList of every bound class. The table index of a
 * class is its JiBX_getIndex: 0 the document, 1 a component, 2 a supplier, 3 a tissue type.
 */
public
class JiBX_eCSF_bindingFactory implements org.jibx.runtime.IBindingFactory {

    private static final java.lang.String[] s_mappedClasses = {
        "gov.zenleza.csf.entities.EPAFormDocument",
        "gov.zenleza.csf.entities.Component",
        "gov.zenleza.csf.entities.Person",
        "gov.zenleza.csf.entities.TissueType"
    };

    private static final java.lang.String[] s_accessClasses = {
        "gov.zenleza.csf.entities.JiBX_eCSF_bindingEPAFormDocument_access",
        "gov.zenleza.csf.entities.JiBX_eCSF_bindingComponent_access",
        "gov.zenleza.csf.entities.JiBX_eCSF_bindingPerson_access",
        "gov.zenleza.csf.entities.JiBX_eCSF_bindingTissueType_access"
    };

    private static final java.lang.String[] s_elementNames = {
        "epaFormDocument", "component", "supplier", "tissueType"
    };

    /**
     * Four entries, all left null: none of the four mapped element names is in a namespace,
     * matching the null namespace the access classes pass to isAt and parsePastStartTag.
     */
    private static final java.lang.String[] s_elementNamespaces = new java.lang.String[4];

    /**
     * Namespace index 0 is the one every startTag(0, ...) and element(0, ...) call writes with;
     * index 1 is the fixed XML namespace that goes with the xml prefix below.
     */
    private static final java.lang.String[] s_namespaces = {
        "", "http://www.w3.org/XML/1998/namespace"
    };

    private static final java.lang.String[] s_prefixes = { "", "xml" };

    private static JiBX_eCSF_bindingFactory m_inst;

    public org.jibx.runtime.IMarshallingContext createMarshallingContext()
     throws org.jibx.runtime.JiBXException {
        // Marshallers are found through the class names in s_mappedClasses and the access class
        // names at the same positions.
        return new org.jibx.runtime.impl.MarshallingContext(s_mappedClasses, s_accessClasses, s_namespaces, this);
    }

    public org.jibx.runtime.IUnmarshallingContext createUnmarshallingContext()
     throws org.jibx.runtime.JiBXException {
        // The null stands for the ID-class table; no mapping in this binding uses IDs.
        return new org.jibx.runtime.impl.UnmarshallingContext(s_mappedClasses.length, s_accessClasses,
         s_elementNamespaces, s_elementNames, null, this);
    }

    public final int getCompilerVersion() {
        return org.jibx.runtime.IBindingFactory.CURRENT_VERSION_NUMBER;
    }

    public final java.lang.String getCompilerDistribution() {
        return org.jibx.runtime.IBindingFactory.CURRENT_VERSION_NAME;
    }

    public final java.lang.String[] getNamespaces() {
        return s_namespaces;
    }

    public final java.lang.String[] getPrefixes() {
        return s_prefixes;
    }

    public final java.lang.String[] getMappedClasses() {
        return s_mappedClasses;
    }

    public final java.lang.String[] getElementNamespaces() {
        return s_elementNamespaces;
    }

    public final java.lang.String[] getElementNames() {
        return s_elementNames;
    }

    public final int getTypeIndex(java.lang.String type) {
        // Linear search by fully qualified class name; for example the Person class name gives 2,
        // and a name not in the table gives -1.
        for (int i = 0; i < s_mappedClasses.length; i++) {
            if (s_mappedClasses[i].equals(type)) {
                return i;
            }
        }
        return -1;
    }

    public static org.jibx.runtime.IBindingFactory getInstance() {
        // Created on the first call and kept, so every later call returns the same factory.
        if (m_inst == null) {
            m_inst = new JiBX_eCSF_bindingFactory();
        }
        return m_inst;
    }
}
