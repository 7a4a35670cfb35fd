package com.ralnoro.taglib.graphics.components;

import com.ralnoro.graphics.components.AxisModel;
import com.ralnoro.graphics.components.ColorScheme;
import com.ralnoro.graphics.components.Graph;
import com.ralnoro.graphics.components.GraphMatrixAxisModel;
import com.ralnoro.graphics.components.GraphModel;
import com.ralnoro.graphics.components.GraphStyle;
import com.ralnoro.graphics.components.LegendModel;
import com.ralnoro.graphics.components.barchart.BarChart;
import com.ralnoro.graphics.components.barchart.BarChartModel;
import com.ralnoro.graphics.components.barlinechart.BarLineChart;
import com.ralnoro.graphics.components.barlinechart.BarLineChartModel;
import com.ralnoro.graphics.components.linechart.LineChart;
import com.ralnoro.graphics.components.linechart.LineChartModel;
import com.ralnoro.graphics.components.lineplot.LinePlot;
import com.ralnoro.graphics.components.lineplot.LinePlotModel;
import com.ralnoro.graphics.components.piechart.PieChart;
import com.ralnoro.graphics.components.piechart.PieChartModel;
import com.ralnoro.graphics.components.radarchart.RadarChart;
import com.ralnoro.graphics.components.radarchart.RadarChartModel;
import com.ralnoro.graphics.components.scatterplot.ScatterPlot;
import com.ralnoro.graphics.components.scatterplot.ScatterPlotModel;
import com.ralnoro.servlet.tbeans.graphics.BaseGraph;
import com.ralnoro.taglib.servlet.tbeans.graphics.AbstractBaseGraphTag;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

/**
 * Provides the style of the graph wrapped by the enclosing graph tag and
 * applies the resulting style back to that graph when the tag ends.
 */
public class GraphStyleTag extends BaseGraphStyleTag {
	
	/**
	 * @see javax.servlet.jsp.tagext.TagSupport#doStartTag()
	 */
	public int doStartTag() throws JspException {
		try {
			Tag parentTag = getParent();
			// instanceof is already false for null. A style is built only when this tag sits
			// directly inside a graph tag; otherwise the wrapped object is left as it was.
			if (parentTag != null && parentTag instanceof AbstractBaseGraphTag) {
				AbstractBaseGraphTag graphTag = (AbstractBaseGraphTag)parentTag;
				BaseGraph graph = (BaseGraph)graphTag.getWrappedObject();
				if (graph != null) {
					setWrappedObject(asGraphStyle(graph.getGraph()));
				}
			}
		}
		catch(Exception e) {
			// Only the exception's text is carried into the JspException; its stack trace and
			// cause are not kept.
			throw new JspException(e.toString());
		}
		// The base start logic runs after the wrapped style is set, so it sees the graph's current
		// style.
		return super.doStartTag();
	}
	
	/**
	 * @see javax.servlet.jsp.tagext.TagSupport#doEndTag()
	 */
	public int doEndTag() throws JspException {
		Tag parentTag = getParent();
		try {
			if (parentTag != null && parentTag instanceof AbstractBaseGraphTag) {
				AbstractBaseGraphTag graphTag = (AbstractBaseGraphTag)parentTag;
				BaseGraph graph = (BaseGraph)graphTag.getWrappedObject();
				if (graph != null) {
					// Nested tags may have changed the style since the start tag built it, so the
					// end tag pushes it back onto the parent graph. If the start tag wrapped
					// nothing, whatever is wrapped now is passed on.
					graph.applyGraphStyle((GraphStyle)this.getWrappedObject());
				}
			}
		}
		catch(Exception e) {
			throw new JspException(e.toString());
		}
		// Page evaluation always continues after this tag.
		return EVAL_PAGE;
	}
	
	/**
	 * Returns as a GraphStyle instance the style applied to the specified graph.
	 */
	private GraphStyle asGraphStyle(Graph graph) {
		if (graph != null) {
			// Overloads are picked at compile time, so the graph must be cast to its runtime type
			// to reach the chart-specific method. Each chart type needs its own branch here.
			if (graph instanceof com.ralnoro.graphics.components.barchart.BarChart) {
				return asGraphStyle((com.ralnoro.graphics.components.barchart.BarChart)graph);
			}
			else if (graph instanceof com.ralnoro.graphics.components.barlinechart.BarLineChart) {
				return asGraphStyle((com.ralnoro.graphics.components.barlinechart.BarLineChart)graph);
			}
			else if (graph instanceof com.ralnoro.graphics.components.linechart.LineChart) {
				return asGraphStyle((com.ralnoro.graphics.components.linechart.LineChart)graph);
			}
			else if (graph instanceof com.ralnoro.graphics.components.lineplot.LinePlot) {
				return asGraphStyle((com.ralnoro.graphics.components.lineplot.LinePlot)graph);
			}
			else if (graph instanceof com.ralnoro.graphics.components.piechart.PieChart) {
				return asGraphStyle((com.ralnoro.graphics.components.piechart.PieChart)graph);
			}
			else if (graph instanceof com.ralnoro.graphics.components.radarchart.RadarChart) {
				return asGraphStyle((com.ralnoro.graphics.components.radarchart.RadarChart)graph);
			}
			else if (graph instanceof com.ralnoro.graphics.components.scatterplot.ScatterPlot) {
				return asGraphStyle((com.ralnoro.graphics.components.scatterplot.ScatterPlot)graph);
			}
			return asGraphStyle(graph, graph.getGraphModel());
		}
		// A missing graph gives a null style, so the tag then wraps null.
		return null;
	}
	
