/*
 * Keeps the X and Y axis lists and one drawing object per visible data view, and turns them into a
 * laid-out, painted plot region inside a parent JCChart. Property setters call setChanged. Unless
 * the chart is batched, setChanged triggers recalc and a repaint. recalc computes 3D deltas, data
 * limits and axis parameters, then layoutChartArea shrinks plotRect to make room for axes,
 * annotation extents, symbols or polar labels. ensureDrawables sets the shared pieFirst,
 * polarFirst, radarFirst and axisDrawOkay flags from the first visible data view; layout, limits
 * and paint all branch on them, so it must run before those steps. Mouse actions go through
 * startAction, showAction and endAction to an ActionHandler, and rubber bands are drawn with XOR
 * so redrawing one erases it.
 */
package com.klg.jclass.chart;

import com.klg.jclass.chart.resources.LocaleBundle;
import com.klg.jclass.util.legend.JCLegend;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Vector;

/**
 * This object defines the area of the chart in which the axes and the data
 * of the chart are drawn.
 *
 * JCChartArea also has properties which can be set for 3D charts, such as
 * depth, elevation and rotation.
 *
 * @see com.klg.jclass.chart.JCChart
 */
public class JCChartArea extends ChartRegion {

    /** Maximum elevation */
    public static final int MAX_ELEVATION = 45;
    /** Maximum rotation */
    public static final int MAX_ROTATION = 45;
    /** Maximum depth. */
    public static final int MAX_DEPTH = 500;

    /** Error message for an invalid x axis index. */
    public static final String ERRMSG_INVALID_XAXIS_INDEX = "Invalid X axis index";
    /** Error message for an invalid y axis index. */
    public static final String ERRMSG_INVALID_YAXIS_INDEX = "Invalid Y axis index";

    /** Index value indicating the axis is not valid. */
    protected static final int INVALID_INDEX = -1;

    /** X axes. */
    protected Vector xaxes = new Vector();

    /** Y axes. */
    protected Vector yaxes = new Vector();

    /** Angle unit. */
    protected int angleUnit = 2;

    /** The axis bound by horizontal actions. */
    protected JCAxis horizActionAxis;

    /** The axis bound by vertical actions. */
    protected JCAxis vertActionAxis;

    /** Boolean indicating whether to draw a bounding rectangle */
    protected boolean axisBoundingBox = false;

    /** Indicates whether fast drawing is engaged. */
    protected boolean fastAction = false;

    /** Indicates when action (scrolling etc) is happening. */
    protected boolean inAction = false;

    /** Depth effect. */
    protected int depth = 0;

    /** Elevation indicating the angle from the X-Z plane. */
    protected int elevation = 0;

    /** Rotation indicating the angle from the Y-Z plane. */
    protected int rotation = 0;

    /** Hashtable describing how to draw the data of each dataview */
    private transient Hashtable drawables = new Hashtable();

    /** Axis table. */
    public transient Hashtable axisHashtable;

    /** the plot area of the graph */
    private PlotArea plotArea = new PlotArea(this);

    /**
     * The handler responsible for handling all JCChartArea action events.
     */
    protected transient ActionHandler handler = null;

    /** The last location of the rubber banding. */
    protected Point last = new Point(0, 0);

    /** Graphics used for rubber banding while painting. */
    protected Graphics rbGC = null;

    /** The amount by which to shift the x coordinate to show depth. */
    public int deltaX = 0;
    /** The amount by which to shift the y coordinate to show depth. */
    public int deltaY = 0;
    /** Indicates whether this is a 3D chart. */
    public boolean draw3D = false;
    /** Indicates whether it is charting bar data. */
    public boolean hasBar = false;

    /**
     * Set only while super.setBounds runs inside setBounds. While it is true, repaint() returns at
     * once, so the reshape itself never queues a paint of a half-laid-out area.
     */
    protected boolean inSuperReshape = false;

    /** Polar axis parameters. */
    protected PolarAxisParams polarChartParams = new PolarAxisParams();

    /** The area of the window available for drawing this chart. */
    protected Rectangle chartAreaRect = new Rectangle(0,0,0,0);

    /** The area available for drawing the plot area. */
    public Rectangle plotRect = new Rectangle(0,0,0,0);

    /** Backplane rectangle position. */
    protected Rectangle backplane;

    /**
     * Half of the largest symbol size, used to reduce the plot area
     * (if necessary) in order to fit any symbols.
     */
    protected int symbolPad = 0;

    /** Indicates whether axes are drawn; false when the first visible data view is a pie. */
    protected boolean axisDrawOkay = false;

    /** Indicates the first visible data view is a pie dataview. */
    public boolean pieFirst = false;
    /** Indicates the first visible data view is a polar dataview. */
    public boolean polarFirst = false;
    /** Indicates the first visible data view is a radar dataview. */
    public boolean radarFirst = false;

    protected transient boolean saveDBState = false;

    /**
     * Graphics stored by setGraphics. While it is non-null, getGraphics returns it instead of the
     * component's own, and the rubber band helpers create their copies from it.
     */
    private transient Graphics prevSetGraphics = null;

    /**
     * Builds a JCChartArea with default locale.
     */
    public JCChartArea() {
        // Delegates with the platform default locale, so the default axis names come from the
        // bundle for that locale.
        this(Locale.getDefault());
    }

    /**
     * Builds a JCChartArea with the given locale.
     * @param loc the Locale to use for localization.
     */
    public JCChartArea(Locale loc) {
        super();
        setOpaque(false);
        setLocale(loc);
        // A newly built component has no parent, so jcc is whatever getParent returns at this
        // point; setParentOnAxes exists to hand the axes the owning chart later.
        JCChart jcc = (JCChart)getParent();
        // Each list starts with exactly one axis, so getXAxis(0) and getYAxis(0) work on a fresh
        // area before any axis is set.
        JCAxis xAxis = new JCAxis(this, false, 0);
        xAxis.setParentChart(jcc);
        xAxis.setName(JCChartBundle.string("com.klg.jclass.chart.Key28", loc));

        JCAxis yAxis = new JCAxis(this, true, 0);
        yAxis.setParentChart(jcc);
        yAxis.setName(JCChartBundle.string("com.klg.jclass.chart.Key29", loc));

        // The axes must be in the lists before the action axis setters run, because those setters
        // reject an axis found in neither list.
        xaxes.add(xAxis);
        yaxes.add(yAxis);

        this.setHorizActionAxis(xAxis);
        this.setVertActionAxis(yAxis);
    }

    /**
     * Sets parent on all xaxes and yaxes.
     */
    protected void setParentOnAxes(JCChart chart) {
        // Every axis in both lists gets the new chart. The chartArea back-reference is only
        // updated for a non-null chart, so detaching leaves each axis pointing at its previous
        // area.
        for(Iterator it = xaxes.iterator(); it.hasNext(); ) {
            JCAxis ax = (JCAxis)it.next();
            ax.setParentChart(chart);
            if (chart != null) ax.chartArea = chart.getChartArea();
        }
        for(Iterator it = yaxes.iterator(); it.hasNext(); ) {
            JCAxis ax = (JCAxis)it.next();
            ax.setParentChart(chart);
            if (chart != null) ax.chartArea = chart.getChartArea();
        }
    }

    /**
     * Sets the foreground color.  This is the color used for generic
     * things like axis lines and axis labels.
     *
     * @param col
     */
    public void setForeground(Color col) {
        // Flag 33 is 0x20 | 1. In setChanged the 0x20 bit makes the legend recalc and the 1 bit
        // asks only for a repaint, without the full recalc that bit 2 would start.
        super.setForeground(col);
        setChanged(true, 33);
    }

    /**
     * Sets the background color.
     *
     * @param col
     */
    public void setBackground(Color col) {
        // No setChanged here: the change is pushed through AWT validation instead. invalidate
        // marks this area, and the parent's validate relays it out when the area sits in a
        // container.
        super.setBackground(col);
        invalidate();
        Container parent = getParent();
        if (parent != null) parent.validate();
    }

    /**
     * Sets whether the background color is drawn or not.
     * If not opaque, may see color of UI under the chart area.
     *
     * @param isOpaque true to make it opaque, false to make it non-opaque.
     */
    public void setOpaque(boolean isOpaque) {
        // Same validation path as setBackground, because opacity decides whether drawBackplane
        // fills the plot area at all.
        super.setOpaque(isOpaque);
        invalidate();
        Container parent = getParent();
        if (parent != null) parent.validate();
    }

    /**
     * Retrieves the normalized angular value used in all angular calculations.
     *
     * @return JCChartConstants.DEGREES, JCChartConstants.GRADS, or JCChartConstants.RADIANS
     */
    public int getAngleUnit() {
        return angleUnit;
    }

    /**
     * Sets the normalized angular value used in all angular calculations.
     *
     * @param unit JCChartConstants.DEGREES, JCChartConstants.GRADS, or JCChartConstants.RADIANS
     */
    public void setAngleUnit(int unit) {
        // Only values accepted by JCChartUtil.validUnit are stored; anything else throws before
        // angleUnit or the changed state is touched.
        if (!JCChartUtil.validUnit(unit)) {
            throw new IllegalArgumentException ("Invalid value for AngleUnit.  Must be one of DEGREES, RADIANS or GRADS");
        }
        angleUnit = unit;
        // Flag 2 means a full recalc followed by a repaint, because polar annotation angles are
        // converted from this unit during layout.
        setChanged(true, 2);
    }

    /**
     * Returns the JCAxis used to label the X axis of the chart given the index.
     *
     * @return The axis object used to label the X axis.
     */
    public JCAxis getXAxis(int index) {
        // Only a null list yields null. An index outside 0..size-1 makes Vector.get throw
        // ArrayIndexOutOfBoundsException rather than return null.
        if (xaxes == null) return null;
        return (JCAxis)xaxes.get(index);
    }

    /**
     * Sets the JCAxis used to label the X axis of the chart to a particular index.
     *
     * @param index The index location of the x axis.
     * @param xaxis The axis object used to label the X axis.
     */
    public void setXAxis(int index, JCAxis xaxis) {
        // A null axis removes a slot, so the index must name an existing axis (0..size-1). A
        // non-null axis may also go at index == size, which appends it. With two X axes, index 1
        // replaces the second one and index 2 adds a third.
        if (xaxis == null) {
            if (index < 0 || index >= xaxes.size()) {
                throw new IllegalArgumentException(ERRMSG_INVALID_XAXIS_INDEX);
            }
            removeAxis(index, xaxes);
        }
        else {
            if (index < 0 || index > xaxes.size()) {
                throw new IllegalArgumentException(ERRMSG_INVALID_XAXIS_INDEX);
            }
            if (index < xaxes.size()) {
                removeAxis(index, xaxes);
            }
            // The parent chart is also set again inside addAxis; either way the axis refers to the
            // chart that currently contains this area.
            xaxis.setParentChart((JCChart)this.getParent());
            addAxis(index, xaxes, xaxis);
        }
        setChanged(true, 2);
    }

    /**
     * Sets multiple axes
     */
    public void setXAxes(List list) {
        // The list is replaced, not merged. Entries that are null or not JCAxis are dropped, and
        // each kept axis is forced horizontal through i_vertical. A null argument leaves no X axes
        // and returns before setChanged, so no recalc is triggered.
        xaxes = new Vector();

        if (list == null) {
            return;
        }

        JCAxis ax;
        for (int i=0; i<list.size(); i++) {
            Object obj = (Object)list.get(i);
            if (obj == null || !(obj instanceof JCAxis)) {
                continue;
            }
            ax = (JCAxis) obj;
            if (obj != null) {
                ax.setParentChart((JCChart)this.getParent());
                ((JCAxis)obj).i_vertical = false;
            }
            xaxes.add(obj);
        }
        setChanged(true, 2);
    }

    /**
     * Gets multiple axes
     */
    public List getXAxes() {
        // Returns the live Vector. Edits made through it skip the checks in setXAxis and never
        // call setChanged.
        return xaxes;
    }

    /**
     * Returns the JCAxis used to label the Y axis of the chart.
     *
     * @return The axis object used to label the Y axis.
     */
    public JCAxis getYAxis(int index) {
        // Like getXAxis: an out-of-range index throws from Vector.get.
        if (yaxes == null) return null;
        return (JCAxis)yaxes.get(index);
    }

    /**
     * Sets the JCAxis used to label the Y axis of the chart to a particular index.
     *
     * @param index The index location of the y axis.
     * @param yaxis The axis object used to label the Y axis.
     */
    public void setYAxis(int index, JCAxis yaxis) {
        // Same index rules as setXAxis: removal needs an existing slot, insertion also accepts
        // size to append.
        if (yaxis == null) {
            if (index < 0 || index >= yaxes.size()) {
                throw new IllegalArgumentException(ERRMSG_INVALID_YAXIS_INDEX);
            }
            removeAxis(index, yaxes);
        }
        else {
            if (index < 0 || index > yaxes.size()) {
                throw new IllegalArgumentException(ERRMSG_INVALID_YAXIS_INDEX);
            }
            if (index < yaxes.size()) {
                removeAxis(index, yaxes);
            }
            yaxis.setParentChart((JCChart)this.getParent());
            addAxis(index, yaxes, yaxis);
        }
        setChanged(true, 2);
    }

    /**
     * Sets multiple axes
     */
    public void setYAxes(List list) {
        // Replaces the whole Y list. Each accepted axis is forced vertical, and a null list
        // empties it without marking a change.
        yaxes = new Vector();

        if (list == null) {
            return;
        }

        JCAxis ax;
        for (int i=0; i<list.size(); i++) {
            Object obj = (Object)list.get(i);
            if (obj == null || !(obj instanceof JCAxis)) {
                continue;
            }
            ax = (JCAxis) obj;
            if (obj != null) {
                ax.setParentChart((JCChart)this.getParent());
                ((JCAxis)obj).i_vertical = true;
            }
            yaxes.add(obj);
        }
        setChanged(true, 2);
    }

    /**
     * Gets multiple axes
     */
    public List getYAxes() {
        // Live Vector, as with getXAxes.
        return yaxes;
    }

    /**
     * Removes a JCAxis.
     * Bounds checking has been done before this method is called.
     */
    private void removeAxis(int index, List list) {
        // The size check turns an out-of-range index into a no-op instead of an exception; the
        // public setters have already rejected bad indexes.
        if (index < list.size()) {
            list.remove(index);
        }
    }

    /**
     * Adds a JCAxis.
     */
    private void addAxis(int index, List list, JCAxis ax) {
        // list.add(index, ...) shifts the axis at that index and all later ones up by one
        // position.
        ax.setParentChart((JCChart)(this.getParent()));
        list.add(index, ax);
    }

    /**
     * Sets the horizontal axis bound by horizontal actions. This axis
     * will affect the scrolling, zooming, and reset actions.
     *
     * @param ax The horizontal axis.
     */
    public void setHorizActionAxis(JCAxis ax) {
        // A null axis is accepted and clears the binding. Otherwise the axis must be horizontal
        // (i_vertical false) and belong to one of the two lists. A Y axis laid out horizontally
        // passes; a vertical X axis does not.
        if (ax != null && (ax.i_vertical || (!xaxes.contains(ax) &&
                !yaxes.contains(ax)))) {
            throw new IllegalArgumentException("Invalid horizontal action axis");
        }
        horizActionAxis = ax;
    }

    /**
     * Gets the horizontal axis bound by horizontal actions.
     *
     * @return ax The horizontal axis
     */
    public JCAxis getHorizActionAxis() {
        return horizActionAxis;
    }

    /**
     * Sets the vertical axis bound by vertical actions. This axis
     * will affect the scrolling, zooming, and reset actions.
     *
     * @param ax The vertical axis
     */
    public void setVertActionAxis(JCAxis ax) {
        // The mirror of setHorizActionAxis: the axis must be vertical and in either list; null
        // clears it.
        if (ax != null && (!ax.i_vertical || (!xaxes.contains(ax) &&
                !yaxes.contains(ax)))) {
            throw new IllegalArgumentException("Invalid vertical action axis");
        }
        vertActionAxis = ax;
    }

    /**
     * Gets the vertical axis bound to vertical actions.
     *
     * @return ax The vertical axis
     */
    public JCAxis getVertActionAxis() {
        return vertActionAxis;
    }

    /**
     * Sets the axis bounding box to <em>true</em> or <em>false</em>.
     *
     * @param bbox Boolean indicating whether to render a bounding rectangle.
     */
    public void setAxisBoundingBox(boolean bbox) {
        // Unchanged values return early. Flag 1 only repaints, because the box alters the clip
        // rectangles and outlines drawn in paint but not the layout.
        if (bbox == axisBoundingBox) return;
        axisBoundingBox = bbox;
        setChanged(true, 1);
    }

    /**
     * Indicates whether to render a bounding rectangle.
     *
     * @return Boolean indicating status of the bounding rectangle.
     */
    public boolean getAxisBoundingBox() {
        return axisBoundingBox;
    }

    /**
     * Indicates whether drawing is simplified during GUI actions.
     */
    public boolean getFastAction() {
        return fastAction;
    }

    /**
     * Indicates whether drawing is simplified during GUI actions.  The default
     * is <em>false</em>.  Set this boolean to <em>true</em> to have all drawing
     * simplified when any action is occuring.
     *
     * @param fast
     */
    public void setFastAction(boolean fast) {
        // No change is marked. The flag is read on every recalc and paint, so it takes effect the
        // next time either runs.
        if (fast == fastAction) return;
        fastAction = fast;
    }

    /**
     * Gets the depth effect if the chart is drawn in 3D.
     */
    public int getDepth() {
        return depth;
    }

    /**
     * Sets the depth effect if the chart is drawn in 3D.
     */
    public void setDepth(int depth) {
        int oldDepth = this.depth;
        // Clamped to 0..MAX_DEPTH: 700 stores 500 and -5 stores 0. When the clamped value equals
        // the old one, no recalc is started.
        this.depth = (int)JCChartUtil.clamp(depth, 0, MAX_DEPTH);
        if(oldDepth == this.depth) return;
        setChanged(true, 2);
    }

