package com.ralnoro.graphics.util.visualize;

import com.ralnoro.graphics.util.jxd.Channel;
import com.ralnoro.lang.DoubleData;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Toolkit;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.Stack;

/**
*	The <code>Cityscape</code> class provides an internal implementation for Bar/Riser and Scatter Charts.
*/
public abstract class Cityscape extends Visualization implements Serializable {
	/**
	 * Fixed stream identifier, so saved charts stay readable; transient fields are not written and
	 * come back as Java defaults after reading, until the build code sets them again.
	 */
	static final long serialVersionUID = 2738453733015805485L;

	///////////////////////////////////////////////////////////////////
	//	Variables
	///////////////////////////////////////////////////////////////////

	/**
	*	Specification for variable mapped to row axis.
	*/
	protected IndependentVariable rowVariable;

	/**
	* Style for row axis.
	*/
	protected AxisStyle rowLegendStyle;

	/**
	*	Specification for variable mapped to column axis.
	*/
	protected IndependentVariable columnVariable;

	/**
	* Style for column axis.
	*/
	protected AxisStyle columnLegendStyleUser;

	/**
	* Style for column axis.
	*/
	protected AxisStyle columnLegendStyle;

	/**
	*	Specification for variable mapped to height in 3D Bar Chart.
	*/
	protected DependentVariable heightVariable;

	/**
	* Style for height axis.
	*/
	protected AxisStyle heightLegendStyle;

	/**
	* Specification for variable containing row labels.
	*/
	protected int labelVariableUser;

	/**
	* Specification for variable containing row labels.
	*/
	protected int labelVariable;

	/**
	*	Toggle to show back planes.
	*/
	protected boolean backplaneVisible;

	/**
	*	Color of the back plane.
	*/
	private static final Color DEFAULT_BACKPLANE_COLOR = Color.lightGray;
	/**
	 * Starts as light gray (192,192,192); the constructor and setBackplaneColor keep
	 * backplaneEdgeColor as its RGB inverse, here (63,63,63).
	 */
	protected Color backplaneColor;

	/**
	*	Back plane edge color.
	*/
	protected Color backplaneEdgeColor;

	/** mapper attached to rows */
	protected transient Mapper rowMapper;

	/** mapper attached to columns */
	protected transient Mapper columnMapper;

	/** mapper attached to height */
	protected transient Mapper heightMapper;

	/** number of rows in rhombus */
	protected transient float numRows = 0;

	/** number of columns in rhombus */
	protected transient float numColumns = 0;

	/** distortion in X axis due to rotation of chart body */
	protected transient double distortX = 0;

	/** distortion in Y axis due to rotation of chart body */
	protected transient double distortY = 0;

	/** x padding size */
	protected transient float xPadding = 0;

	/** y padding size */
	protected transient float yPadding = 0;

	/** z padding size */
	protected transient float zPadding = 0;

	/** row axis legend */
	protected transient AxisLegend rowLegend;

	/** column axis legend */
	protected transient AxisLegend columnLegend;

	/** height axis legend */
	protected transient AxisLegend heightLegend;

	protected transient boolean dataFlag = false;

	/** whether vertical or horizontal layout */
	protected transient boolean vertical;


	/**
	 * Current data-scroll drag mode: 9 means idle, and doDataScrolling returns at once.
	 * isDataLocation sets 0 to 8 from the name of the scrollbar part under the mouse, for example
	 * "Left" gives 0 and "ZPan" gives 8.
	 */
	protected transient int dataModeState;

	/**
	 * Drawn with lineDirection 1 and positioned through columnMapper in addReferenceLines;
	 * verticalRefline below uses lineDirection 2 and heightMapper.
	 */
	protected ReferenceLine horizontalRefline;

	protected ReferenceLine verticalRefline;

	/**
	 * Turned on by the setHorizontalReferenceLines overloads; setting only labels, colors or
	 * styles leaves it as it is.
	 */
	protected boolean showHorizontalRefline;

	protected boolean showVerticalRefline;

	/**
	 * Copied into each reference line's clipRef on every addReferenceLines call, so a change takes
	 * effect at the next build.
	 */
	protected boolean clipReferenceLine;

	protected boolean showReferenceLineLabel;

	/**
	 * Passed to the horizontal reference line only; the vertical one is given 1 on every build.
	 */
	protected transient int numGroups = 1;

	protected float savedRows;

	protected float savedCols;

	protected boolean columnValueHotspotsEnabled;

	/**
	 * Filled from the column legend after its addLegend call, and stays null until the column
	 * legend has been drawn once.
	 */
	protected transient Blob[] columnValueHotspots;

	protected boolean rowValueHotspotsEnabled;

	protected transient Blob[] rowValueHotspots;

	protected boolean groupValueHotspotsEnabled;

	protected transient Blob[] groupValueHotspots;

	/**
	 * One switch for the label hotspots of all three axis legends, and read again on each legend
	 * build.
	 */
	protected boolean variableHotspotsEnabled;

	/**
	 * Each of these holds the first label hotspot from its legend, or null when that legend
	 * produced none; getVariableHotspots gathers the non-null ones.
	 */
	protected Blob columnVariableHotspot;

	protected Blob rowVariableHotspot;

	protected Blob subgroupVariableHotspot;

	protected Blob heightVariableHotspot;

	/**
	 * Fractional drag accumulator that starts at 0.5. doDataScrolling adds mouse deltas to it and
	 * moves a slice edge one step each time it leaves the range 0 to 1, taking 0.5 back off per
	 * step.
	 */
	protected transient float offset;

	/** Class constructor for an untitled <code>Cityscape</code>.
	*/
	public Cityscape() {
		// The cast is needed because a bare null would match both the String constructor and the
		// copy constructor, which does not compile.
		this((String)null);
	}

	/** Class constructor for <code>Cityscape</code> named <b>title</b>
	*	with default values.
	*/
	public Cityscape(String title) {
		super(title);
		// Index -1 is the same set-up that setRowVariable(null) produces.
		rowVariable = new IndependentVariable();
		rowVariable.setIndex(-1);
		rowLegendStyle = new AxisStyle();
		// The row axis starts with its grid on and axisType 1; addAxes draws an axis only when
		// axisType is 1, so the row axis is drawn by default.
		rowLegendStyle.grid.setVisible(true);
		rowLegendStyle.setAxisType(1);
		columnVariable = new IndependentVariable();
		columnLegendStyle = new AxisStyle();
		heightVariable = new DependentVariable();
		heightLegendStyle = new AxisStyle();
		labelVariable = 0;
		labelVariableUser = 0;
		backplaneVisible = true;
		backplaneColor = DEFAULT_BACKPLANE_COLOR;
		// The edge color is derived here instead of being stored separately, so it starts as the
		// inverse of the back plane color.
		backplaneEdgeColor = new Color(255-backplaneColor.getRed(), 255-backplaneColor.getGreen(), 255-backplaneColor.getBlue());

		// Both reference lines exist from the start but stay hidden until values are set through
		// their setters.
		horizontalRefline = new ReferenceLine();
		horizontalRefline.lineDirection = 1;
		showHorizontalRefline = false;
		verticalRefline = new ReferenceLine();
		verticalRefline.lineDirection = 2;
		showVerticalRefline = false;
		clipReferenceLine = false;
		showReferenceLineLabel = true;

		savedRows = 0;
		savedCols = 0;

		columnValueHotspotsEnabled = false;
		rowValueHotspotsEnabled = false;
		groupValueHotspotsEnabled = false;
		variableHotspotsEnabled = false;

	}

	/** Copy Constructor.
	*/
	public Cityscape(Cityscape aCityscape) {
		// Fields are assigned by reference, so the new chart shares the variable specs, axis
		// styles and reference lines with aCityscape; a style change through one chart shows in
		// both. Transient state such as mappers, legends and sizes starts empty.
		super(aCityscape);
		rowVariable = aCityscape.rowVariable;
		rowLegendStyle = aCityscape.rowLegendStyle;
		columnVariable = aCityscape.columnVariable;
		columnLegendStyle = aCityscape.columnLegendStyle;
		heightVariable = aCityscape.heightVariable;
		heightLegendStyle = aCityscape.heightLegendStyle;
		labelVariableUser = aCityscape.labelVariableUser;
		labelVariable = aCityscape.labelVariable;
		backplaneVisible = aCityscape.backplaneVisible;
		backplaneColor = aCityscape.backplaneColor;
		backplaneEdgeColor = aCityscape.backplaneEdgeColor;

		horizontalRefline = aCityscape.horizontalRefline;
		verticalRefline = aCityscape.verticalRefline;
		showHorizontalRefline = aCityscape.showHorizontalRefline;
		showVerticalRefline = aCityscape.showVerticalRefline;
		clipReferenceLine = aCityscape.clipReferenceLine;
		showReferenceLineLabel = aCityscape.showReferenceLineLabel;

		savedRows = aCityscape.savedRows;
		savedCols = aCityscape.savedCols;

		columnValueHotspotsEnabled = aCityscape.columnValueHotspotsEnabled;
		rowValueHotspotsEnabled = aCityscape.rowValueHotspotsEnabled;
		groupValueHotspotsEnabled = aCityscape.groupValueHotspotsEnabled;
		variableHotspotsEnabled = aCityscape.variableHotspotsEnabled;

	}

	/** Provide for backwards (de)serialization compatibility.
	*/
	private void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException {
		// Restores the non-transient fields first, so the migration below can read the stored
		// variables and styles.
		s.defaultReadObject();
		// A serialVersion of 0 marks a stream from the older layout; the migration runs once and
		// then marks the object as version 1.
		if (serialVersion == 0) {
			// For horizontal bar types the stored row and column roles are swapped. The grid and
			// axis type are set on the old column style before the swap, so they end up on the new
			// row style, matching the constructor's defaults for rows.
			if (this instanceof HorizontalBar || this instanceof HorizontalSegmentedBar) {
				// Swap row and column variables (and their styles)
				//	stored by the old version.
				columnLegendStyle.grid.setVisible(true);
				columnLegendStyle.setAxisType(1);
				IndependentVariable tmpVar = columnVariable;	// this is row variable now
				// The new column variable is built from the old row variable, or is a fresh one
				// when none was stored.
				if (rowVariable != null)
					columnVariable = new IndependentVariable(rowVariable);
				else
					columnVariable = new IndependentVariable();
				rowVariable = tmpVar;
				AxisStyle tmpStyle = columnLegendStyle;
				// The new column style is a new AxisStyle built from the old row style; the old
				// column style object becomes the row style.
				columnLegendStyle = new AxisStyle(rowLegendStyle);
				rowLegendStyle = tmpStyle;
			} else {
				// Row axis grid is shown by default.
				rowLegendStyle.grid.setVisible(true);
				rowLegendStyle.setAxisType(1);
			}
			// Prevents the migration from running again if the object is written and read back.
			serialVersion = 1;
		}
	}

	///////////////////////////////////////////////////////////////////
	//	Accessor Methods
	///////////////////////////////////////////////////////////////////

	/** Get IndependentVariable specification for row axis values.
	*/
	public IndependentVariable getRowVariable() {
		return rowVariable;
	}

	/** Set IndependentVariable specification for row axis values.
		@param v The value to set.
	*/
	public void setRowVariable(IndependentVariable v) {
		// A null argument never leaves the field null; it is replaced by an empty spec with index
		// -1, as in the constructor.
		if (v == null) {
			rowVariable = new IndependentVariable();
			rowVariable.setIndex(-1);
		} else {
			rowVariable = v;
		}
		// Rows map to z, so the z slice bounds measured for the previous row variable are zeroed.
		zSizeMax = zSizeMin = 0;
	}

	/**
	*	Returns the row legend style object.
	*/
	public AxisStyle getRowLegendStyle() {
		return rowLegendStyle;
	}

	/**
	*	Sets the row legend style object to <i>aLegendStyle</i>.
	*	@param aLegendStyle AxisStyle object.
	*/
	public void setRowLegendStyle(AxisStyle aLegendStyle) {
		rowLegendStyle = aLegendStyle;
	}

	/** Get IndependentVariable specification for column axis values.
	*/
	public IndependentVariable getColumnVariable() {
		return columnVariable;
	}

	/** Set IndependentVariable specification for column axis values.
		@param v The value to set.
	*/
	public void setColumnVariable(IndependentVariable v) {
		if (v == null) {
			columnVariable = new IndependentVariable();
			columnVariable.setIndex(-1);
		} else {
			columnVariable = v;
		}
		// Column values run along x in vertical charts and along y in horizontal ones (see
		// isDataSubsetted), so both the x and y slice bounds are zeroed.
		xSizeMax = xSizeMin = ySizeMax = ySizeMin = 0;
	}

	/**
	*	Returns the column legend style object.
	*/
	public AxisStyle getColumnLegendStyle() {
		return columnLegendStyle;
	}

	/**
	*	Sets the column legend style object to <i>aLegendStyle</i>.
	*	@param aLegendStyle AxisStyle object.
	*/
	public void setColumnLegendStyle(AxisStyle aLegendStyle) {
		columnLegendStyle = aLegendStyle;
	}

	/**	
	* Get DependentVariable specification for height
	*	of Bar Charts in 3D.
	*/
	public DependentVariable getHeightVariable() {
		return heightVariable;
	}

	/** Set DependentVariable specification for height axis values.
		@param v The DependentVariable specification to set. May be
			<code>null</code>.
	*/
	public void setHeightVariable(DependentVariable v) {
		// Unlike the row and column setters, this one leaves the slice bounds alone.
		if (v == null) {
			heightVariable = new DependentVariable();
			heightVariable.setIndex(-1);
		} else {
			heightVariable = v;
		}
	}

	/**
	*	Returns the height legend style object.
	*/
	public AxisStyle getHeightLegendStyle() {
		return heightLegendStyle;
	}

	/**
	*	Sets the height legend style object to <i>aLegendStyle</i>.
	*	@param aLegendStyle AxisStyle object.
	*/
	public void setHeightLegendStyle(AxisStyle aLegendStyle) {
		heightLegendStyle = aLegendStyle;
	}

	/**
	*	Gets variable index for variable that contains row labels.
	*/
	public int getLabelVariable() {
		// Returns the user-set index labelVariableUser, not labelVariable; setLabelVariable also
		// writes only the user value.
		return labelVariableUser;
	}

	/**
	*	Sets variable index for variable that contains row axis labels to <i>v</i>.
	*	@param v An index into the data indicating a variable.
	*/
	public void setLabelVariable(int v) {
		labelVariableUser = v;
	}

	/**
	*	Return visibility of back planes.
	*/
	public boolean isBackplaneVisible() {
		return backplaneVisible;
	}

	/**
	*	Set back plane visibility to boolean <i>aBoolean</i>.
	*	@param aBoolean Boolean.
	*/	
	public void setBackplaneVisible(boolean aBoolean) {
		backplaneVisible = aBoolean;
	}

