package com.ralnoro.graphics.util.visualize;

import com.ralnoro.graphics.util.jxd.Channel;
import com.ralnoro.lang.DoubleData;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Toolkit;
import java.io.Serializable;

public abstract class Bar extends Cityscape implements Serializable {

	static final long serialVersionUID = 2922798919307613349L;
	
	/** The group variable */
    protected IndependentVariable groupVariable;
    
    /**
     * Provides tick labels (applicable to group variables)
     */
    protected AxisStyle groupLegendStyleUser;
    protected AxisStyle groupLegendStyle;
    
    protected transient Mapper groupMapper;
    
    /**
     * Used to create rectangular geometric elements
     */
    public static final int BOX_GEOMETRY_TYPE = 0;
    
    /**
     * Used to create cylindrical geometric elements
     */
    public static final int CYLINDER_GEOMETRY_TYPE = 1;
    
    /**
     * Used to create conical geometric elements
     */
    public static final int CONE_GEOMETRY_TYPE = 2;
    
    /**
     * Used to create prismatic geometric elements
     */
    public static final int PRISM_GEOMETRY_TYPE = 3;
    
    
    /**
     * Used to create pentagonal geometric elements
     */
    public static final int PENTAGON_GEOMETRY_TYPE = 4;
    
    
    /**
     *  Used to create hexagonal geometric elements
     */
    public static final int HEXAGON_GEOMETRY_TYPE = 5;
    
    
    /**
     * Used to create octagonal geometric elements
     */
    public static final int OCTAGON_GEOMETRY_TYPE = 6;
    
    /**
     * Used to create star geometric elements
     */    
    public static final int STAR_GEOMETRY_TYPE = 7;
    
    /**
     * Used to create simple 2D elements
     */    
    public static final int SIMPLE_GEOMETRY_TYPE	= 8;
    
    
    protected int geometryType;
    
    /** The offset for the group value strings. */
    public static final float COLUMN_GROUP_TEXT_OFFSET = .5f;
    
    private static final float DEFAULT_GEOMETRY_SIZE	= .7f;
    protected double geometrySize;
    
    protected boolean absoluteSize;
    
    protected int absoluteGeometrySize;
    

    protected transient AxisLegend groupLegend;
    protected transient String groupValues[];
    
	protected boolean forceGroupLabelsHorizontal = false;
	protected boolean forceGroupLabelsVertical = false;
    
    protected boolean elementHotspotsEnabled;
    
    protected transient Blob[] elementHotspots;
    
    /**
     * Default constructor: create a Bar chart.
     */
    public Bar() {
        this((String)null);
    }
    
    /**
     * Create a Bar object with specified title..
     *
     * @param title		the chart's title
     */
    public Bar(String title) {
        super(title);
        
        groupVariable = new IndependentVariable();	// Variable to group bars.
        groupLegendStyleUser = new AxisStyle();	
        // The working style and the user style start as the same object; setGroupLegendStyle later
        // replaces only the user one.
        groupLegendStyle = groupLegendStyleUser;
        groupLegendStyle.grid.setVisible(false);														// Turn off gridlines for the group labels
        groupLegendStyle.setValueStyle( new TextStyle( groupLegendStyle.getLabelStyle())); 				// Group values use the font of the group label.
        geometrySize = DEFAULT_GEOMETRY_SIZE;
        geometryType = BOX_GEOMETRY_TYPE;
        absoluteSize = false;
        absoluteGeometrySize = 10;
        elementHotspotsEnabled = false;
    }
    
    /**
     * Create a Bar object using the specified Bar.
     *
     * @param aBar		the Bar object to use as a specification
     */
    public Bar( Bar aBar) {
        super( aBar );
        
        this.groupVariable = aBar.groupVariable;			    // Variable to group bars
        this.groupLegendStyleUser = aBar.groupLegendStyleUser;
        // Both style fields point at the source's user style, so a copy starts with no separate
        // working style of its own.
        this.groupLegendStyle = aBar.groupLegendStyleUser;	   	// Provides tick labels for the groups 
        this.geometrySize = aBar.geometrySize;
        this.geometryType = aBar.geometryType;                  // Used to create different geometric elements.
        this.absoluteSize = aBar.absoluteSize;
        this.absoluteGeometrySize = aBar.absoluteGeometrySize;
        this.elementHotspotsEnabled = aBar.elementHotspotsEnabled;
        
    }
    
    /**
     * Return the independent variable used for the group axis.
     */
    public IndependentVariable getGroupVariable() {
        return groupVariable;
    }
    
    /**
     * Set the independent variable to use for the group axis.
     *
     * @param v			the independent variable for the group axis
     */
    public void setGroupVariable(IndependentVariable v) {
        // A null argument is replaced by a fresh variable with index -1, so groupVariable is never
        // null after this call.
        if (v == null) {
            groupVariable = new IndependentVariable();
        	groupVariable.setIndex(-1);
        } else
            groupVariable = v;
        resetGraphSize();
    }
    
    /**
     * Return the chart's group legend style.
     *
     * @return			the group legend style
     */
    public AxisStyle getGroupLegendStyle() { return groupLegendStyleUser; }
    
    /**
     * Set the group axis's legend style.
     *
     * @param aLegendStyle	the group axis's legend style
     */
    public void setGroupLegendStyle(AxisStyle aLegendStyle) {
        // Only the user style changes here; groupLegendStyle keeps the object it held before.
        this.groupLegendStyleUser = aLegendStyle;
    }
    
