/*
 * Builds and draws an overlay chart that plots several height variables against one category
 * column, optionally split into groups laid side by side and colored by a subgroup.
 * validateVariables binds the variables to data columns, and processDataModel summarises the rows
 * into data, plus segData when one height variable is drawn as stacked segment bars. createMappers
 * and initializeMappers turn values into positions, colors and marker shapes, and the add methods
 * emit geometry, legends, axes and a data scrollbar into the Channel's display lists. showChart
 * and drawChart replay those lists; the mouse methods scroll the color legends or move the visible
 * column window held in xSizeMin and xSizeMax. Mappers, legends and the mappedLeft/mappedRight
 * axis slots are transient state that each step reads after an earlier step has written it.
 */
package com.ralnoro.graphics.util.visualize;

import com.ralnoro.graphics.util.jxd.Channel;
import com.ralnoro.lang.DoubleData;
import com.ralnoro.lang.FloatData;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.text.NumberFormat;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Stack;

/**
* This class represents multiple height variables to be plotted.
*/
public class Overlay2 extends Visualization implements Serializable
{
	static final long serialVersionUID = 6053142807408383664L;
	/**
	 * Prefix passed with each key to RB.getStringResource for the chart's fallback titles, such as
	 * columnLabel.txt when a variable has no label of its own.
	 */
	public static final String RB_KEY = "Chart.";

	/**
	 * Legend placement codes. resetColorLegend puts SOUTH_LEFT at the left edge and SOUTH_RIGHT
	 * against the right margin, and centers any other code; addColorLegends switches to EAST_UP
	 * and EAST_DOWN when the style position is not SOUTH_RIGHT.
	 */
	static final int SOUTH_LEFT = 1;
	static final int SOUTH_CENTER = 2;
	static final int SOUTH_RIGHT = 3;
	static final int EAST_UP = 4;
	static final int EAST_DOWN = 5;

	/**
	 * Display list ids. Slot 0 belongs to the marker legend and slot 1 to the subgroup legend, the
	 * same 0/1 values that currentLegend takes, so scrollRegion can index both arrays with it
	 * directly.
	 */
	static final int[] COLOR_LABELS =
	{ 19, 20 };
	static final int[] COLOR_LEGENDS =
	{ 21, 22 };

	/**
	 * Defaults in chart units. geometrySize is the width and depth of a segment bar, markerSize
	 * and lineWidth are multiplied by sizeScale in addObservations, and sizeScale is capped at
	 * DEFAULT_SIZE_SCALE there.
	 */
	private static final double DEFAULT_GEOMETRY_SIZE = 0.4;
	private static final double DEFAULT_MARKER_SIZE = 0.5;
	private static final double DEFAULT_LINE_WIDTH = 0.1;
	private static final double DEFAULT_SIZE_SCALE = 1.0;

	/**
	 * The segment data when there is a height variable with pictype of "segment"
	 */
	protected DataModel segData;
	/**
	 * The independent variable for location along the X axis.
	 */
	protected IndependentVariable columnVariable;
	/**
	 * The AxisStyle specifying the Column Legend formatting to be used for this
	 * chart. This object as well as the contents are created by the interface
	 */
	protected AxisStyle columnLegendStyleUser;

	/**
	 * The AxisStyle specifying the rendering style to be used for the Column
	 * Legend for this chart.
	 */
	protected AxisStyle columnLegendStyle;
	/**
	 * The independent variable for grouping the columns.
	 */
	protected IndependentVariable groupVariable;
	/**
	 * The AxisStyle specifying the Group Legend formatting to be used for this
	 * chart. This object as well as the contents are created by the interface
	 */
	protected AxisStyle groupLegendStyleUser;

	/**
	 * The AxisStyle specifying the rendering style to be used for the Group
	 * Legend for this chart.
	 */
	protected AxisStyle groupLegendStyle;
	/**
	 * The AxisStyle specifying the rendering style to be used for the right side
	 * of Height Axis.
	 */
	protected AxisStyle heightLegendStyle2;
	/**
	 * The AxisStyle specifying the rendering style to be used for the left side
	 * of Height Axis. This value determines the behavior of this Axis together
	 * with heightLegendStyle2.
	 */
	protected AxisStyle heightLegendStyle;
	/**
	 * The array of dependent (height) variables.
	 */
	protected DependentVariable2[] heightVariables;
	/**
	 * The listed index of the height variable left axis
	 */
	protected int leftAxis;
	/**
	 * The listed index of the height variable right axis
	 */
	protected int rightAxis;
	/**
	 * The mapped index of the height variable left axis
	 */
	protected transient int mappedLeft;
	/**
	 * The mapped index of the height variable right axis
	 */
	protected transient int mappedRight;

	/**
	 * The independent variable for color.
	 */
	protected IndependentVariable subgroupVariable;
	/**
	 * The DiscreteColorLegendStyle specifying the rendering style to be used for
	 * this chart. This value determines the order and organization of the color
	 * scheme.
	 */
	protected DiscreteColorLegendStyle overlayLegendStyle;
	/**
	 * Relative marker size and join thickness, used only when absoluteSize is false. With the
	 * defaults and a sizeScale of 1, a marker is 0.5 and a join 0.1 chart units.
	 */
	protected double markerSize;
	protected double lineWidth;
	/**
	 * Optional axis titles. addHeightLegends uses them in place of the variable label unless the
	 * axis style hides its label.
	 */
	protected String leftUserHeightLabel;
	protected String rightUserHeightLabel;
	/**
	 * Recomputed in addObservations as the smaller of 1 and the height of one grid interval, so
	 * markers shrink when the grid steps are short.
	 */
	private double sizeScale;
	/**
	 * The width of the segment bars.
	 */
	protected double geometrySize;
	/**
	 * When true, the marker size and line thickness are defined as whole numbers
	 * of pixels, rather than percentages of the default.
	 */
	private boolean absoluteSize;
	/**
	 * The marker size, in pixels, when absoluteSize is true.
	 */
	private int absoluteMarkerSize;
	/**
	 * The line thickness, in pixels, when absoluteSize is true.
	 */
	private int absoluteJoinSize;
	/* whether to draw the back plane */
	protected boolean backplaneVisible;
	/* Color of the back plane - default = light gray */
	private static final Color DEFAULT_BACKPLANE_COLOR = Color.lightGray;
	/**
	 * The edge color is always the RGB complement of backplaneColor, computed in the constructor
	 * and in setBackplaneColor; the default light gray (192,192,192) gives (63,63,63).
	 */
	protected Color backplaneColor;
	protected Color backplaneEdgeColor;
	private int missingMarker = 10;
	/**
	 * Color given in addObservations to points whose subgroup value is missing.
	 */
	private Color missingColor = Color.gray;

	/**
	 * The calculation of the column axis unit position for a data case.
	 */
	protected transient Mapper columnMapper;
	/**
	 * The calculation of the group axis unit position for a data case.
	 */
	protected transient Mapper groupMapper;
	/**
	 * The calculation of the height axis unit position for a data case.
	 */
	protected transient Mapper[] heightMappers;
	/**
	 * The calculation of the color axis band for a data case.
	 */
	protected transient DiscreteColorMapper subgroupMapper;
	/**
	 * The calculation of the marker type for a height axis variable.
	 */
	protected transient DiscreteColorMarkerMapper2 markerMapper;

	/**
	 * The number of uniquely-valued rows.
	 */
	protected transient float numRows = 0;
	/**
	 * The number of uniquely-valued columns.
	 */
	protected transient float numColumns = 0;
	/**
	 * The subgroup DiscreteColorLegend2 to be displayed.
	 */
	protected transient DiscreteColorLegend2 subgroupLegend;
	/**
	 * Flag indicating whether the subgroup legend is scrollable.
	 */
	protected transient boolean subgroupLegendScroll;
	/**
	 * The 2D bounding box of the subgroup legend.
	 */
	protected transient Rectangle subgroupLegendBox;
	/**
	 * The marker DiscreteColorLegend2 to be displayed.
	 */
	protected transient DiscreteColorLegend2 markerLegend;
	/**
	 * Flag indicating whether the marker legend is scrollable.
	 */
	protected transient boolean markerLegendScroll;
	/**
	 * The 2D bounding box of the marker legend.
	 */
	protected transient Rectangle markerLegendBox;
	/**
	 * Indicates the color DiscreteColorLegend (0=marker, 1=color) that is being
	 * scrolled. Initially -1.
	 */
	protected transient int currentLegend;

	/**
	 * Raw values from the last picked label. parseProbeInfo fills them and resetClickedItems
	 * clears them.
	 */
	protected transient String clickedColumn;
	protected transient String clickedHeight;
	protected transient String clickedSubGroup;
	protected transient String clickedMarker;
	protected transient String clickedGroup;

	/**
	 * The offset in X and Y direction between the front and back planes in the
	 * 3D projection.
	 */
	protected transient double distortX = 0;
	/**
	 * addBackPlanes recomputes both offsets when the back plane is visible and sets them to 0 for
	 * flat charts; addHeightLegends hands distortX to the height legends.
	 */
	protected transient double distortY = 0;
	/**
	 * The segment height variable extracted from the heightVariables array.
	 */
	protected transient DependentVariable2 segHeight;
	/**
	 * The index of the segment height variable in the heightVariables array.
	 */
	protected transient int segIndex;
	/**
	 * The independent variable for location along the X axis.
	 */
	protected transient IndependentVariable segColumnVariable;
	/**
	 * The independent variable for group.
	 */
	protected transient IndependentVariable segGroupVariable;
	/**
	 * The list of independent classifier variables in precedence order
	 */
	protected transient Variable[] classifierVariableList;
	/**
	 * Indicates whether there is a segment type in the heightVariables list.
	 */
	protected transient boolean segmentChart = false;
	/* Indicates that prompter is using default Y variables */
	protected transient boolean fakeHeight = false;
	/* controls whether the markers are joined with a line */
	protected transient boolean[] joins;
	/* controls whether the markers are marked */
	protected transient boolean[] marks;

	/**
	 * Axis legends kept between builds. addColumnLegends and addHeightLegends create each one only
	 * while the field is null and afterwards only move its origin and size; removeLegends clears
	 * all three so that new ones are built.
	 */
	protected transient AxisLegend columnLegend;
	protected transient WireLegend2 leftLegend;
	protected transient WireLegend2 rightLegend;

	/** Group values found while adding the observations */

	protected transient String[] groupValues;
	/**
	 * Set of group values seen while drawing, keyed and valued by the same string. It is cleared
	 * at the start of addObservations and copied into groupValues at its end, and addColumnLegends
	 * uses that copy to title each group.
	 */
	private transient Hashtable groupTable;

	/**
	 * Part of the data scrollbar being dragged, set by isDataLocation; 9 means none and makes
	 * doDataScrolling return at once.
	 */
	protected transient int dataModeState;

	/**
	 * numColumns at the time the visible column window was last reset. addObservations keeps a
	 * narrowed window only while the column count still equals this value.
	 */
	protected float savedCols;

	/**
	 * Each enable flag is copied into the matching legend before it is drawn, and the resulting
	 * Blob arrays are read back from the legends afterwards. getVariableHotspots gathers the three
	 * single variable Blobs.
	 */
	protected boolean columnValueHotspotsEnabled;
	protected transient Blob[] columnValueHotspots;

	protected boolean groupValueHotspotsEnabled;
	protected transient Blob[] groupValueHotspots;

	protected boolean subgroupValueHotspotsEnabled;
	protected transient Blob[] subgroupValueHotspots;

	protected boolean variableHotspotsEnabled;
	protected Blob columnVariableHotspot;
	protected Blob leftHeightVariableHotspot;
	protected Blob rightHeightVariableHotspot;
	
	/**
	 * Fraction of a column step built up by the current drag. It starts at 0.5, and each time it
	 * leaves the range 0 to 1 an edge of the window moves by one column.
	 */
	private transient float offset;
	
	/**
	 * Marker shape table handed to the marker mapper each time one is created; while null, the
	 * mapper keeps its own shapes.
	 */
	protected int[] mapShapes = null;
	
	public Overlay2()
	{
		this((String)null);
	}

	public Overlay2(String title)
	{
		super(title);

		maxObservations = 0;

		// columnLegendStyle starts as the same object as columnLegendStyleUser, so a change made
		// through either reference shows in both until setColumnLegendStyle replaces the user
		// style.
		columnVariable = new IndependentVariable();
		columnLegendStyleUser = new AxisStyle();
		columnLegendStyle = columnLegendStyleUser;
		columnLegendStyle.setIntervals(10);
		groupLegendStyleUser = new AxisStyle();
		groupLegendStyle = groupLegendStyleUser;
		groupLegendStyle.grid.setVisible(false);
		// When a group variable is set, group values become the column legend's label, so they get
		// their own TextStyle built from the group label style.
		groupLegendStyle.setValueStyle(new TextStyle(groupLegendStyle.getLabelStyle()));
		heightVariables = null;
		heightLegendStyle = new AxisStyle();
		heightLegendStyle.axisType = 1;
		heightLegendStyle.intervals = 10;
		// The right axis style starts as a copy of the left one, so both begin as axis type 1 with
		// 10 intervals.
		heightLegendStyle2 = new AxisStyle(heightLegendStyle);
		// leftAxis and rightAxis hold DependentVariable2 scale numbers, not array positions.
		// assignHeightMapper sends variables with scale 1 to the left axis and scale 2 to the
		// right.
		leftAxis = 1;
		rightAxis = 2;
		groupVariable = new IndependentVariable();
		subgroupVariable = new IndependentVariable();
		overlayLegendStyle = new DiscreteColorLegendStyle();
		overlayLegendStyle.position = SOUTH_RIGHT;
		segmentChart = false;
		segHeight = null;
		segColumnVariable = null;
		segGroupVariable = null;
		// A segIndex of -1 means no segment variable, and a currentLegend of -1 means no legend is
		// being scrolled.
		segIndex = -1;
		classifierVariableList = null;
		currentLegend = -1;
		// mapColors is first taken from the legend style's scheme; assignMarkerMapper and
		// assignSubGroupMapper overwrite it later when defaultColors is set.
		mapColors = DiscreteColorMapper.getMappedColors(overlayLegendStyle
			.getColorScheme());
		markerSize = DEFAULT_MARKER_SIZE;
		lineWidth = DEFAULT_LINE_WIDTH;
		geometrySize = DEFAULT_GEOMETRY_SIZE;
		sizeScale = DEFAULT_SIZE_SCALE;
		leftUserHeightLabel = null;
		rightUserHeightLabel = null;
		absoluteSize = false;
		absoluteMarkerSize = 10;
		absoluteJoinSize = 5;
		backplaneVisible = true;
		backplaneColor = DEFAULT_BACKPLANE_COLOR;
		backplaneEdgeColor =
			new Color(255 - backplaneColor.getRed(), 255 - backplaneColor.getGreen(),
				255 - backplaneColor.getBlue());
		savedCols = 0;
		
		columnValueHotspotsEnabled = false;
		groupValueHotspotsEnabled = false;
		subgroupValueHotspotsEnabled = false;
	}

	/**
	 * Makes a new Overlay2 using the values of aOverlay (does
	 * not invoke the variable choosing algorithm, etc.). Does not copy in any
	 * internal fields that are used to hold state (Mappers,
	 * legends, etc).
	 */
	public Overlay2(Overlay2 aOverlay)
	{
		// Every field below takes the same reference as aOverlay, so the two charts share
		// variables, styles and the heightVariables array, and changing one variable object
		// affects both. Apart from segmentChart, transient state such as mappers, legends and axis
		// slots stays at its defaults.
		super(aOverlay);

		columnVariable = aOverlay.columnVariable;
		columnLegendStyleUser = aOverlay.columnLegendStyleUser;
		// columnLegendStyle is set to the user style of aOverlay, not to its internal
		// columnLegendStyle.
		columnLegendStyle = aOverlay.columnLegendStyleUser;
		groupVariable = aOverlay.groupVariable;
		groupLegendStyleUser = aOverlay.groupLegendStyleUser;
		groupLegendStyle = aOverlay.groupLegendStyleUser;
		heightLegendStyle = aOverlay.heightLegendStyle;
		heightLegendStyle2 = aOverlay.heightLegendStyle2;
		heightVariables = aOverlay.heightVariables;
		leftAxis = aOverlay.leftAxis;
		rightAxis = aOverlay.rightAxis;
		subgroupVariable = aOverlay.subgroupVariable;
		overlayLegendStyle = aOverlay.overlayLegendStyle;
		mapColors = DiscreteColorMapper.getMappedColors(overlayLegendStyle
			.getColorScheme());
		geometrySize = aOverlay.geometrySize;
		lineWidth = aOverlay.lineWidth;
		markerSize = aOverlay.markerSize;
		sizeScale = aOverlay.sizeScale;
		leftUserHeightLabel = aOverlay.leftUserHeightLabel;
		rightUserHeightLabel = aOverlay.rightUserHeightLabel;
		absoluteSize = aOverlay.absoluteSize;
		absoluteMarkerSize = aOverlay.absoluteMarkerSize;
		absoluteJoinSize = aOverlay.absoluteJoinSize;
		segmentChart = aOverlay.segmentChart;
		currentLegend = -1;
		backplaneVisible = aOverlay.backplaneVisible;
		backplaneColor = aOverlay.backplaneColor;
		backplaneEdgeColor = aOverlay.backplaneEdgeColor;
		savedCols = aOverlay.savedCols;
		
		columnValueHotspotsEnabled = aOverlay.columnValueHotspotsEnabled;
		groupValueHotspotsEnabled = aOverlay.groupValueHotspotsEnabled;
		subgroupValueHotspotsEnabled = aOverlay.subgroupValueHotspotsEnabled;
	}

	public int[] getMapShapes(){
		return mapShapes;
	}
	
	/**
	 * A null argument is ignored, so this method cannot clear shapes once they are set.
	 */
	public void setMapShapes(int[] shapes){
		if(shapes!=null)
			this.mapShapes = shapes;
	}
	
	private void readObject(ObjectInputStream s)
		throws IOException, ClassNotFoundException
	{
		// Transient fields such as mappers, legends and mappedLeft are not read from the stream,
		// so they come back as null, zero or false. When serialVersion reads as 0,
		// heightLegendStyle2 is replaced by a copy of the left style and the version is set to 1.
		s.defaultReadObject();
		if (serialVersion == 0)
		{
			AxisStyle tmpStyle = new AxisStyle(heightLegendStyle);
			heightLegendStyle2 = tmpStyle;
			serialVersion = 1;
		}
	}

	/**
	 * Returns the index of the independent variable that determines the column
	 * geometry to be displayed.
	 */
	public IndependentVariable getColumnVariable()
	{
		return columnVariable;
	}

	/**
	 * Sets the index of the independent variable that determines the column
	 * geometry to be displayed.
	 */
	public void setColumnVariable(IndependentVariable v)
	{
		// A null argument is replaced by an unbound placeholder with index -1. Zeroing xSizeMin
		// and xSizeMax makes them equal, and addObservations then resets the visible window to all
		// columns.
		columnVariable = v;
		if (v == null)
		{
			columnVariable = new IndependentVariable();
			columnVariable.setIndex(-1);
		}
		xSizeMax = 0;
		xSizeMin = 0;
	}

	/**
	 * Returns the AxisStyle that specifies the Column Legend formatting to be
	 * used for this chart. This object as well as the contents would be created
	 * by the interface. The user style is always preserved by this method rather
	 * than the columnStyle used internally.
	 */
	public AxisStyle getColumnLegendStyle()
	{
		return columnLegendStyleUser;
	}

	/**
	 * Sets the columnLegendStyle to be used for rendering the Column Legend.
	 */
	public void setColumnLegendStyle(AxisStyle aLegendStyle)
	{
		columnLegendStyleUser = aLegendStyle;
	}

	/**
	 * Returns the index of the independent variable that determines the group
	 * geometry to be displayed.
	 */
	public IndependentVariable getGroupVariable()
	{
		return groupVariable;
	}

	/**
	 * Sets the index of the independent variable that determines the group
	 * geometry to be displayed.
	 */
	public void setGroupVariable(IndependentVariable v)
	{
		// Null becomes a placeholder with index -1, so later code can read groupVariable's fields
		// without a null check.
		groupVariable = v;
		if (v == null)
		{
			groupVariable = new IndependentVariable();
			groupVariable.setIndex(-1);
		}
	}

	/**
	 * Returns the AxisStyle that specifies the Group Legend formatting to be
	 * used for this chart. This object as well as the contents would be created
	 * by the interface. The user style is always preserved by this method rather
	 * than the groupStyle used internally.
	 */
	public AxisStyle getGroupLegendStyle()
	{
		return groupLegendStyleUser;
	}

	/**
	 * Sets the groupLegendStyle to be used for rendering the Group Legend.
	 */
	public void setGroupLegendStyle(AxisStyle aLegendStyle)
	{
		groupLegendStyleUser = aLegendStyle;
	}

	/**
	 * Returns the AxisLegendStyle that specifies the formatting to be used for
	 * the chart's Height Legend.
	 */
	public AxisStyle getHeightLegendStyle()
	{
		return heightLegendStyle;
	}
	
	public AxisStyle getHeightLegendStyle2()
	{
		return heightLegendStyle2;
	}

	/**
	 * Sets the hightLegendStyle to be used for rendering the Height Legend.
	 */
	public void setHeightLegendStyle(AxisStyle aLegendStyle)
	{
		heightLegendStyle = aLegendStyle;
	}
	
