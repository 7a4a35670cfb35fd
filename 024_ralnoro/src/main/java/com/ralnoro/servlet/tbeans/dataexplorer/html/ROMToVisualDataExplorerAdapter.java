/*
 * Turns a report object model (SASReport) into settings on a VisualDataExplorer: it finds the
 * report's business query, lists which table and chart types its view sections show in grid order,
 * and configures the explorer's DataViewer tables and charts from each report element and its
 * styles. Per section, populateVisuals builds a slot list with populateList, drops empty slots,
 * hands the names to setVisuals, then configureVisuals adapts each element and setLayoutStyle is
 * chosen from the widest column found. Chart styling works on a copy of the DataViewer's
 * GraphStyle made by cloneGraphStyle; the report's styles are applied to it, and then marker,
 * alpha and legend values are set directly.
 */
package com.ralnoro.servlet.tbeans.dataexplorer.html;

import com.ralnoro.collection.PropertyBag;
import com.ralnoro.dataexplorer.exceptionhighlighting.ROMToRulesContextAdapter;
import com.ralnoro.graphics.components.DataElementStyles;
import com.ralnoro.graphics.components.DataModel;
import com.ralnoro.graphics.components.FillStyle;
import com.ralnoro.graphics.components.GraphStyle;
import com.ralnoro.graphics.components.LegendModel;
import com.ralnoro.graphics.components.LineStyle;
import com.ralnoro.graphics.components.MarkerStyle;
import com.ralnoro.graphics.components.ShadowStyle;
import com.ralnoro.graphics.components.StrokeLineStyle;
import com.ralnoro.graphics.components.TextStyle;
import com.ralnoro.graphics.components.TickStyle;
import com.ralnoro.graphics.components.barchart.BarChart;
import com.ralnoro.graphics.components.barchart.BarChartOLAPDataModel;
import com.ralnoro.graphics.components.barchart.BarChartTableDataModel;
import com.ralnoro.graphics.components.barlinechart.BarLineChart;
import com.ralnoro.graphics.components.barlinechart.BarLineChartOLAPDataModel;
import com.ralnoro.graphics.components.barlinechart.BarLineChartTableDataModel;
import com.ralnoro.graphics.components.linechart.LineChart;
import com.ralnoro.graphics.components.linechart.LineChartOLAPDataModel;
import com.ralnoro.graphics.components.linechart.LineChartTableDataModel;
import com.ralnoro.graphics.components.lineplot.LinePlot;
import com.ralnoro.graphics.components.lineplot.LinePlotOLAPDataModel;
import com.ralnoro.graphics.components.lineplot.LinePlotTableDataModel;
import com.ralnoro.graphics.components.piechart.PieChart;
import com.ralnoro.graphics.components.piechart.PieChartOLAPDataModel;
import com.ralnoro.graphics.components.piechart.PieChartTableDataModel;
import com.ralnoro.graphics.components.scatterplot.ScatterPlot;
import com.ralnoro.graphics.components.scatterplot.ScatterPlotOLAPDataModel;
import com.ralnoro.graphics.components.scatterplot.ScatterPlotTableDataModel;
import com.ralnoro.graphics.components.tilechart.TileChart;
import com.ralnoro.graphics.components.tilechart.TileChartOLAPDataModel;
import com.ralnoro.graphics.components.tilechart.TileChartTableDataModel;
import com.ralnoro.graphics.report.adapters.BarChartAdapter;
import com.ralnoro.graphics.report.adapters.BarLineChartAdapter;
import com.ralnoro.graphics.report.adapters.GraphAdapter;
import com.ralnoro.graphics.report.adapters.LineChartAdapter;
import com.ralnoro.graphics.report.adapters.LinePlotAdapter;
import com.ralnoro.graphics.report.adapters.OLAPBarChartAdapter;
import com.ralnoro.graphics.report.adapters.OLAPBarLineChartAdapter;
import com.ralnoro.graphics.report.adapters.OLAPESRIMapAdapter;
import com.ralnoro.graphics.report.adapters.OLAPLineChartAdapter;
import com.ralnoro.graphics.report.adapters.OLAPLinePlotAdapter;
import com.ralnoro.graphics.report.adapters.OLAPPieChartAdapter;
import com.ralnoro.graphics.report.adapters.OLAPScatterPlotAdapter;
import com.ralnoro.graphics.report.adapters.OLAPTileChartAdapter;
import com.ralnoro.graphics.report.adapters.PieChartAdapter;
import com.ralnoro.graphics.report.adapters.ScatterPlotAdapter;
import com.ralnoro.graphics.report.adapters.TileChartAdapter;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.business.BusinessQuery;
import com.ralnoro.report.models.Container;
import com.ralnoro.report.models.ReportUtils;
import com.ralnoro.report.models.SASReport;
import com.ralnoro.report.models.Scheme;
import com.ralnoro.report.models.Section;
import com.ralnoro.report.models.Style;
import com.ralnoro.report.models.ViewElement;
import com.ralnoro.report.models.VisualElement;
import com.ralnoro.report.models.data.IQData;
import com.ralnoro.report.models.graph.ChartDataList;
import com.ralnoro.report.models.graph.Graph;
import com.ralnoro.report.models.graph.Legend;
import com.ralnoro.report.models.layout.GriddedConstraint;
import com.ralnoro.report.models.table.Table;
import com.ralnoro.report.models.text.Text;
import com.ralnoro.rpf.Context;
import com.ralnoro.servlet.tbeans.BaseCompositeTransformation;
import com.ralnoro.servlet.tbeans.graphics.BaseBarChart;
import com.ralnoro.servlet.tbeans.graphics.BaseBarLineChart;
import com.ralnoro.servlet.tbeans.graphics.BaseLineChart;
import com.ralnoro.servlet.tbeans.graphics.BaseLinePlot;
import com.ralnoro.servlet.tbeans.graphics.BasePieChart;
import com.ralnoro.servlet.tbeans.graphics.BaseScatterPlot;
import com.ralnoro.servlet.tbeans.graphics.BaseTileChart;
import com.ralnoro.servlet.tbeans.olapgraphics.html.OLAPBarChart;
import com.ralnoro.servlet.tbeans.olapgraphics.html.OLAPBarLineChart;
import com.ralnoro.servlet.tbeans.olapgraphics.html.OLAPESRIMapChart;
import com.ralnoro.servlet.tbeans.olapgraphics.html.OLAPESRIMapComposite;
import com.ralnoro.servlet.tbeans.olapgraphics.html.OLAPLineChart;
import com.ralnoro.servlet.tbeans.olapgraphics.html.OLAPLinePlot;
import com.ralnoro.servlet.tbeans.olapgraphics.html.OLAPPieChart;
import com.ralnoro.servlet.tbeans.olapgraphics.html.OLAPScatterPlot;
import com.ralnoro.servlet.tbeans.olapgraphics.html.OLAPTileChart;
import com.ralnoro.servlet.tbeans.olaptableview.html.GraphOLAPTableViewComposite;
import com.ralnoro.servlet.tbeans.olaptableview.html.OLAPTableViewComposite;
import com.ralnoro.servlet.tbeans.tableview.AbstractBaseTableView;
import com.ralnoro.servlet.tbeans.tableview.html.TableViewComposite;
import com.ralnoro.util.log.CommonLoggerInterface;
import com.ralnoro.util.log.LoggerRepository;
import com.ralnoro.util.log.fs.ServicesLogFactory;

