/*
 * Holds the settings of one tile chart highlight as keyed properties of the bean base. The int
 * codes and the value default to zero, the exact-match flag to false, and the text and name to
 * null. The marker style and outline pass their classes as defaults instead of null. Each getter
 * reads and unboxes what its setter stored under the same key string, so a key renamed on one side
 * alone loses the setting.
 */
package com.ralnoro.graphics.components.tilechart;

import com.ralnoro.graphics.components.BeanSupport;
import com.ralnoro.graphics.components.MarkerStyle;
import com.ralnoro.graphics.components.StrokeLineStyle;

/**
 * A highlight of a tile chart: which tiles it marks and how.
 */
public class TileChartHighlightModel extends BeanSupport {

    /**
     * Unboxes the stored Integer, giving 0 for a highlight whose condition was never set.
     */
    public int getCondition() {
        return ((Integer) get("condition", Integer.valueOf(0))).intValue();
    }

    public void setCondition(int condition) {
        set("condition", Integer.valueOf(condition));
    }

    public boolean isExactMatch() {
        return ((Boolean) get("exactMatch", Boolean.valueOf(false))).booleanValue();
    }

    public void setExactMatch(boolean exactMatch) {
        set("exactMatch", Boolean.valueOf(exactMatch));
    }

    /**
     * Null until set; nothing here checks or trims the text.
     */
    public String getFindStr() {
        return (String) get("findStr", (Object) null);
    }

    public void setFindStr(String findStr) {
        set("findStr", findStr);
    }

    /**
     * Passes MarkerStyle.class as the default rather than null, as the outline does with its
     * class.
     */
    public MarkerStyle getMarkerStyle() {
        return (MarkerStyle) get("markerStyle", MarkerStyle.class);
    }

    public void setMarkerStyle(MarkerStyle markerStyle) {
        set("markerStyle", markerStyle);
    }

    public String getName() {
        return (String) get("name", (Object) null);
    }

    public void setName(String name) {
        set("name", name);
    }

    public StrokeLineStyle getOutline() {
        return (StrokeLineStyle) get("outline", StrokeLineStyle.class);
    }

    public void setOutline(StrokeLineStyle outline) {
        set("outline", outline);
    }

    public int getResponse() {
        return ((Integer) get("response", Integer.valueOf(0))).intValue();
    }

    public void setResponse(int response) {
        set("response", Integer.valueOf(response));
    }

    public int getStyle() {
        return ((Integer) get("style", Integer.valueOf(0))).intValue();
    }

    public void setStyle(int style) {
        set("style", Integer.valueOf(style));
    }

    public int getType() {
        return ((Integer) get("type", Integer.valueOf(0))).intValue();
    }

    public void setType(int type) {
        set("type", Integer.valueOf(type));
    }

    /**
     * Stored boxed as a Double, so the cast holds only while this key is written as a Double, as
     * setValue does.
     */
    public double getValue() {
        return ((Double) get("value", Double.valueOf(0.0))).doubleValue();
    }

    public void setValue(double value) {
        set("value", Double.valueOf(value));
    }

    /** Takes over the settings of other. */
    public void apply(TileChartHighlightModel other) {
        // Adds no step of its own; what apply takes over from other is whatever copyFrom takes.
        copyFrom(other);
    }

}
