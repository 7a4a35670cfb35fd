/*
 * Static helpers for a data exploration web component: they turn a business query's result items
 * into chart roles, build or refresh chart data models, render a report to PDF, walk report
 * visuals, build tooltips and tree nodes for explorations and bookmarks, and set up or write
 * logging. For relational data, each update*Model method picks or reuses a table-backed chart
 * model and then calls setTableDataOnGraph. That method sorts result items into category and
 * measure lists and pushes them into the model, mostly through reflective setter calls via
 * invokeMethodOnObject. OLAP data takes a separate path that only sets the model's source. Several
 * lazily filled static Class fields and the loadClass helper are shared by the reflective calls
 * and the logging code, and most lookup, rendering and metadata failures are logged and turned
 * into null or empty results instead of being thrown.
 */
package com.ralnoro.dataexplorer;

import com.ralnoro.dataexplorer.views.BookmarkInterface;
import com.ralnoro.dataexplorer.views.DataExplorationInterface;
import com.ralnoro.dataselectors.filters.FilterValueFormatter;
import com.ralnoro.graphics.components.AnalysisVariable;
import com.ralnoro.graphics.components.AnalysisVariableList;
import com.ralnoro.graphics.components.ClassificationVariable;
import com.ralnoro.graphics.components.ClassificationVariableList;
import com.ralnoro.graphics.components.GraphConstants;
import com.ralnoro.graphics.components.GraphModel;
import com.ralnoro.graphics.components.GraphOLAPDataSet;
import com.ralnoro.graphics.components.LineStyle;
import com.ralnoro.graphics.components.PlotVariable;
import com.ralnoro.graphics.components.PlotVariableList;
import com.ralnoro.graphics.components.Variable;
import com.ralnoro.graphics.components.barchart.BarChart;
import com.ralnoro.graphics.components.barchart.BarChartDataModel;
import com.ralnoro.graphics.components.barchart.BarChartModel;
import com.ralnoro.graphics.components.barchart.BarChartOLAPDataModel;
import com.ralnoro.graphics.components.barchart.BarChartTableDataModel;
import com.ralnoro.graphics.components.barlinechart.BarLineChart;
import com.ralnoro.graphics.components.barlinechart.BarLineChartDataModel;
import com.ralnoro.graphics.components.barlinechart.BarLineChartModel;
import com.ralnoro.graphics.components.barlinechart.BarLineChartOLAPDataModel;
import com.ralnoro.graphics.components.barlinechart.BarLineChartTableDataModel;
import com.ralnoro.graphics.components.linechart.LineChart;
import com.ralnoro.graphics.components.linechart.LineChartDataModel;
import com.ralnoro.graphics.components.linechart.LineChartModel;
import com.ralnoro.graphics.components.linechart.LineChartOLAPDataModel;
import com.ralnoro.graphics.components.linechart.LineChartTableDataModel;
import com.ralnoro.graphics.components.lineplot.LinePlot;
import com.ralnoro.graphics.components.lineplot.LinePlotDataModel;
import com.ralnoro.graphics.components.lineplot.LinePlotModel;
import com.ralnoro.graphics.components.lineplot.LinePlotOLAPDataModel;
import com.ralnoro.graphics.components.lineplot.LinePlotTableDataModel;
import com.ralnoro.graphics.components.piechart.PieChart;
import com.ralnoro.graphics.components.piechart.PieChartDataModel;
import com.ralnoro.graphics.components.piechart.PieChartModel;
import com.ralnoro.graphics.components.piechart.PieChartOLAPDataModel;
import com.ralnoro.graphics.components.piechart.PieChartTableDataModel;
import com.ralnoro.graphics.components.radarchart.RadarChartDataModel;
import com.ralnoro.graphics.components.radarchart.RadarChartModel;
import com.ralnoro.graphics.components.radarchart.RadarChartOLAPDataModel;
import com.ralnoro.graphics.components.radarchart.RadarChartTableDataModel;
import com.ralnoro.graphics.components.scatterplot.ScatterPlot;
import com.ralnoro.graphics.components.scatterplot.ScatterPlotDataModel;
import com.ralnoro.graphics.components.scatterplot.ScatterPlotModel;
import com.ralnoro.graphics.components.scatterplot.ScatterPlotOLAPDataModel;
import com.ralnoro.graphics.components.scatterplot.ScatterPlotTableDataModel;
import com.ralnoro.graphics.components.tilechart.TileChart;
import com.ralnoro.graphics.components.tilechart.TileChartDataModel;
import com.ralnoro.graphics.components.tilechart.TileChartModel;
import com.ralnoro.graphics.components.tilechart.TileChartOLAPDataModel;
import com.ralnoro.graphics.components.tilechart.TileChartTableDataModel;
import com.ralnoro.graphics.components.waterfallchart.WaterfallChartDataModel;
import com.ralnoro.iquery.dataretrieval.OfflineResultSetConfiguration;
import com.ralnoro.iquery.dataretrieval.QueryConnector;
import com.ralnoro.iquery.dataretrieval.RetrievalPolicy;
import com.ralnoro.iquery.intelligentquery.BusinessQueryProviderInterface;
import com.ralnoro.iquery.metadata.IntelligentQueryMetadataServiceFactory;
import com.ralnoro.iquery.metadata.IntelligentQueryMetadataServiceInterface;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.business.BusinessModel;
import com.ralnoro.iquery.metadata.business.BusinessModelReferenceInfo;
import com.ralnoro.iquery.metadata.business.BusinessQuery;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.iquery.metadata.business.DataItemActionType;
import com.ralnoro.iquery.metadata.physical.SoftwareServer;
import com.ralnoro.iquery.util.DataSelectionUtilities;
import com.ralnoro.measures.BaseLength;
import com.ralnoro.report.models.SASReport;
import com.ralnoro.report.models.Section;
import com.ralnoro.report.models.VisualContainerInterface;
import com.ralnoro.report.models.VisualElement;
import com.ralnoro.report.models.data.Data;
import com.ralnoro.report.models.data.IQData;
import com.ralnoro.report.render.models.ReportModel;
import com.ralnoro.report.render.models.ReportModelInterface;
import com.ralnoro.report.render.view.ViewConfigurationInterface;
import com.ralnoro.report.render.view.ViewFactory;
import com.ralnoro.report.render.view.ViewInterface;
import com.ralnoro.report.render.view.pdf.PdfRenderingContext;
import com.ralnoro.report.render.view.pdf.PdfViewConfiguration;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.servlet.tbeans.BaseCompositeTransformation;
import com.ralnoro.servlet.tbeans.BaseTransformation;
import com.ralnoro.servlet.tbeans.dataexplorer.html.DataViewer;
import com.ralnoro.servlet.tbeans.dataexplorer.html.VisualDataExplorer;
import com.ralnoro.servlet.tbeans.models.TreeNode;
import com.ralnoro.servlet.tbeans.models.TreeNodeInterface;
import com.ralnoro.servlet.tbeans.olaptableview.html.OLAPTableViewComposite;
import com.ralnoro.servlet.tbeans.tableview.AbstractBaseTableView;
import com.ralnoro.servlet.tbeans.tableview.html.TableViewComposite;
import com.ralnoro.servlet.util.ComponentPropertyManager;
import com.ralnoro.storage.iquery.BusinessQueryToOLAPDataSetAdapter;
import com.ralnoro.storage.iquery.BusinessQueryToTableModelAdapter;
import com.ralnoro.swing.models.AppliedFiltersUtil;
import com.ralnoro.swing.models.DataItemRoleProvider;
import com.ralnoro.swing.models.QueryBasedDataItemRoleProvider;
import com.ralnoro.text.Message;
import com.ralnoro.util.log.CommonLoggerInterface;
import com.ralnoro.util.log.LoggerRepository;
import com.ralnoro.util.log.fs.ServicesLogFactory;

import java.awt.Color;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;
import javax.swing.table.TableModel;

/**
 * Contains utility methods for this package
 */
public class Util {
   /**
    * Visual for table
    */
   public static final String TABLE = "TABLE";
   /**
    * Visual for color mapped table
    */
   public static final String COLOR_MAPPED_TABLE = "COLOR_MAPPED_TABLE";
   /**
    * Visual for bar chart
    */
   public static final String BAR_CHART = "BAR_CHART";
   /**
    * Visual for line chart
    */
   public static final String LINE_CHART = "LINE_CHART";
   /**
    * Visual for pie chart
    */
   public static final String PIE_CHART = "PIE_CHART";
   /**
    * Visual for barline chart
    */
   public static final String BARLINE_CHART = "BARLINE_CHART";
   /**
    * Visual for line plot
    */
   public static final String LINE_PLOT = "LINE_PLOT";
   /**
    * Visual for radar chart
    */
   public static final String RADAR_CHART = "RADAR_CHART";
   /**
    * Visual for tile chart
    */
   public static final String TILE_CHART = "TILE_CHART";
   /**
    * Visual for scatter plot
    */
   public static final String SCATTER_PLOT = "SCATTER_PLOT";
   /**
    * Visual for map
    */
   public static final String MAP = "MAP";
   /**
    * Bookmark Type
    */
   public static final String BOOKMARK_TYPE = "Bookmark";
   /**
    * resource bundle key
    */
   public static final String RB_KEY = "Util.";

   /**
    * applied filters ROM name
    */
   public static final String APPLIED_FILTERS_ROM_NAME = "AppliedFilters";
   /**
    * drill state ROM name
    */
   public static final String DRILL_STATE_ROM_NAME = "DrillState";

   /**
    * HTML fragments wrapped around the bookmark count in a data exploration tree node label; the
    * non-breaking space keeps the bracketed count apart from the escaped name.
    */
   private static final String prefix = "<span>&nbsp;[";
   private static final String suffix = "]</span>";

   /**
    * Only static members are used, so instances are never needed; the private constructor blocks
    * creation outside the class.
    */
   private Util() {}

   /**
    * Generates the next free bookmark name in the given folder
    * @return String
    */
   public static String getNextBookmarkName(FolderInterface folder) {
      // The localized base text is probed with numeric suffixes starting at 1. For example, if
      // items named base1 and base2 of bookmark type exist in the folder, the loop stops when
      // base3 is not found, and base3 is returned.
      String name = RB.getStringResource(RB_KEY, "bookmark.txt");
      int count = 0;
      Object item = null;
      try {
         // A do-while is used so that the suffix is always at least 1; on success the bare base
         // text is never offered as a name.
         do {
            ++count;
            item = folder.getItemByType(name + count, BOOKMARK_TYPE);
         } while (item != null);
         // Only reached when the loop ends normally; if a lookup throws, name keeps the bare base
         // text without a suffix, and that is what gets returned.
         name = name + count;
      }
      catch (ServiceException se) {
         // Lookup failures are logged, not rethrown, so the caller still gets a name back instead
         // of an exception.
         CommonLoggerInterface log = LoggerRepository
                                       .getLogger(Util.class.getName(),
                                                  (new ServicesLogFactory()));
         if (log.isErrorEnabled())
            log.error("Exception", se);
      }
      catch (RemoteException re) {
         CommonLoggerInterface log = LoggerRepository
                                       .getLogger(Util.class.getName(),
                                                  (new ServicesLogFactory()));
         if (log.isErrorEnabled())
            log.error("Exception", re);
      }// catch

      return name;
   }// getNextBookmarkName

   /**
    * Gets the name of the map
    * @return String
    */

   public static String getMapName(Object model) {
      // For a business model the full persistent location is returned, whereas the explorer branch
      // below returns only the last path segment, so the shape of the value depends on the
      // argument type.
      if (model instanceof BusinessModel) {
         return ((BusinessModel)model).getBaseModel().getReferenceInfo().getPersistentLocation();
      }
      else if (model instanceof VisualDataExplorer) {
         VisualDataExplorer vde = (VisualDataExplorer)model;
         // Without a data model there is nothing to name, so the method falls through to null.
         if (vde.getDataModel() != null) {
            // An active data exploration supplies its own information map name and takes
            // precedence over the query's reference info.
            if (vde.getActiveDataExploration() != null) {
               return vde.getActiveDataExploration().getInformationMapName();
            }
            else {
               // The explorer's data model is cast directly to BusinessQuery here, so this branch
               // expects that type; any other data model type throws ClassCastException.
               BusinessQuery bq = (BusinessQuery)vde.getDataModel();
               BusinessModelReferenceInfo refInfo = bq.getBusinessModel().getBaseModel().getReferenceInfo();
               if (refInfo != null) {
                  String path = refInfo.getPersistentLocation();
                  // PathUrl is used to extract only the final name from the stored location path.
                  PathUrl pathToMap = new PathUrl(path);
                  return pathToMap.getName();
               }
            }
         }
      }
      // Reached for unsupported argument types, a null data model, or a query whose base model has
      // no reference info.
      return null;
   }

