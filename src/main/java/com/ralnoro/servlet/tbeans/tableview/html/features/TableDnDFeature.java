package com.ralnoro.servlet.tbeans.tableview.html.features;

import com.ralnoro.servlet.tbeans.features.DnDFeature;
import com.ralnoro.servlet.tbeans.tableview.html.TableView;

/**
 * Drag and drop of the columns of a relational table: a column is dragged by its header and
 * dropped before or after another.
 */
public class TableDnDFeature extends DnDFeature
{
    public TableDnDFeature(TableView tableView)
    {
        super(tableView);
    }

    /**
     * The kind this feature reports to DnDFeature; column drag and drop of relational tables uses
     * "table".
     */
    protected String getKind()
    {
        return "table";
    }
}
