package com.klg.jclass.chart3d;

/**
 * Makes legend texts for contour levels. It is given the chart, the contour style index of the
 * entry, the range of values the entry stands for (lower equal to upper for a single boundary
 * value) and the text built so far; it returns the text to show, or null to drop the entry.
 */
public interface JCChart3dLegendLabelGenerator {

    /**
     * Returning null drops the entry; returning the given label unchanged keeps the default text.
     */
    public Object generateLegendLabel(JCChart3d chart, int contourStyleIndex,
                                      double lower, double upper, Object label);
}
