package com.ralnoro.graphics.components;

import java.awt.Color;
import java.awt.Font;

/**
 * A text style of data labels.
 */
public class AdvancedTextStyle extends TextStyle {

    public Double getBaselineAngle() {
        // Gives NaN rather than null as the default when no angle is set.
        return (Double) get("baselineAngle", Double.valueOf(Double.NaN));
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
        // Dialog, plain, 12 point by default; a new Font is made on each call.
        return (Font) get("font", new Font("Dialog", Font.PLAIN, 12));
    }

    public void setFont(Font font) {
        set("font", font);
    }

    /** Takes over the settings of other. */
    public void apply(AdvancedTextStyle other) {
        copyFrom(other);
    }

    public AdvancedTextStyle() {
    }

    /** A text of font and color, placed per justification, shown when visible, turned by baselineAngle degrees. */
    public AdvancedTextStyle(Font font, Color color, int justification, boolean visible, double baselineAngle) {
        setFont(font);
        setColor(color);
        setJustification(justification);
        setVisible(visible);
        // Boxed because the setting is stored as a Double.
        setBaselineAngle(Double.valueOf(baselineAngle));
    }
}
