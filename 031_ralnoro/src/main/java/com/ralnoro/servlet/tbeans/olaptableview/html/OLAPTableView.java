package com.ralnoro.servlet.tbeans.olaptableview.html;

import com.ralnoro.actionprovider.ActionList;
import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.HttpActionProvider;
import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.entities.AttributeSetException;
import com.ralnoro.iquery.intelligentquery.BusinessQueryProviderInterface;
import com.ralnoro.iquery.metadata.InvalidIDException;
import com.ralnoro.iquery.metadata.business.BusinessModel;
import com.ralnoro.iquery.metadata.business.BusinessQuery;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.iquery.metadata.business.Role;
import com.ralnoro.iquery.metadata.business.StructureOfDataItem;
import com.ralnoro.rpf.RuleEngine;
import com.ralnoro.rpf.TargetInterface;
import com.ralnoro.rpf.data.DataVector;
import com.ralnoro.rpf.data.MissingValue;
import com.ralnoro.servlet.tbeans.BaseTransformation;
import com.ralnoro.servlet.tbeans.ComplexStyleInterface;
import com.ralnoro.servlet.tbeans.ImmutableStyleInfo;
import com.ralnoro.servlet.tbeans.StyleInfo;
import com.ralnoro.servlet.tbeans.StyleInterface;
import com.ralnoro.servlet.tbeans.form.html.Form;
import com.ralnoro.servlet.tbeans.form.html.FormViewInterface;
import com.ralnoro.servlet.tbeans.form.html.Hidden;
import com.ralnoro.servlet.tbeans.html.Label;
import com.ralnoro.servlet.tbeans.olaptableview.BaseOLAPTableView;
import com.ralnoro.servlet.tbeans.olaptableview.OLAPTableArea;
import com.ralnoro.servlet.tbeans.tableview.TableCellContentsRenderer;
import com.ralnoro.servlet.tbeans.tableview.TableCellRenderer;
import com.ralnoro.servlet.tbeans.tableview.TableViewActionSupportFilter;
import com.ralnoro.servlet.tbeans.tableview.html.BaseTableCell;
import com.ralnoro.servlet.tbeans.tableview.html.HtmlTableViewUtil;
import com.ralnoro.servlet.tbeans.tableview.rpf.RulesUtil;
import com.ralnoro.servlet.tbeans.tableview.rpf.html.CompositeCellContentsRenderer;
import com.ralnoro.servlet.tbeans.tableview.rpf.html.ConditionTableCellRenderer;
import com.ralnoro.servlet.tbeans.tableview.rpf.html.ImageAction;
import com.ralnoro.servlet.tbeans.tableview.rpf.html.TextAction;
import com.ralnoro.servlet.util.BaseUtil;
import com.ralnoro.servlet.util.ComponentPropertyManager;
import com.ralnoro.servlet.util.JavaScriptIncludeHandler;
import com.ralnoro.storage.iquery.BusinessQueryToOLAPDataSetAdapter;
import com.ralnoro.storage.olap.AxisInterface;
import com.ralnoro.storage.olap.OLAPDataSetInterface;
import com.ralnoro.storage.olap.OLAPException;
import com.ralnoro.storage.olap.OLAPUtil;
import com.ralnoro.storage.olap.TupleElementInterface;
import com.ralnoro.storage.olap.TupleElementType;
import com.ralnoro.storage.olap.TupleInterface;
import com.ralnoro.swing.util.Action;
import com.ralnoro.swing.visuals.olaptableview.OLAPCellRendererManager;
import com.ralnoro.swing.visuals.olaptableview.OLAPTableFormatArea;
import com.ralnoro.util.MapWithDefaults;
import com.ralnoro.util.Util;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Collection;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Renders an OLAP data set as an HTML table with title cells, row and column
 * headers and data cells.
 */
