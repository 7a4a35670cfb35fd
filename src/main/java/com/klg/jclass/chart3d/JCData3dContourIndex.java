package com.klg.jclass.chart3d;

/**
 * A contour level band: the index of its contour style and the range of values it covers.
 */
public class JCData3dContourIndex extends JCData3dIndex {

    protected int contourStyleIndex;
    /**
     * Equal to the upper value when the entry is a single boundary value rather than a band.
     */
    protected double lowerContourRangeValue;
    protected double upperContourRangeValue;

    /**
     * Both values are stored as given; no order between lower and upper is enforced.
     */
    public JCData3dContourIndex(Chart3dDataView dataView, int contourStyleIndex,
                                double lower, double upper) {
        super(dataView);
        this.contourStyleIndex = contourStyleIndex;
        this.lowerContourRangeValue = lower;
        this.upperContourRangeValue = upper;
    }

    public int getContourStyleIndex() {
        return contourStyleIndex;
    }

    public double getLowerContourRangeValue() {
        return lowerContourRangeValue;
    }

    public double getUpperContourRangeValue() {
        return upperContourRangeValue;
    }
}
