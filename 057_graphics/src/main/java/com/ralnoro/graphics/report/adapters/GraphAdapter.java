/*
 * Turns a report-model graph element into settings on a Swing graph component and its models:
 * size, title, graph style, axes, legend, walls, value styles and skin. Every helper is static.
 * Styles come from one of two sources, chosen by the report attribute
 * "reportview:useEffectiveStyles". If it is "false", named styles are looked up across the
 * report's schemes. Otherwise the graph's effective scheme is used, and its superschemes are
 * applied first. Named sub-styles in a style's list are turned into fill, line, marker and text
 * styles by the set*Style helpers, and lengths go through GraphLength. Chart-specific adapters are
 * reached through setGraphModel and setDataModel, which dispatch on the runtime type of the model.
 */
package com.ralnoro.graphics.report.adapters;

import com.ralnoro.collection.PropertyBag;
import com.ralnoro.graphics.components.AdvancedTextStyle;
import com.ralnoro.graphics.components.AxisModel;
import com.ralnoro.graphics.components.AxisWallModel;
import com.ralnoro.graphics.components.DataElementStyles;
import com.ralnoro.graphics.components.DataModel;
import com.ralnoro.graphics.components.DiscreteStyleMapModel;
import com.ralnoro.graphics.components.FillStyle;
import com.ralnoro.graphics.components.Graph;
import com.ralnoro.graphics.components.GraphConstants;
import com.ralnoro.graphics.components.GraphMatrixAxisModel;
import com.ralnoro.graphics.components.GraphModel;
import com.ralnoro.graphics.components.GraphStyle;
import com.ralnoro.graphics.components.LegendModel;
import com.ralnoro.graphics.components.LineStyle;
import com.ralnoro.graphics.components.MarkerStyle;
import com.ralnoro.graphics.components.ReferenceLineModel;
import com.ralnoro.graphics.components.ShadowStyle;
import com.ralnoro.graphics.components.StrokeLineStyle;
import com.ralnoro.graphics.components.TextStyle;
import com.ralnoro.graphics.components.TickStyle;
import com.ralnoro.graphics.components.areabarchart.AreaBarChartModel;
import com.ralnoro.graphics.components.areabarchart.AreaBarChartTableDataModel;
import com.ralnoro.graphics.components.barchart.BarChartModel;
import com.ralnoro.graphics.components.barchart.BarChartOLAPDataModel;
import com.ralnoro.graphics.components.barchart.BarChartTableDataModel;
import com.ralnoro.graphics.components.barlinechart.BarLineChartModel;
import com.ralnoro.graphics.components.barlinechart.BarLineChartOLAPDataModel;
import com.ralnoro.graphics.components.barlinechart.BarLineChartTableDataModel;
import com.ralnoro.graphics.components.kpichart.KPIChartModel;
import com.ralnoro.graphics.components.linechart.LineChartModel;
import com.ralnoro.graphics.components.linechart.LineChartOLAPDataModel;
import com.ralnoro.graphics.components.linechart.LineChartTableDataModel;
import com.ralnoro.graphics.components.lineplot.LinePlotModel;
import com.ralnoro.graphics.components.lineplot.LinePlotOLAPDataModel;
import com.ralnoro.graphics.components.lineplot.LinePlotTableDataModel;
import com.ralnoro.graphics.components.mapchart.MapChartModel;
import com.ralnoro.graphics.components.mapchart.MapChartTableDataModel;
import com.ralnoro.graphics.components.piechart.PieChartModel;
import com.ralnoro.graphics.components.piechart.PieChartOLAPDataModel;
import com.ralnoro.graphics.components.piechart.PieChartTableDataModel;
import com.ralnoro.graphics.components.radarchart.RadarChartModel;
import com.ralnoro.graphics.components.radarchart.RadarChartOLAPDataModel;
import com.ralnoro.graphics.components.radarchart.RadarChartTableDataModel;
import com.ralnoro.graphics.components.scatterplot.ScatterPlotModel;
import com.ralnoro.graphics.components.scatterplot.ScatterPlotOLAPDataModel;
import com.ralnoro.graphics.components.scatterplot.ScatterPlotTableDataModel;
import com.ralnoro.graphics.components.tilechart.TileChartModel;
import com.ralnoro.graphics.components.tilechart.TileChartOLAPDataModel;
import com.ralnoro.graphics.components.tilechart.TileChartTableDataModel;
import com.ralnoro.graphics.components.waterfallchart.WaterfallChartModel;
import com.ralnoro.graphics.components.waterfallchart.WaterfallChartOLAPDataModel;
import com.ralnoro.graphics.components.waterfallchart.WaterfallChartTableDataModel;
import com.ralnoro.graphics.util.FontManager;
import com.ralnoro.measures.BaseLength;
import com.ralnoro.report.models.ReportElement;
import com.ralnoro.report.models.ReportUtils;
import com.ralnoro.report.models.SASReport;
import com.ralnoro.report.models.Scheme;
import com.ralnoro.report.models.Style;
import com.ralnoro.report.models.VisualElement;
import com.ralnoro.report.models.data.EmbeddedData;
import com.ralnoro.report.models.data.IQData;
import com.ralnoro.report.models.data.Variable;
import com.ralnoro.report.models.graph.Axis;
import com.ralnoro.report.models.graph.AxisReference;
import com.ralnoro.report.models.graph.Categorization;
import com.ralnoro.report.models.graph.ChartData;
import com.ralnoro.report.models.graph.ChartDataList;
import com.ralnoro.report.models.graph.Fill;
import com.ralnoro.report.models.graph.Interpolation;
import com.ralnoro.report.models.graph.Legend;
import com.ralnoro.report.models.graph.Line;
import com.ralnoro.report.models.graph.Marker;
import com.ralnoro.report.models.graph.Role;
import com.ralnoro.report.models.graph.Text;
import com.ralnoro.report.models.graph.TextIndex;
import com.ralnoro.report.models.graph.TickValues;
import com.ralnoro.report.models.graph.TitleList;
import com.ralnoro.report.models.graph.Value;
import com.ralnoro.report.models.graph.Values;
import com.ralnoro.report.models.graph.Wall;
import com.ralnoro.report.models.graph.Walls;
import com.ralnoro.report.models.text.Span;
import com.ralnoro.report.models.text.StringData;
import com.ralnoro.report.models.valuestyles.ValueStyle;
import com.ralnoro.report.models.valuestyles.ValueStyles;
import com.ralnoro.report.models.valuestyles.ValueStylesList;
import com.ralnoro.visuals.GraphResources;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.font.TextAttribute;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.table.TableModel;

public abstract class GraphAdapter {
	/**
	 * Attribute-extension key whose numeric value scales widths, heights and font sizes. When it
	 * is absent, the scale stays 0 and means "no scaling".
	 */
	public static final String STYLE_DPI_SCALE_KEY = "style:dpiScale";
	public static final String STYLE_ANTI_ALIAS_KEY = "style:antiAlias";

	/**
	 * Attribute-extension keys read by setComponentSize to override the component's preferred
	 * width and height.
	 */
	public static final String PREFERRED_WIDTH = "reportStudio:preferredWidth";
	public static final String PREFERRED_HEIGHT = "reportStudio:preferredHeight";

	public static final String WIDTH = "width";
	public static final String HEIGHT = "height";
	/**
	 * Size value meaning "let the component decide". Width and height strings equal to it,
	 * ignoring case, are skipped when sizing.
	 */
	public static final String AUTO = "auto";

	/**
	 * Number of numbered data style slots ("GraphDataStyle1" to "GraphDataStyle12" and
	 * "GraphDataItem1" to "GraphDataItem12") that applyStyles maps onto series styles. Each data
	 * element style array must hold at least this many entries.
	 */
	private static int GRAPHSTYLES = 12;

	/**
	 * This will apply styles, title etc. to the Graph produced by the hierarchy
	 * of Adapters.
	 * 
	 * @param graph
	 *            The Graph component that will render the provided shared
	 *            component model.
	 * @param reportGraph
	 *            The Graph element containing the relevant data and styles with
	 *            which to populate the Graph component.
	 */
	protected static void adapt(Graph graph, com.ralnoro.report.models.graph.Graph reportGraph) {
		// Styles are applied before the title, so the title text is set on a component whose title
		// style is already final.
		applyStyles(graph, reportGraph);
		setTitle(graph, reportGraph);
	}

	/**
	 * This method will take the title from report model and add it as a title to
	 * the Graph Component.
	 * 
	 * @param graph
	 * @param reportGraph
	 */
	protected static void setTitle(Graph graph, com.ralnoro.report.models.graph.Graph reportGraph) {
		// With no title list, the component keeps its current title. With a title list, only the
		// first rich-text element is used, and only when it is plain string data. The span is
		// expected to be non-null.
		TitleList titleList = reportGraph.getTitleList();
		if (titleList != null) {
			Span span = titleList.getSpan();
			List list = span.getRichTextElements();
			if (!list.isEmpty() && list.get(0) instanceof StringData) {
				graph.getTitle1().setText(((StringData) list.get(0)).getText());
			}
		}
	}

	/**
	 * This will apply styles from the report model to the provided model and graph.
	 * 
	 * @param graph
	 *            The Graph component.
	 * @param reportGraph
	 *            The Graph element containing the relevant styles.
	 */
	public static void applyStyles(Graph graph, com.ralnoro.report.models.graph.Graph reportGraph) {
		// Starts from a fresh GraphStyle, so any style the component already holds is replaced by
		// one built only from the report model.
		applyStyles(graph, reportGraph, new GraphStyle());
	}

	/**
	 * Applies the styles from the report model graph element to the given graph style and graph.
	 * 
	 * @param graph
	 * @param reportGraph
	 * @param graphStyle
	 */
	public static void applyStyles(Graph graph, com.ralnoro.report.models.graph.Graph reportGraph, GraphStyle graphStyle) {
		// this stuff is the same whether custom style or scheme styles being
		// set.
		applyGraphElementStyles(graph, reportGraph);

		// The attribute is read from the owning report, not from the graph element, so every graph
		// in the report takes the same path.
		String useEffectiveStyles = reportGraph.getSASReport().getAttributeExtensions().getProperty("reportview:useEffectiveStyles");

		// If the report attribute "reportview:useEffectiveStyles" is "false",
		// the old custom style code is used. If it is not present or set to
		// anything else, the effective styles code is used.
		if ("false".equalsIgnoreCase(useEffectiveStyles)) {
			// only apply styles if the relevant style names, etc. are found.

			// determine the height for computing absolute units
			int height = getHeight(reportGraph);

			// Legacy path: the style name is looked up in the report's schemes in order, and the
			// first scheme that declares it wins. If nothing is found, the graph style is left
			// unapplied.
			Style style = getStyle(reportGraph.getSASReport(), reportGraph.getStyleName());
			if (style == null)
				return;

			// check for DPI scaling
			double dpiScale = 0;
			// Same DPI-scale parsing as in applyGraphElementStyles. A value that is not numeric
			// throws NumberFormatException out of this method.
			if (reportGraph.getAttributeExtensions().containsKey(STYLE_DPI_SCALE_KEY) && reportGraph.getAttributeExtensions().getProperty(STYLE_DPI_SCALE_KEY) != null)
				dpiScale = new Double(reportGraph.getAttributeExtensions().getProperty(STYLE_DPI_SCALE_KEY)).doubleValue();

			// The graph style is filled in completely before it is handed to the component in one
			// call.
			applyStyles(graphStyle, style, dpiScale, height);
			graph.applyGraphStyle(graphStyle);
		} else {  // the attribute is missing or not "false", so use the effective styles code.
			// Effective-style path: if the element has no effective scheme, the component's style
			// is left untouched, although size was already applied above.
			Scheme scheme = reportGraph.getEffectiveStyleScheme();
			if (scheme != null) {
				applyStyles(reportGraph, graphStyle, scheme);
				graph.applyGraphStyle(graphStyle);
			}
		}
	}

	/**
	 * Apply styles that live at the graph element level, for example width, height.
	 * 
	 * @param graph The Graph component
	 * @param g The Graph element
	 */
	private static void applyGraphElementStyles(Graph graph, com.ralnoro.report.models.graph.Graph g) {
		// -1 marks "not set". The component size is changed only for the dimensions that have a
		// usable, non-"auto" value.
		int width = -1;
		int height = -1;

		// check for DPI scaling
		double dpiScale = 0;
		if (g.getAttributeExtensions().containsKey(STYLE_DPI_SCALE_KEY) && g.getAttributeExtensions().getProperty(STYLE_DPI_SCALE_KEY) != null)
			dpiScale = new Double(g.getAttributeExtensions().getProperty(STYLE_DPI_SCALE_KEY)).doubleValue();

        // The same attribute picks where width and height are read from: the element's inline
        // style when it is "false", otherwise the effective style property.
        String useEffectiveStyles = g.getSASReport().getAttributeExtensions().getProperty("reportview:useEffectiveStyles");
        
        String widthString;
        if ("false".equalsIgnoreCase(useEffectiveStyles))
        	widthString = g.getInlineStyle().getProperty("width");
        else
        	widthString = g.getEffectiveStylePropertyValue("width");
		if( widthString !=null && !widthString.equalsIgnoreCase(AUTO))
		{
			// Example: "300px" gives 300. With a DPI scale of 1.5 it becomes 450. The current
			// component height is kept.
			width = (int) new GraphLength(widthString).getMagnitude("px");
			if (dpiScale > 0)
				width = (int) (width * dpiScale);
			
			graph.setSize(width, graph.getSize().height);
		}
		
        String heightString;
        if ("false".equalsIgnoreCase(useEffectiveStyles))
        	heightString = g.getInlineStyle().getProperty("height");
        else
        	heightString = g.getEffectiveStylePropertyValue("height");
		if( heightString != null &&!heightString.equalsIgnoreCase(AUTO) )
		{
			// Height is measured with the "py" unit key, while width uses "px". A percentage is
			// not resolved here because this GraphLength has no reference height.
			height= (int) new GraphLength(heightString).getMagnitude("py");
			if (dpiScale > 0)
				height = (int) (height * dpiScale);
			
			graph.setSize(graph.getSize().width, height);
		}
	}

