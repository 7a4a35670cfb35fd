/*
 * Static helpers that write the HTML pieces around a table view's body: the opening table tag with
 * caption and prolog, and the closing tag with epilog. They also write the placeholder table shown
 * when there are no rows and the action list. All state comes from the view passed in. Separately,
 * they use reflection to prepend a JavaScript handler call to the event expression held by a form
 * data object.
 */
package com.ralnoro.servlet.tbeans.tableview.html;

import com.ralnoro.actionprovider.ActionList;
import com.ralnoro.actionprovider.ActionProviderMapPool;
import com.ralnoro.actionprovider.HttpActionProvider;
import com.ralnoro.actionprovider.Util;
import com.ralnoro.servlet.tbeans.StyleInfo;
import com.ralnoro.servlet.tbeans.StyleInterface;
import com.ralnoro.servlet.tbeans.form.FormElementModificationEventInterface;
import com.ralnoro.servlet.tbeans.form.html.FormViewInterface;
import com.ralnoro.servlet.tbeans.olaptableview.html.OLAPTableView;
import com.ralnoro.servlet.tbeans.tableview.AbstractBaseTableView;
import com.ralnoro.servlet.tbeans.tableview.TableCellRenderer;
import com.ralnoro.swing.visuals.tableview.TableViewUtil;

import java.io.IOException;
import java.io.PrintWriter;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

/**
 * <p>Utility class for writing HTML tables. A table view can use the methods in this class
 * to write the header, footer, and actions for its table.
 *
 * <p>The functionality is provided through static methods with no state. The caller 
 * must provide all state through parameter passing.
 */
public abstract class HtmlTableViewUtil extends TableViewUtil {

  /**
   * Method to write the tag prolog, table tag, and the caption.
   */
   public static void writeTableHeader(AbstractBaseTableView tableView, PrintWriter writer)
   throws IOException {
    // Prolog goes before the table tag and caption after it; null or empty values are skipped.
    String tagProlog = tableView.getTagProlog();
    if (tagProlog != null && tagProlog.length() > 0) {
       writer.println(tagProlog);
    }

    writeBeginTableTag(tableView, writer);

    String caption = tableView.getCaption();
    if (caption != null && caption.length() > 0) {
       writer.println(caption);
    }
  }

  /**
   * Method to write the table end tag and the tag epilog.
   */
  public static void writeTableFooter(AbstractBaseTableView tableView, PrintWriter writer)
                                                        throws IOException {
    writer.println("</table>");
    // The column resize script is emitted only when resizing is enabled and the table has an id,
    // because the script finds the table by that id.
    if (tableView.isColumnsResizable() && tableView.getId() != null) {
      // A drag handle on the right edge of each header cell of the first header row sets its width.
      writer.println("<script type=\"text/javascript\">(function(t){if(!t||!t.tHead||!t.tHead.rows.length)return;"
        + "var c=t.tHead.rows[0].cells;for(var i=0;i<c.length;i++){var h=c[i],g=document.createElement('span');"
        + "g.style.cssText='position:absolute;right:0;top:0;bottom:0;width:5px;cursor:col-resize';"
        + "h.style.position='relative';h.appendChild(g);g.onmousedown=(function(h){return function(e){"
        + "e=e||window.event;var x=e.clientX,w=h.offsetWidth;document.onmousemove=function(m){m=m||window.event;"
        + "h.style.width=Math.max(10,w+m.clientX-x)+'px';};document.onmouseup=function(){"
        + "document.onmousemove=document.onmouseup=null;};return false;};})(h);}})(document.getElementById('"
        + tableView.getId().replace("\\", "\\\\").replace("'", "\\'") + "'));</script>");
    }

    String tagEpilog = tableView.getTagEpilog();
    if (tagEpilog != null && tagEpilog.length() > 0) {
      writer.println(tagEpilog);
    }
  }

