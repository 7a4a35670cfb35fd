package com.ralnoro.graphics.styles;

/**
 * This is a collection of String constants that represent standard DATA element
 * context names. These are handy names that the renderer uses to automatically
 * attempt to select elements for graphics. These are simply handy names that
 * may be used in programming and are not necessarily standard HTML context
 * names in all cases.
 * 
 */
public interface ContextNames
{
	/** The prefix of the names of the initial data style contexts. */
	public final static String GRAPH_DATA_PREFIX                = "GraphDataStyle";
	
	/** The initial data style context name for graph data. */
	public final static String GRAPH_DATA_1                     = "GraphDataStyle1";
	/** The initial data style context name for graph data. */
	public final static String GRAPH_DATA_2                     = "GraphDataStyle2";
	/** The initial data style context name for graph data. */
	public final static String GRAPH_DATA_3                     = "GraphDataStyle3";
	/** The initial data style context name for graph data. */
	public final static String GRAPH_DATA_4                     = "GraphDataStyle4";
	/** The initial data style context name for graph data. */
	public final static String GRAPH_DATA_5                     = "GraphDataStyle5";
	/** The initial data style context name for graph data. */
	public final static String GRAPH_DATA_6                     = "GraphDataStyle6";
	/** The initial data style context name for graph data. */
	public final static String GRAPH_DATA_7                     = "GraphDataStyle7";
	/** The initial data style context name for graph data. */
	public final static String GRAPH_DATA_8                     = "GraphDataStyle8";
	/** The initial data style context name for graph data. */
	public final static String GRAPH_DATA_9                     = "GraphDataStyle9";
	/** The initial data style context name for graph data. */
	public final static String GRAPH_DATA_10                    = "GraphDataStyle10";
	/** The initial data style context name for graph data. */
	public final static String GRAPH_DATA_11                    = "GraphDataStyle11";
	/** The initial data style context name for graph data. */
	public final static String GRAPH_DATA_12                    = "GraphDataStyle12";
	/** The initial data style context name for graph default data. */
	public final static String GRAPH_DATA_DEFAULT               = "GraphDataStyleDefault";
	
	/** Outlier data context */
	public final static String GRAPH_OUTLIER                    = "Outlier";
	/** The data style context name for the three color ramp. */
	public final static String THREE_COLOR_RAMP                 = "ThreeColorRamp";
	/** Alternate name for {@link #THREE_COLOR_RAMP}. */
	public final static String THREE_COLOR_LOW_HIGH             = "ThreeColorRamp";
	/** The data style context name for the three color alternate ramp. */
	public final static String THREE_COLOR_ALT_RAMP             = "ThreeColorAltRamp";
	/** Alternate name for {@link #THREE_COLOR_ALT_RAMP}. */
	public final static String THREE_COLOR_ALT_LOW_HIGH         = "ThreeColorAltRamp";
	/** The data style context name for the two color ramp. */
	public final static String TWO_COLOR_RAMP                   = "TwoColorRamp";
	/** The data style context name for the two color alternate ramp. */
	public final static String TWO_COLOR_ALT_RAMP               = "TwoColorAltRamp";
	