import java.awt.Color;
import java.awt.Dimension;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * @exclude
 * 
 */
public class ROMToVisualDataExplorerAdapter {
	
	/**
	 * 	@exclude	
	 *	Gets the business query from the ROM for use in creation of the dataview.
	 *	Goes through every IQData object in ROM and picks the first not-null
	 *	business query that it finds.
	 */
	public static BusinessQuery getDataModel(SASReport report) throws MetadataException {
		List iqDatas = report.getData().getIQDataList();
		Iterator iterator = iqDatas.iterator();
		while(iterator.hasNext()) {
			IQData cur_data = (IQData)iterator.next();
			int bq_count = cur_data.getBusinessQueryCount();
			for (int j = 0; j < bq_count; j++) {
				BusinessQuery dm = cur_data.getBusinessQuery(j);
				if (dm != null) {
					return dm;
				}
			}
		}
		// Reached only when no IQData in the list holds a non-null query, including an empty list,
		// so callers must handle null here.
		return null;
	}
	
	/**
	 * 	@exclude
	 *	From the ROM view section this extracts the visual elements and configures
	 *	them based on type, and the styles of that ROM node.
	 *	@param sasreport
	 *	@param vde
	 */
	public static void populateVisuals(SASReport sasreport, VisualDataExplorer vde) {
		// Each section whose body has visual elements calls the private overload, which calls
		// setVisuals and setLayoutStyle again, so the last such section sets the values that are
		// passed last.
		List sections = sasreport.getView().getSections();
		Iterator iterator = sections.iterator();
		while(iterator.hasNext()) {
			Section section = (Section)iterator.next();
			List vElements = section.getBody().getVisualElements();
			// Sections with no visual elements are skipped, and once the explorer reports an error
			// no further sections are processed.
			if (vElements != null && vde.getError() == null && vde != null) {
				populateVisuals(vElements, sasreport, vde);
			}
		}
	}
	
	/**
	 * @param list
	 * 		List of visual elements that are in a layout.
	 * @return 
	 * 		List of visual element strings that correspond to the DataView visual names.
	 */
	private static List populateVisuals(List list, SASReport sasreport, VisualDataExplorer vde) {
		List newList = new ArrayList();
		// Both populateList and configureVisuals write to this DataViewer, found under the
		// "VISUALDATAEXPLORER_DATAVIEWER" key, so that component must exist before this runs.
		DataViewer dv = (DataViewer)vde.getComponent("VISUALDATAEXPLORER_DATAVIEWER");
		// newList gets one type string per grid slot, with null padding, and layoutCols is the
		// highest column any gridded element reaches, nested containers included.
		int layoutCols = populateList(newList, list, dv);
		//remove any empty entries found in the list
		Iterator iterator = newList.iterator();
		while(iterator.hasNext()) {
			String strType = (String)iterator.next();
			// Empty slots come from padding that no element filled, from Text elements, and from
			// graphs with unrecognised names, so only recognised table and chart names reach
			// setVisuals.
			if (strType == null || strType.trim().length() == 0) {
				iterator.remove();
			}
		}
		vde.setVisuals(newList);
		// The original ViewElement list is passed here, not the strings, because each element's
		// report settings are needed to configure the matching DataViewer component.
		configureVisuals(list, dv);
		//choose the layout style from the number of layout columns
		if (layoutCols == 1) {
			vde.setLayoutStyle(11);
		}
		else {
			vde.setLayoutStyle(10);
		}
		return newList;
	}
	
