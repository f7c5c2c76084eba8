/*
 * Checks that EPAFormDocument goes through its JiBX binding to XML and back without loss. Each
 * test builds a document, marshals it to a UTF-8 string and unmarshals that string. Where the read
 * succeeds, it marshals again and compares the two texts. minimal supplies the base parts: three
 * persons, the component list, the page range and empty text fields. The tests then add fully
 * filled values, blank nested objects, or remove a required element.
 */
package gov.zenleza.csf.entities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.jibx.runtime.BindingDirectory;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.JiBXException;
import org.junit.Test;

/**
 * The hand-written binding factory and access classes with the entities' binding code.
 */
public class BindingRoundTripTest {

    private static String marshal(EPAFormDocument document) throws JiBXException {
        // getFactory looks up the binding factory for EPAFormDocument, and a new marshalling
        // context is taken from it on each call.
        IMarshallingContext context = BindingDirectory.getFactory(EPAFormDocument.class).createMarshallingContext();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The same UTF-8 name is given to the writer and used to decode the bytes below, so the
        // string matches what was written. A null standalone flag leaves that attribute out.
        context.marshalDocument(document, "UTF-8", null, out);
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static EPAFormDocument unmarshal(String xml) throws JiBXException {
        // A null encoding leaves the parser to work out the encoding from the document itself.
        return (EPAFormDocument) BindingDirectory.getFactory(EPAFormDocument.class).createUnmarshallingContext()
                .unmarshalDocument(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)), null);
    }

    /**
     * Takes name/value pairs and calls the String setter named from each name, so "company"
     * becomes setCompany. The argument count must be even, or the last name reads past the array.
     * A name with no String setter ends in an IllegalStateException wrapping the reflection error.
     */
    private static Person person(String... fieldsAndValues) {
        Person person = new Person();
        for (int i = 0; i < fieldsAndValues.length; i += 2) {
            try {
                Person.class.getMethod("set" + Character.toUpperCase(fieldsAndValues[i].charAt(0))
                        + fieldsAndValues[i].substring(1), String.class).invoke(person, fieldsAndValues[i + 1]);
            } catch (ReflectiveOperationException ex) {
                throw new IllegalStateException(ex);
            }
        }
        return person;
    }

    /**
     * Builds a base document with three empty persons, no components, pages 1 to 1 and empty text
     * in the form's text fields.
     */
    private static EPAFormDocument minimal() {
        EPAFormDocument document = new EPAFormDocument();
        document.setApplicant(new Person());
        document.setProducer(new Person());
        document.setApprovingOfficial(new Person());
        document.setComponents(new ArrayList<Component>());
        document.setPagesFrom(1);
        document.setPagesTo(1);
        // The form's text fields give empty text, never null.
        document.setEpaEstNo("");
        document.setProductName("");
        document.setRegNoFileSymbol("");
        document.setEpaProdManTeamNo("");
        document.setCountryWhereFormulated("");
        document.setPoundsGalBulkDensity("");
        document.setPh("");
        document.setPhTo("");
        document.setFlameExtension("");
        document.setFlashPoint("");
        document.setViscosity("");
        document.setOtherUnit("");
        return document;
    }

    @Test
    public void everyOptionalElementPresentSurvivesARoundTrip() throws Exception {
        EPAFormDocument document = minimal();
        document.setApplicant(person("company", "Acme", "address", "1 Main", "address2", "Suite 2", "city", "Austin",
                "state", "TX", "zip", "78701", "country", "United States", "companyNo", "123", "province", "-"));
        document.setProducer(person("company", "Maker", "address", "2 Elm", "address2", "B", "city", "Reno",
                "state", "NV", "zip", "89501", "country", "United States", "province", "-"));
        document.setApprovingOfficial(person("firstName", "Ann", "lastName", "Lee", "title", "VP",
                "phone", "800-555-1234", "email", "ann@acme.com"));
        Component component = new Component(42L);
        component.setParentSerialNo(7L);
        component.setIsFirst(true);
        component.setMicrobial(true);
        component.setIsUsingAgencyCertifiedLimits(true);
        // A small fraction such as 0.0001 checks that the Double amount comes back exactly, not
        // rounded.
        component.setAmount(0.0001);
        component.setCmlyAccptdChemName("Water");
        component.setRequestType("Chemical");
        component.setSubRequestType("New Use");
        component.getSuppliers().add(person("company", "Wells", "address", "3 Oak", "city", "Troy", "state", "NY",
                "zip", "12180", "country", "United States", "province", "-", "contactInfo", "555-0000",
                "tradeName", "Wet", "epaRegNo", "1234-56"));
        component.getTissueTypes().add(new TissueType("Leaf", "high", "1", "5"));
        document.getComponents().add(component);
        document.setTypeOfFormulation("Basic");
        document.setSourceProductName("Old Bug Away");
        document.setSourceEPARegNo("99-1");
        document.setComponentsTotalWeight("100.0");
        document.setComponentsTotalAmount("50.0");
        document.setCertifiedMonth("May");

        String xml = marshal(document);
        EPAFormDocument back = unmarshal(xml);
        // Equal text after a second marshal shows the read-back document holds everything the
        // first one wrote.
        assertEquals(xml, marshal(back));
        assertEquals("123", back.getApplicant().getCompanyNo());
        assertEquals("Suite 2", back.getApplicant().getAddress2());
        assertNull("the producer role has no company number", back.getProducer().getCompanyNo());
        assertEquals("ann@acme.com", back.getApprovingOfficial().getEmail());
        Component c = back.getComponents().get(0);
        assertEquals(Long.valueOf(7), c.getParentSerialNo());
        assertTrue(c.isMicrobial() && c.isIsUsingAgencyCertifiedLimits() && c.isIsFirst());
        assertEquals(Double.valueOf(0.0001), c.getAmount());
        assertEquals("New Use", c.getSubRequestType());
        assertEquals("1234-56", c.getSuppliers().get(0).getEpaRegNo());
        assertEquals("555-0000", c.getSuppliers().get(0).getContactInfo());
        assertEquals("5", c.getTissueTypes().get(0).getRangeMax());
        assertEquals("Old Bug Away", back.getSourceProductName());
        assertEquals("50.0", back.getComponentsTotalAmount());
    }

    @Test
    public void everyOptionalElementAbsentComesBackNull() throws Exception {
        EPAFormDocument document = minimal();
        // A supplier and a tissue type with no fields set check that blank nested objects still
        // read back rather than vanish.
        Component component = new Component(1L);
        component.getSuppliers().add(new Person());
        component.getTissueTypes().add(new TissueType());
        document.getComponents().add(component);

        String xml = marshal(document);
        // With every person's company null, no company element is written at all.
        assertFalse(xml.contains("<company>"));
        EPAFormDocument back = unmarshal(xml);
        assertEquals(xml, marshal(back));
        assertNull(back.getApplicant().getCompany());
        assertNull(back.getSourceProductName());
        assertNull(back.getComponentsTotalWeight());
        Component c = back.getComponents().get(0);
        assertNull(c.getParentSerialNo());
        assertFalse(c.isMicrobial());
        assertNull(c.getSuppliers().get(0).getTradeName());
        assertNull(c.getTissueTypes().get(0).getTissueType());
        // These two fields were never set, yet they come back as empty text rather than null.
        assertEquals("an unpicked combo comes back blank", "", back.getTypeOfFormulation2());
        assertEquals("", back.getCertifiedDay());
    }

    @Test
    public void aDocumentWithoutARequiredElementIsRefused() throws Exception {
        // The producer element is removed in whichever of the two empty forms the marshaller
        // wrote.
        String xml = marshal(minimal()).replaceAll("<producer/>|<producer></producer>", "");
        try {
            unmarshal(xml);
            fail("a document without its producer was read");
        } catch (JiBXException expected) {
            // The error must name the missing element, not just fail.
            assertTrue(expected.getMessage().contains("producer"));
        }
    }
}
