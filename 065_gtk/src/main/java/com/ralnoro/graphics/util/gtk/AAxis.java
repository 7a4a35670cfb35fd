package com.ralnoro.graphics.util.gtk;

import com.ralnoro.graphics.util.Vec3d;

import java.awt.Color;
import java.awt.Rectangle;
import java.util.Collections;
import java.util.Comparator;
import java.util.Vector;

public abstract class AAxis extends Element {
    public final StringProperty labels = new StringProperty (this, false);
    public final StringProperty secondaryLabels = new StringProperty (this, false);
    public final NumericProperty labelOffset = new NumericProperty (this, false);
    public final NumericProperty minorTickOffset = new NumericProperty(this, false);
    public final NumericProperty majorTickOffset = new NumericProperty(this, false);
    public final ColorProperty labelColor = new ColorProperty (this, false);
    public final StringProperty title = new StringProperty (this, true);
    public final StringProperty shortTitle = new StringProperty (this, true);
    public final NumericProperty length = new NumericProperty(this, true);

    protected int orientation;
    protected AxisStyle style;
    protected int rawLabelCount;
    protected Vector originalProcessedLabels = new Vector();
    protected double origin;
    protected boolean primary;
    protected int labelOrientation;
    protected int titlePosition;

    public static final int TITLE_POSITION_BEGINNING = 0;
    public static final int TITLE_POSITION_CENTER = 1;
    public static final int TITLE_POSITION_END = 2;
    public static final int TITLE_POSITION_DATACENTER = 3;

    protected int titleFitPolicy;

    public static final int TITLE_FIT_TRUNCATE = 0;
    public static final int TITLE_FIT_SPLIT = 1;
    public static final int TITLE_FIT_SPLITALWAYS = 2;

    protected int labelMargin = 2;
    protected boolean dropOn;
    protected int dropModValue;

    private Vec3d maximumSize = null;
    private Vec3d maximumTitleSize = null;

    // CLASS CONSTANT -- Label Fitting
    public static final String NOLABELS = "nolabels";
    public static final String REVERTSIZE = "revertsize";
    public static final String STAGGER = "stagger";
    public static final String SPLIT = "split";
    public static final String TRUNCATE = "truncate";
    public static final String SHRINK = "shrink";
    public static final String TRUNCATEDROP = "truncatedrop";
    public static final String EXTENDEDSPLIT = "extendedsplit";
    public static final String EXTENDEDSPLITALWAYS = "extendedsplitalways";
    public static final String UNDOFORCEFIT = "undoforcefit";
    public static final String THIN = "thin";
    public static final String THINKEEPEND = "thinkeepend";
    public static final String THIN_INSIDE_TO_OUTSIDE 	= "thin_inside_to_outside";
    public static final String THIN_BEGINNING_TO_END 	= "thin_beginning_to_end";
    public static final String THIN_END_TO_BEGINNING 	= "thin_end_to_beginning";
    public static final String ANGLE45 = "angle45";
    public static final String ANGLE90 = "angle90";
    public static final String ANGLE270 = "angle270";
    public static final String ANGLE315 = "angle315";

    private Comparator labelAlignmentComparator;

    private int minorTickOffsetCount;
    private int majorTickOffsetCount;
    private int secondaryLabelCount;

    /**
     * Whether the labels use the color found in the style
     * instead of the label color from this Axis.
     */
    private boolean useLabelColorFromStyle = false;

    private PostFitProcessor postFitProcessor;

    protected boolean autoAlignTitle = false;
    protected boolean ignoreTitleAlignment = false;
    protected double  dataLength;
    protected boolean hotelText = false;

    protected AAxis (ATransform transform) {
        super (transform);
        style = new AxisStyle();
        rawLabelCount = 0;
        origin = 0;
        labelOrientation = 2;
        primary = true;
        titlePosition = TITLE_POSITION_CENTER;
        titleFitPolicy = TITLE_FIT_TRUNCATE;
        secondaryLabels.setValue("");

        // Orders LabelAlignment objects by ascending offset; equal offsets compare as 0, so
        // sorting keeps their input order.
        labelAlignmentComparator = new Comparator() {
            public int compare(Object o1, Object o2) {
                LabelAlignment la1 = (LabelAlignment) o1;
                LabelAlignment la2 = (LabelAlignment) o2;

                if (la1.offset == la2.offset) {
                    return 0;
                } else if (la1.offset < la2.offset) {
                    return -1;
                } else {
                    return 1;
                }
            }
        };
    }

