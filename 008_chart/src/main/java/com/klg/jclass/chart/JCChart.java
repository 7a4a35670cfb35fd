/*
 * Builds a Swing chart that owns a chart area, legend, header and footer, places them with
 * LegendComponentLayout, and keeps a list of ChartDataView objects whose list position is also
 * their drawing order. Property setters funnel into setChanged, which turns a bit mask into change
 * flags for the legend and chart area and then defers, validates or repaints; validation reaches
 * doLayout, which recalculates the children and repaints. Mouse and key events arrive through
 * enabled event masks, and mouse presses are matched against EventTrigger modifiers to start
 * chart-area actions, picks or the customizer.
 */
package com.klg.jclass.chart;

import com.klg.jclass.util.JCListenerList;
import com.klg.jclass.util.JCName;
import com.klg.jclass.util.ServerRenderable;
import com.klg.jclass.util.ServerRenderer;
import com.klg.jclass.util.legend.JCGridLegend;
import com.klg.jclass.util.legend.JCLegend;
import com.klg.jclass.util.legend.JCLegendItem;
import com.klg.jclass.util.legend.LegendComponentLayout;
import com.klg.jclass.util.legend.LegendComponentLayoutUser;
import com.klg.jclass.util.swing.JCExitFrame;

import java.applet.Applet;
import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.image.BufferedImage;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JToolTip;
import javax.swing.UIDefaults;
import javax.swing.UIManager;
import javax.swing.event.AncestorEvent;
import javax.swing.event.AncestorListener;
import javax.swing.plaf.ComponentUI;

/**
 * Creates a chart based around data and options. A chart
 * usually consists of a {@link com.klg.jclass.chart.JCChartArea chartArea},
 * which displays the chart data, and a
 * {@link com.klg.jclass.util.legend.JCLegend legend}, which displays
 * keys for the data. Applications adding new data to a chart should use
 * the {@link ChartDataView ChartDataView} class to encapsulate the data
 * in a system that is understood by the
 * {@link com.klg.jclass.chart.JCChartArea JCChartArea} class. A
 * chart's {@link com.klg.jclass.chart.JCChartArea JCChartArea} can be
 * accessed by using {@link #getChartArea getChartArea()}.
 * 
 * <p>&nbsp;</p>
 * 
 * <h3>Supported Chart Types</h3>
 * 
 * <p>This class contains the following predefined chart types for use
 * when setting a {@link ChartDataView}'s <code>chartType</code>:</p>
 * 
 * <ul>
 * <li><b>PLOT</b><br>Also known as a line plot. Draws data as a
 * series of connected points.</li>
 * <li><b>SCATTER_PLOT</b><br>Similar to a <b>PLOT</b> chart. Unlike a
 * <b>PLOT</b> chart it does not connect any plotted data.</li>
 * <li><b>POLAR</b><br>Formats data so that it is plotted on a polar
 * plane with the data arranged around a central point.</li>
 * <li><b>HILO</b><br>A two-dimensional, hi-lo chart drawn with lines
 * drawn from the minimum data point to the maximum data point of each
 * series.</li>
 * <li><b>HILO_OPEN_CLOSE</b><br>A one-dimensional, hi-lo chart with
 * lines being drawn from the minimum data point to the open point to
 * the close point to the maximum data point for each series.</li>
 * <li><b>BAR</b><br>Also known as a histogram or clustered bar chart.
 * Draws each data point in the form of a bar up to the base value.
 * Bar charts display clusters of data around <em>one</em> x value.</li>
 * <li><b>STACKING_BAR</b><br>Draws each data point in the form of a
 * bar up to the previous bar, creating a stacking effect around the
 * base bar. Bar charts display clusters of data around <em>one</em>
 * x value.</li>
 * <li><b>AREA</b><br>Draws data as a series of connected points with the
 * area from the plotted line down to the base value filled in.</li>
 * <li><b>STACKING_AREA</b><br>Draws data as a series of connected points
 * that are stacked on top of those from previous series, allowing
 * comparison of the series with the entire collection of values.</li>
 * <li><b>PIE</b><br>Draws each data point a segment of a circle. Each
 * point's percent of the circle's area is based on the sum of all
 * it's related values.</li>
 * <li><b>AREA_RADAR</b><br>Similar to a Stack Area chart. Draws data
 * around a central point making each series possible to compare with
 * the entire collection of values.</li>
 * <li><b>RADAR</b><br>Formats data around a central point allowing each
 * series to be compared with the entire collection of values.</li>
 * <li><b>CANDLE</b><br>Draws a candle on each x point, including a line
 * from the maximum point to the minimum point and a different colored
 * box from the midpoint of the open value to the midpoint of the close
 * value.</li>
 * </ul>
 * 
 * <p>&nbsp;</p>
 * <h3>Default Interactions</h3>
 * 
 * The interactions available for JCChart depend on what trigger(s)
 * are added to the chart. A customizer trigger launches the
 * {@link com.klg.jclass.chart.customizer.ChartCustomizer ChartCustomizer}
 * only when <i>AllowUserChanges</i> is set to <i>true</i>.
 *
 * @see com.klg.jclass.chart.customizer.ChartCustomizer
 */
