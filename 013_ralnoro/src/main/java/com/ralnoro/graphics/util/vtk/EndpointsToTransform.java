package com.ralnoro.graphics.util.vtk;

import com.ralnoro.graphics.util.Vec3d;

/**
    Maps beginX, beginY, beginZ, endX, endY, and endZ to the
    proper translateX...rotationAngle so that the transform generated
    transforms a segment that extends from <0, -.5, 0> to <0, .5, 0>
    to a line segements that extends from <beginX, beginY, beginZ> to
    <endX, endY, endZ>. Therefore, setting beginX...endZ is a convenient
    alternative to setting translateX...rotationAngle.

    Note that the input values are actually transformed into translateX etc.
*/

public class EndpointsToTransform extends PropertyContainer {


    public final NumericProperty beginX = new NumericProperty(this, true);
    public final NumericProperty beginY = new NumericProperty(this, true);
    public final NumericProperty beginZ = new NumericProperty(this, true);
    public final NumericProperty endX = new NumericProperty(this, true);
    public final NumericProperty endY = new NumericProperty(this, true);
    public final NumericProperty endZ = new NumericProperty(this, true);

    private CalculatedProperty translateXProperty = new CalculatedProperty(this);
    public final NumericPipe translateX = translateXProperty;

    private CalculatedProperty translateYProperty = new CalculatedProperty(this);
    public final NumericPipe translateY = translateYProperty;

    private CalculatedProperty translateZProperty = new CalculatedProperty(this);
    public final NumericPipe translateZ = translateZProperty;

    private CalculatedProperty rotationAxisXProperty = new CalculatedProperty(this);
    public final NumericPipe rotationAxisX = rotationAxisXProperty;

    private CalculatedProperty rotationAxisYProperty = new CalculatedProperty(this);
    public final NumericPipe rotationAxisY = rotationAxisYProperty;

    private CalculatedProperty rotationAxisZProperty = new CalculatedProperty(this);
    public final NumericPipe rotationAxisZ = rotationAxisZProperty;

    private CalculatedProperty rotationAngleProperty = new CalculatedProperty(this);
    public final NumericPipe rotationAngle = rotationAngleProperty;

    /**
     * The length equals the distance between the endpoints, because the unit segment is scaled to
     * it.
     */
    private CalculatedProperty lengthProperty = new CalculatedProperty(this);
    public final NumericPipe length = lengthProperty;


    /**
     * Holds the index of the last calculation so that all eight outputs can share one computation.
     * The value -1, set by init, forces a recalculation on the first read.
     */
    protected int previousIndex;

    private Vec3d begin = new Vec3d();
    private Vec3d v = new Vec3d();
    private Vec3d yAxis = Vec3d.getYAxis();
    private Vec3d rAxis = new Vec3d();

    public void init(AInitAction ia) {
        super.init(ia);
        previousIndex = -1;
    }


    /* package */ void calculate(int index) {
        // The index is recorded before the values are read, so when a value is missing, the NaN
        // outputs are also cached for this index.
        previousIndex = index;

        try {
            begin.set(beginX.getValue(index), beginY.getValue(index), beginZ.getValue(index));
            v.set(endX.getValue(index), endY.getValue(index), endZ.getValue(index));
            v.subtract(begin);
            rAxis.set(yAxis);
            // The rotation axis is the cross product of the y axis and the direction vector. When
            // the segment is parallel to y, this axis is zero. For example, begin (0,0,0) and end
            // (2,0,0) give axis (0,0,-2), angle pi/2, translate (1,0,0) and length 2.
            rAxis.cross(v);

            // The translation is placed at the segment's midpoint, because the unit segment is
            // centred on the origin.
            translateXProperty.setValue(begin.x + v.x * .5);
            translateYProperty.setValue(begin.y + v.y * .5);
            translateZProperty.setValue(begin.z + v.z * .5);
            rotationAxisXProperty.setValue(rAxis.x);
            rotationAxisYProperty.setValue(rAxis.y);
            rotationAxisZProperty.setValue(rAxis.z);
            rotationAngleProperty.setValue(yAxis.angle(v));
            lengthProperty.setValue(v.length());
        }
        catch (MissingValueException e) {
            translateXProperty.setValue(Double.NaN);
            translateYProperty.setValue(Double.NaN);
            translateZProperty.setValue(Double.NaN);
            rotationAxisXProperty.setValue(Double.NaN);
            rotationAxisYProperty.setValue(Double.NaN);
            rotationAxisZProperty.setValue(Double.NaN);
            rotationAngleProperty.setValue(Double.NaN);
            lengthProperty.setValue(Double.NaN);
        }
    }


    /**
        CalculatedProperty allows us to compute translateX...length
        all at once whenever a value for a new index is requested. In this way,
        a single recalculation is sufficient to recompute all the outputs.
    */

    private class CalculatedProperty extends NumericProperty {

        PropertyContainer owner;

        public CalculatedProperty(PropertyContainer aContainer) {
            owner = aContainer;
        }

        public void init(AInitAction initAction) {
            owner.init(initAction);
        }


        /**
         * Reading any output triggers at most one recalculation per new index. Reading all eight
         * outputs for the same index therefore computes the values only once.
         */
        public double getValue(int index) throws MissingValueException {
            if (index != previousIndex) {
                calculate(index);
            }
            return getValue();
        }
    }

}