	/**
	 * This method is used to apply styles for the graph, starting with the
	 * styles of any superschemes.
	 * 
	 * @param viewElement
	 * @param graphStyle
	 * @param scheme
	 */
	public static void applyStyles(com.ralnoro.report.models.graph.Graph viewElement, GraphStyle graphStyle, Scheme scheme) {
		// determine the height for computing absolute units
		int height = getHeight(viewElement);

		// Recursion reaches the root superscheme first. Each scheme then overwrites what its
		// parents set, so the most specific scheme wins on any property both define.
		if (scheme.getSuperscheme() != null) {
			applyStyles(viewElement, graphStyle, scheme.getSuperscheme());
		}

		String styleName = viewElement.getStyleName();
		// With no style name on the element, "Graph" is looked up. A scheme without that style
		// contributes nothing, but its superschemes have already been applied.
		Style style = scheme.getEffectiveStyle(styleName != null ? styleName : "Graph");
		if (style == null)
			return;

		// check for DPI scaling
		double dpiScale = 0;
		if (viewElement.getAttributeExtensions().containsKey(STYLE_DPI_SCALE_KEY) && viewElement.getAttributeExtensions().getProperty(STYLE_DPI_SCALE_KEY) != null)
			dpiScale = new Double(viewElement.getAttributeExtensions().getProperty(STYLE_DPI_SCALE_KEY)).doubleValue();

		applyStyles(graphStyle, style, dpiScale, height);
	}

	/**
	 * Builds a standalone GraphStyle from a style. A DPI scale of 0 means no scaling, and a height
	 * of 1 makes percentage lengths resolve against one pixel, so "50%" becomes 0.5.
	 */
	public static GraphStyle toGraphStyle(Style style) {
		GraphStyle graphStyle = new GraphStyle();
		applyStyles(graphStyle, style, 0, 1);
		return graphStyle;
	}

	/**
	 * Converts one Style into GraphStyle settings. Its style list holds sub-styles named by
	 * context, such as "BackFill" or "GraphDataStyle3". Each one found overwrites the matching
	 * part of graphStyle, and anything not found is left as it was. The height resolves percentage
	 * lengths, and dpiScale scales only font sizes here.
	 */
	private static void applyStyles(GraphStyle graphStyle, Style style, double dpiScale, int height) {
		DataElementStyles dataElementStyles = graphStyle.getDataElementStyles();
		
		String chartTransparencyStr = style.getProperty("chartTransparency");
		String wallTransparencyStr = style.getProperty("wallTransparency");
		String legendTransparencyStr = style.getProperty("legendTransparency");
		
		// Each transparency in [0,1] becomes an alpha value. Chart alpha goes to data elements and
		// ramps, wall alpha to the floor and walls, and legend alpha to the legend background.
		int chartAlphaValue = getAlphaValue(chartTransparencyStr);
		int wallAlphaValue = getAlphaValue(wallTransparencyStr);
		int legendAlphaValue = getAlphaValue(legendTransparencyStr);
		
		List styles = style.getStyleList();
		
		// A style with no sub-styles changes nothing, including the transparencies read above.
		if( styles==null || styles.isEmpty() )
			return;
		
		// Each lookup also writes the context name into the bag under "id" (see getPropertyBag),
		// so these bags are changed in place.
		PropertyBag background = getPropertyBag(styles, "BackFill");
		PropertyBag floor = getPropertyBag(styles, "FloorFill");
		PropertyBag wall = getPropertyBag(styles, "WallFill");
		PropertyBag legendBackground = getPropertyBag(styles, "LegendFill");
		PropertyBag lines = getPropertyBag(styles, "Lines");
		PropertyBag markers = getPropertyBag(styles, "Marker");
		PropertyBag axisLines = getPropertyBag(styles, "AxisLines");
		PropertyBag frameLine = getPropertyBag(styles, "BorderLines");
		PropertyBag gridLine = getPropertyBag(styles, "GridLines");
		PropertyBag outlineLine = getPropertyBag(styles, "Outlines");
		PropertyBag labelText = getPropertyBag(styles, "LabelText");
		PropertyBag valueText = getPropertyBag(styles, "ValueText");
		PropertyBag titleText = getPropertyBag(styles, "TitleText");
		PropertyBag dropShadow = getPropertyBag(styles, "DropShadow");
		PropertyBag twoColorRamp = getPropertyBag(styles, "TwoColorRamp");
		PropertyBag threeColorRamp = getPropertyBag(styles, "ThreeColorRamp");
		PropertyBag twoColorAltRamp = getPropertyBag(styles, "TwoColorAltRamp");
		PropertyBag threeColorAltRamp = getPropertyBag(styles, "ThreeColorAltRamp");
		PropertyBag columnAxisBackgroundFill = getPropertyBag(styles, "ColumnAxisBackground");
		PropertyBag rowAxisBackgroundFill = getPropertyBag(styles, "RowAxisBackground");
		PropertyBag selectedBar = getPropertyBag(styles, "GraphSelection");
		PropertyBag difference = getPropertyBag(styles, "InitialDataStyle");
		PropertyBag total = getPropertyBag(styles, "FinalDataStyle");
		if (background != null) {
			// Known image names are rewritten to bundled resource paths before setFillStyle loads
			// them. The background bag is changed in place, so later readers of the same Style see
			// the new path. Unknown names pass through and are loaded as bundled resources or
			// files.
			String backgroundImageFileName = (String) background.get("fillFile", null);
			// map old style image names to the bundled image resources
			if (backgroundImageFileName != null) {
				if (backgroundImageFileName.equalsIgnoreCase("Astro.jpg")) {
					background.set("fillFile", "res/astronomy.jpg");
				} else if (backgroundImageFileName.equalsIgnoreCase("Curve.jpg")) {
					background.set("fillFile", "res/curve.jpg");
				} else if (backgroundImageFileName.equalsIgnoreCase("Educate.gif")) {
					background.set("fillFile", "res/education.gif");
				} else if (backgroundImageFileName.equalsIgnoreCase("Gears.gif")) {
					background.set("fillFile", "res/gears.gif");
				} else if (backgroundImageFileName.equalsIgnoreCase("Magnify.gif")) {
					background.set("fillFile", "res/magnify.gif");
				} else if (backgroundImageFileName.equalsIgnoreCase("RSVP.jpg")) {
					background.set("fillFile", "res/rsvp.jpg");
				} else if (backgroundImageFileName.equalsIgnoreCase("Science.gif")) {
					background.set("fillFile", "res/science.gif");
				} else if (backgroundImageFileName.equalsIgnoreCase("Torn.gif")) {
					background.set("fillFile", "res/torn.gif");
				}
				// old textures map to tile images
	            else if (backgroundImageFileName.equalsIgnoreCase("BlkPrint.gif")) {
					background.set("fillFile", "res/Tile_Blockprint.gif");
				} else if (backgroundImageFileName.equalsIgnoreCase("Electron.gif")) {
					background.set("fillFile", "res/Tile_Electronics.gif");
				} else if (backgroundImageFileName.equalsIgnoreCase("MoneyLg.gif")) {
					background.set("fillFile", "res/Tile_Money.gif");
				} else if (backgroundImageFileName.equalsIgnoreCase("Sketch.jpg")) {
					background.set("fillFile", "res/Tile_Sketch.jpg");
				} else if (backgroundImageFileName.equalsIgnoreCase("Waterclr.jpg")) {
					background.set("fillFile", "res/Tile_Watercolor.jpg");
				}
			}
			// The background always uses full opacity: chart, wall and legend transparency do not
			// apply to it.
			setFillStyle(graphStyle.getBackgroundFillStyle(), background, 255);
		}
			
		// Floor and walls share the wall transparency.
		if (floor != null)
			setFillStyle(graphStyle.getFloorFillStyle(), floor, wallAlphaValue);
		if (wall != null)
			setFillStyle(graphStyle.getWallFillStyle(), wall, wallAlphaValue);
			
		if (legendBackground != null)
			setFillStyle(graphStyle.getLegendBackgroundFillStyle(), legendBackground, legendAlphaValue);
			
		// A single "Lines" sub-style is copied onto every series line style. Per-series
		// "GraphDataStyleN" settings applied further down then override it.
		if (lines != null) {
			LineStyle[] lineStyles = dataElementStyles.getLineStyles();
			for (int i = 0; i < lineStyles.length; i++)
				setLineStyle(lineStyles[i], lines, height);
		}
			
		if (markers != null) {
			MarkerStyle[] markerStyles = dataElementStyles.getMarkerStyles();
			for (int i = 0; i < markerStyles.length; i++)
				setMarkerStyle(markerStyles[i], markers, height);
		}
			
		if (axisLines != null) {
			setLineStyle(graphStyle.getMajorTickStyle().getLineStyle(), axisLines, height);
			setLineStyle(graphStyle.getMajorTickStyle().getLineStyle(), axisLines, height);
			// Axis lines also set the stroke style of the axis line itself, using the same
			// property bag.
			setStrokeLineStyle(graphStyle.getAxisLineStyle(), axisLines, height);
		}
			
		if (frameLine != null)
			setLineStyle(graphStyle.getFrameLineStyle(), frameLine, height);
			
		if (gridLine != null)
			setStrokeLineStyle(graphStyle.getGridLineStyle(), gridLine, height);
			
		if (outlineLine != null)
			setLineStyle(dataElementStyles.getOutlineLineStyle(), outlineLine, height);
			
		if (labelText != null)
			setTextStyle(graphStyle.getLabelTextStyle(), labelText, dpiScale, height);
			
		if (valueText != null) {
			// "ValueText" drives both data labels and axis value text, so the two always share one
			// appearance from this source.
			setTextStyle(graphStyle.getDataLabelTextStyle(), valueText, dpiScale, height);
			setTextStyle(graphStyle.getValueTextStyle(), valueText, dpiScale, height);
		}
			
		if (titleText != null) {
			setTextStyle(graphStyle.getTitle1TextStyle(), titleText, dpiScale, height);
		}
			
		if (twoColorRamp != null) {
			// A ramp is applied only when both endpoint colors are present. Each color is then set
			// only if it resolves, so one unknown name leaves that endpoint unchanged while the
			// other is still set.
			String startColorName = (String) twoColorRamp.get("fillGradientStartColor", null);
			String endColorName = (String) twoColorRamp.get("fillGradientEndColor", null);
			if (startColorName != null && endColorName != null) {
				Color startColor;
				if ((startColor = getColorForName(startColorName, chartAlphaValue)) != null)
					dataElementStyles.setContinuousFillTwoColorStartColor(startColor);
				if ((startColor = getColorForName(endColorName, chartAlphaValue)) != null)
					dataElementStyles.setContinuousFillTwoColorEndColor(startColor);
			}
		}
			
		if (threeColorRamp != null) {
			String startColorName = (String) threeColorRamp.get("fillGradientStartColor", null);
			String neutralColorName = (String) threeColorRamp.get("fillGradientNeutralColor", null);
			String endColorName = (String) threeColorRamp.get("fillGradientEndColor", null);
			// The three-color ramps require all three names before any of them is applied.
			if (startColorName != null && neutralColorName != null && endColorName != null) {
				Color startColor;
				if ((startColor = getColorForName(startColorName, chartAlphaValue)) != null)
					dataElementStyles.setContinuousFillThreeColorStartColor(startColor);
				if ((startColor = getColorForName(neutralColorName, chartAlphaValue)) != null)
					dataElementStyles.setContinuousFillThreeColorNeutralColor(startColor);
				if ((startColor = getColorForName(endColorName, chartAlphaValue)) != null)
					dataElementStyles.setContinuousFillThreeColorEndColor(startColor);
			}
		}
			
		if (twoColorAltRamp != null) {
			String startColorName = (String) twoColorAltRamp.get("fillGradientStartColor", null);
			String endColorName = (String) twoColorAltRamp.get("fillGradientEndColor", null);
			if (startColorName != null && endColorName != null) {
				Color startColor;
				if ((startColor = getColorForName(startColorName, chartAlphaValue)) != null)
					dataElementStyles.setContinuousContrastTwoColorStartColor(startColor);
				if ((startColor = getColorForName(endColorName, chartAlphaValue)) != null)
					dataElementStyles.setContinuousContrastTwoColorEndColor(startColor);
			}
		}
			
		if (threeColorAltRamp != null) {
			String startColorName = (String) threeColorAltRamp.get("fillGradientStartColor", null);
			String neutralColorName = (String) threeColorAltRamp.get("fillGradientNeutralColor", null);
			String endColorName = (String) threeColorAltRamp.get("fillGradientEndColor", null);
			if (startColorName != null && neutralColorName != null && endColorName != null) {
				Color startColor;
				if ((startColor = getColorForName(startColorName, chartAlphaValue)) != null)
					dataElementStyles.setContinuousContrastThreeColorStartColor(startColor);
				if ((startColor = getColorForName(neutralColorName, chartAlphaValue)) != null)
					dataElementStyles.setContinuousContrastThreeColorNeutralColor(startColor);
				if ((startColor = getColorForName(endColorName, chartAlphaValue)) != null)
					dataElementStyles.setContinuousContrastThreeColorEndColor(startColor);
			}
		}
		
		if (dropShadow != null) {
			String colorName = (String) dropShadow.get("shadowColor", null);
			String softnessName = (String) dropShadow.get("softness", null);
			String offsetXName = (String) dropShadow.get("xOffset", null);
			String offsetYName = (String) dropShadow.get("yOffset", null);
			String transparencyName = (String) dropShadow.get("transparency", null);
			// convert transparency value here
			int transparency = getAlphaValue(transparencyName);
			ShadowStyle shadowStyle = new ShadowStyle();
			Color shadowColor;

			if (colorName != null) {
				if ((shadowColor = getColorForName(colorName, transparency)) != null)
					shadowStyle.setColor(shadowColor);
			}
				
			if (softnessName != null)
				shadowStyle.setSoftness(new Double(softnessName).doubleValue());
				
			if (offsetXName != null)
				shadowStyle.setOffsetX(new GraphLength(offsetXName, height));
				
			if (offsetYName != null)
				shadowStyle.setOffsetY(new GraphLength(offsetYName, height));
		}
			
		// These arrays are read from dataElementStyles and changed in place. Only the discrete
		// colors and the trimmed marker array are stored back explicitly at the end.
		FillStyle fillStyles[] = dataElementStyles.getFillStyles();
		StrokeLineStyle[] strokeLineStyles = dataElementStyles.getLineStyles();
		MarkerStyle[] markerStyles = dataElementStyles.getMarkerStyles();
		Color discreteFillColors[] = dataElementStyles.getDiscreteFillColors();
		// keep only the first GRAPHSTYLES marker styles
		MarkerStyle[] tempMarkerStyles = new MarkerStyle[GRAPHSTYLES];
		// Only element references are copied, so changes through tempMarkerStyles reach the same
		// MarkerStyle objects. It throws if fewer than GRAPHSTYLES marker styles exist. The
		// shortened array later replaces the original through setMarkerStyles.
		System.arraycopy(markerStyles, 0, tempMarkerStyles, 0, GRAPHSTYLES);
			
		// apply the numbered data styles to the matching series styles
		int j = 0;
		// Slot i takes "GraphDataStyle(i+1)". j counts matches, so the loop also ends once as many
		// matches as there are sub-styles have been found. For example, with 3 sub-styles that are
		// all data styles, it stops after the third match.
		for (int i = 0; i < GRAPHSTYLES && j < styles.size(); i++) {
			PropertyBag propertyBag = getPropertyBag(styles, "GraphDataStyle" + (i + 1));
			if (propertyBag != null) {
				j++;
				String colorName = (String) propertyBag.get("color", null);
				String altColorName = (String) propertyBag.get("altColor", null);
				Color color;

				// "color" sets the fill, marker, line and discrete colors of the slot together.
				// "altColor", applied next, overrides only the marker and line colors.
				if (colorName != null && (color = getColorForName(colorName, chartAlphaValue)) != null) {
					fillStyles[i].setSolidFillColor(color);
					tempMarkerStyles[i].setColor(color);
					strokeLineStyles[i].setColor(color);
					discreteFillColors[i] = color;
				}
				 
				if (altColorName != null && (color = getColorForName(altColorName, chartAlphaValue)) != null) {
					tempMarkerStyles[i].setColor(color);
					strokeLineStyles[i].setColor(color);
				}
				// The bag is then applied as a full fill, stroke and marker style, so explicit
				// properties such as "fillColor" or "markerColor" in the same bag override the
				// colors set just above.
				setFillStyle(fillStyles[i], propertyBag, chartAlphaValue);
				setStrokeLineStyle(strokeLineStyles[i], propertyBag, height);
				setMarkerStyle(tempMarkerStyles[i], propertyBag, height);
			}
		}

		j = 0;
		// "GraphDataItemN" is applied after the data styles, so its line and marker properties win
		// for the same slot. Fills are not touched here.
		for (int i = 0; i < GRAPHSTYLES && j < styles.size(); i++) {
			PropertyBag graphDataItem = getPropertyBag(styles, "GraphDataItem" + (i + 1));
			if (graphDataItem != null) {
				j++;
				setStrokeLineStyle(strokeLineStyles[i], graphDataItem, height);
				setMarkerStyle(tempMarkerStyles[i], graphDataItem, height);
			}
		}

		if (rowAxisBackgroundFill != null) {
			String colorName = (String) rowAxisBackgroundFill.get("color", null);
			String transparencyName = (String) rowAxisBackgroundFill.get("transparency", null);
			int transparency = getAlphaValue(transparencyName);
			Color c;
			// The transparency of each axis background is read from its own bag, not from the
			// style-level values.
			if (colorName != null && (c = getColorForName(colorName, transparency)) != null)
				graphStyle.setRowAxisValueCellBackgroundColor(c);
			String shade = (String) rowAxisBackgroundFill.get("shade", null);
			if (shade != null)
				graphStyle.setColumnRowAxisValueShadingPolicy(GraphConstants.TRI.valueOfJSPAttribute(shade));
		}
			
		if (columnAxisBackgroundFill != null) {
			String colorName = (String) columnAxisBackgroundFill.get("color", null);
			String transparencyName = (String) columnAxisBackgroundFill.get("transparency", null);
			int transparency = getAlphaValue(transparencyName);
			Color c;
			if (colorName != null && (c = getColorForName(colorName, transparency)) != null)
				graphStyle.setColumnAxisValueCellBackgroundColor(c);
			String shade = (String) columnAxisBackgroundFill.get("shade", null);
			if (shade != null)
				graphStyle.setColumnRowAxisValueShadingPolicy(GraphConstants.TRI.valueOfJSPAttribute(shade));
		}
			
		if (selectedBar != null) {
			String colorName = (String) selectedBar.get("color", null);
			Color color;
			if ((color = getColorForName(colorName, 255)) != null)
				graphStyle.setSelectionColor(color);
		}
			
		// The initial and final data styles are fill-only and use the chart transparency.
		if (difference != null)
			setFillStyle(graphStyle.getDataElementStyles().getInitialFillStyle(), difference, chartAlphaValue);
		if (total != null)
			setFillStyle(graphStyle.getDataElementStyles().getFinalFillStyle(), total, chartAlphaValue);
			
		// store the modified styles and apply the chart transparency to them.
		dataElementStyles.setDiscreteFillColors(discreteFillColors);
		dataElementStyles.setMarkerStyles(tempMarkerStyles);
		// Chart alpha is applied to all series styles after every slot has been set. The colors
		// set above already carry the same alpha.
		dataElementStyles.applyFillStylesAlpha(chartAlphaValue);
		dataElementStyles.applyLineStylesAlpha(chartAlphaValue);
		dataElementStyles.applyMarkerStylesAlpha(chartAlphaValue);
		dataElementStyles.applyDiscreteFillColorsAlpha(chartAlphaValue);
	}
		
