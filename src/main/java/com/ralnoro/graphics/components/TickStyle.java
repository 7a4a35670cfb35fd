/*
 * Keeps a tick's base length, line style and placement as BeanSupport properties. The line style
 * is a nested LineStyle fetched with its class as the fallback, and apply copies another tick
 * style's settings over these.
 */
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

    public LineStyle getLineStyle() {
        return (LineStyle) get("lineStyle", LineStyle.class);
    }

    public void setLineStyle(LineStyle lineStyle) {
        set("lineStyle", lineStyle);
    }

    /**
     * Placement is chosen from the ids of PLACEMENT: 50000 outside, 50001 inside, and 50002
     * crossing the axis line.
     */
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

    /** Where ticks are drawn against the axis line. */
    public static final ConstantSet PLACEMENT = new ConstantSet(new int[] { 50000, 50001, 50002 },
            new String[] { "Outside", "Inside", "Cross" });

}
