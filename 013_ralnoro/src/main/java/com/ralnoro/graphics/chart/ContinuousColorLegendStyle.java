/*
 * Exposes a continuous color legend as a bean property set by delegating to an inner
 * visualize-package style held in the inherited legendStyle field. Each getter casts that field to
 * the continuous inner type and reads from it. Each setter reads the old value and returns early
 * when the new one is equal; otherwise it writes through to the inner style and then fires a
 * property change with the old and new values. Bean metadata publishes the start and end colors
 * with localized descriptions and hides the three data-range properties. Equality builds on the
 * superclass check and then compares all five delegated properties.
 */
package com.ralnoro.graphics.chart;

import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.util.Util;

import java.io.Serializable;

public class ContinuousColorLegendStyle extends ColorLegendStyle implements Serializable {

    static final long serialVersionUID = -4973112640754432146L;
    public static final String RB_KEY = "ContinuousColorLegendStyle.";

    public static ExtendedBeanInfo getExtendedBeanInfo() {
        // Each entry pairs a property name with attributes; descriptions come from resource
        // strings looked up under RB_KEY with a suffix, while the data-range properties are only
        // marked hidden.
        final String[][][] propertyMetadata = {
            { {"Name", "startColor"}, {"Short description", RB.getStringResource(RB_KEY, "startColor.spd.txt")}, {"Description", RB.getStringResource(RB_KEY, "startColor.pd.txt")} },
            { {"Name", "endColor"}, {"Short description", RB.getStringResource(RB_KEY, "endColor.spd.txt")}, {"Description", RB.getStringResource(RB_KEY, "endColor.pd.txt")} },
            { {"Name", "fixedDataRange"}, {"Hidden", "true"} },
            { {"Name", "dataMinValue"}, {"Hidden", "true"} },
            { {"Name", "dataMaxValue"}, {"Hidden", "true"} }
        };

        ExtendedBeanInfo ebi = new ExtendedBeanInfo();
        ebi.defaultInputPropertyName = "";
        ebi.defaultOutputPropertyName = "";
        ebi.propertyMetadata = propertyMetadata;
        return ebi;
    }

    public ContinuousColorLegendStyle() {
        // The inner style is created as the continuous visualize type because every accessor below
        // casts legendStyle to it.
        this.legendStyle = new com.ralnoro.graphics.util.visualize.ContinuousColorLegendStyle();
    }

    public ContinuousColorLegendStyle(ContinuousColorLegendStyle styleIn) {
        // Copies the inner style, so changes made through either object stay with that object.
        this.legendStyle = new com.ralnoro.graphics.util.visualize.ContinuousColorLegendStyle((com.ralnoro.graphics.util.visualize.ContinuousColorLegendStyle) styleIn.legendStyle);
    }

    /**
     * Returns the start color of the gradient.
     */
    public java.awt.Color getStartColor() {
        return ((com.ralnoro.graphics.util.visualize.ContinuousColorLegendStyle) this.legendStyle).getStartColor();
    }

    /**
     * Sets the start color of the gradient.
     */
    public void setStartColor(java.awt.Color aColor) {
        java.awt.Color oldValue = getStartColor();
        // Util.equal decides whether the color really changed, so setting the same color twice
        // fires no event.
        if (Util.equal(aColor, oldValue)) {
            return;
        }

        ((com.ralnoro.graphics.util.visualize.ContinuousColorLegendStyle) this.legendStyle).setStartColor(aColor);
        // The event fires only after the inner style holds the new color, so listeners that call
        // getStartColor see the updated value.
        firePropertyChange("startColor", oldValue, aColor);
    }


    /**
     * Returns the end color of the gradient.
     */
    public java.awt.Color getEndColor() {
        return ((com.ralnoro.graphics.util.visualize.ContinuousColorLegendStyle) this.legendStyle).getEndColor();
    }

    /**
     * Sets the end color of the gradient.
     */
    public void setEndColor(java.awt.Color aColor) {
        java.awt.Color oldValue = getEndColor();
        if (Util.equal(aColor, oldValue)) {
            return;
        }

        ((com.ralnoro.graphics.util.visualize.ContinuousColorLegendStyle) this.legendStyle).setEndColor(aColor);
        // Same order as for the start color: the inner style is written first, then listeners are
        // notified.
        firePropertyChange("endColor", oldValue, aColor);
    }