	/**
	 * Returns the property bag of the first style whose context matches the name, ignoring case
	 * and surrounding spaces, or null. As a side effect, "id" is set to the requested name on the
	 * returned bag.
	 */
	protected static PropertyBag getPropertyBag(List styles, String styleName){
		Iterator iter = styles.iterator();
		while (iter.hasNext()) {
			Style s = (Style) iter.next();
			if (s.getContext() != null && styleName.equalsIgnoreCase(s.getContext().trim())) {
				PropertyBag pb = s.getPropertyBag();
				pb.set("id", styleName);
				return pb;
			}
		}

		return null;
	}

	protected static void setLineStyle(LineStyle line, Line lineElement) {
		// The reference height for percentage thickness comes from the nearest enclosing graph of
		// the line element.
		setLineStyle(line, null, lineElement, getHeight(lineElement));
	}

	protected static void setLineStyle(LineStyle line, PropertyBag styleProperties, int height) {
		setLineStyle(line, styleProperties, null, height);
	}

	/**
	 * The element takes precedence over the bag. If both are null, nothing changes. Element
	 * booleans are turned into "true"/"false" strings so both sources share one code path. Colors
	 * are always fully opaque here.
	 */
	private static void setLineStyle(LineStyle lineStyle, PropertyBag styleProperties, Line lineElement, int height) {
		String lineColor;
		String lineThickness;
		String lineVisible;
		String lineDropShadowEnabled;
		if (lineElement != null) {
			lineColor = lineElement.getLineColor();
			lineThickness = lineElement.getLineThickness();
			lineVisible = lineElement.getLineVisible() == true ? "true" : "false";
			lineDropShadowEnabled = lineElement.getLineDropShadowEnabled() == true ? "true" : "false";
		} else if (styleProperties != null) {
			lineColor = (String) styleProperties.get("lineColor", null);
			lineThickness = (String) styleProperties.get("lineThickness", null);
			lineVisible = (String) styleProperties.get("lineVisible", null);
			lineDropShadowEnabled = (String) styleProperties.get("lineDropShadowEnabled", null);
		} else
			return;

		Color color;

		if (lineColor != null && (color = getColorForName(lineColor, 255)) != null)
			lineStyle.setColor(color);

		if (lineThickness != null)
			lineStyle.setThickness(new GraphLength(lineThickness, height));

		if (lineVisible != null) {
			// Visibility is exactly the string "true" (case-sensitive) for the first policy
			// constant. Any other non-null value gives the second.
			lineStyle.setVisibilityPolicy(lineVisible.equals("true") ? 10201 : 10202);
		}
	}

	protected static void setFrameLineStyle(LineStyle line, Line lineElement) {
		setFrameLineStyle(line, null, lineElement, getHeight(lineElement));
	}

	protected static void setFrameLineStyle(LineStyle line, PropertyBag styleProperties, int height) {
		setFrameLineStyle(line, styleProperties, null, height);
	}

	/**
	 * Applies color, thickness and visibility with the same rules as setLineStyle, to a frame line
	 * style.
	 */
	private static void setFrameLineStyle(LineStyle frameLineStyle, PropertyBag styleProperties, Line lineElement, int height) {
		String lineColor;
		String lineThickness;
		String lineVisible;
		String lineDropShadowEnabled;
		if (lineElement != null) {
			lineColor = lineElement.getLineColor();
			lineThickness = lineElement.getLineThickness();
			lineVisible = lineElement.getLineVisible() == true ? "true" : "false";
			lineDropShadowEnabled = lineElement.getLineDropShadowEnabled() == true ? "true" : "false";
		} else if (styleProperties != null) {
			lineColor = (String) styleProperties.get("lineColor", null);
			lineThickness = (String) styleProperties.get("lineThickness", null);
			lineVisible = (String) styleProperties.get("lineVisible", null);
			lineDropShadowEnabled = (String) styleProperties.get("lineDropShadowEnabled", null);
		} else
			return;

		Color color;

		if (lineColor != null && (color = getColorForName(lineColor, 255)) != null)
			frameLineStyle.setColor(color);

		if (lineThickness != null)
			frameLineStyle.setThickness(new GraphLength(lineThickness, height));

		if (lineVisible != null) {
			frameLineStyle.setVisibilityPolicy(lineVisible.equals("true") ? 10201 : 10202);
		}
	}

	/**
	 * Maps lower-case dash pattern names, as found in "lineStyle" properties, to the line-style
	 * constants that setStrokeLineStyle passes on. Names not in the map are ignored.
	 */
	private static HashMap LINESTYLE = new HashMap();
	private String _displayFilterStyleClassName;
	private String _displayFilterLabelStyleClassName;
	private boolean _isDisplayFilterVisible;
	/**
	 * Categorization type compared, ignoring case, by isRelationalDateGraph.
	 */
	private static final String CATEGORIZATION_NONE = "None";

	static {
		LINESTYLE.put("solid", new Integer(30001));
		LINESTYLE.put("dash1", new Integer(30002));
		LINESTYLE.put("dash2", new Integer(30003));
		LINESTYLE.put("dash3", new Integer(30004));
		LINESTYLE.put("dash4", new Integer(30005));
		LINESTYLE.put("dash5", new Integer(30006));
		LINESTYLE.put("dash6", new Integer(30007));
		LINESTYLE.put("dash3dash1", new Integer(30008));
		LINESTYLE.put("dash4dash1", new Integer(30009));
		LINESTYLE.put("dash5dash1", new Integer(30010));
		LINESTYLE.put("dash6dash1", new Integer(30011));
		LINESTYLE.put("dash5dash3", new Integer(30012));
		LINESTYLE.put("dash6dash3", new Integer(30013));
		LINESTYLE.put("dash3dash1dash1", new Integer(30014));
		LINESTYLE.put("dash4dash1dash1", new Integer(30015));
		LINESTYLE.put("dash5dash1dash1", new Integer(30016));
		LINESTYLE.put("dash6dash1dash1", new Integer(30017));
		LINESTYLE.put("dash5dash3dash3", new Integer(30018));
		LINESTYLE.put("dash6dash3dash3", new Integer(30019));
		LINESTYLE.put("dash2space", new Integer(30020));
		LINESTYLE.put("dash3space", new Integer(30021));
		LINESTYLE.put("dash4space", new Integer(30022));
		LINESTYLE.put("dash5space", new Integer(30023));
		LINESTYLE.put("dash6space", new Integer(30024));
		LINESTYLE.put("dash3dash2", new Integer(30025));
		LINESTYLE.put("dash4dash2", new Integer(30026));
		LINESTYLE.put("dash5dash2", new Integer(30027));
		LINESTYLE.put("dash6dash2", new Integer(30028));
		LINESTYLE.put("dash3dash2dash2", new Integer(30029));
		LINESTYLE.put("dash4dash2dash2", new Integer(30030));
		LINESTYLE.put("dash5dash2dash2", new Integer(30031));
		LINESTYLE.put("dash6dash2dash2", new Integer(30032));
		LINESTYLE.put("dot1", new Integer(30033));
		LINESTYLE.put("dot1space", new Integer(30034));
		LINESTYLE.put("dot1space2", new Integer(30035));
		LINESTYLE.put("dot2", new Integer(30036));
		LINESTYLE.put("dot3", new Integer(30037));
		LINESTYLE.put("dot2dot1", new Integer(30038));
		LINESTYLE.put("dot3dot1", new Integer(30039));
		LINESTYLE.put("dot3dot2", new Integer(30040));
		LINESTYLE.put("dash3dot1", new Integer(30041));
		LINESTYLE.put("dash3dot2", new Integer(30042));
		LINESTYLE.put("dash3dot3", new Integer(30043));
		LINESTYLE.put("dash3dot2dash3dot1", new Integer(30044));
		LINESTYLE.put("dash3dot3dash3dot1", new Integer(30045));
		LINESTYLE.put("dash3dot2dash3dot2", new Integer(30046));
	}