    /**
     * Set the horizontal display status of the group labels
     * 
     * @param    horizontal  boolean
     */
    public void setForceGroupLabelsHorizontal(boolean horizontal) {
    	forceGroupLabelsHorizontal = horizontal;
    }
    
    /**
     * Return the horizontal display status of the group labels
     */
    public boolean getForceGroupLabelsHorizontal() {
    	return forceGroupLabelsHorizontal;
    }
	
    /**
     * Set the vertical display status of the group labels
     * 
     * @param    vertical  boolean
     */
    public void setForceGroupLabelsVertical(boolean vertical) {
    	forceGroupLabelsVertical = vertical;
    }
    
    /**
     * Return the vertical display status of the group labels
     */
    public boolean getForceGroupLabelsVertical() {
    	return forceGroupLabelsVertical;
    }
    
    /**
     * Get the bars geometry type.
     *
     * @return			the shape of the bars
     */
    public int getGeometryType() { return geometryType; }
    
    /**
     * Set the geometry of the bars.
     * @param geometryTypeIn     one of the geometry type constants from BOX_GEOMETRY_TYPE to
     * 		STAR_GEOMETRY_TYPE; other values are ignored.  <i>Note: Not every chart type supports every
     * 		valid bar shape.  For instance, for a segmented bar chart, a shape of
     * 		CONE_GEOMETRY_TYPE is not "legal" and is ignored.</i>
     */
    public void setGeometryType( int geometryTypeIn ) {
        // Values outside the listed constants, including SIMPLE_GEOMETRY_TYPE, fall through the
        // switch and leave geometryType unchanged.
        switch ( geometryTypeIn ) {
        case BOX_GEOMETRY_TYPE:
        case CYLINDER_GEOMETRY_TYPE:
        case PRISM_GEOMETRY_TYPE:
        case PENTAGON_GEOMETRY_TYPE:
        case HEXAGON_GEOMETRY_TYPE:
        case OCTAGON_GEOMETRY_TYPE:
        case STAR_GEOMETRY_TYPE:
                geometryType = geometryTypeIn;
            break;
        case CONE_GEOMETRY_TYPE:
            // Cone shapes are accepted for every subclass except SegmentedBar, where the value is
            // ignored and the previous geometry type stays.
            if (!(this instanceof SegmentedBar)) geometryType = geometryTypeIn;
            break;
        }
    }

    /**
     * Return the geometric element's size within their interval
     * default = .7
     */
    public double getGeometrySize() {
        return geometrySize;
    }

    /**
     * Set the geometric element's size within their interval
     * default = .7
     * @param geometrySizeIn     a number, zero (0) or higher 
     */
    public void setGeometrySize( double geometrySizeIn ) {
        geometrySize = geometrySizeIn;
    }
    
    
    /**
     * Default is FALSE.  When FALSE, a input geometry dimension will be multiplied by
     * an externally imposed geometry size.  The external imposed geometry size usually
     * is the result of a % specification.
     * 
     * <p>When TRUE, the size specification for geometric elements is used exactly.  In
     *    this case, the position of the geometric elements is adjusted so that they 
     *    don't cross the axis. </p>
     */
    public boolean isAbsoluteSize() {
        return absoluteSize;
    }

    /**
     * Default is FALSE.  When FALSE, a input geometry dimension will be multiplied by
     * an externally imposed geometry size.  The external imposed geometry size usually
     * is the result of a % specification.
     * 
     * <p>When TRUE, the size specification for geometric elements is used exactly.  In
     *    this case, the position of the geometric elements is adjusted so that they 
     *    don't cross the axis. </p>
     * 
     * @param fixed     The explicit_dimensions flag.
     * 
     * @see #setAbsoluteGeometrySize
     */
    public void setAbsoluteSize( boolean fixed ) {
        absoluteSize = fixed;
    }
    
    /**
     * Default is 10 (pixels).  This is used only when 'absoluteSize' is true (see isAbsoluteSize()).
     * @return	the absolute geometry size
     */
    public int getAbsoluteGeometrySize() {
        return absoluteGeometrySize;
    }

    /**
     * Default is 10 (pixels).  This is used only when 'absoluteSize' is true.
     * @param size	 The absolute geometry size.
     * 
     * @see #setAbsoluteSize
     */
    public void setAbsoluteGeometrySize( int size ) {
        absoluteGeometrySize = size;
    }   
    
    //-----------------------------------------------------------------
    // Makes the variable column group, if found in the appropriate
    // argument list. Also checks the row variables, but they are 
    // not used in processing. 
    //-----------------------------------------------------------------
    public boolean validVariables(boolean checkOnly) {
        if (!super.validVariables(checkOnly))
            return false;
        if (!dataUser.findIndex(groupVariable, checkOnly))
            return false;
        return true;
    }
    
    //-----------------------------------------------------------------
    // Resets the group variable along with the inherited variables.
    //-----------------------------------------------------------------
    public void resetVariables(boolean indexOnly) {
        super.resetVariables(indexOnly);
        if (groupVariable == null) {
            groupVariable = new IndependentVariable();
        } else if (groupVariable == rowVariable) {
            groupVariable = new IndependentVariable();
            groupVariable.setIndex(-1);
        } else if (indexOnly) {
            groupVariable.reset();
        } else
            groupVariable.setAutomatic(true);
    }
    
