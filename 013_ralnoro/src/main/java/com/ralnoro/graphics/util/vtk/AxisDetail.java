package com.ralnoro.graphics.util.vtk;

/**
 * This class stores intermediate description data for the rendering of
 * Axis.
 */
public class AxisDetail extends SelectDetail {
    /**
     * Defaults to 0 until a tic mark's label index is set.
     */
    private int labelIndex = 0;

    /**
     * Set the axis label index for the tic mark associated with this object.
     * 
     * @param labelIndex the label index
     */
    public void setLabelIndex(int labelIndex) {
        this.labelIndex = labelIndex;
    }

    /**
     * Return the axis label index for the tic mark associated with this
     * object.
     * @return the label text index
     */
    public int getLabelIndex() {
        return labelIndex;
    }

    /**
     * Compute selection details.
     */
    public void computeDetails(){
    }
}
