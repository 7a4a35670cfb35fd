/*
 * Builds a ScatterPlot component from a report Graph description by resolving a TableModel, sizing
 * the component, then filling its graph model (styles, axes, legends) and its table data model
 * (variable roles, animation). The graph-level setScatterPlotModel walks the chart list and hands
 * each Plot, HighLow or Box to an overload along with a plot index, which selects an entry in the
 * per-plot fill, line and marker style arrays and grows them when needed. setDataModel maps each
 * chart data's roles onto X, Y, Y2, group, row, column, label and other variables, sending
 * response roles to Y2 when the plot's response axis sits on the Right. A keyFrame role makes the
 * table model an AnimationTableModel, either by configuring an existing one or by wrapping it.
 */
package com.ralnoro.graphics.report.adapters;

import com.ralnoro.graphics.components.AxisModel;
import com.ralnoro.graphics.components.ClassificationVariable;
import com.ralnoro.graphics.components.FillStyle;
import com.ralnoro.graphics.components.LegendModel;
import com.ralnoro.graphics.components.MarkerStyle;
import com.ralnoro.graphics.components.StrokeLineStyle;
import com.ralnoro.graphics.components.animation.AnimationTableModel;
import com.ralnoro.graphics.components.scatterplot.ScatterPlot;
import com.ralnoro.graphics.components.scatterplot.ScatterPlotModel;
import com.ralnoro.graphics.components.scatterplot.ScatterPlotTableDataModel;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.report.models.ViewElement;
import com.ralnoro.report.models.data.IQData;
import com.ralnoro.report.models.graph.Axis;
import com.ralnoro.report.models.graph.Box;
import com.ralnoro.report.models.graph.ChartArea;
import com.ralnoro.report.models.graph.ChartData;
import com.ralnoro.report.models.graph.Graph;
import com.ralnoro.report.models.graph.HighLow;
import com.ralnoro.report.models.graph.Legend;
import com.ralnoro.report.models.graph.Plot;
import com.ralnoro.report.models.graph.Role;
import com.ralnoro.report.models.graph.Walls;
import com.ralnoro.storage.iquery.BusinessQueryToTableModelAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.swing.table.TableModel;

/**
 * All members are static; the helpers called unqualified here (setComponentSize, setLineStyle,
 * setAxisModel, newPlotVariable and the like) come from RelationalGraphAdapter or its ancestors.
 */
public class ScatterPlotAdapter extends RelationalGraphAdapter {

	public ScatterPlotAdapter() {
		super();
	}

	/**
	 * The table model is derived from the graph's own data definition by createTableModelAdapter,
	 * and the private adapt then does the building.
	 */
	public static ScatterPlot adapt(Graph reportGraph) {
		TableModel tableModel = createTableModelAdapter (reportGraph);
		return adapt(reportGraph, tableModel);
	}

	/**
	 * Only the first chart data element's data name is used as the lookup key; when that name is
	 * null or no key equals it, null is returned. An empty chart data list throws
	 * IndexOutOfBoundsException, and any non-String key throws ClassCastException before a match
	 * is reached.
	 */
	public static ScatterPlot adapt(Graph reportGraph, HashMap data) {
		ScatterPlot scatterPlot = null;
		String dataName = ((ChartData)reportGraph.getChartDataList().getChartDataElementList().get(0)).getDataName();
		if (dataName != null) {
			Iterator iter = data.keySet().iterator();
			while (iter.hasNext()) {
				String key = (String)iter.next();
				if (dataName.equals(key)) {
					return adapt(reportGraph, (TableModel)data.get(key));
				}
			}
		}
		return scatterPlot;
	}

	/**
	 * The data model is filled by setDataModel before it is attached, because that call may swap
	 * its table model for an AnimationTableModel.
	 */
	private static ScatterPlot adapt(Graph reportGraph, TableModel tableModel) {
		ScatterPlot scatterPlot = new ScatterPlot();
		setComponentSize (reportGraph, scatterPlot);
		adapt(scatterPlot, reportGraph);
		setScatterPlotModel(scatterPlot.getGraphModel(), reportGraph);
		ScatterPlotTableDataModel dataModel = new ScatterPlotTableDataModel(tableModel);
		setDataModel(dataModel, reportGraph);
		scatterPlot.setDataModel(dataModel);
		return scatterPlot;
	}