    public void init(AInitAction initAction) {
        super.init(initAction);

        // Each pushValueCount/popValueCount pair brackets a group of properties so the count read
        // in between covers only that group; labels, offsets and colors share one count.
        initAction.pushValueCount();
        labels.init(initAction);
        labelOffset.init(initAction);
        labelColor.init(initAction);

        // Read the count before popping, since the pop discards the bracketed count.
        rawLabelCount = initAction.getValueCount();
        initAction.popValueCount();

        initAction.pushValueCount();
        minorTickOffset.init(initAction);
        minorTickOffsetCount = initAction.getValueCount();
        initAction.popValueCount();

        initAction.pushValueCount();
        majorTickOffset.init(initAction);
        majorTickOffsetCount = initAction.getValueCount();
        initAction.popValueCount();

        initAction.pushValueCount();
        secondaryLabels.init(initAction);
        secondaryLabelCount = initAction.getValueCount();
        initAction.popValueCount();

        // Secondary labels are optional, but when any are given there must be exactly one per raw
        // label, or init fails.
        if( (secondaryLabelCount > 0) && (secondaryLabelCount != rawLabelCount) )
        {
            throw new IllegalStateException( "secondaryLabels count (" +
                                             secondaryLabelCount + ") != label count (" +
                                             rawLabelCount + ")");
        }
    }

    /**
     * Gets the <CODE>titleFitPolicy</CODE> for this Axis on how
     * we should attempt to fit the title to this axis' length.
     * <P>
     * Valid policies are:
     * <PRE>
     * <DL>
     * <DT>TITLE_FIT_TRUNCATE
     * <DD>We will truncate the title to
     * fit.
     * <DT>TITLE_FIT_SPLIT
     * <DD>We will insert a newline into
     * the Title String to fit.
     * <DT>TITLE_FIT_SPLITALWAYS
     * <DD>We will always insert a newline
     * into the Title String to fit
     * (if possible).
     * </DL>
     * </PRE>
     */
    public int getTitleFitPolicy() {
        return titleFitPolicy;
    }

    /**
     * Sets the <CODE>titleFitPolicy</CODE> for this Axis on how
     * we should attempt to fit the title to this axis' length.
     * <P>
     * Valid policies are:
     * <PRE>
     * <DL>
     * <DT>TITLE_FIT_TRUNCATE
     * <DD>We will truncate the title to
     * fit.
     * <DT>TITLE_FIT_SPLIT
     * <DD>We will insert a newline into
     * the Title String to fit.
     * <DT>TITLE_FIT_SPLITALWAYS
     * <DD>We will always insert a newline
     * into the Title String to fit
     * (if possible).
     * </DL>
     * </PRE>
     */
    public void setTitleFitPolicy(int policy) {
        titleFitPolicy = policy;
    }

    /**
     * Sets whether the AAxis title will automatically align
     * itself to the other axes.
     */
    public void setAutoAlignTitle( boolean auto ) {
        autoAlignTitle = auto;
    }

    /**
     * Determines whether the AAxis title will automatically
     * align itself to the other axes.
     */
    public boolean isAutoAlignTitle() {
        return autoAlignTitle;
    }

    /**
     * Sets the axis length; NaN is ignored.
     */
    public void setLength(double l) {
        if (!Double.isNaN(l)) {
            length.setValue(l);
        }
    }

    public double getLength() {
        // An unset length reads as 0 instead of raising MissingValueException to the caller.
        try {
            double l = length.getValue(0);
            return l;
        } catch (MissingValueException e) {
            return 0;
        }
    }