   /**
    * creates a new graph Variable
    * @param di DataItem
    * @param bq BusinessQuery
    * @return Variable
    *
    */
   private static Variable newVariable(DataItem di, BusinessQuery bq) {
      // Format stays null when the query already delivers formatted values, so the graph does not
      // apply a second format on top; otherwise the data item's own format is passed on.
      String format = null;
      if (!DataSelectionUtilities.isDataPreFormatted(bq, di)) {
         format = di.getFormat();
      }
      // The label is passed both as the column reference and as the display label, so the graph
      // must find the column by that label.
      return new Variable(di.getLabel(), format, null, di.getLabel());
   }

   /**
    * creates a new graph ClassificationVariable
    * @param di DataItem
    * @param bq BusinessQuery
    * @return ClassificationVariable
    */
   private static ClassificationVariable newClassificationVariable(DataItem di, BusinessQuery bq) {
      String format = null;
      if (!DataSelectionUtilities.isDataPreFormatted(bq, di)) {
         format = di.getFormat();
      }
      // Sort direction comes from getSortDirection, which yields -1 for every item.
      return new ClassificationVariable(di.getLabel(), format, null, di.getLabel(),
                                        getSortDirection(di.getSortDirection()));
   }

   /**
    * creates a new graph AnalysisVariable
    * @param di DataItem
    * @param bq BusinessQuery
    * @return AnalysisVariable
    */
   private static AnalysisVariable newAnalysisVariable(DataItem di, BusinessQuery bq) {
      String format = null;
      if (!DataSelectionUtilities.isDataPreFormatted(bq, di)) {
         format = di.getFormat();
      }
      // Unlike the other variable kinds, an analysis variable refers to its column by position in
      // the query's result items, found by resultSetID, and carries a statistic code derived from
      // the item's aggregation type.
      return new AnalysisVariable(getResultSetIndex(bq, di), format, null, di.getLabel(), getRoleStatistic(di));
   }

   /**
    * creates a new graph PlotVariable
    * @param di DataItem
    * @param bq BusinessQuery
    * @return PlotVariable
    */
   private static PlotVariable newPlotVariable(DataItem di, BusinessQuery bq) {
      String format = null;
      if (!DataSelectionUtilities.isDataPreFormatted(bq, di)) {
         format = di.getFormat();
      }
      // Built the same way as a plain Variable: the label serves as both column reference and
      // display label, and a format is set only when the data is not preformatted.
      return new PlotVariable(di.getLabel(), format, null, di.getLabel());
   }

   /**
    * Returns the index of dataItem in the results set
    * @param bq BusinessQuery
    * @param di DataItem
    * @return int
    */
   private static int getResultSetIndex(BusinessQuery bq, DataItem di) {
      // Walks the result items in order and stops at the first whose resultSetID equals the given
      // item's; the position counts all result items, categories included.
      ListIterator resultItemsIterator = bq.getResultItems().listIterator();
      // Stays -1 when no result item matches, and that value is passed straight to the
      // AnalysisVariable constructor.
      int dataItemIndex = -1;
      int i = 0;
      while (resultItemsIterator.hasNext()) {
         DataItem dataItem = (DataItem)resultItemsIterator.next();
         // equals is called on each stored item's resultSetID, so result items are expected to
         // carry a non-null resultSetID.
         if (dataItem.getResultSetID().equals(di.getResultSetID())) {
            dataItemIndex = i;
            break;
         }// if
         i++;
      }// while

      return dataItemIndex;
   }

   /**
    * creates a newClassificationVariableList
    * @param listOfDataItems List
    * @param bq BusinessQuery
    * @return ClassificationVariableList
    */
   private static ClassificationVariableList newClassificationVariableList(List listOfDataItems, BusinessQuery bq) {
      // The order of the list is kept in the array, so the first data item becomes the first
      // classification; an empty list gives a zero-length array and an empty list object rather
      // than null.
      int size = listOfDataItems.size();
      ClassificationVariable[] array = new ClassificationVariable[size];
      for (int i = 0; i < size; i++) {
         array[i] = newClassificationVariable((DataItem)listOfDataItems.get(i), bq);
      }
      ClassificationVariableList head = new ClassificationVariableList(array);
      return head;
   }

   /**
    * creates a newAnalysisVariableList
    * @param listOfDataItems List
    * @param bq BusinessQuery
    * @return AnalysisVariableList
    */
   private static AnalysisVariableList newAnalysisVariableList(List listOfDataItems, BusinessQuery bq) {
      // Same pattern as the classification list: one analysis variable per data item, in list
      // order, each resolving its own result set position.
      int size = listOfDataItems.size();
      AnalysisVariable[] array = new AnalysisVariable[size];
      for (int i = 0; i < size; i++) {
         array[i] = newAnalysisVariable((DataItem)listOfDataItems.get(i), bq);
      }
      AnalysisVariableList head = new AnalysisVariableList(array);
      return head;
   }

   /**
    * creates a newPlotVariableList
    * @param listOfDataItems List
    * @param bq BusinessQuery
    * @return PlotVariableList
    */
   private static PlotVariableList newPlotVariableList(List listOfDataItems, BusinessQuery bq) {
      // One plot variable per data item in list order; used for the X and Y lists of line and
      // scatter plots.
      int size = listOfDataItems.size();
      PlotVariable[] array = new PlotVariable[size];
      for (int i = 0; i < size; i++) {
         array[i] = newPlotVariable((DataItem)listOfDataItems.get(i), bq);
      }
      PlotVariableList head = new PlotVariableList(array);
      return head;
   }

   /**
    * Returns the sort direction for a ClassificationVariable; always -1
    * @param type DataItemActionType
    * @return int
    */
   private static int getSortDirection(DataItemActionType type) {
      // The DataItemActionType argument is not read, so every classification variable receives -1
      // whatever sort the data item carries.
      return -1;
   }

   /**
    * Maps the aggregation type of the data item to a graph statistic role, or -1
    * @param dataItem DataItem
    * @return int
    */
   private static int getRoleStatistic(DataItem dataItem) {
      // A missing item, aggregation type or syntax token gives -1, so items without an aggregation
      // get no statistic code.
      if (dataItem == null || dataItem.getAggregationType() == null ||
          dataItem.getAggregationType().getSyntaxToken() == null) {
         return -1;
      }
      // Lower-casing does not change the matching, since every comparison below is
      // case-insensitive; a token such as SUM or sum matches the Sum entry alike.
      String statistic = dataItem.getAggregationType().getSyntaxToken().toLowerCase();
      if (statistic != null) {
         // Each recognized token maps to a fixed numeric code expected by the AnalysisVariable
         // constructor; synonyms share codes, so Mean and Avg give the same value, as do Frequency
         // and Count.
         if (statistic.equalsIgnoreCase("Sum")) {
            return 10506;
         }
         if (statistic.equalsIgnoreCase("Mean")) {
            return 10501;
         }
         if (statistic.equalsIgnoreCase("Frequency")) {
            return 10502;
         }
         if (statistic.equalsIgnoreCase("Avg")) {
            return 10501;
         }
         if (statistic.equalsIgnoreCase("Count")) {
            return 10502;
         }
         if (statistic.equalsIgnoreCase("Cumulative Frequency")) {
            return 10504;
         }
         if (statistic.equalsIgnoreCase("Percentage")) {
            return 10503;
         }
         if (statistic.equalsIgnoreCase("Cumulative Percentage")) {
            return 10505;
         }
         if (statistic.equalsIgnoreCase("Min")) {
            return 10510;
         }
         if (statistic.equalsIgnoreCase("Max")) {
            return 10511;
         }
         // Any token not listed above falls back to -1.
         return -1;
      }
      else
      {
         return -1;
      }
   }