    //-----------------------------------------------------------------
    // Checks the data model to see if a variable has been specified,
    // if not it "hunts" throught the datamodel to find the most 
    // appropriate variable. It uses variable type and # of observations
    // to determine which variable defaults to which role.
    //-----------------------------------------------------------------
    protected void validateVariables() {
        data.resetReferences();
        if (!columnVariable.isAutomatic())
            data.chooseVariable(columnVariable, 3);
        if (!heightVariable.isAutomatic())
            data.chooseVariable(heightVariable, 1);
        // Riser charts use the row variable; other bar charts use the group variable instead
        if (isRiserChart()) {
            data.chooseVariable(rowVariable, 3);
            groupVariable.index = -1;
            groupVariable.indexIn = -1;
        } else {
            rowVariable.index = -1;
            rowVariable.indexIn = -1;
            if (groupVariable.isAutomatic()) {
                // Without an MDDB source an automatic group variable is left unset rather than
                // chosen from the data.
                if (data.isDerivedFromMDDB()) {
                    data.chooseVariable(groupVariable, 2);
                } else {
                    groupVariable.index = -1;
                    groupVariable.indexIn = -1;
                }
            } else
                data.chooseVariable(groupVariable, 3);
        }
        if (columnVariable.isAutomatic()) {
            data.chooseVariable(columnVariable, 2);
            if (isNoneVariable(columnVariable)) {
                if ((data.isDerivedFromMDDB()) && (!isNoneVariable(groupVariable))) {
                    // An automatically chosen group variable becomes the
                    // column variable for the category axis.
                    if (groupVariable.isAutomatic()) {
                        columnVariable.index = groupVariable.index;
                        columnVariable.indexIn = groupVariable.indexIn;
                        groupVariable.index = -1;
                        groupVariable.indexIn = -1;
                    } else {
                        data.chooseVariable(columnVariable, 3);
                    }
                } else
                    data.chooseVariable(columnVariable, 3);
            }
        }
        if (heightVariable.isAutomatic())
            data.chooseVariable(heightVariable, 1);
    }
    
    //-----------------------------------------
    // Packages the DM processor
    //-----------------------------------------
    protected void processDataModel() {
        // Inner loop is over groups
        DataModelProcessor dmp = new DataModelProcessor(dataUser);
        // The classifier order sets the loop order: the first entry is the outer loop and the
        // second, the group or column, is the inner loop.
        IndependentVariable classifiers[] = new IndependentVariable[2];
        if (isRiserChart()) {
            classifiers[0] = rowVariable;           // Row
            classifiers[1] = columnVariable;
        } else {
            classifiers[0] = columnVariable;
            classifiers[1] = groupVariable;
        }
        DependentVariable responses[] = { heightVariable };
        dmp.showStatistic = showStatistic;
        data = dmp.process(classifiers, responses);
        resetResponseVariable(heightVariable);
    }
    
    //-------------------------------------------------------
    // Creates mappers for each axis; column mapper
    // for column variable, group mapper for group Variable,
    // and height mapper for response variable.
    //-------------------------------------------------------
    protected void createMappers() {
        boolean isBarChart = true;
        assignRowMapper(isBarChart);
        assignColumnMapper(isBarChart);
        assignGroupMapper();
        assignHeightMapper();
    }
    
    //---------------------------------------------
    // Assigns a mapper to the legend
    //---------------------------------------------
    protected void assignHeightMapper() {
        // Now figure out size.
        int nCols = data.getUniqueObservations(columnVariable, heightVariable);
        float Hmax;
        if (isNoneVariable(groupVariable)) {
            Hmax = nCols * aspect;
        } else {
            int nGroups = data.getUniqueObservations(groupVariable,
                    heightVariable);
            // Each group takes nCols columns plus one spacer, with no spacer after the last group.
            // For example, 3 columns and 2 groups give (4*2-1)=7 times aspect.
            Hmax = ((nCols + 1) * nGroups - 1) * aspect;
        }
        // Put the legend back on grid.
        if (isNoneVariable(heightVariable)) {
            // Observation counts.
            heightMapper = new ConstantMapper(1, Hmax);
        } else {
            heightMapper = new TidyContinuousMapper(heightLegendStyle
                    .getIntervals(), 0.0F, Hmax);
            // Unless the range is fixed, the axis origin is added as a value so the height range
            // always includes it.
            if (!heightLegendStyle.isFixedDataRange())
                heightMapper.addValue(DoubleData
                        .toString(heightLegendStyle.getOrigin()));
        }
    }

    //---------------------------------------------
    // Assigns a mapper to the group axis
    //---------------------------------------------
    protected void assignGroupMapper() {
        if (isNoneVariable(groupVariable)) {
            groupMapper = new ConstantMapper(1, 0.0F);
        } else {
            // Sort codes 0 to 3 select data order, sorted, reverse sorted and reverse data order;
            // any other code leaves groupMapper as it was.
            switch (groupVariable.sort) {
            case 0:
                groupMapper = new DiscreteMapper(0.0F);
                break;
            case 1:
                groupMapper = new SortedDiscreteMapper(0.0F);
                break;
            case 2:
                groupMapper = new ReverseSortedDiscreteMapper(0.0F);
                break;
            case 3:
                groupMapper = new ReverseDataDiscreteMapper(0.0F);
                break;
            }
        }
    }
    