    /**
     * Sets whether the labels use the color found in the style
     * instead of the label color from this Axis.
     */
    public void setUseLabelFromStyle(boolean useLabelColorFromStyle) {
        this.useLabelColorFromStyle = useLabelColorFromStyle;
    }

    /**
     * Gets whether the labels use the color found in the style
     * instead of the label color from this Axis.
     */
    public boolean isUseLabelFromStyle() {
        return useLabelColorFromStyle;
    }

    /*
     * sets the matrix stack to the correct orientation for drawing this axis
     */
    protected void orient(Vec3d v, double x, double y, double z) {
        orient(v, x, y, z, orientation);
    }

    protected abstract void orient(Vec3d v, double x, double y, double z, int orientation);

    protected void drawLabel(LabelAlignment la, Vec3d pos, TextStyle tStyle, int textAngle, boolean changeFont, boolean useStyleColor) {
        try {
            // When the color is taken from the axis, it is looked up per observation; a missing
            // label color skips the label silently.
            Color c = useStyleColor ? tStyle.getColor(): labelColor.getValue(la.observation);
            drawLabel(la.observation, la.theLabel, pos.x, pos.y, pos.z, tStyle, c, 0, 0, textAngle, changeFont);
        } catch (MissingValueException e) {}
    }

    protected void drawTitle(String label, double atX, double atY, double atZ, TextStyle tStyle) {
        // Observation -1 marks the title, which has no data observation; color and angle come from
        // the text style.
        drawLabel(-1, label, atX, atY, atZ, tStyle, tStyle.getColor(), 0, 0, tStyle.getAngle(), false);
    }

    protected abstract void drawLabel(int observation, String label, double x, double y, double z, TextStyle style, Color color, double dx, double dy, double angle, boolean changeFont);

    protected abstract void drawMajorTickMark(double x1, double y1, double z1, double x2, double y2, double z2, Color c, int lineWidth);

    protected abstract void drawMinorTickMark(double x1, double y1, double z1, double x2, double y2, double z2, Color c, int lineWidth);

    protected abstract void setLabelStyle(TextStyle labelStyle);

    /**
     * Sets the justification styles for this axis' labels and title.
     */
    protected abstract void setJustificationStyles();

    /**
     * set the way the axis title is displayed.
     * TITLE_POSITION_BEGINNING places the title at the endpoint of the axis,
     * TITLE_POSITION_CENTER places it in the center,
     * TITLE_POSITION_END places it at the other endpoint.
     * Any other value falls back to TITLE_POSITION_CENTER.
     */
    public void setTitlePosition(int position) {
        // Accepts 0 to 3, so TITLE_POSITION_DATACENTER is kept even though the comment above lists
        // only three positions.
        if (position >= 0 && position <= 3) {
            titlePosition = position;
        } else {
            titlePosition = AAxis.TITLE_POSITION_CENTER;
        }
    }

    /**
     * Set the orientation of this Axis; values outside 1 to 3 are ignored.
     *
     * @param anOrientation an orientation between 1 and 3
     */
    public void setOrientation(int anOrientation) {
        if ((anOrientation >= 1) && (anOrientation <= 3)) {
            orientation = anOrientation;
            // Justification depends on orientation, so it is recomputed only when the orientation
            // actually changes to a valid value.
            setJustificationStyles();
        }
    }

    public void setLabelOrientation(int anOrientation) {
        if (anOrientation >= 1 && anOrientation <= 3) {
            labelOrientation = anOrientation;
        }
    }

    public void setPrimary(boolean trueOrFalse) {
        primary = trueOrFalse;
    }

    public void setOrigin(double origin) {
        this.origin = origin;
    }

    public int getLabelOrientation() {
        return labelOrientation;
    }

    public boolean isPrimary() {
        return primary;
    }

    public double getOrigin() {
        return origin;
    }

    public int getTitlePosition() {
        return titlePosition;
    }

    public void setDropOn(boolean trueOrFalse) {
        dropOn = trueOrFalse;
    }

    public boolean isDropOn() {
        return dropOn;
    }