  /**
   * Goes through the view's own header and footer methods rather than the static ones, so a view
   * that overrides them is honored. Between them it writes a single message row.
   */
  public static void writeEmptyTable(AbstractBaseTableView tableView, PrintWriter writer)
                                                               throws IOException {
    tableView.writeTableHeader(writer);

    // OLAP views get one cell holding the write failure message, or a non-breaking space when
    // there is none.
    if (tableView instanceof OLAPTableView) {
       StringBuffer buffer = new StringBuffer();
       String stylePrefix = tableView.getStyleClassPrefix();

       // print the message
       buffer.append("<tr><td");

       // If there is a style info for the emptytableview write it.
       OLAPTableView olapTableView = (OLAPTableView)tableView;
       StyleInfo styleInfo = 
         (StyleInfo)olapTableView.getStyleMap().get("OLAPTABLEVIEW_EMPTY_DATA_STYLE");
       // The style map must hold this key, because appendStyleInfo reads the style info without a
       // null check.
       appendStyleInfo(buffer, styleInfo, stylePrefix);

       buffer.append(">");
       String writeFailureMessage = olapTableView.getWriteFailureMessage();
       if (writeFailureMessage!=null) {
         buffer.append(writeFailureMessage);
       }
       else {
         buffer.append("&nbsp");
       }
       buffer.append("</td></tr>");
       
       writer.println(buffer);
    }
    else if (tableView instanceof TableView) {
      TableView tv = (TableView)tableView;
      // The empty cell must span the whole table, e.g. 3 columns plus a visible row header gives
      // colspan 4. Without a column header the span stays 1.
      int colspan = 1;
      boolean hasColumnHeader = (tv.getModel() != null && tv.isColumnHeaderVisible());

      if (hasColumnHeader) {
        boolean hasRowHeader  = tv.isRowHeaderVisible();
        colspan = tv.getColumnModel().getColumnCount() + (hasRowHeader ? 1 : 0);
        // The column header is written before the empty row, so column titles still appear above
        // the message.
        tv.writeColumnHeader(writer);
      }

      String stylePrefix = tableView.getStyleClassPrefix();

      // The view's default row renderer must be a DefaultTableRowRenderer, or this cast throws
      // ClassCastException. The locale and prefix set below stay on that renderer object.
      DefaultTableRowRenderer rowRenderer = 
        (DefaultTableRowRenderer)tv.getDefaultRowRenderer(); 
      rowRenderer.setLocale(tableView.getLocale());

      // A new cell renderer wraps the view's no-rows contents renderer, so the message is drawn by
      // that renderer.
      TableCellRenderer emptyRowRenderer = new DefaultTableCellRenderer(tv.getNoRowsRenderer());
      emptyRowRenderer.setLocale(tableView.getLocale());
      ((BaseTableCell)emptyRowRenderer).setColSpan(colspan);

      if (stylePrefix != null) {
        rowRenderer.setStyleClassPrefix(stylePrefix); 

        ((BaseTableCell)emptyRowRenderer).setStyleClassPrefix(stylePrefix); 
      }
      // If there is a style info for the emptytableview write it.
      if (emptyRowRenderer instanceof StyleInterface) {
        StyleInterface cell = (StyleInterface)emptyRowRenderer;
        // A style already set on the cell wins; the map's empty-data style is only a fallback.
        if (cell.getStyleInfo() == null) {
          StyleInfo styleInfo = (StyleInfo)tv.getStyleMap().get("TABLEVIEW_EMPTY_DATA_STYLE");
          if (styleInfo != null) {
            cell.setStyleInfo(styleInfo);
          }
        }
      }

      rowRenderer.writeBeginRow(tv, writer);
      // The value, row and action list are all null, so the no-rows contents renderer must accept
      // nulls.
      emptyRowRenderer.write(writer, tv, null, null, null);
      rowRenderer.writeEndRow(tv, writer);
    }

    tableView.writeTableFooter(writer);
  }

  
  /**
   * Builds the opening table tag. Style info is looked up by view type, and views of any other
   * type get no class or style.
   */
  private static void writeBeginTableTag(AbstractBaseTableView tableView, PrintWriter writer)    
                                                                 throws IOException {
    String stylePrefix = tableView.getStyleClassPrefix();
    StringBuffer startTableTag = new StringBuffer();
    startTableTag.append("<table");
    if (tableView instanceof OLAPTableView) {
       StyleInfo styleInfo = (StyleInfo)tableView.getStyleMap().get("OLAPTABLEVIEW_STYLE");
       appendStyleInfo(startTableTag, styleInfo, stylePrefix);
    }
    else if (tableView instanceof TableView) {
       StyleInfo styleInfo = (StyleInfo)tableView.getStyleMap().get("TABLEVIEW_STYLE");
       appendStyleInfo(startTableTag, styleInfo, stylePrefix);
    }

    if (tableView.getId() != null) {
      startTableTag.append(" id=\"");
      startTableTag.append(tableView.getId());
      startTableTag.append("\"");
    }
    // A pixel width takes precedence over a percentage, e.g. width 0 with percentage 80 gives
    // width="80%". When both are zero, no width is written.
    if (tableView.getWidth() > 0)  {
      startTableTag.append(" width=\"");
      startTableTag.append(tableView.getWidth());
      startTableTag.append("\"");
    }
    else if (tableView.getWidthPercentage() > 0) {
      startTableTag.append(" width=\"");
      startTableTag.append(tableView.getWidthPercentage());
      startTableTag.append("%\"");
    }

    // Border, spacing and padding are always written, even when zero.
    startTableTag.append(" border=\"");
    startTableTag.append(tableView.getBorderWidth());
    startTableTag.append("\"");
    startTableTag.append(" cellspacing=\"");
    startTableTag.append(tableView.getCellSpacing());
    startTableTag.append("\" cellpadding=\"");
    startTableTag.append(tableView.getCellPadding());
    startTableTag.append("\"");

    String customAttributes = tableView.getCustomAttributes();
    if (customAttributes != null && customAttributes.length() > 0) {
      startTableTag.append(" ").append(customAttributes);
    }

    String summary = tableView.getSummary();
    if (summary != null && summary.length() > 0) {
      startTableTag.append(" summary=\"");
      startTableTag.append(summary);
      startTableTag.append("\"");
    }
    startTableTag.append(">");
    writer.println(startTableTag);
  }