	/**
	 * Applies the same line element to every entry of the array. The reference height is computed
	 * again for each entry.
	 */
	protected static void setStrokeLineStyle(StrokeLineStyle[] lineStyle, Line lineElement) {
		for (int i = 0; i < lineStyle.length; i++) {
			setStrokeLineStyle(lineStyle[i], null, lineElement, getHeight(lineElement));
		}
	}

	protected static void setStrokeLineStyle(StrokeLineStyle lineStyle, Line lineElement) {
		setStrokeLineStyle(lineStyle, null, lineElement, getHeight(lineElement));
	}

	protected static void setStrokeLineStyle(StrokeLineStyle lineStyle, PropertyBag styleProperties, int height) {
		setStrokeLineStyle(lineStyle, styleProperties, null, height);
	}

	/**
	 * Like setLineStyle, but it also applies a dash pattern. The element wins over the bag, and
	 * with neither, nothing changes.
	 */
	protected static void setStrokeLineStyle(StrokeLineStyle strokeLineStyle, PropertyBag styleProperties, Line lineElement, int height) {
		String lineColor;
		String lineThickness;
		String lineVisible;
		String lineDropShadowEnabled;
		String lineStyle;
		if (lineElement != null) {
			lineColor = lineElement.getLineColor();
			lineThickness = lineElement.getLineThickness();
			lineVisible = lineElement.getLineVisible() == true ? "true" : "false";
			lineDropShadowEnabled = lineElement.getLineDropShadowEnabled() == true ? "true" : "false";
			lineStyle = lineElement.getLineStyle();
		} else if (styleProperties != null) {
			lineColor = (String) styleProperties.get("lineColor", null);
			lineThickness = (String) styleProperties.get("lineThickness", null);
			lineVisible = (String) styleProperties.get("lineVisible", null);
			lineDropShadowEnabled = (String) styleProperties.get("lineDropShadowEnabled", null);
			lineStyle = (String) styleProperties.get("lineStyle", null);
		} else
			return;

		Color color;
		if (lineColor != null && (color = getColorForName(lineColor, 255)) != null)
			strokeLineStyle.setColor(color);

		if (lineStyle != null) {
			// The pattern name is lower-cased before lookup, so "Dash3Dot1" matches "dash3dot1".
			// An unknown name leaves the current pattern in place.
			Integer style = (Integer) LINESTYLE.get(lineStyle.toLowerCase());
			if (style != null)
				strokeLineStyle.setSASGraphLineStyle(style.intValue());
		}

		if (lineThickness != null)
			strokeLineStyle.setThickness(new GraphLength(lineThickness, height));

		if (lineVisible != null) {
			strokeLineStyle.setVisibilityPolicy(lineVisible.equals("true") ? 10201 : 10202);
		}
	}

	protected static void setFillStyle(FillStyle fillStyle, PropertyBag styleProperties, int transparency) {
		setFillStyle(fillStyle, styleProperties, null, transparency);
	}

	protected static void setFillStyle(FillStyle[] fillStyle, Fill fillElement, int transparency) {
		for (int i = 0; i < fillStyle.length; i++) {
			setFillStyle(fillStyle[i], null, fillElement, transparency);
		}
	}

	protected static void setFillStyle(FillStyle fillStyle, Fill fillElement, int transparency) {
		setFillStyle(fillStyle, null, fillElement, transparency);
	}

	/**
	 * Applies one fill description from either a Fill element or a property bag. The element wins,
	 * and with no element the bag must be non-null. The transparency is the alpha used for the
	 * solid color and, depending on the gradient transparency mode, for the gradient endpoints.
	 * Each setting is applied only when present and recognised.
	 */
	private static void setFillStyle(FillStyle fillStyle, PropertyBag styleProperties, Fill fillElement, int transparency) {
		int startTransparency = 255;
		int endTransparency = 255;
		String fillFileName;
		String solidColor;
		String gradientEndColor;
		String gradientType;
		String gradientStartColor;
		String gradientTransparency;
		String fillImageStyle;
		String fillPattern;
		String fillVisible;
		String fillDropShadowEnabled;
		String fillType;
		if (fillElement != null) {
			fillFileName = fillElement.getFillFile();
			solidColor = fillElement.getFillColor();
			gradientEndColor = fillElement.getFillGradientEndColor();
			gradientType = fillElement.getFillGradientType();
			gradientStartColor = fillElement.getFillGradientStartColor();
			gradientTransparency = fillElement.getFillGradientTransparency();
			fillImageStyle = fillElement.getFillImageFitStyle();
			fillPattern = fillElement.getFillPattern();
			fillVisible = fillElement.getFillVisible() == true ? "true" : "false";
			fillDropShadowEnabled = fillElement.getFillDropShadowEnabled() == true ? "true" : "false";
			fillType = fillElement.getFillType();
		} else {
			fillFileName = (String) styleProperties.get("fillFile", null);
			solidColor = (String) styleProperties.get("fillColor", null);
			gradientEndColor = (String) styleProperties.get("fillGradientEndColor", null);
			gradientType = (String) styleProperties.get("fillGradientType", null);
			gradientStartColor = (String) styleProperties.get("fillGradientStartColor", null);
			gradientTransparency = (String) styleProperties.get("fillGradientTransparency", null);
			fillImageStyle = (String) styleProperties.get("fillImageFitStyle", null);
			fillPattern = (String) styleProperties.get("fillPattern", null);
			fillVisible = (String) styleProperties.get("fillVisible", null);
			fillDropShadowEnabled = (String) styleProperties.get("fillDropShadowEnabled", null);
			fillType = (String) styleProperties.get("fillType", null);
		}

		// Gradient endpoints stay opaque unless the mode opts in. "Enabled" applies the alpha to
		// both ends, "EndColorOnly" to the end only and "StartColorOnly" to the start only. Any
		// other value leaves both at 255.
		if (gradientTransparency != null) {
			if ("Enabled".equals(gradientTransparency)) {
				startTransparency = transparency;
				endTransparency = transparency;
			} else if ("EndColorOnly".equals(gradientTransparency))
				endTransparency = transparency;
			else if ("StartColorOnly".equals(gradientTransparency))
				startTransparency = transparency;
		}

		if (fillFileName != null && fillFileName.length() > 0) {
			Image imageFile = null;
			try {
				// The name is first tried as a bundled resource. An IllegalArgumentException means
				// it is not one, and it is then read as a file path.
				imageFile = GraphResources.getImage(fillFileName);
			} catch (IllegalArgumentException e) {
				// not a bundled resource, so try to read it as a file
				InputStream is = null;
				// A missing file leaves the stream null, so no image is set and the rest of the
				// fill is still applied.
				try {
					is = new FileInputStream(fillFileName);
				} catch (FileNotFoundException fnfe) {
				}
				ByteArrayOutputStream bos = null;

				// The whole file is read into memory one byte at a time, then decoded from those
				// bytes. A read error leaves the image unset.
				if (is != null && (bos = new ByteArrayOutputStream()) != null) {
					try {
						int b;
						while ((b = is.read()) >= 0)
							bos.write(b);

						Toolkit toolkit;
						if ((toolkit = Toolkit.getDefaultToolkit()) == null)
							return;

						imageFile = toolkit.createImage(bos.toByteArray());
					} catch (IOException ioe) {
					}
				}
			}

			// The file name doubles as the icon description.
			if (imageFile != null)
				fillStyle.setImageIcon(new ImageIcon(imageFile, fillFileName));

		}

		Color fillColor;
		// One solid color drives the plain fill, the image background fill and the blend color
		// together.
		if (solidColor != null && (fillColor = getColorForName(solidColor, transparency)) != null) {
			fillStyle.setSolidFillColor(fillColor);
			fillStyle.setImageFillColor(fillColor);
			fillStyle.setSolidBlendColor(fillColor);
		}

		Color gradientColor;
		if (gradientEndColor != null && (gradientColor = getColorForName(gradientEndColor, endTransparency)) != null) {
			fillStyle.setGradientFillEndColor(gradientColor);
		}

		if (gradientType != null) {
			int type = -1;
			// Each direction and its reverse map to the same constant, so the gradient axis is
			// kept but not its direction. Unrecognised names leave the gradient type unchanged.
			if ("LefToRight".equals(gradientType))
				type = 20100;
			else if ("RightToLeft".equals(gradientType))
				type = 20100;
			else if ("TopToBottom".equals(gradientType))
				type = 20101;
			else if ("BottomToTop".equals(gradientType))
				type = 20101;
			else if ("BackToFront".equals(gradientType))
				type = 20102;
			else if ("FrontToBack".equals(gradientType))
				type = 20102;
			else if ("DiagonalUp".equals(gradientType))
				type = 20103;
			else if ("DiagonalDown".equals(gradientType))
				type = 20104;

			if (type != -1)
				fillStyle.setGradientFill(type);
		}

		if (gradientStartColor != null && (gradientColor = getColorForName(gradientStartColor, startTransparency)) != null)
			fillStyle.setGradientFillBeginColor(gradientColor);

		if (fillImageStyle != null) {
			int type = -1;

			// "Fit", "Scale" and "Stretch" share one constant, and "Tile" and "Repeat" share
			// another. "Left" and "Right" leave the image fill unchanged. Any value not listed
			// falls back to the "Tile" constant.
			if ("Fit".equals(fillImageStyle))
				type = 20200;
			else if ("Scale".equals(fillImageStyle))
				type = 20200;
			else if ("Stretch".equals(fillImageStyle))
				type = 20200;
			else if ("Tile".equals(fillImageStyle))
				type = 20201;
			else if ("Repeat".equals(fillImageStyle))
				type = 20201;
			else if ("Center".equals(fillImageStyle))
				type = 20203;
			else if ("Position".equals(fillImageStyle))
				type = 20202;
			else if ("Top".equals(fillImageStyle))
				type = 20204;
			else if ("Bottom".equals(fillImageStyle))
				type = 20207;
			else if ("Left".equals(fillImageStyle))
				type = -1; // left and right leave the image fill unchanged
			else if ("Right".equals(fillImageStyle))
				type = -1;
			else if ("TopLeft".equals(fillImageStyle))
				type = 20205;
			else if ("TopRight".equals(fillImageStyle))
				type = 20206;
			else if ("BottomLeft".equals(fillImageStyle))
				type = 20208;
			else if ("BottomRight".equals(fillImageStyle))
				type = 20209;
			else
				type = 20201;
			
			if (type != -1)
				fillStyle.setImageFill(type);
		}

		if (fillVisible != null)
			fillStyle.setVisible(fillVisible.equals("true"));

		if (fillType != null) {
			int type = -1;

			// Unknown fill types leave the current type unchanged. Every type name starting with
			// "Image" also forces the tile image fill when no fit style was given, so an image
			// never lacks a placement.
			if ("Pattern".equals(fillType))
				type = 20000;
			else if ("Gradient".equals(fillType))
				type = 20001;
			else if ("Image".equals(fillType))
				type = 20002;
			else if ("ImageColorBlend".equals(fillType))
				type = 20003;
			else if ("ImageGradientBlend".equals(fillType))
				type = 20004;

			if (fillType.startsWith("Image") && fillImageStyle == null) {
				fillStyle.setImageFill(20201);
			}
			if (type != -1)
				fillStyle.setFillType(type);
		}
	}

	protected static void setTextStyle(TextStyle textStyle, Text textElement, double dpiScale) {
		setTextStyle(textStyle, null, textElement, dpiScale, getHeight(textElement));
	}

	protected static void setTextStyle(TextStyle textStyle, PropertyBag styleProperties, double dpiScale, int height) {
		setTextStyle(textStyle, styleProperties, null, dpiScale, height);
	}