	private static int populateList(List list, List vElements, DataViewer dv) {
		// Starts at 1, so the result is at least 1 even when no element carries a gridded
		// constraint.
		int layoutCols = 1;
		Iterator iterator = vElements.iterator();
		while(iterator.hasNext()) {
			ViewElement vElement = (ViewElement)iterator.next();
			
			//setup an empty vis element based on its layout position
			int index = 0;
			if (vElement instanceof VisualElement) {
				Object c = ((VisualElement)vElement).getConstraint();
				if (c instanceof GriddedConstraint) {
					GriddedConstraint gc = (GriddedConstraint)c;
					int row = gc.getRow();
					int col = gc.getColumn();
					int colSpan = gc.getColumnSpan();
					// maxCol is the last column the element covers; for column 2 with span 1 it is
					// 2, and for column 1 with span 2 it is also 2.
					int maxCol = col + (colSpan-1);
					if (maxCol > layoutCols) {
						layoutCols = maxCol;
					}
					// Each row takes two slots. For example, row 2, column 1, span 2 gives maxCol
					// 2 and index (2-1)+(2-1)*2 = 3, while row 1, column 1, span 1 gives index 0.
					index = (maxCol-1) + ((row-1)*2);
					// Pads the list with nulls up to the target index so the list.set calls below
					// do not throw IndexOutOfBoundsException; a list that is already long enough
					// is left as it is.
					for (int i = list.size(); i <= index; i++) {
						list.add(i, null);
					}
				}
			}

			if (vElement instanceof Table) {
				// Any table whose name begins with "COLOR_MAPPED_TABLE" is stored under that exact
				// prefix, so suffixed names all map to one visual type.
				if (vElement.getName() != null && vElement.getName().startsWith("COLOR_MAPPED_TABLE")) {
					list.set(index,"COLOR_MAPPED_TABLE");
				}
				else {
					list.set(index,"TABLE");
				}
				continue;
			}
			
			if (vElement instanceof Graph) {
				Graph graph = (Graph)vElement;
				String graphName = graph.getName();
				// Names are matched case-insensitively but always stored in upper case, so
				// "bar_chart" becomes "BAR_CHART"; a name matching none of these leaves the slot
				// unchanged.
				if ("BAR_CHART".equalsIgnoreCase(graphName)) {
					list.set(index,"BAR_CHART");
				}
				else if ("PIE_CHART".equalsIgnoreCase(graphName)) {
					list.set(index,"PIE_CHART");
				}
				else if ("LINE_CHART".equalsIgnoreCase(graphName)) {
					list.set(index,"LINE_CHART");
				}
				else if ("BARLINE_CHART".equalsIgnoreCase(graphName)) {
					list.set(index,"BARLINE_CHART");
				}
				else if ("SCATTER_PLOT".equalsIgnoreCase(graphName)) {
					list.set(index,"SCATTER_PLOT");
				}
				else if ("LINE_PLOT".equalsIgnoreCase(graphName)) {
					list.set(index,"LINE_PLOT");
				}
				else if ("TILE_CHART".equalsIgnoreCase(graphName)) {
					list.set(index,"TILE_CHART");
				}
				else if ("MAP".equalsIgnoreCase(graphName)) {
					list.set(index,"MAP");
				}
				continue;
			}
			
			// Text elements do not fill a slot; a name starting with "DrillState" or
			// "AppliedFilters" turns the matching DataViewer panel on, and nothing here turns a
			// panel off.
			if (vElement instanceof Text) {
				String strName = vElement.getName();
				if (strName != null && strName.trim().length() > 0) {
					if (strName.startsWith("DrillState")) {
						dv.setDrillStateVisible(true);
					}
					else if (strName.startsWith("AppliedFilters")) {
						dv.setAppliedFiltersVisible(true);
					}
				}
				continue;
			}
			
			if (vElement instanceof Container) {
				// The recursion writes into the same list and shares its slot numbering, so nested
				// elements are placed by their own row and column, and the widest column found
				// inside is carried up.
				int cols = populateList(list, ((Container)vElement).getVisualElements(), dv);
				if (cols > layoutCols) {
					layoutCols = cols; 
				}
				continue;
			}
		}
		return layoutCols;
	}
	
