/*
 * Checks that DefaultAttributesProvider reports an unreadable timestamp attribute as a
 * SAXException instead of accepting it or failing another way.
 */
package com.ralnoro.util.xmlpersist.impl;

import static org.junit.Assert.fail;

import org.junit.Test;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.AttributesImpl;

public class DefaultAttributesProviderTest {

    @Test
    public void anUnreadableTimestampIsReportedAsAParseError() throws Exception {
        AttributesImpl attrs = new AttributesImpl();
        attrs.addAttribute("", "created", "created", "CDATA", "last Tuesday");
        DefaultAttributesProvider provider = new DefaultAttributesProvider(null, 2, null);
        // The provider has to be given the attributes before any consume call can read them.
        provider.reinitializeForConsumptionOfAttributes(attrs);
        try {
            // "last Tuesday" is not in a timestamp form, so the call must throw; reaching the next
            // line fails the test.
            provider.consumeTimestampAttr("created", null);
            fail("an unreadable timestamp was accepted");
        } catch (SAXException expected) {
        }
    }
}