public class JCChart extends JComponent
    implements Changeable,
    LegendComponentLayoutUser,
    ServerRenderable,
    Serializable,
    KeyListener,
    MouseListener,
    MouseMotionListener,
    AncestorListener,
    JCName
{
    //
    // Serialization
    //
    private static final String uiClassID = "JCChartUI";

    //
    // data items...
    protected JCChartArea chartArea = null;
    /**
     * Replaced through setLegend; createLegend wires legendManager into it as populator and
     * renderer, and pickLegend expects each item to carry a JCDataIndex in itemInfo.
     */
    protected JCLegend legend = null;
    protected JCChartLegendManager legendManager = null;
    protected JComponent footer = null;
    protected JComponent header = null;
    /**
     * Holds ChartDataView objects; a view's index here is also its drawing order (see
     * reorderDataViews), and view 0 is the one the constructor types and update checks for pie
     * recalculation.
     */
    protected Vector data = new Vector();
    /**
     * EventTrigger objects searched front to back by findMatchingTrigger, so an earlier trigger
     * with the same modifiers hides any later one.
     */
    protected Vector triggers = new Vector();

    //
    // listeners and control data...
    protected JCListenerList listeners = null;
    /**
     * Like listeners, this is a JCListenerList head that the static add and remove calls return
     * anew, so their result must be stored back.
     */
    protected JCListenerList pickListeners = null;
    /**
     * Stays null until getChartLabelManager or setChartLabelManager supplies one; painting,
     * tooltips and layout check for null before using it.
     */
    protected JCChartLabelManager chartLabelManager = null;
    protected Applet chartApplet = null;
    protected Object userObject = null;
    /**
     * Only stored and read through setWarningDialog and isWarningDialog in this class.
     */
    private boolean warningOn = true;
    /**
     * While true, setChanged only invalidates; setBatched(false) then calls update once to apply
     * the deferred work.
     */
    private boolean batched = false;
    /**
     * Gates trigger actions 3 and 6 in mousePressed and the customizer in launchPropertyPage.
     */
    private boolean allowUserChanges = false;

    /**
     * The Null chart type.
     */
    public static final int NONE = -1;
    /** The Plot chart type. */
    public static final int PLOT = 0;
    /** The Scatter Plot chart type. */
    public static final int SCATTER_PLOT = 1;
    /** The Polar chart type. */
    public static final int POLAR = 2;
    /** The Radar chart type. */
    public static final int RADAR = 3;
    /** The Area Radar chart type. */
    public static final int AREA_RADAR = 4;
    /** The Hi-Lo charts type.*/
    public static final int HILO = 5;
    /** The Hi-Lo Open Close chart type. */
    public static final int HILO_OPEN_CLOSE = 6;
    /** The Candle Stick chart type. */
    public static final int CANDLE = 7;
    /** The Area chart type. */
    public static final int AREA = 8;
    /** The Bar chart type. */
    public static final int BAR = 9;
    /** The Stacking Bar chart type. */
    public static final int STACKING_BAR = 10;
    /** The Pie chart type. */
    public static final int PIE = 11;
    /** The Stack Area chart type. */
    public static final int STACKING_AREA = 12;

    /** The last predefined chartType value. */
    public static final int LAST_PREDEFINED_CHART_TYPE = STACKING_AREA;

    //
    // Error/warning messages
    //
    /**
     * String used when <code>setTrigger</code> is passed an invalid
     * trigger index.<br>Current value is
     * <b>Invalid EventTrigger index.</b>
     */
    public final static String ERRMSG_INVALID_TRIGGER_INDEX = "Invalid EventTrigger index.";

    //
    // property page information...
    //
    protected String customizerName = "com.klg.jclass.chart.customizer.ChartCustomizer";

    //
    // control data...
    //
    //The following values represent the values that will be used
    //by the dataviews when the users set their series properties
    //to default.
    protected int lineColorIndex;
    /**
     * These four start values are set by resetDefaults to 0, 0, 0 and 1 for the shape, and are
     * exposed through plain getters and setters.
     */
    protected int symbolColorIndex;
    protected int fillColorIndex;
    protected int symbolShapeIndex;

    /**
     * Drawing-area size at the last full layout; starting at (-1, -1) means the first
     * performLayout can never take the shortcut path.
     */
    private Dimension curSize = new Dimension(-1, -1);
    /**
     * Each hint starts with all four fields at Integer.MAX_VALUE, the same value getLayoutHints
     * returns for a component that is none of the four children.
     */
    protected Rectangle chartAreaLayoutHints
    = new Rectangle(Integer.MAX_VALUE,
    Integer.MAX_VALUE,
    Integer.MAX_VALUE,
    Integer.MAX_VALUE);
    protected Rectangle legendLayoutHints
    = new Rectangle(Integer.MAX_VALUE,
    Integer.MAX_VALUE,
    Integer.MAX_VALUE,
    Integer.MAX_VALUE);
    protected Rectangle headerLayoutHints
    = new Rectangle(Integer.MAX_VALUE,
    Integer.MAX_VALUE,
    Integer.MAX_VALUE,
    Integer.MAX_VALUE);
    protected Rectangle footerLayoutHints
    = new Rectangle(Integer.MAX_VALUE,
    Integer.MAX_VALUE,
    Integer.MAX_VALUE,
    Integer.MAX_VALUE);

    /**
     * Held as int character codes and compared in keyPressed with KeyEvent.getKeyChar.
     */
    protected int resetKey = 'r';
    protected int cancelKey = 'c';
    /**
     * Chart-level change flag; setChanged returns early when asked for the value it already holds,
     * so it must be cleared by recalc or paintComponent before a new true propagates.
     */
    private boolean changed = false;
    /**
     * Transient, so it is null after deserialization; when set, getGraphics returns it instead of
     * asking Swing.
     */
    private transient Graphics prevSetGraphics = null;

    // localization
    protected Locale locale = Locale.getDefault();

    /**
     * Whether double pixel rendering is used.
     */
    protected boolean usingDoublePixels = true;

    /**
     * Used to store the customizer once it's created.
     */
    public transient JCCustomizerPage customizer = null;


    /**
     * Order matters: header, footer, legend and chart area are added in that order, which is the
     * order getComponentAt searches, and the chart area must exist before addDataView clears its
     * drawables.
     */
    protected void init()
    {
	this.setOpaque(true);
	// super.setLayout is called directly; LegendComponentLayout places the children when
	// performLayout runs super.doLayout.
	super.setLayout(new LegendComponentLayout());
	createHeader();
	createFooter();
	createLegend();
	createChartArea();

	// data: chart model
	resetDefaults();
	// The argument is an index, not a chart type: PLOT is 0, so the first view lands in slot 0,
	// and the constructor sets its chart type afterwards.
	addDataView(PLOT);

	// events
	enableEvents(AWTEvent.MOUSE_EVENT_MASK);
	// Enabling these masks makes processMouseEvent, processMouseMotionEvent and processKeyEvent
	// run even with no listener registered, which is how the chart's own handler methods are
	// reached.
	enableEvents(AWTEvent.MOUSE_MOTION_EVENT_MASK);
	enableEvents(AWTEvent.KEY_EVENT_MASK);

	// views: user interface
	registerUI();
	// registerUI must come first so UIManager.getUI finds JCChartUI under this class ID.
	updateUI();
    }
	/**
	 * Header and footer start as hidden empty JLabels so each slot always has a component;
	 * setHeader and setFooter replace them.
	 */
	protected void createHeader(){
		header = new JLabel();
		header.setLocale(locale);
		header.setVisible(false);
		add(header);
	}
	protected void createFooter(){
		footer = new JLabel();
		footer.setLocale(locale);
		footer.setVisible(false);
		add(footer);
	}
	/**
	 * One JCChartLegendManager serves as both populator and renderer of the legend.
	 */
	protected void createLegend(){
		legend = new JCGridLegend();
                legendManager = new JCChartLegendManager(this);
		legend.setLocale(locale);
		legend.setLegendPopulator(legendManager);
                legend.setLegendRenderer(legendManager);
		add(legend);
	}
	protected void createChartArea(){
		chartArea = new JCChartArea(locale);
		add(chartArea);
		// The chart area is given this chart as parent of its axes only after it has been added.
		chartArea.setParentOnAxes(this);
	}

    /**
     * Turns on one or more events by calling enableEvents.
     * @param eventBitMask Mask for the event to be turned on.  The masks can be found in the AWTEvent class.
     */
    public void enableChartEvents(long eventBitMask)
    {
	super.enableEvents(eventBitMask);
    }

    /**
     * Turns off one or more events by calling disableEvents.
     * @param eventBitMask Mask for the event to be turned off.  The masks can be found in the AWTEvent class.
     */
    public void disableChartEvents(long eventBitMask)
    {
	super.disableEvents(eventBitMask);
    }

    /**
     * Method overridden from component. This method is used to process mouse
     * events that are being sent to this component.
     * @param e The mouse event
     */
    protected void processMouseEvent(MouseEvent e)
    {
	// The superclass dispatches to registered listeners first; any of them can consume the event
	// to stop the chart's own handling below.
	super.processMouseEvent(e);

	if (e.isConsumed())
	{
	    return;
	}

	switch (e.getID())
	{
	    case MouseEvent.MOUSE_CLICKED:
		mouseClicked(e);
		break;
	    case MouseEvent.MOUSE_PRESSED:
		mousePressed(e);
		break;
	    case MouseEvent.MOUSE_RELEASED:
		mouseReleased(e);
		break;
	    case MouseEvent.MOUSE_ENTERED:
		mouseEntered(e);
		break;
	    case MouseEvent.MOUSE_EXITED:
		mouseExited(e);
		break;
	}
    }

    /**
     * Method overridden from component. This method is used to process mouse
     * motion events that are being sent to this component.
     * @param e The mouse motion event
     */
    protected void processMouseMotionEvent(MouseEvent e)
    {
	// Same consume check as processMouseEvent, so a consuming listener also blocks drag actions.
	super.processMouseMotionEvent(e);

	if (e.isConsumed())
	{
	    return;
	}

	switch (e.getID())
	{
	    case MouseEvent.MOUSE_DRAGGED:
		mouseDragged(e);
		break;
	    case MouseEvent.MOUSE_MOVED:
		mouseMoved(e);
		break;
	}
    }

    /**
     * Method overridden from component. This method is used to process keyboard
     * events that are being sent to this component.
     */
    protected void processKeyEvent(KeyEvent e)
    {
	// Unlike mouse events, key events reach keyPressed and the others even when a listener
	// consumed them.
	super.processKeyEvent(e);

	switch (e.getID())
	{
	    case KeyEvent.KEY_PRESSED:
		keyPressed(e);
		break;
	    case KeyEvent.KEY_RELEASED:
		keyReleased(e);
		break;
	    case KeyEvent.KEY_TYPED:
		keyTyped(e);
		break;
	}
    }

    /**
     * Focus is requested unless the meta modifier or the button-2 mask is set; then the first
     * trigger whose modifiers equal the event's chooses the action. Actions 3 and 6 stop here
     * without user changes, 4 picks and sends a pick event, 6 opens the customizer, and any other
     * action except -1 starts a chart-area action only when the press lands on the chart area.
     */
    public void mousePressed(MouseEvent e)
    {
	int x, y;

	// convert mouse coordinates...
	x = e.getX();
	y = e.getY();

	// give keyboard focus to chart...
	if (!e.isMetaDown() && (e.getModifiers() & MouseEvent.BUTTON2_MASK) == 0)
	{
	    if (isFocusTraversable())
	    {
		requestFocus();
	    }
	}

	// check for predefined triggers...
	EventTrigger evtTrigger = findMatchingTrigger(e.getModifiers());
	if (evtTrigger != null)
	{
	    // actions 3 and 6 are only allowed when user changes are allowed
	    if (!allowUserChanges &&
		    ((evtTrigger.action == 3)
		    || (evtTrigger.action == 6)))
	    {
		return;
	    }
	    // pick action
	    else if (evtTrigger.action == 4)
	    {

		// pick returns null when the point is outside the chart; sendPickEvent passes that null on
		// to listeners.
		JCDataIndex dataIndex = pick(new Point(x, y), null);

		sendPickEvent(dataIndex);
	    }
	    // customizer action
	    else if (evtTrigger.action == 6)
	    {
		launchPropertyPage(new Point(x, y));
	    }
	    else if ((evtTrigger.action != -1)
		    && (getComponentAt(x, y) == chartArea))
	    {
		// Coordinates move from chart space to chart-area space; a press at (120, 80) with the
		// area at (20, 30) starts the action at (100, 50).
		chartArea.startAction(evtTrigger,
			x - chartArea.getLocation().x,
			y - chartArea.getLocation().y);
	    }
	}
    }

    public void mouseClicked(MouseEvent e)
    {
    }

    /**
     * Ends an action only when one was started, so a release with no matching press does nothing.
     */
    public void mouseReleased(MouseEvent e)
    {
	// convert to area specific coordinates...
	int x, y;

	x = e.getX();
	y = e.getY();

	// if we're doing an action, end it...
	if (chartArea.getActionHandler() != null)
	{
	    chartArea.endAction(x - chartArea.getLocation().x,
		    y - chartArea.getLocation().y);
	}
    }

    public void mouseEntered(MouseEvent e)
    {
    }

    public void mouseExited(MouseEvent e)
    {
    }

    public void mouseDragged(MouseEvent e)
    {
	// convert to area specific coordinates...
	int x, y;

	x = e.getX();
	y = e.getY();

	// if we're doing an action, show it...
	if (chartArea.getActionHandler() == null)
	{
	    return;
	}

	// Same translation as startAction, so the action sees chart-area coordinates through press,
	// drag and release.
	chartArea.showAction(x - chartArea.getLocation().x,
		y - chartArea.getLocation().y);
    }

    public void mouseMoved(MouseEvent e)
    {
    }

    public void keyTyped(KeyEvent e)
    {
    }

    public void keyPressed(KeyEvent e)
    {
	// If resetKey and cancelKey are the same character, only reset runs.
	char ch = e.getKeyChar();
	if (ch == resetKey)
	{
	    reset();
	}
	else if (ch == cancelKey)
	{
	    cancel();
	}
    }

    public void keyReleased(KeyEvent e)
    {
    }

    public void ancestorAdded(AncestorEvent event)
    {
    }

    public void ancestorMoved(AncestorEvent event)
    {
    }

    /**
     * Registered on the tooltip by createToolTip; when the tip leaves the hierarchy the chart
     * detaches itself and repaints so the connector drawn for a connected dwell label is painted
     * over.
     */
    public void ancestorRemoved(AncestorEvent event)
    {
	// no way to get this ancestor listener removed via the popup
	// window, so we do it here.
	JComponent comp = (JComponent) event.getSource();
	comp.removeAncestorListener(this);

	JCChartLabel currentDwellLabel
		= chartLabelManager.getCurrentDwellLabel();
	if ((currentDwellLabel != null
		    && currentDwellLabel.isConnected())
		|| (currentDwellLabel == null))
	{
	    repaint();
	}
    }

	/**
	 * Builds the customizer once by reflection from getCustomizerName, which needs a public
	 * no-argument constructor, with a wait cursor meanwhile. On failure the error is printed and
	 * shown, customizer stays null and the next call retries; once built it is reused, so a later
	 * setCustomizerName has no effect on it.
	 */
	protected void launchPropertyPage(Point p) {

		// test for allowed user changes
		if (!allowUserChanges) {
			return;
		}

		// check customizer is valid/exists...
		if (customizer == null) {
			setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			try {
				JCCustomizerPage tempCustomizer = (JCCustomizerPage) Class.forName(getCustomizerName()).newInstance();
				tempCustomizer.init();
				customizer = tempCustomizer;
			} catch (Exception e) {
				e.printStackTrace(System.out);
				customizer = null;
				ErrorDialog.raise(this, JCChartBundle.string("com.klg.jclass.chart.Key20", locale) + "\n" + e);
			}
			setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		}

		// launch the customizer.
		if (customizer != null) {
			// The page is bound to this chart before launch, on every call, including when reused.
			customizer.setObject(this);
			customizer.launch();
		}
	}

/**
 * Constructs a JCChart object with a chart type <code>chartType.</code>
 */
public JCChart(int chartType)
{
	this(chartType, Locale.getDefault());
}

/**
 * Creates a new <b>Plot</b> chart and displays it.
 */
public JCChart()
{
	this(PLOT,Locale.getDefault());
}

/**
 * Creates a new <b>Plot</b> chart and displays it in the locale specified.
 */
public JCChart(Locale locale)
{
	this(PLOT,locale);
}

/**
 * Constructs a JCChart object with a chart type <code>chartType</code> and
 * locale specified by <code>locale</code>
 */
public JCChart(int chartType, Locale locale) {
	// A null locale leaves the field at its initializer, Locale.getDefault().
	if (locale == null) {
		locale = Locale.getDefault();
	} else {
		this.locale = locale;
	}
	// init has created view 0, so the chart type can be applied to it right after.
	init();
	((ChartDataView)data.elementAt(0)).setChartType(chartType);
}

/**
 * Constructs a <code>JCChart</code> object by loading it from specified
 * file name, <code>fileName</code>, and returns its reference.
 * @param fileName the name of the file to load.
 */
public static JCChart makeChart(String fileName)
{
	// Any failure, such as a missing file or a stream holding another class, is printed and yields
	// null instead of an exception.
	JCChart objPtr = null;

	try
	{
	FileInputStream file = new FileInputStream(fileName);
	ObjectInputStream stream = new ObjectInputStream(file);

	// Deserialization runs readObject, which maps the UI class ID before the fields are read.
	objPtr = (JCChart) stream.readObject();
	stream.close();
	}
	catch (Exception exception) {
	exception.printStackTrace(System.out);
	objPtr = null;
	}

	return (objPtr);
}

/* methods for transparency with Changeable interface */
public final boolean isChanged()
{
	return (getChanged());
}

public final boolean isChanged(int flags)
{
	return (getChanged(flags));
}

/**
 * Reports a change when the chart area or legend flags one or when any of the four children is
 * invalid; header and footer count only when present.
 */
public boolean getChanged()
{
	boolean changed = chartArea.isChanged() || legend.isChanged() ||
	!chartArea.isValid() || !legend.isValid() ||
	((header != null) && !header.isValid()) ||
	((footer != null) && !footer.isValid());

	return (changed);
}

public boolean getChanged(int flags)
{
	// Same test, but the mask goes to the chart area and legend; the validity checks ignore it.
	boolean changed = chartArea.isChanged(flags) || legend.isChanged(flags) ||
	!chartArea.isValid() || !legend.isValid() ||
	((header != null) && !header.isValid()) ||
	((footer != null) && !footer.isValid());

	return (changed);
}

/**
 * Mask 2 is the trigger for recalculation; exceptions from either child are printed, and the chart
 * flag is cleared in every case so the next setChanged(true, ...) propagates.
 */
public void recalc()
{
	// shortcut if there's nothing to do...
	if (!isChanged(2))
	{
	return;
	}

	try
	{
	chartArea.recalc();
	legend.recalc();
	}
	catch (Exception e)
	{
	e.printStackTrace(System.out);
	}

	setChanged(false, 0);
}

/**
 * Translates chart bits: 0x20 and 0x10 become legend flags 2 and 1; 4 and 0x200 become chart-area
 * flag 2, 0x100 becomes 1. Then batched mode only invalidates, bit 2 or 4 calls update, and bit 1
 * alone repaints. Example: 548 is 0x224, so the legend gets 2, the chart area gets 2 and update
 * runs.
 */
public void setChanged(boolean changed, int flags)
{
	// shortcut if there's nothing to do...
	if (changed == this.changed)
	{
	// This also drops a second true while the first is still pending; recalc or paintComponent
	// resets the flag.
	return;
	}
	this.changed = changed;

	// determine what to propagate...
	if (this.changed == true)
	{
	// translate the flags for the legend...
	int legendFlags = 0;
	if ((flags & 0x20) > 0)
	{
		legendFlags |= 2;
	}

	if ((flags & 0x10) > 0)
	{
		legendFlags |= 1;
	}

	if (legendFlags != 0)
	{
		legend.setChanged(true, legendFlags, false);
	}

	// translate the flags for the chart area...
	int chartAreaFlags = 0;
	if ((flags & 4) > 0)
	{
		chartAreaFlags |= 2;
	}
	if ((flags & 0x200) > 0)
	{
		chartAreaFlags |= 2;
	}
	if ((flags & 0x100) > 0)
	{
		chartAreaFlags |= 1;
	}

	if (chartAreaFlags != 0)
	{
		chartArea.setChanged(true, chartAreaFlags, false);
	}

		// defer chart drawing until setChanged(false).
		if (isBatched()) {
			// While batched only invalidation happens; the pending work is applied when
			// setBatched(false) calls update.
			invalidate();
		}

	//
	// make some decisions with regard to repaints...
	//
	else if (((flags & 2) > 0) || ((flags & 4) > 0))
	{
	    update();
	}

	// otherwise, its been some display issue...
	else if ((flags & 1) > 0)
	{
	    // Bit 1 without 2 or 4, as sent by setOpaque, needs only a repaint, not a new layout.
	    repaint();
	}
    }

    // we don't do much when they tell us nothing's changed.
}

/**
 * With updateComponent false only the local flag is stored, with no propagation to children and no
 * repaint.
 */
public void setChanged(boolean changed, int flags, boolean updateComponent)
{
    if (updateComponent)
    {
	setChanged(changed, flags);
    }
    else
    {
	this.changed = changed;
    }
}

/** Repaints this component. */
public void paint(Graphics g)
{
	// firePaint runs after super.paint, so listeners hear of it once the chart and its children
	// are drawn, including during snapshot.
	super.paint(g);
	firePaint();
}

public void firePaint(){
	// Walks the chart listeners and calls paintChart on each.
	Enumeration e = JCListenerList.elements(listeners);
	while (e.hasMoreElements())
	{
	JCChartListener listener = (JCChartListener)e.nextElement();
	listener.paintChart(this);
	}
}

/**
 * Returns the drawing area of this component.
 *
 * @return a standard Rectangle object.
 */
public Rectangle getDrawingArea()
{
    Rectangle r = new Rectangle();
    getDrawingArea(r);
    return r;
}

/**
 * Places the drawing area of this component into the Rectangle provided.
 */
public void getDrawingArea(Rectangle rect)
{
    // Example: a 500 by 300 chart with insets of 5 on every side gives (5, 5, 490, 290); width and
    // height are clamped at 0 when the insets exceed the size.
    Insets insets = getInsets();
    if (insets == null)
    {
	insets = new Insets(0, 0, 0, 0);
    }

    rect.setBounds(insets.left,
	    insets.top,
	    Math.max(0, getSize().width - (insets.left + insets.right)),
	    Math.max(0, getSize().height - (insets.top + insets.bottom)));
}

/**
 * Returns the height of the drawable area of this chart.
 *
 * @return an integer value specifying the height of the drawing area.
 */
public int getDrawingAreaHeight()
{
    // Same inset arithmetic as getDrawingArea, treating null insets as zero.
    Insets insets = getInsets();
    int value;
    if (insets == null)
    {
	value = 0;
    }
    else
    {
	value = insets.top + insets.bottom;
    }

    return (Math.max(0, getSize().height - value));
}

/**
 * Returns the width of the drawable area of this chart.
 *
 * @return an integer value specifying the width of the drawing area.
 */
public int getDrawingAreaWidth()
{
    Insets insets = getInsets();
    int value;
    if (insets == null)
    {
	value = 0;
    }
    else
    {
	value = insets.left + insets.right;
    }

    return (Math.max(0, getSize().width - value));
}

public void paintComponent(Graphics g)
{
	if (g==null) return;
	// Painting goes to a copy of the Graphics so the color change does not reach the caller or the
	// children.
	Graphics cg = g.create();
	// Paint background
	if (isOpaque())
	{
		if (!cg.getColor().equals(getBackground()))
		{
			cg.setColor(getBackground());
		}
		Rectangle currentBounds = getBounds();
		// Fills the whole component bounds, insets included, from the copy's origin.
		cg.fillRect(0, 0, currentBounds.width, currentBounds.height);
	}
	if (cg != null)
	{
		cg.dispose();
	}

    // Painting clears the chart change flag, so the next property change propagates again.
    setChanged(false, 0);
}

protected void paintChildren(Graphics g)
{
    super.paintChildren(g);

    // Label connectors are drawn after the children so they appear over the chart area and legend.
    if (chartLabelManager != null)
    {
	chartLabelManager.paintConnectors(g);
    }
}

/** Prints this component. */
public void printAll(Graphics g)
{
	super.printAll(g);
}

/**
 * Recalculate the layout.
 */
public void doLayout()
{
    // Exceptions from layout are printed rather than thrown.
    try
    {
	performLayout();
    }
    catch (Exception e)
    {
	e.printStackTrace(System.out);
    }
}

/**
 * Does nothing when the drawing area is empty. When neither the chart area (mask 8) nor the legend
 * (masks 2 and 8) reports a layout change, all children are valid and the size matches the last
 * layout, it recalculates only if the chart area needs it and repaints; otherwise it recalculates,
 * marks labels, records the size and lets the layout place the children.
 */
private void performLayout()
{
    Dimension curSizeTemp = new Dimension();

    /*
    * There might be some space surrounding the chart area,
    * so we have to take into account insets.
    */
    curSizeTemp.width = getDrawingAreaWidth();
    curSizeTemp.height = getDrawingAreaHeight();

    if (curSizeTemp.width <= 0 || curSizeTemp.height <= 0)
    {
	return;
    }
    // nothing in the layout changed: only recalc and repaint
    if (!chartArea.isChanged(8) && chartArea.isValid() &&
	    curSizeTemp.width == curSize.width && curSizeTemp.height == curSize.height &&
	    !legend.isChanged(2) && !legend.isChanged(8) &&
	    legend.isValid() && header != null && header.isValid() &&
	    footer != null && footer.isValid())
    {
	// The shortcut path requires non-null header and footer; when either is missing the full path
	// always runs.
	if (chartArea.isChanged(2) || (!chartArea.isValid()))
	{
	    recalc();
	}

	repaint();

	return;
    }

    // recalc runs before super.doLayout, so children are placed with recalculated data; labels are
    // marked so they are recomputed against the new geometry.
    recalc();
    if(chartLabelManager!=null)
	chartLabelManager.markAllChartLabelsForRecalc();

    // Recorded only on the full path, so the shortcut compares against the size from the last real
    // layout.
    curSize = curSizeTemp;

    super.doLayout();
    repaint();
}

/**
 * Overrides Container.setLayout().
 */
public void setLayout(LayoutManager mgr)
{
    if (true)
    {
	super.setLayout(mgr);
    }
}

/** Set the layout hint for a specific chart child. */
public void setLayoutHints(JComponent child, Rectangle r)
{
    if (child == null)
    {
	return;
    }

    // r is copied into a new Rectangle, so later changes to the caller's object do not alter the
    // hint; any other non-null child is still invalidated and revalidated with no hint stored.
    if (child == chartArea)
    {
	chartAreaLayoutHints
	= new Rectangle(r.x, r.y, r.width, r.height);
    }
    else if (child == legend)
    {
	legendLayoutHints
	= new Rectangle(r.x, r.y, r.width, r.height);
    }
    else if (child == header)
    {
	headerLayoutHints
	= new Rectangle(r.x, r.y, r.width, r.height);
    }
    else if (child == footer)
    {
	footerLayoutHints
	= new Rectangle(r.x, r.y, r.width, r.height);
    }
    // Invalidating the child and validating the chart makes the layout pick up the new hint at
    // once.
    child.invalidate();// change child's size
    validate();
}

/** Return the layout hint for a specific chart child. */
public Rectangle getLayoutHints(JComponent child)
{
    // Returns the stored Rectangle itself, not a copy; for any other component a fresh
    // all-MAX_VALUE rectangle matching the initial hints.
    if (child != null)
    {
	if (child == chartArea)
	{
	    return chartAreaLayoutHints;
	}
	else if (child == legend)
	{
	    return legendLayoutHints;
	}
	else if (child == header)
	{
	    return headerLayoutHints;
	}
	else if (child == footer)
	{
	    return footerLayoutHints;
	}
    }
    return new Rectangle(Integer.MAX_VALUE,
	    Integer.MAX_VALUE,
	    Integer.MAX_VALUE,
	    Integer.MAX_VALUE);
}

/**
 * Allows batch changes to be made to a chart without updating the chart
 * until all the changes are completed. Changes to the chart are not
 * visible until the end of the batch "transaction".
 *
 * @param isBatched When <b>true</b> all changes are deferred until the
 * chart is set to "not batched". When <b>false</b>,  update(), invalidate()
 * and validate() work as normal. All updates are done as the
 * values are changed.
 */
public void setBatched(boolean isBatched)
{
    // Repeating the current mode does nothing; only a change from true to false calls update,
    // which applies the changes setChanged deferred.
    if (batched == isBatched)
    {
	return;
    }
    batched = isBatched;

    // update the changes
    if (!batched)
    {
	update();
    }
}

/** Batches changes status. */
public boolean isBatched()
{
    return batched;
}

/**
 * Stores the specified object into the JCChart. This object is not used
 * internally by the JCChart.
 * @param obj Object that should be stored in the JCChart
 */
public void setUserObject(Object obj)
{
    userObject = obj;
}

/**
 * Gets the object stored in the JCChart. The returned object is not used
 * internally by the JCChart.
 */
public Object getUserObject()
{
    return userObject;
}

/**
 * Performs {@link #validate} in response to a change. This method is called
 * when the chart changes. Applications do not usually need to call this
 * method.
 */
public void update()
{
    // Always invalidates; when not showing it skips validation and, if view 0 has changed and is
    // drawn by a PieChartDraw, flags that drawable to recalculate, since no layout pass will run
    // yet.
    invalidate();
    if (!isShowing())
    {

	ChartDataView cdv = getDataView(0);
	if (cdv != null && cdv.isChanged())
	{

	    ChartDraw cd = getChartArea().getDrawable(cdv);
	    if (cd instanceof PieChartDraw)
	    {

		((PieChartDraw) cd).setRecalcFlag();
	    }
	}

	return;
    }

    // validate lays out the invalid hierarchy, which reaches doLayout and so performLayout.
    validate();
}

/** Calls moreAddNotify(). */
public void addNotify()
{
    super.addNotify();

    moreAddNotify();
}

/** Redoes the layout after the chart has been added. */
protected void moreAddNotify()
{
    // Lays out as soon as the chart has a peer instead of waiting for the first validate.
    doLayout();
}

/**
 * Sets the specified background color for the <code>JCChart</code>.
 * <p>
 * @param c the desired background color
 */
public void setBackground(Color c)
{
    super.setBackground(c);

    // 514 is 0x202: the chart area gets flag 2 from 0x200, and bit 2 makes setChanged call update.
    setChanged(true, 514);
}

/**
 * Sets the foreground color of the <code>JCChart</code> object.
 * <p>
 * @param color the foreground color
 */
public void setForeground(Color color)
{
    super.setForeground(color);
    // 546 is 0x222: legend flag 2 from 0x20, chart-area flag 2 from 0x200, and bit 2 calls update,
    // so both children recalculate.
    setChanged(true, 546);
}

/**
 * Sets the font of the <b>JCChart </b>object for the specified
 * <code>Font</code> object.
 *
 * @param font the specified font
 */
public void setFont(Font font)
{
    super.setFont(font);
    setChanged(true, 546);
}

public void setOpaque(boolean isOpaque)
{
	super.setOpaque(isOpaque);
	// Bit 1 alone makes setChanged only repaint. init calls this before any child exists, and with
	// this mask setChanged touches neither the legend nor the chart area.
	setChanged(true, 1);
}

public void setAllowUserChanges(boolean value){
	allowUserChanges = value;
}

public boolean getAllowUserChanges(){
	return allowUserChanges;
}

/**
 *  Sets the warning dialog flag.
 *
 *  This flag determines whether or not warning dialogs are shown to a user using JClass Chart.
 *  By default the flag is set to true.
 */
public void setWarningDialog(boolean warningOn)
{
	// Repeating the current value returns early; otherwise the flag is only stored.
	if (warningOn == this.warningOn)
	{
		return;
	}
	this.warningOn = warningOn;
}

/**
 * Returns the current state of the warning dialog flag.
 */
public boolean isWarningDialog()
{
	return (warningOn);
}

/**
 * Returns the current header component.
 */
public JComponent getHeader()
{
    return (header);
}

/**
 * Sets the header to be new header.
 */
public void setHeader(JComponent newHeader)
{
    // A null header is ignored, so a header always exists; the new one is added after the other
    // children, moving it to the end of the order getComponentAt searches.
    if (newHeader == null)
    {
	return;
    }
    if (header != null)
    {
	remove(header);
    }

    header = newHeader;
    add(header);
    // 548 marks legend and chart area with flag 2 and calls update, so the layout is redone with
    // the new child.
    setChanged(true, 548);
}

/**
 * Returns the current footer component.
 */
public JComponent getFooter()
{
    return (footer);
}

/**
 * Sets the footer to be new footer.
 */
public void setFooter(JComponent newFooter)
{
    // Same rules as setHeader: null is ignored and the new footer goes to the end of the child
    // order.
    if (newFooter == null)
    {
	return;
    }
    if (footer != null)
    {
	remove(footer);
    }
    footer = newFooter;
    add(footer);
    setChanged(true, 548);
}

/**
 * Returns the current legend component.
 */
public JCLegend getLegend()
{
    return (legend);
}

/**
 * Sets the legend to be new legend.
 */
public void setLegend(JCLegend newLegend)
{
    // Populator and renderer come from the chart's legend manager only where the new legend has
    // none, so a caller's own choices are kept.
    if (newLegend == null)
    {
	return;
    }

    if (legend != null)
    {
	remove(legend);
    }
    legend = newLegend;
    // fix up the populator and renderer if not already set by user
    if (legend.getLegendPopulator() == null)
    {
	legend.setLegendPopulator(legendManager);
    }
    if (legend.getLegendRenderer() == null)
    {
	legend.setLegendRenderer(legendManager);
    }

    add(legend);
    setChanged(true, 548);
}

/**
 * Returns a handle to the current ChartArea.
 * <p>
 * @return     the ChartArea of the <b>JCChart</b> object.
 *
 */
public JCChartArea getChartArea()
{
    return (chartArea);
}

/**
 * Returns a handle to the current component area.
 */
public JComponent getComponentArea()
{
    return getChartArea();
}

/**
 * Sets the new ChartArea to be <code>newChartArea.</code>
 *
 * <p>
 * @param      newChartArea the ChartArea for this <b>JCChart</b>
 */
public void setChartArea(JCChartArea newChartArea)
{
    // A null area is ignored; from here on picking, layout, actions and the drawing helpers all
    // use the new area.
    if (newChartArea == null)
    {
	return;
    }

    if (chartArea != null)
    {
	remove(chartArea);
    }
    chartArea = newChartArea;
    add(chartArea);

    setChanged(true, 548);
}


/**
 * Gets the <b>JCChart Data Model</b> object at <code>index.</code>
 * <p>
 * @param      index the position of the <b>JCChart Data Model</b> object
 * @return     the <b>JCChart Data Model</b> object at <code>index</code>
 */
public ChartDataView getDataView(int index)
{
    ChartDataView cdv = null;

    // Any exception from the lookup, such as an out-of-range index, is swallowed and yields null.
    try
    {
	cdv = (ChartDataView) data.get(index);
    }
    catch (Exception e)
    {
    }

    return cdv;
}

/**
 * Adds a <b>ChartDataView</b> object into the specified
 * <code>index</code> position.
 *
 * <p>
 * @param      index the position of the added <b>ChartDataView</b> object
 */
public ChartDataView addDataView(int index)
{
    // The new view takes the chart's current locale and goes through setDataView, so an index
    // below the current size replaces the view there and an index equal to it appends; with two
    // views, 2 appends and 1 replaces the second.
    ChartDataView cdv = new ChartDataView(locale);

    setDataView(index, cdv);

    return cdv;
}

/**
 * Sets the current <b>ChartDataView</b> at the specified position to
 * be <code>newdata.</code>
 *
 * <p>
 * @param      index the location of the <b>ChartDataView</b>
 * @param      newData the new data object that gets added to the specified location
 */
public void setDataView(int index, ChartDataView newData)
{
    // bounds check value...
    if ((index < 0) || (index > data.size()))
    {
	// Indexes 0 through size are accepted: below size replaces, equal to size appends, anything
	// else throws.
	throw new IllegalArgumentException
	("Invalid ChartDataView index in JCChart");
    }

    // fix parent...
    if (newData != null)
    {
	newData.setParent(this);
    }

    // change or set or insert value
    if ((index >= 0) && (index < data.size()))
    {
	data.set(index, newData);
    }
    else
    {
	data.add(index, newData);
    }

    // place drawing order in order of creation...
    reorderDataViews();

    // After any change to the list the chart area's drawables are cleared; getDrawable is the
    // lookup that update and unpick rely on.
    chartArea.clearDrawables();
    setChanged(true, 548);
}

/**
 * Replaces the chart's <b>ChartDataView</b> objects with the ones in the
 * specified <code>list</code>.
 *
 * <p>
 * @param      list          the data
 */
public void setDataView(List list)
{
    //overwrite old data

    data = new Vector();

    // The old list is discarded before the null check, so a null list leaves the chart with no
    // views and returns without marking a change; otherwise views keep the list's order.
    if (list == null)
    {
	return;
    }
    ChartDataView cdv;
    Enumeration e = Collections.enumeration(list);
    while (e.hasMoreElements())
    {
	cdv = (ChartDataView) e.nextElement();
	if (cdv != null)
	{
	    cdv.setParent(this);
	}

	// Null entries are stored as they are; only non-null ones get this chart as parent.
	data.add(cdv);
    }
    chartArea.clearDrawables();
    setChanged(true, 548);
}



/**
 * Finds a <b>ChartDataView</b> object in the <b>JCChart</b>
 * object's <b>ChartDataView</b> list for a
 * <code>name.</code>
 *
 * <p>
 * @param      name name of the <b>ChartDataView</b> object to be found
 * @return     the <b>ChartDataView</b> object found with the specified name
 */
public ChartDataView findDataView(String name)
{
    // Linear search for the first view whose name equals name; a null or empty name and an empty
    // list give null.
    if (name == null || name.length() == 0)
    {
	return null;
    }

    if (data == null || data.size() == 0)
    {
	return null;
    }
    else
    {
	for (int i = 0; i < data.size(); i++)
	{
	    ChartDataView cdv = (ChartDataView) data.elementAt(i);
	    if (cdv.getName().equals(name))
	    {
		return (cdv);
	    }
	}
    }
    return null;
}

/**
 * Gets a copy of the list of <b>ChartDataView</b> objects, or null if
 * there are none.
 *
 * <p>
 * @return the list that represents the data
 */
public List getDataView()
{
    // Returns a new Vector over the same view objects, so adding or removing in the result leaves
    // the chart's list alone; null rather than an empty list when there are no views.
    if (data == null || data.size() == 0)
    {
	return null;
    }
    return new Vector(data);
}
protected List getOriginalDataView(){
	// Returns the live list; changes made through it bypass reorderDataViews and change marking.
	return data;
}

/**
 * Removes a <b>ChartDataView</b> object in the <b>JCChart</b> object's
 * <b>ChartDataView</b> list.
 *
 * <p>
 * @param      index the position of the <b>ChartDataView</b> object in the list
 */
public void removeDataView(int index)
{
    // The drawable is removed while the view is still in the list; an out-of-range index throws
    // inside the try and is ignored, leaving everything unchanged.
    try
    {
	chartArea.removeDrawable((ChartDataView) data.elementAt(index));
	data.remove(index);
	// Renumbers drawing order so the remaining views run from 0 to size minus 1.
	reorderDataViews();
	setChanged(true, 548);
    }
    catch (Exception e)
    {
    }
}

/**
 * Returns an index indicating the current number of data objects added to
 * the JCChart.
 */
public int getNumData()
{
    int count = 0;

    try
    {
	if (data != null)
	{
	    count = data.size();
	}
    }
    catch (Exception e)
    {
    }

    return count;
}

/**
 * Gets the EventTrigger object at the specified index, or null if there
 * is none.
 */
public EventTrigger getTrigger(int index)
{
    EventTrigger trigger = null;

    // An out-of-range index is swallowed and returns null.
    try
    {
	trigger = (EventTrigger) triggers.elementAt(index);
    }
    catch (Exception e)
    {
    }

    return trigger;
}

/**
 * Returns the number of triggers associated with the chart. This returns a
 * count of the number of EventTrigger objects that are present in the chart
 * object triggers list object.
 */
public int getNumTriggers()
{
    int count = 0;

    try
    {
	if (triggers != null)
	{
	    count = triggers.size();
	}
    }
    catch (Exception e)
    {
    }

    return count;
}

/**
 * Adds a trigger object to the chart that has a default constructor set.
 * This allows the user to take the default modifier and action.
 */
public EventTrigger addTrigger()
{
    // Appended triggers come after existing ones, so findMatchingTrigger reaches them only when no
    // earlier trigger has the same modifiers.
    EventTrigger trigger = null;

    try
    {
	EventTrigger t = new EventTrigger();
	triggers.addElement(t);
	trigger = t;
    }
    catch (Exception e)
    {
    }

    return trigger;
}

/**
 * Adds a trigger object to the chart with a proper modifier and action.
 * @param modifier An integer-based modifier variable.
 * @param action An integer-based action variable.
 */
public EventTrigger addTrigger(int modifier, int action)
{
    EventTrigger trigger = null;

    try
    {
	EventTrigger t = new EventTrigger(modifier, action);
	triggers.addElement(t);
	trigger = t;
    }
    catch (Exception e)
    {
    }

    return trigger;
}

/**
 * Inserts a trigger into the set of triggers at the given index. A null
 * trigger removes the trigger at the given index.
 * @param index The index is an integer value specifying where you want to
 * add an EventTrigger.
 * @param mouseTrigger The EventTrigger to insert, or null to remove.
 * @exception IllegalArgumentException is thrown when index is invalid.
 */
public void setTrigger(int index, EventTrigger mouseTrigger)
{
    // A null trigger removes and needs 0 <= index < size; a non-null one is inserted, shifting
    // later triggers back, and index == size appends. With 2 triggers, setTrigger(2, t) appends
    // while setTrigger(2, null) throws.
    if (triggers == null)
    {
	return;
    }

    // delete trigger...
    if (mouseTrigger == null)
    {
	if ((index < 0) || (index >= triggers.size()))
	{
	    throw new IllegalArgumentException
	    (ERRMSG_INVALID_TRIGGER_INDEX);
	}

	removeTrigger(index);
    }
    // set trigger...
    else
    {
	if ((index < 0) || (index > triggers.size()))
	{
	    throw new IllegalArgumentException
	    (ERRMSG_INVALID_TRIGGER_INDEX);
	}

	triggers.insertElementAt(mouseTrigger, index);
    }
}

/**
 * Removes a trigger from a set of given triggers.
 * @param index The index is an integer value specifying which
 * EventTrigger you want to remove.
 */
public void removeTrigger(int index)
{
    // An invalid index is silently ignored.
    try
    {
	triggers.removeElementAt(index);
    }
    catch (Exception e)
    {
    }
}

/**
 * Returns an EventTrigger if a given modifier matches any of the triggers
 * in the EventTrigger vector list.
 *
 * <P>This method performs a query on all EventTrigger objects to see if any
 * modifiers that are defined in an EventTrigger match that of the modifier
 * sent into this method.
 * @param modifier This represents the modifiers keys that are depressed at
 * any point in time.
 */
public EventTrigger findMatchingTrigger(int modifier)
{
    // Matching is exact equality of the whole modifier value, so a trigger set for one modifier
    // does not fire when another is held too; null when nothing matches.
    if (triggers == null)
    {
	return null;
    }

    EventTrigger retVal = null;
    for (int i = 0; i < triggers.size(); i++)
    {
	EventTrigger trig = (EventTrigger) triggers.elementAt(i);
	if (trig.modifiers == modifier)
	{
	    retVal = trig;
	    break;
	}
    }

    return retVal;
}


/**
 * Sets the key used to reset scaling. The default setting is
 * <code>'r'.</code>
 *
 * @param resetKey a key character value
 * @see #getResetKey
 * @see #setCancelKey
 */
public void setResetKey(int resetKey)
{
    this.resetKey = resetKey;
}

/**
 * Gets the key used to reset scaling.
 */
public int getResetKey()
{
    return resetKey;
}

/**
 * Sets the key used to cancel scaling.
 *
 * The default setting is <code>'c'.</code>
 *
 * @param cancelKey a key character value
 * @see #setResetKey
 * @see #getCancelKey
 */
public void setCancelKey(int cancelKey)
{
    this.cancelKey = cancelKey;
}

/**
 * Gets the key used to cancel scaling.
 */
public int getCancelKey()
{
    return cancelKey;
}

/**
 * Starts rotation. Does nothing in this class.
 */
public void rotateStart()
{
}

/**
 * Rotates the image. Does nothing in this class.
 */
public void rotate()
{
}

/**
 * Ends rotation. Does nothing in this class.
 */
public void rotateEnd()
{
}

/**
 * Performs zoom on the left and right values by restricting it within the
 * range [l, h].
 *
 * @param low The low value of zoom window
 * @param high The high value of zoom window
 * @param axis The axis to be zoomed
 * @param recalc
 */
public void zoom(double low, double high, JCAxis axis, boolean recalc)
{
    // Refuses ranges narrower than the axis precision error, measured in powers of ten on
    // logarithmic axes, and ranges whose thirtieth vanishes when added to low. Example: low 10,
    // high 0 gives diff 10, passes both checks and is swapped to min 0, max 10.
    if (axis == null)
    {
	return;
    }

    // don't zoom below precision...
    double prec = JCChartUtil.calcError(axis.getPrecision());

    double diff = 0;
    if (axis.logarithmic)
    {
	// On a logarithmic axis the difference is in powers of ten: 10 and 1000 give a diff of 2.
	diff = Math.abs(JCChartUtil.log10(low) - JCChartUtil.log10(high));
    }
    else
    {
	diff = Math.abs(low - high);
    }

    if (diff < prec)
    {
	return;
    }

    // Don't zoom to the point where pixel representations are lost...
    if (low + (diff / 30.0) == low)
    {
	// Example: low 1e17 with diff 1 adds about 0.033, which rounds back to 1e17 in double
	// arithmetic, so the zoom is refused.
	return;
    }

    if (low > high)
    {
	double tmp = low;
	low = high;
	high = tmp;
    }

    // Both bounds are marked non-default, as scale and translateStart also do.
    axis.min.value = low;
    axis.min.isDefault = false;

    axis.max.value = high;
    axis.max.isDefault = false;

    // The axis is marked with flag 2 without cascading and chart listeners are told; only when
    // recalc is true is the chart area marked so it recalculates.
    axis.setChanged(true, 2, false);

    sendEvent(axis);

    if (recalc)
    {
	chartArea.setChanged(true, 2);
    }
}

/**
 * Scales the axis by a float value.
 *
 * @param fraction The scaling factor
 * @param axis The axis to be scaled
 * @param recalc
 */
public void scale(double fraction, JCAxis axis, boolean recalc)
{
    if (axis == null)
    {
	return;
    }

    // Divides both bounds by fraction: 2 turns [0, 10] into [0, 5] and 0.5 turns it into [0, 20];
    // the chart area is marked only when recalc is true.
    axis.min.value /= fraction;
    axis.min.isDefault = false;

    axis.max.value /= fraction;
    axis.max.isDefault = false;

    axis.setChanged(true, 2, false);
    sendEvent(axis);

    if (recalc == true)
    {
	chartArea.setChanged(true, 2);
    }
}

/**
 * Sets up the translation (panning) on a given axis. This allows the user
 * to translate (pan) across the chart image. This method sets up the
 * translation code, since it is very axis specific.
 *
 * <P>The method is used in addition to the translate method.
 *
 * @param axis Specifies which axis is to be panned
 */
public void translateStart(JCAxis axis)
{
    if (axis == null)
    {
	return;
    }

    // override defaults to prevent recalc...
    axis.min.isDefault = false;
    axis.max.isDefault = false;

    sendEvent(axis);
    axis.setChanged(true, 2, false);
}

/**
 * Performs translation (panning) on the specified axis. This allows the
 * user to pan across the chart image. This method allows you to set the
 * distance to pan across.
 *
 * <P>The method is used in addition to the translateStart method.
 *
 * @param d Specifies the distance to pan.
 * @param axis Specifies which axis is to be panned.
 */
public void translate(double d, JCAxis axis, boolean recalc)
{
    if (axis == null)
    {
	return;
    }

    // The axis performs the shift; this method only adds notification and optional chart-area
    // marking, so translateStart is expected to run first.
    axis.translate(d);
    sendEvent(axis);

    if (recalc == true)
    {
	chartArea.setChanged(true, 2);
    }
}

/**
 * Resets the image.
 */
public void reset()
{
    // Also reached from keyPressed through resetKey, as cancel is through cancelKey.
    chartArea.reset();
}

/**
 * Aborts the current action.
 */
public void cancel()
{
    chartArea.cancel();
}

/**
 * Reorders the data views contained by this class in order of how they
 * were added. This method is called whenever data views are added or
 * removed.
 */
protected void reorderDataViews()
{
    // Drawing order equals list position; after removing view 1 of three, the former view 2 gets
    // order 1.
    for (int i = 0; i < data.size(); ++i)
    {
	((ChartDataView) data.elementAt(i)).setDrawingOrder(i);
    }
}

/**
 * Returns the version string.
 */
public String getAbout()
{
    return JCVersion.getVersionString();
}

public void setAbout(String about)
{
}

/**
 * Returns the license string.
 */
public String getLicense()
{
    return "Invalid License";
}

public void setLicense(String license)
{
}

protected ChartDataView findData(JCAxis axis)
{
    if (axis == null)
    {
	return null;
    }

    // Returns the first visible view using axis as its x or y axis; hidden views are skipped, so
    // null also results when only hidden views use the axis.
    for (int i = 0; i < data.size(); i++)
    {
	ChartDataView cdv = (ChartDataView) data.elementAt(i);

	if (((cdv.getXAxis() == axis) || (cdv.getYAxis() == axis))
		&& (cdv.isVisible()))
	{
	    return cdv;
	}
    }

    return null;
}

/**
 * Finds the child under the point and delegates in its coordinates: legend picks go through
 * pickLegend, chart-area picks through chartArea.pick with -1 as last argument, and any other
 * child, or the chart itself when no child covers the point, gives an index whose obj is that
 * component. Outside the chart it returns null.
 */
public JCDataIndex pick(Point pp, ChartDataView filterBy)
{
    Component c = getComponentAt(pp.x, pp.y);
    if (c == null)
    {
	return null;
    }

    // Example: a point (120, 80) over a legend placed at (100, 50) becomes (20, 30).
    Point p = new Point(pp.x - c.getLocation().x, pp.y - c.getLocation().y);

    if (c instanceof JCLegend)
    {

	return pickLegend(p, filterBy);
    }
    else if (c instanceof JCChartArea)
    {

	JCDataIndex ind = null;
	ind = chartArea.pick(p, filterBy, -1);

	return ind;
    }
    else if (c != null)
    {

	JCDataIndex di = new JCDataIndex(-1,
		null,
		-1);
	di.obj = c;
	return di;
    }
    return null;
}


/**
 * Always returns an index with obj set to the legend; only when an item is hit and its view passes
 * filterBy are dataView, series and seriesIndex copied from the item's JCDataIndex.
 */
JCDataIndex pickLegend(Point p, ChartDataView filterBy)
{
    JCLegendItem item = legend.pick(p);
    JCDataIndex ret = null;

    ret = new JCDataIndex(-1, // point index
	    null, // no data view
	    -1); // No index
    ret.obj = legend;

    if (item == null)
    {
	return ret;
    }

    // get our data
    JCDataIndex srcInfo = (JCDataIndex) item.itemInfo;
    ChartDataView retData = srcInfo.getDataView();

    if ((filterBy != null))
    {
	if (retData != filterBy)
	{
	    return ret;
	}
    }

    ret.dataView = retData;
    ret.series = srcInfo.getSeries();
    ret.seriesIndex = srcInfo.getSeriesIndex();
    return ret;
}

/**
 * Transforms data index information into screen coordinates.
 *
 * @param data Data view where the data for this point lives.
 * @param pointIndex The JCChart point index of interest.
 * @param seriesIndex The series object index.
 *
 * @return The screen coordinates of the given data index. Note: When it returns
 * null, the given point index does not exist in the data array.
 */
public Point unpick(ChartDataView data, int pointIndex, int seriesIndex)
{
	// seriesIndex -1 gives null; a non-negative series must hold pointIndex between its first and
	// last point. The drawable's point is then shifted by the chart area's location and its
	// drawing area's origin: area at (10, 20), drawing area at (30, 5) and a drawable point (100,
	// 50) give (140, 75).
	if (seriesIndex==-1)
	{
		return null;
	}
	else if (seriesIndex>=0){
		ChartDataViewSeries series = data.getSeries(seriesIndex);
		int firstPoint = series.getFirstPoint();
		int lastPoint = series.getLastPoint();
		if ((pointIndex < firstPoint) ||
				(pointIndex > lastPoint))
		{

			// nonexistent point...
			return null;
		}
	}
	ChartDraw d = chartArea.getDrawable(data);
	Point retVal = d.unpick(pointIndex,seriesIndex);
	if (retVal != null){
		Point offset = chartArea.getLocation();
		retVal.x+=offset.x;
		retVal.y+=offset.y;
		// add the drawing area offset as well
		offset = chartArea.getDrawingArea().getLocation();
		retVal.x+=offset.x;
		retVal.y+=offset.y;
	}
	return retVal;
}

/**
 * Maps the specified series properties to the specified point.
 * @param index The point index that the series properties map to.
 * @param seriesProps The properties from a series that correspond to the
 * given point index.
 */
public Point unpick(int index, ChartDataViewSeries seriesProps)
{
	if (seriesProps==null){
		return null;
	}
	// Looks up the series' own index within its parent view and reuses the view-based unpick; a
	// null series gives null.
	return unpick(seriesProps.getParent(),index,(seriesProps.getParent()).getSeriesIndex(seriesProps));
}

/**
 * Adds a listener for the specified chart to receive events.
 * @param l The listener
 */
public void addChartListener(JCChartListener l)
{
    // JCListenerList.add returns the list to keep, so the field is reassigned.
    listeners = JCListenerList.add(listeners, l);
}

/**
 * Removes a chart listener.
 */
public void removeChartListener(JCChartListener l)
{
    listeners = JCListenerList.remove(listeners, l);
}

protected void sendEvent(JCAxis src)
{
    // A new JCChartEvent naming the axis is built per call and delivered through changeChart;
    // zoom, scale, translateStart and translate all use it.
    JCChartEvent evt = new JCChartEvent(this, src);
    Enumeration e = JCListenerList.elements(listeners);
    while (e.hasMoreElements())
    {
	JCChartListener listener = (JCChartListener) e.nextElement();
	listener.changeChart(evt);
    }
}

/**
 * Adds a JCPickListener to the chart. Each listener is notified of the
 * JCDataIndex associated with the mouse cursor. The change is reported when
 * the pick trigger has been triggered. This method calls
 * sendPickEvent to actually generate the event being listened to.
 * @param l The listener.
 */
public void addPickListener(JCPickListener l)
{
    pickListeners = JCListenerList.add(pickListeners, l);
}

/**
 * Removes a pick listener.
 */
public void removePickListener(JCPickListener l)
{
    pickListeners = JCListenerList.remove(pickListeners, l);
}

/**
 * Sends a JCPickEvent to registered listeners. if listeners are present.
 */
public void sendPickEvent(JCDataIndex dataIndex)
{
    // The event is built even when no listener is registered, and dataIndex may be null when the
    // press was outside the chart.
    JCPickEvent evt = new JCPickEvent(this, dataIndex);
    Enumeration e = JCListenerList.elements(pickListeners);
    while (e.hasMoreElements())
    {
	JCPickListener listener = (JCPickListener) e.nextElement();
	listener.pick(evt);
    }
}

/**
 * Calling this method causes the Chart to receive all keyboard events.
 */
public void requestFocus()
{
    // After asking Swing for focus, a FOCUS_GAINED event is pushed through processEvent at once;
    // isFocusTraversable always returns true here, so this always happens.
    super.requestFocus();
    if (isFocusTraversable())
    {
	processEvent(new FocusEvent(this, FocusEvent.FOCUS_GAINED));
    }
}

/**
 * Returns true.
 */
public boolean isFocusTraversable()
{
    return true;
}

/**
 * Resets the default color and symbol shape indexes used by the
 * ChartDataViews.
 */
public void resetDefaults()
{
    // this will reset to symbol color and line color cycling.
    lineColorIndex = 0;
    fillColorIndex = 0;
    symbolColorIndex = 0;
    symbolShapeIndex = 1;
}

public void setLineColorIndex(int startValue)
{
    lineColorIndex = startValue;
}
public void setFillColorIndex(int startValue)
{
    fillColorIndex = startValue;
}

public void setSymbolColorIndex(int startValue)
{
    symbolColorIndex = startValue;
}

public void setSymbolShapeIndex(int startValue)
{
    symbolShapeIndex = startValue;
}

public int getLineColorIndex()
{
    return lineColorIndex;
}

public int getFillColorIndex()
{
    return fillColorIndex;
}

public int getSymbolColorIndex()
{
    return symbolColorIndex;
}

public int getSymbolShapeIndex()
{
    return symbolShapeIndex;
}

/**
 * Over the chart area with a label manager, locateCurrentDwellLabel selects the dwell label under
 * the point as a side effect, and the empty string is returned so createToolTip can fill the tip
 * with that label; elsewhere the usual text is returned.
 */
public String getToolTipText(MouseEvent e)
{
    int x, y;

    x = e.getX();
    y = e.getY();

    // figure out if it's a chart area. If not,
    // get the default tip text...
    Component c = getComponentAt(x, y);
    if ((c instanceof JCChartArea) && (chartLabelManager != null))
    {
	// locateCurrentDwellLabel will set the current dwell label
	return chartLabelManager.locateCurrentDwellLabel(x, y) ?
	    "" : super.getToolTipText(e);
    }
    else
    {
	return super.getToolTipText(e);
    }
}

public Point getToolTipLocation(MouseEvent e)
{
    // Places the tip at the current dwell label's attach point when there is one, otherwise where
    // Swing would.
    if (chartLabelManager != null)
    {
	Point p = chartLabelManager.getCurrentDwellLabelAttachPoint();
	if (p != null)
	{
	    return p;
	}
    }
    return super.getToolTipLocation(e);
}

/**
 * When a dwell label component exists it is put in the tip at its origin and the tip is sized to
 * it. For connected labels the chart listens for the tip leaving the hierarchy and draws the
 * connector now in the foreground color through getGraphics, which may be a Graphics given to
 * setGraphics.
 */
public JToolTip createToolTip()
{
    JToolTip tip = super.createToolTip();
    if (chartLabelManager != null)
    {
	JCChartLabel currentDwellLabel
		= chartLabelManager.getCurrentDwellLabel();
	JComponent currentDwellLabelComponent
		= chartLabelManager.getCurrentDwellLabelComponent();
	if (currentDwellLabelComponent != null)
	{
	    tip.add(currentDwellLabelComponent);

	    if (currentDwellLabel.isConnected())
	    {
		// post drawing connector once...
		tip.addAncestorListener(this);

		Graphics g = getGraphics();

		// can't paint in constructor
		if (g != null)
		{
		    g.setColor(getForeground());
		    currentDwellLabel.drawConnector(g);
		}
	    }

	    currentDwellLabelComponent.setLocation(0, 0);
	    tip.setPreferredSize(currentDwellLabelComponent.getPreferredSize());
	    return tip;
	}
    }
    return super.createToolTip();
}

/**
 * Retrieves the current chart label manager. Creates it if one doesn't
 * exist yet, and sets it up with this chart as a parent.
 *
 * @return The chart label manager used by this chart.
 */
public JCChartLabelManager getChartLabelManager()
{
    // Creates the default manager by reflection on first use and parents it to this chart; a
    // failure is swallowed and null is returned. setLocale calls this, so changing locale also
    // creates a manager.
    if (chartLabelManager == null)
    {
	try
	{
	    chartLabelManager
		= (JCChartLabelManager) Class.forName("com.klg.jclass.chart.JCDefaultChartLabelManager").newInstance();
	    chartLabelManager.setParentChart(this);
	}
	catch (Exception e)
	{
	}
    }
    return chartLabelManager;
}

/**
 * Sets the chart label manager for this chart, replacing the current
 * chartLabelManager.
 *
 * @param chartLabelManager The new label manager.
 */
public void setChartLabelManager(JCChartLabelManager chartLabelManager)
{
    // Passing the current instance does nothing; a different one is stored and parented to this
    // chart.
    if (this.chartLabelManager != chartLabelManager)
    {
	this.chartLabelManager = chartLabelManager;
	this.chartLabelManager.setParentChart(this);
    }
}

/**
 * Tests whether this chart has a chart label manager set.
 * @return True if this chart has a chart label manager.
 */
public boolean hasChartLabelManager()
{
    return chartLabelManager != null;
}

/**
 * Retrieves the name of the customizer associated with this chart.
 * @return The customizer name.
 */
public String getCustomizerName()
{
    return customizerName;
}

/**
 *Sets the name of the customizer to use with this chart. This allows you to
 *specify a new customizer. By default, the chart uses
 *com.klg.jclass.chart.customizer.ChartCustomizer.
 * @param name New name of the property page.
 */
public void setCustomizerName(String name)
{
    // Null is ignored; the name only matters until launchPropertyPage first builds the customizer.
    if (name == null)
    {
	return;
    }
    customizerName = name;
}

/**
 * Returns the look and feel user interface object for the JCChart.
 */
public JCChartUI getUI()
{
    return (JCChartUI) ui;
}

/**
 * Sets the look and feel user interface object for the JCChart.
 */
public void setUI(ComponentUI ui)
{
    super.setUI(ui);
}

/**
 * Notification from the UIManager that the look and feel (L&F) has changed.
 * This method is used on start up as well as at run time.
 */
public void updateUI()
{
    // Asks UIManager for the UI mapped to uiClassID; when the result is not a JCChartUI the failed
    // cast is caught and JCChartUI.createUI is used instead.
    ComponentUI tempUI = UIManager.getUI(this);

    //Make sure the temp UI is a JCChartUI; otherwise create the chart UI directly.
    try
    {
	JCChartUI chartTempUI = (JCChartUI) tempUI;
    }
    catch (Exception e)
    {
	tempUI = JCChartUI.createUI(this);
    }
    setUI(tempUI);
}

/**
 *  This method finds the class ID used to access the entry for UI information in the UI manager's default table.
 *
 *  @return a string containing the uiClassID
 */
public String getUIClassID()
{
    return (uiClassID);
}

/**
 *  Register the default chart UI.
 */
public void registerUI()
{
    // The mapping goes into UIManager's shared defaults, so it applies to every chart, and must
    // precede updateUI.
    UIDefaults uiManager = UIManager.getDefaults();
    uiManager.put(uiClassID, "com.klg.jclass.chart.JCChartUI");
}

/**
 * Implements getComponentAt() from Container by searching the showing
 * children for the component at the given location.
 *
 * @param x x-coordinate measured against this component
 * @param y y-coordinate measured against this component
 */
public Component getComponentAt(int x, int y)
{
    // Outside this component gives null. Children are searched in getComponents order and the
    // first showing child containing the point, in its own coordinates, wins; otherwise the chart
    // itself. With init's order the header is checked first.
    if (!this.contains(x, y))
    {
	return null;
    }

    // search the children for the component at location.
    int len = this.getComponentCount();
    Component[] c = this.getComponents();
    for (int i = 0; i < len; i++)
    {
	Component child = c[i];
	if (child == null)
	{
	    continue;
	}

	Point cloc = child.getLocation();

	if (child.isShowing()
		&& child.contains(x - cloc.x, y - cloc.y))
	{
	    return child;
	}
    }
    return this;
}

/**
 * Returns an image of this chart.
 */
public Image snapshot()
{
    return snapshot(BufferedImage.TYPE_INT_ARGB);
}

/**
 * Returns an image of this chart for a specific image
 * type. Valid types in BufferedImage.* are things like
 * BufferedImage.TYPE_INT_RGB.
 * @param imageType The type of the new image.
 */
public Image snapshot(int imageType)
{
    // Uses the current size; when the BufferedImage cannot be made, as for a zero width or height,
    // createImage is tried instead, and if that yields null snapshot(Image) does nothing.
    Dimension windowSize = getSize();
    Image image = null;
    try
    {
	image = new BufferedImage(windowSize.width, windowSize.height, imageType);
    }
    catch (Exception e)
    {
	image = createImage(windowSize.width, windowSize.height);
    }

    snapshot(image);
    return image;
}

/**
 * Paints this component's image onto the given Image object.
 * If the Image is null this method is silently ignored.
 */
public void snapshot(Image image)
{
    if (image == null)
    {
	return;
    }

    // The clip keeps painting within the chart size, and paint also notifies chart listeners.
    Graphics g = image.getGraphics();

    g.setClip(0, 0, getSize().width, getSize().height);
    paint(g);
}

/**
 * Creates an image according to width and height.
 */
protected Image createLocalImage(int width, int height)
{
    return createImage(width, height);
}

public Graphics getGraphics()
{
    // A Graphics given to setGraphics takes priority over the one Swing would supply, so tooltip
    // connectors draw there too.
    if (prevSetGraphics == null)
    {
	return super.getGraphics();
    }
    else
    {
	return prevSetGraphics;
    }
}

/**
 * Sets the Graphics object used by the chart, its chart area and its
 * legend.
 */
public void setGraphics(Graphics g)
{
    // The same Graphics is handed to the chart area and legend so all three draw to one target.
    prevSetGraphics = g;
    // We'd better set the same graphics for chart area and legend as well...
    getChartArea().setGraphics(g);
    getLegend().setGraphics(g);
}

public Image serverSnapshot()
{
    // Rendering without a screen is handed to ServerRenderer, as is serverPaint below.
    return ServerRenderer.snapshot(this);
}

public void serverPaint(Graphics g)
{
    ServerRenderer.paintComponent(g, this);
}

/**
 * Sets whether double pixels are used.
 * @param usingDoublePixels Whether double pixels are used.
 */
public void setUsingDoublePixels(boolean usingDoublePixels)
{
    this.usingDoublePixels = usingDoublePixels;
}

public boolean isUsingDoublePixels()
{
    return usingDoublePixels;
}

/**
 * setLocale() may reset the <code>locale</code> of component
 * owned and managed by JCChart.
 */
public void setLocale(Locale locale)
{
    // Null means the default locale and an equal locale returns early. Otherwise the locale goes
    // to the legend, the chart area, every x and y axis, every data view and every chart label
    // component, a locale property change is fired, and a valid chart is invalidated so it is laid
    // out again.
    if (locale == null)
    {
	locale = Locale.getDefault();
    }
    if (this.locale != null && this.locale.equals(locale))
    {
	return;
    }

    Locale oldLocale = this.locale;

    try
    {
	this.locale = locale;
    }
    catch (MissingResourceException e)
    {
	this.locale = Locale.getDefault();
    }

    if (legend != null) legend.setLocale(locale);
    if (chartArea != null)
    {
	chartArea.setLocale(locale);
	List axes;
	JCAxis axis;
	axes = chartArea.getXAxes();
	if (axes != null && axes.size() > 0)
	{
	    for (int i = 0; i < axes.size(); i++)
	    {
		axis = (JCAxis) axes.get(i);
		axis.setLocale(locale);
	    }
	}

	axes = chartArea.getYAxes();
	if (axes != null && axes.size() != 0)
	{
	    for (int i = 0; i < axes.size(); i++)
	    {
		axis = (JCAxis) axes.get(i);
		axis.setLocale(locale);
	    }
	}
    }

    if (data != null)
    {
	ChartDataView dataView;
	for (int i = 0; i < data.size(); i++)
	{
	    dataView = (ChartDataView) data.get(i);
	    dataView.setLocale(locale);
	}
    }

    // getChartLabelManager creates a manager when none exists, so this loop runs unless reflection
    // fails.
    JCChartLabelManager labelManager = getChartLabelManager();
    if (labelManager != null)
    {
	List labels = labelManager.getChartLabels();
	if (labels != null)
	{
	    for (int i = 0; i < labels.size(); i++)
	    {
		JCChartLabel label = (JCChartLabel) labels.get(i);
		if (label.component != null)
		{
		    label.component.setLocale(locale);
		}
	    }
	}
    }

    // Listeners receive both the previous and the new locale.
    firePropertyChange("locale", oldLocale, locale);
    if (isValid())
    {
	invalidate();
    }
}

public Locale getLocale()
{
    return locale;
}

/**
 * registerUI runs before the fields are read so the UI class ID is mapped; failures are printed,
 * not thrown, and transient fields such as customizer and prevSetGraphics come back null.
 */
private void readObject(ObjectInputStream s) throws IOException
{
    try
    {
	registerUI();
	s.defaultReadObject();
    }
    catch (Exception e)
    {
	e.printStackTrace(System.out);
    }
}

public static void main(String args[])
{
    // Demo window: user changes are allowed and a trigger with modifiers 4 and action 6 goes to
    // index 0, so presses with exactly those modifiers open the customizer through mousePressed.
    JCExitFrame f
	    = new JCExitFrame(JCChartBundle.string("com.klg.jclass.chart.Key5", Locale.getDefault()));

    JCChart chart = new JCChart();
    chart.setAllowUserChanges(true);
    chart.setTrigger(0, new EventTrigger(4, 6));

    f.getContentPane().setLayout(new GridLayout(1, 1));
    f.getContentPane().add(chart);
    f.pack();
    f.setSize(500, 300);
    f.show();
}


}
