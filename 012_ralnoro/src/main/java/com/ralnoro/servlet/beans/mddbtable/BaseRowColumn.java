/*
 * Exposes a chart-package RowColumn graph as bean properties for a subclass that supplies the
 * graph object, forwarding every accessor to it with no state kept here. The constructor passes
 * the object to BaseChart and casts it to RowColumn, so a subclass must hand in a RowColumn. Axis
 * variables and styles, reference lines with their labels and styles, backplane settings and row
 * and column hotspots all pass straight through, except that setSubsetDataMode ignores its
 * argument.
 */
package com.ralnoro.servlet.beans.mddbtable;

import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.graphics.chart.AxisStyle;
import com.ralnoro.graphics.chart.DependentVariable;
import com.ralnoro.graphics.chart.IndependentVariable;
import com.ralnoro.graphics.chart.RowColumn;
import com.ralnoro.graphics.chart.TextStyle;
import com.ralnoro.graphics.util.visualize.Blob;

import java.awt.Color;
import java.awt.Font;

/**
 * The BaseRowColumn class is an intermediate class which delegates to a
 * com.ralnoro.graphics.chart.RowColumn graph.
 */

public abstract class BaseRowColumn extends BaseChart
{
    /**
     * The RowColumn Graph
     */
    private RowColumn rowColumn;

    /**
     * The subclass chooses the concrete graph; an object that is not a RowColumn makes the cast
     * throw ClassCastException after BaseChart has already received it.
     */
    public BaseRowColumn(Object graphObj)
    {
        super(graphObj);
        // Assigned after super returns, so rowColumn is still null while the BaseChart constructor
        // runs.
        this.rowColumn = (RowColumn)graphObj;
    }

    public static ExtendedBeanInfo getExtendedBeanInfo()
    {
        // Here the bean info comes from the same RowColumn class the wrapper casts to.
        return (RowColumn.getExtendedBeanInfo());
    }

    /**
     * Row and column each pair an independent variable with an axis style, and each is set
     * separately on the graph.
     */
    public IndependentVariable getRowVariable()
    {
        return rowColumn.getRowVariable();
    }

    public void setRowVariable(IndependentVariable rowVariable)
    {
        rowColumn.setRowVariable(rowVariable);
    }

    public void setForegroundColor(Color newColor)
    {
        rowColumn.setForegroundColor(newColor);
    }

    public void setFont(Font newFont)
    {
        rowColumn.setFont(newFont);
    }

    public AxisStyle getRowAxisStyle()
    {
        return rowColumn.getRowAxisStyle();
    }

    public void setRowAxisStyle(AxisStyle rowAxisStyle)
    {
        rowColumn.setRowAxisStyle(rowAxisStyle);
    }

    public IndependentVariable getColumnVariable()
    {
        return rowColumn.getColumnVariable();
    }

    public void setColumnVariable(IndependentVariable columnVariable)
    {
        rowColumn.setColumnVariable(columnVariable);
    }

    public AxisStyle getColumnAxisStyle()
    {
        return rowColumn.getColumnAxisStyle();
    }

    public void setColumnAxisStyle(AxisStyle columnAxisStyle)
    {
        rowColumn.setColumnAxisStyle(columnAxisStyle);
    }

    /**
     * Get the height variable.
     *
     * @return the height variable.
     */
    public DependentVariable getHeightVariable()
    {
        return rowColumn.getHeightVariable();
    }

    /**
     * Sets the height variable of the RowColumn graph.
     *
     * @param heightVariable The Dependent Variable to use for the height.
     */
    public void setHeightVariable(DependentVariable heightVariable)
    {
        rowColumn.setHeightVariable(heightVariable);
    }

    /**
     * The height axis style is set apart from the height variable, just as the row and column
     * styles are.
     */
    public AxisStyle getHeightAxisStyle()
    {
        return rowColumn.getHeightAxisStyle();
    }

    public void setHeightAxisStyle(AxisStyle heightAxisStyle)
    {
        rowColumn.setHeightAxisStyle(heightAxisStyle);
    }

    public boolean isSubsetDataMode()
    {
        // Reports what the graph holds; any call to setSubsetDataMode below has given the graph
        // false.
        return rowColumn.isSubsetDataMode();
    }

    public void setSubsetDataMode(boolean mode )
    {
        // Subset data mode is always kept off, whatever is passed in.
        rowColumn.setSubsetDataMode( false );
    }

    public Color getBackplaneColor()
    {
        return rowColumn.getBackplaneColor();
    }

