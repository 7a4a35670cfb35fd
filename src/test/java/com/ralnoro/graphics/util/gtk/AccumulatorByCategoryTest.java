/*
 * Feeds AccumulatorByCategory the values 1, 1, 4 in the categories 0, missing, 2, and checks that
 * getValue(2) gives 4, so the missing category does not stop the rows that follow it.
 */
package com.ralnoro.graphics.util.gtk;

import static org.junit.Assert.assertEquals;

import com.ralnoro.MissingValues;
import org.junit.Test;

public class AccumulatorByCategoryTest {

    @Test
    public void categoryAfterAMissingOneIsCounted() throws Exception {
        NumericVector values = new NumericVector();
        values.addValue(1.0);
        values.addValue(1.0);
        values.addValue(4.0);
        IntegerVector categories = new IntegerVector();
        categories.addValue(0);
        categories.addValue(MissingValues.Dot);
        categories.addValue(2);
        AccumulatorByCategory a = new AccumulatorByCategory();
        a.setPostAccumulate(false);
        a.input.connectFrom(values);
        a.category.connectFrom(categories);
        AInitAction ia = new AInitAction();
        // A value count of 3 matches the rows of both input vectors.
        ia.setValueCount(3);
        a.init(ia);
        assertEquals(4.0, a.getValue(2), 0.0);
    }
}