	/**
	 * Returns as a GraphStyle object the style applied to the specified graph.
	 */
	private GraphStyle asGraphStyle(Graph graph, GraphModel model) {
		// The result starts from the style named on the graph. Later steps overlay only what the
		// graph has changed.
		GraphStyle style =
			new GraphStyle(graph.getAppliedGraphStyleName());
		
		// Color scheme 
		if (graph.getAppliedColorSchemeName() != style.getAppliedColorSchemeName()) {
			style.applyColorScheme(
				new ColorScheme(graph.getAppliedColorSchemeName()));
		}
		
		// An unmodified graph returns the named style unchanged. Model values are copied only once
		// the applied style has been modified.
		if (graph.isAppliedGraphStyleModified()) {
			// Copy the text properties of titles and footnotes. 
			style.getTitle1TextStyle().apply(graph.getTitle1().getTextStyle());
			style.getTitle2TextStyle().apply(graph.getTitle2().getTextStyle());
			style.getTitle3TextStyle().apply(graph.getTitle3().getTextStyle());
			style.getTitle4TextStyle().apply(graph.getTitle4().getTextStyle());
			style.getFootnote1TextStyle().apply(graph.getFootnote1().getTextStyle());
			style.getFootnote2TextStyle().apply(graph.getFootnote2().getTextStyle());
			// Series styles
			style.getDataElementStyles().apply(model.getDataElementStyles());
			// Background Fill
			style.getBackgroundFillStyle().apply(model.getBackgroundFillStyle());
			// Frame Line
			style.getFrameLineStyle().apply(model.getFrameLineStyle());
		}
		return style;
	}
	
	/**
	 * Returns as a GraphStyle instance the style applied to the specified bar chart.
	 */
	private GraphStyle asGraphStyle(com.ralnoro.graphics.components.barchart.BarChart graph) {
		com.ralnoro.graphics.components.barchart.BarChartModel model = graph.getGraphModel();  
		GraphStyle style = asGraphStyle(graph, model);
		if (graph.isAppliedGraphStyleModified()) {
			// Every subclass overload repeats the modified check, because the shared method has
			// already handled only the common parts.
			AxisModel categoryAxisModel = model.getCategoryAxisModel();
			AxisModel responseAxisModel = model.getResponseAxisModel();
			AxisModel response2AxisModel = model.getResponse2AxisModel();
			GraphMatrixAxisModel columnAxisModel = model.getColumnAxisModel();
			GraphMatrixAxisModel rowAxisModel = model.getRowAxisModel();
			LegendModel legendModel = model.getLegendModel();
			//  1. If the axis lines and baselines of the axes are the same...
			if (responseAxisModel.getAxisLineStyle().equals(categoryAxisModel.getAxisLineStyle()) &&
			    response2AxisModel.getAxisLineStyle().equals(categoryAxisModel.getAxisLineStyle()) &&
			    model.getResponseAxisBaselineModel().getLineStyle().equals(categoryAxisModel.getAxisLineStyle()) &&
			    model.getResponse2AxisBaselineModel().getLineStyle().equals(categoryAxisModel.getAxisLineStyle())) 
			{
				// Update the general option axis line styles
				style.getAxisLineStyle().apply(categoryAxisModel.getAxisLineStyle());
			}
			else {
				// A null general property marks that the components disagree, so no single value
				// stands for them all.
				style.setAxisLineStyle(null);
			}
			// 2. If the grid line style for the two axes are the same...
			if (responseAxisModel.getGridLineStyle().equals(response2AxisModel.getGridLineStyle())) {
				// Update the general option grid line style
				style.getGridLineStyle().apply(responseAxisModel.getGridLineStyle());
			}
			else {
				// Only the two response axes are compared for grid lines; the category axis takes
				// no part.
				style.setGridLineStyle(null);
			}
			// 3. If the style used for all major tick marks is equal...
			if (responseAxisModel.getMajorTickStyle().equals(categoryAxisModel.getMajorTickStyle()) &&
			    response2AxisModel.getMajorTickStyle().equals(categoryAxisModel.getMajorTickStyle())) 
			{
				// Update the general major tick mark style
				style.getMajorTickStyle().apply(categoryAxisModel.getMajorTickStyle());
			}
			else {
				style.setMajorTickStyle(null);
			}
			// 4. If the style used for the two minor tick marks are equal...
			if (responseAxisModel.getMinorTickStyle().equals(response2AxisModel.getMinorTickStyle())) {
				// Update the general minor tick mark style
				style.getMinorTickStyle().apply(responseAxisModel.getMinorTickStyle());
			}
			else {
				// Minor ticks are compared only between the two response axes.
				style.setMinorTickStyle(null);
			}
			// 5. If the value text styles for the axes, the column and row axes and the legend are the same...
			if (columnAxisModel.getValueTextStyle().equals(rowAxisModel.getValueTextStyle()) &&
			    categoryAxisModel.getValueTextStyle().equals(rowAxisModel.getValueTextStyle()) &&
			    responseAxisModel.getValueTextStyle().equals(rowAxisModel.getValueTextStyle()) &&
			    response2AxisModel.getValueTextStyle().equals(rowAxisModel.getValueTextStyle()) &&
			    legendModel.getValueTextStyle().equals(rowAxisModel.getValueTextStyle())) 
			{
				// ...set the value text general styles to that style
				style.getValueTextStyle().apply(rowAxisModel.getValueTextStyle());
			}
			else {
				// Value text is taken over only when all six sources match the row axis. Any one
				// mismatch clears it.
				style.setValueTextStyle(null);
			}
			// 6. If the label text styles for the axes, the column and row axes and the legend are the same...
			if (columnAxisModel.getLabelTextStyle().equals(rowAxisModel.getLabelTextStyle()) &&
			    categoryAxisModel.getLabelTextStyle().equals(rowAxisModel.getLabelTextStyle()) &&
			    responseAxisModel.getLabelTextStyle().equals(rowAxisModel.getLabelTextStyle()) &&
			    response2AxisModel.getLabelTextStyle().equals(rowAxisModel.getLabelTextStyle()) &&
			    legendModel.getLabelTextStyle().equals(rowAxisModel.getLabelTextStyle())) 
			{
				// ...then set the label text general styles to that of the style
				style.getLabelTextStyle().apply(rowAxisModel.getLabelTextStyle());
			}
			else {
				style.setLabelTextStyle(null);
			}
			// 7. If the frame line styles for the column and row axes and the legend are the same...
			if (columnAxisModel.getFrameLineStyle().equals(rowAxisModel.getFrameLineStyle()) &&
			    legendModel.getFrameLineStyle().equals(rowAxisModel.getFrameLineStyle())) 
			{
				// ...then set the general frame line style to that of the styles
				style.getFrameLineStyle().apply(rowAxisModel.getFrameLineStyle());
			}
			else {
				// This step overwrites the frame line copied from the model in the shared method.
				// A mismatch leaves it null even though it was set there.
				style.setFrameLineStyle(null);
			}
			// 8. Copy styles from all remaining subboxes.
			style.getWallFillStyle().apply(model.getAxisWallModel().getWallFillStyle());
			// Wall, floor and legend fills and the legend shadow are copied without any
			// comparison.
			style.getFloorFillStyle().apply(model.getAxisWallModel().getFloorFillStyle());
			style.getLegendBackgroundFillStyle().apply(legendModel.getBackgroundFillStyle());
			style.getLegendShadowStyle().apply(legendModel.getShadowStyle());
			// 9. Data text styles
			if (model.getInsideBarLabelTextStyle().equals(model.getOutsideBarLabelTextStyle())) {
				// A single data label style is kept only when the inside and outside bar labels
				// agree.
				style.getDataLabelTextStyle().apply(model.getOutsideBarLabelTextStyle());
			}
			else {
				style.setDataLabelTextStyle(null);
			}
		}
		return style;
	}
	