	 /**
     * @param list
     * 		List of visual elements that are in a layout.
     */
	private static void configureVisuals(List list, DataViewer dv) {
		Iterator iterator = list.iterator();
		while(iterator.hasNext()) {
			// The try sits inside the loop, so an exception while adapting one element is logged
			// and the loop goes on with the next element.
			try {
				ViewElement vElement = (ViewElement)iterator.next();
				if (vElement instanceof Table) {
					AbstractBaseTableView tableView = null;
					Table table = (Table)vElement;
					//attempt to configure the color-mapped table
					if (vElement.getName() != null && vElement.getName().startsWith("COLOR_MAPPED_TABLE")) {
						BaseCompositeTransformation tbean = dv.getColorMappedTable();
						if (tbean instanceof GraphOLAPTableViewComposite) {
							tableView = (AbstractBaseTableView)((GraphOLAPTableViewComposite)tbean).getComponent("GRAPHOLAPTABLEVIEW_TABLEDATA");
						}
					}
					//configure an OLAP or TableView table
					else {
						BaseCompositeTransformation tbean = dv.getTable();
						Context rulesContext = null;
						// The bean's runtime type picks both the component key and the OLAP flag
						// passed to getRulesContext: false for a TableViewComposite, true for an
						// OLAPTableViewComposite.
						if (tbean instanceof TableViewComposite) {
							tableView = (AbstractBaseTableView)((TableViewComposite)tbean).getComponent("TABLEVIEW_TABLEDATA");
							rulesContext = ROMToRulesContextAdapter.getRulesContext(table, tableView, false);
						}
						else if (tbean instanceof OLAPTableViewComposite) {
							tableView = (AbstractBaseTableView)((OLAPTableViewComposite)tbean).getComponent("OLAPTABLEVIEW_TABLEDATA");
							rulesContext = ROMToRulesContextAdapter.getRulesContext(table, tableView, true);
						}
						tableView.setRulesContext(rulesContext);
					}
					if (tableView != null) {
						// Page sizing, column sizing and header colors are read from the report
						// table and applied to whichever table view was found above.
						ROMToTableAdapter.applyPageSizing(table, tableView);
						ROMToTableAdapter.applyColumnSizing(table, tableView);
						ROMToTableAdapter.applyHeaderColors(table, tableView);
					}
					continue;
				}
				
				if (vElement instanceof Graph) {
					com.ralnoro.graphics.components.Graph graph = null;
					DataModel dm = null;
					Graph rGraph = (Graph)vElement;
					Context rulesContext = null;
					String graphName = rGraph.getName();
					// Every chart branch follows the same order: take the chart component and its
					// data model, build its style with getGraphStyle, set the graph model from the
					// report, set legend styles, then set the data model.
					if ("BAR_CHART".equalsIgnoreCase(graphName)) {
						BaseBarChart barChart = dv.getBarChart();
						graph = barChart.getGraph();
						dm = ((BarChart)graph).getDataModel();
						// The GraphStyle returned here has already been applied to the chart by
						// hackGraphStyle when the report has an effective style; it is passed on
						// for the legend step.
						GraphStyle gs = getGraphStyle(graph, rGraph, dv);
						BarChartAdapter.setBarChartModel(barChart.getGraphModel(), rGraph);
						// hackLegendStyle runs after setBarChartModel, so its legend colors and
						// shadow are written after whatever that call writes into the legend
						// models.
						hackLegendStyle(graph,rGraph,gs);
						// The bean's runtime type picks the OLAP or the table data model adapter,
						// and the casts below depend on the DataViewer returning the matching
						// pair.
						if (barChart instanceof OLAPBarChart) {
							OLAPBarChartAdapter.setDataModel((BarChartOLAPDataModel)((OLAPBarChart)barChart).getDataModel(), barChart.getGraphModel(), rGraph);
						}
						else {
							BarChartAdapter.setDataModel((BarChartTableDataModel)((com.ralnoro.servlet.tbeans.graphics.html.BarChart)barChart).getDataModel(), barChart.getGraphModel(), rGraph);
						}
					}
					else if ("PIE_CHART".equalsIgnoreCase(graphName)) {
						BasePieChart pieChart = dv.getPieChart();
						graph = pieChart.getGraph();
						dm = ((PieChart)graph).getDataModel();
						GraphStyle gs = getGraphStyle(graph, rGraph, dv);
						PieChartAdapter.setPieChartModel(pieChart.getGraphModel(), rGraph);
						hackLegendStyle(graph,rGraph,gs);
						if (pieChart instanceof OLAPPieChart) {
							OLAPPieChartAdapter.setDataModel((PieChartOLAPDataModel)((OLAPPieChart)pieChart).getDataModel(), pieChart.getGraphModel(), rGraph);
						}
						else {
							PieChartAdapter.setDataModel((PieChartTableDataModel)((com.ralnoro.servlet.tbeans.graphics.html.PieChart)pieChart).getDataModel(), pieChart.getGraphModel(), rGraph);
						}
					}
					else if ("LINE_CHART".equalsIgnoreCase(graphName)) {
						BaseLineChart lineChart = dv.getLineChart();
						graph = lineChart.getGraph();
						dm = ((LineChart)graph).getDataModel();
						GraphStyle gs = getGraphStyle(graph, rGraph, dv);
						LineChartAdapter.setLineChartModel(lineChart.getGraphModel(), rGraph);
						hackLegendStyle(graph,rGraph,gs);
						if (lineChart instanceof OLAPLineChart) {
							OLAPLineChartAdapter.setDataModel((LineChartOLAPDataModel)((OLAPLineChart)lineChart).getDataModel(), lineChart.getGraphModel(), rGraph);
						}
						else {
							LineChartAdapter.setDataModel((LineChartTableDataModel)((com.ralnoro.servlet.tbeans.graphics.html.LineChart)lineChart).getDataModel(), lineChart.getGraphModel(), rGraph);
						}
					}
					else if ("BARLINE_CHART".equalsIgnoreCase(graphName)) {
						BaseBarLineChart barLineChart = dv.getBarLineChart();
						graph = barLineChart.getGraph();
						dm = ((BarLineChart)graph).getDataModel();
						GraphStyle gs = getGraphStyle(graph, rGraph, dv);
						BarLineChartAdapter.setBarLineChartModel(barLineChart.getGraphModel(), rGraph);
						hackLegendStyle(graph,rGraph,gs);
						if (barLineChart instanceof OLAPBarLineChart) {
							OLAPBarLineChartAdapter.setDataModel((BarLineChartOLAPDataModel)((OLAPBarLineChart)barLineChart).getDataModel(), barLineChart.getGraphModel(), rGraph);
						}
						else {
							BarLineChartAdapter.setDataModel((BarLineChartTableDataModel)((com.ralnoro.servlet.tbeans.graphics.html.BarLineChart)barLineChart).getDataModel(), barLineChart.getGraphModel(), rGraph);
						}
					}
					else if ("SCATTER_PLOT".equalsIgnoreCase(graphName)) {
						BaseScatterPlot scatterPlot = dv.getScatterPlot();
						graph = scatterPlot.getGraph();
						dm = ((ScatterPlot)graph).getDataModel();
						GraphStyle gs = getGraphStyle(graph, rGraph, dv);
						ScatterPlotAdapter.setScatterPlotModel(scatterPlot.getGraphModel(), rGraph);
						hackLegendStyle(graph,rGraph,gs);
						if (scatterPlot instanceof OLAPScatterPlot) {
							OLAPScatterPlotAdapter.setDataModel((ScatterPlotOLAPDataModel)((OLAPScatterPlot)scatterPlot).getDataModel(), scatterPlot.getGraphModel(), rGraph);
						}
						else {
							// The table scatter-plot adapter takes only the data model and the
							// report graph, unlike the other table adapters, which also take the
							// graph model.
							ScatterPlotAdapter.setDataModel((ScatterPlotTableDataModel)((com.ralnoro.servlet.tbeans.graphics.html.ScatterPlot)scatterPlot).getDataModel(), rGraph);
						}
					}
					else if ("LINE_PLOT".equalsIgnoreCase(graphName)) {
						BaseLinePlot linePlot = dv.getLinePlot();
						graph = linePlot.getGraph();
						dm = ((LinePlot)graph).getDataModel();
						GraphStyle gs = getGraphStyle(graph, rGraph, dv);
						LinePlotAdapter.setLinePlotModel(linePlot.getGraphModel(), rGraph);
						hackLegendStyle(graph,rGraph,gs);
						if (linePlot instanceof OLAPLinePlot) {
							OLAPLinePlotAdapter.setDataModel((LinePlotOLAPDataModel)((OLAPLinePlot)linePlot).getDataModel(), linePlot.getGraphModel(), rGraph);
						}
						else {
							LinePlotAdapter.setDataModel((LinePlotTableDataModel)((com.ralnoro.servlet.tbeans.graphics.html.LinePlot)linePlot).getDataModel(), linePlot.getGraphModel(), rGraph);
						}
					}
					else if ("TILE_CHART".equalsIgnoreCase(graphName)) {
						BaseTileChart tileChart = dv.getTileChart();
						graph = tileChart.getGraph();
						dm = ((TileChart)graph).getDataModel();
						GraphStyle gs = getGraphStyle(graph, rGraph, dv);
						TileChartAdapter.setTileChartModel(tileChart.getGraphModel(), rGraph);
						hackLegendStyle(graph,rGraph,gs);
						if (tileChart instanceof OLAPTileChart) {
							OLAPTileChartAdapter.setDataModel((TileChartOLAPDataModel)((OLAPTileChart)tileChart).getDataModel(), tileChart.getGraphModel(), rGraph);
						}
						else {
							TileChartAdapter.setDataModel((TileChartTableDataModel)((com.ralnoro.servlet.tbeans.graphics.html.TileChart)tileChart).getDataModel(), tileChart.getGraphModel(), rGraph);
						}
					}
					else if ("MAP".equalsIgnoreCase(graphName)) {
						// The map branch leaves graph and dm null, so the component sizing and the
						// rules context assignment below are not applied to maps.
						OLAPESRIMapComposite mapBean = (OLAPESRIMapComposite)dv.getMapChart();
						OLAPESRIMapChart mapChart = (OLAPESRIMapChart)mapBean.getComponent("OLAPGRAPH_CHART");
						OLAPESRIMapAdapter.initMapFromROM(mapChart, rGraph);
						ChartDataList cdl = rGraph.getChartDataList();
						// The data model is set only when the report graph has at least one chart
						// data element; otherwise the map keeps what initMapFromROM gave it.
						if (cdl != null && cdl.getChartDataElementList() != null && !cdl.getChartDataElementList().isEmpty()) {
							OLAPESRIMapAdapter.setDataModel(mapChart, mapChart.getGraphModel(), rGraph, dv.getVisualDataExplorer().getEsriMapConfig());
						}
						Style inlineStyle = rGraph.getInlineStyle();
						if (inlineStyle != null) {
							String sWidth = inlineStyle.getProperty("width");
							String sHeight = inlineStyle.getProperty("height");
							// When only one of width and height is given, the other is passed to
							// setSize as 0; setSize is skipped only when both are 0.
							int width = 0;
							int height = 0;
							if (sWidth != null) {
								GraphAdapter.GraphLength gl = new GraphAdapter.GraphLength(sWidth);
								width = (int)gl.getMagnitude("px");
							}
							if (sHeight != null) {
								GraphAdapter.GraphLength gl = new GraphAdapter.GraphLength(sHeight);
								height = (int)gl.getMagnitude("px");
							}
							if (width != 0 || height != 0) {
								mapChart.setSize(width, height);
							}
						}
					}
					
					if (graph != null) {
						// Sizing runs after styling, so the size taken from the report graph is
						// applied after the minimum and maximum sizes restored in getGraphStyle.
						GraphAdapter.setComponentSize(rGraph, graph);
					}
					
					// The OLAP flag comes from the explorer rather than the chart bean's type, and
					// a rules context is built for every graph element, including maps and
					// unrecognised names.
					if (dv.getVisualDataExplorer().isOLAP()) {
						rulesContext = ROMToRulesContextAdapter.getRulesContext(rGraph, true);
					}
					else {
						rulesContext = ROMToRulesContextAdapter.getRulesContext(rGraph, false);
					}
					
					// Only chart branches that set dm receive the rules context; map and
					// unrecognised names do not.
					if (dm != null) {
						dm.setRulesContext(rulesContext);
					}
					continue;
				}
				
				// Text elements were already used in populateList to switch panels on, so there is
				// nothing to configure here.
				if (vElement instanceof Text) {
					continue;
				}
				
				if (vElement instanceof Container) {
					configureVisuals(((Container)vElement).getVisualElements(), dv);
					continue;
				}
			}
			catch (Exception e) {
  				// The logger is looked up only when an element fails, and nothing is written when
  				// error logging is disabled.
  				final CommonLoggerInterface logger = LoggerRepository.getLogger( ROMToVisualDataExplorerAdapter.class.getName(),
                            new ServicesLogFactory() );
  				if ( logger.isErrorEnabled() )
  					logger.error( "Exception", e );
			}
		}
	}

