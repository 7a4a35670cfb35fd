/*
 * Checks that after a line plot composite built with a data model is given null as its data model,
 * getModel returns null.
 */
package com.ralnoro.servlet.tbeans.graphics.html;

import static org.junit.Assert.assertNull;

import com.ralnoro.graphics.components.lineplot.LinePlotTableDataModel;

import javax.swing.table.DefaultTableModel;

import org.junit.Test;

public class LinePlotCompositeTest {

    @Test
    public void aNullDataModelClearsTheModel() {
        LinePlotComposite composite = new LinePlotComposite(new LinePlotTableDataModel(new DefaultTableModel(2, 2)));
        composite.setDataModel(null);
        assertNull(composite.getModel());
    }
}