	/**
	*	Gets the color of the back planes.
	*/
	public Color getBackplaneColor() {
		return backplaneColor;
	}

	/**
	*	Sets the back plane color to <i>backplaneColorIn</i>.
	*	@param backplaneColorIn Color object.
	*/
	public void setBackplaneColor(Color backplaneColorIn) {
		backplaneColor = backplaneColorIn;
		// The argument must not be null, because its components are read at once to build the
		// inverse edge color.
		backplaneEdgeColor = new Color(255-backplaneColor.getRed(), 255-backplaneColor.getGreen(), 255-backplaneColor.getBlue());
	}

	public void setHorizontalReferenceLines(float[] values) {
		// Giving values also makes the line visible; the String[] overload below does the same.
		horizontalRefline.setValues(values);
		showHorizontalRefline = true;
	}

	public void setHorizontalReferenceLines(String[] values) {
		horizontalRefline.setValues(values);
		showHorizontalRefline = true;
	}

	public void setVerticalReferenceLines(float[] values) {
		verticalRefline.setValues(values);
		showVerticalRefline = true;
	}

	public void setVerticalReferenceLines(String[] values) {
		verticalRefline.setValues(values);
		showVerticalRefline = true;
	}

	public void setHorizontalReferenceLineLabels(String[] labels) {
		// Labels are stored but drawn only while showReferenceLineLabel is true.
		horizontalRefline.setLabels(labels);
	}

	public void setVerticalReferenceLineLabels(String[] labels) {
		verticalRefline.setLabels(labels);
	}

	public void setHorizontalReferenceLineColor(Color c) {
		horizontalRefline.setLineColor(c);
	}

	public Color getHorizontalReferenceLineColor() {
		return horizontalRefline.getLineColor();
	}

	public void setVerticalReferenceLineColor(Color c) {
		verticalRefline.setLineColor(c);
	}

	public Color getVerticalReferenceLineColor() {
		return verticalRefline.getLineColor();
	}

	public void setHorizontalReferenceLineLabelStyle(TextStyle aStyle) {
		horizontalRefline.setLabelStyle(aStyle);
	}

	public TextStyle getHorizontalReferenceLineLabelStyle() {
		return horizontalRefline.getLabelStyle();
	}

	public void setVerticalReferenceLineLabelStyle(TextStyle aStyle) {
		verticalRefline.setLabelStyle(aStyle);
	}

	public TextStyle getVerticalReferenceLineLabelStyle() {
		return verticalRefline.getLabelStyle();
	}

	public void setClipReferenceLine(boolean flag) {
		clipReferenceLine = flag;
	}

	public boolean isClipReferenceLine() {
		return clipReferenceLine;
	}

	/**
	 * This flag also decides whether estimateLegendPixelSize reserves room for reference labels.
	 */
	public void setShowReferenceLineLabel(boolean flag) {
		showReferenceLineLabel = flag;
	}

	public boolean isShowReferenceLineLabel() {
		return showReferenceLineLabel;
	}

	/**
	 * Read while the column legend is being built, so it must be set before the build to affect
	 * the next hotspots.
	 */
	public void setColumnValueHotspotsEnabled(boolean flag) {
		columnValueHotspotsEnabled = flag;
	}

	public boolean isColumnValueHotspotsEnabled() {
		return columnValueHotspotsEnabled;
	}

	/**
	 * Returns the array from the most recent column legend build as it is, or null before any
	 * build.
	 */
	public Blob[] getColumnValueHotspots() {
		return columnValueHotspots;
	}

	public void setRowValueHotspotsEnabled(boolean flag) {
		rowValueHotspotsEnabled = flag;
	}

	public boolean isRowValueHotspotsEnabled() {
		return rowValueHotspotsEnabled;
	}

	public Blob[] getRowValueHotspots() {
		return rowValueHotspots;
	}

	public void setGroupValueHotspotsEnabled(boolean flag) {
		groupValueHotspotsEnabled = flag;
	}

	public boolean isGroupValueHotspotsEnabled() {
		return groupValueHotspotsEnabled;
	}

	public Blob[] getGroupValueHotspots() {
		return groupValueHotspots;
	}

	public void setVariableHotspotsEnabled(boolean flag) {
		variableHotspotsEnabled = flag;
	}

	public boolean isVariableHotspotsEnabled() {
		return variableHotspotsEnabled;
	}

	public Blob[] getVariableHotspots() {

		// Counts the non-null hotspots first so the result array has no empty slots.
		int count = (columnVariableHotspot == null) ? 0 : 1;
		count += (rowVariableHotspot == null) ? 0 : 1;
		count += (subgroupVariableHotspot == null) ? 0 : 1;
		count += (heightVariableHotspot == null) ? 0 : 1;

		// Returns null rather than an empty array when no legend produced a label hotspot.
		if (count < 1) return null;

		Blob[] variableHotspots = new Blob[count];

		// assemble hotspots in order of column, row, subgroup, height.

		count = 0;
		if (columnVariableHotspot != null)
			variableHotspots[count++] = columnVariableHotspot;
		if (rowVariableHotspot != null)
			variableHotspots[count++] = rowVariableHotspot;
		if (subgroupVariableHotspot != null)
			variableHotspots[count++] = subgroupVariableHotspot;
		if (heightVariableHotspot != null)
			variableHotspots[count++] = heightVariableHotspot;

		return variableHotspots;
	}

	/** Override to admit variable and data value hotspot state.
	*/
	protected boolean isLegendHotspotsActive() {
		// Hotspots count as active if any axis flag is on or the base class already reports them.
		return isColumnValueHotspotsEnabled()
			|| isRowValueHotspotsEnabled()
			|| isGroupValueHotspotsEnabled()
			|| isVariableHotspotsEnabled()
			|| super.isLegendHotspotsActive();
	}

	/////////////////////////////////////////////////////////////////////////
	// Data Model Processing
	/////////////////////////////////////////////////////////////////////////

	/** Reviews variables for column, row, and height axes.
	*	@param checkOnly boolean true if variables are just being checked. Do not reset variables or reset variable flags. false otherwise.
	*	@return boolean true if column, row, and height axis variables are valid, boolean false otherwise.
	*/
	public boolean validVariables(boolean checkOnly) {
		// The && operator short-circuits: if the row variable is not found, the column and height
		// variables are not checked. checkOnly is passed on to each lookup unchanged.
		if (dataUser.findIndex(rowVariable, checkOnly) &&
			dataUser.findIndex(columnVariable, checkOnly) &&
			dataUser.findIndex(heightVariable, checkOnly))
			return true;
		return false;
	}

	/** Reset all column, row, and height variables and the X, Y and Z size min/max.
	*	@param indexOnly boolean true if just resetting index. false otherwise.
	*/
	public void resetVariables(boolean indexOnly) {
		// A null spec is replaced by a new one; otherwise indexOnly chooses between reset() and
		// switching the spec back to automatic. The six slice bounds are then zeroed for every
		// variable.
		if (rowVariable == null) rowVariable = new IndependentVariable();
		else if (indexOnly) rowVariable.reset();
		else rowVariable.setAutomatic(true);
		if (columnVariable == null) columnVariable = new IndependentVariable();
		else if (indexOnly) columnVariable.reset();
		else columnVariable.setAutomatic(true);
		if (heightVariable == null) heightVariable = new DependentVariable();
		else if (indexOnly) heightVariable.reset();
		else heightVariable.setAutomatic(true);
		xSizeMax = xSizeMin = ySizeMax = ySizeMin = zSizeMin = zSizeMax = 0;
	}

	/** Validate variable specifications for data with respect
	*	to the type of plot, intended for internal use.
	*/
	protected void validateVariables() {
		// The height variable is chosen with continuousOnly true; column and row are chosen with
		// false.
		boolean continuousOnly = true;
		data.resetReferences();
		data.chooseVariable(heightVariable, continuousOnly);

		data.chooseVariable(columnVariable, !continuousOnly);
		data.chooseVariable(rowVariable, !continuousOnly);
		// When a row variable is in use, pickMode 1 is changed to 2; other pickMode values are
		// left as they are.
		if (!isNoneVariable(rowVariable) && pickMode == 1)
			pickMode = 2;
	}

	/** Processes dataModel so that data can be visualized accordingly.
		This method is intended for internal use.
	*/
	protected void processDataModel() {
		// Reads the raw user data, with row then column as classifiers and height as the only
		// response; the result replaces data, which every later build step reads.
		DataModelProcessor dmp = new DataModelProcessor(dataUser);
		IndependentVariable[] classifiers = {rowVariable, columnVariable};
		DependentVariable[] responses = { heightVariable };
		dmp.showStatistic = showStatistic;
		data = dmp.process(classifiers, responses);
		// Runs after data has been replaced, so it sees the processed height variable.
		resetResponseVariable(heightVariable);
	}

	/////////////////////////////////////////////////////////////////////////
	// Build Routines
	/////////////////////////////////////////////////////////////////////////

	/** Creates row, column, and height mappers for
	*	cityscape objects, intended for internal use.
	*/
	protected void createMappers() {
		// false is passed as forceDiscrete, so continuous row and column variables get continuous
		// mappers.
		boolean anyType = false;
		assignRowMapper(anyType);
		assignColumnMapper(anyType);
		assignHeightMapper();
	}

	protected void assignRowMapper(boolean forceDiscrete) {
		// With no row variable there is a single constant slot at 0.5.
		if (isNoneVariable(rowVariable)) {
			rowMapper = new ConstantMapper(1, 0.5f);
		} else if (!forceDiscrete && data.isContinuous(rowVariable)) {
			// For continuous data, sort codes 0, 1 and 3 give the (intervals, 0, intervals)
			// arguments, and code 2 swaps the last two. Any other sort value leaves rowMapper as
			// it was.
			switch (rowVariable.sort) {
			case 0:
			case 1:
			case 3:
				rowMapper = new TidyContinuousMapper(rowLegendStyle.getIntervals(), 0.0F,
						rowLegendStyle.getIntervals());
				break;
			case 2:
				rowMapper = new TidyContinuousMapper(rowLegendStyle.getIntervals(),
						rowLegendStyle.getIntervals(), 0.0F);
				break;
			}
		} else {	// discrete
			// For discrete data each sort code 0 to 3 selects its own mapper class, all built with
			// 0.5.
			switch (rowVariable.sort) {
			case 0: rowMapper = new DiscreteMapper(0.5f); break;
			case 1: rowMapper = new SortedDiscreteMapper(0.5f); break;
			case 2: rowMapper = new ReverseSortedDiscreteMapper(0.5f); break;
			case 3: rowMapper = new ReverseDataDiscreteMapper(0.5f); break;
			}
		}
	}

	/**
	 * Follows the same rules as assignRowMapper, applied to the column variable and its style.
	 */
	protected void assignColumnMapper(boolean forceDiscrete) {
		if (isNoneVariable(columnVariable)) {
			columnMapper = new ConstantMapper(1, 0.5f);
		} else if (!forceDiscrete && data.isContinuous(columnVariable)) {
			switch (columnVariable.sort) {
			case 0:
			case 1:
			case 3:
				columnMapper = new TidyContinuousMapper(columnLegendStyle.getIntervals(), 0.0F,
						columnLegendStyle.getIntervals());
				break;
			case 2:
				columnMapper = new TidyContinuousMapper(columnLegendStyle.getIntervals(),
						columnLegendStyle.getIntervals(), 0.0F);
				break;
			}
		} else {	// discrete
			switch (columnVariable.sort) {
			case 0: columnMapper = new DiscreteMapper(0.5f); break;
			case 1: columnMapper = new SortedDiscreteMapper(0.5f); break;
			case 2: columnMapper = new ReverseSortedDiscreteMapper(0.5f); break;
			case 3: columnMapper = new ReverseDataDiscreteMapper(0.5f); break;
			}
		}
	}

	/**
	 * Hmax is the top of the height scale: the number of column slots times aspect. For example, 4
	 * unique column values with aspect 0.75 give Hmax 3.
	 */
	protected void assignHeightMapper() {
		float Hmax;
		if (!data.isContinuous(columnVariable))
			Hmax = data.getUniqueObservations(columnVariable, heightVariable) * aspect;
		else Hmax = columnLegendStyle.getIntervals() * aspect;
		// With no height variable every point sits at the full height Hmax.
		if (isNoneVariable(heightVariable)) {
			heightMapper = new ConstantMapper(1, Hmax);
		} else {	// iff !isNoneVariable(heightVariable)
			heightMapper = new TidyContinuousMapper(heightLegendStyle.getIntervals(), 0.0F, Hmax);
		}
	}

	/**
	*  Initialize all mappers.
	*/
	protected void initializeMappers() {
		// Must run after createMappers. It walks every row of processed data and feeds each
		// mapper.
		int rowCount = data.getRowCount();
		for (int i = 0; i < rowCount; i++) {
			data.setRow(i);
			// Skips a data row if any of the three values is missing, so the mappers only see
			// complete row, column and height triples.
			if (data.isValueMissing(rowVariable) || data.isValueMissing(columnVariable) ||
				data.isValueMissing(heightVariable))
				continue;
			rowMapper.addValue(data.getString(rowVariable), data.getPrimaryString(rowVariable));
			heightMapper.addValue(data.getString(heightVariable));
			columnMapper.addValue(data.getString(columnVariable), data.getPrimaryString(columnVariable));
		}
	}

	/**
	 * Setting the legends to null makes the next addLegends build them fresh instead of updating
	 * them. It also ends any scroll drag.
	 */
	protected void removeLegends() {
		columnLegend = null;
		rowLegend = null;
		heightLegend = null;
		dataModeState = 9;
		offset = 0.5f;
	}

	/**
	*  Add axis legends.
	*	@param ch Channel
	*/
	protected void addLegends(Channel ch) {

		// Estimate text size (half text height) and blank width.
		ch.glSelect2DFont(heightLegendStyle.valueStyle.createFont());
		// Half the text height and one blank width of the height-axis value font; the legend and
		// scrollbar code uses them as spacing units.
		verticalSpaceSize = (float) ch.glGetTextHeight() / 2.f;
		blankSpaceSize = (float) ch.glGetTextWidth(" ");
		// The z-buffer is on only while the back planes are drawn for depth other than 0; the
		// legends are drawn with it off, and it is turned back on at the end.
		if (depth != 0) ch.glEnable(3);		// Z-Buffer On
		addBackPlanes(ch);			// Add back planes
		ch.glDisable(3);												// Z-Buffer Off

		// The height legend goes first; each legend adds its extent to the shared legend-size
		// fields, so this order affects where the later legends are placed.
		if (!isNoneVariable(heightVariable))
			addHeightLegends(ch);
		addColumnLegends(ch);

		// Only 3D risers and 3D scatter plots, meaning a Bar or Scatter with a non-blank row
		// variable name, get a row legend.
		if (depth != 0 && (isRiserChart() || is3DScatterPlot()))
			addRowLegends(ch);	// after the column legends


		ch.glEnable(3);												// Z-Buffer On

	}