    public void setDropModValue(int value) {
        // Zero and negative values are ignored and the previous value is kept.
        if (value > 0) {
            dropModValue = value;
        }
    }

    public int getDropModValue() {
        return dropModValue;
    }

    /**
     * Builds or reuses a LabelAlignment for every raw label and sorts them by offset.
     */
    protected void sortLabelsByOffset() {
        String secondaryLabel = "";
        originalProcessedLabels.setSize(rawLabelCount);
        originalProcessedLabels.trimToSize();

        for (int thisObs = 0; thisObs < rawLabelCount; thisObs++) {
            String thisLabel;
            double thisOffset;
            try {
                thisLabel = labels.getValue(thisObs);
                thisOffset = labelOffset.getValue(thisObs);
            } catch (MissingValueException mve) {
                // Labels and offsets must both be present for every observation; a gap aborts the
                // whole layout.
                throw new IllegalStateException("Axis labels and offsets are not allowed to be missing.");
            }

            try {
                // Reset each pass so a missing secondary value never carries over from the
                // previous observation; a missing one leaves an empty string.
                secondaryLabel = "";
                if (style.isSecondaryLabelsOn()) {
                    secondaryLabel = secondaryLabels.getValue(thisObs);
                }
            } catch (MissingValueException mve) {}

            // After an earlier sort the slot may hold another observation's object; init
            // overwrites all of its fields, so reuse by index is still correct.
            LabelAlignment la = (LabelAlignment) originalProcessedLabels.get(thisObs);
            if (la == null) {
                la = new LabelAlignment(thisObs, thisLabel, thisOffset, secondaryLabel);
                originalProcessedLabels.set(thisObs, la);
            } else {
                la.init(thisObs, thisLabel, thisOffset, secondaryLabel);
            }
        }

        // Sorting reorders the vector, so position no longer matches observation; use
        // la.observation to get back to the data.
        if (rawLabelCount > 0) {
            Collections.sort(originalProcessedLabels, labelAlignmentComparator);
        }
    }

    public void reset(AResetAction resetAction) {
        super.reset(resetAction);
        labels.reset(resetAction);
        labelOffset.reset(resetAction);
    }

    protected void setLabels(StringPipe labels) {
        this.labels.connectFrom(labels);
    }

    protected void setLabelOffset(NumericPipe values) {
        labelOffset.connectFrom(values);
    }

    public void setStyle(AxisStyle aStyle) {
        if (aStyle != null) {
            style = aStyle;
        }
    }

    public void setLabelMargin(int margin) {
        labelMargin = margin;
    }

    public int getLabelMargin() {
        return labelMargin;
    }

    public int getOrientation() {
        return orientation;
    }

    public AxisStyle getStyle() {
        return style;
    }

    protected class LabelAlignment {
        public int observation;
        public double offset;
        public double space; // the linear space needed to draw along the axis, not along the label orientation!
        public double width; // in pixels (not data units)
        public double height; // in pixels (not data units)
        public String rawLabel;
        public String theLabel;
        public boolean adjacentToAxis;
        public boolean drop;
        public double angleOffset;
        public Rectangle deviceCoords = new Rectangle();

        // Secondary Labels:
        public boolean           secondaryLabelDrop;
        public String            secondaryLabel;
        public double            secondaryLabelWidth;
        public double            secondaryLabelHeight;

        public LabelAlignment(int anObservation, String label, double anOffset, String secondaryLabel) {
            init(anObservation, label, anOffset, secondaryLabel);
        }

        public LabelAlignment(LabelAlignment la) {
            set(la);
        }

        public void init(int anObservation, String label, double anOffset, String secondaryLabel) {
            // Labels are trimmed and must not be null; a null secondary label stays null instead
            // of failing.
            rawLabel = label.trim();
            observation = anObservation;
            offset = anOffset;
            space = 0;
            width = height = 0;
            angleOffset = 0;
            adjacentToAxis = true;
            drop = false;

            this.secondaryLabel        = secondaryLabel==null?null:secondaryLabel.trim();
            secondaryLabelWidth        = 0;
            secondaryLabelHeight       = 0;
            secondaryLabelDrop         = false;
        }