	/**
	 * Applies color, alignment, visibility, font, decoration and shadow visibility from either a
	 * Text element or a bag. The element wins, and with neither, nothing changes. The height
	 * resolves percentage font sizes, and dpiScale multiplies the final point size.
	 */
	private static void setTextStyle(TextStyle textStyle, PropertyBag styleProperties, Text textElement, double dpiScale, int height) {
		String fontStyleString;
		String fontWeightString;
		String textColor;
		String textAlign;
		String fontFamily;
		String fontSize;
		String textDropShadowEnabled;
		String textVisible;
		String textDecoration;
		if (textElement != null) {
			fontStyleString = textElement.getFontStyle();
			fontWeightString = textElement.getFontWeight();
			textColor = textElement.getTextColor();
			textAlign = textElement.getTextAlign();
			fontFamily = textElement.getFontFamily();
			fontSize = textElement.getFontSize();
			textDropShadowEnabled = textElement.getTextDropShadowEnabled() == true ? "true" : "false";
			textVisible = textElement.getTextVisible() == true ? "true" : "false";
			textDecoration = textElement.getTextDecoration();
		} else if (styleProperties != null) {
			fontStyleString = (String) styleProperties.get("fontStyle", null);
			fontWeightString = (String) styleProperties.get("fontWeight", null);
			textColor = (String) styleProperties.get("textColor", null);
			textAlign = (String) styleProperties.get("textAlign", null);
			fontFamily = (String) styleProperties.get("fontFamily", null);
			fontSize = (String) styleProperties.get("fontSize", null);
			textDropShadowEnabled = (String) styleProperties.get("textDropShadowEnabled", null);
			textVisible = (String) styleProperties.get("textVisible", null);
			textDecoration = (String) styleProperties.get("textDecoration", null);
		} else
			return;

		Color color;
		if (textColor != null && (color = getColorForName(textColor, 255)) != null)
			textStyle.setColor(color);

		if (textAlign != null) {
			// Alignment names are compared ignoring case. "Left" gives justification 2, "Center" 0
			// and "Right" 4. Other values keep the current justification.
			if (textAlign.equalsIgnoreCase("Left"))
				textStyle.setJustification(2);
			else if (textAlign.equalsIgnoreCase("Center"))
				textStyle.setJustification(0);
			else if (textAlign.equalsIgnoreCase("Right"))
				textStyle.setJustification(4);
		}

		if (textVisible != null)
			textStyle.setVisible(textVisible.equals("true"));

		// A new font is built only if at least one font property is present. Missing parts are
		// taken from the current font.
		if (fontFamily != null || fontSize != null || fontWeightString != null || fontStyleString != null) {

			// get the current font
			Font font = textStyle.getFont();

			// get the family
			String fontFamilyName = fontFamily != null ? fontFamily : font.getName();

			// get the font size
			int fontSizeInt = fontSize != null ? (int) new GraphLength(fontSize, height).getMagnitude("pt") : font.getSize();

			if (dpiScale > 0)
				fontSizeInt = (int) (fontSizeInt * dpiScale);

			// determine the font style
			int fontStyleInt = fontStyleString != null ? (fontStyleString.equalsIgnoreCase("italic") ? Font.ITALIC : Font.PLAIN) : font.getStyle();
			// Only "bold", "bolder" (ignoring case) and the weights "700", "800" and "900" add
			// bold. Other weights, such as "600" or "normal", add nothing.
			if (fontWeightString != null && (fontWeightString.equalsIgnoreCase("bold") || fontWeightString.equalsIgnoreCase("bolder") || fontWeightString.equals("700") || fontWeightString.equals("800") || fontWeightString.equals("900"))) {
				fontStyleInt |= Font.BOLD;
			}

			// use the first family of a comma separated list
			String fontFamilyToUse = null;
			int index;
			// For a list such as "Arial, Helvetica", only "Arial" is kept as the family to use.
			if ((index = fontFamilyName.indexOf(",")) != -1)
				fontFamilyToUse = fontFamilyName.substring(0, index);

			// check if there is a list or override font family for the server
			String serverFontFamilies = RB.getStringResource("AbstractGraphAdapter.graph.server.font");
			// When the looked-up string is non-empty, its first comma-separated entry becomes the
			// default family. A later entry replaces it if it matches the requested family after
			// trimming, ignoring case. For example, with "Sans,Arial,Serif", a request for "Arial"
			// uses "Arial" and a request for "Courier" uses "Sans".
			if (serverFontFamilies != null && serverFontFamilies.length() > 0) {
				StringTokenizer fontTokenizer = new StringTokenizer(serverFontFamilies, ",", false);
				String fontNameToOvveride;
				if (fontFamilyToUse != null)
					fontNameToOvveride = fontFamilyToUse;
				else
					fontNameToOvveride = fontFamilyName;

				fontFamilyToUse = fontTokenizer.nextToken(); // prime "loop"
																// with "first"
																// font.
				while (fontTokenizer.hasMoreTokens()) {
					String token = fontTokenizer.nextToken();
					if (token.trim().equalsIgnoreCase(fontNameToOvveride)) {
						// if the name is in the list of fonts the server
						// requires, then
						// assign it and stop any more checking.
						fontFamilyToUse = token;
						break;
					}
				}
			}

			// The whole family string is used only when there was no list and no override.
			Font newFont = FontManager.getFont(fontFamilyToUse != null ? fontFamilyToUse : fontFamilyName, fontStyleInt, fontSizeInt);
			textStyle.setFont(newFont);
		}

		Font font;
		if (textDecoration != null) {
			// Decoration starts from the font just set, so it adds to any family, size and style
			// change above. Values other than "underline" and "line-through" set the same font
			// again.
			font = textStyle.getFont();
			Map map = font.getAttributes();
			if ("underline".equalsIgnoreCase(textDecoration)) {
				map.put(TextAttribute.UNDERLINE, TextAttribute.UNDERLINE_LOW_ONE_PIXEL);
				font = FontManager.getFont(map);
			} else if ("line-through".equalsIgnoreCase(textDecoration)) {
				map.put(TextAttribute.STRIKETHROUGH, TextAttribute.STRIKETHROUGH_ON);
				font = FontManager.getFont(map);
			}
			textStyle.setFont(font);
		}

		if (textDropShadowEnabled != null)
			textStyle.getShadowStyle().setVisible(textDropShadowEnabled.equals("true"));
	}

	protected static void setAdvancedTextStyle(AdvancedTextStyle textStyle, Text textElement, double dpiScale) {
		setAdvancedTextStyle(textStyle, null, textElement, dpiScale, getHeight(textElement));
	}

	protected static void setAdvancedTextStyle(AdvancedTextStyle textStyle, PropertyBag styleProperties, double dpiScale, int height) {
		setAdvancedTextStyle(textStyle, styleProperties, null, dpiScale, height);
	}

	/**
	 * Applies all plain text settings first, then a baseline angle. An angle of 0.0 leaves the
	 * current angle as it is, so a zero angle can never be set from here.
	 */
	private static void setAdvancedTextStyle(AdvancedTextStyle textStyle, PropertyBag styleProperties, Text textElement, double dpiScale, int height) {
		setTextStyle(textStyle, styleProperties, textElement, dpiScale, height);
		double textBaselineAngle = 0.0;

		// get the baseline angle from either the element or the properties.
		if (textElement != null)
			textBaselineAngle = textElement.getTextBaselineAngle();
		else if ((String) styleProperties.get("textBaselineAngle", null) != null)
			textBaselineAngle = new Double((String) styleProperties.get("textBaselineAngle", null)).doubleValue();

		// apply advanced text property changes
		if (textBaselineAngle != 0.0)
			textStyle.setBaselineAngle(new Double(textBaselineAngle));
	}

	protected static void setMarkerStyle(MarkerStyle[] markerStyle, Marker markerElement) {
		setMarkerStyle(markerStyle, markerElement, null);
	}
	
	protected static void setMarkerStyle(MarkerStyle[] markerStyle, Marker markerElement, Interpolation interpolationElement) {
		for (int i = 0; i < markerStyle.length; i++) {
			// Every marker style in the array gets the same element and interpolation.
			setMarkerStyle(markerStyle[i], null, markerElement, interpolationElement, getHeight(markerElement));
		}
	}

	protected static void setMarkerStyle(MarkerStyle markerStyle, Marker markerElement) {
		setMarkerStyle(markerStyle, null, markerElement, null, getHeight(markerElement));
	}

	protected static void setMarkerStyle(MarkerStyle markerStyle, Marker markerElement, Interpolation interpolationElement) {
		setMarkerStyle(markerStyle, null, markerElement, interpolationElement, getHeight(markerElement));
	}

	protected static void setMarkerStyle(MarkerStyle markerStyle, PropertyBag styleProperties, int height) {
		setMarkerStyle(markerStyle, styleProperties, null, null, height);
	}

	/**
	 * Applies color, symbol, visibility and size from either a Marker element or a bag, then any
	 * interpolation. With neither a marker element nor a bag, the method returns before the
	 * interpolation is applied.
	 */
	private static void setMarkerStyle(MarkerStyle markerStyle, PropertyBag styleProperties, Marker markerElement, Interpolation interpolationElement, int height) {
		String markerColor;
		String markerSymbol;
		String markerVisible;
		String markerSize;
		if (markerElement != null) {
			markerColor = markerElement.getMarkerColor();
			markerSymbol = markerElement.getMarkerSymbol();
			markerVisible = markerElement.getMarkerVisible() == true ? "true" : "false";
			markerSize = markerElement.getMarkerSize();
		} else if (styleProperties != null) {

			markerColor = (String) styleProperties.get("markerColor", null);
			markerSymbol = (String) styleProperties.get("markerSymbol", null);
			markerVisible = (String) styleProperties.get("markerVisible", null);
			markerSize = (String) styleProperties.get("markerSize", null);
		} else
			return;

		Color color;
		if (markerColor != null && (color = getColorForName(markerColor, 255)) != null)
			markerStyle.setColor(color);

		if (markerSymbol != null) {
			// A few solid shape names map directly to symbol codes, and "Cube" and "U" share one.
			// Other names are resolved by the symbol lookup, and names it rejects leave the symbol
			// unchanged.
			if ("Sphere".equalsIgnoreCase(markerSymbol) || "Dot".equalsIgnoreCase(markerSymbol))
				markerStyle.setSymbol(16);
			else if ("Cube".equalsIgnoreCase(markerSymbol))
				markerStyle.setSymbol(19);
			else if ("Cone".equalsIgnoreCase(markerSymbol))
				markerStyle.setSymbol(18);
			else if ("Prism".equalsIgnoreCase(markerSymbol))
				markerStyle.setSymbol(53);
			else if ("U".equalsIgnoreCase(markerSymbol))
				markerStyle.setSymbol(19);
			else if ("L".equalsIgnoreCase(markerSymbol))
				markerStyle.setSymbol(134);
			else {
				try {
					int symbol = MarkerStyle.SYMBOL.valueOfJSPAttribute(markerSymbol);
					markerStyle.setSymbol(symbol);
				} catch (IllegalArgumentException ex) {
				}
			}
		}

		if (markerVisible != null)
			markerStyle.setVisible(markerVisible.equals("true"));

		if (markerSize != null)
			markerStyle.setSize(new GraphLength(markerSize, height));
		
		// Interpolation is applied last and is skipped when no interpolation element was passed.
		setInterpolation(markerStyle, interpolationElement);
	}
	
	protected static void setInterpolation(MarkerStyle markerStyle, Interpolation interpolation) {
		if( interpolation != null ) {
			String type = interpolation.getInterpolationType();
			// "Join" is renamed "Straight". For "Step", the step placement string is appended to
			// the type name before lookup. An unrecognised type leaves the interpolation
			// unchanged.
			if ("Join".equalsIgnoreCase(type))
				type = "Straight";
			else if ("Step".equalsIgnoreCase(type)) {
				type += interpolation.getStepPlacement();
			}
			try { markerStyle.setInterpolation(MarkerStyle.INTERPOLATION.valueOfJSPAttribute(type)); } catch (IllegalArgumentException ex) {}
			// Sorted data switches the connection order, while unsorted data leaves the current
			// order.
			if (interpolation.getSortData())
				markerStyle.setConnectionOrder(40101);			
		}		
	}

	protected static void setTickStyle(TickStyle tickStyle, Line lineElement) {
		setTickStyle(tickStyle, null, lineElement);
	}

	protected static void setTickStyle(TickStyle tickStyle, PropertyBag styleProperties) {
		setTickStyle(tickStyle, styleProperties, null);
	}

	private static void setTickStyle(TickStyle tickStyle, PropertyBag styleProperties, Line lineElement) {
		// With a bag instead of an element, getHeight(null) returns 0, so percentage thicknesses
		// are not scaled.
		setLineStyle(tickStyle.getLineStyle(), styleProperties, lineElement, getHeight(lineElement));
	}