	/**
	*  Add axis legends for the rows.
	*	@param ch Channel
	*/
	protected void addRowLegends(Channel ch) {
		// A null legend means build a new one; otherwise the existing legend is updated for the
		// current view and slice.
		boolean newLegend = (rowLegend == null);
		boolean oneRow = (rowLegendStyle.numRows == 1);
		boolean continuous = data.isContinuous(rowVariable);

		String[] values = rowMapper.getValueLabels();
		String[] primaryValues = rowMapper.getPrimaryValueLabels();

		// Formatting can return null, in which case the raw value labels are shown.
		String[] formattedValues = dataUser.format(rowVariable, values);

		formattedValues = dataUser.format(rowVariable, values);
		if (formattedValues == null) {
			formattedValues = values;
		}

		// Depth 2 uses an ExtWireLegend placed by the view tilt; other depths use a WireLegend
		// along x at the back row edge.
		if (depth == 2) {
			ExtWireLegend legend;
			if (newLegend) {
				legend = new ExtWireLegend(rowMapper);
				rowLegend = legend;

				legend.labelStyle = rowLegendStyle.labelStyle;
				legend.valuesVisible = rowLegendStyle.valuesVisible;

				// numRows 0 uses the shared value style; otherwise a copy is truncated to fit. For
				// example, xSizePixels 600, a "Z" width of 8, a two-blank width of 6 and 10
				// intervals give blanks 60 and maxChars (600-60)/80 = 6 with integer division;
				// with two rows it is (1200-60)/80 = 14.
				if (rowLegendStyle.numRows == 0)
					legend.valueStyle = rowLegendStyle.valueStyle;
				else {
					TextStyle ts = new TextStyle(rowLegendStyle.valueStyle);
					FontMetrics fm = Toolkit.getDefaultToolkit().getFontMetrics(ts.createFont());
					int charWidth = fm.stringWidth("Z"); // maybe need to break out to get data type
					int blankSpaces = fm.stringWidth("  ") * rowLegend.intervals;
					if (rowLegendStyle.numRows == 1) {
						ts.maxChars = (xSizePixels-blankSpaces) / (charWidth * rowLegend.intervals);
						if (ts.maxChars < ts.minChars)
							ts.maxChars = ts.minChars;
						rowLegend.oneRow = true;
					} else {
						ts.maxChars = Math.max(ts.minChars, (xSizePixels*2-blankSpaces) / (charWidth * rowLegend.intervals));
					}
					legend.valueStyle = ts;
				}

				legend.allFormattedValues = formattedValues;
			} else {
				legend = (ExtWireLegend)rowLegend;
			}

			// Tilt below zero uses the negative-tilt row layout; otherwise the shared
			// positive-tilt layout runs with column false. At exactly zero tilt the values are
			// forced onto one centered-top row.
			legend.viewMode = viewFlag;
			legend.oneRow = false;
			boolean zeroTilt = (view.tilt+view.dTilt == 0);
			boolean upside = true;
			if (view.tilt+view.dTilt < 0) {
				setNegTiltRowLegend(legend, oneRow);
			} else {
				setPosTiltLegend(legend, false, oneRow);
				if (zeroTilt) {
					legend.oneRow = true;
					legend.valueStyle.setJustify("CENTER", "TOP");
				}
			}
		} else {
			if (newLegend) {
				rowLegend = new WireLegend(rowMapper);
				rowLegend.labelStyle = rowLegendStyle.labelStyle;
				rowLegend.valueStyle = rowLegendStyle.valueStyle;
				// The legend spans the full padded width along x, at the row slice's start pushed
				// back by zPadding.
				rowLegend.origin = new Vec3f(xSizeMin, ySizeMin, -zSizeMin-zPadding);
				rowLegend.endVector = new Vec3f(xSize+2f*xPadding, 0, 0);
				rowLegend.labelPosition = 0;
				rowLegend.valueStyle.setJustify("LEFT", "CENTER");
				rowLegend.labelStyle.setJustify("LEFT", "CENTER");
				rowLegend.valuesVisible = rowLegendStyle.valuesVisible;
			} else {
				// A reused legend only has its position updated, because the slice may have
				// scrolled since it was built.
				rowLegend.origin.x = xSizeMin;
				rowLegend.origin.y = ySizeMin;
				rowLegend.origin.z = -zSizeMin-zPadding;
				rowLegend.endVector.x = xSize+2f*xPadding;
				rowLegend.valueStyle.setJustify("LEFT", "CENTER");
				rowLegend.labelStyle.setJustify("LEFT", "CENTER");
			}
		}

		// Color and the continuous flag are set only when the legend is created; only 3D scatter
		// plots can have a continuous row legend.
		if (newLegend) {
			rowLegend.geomColor = rowLegendStyle.grid.color;
			if (is3DScatterPlot())
				rowLegend.continuous = data.isContinuous(rowVariable);
			else
				rowLegend.continuous = false;
		}
		// The label is refreshed on every call, so hiding it through the style works without
		// building a new legend.
		if (rowLegendStyle.isHideLabel())
			rowLegend.setLabel(null);
		else
			rowLegend.setLabel(data.getDisplayLabel(rowVariable), data.getPrimaryLabel(rowVariable));

		rowLegend.threeDAxis = true;
		rowLegend.xSize = xSize+2.f*xPadding;
		rowLegend.ySize = ySize+2.f*yPadding;
		rowLegend.zSize = zSize+2.f*zPadding;
		
		// Ticks step back along -z: for continuous data by numRows/intervals, so 12 rows over 4
		// intervals step 3; for discrete data by 1 per row.
		if (continuous)
			rowLegend.incrementVector = new Vec3f(0, 0, -(numRows/rowMapper.getIntervalCount()));
		else
			rowLegend.incrementVector = new Vec3f(0, 0, -1);
		// When zSize equals the interval count the whole row set is visible; otherwise only values
		// whose mapped position lies in [zSizeMin, zSizeMax) are kept, so with a slice of 2 to 5 a
		// value mapped to 4.5 stays and one mapped to 5.5 is dropped.
		if (zSize == rowMapper.getIntervalCount()) {
			rowLegend.intervals = (int)zSize;
			rowLegend.values = values;
			rowLegend.primaryValues = primaryValues;

			rowLegend.formattedValues = formattedValues;
		} else {
			rowLegend.intervals = (int)zSize;
			String[] rowValues = new String[(int)zSize];
			String[] primaryRowValues = new String[(int)zSize];

			String[] formRowValues = new String[(int)zSize];
			int ms = values.length;
			int pos = 0;
			for (int i = 0; i < ms; i++) {
				float val = rowMapper.getMappedValue(values[i]);
				if (!(val < zSizeMin) && !(val >= zSizeMax)) {
					rowValues[pos] = values[i];
					primaryRowValues[pos] = primaryValues[i];

					formRowValues[pos] = formattedValues[i];
					pos++;
				}
			}
			rowLegend.values = rowValues;
			rowLegend.primaryValues = primaryRowValues;
			rowLegend.formattedValues = formRowValues;
		}
		rowLegend.setValueHotspotsEnabled(isRowValueHotspotsEnabled());
		rowLegend.setValueHotspotID(4);
		rowLegend.setLabelHotspotsEnabled(isVariableHotspotsEnabled());
		rowLegend.setLabelHotspotID(4);
		// Ticks and labels start from the first visible row, not from row 0.
		rowLegend.startingOffset = zSizeMin;

		// The cast must match the legend type chosen above by depth.
		if(depth == 2) {
			((ExtWireLegend) rowLegend).firstGridLineVisible = true;
		}
		else {
			((WireLegend) rowLegend).firstGridLineVisible = true;
		}

		// Simple geometry with discrete rows suppresses the grid; otherwise the style's grid
		// setting applies.
		if (simpleGeometry && !data.isContinuous(rowVariable))
			rowLegend.addLegend(ch, false);
		else
			rowLegend.addLegend(ch, rowLegendStyle.grid.visible);
		// Hotspots are read only after addLegend, which is the call that produces them.
		rowValueHotspots = rowLegend.getValueHotspots();

		Blob[] b = rowLegend.getLabelHotspots();
		rowVariableHotspot = (b == null) ? null : b[0];
		// A legend that grew sideways adds to the right legend space; otherwise its height adds to
		// the bottom space.
		if (rowLegend.hLegendOffset > 0)
			xMaxLegendSize += rowLegend.hLegendOffset;
		else
			yMinLegendSize += rowLegend.vLegendOffset;

	}

	/**
	*  Add axis legends for the columns.
	*	@param ch Channel
	*/
	protected void addColumnLegends(Channel ch) {

		// An empty x slice draws nothing and leaves the column hotspot fields from the previous
		// build.
		if (xSizeMin == xSizeMax) {
			return;
		}
		String[] values = columnMapper.getValueLabels();
		String[] primaryValues = columnMapper.getPrimaryValueLabels();
		String[] formattedValues = dataUser.format(columnVariable, values);

		if (formattedValues == null) {
			formattedValues = values;
		}

		heightMapper.getMappedValue(DoubleData.toString(heightLegendStyle.getOrigin()));
		boolean newLegend = (columnLegend == null);
		boolean oneRow = (columnLegendStyle.numRows == 1);

		// Depth 2 uses the negative-tilt layout for a tilt of zero or below, and the positive-tilt
		// layout with column true above zero.
		if (depth == 2) {
			ExtWireLegend legend;

			if (newLegend) {
				legend = new ExtWireLegend(columnMapper);
				columnLegend = legend;
				legend.labelStyle = columnLegendStyle.labelStyle;
				legend.labelPosition = 1;
				legend.valuesVisible = columnLegendStyle.valuesVisible;

				if (columnLegendStyle.numRows == 0)
					columnLegend.valueStyle = columnLegendStyle.valueStyle;
				else {
					TextStyle ts = new TextStyle(columnLegendStyle.valueStyle);
					FontMetrics fm = Toolkit.getDefaultToolkit().getFontMetrics(ts.createFont());
					int charWidth = fm.stringWidth("Z"); // maybe need to break out to get data type
					int blankSpaces = fm.stringWidth("  ") * columnLegend.intervals;
					if (columnLegendStyle.numRows == 1) {
						ts.maxChars = (xSizePixels-blankSpaces) / (charWidth * columnLegend.intervals);
						if (ts.maxChars < ts.minChars)
							ts.maxChars = ts.minChars;
						columnLegend.oneRow = true;
					} else
						ts.maxChars = Math.max(ts.minChars, (xSizePixels*2-blankSpaces) / (charWidth * columnLegend.intervals));
					columnLegend.valueStyle = ts;
				}

				legend.allFormattedValues = formattedValues;
			} else {
				legend = (ExtWireLegend)columnLegend;
			}

			float z1 = zSize+2f*zPadding;
			boolean column = true;
			if (view.tilt+view.dTilt <= 0) {
				setNegTiltLegend(legend, oneRow);
			} else {
				setPosTiltLegend(legend, column, oneRow);
			}
		} else {			// non - depth cueing
			if (newLegend) {
				columnLegend = new WireLegend(columnMapper);
				columnLegend.labelStyle = columnLegendStyle.labelStyle;
				// Starts at the padded left edge of the x slice; the end vector runs up the padded
				// chart height, so grid lines stand at each column position.
				columnLegend.origin = new Vec3f(xPadding+xSizeMin, ySizeMin, -zSizeMin);
				columnLegend.endVector = new Vec3f(0, ySize+2f*yPadding, 0);

				columnLegend.labelStyle = columnLegendStyle.labelStyle;
				columnLegend.labelPosition = 1;
				columnLegend.valuesVisible = columnLegendStyle.valuesVisible;

				// Uses the same maxChars fitting as the depth-2 branch above, based on pixel
				// width, glyph width and interval count.
				if (columnLegendStyle.numRows == 0)
					columnLegend.valueStyle = columnLegendStyle.valueStyle;
				else {
					TextStyle ts = new TextStyle(columnLegendStyle.valueStyle);
					FontMetrics fm = Toolkit.getDefaultToolkit().getFontMetrics(ts.createFont());
					int charWidth = fm.stringWidth("Z"); // maybe need to break out to get data type
					int blankSpaces = fm.stringWidth("  ") * columnLegend.intervals;
					if (columnLegendStyle.numRows == 1) {
						ts.maxChars = (xSizePixels-blankSpaces) / (charWidth * columnLegend.intervals);
						if (ts.maxChars < ts.minChars)
							ts.maxChars = ts.minChars;
						columnLegend.oneRow = true;
					} else
						ts.maxChars = Math.max(ts.minChars, (xSizePixels*2-blankSpaces) / (charWidth * columnLegend.intervals));
					columnLegend.valueStyle = ts;
				}

				// Centered-top justification puts the values and label under the axis.
				columnLegend.valueStyle.setJustify("CENTER", "TOP");
				columnLegend.labelStyle.setJustify("CENTER", "TOP");
			} else {
				// A reused legend only follows the current slice and height.
				columnLegend.endVector.y = ySize+2f*yPadding;
				columnLegend.origin.x = xSizeMin+xPadding;
				columnLegend.origin.y = ySizeMin;
				columnLegend.origin.z = -zSizeMin;
			}
		}

		// Color, visibility, label and the continuous flag are set only when the legend is
		// created.
		if (newLegend) {
			Color geomColor = columnLegendStyle.grid.color;
			columnLegend.geomColor = geomColor;
			columnLegend.valuesVisible = columnLegendStyle.isValuesVisible();
			if (columnLegendStyle.isHideLabel())
				columnLegend.setLabel(null);
			else
				columnLegend.setLabel(data.getDisplayLabel(columnVariable), data.getPrimaryLabel(columnVariable));
			columnLegend.continuous = data.isContinuous(columnVariable);
		}

		// Discrete columns step 1 along x; continuous ones step xSize/intervals, so 10 units over
		// 5 intervals step 2.
		Vec3f incrementVector;
		if (!data.isContinuous(columnVariable))
			incrementVector = new Vec3f(1, 0, 0);
		else
			incrementVector = new Vec3f(xSize/columnMapper.getIntervalCount(), 0, 0);
		columnLegend.incrementVector = incrementVector;
		// When xSize differs from numColumns the slice shows a subset, and only values mapped
		// inside [xSizeMin, xSizeMax) are passed on, in mapper order.
		if (xSize != numColumns) {
			columnLegend.intervals = (int)xSize;
			String[] columnValues = new String[(int)xSize];
			String[] primaryColumnValues = new String[(int)xSize];
			String[] formColValues = new String[(int)xSize];
			int ms = values.length;
			int pos = 0;
			for (int j = 0; j < ms; j++) {
				float val = columnMapper.getMappedValue(values[j]);
				if (!(val < xSizeMin) && !(val >= xSizeMax)) {
					columnValues[pos] = values[j];
					primaryColumnValues[pos] = primaryValues[j];

					formColValues[pos] = formattedValues[j];
					pos++;
				}
			}
			columnLegend.values = columnValues;
			columnLegend.primaryValues = primaryColumnValues;

			columnLegend.formattedValues = formColValues;
		} else {
			columnLegend.values = values;
			columnLegend.primaryValues = primaryValues;

			columnLegend.formattedValues = formattedValues;
			columnLegend.intervals = columnMapper.getIntervalCount();
		}
		columnLegend.startingOffset = xSizeMin;
		// Set again after both branches, so the depth-2 legend, whose layout helpers place it at
		// xSizeMin, also gets the padding shift.
		columnLegend.origin.x = xPadding + xSizeMin;

		// The 3D box sizes are given only when depth is not 0.
		if (depth != 0) {
			columnLegend.threeDAxis = true;
			columnLegend.xSize = xSize+2.f*xPadding;
			columnLegend.ySize = ySize+2.f*yPadding;
			columnLegend.zSize = zSize+2.f*zPadding;
		}

		columnLegend.setValueHotspotsEnabled(isColumnValueHotspotsEnabled());
		columnLegend.setValueHotspotID(1);
		columnLegend.setLabelHotspotsEnabled(isVariableHotspotsEnabled());
		columnLegend.setLabelHotspotID(1);
		if (simpleGeometry && !data.isContinuous(columnVariable))
			columnLegend.addLegend(ch, false);
		else
			columnLegend.addLegend(ch, columnLegendStyle.grid.visible);
		columnValueHotspots = columnLegend.getValueHotspots();
		Blob[] b = columnLegend.getLabelHotspots();
		columnVariableHotspot = (b == null) ? null : b[0];

		// Positive vertical growth adds to the bottom space; otherwise the horizontal growth adds
		// to the left space.
		if (columnLegend.vLegendOffset > 0)
			yMinLegendSize += columnLegend.vLegendOffset;
		else
			xMinLegendSize += columnLegend.hLegendOffset;

	}

