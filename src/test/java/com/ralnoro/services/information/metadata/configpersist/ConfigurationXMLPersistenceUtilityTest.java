/*
 * Checks two sides of ConfigurationXMLPersistenceUtility's Enumeration handling. Writing must not
 * carry enumeration options from one static call into the next. Parsing must read isOthersAllowed
 * when it sits on the same element as classType.
 */
package com.ralnoro.services.information.metadata.configpersist;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class ConfigurationXMLPersistenceUtilityTest
{
    /** Options given with one configuration do not carry over to the next one written. */
    @Test
    public void enumerationOptionsApplyToTheirOwnCallOnly()
    {
        // The options map holds only ENUMERATION_OTHERS_ALLOWED and is passed under
        // ENUMERATION_OPTIONS with the first enumeration only.
        Map options = new HashMap();
        options.put(ConfigurationXMLPersistenceUtility.ENUMERATION_OTHERS_ALLOWED, Boolean.TRUE);
        Map first = new HashMap();
        first.put(ConfigurationXMLPersistenceUtility.ENUMERATION, Arrays.asList(new Object[] {"red", "blue"}));
        first.put(ConfigurationXMLPersistenceUtility.ENUMERATION_OPTIONS, options);
        assertTrue(ConfigurationXMLPersistenceUtility.writeConfigurationXML(first).contains("isOthersAllowed"));

        // The second map has no ENUMERATION_OPTIONS entry, so isOthersAllowed in its XML would
        // mean the earlier options were kept between the calls.
        Map second = new HashMap();
        second.put(ConfigurationXMLPersistenceUtility.ENUMERATION, Arrays.asList(new Object[] {"small", "large"}));
        assertFalse(ConfigurationXMLPersistenceUtility.writeConfigurationXML(second).contains("isOthersAllowed"));
    }

    /** An Enumeration carrying both a classType and isOthersAllowed keeps the second attribute. */
    @Test
    public void othersAllowedIsReadNextToClassType()
    {
        ParsedConfigurationXMLObject parsed = ConfigurationXMLPersistenceUtility.createParsedConfigurationXMLObject(
            "<Configuration version=\"2.0\"><Enumeration classType=\"java.lang.Integer\" isOthersAllowed=\"true\">"
            + "<Value name=\"1\"><Text>one</Text></Value></Enumeration></Configuration>");
        // isEnumerationOthersAllowedSet shows that the attribute was read at all, and
        // isEnumerationOthersAllowed gives its value, so both are checked.
        assertTrue(parsed.isEnumerationOthersAllowedSet());
        assertTrue(parsed.isEnumerationOthersAllowed());
    }
}
