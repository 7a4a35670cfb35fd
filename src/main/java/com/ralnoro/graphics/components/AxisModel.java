/*
 * Holds the drawing settings of one chart axis as named properties in the inherited BeanSupport
 * store: each getter reads its key through get with a fallback, and the matching setter writes the
 * same key through set. Primitive settings are boxed on the way in, then cast and unboxed on the
 * way out, so a key must hold the boxed type its getter casts to. Style settings pass a class to
 * get instead of a value, and apply hands a whole other model to copyFrom.
 */
package com.ralnoro.graphics.components;

import com.ralnoro.measures.BaseLength;

/**
 * The look of an axis: line, ticks, grid lines, texts, direction.
 */
public class AxisModel extends BeanSupport {

    /**
     * Getter and setter share the literal key "adjustValueMagnitudeEnabled"; renaming it in one
     * place but not the other splits the property in two, and the getter then falls back to false.
     */
    public boolean isAdjustValueMagnitudeEnabled() {
        return ((Boolean) get("adjustValueMagnitudeEnabled", Boolean.valueOf(false))).booleanValue();
    }

    public void setAdjustValueMagnitudeEnabled(boolean adjustValueMagnitudeEnabled) {
        set("adjustValueMagnitudeEnabled", Boolean.valueOf(adjustValueMagnitudeEnabled));
    }

    public StrokeLineStyle getAxisLineStyle() {
        // Style properties give get the StrokeLineStyle class rather than a ready default value,
        // and the cast must match that class or it throws ClassCastException.
        return (StrokeLineStyle) get("axisLineStyle", StrokeLineStyle.class);
    }

    public void setAxisLineStyle(StrokeLineStyle axisLineStyle) {
        set("axisLineStyle", axisLineStyle);
    }

    public String[] getCategories() {
        // The (Object) cast on null makes the call pick the get overload taking a value rather
        // than the one taking a Class, which a bare null would leave ambiguous; callers must
        // expect null when no categories were set.
        return (String[]) get("categories", (Object) null);
    }

    public void setCategories(String[] categories) {
        set("categories", categories);
    }

    public double getContinuousMajorTickAnchor() {
        return ((Double) get("continuousMajorTickAnchor", Double.valueOf(0.0))).doubleValue();
    }

    public void setContinuousMajorTickAnchor(double continuousMajorTickAnchor) {
        set("continuousMajorTickAnchor", Double.valueOf(continuousMajorTickAnchor));
    }

    public int getContinuousMajorTickCount() {
        // Count, interval, anchor and explicit tick values are separate keys; nothing here checks
        // ranges, so a negative count or interval is stored as given, and 0 is the fallback.
        return ((Integer) get("continuousMajorTickCount", Integer.valueOf(0))).intValue();
    }

    public void setContinuousMajorTickCount(int continuousMajorTickCount) {
        set("continuousMajorTickCount", Integer.valueOf(continuousMajorTickCount));
    }

    public double getContinuousMajorTickInterval() {
        return ((Double) get("continuousMajorTickInterval", Double.valueOf(0.0))).doubleValue();
    }

    public void setContinuousMajorTickInterval(double continuousMajorTickInterval) {
        set("continuousMajorTickInterval", Double.valueOf(continuousMajorTickInterval));
    }

    public int getContinuousMajorTickPositionPolicy() {
        // The policy is a bare int code; the setter accepts any number, and only the code reading
        // it gives the value meaning.
        return ((Integer) get("continuousMajorTickPositionPolicy", Integer.valueOf(0))).intValue();
    }

    public void setContinuousMajorTickPositionPolicy(int continuousMajorTickPositionPolicy) {
        set("continuousMajorTickPositionPolicy", Integer.valueOf(continuousMajorTickPositionPolicy));
    }

    public double[] getContinuousMajorTickValues() {
        // The explicit tick values come back as the stored array or null, with the same (Object)
        // cast choosing the value overload of get.
        return (double[]) get("continuousMajorTickValues", (Object) null);
    }

    public void setContinuousMajorTickValues(double[] continuousMajorTickValues) {
        set("continuousMajorTickValues", continuousMajorTickValues);
    }

    public int getContinuousMinorTickCount() {
        return ((Integer) get("continuousMinorTickCount", Integer.valueOf(0))).intValue();
    }

    public void setContinuousMinorTickCount(int continuousMinorTickCount) {
        set("continuousMinorTickCount", Integer.valueOf(continuousMinorTickCount));
    }

    public boolean isDrillIconVisible() {
        return ((Boolean) get("drillIconVisible", Boolean.valueOf(false))).booleanValue();
    }

    public void setDrillIconVisible(boolean drillIconVisible) {
        set("drillIconVisible", Boolean.valueOf(drillIconVisible));
    }

    public BaseLength getEndOffset() {
        // The fallback BaseLength of 1.0 px is built anew on every call, so two reads with nothing
        // set give two distinct objects of the same length.
        return (BaseLength) get("endOffset", new BaseLength(1.0, "px"));
    }

