package com.ralnoro.graphics.styles;

/**
 * Interface containing some String constants that reflect the different data classes,
 * fill classes, line classes, and text classes used by the style templates.
 */
public interface TemplateNames {
	/** Prefix for data classes (like GraphData1, GraphData2, etc) */ 
	public static final String	GRAPH_DATA_PREFIX	= "GraphData";
	/** Dataclass used for the 1st cycle on plots and discrete legend items */
  	public static final String GRAPH_DATA_1 = "GraphData1";
	/** Dataclass used for the 2nd cycle on plots and discrete legend items */
  	public static final String GRAPH_DATA_2 = "GraphData2";
	/** Dataclass used for the 3rd cycle on plots and discrete legend items */
  	public static final String GRAPH_DATA_3 = "GraphData3";
	/** Dataclass used for the 4th cycle on plots and discrete legend items */
  	public static final String GRAPH_DATA_4 = "GraphData4";
	/** Dataclass used for the 5th cycle on plots and discrete legend items */
  	public static final String GRAPH_DATA_5 = "GraphData5";
	/** Dataclass used for the 6th cycle on plots and discrete legend items */
  	public static final String GRAPH_DATA_6 = "GraphData6";
	/** Dataclass used for the 7th cycle on plots and discrete legend items */
  	public static final String GRAPH_DATA_7 = "GraphData7";
	/** Dataclass used for the 8th cycle on plots and discrete legend items */
  	public static final String GRAPH_DATA_8 = "GraphData8";
	/** Dataclass used for the 9th cycle on plots and discrete legend items */
  	public static final String GRAPH_DATA_9 = "GraphData9";
	/** Dataclass used for the 10th cycle on plots and discrete legend items */
  	public static final String GRAPH_DATA_10 = "GraphData10";
	/** Dataclass used for the 11th cycle on plots and discrete legend items */
  	public static final String GRAPH_DATA_11 = "GraphData11";
	/** Dataclass used for the 12th cycle on plots and discrete legend items */
  	public static final String GRAPH_DATA_12 = "GraphData12";
	/** Dataclass for some default data on plots and items in the legend */
	public static final String GRAPH_DATA_DEFAULT	= "GraphDataDefault";
  	/** Dataclass used for outliers on plots */
	public static final String GRAPH_OUTLIER = "GraphOutlier";
  	/** Style class used for contour plots */
	public static final String GRAPH_CONTOUR = "Contour";
	/** Style class used for milestones in a timeline plot */
	public static final String GRAPH_MILESTONE = "GraphMilestone";
	/** Style class used for weekends in a timeline plot */
	public static final String GRAPH_WEEKEND = "GraphWeekend";
	/** Rampclass used for the three color data ramp */
  	public static final String THREE_COLOR_RAMP = "ThreeColorRamp";
	/** Alias to the three color data ramp */
	public static final String THREE_COLOR_LOW_HIGH = "ThreeColorRamp";
	/** Rampclass used for the alternate three color data ramp */
  	public static final String THREE_COLOR_ALT_RAMP = "ThreeColorAltRamp";
	/** Alias to the alternate three color data ramp */
	public static final String THREE_COLOR_ALT_LOW_HIGH = "ThreeColorAltRamp";
	/** Rampclass used for the two color data ramp */
	public static final String TWO_COLOR_RAMP = "TwoColorRamp";
	/** Rampclass used for the alternate two color data ramp */
	public static final String TWO_COLOR_ALT_RAMP = "TwoColorAltRamp";
	/** Lineclass used for axis lines */
	public static final String GRAPH_AXIS_LINES = "GraphAxisLines";
	/** Lineclass used for reference lines */
	public static final String GRAPH_REFERENCE = "GraphReference";
	/** Lineclass used for grid lines */
	public static final String GRAPH_GRID_LINES = "GraphGridLines";
	/** Lineclass used for the polygon outlines */
	public static final String GRAPH_OUTLINES = "GraphOutlines";
	/** Lineclass used for the border */
	public static final String GRAPH_BORDER_LINES = "GraphBorderLines";
	/** Textclass used for titles */
	public static final String GRAPH_TITLE_TEXT = "GraphTitleText";
	/** Textclass used for footnotes */
	public static final String GRAPH_FOOTNOTE_TEXT = "GraphFootnoteText";
	/** Textclass used for data text */
	public static final String GRAPH_DATA_TEXT = "GraphDataText";
	/** Textclass used for labels */
	public static final String GRAPH_LABEL_TEXT = "GraphLabelText";
	/** Textclass used for values */
	public static final String GRAPH_VALUE_TEXT = "GraphValueText";
	/** Fillclass used for the graph background */
	public static final String GRAPH_BACKGROUND = "GraphBackground";
	/** Fillclass used for the walls */
	public static final String GRAPH_WALLS = "GraphWalls";
	/** Fillclass used for the floor */
	public static final String GRAPH_FLOOR = "GraphFloor";
	/** Fillclass used for the legend background */
	public static final String GRAPH_LEGEND_BACKGROUND = "GraphLegendBackground";
	/** Fillclass used for the header background */
	public static final String GRAPH_HEADER_BACKGROUND = "GraphHeaderBackground";
	/** Lineclass used for the fit line */
	public static final String GRAPH_FIT_LINE = "GraphFit";
	/** Lineclass used for the alternate fit line */
	public static final String GRAPH_FIT_LINE_2 = "GraphFit2";
	/** Lineclass used for the prediction line */
	public static final String GRAPH_PREDICTION_LINE = "GraphPrediction";
	/** Dataclass used for the confidence limits */
	public static final String GRAPH_CONFIDENCE = "GraphConfidence";
	/** Dataclass used for the alternate confidence limits */
	public static final String GRAPH_CONFIDENCE_2 = "GraphConfidence2";
	/** Dataclass used for the prediction limits */
	public static final String GRAPH_PREDICTION_LIMIT = "GraphPredictionLimits";
	/** Dataclass used for error bars */
	public static final String GRAPH_ERROR = "GraphError";
	/** Dataclass used for the median line in a BoxPlot */
	public static final String GRAPH_BOX_MEDIAN = "GraphBoxMedian";
	/** Dataclass used for the mean line in a BoxPlot */
	public static final String GRAPH_BOX_MEAN = "GraphBoxMean";
	/** Dataclass used for the whiskers in a BoxPlot */
	public static final String GRAPH_BOX_WHISKER = "GraphBoxWhisker";	
	/** Lineclass used for lines in annotation */
	public static final String GRAPH_ANNO_LINE = "GraphAnnoLine";
	/** Textclass used for text in annotation */
	public static final String GRAPH_ANNO_TEXT = "GraphAnnoText";
	/** Dataclass used for shapes in annotation */
	public static final String GRAPH_ANNO_SHAPE = "GraphAnnoShape";
	/** Dataclass used for selection color in all types of graphs */
	public static final String GRAPH_SELECTION = "GraphSelection";
	/** Dataclass used for missing color in all types of graphs */
	public static final String GRAPH_MISSING = "GraphMissing";
	/** Dataclass used for control limits */
	public static final String GRAPH_CONTROL_LIMITS = "GraphControlLimits";
	/** Dataclass used for run test lines */
	public static final String GRAPH_RUN_TEST = "GraphRunTest";
	/** Dataclass used for the stars from a star plot */
	public static final String GRAPH_STARS = "GraphStars";
	/** Dataclass used for clipped areas of the graph */
	public static final String GRAPH_CLIPPING = "GraphClipping";
	/** Fillclass used for range fills */
	public static final String GRAPH_RANGE_FILL = "GraphRangeFill";
	/** StyleClass for defining whether to draw drop shadows in text or not */
	public static final String GRAPH_DROP_SHADOW = "DropShadowStyle";
	/** Dataclass used for the box in a boxplot */
	public static final String GRAPH_BOX = "GraphBox";
	/** Dataclass used for histograms */
	public static final String GRAPH_HISTOGRAM = "GraphHistogram";
	/** Dataclass used for bands */
	public static final String GRAPH_BAND = "GraphBand";
	/** Dataclass used for the Ellipse for display in the plot */
	public static final String GRAPH_ELLIPSE = "GraphEllipse";
	/** Lineclass used for drawing the lines between observations in a scatter or series plot */
	public static final String GRAPH_CONNECT_LINE = "GraphConnectLine";
	/** Textclass used for displaying text such as unicode */
	public static final String GRAPH_UNICODE_TEXT = "GraphUnicodeText";	
	/** Style class for values above the upper threshold */
	public static final String GRAPH_UPPER_THRESHOLD = "GraphUpperThreshold";
	/** Style class for values below the lower threshold */
	public static final String GRAPH_LOWER_THRESHOLD = "GraphLowerThreshold";
	/** Style class used for out-of-range values */
	public static final String GRAPH_OUT_OF_RANGE = "GraphOutOfRange";	
	/** The fill class for a task that has not started */
	public static final String GRAPH_DATA_STYLE_INITIAL = "GraphDataStyleInitial";
	/** The fill class for a task that has completed */
	public static final String GRAPH_DATA_STYLE_FINAL = "GraphDataStyleFinal";
	/** The fill class for an in-progress task */
	public static final String GRAPH_DATA_STYLE_OTHER = "GraphDataStyleOther";
	
