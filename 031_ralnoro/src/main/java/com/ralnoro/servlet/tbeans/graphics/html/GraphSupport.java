/*
 * Writes an HTML client-side image map for a chart or plot, with popup menus for label actions and
 * tooltip areas for data values. writeClientMap keeps either the chart or the plot image-map info,
 * then collects label and variable-list actions into menu bars. It writes the data-value areas and
 * closes the map, then writes the collected bars after it. Label text is turned into a model
 * column through the entries that setColumnInfo must add beforehand, and that column index is what
 * the graph's action provider gets, through one of three filters, to choose the actions.
 */
package com.ralnoro.servlet.tbeans.graphics.html;

import com.ralnoro.actionprovider.ActionList;
import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.HttpAction;
import com.ralnoro.entities.AttributeSetException;
import com.ralnoro.graphics.components.ChartImageMapInfo;
import com.ralnoro.graphics.components.LabelZoneList;
import com.ralnoro.graphics.components.PlotImageMapInfo;
import com.ralnoro.graphics.components.VariableList;
import com.ralnoro.servlet.tbeans.menubar.html.Menu;
import com.ralnoro.servlet.tbeans.menubar.html.MenuBar;
import com.ralnoro.servlet.tbeans.menubar.html.MenuItem;
import com.ralnoro.swing.util.ActionUtils;

import java.awt.Rectangle;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Iterator;

/**
 * The GraphSupport class writes the client-side image map of a graph, with popup menus
 * for the actions of its labels and tooltips for its data values.
 */
public class GraphSupport extends BaseGraphSupport {
    /**
     * Graph whose id, request, response, locale, style prefix and action provider feed the areas
     * and menu bars written here.
     */
    private com.ralnoro.servlet.tbeans.graphics.BaseGraph baseGraph;

    boolean allActionsVisible = true;

    /**
     * Filters handed to the action provider: the two label filters are built with a false last
     * argument and the data-value filter without one. Each gets the model before use, and the
     * label filters also get the column in getActions.
     */
    ActionSupportFilter analysisLabelFilter;
    ActionSupportFilter categorizationLabelFilter;
    ActionSupportFilter datavalueFilter;

    protected String[] columnLevelLabels;

    private javax.swing.table.TableModel tableModel;
    /**
     * writeClientMap sets at most one of these per call, and the label-zone and variable-list
     * getters read whichever one is non-null.
     */
    private ChartImageMapInfo bcimi;
    private PlotImageMapInfo pimi;
    /**
     * Menu bars made by getMenuBar during the current writeClientMap call; their HTML is written
     * after the map closes, in the order they were made.
     */
    private java.util.List menuBarList = new java.util.ArrayList();

    /**
     * Entries appended by setColumnInfo and scanned in order by getColumnIndex; nothing in this
     * class clears the list, so repeated setColumnInfo calls keep adding to it.
     */
    private java.util.List columnInfo = new java.util.ArrayList();

    /**
     * Menu bars built for label zones; the variable-list pass adds its items to the first menu of
     * each of these bars.
     */
    private java.util.List classificationMenuBarList = new java.util.ArrayList();

    /**
     * Runs once when the class loads, mapping BaseGraph to its script include so that pages
     * rendering a graph pull in that script.
     */
    static
    {
      com.ralnoro.servlet.util.JavaScriptIncludeHandler.addMapping(com.ralnoro.servlet.tbeans.graphics.BaseGraph.class,"sas_Graph.js");
    }

    public GraphSupport(com.ralnoro.servlet.tbeans.graphics.BaseGraph baseGraph)
    {
      super(baseGraph);
      this.baseGraph = baseGraph;
      // The action support type must be set before the filters are built, because each filter
      // constructor reads it back from the graph.
      baseGraph.setActionSupportType("GRAPH_SUPPORT");

      analysisLabelFilter = new ActionSupportFilter(baseGraph.getActionSupportType(),
                                                    "ANALYSIS_LABEL_AREA",baseGraph,false);
      categorizationLabelFilter = new ActionSupportFilter(baseGraph.getActionSupportType(),
                                                    "CATEGORIZATION_LABEL_AREA",baseGraph,false);
      datavalueFilter = new ActionSupportFilter(baseGraph.getActionSupportType(),
                                                    "DATA_VALUE_AREA", baseGraph);
    }