	public void setHeightLegendStyle2(AxisStyle aLegendStyle)
	{
		heightLegendStyle2 = aLegendStyle;
	}

	/**
	 * Returns the array of dependent (height) variables.
	 */
	public DependentVariable2[] getHeightVariables()
	{
		return heightVariables;
	}

	public String[] getHeightVariablesName(boolean designTime)
	{
		// Returns null when there are no height variables. The first pass sizes the result by
		// skipping entries with index -1; for example, indexes {2, -1, 5} give two names.
		if(heightVariables==null) return null;
		int len = heightVariables.length;
		int actLen = 0;
		for(int i=0; i < len; i++){
			if(heightVariables[i].index != -1) actLen++;
		}
		String[] names = new String[actLen];
		actLen = 0;
		// With a valid visualization and designTime false, each automatic variable is frozen:
		// fakeHeight is raised, automatic is cleared, and name and label are copied from the bound
		// data column. Otherwise the stored names are returned and the data is not touched.
		if (validVisualization)
		{
			for (int i = 0; i < len; i++)
			{
				if (heightVariables[i].automatic && !designTime)
				{
					fakeHeight = true;
					int index = heightVariables[i].index;
					if(index == -1) continue;
					heightVariables[i].automatic = designTime;
					heightVariables[i].name = data.getDataColumnName(index);
					heightVariables[i].label = data.getDataColumnLabel(index);
				}
				if (heightVariables[i].index == -1)
					continue;
				names[actLen] = data.getShortName(heightVariables[i].index);
				actLen++;
			}
		}
		else
		{
			for (int i = 0; i < len; i++)
				if (heightVariables[i].index != -1)
					names[actLen++] = heightVariables[i].getName();
		}
		return names;
	}

	public void setHeightVariables(DependentVariable2[] v)
	{
		heightVariables = v;
	}

	/**
	 * Resizes the height variable array to at most maxHeight entries, keeping
	 * the existing variables, and returns the new length.
	 */
	public int readjustHeight(int maxHeight)
	{
		// Growth is capped at three entries. With oldLen 1 and maxHeight 5, len is 3, so the first
		// entry is kept and two new ones get scales 2 and 3. Shrinking keeps the first maxHeight
		// entries, so oldLen 4 with maxHeight 2 keeps two. A maxHeight of 0 leaves heightVariables
		// null.
		int oldLen = heightVariables==null? 0 : heightVariables.length;
		int len;
		if(oldLen >= maxHeight)
			len = maxHeight;
		else
			len = Math.min(3, maxHeight);
		DependentVariable2[] newVars;
		if(len==0) 	newVars = null;
		else newVars = new DependentVariable2[len];
		int i=0, max = Math.min(oldLen, len);
		for(; i< max; i++){
			newVars[i] = heightVariables[i];
		}
		for(; i< len; i++){
			newVars[i] = new DependentVariable2();
			newVars[i].scale = i+1;
		}
		heightVariables = newVars;
		return len;
	}
	
	/**
	 * Takes a scale number, which assignHeightMapper matches against DependentVariable2.scale; it
	 * is not an index into heightVariables.
	 */
	public void setLeftHeightAxis(int index){
		leftAxis = index;
	}
	
	public int getLeftHeightAxis(){
		return leftAxis;
	}
	
	public void setRightHeightAxis(int index){
		rightAxis = index;
	}
	
	public int getRightHeightAxis(){
		return rightAxis;
	}	
	
	/**
	 * Returns the index of the object to be assigned color along the Color Axis.
	 * If none exists, -1 is returned.
	 */
	public IndependentVariable getSubGroupVariable()
	{
		return subgroupVariable;
	}

	/**
	 * Sets the object to be assigned color along the Color Axis.
	 */
	public void setSubGroupVariable(IndependentVariable v)
	{
		subgroupVariable = v;
		if (v == null)
		{
			subgroupVariable = new IndependentVariable();
			subgroupVariable.setIndex(-1);
		}
	}

	/**
	 * Returns the DiscreteColorLegendStyle object that specifies the formatting
	 * to be used for the chart's color-Legend Legend.
	 */
	public DiscreteColorLegendStyle getOverlayLegendStyle()
	{
		return overlayLegendStyle;
	}

	/**
	 * Sets the style to be used for rendering the color Legend and, when the
	 * default colors are used, updates the color map from its color scheme.
	 */
	public void setOverlayLegendStyle(DiscreteColorLegendStyle aLegendStyle)
	{
		overlayLegendStyle = aLegendStyle;
		if (defaultColors)
			mapColors = DiscreteColorMapper.getMappedColors(aLegendStyle
				.getColorScheme());
	}

	/**
	 * Returns the relative marker size.
	 */
	public double getMarkerSize()
	{
		return markerSize;
	}

	/**
	 * Sets the relative marker size.
	 */
	public void setMarkerSize(double markerSizeIn)
	{
		markerSize = markerSizeIn;
	}

	/**
	 * Returns the relative line width.
	 */
	public double getLineSize()
	{
		return lineWidth;
	}

	/**
	 * Sets the relative line width.
	 */
	public void setLineSize(double joinSizeIn)
	{
		lineWidth = joinSizeIn;
	}

	/**
	 * Returns the boolean value indicating whether absolute pixel values should
	 * be used for marker size and line thickness (true), or percentages of the
	 * default values (false)
	 */
	public boolean isAbsoluteSize()
	{
		return absoluteSize;
	}

	/**
	 * Sets the boolean value indicating whether absolute pixel values should be
	 * used for marker size and line thickness (true), or percentages of the
	 * default values (false)
	 */
	public void setAbsoluteSize(boolean absolute)
	{
		absoluteSize = absolute;
	}

	/**
	 * Returns the marker size in pixels when absoluteSize is true.
	 */
	public int getAbsoluteMarkerSize()
	{
		return absoluteMarkerSize;
	}

	/**
	 * Sets the marker size in pixels when absoluteSize is true.
	 */
	public void setAbsoluteMarkerSize(int size)
	{
		absoluteMarkerSize = size;
	}

	/**
	 * Returns the line thickness in pixels when absoluteSize is true.
	 */
	public int getAbsoluteJoinSize()
	{
		return absoluteJoinSize;
	}

	/**
	 * Sets the line thickness in pixels when absoluteSize is true.
	 */
	public void setAbsoluteJoinSize(int size)
	{
		absoluteJoinSize = size;
	}

	/**
	 * Returns the String object used for the Height Axis label of the left axis.
	 */
	public String getLeftUserHeightLabel()
	{
		return leftUserHeightLabel;
	}

	/**
	 * Sets the String object used for the Height Axis label of the left axis.
	 */
	public void setLeftUserHeightLabel(String aLabel)
	{
		leftUserHeightLabel = aLabel;
	}

	/**
	 * Returns the String object used for the Height Axis label of the right axis.
	 */
	public String getRightUserHeightLabel()
	{
		return rightUserHeightLabel;
	}

	/**
	 * Sets the String object used for the Height Axis label of the right axis.
	 */
	public void setRightUserHeightLabel(String aLabel)
	{
		rightUserHeightLabel = aLabel;
	}


	/**
	 * Returns whether the backplane is visible
	 */
	public boolean isBackplaneVisible()
	{
		return backplaneVisible;
	}

	/**
	 * Sets whether the backplane is visible
	 */
	public void setBackplaneVisible(boolean aBoolean)
	{
		backplaneVisible = aBoolean;
	}

	/**
	 * Returns the backplane color
	 */
	public Color getBackplaneColor()
	{
		return backplaneColor;
	}

	/**
	 * Sets the backplane color
	 */
	public void setBackplaneColor(Color backplaneColorIn)
	{
		backplaneColor = backplaneColorIn;
		backplaneEdgeColor =
			new Color(255 - backplaneColor.getRed(), 255 - backplaneColor.getGreen(),
				255 - backplaneColor.getBlue());
	}
	public boolean isFakeHeight(){
		return fakeHeight;
	}

	public void setFakeHeight(boolean flag){
		this.fakeHeight = flag;
	}
	
	/**
	* Set whether hotspot regions are defined for the column variable values.
	* @param flag Set to true to enable hotspot regions for column variable 
	* values.
	*/
	public void setColumnValueHotspotsEnabled(boolean flag)
	{
	 	columnValueHotspotsEnabled = flag;
	}

	/**
	* Get whether hotspot regions are defined for the column variable values.
	* @return  Returns true if hotspot regions are defined for the column 
	* variable values.
	*/	 
	public boolean isColumnValueHotspotsEnabled()
	{
		return columnValueHotspotsEnabled;
	}
	
	/**
	* Returns an array of Blob objects that contain information about 
	* hotspot regions for the column value axis.
	*/
	public Blob[] getColumnValueHotspots()
	{
		return columnValueHotspots;
	}
	
	/**
	 * Set whether hotspot regions are defined for the group variable values.
	 * @param flag Set to true to enable hotspot regions for group variable
	 * values.
	 */
	public void setGroupValueHotspotsEnabled(boolean flag)
	{
		groupValueHotspotsEnabled = flag;
	}

	/**
	 * Get whether hotspot regions are defined for the group variable values.
	 * @return Returns true if hotspot regions are defined for the group 
	 * variable values.
	 */	 
	public boolean isGroupValueHotspotsEnabled()
	{
		return groupValueHotspotsEnabled;
	}
									
	/**
	 * Returns an array of Blob objects that contain information about 
	 * hotspot regions for the group value axis.
	 */
	public Blob[] getGroupValueHotspots()
	{
		return groupValueHotspots;
	}		

	/**
	 * Set whether hotspot regions are defined for the subgroup variable values.
	 * @param flag Set to true to enable hotspot regions for subgroup variable
	 * values.
	 */
	public void setSubGroupValueHotspotsEnabled(boolean flag)
	{
		subgroupValueHotspotsEnabled = flag;
	}

	/**
	 * Get whether hotspot regions are defined for the subgroup variable values.
	 * @return Returns true if hotspot regions are defined for the subgroup 
	 * variable values.
	 */	 
	public boolean isSubGroupValueHotspotsEnabled()
	{
		return subgroupValueHotspotsEnabled;
	}

	/**
	 * Returns an array of Blob objects that contain information about 
	 * hotspot regions for the subgroup value axis.
	 */
	public Blob[] getSubGroupValueHotspots()
	{
		return subgroupValueHotspots;
	}
	 
	/**
	* Set whether hotspot regions are defined for the variables.
	* @param flag Set to true to enable hotspot regions for the variables.
	*/
	public void setVariableHotspotsEnabled(boolean flag)
	{
	 	variableHotspotsEnabled = flag;
	}

	/**
	* Get whether hotspot regions are defined for the variables.
	* @return  Returns true if hotspot regions are defined for the
	* variables.
	*/	 
	public boolean isVariableHotspotsEnabled()
	{
		return variableHotspotsEnabled;
	}
	
	/**
	* Determines whether hotspot regions are active for visualizations.
	* To be overriden by subclasses.
	*/
	protected boolean isLegendHotspotsActive()
	{
		return isColumnValueHotspotsEnabled() 
			|| isSubGroupValueHotspotsEnabled() 
			|| isGroupValueHotspotsEnabled()
			|| isVariableHotspotsEnabled()
			|| super.isLegendHotspotsActive();
	}	
	
	/**
	* Returns an array of Blob objects that contain information about 
	* hotspot regions for the variables.
	*/
	public Blob[] getVariableHotspots()
	{
		// Collects the non-null Blobs in the fixed order column, left height, right height, so the
		// array has one to three entries; with none set it returns null rather than an empty
		// array.
		int count = (columnVariableHotspot == null ? 0 : 1);
		count += (leftHeightVariableHotspot == null ? 0 : 1);
		count += (rightHeightVariableHotspot == null ? 0 : 1);
		
		if (count < 1)
		{
			return null;
		}
		
		Blob[] variableHotspots = new Blob[count];
		
		count = 0;
		if(columnVariableHotspot != null)
		{
			variableHotspots[count++] = columnVariableHotspot;
		}
		
		if(leftHeightVariableHotspot != null)
		{
			variableHotspots[count++] = leftHeightVariableHotspot;
		}
		
		if(rightHeightVariableHotspot != null)
		{
			variableHotspots[count++] = rightHeightVariableHotspot;
		}
		
		return variableHotspots;
	}

	public boolean validData()
	{
		// Rejects data with fewer than two columns or no rows. The check reads dataUser, from
		// which processDataModel later builds data.
		if (dataUser.getColumnCount() < 2)
			return false;
		if (dataUser.getRowCount() < 1)
			return false;
		return true;
	}

	public boolean validVariables(boolean checkOnly)
	{
		// Each classifier variable must resolve in dataUser, or the variables are rejected.
		if (!dataUser.findIndex(columnVariable, checkOnly))
			return false;
		if(!dataUser.findIndex(subgroupVariable, checkOnly)) 
			return false;
		if(!dataUser.findIndex(groupVariable, checkOnly)) 
			return false;
		// Default height variables chosen earlier (fakeHeight) are reset and resolved again. If
		// any of them fails, or the lookup throws VisualizationException, the whole array is
		// dropped, fakeHeight is cleared and true is returned, so validateVariables builds fresh
		// defaults instead of rejecting the chart.
		if(fakeHeight){
			try{
				for(int i=0; i < heightVariables.length; i++){
					heightVariables[i].reset();
					if(!dataUser.findIndex(heightVariables[i], checkOnly)) {
						heightVariables = null;
						fakeHeight = false;
						return true;
					}
				}
			} catch(VisualizationException e){
				heightVariables = null;
				fakeHeight = false;
				return true;
			}
		}
		// User-chosen height variables are strict: the first one that cannot be found makes the
		// variables invalid.
		if(heightVariables != null){
			for (int i = 0; i < heightVariables.length; i++)
			{
				if (!dataUser.findIndex(heightVariables[i], checkOnly))
					return false;
			}
		}
		return true;
	}

	public void resetVariables(boolean indexOnly)
	{
		// With indexOnly, each variable keeps its choice and only has its binding cleared through
		// reset; otherwise each one goes back to automatic selection. Null entries are replaced by
		// fresh variables in both modes.
		if (columnVariable == null)
			columnVariable = new IndependentVariable();
		else if (indexOnly)
			columnVariable.reset();
		else
			columnVariable.setAutomatic(true);

		if (subgroupVariable == null)
			subgroupVariable = new IndependentVariable();
		else if (indexOnly)
			subgroupVariable.reset();
		else
			subgroupVariable.setAutomatic(true);

		if (groupVariable == null)
			groupVariable = new IndependentVariable();
		else if (indexOnly)
			groupVariable.reset();
		else
			groupVariable.setAutomatic(true);
		if(heightVariables !=null){
			for (int i = 0; i < heightVariables.length; i++)
			{
				if (heightVariables[i] == null)
					heightVariables[i] = new DependentVariable2();
				else if (indexOnly)
					heightVariables[i].reset();
				else
					heightVariables[i].setAutomatic(true);
			}
		}
		// validateVariables recomputes the segment and default-height flags, and the zeroed window
		// makes the next build show all columns.
		segmentChart = false;
		fakeHeight = false;
		xSizeMax = 0;
		xSizeMin = 0;
	}

	/**
	 * Binds the column, group, subgroup and height variables to data columns,
	 * choosing defaults for the automatic ones, and determines whether there
	 * is a segment height variable.
	 */
	protected void validateVariables()
	{
		// Old column references are cleared first, and user-chosen classifiers are bound before
		// any automatic choice is made.
		data.resetReferences();
		classifierVariableList = null;

		// bind the user-defined variables first
		if (!columnVariable.isAutomatic())
			data.chooseVariable(columnVariable, 3);
		if (!subgroupVariable.isAutomatic())
			data.chooseVariable(subgroupVariable, 3);
		if (groupVariable != null)
		{
			// An automatic group variable is chosen only when isDerivedFromMDDB is true. Otherwise
			// the chart has no group, and both of its indexes are set to -1.
			if (groupVariable.isAutomatic())
			{
				if (data.isDerivedFromMDDB())
					data.chooseVariable(groupVariable, 2);
				else
					groupVariable.indexIn = groupVariable.index = -1;
			}
			else
				data.chooseVariable(groupVariable, 3);
		}

		// set up category columnVariable, if necessary
		if (columnVariable.isAutomatic())
		{
			// An automatic column variable is first chosen with argument 2. For isDerivedFromMDDB
			// data, the fallbacks in order are the automatic group variable, which then loses its
			// binding, then the subgroup's column, then a final chooseVariable call with the extra
			// true argument. Other data retries with argument 3.
			data.chooseVariable(columnVariable, 2);
			if (isNoneVariable(columnVariable))
			{
				if (data.isDerivedFromMDDB())
				{
					// want to select group variable as column
					if (!isNoneVariable(groupVariable) && groupVariable.isAutomatic())
					{
						columnVariable.index = groupVariable.index;
						columnVariable.indexIn = groupVariable.indexIn;
						groupVariable.indexIn = groupVariable.index = -1;
					}

					if (isNoneVariable(columnVariable) && !isNoneVariable(subgroupVariable))
					{
						// then take subgroup as alternative
						columnVariable.index = subgroupVariable.index;
						columnVariable.indexIn = subgroupVariable.indexIn;
					}
					// if still none, then give non-hierarchical variable
					if (isNoneVariable(columnVariable))
						data.chooseVariable(columnVariable, 2, true);
				}
				else
					data.chooseVariable(columnVariable, 3);
			}
		}
		// cannot find column index
		if (isNoneVariable(columnVariable))
			throw new VisualizationException(RB
				.getStringResource("Visualization.categoryVariable.ex.txt"));

		// set up the height variable
		segmentChart = false;
		segHeight = null;
		segIndex = -1;
		// Only the first variable with chartType 3 becomes the segment variable, and its position
		// is kept in segIndex. Any later chartType 3 entries are rewritten to chartType 1 in the
		// stored array.
		if (heightVariables != null && heightVariables.length > 0)
		{
			// only the first segment variable is kept as segment
			for (int i = 0; i < heightVariables.length; i++)
				if (heightVariables[i].chartType == 3)
				{
					if (segmentChart)
						heightVariables[i].chartType = 1;
					else
					{
						segmentChart = true;
						segIndex = i;
					}
				}
		}
		else
		{
			// With no height variables, defaults are created: one for each continuous column other
			// than the column variable, clamped to between 1 and 3, with scales 1, 2 and 3. Five
			// such columns give three variables and none gives one. The first default is made the
			// segment variable.
			int cnt = 0;
			for (int i = 0; i < data.getColumnCount(); i++)
			{
				if (data.isContinuous(i) && i != columnVariable.index)
					cnt++;
			}
			cnt = Math.max(1, Math.min(3, cnt));
			heightVariables = new DependentVariable2[cnt];
			for (int i = 0; i < heightVariables.length; i++)
			{
				heightVariables[i] = new DependentVariable2();
				heightVariables[i].scale = i + 1;
			}
			heightVariables[0].chartType = 3;
			segmentChart = true;
			segIndex = 0;
		}

		// Fixed variables are bound in one pass and automatic ones in a second, so every automatic
		// choice is made after all fixed columns are bound.
		for (int i = 0; i < heightVariables.length; i++)
		{
			if (!heightVariables[i].isAutomatic())
				data.chooseVariable(heightVariables[i], 1);
		}
		for (int i = 0; i < heightVariables.length; i++)
		{
			if (heightVariables[i].isAutomatic())
				data.chooseVariable(heightVariables[i], 1);
		}
		// If no height variable could be bound, one more attempt with the extra true argument is
		// made on the segment variable, or on the first entry when there is none.
		boolean responseLocated = false;
		for (int i = 0; i < heightVariables.length; i++)
			responseLocated |= !isNoneVariable(heightVariables[i]);
		if (!responseLocated && heightVariables.length > 0)
			data.chooseVariable(heightVariables[segmentChart ? segIndex : 0],
				1, true);
		defaultResponseVariable(columnVariable, heightVariables[0]);

		// segHeight is built from the segment variable. For summable height values an automatic
		// subgroup is chosen, falling back to the column variable itself; non-summable values
		// leave the segments without a subgroup. Without a segment variable, an automatic subgroup
		// is cleared.
		if (segmentChart)
		{
			segHeight = new DependentVariable2(heightVariables[segIndex]);
			if (data.isSummable(heightVariables))
			{
				if (subgroupVariable.isAutomatic())
				{
					data.chooseVariable(subgroupVariable, data.isDerivedFromMDDB()
						? 2 : 3);
					// want to select column as subgroup
					if (isNoneVariable(subgroupVariable))
					{
						subgroupVariable.indexIn = columnVariable.indexIn;
						subgroupVariable.index = columnVariable.index;
					}
				}
			}
			else
				// not summable - no subgroup for the segments
				subgroupVariable.indexIn = subgroupVariable.index = -1;
		}
		else if (subgroupVariable.isAutomatic())
		{
			subgroupVariable.indexIn = subgroupVariable.index = -1;
		}

		// Marks which of the twelve scale slots are in use and publishes the table through the
		// static DependentVariable2.usedScales. A scale outside 1 to 12 throws
		// ArrayIndexOutOfBoundsException here.
		boolean[] usedScales = new boolean[12];
		for (int i = 0; i < 12; i++)
			usedScales[i] = false;
		for (int i = 0; i < heightVariables.length; i++)
			usedScales[heightVariables[i].scale - 1] = true;

		DependentVariable2.usedScales = usedScales;

	}

	protected void postProcessVariables()
	{
	}
	
