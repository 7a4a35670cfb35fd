package com.ralnoro.graphics.util.vtk;

import com.ralnoro.graphics.util.BoundingBox;
import com.ralnoro.graphics.util.Vec3d;

import java.awt.Color;
import java.util.Vector;

/**
 * A graphic element representing an axis. This base class provides the
 * general capability for labeling the axis with values, tick marks, and
 * possibly an axis title.
 */
abstract public class AAxis extends Element {
    /** Text value to use as labels along this axis. */
    public final StringProperty labels = new StringProperty(this, false);
    /**
     * Relative offsets of the labels in the LABEL pipe, in a unit of their own
     * choosing.
     */
    public final NumericProperty labelOffset = new NumericProperty(this, false);
    /**
     * Colors to use for the labels. This color only applies to labels, not the
     * axis tick marks.
     */
    public final ColorProperty labelColor = new ColorProperty(this, false);

    public final StringProperty title = new StringProperty(this, true);
    public static final int X_AXIS_ORIENTATION = 1;
    public static final int Y_AXIS_ORIENTATION = 2;
    public static final int Z_AXIS_ORIENTATION = 3;
    protected int orientation;
    protected AxisStyle style = new AxisStyle();

    protected int rawLabelCount;

    /**
     * A LabelAlignment object for each label value that is associated with this
     * axis, sorted by the offset value it represents.
     */
    protected Vector processedLabels = new Vector();

    /** The external origin for the axis. */
    protected double origin;

    /**
     * If true, this axis is drawn on the primary axis; if false, this axis is
     * drawn on the secondary axis.
     */
    protected boolean primary;

    /**
     * A variable indicating on which side of the axis the labels should appear.
     */
    protected int labelOrientation;

    /** A variable indicating where the title label should be placed. */
    protected int titlePosition;
    public static final int TITLE_POSITION_BEGINNING = 0;
    public static final int TITLE_POSITION_CENTER = 1;
    public static final int TITLE_POSITION_END = 2;

    // Drop labels variables
    protected boolean dropOn;
    protected int dropModValue;

    /** The externally set length of the axis. */
    protected double axisSize;

    protected AAxis(ATransform transform) {
        super(transform);
        rawLabelCount = 0;
        origin = 0.0;
        labelOrientation = 2;
        primary = true;
        titlePosition = TITLE_POSITION_CENTER;
        dropOn = false;
        dropModValue = 2;
    }

    /**
     * Set up the element and pull in the labels so they can be rendered.
     * 
     * @param initAction initialization context for all graphical elements
     */
    public void init(AInitAction initAction) {
        super.init(initAction);

        // Pull in the labels and label offsets, but discover the number of
        // labels before turning it over to other axis methods
        initAction.pushValueCount();
        labels.init(initAction);
        labelOffset.init(initAction);
        labelColor.init(initAction);
        rawLabelCount = initAction.getValueCount();
        initAction.popValueCount();
    }

    public void setLength(double d) {
        // A NaN length is ignored and the previous length is kept.
        if (Double.isNaN(d) == false) {
            axisSize = d;
        }
    }

    /** Returns the size of the axis. */
    public double getLength() {
        return axisSize;
    }

    protected void orient(Vec3d v, double x, double y, double z) {
        orient(v, x, y, z, orientation);
    }

    /**
     * Convert a point into the given axis orientation.
     * 
     * @param v the location to be converted. This parameter is in/out.
     * @param x the horizontal location
     * @param y the vertical location
     * @param z the location in the third dimension
     * @param anOrientation the orientation of the axis
     */
    abstract protected void orient(Vec3d v, double x, double y, double z, int anOrientation);

    /**
     * Classes that need to support "staggering" tick labels should call this
     * method to determine if adjacent labels overlap.
     * 
     * @return true if the adjacent tick labels are overlapped and need to be
     * staggered; false otherwise.
     */
    protected boolean doLabelsOverlap() {
        // Check stagger
        if (style.getLabelStyle().isStagger()) {
            for (int i = 0; i < processedLabels.size(); i++) {
                LabelAlignment la = (LabelAlignment) processedLabels.elementAt(i);
                // Horizontal axes compare label width against the space, while orientation 2
                // compares height, because space lies along the axis direction.
                if (orientation != 2) {
                    if (la.width > la.space) return true;
                } else {
                    if (la.height > la.space) return true;
                }
            }
        }
        // Return false also if stagger is false 
        return false;
    }

