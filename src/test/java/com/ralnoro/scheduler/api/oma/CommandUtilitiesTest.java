/*
 * Checks that path helpers remove the quotes from quoted directory and dataset names and keep an
 * unquoted name as it is.
 */
package com.ralnoro.scheduler.api.oma;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CommandUtilitiesTest
{
    /** VMS and MVS names lose only their quotes; an unquoted VMS name is kept. */
    @Test
    public void quotedNamesLoseOnlyTheirQuotes()
    {
        assertEquals("DKA0:[jobs]", CommandUtilities.normalizePath("DKA0:[jobs]", 3));
        assertEquals("DKA0:[jobs]", CommandUtilities.normalizePath("\"DKA0:[jobs]\"", 3));
        // The directory's single quotes are removed before the file name is appended, and the
        // joined path is then wrapped in double quotes.
        assertEquals("\"DKA0:[jobs.progs]a.pgm\"", CommandUtilities.createFullPath("'DKA0:[jobs.progs]'", "a.pgm", 3));
        // The member name is the file name without its extension, in upper case: myprog.pgm gives
        // MYPROG.
        assertEquals("USER.JOB.PGMS(MYPROG)", CommandUtilities.createFullPDSPath("'USER.JOB.PGMS'", "myprog.pgm"));
    }
}