    //---------------------------------------------
    // Fills each mapper with its set of values.
    //---------------------------------------------
    protected void initializeMappers() {
        // For each row and each column, get the reference categories.
        int rowCount = data.getRowCount();
        for (int i = 0; i < rowCount; i++) {
            data.setRow(i);
            // If we haven't been x'd out, add the values
            if ((!data.isValueMissing(rowVariable))
                    && (!data.isValueMissing(columnVariable))
                    && (!data.isValueMissing(groupVariable))
                    && (!data.isValueMissing(heightVariable))) {
                rowMapper.addValue(data.getString(rowVariable),
                        data.getPrimaryString(rowVariable));
                heightMapper.addValue(data.getString(heightVariable));
                groupMapper.addValue(data.getString(groupVariable));
                columnMapper.addValue(data.getString(columnVariable),
                        data.getPrimaryString(columnVariable));
            }
        }        

        // now set number of groups
        numGroups = groupMapper.getIntervalCount();
    }

    //---------------------------------------------------------------------
    // Creates and maintains the wire legend along the column axis.
    //---------------------------------------------------------------------
    protected void addColumnLegends(Channel ch) {
        // An empty visible column range draws no column legend.
        if (xSizeMin == xSizeMax)
            return;
        
        boolean newLegend = (columnLegend == null);
        boolean oneRow = (columnLegendStyle.numRows == 1);
        
        boolean validGroup = !isNoneVariable(groupVariable);
        // The plus one counts the spacer between groups, so numCols is the width of one group on
        // the x axis.
        int numCols = columnMapper.getIntervalCount() + 1;

        double maxVLegendOffset=0;
        boolean staggerLabels = false;
        boolean valuesVisible = columnLegendStyle.isValuesVisible();
        // Get all the columns names.
        String gValues[] = null;
        // The return value is discarded; only the call on the mapper is made here.
        heightMapper.getMappedValue(DoubleData.toString(heightLegendStyle.getOrigin()));
        if (validGroup) {
		    gValues = groupMapper.getValueLabels();
		    // see if we need to stagger the labels to avoid them bumping off the grid.
		    double maxLength = 0.0;
			
		    TextStyle ts = getGroupLegendStyle().valueStyle;
		    double charCount = ts.getMaxChars();
		    ch.glSelect2DFont(ts.createFont());	// select the font to get the string length
		    double len = 0;
		    // Stagger detection runs only when column values are hidden and labels are not forced
		    // vertical; it measures each group label clipped to maxChars.
		    if (!valuesVisible && !forceGroupLabelsVertical) {
		        int strLen;
		        for (int i = 0; i < gValues.length; i++) {
		            strLen = Math.min((int) charCount, gValues[i].trim().length());
		            len = ch.glGetTextWidth(gValues[i].trim().substring(0, strLen));
		            if (len > maxLength) maxLength = len;
		        }
		        // Labels wider than one group slot, its column count plus the text offset,
		        // alternate between two rows to avoid overlap.
		        if (maxLength > columnMapper.getIntervalCount() + COLUMN_GROUP_TEXT_OFFSET) 
		            staggerLabels = true;
		    }
        }
        
        String values[] = columnMapper.getValueLabels();
        String primaryValues[] = columnMapper.getPrimaryValueLabels();
        String formattedValues[] = dataUser.format(columnVariable, values);
        
        // When formatting returns null the raw values serve as the formatted labels.
        if (formattedValues == null) {
        	formattedValues = values;
        }
        
		AxisLegend legend;
        // If we are in 3D mode we only need one column legend no matter how many groups we have.
        if (depth == 2) {
            if (newLegend) {
				legend = new ExtWireLegend( columnMapper );
				columnLegend = legend;

				((ExtWireLegend)legend).labelStyle = (validGroup) ? getGroupLegendStyle().valueStyle : columnLegendStyle.labelStyle;				
				
				((ExtWireLegend)legend).labelPosition = 1;
                ((ExtWireLegend)legend).intervals = (int) columnMapper.getIntervalCount();
                ((ExtWireLegend)legend).valuesVisible = columnLegendStyle.valuesVisible;
                if (columnLegendStyle.numRows == 0) {
                    ((ExtWireLegend)legend).valueStyle = columnLegendStyle.valueStyle;
                } else {
                    TextStyle ts = new TextStyle( columnLegendStyle.valueStyle );
                    FontMetrics fm = Toolkit.getDefaultToolkit().getFontMetrics(
                            ts.createFont());                    
                    int charWidth = fm.stringWidth("W");
                    // For 3D, the gap between labels is reserved as one "W" width per interval
                    // before dividing the remaining width.
                    int blankSpaces = (int)fm.stringWidth("W")*((WireLegend)columnLegend).intervals;
                    if (columnLegendStyle.numRows == 1) {
                        // One-row labels share the plot width: for example 400 pixels, 40
                        // reserved, char width 8 and 5 intervals give (360)/(40)=9 characters,
                        // never below minChars.
                        ts.maxChars = (int) ((int)(xSizePixels-blankSpaces) /
                                (charWidth*((WireLegend)columnLegend).intervals));
                        if (ts.maxChars < ts.minChars) ts.maxChars = ts.minChars;
                        ((ExtWireLegend)columnLegend).oneRow = true;
                    } else {
                        // In this case we are in danger of making labels which overlap each other.
                        ts.maxChars = (int) (Math.max(ts.minChars, (((2*xSizePixels)-blankSpaces) /
                                (charWidth*((WireLegend)columnLegend).intervals))));
                    }
                    ((ExtWireLegend)legend).valueStyle = ts;
                }
                ((ExtWireLegend)legend).allFormattedValues = formattedValues;
            } else {
                legend = (ExtWireLegend) columnLegend;
            }
			
            boolean column = true;

            if ((view.tilt + view.dTilt) <= 0)
                setNegTiltLegend(((ExtWireLegend) legend), oneRow);
            else
                setPosTiltLegend(((ExtWireLegend) legend), column, oneRow);
        } else if (newLegend) {
            columnLegend = new WireLegend(columnMapper);
            // It hangs down from the edge of the plot.
            columnLegend.origin = new Vec3f(xPadding + xSizeMin, ySizeMin,
                    -zSizeMin);
            columnLegend.endVector = new Vec3f(0, ySize + (2 * yPadding), 0);
            columnLegend.labelStyle = columnLegendStyle.labelStyle;

            columnLegend.labelStyle = (validGroup) ? getGroupLegendStyle().valueStyle : columnLegendStyle.labelStyle;			            
			
			
            columnLegend.labelPosition = 1;
            ((WireLegend) columnLegend).intervals = (int)columnMapper.getIntervalCount();
            ((WireLegend) columnLegend).valuesVisible = columnLegendStyle.valuesVisible;
            if (columnLegendStyle.numRows == 0) {
                ((WireLegend) columnLegend).valueStyle = columnLegendStyle.valueStyle;
            } else {
                TextStyle ts = new TextStyle( columnLegendStyle.valueStyle );
                FontMetrics fm = Toolkit.getDefaultToolkit().getFontMetrics(
                        ts.createFont());
                int charWidth = fm.stringWidth("Z");
                int blankSpaces = (int)fm.stringWidth("  ")*((WireLegend)columnLegend).intervals;
                if (columnLegendStyle.numRows == 1) {
                    ts.maxChars = (int) ((int)(xSizePixels-blankSpaces) /
                            (charWidth*((WireLegend)columnLegend).intervals));
                    if (ts.maxChars < ts.minChars) ts.maxChars = ts.minChars;
                    ((WireLegend)columnLegend).oneRow = true;
                } else {
                    // In this case we are in danger of making labels which overlap each other.
                    ts.maxChars = (int) (Math.max(ts.minChars, (((2*xSizePixels)-blankSpaces) /
                            (charWidth*((WireLegend)columnLegend).intervals))));
                }
                ((WireLegend) columnLegend).valueStyle = ts;
            }
            ((WireLegend)columnLegend).valueStyle.setJustify("CENTER", "TOP");
            ((WireLegend)columnLegend).labelStyle.setJustify("CENTER", "TOP");
        } else {
            // A reused 2D legend only has its position and height refreshed; its styles and label
            // stay from the first build.
            columnLegend.origin.x = xSizeMin;
            columnLegend.origin.y = ySizeMin;
            columnLegend.origin.z = -zSizeMin;
            columnLegend.endVector.y = ySize + (2 * yPadding);
        }
        if (newLegend) {
            Color geomColor = columnLegendStyle.grid.color;
            ((WireLegend)columnLegend).geomColor = geomColor;
            Vec3f incrementVector = new Vec3f(1, 0, 0);

            ((WireLegend)columnLegend).incrementVector = incrementVector;
            ((WireLegend)columnLegend).valuesVisible = columnLegendStyle.isValuesVisible();

            if ((validGroup) || columnLegendStyle.isHideLabel())
                columnLegend.setLabel(null);
            else
                columnLegend.setLabel(data.getDisplayLabel(columnVariable), data.getPrimaryLabel(columnVariable));
        }
        if (isRiserChart() || (depth == 2)) {
            ((WireLegend)columnLegend).threeDAxis = true;
            ((WireLegend)columnLegend).xSize = xSize;
            ((WireLegend)columnLegend).ySize = ySize;
            ((WireLegend)columnLegend).zSize = zSize;
        }
        
        columnLegend.intervals = values.length;
        columnLegend.values = values;
        columnLegend.primaryValues = primaryValues;
        columnLegend.formattedValues = formattedValues;
        // The offset of the first visible column within its group, for example xSizeMin 7 with
        // numCols 4 gives 3.
        columnLegend.startingOffset = xSizeMin % numCols;
        // Find the range of groups covered by the visible columns; each group
        // gets its own pass of the legend below.
        int min = (int) Math.floor(xSizeMin / numCols);
        int max = (int) Math.ceil((xSizeMax / numCols)+.001);
        boolean oneGroup = (max == min + 1);
        
        // the column legend now holds the group legend's origin
        columnLegend.origin.x = xPadding + xSizeMin;
        columnValueHotspots = null;
        if (isColumnValueHotspotsEnabled()) {
	        int countGroups = max - min;
            // Column hotspots are sized per visible group times column count; they are filled at
            // index (i - min) times values.length.
            int countCategories = countGroups * values.length;
            columnValueHotspots = new Blob[countCategories];
        }
        
        groupValueHotspots = null;
		if (validGroup) {
		    if (isGroupValueHotspotsEnabled()) {
		        int countGroups = max - min;
                groupValueHotspots = new Blob[countGroups];
            }
		}
		
		columnVariableHotspot = null;
        for (int i = min; i < max; i++) {
            // When only one group shows, only the columns whose mapped position falls inside the
            // visible window are kept, and both edge grid lines are drawn.
            if (oneGroup) {
                ((WireLegend)columnLegend).firstGridLineVisible = true;
                ((WireLegend)columnLegend).lastGridLineVisible = true;
				
                // ONLY ONE GROUP IS VISIBLE, CLIP OVERFLOW
                // reset the number of columns to show
                if (xSize != numColumns) {
                    columnLegend.intervals = (int) xSize;
                    String columnValues[] = new String[(int) xSize];
                    String primaryColumnValues[] = new String[(int) xSize];
					String formColValues[] = new String[(int) xSize];
                    int ms = values.length;
                    int pos = 0;
                    int colMin = ((int)xSizeMin)%numCols;
                    int colMax = (int)(colMin+xSize);
                    for (int j=0; j<ms; j++) {
                        float val = columnMapper.getMappedValue(values[j]);
                        if ((val<colMin) || (val>=colMax))
                            continue;
                        columnValues[pos] = values[j];
                        primaryColumnValues[pos] = primaryValues[j];
						formColValues[pos] = formattedValues[j];
                        pos++;
                    }
                    columnLegend.values = columnValues;
                    columnLegend.primaryValues = primaryColumnValues;
					columnLegend.formattedValues = formColValues;
                }
            } else {
                if (i == min) {
                    int startCol = (int) (xSizeMin % numCols);
                    // A window that starts on the spacer column puts no partial group first; the
                    // legend steps past the spacer and the loop continues.
                    if (startCol == numCols - 1) {
                        // Labels on the first grid line.
                        columnLegend.values = values;
                        columnLegend.primaryValues = primaryValues;
                        columnLegend.formattedValues = formattedValues;
                        columnLegend.origin.x += 1;
                        columnLegend.intervals = values.length;
                        columnLegend.startingOffset = 0;
                        continue;
                    } else if (startCol > 0) {
                        // A partial first group keeps the columns from colMin onward, numCols -
                        // startCol - 1 of them, leaving out the spacer.
                        int curSize = numCols - startCol - 1;
                        int colMin = ((int)xSizeMin)%numCols;
                        columnLegend.intervals = curSize;
                        String columnValues[] = new String[curSize];
                        String primaryColumnValues[] = new String[curSize];
                        String formColValues[] = new String[curSize];
                        int ms = values.length;
                        int pos = 0;
                        for (int j=0; j<ms; j++) {
                            float val = columnMapper.getMappedValue(values[j]);
                            if (val<colMin)
                                continue;
                            columnValues[pos] = values[j];
                            primaryColumnValues[pos] = primaryValues[j];
                            formColValues[pos] = formattedValues[j];
                            pos++;
                        }
                        columnLegend.values = columnValues;
                        columnLegend.primaryValues = primaryColumnValues;
                        columnLegend.formattedValues = formColValues;
                    }
                    // This column has a grid line, but not a big marker
                    ((WireLegend)columnLegend).firstGridLineVisible = true;
                    ((WireLegend)columnLegend).lastGridLineVisible = false;
                } else if (i == max - 1) {
                    // This column is the last one clipped
                    int endCol = (int) (xSizeMax % numCols);
                    // A window ending exactly on a group boundary adds no pass for the last group.
                    if (endCol == 0)
                        continue;
                    // A partial last group keeps only columns mapped below endCol; a window ending
                    // on the spacer keeps the full group.
                    if (endCol < numCols - 1) {
                        // clip the end
                        int curSize = endCol;
                        columnLegend.intervals = curSize;
                        String columnValues[] = new String[curSize];
                        String primaryColumnValues[] = new String[curSize];
                        String formColValues[] = new String[curSize];
                        int ms = values.length;
                        int pos = 0;
                        for (int j=0; j<ms; j++) {
                            float val = columnMapper.getMappedValue(values[j]);
                            if (val>=endCol)
                                continue;
                            columnValues[pos] = values[j];
                            primaryColumnValues[pos] = primaryValues[j];
                            formColValues[pos] = formattedValues[j];
                            pos++;
                        }
                        columnLegend.values = columnValues;
                        columnLegend.primaryValues = primaryColumnValues;
                        columnLegend.formattedValues = formColValues;
                    }
                    ((WireLegend)columnLegend).firstGridLineVisible = false;
                    ((WireLegend)columnLegend).lastGridLineVisible = true;
                } else {
                    ((WireLegend)columnLegend).firstGridLineVisible = false;
                    ((WireLegend)columnLegend).lastGridLineVisible = false;
                }
            }
            
            columnLegend.setValueHotspotsEnabled(isColumnValueHotspotsEnabled());
            columnLegend.setValueHotspotID(1);
            
            if (validGroup) {
                columnLegend.setLabelValueHotspotsEnabled(isColumnValueHotspotsEnabled());
                columnLegend.setLabelHotspotID(2);
                columnLegend.setLabel(null);
                for (int ii=0; ii<gValues.length; ii++) {
                    // The legend label is the group value whose mapped position equals this pass's
                    // group index, or none if no value matches.
                    if (i == groupMapper.getMappedValue(gValues[ii])) {
                        columnLegend.setLabel(gValues[ii]);
                        break;
                    }
                }
            } else {
            	columnLegend.setLabelHotspotsEnabled(isVariableHotspotsEnabled());
                columnLegend.setLabelHotspotID(1);            
            }

            if ((validGroup) && (staggerLabels)) {
                // Staggering alternates by parity relative to min, so the first visible group is
                // always unstaggered.
                if (i%2 == min%2)
                	columnLegend.setLabelStagger(false);
                else
                	columnLegend.setLabelStagger(true);
            }

            // Specification has forced group labels to be Vertical, so rotate the labels 90 degrees.
            
            
            if (validGroup && forceGroupLabelsVertical) {
            	// Ok, now we have to rotate the labels 90 degrees
            	columnLegend.rotAngleLabel = 90;
                columnLegend.labelPosition = 4;
            } else 
            	columnLegend.rotAngleLabel = 0;
            
            // Simple 2D geometry on a non-continuous column axis draws no grid lines in the
            // legend.
            if (simpleGeometry && !data.isContinuous(columnVariable)) {
            	columnLegend.addLegend(ch, false);
            } else {
            	columnLegend.addLegend(ch, columnLegendStyle.grid.visible);
            }
			
            // If we staggered the labels, then we should <increase> the vLegendOffset by
            // one LabelHeight.
            if ((validGroup) && (staggerLabels )) {
                columnLegend.vLegendOffset += columnLegend.labelHeight;
            }
            
            Blob[] valueHotspots = columnLegend.getValueHotspots();
            if (columnValueHotspots != null && valueHotspots != null) {
                // Hotspot slots are taken from the group's position after min times the column
                // count, so each visible group fills its own run of the hotspot array.
                int currentIndex = (i - min) * values.length;
                for (int ii=0; ii<valueHotspots.length; ii++) {
                    columnValueHotspots[currentIndex+ii] = valueHotspots[ii];
                }
            }
            
            Blob[] labelHotspots = columnLegend.getLabelHotspots();
            if (labelHotspots != null) {
                if (groupValueHotspots != null) {
                    // The first label hotspot is kept per group when group hotspots exist,
                    // otherwise as the single column variable hotspot.
                    groupValueHotspots[i - min] = labelHotspots[0];
                } else {
                    columnVariableHotspot = labelHotspots[0];
                }
            }
            
            // After the first pass the full value arrays and zero offset are restored, since the
            // first pass may have clipped them.
            if (i == min) {
                columnLegend.values = values;
                columnLegend.primaryValues = primaryValues;
                columnLegend.formattedValues = formattedValues;
                // The origin advances by the intervals drawn plus one spacer, placing the next
                // group's legend.
                columnLegend.origin.x += (columnLegend.intervals + 1);
                columnLegend.intervals = values.length;
                columnLegend.startingOffset = 0;
            } else {
                columnLegend.origin.x += (columnLegend.intervals + 1);
            }
			maxVLegendOffset = Math.max(maxVLegendOffset, columnLegend.vLegendOffset);
        } // end: for (int i=min; ...)
       // calculate the current vLegendOffset
		if (columnLegend.vLegendOffset > 0) {
			// Vertical legend space takes the largest offset among all group passes, so staggered
			// labels in any group are accounted for.
			yMinLegendSize += Math.max(columnLegend.vLegendOffset, maxVLegendOffset);
		} else {
			xMinLegendSize += columnLegend.hLegendOffset;
		}
        
        // The distortion factors are scaled by the element size on every call, so repeated calls
        // compound the scaling.
        distortX *= geometrySize;
        distortY *= geometrySize;
    }

