/*
 * Checks that MVARowCache, after next has run past a row limit of 2 on three rows, steps back with
 * previous to the second row.
 */
package com.ralnoro.rio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MVARowCacheTest
{
    @Test
    public void previousAfterPassingMaxRowsReturnsTheLastAllowedRow() throws Exception
    {
        MVARowCache c = new MVARowCache(3);
        c.replaceData(new Object[][] { { "a", "", "" }, { "b", "", "" }, { "c", "", "" } });
        c.setMaxRows(2);
        assertTrue(c.next());
        assertTrue(c.next());
        // The third call stops at the limit although a third row exists.
        assertFalse(c.next());
        assertTrue(c.previous());
        // previous must land on b, the last row the limit allows, not on c.
        assertEquals("b", c.getData(1));
    }
}
