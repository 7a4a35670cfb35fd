/*
 * Checks that a data cell area naming column "A" is valid for a filter that points at column 0 of
 * a one-row table whose first heading is "A". The table and the column index reach the support
 * only through the filter's "table" and "column" attributes.
 */
package com.ralnoro.actionprovider.support.tableview;

import static org.junit.Assert.assertTrue;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.Area;
import com.ralnoro.actionprovider.SwingAction;
import com.ralnoro.swing.visuals.tableview.TableView;

import org.junit.Test;

public class SwingTableViewSupportTest {

    @Test
    public void dataCellAreaMatchesTheFirstColumnPointedAt() throws Exception {
        TableView table = new TableView(new Object[][] {{"x", "y"}}, new Object[] {"A", "B"});
        ActionSupportFilter filter = new ActionSupportFilter("TABLE_VIEW", "DATA_CELL_AREA", null);
        filter.setAttribute("table", table);
        filter.setAttribute("column", Integer.valueOf(0));
        SwingTableViewSupport support = new SwingTableViewSupport(SwingAction.class);
        assertTrue(support.validArea(new Area("DATA_CELL_AREA", "A"), filter));
    }
}
