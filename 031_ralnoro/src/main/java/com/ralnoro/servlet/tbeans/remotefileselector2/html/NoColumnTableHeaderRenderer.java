package com.ralnoro.servlet.tbeans.remotefileselector2.html;

import com.ralnoro.actionprovider.ActionList;
import com.ralnoro.servlet.tbeans.tableview.AbstractBaseTableView;
import com.ralnoro.servlet.tbeans.tableview.html.DefaultTableHeaderRenderer;

import java.io.IOException;
import java.io.PrintWriter;

/**
 *  This renderer is to be used when no header information needs to be displayed
 */
public class NoColumnTableHeaderRenderer extends DefaultTableHeaderRenderer {

    /**
     * Writes nothing, so the column takes no header cell.
     */
    public void write(PrintWriter writer,
				  AbstractBaseTableView tableView,
				  Object value,
				  String className,
				  ActionList actionList) throws IOException {
       
    }
}
