/*
 * Renders the explorer's visuals as one HTML fragment, in one or two columns: a table, a
 * color-mapped table, seven kinds of chart and a map. Each visual is wrapped in an ExpandCollapse
 * panel with its own view menu. Each viewer is built lazily by its getter and bound to data from
 * either an OLAP or a relational business-query adapter, chosen by whether the owning
 * VisualDataExplorer is in OLAP mode. The flags validModel and refreshModel decide when that
 * adapter is rebuilt and whether real data or a placeholder model is shown. write() drives each
 * request: it refreshes the model, applies layout and filter actions from the request, builds one
 * component per visual, writes the drill-state and filter strip, fills the layout template and
 * then discards state for visuals no longer shown. reinitialize(true) parks the rule contexts of
 * discarded viewers in rulesMap, and each getter hands them back to its new viewer once;
 * graph-model snapshots taken on first build let resetViewers restore defaults.
 */
package com.ralnoro.servlet.tbeans.dataexplorer.html;

import com.ralnoro.actionprovider.HttpAction;
import com.ralnoro.actionprovider.HttpActionProvider;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.commands.dataselectors.exceptionhighlighting.ExceptionHighlightingSelectorToRulesContextAdapter;
import com.ralnoro.dataexplorer.Util;
import com.ralnoro.graphics.components.CategorizationModel;
import com.ralnoro.graphics.components.GraphConstants;
import com.ralnoro.graphics.components.GraphModel;
import com.ralnoro.graphics.components.GraphOLAPDataSet;
import com.ralnoro.graphics.components.GraphStyle;
import com.ralnoro.graphics.components.LineStyle;
import com.ralnoro.graphics.components.barchart.BarChartDataModel;
import com.ralnoro.graphics.components.barchart.BarChartModel;
import com.ralnoro.graphics.components.barchart.BarChartOLAPDataModel;
import com.ralnoro.graphics.components.barchart.BarChartTableDataModel;
import com.ralnoro.graphics.components.barlinechart.BarLineChartDataModel;
import com.ralnoro.graphics.components.barlinechart.BarLineChartModel;
import com.ralnoro.graphics.components.barlinechart.BarLineChartOLAPDataModel;
import com.ralnoro.graphics.components.barlinechart.BarLineChartTableDataModel;
import com.ralnoro.graphics.components.esrimap.ESRIMapModel;
import com.ralnoro.graphics.components.esrimap.ESRIMapOLAPDataModel;
import com.ralnoro.graphics.components.linechart.LineChartDataModel;
import com.ralnoro.graphics.components.linechart.LineChartModel;
import com.ralnoro.graphics.components.linechart.LineChartOLAPDataModel;
import com.ralnoro.graphics.components.linechart.LineChartTableDataModel;
import com.ralnoro.graphics.components.lineplot.LinePlotDataModel;
import com.ralnoro.graphics.components.lineplot.LinePlotModel;
import com.ralnoro.graphics.components.lineplot.LinePlotOLAPDataModel;
import com.ralnoro.graphics.components.lineplot.LinePlotTableDataModel;
import com.ralnoro.graphics.components.piechart.PieChartDataModel;
import com.ralnoro.graphics.components.piechart.PieChartModel;
import com.ralnoro.graphics.components.piechart.PieChartOLAPDataModel;
import com.ralnoro.graphics.components.piechart.PieChartTableDataModel;
import com.ralnoro.graphics.components.scatterplot.ScatterPlotDataModel;
import com.ralnoro.graphics.components.scatterplot.ScatterPlotModel;
import com.ralnoro.graphics.components.scatterplot.ScatterPlotOLAPDataModel;
import com.ralnoro.graphics.components.scatterplot.ScatterPlotTableDataModel;
import com.ralnoro.graphics.components.tilechart.TileChartDataModel;
import com.ralnoro.graphics.components.tilechart.TileChartModel;
import com.ralnoro.graphics.components.tilechart.TileChartOLAPDataModel;
import com.ralnoro.graphics.components.tilechart.TileChartTableDataModel;
import com.ralnoro.iquery.dataretrieval.QueryConnector;
import com.ralnoro.iquery.dataretrieval.RetrievalPolicy;
import com.ralnoro.iquery.execution2.ExecutionException;
import com.ralnoro.iquery.intelligentquery.BusinessQueryProviderInterface;
import com.ralnoro.iquery.intelligentquery.IntelligentQueryException;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.business.BusinessModel;
import com.ralnoro.iquery.metadata.business.BusinessQuery;
import com.ralnoro.iquery.metadata.business.BusinessQueryProperty;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.iquery.metadata.business.Role;
import com.ralnoro.iquery.metadata.business.SelectedItem;
import com.ralnoro.report.models.Body;
import com.ralnoro.report.models.SASReport;
import com.ralnoro.report.models.Scheme;
import com.ralnoro.report.models.Section;
import com.ralnoro.report.models.View;
import com.ralnoro.report.models.data.IQData;
import com.ralnoro.report.models.table.Table;
import com.ralnoro.rpf.Context;
import com.ralnoro.servlet.tbeans.BaseCompositeTransformation;
import com.ralnoro.servlet.tbeans.BaseTransformation;
import com.ralnoro.servlet.tbeans.ImmutableStyleInfo;
import com.ralnoro.servlet.tbeans.StyleInfo;
import com.ralnoro.servlet.tbeans.dataexplorer.selectors.MenuUtil;
import com.ralnoro.servlet.tbeans.form.html.Image;
import com.ralnoro.servlet.tbeans.graphics.BaseBarChart;
import com.ralnoro.servlet.tbeans.graphics.BaseBarLineChart;
import com.ralnoro.servlet.tbeans.graphics.BaseLineChart;
import com.ralnoro.servlet.tbeans.graphics.BaseLinePlot;
import com.ralnoro.servlet.tbeans.graphics.BasePieChart;
import com.ralnoro.servlet.tbeans.graphics.BaseScatterPlot;
import com.ralnoro.servlet.tbeans.graphics.BaseTileChart;
import com.ralnoro.servlet.tbeans.graphics.html.BarChart;
import com.ralnoro.servlet.tbeans.graphics.html.BarLineChart;
import com.ralnoro.servlet.tbeans.graphics.html.LineChart;
import com.ralnoro.servlet.tbeans.graphics.html.LinePlot;
import com.ralnoro.servlet.tbeans.graphics.html.PieChart;
import com.ralnoro.servlet.tbeans.graphics.html.ScatterPlot;
import com.ralnoro.servlet.tbeans.graphics.html.TileChart;
import com.ralnoro.servlet.tbeans.html.AppliedFilters;
import com.ralnoro.servlet.tbeans.html.Button;
import com.ralnoro.servlet.tbeans.html.ExpandCollapse;
import com.ralnoro.servlet.tbeans.menus.menubar.html.SimpleMenuBar;
import com.ralnoro.servlet.tbeans.navigationbar.BaseNavigationBar;
import com.ralnoro.servlet.tbeans.olapgraphics.html.OLAPBarChart;
import com.ralnoro.servlet.tbeans.olapgraphics.html.OLAPBarLineChart;
import com.ralnoro.servlet.tbeans.olapgraphics.html.OLAPESRIMapChart;
import com.ralnoro.servlet.tbeans.olapgraphics.html.OLAPESRIMapComposite;
import com.ralnoro.servlet.tbeans.olapgraphics.html.OLAPESRIMapMenu;
import com.ralnoro.servlet.tbeans.olapgraphics.html.OLAPLineChart;
import com.ralnoro.servlet.tbeans.olapgraphics.html.OLAPLinePlot;
import com.ralnoro.servlet.tbeans.olapgraphics.html.OLAPPieChart;
import com.ralnoro.servlet.tbeans.olapgraphics.html.OLAPScatterPlot;
import com.ralnoro.servlet.tbeans.olapgraphics.html.OLAPTileChart;
import com.ralnoro.servlet.tbeans.olaptableview.OLAPTableArea;
import com.ralnoro.servlet.tbeans.olaptableview.html.DefaultOLAPTableLabelCellRenderer;
import com.ralnoro.servlet.tbeans.olaptableview.html.GraphOLAPTableViewComposite;
import com.ralnoro.servlet.tbeans.olaptableview.html.OLAPDrillState;
import com.ralnoro.servlet.tbeans.olaptableview.html.OLAPTableView;
import com.ralnoro.servlet.tbeans.olaptableview.html.OLAPTableViewComposite;
import com.ralnoro.servlet.tbeans.olaptableview.html.features.OLAPTableDnDFeature;
import com.ralnoro.servlet.tbeans.tableview.TableCellRenderer;
import com.ralnoro.servlet.tbeans.tableview.html.TableView;
import com.ralnoro.servlet.tbeans.tableview.html.TableViewComposite;
import com.ralnoro.servlet.tbeans.tableview.html.features.TableDnDFeature;
import com.ralnoro.servlet.util.ComponentPropertyManager;
import com.ralnoro.servlet.util.VisualDataExplorerConfig;
import com.ralnoro.storage.iquery.BusinessQueryAdapter;
import com.ralnoro.storage.iquery.BusinessQueryToOLAPDataSetAdapter;
import com.ralnoro.storage.iquery.BusinessQueryToTableModelAdapter;
import com.ralnoro.storage.olap.AxisInterface;
import com.ralnoro.storage.olap.OLAPDataSetInterface;
import com.ralnoro.storage.olap.OLAPException;
import com.ralnoro.storage.olap.ResultSetMetadataInterface;
import com.ralnoro.storage.olap.TupleElementInterface;
import com.ralnoro.storage.olap.TupleInterface;
import com.ralnoro.storage.olap.embedded.Axis;
import com.ralnoro.storage.olap.embedded.OLAPDataSet;
import com.ralnoro.storage.olap.embedded.ResultSet;
import com.ralnoro.storage.olap.embedded.ResultSetMetadata;
import com.ralnoro.storage.olap.embedded.Tuple;
import com.ralnoro.storage.olap.embedded.TupleElement;
import com.ralnoro.text.Message;
import com.ralnoro.util.log.CommonLoggerInterface;

import java.awt.Color;
import java.awt.Font;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;
import javax.swing.BorderFactory;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;

public class DataViewer extends BaseCompositeTransformation {

    /**
     * Resource key stems that getTableContent turns into bundle keys by appending ".txt". For
     * example, columnsFiltered resolves to "columnsFiltered.txt" under RB_KEY.
     */
    private static final String columnsFiltered = "columnsFiltered";

    /**
     * The link text that follows the filtered-columns message; the row pair below is used the same
     * way when rows are filtered out.
     */
    private static final String removeColumnFilter = "removeColumnFilter";

    private static final String rowsFiltered = "rowsFiltered";

    private static final String removeRowFilter = "removeRowFilter";

    /**
     * Adapter used in relational mode. getRelationalBusinessQueryAdapter builds or refreshes it
     * and clears olapBQAdapter when it does. validateRelationalModelResultSetConfig replaces it
     * when the offline result-set mode has to change.
     */
    private BusinessQueryToTableModelAdapter relationalBQAdapter;

    /**
     * Adapter used in OLAP mode. getOLAPBusinessQueryAdapter builds or refreshes it and clears
     * relationalBQAdapter when it does. It is null while the query is invalid, and write() nulls
     * it as soon as the explorer's query reports itself invalid.
     */
    private BusinessQueryToOLAPDataSetAdapter olapBQAdapter;

    /**
     * Owning explorer. It supplies the mode, the visuals list, the data model, styles, images and
     * configuration. Most methods dereference it without a null check, so setVisualDataExplorer
     * has to run before any getter or write().
     */
    private VisualDataExplorer vde;

    /**
     * Each chart is kept as three fields: the view, the data model it reads, and a snapshot of its
     * graph model taken on first build. reinitialize nulls the view and the data model, but the
     * snapshot survives, so resetViewers can apply it to a later chart of the same kind.
     */
    private BaseBarChart barChart;

    /**
     * Typed as the shared data-model interface. Its concrete class is the OLAP or table variant
     * returned by Util.updateBarChartModel or created for the invalid case, and getBarChart casts
     * it to match the chart type.
     */
    private BarChartDataModel barChartModel;

    private BarChartModel barChartModelCache;

    private BaseBarLineChart barLineChart;

    private BarLineChartDataModel barLineChartModel;

    private BarLineChartModel barLineChartModelCache;

    private BaseLineChart lineChart;

    private LineChartDataModel lineChartModel;

    private LineChartModel lineChartModelCache;

    private BaseLinePlot linePlot;

    private LinePlotDataModel linePlotModel;

    private LinePlotModel linePlotModelCache;

    private BasePieChart pieChart;

    private PieChartDataModel pieChartModel;

    private PieChartModel pieChartModelCache;

    private BaseScatterPlot scatterPlot;

    private ScatterPlotDataModel scatterPlotModel;

    private ScatterPlotModel scatterPlotModelCache;

    private BaseTileChart tileChart;

    private TileChartDataModel tileChartModel;

    private TileChartModel tileChartModelCache;

    /**
     * Outline line styles of the tile chart's levels. write() captures them once, after the tile
     * chart has rendered, and resetViewers copies colour and thickness back. Entry 0 holds level
     * 1, entry 1 holds level 2, and so on.
     */
    private List tileChartStyleCache;

    /**
     * Empty map model created on the first map build. resetViewers installs it to put the map back
     * to default settings.
     */
    private ESRIMapModel esriMapModelCache;

    /**
     * Delegating dataset passed to every Util.update*Model call in OLAP mode.
     * updateGraphOLAPDataSet points it at the live adapter or at the placeholder OLAP model, so
     * each chart data model built on it reads whatever is current.
     */
    private GraphOLAPDataSet graphOlap;

    /**
     * Holds either an OLAPTableViewComposite or a TableViewComposite, depending on the mode when
     * it was built. reinitialize and removeExtraRuleContexts set it to null, and the next getTable
     * call then builds a new one.
     */
    private BaseCompositeTransformation table;

    /**
     * Built only in OLAP mode, by getColorMappedTable.
     */
    private BaseCompositeTransformation colorTable;

    /**
     * Panels that wrap each visual with an icon, a title, a remove button and a menu. getVisual
     * creates each panel once and reuses it; only its content and menu are replaced on each
     * render.
     */
    private ExpandCollapse barChartEC;

    private ExpandCollapse barLineChartEC;

    private ExpandCollapse lineChartEC;

    private ExpandCollapse linePlotEC;

    private ExpandCollapse pieChartEC;

    private ExpandCollapse scatterPlotEC;

    private ExpandCollapse tileChartEC;

    private ExpandCollapse tableEC;

    private ExpandCollapse colorTableEC;

    private ExpandCollapse mapEC;

    /**
     * Drill path component shown in the strip above the visuals. It is created on first use and
     * rebound to the live model or the placeholder on every getOLAPDrillState call.
     */
    private OLAPDrillState drillState;

    private ExpandCollapse drillStateEC;

    private ExpandCollapse appliedFiltersEC;

    private AppliedFilters appliedFilters;

    /**
     * Set once updateVisuals has applied the request's move action, so a second call within the
     * same cycle does not apply it again. write() clears it at the end of a successful render.
     */
    private boolean visualsUpdated;

    /**
     * Both flags start true. The TOGGLE_ and REMOVE_ actions in updateVisuals change them, and
     * isDrillStateVisible also hides the drill state in relational mode whatever this flag says.
     */
    private boolean drillStateVisible;

    private boolean appliedFiltersVisible;

    private Map selectorActions;

    /**
     * True once an adapter was built from a valid query. The chart and table getters branch on it
     * to choose live data or a placeholder. reinitialize forces it back to true, and the adapter
     * getters set it false again when their build fails.
     */
    private boolean validModel;

    /**
     * Starts true so that the first adapter getter builds an adapter. Each adapter getter clears
     * it after a rebuild attempt, and setDataModelNeedsRefreshed sets it again.
     */
    private boolean refreshModel;

    private OLAPESRIMapComposite mapChart;

    /**
     * Placeholder models shown while the query is invalid. They are built lazily, and
     * setLocaleDependentProperties drops them so they are rebuilt with labels in the new language.
     */
    private TableModel defaultEmptyTableModel;

    private OLAPDataSetInterface defaultEmptyOLAPTableModel;

    // page sizes of the table and the color mapped table
    private int tableRows = 0;

    /**
     * A value of 0 means no size is saved, and the table getters then use the configured size.
     * Only the color table's pair is written back, from its rendered page sizes on each
     * getColorMappedTable call.
     */
    private int tableCols = 0;

    private int colorRows = 0;

    private int colorCols = 0;

    /**
     * Rule contexts keyed by visual name, such as "TABLE", "BAR_CHART" or "LINE_PLOT".
     * reinitialize(true) stores them, the matching getter applies an entry once and removes it,
     * and removeExtraRuleContexts drops entries for visuals that are no longer shown.
     */
    private Map rulesMap;

    // Action support type that makes the action provider load the
    // VDE specific table view actions
    private static final String VDE_OLAP_TABLEVIEW_SUPPORT = "VDE_OLAP_TABLEVIEW_SUPPORT";

    /**
     * Image keys that ComponentPropertyManager.getImageURI resolves against the explorer's image
     * location. The first three are the panel's expand, collapse and remove images; the rest are
     * the icons shown in each visual's panel.
     */
    private static final String dataViewerMaxImage = "Data_Viewer_Max";

    private static final String dataViewerMinImage = "Data_Viewer_Min";

    private static final String dataViewerCloseImage = "Data_Viewer_Close";

    private static final String tableViewerImage = "Table_Viewer";

    private static final String colorTableImage = "Color_Mapped_Table";

    private static final String barChartImage = "Bar_Chart";

    private static final String lineChartImage = "LineChart";

    private static final String pieChartImage = "Pie_Chart";

    private static final String scatterPlotImage = "Scatter_Plot";

    private static final String linePlotImage = "LinePlot";

    private static final String barLineImage = "Bar_Line_Chart";

    private static final String tileChartImage = "Tile_Chart";

    private static final String mapImage = "Map";

    /**
     * Template files for the three table composites and for every ExpandCollapse panel built by
     * getExpandCollapse.
     */
    private static final String TABLEVIEW_TEMPLATE = "VisualDataExplorerTableView.html";

    private static final String OLAPTABLEVIEW_TEMPLATE = "VisualDataExplorerOLAPTableView.html";

    private static final String GRAPHOLAPTABLEVIEW_TEMPLATE = "VisualDataExplorerGraphOLAPTableView.html";

    private static final String EXPANDCOLLAPSE_TEMPLATE = "VisualDataExplorerExpandCollapse.html";

    /**
     * Component and dictionary keys that the panel template looks up. MENU holds the view menu,
     * IMAGE the icon, TITLE_ID the id of the title element, and the navigation-bar key carries the
     * table's column pager into the panel.
     */
    private static final String MENU = "MENU";

    private static final String IMAGE = "IMAGE";

    private static final String TITLE_ID = "TITLE_ID";

    private static final String TABLE_COLUMN_NAVIGATIONBAR = "TABLE_COLUMN_NAVIGATIONBAR";

    /**
     * HTML fragments used by the layout and by write(). CELL_BEGIN_ leaves the td tag open, so
     * callers can add a style attribute before closing it.
     */
    private static final String LINE_BREAK = "<br/>";

    private static final String TABLE_BEGIN = "<table border='0' cellpadding='0' cellspacing='0'>";

    private static final String TABLE_END = "</table>";

    private static final String ROW_BEGIN = "<tr>";

    private static final String ROW_END = "</tr>";

    private static final String CELL_BEGIN = "<td>";

    private static final String CELL_BEGIN_ = "<td ";

    private static final String CELL_END = "</td>";

    /**
     * Prefix of the layout placeholders. The visual at index i becomes child component
     * COMPONENT<i>, and the layout writes %COMPONENT<i> where it is to appear.
     */
    private static final String COMPONENT_KEY = "COMPONENT";

    /**
     * DIV_ID opens a div whose id the caller completes. DRILL_STATE_DIV and APPLIED_STATE_DIV
     * finish such an id and open the class attribute.
     */
    private static final String DIV_ID = "<div id='";

    /**
     * Name of the request parameter read by updateVisuals and write(). ADD through REPLACE edit
     * the visuals list, TOGGLE_ and REMOVE_ values change the header strip, and the two filter
     * values drop the first row or column step from the OLAP query.
     */
    private static final String ACTION = "action";

    private static final String ADD = "ADD";

    private static final String REMOVE = "REMOVE";

    private static final String UP = "UP";

    private static final String DOWN = "DOWN";

    private static final String LEFT = "LEFT";

    private static final String RIGHT = "RIGHT";

    private static final String REPLACE = "REPLACE";

    private static final String REFRESH = "REFRESH";

    private static final String TOGGLE_DRILLSTATE = "TOGGLE_DRILLSTATE";

    private static final String TOGGLE_APPLIEDFILTERS = "TOGGLE_APPLIEDFILTERS";

    private static final String REMOVE_DRILLSTATE = "REMOVE_DRILLSTATE";

    private static final String REMOVE_APPLIEDFILTERS = "REMOVE_APPLIEDFILTERS";

    private static final String REMOVE_ROW_FILTER = "REMOVE_ROW_FILTER";

    private static final String REMOVE_COLUMN_FILTER = "REMOVE_COLUMN_FILTER";

    /**
     * Keys passed to getExpandCollapse for the two header panels. Only panels with these keys get
     * the explorer's title style.
     */
    private static final String APPLIED_FILTERS = "APPLIED_FILTERS";

    private static final String DRILL_STATE = "DRILL_STATE";

    private static final String DRILL_STATE_DIV = "_DRILL_STATE' class='";

    private static final String APPLIED_STATE_DIV = "_APPLIED_FILTERS' class='";

    private static final String END_DIV = "</div>";

    /**
     * Id suffixes for panels. For a viewer id of dv1 and the key BAR_CHART, the panel id is
     * dv1_BAR_CHART_EC and its title id is dv1_BAR_CHART_EC_TITLE.
     */
    private static final String EXPAND_COLLAPSE_TITLE = "_EC_TITLE";

    private static final String EXPAND_COLLAPSE_PREFIX = "_EC";

    /*
     * Properties of the viewer
     */
    private RetrievalPolicy retrievalPolicy;

    /**
     * Connector passed to every adapter this viewer creates. It may be null until
     * setQueryConnector is called.
     */
    private QueryConnector queryConnector;

    /**
     * <code>initializeTable</code> indicates whether the
     * initialize() method should be called on the table
     * upon viewer refresh.  False by default.  Failure to
     * initialize the table upon viewer refresh will cause
     * the state of the table (e.g., any rules present) to
     * be unsynched with the current data model.
     */
    private boolean initializeTable;

    // tuple counts of the current OLAP result
    private int rowCount;

    /**
     * Refreshed in write() only while the OLAP query is valid. getVisual shows the filter message
     * from getTableContent instead of a table when either count is zero.
     */
    private int columnCount;

    /**
     * Logger, rebuilt from the request or the explorer's session at several points so that
     * messages carry the current context.
     */
    private CommonLoggerInterface log = null;

    /**
     * Resource-bundle prefixes: RB_KEY for this viewer's own texts, RB_KEY2 for the table-view
     * support texts that supply the placeholder column labels.
     */
    protected static final String RB_KEY = "DataViewer.";

    protected static final String RB_KEY2 = "BaseTableViewSupport.";

    /**
     * Icon style with a default cursor, so the panel icon does not look clickable.
     */
    private static final StyleInfo VIEW_ICON_STYLE = new StyleInfo("", "cursor: default");

    /**
     * Placeholder labels for the empty OLAP model and its column headers. The starred defaults
     * stand until setLocaleDependentProperties loads localized text.
     */
    private String columnAhdr = "*column A*";