    //-------------------------------------------------------------
    // Scales only one axis legend, group labels.
    //-------------------------------------------------------------
    protected void scaleText(Channel ch) {
        super.scaleText(ch);
        TextStyle ts = getGroupLegendStyle().getValueStyle();
        if (ts.isScalable())
            ts.curSize = ts.getSize() + ts.getSizeRange() * scaleFactor;
        else
            ts.curSize = ts.getSize();
        // The same style is scaled a second time here; the result is unchanged since curSize is
        // recomputed from the base size.
        ts = getGroupLegendStyle().getValueStyle();
        if (ts.isScalable())
            ts.curSize = ts.getSize() + ts.getSizeRange() * scaleFactor;
        else
            ts.curSize = ts.getSize();
    }
    
    protected void setProjection( Channel ch ) {
        if( !validVisualization ) return;
        if( depth == 2 ) {
            computeView( ch );
            ch.gluPerspective(view.fov, view.aspect, View.MIN_DISTANCE, View.MAX_DISTANCE );
        } else {
            // yfac converts pixel sizes of the color legend and title into plot units before they
            // widen the vertical range.
            double yfac = ySize/ySizePixels;
            double xMin = -xMinLegendSize;
            double xMax = (xSize+xMaxLegendSize);
            double yMin = -(yMinLegendSize + yColorLegendSize*yfac);
            double yMax = (ySize+yMaxLegendSize + yTitleSize*yfac);
            double xIndent = 0.03F*(xMax-xMin);
            double yIndent = 0.03F*(yMax-yMin);
            // Depth 0 uses a flat orthographic view with a 3 percent margin on each side; depth 1
            // uses an oblique view widened by the depth.
            if( depth == 0 ) {
                ch.glOrtho(xMin-xIndent, xMax+xIndent, yMin-yIndent, yMax+yIndent, -1000, 1000);        
            } else {
                double distort = 0.5;
                double alpha = 0.2;
                xIndent = 0.05* (xMax + distort * zSize - xMin);
                yIndent = 0.04* (yMax + distort * zSize - yMin);
                ch.glOblique(xMin-xIndent-distort*zSize*alpha,
                        xMax+xIndent+distort*zSize*(1-alpha),
                        yMin-yIndent-distort*zSize*alpha,
                        yMax+yIndent+distort*zSize*(1-alpha),
                        -100,
                        100,
                        distort,
                        45);
            }
        }
    }