   /**
    * Sets Data on graph table dataModel.
    * @param graphDataModel Object
    * @param bq BusinessQuery
    */
   public static void setTableDataOnGraph(Object graphDataModel, BusinessQuery bq) {

      // Result items are split once by usage: category items become classifications and aggregate
      // or detail items become measures, and each list keeps the result order.
      List classifications = new ArrayList();
      List measures = new ArrayList();
      List resultItems = bq.getResultItems();
      // Becomes TRUE as soon as any result item has detail usage; only the first branch below
      // forwards it, through setStatisticEnabled.
      Boolean graphSummarization = Boolean.FALSE;
      int rsSize = resultItems.size();
      DataItem di;
      for (int i = 0; i < rsSize; i++) {
         di = (DataItem)resultItems.get(i);
         // Items whose usage is neither category, aggregate nor detail are left out of both lists
         // and never reach the graph.
         if (di.getUsage() == DataItemActionType.USAGE_CATEGORY) {
            classifications.add(di);
         }
         else if (di.getUsage() == DataItemActionType.USAGE_AGGREGATE ||
             ((DataItem)resultItems.get(i)).getUsage() == DataItemActionType.USAGE_DETAIL) {
            measures.add(di);
         }
         if (di.getUsage() == DataItemActionType.USAGE_DETAIL) {
            graphSummarization = Boolean.TRUE;
         }
      }// for
      List columns = new ArrayList();
      List rows = new ArrayList();
      // A zero-length typed array used only so that toArray returns DataItem[] for the arraycopy
      // in the bar-line branch.
      DataItem[] noDataItem = new DataItem[0];
      // These model types share one role layout, and their setters are called by name through
      // reflection rather than through a common type.
      if (graphDataModel instanceof BarChartDataModel ||
          graphDataModel instanceof LineChartDataModel ||
          graphDataModel instanceof PieChartDataModel ||
          graphDataModel instanceof RadarChartDataModel ||
          graphDataModel instanceof WaterfallChartDataModel) {
         // An explicit boolean.class signature is needed because the three-argument overload would
         // look up a Boolean parameter and not find a setter taking a primitive.
         invokeMethodOnObject("setStatisticEnabled",graphDataModel, new Object[] {graphSummarization}, new Class[] {boolean.class});
         // With no categories the method returns before any role or column and row variable is
         // set, leaving earlier settings on a reused model as they were.
         if (classifications.size() == 0) {
            return;
         }
         // The first classification always becomes the category axis; the remaining ones alternate
         // between column and row panels below.
         invokeMethodOnObject("setCategoryVariable", graphDataModel, new Object[] {newClassificationVariable( (DataItem)classifications.get(0), bq)});
         // Odd positions go to columns and even positions from 2 go to rows. For example,
         // classifications c0 to c4 give category c0, columns c1 and c3, and rows c2 and c4.
         for (int i = 1; i < classifications.size(); i = i + 2) {
            columns.add(classifications.get(i));
         }
         for (int i = 2; i < classifications.size(); i = i + 2) {
            rows.add(classifications.get(i));
         }
         if (measures.size() > 0) {
            // All measures go into one response variable list. The parameter type is loaded once
            // through loadClass and cached in analysisVariableClass, and the explicit class array
            // lets the lookup find the setter by that declared type.
            invokeMethodOnObject("setResponseVariable", graphDataModel, new Object[] {newAnalysisVariableList(measures, bq)}, new Class[]{analysisVariableClass == null ? (analysisVariableClass = loadClass("com.ralnoro.graphics.components.AnalysisVariable")) : analysisVariableClass});
         }
         else {
            // With no measures the response variable is set to null; the explicit signature is
            // required here because getClass cannot be called on a null argument.
            invokeMethodOnObject("setResponseVariable", graphDataModel, new Object[] {null}, new Class[]{analysisVariableClass == null ? (analysisVariableClass = loadClass("com.ralnoro.graphics.components.AnalysisVariable")) : analysisVariableClass});

         }

      }
      else if (graphDataModel instanceof BarLineChartDataModel) {
         // Bar-line models always receive FALSE here, regardless of detail items.
         invokeMethodOnObject("setStatisticEnabled", graphDataModel, new Object[] {Boolean.FALSE}, new Class[] {boolean.class});
         if (classifications.size() == 0) {
            return;
         }
         // A direct cast is used instead of reflection, so this branch expects the table subclass;
         // the bar-line update method passes only that subclass on this path.
         BarLineChartTableDataModel blctdm = (BarLineChartTableDataModel)graphDataModel;
         blctdm.setCategoryVariable(newClassificationVariable( (DataItem)classifications.get(0), bq));
         if (measures.size() > 0) {
            // The first measure drives the bars; all later measures become line responses.
            blctdm.setBarResponseVariable(newAnalysisVariable( (DataItem)measures.get(0), bq));
         }
         if (measures.size() > 1) {
            // Copies the measures from index 1 onward. For example, measures m0, m1, m2 give bar
            // m0 and lines m1 and m2; with a single measure no line response is set.
            DataItem[] lines = new DataItem[measures.size() - 1];
            System.arraycopy(measures.toArray(noDataItem), 1, lines, 0, lines.length);
            blctdm.setLineResponseVariable(newAnalysisVariableList(Arrays.asList(lines), bq));
         }
         for (int i = 1; i < classifications.size(); i = i + 2) {
            columns.add(classifications.get(i));
         }
         for (int i = 2; i < classifications.size(); i = i + 2) {
            rows.add(classifications.get(i));
         }
      }
      else if (graphDataModel instanceof LinePlotDataModel ||
               graphDataModel instanceof ScatterPlotDataModel) {
         // x and y gather measure items for the X and Y roles; the auto-selection call below may
         // move categories into measures first.
         List x = new ArrayList();
         List y = new ArrayList();
         // Runs before the role split, so measures.size() below already counts any columns the
         // auto-selection promoted from classifications; the table model is fetched through a
         // reflective getModel call.
         assignPlotAutoSelectedClassifiers(classifications, measures, resultItems,
                                           (TableModel) invokeMethodOnObject("getModel", graphDataModel, null));


         // With exactly one measure, it becomes the only Y value and the first classification, if
         // any, serves as X.
         if (measures.size() == 1) {
            if (classifications.size() > 0) {
               invokeMethodOnObject("setXVariable", graphDataModel, new Object[]{newPlotVariable((DataItem) classifications.get(0), bq)}, new Class[]{plotVariableClass == null ? (plotVariableClass = loadClass("com.ralnoro.graphics.components.PlotVariable")) : plotVariableClass});
            }
            y.add(measures.get(0));
         }
         else {
            // Otherwise measures are paired by position: even indices go to X and odd indices to
            // Y. For example, m0 to m3 give X m0, m2 and Y m1, m3, while three measures give X m0,
            // m2 and Y m1.
            for (int i = 0; i < measures.size(); i = i + 2) {
               x.add(measures.get(i));
            }
            for (int i = 1; i < measures.size(); i = i + 2) {
               y.add(measures.get(i));
            }
            if (x.size() > 0) {
               invokeMethodOnObject("setXVariable", graphDataModel, new Object[]{newPlotVariableList(x, bq)}, new Class[]{plotVariableClass == null ? (plotVariableClass = loadClass("com.ralnoro.graphics.components.PlotVariable")) : plotVariableClass});
            }
            if (classifications.size() > 0) {
               // In the paired case the first classification labels the markers instead of serving
               // as an axis; the three-argument overload derives the parameter type from the
               // Variable's runtime class.
               invokeMethodOnObject("setTopMarkerLabelVariable", graphDataModel, new Object[]{newVariable((DataItem) classifications.get(0), bq)});
            }
         }
         // Indices from 1 alternate, odd to columns and even to rows, giving the same panel layout
         // as the chart branch while classification 0 is used as X or marker label above.
         for (int i = 1; i < classifications.size(); i++) {
            if (i % 2 > 0) {
               columns.add(classifications.get(i));
            }
            else {
               rows.add(classifications.get(i));
            }
         }
         // Y is set only when the list is non-empty, so with no measures and no auto-selected
         // columns the Y variable is left as it was.
         if (y.size() > 0) {
            invokeMethodOnObject("setYVariable", graphDataModel, new Object[]{newPlotVariableList(y, bq)}, new Class[]{plotVariableClass == null ? (plotVariableClass = loadClass("com.ralnoro.graphics.components.PlotVariable")) : plotVariableClass});
         }
      }
      else if (graphDataModel instanceof TileChartDataModel) {
         // Tile charts return early without categories and skip setStatisticEnabled altogether.
         if (classifications.size() == 0) {
            return;
         }
         TileChartTableDataModel tctdm = (TileChartTableDataModel)graphDataModel;
         if (measures.size() > 0) {
            // The first measure colors the tiles and the second, if present, sizes them; any
            // further measures are not used.
            tctdm.setColorVariable(newAnalysisVariable( (DataItem)measures.get(0), bq));
         }
         if (measures.size() > 1) {
            tctdm.setSizeVariable(newAnalysisVariable( (DataItem)measures.get(1), bq));
         }
         // Every classification, including the first, becomes part of the tile identifier list.
         tctdm.setIdVariable(newClassificationVariableList(classifications, bq));
      }

      // Tile charts identify tiles through the id list and get no column or row panels; every
      // other type gets the lists built above, which may be empty.
      if (! (graphDataModel instanceof TileChartDataModel)) {

         // Both setters share the cached ClassificationVariable type as signature; an empty
         // columns list still produces an empty ClassificationVariableList rather than null.
         invokeMethodOnObject("setColumnVariable", graphDataModel, new Object[] {newClassificationVariableList(columns, bq)}, new Class[]{classificationVariableClass == null ? (classificationVariableClass = loadClass("com.ralnoro.graphics.components.ClassificationVariable")) : classificationVariableClass});
         invokeMethodOnObject("setRowVariable", graphDataModel, new Object[] {newClassificationVariableList(rows, bq)}, new Class[]{classificationVariableClass == null ? (classificationVariableClass = loadClass("com.ralnoro.graphics.components.ClassificationVariable")) : classificationVariableClass});
      }

   }

   /**
    * Picks table columns for plot X and Y when the query has too few measures, and moves the
    * matching result items from classifications to measures. Table column indices are used
    * directly as positions in resultItems, so the table model's columns must line up with the
    * query's result items.
    */
   private static void assignPlotAutoSelectedClassifiers(List classifications, List measures, List resultItems,
                                                         TableModel tableModel) {
      // Slot 0 holds the auto-picked X column and slot 1 the auto-picked Y column; -1 means no
      // auto pick for that role.
      int[] indexArray = {
          -1, -1};

      // Y is auto-picked when fewer than two measures exist, X only when there are none. With one
      // measure only a Y column is promoted, so that measure plus one column can form a pair.
      boolean autoY = measures.size() < 2;
      boolean autoX = measures.size() == 0;

      if (autoY) {

         // Both start at -1, so the named-column searches below always run.
         int xIndex = -1;
         int yIndex = -1;

         // avoidX and avoidY hold the index already taken by the other role, so the seek helpers
         // skip it and X and Y are kept on different columns where possible.
         int avoidX[] = null;
         int avoidY[] = null;

         if (xIndex < 0) {
            // First preference: a column whose name matches the localized X role text from the
            // graph resources.
            String xName = com.ralnoro.graphics.components.RB.getStringResource("Graph.", "xRole.txt");
            xIndex = com.ralnoro.graphics.util.cell.Util.seekNamedColumn(tableModel, xName, avoidY);
            avoidX = xIndex >= 0 ? new int[] {
                xIndex} : null;
         }

         if (yIndex < 0) {
            // Next, a column named after the localized Y role text, skipping the X column if one
            // was found.
            String yName = com.ralnoro.graphics.components.RB.getStringResource("Graph.", "yRole.txt");
            yIndex = com.ralnoro.graphics.util.cell.Util.seekNamedColumn(tableModel, yName, avoidX);
            avoidY = yIndex >= 0 ? new int[] {
                yIndex} : null;
         }

         // When neither named column is found, the first numeric column is searched, then a second
         // one avoiding it, and the two are swapped so the first numeric column found becomes X
         // and the next one Y.
         if (xIndex < 0 && yIndex < 0) {
            //get first 2 numeric columns, first one is X, second is Y
            yIndex = com.ralnoro.graphics.util.cell.Util.seekNumberColumn(tableModel);
            if (yIndex >= 0) {
               xIndex = com.ralnoro.graphics.util.cell.Util.seekNumberColumn(tableModel, new int[] {
                   yIndex}
                   );
               if (xIndex >= 0) {
                  int tmp = yIndex;
                  yIndex = xIndex;
                  xIndex = tmp;
               }
               else {
                  // Only one numeric column exists, so it stays as Y and is marked to be avoided
                  // when X is chosen below.
                  avoidY = yIndex >= 0 ? new int[] {
                      yIndex} : null;
               }
            }
         }
         else if (yIndex < 0) {
            // X was found by name but Y was not: a numeric column other than X is taken.
            yIndex = com.ralnoro.graphics.util.cell.Util.seekNumberColumn(tableModel, avoidX);
            avoidY = yIndex >= 0 ? new int[] {
                yIndex} : null;
         }
         else if (xIndex < 0) {
            // Y was found by name but X was not: a numeric column other than Y is taken.
            xIndex = com.ralnoro.graphics.util.cell.Util.seekNumberColumn(tableModel, avoidY);
            avoidX = xIndex >= 0 ? new int[] {
                xIndex} : null;
         }

         //pick a date, string or non-null column
         if (xIndex < 0) {
            // Fallback order for X: a date column, then a string column, then any column with
            // non-null data, each avoiding Y, and finally a non-null column with no avoidance.
            xIndex = com.ralnoro.graphics.util.cell.Util.seekDateColumn(tableModel, avoidY);
            if (xIndex < 0) {
               xIndex = com.ralnoro.graphics.util.cell.Util.seekStringColumn(tableModel, avoidY);
            }
            if (xIndex < 0) {
               xIndex = com.ralnoro.graphics.util.cell.Util.seekNonNullColumn(tableModel, avoidY);
            }
            if (xIndex < 0) {
               xIndex = com.ralnoro.graphics.util.cell.Util.seekNonNullColumn(tableModel, null);
            }

            // The last resort is column 0, so X always ends up with an index; it may then equal Y.
            if (xIndex < 0) {
               xIndex = 0;
            }

            avoidX = xIndex >= 0 ? new int[] {
                xIndex} : null;
         }

         if (yIndex < 0) {
            // Y uses the same fallback order as X, avoiding the X column, and ends at column 0 if
            // nothing matches.
            yIndex = com.ralnoro.graphics.util.cell.Util.seekDateColumn(tableModel, avoidX);
            if (yIndex < 0) {
               yIndex = com.ralnoro.graphics.util.cell.Util.seekStringColumn(tableModel, avoidX);
            }
            if (yIndex < 0) {
               yIndex = com.ralnoro.graphics.util.cell.Util.seekNonNullColumn(tableModel, avoidX);
            }
            if (yIndex < 0) {
               yIndex = com.ralnoro.graphics.util.cell.Util.seekNonNullColumn(tableModel);
            }
            if (yIndex < 0) {
               yIndex = 0;
            }
         }

         // The computed indices are kept only for the roles flagged as automatic; the other slot
         // stays -1.
         if (autoX) {
            indexArray[0] = xIndex;
         }

         if (autoY) {
            indexArray[1] = yIndex;
         }
      }

      // Each picked column's result item is removed from classifications, if present, and appended
      // to measures, so the role assignment in setTableDataOnGraph treats it as a measure.
      for (int i = 0; i < indexArray.length; i++) {
         if (indexArray[i] != -1) {
            DataItem dataItem = (DataItem)resultItems.get(indexArray[i]);
            classifications.remove(dataItem);
            measures.add(dataItem);
         }
      }

   }



   /**
    * Derives the parameter types from each argument's runtime class, so a public method with
    * exactly those types must exist; a null element in args would fail on getClass, which is why
    * callers pass explicit types for null arguments. Null args looks up a no-argument method.
    */
   private static Object invokeMethodOnObject(String methodName, Object object, Object[] args) {
      Class[] classes = null;
      if (args != null) {
        classes = new Class[args.length];
        for (int i = 0; i < args.length; i++) {
           classes[i] = args[i].getClass();
        }
      }
      return invokeMethodOnObject(methodName, object, args, classes);
  }

  /**
   * Looks up a public method by name and exact parameter types on the object's runtime class and
   * invokes it. Reflection failures and exceptions thrown by the target all turn into null, so a
   * missing setter does nothing and a getter returns null.
   */
  private static Object invokeMethodOnObject(String methodName, Object object, Object[] args, Class[] classes) {
     try {
       return object.getClass().getMethod(methodName, classes).invoke(object, args);
     } catch (IllegalArgumentException ex) {
       return null;
     } catch (SecurityException ex) {
       return null;
     } catch (IllegalAccessException ex) {
       return null;
     } catch (InvocationTargetException ex) {
       return null;
     } catch (NoSuchMethodException ex) {
       return null;
     }
  }