    private String columnBhdr = "*column B*";

    private String measureAhdr = "*measure A*";

    private String measureBhdr = "*measure B*";

    private String rowAhdr = "*row A*";

    private String rowBhdr = "*row B*";

    private String rowChdr = "*row C*";

    private String aHdr = "*a*";

    private String bHdr = "*b*";

    private String[] columnHdrNames = { "*column 1*", "*column 2*", "*column 3*", "*column 4*", "*column 5*" };

    /**
     * Return-data modes accepted by establishTypeOfReturnData. Any other value leaves the query
     * unchanged.
     */
    public static final int RETURN_FORMATTED_AND_UNFORMATTED = 0;

    public static final int RETURN_FORMATTED_ONLY = 1;

    public static final int RETURN_UNFORMATTED_ONLY = 2;

    /**
     * Creates new DataViewer
     */
    public DataViewer() {
        // Starts with no adapters and with refreshModel set, so the first adapter getter builds
        // one. validModel stays false until then. The id is generated from the prefix dv and also
        // prefixes the id of every child viewer and panel.
        super();
        log = Util.setupLogger(null, this.getClass().getName(), this.log);
        setId(com.ralnoro.util.Util.getName("dv"));
        drillStateVisible = true;
        appliedFiltersVisible = true;
        validModel = false;
        refreshModel = true;
        rulesMap = new HashMap();
        initializeTable = false;
    }

    /**
     * Reconfigures the logger from the incoming request before passing the request to the
     * superclass.
     */
    public void setRequest(HttpServletRequest req) {
        log = Util.setupLoggerFromRequest(req, this.getClass().getName(), null);
        super.setRequest(req);
    }

    protected void setBarChart(BaseBarChart value) {
        barChart = value;
    }

    /**
     * Returns the bar chart. On the first call it creates the OLAP or table variant for the
     * current mode; on every call it rebinds the chart to fresh data, the current request and any
     * parked rule context. The variant is fixed at creation, so a mode change needs reinitialize
     * first for the casts below to match.
     */
    public BaseBarChart getBarChart() {
        if (barChart == null) {
            if (isOLAPMap()) {
                barChart = new OLAPBarChart();
            }
            else {
                barChart = new BarChart();
            }
            // Flushing is disabled. getVisual obtains the chart's markup through toString() and
            // puts it into the panel.
            barChart.setFlushEnabled(false);
            barChart.applyGraphStyle(getGraphStyle());
            Util.setDefaultsForGraphModel(barChart.getGraphModel());
            // Child ids derive from this viewer's id, for example dv1_BAR_CHART for a viewer id of
            // dv1.
            barChart.setId(getId() + "_" + "BAR_CHART");
            barChart.setResizable(true);
            barChart.setActionProvider(getActionProvider());
        }
        /*
         * Determine if the chart is empty
         * */
        boolean isChartEmpty = false;
        // Emptiness is judged by the cell count in OLAP mode and by the row count in relational
        // mode. An adapter error is only logged and leaves the chart marked as not empty.
        if (isOLAPMap()) {
            if (isModelValid()) {
                BusinessQueryToOLAPDataSetAdapter olapAdapter = getOLAPBusinessQueryAdapter();
                try {
                    if (olapAdapter != null && olapAdapter.getCellCount() == 0) {
                        isChartEmpty = true;
                    }
                }
                catch (OLAPException e) {
                    log = Util.setupLogger(this.vde.getSessionContext(), this.getClass().getName(), log);
                    if (log.isErrorEnabled()) {
                        log.error("Exception", e);
                    }
                }
                // The field takes whatever Util.updateBarChartModel returns for the old data
                // model, the adapter and the shared graphOlap dataset. With an invalid model in
                // OLAP mode, the previous data model is left as it was.
                barChartModel = Util.updateBarChartModel(barChartModel, olapAdapter, this.graphOlap);
            }
        }
        else {
            if (isModelValid()) {
                BusinessQueryToTableModelAdapter relationalAdapter = getRelationalBusinessQueryAdapter();
                if (relationalAdapter != null && relationalAdapter.getRowCount() == 0) {
                    isChartEmpty = true;
                }
                barChartModel = Util.updateBarChartModel(barChartModel, relationalAdapter);

            }
            else {
                // With no valid query, an existing table data model is reused or a new one is
                // created, and its source is cleared, so the chart still renders without data.
                if (this.barChartModel == null) {
                    barChartModel = new BarChartTableDataModel();
                }
                ((BarChartTableDataModel) barChartModel).setModel(null);
            }
        }

        // A context parked by reinitialize(true) is applied once and then removed, so later calls
        // do not overwrite rules the user changes afterwards.
        if (rulesMap.containsKey("BAR_CHART") && barChartModel != null) {
            barChartModel.setRulesContext((Context) rulesMap.get("BAR_CHART"));
            rulesMap.remove("BAR_CHART");
        }

        // The data model is installed only when it differs by identity from the one the chart
        // already holds, so an unchanged model is not re-installed on every render.
        if (barChart instanceof OLAPBarChart) {
            if (((OLAPBarChart) barChart).getDataModel() != barChartModel) {
                ((OLAPBarChart) barChart).setDataModel((BarChartOLAPDataModel) (Object) barChartModel);
            }
        }
        else {
            if (((BarChart) barChart).getDataModel() != barChartModel) {
                ((BarChart) barChart).setDataModel((BarChartTableDataModel) barChartModel);
            }
        }
        // Request and response are set on every call because the chart object outlives a single
        // request.
        barChart.setRequest(getRequest());
        barChart.setResponse(getResponse());
        barChart.getGraph().setBorder(BorderFactory.createLineBorder(new Color(127, 157, 185)));

        // The snapshot is taken only once, from the freshly styled graph model, and it is what
        // resetViewers applies to restore defaults.
        if (barChartModelCache == null) {
            barChartModelCache = new BarChartModel();
            barChartModelCache.apply(barChart.getGraphModel());
        }

        // This local variable shadows the data-model field: from here on, barChartModel means the
        // chart's graph model.
        BarChartModel barChartModel = barChart.getGraphModel();
        // In OLAP mode, the value cells of both axes follow the table's header shading, as chosen
        // by isTableShading.
        if (isOLAPMap()) {
            int shading = isTableShading();
            barChartModel.getColumnAxisModel().getValueCellStyle().setShadingPolicy(shading);
            barChartModel.getRowAxisModel().getValueCellStyle().setShadingPolicy(shading);
        }

        // Set again if missing, because unregisterViewerEvent clears the provider on charts that
        // listen for content changes.
        if (barChart.getActionProvider() == null) {
            barChart.setActionProvider(getActionProvider());
        }

        // Turns on the zero-data message when the query returned nothing.
        if (isChartEmpty) {
            setChartEmptyMessage(barChartModel);
        }

        return barChart;
    }

    // Shading policy for the charts: 10201 when the OLAP table uses gradient header colors, 10202 otherwise
    private int isTableShading() {
        // Without a table visual, the charts get 10202.
        if (!getVisuals().contains("TABLE")) {
            return 10202;
        }
        // Builds the table if it is missing or is still a relational composite, so that the OLAP
        // table view can be read below.
        if (table == null || !(table instanceof OLAPTableViewComposite)) {
            getTable();
        }
        if (table == null) {
            return 10202;
        }
        // Reads the gradient setting from the inner OLAP table view; resetViewers turns it off.
        OLAPTableView otv = (OLAPTableView) table.getComponent("OLAPTABLEVIEW_TABLEDATA");
        int shading = 10202;
        if (otv.isGradientHeaderColors()) {
            shading = 10201;
        }
        return shading;
    }

    /**
     * Follows the same steps as getBarChart for the line chart. It creates the chart once per mode
     * and binds fresh data through Util.updateLineChartModel. It also applies a parked LINE_CHART
     * context, snapshots the graph model once, copies the table shading and flags empty results.
     */
    public BaseLineChart getLineChart() {
        if (lineChart == null) {
            if (isOLAPMap()) {
                lineChart = new OLAPLineChart();
            }
            else {
                lineChart = new LineChart();
            }
            // Here the action provider is set before styling; the check near the end sets it again
            // if something cleared it.
            lineChart.setActionProvider(getActionProvider());
            lineChart.setFlushEnabled(false);
            lineChart.applyGraphStyle(getGraphStyle());
            Util.setDefaultsForGraphModel(lineChart.getGraphModel());
            lineChart.setId(getId() + "_" + "LINE_CHART");
            lineChart.setResizable(true);
        }

        /*
         * Determine if the chart is empty
         * */
        boolean isChartEmpty = false;
        // Cell count in OLAP mode and row count in relational mode decide emptiness; an OLAP error
        // is logged and ignored.
        if (isOLAPMap()) {
            if (isModelValid()) {
                BusinessQueryToOLAPDataSetAdapter olapAdapter = getOLAPBusinessQueryAdapter();
                try {
                    if (olapAdapter != null && olapAdapter.getCellCount() == 0) {
                        isChartEmpty = true;
                    }
                }
                catch (OLAPException e) {
                    log = Util.setupLogger(this.vde.getSessionContext(), this.getClass().getName(), log);
                    if (log.isErrorEnabled()) {
                        log.error("Exception", e);
                    }
                }
                // Bound through the shared graphOlap dataset, so the model follows
                // updateGraphOLAPDataSet.
                lineChartModel = Util.updateLineChartModel(lineChartModel, olapAdapter, this.graphOlap);
            }
        }
        else {
            if (isModelValid()) {
                BusinessQueryToTableModelAdapter relationalAdapter = getRelationalBusinessQueryAdapter();
                if (relationalAdapter != null && relationalAdapter.getRowCount() == 0) {
                    isChartEmpty = true;
                }
                lineChartModel = Util.updateLineChartModel(lineChartModel, relationalAdapter);

            }
            else {
                // No valid query: an empty table data model with a cleared source keeps the chart
                // renderable.
                if (this.lineChartModel == null) {
                    lineChartModel = new LineChartTableDataModel();
                }
                ((LineChartTableDataModel) lineChartModel).setModel(null);
            }
        }

        // Applies the context parked for LINE_CHART once and removes it.
        if (rulesMap.containsKey("LINE_CHART") && lineChartModel != null) {
            lineChartModel.setRulesContext((Context) rulesMap.get("LINE_CHART"));
            rulesMap.remove("LINE_CHART");
        }

        // Installs the data model only when it changed by identity.
        if (lineChart instanceof OLAPLineChart) {
            if (((OLAPLineChart) lineChart).getDataModel() != lineChartModel) {
                ((OLAPLineChart) lineChart).setDataModel((LineChartOLAPDataModel) (Object) lineChartModel);
            }
        }
        else {
            if (((LineChart) lineChart).getDataModel() != lineChartModel) {
                ((LineChart) lineChart).setDataModel((LineChartTableDataModel) lineChartModel);
            }
        }
        lineChart.setRequest(getRequest());
        lineChart.setResponse(getResponse());
        lineChart.getGraph().setBorder(BorderFactory.createLineBorder(new Color(127, 157, 185)));

        // One-time snapshot of the starting graph model, used by resetViewers.
        if (lineChartModelCache == null) {
            lineChartModelCache = new LineChartModel();
            lineChartModelCache.apply(lineChart.getGraphModel());
        }

        // Shadows the data-model field; from here on it is the graph model.
        LineChartModel lineChartModel = lineChart.getGraphModel();
        // Copies the table's shading choice onto both axes in OLAP mode.
        if (isOLAPMap()) {
            int shading = isTableShading();
            lineChartModel.getColumnAxisModel().getValueCellStyle().setShadingPolicy(shading);
            lineChartModel.getRowAxisModel().getValueCellStyle().setShadingPolicy(shading);
        }

        // Set again if unregisterViewerEvent cleared it.
        if (lineChart.getActionProvider() == null) {
            lineChart.setActionProvider(getActionProvider());
        }

        // An empty result enables the zero-data message.
        if (isChartEmpty) {
            setChartEmptyMessage(lineChartModel);
        }

        return lineChart;
    }

    /**
     * Same steps as getBarChart for the combined bar and line chart. The data model comes from
     * Util.updateBarLineChartModel, and the parked context key is BARLINE_CHART.
     */
    public BaseBarLineChart getBarLineChart() {
        if (barLineChart == null) {
            if (isOLAPMap()) {
                barLineChart = new OLAPBarLineChart();
            }
            else {
                barLineChart = new BarLineChart();
            }
            barLineChart.setActionProvider(getActionProvider());
            barLineChart.setFlushEnabled(false);
            barLineChart.applyGraphStyle(getGraphStyle());
            Util.setDefaultsForGraphModel(barLineChart.getGraphModel());
            barLineChart.setId(getId() + "_" + "BARLINE_CHART");
            barLineChart.setResizable(true);
        }

        /*
         * Determine if the chart is empty
         * */
        boolean isChartEmpty = false;
        // OLAP cell count or relational row count decides whether the zero-data message is shown.
        if (isOLAPMap()) {

            if (isModelValid()) {
                BusinessQueryToOLAPDataSetAdapter olapAdapter = getOLAPBusinessQueryAdapter();
                try {
                    if (olapAdapter != null && olapAdapter.getCellCount() == 0) {
                        isChartEmpty = true;
                    }
                }
                catch (OLAPException e) {
                    log = Util.setupLogger(this.vde.getSessionContext(), this.getClass().getName(), log);
                    if (log.isErrorEnabled()) {
                        log.error("Exception", e);
                    }
                }

                // Takes the model returned for the adapter and the shared graphOlap dataset.
                barLineChartModel = Util.updateBarLineChartModel(barLineChartModel, olapAdapter, this.graphOlap);
            }
        }
        else {
            if (isModelValid()) {
                BusinessQueryToTableModelAdapter relationalAdapter = getRelationalBusinessQueryAdapter();
                if (relationalAdapter != null && relationalAdapter.getRowCount() == 0) {
                    isChartEmpty = true;
                }
                barLineChartModel = Util.updateBarLineChartModel(barLineChartModel, relationalAdapter);
            }
            else {
                // Placeholder path for an invalid relational query: the source is cleared but the
                // model object is kept.
                if (this.barLineChartModel == null) {
                    barLineChartModel = new BarLineChartTableDataModel();
                }
                ((BarLineChartTableDataModel) barLineChartModel).setModel(null);
            }
        }

        // Parked rules are applied once, then forgotten.
        if (rulesMap.containsKey("BARLINE_CHART") && barLineChartModel != null) {
            barLineChartModel.setRulesContext((Context) rulesMap.get("BARLINE_CHART"));
            rulesMap.remove("BARLINE_CHART");
        }
        // The data model is replaced only when the instance differs.
        if (barLineChart instanceof OLAPBarLineChart) {
            if (((OLAPBarLineChart) barLineChart).getDataModel() != barLineChartModel) {
                ((OLAPBarLineChart) barLineChart).setDataModel((BarLineChartOLAPDataModel) (Object) barLineChartModel);
            }
        }
        else {
            if (((BarLineChart) barLineChart).getDataModel() != barLineChartModel) {
                ((BarLineChart) barLineChart).setDataModel((BarLineChartTableDataModel) barLineChartModel);
            }
        }
        barLineChart.setRequest(getRequest());
        barLineChart.setResponse(getResponse());
        barLineChart.getGraph().setBorder(BorderFactory.createLineBorder(new Color(127, 157, 185)));

        // The graph-model snapshot is made on the first call only.
        if (barLineChartModelCache == null) {
            barLineChartModelCache = new BarLineChartModel();
            barLineChartModelCache.apply(barLineChart.getGraphModel());
        }

        // The name now refers to the graph model rather than the data-model field.
        BarLineChartModel barLineChartModel = barLineChart.getGraphModel();
        if (isOLAPMap()) {
            int shading = isTableShading();
            barLineChartModel.getColumnAxisModel().getValueCellStyle().setShadingPolicy(shading);
            barLineChartModel.getRowAxisModel().getValueCellStyle().setShadingPolicy(shading);
        }

        if (barLineChart.getActionProvider() == null) {
            barLineChart.setActionProvider(getActionProvider());
        }

        // Enables the zero-data message for empty results.
        if (isChartEmpty) {
            setChartEmptyMessage(barLineChartModel);
        }

        return barLineChart;
    }

    /**
     * Same steps as getBarChart for the line plot, using Util.updateLinePlotModel and the
     * LINE_PLOT rules key.
     */
    public BaseLinePlot getLinePlot() {
        if (linePlot == null) {
            if (isOLAPMap()) {
                linePlot = new OLAPLinePlot();
            }
            else {
                linePlot = new LinePlot();
            }
            // Flushing off; getVisual renders the plot into its panel through toString().
            linePlot.setFlushEnabled(false);
            linePlot.applyGraphStyle(getGraphStyle());
            Util.setDefaultsForGraphModel(linePlot.getGraphModel());
            linePlot.setId(getId() + "_" + "LINE_PLOT");
            linePlot.setResizable(true);
            linePlot.setActionProvider(getActionProvider());
        }

        /*
         * Determine if the chart is empty
         * */
        boolean isChartEmpty = false;
        // Emptiness follows the OLAP cell count or the relational row count.
        if (isOLAPMap()) {
            if (isModelValid()) {
                BusinessQueryToOLAPDataSetAdapter olapAdapter = getOLAPBusinessQueryAdapter();
                try {
                    if (olapAdapter != null && olapAdapter.getCellCount() == 0) {
                        isChartEmpty = true;
                    }
                }
                catch (OLAPException e) {
                    log = Util.setupLogger(this.vde.getSessionContext(), this.getClass().getName(), log);
                    if (log.isErrorEnabled()) {
                        log.error("Exception", e);
                    }
                }
                // Data model taken from Util.updateLinePlotModel with the shared graphOlap
                // dataset.
                linePlotModel = Util.updateLinePlotModel(linePlotModel, olapAdapter, this.graphOlap);
            }
        }
        else {
            if (isModelValid()) {
                BusinessQueryToTableModelAdapter relationalAdapter = getRelationalBusinessQueryAdapter();
                if (relationalAdapter != null && relationalAdapter.getRowCount() == 0) {
                    isChartEmpty = true;
                }
                linePlotModel = Util.updateLinePlotModel(linePlotModel, relationalAdapter);
            }
            else {
                // With an invalid relational query, the plot keeps a table data model whose source
                // is cleared.
                if (this.linePlotModel == null) {
                    this.linePlotModel = new LinePlotTableDataModel();
                }
                ((LinePlotTableDataModel) linePlotModel).setModel(null);
            }
        }

        // Applies the LINE_PLOT context parked by reinitialize(true) and removes it.
        if (rulesMap.containsKey("LINE_PLOT") && linePlotModel != null) {
            linePlotModel.setRulesContext((Context) rulesMap.get("LINE_PLOT"));
            rulesMap.remove("LINE_PLOT");
        }
        // Installs the data model only when the instance has changed.
        if (linePlot instanceof OLAPLinePlot) {
            if (((OLAPLinePlot) linePlot).getDataModel() != linePlotModel) {
                ((OLAPLinePlot) linePlot).setDataModel((LinePlotOLAPDataModel) (Object) linePlotModel);
            }
        }
        else {
            if (((LinePlot) linePlot).getDataModel() != linePlotModel) {
                ((LinePlot) linePlot).setDataModel((LinePlotTableDataModel) linePlotModel);
            }
        }
        linePlot.setRequest(getRequest());
        linePlot.setResponse(getResponse());
        linePlot.getGraph().setBorder(BorderFactory.createLineBorder(new Color(127, 157, 185)));

        // Snapshot for resetViewers, taken once.
        if (linePlotModelCache == null) {
            linePlotModelCache = new LinePlotModel();
            linePlotModelCache.apply(linePlot.getGraphModel());
        }

        // From here on the local name refers to the plot's graph model.
        LinePlotModel linePlotModel = linePlot.getGraphModel();
        if (isOLAPMap()) {
            int shading = isTableShading();
            linePlotModel.getColumnAxisModel().getValueCellStyle().setShadingPolicy(shading);
            linePlotModel.getRowAxisModel().getValueCellStyle().setShadingPolicy(shading);
        }

        if (linePlot.getActionProvider() == null) {
            linePlot.setActionProvider(getActionProvider());
        }

        // An empty result turns on the zero-data message.
        if (isChartEmpty) {
            setChartEmptyMessage(linePlotModel);
        }

        return linePlot;
    }

    /**
     * Same steps as getBarChart for the pie chart. The one difference is at the end, where the
     * zero-data option is set on the graph model directly instead of through setChartEmptyMessage;
     * the effect is the same.
     */
    public BasePieChart getPieChart() {
        if (pieChart == null) {

            if (isOLAPMap()) {
                pieChart = new OLAPPieChart();
            }
            else {
                pieChart = new PieChart();
            }
            pieChart.setFlushEnabled(false);
            pieChart.applyGraphStyle(getGraphStyle());
            Util.setDefaultsForGraphModel(pieChart.getGraphModel());
            pieChart.setId(getId() + "_" + "PIE_CHART");
            pieChart.setResizable(true);
            pieChart.setActionProvider(getActionProvider());
        }

        /*
         * Determine if the chart is empty
         * */
        boolean isChartEmpty = false;
        // OLAP cell count or relational row count marks the chart empty.
        if (isOLAPMap()) {
            if (isModelValid()) {
                BusinessQueryToOLAPDataSetAdapter olapAdapter = getOLAPBusinessQueryAdapter();
                try {
                    if (olapAdapter != null && olapAdapter.getCellCount() == 0) {
                        isChartEmpty = true;
                    }
                }
                catch (OLAPException e) {
                    log = Util.setupLogger(this.vde.getSessionContext(), this.getClass().getName(), log);
                    if (log.isErrorEnabled()) {
                        log.error("Exception", e);
                    }
                }
                // Data model from Util.updatePieChartModel, reading through graphOlap in OLAP
                // mode.
                pieChartModel = Util.updatePieChartModel(pieChartModel, olapAdapter, this.graphOlap);
            }

        }
        else {
            if (isModelValid()) {
                BusinessQueryToTableModelAdapter relationalAdapter = getRelationalBusinessQueryAdapter();
                if (relationalAdapter != null && relationalAdapter.getRowCount() == 0) {
                    isChartEmpty = true;
                }
                pieChartModel = Util.updatePieChartModel(pieChartModel, relationalAdapter);
            }
            else {
                // Invalid relational query: an empty table data model keeps the chart drawable.
                if (this.pieChartModel == null) {
                    this.pieChartModel = new PieChartTableDataModel();
                }
                ((PieChartTableDataModel) pieChartModel).setModel(null);
            }
        }

        // Parked PIE_CHART rules are applied once and then removed.
        if (rulesMap.containsKey("PIE_CHART") && pieChartModel != null) {
            pieChartModel.setRulesContext((Context) rulesMap.get("PIE_CHART"));
            rulesMap.remove("PIE_CHART");
        }

        // The data model is rebound only on an identity change.
        if (pieChart instanceof OLAPPieChart) {
            if (((OLAPPieChart) pieChart).getDataModel() != pieChartModel) {
                ((OLAPPieChart) pieChart).setDataModel((PieChartOLAPDataModel) (Object) pieChartModel);
            }
        }
        else {
            if (((PieChart) pieChart).getDataModel() != pieChartModel) {
                ((PieChart) pieChart).setDataModel((PieChartTableDataModel) pieChartModel);
            }
        }
        pieChart.setRequest(getRequest());
        pieChart.setResponse(getResponse());
        pieChart.getGraph().setBorder(BorderFactory.createLineBorder(new Color(127, 157, 185)));

        // The first-build graph model is kept for resetViewers.
        if (pieChartModelCache == null) {
            pieChartModelCache = new PieChartModel();
            pieChartModelCache.apply(pieChart.getGraphModel());
        }

        // The local name now refers to the graph model.
        PieChartModel pieChartModel = pieChart.getGraphModel();
        if (isOLAPMap()) {
            int shading = isTableShading();
            pieChartModel.getColumnAxisModel().getValueCellStyle().setShadingPolicy(shading);
            pieChartModel.getRowAxisModel().getValueCellStyle().setShadingPolicy(shading);
        }

        if (pieChart.getActionProvider() == null) {
            pieChart.setActionProvider(getActionProvider());
        }

        // Same option that setChartEmptyMessage sets for the other charts.
        if (isChartEmpty) {
            pieChartModel.setCustomOptions(GraphConstants.CUSTOM_OPTION_ZERO_DATA_VALUES_MESSAGE_ENABLED);
        }

        return pieChart;
    }