	/**
	 * Returns as a GraphStyle instance the style applied to the specified bar-line chart.
	 */
	private GraphStyle asGraphStyle(com.ralnoro.graphics.components.barlinechart.BarLineChart graph) {
		com.ralnoro.graphics.components.barlinechart.BarLineChartModel model = graph.getGraphModel();  
		GraphStyle style = asGraphStyle(graph, model);
		if (graph.isAppliedGraphStyleModified()) {
			AxisModel categoryAxisModel = model.getCategoryAxisModel();
			AxisModel responseAxisModel = model.getResponseAxisModel();
			AxisModel response2AxisModel = model.getResponse2AxisModel();
			LegendModel legendModel = model.getLegendModel();
			GraphMatrixAxisModel columnAxisModel = model.getColumnAxisModel();
			GraphMatrixAxisModel rowAxisModel = model.getRowAxisModel();
			//  1. If the axis lines and baselines of the axes are the same...
			if (responseAxisModel.getAxisLineStyle().equals(categoryAxisModel.getAxisLineStyle()) &&
			    response2AxisModel.getAxisLineStyle().equals(categoryAxisModel.getAxisLineStyle()) &&
			    model.getResponseAxisBaselineModel().getLineStyle().equals(categoryAxisModel.getAxisLineStyle()) &&
			    model.getResponse2AxisBaselineModel().getLineStyle().equals(categoryAxisModel.getAxisLineStyle())) 
			{
				// Update the general option axis line styles
				style.getAxisLineStyle().apply(categoryAxisModel.getAxisLineStyle());
			}
			else {
				// The bar-line chart follows the same nine steps as the bar chart; they differ
				// only in the checks in steps 5, 6 and 9.
				style.setAxisLineStyle(null);
			}
			// 2. If the grid line style for the two axes are the same...
			if (responseAxisModel.getGridLineStyle().equals(response2AxisModel.getGridLineStyle())) {
				// Update the general option grid line style
				style.getGridLineStyle().apply(responseAxisModel.getGridLineStyle());
			}
			else {
				style.setGridLineStyle(null);
			}
			// 3. If the style used for all major tick marks is equal...
			if (responseAxisModel.getMajorTickStyle().equals(categoryAxisModel.getMajorTickStyle()) &&
			    response2AxisModel.getMajorTickStyle().equals(categoryAxisModel.getMajorTickStyle())) 
			{
				// Update the general major tick mark style
				style.getMajorTickStyle().apply(categoryAxisModel.getMajorTickStyle());
			}
			else {
				style.setMajorTickStyle(null);
			}
			// 4. If the style used for the two minor tick marks are equal...
			if (responseAxisModel.getMinorTickStyle().equals(response2AxisModel.getMinorTickStyle())) {
				// Update the general minor tick mark style
				style.getMinorTickStyle().apply(responseAxisModel.getMinorTickStyle());
			}
			else {
				style.setMinorTickStyle(null);
			}
			// 5. If the value text styles for the axes, the column and row axes and the legend are the same...
			if (columnAxisModel.getValueTextStyle().equals(rowAxisModel.getValueTextStyle()) &&
			    categoryAxisModel.getValueTextStyle().equals(rowAxisModel.getValueTextStyle()) &&
			    responseAxisModel.getValueTextStyle().equals(style.getValueTextStyle()) &&
			    response2AxisModel.getValueTextStyle().equals(style.getValueTextStyle()) &&
			    legendModel.getValueTextStyle().equals(style.getValueTextStyle()))
			{
				// ...set the value text general styles to that style
				style.getValueTextStyle().apply(rowAxisModel.getValueTextStyle());
			}
			else {
				style.setValueTextStyle(null);
			}
			// 6. If the label text styles for the axes, the column and row axes and the legend are the same...
			if (columnAxisModel.getLabelTextStyle().equals(rowAxisModel.getLabelTextStyle()) &&
			    categoryAxisModel.getLabelTextStyle().equals(rowAxisModel.getLabelTextStyle()) &&
			    responseAxisModel.getLabelTextStyle().equals(style.getLabelTextStyle()) &&
			    response2AxisModel.getLabelTextStyle().equals(style.getLabelTextStyle()) &&
			    legendModel.getLabelTextStyle().equals(style.getLabelTextStyle())) 
			{
				// ...then set the label text general styles to that of the style
				style.getLabelTextStyle().apply(rowAxisModel.getLabelTextStyle());
			}
			else {
				style.setLabelTextStyle(null);
			}
			// 7. If the frame line styles for the column and row axes and the legend are the same...
			if (columnAxisModel.getFrameLineStyle().equals(rowAxisModel.getFrameLineStyle()) &&
			    legendModel.getFrameLineStyle().equals(rowAxisModel.getFrameLineStyle())) 
			{
				// ...then set the general frame line style to that of the style
				style.getFrameLineStyle().apply(rowAxisModel.getFrameLineStyle());
			}
			else {
				style.setFrameLineStyle(null);
			}
			// 8. Copy styles from all remaining subboxes.
			style.getWallFillStyle().apply(model.getAxisWallModel().getWallFillStyle());
			style.getFloorFillStyle().apply(model.getAxisWallModel().getFloorFillStyle());
			style.getLegendBackgroundFillStyle().apply(legendModel.getBackgroundFillStyle());
			style.getLegendShadowStyle().apply(legendModel.getShadowStyle());
			// 9. Data text styles
			if (model.getInsideBarLabelTextStyle().equals(model.getOutsideMarkerLabelTextStyle()) &&
				model.getOutsideBarLabelTextStyle().equals(model.getOutsideMarkerLabelTextStyle()))
			{
				// All three label sources, inside bar, outside bar and outside marker, must agree
				// before the marker style becomes the data label style.
				style.getDataLabelTextStyle().apply(model.getOutsideMarkerLabelTextStyle());
			}
			else {
				style.setDataLabelTextStyle(null);
			}
		}
		return style;
	}
	
