package com.klg.jclass.chart.property;

import com.klg.jclass.chart.JCChart;

/** Makes the loader that applies saved properties to an object. */
public class PropertyLoadFactory {

    /** The loader for a chart, or null for an object no loader knows. */
    public static PropertyLoadModel makeLoader(Object target) {
        // Only charts get a loader, so callers must handle the null returned for anything else.
        if (target instanceof JCChart) {
            return new ChartPropertyLoader((JCChart)target);
        }
        return null;
    }
}
