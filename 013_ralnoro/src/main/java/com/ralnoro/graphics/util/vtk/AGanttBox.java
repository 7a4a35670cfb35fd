package com.ralnoro.graphics.util.vtk;

/**
* This class serves as a base class for a special class of objects
* used in constructing PERT charts.
*/
public abstract class AGanttBox extends Element
{

    /** An ANumericProperty measured in X units specifying where to draw a horizontal line for the early start date.
    */
    public final NumericProperty earlyStart   = new NumericProperty(this,true);

    /** An ANumericProperty measured in X units specifying where to draw a horizontal line for the early finish date.
    */
    public final NumericProperty earlyFinish = new NumericProperty(this,true);

    /** An ANumericProperty measured in X units specifying where to draw a horizontal line for the late start date.
    */
    public final NumericProperty lateStart = new NumericProperty(this,true);

    /** An ANumericProperty measured in X units specifying where to draw a horizontal line for the late finish date.
    */
    public final NumericProperty lateFinish = new NumericProperty(this,true);

    /** The property that holds the color used to fill the interior of a visit early box.
    */
    public final ColorProperty earlyColor = new ColorProperty(this,true);

    /** The property that holds the color used to fill the interior of a visit late box.
    */
    public final ColorProperty lateColor = new ColorProperty(this,true);

    /** The property that holds the color used to fill the interior of a visit on the critical path.
    */
    public final ColorProperty criticalColor = new ColorProperty(this,true);

    /** A reference to the color object which is to be used for drawing the outline of the visit box.
    */
    public final ColorProperty outlineColor = new ColorProperty(this,true);

    /** The reference to the style which is currently being applied to a visit which is on the critical path.
    */
    public final IntegerProperty criticalFillStyle = new IntegerProperty(this,true);

    /** The reference to a integer which represents the style which is currently being applied to a visit box.
    */
    public final IntegerProperty earlyFillStyle = new IntegerProperty(this,true);

    /** The reference to a integer which represents the style which is currently being applied to a visit box.
    */
    public final IntegerProperty lateFillStyle = new IntegerProperty(this,true);

    /** The connection style which is currently being used by this GanttBox.
    */
    public final IntegerProperty boxConnectionStyle = new IntegerProperty(this,true);

    /** The box style which is currently being used by this GanttBox.
    */
    public final IntegerProperty boxStyle = new IntegerProperty(this,true);

    /**
     * The orientation of the Gantt chart (currently horizontal or vertical).
     */
    public final NumericProperty orientation = new NumericProperty(this,true);

    /**
     * An ANumericProperty measured in X units specifying the Horizontal thickness of earlyTime and lateTime boxes. This
     * will always be the same (overall) dimension even if one or the other of the times (for any box) float. However,
     * Milestone boxes consist of one thickness (by themselves) or a combination of two (with one or more indented items
     * under them). Similarly Summary boxes consist of two thicknesses whenever they have one or more individual boxes
     * below them (regular boxes are of single thickness).
     */
    public final NumericProperty boxThickness = new NumericProperty(this,true);

    /**
     * An ANumericProperty measured in X units specifying the width (left to right) of the vertical
     * line which indicates early start/finish and/or late start/finish dates.
     */
    public final NumericProperty fangThickness = new NumericProperty(this,true);

    /**
     * A boolean property denoting whether or not the width of the vertical line which indicates early start/
     * finish and/or late start/ finish dates should be adjusted based on the zoom factor applied otherwise.
     */
    public final BooleanProperty fangWidthAdjust = new BooleanProperty(this,true);

    /**
     * A boolean property denoting whether or not the thickness of the vertical line which indicates early start/
     * finish and/or late start/ finish dates should be adjusted based on the zoom factor applied otherwise.
     */
    public final BooleanProperty fangThicknessAdjust = new BooleanProperty(this,true);

    /**
    * Box Style Constant B0X.
    * box is displayed how it is supposed to
    */
    public static final int BOX_STYLE_B0X   = 0;

    /**
    * Box Style Constant SUMMARY
    * box is combination of other boxes
    */
    public static final int BOX_STYLE_SUMMARY   = 1;

    /**
    * Box Style Constant MILESTONE.
    */
    public static final int BOX_STYLE_MILESTONE = 2;

    /**
    * box connection style NORMAL.
    */
    public static final int BOX_CONNECTION_STYLE_BOX    = 0;

    /**
    * box connection style indented.
    */
    public static final int BOX_CONNECTION_STYLE_INDENT = 1;

    /**
    * box connection style continuous line.
    */
    public static final int BOX_CONNECTION_STYLE_LINE       = 2;

    /**
    * Orientation style HORIZONTAL.
    */
    public static final int ORIENTATION_HORIZONTAL  = 0;

    /**
    * Orientation style VERTICAL.
    */
    public static final int ORIENTATION_VERTICAL    = 1;

    /**
    * Constant denoting that no fill style should be applied to a box.
    */
    public static final int FILL_STYLE_NONE = -1;

    /**
    * Constant denoting that that only the outline of the box should be drawn.
    */
    public static final int FILL_STYLE_OUTLINE = 0;

    /**
    * Constant denoting that that only the interior of the box should be drawn.
    */
    public static final int FILL_STYLE_FILLED = 1;

    /**
    * Constant denoting that that both the outline of the box and the
    * interior of the box should be drawn.
    */
    public static final int FILL_STYLE_OUTLINE_FILLED = 2;

 /**
  * Sets the styles, thickness and colors. The four date positions, fangThickness and the two fang
  * adjustment flags get no value here.
  */
 public AGanttBox(ATransform t)
    {
        super(t);

        // A new Gantt box is a plain box joined by box connections until a caller changes either
        // property.
        boxStyle.setValue(BOX_STYLE_B0X);
        boxConnectionStyle.setValue(BOX_CONNECTION_STYLE_BOX);
        // orientation is a numeric property, so the integer constant is stored as a double.
        // Horizontal is stored as 0.0, and vertical would be 1.0.
        orientation.setValue((double)ORIENTATION_HORIZONTAL);
        // A quarter of an X unit, which is 0.25. Summary and milestone boxes use multiples of this
        // thickness.
        boxThickness.setValue((double)(1.0/4.0));
        // The starting colors are green for early, white for late, red for critical and black for
        // the outline.
        earlyColor.setValue(java.awt.Color.green);
        lateColor.setValue(java.awt.Color.white);
        criticalColor.setValue(java.awt.Color.red);
        outlineColor.setValue(java.awt.Color.black);
        // All three fill styles start as outline plus interior, so every kind of box draws both
        // until changed.
        earlyFillStyle.setValue(FILL_STYLE_OUTLINE_FILLED);
        lateFillStyle.setValue(FILL_STYLE_OUTLINE_FILLED);
        criticalFillStyle.setValue(FILL_STYLE_OUTLINE_FILLED);
    }
}