    /**
     * Same steps as getBarChart for the scatter plot, using Util.updateScatterPlotModel and the
     * SCATTER_PLOT rules key.
     */
    public BaseScatterPlot getScatterPlot() {
        if (scatterPlot == null) {

            if (isOLAPMap()) {
                scatterPlot = new OLAPScatterPlot();
            }
            else {
                scatterPlot = new ScatterPlot();
            }
            scatterPlot.setFlushEnabled(false);
            scatterPlot.applyGraphStyle(getGraphStyle());
            Util.setDefaultsForGraphModel(scatterPlot.getGraphModel());
            scatterPlot.setId(getId() + "_" + "SCATTER_PLOT");
            scatterPlot.setResizable(true);
            scatterPlot.setActionProvider(getActionProvider());
        }

        /*
         * Determine if the chart is empty
         * */
        boolean isChartEmpty = false;
        // The OLAP cell count or the relational row count decides emptiness.
        if (isOLAPMap()) {
            if (isModelValid()) {
                BusinessQueryToOLAPDataSetAdapter olapAdapter = getOLAPBusinessQueryAdapter();
                try {
                    if (olapAdapter != null && olapAdapter.getCellCount() == 0) {
                        isChartEmpty = true;
                    }
                }
                catch (OLAPException e) {
                    log = Util.setupLogger(this.vde.getSessionContext(), this.getClass().getName(), log);
                    if (log.isErrorEnabled()) {
                        log.error("Exception", e);
                    }
                }
                // Model taken from Util.updateScatterPlotModel with the shared dataset.
                scatterPlotModel = Util.updateScatterPlotModel(scatterPlotModel, olapAdapter, this.graphOlap);
            }
        }
        else {
            if (isModelValid()) {
                BusinessQueryToTableModelAdapter relationalAdapter = getRelationalBusinessQueryAdapter();
                if (relationalAdapter != null && relationalAdapter.getRowCount() == 0) {
                    isChartEmpty = true;
                }
                scatterPlotModel = Util.updateScatterPlotModel(scatterPlotModel, relationalAdapter);
            }
            else {
                // Placeholder for an invalid relational query: the source is cleared and the model
                // object is kept.
                if (this.scatterPlotModel == null) {
                    this.scatterPlotModel = new ScatterPlotTableDataModel();
                }
                ((ScatterPlotTableDataModel) scatterPlotModel).setModel(null);
            }
        }

        // Parked SCATTER_PLOT rules are applied once and then dropped.
        if (rulesMap.containsKey("SCATTER_PLOT") && scatterPlotModel != null) {
            scatterPlotModel.setRulesContext((Context) rulesMap.get("SCATTER_PLOT"));
            rulesMap.remove("SCATTER_PLOT");
        }

        // The data model is set only when it differs from the plot's current one.
        if (scatterPlot instanceof OLAPScatterPlot) {
            if (((OLAPScatterPlot) scatterPlot).getDataModel() != scatterPlotModel) {
                ((OLAPScatterPlot) scatterPlot).setDataModel((ScatterPlotOLAPDataModel) (Object) scatterPlotModel);
            }
        }
        else {
            if (((ScatterPlot) scatterPlot).getDataModel() != scatterPlotModel) {
                ((ScatterPlot) scatterPlot).setDataModel((ScatterPlotTableDataModel) scatterPlotModel);
            }
        }
        scatterPlot.setRequest(getRequest());
        scatterPlot.setResponse(getResponse());
        scatterPlot.getGraph().setBorder(BorderFactory.createLineBorder(new Color(127, 157, 185)));

        // The snapshot resetViewers uses, taken on the first call.
        if (scatterPlotModelCache == null) {
            scatterPlotModelCache = new ScatterPlotModel();
            scatterPlotModelCache.apply(scatterPlot.getGraphModel());
        }

        // Refers to the graph model from here on.
        ScatterPlotModel scatterPlotModel = scatterPlot.getGraphModel();
        if (isOLAPMap()) {
            int shading = isTableShading();
            scatterPlotModel.getColumnAxisModel().getValueCellStyle().setShadingPolicy(shading);
            scatterPlotModel.getRowAxisModel().getValueCellStyle().setShadingPolicy(shading);
        }

        if (scatterPlot.getActionProvider() == null) {
            scatterPlot.setActionProvider(getActionProvider());
        }

        // An empty result enables the zero-data message.
        if (isChartEmpty) {
            setChartEmptyMessage(scatterPlotModel);
        }

        return scatterPlot;
    }

    /**
     * Same steps as getBarChart for the tile chart, using Util.updateTileChartModel and the
     * TILE_CHART rules key. It hides the gallery image and has no shading step.
     */
    public BaseTileChart getTileChart() {
        if (tileChart == null) {
            if (isOLAPMap()) {
                tileChart = new OLAPTileChart();
            }
            else {
                tileChart = new TileChart();
            }
            tileChart.setFlushEnabled(false);
            tileChart.applyGraphStyle(getGraphStyle());
            Util.setDefaultsForGraphModel(tileChart.getGraphModel());
            tileChart.setId(getId() + "_" + "TILE_CHART");
            tileChart.setResizable(true);
            tileChart.setActionProvider(getActionProvider());

            // Set only on creation; reinitialize discards the chart, so a rebuilt chart gets it
            // again.
            tileChart.setGalleryImageVisible(false);
        }

        /*
         * Determine if the chart is empty
         * */
        boolean isChartEmpty = false;
        // The OLAP cell count or the relational row count marks the chart empty.
        if (isOLAPMap()) {
            if (isModelValid()) {
                BusinessQueryToOLAPDataSetAdapter olapAdapter = getOLAPBusinessQueryAdapter();
                try {
                    if (olapAdapter != null && olapAdapter.getCellCount() == 0) {
                        isChartEmpty = true;
                    }
                }
                catch (OLAPException e) {
                    log = Util.setupLogger(this.vde.getSessionContext(), this.getClass().getName(), log);
                    if (log.isErrorEnabled()) {
                        log.error("Exception", e);
                    }
                }
                tileChartModel = Util.updateTileChartModel(tileChartModel, olapAdapter, this.graphOlap);
            }
        }
        else {
            if (isModelValid()) {
                BusinessQueryToTableModelAdapter relationalAdapter = getRelationalBusinessQueryAdapter();
                if (relationalAdapter != null && relationalAdapter.getRowCount() == 0) {
                    isChartEmpty = true;
                }
                tileChartModel = Util.updateTileChartModel(tileChartModel, relationalAdapter);
            }
            else {
                // Placeholder for an invalid relational query: the data source is cleared.
                if ((this.tileChartModel == null)) {
                    this.tileChartModel = new TileChartTableDataModel();
                }
                ((TileChartTableDataModel) tileChartModel).setModel(null);
            }
        }

        // Applies the parked TILE_CHART context once.
        if (rulesMap.containsKey("TILE_CHART") && tileChartModel != null) {
            tileChartModel.setRulesContext((Context) rulesMap.get("TILE_CHART"));
            rulesMap.remove("TILE_CHART");
        }

        // Installs the data model only when it is a different instance.
        if (tileChart instanceof OLAPTileChart) {
            if (((OLAPTileChart) tileChart).getDataModel() != tileChartModel) {
                ((OLAPTileChart) tileChart).setDataModel((TileChartOLAPDataModel) (Object) tileChartModel);
            }
        }
        else {
            if (((TileChart) tileChart).getDataModel() != tileChartModel) {
                ((TileChart) tileChart).setDataModel((TileChartTableDataModel) tileChartModel);
            }
        }
        tileChart.setRequest(getRequest());
        tileChart.setResponse(getResponse());
        tileChart.getGraph().setBorder(BorderFactory.createLineBorder(new Color(127, 157, 185)));

        // This local is the tile chart's graph model; it is also the source of the snapshot below.
        TileChartModel tileChartModel = tileChart.getGraphModel();
        if (tileChartModelCache == null) {
            tileChartModelCache = new TileChartModel();
            tileChartModelCache.apply(tileChartModel);
        }

        if (tileChart.getActionProvider() == null) {
            tileChart.setActionProvider(getActionProvider());
        }

        // An empty result enables the zero-data message.
        if (isChartEmpty) {
            setChartEmptyMessage(tileChartModel);
        }

        return tileChart;
    }

    /**
     * Returns the map composite in OLAP mode when the explorer's map configuration reports an
     * active map, and null otherwise. The composite is built once; later calls refresh only the
     * action provider, request and response.
     */
    public BaseTransformation getMapChart() {
        ComponentPropertyManager cpm = ComponentPropertyManager.getInstance(getRequest());

        // Reads the map configuration without a null check, unlike isMapActive.
        if (isOLAPMap() && vde.getEsriMapConfig().isActiveMapAvailable()) {
            if (mapChart == null) {

                mapChart = new OLAPESRIMapComposite();
                OLAPESRIMapChart mc = (OLAPESRIMapChart) mapChart.getComponent("OLAPGRAPH_CHART");
                mc.getStyleMap().put("MAPCOMPONENT_SELECTEDMENUSTYLE", new StyleInfo("ESRISelectedMenu"));
                GraphStyle gs = getGraphStyle();
                // Copies the graph style's value font at size 12, so a 10-point font of the same
                // name and style becomes 12-point. Selection is drawn in yellow.
                Font f = new Font(gs.getValueTextStyle().getFont().getName(), gs.getValueTextStyle().getFont()
                        .getStyle(), 12);
                gs.getValueTextStyle().setFont(f);
                gs.setSelectionColor(Color.YELLOW);
                mc.applyGraphStyle(gs);
                mc.setFlushEnabled(false);
                // Connection, layer maps and categorization come from the explorer's settings.
                setESRIMapProperties(mc);

                //Set the menu
                ESRIMapMenuBar mapMenu = new ESRIMapMenuBar();
                // The toolbar is created hidden and added to the composite; it becomes visible
                // once a panel holds it.
                mapMenu.setActionProvider(getActionProvider());
                mapMenu.setRequest(getRequest());
                mapMenu.setResponse(getResponse());
                mapMenu.setMap(mc);
                mapMenu.setVisible(false);

                mapChart.setComponent("ESRIMAP_TOOLBAR", mapMenu);

                ((OLAPESRIMapMenu) mapChart.getComponent("OLAPGRAPH_MENUBAR")).setVisible(false);
                // The composite's own menu bar is hidden because the panel supplies the view menu;
                // the composite reads the OLAP adapter as its model.
                mapChart.setModel(getOLAPBusinessQueryAdapter());
                mapChart.setActionProvider(getActionProvider());

                mapChart.setId(getId() + "_" + "MAP");

                //Resetting the mapEC
                if (mapEC == null) {
                    // Builds the map panel here if getVisual has not done so yet, so the toolbar
                    // can be attached. Its remove button posts performAction('MAP','REMOVE').
                    String script_prefix = getVisualDataExplorer().getId() + ".performAction('";
                    String script_suffix = "','REMOVE')";
                    Image img = new Image();
                    String imageLocation = getVisualDataExplorer().getImageLocation();

                    mapEC = getExpandCollapse("MAP");
                    img.setImage(cpm.getImageURI(mapImage, imageLocation));
                    img.setTitle(RB.getStringResource(RB_KEY, "map.txt", getLocale()));
                    mapEC.setComponent(IMAGE, img);
                    Button btn = (Button) mapEC.getComponent("REMOVE_BUTTON");
                    btn.setOnClick(script_prefix + "MAP" + script_suffix);
                    ESRIMapMenuBar emb = (ESRIMapMenuBar) mapChart.getComponent("ESRIMAP_TOOLBAR");
                    emb.setVisible(true);
                }
                // The toolbar is also registered on the panel under the same key as on the
                // composite.
                if (null != mapEC) {
                    mapEC.setComponent("ESRIMAP_TOOLBAR", mapMenu);
                }

            }
            // Created once and kept for resetViewers.
            if (esriMapModelCache == null) {
                esriMapModelCache = new ESRIMapModel();
            }

            // Set again if unregisterViewerEvent cleared it.
            if (mapChart.getActionProvider() == null) {
                mapChart.setActionProvider(getActionProvider());
            }

            mapChart.setRequest(getRequest());
            mapChart.setResponse(getResponse());
            return mapChart;
        }
        else {
            return null;
        }
    }

    /*
     * Method which get the ESRI Map Properties from the
     * VDE object, and sets them on the Map Chart (OLAPGRAPH)
     */
    protected void setESRIMapProperties(OLAPESRIMapChart mc) {
        // Has no effect when mc is null. Each setting applies only when the explorer provides it,
        // so missing settings leave the chart's current values.
        if (mc != null) {
            VisualDataExplorer vde = getVisualDataExplorer();
            String server = vde.getMapServer();
            String domain = vde.getDomain();
            String userid = vde.getUserId();
            String password = vde.getPassword();
            String mapService = vde.getMapService();
            vde.isUseJoin();
            Map layerToField = vde.getLayerToFieldMap();
            Map levelToLayer = vde.getLevelToLayerMap();
            String renderAlgorithm = vde.getRenderAlgorithm();
            String colorScheme = vde.getColorScheme();
            int numBreak = vde.getNumberBreaks();

            mc.setResizable(true);
            log = Util.setupLogger(this.vde.getSessionContext(), this.getClass().getName(), log);
            // Connection properties are set only when server, domain, user id and password are all
            // present; a partial set leaves the connection unchanged.
            if (server != null && domain != null && userid != null && password != null) {
                mc.getDataModel().getESRIConnection().setConnectionProperties(server, domain, userid, password);
            }

            // Map service name, layer-to-field map and level-to-layer map apply only when they are
            // non-null.
            if (mapService != null) {
                mc.getDataModel().getESRIConnection().setMapServiceName(mapService);
            }

            if (layerToField != null) {
                ((ESRIMapOLAPDataModel) (Object) mc.getDataModel()).setLayerToFieldMap(layerToField);
            }
            if (levelToLayer != null) {
                ((ESRIMapOLAPDataModel) (Object) mc.getDataModel()).setLevelToLayerMap(levelToLayer);
            }
            // A render algorithm name builds a new categorization model of the mapped type while
            // keeping the current parameter.
            if (renderAlgorithm != null) {
                CategorizationModel cm1 = ((ESRIMapOLAPDataModel) (Object) mc.getDataModel()).getCategorizationModel();
                CategorizationModel cm2 = CategorizationModel.newCategorizationModel(
                        getCategorizationType(renderAlgorithm), cm1.getParameter());
                ((ESRIMapOLAPDataModel) (Object) mc.getDataModel()).setCategorizationModel(cm2);
            }
            if (colorScheme != null) {
                mc.setColorScheme(colorScheme);
            }
            // A positive break count then rebuilds the categorization with the current type and
            // that count. When both settings are given, both apply, because the type was replaced
            // first. Zero or less leaves the parameter alone.
            if (numBreak > 0) {
                CategorizationModel cm1 = ((ESRIMapOLAPDataModel) (Object) mc.getDataModel()).getCategorizationModel();
                CategorizationModel cm2 = CategorizationModel
                        .newCategorizationModel(cm1.getCategorizationType(), numBreak);
                ((ESRIMapOLAPDataModel) (Object) mc.getDataModel()).setCategorizationModel(cm2);
            }
        }
    }

    /**
     * Returns the markup shown in place of a table when the OLAP result has no rows or no columns.
     * If the query has a filter step on the empty role, it returns a message with a link that
     * removes that step; otherwise it returns the table itself. When both counts are non-zero it
     * returns null, and callers use it only for an empty result.
     */
    protected String getTableContent(String tableType, int rowCount, int colCount) {
        // When the chart determines that there is no data filtering coming from the
        // table, then a new message should appear rather than the entire table

        if (rowCount == 0) {
            // If the user has selected a row filter, then present a message that there
            // was no data returned
            if (getOLAPBusinessQueryAdapter() != null) {
                // The query's row steps are what tell a filtered-out result apart from an empty
                // one.
                java.util.List steps = getOLAPBusinessQueryAdapter().getBusinessQuery().getSteps(Role.ROW);
                if (steps != null && steps.size() > 0) {
                    StringBuffer sb = new StringBuffer();
                    if (tableType.equals("TABLE")) {
                        // The div uses the id the table itself would carry, such as dv1_TABLE or
                        // dv1_COLOR_MAPPED_TABLE.
                        sb.append(DIV_ID + getId() + "_" + "TABLE" + "' class='");
                    }
                    else {
                        sb.append(DIV_ID + getId() + "_" + "COLOR_MAPPED_TABLE" + "' class='");
                    }
                    // The class comes from the explorer's empty-table style, which is expected to
                    // be present.
                    sb.append(((StyleInfo) getStyleMap().get("VISUALDATAEXPLORER_EMPTY_TABLE_STYLE")).getClassid());
                    sb.append("'>\n");
                    sb.append(RB.getStringResource(RB_KEY, rowsFiltered + ".txt", getLocale()));
                    sb.append("  <a href=\"javascript: ");
                    // The link calls performAction on the explorer's client object with an empty
                    // visual and REMOVE_ROW_FILTER, and write() handles that by removing row step
                    // 0.
                    sb.append(getVisualDataExplorer().getId() + ".performAction(\'\',\'" + REMOVE_ROW_FILTER
                            + "\')\">");
                    sb.append(RB.getStringResource(RB_KEY, removeRowFilter + ".txt", getLocale()));
                    sb.append("</a>");
                    sb.append(END_DIV);
                    return sb.toString();
                }

            }

            // With no row steps, the real (empty) table or color table is rendered.
            if (tableType.equals("TABLE")) {
                return getTable().toString();
            }
            else {
                return getColorMappedTable().toString();
            }
        }
        // Reached when rows exist but there are no columns. It uses the same pattern with column
        // steps, REMOVE_COLUMN_FILTER and the columnsFiltered texts.
        if (colCount == 0) {
            // If the user has selected a column filter, then present a message that
            // there was no data returned
            java.util.List steps = getOLAPBusinessQueryAdapter().getBusinessQuery().getSteps(Role.COLUMN);
            // With no column steps, the table itself is rendered.
            if (steps != null && steps.size() > 0) {
                StringBuffer sb = new StringBuffer();
                if (tableType.equals("TABLE")) {
                    sb.append(DIV_ID + getId() + "_" + "TABLE" + "' class='");
                }
                else {
                    sb.append(DIV_ID + getId() + "_" + "COLOR_MAPPED_TABLE" + "' class='");
                }
                sb.append(((StyleInfo) getStyleMap().get("VISUALDATAEXPLORER_EMPTY_TABLE_STYLE")).getClassid());
                sb.append("'>\n");
                sb.append(RB.getStringResource(RB_KEY, columnsFiltered + ".txt", getLocale()));
                sb.append("  <a href=\"javascript: ");
                sb.append(getVisualDataExplorer().getId() + ".performAction(\'\',\'" + REMOVE_COLUMN_FILTER + "\')\">");
                sb.append(RB.getStringResource(RB_KEY, removeColumnFilter + ".txt", getLocale()));
                sb.append("</a>");
                sb.append(END_DIV);
                return sb.toString();
            }
            else {
                if (tableType.equals("TABLE")) {
                    return getTable().toString();
                }
                else {
                    return getColorMappedTable().toString();
                }
            }
        }
        return null;
    }

