package com.klg.jclass.page.pcl;

import com.klg.jclass.page.LineMetricsBase;

import java.awt.FontMetrics;

public class LineMetricsPCL extends LineMetricsBase {
    public LineMetricsPCL(FontMetrics fontMetrics, String text) {
        super(fontMetrics, text);
    }

    public float getUnderlineOffset() {
        // Returns the underline offset from the typeface metrics of the current FontPCL. The cast
        // fails if the metrics belong to any other font class.
        return ((FontPCL) fontMetrics.getFont()).typeface.typefaceMetrics.underscoreDescent;
    }

    public float getUnderlineThickness() {
        // Returns the underline thickness from the typeface metrics of the current FontPCL.
        return ((FontPCL) fontMetrics.getFont()).typeface.typefaceMetrics.underscoreThickness;
    }
}
