/*
 * Tests SimpleTable's populate, sort and removeDuplicates. One helper builds empty tables. A
 * second fills a 3 by 2 table and hands it out only as a dynamic proxy of DataTableInterface, so
 * populate works through the interface. The proxy forwards each call by name and parameter types
 * and rethrows the table's own exceptions.
 */
package com.ralnoro.models;

import static org.junit.Assert.assertEquals;

import com.ralnoro.table.DataTableInterface;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import org.junit.Test;

public class SimpleTableTest {

    /** An empty table; its constructor leaves the fields to setDefaultValues. */
    private static SimpleTable table(int rows, int columns) {
        SimpleTable t = new SimpleTable();
        t.setDefaultValues();
        t.setSize(rows, columns);
        return t;
    }

    /** A 3 by 2 source whose cells read "r1c1", "r1c2", ... "r3c2", seen through DataTableInterface. */
    private static DataTableInterface source() {
        final SimpleTable t = table(3, 2);
        for (int r = 1; r <= 3; r++)
            for (int c = 1; c <= 2; c++)
                t.setCell(r, c, "r" + r + "c" + c);
        return (DataTableInterface) Proxy.newProxyInstance(DataTableInterface.class.getClassLoader(),
            new Class[] { DataTableInterface.class }, new InvocationHandler() {
                public Object invoke(Object proxy, Method m, Object[] args) throws Throwable {
                    try {
                        // Finds the same-named public method on SimpleTable; an interface method
                        // with no such match would throw NoSuchMethodException here.
                        return SimpleTable.class.getMethod(m.getName(), m.getParameterTypes()).invoke(t, args);
                    } catch (InvocationTargetException e) {
                        // Unwraps reflection's wrapper so callers see the exception the table
                        // itself threw.
                        throw e.getCause();
                    }
                }
            });
    }

    /** An end row and end column of -1 copy from the start indices to the end of the source. */
    @Test
    public void populateWithEndMinusOneCopiesToTheEnd() throws Exception {
        SimpleTable copy = table(0, 0);
        // Takes rows 2 to 3 and columns 1 to 2, so the copy is 2 by 2: its (1,1) is source (2,1)
        // and its (2,2) is source (3,2).
        copy.populate(source(), true, 2, -1, 1, -1);
        assertEquals(2, copy.getRowCount());
        assertEquals(2, copy.getColumnCount());
        assertEquals("r2c1", copy.getCell(1, 1));
        assertEquals("r3c2", copy.getCell(2, 2));

        SimpleTable appended = table(0, 0);
        // This call copies source row 1 only.
        appended.populate(source(), true, 1, 1, 1, -1);
        // With the flag false, rows 2 and 3 follow the existing row, giving 3 rows with source
        // cell (3,2) at (3,2).
        appended.populate(source(), false, 2, -1, 1, -1);
        assertEquals(3, appended.getRowCount());
        assertEquals("r3c2", appended.getCell(3, 2));
    }

    /** Sorting with duplicate removal on a table with no rows leaves it empty. */
    @Test
    public void sortAndRemoveDuplicatesOfAnEmptyTable() throws Exception {
        SimpleTable t = table(0, 2);
        t.sort(1, null, true);
        t.removeDuplicates(null);
        assertEquals(0, t.getRowCount());
    }
}
