package com.ralnoro.apps.citation.view.tbeans.html.adapters.table;

import com.ralnoro.report.models.table.Table;
import com.ralnoro.servlet.tbeans.dataexplorer.html.ROMToTableAdapter;
import com.ralnoro.servlet.tbeans.olaptableview.html.OLAPTableView;
import com.ralnoro.servlet.tbeans.tableview.html.TableView;

/**
 * Gives the table views of the viewer the column (and row header) widths the report's table
 * element holds, so that a table is drawn at the sizes it was saved with.
 */
public final class ROMToTableResizingHelper
{
    /**
     * Only static helpers, so no instances.
     */
    private ROMToTableResizingHelper()
    {
    }

    /**
     * Applies the table's widths to a crosstab view: they are keyed by the unique names of the
     * levels (and the labels of the measures) whether the crosstab's data is OLAP or relational.
     */
    public static void applySizingToCrosstabViewer(Table romTable, OLAPTableView tableView, boolean isOLAP)
    {
        // Crosstab and list views both take their widths from the table element through the same
        // sizing call.
        ROMToTableAdapter.applyColumnSizing(romTable, tableView);
    }

    /**
     * Applies the table's column widths to the named columns of a list table view.
     */
    public static void applySizingToListingViewer(Table romTable, TableView tableView)
    {
        ROMToTableAdapter.applyColumnSizing(romTable, tableView);
    }
}