    public void setModel(javax.swing.table.TableModel tableModel)
    {
        this.tableModel = tableModel;
    }

    public javax.swing.table.TableModel getModel()
    {
      return tableModel;
    }

    /**
     * Order matters: each label zone with actions creates one bar in classificationMenuBarList,
     * and the response variable lists then add their items to those bars. If no label zone
     * produced a bar, the variable-list actions end up attached nowhere.
     */
    private void writeActions(PrintWriter writer) {
        baseGraph.getActionProvider();

        // writeActions fills this list with the menu bars of the label zones, and the
        // variable-list actions later add to those bars. Clearing it first stops bars from an
        // earlier call from being reused. menuBarList is cleared too, so only bars collected
        // in this call are written out.
        classificationMenuBarList.clear();
        menuBarList.clear();

        // A failure here is only printed, and the label passes still run with whatever model the
        // filters already held.
        try {
            categorizationLabelFilter.setAttribute("model",getModel());
            analysisLabelFilter.setAttribute("model",getModel());
        } catch (AttributeSetException e) {
            System.out.println(e.getMessage());
        }

        if (getCategoryLabelZoneList() != null)
            writeLabelZoneActions(writer,getCategoryLabelZoneList(),categorizationLabelFilter);
        if (getSubgroupLabelZoneList() != null)
            writeLabelZoneActions(writer,getSubgroupLabelZoneList(),categorizationLabelFilter);
        if (getColumnLabelZoneList() != null)
            writeLabelZoneActions(writer,getColumnLabelZoneList(),categorizationLabelFilter);
        if (getRowLabelZoneList() != null)
            writeLabelZoneActions(writer,getRowLabelZoneList(),categorizationLabelFilter);
        if (getResponseVariableList() != null) {
            writeVariableListActions(writer,getResponseVariableList(),analysisLabelFilter,classificationMenuBarList);
        }
        if (getResponse2VariableList() != null) {
            writeVariableListActions(writer,getResponse2VariableList(),analysisLabelFilter,classificationMenuBarList);
        }

    }

    /**
     * Walks the linked list of label zones, passing each label's shape so writeLabelActions builds
     * a separate popup area for it.
     */
    private void writeLabelZoneActions(PrintWriter writer,LabelZoneList ll,ActionSupportFilter asf) {
        while( ll != null) {
            writeLabelActions(writer,ll.getLabel(),ll.getShape(),asf,null);
            ll = (LabelZoneList)ll.getNext();
        }
    }

    /**
     * Passes no shape and the shared bar list, so each variable's actions are merged into the
     * existing label bars rather than getting an area of their own.
     */
    private void writeVariableListActions(PrintWriter writer,VariableList vl,ActionSupportFilter asf,java.util.List menuBarList) {
        while(vl != null) {
            writeLabelActions(writer,vl.getLabel(),null,asf,menuBarList);
            vl = vl.getNext();
        }
    }