    /**
     * Draw a passed label from the label pipe using the given style.
     * Subclasses may override this method.
     */
    protected void drawLabel(LabelAlignment la, Vec3d pos, TextStyle style, BoundingBox bbox) {
        double width, height;
        // The space between labels is passed as width on horizontal axes and as height on
        // orientation 2.
        if (orientation != 2) {
            width = la.space;
            height = la.height;
        } else {
            width = la.width;
            height = la.space;
        }

        try {
            // A label whose colour is missing throws MissingValueException and is then skipped.
            drawLabel(la.observation, la.theLabel, pos.x, pos.y, pos.z, style, labelColor.getValue(la.observation), width, height, bbox);
        } catch (MissingValueException e) {
        // a label without a color is not drawn
        }
    }

    /**
     * Draw the given title label with the given style.
     * Subclasses may override this method.
     */
    protected void drawTitle(String label, double atX, double atY, double atZ, TextStyle style, BoundingBox bbox) {
        // Titles use observation -1 and zero width and height, since they have no observation and
        // no reserved space.
        drawLabel(-1, label, atX, atY, atZ, style, style.getColor(), 0, 0, bbox);
    }

    /**
     * Draw a given value from the label pipe using the given label, style and
     * color. Subclasses must override this method.
     */
    protected abstract void drawLabel(int observation, String label, double x, double y, double z, TextStyle style, Color color, double width, double height, BoundingBox bbox);

    /**
     * Draws the major tick mark.
     * 
     * @param atX the X-coordinate where the center point of the tick mark is
     * rendered
     * @param atY the y-coordinate where the center point of the tick mark is
     * rendered
     * @param atZ the z-coordinate where the center point of the tick mark is
     * rendered
     * @param toX the extent of the tick mark, irrespective of its location on
     * the axis
     * @param toY the extent of the tick mark, irrespective of its location on
     * the axis
     * @param toZ the extent of the tick mark, irrespective of its location on
     * the axis
     */
    protected abstract void drawMajorTickMark(double atX, double atY, double atZ, double toX, double toY, double toZ, Color tickColor, int labelOrientation, BoundingBox bbox);

    /**
     * Draws the minor tick mark.
     * 
     * @param atX the X-coordinate where the center point of the tick mark is
     * rendered
     * @param atY the y-coordinate where the center point of the tick mark is
     * rendered
     * @param atZ the z-coordinate where the center point of the tick mark is
     * rendered
     * @param toX the extent of the tick mark, irrespective of its location on
     * the axis
     * @param toY the extent of the tick mark, irrespective of its location on
     * the axis
     * @param toZ the extent of the tick mark, irrespective of its location on
     * the axis
     */
    protected abstract void drawMinorTickMark(double atX, double atY, double atZ, double toX, double toY, double toZ, Color tickColor, int labelOrientation, BoundingBox bbox);

    /**
     * Sets an axis label to use the label style supplied.
     */
    protected abstract void setLabelStyle(TextStyle labelStyle);

    /**
     * Sets the horizontal and vertical justification for the labels according
     * to the label orientation and the axis orientation.
     */
    protected abstract void setJustificationStyles();

    /**
     * Overrides the default position of the title.
     * 
     * @param position one of <code>TITLE_POSITION_BEGINNING</code>,
     * <code>TITLE_POSITION_CENTER</code>, and <code>
     * TITLE_POSITION_END</code>, which describe, in turn, that the axis title
     * should appear at the origin, at the midpoint along the axis, or at the
     * extreme end of the axis. Other values select
     * <code>TITLE_POSITION_CENTER</code>.
     */
    public void setTitlePosition(int position) {
        // Values outside the three title position constants fall back to centred rather than being
        // rejected.
        if (position >= TITLE_POSITION_BEGINNING && position <= TITLE_POSITION_END) titlePosition = position; else titlePosition = TITLE_POSITION_CENTER;
    }