  /**
   * Returns the model to use, which may be a new instance, so callers must keep the returned
   * value. For OLAP business models an OLAP bar model is reused or created, fed by graphOlap when
   * given or else by the provider; otherwise a table bar model is reused or created over the
   * provider and its roles are rebuilt from the query.
   */
  public static BarChartDataModel updateBarChartModel(BarChartDataModel dataModel, BusinessQueryProviderInterface provider, GraphOLAPDataSet graphOlap) {
     BarChartDataModel current = dataModel;
     // The structure of the business model, not the type of the incoming model, decides which
     // model family is used, so switching the data source between OLAP and relational replaces the
     // model.
     boolean olap = provider.getBusinessQuery().getBusinessModel().getStructure().isOLAP();

     if (olap) {
        if (graphOlap == null) {
           if (current == null || ! (current instanceof BarChartOLAPDataModel)) {
              // The provider must be a BusinessQueryToOLAPDataSetAdapter here; any other provider
              // type throws ClassCastException.
              current = new BarChartOLAPDataModel((BusinessQueryToOLAPDataSetAdapter) provider);
           } else {
              ((BarChartOLAPDataModel) current).setModel((BusinessQueryToOLAPDataSetAdapter) provider);
           }

        }
        else {
           if (current == null || ! (current instanceof BarChartOLAPDataModel)) {
              current = new BarChartOLAPDataModel(graphOlap);
           }
           else {
              ((BarChartOLAPDataModel)current).setModel(graphOlap);
           }
        }
     }
     else {
        if (current == null || ! (current instanceof BarChartTableDataModel)) {
           // In the relational branch the provider must be a BusinessQueryToTableModelAdapter.
           current = new BarChartTableDataModel((BusinessQueryToTableModelAdapter)provider);
        }
        else {
           ((BarChartTableDataModel)current).setModel((BusinessQueryToTableModelAdapter)provider);
        }
        // Roles are recomputed only for table-backed models, after the source is set, because
        // setTableDataOnGraph reads the table model back from the data model; the OLAP path does
        // no role assignment here.
        setTableDataOnGraph(current, provider.getBusinessQuery());
     }
     return current;
  }

  /**
   * Convenience form with no separate OLAP data set, so OLAP data is read through the provider.
   */
  public static BarChartDataModel updateBarChartModel(BarChartDataModel dataModel, BusinessQueryProviderInterface provider) {
     return updateBarChartModel(dataModel, provider, null);
  }

  /**
   * Same decision flow as updateBarChartModel, using the pie chart model types.
   */
  public static PieChartDataModel updatePieChartModel(PieChartDataModel dataModel, BusinessQueryProviderInterface provider, GraphOLAPDataSet graphOlap) {
     PieChartDataModel current = dataModel;
     boolean olap = provider.getBusinessQuery().getBusinessModel().getStructure().isOLAP();

     if (olap) {
        if (graphOlap == null) {
           if (current == null || !(current instanceof PieChartOLAPDataModel)) {
              current = new PieChartOLAPDataModel((BusinessQueryToOLAPDataSetAdapter) provider);
           }
           else {
              ((PieChartOLAPDataModel)current).setModel((BusinessQueryToOLAPDataSetAdapter)provider);
           }

        }
        else {
           if (current == null || !(current instanceof PieChartOLAPDataModel)) {
              current = new PieChartOLAPDataModel(graphOlap);
           }
           else {
              ((PieChartOLAPDataModel)current).setModel(graphOlap);
           }
        }
     }
     else {
        if (current == null || !(current instanceof PieChartTableDataModel)) {
           current = new PieChartTableDataModel((BusinessQueryToTableModelAdapter)provider);
        }
        else {
           ((PieChartTableDataModel)current).setModel((BusinessQueryToTableModelAdapter)provider);
        }
        setTableDataOnGraph(current, provider.getBusinessQuery());
     }
     return current;
  }

  /**
   * Pie chart update without a separate OLAP data set.
   */
  public static PieChartDataModel updatePieChartModel( PieChartDataModel dataModel, BusinessQueryProviderInterface provider) {
     return updatePieChartModel(dataModel, provider, null);
  }


  /**
   * Same decision flow as updateBarChartModel, using the line chart model types.
   */
  public static LineChartDataModel updateLineChartModel(LineChartDataModel dataModel, BusinessQueryProviderInterface provider, GraphOLAPDataSet graphOlap) {
     LineChartDataModel current = dataModel;
     boolean olap = provider.getBusinessQuery().getBusinessModel().getStructure().isOLAP();

     if (olap) {
        if (graphOlap == null) {
           if (current == null || ! (current instanceof LineChartOLAPDataModel)) {
              current = new LineChartOLAPDataModel((BusinessQueryToOLAPDataSetAdapter) provider);
           } else {
              ((LineChartOLAPDataModel) current).setModel((BusinessQueryToOLAPDataSetAdapter) provider);
           }

        }
        else {
           if (current == null || ! (current instanceof LineChartOLAPDataModel)) {
              current = new LineChartOLAPDataModel(graphOlap);
           }
           else {
              ((LineChartOLAPDataModel)current).setModel(graphOlap);
           }
        }
     }
     else {
        if (current == null || ! (current instanceof LineChartTableDataModel)) {
           current = new LineChartTableDataModel((BusinessQueryToTableModelAdapter)provider);
        }
        else {
           ((LineChartTableDataModel)current).setModel((BusinessQueryToTableModelAdapter)provider);
        }
        setTableDataOnGraph(current, provider.getBusinessQuery());
     }
     return current;
  }

  /**
   * Line chart update that reads OLAP data through the provider.
   */
  public static LineChartDataModel updateLineChartModel(LineChartDataModel dataModel, BusinessQueryProviderInterface provider) {
     return updateLineChartModel(dataModel, provider, null);
  }

  /**
   * Same decision flow for bar-line models; the table path relies on the bar-line branch of
   * setTableDataOnGraph, which casts to BarLineChartTableDataModel.
   */
  public static BarLineChartDataModel updateBarLineChartModel(BarLineChartDataModel dataModel, BusinessQueryProviderInterface provider, GraphOLAPDataSet graphOlap) {
     BarLineChartDataModel current = dataModel;
     boolean olap = provider.getBusinessQuery().getBusinessModel().getStructure().isOLAP();

     if (olap ) {
        if (graphOlap == null) {
           if (current == null || ! (current instanceof BarLineChartOLAPDataModel)) {
              current = new BarLineChartOLAPDataModel((BusinessQueryToOLAPDataSetAdapter) provider);
           } else {
              ((BarLineChartOLAPDataModel) current).setModel((BusinessQueryToOLAPDataSetAdapter) provider);
           }

        }
        else {
           if (current == null || ! (current instanceof BarLineChartOLAPDataModel)) {
              current = new BarLineChartOLAPDataModel(graphOlap);
           }
           else {
              ((BarLineChartOLAPDataModel)current).setModel(graphOlap);
           }
        }
     }
     else {
        if (current == null || ! (current instanceof BarLineChartTableDataModel)) {
           current = new BarLineChartTableDataModel((BusinessQueryToTableModelAdapter)provider);
        }
        else {
           ((BarLineChartTableDataModel)current).setModel((BusinessQueryToTableModelAdapter)provider);
        }
        setTableDataOnGraph(current, provider.getBusinessQuery());
     }
     return current;
  }

  /**
   * Bar-line update without a separate OLAP data set.
   */
  public static BarLineChartDataModel updateBarLineChartModel(BarLineChartDataModel dataModel, BusinessQueryProviderInterface provider) {
     return updateBarLineChartModel(dataModel, provider, null);
  }

  /**
   * Same decision flow for line plots, with one extra step: OLAP models, whether new or reused,
   * have pairing enabled after their source is set.
   */
  public static LinePlotDataModel updateLinePlotModel(LinePlotDataModel dataModel, BusinessQueryProviderInterface provider, GraphOLAPDataSet graphOlap) {
     LinePlotDataModel current = dataModel;
     boolean olap = provider.getBusinessQuery().getBusinessModel().getStructure().isOLAP();

     if (olap) {
        if (graphOlap == null) {
           if (current == null || ! (current instanceof LinePlotOLAPDataModel)) {
              current = new LinePlotOLAPDataModel((BusinessQueryToOLAPDataSetAdapter) provider);
           } else {
              ((LinePlotOLAPDataModel) current).setModel((BusinessQueryToOLAPDataSetAdapter) provider);
           }

        }
        else {
           if (current == null || ! (current instanceof LinePlotOLAPDataModel)) {
              current = new LinePlotOLAPDataModel(graphOlap);
           }
           else {
              ((LinePlotOLAPDataModel)current).setModel(graphOlap);
           }
        }
        ((LinePlotOLAPDataModel)current).setPairingEnabled(true);
     }
     else {
        if (current == null || ! (current instanceof LinePlotTableDataModel)) {
           current = new LinePlotTableDataModel((BusinessQueryToTableModelAdapter)provider);
        }
        else {
           ((LinePlotTableDataModel)current).setModel((BusinessQueryToTableModelAdapter)provider);
        }
        setTableDataOnGraph(current, provider.getBusinessQuery());
     }
     return current;
  }

  /**
   * Line plot update that reads OLAP data through the provider.
   */
  public static LinePlotDataModel updateLinePlotModel(LinePlotDataModel dataModel, BusinessQueryProviderInterface provider) {
     return updateLinePlotModel(dataModel, provider, null);
  }

  /**
   * Same as the line plot variant for scatter plots, including enabling pairing on the OLAP path.
   */
  public static ScatterPlotDataModel updateScatterPlotModel(ScatterPlotDataModel dataModel, BusinessQueryProviderInterface provider, GraphOLAPDataSet graphOlap) {
     ScatterPlotDataModel current = dataModel;
     boolean olap = provider.getBusinessQuery().getBusinessModel().getStructure().isOLAP();

     if (olap) {
        if (graphOlap == null) {
           if (current == null || ! (current instanceof ScatterPlotOLAPDataModel)) {
              current = new ScatterPlotOLAPDataModel((BusinessQueryToOLAPDataSetAdapter) provider);
           } else {
              ((ScatterPlotOLAPDataModel) current).setModel((BusinessQueryToOLAPDataSetAdapter) provider);
           }
        }
        else {
           if (current == null || ! (current instanceof ScatterPlotOLAPDataModel)) {
              current = new ScatterPlotOLAPDataModel(graphOlap);
           }
           else {
              ((ScatterPlotOLAPDataModel)current).setModel(graphOlap);
           }
        }
        ((ScatterPlotOLAPDataModel)current).setPairingEnabled(true);
     }
     else {
        if (current == null || ! (current instanceof ScatterPlotTableDataModel)) {
           current = new ScatterPlotTableDataModel((BusinessQueryToTableModelAdapter)provider);
        }
        else {
           ((ScatterPlotTableDataModel)current).setModel((BusinessQueryToTableModelAdapter)provider);
        }
        setTableDataOnGraph(current, provider.getBusinessQuery());
     }
     return current;
  }

  /**
   * Scatter plot update without a separate OLAP data set.
   */
  public static ScatterPlotDataModel updateScatterPlotModel(ScatterPlotDataModel dataModel, BusinessQueryProviderInterface provider) {
     return updateScatterPlotModel(dataModel, provider, null);
  }

  /**
   * Same decision flow as updateBarChartModel, using the radar chart model types.
   */
  public static RadarChartDataModel updateRadarChartModel(RadarChartDataModel dataModel, BusinessQueryProviderInterface provider, GraphOLAPDataSet graphOlap) {
     RadarChartDataModel current = dataModel;
     boolean olap = provider.getBusinessQuery().getBusinessModel().getStructure().isOLAP();

     if (olap ) {
        if (graphOlap == null) {
           if (current == null || ! (current instanceof RadarChartOLAPDataModel)) {
              current = new RadarChartOLAPDataModel((BusinessQueryToOLAPDataSetAdapter) provider);
           } else {
              ((RadarChartOLAPDataModel) current).setModel((BusinessQueryToOLAPDataSetAdapter) provider);
           }
        }
        else {
           if (current == null || ! (current instanceof RadarChartOLAPDataModel)) {
              current = new RadarChartOLAPDataModel(graphOlap);
           }
           else {
              ((RadarChartOLAPDataModel)current).setModel(graphOlap);
           }
        }
     }
     else {
        if (current == null || ! (current instanceof RadarChartTableDataModel)) {
           current = new RadarChartTableDataModel((BusinessQueryToTableModelAdapter)provider);
        }
        else {
           ((RadarChartTableDataModel)current).setModel((BusinessQueryToTableModelAdapter)provider);
        }
        setTableDataOnGraph(current, provider.getBusinessQuery());
     }
     return current;
  }

