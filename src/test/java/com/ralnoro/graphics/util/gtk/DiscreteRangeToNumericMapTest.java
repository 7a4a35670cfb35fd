/*
 * Checks that DiscreteRangeToNumericMap, after init, maps input 1.0 to the Integer 5 it was given
 * and returns it as the double 5.0.
 */
package com.ralnoro.graphics.util.gtk;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DiscreteRangeToNumericMapTest {

    @Test
    public void integerTableValueMapsToItsNumber() throws Exception {
        DiscreteRangeToNumericMap m = new DiscreteRangeToNumericMap();
        m.add(1.0, new Integer(5));
        m.init(new AInitAction());
        NumericVector in = new NumericVector();
        in.addValue(1.0);
        assertEquals(5.0, m.getValue(0, in), 0.0);
    }
}
