package com.ralnoro.rio;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SqpformatTest
{
    /** A blank-padded name, as a fixed-width format field holds it, still finds its date subtype. */
    @Test
    public void paddedNamesFindTheirSubtype()
    {
        Sqpformat format = new Sqpformat();
        assertEquals(1, format.findFormat("EURDFDE "));
        assertEquals(1, format.findFormat("MMDDYYS "));
    }
}
