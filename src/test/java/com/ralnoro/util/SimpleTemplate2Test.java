/*
 * Fills templates in which %name marks a variable and %name(...) a clause. It checks that text
 * around them appears once and that a clause chooses its field by whether the value exists. It
 * also checks that a clause's third field names the Format class.
 */
package com.ralnoro.util;

import static org.junit.Assert.assertEquals;

import java.text.FieldPosition;
import java.text.Format;
import java.text.ParsePosition;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class SimpleTemplate2Test {

    @Test
    public void textAroundVariablesAndClausesIsWrittenOnce() {
        Map values = new HashMap();
        values.put("name", "Ann");
        assertEquals("<p>Hi Ann!</p>", SimpleTemplate2.format("<p>Hi %name!</p>", values));
        // name is set, so its clause gives yes; other is not, so its clause gives its second
        // field, no.
        assertEquals("a:yes no", SimpleTemplate2.format("a:%name(yes) %other(x,no)", values));
    }

    /** Formats a value in capitals; named by class in a clause's third field. */
    public static class Upper extends Format {
        public StringBuffer format(Object obj, StringBuffer toAppendTo, FieldPosition pos) {
            return toAppendTo.append(String.valueOf(obj).toUpperCase());
        }
        public Object parseObject(String source, ParsePosition pos) {
            return null;
        }
    }

    @Test
    public void thirdClauseFieldNamesTheFormatClass() {
        Map values = new HashMap();
        values.put("name", "ann");
        SimpleTemplate2 template = new SimpleTemplate2("Hi %name(x,y," + Upper.class.getName() + ")", values, '%', '(', ')', true);
        assertEquals("Hi ANN", template.format());
    }
}