	/**
	*	Add axis legends for height values.
	*	@param ch Channel
	*/
	protected void addHeightLegends(Channel ch) {
		heightMapper.getMappedValue(DoubleData.toString(heightLegendStyle.getOrigin()));
		boolean newLegend = (heightLegend == null);
		// Depth 2 places the height legend along two floor edges chosen by the quadrant of
		// rotation.
		if (depth == 2) {
			ExtWireLegend legend;
			if (newLegend) {
				legend = new ExtWireLegend(heightMapper);
				heightLegend = legend;
				legend.valueStyle = heightLegendStyle.valueStyle;
				legend.labelStyle = heightLegendStyle.labelStyle;
				legend.valueAlongX = false;
				String[] values = heightMapper.getValueLabels();
				String[] formattedValues = dataUser.format(heightVariable, values);
				formattedValues = dataUser.format(heightVariable, values);
				legend.valuesVisible = heightLegendStyle.valuesVisible;
				legend.allFormattedValues = (formattedValues == null) ? values : formattedValues;

			} else {
				legend = (ExtWireLegend)heightLegend;
			}
			legend.viewMode = viewFlag;
			legend.labelPosition = 2;
			// Java's % keeps the sign of the left operand, so negative angles are shifted into 0
			// to 360; for example, -30 becomes 330, which is region 3.
			double remainder = (view.rotation+view.dRot) % 360;
			if (remainder < 0) remainder += 360.0;
			int region = (int) Math.floor(remainder / 90.0);

			// Regions 0 and 1 put the label on the left, and regions 2 and 3 on the right.
			if (region < 2)		// horizontal justify: LEFT vs. RIGHT
				legend.labelStyle.setJustify("LEFT", "BOTTOM");
			else
				legend.labelStyle.setJustify("RIGHT", "BOTTOM");
			float x1 = xSize+2.f*xPadding, z1 = zSize+2.f*zPadding;
			// Each region picks a start corner at xSizeMin or at the padded far x edge, plus
			// midVector and endVector along the floor's x and z edges, with matching tick
			// direction and value justification.
			switch (region) {
			case 1:	legend.origin = new Vec3f(x1+xSizeMin, yPadding, -zSizeMin);
				legend.midVector = new Vec3f(-x1, 0, 0);
				legend.endVector = new Vec3f(0, 0, -z1);
				legend.tickDir = 2;
				legend.valueStyle.setJustify("RIGHT", "CENTER");
				break;
			case 2:	legend.origin = new Vec3f(xSizeMin, yPadding, -zSizeMin);
				legend.midVector = new Vec3f(x1, 0, 0);
				legend.endVector = new Vec3f(0, 0, -z1);
				legend.tickDir = 3;
				legend.valueStyle.setJustify("LEFT", "CENTER");
				break;
			case 3:	legend.origin = new Vec3f(x1+xSizeMin, yPadding, -zSizeMin);
				legend.midVector = new Vec3f(0, 0, -z1);
				legend.endVector = new Vec3f(-x1, 0, 0);
				legend.tickDir = 3;
				legend.valueStyle.setJustify("LEFT", "CENTER");
				break;
			default:// region 0
				legend.origin = new Vec3f(xSizeMin, yPadding, -zSizeMin);
				legend.midVector = new Vec3f(0, 0, -z1);
				legend.endVector = new Vec3f(x1, 0, 0);
				legend.tickDir = 2;
				legend.valueStyle.setJustify("RIGHT", "CENTER");
				break;
			}
		} else {		// WireLegend
			// The flat or shallow layout runs along x at the padded bottom, with right-justified
			// values.
			if (newLegend) {
				heightLegend = new WireLegend(heightMapper);
				heightLegend.valueStyle = heightLegendStyle.valueStyle;
				heightLegend.labelStyle = heightLegendStyle.labelStyle;
				heightLegend.valueStyle.setJustify("RIGHT", "CENTER");
				heightLegend.labelStyle.setJustify("RIGHT", "BOTTOM");
				heightLegend.labelPosition = 2;
				heightLegend.valuesVisible = heightLegendStyle.valuesVisible;
				// The stored z uses the row axis origin, but a reused legend below resets z to
				// -zSizeMin alone.
				heightLegend.origin = new Vec3f(xSizeMin, ySizeMin + yPadding, (float) rowLegendStyle.getOrigin() - zSizeMin);
				heightLegend.endVector = new Vec3f(xSize + 2.f * xPadding, 0, 0);
			} else {
				heightLegend.origin.x = xSizeMin;
				heightLegend.origin.y = ySizeMin+yPadding;
				heightLegend.origin.z = -zSizeMin;
				heightLegend.endVector.x = xSize+2f*xPadding;
			}
		}

		// Only a new legend gets its color, visibility and label; the height legend is always
		// marked continuous.
		if (newLegend) {
			Color geomColor = heightLegendStyle.grid.color;
			heightLegend.geomColor = geomColor;
			heightLegend.valuesVisible = heightLegendStyle.isValuesVisible();
			if (heightLegendStyle.isHideLabel())
				heightLegend.setLabel(null);
			else
				heightLegend.setLabel(data.getDisplayLabel(heightVariable));
			heightLegend.continuous = true;
		}

		// Ticks step ySize/intervals along y; 8 units over 4 intervals step 2.
		heightLegend.intervals = heightMapper.getIntervalCount();
		Vec3f incrementVector = new Vec3f(0, ySize/heightMapper.getIntervalCount(), 0);
		heightLegend.incrementVector = incrementVector;
		heightLegend.distortX = distortX;
		// Values are formatted again on each call, falling back to the raw labels when formatting
		// returns null.
		String[] values = heightMapper.getValueLabels();
		String[] formattedValues = dataUser.format(heightVariable, values);
		formattedValues = dataUser.format(heightVariable, values);
		heightLegend.values = values;
		if (formattedValues == null) {
			heightLegend.formattedValues = values;
		} else
			heightLegend.formattedValues = formattedValues;

		// A flat chart, with depth 0, gets zSize 0, so the legend has no depth.
		if (depth != 0) {
			heightLegend.threeDAxis = true;
			heightLegend.xSize = xSize+2.f*xPadding;
			heightLegend.ySize = ySize+2.f*yPadding;
			heightLegend.zSize = zSize+2.f*zPadding;
		} else
			heightLegend.zSize = 0;

		heightLegend.setLabelHotspotsEnabled(isVariableHotspotsEnabled());
		heightLegend.setLabelHotspotID(5);
		// Receives the top legend space used so far, read before this legend adds its own.
		heightLegend.vLabelOffset = yMaxLegendSize;
		heightLegend.addLegend(ch, heightLegendStyle.grid.visible);

		// The top space grows by the legend's height plus half a text line, and the left space by
		// its width.
		yMaxLegendSize += heightLegend.vLegendOffset + verticalSpaceSize;
		xMinLegendSize += heightLegend.hLegendOffset;

		Blob[] b = heightLegend.getLabelHotspots();
		heightVariableHotspot = (b == null) ? null : b[0];
	}

	/**
	*	Add axes.
	*	@param ch Channel
	*/
	protected void addAxes(Channel ch) {
		boolean d3 = (depth == 2);
		// The (int) cast truncates toward zero without normalizing the angle; for example, 200
		// gives region 2 and -30 gives 0.
		int region = (int)(((view.rotation+view.dRot)/90.0));
		float height=0;
		// An axis is drawn only for styles whose axisType is 1.
		if (rowLegendStyle.axisType == 1) {
			Axis rowAxis = new Axis();
			float xo;
			// The row axis runs along -z at one x side: with negative tilt it is at the right edge
			// unless depth is 2 and region is 2 or more; with tilt of zero or above the sides are
			// swapped.
			if (view.tilt+view.dTilt < 0) {
				if (d3 && (region >= 2))
					xo = (float) rowLegendStyle.getOrigin();
				else
					xo = xSize + 2.f*xPadding;
			} else if (d3 && (region >= 2))
				xo = xSize + 2.f*xPadding;
			else
				xo = (float) rowLegendStyle.getOrigin();
			rowAxis.origin=new Vec3f(xo, (float)height, -zSizeMin);
			rowAxis.endVector=new Vec3f(0, 0, -zSize-2.f*zPadding);
			rowAxis.color = rowLegendStyle.axisColor;
			rowAxis.addGeometry(ch);
		}
		if (columnLegendStyle.axisType == 1) {
			Axis columnAxis = new Axis();
			float xo=(float) columnLegendStyle.getOrigin()+xSizeMin;
			float yo;

			if (heightMapper instanceof ConstantMapper)	// check for a cardinal plot from the mapper
				yo = 0;
			else
				yo = height;

			float zo;
			// The column axis sits at the front or back z edge, chosen from the tilt sign and
			// whether the region is 1 or 2.
			if (d3 && !(view.tilt+view.dTilt < 0)) {
				if (region == 1 || region == 2)
					zo = (float) rowLegendStyle.getOrigin()-zSizeMin;
				else
					zo = -zSize-2.f*zPadding-zSizeMin;
			} else {
				if (d3 && (region == 1 || region == 2))
					zo = -zSize-2.f*zPadding-zSizeMin;
				else
					zo = (float) rowLegendStyle.getOrigin()-zSizeMin;
			}
			columnAxis.origin = new Vec3f(xo, yo, zo);
			columnAxis.endVector=new Vec3f(xSize+2.f*xPadding, 0, 0);
			columnAxis.color = columnLegendStyle.axisColor;
			columnAxis.addGeometry(ch);
		}
		if (heightLegendStyle.axisType == 1) {
			Axis heightAxis = new Axis();
			float xo;
			// The height axis stands at the column origin for regions 0 and 1, and at the padded
			// right edge otherwise.
			if (d3 && !(view.tilt+view.dTilt < 0)) {
				if (region < 2)
					xo = (float) columnLegendStyle.getOrigin()+xSizeMin;
				else
					xo = xSize + 2.f*xPadding + xSizeMin;
			} else {
				if (region < 2)
					xo = (float) columnLegendStyle.getOrigin()+xSizeMin;
				else
					xo = xSizeMin + xSize + 2.f*xPadding;
			}
			float yo = 0;
			float zo;

			// The z side follows the same rule as the column axis above, so the height and column
			// axes meet.
			if (d3 && !(view.tilt+view.dTilt < 0)) {
				if (d3 && (region == 1 || region == 2))
					zo = (float) rowLegendStyle.getOrigin()-zSizeMin;
				else
					zo = -zSize-2.f*zPadding-zSizeMin;
			} else {
				if (d3 && (region == 1 || region == 2))
					zo = -zSize-2.f*zPadding-zSizeMin;
				else
					zo = (float) rowLegendStyle.getOrigin()-zSizeMin;
			}

			heightAxis.origin = new Vec3f(xo, yo, zo);
			heightAxis.endVector=new Vec3f(0, ySize+2.f*yPadding, 0);
			heightAxis.color = heightLegendStyle.axisColor;
			heightAxis.addGeometry(ch);
		}
	}

	protected void scaleText(Channel ch) {
		// Each of the six axis text styles and both reference label styles gets curSize = size +
		// sizeRange × scaleFactor when scalable, so size 10, range 4 and factor 0.5 give 12;
		// otherwise the base size is used.
		super.scaleText(ch);
		TextStyle ts;
		ts = rowLegendStyle.getLabelStyle();
		if (ts.isScalable()) {
			ts.curSize = ts.getSize() + ts.getSizeRange() * scaleFactor;
		} else
			ts.curSize = ts.getSize();
		ts = rowLegendStyle.getValueStyle();
		if (ts.isScalable()) {
			ts.curSize = ts.getSize() + ts.getSizeRange() * scaleFactor;
		} else
			ts.curSize = ts.getSize();
		ts = columnLegendStyle.getLabelStyle();
		if (ts.isScalable()) {
			ts.curSize = ts.getSize() + ts.getSizeRange() * scaleFactor;
		} else
			ts.curSize = ts.getSize();
		ts = columnLegendStyle.getValueStyle();
		if (ts.isScalable()) {
			ts.curSize = ts.getSize() + ts.getSizeRange() * scaleFactor;
		} else
			ts.curSize = ts.getSize();
		ts = heightLegendStyle.getLabelStyle();
		if (ts.isScalable()) {
			ts.curSize = ts.getSize() + ts.getSizeRange() * scaleFactor;
		} else
			ts.curSize = ts.getSize();
		ts = heightLegendStyle.getValueStyle();
		if (ts.isScalable()) {
			ts.curSize = ts.getSize() + ts.getSizeRange() * scaleFactor;
		} else
			ts.curSize = ts.getSize();

		// The reference lines are checked for null here, unlike the axis styles above.
		if (horizontalRefline != null) {
			ts = horizontalRefline.getLabelStyle();
			if (ts.isScalable()) {
				ts.curSize = ts.getSize() + ts.getSizeRange() * scaleFactor;
			} else
				ts.curSize = ts.getSize();
		}
		if (verticalRefline != null) {
			ts = verticalRefline.getLabelStyle();
			if (ts.isScalable()) {
				ts.curSize = ts.getSize() + ts.getSizeRange() * scaleFactor;
			} else
				ts.curSize = ts.getSize();
		}

	}