    protected void setGeometryProjection(Channel ch) {
    	
    	// A separate oblique projection is needed only for non-box shapes in depth 1, and never
    	// for riser charts.
    	if (depth != 1 
    	        || geometryType == BOX_GEOMETRY_TYPE ) return;
    	
    	if (isRiserChart()) return;
    	
        double yfac = ySize/ySizePixels;
        double xMin = -xMinLegendSize;
        double xMax = (xSize+xMaxLegendSize);
        double yMin = -(yMinLegendSize + yColorLegendSize*yfac);
        double yMax = (ySize+yMaxLegendSize + yTitleSize*yfac);

        double distort = Math.sin(Math.PI / 4.0);
        double alpha = .2;
        double dx = xMax + distort - xMin;
        double dy = yMax + distort - yMin;
        double xIndent = 0.05*dx;
        double yIndent = 0.04*dy;
        double angle = 90.0 ;

        ch.glOblique(xMin - xIndent  - distort * alpha, 
            			xMax + xIndent + distort * (1-alpha),
               			yMin - yIndent - distort * alpha,
                		yMax + yIndent + distort * (1-alpha), 
                		-100, 100, distort * distort ,angle);
    }
    
    // Renders the chart's display lists through the channel.
    public synchronized void showChart( Channel ch, Graphics g ) {
        if( ch == null || buildDone == false ) return;
        
        if( !transparent ) ch.clearBGC();
        else ch.copyBuffer( 2 );

        if( validVisualization ) {
        	
        	// The projection is changed only on rebuilds of depth-1 non-box charts, before list 3
        	// is drawn, and restored by setStandardView afterwards.
        	boolean resetProj = (dirty && (depth == 1) && (geometryType != BOX_GEOMETRY_TYPE));
        	
            ch.glCallList( 0L, dirty);
            ch.glCallList( 8L, dirty);
            ch.glCallList( 9L, dirty );
            // With clipping, list 10 is drawn before the elements so they paint over it; without
            // clipping it is drawn after them.
            if (clipReferenceLine) {
                ch.glCallList( 10L, dirty ); 
            }
            
            if (resetProj) setGeometryProjection(ch);
            
            
            ch.glEnable( 4 );
            ch.glCallList( 3L, dirty);
            ch.glDisable( 4 );
            
            if (!clipReferenceLine) {
                ch.glCallList( 10L, dirty ); 
            }
                            
            setStandardView(ch);
            ch.glCallList( 1L, dirty);
        }
        setStandardView(ch);
        ch.glCallList( 2L, dirty );
        ch.glCallList( 7L, dirty );
        ch.glRefresh(g);
        // Clearing dirty after drawing lets the next call replay the stored lists without
        // rebuilding them.
        dirty = false;
        setFinalView(ch);
    }
    
