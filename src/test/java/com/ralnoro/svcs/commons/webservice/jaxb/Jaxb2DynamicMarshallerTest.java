/*
 * Prepares the marshaller and checks the context path it found. It then marshals a query property
 * to XML text and unmarshals it back, expecting the same name and value.
 */
package com.ralnoro.svcs.commons.webservice.jaxb;

import static org.junit.Assert.assertEquals;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.bind.JAXBElement;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.junit.Test;

import com.ralnoro.storage.vr.dto.ObjectFactory;
import com.ralnoro.storage.vr.dto.QueryProperty;

/** The web services' marshaller, its context paths found on the class path, over the data transfer objects. */
public class Jaxb2DynamicMarshallerTest {

  @Test
  public void marshalsDataTransferObjectsBothWays() throws Exception {
    Jaxb2DynamicMarshaller marshaller = new Jaxb2DynamicMarshaller();
    // Called by hand here, as a Spring container would after setting properties; the context path
    // is checked after this call.
    marshaller.afterPropertiesSet();
    assertEquals("com.ralnoro.storage.vr.dto", marshaller.getContextPath());

    ObjectFactory factory = new ObjectFactory();
    QueryProperty property = factory.createQueryProperty();
    property.setName("region");
    property.setValue("east");
    StringWriter xml = new StringWriter();
    // The factory wraps the property in a JAXBElement, which supplies the element name to marshal
    // under.
    marshaller.marshal(factory.createQueryProperty(property), new StreamResult(xml));

    Object back = marshaller.unmarshal(new StreamSource(new StringReader(xml.toString())));
    // Unmarshalling yields the element wrapper again, so the property is taken from its value.
    QueryProperty read = (QueryProperty) ((JAXBElement<?>) back).getValue();
    assertEquals("region", read.getName());
    assertEquals("east", read.getValue());
  }
}