	/*
	*  Add OpenGL geometry for the back planes.
	*/
	protected void addBackPlanes(Channel ch) {
		// The box corner is each axis origin plus the slice start; the extents add padding on both
		// sides, so xSize 10 with xPadding 0.5 gives 11.
		double x0 = columnLegendStyle.getOrigin()+xSizeMin;
		double y0 = heightLegendStyle.getOrigin()+ySizeMin;
		double z0 = rowLegendStyle.getOrigin()+zSizeMin;
		double s0 = xSize + 2.f*xPadding;
		double t0 = ySize + 2.f*yPadding;
		double u0 = zSize + 2.f*zPadding;
		boolean d3 = (depth == 2);

		// The caller's polygon mode is saved here and restored once the planes are drawn.
		int polygonMode = ch.getPolygonMode();
		ch.glColor(backplaneColor);
		// The mode depends on visibility and on whether an edge color exists.
		if (backplaneVisible == true) {
			if(edgeColor!=null) {
				ch.glPolygonMode(4);				// edges on back planes
				ch.glEdgeColor(edgeColor);
			}
			else
				ch.glPolygonMode(3);
		}
		else
			ch.glPolygonMode(2);
		
		int region = (int)(((view.rotation+view.dRot)/90.0));
		// Non-depth-2 charts get far, left and bottom planes. Depth 2 draws one z wall (far in
		// regions 0 and 3, near in 1 and 2) and one x wall (left below region 2, right otherwise),
		// or all walls when viewFlag is set. The bottom is drawn only for non-depth-2 charts or
		// negative tilt.
		if (!d3 || viewFlag || region == 0 || region == 3) {		// far
			ch.glBegin(2);
			// Each wall's normal points into the box: the far wall at the most negative z faces
			// +z, and the right wall faces -x.
			ch.glNormal(0, 0, 1);
			ch.glVertex(x0, y0, -z0-u0);
			ch.glVertex(x0+s0, y0, -z0-u0);
			ch.glVertex(x0+s0, y0+t0, -z0-u0);
			ch.glVertex(x0, y0+t0, -z0-u0);
			ch.glEnd();
		}
		if (d3 && (viewFlag || region == 1 || region == 2)) {			// near
			ch.glBegin(2);
			ch.glNormal(0, 0, -1);
			ch.glVertex(x0+s0, y0, -z0);
			ch.glVertex(x0, y0, -z0);
			ch.glVertex(x0, y0+t0, -z0);
			ch.glVertex(x0+s0, y0+t0, -z0);
			ch.glEnd();
		}
		if (!d3 || viewFlag || region < 2) {						// left
			ch.glBegin(2);
			ch.glNormal(1, 0, 0);
			ch.glVertex(x0, y0, -z0);
			ch.glVertex(x0, y0, -z0-u0);
			ch.glVertex(x0, y0+t0, -z0-u0);
			ch.glVertex(x0, y0+t0, -z0);
			ch.glEnd();
		}
		if (d3 && (viewFlag || region >= 2)) {						// right
			ch.glBegin(2);
			ch.glNormal(-1, 0, 0);
			ch.glVertex(x0+s0, y0, -z0);
			ch.glVertex(x0+s0, y0+t0, -z0);
			ch.glVertex(x0+s0, y0+t0, -z0-u0);
			ch.glVertex(x0+s0, y0, -z0-u0);
			ch.glEnd();
		}
		if (!d3 || view.tilt+view.dTilt < 0) {                      // bottom
			ch.glBegin(2);
			ch.glVertex(x0, y0, -z0);
			ch.glVertex(x0+s0, y0, -z0);
			ch.glVertex(x0+s0, y0, -z0-u0);
			ch.glVertex(x0, y0, -z0-u0);
			ch.glEnd();
		}

		ch.glPolygonMode(polygonMode);
		if(edgeColor!=null)
			ch.glEdgeColor(edgeColor);
		
		// For depth 1, the front and back bottom corners are projected to the screen and their
		// screen offset is projected back; distortX and distortY are that offset in model units,
		// and the height legend later uses distortX. Other depths use zero.
		if (depth == 1) {	// save the projected distortion of the chart body
			double[] front = {xSizeMin, ySizeMin, -z0};
			double[] back = {xSizeMin, ySizeMin, -z0-u0};

			ch.gluProject(front, front);
			ch.gluProject(back, back);
			double[] origin = {0, 0, 0};
			ch.gluUnProject(origin, origin);
			double[] width_off = {back[0]-front[0], 0, 0};
			ch.gluUnProject(width_off, width_off);
			distortX = width_off[0] - origin[0];
			double[] height_off = {0, front[1]-back[1], 0};
			ch.gluUnProject(height_off, height_off);
			distortY = origin[1] - height_off[1];
		} else {
			distortX = 0.0;
			distortY = 0.0;
		}

	}

	/** Set projection matrix for <code>Cityscape</code>.  To be defined in subclasses.
	*	@param ch Channel
	*/
	protected abstract void setProjection(Channel ch);

	/** Set view point for <code>Cityscape</code>.
	*	@param ch Channel
	*/
	protected void setInitialViewpoint(Channel ch) {
		// Depth 2 looks at the view center shifted to the slice start, with the distance and
		// angles each summed with their drag deltas. Other depths place a fixed camera at the
		// slice corner with distance 0.1 and no angles.
		switch (depth) {
		case 2: {
			double twist = view.twist + view.dTwist;
			double rotation = view.dRot+view.rotation;
			double tilt = view.tilt+view.dTilt;
			ch.gluLookAt(view.xCenter + view.dXCent+xSizeMin,
				view.yCenter + view.dYCent+ySizeMin,
				view.zCenter + view.dZCent-zSizeMin,
				view.distance+view.dDist, rotation, tilt, twist);
			break;
		}
		default:
			ch.gluLookAt(xSizeMin, ySizeMin, -zSizeMin, 0.1, 0, 0, 0);
			break;
		}
	}

	/**
	 * True only for a Bar whose row variable has a non-blank name.
	 */
	public boolean isRiserChart() {
		if ((this instanceof Bar) && (rowVariable != null) && (rowVariable.name != null) && !rowVariable.name.trim().equals(""))
			return true;
		return false;
	}

	public boolean is3DScatterPlot() {
		if ((this instanceof Scatter) && (rowVariable != null) && (rowVariable.name != null) && !rowVariable.name.trim().equals(""))
			return true;
		return false;
	}

	/**
	 * Lays out a depth-2 column legend for tilt of zero or below: region is the 90° quadrant and
	 * subregion the 30° band within it, so 75° gives region 0, subregion 2.
	 */
	protected void setNegTiltLegend(ExtWireLegend legend, boolean oneRow) {
		legend.viewMode = viewFlag;
		legend.oneRow = false;
		float xo=xSizeMin, x1=xSizeMin, yo=ySizeMin, y1=ySize+2.f*yPadding, zo=-zSizeMin, z1=-zSize-2.f*zPadding;
		double remainder = (view.rotation+view.dRot) % 360.0;
		if (remainder < 0) remainder += 360.0;
		int region = (int) Math.floor(remainder / 90.0);	// region is in [0,4)
		String minor = "TOP";

		TextStyle ts = new TextStyle(legend.valueStyle);
		FontMetrics fm = Toolkit.getDefaultToolkit().getFontMetrics(ts.createFont());
		int valueHeightPixels = fm.getHeight();
		// Converts the value font height to chart units: 14 pixels with ySize 10 over 500 pixels
		// gives 0.28. Values run along x when a fifth of that exceeds |sin(tilt)·cos(remainder)|.
		double valueHeight = (double) valueHeightPixels * ySize / ySizePixels;
		legend.valueAlongX = .2*valueHeight > Math.abs(Math.sin(view.tilt+view.dTilt)*Math.cos(remainder));
		legend.oneRow = oneRow && !legend.valueAlongX;

		int subregion = (int)(remainder % 90.0) / 30;
		// Fewer than 3 row units of depth use centered labels under the axis, whatever the angle.
		if (zSize < 3) {
			legend.labelPosition = 1;
			legend.valueStyle.setJustify("CENTER", minor);
			legend.labelStyle.setJustify("CENTER", "TOP");
		} else if (region == 0 && subregion != 0) {
			legend.valueStyle.setJustify("RIGHT", ((subregion == 1) ? minor : "CENTER"));
			legend.labelStyle.setJustify("RIGHT", minor);
			legend.labelPosition = 2;
		} else if (region == 1 && subregion != 2) {
			legend.valueStyle.setJustify("LEFT", ((subregion == 1) ? minor : "CENTER"));
			legend.labelStyle.setJustify("LEFT", "BOTTOM");
			legend.labelPosition = 0;
		} else if (region == 2 && subregion != 0) {
			legend.valueStyle.setJustify("RIGHT", ((subregion == 1) ? minor : "CENTER"));
			legend.labelStyle.setJustify("RIGHT", "BOTTOM");

			legend.labelPosition = 2;
		} else if (region == 3 && subregion != 2) {
			legend.valueStyle.setJustify("LEFT", ((subregion == 1) ? minor : "CENTER"));
			legend.labelStyle.setJustify("LEFT", minor);
			legend.labelPosition = 0;
		} else {		// in polar region (90 or 270)
			legend.labelPosition = 1;
			legend.valueStyle.setJustify("CENTER", minor);
			legend.labelStyle.setJustify("CENTER", minor);
			legend.oneRow = oneRow;
		}
		// The legend runs along z at x = xSizeMin and up the padded height. Regions 1 and 2 start
		// at the back edge and point forward, while 0 and 3 start at the front; tickDir follows
		// the band.
		switch (region) {
		case 1:	legend.origin = new Vec3f(xo, yo, zo+z1);
			legend.midVector = new Vec3f(0, 0, -z1);
			legend.endVector = new Vec3f(0, y1, 0);
			if (zSize < 3 || subregion == 2)
				legend.tickDir = 0;
			else
				legend.tickDir = 3;
			break;
		case 2:	legend.origin = new Vec3f(xo, yo, zo+z1);
			legend.midVector = new Vec3f(0, 0, -z1);
			legend.endVector = new Vec3f(0, y1, 0);
			if (zSize < 3 || subregion == 0)
				legend.tickDir = 0;
			else
				legend.tickDir = 2;
			break;
		case 3:	legend.origin = new Vec3f(xo, yo, zo);
			legend.midVector = new Vec3f(0, 0, z1);
			legend.endVector = new Vec3f(0, y1, 0);
			if (zSize < 3 || subregion != 0)
				legend.tickDir = 0;
			else
				legend.tickDir = 3;
			break;
		default:// region 0
			legend.origin = new Vec3f(xo, yo, zo);
			legend.midVector = new Vec3f(0, 0, z1);
			legend.endVector = new Vec3f(0, y1, 0);
			if (zSize < 3 || subregion == 0)
				legend.tickDir = 0;
			else
				legend.tickDir = 2;
			break;
		}
	}

	/**
	 * Lays out a depth-2 row legend for negative tilt, using 60° sectors of the full circle modulo
	 * 3; 150° gives sixlet 2, subregion 2 and region 1.
	 */
	protected void setNegTiltRowLegend(ExtWireLegend legend, boolean oneRow) {
		double remainder = (view.rotation+view.dRot) % 360.0;
		float xo=xSizeMin, x1=xSize+2.f*xPadding, yo=ySizeMin, y1=ySize+2.f*yPadding, zo=-zSizeMin, z1=-zPadding;
		if (remainder < 0) remainder += 360.0;
		int region = (int) Math.floor(remainder / 90.0);	// region is in [0,4)
		int sixlet = (int) (remainder / 60.0);
		int subregion = sixlet % 3;			// 60-degree sector index modulo 3

		TextStyle ts = new TextStyle(legend.valueStyle);
		FontMetrics fm = Toolkit.getDefaultToolkit().getFontMetrics(ts.createFont());
		int valueHeightPixels = fm.getHeight();
		double valueHeight = (double) valueHeightPixels * ySize / ySizePixels;
		// The angle is shifted by 90° because the row legend runs along x, perpendicular to the
		// column legend.
		legend.valueAlongX = .2*valueHeight > Math.abs(Math.sin(view.tilt+view.dTilt)*Math.cos(remainder+90));
		legend.oneRow = oneRow && !legend.valueAlongX;

		// The middle sector, or a shallow depth, gives centered values and label under the axis.
		if (subregion == 1 || zSize < 3) {
			legend.valueStyle.setJustify("CENTER", "TOP");
			legend.labelStyle.setJustify("CENTER", "TOP");
			legend.labelPosition = 1;
		} else {
			legend.labelPosition = 2;
			if (subregion == 0) {
				// The remainder within the 60° sector decides between top and center vertical
				// justification, switching at its midpoint.
				if ((remainder % 60.0) / 30.0 > 1.0)
					legend.valueStyle.setJustify("LEFT", "TOP");
				else
					legend.valueStyle.setJustify("LEFT", "CENTER");

				if (region == 0)
					legend.labelStyle.setJustify("LEFT", "BOTTOM");
				else
					legend.labelStyle.setJustify("LEFT", "TOP");
			} else {
				if ((remainder % 60.0) / 30.0 > 1.0)
					legend.valueStyle.setJustify("RIGHT", "CENTER");
				else
					legend.valueStyle.setJustify("RIGHT", "TOP");

				if (region == 3)
					legend.labelStyle.setJustify("RIGHT", "BOTTOM");
				else
					legend.labelStyle.setJustify("RIGHT", "TOP");
			}
		}
		// The legend runs along x at the front row edge pushed forward by zPadding. Regions 0 and
		// 1 start at the right end and point left, and regions 2 and 3 start at the left.
		switch (region) {
		case 1:	legend.origin = new Vec3f(xo+x1, yo, zo);
			legend.midVector = new Vec3f(-x1, 0, 0);
			legend.endVector = new Vec3f(0, y1, 0);
			if (zSize < 3 || subregion != 2)
				legend.tickDir = 0;
			else
				legend.tickDir = 2;
			break;
		case 2:	legend.origin = new Vec3f(xo, yo, zo);
			legend.midVector = new Vec3f(x1, 0, 0);
			legend.endVector = new Vec3f(0, y1, 0);
			if (zSize < 3 || subregion == 1)
				legend.tickDir = 0;
			else
				legend.tickDir = 5;
			break;
		case 3:	legend.origin = new Vec3f(xo, yo, zo);
			legend.midVector = new Vec3f(x1, 0, 0);
			legend.endVector = new Vec3f(0, y1, 0);
			if (zSize < 3 || subregion != 2)
				legend.tickDir = 0;
			else
				legend.tickDir = 2;
			break;
		default:// region 0
			legend.origin = new Vec3f(xo+x1, yo, zo);
			legend.midVector = new Vec3f(-x1, 0, 0);
			legend.endVector = new Vec3f(0, y1, 0);
			if (zSize < 3 || subregion != 0)
				legend.tickDir = 0;
			else
				legend.tickDir = 5;
			break;
		}
	}