	/**
	 * Returns as a GraphStyle instance the style applied to the specified line chart.
	 */
	private GraphStyle asGraphStyle(com.ralnoro.graphics.components.linechart.LineChart graph) {
		com.ralnoro.graphics.components.linechart.LineChartModel model = graph.getGraphModel();  
		GraphStyle style = asGraphStyle(graph, model);
		if (graph.isAppliedGraphStyleModified()) {
			AxisModel categoryAxisModel = model.getCategoryAxisModel();
			AxisModel responseAxisModel = model.getResponseAxisModel();
			AxisModel response2AxisModel = model.getResponse2AxisModel();
			LegendModel legendModel = model.getLegendModel();
			GraphMatrixAxisModel columnAxisModel = model.getColumnAxisModel();
			GraphMatrixAxisModel rowAxisModel = model.getRowAxisModel();
			//  1. If the axis lines and baselines of the axes are the same...
			if (responseAxisModel.getAxisLineStyle().equals(categoryAxisModel.getAxisLineStyle()) &&
			    response2AxisModel.getAxisLineStyle().equals(categoryAxisModel.getAxisLineStyle()) &&
			    model.getResponseAxisBaselineModel().getLineStyle().equals(categoryAxisModel.getAxisLineStyle()) &&
			    model.getResponse2AxisBaselineModel().getLineStyle().equals(categoryAxisModel.getAxisLineStyle())) 
			{
				// Update the general option axis line styles
				style.getAxisLineStyle().apply(categoryAxisModel.getAxisLineStyle());
			}
			else {
				style.setAxisLineStyle(null);
			}
			// 2. If the grid line style for the two axes are the same...
			if (responseAxisModel.getGridLineStyle().equals(response2AxisModel.getGridLineStyle())) {
				// Update the general option grid line style
				style.getGridLineStyle().apply(responseAxisModel.getGridLineStyle());
			}
			else {
				style.setGridLineStyle(null);
			}
			// 3. If the style used for all major tick marks is equal...
			if (responseAxisModel.getMajorTickStyle().equals(categoryAxisModel.getMajorTickStyle()) &&
			    response2AxisModel.getMajorTickStyle().equals(categoryAxisModel.getMajorTickStyle())) 
			{
				// Update the general major tick mark style
				style.getMajorTickStyle().apply(categoryAxisModel.getMajorTickStyle());
			}
			else {
				style.setMajorTickStyle(null);
			}
			// 4. If the style used for the two minor tick marks are equal...
			if (responseAxisModel.getMinorTickStyle().equals(response2AxisModel.getMinorTickStyle())) {
				// Update the general minor tick mark style
				style.getMinorTickStyle().apply(responseAxisModel.getMinorTickStyle());
			}
			else {
				style.setMinorTickStyle(null);
			}
			// 5. If the value text styles for the axes, the column and row axes and the legend are the same...
			if (columnAxisModel.getValueTextStyle().equals(rowAxisModel.getValueTextStyle()) &&
			    categoryAxisModel.getValueTextStyle().equals(rowAxisModel.getValueTextStyle()) &&
			    responseAxisModel.getValueTextStyle().equals(style.getValueTextStyle()) &&
			    response2AxisModel.getValueTextStyle().equals(style.getValueTextStyle()) &&
			    legendModel.getValueTextStyle().equals(style.getValueTextStyle())) 
			{
				// ...set the value text general styles to that style
				style.getValueTextStyle().apply(rowAxisModel.getValueTextStyle());
			}
			else {
				style.setValueTextStyle(null);
			}
			// 6. If the label text styles for the axes, the column and row axes and the legend are the same...
			if (columnAxisModel.getLabelTextStyle().equals(rowAxisModel.getLabelTextStyle()) &&
			    categoryAxisModel.getLabelTextStyle().equals(rowAxisModel.getLabelTextStyle()) &&
			    responseAxisModel.getLabelTextStyle().equals(style.getLabelTextStyle()) &&
			    response2AxisModel.getLabelTextStyle().equals(style.getLabelTextStyle()) &&
			    legendModel.getLabelTextStyle().equals(style.getLabelTextStyle())) 
			{
				// ...then set the label text general styles to that of the style
				style.getLabelTextStyle().apply(rowAxisModel.getLabelTextStyle());
			}
			else {
				style.setLabelTextStyle(null);
			}
			// 7. If the frame line styles for the column and row axes and the legend are the same...
			if (columnAxisModel.getFrameLineStyle().equals(rowAxisModel.getFrameLineStyle()) &&
			    legendModel.getFrameLineStyle().equals(rowAxisModel.getFrameLineStyle())) 
			{
				// ...then set the general frame line style to that of the style
				style.getFrameLineStyle().apply(rowAxisModel.getFrameLineStyle());
			}
			else {
				style.setFrameLineStyle(null);
			}
			// 8. Copy styles from all remaining subboxes.
			style.getWallFillStyle().apply(model.getAxisWallModel().getWallFillStyle());
			style.getFloorFillStyle().apply(model.getAxisWallModel().getFloorFillStyle());
			style.getLegendBackgroundFillStyle().apply(legendModel.getBackgroundFillStyle());
			style.getLegendShadowStyle().apply(legendModel.getShadowStyle());
			// 9. Data label text styles  
			style.getDataLabelTextStyle().apply(model.getOutsideMarkerLabelTextStyle());
		}  
		return style;
	}
	
