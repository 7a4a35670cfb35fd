package com.ralnoro.graphics.util.gtk.gl;

import com.ralnoro.graphics.util.FontManager;
import com.ralnoro.graphics.util.SASColors;
import com.ralnoro.graphics.util.gl.Channel;
import com.ralnoro.graphics.util.gtk.ABuildAction;
import com.ralnoro.graphics.util.gtk.AInitAction;
import com.ralnoro.graphics.util.gtk.AResetAction;
import com.ralnoro.graphics.util.gtk.BooleanProperty;
import com.ralnoro.graphics.util.gtk.ColorProperty;
import com.ralnoro.graphics.util.gtk.IntegerProperty;
import com.ralnoro.graphics.util.gtk.MissingValueException;
import com.ralnoro.graphics.util.gtk.NumericProperty;
import com.ralnoro.graphics.util.gtk.SelectEntry;
import com.ralnoro.graphics.util.gtk.StringPipe;
import com.ralnoro.graphics.util.gtk.StringProperty;

import java.awt.Color;
import java.awt.Font;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Gantt Box.
 * This ganttBox can show/not show historical bars
 */
public class
ComplexGanttBox
extends Composite {
public static final int BOX_STYLE_HALF_BOX = 0;
public static final int BOX_STYLE_MILESTONE = 1;
public static final int BOX_STYLE_SUMMARY = 2;
public static final int BOX_STYLE_SUMMARY_ALL = 3;
public static final int BOX_STYLE_FULL_BOX = 4;
public static final int BOX_STYLE_FULL_MILESTONE = 5;

public static final int ARROW_SHAPE_OPEN = 0;
public static final int ARROW_SHAPE_CLOSED = 1;
public static final int ARROW_SHAPE_FILLED = 2;
public static final int ARROW_SHAPE_BARBED = 3;

/**
 *   Arrow shape to be used to connecting the two tasks. The shapes can be OPEN, CLOSED, FILLED, BARBED.
 */
    public int shape = ARROW_SHAPE_OPEN;

/**
 *   The date on which the activity can start, considering resource constraints
 */
  public final NumericProperty earlyStart   = new NumericProperty(this, true);

/**
 *   The date on which the activity can finish, considering resource constraints
 */
  public final NumericProperty earlyFinish   = new NumericProperty(this, true);

/**
 *   The latest date at which an activity can start without delaying the successors.
 */
  public final NumericProperty lateStart = new NumericProperty(this, true);

/**
 *   The latest date at which an activity can finish without delaying the successors.
 */
  public final NumericProperty lateFinish = new NumericProperty(this, true);

/**
 *   The actual start date of the activity
 */
  public final NumericProperty actualStart  = new NumericProperty(this, true);

/**
 *   The actual finish date of the activity
 */
  public final NumericProperty actualFinish  = new NumericProperty(this, true);

/**
 *   ResourceStart is the start date used by the Resource section of the scheduling calculations.
 */
  public final NumericProperty resourceStart = new NumericProperty(this, true);

/**
 *   ResourceFinish is the end date used by the Resource section of the scheduling calculations.
 */
  public final NumericProperty resourceFinish  = new NumericProperty(this, true);

/**
 *   Custom 1 Start is used to render and position the line on the chart
 */
  public final NumericProperty custom1Start  = new NumericProperty(this, true);

/**
 *   Custom 1 Finish is used to render and position the line on the chart
 */
  public final NumericProperty custom1Finish  = new NumericProperty(this, true);

/**
 *   Custom 2 Start is used to render and position the line on the chart
 */
  public final NumericProperty custom2Start  = new NumericProperty(this, true);

/**
 *   Custom 2 Finish is used to render and position the line on the chart
 */
  public final NumericProperty custom2Finish  = new NumericProperty(this, true);

/**
 *   Baseline Start is used to render and position the line on the chart
 */
  public final NumericProperty baselineStart = new NumericProperty(this, true);

/**
 *   Baseline Finish is used to render and position the line on the chart
 */
  public final NumericProperty baselineFinish = new NumericProperty(this, true);

/**
 *   Activity duration
 */
  public final NumericProperty duration  = new NumericProperty(this, true);

/**
 *   Optional target value.
 */
  public final NumericProperty target  = new NumericProperty(this, true);

/**
 *   Defines the color of the heading.
 */
  public final StringProperty color  = new StringProperty(this, true);

/**
 *   drawBar is an integer value the defines the drawing action of the line on the chart
 */
  public final NumericProperty drawBar = new NumericProperty(this, true);

/**
 *   Boolean property that determines if the Target ganttBox is visible
 */
  public final BooleanProperty ganttBoxVisible = new BooleanProperty(this, true);

/**
 *   Boolean property that determines if the Actual Box is visible
 */
  public final BooleanProperty actualBoxVisible = new BooleanProperty(this, true);

/**
 *   Boolean Property that determines if the Resource ganttBox is visible
 */
  public final BooleanProperty resourceBoxVisible = new BooleanProperty(this, true);

/**
 *   Boolean Property that determines if the Custom Line 1 is visible
 */
  public final BooleanProperty customBox1Visible = new BooleanProperty(this, true);

/**
 *   Boolean Property that determines if the Custom Line 2 is visible
 */
  public final BooleanProperty customBox2Visible = new BooleanProperty(this, true);

/**
 *   Boolean Property that determines if the Baseline ganttBox is visible
 */
  public final BooleanProperty baselineBoxVisible = new BooleanProperty(this, true);

/**
 *   ColorProperty defines the fill color of the normal task bar that does not have a total slack time.
 */
  public final ColorProperty normalColor = new ColorProperty(this, true);

/**
 *   ColorProperty defines the fill color of the task bar that does have total slack time.
 */
  public final ColorProperty slackColor = new ColorProperty(this, true);

/**
 *   ColorProperty defines the fill color used for the Actual data.
 */
  public final ColorProperty actualColor = new ColorProperty(this, true);

/**
 *   ColorProperty defines the fill color of the Resources line.
 */
  public final ColorProperty resourceColor = new ColorProperty(this, true);

/**
 *   ColorProperty defines the fill color of the custom line 1
 */
  public final ColorProperty custom1Color = new ColorProperty(this, true);

/**
 *   ColorProperty defines the fill color of the custom line 2
 */
  public final ColorProperty custom2Color = new ColorProperty(this, true);

/**
 *   ColorProperty defines the fill color of the Baseline ganttBox.
 */
  public final ColorProperty baselineColor = new ColorProperty(this, true);

/**
 *   ColorProperty defines the fill color of the critical task bar.
 */
  public final ColorProperty criticalColor = new ColorProperty(this, true);

/**
 *   The constant color used as the break time bar.
 */
  public final ColorProperty breaktimeColor = new ColorProperty(this, true);

/**
 *   The color of the symbol used to draw the schedule's milestones
 */
  public final ColorProperty milestoneColor = new ColorProperty(this, true);

/**
 *   Defines the shape of the milestone points.
 */
  public final IntegerProperty milestoneSymbol = new IntegerProperty(this, true);

/**
 *   The size of the milestone symbols, in units of pixels
 */
  public final NumericProperty milestoneSize = new NumericProperty(this, true);

/**
 *   Boolean property that turns on/off the graphics
 */
  public final BooleanProperty milestoneVisible = new BooleanProperty(this, true);

/**
 *   Boolean property that determines if total slack time is drawn for the activity.
 */
  public final BooleanProperty slackTimeVisible = new BooleanProperty(this, true);

/**
 *   ColorProperty defines the color of the target symbols.
 */
  public final ColorProperty targetColor = new ColorProperty(this, true);

/**
 *   Defines the shape of the target marker.
 */
  public final IntegerProperty targetSymbol = new IntegerProperty(this, true);

/**
 *   Defines the symbol size for the target marker, in user units.
 */
  public final NumericProperty targetSize = new NumericProperty(this, true);

/**
 *   BooleanProperty that controls when/if the target symbols are visible.
 */
  public final BooleanProperty targetVisible = new BooleanProperty(this, true);

/**
 *   This property defines the color of all outlines.
 */
  public final ColorProperty outlineColor = new ColorProperty(this, true);

/**
 *   Defines the color of the connecting lines between Gantt lines.
 */
  public final ColorProperty connectingLineColor = new ColorProperty(this, true);

/**
 *   ConnectingLineWidth allows the user to specify the width of the connecting lines used
 *to attach the indidual lines of the Gantt chart.
 */
  public final NumericProperty connectingLineWidth = new NumericProperty(this, true);

/**
 *   Fill style property for the normal ganttBox color
 */
  public final IntegerProperty  normalFillStyle = new IntegerProperty(this,true);

/**
 *   Fill style property for the slack ganttBox color
 */
  public final IntegerProperty  slackFillStyle = new IntegerProperty(this,true);

/**
 *   Fill style property for the actual line. This determines if the gantt is filled w/ the ganttBox color or w/
 *the background color
 */
  public final IntegerProperty  actualFillStyle = new IntegerProperty(this,true);

/**
 *   Fill style property for the Resource line
 */
  public final IntegerProperty  resourceFillStyle = new IntegerProperty(this,true);

/**
 *   Fill style property for the Custom Line 1
 */
  public final IntegerProperty  custom1FillStyle = new IntegerProperty(this,true);

/**
 *   Fill style property for the Custom Line 2
 */
  public final IntegerProperty  custom2FillStyle = new IntegerProperty(this,true);

/**
 *   Fill style property for the baseline ganttBox color
 */
  public final IntegerProperty  baselineFillStyle = new IntegerProperty(this,true);

/**
 *   Fill style property for the critical ganttBox color
 */
  public final IntegerProperty  criticalFillStyle = new IntegerProperty(this,true);

/**
 *   Specifies the name of a Task to be associated with the marker or annotation when
 *the Task Location =YES. When this is used, the 'Location' pipe can only specify
 *ES, EF, LS, LF and NONE. When this pipe is not provided, the location
 *refers to the Task that is associated with the this row of data.
 */
  public final StringProperty markerTask = new StringProperty(this, false);

/**
 *   This is an optional property that can be used to specify the location of the
 *marker, annotation, and text for the Gantt Task. If Task Location is YES, then the
 *Location can be any value specified in the description of the ComplexGanttBox.
 *If the Task Location is NO, then the Loc refers to the location in the
 *schedule's next network chart. The Loc specifies the node in the network
 *chart where the marker or annotation will be placed. If the specified node does
 *not exist in the schedule's network chart, then the object will not be placed on
 *any of the Gantt charts. When the Loc property is left blank, the default
 *action depends on the Task Location. When Task Location=YES, the Loc
 *default is EF. When the Task Location=NO, the Loc default is NONE.
 */
  public final StringProperty markerLocation = new StringProperty(this, false);

/**
 *   Specifies the starting value of the x-variable, defining the location in which
 *the task's marker is to be placed. When this pipe is mapped to data, the
 *Location pipe cannot be provided. If the start time or one of the specified
 *points exceeds the range minimum and maximum values of the x variable of
 *the specified axis, then marker will not be rendered.
 */
  public final NumericProperty markerPosition = new NumericProperty(this, false);

/**
 *   Defines the shape of the marker.
 */
  public final IntegerProperty markerSymbol = new IntegerProperty(this, false);

/**
 *   Defines the color of the marker. If no color is provided, then the
 *marker's color will be used.
 */
  public final StringProperty markerSymbolColor = new StringProperty(this, false);

  // data values for text marker
  public final StringProperty markerText = new StringProperty(this, false);

  // text property of the text marker
  public final StringProperty markerTextColor = new StringProperty(this, false);

   /**
    * Specifies how to justify the marker's text. The valid values are LEFT,
    *CENTER, and RIGHT. If not specified, the text will be centered.
    */
   public final NumericProperty markerTextJustification = new NumericProperty(this, false);

   MarkerInfo[] markerInfo = null;

   /**
    * Specifies the name of a Task to be associated with the marker or
    *annotation when the Task Location=YES. When this is used, the 'Location'
    *pipe can only specify ES, EF, LS, LF and NONE. When this pipe is not
    *provided, the location refers to the Task that is associated with the this row
    *of data.
    */
   public final StringProperty annoTask = new StringProperty(this, false);

   /**
    * This is an optional property that can be used to specify the location of the
    *marker, annotation, and text for the Gantt Task. If Task Location is YES, then the
    *Location can be any value specified in the description of the ComplexGanttBox.
    *If the Task Location is NO, then the Loc refers to the location in the
    *schedule's next network chart. The Loc specifies the node in the network
    *chart where the marker or annotation will be placed. If the specified node does
    *not exist in the schedule's network chart, then the object will not be placed on
    *any of the Gantt charts. When the Loc property is left blank, the default
    *action depends on the Task Location. When Task Location=YES, the Loc
    *default is EF. When the Task Location=NO, the Loc default is NONE.
    */
   public final StringProperty annoLocation = new StringProperty(this, false);

   /**
    * Specifies the starting value of the x-variable, defining the location in which
    *the task's marker is to be placed. When this pipe is mapped to data, the
    *Location pipe cannot be provided. If the start time or one of the specified
    *points exceeds the range minimum and maximum values of the x variable of
    *the specified axis, then marker will not be rendered.
    */
   public final NumericProperty annoPosition = new NumericProperty(this, false);

   /**
    * Defines the shape of the marker.
    */
   public final IntegerProperty annoSymbol = new IntegerProperty(this, false);

   /**
    * Defines the color of the marker. If no color is provided, then the
    *marker's color will be used.
    */
   public final StringProperty annoSymbolColor = new StringProperty(this, false);

   // data values for text marker
   public final StringProperty annoText = new StringProperty(this, false);

   // text property of the text annotation character
   public final StringProperty annoTextColor = new StringProperty(this, false);

   /**
    * Specifies how to justify the marker's text. The valid values are LEFT,
    *CENTER, and RIGHT. If not specified, the text will be centered.
    */
   public final NumericProperty annoTextJustification = new NumericProperty(this, false);

   /**
    * Define the font to be used for the task markers and callouts. This can either be a
    *native font name, or if prefixed with '$', or a GTK macro font name. The
    *fonts that are available depend upon the type of device and the operating system.
    */
   private Font annoFont = FontManager.getFont("Helvetica", Font.PLAIN, 12);

   /**
    * Specifies the symbol size for the annotation.
    */
   public final NumericProperty annoSymbolSize = new NumericProperty(this, false);

   private Color annoFontColor = Color.BLACK;

   MarkerInfo[] annoInfo = null;

/**
 *   The boxConnectionStyle can have a value of 1 or 2. A value of 1 results
 *in the Gantt variations to be connected via the average of their location (at the bar location).
 *A value of 2 indicates that the locations will be connected at the left edge of the bar.
 */
  public final IntegerProperty boxConnectionStyle = new IntegerProperty(this, true);

/**
 *   Defines the shape and style of the task bar to be rendered. This is an integer value between 0 and 5.
 * 0 = half box
 * 1 = milestone style task bars
 * 2 = summary based bars
 * 3 = summary based bars, that are aligned with other bars using constraint
 *of the BoxStyle
 * 4=a box with thickness that extends 100%
 * 5=a milestone flared on both ends 
 */
  public final IntegerProperty boxStyle = new IntegerProperty(this, true);

/**
 *   Defines the percentage of the chart that can be used by all of the lines.
 */
  public final NumericProperty boxThickness = new NumericProperty(this, true);

/**
 *   boxThickness is the number of units the ganttBox bars should be thinner than they are by default.
 *For example the default may be .5, if boxThickness is 0.33, the final ganttBox bar thickness is .17.
 */
  public final NumericProperty boxSizeAdjustment = new NumericProperty(this, true);

/**
 *   ActualOverlaid indicates if the Actual Gantt is overlaid on top of the Target Gantt workspace.
 */
  public final BooleanProperty actualOverlaid = new BooleanProperty(this, true);

/**
 *   Task pipe value is the Task name value supplied to the chart.
 */
  public final StringProperty task = new StringProperty(this, true);

/**
 *   Calendar name (or other calendar-setting specification) required by GetCalendar.
 */
  public final StringProperty calendar = new StringProperty(this, true);

    private ArrayList successorPipes = new ArrayList();
    private HashMap taskPoints = new HashMap();

  /**
    * The name of a calendar to be used to represent the breaktime data points. When the
    *data is broken up into SubGantts, each SubGantt must use a unique set of data for the
    *Calendar and Breaktime pipes. As a result, the unique calendar names can be used
    *to identify and filter the data in to the appropriate SubGantt. If a calendar name is not
    *provided with the first breaktime points, then the default calendar will be assumed. For
    *example, break time points without calendar names will all be used to represent the
    *breaktimes for the default calendar. If the breaktime start and finish points are
    *provided for different calendars, then each SubGantt will represent the breaktimes for
    *their unique calendar.
    */
   public final StringProperty breaktimeCalendar = new StringProperty(this, false);

   /**
    * Specifies the duration of the breaktime that will be represented by a single
    *SubGantt.
    */
   public final NumericProperty breaktimeDuration = new NumericProperty(this, false);

 /**
    * The breaktime tasks are used to represent the breaktimes. These times are
    *represented using the Start, Finish, and Calendar pipes mapped to data. When
    *the breaktime calendar name is not provided, the breaktime points will be used to
    *represent the breaktime points for the default calendar. The breaktime points are
    *temporarily dropped from the underlying data, and are used to render custom bars of
    *the breaktimes in the Gantt chart. If the breaktimes do not fall within the schedule's
    *start and finish, or if they do not intersect with any of the task's activities, then
    *they will not be visible.
    */
   public final NumericProperty breaktimeStart = new NumericProperty(this, false);

   /**
    * The breaktime tasks are used to represent the breaktimes. These times are
    *represented using the Start, Finish, and Calendar pipes mapped to data. When
    *the breaktime calendar name is not provided, the breaktime points will be used to
    *represent the breaktime points for the default calendar. The breaktime points are
    *temporarily dropped from the underlying data, and are used to render custom bars of
    *the breaktimes in the Gantt chart. If the breaktimes do not fall within the schedule's
    *start and finish, or if they do not intersect with any of the task's activities, then
    *they will not be visible.
    */
   public final NumericProperty breaktimeFinish = new NumericProperty(this, false);
   private HashMap breaktimes = new HashMap();


/**
 *  The Y coordinate start from which yAxis is mapped
 */
  public final IntegerProperty yStart = new IntegerProperty(this, true);

/**
 *  The Y coordinate end up to which yAxis is mapped
 */
  public final IntegerProperty yEnd = new IntegerProperty(this, true);

/**
 *  The X coordinate end up to which xAxis Range Maximum is mapped
 */
  public final IntegerProperty xEnd = new IntegerProperty(this, true);

    protected GanttBox highlightBox = new GanttBox();
    protected GanttBox ganttBox = new GanttBox();
    protected GanttBox actualBox = new GanttBox();
    protected GanttBox resourceBox = new GanttBox();
    protected GanttBox customBox1 = new GanttBox();
    protected GanttBox customBox2 = new GanttBox();
    protected GanttBox baselineBox = new GanttBox();
    protected int ganttSize = 0;
    protected int actualSize = 0;
    protected int resourceSize = 0;
    protected int customSize1 = 0;
    protected int customSize2 = 0;
    protected int baselineSize = 0;
    protected int totalBoxSize = 0;

    private int valueCount = 0;
    private int viewStart;
    private int viewEnd;
    private double ganttSpace = 0;

    public final BooleanProperty highlightOn = new BooleanProperty(this, true);
    public final ColorProperty highlightFillColor = new ColorProperty(this, true);
    public final ColorProperty highlightEdgeColor = new ColorProperty(this, true);

  public ComplexGanttBox() {

    boxStyle.setValue(0);
    boxConnectionStyle.setValue(0);
    actualOverlaid.setValue(false);

    boxThickness.setValue(1.0);
    boxSizeAdjustment.setValue(.25);
    duration.setValue(-99.0);
    target.setValue(0.0);
    drawBar.setValue(1.0);
    annoSymbolSize.setValue(-1.0);

    normalColor.setValue(new Color(175,193,122));
    slackColor.setValue(new Color(242,229,157));
    criticalColor.setValue(new Color(218,123,123));
    resourceColor.setValue(new Color(171,145,169));
    custom1Color.setValue(new Color(255,255,119));
    custom2Color.setValue(new Color(192,192,192));
    actualColor.setValue(new Color(156,167,199));
    baselineColor.setValue(new Color(195,210,213));
    breaktimeColor.setValue(new Color(195,210,213));

    highlightFillColor.setValue(new Color(234,234,234));
    highlightEdgeColor.setValue(Color.BLACK);
    highlightOn.setValue(false);

    outlineColor.setValue(new Color(128,128,128));

    milestoneColor.setValue(new Color(196,232,183));
    milestoneSymbol.setValue(108);
    milestoneSize.setValue(0.0);
    milestoneVisible.setValue(true);

    targetColor.setValue(new Color(252,183,53));
    targetSymbol.setValue(112);
    targetSize.setValue(0.0);
    targetVisible.setValue(true);

    normalFillStyle.setValue(2);
    slackFillStyle.setValue(2);
    actualFillStyle.setValue(2);
    resourceFillStyle.setValue(2);
    custom1FillStyle.setValue(2);
    custom2FillStyle.setValue(2);
    baselineFillStyle.setValue(2);
    criticalFillStyle.setValue(2);

    highlightBox.boxStyle.setValue(3);
    highlightBox.highlightOn.connectFrom(highlightOn);
    highlightBox.highlightFillColor.connectFrom(highlightFillColor);
    highlightBox.boxSizeAdjustment.connectFrom(boxSizeAdjustment);
    highlightBox.task.connectFrom(task);
    highlightBox.xEnd.connectFrom(xEnd);
    highlightBox.selectEnabled.setValue(false);

    annoSymbolSize.connectFrom(annoSymbolSize);

    ganttBox.boxStyle.setValue(0);
    ganttBox.boxConnectionStyle.connectFrom(boxConnectionStyle);

    ganttBox.earlyStart.connectFrom(earlyStart);
    ganttBox.earlyFinish.connectFrom(earlyFinish);
    ganttBox.lateStart.connectFrom(lateStart);
    ganttBox.lateFinish.connectFrom(lateFinish);

    ganttBox.duration.connectFrom(duration);
    ganttBox.drawBar.connectFrom(drawBar);
    ganttBox.target.connectFrom(target);

    ganttBox.normalColor.connectFrom(normalColor);
    ganttBox.slackColor.connectFrom(slackColor);
    ganttBox.criticalColor.connectFrom(criticalColor);
    ganttBox.normalFillStyle.connectFrom(normalFillStyle);
    ganttBox.slackFillStyle.connectFrom(slackFillStyle);
    ganttBox.criticalFillStyle.connectFrom(criticalFillStyle);
    ganttBox.outlineColor.connectFrom(outlineColor);

    ganttBox.milestoneColor.connectFrom(milestoneColor);
    ganttBox.milestoneSymbol.connectFrom(milestoneSymbol);
    ganttBox.milestoneSize.connectFrom(milestoneSize);
    ganttBox.milestoneVisible.connectFrom(milestoneVisible);
    ganttBox.targetColor.connectFrom(targetColor);
    ganttBox.targetSymbol.connectFrom(targetSymbol);
    ganttBox.targetSize.connectFrom(targetSize);
    ganttBox.targetVisible.connectFrom(targetVisible);

    ganttBox.color.connectFrom(color);
    ganttBox.calendar.connectFrom(calendar);
    ganttBox.breaktimeColor.connectFrom(breaktimeColor);
    ganttBox.slackTimeVisible.connectFrom(slackTimeVisible);


    actualBox.boxStyle.setValue(0);
    actualBox.earlyStart.connectFrom(actualStart);
    actualBox.earlyFinish.connectFrom(actualFinish);
    actualBox.lateStart.connectFrom(actualStart);
    actualBox.lateFinish.connectFrom(actualFinish);
    actualBox.criticalColor.connectFrom(actualColor);
    actualBox.criticalFillStyle.connectFrom(actualFillStyle);
    actualBox.outlineColor.connectFrom(outlineColor);

    actualBox.milestoneColor.connectFrom(milestoneColor);
    actualBox.milestoneSymbol.connectFrom(milestoneSymbol);
    actualBox.milestoneSize.connectFrom(milestoneSize);
    actualBox.milestoneVisible.connectFrom(milestoneVisible);
    actualBox.targetSize.connectFrom(targetSize);
    actualBox.targetVisible.connectFrom(targetVisible);
    actualBox.drawBar.connectFrom(drawBar);
    actualBox.calendar.connectFrom(calendar);
    actualBox.breaktimeColor.connectFrom(breaktimeColor);


    resourceBox.boxStyle.setValue(0);
    resourceBox.earlyStart.connectFrom(resourceStart );
    resourceBox.earlyFinish.connectFrom(resourceFinish);
    resourceBox.lateStart.connectFrom(resourceStart );
    resourceBox.lateFinish.connectFrom(resourceFinish);
    resourceBox.criticalColor.connectFrom(resourceColor);
    resourceBox.criticalFillStyle.connectFrom(resourceFillStyle);
    resourceBox.outlineColor.connectFrom(outlineColor);

    resourceBox.milestoneColor.connectFrom(milestoneColor);
    resourceBox.milestoneSymbol.connectFrom(milestoneSymbol);
    resourceBox.milestoneSize.connectFrom(milestoneSize);
    resourceBox.milestoneVisible.connectFrom(milestoneVisible);
    resourceBox.targetSize.connectFrom(targetSize);
    resourceBox.targetVisible.connectFrom(targetVisible);
    resourceBox.drawBar.connectFrom(drawBar);
    resourceBox.calendar.connectFrom(calendar);
    resourceBox.breaktimeColor.connectFrom(breaktimeColor);

    baselineBox.boxStyle.setValue(0);
    baselineBox.earlyStart.connectFrom(baselineStart);
    baselineBox.earlyFinish.connectFrom(baselineFinish);
    baselineBox.lateStart.connectFrom(baselineStart);
    baselineBox.lateFinish.connectFrom(baselineFinish);
    baselineBox.criticalColor.connectFrom(baselineColor);
    baselineBox.criticalFillStyle.connectFrom(baselineFillStyle);
    baselineBox.outlineColor.connectFrom(outlineColor);

    baselineBox.milestoneColor.connectFrom(milestoneColor);
    baselineBox.milestoneSymbol.connectFrom(milestoneSymbol);
    baselineBox.milestoneSize.connectFrom(milestoneSize);
    baselineBox.milestoneVisible.connectFrom(milestoneVisible);
    baselineBox.targetSize.connectFrom(targetSize);
    baselineBox.targetVisible.connectFrom(targetVisible);
    baselineBox.drawBar.connectFrom(drawBar);
    baselineBox.calendar.connectFrom(calendar);
    baselineBox.breaktimeColor.connectFrom(breaktimeColor);

    customBox1.boxStyle.setValue(0);
    customBox1.earlyStart.connectFrom(custom1Start );
    customBox1.earlyFinish.connectFrom(custom1Finish);
    customBox1.lateStart.connectFrom(custom1Start );
    customBox1.lateFinish.connectFrom(custom1Finish);
    customBox1.criticalColor.connectFrom(custom1Color);
    customBox1.criticalFillStyle.connectFrom(custom1FillStyle);
    customBox1.outlineColor.connectFrom(outlineColor);

    customBox1.milestoneColor.connectFrom(milestoneColor);
    customBox1.milestoneSymbol.connectFrom(milestoneSymbol);
    customBox1.milestoneSize.connectFrom(milestoneSize);
    customBox1.milestoneVisible.connectFrom(milestoneVisible);
    customBox1.targetSize.connectFrom(targetSize);
    customBox1.targetVisible.connectFrom(targetVisible);
    customBox1.drawBar.connectFrom(drawBar);
    customBox1.calendar.connectFrom(calendar);
    customBox1.breaktimeColor.connectFrom(breaktimeColor);

    customBox2.boxStyle.setValue(0);
    customBox2.earlyStart.connectFrom(custom2Start );
    customBox2.earlyFinish.connectFrom(custom2Finish);
    customBox2.lateStart.connectFrom(custom2Start );
    customBox2.lateFinish.connectFrom(custom2Finish);
    customBox2.criticalColor.connectFrom(custom2Color);
    customBox2.criticalFillStyle.connectFrom(custom2FillStyle);
    customBox2.outlineColor.connectFrom(outlineColor);

    customBox2.milestoneColor.connectFrom(milestoneColor);
    customBox2.milestoneSymbol.connectFrom(milestoneSymbol);
    customBox2.milestoneSize.connectFrom(milestoneSize);
    customBox2.milestoneVisible.connectFrom(milestoneVisible);
    customBox2.targetSize.connectFrom(targetSize);
    customBox2.targetVisible.connectFrom(targetVisible);
    customBox2.drawBar.connectFrom(drawBar);
    customBox2.calendar.connectFrom(calendar);
    customBox2.breaktimeColor.connectFrom(breaktimeColor);
}

          public void setUserData(Object userData) {
              super.setUserData(userData);

              highlightBox.setUserData(userData);
              ganttBox.setUserData(userData);
              actualBox.setUserData(userData);
              resourceBox.setUserData(userData);
              baselineBox.setUserData(userData);
              customBox1.setUserData(userData);
              customBox2.setUserData(userData);
          }


  public void setAnnoFont(Font f) {
    if (f != null) this.annoFont = f;
  }

  public void setAnnoFontColor(Color c) {
    if (c != null) this.annoFontColor = c;
  }

    public void addSuccessorPipe(StringPipe sucessorPipe) {
        successorPipes.add(sucessorPipe);
    }

    public void removeAllSuccessorPipes() {
        successorPipes.removeAll(successorPipes);
    }

    boolean ok = true;

    public void init(AInitAction initAction) {

    // Children are rebuilt on every init so a box that was hidden or unconnected since the last
    // init drops out of the composite. The highlight box always comes first and so sits beneath
    // the others.
    removeAllElements();

    this.addElement(highlightBox);

    ganttSize = 0;
    if (earlyStart.isConnected() && ganttBoxVisible.getValue()) {
        // Without late dates the gantt box reuses the early dates for its late edges, so its slack
        // part has zero length.
        if (!lateStart.isConnected()) {
           ganttBox.lateStart.connectFrom(earlyStart);
           ganttBox.lateFinish.connectFrom(earlyFinish);
        } else {
           ganttBox.lateStart.connectFrom(lateStart);
           ganttBox.lateFinish.connectFrom(lateFinish);
        }

        if (duration.isConnected()) ganttBox.duration.connectFrom(duration);
        if (target.isConnected()) ganttBox.target.connectFrom(target);
        if (drawBar.isConnected()) ganttBox.drawBar.connectFrom(drawBar);
        // Breaktimes come from the previous preProcess(); the map stays empty, and no box gets it,
        // until preProcess() has run with breaktime rows and a calendar is connected.
        if (!breaktimes.isEmpty() && calendar.isConnected()) {
          ganttBox.setBreaktimeHashMap(breaktimes);
        }
        ganttSize = 1;
        this.addElement(ganttBox);
    }

    actualSize = 0;
    if (actualStart.isConnected() && actualBoxVisible.getValue()) {
        if (duration.isConnected()) actualBox.duration.connectFrom(duration);
        if (drawBar.isConnected()) actualBox.drawBar.connectFrom(drawBar);
        if (!breaktimes.isEmpty() && calendar.isConnected()) {
          actualBox.setBreaktimeHashMap(breaktimes);
        }
        actualSize = 1;
        this.addElement(actualBox);
    }

    resourceSize = 0;
    if (resourceStart.isConnected() && resourceBoxVisible.getValue()) {
        if (duration.isConnected()) resourceBox.duration.connectFrom(duration);
        if (drawBar.isConnected()) resourceBox.drawBar.connectFrom(drawBar);
        if (!breaktimes.isEmpty() && calendar.isConnected()) {
          resourceBox.setBreaktimeHashMap(breaktimes);
        }
        resourceSize = 1;
        this.addElement(resourceBox);
    }

    baselineSize = 0;
    if (baselineStart.isConnected() && baselineBoxVisible.getValue()) {
        if (duration.isConnected()) baselineBox.duration.connectFrom(duration);
        if (drawBar.isConnected()) baselineBox.drawBar.connectFrom(drawBar);
        if (!breaktimes.isEmpty() && calendar.isConnected()) {
          baselineBox.setBreaktimeHashMap(breaktimes);
        }
        baselineSize = 1;
        this.addElement(baselineBox);
    }

    customSize1 = 0;
    if (custom1Start.isConnected() && customBox1Visible.getValue()) {
        if (duration.isConnected()) customBox1.duration.connectFrom(duration);
        if (drawBar.isConnected()) customBox1.drawBar.connectFrom(drawBar);
        if (!breaktimes.isEmpty() && calendar.isConnected()) {
          customBox1.setBreaktimeHashMap(breaktimes);
        }
        customSize1 = 1;
        this.addElement(customBox1);
    }

    customSize2 = 0;
    if (custom2Start.isConnected() && customBox2Visible.getValue()) {
        if (duration.isConnected()) customBox2.duration.connectFrom(duration);
        if (drawBar.isConnected()) customBox2.drawBar.connectFrom(drawBar);
        if (!breaktimes.isEmpty() && calendar.isConnected()) {
          customBox2.setBreaktimeHashMap(breaktimes);
        }
        customSize2 = 1;
        this.addElement(customBox2);
    }

    // Each visible box adds one share to the divisor used in render().
    totalBoxSize = ganttSize + actualSize + resourceSize + baselineSize + customSize1 + customSize2;

    // The children are added before super.init so they are initialised with the same action. The
    // successor pipes are not children, so they are initialised here by hand.
    super.init(initAction);
    for (int i = 0; i < successorPipes.size(); i++){
        StringPipe sp = (StringPipe)successorPipes.get(i);
        sp.init(initAction);
    }

    // This count limits the rows reset() walks for connecting lines. resetNetwork() does nothing
    // while it is still 0.
    valueCount = initAction.getValueCount();
  }

    /**
     * Collect the To/From points for each task, the markers and the breaktimes
     * before the connecting lines and markers are drawn in reset().
     */

    public void preProcess() {

        double thickness = 1;
        try {
            thickness = boxThickness.getValue(0);
        } catch (MissingValueException e1) {
        }

    // A fresh init action is used so translateY sets the row count for the task loop. The same
    // action is then reused for the marker, annotation and breaktime pipes.
    AInitAction ia = new AInitAction();
   	transform.translateY.init(ia);
        int valueCount = ia.getValueCount();

        taskPoints.clear();
        int index;
        for (index = 0 ; index < valueCount ; index ++) {
            try {
                // Rows whose task value is missing throw here and are skipped by the outer catch.
                // The null test after trim() never succeeds.
                String t = task.getValue(index).trim();
                if (t == null)
                    continue;

                double to = Double.NaN;
                double from = Double.NaN;

                // Only the first visible box, in the order gantt, actual, resource, custom 1,
                // baseline, gives the span used for connecting lines. A missing value leaves that
                // end as NaN, and the line is then skipped in reset().
                if (ganttBoxVisible.getValue()) {
                  try {
                    to = earlyStart.getValue(index);
                  } catch( MissingValueException e) {}

                  // For the gantt box the line leaves from the latest known end: late finish, then
                  // late start, then early finish. If all three are missing, the exception ends
                  // this row.
                  try {
                    from = lateFinish.getValue(index);
                  } catch( MissingValueException e) {
                     try {
                      from = lateStart.getValue(index);
                     } catch( MissingValueException ex) {
                      from = earlyFinish.getValue(index);
                     }
                  }
                } else if (actualBoxVisible.getValue()) {
                  try {
                    to = actualStart.getValue(index);
                  } catch( MissingValueException e) {}

                  try {
                    from = actualFinish.getValue(index);
                  } catch( MissingValueException e) {}
                } else if (resourceBoxVisible.getValue()) {
                  try {
                    to = resourceStart.getValue(index);
                  } catch( MissingValueException e) {}

                  try {
                    from = resourceFinish.getValue(index);
                  } catch( MissingValueException e) {}
                } else if (customBox1Visible.getValue()) {
                  try {
                    to = custom1Start.getValue(index);
                  } catch( MissingValueException e) {}

                  try {
                    from = custom1Finish.getValue(index);
                  } catch( MissingValueException e) {}
                } else if (baselineBoxVisible.getValue()) {
                  try {
                    to = baselineStart.getValue(index);
                  } catch( MissingValueException e) {}

                  try {
                    from = baselineFinish.getValue(index);
                  } catch( MissingValueException e) {}
                }

                double es = Double.NaN;
                try {
                  es = earlyStart.getValue(index);
                } catch( MissingValueException e) {}

                double lf = Double.NaN;
                try {
                  lf = lateFinish.getValue(index);
                } catch( MissingValueException e) {}

                double ef = Double.NaN;
                try {
                  ef = earlyFinish.getValue(index);
                } catch( MissingValueException e) {}

                double ls = Double.NaN;
                try {
                  ls = lateStart.getValue(index);
                } catch( MissingValueException e) {}

                double middleRaw = this.transform.translateY.getValue(index);
                // Y is taken relative to the first row so it matches this composite's own
                // coordinate space. middleRaw stays absolute for the visible-range tests in
                // reset().
                double middle = middleRaw - this.transform.translateY.getValue(0);
                // The quarter-thickness offset puts the line at the middle of the first box.
                // Example: thickness 1.0 puts it 0.25 below the row top.
                middle += thickness * .25; //first box

                BoxPoints bp = (BoxPoints)taskPoints.get(t);
                if (bp == null) {
                    bp = new BoxPoints(to, from,
                             middle, middleRaw, es, ef, ls, lf);
                    taskPoints.put(t, bp);
                } else {
                    bp.xBegin = Math.min(bp.xBegin, to);
                    bp.xEnd = Math.max(bp.xEnd, from);
                }
            } catch( MissingValueException e) {
                // rows with missing values are skipped
            }
        }

        // process the marker pipes
        this.initMarkerPipes(ia);

        int markerRowCount = ia.getValueCount();
        markerInfo = this._setupMarkers(markerRowCount, markerTask, task, markerLocation, markerPosition,
              markerSymbol, markerSymbolColor, markerText, markerTextColor, annoFontColor, markerTextJustification, true);

      // The row count is saved here and restored before the annotations are set up. As written,
      // popValueCount() runs after annoRowCount is read, so it does not change the annotation
      // count.
      ia.pushValueCount();

      // process the annotation pipes
      this.initAnnoPipes(ia);

      int annoRowCount = ia.getValueCount();

    ia.popValueCount();
    annoInfo = this._setupMarkers(annoRowCount, annoTask, task, annoLocation, annoPosition,
          annoSymbol, annoSymbolColor, annoText, annoTextColor, annoFontColor, annoTextJustification, false);

      ia.pushValueCount();

      // process the breaktime pipes
      this.initBreaktimePipes(ia);

      int breaktimeRowCount = ia.getValueCount();

      ia.popValueCount();

      this.breaktimes.clear();

      for (index = 0 ; index < breaktimeRowCount ; index++) {
        String cal = "DEFAULT";
        double start = -1;
        double finish = -1;

        // convert the lines to the Calendar -> ArrayList Map

        StartFinish sf = null;

          try {
          cal = this.breaktimeCalendar.getValue(index);
          // An empty or missing calendar name puts the breaktime under "DEFAULT".
          if (cal.length() == 0) cal = "DEFAULT";
        } catch (MissingValueException e) {
        }

        try {
          start = this.breaktimeStart.getValue(index);
        } catch (MissingValueException e) {
        }

        try {
          finish = this.breaktimeFinish.getValue(index);
          } catch (MissingValueException e) {
          }

          // -1 marks a missing finish; the duration value is then stored in the finish slot
          // unchanged, not added to the start.
          if (finish == -1) {
            try {
          finish = this.breaktimeDuration.getValue(index);
            } catch (MissingValueException e) {
          }
        }

          // A breaktime is kept only when both values are above -1. A real start or finish of
          // exactly -1 or less is dropped.
          if (start > -1 && finish > -1) sf = new StartFinish(start, finish);

        // if a valid breaktime value, then get the ArrayList for this Calendar name
        // and add the breaktime value

        if (sf != null) {
          ArrayList dates;
          dates = (ArrayList)this.breaktimes.get(cal);

            if (dates == null) {
              dates = new ArrayList();
            }

            dates.add(sf);
            breaktimes.put(cal, dates);
        }
      }
    }
  /**
   * One breaktime interval in axis units, grouped by calendar name in the breaktimes map.
   */
  class StartFinish {
    protected double start = -1;
    protected double finish = -1;

    public StartFinish(double newStart, double newFinish) {
      this.start = newStart;
      this.finish = newFinish;
    }
  }

    /**
     * Lays out the child boxes for one row: their thickness, vertical offset and child style.
     * Clipped rows draw nothing.
     */
    public void render(ABuildAction buildAction)
    throws MissingValueException {

        int index = buildAction.getValueIndex();
        if (this.isClipped(index))
          return;

        double thickness = boxThickness.getValue(index);

        int boxStyleValue = boxStyle.getValue(index);
        boolean fullSize = boxStyleValue == 3 || boxStyleValue == 4 || boxStyleValue == 5;

        // Each visible sub-box gets an equal share of the row thickness; styles 3, 4 and 5 use the
        // whole row, while the other styles keep one share empty. Example: thickness 1.0 with
        // gantt and actual visible (totalBoxSize 2) gives 1.0 / 3 ≈ 0.33 per box, or 1.0 / 2 = 0.5
        // for a full-size style.
        double boxThicknessValue = thickness / (totalBoxSize + (fullSize ? 0 : 1));

        double adjustedGanttSize, adjustedActualSize, adjustedResourceSize, adjustedBaselineSize, adjustedCustom1lineSize, adjustedCustom2lineSize;
        // Style 2 gives one extra share to the first visible box in the order gantt, actual,
        // resource, baseline, custom 1, custom 2. Only that box ends up double height.
        boolean thickGanttBox = boxStyleValue == 2;
        // The extra share goes to the gantt box only when style 2 is set and the box is shown;
        // ganttSize is 0 or 1, so the result is 0, 1 or 2 shares.
        adjustedGanttSize = ganttSize + (thickGanttBox && ganttSize != 0 ? 1 : 0);
        adjustedActualSize = actualSize + (thickGanttBox && ganttSize == 0 ? 1 : 0);
        adjustedResourceSize = resourceSize + (thickGanttBox && ganttSize == 0 && actualSize == 0 ? 1 : 0);
        adjustedBaselineSize = baselineSize + (thickGanttBox && ganttSize == 0 && actualSize == 0 && resourceSize == 0 ? 1 : 0);
        adjustedCustom1lineSize = customSize1 + (thickGanttBox && ganttSize == 0 && actualSize == 0 && resourceSize == 0 && customSize1 == 0 ? 1 : 0);
        adjustedCustom2lineSize = customSize2 + (thickGanttBox && ganttSize == 0 && actualSize == 0 && resourceSize == 0 && customSize1 == 0 && customSize2 == 0 ? 1 : 0);

        ganttSpace = boxThicknessValue * adjustedGanttSize;
        double actualSpace = boxThicknessValue * adjustedActualSize;
        double resourceSpace = boxThicknessValue * adjustedResourceSize;
        double baselineSpace = boxThicknessValue * adjustedBaselineSize;
        double customSpace1 = boxThicknessValue * adjustedCustom1lineSize;
        double customSpace2 = boxThicknessValue * adjustedCustom2lineSize;

        actualBox.boxThickness.setValue(actualSpace);
        ganttBox.boxThickness.setValue(ganttSpace);
        resourceBox.boxThickness.setValue(resourceSpace);
        customBox1.boxThickness.setValue(customSpace1);
        customBox2.boxThickness.setValue(customSpace2);
        baselineBox.boxThickness.setValue(baselineSpace);
        highlightBox.boxThickness.setValue(boxThickness.getValue(index));

        // When the actual box is not overlaid it is pushed down below the gantt box. When it is
        // overlaid it keeps its own offset and draws over the gantt space.
        if (actualOverlaid.getValue() == false) {
            actualBox.transform.translateY.setValue(ganttSpace);
        }

    // set the positions of the resource, baseline & custom line, depending on if the actual is overlaid
    if (this.actualOverlaid.getValue() && this.ganttBoxVisible.getValue()) {

      // if actual is overlaid on top of the gantt, then all the lines will appear beneath it since they come
      // lower on the Default list of lines

      this.resourceBox.transform.translateY.setValue(ganttSpace);
      this.baselineBox.transform.translateY.setValue(ganttSpace + resourceSpace);
      this.customBox1.transform.translateY.setValue(ganttSpace + resourceSpace + baselineSpace);
      // When overlaid, custom box 2 is offset past customSpace2 as well as customSpace1, unlike
      // the else branch, which stops after customSpace1.
      this.customBox2.transform.translateY.setValue(ganttSpace + resourceSpace + baselineSpace + customSpace1 + customSpace2);
    } else {
      // otherwise, all lines are after the gantt and actual
      this.resourceBox.transform.translateY.setValue(ganttSpace + actualSpace);
      this.baselineBox.transform.translateY.setValue(ganttSpace +actualSpace + resourceSpace);
      this.customBox1.transform.translateY.setValue(ganttSpace + actualSpace + resourceSpace + baselineSpace);
      this.customBox2.transform.translateY.setValue(ganttSpace + actualSpace + resourceSpace + baselineSpace + customSpace1);
    }




    int otherBoxStyle = 0;
        int ganttBoxStyle = 0;
    // Maps the combined style to the child styles: 2 and 3 draw the gantt box in child style 1,
    // and only 3 also uses child style 1 for the other boxes. 1 and 5 draw the gantt box as child
    // style 2, and every other value draws everything in child style 0.
    switch (boxStyleValue) {
            case 2:
                ganttBoxStyle = 1;
                otherBoxStyle = 0;
                break;
            case 3:
                otherBoxStyle = 1;
        ganttBoxStyle = 1;
                break;
            case 1:
            case 5:
                ganttBoxStyle = 2;
                otherBoxStyle = 0;
                break;
            default:
                otherBoxStyle = 0;
                ganttBoxStyle = 0;
        }
        ganttBox.boxStyle.setValue(ganttBoxStyle);
        actualBox.boxStyle.setValue(otherBoxStyle);
        resourceBox.boxStyle.setValue(otherBoxStyle);
        baselineBox.boxStyle.setValue(otherBoxStyle);
        customBox1.boxStyle.setValue(otherBoxStyle);
        customBox2.boxStyle.setValue(otherBoxStyle);


        super.render(buildAction);
    }

    /**
     * Lines that are outside the yStart to yEnd range are clipped
     */
    public SelectEntry buildSelectEntry(int valueIndex) {
        if (this.isClipped(valueIndex)) return null;
        return super.buildSelectEntry(valueIndex);
    }

    /**
     * A row is visible when its y lies between yEnd and yStart, so yStart is expected to be the
     * larger value. The last range read is kept for the clipping done in reset(). If any value is
     * missing the row is treated as visible.
     */
    private boolean isClipped(int index) {
       try {
            double barStart = this.transform.translateY.getValue(index);
            this.viewStart = this.yStart.getValue(index);
            this.viewEnd = this.yEnd.getValue(index);

            if (barStart <= this.yStart.getValue(index)
             && barStart >= this.yEnd.getValue(index)) {
                 return false;
            }
            else
                return true;
        } catch(MissingValueException e) {
            return false;
        }
    }

    /**
     * The network reset runs only when there are rows, and always starts at row 0.
     */
    protected void resetNetwork(AResetAction action) {
        if (this.valueCount > 0) {
            action.setValueIndex(0);
            super.resetNetwork(action);
        }
    }

    /**
     * Draws a connecting line with an arrow from each task's end to each successor's start, then
     * draws the markers and annotations. preProcess() must already have filled taskPoints.
     */
    public void reset(AResetAction resetAction) {
        super.reset(resetAction);

        this.highlightBox.clearTaskValueHashMap();

    ResetAction ra = (ResetAction)resetAction;
        Channel channel = ra.getChannel();

    // set when a connecting line crosses the visible range
    boolean beginEndNotInVisibleRange = false;

        // The elbows and the arrow scale with the row thickness. Example: thickness 1.0 gives 0.5
        // out and in extensions and a 0.25 arrow.
        double thickness = boxThickness.getValue();
        double outExtension = thickness * 0.5;
        double inExtension = thickness * 0.5;
        double xSize = inExtension * 0.5;
        double ySize = xSize;

        for (int i = 0 ; i < valueCount ; i++) {
            try {
                String fromTask;
                fromTask = task.getValue(i).trim();
                BoxPoints from = (BoxPoints)taskPoints.get(fromTask);

                // With slack hidden the line leaves from early finish, not late finish. This
                // changes the shared BoxPoints, so it also holds for later rows that use the same
                // task.
                if (from != null && !this.slackTimeVisible.getValue()) {
                    from.xEnd = from.ef;
                }
                for (int j = 0; j < successorPipes.size(); j++) {

                    try {

                        StringPipe sucessorPipe = (StringPipe)successorPipes.get(j);

                        String toTask = sucessorPipe.getValue(i).trim();
                        BoxPoints to = (BoxPoints)taskPoints.get(toTask);
                        if (to == null || from == null || Double.isNaN(to.xBegin)
                            || Double.isNaN(from.xEnd)) {
                            continue;
                        }

                        // line starts above and ends below the visible range, or the other way round
                        if ((from.yRaw > this.viewStart && to.yRaw < this.viewEnd) ||
                             (from.yRaw < this.viewEnd && to.yRaw > this.viewStart))
                           beginEndNotInVisibleRange = true;

                        // Lines with neither end visible and no crossing are skipped. viewStart
                        // and viewEnd come from the last isClipped call.
                        if (!((from.yRaw <= this.viewStart && from.yRaw >= this.viewEnd) ||
                              (to.yRaw <= this.viewStart && to.yRaw >= this.viewEnd) || beginEndNotInVisibleRange)) continue;

                        Color color = connectingLineColor.getValue();
                        channel.glColor(color);
                        channel.glLineWidth((float)connectingLineWidth.getValue());

                        channel.glBegin(1);
                        // lines crossing the visible range are drawn translucent
                        if (beginEndNotInVisibleRange) {
                            channel.glColor(new Color(color.getRed(), color.getGreen(), color.getBlue(), 0x32));
                        }
                        channel.glVertex(from.xEnd, from.yCenter);
                        channel.glVertex(from.xEnd + outExtension, from.yCenter);
                        // When the successor starts too close to, or before, the predecessor's
                        // end, the line detours half a row above or below the target row before
                        // coming back in from the left.
                        if ( (to.xBegin - from.xEnd) < (outExtension + inExtension)) {
                            if (from.yCenter <= to.yCenter) {
                                channel.glVertex(from.xEnd + outExtension,
                                                 to.yCenter - thickness * 0.5);
                                channel.glVertex(to.xBegin - inExtension,
                                                 to.yCenter - thickness * 0.5);
                            } else {
                                channel.glVertex(from.xEnd + outExtension,
                                                 to.yCenter + thickness * 0.5);
                                channel.glVertex(to.xBegin - inExtension,
                                                 to.yCenter + thickness * 0.5);
                            }

                        }
                        if (( to.xBegin - from.xEnd ) >= (outExtension + inExtension))
                            channel.glVertex(from.xEnd + outExtension, to.yCenter);
                        else
                            channel.glVertex(to.xBegin - inExtension, to.yCenter);
                        channel.glVertex(to.xBegin, to.yCenter);
                        channel.glEnd();

                        // Plot the arrow at the successor's start
                        this.shape = ARROW_SHAPE_FILLED;
                        double x = to.xBegin;
                        double y = to.yCenter;
                        if(this.shape == ARROW_SHAPE_CLOSED) {
                            channel.glBegin(1);
                            channel.glVertex(x - xSize, y - ySize*0.5);
                            channel.glVertex(x, y);
                            channel.glVertex(x - xSize, y + ySize*0.5);
                            channel.glVertex(x - xSize, y - ySize*0.5);
                        }
                        else if(this.shape == ARROW_SHAPE_FILLED) {
                            channel.glPolygonMode(3);
                            channel.glBegin(2);
                            channel.glVertex(x - xSize, y - ySize*0.5);
                            channel.glVertex(x, y);
                            channel.glVertex(x - xSize, y + ySize*0.5);
                        } else if (this.shape == ARROW_SHAPE_BARBED) {
                            channel.glPolygonMode(4);
                            channel.glBegin(2);
                            channel.glVertex(x - xSize, y - ySize*0.5);
                            channel.glVertex(x, y);
                            channel.glVertex(x - xSize, y + ySize*0.5);
                            channel.glVertex(x - xSize/3.0, y);
                            channel.glVertex(x - xSize, y - ySize*0.5);
                        }
                        else if(this.shape == ARROW_SHAPE_OPEN){
                            channel.glBegin(1);
                            channel.glVertex(x - xSize, y - ySize*0.5);
                            channel.glVertex(x, y);
                            channel.glVertex(x - xSize, y + ySize*0.5);
                        }

                        channel.glEnd();

                        // reset flag for next line
                        beginEndNotInVisibleRange = false;
                        channel.glLineWidth(1f);

                    } catch (MissingValueException mee){
                    }
                }
            } catch (MissingValueException me) {
            }
        }

        // if specified, then render the markers
        this._drawMarkers(markerInfo, channel, this.annoFont, annoSymbolSize.getValue());

        // if specified, then render the annotations
        this._drawMarkers(annoInfo, channel, this.annoFont, annoSymbolSize.getValue());
    }

    /**
     * The connection geometry for one task: x span, y center relative to the first row, raw y, and
     * its early/late dates. Missing values are NaN.
     */
    class BoxPoints {
        protected double xBegin;
        protected double xEnd;
        protected double yCenter;
        protected double yRaw;
        protected double es;
        protected double ef;
        protected double ls;
        protected double lf;
        public BoxPoints(double newBeginX, double newEndX, double newCenterY,
        double newRawY, double newES, double newEF, double newLS, double newLF) {
            this.xBegin = newBeginX;
            this.xEnd = newEndX;
            this.yCenter = newCenterY;
            this.yRaw = newRawY;
            this.es = newES;
            this.ef = newEF;
            this.ls = newLS;
            this.lf = newLF;
        }
    }

    /**
      * Methods used to process marker properties
      */
     private void initMarkerPipes(AInitAction ia) {
      this.markerTask.init(ia);
      this.markerLocation.init(ia);
      this.markerPosition.init(ia);
      this.markerSymbol.init(ia);
      this.markerSymbolColor.init(ia);
      this.markerText.init(ia);
      this.markerTextColor.init(ia);
      this.markerTextJustification.init(ia);
     }

    /**
      * Methods used to process annotation properties
      */
     private void initAnnoPipes(AInitAction ia) {
      this.annoTask.init(ia);
      this.annoLocation.init(ia);
      this.annoPosition.init(ia);
      this.annoSymbol.init(ia);
      this.annoSymbolColor.init(ia);
      this.annoText.init(ia);
      this.annoTextColor.init(ia);
      this.annoTextJustification.init(ia);
     }

    /**
      * Methods used to process breaktime properties
      */
     private void initBreaktimePipes(AInitAction ia) {
      this.breaktimeStart.init(ia);
      this.breaktimeFinish.init(ia);
      this.breaktimeCalendar.init(ia);
      this.breaktimeDuration.init(ia);
     }

    /**
     * One marker or annotation row. An xPos or symbol of -1 means none; textJust holds the
     * alignment already converted for glTextAlign.
     */
    class MarkerInfo {
    protected double xPos = -1;
    protected int symbol = -1;
    protected String task = null;
    protected String symbolColor = null;
    protected String text = null;
    protected Color textColor = null;
    protected int textJust = 1;

        public MarkerInfo(double newPosX, String newTask,
                           int newSymbol, String newSymbolColor, String newText, Color newTextColor, int newTextJust) {
            this.xPos = newPosX;
            this.task = newTask;
            this.symbol = newSymbol;
            this.symbolColor = newSymbolColor;
            this.text = (newText == null ? null : newText.trim());
            this.textColor = newTextColor;
            this.textJust = newTextJust;
        }
    }

    /**
      * Setup marker array info.
      *
      * @param rowCount         - number of rows to process
      * @param mkrTask          - the underlying marker task pipe object
      * @param tsk              - the underlying task pipe object
      * @param mkrLocation      - the underlying marker location pipe object
      * @param mkrPosition      - the underlying marker position pipe object
      * @param mkrSymbol        - the underlying marker symbol pipe object
      * @param mkrSymbolColor   - the underlying marker symbol color pipe object
      * @param mkrText          - the underlying marker text pipe object
      * @param mkrTextColor     - the underlying marker text color pipe object
      * @param defaultTextColor - default marker text color
      * @param mkrTextJust      - the underlying marker text justification pipe object
      * @param scheduleData     - true if data is for a schedule, false othwewise
      *
      * @return one entry per row, or null if neither position nor location is connected
      */
     private MarkerInfo[] _setupMarkers(int rowCount, StringProperty mkrTask, StringProperty tsk,
      StringProperty mkrLocation, NumericProperty mkrPosition, IntegerProperty mkrSymbol,
      StringProperty mkrSymbolColor, StringProperty mkrText, StringProperty mkrTextColor, Color defaultTextColor,
      NumericProperty mkrTextJust, boolean scheduleData) {

       MarkerInfo[] info = null;
       BoxPoints bp = null;

       // markers are placed either by the 'position' or by the 'location' pipe
       if (mkrPosition.isConnected() || mkrLocation.isConnected()) {
           // A null result, rather than an empty array, means this marker kind is not drawn at
           // all.
           info = new MarkerInfo[rowCount];
       }

       if (info != null) {
           boolean mkrTaskConnected = false;
           if (mkrTask.isConnected()) mkrTaskConnected = true;

           for (int index = 0 ; index < info.length ; index++) {
            String t = null;
               String xposTask = null;
            try {
                     // With a marker task connected and schedule data, the row's own task decides
                     // where the marker goes, and the marker task is the label stored for drawing.
                     // If the marker task is missing, the row task is used.
                     if (mkrTaskConnected) {
               t = mkrTask.getValue(index);

                         if (scheduleData) {
                             xposTask = tsk.getValue(index);
                         }
             } else {
              t = tsk.getValue(index);
                     }
             } catch(MissingValueException me) {
                   try {
                       if (mkrTaskConnected)
                    t = tsk.getValue(index);
                       } catch(MissingValueException mee) {
                   }
             }

                double xPos = -1;
                if (mkrLocation.isConnected()) {
                     if (xposTask != null) {
                         bp = (BoxPoints)taskPoints.get(xposTask);
                     } else {
                         bp = (BoxPoints)taskPoints.get(t);
                     }

                     if (bp != null) {
                      try {
                         String location = mkrLocation.getValue(index);
                          if (location.equalsIgnoreCase("ES") && ! Double.isNaN(bp.es))
                            xPos = bp.es;

                          if (location.equalsIgnoreCase("EF") && ! Double.isNaN(bp.ef))
                            xPos = bp.ef;

                          // LS and LF are honoured only while slack is drawn; otherwise those
                          // locations leave xPos at -1 and no symbol is drawn.
                          if (this.slackTimeVisible.getValue()) {
                            if (location.equalsIgnoreCase("LS") && ! Double.isNaN(bp.ls))
                              xPos = bp.ls;

                            if (location.equalsIgnoreCase("LF") && ! Double.isNaN(bp.lf))
                              xPos = bp.lf;
                          }
                      }catch(MissingValueException me) {
                      }
                     }
          }

                // A connected position overrides any location result for the row; a missing
                // position keeps the location value.
                if (mkrPosition.isConnected()) {
                 try {
                  xPos = mkrPosition.getValue(index);
                } catch(MissingValueException me) {}
              }

                int sym = -1;
                if (mkrSymbol.isConnected()) {
                    try {
            sym = mkrSymbol.getValue(index);
                    } catch(MissingValueException me) {}
                }

                String text = null;
                int textJust = 1;
                if (mkrText.isConnected()) {
                    try {
                        text = mkrText.getValue(index);
                    } catch(MissingValueException me) {
                        text = null;
                    }

                    if (text != null && mkrTextJust.isConnected()) {
                        try {
                            textJust = (int)mkrTextJust.getValue(index);
                        } catch(MissingValueException me) {
                            textJust = 0;
                        }

                        // Justification codes are remapped: 4 becomes 2, 2 becomes 0, and anything
                        // else, including a missing value (0), becomes 1.
                        switch(textJust) {
                         case 4: textJust = 2; break;
                         case 2: textJust = 0; break;
                         default: textJust = 1;
                        }
                    }
                }

                String symClr = "BLACK";
                if (mkrSymbolColor.isConnected()) {
                    try {
                        symClr = mkrSymbolColor.getValue(index);
                    } catch(MissingValueException me) {
                     symClr = "BLACK";
                    }
                }

                String dataColumnTextClr;
                Color textClr = defaultTextColor;
                Color clr = null;

                // A text color that SASColors cannot resolve keeps the default color.
                if (mkrTextColor.isConnected()) {
                 dataColumnTextClr = null;
                 try {
                           dataColumnTextClr = mkrTextColor.getValue(index);
                           clr = SASColors.getInstance().getColor(dataColumnTextClr);
                           if (clr != null) textClr = clr;
                 } catch(MissingValueException me) {
                     // use default text color
                 }
                }

                info[index] = new MarkerInfo(xPos, t, sym, symClr, text, textClr, textJust);
           }
       }

       return info;
     }

     /**
      * Draw markers.
      *
      * @param markerInfo - the markers to draw
      * @param channel    - the channel to draw on
      * @param f          - the font for the marker text
      * @param size       - the symbol size, or -1 to derive it from the gantt space
      */
     private void _drawMarkers(MarkerInfo[] markerInfo, Channel channel, Font f, double size) {
      if (markerInfo != null) {
          for (int ii = 0 ; ii < markerInfo.length ; ii++) {
              // The stored task name is used to look up y; markers whose task has no connection
              // geometry are not drawn at all.
              if (markerInfo[ii].task != null) {
                  String placementTask = markerInfo[ii].task.trim();
                  if (placementTask != null) {
                      BoxPoints bp = (BoxPoints)taskPoints.get(placementTask);
                      if (bp != null && markerInfo[ii].xPos > -1)
                      {
                       if (markerInfo[ii].symbol > -1)
                       {
                                      channel.setMarkerType(markerInfo[ii].symbol);
                                      if (markerInfo[ii].symbolColor != null) {
                                          // The symbol color is set only when it resolves;
                                          // otherwise the symbol is drawn in whatever color the
                                          // channel was last set to.
                                          Color userDefinedColor = SASColors.getInstance().getColor(markerInfo[ii].symbolColor.trim());
                                          if (userDefinedColor != null) {
                                            channel.glColor(userDefinedColor);
                                          }
                       }

                       // A size of -1 derives the symbol size from the gantt box space of the last
                       // rendered row. Example: ganttSpace 0.5 gives (int)0.4 = 0.
                       if (size == -1)
                                            channel.setMarkerSize((int)(this.ganttSpace * 0.8));
                                        else
                              channel.setMarkerSize((int)size);

                              channel.glBegin(4);
                                channel.glVertex(markerInfo[ii].xPos, bp.yCenter);
                                channel.glEnd();
                       }

                       if (markerInfo[ii].text != null) {
                            int horz = markerInfo[ii].textJust;
                            int vertical = 1;

                            channel.glTextAlign(horz, vertical);
                            channel.glSelect2DFont(f);

                            if (markerInfo[ii].textColor != null) {
                              channel.glColor(markerInfo[ii].textColor);
                            }

                            channel.gl2DText(markerInfo[ii].text, markerInfo[ii].xPos, bp.yCenter, 0.0);
                       }
                      }
                  }
              }
          }
      }
     }
}
