package com.ralnoro.servlet.tbeans.tableview.html;

import com.ralnoro.actionprovider.ActionList;
import com.ralnoro.actionprovider.HttpActionProvider;
import com.ralnoro.servlet.tbeans.ImmutableStyleInfo;
import com.ralnoro.servlet.tbeans.StyleInterface;
import com.ralnoro.servlet.tbeans.form.html.Form;
import com.ralnoro.servlet.tbeans.form.html.FormViewInterface;
import com.ralnoro.servlet.tbeans.tableview.BaseColumnHeader;
import com.ralnoro.servlet.tbeans.tableview.BaseRowHeader;
import com.ralnoro.servlet.tbeans.tableview.BaseTableView;
import com.ralnoro.servlet.tbeans.tableview.DefaultTableColumnModel;
import com.ralnoro.servlet.tbeans.tableview.DefaultTableRowModel;
import com.ralnoro.servlet.tbeans.tableview.HttpEditController;
import com.ralnoro.servlet.tbeans.tableview.TableCellContentsRenderer;
import com.ralnoro.servlet.tbeans.tableview.TableCellEditor;
import com.ralnoro.servlet.tbeans.tableview.TableCellRenderer;
import com.ralnoro.servlet.tbeans.tableview.TableColumn;
import com.ralnoro.servlet.tbeans.tableview.TableColumnModel;
import com.ralnoro.servlet.tbeans.tableview.TableRowModel;
import com.ralnoro.servlet.tbeans.tableview.TableRowRenderer;
import com.ralnoro.servlet.util.BaseUtil;
import com.ralnoro.servlet.util.JavaScriptIncludeHandler;
import com.ralnoro.util.MapWithDefaults;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;