    /**
     * Returns the table composite. It is built once per mode with drag and drop, paging, retained
     * rules and a template id. On every call the placeholder model is swapped in when the query is
     * invalid, the table is reinitialized when requested, and request and response are refreshed.
     */
    public BaseCompositeTransformation getTable() {
        if (table == null) {
            // Configuration and request come from the explorer, because this viewer may not have
            // its own request yet.
            VisualDataExplorerConfig vdeConfig = vde.getVisualDataExplorerViewerConfig();
            HttpServletRequest request = vde.getRequest();

            if (isOLAPMap()) {
                // OLAP mode uses the OLAP composite and its OLAPTABLEVIEW_ component keys; the
                // relational branch uses the TABLEVIEW_ keys.
                table = new OLAPTableViewComposite();
                OLAPTableView otv = (OLAPTableView) table.getComponent("OLAPTABLEVIEW_TABLEDATA");
                otv.setActionSupportType(VDE_OLAP_TABLEVIEW_SUPPORT); // Tells the Action Provider to load
                // VDE specific actions
                otv.setColumnsResizable(true);
                otv.setTextWrapping(-1);
                // The drag-and-drop action class is loaded by name on first use and cached in a
                // static field. Its name is passed to the invocation servlet as CLASS_PARAMETER,
                // and drop handling and acceptance use the named client functions.
                OLAPTableDnDFeature otdnd = new OLAPTableDnDFeature(otv);
                otdnd
                        .setActionURL("MethodInvocationServlet?CLASS_PARAMETER="
                                + (olapTableDnDActionClass != null ? olapTableDnDActionClass
                                        : (olapTableDnDActionClass = loadClass("com.ralnoro.servlet.tbeans.olaptableview.html.features.VDEOLAPTableDnDAction")))
                                        .getName() + "&");
                otdnd.setDropHandler("sas_VDEDnD_OLAPTable_HandleDrop");
                otdnd.setAcceptsFunction("sas_VDEDnD_allowDrop");
                otv.getFeatures().add(otdnd);

                // Registers the table in the session as the drop target. Near the end of this
                // method, the same attribute is replaced by this viewer.
                if (null != request) {
                    request.getSession().setAttribute("DNDTargetViewer", table);
                }

                //Set Column Paging
                if (tableCols != 0 && tableCols > -2) {
                    // A saved size other than 0 and above -2 is used first.
                    otv.setColumnPageSize(tableCols);
                }
                else {
                    // Otherwise the configured count is used when it is above -2, else 5. For
                    // example, a saved 0 with a configured 8 gives 8, a configured -3 gives 5, and
                    // no configuration gives 5.
                    if (vdeConfig != null) {
                        int numCol = vdeConfig.getTableNumberOfColumns();
                        if (numCol > -2) {
                            otv.setColumnPageSize(numCol);
                        }
                        else {
                            otv.setColumnPageSize(5);
                        }
                    }
                    else {
                        otv.setColumnPageSize(5);
                    }
                }

                //Set Page Paging
                if (tableRows != 0 && tableRows > -2) {
                    otv.setRowPageSize(tableRows);
                }
                else {
                    // Rows follow the same rule but have no fallback. With no usable saved or
                    // configured value, the table keeps its own row page size.
                    if (vdeConfig != null) {
                        int numRow = vdeConfig.getTableNumberOfRows();
                        if (numRow > -2) {
                            otv.setRowPageSize(numRow);
                        }
                    }
                }

                // The composite's own menu bar and drill state are removed, because this viewer
                // shows a view menu in the panel and the drill state in the header strip.
                table.removeComponent("OLAPTABLEVIEW_MENUBAR");
                table.removeComponent("OLAPTABLEVIEW_DRILLSTATE");
                ((OLAPTableViewComposite) table).setActionProvider(getActionProvider());
                // Bound to live data only when the query is valid; otherwise the placeholder model
                // is installed further down.
                if (isModelValid()) {
                    ((OLAPTableViewComposite) table).setModel(getOLAPBusinessQueryAdapter());
                }
                // A parked context is reattached to the new table view and then removed. A null
                // entry is just removed.
                if (rulesMap.containsKey("TABLE")) {
                    OLAPTableView ehTable = (OLAPTableView) ((OLAPTableViewComposite) table)
                            .getComponent("OLAPTABLEVIEW_TABLEDATA");
                    Context context = (Context) rulesMap.get("TABLE");
                    if (context != null) {
                        // Link the context up to the query math engine again
                        ExceptionHighlightingSelectorToRulesContextAdapter.attachTargetsToViewer(context, ehTable);
                        ehTable.setRulesContext(context);
                    }

                    // Remove the Rule Context from the map
                    rulesMap.remove("TABLE");
                }
                // This template expects TABLEVIEW_ID in the dictionary set below.
                table.setTemplateFileName(OLAPTABLEVIEW_TEMPLATE);
            }
            else {
                // if the model is not valid build the table with an invalid model

                if (isModelValid()) {
                    // The relational composite receives its model at construction: the adapter
                    // when the query is valid, otherwise the 10-row placeholder.
                    table = new TableViewComposite(getRelationalBusinessQueryAdapter());
                }
                else {
                    table = new TableViewComposite(getInvalidRelationalModel());
                }
                table.setTemplateFileName(TABLEVIEW_TEMPLATE);
                ((TableViewComposite) table).setActionProvider(getActionProvider());
                TableView tv = (TableView) table.getComponent("TABLEVIEW_TABLEDATA");
                // Hides the data-item selector action on the relational table.
                tv.setActionVisible("DATAITEM_SELECTOR_ACTION", null, false);
                // Same drag-and-drop setup as the OLAP table, with its own action class and drop
                // handler but no accept function.
                TableDnDFeature tdf = new TableDnDFeature(tv);
                tdf
                        .setActionURL("MethodInvocationServlet?CLASS_PARAMETER="
                                + (tableDnDActionClass != null ? tableDnDActionClass
                                        : (tableDnDActionClass = loadClass("com.ralnoro.servlet.tbeans.tableview.html.features.VDETableDnDAction2")))
                                        .getName() + "&");
                tdf.setDropHandler("sas_VDEDnD_Table_HandleDrop");
                tv.getFeatures().add(tdf);
                if (null != request) {
                    request.getSession().setAttribute("DNDTargetViewer", table);
                }
                // Relabels the provider's default export action for the column header with this
                // viewer's localized name and description, when that action exists.
                HttpAction action = (HttpAction) getActionProvider().getDefaultAction("TABLEVIEW_SUPPORT",
                        "COLUMN_HEADER_AREA", "EXPORT_TO_ACTION");
                if (action != null) {
                    action.putValue("Name", RB.getStringResource(RB_KEY, "exportToExcel.txt", getLocale()));
                    action.putValue("ShortDescription", RB.getStringResource(RB_KEY, "exportToExcelDescription.txt",
                            getLocale()));
                }

                tv.setColumnsResizable(true);
                tv.setTextWrapping(-1);

                //Set Column Paging
                if (tableCols != 0 && tableCols > -2) {
                    // Same paging rule as the OLAP table: saved size first, then the
                    // configuration, then 5 columns.
                    tv.setColumnPageSize(tableCols);
                }
                else {
                    if (vdeConfig != null) {
                        int numCol = vdeConfig.getTableNumberOfColumns();
                        if (numCol > -2) {
                            tv.setColumnPageSize(numCol);
                        }
                        else {
                            tv.setColumnPageSize(5);
                        }
                    }
                    else {
                        tv.setColumnPageSize(5);
                    }
                }

                //Set Page Paging
                if (tableRows != 0 && tableRows > -2) {
                    tv.setRowPageSize(tableRows);
                }
                else {
                    if (vdeConfig != null) {
                        int numRow = vdeConfig.getTableNumberOfRows();
                        if (numRow > -2) {
                            tv.setRowPageSize(numRow);
                        }
                    }
                }

                // Parked TABLE rules are reattached to the relational table view and linked to the
                // query engine, then removed.
                if (rulesMap.containsKey("TABLE")) {
                    TableView ehTable = (TableView) ((TableViewComposite) table).getComponent("TABLEVIEW_TABLEDATA");
                    Context context = (Context) rulesMap.get("TABLE");
                    if (context != null) {
                        // Link the context up to the query math engine again
                        ExceptionHighlightingSelectorToRulesContextAdapter.attachTargetsToViewer(context, ehTable);
                        ehTable.setRulesContext(context);
                    }

                    // Remove the Rule Context from the map
                    rulesMap.remove("TABLE");
                }

                // The relational composite's menu bar is removed; the panel provides the view
                // menu.
                table.removeComponent("TABLEVIEW_MENUBAR");
            }
            // The template dictionary maps TABLEVIEW_ID to the composite id, for example
            // dv1_TABLE.
            table.setId(getId() + "_" + "TABLE");
            HashMap dictionary = new HashMap();
            dictionary.put("TABLEVIEW_ID", table.getId());
            table.setTemplateDictionary(dictionary);
        }
        // Runs on every call, so a table built with live data shows the placeholder as soon as the
        // query turns invalid.
        if (!isModelValid()) {
            if (isOLAPMap()) {
                ((OLAPTableViewComposite) table).setModel(getInvalidOLAPModel());
            }
            else {
                ((TableViewComposite) table).setModel(getInvalidRelationalModel());
            }
        }
        if (isOLAPMap()) {
            OLAPTableView otv = (OLAPTableView) table.getComponent("OLAPTABLEVIEW_TABLEDATA");
            // When initializeTable is set for this render, the live model is bound again before
            // initialize(); write() clears the flag afterwards.
            if (initializeTable) {
                if (isModelValid()) {
                    ((OLAPTableViewComposite) table).setModel(getOLAPBusinessQueryAdapter());
                }
                otv.initialize();
            }
        }
        else {
            // The relational export and column-move actions are shown only while an adapter
            // exists.
            TableView tv = (TableView) table.getComponent("TABLEVIEW_TABLEDATA");
            // Turn on/off export to excel depending on whether there's valid data in
            // the model
            if (getRelationalBusinessQueryAdapter() != null) {
                tv.setActionVisible("EXPORT_TO_ACTION", null, true);
                tv.setActionVisible("MOVE_COLUMN_LEFT_ACTION", null, true);
                tv.setActionVisible("MOVE_COLUMN_RIGHT_ACTION", null, true);
            }
            else {
                tv.setActionVisible("EXPORT_TO_ACTION", null, false);
                tv.setActionVisible("MOVE_COLUMN_LEFT_ACTION", null, false);
                tv.setActionVisible("MOVE_COLUMN_RIGHT_ACTION", null, false);
            }
        }
        HttpSession session = null;
        if (null != getRequest()) {
            session = getRequest().getSession();
        }
        if (null != session) {
            // The session's drop-target attribute ends up holding this viewer on every call,
            // replacing the table stored during the build.
            session.setAttribute("DNDTargetViewer", this);
        }

        table.setRequest(getRequest());
        table.setResponse(getResponse());
        return table;
    }

    /**
     * Returns the color-mapped OLAP table. It is built once in OLAP mode with paging, drag and
     * drop and without exception highlighting. Its current page sizes are stored back into
     * colorRows and colorCols on every call, so a rebuilt table keeps them.
     */
    public BaseCompositeTransformation getColorMappedTable() {
        if (isOLAPMap()) {
            if (colorTable == null) {
                colorTable = new GraphOLAPTableViewComposite();
                OLAPTableView otv = (OLAPTableView) colorTable.getComponent("GRAPHOLAPTABLEVIEW_TABLEDATA");
                otv.setColumnsResizable(true);
                otv.setTextWrapping(-1);
                // The VDE-specific action set is loaded for this table, with exception
                // highlighting hidden.
                otv.setActionSupportType(VDE_OLAP_TABLEVIEW_SUPPORT); // Tells the Action Provider to load VDE
                // specific actions
                otv.setActionVisible("EXCEPTION_HIGHLIGHTING_SELECTOR_ACTION", null, false);
                VisualDataExplorerConfig vdeConfig = vde.getVisualDataExplorerViewerConfig();
                // Same drag-and-drop action class as the OLAP table, shared through the static
                // cache.
                OLAPTableDnDFeature otdnd = new OLAPTableDnDFeature(otv);
                otdnd
                        .setActionURL("MethodInvocationServlet?CLASS_PARAMETER="
                                + (olapTableDnDActionClass != null ? olapTableDnDActionClass
                                        : (olapTableDnDActionClass = loadClass("com.ralnoro.servlet.tbeans.olaptableview.html.features.VDEOLAPTableDnDAction")))
                                        .getName() + "&");
                otv.getFeatures().add(otdnd);
                if (getRequest() != null) {
                    getRequest().getSession().setAttribute("DNDTargetViewer", table);
                }

                //Set Column Paging
                if (colorCols != 0 && colorCols > -2) {
                    // Same paging rule as getTable, using colorCols and colorRows as the saved
                    // sizes.
                    otv.setColumnPageSize(colorCols);
                }
                else {
                    if (vdeConfig != null) {
                        int numCol = vdeConfig.getTableNumberOfColumns();
                        if (numCol > -2) {
                            otv.setColumnPageSize(numCol);
                        }
                        else {
                            otv.setColumnPageSize(5);
                        }
                    }
                    else {
                        otv.setColumnPageSize(5);
                    }
                }

                //Set Page Paging
                if (colorRows != 0 && colorRows > -2) {
                    otv.setRowPageSize(colorRows);
                }
                else {
                    if (vdeConfig != null) {
                        int numRow = vdeConfig.getTableNumberOfRows();
                        if (numRow > -2) {
                            otv.setRowPageSize(numRow);
                        }
                    }
                }

                // Its own menu bar and drill state are removed, as for the plain table.
                colorTable.removeComponent("GRAPHOLAPTABLEVIEW_MENUBAR");
                colorTable.removeComponent("GRAPHOLAPTABLEVIEW_DRILLSTATE");

                ((GraphOLAPTableViewComposite) colorTable).setActionProvider(getActionProvider());
                if (isModelValid()) {
                    ((GraphOLAPTableViewComposite) colorTable).setModel(getOLAPBusinessQueryAdapter());
                }
                // Template and dictionary follow the table pattern, with the id
                // dv1_COLOR_MAPPED_TABLE for a viewer id of dv1.
                colorTable.setTemplateFileName(GRAPHOLAPTABLEVIEW_TEMPLATE);
                colorTable.setId(getId() + "_" + "COLOR_MAPPED_TABLE");
                HashMap dictionary = new HashMap();
                dictionary.put("TABLEVIEW_ID", colorTable.getId());
                colorTable.setTemplateDictionary(dictionary);
            }
            colorTable.setRequest(getRequest());
            colorTable.setResponse(getResponse());

            // The placeholder model replaces live data while the query is invalid.
            if (!isModelValid() && isOLAPMap()) {
                ((GraphOLAPTableViewComposite) colorTable).setModel(getInvalidOLAPModel());
            }

        }
        OLAPTableView otv = (OLAPTableView) colorTable.getComponent("GRAPHOLAPTABLEVIEW_TABLEDATA");
        // With initializeTable set, the spectrum values are recomputed from the table's model
        // before initialize() runs.
        if (initializeTable) {
            ((GraphOLAPTableViewComposite) colorTable).getSpectrumValues(otv.getModel(), null);
            otv.initialize();
        }

        //For Table Paging - Collecting the Values
        colorRows = otv.getRowPageSize();
        // Read back after any initialize. For example, a table shown with 8 columns keeps 8 when
        // removeExtraRuleContexts discards it and it is later added back.
        colorCols = otv.getColumnPageSize();

        HttpSession session = null;
        if (null != getRequest()) {
            session = getRequest().getSession();
        }
        if (null != session) {
            session.setAttribute("DNDTargetViewer", this);
        }

        return colorTable;
    }

    // Returns the based ExpandCollapse object
    private ExpandCollapse getExpandCollapse(String key) {
        // Builds a new panel for a key. It gets the shared images, a script that repositions
        // viewers after expand or collapse, the container style, ids derived from the viewer id
        // and the key, saved state, the expanded state and a visible remove button.
        ExpandCollapse ec = new ExpandCollapse();
        ec.setImageLocation(getVisualDataExplorer().getImageLocation());
        ec.setExpandImageDefaultKey(dataViewerMaxImage);
        ec.setCollapseImageDefaultKey(dataViewerMinImage);
        ec.setRemoveImageDefaultKey(dataViewerCloseImage);
        // After every expand or collapse, the explorer's client object is asked to reposition all
        // viewers.
        ec.setPostExpandCollapse(getVisualDataExplorer().getId() + ".resetViewerPositions();");
        // Only the drill-state and applied-filter panels get the explorer's title style.
        if (key.equals(APPLIED_FILTERS) || key.equals(DRILL_STATE)) {
            ec.getStyleMap().put("TITLE_STYLE", getStyleMap().get("VISUALDATAEXPLORER_TITLE_STYLE"));
        }

        ec.getStyleMap().put("CONTAINER_STYLE",
                getStyleMap().get("VISUALDATAEXPLORER_EXPAND_COLLAPSE_CONTAINER_STYLE"));

        // For the key BAR_CHART on viewer dv1, this gives the panel id dv1_BAR_CHART_EC and the
        // title id dv1_BAR_CHART_EC_TITLE.
        String tempId = getId() + "_" + key;
        ec.setId(tempId + EXPAND_COLLAPSE_PREFIX);
        HashMap dictionary = new HashMap();
        dictionary.put(TITLE_ID, tempId + EXPAND_COLLAPSE_TITLE);
        ec.setTemplateDictionary(dictionary);
        ec.setTemplateFileName(EXPANDCOLLAPSE_TEMPLATE);
        ec.setSaveState(1);
        ec.setExpanded(true);
        ec.setRemoveButtonVisible(true);
        ec.setRequest(getRequest());
        ec.setResponse(getResponse());
        ec.setLocale(getLocale());
        return ec;
    }

