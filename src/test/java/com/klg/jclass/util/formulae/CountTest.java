/*
 * Counts the result of a sort over three scalars, so an inner operation whose value is a list must
 * be counted element by element, giving 3.
 */
package com.klg.jclass.util.formulae;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CountTest {

    @Test
    public void countsTheElementsOfAnOperationsListResult() {
        MathExpressionList list = new MathExpressionList();
        list.add(new MathScalar(5));
        list.add(new MathScalar(1));
        list.add(new MathScalar(3));
        MathScalar count = (MathScalar) new Count(new Sort(list)).evaluate();
        assertEquals(3, count.numberValue().intValue());
    }
}
