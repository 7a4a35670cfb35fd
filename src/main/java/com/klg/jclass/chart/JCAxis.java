/*
 * Models one chart axis: its data-to-pixel mapping, its automatic range and label spacing, its
 * strip on screen, and its drawing. The chart feeds data ranges through clearDataLimits and
 * addDataLimits. calcAxisParams then fills in each range, spacing, precision and origin still
 * marked default. layoutAxis, layoutOrigin and adjustForOrthoExtent place the strip (or the polar
 * circle) against the plot rectangle. The label calls go through the shared AnnotationHandler,
 * whose valueLabels the draw methods read. toPixel and toData invert each other, honouring
 * reversed and logarithmic. Setters mark the axis changed, with flag 2 for most settings and 1 for
 * grid visibility, and pass the flag on to the chart area.
 */
package com.klg.jclass.chart;

import com.klg.jclass.util.JCNumberUtil;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.text.NumberFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * An axis of a chart area: its range (min, max, which follow the data until set), the
 * spacing of its labels and ticks, their precision (digits after the decimal point), the
 * way it is annotated (0 values, 1 the user's value labels, 2 time labels, 3 the data
 * view's point labels), and where it sits.
 *
 * <p>The axis is laid out as a strip beside the plot rectangle (chart area coordinates):
 * a horizontal axis spans the plot's width, a vertical one its height; its labels are
 * made and placed by its AnnotationHandler. Placements: 0 automatic (as 1), 1 at the
 * minimum side (left, bottom), 2 at the maximum side (right, top), 4 at placementLocation
 * of the other axis, 5 at the other axis's origin. Annotation rotations: 0 none, 1 90
 * degrees, 2 180, 3 270, 4 the annotation rotation angle.
 *
 * <p>In a polar or radar chart the y axis is the radius (vertical) and the x axis the
 * angle; both are drawn on the circle held in polarAxisParams.
 */
public class JCAxis extends ChartRegion {

    public static final int VALUE = 0;
    public static final int VALUE_LABELS = 1;
    public static final int TIME_LABELS = 2;
    public static final int POINT_LABELS = 3;

    public static final int AUTOMATIC = 0;
    public static final int MIN = 1;
    public static final int MAX = 2;
    public static final int VALUE_ANCHORED = 4;
    public static final int ORIGIN = 5;

    public static final int ROTATE_NONE = 0;
    public static final int ROTATE_90 = 1;
    public static final int ROTATE_180 = 2;
    public static final int ROTATE_270 = 3;
    public static final int ROTATE_OTHER = 4;

    /**
     * calcAxisParams overwrites these only while their isDefault flag is set, so values set by the
     * user survive recalculation.
     */
    public ChartValue min = new ChartValue(0.0);
    public ChartValue max = new ChartValue(10.0);
    public ChartValue origin = new ChartValue(0.0);
    public ChartValue numSpacing = new ChartValue(1.0);
    public ChartValue tickSpacing = new ChartValue(1.0);
    public ChartIntValue placement = new ChartIntValue(AUTOMATIC);
    public ChartIntValue precision = new ChartIntValue(0);
    /**
     * A value in the other axis's data units; it is used when placement is VALUE_ANCHORED.
     */
    protected double placementLocation = 0.0;

    public boolean visible = true;
    /** The orientation the user asked for. */
    public boolean vertical = false;
    /** The orientation in use (polar and radar charts choose their own). */
    public boolean i_vertical = false;
    public boolean reversed = false;
    public boolean logarithmic = false;
    protected boolean gridVisible = false;
    protected Color gridColor = null;

    /**
     * Pixels; ticks are drawn half on each side of the axis line.
     */
    public int tickLength = 10;
    public int gap = 2;
    public int annotationMethod = VALUE;
    public int annotationRotation = ROTATE_NONE;
    /** Radians, counter-clockwise. */
    protected double annotationRotationAngle = 0.0;
    /** Powers of ten between labels on a logarithmic axis. */
    public int logIncrement = 1;

    /** Time axes: data value 0 is timeBase, one unit is timeUnit milliseconds. */
    public Date timeBase = null;
    /**
     * The unit is in milliseconds.
     */
    public long timeUnit = JCChartDateFormat.SECONDS;
    protected String timeFormat = null;
    /**
     * Cleared by the one-argument setTimeFormat only; the two-argument form leaves it as it was.
     */
    protected boolean timeFormatIsDefault = true;

    protected boolean numberLocalization = false;
    public Locale locale = Locale.getDefault();

    /** The other axis of the data view this axis is first used by. */
    public JCAxis otherAxis = null;
    public JCAxisFormula formula = null;
    public transient JCChartArea chartArea = null;
    protected transient JCChart parentChart = null;
    protected int index = 0;

    public ChartText title;
    /**
     * The handler keeps the labels, their extents and the anchor that decides which edge of the
     * strip the line sits on.
     */
    AnnotationHandler annoHandler = new AnnotationHandler(this);

    public PolarAxisParams polarAxisParams = new PolarAxisParams();
    /** Angle of the radial axis past the origin base, radians. */
    public double yAxisAngle = 0.0;

    /** Range of the data plotted against this axis; NaN while there is none. */
    protected double dataMin = Double.NaN;
    protected double dataMax = Double.NaN;

    public JCAxis() {
        this(null, false, 0);
    }

    public JCAxis(JCChartArea chartArea, boolean vertical, int index) {
        this.chartArea = chartArea;
        this.vertical = vertical;
        this.i_vertical = vertical;
        this.index = index;
        this.title = new ChartText(null, this);
        // The title starts hidden and without text.
        this.title.visible = false;
        if (chartArea != null) {
            this.locale = chartArea.getLocale();
        }
    }

    // ------------------------------------------------------------------ parents

    /** The chart area the axis belongs to (a default one for an axis made on its own). */
    public JCChartArea getChartArea() {
        if (chartArea == null) {
            // An axis built without an area gets a new one of its own here, and keeps it until
            // setParentChart supplies the chart's area.
            chartArea = new JCChartArea();
        }
        return chartArea;
    }

    public JCChart getParentChart() {
        return parentChart;
    }

    public void setParentChart(JCChart chart) {
        parentChart = chart;
        if (chart != null && chart.getChartArea() != null) {
            // The axis adopts the chart's area when the chart has one; otherwise the old area is
            // kept.
            chartArea = chart.getChartArea();
        }
        if (title != null) {
            title.setParentChart(chart);
        }
        annoHandler.setValueLabelParent(chart);
    }

    public void setLocale(Locale locale) {
        super.setLocale(locale);
        this.locale = locale;
        // Passing update false marks only the axis changed, not the chart area.
        setChanged(true, 2, false);
    }

    /** This axis itself does the polar transformation of its data view. */
    public JCAxis getAxisHandler() {
        return this;
    }

    // ------------------------------------------------------------------ change

    public void setChanged(boolean changed, int flags, boolean update) {
        setChanged(changed, flags);
        // The change reaches the chart area only when both update and changed are true and an area
        // is set.
        if (update && changed && chartArea != null) {
            chartArea.setChanged(true, flags);
        }
    }

    private void changed(int flags) {
        setChanged(true, flags, true);
    }

    // ------------------------------------------------------------------ properties

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        changed(2);
    }

    public boolean isVertical() {
        return i_vertical;
    }

    public void setVertical(boolean vertical) {
        // Only the requested orientation changes; isVertical reports i_vertical, which changes
        // only through setVerticalInternal.
        this.vertical = vertical;
        changed(2);
    }

    /** Sets the orientation in use without changing the one asked for. */
    void setVerticalInternal(boolean vertical) {
        i_vertical = vertical;
    }

    public boolean isReversed() {
        return reversed;
    }

    public void setReversed(boolean reversed) {
        this.reversed = reversed;
        changed(2);
    }

    public boolean isLogarithmic() {
        return logarithmic;
    }

    public void setLogarithmic(boolean logarithmic) {
        this.logarithmic = logarithmic;
        changed(2);
    }

    public boolean isGridVisible() {
        return gridVisible;
    }

    public void setGridVisible(boolean gridVisible) {
        this.gridVisible = gridVisible;
        changed(1);
    }

    public double getMin() {
        return min.value;
    }

    public void setMin(double value) {
        min.set(value);
        changed(2);
    }

    public double getMax() {
        return max.value;
    }

    public void setMax(double value) {
        max.set(value);
        changed(2);
    }

    public boolean getMinIsDefault() {
        return min.isDefault;
    }

    public void setMinIsDefault(boolean b) {
        min.isDefault = b;
        changed(2);
    }

    public boolean getMaxIsDefault() {
        return max.isDefault;
    }

    public void setMaxIsDefault(boolean b) {
        max.isDefault = b;
        changed(2);
    }

    public double getOrigin() {
        return origin.value;
    }

    public void setOrigin(double value) {
        origin.set(value);
        changed(2);
    }

    public double getNumSpacing() {
        return numSpacing.value;
    }

    public void setNumSpacing(double value) {
        if (value <= 0) {
            throw new IllegalArgumentException("NumSpacing must be greater than 0");
        }
        numSpacing.set(value);
        changed(2);
    }

    public int getPrecision() {
        return precision.value;
    }

    public void setPrecision(int value) {
        precision.set(value);
        changed(2);
    }

    public int getPlacement() {
        return placement.value;
    }

    public void setPlacement(int value) {
        placement.set(value);
        changed(2);
    }

    public double getPlacementLocation() {
        return placementLocation;
    }

    public void setPlacementLocation(double value) {
        placementLocation = value;
        // Setting a location also switches the placement to VALUE_ANCHORED.
        placement.set(VALUE_ANCHORED);
        changed(2);
    }

    public int getAnnotationMethod() {
        return annotationMethod;
    }

    public void setAnnotationMethod(int method) {
        if (method < VALUE || method > POINT_LABELS) {
            throw new IllegalArgumentException("Invalid annotation method " + method);
        }
        annotationMethod = method;
        changed(2);
    }

    public int getAnnotationRotation() {
        return annotationRotation;
    }

    public void setAnnotationRotation(int rotation) {
        if (rotation < ROTATE_NONE || rotation > ROTATE_OTHER) {
            throw new IllegalArgumentException("Invalid annotation rotation " + rotation);
        }
        annotationRotation = rotation;
        changed(2);
    }

    /** The rotation angle in the given angle unit, kept between 0 and a full turn. */
    public double getAnnotationRotationAngle(int unit) {
        return JCChartUtil.convertAngle(JCChartUtil.RADIANS, unit, annotationRotationAngle);
    }

    public void setAnnotationRotationAngle(int unit, double angle) {
        // Java's % keeps the sign, so negative angles are moved up by a full turn: -90 degrees
        // becomes -pi/2 and then 3pi/2.
        double rad = JCChartUtil.convertAngle(unit, JCChartUtil.RADIANS, angle) % (2 * Math.PI);
        if (rad < 0) {
            rad += 2 * Math.PI;
        }
        annotationRotationAngle = rad;
        changed(2);
    }

    public int getLogIncrement() {
        return logIncrement;
    }

    public void setLogIncrement(int inc) {
        // Values below 1 are raised to 1.
        logIncrement = Math.max(1, inc);
        changed(2);
    }

    public int getTickLength() {
        return tickLength;
    }

    public void setTickLength(int length) {
        // Negative lengths become 0.
        tickLength = Math.max(0, length);
        changed(2);
    }

    public Date getTimeBase() {
        return timeBase;
    }

    public void setTimeBase(Date base) {
        timeBase = base;
        changed(2);
    }

    public long getTimeUnit() {
        return timeUnit;
    }

    public void setTimeUnit(long unit) {
        if (unit <= 0) {
            throw new IllegalArgumentException("TimeUnit must be greater than 0");
        }
        timeUnit = unit;
        changed(2);
    }

    public String getTimeFormat() {
        return timeFormat;
    }

    public void setTimeFormat(String format) {
        setTimeFormat(format, true);
        // The flag is cleared after the call, because setTimeFormat(format, true) does not touch
        // it.
        timeFormatIsDefault = false;
    }

    public void setTimeFormat(String format, boolean update) {
        timeFormat = format;
        setChanged(true, 2, update);
    }

    public boolean getTimeFormatIsDefault() {
        return timeFormatIsDefault;
    }

    public void setTimeFormatIsDefault(boolean isDefault, boolean update) {
        timeFormatIsDefault = isDefault;
        setChanged(true, 2, update);
    }

    public boolean getNumberLocalization() {
        return numberLocalization;
    }

    public void setNumberLocalization(boolean localize) {
        // Unlike the other setters, this marks nothing changed.
        numberLocalization = localize;
    }

    public ChartText getTitle() {
        return title;
    }

    public void setTitle(ChartText title) {
        this.title = title;
        if (title != null) {
            title.setParent(this);
        }
        changed(2);
    }

    public JCAxisFormula getFormula() {
        return formula;
    }

    public void setFormula(JCAxisFormula formula) {
        this.formula = formula;
        changed(2);
    }

    /** The user's value labels, in value order. */
    public List getValueLabels() {
        return annoHandler.userValueLabels;
    }

    public void addValueLabel(JCValueLabel label) {
        label.setParent(this);
        annoHandler.userValueLabels.addElement(label);
        // The list is sorted again after each add, so labels stay in value order.
        annoHandler.sortValueLabels();
        changed(2);
    }

    public void setFont(Font font) {
        super.setFont(font);
        setChanged(true, 2, true);
    }

    public int getThetaAxisLabelOffset() {
        return annoHandler.thetaAxisLabelOffset;
    }

    public Extents getExtents() {
        return annoHandler.extents;
    }

    public AnnoBoundsInfo getPolarAnnotationBounds() {
        return annoHandler.getPolarAnnotationBounds();
    }

    /** A number as a label shows it: precision digits after the point, localized if asked. */
    String formatNumber(double value, int prec) {
        if (numberLocalization) {
            NumberFormat nf = NumberFormat.getNumberInstance(locale == null ? Locale.getDefault() : locale);
            // Fixed digit counts make 1234.5 at precision 1 show as "1,234.5" in an English locale
            // and "1.234,5" in a German one.
            nf.setMinimumFractionDigits(Math.max(0, prec));
            nf.setMaximumFractionDigits(Math.max(0, prec));
            return nf.format(JCChartUtil.precCorrect(prec, value));
        }
        String s = JCNumberUtil.format(JCChartUtil.precCorrect(prec, value), prec);
        // A minus-signed zero such as "-0.0" (from -0.001 at precision 1) loses its sign.
        if (s.startsWith("-") && Double.parseDouble(s) == 0.0) {
            s = s.substring(1);
        }
        return s;
    }

    // ------------------------------------------------------------------ kind

    private ChartDataView firstView() {
        JCChart chart = parentChart;
        // Without a parent chart, the chart area's parent is used when it is a JCChart.
        if (chart == null && chartArea != null && chartArea.getParent() instanceof JCChart) {
            chart = (JCChart)chartArea.getParent();
        }
        return chart == null ? null : chart.findData(this);
    }

    private int chartType() {
        ChartDataView v = firstView();
        // -1 means no data view uses this axis, so it counts as neither polar nor radar.
        return v == null ? -1 : v.getChartType();
    }

    public boolean isPolar() {
        return chartType() == JCChart.POLAR;
    }

    public boolean isRadar() {
        int t = chartType();
        return t == JCChart.RADAR || t == JCChart.AREA_RADAR;
    }

    /** True for the x axis of a bar chart, drawn in front of the bars in 3D. */
    public boolean isBar() {
        ChartDataView v = firstView();
        if (v == null) return false;
        int t = v.getChartType();
        return (t == JCChart.BAR || t == JCChart.STACKING_BAR) && v.getXAxis() == this;
    }

    // ------------------------------------------------------------------ data limits

    /** Forgets the data range (before the data views report theirs again). */
    public void clearDataLimits() {
        dataMin = Double.NaN;
        dataMax = Double.NaN;
    }

    /** Widens the data range to take in lo..hi. */
    public void addDataLimits(double lo, double hi) {
        // NaN or infinite ends are ignored, so one bad series does not spoil the range.
        if (Double.isNaN(lo) || Double.isNaN(hi) || Double.isInfinite(lo) || Double.isInfinite(hi)) {
            return;
        }
        // A NaN range means no limits yet, so the first call sets both ends.
        if (Double.isNaN(dataMin) || lo < dataMin) dataMin = lo;
        if (Double.isNaN(dataMax) || hi > dataMax) dataMax = hi;
    }

    public double getDataMin() {
        return dataMin;
    }

    public double getDataMax() {
        return dataMax;
    }

    // ------------------------------------------------------------------ axis parameters

    /** A nice label step for a range: 1, 2 or 5 times a power of ten, about ten steps. */
    static double niceSpacing(double range) {
        if (!(range > 0) || Double.isInfinite(range)) {
            return 1.0;
        }
        // Aims at about ten steps: a range of 37 gives raw 3.7, p 1, f 3.7 and a step of 5; a
        // range of 0.8 gives raw 0.08, p 0.01, f 8 and a step of 0.1.
        double raw = range / 10.0;
        double p = Math.pow(10.0, Math.floor(Math.log10(raw)));
        double f = raw / p;
        double nice = f <= 1.0 ? 1.0 : (f <= 2.0 ? 2.0 : (f <= 5.0 ? 5.0 : 10.0));
        return nice * p;
    }

    /**
     * Digits after the decimal point a step needs: 0.25 needs 2, 5 needs 0; a step with
     * no short decimal form (a quarter turn in radians) gets one digit more than its size
     * asks for.
     */
    static int precisionOf(double step) {
        if (!(step > 0) || Double.isInfinite(step)) {
            return 0;
        }
        // The search stops at one digit more than nicePrecision gives; a step that never becomes
        // whole below that, such as pi/2, gets this cap.
        int most = JCNumberUtil.nicePrecision(step) + 1;
        for (int p = 0; p < most; p++) {
            double scaled = step * Math.pow(10.0, p);
            // The relative tolerance absorbs rounding: 0.1 times 10 is 1.0000000000000002 and
            // still counts as whole, so 0.1 needs 1 digit, and 0.25 needs 2 (2.5 at p=1 is not
            // whole).
            if (Math.abs(scaled - Math.rint(scaled)) < 1e-9 * Math.max(1.0, scaled)) {
                return p;
            }
        }
        return most;
    }

    /**
     * Works out the range, spacing, precision and origin that were not set: the range from
     * the data, widened to whole label steps (an angle axis of a polar or radar chart runs
     * over a full turn), the spacing from the range.
     */
    public void calcAxisParams(boolean recalc) {
        boolean theta = (isPolar() || isRadar()) && !i_vertical;
        if (theta) {
            double cir = annoHandler.getCircumference(getChartArea().getAngleUnit());
            // A half range runs from -cir/2 to cir/2 and a full one from 0 to cir, where cir is
            // the circumference in the area's angle unit.
            if (polarAxisParams.isPolarHalfRange()) {
                min.setDefault(-cir / 2);
                max.setDefault(cir / 2);
            } else {
                min.setDefault(0.0);
                max.setDefault(cir);
            }
            if (numSpacing.isDefault) {
                // One label per eighth of a turn: a circumference of 360 gives a spacing of 45.
                numSpacing.value = cir / 8;
            }
            if (precision.isDefault) {
                precision.value = precisionOf(numSpacing.value);
            }
            origin.setDefault(min.value);
            return;
        }

        // With no data, the range starts from 0..10.
        double lo = Double.isNaN(dataMin) ? 0.0 : dataMin;
        double hi = Double.isNaN(dataMax) ? 10.0 : dataMax;
        // Ends the user set replace the data ends before any widening.
        if (!min.isDefault) lo = min.value;
        if (!max.isDefault) hi = max.value;

        if (logarithmic) {
            // A log axis needs positive ends: data 0..500 gives lo 0.5, then min 10^floor(-0.30) =
            // 0.1, max 10^ceil(2.70) = 1000 and precision 1.
            if (lo <= 0) lo = hi > 0 ? hi / 1000.0 : 1.0;
            if (hi <= lo) hi = lo * 10.0;
            // The 1e-12 nudges keep exact powers in place: lo 100 has log 2, which must not drop
            // to 10 because of a log result just under 2.
            if (min.isDefault) min.value = Math.pow(10.0, Math.floor(Math.log10(lo) + 1e-12));
            if (max.isDefault) max.value = Math.pow(10.0, Math.ceil(Math.log10(hi) - 1e-12));
            if (max.value <= min.value) max.value = min.value * 10.0;
            // On a log axis the spacing is one decade; labels are spaced by logIncrement powers of
            // ten.
            if (numSpacing.isDefault) numSpacing.value = 1.0;
            if (precision.isDefault) {
                // min 0.01 needs 2 digits; a min of 1 or more needs none.
                precision.value = min.value < 1 ? (int)Math.ceil(-Math.log10(min.value) - 1e-9) : 0;
            }
            origin.setDefault(min.value);
            tickSpacing.setDefault(numSpacing.value);
            return;
        }

        if (isRadar() || isPolar()) {
            // the radius runs from the smaller of 0 and the data
            if (min.isDefault) lo = Math.min(0.0, lo);
        }
        if (hi == lo) {
            // A flat range is padded so it has width: 5..5 becomes 4.5..5.5 and 0..0 becomes
            // -1..1.
            double pad = lo == 0 ? 1.0 : Math.abs(lo) * 0.1;
            lo -= pad;
            hi += pad;
        }
        if (hi < lo) {
            double t = hi; hi = lo; lo = t;
        }
        double step = numSpacing.isDefault ? niceSpacing(hi - lo) : numSpacing.value;
        if (min.isDefault) {
            // Value axes snap outward to whole steps; time and point labels keep the exact data
            // ends. Data 3..37 with step niceSpacing(34) = 5 gives min 0 and max 40.
            min.value = annotationMethod == TIME_LABELS || annotationMethod == POINT_LABELS
                ? lo : Math.floor(lo / step + 1e-9) * step;
        } else {
            min.value = lo;
        }
        if (max.isDefault) {
            max.value = annotationMethod == TIME_LABELS || annotationMethod == POINT_LABELS
                ? hi : Math.ceil(hi / step - 1e-9) * step;
        } else {
            max.value = hi;
        }
        if (max.value <= min.value) {
            // This guarantees a positive range even when user-set ends are equal or crossed.
            max.value = min.value + step;
        }
        if (numSpacing.isDefault) {
            // The spacing is worked out again from the snapped range, so it can differ from the
            // step used to snap: 0..40 gives 5.
            numSpacing.value = niceSpacing(max.value - min.value);
        }
        if (precision.isDefault) {
            precision.value = precisionOf(numSpacing.value);
        }
        tickSpacing.setDefault(numSpacing.value);
        if (origin.isDefault) {
            // The origin is 0 when the range spans 0, otherwise the end nearest 0: 5..40 gives 5
            // and -40..-5 gives -5.
            origin.value = (min.value <= 0 && max.value >= 0) ? 0.0 : (min.value > 0 ? min.value : max.value);
        }
        if (timeBase == null && annotationMethod == TIME_LABELS) {
            // A time axis with no base takes the current time as data value 0.
            timeBase = new Date();
        }
    }

    /** The first multiple of the increment at or above the minimum. */
    public double firstInc(double increment) {
        if (increment <= 0) {
            return min.value;
        }
        // min 3 with increment 5 gives 5, min -7 gives -5; the 1e-9 keeps an exact multiple such
        // as min 10 at 10.
        double first = Math.ceil(min.value / increment - 1e-9) * increment;
        return JCChartUtil.precCorrect(getPrecision() + 2, first);
    }

    /** Moves the range by d data units (a pan). */
    public void translate(double d) {
        min.value += d;
        max.value += d;
        // A pan makes both ends user-set, so the next calcAxisParams does not pull the range back
        // to the data.
        min.isDefault = false;
        max.isDefault = false;
        setChanged(true, 2, false);
    }

    // ------------------------------------------------------------------ pixels

    private double scaled(double v) {
        // A log axis works in powers of ten; values of 0 or below map to negative infinity.
        return logarithmic ? (v > 0 ? Math.log10(v) : Double.NEGATIVE_INFINITY) : v;
    }

    /** First pixel of the axis along its length (the radius starts at 0). */
    public int pixelStart() {
        if ((isPolar() || isRadar()) && i_vertical) {
            return 0;
        }
        return i_vertical ? getTop() : getLeft();
    }

    /** Length of the axis in pixels (the radius for the radial axis of a polar chart). */
    public int pixelLength() {
        if ((isPolar() || isRadar()) && i_vertical) {
            return (int)Math.round(polarAxisParams.radius);
        }
        int len = i_vertical ? getHeight() : getWidth();
        if (len <= 0 && chartArea != null) {
            // not laid out yet: the labels are first made against the whole chart area
            len = i_vertical ? chartArea.getHeight() : chartArea.getWidth();
        }
        return Math.max(0, len);
    }

    /** Pixels per data unit (per power of ten on a logarithmic axis) times v. */
    public double applyDataToPixelScaling(double v) {
        double lo = scaled(min.value);
        double hi = scaled(max.value);
        double range = hi - lo;
        if (range == 0 || Double.isNaN(range) || Double.isInfinite(range)) {
            return 0.0;
        }
        // Over 0..10 and 200 pixels, v = 1 gives 20 pixels; over a log range of 1..1000 (3
        // decades) it gives 66.7.
        return v * pixelLength() / range;
    }

    /** Where along the axis, from 0 at the minimum end to 1 at the maximum, a value lies. */
    protected double fraction(double value) {
        double lo = scaled(min.value);
        double hi = scaled(max.value);
        if (hi == lo) return 0.0;
        double f = (scaled(value) - lo) / (hi - lo);
        return reversed ? 1.0 - f : f;
    }

    /** The pixel (chart area coordinates) of a data value along the axis. */
    public int toPixel(double value) {
        double f = fraction(value);
        if (Double.isInfinite(f) || Double.isNaN(f)) {
            // An infinite or NaN fraction, such as a value of 0 on a log axis, is pushed off the
            // axis: positive infinity to 2, everything else (NaN included) to -1.
            f = f > 0 ? 2.0 : -1.0;
        }
        // Clamping to -4..5 axis lengths keeps far off-range values from overflowing the int
        // pixel.
        f = Math.max(-4.0, Math.min(5.0, f));
        int len = pixelLength();
        if ((isPolar() || isRadar()) && i_vertical) {
            return (int)Math.round(f * len);
        }
        if (i_vertical) {
            // Screen y grows downward, so the maximum is at the top: top 20, length 200 and
            // fraction 0.25 give 20 + 200 - 50 = 170.
            return getTop() + len - (int)Math.round(f * len);
        }
        return getLeft() + (int)Math.round(f * len);
    }

    /** The data value at a pixel along the axis. */
    public double toData(int pixel) {
        int len = pixelLength();
        // A zero length gives min, rather than dividing by zero.
        if (len <= 0) return min.value;
        double f;
        if ((isPolar() || isRadar()) && i_vertical) {
            f = pixel / (double)len;
        } else if (i_vertical) {
            // The inverse of toPixel: pixel 170 with top 20 and length 200 gives (220 - 170) / 200
            // = 0.25.
            f = (getTop() + len - pixel) / (double)len;
        } else {
            f = (pixel - getLeft()) / (double)len;
        }
        if (reversed) f = 1.0 - f;
        double lo = scaled(min.value);
        double hi = scaled(max.value);
        double v = lo + f * (hi - lo);
        return logarithmic ? Math.pow(10.0, v) : v;
    }

    /**
     * The point at an angle (radians past the origin base, counter-clockwise; clockwise
     * when reverse is true) and a distance in pixels from the center of the polar circle.
     */
    public Point toPixelPolar(double angle, double radius, boolean reverse) {
        double a = polarAxisParams.originBase + (reverse ? -angle : angle);
        int x = (int)Math.round(polarAxisParams.xCenter + radius * Math.cos(a));
        // y is subtracted because screen y grows downward: with center (100, 100) and radius 50,
        // angle 0 gives (150, 100) and pi/2 gives (100, 50).
        int y = (int)Math.round(polarAxisParams.yCenter - radius * Math.sin(a));
        return new Point(x, y);
    }

    public Point toPixelPolar(double angle, int radius, boolean reverse) {
        return toPixelPolar(angle, (double)radius, reverse);
    }

    /** Places the polar circle in the middle of the plot rectangle, as large as fits. */
    public void calcTransformation() {
        JCChartArea area = getChartArea();
        Rectangle r = area.getPlotRect();
        if (r == null) return;
        polarAxisParams.xCenter = r.x + r.width / 2.0;
        if (polarAxisParams.isPolarHalfRange() && isPolar()) {
            // A half-range polar chart puts the center on the plot's bottom edge and draws a half
            // circle: a 300x200 plot at (0, 0) gives center (150, 200) and radius 150, against
            // (150, 100) and 100 for a full circle.
            polarAxisParams.yCenter = r.y + r.height;
            polarAxisParams.radius = Math.max(0, Math.min(r.width / 2.0, r.height));
        } else {
            polarAxisParams.yCenter = r.y + r.height / 2.0;
            polarAxisParams.radius = Math.max(0, Math.min(r.width, r.height) / 2.0);
        }
        shareCircle();
    }

    private void shareCircle() {
        // When the other axis has its own params object, it gets a copy of the circle so both axes
        // draw on the same circle.
        if (otherAxis != null && otherAxis.polarAxisParams != polarAxisParams) {
            otherAxis.polarAxisParams.xCenter = polarAxisParams.xCenter;
            otherAxis.polarAxisParams.yCenter = polarAxisParams.yCenter;
            otherAxis.polarAxisParams.radius = polarAxisParams.radius;
        }
    }

    /** Moves the polar circle and changes its radius, so its labels fit. */
    public void adjustCenterAndRadius(int dx, int dy, int dRadius) {
        polarAxisParams.xCenter += dx;
        polarAxisParams.yCenter += dy;
        // The radius never drops below 1 pixel.
        polarAxisParams.radius = Math.max(1.0, polarAxisParams.radius + dRadius);
        shareCircle();
    }

    // ------------------------------------------------------------------ layout

    /** The side the axis is drawn on: 1 the minimum side (left, bottom), 2 the maximum side. */
    public int getAdjustedRealPlacement() {
        int p = placement.value == AUTOMATIC ? MIN : placement.value;
        if (p == ORIGIN || p == VALUE_ANCHORED) {
            if (otherAxis == null) {
                p = MIN;
            } else {
                double at = p == ORIGIN ? otherAxis.origin.value : placementLocation;
                // An axis at a value goes to the side of the other axis nearest that value: over
                // 0..100, origin 80 lies 80 from min and 20 from max, so MAX.
                p = (at - otherAxis.min.value) > (otherAxis.max.value - at) ? MAX : MIN;
            }
        }
        if (p != MIN && p != MAX) {
            p = MIN;
        }
        if (otherAxis != null && otherAxis.reversed) {
            // A reversed other axis swaps its ends on screen, so the side flips too.
            p = p == MIN ? MAX : MIN;
        }
        return p;
    }

    public boolean isLeftSide() {
        return i_vertical && getAdjustedRealPlacement() == MIN;
    }

    public boolean isRightSide() {
        return i_vertical && getAdjustedRealPlacement() == MAX;
    }

    public boolean isBottomSide() {
        return !i_vertical && getAdjustedRealPlacement() == MIN;
    }

    public boolean isTopSide() {
        return !i_vertical && getAdjustedRealPlacement() == MAX;
    }

    /** The pixel of the axis line across the axis (x of a vertical axis, y of a horizontal one). */
    public int linePosition() {
        if (i_vertical) {
            // The line lies on the strip's left edge when the handler's anchor is 1 and on its
            // right edge otherwise; a horizontal axis uses the bottom edge for anchor 16 and the
            // top edge otherwise.
            return annoHandler.anchor == 1 ? getLeft() : getLeft() + getWidth();
        }
        return annoHandler.anchor == 16 ? getTop() + getHeight() : getTop();
    }

    /** Spans the axis along the plot rectangle (a polar axis places its circle instead). */
    public void layoutAxis(boolean makeAdjustments) {
        JCChartArea area = getChartArea();
        if (isPolar() || isRadar()) {
            // A polar or radar axis has no strip: it sizes its circle and lays its labels around
            // it.
            calcTransformation();
            // the labels go round the new circle, so the area can fit them in
            annoHandler.layout();
            return;
        }
        Rectangle r = area.getPlotRect();
        if (r == null) return;
        // The strip is at least as thick as its label extent, and at least 1 pixel.
        int ortho = Math.max(annoHandler.extents.ortho, 1);
        if (i_vertical) {
            int w = Math.max(getWidth(), ortho);
            int x = getLeft();
            if (!makeAdjustments && getWidth() == 0) {
                // Only an axis not yet placed, with no adjustments asked for, is put outside the
                // plot: a left axis just left of it, a right axis just right of it.
                x = isLeftSide() ? r.x - w : r.x + r.width;
            }
            setBounds(x, r.y, w, r.height);
        } else {
            int h = Math.max(getHeight(), ortho);
            int y = getTop();
            if (!makeAdjustments && getHeight() == 0) {
                y = isTopSide() ? r.y - h : r.y + r.height;
            }
            setBounds(r.x, y, r.width, h);
        }
    }

    /** An axis placed at the other axis's origin (or a value of it) moves its line there. */
    public void layoutOrigin() {
        int p = placement.value;
        if ((p != ORIGIN && p != VALUE_ANCHORED) || otherAxis == null) {
            return;
        }
        double at = p == ORIGIN ? otherAxis.origin.value : placementLocation;
        // The value is clamped into the other axis's range, so the line stays within the plot.
        at = Math.max(otherAxis.min.value, Math.min(otherAxis.max.value, at));
        int px = otherAxis.toPixel(at);
        annoHandler.calcAnchor();
        if (i_vertical) {
            // With anchor 1 the strip begins at the line pixel; otherwise it ends there.
            setLocation(annoHandler.anchor == 1 ? px : px - getWidth(), getTop());
        } else {
            setLocation(getLeft(), annoHandler.anchor == 16 ? px - getHeight() : px);
        }
    }

    /**
     * Makes room in the plot rectangle when an axis at an origin or value puts its labels
     * outside the chart area.
     */
    public void adjustForOrthoExtent() {
        int p = placement.value;
        if ((p != ORIGIN && p != VALUE_ANCHORED) || !visible) {
            return;
        }
        JCChartArea area = getChartArea();
        Rectangle plot = area.getPlotRect();
        Rectangle all = area.getChartAreaRect();
        if (plot == null || all == null) return;
        if (i_vertical) {
            int over = all.x - getLeft();
            // Trims the plot rectangle returned by getPlotRect by the overflow, only when the
            // overflow is smaller than the plot itself.
            if (over > 0 && over < plot.width) {
                plot.x += over;
                plot.width -= over;
            }
            over = getLeft() + getWidth() - (all.x + all.width);
            if (over > 0 && over < plot.width) {
                plot.width -= over;
            }
        } else {
            int over = all.y - getTop();
            if (over > 0 && over < plot.height) {
                plot.y += over;
                plot.height -= over;
            }
            over = getTop() + getHeight() - (all.y + all.height);
            if (over > 0 && over < plot.height) {
                plot.height -= over;
            }
        }
    }

    // ------------------------------------------------------------------ annotation

    public void calcAnchors() {
        annoHandler.calcAnchor();
    }

    public void makeAnnotations() {
        annoHandler.makeAnnotations();
    }

    public void layoutAnnotations() {
        // The anchor must be known before the labels are placed against the line.
        annoHandler.calcAnchor();
        annoHandler.layout();
    }

    public void calcAnnotationExtents() {
        annoHandler.calcAnnotationExtents();
    }

    public void checkAnnotations() {
        annoHandler.checkAnnotations();
    }

    // ------------------------------------------------------------------ drawing

    private Color lineColor() {
        Color c = getForeground();
        // Without its own foreground, the axis uses the plot area's foreground, then black.
        if (c == null && chartArea != null) c = chartArea.getPlotArea().getForeground();
        return c == null ? Color.black : c;
    }

    /** Draws the axis line and a tick at each visible label. */
    public void draw(Graphics g) {
        if (!visible || g == null) return;
        g.setColor(lineColor());
        int half = tickLength / 2;
        if (isPolar() || isRadar()) {
            drawPolar(g, half);
            return;
        }
        int line = linePosition();
        if (i_vertical) {
            g.drawLine(line, getTop(), line, getTop() + getHeight());
        } else {
            g.drawLine(getLeft(), line, getLeft() + getWidth(), line);
        }
        for (int i = 0; i < annoHandler.valueLabels.size(); i++) {
            JCValueLabel vl = (JCValueLabel)annoHandler.valueLabels.elementAt(i);
            if (!vl.getChartText().visible) continue;
            // Only labels inside the range get ticks, whichever way min and max are ordered.
            if (vl.value < Math.min(min.value, max.value) || vl.value > Math.max(min.value, max.value)) continue;
            int px = toPixel(vl.value);
            if (i_vertical) {
                g.drawLine(line - half, px, line + half, px);
            } else {
                g.drawLine(px, line - half, px, line + half);
            }
        }
    }

    private void drawPolar(Graphics g, int half) {
        if (i_vertical) {
            double a = yAxisAngle;
            Point c = toPixelPolar(a, 0.0, false);
            Point e = toPixelPolar(a, polarAxisParams.radius, false);
            g.drawLine(c.x, c.y, e.x, e.y);
            for (int i = 0; i < annoHandler.valueLabels.size(); i++) {
                JCValueLabel vl = (JCValueLabel)annoHandler.valueLabels.elementAt(i);
                if (!vl.getChartText().visible) continue;
                double r = toPixel(vl.value);
                Point p1 = toPixelPolar(a, r, false);
                // Ticks on the radial line are drawn perpendicular to it, tickLength/2 on each
                // side.
                double perp = a + Math.PI / 2;
                int dx = (int)Math.round(half * Math.cos(perp));
                int dy = (int)Math.round(-half * Math.sin(perp));
                g.drawLine(p1.x - dx, p1.y - dy, p1.x + dx, p1.y + dy);
            }
        } else if (isRadar() && !polarAxisParams.isCircularGrid()) {
            int n = annoHandler.valueLabels.size();
            // A radar web with a non-circular grid needs at least three labels to form a polygon.
            if (n > 2) {
                drawWebLine(g, null, polarAxisParams.radius, n);
            }
        } else {
            int r = (int)Math.round(polarAxisParams.radius);
            g.drawOval((int)Math.round(polarAxisParams.xCenter) - r,
                       (int)Math.round(polarAxisParams.yCenter) - r, 2 * r, 2 * r);
        }
    }

    /** Draws a polygon of numPoints corners on a circle of the given radius (a radar web). */
    public void drawWebLine(Graphics g, JCLineStyle style, double radius, int numPoints) {
        if (numPoints < 2 || g == null) return;
        // The corners lie every 2pi/n from the origin base: n = 4 gives corners at 0, pi/2, pi and
        // 3pi/2.
        double inc = 2 * Math.PI / numPoints;
        Polygon p = new Polygon();
        for (int i = 0; i < numPoints; i++) {
            Point pt = toPixelPolar(i * inc, radius, reversed);
            p.addPoint(pt.x, pt.y);
        }
        if (style != null) {
            style.drawPolygon(g, p);
        } else {
            g.drawPolygon(p);
        }
    }

    /** Draws the labels and the title. */
    public void drawAnnotationsAndTitle(Graphics g) {
        if (!visible || g == null) return;
        annoHandler.draw(g);
        // Polar and radar axes draw labels but no title.
        if (title != null && title.visible && title.text != null && !isPolar() && !isRadar()) {
            // The box is measured again here, so changes to the text or font since the last layout
            // are taken in.
            title.recalc();
            int place = title.getEffectivePlacement();
            int x, y;
            if (i_vertical) {
                y = getTop() + (getHeight() - title.getHeight()) / 2;
                // A vertical axis's title is centered along the axis by default, placed above it
                // by extents.minor for NORTH, below it by extents.major for SOUTH, and set flush
                // right for EAST.
                if ((place & ChartText.NORTH) != 0) {
                    y = getTop() - title.getHeight() - annoHandler.extents.minor;
                } else if ((place & ChartText.SOUTH) != 0) {
                    y = getTop() + getHeight() + annoHandler.extents.major;
                }
                x = (place & ChartText.EAST) != 0 ? getLeft() + getWidth() - title.getWidth() : getLeft();
            } else {
                x = getLeft() + (getWidth() - title.getWidth()) / 2;
                y = (place & ChartText.NORTH) != 0 ? getTop() : getTop() + getHeight() - title.getHeight();
            }
            title.setLocation(x, y);
            title.draw(g);
        }
    }

    /** Draws a grid line across the plot at each visible label. */
    public void drawGrid(Graphics g) {
        if (!gridVisible || g == null) return;
        JCChartArea area = getChartArea();
        Rectangle r = area.getPlotRect();
        Color c = gridColor != null ? gridColor : area.getPlotArea().getForeground();
        g.setColor(c);
        for (int i = 0; i < annoHandler.valueLabels.size(); i++) {
            JCValueLabel vl = (JCValueLabel)annoHandler.valueLabels.elementAt(i);
            if (!vl.getChartText().visible) continue;
            if (isPolar() || isRadar()) {
                if (i_vertical) {
                    int rad = toPixel(vl.value);
                    if (isRadar() && !polarAxisParams.isCircularGrid()) {
                        // The web at each radius has as many corners as the angle axis has labels.
                        int n = otherAxis == null ? 0 : otherAxis.annoHandler.valueLabels.size();
                        drawWebLine(g, null, rad, n);
                    } else {
                        g.drawOval((int)Math.round(polarAxisParams.xCenter) - rad,
                                   (int)Math.round(polarAxisParams.yCenter) - rad, 2 * rad, 2 * rad);
                    }
                } else {
                    // Radar spokes go at even angles by label index; polar spokes at the label's
                    // value turned into radians.
                    double a = isRadar()
                        ? JCChartUtil.getRadarAngle(JCChartUtil.RADIANS, annoHandler.valueLabels.size(), i, false)
                        : JCChartUtil.convertAngle(getChartArea().getAngleUnit(), JCChartUtil.RADIANS, vl.value);
                    Point c0 = toPixelPolar(a, 0.0, reversed);
                    Point c1 = toPixelPolar(a, polarAxisParams.radius, reversed);
                    g.drawLine(c0.x, c0.y, c1.x, c1.y);
                }
                continue;
            }
            if (r == null) continue;
            int px = toPixel(vl.value);
            if (i_vertical) {
                g.drawLine(r.x, px, r.x + r.width, px);
            } else {
                g.drawLine(px, r.y, px, r.y + r.height);
            }
        }
    }

    /**
     * The chart area's 3D shift; it stays 0, 0 until preDrawCalc runs, and then preDraw and
     * preDrawOutlineTrough draw nothing.
     */
    private int[] shift = new int[2];

    /** Reads the 3D shift of the chart area before the axis planes are drawn. */
    public void preDrawCalc() {
        JCChartArea area = getChartArea();
        shift[0] = area.getDeltaX();
        shift[1] = area.getDeltaY();
    }

    /** The band between the axis line and its copy shifted by the 3D depth. */
    private Polygon trough() {
        int line = linePosition();
        Polygon p = new Polygon();
        int dx = shift[0], dy = shift[1];
        if (i_vertical) {
            p.addPoint(line, getTop());
            // The band joins the axis line to its copy moved right by dx and up by dy.
            p.addPoint(line + dx, getTop() - dy);
            p.addPoint(line + dx, getTop() + getHeight() - dy);
            p.addPoint(line, getTop() + getHeight());
        } else {
            p.addPoint(getLeft(), line);
            p.addPoint(getLeft() + dx, line - dy);
            p.addPoint(getLeft() + getWidth() + dx, line - dy);
            p.addPoint(getLeft() + getWidth(), line);
        }
        return p;
    }

    /**
     * Draws the axis's 3D plane: filled when fill is true, its far edge when farEdge is
     * true.
     */
    public void preDraw(Graphics g, boolean fill, boolean farEdge) {
        if (g == null || (shift[0] == 0 && shift[1] == 0)) return;
        Polygon p = trough();
        if (fill) {
            Color bg = getChartArea().getPlotArea().getBackground();
            g.setColor(JCNumberUtil.darker(bg));
            g.fillPolygon(p);
        }
        g.setColor(lineColor());
        if (farEdge) {
            // Points 1 and 2 are the shifted copy of the axis line, the far edge of the plane.
            g.drawLine(p.xpoints[1], p.ypoints[1], p.xpoints[2], p.ypoints[2]);
        }
    }

    /** Outlines the axis's 3D plane. */
    public void preDrawOutlineTrough(Graphics g) {
        if (g == null || (shift[0] == 0 && shift[1] == 0)) return;
        g.setColor(lineColor());
        g.drawPolygon(trough());
    }
}
