package com.ralnoro.scheduler.api.oma;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CommandUtilitiesTest
{
    /** VMS and MVS names lose only their quotes; an unquoted VMS name is kept. */
    @Test
    public void quotedNamesLoseOnlyTheirQuotes()
    {
        assertEquals("DKA0:[sas]", CommandUtilities.normalizePath("DKA0:[sas]", 3));
        assertEquals("DKA0:[sas]", CommandUtilities.normalizePath("\"DKA0:[sas]\"", 3));
        assertEquals("\"DKA0:[sas.progs]a.sas\"", CommandUtilities.createFullPath("'DKA0:[sas.progs]'", "a.sas", 3));
        assertEquals("USER.SAS.PGMS(MYPROG)", CommandUtilities.createFullPDSPath("'USER.SAS.PGMS'", "myprog.sas"));
    }
}