	public static void setScatterPlotModel (ScatterPlotModel scatterPlotModel, Graph graph) {
		// dpiScale stays 0 when the attribute is absent or null; a non-numeric value makes the
		// Double constructor throw NumberFormatException.
		double dpiScale = 0;
		int plotNum;
		if (graph.getAttributeExtensions().containsKey("style:dpiScale")) {
			if (graph.getAttributeExtensions().getProperty("style:dpiScale") != null)
				dpiScale = (new Double(graph.getAttributeExtensions().getProperty("style:dpiScale"))).doubleValue();
		}
		if (graph.getAttributeExtensions().containsKey("style:antiAlias")) {
			// Antialiased text is switched off only for the value "false" in any letter case;
			// every other value leaves the model's setting untouched.
			if (graph.getAttributeExtensions().getProperty("style:antiAlias") != null &&
					graph.getAttributeExtensions().getProperty("style:antiAlias").equalsIgnoreCase("false"))
				scatterPlotModel.setAntialiasedText(false);
		}
		applyCommonGraphProperties(scatterPlotModel, graph);
		ChartArea chartArea = graph.getChartAreaList().getChartArea();
		List charts = chartArea.getChartList().getCharts();
		// plotNum -1 marks a chart area with a single chart, telling the overloads to style every
		// array entry instead of one index. With three charts the Plot, HighLow or Box elements
		// get indices 0, 1 and 2 in list order; other element types take no index.
		plotNum = 0;
		if(charts.size() == 1) {
			plotNum = -1;
		}
		for (int i = 0; i < charts.size(); i++) {
			ViewElement element = (ViewElement)charts.get(i);
			if (element instanceof Plot) {
				setScatterPlotModel(scatterPlotModel, (Plot)element, dpiScale, plotNum++);
			}
			else if (element instanceof HighLow) {
				setScatterPlotModel(scatterPlotModel, (HighLow)element, dpiScale, plotNum++);
			}
			else if (element instanceof Box) {
				setScatterPlotModel(scatterPlotModel, (Box)element, dpiScale, plotNum++);
			}
		}
		if (chartArea.getChartBorderLine() != null) {
			setLineStyle(scatterPlotModel.getFrameLineStyle(), chartArea.getChartBorderLine());
		}
		Walls walls = chartArea.getWalls();
		if (walls != null) {
			setAxisWallModel(scatterPlotModel.getAxisWallModel(), walls);
		}
		// Axes with a non-null role other than Response are used only when the role is Category,
		// filling the X axis and both graph matrix axes; other roles are ignored. Axes with a null
		// or Response role go to Y2 when positioned Right and to Y otherwise.
		if (chartArea.getAxes() != null) {
			List axes = chartArea.getAxes().getAxes();
			Iterator iter = axes.iterator();
			while (iter.hasNext()){
				AxisModel axisModel = null;
				Axis axis = (Axis)iter.next();
				if (axis.getRole() != null && !axis.getRole().equalsIgnoreCase("Response")) {
					if (axis.getRole().equalsIgnoreCase("Category")) {
						setAxisModel(scatterPlotModel.getXAxisModel(), axis, dpiScale);
						if (axis.getBaseLineValue() != null) {
							// Baseline values are parsed with Double.parseDouble, so a non-numeric
							// string throws NumberFormatException.
							scatterPlotModel.setXAxisBaseline(Double.parseDouble(axis.getBaseLineValue()));
						}
						setGraphMatrixAxisModel(scatterPlotModel.getRowAxisModel(), axis, dpiScale);
						setGraphMatrixAxisModel(scatterPlotModel.getColumnAxisModel(), axis, dpiScale);
					}
				}
				else if ("Right".equalsIgnoreCase(axis.getPosition())) {
					setAxisModel(scatterPlotModel.getY2AxisModel(), axis, dpiScale);
					if (axis.getBaseLineValue() != null) {
						scatterPlotModel.setY2AxisBaseline(Double.parseDouble(axis.getBaseLineValue()));
					}
				}
				else {
					setAxisModel(scatterPlotModel.getYAxisModel(), axis, dpiScale);
					if (axis.getBaseLineValue() != null) {
						scatterPlotModel.setYAxisBaseline(Double.parseDouble(axis.getBaseLineValue()));
					}
				}
				if (axisModel != null) {
					setAxisModel(axisModel, axis, dpiScale);
				}
			}
		}
		if (graph.getLegends() != null) {
			List legends = graph.getLegends().getLegends();
			Iterator iter = legends.iterator();
			while (iter.hasNext()) {
				LegendModel legendModel = null;
				Legend legend = (Legend)iter.next();
				// A legend with no role styles both the shape and color legends; a Shape or Color
				// role styles just one, and other roles are skipped. A later legend aimed at the
				// same model overwrites an earlier one.
				if (legend.getRole() == null) {
					setLegendModel(scatterPlotModel.getShapeLegendModel(), legend, dpiScale);
					setLegendModel(scatterPlotModel.getColorLegendModel(), legend, dpiScale);
				}
				else {
					if (legend.getRole().equalsIgnoreCase("Shape")) {
						legendModel = scatterPlotModel.getShapeLegendModel();
					}
					else if (legend.getRole().equalsIgnoreCase("Color")) {
						legendModel = scatterPlotModel.getColorLegendModel();
					}
					if (legendModel != null) {
						setLegendModel(legendModel, legend, dpiScale);
					}
				}
			}
		}
	}