	/**
	 * Acts only for isDerivedFromMDDB data whose analysis variables are not summable. Classifiers
	 * are tried from last to first, skipping nulls, until chooseAuxVariables reports success; with
	 * the order {group, column, subgroup}, the subgroup is tried first.
	 */
	private void postProcessVariables2(Variable[] classifierVariables, Variable[] analysisVariables)
	{
        if (dataUser.isDerivedFromMDDB() && classifierVariables != null)
        {
            if (!dataUser.isSummable(analysisVariables))
            {
                boolean found = false;
                for (int ii = classifierVariables.length - 1; !found && ii >= 0; ii--)
                    if (classifierVariables[ii] != null){
                        found = dataUser.chooseAuxVariables(classifierVariables[ii]);
                    }
            }
        }
	}

	protected void processDataModel()
	{
		// responses is a new array holding the same variable objects, so statistic changes made
		// below are also seen through heightVariables.
		DependentVariable2[] responses = new DependentVariable2[heightVariables.length];
		for (int i = 0; i < heightVariables.length; i++)
			responses[i] = heightVariables[i];
		// For a segment chart, a second model, segData, is built from copies of the column and
		// group variables plus the subgroup, with segHeight as its only response. The copies let
		// aux variables be chosen for segData without changing the main variables.
		if (segmentChart)
		{
			segColumnVariable = copy(columnVariable);
			segGroupVariable = copy(groupVariable);
			IndependentVariable[] segClassifiers =
			{ segColumnVariable, subgroupVariable, segGroupVariable };
			DependentVariable2[] segResponses = { segHeight };
			Variable[] orderedSegClassifiers =
			{ segGroupVariable, segColumnVariable, subgroupVariable };
			postProcessVariables2(orderedSegClassifiers, responses);
			DataModelProcessor dmp1 = new DataModelProcessor(dataUser);
			dmp1.ignoreEntireRow = false;
			dmp1.showStatistic = showStatistic;
			segData = dmp1.process(segClassifiers, segResponses);
		}
		else
		{
			segGroupVariable = null;
			segColumnVariable = null;
			segHeight = null;
		}
		int savedStats = 0;
		IndependentVariable[] classifiers =
		{ columnVariable, groupVariable, subgroupVariable };
		// For the main model, the segment variable's statistic is set to 7 unless this is a
		// frequency plot, and the subgroup classifier is dropped, so data is classified by column
		// and group only. The saved statistic is restored after processing.
		if (segmentChart)
		{
			if (!frequencyPlot)
			{
				savedStats = heightVariables[segIndex].statistic;
				heightVariables[segIndex].statistic = 7;
			}
			classifiers[2] = null;
		}
		// The aux binding chosen for the segment column copy is carried over to columnVariable
		// before the main model is processed.
		if (segmentChart)
		{
			columnVariable.aux = segColumnVariable.aux;
			columnVariable.auxIn = segColumnVariable.auxIn;
		}
		else
		{
			Variable[] orderedClassifiers =
			{ groupVariable, columnVariable, subgroupVariable };
			postProcessVariables2(orderedClassifiers, responses);	
		}
		DataModelProcessor dmp = new DataModelProcessor(dataUser);
		dmp.ignoreEntireRow = false;
		dmp.showStatistic = showStatistic;
		data = dmp.process(classifiers, responses);

		// Frequency plots reset every response variable after processing, segHeight included;
		// otherwise only the segment variable's statistic is restored.
		if (frequencyPlot)
		{
			for (int i = 0; i < heightVariables.length; i++)
				resetResponseVariable(heightVariables[i]);
			if (segmentChart)
				resetResponseVariable(segHeight);
		}
		else if (segmentChart)
			heightVariables[segIndex].statistic = savedStats;
	}

	/**
	 * Create the mappers required for the construction of the chart.
	 */
	protected void createMappers()
	{
		// setHeightLegendStyle2 accepts null, so the right style is rebuilt from the left one if
		// needed. Order matters here: with defaultColors, assignMarkerMapper sets mapColors before
		// assignSubGroupMapper, so the subgroup mapper's colors are the ones left in mapColors.
		// The column mapper is always forced to be discrete from this call.
		if(heightLegendStyle2 == null)
			heightLegendStyle2 = new AxisStyle(heightLegendStyle);
		assignColumnMapper(true);
		assignGroupMapper();
		assignHeightMapper();
		assignMarkerMapper();
		assignSubGroupMapper();
	}

	protected void assignColumnMapper(boolean forceDiscrete)
	{
		// An unset column gets a ConstantMapper. For a continuous column when discreteness is not
		// forced, sort 0 or 1 maps onto 0 to intervals and sort 2 maps onto intervals down to 0.
		// Discrete mappers follow sort as well: 0 gives DiscreteMapper, 1 SortedDiscreteMapper and
		// 2 ReverseSortedDiscreteMapper.
		if (isVariableNotSet(columnVariable))
			columnMapper = new ConstantMapper(1, 0.5F);
		else if (!forceDiscrete && data.isContinuous(columnVariable))
		{
			// continuous variable
			switch (columnVariable.sort)
			{
				case 0 :
				case 1 :
					columnMapper =
						new TidyContinuousMapper(getColumnLegendStyle().getIntervals(), 0.0F,
							getColumnLegendStyle().getIntervals());
					break;

				case 2 :
					columnMapper =
						new TidyContinuousMapper(getColumnLegendStyle().getIntervals(),
							getColumnLegendStyle().getIntervals(), 0.0F);
					break;

			}
			((TidyContinuousMapper)columnMapper).setFixedIntervals(getColumnLegendStyle().isFixedIntervals());
		}
		else
		{
			// non continuous variable
			switch (columnVariable.sort)
			{
				case 0 :
					columnMapper = new DiscreteMapper(0.5F);
					break;
				case 1 :
					columnMapper = new SortedDiscreteMapper(0.5F);
					break;
				case 2 :
					columnMapper = new ReverseSortedDiscreteMapper(0.5F);
					break;
			}
		}
	}

	protected void assignGroupMapper()
	{
		// Uses the same sort rule as the discrete column mapper but with 0 as the argument; an
		// unset group gets one constant slot.
		if (isVariableNotSet(groupVariable))
		{
			groupMapper = new ConstantMapper(1, 0.0F);
		}
		else
		{
			// non continuous variable
			switch (groupVariable.sort)
			{
				case 0 :
					groupMapper = new DiscreteMapper(0.0F);
					break;
				case 1 :
					groupMapper = new SortedDiscreteMapper(0.0F);
					break;
				case 2 :
					groupMapper = new ReverseSortedDiscreteMapper(0.0F);
					break;
			}
		}
	}

	protected void assignHeightMapper()
	{
		int len = heightVariables==null? 1 : heightVariables.length;
		int nCols = data.getUniqueObservations(columnVariable, null);
		float Hmax;
		// Hmax is the mapped height: nCols times aspect without groups, or the width of all groups
		// with one gap slot between them, ((nCols + 1) * nGroups - 1) * aspect. Four columns in
		// three groups give 14 * aspect. nGroups is the largest group count found for any height
		// variable.
		if (isVariableNotSet(groupVariable))
			Hmax = nCols * aspect;
		else
		{
			int nGroups = 0;
			Hmax = 0;
			for(int i=0; i < len; i++ ){
				nGroups =  Math.max(nGroups, data.getUniqueObservations(groupVariable, heightVariables[i] ));
				Hmax = ((nCols + 1) * nGroups - 1) * aspect;
			}
		}

		if (heightVariables != null && data.isContinuous(heightVariables[0]))
		{
			// get the heightVariables mapped scale
			mappedLeft = Integer.MAX_VALUE;
			// MAX_VALUE marks an axis slot that has not been found. It exceeds any mapper count,
			// so the length tests elsewhere treat such an axis as absent.
			mappedRight = Integer.MAX_VALUE;
			Hashtable ht = new Hashtable();
			len = heightVariables.length;

			// Each distinct scale number gets one mapper slot in order of first appearance, stored
			// in mappedScale; variables with index -1 get none. For example, scales {1, 1, 2} with
			// leftAxis 1 and rightAxis 2 give mappedScale {0, 0, 1}, mappedLeft 0, mappedRight 1
			// and two mappers.
			int size = 0;
			for (int i = 0; i < len; i++)
			{
				if (heightVariables[i].index != -1)
				{
					String key = String.valueOf(heightVariables[i].scale);

					if (ht.containsKey(key))
					{
						try
						{
							heightVariables[i].mappedScale = ((Integer)ht.get(key)).intValue();
						}
						catch (NumberFormatException e)
						{
							e.printStackTrace();
						}

					}
					else
					{
						if (leftAxis == heightVariables[i].scale)
							mappedLeft = size;
							
						else if (rightAxis == heightVariables[i].scale)
							mappedRight = size;
						
						Integer obj = new Integer(size);
						ht.put(key, obj);
						heightVariables[i].mappedScale = size;
						size++;
					}
				}
			}
			len = size;
			// If no variable uses leftAxis's scale, the left axis takes the first slot that is not
			// the right one. If the right is still missing, it takes the first slot other than the
			// left. When both end up equal, the right is cleared, so a single slot is shown on the
			// left only.
			if (mappedLeft == Integer.MAX_VALUE)
			{
				mappedLeft = mappedRight;
				for (int i = 0; i < len; i++)
				{
					if (heightVariables[i].mappedScale != mappedRight)
					{
						mappedLeft = heightVariables[i].mappedScale;
						break;
					}
				}
			}
			if (mappedRight == Integer.MAX_VALUE)
			{
				for (int i = 0; i < len; i++)
				{
					if (heightVariables[i].mappedScale != mappedLeft)
					{
						mappedRight = heightVariables[i].mappedScale;
						break;
					}
				}
			}
			if (mappedLeft == mappedRight)
				mappedRight = Integer.MAX_VALUE;
			// segHeight must use the same slot as the entry it was built from, because
			// addSegmentBars looks up its mapper by segHeight.mappedScale.
			if (segmentChart)
				segHeight.mappedScale = heightVariables[segIndex].mappedScale;
			
			// All mappers map into 0 to Hmax. The left slot gets a TidyContinuousMapper. The right
			// slot gets a TidyContinuousMapper2 only when both axes exist, using the fixed data
			// range of heightLegendStyle2 if it has one. Any other slot gets a plain
			// ContinuousMapper with no axis.
			heightMappers = new Mapper[len];			
			boolean bothAxis = mappedLeft < len && mappedRight < len; 
			for (int i = 0; i < len; i++)
			{
				if (i == mappedLeft)
					heightMappers[i] = new TidyContinuousMapper(heightLegendStyle.getIntervals(), 0.0F, Hmax);
				else if (i == mappedRight && bothAxis)
				{
					if (heightLegendStyle2.isFixedDataRange())
						heightMappers[i] = new TidyContinuousMapper2(heightLegendStyle.getIntervals(), (float)heightLegendStyle2.getDataMinValue(),
						(float)heightLegendStyle2.getDataMaxValue(), 0.0F, Hmax);
					else
						heightMappers[i] = new TidyContinuousMapper2(heightLegendStyle.getIntervals(), 0.0F, Hmax);
				}
				else
					heightMappers[i] = new ContinuousMapper(1, 0.0F, Hmax);
			}

			// Unless that axis has a fixed data range, the segment axis's origin is added as a
			// value, so the range covers the origin from which addSegmentBars stacks its bars.
			if (segmentChart)
			{
				if (segHeight.mappedScale == mappedLeft && !heightLegendStyle.isFixedDataRange())
					heightMappers[segHeight.mappedScale].addValue(DoubleData
						.toString(heightLegendStyle.getOrigin()));
				else if (segHeight.mappedScale == mappedRight && !heightLegendStyle2.isFixedDataRange())
					heightMappers[segHeight.mappedScale].addValue(DoubleData
						.toString(heightLegendStyle2.getOrigin()));
			}
			((TidyContinuousMapper)heightMappers[mappedLeft]).setFixedIntervals(heightLegendStyle.isFixedIntervals());
			// The right mapper is touched only when its slot exists; a MAX_VALUE slot never passes
			// this length test.
			if(heightMappers.length > mappedRight)
				((TidyContinuousMapper)heightMappers[mappedRight]).setFixedIntervals(heightLegendStyle2.isFixedIntervals());
		}
		else
		{
			// Non-continuous or absent heights get a single constant mapper at Hmax.
			heightMappers = new Mapper[1];
			heightMappers[0] = new ConstantMapper(1, Hmax);
		}
	}
	
	protected void assignSubGroupMapper()
	{
		// With defaultColors, the mapper's own colors become mapColors before the scheme is
		// applied; otherwise the mapper is built from the current mapColors. Without a subgroup,
		// subgroupMapper is null, which addColorLegends and addSegmentBars treat as meaning no
		// subgroup.
		if (!isVariableNotSet(subgroupVariable))
		{
			if (defaultColors)
			{
				subgroupMapper = new DiscreteColorMapper();
				mapColors = subgroupMapper.getMappedColors();
				subgroupMapper.setColorScheme(overlayLegendStyle.getColorScheme());
			}
			else
				subgroupMapper = new DiscreteColorMapper(mapColors);
		}
		else
			subgroupMapper = null;
	}
	
	protected void assignMarkerMapper()
	{
		// A new marker mapper is made on every call, so shapes given through setMapShapes take
		// effect at the next mapper build. With defaultColors it also overwrites mapColors.
		if (defaultColors)
		{
			markerMapper = new DiscreteColorMarkerMapper2();
			if(mapShapes!=null)
				markerMapper.setMappedShapes(mapShapes);
			mapColors = markerMapper.getMappedColors();
			markerMapper.setColorScheme(overlayLegendStyle.getColorScheme());
		}else{
			markerMapper = new DiscreteColorMarkerMapper2();
			if(mapShapes!=null)
				markerMapper.setMappedShapes(mapShapes);
		}
	}

	/**
	 * Provide mappers with domains.
	 */
	protected void initializeMappers()
	{

		int rowCount = data.getRowCount();
		int hCount = 0;
		String label = null;
		int len = heightVariables.length;
		boolean subgroup = !isVariableNotSet(subgroupVariable);
		// Rows missing the column or group value are skipped. Subgroup values come from data only
		// when there is a subgroup and no segment variable (subAll), and in that case rows without
		// a subgroup value are skipped entirely.
		boolean subAll = subgroup && !segmentChart;
		// Unset height variables are flagged once, so the row loop can skip them without testing
		// them again.
		boolean[] invalidHeight = new boolean[len];
		for(int i = 0; i < len; i++){
			invalidHeight[i] = isVariableNotSet( heightVariables[i]);
		}
		
		for (int i = 0; i < rowCount; i++)
		{
			data.setRow(i);
			if (data.isValueMissing(columnVariable) || data.isValueMissing(groupVariable))
				continue;
			if (subAll)
			{
				if (data.isValueMissing(subgroupVariable))
					continue;
				subgroupMapper.addValue(data.getString(subgroupVariable), data
					.getPrimaryString(subgroupVariable));
			}
			for (int j = 0; j < len; j++)
			{
				if (invalidHeight[j] || data.isValueMissing(heightVariables[j]))
					continue;

				// hCount counts usable height values. An axis with a fixed data range gets no data
				// values: the left axis gets its minimum and maximum after the loop, and the right
				// axis got its range when its mapper was built.
				hCount++;
				int index = heightVariables[j].mappedScale;
				if (index == mappedLeft)
				{
					if (!heightLegendStyle.isFixedDataRange())
					{
						heightMappers[index].addValue(data.getString(heightVariables[j]));
					}
				}
				else if (index == mappedRight)
				{
					if (!heightLegendStyle2.isFixedDataRange())
					{
						heightMappers[index].addValue(data.getString(heightVariables[j]));
					}
				}
				else
				{
					heightMappers[index].addValue(data.getString(heightVariables[j]));
				}
			}
			columnMapper.addValue(data.getString(columnVariable), data
				.getPrimaryString(columnVariable));
			groupMapper.addValue(data.getString(groupVariable));

		}
		// if variables are all missing
		if (hCount == 0)
		{
			// When every height value is missing there is nothing to plot, so the build fails with
			// the missingColumn message.
			throw new VisualizationException(RB
				.getStringResource("Visualization.missingColumn.ex.txt"));
		}
		// Rows from segData also widen the height, subgroup, group and column domains, so bars and
		// points share one set of slots; rows missing any of the four values are skipped. When no
		// subgroup is in use, subgroupMapper is set to null.
		if (segmentChart)
		{
			int rowCount2 = segData.getRowCount();
			int mIndex = segHeight.mappedScale;
			hCount = 0;
			for (int i = 0; i < rowCount2; i++)
			{
				segData.setRow(i);
				if (segData.isValueMissing(segColumnVariable)
					|| segData.isValueMissing(segGroupVariable)
					|| segData.isValueMissing(subgroupVariable)
					|| segData.isValueMissing(segHeight))
					continue;
				hCount++;
				if (mIndex == mappedLeft && !heightLegendStyle.isFixedDataRange())
				{
					heightMappers[mIndex].addValue(segData.getString(segHeight));
				}
				else if (mIndex == mappedRight && !heightLegendStyle2.isFixedDataRange())
				{
					heightMappers[mIndex].addValue(segData.getString(segHeight));
				
				}
				if (subgroup)
				{
					subgroupMapper.addValue(segData.getString(subgroupVariable), segData
						.getPrimaryString(subgroupVariable));
				}
				groupMapper.addValue(segData.getString(segGroupVariable));
				columnMapper.addValue(segData.getString(segColumnVariable), segData
					.getPrimaryString(segColumnVariable));

			} // for-loop segmentChart
		}
		else if (!subAll)
			//removing all values for subgroupMapper
			subgroupMapper = null;
		// A fixed left range is enforced by feeding exactly its minimum and maximum to the left
		// mapper.
		if(heightLegendStyle.isFixedDataRange()){
			heightMappers[mappedLeft].addValue(DoubleData
			.toString(heightLegendStyle.getDataMinValue()));
			heightMappers[mappedLeft].addValue(DoubleData
			.toString(heightLegendStyle.getDataMaxValue()));
		}

		// joins and marks record, for each variable, whether its points are connected and whether
		// markers are drawn. chartType 1 gives both, 2 only the line and 0 only markers. Each
		// bound variable's name goes into the marker mapper, which addObservations later asks for
		// that variable's shape and color.
		joins = new boolean[len];
		marks = new boolean[len];
		for (int k = 0; k < len; k++)
		{
			if (heightVariables[k].index != -1)
			{
				label = data.getName(heightVariables[k].index);
				markerMapper.addValue(label);
				joins[k] = isJoined(heightVariables[k]);
				marks[k] = isMarked(heightVariables[k]);
			}
		}

		// The right axis is given the left axis's interval count, its adjusted count when the left
		// mapper is a TidyContinuousMapper, so both axes are cut into the same number of
		// intervals.
		if (len > mappedRight && heightMappers[mappedRight] instanceof TidyContinuousMapper2)
		{
			TidyContinuousMapper2 cMapper = (TidyContinuousMapper2)heightMappers[mappedRight];
			int intervals;
			if (heightMappers[mappedLeft] instanceof TidyContinuousMapper)
				intervals =
					((TidyContinuousMapper)heightMappers[mappedLeft]).getAdjustedIntervalCount();
			else
				intervals = heightMappers[mappedLeft].getIntervalCount();
			cMapper.intervals = intervals;
			intervals = cMapper.getAdjustedIntervalCount();

		}
		if(subgroupMapper!=null && markerMapper != null) 
			markerMapper.colorOffset = subgroupMapper.getIntervalCount();
	}
	
	protected void removeLegends()
	{
		// Clearing these makes the next addColumnLegends and addHeightLegends build new legends
		// from the current styles instead of repositioning the old ones.
		columnLegend = null;
		leftLegend = null;
		rightLegend = null;
	}
	
	protected void addLegends(Channel ch)
	{
		// Spacing units come from the larger of the two height value fonts: verticalSpaceSize is
		// half a line height and blankSpaceSize the width of a space. Back planes come before the
		// height legends because addBackPlanes refreshes distortX, which the height legends copy.
		ch.glSelect2DFont(heightLegendStyle.valueStyle.createFont());
		float vsz = (float)ch.glGetTextHeight() / 2;
		float bsz = (float)ch.glGetTextWidth(" ");
		ch.glSelect2DFont(heightLegendStyle2.valueStyle.createFont());
	
		float vsz2 = (float)ch.glGetTextHeight() / 2;		
		float bsz2 = (float)ch.glGetTextWidth(" ");
		verticalSpaceSize = Math.max(vsz, vsz2);
		blankSpaceSize = Math.max(bsz, bsz2);
		addBackPlanes(ch);
		addColumnLegends(ch);
		addHeightLegends(ch);
	}

