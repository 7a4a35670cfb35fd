/*
 * Builds embedded OLAP axes by hand from Tuple and TupleElement objects, wraps them in
 * ResultSetMetadata and a ResultSet, and checks how cells are stored and read. Axis 0 holds the
 * columns, 1 the rows and 2 the pages, and a cell ordinal runs with the column index varying
 * fastest. The tests also check the coordinate range an element spans along its axis, and that an
 * emptied tuple is removed from its axis.
 */
package com.ralnoro.storage.olap.embedded;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.ralnoro.storage.olap.AxisInterface;
import com.ralnoro.storage.olap.TupleElementInterface;
import com.ralnoro.storage.olap.TupleInterface;

import org.junit.Test;

public class EmbeddedResultSetTest {

    /**
     * Wraps each name in a TupleElement and makes one tuple of them, in the given order.
     */
    private static Tuple tuple(String... names) throws Exception {
        TupleElementInterface[] elements = new TupleElementInterface[names.length];
        for (int i = 0; i < names.length; i++) {
            elements[i] = new TupleElement(names[i]);
        }
        return new Tuple(elements);
    }

    /** Cells of a 2 x 3 result set are stored and read back by ordinal, columns varying fastest. */
    @Test
    public void cellsOfTwoAxes() throws Exception {
        Axis columns = new Axis(0, null, new TupleInterface[] { tuple("Sales"), tuple("Cost") });
        Tuple a1 = tuple("A", "a");
        Axis rows = new Axis(1, null, new TupleInterface[] { a1, tuple("A", "b"), tuple("B", "a") });
        ResultSetMetadata metadata = new ResultSetMetadata(new AxisInterface[] { columns, rows });
        ResultSet resultSet = new ResultSet();
        resultSet.setResultSetMetadata(metadata);
        // setCells(0, 5, ...) fills ordinals 0 to 5 inclusive, which are all six cells of 2
        // columns by 3 rows.
        resultSet.setCells(0, 5, new Object[] { "1", "2", "3", "4", "5", "6" });

        assertEquals(6, resultSet.getCellCount());
        // Ordinal = column + 2 × row, so ordinals 2 and 3 are row 1 ("A", "b") under Sales and
        // Cost, holding "3" and "4".
        assertArrayEquals(new Object[] { "3", "4" }, resultSet.getCells(2, 3));
        // Building the Axis numbers its tuples, so a1, listed first, has index 0.
        assertEquals(0, a1.getTupleIndex());
        // "A" spans the first two row tuples, "B" the third
        assertEquals(0, a1.getElement(0).getMinimumCoordinate());
        // The maximum is inclusive: tuples 0 and 1 give 1 for "A", and "B" in tuple 2 starts at 2.
        assertEquals(1, a1.getElement(0).getMaximumCoordinate());
        assertEquals(2, rows.getTuple(2).getElement(0).getMinimumCoordinate());
    }

    /** Cells of a 2 x 2 x 2 result set are all stored by setCells and read back in order. */
    @Test
    public void cellsOfThreeAxes() throws Exception {
        Axis columns = new Axis(0, null, new TupleInterface[] { tuple("Sales"), tuple("Cost") });
        Axis rows = new Axis(1, null, new TupleInterface[] { tuple("A"), tuple("B") });
        Axis pages = new Axis(2, null, new TupleInterface[] { tuple("2020"), tuple("2021") });
        ResultSetMetadata metadata = new ResultSetMetadata(new AxisInterface[] { columns, rows, pages });
        ResultSet resultSet = new ResultSet();
        resultSet.setResultSetMetadata(metadata);
        Object[] values = { "1", "2", "3", "4", "5", "6", "7", "8" };
        // The end ordinal 7 covers all 2 × 2 × 2 = 8 cells; ordinal = column + 2 × row + 4 × page,
        // so "5" at ordinal 4 is Sales, A, 2021.
        resultSet.setCells(0, 7, values);

        assertArrayEquals(values, resultSet.getCells(0, 7));
    }

    /** Removing a tuple's last element takes the tuple off its axis and renumbers the rest. */
    @Test
    public void emptiedTupleLeavesAxis() throws Exception {
        Tuple first = tuple("X");
        Tuple second = tuple("Y");
        Axis axis = new Axis(0, null, new TupleInterface[] { first, second });
        // Removing the only element of the first tuple must drop it from the axis it was built
        // into and renumber "Y" from 1 to 0.
        first.removeElement(0);
        assertEquals(1, axis.getTupleCount());
        assertEquals(0, second.getTupleIndex());
    }
}