	/**
	 * Uses every chart data element of the graph.
	 */
	public static void setDataModel(ScatterPlotTableDataModel tmScatterPlotDataModel, Graph reportGraph) {
		setDataModel (tmScatterPlotDataModel, reportGraph, null);
	}

	/**
	 * Each chart data element contributes its roles in order. The first element's roles are all
	 * taken, while later elements skip roles whose variable ID was already recorded in
	 * roleVariables. Row, column, tip and auxiliary roles are honoured only from the first
	 * element.
	 */
	public static void setDataModel(ScatterPlotTableDataModel tmScatterPlotDataModel, Graph reportGraph, List chartDataElementList) {
		TableModel tableModel = null;
		ArrayList roleVariables = new ArrayList ();
		boolean isAnimation = false;
		ClassificationVariable keyFrame = null;
		ClassificationVariable animationID = null;
		if (chartDataElementList == null) {
			chartDataElementList = reportGraph.getChartDataList().getChartDataElementList();
		}
		ChartArea chartArea = reportGraph.getChartAreaList().getChartArea();
		HashMap nameToAxisPosition = new HashMap ();
		HashMap dataToAxisPosition = new HashMap ();
		// A chart area without axes is treated as having an empty axis list, as setScatterPlotModel
		// tolerates it.
		List axes = chartArea.getAxes() != null ? chartArea.getAxes().getAxes() : new ArrayList();
		Axis firstResponseAxis = null;
		for (int i = 0; i < axes.size(); i++) {
			Axis axis = (Axis)axes.get(i);
			// Maps axis name to position; if two axes share a name, the later one wins.
			nameToAxisPosition.put(axis.getName(), axis.getPosition());
			if (firstResponseAxis == null && (axis.getRole() == null || axis.getRole().equalsIgnoreCase("Response")))
				firstResponseAxis = axis;
		}
		List charts = chartArea.getChartList().getCharts();
		for (int i = 0; i < charts.size(); i++) {
			if (charts.get(i) instanceof Plot) {
				Plot plot = (Plot)charts.get(i);
				// A plot whose response axis name is not found falls back to Left. The map key is
				// the plot's chart data reference, which is later matched against each ChartData's
				// name.
				String axisPosition = "Left";
				if (nameToAxisPosition.get(plot.getResponseAxis()) != null)
					axisPosition = (String) nameToAxisPosition.get(plot.getResponseAxis());
				dataToAxisPosition.put(plot.getChartData(), axisPosition);
			}
		}

		boolean firstChartData = true;
		Iterator chartIter = chartDataElementList.iterator();
		while (chartIter.hasNext()) {
			ChartData chartData = (ChartData)chartIter.next();
			setSortStrategy(tmScatterPlotDataModel, chartData);
			String dataName = chartData.getName();
			String axisPosition = (String)dataToAxisPosition.get(dataName);
			List roles = chartData.getRoleList().getRoles();
			Iterator iter = roles.iterator();
			// An existing table model in the data model takes precedence; otherwise the first
			// IQData whose name equals the chart data's data name supplies one. Without a match,
			// or on a MetadataException, tableModel keeps whatever the previous chart data set,
			// which is null for the first.
			if (tmScatterPlotDataModel.getModel() != null)
				tableModel = tmScatterPlotDataModel.getModel();
			else {
				try {
					List iqDataList = reportGraph.getSASReport().getData().getIQDataList();
					for (int i = 0; i < iqDataList.size(); i++) {
						IQData iqData = (IQData)iqDataList.get(i);
						if (iqData.getName().equals(chartData.getDataName())){
							tableModel= new BusinessQueryToTableModelAdapter(iqData.getBusinessQuery(0));
							break;
						}
					}
				}
				catch (MetadataException me) {}
			}
			while (iter.hasNext()) {
				Role role = (Role)iter.next();
				// Example: chart data A has x on v1 and y on v2, chart data B has x on v1 and y on
				// v3; for B, v1 is skipped and only v3 is applied to Y.
				if (firstChartData || !roleVariables.contains(role.getVariableID())) {
					roleVariables.add(role.getVariableID());
					// Both category and x roles feed the X variable, passing the current X
					// variable along with the role.
					if (role.getRoleType().equalsIgnoreCase("category")) {
						tmScatterPlotDataModel.setXVariable(newPlotVariable(tmScatterPlotDataModel.getXVariable(), role, tableModel));
					}
					else if (role.getRoleType().equalsIgnoreCase("x")) {
						tmScatterPlotDataModel.setXVariable(newPlotVariable(tmScatterPlotDataModel.getXVariable(), role, tableModel));
					}
					else if (role.getRoleType().equalsIgnoreCase("response")) {
						// axisPosition is null when no Plot references this chart data, so such
						// response roles go to Y.
						if ("Right".equalsIgnoreCase(axisPosition) ) {
							tmScatterPlotDataModel.setY2Variable(newPlotVariable(tmScatterPlotDataModel.getY2Variable(), role, tableModel));
						}
						else
							tmScatterPlotDataModel.setYVariable(newPlotVariable(tmScatterPlotDataModel.getYVariable(), role, tableModel));
					}
					else if (role.getRoleType().equalsIgnoreCase("y")) {
						tmScatterPlotDataModel.setYVariable(newPlotVariable(tmScatterPlotDataModel.getYVariable(), role, tableModel));
					}
					else if (role.getRoleType().equalsIgnoreCase("y2")) {
						tmScatterPlotDataModel.setY2Variable(newPlotVariable(tmScatterPlotDataModel.getY2Variable(), role, tableModel));
					}
					else if (role.getRoleType().equalsIgnoreCase("subgroup")) {
						// Subgroup, top marker label, size and color variables are replaced
						// outright by the latest role, without the current variable being passed
						// in.
						tmScatterPlotDataModel.setGroupVariable(newClassificationVariable(role, tableModel));
					}
					else if (role.getRoleType().equalsIgnoreCase("row") && firstChartData) {
						tmScatterPlotDataModel.setRowVariable(newClassificationVariable(tmScatterPlotDataModel.getRowVariable(), role, tableModel));
					}
					else if (role.getRoleType().equalsIgnoreCase("column") && firstChartData) {
						tmScatterPlotDataModel.setColumnVariable(newClassificationVariable(tmScatterPlotDataModel.getColumnVariable(), role, tableModel));
					}
					else if (role.getRoleType().equalsIgnoreCase("top_marker_label")) {
						tmScatterPlotDataModel.setTopMarkerLabelVariable(newVariable(role, tableModel));
					}
					else if (role.getRoleType().equalsIgnoreCase("size")) {
						tmScatterPlotDataModel.setSizeVariable(newVariable(role, tableModel));
					}
					else if (role.getRoleType().equalsIgnoreCase("color")) {
						tmScatterPlotDataModel.setColorVariable(newVariable(role, tableModel));
					}
					else if (role.getRoleType().equalsIgnoreCase("tip") && firstChartData) {
						tmScatterPlotDataModel.setDataTipVariable(newVariable(tmScatterPlotDataModel.getDataTipVariable(), role, tableModel));
					}
					else if (role.getRoleType().equalsIgnoreCase("auxiliary") && firstChartData) {
						tmScatterPlotDataModel.setAuxiliaryVariable(newVariable(tmScatterPlotDataModel.getAuxiliaryVariable(), role, tableModel));
					}
					else if (role.getRoleType().equalsIgnoreCase("keyFrame")) {
						// Only a keyFrame role turns animation on; an animationID role by itself
						// leaves isAnimation false.
						isAnimation = true;
						keyFrame = newClassificationVariable(role, tableModel);
					}
					else if (role.getRoleType().equalsIgnoreCase("animationID")) {
						animationID = newClassificationVariable(role, tableModel);
					}
				}
			}
			firstChartData = false;
		}
		// Works on the table model of the last chart data processed. An AnimationTableModel is
		// given the key frame and identification variables directly; any other model is wrapped
		// and installed in the data model.
		if (isAnimation) {
			if (tableModel instanceof AnimationTableModel) {
				if (keyFrame != null) {
					((AnimationTableModel)tableModel).setKeyFrameVariable(keyFrame);
				}
				if (animationID != null) {
					((AnimationTableModel)tableModel).setIdentificationVariable(animationID);
				}
			}
			else {
				AnimationTableModel animationTableModel = new AnimationTableModel(tableModel, keyFrame, animationID);
				tmScatterPlotDataModel.setModel(animationTableModel);
			}
		}
	}