	/**
	 * Create the Color Legend(s) (Subgroup Legend(s) and Marker Legend(s)) using
	 * the mappers, and save Legend definition in GL.
	 */
	protected void addColorLegends(Channel ch)
	{
		if (!overlayLegendStyle.getVisible())
			return;
		boolean noScroll = overlayLegendStyle.getNoScroll();
		// Both legend lists are called into the list open on entry, which is then ended, and both
		// are rebuilt below. Each branch returns with COLOR_LEGENDS[1] still open, and the edge
		// color at the end goes into that list.
		ch.glCallList(COLOR_LEGENDS[0]);
		ch.glCallList(COLOR_LEGENDS[1]);
		ch.glEndList();
		ch.glEnable(3);
		if (subgroupMapper != null && markerMapper != null)
		{
			// case both
			ch.glNewList(COLOR_LEGENDS[0]);
			// Two legends sit side by side, the marker legend at the right and the subgroup legend
			// at the left. Any style position other than SOUTH_RIGHT stacks them at the east edge
			// instead, each half the style height.
			int pos1 = SOUTH_RIGHT;
			int pos2 = SOUTH_LEFT;
			String[] markerValues = markerMapper.getValueLabels();
			String[] subgroupValues = subgroupMapper.getValueLabels();
			String[] formattedValues2 =
				dataUser.format(subgroupVariable, subgroupValues);
			if (formattedValues2 != null)
				subgroupValues = formattedValues2;
			float legWidth, legHeight;
			if (overlayLegendStyle.defaultSize)
			{
				// With default sizing, each legend gets half of 92% of the width between the
				// margins, less two blank spaces. Rows needed is the value count divided by how
				// many values fit across, so 7 values at 3 per row need 3 rows. Both legends use
				// the larger count, capped by what fits in half the height.
				legWidth =
					((0.92F * width) - leftMargin - rightMargin) / 2 - 2 * blankSpacePixels;
				TextStyle ts = overlayLegendStyle.labelStyle;
				FontMetrics fm = Toolkit.getDefaultToolkit().getFontMetrics(ts.createFont());
				int labelFontPixels = fm.getHeight();
				ts = overlayLegendStyle.valueStyle;
				fm = Toolkit.getDefaultToolkit().getFontMetrics(ts.createFont());
				int valueFontPixels = fm.getHeight();
				int len = markerValues.length;
				double valueLenMarker = 0;
				double valueLenSubgroup = 0;
				for (int i = 0; i < len; i++)
				{
					valueLenMarker = Math.max(valueLenMarker, fm.stringWidth(markerValues[i]
						.substring(0, Math.min(markerValues[i].length(), ts.maxChars))));
				}
				len = subgroupValues.length;
				for (int i = 0; i < len; i++)
				{
					valueLenSubgroup = Math.max(valueLenSubgroup, fm.stringWidth(
						subgroupValues[i].substring(0, Math.min(subgroupValues[i].length(), ts.maxChars))));
				}
				valueLenSubgroup += 1.33 * ch.glGetTextWidth("W");
				valueLenMarker += 1.33 * ch.glGetTextWidth("W");
				double numColsMarker = Math.floor(legWidth / valueLenMarker);
				double numRowsMarker = Math.ceil((double)markerValues.length / numColsMarker);
				double numColsSubgroup = Math.floor(legWidth / valueLenSubgroup);
				double numRowsSubgroup = Math.ceil((double)subgroupValues.length / numColsSubgroup);
				// always line up both color/marker legends if possible
				double numRows = Math.max(numRowsMarker, numRowsSubgroup);
				double maxNumRows =
					Math.floor((0.5 * height - 1.5 * labelFontPixels) / (1.5 * valueFontPixels));
				numRows = Math.min(maxNumRows, numRows);
				int oldsize =
					(int)Math.max(0.25 * height, labelFontPixels + 2 * valueFontPixels);
				// A scrollable legend keeps a single row and at least 20% of ySizePixels.
				// ySizePixels is then adjusted by the difference between the reserved height
				// (oldsize) and the legend's real height, so the plot grows when the legend needs
				// less room.
				if (!noScroll)
				{
					numRows = 1;
					oldsize =
						(int)Math.max(0.1 * height, labelFontPixels + 2 * valueFontPixels);
				}
				legHeight = (float)(labelFontPixels + numRows * 1.5 * valueFontPixels);
				if (!noScroll)
					legHeight = (float)Math.max(.2 * ySizePixels, labelFontPixels
						+ 2 * valueFontPixels);
				ySizePixels += (oldsize - (int)legHeight);
			}
			else
			{
				legWidth = (float)(width * overlayLegendStyle.width);
				legHeight = (float)(height * overlayLegendStyle.height);
			}

			float xs, ys;
			if (overlayLegendStyle.position == SOUTH_RIGHT)
			{
				// resetColorLegend takes sizes as fractions of the chart width and height, so the
				// pixel sizes are divided back here.
				xs = legWidth / width;
				ys = legHeight / height;
			}
			else
			{
				xs = (float)overlayLegendStyle.width;
				ys = (float)overlayLegendStyle.height / 2;
				pos1 = EAST_UP;
				pos2 = EAST_DOWN;
			}
			//--------this is marker legend -------
			if (segmentChart)
			{
				markerLegend = new DiscreteColorLegend2(markerMapper);
				markerLegend.segIndex = segIndex;
			}
			else
				markerLegend = new DiscreteColorLegend2(markerMapper, true, false);
			markerLegend.joins = joins;
			markerLegend.marks = marks;
			markerLegend
				.setLabel(RB.getStringResource(RB_KEY, "overlayLabel.txt"));
			markerLegend.values = markerValues;

			markerLegend.formattedValues = markerValues;
			resetColorLegend(ch, markerLegend, markerMapper, xs, ys, pos1);
			markerLegendScroll = markerLegend.isScrollable();
			ch.glEndList();
			//--------this is subgroup legend -------
			ch.glNewList(COLOR_LEGENDS[1]);
			// The subgroup legend shows formatted values when dataUser can format them. Its label
			// comes from segData in segment charts because only segData is classified by the
			// subgroup there.
			subgroupLegend = new DiscreteColorLegend2(subgroupMapper, false, true);
			subgroupLegend.values = subgroupMapper.getValueLabels();
			subgroupLegend.primaryValues = subgroupMapper.getPrimaryValueLabels();
			subgroupLegend.formattedValues = subgroupValues;
			if (isVariableNotSet(subgroupVariable))
				subgroupLegend.setLabel(RB.getStringResource(RB_KEY,
					"subgroupLabel.txt"));
			else
			{
				if (segmentChart)
					subgroupLegend.setLabel(segData.getDisplayLabel(subgroupVariable));
				else
					subgroupLegend.setLabel(data.getDisplayLabel(subgroupVariable));
			}
			subgroupLegend.setValueHotspotsEnabled(isSubGroupValueHotspotsEnabled());
			subgroupLegend.setValueHotspotID(3);
			resetColorLegend(ch, subgroupLegend, subgroupMapper, xs, ys, pos2);
			subgroupValueHotspots = subgroupLegend.getValueHotspots();
			subgroupLegendScroll = subgroupLegend.isScrollable();
			// yColorLegendSize grows by the taller of the two legends plus a blank space;
			// setProjection adds this room below the plot.
			yColorLegendSize +=
				Math.max(markerLegend.vLegendOffset, subgroupLegend.vLegendOffset) + blankSpacePixels;
		}
		else
		{
			// case markerOnly
			String[] markerValues = markerMapper.getValueLabels();
			float xs, ys;
			if (overlayLegendStyle.defaultSize)
			{
				float legWidth = xSizePixels;
				TextStyle ts = overlayLegendStyle.labelStyle;
				FontMetrics fm = Toolkit.getDefaultToolkit().getFontMetrics(ts.createFont());
				int labelFontPixels = fm.getHeight();
				ts = overlayLegendStyle.valueStyle;
				fm = Toolkit.getDefaultToolkit().getFontMetrics(ts.createFont());
				int valueFontPixels = fm.getHeight();
				// Only the first six marker labels are measured. numrows is how many times the
				// whole row of labels fits across the plot; exactly 2 gives a legend 3.2 value
				// lines high, and any other value gives at least 20% of ySizePixels.
				int len = Math.min(6, markerValues.length);
				int valueLen = 0;
				for (int i = 0; i < len; i++)
				{
					valueLen = Math.max(valueLen, fm.stringWidth(markerValues[i].substring(0,
						Math.min(markerValues[i].length(), ts.maxChars))));
				}
				valueLen += (int)(1.5 * valueFontPixels);
				int numrows = (int)(legWidth / (valueLen * markerValues.length));
				int oldsize =
					(int)Math.max(0.1 * height, labelFontPixels + 2 * valueFontPixels);
				float legHeight;
				if (numrows != 2)
					legHeight = (float)Math.max(.2 * ySizePixels, labelFontPixels
						+ 2 * valueFontPixels);
				else
					legHeight = labelFontPixels + 3.2F * valueFontPixels;
				ySizePixels += (oldsize - (int)legHeight);
				xs = legWidth / width;
				ys = legHeight / height;

			}
			else
			{
				xs = (float)overlayLegendStyle.width;
				ys = (float)overlayLegendStyle.height;
			}
			int pos = SOUTH_CENTER;
			ch.glNewList(COLOR_LEGENDS[0]);
			markerLegend = new DiscreteColorLegend2(markerMapper);
			markerLegend.joins = joins;
			markerLegend.marks = marks;
			markerLegend.segIndex = segmentChart ? segIndex : -1;
			markerLegend.values = markerMapper.getValueLabels();
			markerLegend.formattedValues = markerLegend.values;
			markerLegend
				.setLabel(RB.getStringResource(RB_KEY, "overlayLabel.txt"));
			resetColorLegend(ch, markerLegend, markerMapper, xs, ys, pos);
			markerLegendScroll = markerLegend.isScrollable();
			ch.glEndList();
			// SOUTH_RIGHT reserves vertical room and position 0 reserves horizontal room; other
			// positions reserve none.
			if (overlayLegendStyle.position == SOUTH_RIGHT)
				yColorLegendSize += markerLegend.vLegendOffset + blankSpacePixels;
			else if (overlayLegendStyle.position == 0)
				xColorLegendSize += markerLegend.hLegendOffset + 2 * blankSpacePixels;
			// set to null
			subgroupLegend = null;
			subgroupLegendBox = null;
			subgroupLegendScroll = false;
			ch.glNewList(COLOR_LEGENDS[1]);
		}
		if (edgeColor != null)
			ch.glEdgeColor(edgeColor);
	}


	/**
	 * Configures the argument color legend using the argument mapper. Then
	 * inserts the legend into the current GL display list.
	 */
	private void resetColorLegend(Channel ch, DiscreteColorLegend2 legend,
		Mapper mapper, float xs, float ys, int position)
	{
		if (edgeColor != null)
			legend.setEdgeColor(edgeColor);
		Vec3f legPosition = new Vec3f();
		float legWidth = xs * width;
		float legHeight = ys * height;
		boolean noScroll = overlayLegendStyle.getNoScroll();
		// With noScroll, the legend is first sized to half the chart height so calculateHeight can
		// measure the height it really needs, which then replaces ys * height.
		if (noScroll)
		{
			legHeight = (float)(height * 0.5);
			legend.setSize(new Vec3f(legWidth, legHeight, 1));
			legend.setIntervals(mapper.getIntervalCount());
			legend.valueStyle = overlayLegendStyle.valueStyle;
			legend.valueStyle.majorJustify = "LEFT";
			legend.valueStyle.minorJustify = "CENTER";
			legend.labelStyle = overlayLegendStyle.labelStyle;
			legHeight = legend.calculateHeight(ch);
		}
		legend.setPosition(overlayLegendStyle.position, new Vec3f(legWidth, legHeight, 1), legPosition);
		legend.setSize(new Vec3f(legWidth, legHeight, 1));
		ch.glSelect2DFont(overlayLegendStyle.labelStyle.createFont());
		ch.glGetTextHeight();
		legend.setIntervals(mapper.getIntervalCount());
		legend.valueStyle = overlayLegendStyle.valueStyle;
		legend.valueStyle.majorJustify = "LEFT";
		legend.valueStyle.minorJustify = "CENTER";
		legend.labelStyle = overlayLegendStyle.labelStyle;
		legPosition.y =
			yColorLegendSize + bottomMargin + legHeight + 0.03f * height;
		legPosition.z = 0.0f;
		// SOUTH_LEFT starts one blank space plus 3% in from the left; SOUTH_RIGHT ends one blank
		// space before 97% of the width between the margins; any other code centers the legend
		// between the margins.
		switch (position)
		{
			case SOUTH_LEFT :
				legPosition.x = blankSpacePixels + 0.03f * width;
				break;
			case SOUTH_RIGHT :
				legPosition.x =
					(0.97f * width) - leftMargin - rightMargin - blankSpacePixels - legWidth;
				break;
			default :
				legPosition.x = (width - leftMargin - rightMargin - legWidth) / 2;
		}
		legend.defaultSize = false;
		legend.addLegend(ch, overlayLegendStyle.getVisible());
	}
	

	/**
	 * Adds the label boxes of the marker and subgroup legends to their
	 * display lists.
	 */
	protected void addColorLegendLabels(Channel ch)
	{
		// Same pattern as addColorLegends: both label lists are called into the open list, which
		// is ended and then rebuilt. COLOR_LABELS[1] is left open on return.
		ch.glCallList(COLOR_LABELS[0]);
		ch.glCallList(COLOR_LABELS[1]);
		ch.glEndList();
		ch.glNewList(COLOR_LABELS[0]);
		if (markerLegend != null)
		{
			markerLegend.addLabelsBox(ch);
		}
		ch.glEndList();
		ch.glNewList(COLOR_LABELS[1]);
		if (subgroupLegend != null)
			subgroupLegend.addLabelsBox(ch);
		
	}
	