    /**
     * Elevation in degrees, limited to plus or minus MAX_ELEVATION; calc3D turns it into the
     * vertical depth shift deltaY.
     */
    public int getElevation() {
        return elevation;
    }

    public void setElevation(int elevation) {
        int oldElevation = this.elevation;
        // Clamped to -45..45: 60 stores 45. Only a real change triggers the recalc that recomputes
        // deltaX and deltaY.
        this.elevation = (int)JCChartUtil.clamp(elevation, -MAX_ELEVATION, MAX_ELEVATION);
        if(this.elevation == oldElevation) return;
        setChanged(true, 2);
    }

    /**
     * Rotation in degrees, limited to plus or minus MAX_ROTATION; calc3D uses its sine to size the
     * horizontal depth shift deltaX.
     */
    public int getRotation() {
        return rotation;
    }

    public void setRotation(int rotation) {
        int oldRotation = this.rotation;
        // Clamped like elevation. A rotation of 0 gives deltaX 0 in calc3D whatever the depth.
        this.rotation = (int)JCChartUtil.clamp(rotation, -MAX_ROTATION, MAX_ROTATION);
        if(this.rotation == oldRotation) return;
        setChanged(true, 2);
    }

    /**
     * Indicates whether the region is changed since the last recalculation.
     *
     * @return True if the region is changed. False, otherwise.
     */
    public boolean getChanged() {
        // The region's own flag is combined with isDirty, so a changed data object or axis also
        // counts as a change even when setChanged was never called.
        return super.getChanged() || this.isDirty();
    }

    /**
     * Marks this region as changed.
     *
     * @param changed True if the region is to be changed. False, otherwise.
     * @param changedFlag An or'ed bitvector of change flags.
     */
    public void setChanged(boolean changed, int changedFlag) {
        // With no parent chart, nothing is recorded, not even this region's changed field.
        JCChart chart = (JCChart)this.getParent();
        if(chart == null) return;
        // Rebuilds the drawables first so every visible data view has a drawing object to receive
        // the flag.
        ensureDrawables();
        Enumeration en = drawables.keys();
        while(en.hasMoreElements()) {
            Object key = en.nextElement();
            ChartDraw dc = (ChartDraw)drawables.get(key);

            // always mark the drawable changed; only clear its data object when resetting
            dc.setChanged(true,changedFlag,false);
            // A reset (changed false) also clears each data object's changed state, which isDirty
            // reads.
            if(!changed) dc.dataObject.setChanged(false,0,false);
        }

        // Marking a change ORs the bits, so pending work accumulates: flag 1 followed by flag 2
        // leaves 3. Clearing replaces the bits with the given value, normally 0.
        this.changed = changed;
        if(this.changed) this.changedFlag |= changedFlag;
        else this.changedFlag = changedFlag;

        if(this.changed){
            // While the chart is batched, the bits are only stored. Nothing is recalculated or
            // repainted until a later unbatched call.
            if(!chart.isBatched()) {
                // Handle the legend
                JCLegend leg = chart.getLegend();
                // 0x20 makes the legend recalc at once, while 0x10 only marks it changed for its
                // own later handling.
                if((leg != null) && (changedFlag&0x20)>0){
                    leg.setChanged(true,2,false);
                    leg.recalc();
                }
                if((leg != null) && (changedFlag&0x10)>0)
                    leg.setChanged(true,1,false);
                // Bit 2 means the layout must be rebuilt, so recalc runs before the repaint. Bit 1
                // alone means a repaint is enough. Flag 33 has bit 1 but not bit 2, so it only
                // repaints.
                if ((changedFlag&2)>0) {
                    recalc();
                    chart.repaint();
                }
                else if ((changedFlag&1)>0)
                    chart.repaint();
            }
        }
        else {
            // only have to worry about the axes
            for(int i=0;i<xaxes.size();i++) {
                // When clearing, each axis in both lists is reset too, so isDirty reports clean
                // after a recalc or paint ends with setChanged(false, 0).
                Object obj = xaxes.get(i);
                if (obj != null && obj instanceof JCAxis)
                    ((JCAxis)obj).setChanged(false, 0, false);
            }
            for(int i=0;i<yaxes.size();i++) {
                Object obj = yaxes.get(i);
                if (obj != null && obj instanceof JCAxis)
                    ((JCAxis)obj).setChanged(false, 0, false);
            }
        }
    }

    /**
     * Gets the plot area of the chart.
     */
    public PlotArea getPlotArea() {
        // Built again on demand if the field is null, so callers always receive a PlotArea bound
        // to this area.
        if (plotArea == null) {
            plotArea = new PlotArea(this);
        }
        return plotArea;
    }

    // Keep a static to facilitate informing user only once.
    private static boolean errorMessagesPrinted = false;

    /**
     * Prints the given messages to the Java Console, only the first time
     * this is called.
     *
     * @param m1 The first message.
     * @param m2 The second message.
     * @param m3 The remaining messages.
     */
    protected void printErrorMessages(String m1, String m2, String [] m3) {
        // The flag is static: the messages print once per loaded class across all chart areas, not
        // once per instance.
        if (!errorMessagesPrinted) {
            if (m1 != null) System.err.println(m1);
            if (m2 != null) System.err.println(m2);
            if (m3 != null) {
                for (int i=0;i<m3.length;i++) {
                    if (m3[i] != null) System.err.println(m3[i]);
                }
            }
            errorMessagesPrinted = true;
       }
    }

    /**
     * Called to paint the component: draws the backplane, grids, data
     * and axes of the chart area.
     * @param rbgc Graphics object.
     */
    public void paintComponent(Graphics rbgc) {
        // With no parent chart, no Graphics, or a hidden area, nothing is painted and the changed
        // state is left as it was.
        if (getParent() == null) return;
        if (rbgc == null) return;

        if (!isVisible()) return;

        super.paintComponent(rbgc);
        JCChart chart = (JCChart)getParent();

        // Walk the super classes of the parent by name: a JCServerChart found before
        // JCChart means the JCChart classes were loaded in place of the server ones.
        boolean foundJCChart = false;
        for (Class cls = chart.getClass(); cls != null; cls = cls.getSuperclass()) {
            String clsName = cls.getName();
            if (clsName != null) {
                if (clsName.equals("com.klg.jclass.schart.JCServerChart")) {
                    break;
                }
                if (clsName.equals("com.klg.jclass.chart.JCChart")) {
                    foundJCChart = true;
                    break;
                }
            }
        }
        // If JCChart is not found in the hierarchy, the whole clip is filled and four centred
        // lines are drawn; then painting stops, with no data, rubber band or change reset.
        if (!foundJCChart) {
            // draw a message indicating that JCChart is used incorrectly within JCServerChart.
            Rectangle rect = rbgc.getClipBounds();
            Font font = new Font("Dialog", Font.BOLD, 12);
            rbgc.setColor(Color.blue);

            rbgc.fillRect(rect.x, rect.y, rect.width, rect.height);

            rbgc.setColor(Color.yellow);
            Graphics2D g2d = (Graphics2D)rbgc;
            g2d.setFont(font);
            FontMetrics fm = g2d.getFontMetrics();
            String [] errMsgs = new String[4];
            errMsgs[0] = LocaleBundle.string("Invalid use of JCChart within JCServerChart!");
            errMsgs[1] = LocaleBundle.string("It is not recommended that JCServerChart and");
            errMsgs[2] = LocaleBundle.string("JCChart jars be on the same classpath, but if");
            errMsgs[3] = LocaleBundle.string("they must, the JCServerChart jar must be first.");
            printErrorMessages(null, null, errMsgs);
            // Every line advances twice the height of the first message's bounds. The start y
            // centres the block: with 4 lines, lineHeight 30 and a 300-high clip, y starts at 150
            // - 30 * 2.5 = 75, and the baselines fall at 105, 135, 165 and 195.
            float lineHeight = (float)(2.0 * fm.getStringBounds(errMsgs[0], g2d).getBounds().getHeight());
            float y = (float)(rect.height / 2.0) - lineHeight * (float)((errMsgs.length + 1) / 2.0);
            for (int i=0; i<errMsgs.length; i++) {
                if (errMsgs[i] != null) {
                    Rectangle bounds = fm.getStringBounds(errMsgs[i], g2d).getBounds();
                    // Each line is centred on its own width: a 200-pixel line in a 500-pixel clip
                    // starts at x 150.
                    float x = (float)((rect.width - bounds.getWidth()) / 2.0);
                    y += lineHeight;
                    g2d.drawString(errMsgs[i], x, y);
                }
            }
            return;
        }
        // A copy of the Graphics is translated to the drawing area's origin, so every coordinate
        // below is relative to the chart area. The copy is disposed after the try, which leaves
        // rbgc untouched for the rubber band.
        Graphics created = rbgc.create();
        Rectangle drawingArea = getDrawingArea();
        created.translate(drawingArea.x, drawingArea.y);
        // The clip of the translated copy. It is restored after every clipRect, because clipRect
        // only ever intersects and would otherwise keep narrowing.
        Rectangle bounds = created.getClipBounds();
        Graphics g = (Graphics)created;
        try {
            // all drawing in the chart area is relative to the top left corner
            // of the chart area
            Rectangle box_rect = new Rectangle( 0, 0,
                                                 chartAreaRect.width,
                                                 chartAreaRect.height);
            // The plot rect padded by symbol size. The backplane and types 0 and 1 use it so
            // symbols on the edge are not cut.
            Rectangle drawClipRects = clipForDrawing();
            g.clipRect(drawClipRects.x, drawClipRects.y, drawClipRects.width, drawClipRects.height);
            drawBackplane(g);
            g.setClip(bounds.x, bounds.y, bounds.width, bounds.height);    // restore clip

            // The plot rect clip for data, inset by one pixel when a flat bounding box is drawn.
            Rectangle plotClip = clipToEntirePlotRect();

            // Pie first: only the first data view of type 11 that has a matching drawable is
            // drawn. No grids or axes are painted in this branch.
            if(pieFirst){
                this.ensureDrawables();
                for(Iterator it = chart.getOriginalDataView().iterator(); it.hasNext();) {
                    ChartDataView dv = (ChartDataView)it.next();
                    ChartDraw dc = this.getDrawable(dv);
                    if (dc == null) continue;
                    if (dv.getChartType() == 11) {
                        g.clipRect(plotClip.x, plotClip.y, plotClip.width, plotClip.height);
                        dc.draw(g);
                        g.setClip(bounds.x, bounds.y, bounds.width, bounds.height);    // restore clip
                        break;
                    }
                }
            } else if(radarFirst){
                // Radar first: grids, data, axes and annotations are drawn only for the first type
                // 3 or 4 view with a drawable, in that order, inside the plot clip.
                this.ensureDrawables();
                g.clipRect(plotClip.x, plotClip.y, plotClip.width, plotClip.height);
                for(Iterator it = chart.getOriginalDataView().iterator(); it.hasNext();) {
                    ChartDataView dv = (ChartDataView)it.next();
                    ChartDraw dc = this.getDrawable(dv);
                    if (dc == null) continue;
                    if (dv.getChartType() == 3 || dv.getChartType() == 4) {
                        preDrawGrids(g, dv);
                        dc.draw(g);
                        drawAxes(g, dv);
                        // Annotations are skipped only while fast action is on and an action is
                        // running; either flag alone still draws them.
                        if (!fastAction || !inAction) {
                            drawAxisAnnotationsAndTitle(g, dv);
                        }
                        break;
                    }
                }
                g.setClip(bounds.x, bounds.y, bounds.width, bounds.height);    // restore clip
            } else if (this.polarFirst) {
                // Polar first: unlike pie and radar, every polar view is drawn. The three passes
                // put all grids under all data, and all data under all axes.
                this.ensureDrawables();
                g.clipRect(plotClip.x, plotClip.y, plotClip.width, plotClip.height);
                for(Iterator it = chart.getOriginalDataView().iterator(); it.hasNext();) {
                    ChartDataView dv = (ChartDataView)it.next();
                    ChartDraw dc = this.getDrawable(dv);
                    if (dc == null) continue;
                    if (dv.getChartType() == 2) {
                        preDrawGrids(g, dv);
                    }
                }
                // the grids of all data views are drawn first, then the data,
                // then the axes on top
                for(Iterator it = chart.getOriginalDataView().iterator(); it.hasNext();) {
                    ChartDataView dv = (ChartDataView)it.next();
                    ChartDraw dc = this.getDrawable(dv);
                    if (dc == null) continue;
                    if (dv.getChartType() == 2) {
                        dc.draw(g);
                    }
                }
                for(Iterator it = chart.getOriginalDataView().iterator(); it.hasNext();) {
                    ChartDataView dv = (ChartDataView)it.next();
                    ChartDraw dc = this.getDrawable(dv);
                    if (dc == null) continue;
                    if (dv.getChartType() == 2) {
                        drawAxes(g, dv);
                        if (!fastAction || !inAction) {
                            drawAxisAnnotationsAndTitle(g, dv);
                        }
                    }
                }
                g.setClip(bounds.x, bounds.y, bounds.width, bounds.height);    // restore clip
            } else if(draw3D) {

                // The first view of a 3D type (9 or 10) supplies the axis pair for the walls and
                // troughs. If there is none, xAx and yAx stay null and preDraw3DAxes returns at
                // once.
                ensureDrawables();
                JCAxis xAx = null;
                JCAxis yAx = null;
                Iterator it = chart.getOriginalDataView().iterator();
                while (it.hasNext()) {
                    ChartDataView view = (ChartDataView)it.next();
                    if (is3DChartType(view.getChartType())) {
                        xAx = view.getXAxis();
                        yAx = view.getYAxis();
                        break;
                    }
                }
                // Layer order in 3D: walls, bounding box, grids inside the backplane, troughs,
                // back axes, non-3D views drawn behind, 3D views, front axes, then non-3D views
                // drawn in front. Changing the order changes what covers what.
                if (axisDrawOkay) {
                    g.clipRect(plotClip.x, plotClip.y, plotClip.width, plotClip.height);
                    preDraw3DAxes(g, xAx, yAx);
                    g.setClip(bounds.x, bounds.y, bounds.width, bounds.height);    // restore clip
                    if(axisBoundingBox) {
                        g.clipRect(drawClipRects.x, drawClipRects.y, drawClipRects.width, drawClipRects.height);
                        // draw the bounding box
                        g.setColor(plotArea.getForeground());
                        // backplane was set by drawBackplane earlier in this same paint, with its
                        // position already shifted by the 3D deltas.
                        g.drawRect( backplane.x, backplane.y, backplane.width, backplane.height);
                        g.setClip(bounds.x, bounds.y, bounds.width, bounds.height);    // restore clip
                    }
                    // Grids are clipped one pixel inside the backplane so they never draw over its
                    // outline.
                    g.clipRect(backplane.x+1, backplane.y+1, backplane.width-1, backplane.height-1);
                    if (!(fastAction && inAction)) {
                        preDrawGrids(g, xaxes);
                        preDrawGrids(g, yaxes);
                    }
                    g.setClip(bounds.x, bounds.y, bounds.width, bounds.height);    // restore clip

                    g.clipRect(plotClip.x, plotClip.y, plotClip.width, plotClip.height);
                    if (xAx != null && xAx.visible) {
                        xAx.preDrawOutlineTrough(g);
                    }
                    if (yAx != null && yAx.visible) {
                        yAx.preDrawOutlineTrough(g);
                    }
                    g.setClip(bounds.x, bounds.y, bounds.width, bounds.height);    // restore clip
                }
                // axes are clipped to the whole chart area
                if (axisDrawOkay) {
                    // Back axes are the ones whose isBar() is false. Those with isBar() true are
                    // drawn after the data, as the front axes.
                    g.clipRect(box_rect.x, box_rect.y, box_rect.width, box_rect.height);
                    // draw axes at the back
                    drawBpAxes(g, xaxes);
                    drawBpAxes(g, yaxes);

                    if (!(fastAction && inAction)) {
                        drawBpAxisAnnotationsAndTitle(g, xaxes);
                        drawBpAxisAnnotationsAndTitle(g, yaxes);
                    }
                    g.setClip(bounds.x, bounds.y, bounds.width, bounds.height);    // restore clip
                }

                // non-3D chart types that are drawn behind the front axes
                for(Iterator it2 = chart.getOriginalDataView().iterator(); it2.hasNext();) {
                    ChartDataView dv = (ChartDataView)it2.next();
                    ChartDraw dc = this.getDrawable(dv);
                    if (dc == null) continue;
                    int chartType = dv.getChartType();
                    // Pie, polar and radar are handled by the earlier branches. Here only flat
                    // views not marked drawFront are drawn, behind the 3D data.
                    if (chartType != 11 && chartType != 2 &&
                        chartType != 3 && chartType != 4 &&
                        (!dc.drawFront) &&
                        (!dv.is3DChartType())) {
                        // Types 0 and 1 get the symbol-padded clip; every other type is held to
                        // the plot rect.
                        if (chartType == 0 || chartType == 1) {
                            g.clipRect(drawClipRects.x, drawClipRects.y, drawClipRects.width, drawClipRects.height);
                            dc.draw(g);
                            g.setClip(bounds.x, bounds.y, bounds.width, bounds.height);    // restore clip
                        } else {
                            g.clipRect(plotClip.x, plotClip.y, plotClip.width, plotClip.height);
                            dc.draw(g);
                            g.setClip(bounds.x, bounds.y, bounds.width, bounds.height);    // restore clip
                        }
                    }
                }

                // 3D chart types
                for(Iterator it2 = chart.getOriginalDataView().iterator(); it2.hasNext();) {
                    ChartDataView dv = (ChartDataView)it2.next();
                    ChartDraw dc = this.getDrawable(dv);
                    if (dc == null) continue;
                    int chartType = dv.getChartType();
                    // Second data pass: only the 3D chart types, drawn between the back and the
                    // front axes.
                    if (chartType != 11 && chartType != 2 &&
                        chartType != 3 && chartType != 4 &&
                        (dv.is3DChartType())) {
                        if (chartType == 0 || chartType == 1) {
                            g.clipRect(drawClipRects.x, drawClipRects.y, drawClipRects.width, drawClipRects.height);
                            dc.draw(g);
                            g.setClip(bounds.x, bounds.y, bounds.width, bounds.height);    // restore clip
                        } else {
                            g.clipRect(plotClip.x, plotClip.y, plotClip.width, plotClip.height);
                            dc.draw(g);
                            g.setClip(bounds.x, bounds.y, bounds.width, bounds.height);    // restore clip
                        }
                    }
                }

                // Front axes and their annotations go over the 3D data so they stay readable.
                if (axisDrawOkay) {
                    g.clipRect(box_rect.x, box_rect.y, box_rect.width, box_rect.height);
                    // draw axes at the front
                    drawFpAxes(g, xaxes);
                    drawFpAxes(g, yaxes);

                    if (!(fastAction && inAction)) {
                        drawFpAxisAnnotationsAndTitle(g, xaxes);
                        drawFpAxisAnnotationsAndTitle(g, yaxes);
                    }
                    g.setClip(bounds.x, bounds.y, bounds.width, bounds.height);    // restore clip
                }

                // non-3D chart types that are drawn in front
                for(Iterator it2 = chart.getOriginalDataView().iterator(); it2.hasNext();) {
                    ChartDataView dv = (ChartDataView)it2.next();
                    ChartDraw dc = this.getDrawable(dv);
                    if (dc == null) continue;
                    int chartType = dv.getChartType();
                    // Third pass: flat views whose drawable has drawFront set, painted last so
                    // they cover the front axes.
                    if (chartType != 11 &&
                        chartType != 2 &&
                        chartType != 3 &&
                        chartType != 4 &&
                        (!dv.is3DChartType()) &&
                        (dc.drawFront)) {
                        if (chartType == 0 || chartType == 1) {
                            g.clipRect(drawClipRects.x, drawClipRects.y, drawClipRects.width, drawClipRects.height);
                            dc.draw(g);
                            g.setClip(bounds.x, bounds.y, bounds.width, bounds.height);    // restore clip
                        } else {
                            g.clipRect(plotClip.x, plotClip.y, plotClip.width, plotClip.height);
                            dc.draw(g);
                            g.setClip(bounds.x, bounds.y, bounds.width, bounds.height);    // restore clip
                        }
                    }
                }
            } else {
                // flat charts
                if (axisDrawOkay) {
                    // Flat charts: grids are skipped entirely while fast action is on and an
                    // action is running.
                    if (!(fastAction && inAction)) {
                        g.clipRect(plotClip.x, plotClip.y, plotClip.width, plotClip.height);
                        preDrawGrids(g, xaxes);
                        preDrawGrids(g, yaxes);
                        g.setClip(bounds.x, bounds.y, bounds.width, bounds.height);    // restore clip
                    }

                }
                // Refreshes the drawables and the first-view flags before data is drawn.
                ensureDrawables();
                g.clipRect(plotClip.x, plotClip.y, plotClip.width, plotClip.height);
                // When radarFirst is set, views after the first are skipped unless their drawable
                // is a RadarChartDraw; counter counts the views that got past that test.
                int counter = 0;
                for(Iterator it = chart.getOriginalDataView().iterator(); it.hasNext();) {
                    ChartDataView dv = (ChartDataView)it.next();
                    // Reads the table directly instead of through getDrawable, so a drawable whose
                    // type no longer matches its view is still drawn.
                    ChartDraw dc = (ChartDraw)drawables.get(dv);
                    if (radarFirst && counter > 0) {
                        if (!(dc instanceof RadarChartDraw)) {
                            continue;
                        }
                    }
                    counter++;
                    if (dc == null) continue;
                    int chartType = dv.getChartType();
                    // Pie, polar and radar are drawn by other branches, and types 0 and 1 wait
                    // until after the axes.
                    if (chartType != 11 &&
                        chartType != 2 &&
                        chartType != 3 &&
                        chartType != 4 &&
                        chartType != 0 &&
                        chartType != 1) dc.draw(g);
                }
                g.setClip(bounds.x, bounds.y, bounds.width, bounds.height);    // restore clip

                // draw the axes and their annotations
                if(axisDrawOkay) {
                    // Axes and their annotations may extend outside the plot rect, so they are
                    // clipped only to the whole chart area.
                    g.clipRect(box_rect.x, box_rect.y, box_rect.width, box_rect.height);
                    drawAxes(g, xaxes);
                    drawAxes(g, yaxes);

                    if (!(fastAction && inAction)) {
                        drawAxisAnnotationsAndTitle(g, xaxes);
                        drawAxisAnnotationsAndTitle(g, yaxes);
                    }
                    g.setClip(bounds.x, bounds.y, bounds.width, bounds.height);    // restore clip
                }

                // bar charts are clipped to the drawing rect
                g.clipRect( drawClipRects.x, drawClipRects.y, drawClipRects.width, drawClipRects.height);

                // Types 0 and 1 are drawn last, over the axes, within the symbol-padded clip set
                // just above.
                counter = 0;
                for(Iterator it = chart.getOriginalDataView().iterator(); it.hasNext();) {
                    ChartDataView dv = (ChartDataView)it.next();
                    ChartDraw dc = (ChartDraw)drawables.get(dv);
                    if (radarFirst && counter > 0) {
                        if (!(dc instanceof RadarChartDraw)) {
                            continue;
                        }
                    }
                    counter++;
                    if (dc == null) continue;
                    int chartType = dv.getChartType();
                    if (chartType == 0 || chartType == 1) {
                        dc.draw(g);
                    }
                }
                g.setClip(bounds.x, bounds.y, bounds.width, bounds.height);    // restore clip
            }

        } catch (Exception pde) {
            // Any exception while drawing is printed and swallowed, so disposal, the rubber band,
            // label recalculation and the change reset below still run.
            pde.printStackTrace(System.out);
        }

        // Only the translated copy is disposed; the caller's Graphics stays usable.
        if (created != null) created.dispose();

        /* After the drawing is complete, draw any rubber band the
           current action handler has. */
        this.rbGC = rbgc;
        // rbGC is set only for the reanimate call, so drawRubberBand draws with the untranslated
        // paint Graphics and puts back the band that this repaint erased.
        if(handler != null) handler.reanimate(last.x, last.y);
        this.rbGC = null;

        JCChart jcChart = (JCChart)getParent();
        // Chart labels are recalculated after the paint, once the plot geometry they depend on has
        // been drawn.
        if (jcChart.hasChartLabelManager()) {
            jcChart.getChartLabelManager().recalcChangedChartLabels();
        }
        // Every paint that gets this far ends clean: the bits are cleared and each axis is reset
        // through setChanged.
        setChanged(false, 0);
    }

