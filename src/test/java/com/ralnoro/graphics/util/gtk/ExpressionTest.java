/*
 * Checks that Expression parses two unary minus signs separated by a blank and evaluates them to
 * 2.
 */
package com.ralnoro.graphics.util.gtk;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ExpressionTest {

    @Test
    public void twoNegationsInARowParse() throws Exception {
        Expression e = new Expression("- -2");
        e.parse();
        assertEquals(2.0, e.evaluate(0).doubleValue, 0.0);
    }
}