	/**
	 * Create the Visualization geometry. This includes the Markers representing
	 * the observations, the Joins connecting the Markers horizontally, the
	 * Segment bars (if a height segment has been defined), and the marker and
	 * labels associated with the Markers. Uses the mappers to create the
	 * geometry.
	 */
	protected void addObservations(Channel ch)
	{

		// numColumns counts every slot across the groups, with one empty gap slot between groups,
		// so 3 groups of 4 columns give 3 * 5 - 1 = 14.
		int numUniqCols = columnMapper.getIntervalCount();
		int nGroups = groupMapper.getIntervalCount();
		numColumns = nGroups * (numUniqCols + 1) - 1;
		
		// A narrowed window (xSizeMin != xSizeMax) survives a rebuild only while the slot count is
		// unchanged. Otherwise the window is reset to all slots and savedCols records the new
		// count.
		if(xSizeMin != xSizeMax && savedCols == numColumns){
			xSize = xSizeMax - xSizeMin;
		}
		else{
			xSizeMin = 0;
			xSize = xSizeMax = numColumns;
			savedCols = numColumns;
		}

		
		int nMappers = heightMappers.length;

		// Hmax is the visible width times aspect, and every continuous or constant mapper is
		// retargeted to it, so the plot height follows the window width as it narrows or widens.
		float Hmax = xSize *aspect;

		for (int i = 0; i < nMappers; i++){
			if(heightMappers[i] instanceof TidyContinuousMapper){
				((TidyContinuousMapper)heightMappers[i]).adjusted = false;
			}
			if (heightMappers[i] instanceof ContinuousMapper)
				((ContinuousMapper)heightMappers[i]).mappedMax = Hmax;
			else if (heightMappers[i] instanceof ConstantMapper)
				((ConstantMapper)heightMappers[i]).mappedValue = Hmax;
		}
		ySizeMin = 0;
		ySizeMax = Hmax;
		ySize = Hmax;
		numRows = 1;
		zSize = 1;

		// The grid step comes from the left axis mapper or, if that is missing, from the right
		// one; with neither it stays 1.
		int i = mappedLeft;
		boolean noaxis = false;
		if (nMappers < mappedLeft || heightMappers[mappedLeft] == null)
		{
			if (nMappers < mappedRight || heightMappers[mappedRight] == null)
				noaxis = true;
			else
				i = mappedRight;
		}
		double yGridSize = 1;
		if (noaxis){
			yGridSize = 1;
		}
		else if (heightMappers[i] instanceof TidyContinuousMapper){
			yGridSize = ySize / ((TidyContinuousMapper)heightMappers[i]).getAdjustedIntervalCount();
		}
		
		// align the right axis interval count with the left axis
		if (nMappers > mappedRight && heightMappers[mappedRight] != null && heightMappers[mappedRight] instanceof TidyContinuousMapper2)
		{
			TidyContinuousMapper2 cMapper = (TidyContinuousMapper2)heightMappers[mappedRight];
			int intervals;
			if (heightMappers[mappedLeft] instanceof TidyContinuousMapper)
				intervals =
					((TidyContinuousMapper)heightMappers[mappedLeft]).getAdjustedIntervalCount();
			else
				intervals = heightMappers[mappedLeft].getIntervalCount();
			cMapper.intervals = intervals;
			intervals = cMapper.getAdjustedIntervalCount();
		}

		// sizeScale is capped at 1 and shrinks with the grid step: a ySize of 7 split into 10
		// intervals gives 0.7, so the default marker of 0.5 becomes 0.35. With absoluteSize, pixel
		// sizes become chart units through ySize / height; for example, 5 pixels with ySize 7 and
		// a height of 700 give 0.05.
		sizeScale = Math.min(DEFAULT_SIZE_SCALE, yGridSize);
		float size = (float)(markerSize * sizeScale);
		double jSize;
		double mSize;
		if (absoluteSize)
		{
			jSize = (double)absoluteJoinSize * ySize / height;
			mSize = (double)absoluteMarkerSize * ySize / height;
		}
		else
		{
			jSize = lineWidth * sizeScale;
			mSize = size;
		}

		if (groupTable == null)
			groupTable = new Hashtable();
		else
			groupTable.clear();
		// Segment bars are drawn first, and they also put their group values into groupTable.
		if (segmentChart)
			addSegmentBars(ch);
		
		Color color = Color.cyan;
		
		int rowCount = data.getRowCount();
		int dlen = 2;

		boolean group, subgroup;
		// dlen counts the one-letter codes of the pick label. c (column) and h (height) are always
		// present; g is added for a group distinct from the column, and s for a subgroup distinct
		// from both. Segment charts never list a subgroup here.
		if (isVariableNotSet(groupVariable))
			group = false;
		else if (groupVariable.index == columnVariable.index)
			group = false;
		else
		{
			group = true;
			dlen++;
		}
		boolean subgroupSet = !segmentChart && !isVariableNotSet(subgroupVariable);
		if (!subgroupSet)
			subgroup = false;
		else if (subgroupVariable.index == columnVariable.index)
			subgroup = false;
		else if (group && subgroupVariable.index == groupVariable.index)
			subgroup = false;
		else
		{
			subgroup = true;
			dlen++;
		}
		// descriptors[0] is the code string, descriptors[1] to [dlen-1] hold the title for each
		// code, and descriptors[dlen] the height title filled in for each variable; a group and a
		// subgroup give the codes cgsh.
		String[] descriptors = new String[dlen + 1];
		char[] code = new char[dlen];
		code[0] = 'c';
		descriptors[1] = data.getLabel(columnVariable);
		if (descriptors[1] == null || descriptors[1] == "")
			descriptors[1] = RB.getStringResource(RB_KEY, "columnLabel.txt");

		i = 1;
		if (group)
		{
			code[i] = 'g';
			i++;
			descriptors[i] = data.getLabel(groupVariable);
			if (descriptors[i] == null || descriptors[i] == "")
				descriptors[i] = RB.getStringResource(RB_KEY, "groupLabel.txt");
		}
		if (subgroup)
		{
			code[i] = 's';
			i++;
			descriptors[i] = data.getLabel(subgroupVariable);
			if (descriptors[i] == null || descriptors[i] == "")
				descriptors[i] = RB.getStringResource(RB_KEY, "overlayColorLabel.txt");
		}

		code[dlen - 1] = 'h';
		descriptors[0] = new String(code);

		int len = heightVariables.length;
		boolean nSubGroupSameAsLen = false;
		int nSubGroups, nPoints;
		// nPoints sizes the point arrays. It is every row when there is no subgroup or when a
		// non-segment variable has statistic 0, and otherwise data.getUniqueObservations for
		// column and subgroup.
		if (subgroupSet)
		{
			nSubGroups = subgroupMapper.getIntervalCount();
			// when there exists a non-segment pointchart, we cannot summarize.
			boolean nostats = false;
			for (int c = 0; c < len; c++)
				if (heightVariables[c].chartType != 3
					&& heightVariables[c] != null && heightVariables[c].index != -1
					&& heightVariables[c].statistic == 0)
				{
					nostats = true;
					break;
				}
			nPoints = nostats ? rowCount : data.getUniqueObservations(columnVariable, subgroupVariable);
		}
		else
		{
			nSubGroups = 1;
			nPoints = rowCount;
			nSubGroupSameAsLen = true;
		}

		// Points are bucketed by variable, subgroup and group. thickLine holds the locations in
		// row order, subgroupedPt counts those filled, and labels holds the pick labels indexed by
		// column slot.
		String[][][][][] labels = new String[len][nSubGroups][nGroups][nPoints][];
		int[][][] subgroupedPt = new int[len][nSubGroups][nGroups];
		Vec3f[][][][] thickLine = new Vec3f[len][nSubGroups][nGroups][nPoints];

		Color lineColor[] = subgroup ? new Color[nSubGroups] : new Color[len];
		int[] markers = new int[len];

		// reset the point counters
		for (i = 0; i < len; i++)
			for (int j = 0; j < nSubGroups; j++)
				for (int k = 0; k < nGroups; k++)
					subgroupedPt[i][j][k] = 0;

		int nHeights = len;
		boolean[] validGroup = new boolean[nGroups];
		int k;
		for (k = 0; k < nGroups; k++)
		{
			validGroup[k] = false;
		}

		int r1 = 0;
		int markerID = 0;
		float height = 0;
		// Pass one computes each point's location and label; chartType 3 variables are left to
		// addSegmentBars. chartType 2 forces marker code 10, which reaches the default small
		// circle, and the others take the mapped shape modulo 10.
		for (int c = 0; c < len; c++)
		{
			// skip unset and segment height variables
			if (heightVariables[c] == null || heightVariables[c].index == -1)
				continue;

			if (heightVariables[c].chartType == 3)
				continue;

			if (frequencyPlot)
				descriptors[dlen] = RB.getStringResource(RB_KEY, "frequencyLabel.txt");
			else
			{
				descriptors[dlen] = data.getLabel(heightVariables[c]);
				if (descriptors[dlen] == null || descriptors[dlen] == "")
					descriptors[dlen] = RB.getStringResource(RB_KEY, "heightLabel.txt");
			}

			String name = data.getName(heightVariables[c].index);
			if (heightVariables[c].chartType == 2)
				markers[c] = 10;
			else
			{
				markerID = markerMapper.getMappedShape(name);
				markers[c] = markerID % 10;
			}
			int subgroupID = 0;
			// Without a subgroup, each variable has one line color from the marker mapper; with a
			// subgroup, the color comes from the subgroup mapper for each row.
			if (!subgroupSet) //if subgroup is not set
			{
				color = markerMapper.getMappedRGBColor(name);
				lineColor[c] = color;
			}
			for (i = 0; i < rowCount; i++)
			{
				data.setRow(i);
				if (data.isValueMissing(columnVariable) || data.isValueMissing(heightVariables[c])
					|| data.isValueMissing(groupVariable))
					continue;

				String colLabel = data.getString(columnVariable);
				String primaryColLabel = data.getPrimaryString(columnVariable);
				String grLabel = data.getString(groupVariable);
				String primaryGrLabel = data.getPrimaryString(groupVariable);

				int j = (int)groupMapper.getMappedValue(grLabel);
				k = (int)columnMapper.getMappedValue(colLabel);

				validGroup[j] = true;

				// Column k of group j sits in slot k + j * (numUniqCols + 1); with 4 columns,
				// column 1 of group 2 is slot 11, drawn at x 11.5. Points outside the visible
				// window from xSizeMin up to xSizeMax are dropped.
				int colID = k + j * (numUniqCols + 1);
				if ((colID < xSizeMin) || (colID >= xSizeMax))
					continue;

				int index = heightVariables[c].mappedScale;
				height =
					heightMappers[index].getMappedValue(data.getString(heightVariables[c]));

				float locx = (float)colID + (float)0.5;
				Vec3f location = new Vec3f(locx, height, -0.5F);

				index = heightVariables[c].mappedScale;

				// Pick label layout, read back by parseProbeInfo: [0] is the code string, then one
				// triple per code (title, value, primary value, or for h the variable position c),
				// then CTAG and the point's x, y and z. For cgsh that is 3 * 4 + 5 = 17 entries.
				String[] label = new String[3 * dlen + 5];
				label[0] = descriptors[0];
				label[1] = descriptors[1];
				label[2] = colLabel;
				label[3] = primaryColLabel;
				index = 4;
				if (group)
				{
					label[index] = descriptors[2];
					label[index + 1] = grLabel;
					label[index + 2] = primaryGrLabel;
					index += 3;
					groupTable.put(grLabel, grLabel);
				}

				if (subgroup)
				{
					label[index] = descriptors[dlen - 1];
					label[index + 1] = data.getString(subgroupVariable);
					label[index + 2] = data.getPrimaryString(subgroupVariable);
					index += 3;
				}

				label[index] = descriptors[dlen];
				label[index + 1] = data.getString(heightVariables[c]);
				label[index + 2] = "" + c;
				label[index + 3] = "CTAG";
				label[index + 4] = FloatData.toString(location.x);
				label[index + 5] = FloatData.toString(location.y);
				label[index + 6] = FloatData.toString(location.z);

				if (subgroupSet)
				{
					if (data.isValueMissing(subgroupVariable))
						color = missingColor;
					else
						color = subgroupMapper.getMappedRGBColor(data.getString(subgroupVariable));

					//assuming the subgroup column does not have missing value
					subgroupID = (int)subgroupMapper.getMappedValue(data.getString(subgroupVariable));
					lineColor[subgroupID] = color;
				}
				// Locations are appended in row order, while labels are stored at column slot k,
				// so when two rows hit the same slot only the last label is kept.
				thickLine[c][subgroupID][j][subgroupedPt[c][subgroupID][j]] = location;
				labels[c][subgroupID][j][k] = label;
				subgroupedPt[c][subgroupID][j]++;
			}
		}

		int polygonMode = ch.getPolygonMode();

		// Pass two draws each bucket: a thick line through its points when joins allow and there
		// are at least two, then one marker for each non-null label, pairing the n-th such label
		// with the n-th stored location.
		for (int c = 0; c < len; c++)
		{
			if (heightVariables[c] == null 
				|| heightVariables[c].index == -1
				|| heightVariables[c].chartType == 3)
			{
				continue;
			}
			for (i = 0; i < nSubGroups; i++)
			{
				if (subgroupSet)
				{
					// A subgroup never seen in pass one has a null color and is skipped.
					if (lineColor[i] == null)
						continue;
					color = lineColor[i];
					ch.glColor(lineColor[i]);
				}
				else
				{
					color = lineColor[c];
					ch.glColor(lineColor[c]);
				}
				
				for (int j = 0; j < nGroups; j++)
				{
					if (!validGroup[j])
						continue;

					//join the markers when there are at least two points
					if (joins[c] && subgroupedPt[c][i][j] > 1)
					{
						ch.glPolygonMode(4);
						if(edgeColor == null)
							ch.glEdgeColor(color);
						// A sorted column variable makes addThickLine sort the points as well.
						boolean sort = false;
						if (columnVariable.getSort() != 0)
							sort = true;

						if (sort)
							Shapes.addThickLine(ch, thickLine[c][i][j], jSize, sort);
						else
							Shapes.addThickLine(ch, thickLine[c][i][j], jSize);
						ch.glPolygonMode(polygonMode);
					}

					if (columnVariable.getSort() == 1)
						ascendSortLabels(labels[c][i][j]);
					else if (columnVariable.getSort() == 2)
						descendSortLabels(labels[c][i][j]);

					k = -1;
					for (int l = 0; l < numUniqCols; l++)
					{
						if (labels[c][i][j][l] == null)
							continue;
						k++;
						ch.glPushName(labels[c][i][j][l]);
						// markers[c] picks the shape. The box, shape 8 and the default circle use
						// mSize or jSize, so they follow absoluteSize; the other shapes use size,
						// which is always markerSize * sizeScale.
						switch (markers[c])
						{
							case 1 :
								ExtendedShapes.addBox(ch, thickLine[c][i][j][k].x,
									thickLine[c][i][j][k].y, thickLine[c][i][j][k].z, mSize, mSize,
									mSize / sizeScale);
								break;
							case 0 :
								ch.glPolygonMode(3);
								Shapes.setPrecision(16);
								ExtendedShapes.addSphere(ch, thickLine[c][i][j][k].x, thickLine[c][i][j][k].y,
									thickLine[c][i][j][k].z, size / 2);
								ch.glPolygonMode(polygonMode);
								break;
							case 7 :
								ExtendedShapes.addDiamond(ch, thickLine[c][i][j][k].x,
									thickLine[c][i][j][k].y, thickLine[c][i][j][k].z, size, size);
								break;
							case 9 :
								ExtendedShapes.addTriangle(ch, true, thickLine[c][i][j][k].x,
									thickLine[c][i][j][k].y, thickLine[c][i][j][k].z, size, size);
								break;
							case 5 :
								ch.glPolygonMode(3);
								Shapes.setPrecision(16);
								ExtendedShapes.addVCone(ch, thickLine[c][i][j][k].x, thickLine[c][i][j][k].y + size
									/ 4, thickLine[c][i][j][k].z, size / 1.5, size * 1.25);
								ch.glPolygonMode(polygonMode);
								break;
							case 6 :
								ch.glPolygonMode(3);
								Shapes.setPrecision(16);
								ExtendedShapes.addVCylinder(ch, thickLine[c][i][j][k].x, thickLine[c][i][j][k].y, thickLine[c][i][j][k].z, size / 2, size);
								ch.glPolygonMode(polygonMode);
								break;
							case 4 :
								ExtendedShapes.addStar(ch, thickLine[c][i][j][k].x, thickLine[c][i][j][k].y,
									thickLine[c][i][j][k].z, size / 1.33, size / 2.0F);
								break;
							case 3 :
								ExtendedShapes.addPyramid(ch, thickLine[c][i][j][k].x, thickLine[c][i][j][k].y
									+ size / 4, thickLine[c][i][j][k].z, size, size * 1.25);
								break;
							case 2 :
								ExtendedShapes.addCross(ch, thickLine[c][i][j][k].x,
									thickLine[c][i][j][k].y, thickLine[c][i][j][k].z, size, size);
								break;
							case 8 :
								ExtendedShapes.addCircle(ch, thickLine[c][i][j][k].x,
									thickLine[c][i][j][k].y, thickLine[c][i][j][k].z, mSize / 2, 45);
								break;
							default :
								ch.glPolygonMode(5);
								Shapes.addCircle(ch, thickLine[c][i][j][k].x, thickLine[c][i][j][k].y,
									thickLine[c][i][j][k].z, jSize, 45);
								ch.glPolygonMode(polygonMode);
								break;
						}
						ch.glPopName();
					}
				}
			}
		}
				
		// Group values seen by both passes are copied out for addColumnLegends. Hashtable order is
		// undefined, so addColumnLegends places each value by its mapped position.
		int tableSize = groupTable.size();
		groupValues = new String[tableSize];
		Enumeration elements = groupTable.elements();
		i = 0;
		while (elements.hasMoreElements())
		{
			groupValues[i++] = (String)elements.nextElement();
		}
	}

	/**
	 * Adds the stacked segment bars to the current GL display list. The segment
	 * heights are summed per column, group and subgroup.
	 */
	protected void addSegmentBars(Channel ch)
	{
		Mapper heightMapper = heightMappers[segHeight.mappedScale];
		// When no separate subgroup is set, or it is the column itself, the column variable stands
		// in as the subgroup and the label leaves out the s code. The local subgroupVariable hides
		// the field for the rest of this method.
		boolean subgroupSameAsColumn = true;
		if (!isVariableNotSet(subgroupVariable)
			&& subgroupVariable.index != columnVariable.index)
			subgroupSameAsColumn = false;

		boolean subgroup =
			subgroupMapper != null;
		boolean group = true;
		IndependentVariable subgroupVariable;
		if (subgroupSameAsColumn)
			subgroupVariable = columnVariable;
		else
			subgroupVariable = this.subgroupVariable;
		int dlen;
		String[] descriptors;
		// Label codes are cght or cht when the subgroup is the column, and cgsht or csht
		// otherwise. The closing t entry carries the stacked column's total, and the h entry
		// carries this segment's sum and segIndex.
		if (subgroupSameAsColumn)
		{
			if (groupVariable != null)
			{
				dlen = 4;
				descriptors = new String[dlen + 1];
				descriptors[0] = "cght";
				descriptors[2] = data.getLabel(groupVariable);
				if (descriptors[2] == null || descriptors[2] == "")
					descriptors[2] = RB.getStringResource(RB_KEY, "groupLabel.txt");
			}
			else
			{
				group = false;
				dlen = 3;
				descriptors = new String[dlen + 1];
				descriptors[0] = "cht";
			}
			descriptors[1] = data.getLabel(columnVariable);
			if (descriptors[1] == null || descriptors[1] == "")
				descriptors[1] = RB.getStringResource(RB_KEY, "columnLabel.txt");
			descriptors[dlen - 1] = data.getDisplayLabel(segHeight);
			if (descriptors[dlen - 1] == null || descriptors[dlen - 1] == "")
				descriptors[dlen - 1] = RB.getStringResource(RB_KEY, "segmentHeightLabel.txt");
			descriptors[dlen] = RB.getStringResource(RB_KEY, "totalHeightLabel.txt");
		}
		else
		{
			if (groupVariable != null)
			{
				dlen = 5;
				descriptors = new String[dlen + 1];
				descriptors[0] = "cgsht";
				descriptors[2] = data.getLabel(groupVariable);
				if (descriptors[2] == null || descriptors[2] == "")
					descriptors[2] = RB.getStringResource(RB_KEY, "groupLabel.txt");
			}
			else
			{
				dlen = 4;
				group = false;
				descriptors = new String[dlen + 1];
				descriptors[0] = "csht";
			}

			descriptors[1] = segData.getLabel(columnVariable);
			if (descriptors[1] == null || descriptors[1] == "")
				descriptors[1] = RB.getStringResource(RB_KEY, "columnLabel.txt");
			descriptors[dlen - 2] = segData.getLabel(subgroupVariable);
			if (descriptors[dlen - 2] == null || descriptors[dlen - 2] == "")
				descriptors[dlen - 2] = RB.getStringResource(RB_KEY, "subgroupLabel.txt");
			descriptors[dlen - 1] = segData.getDisplayLabel(segHeight);
			if (descriptors[dlen - 1] == null || descriptors[dlen - 1] == "")
				descriptors[dlen - 1] = RB.getStringResource(RB_KEY, "segmentHeightLabel.txt");
			descriptors[dlen] = RB.getStringResource(RB_KEY, "totalLabel.txt");
		}

		float heightOrigin = 0.0F;
		int numSegments = subgroup ? subgroupMapper.getIntervalCount() : 1;
		int nGroups = groupMapper.getIntervalCount();
		int numUniqColumns = columnMapper.getIntervalCount();

		// cells per column, group and segment
		DataCell[][][] cells = new DataCell[numUniqColumns][nGroups][numSegments];
		// theight[i][j] totals every segment of column i in group j, which is shown as the t value
		// of each segment's label.
		float[][] theight = new float[numUniqColumns][nGroups];
		int i;
		for (i = 0; i < numUniqColumns; i++)
			for (int j = 0; j < nGroups; j++)
				theight[i][j] = 0.0F;
		//aggregated information captured from individual points
		int rowCount = segData.getRowCount();
		for (int obs = 0; obs < rowCount; obs++)
		{
			segData.setRow(obs);
			if (segData.isValueMissing(segColumnVariable)
				|| segData.isValueMissing(segGroupVariable)
				|| segData.isValueMissing(subgroupVariable)
				|| segData.isValueMissing(segHeight))
				continue;

			double height = DoubleData.valueOf(segData.getString(segHeight));
			i = (int)columnMapper.getMappedValue(segData.getString(segColumnVariable));
			int j = (int)groupMapper.getMappedValue(segData.getString(segGroupVariable));

			// Uses the same slot formula as addObservations; segments outside the visible window
			// are not accumulated.
			float colID = (float)i + ((numUniqColumns + 1) * j);
			if ((colID < xSizeMin) || (colID >= xSizeMax))
				continue;
			int k = subgroup ? (int)subgroupMapper.getMappedValue(segData.getString(subgroupVariable)) : 0;
			// Each cell keeps a running sum, and observation numbers are appended as text, the
			// first bare and later ones after a comma, as in "3, 8, 12". The parsing below relies
			// on this form.
			if (cells[i][j][k] == null)
			{
				cells[i][j][k] = new DataCell(height);
				// record the observation indexes of the cell
				cells[i][j][k].accumulate(String.valueOf(obs));
			}
			else
			{
				cells[i][j][k].accumulate(height);
				cells[i][j][k].accumulate(", " + String.valueOf(obs));
			}
			theight[i][j] += height;
		}

		// heightOrigin is the mapped left-axis origin where the bars start, or 0 with a constant
		// mapper; bar heights below are measured from it.
		if (!(heightMapper instanceof ConstantMapper))
		{
			heightOrigin =
				heightMapper.getMappedValue(DoubleData.toString(heightLegendStyle.origin));
		}
		Vec3f location = new Vec3f();
		float xfudge = 0.0F;

		// Sums and totals are printed in the default locale without grouping separators and with
		// up to 32 fraction digits, so the label shows the full value.
		NumberFormat nf = NumberFormat.getNumberInstance(Locale.getDefault());
		nf.setGroupingUsed(false);
		nf.setMaximumFractionDigits(32);// The maximum number of digits allowed in the fraction portion of a number.

		String[][] thgtString = new String[numUniqColumns][nGroups];
		for (i = 0; i < numUniqColumns; i++)
		{
			for (int j = 0; j < nGroups; j++)
			{
				thgtString[i][j] = nf.format(theight[i][j]);
			}
		}

		int polygonMode = ch.getPolygonMode();

		if (!subgroup)
		{
			String label = segData.getName(segHeight.index);
			ch.glColor(markerMapper.getMappedRGBColor(label));
		}

		// With absoluteSize, the bar width is absoluteMarkerSize pixels turned into slots: 10
		// pixels with 14 slots on a 700-pixel chart give 0.2.
		double gSize;
		if (!absoluteSize)
			gSize = geometrySize;
		else
		{
			gSize = (double)absoluteMarkerSize * numColumns / width;
		}

		for (i = 0; i < numUniqColumns; i++)
		{
			int j = 0;
			float altitude = 0.0F;
			// Segments of one column and group are stacked: altitude starts at 0 for each group
			// and grows by the height of each segment drawn.
			while (j < groupMapper.getIntervalCount())
			{
				for (int k = 0; k < numSegments; k++)
				{
					if (cells[i][j][k] == null)
						continue;
					// use the first observation of the cell for its labels
					int comma = cells[i][j][k].str.indexOf(',', 0);
					int obs;
					if (comma > 0)
					{
						String tmp = cells[i][j][k].str.substring(0, comma);
						obs = Integer.valueOf(tmp.trim());
					}
					else
						obs = Integer.valueOf(cells[i][j][k].str.trim());

					// The first observation's row supplies the column, group and subgroup values
					// of the label, while the value shown is the cell's sum.
					segData.setRow(obs);

					if (segData.isValueMissing(segColumnVariable)
						|| segData.isValueMissing(segGroupVariable)
						|| segData.isValueMissing(subgroupVariable)
						|| segData.isValueMissing(segHeight))
						continue;

					String[] label = new String[3 * dlen + 5];
					label[0] = descriptors[0];
					label[1] = descriptors[1];
					label[2] = segData.getString(segColumnVariable);
					label[3] = segData.getPrimaryString(segColumnVariable);

					// 4 is label offset, 3 is a step
					int index = 4;
					if (group)
					{
						label[index] = descriptors[2];
						label[index + 1] = segData.getString(segGroupVariable);
						label[index + 2] = segData.getPrimaryString(segGroupVariable);
						groupTable.put(label[index + 1], label[index + 1]);
						index += 3;
					}

					if (!subgroupSameAsColumn)
					{
						label[index] = descriptors[dlen - 2];
						label[index + 1] = segData.getString(subgroupVariable);
						label[index + 2] = segData.getPrimaryString(subgroupVariable);
						index += 3;
					}

					label[index] = descriptors[dlen - 1];
					label[index + 1] = nf.format(cells[i][j][k].sum);
					label[index + 2] = "" + segIndex;
					label[index + 3] = descriptors[dlen];
					label[index + 4] = thgtString[i][j];
					label[index + 5] = thgtString[i][j];

					index += 6;
					

					// The test below skips a segment with no positive height only once something
					// is already stacked, so a first segment may still be drawn flat. With a
					// constant mapper, each segment takes an equal share of the height.
					double height =
						heightMapper.getMappedValue(DoubleData.toString(cells[i][j][k].sum)) - heightOrigin;
					//the segment bar has zero volume
					if ((height <= Float.MIN_VALUE) && (altitude > 0.0F))
						continue;

					if (heightMapper instanceof ConstantMapper && numSegments != 0)
					{
						height = height / numSegments;
					}
					// Bars sit in the middle of their slot. The label's z is the bar's front face,
					// half a geometrySize in front of its center.
					location.x = xfudge + (float)i + 0.5F + ((float)(j * (numUniqColumns + 1)));
					location.y = (float)(altitude + (height / 2) + heightOrigin);
					location.z = -0.5F;

					label[index] = "CTAG";
					label[index + 1] = FloatData.toString(location.x);
					label[index + 2] = FloatData.toString(location.y);
					label[index + 3] = FloatData.toString((float)(location.z + 0.5 * geometrySize));
					altitude = (float)(altitude + height);

					ch.glPushName(label);
					if (subgroup)
						ch.glColor(subgroupMapper.getMappedRGBColor(segData.getString(subgroupVariable)));

					Shapes.addBox(ch, location.x, location.y, location.z, gSize, Math.abs(height), gSize);

					ch.glPopName();
				}
				j++;
				altitude = 0.0F;
				//reset altitude for a new group
			}
		}
		ch.glPolygonMode(polygonMode);
	}

