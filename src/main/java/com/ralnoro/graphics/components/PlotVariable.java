/*
 * Adds no state to Variable: each constructor passes its arguments to the matching Variable
 * constructor, so a plotted variable differs only by its class, which Variable.equals compares.
 */
package com.ralnoro.graphics.components;


/**
 * A variable plotted on an axis (x, y).
 */
public class PlotVariable extends Variable {


    public PlotVariable(String columnName) {
        super(columnName);
    }

    public PlotVariable(Variable v) {
        super(v);
    }

    public PlotVariable(String columnName, String format, String informat, String label) {
        super(columnName, format, informat, label);
    }

    public PlotVariable(int columnIndex, String format, String informat, String label) {
        super(columnIndex, format, informat, label);
    }
}