	/**
	 * With plotNumber -1 styles apply to every array entry; otherwise only to index plotNumber.
	 * When the index is past the end, the array is copied into one of length plotNumber + 1 with a
	 * fresh style at that index, e.g. two fill styles and plotNumber 2 give a three-slot array
	 * whose entries 0 and 1 are the old ones.
	 */
	public static void setScatterPlotModel (ScatterPlotModel scatterPlotModel, Plot plot, double dpiScale, int plotNumber) {
		if (plot.getLabelPosition() != null) {
		}
		if (plot.getNeedleOrientation() != null) {
		}
		if (plot.getArea() != null) {
			FillStyle[] fillStyles = scatterPlotModel.getDataElementStyles().getFillStyles();
			if(plotNumber == -1){
				for(int i = 0; i < fillStyles.length; i++){
					setFillStyle(fillStyles[i], plot.getArea(), 255);
				}
			}else{
				if (plotNumber >= fillStyles.length) {
					FillStyle [] newFillStyles = new FillStyle[plotNumber + 1];
					FillStyle newFillStyle = new FillStyle();
					System.arraycopy(fillStyles, 0, newFillStyles, 0, fillStyles.length);
					newFillStyles [plotNumber] = newFillStyle;
					scatterPlotModel.getDataElementStyles().setFillStyles(newFillStyles);
					fillStyles = newFillStyles;
				}
				setFillStyle(fillStyles[plotNumber], plot.getArea(), 255);
			}
		}
		// Labels are styled only when their text is visible; the top and bottom marker label text
		// styles both take the plot's label settings.
		if (plot.getLabels() != null && plot.getLabels().getTextVisible()) {
			setTextStyle(scatterPlotModel.getTopMarkerLabelTextStyle(), plot.getLabels(), dpiScale);
			setTextStyle(scatterPlotModel.getBottomMarkerLabelTextStyle(), plot.getLabels(), dpiScale);
			scatterPlotModel.setTopMarkerLabelContent(10605);
		}
		if (plot.getLine() != null) {
			StrokeLineStyle[] lineStyles = scatterPlotModel.getDataElementStyles().getLineStyles();
			if(plotNumber == -1){
					// The single-chart case hands the whole array to the array overload of
					// setStrokeLineStyle.
					setStrokeLineStyle(lineStyles, plot.getLine());
			}else{
				if(plotNumber >= lineStyles.length){
					StrokeLineStyle [] newLineStyles = new StrokeLineStyle[plotNumber + 1];
					StrokeLineStyle newLineStyle = new StrokeLineStyle();
					System.arraycopy(lineStyles, 0, newLineStyles, 0, lineStyles.length);
					newLineStyles[plotNumber] = newLineStyle;
					scatterPlotModel.getDataElementStyles().setLineStyles(newLineStyles);
					lineStyles=newLineStyles;
				}
				setStrokeLineStyle(lineStyles[plotNumber], plot.getLine());
			}
		}
		if (plot.getMarker() != null) {
			// A visible marker turns markers on, but an invisible one never turns them off, so any
			// visible marker in any plot leaves them enabled.
			if (plot.getMarker().getMarkerVisible()) {
				scatterPlotModel.setMarkerEnabled(true);
			}
			MarkerStyle[] markerStyles = scatterPlotModel.getDataElementStyles().getMarkerStyles();
			if(plotNumber == -1){
				setMarkerStyle (markerStyles, plot.getMarker());
			}else{
				if(plotNumber >= markerStyles.length){
					MarkerStyle [] newMarkerStyles = new MarkerStyle[plotNumber + 1];
					MarkerStyle newMarkerStyle = new MarkerStyle();
					System.arraycopy(markerStyles, 0, newMarkerStyles, 0, markerStyles.length);
					newMarkerStyles[plotNumber] = newMarkerStyle;
					scatterPlotModel.getDataElementStyles().setMarkerStyles(newMarkerStyles);
					markerStyles=newMarkerStyles;
				}
				setMarkerStyle(scatterPlotModel.getDataElementStyles().getMarkerStyles()[plotNumber], plot.getMarker());
			}
		}
		if (plot.getNeedle() != null) {
			setLineStyle(scatterPlotModel.getNeedleLineStyle(), plot.getNeedle());
			// Interpolation follows the needle line's visibility, and every marker style entry
			// gets the same interpolation code whatever plotNumber is, including entries added for
			// other plots.
			scatterPlotModel.setInterpolationEnabled(plot.getNeedle().getLineVisible());
			//ScatterPlot GraphDataItem Lines are drawn based on the marker interpolation atribute
			MarkerStyle[] markerStyles = scatterPlotModel.getDataElementStyles().getMarkerStyles();
			for(int i = 0; i < markerStyles.length; i++){
				markerStyles[i].setInterpolation(40007);
			}
		}
	}