public class OLAPTableView extends BaseOLAPTableView
                           implements ComplexStyleInterface, OLAPTableViewStyleKeysInterface,
                           FormViewInterface {
	
  /**
    @exclude
   */
  static final long serialVersionUID = -1052836188385029125L;

  final static String RB_KEY           = "OLAPTableView.";
  final static String ID_LEVEL_DELIMIT = "_";
  final static String ID_DELIMIT       = " ";

  /**
    @exclude
   */
  private static final String baseAreaStyleClassPrefix = "OLAPTable_";

  /**
    @exclude
   */
  private static final String[] areaStyleClassPrefixList = {
    "dt_", "rh_", "ch_", "rt_", "ct_"
  };

  /**
    @exclude
   */
  private static final int DT=0;

  /**
    @exclude
   */
  private static final int RH=1;

  /**
    @exclude
   */
  private static final int CH=2;

  /**
    @exclude
   */
  private static final int RT=3;

  /**
    @exclude
   */
  private static final int CT=4;

  /**
    @exclude
   */
  private static String namePrefix = "otv";

  /**
    @exclude
   */
  private boolean formEnabled;

  /**
    @exclude
   */
  private DefaultOLAPTableDataCellRenderer dcr;

  /**
    @exclude
   */
  private DefaultOLAPTableLabelCellRenderer lcr;

  /**
    @exclude
   */
  protected String[] rowLevelLabels;

  /**
    @exclude
   */
  protected TupleElementInterface[][] rowTupleElements;

  /**
    @exclude
   */
  protected String[] columnLevelLabels;

  /**
    @exclude
   */
  protected TupleElementInterface[][] columnTupleElements;
  
  /**
    @exclude
   */
  private HashMap additionalParameters;

  /**
    @exclude
   */
  private Form formObject;

  /**
    @exclude
   */
  TableViewActionSupportFilter columnHeadersFilter;

  ActionSupportFilter columnTitleFilter;
  ActionSupportFilter rowTitleFilter;
  /**
    @exclude
   */
  TableViewActionSupportFilter rowHeadersFilter;

  /**
    @exclude
   */
  TableViewActionSupportFilter dataCellFilter;

  // Cell renderer manager stores all of the cell renderers that 
  // are assigned to a combination of row and column titles. 
  // The Map cellRenderers is used to store all of the cellRenderers.
  private Map cellRenderers;
  // The label cell renderer set for each OLAPTableArea (see setRenderer).
  private Map areaRenderers = new HashMap();

  private OLAPCellRendererManager cellRendererManager;
  private int currentCellOrdinal;
  
  // each time you hit the next cell the area is set to a container
  // for that component.
  // this tells you which area your in, and hence which style class to use.
  private String currentAreaPrefix = null;
  
  private Map columnTupleIds;
  private Map rowTupleIds;  
  private StringBuffer smallTempBuffer;

  /**
    @exclude
   */
  private static final HashMap defaultStyleMap = new HashMap();

  /**
    @exclude
   */
  private static final StyleInfo MISSING_STYLEINFO;

  /**
    @exclude
   */
  static Class olapTableViewClass;

  static {

    JavaScriptIncludeHandler.addMapping(olapTableViewClass == null ? (olapTableViewClass = 
      classForName("com.ralnoro.servlet.tbeans.olaptableview.html.OLAPTableView")) : 
         olapTableViewClass, "sas_OLAPTableView.js");
    MISSING_STYLEINFO = new StyleInfo();
  }

  /**
    @exclude
   */
  private static synchronized void setupDefaultStyleMap() {

    // Fills the shared defaults only once. The method is synchronized so that concurrent
    // constructors do not fill the map together.
    if (defaultStyleMap.size() == 0) {
      // format table in regular report format
      defaultStyleMap.put("OLAPTABLEVIEW_STYLE", new ImmutableStyleInfo("OLAPMainTable"));
      defaultStyleMap.put("OLAPTABLEVIEW_ROW_TITLE_HEADER_STYLE",
                          new ImmutableStyleInfo("OLAPTableRowTitleHeader"));
      defaultStyleMap.put("OLAPTABLEVIEW_EMPTY_ROW_TITLE_HEADER_STYLE",
                          new ImmutableStyleInfo("OLAPTableEmptyRowTitleHeader"));
      defaultStyleMap.put("OLAPTABLEVIEW_COLUMN_TITLE_HEADER_STYLE",
                          new ImmutableStyleInfo("OLAPTableColumnTitleHeader"));
      defaultStyleMap.put("OLAPTABLEVIEW_ROW_HEADER_STYLE", new ImmutableStyleInfo("OLAPTableRowHeader"));
      defaultStyleMap.put("OLAPTABLEVIEW_COLUMN_HEADER_STYLE",
                          new ImmutableStyleInfo("OLAPTableColumnHeader"));
      defaultStyleMap.put("OLAPTABLEVIEW_RAGGED_COLUMN_HEADER_STYLE",
                          new ImmutableStyleInfo("OLAPTableRaggedColumnHeader"));
      defaultStyleMap.put("OLAPTABLEVIEW_DATA_STYLE", new ImmutableStyleInfo("OLAPTableData"));
      defaultStyleMap.put("OLAPTABLEVIEW_EMPTY_DATA_STYLE", new ImmutableStyleInfo("emptyTableData"));
      defaultStyleMap.put("OLAPTABLEVIEW_ROW_MEASURE_HEADER_STYLE",
                          new ImmutableStyleInfo("OLAPTableRowMeasureHeader"));
      defaultStyleMap.put("OLAPTABLEVIEW_COLUMN_MEASURE_HEADER_STYLE",
                          new ImmutableStyleInfo("OLAPTableColumnMeasureHeader"));
      defaultStyleMap.put("OLAPTABLEVIEW_RAGGED_ROW_HEADER_STYLE",
                          new ImmutableStyleInfo("OLAPRaggedRow"));
      defaultStyleMap.put("OLAPTABLEVIEW_RAGGED_LAST_ROW_HEADER_STYLE",
                          new ImmutableStyleInfo("OLAPRaggedLastRow"));
      defaultStyleMap.put("OLAPTABLEVIEW_TOTALS_STYLE", 
                          new ImmutableStyleInfo("OLAPTableData OLAPTableTotalsData"));
      defaultStyleMap.put("OLAPTABLEVIEW_SUBTOTALS_STYLE",
                          new ImmutableStyleInfo("OLAPTableData OLAPTableSubtotalsData"));
      defaultStyleMap.put("OLAPTABLEVIEW_TOTALS_HEADER_STYLE",
                          new ImmutableStyleInfo("OLAPTableRowHeader " +
                                                 "OLAPTableTotalsHeader"));
      defaultStyleMap.put("OLAPTABLEVIEW_SUBTOTALS_HEADER_STYLE",
                          new ImmutableStyleInfo("OLAPTableRowHeader " +
                                                 "OLAPTableSubtotalsHeader"));

      defaultStyleMap.put("OLAPTABLEVIEW_TOTALS_FOR_EXPORT_TO_EXCEL_STYLE",
                          new ImmutableStyleInfo("OLAPTableTotalsDataForExportToExcel"));
      defaultStyleMap.put("OLAPTABLEVIEW_SUBTOTALS_FOR_EXPORT_TO_EXCEL_STYLE",
                          new ImmutableStyleInfo("OLAPTableSubtotalsDataForExportToExcel"));
      defaultStyleMap.put("OLAPTABLEVIEW_TOTALS_HEADER_FOR_EXPORT_TO_EXCEL_STYLE",
                          new ImmutableStyleInfo("OLAPTableTotalsHeaderForExportToExcel"));
      defaultStyleMap.put("OLAPTABLEVIEW_SUBTOTALS_HEADER_FOR_EXPORT_TO_EXCEL_STYLE",
                          new ImmutableStyleInfo("OLAPTableSubtotalsHeaderForExportToExcel"));
    }
  }

  /**
    Constructs a new OLAPTableView with no model.
   */
  public OLAPTableView() {
    super();

    setId(Util.getName(namePrefix));

    setupDefaultStyleMap();

    // The cast requires the inherited style map to be a MapWithDefaults; entries not set fall back
    // to the shared defaults.
    MapWithDefaults styleMap = (MapWithDefaults)getStyleMap();

    styleMap.setDefaultMap(defaultStyleMap);

    dcr = new DefaultOLAPTableDataCellRenderer();
    lcr = new DefaultOLAPTableLabelCellRenderer();
    formEnabled = false;
    additionalParameters = null;
    columnHeadersFilter = null;
    columnTitleFilter = null;
    rowTitleFilter = null;
    rowHeadersFilter = null;
    dataCellFilter = null;
     
    cellRenderers = new HashMap();
    cellRendererManager = new OLAPCellRendererManager();
    currentCellOrdinal = -1;
    // Identity maps key the header cache by tuple object, not by equals, so the cached header
    // strings belong to this render's tuples.
    rowTupleIds = new IdentityHashMap();
    columnTupleIds = new IdentityHashMap();
  }

  /**
    Constructs a new OLAPTableView with name and d.
    @param name the name of the table viewer being created.
    @param d the dataset that will be used as the 
    model for the table view.
   */
  public OLAPTableView(String name, OLAPDataSetInterface d) {
    this();

    setId(name);
    setModel(d);
  }

  /**
    Constructs a new OLAPTableView with name, d, request, and response.
    @param name the name of the table viewer being created.
    @param d the dataset that will be used as the 
    model for the table view.
    @param request The HttpServletRequest used to interpret the data on the request.
    @param response The HttpServletResponse used to write out the HTML code that is
    generated by the BaseTableView derived class.
   */
  public OLAPTableView(String name, OLAPDataSetInterface d, HttpServletRequest request,
                            HttpServletResponse response) {
    this(name, d);

    setResponse(response);
    setRequest(request);
  }

/**
 * Assigns a domain-specific MD dataset as the data model for this view.
 */
 public void setModel(OLAPDataSetInterface d) {
    super.setModel(d);
    
    try {
      // A failure to set the locale is ignored, and the model is kept.
      d.setLocale(getLocale());
    }
    catch (OLAPException ex) {   
    }
    
}

  /**
    Writes a complete, empty HTML TABLE tag.  This is useful when a dataset is empty but you still want to prevent
    other closing form and document tags from trying to close the table and therefore creating an error.
   */
  public void writeEmptyTable(PrintWriter out) throws IOException {
    HtmlTableViewUtil.writeEmptyTable(this, out);
  }

  /**
    Write the table header to the HTML file.
    @param out The PrintWriter used to write the HTML to the client.
   */
  public void writeTableHeader(PrintWriter out) throws IOException {
    HtmlTableViewUtil.writeTableHeader(this, out);
  }

  /**
    Write the table footer to the HTML file.
    @param out The PrintWriter used to write the HTML to the client.
   */
  public void writeTableFooter(PrintWriter out) throws IOException {
    // write the table footer, including a table footer label (the user field) if necessary
    HtmlTableViewUtil.writeTableFooter(this, out);

    if (isFormEnabled()) {
      Form form = getFormObject();

      // set default form data
      form.setRequest(getRequest());
      form.setAction(BaseUtil.getDefaultFormAction(this));

      // write form header
      form.writeHeader(out);
    }

    // write all additional hidden parameters
    HashMap parameters = getAdditionalParameters();
    
    // Hidden parameters are written only while the form is enabled, inside the form header and
    // footer.
    if ((parameters != null) && isFormEnabled()) {
      Iterator iter = parameters.keySet().iterator();

      while(iter.hasNext()) {
        String hiddenName = (String)iter.next();
        String hiddenValue = (String)parameters.get(hiddenName);

        new Hidden(hiddenName, hiddenValue).write(out);
      }
    }

    // Uses the field directly; getFormObject above has already set it whenever the form is
    // enabled.
    if (isFormEnabled()) {
      // write the form footer
      formObject.writeFooter(out);
    }

    JavaScriptIncludeHandler.writeIncludes(out, olapTableViewClass == null ? (olapTableViewClass = 
      classForName("com.ralnoro.servlet.tbeans.olaptableview.html.OLAPTableView")) : 
         olapTableViewClass, getRequest());

  }

  /**
   * Returns the style class prefix of the area that is currently being written,
   * or null when no area is being written.
   */
  public String getCurrentAreaPrefix() {
    return currentAreaPrefix;
  }

  private void writeRowTitleLabels(PrintWriter out, boolean debug) throws IOException  {

    // used for coloring of cells
    currentAreaPrefix =
      (new StringBuffer()).append(baseAreaStyleClassPrefix).append(areaStyleClassPrefixList[RT]).toString();

    try {

      // Caches every row tuple's elements for use by writeRows and writeData; those methods index
      // this array and depend on it.
      rowTupleElements = new TupleElementInterface[rowTuples.length][];
      rowLevelLabels = rowAxis.getAxisHeaders();
      String[] levelUniqueNames = rowAxis.getUniqueLevelNames();

      // should only have to make this call once.  Buffer the result away for later reuse
      for(int i=0; i<rowTuples.length; i++) {
        rowTupleElements[i] = rowTuples[i].getElements(0, rowTuples[i].getTupleDepth());
      }

      int startColumn = getStartColumn();
      int endColumn = getEndColumn();

      int startRow = getStartRow();
      int endRow = getEndRow();

      if(debug) {
        System.out.println("startColumn=" + startColumn + " endColumn=" + endColumn);
        System.out.println("startRow=" + startRow + " endRow=" + endRow);
      }

      String baseStyleClassPrefix = getStyleClassPrefix();
      Map styleMap = getStyleMap();

      resetContentsRenderer(lcr);

      lcr.setHeader(true);
      lcr.setNoWrap(true);

      StyleInfo styleInfo = (StyleInfo)styleMap.get("OLAPTABLEVIEW_ROW_TITLE_HEADER_STYLE");

      if (styleInfo != null) {
        lcr.setStyleInfo(styleInfo);
      }

      lcr.setStyleClassPrefix(baseStyleClassPrefix);

      // Create the filter
      if (rowTitleFilter == null) {

        rowTitleFilter = new ActionSupportFilter(getActionSupportType(), "ROW_TITLE_AREA", this, false);
        rowTitleFilter.setPoolingOn( true );
      }

      try {
        // Force set the model
        rowTitleFilter.setAttribute("model", mi);
        rowTitleFilter.setHiddenActionsMap(getViewerSupport().getHiddenActionsMap());
        rowTitleFilter.setAttribute("axis", rowAxis);
  			  
      } catch (AttributeSetException e) {
        throw new IOException("OLAPTableView: writeRowTitleLabels(): model could not be set on filter");
      }

      HttpActionProvider provider = getActionProvider();
      ActionList actionList = null;

      for(int row=0; row<rowLevelLabels.length; row++) {

        String id = null;
        String uniqueLevelName = null;

        if (levelUniqueNames != null) {

          // When there are fewer unique names than levels, the label stands in for the missing
          // name.
          if (row < levelUniqueNames.length) {
            uniqueLevelName = levelUniqueNames[row];
          }
          else {
            // default to using the label name
            uniqueLevelName = rowLevelLabels[row];
          }
        }

        int isAMeasure=0;

        boolean test = isMeasure(row, rowTuples);

        if (test) isAMeasure = 1;
        else isAMeasure = 0;

      try  {

          rowTitleFilter.setAttribute("uniqueLevelName", uniqueLevelName);
          rowTitleFilter.setAttribute("levelLabel", rowLevelLabels[row]);
          rowTitleFilter.setAttribute("isMeasure", isAMeasure != 0 ? Boolean.TRUE : Boolean.FALSE);
          
        } catch (AttributeSetException e) {
          throw new IOException("OLAPTableView: writeRowTitleLabels(): uniqueLevelName could not be set on filter");
        }
        
        id = generateTitleId("_rt", row);
        
        // Set our viewer ID
        rowTitleFilter.setViewerId(id);
        
        actionList = provider.getActions(rowTitleFilter);

        // set the id so that the label can be printed
        lcr.setId(id);

        // Give the content renderer of this TableCellRenderer an ID value.
        TableCellContentsRenderer cr = lcr.getTableCellContentsRenderer();

        if (!(cr instanceof Label)) {
          cr.setId(new StringBuffer().append(id).append("_ccr").toString());
        }

        lcr.setExtraStyle(getAreaExtraStyle(isAMeasure != 0 ? OLAPTableArea.MEASURE_TITLE : OLAPTableArea.ROW_TITLE));
        // On the last title level, when it is a measure, the empty title style is used.
        if (((row == rowLevelLabels.length-1) && isAMeasure != 0)) {

          styleInfo = (StyleInfo)styleMap.get("OLAPTABLEVIEW_EMPTY_ROW_TITLE_HEADER_STYLE");

          if (styleInfo != null) {
                 lcr.setStyleInfo(styleInfo);
            }

          lcr.setStyleClassPrefix(baseStyleClassPrefix);

          lcr.write(out, this, rowLevelLabels[row], null, actionList);

        } else {

            // write the row header using the label cell renderer
            lcr.write(out, this, rowLevelLabels[row], null, actionList);
        }
        
        // Return our action list to the provider to be cleaned up
        provider.returnActionList(actionList);
      }
    }
    catch(OLAPException err) {
      // catch olap exceptions and turn into IOExceptions.
      throw new IOException(err.getMessage());
    }

    // resetting currentAreaPrefix for use by other methods.
    currentAreaPrefix = null;

  }

  /**
   Used to write the entire column header for the viewing area given the current scroll positions.
  */
  public void writeColumnHeader(PrintWriter out) throws IOException {
    // Draw all the column headers from the last row with labels upto the last tuple.
    // Keep track of row# and column# to draw in correct location.

    boolean debug = false; // used by developer to print out debug messages

    // Cannot write these out, if we have no model.
    if (mi == null)
      throw new IOException(RB.getStringResource(RB_KEY, "message2.txt", getLocale()));

    int startColumn = getStartColumn();
    int endColumn = getEndColumn();

    int startRow = getStartRow();
    int endRow = getEndRow();

    if (debug) {
      System.out.println("\n%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%");
      System.out.println("startColumn=" + startColumn + " endColumn=" + endColumn);
      System.out.println("startRow=" + startRow + " endRow=" + endRow);
      System.out.println("\n%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%");
    }

    String baseStyleClassPrefix = getStyleClassPrefix();

    try {

      columnTupleElements = new TupleElementInterface[columnTuples.length][];
      columnLevelLabels = columnAxis.getAxisHeaders();

      // print column level labels
      if (debug) {

        for(int k=0; k<columnLevelLabels.length; k++) {
          System.out.println("\ncolumn level label " + k + " " + columnLevelLabels[k]);
        }
      }

      // print column tuple element labels
      if (debug) {

        for(int k=0; k<columnTuples.length; k++) {
          TupleElementInterface[] tieTemp = columnTuples[k].getElements(0, columnTuples[k].getTupleDepth());
          for(int i=0; i< tieTemp.length; i++) {
            System.out.println("label " + i + " " + tieTemp[i].getLabel());
          }
        }
      }

      // get internal names for lookup for format file

      String[] levelUniqueNames = columnAxis.getUniqueLevelNames();

      for(int ii=0; ii<columnTuples.length; ii++) {
        columnTupleElements[ii] = columnTuples[ii].getElements(0, -1);
      }

      int rowHeaderCount = 0;

      if (rowAxis != null) {
        rowLevelLabels = rowAxis.getAxisHeaders();
        rowHeaderCount = rowLevelLabels.length;
      }

      // Create the filter
      if (columnHeadersFilter == null) {

        columnHeadersFilter =
          new TableViewActionSupportFilter(getActionSupportType(), "COLUMN_HEADER_AREA", this);

        columnHeadersFilter.setPoolingOn( true );
        columnHeadersFilter.setSwing( false );
      } else if (!getActionSupportType().equals( columnHeadersFilter.getActionSupportType() )) {
        columnHeadersFilter.setActionSupportType( getActionSupportType() );
      }

      // Create the filter
      if (columnTitleFilter == null) {

        columnTitleFilter =
          new ActionSupportFilter(getActionSupportType(), "COLUMN_TITLE_AREA", this, false);
        columnTitleFilter.setPoolingOn( true );

      } else if (!getActionSupportType().equals( columnTitleFilter.getActionSupportType() )) {
        columnTitleFilter.setActionSupportType( getActionSupportType() );
      }

      try {
        // Force set the model
        columnHeadersFilter.setAttribute("viewerComponent", this);
        columnHeadersFilter.setAttribute("model", mi);
        columnHeadersFilter.setHiddenActionsMap(getViewerSupport().getHiddenActionsMap());
        columnHeadersFilter.setAttribute("axis", columnAxis);
 
        // column title
        columnTitleFilter.setAttribute("viewerComponent", this);
        columnTitleFilter.setAttribute("model", mi);
        columnTitleFilter.setHiddenActionsMap(getViewerSupport().getHiddenActionsMap());
        columnTitleFilter.setAttribute("axis", columnAxis);

      } catch (AttributeSetException e) {
        throw new IOException("OLAPTableView: writeColumnHeader(): model could not be set on filter");
      }

      // the style for a column header row depends on what row you are in.
      // and is set on each specific tuple element.
      for (int row=0; row<columnLevelLabels.length; row++) {

        out.println("<tr>");
        // the column title cell is written at the start of every column header row
        if (rowAxis != null) {

          resetContentsRenderer(lcr);
          lcr.setNoWrap(true);
          lcr.setHeader(true);
          lcr.setStyleClassPrefix(baseStyleClassPrefix);
          lcr.setColSpan(rowHeaderCount);

          lcr.setId(getId());
          StyleInfo info = (StyleInfo)getStyleMap().get("OLAPTABLEVIEW_COLUMN_TITLE_HEADER_STYLE");
          if (info != null) {
            lcr.setStyleInfo(info);
          }

          String uniqueLevelName = null;

          if (levelUniqueNames != null) {

            if ( row < levelUniqueNames.length) {
              uniqueLevelName = levelUniqueNames[row];
            }
            else {
              // default to using the label name
              uniqueLevelName = columnLevelLabels[row];
            }
          }

          int isAMeasure=0;
          boolean test = isMeasure(row, columnTuples);

          if (test) isAMeasure = 1;
          else isAMeasure = 0;

          try  {
            columnTitleFilter.setAttribute("uniqueLevelName", uniqueLevelName);
            columnTitleFilter.setAttribute("levelLabel", columnLevelLabels[row]);
            columnTitleFilter.setAttribute("isMeasure", isAMeasure != 0 ? Boolean.TRUE : Boolean.FALSE);
          } catch (AttributeSetException e) {
            throw new IOException("OLAPTableView: writeColumnHeader(): uniqueLevelName could not be set on filter");
          }

          // Set our ID now
          String id = generateTitleId("_ct", row);
          columnTitleFilter.setViewerId(id);
          
          // Now get the actionList
          HttpActionProvider provider = getActionProvider();
          ActionList actionList = provider.getActions(columnTitleFilter);

          lcr.setId(id);

          // Give the content renderer of this TableCellRenderer an ID value.
          TableCellContentsRenderer cr = lcr.getTableCellContentsRenderer();

          if (!(cr instanceof Label)) {
            cr.setId(new StringBuffer().append(id).append("_ccr").toString());
          }

          // which area style class to use
          currentAreaPrefix =
            (new StringBuffer()).append(baseAreaStyleClassPrefix).append(areaStyleClassPrefixList[CT]).toString();

          lcr.setExtraStyle(getAreaExtraStyle(isAMeasure != 0 ? OLAPTableArea.MEASURE_TITLE : OLAPTableArea.COLUMN_TITLE));
          lcr.write(out, this, columnLevelLabels[row], null, actionList);
          
          // Return our action list to the provider to be cleaned up
          provider.returnActionList(actionList);  
        }

        // first column header on each row
        int rowSpan = -1;

        // reset
        int lcCount;

        for(int column=0; column<columnTuples.length; column++) {

          // which area style class to use
          currentAreaPrefix =
            (new StringBuffer()).append(baseAreaStyleClassPrefix).append(areaStyleClassPrefixList[CH]).toString();

          lcCount = 0;

          try {
            // set the tupleElement for the filter in order to get the correct menu build.
            columnHeadersFilter.setAttribute("columnTuples", columnTuples);
            columnHeadersFilter.setColumn(column);
          } catch (AttributeSetException e) {
            throw new IOException("OLAPTableView: writeColumnHeader(): tupleElement could not be set on filter");
          }

          int closestRowId = -1;
          boolean isRaggedTuple = false;

          for(int tupleElem=0; tupleElem<columnTupleElements[column].length; tupleElem++) {

            int span = columnTupleElements[column][tupleElem].getSpan();
            int curSpanDepth = columnTupleElements[column][tupleElem].getSpanDepth();

            // early out, if we are past where we want to be, get out of loop
            // gets us to the exact label where we need to work with.
            lcCount = lcCount+span;
            // Adds up element spans to find the element whose header rows include this header row.
            // Elements whose rows end above it are skipped.
            if(row>=lcCount) {
               continue;
            }

            // A row that matches the first row of an element's span selects it. A ragged element
            // with a span depth above 1 is marked so that an empty filler is written first.
            if (row==lcCount-span) {   // first span row match
              closestRowId = tupleElem;
              if (curSpanDepth > 1) {
                isRaggedTuple = true;
              }
            } else if (row>lcCount-span && curSpanDepth>1) {

              // special handling for spanDepth > 1 in next row.
              if (row == lcCount-span+curSpanDepth-1) {     // <- we want last one
                closestRowId = tupleElem;
              }
            }

            // if find the columnTupleElement to process, break out of loop and continue.
            if (closestRowId > -1) {
               break;
            }
          }

          String id;

          if (closestRowId > -1) {

             int maxColumn = columnTupleElements[column][closestRowId].getMaximumCoordinate();
             int minColumn = columnTupleElements[column][closestRowId].getMinimumCoordinate();

             int endCol     = getEndColumn();
             int startCol   = getStartColumn();

             // clip to the visible columns
             if (minColumn < startCol) {
                minColumn = startCol;
             }
             if (maxColumn > endCol) {
                maxColumn = endCol;
             }

             int span = maxColumn - minColumn + 1;

             // with rules, every data cell is written as three columns
             if ((getRulesContext() == null) || (getRulesContext().getRules().size() == 0)) {

             } else {
               // When rules exist, each data cell is written as three cells, an extra column on
               // each side, so the header span must triple to stay aligned.
               span=(span)*3;

            }

            int curSpanDepth = columnTupleElements[column][closestRowId].getSpanDepth();

            // row span
            if (curSpanDepth > 1) {
              // A ragged label spans only the rows left below its filler: span minus span depth
              // plus 1.
              rowSpan = columnTupleElements[column][closestRowId].getSpan()-curSpanDepth+1;
            } else {
              rowSpan = columnTupleElements[column][closestRowId].getSpan();
            }
            // get style classes from the pool of styleClasses
            Map styleMap = getStyleMap();

            id = generateID(columnTuples[column], closestRowId, CH);

            // skip the columns covered by this header
            if ((maxColumn - minColumn) > 0) {
              // Moves the loop past the columns this header covers, so each one is written once.
              column = column + (maxColumn - minColumn);
            }

            // need to set up a call to handle a measure that has a depth > 1
            if (isRaggedTuple) {

              StyleInfo info = (StyleInfo)styleMap.get("OLAPTABLEVIEW_RAGGED_COLUMN_HEADER_STYLE");

              resetContentsRenderer(lcr);

              lcr.setStyleInfo(info);

              lcr.setStyleClassPrefix( getStyleClassPrefix() );
              lcr.setHeader(true);
              lcr.setNoWrap(true);

              // set span
              lcr.setColSpan(span);

              // The filler covers the rows above the label's own row.
              lcr.setRowSpan(curSpanDepth - 1);

              // write out empty row header that spans up to where measure is written
              lcr.write(out, this, null, null, null);

            } else {

              resetContentsRenderer(lcr);

              lcr.setHeader(true);

              // assign ID
              lcr.setId(id);

              // Give the content renderer of this TableCellRenderer an ID value.
              TableCellContentsRenderer cr = lcr.getTableCellContentsRenderer();

              if (!(cr instanceof Label)) {
                cr.setId(new StringBuffer().append(id).append("_ccr").toString());
              }

              lcr.setNoWrap(true);
              lcr.setColSpan(span);
              lcr.setRowSpan(rowSpan);

              int measure=0;

              if (columnTupleElements[column][closestRowId].getType() == TupleElementType.MEASURE) measure=1;

              // write out the column header(s) using the label cell renderer
              // write the style class now, since this is the column header, right here.
              StyleInfo info = null;

              if (measure != 0)   {
                info = (StyleInfo)styleMap.get("OLAPTABLEVIEW_COLUMN_MEASURE_HEADER_STYLE");
              } else {
                info = (StyleInfo)styleMap.get("OLAPTABLEVIEW_COLUMN_HEADER_STYLE");
              }

              if (info != null) {
                lcr.setStyleInfo(info);
              }

              lcr.setStyleClassPrefix(baseStyleClassPrefix);

              try {
                columnHeadersFilter.setAttribute("tupleElement", columnTupleElements[column][closestRowId]);
                columnHeadersFilter.setAttribute("isMeasure", measure != 0 ? Boolean.TRUE : Boolean.FALSE);


              } catch (AttributeSetException e) {
                throw new IOException("OLAPTableView: writeColumns(): tupleElement could not be set on filter");
              }
              
              columnHeadersFilter.setViewerId( id );
                            
              // Now get the actionList
              HttpActionProvider provider = getActionProvider();
              ActionList actionList = provider.getActions(columnHeadersFilter);

              lcr.setExtraStyle(getAreaExtraStyle(measure != 0 ? OLAPTableArea.MEASURE_HEADER : OLAPTableArea.COLUMN_HEADER));
              lcr.write(out, this, columnTupleElements[column][closestRowId], null, actionList);
              
              // Return our action list to the provider to be cleaned up
              provider.returnActionList(actionList);              

            }

            if (debug) {
              System.out.println("/n******** Printing Column Label Info ***************");
              System.out.println("Tuple Label=" + columnTupleElements[column][closestRowId].getLabel());
              System.out.println("MaxCoor=" + maxColumn + " MinCoor=" + minColumn + " rowSpan=" + rowSpan);
              System.out.println("****************************************************\n");
            }
          }
        }

        out.println("</tr>");
      }
    }
    catch(OLAPException err) {
      // catch olap exceptions and turn into IOExceptions.
      System.out.println("Exception occurred in writeColumnHeaders: ERROR: 2");
      throw new IOException(err.getMessage());
    }

    // resetting currentAreaPrefix for use by other methods.
    currentAreaPrefix = null;

  }

  /**
    @exclude
  */
  public void writeRows(PrintWriter out) throws IOException {
    // Draw all rows and columns of data.
    // Be sure to end each row and start each row with <tr> and </tr>


    cellRendererManager.setDataSet(mi);

    boolean debug = false;

    String id = null;

    out.println("<tr>");

    // The title row also carries the first data row: writeData is called with row 0 and a rowspan
    // of 2, and the loop below skips data for k == 0.
    writeRowTitleLabels(out, debug);
    // firstTime
    writeData(0, 2, out);

    out.println("</tr>");

    try {
      int columnCount = getColumnCount();
      // endIndex is not read after this point; writeData works out its own range for each row.
      int endIndex = (startRow*columnCount)+startColumn + (endColumn-startColumn);

      // 20 is the max number of row headers.
      int[] mins = new int[20];
      int[] maxes = new int[20];

      for (int z=0; z<20; z++) {
        // A value of -1 never equals a clipped coordinate, so the first row always writes each
        // header level.
        mins[z]=-1;
        maxes[z]=-1;
      }

      int unUsed=0;
      int unUsed_=0;

      initRowHeadersFilter();

      for(int k=0; k<(endRow-startRow)+1; k++) {

        int startRowIndex = ((startRow+k)*columnCount)+startColumn;
        int endRowIndex = startRowIndex + (endColumn-startColumn);

        if(debug) {
          // wrap debugging info to make it easier to read
          System.out.println("****************Scrolling information*********************");
          System.out.println("startRow=" + startRow + " endRow=" + endRow);
          System.out.println("startColumn=" + startColumn + " endColumn=" + endColumn);
          System.out.println("startOrdinal=" + startRowIndex + " endOrdinal=" + endRowIndex);
          System.out.println("****************End Scrolling information*********************");
        }


        out.println("<tr>");


        // rowTupleElements is indexed by k from 0, so it must have been filled by
        // writeRowTitleLabels for the visible rows.
        for (int y=0; y<rowTupleElements[k].length; y++) {

          TupleElementInterface te = rowTupleElements[k][y];

          int maxRow = te.getMaximumCoordinate();
          int minRow = te.getMinimumCoordinate();
          int span = te.getSpan();

          if (debug) {

            System.out.println("\n************* MIN/MAX Information *********************");
            System.out.println("minCoor=" + minRow + " maxCoor=" + maxRow + " span=" + span);
            System.out.println("***************************************************");
          }

          String cellLabel = te.getLabel();

          // Clips the header span to the visible rows. For example, a header over rows 3 to 9 with
          // rows 5 to 7 shown gets a rowspan of 3.
          if (maxRow > endRow) maxRow = endRow;
          if (minRow < startRow) minRow = startRow;

          int rSpan = maxRow - minRow +1;

          if(debug) {
            System.out.println("\n************* Row Span Information *********************");
            System.out.println("testing span condition minCoor=" + minRow + " maxCoor=" + maxRow );
            System.out.println("mins[j]=" + mins[y] + " maxes[j]=" + maxes[y]);
            System.out.println("Row label=" + cellLabel + " span=" + span + " rowSpan=" + rSpan);
            System.out.println("************* Row Information *********************");
            }

          // A header is written only when its clipped span changes from the one written before at
          // this level. Rows still covered by an earlier rowspan get no cell at that level.
          if ((mins[y] != minRow) || (maxes[y] != maxRow)) {

            id = generateID(te.getTuple(), y, RH);

            Map styleMap = getStyleMap();

            resetContentsRenderer(lcr);

            // for each additional label print an empty tag that has a row span of this span.
            int curSpanDepth = te.getSpanDepth();

            // print out correct number of row headers until a row span appears with a
            // span depth of 1
            if (curSpanDepth > 1) {

              // procedure for rows that are ragged
              StyleInfo styleInfo =
                (StyleInfo)styleMap.get("OLAPTABLEVIEW_RAGGED_ROW_HEADER_STYLE");

              // For a ragged tuple, an empty cell is written for each level above the label, so
              // that the label lands in its own column.
              for(int z=0; z<curSpanDepth-1; z++) {
                 renderLabelContents(out,rSpan,styleInfo);
              }
            }

            resetContentsRenderer(lcr);
            lcr.setId(id);

            // Give the content renderer of this TableCellRenderer an ID value.
            TableCellContentsRenderer cr = lcr.getTableCellContentsRenderer();

            if (!(cr instanceof Label)) {
              cr.setId(new StringBuffer().append(id).append("_ccr").toString());
            }

            lcr.setRowSpan(rSpan);

            // a ragged label takes a single column
            if (curSpanDepth > 1) {
              lcr.setColSpan(1);
            } else {
               lcr.setColSpan(span);
            }

            lcr.setNoWrap(true);
            lcr.setHeader(true);

            boolean isMeasure = te.getType() == TupleElementType.MEASURE;
            StyleInfo styleInfo;
            // set class and styles here (dependent on spanDepth)
            if (isMeasure) {
              styleInfo = (StyleInfo)styleMap.get("OLAPTABLEVIEW_ROW_MEASURE_HEADER_STYLE");
            }
            else {
              if (curSpanDepth > 1) {
                // When the span equals the span depth, no filler rows follow the label, so it
                // takes the bottom-row ragged style.
                if (curSpanDepth == span) {
                  styleInfo = (StyleInfo)styleMap.get("OLAPTABLEVIEW_RAGGED_LAST_ROW_HEADER_STYLE");
                }
                else {
                  styleInfo = (StyleInfo)styleMap.get("OLAPTABLEVIEW_RAGGED_ROW_HEADER_STYLE");
                }
              } else {
                if (te.getType()==TupleElementType.TOTAL) {
                  styleInfo = isExportToExcel() ?
                    (StyleInfo)styleMap.get("OLAPTABLEVIEW_TOTALS_HEADER_FOR_EXPORT_TO_EXCEL_STYLE") :
                    (StyleInfo)styleMap.get("OLAPTABLEVIEW_TOTALS_HEADER_STYLE");
                } else if (te.getType()==TupleElementType.SUBTOTAL) {
                  styleInfo = isExportToExcel() ?
                    (StyleInfo)styleMap.get("OLAPTABLEVIEW_SUBTOTALS_HEADER_FOR_EXPORT_TO_EXCEL_STYLE") :
                    (StyleInfo)styleMap.get("OLAPTABLEVIEW_SUBTOTALS_HEADER_STYLE");
                } else {
                  styleInfo = (StyleInfo)styleMap.get("OLAPTABLEVIEW_ROW_HEADER_STYLE");
                }
              }
            }

            if (styleInfo != null) {
               lcr.setStyleInfo(styleInfo);
            }

            lcr.setStyleClassPrefix(getStyleClassPrefix());

            updateRowHeadersFilter(k, y, id, isMeasure);
              
            HttpActionProvider provider = getActionProvider();
            ActionList actionList = provider.getActions(rowHeadersFilter);

            // which area style class to use
            currentAreaPrefix =
              (new StringBuffer()).append(baseAreaStyleClassPrefix).append(areaStyleClassPrefixList[RH]).toString();

            // print the cell.
            lcr.setExtraStyle(getAreaExtraStyle(isMeasure ? OLAPTableArea.MEASURE_HEADER : OLAPTableArea.ROW_HEADER));
            lcr.write(out,this,te,null, actionList);
            
            // Return our action list to the provider to be cleaned up
            provider.returnActionList(actionList);            

            if (debug) {
              System.out.println("\n**********************************");
              System.out.println("column count="+columnCount+" startPos="+startRowIndex+" endPos="+endRowIndex);
              System.out.println("**********************************");
            }

            // Writes filler cells from the span depth up to the span. The last one takes the
            // bottom-row style.
            if ((curSpanDepth > 1) && (curSpanDepth<span)) {
              // add empty row headers for tuples with > 1 span depth.
              resetContentsRenderer(lcr);

              StyleInfo info = null;

              for(int z=curSpanDepth; z<span; z++) {

                if (z == span-1) {
                  info =
                    (StyleInfo)styleMap.get("OLAPTABLEVIEW_RAGGED_LAST_ROW_HEADER_STYLE");  // paint bottom row
                }
                else {
                  info = (StyleInfo)styleMap.get("OLAPTABLEVIEW_RAGGED_ROW_HEADER_STYLE");
                }

                renderLabelContents(out,rSpan, info);
              }
            }

            mins[y] = minRow;
            maxes[y] = maxRow;

          }
        }

        // Row 0's data was already written next to the row titles with a rowspan of 2, so it is
        // not written again here.
        if (k>0) {
          writeData(k, 1, out);
        }

        out.println("</tr>");
      }
    }
    catch(OLAPException e) {
    // catch olap exceptions and turn into IOExceptions.
      throw new IOException(e.getMessage());
    }
    // Sets the ordinal back to -1 so it means that no data cell is being written.
    currentCellOrdinal = -1;

    currentAreaPrefix = null;

  }

  // Writes an empty header cell that fills a ragged tuple position.
  private void renderLabelContents( PrintWriter out, int rSpan, StyleInfo info ) throws IOException {
   lcr.setStyleInfo( info );
   lcr.setStyleClassPrefix( getStyleClassPrefix() );
   lcr.setHeader( true );
   lcr.setNoWrap( true );
   lcr.setRowSpan( rSpan );
   lcr.write( out, this, null, null, null);
  }

  private void initRowHeadersFilter() throws IOException {
    // Create the filter
    if (rowHeadersFilter == null) {

      rowHeadersFilter =
        new TableViewActionSupportFilter(getActionSupportType(), "ROW_HEADER_AREA", this);

      rowHeadersFilter.setPoolingOn( true );
      rowHeadersFilter.setSwing( false );
    } else if ( !getActionSupportType().equals( rowHeadersFilter.getActionSupportType() ) ) {
      rowHeadersFilter.setActionSupportType( getActionSupportType() );
    }

    try {
      // Force set the model
      rowHeadersFilter.setAttribute("viewerComponent", this);
      rowHeadersFilter.setAttribute("model", mi);
      rowHeadersFilter.setAttribute("axis", rowAxis);
      rowHeadersFilter.setHiddenActionsMap(getViewerSupport().getHiddenActionsMap());


    } catch (AttributeSetException e) {
      throw new IOException("OLAPTableView: writeColumns(): model could not be set on filter");
    }
  }

  /**
   * Points the shared row header filter at this element before its actions are fetched. The viewer
   * id is set last.
   */
  private void updateRowHeadersFilter(int row, int tupleElement, String id, boolean isMeasure) throws IOException {
    try {
      rowHeadersFilter.setAttribute("tupleElement", rowTupleElements[row][tupleElement]);
      rowHeadersFilter.setAttribute("rowTuples", rowTuples);
      rowHeadersFilter.setAttribute("isMeasure", isMeasure ? Boolean.TRUE : Boolean.FALSE);
      rowHeadersFilter.setRow(row);

    } catch (AttributeSetException e) {
      throw new IOException("OLAPTableView: writeRows(): tupleElement(s) could not be set on filter");
    }
    rowHeadersFilter.setViewerId( id );    
  }
  
  // this writes out the body of the table.
  private void writeData(int rowIndex, int rowSpan, PrintWriter out)
                 throws IOException{

    // used for coloring of cells.
    currentAreaPrefix =
      (new StringBuffer()).append(baseAreaStyleClassPrefix).append(areaStyleClassPrefixList[DT]).toString();

    try{

    int columnCount = getColumnCount();

    // zero based row/col positions
    int startIndex = ((startRow+rowIndex)*columnCount)+startColumn;
    int endIndex = startIndex+(endColumn-startColumn);

    // formatted cells of the current row
    String[] cellData = mi.getFormattedCells(startIndex, endIndex);
    // contains all tuple info for current row
    TupleElementInterface[] teis = rowTupleElements[rowIndex];
    // A measure on the row tuple applies to every cell in the row; otherwise each column's tuple
    // is searched.
    TupleElementInterface matchingMeasure = findMeasure(teis);

    initDataCellFilter(rowIndex);


    for(int columnIndex=0; columnIndex<cellData.length; columnIndex++) {

      currentCellOrdinal = columnIndex+startIndex;

      // Get the column for the data element
      String id = updateDataCellFilter(rowIndex, cellData, columnIndex);

      // columnTupleElements is indexed from the first visible column, so writeColumnHeader must
      // have run first to fill it.
      TupleElementInterface[] teis2 = columnTupleElements[columnIndex];
      TupleElementInterface columnMeasure = matchingMeasure != null ? matchingMeasure : findMeasure(teis2);

      try {

        TableCellRenderer previousDcr = null;
        Object measureId = null;

        // Renderers set by id take precedence. They are keyed by the measure data item's id, or by
        // "DEFAULT_COLOR_MAP_ID" when no data item is found.
        if (cellRenderers.size()>0) {
          // the renderer map is keyed by the id of the measure's data item.

          DataItem di = getMeasureDataItem(columnMeasure);
          if (di!=null) {
            measureId = di.getID();
            previousDcr = getCellRenderer(measureId);
          }
          else {
            previousDcr = getCellRenderer("DEFAULT_COLOR_MAP_ID");
          }

        }

        if (previousDcr==null) {

          previousDcr = (TableCellRenderer)cellRendererManager.getCellRenderer(columnTupleElements[columnIndex],rowTupleElements[rowIndex]);

          // Rules are evaluated only for renderers chosen by the manager, and only when a rules
          // context exists.
          if ( previousDcr instanceof TargetInterface && getRulesContext() != null) {
            handleRules( previousDcr, teis, teis2, startRow+rowIndex, startColumn+columnIndex );
          }
        }
        // The default data renderer is the final fallback; it uses no color map id.
        if (previousDcr==null) {
          previousDcr = dcr;
          measureId = null;
        }

        renderData(out, previousDcr, rowIndex, rowSpan, columnIndex, cellData, id, (String)measureId);
      }
      catch(InvalidIDException ie){
        System.out.println("caught an inValidIDException");
        resetContentsRenderer(dcr);
        renderData(out, dcr, rowIndex, rowSpan, columnIndex, cellData, id, null);
      }
    }    // column loop

    }catch (OLAPException err) {
      throw new IOException(err.getMessage());
    }

    currentAreaPrefix = null;

  }

  private void handleRules( TableCellRenderer tableCellRenderer, TupleElementInterface[] teisRow, TupleElementInterface[] teisColumn, int row, int column ) {
    try{
      if (tableCellRenderer instanceof ConditionTableCellRenderer ) {
         ConditionTableCellRenderer ctcr = (ConditionTableCellRenderer) tableCellRenderer;
         ctcr.prepare();
      }
      
      DataVector d1 = new DataVector();
      RulesUtil.addLevels( d1, teisRow, cellRendererManager.getMatchingMeasureTupleElement() );
      RulesUtil.addLevels( d1, teisColumn, cellRendererManager.getMatchingMeasureTupleElement() );
      RulesUtil.addLevels( d1, cellRendererManager.getSlicer(), cellRendererManager.getMatchingMeasureTupleElement());
      
      addMeasuresToDataVector( d1, row, column );                 

      RuleEngine.evaluateRules( getRulesContext(), d1 );

    } catch ( Exception e ) {
      e.printStackTrace();
    }  
  }

  private void addMeasuresToDataVector( DataVector d1, int row, int column ) throws OLAPException {
    TupleElementInterface measureTE = cellRendererManager.getMatchingMeasureTupleElement();
    TupleInterface matchingTuple = measureTE.getTuple();
    AxisInterface ax = matchingTuple.getAxis(); 
    TupleInterface[] axisTuples = ax.getTuples(0, ax.getTupleCount() );
    TupleElementInterface[] matchingTupleElements = matchingTuple.getElements(0, matchingTuple.getTupleDepth());
    // The ordinal is row-major: row * columnCount + column. For example, row 2 and column 3 with
    // 10 columns give ordinal 23.
    int startOrdinal = row*columnCount;
    int inc = 1;
    
    // If there's just one measure.
    if ( cellRendererManager.getMatchingMeasureLocation() == -1 ) {
      addToDataVector( d1, getMeasureName(measureTE), startOrdinal+column ); 
      return;
    }
      else if ( cellRendererManager.getMatchingMeasureLocation() == 1 ) {
      inc = columnCount;
      startOrdinal = column;
    }

    for ( int i=0; i<axisTuples.length; i++, startOrdinal = startOrdinal + inc ) {

      TupleInterface ti = axisTuples[i];
      TupleElementInterface[] tupleElements = ti.getElements( 0, ti.getTupleDepth() );
      String name = findMeasureInTuples( tupleElements, matchingTupleElements, measureTE );

      if ( name != null ) {
        addToDataVector( d1, name, startOrdinal );
      }  
    }
  }

  private void addToDataVector( DataVector d1, String name, int ordinal ) throws OLAPException {
    Object obj = mi.getCells(ordinal, ordinal)[0];

    // A value of "." is stored as a MissingValue; every other value is converted by RulesUtil.
    if (".".equals(obj))
        d1.setValue( name, new MissingValue() );
    else
      d1.setValue( name, RulesUtil.getValue(obj) );
  }

  private String findMeasureInTuples( TupleElementInterface[] tupleElements, TupleElementInterface[] matchingTupleElements, TupleElementInterface measureTE ) {
    int horizontalIndex = 0;
    int matchingIndex = 0;
    String name = null;
              
    for ( horizontalIndex=0; horizontalIndex < tupleElements.length && matchingIndex<matchingTupleElements.length; horizontalIndex++, matchingIndex++ ) {
      try {
        horizontalIndex = nextNonContextual( tupleElements, horizontalIndex );
        // The matching index is searched from horizontalIndex, not from matchingIndex, and both
        // arrays are then indexed by horizontalIndex. The two tuples are compared position by
        // position.
        matchingIndex = nextNonContextual( matchingTupleElements, horizontalIndex );
        // nextNonContextual returns Integer.MAX_VALUE when no element is left, and this check
        // stops the loop in that case.
        if ( horizontalIndex >= tupleElements.length || horizontalIndex >= matchingTupleElements.length ) {
          break;
        }
        TupleElementInterface tupleElement = tupleElements[horizontalIndex];
        TupleElementInterface matchingTupleElement = matchingTupleElements[horizontalIndex];
        if (matchingTupleElement == measureTE ) {
          name = getMeasureName( tupleElement );
        }   
        else if ( !matchingTupleElement.getName().equals( tupleElement.getName() ) ){
          // The first non-measure position whose names differ means the tuple is not on the same
          // path as the matching tuple, so there is no measure to report.
          return null;
        }
      } catch ( OLAPException oe ) {
        oe.printStackTrace();
        return null;
      }
    }    

    return name;
  }


  /**
   * Skips to the next non-contextual label.
   * @param tupleElements a list of <code>TupleElementInterface</code>.
   * @param horizontalIndex the current position in the row.
   * @return the index of the next non-contextual element, or
   *         <code>Integer.MAX_VALUE</code> if there is none.
   */
  private int nextNonContextual( TupleElementInterface[] tupleElements, int horizontalIndex ) throws OLAPException {

    for ( int j=horizontalIndex; j<tupleElements.length; j++ ) {
    
      if (!tupleElements[j].isContextual()) {
        return j;
      }
    
    }

    // The sentinel is larger than any array length, so callers treat it as past the end.
    return Integer.MAX_VALUE;
  }

  private String getMeasureName( TupleElementInterface tupleElement ) throws OLAPException {
    String name = null;

    try {
      DataItem di = getMeasureDataItem( tupleElement );

      if ( di == null ) {
        name = tupleElement.getLabel();
      }
      else {
        name = di.getResultSetID();
      }
    } catch (Exception e ) {
      name = tupleElement.getLabel();
    } 

    return name;
  }

  private String updateDataCellFilter(int row, String[] cellData, int column) throws IOException   {
    // Get the column for the data element
    try  {
      // A cell with null data throws here, and that surfaces as an IOException.
      dataCellFilter.setAttribute("dataValue", cellData[column].toString());

      dataCellFilter.setColumn(column);

    } catch( Exception e )  {
      throw new IOException(e.getMessage());
    }

    String appendID = generateDataCellId(row, column);
    dataCellFilter.setViewerId(appendID);
    return appendID;
  }

  private DataItem getMeasureDataItem(TupleElementInterface firstMatchingTuple ) throws OLAPException {
    DataItem di = null;

    if ( mi instanceof BusinessQueryProviderInterface ) {

      BusinessQuery query = ((BusinessQueryProviderInterface)mi).getBusinessQuery();

      BusinessModel businessModel = query != null ? query.getBusinessModel() : null;

      if ( businessModel!=null && businessModel.getStructure().isOLAP()) {
        if (firstMatchingTuple!=null) {
          di = BusinessQueryToOLAPDataSetAdapter.findDataItem(
                         (BusinessQuery)query, mi, firstMatchingTuple, 1);
        }
        else {
          di = getBackgroundMeasureDataItem( query );
        }
      }
      else {
        // This is not an OLAP dataset
        if (query != null && firstMatchingTuple != null )
          di = OLAPCellRendererManager.findDataItem( query, (TupleElementInterface)firstMatchingTuple );
      }

    }

    return di;
  }

  private DataItem getBackgroundMeasureDataItem( BusinessQuery query ) {
    DataItem di = null;

    try {
      if (query != null ) {
        List items = query.getResultItems();

          for ( int i=0; i<items.size(); i++ ) {
            di = (DataItem)items.get(i);

            if ( query.getResultItemRole( di ) == Role.BACKGROUND && di.getStructure() == StructureOfDataItem.STRUCTURE_MEASURE ) {
              return di;
            }
          }
          return null;
      }

    } catch ( Exception e ) {
      e.printStackTrace();
    }

    return di;
  }


  private void renderData(PrintWriter out, TableCellRenderer previousDcr, int row, int rowSpan, int columnIndex, String [] cellData, String id, String colorMapId)
    throws IOException  {
    HttpActionProvider provider = getActionProvider();
    ActionList actionList = provider.getActions(dataCellFilter);

    TupleInterface rowTuple = rowTuples[row];
    TupleInterface colTuple = columnTuples[columnIndex];

    StyleInfo backUpStyleInfo = initializeRendererToWriteData( previousDcr, rowSpan, id, rowTuple, colTuple );
    // The sentinel marks that no style was saved, so nothing is restored. This is distinct from a
    // saved null.
    StyleInfo primaryStyleInfo = MISSING_STYLEINFO;
    TableCellRenderer primaryDcr = null;

    if (previousDcr instanceof ConditionTableCellRenderer) {
      primaryDcr = ((ConditionTableCellRenderer)previousDcr).getBackupRenderer();

      if (primaryDcr!=null) {
        primaryStyleInfo = initializeRendererToWriteData( primaryDcr, rowSpan, id, rowTuple, colTuple );
      }
    }

  	String cellDataPosition =  cellData[columnIndex];

    updateActionsForConditions(previousDcr, actionList, cellDataPosition);

    if ( (getRulesContext() == null) || (getRulesContext().getRules().size() == 0) ) {

      previousDcr.write(out, this, cellDataPosition, colorMapId, actionList);  
  
    } else {
      if ( previousDcr instanceof ConditionTableCellRenderer) {
        if (!isExportToExcel()) {
          ((ConditionTableCellRenderer)previousDcr).writeWithExtraColumns(out, this, actionList, colorMapId, cellDataPosition);
        } else {
          ((ConditionTableCellRenderer)previousDcr).writeWithExtraColumnsForExcel(out, this, actionList, colorMapId, cellDataPosition);
        }
      } else {
         
        if (!isExportToExcel()) {
          writeWithExtraColumns(out, previousDcr, rowSpan, cellDataPosition, actionList, colorMapId);
        } else {
          writeWithExtraColumnsForExcel(out, previousDcr, rowSpan, cellDataPosition, actionList, colorMapId);
        }
      }
    }
       
    // restore the saved styles now that writing is done.
    if (backUpStyleInfo!=MISSING_STYLEINFO) {
      ((StyleInterface)previousDcr).setStyleInfo(backUpStyleInfo);
    }
    
    if (primaryStyleInfo!=MISSING_STYLEINFO) {
      ((StyleInterface)primaryDcr).setStyleInfo(primaryStyleInfo);
    }
    
    provider.returnActionList( actionList );

  }

  private void updateActionsForConditions( TableCellRenderer previousDcr, ActionList actionList, String cellData ) {
    if (actionList==null) return;

    Action action = null;

    // if we have a composite cell contentRenderer, then this renderer must be a
    // ConditionTableCellRenderer.
    if (!(previousDcr.getTableCellContentsRenderer() instanceof CompositeCellContentsRenderer))
      return;

    ((ConditionTableCellRenderer)previousDcr).createComponents();

    BaseTransformation base =
      ((CompositeCellContentsRenderer)previousDcr.getTableCellContentsRenderer()).getReplacementComponent();

    if(base==null)  return;

    List actions = actionList.getActions();
    for(int i=0; i<actions.size(); i++) {
      Object obj = actions.get(i);
      if(obj instanceof Action){
        action = (Action)obj;
        String string = com.ralnoro.actionprovider.Util.getLabel(action);
        // Only the action whose label equals the cell text takes the image or text of the
        // replacement component.
        if ( cellData.equals(string) ) {
          // now... update action
          updateActionForConditions( base, action );
          break;
        }
      }
    }  // For Loop
  }

  private void updateActionForConditions( BaseTransformation base, Action action ) {

    try {

      if ( base instanceof ImageAction ) {
        action.putValue( "SmallIconName", ((ImageAction)base).getImage() );
        action.putValue( "Name", null);
        action.putValue( "Label", null);
      } else if ( base instanceof TextAction ) {
        action.putValue( "Label", ((TextAction)base).getText() );
        action.putValue( "Name", null);
      }

    } catch (Exception e) {}
  }

  /**
   * Writes the cell between two spacer cells. The left spacer and the value lose the border
   * between them, and the right spacer keeps the original style. The spacer text on the shared
   * default renderer is restored at the end.
   */
  private void writeWithExtraColumns(PrintWriter out , TableCellRenderer previousDcr
      , int rowSpan, String cellDataPosition, ActionList actionList, String colorMapId) throws IOException {

    StyleInfo styleInfo = ((StyleInterface)previousDcr).getStyleInfo();

    StyleInfo noBorder = new StyleInfo(styleInfo.getClassid());

    StringBuffer buf = new StringBuffer();
    buf.append("border-right: none;  padding-right: 0px;").append(styleInfo.getStyle());

    noBorder.setStyle(buf.toString());
    String oldString;
    Label l =(Label)dcr.getTableCellContentsRenderer();
    oldString = l.getNullTextString();
    ComponentPropertyManager manager = ComponentPropertyManager.getInstance(getRequest());
    StringBuffer imgLoc = new StringBuffer("<img src=\"");
    imgLoc.append(manager.getImageLocation()).append("spacer.gif\">");
    l.setNullTextString(imgLoc.toString());

    dcr.setRowSpan(rowSpan);
    dcr.setStyleInfo(noBorder);
    dcr.write(out, this, "", colorMapId, null);
    //temporarily remove this thing and put it back.
    ((StyleInterface)previousDcr).setStyleInfo(noBorder);
    previousDcr.write(out, this, cellDataPosition, colorMapId, actionList);
    ((StyleInterface)previousDcr).setStyleInfo(styleInfo);
    dcr.setStyleInfo(styleInfo);
    dcr.write(out, this, "", colorMapId, null);
    l.setNullTextString(oldString);
  }

  /**
   * The Excel version uses one-pixel spacer cells and also drops the left border of the right
   * spacer. The original width of the default renderer is restored at the end.
   */
  private void writeWithExtraColumnsForExcel(PrintWriter out , TableCellRenderer previousDcr
      , int rowSpan, String cellDataPosition, ActionList actionList, String colorMapId) throws IOException {

    StyleInfo styleInfo = ((StyleInterface)previousDcr).getStyleInfo();
    int oldDcWidth = dcr.getWidth();
    int newWidth = 1;
    Label l =(Label)dcr.getTableCellContentsRenderer();
    String oldString = l.getNullTextString();
    ComponentPropertyManager manager = ComponentPropertyManager.getInstance(getRequest());
    StringBuffer imgLoc = new StringBuffer("<img src=\"");
    imgLoc.append(manager.getImageLocation()).append("spacer.gif\">");
    l.setNullTextString(imgLoc.toString());

    dcr.setRowSpan(rowSpan);

    StyleInfo noBorder = new StyleInfo(styleInfo.getClassid());
    StringBuffer buf = new StringBuffer();
    buf.append("BORDER-RIGHT: none; BORDER-LEFT:none; PADDING-RIGHT: 0px;").append(styleInfo.getStyle());
    noBorder.setStyle(buf.toString());

    dcr.setWidth(newWidth);
    dcr.setStyleInfo(noBorder);
    dcr.write(out, this, "", colorMapId, null);
    // Width 0 is set before the value cell is written, because the value renderer may be the
    // default renderer itself.
    dcr.setWidth(0);
    //temporarily remove this thing and put it back.
    ((StyleInterface)previousDcr).setStyleInfo(noBorder);
    previousDcr.write(out, this, cellDataPosition,colorMapId, actionList);

    //set to the width for the extra cells.
    dcr.setWidth(newWidth);
    StyleInfo noLeftBorder = new StyleInfo(styleInfo.getClassid());
    buf = new StringBuffer();
    buf.append("BORDER-LEFT:none; PADDING-RIGHT: 0px;").append(styleInfo.getStyle());

    noLeftBorder.setStyle(buf.toString());
    dcr.setStyleInfo(noLeftBorder);
    dcr.write(out, this, "", colorMapId, null);
    dcr.setStyleInfo(styleInfo);
    l.setNullTextString(oldString);
    dcr.setWidth(oldDcWidth);
  }


  
  private StyleInfo initializeRendererToWriteData
  (TableCellRenderer renderer, int rowSpan, String id, TupleInterface row, TupleInterface col) {
  
    if (renderer instanceof BaseTableCell) {
      BaseTableCell btc = (BaseTableCell)renderer;
      btc.setHeaders(getHeaders(row, col));
      btc.setRowSpan(rowSpan);
      btc.setColSpan(1);
      btc.setStyleClassPrefix(getStyleClassPrefix());
      btc.setId(new StringBuffer().append(id).append("_cr").toString());
    }

    TableCellContentsRenderer cr = renderer.getTableCellContentsRenderer();

    if (!(cr instanceof Label)) {
      cr.setId(new StringBuffer().append(id).append("_ccr").toString());
    }

    StyleInfo savedStyleInfo = saveStyle(renderer, row, col);
 
    return savedStyleInfo;
  }

  private StyleInfo saveStyle(TableCellRenderer currentRend, TupleInterface row, TupleInterface col) {
    StyleInfo saved = MISSING_STYLEINFO;


    if (currentRend instanceof StyleInterface) {

      // if a conditiontablecellRenderer has a backupRenderer, then the backUpRenderer should
      // get this styleInfo.
      // the currentRend styleInfo is used by the ConditionTableCellRenderer and then nothing else.

      if (currentRend instanceof ConditionTableCellRenderer ) {
        ConditionTableCellRenderer c = (ConditionTableCellRenderer)currentRend;
        // When a condition renderer has a styled backup renderer, the style goes on the backup
        // only, so the condition renderer is left alone.
        if (c.getBackupRenderer()!=null) {
          if ( (c.getBackupRenderer() instanceof StyleInterface) ) {
            return saved;
          }
        }
      }

      StyleInterface styleInterface = (StyleInterface)currentRend;

      // A default style is applied only when the renderer has none; a style set by the caller is
      // kept.
      if (styleInterface.getStyleInfo() == null) {

        StyleInfo si = getStyleKey(row, col);

        if (si != null) {

          saved = styleInterface.getStyleInfo();

          styleInterface.setStyleInfo(si);
        }
      }
    }
    return saved;
  }

  private StyleInfo getStyleKey(TupleInterface row, TupleInterface col) {
    Map styleMap = getStyleMap();
    String key = "OLAPTABLEVIEW_DATA_STYLE";

    // Totals take precedence over subtotals when both appear on the row and column tuples.
    if (tupleIsTotals(row) || tupleIsTotals(col)) {
      key = (isExportToExcel()?"OLAPTABLEVIEW_TOTALS_FOR_EXPORT_TO_EXCEL_STYLE":"OLAPTABLEVIEW_TOTALS_STYLE");
    } else if (tupleIsSubtotals(row) || tupleIsSubtotals(col)) {
      key = (isExportToExcel()?"OLAPTABLEVIEW_SUBTOTALS_FOR_EXPORT_TO_EXCEL_STYLE":"OLAPTABLEVIEW_SUBTOTALS_STYLE");
    }
    return (StyleInfo)styleMap.get(key);
  }

  private boolean tupleIsTotals(TupleInterface row) {
      return tupleIsType(row, TupleElementType.TOTAL);
  }

  private boolean tupleIsSubtotals(TupleInterface row) {
    return tupleIsType(row, TupleElementType.SUBTOTAL);
  }

  private boolean tupleIsType(TupleInterface row, TupleElementType type)  {

    try
    {
      TupleElementInterface rowTupleElements[] = row.getElements(0, row.getTupleDepth());

      for (int i=0; i<rowTupleElements.length; i++) {
        if (rowTupleElements[i].getType() == type) {
          return true;
        }
      }

      return false;
    }
    catch (OLAPException e) {
      e.printStackTrace();
    }

    return false;
  }

  private TupleElementInterface findMeasure(TupleElementInterface[] tei) {
    // Returns the first measure element, or null when a total or subtotal
    // element comes first.
    for (int i=0; i<tei.length; i++) {

      try {

        TupleElementInterface tupleElement = tei[i];

        // A total or subtotal before any measure means there is no single measure, so null is
        // returned.
        if (tupleElement.getType() == TupleElementType.TOTAL
            || tupleElement.getType() == TupleElementType.SUBTOTAL) {
          // return null, as soon as one of these types is encountered.
          return null;
        }
        
        if (tupleElement.getType() == TupleElementType.MEASURE) {
          return tupleElement;
        }
      }
      catch(OLAPException err)  {
      }
    }
    return null;
  }
  
  /**
   @param rowIndex the zero based index of the data row
   */
  private void initDataCellFilter(int rowIndex) throws IOException {
    // Create the filter

    if (dataCellFilter == null) {

      dataCellFilter =
        new TableViewActionSupportFilter(getActionSupportType(), "DATA_CELL_AREA", this);

      dataCellFilter.setPoolingOn( true );
      dataCellFilter.setSwing( false );
    } else if ( !getActionSupportType().equals( dataCellFilter.getActionSupportType() ) ) {
      dataCellFilter.setActionSupportType( getActionSupportType() );
    }

    try  {
      // Force set the model
      dataCellFilter.setAttribute("viewerComponent", this);
      dataCellFilter.setAttribute("model", mi);
      dataCellFilter.setAttribute("rowTuples", rowTuples);
      dataCellFilter.setAttribute("columnTuples", columnTuples);
      dataCellFilter.setAttribute("rowAxis", rowAxis);
      dataCellFilter.setAttribute("columnAxis", columnAxis);
      dataCellFilter.setRow(rowIndex);
    } catch (Exception e) {
      throw new IOException(e.getMessage());
    }
  }

/**
 * This utility method helps developers who want to create their
 * own transformations by providing meta-data about this transformer.
 * It returns a ExtendedBeanInfo object that lists the input property
 * and output property and their types.
 */
  public static ExtendedBeanInfo getExtendedBeanInfo() {
    String[][][] descriptors={

    };
    ExtendedBeanInfo info = new ExtendedBeanInfo();
    info.defaultInputPropertyName = "text";
    info.defaultOutputPropertyName = "text";
    info.propertyMetadata = descriptors;
    return info;
  }
  

 /**
  * Builds the headers attribute for a data cell as the row header ids, a space, then the column
  * header ids. Each tuple's part is cached by tuple identity, so the same tuple object is only
  * formatted once until cleanUpResources clears the maps.
  */
 private String getHeaders(TupleInterface row, TupleInterface col) {
    // This is the shared small buffer; getHeader appends into it, so nothing else may reset it
    // until toString has run.
    StringBuffer sb = getSmallBuffer();
    String header;

    Object key = row;
    Object value = rowTupleIds.get(key);
    
    if ( value == null ) {
      header = getHeader(row, sb, RH);
      rowTupleIds.put(key, header);
    }
    else {
      sb.append(value);
    }

    sb.append(ID_DELIMIT);

   // We keep the column list for further reuse.  
    key = col;
    value = columnTupleIds.get(key);
    
    if ( value == null ) {
      header = getHeader( col, sb, CH );
      columnTupleIds.put(key, header);
    }
    else {
      sb.append(value);
    }
    
    return sb.toString();
  }

/**
 *  This method generates the header information for that part of the
 *  headers info string that pertains to this row or col.  Note that
 *  this can be a multi-element span depth.
 */
 private String getHeader(TupleInterface tuple, StringBuffer sb, int row_or_col) {
    int i, x;
    String id = null;
    TupleElementInterface[] tei = null;
    int lowCoordinate;
    String [][] tupleElementIds;
    String delim;

    if ( row_or_col == RH ){
        tupleElementIds = rowTupleElementIds;
        delim = "_r";
        lowCoordinate = lowestRowCoordinate;
    } else {
        tupleElementIds = columnTupleElementIds;
        delim = "_c";
        lowCoordinate =  lowestColumnCoordinate;
        
    }

    
    // get the starting position in the string. The ids appended by this
    // method are returned from this position on.
    int first = sb.length();
    int last = first;

    try {

        // get the number of tuple elements that contain labels
        x = tuple.getTupleDepth();

        // get all tuple elements that contain labels
        tei = tuple.getElements(0, -1);

        // The loop covers only the labelled depth, although getElements(0, -1) may return more
        // elements.
        for(i=0; i < x; i++) {
        
            int idx = tei[i].getMinimumCoordinate();

            // search previous id refs to find one to use.
            id = tupleElementIds[i][idx - lowCoordinate];

            // if one was not found, create one.

            if ( id == null ) {

                // append the view's id
                sb.append(getId());

                // Include row|col
                sb.append(delim);

                // append level
                sb.append(i);

                // append the layer Delimiters
                sb.append(ID_LEVEL_DELIMIT);

                // append the coordinate
                sb.append(idx);

                // get the id just appended.
                id = sb.substring(first);

                // place back in the cache for later lookup
                tupleElementIds[i][idx - lowCoordinate]  = id;

            }else {
            
            sb.append(id);
            }

            // separate the ids of the tuple elements.
            if (i != x - 1) {
                sb.append(ID_DELIMIT);
            }

            // Moves the start mark past the id and its delimiter, so the next newly built id is
            // cut from this point only.
            first = sb.length();   // <- again, accounts for space

        }
    } catch (OLAPException err) {
         return null;
    }
    // Returns only what this call appended, from the buffer length on entry up to the end of the
    // last id. The row part written before the column part is left out, which keeps the cached
    // value to this tuple alone.
    return sb.substring(last, first);
}

  // Generates the id of a header cell and caches it per level and coordinate.
  private String generateID(TupleInterface tuple, int tuple_element_index, int row_or_col) {

    TupleElementInterface tei = null;
    int idx = 0;
    String delim;
    String [][] tupleElementIds;

    int lowCoordinate;

    try {
      tei = tuple.getElements(tuple_element_index, 1)[0];
    } catch (OLAPException err) {
      return null;
    }
 
     

    try {
        idx = tei.getMinimumCoordinate();
    } catch (OLAPException err) {
    }

    String id;
    // makes it easier to keep from having to repeat code through the function.
    if (row_or_col ==  RH) {
        tupleElementIds = rowTupleElementIds;
        delim = "_r";
        lowCoordinate = lowestRowCoordinate;
   } else {
        tupleElementIds = columnTupleElementIds;
        delim = "_c";
        lowCoordinate = lowestColumnCoordinate;
   }

    // Looks up the cached id by level and by coordinate offset from the lowest visible coordinate;
    // a coordinate below that lowest value would give a negative index and throw.
    id = tupleElementIds[tuple_element_index][idx-lowCoordinate];
    if ( id== null) {
        // The shared small buffer is cleared here, so the id must be turned into a String before
        // any other id is generated.
        StringBuffer sb = getSmallBuffer();

        sb.append(getId());

        sb.append(delim);

        sb.append(tuple_element_index);

        sb.append(ID_LEVEL_DELIMIT);

        sb.append(idx);

        id=sb.toString();   

        if (row_or_col ==  RH) { 
          tupleElementIds[tuple_element_index][idx-lowestRowCoordinate] = id;
          }
        else{
          tupleElementIds[tuple_element_index][idx-lowestColumnCoordinate] = id;
       }      
    }   

    return id;
  }     // end generateID()

  private String generateTitleId( String prefix, int row) {
    StringBuffer sb = getSmallBuffer();
    sb.append(getId());
    sb.append(prefix);
    sb.append(String.valueOf(row));
    return sb.toString();
    }

  private String generateDataCellId( int row, int column) {
    StringBuffer sb = getSmallBuffer();
    sb.append(getId());
    sb.append("_r");
    sb.append(String.valueOf(row));
    sb.append("_c");
    sb.append(String.valueOf(column));
    return sb.toString();
    }


  private void resetContentsRenderer(BaseTableCell contents) {

    // Setting every property back to default value related to style.
    if (contents instanceof DefaultOLAPTableLabelCellRenderer) ((DefaultOLAPTableLabelCellRenderer)contents).setExtraStyle(null);
    contents.setBgColor(null);
    contents.setCustomAttributes(null);
    contents.setColSpan(1);
    contents.setHeaders(null);
    contents.setHeight(0);
    contents.setHeightPercentage(0);
    // The value 99 is used here as the reset for both alignments.
    contents.setHorizontalAlignment(99);
    contents.setId(null);
    ((TableCellRenderer)contents).getTableCellContentsRenderer().setId(null);

    contents.setNoWrap(false);
    contents.setRowSpan(1);

    contents.setStyleInfo(null);
    contents.setStyleClassPrefix(null);
    contents.setVerticalAlignment(99);
    contents.setWidth(0);
    contents.setWidthPercentage(0);
  }

  /**
    Return a fully configured default form object.  After you get this
    object you can fill it with data and write it with the writeTo method
    or another method.  The form object that is returned is uninitialized,
    so you must provide form data for values for the correct writeTo method to
    be called.
    @see #setFormObject
   */
  public Form getDefaultFormObject() {

    formObject = (Form)BaseUtil.getDefaultFormObject(this, getRequest(), getResponse());
    formObject.setMethod("POST");
    return formObject;
  }

/**
 * @return the formObject for this OLAPTableView
 */
 public Form getFormObject() {

    if (formObject==null) {

      return getDefaultFormObject();
    }

    return formObject;
  }

  /**
    Configure the form object that is used for this transformation.  This form
    object is used to write a form header, a list, and a footer.  If you want
    to customize the look and feel of the table, you might want to get the
    default form object, fill in values, and then send the form to this method
    to be set.
    @param form The newly configured form object you want used with this table transformer.
   */
  public void setFormObject(Form form) {

    formObject = form;
  }

  /**
    @exclude
   */
  public HashMap getAdditionalParameters() {
    return additionalParameters;
  }

  /**
    @exclude
   */
  public void setAdditionalParameters(HashMap parameters) {
    additionalParameters = parameters;
  }

 /**
    @exclude
   */
  public void setAdditionalParameter(String name, String value) {

    if (additionalParameters == null) {
      additionalParameters = new HashMap();
    }

    additionalParameters.put(name, value);
  }

  /**
    @exclude
   */
  public boolean isFormEnabled() {
    return formEnabled;
  }

  /**
    @exclude
   */
  public void setFormEnabled(boolean enabled) {
    formEnabled = enabled;
  }

  /**
    Add a cell renderer to the viewer given the identifier and cell renderer object.
    @param colorID The identifier of the cell renderer that will be used for retrieval.
    @param cr The cell renderer.
   */
  public void setCellRenderer(Object colorID, TableCellRenderer cr) {

    cellRenderers.put(colorID, cr);
  }

  /**
    Get a cell renderer object, given the identifier.  This method will return null, if you search
    for an identifer that has not been assigned.
    @param key The identifier of the cell renderer that will be retrieved.
  */
  public TableCellRenderer getCellRenderer(Object key) {
    
    // Returns null for a key that has not been assigned.
    return (TableCellRenderer)cellRenderers.get(key);
  }

  public void removeAllCellRenderers() {
    removeCellRenderers();
  }
    
  /**
    Removes all cell renderers for table.
    <br>
    <br>
   */
  public void removeCellRenderers( ) {  

    cellRenderers.clear();
    cellRendererManager.removeAll();
  }
  
  /**
    This method is used to associate a <code>TableCellRenderer</code> with a labeled cell or
    set of cells.
    <br>
    Although you can specify cell labels using case-sensitive strings in order to affect only
    that string, note that the unique level name (encoded with brackets) is used internally to
    guarantee the identity of the levels involved.
    @param labels A double string array of the form {{parent level name, parent label name}, {child level name, child label name}}.
    @param colorMapId An identifier for a colormap to use
    @param cr The <code>TableCellRenderer</code> to associate with the labeled cells.
    <br>
    <br>
   */
  public void setCellRenderer(String[][] labels, String colorMapId, TableCellRenderer cr ) { 

    cellRendererManager.setCellRenderer(labels, colorMapId, cr);
  }

  /**
    Sets the label cell renderer of an area of the table; the extra style of a
    DefaultOLAPTableLabelCellRenderer set here (e.g. a background color) is added to the style
    of the area's label cells.
    @param area The area.
    @param cr The renderer, or null to remove it.
   */
  public void setRenderer(OLAPTableArea area, TableCellRenderer cr) {
    if (cr == null) areaRenderers.remove(area);
    else areaRenderers.put(area, cr);
  }

  /**
    Returns the label cell renderer set for an area of the table, or null.
    @param area The area.
   */
  public TableCellRenderer getRenderer(OLAPTableArea area) {
    return (TableCellRenderer)areaRenderers.get(area);
  }

  // The extra style of the DefaultOLAPTableLabelCellRenderer set for the area, or null.
  private String getAreaExtraStyle(OLAPTableArea area) {
    Object r = areaRenderers.get(area);
    return r instanceof DefaultOLAPTableLabelCellRenderer ? ((DefaultOLAPTableLabelCellRenderer)r).getExtraStyle() : null;
  }

  public void setCellRenderer(OLAPTableFormatArea area, TableCellRenderer cr ) {

    cellRendererManager.setCellRenderer( area, cr );
  }
   
  /**
    This method clears the cell renderers set by identifier and removes the
    cell renderers associated with the given keys.
    @param collection The collection of keys who's associated cell renderers should be removed.
    <br>
    <br>
   */
  public void removeCellRenderers( Collection collection ) {
    
    // This clears all renderers set by id, not only the given keys; only the manager removal is
    // limited to the collection.
    cellRenderers.clear();
    cellRendererManager.remove( collection );
  }  
  
  /**
   * Returns the current cell number in terms of a sequential
   * ordinal.
   *
   * @return an <code>int</code> representing the cell ordinal.
   */
  public int getCurrentCellOrdinal() {

    return currentCellOrdinal;
  }
  
  /**
   * Despite the parameter name, the index is a header level on either axis. Only the first tuple
   * is checked, so an empty tuple array throws.
   */
  private boolean isMeasure(int column, TupleInterface[] columnTuples) throws OLAPException {
    TupleInterface[] in = new TupleInterface[1];
    in[0] = columnTuples[0];
    Object[] results = OLAPUtil.getTupleElementsForLevel(column, in );

    if ( results != null && results.length > 0 && results[0] != null) {
      TupleElementInterface ti = (TupleElementInterface)results[0];
      return ti.getType() == TupleElementType.MEASURE;
    }
    return false;
  }

  /** Header cells shade from light to dark instead of a solid fill. */
  private boolean gradientHeaderColors = false;

  /** Widths the user gave by dragging, keyed by unique level name[@measure label], e.g. "50px". */
  private final Map resizedColumns = new HashMap();

  public boolean isGradientHeaderColors() {
    return gradientHeaderColors;
  }

  public void setGradientHeaderColors(boolean gradientHeaderColors) {
    this.gradientHeaderColors = gradientHeaderColors;
  }

  public Map getResizedColumns() {
    return resizedColumns;
  }

  public void cleanUpResources() {
    super.cleanUpResources();
    
    rowTupleIds.clear();
    columnTupleIds.clear();
    
  }
  
  /**
   * Returns one buffer shared by the instance and cleared on every call, so callers must finish
   * with it before the next call.
   */
  private StringBuffer getSmallBuffer() {
    if ( smallTempBuffer == null ) {
       this.smallTempBuffer = new StringBuffer(64);
    }
    smallTempBuffer.setLength( 0 );   
    return smallTempBuffer;
  }

          
  /**
   * A missing class is turned into NoClassDefFoundError, so it fails the class's static
   * initialisation.
   */
  static Class classForName(String s) {
    
    try {
      return Class.forName(s);
    }
    catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

}
