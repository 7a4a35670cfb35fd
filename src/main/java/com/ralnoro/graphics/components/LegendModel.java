/*
 * Holds a legend's appearance and placement as named properties stored by BeanSupport's get and
 * set, with one string key per property shared by its getter and setter. Primitive settings are
 * boxed, with a default passed to get, while nested styles pass their class instead. apply copies
 * another legend's settings over these through copyFrom.
 */
package com.ralnoro.graphics.components;


/**
 * The look and place of a legend.
 */
public class LegendModel extends BeanSupport {

    public FillStyle getBackgroundFillStyle() {
        return (FillStyle) get("backgroundFillStyle", FillStyle.class);
    }

    public void setBackgroundFillStyle(FillStyle backgroundFillStyle) {
        set("backgroundFillStyle", backgroundFillStyle);
    }

    /**
     * Baseline is a double with 0.0 as the default passed to get.
     */
    public double getBaseline() {
        return ((Double) get("baseline", Double.valueOf(0.0))).doubleValue();
    }

    public void setBaseline(double baseline) {
        set("baseline", Double.valueOf(baseline));
    }

    /**
     * Null is the default passed to get, so an unset category list comes back as null, not an
     * empty array, and callers must handle that.
     */
    public String[] getCategories() {
        return (String[]) get("categories", (Object) null);
    }

    public void setCategories(String[] categories) {
        set("categories", categories);
    }

    public boolean isDrillIconVisible() {
        return ((Boolean) get("drillIconVisible", Boolean.valueOf(false))).booleanValue();
    }

    public void setDrillIconVisible(boolean drillIconVisible) {
        set("drillIconVisible", Boolean.valueOf(drillIconVisible));
    }

    public LineStyle getFrameLineStyle() {
        return (LineStyle) get("frameLineStyle", LineStyle.class);
    }

    public void setFrameLineStyle(LineStyle frameLineStyle) {
        set("frameLineStyle", frameLineStyle);
    }

    /**
     * The label text also defaults to null.
     */
    public String getLabel() {
        return (String) get("label", (Object) null);
    }

    public void setLabel(String label) {
        set("label", label);
    }

    /**
     * Label placement and legend placement are both int codes with default 0, and neither is
     * range-checked here.
     */
    public int getLabelPlacement() {
        return ((Integer) get("labelPlacement", Integer.valueOf(0))).intValue();
    }

    public void setLabelPlacement(int labelPlacement) {
        set("labelPlacement", Integer.valueOf(labelPlacement));
    }

    public TextStyle getLabelTextStyle() {
        return (TextStyle) get("labelTextStyle", TextStyle.class);
    }

    public void setLabelTextStyle(TextStyle labelTextStyle) {
        set("labelTextStyle", labelTextStyle);
    }

    public int getPlacement() {
        return ((Integer) get("placement", Integer.valueOf(0))).intValue();
    }

    public void setPlacement(int placement) {
        set("placement", Integer.valueOf(placement));
    }

    public ShadowStyle getShadowStyle() {
        return (ShadowStyle) get("shadowStyle", ShadowStyle.class);
    }

    public void setShadowStyle(ShadowStyle shadowStyle) {
        set("shadowStyle", shadowStyle);
    }

    public boolean isSymmetricEnabled() {
        return ((Boolean) get("symmetricEnabled", Boolean.valueOf(false))).booleanValue();
    }

    public void setSymmetricEnabled(boolean symmetricEnabled) {
        set("symmetricEnabled", Boolean.valueOf(symmetricEnabled));
    }

    public TextStyle getValueTextStyle() {
        return (TextStyle) get("valueTextStyle", TextStyle.class);
    }

    public void setValueTextStyle(TextStyle valueTextStyle) {
        set("valueTextStyle", valueTextStyle);
    }

    /**
     * The only setting in this class whose boolean default is true: a new legend is visible until
     * setVisible(false) is called.
     */
    public boolean isVisible() {
        return ((Boolean) get("visible", Boolean.valueOf(true))).booleanValue();
    }

    public void setVisible(boolean visible) {
        set("visible", Boolean.valueOf(visible));
    }

    /** Takes over the settings of other. */
    public void apply(LegendModel other) {
        // Wholly handled by copyFrom, which decides what is copied.
        copyFrom(other);
    }

}