	/**
	 * Returns as a GraphStyle instance the style applied to the specified line plot.
	 */
	private GraphStyle asGraphStyle(com.ralnoro.graphics.components.lineplot.LinePlot graph) {
		com.ralnoro.graphics.components.lineplot.LinePlotModel model = graph.getGraphModel();  
		GraphStyle style = asGraphStyle(graph, model);
		if (graph.isAppliedGraphStyleModified()) {
			AxisModel xAxisModel = model.getXAxisModel();
			AxisModel yAxisModel = model.getYAxisModel();
			AxisModel y2AxisModel = model.getY2AxisModel();
			LegendModel colorLegendModel = model.getColorLegendModel();
			LegendModel lineLegendModel = model.getLineLegendModel();
			GraphMatrixAxisModel columnAxisModel = model.getColumnAxisModel();
			GraphMatrixAxisModel rowAxisModel = model.getRowAxisModel();
			
			// 1. If the axis line styles of the three axes are the same...
			if (yAxisModel.getAxisLineStyle().equals(xAxisModel.getAxisLineStyle()) &&
			    y2AxisModel.getAxisLineStyle().equals(xAxisModel.getAxisLineStyle()))
			{
				// Line plots compare the Y and Y2 axes against the X axis; they have no category
				// axis or baselines.
				style.getAxisLineStyle().apply(xAxisModel.getAxisLineStyle());
			}
			else {
				style.setAxisLineStyle(null);
			}
			// 2. If the grid line styles of the three axes are the same...
			if (yAxisModel.getGridLineStyle().equals(xAxisModel.getGridLineStyle()) &&
			    y2AxisModel.getGridLineStyle().equals(xAxisModel.getGridLineStyle()))
			{
				style.getGridLineStyle().apply(xAxisModel.getGridLineStyle());
			}
			else {
				style.setGridLineStyle(null);
			}
			// 3. If the major tick mark styles of the three axes are the same...
			if (yAxisModel.getMajorTickStyle().equals(xAxisModel.getMajorTickStyle()) &&
			    y2AxisModel.getMajorTickStyle().equals(xAxisModel.getMajorTickStyle()))
			{
				style.getMajorTickStyle().apply(xAxisModel.getMajorTickStyle());
			}
			else {
				style.setMajorTickStyle(null);
			}
			// 4. If the minor tick mark styles of the three axes are the same...
			if (yAxisModel.getMinorTickStyle().equals(xAxisModel.getMinorTickStyle()) &&
			    y2AxisModel.getMinorTickStyle().equals(xAxisModel.getMinorTickStyle()))
			{
				style.getMinorTickStyle().apply(xAxisModel.getMinorTickStyle());
			}
			else {
				style.setMinorTickStyle(null);
			}
			
			// 5. If the value text styles for the axes, the column and row axes and the legends are the same...
			if (columnAxisModel.getValueTextStyle().equals(rowAxisModel.getValueTextStyle()) &&
			    xAxisModel.getValueTextStyle().equals(rowAxisModel.getValueTextStyle()) &&
			    yAxisModel.getValueTextStyle().equals(style.getValueTextStyle()) &&
			    y2AxisModel.getValueTextStyle().equals(style.getValueTextStyle()) &&
			    colorLegendModel.getValueTextStyle().equals(style.getValueTextStyle()) &&
			    lineLegendModel.getValueTextStyle().equals(style.getValueTextStyle())) 
			{
				// ...set the value text general styles to that style
				style.getValueTextStyle().apply(rowAxisModel.getValueTextStyle());
			}
			else {
				style.setValueTextStyle(null);
			}
			// 6. If the label text styles for the axes, the column and row axes and the legends are the same...
			if (columnAxisModel.getLabelTextStyle().equals(rowAxisModel.getLabelTextStyle()) &&
			    xAxisModel.getLabelTextStyle().equals(rowAxisModel.getLabelTextStyle()) &&
			    yAxisModel.getLabelTextStyle().equals(style.getLabelTextStyle()) &&
			    y2AxisModel.getLabelTextStyle().equals(style.getLabelTextStyle()) &&
			    colorLegendModel.getLabelTextStyle().equals(style.getLabelTextStyle()) &&
			    lineLegendModel.getLabelTextStyle().equals(style.getLabelTextStyle())) 
			{
				// ...then set the label text general styles to that of the style
				style.getLabelTextStyle().apply(rowAxisModel.getLabelTextStyle());
			}
			else {
				style.setLabelTextStyle(null);
			}
			// 7. Data label styles of top and bottom markers
			if (model.getTopMarkerLabelTextStyle().equals(model.getBottomMarkerLabelTextStyle())) {
				// Top and bottom marker labels must agree before they become the general data
				// label style.
				style.getDataLabelTextStyle().apply(model.getTopMarkerLabelTextStyle());
			}
			else {
				style.setDataLabelTextStyle(null);
			}
			// 8. Frame line styles of rows and columns axes and the legends
			if (columnAxisModel.getFrameLineStyle().equals(rowAxisModel.getFrameLineStyle()) &&
			    colorLegendModel.getFrameLineStyle().equals(rowAxisModel.getFrameLineStyle()) &&
			    lineLegendModel.getFrameLineStyle().equals(rowAxisModel.getFrameLineStyle()))
			{
				style.getFrameLineStyle().apply(rowAxisModel.getFrameLineStyle());
			}
			else {
				style.setFrameLineStyle(null);
			}
			// 9. Wall styles
			style.getWallFillStyle().apply(model.getAxisWallModel().getWallFillStyle());
			// 10. Legend styles  
			if (!lineLegendModel.getBackgroundFillStyle().equals(colorLegendModel.getBackgroundFillStyle())) {
				style.setLegendBackgroundFillStyle(null);
			}
			else {
				style.getLegendBackgroundFillStyle().apply(lineLegendModel.getBackgroundFillStyle());
			}
			if (!colorLegendModel.getShadowStyle().equals(lineLegendModel.getShadowStyle())) {
				style.setLegendShadowStyle(null);
			}
			else {
				style.getLegendShadowStyle().apply(lineLegendModel.getShadowStyle());
			}
		}
		return style;
	}
	