    /**
     * Override the orientation of the axis.
     * 
     * @param anOrientation an orientation from 1 to 3. This is ignored if the
     * value is outside this range.
     */
    public void setOrientation(int anOrientation) {
        if (anOrientation >= 1 && anOrientation <= 3) {
            // Justification styles depend on orientation, so they are recalculated on every
            // accepted change.
            orientation = anOrientation;
            setJustificationStyles();
        }
    }

    /**
     * Override the label orientation of the axis.
     * 
     * @param anOrientation a label orientation from 1 to 3. This is ignored if
     * the value is outside this range.
     */
    public void setLabelOrientation(int anOrientation) {
        if (anOrientation >= 1 && anOrientation <= 3) labelOrientation = anOrientation;
    }

    public void setPrimary(boolean trueOrFalse) {
        primary = trueOrFalse;
    }

    /** Sets the origin for this axis. */
    public void setOrigin(double origin) {
        this.origin = origin;
    }

    /**
     * Reports the current label orientation of this axis, which tells on which
     * side of the axis the labels should appear.
     * 
     * @return the label orientation
     */
    public int getLabelOrientation() {
        return labelOrientation;
    }

    /** Reports whether this axis is a primary or secondary axis. */
    public boolean isPrimary() {
        return primary;
    }

    /** Returns the current setting of the external origin for this axis. */
    public double getOrigin() {
        return origin;
    }

    /**
     * Returns the position where the title label will be placed based on the
     * current setting of the title position value.
     * 
     * @return one of <code>TITLE_POSITION_BEGINNING</code>, <code>
     * TITLE_POSITION_CENTER</code>, or <code>TITLE_POSITION_END</code>
     */
    public int getTitlePosition() {
        return titlePosition;
    }

    public void setDropOn(boolean trueOrFalse) {
        dropOn = trueOrFalse;
    }

    public boolean isDropOn() {
        return dropOn;
    }

    public void setDropModValue(int i) {
        // Only positive values are accepted, since the value is used as a modulus.
        if (i > 0) dropModValue = i;
    }

    public int getDropModValue() {
        return dropModValue;
    }

    /**
     * Sets the available space for each processed label from the gaps between
     * the offsets of labels in the same row, according to the label
     * justification, and marks the labels that are skipped as dropped.
     * 
     * @param skip the step between labels that are kept.
     * @param stagger a boolean value, true if labels are to be staggered.
     * (Stagger defines double the spacing between labels.)
     */
    protected void findAvailableSpace(int skip, boolean stagger) {
        LabelAlignment prevLa = null;
        if (processedLabels.size() == 0) return;
        // Set default justification for labels
        int justification = 1;
        // Set Justification variable depending on whether you have a vertical
        // orientation or horizontal orientation
        if (orientation == 2) {
            // For vertical axes a vertical justification of 0 maps to start and 2 or 3 map to end;
            // any other value leaves the default of centred.
            switch(style.getLabelStyle().getVerticalJustification()) {
                case 0:
                    justification = 0;
                    break;
                case 2:
                case 3:
                    justification = 2;
                    break;
            }
        } else {
            justification = style.getLabelStyle().getHorizontalJustification();
        }
        // Initialize skip and increment, the amount of iterations the cycle
        // will go through
        int incr = stagger == true ? 2 * skip : skip;
        // Iterate through the label anchors
        for (int row = 0; row < incr && row < processedLabels.size(); row += skip) {
            // Rows beyond the number of processedLabels are not visited.
            prevLa = (LabelAlignment) processedLabels.elementAt(row);
            prevLa.adjacentToAxis = (row == 0);
            prevLa.space = Double.POSITIVE_INFINITY;
            // For each offset anchor, determine the available space on the
            // "next" anchor
            for (int i = row + incr; i < processedLabels.size(); i += incr) {
                LabelAlignment la = (LabelAlignment) processedLabels.elementAt(i);
                // Find the distance between label offsets
                double gap = la.offset - prevLa.offset;
                // Set available space based on the justification
                switch(justification) {
                    case 0:
                        prevLa.space = gap;
                        break;
                    case 1:
                        la.space = gap;
                        prevLa.space = Math.min(prevLa.space, gap);
                        break;
                    case 2:
                        la.space = gap;
                        break;
                }
                la.adjacentToAxis = prevLa.adjacentToAxis;
                prevLa = la;
            }
        }
        // Have to repeat the setting of space for the last element
        if (justification == 0) prevLa.space = Double.POSITIVE_INFINITY;
        // Every label whose index is not a multiple of skip is dropped; index 0 is always kept.
        if (skip > 1) {
            for (int i = 1; i < processedLabels.size(); i++) {
                if ((i % skip) != 0) {
                    LabelAlignment la = (LabelAlignment) processedLabels.elementAt(i);
                    la.drop = true;
                }
            }
        }
    }