    protected com.ralnoro.graphics.util.visualize.ContinuousColorLegendStyle getLegendStyle() {
        return (com.ralnoro.graphics.util.visualize.ContinuousColorLegendStyle) this.legendStyle;
    }

    protected void setLegendStyle(com.ralnoro.graphics.util.visualize.ContinuousColorLegendStyle styleIn) {
        // Replaces the inner style without firing any property change, even though every delegated
        // value may now differ.
        this.legendStyle = styleIn;
    }

    public boolean isFixedDataRange() {
        com.ralnoro.graphics.util.visualize.ContinuousColorLegendStyle cLegendStyle = (com.ralnoro.graphics.util.visualize.ContinuousColorLegendStyle) this.legendStyle;
        return cLegendStyle.isFixedDataRange();
    }

    public void setFixedDataRange(boolean fixed) {
        com.ralnoro.graphics.util.visualize.ContinuousColorLegendStyle cLegendStyle = (com.ralnoro.graphics.util.visualize.ContinuousColorLegendStyle) this.legendStyle;
        // Boolean and double properties are compared directly with ==; for example setting
        // fixedDataRange to false when it is already false returns before any event.
        boolean oldValue = cLegendStyle.isFixedDataRange();
        if (fixed == oldValue) {
            return;
        }
        cLegendStyle.setFixedDataRange(fixed);
        // The primitive values are boxed because firePropertyChange here takes objects.
        firePropertyChange("fixedDataRange", new Boolean(oldValue), new Boolean(fixed));
    }

    public double getDataMinValue() {
        com.ralnoro.graphics.util.visualize.ContinuousColorLegendStyle cLegendStyle = (com.ralnoro.graphics.util.visualize.ContinuousColorLegendStyle) this.legendStyle;
        return cLegendStyle.getDataMinValue();
    }

    public void setDataMinValue(double min) {
        com.ralnoro.graphics.util.visualize.ContinuousColorLegendStyle cLegendStyle = (com.ralnoro.graphics.util.visualize.ContinuousColorLegendStyle) this.legendStyle;
        double oldValue = cLegendStyle.getDataMinValue();
        if (min == oldValue) {
            return;
        }
        cLegendStyle.setDataMinValue(min);
        firePropertyChange("dataMinValue", new Double(oldValue), new Double(min));
    }

    public double getDataMaxValue() {
        com.ralnoro.graphics.util.visualize.ContinuousColorLegendStyle cLegendStyle = (com.ralnoro.graphics.util.visualize.ContinuousColorLegendStyle) this.legendStyle;
        return cLegendStyle.getDataMaxValue();
    }

    public void setDataMaxValue(double max) {
        com.ralnoro.graphics.util.visualize.ContinuousColorLegendStyle cLegendStyle = (com.ralnoro.graphics.util.visualize.ContinuousColorLegendStyle) this.legendStyle;
        double oldValue = cLegendStyle.getDataMaxValue();
        if (max == oldValue) {
            return;
        }
        cLegendStyle.setDataMaxValue(max);
        firePropertyChange("dataMaxValue", new Double(oldValue), new Double(max));
    }

    public boolean equals(Object obj) {

        // The superclass comparison runs first, and the instanceof check then guards the cast
        // below.
        if (!super.equals(obj)) {
            return false;
        }
        if (!(obj instanceof ContinuousColorLegendStyle)) {
            return false;
        }
        ContinuousColorLegendStyle c = (ContinuousColorLegendStyle) obj;

        // Colors are compared with equals while the range flag and bounds use ==; the first
        // mismatch ends the comparison.
        if (!(this.getStartColor().equals(c.getStartColor()))) {
            return false;
        }
        if (!(this.getEndColor().equals(c.getEndColor()))) {
            return false;
        }
        if (!(this.isFixedDataRange() == c.isFixedDataRange())) {
            return false;
        }
        if (!(this.getDataMinValue() == c.getDataMinValue())) {
            return false;
        }
        if (!(this.getDataMaxValue() == c.getDataMaxValue())) {
            return false;
        }
        return true;
    }
}
