/*
 * Tests the where-clause Parser by parsing an infix expression into a postfix Vector and
 * evaluating that Vector, with every variable reported as a Double of value 4.
 */
package com.ralnoro.graphics.data.where;

import static org.junit.Assert.assertEquals;

import java.util.Vector;
import org.junit.Test;

public class ParserTest {

    private static Object eval(String expression) {
        Parser p = new Parser();
        p.setParseInfoObject(new ParseInfoInterface() {
            public Class getVariableClass(Object id) { return Double.class; }
            public Object getVariableValue(Object id) { return new Double(4); }
        });
        return p.evaluatePostfix((Vector) p.parseInfix(expression));
    }

    /** A function takes the parenthesised argument that follows its name. */
    @Test
    public void functionTakesItsArgument() {
        // With x = 4, sqrt(x) + 1 is 2 + 1 = 3.
        assertEquals(new Double(3), eval("sqrt(x) + 1"));
    }

    /** A minus at the start negates the first operand. */
    @Test
    public void leadingMinusNegates() {
        // With x = 4, -x + 10 is -4 + 10 = 6. A minus applied to the whole sum would give -14
        // instead.
        assertEquals(new Double(6), eval("-x + 10"));
    }
}
