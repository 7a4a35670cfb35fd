/*
 * Builds a report table whose Region column has a 50% width and whose Sales column has 120px, plus
 * a TableView with matching columns. After applyColumnSizing, Sales must have size 120 even though
 * the percent width on the earlier column is skipped.
 */
package com.ralnoro.servlet.tbeans.dataexplorer.html;

import static org.junit.Assert.assertEquals;

import com.ralnoro.report.models.table.Column;
import com.ralnoro.report.models.table.Columns;
import com.ralnoro.report.models.table.Table;
import com.ralnoro.servlet.tbeans.tableview.html.TableView;

import org.junit.Test;

public class ROMToTableAdapterTest {

    /**
     * Builds a named column with the given width string set in its inline style.
     */
    private static Column column(String name, String width) {
        Column column = new Column();
        column.setName(name);
        column.getInlineStyle().putProperty((short) 73, width);
        return column;
    }

    /** A percent width is skipped and the pixel widths of the other columns are still applied. */
    @Test
    public void percentWidthIsSkipped() {
        Table table = new Table();
        table.setColumns(new Columns());
        table.getColumns().getColumnsList().add(column("Region", "50%"));
        table.getColumns().getColumnsList().add(column("Sales", "120px"));
        // A one-row TableView whose column names match the report columns, so getColumn can find
        // Sales by name.
        TableView view = new TableView(new Object[][] { { "East", "1" } }, new Object[] { "Region", "Sales" });
        ROMToTableAdapter.applyColumnSizing(table, view);
        // "120px" becomes a size of 120, and skipping the first column does not stop this one.
        assertEquals(120, view.getColumn("Sales").getSize());
    }
}