	/**
	 * Returns as a GraphStyle instance the style applied to the specified pie chart.
	 */
	private GraphStyle asGraphStyle(com.ralnoro.graphics.components.piechart.PieChart graph) {
		com.ralnoro.graphics.components.piechart.PieChartModel model = graph.getGraphModel();  
		GraphStyle style = asGraphStyle(graph, model);
		if (graph.isAppliedGraphStyleModified()) {
			LegendModel legendModel = model.getLegendModel();
			GraphMatrixAxisModel columnAxisModel = model.getColumnAxisModel();
			GraphMatrixAxisModel rowAxisModel = model.getRowAxisModel();
			// 1. If the value text styles for the slice labels, the subgroup label box, the column and row axes and the legend are the same...
			if (model.getInsideSliceLabelTextStyle().equals(legendModel.getValueTextStyle()) &&
			    model.getOutsideSliceLabelTextStyle().equals(legendModel.getValueTextStyle()) &&
				model.getSubgroupLabelModel().getValueTextStyle().equals(legendModel.getValueTextStyle()) &&
				rowAxisModel.getValueTextStyle().equals(legendModel.getValueTextStyle()) &&
			    columnAxisModel.getValueTextStyle().equals(legendModel.getValueTextStyle()))
			{
				// ...then set the value text general styles to that style
				style.getValueTextStyle().apply(rowAxisModel.getValueTextStyle());
			}
			else {
				style.setValueTextStyle(null);
			}
			// 2. If the label text styles for the legend, the subgroup label box, the donut hole, the response label and the column and row axes are the same
			if (legendModel.getLabelTextStyle().equals(model.getDonutHoleLabelTextStyle()) &&
				model.getSubgroupLabelModel().getLabelTextStyle().equals(model.getDonutHoleLabelTextStyle()) &&
				model.getResponseLabelTextStyle().equals(model.getDonutHoleLabelTextStyle()) &&
				rowAxisModel.getLabelTextStyle().equals(legendModel.getLabelTextStyle()) &&
				columnAxisModel.getLabelTextStyle().equals(legendModel.getLabelTextStyle()))
			{
				// ...then set the label text general styles to that of the style
				style.getLabelTextStyle().apply(legendModel.getLabelTextStyle());
			}
			else {
				style.setLabelTextStyle(null);
			}
			// 3. If the frame line styles for the column and row axes and the legend are the same...
			if (columnAxisModel.getFrameLineStyle().equals(rowAxisModel.getFrameLineStyle()) &&
			    legendModel.getFrameLineStyle().equals(rowAxisModel.getFrameLineStyle())) 
			{
				// ...then set the general frame line style to that of the style
				style.getFrameLineStyle().apply(rowAxisModel.getFrameLineStyle());
			}
			else {
				style.setFrameLineStyle(null);
			}
			// 4. Copy the background fill style of the legend
			style.getLegendBackgroundFillStyle().apply(legendModel.getBackgroundFillStyle());
		}  
		return style;
	}
	
