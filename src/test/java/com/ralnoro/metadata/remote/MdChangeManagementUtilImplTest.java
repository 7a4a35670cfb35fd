/*
 * Checks that createDestroyedObjects returns the Id of each deleted object in a parsed check-in
 * response. The default DOM parser keeps the whitespace between elements as text nodes, so the
 * method must skip them to give just one Id.
 */
package com.ralnoro.metadata.remote;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.util.Arrays;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;

public class MdChangeManagementUtilImplTest
{
    /** Whitespace between the deleted objects of a check-in response is skipped. */
    @Test
    public void destroyedObjectsSkipWhitespace() throws Exception
    {
        String xml = "<Multiple_Requests><CheckinMetadata><DeletedObjects>\n"
                + "  <Column Id=\"A5.1\"/>\n</DeletedObjects></CheckinMetadata></Multiple_Requests>";
        assertEquals(Arrays.asList("A5.1"), new MdChangeManagementUtilImpl(null).createDestroyedObjects(
                DocumentBuilderFactory.newInstance().newDocumentBuilder()
                        .parse(new ByteArrayInputStream(xml.getBytes("UTF-8")))));
    }
}
