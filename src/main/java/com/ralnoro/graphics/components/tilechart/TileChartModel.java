/*
 * Stores the look of a tile chart. Most settings are named bean properties of GraphModel, but the
 * highlight list and the per-level outline styles live in two plain fields. Every change to those
 * fields fires a property change; the list event passes null as the old value and a new array as
 * the new one. apply and clone copy the two collections by hand, giving each model its own list
 * and map, while the highlight and style objects inside stay shared.
 */
package com.ralnoro.graphics.components.tilechart;

import com.ralnoro.graphics.components.ConstantSet;
import com.ralnoro.graphics.components.GraphModel;
import com.ralnoro.graphics.components.LineStyle;
import com.ralnoro.graphics.components.TextStyle;
import com.ralnoro.measures.BaseLength;
import java.awt.Color;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The look of a tile chart.
 */
public class TileChartModel extends GraphModel {

    public boolean isColorByVisibleTiles() {
        // Unset booleans read as false and unset numbers as 0; the colour bounds and the other
        // label read as null instead.
        return ((Boolean) get("colorByVisibleTiles", Boolean.valueOf(false))).booleanValue();
    }

    public void setColorByVisibleTiles(boolean colorByVisibleTiles) {
        set("colorByVisibleTiles", Boolean.valueOf(colorByVisibleTiles));
    }

    public int getColorPaletteType() {
        return ((Integer) get("colorPaletteType", Integer.valueOf(0))).intValue();
    }

    public void setColorPaletteType(int colorPaletteType) {
        set("colorPaletteType", Integer.valueOf(colorPaletteType));
    }

    public int getDataLabelLevel() {
        return ((Integer) get("dataLabelLevel", Integer.valueOf(0))).intValue();
    }

    public void setDataLabelLevel(int dataLabelLevel) {
        set("dataLabelLevel", Integer.valueOf(dataLabelLevel));
    }

    public TextStyle getDataLabelTextStyle() {
        return (TextStyle) get("dataLabelTextStyle", TextStyle.class);
    }

    public void setDataLabelTextStyle(TextStyle dataLabelTextStyle) {
        set("dataLabelTextStyle", dataLabelTextStyle);
    }

    public TileChartHighlightModel getDataTipHighlightModel() {
        return (TileChartHighlightModel) get("dataTipHighlightModel", TileChartHighlightModel.class);
    }

    public void setDataTipHighlightModel(TileChartHighlightModel dataTipHighlightModel) {
        set("dataTipHighlightModel", dataTipHighlightModel);
    }

    public int getDetailLevel() {
        return ((Integer) get("detailLevel", Integer.valueOf(0))).intValue();
    }

    public void setDetailLevel(int detailLevel) {
        set("detailLevel", Integer.valueOf(detailLevel));
    }

    public int getLayoutType() {
        return ((Integer) get("layoutType", Integer.valueOf(0))).intValue();
    }

    public void setLayoutType(int layoutType) {
        set("layoutType", Integer.valueOf(layoutType));
    }

    /**
     * Null until set, which a plain double could not express.
     */
    public Double getMaximumColorValue() {
        return (Double) get("maximumColorValue", (Object) null);
    }

    public void setMaximumColorValue(Double maximumColorValue) {
        set("maximumColorValue", maximumColorValue);
    }

    public Double getMinimumColorValue() {
        return (Double) get("minimumColorValue", (Object) null);
    }

    public void setMinimumColorValue(Double minimumColorValue) {
        set("minimumColorValue", minimumColorValue);
    }

    public String getOtherLabel() {
        return (String) get("otherLabel", (Object) null);
    }

    public void setOtherLabel(String otherLabel) {
        set("otherLabel", otherLabel);
    }

    public double getOtherThreshold() {
        return ((Double) get("otherThreshold", Double.valueOf(0.0))).doubleValue();
    }

    public void setOtherThreshold(double otherThreshold) {
        set("otherThreshold", Double.valueOf(otherThreshold));
    }