	private static GraphStyle getGraphStyle( com.ralnoro.graphics.components.Graph graph, Graph rGraph, DataViewer dv){
		//record the graph's min and max size
		Dimension minSize = graph.getMinimumSize();
		Dimension maxSize = graph.getMaximumSize();
		//clone the graph style of the dataviewer
		GraphStyle gs = cloneGraphStyle(dv.getGraphStyle());
		//apply styles from the ROM
		GraphAdapter.applyStyles(graph,rGraph,gs);
		//restore the graph's min and max sizes
		graph.setMinimumSize(minSize);
		graph.setMaximumSize(maxSize);
		//apply styles that the components ignore from the ROM
		hackGraphStyle(graph,rGraph,gs);
		return gs;
	}


	/**
	 * Applies marker styles of extra "GraphDataStyle" entries and the alpha of the first
	 * fill color, read from the report's effective style, and sets the style on the chart.
	 * @param graph		the chart to style
	 * @param rGraph	the graph from which styles are read
	 */
	private static void hackGraphStyle(com.ralnoro.graphics.components.Graph graph, Graph rGraph, GraphStyle gs) {
		// With no effective scheme or no matching style, the method returns without calling
		// applyGraphStyle, so the chart keeps only what applyStyles gave it.
		Scheme s = rGraph.getEffectiveStyleScheme();
		if (s != null) {
			String uid = rGraph.getStyleName();
			// A graph with no style name is looked up under the default name "Graph".
			if (uid == null) uid = "Graph";
			Style styler = s.getEffectiveStyle(uid);
			if (styler == null) {
				return;
			}
			MarkerStyle[] ms = gs.getDataElementStyles().getMarkerStyles();
			MarkerStyle[] newStyles = null;
			List styles = styler.getStyleList();
			if (styles != null && !styles.isEmpty()) {
				// add marker styles for data styles beyond the current ones
				for (int i = ms.length; i < styles.size(); ++i) {
					PropertyBag pb = getPropertyBag(styles, "GraphDataStyle" + (i+1));
					if (pb != null) {
						// The array grows to i+1 for each context that is found, copying the
						// current markers; if "GraphDataStyle4" is missing but "GraphDataStyle5"
						// exists, slot 3 of the new array stays null.
						newStyles = new MarkerStyle[i+1];
						newStyles[i] = new MarkerStyle();
						System.arraycopy(ms, 0, newStyles, 0, ms.length);
						ms = newStyles;	// set style to new styles
						String color = (String)pb.get("color", null);
						Color c = null;
						if (color != null && (c = ReportUtils.getColorForName(color)) != null) {
							newStyles[i].setColor(c);
						}
						String markerColor = (String)pb.get("markerColor", null);
						String markerSymbol = (String)pb.get("markerSymbol", null);
						String markerVisible = (String)pb.get("markerVisible", null);
						String markerSize = (String)pb.get("markerSize", null);
						// markerColor is checked after color, so when both are set the marker
						// color is the one the marker keeps.
						if (markerColor != null && (c = ReportUtils.getColorForName(markerColor)) != null) {
							newStyles[i].setColor(c);
						}
						if (markerSymbol != null) {
							// Several names are mapped to fixed symbol codes here; any other name
							// goes through the JSP attribute lookup below.
							if ("Sphere".equalsIgnoreCase(markerSymbol) || "Dot".equalsIgnoreCase(markerSymbol)) {
								newStyles[i].setSymbol(16);
							} else if ("Cube".equalsIgnoreCase(markerSymbol)) {
								newStyles[i].setSymbol(19);
							} else if ("Cone".equalsIgnoreCase(markerSymbol)) {
								newStyles[i].setSymbol(18);
							} else if ("Prism".equalsIgnoreCase(markerSymbol)) {
								newStyles[i].setSymbol(53);
							} else {
								try {
								// A name that the lookup rejects with IllegalArgumentException
								// leaves the new marker with its default symbol.
								int symbol = MarkerStyle.SYMBOL.valueOfJSPAttribute(markerSymbol);
								newStyles[i].setSymbol(symbol);
								} catch (IllegalArgumentException ex) {
									// ignore
								}
							}
						}
						if (markerVisible != null) {
							// The comparison is exact and case-sensitive, so "TRUE" or "True"
							// hides the marker.
							newStyles[i].setVisible(markerVisible.equals("true"));
						}
						if (markerSize != null) {
							newStyles[i].setSize(new GraphAdapter.GraphLength(markerSize));
						}
					}
				}
			}
			// The marker array is replaced only if at least one data style was found; otherwise
			// the cloned markers stay as they were.
			if (newStyles != null) {
				gs.getDataElementStyles().setMarkerStyles(newStyles);
			}

			// apply the alpha of the first fill color to the discrete fill colors
			DataElementStyles des = gs.getDataElementStyles();
			if (des != null) {
				FillStyle[] fs = des.getFillStyles();
				if (fs != null && fs.length > 0) {
					FillStyle f = fs[0];
					Color c = f.getSolidFillColor();
					if (c != null) {
						// The first fill color's alpha is copied onto every discrete fill color,
						// keeping each color's RGB; for example, alpha 128 turns (255,0,0,255)
						// into (255,0,0,128).
						int alpha = c.getAlpha();
						Color[] dlcolors = des.getDiscreteFillColors();
						if (dlcolors != null) {
							for (int i = 0; i < dlcolors.length; ++i) {
								Color dlcolor = new Color(dlcolors[i].getRed(), dlcolors[i].getGreen(), dlcolors[i].getBlue(), alpha);
								dlcolors[i] = dlcolor;
							}
							des.setDiscreteFillColors(dlcolors);
						}
					}
				}
			}
			graph.applyGraphStyle(gs);
		}
	}
	