  /**
   * Radar chart update that reads OLAP data through the provider.
   */
  public static RadarChartDataModel updateRadarChartModel(RadarChartDataModel dataModel, BusinessQueryProviderInterface provider) {
     return updateRadarChartModel(dataModel, provider, null);
  }

  /**
   * Lazily filled cache of this class's own Class object, loaded by name through loadClass and
   * used only for logger names.
   */
  static Class utilClass;

  /**
   * Cached parameter types for the reflective setter lookups in setTableDataOnGraph; each is
   * filled on first use and reused afterwards.
   */
  static Class analysisVariableClass;

  static Class plotVariableClass;

  static Class classificationVariableClass;

  /**
   * Cached server type passed as the filter when listing software servers for printing.
   */
  static Class sasWorkspaceServerClass;

  /**
   * Same decision flow for tile charts; the table path relies on the tile branch of
   * setTableDataOnGraph, which casts to TileChartTableDataModel.
   */
  public static TileChartDataModel updateTileChartModel(TileChartDataModel dataModel, BusinessQueryProviderInterface provider, GraphOLAPDataSet graphOlap) {
     TileChartDataModel current = dataModel;
     boolean olap = provider.getBusinessQuery().getBusinessModel().getStructure().isOLAP();

     if (olap) {
        if (graphOlap == null) {
           if (current == null || ! (current instanceof TileChartOLAPDataModel)) {
              current = new TileChartOLAPDataModel((BusinessQueryToOLAPDataSetAdapter) provider);
           } else {
              ((TileChartOLAPDataModel) current).setModel((BusinessQueryToOLAPDataSetAdapter) provider);
           }
        }
        else {
           if (current == null || ! (current instanceof TileChartOLAPDataModel)) {
              current = new TileChartOLAPDataModel(graphOlap);
           }
           else {
              ((TileChartOLAPDataModel)current).setModel(graphOlap);
           }
        }
     }
     else {
        if (current == null || ! (current instanceof TileChartTableDataModel)) {
           current = new TileChartTableDataModel((BusinessQueryToTableModelAdapter)provider);
        }
        else {
           ((TileChartTableDataModel)current).setModel((BusinessQueryToTableModelAdapter)provider);
        }
        setTableDataOnGraph(current, provider.getBusinessQuery());
     }
     return current;
  }

  /**
   * Tile chart update without a separate OLAP data set.
   */
  public static TileChartDataModel updateTileChartModel(TileChartDataModel dataModel, BusinessQueryProviderInterface provider) {
     return updateTileChartModel(dataModel, provider, null);
  }

  /**
   * Applies fixed display defaults by model type, and only the first matching branch runs. A null
   * model skips every step, since instanceof is false for null.
   */
  public static void setDefaultsForGraphModel(GraphModel model) {
     if (model != null) {
        // Common to all non-null models and set before the type-specific settings.
        model.setCustomOptions(GraphConstants.CUSTOM_OPTION_MISSING_DATA_COLUMN_MESSAGE_DISABLED);
     }
     if (model instanceof BarChartModel) {
        BarChartModel modelInstance = (BarChartModel) model;
        // Raw numeric constants from the graph library are passed unchanged; the same missing
        // policy value appears in every type branch except the tile chart.
        modelInstance.setStackBarPolicy(10202);
        modelInstance.setMissingPolicy(10201);
        modelInstance.setMissingResponseEnabled(true);
     } else if (model instanceof PieChartModel) {
        PieChartModel modelInstance = (PieChartModel) model;
        modelInstance.setInsideSliceLabelContent(10601);
        modelInstance.setOutsideSliceLabelContent(10601);
        modelInstance.setReverseDirection(true);
        modelInstance.setStartAngle(90.0);
        modelInstance.setMissingPolicy(10201);
     } else if (model instanceof LineChartModel) {
        LineChartModel modelInstance = (LineChartModel) model;
        modelInstance.setMissingPolicy(10201);
        modelInstance.setMissingResponseEnabled(true);
        modelInstance.getResponseAxisBaselineModel().setPosition(Double.NaN);
        modelInstance.getResponse2AxisBaselineModel().setPosition(Double.NaN);
     } else if (model instanceof BarLineChartModel) {
        BarLineChartModel modelInstance = (BarLineChartModel) model;
        modelInstance.setStackBarPolicy(10202);
        modelInstance.setMissingPolicy(10201);
        modelInstance.setMissingResponseEnabled(true);
     } else if (model instanceof LinePlotModel) {
        LinePlotModel modelInstance = (LinePlotModel) model;
        modelInstance.setInterpolationEnabled(true);
        // Marker style 0 is indexed directly, so the line plot model must already hold at least
        // one marker style.
        modelInstance.getDataElementStyles().getMarkerStyles()[0].setConnectionOrder(40101);
        modelInstance.getDataElementStyles().getMarkerStyles()[0].setInterpolation(40002);
        modelInstance.setMissingPolicy(10201);
     } else if (model instanceof ScatterPlotModel) {
        ScatterPlotModel modelInstance = (ScatterPlotModel) model;
        // Scatter plots switch interpolation off, while line plots switch it on above.
        modelInstance.setInterpolationEnabled(false);
        modelInstance.setMissingPolicy(10201);
     } else if (model instanceof RadarChartModel) {
        RadarChartModel modelInstance = (RadarChartModel) model;
        modelInstance.setMissingPolicy(10201);
     } else if (model instanceof TileChartModel) {
        TileChartModel modelInstance = (TileChartModel) model;

        // The current contrast three-colour colours are read before the palette type is changed
        // and are then copied into the fill three-colour slots, so the fill gradient uses the same
        // start, neutral and end colours.
        Color start = modelInstance.getDataElementStyles().getContinuousContrastThreeColorStartColor();
        Color neutral = modelInstance.getDataElementStyles().getContinuousContrastThreeColorNeutralColor();
        Color end = modelInstance.getDataElementStyles().getContinuousContrastThreeColorEndColor();
        modelInstance.setColorPaletteType(11803);
        modelInstance.getDataElementStyles().setContinuousFillThreeColorStartColor(start);
        modelInstance.getDataElementStyles().setContinuousFillThreeColorNeutralColor(neutral);
        modelInstance.getDataElementStyles().setContinuousFillThreeColorEndColor(end);
        // Outline styles for levels 1 to 3 get thinner and lighter: black at 2 px, then a darker
        // gray and a light gray at 1 px.
        modelInstance.putOutlineLineStyle(new LineStyle(Color.black, new BaseLength(2.0, "px"), 10200), 1);
        modelInstance.putOutlineLineStyle(new LineStyle(Color.gray.darker(), new BaseLength(1.0, "px"), 10200), 2);
        modelInstance.putOutlineLineStyle(new LineStyle(Color.lightGray, new BaseLength(1.0, "px"), 10200), 3);
     }
     // Applied after the type-specific settings, again only for non-null models.
     if (model != null) {
        model.setAntialiasedText(false);
        model.getFrameLineStyle().setVisibilityPolicy(10201);
     }
  }

  /**
   * Uses the JVM default locale for condition symbols and filter value formatting.
   */
  public static List getAppliedFilters(Object model) {
    return getAppliedFilters(model, Locale.getDefault());
  }

  /**
   * Returns null for a null model. A BusinessQuery can be passed directly or reached through a
   * provider, and only then is a role provider built; otherwise null is passed as role provider
   * and the model is handed to AppliedFiltersUtil as it is.
   */
  public static List getAppliedFilters(Object model, Locale locale) {

    if (model != null) {
    // The condition format map and the value formatter both follow the given locale, so symbols
    // and values are rendered in the same locale.
    Map formatMap = AppliedFiltersUtil.getFormatMap(locale, "CONDITION_FORMAT_SYMBOL");
    DataItemRoleProvider roleProvider = null;
    BusinessQuery bq = null;

    if (model instanceof BusinessQueryProviderInterface) {
      bq = ((BusinessQueryProviderInterface)model).getBusinessQuery();
    }
    else if (model instanceof BusinessQuery) {
      bq = (BusinessQuery)model;
    }

    if (null != bq) {
      roleProvider = new QueryBasedDataItemRoleProvider(bq);
    }

    return AppliedFiltersUtil.getAppliedFilters(model, roleProvider, locale, false, null, formatMap,
                                                FilterValueFormatter.getInstance(locale, false), ":",
                                                1);
    }

    return null;
  }

   /**
    * Collects a rules context for each visual type the explorer lists, keyed by the visual
    * constants. Only listed types are read, and each listed chart's getter on the viewer is
    * dereferenced without a null check, so every listed chart must exist.
    */
   public static Map getRulesMap(DataViewer dv) {
      Map rulesMap = new HashMap();
      AbstractBaseTableView tableView = null;
      List vis = dv.getVisualDataExplorer().getVisuals();

      // The table rules come from the inner table data component, found under a component name
      // that depends on whether the table is relational or OLAP; other composite types yield no
      // table entry.
      if (vis.contains(TABLE)) {
         BaseCompositeTransformation table = dv.getTable();
         if (table != null) {
            if (table instanceof TableViewComposite) {
               tableView = (AbstractBaseTableView) table.getComponent("TABLEVIEW_TABLEDATA");
            } else if (table instanceof OLAPTableViewComposite) {
               tableView = (AbstractBaseTableView) table.getComponent("OLAPTABLEVIEW_TABLEDATA");
            }
         }
      }
      if (tableView != null) {
         rulesMap.put(TABLE, tableView.getRulesContext());
      }
      if (vis.contains(BAR_CHART)) {
         rulesMap.put(BAR_CHART, ((BarChart)dv.getBarChart().getGraph()).getDataModel().getRulesContext());
      }
      if (vis.contains(PIE_CHART)) {
         rulesMap.put(PIE_CHART, ((PieChart)dv.getPieChart().getGraph()).getDataModel().getRulesContext());
      }
      if (vis.contains(BARLINE_CHART)) {
         rulesMap.put(BARLINE_CHART, ((BarLineChart)dv.getBarLineChart().getGraph()).getDataModel().getRulesContext());
      }
      if (vis.contains(LINE_CHART)) {
         rulesMap.put(LINE_CHART, ((LineChart)dv.getLineChart().getGraph()).getDataModel().getRulesContext());
      }
      if (vis.contains(LINE_PLOT)) {
         rulesMap.put(LINE_PLOT, ((LinePlot)dv.getLinePlot().getGraph()).getDataModel().getRulesContext());
      }
      if (vis.contains(SCATTER_PLOT)) {
         rulesMap.put(SCATTER_PLOT, ((ScatterPlot)dv.getScatterPlot().getGraph()).getDataModel().getRulesContext());
      }
      if (vis.contains(TILE_CHART)) {
         rulesMap.put(TILE_CHART, ((TileChart)dv.getTileChart().getGraph()).getDataModel().getRulesContext());
      }
      // MAP, RADAR_CHART and COLOR_MAPPED_TABLE never get entries here.
      return rulesMap;
   }

   /**
    * Returns the logical server name of the first workspace server in the first repository whose
    * logical server has a non-null name, or null when there is none or metadata access fails.
    */
   private static String getLogicalPrintServerName(BusinessQuery bq) {
      String logicalServerName = null;
      try {
         // Only the first repository of the user context is consulted.
         RepositoryInterface repository = (RepositoryInterface)
               bq.getBusinessModel().getSession().getUserContext().getRepositories().get(0);
         List serverTypes = new ArrayList();
         // The server type list holds a Class object, loaded by name and cached, which
         // getSoftwareServers uses as a type filter.
         serverTypes.add(sasWorkspaceServerClass == null ? (sasWorkspaceServerClass = loadClass("com.ralnoro.iquery.metadata.physical.SASWorkspaceServer")) : sasWorkspaceServerClass);
         List servers = bq.getBusinessModel().getMetadataService().getSoftwareServers(
                    bq.getBusinessModel().getSession(),
                    repository.getISName(), serverTypes);
         if (servers != null) {
            int ssize = servers.size();
            // Servers are scanned in the order returned, and servers whose logical server has no
            // name are skipped.
            for (int i = 0 ; i< ssize; i=i+1) {
               SoftwareServer server = (SoftwareServer)servers.get(i);
               String name = server.getLogicalServerInterface().getName();
               if (name != null) {
                  logicalServerName = name;
                  break;
               }
            }
         }
      }
      catch (MetadataException e) {
         // Metadata and remote failures are logged and the method returns whatever name was found
         // so far.
         CommonLoggerInterface log = LoggerRepository
               .getLogger((utilClass==null? (utilClass = loadClass("com.ralnoro.dataexplorer.Util")) : utilClass).getName(), (new ServicesLogFactory()));
         if (log.isErrorEnabled())
            log.error(e.getMessage(), e);
      } catch (RemoteException e) {
         CommonLoggerInterface log = LoggerRepository
               .getLogger((utilClass==null? (utilClass = loadClass("com.ralnoro.dataexplorer.Util")) : utilClass).getName(), (new ServicesLogFactory()));
         if (log.isErrorEnabled())
            log.error(e.getMessage(), e);
      }
      return logicalServerName;
   }