    public void setEndOffset(BaseLength endOffset) {
        set("endOffset", endOffset);
    }

    public String getFormat() {
        return (String) get("format", (Object) null);
    }

    public void setFormat(String format) {
        set("format", format);
    }

    public boolean isGridInFront() {
        return ((Boolean) get("gridInFront", Boolean.valueOf(false))).booleanValue();
    }

    public void setGridInFront(boolean gridInFront) {
        set("gridInFront", Boolean.valueOf(gridInFront));
    }

    public StrokeLineStyle getGridLineStyle() {
        return (StrokeLineStyle) get("gridLineStyle", StrokeLineStyle.class);
    }

    public void setGridLineStyle(StrokeLineStyle gridLineStyle) {
        set("gridLineStyle", gridLineStyle);
    }

    public String getLabel() {
        return (String) get("label", (Object) null);
    }

    public void setLabel(String label) {
        set("label", label);
    }

    public int getLabelPlacementPolicy() {
        return ((Integer) get("labelPlacementPolicy", Integer.valueOf(0))).intValue();
    }

    public void setLabelPlacementPolicy(int labelPlacementPolicy) {
        set("labelPlacementPolicy", Integer.valueOf(labelPlacementPolicy));
    }

    public TextStyle getLabelTextStyle() {
        // Axis label text and tick value text have separate TextStyle keys, so styling one leaves
        // the other unchanged.
        return (TextStyle) get("labelTextStyle", TextStyle.class);
    }

    public void setLabelTextStyle(TextStyle labelTextStyle) {
        set("labelTextStyle", labelTextStyle);
    }

    public TickStyle getMajorTickStyle() {
        return (TickStyle) get("majorTickStyle", TickStyle.class);
    }

    public void setMajorTickStyle(TickStyle majorTickStyle) {
        set("majorTickStyle", majorTickStyle);
    }

    public int getMajorTickTimeInterval() {
        return ((Integer) get("majorTickTimeInterval", Integer.valueOf(0))).intValue();
    }

    public void setMajorTickTimeInterval(int majorTickTimeInterval) {
        set("majorTickTimeInterval", Integer.valueOf(majorTickTimeInterval));
    }

    public Double getMaximum() {
        // Minimum and maximum are boxed Doubles with NaN as the fallback for an open bound; test
        // it with Double.isNaN, since NaN == NaN is false. The setter also accepts null.
        return (Double) get("maximum", Double.valueOf(Double.NaN));
    }

    public void setMaximum(Double maximum) {
        set("maximum", maximum);
    }

    public Double getMinimum() {
        return (Double) get("minimum", Double.valueOf(Double.NaN));
    }

    public void setMinimum(Double minimum) {
        set("minimum", minimum);
    }

    public TickStyle getMinorTickStyle() {
        return (TickStyle) get("minorTickStyle", TickStyle.class);
    }

    public void setMinorTickStyle(TickStyle minorTickStyle) {
        set("minorTickStyle", minorTickStyle);
    }

    public ReferenceLineModel[] getReferenceLineModels() {
        return (ReferenceLineModel[]) get("referenceLineModels", (Object) null);
    }

    public void setReferenceLineModels(ReferenceLineModel[] referenceLineModels) {
        set("referenceLineModels", referenceLineModels);
    }

    public boolean isReverseDirection() {
        // Direction, grid order and drill icon are plain flags that fall back to false.
        return ((Boolean) get("reverseDirection", Boolean.valueOf(false))).booleanValue();
    }

    public void setReverseDirection(boolean reverseDirection) {
        set("reverseDirection", Boolean.valueOf(reverseDirection));
    }

    public BaseLength getStartOffset() {
        return (BaseLength) get("startOffset", new BaseLength(1.0, "px"));
    }

    public void setStartOffset(BaseLength startOffset) {
        set("startOffset", startOffset);
    }

    public int getValueFitPolicy() {
        return ((Integer) get("valueFitPolicy", Integer.valueOf(0))).intValue();
    }

    public void setValueFitPolicy(int valueFitPolicy) {
        set("valueFitPolicy", Integer.valueOf(valueFitPolicy));
    }

    public TextStyle getValueTextStyle() {
        return (TextStyle) get("valueTextStyle", TextStyle.class);
    }

    public void setValueTextStyle(TextStyle valueTextStyle) {
        set("valueTextStyle", valueTextStyle);
    }

    public boolean isVisible() {
        // Visible is the only flag here that falls back to true, so an axis counts as visible
        // until setVisible(false) is called.
        return ((Boolean) get("visible", Boolean.valueOf(true))).booleanValue();
    }

    public void setVisible(boolean visible) {
        set("visible", Boolean.valueOf(visible));
    }

    /** Takes over the settings of other. */
    public void apply(AxisModel other) {
        // Passes the whole model to BeanSupport.copyFrom; the parameter type limits the source to
        // an AxisModel or one of its subclasses.
        copyFrom(other);
    }

}
