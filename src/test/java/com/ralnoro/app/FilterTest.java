/*
 * Parses the filter (x<=2) and expects it to match when x is 2 as a Double and as a Float, so an
 * equal value passes the less-or-equal test for both types.
 */
package com.ralnoro.app;

import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class FilterTest {

    @Test
    public void lessOrEqualMatchesEqualDoubleAndFloat() {
        Filter f = Filter.parse("(x<=2)");
        Map props = new HashMap();
        props.put("x", new Double(2));
        assertTrue(f.matches(props));
        props.put("x", new Float(2));
        assertTrue(f.matches(props));
    }
}
