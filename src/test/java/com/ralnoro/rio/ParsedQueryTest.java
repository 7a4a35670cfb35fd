package com.ralnoro.rio;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

/**
 * Checks that ParsedQuery first translates ODBC escape functions and then substitutes parameter
 * values, so one built string shows both changes.
 */
public class ParsedQueryTest
{
    /** Parameters are placed into the translated query, so an ODBC escape reaches the server converted. */
    @Test
    public void parametersGoIntoTheTranslatedQuery() throws Exception
    {
        ParsedQuery q = new ParsedQuery(Arrays.asList("WORK"), "select {fn ucase(name)} from t where x = ?", 0);
        // The single "?" takes the first array element verbatim, and the ucase escape comes back
        // as UPCASE.
        assertEquals("select UPCASE(name) from t where x = 1", q.buildQuery(new String[] { "1" }));
    }
}
