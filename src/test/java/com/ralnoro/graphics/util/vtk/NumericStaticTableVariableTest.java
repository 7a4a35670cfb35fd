/*
 * Builds a one-column table typed Integer, connects a NumericStaticTableVariable to it, caches it
 * through VariableProcessor, and checks that the second row reads as 5.0.
 */
package com.ralnoro.graphics.util.vtk;

import static org.junit.Assert.assertEquals;

import com.ralnoro.graphics.util.visualize.SimpleDataTable;
import org.junit.Test;

public class NumericStaticTableVariableTest {

    @Test
    public void anIntegerColumnIsCachedAsNumbers() throws MissingValueException {
        // The instance initializer fills the protected arrays of this SimpleDataTable subclass,
        // which has two rows and one column.
        SimpleDataTable table = new SimpleDataTable(2, 1) {
            {
                names[0] = "count";
                labels[0] = "count";
                types[0] = Integer.class;
                this.table[0][0] = Integer.valueOf(3);
                this.table[1][0] = Integer.valueOf(5);
            }
        };
        NumericStaticTableVariable v = new NumericStaticTableVariable();
        // The table's only column is index 0, so column number 1 here counts from 1.
        v.connectFrom(table, 1);
        VariableProcessor vp = new VariableProcessor();
        vp.addVariable(v);
        vp.cacheData();
        assertEquals(5.0, v.value.getValue(1), 0.0);
    }
}