/**
*
*  This class extends the BaseTableView class and renders a formatted html table
*  containing the table cell values retrieved from a TableModel.  Optional features 
*  include action generation and cell value editing.
*
*/
public class TableView extends BaseTableView implements FormViewInterface,
      TableViewStyleKeysInterface {

  static final long serialVersionUID = -6360150214086367475L;

  static final String RB_KEY = "TableView.";
  
  private Form formObject;
  private HashMap additionalParameters;

  private TableCellRenderer defaultRenderer;
  private TableCellEditor defaultEditor;

  private TableRowRenderer defaultRowRenderer;
  private TableRowRenderer defaultColumnHeaderRowRenderer;
  private TableCellContentsRenderer defaultNoRowsRenderer;

  private boolean formEnabled;
  
  // register the JavaScript include for this component
  static {
      // The Class is resolved lazily and cached in tableViewClass. classForName turns a missing
      // class into NoClassDefFoundError, so a failure here stops class initialization.
      JavaScriptIncludeHandler.addMapping(TableView.tableViewClass == null
              ? (TableView.tableViewClass = classForName("com.ralnoro.servlet.tbeans.tableview.html.TableView"))
              : TableView.tableViewClass, "sas_tableview.js");
  }
  

  private static final HashMap defaultStyleMap = new HashMap();
  
  /**
   * Synchronized and guarded by size() == 0 so concurrent constructors fill the shared map only
   * once. Every instance uses this map as the defaults behind its own style map.
   */
  private static synchronized void setupDefaultStyleMap() {
      if (defaultStyleMap.size() == 0) {
          defaultStyleMap.put("TABLEVIEW_STYLE", new ImmutableStyleInfo("mainTable"));
          defaultStyleMap.put("TABLEVIEW_ROW_HEADER_STYLE", new ImmutableStyleInfo("tableRowHeader"));
          defaultStyleMap.put("TABLEVIEW_COLUMN_HEADER_STYLE", new ImmutableStyleInfo("tableColumnHeader"));
          defaultStyleMap.put("TABLEVIEW_DATA_STYLE", new ImmutableStyleInfo("tableData"));
          defaultStyleMap.put("TABLEVIEW_DATA_NUMERIC_STYLE", new ImmutableStyleInfo("tableDataNumeric"));
          defaultStyleMap.put("TABLEVIEW_EMPTY_DATA_STYLE", new ImmutableStyleInfo("emptyTableData"));
          defaultStyleMap.put("TABLEVIEW_ROW_STYLE", new ImmutableStyleInfo("tableRow"));
          defaultStyleMap.put("TABLEVIEW_COLUMN_HEADER_ROW_STYLE", new ImmutableStyleInfo("tableColumnHeaderRow"));
          defaultStyleMap.put("TABLEVIEW_EDIT_COLUMN_CELL_STYLE", new ImmutableStyleInfo("tableEditColumnCell"));          
          defaultStyleMap.put("TABLEVIEW_EDIT_ROW_CELL_STYLE", new ImmutableStyleInfo("tableEditRowCell"));
          defaultStyleMap.put("TABLEVIEW_ROW_SELECTION_STYLE", new ImmutableStyleInfo("tableRowSelectionCell"));

      }
  }

    
  
  // ------------------------- Public Constructors ------------------------------
  
  /**
   * Constructs a <code>TableView</code> with a default <code>TableColumnModel</code>, 
   * a default <code>TableRowModel</code> and no <code>TableModel</code>.  Columns are
   * created automatically from the model.
   * 
   */
    public TableView() {
      this(null, null, null);
    }

    /**
     * Constructs a <code>TableView</code> with a default <code>TableColumnModel</code>, 
     * a default <code>TableRowModel</code> and the model specified.  Columns are
     * created automatically from the model.
     * 
     * @param model the <code>TableModel</code> to use as the data model for the table
     */
    public TableView(TableModel model) {
      this(model, null, null);
    }

    /**
     * Constructs a <code>TableView</code> with  model specified, a column model the
     * user has defined and a new row model.
     * 
     * @param model  the <code>TableModel</code> to use as the data model for the table
     * @param columnModel the <code>TableColumnModel</code> describing the columns of this table
     */
    public TableView(TableModel model, TableColumnModel columnModel) {
      this(model, columnModel, null);
    }
    
    /**
     * Constructs a <code>TableView</code> with the model and columnModel and rowModel
     * specified.
     * 
     * @param model the <code>TableModel</code> to use as the data model for the table
     * @param rowModel the <code>TableRowModel</code> use to manage the rows of the table
     * @param columnModel the <code>TableColumnModel</code> describing the columns of this table
     */
    public TableView(TableModel model, TableColumnModel columnModel, TableRowModel rowModel) {
      // With no column model given, columns are built from the TableModel. A caller-supplied
      // column model keeps its own columns, and auto-creation is turned off.
      if (columnModel == null) {
        columnModel = getDefaultColumnModel();
        setAutoCreateColumnsFromModel(true);
      }
      else {
          setAutoCreateColumnsFromModel(false);
      }      
      setColumnModel(columnModel);
      if (rowModel == null) {
          rowModel = getDefaultRowModel();           
      }
      setRowModel(rowModel);
   
      // The model is set after the column and row models, so auto-created columns have a column
      // model to go into.
      setModel(model);

      setFormEnabled(true);      
      
      setupDefaultStyleMap();
      ((MapWithDefaults)getStyleMap()).setDefaultMap(defaultStyleMap);
    }    
    
    /**
     * Constructs a <code>TableView</code> with the specified number of 
     * rows and columns and a <code>DefaultTableColumnModel</code> 
     * and <code>DefaultTableRowModel</code>.
     * The values in the table are initially set to <code>null</code>.
     * @param rowCount the number of rows in the table
     * @param columnCount the number of columns in the table
     */
    public TableView(int rowCount, int columnCount) {
      this(new DefaultTableModel(rowCount, columnCount));
    }

    /**
     * Constructs a <code>TableView</code> to display the values in
     * the two dimensional array, <code>rowData</code>, with column names, 
     * <code>columnNames</code> and a <code>DefaultTableColumnModel</code> and
     * <code>DefaultTableRowModel</code>. <code>rowData</code> is an array of (rows * columns)
     * values while <code>columnNames</code> is an array of column names.
     * @param rowData the data for the new table
     * @param columnNames the names or titles of the columns
     */
    public TableView(final Object[][] rowData, final Object[] columnNames) {
    	// The anonymous model reads and writes the caller's arrays directly, with no copy, so
    	// later changes to rowData show in the table. Every cell reports as editable, and each row
    	// must hold at least columnNames.length entries.
    	this(
    		new AbstractTableModel() {
    			public String getColumnName(int column) { return columnNames[column].toString(); }
    			public int getRowCount() { return rowData.length; }
    			public int getColumnCount() { return columnNames.length; }
    			public Object getValueAt(int row, int column) { return rowData[row][column]; }
    			public boolean isCellEditable(int row, int column) { return true; }
    			public void setValueAt(Object value, int row, int column) {
    				rowData[row][column] = value;
    				fireTableCellUpdated(row, column);
    			}
    		}
    	);
    }

    /**
     * Constructs a <code>TableView</code> to display the values in
     * the <code>Vector</code>, <code>rowData</code>, with column names, 
     * <code>columnNames</code> and a <code>DefaultTableColumnModel</code> and
     * <code>DefaultTableRowModel</code>.  <code>rowData</code> is a <code>Vector</code>
     * containing a <code>Vector</code> of column values.
     * @param rowData the data for the new table
     * @param columnNames the names or titles of the columns
     */
    public TableView(final Vector rowData, final Vector columnNames) {
    	// The vectors are used in place, not copied. Each element of rowData must itself be a
    	// Vector of at least columnNames.size() values, or getValueAt fails.
    	this(
    		new AbstractTableModel() {
    			public String getColumnName(int column) { return columnNames.elementAt(column).toString(); }
    			public int getRowCount() { return rowData.size(); }
    			public int getColumnCount() { return columnNames.size(); }
    			public Object getValueAt(int row, int column) { return ((Vector)rowData.elementAt(row)).elementAt(column); }
    			public boolean isCellEditable(int row, int column) { return true; }
    			public void setValueAt(Object value, int row, int column) {
    				((Vector)rowData.elementAt(row)).setElementAt(value, column);
    				fireTableCellUpdated(row, column);
    			}
    		}
    	);
    }  

    // ------------------------- Models/Headers with Defaults ---------------------
    
    /**
     * This is the default <code>TableColumnModel</code> used when a <code>TableColumnModel</code>
     * has not been provided.
     * 
     * @return the default <code>TableColumnModel</code>
     */
    public TableColumnModel getDefaultColumnModel() {
      return new DefaultTableColumnModel();
    }
    
    /**
     * This is the default <code>TableRowModel</code>.
     * 
     * @return the default <code>TableRowModel</code>
     */
    public TableRowModel getDefaultRowModel() {
        return new DefaultTableRowModel();
    }

    /**
     * This method returns the default <code>ColumnHeader</code>.
     * @return the default <code>ColumnHeader</code>
     */
    public BaseColumnHeader getDefaultColumnHeader() {
      return new ColumnHeader(this, getColumnModel());
    }
    
    /**
     * Returns the default row header for this <code>TableView</code>.
     * 
     * @return a new <code>RowHeader</code> for this table view
     */
    public BaseRowHeader getDefaultRowHeader() {
        return new RowHeader(this);
    }    

    // ---------------------------- Form Support ----------------------------------
    
    /**
     * Sets the <code>Form</code> object associated with this <code>TableView</code>.
     * 
     * @param  formObject the form object
     */
    public void setFormObject(Form formObject) {
      this.formObject = formObject;
    }
    
    /**
     * Returns the <code>Form</code> object associated with this <code>TableView</code>,
     * creating the default one if none has been set.
     * 
     * @return the form object
     */
    public Form getFormObject() {
        // Created lazily from the current request and response, so call this only after they are
        // set.
        if (formObject == null) {
            formObject = getDefaultFormObject();
        }
        return formObject;
    }

    /**
     * Returns the default <code>Form</code> object for this <code>TableView</code>.
     * @return the form object
     */
    public Form getDefaultFormObject() {
        return BaseUtil.getDefaultFormObject(this, getRequest(), getResponse());
    }

    //-------------------------- Additional Parameters -----------------------------

    /**
     * Returns additional parameters that will be be placed in hidden inputs in the form.
     * 
     * @return the additional parameters
     */
    public HashMap getAdditionalParameters() {
      return additionalParameters;
    }    
    
    /**
     * Sets the additional parameters that will be placed in hidden input fields in the form.
     * 
     * @param additionalParameters a HashMap of additional parameters
     */
    public void setAdditionalParameters(HashMap additionalParameters) {
      this.additionalParameters = additionalParameters;
    }   
    
    /**
     * Adds a single additional parameter that will be placed in a hidden input in the form.
     * 
     * @param key the parameter name
     * @param value the parameter value
     */
    public void setAdditionalParameter(String key, String value) {
      // The map is created on first use. A second value for the same key replaces the first.
      if (additionalParameters == null) {
        additionalParameters =  new HashMap();
      }
      additionalParameters.put(key, value);
    }    
 
    
    /**
     * Enables the form for this <code>TableView</code> object.
     * 
     * @param truth true to enable the form
     */
    public void setFormEnabled(boolean truth){
      formEnabled = truth;
    }
    
    /**
     * Returns whether the form is enabled for this Table.
     * 
     * @return returns true if the form object is enabled.
     */
    public boolean isFormEnabled(){
      return formEnabled;
    }

    // ---------------------- Renderer/Editor Defaults----------------------------
    
    /**
     * Returns the default render used if a <code>TableCellRenderer</code> is not
     * supplied by the <code>TableColumn</code>.
     * 
     * @return the default <code>TableCellRenderer</code> for this <code>TableView</code>
     */
    public TableCellRenderer getDefaultRenderer() {
      if (defaultRenderer == null) {
        defaultRenderer = new DefaultTableCellRenderer();
      }
      return defaultRenderer;
    }    
    
    /**
     * Sets the default <code>TableCellRenderer</code>.
     * @param renderer the renderer
     */
    public void setDefaultRenderer(TableCellRenderer renderer) {
      defaultRenderer = renderer;
    }
    
    /**
     * Returns the default cell editor used if a <code>TableCellEditor</code> is not
     * supplied by the <code>TableColumn</code>.
     * 
     * @return the <code>TableCellEditor</code> for this <code>TableView</code>
     */
    public TableCellEditor getDefaultEditor() {
      if (defaultEditor == null) {
        defaultEditor = new DefaultTableCellEditor();
      }
      return defaultEditor;
    }
    
    /**
     * Sets the default <code>TableCellEditor</code>.
     * @param editor the editor
     */
    public void setDefaultEditor(TableCellEditor editor) {
      defaultEditor = editor;
    }
    
    /**
     * Returns the default <code>TableRowRenderer</code> used for column header rows.
     * 
     * @return the <code>TableRowRenderer</code> for this <code>TableView</code>
     */
    public TableRowRenderer getDefaultColumnHeaderRowRenderer() {
      if (defaultColumnHeaderRowRenderer == null) {
        defaultColumnHeaderRowRenderer = new DefaultTableRowRenderer();
      }
      return defaultColumnHeaderRowRenderer;
    }
    
    /**
     * Sets the default <code>TableRowRenderer</code> used for column header rows.
     * @param renderer the row renderer
     */
    public void setDefaultColumnHeaderRowRenderer(TableRowRenderer renderer) {
      defaultColumnHeaderRowRenderer = renderer;
    }
    
    /**
     * Returns the default <code>TableRowRenderer</code> used for rows.
     * 
     * @return the <code>TableRowRenderer</code> for this <code>TableView</code>
     */
    public TableRowRenderer getDefaultRowRenderer() {
      if (defaultRowRenderer == null) {
        defaultRowRenderer = new DefaultTableRowRenderer();
      }
      return defaultRowRenderer;
    }
   
    /**
     * Sets the default <code>TableRowRenderer</code>.
     * @param renderer the row renderer
     */
    public void setDefaultRowRenderer(TableRowRenderer renderer) {
      this.defaultRowRenderer = renderer;
    }
    
    /**
     * Returns the default no rows renderer object. This object defines
     * the text that is displayed when a TableModel contains no rows 
     * of data.
     *
     * @return returns the object used when no rows are available.
     */
    public TableCellContentsRenderer getDefaultNoRowsRenderer() {
      if (defaultNoRowsRenderer == null) {
          defaultNoRowsRenderer = new CellContentsNoRowsRenderer();
      }
      return defaultNoRowsRenderer;
    }

    // ------------------------------- Write Methods -------------------------------
    /**
     * This method writes the table header. When all actions are visible it then
     * writes the form header (if the form is enabled) and the hidden fields used
     * for action processing:
     * <pre>
     * &lt;input type=&quot;text&quot; style=&quot;visibility:hidden;position:absolute;&quot; disabled=&quot;disabled&quot; /&gt; (when editing is enabled)
     * &lt;input type=&quot;HIDDEN&quot; name=&quot;CMDID&quot; value=&quot;&quot; &gt;
     * &lt;input type=&quot;HIDDEN&quot; name=&quot;APNAME&quot; value=&quot;&quot; &gt;
     * --- optional ---
     * &lt;input type=&quot;HIDDEN&quot; name=&quot;gotoRow&quot; value=&quot;&quot; &gt;
     * &lt;input type=&quot;HIDDEN&quot; name=&quot;gotoColumn&quot; value=&quot;&quot; &gt;
     * &lt;input type=&quot;HIDDEN&quot; name=&quot;changedCells&quot; value=&quot;&quot; &gt;
     * &lt;input type=&quot;HIDDEN&quot; name=&quot;selectedRows&quot; value=&quot;&quot; &gt;
     * --- optional ---
     * </pre>
     *
     * @param  out  The PrintWriter used to print the tag
     */
    public void writeTableHeader(PrintWriter out) throws IOException {
      // We will print the table tag 
      HtmlTableViewUtil.writeTableHeader(this, out);
      if (isAllActionsVisible()) {

        // -- write the form header if the form is enabled --
        if (isFormEnabled()) {
          Form form = getFormObject();
          // The result is discarded, so only a side effect of getAction matters here.
          form.getAction();
          HttpServletRequest req = getRequest();
          HttpServletResponse resp = getResponse();
          // The request, response and locale are copied onto the form just before its header is
          // written, so a form created earlier still renders for the current request.
          form.setRequest(req);
          form.setResponse(resp);
          form.setLocale(getLocale());
          form.writeHeader(out);
        }
          
        // an invisible, disabled text field written ahead of the hidden fields
        if (getEditController().isEditEnabled()) {
          // The invisible text field is written only when editing is enabled, ahead of the hidden
          // action fields.
          out.println("<input type=\"text\" style=\"visibility:hidden;position:absolute;\" disabled=\"disabled\" />");
        }
        

        // add hidden fields to support action processing
        out.println("<input type=\"HIDDEN\" name=\"CMDID\" value=\"\" >");
        out.println("<input type=\"HIDDEN\" name=\"APNAME\" value=\"\" >");

        HttpActionProvider  actionProvider = getActionProvider();
        if (actionProvider != null) {
          // Add hidden fields to support scrolling
          out.print("<input type=\"HIDDEN\" name=\"");
          out.print(actionProvider.getParameterPrefix());
          out.println("gotoRow\" value=\"\" >");
          out.print("<input type=\"HIDDEN\" name=\"");
          out.print(actionProvider.getParameterPrefix());
          out.println("gotoColumn\" value=\"\" >");
          if (this.getEditController().isEditEnabled()) {
            // Add hidden field to support determination of user's changes
            out.print("<input type=\"HIDDEN\" name=\"");
            out.print(actionProvider.getParameterPrefix());
            out.println("changedCells\" value=\"\" >");
              
            // The selectedRows field is written only for multi-row editing. Single-row editing
            // needs no selection field.
            if (!this.getEditController().isSingleRowEditingEnabled()) {
              // Add hidden fields to support selection which is only necessary when multi-row editing
              out.print("<input type=\"HIDDEN\" name=\"");
              out.print(actionProvider.getParameterPrefix());
              out.println("selectedRows\" value=\"\" >");
            }
          }
        }
        // add any additional parameters
        BaseUtil.writeAdditionalParameters(this.getAdditionalParameters(), out);
      }
    }
    
    
    
    /**
     * This method writes the <code>THEAD</code> open and close tags and calls
     * <code>super#writeColumnHeader(PrintWriter)</code> to print the
     * column headers.
     * 
     * @param out The PrintWriter used to print the tag.
     * @see com.ralnoro.servlet.tbeans.tableview.BaseTableView#writeColumnHeader(PrintWriter)
     */
    public void writeColumnHeader(PrintWriter out) throws IOException {
      // The header rows go inside THEAD so they stay separate from the TBODY rows written by
      // writeRows.
      out.println("<THEAD>");
      super.writeColumnHeader(out);
      out.println("</THEAD>");
    }

    
    /**
     * This method writes the TBODY open and close tags around the rows
     * written by <code>super#writeRows(PrintWriter)</code>.
     * 
     * @param out the <code>PrintWriter</code>
     */
    protected void writeRows(PrintWriter out) throws IOException {
      out.println("<TBODY>");
      super.writeRows(out);
      out.println("</TBODY>");
    }
    
    /**
     *  This method writes the table footer. When all actions are visible it first
     *  writes the edit row (if visible), the form footer (if the form is enabled)
     *  and the JavaScript includes.
     *
     * @param out The PrintWriter used to print the tag.
     */
    public void writeTableFooter(PrintWriter out) throws IOException {
      
      if (isAllActionsVisible()) {
          // mark the current row as the edit row area
          setCurrentRow(-22);
          if (isEditRowVisible()) {
              // count the edit columns being displayed; if there are none, the
              // edit row cell needs to span one more column
              int earlyCancelColumns = 0;
              TableColumnModel columnModel = getColumnHeader().getColumnModel();
              // Counts columns whose identifier is the string "TABLEVIEW_EDIT_COLUMN" within the
              // visible range startColumn..endColumn inclusive; the loop assumes both bounds are
              // valid indices in the column header's column model.
              for (int i = startColumn; i <= endColumn; i++) {
                  TableColumn column = columnModel.getColumn(i);
                  Object identifier = column.getIdentifier();
                  if (identifier != null && identifier instanceof String) {
                      if (((String)identifier).equals("TABLEVIEW_EDIT_COLUMN")) {
                          earlyCancelColumns++;
                      }
                  }
              }
              // Visible column count, inclusive of both ends: startColumn 2 and endColumn 5 give a
              // span of 4. With no edit column in the range the span grows to 5.
              int insertColspan = endColumn - startColumn + 1;
              if (earlyCancelColumns == 0) {
                  // there is no edit column displayed so we need to make our insert row colspan larger
                  insertColspan++;
              }
              
              // add the held columns on both sides so the cell spans the full table width
              insertColspan += (getColumnHeader().getHeldIndices(2).size() + 
                                getColumnHeader().getHeldIndices(4).size());
              
              //
              // write out the row tag
              //
              TableRowRenderer rowRenderer = getRowModel().getColumnHeaderRowRenderer();
              if (rowRenderer == null) {
                  rowRenderer = getDefaultColumnHeaderRowRenderer();
              }
              // A renderer with no style of its own receives the column header row style only for
              // this write, and the style is reset afterwards. A renderer that already had a style
              // is left alone, so its own setting is not overwritten.
              boolean goodToUnset = false;
              if (rowRenderer instanceof StyleInterface && 
                 ((StyleInterface)rowRenderer).getStyleInfo() == null) {
                  goodToUnset = true;
              }
              setStyleOnRenderer(rowRenderer, "TABLEVIEW_COLUMN_HEADER_ROW_STYLE", getStyleClassPrefix());
              rowRenderer.setLocale(getLocale());
              rowRenderer.writeBeginRow(this, out);
                

              if (isRowHeaderVisible()) {
                  // print the label for our insert row if we are displaying row headers
                  TableCellRenderer headerRenderer = getRowModel().getRowHeaderRenderer();
                  if (headerRenderer == null) {
                      headerRenderer = getRowHeader().getDefaultRenderer();
                  }
                  boolean headerUnset = false;
                  if (headerRenderer instanceof StyleInterface && 
                     ((StyleInterface)headerRenderer).getStyleInfo() == null) {
                      headerUnset = true;
                  }
                  setStyleOnRenderer(headerRenderer, "TABLEVIEW_ROW_HEADER_STYLE", getStyleClassPrefix());
                  headerRenderer.setLocale(getLocale());
                  headerRenderer.write(out, this, "", null, null);
                  if (headerUnset) {
                      resetStyleOnRenderer(headerRenderer);
                  }
              }

              // write the edit row cell with the row header renderer, spanning the table
              TableCellRenderer renderer = getRowModel().getRowHeaderRenderer();
              if (renderer == null) {
                  renderer = getRowHeader().getDefaultRenderer();
              }
              // The row header renderer is shared with normal row headers. Its colspan is saved,
              // widened for the edit row cell and restored right after the write, or every later
              // row header would span the whole table.
              int storeColSpan = ((BaseTableCell)renderer).getColSpan();
              ((BaseTableCell)renderer).setColSpan(insertColspan);
              ActionList editActions = getEditRowActions();            

              boolean cellUnset = false;
              if (renderer instanceof StyleInterface && 
                 ((StyleInterface)renderer).getStyleInfo() == null) {
                  cellUnset = true;
              }
              setStyleOnRenderer(renderer, "TABLEVIEW_EDIT_ROW_CELL_STYLE", getStyleClassPrefix());
              renderer.setLocale(getLocale());
              // The edit row actions are passed as the cell's actions. They are cleared by
              // resetEditRowActions once the edit row area is finished.
              renderer.write(out, this, "", null, editActions);
              ((BaseTableCell)renderer).setColSpan(storeColSpan);
              if (cellUnset) {
                  resetStyleOnRenderer(renderer);
              }
              // write the close out row and tag if necessary
              rowRenderer.writeEndRow(this, out);                
              if (goodToUnset) {
                  resetStyleOnRenderer(rowRenderer);
              }
          }
          // set the current row back to -1 so users know that they aren't writing
          // a regular row
          setCurrentRow(-1);
          // Runs on every footer write while all actions are visible, whether or not the edit row
          // was shown.
          resetEditRowActions();
            
          //
          // if the form object for this table exists, then write it's footer
          //
          if (isFormEnabled()) {
              // The form footer closes the form opened in writeTableHeader. Both check
              // isFormEnabled, so the tags stay paired unless the setting changes between the two
              // calls.
              getFormObject().writeFooter(out);
              
             // add a noscript element to indicate that JavaScript must be enabled
            StringBuffer buffer = new StringBuffer();
            buffer.append("<noscript>\n");
            buffer.append(RB.getStringResource(RB_KEY, "noScript.txt", getLocale()));
            buffer.append("\n</noscript>\n");
            out.println(buffer);
          }
          
          //
          // Write out the JavaScript includes for this component
          //
          
          JavaScriptIncludeHandler.writeIncludes(out, tableViewClass == null ? (tableViewClass = classForName("com.ralnoro.servlet.tbeans.tableview.html.TableView")) : tableViewClass, getRequest());
          
      }
      // The closing table markup is written in every case, after any form footer, keeping the
      // table and form tags balanced.
      HtmlTableViewUtil.writeTableFooter(this, out);
    }
    

    // ------------------------- Empty Table Methods -------------------------------
    
    /**
     * Writes an empty table view.
     * @param out the <code>PrintWriter</code>
     */
    public void writeEmptyTable(PrintWriter out) throws IOException {
      HtmlTableViewUtil.writeEmptyTable(this, out);
    }
    
    
    /**
     * Returns a new edit controller for this <code>TableView</code> with editing disabled.
     */
    
    public HttpEditController getDefaultEditController(){
      // A new controller is returned on every call, with editing off until it is enabled
      // explicitly.
      HttpEditController editController = new HttpEditController();
      // disable the edit controller explicitly
      editController.setEditEnabled(false);
      return editController;
    }
    
    
    /**
     * Returns the default row selection column for this <code>TableView</code>.
     */
    public TableColumn getDefaultRowSelectionColumn() {
    	// Index -1 means this column maps to no model column. The identifier string is how
    	// rendering code recognizes it.
    	TableColumn rsc = new TableColumn(-1);
        rsc.setIdentifier("TABLEVIEW_ROW_SELECTION");
        rsc.setHeaderValue("");
        TableCellRenderer renderer = new DefaultRowSelectionRenderer();
        renderer.setLocale(getLocale());
        rsc.setCellRenderer(renderer);
        return rsc;
    }
    
    /**
     * Returns the default edit column for this <code>TableView</code>.
     */
    public TableColumn getDefaultEditColumn() {
    	// The identifier "TABLEVIEW_EDIT_COLUMN" is the one writeTableFooter counts to size the
    	// edit row cell.
    	TableColumn rsc = new TableColumn(-1);
        rsc.setIdentifier("TABLEVIEW_EDIT_COLUMN");
        rsc.setHeaderValue("");
        TableCellRenderer renderer = new DefaultTableCellRenderer();
        renderer.setLocale(getLocale());
        rsc.setCellRenderer(renderer);
        return rsc;
    }

    static Class tableViewClass;
    
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException cnfe) {
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }

}
