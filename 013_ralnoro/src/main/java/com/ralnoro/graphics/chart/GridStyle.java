package com.ralnoro.graphics.chart;

import com.ralnoro.Component;
import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.util.Util;

import java.io.Serializable;

/**
 * Bean wrapper whose visibility and color live in the visualize GridStyle.
 */
public class GridStyle extends Component implements Serializable {

    static final long serialVersionUID = 7545268234353590801L;
    public static final String RB_KEY = "GridStyle.";

    public static ExtendedBeanInfo getExtendedBeanInfo() {
        final String[][][] propertyMetadata = {
            { {"Name", "visible"}, {"Short description", RB.getStringResource(RB_KEY, "visible.spd.txt")}, {"Description", RB.getStringResource(RB_KEY, "visible.pd.txt")} },
            { {"Name", "color"}, {"Short description", RB.getStringResource(RB_KEY, "color.spd.txt")}, {"Description", RB.getStringResource(RB_KEY, "color.pd.txt")} }
        };

        ExtendedBeanInfo ebi = new ExtendedBeanInfo();
        ebi.defaultInputPropertyName = "";
        ebi.defaultOutputPropertyName = "";
        ebi.propertyMetadata = propertyMetadata;
        return ebi;
    }

    protected com.ralnoro.graphics.util.visualize.GridStyle gridStyle;

    public GridStyle() {
        this.gridStyle = new com.ralnoro.graphics.util.visualize.GridStyle();
    }

    public GridStyle(GridStyle styleIn) {
        // Both objects share one inner style, so a change through either is seen by both.
        this.gridStyle = styleIn.gridStyle;
    }

    protected GridStyle(com.ralnoro.graphics.util.visualize.GridStyle styleIn) {
        this.gridStyle = styleIn;
    }

    public boolean isVisible() {
        return this.gridStyle.getVisible();
    }

    /**
     * Specifies whether or not grid lines should be shown.  If
     * the value is set to true, grid lines will be displayed; if the value is set
     * to false, no grid lines will be displayed.
     */
    public void setVisible(boolean b) {
        boolean oldValue = isVisible();
        if (b == oldValue) {
            return;
        }

        this.gridStyle.setVisible(b);
        firePropertyChange("visible", new Boolean(oldValue), new Boolean(b));
    }

    public java.awt.Color getColor() {
        return this.gridStyle.getColor();
    }

    public void setColor(java.awt.Color aColor) {
        java.awt.Color oldValue = getColor();
        // Util.equal is used so null colors compare without throwing.
        if (Util.equal(aColor, oldValue)) {
            return;
        }

        this.gridStyle.setColor(aColor);
        firePropertyChange("color", oldValue, aColor);
    }

    /**
    * Compare this GridStyle with <code>obj</code> to see if they are equal
    * @param obj    The Object to compare this GridStyle to.
    *
    * @return Returns true if the two GridStyle are equal else returns false.
    */
    public boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GridStyle)) {
            return false;
        }
        GridStyle g = (GridStyle) obj;
        // Throws NullPointerException when this grid's color is null, even though setColor accepts
        // null.
        if (this.getColor().equals(g.getColor())) {
            if (this.isVisible() == g.isVisible()) {
                return true;
            }
        }
        return false;
    }

}
