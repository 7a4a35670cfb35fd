/*
 * Holds appearance settings for a chart legend: visibility switches for the border, title, labels
 * and background, plus border shape and placement, shadow, margins, title marker and continuous
 * color bar edge. The no-argument constructor sets the defaults, and the copy constructor carries
 * over a subset of fields from another style. Most setters store values as given, but several
 * guard their input. Null colors and styles are ignored, and out-of-range positions,
 * justifications, offsets and widths leave the old value silently. An unknown border style throws.
 */
package com.ralnoro.graphics.util.gtk;

import java.awt.Color;

public class LegendStyle extends Style {
    /**
     * java.awt.Color is immutable, so every instance can share this one default.
     */
    private static final Color defaultBackgroundColor = Color.black;
    public static final int LINE = 0;
    public static final int BLOCK = 1;
    public static final int SHADOW = 2;
    /**
     * These are the values meant for setShapePolicy, which stores any int without checking it.
     */
    public static final int SHAPE_POLICY_AUTOMATIC = 0;
    public static final int SHAPE_POLICY_MAXIMUM_COLUMNS = 1;
    public static final int SHAPE_POLICY_MAXIMUM_ROWS = 2;
    protected boolean borderOn;
    protected boolean titleOn;
    protected boolean labelsOn;
    protected boolean backgroundOn;
    protected Color backgroundColor;
    protected Color borderColor;
    protected Color borderLineColor;
    protected int titlePosition;
    protected int borderStyle;
    protected double borderOffset;
    protected int borderVerticalJustification;
    protected int borderHorizontalJustification;
    protected float borderLineWidth;
    protected Color markerEdgeColor;
    protected TextStyle labelStyle;
    protected TextStyle titleStyle;
    /**
     * Defaults to 8; setMinimumLabelFontSize stores any value unchecked.
     */
    protected int minimumLabelFontSize = 8;
    protected Color shadowColor;
    protected int shadowOffsetX;
    protected int shadowOffsetY;
    protected float shadowSoftness;
    protected int shapePolicy = SHAPE_POLICY_AUTOMATIC;
    private double horizontalMargin;
    private double verticalMargin;
    private int titleMarkerId;
    /**
     * The title marker is hidden by default. Its id and size start at 0 and its spacing at 4.
     */
    private boolean titleMarkerVisible = false;
    private int titleMarkerSize;
    private double titleMarkerSpace = 4.0;
    private LineStyle continuousEdgeStyle = new LineStyle();
    private boolean continuousEdgeColorLinkedToLabelColor = true;
    private double continuousColorBarThickness = 1.0;
/**
 * Border, title and labels start visible and the background hidden. The border is a LINE at offset
 * 3 with width 1, the shadow is offset 3 in both directions, and margins are 1 horizontally and
 * 0.5 vertically.
 */
public LegendStyle() {
    super();
    borderOn = true;
    titleOn = true;
    labelsOn = true;
    backgroundOn = false;
    shadowColor = Color.black;
    shadowOffsetX = 3;
    shadowOffsetY = 3;
    backgroundColor = defaultBackgroundColor;
    borderColor = null;
    borderLineColor = null;
    titlePosition = 0;
    borderStyle = LINE;
    borderOffset = 3;
    borderVerticalJustification = 3;
    borderHorizontalJustification = 2;
    borderLineWidth = 1;
    labelStyle = new TextStyle();
    titleStyle = new TextStyle();
    // The title style gets its own justification, 1 horizontally and 3 vertically, while the label
    // style keeps TextStyle's defaults.
    titleStyle.setHorizontalJustification( 1 );
    titleStyle.setVerticalJustification( 3 );
    horizontalMargin = 1;
    verticalMargin = 0.5;
}
/**
 * Builds new TextStyle objects from the source's label and title styles instead of sharing them.
 * Color references are shared.
 */
public LegendStyle(LegendStyle ls) {
    super();
    borderOn = ls.borderOn;
    titleOn = ls.titleOn;
    labelsOn = ls.labelsOn;
    backgroundOn = ls.backgroundOn;
    backgroundColor = ls.backgroundColor;
    labelStyle = new TextStyle(ls.labelStyle);
    titleStyle = new TextStyle(ls.titleStyle);
    borderStyle = ls.borderStyle;
    borderOffset = ls.borderOffset;
    borderVerticalJustification = ls.borderVerticalJustification;
    borderHorizontalJustification = ls.borderHorizontalJustification;
    borderLineWidth = ls.borderLineWidth;
    markerEdgeColor = ls.markerEdgeColor;
    shadowColor = ls.shadowColor;
    shadowOffsetX = ls.shadowOffsetX;
    shadowOffsetY = ls.shadowOffsetY;
    shadowSoftness = ls.shadowSoftness;
    horizontalMargin = ls.horizontalMargin;
    verticalMargin = ls.verticalMargin;
}
public void setBorderOn(boolean trueOrFalse) {
    borderOn = trueOrFalse;
}
public void setTitleOn(boolean trueOrFalse) {
    titleOn = trueOrFalse;
}
public void setLabelsOn(boolean trueOrFalse) {
    labelsOn = trueOrFalse;
}
public void setBackgroundOn(boolean trueOrFalse) {
    backgroundOn = trueOrFalse;
}
/**
 * A null color leaves the current background color in place.
 */
public void setBackgroundColor(Color c) {
    if(c != null)
        backgroundColor = c;
}
/**
 * Only 0, 1 and 2 are accepted. Any other value is ignored without error, unlike setBorderStyle.
 */
public void setTitlePosition(int p) {
    if(p >= 0 && p <= 2)
        titlePosition = p;
}
public void setLabelStyle(TextStyle ts) {
    if(ts != null)
        labelStyle = ts;
}
public void setTitleStyle(TextStyle ts) {
    if(ts != null)
        titleStyle = ts;
}
/**
 * Stores s only if it is LINE, BLOCK or SHADOW. Otherwise it throws IllegalArgumentException and
 * leaves the style unchanged.
 */
public void setBorderStyle(int s) {
    switch (s) {
        case LINE:
        case BLOCK:
        case SHADOW:
            borderStyle = s;
            break;
        default:
            throw new IllegalArgumentException("Invalid border style.");
    }
}
/**
 * Zero and negative offsets are ignored.
 */
public void setBorderOffset(double o) {
    if(o > 0)
        borderOffset = o;
}
/**
 * Accepts 0 to 3 inclusive; the horizontal setter below uses the same range.
 */
public void setBorderVerticalJustification(int j) {
    if(j >= 0 && j <= 3)
        borderVerticalJustification = j;
}
public void setBorderHorizontalJustification(int j) {
    if(j >= 0 && j <= 3)
        borderHorizontalJustification = j;
}
/**
 * Only a positive width is stored.
 */
public void setBorderLineWidth(float w) {
    if(w > 0)
        borderLineWidth = w;
}
public void setMarkerEdgeColor(Color c) {
    markerEdgeColor = c;
}
public void setShadowColor(Color c) {
    shadowColor = c;
}
public void setShadowOffsetX(int o) {
    shadowOffsetX = o;
}
public void setShadowOffsetY(int o) {
    shadowOffsetY = o;
}
/**
 * Softness defaults to 0 and is stored unchecked.
 */
public void setShadowSoftness(float s) {
    shadowSoftness = s;
}
public boolean isBorderOn() {
    return borderOn;
}
public boolean isTitleOn() {
    return titleOn;
}
public boolean isLabelsOn() {
    return labelsOn;
}
public boolean isBackgroundOn() {
    return backgroundOn;
}
public Color getBackgroundColor() {
    return backgroundColor;
}
public int getTitlePosition() {
    return titlePosition;
}
/**
 * Returns the held object itself, so changing it changes this legend style.
 */
public TextStyle getTitleStyle() {
    return titleStyle;
}
public TextStyle getLabelStyle() {
    return labelStyle;
}
public int getBorderStyle() {
    return borderStyle;
}
public double getBorderOffset() {
    return borderOffset;
}
public int getBorderVerticalJustification() {
    return borderVerticalJustification;
}
public int getBorderHorizontalJustification() {
    return borderHorizontalJustification;
}
public float getBorderLineWidth() {
    return borderLineWidth;
}
public Color getMarkerEdgeColor() {
    return markerEdgeColor;
}
public Color getShadowColor() {
    return shadowColor;
}
public int getShadowOffsetX() {
    return shadowOffsetX;
}
public int getShadowOffsetY() {
    return shadowOffsetY;
}
public float getShadowSoftness() {
    return shadowSoftness;
}
public int getMinimumLabelFontSize() {
    return minimumLabelFontSize;
}
public void setMinimumLabelFontSize(int minimumLabelFontSize) {
    this.minimumLabelFontSize = minimumLabelFontSize;
}
public int getShapePolicy() {
    return shapePolicy;
}
public void setShapePolicy(int shapePolicy) {
    this.shapePolicy = shapePolicy;
}
public double getHorizontalMargin() {
    return horizontalMargin;
}
public double getVerticalMargin() {
    return verticalMargin;
}
public void setHorizontalMargin(double horizontalMargin) {
    this.horizontalMargin = horizontalMargin;
}
public void setVerticalMargin(double verticalMargin) {
    this.verticalMargin = verticalMargin;
}
public int getTitleMarkerId() {
    return titleMarkerId;
}
public int getTitleMarkerSize() {
    return titleMarkerSize;
}
public boolean isTitleMarkerVisible() {
    return titleMarkerVisible;
}
public void setTitleMarkerId(int titleMarkerId) {
    this.titleMarkerId = titleMarkerId;
}
public void setTitleMarkerSize(int titleMarkerSize) {
    this.titleMarkerSize = titleMarkerSize;
}
public void setTitleMarkerVisible(boolean titleMarkerVisible) {
    this.titleMarkerVisible = titleMarkerVisible;
}
public double getTitleMarkerSpace() {
    return titleMarkerSpace;
}
public void setTitleMarkerSpace(double space) {
    titleMarkerSpace = space;
}
public LineStyle getContinuousEdgeStyle() {
    return continuousEdgeStyle;
}
/**
 * Null is ignored, so getContinuousEdgeStyle never returns null.
 */
public void setContinuousEdgeStyle(LineStyle continuousEdgeStyle) {
    if (continuousEdgeStyle != null)
        this.continuousEdgeStyle = continuousEdgeStyle;
}
public boolean isContinuousEdgeColorLinkedToLabelColor() {
    return continuousEdgeColorLinkedToLabelColor;
}
public void setContinuousEdgeColorLinkedToLabelColor(boolean continuousEdgeColorLinkedToLabelColor) {
    this.continuousEdgeColorLinkedToLabelColor = continuousEdgeColorLinkedToLabelColor;
}
public void setContinuousColorBarThickness(double continuousColorBarThickness) {
    this.continuousColorBarThickness = continuousColorBarThickness;
}
public double getContinuousColorBarThickness() {
    return continuousColorBarThickness;
}
public Color getBorderColor() {
    return borderColor;
}
/**
 * Null is accepted here and is also the default.
 */
public void setBorderColor(Color color) {
    borderColor = color;
}
public Color getBorderLineColor() {
    return borderLineColor;
}
public void setBorderLineColor(Color color) {
    borderLineColor = color;
}
}