    /**
     * With menuBarList null, a new menu gets one item per HttpAction, labelled with the action's
     * Name, and if it has any items it goes into a new bar written as a popup over the shape's
     * bounds. With a list, each item is labelled with the action's ShortDescription plus the label
     * and added to every listed bar. Objects that are not HttpAction are skipped.
     */
    private void writeLabelActions(PrintWriter writer,String label,java.awt.Shape shape,ActionSupportFilter asf,java.util.List menuBarList) {
        // A label that matches no column gives -1, which is still passed to the action lookup.
        int columnIndex = getColumnIndex(label);

        ActionList actionList = getActions(columnIndex,asf);
        if (actionList == null)
            return;

        // nothing to attach the actions to
        if (menuBarList == null && (shape == null)) {
            return;
        }

        Menu menu = null;
        MenuBar mb = null;

        if (menuBarList == null)
            menu = new Menu("",null);

        // The action list's own short description becomes the alt text of the popup area.
        String f = (String)actionList.getValue("ShortDescription");
        boolean firstSep = true;

        for(Iterator i = ActionUtils.iterator(actionList);i.hasNext();) {
            Object o = i.next();
            if (o instanceof HttpAction) {
                HttpAction action = (HttpAction)o;

                MenuItem mi = new MenuItem();
                if (menuBarList != null)
                  mi.setLabel(((String)action.getValue("ShortDescription")) + " " + label);
                else
                  mi.setLabel((String)action.getValue("Name"));
                mi.setEnabled(action.isEnabled());
                mi.setAlternateText((String)action.getValue("AlternateText"));
                mi.setTarget((String)action.getValue("Target"));
                mi.setURL((String)action.getValue("URL"));

                if (menuBarList != null) {
                  for (int ix=0;ix<menuBarList.size();ix++) {
                    // Relies on each listed bar holding its menu at index 0, as the label-zone
                    // mode puts exactly one menu into each bar it makes.
                    menu = (Menu)((MenuBar)menuBarList.get(ix)).getMenus().get(0);
                    if (firstSep)
                      menu.addSeparator();
                    menu.add(mi);
                  }
                  // Reset only after the first action has been added to every bar, so each bar
                  // gets one separator per label, placed ahead of that label's items. Example: two
                  // bars and label Sales with actions D1 and D2 give each bar a separator, then
                  // "D1 Sales", then "D2 Sales", with the same MenuItem objects shared between
                  // bars.
                  firstSep = false;
                } else
                  menu.add(mi);

            }
        }

        // In the list mode menu ends up pointing at a listed bar's menu, so the menuBarList null
        // test stops that case from making and writing a new bar.
        if (menu != null && menu.count() > 0 && menuBarList == null) {
          mb = getMenuBar();
          // The menu id is the bar id plus "_m", and writePopup appends "_dropper" to it; a bar id
          // X gives menu X_m and onclick target X_m_dropper.
          menu.setId(mb.getId() + "_" + "m");
          mb.add(menu);

          classificationMenuBarList.add(mb);

          writePopup(writer,mb,menu,f,null,shape.getBounds());
        }

    }

    // writes the image map information (including the popup menu) out
    // PLEASE NOTE that shapes that do not have any actions attached will
    // not render as popups
    public void writeClientMap(PrintWriter writer,Object imageMapInfo) throws IOException {
      // Both are reset so that the label-zone getters never return info left over from a previous
      // call.
      bcimi = null;
      pimi = null;

      if (imageMapInfo instanceof ChartImageMapInfo)
        bcimi = (ChartImageMapInfo)imageMapInfo;
      else
      if (imageMapInfo instanceof PlotImageMapInfo)
        pimi = (PlotImageMapInfo)imageMapInfo;
      else
        return;

      if (bcimi == null && pimi == null)
        return;

      // Actions need visibility, a provider and a model; tooltips alone are still enough to write
      // a map.
      boolean actionsAvailable = (baseGraph.isAllActionsVisible() &&
                                  baseGraph.getActionProvider() != null &&
                                  getModel() != null);

      // don't generate if there are no tooltips or actions
      if (!actionsAvailable && !baseGraph.isToolTipEnabled())
        return;

      // Named after the graph id, which is also the code-source id in the onclick calls and the
      // viewer id set on the filters.
      writer.println("<map name=\"" + baseGraph.getId() + "\">");

      // setup to write the actions first
      if (actionsAvailable) writeActions(writer);
      Rectangle bounds = null;

      if (actionsAvailable) {
        try {
          datavalueFilter.setAttribute("model",getModel());
        } catch (AttributeSetException e) {
          e.printStackTrace();
        }
      }

      // When actions are unavailable no filter is passed, so the data values get tooltips only.
      HtmlGraphUtil.writeTooltip(writer,baseGraph,imageMapInfo,baseGraph.isToolTipEnabled(),
          actionsAvailable ? datavalueFilter : null);


      writer.println("</map>");

      if (actionsAvailable) {
        // write out accumulated html for popups specified
        for(int ix=0;ix<menuBarList.size();ix++) {
          MenuBar mb = (MenuBar)menuBarList.get(ix);
          mb.write(writer);
        }
      }
    }

