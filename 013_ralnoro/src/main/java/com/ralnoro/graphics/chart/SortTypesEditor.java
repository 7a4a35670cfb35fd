/*
 * Gives the base enum property editor the SortTypes resource key prefix, the chart resources and
 * the list head.
 */
package com.ralnoro.graphics.chart;

import java.util.ResourceBundle;

public class SortTypesEditor extends com.ralnoro.util.Enum.Editor {
    public String classKey() {
        return "SortTypes.";
    }

    public ResourceBundle resources() {
        return RB.getResources();
    }

    public com.ralnoro.util.Enum first() {
        return SortTypes.getFirst();
    }
}