	/**
	 * Copies one report axis onto an axis model. Either argument being null leaves the model
	 * unchanged. Order matters among the tick settings: a count, then an increment, then "ticks
	 * begin at zero" each overwrite the major tick position policy in turn, so the last one
	 * present wins.
	 */
	protected static void setAxisModel(AxisModel axisModel, Axis axis, double dpiScale) {
		if (axisModel == null || axis == null)
			return;

		int height = getHeight(axis);

		if (axis.getPosition() != null) {
		}

		if (axis.getScale() != null) {
		}

		if (axis.getBaseLineValue() != null) {
		}

		// "Back" (ignoring case) puts the grid behind the data. Any other value puts it in front.
		if (axis.getGridPosition() != null) {
			if (axis.getGridPosition().equalsIgnoreCase("Back"))
				axisModel.setGridInFront(false);
			else
				// front
				axisModel.setGridInFront(true);
		}

		if (axis.getLabelOrientation() != null) {
			if (axis.getLabelOrientation().equalsIgnoreCase("Vertical")) {
				axisModel.setLabelPlacementPolicy(11306);
			}
		}

		if (axis.getLogarithmicBase() != 0.0) {

		}

		if (axis.getMajorTickAppearance() != null) {
			TickStyle tickStyle = axisModel.getMajorTickStyle();
			// Inside, outside and crossed each map to a placement constant. Other values keep the
			// current placement.
			if (axis.getMajorTickAppearance().equalsIgnoreCase("Inside"))
				tickStyle.setPlacement(50000);
			else if (axis.getMajorTickAppearance().equalsIgnoreCase("Outside"))
				tickStyle.setPlacement(50002);
			else if (axis.getMajorTickAppearance().equalsIgnoreCase("Crossed"))
				tickStyle.setPlacement(50001);
		}

		if (axis.getMajorTickCount() != null) {
			// apply the tick styles

			int value = new Integer(axis.getMajorTickCount()).intValue();
			// A count of 0 or less is ignored. A non-numeric count throws NumberFormatException
			// out of this method.
			if (value > 0) {
				axisModel.setContinuousMajorTickPositionPolicy(10701);
				axisModel.setContinuousMajorTickCount(new Integer(axis.getMajorTickCount()).intValue());
			}
		}

		// A missing bound is set to NaN rather than left alone, so a bound from an earlier call is
		// cleared.
		if (axis.getMaximum() != null)
			axisModel.setMaximum(new Double(axis.getMaximum()).doubleValue());
		else
			axisModel.setMaximum(Double.NaN);

		if (axis.getMinimum() != null)
			axisModel.setMinimum(new Double(axis.getMinimum()).doubleValue());
		else
			axisModel.setMinimum(Double.NaN);
		
		if (axis.getIncrement() != null) {
			// A parsable increment sets a fixed interval and its policy. An unparsable one is
			// ignored.
			try {
				axisModel.setContinuousMajorTickInterval(Double.parseDouble(axis.getIncrement()));	
				axisModel.setContinuousMajorTickPositionPolicy(10702);
				
			} catch (NumberFormatException nfe) {}
		}

		if (axis.getMinorTickAppearance() != null) {
			TickStyle tickStyle = axisModel.getMinorTickStyle();
			if (axis.getMinorTickAppearance().equalsIgnoreCase("Inside"))
				tickStyle.setPlacement(50000);
			else if (axis.getMinorTickAppearance().equalsIgnoreCase("Outside"))
				tickStyle.setPlacement(50002);
			else if (axis.getMinorTickAppearance().equalsIgnoreCase("Crossed"))
				tickStyle.setPlacement(50001);
		}

		if (axis.getMinorTickCount() != null) {
			// apply the tick styles
			int value = new Integer(axis.getMinorTickCount()).intValue();
			if (value > 0)
				axisModel.setContinuousMinorTickCount(value);
		}

		if (axis.getReverseAxis()) {
			axisModel.setReverseDirection(true);
		}

		if (axis.getStartOffset() != null) {
			axisModel.setStartOffset(new GraphLength(axis.getStartOffset(), height));
		}

		if (axis.getEndOffset() != null) {
			axisModel.setEndOffset(new GraphLength(axis.getEndOffset(), height));
		}

		// anchor the major ticks at zero with an interval of 100
		if (axis.getTicksBeginAtZero()) {
			// This overrides any count or increment applied above, with an interval of 100
			// anchored at 0.
			axisModel.setContinuousMajorTickPositionPolicy(10703);
			axisModel.setContinuousMajorTickInterval(100);
			axisModel.setContinuousMajorTickAnchor(0);
		}
		
		// Visibility is always written, including to hide the axis.
		axisModel.setVisible(axis.isVisible());

		if (axis.getAxisReferenceLines() != null) {
			List referenceLines = axis.getAxisReferenceLines().getAxisReferenceLines();
			ReferenceLineModel[] referenceLineModels = new ReferenceLineModel[referenceLines.size()];
			for (int i = 0; i < referenceLines.size(); i++) {
				AxisReference axisReference = (AxisReference) referenceLines.get(i);
				ReferenceLineModel referenceLineModel = new ReferenceLineModel();
				// On a category axis, the reference position is kept as the raw data value. On
				// other axes it must parse as a double, or NumberFormatException is thrown.
				if( "category".equalsIgnoreCase( axis.getRole() ) )
					referenceLineModel.setPositionAsObject( axisReference.getDataValue() );
				else
					referenceLineModel.setPosition( Double.parseDouble( axisReference.getDataValue() ) );
				// Lines are drawn in front unless the position is "back", ignoring case.
				referenceLineModel.setInFront( !"back".equalsIgnoreCase( axisReference.getPosition() ) );
				referenceLineModel.setLabelPlacement( 11320 );

				// apply the label style
				if (axisReference.getLabel() != null) {

					// if this model doesn't have a style, then we need to
					// create a new text style.
					if (referenceLineModel.getTextStyle() == null) {
						// A new label style starts as a copy of the axis value text style, and the
						// label's own text settings are then applied over it with no DPI scaling.
						AdvancedTextStyle textStyle = new AdvancedTextStyle();
						textStyle.apply(axisModel.getValueTextStyle());
						referenceLineModel.setTextStyle(textStyle);
					}
					referenceLineModel.setLabel(axisReference.getLabel().getString());
					setAdvancedTextStyle(referenceLineModel.getTextStyle(), axisReference.getLabel(), 0);
					
				} else {
					// A reference line without a label gets a hidden text style, so no label is
					// drawn.
					AdvancedTextStyle textStyle = new AdvancedTextStyle();
					textStyle.setVisible(false);
					referenceLineModel.setTextStyle(textStyle);
				}
				
				// apply the line style
				if (axisReference.getLine() != null) {

					// if this model doesn't have a style, then we need to
					// create a new line style.
					StrokeLineStyle strokeLineStyle;
					if ((strokeLineStyle = referenceLineModel.getLineStyle()) == null) {
						strokeLineStyle = new StrokeLineStyle();
						referenceLineModel.setLineStyle(strokeLineStyle);
					}
					// The style is set directly from the line element, so properties the element
					// leaves unset keep the StrokeLineStyle defaults.
					setStrokeLineStyle(referenceLineModel.getLineStyle(), axisReference.getLine());
				}
				referenceLineModels[i] = referenceLineModel;
			}
			axisModel.setReferenceLineModels(referenceLineModels);
		}
		

		// apply the grid line
		if (axis.getGrid() != null)
			setStrokeLineStyle(axisModel.getGridLineStyle(), axis.getGrid());

		// apply the label style
		if (axis.getLabel() != null) {
			Text textLabel = axis.getLabel();
			// The label text style is applied even when the label has no string, and the label
			// text is then left as it was.
			setTextStyle(axisModel.getLabelTextStyle(), textLabel, dpiScale);
			if (textLabel.getString() != null)
				axisModel.setLabel(textLabel.getString());
		}

		// apply the line style
		if (axis.getLine() != null) {
			setStrokeLineStyle(axisModel.getAxisLineStyle(), axis.getLine());
		}

		// apply the tick styles
		if (axis.getMajorTick() != null) {
			setTickStyle(axisModel.getMajorTickStyle(), axis.getMajorTick());
		}
		// apply the tick styles
		if (axis.getMinorTick() != null) {
			setTickStyle(axisModel.getMinorTickStyle(), axis.getMinorTick());
		}
		// if names have been part of the slot spec, then they get set by a
		// child element called "tickValues" which is a list of names surrounded
		// by the textIndex element.
		if (axis.getTickValues() != null) {
			TickValues tickValues = axis.getTickValues();
			// Each tick value child is expected to be a TextIndex. Its string becomes the category
			// at the same index.
			List values = tickValues.getChildren();
			String[] categories = new String[values.size()];
			for (int i = 0; i < values.size(); i++) {
				TextIndex textIndex = (TextIndex) values.get(i);
				categories[i] = textIndex.getString();
			}
			axisModel.setCategories(categories);
		}
		
		if( axis.getAxisValues() != null ) {
			setTextStyle(axisModel.getValueTextStyle(), axis.getAxisValues(), dpiScale);
		}

		if( axis.getAxisFittingPolicy() != null ) {
			// The fitting policy is trimmed before lookup. Unknown names keep the current policy.
			try { axisModel.setValueFitPolicy(GraphConstants.FIT.valueOfJSPAttribute(axis.getAxisFittingPolicy().trim())); } catch (IllegalArgumentException ex) {}
		}
		// Always written, so the model follows the report even when the report value is the
		// default.
		axisModel.setAdjustValueMagnitudeEnabled( axis.getAdjustValueMagnitudeEnabled() );
	}

	/**
	 * Applies only visibility and text styles to a matrix axis. Visibility can only be switched
	 * off here. A group label or group values, when present, take priority over the plain label or
	 * values. Only a group label sets the label text.
	 */
	protected static void setGraphMatrixAxisModel(GraphMatrixAxisModel axisModel, Axis axis, double dpiScale) {
		if (axisModel == null || axis == null)
			return;

		if (!axis.isVisible()) {
			axisModel.setVisible(false);
		}
		// apply the label style
		if (axis.getGroupLabel() != null) {
			Text textLabel = axis.getGroupLabel();
			setTextStyle(axisModel.getLabelTextStyle(), textLabel, dpiScale);
			if (textLabel.getString() != null)
				axisModel.setLabel(textLabel.getString());
		} else if (axis.getLabel() != null) {
			Text textLabel = axis.getLabel();
			setTextStyle(axisModel.getLabelTextStyle(), textLabel, dpiScale);
		}
		if (axis.getGroupAxisValues() != null) {
			setTextStyle(axisModel.getValueTextStyle(), axis.getGroupAxisValues(), dpiScale);
		} else if (axis.getAxisValues() != null) {
			setTextStyle(axisModel.getValueTextStyle(), axis.getAxisValues(), dpiScale);
		}
	}

	/**
	 * The checks are independent ifs, not else-ifs, so a model that is an instance of several
	 * chart model types is passed to each matching adapter in this order.
	 */
	public static void setGraphModel(GraphModel graphModel, com.ralnoro.report.models.graph.Graph graph) {
		if (graphModel instanceof BarChartModel) BarChartAdapter.setBarChartModel( (BarChartModel) graphModel, graph); 
		if (graphModel instanceof PieChartModel) PieChartAdapter.setPieChartModel( (PieChartModel) graphModel, graph);
		if (graphModel instanceof BarLineChartModel) BarLineChartAdapter.setBarLineChartModel( (BarLineChartModel) graphModel, graph);
		if (graphModel instanceof LineChartModel) LineChartAdapter.setLineChartModel( (LineChartModel) graphModel, graph);
		if (graphModel instanceof LinePlotModel) LinePlotAdapter.setLinePlotModel( (LinePlotModel) graphModel, graph);
		if (graphModel instanceof ScatterPlotModel) ScatterPlotAdapter.setScatterPlotModel( (ScatterPlotModel) graphModel, graph);
		if (graphModel instanceof RadarChartModel) RadarChartAdapter.setRadarChartModel( (RadarChartModel) graphModel, graph); 
		if (graphModel instanceof TileChartModel) TileChartAdapter.setTileChartModel( (TileChartModel) graphModel, graph);
		if (graphModel instanceof AreaBarChartModel) AreaBarChartAdapter.setAreaBarChartModel( (AreaBarChartModel) graphModel, graph); 
		if (graphModel instanceof KPIChartModel) KPIChartAdapter.setKPIChartModel( (KPIChartModel) graphModel, graph);
		if (graphModel instanceof MapChartModel) MapChartAdapter.setMapChartModel( (MapChartModel) graphModel, graph);
		if (graphModel instanceof WaterfallChartModel) WaterfallChartAdapter.setWaterfallChartModel( (WaterfallChartModel) graphModel, graph);
	}

	/**
	 * The first matching type wins, and table data models are checked before OLAP ones. The graph
	 * model must be of the matching chart type, or the cast throws ClassCastException. A scatter
	 * plot table model is set without the graph model. Unmatched data models are left unchanged.
	 */
	public static void setDataModel(DataModel dataModel, GraphModel graphModel, com.ralnoro.report.models.graph.Graph graph) {
		if (dataModel instanceof BarChartTableDataModel)
			BarChartAdapter.setDataModel( (BarChartTableDataModel) dataModel, (BarChartModel) graphModel, graph);
		else if (dataModel instanceof PieChartTableDataModel)
			PieChartAdapter.setDataModel( (PieChartTableDataModel) dataModel, (PieChartModel) graphModel, graph);
		else if (dataModel instanceof BarLineChartTableDataModel)
			BarLineChartAdapter.setDataModel( (BarLineChartTableDataModel) dataModel, (BarLineChartModel) graphModel, graph);
		else if (dataModel instanceof LineChartTableDataModel)
			LineChartAdapter.setDataModel( (LineChartTableDataModel) dataModel, (LineChartModel) graphModel, graph);
		else if (dataModel instanceof LinePlotTableDataModel)
			LinePlotAdapter.setDataModel( (LinePlotTableDataModel) dataModel, (LinePlotModel) graphModel, graph);
		else if (dataModel instanceof ScatterPlotTableDataModel)
			ScatterPlotAdapter.setDataModel( (ScatterPlotTableDataModel) dataModel, graph);
		else if (dataModel instanceof RadarChartTableDataModel)
			RadarChartAdapter.setDataModel( (RadarChartTableDataModel) dataModel, (RadarChartModel) graphModel, graph);
		else if (dataModel instanceof TileChartTableDataModel)
			TileChartAdapter.setDataModel( (TileChartTableDataModel) dataModel, (TileChartModel) graphModel, graph);
		else if (dataModel instanceof AreaBarChartTableDataModel)
			AreaBarChartAdapter.setDataModel( (AreaBarChartTableDataModel) dataModel, (AreaBarChartModel) graphModel, graph);
		else if (dataModel instanceof MapChartTableDataModel)
			MapChartAdapter.setDataModel( (MapChartTableDataModel) dataModel, (MapChartModel) graphModel, graph);
		else if (dataModel instanceof WaterfallChartTableDataModel)
			WaterfallChartAdapter.setDataModel( (WaterfallChartTableDataModel) dataModel, (WaterfallChartModel) graphModel, graph);
		else if (dataModel instanceof BarChartOLAPDataModel)
			OLAPBarChartAdapter.setDataModel( (BarChartOLAPDataModel) dataModel, (BarChartModel) graphModel, graph);
		else if (dataModel instanceof PieChartOLAPDataModel)
			OLAPPieChartAdapter.setDataModel( (PieChartOLAPDataModel) dataModel, (PieChartModel) graphModel, graph);
		else if (dataModel instanceof BarLineChartOLAPDataModel)
			OLAPBarLineChartAdapter.setDataModel( (BarLineChartOLAPDataModel) dataModel, (BarLineChartModel) graphModel, graph);
		else if (dataModel instanceof LineChartOLAPDataModel)
			OLAPLineChartAdapter.setDataModel( (LineChartOLAPDataModel) dataModel, (LineChartModel) graphModel, graph);
		else if (dataModel instanceof LinePlotOLAPDataModel)
			OLAPLinePlotAdapter.setDataModel( (LinePlotOLAPDataModel) dataModel, (LinePlotModel) graphModel, graph);
		else if (dataModel instanceof ScatterPlotOLAPDataModel)
			OLAPScatterPlotAdapter.setDataModel( (ScatterPlotOLAPDataModel) dataModel, (ScatterPlotModel) graphModel, graph);
		else if (dataModel instanceof RadarChartOLAPDataModel)
			OLAPRadarChartAdapter.setDataModel( (RadarChartOLAPDataModel) dataModel, (RadarChartModel) graphModel, graph);
		else if (dataModel instanceof TileChartOLAPDataModel)
			OLAPTileChartAdapter.setDataModel( (TileChartOLAPDataModel) dataModel, (TileChartModel) graphModel, graph);
		else if (dataModel instanceof WaterfallChartOLAPDataModel)
			OLAPWaterfallChartAdapter.setDataModel( (WaterfallChartOLAPDataModel) dataModel, (WaterfallChartModel) graphModel, graph);
	}

