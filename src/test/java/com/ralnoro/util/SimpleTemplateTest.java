/*
 * Checks that SimpleTemplate, with '%' as marker and parentheses around clauses, formats a present
 * value through the Format class named in the clause's third field, giving Hi ANN.
 */
package com.ralnoro.util;

import static org.junit.Assert.assertEquals;

import java.text.FieldPosition;
import java.text.Format;
import java.text.ParsePosition;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class SimpleTemplateTest {

    /** Formats a value in capitals; named by class in a template's third clause field. */
    public static class Upper extends Format {
        /**
         * Appends to the buffer it is given and returns it, as Format requires.
         */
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
        SimpleTemplate template = new SimpleTemplate("Hi %name(x,y," + Upper.class.getName() + ")", values, '%', '(', ')', true);
        assertEquals("Hi ANN", template.format());
    }
}