	/**
	 * Applies the "legendTransparency" property and the legend border shadow colors,
	 * read from the report's effective style, directly to the chart's legend models.
	 * @param graph		the chart to style
	 * @param rGraph	the graph from which styles are read
	 */
	private static void hackLegendStyle(com.ralnoro.graphics.components.Graph graph, Graph rGraph, GraphStyle gs) {
		// The style is found the same way as in hackGraphStyle, and without a scheme or a style no
		// legend settings change.
		Scheme s = rGraph.getEffectiveStyleScheme();
		if (s != null) {
			String uid = rGraph.getStyleName();
			if (uid == null) uid = "Graph";
			Style styler = s.getEffectiveStyle(uid);
			if (styler == null) {
				return;
			}
			
			// A value that is not a number makes parseDouble throw NumberFormatException, which
			// the catch in configureVisuals logs, skipping the remaining steps for that chart.
			String lgtrans = styler.getProperty("legendTransparency");
			int trans = 0;
			if (lgtrans != null) {
				// The style value is an opacity fraction that is inverted into an alpha from 0 to
				// 255. For example, "0.25" gives (1-0.25)*255 = 191.25, so the alpha is 191. With
				// no property the legend keeps its own alpha.
				double dTrans = (1.0 - Double.parseDouble(lgtrans)) * 255;
				trans = (int) dTrans;
			}
			// Scatter plots and line plots have two legend models, a color legend and a shape or
			// line legend; the other chart types have one.
			LegendModel legendmodel1 = null, legendmodel2 = null;
			if (graph instanceof BarChart) {
				legendmodel1 = ((BarChart)graph).getGraphModel().getLegendModel();
			} else if (graph instanceof PieChart) {
				legendmodel1 = ((PieChart)graph).getGraphModel().getLegendModel();
			} else if (graph instanceof BarLineChart) {
				legendmodel1 = ((BarLineChart)graph).getGraphModel().getLegendModel();
			} else if (graph instanceof LineChart) {
				legendmodel1 = ((LineChart)graph).getGraphModel().getLegendModel();
			} else if (graph instanceof ScatterPlot) {
				legendmodel1 = ((ScatterPlot)graph).getGraphModel().getColorLegendModel();
				legendmodel2 = ((ScatterPlot)graph).getGraphModel().getShapeLegendModel();
			} else if (graph instanceof LinePlot) {
				legendmodel1 = ((LinePlot)graph).getGraphModel().getColorLegendModel();
				legendmodel2 = ((LinePlot)graph).getGraphModel().getLineLegendModel();
			} else if (graph instanceof TileChart) {
				legendmodel1 = ((TileChart)graph).getGraphModel().getLegendModel();
			}
			if (legendmodel1 != null && legendmodel1.getBackgroundFillStyle() != null) {
				Color c = legendmodel1.getBackgroundFillStyle().getSolidFillColor();
				if (c != null) {
					// When the property is present the computed alpha replaces the background
					// alpha; otherwise the same color is rebuilt with its own alpha. A value
					// outside 0 to 1, such as "1.5", gives an alpha of -127, which the Color
					// constructor rejects with IllegalArgumentException.
					Color trc = new Color(c.getRed(), c.getGreen(), c.getBlue(), lgtrans != null ? trans : c.getAlpha());
					legendmodel1.getBackgroundFillStyle().setSolidFillColor(trc);
				}
			}
			if (legendmodel2 != null && legendmodel2.getBackgroundFillStyle() != null) {
				Color c = legendmodel2.getBackgroundFillStyle().getSolidFillColor();
				if (c != null) {
					Color trc = new Color(c.getRed(), c.getGreen(), c.getBlue(), lgtrans != null ? trans : c.getAlpha());
					legendmodel2.getBackgroundFillStyle().setSolidFillColor(trc);
				}
			}
			if (rGraph.getLegends() != null) {
				List legs = rGraph.getLegends().getLegends();
				Iterator it = legs.iterator();
				while (it.hasNext()) {
					Legend leg = (Legend) it.next();
					String role = leg.getRole();
					// A legend with no role or the role "Color" styles the first model, while
					// "Shape" or "Line" styles the second; any other role is ignored.
					if (role == null || role.equalsIgnoreCase("Color")) {
						if (legendmodel1 != null) setLegendModel(legendmodel1, leg);
					}
					if (role != null && (role.equalsIgnoreCase("Shape") || role.equalsIgnoreCase("Line"))) {
						if (legendmodel2 != null) setLegendModel(legendmodel2, leg);
					}
				}
			}

		}
	}
	
