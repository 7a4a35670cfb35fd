/*
 * Writes an entity and reads configuration text as XML, then parses each back, checking that what
 * was written can be read. The first test round-trips a supplemental property on an attribute
 * descriptor; the second reads a typed enumeration.
 */
package com.ralnoro.entities.persist;

import static org.junit.Assert.assertEquals;

import com.ralnoro.entities.AttributeDescriptor;
import com.ralnoro.entities.AttributeGroup;
import com.ralnoro.entities.Entity;
import com.ralnoro.entities.EntityInterface;

import java.util.Arrays;

import org.junit.Test;

/** Entity and configuration XML read back what was written. */
public class PersistenceUtilityTest {

  @Test
  public void supplementalPropertySurvivesIndentedXML() throws Exception {
    Entity entity = new Entity();
    AttributeDescriptor size = new AttributeDescriptor("size");
    size.setSupplementalProperty("unit", "cm");
    ((AttributeGroup) entity.getAttributeGroup()).addAttributeDescriptor(size, 0);
    // The XML is written with the flags false and true, which per the test's name gives indented
    // output that is then parsed back.
    EntityInterface back = EntityPersistenceUtility.createEntityFromXML(
        EntityPersistenceUtility.writeXMLToString(entity, false, true));
    // The property is looked up on the descriptor of the parsed entity, so it must have passed
    // through the XML text.
    assertEquals("cm", back.getAttributeGroup().getAttributeDescriptor("size", true).getSupplementalProperty("unit"));
  }

  @Test
  public void typedEnumerationWithOthersAllowedIsRead() {
    // The classType attribute makes the value names come back as Integers, so they compare equal
    // to Integer 1 and 2 rather than to strings.
    ParsedConfigurationXMLObject parsed = ConfigurationXMLPersistenceUtility.createParsedConfigurationXMLObject(
        "<Configuration><Enumeration classType=\"java.lang.Integer\" isOthersAllowed=\"true\">"
        + "<Value name=\"1\"/><Value name=\"2\"/></Enumeration></Configuration>");
    assertEquals(Arrays.asList(new Object[] { new Integer(1), new Integer(2) }), parsed.getEnumerationValues());
    // The isOthersAllowed attribute in the XML must be reported by the parsed object.
    assertEquals(true, parsed.isEnumerationOthersAllowed());
  }
}