  private static void appendStyleInfo(StringBuffer buffer, StyleInfo styleInfo, 
                                      String stylePrefix) {
    // The prefix is prepended untrimmed, e.g. prefix "x" with classid "Table" gives
    // class="xTable". The styleInfo argument must not be null.
    if (styleInfo.getClassid() != null) {
      buffer.append(" class=\"");
      if (stylePrefix != null) {
        buffer.append(stylePrefix);
      }
      buffer.append(styleInfo.getClassid());
      buffer.append("\"");
    }
    if (styleInfo.getStyle() != null) {
      buffer.append(" style=\"");
      buffer.append(styleInfo.getStyle());
      buffer.append("\"");
    }
  }

  public static void writeActions(AbstractBaseTableView tableView, ActionList actions,
                           PrintWriter writer) throws IOException {
    // Delegates with the script flag set to true.
    writeActions(tableView, actions, writer, true);
  }
  
  public static void writeActions(AbstractBaseTableView tableView, ActionList actions,
                           PrintWriter writer, boolean writeScriptAction) throws IOException {
    
    // Nothing is written unless the view shows all actions and the list is non-null and non-empty.
    if (tableView.isAllActionsVisible() && actions != null && actions.size() > 0) {      
      String stylePrefix = tableView.getStyleClassPrefix();
      if (stylePrefix == null) {
        stylePrefix = "";
      }
      if (tableView instanceof TableView) {
        // The type suffix follows any view prefix, e.g. prefix "my" gives "mytableview"; a null
        // prefix gives just "tableview".
        stylePrefix += "tableview";
      }
      else if (tableView instanceof OLAPTableView) {
        stylePrefix += ((OLAPTableView)tableView).getCurrentAreaPrefix();
      }

      // The map comes from a shared pool and is handed back after the list is written. It carries
      // the request and the computed prefix to the action list writer.
      Map data = ActionProviderMapPool.getMap();

      data.put("REQUEST", tableView.getRequest());
      data.put("STYLE_CLASS_PREFIX", stylePrefix);

      Util.writeActionList(actions, writer, data);

      ActionProviderMapPool.returnMap(data);
    }
  }

