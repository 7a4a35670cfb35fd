/*
 * Converts a Swing chart component into a report object model that can be written out as XML. The
 * chart's table rows or business queries become the report's data section, and its variables
 * become ChartData elements with typed roles. The chart model becomes a graph element, and its
 * colors, fonts, lines and fills become a named style scheme. toSASReport runs this whole path and
 * writeGraphToStream serializes its result; the protected helpers build single axis, legend, line,
 * text and fill elements. Much of the input is read by looking up getters by name at run time, so
 * a model that lacks a getter yields null and that part is skipped.
 */
package com.ralnoro.graphics.report.adapters;

import com.ralnoro.graphics.components.AdvancedTextStyle;
import com.ralnoro.graphics.components.AnalysisVariable;
import com.ralnoro.graphics.components.AnalysisVariableList;
import com.ralnoro.graphics.components.AxisModel;
import com.ralnoro.graphics.components.AxisWallModel;
import com.ralnoro.graphics.components.ClassificationCellStyle;
import com.ralnoro.graphics.components.ClassificationVariable;
import com.ralnoro.graphics.components.ClassificationVariableList;
import com.ralnoro.graphics.components.DataElementStyles;
import com.ralnoro.graphics.components.DataModel;
import com.ralnoro.graphics.components.DiscreteStyle;
import com.ralnoro.graphics.components.DiscreteStyleMapModel;
import com.ralnoro.graphics.components.FillStyle;
import com.ralnoro.graphics.components.Graph;
import com.ralnoro.graphics.components.GraphConstants;
import com.ralnoro.graphics.components.GraphMatrixAxisModel;
import com.ralnoro.graphics.components.GraphModel;
import com.ralnoro.graphics.components.GraphOLAPDataSet;
import com.ralnoro.graphics.components.LegendModel;
import com.ralnoro.graphics.components.LineStyle;
import com.ralnoro.graphics.components.MarkerStyle;
import com.ralnoro.graphics.components.PlotVariable;
import com.ralnoro.graphics.components.PlotVariableList;
import com.ralnoro.graphics.components.ReferenceLineModel;
import com.ralnoro.graphics.components.StrokeLineStyle;
import com.ralnoro.graphics.components.TextStyle;
import com.ralnoro.graphics.components.TickStyle;
import com.ralnoro.graphics.components.VariableList;
import com.ralnoro.graphics.components.animation.AnimationTableModel;
import com.ralnoro.graphics.components.areabarchart.AreaBarChart;
import com.ralnoro.graphics.components.areabarchart.AreaBarChartModel;
import com.ralnoro.graphics.components.areabarchart.AreaBarChartTableDataModel;
import com.ralnoro.graphics.components.barchart.BarChart;
import com.ralnoro.graphics.components.barchart.BarChartModel;
import com.ralnoro.graphics.components.barlinechart.BarLineChart;
import com.ralnoro.graphics.components.barlinechart.BarLineChartModel;
import com.ralnoro.graphics.components.barlinechart.BarLineChartOLAPDataModel;
import com.ralnoro.graphics.components.barlinechart.BarLineChartTableDataModel;
import com.ralnoro.graphics.components.kpichart.KPIChart;
import com.ralnoro.graphics.components.linechart.LineChart;
import com.ralnoro.graphics.components.linechart.LineChartModel;
import com.ralnoro.graphics.components.lineplot.LinePlot;
import com.ralnoro.graphics.components.lineplot.LinePlotModel;
import com.ralnoro.graphics.components.lineplot.LinePlotOLAPDataModel;
import com.ralnoro.graphics.components.mapchart.MapChart;
import com.ralnoro.graphics.components.mapchart.MapChartModel;
import com.ralnoro.graphics.components.mapchart.MapChartTableDataModel;
import com.ralnoro.graphics.components.mapchart.SpatialDataModel;
import com.ralnoro.graphics.components.piechart.PieChart;
import com.ralnoro.graphics.components.piechart.PieChartModel;
import com.ralnoro.graphics.components.radarchart.RadarChart;
import com.ralnoro.graphics.components.radarchart.RadarChartModel;
import com.ralnoro.graphics.components.scatterplot.ScatterPlot;
import com.ralnoro.graphics.components.scatterplot.ScatterPlotModel;
import com.ralnoro.graphics.components.scatterplot.ScatterPlotOLAPDataModel;
import com.ralnoro.graphics.components.tilechart.TileChart;
import com.ralnoro.graphics.components.tilechart.TileChartModel;
import com.ralnoro.graphics.components.tilechart.TileChartTableDataModel;
import com.ralnoro.graphics.components.waterfallchart.WaterfallChart;
import com.ralnoro.graphics.components.waterfallchart.WaterfallChartModel;
import com.ralnoro.iquery.intelligentquery.BusinessQueryProviderInterface;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.business.BusinessQuery;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.iquery.metadata.business.DataItemActionType;
import com.ralnoro.measures.BaseLength;
import com.ralnoro.report.models.Body;
import com.ralnoro.report.models.LinkedContainer;
import com.ralnoro.report.models.PropertyBag;
import com.ralnoro.report.models.SASReport;
import com.ralnoro.report.models.Scheme;
import com.ralnoro.report.models.Section;
import com.ralnoro.report.models.Style;
import com.ralnoro.report.models.View;
import com.ralnoro.report.models.VisualElement;
import com.ralnoro.report.models.data.Data;
import com.ralnoro.report.models.data.EmbeddedData;
import com.ralnoro.report.models.data.IQData;
import com.ralnoro.report.models.data.Value;
import com.ralnoro.report.models.data.Values;
import com.ralnoro.report.models.data.ValuesList;
import com.ralnoro.report.models.data.Variable;
import com.ralnoro.report.models.data.Variables;
import com.ralnoro.report.models.graph.Axis;
import com.ralnoro.report.models.graph.AxisReference;
import com.ralnoro.report.models.graph.AxisReferenceLines;
import com.ralnoro.report.models.graph.ChartData;
import com.ralnoro.report.models.graph.ChartDataList;
import com.ralnoro.report.models.graph.Fill;
import com.ralnoro.report.models.graph.Legend;
import com.ralnoro.report.models.graph.Line;
import com.ralnoro.report.models.graph.Marker;
import com.ralnoro.report.models.graph.Role;
import com.ralnoro.report.models.graph.Text;
import com.ralnoro.report.models.graph.TextIndex;
import com.ralnoro.report.models.graph.TickValues;
import com.ralnoro.report.models.graph.TitleList;
import com.ralnoro.report.models.graph.Wall;
import com.ralnoro.report.models.graph.Walls;
import com.ralnoro.report.models.text.Span;
import com.ralnoro.report.models.valuestyles.ValueStyle;
import com.ralnoro.report.models.valuestyles.ValueStyles;
import com.ralnoro.report.models.valuestyles.ValueStylesList;
import com.ralnoro.report.models.xml.XML;
import com.ralnoro.storage.olap.OLAPDataSetInterface;
import com.ralnoro.table.FormattedInterface;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.font.TextAttribute;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Properties;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.table.TableModel;

/**
 * Every method and field is static; the only shared state is the line-style lookup table and the
 * two lazily cached Class objects near the end.
 */
public class GraphToROMAdapter {
	/** hashmap of style names and type */
	private static HashMap LINESTYLE = new HashMap();

	static {
		// Keys are the integer codes returned by StrokeLineStyle.getSASGraphLineStyle and values
		// are the line-style names written into the report. The stroke-line conversion, the style
		// scheme and the value styles all read this table, and each of them leaves the line style
		// unset for any code not listed here.
		LINESTYLE.put(new Integer(30001), "solid");
		LINESTYLE.put(new Integer(30002), "dash1");
		LINESTYLE.put(new Integer(30003), "dash2");
		LINESTYLE.put(new Integer(30004), "dash3");
		LINESTYLE.put(new Integer(30005), "dash4");
		LINESTYLE.put(new Integer(30006), "dash5");
		LINESTYLE.put(new Integer(30007), "dash6");
		LINESTYLE.put(new Integer(30008), "dash3dash1");
		LINESTYLE.put(new Integer(30009), "dash4dash1");
		LINESTYLE.put(new Integer(30010), "dash5dash1");
		LINESTYLE.put(new Integer(30011), "dash6dash1");
		LINESTYLE.put(new Integer(30012), "dash5dash3");
		LINESTYLE.put(new Integer(30013), "dash6dash3");
		LINESTYLE.put(new Integer(30014), "dash3dash1dash1");
		LINESTYLE.put(new Integer(30015), "dash4dash1dash1");
		LINESTYLE.put(new Integer(30016), "dash5dash1dash1");
		LINESTYLE.put(new Integer(30017), "dash6dash1dash1");
		LINESTYLE.put(new Integer(30018), "dash5dash3dash3");
		LINESTYLE.put(new Integer(30019), "dash6dash3dash3");
		LINESTYLE.put(new Integer(30020), "dash2space");
		LINESTYLE.put(new Integer(30021), "dash3space");
		LINESTYLE.put(new Integer(30022), "dash4space");
		LINESTYLE.put(new Integer(30023), "dash5space");
		LINESTYLE.put(new Integer(30024), "dash6space");
		LINESTYLE.put(new Integer(30025), "dash3dash2");
		LINESTYLE.put(new Integer(30026), "dash4dash2");
		LINESTYLE.put(new Integer(30027), "dash5dash2");
		LINESTYLE.put(new Integer(30028), "dash6dash2");
		LINESTYLE.put(new Integer(30029), "dash3dash2dash2");
		LINESTYLE.put(new Integer(30030), "dash4dash2dash2");
		LINESTYLE.put(new Integer(30031), "dash5dash2dash2");
		LINESTYLE.put(new Integer(30032), "dash6dash2dash2");
		LINESTYLE.put(new Integer(30033), "dot1");
		LINESTYLE.put(new Integer(30034), "dot1space");
		LINESTYLE.put(new Integer(30035), "dot1space2");
		LINESTYLE.put(new Integer(30036), "dot2");
		LINESTYLE.put(new Integer(30037), "dot3");
		LINESTYLE.put(new Integer(30038), "dot2dot1");
		LINESTYLE.put(new Integer(30039), "dot3dot1");
		LINESTYLE.put(new Integer(30040), "dot3dot2");
		LINESTYLE.put(new Integer(30041), "dash3dot1");
		LINESTYLE.put(new Integer(30042), "dash3dot2");
		LINESTYLE.put(new Integer(30043), "dash3dot3");
		LINESTYLE.put(new Integer(30044), "dash3dot2dash3dot1");
		LINESTYLE.put(new Integer(30045), "dash3dot3dash3dot1");
		LINESTYLE.put(new Integer(30046), "dash3dot2dash3dot2");
	}