    /**
     * Returns the panel for one visual key, with fresh content and menu. The panel is created
     * once, the viewer is fetched through its getter, MenuUtil builds a view menu, and the
     * viewer's markup is rendered into the panel; a render failure replaces the content with an
     * error message. Unknown keys, and COLOR_MAPPED_TABLE or MAP outside OLAP mode, return null.
     */
    protected BaseCompositeTransformation getVisual(String key) {
        ComponentPropertyManager cpm = ComponentPropertyManager.getInstance(getRequest());
        // Remove buttons post performAction('<key>','REMOVE') to the explorer's client object,
        // which updateVisuals handles by removing the visual.
        String script_prefix = getVisualDataExplorer().getId() + ".performAction('";
        String script_suffix = "','REMOVE')";

        // A new image is created on every call but is attached only when a panel is first built.
        Image img = new Image();
        String imageLocation = getVisualDataExplorer().getImageLocation();

        SimpleMenuBar mb = null;
        log = Util.setupLogger(null, this.getClass().getName(), log);
        // Look to see what image we are looking for and get the corresponding
        // element
        if (key.equals("TABLE")) {
            Object viewer = null;
            // The panel and its icon are set up only once; the remove button targets TABLE.
            if (tableEC == null) {
                img.setImage(cpm.getImageURI(tableViewerImage, imageLocation));
                img.setTitle(RB.getStringResource(RB_KEY, "table.txt", getLocale()));
                img.setStyleInfo(VIEW_ICON_STYLE);
                tableEC = getExpandCollapse(key);
                tableEC.setComponent(IMAGE, img);
                Button btn = (Button) tableEC.getComponent("REMOVE_BUTTON");

                btn.setOnClick(script_prefix + "TABLE" + script_suffix);
            }
            try {
                // Building the table happens inside the try, so a failure there also ends in the
                // error message.
                BaseTransformation tableObject = getTable();
                // The table's column navigation bar is moved into the panel template under
                // TABLE_COLUMN_NAVIGATIONBAR.
                if (tableObject instanceof OLAPTableViewComposite) {
                    OLAPTableViewComposite t = (OLAPTableViewComposite) tableObject;
                    BaseNavigationBar navBar = (BaseNavigationBar) t
                            .getComponent("OLAPTABLEVIEW_COLUMN_NAVIGATIONBAR");
                    tableEC.setComponent(TABLE_COLUMN_NAVIGATIONBAR, navBar);
                }
                else if (tableObject instanceof TableViewComposite) {
                    TableViewComposite t = (TableViewComposite) tableObject;
                    BaseNavigationBar navBar = (BaseNavigationBar) t.getComponent("TABLEVIEW_COLUMN_NAVIGATIONBAR");
                    tableEC.setComponent(TABLE_COLUMN_NAVIGATIONBAR, navBar);
                }
                // OLAP results with no rows or no columns get the message or table from
                // getTableContent; relational tables are always shown directly.
                if (isOLAPMap()) {
                    if (rowCount != 0 && columnCount != 0) {
                        // The tuple returned has both rows and columns
                        viewer = tableObject;
                    }
                    else {
                        // An empty tuple has been formed in VDE so return a message
                        // depending
                        // on the filter conditions
                        viewer = getTableContent("TABLE", rowCount, columnCount);
                    }
                }
                else {
                    viewer = tableObject;
                }

                // The menu model is the adapter of the current mode.
                Object viewModel = isOLAPMap() ? (Object) getOLAPBusinessQueryAdapter()
                        : (Object) getRelationalBusinessQueryAdapter();

                // The menu is built against the inner table view rather than the composite; a
                // message string is passed as it is.
                Object viewObject = viewer;
                if (viewer instanceof TableViewComposite) {
                    viewObject = ((TableViewComposite) viewer).getComponent("TABLEVIEW_TABLEDATA");
                }
                else if (viewer instanceof OLAPTableViewComposite) {
                    viewObject = ((OLAPTableViewComposite) viewer).getComponent("OLAPTABLEVIEW_TABLEDATA");
                }

                mb = MenuUtil.getViewMenuBar(key, getVisualDataExplorer(), viewObject, viewModel);
                tableEC.setComponent(MENU, mb);

                // The viewer is either a transformation, rendered through toString(), or a ready
                // string from getTableContent.
                if (viewer instanceof BaseTransformation) {
                    tableEC.setContent(((BaseTransformation) viewer).toString());
                }
                else {
                    tableEC.setContent((String) viewer);
                }
            }
            catch (Exception ex) {
                // In case of a rendering error, remove table view option
                // from view menu bar and then call displayViewerError
                // method to display "This viewer is not available error"
                // message
                displayViewerError(mb, tableEC, viewer != null ? ((BaseTransformation) viewer).getId() : "TABLE");
                if (log.isErrorEnabled()) {
                    log.error("Exception", ex);
                }
            }
            // The panel outlives the request, so request, response and locale are refreshed.
            tableEC.setRequest(getRequest());
            tableEC.setResponse(getResponse());
            tableEC.setLocale(getLocale());
            return tableEC;
        }

        else if (isOLAPMap() && key.equals("COLOR_MAPPED_TABLE")) {
            // Reached only in OLAP mode; the panel is built once, with its remove button targeting
            // COLOR_MAPPED_TABLE.
            if (colorTableEC == null) {
                img.setImage(cpm.getImageURI(colorTableImage, imageLocation));
                img.setTitle(RB.getStringResource(RB_KEY, "colorMappedTable.txt", getLocale()));
                img.setStyleInfo(VIEW_ICON_STYLE);
                colorTableEC = getExpandCollapse(key);
                colorTableEC.setComponent(IMAGE, img);
                Button btn = (Button) colorTableEC.getComponent("REMOVE_BUTTON");
                btn.setOnClick(script_prefix + "COLOR_MAPPED_TABLE" + script_suffix);
            }

            // The column navigation bar is moved into the panel, as for the plain table.
            Object color_table = getColorMappedTable();
            if (color_table instanceof GraphOLAPTableViewComposite) {
                BaseNavigationBar navBar = (BaseNavigationBar) ((GraphOLAPTableViewComposite) color_table)
                        .getComponent("GRAPHOLAPTABLEVIEW_COLUMN_NAVIGATIONBAR");
                colorTableEC.setComponent(TABLE_COLUMN_NAVIGATIONBAR, navBar);
            }

            Object viewer = null;
            // This branch requires positive counts, where the table branch tests for zero.
            if (rowCount > 0 && columnCount > 0) {
                // The tuple returned has both rows and columns
                viewer = getColorMappedTable();
            }
            else {
                // An empty tuple has been formed in VDE so return a message depending
                // on the
                // filter conditions
                viewer = getTableContent("COLOR_MAPPED_TABLE", rowCount, columnCount);
            }

            // The menu targets the inner color table view, or the message string.
            Object viewObject = viewer;
            if (viewer instanceof GraphOLAPTableViewComposite) {
                viewObject = ((GraphOLAPTableViewComposite) viewer).getComponent("GRAPHOLAPTABLEVIEW_TABLEDATA");
            }

            // The menu always reads the OLAP adapter.
            mb = MenuUtil.getViewMenuBar(key, getVisualDataExplorer(), viewObject, getOLAPBusinessQueryAdapter());

            colorTableEC.setComponent(MENU, mb);
            // Only rendering is guarded here; building the table happened above.
            try {
                if (viewer instanceof BaseTransformation) {
                    colorTableEC.setContent(((BaseTransformation) viewer).toString());
                }
                else {
                    colorTableEC.setContent((String) viewer);
                }
            }
            catch (Exception ex) {
                displayViewerError(mb, colorTableEC, ((BaseTransformation) viewer).getId());
                if (log.isErrorEnabled()) {
                    log.error("Exception", ex);
                }
            }
            colorTableEC.setRequest(getRequest());
            colorTableEC.setResponse(getResponse());
            colorTableEC.setLocale(getLocale());
            return colorTableEC;
        }
        else {
            if (key.equals("BAR_CHART")) {
                // The chart branches share one shape: create the panel once, fetch the chart
                // (which refreshes its data), build the menu, render the chart into the panel, and
                // fall back to the error message on failure.
                if (barChartEC == null) {
                    barChartEC = getExpandCollapse(key);
                    img.setImage(cpm.getImageURI(barChartImage, imageLocation));
                    img.setTitle(RB.getStringResource(RB_KEY, "barChart.txt", getLocale()));
                    img.setStyleInfo(VIEW_ICON_STYLE);
                    barChartEC.setComponent(IMAGE, img);
                    Button btn = (Button) barChartEC.getComponent("REMOVE_BUTTON");
                    btn.setOnClick(script_prefix + "BAR_CHART" + script_suffix);
                }
                // getBarChart also rebinds data, rules and request on each call.
                BaseTransformation viewer = getBarChart();
                // this.barChartModel is the data model the getter just bound, not the graph model.
                mb = MenuUtil.getViewMenuBar(key, getVisualDataExplorer(), viewer, this.barChartModel);
                try {
                    barChartEC.setContent(viewer.toString());
                }
                catch (Exception ex) {
                    displayViewerError(mb, barChartEC, barChart.getId());
                    if (log.isErrorEnabled()) {
                        log.error("Exception", ex);
                    }
                }
                // In this branch the menu is attached after rendering; the other chart branches
                // attach it before.
                barChartEC.setComponent(MENU, mb);

                barChartEC.setRequest(getRequest());
                barChartEC.setResponse(getResponse());
                barChartEC.setLocale(getLocale());
                return barChartEC;
            }

            else if (key.equals("BARLINE_CHART")) {
                // Panel for the combined bar and line chart, created once.
                if (barLineChartEC == null) {
                    barLineChartEC = getExpandCollapse(key);
                    img.setImage(cpm.getImageURI(barLineImage, imageLocation));
                    img.setTitle(RB.getStringResource(RB_KEY, "barLineChart.txt", getLocale()));
                    img.setStyleInfo(VIEW_ICON_STYLE);
                    barLineChartEC.setComponent(IMAGE, img);
                    Button btn = (Button) barLineChartEC.getComponent("REMOVE_BUTTON");
                    btn.setOnClick(script_prefix + "BARLINE_CHART" + script_suffix);
                }
                // The chart getter refreshes data and request before rendering.
                BaseTransformation viewer = getBarLineChart();
                mb = MenuUtil.getViewMenuBar(key, getVisualDataExplorer(), viewer, this.barLineChartModel);
                // The menu is built against the chart's current data model.
                barLineChartEC.setComponent(MENU, mb);

                try {
                    barLineChartEC.setContent(viewer.toString());
                }
                catch (Exception ex) {
                    displayViewerError(mb, barLineChartEC, viewer.getId());
                    if (log.isErrorEnabled()) {
                        log.error("Exception", ex);
                    }
                }

                barLineChartEC.setRequest(getRequest());
                barLineChartEC.setResponse(getResponse());
                barLineChartEC.setLocale(getLocale());
                return barLineChartEC;
            }

            else if (key.equals("LINE_CHART")) {
                // Line chart panel, created on the first request for it.
                if (lineChartEC == null) {
                    lineChartEC = getExpandCollapse(key);
                    img.setImage(cpm.getImageURI(lineChartImage, imageLocation));
                    img.setTitle(RB.getStringResource(RB_KEY, "lineChart.txt", getLocale()));
                    img.setStyleInfo(VIEW_ICON_STYLE);
                    lineChartEC.setComponent(IMAGE, img);
                    Button btn = (Button) lineChartEC.getComponent("REMOVE_BUTTON");
                    btn.setOnClick(script_prefix + "LINE_CHART" + script_suffix);
                }
                // getLineChart refreshes its data before rendering.
                BaseTransformation viewer = getLineChart();
                mb = MenuUtil.getViewMenuBar(key, getVisualDataExplorer(), viewer, this.lineChartModel);
                lineChartEC.setComponent(MENU, mb);
                try {
                    lineChartEC.setContent(viewer.toString());
                }
                catch (Exception ex) {
                    displayViewerError(mb, lineChartEC, viewer.getId());
                    if (log.isErrorEnabled()) {
                        log.error("Exception", ex);
                    }
                }

                lineChartEC.setRequest(getRequest());
                lineChartEC.setResponse(getResponse());
                lineChartEC.setLocale(getLocale());
                return lineChartEC;
            }
            else if (key.equals("LINE_PLOT")) {
                // Line plot panel, created once and then reused.
                if (linePlotEC == null) {
                    linePlotEC = getExpandCollapse(key);
                    img.setImage(cpm.getImageURI(linePlotImage, imageLocation));
                    img.setTitle(RB.getStringResource(RB_KEY, "linePlot.txt", getLocale()));
                    img.setStyleInfo(VIEW_ICON_STYLE);
                    linePlotEC.setComponent(IMAGE, img);
                    Button btn = (Button) linePlotEC.getComponent("REMOVE_BUTTON");
                    btn.setOnClick(script_prefix + "LINE_PLOT" + script_suffix);
                }
                // getLinePlot refreshes its data before rendering.
                BaseTransformation viewer = getLinePlot();
                mb = MenuUtil.getViewMenuBar(key, getVisualDataExplorer(), viewer, this.linePlotModel);
                linePlotEC.setComponent(MENU, mb);
                try {
                    linePlotEC.setContent(viewer.toString());
                }
                catch (Exception ex) {
                    displayViewerError(mb, linePlotEC, viewer.getId());
                    if (log.isErrorEnabled()) {
                        log.error("Exception", ex);
                    }
                }

                linePlotEC.setRequest(getRequest());
                linePlotEC.setResponse(getResponse());
                linePlotEC.setLocale(getLocale());
                return linePlotEC;
            }
            else if (key.equals("PIE_CHART")) {
                // Pie chart panel, created once and then reused.
                if (pieChartEC == null) {
                    pieChartEC = getExpandCollapse(key);
                    img.setImage(cpm.getImageURI(pieChartImage, imageLocation));
                    img.setTitle(RB.getStringResource(RB_KEY, "pieChart.txt", getLocale()));
                    img.setStyleInfo(VIEW_ICON_STYLE);
                    pieChartEC.setComponent(IMAGE, img);
                    Button btn = (Button) pieChartEC.getComponent("REMOVE_BUTTON");
                    btn.setOnClick(script_prefix + "PIE_CHART" + script_suffix);
                }
                // getPieChart rebinds data and rules before rendering.
                BaseTransformation viewer = getPieChart();
                mb = MenuUtil.getViewMenuBar(key, getVisualDataExplorer(), viewer, this.pieChartModel);
                pieChartEC.setComponent(MENU, mb);

                try {
                    pieChartEC.setContent(viewer.toString());
                }
                catch (Exception ex) {
                    displayViewerError(mb, pieChartEC, viewer.getId());
                    if (log.isErrorEnabled()) {
                        log.error("Exception", ex);
                    }
                }

                pieChartEC.setRequest(getRequest());
                pieChartEC.setResponse(getResponse());
                pieChartEC.setLocale(getLocale());
                return pieChartEC;
            }

            else if (key.equals("MAP") && isMapActive()) {
                // Offered only when isMapActive holds; otherwise MAP falls through to null.
                if (mapEC == null) {
                    mapEC = getExpandCollapse(key);
                    img.setImage(cpm.getImageURI(mapImage, imageLocation));
                    img.setTitle(RB.getStringResource(RB_KEY, "map.txt", getLocale()));
                    img.setStyleInfo(VIEW_ICON_STYLE);
                    mapEC.setComponent(IMAGE, img);
                    Button btn = (Button) mapEC.getComponent("REMOVE_BUTTON");
                    btn.setOnClick(script_prefix + "MAP" + script_suffix);
                }
                // getMapChart returns the composite. The casts assume it is non-null, which
                // isMapActive ensures on the same explorer state.
                BaseTransformation viewer = getMapChart();
                OLAPESRIMapChart mc = (OLAPESRIMapChart) ((OLAPESRIMapComposite) viewer)
                        .getComponent("OLAPGRAPH_CHART");
                ESRIMapMenuBar emb = (ESRIMapMenuBar) ((OLAPESRIMapComposite) viewer)
                        .getComponent("ESRIMAP_TOOLBAR");
                // The toolbar becomes visible now that it sits inside a panel.
                emb.setVisible(true);

                mb = MenuUtil.getViewMenuBar(key, getVisualDataExplorer(), viewer, getOLAPBusinessQueryAdapter());
                mapEC.setComponent(MENU, mb);

                // The inner chart's id names the toolbar container in the panel template; an inner
                // id of m1 gives m1toolbarContainer.
                HashMap templateDictionary = mapEC.getTemplateDictionary();
                templateDictionary.put("ESRIMAP_TOOLBAR_ID", mc.getId() + "toolbarContainer");

                try {
                    mapEC.setContent(viewer.toString());
                }
                catch (Exception ex) {
                    displayViewerError(mb, mapEC, viewer.getId());
                    if (log.isErrorEnabled()) {
                        log.error("Exception", ex);
                    }
                }

                mapEC.setRequest(getRequest());
                mapEC.setResponse(getResponse());
                mapEC.setLocale(getLocale());

                return mapEC;
            }

            else if (key.equals("SCATTER_PLOT")) {

                // Scatter plot panel, built once.
                if (scatterPlotEC == null) {
                    scatterPlotEC = getExpandCollapse(key);
                    img.setImage(cpm.getImageURI(scatterPlotImage, imageLocation));
                    img.setTitle(RB.getStringResource(RB_KEY, "scatterPlot.txt", getLocale()));
                    img.setStyleInfo(VIEW_ICON_STYLE);
                    scatterPlotEC.setComponent(IMAGE, img);
                    Button btn = (Button) scatterPlotEC.getComponent("REMOVE_BUTTON");
                    btn.setOnClick(script_prefix + "SCATTER_PLOT" + script_suffix);
                }
                // getScatterPlot refreshes its data before rendering.
                BaseTransformation viewer = getScatterPlot();
                mb = MenuUtil.getViewMenuBar(key, getVisualDataExplorer(), viewer, this.scatterPlotModel);
                scatterPlotEC.setComponent(MENU, mb);
                try {
                    scatterPlotEC.setContent(viewer.toString());
                }
                catch (Exception ex) {
                    displayViewerError(mb, scatterPlotEC, viewer.getId());
                    if (log.isErrorEnabled()) {
                        log.error("Exception", ex);
                    }
                }

                scatterPlotEC.setRequest(getRequest());
                scatterPlotEC.setResponse(getResponse());
                scatterPlotEC.setLocale(getLocale());
                return scatterPlotEC;
            }
            else if (key.equals("TILE_CHART")) {

                // Tile chart panel, built once.
                if (this.tileChartEC == null) {
                    tileChartEC = getExpandCollapse(key);
                    img.setImage(cpm.getImageURI(tileChartImage, imageLocation));
                    img.setTitle(RB.getStringResource(RB_KEY, "tileChart.txt", getLocale()));
                    img.setStyleInfo(VIEW_ICON_STYLE);
                    tileChartEC.setComponent(IMAGE, img);
                    Button btn = (Button) tileChartEC.getComponent("REMOVE_BUTTON");
                    btn.setOnClick(script_prefix + "TILE_CHART" + script_suffix);
                }
                // getTileChart refreshes its data before rendering.
                BaseTransformation viewer = getTileChart();
                mb = MenuUtil.getViewMenuBar(key, getVisualDataExplorer(), viewer, this.tileChartModel);
                tileChartEC.setComponent(MENU, mb);
                try {
                    tileChartEC.setContent(viewer.toString());
                }
                catch (Exception ex) {
                    displayViewerError(mb, tileChartEC, viewer.getId());
                    if (log.isErrorEnabled()) {
                        log.error("Exception", ex);
                    }
                }

                tileChartEC.setRequest(getRequest());
                tileChartEC.setResponse(getResponse());
                tileChartEC.setLocale(getLocale());
                return tileChartEC;
            }
            else {
                // Unrecognized keys produce no panel; getComponentsMap stores null for them.
                return null;
            }
        }
    }

    /**
     * Replaces a panel's content with the localized viewer error inside a div that carries the
     * explorer's error style and the given id. When the menu has more than two entries, the entry
     * at index 2 is removed.
     */
    private void displayViewerError(SimpleMenuBar mb, ExpandCollapse ec, String id) {
        // A menu with four entries loses its third one; a menu with two or fewer is left alone.
        if (mb != null && mb.getModel() != null && mb.getModel().size() > 2) {
            mb.getModel().remove(2);
        }
        // The error style is expected in the explorer's style map.
        StyleInfo errorStyle = (StyleInfo) vde.getStyleMap().get("VISUALDATAEXPLORER_VIEWER_ERROR_STYLE");

        StringBuffer sb = new StringBuffer();
        sb.append("<div class=\"");
        sb.append(errorStyle.getClassid());
        sb.append("\" id=\"").append(id).append("\"");
        sb.append("><br/>");

        sb.append(RB.getStringResource(RB_KEY, "viewerError.txt", getLocale()));
        sb.append(LINE_BREAK);
        sb.append(LINE_BREAK);
        sb.append(END_DIV);
        ec.setContent(sb.toString());
    }

    /**
     * True only in OLAP mode with a non-null map configuration that reports an active map.
     */
    private boolean isMapActive() {
        if (isOLAPMap() && vde.getEsriMapConfig() != null
                && (vde.getEsriMapConfig() == null || vde.getEsriMapConfig().isActiveMapAvailable())) {
            return true;
        }
        return false;
    }

    /**
     * Builds the layout markup with one %COMPONENTi placeholder per visual, in list order. write()
     * then fills the placeholders from the components created by getComponentsMap.
     */
    protected StringBuffer getLayoutTemplate() {
        StringBuffer sb = new StringBuffer();
        // The count includes any null or empty names; their placeholders have no matching
        // component.
        int num = getVisuals().size();
        VisualDataExplorer viewer = getVisualDataExplorer();
        StyleInfo vStyle = (StyleInfo) viewer.getStyleMap().get("VISUALDATAEXPLORER_VERTICAL_SPACER_STYLE");
        StyleInfo hStyle = (StyleInfo) viewer.getStyleMap().get("VISUALDATAEXPLORER_HORIZONTAL_SPACER_STYLE");

        // If single column layout (layout style 11)
        if (viewer.getLayoutStyle() == 11) {
            sb.append(TABLE_BEGIN);
            // Single column: each visual gets its own row, followed by a spacer row, so three
            // visuals give six rows in one table.
            for (int i = 0; i < num; i++) {
                sb.append(ROW_BEGIN);
                sb.append(CELL_BEGIN + "%" + COMPONENT_KEY + i + CELL_END);
                sb.append(ROW_END);
                sb.append(ROW_BEGIN);
                sb.append(CELL_BEGIN + "<div class='" + vStyle.getClassid() + "'></div>" + CELL_END);
                sb.append(ROW_END);
            }
            sb.append(TABLE_END);
        }

        // Else layout send on two columns
        else {
            // Two columns: each pass writes a separate table with up to two cells, a horizontal
            // spacer after the first cell, and a vertical spacer div. With three visuals, the
            // first table holds COMPONENT0, a spacer and COMPONENT1; index is then 2, so a second
            // table holds COMPONENT2 and a spacer, and index 3 ends the loop.
            boolean last = false;
            int index = 0;
            // With no visuals, the loop still runs once and writes an empty table.
            while (!last) {
                sb.append(TABLE_BEGIN);
                sb.append(ROW_BEGIN);
                for (int i = 0; i < 2; i++) {
                    if (num > index) {
                        sb.append(CELL_BEGIN_ + "style='vertical-align: top'" + ">" + "%" + COMPONENT_KEY + index
                                + CELL_END);
                        if (i == 0) {
                            sb.append(CELL_BEGIN + "<div class='" + hStyle.getClassid() + "'></div>" + CELL_END);
                        }
                        index++;
                    }
                }

                // The loop continues only while visuals remain beyond the current index.
                if (num > index) {
                    last = false;
                }
                else {
                    last = true;
                }
                sb.append(ROW_END);
                sb.append(TABLE_END);
                sb.append("<div class='" + vStyle.getClassid() + "'></div>");
            }
        }

        return sb;
    }

    /**
     * Rebuilds the composite's children from the visuals list. Previous children are cleared, and
     * each non-empty name at index i is rendered by getVisual and stored as COMPONENTi, both in
     * the returned map and as a child. Skipped entries leave their index unused, and unknown names
     * store null.
     */
    protected HashMap getComponentsMap() {
        HashMap cmap = new HashMap();
        List visuals = getVisuals();
        if (visuals != null) {
            // Clearing first removes panels of visuals that have since been removed.
            getComponents().clear();
            for (int i = 0; i < visuals.size(); i++) {
                String visual = (String) visuals.get(i);
                if (visual != null && visual.length() > 0) {
                    BaseTransformation tbean = (BaseTransformation) getVisual(visual);
                    cmap.put(COMPONENT_KEY + i, tbean);
                    setComponent(COMPONENT_KEY + i, tbean);
                }
            }
        }
        return cmap;
    }

    /**
     * Applies the current request's move action to the explorer's visuals list in place, at most
     * once per render cycle. In relational mode it then re-checks the result-set configuration.
     */
    public void updateVisuals() {
        if (!visualsUpdated) {
            HttpServletRequest request = getRequest();
            if (request != null) {
                java.util.List visuals = getVisuals();
                // The visual and action parameters drive the moves; the header toggles below need
                // only the action.
                String component = request.getParameter("visual");
                String action = request.getParameter(ACTION);

                if (component != null && action != null) {

                    // ADD appends only when the visual is absent, so repeated requests do not
                    // duplicate it.
                    if (action.equals(ADD)) {
                        if (!visuals.contains(component)) {
                            visuals.add(component);
                        }
                    }
                    else if (action.equals(REMOVE)) {
                        // Listeners are dropped before the name leaves the list, while the viewer
                        // field still holds the chart.
                        unregisterViewerEvent(component);
                        visuals.remove(component);
                    }
                    else if (action.equals(UP)) {
                        int index = visuals.indexOf(component);
                        // layout style 11: single column, 10: two columns
                        if (getVisualDataExplorer().getLayoutStyle() == 11) {
                            // Single column: UP swaps the visual with the one before it; the first
                            // visual stays.
                            if (index > 0) {
                                Object upComp = visuals.get((index - 1));
                                visuals.set((index - 1), component);
                                visuals.set(index, upComp);
                            }
                        }
                        else {
                            // In two columns, the visual above sits two places earlier. With [A,
                            // B, C, D], UP on C at index 2 swaps it with A, giving [C, B, A, D].
                            // Index 0 or 1 is already in the top row and stays.
                            if (index > 1) {
                                Object upComp = visuals.get((index - 2));
                                visuals.set((index - 2), component);
                                visuals.set(index, upComp);
                            }
                        }
                    }
                    else if (action.equals(DOWN)) {
                        int index = visuals.indexOf(component);
                        if (getVisualDataExplorer().getLayoutStyle() == 11) {
                            // DOWN mirrors UP: one place later in a single column, two places
                            // later in two columns; the last row stays.
                            if ((index + 1) < visuals.size()) {
                                Object downComp = visuals.get((index + 1));
                                visuals.set((index + 1), component);
                                visuals.set(index, downComp);
                            }
                        }
                        else {
                            if ((index + 2) < visuals.size()) {
                                Object downComp = visuals.get((index + 2));
                                visuals.set((index + 2), component);
                                visuals.set(index, downComp);
                            }
                        }
                    }
                    else if (action.equals(RIGHT)) {
                        int index = visuals.indexOf(component);
                        // LEFT and RIGHT swap the visual with its list neighbour and apply only to
                        // layout 10; in a single column they do nothing.
                        if (getVisualDataExplorer().getLayoutStyle() == 10) {
                            if ((index + 1) < visuals.size()) {
                                Object downComp = visuals.get((index + 1));
                                visuals.set((index + 1), component);
                                visuals.set(index, downComp);
                            }
                        }
                    }
                    else if (action.equals(LEFT)) {
                        int index = visuals.indexOf(component);
                        if (getVisualDataExplorer().getLayoutStyle() == 10) {
                            if (index > 0) {
                                Object upComp = visuals.get((index - 1));
                                visuals.set((index - 1), component);
                                visuals.set(index, upComp);
                            }
                        }
                    }
                    else if (action.equals(REPLACE)) {
                        // REPLACE puts the new visual in place of the one named by the replace
                        // parameter, at the same index. The old viewer is unregistered and the new
                        // viewer's cached style and rules are reset first. When the replaced name
                        // is not in the list, the list stays as it was.
                        String replacing = request.getParameter("replace");
                        unregisterViewerEvent(replacing);
                        int index = visuals.indexOf(replacing);
                        List l = new ArrayList();
                        l.add(component);
                        // Resets only visuals already built; a new viewer is built later by
                        // getVisual.
                        resetViewers(l);
                        if (index > -1) {
                            visuals.set(index, component);
                        }
                    }
                }

                // TOGGLE flips a header panel and REMOVE hides it. These checks run separately
                // from the move actions.
                if (null != action) {
                    if (action.equals(TOGGLE_DRILLSTATE)) {
                        this.drillStateVisible = !this.drillStateVisible;
                    }
                    else {
                        if (action.equals(TOGGLE_APPLIEDFILTERS)) {
                            this.appliedFiltersVisible = !this.appliedFiltersVisible;
                        }
                        else if (action.equals(REMOVE_DRILLSTATE)) {
                            this.drillStateVisible = false;
                        }
                        else if (action.equals(REMOVE_APPLIEDFILTERS)) {
                            this.appliedFiltersVisible = false;
                        }
                    }
                }
            }
        }
        // Set even when there was no request, so later calls in the same cycle skip the action
        // handling until write() clears it.
        visualsUpdated = true;
        // The relational check runs on every call, not only on the first call in a cycle.
        if (this.isOLAPMap() == false) {
            this.validateRelationalModelResultSetConfig();
        }
    }

    /**
     * Detaches a viewer named by its visual key. A chart that implements ContentsChangedListener
     * is unregistered and loses its action provider, and the chart drops its data model. The OLAP
     * table and the map unregister their inner view and clear the composite's provider. Names
     * without a branch, or viewers not yet built, are ignored.
     */
    public void unregisterViewerEvent(String viewer) {
        if (viewer.equals("BAR_CHART") && barChart != null) {
            // Only listener-capable charts are unregistered, but the data model is cleared either
            // way.
            if (barChart instanceof ContentsChangedListener) {
                getActionProvider().unregisterContentsChangedListeners((ContentsChangedListener) barChart);
                barChart.setActionProvider(null);
            }
            if (barChart instanceof OLAPBarChart) {
                ((OLAPBarChart) barChart).setDataModel(null);
            }
            else {
                ((BarChart) barChart).setDataModel(null);
            }
        }
        else if (viewer.equals("PIE_CHART") && pieChart != null) {
            if (pieChart instanceof ContentsChangedListener) {
                getActionProvider().unregisterContentsChangedListeners((ContentsChangedListener) pieChart);
                pieChart.setActionProvider(null);
            }
            if (pieChart instanceof OLAPPieChart) {
                ((OLAPPieChart) pieChart).setDataModel(null);
            }
            else {
                ((PieChart) pieChart).setDataModel(null);
            }
        }
        else if (viewer.equals("SCATTER_PLOT") && scatterPlot != null) {
            if (scatterPlot instanceof ContentsChangedListener) {
                getActionProvider().unregisterContentsChangedListeners((ContentsChangedListener) scatterPlot);
                scatterPlot.setActionProvider(null);
            }
            if (scatterPlot instanceof OLAPScatterPlot) {
                ((OLAPScatterPlot) scatterPlot).setDataModel(null);
            }
            else {
                ((ScatterPlot) scatterPlot).setDataModel(null);
            }
        }
        else if (viewer.equals("BARLINE_CHART") && barLineChart != null) {
            if (barLineChart instanceof ContentsChangedListener) {
                getActionProvider().unregisterContentsChangedListeners((ContentsChangedListener) barLineChart);
                barLineChart.setActionProvider(null);
            }
            if (barLineChart instanceof OLAPBarLineChart) {
                ((OLAPBarLineChart) barLineChart).setDataModel(null);
            }
            else {
                ((BarLineChart) barLineChart).setDataModel(null);
            }
        }

        else if (viewer.equals("TILE_CHART") && tileChart != null) {
            // For the tile chart, only the OLAP variant has its data model cleared.
            if (tileChart instanceof ContentsChangedListener) {
                getActionProvider().unregisterContentsChangedListeners((ContentsChangedListener) tileChart);
                tileChart.setActionProvider(null);
            }
            if (tileChart instanceof OLAPTileChart) {
                ((OLAPTileChart) tileChart).setDataModel(null);
            }
        }
        else if (viewer.equals("LINE_CHART") && lineChart != null) {
            if (lineChart instanceof ContentsChangedListener) {
                getActionProvider().unregisterContentsChangedListeners((ContentsChangedListener) lineChart);
                lineChart.setActionProvider(null);
            }
            if (lineChart instanceof OLAPLineChart) {
                ((OLAPLineChart) lineChart).setDataModel(null);
            }
            else {
                ((LineChart) lineChart).setDataModel(null);
            }
        }
        else if (viewer.equals("TABLE") && table != null && table instanceof OLAPTableViewComposite) {
            // Only the OLAP table is handled; a relational table is left registered.
            OLAPTableView otv = (OLAPTableView) table.getComponent("OLAPTABLEVIEW_TABLEDATA");
            getActionProvider().unregisterContentsChangedListeners(otv);
            table.setActionProvider(null);
        }
        else if (viewer.equals("MAP") && mapChart != null && mapChart instanceof OLAPESRIMapComposite) {
            // The map unregisters its inner chart and clears the composite's provider.
            OLAPESRIMapChart mc = (OLAPESRIMapChart) mapChart.getComponent("OLAPGRAPH_CHART");
            getActionProvider().unregisterContentsChangedListeners(mc);
            mapChart.setActionProvider(null);
        }
    }

