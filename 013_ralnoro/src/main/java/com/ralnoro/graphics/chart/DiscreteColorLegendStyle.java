/*
 * Wraps an inner visualize-package discrete color legend style, stored in the inherited
 * legendStyle field, and exposes its color scheme and scrolling flag through casting accessors.
 * The color scheme travels as an int inside the inner style and as a ColorSchemeTypes constant
 * outside, converted by getValue and getEnum. Only the color scheme is published in the bean
 * metadata, fires a property change and takes part in equality beyond the superclass check.
 */
package com.ralnoro.graphics.chart;

import com.ralnoro.beans.ExtendedBeanInfo;

import java.io.Serializable;

public class DiscreteColorLegendStyle extends ColorLegendStyle implements Serializable {

    static final long serialVersionUID = -4973112640754432146L;

    public static final String RB_KEY = "DiscreteColorLegendStyle.";

    public static ExtendedBeanInfo getExtendedBeanInfo() {
        final String[][][] propertyMetadata = {
            { {"Name", "colorScheme"}, {"Short description", RB.getStringResource(RB_KEY, "colorScheme.spd.txt")}, {"Description", RB.getStringResource(RB_KEY, "colorScheme.pd.txt")} }
        };

        ExtendedBeanInfo ebi = new ExtendedBeanInfo();
        ebi.defaultInputPropertyName = "";
        ebi.defaultOutputPropertyName = "";
        ebi.propertyMetadata = propertyMetadata;
        return ebi;
    }

    public DiscreteColorLegendStyle() {
        this.legendStyle = new com.ralnoro.graphics.util.visualize.DiscreteColorLegendStyle();
    }

    public DiscreteColorLegendStyle(DiscreteColorLegendStyle styleIn) {
        // Copies the inner style object rather than sharing it.
        this.legendStyle = new com.ralnoro.graphics.util.visualize.DiscreteColorLegendStyle((com.ralnoro.graphics.util.visualize.DiscreteColorLegendStyle) styleIn.legendStyle);
    }

    public ColorSchemeTypes getColorScheme() {
        // Maps the inner style's int back to its ColorSchemeTypes constant.
        return ColorSchemeTypes.getEnum(((com.ralnoro.graphics.util.visualize.DiscreteColorLegendStyle) this.legendStyle).getColorScheme());
    }

    public void setColorScheme(ColorSchemeTypes colorScheme) {
        // Compares the int values, so passing the scheme already in use fires no event.
        if (colorScheme.getValue() == getColorScheme().getValue()) {
            return;
        }

        // The old constant is captured before the write so the event carries both the previous and
        // the new scheme.
        ColorSchemeTypes oldValue = getColorScheme();
        ((com.ralnoro.graphics.util.visualize.DiscreteColorLegendStyle) this.legendStyle).setColorScheme(colorScheme.getValue());
        firePropertyChange("colorScheme", oldValue, colorScheme);
    }

    /**
     * @return true if scrolling of the discrete legend is turned off,
     * false if scrolling is enabled
     */
    public boolean getNoScroll() {
        // Reads the flag straight from the inner style; setNoScroll writes it without firing a
        // property change.
        return ((com.ralnoro.graphics.util.visualize.DiscreteColorLegendStyle) this.legendStyle).getNoScroll();
    }

    /**
     * Set this property true to disable scrolling of the legend.
     */
    public void setNoScroll(boolean choice) {
        ((com.ralnoro.graphics.util.visualize.DiscreteColorLegendStyle) this.legendStyle).setNoScroll(choice);
    }

    protected com.ralnoro.graphics.util.visualize.DiscreteColorLegendStyle getLegendStyle() {
        return (com.ralnoro.graphics.util.visualize.DiscreteColorLegendStyle) this.legendStyle;
    }

    protected void setLegendStyle(com.ralnoro.graphics.util.visualize.DiscreteColorLegendStyle styleIn) {
        // Swaps in a different inner style without any event; later accessors read from the new
        // object.
        this.legendStyle = styleIn;
    }

    public boolean equals(Object obj) {

        if (!super.equals(obj)) {
            return false;
        }
        if (!(obj instanceof DiscreteColorLegendStyle)) {
            return false;
        }
        DiscreteColorLegendStyle d = (DiscreteColorLegendStyle) obj;

        // Scrolling is not compared, so two styles that differ only in noScroll count as equal.
        if (getColorScheme().getValue() == d.getColorScheme().getValue()) {
            return true;
        }
        return false;
    }
}
