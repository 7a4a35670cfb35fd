/*
 * Checks that one Validator gives one message for a page with a lone flashvar tag and then null,
 * not an empty array, for the next page, which holds only an application tag.
 */
package com.ralnoro.taglib.flex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

import javax.servlet.jsp.tagext.PageData;

import org.junit.Test;

public class ValidatorTest {

    private static PageData page(final String xml) {
        return new PageData() {
            public InputStream getInputStream() {
                return new ByteArrayInputStream(xml.getBytes());
            }
        };
    }

    @Test
    public void aCleanPageAfterABadOneIsValid() {
        Validator v = new Validator();
        // The first call must not leave its message behind for the second call on the same
        // instance.
        assertEquals(1, v.validate("flex", "uri", page("<root><flex:flashvar/></root>")).length);
        assertNull(v.validate("flex", "uri", page("<root><flex:application/></root>")));
    }
}