	/**
	 * Calculate the 1/2 bisector vector for an interior joint in a thickLine
	 * trajectory. This vector is needed for beveled joints of thick lines.
	 */
	private Vec3f findEndVector(Vec3f p1, Vec3f p2, Vec3f p3)
	{
		float A1, B1, C1, A2, B2, C2, N1, N2, a1, b1, c1, a2, b2, c2, det, x, y;
		// Each segment is written as a line A x + B y + C = 0 and divided by its length, with the
		// sign chosen from C (or from B when C is 0). The line is then shifted by the current line
		// width, and the two shifted lines meet at the bevel corner.
		A1 = p2.y - p1.y;
		B1 = p1.x - p2.x;
		C1 = p2.x * p1.y - p2.y * p1.x;
		float tmp0;
		float actualLineWidth;
		// use the currently set actual size
		actualLineWidth = (float)(lineWidth * sizeScale);
		// normalize
		tmp0 = (float)Math.sqrt(A1 * A1 + B1 * B1);
		if (C1 < 0)
			N1 = tmp0;
		else if (C1 > 0)
			N1 = -tmp0;
		else if (B1 > 0)
			N1 = tmp0;
		else
			N1 = -tmp0;
		a1 = A1 / N1;
		b1 = B1 / N1;
		if (C1 / B1 > 0)
			c1 = C1 / N1 + actualLineWidth;
		else
			c1 = C1 / N1 - actualLineWidth;

		A2 = p3.y - p2.y;
		B2 = p2.x - p3.x;
		C2 = p3.x * p2.y - p3.y * p2.x;
		// normalize
		tmp0 = (float)Math.sqrt(A2 * A2 + B2 * B2);
		if (C2 < 0)
			N2 = tmp0;
		else if (C2 > 0)
			N2 = -tmp0;
		else if (B2 > 0)
			N2 = tmp0;
		else
			N2 = -tmp0;
		a2 = A2 / N2;
		b2 = B2 / N2;
		if (C2 / B2 > 0)
			c2 = C2 / N2 + actualLineWidth;
		else
			c2 = C2 / N2 - actualLineWidth;

		// A zero determinant means the segments are parallel, so the vector is one line width
		// straight up; otherwise it runs from p2 to the intersection point.
		det = a1 * b2 - b1 * a2;
		if (det == 0)
		{
			//lines are parallel, not intersecting
			return new Vec3f(0, actualLineWidth, 0);
		}
		else
		{
			//two lines intersect at x,y
			x = (b1 * c2 - c1 * b2) / det;
			y = (a2 * c1 - c2 * a1) / det;
			return new Vec3f(x - p2.x, y - p2.y, 0);
		}
	}

	/**
	 * Adds the column legend, one part per visible group.
	 */
	protected void addColumnLegends(Channel ch)
	{
		// An empty window (xSizeMin == xSizeMax) draws nothing. A hidden legend only reserves two
		// blank spaces below the plot.
		if(xSizeMin == xSizeMax)
		{
			return;
		}
		if (!getColumnLegendStyle().isVisible())
		{
			yMinLegendSize += 2 * blankSpaceSize;
			return;
		}

		boolean newLegend = columnLegend == null;

		boolean oneRow = getColumnLegendStyle().numRows == 1;

		boolean validGroup = !isNoneVariable(groupVariable);

		// numCols is the number of slots in a group including the gap, so 5 for 4 columns. Group
		// titles are put into gValues at their mapped position because groupValues has Hashtable
		// order.
		int numCols = columnMapper.getIntervalCount() + 1;
		String[] gValues = null;
		if (validGroup)
		{
			gValues = new String[groupMapper.getIntervalCount()];
			for (int k = 0; k < groupValues.length; k++)
				gValues[(int)groupMapper.getMappedValue(groupValues[k])] = groupValues[k];
		}

		if (newLegend)
		{
			// With a group, the group value becomes the legend's label, drawn in the group
			// legend's value style; without one, the column variable's label is shown unless it is
			// hidden.
			columnLegend = new WireLegend(columnMapper);

			columnLegend.origin = new Vec3f(xSizeMin, 0.0F, 0.0F);
			columnLegend.endVector = new Vec3f(0.0F, ySize, 0.0F);
			columnLegend.labelStyle = getColumnLegendStyle().labelStyle;
			if (validGroup) // if there is a Group Axis then use styling for it
				columnLegend.labelStyle = getGroupLegendStyle().valueStyle;
			columnLegend.labelPosition = 1;
			columnLegend.intervals = columnMapper.getIntervalCount();

			Color geomColor = getColumnLegendStyle().grid.color;
			columnLegend.geomColor = geomColor;
			Vec3f incrementVector = new Vec3f(1.0F, 0.0F, 0.0F);
			columnLegend.incrementVector = incrementVector;
			if (!validGroup && !getColumnLegendStyle().isHideLabel())
				columnLegend.setLabel(data.getDisplayLabel(columnVariable), data
					.getPrimaryLabel(columnVariable));
			else
				columnLegend.setLabel(null);

			if (getColumnLegendStyle().numRows == 0)
			{
				columnLegend.valueStyle = getColumnLegendStyle().valueStyle;
			}
			else
			{

				// numRows 0 keeps the value style as it is. Otherwise labels are cut to the
				// characters that fit: the width left after two spaces per value, divided by one Z
				// width per value, or twice the width for staggered rows. With 700 pixels, 10
				// values, 20 pixels of spaces each and a 10-pixel Z, (700 - 200) / 100 gives 5
				// characters, raised to minChars if lower.
				TextStyle ts = new TextStyle(getColumnLegendStyle().valueStyle);

				FontMetrics fm = Toolkit.getDefaultToolkit().getFontMetrics(ts.createFont());
				int charWidth = fm.stringWidth("Z");
				int blankSpaces =
					fm.stringWidth("  ") 
					* columnLegend.intervals;
				//if oneRow then all are on one row
				if (getColumnLegendStyle().numRows == 1)
				{
					ts.maxChars = (xSizePixels - blankSpaces) / (charWidth * columnLegend.intervals);
					if (ts.maxChars < ts.minChars)
						ts.maxChars = ts.minChars;
					columnLegend.oneRow = true;
				}
				else
					//staggered display on two rows
				{
					ts.maxChars =
						Math.max(ts.minChars, (2 * xSizePixels - blankSpaces)
							/ (charWidth * columnLegend.intervals));
				}
				columnLegend.valueStyle = ts;
			}
			columnLegend.valueStyle.setJustify("CENTER", "TOP");
			columnLegend.labelStyle.setJustify("CENTER", "TOP");
		}
		else
		{
			columnLegend.origin.x = xSizeMin;
			columnLegend.endVector.y = ySize;
		}
		
		String[] columnValues = columnMapper.getValueLabels();
		String[] primaryColumnValues = columnMapper.getPrimaryValueLabels();
		String[] formattedValues = dataUser.format(columnVariable, columnValues);
		if (formattedValues == null)
			formattedValues = columnValues;

		columnLegend.values = columnValues;
		columnLegend.primaryValues = primaryColumnValues;
		columnLegend.formattedValues = formattedValues;
		columnLegend.intervals = columnValues.length;

		// min and max are the first group the window touches and one past the last. With numCols 5
		// and a window from 0 to 14, min is 0 and max is 3. With a window from 0 to 10, the added
		// 0.001 also gives 3, and that last group is then skipped because its end column is 0.
		columnLegend.startingOffset = xSizeMin % numCols;

		int min = (int)Math.floor((xSizeMin) / (numCols));
		int max = (int)Math.ceil((xSizeMax) / (numCols) + 0.001);
		boolean oneGroup = (max == min + 1);

		columnLegend.origin.x = xSizeMin;
		
		columnValueHotspots = null;
		
		// Hotspot arrays are sized for whole groups, with columnValues.length entries for each
		// group, and filled from (i - min) * columnValues.length.
		if(isColumnValueHotspotsEnabled())
		{
			int countGroups = max - min; 
			int countCategories = (countGroups * columnValues.length);
			columnValueHotspots = new Blob[countCategories];
		}
		
		groupValueHotspots = null;
		if(validGroup && isGroupValueHotspotsEnabled())
		{
			int countGroups = max - min;
			groupValueHotspots = new Blob[countGroups];
		}

		// Each pass draws one group's part of the legend, and origin.x then moves past that part's
		// slots plus the gap slot.
		for (int i = min; i < max; i++)
		{
			// A window inside a single group shows only the column values whose slot lies between
			// colMin and colMin + xSize.
			if (oneGroup)
			{
				((WireLegend)columnLegend).firstGridLineVisible = true;
				((WireLegend)columnLegend).lastGridLineVisible = true;
				//partial viewing but starting from 1 group
				if (xSize != numColumns)
				{
					columnLegend.intervals = (int)(xSize);
					String[] values = new String[(int)xSize];
					String[] primaryValues = new String[(int)xSize];
					String[] formColValues = new String[(int)xSize];
					int ms = columnValues.length;
					int pos = 0;
					int colMin = ((int)xSizeMin) % numCols;
					int colMax = (int)(colMin + xSize);
					for (int j = 0; j < ms; j++)
					{
						float val = columnMapper.getMappedValue(columnValues[j]);
						if (val < colMin || val >= colMax)
							continue;
						values[pos] = columnValues[j];
						primaryValues[pos] = primaryColumnValues[j];
						formColValues[pos] = formattedValues[j];
						pos++;
					}
					columnLegend.values = values;
					columnLegend.primaryValues = primaryValues;
					columnLegend.formattedValues = formColValues;
				}
			}
			else if (i == min && !oneGroup)
			{
				// For the first group of a wider window, starting on the gap slot draws the
				// group's full values one slot further right; starting partway into the group
				// keeps only the values from startCol on.
				int startCol = (int)(xSizeMin % numCols);
				if (startCol == numCols - 1)
				{
					columnLegend.values = columnValues;
					columnLegend.primaryValues = primaryColumnValues;
					columnLegend.formattedValues = formattedValues;
					columnLegend.origin.x += 1;
					columnLegend.intervals = columnValues.length;
					columnLegend.startingOffset = 0;
					continue;
				}
				else if (startCol > 0)
				{
					int curSize = numCols - startCol - 1;
					int colMin = (int)(xSizeMin % numCols);
					String[] values = new String[curSize];
					String[] primaryValues = new String[curSize];
					String[] formColValues = new String[curSize];
					int ms = columnValues.length;
					int pos = 0;
					for (int j = 0; j < ms; j++)
					{
						float val = columnMapper.getMappedValue(columnValues[j]);
						if (val < colMin)
							continue;
						values[pos] = columnValues[j];
						primaryValues[pos] = primaryColumnValues[j];
						formColValues[pos] = formattedValues[j];
						pos++;
					}
					columnLegend.intervals = curSize;
					columnLegend.values = values;
					columnLegend.primaryValues = primaryValues;
					columnLegend.formattedValues = formColValues;
				}
				((WireLegend)columnLegend).firstGridLineVisible = true;
				((WireLegend)columnLegend).lastGridLineVisible = false;
			}
			//max is shown at (xSize, *)
			else if (i == max - 1)
			{
				// The last group keeps the values below endCol. An end exactly on a group boundary
				// (endCol 0) draws nothing for it.
				int endCol = (int)(xSizeMax % numCols);
				if (endCol == 0)
					continue;
				else if (endCol < numCols - 1)
				{
					int curSize = Math.min(endCol, numCols - 1);
					String[] values = new String[curSize];
					String[] primaryValues = new String[curSize];
					String[] formColValues = new String[curSize];
					int ms = columnValues.length;
					int pos = 0;
					for (int j = 0; j < ms; j++)
					{
						float val = columnMapper.getMappedValue(columnValues[j]);
						if (val >= endCol)
							continue;
						values[pos] = columnValues[j];
						primaryValues[pos] = primaryColumnValues[j];
						formColValues[pos] = formattedValues[j];
						pos++;
					}
					columnLegend.values = values;
					columnLegend.primaryValues = primaryValues;
					columnLegend.formattedValues = formColValues;
					columnLegend.intervals = curSize;
				}
				((WireLegend)columnLegend).firstGridLineVisible = false;
				((WireLegend)columnLegend).lastGridLineVisible = true;
			}
			else
			{
				((WireLegend)columnLegend).firstGridLineVisible = false;
				((WireLegend)columnLegend).lastGridLineVisible = false;
			}
			columnLegend.setValueHotspotsEnabled(isColumnValueHotspotsEnabled());
			columnLegend.setValueHotspotID(1);
			
			// With groups, the label is this group's value and its hotspot goes into
			// groupValueHotspots; without groups, the label hotspot is the column variable's.
			if (validGroup)
			{
				columnLegend.setLabel(gValues[i]);
				columnLegend.setLabelValueHotspotsEnabled(isColumnValueHotspotsEnabled());
				columnLegend.setLabelHotspotID(2);
			}
			else
			{
				columnLegend.setLabelHotspotsEnabled(isVariableHotspotsEnabled());
				columnLegend.setLabelHotspotID(1);
			}
			// simpleGeometry with a discrete column turns the grid lines off.
			if (simpleGeometry && !data.isContinuous(columnVariable))
				columnLegend.addLegend(ch, false);
			else
				columnLegend.addLegend(ch, getColumnLegendStyle().grid.visible);
				
			Blob[] valueHotspots = null;
			valueHotspots = columnLegend.getValueHotspots();
		
			if(columnValueHotspots != null && valueHotspots != null)
			{
				// Hotspots are placed by group index relative to min, so the array is max - min
				// groups wide.
				int currentIndex = (i - min) * (columnValues.length);
				for(int ii=0; ii < valueHotspots.length; ii++)
				{
					columnValueHotspots[currentIndex+ii] = valueHotspots[ii];
				}
			}

			Blob[] labelHotspots = columnLegend.getLabelHotspots();

			if(labelHotspots != null)
			{
				if(groupValueHotspots != null)
				{
					groupValueHotspots[i - min] = labelHotspots[0]; 
				}
				else
				{
					columnVariableHotspot = labelHotspots[0];
				}
			}

			// restore the full value arrays after the first group
			if (i == min)
			{
				columnLegend.values = columnValues;
				columnLegend.primaryValues = primaryColumnValues;
				columnLegend.formattedValues = formattedValues;
				columnLegend.origin.x += columnLegend.intervals + 1;
				columnLegend.intervals = columnValues.length;
				columnLegend.startingOffset = 0;
			}
			else
			{
				columnLegend.origin.x += (columnLegend.intervals + 1);
			}
		}

		// The legend reserves room below the plot when it has vertical extent, and to the left
		// otherwise.
		if (columnLegend.vLegendOffset > 0)
			yMinLegendSize += columnLegend.vLegendOffset + verticalSpaceSize;
		else
			xMinLegendSize += columnLegend.hLegendOffset + blankSpaceSize;
	}

	/**
	 * Adds the left and right height axis legends.
	 */
	protected void addHeightLegends(Channel ch)
	{
		if (!heightLegendStyle.isVisible() && !heightLegendStyle2.isVisible())
			return;
		int numLegends = 0;
		int curIndex = 0;
		int index = 0;
		int num = 0;
		int len = heightVariables.length;
		String format = null;
		boolean left = false;
		boolean right = false;
		// An axis is drawn only if its style is visible and its mapper slot exists, and a
		// MAX_VALUE slot fails the length test. When both axes are drawn, each gets at most half
		// the width less a blank space.
		if(heightLegendStyle.isVisible() && heightMappers.length > mappedLeft && heightMappers[mappedLeft] != null )
		{
			left = true;
			numLegends++;
		}
		if(heightLegendStyle2.isVisible() && heightMappers.length > mappedRight && heightMappers[mappedRight] != null)
		{
			right = true;
			numLegends++;
		}
		if(numLegends == 0)
			return;
		// Each legend is built once, and later calls only fit it to the current window.
		boolean newLeft = leftLegend == null;
		boolean newRight = rightLegend == null;
		
		curIndex = mappedLeft;
		if (newLeft && left)
		{
			leftLegend = new WireLegend2(heightMappers[curIndex]);
			Color geomColor = heightLegendStyle.grid.color;
			leftLegend.geomColor = geomColor;
			leftLegend.valueStyle = heightLegendStyle.valueStyle;
			leftLegend.labelStyle = heightLegendStyle.labelStyle;
			leftLegend.continuous = true;
			leftLegend.origin = new Vec3f(xSizeMin, 0.0F, 0.0F);
			leftLegend.endVector = new Vec3f(xSize, 0.0F, 0.0F);
			leftLegend.maxSize = numLegends==1? xSize : xSize*0.5F - blankSpaceSize;
			leftLegend.incrementVector = new Vec3f(0.0F, 0.0F, 0.0F);
			leftLegend.distortX = distortX;
			if(!heightLegendStyle.isVisible()){
				leftLegend.addGeometry(ch);
				return;
			}
			
			leftLegend.valueStyle.majorJustify = "RIGHT";
			leftLegend.valueStyle.minorJustify = "CENTER";
			leftLegend.labelStyle.majorJustify = "BEGIN";
			leftLegend.labelStyle.minorJustify = "BOTTOM";
			leftLegend.labelPosition = 2;
		}
		if(left){
			leftLegend.origin.x = xSizeMin;
			leftLegend.endVector.x = xSize;
			leftLegend.maxSize = numLegends==1? xSize : xSize*0.5F - blankSpaceSize;
			leftLegend.intervals = heightMappers[curIndex].getIntervalCount();
			leftLegend.incrementVector.y = ySize / leftLegend.intervals;
			if(!heightLegendStyle.isVisible()){
				leftLegend.addGeometry(ch);
				return;
			}		
			String[] values = heightMappers[curIndex].getValueLabels();
			leftLegend.values = values;
			// Counts the variables on this axis and keeps one display format only if all of them
			// agree; index ends on the last of these variables.
			for (int i = 0; i < len; i++)
			{
				if (heightVariables[i].getIndex() != 0 && heightVariables[i].mappedScale == mappedLeft)
				{
					num++;
					index = i;
					if (num == 1)
						format = dataUser.getDataColumnFormat(heightVariables[i]);
					else
					{ //num > 1

						if (dataUser.getDataColumnFormat(heightVariables[i]) == null
							|| !dataUser.getDataColumnFormat(heightVariables[i]).equals(
								format))
						{
							format = null;
						}
					}
				}
			}
			// With several variables, the label is the user title or none, and values are
			// formatted only with the shared format. With one variable, the label is its own
			// (taken from segData for the segment variable) unless hidden or overridden.
			if (num > 1)
			{ //several height variables on this axis
				if (!heightLegendStyle.isHideLabel() && leftUserHeightLabel != null)
				{
					leftLegend.setLabel(leftUserHeightLabel);
				}
				else
				{
					leftLegend.setLabel(null);
				}
				if (format == null)
				{ //formats differ, show the raw values
					leftLegend.formattedValues = values;
				}
				else
				{
					leftLegend.formattedValues = dataUser.format(heightVariables[index], values);
				}
	
			}
			else
			{ //single variable, labelled with its own name
				if (heightLegendStyle.isHideLabel())
					leftLegend.setLabel(null);
				else if (leftUserHeightLabel != null)
				{
					leftLegend.setLabel(leftUserHeightLabel);
				}
				else
				{
					if (index == segIndex)
						leftLegend.setLabel(segData.getDisplayLabel(segHeight));
					else
						leftLegend.setLabel(data.getDisplayLabel(heightVariables[index]));
				}
				String[] formattedValues = dataUser.format(heightVariables[index], values);
				if (formattedValues == null)
				{
					leftLegend.formattedValues = values;
				}
				else
				{
					leftLegend.formattedValues = formattedValues;
				}
			}
			leftLegend.setLabelHotspotsEnabled(isVariableHotspotsEnabled());
			leftLegend.setLabelHotspotID(5);
			// vLabelOffset places the title above the top room already reserved; the right legend
			// reuses this offset.
			leftLegend.vLabelOffset = yMaxLegendSize;
			leftLegend.addLegend(ch, heightLegendStyle.grid.visible);
	
			Blob[] b = leftLegend.getLabelHotspots();
			leftHeightVariableHotspot = b == null ? null : b[0];
			
			// xMinLegendSize is assigned, not added, so the left axis alone decides the left room.
			xMinLegendSize = leftLegend.hLegendOffset;
			yMaxLegendSize += leftLegend.vLegendOffset;
		}
		curIndex = mappedRight;
		if (newRight && right)
		{
			rightLegend = new WireLegend2(heightMappers[curIndex]);
			rightLegend.planeGridLineVisible = false;
			Color geomColor = heightLegendStyle2.grid.color;
			rightLegend.geomColor = geomColor;
			rightLegend.valueStyle = heightLegendStyle2.valueStyle;
			rightLegend.labelStyle = heightLegendStyle2.labelStyle;
			rightLegend.continuous = true;
			// The right axis stands at the right edge of the window at z -1, the depth of the back
			// plane drawn by addBackPlanes.
			rightLegend.origin = new Vec3f(xSize, 0.0F, -1.0F);
			rightLegend.endVector = new Vec3f((float)distortX + xSizeMin, 0.0F, 0.0F);
			rightLegend.maxSize = numLegends==1? xSize : xSize*0.5F - blankSpaceSize;
			rightLegend.intervals = heightMappers[curIndex].getIntervalCount();
			Vec3f incrementVector = new Vec3f(0.0F, ySize / heightMappers[curIndex].getIntervalCount(), 0.0F);
			rightLegend.incrementVector = incrementVector;
			rightLegend.distortX = distortX;
			rightLegend.labelStyle.majorJustify = "END";
			rightLegend.labelStyle.minorJustify = "BOTTOM";
			rightLegend.labelPosition = 0;
			
		}
		if(right)
		{
			rightLegend.origin.x = xSize + xSizeMin;
			rightLegend.endVector.x = (float)distortX + xSizeMin;
			rightLegend.maxSize = numLegends==1? xSize : xSize*0.5F - blankSpaceSize;
			rightLegend.intervals = heightMappers[curIndex].getIntervalCount();
			rightLegend.incrementVector.y = ySize / heightMappers[curIndex].getIntervalCount();
			String[] values = heightMappers[curIndex].getValueLabels();
			rightLegend.values = values;
			num = 0;
			for (int i = 0; i < len; i++)
			{
				if (heightVariables[i].getIndex() != 0 && heightVariables[i].mappedScale == mappedRight)
				{
					num++;
					index = i;
					if (num == 1)
						format = dataUser.getDataColumnFormat(heightVariables[i]);
					else
					{ //num > 1
						if (dataUser.getDataColumnFormat(heightVariables[i]) == null
							|| !dataUser.getDataColumnFormat(heightVariables[i]).equals(
								format))
						{
							format = null;
						}
					}
				}
			}
	
			if (num > 1)
			{
				if (rightUserHeightLabel != null && !heightLegendStyle2.isHideLabel())
				{
					rightLegend.setLabel(rightUserHeightLabel);
				}
				else
					rightLegend.setLabel("");
				if (format == null)
				{ //formats differ, show the raw values
					rightLegend.formattedValues = values;
				}
				else
				{
					rightLegend.formattedValues = dataUser.format(heightVariables[index], values);
				}
	
			}
			else
			{
				if (heightLegendStyle2.isHideLabel())
					rightLegend.setLabel(null);
				else if (rightUserHeightLabel != null)
				{
					rightLegend.setLabel(rightUserHeightLabel);
				}
				else
				{
					if (index == segIndex)
						rightLegend.setLabel(segData.getDisplayLabel(segHeight));
					else
						rightLegend.setLabel(data.getDisplayLabel(heightVariables[index]));
				}
				String[] formattedValues = dataUser.format(heightVariables[index], values);
				if (formattedValues == null)
				{
					rightLegend.formattedValues = values;
				}
				else
				{
					rightLegend.formattedValues = formattedValues;
				}
			}
			if (left)
			{
				rightLegend.vLabelOffset = leftLegend.vLabelOffset;
			}
			else
				rightLegend.vLabelOffset = yMaxLegendSize;
			rightLegend.setLabelHotspotsEnabled(isVariableHotspotsEnabled());
			rightLegend.setLabelHotspotID(5);
			rightLegend.addLegend(ch, heightLegendStyle2.grid.visible);
	
			Blob[] b = rightLegend.getLabelHotspots();
			rightHeightVariableHotspot = b == null ? null : b[0];
			
			// Top room is added for the right legend only when the left legend added none.
			if (!left || leftLegend.vLegendOffset <= 0)
			{ //space occupied by labels
	
				xMaxLegendSize = rightLegend.hLegendOffset;
				yMaxLegendSize += rightLegend.vLegendOffset;
			}
			else
			{
				xMaxLegendSize = rightLegend.hLegendOffset;
			}
		}
		
	}