	private static void setLegendModel(LegendModel legendmodel, Legend leg) {
		// Nothing changes unless the legend names a border shadow color; the existing shadow
		// settings are copied first, so only the color is replaced.
		if (leg.getBorderShadowColor() != null) {
			ShadowStyle ss = new ShadowStyle();
			ShadowStyle hackstyle = legendmodel.getShadowStyle();
			if (hackstyle != null) {
				ss.apply(hackstyle);
			}
			ss.setColor(ReportUtils.getColorForName(leg.getBorderShadowColor()));
			legendmodel.setShadowStyle(ss);
		}
	}
	
	private static PropertyBag getPropertyBag(List styles, String context) {
		Iterator it = styles.iterator();
		while (it.hasNext()) {
			Style s = (Style)it.next();
			// Returns the bag of the first style whose trimmed context matches case-insensitively;
			// styles with no context are skipped, and null is returned when none match.
			if (s.getContext() != null && context.equalsIgnoreCase(s.getContext().trim())) {
				return s.getPropertyBag();
			}
		}
		return null;
	}
	
	/**
	 * Builds a new GraphStyle holding separate copies of the style objects, so that applying
	 * report styles to one chart does not go through the DataViewer's original style objects.
	 */
	private static GraphStyle cloneGraphStyle(GraphStyle styleIn) {
		GraphStyle styleOut = new GraphStyle();

		// Colors are shared by reference; java.awt.Color is immutable, so sharing them is enough.
		styleOut.setColumnAxisLabelCellBackgroundColor(styleIn.getColumnAxisLabelCellBackgroundColor());
		styleOut.setColumnAxisValueCellBackgroundColor(styleIn.getColumnAxisValueCellBackgroundColor());
		styleOut.setDataTipBackgroundColor(styleIn.getDataTipBackgroundColor());
		styleOut.setRowAxisLabelCellBackgroundColor(styleIn.getRowAxisLabelCellBackgroundColor());
		styleOut.setRowAxisValueCellBackgroundColor(styleIn.getRowAxisValueCellBackgroundColor());
		styleOut.setSelectionAccentColor(styleIn.getSelectionAccentColor());
		styleOut.setSelectionColor(styleIn.getSelectionColor());
		
		// The casts pick the LineStyle overload of newStyle for these frame line styles.
		styleOut.setColumnRowAxisLabelCellFrameLineStyle(newStyle((LineStyle)styleIn.getColumnRowAxisLabelCellFrameLineStyle()));
		styleOut.setColumnRowAxisValueCellFrameLineStyle(newStyle((LineStyle)styleIn.getColumnRowAxisValueCellFrameLineStyle()));
		styleOut.setDataLabelTextStyle(newStyle(styleIn.getDataLabelTextStyle()));
		styleOut.setDataTipTextStyle(newStyle(styleIn.getDataTipTextStyle()));
		styleOut.setFloorFillStyle(newStyle(styleIn.getFloorFillStyle()));
		styleOut.setFootnote1TextStyle(newStyle(styleIn.getFootnote1TextStyle()));
		styleOut.setFootnote2TextStyle(newStyle(styleIn.getFootnote2TextStyle()));
		styleOut.setFrameLineStyle(newStyle((LineStyle)styleIn.getFrameLineStyle()));
		styleOut.setGridLineStyle(newStyle(styleIn.getGridLineStyle()));
		styleOut.setLabelTextStyle(newStyle(styleIn.getLabelTextStyle()));
		styleOut.setLegendBackgroundFillStyle(newStyle(styleIn.getLegendBackgroundFillStyle()));
		styleOut.setMajorTickStyle(newStyle(styleIn.getMajorTickStyle()));
		styleOut.setMinorTickStyle(newStyle(styleIn.getMinorTickStyle()));
		styleOut.setTitle1TextStyle(newStyle(styleIn.getTitle1TextStyle()));
		styleOut.setTitle2TextStyle(newStyle(styleIn.getTitle2TextStyle()));
		styleOut.setTitle3TextStyle(newStyle(styleIn.getTitle3TextStyle()));
		styleOut.setTitle4TextStyle(newStyle(styleIn.getTitle4TextStyle()));
		styleOut.setValueTextStyle(newStyle(styleIn.getValueTextStyle()));
		styleOut.setWallFillStyle(newStyle(styleIn.getWallFillStyle()));
		
		// The source data element styles are applied into the new GraphStyle's own
		// DataElementStyles instance rather than stored by reference.
		styleOut.getDataElementStyles().apply(styleIn.getDataElementStyles());
		
		ShadowStyle ss = styleIn.getLegendShadowStyle();
		ShadowStyle ss2 = null;
		if (ss != null) {
			ss2 = new ShadowStyle();
			ss2.apply(ss);
		}
		// A source with no legend shadow leaves the copy's shadow null as well.
		styleOut.setLegendShadowStyle(ss2);
		
		return styleOut;
	}
	
