/*
 * Checks that NumericVector reads a NaN added as an ordinary number as missing, throwing
 * MissingValueException with MissingValues.Dot.
 */
package com.ralnoro.graphics.util.vtk;

import static org.junit.Assert.assertEquals;

import com.ralnoro.MissingValues;
import org.junit.Test;

public class PrimitiveVectorTest {

    @Test
    public void aNaNStoredAsANumberReadsAsTheDefaultMissingValue() {
        NumericVector v = new NumericVector();
        v.addValue(1.0);
        v.addValue(Double.NaN);
        try {
            v.getValue(1);
        } catch (MissingValueException e) {
            assertEquals(MissingValues.Dot, e.getMissingValue());
            return;
        }
        // Reached only when getValue returns without throwing.
        throw new AssertionError("a NaN slot must read as missing");
    }
}
