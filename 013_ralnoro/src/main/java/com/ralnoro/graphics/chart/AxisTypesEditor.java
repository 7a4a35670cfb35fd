/*
 * Supplies the Enum editor with the AxisTypes key prefix, the resource bundle and the head of the
 * constant list.
 */
package com.ralnoro.graphics.chart;

import java.util.ResourceBundle;

public class AxisTypesEditor extends com.ralnoro.util.Enum.Editor {
    public String classKey() { return "AxisTypes."; }                // ResourceBundle keys
    public ResourceBundle resources() { return RB.getResources(); }  // resource bundle
    public com.ralnoro.util.Enum first() { return AxisTypes.getFirst(); }
}
