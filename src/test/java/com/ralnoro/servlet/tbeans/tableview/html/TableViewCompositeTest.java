/*
 * Checks that the relational menu bar inside a table-view composite, found by its component key,
 * queries the same table model that was passed to the composite.
 */
package com.ralnoro.servlet.tbeans.tableview.html;

import static org.junit.Assert.assertSame;

import com.ralnoro.servlet.tbeans.dataselectors.html.RelationalMenuBar;

import javax.swing.table.DefaultTableModel;

import org.junit.Test;

public class TableViewCompositeTest {

    @Test
    public void menuBarQueriesTheModelGivenToTheComposite() {
        DefaultTableModel model = new DefaultTableModel(2, 2);
        TableViewComposite composite = new TableViewComposite(model);
        assertSame(model, ((RelationalMenuBar) composite.getComponent("TABLEVIEW_MENUBAR")).getModel());
    }
}