    /**
     * Extracts the offset values from the offset pipe, and sorts them so they
     * can be input into the routine <code>findAvailableSpace</code>.
     */
    protected void sortLabelsByOffset() {
        double prevOffset = Double.NEGATIVE_INFINITY;
        int prevIndex = -1;
        processedLabels.removeAllElements();
        for (int thisObs = 0; thisObs < rawLabelCount; thisObs++) {
            double thisOffset;
            try {
                thisOffset = labelOffset.getValue(thisObs);
            } catch (MissingValueException mve) {
                // Observations with a missing offset are skipped and never become labels.
                continue;
            }
            // Search forward for a better place
            while (prevIndex < (processedLabels.size() - 1) && (prevOffset < thisOffset)) {
                prevOffset = ((LabelAlignment) processedLabels.elementAt(++prevIndex)).offset;
            }
            // Search backwards for a better place
            while ((prevIndex >= 0) && (prevOffset > thisOffset)) {
                prevOffset = (--prevIndex >= 0) ? ((LabelAlignment) processedLabels.elementAt(prevIndex)).offset : Double.NEGATIVE_INFINITY;
            }
            // A label whose offset equals one already stored is discarded, so each offset appears
            // at most once and the first observation wins.
            if (prevOffset != thisOffset) {
                LabelAlignment la = new LabelAlignment(thisObs, thisOffset);
                processedLabels.insertElementAt(la, ++prevIndex);
                prevOffset = thisOffset;
            }
        }
    }

    public void reset(AResetAction resetAction) {
        super.reset(resetAction);
        labels.reset(resetAction);
        labelOffset.reset(resetAction);
    }

    /**
     * Connects a pipe from which the axis can extract labels from the pipe
     * specified.
     * 
     * @see StringPipe
     */
    protected void setLabels(StringPipe labels) {
        this.labels.connectFrom(labels);
    }

    /**
     * Connects a pipe that contains values that represent the relative
     * positions of the label values. The offset values are represented in the
     * same unit for all offset values in the specified pipe.
     * 
     * @see NumericPipe
     */
    protected void setLabelOffset(NumericPipe values) {
        labelOffset.connectFrom(values);
    }

    /** Overrides the style of this axis; a null style is ignored. */
    public void setStyle(AxisStyle aStyle) {
        if (aStyle != null) {
            style = aStyle;
        }
    }

    public int getOrientation() {
        return orientation;
    }

    public AxisStyle getStyle() {
        return style;
    }

    /** Represents the placement of a label on the axis. */
    protected class LabelAlignment {
        /**
         * The number of the observation that contributed this label value and
         * offset to the axis.
         */
        public int observation;

        /**
         * The position where the <b>middle</b> of the label should be
         * centered.
         */
        public double offset;

        /**
         * The space available to the label about the offset value, as
         * defined in axis units.
         */
        public double space;

        /** The scaled width of the label, in axis units. */
        public double width;

        /** The scaled height of the label, in axis units. */
        public double height;

        public String theLabel;

        /**
         * Indicates whether this label value should be drawn adjacent to the
         * axis.
         */
        public boolean adjacentToAxis;

        /**
         * Indicates whether this label should be dropped.
         */
        public boolean drop;

        protected LabelAlignment(int obs, double anOffset) {
            observation = obs;
            offset = anOffset;
            height = 0;
            width = 0;
            space = 0;
            adjacentToAxis = true;
            drop = false;
        }
    }
}
