package com.ralnoro.graphics.components;

import com.ralnoro.measures.BaseLength;

/**
 * How axis ticks are drawn.
 */
public class TickStyle extends BeanSupport {

    public BaseLength getBaseLength() {
        return (BaseLength) get("baseLength", new BaseLength(1.0, "px"));
    }

    public void setBaseLength(BaseLength baseLength) {
        set("baseLength", baseLength);
    }

    public StrokeLineStyle getLineStyle() {
        return (StrokeLineStyle) get("lineStyle", StrokeLineStyle.class);
    }

    public void setLineStyle(StrokeLineStyle lineStyle) {
        set("lineStyle", lineStyle);
    }

    public int getPlacement() {
        return ((Integer) get("placement", Integer.valueOf(0))).intValue();
    }

    public void setPlacement(int placement) {
        set("placement", Integer.valueOf(placement));
    }

    /** Takes over the settings of other. */
    public void apply(TickStyle other) {
        copyFrom(other);
    }

}
