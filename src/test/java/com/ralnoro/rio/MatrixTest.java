/*
 * Checks that writing a null string into the DOUBLE column of a one-column Matrix stores a missing
 * value instead of a number.
 */
package com.ralnoro.rio;

import static org.junit.Assert.assertEquals;

import java.sql.Types;

import org.junit.Test;

public class MatrixTest
{
    /** A null string in a numeric column is stored as a missing value. */
    @Test
    public void nullStringInANumericColumnIsMissing() throws Exception
    {
        Matrix m = new Matrix(1, new int[] { Types.DOUBLE });
        m.updateString(1, null);
        assertEquals(32, m.getMissingNumericValuesForInsert()[0][0]);
    }
}
