/*
 * Feeds StatisticByCategory the values 10 and 20 in categories 1 and 2, leaving category 0 empty,
 * and checks min 10 and mean 15; if the empty category counted as a zero, min would be 0 and mean
 * 10.
 */
package com.ralnoro.graphics.util.gtk;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class StatisticByCategoryTest {

    @Test
    public void emptyCategoryZeroIsLeftOutOfMinAndMean() {
        NumericVector values = new NumericVector();
        values.addValue(10.0);
        values.addValue(20.0);
        IntegerVector categories = new IntegerVector();
        categories.addValue(1);
        categories.addValue(2);
        StatisticByCategory s = new StatisticByCategory();
        s.input.connectFrom(values);
        s.category.connectFrom(categories);
        AInitAction ia = new AInitAction();
        ia.setValueCount(2);
        s.init(ia);
        assertEquals(10.0, s.getMin(), 0.0);
        assertEquals(15.0, s.getMean(), 0.0);
    }
}
