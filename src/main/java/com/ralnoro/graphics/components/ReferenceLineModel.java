/*
 * Holds a reference line's settings as named properties in the inherited bean support, each getter
 * naming its key and its fallback. The fallbacks are: not in front, no label, placement 0,
 * position 0.0, no object position, and visible. Primitive settings are stored boxed and unboxed
 * on read. apply takes another model's settings through the inherited copyFrom.
 */
package com.ralnoro.graphics.components;


/**
 * A line drawn across a chart at a value.
 */
public class ReferenceLineModel extends BeanSupport {

    public boolean isInFront() {
        // Booleans are boxed with Boolean.valueOf, so the shared TRUE and FALSE instances are
        // stored.
        return ((Boolean) get("inFront", Boolean.valueOf(false))).booleanValue();
    }

    public void setInFront(boolean inFront) {
        set("inFront", Boolean.valueOf(inFront));
    }

    public String getLabel() {
        return (String) get("label", (Object) null);
    }

    public void setLabel(String label) {
        set("label", label);
    }

    public int getLabelPlacement() {
        // The placement is a plain int that is neither checked nor limited here; any value is
        // stored.
        return ((Integer) get("labelPlacement", Integer.valueOf(0))).intValue();
    }

    public void setLabelPlacement(int labelPlacement) {
        set("labelPlacement", Integer.valueOf(labelPlacement));
    }

    public StrokeLineStyle getLineStyle() {
        return (StrokeLineStyle) get("lineStyle", StrokeLineStyle.class);
    }

    public void setLineStyle(StrokeLineStyle lineStyle) {
        set("lineStyle", lineStyle);
    }

    public double getPosition() {
        // position and positionAsObject use separate keys, and neither setter touches the other.
        // For example, after only setPositionAsObject, getPosition still returns 0.0.
        return ((Double) get("position", Double.valueOf(0.0))).doubleValue();
    }

    public void setPosition(double position) {
        set("position", Double.valueOf(position));
    }

    public Object getPositionAsObject() {
        return get("positionAsObject", (Object) null);
    }

    public void setPositionAsObject(Object positionAsObject) {
        set("positionAsObject", positionAsObject);
    }

    public AdvancedTextStyle getTextStyle() {
        return (AdvancedTextStyle) get("textStyle", AdvancedTextStyle.class);
    }

    public void setTextStyle(AdvancedTextStyle textStyle) {
        set("textStyle", textStyle);
    }

    public boolean isVisible() {
        // Unlike inFront, this falls back to true, so a new line counts as visible until
        // setVisible(false) is called.
        return ((Boolean) get("visible", Boolean.valueOf(true))).booleanValue();
    }

    public void setVisible(boolean visible) {
        set("visible", Boolean.valueOf(visible));
    }

    /** Takes over the settings of other. */
    public void apply(ReferenceLineModel other) {
        copyFrom(other);
    }

}