   /**
     * Renders Pdf for the given SASReport.
     *
     * @param sasReport
     * @param queryConnector
     * @param outputStream
     *
     */
    public static void print(SASReport sasReport, QueryConnector queryConnector, OutputStream outputStream) {
      // Resolves the metadata service internally and passes no explicit server name.
      print(sasReport, queryConnector, outputStream, null, null);
    }

    /**
     * Renders Pdf for the given SASReport. Uses the given LogicalServerName, if
     * it is not null, for the report.
     *
     * @param sasReport
     * @param queryConnector
     * @param outputStream
     *
     * @param logicalPrintServerName Name of the logical server for the printing or <code>null</code>
     *                   to search the default one
     *
     */
    public static void print(SASReport sasReport, QueryConnector queryConnector, OutputStream outputStream, String logicalPrintServerName) {
      // Same as the full form, with the metadata service resolved internally.
      print(sasReport, queryConnector, outputStream, logicalPrintServerName, null);
    }

   /**
    * Renders Pdf for the given SASReport. Uses the given LogicalServerName, if
    * it is not null, for the report.
    *
    * @param sasReport
    * @param queryConnector
    * @param outputStream
    *
    * @param logicalPrintServerName Name of the logical server for the printing or <code>null</code>
    *                   to search the default one
    * @param service IntelligentQueryMetadataServiceInterface
    */
   public static void print(SASReport sasReport, QueryConnector queryConnector, OutputStream outputStream, String logicalPrintServerName, IntelligentQueryMetadataServiceInterface service) {
      // Every exception from lookup, model setup or rendering is caught and logged below, so
      // callers cannot tell from the method itself whether PDF output was written.
      try {
         // The report's first IQData query, if any, supplies the metadata service and the server
         // name lookup.
         BusinessQuery bq = getBusinessQuery(sasReport);
         // Service resolution order: the given service, then the query's business model service,
         // then a new service from the factory; if the factory fails, the null service is still
         // passed to ReportModel.
         if (service == null) {
            if (bq != null) {
               service = bq.getBusinessModel().getMetadataService();
            }
            if (service == null) {
               try {
                  service = IntelligentQueryMetadataServiceFactory.newService();
               } catch (MetadataException e) {
                  CommonLoggerInterface log = LoggerRepository
                        .getLogger((utilClass == null ? (utilClass = loadClass("com.ralnoro.dataexplorer.Util")) : utilClass).getName(), (new
                                                                                           ServicesLogFactory()));
                  if (log.isErrorEnabled())
                     log.error(e.getMessage(), e);
               }
            }
         }

         // The report model is initialized before a view is built from it.
         ReportModelInterface reportModel = new ReportModel(sasReport, service, queryConnector);
         reportModel.initialize();
         // When no name is given and a query exists, a server name is looked up, but the result is
         // not passed on to the rendering below.
         if (logicalPrintServerName == null && bq != null) {
           logicalPrintServerName = getLogicalPrintServerName(bq);
         }
         // A PDF view configuration makes the factory produce a PDF view; the rendering context
         // carries the target stream, which is written to but not closed here.
         ViewConfigurationInterface vci = new PdfViewConfiguration();
         ViewInterface view = ViewFactory.getInstance().newView(reportModel, vci);
         PdfRenderingContext renderingContext = new PdfRenderingContext();
         renderingContext.setOutputStream(outputStream);
         view.write(renderingContext);
      } catch (com.ralnoro.report.render.models.ReportModelException mre) {
         CommonLoggerInterface log = LoggerRepository
               .getLogger((utilClass==null? (utilClass = loadClass("com.ralnoro.dataexplorer.Util")) : utilClass).getName(), (new ServicesLogFactory()));
         if (log.isErrorEnabled())
            log.error(mre.getMessage(), mre);
      } catch (com.ralnoro.report.render.models.DataConnectionException dce) {
         CommonLoggerInterface log = LoggerRepository
               .getLogger((utilClass==null? (utilClass = loadClass("com.ralnoro.dataexplorer.Util")) : utilClass).getName(), (new ServicesLogFactory()));
         if (log.isErrorEnabled())
            log.error(dce.getMessage(), dce);
      } catch (com.ralnoro.report.render.models.navigation.NavigationException ne) {
         CommonLoggerInterface log = LoggerRepository
               .getLogger((utilClass==null? (utilClass = loadClass("com.ralnoro.dataexplorer.Util")) : utilClass).getName(), (new ServicesLogFactory()));
         if (log.isErrorEnabled())
            log.error(ne.getMessage(), ne);
      } catch (com.ralnoro.report.render.ReportRenderException rre) {
         CommonLoggerInterface log = LoggerRepository
               .getLogger((utilClass==null? (utilClass = loadClass("com.ralnoro.dataexplorer.Util")) : utilClass).getName(), (new ServicesLogFactory()));
         if (log.isErrorEnabled())
            log.error(rre.getMessage(), rre);
      } catch (java.lang.IllegalStateException ise) {
         CommonLoggerInterface log = LoggerRepository
               .getLogger((utilClass==null? (utilClass = loadClass("com.ralnoro.dataexplorer.Util")) : utilClass).getName(), (new ServicesLogFactory()));
         if (log.isErrorEnabled())
            log.error(ise.getMessage(), ise);
      } catch (Exception e) {
         CommonLoggerInterface log = LoggerRepository
               .getLogger((utilClass==null? (utilClass = loadClass("com.ralnoro.dataexplorer.Util")) : utilClass).getName(), (new ServicesLogFactory()));
         if (log.isErrorEnabled())
            log.error(e.getMessage(), e);
      }
    }

    /**
     * Returns all the VisualElements contained in the sasReport.
     *
     * @param sasReport
     * @return List of VisualElements
     */
     public static List getVisuals(SASReport sasReport) {
       // Visuals are collected section by section in list order, each section body searched
       // depth-first; a report without a view or sections gives an empty list.
       List visuals = new ArrayList();
       if ((sasReport.getView() != null) && (sasReport.getView().getSections() != null)) {
         List sections = sasReport.getView().getSections();
         Iterator iter = sections.iterator();
         while ( iter.hasNext() ) {
           Section section = (Section)iter.next();
           if ( section.getBody() != null ) {
             visuals.addAll(getVisuals(section.getBody()));
           }
         }
       }
       return visuals;
     }

     /**
      * Returns all the VisualElements the contained in the VisualContainerInterface container
      * container. Returns empty list if the container doesn't contains VisualElements.
      *
      * @param container
      * @return List of visual elements.
      */
     public static List getVisuals(VisualContainerInterface container) {
       // Returns elements in pre-order: each VisualElement is added before the elements nested
       // inside it. Entries that are not VisualElements are skipped along with anything nested in
       // them, and a null container or element list yields an empty list.
       List visuals = new ArrayList();
       if (container != null) {
         List vis = container.getVisualElements();
         if ( vis != null ) {
           Iterator iter = vis.iterator();
           while ( iter.hasNext() ) {
             Object element = iter.next();
             if ( element instanceof VisualElement ) {
               visuals.add(element);
               if (element instanceof VisualContainerInterface) {
                 visuals.addAll(getVisuals((VisualContainerInterface)element));
               }
             }
           }
         }
       }
       return visuals;
     }

     /**
      * Helper method for finding the visual with the given name in the
      * sasReport
      *
      * @param sasReport
      * @param name
      * @return visualElement
      */
     public static VisualElement findVisual(SASReport sasReport, String name) {
        // Searches sections in order and returns the first match in any section body; null when
        // nothing matches or the report has no view or sections.
        VisualElement visualElement = null;
        if ((sasReport.getView() != null) && (sasReport.getView().getSections() != null)) {
          List sections = sasReport.getView().getSections();
          Iterator iter = sections.iterator();
          while ( iter.hasNext() ) {
            Section section = (Section)iter.next();
            if ( section.getBody() != null ) {
              List visuals = section.getBody().getVisualElements();
              if ( visuals != null ) {
                visualElement = findVisual(visuals, name);
                if ( visualElement != null ) {
                  return visualElement;
                }
              }
            }
          }
        }
        return visualElement;
     }

     /**
      * Depth-first search: an element is checked before its nested elements, and a match inside a
      * container stops the search before later siblings. A null name never matches, so the whole
      * tree is walked and null returned.
      */
     private static VisualElement findVisual(List visuals, String name) {
       //iterate through the list of visual elements.
       Iterator iter2 = visuals.iterator();
       while ( iter2.hasNext() ) {
         Object visual = iter2.next();
         if ( visual instanceof VisualElement ) {
           if ( ( name != null ) && ( name.equals(((VisualElement)visual).getName()) ) ) {
             return (VisualElement)visual;
           }
           if ( visual instanceof VisualContainerInterface && ((VisualContainerInterface)visual).getVisualElements() != null ) {
             VisualElement found = findVisual(((VisualContainerInterface)visual).getVisualElements(), name);
             if ( found != null ) {
               return found;
             }
           }
         }
       }
       return null;
     }

     /**
      * returns a BusinessQuery from the given model
      * @param model Object
      * @return BusinessQuery
      */
     public static BusinessQuery getBusinessQuery(Object model) {
        // Accepts three source kinds; anything else, including null, yields null.
        BusinessQuery bq = null;
        if (model instanceof BusinessQuery) {
          bq = (BusinessQuery)model;
        }
        else if (model instanceof BusinessQueryProviderInterface) {
          bq = ((BusinessQueryProviderInterface)model).getBusinessQuery();
        }
        else if (model instanceof SASReport) {
          // For a report, only the first IQData entry and its first business query are used; a
          // metadata failure while loading that query is logged and gives null.
          Data data = ((SASReport)model).getData();
          if (data != null) {
            List iqList = data.getIQDataList();
            // size is called on the IQData list directly, so a report with data is expected to
            // return a non-null list.
            if (iqList.size() > 0) {
              IQData iqData = (IQData)data.getIQDataList().get(0);
              if (iqData.getBusinessQueryCount() > 0 ) {
                try {
                  bq = iqData.getBusinessQuery(0);
                } catch (MetadataException e) {
                   CommonLoggerInterface log = LoggerRepository
                         .getLogger((utilClass==null? (utilClass = loadClass("com.ralnoro.dataexplorer.Util")) : utilClass).getName(), (new ServicesLogFactory()));
                   if (log.isErrorEnabled())
                      log.error(e.getMessage(), e);
                }
              }
            }
          }
        }
        return bq;
     }

     /**
      * Returns the DataItem matching the given resultSetId
      * @param model
      * @param resultSetId
      * @return DataItem instance matching the given resultSetId
      */
      public static DataItem findDataItemByResultSetId(Object model, String resultSetId) {
        BusinessQuery query;
        DataItem item = null;
        // Resolves the query through getBusinessQuery, so a query, provider or report can be
        // passed; returns the first result item with an equal resultSetID, or null.
        query = getBusinessQuery(model);
          if (query != null) {
          for (Iterator resultIterator = query.getResultItems().iterator(); resultIterator.hasNext(); ) {
            DataItem dataItem = (DataItem) resultIterator.next();
            if(dataItem.getResultSetID().equals(resultSetId))
            {
              item = dataItem;
              break;
            }
          }
        }
        return item;
      }

