/*
 * Supplies the Enum.Editor base with the "SortTypes." key prefix, the bundle from RB.getResources,
 * and the head of the SortTypes chain.
 */
package com.ralnoro.graphics.chart.bean;

import com.ralnoro.util.Enum;

import java.util.ResourceBundle;

public class SortTypesEditor extends Enum.Editor {
    public SortTypesEditor() {
    }

    public String classKey() {
        return "SortTypes.";
    }

    public java.util.ResourceBundle resources() {
        return RB.getResources();
    }

    public Enum first() {
        return SortTypes.getFirst();
    }
}
