/*
 * Wraps a visualize-package AxisStyle as a bean with change notification, and exposes each axis
 * setting through getter and setter pairs. Each setter compares the new value with the stored one
 * and returns early when they are equal. Otherwise it stores the value and fires a property change
 * that carries the old and new values. The label, value and grid getters return new wrapper
 * objects with this object registered as their listener, so changes they report come back through
 * propertyChange and are fired again under the matching property name. getExtendedBeanInfo
 * supplies localized descriptions for the visible properties and marks the range and interval
 * properties as hidden.
 */
package com.ralnoro.graphics.chart;

import com.ralnoro.Component;
import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.util.Util;

import java.beans.PropertyChangeEvent;
import java.io.Serializable;

public class AxisStyle
    extends Component
    implements Serializable
{
    static final long serialVersionUID = 2043975585817389145L;

    /**
     * Prefix passed with each property suffix to the resource lookups in getExtendedBeanInfo.
     */
    public static final String RB_KEY = "AxisStyle.";

    /**
     * Holds every value of this bean; each getter and setter reads or writes through it.
     */
    protected com.ralnoro.graphics.util.visualize.AxisStyle axisStyle;

    public static ExtendedBeanInfo getExtendedBeanInfo()
    {
        // Each row describes one property as name/value pairs. Visible properties get a short and
        // a long localized description, while the data range and interval properties are only
        // flagged Hidden.
        String[][][] pbi =
        {
        { {"Name", "labelStyle"}, {"Short description", RB.getStringResource(RB_KEY, "labelStyle.spd.txt" )}, {"Description", RB.getStringResource(RB_KEY, "labelStyle.pd.txt" )} },
        { {"Name", "valueStyle"}, {"Short description", RB.getStringResource(RB_KEY, "valueStyle.spd.txt" )}, {"Description", RB.getStringResource(RB_KEY, "valueStyle.pd.txt" )} },
        { {"Name", "gridStyle"}, {"Short description", RB.getStringResource(RB_KEY, "gridStyle.spd.txt" )}, {"Description", RB.getStringResource(RB_KEY, "gridStyle.pd.txt" )} },
        { {"Name", "axisType"}, {"Short description", RB.getStringResource(RB_KEY, "axisType.spd.txt" )}, {"Description", RB.getStringResource(RB_KEY, "axisType.pd.txt" )} },
        { {"Name", "numRows"}, {"Short description", RB.getStringResource(RB_KEY, "numRows.spd.txt" )}, {"Description", RB.getStringResource(RB_KEY, "numRows.pd.txt" )} },
        { {"Name", "axisColor"}, {"Short description", RB.getStringResource(RB_KEY, "axisColor.spd.txt" )}, {"Description", RB.getStringResource(RB_KEY, "axisColor.pd.txt" )} },
        { {"Name", "fixedDataRange"}, {"Hidden", "true"} },
        { {"Name", "dataMinValue"}, {"Hidden", "true"} },
        { {"Name", "dataMaxValue"}, {"Hidden", "true"}},
        { {"Name", "fixedIntervals"}, {"Hidden", "true"}},
        { {"Name", "intervals"}, {"Hidden", "true"}},

        { {"Name", "hideLabel"}, {"Short description", RB.getStringResource(RB_KEY, "hideLabel.spd.txt" )}, {"Description", RB.getStringResource(RB_KEY, "hideLabel.pd.txt" )} },
        { {"Name", "valuesVisible"}, {"Short description", RB.getStringResource(RB_KEY, "valuesVisible.spd.txt" )}, {"Description", RB.getStringResource(RB_KEY, "valuesVisible.pd.txt" )} },
        };

        ExtendedBeanInfo ebi = new ExtendedBeanInfo();
        ebi.defaultInputPropertyName = "";
        ebi.defaultOutputPropertyName = "";
        ebi.propertyMetadata = pbi;
        return ebi;
    }

    public AxisStyle()
    {
        super();
        axisStyle = new com.ralnoro.graphics.util.visualize.AxisStyle();
    }

    public AxisStyle(AxisStyle styleIn)
    {
        super();
        // Passes the source's wrapped style to the wrapped class's copy constructor; a null
        // styleIn throws NullPointerException here.
        axisStyle = new com.ralnoro.graphics.util.visualize.AxisStyle(styleIn.axisStyle);
    }

    /**
     * Fires the change again with a null old value. A TextStyle source is told apart by comparing
     * its inner style with the current label style: a match is reported as labelStyle and anything
     * else as valueStyle. Any source that is not a TextStyle is reported as gridStyle.
     */
    public void propertyChange(PropertyChangeEvent pce)
    {
        Object o = pce.getSource();
        if (o instanceof TextStyle)
        {
            TextStyle css = (TextStyle)o;
            // When the label and value styles are equal, a change from a value-style wrapper also
            // matches here and is reported as labelStyle.
            if (Util.equal(css.textStyle, axisStyle.getLabelStyle())) {
                firePropertyChange("labelStyle", null, o);
            } else {
                firePropertyChange("valueStyle", null, o);
            }
        }
        else
        {
            firePropertyChange("gridStyle", null, o);
        }
    }

    /**
     * Each call builds a new wrapper and registers this object on it, so repeated calls return
     * distinct objects.
     */
    public TextStyle getLabelStyle()
    {
        TextStyle css = new TextStyle(axisStyle.getLabelStyle());
        css.addPropertyChangeListener(this);
        return css;
    }

    public void setLabelStyle(TextStyle ts)
    {
        // Null, or a style that Util.equal finds equal to the current one, returns without firing
        // an event.
        if (ts == null || Util.equal(ts.textStyle, axisStyle.getLabelStyle())) {
            return;
        }
        // Wrapped before the set, so the event reports the label style as it was before the
        // change.
        TextStyle old = new TextStyle(axisStyle.getLabelStyle());
        axisStyle.setLabelStyle(ts.textStyle);
        firePropertyChange("labelStyle", old, ts);
    }

    public TextStyle getValueStyle()
    {
        TextStyle css = new TextStyle(axisStyle.getValueStyle());
        css.addPropertyChangeListener(this);
        return css;
    }

    public void setValueStyle(TextStyle ts)
    {
        // Same guard as setLabelStyle, applied to the value style.
        if (ts == null || Util.equal(ts.textStyle, axisStyle.getValueStyle())) {
            return;
        }
        TextStyle old = new TextStyle(axisStyle.getValueStyle());
        axisStyle.setValueStyle(ts.textStyle);
        firePropertyChange("valueStyle", old, ts);
    }

    public GridStyle getGridStyle()
    {
        GridStyle s = new GridStyle(axisStyle.getGrid());
        s.addPropertyChangeListener(this);
        return s;
    }

    public void setGridStyle(GridStyle gs)
    {
        // Same guard, comparing the inner grid style with the stored grid.
        if (gs == null || Util.equal(gs.gridStyle, axisStyle.getGrid())) {
            return;
        }
        GridStyle old = new GridStyle(axisStyle.getGrid());
        axisStyle.setGrid(gs.gridStyle);
        firePropertyChange("gridStyle", old, gs);
    }

    /**
     * The axis type is stored as an int and mapped back to a constant, for example 1 to LINE and 0
     * to NONE.
     */
    public AxisTypes getAxisType() { return AxisTypes.getEnum(axisStyle.getAxisType()); }
    public void setAxisType(AxisTypes type)
    {
        // A null type throws NullPointerException because getValue is called on it.
        if (type.getValue() == axisStyle.getAxisType()) {
            return;
        }
        // Read before the set, so the event carries the previous type.
        AxisTypes old = getAxisType();
        axisStyle.setAxisType(type.getValue());
        firePropertyChange("axisType", old, type);
    }


    public java.awt.Color getAxisColor() { return axisStyle.getAxisColor(); }
    public void setAxisColor(java.awt.Color color)
    {
        java.awt.Color old = getAxisColor();
        // Util.equal does the comparison, so setting the current color fires no event.
        if (Util.equal(color, old)) {
            return;
        }
        axisStyle.setAxisColor(color);
        firePropertyChange("axisColor", old, color);
    }

    /**
     * Stored as an int like the axis type, and mapped back through RowNumberTypes.getEnum.
     */
    public RowNumberTypes getNumRows() { return RowNumberTypes.getEnum(axisStyle.getNumRows()); }
    public void setNumRows(RowNumberTypes num)
    {
        if (num.getValue() == axisStyle.getNumRows()) {
            return;
        }
        RowNumberTypes old = getNumRows();
        axisStyle.setNumRows(num.getValue());
        firePropertyChange("numRows", old, num);
    }



    public boolean isFixedDataRange() { return axisStyle.isFixedDataRange(); }
    public void setFixedDataRange(boolean fixed)
    {
        boolean old = isFixedDataRange();
        if (fixed == old) {
            return;
        }
        axisStyle.setFixedDataRange(fixed);
        // Boolean values are boxed because property change events carry objects.
        firePropertyChange("fixedDataRange", new Boolean(old), new Boolean(fixed));
    }


    public double getDataMinValue() { return axisStyle.getDataMinValue(); }
    public void setDataMinValue(double min)
    {
        double old = getDataMinValue();
        // Plain == on doubles: if NaN is stored, setting NaN again still fires an event, because
        // NaN never equals itself.
        if (min == old) {
            return;
        }
        axisStyle.setDataMinValue(min);
        firePropertyChange("dataMinValue", new Double(old), new Double(min));
    }


    public double getDataMaxValue() { return axisStyle.getDataMaxValue(); }
    public void setDataMaxValue(double max)
    {
        double old = getDataMaxValue();
        if (max == old) {
            return;
        }
        axisStyle.setDataMaxValue(max);
        firePropertyChange("dataMaxValue", new Double(old), new Double(max));
    }


    public int  getIntervals(){ return axisStyle.getIntervals(); }
    public void setIntervals(int count )
    {
        int old = getIntervals();
        if (count == old) return;
        axisStyle.setIntervals(count);
        firePropertyChange("Intervals", new Integer(old), new Integer(count));
    }


    public boolean isFixedIntervals() { return axisStyle.isFixedIntervals(); }
    public void setFixedIntervals(boolean fixed)
    {
        boolean old = isFixedIntervals();
        if (fixed == old) {
            return;
        }
        axisStyle.setFixedIntervals(fixed);
        firePropertyChange("fixedIntervals", new Boolean(old), new Boolean(fixed));
    }


    public boolean isHideLabel() { return axisStyle.isHideLabel(); }
    public void setHideLabel(boolean hide)
    {
        boolean old = isHideLabel();
        if (hide == old) {
            return;
        }
        axisStyle.setHideLabel(hide);
        firePropertyChange("hideLabel", new Boolean(old), new Boolean(hide));
    }



    public boolean isValuesVisible() { return axisStyle.isValuesVisible(); }
    public void setValuesVisible(boolean hide)
    {
        boolean old = isValuesVisible();
        if (hide == old) {
            return;
        }
        axisStyle.setValuesVisible(hide);
        firePropertyChange("valuesVisible", new Boolean(old), new Boolean(hide));
    }





    /**
     * Compares each exposed property in turn and returns false at the first difference. The style
     * checks go through the getters, so they build new wrappers and rely on the equals of
     * TextStyle and GridStyle. Enum properties are compared by their int values.
     */
    public boolean equals(Object obj) {
        if(this == obj) return true;
        if(!(obj instanceof AxisStyle)) return false;
        AxisStyle a = (AxisStyle)obj;

        if(!getLabelStyle().equals(a.getLabelStyle())) return false;
        if(!getValueStyle().equals(a.getValueStyle())) return false;
        if(!getGridStyle().equals(a.getGridStyle())) return false;
        if(getAxisType().getValue() != a.getAxisType().getValue()) return false;
        // The color is dereferenced on this object, so a null axis color here throws
        // NullPointerException.
        if(!getAxisColor().equals(a.getAxisColor())) return false;
        if(getNumRows().getValue() != a.getNumRows().getValue()) return false;

        if( isFixedDataRange() != a.isFixedDataRange() ) return false;
        // Doubles are compared with !=, so two styles that both hold NaN compare as unequal.
        if( getDataMinValue() != a.getDataMinValue() ) return false;
        if( getDataMaxValue() != a.getDataMaxValue() ) return false;
        if( getIntervals() != a.getIntervals() ) return false;
        if( isFixedIntervals() != a.isFixedIntervals() ) return false;
        if( isHideLabel() != a.isHideLabel() ) return false;
        if( isValuesVisible() != a.isValuesVisible() ) return false;
        return true;
    }
}