    public void setBackplaneColor(Color backplaneColorIn)
    {
        rowColumn.setBackplaneColor(backplaneColorIn);
    }

    public String getResponseVariableName()
    {
        return rowColumn.getResponseVariableName();
    }
    public void setResponseVariableName(String name)
    {
        rowColumn.setResponseVariableName(name);
    }
    /**
     * Horizontal and vertical reference lines each take their own color, values, labels and label
     * style.
     */
    public void setHorizontalReferenceLineColor(Color colorIn)
    {
        rowColumn.setHorizontalReferenceLineColor(colorIn);
    }

    public Color getHorizontalReferenceLineColor()
    {
        return rowColumn.getHorizontalReferenceLineColor();
    }

    public void setVerticalReferenceLineColor(Color colorIn)
    {
        rowColumn.setVerticalReferenceLineColor( colorIn );
    }

    public Color getVerticalReferenceLineColor()
    {
        return rowColumn.getVerticalReferenceLineColor();
    }

    /**
     * Values can be given as floats or as strings. Both overloads are forwarded unchanged, leaving
     * parsing and any length mismatch with the labels to the graph.
     */
    public void setHorizontalReferenceLines(float[] values)
    {
        rowColumn.setHorizontalReferenceLines(values);
    }

    public void setHorizontalReferenceLines(String[] values)
    {
        rowColumn.setHorizontalReferenceLines(values);
    }

    public void setVerticalReferenceLines(float[] values)
    {
        rowColumn.setVerticalReferenceLines(values);
    }

    public void setVerticalReferenceLines(String[] values)
    {
        rowColumn.setVerticalReferenceLines(values);
    }

    /**
     * Labels are set apart from the values, so callers set both arrays for each direction.
     */
    public void setVerticalReferenceLineLabels(String[] labels)
    {
        rowColumn.setVerticalReferenceLineLabels(labels);
    }

    public void setHorizontalReferenceLineLabels(String[] labels)
    {
        rowColumn.setHorizontalReferenceLineLabels(labels);
    }

    public void setHorizontalReferenceLineLabelStyle(TextStyle labelStyle)
    {
        rowColumn.setHorizontalReferenceLineLabelStyle(labelStyle);
    }

    public TextStyle getHorizontalReferenceLineLabelStyle()
    {
        return rowColumn.getHorizontalReferenceLineLabelStyle();
    }

    public void setVerticalReferenceLineLabelStyle(TextStyle labelStyle)
    {
        rowColumn.setVerticalReferenceLineLabelStyle( labelStyle );
    }

    public TextStyle getVerticalReferenceLineLabelStyle()
    {
        return rowColumn.getVerticalReferenceLineLabelStyle();
    }

    /**
     * Clipping and label visibility have one setter each, with no horizontal or vertical variant
     * in this wrapper.
     */
    public void setClipReferenceLine(boolean flag)
    {
        rowColumn.setClipReferenceLine(flag);
    }

    public boolean isClipReferenceLine()
    {
        return rowColumn.isClipReferenceLine();
    }


    public void setShowReferenceLineLabel(boolean flag)
    {
        rowColumn.setShowReferenceLineLabel(flag);
    }

    public boolean isShowReferenceLineLabel()
    {
        return rowColumn.isShowReferenceLineLabel();
    }

    /**
     * Column and row value hotspots are switched on separately. Neither is enabled by this class,
     * and the Blob arrays come straight from the graph.
     */
    public void setColumnValueHotspotsEnabled(boolean newValue)
    {
        rowColumn.setColumnValueHotspotsEnabled(newValue);
    }

    public boolean isColumnValueHotspotsEnabled()
    {
        return rowColumn.isColumnValueHotspotsEnabled();
    }

    public Blob[] getColumnValueHotspots()
    {
        return rowColumn.getColumnValueHotspots();
    }
    public void setRowValueHotspotsEnabled(boolean newValue)
    {
        rowColumn.setRowValueHotspotsEnabled(newValue);
    }

    public boolean isRowValueHotspotsEnabled()
    {
        return rowColumn.isRowValueHotspotsEnabled();
    }

    public Blob[]getRowValueHotspots()
    {
        return rowColumn.getRowValueHotspots();
    }
    /**
     * Backplane visibility is separate from its color, so a color can be set while the backplane
     * is hidden.
     */
    public boolean isBackplaneVisible()
    {
        return rowColumn.isBackplaneVisible();
    }

    public void setBackplaneVisible(boolean visible)
    {
        rowColumn.setBackplaneVisible( visible );
    }
}
