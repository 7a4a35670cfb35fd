/*
 * Replaces the default header renderer's write with an empty body. A table column that uses it
 * gets no header output, and nothing is written to the stream.
 */
package com.ralnoro.servlet.tbeans.remotefileselector.html;

import com.ralnoro.actionprovider.ActionList;
import com.ralnoro.servlet.tbeans.tableview.AbstractBaseTableView;
import com.ralnoro.servlet.tbeans.tableview.html.DefaultTableHeaderRenderer;

import java.io.IOException;
import java.io.PrintWriter;

/**
 * A header renderer that writes no markup.
 */
public class NoColumnTableHeaderRenderer extends DefaultTableHeaderRenderer
{
  public void write(PrintWriter out, AbstractBaseTableView table, Object value, String grid, ActionList actionList) throws IOException
  {
  }
}
