/*
 * Builds a column header and a cell with the same column name, and declares the column as JDBC
 * TIMESTAMP so the converter treats the cell text as a date-time.
 */
package com.ralnoro.svcs.resultsetviewing.util;

import static org.junit.Assert.assertEquals;

import java.math.BigInteger;
import java.sql.Timestamp;
import java.sql.Types;

import org.junit.Test;

import com.ralnoro.svcs.resultsetviewing.types.CellType;
import com.ralnoro.svcs.resultsetviewing.types.ColumnMetadataHeaderType;

public class ResultSetColumnStreamSupportTest {

    /** A date-time text cell becomes its milliseconds, the fraction of a second counted once. */
    @Test
    public void timestampTextBecomesMilliseconds() {
        ColumnMetadataHeaderType column = new ColumnMetadataHeaderType();
        column.setColumnName("RUN_AT");
        column.setColumnType(BigInteger.valueOf(Types.TIMESTAMP));
        CellType cell = new CellType();
        cell.setColumnName("RUN_AT");
        cell.setContent("2020-03-01 10:15:30.5");

        // Timestamp.valueOf reads the whole seconds in the default time zone, and the .5 fraction
        // adds 500 ms. A result 1000 ms past the whole seconds would mean the fraction was added
        // twice.
        double expected = Timestamp.valueOf("2020-03-01 10:15:30").getTime() + 500;
        // A delta of 0.0 demands the exact double.
        assertEquals(expected, ResultSetColumnStreamSupport.getInstance().cellToDouble(column, cell), 0.0);
    }
}