    /**
     * Discards all viewers, keeping their rule contexts in rulesMap, and drops the listed panels
     * so that getVisual rebuilds them against the new adapter.
     */
    private void resetRelationalViewers() {
        reinitialize(true);
        tableEC = null;
        lineChartEC = null;
        barLineChartEC = null;
        linePlotEC = null;
        pieChartEC = null;
        scatterPlotEC = null;
        tileChartEC = null;
    }

    /**
     * Keeps the relational adapter's result-set mode in line with the visuals; offline result sets
     * are considered only when the table is the sole visual. When the mode must change, the old
     * adapter is closed and a new one is built with a new retrieval policy. Every viewer is then
     * rebuilt, and the table's page range, sizes and header colours are carried over.
     */
    public void validateRelationalModelResultSetConfig() {
        if (this.isOLAPMap()) {
            return;
        }
        List visuals = getVisuals();
        BusinessQueryToTableModelAdapter bqAdapter = getRelationalBusinessQueryAdapter();
        // Nothing to do before visuals and an adapter exist.
        if ((visuals == null) || (bqAdapter == null)) {
            return;
        }
        BusinessQueryToTableModelAdapter bqtma = null;

        // Block settings come from the explorer's retrieval-policy configuration.
        boolean enabled = getVisualDataExplorer().isRetrievalPolicyOfflineResultsEnabled();
        // Block size is the larger of the configured block size and the saved row page size: 100
        // and 0 give 100, and 100 and 250 give 250.
        int blksize = Math.max(getVisualDataExplorer().getRetrievalPolicyBlockSize(), this.tableRows);
        int factor = getVisualDataExplorer().getRetrievalPolicyBlockFactor();
        /*
         * Query reset now turn on/off offline results... 
         * */
        if ((visuals.size() == 1) && visuals.contains("TABLE")) {
            // Table alone and offline not in use: rebuild with offline set to the explorer's
            // setting. With that setting off, the adapter is still rebuilt, with offline disabled.
            if (!isUsingOfflineResultSets()) {
                if (bqAdapter != null) {
                    try {
                        // A close failure is ignored; the old adapter is discarded either way.
                        bqAdapter.close();
                    }
                    catch (ExecutionException ignore) {
                    }
                }
                log.debug(Message.format(RB.getStringResource(RB_KEY, "retrievalPolicy.fmt", getLocale()), new Boolean(
                        enabled), new Integer(blksize), new Integer(factor)));
                // The new policy and adapter use the explorer's query and this viewer's connector.
                retrievalPolicy = Util.createRetrievalPolicy(enabled, blksize, factor);
                bqtma = Util.createBusinessQueryToTableModelAdapter(getVisualDataExplorer().getDataModel(),
                        getQueryConnector(), true, retrievalPolicy);

            }
        }
        else {
            // Any other mix of visuals while offline is in use: rebuild with offline disabled.
            if (isUsingOfflineResultSets()) {
                if (bqAdapter != null) {
                    try {
                        bqAdapter.close();
                    }
                    catch (ExecutionException ignore) {
                    }
                }
                // Block size and factor are kept; only the offline flag changes.
                retrievalPolicy = Util.createRetrievalPolicy(false, blksize, factor);
                bqtma = Util.createBusinessQueryToTableModelAdapter(getVisualDataExplorer().getDataModel(),
                        getQueryConnector(), true, retrievalPolicy);
            }
        }

        // Only a rebuilt adapter leads to the swap below; otherwise nothing changes.
        if (bqtma != null) {
            // Turn on/off offline result set
            setRelationalBusinessQueryAdapter(bqtma);

            // when the table changes between regular and offline,
            // an offline result set is created based off the old page selected
            int startRow = 0;
            int startCol = 0;
            int endRow = 0;
            int endCol = 0;
            Table romTable = null;
            // Read before resetRelationalViewers discards the table, so the old table's view range
            // and styling can be copied.
            BaseCompositeTransformation composite = getTable();
            if (composite instanceof TableViewComposite) {
                // The field and the composite are the same object, since getTable returns the
                // field.
                TableView tv = (TableView) table.getComponent("TABLEVIEW_TABLEDATA");

                // saving the current range of cell which the user viewing right now
                // Range of rows
                startRow = tv.getStartRow();
                startCol = tv.getStartColumn();
                endRow = tv.getEndRow();
                endCol = tv.getEndColumn();

                // setting up components to create ROM table
                SASReport sasReport = new SASReport();
                Section section = new Section();
                View view = new View();
                Body body = new Body();
                IQData iqData = new IQData();
                // The old table view is converted to a romTable element inside a report structure.
                // The romTable then carries page sizing, column sizing and header colours to the
                // new table.
                romTable = (Table) TableToROMAdapter.toTableElement(tv, bqtma.getBusinessQuery(), bqtma, iqData, true);

                body.getVisualElements().add(romTable);
                section.setBody(body);
                view.getSections().add(section);
                sasReport.setView(view);

                // A style scheme, when present, is attached to the romTable and registered on the
                // report.
                Scheme styleScheme = TableToROMAdapter.getStyleScheme(tv);
                if (styleScheme != null) {
                    romTable.setStyleScheme(styleScheme);
                    romTable.setStyleSchemeName(styleScheme.getName());
                    sasReport.getSchemes().add(styleScheme);
                }
            }

            // Turn on/off offline result set to the regular RS by resetting all Viewers
            resetRelationalViewers();
            // The reset keeps rule contexts; getTable then builds a table bound to the new
            // adapter.
            composite = getTable();

            // The user selected page range saved to the new table
            if (composite instanceof TableViewComposite) {
                // The applyPageSizing and related calls below read romTable, which stays null when
                // the old composite was not a relational table.
                TableView relTable = (TableView) composite.getComponent("TABLEVIEW_TABLEDATA");
                if (relTable != null) {
                    // if the user applied other than auto size page and column size
                    // then the newly created table should get matched to apply these.
                    ROMToTableAdapter.applyPageSizing(romTable, relTable);

                    // if the user applied other than auto column size
                    // then the newly created table should get matched to apply these.
                    ROMToTableAdapter.applyColumnSizing(romTable, relTable);

                    // applying the column and row style properties to the VDE table
                    ROMToTableAdapter.applyHeaderColors(romTable, relTable);

                    // saving the previous user defined pages directly to the table
                    relTable.setStartRow(startRow);
                    // Restores the start and end row and column the user was viewing; for example,
                    // rows 21 to 40 stay on screen after the switch.
                    relTable.setStartColumn(startCol);
                    relTable.setEndRow(endRow);
                    relTable.setEndColumn(endCol);
                }
            }

        }

    }

    /**
     * Returns a 10-row, 5-column table of single spaces under the numbered placeholder headers. It
     * is built once and reused until the locale changes.
     */
    private TableModel getInvalidRelationalModel() {
        if (defaultEmptyTableModel == null) {
            // All ten rows share this one array.
            String[] row = { " ", " ", " ", " ", " " };
            Object[][] data = new Object[10][5];
            data[0] = row;
            data[1] = row;
            data[2] = row;
            data[3] = row;
            data[4] = row;
            data[5] = row;
            data[6] = row;
            data[7] = row;
            data[8] = row;
            data[9] = row;
            // Headers come from columnHdrNames, which setLocaleDependentProperties localizes.
            defaultEmptyTableModel = new DefaultTableModel(data, columnHdrNames);
        }
        return defaultEmptyTableModel;
    }

    /**
     * Reloads the placeholder labels for a locale and drops both cached placeholder models, so the
     * next call rebuilds them with these labels.
     */
    protected void setLocaleDependentProperties(Locale locale) {
        super.setLocaleDependentProperties(locale);

        // Each header is the table-view support's column label, formatted with its number from 1
        // to 5.
        columnHdrNames = new String[] {
                Message.format(com.ralnoro.actionprovider.support.tableview.RB.getStringResource(RB_KEY2,
                        "columnFormatLabel.txt", locale), "1"),
                Message.format(com.ralnoro.actionprovider.support.tableview.RB.getStringResource(RB_KEY2,
                        "columnFormatLabel.txt", locale), "2"),
                Message.format(com.ralnoro.actionprovider.support.tableview.RB.getStringResource(RB_KEY2,
                        "columnFormatLabel.txt", locale), "3"),
                Message.format(com.ralnoro.actionprovider.support.tableview.RB.getStringResource(RB_KEY2,
                        "columnFormatLabel.txt", locale), "4"),
                Message.format(com.ralnoro.actionprovider.support.tableview.RB.getStringResource(RB_KEY2,
                        "columnFormatLabel.txt", locale), "5") };

        columnAhdr = RB.getStringResource(RB_KEY, "columnA.txt", locale);
        columnBhdr = RB.getStringResource(RB_KEY, "columnB.txt", locale);
        measureAhdr = RB.getStringResource(RB_KEY, "measureA.txt", locale);
        measureBhdr = RB.getStringResource(RB_KEY, "measureB.txt", locale);
        rowAhdr = RB.getStringResource(RB_KEY, "rowA.txt", locale);
        rowBhdr = RB.getStringResource(RB_KEY, "rowB.txt", locale);
        rowChdr = RB.getStringResource(RB_KEY, "rowC.txt", locale);
        aHdr = RB.getStringResource(RB_KEY, "a.txt", locale);
        bHdr = RB.getStringResource(RB_KEY, "b.txt", locale);

        // Setting both to null makes getInvalidOLAPModel and getInvalidRelationalModel rebuild
        // with the new labels.
        defaultEmptyOLAPTableModel = null;
        defaultEmptyTableModel = null;
    }

    /**
     * Builds a placeholder OLAP dataset once: two columns times two measures on axis 0, three rows
     * times two sub-members on axis 1, and every cell a space. A separate TupleElement instance is
     * created for each tuple position. On an OLAPException the error is logged and null is
     * returned, and the next call tries again.
     */
    private OLAPDataSetInterface getInvalidOLAPModel() {
        if (this.defaultEmptyOLAPTableModel == null) {
            try {
                getLocale();

                // Labels come from the localized header fields.
                TupleElement colA1 = new TupleElement(columnAhdr);
                TupleElement colB1 = new TupleElement(columnBhdr);
                TupleElement measureA1 = new TupleElement(measureAhdr);
                TupleElement measureB1 = new TupleElement(measureBhdr);
                TupleElement colA2 = new TupleElement(columnAhdr);
                TupleElement colB2 = new TupleElement(columnBhdr);
                TupleElement measureA2 = new TupleElement(measureAhdr);
                TupleElement measureB2 = new TupleElement(measureBhdr);

                // Column tuples are (A, measure A), (A, measure B), (B, measure A) and (B, measure
                // B).
                TupleInterface tuple1 = new Tuple(new TupleElementInterface[] { colA1, measureA1 });
                TupleInterface tuple2 = new Tuple(new TupleElementInterface[] { colA2, measureB1 });

                TupleInterface tuple3 = new Tuple(new TupleElementInterface[] { colB1, measureA2 });
                TupleInterface tuple4 = new Tuple(new TupleElementInterface[] { colB2, measureB2 });

                // Row labels: A, B and C, each paired below with a and b.
                TupleElement rowA1 = new TupleElement(rowAhdr);
                TupleElement rowB1 = new TupleElement(rowBhdr);
                TupleElement rowC1 = new TupleElement(rowChdr);
                TupleElement rowa1 = new TupleElement(aHdr);
                TupleElement rowb1 = new TupleElement(bHdr);
                TupleElement rowA2 = new TupleElement(rowAhdr);
                TupleElement rowB2 = new TupleElement(rowBhdr);
                TupleElement rowC2 = new TupleElement(rowChdr);
                TupleElement rowa2 = new TupleElement(aHdr);
                TupleElement rowb2 = new TupleElement(bHdr);
                TupleElement rowa3 = new TupleElement(aHdr);
                TupleElement rowb3 = new TupleElement(bHdr);

                // Pairs each of rows A, B and C with a and b, giving six row tuples.
                TupleInterface tuple5 = new Tuple(new TupleElementInterface[] { rowA1, rowa1 });
                TupleInterface tuple6 = new Tuple(new TupleElementInterface[] { rowA2, rowb1 });
                TupleInterface tuple7 = new Tuple(new TupleElementInterface[] { rowB1, rowa2 });
                TupleInterface tuple8 = new Tuple(new TupleElementInterface[] { rowB2, rowb2 });
                TupleInterface tuple9 = new Tuple(new TupleElementInterface[] { rowC1, rowa3 });
                TupleInterface tuple10 = new Tuple(new TupleElementInterface[] { rowC2, rowb3 });

                // axis 0 is the column axis, axis 1 the row axis
                Axis columnAxis = new Axis(0, null, new TupleInterface[] { tuple1, tuple2, tuple3, tuple4 });
                // Both axes have blank headers and two levels, named by the unique level names
                // given.
                columnAxis.setAxisHeaders(new String[] { " ", " " });
                columnAxis.setUniqueLevelNames(new String[] { "[Level1]", "[MeasuresLevel]" });

                Axis rowAxis = new Axis(1, null, new TupleInterface[] { tuple5, tuple6, tuple7, tuple8, tuple9,
                        tuple10 });
                rowAxis.setAxisHeaders(new String[] { " ", " " });
                rowAxis.setUniqueLevelNames(new String[] { "[LevelA]", "[LevelB]" });

                AxisInterface[] axes = { columnAxis, rowAxis };
                ResultSetMetadata resultSetMetadata = new ResultSetMetadata(axes);

                // The result set holds the metadata for both axes and the cell values.
                ResultSet resultSet = new ResultSet();
                resultSet.setResultSetMetadata(resultSetMetadata);

                // 4 column tuples times 6 row tuples give 24 cells, indices 0 to 23.
                Object[] values = { " ", " ", " ", " ", " ", " ", " ", " ", " ", " ", " ", " ", " ", " ", " ", " ",
                        " ", " ", " ", " ", " ", " ", " ", " " };

                resultSet.setCells(0, 23, values);
                this.defaultEmptyOLAPTableModel = new OLAPDataSet(resultSet);

            }
            catch (OLAPException e) {
                // On failure the field stays null and callers receive null.
                log = Util.setupLogger(null, this.getClass().getName(), log);
                if (log.isErrorEnabled()) {
                    log.error("Exception", e);
                }
            }
        }
        return this.defaultEmptyOLAPTableModel;
    }

    /**
     * Renders the viewer for one request. A hidden viewer or an explorer error ends the render
     * early, after cleanup. Otherwise it refreshes the model, applies request actions, builds one
     * component per visual, writes the drill-state and applied-filter strip and fills the layout
     * template. Any exception is logged and replaced by the explorer's error message, and
     * initializeTable is cleared after the try block.
     */
    public void write(PrintWriter out) throws IOException {

        try {
            // A hidden viewer releases its menus and writes nothing.
            if (isVisible() == false) {
                cleanUpResources();
                return;
            }

            // A pending explorer error is printed once and cleared, so the next request renders
            // normally.
            if (this.vde.getError() != null) {
                out.println(this.vde.getErrorMessage(vde.getError(), true));
                vde.setError(null);
                cleanUpResources();
                return;
            }

            // refreshModel makes the adapter getter inside refresh() rebuild or refresh the
            // adapter of the current mode.
            if (this.refreshModel) {
                /*
                 * Update the table view 
                 * */
                this.refresh();
            }

            VisualDataExplorer viewer = getVisualDataExplorer();

            HttpServletRequest request = getRequest();

            StyleInfo vStyle = (StyleInfo) viewer.getStyleMap().get("VISUALDATAEXPLORER_VERTICAL_SPACER_STYLE");
            StyleInfo hStyle = (StyleInfo) viewer.getStyleMap().get("VISUALDATAEXPLORER_HORIZONTAL_SPACER_STYLE");

            // the model is taken from the explorer rather than from the request,
            // because the request may not be set on the explorer yet
            Object modelInstance = viewer.getDataModel();

            // The model is taken from the explorer; only a BusinessQuery is checked for validity.
            BusinessQuery bq = null;
            if (modelInstance instanceof BusinessQuery) {
                bq = (BusinessQuery) modelInstance;
            }

            // An invalid query clears both adapters, so the getters fall back to placeholders.
            if ((bq != null) && (!bq.isValid())) {
                this.validModel = false;
                relationalBQAdapter = null;
                olapBQAdapter = null;
            }

            else if ((bq != null) && (bq.isValid()) && isOLAPMap()) {
                // The tuple counts of the valid OLAP result decide whether the table or the filter
                // message is shown.
                columnCount = getColumnCount();
                rowCount = getRowCount();
            }

            // The action is read from the current request, which write() expects to be set.
            String action = request.getParameter(ACTION);
            if (action != null) {
                if (action.equals(REFRESH)) {
                    refresh();
                }

                // Removing a filter drops step 0 of the row or column role. For an OLAP table, the
                // viewers are then rebuilt with their rules kept, the adapter is refreshed and
                // rebound, the graph dataset is repointed, and the row count is read again.
                if (isOLAPMap() && (action.equals(REMOVE_ROW_FILTER) || action.equals(REMOVE_COLUMN_FILTER))) {
                    try {
                        if (action.equals(REMOVE_ROW_FILTER)) {
                            getOLAPBusinessQueryAdapter().getBusinessQuery().removeStep(0, Role.ROW);
                        }
                        else {
                            getOLAPBusinessQueryAdapter().getBusinessQuery().removeStep(0, Role.COLUMN);
                        }

                        // Only a built OLAP table composite triggers the rebuild; otherwise the
                        // query change takes effect on the next refresh.
                        if (table instanceof OLAPTableViewComposite) {
                            // Refresh the table and the column and row size navigation bar
                            reinitialize(true);
                            refresh();
                            setOLAPBusinessQueryAdapter(getOLAPBusinessQueryAdapter());
                            // Reset the dataset in the swt components
                            updateGraphOLAPDataSet();
                            // After updating query with the changes, reset
                            rowCount = getRowCount();
                        }

                    }
                    catch (MetadataException ex) {
                    }
                }
            }

            // In relational mode, offline result sets are re-checked now that the visuals may have
            // changed.
            if (!isOLAPMap()) {
                this.validateRelationalModelResultSetConfig();
            }

            // update the visuals faster through action provider
            flushViewerCommands();

            // The components must exist before the layout is filled: getComponentsMap renders each
            // panel, and the template names them by index.
            HashMap m = getComponentsMap();
            String layoutTemplate = getLayoutTemplate().toString();
            setTemplateDictionary(m);

            // A spacer is written above the header strip only when at least one header panel is
            // shown.
            if (isDrillStateVisible() || isAppliedFiltersVisible()) {
                out.println("<div class='" + vStyle.getClassid() + "'></div>");
            }

            // The header strip is a one-row table: the drill state, a spacer cell and the applied
            // filters, each only when visible.
            out.println(TABLE_BEGIN);
            out.println(ROW_BEGIN);
            // The drill state is visible only in OLAP mode.
            if (isDrillStateVisible()) {
                out.println(CELL_BEGIN_);
                out.println("style='vertical-align:top;'>");
                out.println(getOLAPDrillState());
                out.println(CELL_END);
                out.println(CELL_BEGIN);
                out.println("<div class='" + hStyle.getClassid() + "'></div>");
                out.println(CELL_END);
            }
            // Applied filters show in both modes while their flag is set.
            if (isAppliedFiltersVisible()) {
                out.println(CELL_BEGIN_);
                out.println("style='vertical-align:top;'>");
                out.println(getAppliedFilters());
                out.println(CELL_END);
            }
            // A spacer row closes the strip.
            out.println(ROW_END + ROW_BEGIN + CELL_BEGIN);
            out.println("<div class='" + vStyle.getClassid() + "'></div>");
            out.println(CELL_END + ROW_END);
            out.println(TABLE_END);

            // Writes the layout, with components taken from the dictionary set above.
            writeTemplate(this, layoutTemplate, out);

            /*
             * Getting the tile style for reset
             * */
            if (this.tileChart != null) {
                // Captures the outline style of each tile-chart level once, after its first
                // render. For three ID labels, levels 1 to 3 are copied.
                if (this.tileChartStyleCache == null) {
                    this.tileChartStyleCache = new ArrayList();
                    TileChartModel tm = this.tileChart.getGraphModel();
                    com.ralnoro.graphics.components.tilechart.TileChart tc = (com.ralnoro.graphics.components.tilechart.TileChart) (Object) this.tileChart
                            .getGraph();
                    if (tc != null && tc.getIDLabels() != null) {
                        // The level count comes from the graph's ID labels; without labels nothing
                        // is captured.
                        final int numLevels = tc.getIDLabels().length;
                        for (int i = 1; i <= numLevels; i++) {
                            LineStyle s = new LineStyle();
                            s.apply(tm.getOutlineLineStyle(i));
                            this.tileChartStyleCache.add(s);
                        }
                    }
                }
            }

            // remove any rule contexts from viewers that are not present
            removeExtraRuleContexts();

            // Removes the menus from the panels; getVisual reattaches fresh ones on the next
            // render.
            cleanUpResources();

            // Lets updateVisuals act on the next request.
            visualsUpdated = false;
        }
        catch (Exception ex) {
            // Errors from rendering are printed in place of the viewer rather than passed on; a
            // stored explorer error takes precedence over the exception.
            log = Util.setupLogger(null, this.getClass().getName(), log);
            if (log.isErrorEnabled()) {
                log.error("Exception", ex);
            }

            if (this.vde.getError() != null) {
                out.println(this.vde.getErrorMessage(vde.getError(), true));
            }
            else {
                out.println(this.vde.getErrorMessage(ex, true));
            }
        }
        // Makes a setInitializeTable(true) call apply to a single render.
        this.initializeTable = false;
    }

    /*
     * Flushes viewer commands that were not reused.
     * Necessary to make things go faster 
     * */
    private void flushViewerCommands() {
        // Asks the action provider to flush commands for the explorer and for each visual that is
        // shown and has a built viewer. For the map, both the inner chart and the composite are
        // flushed.
        HttpActionProvider ap = getActionProvider();
        if (ap != null) {
            List vis = getVisuals();
            // The explorer's own commands are flushed first.
            ap.flushViewerCommands(getVisualDataExplorer());

            if (vis.contains("BAR_CHART") && barChart != null) {
                ap.flushViewerCommands(barChart);
            }

            if (vis.contains("BARLINE_CHART") && barLineChart != null) {
                ap.flushViewerCommands(barLineChart);
            }

            if (vis.contains("PIE_CHART") && pieChart != null) {
                ap.flushViewerCommands(pieChart);
            }

            if (vis.contains("LINE_CHART") && lineChart != null) {
                ap.flushViewerCommands(lineChart);
            }

            if (vis.contains("LINE_PLOT") && linePlot != null) {
                ap.flushViewerCommands(linePlot);
            }

            if (vis.contains("SCATTER_PLOT") && scatterPlot != null) {
                ap.flushViewerCommands(scatterPlot);
            }

            if (vis.contains("TILE_CHART") && tileChart != null) {
                ap.flushViewerCommands(tileChart);
            }

            if (vis.contains("MAP") && mapChart != null) {
                // The map's inner chart holds its own commands, so it is flushed as well as the
                // composite.
                OLAPESRIMapChart mc = (OLAPESRIMapChart) mapChart.getComponent("OLAPGRAPH_CHART");
                if (mc != null) {
                    ap.flushViewerCommands(mc);
                }
                ap.flushViewerCommands(mapChart);
            }
        }

    }