    // writes an image map area that opens the popup menu of a shape
    private void writePopup(PrintWriter writer,MenuBar mb,Menu fileMenu,String sdata,String sx,Rectangle shape) {

      writer.print("<area shape=\"rect\" ");
      if (sdata != null) {
        writer.print(" alt=\"");
        writer.print(sdata + "\" ");
      }

      String href = null;

      if (sx != null) {
        href = sx;
        writer.print("href=\"" + href + "\"");
      } else {
        writer.print("href=\"javascript: void 0;\" ");
      }

      if (mb != null) {
        String codeSourceId = baseGraph.getId();
        writer.print("onclick=\"MenuBar_showPopClickXY('" + fileMenu.getId() + "_" + "dropper'," +
                     "'" + codeSourceId + "'," +
                     "'div" + baseGraph.getId() + "'," +
                     "event," +
                     (int)shape.getX() + "," + (int)(shape.getY()+shape.getHeight()) + ");\" ");
      }

      writer.print(" coords=\"");

      writer.print((int)shape.getX() + "," +
                   (int)shape.getY() + "," +
                   (int)(shape.getX()+shape.getWidth()) + "," +
                   (int)(shape.getY()+shape.getHeight())
                  );

      writer.println("\">");
    }

    /**
     * Builds a bar from the graph's request, response, locale and trimmed style prefix, and
     * registers it in menuBarList so that writeClientMap writes its HTML.
     */
    private MenuBar getMenuBar() {
        MenuBar mb = new MenuBar();
        String sx = baseGraph.getStyleClassPrefix();
        if (sx != null && sx.length() > 0) {
          mb.setStyleClassPrefix(sx.trim());
        }
        mb.setRequest(baseGraph.getRequest());
        mb.setResponse(baseGraph.getResponse());
        mb.setLocale(baseGraph.getLocale());

        menuBarList.add(mb);
        return mb;
    }

    /**
     * Returns null when there is no action provider or when setting an attribute fails; column and
     * modelColumn both get the same index.
     */
    private ActionList getActions(int columnIndex,ActionSupportFilter asf) {
        ActionList list = null;

        try {
            if (baseGraph.getActionProvider()!=null) {
                asf.setAttribute("model",getModel());
                asf.setAttribute("column",new Integer(columnIndex));
                asf.setAttribute("modelColumn",new Integer(columnIndex));
                asf.setViewerId(baseGraph.getId());

                list = baseGraph.getActionProvider().getActions(asf);
            }
        } catch (AttributeSetException e) {
            e.printStackTrace();
        }

        return list;
    }

    /**
     * For plot info, group labels stand in for chart subgroups; the getters below map chart names
     * to plot names the same way: category to X, response to Y, response2 to Y2, while column and
     * row keep their names.
     */
    private LabelZoneList getSubgroupLabelZoneList() {
        if (bcimi != null)
            return bcimi.getSubgroupLabelZoneList();
        if (pimi != null)
            return pimi.getGroupLabelZoneList();
        return null;
    }

    private LabelZoneList getCategoryLabelZoneList() {
        if (bcimi != null)
            return bcimi.getCategoryLabelZoneList();
        if (pimi != null)
            return pimi.getXLabelZoneList();
        return null;
    }

    private LabelZoneList getResponseLabelZoneList() {
        if (bcimi != null)
            return bcimi.getResponseLabelZoneList();
        if (pimi != null)
            return pimi.getYLabelZoneList();
        return null;
    }

    private LabelZoneList getResponse2LabelZoneList() {
        if (bcimi != null)
            return bcimi.getResponse2LabelZoneList();
        if (pimi != null)
            return pimi.getY2LabelZoneList();
        return null;
    }

    private VariableList getResponseVariableList() {
        if (bcimi != null)
            return bcimi.getResponseVariableList();
        if (pimi != null)
            return pimi.getYVariableList();
        return null;
    }

    private VariableList getResponse2VariableList() {
        if (bcimi != null)
            return bcimi.getResponse2VariableList();
        if (pimi != null)
            return pimi.getY2VariableList();
        return null;
    }

    private LabelZoneList getColumnLabelZoneList() {
        if (bcimi != null)
            return bcimi.getColumnLabelZoneList();
        if (pimi != null)
            return pimi.getColumnLabelZoneList();
        return null;
    }

