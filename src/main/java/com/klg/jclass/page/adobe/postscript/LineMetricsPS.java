package com.klg.jclass.page.adobe.postscript;

import com.klg.jclass.page.LineMetricsBase;

import java.awt.FontMetrics;

/**
 * Line metrics of a PostScript font, taking the underline from the font's .afm values.
 */
public class LineMetricsPS extends LineMetricsBase {

    public LineMetricsPS(FontMetrics fontMetrics, String text) {
        super(fontMetrics, text);
    }

    /** AFM UnderlinePosition is negative below the baseline; the offset is positive downwards. */
    public float getUnderlineOffset() {
        // The metrics must belong to a FontPS, or this cast fails.
        FontPS font = (FontPS) fontMetrics.getFont();
        return (float) -FontMetricsPS.asPoints(font.getUnderlinePosition(), font.getSize());
    }

    public float getUnderlineThickness() {
        FontPS font = (FontPS) fontMetrics.getFont();
        // Thickness has no sign, so unlike the offset it is not negated.
        return (float) FontMetricsPS.asPoints(font.getUnderlineThickness(), font.getSize());
    }
}