    /*
     * ensures removal of all rule contexts that could be cached
     * for a particular viewer.  This function should be called
     * after positioning.
     * */
    private void removeExtraRuleContexts() {
        // Handles each visual that is not in the list. The table and the color table are flushed
        // and discarded, and each chart's data model gets an empty rules context while its parked
        // rules entry is removed. Visuals that are shown are left untouched.
        java.util.List vis = getVisuals();

        if (vis != null) {

            // Removing the TABLE entry as well keeps discarded rules from returning when the table
            // is added back.
            if (!vis.contains("TABLE")) {
                if (this.table != null) {
                    getActionProvider().flush(this.table);
                }
                // With the field null, getTable builds a new table if the table is added back.
                this.table = null;
                rulesMap.remove("TABLE");
            }
            // The color table has no parked rules; it is only flushed and discarded.
            if (!vis.contains("COLOR_MAPPED_TABLE")) {
                if (this.colorTable != null) {
                    getActionProvider().flush(this.colorTable);
                }
                this.colorTable = null;
            }
            // The chart view itself is kept; only its rules are cleared.
            if (!vis.contains("BAR_CHART")) {
                if (barChartModel != null) {
                    barChartModel.setRulesContext(new Context());
                }
                rulesMap.remove("BAR_CHART");
            }

            if (!vis.contains("BARLINE_CHART")) {
                if (barLineChartModel != null) {
                    barLineChartModel.setRulesContext(new Context());
                }
                rulesMap.remove("BARLINE_CHART");
            }

            if (!vis.contains("PIE_CHART")) {
                if (pieChartModel != null) {
                    pieChartModel.setRulesContext(new Context());
                }
                rulesMap.remove("PIE_CHART");
            }
            if (!vis.contains("LINE_CHART")) {
                if (lineChartModel != null) {
                    lineChartModel.setRulesContext(new Context());
                }
                rulesMap.remove("LINE_CHART");
            }
            if (!vis.contains("LINE_PLOT")) {
                if (linePlotModel != null) {
                    linePlotModel.setRulesContext(new Context());
                }
                rulesMap.remove("LINE_PLOT");
            }

            if (!vis.contains("SCATTER_PLOT")) {
                if (scatterPlotModel != null) {
                    scatterPlotModel.setRulesContext(new Context());
                }
                rulesMap.remove("SCATTER_PLOT");
            }
            if (!vis.contains("TILE_CHART")) {
                if (tileChartModel != null) {
                    tileChartModel.setRulesContext(new Context());
                }
                rulesMap.remove("TILE_CHART");
            }
        }

    }

    /**
     * Makes the next adapter getter rebuild or refresh its adapter from the explorer's data model.
     */
    public void setDataModelNeedsRefreshed() {
        this.refreshModel = true;
    }

    public QueryConnector getQueryConnector() {
        return queryConnector;
    }

    public void setQueryConnector(QueryConnector queryConnector) {
        this.queryConnector = queryConnector;
    }

    /**
     * Returns true while no retrieval policy exists yet. As a result,
     * validateRelationalModelResultSetConfig does not switch to offline before an adapter has been
     * built.
     */
    @SuppressWarnings("deprecation")
    public boolean isUsingOfflineResultSets() {
        if (retrievalPolicy != null) {
            return retrievalPolicy.getOfflineResultSetConfiguration().isOfflineResultSetsEnabled();
        }
        else {
            return true;
        }
    }

    /*
     * Overridden in order to update the graph dataset
     * */
    public void setActionProvider(HttpActionProvider provider) {
        // After the provider changes, the graph dataset is repointed; this reads the OLAP adapter,
        // which may build it.
        super.setActionProvider(provider);
        this.updateGraphOLAPDataSet();
    }

    /**
     * Refreshes the live adapter of the current mode against the explorer's query. In OLAP mode it
     * then reinitializes any built table views so they show the new data. A refresh error is only
     * logged.
     */
    private void refresh() {
        if ((getVisualDataExplorer() != null) && (getVisualDataExplorer().getDataModel() != null)) {

            Object modelInstance = getVisualDataExplorer().getDataModel();

            if (modelInstance instanceof BusinessQuery) {
                BusinessQuery bq = (BusinessQuery) modelInstance;
                if (this.isOLAPMap()) {
                    try {
                        // getOLAPBusinessQueryAdapter may itself rebuild or refresh the adapter
                        // when refreshModel is set; it is refreshed again here.
                        BusinessQueryToOLAPDataSetAdapter olapAdapter = getOLAPBusinessQueryAdapter();
                        if (olapAdapter != null) {
                            olapAdapter.refreshBusinessQuery(bq);
                        }
                    }
                    catch (IntelligentQueryException e) {
                        log = Util.setupLogger(null, this.getClass().getName(), log);
                        if (log.isErrorEnabled()) {
                            log.error("Exception", e);
                        }
                    }

                    /*
                     * Refresh the top panel 
                     * */
                    if (table instanceof OLAPTableViewComposite) {
                        // The table view is reinitialized so it picks up the refreshed data.
                        OLAPTableViewComposite otvc = (OLAPTableViewComposite) table;
                        OLAPTableView otv = (OLAPTableView) otvc.getComponent("OLAPTABLEVIEW_TABLEDATA");
                        otv.initialize();
                    }

                    // The color table, when built, is reinitialized the same way.
                    if (colorTable != null && colorTable instanceof GraphOLAPTableViewComposite) {
                        GraphOLAPTableViewComposite otvc = (GraphOLAPTableViewComposite) colorTable;
                        OLAPTableView otv = (OLAPTableView) otvc.getComponent("GRAPHOLAPTABLEVIEW_TABLEDATA");
                        otv.initialize();
                    }
                }
                else {
                    // Relational mode refreshes its adapter directly.
                    BusinessQueryToTableModelAdapter relationalAdapter = getRelationalBusinessQueryAdapter();
                    if (relationalAdapter != null) {
                        relationalAdapter.refresh();
                    }
                }
            }
        }

    }

    /**
     * Returns the applied-filters panel. The panel is built once, with a remove button that posts
     * REMOVE_APPLIEDFILTERS. The filter component is also created once, and on every call it is
     * bound to the adapter of the current mode and restyled.
     */
    public BaseTransformation getAppliedFilters() {
        if (appliedFiltersEC == null) {
            appliedFiltersEC = getExpandCollapse(APPLIED_FILTERS);
            Button btn = (Button) appliedFiltersEC.getComponent("REMOVE_BUTTON");
            btn.setOnClick(getVisualDataExplorer().getId() + ".performAction(\'\',\'REMOVE_APPLIEDFILTERS\')");

            appliedFiltersEC.setTitle(RB.getStringResource(RB_KEY, "appliedFilters.txt", getLocale()));
        }

        if (appliedFilters == null) {
            appliedFilters = new AppliedFilters();
            // The filter component shares this viewer's id.
            appliedFilters.setId(getId());
            appliedFilters.setConditionFormatType("CONDITION_FORMAT_SYMBOL");
            appliedFilters.setTextWrapped(false);
            appliedFilters.setTitleDisplayed(2);
            appliedFilters.setNoFilterTextDisplayed(false);
            appliedFilters.setParentFiltersDisplayed(false);
            appliedFilters.setLabelSeparator(":");

        }

        // The model is the adapter of the current mode, which may be null.
        BusinessQueryProviderInterface provider = (isOLAPMap() ? (BusinessQueryProviderInterface) getOLAPBusinessQueryAdapter()
                : getRelationalBusinessQueryAdapter());
        appliedFilters.setModel(provider);

        appliedFilters.setRequest(getRequest());
        appliedFilters.setResponse(getResponse());

        // Styles are re-read from the explorer on every call.
        appliedFilters.getStyleMap().put("APPLIEDFILTERS_DIV",
                getStyleMap().get("VISUALDATAEXPLORER_APPLIED_FILTERS_STYLE"));
        appliedFilters.getStyleMap().put("APPLIEDFILTERS_LABEL",
                getStyleMap().get("VISUALDATAEXPLORER_APPLIED_FILTERS_LABEL_STYLE"));

        // The component itself, not a string, becomes the panel content.
        appliedFiltersEC.setContent(appliedFilters);
        appliedFiltersEC.setRequest(this.getRequest());
        appliedFiltersEC.setResponse(this.getResponse());

        return appliedFiltersEC;
    }

    /**
     * Returns the drill path panel. The drill state markup is wrapped in a div with the id <viewer
     * id>_DRILL_STATE and the drill path style. The component is rebound on every call to live
     * data or to the placeholder model.
     */
    public BaseTransformation getOLAPDrillState() {
        if (drillStateEC == null) {
            drillStateEC = getExpandCollapse(DRILL_STATE);
            Button btn = (Button) drillStateEC.getComponent("REMOVE_BUTTON");
            btn
                    .setOnClick(getVisualDataExplorer().getId() + ".performAction(\'\',\'" + REMOVE_DRILLSTATE
                            + "\')");
            drillStateEC.setTitle(RB.getStringResource(RB_KEY, "drillPath.txt", getLocale()));
        }

        // The component is built once, with > as its separator and no separator image.
        if (drillState == null) {
            drillState = new OLAPDrillState();
            drillState.setId(getId() + "_" + "ods");
            drillState.setSeparator(">");
            drillState.setSeparatorImage(null);
            drillState.setActionProvider(getActionProvider());
        }

        // the model may never have been created; use a placeholder model then
        if (isModelValid()) {
            // The component reads the live OLAP adapter while the model is valid.
            drillState.setModel(getOLAPBusinessQueryAdapter());
        }
        else {
            drillState.setModel(getInvalidOLAPModel());
        }

        drillState.setRequest(getRequest());
        drillState.setResponse(getResponse());

        // The drill path style is expected in the explorer's style map.
        StyleInfo drillPathStyle = (StyleInfo) getStyleMap().get("VISUALDATAEXPLORER_DRILL_PATH_STYLE");
        StringBuffer sb = new StringBuffer();
        sb.append(DIV_ID);
        sb.append(getId() + DRILL_STATE_DIV);
        sb.append(drillPathStyle.getClassid());
        sb.append("'>");
        sb.append(drillState.toString());
        sb.append(END_DIV);
        drillStateEC.setContent(sb.toString());
        drillStateEC.setRequest(getRequest());
        drillStateEC.setResponse(getResponse());

        return drillStateEC;
    }

    /**
     * Builds the drill state first when needed, which also renders its panel, then sets whether
     * the all member is included.
     */
    public void setOLAPDrillStateShowAllMember(boolean showAllMember) {
        if (drillState == null) {
            getOLAPDrillState();
        }

        // Guards the case where building it did not produce a component.
        if (drillState == null) {
            return;
        }

        drillState.setIncludeAllMember(showAllMember);
    }

    /**
     * Returns false when no drill state exists.
     */
    public boolean getOLAPDrillStateShowAllMember() {
        if (drillState == null) {
            getOLAPDrillState();
        }

        if (drillState == null) {
            return false;
        }

        return drillState.getIncludeAllMember();
    }

    /**
     * Returns the OLAP adapter, rebuilding it when it is missing or refreshModel is set, provided
     * the explorer has a data model and is in OLAP mode. Returns null while the explorer holds an
     * error, and otherwise the current field, which may be null.
     */
    public BusinessQueryToOLAPDataSetAdapter getOLAPBusinessQueryAdapter() {
        // If no error in VDE, then continue with the current update
        if (this.vde.getError() == null) {
            // This local refers to the same explorer as the field.
            VisualDataExplorer vde = getVisualDataExplorer();

            // Building the OLAP adapter clears the relational one.
            if (((olapBQAdapter == null) || refreshModel) && (vde.getDataModel() != null) && vde.isOLAP()) {
                relationalBQAdapter = null;

                Object dataModel = vde.getDataModel();
                BusinessQuery bq = null;
                if (dataModel instanceof BusinessQuery) {
                    bq = (BusinessQuery) dataModel;
                }

                try {
                    // A valid query creates the adapter on first use and refreshes it afterwards;
                    // an invalid query clears it and marks the model invalid.
                    if ((bq != null) && (bq.isValid())) {
                        if (this.olapBQAdapter == null) {
                            olapBQAdapter = new BusinessQueryToOLAPDataSetAdapter(bq, getQueryConnector());
                        }
                        else {
                            olapBQAdapter.refreshBusinessQuery(bq);
                        }
                        validModel = true;
                    }
                    else {
                        validModel = false;
                        olapBQAdapter = null;
                    }
                }
                catch (IllegalStateException ise) {
                    // resetting DataViewer to initial state before
                    // throwing exception. This will clear up the DataViewer's model
                    // in order to avoid further exceptions in write() method for
                    // DataViewer.
                    reinitialize(false);
                    // The viewers are reset and the model marked invalid before the exception is
                    // passed on to the caller.
                    validModel = false;
                    throw ise;
                }
                catch (Exception ex) {
                    // Any other failure is stored on the explorer, so write() prints it; the
                    // viewers are reset and the model marked invalid.
                    vde.setError(ex);
                    reinitialize(false);
                    validModel = false;
                }

                // Cleared even after a failure, so later calls return the current field instead of
                // retrying until setDataModelNeedsRefreshed is called.
                refreshModel = false;
                // updateGraphOLAPDataSet calls back into this getter, but with refreshModel now
                // false it does not rebuild again.
                updateGraphOLAPDataSet();
            }
        }
        else {
            // No adapter while an explorer error is pending.
            return null;
        }
        return olapBQAdapter;
    }

    /**
     * Used by write() after removing a filter.
     */
    private void setOLAPBusinessQueryAdapter(BusinessQueryToOLAPDataSetAdapter bqadapter) {
        olapBQAdapter = bqadapter;
    }

    /*
     * This methods synchs the branched off models 
     * with the current model.  
     * */
    private void updateGraphOLAPDataSet() {
        // The dataset object is created once and only its delegate changes, so chart models built
        // on it stay valid.
        if (graphOlap == null) {
            graphOlap = new GraphOLAPDataSet();
        }

        // With a valid model the delegate is the live adapter; otherwise it is the placeholder
        // model.
        if (isModelValid()) {
            graphOlap.setDelegateModel(getOLAPBusinessQueryAdapter());
        }
        else {
            graphOlap.setDelegateModel(getInvalidOLAPModel());
        }

    }

    /*
     * added method for getting row count from the model
     * so that user applied filter condition become effective
     * for the viewer which invoked the method getRow/Tuple.....().   
     */
    private int getRowCount() {
        // Reads the tuple count of axis index 1 from the adapter's result-set metadata. A missing
        // adapter, metadata or axis, or an OLAPException, gives 0.
        int count = 0;
        BusinessQueryToOLAPDataSetAdapter bqadapter = getOLAPBusinessQueryAdapter();
        if (bqadapter != null) {
            try {
                // getting result set metadata as OLAP Data set model is referencing to it.
                ResultSetMetadataInterface resultSetMetadata = bqadapter.getResultSetMetadata();
                if (resultSetMetadata != null) {
                    // getting array of axises as row axis (1) only required
                    AxisInterface[] axes = resultSetMetadata.getAxes(1, 1);
                    // Only the first axis returned is used.
                    if (axes != null && axes.length > 0) {
                        AxisInterface axis = axes[0];
                        if (axis != null) {
                            count = axis.getTupleCount();
                        }
                    }
                }
            }
            catch (OLAPException ex) {
                return count;
            }
        }

        return count;
    }

    /**
     * Same as getRowCount, for axis index 0.
     */
    private int getColumnCount() {
        int count = 0;
        BusinessQueryToOLAPDataSetAdapter bqadapter = getOLAPBusinessQueryAdapter();
        if (bqadapter != null) {
            try {
                // getting result set metadata as OLAP Data set model is referencing to it.
                ResultSetMetadataInterface resultSetMetadata = bqadapter.getResultSetMetadata();
                if (resultSetMetadata != null) {
                    // getting array of axises as column axis (0) only required
                    AxisInterface[] axes = resultSetMetadata.getAxes(0, 1);
                    // The first axis returned gives the count.
                    if (axes != null && axes.length > 0) {
                        AxisInterface axis = axes[0];
                        if (axis != null) {
                            count = axis.getTupleCount();
                        }
                    }
                }
            }
            catch (OLAPException ex) {
                return count;
            }
        }

        return count;
    }