	/**
	 * Each newStyle overload returns null for null input and otherwise fills a fresh instance of
	 * the same type by calling apply on it.
	 */
	private static LineStyle newStyle(LineStyle styleIn) {
		LineStyle styleOut = null;
		if (styleIn != null) {
			styleOut = new LineStyle();
			styleOut.apply(styleIn);
		}
		return styleOut;
	}
	
	private static StrokeLineStyle newStyle(StrokeLineStyle styleIn) {
		StrokeLineStyle styleOut = null;
		if (styleIn != null) {
			styleOut = new StrokeLineStyle();
			styleOut.apply(styleIn);
		}
		return styleOut;
	}
	
	private static TextStyle newStyle(TextStyle styleIn) {
		TextStyle styleOut = null;
		if (styleIn != null) {
			styleOut = new TextStyle();
			styleOut.apply(styleIn);
		}
		return styleOut;
	}
	
	private static FillStyle newStyle(FillStyle styleIn) {
		FillStyle styleOut = null;
		if (styleIn != null) {
			styleOut = new FillStyle();
			styleOut.apply(styleIn);
		}
		return styleOut;
	}
	
	private static MarkerStyle newStyle(MarkerStyle styleIn) {
		MarkerStyle styleOut = null;
		if (styleIn != null) {
			styleOut = new MarkerStyle();
			styleOut.apply(styleIn);
		}
		return styleOut;
	}
	
	private static TickStyle newStyle(TickStyle styleIn) {
		TickStyle styleOut = null;
		if (styleIn != null) {
			styleOut = new TickStyle();
			styleOut.apply(styleIn);
		}
		return styleOut;
	}
}