	/**
	 * Returns as a GraphStyle instance the style applied to the specified radar chart.
	 */
	private GraphStyle asGraphStyle(com.ralnoro.graphics.components.radarchart.RadarChart graph) {
		com.ralnoro.graphics.components.radarchart.RadarChartModel model = graph.getGraphModel();  
		GraphStyle style = asGraphStyle(graph, model);
		if (graph.isAppliedGraphStyleModified()) {
			AxisModel axisModel = model.getAxisModel();
			LegendModel colorLegendModel = model.getColorLegendModel();
			GraphMatrixAxisModel columnAxisModel = model.getColumnAxisModel();
			GraphMatrixAxisModel rowAxisModel = model.getRowAxisModel();
			// 1. Set ALL the styles of the radar axis to the general styles.
			style.getAxisLineStyle().apply(axisModel.getAxisLineStyle());
			style.getGridLineStyle().apply(axisModel.getGridLineStyle());
			style.getMajorTickStyle().apply(axisModel.getMajorTickStyle());
			style.getMinorTickStyle().apply(axisModel.getMinorTickStyle());
			
			// 2. If the value text styles for the radar axis, the column and row axes and the legend are the same...
			if (columnAxisModel.getValueTextStyle().equals(rowAxisModel.getValueTextStyle()) &&
			    axisModel.getValueTextStyle().equals(style.getValueTextStyle()) &&
			    colorLegendModel.getValueTextStyle().equals(style.getValueTextStyle()))
			{
				// ...then set the value text general styles to that style
				style.getValueTextStyle().apply(rowAxisModel.getValueTextStyle());
			}
			else {
				style.setValueTextStyle(null);
			}
			// 3. If the label text styles for the radar axis, the column and row axes, and the legend are the same...
			if (columnAxisModel.getLabelTextStyle().equals(rowAxisModel.getLabelTextStyle()) &&
			    axisModel.getLabelTextStyle().equals(style.getLabelTextStyle()) &&
				colorLegendModel.getLabelTextStyle().equals(style.getLabelTextStyle()))
			{
				// ...then set the label text general styles to that of the style
				style.getLabelTextStyle().apply(rowAxisModel.getLabelTextStyle());
			}
			else {
				style.setLabelTextStyle(null);
			}
			// 4. If the frame line styles for the column and row axes and the legend are the same...
			if (columnAxisModel.getFrameLineStyle().equals(rowAxisModel.getFrameLineStyle()) &&
			    colorLegendModel.getFrameLineStyle().equals(rowAxisModel.getFrameLineStyle()))
			{
				// ...then set the general frame line style to that of the style
				style.getFrameLineStyle().apply(rowAxisModel.getFrameLineStyle());
			}
			else {
				style.setFrameLineStyle(null);
			}
			// 5. Copy the legend background and the wall and floor fill styles.
			style.getLegendBackgroundFillStyle().apply(colorLegendModel.getBackgroundFillStyle());
			// Wall and floor fills come from the axis wall model, as for the bar charts.
			style.getWallFillStyle().apply(model.getAxisWallModel().getWallFillStyle());
			style.getFloorFillStyle().apply(model.getAxisWallModel().getFloorFillStyle());
		}
		return style;
	}
	