        /**
         * angleOffset is not copied here, so a copy keeps its own angleOffset.
         */
        public void set(LabelAlignment la) {
            observation = la.observation;
            offset = la.offset;
            space = la.space;
            width = la.width;
            height = la.height;
            rawLabel = la.rawLabel;
            theLabel = la.theLabel;
            drop = la.drop;
            adjacentToAxis = la.adjacentToAxis;
            deviceCoords.setRect(la.deviceCoords);
            secondaryLabel = la.secondaryLabel;
            secondaryLabelWidth = la.secondaryLabelWidth;
            secondaryLabelHeight = la.secondaryLabelHeight;
            secondaryLabelDrop = la.secondaryLabelDrop;
        }
    }

    public Vec3d getMaximumSize() {
        return maximumSize;
    }

    public void setMaximumSize(Vec3d maximumSize) {
        this.maximumSize = maximumSize;
        // Only maximumSize marks the element modified; setting the maximum title size does not.
        setModified();
    }

    public void setMaximumTitleSize(Vec3d maximumTitleSize) {
        this.maximumTitleSize = maximumTitleSize;
    }

    public Vec3d getMaximumTitleSize() {
        return maximumTitleSize;
    }

    public void setDataLength(double l){
        dataLength = l;
    }

    public double getDataLength() {
        return dataLength;
    }

    /**
     * Sets whether horizontal axis titles are drawn as being "hotel text".
     */
    public void setHotelText(boolean b){
        hotelText = b;
    }

    /**
     * Gets whether horizontal axis titles are drawn as being "hotel text".
     */
    public boolean isHotelText() {
        return hotelText;
    }

    /**
     * Gets the count of the {@link #minorTickOffset} property before it was normalized.
     */
    protected int getMinorTickOffsetCount() {
        return minorTickOffsetCount;
    }

    /**
     * Gets the count of the {@link #majorTickOffset} property before it was normalized.
     */
    protected int getMajorTickOffsetCount() {
        return majorTickOffsetCount;
    }

    protected int getSecondaryLabelCount() {
        return secondaryLabelCount;
    }

    /**
     * Sets a processor that may adjust the displayed labels and titles
     * after the label fitting algorithm has been applied.
     *
     * @param processor the {@link PostFitProcessor} to use, or {@code null} for none
     */
    public void setPostFitProcessor(PostFitProcessor processor) {
        this.postFitProcessor = processor;
    }

    public PostFitProcessor getPostFitProcessor() {
        return postFitProcessor;
    }

    /**
     * Performs work on this Axis after its labels have been fitted.
     *
     * @see PostFitContext
     */
    public interface PostFitProcessor {
        /**
         * Performs the processor's work on the axis.
         *
         * @param context the {@link PostFitContext} that this processor can query and modify
         */
        void postFitUpdate(PostFitContext context);
    }

    public interface PostFitContext {
        /**
         * Gets whether we are rendering the instance, or only querying for its size.
         */
        boolean isRendering();

        /**
         * Gets the String ID of this Axis's fitting algorithm, one of the label fitting
         * string constants in {@link AAxis}, e.g. {@link AAxis#THINKEEPEND}.
         *
         * @see #labelsHaveBeenThinned()
         */
        String getFittingAlgorithm();

        /**
         * Gets whether the labels have already been algorithmically thinned.
         *
         * @return {@code true} if the labels have been thinned with an algorithmic method; {@code false} otherwise
         */
        boolean labelsHaveBeenThinned();

        /**
         * Gets the indices of the labels that are visible in the current span.
         */
        int[] getVisibleLabelIndices();

        /**
         * Sets the labels that are currently visible, and the offsets of the labels as they
         * are placed in the geometry.
         *
         * @param labels the labels as they are to appear in the geometry
         * @param offsets the offsets of the labels as they will be placed in the geometry
         */
        void setDisplayLabels(String[] labels, double[] offsets);

        /**
         * Sets the title and the short title.
         */
        void setDisplayTitles(String labelString, String fittedTitle);
    }
}