     /**
      * initializes the Data format of the model. Allow use of server formats for
      * relational data
      * @param model Object
      */
     public static void configureModel(Object model) {
        // Server formats are loaded for every non-null model before the query is inspected,
        // whatever its structure.
        if (model != null) {
           FormatUtil.loadServerFormats(model);
           BusinessQuery bq = getBusinessQuery(model);
           if (bq != null) {
              // Only relational business models have their formatting flags changed; other
              // structures keep theirs.
              if (bq.getBusinessModel().getStructure().isRelational()) {
                 List items = bq.getResultItems();
                 for (java.util.Iterator iter = items.iterator(); iter.hasNext(); ) {
                    DataItem element = (DataItem) iter.next();
                    // Read-only items are left alone. Category items get forced formatting and all
                    // other items have it cleared, so a repeated call resets measures to unforced.
                    if (!element.isReadOnly()) {
                       try {
                          if (element.getUsage() == DataItemActionType.USAGE_CATEGORY) {
                             element.setFormattingForced(true); //Treat format as fixed
                          }
                          else {
                             element.setFormattingForced(false);
                          }
                       } catch (com.ralnoro.iquery.metadata.MetadataException ex) {
                           CommonLoggerInterface log = LoggerRepository
                                 .getLogger((utilClass==null? (utilClass = loadClass("com.ralnoro.dataexplorer.Util")) : utilClass).getName(), (new ServicesLogFactory()));
                           if (log.isErrorEnabled())
                              log.error(ex.getMessage(), ex);
                      }
                    }
                 }
              }
           }
        }
     }

     /**
      * returns a BusinessQueryToTableModelAdapter for the given parameter
      * @param model Object
      * @param queryConnector QueryConnector
      * @param formattedDataUsed boolean
      * @param retrievalPolicy RetrievalPolicy
      * @return BusinessQueryToTableModelAdapter
      */
     public static BusinessQueryToTableModelAdapter createBusinessQueryToTableModelAdapter(Object model,
           QueryConnector queryConnector, boolean formattedDataUsed, RetrievalPolicy retrievalPolicy) {
        // A null model gives a null adapter.
        BusinessQueryToTableModelAdapter bqAdapter = null;
        if (model != null) {
           BusinessQuery bq = null;
           if (model instanceof BusinessQuery) {
             bq = (BusinessQuery)model;
           }
           bqAdapter = new BusinessQueryToTableModelAdapter(bq, queryConnector, retrievalPolicy);
           // The adapter is set to use formatted data as requested and to return predefined sorts.
           bqAdapter.setFormattedDataUsed(formattedDataUsed);
           bqAdapter.setPredefinedSortsReturned(true);
        }// if

        return bqAdapter;
     }

     /**
      * create an IQ retrievalPolicy See IQ API doc
      * @param isOffLineEnabled boolean
      * @return RetrievalPolicy
      */
     public static RetrievalPolicy createRetrievalPolicy(boolean isOffLineEnabled) {
        // Defaults to 20 rows per block and a factor of 5.
        return createRetrievalPolicy(isOffLineEnabled, 20, 5);
     }

     /**
      * create an IQ retrievalPolicy See IQ API doc
      * @param isOffLineEnabled boolean
      * @param rowNumber int
      * @return RetrievalPolicy
      */
     public static RetrievalPolicy createRetrievalPolicy(boolean isOffLineEnabled, int rowNumber) {
        // Uses the default factor of 5.
        return createRetrievalPolicy(isOffLineEnabled, rowNumber, 5);
     }

    /**
     * create an IQ retrievalPolicy. See IQ API doc
     * @param isOffLineEnabled boolean
     * @param rowNumber int
     * @param factor int
     * @return RetrievalPolicy
     */
    public static RetrievalPolicy createRetrievalPolicy(boolean isOffLineEnabled, int rowNumber, int factor) {
      // Block sizes are applied only when offline result sets are enabled, and non-positive values
      // fall back to 20 and 5. For example, (true, 0, -1) gives block sizes 20 and 5, while
      // (false, 0, -1) sets no block sizes.
      RetrievalPolicy retPolicy = new RetrievalPolicy();
      OfflineResultSetConfiguration offlineConfig = retPolicy.getOfflineResultSetConfiguration();
      offlineConfig.setOfflineResultSetsEnabled(isOffLineEnabled);
      if (isOffLineEnabled) {
        rowNumber = (rowNumber <= 0 )? 20 : rowNumber;
        factor = (factor <= 0 )? 5 : factor;
        offlineConfig.setBlockSizes(rowNumber, factor);
      }
      // Connection lifetime and policy value are set to 1 for every policy, offline or not.
      retPolicy.getConnectionConfiguration().setConnectionLifetime(1);
      retPolicy.setPolicyValue(1);
      return retPolicy;
    }

    /**
    * Returns the repository id of the information map used by the VisualDataExplorer
    *
    * @return String
    */

    public static String getMapID(Object visualDataExplorer) {
      // Same source choice as getMapName: the active exploration's map id first, otherwise the
      // repository id of the object stored at the query's reference path in the first repository.
      // Null for other argument types, a null data model or missing reference info.
      String mapID = null;

      if (visualDataExplorer instanceof VisualDataExplorer) {
     VisualDataExplorer vde = (VisualDataExplorer)visualDataExplorer;
     if (vde.getDataModel() != null) {
        if (vde.getActiveDataExploration() != null) {
           mapID = vde.getActiveDataExploration().getInformationMapId();
        }
        else {
           BusinessQuery bq = (BusinessQuery)vde.getDataModel();
           BusinessModelReferenceInfo refInfo = bq.getBusinessModel().getBaseModel().getReferenceInfo();
           if (refInfo != null) {
              String path = refInfo.getPersistentLocation();
               try {
                  mapID = ((RepositoryInterface)bq.getBusinessModel().getSession().getUserContext().getRepositories().get(0)).getObjectByPath(new PathUrl(path)).getReposId();
               } catch (RemoteException ex) {
                  // Lookup failures are logged with a logger bound to the explorer's session
                  // context, and mapID stays null.
                  CommonLoggerInterface log = LoggerRepository
                        .getLogger((utilClass==null? (utilClass = loadClass("com.ralnoro.dataexplorer.Util")) : utilClass).getName(),
                                   (new ServicesLogFactory(vde.getSessionContext())));
                  if (log.isErrorEnabled())
                     log.error("Exception", ex);
               } catch (ServiceException ex) {
                  CommonLoggerInterface log = LoggerRepository
                        .getLogger((utilClass==null? (utilClass = loadClass("com.ralnoro.dataexplorer.Util")) : utilClass).getName(),
                                   (new ServicesLogFactory(vde.getSessionContext())));
                  if (log.isErrorEnabled())
                     log.error("Exception", ex);
               } catch (IllegalStateException ex) {
                  CommonLoggerInterface log = LoggerRepository
                        .getLogger((utilClass==null? (utilClass = loadClass("com.ralnoro.dataexplorer.Util")) : utilClass).getName(),
                                   (new ServicesLogFactory(vde.getSessionContext())));
                  if (log.isErrorEnabled())
                     log.error("Exception", ex);
               }
           }
        }
     }
      }

      return mapID;
    }

    /**
     * Line break and divider used to join tooltip parts; each StringConstant below is a resource
     * key whose text is used as a Message format pattern.
     */
    private static String newline = "\n";
    private static String separator = "-----------";
    private static String descStringConstant = "Util.description.fmt.txt";
    private static String itemStringConstant = "Util.itemType.fmt.txt";
    private static String nameStringConstant = "Util.name.fmt.txt";
    /**
     * Unlike the fmt keys, this one supplies the item type word that is inserted into the item
     * type pattern.
     */
    private static String deStringConstant = "Util.dataExploration.txt";
    private static String imapStringConstant = "Util.informationMap.fmt.txt";
    private static String locaStringConstant = "Util.location.fmt.txt";
    private static String dateStringConstant = "Util.dateModified.fmt.txt";

    /**
     * <p>Produce the "tool tip" text for a DataExploration: item type, name,
     *    information map, location, date modified, a separator line and the
     *    description, one per line.</p>
     * @param de DataExploration to make tool tip text for
     * @param locale Locale in which to build text
     * @return tool tip text
     */
    public static String getToolTipForDataExploration(DataExplorationInterface de, Locale locale) {
      // fetch format strings for each part of tool tip
      String itemType = RB.getStringResource(itemStringConstant, locale);
      // All patterns are resolved for the given locale before any value is formatted.
      String nameString = RB.getStringResource(nameStringConstant,locale);
      String descString = RB.getStringResource(descStringConstant, locale);
      // convert item type token
      String type = Message.format(itemType, RB.getStringResource(deStringConstant,locale));
      // format all tool tip parts
      String name = Message.format(nameString, de.getName());
      // Map name, location and date modified come straight from the exploration, each formatted by
      // its own localized pattern.
      String mapName = Message.format(RB.getStringResource(imapStringConstant,locale), de.getInformationMapName());
      String location = Message.format(RB.getStringResource(locaStringConstant,locale), de.getLocation());
      String dateModified = Message.format(RB.getStringResource(dateStringConstant,locale), de.getDateModified());
      String description = Message.format(descString, de.getDescription());
      // assemble tool tip text
      StringBuffer sb = new StringBuffer();
      // Parts go in a fixed order, each followed by a line break, and the description comes last
      // after the divider with no trailing break.
      sb
         .append(type).append(newline)
         .append(name).append(newline)
         .append(mapName).append(newline)
         .append(location).append(newline)
         .append(dateModified).append(newline)
         .append(separator).append(newline)
         .append(description);
      return sb.toString();
    }

    /**
     * <p>Produce the "tool tip" text for a Bookmark: name, a separator line
     *    and the description, one per line.</p>
     * @param bookmark Bookmark to make tool tip text for
     * @param locale Locale in which to build text
     * @return tool tip text
     */
    public static String getToolTipForBookmark(BookmarkInterface bookmark, Locale locale) {
      // fetch format strings for each part of tool tip
      String nameString = RB.getStringResource(nameStringConstant, locale);
      // Same patterns as the exploration tooltip, but only name and description are used.
      String descString = RB.getStringResource(descStringConstant, locale);
      // format all tool tip parts
      String name = Message.format(nameString, bookmark.getName());
      String description = Message.format(descString, bookmark.getDescription());
      // assemble tool tip text
      StringBuffer sb = new StringBuffer();
      // Name, divider, then description, with no trailing line break.
      sb.append(name).append(newline)
      .append(separator).append(newline)
      .append(description);
      return sb.toString();
    }

    /**
     * Image names looked up through the component property manager for bookmark and exploration
     * tree nodes.
     */
    public static final String bookmarkImage = "Bookmarks";
    public static final String deImage = "Data_Set_Explore";

    /**
     * Replaces the five HTML-special characters with entities and keeps every other character;
     * null input returns null. For example, a&b becomes a&amp;b.
     */
    private static String escapeHtml(String s) {
      if (s == null) {
        return null;
      }
      StringBuffer sb = new StringBuffer(s.length());
      for (int i = 0; i < s.length(); i++) {
        char c = s.charAt(i);
        switch (c) {
          case '<': sb.append("&lt;"); break;
          case '>': sb.append("&gt;"); break;
          case '&': sb.append("&amp;"); break;
          case '"': sb.append("&quot;"); break;
          case '\'': sb.append("&#39;"); break;
          default: sb.append(c);
        }
      }
      return sb.toString();
    }

