/*
 * Holds the settings of a pie chart's look, each stored by key through the inherited set and read
 * back through get. Int settings are boxed as Integer, so each getter unboxes the stored value.
 * PieChart reads the label content codes, the response label policy and the label text styles to
 * decide what text to draw and how much room the pie gets. The other threshold is an
 * OtherThreshold value of a percent or a slice count.
 */
package com.ralnoro.graphics.components.piechart;

import com.ralnoro.graphics.components.AdvancedTextStyle;
import com.ralnoro.graphics.components.GraphModel;
import com.ralnoro.graphics.components.LegendModel;
import java.awt.Color;

/**
 * The look of a pie chart.
 */
public class PieChartModel extends GraphModel {

    public int getAcross() {
        return ((Integer) get("across", Integer.valueOf(0))).intValue();
    }

    public void setAcross(int across) {
        set("across", Integer.valueOf(across));
    }

    public String getDonutHoleLabel() {
        return (String) get("donutHoleLabel", (Object) null);
    }

    public void setDonutHoleLabel(String donutHoleLabel) {
        set("donutHoleLabel", donutHoleLabel);
    }

    public AdvancedTextStyle getDonutHoleLabelTextStyle() {
        return (AdvancedTextStyle) get("donutHoleLabelTextStyle", AdvancedTextStyle.class);
    }

    public void setDonutHoleLabelTextStyle(AdvancedTextStyle donutHoleLabelTextStyle) {
        set("donutHoleLabelTextStyle", donutHoleLabelTextStyle);
    }

    public int getDonutHoleSize() {
        return ((Integer) get("donutHoleSize", Integer.valueOf(0))).intValue();
    }

    public void setDonutHoleSize(int donutHoleSize) {
        set("donutHoleSize", Integer.valueOf(donutHoleSize));
    }

    public int getDown() {
        return ((Integer) get("down", Integer.valueOf(0))).intValue();
    }

    public void setDown(int down) {
        set("down", Integer.valueOf(down));
    }

    public String[] getExplodedCategories() {
        return (String[]) get("explodedCategories", (Object) null);
    }

    public void setExplodedCategories(String[] explodedCategories) {
        set("explodedCategories", explodedCategories);
    }

    /**
     * Content code of the label drawn inside each slice: PieChart joins the category, value and
     * percent share it names. For example, 10610 with category East, value 30 and a total of 120
     * gives East 25% in an English locale. The default 0 names none of them, so the label is
     * empty.
     */
    public int getInsideSliceLabelContent() {
        return ((Integer) get("insideSliceLabelContent", Integer.valueOf(0))).intValue();
    }

    public void setInsideSliceLabelContent(int insideSliceLabelContent) {
        set("insideSliceLabelContent", Integer.valueOf(insideSliceLabelContent));
    }

    public int getInsideSliceLabelPlacement() {
        return ((Integer) get("insideSliceLabelPlacement", Integer.valueOf(0))).intValue();
    }

    public void setInsideSliceLabelPlacement(int insideSliceLabelPlacement) {
        set("insideSliceLabelPlacement", Integer.valueOf(insideSliceLabelPlacement));
    }

    /**
     * PieChart takes the font of this style to draw the inside labels.
     */
    public AdvancedTextStyle getInsideSliceLabelTextStyle() {
        return (AdvancedTextStyle) get("insideSliceLabelTextStyle", AdvancedTextStyle.class);
    }

    public void setInsideSliceLabelTextStyle(AdvancedTextStyle insideSliceLabelTextStyle) {
        set("insideSliceLabelTextStyle", insideSliceLabelTextStyle);
    }

    public String[] getInvisibleCategories() {
        return (String[]) get("invisibleCategories", (Object) null);
    }

    public void setInvisibleCategories(String[] invisibleCategories) {
        set("invisibleCategories", invisibleCategories);
    }

    public Color getOtherColor() {
        return (Color) get("otherColor", Color.black);
    }

    public void setOtherColor(Color otherColor) {
        set("otherColor", otherColor);
    }

    public String getOtherSliceLabel() {
        return (String) get("otherSliceLabel", (Object) null);
    }

    public void setOtherSliceLabel(String otherSliceLabel) {
        set("otherSliceLabel", otherSliceLabel);
    }