	/**
	 * Returns as a GraphStyle instance the style applied to the specified scatter plot.
	 */
	private GraphStyle asGraphStyle(com.ralnoro.graphics.components.scatterplot.ScatterPlot graph) {
		com.ralnoro.graphics.components.scatterplot.ScatterPlotModel model = graph.getGraphModel();  
		GraphStyle style = asGraphStyle(graph, model);
		if (graph.isAppliedGraphStyleModified()) {
			AxisModel xAxisModel = model.getXAxisModel();
			AxisModel yAxisModel = model.getYAxisModel();
			AxisModel y2AxisModel = model.getY2AxisModel();
			LegendModel colorLegendModel = model.getColorLegendModel();
			LegendModel shapeLegendModel = model.getShapeLegendModel();
			GraphMatrixAxisModel columnAxisModel = model.getColumnAxisModel();
			GraphMatrixAxisModel rowAxisModel = model.getRowAxisModel();
			
			// 1. If the axis line styles of the three axes are the same...
			if (yAxisModel.getAxisLineStyle().equals(xAxisModel.getAxisLineStyle()) &&
			    y2AxisModel.getAxisLineStyle().equals(xAxisModel.getAxisLineStyle()))
			{
				// The scatter plot repeats the line plot's axis comparisons, with a shape legend
				// in place of the line legend.
				style.getAxisLineStyle().apply(xAxisModel.getAxisLineStyle());
			}
			else {
				style.setAxisLineStyle(null);
			}
			// 2. If the grid line styles of the three axes are the same...
			if (yAxisModel.getGridLineStyle().equals(xAxisModel.getGridLineStyle()) &&
			    y2AxisModel.getGridLineStyle().equals(xAxisModel.getGridLineStyle()))
			{
				style.getGridLineStyle().apply(xAxisModel.getGridLineStyle());
			}
			else {
				style.setGridLineStyle(null);
			}
			// 3. If the major tick mark styles of the three axes are the same...
			if (yAxisModel.getMajorTickStyle().equals(xAxisModel.getMajorTickStyle()) &&
			    y2AxisModel.getMajorTickStyle().equals(xAxisModel.getMajorTickStyle()))
			{
				style.getMajorTickStyle().apply(xAxisModel.getMajorTickStyle());
			}
			else {
				style.setMajorTickStyle(null);
			}
			// 4. If the minor tick mark styles of the three axes are the same...
			if (yAxisModel.getMinorTickStyle().equals(xAxisModel.getMinorTickStyle()) &&
			    y2AxisModel.getMinorTickStyle().equals(xAxisModel.getMinorTickStyle()))
			{
				style.getMinorTickStyle().apply(xAxisModel.getMinorTickStyle());
			}
			else {
				style.setMinorTickStyle(null);
			}
			
			// 5. If the value text styles for the axes, the column and row axes and the legends are the same...
			if (columnAxisModel.getValueTextStyle().equals(rowAxisModel.getValueTextStyle()) &&
			    xAxisModel.getValueTextStyle().equals(rowAxisModel.getValueTextStyle()) &&
			    yAxisModel.getValueTextStyle().equals(style.getValueTextStyle()) &&
			    y2AxisModel.getValueTextStyle().equals(style.getValueTextStyle()) &&
			    colorLegendModel.getValueTextStyle().equals(style.getValueTextStyle()) &&
			    shapeLegendModel.getValueTextStyle().equals(style.getValueTextStyle())) 
			{
				// ...set the value text general styles to that style
				style.getValueTextStyle().apply(rowAxisModel.getValueTextStyle());
			}
			else {
				style.setValueTextStyle(null);
			}
			// 6. If the label text styles for the axes, the column and row axes and the legends are the same...
			if (columnAxisModel.getLabelTextStyle().equals(rowAxisModel.getLabelTextStyle()) &&
			    xAxisModel.getLabelTextStyle().equals(rowAxisModel.getLabelTextStyle()) &&
			    yAxisModel.getLabelTextStyle().equals(style.getLabelTextStyle()) &&
			    y2AxisModel.getLabelTextStyle().equals(style.getLabelTextStyle()) &&
			    colorLegendModel.getLabelTextStyle().equals(style.getLabelTextStyle()) &&
			    shapeLegendModel.getLabelTextStyle().equals(style.getLabelTextStyle())) 
			{
				// ...then set the label text general styles to that of the style
				style.getLabelTextStyle().apply(rowAxisModel.getLabelTextStyle());
			}
			else {
				style.setLabelTextStyle(null);
			}
			// 7. Data label styles of top and bottom markers
			if (model.getTopMarkerLabelTextStyle().equals(model.getBottomMarkerLabelTextStyle())) {
				// A mismatch between top and bottom marker labels clears the data label style.
				style.getDataLabelTextStyle().apply(model.getTopMarkerLabelTextStyle());
			}
			else {
				style.setDataLabelTextStyle(null);
			}
			// 8. Frame line styles of rows and columns axes and the legends
			if (columnAxisModel.getFrameLineStyle().equals(rowAxisModel.getFrameLineStyle()) &&
			    colorLegendModel.getFrameLineStyle().equals(rowAxisModel.getFrameLineStyle()) &&
			    shapeLegendModel.getFrameLineStyle().equals(rowAxisModel.getFrameLineStyle()))
			{
				style.getFrameLineStyle().apply(rowAxisModel.getFrameLineStyle());
			}
			else {
				style.setFrameLineStyle(null);
			}
			// 9. Wall styles
			style.getWallFillStyle().apply(model.getAxisWallModel().getWallFillStyle());
			// 10. Legend styles  
			if (!colorLegendModel.getBackgroundFillStyle().equals(style.getLegendBackgroundFillStyle()) ||
				!shapeLegendModel.getBackgroundFillStyle().equals(style.getLegendBackgroundFillStyle())) 
			{
				style.setLegendBackgroundFillStyle(null);
			}
			// Shadows follow the same rule as the legend background. The named style's shadow
			// survives only if both legends match it.
			if (!colorLegendModel.getShadowStyle().equals(style.getLegendShadowStyle()) ||
				!shapeLegendModel.getShadowStyle().equals(style.getLegendShadowStyle())) 
			{
				style.setLegendShadowStyle(null);
			}
		}
		return style;
	}
}
