/*
 * Checks that SGDataFilter maps filter rows to source rows through its subset list when writing
 * values, both a single value and an array filling consecutive rows.
 */
package com.ralnoro.graphics.silk.data;

import static org.junit.Assert.assertEquals;

import com.ralnoro.sg.datamodel.impl.SgDataModel;
import org.junit.Test;

public class SGDataFilterTest {

    /** With a subset, a value written at a filter row lands on the source row that getValue reads. */
    @Test
    public void setValueWritesTheSubsetRow() {
        SgDataModel model = new SgDataModel(1, 5);
        for (int i = 0; i < 5; i++)
            model.setValue(0, i, new Double(i));
        SGDataFilter f = new SGDataFilter(model, null);
        f.setSubsetList(new int[] { 1, 3 });
        // Under the subset {1, 3}, filter row 1 is source row 3. The write lands there, and source
        // row 1 keeps its value of 1.
        f.setValue(0, 1L, (Object) new Double(9));
        assertEquals(new Double(9), f.getValue(0, 1L));
        assertEquals(new Double(1), model.getValue(0, 1));
        // The array written from filter row 0 fills filter rows 0 and 1, which are source rows 1
        // and 3.
        f.setValue(0, 0L, new Object[] { new Double(7), new Double(8) });
        assertEquals(new Double(7), model.getValue(0, 1));
        assertEquals(new Double(8), model.getValue(0, 3));
    }
}