    private LabelZoneList getRowLabelZoneList() {
        if (bcimi != null)
            return bcimi.getRowLabelZoneList();
        if (pimi != null)
            return pimi.getRowLabelZoneList();
        return null;
    }

    /**
     * Loads a class by name, turning ClassNotFoundException into NoClassDefFoundError.
     */
    static Class class$(String sx) {
      try {
        return Class.forName(sx);
      } catch (ClassNotFoundException ex) {
        throw new NoClassDefFoundError(ex.getMessage());
      }
    }


    /////////////////////////////////////////////////
    //
    // Column info
    //
    /////////////////////////////////////////////////

    private int getColumnIndex(String sx)
    {
      // Scans the entries in order, and a case-insensitive label match returns that entry's stored
      // index, even if it is -1. A non-matching entry with index -1 searches the model column
      // names, but only that inner loop breaks, so later entries can still override it. Example:
      // entries (Sales,-1) and (Cost,2) with model columns Region, Sales give 0 for Region and -1
      // for Sales.
      int colIndex = -1;

      for (int ix=0;ix<columnInfo.size();ix++)
      {
        GraphSupport.ColumnInfo ci = (GraphSupport.ColumnInfo)columnInfo.get(ix);

        if (ci.getLabel() != null && ci.getLabel().equalsIgnoreCase(sx))
        {
          colIndex = ci.getIndex();
          break;
        } else
        if (ci.getIndex() == -1)
        {
          for (int iy=0;iy<getModel().getColumnCount();iy++)
            if (getModel().getColumnName(iy).equalsIgnoreCase(sx))
            {
              colIndex = iy;
              break;
            }
        }
      }

      return colIndex;
    }

    public java.util.List getColumnInfo()
    {
      return columnInfo;
    }

    public void setColumnInfo(com.ralnoro.graphics.components.Variable v)
    {
      // The linked variable-list types are walked node by node, each node adding its column name,
      // label and index; any other Variable adds a single entry.
      if ((Object)v instanceof com.ralnoro.graphics.components.AnalysisVariableList)
      {
        com.ralnoro.graphics.components.AnalysisVariableList avl = (com.ralnoro.graphics.components.AnalysisVariableList)(Object)v;

        while (avl != null)
        {
          columnInfo.add(new ColumnInfo(avl.getColumnName(),avl.getLabel(),avl.getColumnIndex()));
          avl = avl.getNext();
        }
      } else
      if ((Object)v instanceof com.ralnoro.graphics.components.ClassificationVariableList)
      {
        com.ralnoro.graphics.components.ClassificationVariableList cvl = (com.ralnoro.graphics.components.ClassificationVariableList)(Object)v;

        while (cvl != null)
        {
          columnInfo.add(new ColumnInfo(cvl.getColumnName(),cvl.getLabel(),cvl.getColumnIndex()));
          cvl = cvl.getNext();
        }
      } else
      if ((Object)v instanceof com.ralnoro.graphics.components.PlotVariableList)
      {
        com.ralnoro.graphics.components.PlotVariableList pvl = (com.ralnoro.graphics.components.PlotVariableList)(Object)v;

        while (pvl != null)
        {
          columnInfo.add(new ColumnInfo(pvl.getColumnName(),pvl.getLabel(),pvl.getColumnIndex()));
          pvl = pvl.getNext();
        }
      } else
      {
        columnInfo.add(new ColumnInfo(v.getColumnName(),v.getLabel(),v.getColumnIndex()));
      }
    }

    /**
     * A column's name, label and model index; index -1 makes getColumnIndex fall back to matching
     * model column names when the label differs.
     */
    private static class ColumnInfo
    {
      private String name;
      private String label;
      private int index = -1;

      public ColumnInfo(String name,String label,int index)
      {
        setName(name);
        setLabel(label);
        setIndex(index);
      }

      public String getLabel()
      {
        return label;
      }

      public void setLabel(String label)
      {
        this.label = label;
      }

      public String getName()
      {
        return name;
      }

      public void setName(String name)
      {
        this.name = name;
      }

      public void setIndex(int index)
      {
        this.index = index;
      }

      public int getIndex()
      {
        return index;
      }
    }
}
