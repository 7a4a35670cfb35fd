/*
 * Checks that scheduler objects keep special characters through XML. A server name and an opaque
 * recurrence's display text and data are written to XML, parsed back, and compared with the
 * originals.
 */
package com.ralnoro.scheduler.model;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.util.Locale;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.w3c.dom.Element;

public class SchedulerXmlTest {

    /**
     * Encodes as UTF-8 and parses with the JDK's DOM parser. Malformed XML throws here and fails
     * the test.
     */
    private static Element parse(String xml) throws Exception {
        return DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new ByteArrayInputStream(xml.getBytes("UTF-8"))).getDocumentElement();
    }

    /** A server name with a quote and an ampersand comes back unchanged from the exported XML. */
    @Test
    public void serverNameWithQuoteRoundTrips() throws Exception {
        // The name has an ampersand and double quotes, which must be escaped inside an attribute
        // value.
        String name = "R&D \"east\"";
        SchedulerServerInfo s = new SchedulerServerInfo(name, SchedulerServerInfo.SCH_OS_Scheduler_ID);
        assertEquals(name, parse(s.generateXML()).getAttribute("Name"));
    }

    /** Display and data text with quotes, apostrophes, '<' and '&' come back unchanged from the opaque XML. */
    @Test
    public void opaqueTextWithQuotesRoundTrips() throws Exception {
        // The second argument is the display text, returned by toString. The third is the data,
        // returned by getData. Between them they cover quotes, apostrophes, less-than and
        // ampersand.
        OpaqueRecurrence r = new OpaqueRecurrence(SchedulerServerInfo.SCH_OS_Scheduler_ID,
                "Tom's \"run\" @ 5", "a<b & c='d'");
        // The recurrence is rebuilt through the base class's XML factory, so the type must also
        // survive the round trip.
        OpaqueRecurrence back = (OpaqueRecurrence) RecurrenceBaseClass.createFromXML(r.toXML());
        assertEquals("Tom's \"run\" @ 5", back.toString(Locale.getDefault()));
        assertEquals("a<b & c='d'", back.getData());
    }
}
