/*
 * Checks the PartialListResultsException message: the detail alone when no exceptions were added,
 * then the detail and each exception's toString, one per line in the order added.
 */
package com.ralnoro.services.information;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;

import org.junit.Test;

public class PartialResultsExceptionTest
{
    /** The message holds the detail message and every contained exception, and needs none. */
    @Test
    public void messageHoldsDetailAndEveryException()
    {
        PartialListResultsException plre = new PartialListResultsException(new ArrayList(), "search");
        assertEquals("search", plre.getMessage());

        plre.addException(new Exception("one"));
        plre.addException(new Exception("two"));
        // Each added exception prints as its class name, ": ", and its message, and each is placed
        // after a newline.
        assertEquals("search\njava.lang.Exception: one\njava.lang.Exception: two", plre.getMessage());
    }
}
