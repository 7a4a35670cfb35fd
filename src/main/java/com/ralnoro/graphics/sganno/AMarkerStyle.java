package com.ralnoro.graphics.sganno;

import com.ralnoro.graphics.sg.interfaces.MarkerInterface;

import java.awt.Color;

/**
 * Marker look of an annotation: symbol (a Markers id), size, color and weight. A value not set
 * here (-1 or null) is taken from the default style while falling back to it is on.
 */
class AMarkerStyle implements MarkerInterface {

    /** The style whose values are used where this one has none; this style itself at the root. */
    final AMarkerStyle defaultStyle;

    private int symbol = -1;
    private int size = -1;
    private Color color;
    private int weight = -1;
    private boolean fallbackToDefault = true;

    /** A style following the given one (which may be null: a black circle of size 7). */
    AMarkerStyle(AMarkerStyle style) {
        if (style == null) {
            defaultStyle = this;
            // Symbol 0 is the Markers id of CIRCLE.
            symbol = 0;
            size = 7;
            color = Color.black;
            weight = NORMAL;
        } else {
            // The same rule as the area style: a style that sets nothing is skipped, and this one
            // follows the nearest style that has values.
            boolean own = style.defaultStyle == style || style.symbol != -1 || style.size != -1
                    || style.color != null || style.weight != -1;
            defaultStyle = own ? style : style.defaultStyle;
        }
    }

    private boolean useDefault() {
        // This is false at the root, so the getters there return their own fields and do not call
        // themselves.
        return fallbackToDefault && defaultStyle != this;
    }

    public boolean isFallbackToDefault() {
        return fallbackToDefault;
    }

    public void setFallbackToDefault(boolean fallbackToDefault) {
        this.fallbackToDefault = fallbackToDefault;
    }

    public int getMarkerSymbol() {
        return symbol == -1 && useDefault() ? defaultStyle.getMarkerSymbol() : symbol;
    }

    public void setMarkerSymbol(int s) {
        // A symbol equal to the default, or -1, is stored as unset, so the style keeps following
        // the default.
        symbol = defaultStyle != this && s == defaultStyle.getMarkerSymbol() ? -1 : s;
    }

    public boolean isMarkerSymbolCustom() {
        return symbol != -1;
    }

    public int getMarkerSize() {
        return size == -1 && useDefault() ? defaultStyle.getMarkerSize() : size;
    }

    public void setMarkerSize(int s) {
        size = defaultStyle != this && s == defaultStyle.getMarkerSize() ? -1 : s;
    }

    public boolean isMarkerSizeCustom() {
        return size != -1;
    }

    public Color getMarkerColor() {
        return color == null && useDefault() ? defaultStyle.getMarkerColor() : color;
    }

    public void setMarkerColor(Color c) {
        color = c != null && defaultStyle != this && c.equals(defaultStyle.getMarkerColor()) ? null : c;
    }

    public boolean isMarkerColorCustom() {
        return color != null;
    }

    public int getMarkerWeight() {
        return weight == -1 && useDefault() ? defaultStyle.getMarkerWeight() : weight;
    }

    public void setMarkerWeight(int w) {
        weight = defaultStyle != this && w == defaultStyle.getMarkerWeight() ? -1 : w;
    }

    public int getDefaultMarkerSymbol() {
        // At the root the default style is this style, so these return its own values.
        return defaultStyle.getMarkerSymbol();
    }

    public int getDefaultMarkerSize() {
        return defaultStyle.getMarkerSize();
    }

    public Color getDefaultMarkerColor() {
        return defaultStyle.getMarkerColor();
    }
}
