/*
 * Checks that WRSCommandOptionsParser reads back what WRSCommandOptions.toCommandLine writes, even
 * inside a longer command with a word before it and an unknown option after it. It also checks
 * that a non-numeric channel age is refused.
 */
package com.ralnoro.report.services.scheduling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class WRSCommandOptionsParserTest
{
    @Test
    public void readsTheOptionsItWrites()
    {
        WRSCommandOptions written = new WRSCommandOptions();
        written.setBatch(false);
        written.setJfjobFQID_reportID("A5X.B7");
        // A value with a blank and embedded quotes shows that the quoting in the written line
        // survives parsing.
        written.setPromptSetName("East \"Q1\"");
        written.setChannelAgeInDays(7);
        WRSCommandOptions read =
            new WRSCommandOptionsParser("runreport " + written.toCommandLine() + " -other x").getOptions();
        assertFalse(read.isBatch());
        assertEquals("A5X.B7", read.getJfjobFQID_reportID());
        assertEquals("East \"Q1\"", read.getPromptSetName());
        assertEquals(7, read.getChannelAgeInDays());
        // Options that were never set come back at their defaults: no channel and no PDF.
        assertTrue(read.getChannel() == null && !read.isGeneratePDF());
    }

    @Test(expected = IllegalArgumentException.class)
    public void refusesAChannelAgeThatIsNoNumber()
    {
        // The exception comes from the constructor itself, before getOptions is ever called.
        new WRSCommandOptionsParser("-item K1 -channelage soon");
    }
}