	/** The data style context name for axis lines. */
	public final static String GRAPH_AXIS_LINES                 = "AxisLines";
	/** A reference line that can be drawn through data. */
	public final static String GRAPH_REFERENCE                  = "Reference";
	/** The data style context name for grid lines. */
	public final static String GRAPH_GRID_LINES                 = "GridLines";
	/** The data style context name for outline lines. */
	public final static String GRAPH_OUTLINES                   = "Outlines";
	/** The data style context name for border lines, such as the cell borders for a graph Legend. */
	public final static String GRAPH_BORDER_LINES               = "BorderLines";
	/** The data style context name for graph title text. */
	public final static String GRAPH_TITLE_TEXT                 = "TitleText";
	/** The data style context name for graph footnote text. */
	public final static String GRAPH_FOOTNOTE_TEXT              = "FootnoteText";
	/** The data style context name graph datapoint text (labels or values). */
	public final static String GRAPH_DATA_TEXT                  = "DataText";
	/** The data style context name graph axis label text. */
	public final static String GRAPH_LABEL_TEXT                 = "LabelText";
	/** The data style context name for graph numeric axis value label text (number offsets). */
	public final static String GRAPH_VALUE_TEXT                 = "ValueText";
	/** The data style context name for the graph background fill. */
	public final static String GRAPH_BACKGROUND                 = "Backfill";
	/** The data style context name for the side wall fill of a 3-D graph. */
	public final static String GRAPH_WALLS                      = "WallFill";
	/** The data style context name for the floor fill of a 3-D graph. */
	public final static String GRAPH_FLOOR                      = "FloorFill";
	/** The data style context name for the legend background fill. */
	public final static String GRAPH_LEGEND_BACKGROUND          = "LegendFill";
	/** The data style context name for the graph title and footnotes background fill. */
	public final static String GRAPH_HEADER_BACKGROUND          = "HeaderFill";
	/** The data style context name for regression chart fitted line. */
	public final static String GRAPH_FIT_LINE                   = "Fit";
	/** The data style context name for regression chart secondary fitted or average line. */
	public final static String GRAPH_FIT_LINE_2                 = "Fit2";
	/** The data style context name for regression chart prediction line. */
	public final static String GRAPH_PREDICTION_LINE            = "Prediction";
	/** The data style context name for the error area of curve-fitting charts. */
	public final static String GRAPH_CONFIDENCE                 = "Confidence";
	/** The data style context name for the secondary error area such as deviation or alternate fit. */
	public final static String GRAPH_CONFIDENCE_2               = "Confidence2";
	/** The data style context name for regression chart prediction lower and upper error limit curves. */
	public final static String GRAPH_PREDICTION_LIMIT           = "PredictionLimits";
	/** The data style context name for graph error bars. */
	public final static String GRAPH_ERROR                      = "Error";
	/** The data style context name for boxplot median lines. */
	public final static String GRAPH_BOX_MEDIAN                 = "BoxMedian";
	/** The data style context name for boxplot deviation bars or average lines. */
	public final static String GRAPH_BOX_MEAN                   = "BoxMean";
	/** The data style context name for boxplot whisker lines. */
	public final static String GRAPH_BOX_WHISKER                = "BoxWhisker";
	/** The data style context name for annotation lines and arrows. */
	public final static String GRAPH_ANNO_LINE                  = "AnnoLine";
	/** The data style context name for annotated text or footnotes. */
	public final static String GRAPH_ANNO_TEXT                  = "AnnoText";
	/** The data style context name for annotated or secondary shapes such as ellipses. */
	public final static String GRAPH_ANNO_SHAPE                 = "AnnoShape";
	/** The data style context name for selected data rows, such as scatter outliers. */
	public final static String GRAPH_SELECTION                  = "Selection";
	/** The data style context name for missing values. */
	public final static String GRAPH_MISSING                    = "Missing";
	/** The data style context name for control charts: control limits, +- 3 sigma lines. */
	public final static String GRAPH_CONTROL_LIMITS             = "ControlLimits";
	/** The data style context name for control charts: Run test results. */
	public final static String GRAPH_RUN_TEST                   = "RunTest";
	/** The data style context name for star style stat plots, such as quart polar plots. */
	public final static String GRAPH_STARS                      = "Stars";        
	/** The data style context name for vector plot clipping rectangle. */
	public final static String GRAPH_CLIPPING                   = "Clipping";
	/** The data style context name for confidence interval ranges. */
	public final static String GRAPH_RANGE_FILL                 = "RangeFill";
	/** The data style context name for box shadows when using style drop shadow. */
	public final static String GRAPH_DROP_SHADOW                = "DropShadow";
	/** The data style context name for box shapes. @see {@link #GRAPH_BLOCK} */
	public final static String GRAPH_BOX                        = "Box";
	/** The data style context name for histogram bar shapes, line colors and textures. */
	public final static String GRAPH_HISTOGRAM                  = "Histogram";
	/** The data style context name for areas band curves, such as on interval confidence area plots. */
	public final static String GRAPH_BAND                       = "Band";
	/** The data style context name for ellipse borders. */
	public final static String GRAPH_ELLIPSE                    = "Ellipse";
	/** The data style context name for general range lines such as "HighLow" lines on box charts. */
	public final static String GRAPH_CONNECT_LINE               = "ConnectLine";
	/** The data style context name for unicode scatter datapoints. */
	public final static String GRAPH_UNICODE_TEXT               = "UnicodeText";
	/** The data style context name for process control chart upperThreshold curves. */
	public final static String GRAPH_UPPER_THRESHOLD            = "UpperThreshold";
	/** The data style context name for process control chart lowerThreshold curves. */
	public final static String GRAPH_LOWER_THRESHOLD            = "LowerThreshold";
	/** The data style context name for process control chart out of range points */
	public final static String GRAPH_OUT_OF_RANGE               = "OutOfRange";
	/** The data style context name for the graph data style for initial waypoint of a Gantt chart. */
	public final static String GRAPH_DATA_STYLE_INITIAL         = "GraphDataStyleInitial";
	/** The data style context name for the graph data style for final waypoint of a Gantt chart. */
	public final static String GRAPH_DATA_STYLE_FINAL           = "GraphDataStyleFinal";
	/** The data style context name for the graph data style for other waypoints of a Gantt chart. */
	public final static String GRAPH_DATA_STYLE_OTHER           = "GraphDataStyleOther";
	/** The data style context name for the paint style of the label cells of a Gantt chart. */
	public final static String GRAPH_ROW_COLUMN_AXIS_CELL_FILL  = "GraphRowColumnAxisCellFill";
	/** The data style context name for datatip text. */
	public final static String GRAPH_DATA_TIP_TEXT              = "DataTipText";
	/** The data style context name for under tooltip fill. */
	public final static String GRAPH_DATA_TIP_FILL              = "DataTipFill";
	/** The data style context name for milestone on Gantt chart. */
	public final static String GRAPH_MILESTONE                  = "GraphMilestone";
	/** The data style context name for weekend on Gantt chart. */
	public final static String GRAPH_WEEKEND                    = "GraphWeekend";
	/** The data style context name for contour lines on 3D surface plots. */
	public final static String GRAPH_CONTOUR                    = "Contour";
	/** The data style context name for block shapes on Gantt chart. @see {@link #GRAPH_BOX} */
	public final static String GRAPH_BLOCK                      = "Block";
	/** The data style context name for alternate block shapes on Gantt chart. @see {@link #GRAPH_BLOCK} */
	public final static String GRAPH_ALT_BLOCK                  = "AltBlock";
	/** The data style context name for cell grid lines of a table. */
	public final static String GRAPH_TABLE_GRIDLINES            = "TableGridLines";
	/** The data style context name for the fill color of Table header cells. */
	public final static String GRAPH_TABLE_HEADER_FILL          = "TableHeaderFill";
	/** The data style context name for the data text of table header cells. */
	public final static String GRAPH_TABLE_HEADER_TEXT          = "TableHeaderText";
	/** The data style context name for the fill of table data cells. */
	public final static String GRAPH_TABLE_DATA_FILL            = "TableDataFill";
	/** The data style context name for the data text of table data cells. */
	public final static String GRAPH_TABLE_DATA_TEXT            = "TableDataText";
	/** The array of all of the standard graphics data context names. */
	public final static String[] dataContexts = {
	    GRAPH_DATA_1, GRAPH_DATA_2, GRAPH_DATA_3, GRAPH_DATA_4,
	    GRAPH_DATA_5, GRAPH_DATA_6, GRAPH_DATA_7, GRAPH_DATA_8,
	    GRAPH_DATA_9, GRAPH_DATA_10, GRAPH_DATA_11, GRAPH_DATA_12,
	    GRAPH_DATA_DEFAULT,
	    GRAPH_OUTLIER, GRAPH_BOX_MEDIAN, GRAPH_BOX_MEAN, 
	    GRAPH_BOX_WHISKER, GRAPH_ANNO_SHAPE, GRAPH_SELECTION,
	    GRAPH_MISSING, GRAPH_CONTROL_LIMITS, GRAPH_RUN_TEST, GRAPH_STARS,
	    GRAPH_CLIPPING, GRAPH_BOX, GRAPH_HISTOGRAM, GRAPH_BAND,
	    GRAPH_ELLIPSE, GRAPH_CONFIDENCE, GRAPH_CONFIDENCE_2, GRAPH_PREDICTION_LIMIT,
	    GRAPH_ERROR };
	/** The array of all of the standard graphics context names for gradient color ramps. */
	public final static String[] rampContexts = {
	    THREE_COLOR_RAMP, THREE_COLOR_ALT_RAMP, TWO_COLOR_RAMP, TWO_COLOR_ALT_RAMP
	    };
	/** The array of all of the standard graphics line context names. */
	public final static String[] lineContexts = {
	    GRAPH_AXIS_LINES, GRAPH_REFERENCE, GRAPH_GRID_LINES, GRAPH_OUTLINES, GRAPH_BORDER_LINES,
	    GRAPH_FIT_LINE, GRAPH_FIT_LINE_2, GRAPH_PREDICTION_LINE, GRAPH_ANNO_LINE, GRAPH_CONNECT_LINE
	    };
	/** The array of all of the standard graphics text context names. */
	public final static String[] textContexts = {
	    GRAPH_TITLE_TEXT, GRAPH_FOOTNOTE_TEXT,  GRAPH_DATA_TEXT, GRAPH_LABEL_TEXT, GRAPH_VALUE_TEXT, GRAPH_ANNO_TEXT
	    };
	/** The array of all of the standard graphics fill area context names. */
	public final static String[] fillContexts = {
	    GRAPH_BACKGROUND, GRAPH_WALLS, GRAPH_FLOOR, GRAPH_LEGEND_BACKGROUND, GRAPH_HEADER_BACKGROUND, GRAPH_RANGE_FILL
	    };
	/** The array of all of the standard graphics shadow context names. */
	public final static String[] shadowContexts = {
	    GRAPH_DROP_SHADOW
	    };
	/** The array of all of the standard graphics context names. */
	public final static String[] allContexts = {
	    GRAPH_DATA_1, GRAPH_DATA_2, GRAPH_DATA_3, GRAPH_DATA_4,
	    GRAPH_DATA_5, GRAPH_DATA_6, GRAPH_DATA_7, GRAPH_DATA_8,
	    GRAPH_DATA_9, GRAPH_DATA_10, GRAPH_DATA_11, GRAPH_DATA_12,
	    GRAPH_DATA_DEFAULT,
	    GRAPH_OUTLIER, GRAPH_BOX_MEDIAN, GRAPH_BOX_MEAN, 
	    GRAPH_BOX_WHISKER, GRAPH_ANNO_SHAPE, GRAPH_SELECTION,
	    GRAPH_MISSING, GRAPH_CONTROL_LIMITS, GRAPH_RUN_TEST, GRAPH_STARS,
	    GRAPH_CLIPPING, GRAPH_BOX, GRAPH_HISTOGRAM, GRAPH_BAND,
	    GRAPH_ELLIPSE, GRAPH_CONFIDENCE, GRAPH_CONFIDENCE_2, GRAPH_PREDICTION_LIMIT, GRAPH_ERROR,
	    THREE_COLOR_RAMP, THREE_COLOR_ALT_RAMP, TWO_COLOR_RAMP, TWO_COLOR_ALT_RAMP,
	    GRAPH_AXIS_LINES, GRAPH_REFERENCE, GRAPH_GRID_LINES, GRAPH_OUTLINES, GRAPH_BORDER_LINES,
	    GRAPH_FIT_LINE, GRAPH_FIT_LINE_2, GRAPH_PREDICTION_LINE, GRAPH_ANNO_LINE, GRAPH_CONNECT_LINE,
	    GRAPH_TITLE_TEXT, GRAPH_FOOTNOTE_TEXT,  GRAPH_DATA_TEXT, GRAPH_LABEL_TEXT, GRAPH_VALUE_TEXT, GRAPH_ANNO_TEXT,
	    GRAPH_BACKGROUND, GRAPH_WALLS, GRAPH_FLOOR, GRAPH_LEGEND_BACKGROUND, GRAPH_HEADER_BACKGROUND, GRAPH_RANGE_FILL,
	    GRAPH_DROP_SHADOW,
	    GRAPH_BLOCK, GRAPH_ALT_BLOCK,
	    GRAPH_TABLE_GRIDLINES, GRAPH_TABLE_HEADER_FILL, GRAPH_TABLE_HEADER_TEXT, GRAPH_TABLE_DATA_FILL, GRAPH_TABLE_DATA_TEXT
	};
}