    /**
     * Repeated positions are ignored, so the XOR band is not redrawn when the mouse has not moved.
     * It relies on startAction having produced a handler.
     */
    void showAction(int x, int y) {
        if(last.x == x && last.y == y) return;
        last.x = x;
        last.y = y;

        handler.animate(last.x, last.y);
    }

    /**
     * handler is cleared before end runs, so code reached from end sees no active action, and a
     * second endAction does nothing.
     */
    void endAction(int x, int y) {
        if(handler == null) return;

        ActionHandler handle = handler;
        handler = null;
        handle.end(x, y);
    }

    /**
     * Any current handler is replaced without its end being called. makeHandler may return null,
     * and then nothing is started.
     */
    void startAction(EventTrigger trigger, int x, int y) {
        handler = ActionHandler.makeHandler(trigger.getAction(), this);
        if (handler != null) {
            handler.start(x, y);
        }
    }

    /**
     * Gets the preferred size of this component.
     *
     * @return The desired size of the region.
     */
    public Dimension getPreferredSize() {
        // Refreshes the drawables and the first-view flags as a side effect of a size query.
        this.ensureDrawables();

        Dimension d = super.getPreferredSize();
        if (d == null) {
            d = new Dimension(0, 0);
        }
        // A non-positive width or height sets both dimensions to 100: 0 x 250 becomes 100 x 100.
        if (d.width <= 0 || d.height <= 0) {
            // fallback size
            d.width = 100;
            d.height = 100;
        }
        return d;
    }

    /**
     * Gets the minimum size of this component.
     */
    public Dimension getMinimumSize() {
        // The minimum size equals the preferred size, including the 100 x 100 fallback.
        return this.getPreferredSize();
    }

    protected void checkAxisVertical() {
        // Reads data view 0 from the chart, not the first visible one. For types 2, 3 and 4 the X
        // axis is forced horizontal and the Y axis vertical; for other types each axis's internal
        // orientation follows its own vertical setting.
        ChartDataView view = ((JCChart)this.getParent()).getDataView(0);
        JCAxis xAxis = view.getXAxis();
        JCAxis yAxis = view.getYAxis();
        int type = view.getChartType();

        switch (type) {
            case 2:
            case 3:
            case 4:
                xAxis.setVerticalInternal(false);
                yAxis.setVerticalInternal(true);
                break;
            default:
                xAxis.setVerticalInternal(xAxis.vertical);
                yAxis.setVerticalInternal(yAxis.vertical);
        }
    }

    /**
     * Recalculates the graph entirely.
     */
    public void recalc() {
        if (getParent() == null) return;
        // The work is skipped only when nothing changed and the component is valid. Polar and
        // radar charts always recalculate, since their centre and radius come from the current
        // layout.
        if (!isChanged() && isValid() && !isPolarRadar()) {
            return;
        }

        // Flags and drawables are refreshed before the size check, so they are current even for a
        // zero-size area.
        ensureDrawables();
        // A zero-size area returns before resetPlotArea and keeps its changed state, so the next
        // recalc tries again.
        if (getSize().width <= 0 || getSize().height <= 0) return;

        try {
            // Order matters: plot area reset, axis orientation, 3D deltas (which set hasBar and
            // draw3D), data limits, then axis parameters that depend on the limits, then anchors
            // and annotations that depend on the parameters.
            resetPlotArea();        // Reset the PlotArea to natural extents
            checkAxisVertical();    // axes for polar and radar are handled differently

            calc3D();
            calcLimits();
            // With user value labels and rotated annotations on the same axis list, annotations
            // are also made before calcAxisParams, in addition to the pass that follows.
            if (userProvidedAnnotations(this.xaxes) && rotatedAxisAnnotations(this.xaxes)) {
                makeAnnotations(this.xaxes);
            }
            if (userProvidedAnnotations(this.yaxes) && rotatedAxisAnnotations(this.yaxes)) {
                makeAnnotations(this.yaxes);
            }
            calcAxisParams(xaxes);
            calcAxisParams(yaxes);
            // Anchors, annotation text, annotation layout and extents are skipped during a fast
            // action; the previous ones are reused.
            if (!inAction || !fastAction) {
                calcAnchors(this.xaxes);
                calcAnchors(this.yaxes);
                makeAnnotations(this.xaxes);
                makeAnnotations(this.yaxes);
                layoutAnnotations(this.xaxes);
                layoutAnnotations(this.yaxes);
                calcAnnotationExtents(this.xaxes);
                calcAnnotationExtents(this.yaxes);
            }
        } catch (Exception bcae) {
            // A failure in these calculations is printed, and layout still runs with whatever
            // values were computed.
            bcae.printStackTrace(System.out);
        }
        // Layout runs a second time when checkDeltaValues had to clamp the deltas to the new plot
        // rect. For example, deltaX 400 with a 300-wide plot becomes 300, and the layout is redone
        // with that value.
        layoutChartArea();
        if (checkDeltaValues()) {
            layoutChartArea();
        }
        // Data view geometry is computed only after the final plot rect is known.
        calcGraphExtents();
        if (!inAction || !fastAction) {
            JCChart parentChart = (JCChart)getParent();
            if (parentChart.hasChartLabelManager()) {
                parentChart.getChartLabelManager().markAllChartLabelsForRecalc();
            }
        }
        // Clears the changed bits and each axis's flag so the early exit above works next time.
        setChanged(false, 0);
    }


    /**
     * Lays out the entire chart area, so it is ready for painting.
     */
    public void layoutChartArea() {
        // Sets chartAreaRect and zeroes every default plot area edge, keeping user-set edges.
        resetPlotArea();     // Reset the area we started with

        // Half the largest symbol, rounded up: size 7 gives (7 + 1) / 2 = 4, and size 8 also gives
        // 4.
        symbolPad = (getBiggestSymbolSize() + 1) / 2;

        // The starting plot rect is the chart area less the plot area offsets. Default edges are 0
        // here, so without user edges it covers the whole chart area.
        int width  = chartAreaRect.width  - plotArea.left.value - plotArea.right.value;
        int height = chartAreaRect.height - plotArea.top.value - plotArea.bottom.value;
        // set up a default plot rect
        plotRect = new Rectangle(plotArea.left.value, plotArea.top.value, width, height);

        boolean polarRadar = this.isPolarRadar();

        // A pie first keeps this starting plot rect: no axes are laid out around it.
        if (!pieFirst) {

            Vector horizAxes = new Vector();
            Vector vertAxes = new Vector();

            // Axes are split by their actual orientation, not by which list holds them, so a
            // horizontal Y axis goes with the horizontal group.
            this.getHorizVertAxes(horizAxes, vertAxes);

            // Polar and radar axes are not stacked around the plot rect; their room comes from the
            // polar offsets below.
            if (!polarRadar) this.adjustPlotRectForAxes(this.xaxes);
            if (!polarRadar) this.adjustPlotRectForAxes(this.yaxes);
            // First layout without adjustments, so extents and symbol pads can be measured against
            // it.
            this.layoutAxes(this.xaxes, false);
            this.layoutAxes(this.yaxes, false);

            if (!polarRadar) {
                this.adjustForExtents(horizAxes, vertAxes);
                this.adjustForSymbols(horizAxes, vertAxes);
                // Rotated annotations change their extents whenever the plot rect changes. Extents
                // and the plot rect are therefore refined a fixed three times, not until they stop
                // changing.
                if (rotatedAxisAnnotations(this.xaxes) || rotatedAxisAnnotations(this.yaxes)) {
                    for (int i=0; i<3; i++) {
                        this.calcAnnotationExtents(this.xaxes);
                        this.calcAnnotationExtents(this.yaxes);
                        this.adjustForExtents(horizAxes, vertAxes);
                    }
                }
                // Second layout with adjustments, now that the plot rect has shrunk for extents
                // and symbols.
                this.layoutAxes(this.xaxes, true);
                this.layoutAxes(this.yaxes, true);
                this.layoutOrigins(this.xaxes);
                this.layoutOrigins(this.yaxes);
            }
            if (polarRadar) {
                // The first visible view fixes the polar or radar geometry. Its label bounds
                // decide how far the centre moves and how much the radius shrinks.
                ChartDataView firstVisibleDataView = getFirstVisibleDataView();

                if (firstVisibleDataView != null) {
                    // adjust center and radius so that the annotations fit
                    Offsets offsets = new Offsets();
                    getPolarChartOffsets(firstVisibleDataView, offsets);
                    this.adjustForPolarAnnoExtents(firstVisibleDataView.getYAxis(), offsets);
                }
                // Only for polar: the other views' Y axes recompute their transformations so they
                // match the moved centre and radius.
                if (isPolar()) {
                    // recalculate the transformation of the other data views
                    for (Iterator it = getDataViews(); it.hasNext(); ) {
                        ChartDataView dv = (ChartDataView)it.next();
                        if (dv != firstVisibleDataView) {
                            dv.getYAxis().getAxisHandler().calcTransformation();
                        }
                    }
                }
            } else {
                // lay out axes in their final form, as extents may have changed.
                this.adjustForOrthoExtents(horizAxes, vertAxes);
            }

            // Annotation layout and checking are skipped during a fast action, as in recalc.
            if (!inAction || !fastAction) {
                this.layoutAnnotations(this.xaxes);
                this.layoutAnnotations(this.yaxes);
                this.checkAnnotations(this.xaxes);
                this.checkAnnotations(this.yaxes);
            }
        }

        // set the plot area to the real plot rect
        if (plotArea.top.isDefault) plotArea.top.value = plotRect.y;
        // Default edges take the computed values as offsets from the chart area. A 400 x 300 area
        // with plotRect (50, 20, 320, 250) gives left 50, top 20, right 400 - 50 - 320 = 30 and
        // bottom 300 - 20 - 250 = 30. User-set edges keep their values.
        if (plotArea.left.isDefault) plotArea.left.value = plotRect.x;
        if (plotArea.bottom.isDefault) plotArea.bottom.value = chartAreaRect.height - plotRect.y - plotRect.height;
        if (plotArea.right.isDefault) plotArea.right.value = chartAreaRect.width  - plotRect.x - plotRect.width;
    }