  /**
   * If the FormElement the table view is based on is modifiable, add JavaScript function to the list 
   * of JavaScript functions that are fired when the FormElement is modified. The list is separated 
   * by ";".
   *
   * @param dataObj The data object associated with the table view.  
   */
  public static void setOnModificationEvent(AbstractBaseTableView tableView, Object dataObj) 
    throws IOException
  {
    // The handler name and the parameter name are passed to setEvent, which builds the handler
    // call from them.
    String EVENT_NAME = "sas_TableView_OnModification";
    String EVENT_PARAM_NAME = "changedCells";

    setEvent(tableView, dataObj, EVENT_NAME, EVENT_PARAM_NAME); 
  }

  /**
   * If the FormElement the table view is based on is row selectable, add JavaScript function to the list 
   * of JavaScript functions that are fired when row selections are changed. The list is separated 
   * by ";".
   *
   * @param dataObj The data object associated with the table view.  
   */
  public static void setOnRowSelectionEvent(AbstractBaseTableView tableView, Object dataObj) 
    throws IOException
  {
    String EVENT_NAME = "sas_TableView_OnRowSelection";
    String EVENT_PARAM_NAME = "selectedRows";

    setEvent(tableView, dataObj, EVENT_NAME, EVENT_PARAM_NAME);
  }

  /**
   * Acts only when the data object raises modification events and the view is a form view with an
   * action provider. The handler call is built as name('formName', this, 'prefix' + paramName);.
   * The data object's current expression is then read and written back through a reflective getter
   * and setter.
   */
  private static void setEvent(AbstractBaseTableView tableView, Object dataObj, 
                        String eventName, String eventParamName) 
    throws IOException
  { 
    if (dataObj instanceof FormElementModificationEventInterface && 
        tableView instanceof FormViewInterface) 
    {
      HttpActionProvider actionProvider = tableView.getActionProvider();
      if (actionProvider == null)
        return;

      FormViewInterface formViewIntf = (FormViewInterface)tableView;
 
      StringBuffer value = new StringBuffer();
      value.append(eventName).append("('")
              .append(formViewIntf.getFormObject().getName())
              .append("', this, '")
              .append(actionProvider.getParameterPrefix())
              .append(eventParamName)
              .append("');");

      FormElementModificationEventInterface modificationEvent = 
        (FormElementModificationEventInterface)dataObj;
      String methodName = modificationEvent.getModificationEventName();
      // The event name must be non-empty. Its first letter is capitalized, e.g. "onChange" becomes
      // "OnChange", giving getOnChange and setOnChange.
      methodName = new StringBuffer().append(methodName.substring(0, 1).toUpperCase())
                                            .append(methodName.substring(1)).toString();

      String getMethodName = new StringBuffer().append("get").append(methodName).toString();
      String setMethodName = new StringBuffer().append("set").append(methodName).toString();

      Class dataObjClass = modificationEvent.getClass();
      try {
        Method getMethod = dataObjClass.getMethod(getMethodName, null);
        // The getter must return a non-null String, or the cast or the indexOf call below fails.
        Object modificationEventExpr = getMethod.invoke(modificationEvent, null);
       
        // Only add the handler call if it is not already present.
        if (((String)modificationEventExpr).indexOf(value.toString()) == -1) {  
          // The String class used to look up the setter is loaded once and cached in stringClass.
          Method setMethod = dataObjClass.getMethod(setMethodName, 
          new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });
          // Prepend the handler call; its trailing ";" separates it from the existing handlers.
          value.append(modificationEventExpr);
          setMethod.invoke(modificationEvent, new Object[] {value.toString()});
        }
      }
      catch (NoSuchMethodException e) {
        // Reflection failures are rethrown as IOException with a localized message; the original
        // exception is not attached.
        throw new IOException(RB.getStringResource("TableView.", "methodInaccessible.txt",    
                                            tableView.getLocale()));
      }
      catch (IllegalAccessException e){
        throw new IOException(RB.getStringResource("TableView.", "methodInaccessible.txt",
                                            tableView.getLocale()));
      }
      catch (InvocationTargetException ite){
        throw new IOException(RB.getStringResource("TableView.", "methodFailed.txt", 
                                            tableView.getLocale()));                               
      }              
    } 
  }

  /**
   * Lazily filled cache for the String class; loadClass turns ClassNotFoundException into
   * NoClassDefFoundError.
   */
  static Class stringClass;
  static Class loadClass(String s)  { try { return Class.forName(s); } 
                            catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); } }

}