	protected void addAxes(Channel ch)
	{
		// Axis lines are drawn only for styles whose axisType is 1. The column axis is raised to
		// the higher of the two mapped positions of heightLegendStyle's origin value.
		int len = heightMappers.length;
		String value = DoubleData.toString(heightLegendStyle.getOrigin());
		boolean left = true;
		boolean right = true;
		float h1, h2;
		if (len < mappedLeft || heightMappers[mappedLeft] == null)
		{
			h1 = 0.0F;
			left = false;
		}
		else
		{
			h1 = heightMappers[mappedLeft].getMappedValue(value);
		}

		if (len < mappedRight || heightMappers[mappedRight] == null)
		{
			h2 = 0.0F;
			right = false;
		}
		else
		{
			h2 = heightMappers[mappedRight].getMappedValue(value);
		}

		float height = Math.max(h1, h2);

		Axis columnAxis;
		if (getColumnLegendStyle().axisType == 1)
		{
			columnAxis = new Axis();
			columnAxis.origin = new Vec3f(xSizeMin, height, 0.0F);
			columnAxis.endVector = new Vec3f(xSize, 0.0F, 0.0F);
			columnAxis.color = getColumnLegendStyle().axisColor;
			columnAxis.addGeometry(ch);
		}

		Axis heightAxis;
		if (left && heightLegendStyle.axisType == 1)
		{
			heightAxis = new Axis();
			heightAxis.origin = new Vec3f((float)getColumnLegendStyle().getOrigin() + xSizeMin, 0.0F, 0.0F);
			heightAxis.endVector = new Vec3f(0.0F, ySize, 0.0F);
			heightAxis.color = heightLegendStyle.axisColor;
			heightAxis.addGeometry(ch);
		}
		if (right && heightLegendStyle2.axisType == 1)
		{
			heightAxis = new Axis();
			heightAxis.origin = new Vec3f((float)getColumnLegendStyle().getOrigin() + xSize + xSizeMin, 0.0F, -1.0F);
			heightAxis.endVector = new Vec3f(0.0F, ySize, 0.0F);
			heightAxis.color = heightLegendStyle2.axisColor;
			heightAxis.addGeometry(ch);
		}
	}

	protected void addBackPlanes(Channel ch)
	{
		if (!backplaneVisible)
		{
			return;
		}
		
		// Fills and then outlines three faces of the plot box, each one unit deep: the back at z
		// -1, the left side and the bottom. They start at the column and height origins. The
		// distortion measurement runs only when the plane is visible.
		double x0 = getColumnLegendStyle().getOrigin() + xSizeMin;
		double y0 = heightLegendStyle.getOrigin();

		ch.glColor(backplaneColor);
		// back plane
		ch.glBegin(2);
		ch.glVertex(x0, y0, -1.0);
		ch.glVertex(x0 + xSize, y0, -1.0);
		ch.glVertex(x0 + xSize, y0 + ySize, -1.0);
		ch.glVertex(x0, y0 + ySize, -1.0);
		ch.glEnd();
		// side plane
		ch.glBegin(2);
		ch.glVertex(x0, y0, 0.0);
		ch.glVertex(x0, y0, -1.0);
		ch.glVertex(x0, y0 + ySize, -1.0);
		ch.glVertex(x0, y0 + ySize, 0.0);
		ch.glEnd();
		// bottom plane
		ch.glBegin(2);
		ch.glVertex(x0, y0, 0.0);
		ch.glVertex(x0 + xSize, y0, 0.0);
		ch.glVertex(x0 + xSize, y0, -1.0);
		ch.glVertex(x0, y0, -1.0);
		ch.glEnd();
		
		// back plane lines
		ch.glBegin(1);
		ch.glVertex(x0, y0, -1.0);
		ch.glVertex(x0 + xSize, y0, -1.0);
		ch.glVertex(x0 + xSize, y0 + ySize, -1.0);
		ch.glVertex(x0, y0 + ySize, -1.0);
		ch.glVertex(x0, y0, -1.0);
		ch.glEnd();
		// side plane lines
		ch.glBegin(1);
		ch.glVertex(x0, y0, 0.0);
		ch.glVertex(x0, y0, -1.0);
		ch.glVertex(x0, y0 + ySize, -1.0);
		ch.glVertex(x0, y0 + ySize, 0.0);
		ch.glVertex(x0, y0, 0.0);
		ch.glEnd();
		// bottom plane lines
		ch.glBegin(1);
		ch.glVertex(x0, y0, 0.0);
		ch.glVertex(x0 + xSize, y0, 0.0);
		ch.glVertex(x0 + xSize, y0, -1.0);
		ch.glVertex(x0, y0, -1.0);
		ch.glVertex(x0, y0, 0.0);
		ch.glEnd();

		// In 3D (depth 1), the screen distance between the origin and the point one unit behind it
		// is turned back into chart units, giving the horizontal and vertical offsets of the back
		// plane.
		if (depth == 1)
		{
			//3D projection: measure the offset between the front and back planes
			double[] front = { 0, 0, 0 };
			double[] back = { 0, 0, -1 };
			ch.gluProject(front, front);
			ch.gluProject(back, back);
			double[] origin = { 0, 0, 0 };
			ch.gluUnProject(origin, origin);
			double[] width_off = { back[0] - front[0], 0, 0 };
			ch.gluUnProject(width_off, width_off);
			distortX = width_off[0] - origin[0];
			double[] height_off = { 0, front[1] - back[1], 0 };
			ch.gluUnProject(height_off, height_off);
			distortY = origin[1] - height_off[1];
		}
		else
		{
			distortX = 0;
			distortY = 0;
		}
	}

	protected void scaleText(Channel ch)
	{
		// Each style's current size grows with scaleFactor by its size range when the style is
		// scalable, and otherwise stays at its base size. When there is a group, the group value
		// style takes the place of the column label style, matching what addColumnLegends draws.
		super.scaleText(ch);
		TextStyle ts = getColumnLegendStyle().getLabelStyle();

		boolean validGroup = !isNoneVariable(groupVariable);
		if (validGroup)
			ts = getGroupLegendStyle().getValueStyle();
		if (ts.isScalable())
			ts.curSize = ts.getSize() + (ts.getSizeRange() * scaleFactor);
		else
			ts.curSize = ts.getSize();

		ts = getColumnLegendStyle().getValueStyle();
		if (ts.isScalable())
			ts.curSize = ts.getSize() + (ts.getSizeRange() * scaleFactor);
		else
			ts.curSize = ts.getSize();
		
		ts = heightLegendStyle.getLabelStyle();
		if (ts.isScalable())
			ts.curSize = ts.getSize() + (ts.getSizeRange() * scaleFactor);
		else
			ts.curSize = ts.getSize();
		ts = heightLegendStyle.getValueStyle();
		if (ts.isScalable())
			ts.curSize = ts.getSize() + (ts.getSizeRange() * scaleFactor);
		else
			ts.curSize = ts.getSize();
		
		ts = heightLegendStyle2.getLabelStyle();
		if (ts.isScalable())
			ts.curSize = ts.getSize() + (ts.getSizeRange() * scaleFactor);
		else
			ts.curSize = ts.getSize();
		ts = heightLegendStyle2.getValueStyle();
		if (ts.isScalable())
			ts.curSize = ts.getSize() + (ts.getSizeRange() * scaleFactor);
		else
			ts.curSize = ts.getSize();
		
		ts = overlayLegendStyle.getLabelStyle();
		if (ts.isScalable())
			ts.curSize = ts.getSize() + (ts.getSizeRange() * scaleFactor);
		else
			ts.curSize = ts.getSize();

		ts = overlayLegendStyle.getValueStyle();
		if (ts.isScalable())
			ts.curSize = ts.getSize() + (ts.getSizeRange() * scaleFactor);
		else
			ts.curSize = ts.getSize();
	}

	protected void estimateLegendPixelSize(Channel ch)
	{
		// Estimates margins in pixels before layout. The height axis width is that of an all-nines
		// number with the digit count of the largest continuous value: a maximum of 250 gives 3
		// digits and 999. A maximum of 0.05 gives 1 - 0.1 = 0.9.
		int colCount = data.getColumnCount();
		int maxlen = 0;
		double tmp;
		double hmax = -Double.MAX_VALUE;
		boolean validGroup = !isNoneVariable(groupVariable);
		TextStyle ts = getColumnLegendStyle().labelStyle;
		if (validGroup)
			ts = getGroupLegendStyle().valueStyle;
		FontMetrics fm = Toolkit.getDefaultToolkit().getFontMetrics(ts.createFont());
		int labelFontPixels = fm.getHeight();
		ts = getColumnLegendStyle().valueStyle;
		fm = Toolkit.getDefaultToolkit().getFontMetrics(ts.createFont());
		int valueFontPixels = fm.getHeight();
		blankSpacePixels = (valueFontPixels / 2);

		if (heightLegendStyle.isVisible() || heightLegendStyle2.isVisible())
		{
			for (int i = 0; i < colCount; i++)
			{
				if (data.isContinuous(i) && i != columnVariable.index)
				{
					tmp = data.getMaxValue(i);
					if (tmp > hmax)
						hmax = tmp;
				}
			}
			//get number of digits
			double log10_hmax = Math.log(hmax) / Math.log(10);
			int ndigits = (int)Math.ceil(log10_hmax);
			float hMAX;
			if (ndigits > 0)
				hMAX = (float)Math.pow(10, ndigits) - 1.0F;
			else
				hMAX = 1.0F - (float)Math.pow(10, ndigits);

			int hlen = fm.stringWidth( FloatData.toString(hMAX) ) + 3 * valueFontPixels / 4;

			if (heightVariables != null)
			{
				leftLegendPixels = hlen; 
				// The right axis gets the same width only when some variable's chart scale equals
				// mappedRight and the right style is visible.
				if(heightVariables.length > 1 ){
					for(int i = 0; i < heightVariables.length; i++){
						if(heightVariables[i].getChartScale() == mappedRight && heightLegendStyle2.isVisible()){
							rightLegendPixels = hlen;
							break;
						}
					}
				}
			}

			if (leftLegendPixels != 0 && !heightLegendStyle.isHideLabel())
			{
				//offset between label and borderbox
				topLegendPixels += labelFontPixels + blankSpacePixels;
			}
			else if (rightLegendPixels !=0 && !heightLegendStyle2.isHideLabel()){
				topLegendPixels += labelFontPixels + blankSpacePixels;
			}
		}
		// The bottom gets two and a half value lines for the column values, plus a label line when
		// the label is shown. dataMode adds four blank spaces at the top.
		bottomLegendPixels = 2 * valueFontPixels + valueFontPixels / 2;
		if (!getColumnLegendStyle().isHideLabel())
		{
			bottomLegendPixels += labelFontPixels + blankSpacePixels;
		}
		
		if (dataMode)
			topLegendPixels += 4 * blankSpacePixels;
		if (!overlayLegendStyle.getVisible())
			return;
		ts = overlayLegendStyle.labelStyle;
		fm = Toolkit.getDefaultToolkit().getFontMetrics(ts.createFont());
		labelFontPixels = fm.getHeight();
		ts = overlayLegendStyle.valueStyle;
		fm = Toolkit.getDefaultToolkit().getFontMetrics(ts.createFont());
		valueFontPixels = fm.getHeight();
		int legHeight =
			(int)Math.max(0.1 * height, labelFontPixels + 2 * valueFontPixels);
		if (overlayLegendStyle.defaultSize)
			bottomLegendPixels += (int)(legHeight + blankSpaceSize);
		else
			bottomLegendPixels += (int)(overlayLegendStyle.height * height * 0.75
				+ blankSpaceSize);
	}

	/**
	 * Set the projection type (orthographic for depth 0, oblique otherwise).
	 */
	protected void setProjection(Channel ch)
	{
		if (!validVisualization)
			return;
		
		// The view box covers the plot plus the legend room gathered during layout. The color
		// legend and title sizes are in pixels, so they are scaled by ySize / ySizePixels. Margins
		// of 8% and 6% are added on each side.
		double yfac = (double)ySize / ySizePixels;
		double xMin = -(float)xMinLegendSize;
		double xMax = xSize + (float)xMaxLegendSize + 0.1F;
		double yMin = -(float)yMinLegendSize - yColorLegendSize * yfac;
		double yMax = ySize + (float)yMaxLegendSize + yTitleSize * yfac;
		double xIndent = 0.08f * (xMax - xMin);
		double yIndent = 0.06f * (yMax - yMin);

		if (depth == 0)
		{ // DEPTH==TWODIM
			ch.glOrtho(xMin - xIndent, xMax + xIndent, yMin - yIndent, yMax
				+ yIndent, xMin - xIndent, xMax + xIndent);
		}
		else
		{ // DEPTH==THREEDIM
			// For the oblique view, the box is widened by the largest marker or line size times
			// sin 45°, about 0.707.
			double mSize;
			if (absoluteSize)
				mSize = (double)Math.max(absoluteMarkerSize, absoluteJoinSize) * ySize / height;
			else
				mSize = Math.max(markerSize, lineWidth) * sizeScale;
			double distort = mSize * Math.sin(Math.PI / 4);
			ch.glOblique(xMin - xIndent, xMax + xIndent + distort, yMin - yIndent, 
				yMax + yIndent + distort, -100, 100, distort, 45);
		}
	}
	
	/**
	 * Not used by this chart.
	 */
	protected void setGeometryProjection(Channel ch)
	{		
	}
	
	/**
	 * Sets the initial viewpoint.
	 */

	protected void setInitialViewpoint(Channel ch){
		ch.gluLookAt(xSizeMin, 0.0, 0.0, 0.1F, 0.0, 0.0, 0.0);
	}

	public synchronized void showChart(Channel ch, Graphics g)
	{
		// Replays the stored display lists without rebuilding them, passing the dirty flag with
		// each and clearing it at the end. Each color legend is drawn clipped to its box after
		// that box is cleared, or refilled from buffer 2 when the chart is transparent.
		if (ch == null || !buildDone)
			return;
		
		setViewport(ch);
		
		if (!transparent)
			ch.clearBGC();
		else
			ch.copyBuffer(2);
			
		if (validVisualization)
		{
			ch.glCallList(0L, dirty);
			ch.glCallList(8L, dirty);
			ch.glCallList(9L, dirty);
			ch.glCallList(3L, dirty);

			if (overlayLegendStyle.getVisible()
				&& (subgroupLegendBox != null || markerLegendBox != null ))
			{
				setStandardView(ch);
				ch.glCallList(5L, dirty);
				if (markerLegendBox != null)
				{
					if (!transparent)
						ch.clearBuffer(markerLegendBox);
					else
						ch.copyBuffer(markerLegendBox, 2);
						
					ch.setClip(markerLegendBox);
					ch.glCallList(COLOR_LEGENDS[0], dirty);
					ch.resetClip();
				}
				if (subgroupLegendBox != null)
				{
					if (!transparent)
						ch.clearBuffer(subgroupLegendBox);
					else
						ch.copyBuffer(subgroupLegendBox, 2);
						
					ch.setClip(subgroupLegendBox);
					ch.glCallList(COLOR_LEGENDS[1], dirty);
					ch.resetClip();
				}
			}
		}
		setStandardView(ch);
		ch.glCallList(2L, dirty);
		ch.glCallList(7L, dirty);
		ch.glRefresh(g);
		
		setFinalView(ch);
		setViewport(ch);
		
		dirty = false;
	}

	/**
	 * Draw the Visualization onto the graphics object <i>g</i>.
	 * 
	 * @param g
	 *            The destination graphics object.
	 */
	
	public synchronized void drawChart(Channel ch, Graphics g)
	{
		if (ch == null || !buildDone)
			return;
			
		// Draws onto any Graphics at the channel's size. width and height are switched to the
		// channel's for the plot and restored before the final lists. Unlike showChart, the
		// legends are drawn only when a marker legend box exists.
		int oldWidth = width;
		int oldHeight = height;
		width = ch.getWidth();
		height = ch.getHeight();
		
		setViewport(ch);
		
		g.setColor(backgroundColor);
		g.fillRect(0, 0, width, height);
		
		if (validVisualization)
		{
			ch.glCallList(g, 0L);
			ch.glCallList(g, 9L, dirty);
			
			ch.glEnable(4);
			ch.glCallList(g, 3L);
			ch.glDisable(4);

			if (overlayLegendStyle.getVisible()
				&& markerLegendBox != null)
			{
				setStandardView(ch);
				
				ch.glCallList(g, 5L);
				if (markerLegendBox != null)
				{
					if (!transparent)
						ch.clearBuffer(markerLegendBox);
					else
						ch.copyBuffer(markerLegendBox, 2);
						
					ch.setClip(markerLegendBox);
					ch.glCallList(g, COLOR_LEGENDS[0]);
					ch.resetClip();						
				}
				if (subgroupLegendBox != null)
				{
					if (!transparent)
						ch.clearBuffer(subgroupLegendBox);
					else
						ch.copyBuffer(subgroupLegendBox, 2);
					
					ch.setClip(subgroupLegendBox);
					ch.glCallList(g, COLOR_LEGENDS[1]);
					ch.resetClip();
				}
			}
		}
		
		if (width != oldWidth || height != oldHeight)
		{
			width = oldWidth;
			height = oldHeight;
		}

		setStandardView(ch);
		
		ch.glCallList(g, 2L);
		ch.glCallList(g, 7L);

		setViewport(ch);
		setFinalView(ch);
	}

	//---------- interaction support methods --------------
	/**
	 * Checks whether a scrollable legend was clicked, and if so sets
	 * currentLegend to 0 (marker legend) or 1 (subgroup legend).
	 */
	protected boolean isRegionPicked(int x, int y)
	{
		boolean picked = false;
		// The scroll flag is tested before each box. When both boxes contain the point, the
		// subgroup legend wins because it is checked last.
		if (markerLegendScroll && markerLegendBox.contains(x, y))
		{
			picked = true;
			currentLegend = 0;
		}
		if (subgroupLegendScroll && subgroupLegendBox.contains(x, y))
		{
			picked = true;
			currentLegend = 1;
		}
		if (!picked)
			currentLegend = -1;
		return picked;
	}

	/**
	 * Returns the thumb fraction of the currently scrollable region.
	 */
	protected float getScrollableThumb()
	{
		if (currentLegend == 0)
			return markerLegend.thumb;
		if (currentLegend == 1)
			return subgroupLegend.thumb;
		return 0;
	}

