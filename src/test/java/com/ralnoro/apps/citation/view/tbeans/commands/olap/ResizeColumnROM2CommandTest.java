/*
 * Checks ResizeColumnROM2Command.parse, which splits a semicolon-separated list of entries of the
 * form a|b|c=width into four-element string arrays.
 */
package com.ralnoro.apps.citation.view.tbeans.commands.olap;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ResizeColumnROM2CommandTest
{
    @Test
    public void parsesEntriesAndSkipsMalformedOnes()
    {
        // Only the ds1_Geo and ds1_Sales entries survive, and their empty parts become null. bad,
        // x|y=5px and ds2|L|M=abc are dropped.
        String[][] entries = ResizeColumnROM2Command.parse("ds1_Geo|Region|=120px;bad;ds1_Sales||=;x|y=5px;ds2|L|M=abc");
        assertEquals(2, entries.length);
        assertArrayEquals(new String[] {"ds1_Geo", "Region", null, "120px"}, entries[0]);
        assertArrayEquals(new String[] {"ds1_Sales", null, null, null}, entries[1]);
    }
}