    /**
     * True when the last counts read in write() show no rows or no columns. Before the first write
     * both counts are 0, so it returns true.
     */
    public boolean isTupleEmpty() {
        if (rowCount == 0 || columnCount == 0) {
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * Returns the relational adapter, rebuilding it when it is missing or refreshModel is set,
     * provided the explorer holds a data model outside OLAP mode. On every call where an adapter
     * and a valid query exist, the adapter's format locale is set from the business model's data
     * locale.
     */
    public BusinessQueryToTableModelAdapter getRelationalBusinessQueryAdapter() {

        Object dataModel = vde.getDataModel();
        BusinessQuery bq = null;
        // A rebuild happens only when there is no adapter yet or a refresh was requested.
        if ((relationalBQAdapter == null) || refreshModel) {
            if ((dataModel != null) && (!vde.isOLAP())) {
                // Building the relational adapter clears the OLAP one.
                olapBQAdapter = null;
                List visuals = null;
                boolean useOfflineResultSets = false;
                visuals = getVisuals();

                if (dataModel instanceof BusinessQuery) {
                    bq = (BusinessQuery) dataModel;
                }

                if ((bq != null) && (bq.isValid())) {
                    // We must use the VDE session because at this point
                    // the viewer (e.g., DataViewer, PreviewViewer, etc.)
                    // does not have the session set yet
                    log = Util.setupLogger(this.vde.getSessionContext(), this.getClass().getName(), log);
                    if (relationalBQAdapter == null) {
                        // A new adapter uses offline result sets only when the explorer enables
                        // them and the table is the only visual. Block size is the larger of the
                        // configured size and the saved row page size.
                        boolean enabled = getVisualDataExplorer().isRetrievalPolicyOfflineResultsEnabled();
                        int blksize = Math.max(getVisualDataExplorer().getRetrievalPolicyBlockSize(), this.tableRows);
                        int factor = getVisualDataExplorer().getRetrievalPolicyBlockFactor();

                        // Offline result sets are only used when the table is the only visual
                        if ((visuals.size() == 1) && visuals.contains("TABLE")) {
                            useOfflineResultSets = enabled;
                        }
                        log.debug(Message.format(RB.getStringResource(RB_KEY, "initRetrievalPolicy.fmt", getLocale()),
                                new Boolean(enabled), new Integer(blksize), new Integer(factor)));

                        // The policy records the chosen offline mode, which
                        // isUsingOfflineResultSets reads later.
                        retrievalPolicy = Util.createRetrievalPolicy(useOfflineResultSets, blksize, factor);
                        relationalBQAdapter = Util.createBusinessQueryToTableModelAdapter(bq, getQueryConnector(), true,
                                retrievalPolicy);
                    }
                    else {
                        try {
                            // An existing adapter is refreshed in place rather than rebuilt.
                            relationalBQAdapter.refreshBusinessQuery(bq);
                        }
                        catch (IntelligentQueryException e) {
                            // On a failed refresh the error is stored on the explorer, and
                            // the model is marked invalid below.
                            vde.setError(e);
                            relationalBQAdapter = null;
                            if (log.isErrorEnabled()) {
                                log.error("Exception", e);
                            }
                        }
                    }

                    // A built or refreshed adapter marks the model valid and is told whether to
                    // return formatted data.
                    if (relationalBQAdapter != null) {
                        validModel = true;
                        synchBusinessQueryAdapterWithQuery(relationalBQAdapter);
                    }
                    else {
                        validModel = false;
                    }
                }
                else {
                    validModel = false;
                    relationalBQAdapter = null;
                }
                // Cleared whether or not the build succeeded.
                refreshModel = false;
            }
        }

        // Applied on every call, so a change of the business model's data locale reaches the
        // adapter.
        if (relationalBQAdapter != null) {
            if (dataModel != null) {
                if (dataModel instanceof BusinessQuery) {
                    bq = (BusinessQuery) dataModel;
                }
            }
            if ((bq != null) && (bq.isValid())) {
                BusinessModel businessModel = bq.getBusinessModel();
                if (businessModel != null) {
                    relationalBQAdapter.setFormatLocale(businessModel.getDataLocale());
                }
            }
        }
        return relationalBQAdapter;
    }

    /**
     * Used when the result-set mode changes.
     */
    private void setRelationalBusinessQueryAdapter(BusinessQueryToTableModelAdapter bqadapter) {
        relationalBQAdapter = bqadapter;
    }

    /**
     * No default template; write() supplies the layout from getLayoutTemplate.
     */
    public String getDefaultTemplate() {
        return null;
    }

    /**
     * The mode is read from the explorer on each call; viewers built earlier keep the type chosen
     * at that time.
     */
    private boolean isOLAPMap() {
        return getVisualDataExplorer().isOLAP();
    }

    /**
     * Returns the explorer's own list, which updateVisuals edits in place.
     */
    private List getVisuals() {
        return getVisualDataExplorer().getVisuals();
    }

    /**
     * Has to be called before rendering; nearly every method reads the explorer.
     */
    public void setVisualDataExplorer(VisualDataExplorer vde) {
        this.vde = vde;
    }

    public VisualDataExplorer getVisualDataExplorer() {
        return vde;
    }

    public Map getSelectorActions() {
        return selectorActions;
    }

    /**
     * The drill state is never shown in relational mode, whatever the flag says.
     */
    public boolean isDrillStateVisible() {
        if (!isOLAPMap()) {
            return false;
        }
        return drillStateVisible;
    }

    public void setDrillStateVisible(boolean visible) {
        drillStateVisible = visible;
    }

    /**
     * Unlike the drill state, this does not depend on the mode.
     */
    public boolean isAppliedFiltersVisible() {
        return appliedFiltersVisible;
    }

    public void setAppliedFiltersVisible(boolean visible) {
        appliedFiltersVisible = visible;
    }

    /**
     * <code>setInitializeTable</code> sets whether the
     * initialize() method should be called on the table
     * upon viewer refresh.  False by default.  Failure to
     * initialize the table upon viewer refresh will cause
     * the state of the table (e.g., any rules present) to
     * be unsynched with the <code>DataViewer</code>'s data
     * model.  However, initializing the table will cause
     * the state of rules to be lost.
     */
    public void setInitializeTable(boolean initialize) {
        this.initializeTable = initialize;
    }

    /**
     * Drops every viewer so that its getter builds a new one. Each chart is unregistered, flushed
     * and detached from its data model, and the table, color table, map and map panel are
     * unregistered and flushed. With retainRules, the rule contexts are first parked in rulesMap
     * for the new viewers. All panels other than the map panel are kept.
     */
    public void reinitialize(boolean retainRules) {
        //Retain the rule contexts of tables before the table is set to null
        if (table != null && table instanceof OLAPTableViewComposite && retainRules) {
            // The table's context is saved under TABLE, whichever composite type it is.
            rulesMap.put("TABLE",
                    ((OLAPTableView) ((OLAPTableViewComposite) table).getComponent("OLAPTABLEVIEW_TABLEDATA"))
                            .getRulesContext());
        }
        if (table != null && table instanceof TableViewComposite && retainRules) {
            rulesMap.put("TABLE",
                    ((TableView) ((TableViewComposite) table).getComponent("TABLEVIEW_TABLEDATA")).getRulesContext());
        }

        // Reads the superclass's provider directly; charts are skipped when it is null but are
        // still discarded.
        HttpActionProvider actionProvider = super.getActionProvider();
        if (actionProvider != null && barChart != null) {
            actionProvider.unregisterContentsChangedListeners(barChart);
            actionProvider.flush(barChart);

        }
        if (barChart != null) {
            if (barChart instanceof OLAPBarChart) {
                ((OLAPBarChart) barChart).setDataModel(null);
            }
            else {
                ((BarChart) barChart).setDataModel(null);
            }
        }
        barChart = null;

        // Contexts are taken from the data models, which are discarded right after.
        if (this.barChartModel != null && retainRules) {
            rulesMap.put("BAR_CHART", this.barChartModel.getRulesContext());
        }

        barChartModel = null;

        if (actionProvider != null && barLineChart != null) {
            actionProvider.unregisterContentsChangedListeners(barLineChart);
            actionProvider.flush(barLineChart);
        }
        if (barLineChart != null) {
            if (barLineChart instanceof OLAPBarLineChart) {
                ((OLAPBarLineChart) barLineChart).setDataModel(null);
            }
            else {
                ((BarLineChart) barLineChart).setDataModel(null);
            }
        }
        barLineChart = null;

        if (barLineChartModel != null && retainRules) {
            rulesMap.put("BARLINE_CHART", barLineChartModel.getRulesContext());
        }

        barLineChartModel = null;

        if (actionProvider != null && lineChart != null) {
            actionProvider.unregisterContentsChangedListeners(lineChart);
            actionProvider.flush(lineChart);
        }
        if (lineChart != null) {
            if (lineChart instanceof OLAPLineChart) {
                ((OLAPLineChart) lineChart).setDataModel(null);
            }
            else {
                ((LineChart) lineChart).setDataModel(null);
            }
        }
        lineChart = null;

        if (lineChartModel != null && retainRules) {
            rulesMap.put("LINE_CHART", lineChartModel.getRulesContext());

        }

        lineChartModel = null;

        if (actionProvider != null && linePlot != null) {
            actionProvider.unregisterContentsChangedListeners(linePlot);
            actionProvider.flush(linePlot);
        }
        if (linePlot != null) {
            if (linePlot instanceof OLAPLinePlot) {
                ((OLAPLinePlot) linePlot).setDataModel(null);
            }
            else {
                ((LinePlot) linePlot).setDataModel(null);
            }
        }
        linePlot = null;

        if (linePlotModel != null && retainRules) {
            rulesMap.put("LINE_PLOT", linePlotModel.getRulesContext());

        }

        linePlotModel = null;

        if (actionProvider != null && pieChart != null) {
            actionProvider.unregisterContentsChangedListeners(pieChart);
            actionProvider.flush(pieChart);
        }
        if (pieChart != null) {
            if (pieChart instanceof OLAPPieChart) {
                ((OLAPPieChart) pieChart).setDataModel(null);
            }
            else {
                ((PieChart) pieChart).setDataModel(null);
            }
        }
        pieChart = null;

        if (pieChartModel != null && retainRules) {
            rulesMap.put("PIE_CHART", pieChartModel.getRulesContext());

        }

        pieChartModel = null;

        if (actionProvider != null && scatterPlot != null) {
            actionProvider.unregisterContentsChangedListeners(scatterPlot);
            actionProvider.flush(scatterPlot);
        }
        if (scatterPlot != null) {
            if (scatterPlot instanceof OLAPScatterPlot) {
                ((OLAPScatterPlot) scatterPlot).setDataModel(null);
            }
            else {
                ((ScatterPlot) scatterPlot).setDataModel(null);
            }
        }
        scatterPlot = null;

        if (scatterPlotModel != null && retainRules) {
            rulesMap.put("SCATTER_PLOT", scatterPlotModel.getRulesContext());

        }

        scatterPlotModel = null;

        if (actionProvider != null && tileChart != null) {
            actionProvider.unregisterContentsChangedListeners(tileChart);
            actionProvider.flush(tileChart);
        }
        // Only the OLAP tile chart has its data model cleared.
        if (tileChart != null && tileChart instanceof OLAPTileChart) {
            ((OLAPTileChart) tileChart).setDataModel(null);
        }
        tileChart = null;

        if (tileChartModel != null && retainRules) {
            rulesMap.put("TILE_CHART", tileChartModel.getRulesContext());

        }

        tileChartModel = null;

        // Unregister the listener, but clear the datamodel for table is not necessary
        if (actionProvider != null && table != null) {
            actionProvider.unregisterContentsChangedListeners(table);
            actionProvider.flush(table);
        }
        // Cleared regardless of the provider, so the next getTable call rebuilds the table.
        table = null;

        if (actionProvider != null && colorTable != null) {
            actionProvider.unregisterContentsChangedListeners(colorTable);
            actionProvider.flush(colorTable);
        }
        colorTable = null;

        if (actionProvider != null && mapChart != null) {
            actionProvider.unregisterContentsChangedListeners(mapChart);
            actionProvider.flush(mapChart);
        }
        // The map composite and its panel are rebuilt by getMapChart and getVisual.
        mapChart = null;

        if (actionProvider != null && mapEC != null) {
            actionProvider.unregisterContentsChangedListeners(mapEC);
            actionProvider.flush(mapEC);
        }
        // The map panel is the only panel discarded here.
        mapEC = null;

        // Need to be set here, because on refresh the model has not changed
        this.validModel = true;
    }

    /**
     * True after a successful adapter build or a reinitialize.
     */
    public boolean isModelValid() {
        return validModel;
    }

    /**
     * Styles come from the explorer's map; the result is null before an explorer is set.
     */
    public Map getStyleMap() {
        if (getVisualDataExplorer() != null) {
            return getVisualDataExplorer().getStyleMap();
        }
        return null;
    }

    /**
     * Each panel's menu is rebuilt and reattached by getVisual on the next render, so it is
     * detached here after every write.
     */
    public void cleanUpResources() {
        // remove menu from each separate ec as necessary
        super.cleanUpResources();

        // Only panels that were built are touched.
        if (this.tableEC != null) {
            this.tableEC.removeComponent(MENU);
        }

        if (this.colorTableEC != null) {
            this.colorTableEC.removeComponent(MENU);
        }

        if (this.barChartEC != null) {
            this.barChartEC.removeComponent(MENU);
        }
        if (this.barLineChartEC != null) {
            this.barLineChartEC.removeComponent(MENU);
        }
        if (this.lineChartEC != null) {
            this.lineChartEC.removeComponent(MENU);
        }

        if (this.linePlotEC != null) {
            this.linePlotEC.removeComponent(MENU);
        }

        if (this.pieChartEC != null) {
            this.pieChartEC.removeComponent(MENU);
        }

        if (this.scatterPlotEC != null) {
            this.scatterPlotEC.removeComponent(MENU);
        }

        if (this.tileChartEC != null) {
            this.tileChartEC.removeComponent(MENU);
        }

        if (this.mapEC != null) {
            this.mapEC.removeComponent(MENU);
        }

    }

    /**
     * Graph style from the request's property manager, applied to each chart when it is built.
     */
    protected GraphStyle getGraphStyle() {
        ComponentPropertyManager cpm = ComponentPropertyManager.getInstance(getRequest());
        return cpm.getGraphStyle();
    }

    //OLAPTableView
    private DefaultOLAPTableLabelCellRenderer getOLAPTableRenderer(OLAPTableView olapTable, OLAPTableArea area) {
        // Returns the renderer for an area only when it is a DefaultOLAPTableLabelCellRenderer;
        // otherwise null.
        if (olapTable != null) {
            TableCellRenderer renderer = olapTable.getRenderer(area);
            if (renderer != null && renderer instanceof DefaultOLAPTableLabelCellRenderer) {
                return (DefaultOLAPTableLabelCellRenderer) renderer;
            }
        }
        return null;
    }

    /**
     * Sets the extra style on that renderer, and null clears it. Other renderer types are left
     * alone.
     */
    private void resetOLAPTableRenderer(OLAPTableView otv, OLAPTableArea area, String property) {
        DefaultOLAPTableLabelCellRenderer renderer = getOLAPTableRenderer(otv, area);
        if (renderer != null) {
            renderer.setExtraStyle(property);
        }
    }

    /**
     * Restores the named visuals to their defaults. Charts get their first-build graph model back,
     * automatic size (-1, -1) and an empty rules context. The map gets the empty map model, a
     * fixed 800 by 300 size, the explorer's map settings, default layer visibility and an empty
     * crossing. Tables get default paging, plain header styles and empty rules. Visuals not yet
     * built are skipped.
     */
    public void resetViewers(List visuals) {
        if (visuals.contains("BAR_CHART")) {
            if (this.barChart != null) {
                barChart.getGraphModel().apply(barChartModelCache);
                // A size of -1 by -1 is set on each restored chart.
                barChart.setSize(-1, -1);
            }
            if (this.barChartModel != null) {
                this.barChartModel.setRulesContext(new Context());
            }
        }
        if (visuals.contains("BARLINE_CHART")) {
            if (this.barLineChart != null) {
                barLineChart.getGraphModel().apply(barLineChartModelCache);
                barLineChart.setSize(-1, -1);
            }
            if (barLineChartModel != null) {
                barLineChartModel.setRulesContext(new Context());
            }
        }
        if (visuals.contains("LINE_CHART")) {
            if (this.lineChart != null) {
                lineChart.getGraphModel().apply(lineChartModelCache);
                lineChart.setSize(-1, -1);
            }
            if (lineChartModel != null) {
                lineChartModel.setRulesContext(new Context());
            }
        }
        if (visuals.contains("LINE_PLOT")) {
            if (this.linePlot != null) {
                linePlot.getGraphModel().apply(linePlotModelCache);
                linePlot.setSize(-1, -1);
            }
            if (linePlotModel != null) {
                linePlotModel.setRulesContext(new Context());
            }
        }
        if (visuals.contains("PIE_CHART")) {
            if (this.pieChart != null) {
                pieChart.getGraphModel().apply(pieChartModelCache);
                pieChart.setSize(-1, -1);
            }
            if (pieChartModel != null) {
                pieChartModel.setRulesContext(new Context());
            }
        }
        if (visuals.contains("SCATTER_PLOT")) {
            // The scatter plot is the only chart that also checks its snapshot for null.
            if (this.scatterPlot != null && scatterPlotModelCache != null) {
                scatterPlot.getGraphModel().apply(scatterPlotModelCache);
                scatterPlot.setSize(-1, -1);
            }
            if (scatterPlotModel != null) {
                scatterPlotModel.setRulesContext(new Context());
            }
        }
        if (visuals.contains("TILE_CHART")) {
            if (this.tileChart != null) {
                tileChart.getGraphModel().apply(tileChartModelCache);
                tileChart.setSize(-1, -1);
                // The colour and thickness of each captured level are copied back; cache index i
                // is level i + 1.
                if (this.tileChartStyleCache != null) {
                    com.ralnoro.graphics.components.tilechart.TileChart tc = (com.ralnoro.graphics.components.tilechart.TileChart) (Object) this.tileChart
                            .getGraph();
                    for (int i = 0; i < this.tileChartStyleCache.size(); i++) {
                        LineStyle style = tileChart.getGraphModel().getOutlineLineStyle(i + 1);
                        style.setColor(((LineStyle) this.tileChartStyleCache.get(i)).getColor());
                        style.setThickness(((LineStyle) this.tileChartStyleCache.get(i)).getThickness());
                    }

                }
            }
            if (tileChartModel != null) {
                tileChartModel.setRulesContext(new Context());
            }
        }
        if (visuals.contains("MAP")) {
            if (mapChart != null) {
                OLAPESRIMapChart mc = (OLAPESRIMapChart) mapChart.getComponent("OLAPGRAPH_CHART");
                if (mc != null) {
                    // The map's graph model is swapped for the empty model kept since the first
                    // build.
                    mc.setGraphModel(esriMapModelCache);
                    mc.setSize(800, 300);
                    setESRIMapProperties(mc);
                    HashMap layers = mc.getDefaultLayerVisibilities();
                    mc.setLayerVisibilities(layers);
                    // The crossing is set to an empty array; a failure prints its stack trace.
                    try {
                        mc.setCrossing(new String[] {});
                    }
                    catch (OLAPException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        //Reset Table paging for OLAPTableView
        // When tabular view is set back to default -> then set back pagesize
        VisualDataExplorerConfig vdeConfig = vde.getVisualDataExplorerViewerConfig();
        // Table defaults are 20 rows and 6 columns unless the configuration gives a value above
        // -2. For example, a configured column count of -2 keeps 6, and 10 replaces it.
        int numOfRows = 20;
        int numOfCols = 6;
        if (vdeConfig != null) {
            vdeConfig.getTableNumberOfColumns();
            vdeConfig.getTableNumberOfRows();
            if (vdeConfig.getTableNumberOfColumns() > -2) {
                numOfCols = vdeConfig.getTableNumberOfColumns();
            }
            if (vdeConfig.getTableNumberOfRows() > -2) {
                numOfRows = vdeConfig.getTableNumberOfRows();
            }
        }
        if (visuals.contains("TABLE")) {
            if (table != null) {
                // An OLAP table resets the label renderers of every header and title area, turns
                // gradient headers off and empties its rules.
                if (isOLAPMap() && table.getComponent("OLAPTABLEVIEW_TABLEDATA") != null) {
                    OLAPTableView ot = (OLAPTableView) ((OLAPTableViewComposite) table)
                            .getComponent("OLAPTABLEVIEW_TABLEDATA");
                    ot.setRowPageSize(numOfRows);
                    ot.setColumnPageSize(numOfCols);

                    // Reset the renderers
                    resetOLAPTableRenderer(ot, OLAPTableArea.ROW_HEADER, null);
                    resetOLAPTableRenderer(ot, OLAPTableArea.ROW_TITLE, null);
                    resetOLAPTableRenderer(ot, OLAPTableArea.COLUMN_HEADER, null);
                    resetOLAPTableRenderer(ot, OLAPTableArea.COLUMN_TITLE, null);
                    resetOLAPTableRenderer(ot, OLAPTableArea.MEASURE_HEADER, null);
                    resetOLAPTableRenderer(ot, OLAPTableArea.MEASURE_TITLE, null);

                    ot.setGradientHeaderColors(false);
                    ot.setRulesContext(new Context());
                }
                //Reset Table paging for Table
                else if (table.getComponent("TABLEVIEW_TABLEDATA") != null) {
                    // A relational table gets the same paging, clears its row and column header
                    // styles (skipping immutable ones), and empties its rules.
                    TableView tv = (TableView) ((TableViewComposite) table).getComponent("TABLEVIEW_TABLEDATA");
                    tv.setRowPageSize(numOfRows);
                    tv.setColumnPageSize(numOfCols);

                    StyleInfo rowStyle = (StyleInfo) tv.getStyleMap().get("TABLEVIEW_ROW_HEADER_STYLE");
                    StyleInfo columnStyle = (StyleInfo) tv.getStyleMap().get("TABLEVIEW_COLUMN_HEADER_STYLE");
                    // Immutable styles are left as they are.
                    if (rowStyle != null && !(rowStyle instanceof ImmutableStyleInfo)) {
                        rowStyle.setStyle(null);
                    }
                    if (columnStyle != null && !(columnStyle instanceof ImmutableStyleInfo)) {
                        columnStyle.setStyle(null);
                    }
                    tv.setRulesContext(new Context());
                }
            }
        }

        if (visuals.contains("COLOR_MAPPED_TABLE")) {
            if (colorTable != null) {
                OLAPTableView ot = (OLAPTableView) ((GraphOLAPTableViewComposite) colorTable)
                        .getComponent("GRAPHOLAPTABLEVIEW_TABLEDATA");
                // The color table gets the same paging and renderer reset but keeps its rules.
                ot.setRowPageSize(numOfRows);
                ot.setColumnPageSize(numOfCols);

                // Reset the renderers
                resetOLAPTableRenderer(ot, OLAPTableArea.ROW_HEADER, null);
                resetOLAPTableRenderer(ot, OLAPTableArea.ROW_TITLE, null);
                resetOLAPTableRenderer(ot, OLAPTableArea.COLUMN_HEADER, null);
                resetOLAPTableRenderer(ot, OLAPTableArea.COLUMN_TITLE, null);
                resetOLAPTableRenderer(ot, OLAPTableArea.MEASURE_HEADER, null);
                resetOLAPTableRenderer(ot, OLAPTableArea.MEASURE_TITLE, null);

                ot.setGradientHeaderColors(false);

            }
        }
    }

    // Maps the configured render algorithm name to its categorization type
    private int getCategorizationType(String algorithm) {
        // Case-insensitive. An unknown name such as "custom" falls back to the same value as
        // NATURALBREAKS, and "quantile" gives 12000.
        int renderAlgorithm = 12002;

        if (algorithm.equalsIgnoreCase("NATURALBREAKS")) {
            renderAlgorithm = 12002;
        }
        else if (algorithm.equalsIgnoreCase("STANDARDDEVIATION")) {
            renderAlgorithm = 12003;
        }
        else if (algorithm.equalsIgnoreCase("EQUALINTERVAL")) {
            renderAlgorithm = 12001;
        }
        else if (algorithm.equalsIgnoreCase("QUANTILE")) {
            renderAlgorithm = 12000;
        }
        return renderAlgorithm;
    }

    /**
     * Turns on the graph model's zero-data message option.
     */
    private void setChartEmptyMessage(GraphModel chartModel) {
        chartModel.setCustomOptions(GraphConstants.CUSTOM_OPTION_ZERO_DATA_VALUES_MESSAGE_ENABLED);
    }

    /**
     * Configures the query for both formatted and unformatted results when any selected item has a
     * format, and for unformatted data only otherwise.
     */
    protected void establishBestFitDataReturnType(BusinessQuery query) throws MetadataException {

        if (hasFormattedDataItem(query)) {
            establishDualDataConfiguration(query);
        }
        else {
            establishTypeOfReturnData(query, RETURN_UNFORMATTED_ONLY);
        }
    }

    /**
     * Return <code>true</code> if this query contains a formatted {@link DataItem} or <code>false</code> otherwise.
     * @param query the {@link com.ralnoro.iquery.metadata.business.BusinessQuery}.
     * @return return <code>true</code> if this query contains a formatted {@link DataItem} or <code>false</code> otherwise.
     */
    private boolean hasFormattedDataItem(BusinessQuery query) {
        // Stops at the first selected item whose data item has a non-empty format; a null or empty
        // selection gives false.
        Collection selectedItems = query.getSelectedItems();
        if (isNotEmpty(selectedItems)) {
            Iterator siItor = selectedItems.iterator();
            while (siItor.hasNext()) {
                SelectedItem sItem = (SelectedItem) siItor.next();
                DataItem dItem = sItem.getItem();
                String format = dItem.getFormat();
                if (dItem != null && (format != null && format.length() != 0)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Ensure that the {@link SelectedItem}s contained in query
     * are returning both formatted and unformmatted results.
     * @param query the {@link BusinessQuery}
     */
    private void establishDualDataConfiguration(BusinessQuery query) throws MetadataException {
        // Delegates with RETURN_FORMATTED_AND_UNFORMATTED.
        establishTypeOfReturnData(query, RETURN_FORMATTED_AND_UNFORMATTED);
    }

    /**
     * Treats null the same as an empty collection.
     */
    private boolean isNotEmpty(Collection c) {
        return (c != null && !c.isEmpty());
    }

    /**
     * Return type can be one of:
     * {@link #RETURN_FORMATTED_AND_UNFORMATTED} {@link #RETURN_FORMATTED_ONLY}
     * {@link #RETURN_UNFORMATTED_ONLY}.
     * @param query a {@link BusinessQuery}.
     * @param returnType the type of data to return.
     */
    private void establishTypeOfReturnData(BusinessQuery query, int returnType) throws MetadataException {
        // RETURN_FORMATTED_ONLY and RETURN_UNFORMATTED_ONLY share one path, which differs only in
        // the query property it sets.
        switch (returnType) {
        case RETURN_FORMATTED_AND_UNFORMATTED:
            turnOnDualResultSets(query);
            break;

        case RETURN_FORMATTED_ONLY:
        case RETURN_UNFORMATTED_ONLY:
            turnOnSingleTypeOfReturnData(query, returnType);
            break;

        default:
            break;
        }
    }

    /**
     * Marks every selected item as dual (format type 1) and sets the query's unformatted-data
     * property to false.
     */
    private void turnOnDualResultSets(BusinessQuery query) throws MetadataException {
        Collection selectedItems = query.getSelectedItems();
        if (isNotEmpty(selectedItems)) {
            Iterator selItemItor = selectedItems.iterator();
            while (selItemItor.hasNext()) {
                SelectedItem selectedItem = (SelectedItem) selItemItor.next();
                // 1: dual format type
                selectedItem.setFormatType(1);
            }
        }

        // Set even when no items are selected.
        query.setQueryProperty(BusinessQueryProperty.RETURN_UNFORMATTED_DATA, false);
    }

    /**
     * Marks every selected item as single-format and sets the unformatted-data property: true for
     * RETURN_UNFORMATTED_ONLY, false for RETURN_FORMATTED_ONLY.
     */
    private void turnOnSingleTypeOfReturnData(BusinessQuery query, int returnType) throws MetadataException {
        Collection selectedItems = query.getSelectedItems();
        if (isNotEmpty(selectedItems)) {
            Iterator selItemItor = selectedItems.iterator();
            while (selItemItor.hasNext()) {
                SelectedItem selectedItem = (SelectedItem) selItemItor.next();
                // 0: single format type
                selectedItem.setFormatType(0);
            }
        }

        // Any returnType other than RETURN_UNFORMATTED_ONLY gives false here.
        boolean unformattedOnly = (returnType == RETURN_UNFORMATTED_ONLY);
        query.setQueryProperty(BusinessQueryProperty.RETURN_UNFORMATTED_DATA, unformattedOnly);
    }

    /**
     * Tells the adapter whether its data is formatted. With no dual items and the unformatted-data
     * property true, the result is false; a single dual item gives true whatever the property
     * says.
     */
    private static void synchBusinessQueryAdapterWithQuery(BusinessQueryAdapter bqAdapter) {
        BusinessQuery query = bqAdapter.getBusinessQuery();

        // When the query has any SelectedItem that return dual
        // result sets then the BusinessQueryToTableModelAdapt should
        // be considered to return formatted data.  Otherwise
        // the BusinessQueryToTableModelAdapt should return formatted
        // data if the query property return unformatted data has
        // be set to false.
        boolean isFormattedDataReturned = (isDualResultSetsConfigured(query) || !query
                .getQueryProperty(BusinessQueryProperty.RETURN_UNFORMATTED_DATA));
        // Called by getRelationalBusinessQueryAdapter after each build or refresh.
        bqAdapter.setFormattedDataReturned(isFormattedDataReturned);
    }

    /**
     * True as soon as one selected item has format type 1; an empty list gives false.
     */
    private static boolean isDualResultSetsConfigured(BusinessQuery query) {
        java.util.List selectedItems = query.getSelectedItems();
        boolean isDual = false;

        // Stops at the first dual item.
        for (java.util.Iterator iter = selectedItems.iterator(); iter.hasNext();) {
            SelectedItem selectedItem = (SelectedItem) iter.next();
            // 1: dual format type
            if (selectedItem.getFormatType() == 1) {
                isDual = true;
                break;
            }
        }

        return isDual;
    }

    /**
     * Drag-and-drop action classes, loaded by loadClass on first use and shared by all instances.
     */
    static Class olapTableDnDActionClass;

    static Class tableDnDActionClass;

    /**
     * Loads a class by name; a missing class is rethrown as NoClassDefFoundError.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            // The original exception is kept as the cause.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
}