    /**
     * Both units are checked when the OtherThreshold is built, so a stored threshold is percent or
     * slices.
     */
    public OtherThreshold getOtherThreshold() {
        return (OtherThreshold) get("otherThreshold", OtherThreshold.class);
    }

    public void setOtherThreshold(OtherThreshold otherThreshold) {
        set("otherThreshold", otherThreshold);
    }

    /**
     * Same codes as the inside content. PieChart measures the widest outside label and keeps that
     * much room on each side of the pie, so a wider label shrinks the pie, down to a third of the
     * place. With the default 0 the labels are empty and the pie takes all the room. When neither
     * content names the category, a legend of categories is drawn instead.
     */
    public int getOutsideSliceLabelContent() {
        return ((Integer) get("outsideSliceLabelContent", Integer.valueOf(0))).intValue();
    }

    public void setOutsideSliceLabelContent(int outsideSliceLabelContent) {
        set("outsideSliceLabelContent", Integer.valueOf(outsideSliceLabelContent));
    }

    public int getOutsideSliceLabelPlacement() {
        return ((Integer) get("outsideSliceLabelPlacement", Integer.valueOf(0))).intValue();
    }

    public void setOutsideSliceLabelPlacement(int outsideSliceLabelPlacement) {
        set("outsideSliceLabelPlacement", Integer.valueOf(outsideSliceLabelPlacement));
    }

    /**
     * Its font measures the outside labels, which decides both their room and the pie's diameter.
     */
    public AdvancedTextStyle getOutsideSliceLabelTextStyle() {
        return (AdvancedTextStyle) get("outsideSliceLabelTextStyle", AdvancedTextStyle.class);
    }

    public void setOutsideSliceLabelTextStyle(AdvancedTextStyle outsideSliceLabelTextStyle) {
        set("outsideSliceLabelTextStyle", outsideSliceLabelTextStyle);
    }

    /**
     * The response label is drawn only when this style is visible; its line height is taken off
     * the top of the place.
     */
    public AdvancedTextStyle getResponseLabelTextStyle() {
        return (AdvancedTextStyle) get("responseLabelTextStyle", AdvancedTextStyle.class);
    }

    public void setResponseLabelTextStyle(AdvancedTextStyle responseLabelTextStyle) {
        set("responseLabelTextStyle", responseLabelTextStyle);
    }

    /**
     * PieChart hides the response label only for the code 10202; any other value, the default 0
     * included, lets it show when a response is set and its style is visible.
     */
    public int getResponseLabelVisiblePolicy() {
        return ((Integer) get("responseLabelVisiblePolicy", Integer.valueOf(0))).intValue();
    }

    public void setResponseLabelVisiblePolicy(int responseLabelVisiblePolicy) {
        set("responseLabelVisiblePolicy", Integer.valueOf(responseLabelVisiblePolicy));
    }

    public boolean isReverseDirection() {
        return ((Boolean) get("reverseDirection", Boolean.valueOf(false))).booleanValue();
    }

    public void setReverseDirection(boolean reverseDirection) {
        set("reverseDirection", Boolean.valueOf(reverseDirection));
    }

    public int getSliceOrder() {
        return ((Integer) get("sliceOrder", Integer.valueOf(0))).intValue();
    }

    public void setSliceOrder(int sliceOrder) {
        set("sliceOrder", Integer.valueOf(sliceOrder));
    }

    public int getStackRole() {
        return ((Integer) get("stackRole", Integer.valueOf(0))).intValue();
    }

    public void setStackRole(int stackRole) {
        set("stackRole", Integer.valueOf(stackRole));
    }

    /**
     * Unlike the int settings, this returns the boxed Double as stored, so a caller that set null
     * must check for it before unboxing.
     */
    public Double getStartAngle() {
        return (Double) get("startAngle", Double.valueOf(0.0));
    }

    public void setStartAngle(Double startAngle) {
        set("startAngle", startAngle);
    }

    public LegendModel getSubgroupLabelModel() {
        return (LegendModel) get("subgroupLabelModel", LegendModel.class);
    }

    public void setSubgroupLabelModel(LegendModel subgroupLabelModel) {
        set("subgroupLabelModel", subgroupLabelModel);
    }

    /** Takes over the settings of other. */
    public void apply(PieChartModel other) {
        // Delegates to the inherited copyFrom, so which settings are copied, and whether their
        // objects are shared with other, is decided there.
        copyFrom(other);
    }

}
