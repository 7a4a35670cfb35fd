package com.ralnoro.graphics.sganno;

import com.ralnoro.graphics.sg.interfaces.AreaInterface;
import com.ralnoro.graphics.sg.interfaces.LineInterface;

import java.awt.Color;

/**
 * Fill and line look of an annotation. A value not set here (null, or -1 for numbers) is taken
 * from the default style while falling back to it is on; a value set equal to the default is
 * stored as not set, so the element keeps following the default.
 */
class AAreaStyle implements AreaInterface {

    private static final Color FILL = Color.white;
    private static final Color LINE = Color.black;

    /** The style whose values are used where this one has none; this style itself at the root. */
    final AAreaStyle defaultStyle;

    boolean fillOn;
    boolean lineOn = true;
    private Color fillColor;
    private Color lineColor;
    private int fillTrans = -1;
    private int lineWidth = -1;
    private int linePattern = -1;
    private String display;
    private boolean fallbackToDefault = true;

    /** A style following the given one (which may be null: built-in defaults). */
    AAreaStyle(AAreaStyle style) {
        // The root style holds every value itself and is its own default, so its getters return
        // its own fields and its setters never store a value as unset.
        if (style == null) {
            defaultStyle = this;
            fillColor = FILL;
            lineColor = LINE;
            fillTrans = 0;
            lineWidth = 1;
            linePattern = 1;
            display = "";
        } else {
            // A style with no values of its own is skipped, so the new style follows the nearest
            // style that has some. Values set later on a skipped style are not seen here.
            defaultStyle = style.hasOwnValues() ? style : style.defaultStyle;
            // The on/off flags are copied once and not inherited, so later changes to the given
            // style do not reach this one.
            fillOn = style.fillOn;
            lineOn = style.lineOn;
        }
    }

    private boolean hasOwnValues() {
        return defaultStyle == this || fillColor != null || lineColor != null || fillTrans != -1
                || lineWidth != -1 || linePattern != -1 || display != null;
    }

    private boolean useDefault() {
        // This is false at the root, which keeps the getters from calling themselves forever.
        return fallbackToDefault && defaultStyle != this;
    }

    public boolean isFallbackToDefault() {
        return fallbackToDefault;
    }

    public void setFallbackToDefault(boolean fallbackToDefault) {
        this.fallbackToDefault = fallbackToDefault;
    }

    /** Drops the values set here, so all are taken from the default again. */
    public void reset() {
        // The root has nothing to fall back to, so its values are kept.
        if (defaultStyle == this)
            return;
        fillColor = null;
        lineColor = null;
        fillTrans = -1;
        lineWidth = -1;
        linePattern = -1;
        display = null;
    }

    public void setLineOn(boolean on) {
        lineOn = on;
    }

    public boolean isLineOn() {
        return lineOn;
    }

    public void setFillOn(boolean on) {
        fillOn = on;
    }

    public boolean isFillOn() {
        return fillOn;
    }

    public Color getFillColor() {
        return fillColor == null && useDefault() ? defaultStyle.getFillColor() : fillColor;
    }

    public void setFillColor(Color c) {
        // A color equal to the default is stored as null, so later changes to the default still
        // show here. Null always clears the value, even at the root.
        fillColor = c != null && defaultStyle != this && c.equals(defaultStyle.getFillColor()) ? null : c;
    }

    public boolean isFillColorCustom() {
        return fillColor != null;
    }

    public int getFillTrans() {
        return fillTrans == -1 && useDefault() ? defaultStyle.getFillTrans() : fillTrans;
    }

    public void setFillTrans(int transparent) {
        fillTrans = defaultStyle != this && transparent == defaultStyle.getFillTrans() ? -1 : transparent;
    }

    /** The fill's opacity as an alpha 0..255, from the transparency percentage. */
    public int getAlpha() {
        // A transparency outside 0..100 is clamped, so -1 (unset while fallback is off) gives 255.
        // Example: 25 gives round(255 * 75 / 100) = round(191.25) = 191.
        int t = Math.max(0, Math.min(100, getFillTrans()));
        return Math.round(255 * (100 - t) / 100f);
    }

    public Color getLineColor() {
        return lineColor == null && useDefault() ? defaultStyle.getLineColor() : lineColor;
    }

    public void setLineColor(Color c) {
        lineColor = c != null && defaultStyle != this && c.equals(defaultStyle.getLineColor()) ? null : c;
    }

    public boolean isLineColorCustom() {
        return lineColor != null;
    }

    public int getLineWidth() {
        return lineWidth == -1 && useDefault() ? defaultStyle.getLineWidth() : lineWidth;
    }

    public void setLineWidth(int size) {
        // Passing -1, or the default's width, leaves the width unset.
        lineWidth = defaultStyle != this && size == defaultStyle.getLineWidth() ? -1 : size;
    }

    public boolean isLineWidthCustom() {
        return lineWidth != -1;
    }

    public int getLinePattern() {
        return linePattern == -1 && useDefault() ? defaultStyle.getLinePattern() : linePattern;
    }

    public void setLinePattern(int lineStyle) {
        linePattern = defaultStyle != this && lineStyle == defaultStyle.getLinePattern() ? -1 : lineStyle;
    }

    public boolean isLinePatternCustom() {
        return linePattern != -1;
    }

    /** Takes pattern, width and color from another line. */
    public void setLineStyle(LineInterface li) {
        // Each value goes through its own setter, so any part equal to the default is stored as
        // unset.
        setLinePattern(li.getLinePattern());
        setLineWidth(li.getLineWidth());
        setLineColor(li.getLineColor());
    }

    public String getDisplay() {
        return display == null && useDefault() ? defaultStyle.getDisplay() : display;
    }

    public void setDisplay(String display) {
        // Unlike the other setters, this stores the text as given, even when it equals the
        // default.
        this.display = display;
    }
}
