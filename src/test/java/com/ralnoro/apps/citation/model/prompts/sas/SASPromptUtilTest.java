/*
 * Round-trips values through SASPromptUtil's transportable text: a string with XML-special
 * characters, an Integer, a Double and a list. Null passes through as null in both directions, and
 * an object type with no transportable form is refused.
 */
package com.ralnoro.apps.citation.model.prompts.sas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class SASPromptUtilTest
{
    @Test
    public void transportableValuesReadBackToTheSameValues() throws Exception
    {
        // The text form begins with "<", and the "&" and "<" in the value come back unchanged, so
        // they are escaped in that markup.
        String text = SASPromptUtil.toTransportableValue("North & <South>");
        assertTrue(text, text.startsWith("<"));
        assertEquals("North & <South>", SASPromptUtil.fromTransportableValue(text));
        // Integer.equals is false for any other boxed type, so this also checks that the value's
        // type comes back, not only its number.
        assertEquals(Integer.valueOf(42), SASPromptUtil.fromTransportableValue(SASPromptUtil.toTransportableValue(Integer.valueOf(42))));
        assertEquals(Double.valueOf(2.5), SASPromptUtil.fromTransportableValue(SASPromptUtil.toTransportableValue(Double.valueOf(2.5))));
    }

    @Test
    public void listsTravelAsListsAndNullAsNull() throws Exception
    {
        List values = Arrays.asList(new Object[]{"a", "b"});
        // The list's elements come back in their order, inside a List.
        assertEquals(values, SASPromptUtil.fromTransportableValue(SASPromptUtil.toTransportableValue(values)));
        assertNull(SASPromptUtil.toTransportableValue(null));
        assertNull(SASPromptUtil.fromTransportableValue(null));
    }

    @Test(expected = IllegalArgumentException.class)
    public void aValueWithoutTransportableFormIsRefused() throws Exception
    {
        // A plain Object has no transportable form, so toTransportableValue throws
        // IllegalArgumentException.
        SASPromptUtil.toTransportableValue(new Object());
    }
}
