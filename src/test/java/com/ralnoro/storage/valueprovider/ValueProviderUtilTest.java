/*
 * Checks that splitting a member unique name keeps every bracketed part but the last, reading a
 * doubled "]]" as one "]", and that the label is that last part.
 */
package com.ralnoro.storage.valueprovider;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

/** Splitting OLAP member unique names. */
public class ValueProviderUtilTest {

    @Test
    public void parentPathDropsTheMemberAndUnescapesBrackets() {
        assertEquals(Arrays.asList("Geo", "All Geo", "A]B"),
                ValueProviderUtil.splitOLAPName("[Geo].[All Geo].[A]]B].[Paris]"));
        assertEquals("Paris", ValueProviderUtil.getLabelFor("[Geo].[All Geo].[A]]B].[Paris]"));
        // A name with only one part has no parent path, so the list is empty.
        assertEquals(0, ValueProviderUtil.splitOLAPName("[Geo]").size());
    }
}
