/*
 * Checks that MVAConnectionProperties reads the librefs property as a name and a path, keeping a
 * quoted path with spaces and parentheses as one value without its quotes.
 */
package com.ralnoro.rio;

import static org.junit.Assert.assertEquals;

import java.util.Collections;
import java.util.Properties;

import org.junit.Test;

public class MVAConnectionPropertiesTest
{
    @Test
    public void aQuotedPathWithParenthesesIsOnePath()
    {
        Properties p = new Properties();
        p.setProperty("librefs", "prog 'C:\\Program Files (x86)\\data'");
        assertEquals(Collections.singletonMap("prog", "C:\\Program Files (x86)\\data"),
            new MVAConnectionProperties(p).getLibrefMap());
    }
}
