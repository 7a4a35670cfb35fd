package com.ralnoro.graphics.util.componentsui;

import com.ralnoro.graphics.components.AxisModel;

/**
 * Association of an axis model with the display name of its role within a graph.
 */
public class GraphAxisModelInfo {
    /**
     * The display name of this axis.
     */
    private String roleName;

    /**
     * The axis model.
     */
    private AxisModel axisModel;


    /**
     * Constructor.
     *
     * @param roleName     the name of the axis
     * @param axisModel    the axis model
     */
    public GraphAxisModelInfo( String roleName, AxisModel axisModel ) {
        // Both values are stored as given, so a null role name or axis model is kept and returned
        // by the getters.
        this.roleName  = roleName;
        this.axisModel = axisModel;
    }


    /**
     * Return the name of this axis within its graph.
     * @return  the axis name
     */
    public String getRoleName() {
        return roleName;
    }


    /**
     * Return the string representation of the axis name for Swing purposes.
     * @return  the axis name
     */
    public String toString() {
        // Returning the role name lets Swing lists and combo boxes show the localized axis name
        // directly.
        return this.roleName;
    }


    /**
     * Return a reference to the axis model.
     * @return  the axis model controlling this axis
     */
    final public AxisModel getAxisModel() {
        return this.axisModel;
    }

} // end class