    /**
     * Produce a TreeNode for a DataExploration. The node contains
     * child nodes for all the Bookmarks in the DataExploration.
     * @param de DataExploration
     * @param locale Locale
     * @param cpm ComponentPropertyManager
     * @param imgLoc location of images
     * @return TreeNode holding root node + bookmarks
     */
    public static TreeNodeInterface getTreeNodeForDataExploration(DataExplorationInterface de, Locale locale, ComponentPropertyManager cpm, String imgLoc) {
      // A null locale falls back to the JVM default for the tooltip text.
      if ( locale == null ) {
        locale = Locale.getDefault();
      }
      // The node label is the exploration name followed by the bookmark count in brackets. For
      // example, 3 bookmarks give "Sales<span>&nbsp;[3]</span>".
      int nn = 0;
      // A null bookmark collection counts as zero and produces a node without children.
      Collection bookmarks = de.getBookmarks();
      if ( bookmarks != null ) {
           nn = bookmarks.size();
      }
      String sizec = "" + nn;
      // The exploration name is escaped because the label embeds HTML markup; the count comes from
      // the bookmark collection size.
      TreeNode deNode = new TreeNode(escapeHtml(de.getName()) + prefix + sizec + suffix);

      // configure DataExploration tree node
      deNode.setDefaultImage(cpm.getImageName(deImage, imgLoc));
      // A null image location falls back to the property manager's location; the same rule applies
      // to bookmark nodes.
      deNode.setImageLocation(null == imgLoc ? cpm.getImageLocation() : imgLoc);
      // The node name holds the exploration id, not its display name.
      deNode.setName(de.getId());
      deNode.setTitle(getToolTipForDataExploration(de, locale));
      deNode.setNodeType("DataExploration");
      // The exploration node starts expanded, so its bookmark children show at once.
      deNode.setExpanded(true);
      // add nodes for this de's bookmarks (if any)
      if ( bookmarks != null ) {
        Iterator iter = bookmarks.iterator();
        while ( iter.hasNext() ) {
          BookmarkInterface bookmark = (BookmarkInterface)iter.next();
          TreeNode viewNode = null;
            // Bookmark nodes use the bookmark name as label and keep the bookmark object as their
            // user object.
            viewNode = new TreeNode(bookmark.getName());
            viewNode.setDefaultImage(cpm.getImageName(bookmarkImage, imgLoc));
            viewNode.setImageLocation( null == imgLoc ? cpm.getImageLocation() : imgLoc );
            viewNode.setName(bookmark.getId()); // name is id
            viewNode.setUserObject(bookmark);
            // The node type is a fixed word and a space, followed by the owning exploration's id
            // when it has one, so bookmark nodes of different explorations carry different types.
            String nodeType = "DataExplorationBookmark ";
            if ( de.getId() != null ) {
              nodeType += de.getId();
            }
            viewNode.setNodeType(nodeType);
            viewNode.setTitle(getToolTipForBookmark(bookmark, locale));
            deNode.add(viewNode);
        }
      }
      return deNode;
    }

    /**
     * Returns a logger for the given context, using the first
     * SessionContextInterface found in the session or in the request attributes.
     * If the logger is not null it is returned unchanged; if the request is null,
     * null is returned.
     *
     * @param request HttpServletRequest.
     * @param className Name of the logging context.
     * @param log CommonLoggerInterface, ignored if not null.
     * @return Configured logger to return (caller should assign in a typical usage).
     */
    public static CommonLoggerInterface setupLoggerFromRequest(HttpServletRequest request,
                                                 String className, CommonLoggerInterface log) {
      // A logger already given is returned untouched.
      if (null != log)
        return log;

      // A null request returns the null log as it is.
      if (null == request)
        return log;

      // getSession() creates a session when none exists, so the lookups below normally have a
      // session.
      HttpSession session = request.getSession();

      if (null != session) {
        // First choice is the attribute stored under the fully qualified name of the session
        // context interface.
        Object obj = session.getAttribute("com.ralnoro.services.session.SessionContextInterface");

        if (obj instanceof SessionContextInterface) {
          log = setupLogger((SessionContextInterface) obj, className, log);

          return log;
        }
      }

      // Next, the first request attribute of session context type, in enumeration order.
      Enumeration attributeNames = request.getAttributeNames();

      while (attributeNames.hasMoreElements()) {
        String key = (String) attributeNames.nextElement();
        Object obj = request.getAttribute(key);

        if ((null != obj) && obj instanceof SessionContextInterface) {
          log = setupLogger((SessionContextInterface) obj, className, log);

          break;
        }
      }

      // Then any session attribute of that type; if still nothing is found, a logger without a
      // session context is created.
      if ((null == log) && (null != session)) {
        Enumeration sessionNames = session.getAttributeNames();

        while (sessionNames.hasMoreElements()) {
          String key = (String) sessionNames.nextElement();
          Object obj = session.getAttribute(key);

          if (obj instanceof SessionContextInterface) {
            log = setupLogger((SessionContextInterface) obj, className, log);

            break;
          }
        }
      }

      if (null == log) {
        log = setupLogger(null, className, log);
      }

      return log;
    } // setupLoggerFromRequest

    /**
     * Returns a logger for the given context, bound to the session context if one is given.
     * If the logger is not null it is returned unchanged.
     *
     * @param sci SessionContextInterface, pass null if a session context is not available.
     * @param className Name of the logging context.
     * @param log CommonLoggerInterface, ignored if not null.
     * @return Configured logger to return (caller should assign in a typical usage).
     */
    public static CommonLoggerInterface setupLogger(SessionContextInterface sci,
                                                 String className, CommonLoggerInterface log) {
      // A non-null logger passed in wins; otherwise a logger is fetched for className, bound to
      // the session context when one is given.
      if (null != log)
        return log;

      if (null == sci) {
        log = LoggerRepository.getLogger(className, (new
                                                     ServicesLogFactory()));
      } else {
        log = LoggerRepository.getLogger(className, (new
                                                     ServicesLogFactory(sci)));
      }

      return log;
    } // setupLogger

    /**
   * Returns true if the object is a primitive array, false otherwise.  Objects
   * which are subclasses of Object[] are not considered primitive.
   */
  private static boolean isPrimitiveArray( Object obj ) {

      // Arrays of primitives are not instances of Object[], which tells them apart from object
      // arrays; null is not treated as an array.
      return (obj != null) && (obj.getClass().isArray()) && (!(obj instanceof Object[]));
  }

  /**
   * Creates an Object array consisting of the values in the specified primitive
   * array.  The element values of the returned array are Object wrappers for
   * the elements of the primitive array.
   */
  private static Object[] primitiveWrapperArray( Object obj ) {

      // Array.get boxes each element, so an int array holding 1 and 2 becomes an Object array of
      // two Integer values.
      int len = java.lang.reflect.Array.getLength(obj);
      Object[] result = new Object[len];

      for (int i = 0; i < len; i++) {
          result[i] = java.lang.reflect.Array.get(obj, i);
      }

      return result;
  }

    /**
     * Writes every entry of a map between begin and end markers, one key per line, at the log
     * level chosen by logType. With a logger, an unknown logType or a disabled level returns
     * before any text is built; with no logger the text goes to System.out without a level check.
     */
    private static void logMap(Map map, CommonLoggerInterface log, int logType, String beginTxt, String endTxt) {
      if (null != log)
      {
          // 10000 ) debug,
          // 20000 ) info,
          // 30000 ) warn,
          // 40000 ) error
          switch (logType)
          {
            case ( 10000 ) :
            {
              if (!log.isDebugEnabled())
                return;
              break;
            }
            case ( 20000 ) :
            {
              if (!log.isInfoEnabled())
                return;
              break;
            }
            case ( 30000 ) :
            {
              if (!log.isWarnEnabled())
                return;
              break;
            }
            case ( 40000 ) :
            {
              if (!log.isErrorEnabled())
                return;
              break;
            }
            default : return; // default
          }
      }

      StringBuffer sb = new StringBuffer();

      // Default markers are used when none are given.
      if (null == beginTxt)
        beginTxt = "<<<";

      if (null == endTxt)
        endTxt = ">>>";

      sb.append('\n').append(beginTxt);
      for ( Iterator iter = map.keySet().iterator(); iter.hasNext(); ) {
         // Keys are cast to String, so the map's keys must be Strings.
         String key = (String)iter.next();
         Object value = (Object)map.get(key);

         try
         {
            // Null values are written as NULL.
            if (null == value)
            {
              sb.append('\n').append(key).append(" = NULL");
            }
             else
              if ( value instanceof BaseTransformation ) {
                // BaseTransformation values are not converted to text; only their class and hash
                // code are written, framed by marker lines.
                sb.append("\n*Unsafe to write BaseTransformation objects*");
                 sb.append('\n').append(key).append(" = ").append(value.getClass()).append("@").append(value.hashCode());
                 sb.append("\n********************************************");
               } else {
                 // Arrays are written as lists of their elements; request parameter maps hold
                 // String arrays, so a parameter shows as, for example, [a, b].
                 if (value.getClass().isArray()) {
                   List values = null;

                   if (!isPrimitiveArray(value)) {
                       values = Arrays.asList((Object[]) value);
                   } else {
                       values = Arrays.asList(primitiveWrapperArray((Object) value));
                   }
                   sb.append('\n').append(key).append(" = ").append(values);
                 } else {
                     sb.append('\n').append(key).append(" = ").append(value);
                 } // else
              } // else
         } catch (Exception e) {
            // If converting a value to text throws, the entry is written as class and hash code
            // with the exception message, and the loop goes on with the next key.
            sb.append('\n').append(key).append(", value type ").append(value.getClass())
                  .append("@").append(value.hashCode())
                  .append(" caused exception ").append(e.getLocalizedMessage());
         }
      }/// for each element

      sb.append('\n').append(endTxt);

      // Without a logger the buffer goes to standard output; otherwise it is written at the chosen
      // level, which was already checked as enabled.
      if (null == log)
      {
           System.out.println( sb.toString() );
      }
      else
      {
          switch (logType)
          {
            case ( 10000 ) : { log.debug(sb.toString()); break; }
            case ( 20000 ) : { log.info(sb.toString()); break; }
            case ( 30000 ) : { log.warn(sb.toString()); break; }
            case ( 40000 ) : { log.error(sb.toString()); break; }
            default : break; // default
          }
      }
   }/* logMap*/

   /**
    * logParameters
    *
    * @param request HttpServletRequest.
    * @param log CommonLoggerInterface, if null the output is written to System.out.
    * @param logType 10000 (debug), 20000 (info), 30000 (warn) or 40000 (error).
    */
   public static void logParameters(HttpServletRequest request, CommonLoggerInterface log, int logType) {
     // Request parameters are logged through the servlet parameter map, whose values are String
     // arrays.
     logMap(request.getParameterMap(), log, logType, "<<<<Begin request parameters", ">>>>End request parameters");
  }

  /**
   * logRequestAttributes
   *
   * There is no predefined means to extract request attributes en masse
   * into a Map, so the request attributes are copied to a standard HashMap.
   *
   * @param request HttpServletRequest.
   * @param log CommonLoggerInterface, if null the output is written to System.out.
   * @param logType 10000 (debug), 20000 (info), 30000 (warn) or 40000 (error).
   */
  public static void logRequestAttributes(HttpServletRequest request, CommonLoggerInterface log, int logType) {
    // Request attributes are copied into a HashMap keyed by name so logMap can list them.
    HashMap map = new HashMap(10);
    Enumeration attributeNames = request.getAttributeNames();
    while(attributeNames.hasMoreElements()) {
      Object key = attributeNames.nextElement();
      map.put(key, request.getAttribute((String)key));
    }
    logMap(map, log, logType, "<<<<Begin request attributes", ">>>>End request attributes");
  }

  /**
   * logSessionAttributes
   *
   * There is no predefined means to extract session attributes en masse
   * into a Map, so the session attributes are copied to a standard HashMap.
   *
   * @param session HttpSession.
   * @param log CommonLoggerInterface, if null the output is written to System.out.
   * @param logType 10000 (debug), 20000 (info), 30000 (warn) or 40000 (error).
   *
   */
  public static void logSessionAttributes(HttpSession session, CommonLoggerInterface log, int logType) {
    // Session attributes are copied into a HashMap keyed by name so logMap can list them.
    HashMap map = new HashMap(10);
    Enumeration attributeNames = session.getAttributeNames();
    while(attributeNames.hasMoreElements()) {
      Object key = attributeNames.nextElement();
      map.put(key, session.getAttribute((String)key));
    }
    logMap(map, log, logType, "<<<<Begin session attributes", ">>>>End session attributes");
  }

/**
 * Loads a class by name, reporting a missing class as NoClassDefFoundError.
 */
static Class loadClass(String cl) {
    // Class.forName loads and initializes the class; a missing class becomes a
    // NoClassDefFoundError with the original exception as its cause, so callers need no checked
    // exception handling.
    try {
        return java.lang.Class.forName(cl);
    } catch (ClassNotFoundException e) {
        throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
    }
}
/**
 * Table adapter factory whose useTemplate answers false for every visual element.
 */
public static class CustomTableAdapterFactory extends com.ralnoro.report.render.view.pdf.itext.adapters.factory.TableAdapterFactory {
  public boolean useTemplate( VisualElement visualElement ) throws com.ralnoro.report.render.ReportRenderException {
    return false;
  }
}
/**
 * Graph adapter factory whose useTemplate likewise answers false for every visual element.
 */
public static class CustomGraphAdapterFactory extends com.ralnoro.report.render.view.pdf.itext.adapters.factory.GraphAdapterFactory {
  public boolean useTemplate( VisualElement visualElement ) throws com.ralnoro.report.render.ReportRenderException {
    return false;
  }
}
}