	/** The fill class for the background of the row/column axis column in a row/column axis combination */
	public static final String GRAPH_ROW_COLUMN_AXIS_CELL_FILL = "GraphRowColumnAxisCellFill";	
	
	/** Textclass used for displaying datatips */
	public static final String GRAPH_DATA_TIP_TEXT = "DataTipText";		
	/** The fill class for the background of datatips */
	public static final String GRAPH_DATA_TIP_FILL = "DataTipFill";	
	
	/** The fill class for the block plot block */
	public static final String  GRAPH_BLOCK = "GraphBlock";	
	/** The fill class for alternating block plot blocks */	
	public static final String  GRAPH_ALT_BLOCK = "GraphAltBlock";
	
	/** Data lines (AKA grid lines) for tables */
	public static final String  GRAPH_TABLE_GRIDLINES = "TableGridLines";
	
	/** The fill class for table column headers */
	public static final String  GRAPH_TABLE_HEADER_FILL = "TableHeaderFill";
	/** The text class for table column headers */
	public static final String  GRAPH_TABLE_HEADER_TEXT = "TableHeaderText";
	/** The fill class for table data cells */
	public static final String  GRAPH_TABLE_DATA_FILL = "TableDataFill";
	/** The text class for table data cells */
	public static final String  GRAPH_TABLE_DATA_TEXT = "TableDataText";
	
