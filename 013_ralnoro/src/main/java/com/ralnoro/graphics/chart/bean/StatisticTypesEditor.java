/*
 * Points the Enum.Editor base at the "StatisticTypes." key prefix, the bundle from
 * RB.getResources, and the head of the StatisticTypes chain.
 */
package com.ralnoro.graphics.chart.bean;

import com.ralnoro.util.Enum;

import java.util.ResourceBundle;

public class StatisticTypesEditor extends Enum.Editor {
    public StatisticTypesEditor() {
    }

    public String classKey() {
        return "StatisticTypes.";
    }

    public java.util.ResourceBundle resources() {
        return RB.getResources();
    }

    public Enum first() {
        return StatisticTypes.getFirst();
    }
}
