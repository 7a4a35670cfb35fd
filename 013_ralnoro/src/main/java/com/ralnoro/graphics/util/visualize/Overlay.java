package com.ralnoro.graphics.util.visualize;

import com.ralnoro.graphics.util.jxd.Channel;
import com.ralnoro.lang.DoubleData;
import com.ralnoro.lang.FloatData;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.io.Serializable;
import java.util.Hashtable;
import java.util.MissingResourceException;

/**
 * Overlay is a chart with data that are grouped by a category variable and an
 * optional group variable. The abscissa is a categorical variable. The ordinate
 * has a continuous scale for the response or height values of the data. The
 * Overlay class provides the ability to draw different types of overlays -
 * lines, bars with lines, or scatter markers.
 *
 * @see		Chart
 */

public class Overlay extends Visualization
    implements Serializable
{
    static final long serialVersionUID = 5060294731345157681L;

    /**
     * A resource bundle prefix used by member variables and methods.
     */
    public static final String RB_KEY = "Chart.";


    //------Variables and attributes ----//

    /** The category variable used as an abscissa for the chart. */
    protected IndependentVariable columnVariable;
    /** The abscissa legend style. */
    protected AxisStyle columnLegendStyleUser;
    /** The actual abscissa legend style being used. */
    protected AxisStyle columnLegendStyle;
    /** The height variable (ordinate) legend style. */
    protected AxisStyle heightLegendStyle;

    /** The height variables used. */
    protected DependentVariable[] heightVariables;

    /** The group variable defining the data groups. */
    protected IndependentVariable groupVariable;
    /** The group color legend style, if visible. */
    protected DiscreteColorLegendStyle groupLegendStyle;


    /** The line overlay type (default). */
    public static final int LINE_OVERLAY_TYPE     = 0;

    /** The bar/line overlay type. */
    public static final int BAR_LINE_OVERLAY_TYPE     = 1;

    /** The scatter overlay type. */
    public static final int SCATTER_OVERLAY_TYPE = 2;

    /** The overlay plot type. */
    protected int overlayType;



    /** The none feature overlay marker type. */
    public static final int NONE_MARKER_TYPE = 0;
    /** The box feature overlay marker type. */
    public static final int BOX_MARKER_TYPE = 1;
    /** The circle feature overlay marker type. */
    public static final int CIRCLE_MARKER_TYPE = 2;
    /** The cross feature overlay marker type. */
    public static final int CROSS_MARKER_TYPE = 3;
    // internal simple geometry type
    protected static final int SIMPLE_MARKER_TYPE = 4;
    /** The feature overlay marker type. */
    protected int markerType;


    /** The size of the scatter overlay marker. */
    protected double markerSize = 0.7;



    /** The none join normal type. */
    public static final int NONE_JOIN_TYPE = 0;
    /** The line join type. */
    public static final int LINE_JOIN_TYPE = 1;
    /** The feature overlay join type. */
    protected int joinType;


    /** The line join size. */
    protected double lineWidth = 0.5;
    /** The geometry size. */
    protected double geometrySize = 0.7;
    /** The actual size scaling fudge factor. */
    private double sizeScale = 1.0;


    /** The chart backplane visible flag. */
    protected boolean backplaneVisible;
    /** The chart backplane color with a default value. */
    private static final Color DEFAULT_BACKPLANE_COLOR = Color.lightGray;
    /** The chart backplane color. */
    protected Color backplaneColor;
    /* The chart backplane edge color. */
    protected Color backplaneEdgeColor;
    /** The hint size flag. If true the absolute marker, line and bar sizes are used; otherwise the relative sizes are used */
    protected boolean absoluteSize;
    /** The absolute size of the features - markers. */
    protected int absoluteMarkerSize = 10;
    /** The absolute line size. */
    protected int absoluteLineWidth = 5;
    /** The absolute geometry size. */
    protected int absoluteBarSize = 10;





    //------- Transient Variables and Attributes ------//

    /** The mapper used to translate columns of data to the horizontal scale factor. */
    protected transient Mapper columnMapper;
    /** The mapper used to translate rows of data to the vertical scale factor. */
    protected transient Mapper heightMapper;
    /** The mapper used to translate group values to color. */
    protected transient DiscreteColorMapper groupMapper;

    /** The number of rows in the chart. */
    protected transient float numRows = 0F;
    /** The number of category columns in the chart. */
    protected transient float numColumns = 0F;
    /** The category value of horizontal position of the button press, if any. */
    protected transient String refValue;


    /** The group color legend, if included. */
    protected transient DiscreteColorLegend groupLegend;
    /** The group color legend scroll flag. */
    protected transient boolean groupLegendScroll;
    /** The group color legend bounding box. */
    protected transient Rectangle groupLegendBox;

    /** The category value of the last-clicked item. */
    protected transient String clickedColumn;
    /** The height value of the last-clicked item. */
    protected transient String clickedHeight;
    /** The group value of the last-clicked item. */
    protected transient String clickedGroup;

    /** The distortion in X-axis for oblique projection. */
    protected transient double distortX = 0.0;
    /** The distortion in Y-axis for oblique projection. */
    protected transient double distortY = 0.0;


    /**
     * Constructs a default instance of class.
     *
     */
    public  Overlay ()
    {
      this ((String) null);
    }


    /**
     * Constructs a default instance of class.
     *
     * @param title The chart title.
     */
    public  Overlay (String title)
    {
        super (title);

        // column variable defaults
        columnVariable = new IndependentVariable ();
        // Both style fields start as the same object, and getColumnLegendStyle returns the user
        // style.
        columnLegendStyleUser = new AxisStyle ();
        columnLegendStyle = columnLegendStyleUser;
        columnLegendStyle.setIntervals (10);

        // height variables defaults
        heightVariables = null;
        heightLegendStyle = new AxisStyle ();
        // axisType 1 draws the height axis line in addAxes.
        heightLegendStyle.axisType = 1;
        heightLegendStyle.setIntervals (10);

        // group variables default
        groupVariable = null;
        groupLegendStyle = new DiscreteColorLegendStyle ();
        groupLegendStyle.position = 3;
        mapColors = DiscreteColorMapper.getMappedColors (groupLegendStyle.getColorScheme ());

        // line / bar defaults
        overlayType = LINE_OVERLAY_TYPE;

        markerType = CROSS_MARKER_TYPE;

        // backplane defaults
        backplaneVisible = true;
        backplaneColor = DEFAULT_BACKPLANE_COLOR;
        // The edge colour is the RGB inverse of the backplane colour. For example, light gray
        // (192, 192, 192) gives (63, 63, 63).
        backplaneEdgeColor = new Color (255 - backplaneColor.getRed (), 255 - backplaneColor.getGreen (),
                                        255 - backplaneColor.getBlue ());

        absoluteSize = false;
        absoluteMarkerSize = 10;
        absoluteLineWidth = 5;
        absoluteBarSize = 10;

    }

    /**
     * Creates a copy of a chart using a original.
     *
     * @param aOverlay The chart to copy.
     */
    public Overlay (Overlay aOverlay)
    {
        super (aOverlay);

        // linked variables
        columnVariable = aOverlay.columnVariable;
        // The styles and variables are shared with the source chart, not copied. The working
        // column style is reset to the user style.
        columnLegendStyleUser = aOverlay.columnLegendStyleUser;
        columnLegendStyle = aOverlay.columnLegendStyleUser;
        heightVariables = aOverlay.heightVariables;
        heightLegendStyle = aOverlay.heightLegendStyle;
        groupVariable = aOverlay.groupVariable;
        groupLegendStyle = aOverlay.groupLegendStyle;
        // the mapped colors derive from the legend style
        mapColors = DiscreteColorMapper.getMappedColors (groupLegendStyle.getColorScheme ());

        // size & appearance
        geometrySize = aOverlay.geometrySize;
        lineWidth = aOverlay.lineWidth;
        markerSize = aOverlay.markerSize;
        joinType = aOverlay.joinType;

        overlayType = aOverlay.overlayType;


        markerType = aOverlay.markerType;

        // backplane
        backplaneVisible = aOverlay.backplaneVisible;
        backplaneColor = aOverlay.backplaneColor;
        backplaneEdgeColor = aOverlay.backplaneEdgeColor;

        // hint size parameters
        absoluteSize = aOverlay.absoluteSize;
        absoluteMarkerSize = aOverlay.absoluteMarkerSize;
        absoluteLineWidth = aOverlay.absoluteLineWidth;
        absoluteBarSize = aOverlay.absoluteBarSize;
    }


    /**
     * Gets a category variable.
     *
     * @return 		The chart category variables.
     */

    public IndependentVariable getColumnVariable ()
    {
        return columnVariable;
    }


    /**
     * Sets a category variable.
     *
     * @param v  	The category variable.
     */

    public void setColumnVariable (IndependentVariable v)
    {
        // category is mandatory, but allow for "None" as well
        if (v == null) {
            // A null category becomes an empty variable with index -1, so later calls never see
            // null.
            columnVariable = new IndependentVariable ();
            columnVariable.setIndex (-1);
        }
        else {
            columnVariable = v;
        }
    }


    /**
     * Gets a category axis legend style.
     *
     * @return 		The chart category axis legend style.
     */

    public AxisStyle getColumnLegendStyle ()
    {
        return columnLegendStyleUser;
    }

    /**
     * Sets the category axis legend style.
     *
     * @param aLegendStyle  The category axis legend style.
     */
    public void setColumnLegendStyle (AxisStyle aLegendStyle)
    {
        columnLegendStyleUser = aLegendStyle;
        columnLegendStyle = aLegendStyle;
    }

    /**
     * Gets the height axis (ordinate) legend style.
     *
     * @return 		The chart height axis legend style,
     */

    public AxisStyle getHeightLegendStyle ()
    {
        return heightLegendStyle;
    }

    /**
     * Sets the height axis (ordinate) legend style.
     *
     * @param aLegendStyle  The height axis legend style.
     */
    public void setHeightLegendStyle (AxisStyle aLegendStyle)
    {
        heightLegendStyle = aLegendStyle;
    }


    /**
     * Gets a height variables.
     *
     * @return 		The chart height and summary variables.
     */

    public DependentVariable[] getHeightVariables ()
    {
        return heightVariables;
    }


    /**
     * Sets height variables.
     *
     * @param v  	The height variables.
     */

    public void setHeightVariables (DependentVariable[] v)
    {
        heightVariables = v;
    }

    /**
     * Gets a group variable.
     *
     * @return 		The chart group variable.
     */

    public IndependentVariable getGroupVariable ()
    {
        return groupVariable;
    }


    /**
     * Sets a group overlap variable.
     *
     * @param v  	The group variable.
     */

    public void setGroupVariable (IndependentVariable v)
    {
        // grouping may not be used, so allow for "None" or empty variable
        if (v == null) {
            groupVariable = new IndependentVariable ();
            groupVariable.setIndex (-1);
        }
        else {
            groupVariable = v;
        }
    }


    /**
     * Gets a group variable color legend style info.
     *
     * @return 		The chart group variable color legend style,
     */

    public DiscreteColorLegendStyle getGroupLegendStyle ()
    {
        return groupLegendStyle;
    }

    /**
     * Sets the group variable color legend style.
     *
     * @param aLegendStyle  The group variable color legend style.
     */
    public void setGroupLegendStyle (DiscreteColorLegendStyle aLegendStyle)
    {
        groupLegendStyle = aLegendStyle;
        // change colors only if the colors are defaulted
        if (defaultColors) {
            // User colours set earlier are kept. Only the default colours follow the new scheme.
            mapColors = DiscreteColorMapper.getMappedColors (aLegendStyle.getColorScheme ());
        }
    }


    /**
     * Gets the overlay plot type.
     *
     * @return 	The chart overlay plot type: <BR>
     * <I>LINE_OVERLAY_TYPE</I> (default): lines <BR>
     * <I>BAR_LINE_OVERLAY_TYPE</I>: vertical bars where the x-axis is the 0 level <BR>
     * <I>SCATTER_OVERLAY_TYPE</I>: each data value is represented by a marker
     *
     */

    public int getOverlayType ()
    {
        return overlayType;
    }

    /**
     * Sets the chart overlay plot type.
     *
     * @param overlayTypeIn  The chart overlay plot type:<BR>
     * <I>LINE_OVERLAY_TYPE</I> (default): lines<BR>
     * <I>BAR_LINE_OVERLAY_TYPE</I>: vertical bars where the x-axis is the 0 level<BR>
     * <I>SCATTER_OVERLAY_TYPE</I>: each data value is represented by a marker
     */

    public void setOverlayType (int overlayTypeIn)
    {
        this.overlayType = overlayTypeIn;
    }


    /**
     * Gets the chart overlay display size.
     *
     * @return 	The chart overlay display size in scale of 0 to 1, where 1 is the full size of the chart <BR>
     * (default is 0.7). <BR>
     * The size of the overlay graphical geometry to be drawn.
     */

    public double getGeometrySize ()
    {
        return geometrySize;
    }


    /**
     * Sets the chart overlay display size.
     *
     * @param geometrySizeIn 	The chart overlay display size in scale of 0 to 1, where 1 is the full size of the chart <BR>
     * (default is 0.7). <BR>
     * The size of the overlay graphical geometry to be drawn.
     */

    public void setGeometrySize (double geometrySizeIn)
    {
        geometrySize = geometrySizeIn;
    }


    /**
     * Gets the marker type of a feature overlay.
     *
     * @return the marker type of a feature overlay (this defaults to a cross marker):<BR>
     * <I>NONE_MARKER_TYPE</I><BR>
     * <I>BOX_MARKER_TYPE</I><BR>
     * <I>CIRCLE_MARKER_TYPE</I><BR>
     * <I>CROSS_MARKER_TYPE</I><BR>
     */
    public int getMarkerType ()
    {
        return markerType;
    }

    /**
     * Sets the area feature overlay marker type.
     *
     * @param markerTypeIn The marker type of a feature overlay.
     */
    public void setMarkerType (int markerTypeIn)
    {
        markerType = markerTypeIn;
    }

    /**
     * Gets the marker display size of a scatter overlay.
     *
     * @return markerSize the display size of the marker <BR>
     * as 0 to 1 (defaults to 0.7).
     */
    public double getMarkerSize ()
    {
        return markerSize;
    }

    /**
     * Sets the marker display size of a scatter overlay.
     *
     * @param markerSizeIn 	The display size of the marker <BR>
     * as 0 to 1 (defaults to 0.7).
     */
    public void setMarkerSize (double markerSizeIn)
    {
        markerSize = markerSizeIn;
    }


    /**
     * Gets the chart overlay join type of an area feature overlay.
     *
     * @return 	the chart overlay join type of an area feature overlay:<BR>
     * <I>NONE_JOIN_TYPE</I> (default) with no join feature<BR>
     * <I>LINE_JOIN_TYPE</I>: draws the line join feature
     *
     */

    public int getJoinType ()
    {
        return joinType;
    }

    /**
     * Sets the chart overlay join type of an area feature overlay.
     *
     * @param joinTypeIn  The chart overlay join type of an area feature overlay:<BR>
     * <I>NONE_JOIN_TYPE</I> (default) with no join feature<BR>
     * <I>LINE_JOIN_TYPE</I>: draws the line join feature
     */

    public void setJoinType (int joinTypeIn)
    {
        joinType = joinTypeIn;
    }


    /**
     * Gets the chart line join display size.
     *
     * @return 	The line join display size in scale of 0 to 1, where 1 is the full size of the chart <BR>
     * (default is 0.5). <BR>
     * The size of the line join between feature points/areas.
     */

    public double getJoinSize ()
    {
        return lineWidth;
    }


    /**
     * Sets the chart line join display size.
     *
     * @param joinSizeIn 	The chart line join display size in scale of 0 to 1, where 1 is the full size of the chart <BR>
     * (default is 0.5). <BR>
     * The size of the line join between feature points/areas.
     */

    public void setJoinSize (double joinSizeIn)
    {
        lineWidth = joinSizeIn;
    }




    /**
     * Gets the hint size value of the overlay.
     *
     * @return 		  true the absolute marker, line and bar sizes are to be used; otherwise the relative sizes are used.
     */

    public boolean isAbsoluteSize ()
    {
        return this.absoluteSize;
    }

    /**
     * Sets the hint size value of the overlay.
     *
     * @param absolute true the absolute marker, line and bar sizes are to be used; otherwise the relative sizes are used (default).
     */

    public void setAbsoluteSize (boolean absolute)
    {
        this.absoluteSize = absolute;
    }


    /**
     * Gets the absolute line size of the feature overlay.
     *
     * @return 		the line width.
     */
    public int getAbsoluteJoinSize ()
    {
        return this.absoluteLineWidth;
    }

    /**
     * Sets the absolute join size feature overlay.
     *
     * @param size the absolute line width in pixels.
     */
    public void setAbsoluteJoinSize (int size)
    {
        this.absoluteLineWidth = size;
    }


    /**
     * Gets the absolute geometry display size of the overlay.
     *
     * @return 		the bar size.
     */
    public int getAbsoluteGeometrySize ()
    {
        return this.absoluteBarSize;
    }

    /**
     * Sets the absolute geometry display size of the feature overlay.
     *
     * @param size the absolute bar size in pixels.
     */
    public void setAbsoluteGeometrySize (int size)
    {
        this.absoluteBarSize = size;
    }



    /**
     * Gets the absolute marker display size of the overlay.
     *
     * @return 		the marker size.
     */
    public int getAbsoluteMarkerSize ()
    {
        return this.absoluteMarkerSize;
    }

    /**
     * Sets the absolute marker display size of the feature overlay.
     *
     * @param size the absolute marker size in pixels.
     */
    public void setAbsoluteMarkerSize (int size)
    {
        this.absoluteMarkerSize = size;
    }


    /**
     * Gets the category value at the location of the reference line.
     *
     * @return the categorical value of the reference line location.
     */
    public String getReferenceValue ()
    {
        return refValue;
    }



    /**
     * Determines whether the backplane is visible.
     *
     * @return 		The backplane visibility flag.
     */

    public boolean isBackplaneVisible ()
    {
        return backplaneVisible;
    }

    /**
     * Sets whether the backplane is visible.
     *
     * @param aBoolean  The boolean flag that sets the backplane visibility.
     */

    public void setBackplaneVisible (boolean aBoolean)
    {
        backplaneVisible = aBoolean;
    }


    /**
     * Gets the backplane  color.
     *
     * @return 		backplaneColor The color used to draw the back planes of the
     * chart.
     */

    public Color getBackplaneColor ()
    {
        return backplaneColor;
    }


    /**
     * Sets the backplane color and derives the backplane edge color from it.
     *
     * @param backplaneColorIn The color used to draw the back planes of the
     * chart.
     */

    public void setBackplaneColor (Color backplaneColorIn)
    {
        this.backplaneColor = backplaneColorIn;
        // backplaneColorIn must not be null, because its components are read at once.
        this.backplaneEdgeColor = new Color (255 - backplaneColor.getRed (), 255 - backplaneColor.getGreen (),
                                             255 - backplaneColor.getBlue ());
    }


    /**
     * Verifies the validity of the data.
     *
     * @return valid True if the data are valid.
     */

    public boolean validData ()
    {
        // at least two columns
        if (dataUser.getColumnCount () < 2) {
            return false;
        }
        // at least one row
        if (dataUser.getRowCount () < 1) {
            return false;
        }
        // The references are reset each time the data pass validation.
        data.resetReferences ();
        return true;
    }


    /**
     * Verifies the validity of the selected variables.
     *
     * @param checkOnly If true, then just check variables.
     * @return valid 	True if the selected variables exist in the data.
     */

    public boolean validVariables (boolean checkOnly)
    {
        // Both classifier variables must resolve before the height variables are checked.
        if (dataUser.findIndex (columnVariable, checkOnly)
            && dataUser.findIndex (groupVariable, checkOnly)) {
            if (heightVariables == null) {
                return true;
            }
            for (int i = 0; i < heightVariables.length; i++) {
                if (! dataUser.findIndex (heightVariables[i], checkOnly)) {
                    return false;
                }
            }
            // remove heightVariables if they are all automatic
            for (int i = 0; i < heightVariables.length; i++) {
                if (! heightVariables[i].isAutomatic ()) {
                    return true;
                }
            }
            heightVariables = null;
            return true;
        }
        return false;
    }



    /**
     * Resets variables as automatic.
     *
     * @param indexOnly If true, reset the variables; otherwise mark them automatic.
     */

    public void resetVariables (boolean indexOnly)
    {
        if (columnVariable == null) {
            columnVariable = new IndependentVariable ();
        }
        else if (indexOnly) {
            columnVariable.reset ();
        }
        else {
            columnVariable.setAutomatic (true);
        }
        if (groupVariable == null) {
            groupVariable = new IndependentVariable ();
        }
        else if (indexOnly) {
            groupVariable.reset ();
        }
        else {
            groupVariable.setAutomatic (true);
        }
        // The group variable is always reset to none, even when indexOnly keeps its other
        // settings.
        groupVariable.setIndex (-1);
        heightVariables = null;
    }


    /**
     * Validates the selected variables and assigns them if automatic.
     */

    protected void validateVariables ()
    {
        boolean continuousOnly = true;
        // continuousOnly is true, so passing its negation lets the category and group take any
        // column type.
        data.resetReferences ();

        // category
        data.chooseVariable (columnVariable, ! continuousOnly);
        if (isNoneVariable (columnVariable)) {
            String estr;
            try {
                estr = RB.getStringResource ("Visualization.categoryVariable.ex.txt");
            }
            catch (MissingResourceException e) {
                estr = "Missing category variable.";
            }
            throw new VisualizationException (estr);
        }

        // group and height
        data.chooseVariable (groupVariable, ! continuousOnly);
        // With no group, there is one height variable per continuous column other than the
        // category column, with at least one. With a group, there is exactly one height variable.
        if (isNoneVariable (groupVariable)) {    // one group --> multiple heightVariables
            if (heightVariables == null) {
                int count = 0;
                for (int i = 0; i < data.getColumnCount (); i++) {
                    if (data.isContinuous (i) && i != columnVariable.index) {
                        count++;
                    }
                }
                // If there are no continuous columns, one automatic height variable is still
                // created, so the array is never empty.
                if (count == 0) {
                    count = 1;
                }
                heightVariables = new DependentVariable[count];
                for (int i = 0; i < heightVariables.length; i++) {
                    heightVariables[i] = new DependentVariable ();
                }
            }
            for (int i = 0; i < heightVariables.length; i++) {
                data.chooseVariable (heightVariables[i], continuousOnly);
            }
        }
        else {    // multiple groups --> one heightVariable
            if (heightVariables == null) {
                heightVariables = new DependentVariable[1];
                heightVariables[0] = new DependentVariable ();
            }
            data.chooseVariable (heightVariables[0], continuousOnly);
        }
        for (int i = 0; i < heightVariables.length; i++) {
            defaultResponseVariable (columnVariable, heightVariables[i]);
        }
    }

    /**
     * Process the entire data model: Missing data.
     *
     */
    protected void processDataModel ()
    {
        DataModelProcessor dmp = new DataModelProcessor (dataUser);
        IndependentVariable[] classifiers = new IndependentVariable[]
                                            {
                                                columnVariable, groupVariable
                                            };
        DependentVariable[] responses = new DependentVariable[heightVariables.length];
        for (int i = 0; i < heightVariables.length; i++) {
            responses[i] = heightVariables[i];
        }
        // Only the cells that are missing are dropped, not whole rows.
        dmp.ignoreEntireRow = false;
        dmp.showStatistic = showStatistic;
        // process each data model
        data = dmp.process (classifiers, responses);

        // now that data are binned and counted, use response count as height
        if (frequencyPlot) {
            for (int i = 0; i < heightVariables.length; i++) {
                resetResponseVariable (heightVariables[i]);
            }
        }
    }



    /**
     * Returns the analysis variables to be tallied.
     *
     * @return variables The analysis variables to be tallied.
     */

    public Variable[] getAnalysisVariables ()
    {
        return (Variable[])heightVariables.clone ();
    }


    /**
     * Returns the classifier variables defining the tallies.
     *
     * @return variables The classifier variables defining the tallies.
     */

    public Variable[] getClassifierVariables ()
    {
        return new Variable[]
               {
                   groupVariable, columnVariable
               };
    }




    /**
     * Creates the mappers used by the chart to map rows and columns to
     * positions in the chart.
     *
     */
    protected void createMappers ()
    {
        boolean anyType = false;

        if (overlayType == SCATTER_OVERLAY_TYPE) {
            // anyType is false, so scatter overlays pass false and allow a continuous mapper. All
            // other overlay types force a discrete mapper.
            assignColumnMapper (anyType);     // allow continuous variables with scatter overlay
        }
        else {
            assignColumnMapper (! anyType);
        }

        assignGroupMapper ();
        assignHeightMapper ();
    }


    /**
     * Assigns the column mapper used to map the data column
     * values to an x position.
     *
     * @param forceDiscrete If true then use a discrete mapper.
     *
     */
    protected void assignColumnMapper (boolean forceDiscrete)
    {
        if (isNoneVariable (columnVariable)) {
            columnMapper = new ConstantMapper (1, 0.5F);
        }
        else if (forceDiscrete || ! data.isContinuous (columnVariable)) {
            // Sort codes run 0 for data order, 1 for ascending and 2 for descending. An unknown
            // code leaves the previous mapper unchanged.
            switch (columnVariable.sort) {
            case 0:
                columnMapper = new DiscreteMapper (0.5F);
                break;
            case 1:
                columnMapper = new SortedDiscreteMapper (0.5F);
                break;
            case 2:
                columnMapper = new ReverseSortedDiscreteMapper (0.5F);
                break;
            }
        }
        else {
            switch (columnVariable.sort) {
            case 0:
                columnMapper = new TidyContinuousMapper (columnLegendStyle.getIntervals (), 0F, columnLegendStyle.getIntervals ());
                break;
            case 1:
                columnMapper = new TidyContinuousMapper (columnLegendStyle.getIntervals (), 0F, columnLegendStyle.getIntervals ());
                break;
            case 2:
                // Descending order is made by swapping the mapped range, so values run from the
                // interval count down to 0.
                columnMapper = new TidyContinuousMapper (columnLegendStyle.getIntervals (), columnLegendStyle.getIntervals (), 0F);
                break;
            case 3:
                columnMapper = new ReverseDataDiscreteMapper (0.5F);
                break;
            }
        }
    }



    /**
     * Assigns the height mapper used to map the response values
     * to vertical positions.
     *
     */
    protected void assignHeightMapper ()
    {
        float Hmax;
        if (overlayType == SCATTER_OVERLAY_TYPE && data.isContinuous (columnVariable)) {
            // The height range is the aspect ratio times the number of x units. For example, an
            // aspect of 0.75 with 8 categories gives a range of 0 to 6.
            Hmax = aspect * columnLegendStyle.getIntervals ();
        }
        else {

            Hmax =  aspect * data.getUniqueObservations (columnVariable, null);
        }
        if (heightVariables == null) {
            heightMapper = new ConstantMapper (1, Hmax);
        }
        else if (isNoneVariable (groupVariable)) {
            // check if all heightVariables are NONE
            boolean allNoneVars = true;
            for (int i = 0; i < heightVariables.length; i++) {
                if (heightVariables[i].index != -1) {
                    allNoneVars = false;
                    break;
                }
            }
            if (allNoneVars) {
                heightMapper = new ConstantMapper (1, Hmax);
            }
            else {
                heightMapper = new TidyContinuousMapper (heightLegendStyle.getIntervals (), 0F, Hmax);
                //force origin into mapper for bars unless the data range is fixed
                if (overlayType == BAR_LINE_OVERLAY_TYPE && ! heightLegendStyle.isFixedDataRange ()) {
                    heightMapper.addValue (DoubleData.toString (heightLegendStyle.getOrigin ()));
                }
            }
        }
        else if (heightVariables[0] != null && heightVariables[0].index != -1) {
            heightMapper = new TidyContinuousMapper (heightLegendStyle.getIntervals (), 0F, Hmax);
            //force origin into mapper for bars unless the data range is fixed
            if (overlayType == BAR_LINE_OVERLAY_TYPE && ! heightLegendStyle.isFixedDataRange ()) {
                heightMapper.addValue (DoubleData.toString (heightLegendStyle.getOrigin ()));
            }
        }
        else {
            heightMapper = new ConstantMapper (1, Hmax);
        }
    }





    /**
     * Assigns and initialize the grouping color mapper used to create one of the discrete
     * colors assigned to  the group.
     *
     */
    protected void assignGroupMapper ()
    {
        // With default colours, the mapper's palette replaces mapColors before the scheme is
        // applied.
        if (defaultColors) {
            groupMapper = new DiscreteColorMapper ();
            mapColors = groupMapper.getMappedColors ();
            groupMapper.setColorScheme (groupLegendStyle.getColorScheme ());
        }
        else {
            groupMapper = new DiscreteColorMapper (mapColors);
        }

    }


    /**
     * Initializes the mappers by adding values to the
     * mappers that will be used for assigning x, y, and z coordinates.
     *
     */
    protected void initializeMappers ()
    {
        int rowCount = data.getRowCount ();
        int hCount = 0;
        if (isNoneVariable (groupVariable)) {
            // for each row
            for (int i = 0; i < rowCount; i++) {
                data.setRow (i);
                if (! data.isValueMissing (columnVariable)) {
                    for (int j = 0; j < heightVariables.length; j++) {
                        if (! data.isValueMissing (heightVariables[j])) {
                            hCount++;
                            if (! heightLegendStyle.isFixedDataRange ()) {
                                heightMapper.addValue (data.getString (heightVariables[j]));
                            }
                        }
                    }
                    columnMapper.addValue (data.getString (columnVariable), data.getPrimaryString (columnVariable));
                }
            }
            // A fixed data range puts only its minimum and maximum into the height mapper, in
            // place of the data values.
            if (heightLegendStyle.isFixedDataRange ()) {
                heightMapper.addValue (DoubleData.toString (heightLegendStyle.getDataMinValue ()));
                heightMapper.addValue (DoubleData.toString (heightLegendStyle.getDataMaxValue ()));
            }
            // add legend even if there is no data for that group
            for (int k = 0; k < heightVariables.length; k++) {
                if (heightVariables[k].index != -1) {
                    groupMapper.addValue (dataUser.getName (heightVariables[k].indexIn));
                }
            }
        }
        else {
            // for each row
            for (int i = 0; i < rowCount; i++) {
                data.setRow (i);
                if (! data.isValueMissing (columnVariable)
                    && ! data.isValueMissing (groupVariable)) {
                    if (! data.isValueMissing (heightVariables[0])) {
                        hCount++;
                    }
                    columnMapper.addValue (data.getString (columnVariable), data.getPrimaryString (columnVariable));
                    groupMapper.addValue (data.getString (groupVariable));

                    if (! heightLegendStyle.isFixedDataRange ()) {
                        heightMapper.addValue (data.getString (heightVariables[0]));
                    }
                }
            }
            if (heightLegendStyle.isFixedDataRange ()) {
                heightMapper.addValue (DoubleData.toString (heightLegendStyle.getDataMinValue ()));
                heightMapper.addValue (DoubleData.toString (heightLegendStyle.getDataMaxValue ()));
            }
        }
        // No drawable height value in any row leaves nothing to plot, so an exception is thrown.
        if (hCount == 0) {
            throw new VisualizationException (RB.getStringResource ("Visualization.missingColumn.ex.txt"));
        }
    }


    /**
     * Adds the legends using the mappers and the visualization definition.
     *
     * @param ch The JoeChannel used to render the Overlay representation.
     *
     */
    protected void addLegends (Channel ch)
    {

        ch.glSelect2DFont (heightLegendStyle.valueStyle.createFont ());
        // The vertical spacing is half the text height of the value font, and the blank space is
        // the width of one space character.
        verticalSpaceSize = ((float)ch.glGetTextHeight ()) / 2.0F;
        blankSpaceSize = (float)ch.glGetTextWidth (" ");

        xMinLegendSize = 0F;
        xMaxLegendSize = 0F;
        yMinLegendSize = 0F;
        yMaxLegendSize = 0F;

        // The back planes are drawn first so that the legends and grid lines are drawn over them.
        addBackPlanes (ch);
        addColumnLegends (ch);
        addHeightLegends (ch);
    }

    /**
     * Adds the color legends using the mapper and the definition of the physical
     * placement.
     *
     * @param ch The JoeChannel used to render the representation.
     *
     */
    protected void addColorLegends (Channel ch)
    {
        String formattedValues[];

        if (! groupLegendStyle.visible) {
            return;
        }

        groupLegend = new DiscreteColorLegend (groupMapper);

        if (groupLegendStyle.getBorderColor () != null) {
            groupLegend.geomColor = groupLegendStyle.getBorderColor ();
        }

        String[] valueLabels = groupMapper.getValueLabels ();

        if (isNoneVariable (groupVariable)) {
            groupLegend.setLabel (RB.getStringResource (Overlay.RB_KEY, "groupLabel.txt"));
        }
        else {
            groupLegend.setLabel (data.getDisplayLabel (groupVariable));
        }
        groupLegend.setValues (valueLabels);
        formattedValues = dataUser.format (groupVariable, valueLabels);
        if (formattedValues == null) {
            groupLegend.formattedValues = valueLabels;
        }
        else {
            groupLegend.formattedValues = valueLabels = formattedValues;
        }

        groupLegend.setIntervals (groupMapper.getIntervalCount ());
        groupLegend.valueStyle = groupLegendStyle.valueStyle;
        groupLegend.valueStyle.majorJustify = "LEFT";
        groupLegend.valueStyle.minorJustify = "CENTER";
        groupLegend.labelStyle = groupLegendStyle.labelStyle;

        groupLegend.defaultSize = groupLegendStyle.defaultSize;
        float legWidth, legHeight;

        if (groupLegendStyle.defaultSize) {
            legWidth = xSizePixels;

            TextStyle ts = groupLegendStyle.labelStyle;
            FontMetrics fm = Toolkit.getDefaultToolkit ().getFontMetrics (ts.createFont ());
            int labelFontPixels = fm.getHeight ();
            ts = groupLegendStyle.valueStyle;
            fm = Toolkit.getDefaultToolkit ().getFontMetrics (ts.createFont ());
            int valueFontPixels = fm.getHeight ();

            // At most six labels are measured for the default legend width. Each label is cut to
            // maxChars, and 1.5 font heights are added for the colour swatch.
            int len = Math.min (6, valueLabels.length);
            int valueLen = 0;
            for (int i = 0; i < len; i++) {
                valueLen = Math.max (valueLen, fm.stringWidth (valueLabels[i].substring (0, Math.min (valueLabels[i].length (), ts.maxChars))));
            }
            valueLen += (int)(1.5 * (double)valueFontPixels);

            // This integer division is 0 whenever all the labels together are wider than the
            // chart. The value labels must not be empty here, or the division by zero throws.
            int numrows = xSizePixels / (valueLen * valueLabels.length);
            int oldsize = (int)Math.max (0.1 * (double)height, labelFontPixels + 2 * valueFontPixels);

            if (numrows != 2) {
                legHeight = (int)Math.max (0.2 * (double)ySizePixels, labelFontPixels + 2 * valueFontPixels);
            }
            else {
                legHeight = labelFontPixels + 3.2F * valueFontPixels;
            }
            // The plot height shrinks or grows by the difference between the old default legend
            // height and the new legend height.
            ySizePixels = (int)(ySizePixels + (oldsize - legHeight));
        }
        else {
            legWidth = (float)(width * groupLegendStyle.width);
            legHeight = (float)(height * groupLegendStyle.height);
        }

        groupLegend.setSize (new Vec3f (legWidth, legHeight, 1));

        groupLegend.setPosition (groupLegendStyle.position,
                                 new Vec3f (legWidth, legHeight, legWidth),
                                 new Vec3f ( ((width - leftMargin - rightMargin - legWidth) / 2F),
                                             yColorLegendSize + 0.03F * height + legHeight,
                                             0));

        groupLegend.addLegend (ch, groupLegendStyle.visible);
        this.groupLegendScroll = groupLegend.isScrollable ();
        // Colour legend space accumulates across calls, so each added legend is stacked below the
        // previous one.
        yColorLegendSize += groupLegend.vLegendOffset + blankSpacePixels;
    }

    /**
     * Adds the labels for the color legends using the mapper
     * and the definition of the legend.
     *
     * @param ch The JoeChannel used to render the representation.
     *
     */
    protected void addColorLegendLabels (Channel ch)
    {
        if (groupLegend != null) {
            groupLegend.addLabelsBox (ch);
        }
    }

    /**
     * Adds the geometry for each of the observations.
     *
     * @param ch The JoeChannel used to render the representation.
     *
     */
    protected void addObservations (Channel ch)
    {
        xSize = numColumns = columnMapper.getIntervalCount ();
        ySize = xSize * aspect;
        numRows = 1;
        // depth z size can be anything in no depth case
        zSize = 1;

        double yGridSize;
        if (heightMapper instanceof TidyContinuousMapper) {
            yGridSize = ySize / ( (TidyContinuousMapper)heightMapper).getAdjustedIntervalCount ();
        }
        else {
            yGridSize = 1;
        }

        // don't expand the size
        sizeScale = Math.min (1.0, yGridSize);

        double lSize;
        double mSize;
        double bSize;

        // Absolute sizes are pixel counts converted into world units through ySize and the chart
        // height in pixels. For example, 10 px with ySize 6 and a height of 300 gives 0.2.
        if (absoluteSize) {
            lSize = ((double)absoluteLineWidth) * ySize / this.height;
            mSize = ((double)absoluteMarkerSize) * ySize / this.height;
            bSize = ((double)absoluteBarSize) * ySize / this.height;
        }
        else {
            lSize = lineWidth * sizeScale;
            mSize = markerSize * sizeScale;
            bSize = geometrySize * sizeScale;
        }

        Color color = Color.cyan;
        float height = 0F;

        int rowCount = data.getRowCount ();

        boolean groupSameAsColumn = false;
        if ( ! isNoneVariable (groupVariable)) {
            //don't allow duplicate column variables
            if (groupVariable.getName ().equals (columnVariable.getName ())) {
                groupSameAsColumn = true;
            }
        }

        Color[] lineColor = null;
        int nGroups, nPoints;
        // When the group and the column are the same variable, or there is no group, each height
        // variable forms its own series. Otherwise each group value is a series holding one point
        // per unique column and group pair.
        if (isNoneVariable (groupVariable) || groupSameAsColumn) {
            nGroups = heightVariables.length;
            nPoints = rowCount;
        }
        else {
            nGroups = groupMapper.getIntervalCount ();
            nPoints = data.getUniqueObservations (columnVariable, groupVariable);
        }

        String[][][] labels = new String[nGroups][][];
        int[] groupedPt = new int[nGroups];
        Vec3f[][] thickLine = new Vec3f[nGroups][];

        lineColor = new Color[nGroups];
        for (int i = 0; i < nGroups; i++) {
            thickLine[i] = new Vec3f[nPoints];
            labels[i] = new String[nPoints][];
        }

        // determine type of geometry
        int nHeights;
        if (! isNoneVariable (groupVariable)) {
            nHeights = 1;
        }
        else {
            nHeights = heightVariables.length;
        }

        boolean doKeying = false;
        Hashtable keys = null;
        Hashtable table = null;

        // force simple and keying for large amounts of data
        if (forceSimpleGeometry && rowCount * nHeights > thresholdSize) {
            simpleGeometry = true;
            // key only for the default statistic
            if (heightVariables[0].getStatistic () == 0) {
                doKeying = true;
            }
        }
        else {
            simpleGeometry = false;
        }

        if (doKeying) {
            keys = new Hashtable ();
            table = new Hashtable ();
            double[] win = new double[3];
            double[] world = new double[3];
            for (int c = 0; c < nHeights; c++) {
                if (heightVariables[c] != null && heightVariables[c].index != -1) {
                    for (int i = 0; i < rowCount; i++) {
                        data.setRow (i);
                        if (! data.isValueMissing (columnVariable)
                            && ! data.isValueMissing (heightVariables[c])
                            && (isNoneVariable (groupVariable) || ! data.isValueMissing (groupVariable))) {
                            height = heightMapper.getMappedValue (data.getString (heightVariables[c]));
                            Vec3f location = new Vec3f (
                                                   columnMapper.getMappedValue (data.getString (columnVariable))
                                                   , height, -0.5F);
                            world[0] = location.x;
                            world[1] = location.y;
                            world[2] = location.z;

                            // Each projected point is keyed by its integer window x, then a space,
                            // then the integer window y plus the raw depth. Points that land on
                            // the same pixel and depth share a key and are kept only once.
                            ch.gluProject (world, win);
                            //key on the projected window location so points at the same pixel are kept once
                            String key = new StringBuffer ().append ( (int)(win[0])).append (" ").append ( (int)(win[1]) + win[2]).toString ();

                            // The first row to reach a pixel key wins. Its category and height
                            // string is recorded so that the collection pass below draws only that
                            // row.
                            if (! keys.containsKey (key)) {
                                keys.put (key, location);
                                //record category/height string pair with its location
                                table.put (new StringBuffer ().append (data.getString (columnVariable)).append (data.getString (heightVariables[c])).toString (), location);
                            }
                        }
                    }
                }
            }
            //revert to detailed geometry if too few distinct points remain
            if (keys.size () < thresholdSize) {
                simpleGeometry = false;
            }
        }


        // collect the points of each group
        for (int c = 0; c < nHeights; c++) {
            if (heightVariables[c] != null && heightVariables[c].index != -1) {
                if (isNoneVariable (groupVariable)) {
                    color = groupMapper.getMappedRGBColor (dataUser.getName (heightVariables[c].indexIn));
                }
                // for each row
                for (int i = 0; i < rowCount; i++) {
                    data.setRow (i);
                    if ( ! data.isValueMissing (columnVariable)
                        && ! data.isValueMissing (heightVariables[c])) {
                        if (isNoneVariable (groupVariable)) {
                            //color has already been computed
                        }
                        else if (data.isValueMissing (groupVariable)) {
                            continue;
                        }
                        else {
                            // grab the color based on the value of the group variable
                            color = groupMapper.getMappedRGBColor (data.getString (groupVariable));
                        }

                        Vec3f location;
                        // Each category and height pair is removed from the table once it is used,
                        // so a duplicate row with the same pair is skipped and the same location
                        // is never added twice.
                        if (doKeying) {
                            String key = new StringBuffer ().append (data.getString (columnVariable)).append (data.getString (heightVariables[c])).toString ();
                            //don't add non-unique points
                            if (! table.containsKey (key)) {
                                continue;
                            }
                            else {
                                location = (Vec3f)table.get (key);
                                table.remove (key);
                            }
                        }
                        else {
                            // find height and normalize
                            height = heightMapper.getMappedValue (data.getString (heightVariables[c]));
                            location = new Vec3f (
                                           columnMapper.getMappedValue (data.getString (columnVariable))
                                           , height, -0.5F);
                        }
                        String[] label = new String[7];
                        label[0] = data.getString (columnVariable);
                        label[1] = data.getString (heightVariables[c]);
                        if (isNoneVariable (groupVariable)) {
                            label[2] = dataUser.getName (heightVariables[c].indexIn);
                        }
                        else {
                            label[2] = data.getString (groupVariable);
                        }
                        label[3] = "CTAG";
                        label[4] = FloatData.toString (location.x);
                        label[5] = FloatData.toString (location.y);
                        label[6] = FloatData.toString (location.z);

                        int groupID;
                        if (isNoneVariable (groupVariable) || groupSameAsColumn) {
                            groupID = c;
                        }
                        else {
                            // The group mapper returns the interval index of the group value, and
                            // that index selects the series slot. It must stay below nGroups,
                            // which comes from the same mapper.
                            groupID = (int)groupMapper.getMappedValue (data.getString (groupVariable));
                        }

                        // save the color and the thick line should all be plotted with the same group ID
                        lineColor[groupID] = color;
                        // save the thick line
                        thickLine[groupID][groupedPt[groupID]] = location;
                        labels[groupID][groupedPt[groupID]] = label;
                        groupedPt[groupID]++;
                    }
                }
            }
        }


        // set the polygon mode for simple or joined geometry
        int polygonMode = ch.getPolygonMode ();
        if (simpleGeometry) {
            ch.glPolygonMode (5);
        }
        else if (overlayType == SCATTER_OVERLAY_TYPE && joinType == LINE_JOIN_TYPE) {
            ch.glPolygonMode (4);
        }

        boolean sort = (columnVariable.getSort () != 0);
        double angle;
        final double angle1 = 45.0;

        int markerType;
        if (simpleGeometry) {
            markerType = SIMPLE_MARKER_TYPE;
        }
        else {
            markerType = this.markerType;
        }

        //draw groups
        for (int i = 0; i < nGroups; i++) {
            if (lineColor[i] != null) {
                switch (overlayType) {
                case BAR_LINE_OVERLAY_TYPE:
                    ch.glColor (lineColor[i]);
                    // In bar and line mode only series 0 is drawn as bars, and the break leaves
                    // the switch. Every later series is drawn as a line with circles.
                    if (i == 0) {
                        // bars
                        for (int j = 0; j < nPoints; j++) {
                            if (labels[i][j] != null && thickLine[i][j] != null) {
                                ch.glPushName (labels[i][j]);
                                if (simpleGeometry) {
                                    Shapes.addLine (ch, thickLine[i][j].x, thickLine[i][j].y,
                                                    thickLine[i][j].z, thickLine[i][j].x, 0.0, thickLine[i][j].z);
                                }
                                else {
                                    // The box is centred at half the point height so that it spans
                                    // from y=0 up to the value. Its depth is bSize divided by
                                    // sizeScale, which undoes the scale in the z direction.
                                    Shapes.addBox (ch, thickLine[i][j].x, ( ( (double)thickLine[i][j].y) / 2),
                                                   thickLine[i][j].z, bSize, thickLine[i][j].y, bSize / sizeScale);
                                }
                                ch.glPopName ();
                            }
                        }
                        break;
                    }

                    // the other groups are drawn as lines
                    if (simpleGeometry) {
                        Shapes.addLine (ch, thickLine[i], sort);
                        angle = 90.0;
                    }
                    else {
                        ch.glPolygonMode (4);
                        if (edgeColor == null) {
                            ch.glEdgeColor (lineColor[i]);
                        }
                        Shapes.addThickLine (ch, thickLine[i], lSize, sort);
                        ch.glPolygonMode (5);
                        angle = angle1;
                    }

                    // Labels are re-sorted only for sort modes 1 and 2, to match the order the
                    // line was drawn in. Sort mode 0 keeps the order of the rows.
                    if (columnVariable.getSort () == 1) {
                        ascendSortLabels (labels[i]);
                    }
                    else if (columnVariable.getSort () == 2) {
                        descendSortLabels (labels[i]);
                    }
                    for (int j = 0; j < nPoints; j++) {
                        if (thickLine[i][j] != null) {
                            ch.glPushName (labels[i][j]);
                            Shapes.addCircle (ch, thickLine[i][j].x, thickLine[i][j].y,
                                              thickLine[i][j].z, lSize, angle1);
                            ch.glPopName ();
                        }
                    }
                    break;

                case LINE_OVERLAY_TYPE:
                default:
                    ch.glColor (lineColor[i]);
                    if (simpleGeometry) {
                        Shapes.addLine (ch, thickLine[i], sort);
                        angle = 90.0;
                    }
                    else {
                        if (edgeColor == null) {
                            ch.glEdgeColor (lineColor[i]);
                        }
                        ch.glPolygonMode (4);
                        Shapes.addThickLine (ch, thickLine[i], lSize, sort);
                        ch.glPolygonMode (5);
                        angle = angle1;
                    }

                    if (columnVariable.getSort () == 1) {
                        ascendSortLabels (labels[i]);
                    }
                    else if (columnVariable.getSort () == 2) {
                        descendSortLabels (labels[i]);
                    }
                    for (int j = 0; j < nPoints; j++) {
                        if (thickLine[i][j] != null) {
                            ch.glPushName (labels[i][j]);
                            Shapes.addCircle (ch, thickLine[i][j].x, thickLine[i][j].y,
                                              thickLine[i][j].z, lSize, angle);
                            ch.glPopName ();
                        }
                    }
                    break;

                // markers
                case SCATTER_OVERLAY_TYPE:
                    double bSize2;
                    ch.glColor (lineColor[i]);
                    if (joinType == LINE_JOIN_TYPE) {
                        if (simpleGeometry) {
                            Shapes.addLine (ch, thickLine[i], sort);
                        }
                        else {
                            ch.glPolygonMode (4);
                            if (edgeColor == null) {
                                ch.glColor (lineColor[i]);
                            }
                            Shapes.addThickLine (ch, thickLine[i], lSize, sort);
                        }
                    }
                    switch (markerType) {
                    case SIMPLE_MARKER_TYPE:
                        bSize2 = bSize;
                        for (int j = 0; j < nPoints; j++) {
                            if (labels[i][j] != null && thickLine[i][j] != null) {
                                ch.glPushName (labels[i][j]);
                                Shapes.addRectangle (ch, thickLine[i][j].x, thickLine[i][j].y,
                                                     thickLine[i][j].z, bSize, bSize);
                                ch.glPopName ();
                                Shapes.addLine (ch, thickLine[i][j].x, thickLine[i][j].y - (bSize2 / 2),
                                                thickLine[i][j].z, thickLine[i][j].x, thickLine[i][j].y + (bSize2 / 2),
                                                thickLine[i][j].z);

                                Shapes.addLine (ch, thickLine[i][j].x - (bSize2 / 2), thickLine[i][j].y,
                                                thickLine[i][j].z, thickLine[i][j].x + (bSize2 / 2), thickLine[i][j].y,
                                                thickLine[i][j].z);
                                if (depth != 0) {
                                    Shapes.addLine (ch, thickLine[i][j].x, thickLine[i][j].y, thickLine[i][j].z - (bSize2 / 2),
                                                    thickLine[i][j].x, thickLine[i][j].y, thickLine[i][j].z + (bSize2 / 2));
                                }
                            }
                        }
                        break;
                    case BOX_MARKER_TYPE:
                        for (int j = 0; j < nPoints; j++) {
                            if (labels[i][j] != null && thickLine[i][j] != null) {
                                ch.glPushName (labels[i][j]);
                                Shapes.addBox (ch, thickLine[i][j].x, thickLine[i][j].y,
                                               thickLine[i][j].z, mSize, mSize, mSize / sizeScale);
                                ch.glPopName ();
                            }
                        }
                        break;

                    case CROSS_MARKER_TYPE:
                    default:
                        for (int j = 0; j < nPoints; j++) {
                            if (labels[i][j] != null && thickLine[i][j] != null) {
                                ch.glPushName (labels[i][j]);
                                Shapes.addCross (ch, thickLine[i][j].x, thickLine[i][j].y,
                                                 thickLine[i][j].z, mSize, ( (double) mSize) / 10);
                                ch.glPopName ();
                            }
                        }
                        break;
                    }
                    break;
                }
            }
        }

        // The polygon mode that was saved before drawing is restored here, because the branches
        // above change it freely.
        ch.glPolygonMode (polygonMode);

        // Depth testing is needed only when detailed geometry is drawn with an oblique depth.
        depthSort = ! simpleGeometry && depth != 0;
    }


    /**
     * Finds the endVector of tick mark, which is used to
     * construct the vectors of a thick line between two given points.
     *
     * @param p1 point 1 of the line.
     * @param p2 point 2 of the line.
     * @param p3 point 3 of the line.
     * @return end the endVector of a thick tick line).
     *
     */
    private Vec3f findEndVector (Vec3f p1, Vec3f p2, Vec3f p3)
    {
        // Line 1 runs from p1 to p2 in the form A1·x + B1·y + C1 = 0.
        float A1 = p2.y - p1.y;
        float B1 = p1.x - p2.x;
        float C1 = p2.x * p1.y - p2.y * p1.x;
        float N1;
        float a1;
        float b1;
        float c1;
        float A2;
        float B2;
        float C2;
        float N2;
        float a2;
        float b2;
        float c2;

        // actual line width is adjusted for the scale
        float actualLineWidth = (float) (lineWidth * sizeScale);

        float tmp = (float)Math.sqrt (A1 * A1 + B1 * B1);

        // The line is normalised with its sign chosen so that the normalised constant c is
        // non-negative. When the line passes through the origin, the sign of B decides instead.
        if (C1 < 0) {
            N1 = tmp;
        }
        else if (C1 > 0) {
            N1 = -tmp;
        }
        else {
            if (B1 > 0) {
                N1 = tmp;
            }
            else {
                N1 = -tmp;
            }
        }

        a1 = A1 / N1;
        b1 = B1 / N1;
        // The normalised line is offset by the line width. The side is chosen from the sign of
        // C1/B1, and a vertical segment with B1 = 0 divides by zero in floating point and takes
        // the else branch.
        if ( (C1 / B1) > 0) {
            c1 = C1 / N1 + actualLineWidth;
        }
        else {
            c1 = C1 / N1 - actualLineWidth;
        }

        A2 = p3.y - p2.y;
        B2 = p2.x - p3.x;
        C2 = p3.x * p2.y - p3.y * p2.x;
        tmp = (float)Math.sqrt (A2 * A2 + B2 * B2);

        if (C2 < 0) {
            N2 = tmp;
        }
        else if (C2 > 0) {
            N2 = -tmp;
        }
        else {
            if (B2 > 0) {
                N2 = tmp;
            }
            else {
                N2 = -tmp;
            }
        }

        a2 = A2 / N2;
        b2 = B2 / N2;
        if ( (C2 / B2) > 0) {
            c2 = C2 / N2 + actualLineWidth;
        }
        else {
            c2 = C2 / N2 - actualLineWidth;
        }

        // The end vector is the intersection of the two offset lines, measured relative to the
        // shared point p2. Parallel segments have no intersection, so a plain vertical offset of
        // the line width is returned instead.
        float det = a1 * b2 - b1 * a2;

        if (det == 0) {
            return new Vec3f (0, actualLineWidth, 0);
        }
        else {
            // A point that it passes through with "end vector"
            float x = (b1 * c2 - c1 * b2) / det;
            float y = (a2 * c1 - c2 * a1) / det;

            return new Vec3f (x - p2.x, y - p2.y, 0);
        }

    }


    /**
     * Adds the column axis legend/grid geometry using the mappers and the
     * visualization definition.
     *
     * @param ch The JoeChannel used to render the representation.
     *
     */
    protected void addColumnLegends (Channel ch)
    {
        String formattedValues[];

        // draw horizontal axis legend
        heightMapper.getMappedValue (DoubleData.toString (heightLegendStyle.getOrigin ()));

        // grid lines along x-axis
        Vec3f incrementVector;
        if (data.isContinuous (columnVariable) && overlayType == SCATTER_OVERLAY_TYPE) {
            // A continuous scatter column spaces the grid by the axis size divided by the mapper
            // intervals. Every other case uses one unit per category.
            incrementVector = new Vec3f (xSize / columnMapper.getIntervalCount (), 0, 0);
        }
        else {
            incrementVector = new Vec3f (1, 0, 0);
        }

        Color geomColor = columnLegendStyle.grid.color;

        AxisLegend columnLegend = new WireLegend (columnMapper);

        columnLegend.origin = new Vec3f (0, 0, 0);
        columnLegend.incrementVector = incrementVector;
        columnLegend.endVector = new Vec3f (0, ySize, 0);

        columnLegend.geomColor = geomColor;
        columnLegend.intervals = columnMapper.getIntervalCount ();
        columnLegend.setLabel (data.getDisplayLabel (columnVariable),
                               data.getPrimaryLabel (columnVariable));
        columnLegend.valueStyle = columnLegendStyle.valueStyle;
        columnLegend.valueStyle.majorJustify = "CENTER";
        columnLegend.valueStyle.minorJustify = "TOP";
        String[] x = columnMapper.getValueLabels ();
        columnLegend.values = x;
        x = columnMapper.getPrimaryValueLabels ();
        columnLegend.primaryValues = x;

        formattedValues = dataUser.format (columnVariable, columnLegend.values);
        if (formattedValues == null) {
            columnLegend.formattedValues = columnLegend.values;
        }
        else {
            columnLegend.formattedValues = formattedValues;
        }

        columnLegend.labelStyle = columnLegendStyle.labelStyle;
        columnLegend.setLabel (data.getDisplayLabel (columnVariable),
                               data.getPrimaryLabel (columnVariable));
        columnLegend.labelStyle.majorJustify = "CENTER";
        columnLegend.labelStyle.minorJustify = "TOP";
        columnLegend.labelPosition = 1;
        if (overlayType == SCATTER_OVERLAY_TYPE) {
            columnLegend.continuous = data.isContinuous (columnVariable);

        }
        else {
            columnLegend.continuous = false;
        }

        //   Enable or disable the legend grid
        if (simpleGeometry && ! data.isContinuous (columnVariable)) {
            columnLegend.addLegend (ch, false);
        }
        else {
            columnLegend.addLegend (ch, columnLegendStyle.grid.visible);
        }
        yMinLegendSize += columnLegend.vLegendOffset;

        //Maintains correct position of clicked points for oblique projections
        distortX *= geometrySize;
        distortY *= geometrySize;
    }


    /**
     * Adds the height axis legends/grid geometry using the mappers and the
     * visualization definition.
     *
     * @param ch The JoeChannel used to render the representation.
     *
     */

    protected void addHeightLegends (Channel ch)
    {
        // draw vertical axis legend
        heightMapper.getMappedValue (DoubleData.toString (heightLegendStyle.getOrigin ()));

        // grid lines along y-axis
        Vec3f incrementVector = new Vec3f (0, ySize / heightMapper.getIntervalCount (), 0);

        Color geomColor = heightLegendStyle.grid.color;

        AxisLegend heightLegend = new WireLegend (heightMapper);

        heightLegend.origin = new Vec3f (0, 0, 0);
        heightLegend.incrementVector = incrementVector;
        heightLegend.endVector = new Vec3f (numColumns, 0, 0);

        heightLegend.geomColor = geomColor;
        heightLegend.intervals = heightMapper.getIntervalCount ();
        heightLegend.distortX = distortX;
        heightLegend.valueStyle = heightLegendStyle.valueStyle;
        heightLegend.valueStyle.majorJustify = "RIGHT";
        heightLegend.valueStyle.minorJustify = "CENTER";
        heightLegend.labelStyle = heightLegendStyle.labelStyle;
        String[] values = heightMapper.getValueLabels ();
        heightLegend.values = values;
        if (isNoneVariable (groupVariable)) {
            heightLegend.setLabel ("");
            heightLegend.formattedValues = values;
        }
        else {
            heightLegend.setLabel (data.getDisplayLabel (heightVariables[0]));
            String[] formattedValues = dataUser.format (heightVariables[0], values);
            if (formattedValues == null) {
                heightLegend.formattedValues = values;
            }
            else {
                heightLegend.formattedValues = formattedValues;
            }
        }
        heightLegend.labelStyle.majorJustify = "CENTER";
        heightLegend.labelStyle.minorJustify = "BOTTOM";
        heightLegend.labelPosition = 2;
        heightLegend.continuous = true;

        heightLegend.addLegend (ch, heightLegendStyle.grid.visible);
        xMinLegendSize += heightLegend.hLegendOffset;
        yMaxLegendSize += heightLegend.vLegendOffset;
    }


    /**
     * Adds the horizontal and vertical axes using the mappers and the
     * visualization definition.
     *
     * @param ch The JoeChannel used to render the representation.
     *
     */
    protected void addAxes (Channel ch)
    {
        float height = 0F;
        if (columnLegendStyle.axisType == 1) {
            Axis columnAxis;
            // category axis.
            columnAxis = new Axis ();
            columnAxis.origin = new Vec3f (0F, height, 0F);
            columnAxis.endVector = new Vec3f ( (float)xSize, 0, 0);
            columnAxis.color = columnLegendStyle.axisColor;
            columnAxis.addGeometry (ch);

        }
        // height axis.
        if (heightLegendStyle.axisType == 1) {
            Axis heightAxis = new Axis ();
            heightAxis.origin = new Vec3f ( (float)columnLegendStyle.getOrigin (), 0F, 0F);
            heightAxis.endVector = new Vec3f (0F, (float)ySize, 0);
            heightAxis.color = heightLegendStyle.axisColor;
            heightAxis.addGeometry (ch);
        }
    }





    /**
     * Adds the background planes of the rectangular domain of the chart.
     *
     * @param ch The JoeChannel used to render the representation.
     *
     */
    protected void addBackPlanes (Channel ch)
    {
        if (! backplaneVisible) {
            return;
        }

        double x0 = columnLegendStyle.getOrigin ();
        double y0 = heightLegendStyle.getOrigin ();

        ch.glColor (backplaneColor);

        // back plane
        ch.glBegin (2);
        ch.glVertex (x0, y0, -1);
        ch.glVertex (x0 + xSize, y0, -1);
        ch.glVertex (x0 + xSize, y0 + ySize, -1);
        ch.glVertex (x0, y0 + ySize, -1);
        ch.glEnd ();

        // left plane
        ch.glBegin (2);
        ch.glVertex (x0, y0, 0);
        ch.glVertex (x0, y0, -1);
        ch.glVertex (x0, y0 + ySize, -1);
        ch.glVertex (x0, y0 + ySize, 0);
        ch.glEnd ();

        // bottom plane
        ch.glBegin (2);
        ch.glVertex (x0, y0, 0);
        ch.glVertex (x0 + xSize, y0, 0);
        ch.glVertex (x0 + xSize, y0, -1);
        ch.glVertex (x0, y0, -1);
        ch.glEnd ();

        ch.glColor (backplaneEdgeColor);

        // back plane edges
        ch.glBegin (1);
        ch.glVertex (x0, y0, -1);
        ch.glVertex (x0 + xSize, y0, -1);
        ch.glVertex (x0 + xSize, y0 + ySize, -1);
        ch.glVertex (x0, y0 + ySize, -1);
        ch.glVertex (x0, y0, -1);
        ch.glEnd ();

        // left plane edges
        ch.glBegin (1);
        ch.glVertex (x0, y0, 0);
        ch.glVertex (x0, y0, -1);
        ch.glVertex (x0, y0 + ySize, -1);
        ch.glVertex (x0, y0 + ySize, 0);
        ch.glVertex (x0, y0, 0);
        ch.glEnd ();

        // bottom plane edges
        ch.glBegin (1);
        ch.glVertex (x0, y0, 0);
        ch.glVertex (x0 + xSize, y0, 0);
        ch.glVertex (x0 + xSize, y0, -1);
        ch.glVertex (x0, y0, -1);
        ch.glVertex (x0, y0, 0);
        ch.glEnd ();


        // Only depth 1, the oblique projection, computes distortion. It is the screen offset
        // between the front z=0 and the back z=-1, converted back into world units.
        if (depth == 1) {    // oblique projection has distortion of objects

            double[] front = new double[]
                             {
                                 0.0, 0.0, 0.0
                             };
            double[] back = new double[]
                            {
                                0.0, 0.0, -1.0
                            };

            ch.gluProject (front, front);
            ch.gluProject (back, back);

            double[] origin = new double[]
                            {
                                0.0, 0.0, 0.0
                            };
            ch.gluUnProject (origin, origin);

            //Computes X distortion
            double[] width_off = new double[]
                                 {
                                     back[0] - front[0], 0.0, 0.0
                                 };
            ch.gluUnProject (width_off, width_off);
            distortX = width_off[0] - origin[0];

            //Computes Y distortion
            double[] height_off = new double[]
                                  {
                                      0.0, front[1] - back[1], 0.0
                                  };
            ch.gluUnProject (height_off, height_off);
            distortY = origin[1] - height_off[1];

        }
        else {
            distortX = 0.0;
            distortY = 0.0;
        }

    }

    /**
     * Scales the text for the legends.
     *
     * @param ch The JoeChannel used to render the representation.
     *
     */

    protected void scaleText (Channel ch)
    {
        super.scaleText (ch);

        TextStyle ts;

        // category axis
        ts = columnLegendStyle.getLabelStyle ();

        if (ts.isScalable ()) {
            ts.curSize = ts.getSize () + (ts.getSizeRange () * scaleFactor);
        }
        else {
            ts.curSize = ts.getSize ();
        }

        ts = columnLegendStyle.getValueStyle ();

        if (ts.isScalable ()) {
            ts.curSize = ts.getSize () + (ts.getSizeRange () * scaleFactor);
        }
        else {
            ts.curSize = ts.getSize ();
        }

        // height axis
        ts = heightLegendStyle.getLabelStyle ();

        if (ts.isScalable ()) {
            ts.curSize = ts.getSize () + (ts.getSizeRange () * scaleFactor);
        }
        else {
            ts.curSize = ts.getSize ();
        }

        ts = heightLegendStyle.getValueStyle ();

        if (ts.isScalable ()) {
            ts.curSize = ts.getSize () + (ts.getSizeRange () * scaleFactor);
        }
        else {
            ts.curSize = ts.getSize ();
        }

        // group
        ts = groupLegendStyle.getLabelStyle ();

        if (ts.isScalable ()) {
            ts.curSize = ts.getSize () + (ts.getSizeRange () * scaleFactor);
        }
        else {
            ts.curSize = ts.getSize ();
        }

        ts = groupLegendStyle.getValueStyle ();

        if (ts.isScalable ()) {
            ts.curSize = ts.getSize () + (ts.getSizeRange () * scaleFactor);
        }
        else {
            ts.curSize = ts.getSize ();
        }
    }



    /**
     * Estimates the pixel sizes of the legends.
     *
     * @param ch The JoeChannel used to render the representation.
     *
     */

    protected void estimateLegendPixelSize (Channel ch)
    {
        // establish the font
        int colCount = data.getColumnCount ();
        int hlen;
        final int maxlen = 0;
        double hmax = - Double.MAX_VALUE;


        TextStyle ts = columnLegendStyle.labelStyle;
        FontMetrics fm = Toolkit.getDefaultToolkit ().getFontMetrics (ts.createFont ());
        int labelFontPixels = fm.getHeight ();
        ts = columnLegendStyle.valueStyle;
        fm = Toolkit.getDefaultToolkit ().getFontMetrics (ts.createFont ());
        int valueFontPixels = fm.getHeight ();

        // no good estimate of label, so use our standard built-in.
        blankSpacePixels = valueFontPixels / 2;


        // need height label value calculation
        if (heightLegendStyle.isVisible ()) {
            for (int i = 0; i < colCount; i++) {
                // calculate the max value.
                if (data.isContinuous (i) && i != columnVariable.index) {
                    double tmp = data.getMaxValue (i);
                    if (tmp > hmax) {
                        hmax = tmp;
                    }
                }
            }

            // determine how many decimals places around max value.
            // currently not using minimum value.
            double log10_hmax = Math.log (hmax) / Math.log (10.0);

            int ndigits = (int)Math.ceil (log10_hmax);

            float hMAX;
            // The widest label is estimated as all nines. For example, a maximum of 523 gives 3
            // digits, so 999 is measured. A maximum below 1 with 0 digits measures 0.
            if (ndigits > 0) {
                hMAX = (float)Math.pow (10.0, ndigits) - (float)1.0;
            }
            else {
                hMAX = (float)1.0 - (float)Math.pow (10.0, ndigits);
            }
            hlen = fm.stringWidth (FloatData.toString (hMAX)) + 3 * valueFontPixels / 4;
            leftLegendPixels = hlen;
            topLegendPixels += labelFontPixels + blankSpacePixels;
        }

        bottomLegendPixels = 2 * valueFontPixels + labelFontPixels + valueFontPixels / 2 + blankSpacePixels;

        if ( ! groupLegendStyle.getVisible ()) {
            return;
        }

        ts = groupLegendStyle.labelStyle;
        fm = Toolkit.getDefaultToolkit ().getFontMetrics (ts.createFont ());
        labelFontPixels = fm.getHeight ();
        ts = groupLegendStyle.valueStyle;
        fm = Toolkit.getDefaultToolkit ().getFontMetrics (ts.createFont ());
        valueFontPixels = fm.getHeight ();

        // The default group legend height is 10% of the chart height or the height of one label
        // and two value lines, whichever is larger.
        int legHeight = (int)Math.max (0.1 * (double)height, labelFontPixels + 2 * valueFontPixels);

        if (groupLegendStyle.defaultSize) {
            bottomLegendPixels += (int) (legHeight + blankSpaceSize);
        }
        else {
            // A user-sized legend reserves only 75% of its fractional height in pixels.
            bottomLegendPixels += (int)(groupLegendStyle.height * height * 0.75 + blankSpaceSize);
        }
    }



    /**
     * Directly sets the orthogonal or oblique projection.
     *
     * @param ch 		The JoeChannel used to render the overlay
     * representation.
     *
     */

    protected void setProjection (Channel ch)
    {
        // yfac converts pixel sizes into world units, so that the title and colour legend pixel
        // space extends the vertical range.
        double yfac = ySize / ySizePixels;
        double xMin = -xMinLegendSize;
        double xMax = xSize + xMaxLegendSize + 0.1F;
        double yMin = -yMinLegendSize - (yColorLegendSize * yfac);
        double yMax = ySize + yMaxLegendSize + (yTitleSize * yfac);
        double xIndent = .08F * (xMax - xMin);
        double yIndent = .06F * (yMax - yMin);

        switch (depth) {
        case 0:       // 2D projection

            ch.glOrtho (xMin - xIndent, xMax + xIndent, yMin - yIndent, yMax + yIndent,
                        xMin - xIndent, xMax + xIndent);
            break;
        default:

            // parametrics for 3D support
            double distort;
            double lSize;
            double bSize;
            double mSize;
            if (absoluteSize) {
                lSize = ((double)absoluteLineWidth) * ySize / height;
                mSize = ((double)absoluteMarkerSize) * ySize / height;
                bSize = ((double)absoluteBarSize) * ySize / height;
            }
            else {
                lSize = lineWidth * sizeScale;
                mSize = markerSize * sizeScale;
                bSize = geometrySize * sizeScale;
            }
            // maximum size of geometry
            if (overlayType == BAR_LINE_OVERLAY_TYPE) {
                // The oblique view is widened by the largest feature size times sin 45°, so that
                // sheared geometry stays inside the view.
                distort = Math.max (bSize, lSize) * Math.sin (Math.PI / 4);    // allocated distance
            }
            else if (overlayType == LINE_OVERLAY_TYPE) {
                distort = lSize * Math.sin (Math.PI / 4);    // allocated distance
            }
            else {
                distort = Math.max (mSize, lSize) * Math.sin (Math.PI / 4);    // allocated distance
            }

            ch.glOblique (xMin - xIndent, xMax + xIndent + distort, yMin - yIndent, yMax + yIndent + distort,
                          -100, 100, distort, 45.0);
            break;
        }
    }



    /**
     * Sets geometry projection based on the distribution type.
     *
     * @param ch 		The JoeChannel used to render the overlay
     * representation.
     *
     */

    protected void setGeometryProjection (Channel ch)
    {
        ;
    }


    /**
     * Sets the initial position for visualization viewing.
     *
     * @param ch The JoeChannel used to render the overlay
     * representation.
     *
     */

    protected void setInitialViewpoint (Channel ch)
    {
        ch.gluLookAt (0.0, 0.0, 0.0, 0.1, 0.0, 0.0, 0.0);
    }


    /**
     * Draws reference line through selected category.
     *
     * @param ch The channel.
     * @param x The horizontal location of the point picked by a single click..
     * @param y The vertical location of the point picked by a single click..
     *
     */

    public synchronized void referenceLine (
        Channel ch, int x, int y)
    {

        // Note: no headless test in this method.

        // Note: ch can be null if clicked on before chart is initialized.
        if (ch == null) {
            return;
        }

        // get reference value
        double[] win = new double[]
                       {
                           x, y, 0.0
                       };
        double[] wrd = new double[3];
        ch.gluUnProject (win, wrd);
        // The unprojected world x is truncated to the category index, because each category
        // occupies one world unit starting at 0.
        int index = (int)wrd[0];
        refValue = data.getString (columnVariable, index);

        Graphics g = ch.getGraphics ();

        // draw vertical reference line
        wrd[1] = 0.0;
        // The line is drawn as three pixel columns, white, green and black, so it stays visible on
        // both light and dark backgrounds.
        ch.gluProject (wrd, win);
        int x0, y0, x1, y1;
        x0 = (int)win[0];
        y0 = (int)win[1];
        wrd[1] = ySize;
        ch.gluProject (wrd, win);
        x1 = (int)win[0];
        y1 = (int)win[1];

        g.setColor (Color.white);
        g.drawLine (x0 - 1, y0, x1 - 1, y1);
        g.setColor (Color.green);
        g.drawLine (x0, y0, x1, y1);
        g.setColor (Color.black);
        g.drawLine (x0 + 1, y0, x1 + 1, y1);

        // The graphics context comes from the channel and is disposed here after drawing.
        g.dispose ();
    }



    /**
     * Shows the chart effect by redisplaying the chart with legends.
     *
     * @param ch The JoeChannel used to render the representation.
     * @param g The Graphics object where the representation is to be drawn.
     *
     */
    public synchronized void showChart (Channel ch, Graphics g)
    {
        // Note: no headless test in this method.

        // Note: ch will be null if called on before chart data
        // is initialized or build is complete.
        if (ch == null || ! buildDone) {
            return;
        }

        // start in the upper left corner
        setViewport (ch);

        // clear the buffer
        if ( ! transparent) {
            ch.clearBGC ();
        }

        else {
            // simple copy back for transparent
            ch.copyBuffer (2);
        }

        // Lists 0, 8 and 3 are drawn only for a valid visualization. Lists 2 and 7 are drawn in
        // the standard view in every case.
        if (validVisualization) {

            // draw the chart display lists
            ch.glCallList (0L, dirty);
            ch.glCallList (8L, dirty);
            ch.glCallList (3L, dirty);

            // draw the color legend labels box and, clipped, its scroll thumb
            if (groupLegendStyle.visible && groupLegendBox != null) {
                setStandardView (ch);
                ch.glCallList (5L, dirty);
                // List 6 is drawn clipped to the legend box so that the scrolled content does not
                // spill outside it.
                ch.setClip (groupLegendBox);
                ch.glCallList (6L, dirty);
                ch.resetClip ();
            }

        }

        // draw the remaining lists in the standard view
        setStandardView (ch);
        ch.glCallList (2L, dirty);
        ch.glCallList (7L, dirty);

        // refresh the AWT graphic to the display
        ch.glRefresh (g);
        setViewport (ch);
        setFinalView (ch);

        // reset the dirty flag
        dirty = false;
    }




    /**
     * Draws the chart effect by redisplaying the chart with legends.
     *
     * @param ch The JoeChannel used to render the representation.
     * @param g The Graphics object where the representation is to be drawn.
     *
     */
    public synchronized void drawChart (Channel ch, Graphics g)
    {
        // Note: no headless test in this method.

        // Note: ch will be null if called on before chart data
        // is initialized or build is complete.
        if (ch == null || ! buildDone) {
            return;
        }

        // The drawing uses the channel size for this call only, and the previous width and height
        // are restored afterwards.
        int oldWidth = width;
        int oldHeight = height;
        width = ch.getWidth ();
        height = ch.getHeight ();

        // start in the upper left corner
        setViewport (ch);

        // clear the buffer
        g.setColor (backgroundColor);
        g.fillRect (0, 0, width, height);
        if (validVisualization) {

            // draw the chart display lists
            ch.glCallList (g, 0L, dirty);
            ch.glCallList (g, 8L, dirty);

            // depth-test the observation geometry if needed
            if (depthSort) {
                // Depth testing is turned on only around the observation list.
                ch.glEnable (4);
            }
            ch.glCallList (g, 3L, dirty);
            if (depthSort) {
                ch.glDisable (4);
            }

            // draw the color legend labels box and, clipped, its scroll thumb
            if (groupLegendStyle.visible && groupLegendBox != null) {
                setStandardView (ch);
                ch.glCallList (g, 5L, dirty);
                ch.setClip (groupLegendBox);
                ch.glCallList (g, 6L, dirty);
                ch.resetClip ();
            }
        }

        // draw the remaining lists in the standard view
        setStandardView (ch);
        ch.glCallList (g, 2L, dirty);
        ch.glCallList (g, 7L, dirty);

        // restore the original size
        if (width != oldWidth || height != oldHeight) {
            width = oldWidth;
            height = oldHeight;
        }
        setViewport (ch);
        setFinalView (ch);

        // reset the dirty flag
        dirty = false;
    }



    /**
     * Determines if the region is scrollable and picked.
     *
     * @param x The horizontal location of the point picked by a single click,
     * press, or release..
     * @param y The vertical location of the point picked by a single click,
     * press, or release.
     */
    protected boolean isRegionPicked (int x, int y)
    {
        // groupLegendBox must not be null once the legend is scrollable, because it is read here
        // without a check.
        return (groupLegendScroll) && (this.groupLegendBox.contains (x,y));
    }



    /**
     * Gets the thumb used for scrolling the group legend.
     */
    protected float getScrollableThumb ()
    {
        return groupLegend.thumb;
    }


    /**
     * Scrolls the requested region using at the specified
     * point. Region releases will be encapsulated.
     *
     * @param ch The channel displaying the chart.
     * @param x The horizontal location of the point picked by a single click..
     * @param y The vertical location of the point picked by a single click..
     * @param prevx The horizontal location of the point picked by a previous click..
     * @param prevy The vertical location of the point picked by a previous click..
     */
    protected void scrollRegion (Channel ch, int x, int y, int prevx, int prevy)
    {

        if ((x == prevx)  && (y == prevy)) {
            return;  // no point ...
        }

        setStandardView (ch);

        // Mouse movement is converted into a fraction of the legend box size before the thumb is
        // moved.
        float dx = (float)(x - prevx) / groupLegendBox.width;
        float dy = (float)(y - prevy) / groupLegendBox.height;

        ch.glDisable (3);

        // redraw just the color legend thumb and labels box
        ch.glNewList (6L, true);
        groupLegend.moveThumb (ch, dx, dy);
        ch.glEndList ();
        ch.glNewList (5L, true);
        groupLegend.addLabelsBox (ch);
        ch.glEndList ();
        ch.glEnable (3);
        ch.setClip (groupLegendBox);
        if (this.transparent) {
            ch.copyBuffer (groupLegendBox, 2);
        }
        else {
            ch.clearBuffer (groupLegendBox);
        }
        ch.glCallList (6L, true);
        ch.glCallList (5L, true);
        ch.glRefresh (groupLegendBox);
        setFinalView (ch);
        ch.resetClip ();
    }

    /**
     * Sets the bounding boxes for all the legends.
     *
     */
    protected void setLegendBoundingBoxes (Channel ch)
    {

        if (groupLegend != null) {
            groupLegendBox = groupLegend.getBoundingBox (ch, true);
        }
    }


    //====== Probes methods -- beware for internal use by worker methods ======

    //-- insertion sort of label arrays according to their first element --//

    /**
     * Sorts in ascending order the arrays used to label selected
     * feature overlay columns.
     *
     * @param s The array of strings to be sorted.
     *
     */
    private void ascendSortLabels (String[][] s)
    {
        int n = s.length;
        if (n <= 1) {
            return;
        }

        for (int j = 1; j < n; j++) {
            if (s[j] == null) {
                continue;
            }
            String[] t = s[j];
            int i = j - 1;
            // Rows that are null are skipped as keys, but the shifting loop reads s[i][0]
            // directly. The null entries must therefore all come after the non-null ones, as they
            // do when the series are filled in order.
            while (i >= 0 && s[i][0].compareTo (t[0]) > 0) {
                s[i + 1] = s[i];
                i = i - 1;
            }
            s[i + 1] = t;
        }
    }

    /**
     * Sorts in descending order the arrays used to label selected
     * feature overlay columns.
     *
     * @param s The array of strings to be sorted.
     *
     */
    private void descendSortLabels (String[][] s)
    {
        int n = s.length;
        if (n <= 1) {
            return;
        }

        for (int j = 1; j < n; j++) {
            if (s[j] == null) {
                continue;
            }
            String[] t = s[j];
            int i = j - 1;
            // This is the same insertion sort as the ascending version with the comparison
            // reversed, so larger first elements move to the front.
            while (i >= 0 && s[i][0].compareTo (t[0]) < 0) {
                s[i + 1] = s[i];
                i = i - 1;
            }
            s[i + 1] = t;
        }
    }


    /**
     * Finds the descriptors and values corresponding to
     * the item at mouse point and updates the probe info.
     * <P>The <I>descriptors</I> array contains the category label, followed by the
     *   height label (or Frequency for an ungrouped frequency plot) and, if grouped, the group label.
     * The values array contains the category value, followed by the height value
     * and, if grouped, the group value.
     *
     * @param lastPicked The set of items picked with included values.
     * @param descriptors An array of variable labels selected.
     * @param values An array of values at picked X,Y location.
     *
     */
    protected void parseProbeInfo (String[] lastPicked, String[] descriptors, String[] values)
    {
        String label = data.getLabel (columnVariable);
        if (label != null && label.length () > 0) {
            descriptors[0] = label;
        }
        else {
            descriptors[0] = RB.getStringResource (RB_KEY, "columnLabel.txt");
        }
        if (isNoneVariable (groupVariable)) {
            if (frequencyPlot) {
                descriptors[1] = RB.getStringResource (RB_KEY, "frequencyLabel.txt");
            }
            else {
                descriptors[1] = lastPicked[2];
            }
        }
        else {
            label = data.getLabel (heightVariables[0]);
            if (label != null && label.length () > 0) {
                descriptors[1] = label;
            }
            else {
                descriptors[1] = RB.getStringResource (RB_KEY, "heightLabel.txt");
            }
            label = data.getLabel (groupVariable);
            if (label != null && label.length () > 0) {
                descriptors[2] = label;
            }
            else {
                descriptors[2] = RB.getStringResource (RB_KEY, "groupLabel.txt");
            }
        }
        // values
        values[0] = dataUser.format (columnVariable, lastPicked[0]);
        if (isNoneVariable (groupVariable)) {
            values[1] = lastPicked[1];
        }
        else {
            values[1] = dataUser.format (heightVariables[0], lastPicked[1]);
            values[2] = dataUser.format (groupVariable, lastPicked[2]);
        }

        // keep track of all values displayed in probe to be used in probe external reporting
        clickedColumn = lastPicked[0];
        clickedHeight = lastPicked[1];
        clickedGroup = lastPicked[2];
    }


    /**
     * Resets any clicked values.
     */
    protected void resetClickedItems ()
    {
        clickedColumn = null;
        clickedHeight = null;
        clickedGroup = null;
    }


    /**
     * Gets the category column value of the last-clicked item.
     *
     * @param formatted If true, return formatted value; otherwise the original value
     *
     * @return The clicked category column value.
     */

    public String getClickedColumn (boolean formatted)
    {
        if (formatted && clickedColumn != null) {
            return dataUser.format (columnVariable, clickedColumn);
        }
        return clickedColumn;
    }


    /**
     * Gets the height column value of the last-clicked item.
     *
     * @param formatted If true, return formatted value; otherwise the original value
     *
     * @return The clicked height column value.
     */

    public String getClickedHeight (boolean formatted)
    {
        if (formatted && heightVariables != null && ! isNoneVariable (heightVariables[0]) && clickedHeight != null) {
            return dataUser.format (heightVariables[0], clickedHeight);
        }
        return  clickedHeight;
    }


    /**
     * Gets the group column value of the last-clicked item.
     *
     * @param formatted If true, return formatted value; otherwise the original value
     *
     * @return The clicked group column value.
     */

    public String getClickedGroup (boolean formatted)
    {
        if (formatted && ! isNoneVariable (groupVariable) && clickedGroup != null) {
            return dataUser.format (groupVariable, clickedGroup);
        }
        return clickedGroup;
    }


    /*
     * Gets the category column value of the last-clicked item.
     *
     * @return The clicked category column value.
     */
    public Object getClickedColumnValue ()
    {
        return getRawObject (data.getType (columnVariable), clickedColumn);
    }


    /*
     * Gets the value of the height variable of the last-clicked item.
     *
     * @return The clicked height column value.
     */

    public Object getClickedHeightValue ()
    {
        return getRawObject (data.getType (heightVariables[0]), clickedHeight);
    }


    /**
     * Gets the value of the group legend value of the last-clicked item.
     *
     * @return The clicked group column value.
     */

    public Object getClickedGroupValue ()
    {
        return getRawObject (data.getType (groupVariable), clickedGroup);
    }


    /**
     * Gets the values of the picked column variable.
     *
     * @param formatted If true, return formatted value; otherwise the original value
     *
     * @return The values corresponding to the picked column variable.
     */

    public Object[] getPickedColumnValues (boolean formatted)
    {
        return getPickedValues (formatted, pickList, 0, dataUser, columnVariable);
    }


    /**
     * Gets the values of the picked group variable.
     *
     * @param formatted If true, return formatted value; otherwise the original value
     *
     * @return The values corresponding to the picked group variable.
     */

    public Object[] getPickedGroupValues (boolean formatted)
    {
        return getPickedValues (formatted, pickList, 2, dataUser, groupVariable);
    }


    /**
     * Gets the values of the picked height variable.
     *
     * @param formatted If true, return formatted value; otherwise the original value
     *
     * @return The values corresponding to the picked height variable.
     */

    public Object[] getPickedHeightValues (boolean formatted)
    {
        return getPickedValues (formatted, pickList, 1, dataUser, heightVariables[0]);
    }


    /**
     * Determines if a depth dimension is supported.
     *
     * @param depthIn The depth to check.
     *
     * @return True if the depth is 0 (2D) or 1 (oblique).
     */
    protected boolean depthValid (int depthIn)
    {
        // Only depths 0 and 1 are accepted.
        return depthIn == 0 || depthIn == 1 || false;
    }


}