	/**
	 * Builds the report in a fixed order. Data comes first, because the name of the first IQData
	 * becomes the data name of every ChartData. Chart data comes next, because its names fill the
	 * axis map that is used when the graph element is built. Then the body, section and view tree
	 * are assembled. Last, the style scheme, title and value styles are attached to the graph
	 * element that was already built.
	 */
	public static SASReport toSASReport(Graph graph) {
		SASReport sasReport = new SASReport();
		Section section = new Section();
		View view = new View();
		Body body = new Body();
		com.ralnoro.report.models.graph.Graph reportGraph = null;
		IQData iqData = new IQData();
		EmbeddedData embeddedData = new EmbeddedData();
		Data data = new Data();
		BusinessQuery businessQuery = null;

		// register SAS-specific namespaces
		Map namespace = sasReport.getNamespace();
		namespace.put("reportStudio", "http://www.ralnoro.com/sasreportmodel/reportStudio");

		// add data
		Object dataModel = invokeMethodOnObject("getDataModel", graph, null);
		// getDataModel and getModel are looked up by name at run time. A graph without a data
		// model gets no data section, and its chart data then point to an IQData whose name was
		// never set here.
		if (dataModel != null) {
			Object model = invokeMethodOnObject("getModel", dataModel, null);
			// The OLAP wrapper is unwrapped first so that the business-query test below sees the
			// underlying model and not the wrapper.
			if (model instanceof GraphOLAPDataSet) {
				model = ((GraphOLAPDataSet) model).getDelegateModel();
			}
			// One IQData is added for each query in the parent chain: first the graph's own query,
			// then its parent, and so on. A query with a null ID is named "GraphData". Example:
			// query Q2 whose parent is Q1 gives IQData "Q2" and then "Q1", and iqData keeps "Q2"
			// for the chart data.
			if (model instanceof BusinessQueryProviderInterface) {
				BusinessQueryProviderInterface bqp = (BusinessQueryProviderInterface) model;
				businessQuery = bqp.getBusinessQuery();
				BusinessQuery currentBQ = businessQuery;
				IQData currentData = iqData;

				while (currentBQ != null) {
					currentData.setName(currentBQ.getID());
					if (currentData.getName() == null) {
						currentData.setName("GraphData");
					}
					currentData.setBusinessQuery(currentBQ, 0);
					data.getIQDataList().add(currentData);
					currentBQ = currentBQ.getParentQuery();
					// A fresh IQData is created only after the current one has been added, so
					// iqData itself is always the first entry in the list.
					currentData = new IQData();
				}
			} else if (model instanceof TableModel) {
				// Copies the whole table into embedded data: one Variable per column, then one
				// Values row per table row, in column order, so each value lines up with its
				// variable by position.
				TableModel tableModel = (TableModel) model;
				String name;
				iqData.setName("GraphData");

				String format;
				Variables variables = new Variables();
				for (int i = 0; i < tableModel.getColumnCount(); i++) {
					name = tableModel.getColumnName(i);
					Variable variable = new Variable();
					variable.setName(name);

					Object value = null;
					// The type comes from the declared column class when that class is String or
					// Number (or a subclass of either); stringClass and numberClass are loaded on
					// first use and then reused.
					if ((stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass).isAssignableFrom(tableModel.getColumnClass(i))) {
						variable.setVariableType("String");
					} else if ((numberClass == null ? (numberClass = classForName("java.lang.Number")) : numberClass).isAssignableFrom(tableModel.getColumnClass(i))) {
						variable.setVariableType("Numeric");
					} else { // we'll have to figure this out from an object...
						// For other declared classes the column is scanned for its first non-null
						// cell. Example: an Object column holding null and then 3.5 is typed
						// "Numeric". If every cell is null the column becomes "String", and if the
						// first non-null value is neither a String nor a Number, no type is set.
						for (int j = 0; j < tableModel.getRowCount() && value == null; j++)
							value = tableModel.getValueAt(j, i);
						if (value != null) {
							if ((stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass).isAssignableFrom(value.getClass())) {
								variable.setVariableType("String");
							} else if ((numberClass == null ? (numberClass = classForName("java.lang.Number")) : numberClass).isAssignableFrom(value.getClass())) {
								variable.setVariableType("Numeric");
							}
						} else {
							variable.setVariableType("String");
						}
					}
					variable.setLabel(name);
					variable.setEncoding("Text");
					// A format is copied only when the table supplies a non-empty one for that
					// column.
					if (tableModel instanceof FormattedInterface) {
						format = ((FormattedInterface) tableModel).getFormat(i);
						if (format != null && format.length() > 0)
							variable.setSASFormat(format);
					}

					variables.getVariableList().add(variable);
				}
				embeddedData.setVariables(variables);
				ValuesList valuesList = new ValuesList();
				for (int i = 0; i < tableModel.getRowCount(); i++) {
					Values values = new Values();
					Object valueToSet;
					for (int j = 0; j < tableModel.getColumnCount(); j++) {
						Value value = new Value();
						// Formatted tables hand over their unformatted values, so the stored
						// strings are the raw values and the format travels separately on the
						// Variable.
						if (tableModel instanceof FormattedInterface) {
							valueToSet = ((FormattedInterface) tableModel).getUnformattedValueAt(i, j);
						} else {
							valueToSet = tableModel.getValueAt(i, j);
						}
						// A null cell still adds an empty Value, which keeps every row the same
						// width as the variable list.
						if (valueToSet != null) {
							value.setString(valueToSet.toString());
						}
						values.getValues().add(value);
					}
					valuesList.getValuesElementList().add(values);
				}
				embeddedData.getValuesList().add(valuesList);
				iqData.setEmbeddedData(embeddedData, 0);
				data.getIQDataList().add(iqData);
			}
			// The data is set even when the model is neither a query provider nor a table, in
			// which case its IQData list stays empty.
			sasReport.setData(data);

		}

		// Only these five graph types get an axis map. Every other type passes null, so no
		// ChartData-to-axis mapping is recorded for it.
		HashMap dataNameToAxisName = null; // maps chart data names to axis names for graphs with response axes
		if (graph instanceof BarChart || graph instanceof BarLineChart || graph instanceof ScatterPlot || graph instanceof LineChart || graph instanceof LinePlot) {
			dataNameToAxisName = new HashMap();
		}
		// createResponseRoles is true, so on the OLAP path every measure becomes a RESPONSE role.
		ChartDataList chartDataList = toChartDataList(graph, iqData.getName(), dataNameToAxisName, businessQuery, true /* createResponseRoles */);

		// create graph element and add to report
		reportGraph = toGraphElement(graph, "Graph" + System.currentTimeMillis(), chartDataList, dataNameToAxisName);
		// Runs after the element exists; a null element, which is returned for graph types that
		// toGraphElement does not handle, makes this call do nothing.
		applyComponentSizeToInlineStyle(graph, reportGraph);
		body.getVisualElements().add(reportGraph);
		section.setBody(body);

		view.getSections().add(section);
		sasReport.setView(view);

		// create style schemes and add to report
		Scheme styleScheme = toStyleScheme(graph);
		// The scheme is added to the report and is then linked to every graph in the body, so the
		// style name "GraphStyle" set on the graph resolves inside it.
		sasReport.getSchemes().add(styleScheme);

		// now let's hook up graph to style scheme...
		applyStyleSchemeToVisualElementList(styleScheme, body.getVisualElements());

		// add header to graph model as title list
		if (graph.getHeader() != null) {
			// The header component's text and colors become the graph's title span; a graph
			// without a header gets no title list.
			TitleList titleList = new TitleList();
			titleList.setSpan(toTitle(graph.getHeader()));
			reportGraph.setTitleList(titleList);
		}

		// add value styles if we have them
		Object graphModel = invokeMethodOnObject("getGraphModel", graph, null);
		// Only a GraphModel exposes a discrete style map. The graph refers to the value styles by
		// the fixed name "GraphValueStyles", so the name set on the ValueStyles object and the
		// reference set on the graph must stay equal.
		if (graphModel instanceof GraphModel) {
			DiscreteStyleMapModel styleMapModel = ((GraphModel) graphModel).getDataElementStyles().getDiscreteStyleMapModel();
			if (styleMapModel != null) {
				ValueStyles valueStyles = toValueStyles(styleMapModel);
				valueStyles.setName("GraphValueStyles");
				reportGraph.setValueStyles("GraphValueStyles");
				ValueStylesList valueStylesList = new ValueStylesList();
				valueStylesList.getValueStylesList().add(valueStyles);
				sasReport.setValueStylesList(valueStylesList);
			}
		}
		return sasReport;
	}

	/**
	 * Creates a title span from the text and colors of the given component.
	 */
	private static Span toTitle(JComponent component) {
		// The component's toString is the fallback text, and a JLabel supplies its own label text
		// instead.
		String titleText = component.toString();
		if (component instanceof JLabel) {
			titleText = ((JLabel) component).getText();
		}
		Span title = new Span();

		// The bag is taken from the span's inline style, filled with background color, text color
		// and text, and then stored back on the same style.
		PropertyBag propertyBag = title.getInlineStyle().getNewPropertyBag();
		propertyBag.set("backgroundColor", GraphToROMAdapter.toString(component.getBackground()));
		propertyBag.set("textColor", GraphToROMAdapter.toString(component.getForeground()));
		propertyBag.set("text", titleText);

		title.getInlineStyle().setNewPropertyBag(propertyBag);
		return title;
	}

	/**
	 * Writes the specified graph out as an XML report stream.
	 */
	public static void writeGraphToStream(Graph graph, OutputStream outputStream) {
		// Passes null for the application name and version, so no application is registered in the
		// report.
		writeGraphToStream(graph, outputStream, null, null);
	}

