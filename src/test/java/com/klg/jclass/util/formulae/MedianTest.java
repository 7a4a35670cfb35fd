/*
 * Takes the median of a sort over 5, 1 and 3, so the sorted list 1, 3, 5 must be merged into the
 * values and the middle value 3 comes back.
 */
package com.klg.jclass.util.formulae;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MedianTest {

    @Test
    public void listResultOfAnOperationIsMergedIntoTheValues() {
        MathExpressionList list = new MathExpressionList();
        list.add(new MathScalar(5));
        list.add(new MathScalar(1));
        list.add(new MathScalar(3));
        MathScalar median = (MathScalar) new Median(new Sort(list)).evaluate();
        assertEquals(3, median.numberValue().intValue());
    }
}
