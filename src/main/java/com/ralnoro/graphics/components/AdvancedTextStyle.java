package com.ralnoro.graphics.components;

import java.awt.Color;
import java.awt.Font;

/**
 * A text style of data labels.
 */
public class AdvancedTextStyle extends TextStyle {

    public Double getBaselineAngle() {
        return (Double) get("baselineAngle", (Object) null);
    }

    public void setBaselineAngle(Double baselineAngle) {
        set("baselineAngle", baselineAngle);
    }

    public Color getColor() {
        return (Color) get("color", Color.black);
    }

    public void setColor(Color color) {
        set("color", color);
    }

    public Font getFont() {
        return (Font) get("font", new Font("Dialog", Font.PLAIN, 12));
    }

    public void setFont(Font font) {
        set("font", font);
    }

    /** Takes over the settings of other. */
    public void apply(AdvancedTextStyle other) {
        copyFrom(other);
    }

}