	/**
	 * @param graphModel
	 * @param graph
	 */
	protected static void applyCommonGraphProperties(GraphModel graphModel, com.ralnoro.report.models.graph.Graph graph) {
		// apply value styles
		DiscreteStyleMapModel discreteStyleMapModel = graphModel.getDataElementStyles().getDiscreteStyleMapModel();

		// Reference height for percentage marker sizes and line thicknesses in value styles.
		int height = getHeight(graph);

		// if a value style exists, get it
		if (graph.getValueStyles() != null && graph.getSASReport() != null) {
			// The graph names a value styles set. Every set in the report with that name, ignoring
			// case, is applied, and each ValueStyle within it is turned into discrete styles keyed
			// by its value.
			ValueStylesList valueStylesList = graph.getSASReport().getValueStylesList();
			if (valueStylesList != null) {
				List vsList = valueStylesList.getValueStylesList();
				for (int i = 0; i < vsList.size(); i++) {
					ValueStyles valueStyles = (ValueStyles) vsList.get(i);
					if (graph.getValueStyles().equalsIgnoreCase(valueStyles.getName())) {
						List valueList = valueStyles.getValueStyleList();
						for (int valueListIndex = 0; valueListIndex < valueList.size(); valueListIndex++) {
							ValueStyle valueStyle = (ValueStyle) valueList.get(valueListIndex);
							if (valueStyle != null) {
								String value = valueStyle.getValue();
								boolean foundMarker = false;
								boolean foundFill = false;
								boolean foundLine = false;
								// Only non-null value-style properties are copied into this bag,
								// under the same keys the set*Style helpers read, so absent
								// properties keep the defaults of the new styles.
								PropertyBag properties = new PropertyBag();

								// get the marker values
								foundMarker = setProperty(properties, "markerColor", valueStyle.getMarkerColor(), foundMarker);
								foundMarker = setProperty(properties, "markerSymbol", valueStyle.getMarkerSymbol(), foundMarker);
								foundMarker = setProperty(properties, "markerSize", valueStyle.getMarkerSize(), foundMarker);

								// get the line values
								foundLine = setProperty(properties, "lineColor", valueStyle.getLineColor(), foundLine);
								foundLine = setProperty(properties, "lineStyle", valueStyle.getLineStyle(), foundLine);
								foundLine = setProperty(properties, "lineThickness", valueStyle.getLineThickness(), foundLine);

								// get the fill values
								foundFill = setProperty(properties, "fillColor", valueStyle.getFillColor(), foundFill);
								foundFill = setProperty(properties, "fillAltColor", valueStyle.getFillAltColor(), foundFill);
								foundFill = setProperty(properties, "fillFile", valueStyle.getFillFile(), foundFill);
								foundFill = setProperty(properties, "fillGradientStartColor", valueStyle.getFillGradientStartColor(), foundFill);
								foundFill = setProperty(properties, "fillGradientNeutralColor", valueStyle.getFillGradientNeutralColor(), foundFill);
								foundFill = setProperty(properties, "fillGradientEndColor", valueStyle.getFillGradientEndColor(), foundFill);
								foundFill = setProperty(properties, "fillGradientType", valueStyle.getFillGradientType(), foundFill);
								foundFill = setProperty(properties, "fillGradientTransparency", valueStyle.getFillGradientTransparency(), foundFill);
								foundFill = setProperty(properties, "fillImageFitStyle", valueStyle.getFillImageFitStyle(), foundFill);
								foundFill = setProperty(properties, "fillPattern", valueStyle.getFillPattern(), foundFill);
								foundFill = setProperty(properties, "fillType", valueStyle.getFillType(), foundFill);

								// register a style for each kind of value found
								if (foundFill) {
									FillStyle fillStyle = new FillStyle();
									setFillStyle(fillStyle, properties, 255);
									discreteStyleMapModel.put(value, fillStyle);
								}

								if (foundMarker) {
									MarkerStyle markerStyle = new MarkerStyle();
									setMarkerStyle(markerStyle, properties, height);
									discreteStyleMapModel.put(value, markerStyle);
								}

								if (foundLine) {
									StrokeLineStyle lineStyle = new StrokeLineStyle();
									setStrokeLineStyle(lineStyle, properties, height);
									discreteStyleMapModel.put(value, lineStyle);
								}

							}
						}
					}
				}
			}
		}

		// If the report attribute "reportview:useEffectiveStyles" is "false",
		// the old custom style code is used. If it is not present or set to
		// anything else, the effective styles code is used.
		String useEffectiveStyles = (graph.getSASReport() == null) ? "true" 
			 : graph.getSASReport().getAttributeExtensions().getProperty("reportview:useEffectiveStyles");
		// Legacy path: the skin comes from the first scheme whose name matches the graph's style
		// scheme name, ignoring case. With no report, or no schemes, nothing is applied.
		if ("false".equalsIgnoreCase(useEffectiveStyles) && graph.getSASReport() != null) {
			List xmlSchemes = graph.getSASReport().getSchemes();
			if (xmlSchemes == null)
				return;

			// find the scheme with the graph's style scheme name
			for (int i = 0; i < xmlSchemes.size(); i++) {
				Scheme scheme = (Scheme) xmlSchemes.get(i);
				if (scheme != null && 
					scheme.getName().equalsIgnoreCase(graph.getStyleSchemeName())) 
				{
					applySkin((Scheme) xmlSchemes.get(i), graph.getStyleName(), graphModel);
					break;
				}
			}
		} else {  // useEffectiveStyles was not present or not "false".
			// Effective-style path: applySkin accepts a null scheme and then does nothing.
			applySkin(graph.getEffectiveStyleScheme(), graph.getStyleName(), graphModel);
		}
	}

	/**
	 * Superschemes are visited first, so the most specific scheme's skin is set last and wins. The
	 * skin is set through a setSkin(int) method found by reflection, so models without one are
	 * skipped without error.
	 */
	private static void applySkin(Scheme scheme, String styleName, GraphModel model) {
		if (scheme != null && scheme.getSuperscheme() != null) {
			applySkin(scheme.getSuperscheme(), styleName, model);
		} 

		if (scheme != null) {
			Style style = scheme.getEffectiveStyle(styleName != null ? styleName : "Graph");
			String skinType = style != null ? style.getProperty("skin") : null;

			// try setting the skin property through reflection. 
			try { 
				if (skinType != null) {
					try {
						Method setSkinMethod = model.getClass().getMethod("setSkin", new Class[] {int.class}); 
						if (setSkinMethod != null) {
							try {
								// An unknown skin name makes the lookup throw
								// IllegalArgumentException, which the outer catch swallows, so the
								// model keeps its skin.
								setSkinMethod.invoke(model, new Object[] { new Integer(GraphConstants.SKIN.valueOfJSPAttribute(skinType)) });
							} catch(IllegalAccessException e) { /* do nothing */
							} catch(InvocationTargetException e) { /* do nothing */
							}
						}
					} catch(SecurityException e) { /* do nothing */
					} catch(NoSuchMethodException e) { /* do nothing */
					}
				}
			} catch(IllegalArgumentException e) { /* do nothing */
			}
		}
	}
	
	/**
	 * Adds the value only when it is non-null. Once any property is found, the flag stays true
	 * across later calls.
	 */
	private static boolean setProperty(PropertyBag properties, String key, Object value, boolean wasFound) {
		if (value != null) {
			properties.set(key, value);
			wasFound = true;
		}
		return wasFound;
	}

	protected static void setMatrixAxisModel(AxisModel axisModel, Axis axis) {
	}

	/**
	 * Copies a report legend onto a legend model. Each attribute is applied only when present,
	 * except visibility (see below). Border "None" hides the frame line. Border color sets its
	 * color at full opacity.
	 */
	protected static void setLegendModel(LegendModel legendModel, Legend legend, double dpiScale) {
		if (legend.getBorder() != null) {
			if (legend.getBorder().equalsIgnoreCase("None")) {
				legendModel.getFrameLineStyle().setVisibilityPolicy(10202);
			}
		}
		Color color;
		if (legend.getBorderColor() != null && ((color = getColorForName(legend.getBorderColor(), 255)) != null)) {
			legendModel.getFrameLineStyle().setColor(color);
		}
		if (legend.getBorderShadowColor() != null) {
		}
		if (legend.getLabelsPosition() != null) {
			String labelsPosition = legend.getLabelsPosition();
			// Label position names are matched ignoring case. "Default" and the four compass
			// points map to placement constants, and other values keep the current placement.
			if (labelsPosition.equalsIgnoreCase("Default")) {
				legendModel.setLabelPlacement(10200);
			} else if (labelsPosition.equalsIgnoreCase("North")) {
				legendModel.setLabelPlacement(11308);
			} else if (labelsPosition.equalsIgnoreCase("South")) {
				legendModel.setLabelPlacement(11307);
			} else if (labelsPosition.equalsIgnoreCase("East")) {
				legendModel.setLabelPlacement(11304);
			} else if (labelsPosition.equalsIgnoreCase("West")) {
				legendModel.setLabelPlacement(11305);
			}
		}
		if (!legend.isOutside()) {

		}
		if (legend.getPosition() != null) {
			// Compass names map to their placement codes, and any other non-null value falls back
			// to the default constant.
			if (legend.getPosition().equalsIgnoreCase("North"))
				legendModel.setPlacement(1);
			else if (legend.getPosition().equalsIgnoreCase("South"))
				legendModel.setPlacement(5);
			else if (legend.getPosition().equalsIgnoreCase("East"))
				legendModel.setPlacement(3);
			else if (legend.getPosition().equalsIgnoreCase("West"))
				legendModel.setPlacement(7);
			else
				legendModel.setPlacement(10200);
		}
		if (legend.isTransparent()) {

		}
		// visibility
		SASReport report = legend.getSASReport();		
		// For reports whose last registered application name equals the literal here, the legend
		// is only ever switched on, never hidden. For all other reports, the model follows the
		// legend's visibility.
		if( report != null && "WebReportStudio".equalsIgnoreCase(report.getLastRegisteredApplicationName()) ) {
			// for Web Report Studio reports the legend is only ever made
			// visible here, never hidden.
			if( legend.isVisible()) 
				legendModel.setVisible( true );
		} else {
			legendModel.setVisible(legend.isVisible());
		}
		if (legend.getBackground() != null) {
			// The legend background is set fully opaque and ignores legend transparency.
			setFillStyle(legendModel.getBackgroundFillStyle(), legend.getBackground(), 255);
		}
		if (legend.getLabels() != null) {
			setTextStyle(legendModel.getValueTextStyle(), legend.getLabels(), dpiScale);
		}

		if (legend.getTitle() != null) {
			Text textLabel = legend.getTitle();
			setTextStyle(legendModel.getLabelTextStyle(), textLabel, dpiScale);
			if (textLabel.getString() != null) {
				legendModel.setLabel(textLabel.getString());
			}
		}
	}

	protected static void setAxisWallModel(AxisWallModel axisWallModel, Walls walls) {
		setAxisWallModel(axisWallModel, walls, 255);
	}

	protected static void setAxisWallModel(AxisWallModel axisWallModel, Walls walls, int transparency) {
		// Only walls named "floor" or "back" (ignoring case) are used. Others are skipped. A
		// matched wall always has its visibility applied, even without a background fill.
		Iterator iter = walls.getWalls().iterator();
		while (iter.hasNext()) {
			Wall wall = (Wall) iter.next();
			FillStyle fillStyle = null;

			if (wall.getName().equalsIgnoreCase("floor")) {
				fillStyle = axisWallModel.getFloorFillStyle();
			} else if (wall.getName().equalsIgnoreCase("back")) {
				fillStyle = axisWallModel.getWallFillStyle();
			}

			if (fillStyle != null) {
				if (wall.getBackground() != null)
					setFillStyle(fillStyle, wall.getBackground(), transparency);
				fillStyle.setVisible(wall.getWallVisible());
			}
		}
	}

	/**
	 * Length parsed from strings such as "12pt" or "50%". A percentage is turned into pixels
	 * against a reference height when one is given.
	 */
	public static class GraphLength extends BaseLength {
		/**
		 * Scan order for getValue. The first unit in this order that occurs anywhere in the string
		 * marks where the number ends.
		 */
		private static String[] units = { "cm", "in", "px", "pt", "%", "rel", "mm", "pc" };

		public GraphLength(String length) {
			// Without a reference height, percentages are not scaled: "50%" becomes 50 px.
			this(length, 0);
		}