    public synchronized void drawChart( Channel ch, Graphics g ) {
        if (ch == null || buildDone == false) return;

        // no width and height given. Use the canvas's width and height.
        width = ch.getWidth(); 
        height =ch.getHeight();
        setViewport(ch);
        
        g.setColor(backgroundColor);
        g.fillRect(0, 0, width, height);
        if (validVisualization) {
        	
        	boolean resetProj = (dirty && (depth == 1) && (geometryType != BOX_GEOMETRY_TYPE));
        	
            ch.glCallList(g, 0L, dirty);
            ch.glCallList(g, 8L, dirty);
            if (clipReferenceLine) {
                ch.glCallList(g, 10L, dirty); 
            }
            
            if (resetProj) setGeometryProjection(ch);
            
            ch.glCallList(g, 3L, dirty);

            if (!clipReferenceLine) {
                ch.glCallList(g, 10L, dirty); 
            }
                            
            setStandardView(ch);
            ch.glCallList(g, 1L, dirty);
        }
        setStandardView(ch);
        ch.glCallList(g, 2L, dirty);
        ch.glCallList(g, 7L, dirty);
        dirty = false;
        setFinalView(ch);
    }

    //---------------------------------------------------------------------
    // Adds a reference line at the 0  level.
    //-----------------------------------------------------------------------
    protected void addZeroReferenceLines(Channel ch) {
        double x0 = columnLegendStyle.getOrigin();
        double y0 = heightLegendStyle.getOrigin();
        double zeroY = heightMapper.getMappedValue("0")
        - y0;
        // When zero already lies on the axis origin no extra line is drawn.
        if (zeroY == 0)
            return;
        double xxSize = xSize + (2 * xPadding);
        double yySize = ySize + (2 * yPadding);
        double zzSize = zSize + (2 * zPadding);
        ch.glColor(heightLegendStyle.getGrid().getColor());
        // The line runs along the front edge at height zero and then back along the depth, forming
        // an L at the zero level.
        ch.glBegin( 1 );
        ch.glVertex(x0, zeroY, 0.0);
        ch.glVertex(x0 + xxSize, zeroY, 0.0);
        ch.glVertex(x0 + xxSize, zeroY, -zzSize);
        ch.glEnd();
    }
    
    /**
     * Enables element hotspots. If the chart implements element hotspots, then
     * the containing application may use the hotspots returned to associate the
     * chart element with its appropriate data from the input data.
     */
    public void setElementHotspotsEnabled(boolean flag) {
        elementHotspotsEnabled = flag;
    }
    
    /**
     * Whether or not hotspots for each element (column, segment, bubble, marker
     * point, etc) are enabled.
     */
    public boolean isElementHotspotsEnabled() {
        return elementHotspotsEnabled;
    }
    
    /**
     * Returns an array of Blob objects each representing a hotspot for an
     * element of the chart.
     */
    public Blob[] getElementHotspots() {
        return elementHotspots;
    }
    
     // Add the columns to the plot
    protected void addObservations( Channel ch ) {
        addObservations(ch, true);
    }
    
    /**
     * validOne is true for normal drawing; addElementHotspots passes false to rerun the element
     * pass for hotspots.
     */
    protected abstract void addObservations(Channel ch, boolean validOne);
    
    protected void addElementHotspots(Channel ch){
        if (isElementHotspotsEnabled()) {
            // Element hotspots are collected by a second pass over the observations, only when
            // enabled.
            addObservations(ch, false);
        } 
    }
}