	/**
	 * Unlike Plot, labels here are styled whether or not their text is visible, and no fill or
	 * line style is set; markers use the same index and growth scheme.
	 */
	private static void setScatterPlotModel(ScatterPlotModel scatterPlotModel, HighLow highLow, double dpiScale, int plotNumber) {
		if (highLow.getLabels() != null) {
			setTextStyle(scatterPlotModel.getTopMarkerLabelTextStyle(), highLow.getLabels(), dpiScale);
			setTextStyle(scatterPlotModel.getBottomMarkerLabelTextStyle(), highLow.getLabels(), dpiScale);
		}
		if (highLow.getMarker() != null) {
			MarkerStyle[] markerStyles = scatterPlotModel.getDataElementStyles().getMarkerStyles();
			if(plotNumber == -1){
				setMarkerStyle(markerStyles, highLow.getMarker());
			}else{
				if (plotNumber >= markerStyles.length) {
					MarkerStyle [] newMarkerStyles = new MarkerStyle[plotNumber + 1];
					MarkerStyle newMarkerStyle = new MarkerStyle();
					System.arraycopy(markerStyles, 0, newMarkerStyles, 0, markerStyles.length);
					newMarkerStyles[plotNumber] = newMarkerStyle;
					scatterPlotModel.getDataElementStyles().setMarkerStyles(newMarkerStyles);
					markerStyles = newMarkerStyles;
				}
				setMarkerStyle(markerStyles[plotNumber], highLow.getMarker());
			}
		}
	}

	/**
	 * Always sets the interpolation code on marker style entry 0, whatever plotNumber is, so at
	 * least one marker style must exist; dpiScale applies only to the label text styles.
	 */
	private static void setScatterPlotModel(ScatterPlotModel scatterPlotModel, Box highLow,  double dpiScale, int plotNumber) {
		MarkerStyle[] markerStyles = scatterPlotModel.getDataElementStyles().getMarkerStyles();
		markerStyles[0].setInterpolation(40009);
		if (highLow.getLabels() != null) {
			setTextStyle(scatterPlotModel.getTopMarkerLabelTextStyle(), highLow.getLabels(), dpiScale);
			setTextStyle(scatterPlotModel.getBottomMarkerLabelTextStyle(), highLow.getLabels(), dpiScale);
		}
	}

}