	/**
	 * Scrolls the current legend by the amount determined by the difference
	 * between the current coordinate (<i>x</i>,<i>y</i>) and the previous
	 * coordinate (<i>prevx</i>,<i>prevy</i>), and redraws it.
	 */
	protected void scrollRegion(Channel ch, int x, int y, int prevx, int prevy)
	{
		if (currentLegend == -1)
			return;
		float dx, dy;
		DiscreteColorLegend2 legend;
		Rectangle legendBox;
		if (currentLegend == 0)
		{
			// Mouse movement becomes a fraction of the legend box: 20 pixels in a 200-pixel-high
			// box move the thumb by 0.1. Only this legend's body and label lists are rebuilt, and
			// they are redrawn inside its box.
			dx = (float)(x - prevx) / markerLegendBox.width;
			dy = (float)(y - prevy) / markerLegendBox.height;
			legend = markerLegend;
			legendBox = markerLegendBox;
		}
		else
		{ // currentLegend == 1
			dx = (float)(x - prevx) / subgroupLegendBox.width;
			dy = (float)(y - prevy) / subgroupLegendBox.height;
			legend = subgroupLegend;
			legendBox = subgroupLegendBox;
		}

		setStandardView(ch);
		
		ch.glNewList(COLOR_LEGENDS[currentLegend], true);
		legend.moveThumb(ch, dx, dy);
		ch.glEndList();
		ch.glNewList(COLOR_LABELS[currentLegend], true);
		legend.addLabelsBox(ch);
		ch.glEndList();
		if (transparent)
			ch.copyBuffer(legendBox, 2);
		else
			ch.clearBuffer(legendBox);
		ch.setClip(legendBox);
		ch.glCallList(COLOR_LEGENDS[currentLegend]);
		ch.glCallList(COLOR_LABELS[currentLegend]);
		ch.resetClip();
		ch.glRefresh(legendBox);
		
		setFinalView(ch);
	}

	/**
	 * Computes the 2D bounding boxes of the legends and stores them in
	 * subgroupLegendBox and markerLegendBox.
	 */
	protected void setLegendBoundingBoxes(Channel ch)
	{
		if (overlayLegendStyle.getVisible())
		{
			if (subgroupLegend != null)
				subgroupLegendBox = subgroupLegend.getBoundingBox(ch, true);
			if (markerLegend != null)
				markerLegendBox = markerLegend.getBoundingBox(ch, true);
		}
	}

	private void ascendSortLabels(String[][] s)
	{
		// A null row is never used as the key, and any null met while scanning back is shifted up,
		// so non-null rows gather at the front. Equal keys keep their order.
		int n = s.length;
		if (n <= 1)
			return;
		for (int j = 1; j < n; j++)
		{
			if (s[j] != null)
			{
				String[] t = s[j];
				int i;
				// This is an insertion sort on the first label entry, the column type code; null
				// slots are skipped as the key and are moved after the labels.
				for (i = j - 1; i >= 0 && (s[i] == null || s[i][0].compareTo(t[0]) > 0); i--)
					s[i + 1] = s[i];
				s[i + 1] = t;
			}
		}
	}

	private void descendSortLabels(String[][] s)
	{
		// Mirror of ascendSortLabels with the comparison reversed. Nulls again move behind the
		// non-null rows, and equal keys keep their order.
		int n = s.length;
		if (n <= 1)
			return;
		for (int j = 1; j < n; j++)
		{
			if (s[j] != null)
			{
				String[] t = s[j];
				int i;
				for (i = j - 1; i >= 0 && (s[i] == null || s[i][0].compareTo(t[0]) < 0); i--)
					s[i + 1] = s[i];
				s[i + 1] = t;
			}
		}
	}

	protected void parseProbeInfo(String[] lastPicked, String[] descriptors, String[] values)
	{
		// The i-th code letter owns entries 3i+1 to 3i+3 of lastPicked: title, value and a third
		// entry. For a segment bar's cght, c reads 1 to 3, g 4 to 6, h 7 to 9 (9 holds the
		// variable position) and t 10 to 12, the total. For c, g and s, the third entry is kept as
		// the clicked value.
		int len = lastPicked[0].length();
		String tag = lastPicked[0];
		for (int i = 0; i < len; i++)
		{
			switch (tag.charAt(i))
			{
				case 'g' :
					descriptors[i] = lastPicked[3 * i + 1];
					values[i] = dataUser.format(groupVariable, lastPicked[3 * i + 2]);
					clickedGroup = lastPicked[3 * i + 3];
					break;
				case 'h' :
				{
					descriptors[i] = lastPicked[3 * i + 1];
					// When the visualization is valid, this turns automatic height variables into
					// named ones before one is used for formatting.
					getHeightVariablesName(false);
					// the third entry holds the index of the height variable
					int heightIndex = Integer.parseInt(lastPicked[3 * i + 3]);
					// A position outside heightVariables falls back to the unformatted value.
					if (heightIndex >= 0 && heightIndex < heightVariables.length)
						values[i] = dataUser.format(heightVariables[heightIndex], lastPicked[3 * i + 2]);
					else
						values[i] = lastPicked[3 * i + 2];
					clickedHeight = lastPicked[3 * i + 2];
					break;
				}
				case 'o' :
				case 't' :
					descriptors[i] = lastPicked[3 * i + 1];
					values[i] = lastPicked[3 * i + 2];
					break;
				case 's' :
					descriptors[i] = lastPicked[3 * i + 1];
					values[i] = dataUser.format(subgroupVariable, lastPicked[3 * i + 2]);
					clickedSubGroup = lastPicked[3 * i + 3];
					break;
				// Any other letter, c included, is read as the column.
				default :
					descriptors[i] = lastPicked[3 * i + 1];
					values[i] = dataUser.format(columnVariable, lastPicked[3 * i + 2]);
					clickedColumn = lastPicked[3 * i + 3];
					break;
			}
		}
	}

	protected void resetClickedItems()
	{
		clickedColumn = null;
		clickedHeight = null;
		clickedSubGroup = null;
		clickedMarker = null;
		clickedGroup = null;
	}

	public String getClickedColumn(boolean formatted)
	{
		if (formatted && clickedColumn != null)
			return dataUser.format(columnVariable, clickedColumn);
		return clickedColumn;
	}

	public String getClickedHeight(boolean formatted)
	{
		if (formatted && subgroupVariable != null && clickedHeight != null)
			return dataUser.format(heightVariables[0], clickedHeight);
		return clickedHeight;
	}

	public String getClickedSubGroup(boolean formatted)
	{
		if (formatted && subgroupVariable != null && clickedSubGroup != null)
			return dataUser.format(subgroupVariable, clickedSubGroup);
		return clickedSubGroup;
	}

	public Object getClickedColumnValue()
	{
		return Visualization.getRawObject(data.getType(columnVariable), clickedColumn);
	}

	public String getClickedGroup(boolean formatted)
	{
		if (formatted && clickedGroup != null)
			return dataUser.format(groupVariable, clickedGroup);
		return clickedGroup;
	}

	public Object getClickedHeightValue()
	{
		return Visualization.getRawObject(data.getType(heightVariables[0]), clickedHeight);
	}

	public Object getClickedSubGroupValue()
	{
		return Visualization.getRawObject(data.getType(subgroupVariable), clickedSubGroup);
	}

	public Object getClickedGroupValue()
	{
		return Visualization.getRawObject(data.getType(groupVariable), clickedGroup);
	}

	public Object[] getPickedColumnValues(boolean formatted)
	{
		return getPickedValues(formatted, pickList, 0, dataUser, columnVariable);
	}

	public Object[] getPickedSubGroupValues(boolean formatted)
	{
		return getPickedValues(formatted, pickList, 1, dataUser, subgroupVariable);
	}

	public Object[] getPickedGroupValues(boolean formatted)
	{
		return getPickedValues(formatted, pickList, 2, dataUser, groupVariable);
	}

	public Object[] getPickedHeightValues(boolean formatted)
	{
		return getPickedValues(formatted, pickList, 4, dataUser, heightVariables[0]);
	}

	private IndependentVariable copy(IndependentVariable in)
	{
		// Builds a fresh IndependentVariable with in's binding and display fields. aux is not set
		// here, which lets processDataModel choose aux for the segment model separately and then
		// copy it back.
		if (in == null)
			return null;
		IndependentVariable iv = new IndependentVariable(in.name, in.label, in.sort);
		iv.index = in.index;
		iv.indexIn = in.indexIn;
		iv.automatic = in.automatic;
		iv.userLabel = in.userLabel;
		iv.hideLabel = in.hideLabel;
		return iv;
	}

	private boolean isVariableNotSet(Variable v)
	{
		// A variable counts as unset when it is null or its indexIn is -1; index is not consulted.
		return v == null || v.indexIn == -1;
	}

	private boolean isJoined(DependentVariable2 v)
	{
		// chartType 1 is joined and marked, 2 joined only, 0 marked only, and 3 (the segment type)
		// is neither.
		return v.chartType == 1 || v.chartType == 2;
	}

	private boolean isMarked(DependentVariable2 v)
	{
		return v.chartType == 1 || v.chartType == 0;
	}

	protected boolean depthValid(int depthIn)
	{
		// Only depth 0 and 1 are accepted; setProjection uses an orthographic view for 0 and an
		// oblique one otherwise.
		return depthIn == 0 || depthIn == 1;
	}

	/**
	 * Moves the left edge (state 0), the right edge (state 1) or the whole
	 * visible window (state 2) of the data scrollbar by the mouse movement.
	 */
	public void doDataScrolling(Channel ch, int x, int y, int prevx, int prevy)
	{
		if (dataModeState == 9)
			return;
		boolean rebuild = false;
		// Movement is scaled so that one column width of drag changes offset by 0.5: with 14 slots
		// over 700 pixels, 40 pixels add 0.4. Each time offset leaves the range 0 to 1, one column
		// step is taken and offset moves back by 0.5, so from 0.5 the first step needs one column
		// of drag.
		double deltaX = 0.5 * numColumns * (x - prevx) / xSizePixels;
		switch (dataModeState)
		{
			// State 0 moves only the left edge, widening or narrowing the window. It never goes
			// below 0 or within one slot of the right edge, and steps blocked by a limit still use
			// up offset.
			case 0 :
				offset = (float)(offset + deltaX);
				if (offset < 0.0F)
				{
					while (offset < 0.0F)
					{
						if (xSizeMin > 0.0F)
						{
							xSizeMin -= 1.0F;
							xSize += 1.0F;
							rebuild = true;
						}
						offset += 0.5F;
					}
					break;
				}
				if (offset > 1.0F)
				{
					while (offset > 1.0F)
					{
						if (xSizeMin + 1.0F < xSizeMax)
						{
							xSizeMin += 1.0F;
							xSize -= 1.0F;
							rebuild = true;
						}
						offset -= 0.5F;
					}
				}
				break;
			// State 1 moves only the right edge, keeping it between one slot past the left edge
			// and numColumns.
			case 1 :
				offset = (float)(offset + deltaX);
				if (offset > 1.0F)
				{
					while (offset > 1.0F)
					{
						if (xSizeMax < numColumns)
						{
							xSize += 1.0F;
							xSizeMax += 1.0F;
							rebuild = true;
						}
						offset -= 0.5F;
					}
				}
				if (offset < 0.0F)
				{
					while (offset < 0.0F)
					{
						if (xSizeMax > xSizeMin + 1.0F)
						{
							xSize -= 1.0F;
							xSizeMax -= 1.0F;
							rebuild = true;
						}
						offset += 0.5F;
					}
				}
				break;
			// Any other state pans the whole window at a fixed width, between 0 and numColumns.
			default :
				offset = (float)(offset + deltaX);
				if (offset < 0.0F)
				{
					while (offset < 0.0F)
					{
						if (xSizeMin > 0.0F)
						{
							xSizeMin -= 1.0F;
							xSizeMax -= 1.0F;
							rebuild = true;
						}
						offset += 0.5F;
					}
					break;
				}
				if (offset > 1.0F)
				{
					while (offset > 1.0F)
					{
						if (xSizeMax < numColumns)
						{
							xSizeMin += 1.0F;
							xSizeMax += 1.0F;
							rebuild = true;
						}
						offset -= 0.5F;
					}
				}
				break;
		}
		// Only an actual move rebuilds the chart.
		if (rebuild)
			rebuildChart(ch);
	}

	/**
	 * Returns which part of the data scrollbar is at (<i>x</i>,<i>y</i>):
	 * 0 for the left handle, 1 for the right handle, 2 for the pan area and
	 * 9 for none.
	 */
	public synchronized int isDataLocation(Channel ch, int x, int y)
	{
		dataModeState = 9;
		// Picking runs only on a valid chart that is not dirty. It renders list 9 through a 1x1
		// pick matrix into a select buffer and compares the last name in the hit stack with the
		// names addXDataScrollbar pushes. Any hit resets offset to 0.5 for a new drag.
		if (ch != null && validVisualization && !dirty)
		{
			Stack hitStack = new Stack();
			ch.gluPickMatrix(x, y, 1, 1);
			ch.glRenderMode(1);
			ch.glSelectBuffer(hitStack);
			ch.glCallList(9L, false);
			boolean hit = ch.glRenderMode(0);
			if (hit && !hitStack.isEmpty())
			{
				String strs = (String)hitStack.pop();
				if (strs.equals("Left"))
					dataModeState = 0;
				else if (strs.equals("Right"))
					dataModeState = 1;
				else if (strs.equals("XPan"))
					dataModeState = 2;
				offset = 0.5F;
				return dataModeState;
			}
			return dataModeState;
		}
		return dataModeState;
	}

	public void stopDataScrolling(Channel ch)
	{
		// Ends a drag: state 9 makes doDataScrolling do nothing, and offset is recentered.
		dataModeState = 9;
		offset = 0.5F;
	}

	protected void addDataScrollbar(Channel ch)
	{
		// Drawn only in dataMode. Spacing is measured from the left height value font alone,
		// unlike addLegends, which takes the larger of the two axes.
		if (!dataMode)
			return;
		ch.glSelect2DFont(heightLegendStyle.valueStyle.createFont());
		verticalSpaceSize = (float)ch.glGetTextHeight() / 2;
		blankSpaceSize = (float)ch.glGetTextWidth(" ");
		addXDataScrollbar(ch);
	}

	/**
	 * Adds the horizontal data scrollbar above the chart, with a pan area
	 * between a left and a right handle.
	 */
	protected void addXDataScrollbar(Channel ch)
	{
		Color mgray = Color.gray.brighter();
		int pmode = ch.getPolygonMode();
		ch.glPolygonMode(4);
		// Handles are placed by the window's share of all slots. With xSizeMin 2, xSizeMax 12, 14
		// slots and xSize 10, the left handle starts at about 3.43 and the right at 10.57 less one
		// handle width of 5 blank spaces. Handles are pulled back inside xSizeMax and kept at
		// least a handle width apart where the window allows.
		double xo = xSizeMin + xSizeMin / numColumns * xSize;
		double x1 = xSizeMin + xSizeMax / numColumns * xSize - 5.0F * blankSpaceSize;
		double zo = -1.0;
		if (x1 + 5.0F * blankSpaceSize > xSizeMax)
		{
			x1 = xSizeMax - 5.0F * blankSpaceSize;
			if (xo + 5.0F * blankSpaceSize > x1)
				xo = Math.max(xSizeMin, x1 - 5.0F * blankSpaceSize);
		}
		else if (xo + 5.0F * blankSpaceSize > x1)
		{
			double delta = Math.max(0.0, x1 - xo);
			xo = Math.max(xSizeMin, xo - (5.0F * blankSpaceSize - delta) / 2.0);
			x1 = Math.min(xo + 5.0F * blankSpaceSize, xSizeMax - 5.0F * blankSpaceSize);
		}
		ch.glColor(Color.gray);
		ch.glEdgeColor(Color.black);
		// The bar is centered 1.5 verticalSpaceSize above the plot top, is 2 verticalSpaceSize
		// tall and sits at depth -1; the grey blocks on either side cover the slots outside the
		// window.
		double yo = ySize + 1.5 * verticalSpaceSize;
		Shapes.addRectangle(ch, (xSizeMin + xo) / 2.0, yo, zo, xo - xSizeMin, 2.0F * verticalSpaceSize);
		Shapes.addRectangle(ch, (xSizeMax + x1) / 2.0, yo, zo, xSizeMax - x1, 2.0F * verticalSpaceSize);
		ch.glColor(Color.lightGray);
		ch.glEdgeColor(mgray);
		// The pan area is named XPan, and glLoadName later replaces the name with Left and Right
		// for the handles, so isDataLocation can tell the three parts apart.
		ch.glPushName("XPan");
		Shapes.addRectangle(ch, (xo + x1) / 2.0 + 2.5 * blankSpaceSize, yo, zo, x1 - xo - 2.5 * blankSpaceSize,
			2.0F * verticalSpaceSize);

		// left handle
		ch.glEdgeColor(Color.gray);
		ch.glColor(mgray);
		ch.glLoadName("Left");
		Shapes.addRectangle(ch, xo + 2.5 * blankSpaceSize, yo, zo, 5.0F * blankSpaceSize, 2.0F * verticalSpaceSize);
		ch.glColor(Color.white);
		ch.glBegin(1);
		ch.glVertex(xo + 5.0F * blankSpaceSize, yo + verticalSpaceSize, zo);
		ch.glVertex(xo, yo + verticalSpaceSize, zo);
		ch.glVertex(xo, yo - verticalSpaceSize, zo);
		ch.glEnd();
		ch.glColor(Color.black);
		ch.glBegin(1);
		ch.glVertex(xo + 2.0F * blankSpaceSize, yo + 0.75 * verticalSpaceSize, zo);
		ch.glVertex(xo + 2.0F * blankSpaceSize, yo - 0.75 * verticalSpaceSize, zo);
		ch.glEnd();
		ch.glBegin(1);
		ch.glVertex(xo + 2.0F * blankSpaceSize, yo, zo);
		ch.glVertex(xo + 0.5 * blankSpaceSize, yo, zo);
		ch.glEnd();
		ch.glBegin(1);
		ch.glVertex(xo + 1.5 * blankSpaceSize, yo + 0.5 * verticalSpaceSize, zo);
		ch.glVertex(xo + 0.5 * blankSpaceSize, yo, zo);
		ch.glVertex(xo + 1.5 * blankSpaceSize, yo - 0.5 * verticalSpaceSize, zo);
		ch.glEnd();
		ch.glBegin(1);
		ch.glVertex(xo + 3.0F * blankSpaceSize, yo + 0.75 * verticalSpaceSize, zo);
		ch.glVertex(xo + 3.0F * blankSpaceSize, yo - 0.75 * verticalSpaceSize, zo);
		ch.glEnd();
		ch.glBegin(1);
		ch.glVertex(xo + 3.0F * blankSpaceSize, yo, zo);
		ch.glVertex(xo + 4.5 * blankSpaceSize, yo, zo);
		ch.glEnd();
		ch.glBegin(1);
		ch.glVertex(xo + 3.5 * blankSpaceSize, yo + 0.5 * verticalSpaceSize, zo);
		ch.glVertex(xo + 4.5 * blankSpaceSize, yo, zo);
		ch.glVertex(xo + 3.5 * blankSpaceSize, yo - 0.5 * verticalSpaceSize, zo);
		ch.glEnd();

		// right handle
		ch.glEdgeColor(Color.gray);
		ch.glColor(mgray);
		ch.glLoadName("Right");
		Shapes.addRectangle(ch, x1 + 2.5 * blankSpaceSize, yo, zo, 5.0F * blankSpaceSize, 2.0F * verticalSpaceSize);
		ch.glColor(Color.white);
		ch.glBegin(1);
		ch.glVertex(x1, yo + verticalSpaceSize, zo);
		ch.glVertex(x1 + 5.0F * blankSpaceSize, yo + verticalSpaceSize, zo);
		ch.glVertex(x1 + 5.0F * blankSpaceSize, yo - verticalSpaceSize, zo);
		ch.glEnd();
		ch.glColor(Color.black);
		ch.glBegin(1);
		ch.glVertex(x1 + 2.0F * blankSpaceSize, yo + 0.75 * verticalSpaceSize, zo);
		ch.glVertex(x1 + 2.0F * blankSpaceSize, yo - 0.75 * verticalSpaceSize, zo);
		ch.glEnd();
		ch.glBegin(1);
		ch.glVertex(x1 + 2.0F * blankSpaceSize, yo, zo);
		ch.glVertex(x1 + 0.5 * blankSpaceSize, yo, zo);
		ch.glEnd();
		ch.glBegin(1);
		ch.glVertex(x1 + 1.5 * blankSpaceSize, yo + 0.5 * verticalSpaceSize, zo);
		ch.glVertex(x1 + 0.5 * blankSpaceSize, yo, zo);
		ch.glVertex(x1 + 1.5 * blankSpaceSize, yo - 0.5 * verticalSpaceSize, zo);
		ch.glEnd();
		ch.glBegin(1);
		ch.glVertex(x1 + 3.0F * blankSpaceSize, yo + 0.75 * verticalSpaceSize, zo);
		ch.glVertex(x1 + 3.0F * blankSpaceSize, yo - 0.75 * verticalSpaceSize, zo);
		ch.glEnd();
		ch.glBegin(1);
		ch.glVertex(x1 + 3.0F * blankSpaceSize, yo, zo);
		ch.glVertex(x1 + 4.5 * blankSpaceSize, yo, zo);
		ch.glEnd();
		ch.glBegin(1);
		ch.glVertex(x1 + 3.5 * blankSpaceSize, yo + 0.5 * verticalSpaceSize, zo);
		ch.glVertex(x1 + 4.5 * blankSpaceSize, yo, zo);
		ch.glVertex(x1 + 3.5 * blankSpaceSize, yo - 0.5 * verticalSpaceSize, zo);
		ch.glEnd();
		ch.glPopName();
		if (edgeColor != null)
			ch.glEdgeColor(edgeColor);
		ch.glPolygonMode(pmode);
		ch.glFrontFace(0);
		// Reserves three verticalSpaceSize units at the top for the bar.
		yMaxLegendSize += 3.0F * verticalSpaceSize;
	}

	public boolean isSegmentChart()
	{
		return segmentChart;
	}
}