    public TextStyle getStatusLineTextStyle() {
        return (TextStyle) get("statusLineTextStyle", TextStyle.class);
    }

    public void setStatusLineTextStyle(TextStyle statusLineTextStyle) {
        set("statusLineTextStyle", statusLineTextStyle);
    }

    /** Takes over the settings of other. */
    public void apply(TileChartModel other) {
        copyFrom(other);
        // The two collections are fields, not bean properties, so they get new copies here;
        // without this, both models would share other's list and map.
        highlights = new ArrayList<TileChartHighlightModel>(other.highlights);
        outlines = new HashMap<Integer, LineStyle>(other.outlines);
        // Only the highlight list is announced; no event is fired for the copied outlines.
        firePropertyChange("highlightModelList", null, getHighlightModelList());
    }

    /**
     * These codes match the names at the same position in LAYOUT; an unset layoutType reads as 0,
     * LAYOUT_FLOW.
     */
    public static final int LAYOUT_FLOW = 0;
    public static final int LAYOUT_TOGGLE = 1;
    public static final int LAYOUT_STANDARD = 2;

    /** The tile layouts. */
    public static final ConstantSet LAYOUT = new ConstantSet(new int[] { LAYOUT_FLOW, LAYOUT_TOGGLE, LAYOUT_STANDARD },
            new String[] { "Flow", "Toggle", "Standard" });

    /**
     * Highlights are kept in insertion order, and duplicates are allowed.
     */
    private List<TileChartHighlightModel> highlights = new ArrayList<TileChartHighlightModel>();
    /**
     * Keyed by hierarchy level; a level with no entry reads as the default line.
     */
    private Map<Integer, LineStyle> outlines = new HashMap<Integer, LineStyle>();

    /** The tiles' outline at a level of the tile hierarchy (1 the outermost); a thin grey line when none set. */
    public LineStyle getOutlineLineStyle(int level) {
        LineStyle s = outlines.get(Integer.valueOf(level));
        // A new default is built on each call, so changing it leaves the model as it is.
        return s != null ? s : new LineStyle(Color.gray, new BaseLength(1.0, "px"), LineStyle.VISIBLE);
    }

    /** Sets the outline of a level; null goes back to the default. */
    public void putOutlineLineStyle(LineStyle style, int level) {
        // Null removes the level's entry; the event's old value is the style replaced or removed,
        // or null if the level had none.
        LineStyle old = style == null ? outlines.remove(Integer.valueOf(level)) : outlines.put(Integer.valueOf(level), style);
        firePropertyChange("outlineLineStyle", old, style);
    }

    public TileChartHighlightModel[] getHighlightModelList() {
        // A new array on each call, so changing it leaves the list as it is.
        return highlights.toArray(new TileChartHighlightModel[highlights.size()]);
    }

    public void addHighlightModel(TileChartHighlightModel m) {
        highlights.add(m);
        firePropertyChange("highlightModelList", null, getHighlightModelList());
    }

    /** Removes the highlight named name. */
    public void removeHighlightModel(String name) {
        for (Iterator<TileChartHighlightModel> i = highlights.iterator(); i.hasNext();)
            if (name == null ? i.next().getName() == null : name.equals(i.next().getName()))
                i.remove();
        // Fires even when nothing was removed.
        firePropertyChange("highlightModelList", null, getHighlightModelList());
    }

    /** Removes every highlight. */
    public void resetHighlightModel() {
        highlights.clear();
        firePropertyChange("highlightModelList", null, getHighlightModelList());
    }

    public Object clone() {
        // The clone gets its own list and map, so adding a highlight or outline to one model does
        // not change the other.
        TileChartModel m = (TileChartModel) super.clone();
        m.highlights = new ArrayList<TileChartHighlightModel>(highlights);
        m.outlines = new HashMap<Integer, LineStyle>(outlines);
        return m;
    }
}