	/**
	 * Shared by the column legend (column true) and row legend (column false) for positive tilt.
	 * For rows the angle is turned by 90°, so 300° becomes 30° and the same band rules apply to
	 * the perpendicular axis.
	 */
	protected void setPosTiltLegend(ExtWireLegend legend, boolean column, boolean oneRow) {
		legend.viewMode = viewFlag;
		// For columns, z1 is the padded far z edge; for rows it is the slice start.
		float xo=xSizeMin, x1=xSizeMin+xSize+2.f*xPadding, yo=ySizeMin, y1=ySize+2.f*yPadding, zo=-zSizeMin,
			z1 = column ? -zSizeMin-zSize-2.f*zPadding : -zSizeMin;
		double remainder = (view.rotation+view.dRot) % 360.0;
		if (remainder < 0) remainder += 360.0;
		if (!column) remainder = (remainder+90.0) % 360.0;

		TextStyle ts = new TextStyle(legend.valueStyle);
		FontMetrics fm = Toolkit.getDefaultToolkit().getFontMetrics(ts.createFont());
		int valueHeightPixels = fm.getHeight();
		double valueHeight = (double) valueHeightPixels * ySize / ySizePixels;
		legend.valueAlongX = .2*valueHeight > Math.abs(Math.sin(view.tilt+view.dTilt)*Math.cos(remainder));

		int region = (int) Math.floor(remainder / 90.0);	// region is in [0,4)
		int subregion = (int)(remainder % 90.0) / 30;

		// The row legend moves its start to the right x edge in region 0; a horizontal chart's
		// column legend moves its end to the left edge in region 3.
		if (!column) {
			if (region == 0) xo = x1;
		} else {
			if (!vertical && region == 3) x1 = xo;
		}

		// Even regions with band 1 or 2 justify left, and odd regions with band 0 or 1 justify
		// right; only the odd case keeps oneRow. For example, a column legend at 40° is region 0,
		// band 1, giving LEFT/TOP and tickDir 0.
		if (zSize < 3) {
			legend.valueStyle.setJustify("CENTER", "TOP");
			legend.labelStyle.setJustify("CENTER", "TOP");
			legend.labelPosition = 1;
			legend.tickDir = 0;
		} else if (region % 2 == 0 && subregion != 0) {
			legend.valueStyle.setJustify("LEFT", "TOP");
			legend.labelStyle.setJustify("LEFT", "TOP");
			legend.labelPosition = 2;
			if (subregion == 2) {
				legend.tickDir = 3;
			} else {
				legend.tickDir = 0;
			}
		} else if (region % 2 == 1 && subregion != 2) {
			legend.valueStyle.setJustify("RIGHT", "TOP");
			legend.labelStyle.setJustify("RIGHT", "TOP");
			legend.labelPosition = 0;
			legend.oneRow = oneRow;
			if (subregion == 0) {
				legend.tickDir = 2;
			} else {
				legend.tickDir = 0;
			}
		} else {		// in polar region (mod 90 only)
			legend.valueStyle.setJustify("CENTER", "TOP");
			legend.labelStyle.setJustify("CENTER", "TOP");
			legend.labelPosition = 1;
			legend.tickDir = 0;
		}
		// midVector is zero in every region; only the origin corner changes.
		switch (region) {
		case 1:	legend.origin = new Vec3f(xo, yo, zo);
			legend.midVector = new Vec3f(0, 0, 0);
			legend.endVector = new Vec3f(0, y1, 0);
			break;
		case 2:	legend.origin = new Vec3f(xo, yo, zo);
			legend.midVector = new Vec3f(0, 0, 0);
			legend.endVector = new Vec3f(0, y1, 0);
			break;
		case 3:	legend.origin = new Vec3f(x1, yo, z1);
			legend.midVector = new Vec3f(0, 0, 0);
			legend.endVector = new Vec3f(0, y1, 0);
			break;
		default:// region 0
			legend.origin = new Vec3f(xo, yo, z1);
			legend.midVector = new Vec3f(0, 0, 0);
			legend.endVector = new Vec3f(0, y1, 0);
			break;
		}
	}

	/**
	 * Framing runs once per build; a finished build keeps the user's view.
	 */
	protected void computeView(Channel ch) {
		if (buildDone == true) {
			return;
		}
		view.resetView();

		double yfac = ySize/(double)ySizePixels;	// padding
		double mfac = .5;
		// The default view is tilt -30, rotation 30; the row depth seen at that angle adds margins
		// cosx and siny. With zSize 4 and aspect 1, cosx = 0.5·cos30°·4 ≈ 1.73 and siny = 1.
		view.tilt = -30;
		view.rotation = 30;

		double cosx = mfac*Math.cos(view.rotation*Math.PI/180)*zSize;
		double siny = mfac*Math.sin(view.tilt*Math.PI/180)*zSize / aspect;

		siny = Math.abs(siny);
		cosx = Math.abs(cosx);

		// The bounds combine the chart extent, padding and legend sizes from the legend pass; the
		// title and color legend sizes are in pixels and are scaled by yfac. A 6% margin is then
		// added.
		double xMin = -xMinLegendSize - cosx;
		double xMax = xSize+xMaxLegendSize + 2.f*xPadding + cosx;
		double xMax2 = numColumns+xMaxLegendSize + 2.f*xPadding + cosx;
		double yMin = -yMinLegendSize - yColorLegendSize*yfac - siny;
		double yMax = ySize+yMaxLegendSize + 2.f*yPadding + yTitleSize*yfac + siny;
		double dx = (xMax-xMin)*1.06;
		double dx2 = (xMax2-xMin)*1.06;
		double dy = (yMax-yMin)*1.06;
		view.xCenter = (xMax + xMin)*.5;
		// The vertical center uses 0.4 of the summed bounds rather than the midpoint.
		view.yCenter = (yMax + yMin)*.4;
		view.zCenter = -zSize*.5;

		double dist;
		// Vertical charts fit the larger of dy and the width over all columns, dx2. Horizontal
		// charts scale the aspect and field of view by ySize/numColumns.
		if (vertical) {
			double fac = xSize/numColumns;
			dist = Math.max(dx2,dy);
			view.aspect = (Math.max(fac,(dx)/dist));
			view.fov = View.DEFAULT_FOV;
		} else {
			double fac = ySize/numColumns;
			view.aspect = 1/fac;
			dist=0.9*Math.max(dx*fac, dy*aspect);
			view.fov = View.DEFAULT_FOV*fac;
		}
		// Distance is chosen so that half the fitted extent fills the view: with dist 20 and a 45°
		// field of view the distance is 20.
		view.distance=dist/Math.tan(Math.PI*view.fov/180);
	}

	public void doDataScrolling(Channel ch, int x, int y, int prevx, int prevy) {
		if (dataModeState == 9) {
			return;
		}
		boolean rebuild = false;
		// Mouse moves become chart units: a drag across the full pixel width moves half of
		// numColumns. With 20 columns over 400 pixels, a 40-pixel move gives 1. The y term uses
		// prevy - y because screen y grows downward.
		double deltaX = .5*numColumns*(x-prevx)/(xSizePixels);
		double deltaY = .5*numColumns*(prevy-y)/(ySizePixels);
		double deltaZ = .5*(numColumns+numRows)*((x-prevx)+(prevy-y))/(xSizePixels+ySizePixels);
		// Modes 0 and 1 move the left or right x edge, 3 and 4 the top or bottom y edge, and 6 and
		// 7 the front or back z edge; 5, 8 and the default (XPan, 2) pan both edges. Each step
		// moves one slot and uses up 0.5 of offset. A bound at zero or at numColumns or numRows
		// stops movement, and a resize keeps at least one slot.
		switch (dataModeState) {
		case 0:
			// Example: offset 0.5 plus deltaX 1.0 gives 1.5. One step raises xSizeMin and lowers
			// xSize, leaving 1.0, and the loop stops.
			offset += deltaX;
			if (offset < 0) {
				while (offset < 0) {
					if (xSizeMin > 0) {
						xSizeMin--;
						xSize++;
						rebuild = true;
					}
					offset+=.5;
				}
			} else if (offset > 1) {
				while (offset > 1) {
					if (xSizeMin+1 < xSizeMax) {
						xSizeMin++;
						xSize--;
						rebuild = true;
					}
					offset-=.5;
				}
			}
			break;
		case 1:
			offset += deltaX;
			if (offset > 1) {
				while (offset > 1) {
					if (xSizeMax < numColumns) {
						xSize++;
						xSizeMax++;
						rebuild= true;
					}
					offset-=.5;
				}
			}
			if (offset < 0) {
				while (offset < 0) {
					if (xSizeMax > xSizeMin+1) {
						xSize--;
						xSizeMax--;
						rebuild = true;
					}
					offset+=.5;
				}
			}
			break;
		case 3:
			offset += deltaY;
			if (offset > 1) {
				while (offset > 1) {
					if (ySizeMax < numColumns) {
						ySize++;
						ySizeMax++;
						rebuild = true;
					}
					offset-=.5;
				}
			}
			if (offset < 0) {
				while (offset < 0) {
					if (ySizeMax > ySizeMin+1) {
						ySize--;
						ySizeMax--;
						rebuild = true;
					}
					offset+=.5;
				}
			}
			break;
		case 4:
			offset += deltaY;
			if (offset < 0) {
				while (offset < 0) {
					if (ySizeMin > 0) {
						ySizeMin--;
						ySize++;
						rebuild = true;
					}
					offset+=.5;
				}
			} else if (offset > 1) {
				while (offset > 1) {
					if (ySizeMin+1 < ySizeMax) {
						ySizeMin++;
						ySize--;
						rebuild = true;
					}
					offset-=.5;
				}
			}
			break;
		case 5:
			offset += deltaY;
			if (offset < 0) {
				while (offset < 0) {
					if (ySizeMin > 0) {
						ySizeMin--;
						ySizeMax--;
						rebuild = true;
					}
					offset+=.5;
				}
			} else if (offset > 1) {
				while (offset > 1) {
					if (ySizeMax < numColumns) {
						ySizeMin++;
						ySizeMax++;
						rebuild = true;
					}
					offset-=.5;
				}
			}
			break;
		case 6:
			offset += deltaZ;
			if (offset < 0) {
				while (offset < 0) {
					if (zSizeMin > 0) {
						zSizeMin--;
						zSize++;
						rebuild = true;
					}
					offset+=.5;
				}
			} else if (offset > 1) {
				while (offset > 1) {
					if (zSizeMin+1 < zSizeMax) {
						zSizeMin++;
						zSize--;
						rebuild = true;
					}
					offset-=.5;
				}
			}
			break;
		case 7:
			offset += deltaZ;
			if (offset > 1) {
				while (offset > 1) {
					if (zSizeMax < numRows) {
						zSize++;
						zSizeMax++;
						rebuild = true;
					}
					offset-=.5;
				}
			}
			if (offset < 0) {
				while (offset < 0) {
					if (zSizeMax > zSizeMin+1) {
						zSize--;
						zSizeMax--;
						rebuild = true;
					}
					offset+=.5;
				}
			}
			break;
		case 8:
			offset += deltaZ;
			if (offset < 0) {
				while (offset < 0) {
					if (zSizeMin > 0) {
						zSizeMin--;
						zSizeMax--;
						rebuild = true;
					}
					offset+=.5;
				}
			} else if (offset > 1) {
				while (offset > 1) {
					if (zSizeMax < numRows) {
						zSizeMin++;
						zSizeMax++;
						rebuild = true;
					}
					offset-=.5;
				}
			}
			break;
		default:
			offset += deltaX;
			if (offset < 0) {
				while (offset < 0) {
					if (xSizeMin > 0) {
						xSizeMin--;
						xSizeMax--;
						rebuild = true;
					}
					offset+=.5;
				}
			} else if (offset > 1) {
				while (offset > 1) {
					if (xSizeMax < numColumns) {
						xSizeMin++;
						xSizeMax++;
						rebuild = true;
					}
					offset-=.5;
				}
			}
			break;
		}
		// Rebuilds only if a bound changed. buildDone is cleared while rebuildChart runs and set
		// again before the chart is shown.
		if (rebuild) {
			buildDone = false;
			rebuildChart(ch);
			buildDone = true;
			showChart(ch, null);
		}
	}

	public synchronized int isDataLocation(Channel ch, int x, int y) {
		// The mode is reset first, so a miss, an invalid chart or a dirty chart reports idle (9).
		dataModeState = 9;
		if (ch != null && validVisualization == true && dirty == false) {
			Stack hitStack = new Stack();

			// A 1×1 pick region around the mouse and selection rendering of display list 9 record
			// the names that the scrollbar code pushed; the top of the hit stack is the innermost
			// name.
			ch.gluPickMatrix(x, y, 1, 1);
			ch.glRenderMode(1);
			ch.glSelectBuffer(hitStack);

			ch.glCallList(9L, false);

			boolean hit = ch.glRenderMode(0);
			if ( hit && !hitStack.isEmpty()) {
				String strs = (String) hitStack.pop();
				if (strs.equals("ZPan"))
					dataModeState = 8;

				else if (strs.equals("Front"))
					dataModeState = 6;
				else if (strs.equals("Back"))
					dataModeState = 7;
				else if (vertical) {
					// Vertical charts accept only the x bar's parts and horizontal charts only the
					// y bar's, matching which bar each layout draws.
					if (strs.equals("Left"))
						dataModeState = 0;
					else if (strs.equals("Right"))
						dataModeState = 1;
					else if (strs.equals("XPan"))
						dataModeState = 2;
					
				} else {
					if (strs.equals("Up"))
						dataModeState = 3;
					else if (strs.equals("Down"))
						dataModeState = 4;
					else if (strs.equals("YPan"))
						dataModeState = 5;
					
				}

				// A hit restarts the drag accumulator at its midpoint.
				offset = .5f;
				return dataModeState;
			}
			return dataModeState;
		}
		return dataModeState;
	}

	public void stopDataScrolling(Channel ch) {
		// Ends the drag: later mouse moves do nothing until isDataLocation finds a part again.
		dataModeState = 9;
		offset = .5f;
	}

