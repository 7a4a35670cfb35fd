package com.ralnoro.servlet.beans.mddbtable.html;

import com.ralnoro.models.SimpleTable;
import com.ralnoro.sasserver.mdtable.MultidimensionalTableV3Interface;
import com.ralnoro.servlet.beans.TableV2Interface;
import com.ralnoro.servlet.beans.html.Table;
import com.ralnoro.servlet.beans.mddbtable.BaseMDDrillPath;

import java.io.IOException;
import java.io.PrintWriter;

/**
 * This class renders the Drill Path object for display on a web page.
 * For additional tips on formatting refer to the <code>
 * Table</code> object.  By default the following style sheet classes are used
 * to format this object:
 *<br><br><br>
 *<pre>
 * .drillPath
 * .drillPathDataBg
 * .drillPathData
 *</pre>
 */
public class MDDrillPath extends BaseMDDrillPath {
 
  private static String _NAME = "MDDrillPath";
  private static String DRILLPATH = "drillPath";
  private static String DRILLPATHDATABG = "drillPathDataBg";
  private static String DRILLPATHDATA = "drillPathData";

  /**
   * Default constructor
   */
  public MDDrillPath() {
     super();
     setName(_NAME);
     // The component listens to its own property changes.
     addPropertyChangeListener(this);
  }

  /**
   * Constructor.
   * @param mi MultidimensionalTableV3Interface model.
   */
  public MDDrillPath(MultidimensionalTableV3Interface mi) {
     this();
     this.setModelInterface(mi);
  }

  /**
   * Returns the default table to use in the Drill Path.
   * By default this returns a Table object with its custom attributes
   * set to have a class style of drillPath.
   * @return The default table object for the drill path.
   */
  public TableV2Interface getDefaultTable() {
    Table defaultTable = new Table();
    // Style class names here must match the stylesheet classes listed in the class comment.
    defaultTable.setCustomAttributes(" class=\"" + DRILLPATH + "\"");
    defaultTable.setBorderWidth(0);
    defaultTable.setCellPadding(0);
    defaultTable.setCellSpacing(0);
    defaultTable.setUseColumnHeadings(false);
    // "##" marks where each cell's text goes.
    defaultTable.setColumnFormat("<td class=\"" + DRILLPATHDATABG +
        "\"><span class=\"" + DRILLPATHDATA + "\">##</span></td>");
    return defaultTable;
  }

  /**
   * Writes this object in HTML to the stream specified.
   * @param out The PrintWriter to use to write to.
   */
  public void write(PrintWriter out) throws IOException {
    SimpleTable st = this.getDisplayTextAsSimpleTable();
    if (st != null) {
      // The cast assumes getTable returns a Table, as getDefaultTable does.
      Table tbl = (Table)getTable();
      tbl.setModelInterface(st);
      tbl.write(out);
    }
  }
}
