/*
 * Checks that Content reads and writes a DAV item's text in the charset named in its content type.
 * The item is built by OMRGridServerTest.object, which answers method calls from the map by name,
 * and setContent's bytes are read back from the same map under getContents.
 */
package com.ralnoro.services.information.metadata;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.ralnoro.services.information.metadata.dav.DAVItemInterface;

import java.io.ByteArrayInputStream;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/** Text content of a DAV item, read and written in the charset of its content type. */
public class ContentTest {

    @Test
    public void charsetIsTakenWithoutTheFollowingParameter() throws Exception {
        byte[] utf8 = "Zürich €".getBytes("UTF-8");
        Map<String, Object> values = new HashMap<String, Object>();
        // The charset is followed by "; format=flowed", so its value must end at the semicolon;
        // "ü" and "€" become multi-byte sequences in UTF-8.
        values.put("getContentType", "text/plain; charset=UTF-8; format=flowed");
        values.put("getContents", new ByteArrayInputStream(utf8));
        Content content = new Content(OMRGridServerTest.object(DAVItemInterface.class, values));

        assertEquals("Zürich €", content.getContentAsString());
        content.setContent("Zürich €");
        // Writing the same text back must give byte for byte what was read.
        assertArrayEquals(utf8, (byte[]) values.get("getContents"));
    }
}