	public static void writeGraphToStream(Graph graph, OutputStream outputStream, String applicationName, String applicationVersion) {
		SASReport sasReport = toSASReport(graph);
		// The application is registered only when both its name and its version are given; passing
		// just one of them is the same as passing neither.
		if (applicationName != null && applicationVersion != null) {
			sasReport.registerApplication(applicationName, applicationVersion);
		}
		// An IOException is printed and is not rethrown, so the caller receives no signal that the
		// write failed.
		try {
			XML.writeReport(sasReport, outputStream);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/** returns ChartDataList containing all of the ChartData elements needed */
	public static ChartDataList toChartDataList(Graph graph, String iqDataName, BusinessQuery businessQuery, boolean createResponseRoles) {
		// Passes a null axis map, so no ChartData-to-axis mapping is recorded.
		return toChartDataList(graph, iqDataName, null, businessQuery, createResponseRoles);
	}

	/**
	 * returns ChartDataList containing all of the ChartData elements needed
	 * 
	 * @param dataNameToAxisName
	 *            This map will be filled with each of the ChartData names relation to its axis (ie Response..). Will be null if we don't want
	 *            this information
	 */
	public static ChartDataList toChartDataList(Graph graph, String iqDataName, Map dataNameToAxisName, BusinessQuery businessQuery, boolean createResponseRoles) {
		// Branches on the concrete data model type. The map, tile and area-bar table models are
		// tested before the plain TableModel branch, because that branch would also accept them
		// and would then build roles from getters found by name. Every branch appends ChartData
		// named "ChartData" plus the list's current size, so the elements are named ChartData0,
		// ChartData1 and so on.
		ChartDataList chartDataList = new ChartDataList();

		// set data model to define what type of graph this is
		Object dm = invokeMethodOnObject("getDataModel", graph, null);
		if (dm != null) {
			// Whatever getDataModel returns must be a DataModel, or this cast throws a
			// ClassCastException.
			DataModel dataModel = (DataModel) dm;
			Object model = invokeMethodOnObject("getModel", dataModel, null);

			// The color and ID variables are resolved against the data table, while the spatial
			// ID, well-known-binary, X and Y variables are resolved against the spatial table. The
			// spatial ID and the well-known-binary variable both get the role type "Spatial".
			if (dataModel instanceof MapChartTableDataModel && model instanceof TableModel) { // is a map chart?
				MapChartTableDataModel mapDataModel = (MapChartTableDataModel) dataModel;
				TableModel tableModel = ((TableModel) model);

				SpatialDataModel spatialDataModel = mapDataModel.getSpatialDataModel();
				TableModel spatialData = spatialDataModel.getModel();

				AnalysisVariable colorVariable = mapDataModel.getColorVariable();
				com.ralnoro.graphics.components.Variable idVariable = mapDataModel.getIdentificationVariable();
				com.ralnoro.graphics.components.Variable spatialIDVariable = spatialDataModel.getIdentificationVariable();
				com.ralnoro.graphics.components.Variable wkbVariable = spatialDataModel.getWellKnownBinaryVariable();
				com.ralnoro.graphics.components.Variable xVariable = spatialDataModel.getXVariable();
				com.ralnoro.graphics.components.Variable yVariable = spatialDataModel.getYVariable();
				com.ralnoro.graphics.components.Variable[] dataTipVariable = mapDataModel.getDataTipVariable();
				com.ralnoro.graphics.components.Variable[] auxiliaryVariable = mapDataModel.getAuxiliaryVariable();

				ChartData chartData = new ChartData();
				// Collation is set before the name, and only for the two sort strategies that
				// setCollation recognises.
				setCollation(chartData, dataModel);
				chartData.setName(new StringBuffer().append("ChartData").append(chartDataList.getChartDataElementList().size()).toString());
				chartData.setDataName(iqDataName);
				List roles = chartData.getRoleList().getRoles();

				if (colorVariable != null) {
					roles.add(toRole(businessQuery, tableModel, colorVariable, "Choro"));
				}
				if (idVariable != null) {
					roles.add(toRole(businessQuery, tableModel, idVariable, "Label"));
				}
				if (spatialIDVariable != null) {
					roles.add(toRole(businessQuery, spatialData, spatialIDVariable, "Spatial"));
				}
				if (wkbVariable != null) {
					roles.add(toRole(businessQuery, spatialData, wkbVariable, "Spatial"));
				}
				if (xVariable != null) {
					roles.add(toRole(businessQuery, spatialData, xVariable, "X"));
				}
				if (yVariable != null) {
					roles.add(toRole(businessQuery, spatialData, yVariable, "Y"));
				}
				// Tip and auxiliary arrays are turned into lists, and addRoles skips every entry
				// that is null or bound to no column.
				if (dataTipVariable != null) {
					addRoles(asArrayList(dataTipVariable), roles, "tip", businessQuery, tableModel);
				}
				if (auxiliaryVariable != null) {
					addRoles(asArrayList(auxiliaryVariable), roles, "auxiliary", businessQuery, tableModel);
				}
				chartDataList.getChartDataElementList().add(chartData);
			} else if (model instanceof TableModel && dataModel instanceof TileChartTableDataModel) // is a TileChart?
			{
				TileChartTableDataModel tileData = (TileChartTableDataModel) dataModel;
				AnalysisVariable sizeVariable = tileData.getSizeVariable();
				AnalysisVariable colorVariable = tileData.getColorVariable();
				AnalysisVariable xVariable = tileData.getXVariable();
				AnalysisVariable yVariable = tileData.getYVariable();
				ClassificationVariable tileVariable = tileData.getTileVariable();
				com.ralnoro.graphics.components.Variable[] dataTipVariable = tileData.getDataTipVariable();
				com.ralnoro.graphics.components.Variable[] auxiliaryVariable = tileData.getAuxiliaryVariable();

				ChartData chartData = new ChartData();
				setCollation(chartData, dataModel);
				chartData.setName(new StringBuffer().append("ChartData").append(chartDataList.getChartDataElementList().size()).toString());
				chartData.setDataName(iqDataName);
				List roles = chartData.getRoleList().getRoles();
				// The tile variable goes through addRoles, so a list variable gives one "category"
				// role per entry.
				if (tileVariable != null) {
					addRoles(asArrayList(tileVariable), roles, "category", businessQuery, (TableModel) model);
				}
				if (sizeVariable != null) {
					roles.add(toRole(businessQuery, (TableModel) model, sizeVariable, "size"));
				}
				if (colorVariable != null) {
					roles.add(toRole(businessQuery, (TableModel) model, colorVariable, "color"));
				}
				if (xVariable != null) {
					roles.add(toRole(businessQuery, (TableModel) model, xVariable, "x"));
				}
				if (yVariable != null) {
					roles.add(toRole(businessQuery, (TableModel) model, yVariable, "y"));
				}
				if (dataTipVariable != null) {
					addRoles(asArrayList(dataTipVariable), roles, "tip", businessQuery, (TableModel) model);
				}
				if (auxiliaryVariable != null) {
					addRoles(asArrayList(auxiliaryVariable), roles, "auxiliary", businessQuery, (TableModel) model);
				}
				chartDataList.getChartDataElementList().add(chartData);
			} else if (model instanceof TableModel && dataModel instanceof AreaBarChartTableDataModel) // is an AreaBarChart?
			{
				AreaBarChartTableDataModel areaBarDataModel = (AreaBarChartTableDataModel) dataModel;
				AnalysisVariable heightVariable = areaBarDataModel.getHeightVariable();
				AnalysisVariable widthVariable = areaBarDataModel.getWidthVariable();

				ClassificationVariable categoryVariable = areaBarDataModel.getCategoryVariable();
				ClassificationVariable subgroupVariable = areaBarDataModel.getSubgroupVariable();
				ClassificationVariable columnVariable = areaBarDataModel.getColumnVariable();
				ClassificationVariable rowVariable = areaBarDataModel.getRowVariable();

				com.ralnoro.graphics.components.Variable[] dataTipVariable = areaBarDataModel.getDataTipVariable();
				com.ralnoro.graphics.components.Variable[] auxiliaryVariable = areaBarDataModel.getAuxiliaryVariable();

				// create chartDataElement using all of the variables from above
				ChartData chartData = new ChartData();
				setCollation(chartData, dataModel);
				chartData.setName(new StringBuffer().append("ChartData").append(chartDataList.getChartDataElementList().size()).toString());
				chartData.setDataName(iqDataName);
				List roles = chartData.getRoleList().getRoles();

				// Category, subgroup, height and width each give exactly one role through toRole.
				// Row and column variables go through asArrayList and addRoles instead, and give
				// one role per list entry.
				if (categoryVariable != null) {
					roles.add(toRole(businessQuery, (TableModel) model, categoryVariable, "category"));
				}
				if (subgroupVariable != null) {
					roles.add(toRole(businessQuery, (TableModel) model, subgroupVariable, "subgroup"));
				}
				if (heightVariable != null) {
					roles.add(toRole(businessQuery, (TableModel) model, heightVariable, "height"));
				}
				if (widthVariable != null) {
					roles.add(toRole(businessQuery, (TableModel) model, widthVariable, "width"));
				}
				if (rowVariable != null) {
					addRoles(asArrayList(rowVariable), roles, "row", businessQuery, (TableModel) model);
				}
				if (columnVariable != null) {
					addRoles(asArrayList(columnVariable), roles, "column", businessQuery, (TableModel) model);
				}
				if (dataTipVariable != null) {
					addRoles(asArrayList(dataTipVariable), roles, "tip", businessQuery, (TableModel) model);
				}
				if (auxiliaryVariable != null) {
					addRoles(asArrayList(auxiliaryVariable), roles, "auxiliary", businessQuery, (TableModel) model);
				}
				chartDataList.getChartDataElementList().add(chartData);
			} else if (model instanceof TableModel) {
				// use invokeMethodOnObject and get back all of the needed variables
				TableModel tableModel = (TableModel) model;
				// A getter that this data model does not have returns null. Where the getter
				// exists, its result must match the cast type, or a ClassCastException is thrown.
				AnalysisVariable responseVariable = (AnalysisVariable) invokeMethodOnObject("getResponseVariable", dataModel, null);
				AnalysisVariable response2Variable = (AnalysisVariable) invokeMethodOnObject("getResponse2Variable", dataModel, null);
				AnalysisVariable barResponseVariable = (AnalysisVariable) invokeMethodOnObject("getBarResponseVariable", dataModel, null);
				AnalysisVariable barResponse2Variable = (AnalysisVariable) invokeMethodOnObject("getBarResponse2Variable", dataModel, null);
				AnalysisVariable lineResponseVariable = (AnalysisVariable) invokeMethodOnObject("getLineResponseVariable", dataModel, null);
				AnalysisVariable lineResponse2Variable = (AnalysisVariable) invokeMethodOnObject("getLineResponse2Variable", dataModel, null);
				PlotVariable yVariable = (PlotVariable) invokeMethodOnObject("getYVariable", dataModel, null);
				PlotVariable y2Variable = (PlotVariable) invokeMethodOnObject("getY2Variable", dataModel, null);
				PlotVariable xVariable = (PlotVariable) invokeMethodOnObject("getXVariable", dataModel, null);
				ClassificationVariable categoryVariable = (ClassificationVariable) invokeMethodOnObject("getCategoryVariable", dataModel, null);
				ClassificationVariable subgroupVariable = (ClassificationVariable) invokeMethodOnObject("getSubgroupVariable", dataModel, null);
				ClassificationVariable groupVariable = (ClassificationVariable) invokeMethodOnObject("getGroupVariable", dataModel, null);
				ClassificationVariable columnVariable = (ClassificationVariable) invokeMethodOnObject("getColumnVariable", dataModel, null);
				ClassificationVariable rowVariable = (ClassificationVariable) invokeMethodOnObject("getRowVariable", dataModel, null);
				com.ralnoro.graphics.components.Variable topMarkerVariable = (com.ralnoro.graphics.components.Variable) invokeMethodOnObject(
						"getTopMarkerLabelVariable", dataModel, null);
				com.ralnoro.graphics.components.Variable sizeVariable = (com.ralnoro.graphics.components.Variable) invokeMethodOnObject("getSizeVariable", dataModel,
						null);
				com.ralnoro.graphics.components.Variable colorVariable = (com.ralnoro.graphics.components.Variable) invokeMethodOnObject("getColorVariable",
						dataModel, null);
				com.ralnoro.graphics.components.Variable[] dataTipVariable = (com.ralnoro.graphics.components.Variable[]) invokeMethodOnObject("getDataTipVariable",
						dataModel, null);
				com.ralnoro.graphics.components.Variable[] auxiliaryVariable = (com.ralnoro.graphics.components.Variable[]) invokeMethodOnObject(
						"getAuxiliaryVariable", dataModel, null);
				// convert into arraylists
				ArrayList categoryVariableList = asArrayList(categoryVariable);
				ArrayList subgroupVariableList = asArrayList(subgroupVariable);
				ArrayList groupVariableList = asArrayList(groupVariable);
				ArrayList columnVariableList = asArrayList(columnVariable);
				ArrayList rowVariableList = asArrayList(rowVariable);
				ArrayList responseVariableList = asArrayList(responseVariable);
				ArrayList response2VariableList = asArrayList(response2Variable);
				ArrayList barResponseVariableList = asArrayList(barResponseVariable);
				ArrayList barResponse2VariableList = asArrayList(barResponse2Variable);
				ArrayList lineResponseVariableList = asArrayList(lineResponseVariable);
				ArrayList lineResponse2VariableList = asArrayList(lineResponse2Variable);
				ArrayList yVariableList = asArrayList(yVariable);
				ArrayList y2VariableList = asArrayList(y2Variable);
				ArrayList xVariableList = asArrayList(xVariable);
				ArrayList dataTipVariableList = asArrayList(dataTipVariable);
				ArrayList auxiliaryVariableList = asArrayList(auxiliaryVariable);

				// create chartDataElements
				addToChartDataList(businessQuery, tableModel, responseVariableList, categoryVariableList, subgroupVariableList, groupVariableList, columnVariableList,
						rowVariableList, dataTipVariableList, auxiliaryVariableList, iqDataName, "Response", chartDataList, dataNameToAxisName, dataModel);
				// Each of these calls, starting with the plain response list just above, adds one
				// ChartData per non-null entry in its response list, in call order. Bar and line
				// responses share the axis names with plain responses. Example: bar responses [A,
				// B] and line response2 [C] give ChartData0 (A, "Response"), ChartData1 (B,
				// "Response") and ChartData2 (C, "Response2").
				addToChartDataList(businessQuery, tableModel, response2VariableList, categoryVariableList, subgroupVariableList, groupVariableList, columnVariableList,
						rowVariableList, dataTipVariableList, auxiliaryVariableList, iqDataName, "Response2", chartDataList, dataNameToAxisName, dataModel);
				addToChartDataList(businessQuery, tableModel, barResponseVariableList, categoryVariableList, subgroupVariableList, groupVariableList, columnVariableList,
						rowVariableList, dataTipVariableList, auxiliaryVariableList, iqDataName, "Response", chartDataList, dataNameToAxisName, dataModel);
				addToChartDataList(businessQuery, tableModel, barResponse2VariableList, categoryVariableList, subgroupVariableList, groupVariableList, columnVariableList,
						rowVariableList, dataTipVariableList, auxiliaryVariableList, iqDataName, "Response2", chartDataList, dataNameToAxisName, dataModel);
				addToChartDataList(businessQuery, tableModel, lineResponseVariableList, categoryVariableList, subgroupVariableList, groupVariableList, columnVariableList,
						rowVariableList, dataTipVariableList, auxiliaryVariableList, iqDataName, "Response", chartDataList, dataNameToAxisName, dataModel);
				addToChartDataList(businessQuery, tableModel, lineResponse2VariableList, categoryVariableList, subgroupVariableList, groupVariableList, columnVariableList,
						rowVariableList, dataTipVariableList, auxiliaryVariableList, iqDataName, "Response2", chartDataList, dataNameToAxisName, dataModel);
				// For Y variables the X list takes the category slot, and only these two calls
				// pass the top-marker, size and color variables.
				addToChartDataList(businessQuery, tableModel, yVariableList, xVariableList, subgroupVariableList, groupVariableList, columnVariableList, rowVariableList,
						topMarkerVariable, sizeVariable, colorVariable, dataTipVariableList, auxiliaryVariableList, iqDataName, "Response", chartDataList,
						dataNameToAxisName, dataModel);
				addToChartDataList(businessQuery, tableModel, y2VariableList, xVariableList, subgroupVariableList, groupVariableList, columnVariableList, rowVariableList,
						topMarkerVariable, sizeVariable, colorVariable, dataTipVariableList, auxiliaryVariableList, iqDataName, "Response2", chartDataList,
						dataNameToAxisName, dataModel);

				// no response variables produced any chart data, so create one holding the remaining roles
				if (chartDataList.getChartDataElementList().size() == 0) {// minimum 1 chart data
					// Runs only when no response variable was found. It builds a single ChartData
					// with the same non-response roles that the per-response elements would carry,
					// and maps it to "Response".
					ChartData chartData = new ChartData();
					setCollation(chartData, dataModel);
					chartData.setName(new StringBuffer().append("ChartData").append(chartDataList.getChartDataElementList().size()).toString());
					chartData.setDataName(iqDataName);
					List roles = chartData.getRoleList().getRoles();

					addRoles(categoryVariableList, roles, "Category", businessQuery, tableModel);
					addRoles(subgroupVariableList, roles, "Subgroup", businessQuery, tableModel);
					addRoles(groupVariableList, roles, "Group", businessQuery, tableModel);
					addRoles(columnVariableList, roles, "Column", businessQuery, tableModel);
					addRoles(rowVariableList, roles, "Row", businessQuery, tableModel);
					addRoles(dataTipVariableList, roles, "Tip", businessQuery, tableModel);
					addRoles(auxiliaryVariableList, roles, "Auxiliary", businessQuery, tableModel);
					if (topMarkerVariable != null) {
						roles.add(toRole(businessQuery, tableModel, topMarkerVariable, "top_marker_label"));
					}
					if (sizeVariable != null) {
						roles.add(toRole(businessQuery, tableModel, sizeVariable, "size"));
					}
					if (colorVariable != null) {
						roles.add(toRole(businessQuery, tableModel, colorVariable, "color"));
					}
					// Animation tables add a keyframe role and an animation ID role whenever those
					// variables are set.
					if (tableModel instanceof AnimationTableModel) {
						AnimationTableModel atm = (AnimationTableModel) tableModel;

						if (atm.getKeyFrameVariable() != null) {
							roles.add(toRole(businessQuery, tableModel, atm.getKeyFrameVariable(), "keyframe"));
						}
						if (atm.getIdentificationVariable() != null) {
							roles.add(toRole(businessQuery, tableModel, atm.getIdentificationVariable(), "animationID"));
						}
					}
					chartDataList.getChartDataElementList().add(chartData);
					if (dataNameToAxisName != null) {
						dataNameToAxisName.put(chartData.getName(), "Response");
					}
				}
			} else if (model instanceof OLAPDataSetInterface) {
				// The subgroup flag comes from isSubgroupEnabled when that getter returns a
				// Boolean; otherwise it comes from isGroupEnabled. If neither getter returns a
				// Boolean, the flag stays false.
				boolean subgroupEnabled = false;
				Object subgroupEnabledObject = invokeMethodOnObject("isSubgroupEnabled", dataModel, null);
				Object groupEnabledObject = invokeMethodOnObject("isGroupEnabled", dataModel, null);
				if (subgroupEnabledObject instanceof Boolean) {
					subgroupEnabled = ((Boolean) subgroupEnabledObject).booleanValue();
				} else if (groupEnabledObject instanceof Boolean) {
					subgroupEnabled = ((Boolean) groupEnabledObject).booleanValue();
				}
				// The OLAP path reads the result items of businessQuery, so it expects a non-null
				// query.
				addToChartDataList(businessQuery, dataModel, subgroupEnabled, iqDataName, chartDataList, createResponseRoles);
			}
		}
		return chartDataList;
	}

	/**
	 * Takes a ClassificationVariable object, which could be a ClassificationVariableList object and converts this object to an ArrayList
	 * 
	 * @param variable
	 *            ClassificationVariable object that could be a ClassificationVariableList object
	 * @return returns the ArrayList with all the ClassificationVariables from the variable parameter.
	 */
	private static ArrayList asArrayList(ClassificationVariable variable) {
		// A ClassificationVariableList is expanded into its entries, and any other value, null
		// included, becomes a one-element list.
		ArrayList variableArrayList = new ArrayList();
		if (variable instanceof ClassificationVariableList) {
			variableArrayList = ((ClassificationVariableList) variable).asArrayList();
		} else {
			variableArrayList.add(variable);
		}
		return variableArrayList;

	}

	/**
	 * Takes a AnalysisVariable object, which could be a AnalysisVariableList object and converts this object to an ArrayList
	 * 
	 * @param variable
	 *            AnalysisVariable object that could be a AnalysisVariableList object
	 * @return returns the ArrayList with all the AnalysisVariables from the variable parameter.
	 */
	private static ArrayList asArrayList(AnalysisVariable variable) {
		ArrayList variableArrayList = new ArrayList();
		// The list test is done through an Object cast; a match returns the list's own entries,
		// and anything else, null included, is wrapped as a single entry.
		if ((Object) variable instanceof AnalysisVariableList) {
			variableArrayList = ((AnalysisVariableList) (Object) variable).asArrayList();
		} else {
			variableArrayList.add(variable);
		}
		return variableArrayList;

	}

	/**
	 * Takes a Plot object, which could be a PlotVariableList object and converts this object to an ArrayList
	 * 
	 * @param variable
	 *            PlotVariable object that could be a PlotVariableList object
	 * @return returns the ArrayList with all the PlotVariables from the variable parameter.
	 */
	private static ArrayList asArrayList(PlotVariable variable) {
		ArrayList variableArrayList = new ArrayList();
		// Same rule as the other overloads: a PlotVariableList gives its entries, and any other
		// value becomes a single entry.
		if (variable instanceof PlotVariableList) {
			variableArrayList = ((PlotVariableList) variable).asArrayList();
		} else {
			variableArrayList.add(variable);
		}
		return variableArrayList;
	}

	/**
	 * Takes a Variable array and converts this to an ArrayList
	 * 
	 * @param variable
	 *            Variable array
	 * @return returns the ArrayList with all the Variables from the variable parameter.
	 */
	private static ArrayList asArrayList(com.ralnoro.graphics.components.Variable[] variable) {
		// Unlike the single-variable overloads, a null array gives an empty list.
		ArrayList variableArrayList = new ArrayList();
		if (variable != null) {
			for (int x = 0; x < variable.length; x++) {
				variableArrayList.add(variable[x]);
			}
		}
		return variableArrayList;
	}

	private static void addToChartDataList(BusinessQuery businessQuery, TableModel tableModel, ArrayList responseVariableList, ArrayList categoryVariableList,
			ArrayList subgroupVariableList, ArrayList groupVariableList, ArrayList columnVariableList, ArrayList rowVariableList, ArrayList dataTipVariableList,
			ArrayList auxiliaryVariableList, String iqDataName, String axisName, ChartDataList chartDataList, Map dataNameToAxisName, DataModel dataModel) {
		// Delegates with null top-marker, size and color variables, so none of those roles is
		// added.
		addToChartDataList(businessQuery, tableModel, responseVariableList, categoryVariableList, subgroupVariableList, groupVariableList, columnVariableList,
				rowVariableList, null, null, null, dataTipVariableList, auxiliaryVariableList, iqDataName, axisName, chartDataList, dataNameToAxisName, dataModel);
	}

	private static void addToChartDataList(BusinessQuery businessQuery, TableModel tableModel, ArrayList responseVariableList, ArrayList categoryVariableList,
			ArrayList subgroupVariableList, ArrayList groupVariableList, ArrayList columnVariableList, ArrayList rowVariableList,
			com.ralnoro.graphics.components.Variable topMarkerVariable, com.ralnoro.graphics.components.Variable sizeVariable, com.ralnoro.graphics.components.Variable colorVariable,
			ArrayList dataTipVariableList, ArrayList auxiliaryVariableList, String iqDataName, String axisName, ChartDataList chartDataList, Map dataNameToAxisName,
			DataModel dataModel) {
		// A null or empty response list adds nothing, and null entries in it are skipped one by
		// one.
		if (responseVariableList != null && responseVariableList.size() > 0) { // check to make sure the responselist isn't empty
			ChartData chartData;
			List roles;
			com.ralnoro.graphics.components.Variable responseVariable;

			for (Iterator iter = responseVariableList.iterator(); iter.hasNext();) {
				responseVariable = (com.ralnoro.graphics.components.Variable) iter.next();

				if (responseVariable != null) {
					chartData = new ChartData();
					setCollation(chartData, dataModel);
					// The name is computed from the list size before this element is appended,
					// which keeps the names sequential.
					chartData.setName(new StringBuffer().append("ChartData").append(chartDataList.getChartDataElementList().size()).toString());
					chartData.setDataName(iqDataName);
					roles = chartData.getRoleList().getRoles();
					if (responseVariable != null) {
						roles.add(toRole(businessQuery, tableModel, responseVariable, "Response"));
					}
					// Every ChartData in one call gets the same set of category, subgroup, group,
					// column, row, tip and auxiliary roles; only the response role differs.
					addRoles(categoryVariableList, roles, "Category", businessQuery, tableModel);
					addRoles(subgroupVariableList, roles, "Subgroup", businessQuery, tableModel);
					addRoles(groupVariableList, roles, "Group", businessQuery, tableModel);
					addRoles(columnVariableList, roles, "Column", businessQuery, tableModel);
					addRoles(rowVariableList, roles, "Row", businessQuery, tableModel);
					addRoles(dataTipVariableList, roles, "Tip", businessQuery, tableModel);
					addRoles(auxiliaryVariableList, roles, "Auxiliary", businessQuery, tableModel);
					if (topMarkerVariable != null) {
						roles.add(toRole(businessQuery, tableModel, topMarkerVariable, "top_marker_label"));
					}
					if (sizeVariable != null) {
						roles.add(toRole(businessQuery, tableModel, sizeVariable, "size"));
					}
					if (colorVariable != null) {
						roles.add(toRole(businessQuery, tableModel, colorVariable, "color"));
					}
					if (tableModel instanceof AnimationTableModel) {
						AnimationTableModel atm = (AnimationTableModel) tableModel;

						if (atm.getKeyFrameVariable() != null) {
							roles.add(toRole(businessQuery, tableModel, atm.getKeyFrameVariable(), "keyframe"));
						}
						if (atm.getIdentificationVariable() != null) {
							roles.add(toRole(businessQuery, tableModel, atm.getIdentificationVariable(), "animationID"));
						}
					}
					chartDataList.getChartDataElementList().add(chartData);
					if (dataNameToAxisName != null) {
						// The name-to-axis entry is written only when a map was supplied;
						// toGraphElement uses it to attach each ChartData to its axis.
						dataNameToAxisName.put(chartData.getName(), axisName);
					}
				}
			}
		}
	}

	/**
	 * A variable counts as bound when it has a column index other than -1 or a column name.
	 * Example: an index of -1 together with a null name gives no role; an index of 2 with a null
	 * name gives a role.
	 */
	private static void addRoles(List variableList, List roleList, String roleType, BusinessQuery businessQuery, TableModel tableModel) {
		com.ralnoro.graphics.components.Variable variable;
		for (int i = 0; i < variableList.size(); i++) {
			variable = (com.ralnoro.graphics.components.Variable) variableList.get(i);
			if (variable != null && (variable.getColumnIndex() != -1 || variable.getColumnName() != null)) { // make sure these variables aren't invalid
				roleList.add(toRole(businessQuery, tableModel, variable, roleType));
			}
		}
	}

	/**
	 * Creates and adds a new ChartData object to the chartDataList, with the neeeded roles given the dataModel, if createResponseRole is true, then any measures in
	 * the Business Query will be added as a Role
	 * 
	 * @param businessQuery
	 *            BusinessQuery that will be creating the datamodel
	 * @param dataModel
	 *            a DataModel
	 * @param subgroupEnabled
	 *            boolean stating whether or not the subgroup is enabled
	 * @param iqDataName
	 *            String containing the iqDataName
	 * @param chartDataList
	 *            ChartData list
	 * @param createResponseRoles
	 *            true or false
	 */
	private static void addToChartDataList(BusinessQuery businessQuery, DataModel dataModel, boolean subgroupEnabled, String iqDataName,
			ChartDataList chartDataList, boolean createResponseRoles) {
		// Each category item is inserted at the front, so the classifications end up in reverse
		// result-item order. Example: result items Region (category), Sales (aggregate) and
		// Product (category) give classifications [Product, Region] and measures [Sales].
		List classifications = new ArrayList();
		List measures = new ArrayList();
		// businessQuery must not be null, because its result items drive the whole split.
		List resultItems = businessQuery.getResultItems();
		com.ralnoro.iquery.metadata.business.DataItem di;
		int rsSize = resultItems.size();
		// category items become classifications, aggregate and detail items become measures
		for (int i = 0; i < rsSize; i++) {
			di = (com.ralnoro.iquery.metadata.business.DataItem) resultItems.get(i);
			// Items whose usage is not category, aggregate or detail are ignored entirely.
			if (di.getUsage() == DataItemActionType.USAGE_CATEGORY) {
				classifications.add(0, di);
			} else if (di.getUsage() == DataItemActionType.USAGE_AGGREGATE || ((DataItem) resultItems.get(i)).getUsage() == DataItemActionType.USAGE_DETAIL) {
				measures.add(di);
			}
		}
		Role subgroupRole = null;
		Role categoryRole = null;
		// if it is a scatter or line plot, a measure can be in either the x or y values, if any value is a category variable, make it be the category role
		if (dataModel instanceof ScatterPlotOLAPDataModel || dataModel instanceof LinePlotOLAPDataModel) {
			// Scatter and line plots can use a measure on either axis. Measures are therefore
			// split into responses and categories, and classifications become the subgroup, row
			// and column roles.
			ArrayList responses = new ArrayList();
			ArrayList categories = new ArrayList();
			ArrayList rows = new ArrayList();
			ArrayList columns = new ArrayList();
			com.ralnoro.iquery.metadata.business.Role role;
			DataItem dataItem;
			int classifierStartIndex = 0;
			// if there is only one measure, it is a response
			if (measures.size() == 1) {
				// With one measure, that measure is the response, the first classification is the
				// category and the second is the subgroup. classifierStartIndex counts how many
				// classifications this has used up.
				responses.add(measures.get(0));
				if (classifications.size() > 0) {
					categories.add(classifications.get(0));
					classifierStartIndex++;
				}
				if (classifications.size() > 1) {
					subgroupRole = toRole(((DataItem) classifications.get(1)).getResultSetID(), "SUBGROUP");
					classifierStartIndex++;
				}
			} else // otherwise measures are split into responses and categories, the first classification becomes the subgroup
			{
				// An even number of measures is read in pairs (response, category). Example: [A,
				// B, C, D] gives responses [A, C] and categories [B, D]. Zero measures also take
				// this path and produce no pairs.
				if (measures.size() % 2 == 0) {
					for (int i = 0; i < measures.size(); i += 2) {
						responses.add(measures.get(i));
						categories.add(measures.get(i + 1));
					}
				} else {
					// An odd number of measures makes the last one the shared category and all the
					// others responses. Example: [A, B, C] gives responses [A, B] and category
					// [C].
					categories.add(measures.get(measures.size() - 1));
					for (int i = 0; i < measures.size() - 1; i++) {
						responses.add(measures.get(i));
					}
				}
				// With several measures, the first classification becomes the subgroup, and the
				// rest start after it.
				if (classifications.size() > 0) {
					subgroupRole = toRole(((DataItem) classifications.get(0)).getResultSetID(), "SUBGROUP");
					classifierStartIndex++;
				}
			}
			// The remaining classifications are sorted into rows and columns by their query role.
			// Items with any other role, and items whose role lookup throws a MetadataException,
			// are left out.
			for (int i = classifierStartIndex; i < classifications.size(); i++) {
				dataItem = (DataItem) classifications.get(i);
				role = null;

				try {
					role = businessQuery.getResultItemRole(dataItem);

					if (role == com.ralnoro.iquery.metadata.business.Role.ROW) {
						rows.add(classifications.get(i));
					} else if (role == com.ralnoro.iquery.metadata.business.Role.COLUMN) {
						columns.add(classifications.get(i));
					}
				} catch (MetadataException me) {
					// items whose role can't be determined are skipped
				}
			}
			// ok now let's make some chartdataelements
			for (int i = 0; i < responses.size(); i++) {
				ChartData chartData = new ChartData();
				setCollation(chartData, dataModel);
				chartData.setName(new StringBuffer().append("ChartData").append(chartDataList.getChartDataElementList().size()).toString());
				chartData.setDataName(iqDataName);
				List roles = chartData.getRoleList().getRoles();
				// When createResponseRoles is false, no response or category roles are added, but
				// the subgroup, column and row roles still are.
				if (createResponseRoles) {
					roles.add(toRole(((DataItem) responses.get(i)).getResultSetID(), "RESPONSE"));
					// Categories pair with responses by index when the two lists are the same
					// length. A single category is shared by every response. Any other count adds
					// no category role.
					if (categories.size() == responses.size()) {
						roles.add(toRole(((DataItem) categories.get(i)).getResultSetID(), "CATEGORY"));
					} else if (categories.size() == 1) {
						roles.add(toRole(((DataItem) categories.get(0)).getResultSetID(), "CATEGORY"));
					}
				}
				// One Role instance for the subgroup is added to every ChartData, so changing it
				// later changes all of them.
				if (subgroupRole != null) {
					roles.add(subgroupRole);
				}
				for (int j = 0; j < columns.size(); j++) {
					roles.add(toRole(((DataItem) columns.get(j)).getResultSetID(), "COLUMN"));
				}
				for (int j = 0; j < rows.size(); j++) {
					roles.add(toRole(((DataItem) rows.get(j)).getResultSetID(), "ROW"));
				}
				chartDataList.getChartDataElementList().add(chartData);
			}
		} else {
			// The first classification is the default category. One ChartData is then made per
			// measure, and with zero measures none is made.
			if (classifications.size() > 0) {
				categoryRole = toRole(((DataItem) classifications.get(0)).getResultSetID(), "CATEGORY");
			}
			// With two or more classifications and subgroups enabled, what the model itself
			// reports decides the order. Example: with classifications [Product, Region], a model
			// that reports no subgroup gives SUBGROUP Product and CATEGORY Region; otherwise the
			// result is CATEGORY Product and SUBGROUP Region.
			if (classifications.size() > 1 && subgroupEnabled && !isSubgroupEnabled(dataModel)) {
				subgroupRole = toRole(((DataItem) classifications.get(0)).getResultSetID(), "SUBGROUP");
				categoryRole = toRole(((DataItem) classifications.get(1)).getResultSetID(), "CATEGORY");
			} else if (classifications.size() > 1 && subgroupEnabled) {
				subgroupRole = toRole(((DataItem) classifications.get(1)).getResultSetID(), "SUBGROUP");
			}
			ChartData chartData;
			List roles;
			for (int i = 0; i < measures.size(); i++) {
				chartData = new ChartData();
				setCollation(chartData, dataModel);
				chartData.setName(new StringBuffer().append("ChartData").append(chartDataList.getChartDataElementList().size()).toString());
				chartData.setDataName(iqDataName);
				roles = chartData.getRoleList().getRoles();
				// categoryRole and subgroupRole are single instances shared by every ChartData
				// that this loop builds.
				if (categoryRole != null) {
					roles.add(categoryRole);
				}
				if (createResponseRoles) {
					roles.add(toRole(((DataItem) measures.get(i)).getResultSetID(), "RESPONSE"));
				}
				if (subgroupRole != null) {
					roles.add(subgroupRole);
				}
				chartDataList.getChartDataElementList().add(chartData);
			}
		}
	}

	/**
	 * Returns true if the subgroup variables are enabled for the passed in data model, false if not
	 */
	private static boolean isSubgroupEnabled(Object dataModel) {
		Boolean subgroupEnabled;
		Boolean groupEnabled;
		// A getter that does not exist returns null and counts as false. The result is true if
		// either flag is true.
		subgroupEnabled = (Boolean) invokeMethodOnObject("isSubgroupEnabled", dataModel, null);
		// The group flag is consulted as well, for data models that expose only that flag.
		groupEnabled = (Boolean) invokeMethodOnObject("isGroupEnabled", dataModel, null);
		if (subgroupEnabled != null && subgroupEnabled) {
			return true;
		} else if (groupEnabled != null && groupEnabled) {
			return true;
		}
		return false;
	}

	/**
	 * Creates a Graph model object from the specified BaseGraph
	 * 
	 * @param graph
	 *            BaseGraph from which to create Graph object
	 * @param name
	 *            String containing the name of the Graph object
	 * @return Returns a Graph model object
	 */
	public static com.ralnoro.report.models.graph.Graph toGraphElement(Graph graph, String name, ChartDataList chartDataList) {
		return toGraphElement(graph, name, chartDataList, null);
	}

	/**
	 * Creates a Graph model object from the specified BaseGraph
	 * 
	 * @param graph
	 *            BaseGraph from which to create Graph object
	 * @param name
	 *            String containing the name of the Graph object
	 * @param chartDataList
	 *            ChartDataList to link this graph to.
	 * @param dataNameToAxisName
	 *            Map used to map the ChartData elements found in the chartDataList to the axis in the graph. The map should contain mappings from
	 *            ChartData names to Response, Response2 or NULL value (for no mapping).
	 * @return Returns a Graph model object
	 */
	public static com.ralnoro.report.models.graph.Graph toGraphElement(Graph graph, String name, ChartDataList chartDataList, Map dataNameToAxisName) {
		// Returns null when the graph has no graph model, or when its type matches none of the
		// branches below, so callers must be ready for a null element.
		com.ralnoro.report.models.graph.Graph reportGraph = null;
		Object graphModel = invokeMethodOnObject("getGraphModel", graph, null);
		if (graphModel != null) {

			// 10100 is the default when getDimension is missing or returns null. Only the value
			// 10101 sets the flag passed to the bar, bar-line and area-bar adapters, and only that
			// value makes setView2D receive false.
			int dimension = 10100;
			Integer dimensionObject = (Integer) invokeMethodOnObject("getDimension", graphModel, null);
			if (dimensionObject != null) {
				dimension = dimensionObject.intValue();
			}
			// The branches are tested in this order and the first type that matches wins. The KPI
			// branch hands over the graph itself instead of its model.
			if (graph instanceof BarChart) {
				reportGraph = BarChartToROMAdapter.toGraphElement((BarChartModel) graphModel, name, chartDataList, dataNameToAxisName, dimension == 10101);
			} else if (graph instanceof PieChart) {
				reportGraph = PieChartToROMAdapter.toGraphElement((PieChartModel) graphModel, name, chartDataList);
			} else if (graph instanceof ScatterPlot) {
				reportGraph = ScatterPlotToROMAdapter.toGraphElement((ScatterPlotModel) graphModel, name, chartDataList, dataNameToAxisName);
			} else if (graph instanceof BarLineChart) {
				// find how many barvariables we have
				int barCount = 0;
				// Any bar-line data model that is not the table model is cast to the OLAP model.
				// Example: bar responses A and B with no second bar response give a count of 2;
				// with no bar responses the count is raised to 1 below.
				if (((BarLineChart) graph).getDataModel() instanceof BarLineChartTableDataModel) {
					BarLineChartTableDataModel dataModel = (BarLineChartTableDataModel) ((BarLineChart) graph).getDataModel();
					barCount += findVarCount(dataModel.getBarResponseVariable());
					barCount += findVarCount(dataModel.getBarResponse2Variable());
				} else {
					BarLineChartOLAPDataModel dataModel = (BarLineChartOLAPDataModel) ((BarLineChart) graph).getDataModel();
					barCount += findVarCount(dataModel.getBarResponseVariable());
					barCount += findVarCount(dataModel.getBarResponse2Variable());
				}
				// The count is raised to at least 1, so a bar-line chart without any bar variables
				// is still built with one bar.
				barCount = Math.max(barCount, 1);
				reportGraph = BarLineChartToROMAdapter.toGraphElement((BarLineChartModel) graphModel, name, chartDataList, dataNameToAxisName,
						dimension == 10101, barCount);
			} else if (graph instanceof LineChart) {
				reportGraph = LineChartToROMAdapter.toGraphElement((LineChartModel) graphModel, name, chartDataList, dataNameToAxisName);
			} else if (graph instanceof LinePlot) {
				reportGraph = LinePlotToROMAdapter.toGraphElement((LinePlotModel) graphModel, name, chartDataList, dataNameToAxisName);
			} else if (graph instanceof TileChart) {
				reportGraph = TileChartToROMAdapter.toGraphElement((TileChartModel) graphModel, name, chartDataList);
			} else if (graph instanceof WaterfallChart) {
				reportGraph = WaterfallChartToROMAdapter.toGraphElement((WaterfallChartModel) graphModel, name, chartDataList);
			} else if (graph instanceof RadarChart) {
				reportGraph = RadarChartToROMAdapter.toGraphElement((RadarChartModel) graphModel, name, chartDataList);
			} else if (graph instanceof MapChart) {
				reportGraph = MapChartToROMAdapter.toGraphElement((MapChartModel) graphModel, name, chartDataList);
			} else if (graph instanceof KPIChart) {
				reportGraph = KPIChartToROMAdapter.toGraphElement((KPIChart) graph, name);
			} else if (graph instanceof AreaBarChart) {
				reportGraph = AreaBarChartToROMAdapter.toGraphElement((AreaBarChartModel) graphModel, name, chartDataList, dimension == 10101);
			}
			if (reportGraph != null) {
				// The view2D flag is set on every element produced here, including those from
				// adapters that were not given the flag.
				reportGraph.setView2D(dimension != 10101);
			}
			return reportGraph;
		}
		return null;
	}

	/**
	 * Searches through a VariableList for the length of a list. EX: given VariableList list = x,y,z It would return 3.
	 * 
	 * @param variable
	 *            VariableList containing all the elements.
	 */
	private static int findVarCount(com.ralnoro.graphics.components.Variable variable) {
		// Counts the first node and then each getNext link. Example: for x to y to z, the count
		// starts at 1, becomes 2 at y and 3 at z, and stops because z has no next node. A null
		// variable gives 0, and a variable that is not a list gives 1.
		int count = 0;
		if (variable != null) {
			count++;
			// The AnalysisVariableList test comes first, so such a variable is walked through its
			// own getNext chain even if it is also a VariableList.
			if ((Object) variable instanceof AnalysisVariableList) {
				for (AnalysisVariableList current = (AnalysisVariableList) (Object) variable; current.getNext() != null; current = current.getNext()) {
					count++;
				}
			} else if (variable instanceof VariableList) {
				for (VariableList current = (VariableList) variable; current.getNext() != null; current = current.getNext()) {
					count++;
				}
			}
		}
		return count;

	}

	/**
	 * Replaces the width and height of the inline style with the component's size and the preferred width and height attribute extensions with the
	 * component's preferred size.
	 */
	public static void applyComponentSizeToInlineStyle(Component component, VisualElement visualElement) {
		// A null element is ignored. The old width and height entries are always removed, and new
		// ones are written only for sizes above zero. Example: a component of 640 by 0 gets width
		// "640px" and no height.
		if (visualElement != null) {
			com.ralnoro.report.models.Style inLineStyle = visualElement.getInlineStyle();
			Properties attrExt = visualElement.getAttributeExtensions();
			Dimension size = component.getSize();
			Dimension preferredSize = component.getPreferredSize();
			PropertyBag bag = inLineStyle.getNewPropertyBag();
			removeProperty(bag, "width");
			removeProperty(bag, "height");
			removeAttrExtProperty(attrExt, "reportStudio:preferredWidth");
			removeAttrExtProperty(attrExt, "reportStudio:preferredHeight");
			setSizeProperty(bag, "width", size.width);
			setSizeProperty(bag, "height", size.height);
			setSizeAttrExtProperty(attrExt, "reportStudio:preferredWidth", preferredSize.width);
			setSizeAttrExtProperty(attrExt, "reportStudio:preferredHeight", preferredSize.height);

			// The bag is stored back on the inline style after it has been edited.
			inLineStyle.setNewPropertyBag(bag);
		}
	}

	private static void removeProperty(PropertyBag propertyBag, String key) {
		if (propertyBag.containsKey(key))
			propertyBag.remove(key);
	}

	private static void removeAttrExtProperty(Properties propertyBag, String key) {
		if (propertyBag.containsKey(key))
			propertyBag.remove(key);
	}

	private static void setSizeProperty(PropertyBag propertyBag, String key, int newValue) {
		// Zero and negative sizes are skipped, which leaves the key absent after the removal
		// above. Example: 480 becomes "480px".
		if (newValue > 0)
			propertyBag.set(key, new StringBuffer().append(Integer.toString(newValue).trim()).append("px").toString());
	}

	private static void setSizeAttrExtProperty(Properties propertyBag, String key, int newValue) {
		// Same rule as setSizeProperty, but the value is written into the element's attribute
		// extensions.
		if (newValue > 0)
			propertyBag.setProperty(key, new StringBuffer().append(Integer.toString(newValue).trim()).append("px").toString());
	}

	/** Given Role from GraphModel, set fields in Role element for report */
	private static Role toRole(BusinessQuery businessQuery, TableModel tableModel, com.ralnoro.graphics.components.Variable variable, String roleType) {
		// The role's variable ID is resolved through the query when there is one. A column name is
		// looked up among the result items by ID and then by label, and the match's result-set ID
		// is used. Without a name, the result item at the variable's column index is used.
		String columnName = variable.getColumnName();
		if (businessQuery != null && columnName != null) {
			DataItem dataItem = getDataItem(businessQuery.getResultItems(), columnName);
			if (dataItem != null) {
				columnName = dataItem.getResultSetID();
			}
		} else if (businessQuery != null && variable.getColumnIndex() != -1) {
			// The column index must be within the result item list, or get throws an
			// IndexOutOfBoundsException.
			DataItem dataItem = (DataItem) businessQuery.getResultItems().get(variable.getColumnIndex());
			if (dataItem != null) {
				columnName = dataItem.getResultSetID();
			}
		}
		Role role = new Role();
		role.setSasFormat(variable.getFormat());
		role.setRoleType(roleType);
		// Without a resolved name, the table's column name at the variable's index is used. A
		// variable with neither a name nor an index gets no variable ID.
		if (columnName != null) {
			role.setVariableID(columnName);
		} else if (variable.getColumnIndex() != -1) {
			role.setVariableID(tableModel.getColumnName(variable.getColumnIndex()));
		}
		// Analysis variables carry their statistic, and classification variables carry their sort
		// order. Other variables get only the format and the role type.
		if (variable instanceof AnalysisVariable) {
			role.setStatistic(GraphConstants.STATISTIC.toJSPAttribute(((AnalysisVariable) variable).getStatistic()));
		} else if (variable instanceof ClassificationVariable) {
			role.setSortOrder(GraphConstants.SORT.toJSPAttribute(((ClassificationVariable) variable).getSort()));

		}

		return role;
	}

	private static DataItem getDataItem(List resultItemsList, String id) {
		ListIterator resultItemsIterator;
		DataItem dataItem;
		DataItem iterDataItem = null;

		// Two passes are made, so a result-set ID match always beats a label match. Example: with
		// item X (ID "a", label "b") and item Y (ID "b"), searching for "b" returns Y even though
		// X comes first. No match returns null.
		resultItemsIterator = resultItemsList.listIterator();
		while (resultItemsIterator.hasNext()) {
			dataItem = (DataItem) resultItemsIterator.next();
			if (dataItem.getResultSetID().equals(id)) {
				iterDataItem = dataItem;
				break;
			}
		}
		if (iterDataItem == null) {
			resultItemsIterator = resultItemsList.listIterator();
			while (resultItemsIterator.hasNext()) {
				dataItem = (DataItem) resultItemsIterator.next();
				if (dataItem.getLabel().equals(id)) {
					iterDataItem = dataItem;
					break;
				}
			}
		}
		return iterDataItem;
	}

	/** Given Role from GraphModel, set fields in Role element for report */
	private static Role toRole(String columnName, String roleType) {
		// Unlike the overload above, this role gets no format, statistic or sort order, just the
		// variable ID and the role type.
		Role role = new Role();
		role.setVariableID(columnName);
		role.setRoleType(roleType);
		return role;
	}

	/** Used to gather unknown data in the data model. */
	protected static Object invokeMethodOnObject(String methodName, Object object, Object[] args) {
		// The parameter types are taken from the runtime classes of args. A method declared with a
		// supertype or a primitive parameter is therefore not matched exactly, and the lookup by
		// name below is used instead. With null args, classes stays null.
		Class[] classes = null;
		if (args != null) {
			classes = new Class[args.length];
			for (int i = 0; i < args.length; i++) {
				if (args[i] != null)
					classes[i] = args[i].getClass();
			}
		}
		return invokeMethodOnObject(methodName, object, args, classes);
	}

	/**
	 * Used to gather unknown data in the data model.
	 * 
	 * @param methodName
	 *            The java getter method name that you want to access
	 * @param object
	 *            The object you want to access the get method from
	 * @return returns a java Object
	 */
	private static Object invokeMethodOnObject(String methodName, Object object, Object[] args, Class[] classes) {
		try {
			try {
				// getMethod treats null parameter types as an empty list, which is how the
				// no-argument getters used throughout this class are found.
				java.lang.reflect.Method method = object.getClass().getMethod(methodName, classes);
				return method.invoke(object, args);
			} catch (NoSuchMethodException nm)// not found so search for a public method with the same name
			{
				// The fallback calls the first public method with a matching name; getMethods
				// returns methods in no particular order, so with overloads the choice is not
				// fixed.
				Method[] methods = object.getClass().getMethods();

				for (int i = 0; i < methods.length; i++) {
					if (methods[i].getName().equals(methodName))
						return methods[i].invoke(object, args);
				}
			}
		} catch (IllegalArgumentException e) {
			return null;
		} catch (SecurityException e) {
			return null;
		} catch (IllegalAccessException e) {
			return null;
		} catch (InvocationTargetException e) {
			return null;
		}
		return null;
	}

	/**
	 * Returns a Fill model object from the specified FillStyle.
	 */
	protected static Fill toFillElement(FillStyle fillStyle) {
		// A null style returns null and not an empty Fill, unlike the text, line and wall
		// builders.
		if (fillStyle != null) {
			Fill fill = new Fill();

			if (fillStyle.getImageIcon() != null) {
				fill.setFillFile(fillStyle.getImageIcon().getDescription());
			}
			fill.setFillColor(toString(fillStyle.getSolidFillColor()));
			fill.setFillGradientStartColor(toString(fillStyle.getGradientFillBeginColor()));
			fill.setFillGradientEndColor(toString(fillStyle.getGradientFillEndColor()));
			fill.setFillGradientType(FillStyle.GRADIENT_FILL.toJSPAttribute(fillStyle.getGradientFill()));
			fill.setFillImageFitStyle(FillStyle.IMAGE_FILL.toJSPAttribute(fillStyle.getImageFill()));
			fill.setFillVisible(fillStyle.isVisible());
			fill.setFillType(FillStyle.FILL_TYPE.toJSPAttribute(fillStyle.getFillType()));
			return fill;
		} else {
			return null;
		}
	}

	/**
	 * Returns a Text model object from the specified AdvancedTextStyle.
	 */
	protected static Text toTextElement(AdvancedTextStyle textStyle) {
		// The TextStyle overload supplies everything except the baseline angle, which is copied
		// only when it is a number and not NaN.
		Text text = toTextElement((TextStyle) textStyle);
		if (textStyle != null) {
			// we also set the text baseline.
			if (!Double.isNaN(textStyle.getBaselineAngle())) {
				text.setTextBaselineAngle(textStyle.getBaselineAngle());
			}
		}
		return text;
	}

	/**
	 * Returns a Line model object from the specified LineStyle.
	 */
	protected static Line toLineElement(LineStyle lineStyle, boolean automaticVisibility) {
		// A null style gives an empty Line. Visibility code 10201 gives true, code 10202 gives
		// false, and any other code falls back to automaticVisibility.
		Line line = new Line();
		if (lineStyle != null) {
			line.setLineColor(toString(lineStyle.getColor()));
			line.setLineThickness(toString(lineStyle.getThickness()));
			// decipher automaticVisibility based on whether we're using VisibilityPolicy automatic, always and never
			if (lineStyle.getVisibilityPolicy() == 10201) {
				line.setLineVisible(true);
			} else if (lineStyle.getVisibilityPolicy() == 10202) {
				line.setLineVisible(false);
			} else {
				line.setLineVisible(automaticVisibility);
			}
		}
		return line;
	}

	/**
	 * Returns a Walls model object from the specified AxisWallModel.
	 */
	protected static Walls toWallsElement(AxisWallModel axisWallModel) {
		// The floor wall is added before the back wall. A null model gives an empty Walls.
		Walls walls = new Walls();
		if (axisWallModel != null) {
			Wall wall = new Wall();
			wall.setName("floor");
			wall.setBackground(toFillElement(axisWallModel.getFloorFillStyle()));
			walls.getWalls().add(wall);
			wall = new Wall();
			wall.setName("back");
			wall.setBackground(toFillElement(axisWallModel.getWallFillStyle()));
			walls.getWalls().add(wall);
		}
		return walls;
	}

	/**
	 * Returns a Legend model object from the specified LegendModel.
	 */
	protected static Legend toLegendElement(LegendModel legendModel) {
		// Passes no role, so the legend's role attribute stays unset.
		return toLegendElement(legendModel, null);
	}

	/** Returns a Legend model object from the specified LegendModel. */
	protected static Legend toLegendElement(LegendModel legendModel, String role) {
		Legend legend = new Legend();
		if (legendModel != null) {
			if (role != null) {
				legend.setRole(role);
			}
			// Only visibility code 10202 on the frame line sets the border to "None"; the border
			// color is written either way.
			if (legendModel.getFrameLineStyle().getVisibilityPolicy() == 10202) {
				legend.setBorder("None");
			}
			legend.setBorderColor(toString(legendModel.getFrameLineStyle().getColor()));
			legend.setBorderShadowColor(toString(legendModel.getShadowStyle().getColor()));

			// Placement 1 maps to North, 5 or 10200 to South, 3 to East and 7 to West. Any other
			// value leaves the position unset.
			if (legendModel.getPlacement() == 1) {
				legend.setPosition("North");
			} else if ((legendModel.getPlacement() == 5) || (legendModel.getPlacement() == 10200)) {
				legend.setPosition("South");
			} else if (legendModel.getPlacement() == 3) {
				legend.setPosition("East");
			} else if (legendModel.getPlacement() == 7) {
				legend.setPosition("West");
			}
			// Label placements 10200, 11308, 11307, 11304 and 11305 map to Default, North, South,
			// East and West. Other values leave the title position unset.
			if (legendModel.getLabelPlacement() == 10200) {
				legend.setTitlePosition("Default");
			} else if (legendModel.getLabelPlacement() == 11308) {
				legend.setTitlePosition("North");
			} else if (legendModel.getLabelPlacement() == 11307) {
				legend.setTitlePosition("South");
			} else if (legendModel.getLabelPlacement() == 11304) {
				legend.setTitlePosition("East");
			} else if (legendModel.getLabelPlacement() == 11305) {
				legend.setTitlePosition("West");
			}
			legend.setVisible(legendModel.isVisible());
			legend.setBackground(toFillElement(legendModel.getBackgroundFillStyle()));
			legend.setLabels(toTextElement((TextStyle) legendModel.getValueTextStyle()));
			legend.setTitle(toTextElement((TextStyle) legendModel.getLabelTextStyle()));
			// The legend's label is set as the title string after the title's style has been
			// built.
			legend.getTitle().setString(legendModel.getLabel());
		}
		return legend;
	}

	/**
	 * Returns a Text model object from the specified TextStyle.
	 */
	protected static Text toTextElement(TextStyle textStyle) {
		Text text = new Text();
		if (textStyle != null) {
			text.setTextColor(toString(textStyle.getColor()));

			// Justification 2 maps to Left, 0 to Center and 4 to Right. Any other value leaves the
			// alignment unset.
			if (textStyle.getJustification() == 2) {
				text.setTextAlign("Left");
			} else if (textStyle.getJustification() == 0) {
				text.setTextAlign("Center");
			} else if (textStyle.getJustification() == 4) {
				text.setTextAlign("Right");
			}
			text.setTextVisible(textStyle.isVisible());
			Font font = textStyle.getFont();
			text.setFontFamily(font.getFamily());
			// The point size is written with a "pt" suffix; for example, size 12 becomes "12pt".
			text.setFontSize(new StringBuffer().append(font.getSize()).append("pt").toString());
			// A non-bold font writes null for the weight, while a non-italic font writes "plain"
			// for the style.
			text.setFontWeight(font.isBold() ? "bold" : null);
			text.setFontStyle(font.isItalic() ? "italic" : "plain");
			// When a font carries both the underline and the strikethrough attribute, underline
			// wins.
			if (font.getAttributes().containsKey(TextAttribute.UNDERLINE)) {
				text.setTextDecoration("underline");
			} else if (font.getAttributes().containsKey(TextAttribute.STRIKETHROUGH)) {
				text.setTextDecoration("line-through");
			}
			text.setTextDropShadowEnabled(textStyle.getShadowStyle().isVisible());
		}
		return text;
	}

	/** Returns an Axis object from the specified AxisModel. */
	protected static Axis toAxisElement(AxisModel axisModel, GraphMatrixAxisModel groupAxisModel, String name, boolean automaticGridVisibility) {
		// A null axis model gives an empty Axis. The name passed in becomes both the axis name and
		// its role.
		Axis axis = new Axis();
		if (axisModel != null) {
			axis.setName(name);
			axis.setRole(name);
			// Response goes on the left. Response2 goes on the right, and its role is changed to
			// "Response".
			if ("Response".equals(name)) {
				axis.setPosition("Left");
			} else if ("Response2".equals(name)) {
				axis.setPosition("Right");
				axis.setRole("Response");
			}
			axis.setGridPosition(axisModel.isGridInFront() ? "Front" : "Back");
			if (axisModel.getMajorTickStyle() != null) {
				axis.setMajorTickAppearance(TickStyle.PLACEMENT.toJSPAttribute(axisModel.getMajorTickStyle().getPlacement()));
			}
			// Policy 10701 writes a major tick count and policy 10702 writes an increment. Any
			// other policy writes neither.
			if (axisModel.getContinuousMajorTickPositionPolicy() == 10701) {
				axis.setMajorTickCount(Integer.toString(axisModel.getContinuousMajorTickCount()));
			}
			// NaN limits become null through doubleToString, so an unset maximum or minimum writes
			// nothing.
			axis.setMaximum(doubleToString(axisModel.getMaximum()));
			axis.setMinimum(doubleToString(axisModel.getMinimum()));
			if (axisModel.getContinuousMajorTickPositionPolicy() == 10702) {
				axis.setIncrement(doubleToString(axisModel.getContinuousMajorTickInterval()));
			}
			if (axisModel.getMinorTickStyle() != null) {
				axis.setMinorTickAppearance(TickStyle.PLACEMENT.toJSPAttribute(axisModel.getMinorTickStyle().getPlacement()));
			}
			axis.setMinorTickCount(Integer.toString(axisModel.getContinuousMinorTickCount()));
			axis.setReverseAxis(axisModel.isReverseDirection());
			if (axisModel.getStartOffset() != null) {
				axis.setStartOffset(axisModel.getStartOffset().toString());
			}
			if (axisModel.getEndOffset() != null) {
				axis.setEndOffset(axisModel.getEndOffset().toString());
			}
			// Ticks begin at zero only under policy 10703, with an interval of exactly 100.0 and
			// an anchor of exactly 0.0.
			if (axisModel.getContinuousMajorTickPositionPolicy() == 10703
					&& axisModel.getContinuousMajorTickInterval() == 100.0 && axisModel.getContinuousMajorTickAnchor() == 0.0) {
				axis.setTicksBeginAtZero(true);
			}
			axis.setVisible(axisModel.isVisible());
			// Each reference line keeps its data value, its front or back position, and its label
			// text style.
			if (axisModel.getReferenceLineModels() != null) {
				AxisReferenceLines axisReferenceLines = new AxisReferenceLines();
				ReferenceLineModel[] referenceLineModels = axisModel.getReferenceLineModels();
				for (int i = 0; i < referenceLineModels.length; i++) {
					AxisReference axisReference = new AxisReference();
					axisReference.setDataValue(doubleToString(referenceLineModels[i].getPosition()));
					axisReference.setPosition(referenceLineModels[i].isInFront() ? "front" : "back");
					axisReference.setLabel(toTextElement(referenceLineModels[i].getTextStyle()));
					axisReferenceLines.getAxisReferenceLines().add(axisReference);
				}
				axis.setAxisReferenceLines(axisReferenceLines);
			}
			if (axisModel.getGridLineStyle() != null) {
				axis.setGrid(toLineElement(axisModel.getGridLineStyle(), automaticGridVisibility));
			}
			if (groupAxisModel != null) {
				axis.setGroupLabel(toTextElement((TextStyle) groupAxisModel.getLabelTextStyle()));
				axis.getGroupLabel().setString(groupAxisModel.getLabel());
				axis.setGroupAxisValues(toTextElement((TextStyle) groupAxisModel.getValueTextStyle()));
			}
			axis.setLabel(toTextElement((TextStyle) axisModel.getLabelTextStyle()));
			axis.getLabel().setString(axisModel.getLabel());

			// The role is compared ignoring case, so Response2 axes (whose role was changed to
			// "Response") count as response axes. On those axes ticks are visible by default; on
			// other axes they are hidden unless their policy forces them on.
			boolean responseAxis = "response".equalsIgnoreCase(axis.getRole()); // response or response2 v. category or subgroup
			axis.setLine(toLineElement(axisModel.getAxisLineStyle(), true));
			axis.setMajorTick(toLineElement(axisModel.getMajorTickStyle(), responseAxis));
			axis.setMinorTick(toLineElement(axisModel.getMinorTickStyle(), responseAxis));

			// Category strings become tick values in array order.
			if (axisModel.getCategories() != null) {
				TickValues tickValues = new TickValues();
				for (int i = 0; i < axisModel.getCategories().length; i++) {
					TextIndex value = new TextIndex();
					value.setString(axisModel.getCategories()[i]);
					tickValues.getValues().add(value);
				}
				axis.setTickValues(tickValues);
			}
			axis.setAxisValues(toTextElement((TextStyle) axisModel.getValueTextStyle()));

			// Fit policy 10200 leaves the fitting attribute unset.
			if (axisModel.getValueFitPolicy() != 10200) {
				axis.setAxisFittingPolicy(GraphConstants.FIT.toJSPAttribute(axisModel.getValueFitPolicy()));
			}
			axis.setAdjustValueMagnitudeEnabled(axisModel.isAdjustValueMagnitudeEnabled());
		}
		return axis;
	}

	/** Returns an Axis object from the specified AxisModel. */
	protected static Axis toAxisElement(GraphMatrixAxisModel axisModel, String name) {
		// Matrix axes only keep visibility, label and value text; they have no ticks, range or
		// grid.
		Axis axis = new Axis();
		if (axisModel != null) {
			axis.setName(name);
			axis.setRole(name);
			axis.setVisible(axisModel.isVisible());
			axis.setLabel(toTextElement((TextStyle) axisModel.getLabelTextStyle()));
			axis.getLabel().setString(axisModel.getLabel());
			axis.setAxisValues(toTextElement((TextStyle) axisModel.getValueTextStyle()));
		}
		return axis;
	}

	/**
	 * Returns a Line model object from the specified TickStyle.
	 */
	protected static Line toLineElement(TickStyle tickStyle, boolean automaticVisibility) {
		// tickStyle must be non-null, because its line style is read before the null check in the
		// LineStyle overload.
		return toLineElement((LineStyle) tickStyle.getLineStyle(), automaticVisibility);
	}

	/**
	 * Returns a Line model object from the specified StrokeLineStyle.
	 */
	protected static Line toLineElement(StrokeLineStyle strokeLineStyle, boolean automaticVisibility) {
		// Builds the plain line first, then adds the named line style when the stroke's code is
		// found in the LINESTYLE table.
		Line line = toLineElement((LineStyle) strokeLineStyle, automaticVisibility);
		if (strokeLineStyle != null) {
			StrokeLineStyle.SASGRAPH_LINE.toJSPAttribute(strokeLineStyle.getSASGraphLineStyle());
			String lineStyle = (String) LINESTYLE.get(new Integer(strokeLineStyle.getSASGraphLineStyle()));
			if (lineStyle != null) {
				line.setLineStyle(lineStyle);
			}
			if (lineStyle != null) {
				Integer style = (Integer) LINESTYLE.get(lineStyle.toLowerCase());
				if (style != null) {
					strokeLineStyle.setSASGraphLineStyle(style.intValue());
				}
			}
		}
		return line;
	}

	/**
	 * Returns a Marker model object from the specified MarkerStyle.
	 */
	public static Marker toMarkerElement(MarkerStyle style) {
		// style must be non-null; every field is read from it directly.
		Marker marker = new Marker();

		marker.setMarkerColor(toString(style.getColor()));
		marker.setMarkerSymbol(MarkerStyle.SYMBOL.toJSPAttribute(style.getSymbol()));
		marker.setMarkerVisible(style.isVisible());
		marker.setMarkerSize(style.getSize().toString());
		return marker;
	}

	/**
	 * Creates a Scheme object for a graphic
	 */
	public static Scheme toStyleScheme(Graph graph) {
		// A graph without a graph model gets an empty Scheme.
		Object graphModel = invokeMethodOnObject("getGraphModel", graph, null);
		if (graphModel != null) {
			return toStyleScheme((GraphModel) graphModel);
		} else {
			return new Scheme();
		}
	}

	/**
	 * Creates the Scheme. We'll do this by determining which styles we need, then stuff the data into them... returns a Scheme
	 */
	public static Scheme toStyleScheme(GraphModel graphModel) {
		// Only a bar chart with orientation 0 takes its text and border styles from the row axis;
		// every other model prefers the column axis.
		if (graphModel instanceof BarChartModel) {
			if (((BarChartModel) graphModel).getOrientation() == 0) {
				return toStyleScheme(graphModel, true);
			}
		}
		return toStyleScheme(graphModel, false);
	}

	/**
	 * Creates the Scheme. We'll do this by determining which styles we need, then stuff the data into them... returns a Scheme
	 */
	private static Scheme toStyleScheme(GraphModel graphModel, boolean rowIsGroup) {
		// The scheme "GraphStyleScheme" holds one parent style, "GraphStyle", whose style list
		// collects every child style. Transparency settings go directly into the parent's property
		// bag.
		Scheme scheme = new Scheme();
		if (graphModel != null) {

			PropertyBag parentPropertyBag = new PropertyBag();
			Style style = new Style();
			style.setNewPropertyBag(parentPropertyBag);
			style.setName("GraphStyle");
			scheme.setName("GraphStyleScheme");
			scheme.getStyles().put("GraphStyle", style);
			List styleList = style.getStyleList();

			// These models are read by name and may be null. The brush model is read directly, so
			// it must be non-null.
			DataElementStyles dataElementStyles = (DataElementStyles) invokeMethodOnObject("getDataElementStyles", graphModel, null);
			GraphMatrixAxisModel columnAxisModel = (GraphMatrixAxisModel) invokeMethodOnObject("getColumnAxisModel", graphModel, null);
			GraphMatrixAxisModel rowAxisModel = (GraphMatrixAxisModel) invokeMethodOnObject("getRowAxisModel", graphModel, null);
			AxisWallModel axisWallModel = (AxisWallModel) invokeMethodOnObject("getAxisWallModel", graphModel, null);
			LegendModel legendModel = (LegendModel) invokeMethodOnObject("getLegendModel", graphModel, null);
			FillStyle backgroundFillStyle = (FillStyle) invokeMethodOnObject("getBackgroundFillStyle", graphModel, null);
			Color selectionColor = graphModel.getBrushModel().getSelectionColor();

			// Builds one child style per data series, named GraphDataStyle1, GraphDataStyle2 and
			// so on. Colors, fills, markers and lines for the same series index all merge into the
			// same style.
			if (dataElementStyles != null) {
				Color[] colors = dataElementStyles.getDiscreteFillColors();
				MarkerStyle[] markerStyles = dataElementStyles.getMarkerStyles();
				LineStyle[] lineStyles = dataElementStyles.getLineStyles();
				FillStyle[] fillStyles = dataElementStyles.getFillStyles();
				// Transparency is one minus the alpha share of the first fill color. Example:
				// alpha 255 gives 0.0, and alpha 51 gives about 0.8. fillStyles needs at least one
				// entry.
				double chartTransparency = 1.0 - (fillStyles[0].getSolidFillColor().getAlpha() / 255.0);
				parentPropertyBag.set("chartTransparency", doubleToString(chartTransparency));

				List graphDataStyleList = new ArrayList();

				// COLORS
				PropertyBag propertyBag;
				// Each color starts its series style with a Pattern fill type, which the fill loop
				// below can overwrite for the same index.
				for (int j = 0; j < colors.length; j++) {
					propertyBag = new PropertyBag();
					propertyBag.set("color", toString(colors[j]));
					propertyBag.set("fillType", "Pattern");
					style = new Style();
					style.setContext(new StringBuffer().append("GraphDataStyle").append(j + 1).toString());
					style.setNewPropertyBag(propertyBag);
					graphDataStyleList.add(style);
				}

				// FILL STYLES
				for (int j = 0; j < fillStyles.length; j++) {
					// The style at index j is reused if it exists; otherwise a new one is
					// appended. Example: 3 colors and 5 marker styles give GraphDataStyle1 to 3
					// from the colors, and the markers fill those and then append 4 and 5.
					propertyBag = _getPropertyBag(graphDataStyleList, j);

					if (fillStyles[j].getImageIcon() != null) {
						propertyBag.set("fillFile", fillStyles[j].getImageIcon().getDescription());
					}

					propertyBag.set("fillType", FillStyle.FILL_TYPE.toJSPAttribute(fillStyles[j].getFillType()));
					// Fill type 20003 also writes fillColor, taken from the solid blend color.
					if (fillStyles[j].getFillType() == 20003) {
						propertyBag.set("fillColor", toString(fillStyles[j].getSolidBlendColor()));
					}

				}

				// MARKER STYLES
				for (int j = 0; j < markerStyles.length; j++) {
					propertyBag = _getPropertyBag(graphDataStyleList, j);
					propertyBag.set("markerColor", toString(markerStyles[j].getColor()));
					propertyBag.set("markerSymbol", MarkerStyle.SYMBOL.toJSPAttribute(markerStyles[j].getSymbol()));
					propertyBag.set("markerVisible", markerStyles[j].isVisible() ? "true" : "false");
					propertyBag.set("markerSize", markerStyles[j].getSize().toString());

				}

				// LINE STYLES
				for (int j = 0; j < lineStyles.length; j++) {
					propertyBag = _getPropertyBag(graphDataStyleList, j);
					propertyBag.set("lineColor", toString(lineStyles[j].getColor()));

					propertyBag.set("lineThickness", toString(lineStyles[j].getThickness()));
					// Only the two forcing policies write lineVisible. Under any other policy the
					// key is left out.
					if (lineStyles[j].getVisibilityPolicy() == 10201) {
						propertyBag.set("lineVisible", "true");
					} else if (lineStyles[j].getVisibilityPolicy() == 10202) {
						propertyBag.set("lineVisible", "false");
					}

					if (lineStyles[j] instanceof StrokeLineStyle) {
						StrokeLineStyle strokeLineStyle = (StrokeLineStyle) lineStyles[j];
						String sasLineStyle = (String) LINESTYLE.get(new Integer(strokeLineStyle.getSASGraphLineStyle()));
						if (sasLineStyle != null) {
							propertyBag.set("lineStyle", sasLineStyle);
						}
					}
				}
				// Series styles are added to the parent only after all four loops, so they come
				// before the ramp and axis styles in the list.
				styleList.addAll(graphDataStyleList);

				// ContinuousFillThreeColor...
				Style threeColorRamp = new Style();
				// Two fixed ramp styles follow, each carrying the start, neutral and end color of
				// one three-color gradient.
				threeColorRamp.setContext("ThreeColorRamp");
				PropertyBag rampBag = new PropertyBag();
				rampBag.set("fillGradientStartColor", toString(dataElementStyles.getContinuousFillThreeColorStartColor()));
				rampBag.set("fillGradientNeutralColor", toString(dataElementStyles.getContinuousFillThreeColorNeutralColor()));
				rampBag.set("fillGradientEndColor", toString(dataElementStyles.getContinuousFillThreeColorEndColor()));
				threeColorRamp.setNewPropertyBag(rampBag);
				styleList.add(threeColorRamp);

				// ContinuousContrastThreeColor....
				Style threeColorAltRamp = new Style();
				threeColorAltRamp.setContext("ThreeColorAltRamp");
				PropertyBag altRampBag = new PropertyBag();
				altRampBag.set("fillGradientStartColor", toString(dataElementStyles.getContinuousContrastThreeColorStartColor()));
				altRampBag.set("fillGradientNeutralColor", toString(dataElementStyles.getContinuousContrastThreeColorNeutralColor()));
				altRampBag.set("fillGradientEndColor", toString(dataElementStyles.getContinuousContrastThreeColorEndColor()));
				threeColorAltRamp.setNewPropertyBag(altRampBag);
				styleList.add(threeColorAltRamp);

			}

			// Chooses which axis supplies the LabelText, ValueText and BorderLines styles.
			// Example: a bar chart with orientation 0 that has both axes uses the row axis; other
			// models with both axes use the column axis; with only a row axis, the row axis is
			// used.
			GraphMatrixAxisModel styleAxisModel = rowAxisModel;
			if (columnAxisModel != null) {
				addClassificationCellStyleToStyleList(columnAxisModel.getValueCellStyle(), "ColumnAxisBackground", styleList);
				if (!rowIsGroup) {
					styleAxisModel = columnAxisModel;
				}
			}

			if (rowAxisModel != null) {
				addClassificationCellStyleToStyleList(rowAxisModel.getValueCellStyle(), "RowAxisBackground", styleList);

			}
			if (styleAxisModel != null) {
				addTextStyleToStyleList(styleAxisModel.getLabelTextStyle(), "LabelText", styleList);
				addTextStyleToStyleList(styleAxisModel.getValueTextStyle(), "ValueText", styleList);
				addLineStyleToStyleList(styleAxisModel.getValueCellStyle().getFrameLineStyle(), "BorderLines", styleList);
			} else if (graphModel instanceof TileChartModel) {
				addTextStyleToStyleList(((TileChartModel) graphModel).getDataLabelTextStyle(), "LabelText", styleList);
			}

			if (axisWallModel != null) {
				// we will have a 'wallTransparency' attribute that should match the float.
				double wallTransparency = (1.0 - (axisWallModel.getWallFillStyle().getSolidFillColor().getAlpha() / 255.0));
				parentPropertyBag.set("wallTransparency", doubleToString(wallTransparency));

				addFillStyleToStyleList(axisWallModel.getWallFillStyle(), "WallFill", styleList);
				addFillStyleToStyleList(axisWallModel.getFloorFillStyle(), "FloorFill", styleList);
			}

			if (legendModel != null) {
				// we will have a 'legendTransparency' attribute that should match the float.
				double legendTransparency = (1.0 - (legendModel.getBackgroundFillStyle().getSolidFillColor().getAlpha() / 255.0));
				parentPropertyBag.set("legendTransparency", doubleToString(legendTransparency));
			}

			if (backgroundFillStyle != null) {
				addFillStyleToStyleList(backgroundFillStyle, "BackFill", styleList);
			}

			// The selection color becomes a color-only style with the context "GraphSelection".
			if (selectionColor != null) {
				addColorToStyleList(selectionColor, "GraphSelection", styleList);
			}
		}

		return scheme;
	}

	/**
	 * Returns the BaseLength as a String which includes a magnitude and unit (see BaseLength).
	 */
	protected static String toString(BaseLength baseLength) {
		// Writes the magnitude followed by the unit's string form; for example, magnitude 1.5 is
		// written as "1.5" with the unit right after it.
		return new StringBuffer().append(doubleToString(baseLength.getMagnitude())).append((Object) baseLength.getUnit()).toString();
	}

	/**
	 * Returns a Color hex value as a String given a Color object.
	 */
	protected static String toString(Color color) {
		// The mask drops the alpha byte, and the hex string is left-padded to six digits. Example:
		// Color(0, 0, 255) gives "ff", padded to "0000ff", and then "#0000ff".
		String hexString = Integer.toHexString(color.getRGB() & 0xffffff);
		if (hexString.length() < 6) {
			StringBuffer prepend = new StringBuffer();
			for (int i = 0; i < 6 - hexString.length(); i++) {
				prepend.append('0');
			}
			hexString = new StringBuffer().append(prepend.toString()).append(hexString).toString();
		}
		return new StringBuffer().append('#').append(hexString.toString()).toString();
	}

	// references Colors in a Color style named just with context.
	private static void addColorToStyleList(Color color, String context, List styleList) {
		// Wraps a single color in its own style under the given context.
		Style style = new Style();
		style.setContext(context);

		PropertyBag propertyBag = new PropertyBag();
		propertyBag.set("color", toString(color));
		style.setNewPropertyBag(propertyBag);
		styleList.add(style);
	}

	// creates Line and Color attributes, and embeds them in a Line style named just with context.
	private static void addLineStyleToStyleList(LineStyle lineStyle, String context, List styleList) {
		// The thickness here uses the BaseLength's own toString, while the series styles use the
		// toString(BaseLength) helper. As elsewhere, lineVisible is written only for the two
		// forcing policies.
		Style style = new Style();
		style.setContext(context);

		PropertyBag propertyBag = new PropertyBag();
		propertyBag.set("lineColor", toString(lineStyle.getColor()));
		propertyBag.set("lineThickness", lineStyle.getThickness().toString());
		if (lineStyle.getVisibilityPolicy() == 10201) {
			propertyBag.set("lineVisible", "true");
		} else if (lineStyle.getVisibilityPolicy() == 10202) {
			propertyBag.set("lineVisible", "false");
		}
		style.setNewPropertyBag(propertyBag);
		styleList.add(style);
	}

	// creates Text attribute, and embeds them in a Text style named just with context.
	private static void addTextStyleToStyleList(TextStyle textStyle, String context, List styleList) {
		// Unlike toTextElement, this writes fontWeight and fontStyle only when they apply, and
		// leaves those keys out for plain fonts.
		Font font = textStyle.getFont();
		Style style = new Style();
		style.setContext(context);

		PropertyBag propertyBag = new PropertyBag();
		propertyBag.set("textDropShadowEnabled", textStyle.getShadowStyle().isVisible() ? "true" : "false");
		propertyBag.set("textColor", toString(textStyle.getColor()));
		propertyBag.set("fontSize", new StringBuffer().append(Integer.toString(font.getSize())).append("pt").toString());
		propertyBag.set("fontFamily", font.getFamily());
		if (font.isBold()) {
			propertyBag.set("fontWeight", "bold");
		}
		if (font.isItalic()) {
			propertyBag.set("fontStyle", "italic");
		}
		if (font.getAttributes().containsKey(TextAttribute.UNDERLINE)) {
			propertyBag.set("textDecoration", "underline");
		} else if (font.getAttributes().containsKey(TextAttribute.STRIKETHROUGH)) {
			propertyBag.set("textDecoration", "line-through");
		}
		style.setNewPropertyBag(propertyBag);
		styleList.add(style);
	}

	// adds fill and color, colors are embedded in a fill style.
	private static void addFillStyleToStyleList(FillStyle fillStyle, String context, List styleList) {
		Style style = new Style();
		style.setContext(context);

		// A gradient end counts as transparent when its color exists and is not fully opaque.
		// Example: begin alpha 128 and end alpha 255 give "StartColorOnly"; both below 255 give
		// "Enabled"; both opaque leave the key unset.
		boolean startTransparant = fillStyle.getGradientFillBeginColor() != null && fillStyle.getGradientFillBeginColor().getAlpha() != 255;
		boolean endTransparant = fillStyle.getGradientFillEndColor() != null && fillStyle.getGradientFillEndColor().getAlpha() != 255;
		String fillGradientTransparency = null;
		if (startTransparant && endTransparant) {
			fillGradientTransparency = "Enabled";
		} else if (startTransparant) {
			fillGradientTransparency = "StartColorOnly";
		} else if (endTransparant) {
			fillGradientTransparency = "EndColorOnly";
		}

		PropertyBag propertyBag = new PropertyBag();
		if (fillStyle.getImageIcon() != null) {
			propertyBag.set("fillFile", fillStyle.getImageIcon().getDescription());
		}
		propertyBag.set("fillColor", toString(fillStyle.getSolidFillColor()));
		propertyBag.set("fillGradientEndColor", toString(fillStyle.getGradientFillEndColor()));
		propertyBag.set("fillGradientType", FillStyle.GRADIENT_FILL.toJSPAttribute(fillStyle.getGradientFill()));
		propertyBag.set("fillGradientStartColor", toString(fillStyle.getGradientFillBeginColor()));
		if (fillGradientTransparency != null) {
			propertyBag.set("fillGradientTransparency", fillGradientTransparency);
		}
		propertyBag.set("fillImageFitStyle", FillStyle.IMAGE_FILL.toJSPAttribute(fillStyle.getImageFill()));
		propertyBag.set("fillVisible", fillStyle.isVisible() ? "true" : "false");
		propertyBag.set("fillType", FillStyle.FILL_TYPE.toJSPAttribute(fillStyle.getFillType()));
		style.setNewPropertyBag(propertyBag);
		styleList.add(style);
	}

	// creates a style with the given context holding the background color, transparency and shading of the given ClassificationCellStyle object.
	private static void addClassificationCellStyleToStyleList(ClassificationCellStyle cellStyle, String context, List styleList) {
		Style style = new Style();
		style.setContext(context);

		PropertyBag propertyBag = new PropertyBag();
		// Only the first background color is used. A null or empty array leaves out color and
		// transparency, but shade is still written.
		Color[] backgroundColors = ((ClassificationCellStyle) cellStyle).getBackgroundColors();

		// just use the first one from the cell style.
		if (backgroundColors != null && backgroundColors.length > 0) {
			propertyBag.set("color", toString(backgroundColors[0]));
			// Same alpha-to-transparency rule as the scheme's other transparencies; for example,
			// alpha 255 gives 0.0.
			double transparency = 1.0 - (backgroundColors[0].getAlpha() / 255.0);
			propertyBag.set("transparency", doubleToString(transparency));
		}

		propertyBag.set("shade", GraphConstants.TRI.toJSPAttribute(((ClassificationCellStyle) cellStyle).getShadingPolicy()));

		style.setNewPropertyBag(propertyBag);
		styleList.add(style);
	}

	/**
	 * Given a list VisualElements, link all graph elements to this stylescheme.
	 */
	public static void applyStyleSchemeToVisualElementList(Scheme styleScheme, List visualElements) {
		// A null list is ignored. Nested LinkedContainers are walked recursively, so graphs at any
		// depth are linked.
		if (visualElements == null) {
			return;
		}
		Object visualElement;
		for (int j = 0; j < visualElements.size(); j++) {
			visualElement = visualElements.get(j);
			// A graph is linked only when a scheme is given. The style name "GraphStyle" matches
			// the parent style that toStyleScheme creates.
			if ((visualElement instanceof com.ralnoro.report.models.graph.Graph) && (styleScheme != null)) {
				((com.ralnoro.report.models.graph.Graph) visualElement).setStyleScheme(styleScheme);
				((com.ralnoro.report.models.graph.Graph) visualElement).setStyleSchemeName(styleScheme.getName());
				((com.ralnoro.report.models.graph.Graph) visualElement).setStyleName("GraphStyle");
			} else if (visualElement instanceof LinkedContainer) {
				applyStyleSchemeToVisualElementList(styleScheme, ((LinkedContainer) visualElement).getVisualElements());
			}
		}
	}

	/**
	 * Returns the DiscreteStyleMapModel as a ValueStyles object.
	 */
	public static ValueStyles toValueStyles(DiscreteStyleMapModel styleMapModel) {
		// A null map gives null. Each key with a non-null style becomes one ValueStyle whose value
		// is the key's toString, and keys mapped to null are skipped.
		ValueStyles valueStyles = null;
		if (styleMapModel != null) {
			valueStyles = new ValueStyles();
			Iterator iter = styleMapModel.keySet().iterator();
			Object key;
			DiscreteStyle discreteStyle;
			while (iter.hasNext()) {
				key = iter.next();
				discreteStyle = (DiscreteStyle) styleMapModel.get(key);
				if (discreteStyle != null) {
					ValueStyle valueStyle = new ValueStyle();
					valueStyle.setValue(key.toString());
					if (discreteStyle.getFillStyle() != null) {
						FillStyle fillStyle = discreteStyle.getFillStyle();
						valueStyle.setFillColor(toString(fillStyle.getSolidFillColor()));
						if (fillStyle.getImageIcon() != null) {
							valueStyle.setFillFile(fillStyle.getImageIcon().getDescription());

						}
						valueStyle.setFillGradientStartColor(toString(fillStyle.getGradientFillBeginColor()));
						valueStyle.setFillGradientEndColor(toString(fillStyle.getGradientFillEndColor()));
						valueStyle.setFillGradientType(FillStyle.GRADIENT_FILL.toJSPAttribute(fillStyle.getGradientFill()));
						valueStyle.setFillImageFitStyle(FillStyle.IMAGE_FILL.toJSPAttribute(fillStyle.getImageFill()));
						valueStyle.setFillType(FillStyle.FILL_TYPE.toJSPAttribute(fillStyle.getFillType()));
						// Gradient transparency uses the alpha of the begin color, which therefore
						// must be non-null here.
						valueStyle
								.setFillGradientTransparency(doubleToString(1.0 - (fillStyle.getGradientFillBeginColor().getAlpha() / 255.0)));
						
					}
					if (discreteStyle.getMarkerStyle() != null) {
						MarkerStyle markerStyle = discreteStyle.getMarkerStyle();
						valueStyle.setMarkerColor(toString(markerStyle.getColor()));
						valueStyle.setMarkerSymbol(MarkerStyle.SYMBOL.toJSPAttribute(markerStyle.getSymbol()));
						valueStyle.setMarkerSize(markerStyle.getSize().toString());
					}
					if (discreteStyle.getLineStyle() != null) {
						StrokeLineStyle lineStyle = discreteStyle.getLineStyle();
						valueStyle.setLineColor(toString(lineStyle.getColor()));
						if (lineStyle != null) {
							// Line codes missing from LINESTYLE leave the value style's line style
							// unset, while color and thickness are still written.
							String style = (String) LINESTYLE.get(new Integer(lineStyle.getSASGraphLineStyle()));
							if (style != null)
								valueStyle.setLineStyle(style);
						}
						valueStyle.setLineThickness(lineStyle.getThickness().toString());
					}
					valueStyles.getValueStyleList().add(valueStyle);
				}
			}

		}
		return valueStyles;
	}

	/** Sets the collation of the chart data if we are using bitwise or linguistic */
	private static void setCollation(ChartData chartData, DataModel dataModel) { // sets collation if necessary
		// Sort strategy 10475 gives "linguistic" and 10476 gives "bitwise"; any other strategy
		// leaves collation unset.
		if (dataModel.getSortStrategy() == 10475) {
			chartData.setCollation("linguistic");
		} else if (dataModel.getSortStrategy() == 10476) {
			chartData.setCollation("bitwise");
		}
	}

	/**
	 * Converts a Double into a String. This takes in account double values that are NaN and will return null in that case.
	 */
	protected static String doubleToString(double doubleValue) {
		// NaN becomes null so that callers leave the attribute unset; any other value uses
		// Double.toString, for example 0.25 becomes "0.25".
		if (Double.isNaN(doubleValue))
			return null;
		return Double.toString(doubleValue);
	}

	private static PropertyBag _getPropertyBag(List list, int index) {
		PropertyBag propertyBag;
		// Index j reaches the style named GraphDataStyle j+1 because the styles are appended in
		// index order. The bag is stored back on its style before it is returned to be filled.
		if (list.size() > index) {
			Style style = (Style) list.get(index);
			propertyBag = style.getNewPropertyBag();
			style.setNewPropertyBag(propertyBag);
		} else {
			propertyBag = new PropertyBag();
			Style style = new Style();
			style.setContext(new StringBuffer().append("GraphDataStyle").append(index + 1).toString());
			style.setNewPropertyBag(propertyBag);
			list.add(style);
		}
		return propertyBag;
	}

	/**
	 * Loaded on first use by toSASReport's column-type checks and then reused for the life of the
	 * class.
	 */
	static Class stringClass, numberClass;

	/**
	 * Calls Class.forName(String className) catches ClassNotFoundException and rethrows as NoClassDefFoundError.
	 */
	static Class classForName(String className) {
		// The checked ClassNotFoundException is turned into a NoClassDefFoundError with the
		// original exception kept as its cause.
		try {
			return Class.forName(className);
		} catch (java.lang.ClassNotFoundException x) {
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(x);
		}
	}

}