	/** Array of all style classes from the templates that contain data */
  	public static final String[] dataClasses = {
  		GRAPH_DATA_1,
  		GRAPH_DATA_2,
  		GRAPH_DATA_3,
  		GRAPH_DATA_4,
  		GRAPH_DATA_5,
  		GRAPH_DATA_6,
  		GRAPH_DATA_7,
  		GRAPH_DATA_8,
  		GRAPH_DATA_9,
  		GRAPH_DATA_10,
  		GRAPH_DATA_11,
  		GRAPH_DATA_12,
		GRAPH_DATA_DEFAULT,
  		GRAPH_OUTLIER,
  		GRAPH_BOX_MEDIAN,
  		GRAPH_BOX_MEAN,
  		GRAPH_BOX_WHISKER,
		GRAPH_ANNO_SHAPE,
		GRAPH_SELECTION,
		GRAPH_MISSING,
  		GRAPH_CONTROL_LIMITS,
  		GRAPH_RUN_TEST,
  		GRAPH_STARS,
  		GRAPH_CLIPPING,
  		GRAPH_BOX,
  		GRAPH_HISTOGRAM,
  		GRAPH_BAND,
  		GRAPH_ELLIPSE,
  		GRAPH_CONFIDENCE,
  		GRAPH_CONFIDENCE_2,
  		GRAPH_PREDICTION_LIMIT,
  		GRAPH_ERROR
  		};
	
  	/** Array of all style classes from the templates that contain ramps */
	public static final String[] rampClasses = {
			THREE_COLOR_LOW_HIGH,
			THREE_COLOR_ALT_LOW_HIGH,
			TWO_COLOR_RAMP, 	
			TWO_COLOR_ALT_RAMP
	};
  	
