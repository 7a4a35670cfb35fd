/*
 * Checks that NumericVector keeps the kind of each missing value when values are removed or
 * inserted, and that slots regained by growing after a shrink read as plain zeros.
 */
package com.ralnoro.graphics.util.gtk;

import static org.junit.Assert.assertEquals;

import com.ralnoro.MissingValues;
import org.junit.Test;

public class PrimitiveVectorTest {

    /**
     * Returns the missing value that the vector reports at i through MissingValueException, or
     * null when the slot holds a number.
     */
    private static MissingValues missingAt(NumericVector v, int i) {
        try {
            v.getValue(i);
            return null;
        } catch (MissingValueException e) {
            return e.getMissingValue();
        }
    }

    @Test
    public void removingAValueBeforeMissingValuesKeepsTheirTypes() {
        NumericVector v = new NumericVector();
        v.addValue(1.0);
        v.addValue(MissingValues.A);
        v.addValue(MissingValues.B);
        // Removing slot 0 moves A from 1 to 0 and B from 2 to 1.
        v.removeValueAt(0);
        assertEquals(MissingValues.A, missingAt(v, 0));
    }

    @Test
    public void insertingAMissingValueBeforeAnotherKeepsItsType() {
        NumericVector v = new NumericVector();
        v.addValue(1.0);
        v.addValue(MissingValues.A);
        // Inserting B at 0 moves 1.0 to slot 1 and A to slot 2.
        v.insertValueAt(MissingValues.B, 0);
        assertEquals(MissingValues.A, missingAt(v, 2));
    }

    @Test
    public void regrowingAfterShrinkGivesPlainSlots() throws MissingValueException {
        NumericVector v = new NumericVector();
        v.addValue(1.0);
        v.addValue(2.0);
        // Shrinking to 1 and growing back to 2 must not bring back 2.0, so the new slot reads 0.0.
        v.setSize(1);
        v.setSize(2);
        assertEquals(0.0, v.getValue(1), 0.0);
    }
}