		public GraphLength(String length, int height) {
			super(getValue(length, height, length.endsWith("%") ? true : false), getUnitType(length));
		}

		/**
		 * Units are tested by suffix. "%", "rel" and strings with no known suffix all count as
		 * pixels, and "pc" is reported as "picas".
		 */
		public static String getUnitType(String length) {
			if (length.endsWith("cm"))
				return "cm";
			if (length.endsWith("mm"))
				return "mm";
			if (length.endsWith("in"))
				return "in";
			if (length.endsWith("px"))
				return "px";
			if (length.endsWith("pt"))
				return "pt";
			if (length.endsWith("%"))
				return "px"; // percentages are converted to pixels
			if (length.endsWith("rel"))
				return "px";
			if (length.endsWith("pc"))
				return "picas";

			return "px";
		}

		/**
		 * Example: "50%" with height 400 gives charIndex 2 and value 50, then 50 × 400 / 100 =
		 * 200. "12pt" gives 12. A string with no unit, or one that starts with a unit, gives 0. A
		 * non-numeric prefix throws NumberFormatException.
		 */
		public static double getValue(String length, int height, boolean percentSpecified) {
			int i = 0;
			int charIndex = -1;
			for (; i < units.length && charIndex == -1; i++)
				charIndex = length.indexOf(units[i]);

			double returnValue = (charIndex > 0) ? new Double(length.substring(0, charIndex).trim()).doubleValue() : 0;

			if (height > 0 && percentSpecified) {
				returnValue *= (double) height / 100.;
			}
			return returnValue;
		}
	}

	/**
	 * Walks up from the element to the first enclosing graph whose inline style defines the key.
	 * "auto" gives -1, any other value is its measured size, and when no ancestor defines it
	 * (including a null element) the result is 0.
	 */
	private static int getSize(String sizeKey, ReportElement element) {
		ReportElement current = element;

		while (current != null) {
			if (current instanceof com.ralnoro.report.models.graph.Graph) {
				String size = ((com.ralnoro.report.models.graph.Graph) current).getInlineStyle().getProperty(sizeKey);
				if (size != null) {
					if (size.equals("auto")) {
						return -1;
					} else {
						return (int) new GraphLength(size).getMagnitude("py");
					}
				}
			}
			current = current.getParent();
		}

		return 0;
	}

	protected static int getHeight(ReportElement element) {
		return getSize(HEIGHT, element);
	}

	protected static int getWidth(ReportElement element) {
		return getSize(WIDTH, element);
	}

	/**
	 * Returns alpha values in the order chart, wall, legend, each 255 by default. They are read
	 * only when the graph names a style scheme, and they come from the style chosen by the same
	 * legacy or effective rule as applyStyles.
	 */
	protected static int[] findAlphaValues(com.ralnoro.report.models.graph.Graph g) {
		int[] ret = { 255, 255, 255 };
		if (g.getStyleSchemeName() != null) {
			Style stl = null;
			// If the report attribute "reportview:useEffectiveStyles" is "false",
			// the old custom style code is used. If it is not present or set to
			// anything else, the effective styles code is used.
	        String useEffectiveStyles = (g.getSASReport() == null) ? "true"
	     	 			: g.getSASReport().getAttributeExtensions().getProperty("reportview:useEffectiveStyles");
	        if ("false".equalsIgnoreCase(useEffectiveStyles))
	         stl = getStyle(g.getSASReport(), g.getStyleName());
	        else {
                Scheme scheme = g.getEffectiveStyleScheme();
                if( scheme !=null ) {
                	String styleName = g.getStyleName();
                	stl = scheme.getEffectiveStyle(styleName != null ? styleName : "Graph");
                }
	        }
	        
			if (stl != null) {
				ret[0] = getAlphaValue(stl.getProperty("chartTransparency"));
				ret[1] = getAlphaValue(stl.getProperty("wallTransparency"));
				ret[2] = getAlphaValue(stl.getProperty("legendTransparency"));
			}
		}

		return ret;
	}

	/**
	 * Sizes a component from the element's inline width and height and from the preferred-size
	 * attribute extensions. Preferred values fall back to the component's current preferred size.
	 * Without an inline style, nothing changes.
	 */
	public static void setComponentSize(VisualElement element, JComponent component) {
		Style style = element.getInlineStyle();
		if (style == null) {
			return;
		}

		int width = 0;
		int height = 0;

		int preferredWidth = component.getPreferredSize().width;
		int preferredHeight = component.getPreferredSize().height;

		String widthString = style.getProperty(GraphAdapter.WIDTH);
		String heightString = style.getProperty(GraphAdapter.HEIGHT);
		String preferredWidthString = element.getAttributeExtensions().getProperty(GraphAdapter.PREFERRED_WIDTH);
		String preferredHeightString = element.getAttributeExtensions().getProperty(GraphAdapter.PREFERRED_HEIGHT);

		if (widthString != null) {
			// A value such as "auto" contains no unit and parses as 0, which counts as "not given"
			// below.
			width = (int) new GraphAdapter.GraphLength(widthString).getMagnitude("px");
		}

		if (heightString != null) {
			height = (int) new GraphAdapter.GraphLength(heightString).getMagnitude("px");
		}

		if (preferredWidthString != null) {
			preferredWidth = (int) new GraphAdapter.GraphLength(preferredWidthString).getMagnitude("px");
		}

		if (preferredHeightString != null) {
			preferredHeight = (int) new GraphAdapter.GraphLength(preferredHeightString).getMagnitude("px");
		}

		// The preferred size is set when either dimension is non-zero. The actual size is set only
		// when both are given.
		if (preferredWidth != 0 || preferredHeight != 0) {
			component.setPreferredSize(new java.awt.Dimension(preferredWidth, preferredHeight));
		}

		if (width != 0 && height != 0) {
			component.setSize(new java.awt.Dimension(width, height));
		}

	}


	/**
	 * Returns the midpoint values of the first role of the given type that has
	 * a categorization with midpoint values, searching all chart data.
	 * 
	 * @param type
	 * @param reportGraph
	 * @return the midpoint values, or null if none are found
	 */
	protected static String[] getCategorization(String type, com.ralnoro.report.models.graph.Graph reportGraph) {
		// Searches chart data in order, and their roles in order. The first role of the given type
		// (ignoring case) that has midpoint values supplies one category string per value.
		List charts = reportGraph.getChartDataList().getChartDataElementList();
		Iterator iter = charts.iterator();
		Role role = null;

		while (iter.hasNext()) {
			ChartData data = (ChartData) iter.next();
			List roles = data.getRoleList().getRoles();
			Iterator iter2 = roles.iterator();
			while (iter2.hasNext()) {
				role = (Role) iter2.next();

				if (type.equalsIgnoreCase(role.getRoleType()) && role.getCategorization() != null && role.getCategorization().getMidpointValues() != null) {
					Values values = role.getCategorization().getMidpointValues();
					String[] categories = new String[values.getValues().size()];
					for (int i = 0; i < values.getValues().size(); i++) {
						Value value = (Value) values.getValues().get(i);
						categories[i] = value.getString();
					}
					return categories;
				}
			}
		}
		return null;
	}

	protected static boolean isString(String variableName, com.ralnoro.report.models.graph.Graph reportGraph) {
		// Only IQData is inspected, so other data sources always answer false. Variable names must
		// match exactly, and the type "String" is compared ignoring case.
		if ((Object) reportGraph.getData() instanceof IQData) {
			for (int i = 0; i < ((IQData) (Object) reportGraph.getData()).getEmbeddedDataCount(); i++) {
				EmbeddedData embeddedData = ((IQData) (Object) reportGraph.getData()).getEmbeddedData(i);
				if (embeddedData.getVariables() != null && embeddedData.getVariables().getVariableList() != null) {
					List variables = embeddedData.getVariables().getVariableList();

					for (int j = 0; j < variables.size(); j++) {
						Variable variable = (Variable) variables.get(j);
						if (variableName.equals(variable.getName()) && variable.getVariableType().equalsIgnoreCase("String"))
							return true;
					}
				}
			}
		}
		return false;
	}

	/**
	 * Returns {frequency, high, low, target}, with null where a role is missing. "StandardError"
	 * fills both high and low, and a later "Low", "High" or "StandardError" role overwrites what
	 * an earlier one set.
	 */
	protected static Role[] findSpecialRoles(List roles) {
		Role frequencyRole = null;
		Role standardErrorHigh = null;
		Role standardErrorLow = null;
		Role targetRole = null;

		Iterator iter = roles.iterator();
		while (iter.hasNext()) {
			Role role = (Role) iter.next();
			String roleType = role.getRoleType();
			if ("Frequency".equalsIgnoreCase(roleType)) {
				frequencyRole = role;
			} else if ("StandardError".equalsIgnoreCase(roleType)) {
				standardErrorLow = standardErrorHigh = role;
			} else if ("Low".equalsIgnoreCase(roleType)) {
				standardErrorLow = role;
			} else if ("High".equalsIgnoreCase(roleType)) {
				standardErrorHigh = role;
			} else if ("Target".equalsIgnoreCase(roleType)) {
				targetRole = role;
			}

		}
		return new Role[] { frequencyRole, standardErrorHigh, standardErrorLow, targetRole };
	}
	
	/**
	 * This will get the color for the color name, if the name represents a color on the Java platform.
	 * 
	 * @param colorName
	 *            The name for the color.
	 * @param transparency
	 *            The alpha value to apply when below 255.
	 * @return The color if it is valid.
	 */
	protected static Color getColorForName(String colorName, int transparency) {
	    // The name is resolved by the report utilities, and a null color is returned as null. Only
	    // an alpha below 255 replaces the color's alpha. For example, transparency 191 on opaque
	    // red gives red with alpha 191.
	    Color color = ReportUtils.getColorForName(colorName);

	    // Need to adjust alpha.
		if( transparency<255 && color!=null ) 
			color = new Color( color.getRed(), color.getGreen(), color.getBlue(), transparency );

		return color;
	}
	
	/**
	 * Converts a transparency fraction to alpha: "0.25" gives (1 − 0.25) × 255 = 191.25, truncated
	 * to 191. "0" gives 255 and "1" gives 0. A null or non-numeric string gives 255. Values
	 * outside [0,1] are not clamped.
	 */
	protected static int getAlphaValue(String transparencyValue ) {
		int alphaValue = 255;
		
		try {
			if (transparencyValue != null) {
				double transprencyValue = Double.parseDouble(transparencyValue);
				alphaValue = (int) ((1 - transprencyValue) * 255);
			}
		} catch (NumberFormatException ex) {
		}
				
		return alphaValue;
	}
	
	/**
	 * Only table models are checked, by the relational adapter. Any other data model is accepted
	 * as valid.
	 */
	public static boolean isChartDataValid(ChartDataList chartDataList, Object dataModel) {
		if (dataModel instanceof TableModel) {
			return RelationalGraphAdapter.isChartDataValid(chartDataList, (TableModel) dataModel);
		} else {
			return true;
		}
	}
	
	protected static void setSortStrategy(DataModel dataModel, ChartData chartData) {
		// Collation "linguistic" (ignoring case) selects one sort strategy. Every other value,
		// including null, selects the other.
		if("linguistic".equalsIgnoreCase(chartData.getCollation()))
			dataModel.setSortStrategy(10475);
		else
			dataModel.setSortStrategy( 10476 );
	}

	/**
	 * Searches the report's schemes in list order and returns the first style with that name.
	 * Superschemes are not consulted, and the report must be non-null.
	 */
	private static Style getStyle(SASReport sasReport, String styleName) {
		List schemes = sasReport.getSchemes();
		
		if(schemes != null) {
			for ( int i = 0; i< schemes.size(); i++) {
				Scheme scheme = (Scheme) schemes.get(i);
				Style style = scheme.getStyle(styleName);
				if( style != null) {
					return style;
				}
			}					
		}
				
		return null;
	}
	
	
	/**
	 * This will identify the subtypes of graph presently supported and return whether it appears to be
	 * a discrete or relational date graph subtype.
	 */
	public static boolean isRelationalDateGraph(com.ralnoro.report.models.graph.Graph g) {
		boolean isDateGraph = false;

		ChartDataList dataList = g.getChartDataList();
		if(dataList == null) return false;
	
		// Only the first chart data entry is examined. With no chart data, the answer is false.
		List data = dataList.getChartDataElementList();
		// Make sure this is a graph with data as the checks become more and more subtype specific
		if(data == null || data.isEmpty()) return false;
		
		// only the primary chart data is checked
		ChartData cd = (ChartData)data.get(0);
		
		// now we look for the category role to see what its categorization type was 
		// in order to determine which sub type of graph is being represented
		Role catRole = findRole(cd, "CATEGORY");
		// Returns true only when the category role has a categorization whose type is "None",
		// ignoring case. With no category role or no categorization, the answer is false.
		if(catRole != null) {
			Categorization cat = catRole.getCategorization();
			if(cat != null) {
				String type = cat.getCategorizationType();
				isDateGraph = CATEGORIZATION_NONE.equalsIgnoreCase(type);
				return isDateGraph;
			}
		}
	
		// this was not a date type graph for this subtype
		return false;
	}

	/**
	 * Returns the first role whose type equals the target exactly. The comparison is
	 * case-sensitive, unlike most role checks in this class, so "CATEGORY" does not match
	 * "Category".
	 */
	public static Role findRole(ChartData cd, String target) {
		List roles = cd.getRoleList().getRoles();
		for (Iterator it=roles.iterator(); it.hasNext();) {
			Role role = (Role)it.next();
			String type = role.getRoleType();
			if(target.equals(type)) {
				return role;
			}
		}

		return null;
	}
}