	/** Array of all style classes from the templates that contain lines */
	public static final String[] lineClasses = {
			GRAPH_AXIS_LINES,
			GRAPH_REFERENCE,	
			GRAPH_GRID_LINES,
			GRAPH_OUTLINES,
			GRAPH_BORDER_LINES,
			GRAPH_FIT_LINE,
			GRAPH_FIT_LINE_2,
			GRAPH_PREDICTION_LINE,
			GRAPH_ANNO_LINE,			
			GRAPH_CONNECT_LINE
	};
  	
  	/** Array of all style classes from the templates that contain text */
	public static final String[] textClasses = {  
  		GRAPH_TITLE_TEXT,
  		GRAPH_FOOTNOTE_TEXT,
  		GRAPH_DATA_TEXT,
  		GRAPH_LABEL_TEXT,
  		GRAPH_VALUE_TEXT,
  		GRAPH_ANNO_TEXT
  	};
  	
  	/** Array of all style classes from the templates that contain fills */
	public static final String[] fillClasses = {
			GRAPH_BACKGROUND,
			GRAPH_WALLS,
			GRAPH_FLOOR,
			GRAPH_LEGEND_BACKGROUND,
			GRAPH_HEADER_BACKGROUND,
			GRAPH_RANGE_FILL,
			GRAPH_BLOCK,
			GRAPH_ALT_BLOCK
	};
  	
  	/** Array of all style classes from the templates that contain shadows */
	public static final String[] shadowClasses = {
			GRAPH_DROP_SHADOW,
	};
	
	/** Array of all style classes from the templates */
	public static final String[] allClasses = {
			GRAPH_DATA_1,
			GRAPH_DATA_2,
			GRAPH_DATA_3,
			GRAPH_DATA_4,
			GRAPH_DATA_5,
			GRAPH_DATA_6,
			GRAPH_DATA_7,
			GRAPH_DATA_8,
			GRAPH_DATA_9,
			GRAPH_DATA_10,
			GRAPH_DATA_11,
			GRAPH_DATA_12,
			GRAPH_DATA_DEFAULT,
			GRAPH_OUTLIER,
			GRAPH_BOX_MEDIAN,
			GRAPH_BOX_MEAN,
			GRAPH_BOX_WHISKER,
			GRAPH_ANNO_SHAPE,
			GRAPH_SELECTION,
			GRAPH_MISSING,
			GRAPH_CONTROL_LIMITS,
			GRAPH_RUN_TEST,
			GRAPH_STARS,
			GRAPH_CLIPPING,
			GRAPH_BOX,
			GRAPH_HISTOGRAM,
			GRAPH_BAND,
			GRAPH_ELLIPSE,
			GRAPH_CONFIDENCE,
			GRAPH_CONFIDENCE_2,
			GRAPH_PREDICTION_LIMIT,
			GRAPH_ERROR,
			THREE_COLOR_LOW_HIGH,
			THREE_COLOR_ALT_LOW_HIGH,
			TWO_COLOR_RAMP, 	
			TWO_COLOR_ALT_RAMP,
			GRAPH_AXIS_LINES,
			GRAPH_REFERENCE,	
			GRAPH_GRID_LINES,
			GRAPH_OUTLINES,
			GRAPH_BORDER_LINES,
			GRAPH_FIT_LINE,
			GRAPH_FIT_LINE_2,
			GRAPH_PREDICTION_LINE,
			GRAPH_ANNO_LINE,			
			GRAPH_CONNECT_LINE,
			GRAPH_TITLE_TEXT,
			GRAPH_FOOTNOTE_TEXT,
			GRAPH_DATA_TEXT,
			GRAPH_LABEL_TEXT,
			GRAPH_VALUE_TEXT,
			GRAPH_ANNO_TEXT,
			GRAPH_BACKGROUND,
			GRAPH_WALLS,
			GRAPH_FLOOR,
			GRAPH_LEGEND_BACKGROUND,
			GRAPH_HEADER_BACKGROUND,
			GRAPH_RANGE_FILL,			
			GRAPH_DROP_SHADOW,
			GRAPH_BLOCK,
			GRAPH_ALT_BLOCK,
			GRAPH_TABLE_GRIDLINES,
			GRAPH_TABLE_HEADER_FILL,
			GRAPH_TABLE_HEADER_TEXT,
			GRAPH_TABLE_DATA_FILL,
			GRAPH_TABLE_DATA_TEXT
	};	
	
}