	protected void addDataScrollbar(Channel ch) {
		// Scrollbars appear only in data mode; each sub-method decides by itself whether its bar
		// applies.
		if (!dataMode) return;
		ch.glSelect2DFont(heightLegendStyle.valueStyle.createFont());
		verticalSpaceSize = (float) ch.glGetTextHeight() / 2.f;
		blankSpaceSize = (float) ch.glGetTextWidth(" ");

		addXDataScrollbar(ch);
		addYDataScrollbar(ch);
		addZDataScrollbar(ch);
	}

	protected void addXDataScrollbar(Channel ch) {
		// The x bar exists only for vertical charts, where columns run along x.
		if (!vertical) return;
		Color mgray = Color.gray.brighter();
		int pmode = ch.getPolygonMode();
		ch.glPolygonMode(4);

		double remainder = (view.rotation + view.dRot) % 360.0;
		int region;
		if (depth == 2)
			region = (int) (remainder / 90.0);
		else
			region = 0;
		boolean negtilt = view.tilt+view.dTilt < 0;
		// Thumb ends scale the slice bounds by slice width over all columns. With 20 columns,
		// slice 5 to 15, xSize 10, padding 0.5 and a blank of 0.2: xo = 5 + 0.25·10 = 7.5 and x1 =
		// 5 + 0.75·10 + 1 − 1 = 12.5.
		double xo = xSizeMin + (xSizeMin/numColumns)*xSize;
		double x1 = xSizeMin + (xSizeMax/numColumns)*xSize + 2.f*xPadding - 5.f*blankSpaceSize;
		double zo = -zSizeMax;
		// In regions 1 and 2 the bar moves to the front z edge with the winding reversed; the
		// winding is restored at the end.
		if (depth == 2 && (region == 1 || region == 2)) {
			ch.glFrontFace(1);
			zo = -zSizeMin; 
		}

		// If the right button would pass the track end it is pulled back; a thumb narrower than
		// one 5-blank button is widened around its center.
		if (x1+5*blankSpaceSize > xSizeMax+2*xPadding) {
			x1 = xSizeMax+2.f*xPadding - 5.f*blankSpaceSize;
			if (xo+5*blankSpaceSize > x1)
				xo = Math.max(xSizeMin,x1-5.f*blankSpaceSize);
		} else if (xo + 5 * blankSpaceSize > x1) {
			double delta = Math.max(0.0,(x1-xo));
			xo = Math.max(xSizeMin, xo-(5.f*blankSpaceSize - delta)/2.0);
			x1 = Math.min(xo+5.f*blankSpaceSize, xSizeMax + 2.f*xPadding - 5.f*blankSpaceSize);
		}

		ch.glColor(Color.gray);
		ch.glEdgeColor(Color.black);
		double yo = 2.f*yPadding+ySize + 1.5*verticalSpaceSize;
		yo += yMaxLegendSize;

		// Gray track pieces are drawn on both sides of the thumb.
		Shapes.addRectangle(ch, (xSizeMin+xo)/2.0, yo, zo, xo-xSizeMin, 2.f*verticalSpaceSize);
		Shapes.addRectangle(ch, (xSizeMax+x1)/2.0, yo, zo, xSizeMax-x1, 2.f*verticalSpaceSize);

		ch.glColor(Color.lightGray);
		ch.glEdgeColor(mgray);
		// The thumb is named XPan; glLoadName then swaps in Left and Right for the buttons, so
		// each part reports its own name when picked.
		ch.glPushName("XPan");
		Shapes.addRectangle(ch, (xo+x1)/2.0 + 2.5*blankSpaceSize, yo, zo, x1-xo-2.5*blankSpaceSize, 2.f*verticalSpaceSize);

		ch.glEdgeColor(Color.gray);
		ch.glColor(mgray);
		ch.glLoadName("Left");
		// Each button is 5 blanks wide, with a white highlight edge and black line arrows.
		Shapes.addRectangle(ch, xo+2.5*blankSpaceSize, yo, zo, 5.f*blankSpaceSize, 2*verticalSpaceSize);
		ch.glColor(Color.white);
		ch.glBegin(1);
		ch.glVertex(xo + 5.f*blankSpaceSize, yo + verticalSpaceSize, zo);
		ch.glVertex(xo, yo + verticalSpaceSize, zo);
		ch.glVertex(xo, yo - verticalSpaceSize, zo);
		ch.glEnd();

		ch.glColor(Color.black);
		ch.glBegin(1);
		ch.glVertex(xo + 2.f*blankSpaceSize, yo + 0.75*verticalSpaceSize, zo);
		ch.glVertex(xo + 2.f*blankSpaceSize, yo - 0.75*verticalSpaceSize, zo);
		ch.glEnd();

		ch.glBegin(1);
		ch.glVertex(xo + 2.f*blankSpaceSize, yo, zo);
		ch.glVertex(xo + 0.5*blankSpaceSize, yo, zo);
		ch.glEnd();

		ch.glBegin(1);
		ch.glVertex(xo + 1.5*blankSpaceSize, yo + 0.5*verticalSpaceSize, zo);
		ch.glVertex(xo + 0.5*blankSpaceSize, yo, zo);
		ch.glVertex(xo + 1.5*blankSpaceSize, yo - 0.5*verticalSpaceSize, zo);
		ch.glEnd();

		ch.glBegin(1);
		ch.glVertex(xo + 3.f*blankSpaceSize, yo + 0.75*verticalSpaceSize, zo);
		ch.glVertex(xo + 3.f*blankSpaceSize, yo - 0.75*verticalSpaceSize, zo);
		ch.glEnd();

		ch.glBegin(1);
		ch.glVertex(xo + 3.f*blankSpaceSize, yo, zo);
		ch.glVertex(xo + 4.5*blankSpaceSize, yo, zo);
		ch.glEnd();

		ch.glBegin(1);
		ch.glVertex(xo + 3.5*blankSpaceSize, yo + 0.5*verticalSpaceSize, zo);
		ch.glVertex(xo + 4.5*blankSpaceSize, yo, zo);
		ch.glVertex(xo + 3.5*blankSpaceSize, yo - 0.5*verticalSpaceSize, zo);
		ch.glEnd();

		ch.glEdgeColor(Color.gray);
		ch.glColor(mgray);
		ch.glLoadName("Right");
		Shapes.addRectangle(ch, x1+2.5*blankSpaceSize, yo, zo, 5.f*blankSpaceSize, 2*verticalSpaceSize);
		ch.glColor(Color.white);
		ch.glBegin(1);
		ch.glVertex(x1, yo + verticalSpaceSize, zo);
		ch.glVertex(x1 + 5.f*blankSpaceSize, yo + verticalSpaceSize, zo);
		ch.glVertex(x1 + 5.f*blankSpaceSize, yo - verticalSpaceSize, zo);
		ch.glEnd();

		ch.glColor(Color.black);
		ch.glBegin(1);
		ch.glVertex(x1 + 2.f*blankSpaceSize, yo + 0.75*verticalSpaceSize, zo);
		ch.glVertex(x1 + 2.f*blankSpaceSize, yo - 0.75*verticalSpaceSize, zo);
		ch.glEnd();

		ch.glBegin(1);
		ch.glVertex(x1 + 2.f*blankSpaceSize, yo, zo);
		ch.glVertex(x1 + 0.5*blankSpaceSize, yo, zo);
		ch.glEnd();

		ch.glBegin(1);
		ch.glVertex(x1 + 1.5*blankSpaceSize, yo + 0.5*verticalSpaceSize, zo);
		ch.glVertex(x1 + 0.5*blankSpaceSize, yo, zo);
		ch.glVertex(x1 + 1.5*blankSpaceSize, yo - 0.5*verticalSpaceSize, zo);
		ch.glEnd();

		ch.glBegin(1);
		ch.glVertex(x1 + 3.f*blankSpaceSize, yo + 0.75*verticalSpaceSize, zo);
		ch.glVertex(x1 + 3.f*blankSpaceSize, yo - 0.75*verticalSpaceSize, zo);
		ch.glEnd();

		ch.glBegin(1);
		ch.glVertex(x1 + 3.f*blankSpaceSize, yo, zo);
		ch.glVertex(x1 + 4.5*blankSpaceSize, yo, zo);
		ch.glEnd();

		ch.glBegin(1);
		ch.glVertex(x1 + 3.5*blankSpaceSize, yo + 0.5*verticalSpaceSize, zo);
		ch.glVertex(x1 + 4.5*blankSpaceSize, yo, zo);
		ch.glVertex(x1 + 3.5*blankSpaceSize, yo - 0.5*verticalSpaceSize, zo);
		ch.glEnd();

		ch.glPopName();

		if(edgeColor!=null) {
			ch.glEdgeColor(edgeColor);
		}

		ch.glPolygonMode(pmode);
		ch.glFrontFace(0);

		// Reserves room above the chart for this bar; the space is counted when computeView frames
		// the next build.
		yMaxLegendSize += 3.f*verticalSpaceSize;
	}

	protected void addYDataScrollbar(Channel ch) {
		// The y bar exists only for horizontal charts, where columns run along y.
		if (vertical) return;
		Color mgray = Color.gray.brighter();
		int pmode = ch.getPolygonMode();

		double remainder = (view.rotation + view.dRot) % 360.0;
		int region;
		if (depth == 2)
			region = (int) (remainder / 90.0);
		else
			region = 0;
		// The bar stands to the right of the chart, past the right legend space; it sits at z 0 in
		// regions 1 and 3 and behind the chart otherwise.
		double xo = xSize + 4.f*blankSpaceSize;
		double yo = ySizeMin + (ySizeMin/numColumns)*ySize;
		double y1 = ySizeMin + (ySizeMax/numColumns)*ySize + 2.f*yPadding - 2.f*verticalSpaceSize;
		double zo = ((region == 3) || (region == 1)) ? 0 : (-zSize-2.f*xPadding);

		xo += xMaxLegendSize;
		// The thumb is clamped as in the x bar, using two half-text-heights as the button size.
		if (y1+2*verticalSpaceSize > ySizeMax+2*yPadding) {
			y1 = Math.max((ySizeMin + 2.f*verticalSpaceSize), (ySizeMax+2.f*yPadding - 2.f*verticalSpaceSize));
			if (yo+2*verticalSpaceSize > y1)
				yo = Math.max(ySizeMin,y1-2.f*verticalSpaceSize);
		} else if (yo + 2 * verticalSpaceSize > y1) {
			double delta = Math.max(0.0,(y1-yo));
			yo = Math.max(ySizeMin, yo-(2.f*verticalSpaceSize - delta)/2.0);
			y1 = yo + 2.f*verticalSpaceSize;
		}

		if (region == 1 || region == 2)
			ch.glFrontFace(1);

		ch.glPolygonMode(4);

		ch.glColor(Color.gray);
		ch.glEdgeColor(Color.black);
		Shapes.addRectangle(ch, xo, (ySizeMin+yo)/2.0, zo, 4.f*blankSpaceSize, yo-ySizeMin);
		Shapes.addRectangle(ch, xo, (ySizeMax+y1)/2.0, zo, 4.f*blankSpaceSize, ySizeMax-y1);

		ch.glColor(Color.lightGray);
		ch.glEdgeColor(mgray);
		ch.glPushName("YPan");
		Shapes.addRectangle(ch, xo, (yo+y1)/2.0+verticalSpaceSize, zo, 4.f*blankSpaceSize, y1-yo);

		ch.glColor(mgray);
		ch.glEdgeColor(Color.lightGray);
		// Down is the button at the lower thumb end and Up the one at the upper end, matching
		// modes 4 and 3 in doDataScrolling.
		ch.glLoadName("Down");
		Shapes.addRectangle(ch, xo, yo+verticalSpaceSize, zo, 4.f*blankSpaceSize, 2*verticalSpaceSize);
		ch.glColor(Color.white);
		ch.glBegin(1);
		ch.glVertex(xo - 2.f*blankSpaceSize, yo + 2.f*verticalSpaceSize, zo);
		ch.glVertex(xo + 2.f*blankSpaceSize, yo + 2.f*verticalSpaceSize, zo);
		ch.glVertex(xo + 2.f*blankSpaceSize, yo, zo);
		ch.glEnd();


		ch.glColor(Color.black);
		ch.glBegin(1);
		ch.glVertex(xo - 1.5*blankSpaceSize, yo + 1.2*verticalSpaceSize, zo);
		ch.glVertex(xo + 1.5*blankSpaceSize, yo + 1.2*verticalSpaceSize, zo);
		ch.glEnd();

		ch.glBegin(1);
		ch.glVertex(xo, yo + 1.2*verticalSpaceSize, zo);
		ch.glVertex(xo, yo + 1.75*verticalSpaceSize, zo);
		ch.glEnd();

		ch.glBegin(1);
		ch.glVertex(xo - blankSpaceSize, yo + 1.5*verticalSpaceSize, zo);
		ch.glVertex(xo, yo + 1.75*verticalSpaceSize, zo);
		ch.glVertex(xo + blankSpaceSize, yo + 1.5*verticalSpaceSize, zo);
		ch.glEnd();

		ch.glBegin(1);
		ch.glVertex(xo - 1.5*blankSpaceSize, yo + 0.8*verticalSpaceSize, zo);
		ch.glVertex(xo + 1.5*blankSpaceSize, yo + 0.8*verticalSpaceSize, zo);
		ch.glEnd();

		ch.glBegin(1);
		ch.glVertex(xo, yo + 0.8*verticalSpaceSize, zo);
		ch.glVertex(xo, yo + 0.25*verticalSpaceSize, zo);
		ch.glEnd();

		ch.glBegin(1);
		ch.glVertex(xo - blankSpaceSize, yo + 0.5*verticalSpaceSize, zo);
		ch.glVertex(xo, yo + 0.25*verticalSpaceSize, zo);
		ch.glVertex(xo + blankSpaceSize, yo + 0.5*verticalSpaceSize, zo);
		ch.glEnd();

		ch.glColor(mgray);
		ch.glEdgeColor(Color.lightGray);
		ch.glLoadName("Up");
		Shapes.addRectangle(ch, xo, y1+verticalSpaceSize, zo, 4.f*blankSpaceSize, 2*verticalSpaceSize);
		ch.glColor(Color.white);
		ch.glBegin(1);
		ch.glVertex(xo - 2.f*blankSpaceSize, y1 + 2.f*verticalSpaceSize, zo);
		ch.glVertex(xo + 2.f*blankSpaceSize, y1 + 2.f*verticalSpaceSize, zo);
		ch.glVertex(xo + 2.f*blankSpaceSize, y1, zo);
		ch.glEnd();

		ch.glColor(Color.black);
		ch.glBegin(1);
		ch.glVertex(xo - 1.5*blankSpaceSize, y1 + 1.2*verticalSpaceSize, zo);
		ch.glVertex(xo + 1.5*blankSpaceSize, y1 + 1.2*verticalSpaceSize, zo);
		ch.glEnd();

		ch.glBegin(1);
		ch.glVertex(xo, y1 + 1.2*verticalSpaceSize, zo);
		ch.glVertex(xo, y1 + 1.75*verticalSpaceSize, zo);
		ch.glEnd();

		ch.glBegin(1);
		ch.glVertex(xo - blankSpaceSize, y1 + 1.5*verticalSpaceSize, zo);
		ch.glVertex(xo, y1 + 1.75*verticalSpaceSize, zo);
		ch.glVertex(xo + blankSpaceSize, y1 + 1.5*verticalSpaceSize, zo);
		ch.glEnd();

		ch.glBegin(1);
		ch.glVertex(xo - 1.5*blankSpaceSize, y1 + 0.8*verticalSpaceSize, zo);
		ch.glVertex(xo + 1.5*blankSpaceSize, y1 + 0.8*verticalSpaceSize, zo);
		ch.glEnd();

		ch.glBegin(1);
		ch.glVertex(xo, y1 + 0.8*verticalSpaceSize, zo);
		ch.glVertex(xo, y1 + 0.25*verticalSpaceSize, zo);
		ch.glEnd();

		ch.glBegin(1);
		ch.glVertex(xo - blankSpaceSize, y1 + 0.5*verticalSpaceSize, zo);
		ch.glVertex(xo, y1 + 0.25*verticalSpaceSize, zo);
		ch.glVertex(xo + blankSpaceSize, y1 + 0.5*verticalSpaceSize, zo);
		ch.glEnd();

		ch.glPopName();

		ch.glFrontFace(0);

		if(edgeColor!=null) {
			ch.glEdgeColor(edgeColor);
		}
		ch.glPolygonMode(pmode);
		// Reserves 7 blanks of right legend space for the bar.
		xMaxLegendSize += (7.f*blankSpaceSize);
	}