    /**
     * True when any axis uses annotation method 1 and has at least one user value label. Empty
     * label lists do not count.
     */
    private boolean userProvidedAnnotations(List axisList) {
        for (int i=0; i<axisList.size(); i++) {
            JCAxis axis = (JCAxis)axisList.get(i);
            if (axis.getAnnotationMethod() == 1) {
                if (axis.annoHandler.userValueLabels != null &&
                    axis.annoHandler.userValueLabels.size() > 0) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * True as soon as any axis in the list has annotationRotation 4.
     */
    private boolean rotatedAxisAnnotations(List axisList)  {
        for (int i=0; i<axisList.size(); i++) {
            JCAxis axis = (JCAxis)axisList.get(i);
            if (axis.annotationRotation == 4) {
                return true;
            }
        }
        return false;
    }

    protected void adjustForPolarAnnoExtents(JCAxis axis, Offsets offsets) {
        // Only the x and y offsets and the width offset are applied. heightOffset is not passed
        // on.
        axis.adjustCenterAndRadius (offsets.xOffset, offsets.yOffset, offsets.widthOffset);
    }

    /**
     * Null when the area has no parent chart, so callers must test the result before iterating.
     */
    protected Iterator getDataViews() {
        Iterator result = null;
        JCChart jcChart = (JCChart)this.getParent();
        if (jcChart != null) {
            result = jcChart.getOriginalDataView().iterator();
        }
        return result;
    }

    /**
     * Skips null and invisible views; null when there is no chart or no visible view.
     */
    protected ChartDataView getFirstVisibleDataView() {
        JCChart jcChart = (JCChart)this.getParent();
        if (jcChart != null) {
            Iterator it = jcChart.getOriginalDataView().iterator();
            if (it != null) {
                while(it.hasNext()) {
                    ChartDataView dv = (ChartDataView)it.next();
                    if (dv != null && dv.isVisible()) {
                        return dv;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Range-checked: a negative index or one at or past the list size gives null rather than an
     * exception.
     */
    protected ChartDataView getDataView(int i) {
        ChartDataView dv = null;
        JCChart jcChart = (JCChart)this.getParent();
        if (jcChart != null) {
            List dataViewList = jcChart.getOriginalDataView();
            if (dataViewList != null && i >= 0 && i < dataViewList.size()) {
                dv = (ChartDataView)dataViewList.get(i);
            }
        }
        return dv;
    }

    /**
     * Decided only by the first visible view: a polar view behind another type does not count.
     */
    protected boolean isPolar() {
        boolean polarFound = false;
        ChartDataView firstVisible = this.getFirstVisibleDataView();
        if (firstVisible != null) {
            polarFound =  (firstVisible.chartType == 2);
        }
        return polarFound;
    }

    /**
     * Types 3 and 4 are both radar here.
     */
    protected boolean isRadar() {
        boolean radarFound = false;
        ChartDataView firstVisible = this.getFirstVisibleDataView();
        if (firstVisible != null) {
            radarFound =  (firstVisible.chartType == 3 ||
                           firstVisible.chartType == 4);
        }
        return radarFound;
    }

    /**
     * True whenever the first visible view is polar or radar; layout, recalc and limits branch on
     * this.
     */
    protected boolean isPolarRadar() {
        return (this.isPolar() || this.isRadar());
    }

    // returns -1 if not found, the index if found
    private int getIndexOfMatchingValue(double [] x, double value, int beginRange, int endRange) {
        // A linear scan of x[beginRange..endRange], inclusive, using exact double equality. With x
        // = {5, 10, 15}, value 10 and range 0..2, it returns 1. An endRange past the array end
        // throws.
        boolean matchFound = false;
        int idx = 0;
        for (idx=beginRange; idx<=endRange; idx++) {
            if (x[idx] == value) {
                matchFound = true;
                break;
            }
        }
        return (matchFound ? idx : -1);

    }

    private double getRadarLabelAngle(double [] x, JCValueLabel label, boolean reverse, int beginRange, int endRange) {
        // The angle comes from the label's position inside the range. With range 2..5 (4 points)
        // and a match at 4, the relative index 2 of 4 goes to getRadarAngle. A label whose value
        // is not found gets angle 0.
        int index = getIndexOfMatchingValue(x, label.value, beginRange, endRange);
        if (index == -1) return 0.0;

        return JCChartUtil.getRadarAngle(2,
                                        (endRange - beginRange + 1),
                                        (index - beginRange),
                                         reverse);
    }

    private boolean isPolarChartCenteredAndWithinView(AnnoBoundsInfo annoBoundsInfo,
                                                      PolarAxisParams polarAxisParams,
                                                      boolean isCircularAxis) {
        // The bounds start as the annotation box and, for a circular axis, widen to include the
        // circle itself.
        int minX = annoBoundsInfo.x;
        if (isCircularAxis) {
            int tmpX = (int) Math.round(polarAxisParams.xCenter - polarAxisParams.radius);
            if (tmpX < minX) {
                minX = tmpX;
            }
        }
        int maxX = annoBoundsInfo.x + annoBoundsInfo.width;
        if (isCircularAxis) {
            int tmpX = (int) Math.round(polarAxisParams.xCenter + polarAxisParams.radius);
            if (tmpX > maxX) {
                maxX = tmpX;
            }
        }

        int minY = annoBoundsInfo.y;
        if (isCircularAxis) {
            int tmpY = (int) Math.round(polarAxisParams.yCenter - polarAxisParams.radius);
            if (tmpY < minY) {
                minY = tmpY;
            }
        }
        int maxY = annoBoundsInfo.y + annoBoundsInfo.height;
        if (isCircularAxis) {
            int tmpY = (int) Math.round(polarAxisParams.yCenter + polarAxisParams.radius);
            if (tmpY > maxY) {
                maxY = tmpY;
            }
        }

        // In view means all four bounds lie inside plotRect.
        boolean withinView = (minX >= plotRect.x && minY >= plotRect.y &&
                              maxX <= plotRect.x + plotRect.width  &&
                              maxY <= plotRect.y + plotRect.height);

        boolean centered = false;

        // Only the horizontal margins are compared. Centred means they differ by at most 20 % of
        // the larger one, rounded: margins 50 and 40 give delta (int)(0.2 * 50 + 0.5) = 10 and |50
        // - 40| = 10, so centred; 50 and 35 are not.
        if (withinView) {
            int lDiff = minX - plotRect.x;
            int rDiff = (plotRect.x + plotRect.width) - maxX;

            int delta = 0;
            if (lDiff >= rDiff) {
                delta = (int) (0.20 * lDiff + 0.5D);
            } else {
                delta = (int) (0.20 * rDiff + 0.5D);
            }

            centered = (Math.abs(lDiff - rDiff) <= delta);
        }
        return (withinView && centered);
    }

    /**
     * Gets the offsets to be applied to the center and radius of a polar or
     * radar chart so that its angular annotations fit within the plot rect.
     */
    protected void getPolarChartOffsets(ChartDataView dataView, Offsets offsets) {
        // Fills offsets instead of returning them, and writes all four fields on every path. The
        // offsets are zero when the X axis is hidden, has no label bounds, or its labels already
        // fit centred.
        JCAxis horizAxis = dataView.getXAxis();
        JCAxis vertAxis = dataView.getYAxis();
        AnnoBoundsInfo annoBoundsInfo = horizAxis.getPolarAnnotationBounds();
        boolean withinView = false;

        if (annoBoundsInfo != null && horizAxis.visible) {
            boolean isCircularAxis = !this.isWebShaped(vertAxis);
            withinView = isPolarChartCenteredAndWithinView(annoBoundsInfo, vertAxis.polarAxisParams, isCircularAxis);
            if (withinView) {
                offsets.xOffset = 0;
                offsets.yOffset = 0;
                offsets.widthOffset = 0;
                offsets.heightOffset = 0;
                return;
            }
            // degenerate radius: just shift the chart so that the annotations are visible
            if (vertAxis.polarAxisParams.radius <= 1.0 && annoBoundsInfo.x > 0) {
                // Degenerate radius: the chart is only shifted. With an annotation box at x 40,
                // width 500 and a plot width of 400, xXtra is 50 and xOffset is -40 - 50 = -90.
                int xXtra = (annoBoundsInfo.width - this.plotRect.width) / 2;
                int yXtra = (annoBoundsInfo.height - this.plotRect.height) / 2;
                offsets.xOffset = -annoBoundsInfo.x - xXtra;
                offsets.yOffset = -annoBoundsInfo.y - yXtra;
                offsets.widthOffset = 0;
                offsets.heightOffset = 0;
                return;
            }
            // Radar views place labels at data positions; polar views place them at the label
            // value converted to an angle.
            boolean useAngle = (dataView.chartType == 3 ||
                                dataView.chartType == 4);
            // angles (in radians) of the labels with the largest and smallest x and y bounds
            double maxAngle;
            double maxAngleY;
            double minAngle;
            double minAngleY;
            // Radar with an annotation method other than 0: each extreme label's angle comes from
            // where its value sits in the first series' X values, over the view's first..last
            // point range.
            if (useAngle && horizAxis.getAnnotationMethod() != 0) {
                List dvSeries = dataView.getSeries();
                // Relies on the view having at least one series; get(0) throws on an empty list.
                ChartDataViewSeries firstSeries = (ChartDataViewSeries)dvSeries.get(0);
                double [] x = firstSeries.getX();
                int [] r = ChartDataView.getFirstLastPoints(dataView);
                int start = r[0];
                int end   = r[1];
                maxAngle  = getRadarLabelAngle(x, annoBoundsInfo.valueLabelMaxBoundsX, horizAxis.isReversed(), start, end);
                maxAngleY = getRadarLabelAngle(x, annoBoundsInfo.valueLabelMaxBoundsY, horizAxis.isReversed(), start, end);
                minAngle  = getRadarLabelAngle(x, annoBoundsInfo.valueLabelMinBoundsX, horizAxis.isReversed(), start, end);
                minAngleY = getRadarLabelAngle(x, annoBoundsInfo.valueLabelMinBoundsY, horizAxis.isReversed(), start, end);
            } else {
                // Polar, or radar with method 0: the label value is negated when the axis is
                // reversed, then converted from the area's angle unit.
                int reverse = horizAxis.isReversed() ? -1 : 1;
                maxAngle  = JCChartUtil.convertAngle(this.getAngleUnit(), 2,
                                                     reverse * annoBoundsInfo.valueLabelMaxBoundsX.value);
                maxAngleY = JCChartUtil.convertAngle(this.getAngleUnit(), 2,
                                                     reverse * annoBoundsInfo.valueLabelMaxBoundsY.value);
                minAngle  = JCChartUtil.convertAngle(this.getAngleUnit(), 2,
                                                     reverse * annoBoundsInfo.valueLabelMinBoundsX.value);
                minAngleY = JCChartUtil.convertAngle(this.getAngleUnit(), 2,
                                                     reverse * annoBoundsInfo.valueLabelMinBoundsY.value);
            }
            // Absolute angles add the origin base, so the cosine and sine below measure from the
            // drawn starting direction.
            double absMaxAngle  = maxAngle + vertAxis.polarAxisParams.originBase;
            double absMaxAngleY = maxAngleY + vertAxis.polarAxisParams.originBase;
            double absMinAngle  = minAngle + vertAxis.polarAxisParams.originBase;
            double absMinAngleY = minAngleY + vertAxis.polarAxisParams.originBase;
            // The ratios are compared with 0.25, 0.5 and 0.75 below, which splits each label angle
            // into quarters of a turn.
            double maxAngleRatioX = JCChartUtil.getAngleRatio(2, maxAngle, horizAxis.polarAxisParams.originBase, horizAxis.isReversed());
            double minAngleRatioX = JCChartUtil.getAngleRatio(2, minAngle, horizAxis.polarAxisParams.originBase, horizAxis.isReversed());
            double maxAngleRatioY = JCChartUtil.getAngleRatio(2, maxAngleY, horizAxis.polarAxisParams.originBase, horizAxis.isReversed());
            double minAngleRatioY = JCChartUtil.getAngleRatio(2, minAngleY, horizAxis.polarAxisParams.originBase, horizAxis.isReversed());

            // Outer edges of the extreme labels: the right edge of the widest-right label, the
            // left edge of the leftmost one, and likewise for the bottom and top.
            double x1Max = annoBoundsInfo.valueLabelMaxBoundsX.label.left.value + annoBoundsInfo.valueLabelMaxBoundsX.label.width.value;
            double x1Min = annoBoundsInfo.valueLabelMinBoundsX.label.left.value;
            double y1Max = annoBoundsInfo.valueLabelMaxBoundsY.label.top.value + annoBoundsInfo.valueLabelMaxBoundsY.label.height.value;
            double y1Min = annoBoundsInfo.valueLabelMinBoundsY.label.top.value;
            // A circular axis also has to fit the circle, so the edges widen to it when the circle
            // reaches further than the labels.
            if (!this.isWebShaped(vertAxis)) {
                // a circular axis also needs room for the circle itself
                x1Max = Math.max(x1Max, vertAxis.polarAxisParams.xCenter + vertAxis.polarAxisParams.radius);
                x1Min = Math.min(x1Min, vertAxis.polarAxisParams.xCenter - vertAxis.polarAxisParams.radius);
                y1Max = Math.max(y1Max, vertAxis.polarAxisParams.yCenter + vertAxis.polarAxisParams.radius);
                y1Min = Math.min(y1Min, vertAxis.polarAxisParams.yCenter - vertAxis.polarAxisParams.radius);
            }
            // amount by which the annotations exceed the plot rect
            double diffWidth  = x1Max - x1Min - plotRect.width;
            // Positive when the labels overflow the plot rect. Labels spanning 20..480 in a
            // 400-wide plot give diffWidth = 460 - 400 = 60; the same holds vertically for
            // diffHeight.
            double diffHeight = y1Max - y1Min - plotRect.height;

            // horizontal projection of the radius towards the right and left labels
            double rgtMax = 0.0;
            // Horizontal reach toward the right label. It is the full radius when a circular
            // axis's own circle is the right extreme; otherwise it is the cosine projection for
            // ratios below 0.25 or above 0.75, and 0 for other angles.
            double maxAngleMaxX = 0.0;
            if (!this.isWebShaped(vertAxis) && !(x1Max > vertAxis.polarAxisParams.xCenter + vertAxis.polarAxisParams.radius)) {
                rgtMax = vertAxis.polarAxisParams.radius;
            } else if (maxAngleRatioX < 0.25) {
                maxAngleMaxX = absMaxAngle;
                rgtMax = Math.cos(maxAngleMaxX) * vertAxis.polarAxisParams.radius;
            } else if (maxAngleRatioX > 0.75) {
                maxAngleMaxX = 2 * Math.PI - absMaxAngle;
                rgtMax = Math.cos(maxAngleMaxX) * vertAxis.polarAxisParams.radius;
            }
            // Horizontal reach toward the left label, the same way: full radius for the circle, a
            // cosine projection for ratios between 0.25 and 0.75, otherwise 0.
            double lftMax = 0.0;
            double minAngleMinX = 0.0;
            if (!this.isWebShaped(vertAxis) && !(x1Min < vertAxis.polarAxisParams.xCenter - vertAxis.polarAxisParams.radius)) {
                lftMax = vertAxis.polarAxisParams.radius;
            } else if (minAngleRatioX < 0.50 && minAngleRatioX > 0.25) {
                minAngleMinX = Math.PI - absMinAngle;
                lftMax = Math.cos(minAngleMinX) * vertAxis.polarAxisParams.radius;
            } else if (minAngleRatioX >= 0.50 && minAngleRatioX < 0.75) {
                minAngleMinX = absMinAngle - Math.PI;
                lftMax = Math.cos(minAngleMinX) * vertAxis.polarAxisParams.radius;
            }
            // The overflow is shared by the larger side's part of the total reach, then divided by
            // its cosine to turn horizontal overflow into a radius cut. With rgtMax 80, lftMax 20,
            // diffWidth 60 and angle 0, the ratio is 0.8 and scaleX is 48.
            double sumX = lftMax + rgtMax;
            double scaleX;
            if (rgtMax > lftMax) {
                double rgtRatio = rgtMax / sumX;
                double cos = Math.cos(maxAngleMaxX);
                scaleX = diffWidth * rgtRatio;
                if (cos != 0.0) {
                    scaleX /= cos;
                }
            } else if (lftMax > rgtMax) {
                double lftRatio = lftMax / sumX;
                double cos = Math.cos(minAngleMinX);
                scaleX = diffWidth * lftRatio;
                if (cos != 0.0) {
                    scaleX /= cos;
                }
            } else if (maxAngleMaxX != (Math.PI / 2)
                    && maxAngleMaxX != (3 * Math.PI / 2)) {
                scaleX = diffWidth * 0.5 / Math.cos(maxAngleMaxX);
            } else {
                // Fallback when the right angle is a quarter or three quarters of a turn: the
                // radius shrinks by 10 %.
                scaleX = vertAxis.polarAxisParams.radius * 0.1;
            }
            // The radius that would make the left and right labels fit: radius 120 with scaleX 48
            // gives 72.
            double adjustedRadiusX = vertAxis.polarAxisParams.radius - scaleX;

            // vertical projection of the radius towards the bottom and top labels
            double maxAngleMaxY = 0.0;
            double botMax;
            // Vertical reach toward the bottom label: the full radius for the circle or for angles
            // outside the checked quarters, otherwise the sine projection.
            if (!this.isWebShaped(vertAxis) && !(y1Max > vertAxis.polarAxisParams.yCenter + vertAxis.polarAxisParams.radius)) {
                botMax = vertAxis.polarAxisParams.radius;
            } else if (maxAngleRatioY > 0.75) {
                maxAngleMaxY = 2 * Math.PI - absMaxAngleY;
                botMax = Math.sin(maxAngleMaxY) * vertAxis.polarAxisParams.radius;
            } else if (maxAngleRatioY < 0.75 && maxAngleRatioY >= 0.50) {
                maxAngleMaxY = absMaxAngleY - Math.PI;
                botMax = Math.sin(maxAngleMaxY) * vertAxis.polarAxisParams.radius;
            } else {
                botMax = vertAxis.polarAxisParams.radius;
            }
            double minAngleMinY = 0.0;
            // Vertical reach toward the top label, built like botMax with the minimum-Y label's
            // angle.
            double topMax;
            if (!this.isWebShaped(vertAxis) && !(y1Min < vertAxis.polarAxisParams.yCenter - vertAxis.polarAxisParams.radius)) {
                topMax = vertAxis.polarAxisParams.radius;
            } else if (minAngleRatioY < 0.25) {
                minAngleMinY = absMinAngleY;
                topMax = Math.sin(minAngleMinY) * vertAxis.polarAxisParams.radius;
            } else if (minAngleRatioY <= 0.50 && minAngleRatioY > 0.25) {
                minAngleMinY = Math.PI - absMinAngleY;
                topMax = Math.sin(minAngleMinY) * vertAxis.polarAxisParams.radius;
            } else {
                topMax = vertAxis.polarAxisParams.radius;
            }
            // Splits the vertical overflow the same way as scaleX, dividing by the sine of the
            // chosen angle. When the angle is 0 or a half turn the sine is zero, so the cut falls
            // back to the bottom label's height.
            double sumY = topMax + botMax;
            double scaleY;
            if (botMax > topMax) {
                double botRatio = botMax / sumY;
                double sin = Math.sin(maxAngleMaxY);
                scaleY = diffHeight * botRatio;
                if (sin != 0.0) {
                    scaleY /= sin;
                }
            } else if (topMax > botMax) {
                double topRatio = topMax / sumY;
                double sin = Math.sin(minAngleMinY);
                scaleY = diffHeight * topRatio;
                if (sin != 0.0) {
                    scaleY /= sin;
                }
            } else if (maxAngleMaxY != 0 && maxAngleMaxY != Math.PI) {
                scaleY = diffHeight * 0.5 / Math.sin(maxAngleMaxY);
            } else {
                scaleY = annoBoundsInfo.valueLabelMaxBoundsY.label.height.value;
            }

            // radius that accomodates both the left/right and the upper/lower labels
            double adjustedRadius = Math.min(adjustedRadiusX, vertAxis.polarAxisParams.radius - scaleY);
            // if not a web shaped chart, keep the circle from hitting the edge
            if (!this.isWebShaped(vertAxis)) {
                // For circular axes the radius never exceeds 95 % of the current one, even when
                // the labels already fit: radius 100 is capped at 95.
                adjustedRadius = Math.min(adjustedRadius, vertAxis.polarAxisParams.radius * 0.95);
            }
            // prevent the axes from collapsing
            adjustedRadius = Math.max(adjustedRadius, 1.0d);

            // label positions at the adjusted radius
            Point leftMinPoint;
            // Each extreme label's anchor at the adjusted radius plus the theta label offset. For
            // radar the angles are sign-flipped here when the X axis is reversed; polar angles are
            // used as computed above.
            Point topMinPoint;
            Point rightMaxPoint;
            Point botMaxPoint;
            if (useAngle) {
                boolean reversed = horizAxis.isReversed();
                double minAngleX  = (reversed ? - minAngle : minAngle);
                double minAngleYR = (reversed ? - minAngleY : minAngleY);
                double maxAngleX  = (reversed ? - maxAngle : maxAngle);
                double maxAngleYR = (reversed ? - maxAngleY : maxAngleY);
                leftMinPoint  = vertAxis.toPixelPolar(minAngleX, (int) adjustedRadius + horizAxis.getThetaAxisLabelOffset(), false);
                topMinPoint   = vertAxis.toPixelPolar(minAngleYR, (int) adjustedRadius + horizAxis.getThetaAxisLabelOffset(), false);
                rightMaxPoint = vertAxis.toPixelPolar(maxAngleX, (int) adjustedRadius + horizAxis.getThetaAxisLabelOffset(), false);
                botMaxPoint   = vertAxis.toPixelPolar(maxAngleYR, (int) adjustedRadius + horizAxis.getThetaAxisLabelOffset(), false);
            } else {
                leftMinPoint  = vertAxis.toPixelPolar(minAngle, (int) adjustedRadius + horizAxis.getThetaAxisLabelOffset(), false);
                topMinPoint   = vertAxis.toPixelPolar(minAngleY, (int) adjustedRadius + horizAxis.getThetaAxisLabelOffset(), false);
                rightMaxPoint = vertAxis.toPixelPolar(maxAngle, (int) adjustedRadius + horizAxis.getThetaAxisLabelOffset(), false);
                botMaxPoint   = vertAxis.toPixelPolar(maxAngleY, (int) adjustedRadius + horizAxis.getThetaAxisLabelOffset(), false);
            }

            // outer edges of the labels
            double rightMaxPerimPointMaxX = Double.MIN_VALUE;
            // The outer edges start at extreme values, so the Math.max and Math.min against the
            // circle limits below decide them when no label adjusts them.
            double leftMinPerimPointMinX  = Double.MAX_VALUE;
            double botMaxPerimPointMaxY   = Double.MIN_VALUE;
            double topMinPerimPointMinY   = Double.MAX_VALUE;
            if (this.isWebShaped(vertAxis) || x1Max > vertAxis.polarAxisParams.xCenter + vertAxis.polarAxisParams.radius) {
                // A label near the left or right, with a ratio outside 0.25..0.75, sticks out by
                // its full width. A label near the top or bottom is centred on its point, so only
                // half its width counts.
                if (!(maxAngleRatioX < 0.25) && !(maxAngleRatioX > 0.75)) {
                    rightMaxPerimPointMaxX = rightMaxPoint.x + annoBoundsInfo.valueLabelMaxBoundsX.label.width.value / 2;
                } else {
                    rightMaxPerimPointMaxX = rightMaxPoint.x + annoBoundsInfo.valueLabelMaxBoundsX.label.width.value;
                }
            }
            double rightLimit;
            // Web-shaped axes have no circle, so the limit is set so that only the label positions
            // matter.
            if (this.isWebShaped(vertAxis)) {
                rightLimit = 0.0;
            } else {
                rightLimit = vertAxis.polarAxisParams.xCenter + adjustedRadius;
                rightMaxPerimPointMaxX = Math.max(rightMaxPerimPointMaxX, rightLimit);
            }
            // The left edge mirrors the right: a full label width for side labels, half a width
            // for labels near the top or bottom.
            if (this.isWebShaped(vertAxis) || x1Min < vertAxis.polarAxisParams.xCenter - vertAxis.polarAxisParams.radius) {
                if (minAngleRatioX > 0.25 && minAngleRatioX < 0.75) {
                    leftMinPerimPointMinX = leftMinPoint.x - annoBoundsInfo.valueLabelMinBoundsX.label.width.value;
                } else {
                    leftMinPerimPointMinX = leftMinPoint.x - annoBoundsInfo.valueLabelMinBoundsX.label.width.value / 2;
                }
            }
            double leftLimit;
            if (this.isWebShaped(vertAxis)) {
                leftLimit = Double.MAX_VALUE;
            } else {
                leftLimit = vertAxis.polarAxisParams.xCenter - adjustedRadius;
                leftMinPerimPointMinX = Math.min(leftMinPerimPointMinX, leftLimit);
            }
            // Spare width is split evenly between both sides: a 400-wide plot with edges at
            // 30..350 gives (400 - 320) / 2 = 40.
            double extraWidth = (plotRect.width - (rightMaxPerimPointMaxX - leftMinPerimPointMinX)) / 2.0;
            // Bottom labels at ratio 0 or 0.5 extend half their height past their point; others
            // extend a full height, and only when the web or the label reaches past the circle.
            if (maxAngleRatioY != 0.0 && maxAngleRatioY != 0.5) {
                if (this.isWebShaped(vertAxis) || y1Max > vertAxis.polarAxisParams.yCenter + vertAxis.polarAxisParams.radius) {
                    botMaxPerimPointMaxY = botMaxPoint.y + annoBoundsInfo.valueLabelMaxBoundsY.label.height.value;
                }
            } else {
                botMaxPerimPointMaxY = botMaxPoint.y + annoBoundsInfo.valueLabelMaxBoundsY.label.height.value / 2;
            }
            double botLimit;
            if (this.isWebShaped(vertAxis)) {
                botLimit = 0.0;
            } else {
                botLimit = vertAxis.polarAxisParams.yCenter + adjustedRadius;
                botMaxPerimPointMaxY = Math.max(botMaxPerimPointMaxY, botLimit);
            }
            // Top labels follow the same rule in the other direction.
            if (minAngleRatioY != 0.0 && minAngleRatioY != 0.5) {
                if (this.isWebShaped(vertAxis) || y1Min < vertAxis.polarAxisParams.yCenter - vertAxis.polarAxisParams.radius) {
                    topMinPerimPointMinY = topMinPoint.y - annoBoundsInfo.valueLabelMinBoundsY.label.height.value;
                }
            } else {
                topMinPerimPointMinY = topMinPoint.y - annoBoundsInfo.valueLabelMinBoundsY.label.height.value / 2;
            }
            double topLimit;
            if (this.isWebShaped(vertAxis)) {
                topLimit = Double.MAX_VALUE;
            } else {
                topLimit = vertAxis.polarAxisParams.yCenter - adjustedRadius;
                topMinPerimPointMinY = Math.min(topMinPerimPointMinY, topLimit);
            }
            double extraHeight = (plotRect.height - (botMaxPerimPointMaxY - topMinPerimPointMinY)) / 2.0;

            // new center position
            double offsetX;
            // New centre x. When the left label overhangs the circle, the centre sits at label
            // width, plus horizontal reach, plus the spare half-width: label 40, reach 100 and
            // extra 20 put it at 160. The right side mirrors this from the plot width; otherwise
            // it is the plot's middle.
            if (leftMinPerimPointMinX < leftLimit) {
                double radiusXMin = vertAxis.polarAxisParams.xCenter - leftMinPoint.x;
                if (minAngleRatioX != 0.25 && minAngleRatioX != 0.75) {
                    offsetX = annoBoundsInfo.valueLabelMinBoundsX.label.width.value + radiusXMin + extraWidth;
                } else {
                    offsetX = annoBoundsInfo.valueLabelMinBoundsX.label.width.value / 2 + extraWidth;
                }
            } else if (rightMaxPerimPointMaxX > rightLimit) {
                double radiusXMax = rightMaxPoint.x - vertAxis.polarAxisParams.xCenter;
                if (maxAngleRatioX != 0.25 && maxAngleRatioX != 0.75) {
                    offsetX = plotRect.width - (annoBoundsInfo.valueLabelMaxBoundsX.label.width.value + radiusXMax + extraWidth);
                } else {
                    offsetX = annoBoundsInfo.valueLabelMaxBoundsX.label.width.value / 2 + extraWidth;
                }
            } else {
                offsetX = plotRect.width / 2.0d;
            }
            double offsetY;
            // New centre y, chosen the same way from the top and bottom labels, with half a label
            // height at ratios 0 and 0.5.
            if (topMinPerimPointMinY < topLimit) {
                double radiusYMin = vertAxis.polarAxisParams.yCenter - topMinPoint.y;
                if (minAngleRatioY != 0.0 && minAngleRatioY != 0.5) {
                    offsetY = annoBoundsInfo.valueLabelMinBoundsY.label.height.value + radiusYMin + extraHeight;
                } else {
                    offsetY = annoBoundsInfo.valueLabelMinBoundsY.label.height.value / 2 + extraHeight;
                }
            } else if (botMaxPerimPointMaxY > botLimit) {
                double radiusYMax = botMaxPoint.y - vertAxis.polarAxisParams.yCenter;
                if (maxAngleRatioY != 0.0 && maxAngleRatioY != 0.5) {
                    offsetY = plotRect.height - (annoBoundsInfo.valueLabelMaxBoundsY.label.height.value + radiusYMax + extraHeight);
                } else {
                    offsetY = annoBoundsInfo.valueLabelMaxBoundsY.label.height.value / 2 + extraHeight;
                }
            } else {
                offsetY = plotRect.height / 2.0d;
            }
            // Offsets are relative to the current centre and radius. A radius of 120 adjusted to
            // 95 gives widthOffset -25, and heightOffset copies it so the chart stays round.
            offsets.xOffset = (int) (offsetX - vertAxis.polarAxisParams.xCenter);
            offsets.yOffset = (int) (offsetY - vertAxis.polarAxisParams.yCenter);
            offsets.widthOffset = (int) (adjustedRadius - vertAxis.polarAxisParams.radius);
            offsets.heightOffset = offsets.widthOffset;
            return;
        }
        // No visible X axis or no label bounds: the chart keeps its centre and radius.
        offsets.xOffset = 0;
        offsets.yOffset = 0;
        offsets.widthOffset = 0;
        offsets.heightOffset = 0;
    }

    protected boolean isWebShaped(JCAxis axis) {
        // Web shaped means a radar axis whose grid is not circular; such charts are filled and
        // outlined as polygons.
        return axis.isRadar() && !axis.polarAxisParams.isCircularGrid();
    }

    protected int getBiggestSymbolSize() {
        // Covers every series of every view returned by getDataView, visible or not. Without a
        // parent chart the result is 0, which makes symbolPad 0.
        int biggest = 0;
        JCChart chart = (JCChart)getParent();
        if (chart != null) {
            List dataViewList = chart.getDataView();
            for (int i=0; i<dataViewList.size(); i++) {
                List seriesList = ((ChartDataView)dataViewList.get(i)).getSeries();
                for (int j=0; j<seriesList.size(); j++) {
                    int size = ((ChartDataViewSeries)seriesList.get(j)).getStyle().getSymbolSize();
                    biggest = Math.max(biggest, size);
                }
            }
            return biggest;
        }
        return biggest;
    }

    /**
     * Indicates whether the Graph or one of its components is
     * dirty and needs to be redrawn.
     *
     * @return True if the Graph or one of its components are
     * dirty. False, otherwise.
     */
    public boolean isDirty() {
        // Refreshes the drawables first, then reports true on the first changed data object or
        // axis; all clean gives false.
        ensureDrawables();
        for (Enumeration en = drawables.keys(); en.hasMoreElements();  ) {
            Object key = en.nextElement();
            ChartDraw drawObj = (ChartDraw)drawables.get(key);
            if (drawObj.dataObject.isChanged()) return true;
        }

        for(int i = 0; i < xaxes.size(); i++)
            if(((JCAxis)xaxes.get(i)).isChanged()) return true;

        for(int i = 0; i < yaxes.size(); i++)
            if(((JCAxis)yaxes.get(i)).isChanged()) return true;

        return false;
    }

    /**
     * Sets the bounds of the ChartArea.
     *
     * @param x int representing X value of the top-left bounds of this
     * component.
     * @param y int representing Y value of the top-left bounds of this
     * component.
     * @param width int representing width of this component.
     * @param height int representing height of this component.
     */
    public void setBounds(int x, int y, int width, int height) {
        // Identical bounds return early, so laying out the same size again starts no recalc.
        if (x == getLocation().x && y == getLocation().y &&
            width == getSize().width && height == getSize().height) {
            return;
        }

        // Stop repaint() from doing anything
        this.inSuperReshape = true;

        super.setBounds(x, y, width, height);

        // Allow repaint() to work again
        this.inSuperReshape = false;

        // Bit 2 gets recalc past its early exit. recalc is called directly rather than through
        // setChanged, so no repaint is requested here.
        this.changed = true;
        this.changedFlag |= 2;

        recalc();

        return;
    }

    /**
     * Repaints the chart area unless it is empty or being reshaped.
     */
    public void repaint() {
        // An empty area never repaints, and neither does one still inside setBounds.
        if (getSize().width <= 0 || getSize().height <= 0) return;
        if (inSuperReshape) {
            return;
        }

        super.repaint();
    }


    /**
     * Gets the number of pixels along the x direction by which to shift the
     * major axis for drawing in 3D.
     */
    public int getDeltaX() {
        return deltaX;
    }

    /**
     * Sets the number of pixels along the x direction by which to shift the
     * major axis for drawing in 3D.
     */
    public void setDeltaX(int x) {
        // No clamping and no change marking; calc3D overwrites both deltas on the next recalc.
        deltaX = x;
    }

    /**
     * Gets the number of pixels along the y direction by which to shift the
     * major axis for drawing in 3D.
     */
    public int getDeltaY() {
        return deltaY;
    }

    /**
     * Sets the number of pixels along the y direction by which to shift the
     * major axis for drawing in 3D.
     */
    public void setDeltaY(int y) {
        deltaY = y;
    }

    /**
     * Indicates whether the data for the ChartDataView should be rendered
     * in 3D.
     *
     * @return True if there is some depth that makes the ChartDataView
     * 3D. False, otherwise.
     */
    public boolean getDraw3D() {
        return draw3D;
    }

    /**
     * Indicates whether the data for the ChartDataView should use
     * a JCAxis with a stride and offset.
     *
     * @return True if there is a bar ChartDataView. False, otherwise.
     */
    public boolean getHasBar() {
        return hasBar;
    }

    /**
     * Gets the bounding box of the plot area, that is, the part
     * of the graph area where data is drawn.
     *
     * @return The bounding rectangle for the plot area
     */
    public Rectangle getPlotRect() {
        // The live rectangle. layoutChartArea replaces plotRect with a new object, so a kept
        // reference stops tracking it after the next layout.
        return plotRect;
    }

    /**
     * Gets the bounding box of the chart area.
     *
     * @return The bounding rectangle for the chart area
     */
    public Rectangle getChartAreaRect() {
        return chartAreaRect;
    }

    /**
     * Gets the action handler for an action event.
     */
    public ActionHandler getActionHandler() {
        return handler;
    }

    /**
     * Gets whether an action (scrolling etc) is happening.
     */
    public boolean getInAction() {
        return inAction;
    }

    /**
     * Indicates whether an action (scrolling etc) should be in progress.
     */
    public void setInAction(boolean inAction) {
        // Read by recalc and paint: together with fastAction it suppresses annotation and grid
        // work while an action runs.
        this.inAction = inAction;
    }

    /**
     * Finds a JCAxis in the chart area given its name.
     * If two or more have the same name, only the first match is returned.
     *
     * @return The matching JCAxis or null if no match is found.
     */
    public JCAxis findAxisByName(String label) {
        // X axes are searched first, so an X axis wins a name shared with a Y axis. label must be
        // non-null, because label.equals is called on it.
        JCAxis ax = findAxisByName(label, true);
        if (ax == null) {
            ax = findAxisByName(label, false);
        }
        return ax;
    }

    protected JCAxis findAxisByName(String label, boolean isXAxis) {
        // Entries that are not JCAxis are skipped. Names are compared with equals, so the match is
        // exact and case-sensitive.
        List aAxes = isXAxis ? this.xaxes : this.yaxes;
        if (aAxes == null) return null;

        JCAxis ax;
        Object obj;
        for (ListIterator it=aAxes.listIterator(); it.hasNext(); ) {
            obj = it.next();
            if (!(obj instanceof JCAxis)) continue;
            ax = (JCAxis)obj;
            if (label.equals(ax.getName())) {
                return ax;
            }
        }
        return null;
    }


    /**
     * Lays out each axis's annotations in list order; a null list does nothing.
     */
    void layoutAnnotations(List axesList) {
        if (axesList == null) return;
        for (int i=0; i<axesList.size(); i++) {
            ((JCAxis)axesList.get(i)).layoutAnnotations();
        }
    }


    /**
     * A matching drawable is removed and rebuilt; a stale one with a different type is overwritten
     * by put, since both use the data view as the key.
     */
    private void addDrawable(ChartDataView dataView){
        if(dataView == null) return;

        if(hasMatchingDrawable(dataView)){
            removeDrawable(dataView);
        }
        ChartDraw d = ChartDraw.makeDrawObject(dataView);
        drawables.put(dataView, d);
    }

    void removeDrawable(ChartDataView dataView){
        if (drawables != null) drawables.remove(dataView);
    }

    /**
     * Empties the table. ensureDrawables rebuilds drawables for the visible views on its next
     * call.
     */
    void clearDrawables(){
        drawables = new Hashtable();
    }

    /**
     * A drawable whose chartType no longer equals its data view's current type counts as missing,
     * so ensureDrawables rebuilds it after a type change.
     */
    boolean hasMatchingDrawable(ChartDataView dataView){
        if(drawables != null && drawables.containsKey(dataView)){
            ChartDraw d = (ChartDraw)drawables.get(dataView);
            if(d.chartType == d.dataObject.getChartType()){
                return true;
            }
        }
        return false;
    }

    /**
     * Gets the drawable of the given data view, if its chart type still matches.
     *
     * @param dataView Class ChartDataView
     *
     * @return Class ChartDraw
     */
    public ChartDraw getDrawable(ChartDataView dataView){
        // Null for a view with no drawable, or with one whose type is stale; paint and pick skip
        // such views.
        ChartDraw result = null;
        if(drawables != null && drawables.containsKey(dataView)){
            ChartDraw d = (ChartDraw)drawables.get(dataView);
            if(d.chartType == d.dataObject.getChartType()){
                result = d;
            }
        }
        return result;
    }

    /**
     * Computes anchors axis by axis; recalc runs this after the axis parameters are known.
     */
    void calcAnchors(List l){
        if (l == null) return;
        for(int i = 0; i < l.size(); i++){
            ((JCAxis)l.get(i)).calcAnchors();
        }
    }

    /**
     * Calculates and sets the limits for all the dataViews in this chart.
     */
    void calcLimits(){
        // Every view's limits are cleared first, then computed only for the views that will be
        // drawn. Pie: the first visible pie. Radar: the first visible radar. Polar: every visible
        // polar view. Otherwise: every visible view that is neither pie nor radar.
        clearLimits();
        JCChart chart = (JCChart)this.getParent();
        if (chart == null) return;

        if(pieFirst){
            for(Iterator it = chart.getOriginalDataView().iterator(); it.hasNext();) {
                ChartDataView dv = (ChartDataView)it.next();
                if (!dv.isVisible()) continue;
                if (dv.getChartType() == 11) {
                    dv.calcLimits();
                    break;
                }
            }
        } else if (radarFirst) {
            for(Iterator it = chart.getOriginalDataView().iterator(); it.hasNext();) {
                ChartDataView dv = (ChartDataView)it.next();
                if (!dv.isVisible()) continue;
                int chartType = dv.getChartType();
                if (chartType == 3 || chartType == 4) {
                    dv.calcLimits();
                    break;
                }
            }
        } else if (polarFirst) {
            for(Iterator it = chart.getOriginalDataView().iterator(); it.hasNext();) {
                ChartDataView dv = (ChartDataView)it.next();
                if (dv.isVisible()) {
                    if (dv.getChartType() == 2) {
                        dv.calcLimits();
                    }
                }
            }
        } else {
            for(Iterator it = chart.getOriginalDataView().iterator(); it.hasNext();) {
                ChartDataView dv = (ChartDataView)it.next();
                int chartType = dv.getChartType();
                if ((chartType != 11) &&
                    (chartType != 3) &&
                    (chartType != 4) &&
                    dv.isVisible()) {
                    dv.calcLimits();
                }
            }
        }
    }

    /**
     * Clears all views, visible or not, so no hidden view keeps stale limits.
     */
    void clearLimits(){
        JCChart chart = (JCChart)this.getParent();
        if (chart == null) return;
        for(Iterator it = chart.getOriginalDataView().iterator(); it.hasNext(); ) {
            ChartDataView dv = (ChartDataView)it.next();
            dv.clearLimits();
        }
    }

    /**
     * Drops the handler without calling its end, leaves action mode, and asks for a full recalc
     * and repaint.
     */
    void cancel(){
        handler = null;
        inAction = false;
        setChanged(true, 2);
    }

    void reset(){
        JCChart chart = (JCChart)this.getParent();
        if (chart == null) return;

        // Batching prevents each axis change from recalculating on its own. Min and max go back to
        // default, so the next recalc derives them from the data.
        final boolean batched = chart.isBatched();
        chart.setBatched(true);
        if(horizActionAxis != null) {
            horizActionAxis.min.isDefault=true;
            horizActionAxis.max.isDefault=true;
            horizActionAxis.setChanged(true,2,false);
            chart.sendEvent(horizActionAxis);
        }
        if(vertActionAxis != null) {
            vertActionAxis.min.isDefault=true;
            vertActionAxis.max.isDefault=true;
            vertActionAxis.setChanged(true,2,false);
            chart.sendEvent(vertActionAxis);
        }

        // cancel runs while still batched, so its setChanged records bit 2 without recalculating
        // at that point. The previous batched state is restored afterward.
        cancel();

        chart.setBatched(batched);
    }


    /**
     * XOR drawing: drawing the same rectangle twice restores the pixels, so a band is erased by
     * drawing it again. Bands with zero width or height are skipped.
     */
    void drawRubberBand(Point lastLocation, Point newLocation){
        if(lastLocation == null)
            return;
        if(lastLocation.x == newLocation.x || lastLocation.y == newLocation.y)
            return;
        int x1 = newLocation.x;
        int y1 = newLocation.y;
        int x2 = lastLocation.x;
        int y2 = lastLocation.y;
        Graphics g = null;
        // Uses rbGC when called during paintComponent's reanimate, otherwise a copy of
        // getGraphics, which may be the one stored by setGraphics.
        if (getParent() == null && rbGC == null) return;

        if (rbGC == null) {
            g = getGraphics().create();
        } else {
            g = rbGC.create();
        }
        // Corners are sorted so drawRect gets a non-negative size: (50, 80) to (10, 20) becomes x
        // 10..50 and y 20..80.
        if(x2 - x1 < 0){
            int temp = x1;
            x1 = x2;
            x2 = temp;
        }
        if(y2 - y1 < 0){
            int temp = y1;
            y1 = y2;
            y2 = temp;
        }
        // A second pass, one pixel down and right, XORs against black, so a band drawn twice still
        // cancels out completely.
        g.setXORMode(Color.white);
        g.drawRect(x1, y1, x2-x1, y2-y1);
        g.setXORMode(Color.black);
        g.drawRect(x1+1, y1+1, x2-x1, y2-y1);
        g.dispose();
    }

    void drawRubberLine(Point lastLocation, Point newLocation){
        // Always draws through getGraphics, never rbGC, with the same two XOR passes as the band.
        if (lastLocation == null || newLocation == null) return;
        if (getParent() == null) return;
        Graphics g = getGraphics().create();
        g.setXORMode(Color.white);
        g.drawLine(lastLocation.x, lastLocation.y, newLocation.x, newLocation.y);
        g.setXORMode(Color.black);
        g.drawLine(lastLocation.x + 1, lastLocation.y + 1,
                   newLocation.x + 1, newLocation.y + 1);
        g.dispose();
    }

    /**
     * Retrieves the data index for the given mouse location.
     *
     * @param p The mouse coordinate
     *
     * @return the closest data index, or null
     */
    JCDataIndex pick(Point p, ChartDataView onlyThisDataView, int pickFocus) {
        // With a single view, only its drawable is asked, using the view's own pick focus when
        // pickFocus is -1. Otherwise three passes run from the last view to the first, in reverse
        // paint layers: front flat views, then 3D views, then back flat views.
        JCDataIndex index = null;
        JCChart chart = (JCChart)this.getParent();
        if (chart == null) return null;

        if (onlyThisDataView != null) {
            ChartDraw drawable = this.getDrawable(onlyThisDataView);
            if (drawable != null) {
                index = drawable.pick(p, (pickFocus == -1) ? onlyThisDataView.getPickFocus() : pickFocus);
            }
            if (index != null) {
                // The hit is tagged with this area and the view, so callers can tell which data
                // view it came from.
                index.obj = this;
                index.dataView = onlyThisDataView;
            }
            return index;
        }

        // first pass to check data views that are in front
        //
        List dataViewList = chart.getOriginalDataView();
        for (ListIterator it = dataViewList.listIterator(dataViewList.size()); it.hasPrevious(); ) {
            ChartDataView dv = (ChartDataView)it.previous();
            ChartDraw dc = this.getDrawable(dv);
            if (dc == null) continue;
            if (dv.is3DChartType() || !dc.drawFront) continue;
            index = pickOne(dc, p, pickFocus, index);
        }


        // second pass to check data views in 3D charts
        //
        for (ListIterator it = dataViewList.listIterator(dataViewList.size()); it.hasPrevious(); ) {
            ChartDataView dv = (ChartDataView)it.previous();
            ChartDraw dc = this.getDrawable(dv);
            if (dc == null) continue;
            if (!dv.is3DChartType()) continue;
            index = pickOne(dc, p, pickFocus, index);
        }


        // third pass to check data views that are in the back
        //
        for (ListIterator it = dataViewList.listIterator(dataViewList.size()); it.hasPrevious(); ) {
            ChartDataView dv = (ChartDataView)it.previous();
            ChartDraw dc = this.getDrawable(dv);
            if (dc == null) continue;
            if (dc.drawFront || dv.is3DChartType()) continue;
            index = pickOne(dc, p, pickFocus, index);
        }


        return (index);
    }

    private JCDataIndex pickOne(ChartDraw dc, Point p, int pickFocus, JCDataIndex index) {
        // Same pick focus rule as pick: -1 means the drawable's data view chooses.
        JCDataIndex res = dc.pick(p, (pickFocus == -1) ? dc.dataObject.getPickFocus() : pickFocus);
        if (res != null) {
            res.obj = this;
            res.dataView = dc.dataObject;
        }
        // The comparison is strict, so an equal distance keeps the earlier hit: an existing 4.0
        // loses to a new 3.5 but not to a new 4.0.
        if(index == null) {
            index = res;
        }
        else {
            if(res != null) {
                // keep the closer of the two
                if(index.distance > res.distance) index = res;
            }
        }
        return index;
    }

    /**
     * Membership in the X list, by equals, whatever the axis's orientation.
     */
    boolean isXAxis(JCAxis axis) {
        return xaxes.contains(axis);
    }


    private boolean is3DChartType(int chartType) {
        // Types 9 and 10 are the only ones treated as 3D here; paint and calc3D use this to pick
        // the axes for walls and troughs.
        if (chartType == 9 || chartType == 10) {
            return true;
        }
        return false;
    }

    /**
     * Sorts axes by i_vertical, appending to the caller's lists, so both lists should be empty on
     * entry.
     */
    private void getHorizVertAxes(List horizList, List vertList) {
        JCAxis axis;
        for (int i=0; i<this.xaxes.size(); i++) {
            axis = (JCAxis)this.xaxes.get(i);
            if (axis.i_vertical) vertList.add(axis);
            else horizList.add(axis);
        }
        for (int i=0; i<this.yaxes.size(); i++) {
            axis = (JCAxis)this.yaxes.get(i);
            if (axis.i_vertical) vertList.add(axis);
            else horizList.add(axis);
        }
     }

    /**
     * The number of web spokes comes from the first view's first..last point range: points 0..7
     * give 8. The radius is rounded to whole pixels.
     */
    private void drawWebBoundingBox(Graphics g2d, JCLineStyle lineStyle, JCAxis pAxis) {
        JCChart chart = (JCChart)getParent();
        if (chart == null) return;

        List dataViewList = chart.getOriginalDataView();
        ChartDataView dataView = null;
        if (dataViewList != null) {
            dataView = (ChartDataView)dataViewList.get(0);
            int [] r = ChartDataView.getFirstLastPoints(dataView);
            int start = r[0];
            int end   = r[1];
            int numPoints = end - start + 1;

            pAxis.drawWebLine(g2d, lineStyle, Math.rint(pAxis.polarAxisParams.radius), numPoints);
        }
    }

    /**
     * A polygon with one vertex per point at equal angular steps, the step being the radar angle
     * for index 1. Six points at one radius make a regular hexagon.
     */
    private void fillWebRegion(Graphics g2d, JCFillStyle style, JCAxis pAxis) {
        JCChart chart = (JCChart)getParent();
        if (chart == null) return;
        List dataViewList = chart.getOriginalDataView();
        ChartDataView dataView = null;
        if (dataViewList != null) {
            dataView = (ChartDataView)dataViewList.get(0);
            int [] r = ChartDataView.getFirstLastPoints(dataView);
            int start = r[0];
            int end   = r[1];
            int numPoints = end - start + 1;

            // build a polygon through the web points
            double increment = JCChartUtil.getRadarAngle(2, numPoints, 1, false);
            Polygon fillP = new Polygon();
            double radius = Math.rint(pAxis.polarAxisParams.radius);
            Point tmp = null;
            for (int i=0; i<numPoints; i++) {
                tmp = pAxis.toPixelPolar(i * increment, radius, false);
                fillP.addPoint(tmp.x, tmp.y);
            }
            style.fillPolygon(g2d, fillP);
        }
    }

    /**
     * Nothing is drawn when the only view is a pie or the first view is type 3 or 4. In that case
     * backplane keeps the value from an earlier paint.
     */
    private void drawBackplane(Graphics g) {
        JCChart chart = (JCChart)getParent();
        if (chart == null) return;

        List dataViewList = chart.getOriginalDataView();
        ChartDataView dataView = null;
        if (dataViewList != null) {
            dataView = (ChartDataView)dataViewList.get(0);
            if (dataViewList.size() ==1 && dataView != null && dataView.getChartType() == 11 ||
                dataView.getChartType() == 3 ||
                dataView.getChartType() == 4)
            {
                return;
            }
        }

        JCFillStyle style = null;
        // Filled only when the area is opaque. Otherwise style stays null and only outlines, if
        // any, are drawn.
        if (this.isOpaque()) {
            style = new JCFillStyle(this.plotArea.getBackground(), 1);
        }

        int x      = this.plotRect.x;
        int y      = this.plotRect.y;
        int width  = this.plotRect.width;
        int height = this.plotRect.height;
        int chartType = (dataView == null ? -1 : dataView.getChartType());
        boolean polar = (chartType == 2);
        boolean radar = (chartType == 3 || chartType == 4);
        // Polar geometry is read from the first view's X axis, whose polar parameters hold the
        // centre and radius.
        JCAxis vertAxis = (dataView == null ? null : dataView.getXAxis());
        boolean isCircularAxis = false;
        if ((polar || radar) && vertAxis != null) {
            isCircularAxis = vertAxis.polarAxisParams.isCircularGrid();
        }
        // Polar views, and radar views with a circular grid, fill a circle instead of a rectangle.
        if (polar || (radar && isCircularAxis)) {
            if (vertAxis != null) {
                if (style != null) {
                    style.fillCircle(g, (int) Math.round(vertAxis.polarAxisParams.xCenter),
                                        (int) Math.round(vertAxis.polarAxisParams.yCenter),
                                        (int) Math.round(vertAxis.polarAxisParams.radius));
                }

                // The circle outline is drawn for radar, or for polar when that axis is hidden,
                // since a visible polar axis already draws the circle.
                if (axisBoundingBox && (radar || (polar && !vertAxis.isVisible()))) {
                    Color color = this.plotArea.getForeground();
                    JCLineStyle lineStyle = new JCLineStyle(1, color, 1);
                    lineStyle.drawCircle(g, (int) Math.round(vertAxis.polarAxisParams.xCenter),
                                            (int) Math.round(vertAxis.polarAxisParams.yCenter),
                                            (int) Math.round(vertAxis.polarAxisParams.radius));
                }
            }
        } else if (radar && !isCircularAxis) {
            if (vertAxis != null) {
                if (style != null) {
                    this.fillWebRegion(g, style, vertAxis);
                }
                if (axisBoundingBox) {
                    Color color = this.plotArea.getForeground();
                    JCLineStyle lineStyle = new JCLineStyle(1, color, 1);
                    g.setColor(color);
                    this.drawWebBoundingBox(g, lineStyle, vertAxis);
                }
            }
        } else  if ((draw3D || axisBoundingBox) && !pieFirst) {
            // The 3D backplane moves by the positive deltas and shrinks by their absolute values.
            // A plot of (40, 30, 300, 200) with deltaX 20 and deltaY -15 becomes (60, 30, 280,
            // 185).
            if (draw3D && deltaX > 0) {
                x += deltaX;
            }
            if (draw3D && deltaY > 0) {
                y += deltaY;
            }
            int trueBackPlaneWidth = 0;
            int trueBackPlaneHeight = 0;
            trueBackPlaneWidth = draw3D ? JCChartUtil.abs(deltaX) : 0;
            trueBackPlaneHeight = draw3D ? JCChartUtil.abs(deltaY) : 0;
            width = Math.max(0, width - trueBackPlaneWidth);
            height = Math.max(0, height - trueBackPlaneHeight);

            if (style != null) {
                style.fillRect(g, x, y, width, height);
            }
            if (axisBoundingBox) {
                Color color = this.plotArea.getForeground();
                g.setColor(color);
                g.drawRect(x, y, width, height);
            }

            // Stored for paintComponent, which outlines it and clips the 3D grids inside it.
            this.backplane = new Rectangle(x, y, width, height);
        } else {
            if (style != null) {
                // Flat charts fill the plot rect and outline it in the fill colour; the backplane
                // is simply the plot rect.
                style.fillOutlineRect(g, x, y, width, height, style.getColor());
            }
            this.backplane = new Rectangle(x, y, width, height);
        }
    }

    private boolean isCircularChartAxisOnly(JCAxis axis) {
        // True when at least one view uses the axis and every view using it is pie, polar or
        // radar. False when no view uses it, when any view using it is another type, or when there
        // is no chart.
        boolean result = true;

        Iterator it = this.getDataViews();
        ChartDataView dv = null;
        if (it != null) {
            boolean circAxisFound = false;
            while (it.hasNext()) {
                dv = (ChartDataView)it.next();
                if (dv == null) continue;
                if (dv.xaxis == axis || dv.yaxis == axis) {
                    int chartType = dv.getChartType();
                    if (chartType == 11 ||
                        chartType == 2 ||
                        chartType == 3 ||
                        chartType == 4) {
                        circAxisFound = true;
                    } else {
                        result = false;
                        break;
                    }
                }
            }
            if (!circAxisFound) {
                return false;
            }
        }
        result = (result && (it != null));
        return result;
    }

    private void drawAxes(Graphics g, List axesList) {
        if (axesList == null) return;

        // In a polar chart only polar axes are drawn. Axes used only by circular charts are
        // skipped here, because the per-view overload draws them.
        boolean polar = this.isPolar();

        for (int i=0; i<axesList.size(); i++) {
            JCAxis axis = (JCAxis)axesList.get(i);
            if (polar && !axis.isPolar()) continue;
            if (this.isCircularChartAxisOnly(axis)) continue;  // drawn elsewhere
            if (axis.isVisible()) {
                axis.draw(g);
            }
        }
    }

    private void drawAxes(Graphics g, ChartDataView dataView) {
        // Draws just this view's two axes, if they are visible, ignoring the circular-only filter.
        if (dataView == null || !dataView.isVisible()) return;
        JCAxis xAxis = dataView.xaxis;
        if (xAxis != null && xAxis.isVisible()) {
            xAxis.draw(g);
        }
        JCAxis yAxis = dataView.yaxis;
        if (yAxis != null && yAxis.isVisible()) {
            yAxis.draw(g);
        }
    }

    /**
     * Draws the axes in the back of a graph (for 3D graphs) in order to present
     * the illusion of depth.
     */
    private void drawBpAxes(Graphics g, List axesList) {
        // Back axes are the ones whose isBar() is false; they are drawn before the data in 3D.
        if (axesList == null) return;
        for (int i=0; i<axesList.size(); i++) {
            JCAxis axis = (JCAxis)axesList.get(i);
            if (axis.visible && !axis.isBar() ) axis.draw(g);
        }
    }

    /**
     * Draws the axes in the front of a graph (for 3D graphs) in order to present
     * the illusion of depth.
     */
    private void drawFpAxes(Graphics g, List axesList) {
        // Front axes are the ones whose isBar() is true; they are drawn after the 3D data so they
        // sit over it.
        if (axesList == null) return;
        for (int i=0; i<axesList.size(); i++) {
            JCAxis axis = (JCAxis)axesList.get(i);
            if (axis.visible && axis.isBar()) axis.draw(g);
        }
    }

    private void drawAxisAnnotationsAndTitle(Graphics g, List axesList) {
        if (axesList == null) return;

        // Same filters as drawAxes, applied to annotations and titles.
        boolean polar = this.isPolar();

        for (int i=0; i<axesList.size(); i++) {
            JCAxis axis = (JCAxis)axesList.get(i);
            if (polar && !axis.isPolar()) continue;
            if (this.isCircularChartAxisOnly(axis)) continue;  // drawn elsewhere
            if (axis.visible) {
                axis.drawAnnotationsAndTitle(g);
            }
        }
    }

    private void drawAxisAnnotationsAndTitle(Graphics g, ChartDataView dataView) {
        // Only for a visible view; each axis draws its annotations only when visible.
        if (dataView == null || !dataView.isVisible()) return;
        JCAxis xAxis = dataView.xaxis;
        if (xAxis != null && xAxis.isVisible()) {
            xAxis.drawAnnotationsAndTitle(g);
        }
        JCAxis yAxis = dataView.yaxis;
        if (yAxis != null && yAxis.isVisible()) {
            yAxis.drawAnnotationsAndTitle(g);
        }
    }

    /**
     * Draws the annotations of the axes in the back of a graph (for 3D graphs)
     * in order to present the illusion of depth.
     */
    private void drawBpAxisAnnotationsAndTitle(Graphics g, List axesList) {
        // Back-axis annotations, split by isBar() the same way as drawBpAxes.
        if (axesList == null) return;
        for (int i=0; i<axesList.size(); i++) {
            JCAxis axis = (JCAxis)axesList.get(i);
            if (axis.visible && !axis.isBar() ) axis.drawAnnotationsAndTitle(g);
        }
    }

    /**
     * Draws the annotations of the axes in the front of a graph (for 3D graphs)
     * in order to present the illusion of depth.
     */
    private void drawFpAxisAnnotationsAndTitle(Graphics g, List axesList) {
        // Front-axis annotations, drawn with the front axes after the 3D data.
        if (axesList == null) return;
        for (int i=0; i<axesList.size(); i++) {
            JCAxis axis = (JCAxis)axesList.get(i);
            if (axis.visible && axis.isBar()) axis.drawAnnotationsAndTitle(g);
        }
    }

    /**
     * Pre-draw calculations for 3D graphs, in order to present the illusion
     * of depth.
     */
    private void preDraw3DAxes(Graphics g,JCAxis xAxis,JCAxis yAxis) {

        // Both axes are needed, since each one's wall position depends on the other's range.
        if (xAxis == null || yAxis == null) return;
        boolean xVertical = xAxis.i_vertical;
        int xCalc = xAxis.getPlacement();
        int yCalc = yAxis.getPlacement();

        // Placements 5 and 4 are resolved to 1 or 2 when the origin or placement location
        // coincides with the other axis's max (2) or min (1); other values stay as they are.
        if(xCalc == 5){
            if(yAxis.getOrigin() == yAxis.getMax()) xCalc = 2;
            else if(yAxis.getOrigin() == yAxis.getMin()) xCalc = 1;
        }
        else if(xCalc == 4){
            if(xAxis.getPlacementLocation() == yAxis.getMax()) xCalc = 2;
            else if(xAxis.getPlacementLocation() == yAxis.getMin()) xCalc = 1;
        }

        if(yCalc == 5){
            if(xAxis.getOrigin() == xAxis.getMax()) yCalc = 2;
            else if(xAxis.getOrigin() == xAxis.getMin()) yCalc = 1;
        }
        else if(yCalc == 4){
            if(yAxis.getPlacementLocation() == xAxis.getMax()) yCalc = 2;
            else if(yAxis.getPlacementLocation() == xAxis.getMin()) yCalc = 1;
        }

        // A reversed axis swaps 1 and 2 in the other axis's placement, because its max and min lie
        // on the opposite sides.
        if(xAxis.isReversed()){
            if(yCalc == 1) yCalc = 2;
            else if(yCalc == 2) yCalc = 1;
        }

        if(yAxis.isReversed()){
            if(xCalc == 1) xCalc = 2;
            else if(xCalc == 2) xCalc = 1;
        }

        /* Complete all non-drawing-specific calculations for each axis before
           drawing either one. */
        if(xAxis.visible) xAxis.preDrawCalc();

        // Both axes finish preDrawCalc before either one draws, so neither draws with the other's
        // values from a previous paint.
        if(yAxis.visible) yAxis.preDrawCalc();

        // The sign of the deltas picks the draw order and the flags passed to preDraw. deltaX of 0
        // or more with negative deltaY, and negative deltaX with deltaY of 0 or more, each have
        // their own ordering; other combinations draw X then Y.
        if(deltaX >= 0 && deltaY < 0){
            if(yCalc == 1 || yCalc == 2 || xCalc == 1 || xCalc == 2){
                if(yCalc == 2 || (yCalc != 1 && (xVertical ? xCalc == 1 : xCalc != 2))){
                    if(xAxis.visible) xAxis.preDraw(g, true, false);
                    if(yAxis.visible) yAxis.preDraw(g, true, false);
                }
                else{
                    if(yAxis.visible) yAxis.preDraw(g, true, false);
                    if(xAxis.visible) xAxis.preDraw(g, true, false);
                }
            }
            else{
                if(yAxis.visible) yAxis.preDraw(g, false, true);
                if(xAxis.visible) xAxis.preDraw(g, true, false);
                if(yAxis.visible) yAxis.preDraw(g, false, false);
            }
        }
        else if(deltaX < 0 && deltaY >= 0){
            if(yCalc == 1 || yCalc == 2 || xCalc == 1 || xCalc == 2){
                if(yCalc != 1 && (yCalc == 2 || (xVertical ? xCalc == 1 : xCalc != 2))){
                    if(yAxis.visible) yAxis.preDraw(g, true, false);
                    if(xAxis.visible) xAxis.preDraw(g, true, false);
                }
                else{
                    if(xAxis.visible) xAxis.preDraw(g, true, false);
                    if(yAxis.visible) yAxis.preDraw(g, true, false);
                }
            }
            else{
                if(yAxis.visible) xAxis.preDraw(g, false, false);
                if(xAxis.visible) yAxis.preDraw(g, true, false);
                if(yAxis.visible) xAxis.preDraw(g, false, true);
            }
        }
        else{
            if(xAxis.visible) xAxis.preDraw(g, true, false);
            if(yAxis.visible) yAxis.preDraw(g, true, false);
        }
    }

    /**
     * Draws the grid lines on the axes
     *
     * @param g
     * @param axesList
     */
    private void preDrawGrids(Graphics g,List axesList) {
        if (axesList == null) return;

        // Grids follow the same polar and circular-only filters as the axes.
        boolean polar = this.isPolar();

        for (int i=0; i<axesList.size(); i++) {
            JCAxis axis = (JCAxis)axesList.get(i);
            if (polar && !axis.isPolar()) continue;
            if (this.isCircularChartAxisOnly(axis)) continue;  // drawn elsewhere
            if (axis.visible) {
                axis.drawGrid(g);
            }
        }
    }

    private void preDrawGrids(Graphics g,ChartDataView dataView) {
        // For a single view, grids are drawn when isGridVisible is true, even if the axis itself
        // is not visible.
        if (dataView == null || !dataView.isVisible()) return;
        JCAxis xAxis = dataView.xaxis;
        if (xAxis != null && xAxis.isGridVisible()) {
            xAxis.drawGrid(g);
        }
        JCAxis yAxis = dataView.yaxis;
        if (yAxis != null && yAxis.isGridVisible()) {
            yAxis.drawGrid(g);
        }
    }

    private void adjustPlotRectForAxes(List axesList) {
        if (axesList == null) return;
        // The first pass grows each axis to its annotation ortho extent and totals the space for
        // each side. The widths add up for flat charts and take the maximum for 3D: left axes 30
        // and 40 wide need 70 flat but 40 in 3D.
        int leftSize = 0;
        int rightSize = 0;
        int topSize = 0;
        int bottomSize = 0;

        // adjust for thickness of axes
        //
        for (int i=0;i < axesList.size(); i++) {
            JCAxis axis = (JCAxis)axesList.get(i);
            if (!axis.visible) continue;
            // With a pie or radar first no axis takes room, so all four sizes stay 0.
            if (pieFirst || radarFirst) continue;
            if (this.isCircularChartAxisOnly(axis)) continue;  // drawn elsewhere
            if (axis.i_vertical) {
                if (axis.annoHandler.extents.ortho > axis.getWidth()) {
                    axis.setSize(axis.annoHandler.extents.ortho, axis.getHeight());
                }
                if (axis.isLeftSide()) {
                    if (draw3D) leftSize = Math.max(leftSize, axis.getWidth());
                    else leftSize += axis.getWidth();
                }
                else if (axis.isRightSide()) {
                    if (draw3D) rightSize = Math.max(rightSize, axis.getWidth());
                    else rightSize += axis.getWidth();
                }
            }
            else {
                if (axis.annoHandler.extents.ortho > axis.getHeight()) {
                    axis.setSize(axis.getWidth(), axis.annoHandler.extents.ortho);
                }
                if (axis.isTopSide()) {
                    if (draw3D) topSize = Math.max(topSize, axis.getHeight());
                    else topSize += axis.getHeight();
                }
                else if (axis.isBottomSide()) {
                    if (draw3D) bottomSize = Math.max(bottomSize, axis.getHeight());
                    else bottomSize += axis.getHeight();
                }
            }
        }

        // adjust the plot rect
        //
        // only edges that are still default on the PlotArea should move
        if (!this.getPlotArea().getLeftIsDefault()) {
            // A user-set left or top edge overrides the plot rect origin before the axes are
            // positioned.
            this.plotRect.x = this.getPlotArea().getLeft();
        }
        if (!this.getPlotArea().getTopIsDefault()) {
            this.plotRect.y = this.getPlotArea().getTop();
        }
        // left, right, top and bottom advance as axes are placed, so successive axes on one side
        // sit next to each other.
        int left   = plotRect.x;
        // the PlotArea right and bottom values are offsets, not absolute positions
        int right  = (this.getPlotArea().getRightIsDefault() ?
                      plotRect.x + plotRect.width : (chartAreaRect.width - this.getPlotArea().getRight()));
        int top    = plotRect.y;
        int bottom = (this.getPlotArea().getBottomIsDefault() ?
                      plotRect.y + plotRect.height : (chartAreaRect.height - this.getPlotArea().getBottom()));
        for (int i=0;i < axesList.size(); i++) {
            JCAxis axis = (JCAxis)axesList.get(i);
            if (!axis.visible) continue;
            if (pieFirst || radarFirst) continue;
            if (this.isCircularChartAxisOnly(axis)) continue;  // drawn elsewhere
            if (axis.i_vertical) {
                if (axis.isLeftSide()) {
                    if(this.getPlotArea().getLeftIsDefault()){
                        if (draw3D) {
                            // In 3D each left axis is right-aligned in the shared band; flat axes
                            // are placed outward from the left edge, one after another.
                            axis.setLocation(left + leftSize - axis.getWidth(), axis.getTop());
                        }
                        else {
                            axis.setLocation(left, axis.getTop());
                            left += axis.getWidth();
                        }
                    }
                    else {
                        if (draw3D) {
                            axis.setLocation(left - axis.getWidth(), axis.getTop());
                        }
                        else {
                            axis.setLocation(left-leftSize, axis.getTop());
                            left += axis.getWidth();
                        }
                    }
                }
                else if (axis.isRightSide()) {
                    if(this.getPlotArea().getRightIsDefault()){
                        if (draw3D) {
                            // Right-side axes start at the plot rect's right edge less the total
                            // right band.
                            axis.setLocation(right - rightSize, axis.getTop());
                        }
                        else {
                            axis.setLocation(right - rightSize, axis.getTop());
                            right += axis.getWidth();
                        }
                    }
                    else {
                        if (draw3D) {
                            axis.setLocation(right, axis.getTop());
                        }
                        else {
                            axis.setLocation(right, axis.getTop());
                            right += axis.getWidth();
                        }
                    }
                }
            }
            else {
                if (axis.isTopSide()) {
                    if (this.getPlotArea().getTopIsDefault()) {
                        if (draw3D) {
                            // Top axes mirror the left side: aligned to the band in 3D, stacked
                            // downward flat.
                            axis.setLocation(axis.getLeft(), top + topSize - axis.getHeight());
                        }
                        else {
                            axis.setLocation(axis.getLeft(), top);
                            top += axis.getHeight();
                        }
                    } else {
                        if (draw3D) {
                            axis.setLocation(axis.getLeft(), top - axis.getHeight());
                        }
                        else {
                            axis.setLocation(axis.getLeft(), top - topSize);
                            top += axis.getHeight();
                        }
                    }
                }
                else if (axis.isBottomSide()) {
                    if(this.getPlotArea().getBottomIsDefault()){
                        if (draw3D) {
                            // Bottom axes start at the bottom edge less the bottom band.
                            axis.setLocation(axis.getLeft(), bottom - bottomSize);
                        }
                        else {
                            axis.setLocation(axis.getLeft(), bottom - bottomSize);
                            bottom += axis.getHeight();
                        }
                    }
                    else {
                        if (draw3D) {
                            axis.setLocation(axis.getLeft(), bottom);
                        }
                        else {
                            axis.setLocation(axis.getLeft(), bottom);
                            bottom += axis.getHeight();
                        }
                    }
                }
            }
        }
        // Only default edges shrink the plot rect. A left band of 70 moves x from 0 to 70 and cuts
        // the width by 70.
        if(this.getPlotArea().getLeftIsDefault()){
            plotRect.x      += leftSize;
            plotRect.width  -= leftSize;        // moved over and smaller by the same amount if Left is default.
        }
        if(this.getPlotArea().getRightIsDefault()){
            plotRect.width -= rightSize; // only smaller if Right is the default
        }
        if(this.getPlotArea().getTopIsDefault()){
            plotRect.y      += topSize;
            plotRect.height -= topSize;
        }
        if(this.getPlotArea().getBottomIsDefault()){
            plotRect.height -= bottomSize;
        }
    }

    private void adjustForSymbols(List horizList, List vertList) {
        // Pads only by the amount the margin falls short of symbolPad: symbolPad 6 with plotRect.x
        // 2 and chart x 0 gives leftPad 4. Horizontal axes shift and shrink together with the
        // plot, while vertical axes move only when their adjusted placement matches.
        if(this.getPlotArea().getLeftIsDefault()){
            // resize the plot area and the axes according to symbol pad size
            int leftPad = symbolPad - (plotRect.x - chartAreaRect.x);
            if (leftPad > 0) {
                plotRect.x += leftPad;
                plotRect.width -= leftPad;
                adjust(horizList, leftPad, 0, -leftPad, 0);
                adjust(vertList, leftPad, 0, 0, 0, 1);
            }
        }
        if(this.getPlotArea().getRightIsDefault()){
            // The right margin is what remains after the plot rect within the chart area; a
            // shortfall only narrows the plot.
            int rightPad = symbolPad - (chartAreaRect.x + chartAreaRect.width - plotRect.x - plotRect.width);
            if (rightPad > 0) {
                plotRect.width -= rightPad;
                adjust(horizList, 0, 0, -rightPad, 0);
                adjust(vertList, -rightPad, 0, 0, 0, 2);
            }
        }
        if(this.getPlotArea().getTopIsDefault()){
            int topPad = symbolPad - (plotRect.y - chartAreaRect.y);
            if (topPad > 0) {
                plotRect.y += topPad;
                plotRect.height -= topPad;
                adjust(vertList, 0, topPad, 0, -topPad);
                adjust(horizList, 0, topPad, 0, 0, 2);
            }
        }
        if(this.getPlotArea().getBottomIsDefault()){
            // Same rule at the bottom: the plot only gets shorter, and bottom-placed horizontal
            // axes move up by the pad.
            int bottomPad = symbolPad - (chartAreaRect.y + chartAreaRect.height - plotRect.y - plotRect.height);
            if (bottomPad > 0) {
                plotRect.height -= bottomPad;
                adjust(vertList, 0, -bottomPad, 0, -bottomPad);
                adjust(horizList, 0, -bottomPad, 0, 0, 1);
            }
        }
    }


    private boolean inFirstVisibleDataView(JCAxis ax) {
        // Decided only by the first visible view: true when the axis is its X or Y axis.
        JCChart chart = (JCChart)getParent();
        for(Iterator it = chart.getOriginalDataView().iterator(); it.hasNext();) {
            ChartDataView dv = (ChartDataView)it.next();
            if (dv == null || !dv.isVisible()) continue;
            return (ax == dv.getXAxis() || ax == dv.getYAxis());
        }
        return false;
    }

    private void layoutAxes(List axesList, boolean makeAdjustments) {
        if (axesList == null) return;

        for (int i=0; i<axesList.size(); i++) {
            JCAxis axis = (JCAxis)axesList.get(i);
            // Polar and radar axes are laid out only when they belong to the first visible view;
            // every other axis is always laid out.
            if (this.inFirstVisibleDataView(axis) || (!axis.isPolar() && !axis.isRadar())) {
                axis.layoutAxis(makeAdjustments);
            }
        }
    }

    private void layoutOrigins(List axesList) {
        if (axesList == null) return;
        for (int i=0; i<axesList.size(); i++) {
            JCAxis axis = (JCAxis)axesList.get(i);
            // The same filter as layoutAxes, applied to axis origins.
            if (this.inFirstVisibleDataView(axis) || (!axis.isPolar() && !axis.isRadar())) {
                axis.layoutOrigin();
            }
        }
    }

    void checkAnnotations(List axesList) {
        if (axesList == null) return;
        // Each axis checks its own annotations after layout.
        for (int i=0; i<axesList.size(); i++) {
          ((JCAxis)axesList.get(i)).checkAnnotations();
        }
    }

    // drawables contain drawing information about dataview objects in this chart area
    private void ensureDrawables() {
        // With no parent chart, the flags keep their old values.
        JCChart chart = (JCChart)getParent();
        if (chart == null) return;

        if (this.drawables == null) {
            this.drawables = new Hashtable();
        }

        // The flags are recomputed from scratch on every call. A pie first view also turns off
        // axis drawing.
        axisDrawOkay = true;
        this.pieFirst = false;
        this.polarFirst = false;
        this.radarFirst = false;

        int count = 0;
        for(Iterator it = chart.getOriginalDataView().iterator(); it.hasNext();) {
            ChartDataView dv = (ChartDataView)it.next();
            if (dv.isVisible()) {
                count++;
                if (count==1) {
                    if (dv.getChartType() == 11) {
                        this.pieFirst = true;
                        axisDrawOkay = false;
                    } else if (dv.getChartType() == 2) {
                        this.polarFirst = true;
                    } else if (dv.getChartType() == 3 ||
                               dv.getChartType() == 4) {
                        this.radarFirst = true;
                    }
                }
            }
            // A visible view gains a drawable when it has none or a stale one; an invisible view
            // with a matching drawable loses it. An invisible view with a stale drawable keeps it,
            // but getDrawable ignores that.
            if(!hasMatchingDrawable(dv) && dv.isVisible()) {
                // only draw those that are visible.
                addDrawable(dv);
            } else if(hasMatchingDrawable(dv) && !dv.isVisible()){
                removeDrawable(dv);
            }
        }
    }


    private void calcAxisParams(List axesList) {
     // The first pass computes every axis's parameters and notes whether any axis has a formula.
     if (axesList == null) return;
     boolean hasFormula = false;
     for (int i=0; i<axesList.size(); i++) {
         JCAxis axis = (JCAxis)axesList.get(i);
         if (axis.formula != null) hasFormula = true;
         axis.calcAxisParams(true);
     }
     if (!hasFormula) return;

     // axes defined by formulas depend on the params of their related axes
     for (int i=0; i<axesList.size(); i++) {
        JCAxis axis = (JCAxis)axesList.get(i);
        if (axis.formula != null) {
            axis.formula.calcRelatedParams();
        }
     }
    }

    private void makeAnnotations(List axesList) {
        // Builds annotation text for each axis; recalc runs it after the axis parameters.
        if (axesList == null) return;

        for (int i=0; i<axesList.size(); i++) {
            ((JCAxis)axesList.get(i)).makeAnnotations();
        }
    }

    private void calcAnnotationExtents(List axesList) {
        // Measures each axis's annotation extents, which adjustForExtents then reads.
        if (axesList == null) return;
        for (int i=0; i<axesList.size(); i++) {
            ((JCAxis)axesList.get(i)).calcAnnotationExtents();
        }
    }

    private void calcGraphExtents() {
        // The table's keys are the data views. With a pie first, the first pie met in Hashtable
        // order is recalculated, and that order is not the view order. Radar recalculates all
        // radar drawables; otherwise all except pie and radar.
        if (drawables == null) return;
        if (pieFirst) {
            for(Enumeration en = drawables.keys(); en.hasMoreElements();  ) {
                ChartDataView dv = (ChartDataView)en.nextElement();
                if (dv.getChartType() == 11) {
                    ChartDraw dc = (ChartDraw)drawables.get(dv);
                    dc.recalc();
                    break;
                }
            }
        } else if (radarFirst) {
            for(Enumeration en = drawables.keys(); en.hasMoreElements();  ) {
                ChartDataView dv = (ChartDataView)en.nextElement();
                int chartType = dv.getChartType();
                if (chartType == 3 || chartType == 4) {
                    ChartDraw dc = (ChartDraw)drawables.get(dv);
                    dc.recalc();
                }
            }
        } else {
            for(Enumeration en = drawables.keys(); en.hasMoreElements();  ) {
                ChartDataView dv = (ChartDataView)en.nextElement();
                int chartType = dv.getChartType();
                if (chartType != 11 &&
                    chartType != 3 &&
                    chartType != 4) {
                    ChartDraw dc = (ChartDraw)drawables.get(dv);
                    dc.recalc();
                }
            }
        }
    }

    private void adjustForExtents(List horizList, List vertList) {
      // Each Extents starts at its defaults and takes the largest value per field over the axes in
      // its group.
      Extents horiz = new Extents();
      Extents vert = new Extents();

      this.findMaxExtents(horizList, horiz);
      this.findMaxExtents(vertList, vert);

      // minor is how far horizontal annotations reach left. When it exceeds the plot rect's x, the
      // plot moves in by the difference: minor 30 with x 10 shifts 20.
      int left = horiz.minor - plotRect.x;
      if (left > 0 && this.plotArea.left.isDefault) {
          // Each cut is capped at the current width or height, so the plot rect never gets a
          // negative size.
          if (left > plotRect.width) left = plotRect.width;
          plotRect.width -= left;
          plotRect.x += left;
          adjust(horizList, left, 0, -left, 0);
          adjust(vertList, left, 0, 0, 0, 1);
      }
      // The right overhang is compared with the free space to the right of the plot rect, then
      // only a default right edge gives way.
      int right = horiz.major - (chartAreaRect.width - plotRect.x - plotRect.width);
      if (right > 0 && this.plotArea.right.isDefault) {
          if (right > plotRect.width) right = plotRect.width;
          plotRect.width -= right;
          adjust(horizList, 0, 0, -right, 0);
          adjust(vertList, -right, 0, 0, 0, 2);
      }
      // Vertical axes' major extent is compared with the space below the plot rect.
      int bottom = vert.major - (chartAreaRect.height - plotRect.y - plotRect.height);
      if (bottom > 0 && this.plotArea.bottom.isDefault) {
          if (bottom > plotRect.height) bottom = plotRect.height;
          plotRect.height -= bottom;
          adjust(vertList, 0, 0, 0, -bottom);
          adjust(horizList, 0, -bottom, 0, 0, 1);
      }
      // The top overhang moves the plot down, and horizontal axes with adjusted placement 2 move
      // with it.
      int top = vert.minor - plotRect.y;
      if (top > 0 && this.plotArea.top.isDefault) {
          if (top > plotRect.height) top = plotRect.height;
          plotRect.y += top;
          plotRect.height -= top;
          adjust(vertList, 0, top, 0, -top);
          adjust(horizList, 0, top, 0, 0, 2);
      }
    }

    private void adjustForOrthoExtents(List horizList, List vertList) {
        // A copy of the plot rect is kept so any change made by the axes' adjustForOrthoExtent
        // calls can be measured.
        Rectangle originalRect = new Rectangle(this.plotRect.x, this.plotRect.y, this.plotRect.width, this.plotRect.height);

        for (int i=0; i<horizList.size(); i++) {
            ((JCAxis)horizList.get(i)).adjustForOrthoExtent();
        }
        for (int i=0; i<vertList.size(); i++) {
            ((JCAxis)vertList.get(i)).adjustForOrthoExtent();
        }
        // Unchanged plot rect: the axes keep their bounds and origins.
        if (this.plotRect.equals(originalRect)) {
            return;    // no change
        }
        // Axes of the other orientation are stretched by the difference, then the origins are laid
        // out again.
        adjust(vertList,  0, plotRect.y - originalRect.y, 0, plotRect.height - originalRect.height);
        adjust(horizList, plotRect.x - originalRect.x, 0, plotRect.width - originalRect.width, 0);
        // relayout origins
        layoutOrigins(horizList);
        layoutOrigins(vertList);
    }

    /**
     * Each field takes its own maximum, so major, minor and ortho may come from different axes.
     * Null extents are skipped.
     */
    private void findMaxExtents(List axesList, Extents maxExtents) {
        if (axesList == null) return;
        for (int i=0; i<axesList.size(); i++) {
            Extents e2 = ((JCAxis)axesList.get(i)).getExtents();
            if (e2 == null) continue;
            if (e2.major > maxExtents.major) maxExtents.major = e2.major;
            if (e2.minor > maxExtents.minor) maxExtents.minor = e2.minor;
            if (e2.ortho > maxExtents.ortho) maxExtents.ortho = e2.ortho;
        }
    }

    /**
     * Position 0 applies the deltas to every axis in the list.
     */
    private void adjust(List axesList, int newX, int newY, int newWidth, int newHeight) {
        adjust(axesList, newX, newY, newWidth, newHeight, 0);
    }

    // position 0 adjusts all axes, otherwise only those with that adjusted placement
    private void adjust(List axesList, int newX, int newY, int newWidth, int newHeight, int position) {
        if (axesList == null) return;
        // All-zero deltas return early. Position 1 or 2 moves only the axes whose
        // getAdjustedRealPlacement matches.
        if (newX == 0 && newY == 0 && newWidth == 0 && newHeight == 0) {
            return;
        }
        for (int i=0; i<axesList.size(); i++) {
            JCAxis axis = (JCAxis)axesList.get(i);
            if (position == 0 || position == axis.getAdjustedRealPlacement()) {
                axis.setBounds(axis.getLeft() + newX, axis.getTop() + newY,
                            axis.getWidth() + newWidth, axis.getHeight() + newHeight);
            }
        }
    }

    private void calc3D() {
        // Depth 100, rotation 30, elevation 0 and width 500 give factor 1, sinRot 0.5, cosElev 1,
        // denom 1.5 and tmp 333.33, so deltaX = (int)(333.33 * 0.5) = 166 and deltaY = 0.
        double rotRad = JCChartUtil.degToRad(this.rotation);
        double elevRad = JCChartUtil.degToRad(this.elevation);
        double sinRot  = Math.sin(rotRad);
        double sinElev = Math.sin(elevRad);
        double cosElev = Math.cos(elevRad);

        double factor = (double)this.depth /(double)100;

        double denom = 1 + JCChartUtil.abs(sinRot) * cosElev * factor;
        double tmp = JCChartUtil.max(1.0, this.getSize().width) / denom * factor;

        this.deltaX = (int)(tmp * sinRot * cosElev);
        // A positive elevation gives a negative deltaY, so the depth goes up the screen.
        this.deltaY = (int)(-tmp * sinElev);

        // Clamps against the plot rect from the previous layout; recalc checks again after laying
        // out.
        this.checkDeltaValues();

        // determine whether there is a bar in the chart
        //
        boolean bar = true;
        // bar stays true only while every visible view has one of the listed types, where a pie
        // counts only when it is not the first visible view. hasBar is its negation, and draw3D
        // also needs a non-zero delta: depth 0 gives deltas of 0, so draw3D is false whatever the
        // types.
        boolean firstVisible = true;
        JCChart chart = (JCChart)getParent();
        if (chart != null) {
            List dvList = chart.getDataView();
            if (dvList != null) {
                for(Iterator it = dvList.iterator(); it.hasNext();) {
                    ChartDataView dv = (ChartDataView)it.next();
                    if (!dv.isVisible()) continue;
                    int type = dv.getChartType();
                    if (!(
                    (type == 0) ||
                    (type == 1) ||
                    (type == 12) ||
                    (type == 8) ||
                    (type == 5) ||
                    (type == 6) ||
                    (type == 7) ||
                    (type == 2) ||
                    (type == 3) ||
                    (type == 4) ||
                    ((type == 11) && !firstVisible))
                   ) {
                        bar = false;
                        break;
                    }
                    if (firstVisible) {
                        firstVisible = false;
                    }

                }
            }
        }

        boolean doing3D = !((deltaX == 0) && (deltaY == 0));

        hasBar   = !bar;
        draw3D   = (!bar) && (doing3D);
    }

    private boolean checkDeltaValues() {
        // Clamps each delta's magnitude to the plot size while keeping its sign: deltaX -450 with
        // width 300 becomes -300. Nothing happens before the plot rect has a positive size.
        // Returns whether anything was clamped.
        boolean isChanged = false;

        if(plotRect.width > 0 && plotRect.height > 0) {
            int maxDeltaX = plotRect.width;
            if (Math.abs(deltaX) > maxDeltaX){
                deltaX = deltaX < 0 ? -maxDeltaX : maxDeltaX;
                isChanged = true;
            }
            int maxDeltaY = plotRect.height;
            if (Math.abs(deltaY) > maxDeltaY){
                deltaY = deltaY < 0 ? -maxDeltaY : maxDeltaY;
                isChanged = true;
            }
        }
        return isChanged;
    }

    /**
     * Clip for plot rect; keeps the bounding box outline from being drawn over.
     */
    private Rectangle clipToEntirePlotRect() {
        int x;
        int y;
        int w;
        int h;
        // With a flat bounding box, the clip is inset by one pixel so data does not draw over the
        // outline. Otherwise it reaches one pixel past the right and bottom edges. Plot (10, 10,
        // 380, 280) in a 400 x 300 area gives (10, 10, 381, 281).
        if (axisBoundingBox && !draw3D) {
            x = plotRect.x + 1;
            y = plotRect.y + 1;
            w = plotRect.width - 1;
            h = plotRect.height - 1;
        } else {
            x = plotRect.x;
            y = plotRect.y;
            w = plotRect.width + 1;
            h = plotRect.height + 1;
        }
        int xLoc   = Math.max(0, x);
        int yLoc   = Math.max(0, y);
        int width  = Math.min(w, chartAreaRect.width - xLoc);
        int height = Math.min(h, chartAreaRect.height - yLoc);
        return new Rectangle(xLoc, yLoc, width, height);
    }

    Rectangle clipForDrawing() {
        // pad is the full symbol size, half on each side. symbolPad 4 with plot (10, 10, 380, 280)
        // in 400 x 300 gives x 6, y 6, width min(389, 394) = 389 and height min(289, 294) = 289.
        int pad = this.symbolPad * 2;
        int xLoc   = Math.max(0, (int)plotRect.x - pad / 2);
        int yLoc   = Math.max(0, (int)plotRect.y - pad / 2);
        int width  = Math.min((int)plotRect.width + 1 + pad, chartAreaRect.width - xLoc);
        int height = Math.min((int)plotRect.height + 1 + pad, chartAreaRect.height - yLoc);
        return new Rectangle(xLoc, yLoc, width, height);
    }

    /**
     * Initializes the PlotArea -- that is, resets the default edges of the
     * plot rectangle while keeping the edges set by the user.
     */
    private void resetPlotArea(){
        // chartAreaRect is taken again from the drawing area, and default offsets go to 0, so
        // layout starts from the full area while user-set edges stay put.
        chartAreaRect = getDrawingArea();
        // The plotArea represents the offsets, so just initialize to 0 if not a user-set position.
        if (this.plotArea.top.isDefault) this.plotArea.top.value = 0;
        if (this.plotArea.left.isDefault) this.plotArea.left.value = 0;
        if (this.plotArea.bottom.isDefault) this.plotArea.bottom.value = 0;
        if (this.plotArea.right.isDefault) this.plotArea.right.value = 0;
    }

    /**
     * Returns the graphics set with setGraphics, or the component's own.
     *
     * @return Class Graphics
     */
    public Graphics getGraphics() {
        // Once set, the stored Graphics is returned until setGraphics(null), even after the
        // component moves; the rubber band helpers make copies of it.
        if (prevSetGraphics == null) {
            return super.getGraphics();
        } else {
            return prevSetGraphics;
        }
    }

    /**
     * Sets the graphics returned by getGraphics.
     *
     * @param g Class Graphics
     */
    public void setGraphics(Graphics g) {
        // Passing null restores the component's own getGraphics.
        prevSetGraphics = g;
    }
}