	protected void addZDataScrollbar(Channel ch) {
		// The z bar needs a row variable and a chart with depth.
		if (isNoneVariable(rowVariable) || depth == 0)
			return;
		Color mgray = Color.gray.brighter();
		int pmode = ch.getPolygonMode();
		ch.glPolygonMode(4);


		double remainder = (view.rotation + view.dRot) % 360.0;
		int region;
		if (depth == 2)
			region = (int) (remainder / 90.0);
		else
			region = 0;
		double xo = xSizeMin;
		// The bar lies in the plane x = xo, on the left edge or, in regions 2 and 3, the padded
		// right edge, above the chart top.
		if (depth == 2 && (region == 2 || region == 3)) {
			ch.glFrontFace(1);
			xo = xSizeMax+2*xPadding;
		}

		// Thumb ends along z use the same scaling as the x bar, with numRows; a thumb shorter than
		// 5 blanks is widened.
		double zo = zSizeMin + (zSizeMin/numRows)*zSize;
		double z1 = zSizeMin + (zSizeMax/numRows)*zSize + 2.f*zPadding - 5.f*blankSpaceSize;
		boolean negtilt = view.tilt+view.dTilt < 0;


		if (zo+5*blankSpaceSize > z1) {
			double delta = Math.max(0.0,(z1-zo));
			zo = Math.max(zSizeMin,zo+(5.f*blankSpaceSize - delta)/2.f);
			z1 = zo+5.f*blankSpaceSize;
		}

		double yo = 2.f*yPadding+ySizeMax + 1.5*verticalSpaceSize;
		ch.glColor(Color.gray);
		ch.glEdgeColor(Color.black);

		// Track quads run from the slice start to the thumb and from the thumb to the slice end,
		// drawn at negative z like the chart.
		ch.glBegin(2);
		ch.glVertex(xo, yo + verticalSpaceSize, -zSizeMin);
		ch.glVertex(xo, yo - verticalSpaceSize, -zSizeMin);
		ch.glVertex(xo, yo - verticalSpaceSize, -zo);
		ch.glVertex(xo, yo + verticalSpaceSize, -zo);
		ch.glEnd();
		ch.glBegin(2);
		ch.glVertex(xo, yo + verticalSpaceSize, -z1);
		ch.glVertex(xo, yo - verticalSpaceSize, -z1);
		ch.glVertex(xo, yo - verticalSpaceSize, -zSizeMax);
		ch.glVertex(xo, yo + verticalSpaceSize, -zSizeMax);
		ch.glEnd();


		ch.glColor(Color.lightGray);
		ch.glEdgeColor(mgray);
		ch.glPushName("ZPan");

		ch.glBegin(2);
		ch.glVertex(xo, yo + verticalSpaceSize, -zo);
		ch.glVertex(xo, yo - verticalSpaceSize, -zo);
		ch.glVertex(xo, yo - verticalSpaceSize, -z1);
		ch.glVertex(xo, yo + verticalSpaceSize, -z1);
		ch.glEnd();

		ch.glEdgeColor(Color.gray);
		ch.glColor(mgray);
		// Front sits at the near thumb end and Back at the far end, matching modes 6 and 7.
		ch.glLoadName("Front");
		ch.glBegin(2);
		ch.glVertex(xo, yo + verticalSpaceSize, -zo);
		ch.glVertex(xo, yo - verticalSpaceSize, -zo);
		ch.glVertex(xo, yo - verticalSpaceSize, -zo - 5.f*blankSpaceSize);
		ch.glVertex(xo, yo + verticalSpaceSize, -zo - 5.f*blankSpaceSize);
		ch.glEnd();
		ch.glColor(Color.white);
		ch.glBegin(1);
		ch.glVertex(xo, yo + verticalSpaceSize, -zo);
		ch.glVertex(xo, yo - verticalSpaceSize, -zo);
		ch.glVertex(xo, yo - verticalSpaceSize, -zo - 5.f*blankSpaceSize);
		ch.glEnd();

		ch.glColor(Color.black);
		ch.glBegin(1);
		ch.glVertex(xo, yo + 0.75*verticalSpaceSize, -zo - 2.f*blankSpaceSize);
		ch.glVertex(xo, yo - 0.75*verticalSpaceSize, -zo - 2.f*blankSpaceSize);
		ch.glEnd();
		ch.glBegin(1);
		ch.glVertex(xo, yo, -zo - 2.f*blankSpaceSize);
		ch.glVertex(xo, yo, -zo - 0.5*blankSpaceSize);
		ch.glEnd();
		ch.glBegin(1);
		ch.glVertex(xo, yo + 0.5*verticalSpaceSize, -zo - 1.5*blankSpaceSize);
		ch.glVertex(xo, yo, -zo - 0.5*blankSpaceSize);
		ch.glVertex(xo, yo - 0.5*verticalSpaceSize, -zo - 1.5*blankSpaceSize);
		ch.glEnd();

		ch.glBegin(1);
		ch.glVertex(xo, yo + 0.75*verticalSpaceSize, -zo - 3.f*blankSpaceSize);
		ch.glVertex(xo, yo - 0.75*verticalSpaceSize, -zo - 3.f*blankSpaceSize);
		ch.glEnd();
		ch.glBegin(1);
		ch.glVertex(xo, yo, -zo - 3.f*blankSpaceSize);
		ch.glVertex(xo, yo, -zo - 4.5*blankSpaceSize);
		ch.glEnd();
		ch.glBegin(1);
		ch.glVertex(xo, yo + 0.5*verticalSpaceSize, -zo - 3.5*blankSpaceSize);
		ch.glVertex(xo, yo, -zo - 4.5*blankSpaceSize);
		ch.glVertex(xo, yo - 0.5*verticalSpaceSize, -zo - 3.5*blankSpaceSize);
		ch.glEnd();

		ch.glEdgeColor(Color.gray);
		ch.glColor(mgray);
		ch.glLoadName("Back");
		ch.glBegin(2);
		ch.glVertex(xo, yo + verticalSpaceSize, -z1);
		ch.glVertex(xo, yo - verticalSpaceSize, -z1);
		ch.glVertex(xo, yo - verticalSpaceSize, -z1 - 5.f*blankSpaceSize);
		ch.glVertex(xo, yo + verticalSpaceSize, -z1 - 5.f*blankSpaceSize);
		ch.glEnd();
		ch.glColor(Color.white);
		ch.glBegin(1);
		ch.glVertex(xo, yo + verticalSpaceSize, -z1);
		ch.glVertex(xo, yo + verticalSpaceSize, -z1 - 5.f*blankSpaceSize);
		ch.glVertex(xo, yo - verticalSpaceSize, -z1 - 5.f*blankSpaceSize);
		ch.glEnd();

		ch.glColor(Color.black);
		ch.glBegin(1);
		ch.glVertex(xo, yo + 0.75*verticalSpaceSize, -z1 - 2.f*blankSpaceSize);
		ch.glVertex(xo, yo - 0.75*verticalSpaceSize, -z1 - 2.f*blankSpaceSize);
		ch.glEnd();
		ch.glBegin(1);
		ch.glVertex(xo, yo, -z1 - 2.f*blankSpaceSize);
		ch.glVertex(xo, yo, -z1 - 0.5*blankSpaceSize);
		ch.glEnd();
		ch.glBegin(1);
		ch.glVertex(xo, yo + 0.5*verticalSpaceSize, -z1 - 1.5*blankSpaceSize);
		ch.glVertex(xo, yo, -z1 - 0.5*blankSpaceSize);
		ch.glVertex(xo, yo - 0.5*verticalSpaceSize, -z1 - 1.5*blankSpaceSize);
		ch.glEnd();

		ch.glBegin(1);
		ch.glVertex(xo, yo + 0.75*verticalSpaceSize, -z1 - 3.f*blankSpaceSize);
		ch.glVertex(xo, yo - 0.75*verticalSpaceSize, -z1 - 3.f*blankSpaceSize);
		ch.glEnd();
		ch.glBegin(1);
		ch.glVertex(xo, yo, -z1 - 3.f*blankSpaceSize);
		ch.glVertex(xo, yo, -z1 - 4.5*blankSpaceSize);
		ch.glEnd();
		ch.glBegin(1);
		ch.glVertex(xo, yo + 0.5*verticalSpaceSize, -z1 - 3.5*blankSpaceSize);
		ch.glVertex(xo, yo, -z1 - 4.5*blankSpaceSize);
		ch.glVertex(xo, yo - 0.5*verticalSpaceSize, -z1 - 3.5*blankSpaceSize);
		ch.glEnd();

		ch.glPopName();

		if(edgeColor!=null) {
			ch.glEdgeColor(edgeColor);
		}
		ch.glPolygonMode(pmode);
		ch.glFrontFace(0);

		// Only horizontal charts reserve top space here, as in estimateLegendPixelSize.
		if (!vertical)
			yMaxLegendSize += 3.f*verticalSpaceSize;
	}

	protected void estimateLegendPixelSize(Channel ch) {

		if (dataMode) {
			// Sets vertical, which the scrollbar and scrolling code read later, so this step must
			// run before them.
			vertical = isVertical();
			// Horizontal charts reserve 6 blanks on the right for the y bar; vertical charts and
			// 3D risers and scatter plots reserve 4 on top.
			if (!vertical)
				rightLegendPixels += 6*blankSpacePixels;
			if (vertical || (depth != 0) && (isRiserChart() || is3DScatterPlot()))
				topLegendPixels += 4*blankSpacePixels;
		}
		// Reference label space is reserved only for charts that draw reference lines, which
		// excludes 3D risers and scatter plots as in addReferenceLines.
		if (!isRiserChart() && !is3DScatterPlot()) {
			if (showHorizontalRefline && showReferenceLineLabel)
				topLegendPixels += horizontalRefline.getMaxLabelPixelHeight(ch);
			if (showVerticalRefline && showReferenceLineLabel)
				rightLegendPixels += verticalRefline.getMaxLabelPixelWidth(ch);
		}

	}

	protected boolean isVertical() {
		return this instanceof VerticalBar || this instanceof VerticalSegmentedBar || this instanceof Scatter;
	}

	protected boolean isDataSubsetted() {
		// True when the visible slice is shorter than all columns: for example, a horizontal chart
		// with ySize 8 of 20 columns.
		boolean subData = vertical ? xSize < numColumns : ySize < numColumns;
		return subData;
	}
	protected void addReferenceLines(Channel ch) {
		// 3D risers and scatter plots get no reference lines.
		if (isRiserChart() || is3DScatterPlot()) return;
		float xo=(float)columnLegendStyle.getOrigin()+xSizeMin;
		float yo=(float)heightLegendStyle.getOrigin()+ySizeMin;
		float zo=(float)rowLegendStyle.getOrigin();
		// Horizontal lines are positioned through columnMapper over the grouped slice, span the
		// padded height and the z depth, and take padding along x.
		if (showHorizontalRefline) {
			horizontalRefline.clipRef = clipReferenceLine;
			horizontalRefline.numGroups = numGroups;
			horizontalRefline.attachMapper(columnMapper);
			horizontalRefline.origin=new Vec3f(xo, yo, zo);
			horizontalRefline.endVector=new Vec3f(0, ySize+2*yPadding, -zSize);
			horizontalRefline.paddingVector = new Vec3f(xPadding, 0, 0);
			horizontalRefline.scrollData = true;
			horizontalRefline.xSizeMin = xSizeMin;
			horizontalRefline.xSizeMax = xSizeMax;
			horizontalRefline.ySizeMin = ySizeMin;
			horizontalRefline.ySizeMax = ySizeMax;
			horizontalRefline.addGeometry(ch);
			if (showReferenceLineLabel) {
				horizontalRefline.addLabels(ch);
				// Drawn labels add their height to the top legend space.
				yMaxLegendSize += horizontalRefline.getMaxLabelHeight(ch);
			}
		}
		// Vertical lines are positioned through heightMapper with a single group and span the
		// padded width; their labels add to the right legend space.
		if (showVerticalRefline) {
			verticalRefline.clipRef = clipReferenceLine;
			verticalRefline.numGroups = 1;
			verticalRefline.attachMapper(heightMapper);
			verticalRefline.origin=new Vec3f(xo, yo, zo);
			verticalRefline.endVector=new Vec3f(xSize+2*xPadding, 0, -zSize);
			verticalRefline.paddingVector = new Vec3f(0, yPadding, 0);
			verticalRefline.scrollData = true;
			verticalRefline.xSizeMin = xSizeMin;
			verticalRefline.xSizeMax = xSizeMax;
			verticalRefline.ySizeMin = ySizeMin;
			verticalRefline.ySizeMax = ySizeMax;
			verticalRefline.addGeometry(ch);
			if (showReferenceLineLabel) {
				verticalRefline.addLabels(ch);
				xMaxLegendSize += verticalRefline.getMaxLabelWidth(ch);
			}
		}
	}
}
