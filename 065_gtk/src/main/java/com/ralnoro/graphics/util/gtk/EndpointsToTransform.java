/*
 * Turns a begin point and an end point per value index into outputs that place a y-aligned object
 * along the segment between them. The outputs are a translation to the midpoint, a rotation axis
 * and angle taking the y axis onto the segment, and the segment length. Every output pipe is a
 * CalculatedProperty that calls calculate when asked for an index other than the last one
 * computed. One call then fills all eight outputs, so reading several outputs at the same index
 * computes only once. init resets that cached index, and a missing input sets every output to NaN.
 */
package com.ralnoro.graphics.util.gtk;

import com.ralnoro.graphics.util.Vec3d;

public class EndpointsToTransform extends PropertyContainer {
 
    public EndpointsToTransform() {
        yAxis = Vec3d.getYAxis();
    }

    
    public void init(AInitAction ia) {
        super.init(ia);
        // -1 matches no valid index, so the first read after init always recalculates.
        previousIndex = -1;
    }

    
    private void calculate(int index) {
        // The index is recorded before the inputs are read. If a missing value produces NaN
        // outputs, later reads at the same index return that NaN without retrying.
        previousIndex = index;
        try {
            begin.set(beginX.getValue(index),
                      beginY.getValue(index),
                      beginZ.getValue(index));
            v.set(endX.getValue(index),
                  endY.getValue(index),
                  endZ.getValue(index));
            // v now holds end minus begin, the segment vector.
            v.subtract(begin);

            rAxis.set(yAxis);
            // The axis is y × v, which is perpendicular to both. For begin (0,0,0) and end
            // (2,0,0), v is (2,0,0), the axis is (0,0,-2), the translation is (1,0,0), the length
            // is 2 and the angle is a right angle. A segment parallel to y gives a zero axis.
            rAxis.cross(v);

            translateXProperty.setValue(begin.x + v.x * 0.5);
            translateYProperty.setValue(begin.y + v.y * 0.5);
            translateZProperty.setValue(begin.z + v.z * 0.5);
            
            rotationAxisXProperty.setValue(rAxis.x);
            rotationAxisYProperty.setValue(rAxis.y);
            rotationAxisZProperty.setValue(rAxis.z);
            rotationAngleProperty.setValue(yAxis.angle(v));
            lengthProperty.setValue(v.length());
        }
        catch (MissingValueException ex) {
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
     * An output pipe whose stored value is filled in by calculate rather than set from outside.
     */
    private class CalculatedProperty extends NumericProperty {
        public CalculatedProperty(PropertyContainer aContainer) {
            owner = aContainer;
        }

        public void init(AInitAction initAction) {
            // Initializing any output initializes the whole container, which also resets
            // previousIndex.
            owner.init(initAction);
        }

        public double getValue(int index)
            throws MissingValueException {
            if (index != previousIndex) {
                calculate(index);
            }
            // Returns the value last stored by calculate, now refreshed for this index.
            return getValue();
        }
             
        PropertyContainer owner;
    }

    public final NumericProperty beginX = new NumericProperty(this, true);
    public final NumericProperty beginY = new NumericProperty(this, true);
    public final NumericProperty beginZ = new NumericProperty(this, true);
    public final NumericProperty endX = new NumericProperty(this, true);
    public final NumericProperty endY = new NumericProperty(this, true);
    public final NumericProperty endZ = new NumericProperty(this, true);

    private CalculatedProperty translateXProperty =
        new CalculatedProperty(this);
    /**
     * The private field keeps setValue available inside the class, while the public field exposes
     * only the pipe.
     */
    public final NumericPipe translateX = translateXProperty;
    
    private CalculatedProperty translateYProperty =
        new CalculatedProperty(this);
    public final NumericPipe translateY = translateYProperty;
    
    private CalculatedProperty translateZProperty =
        new CalculatedProperty(this);
    public final NumericPipe translateZ = translateZProperty;
    
    private CalculatedProperty rotationAxisXProperty =
        new CalculatedProperty(this);
    public final NumericPipe rotationAxisX = rotationAxisXProperty;
    
    private CalculatedProperty rotationAxisYProperty =
        new CalculatedProperty(this);
    public final NumericPipe rotationAxisY = rotationAxisYProperty;
    
    private CalculatedProperty rotationAxisZProperty =
        new CalculatedProperty(this);
    public final NumericPipe rotationAxisZ = rotationAxisZProperty;

    private CalculatedProperty rotationAngleProperty =
        new CalculatedProperty(this);
    public final NumericPipe rotationAngle = rotationAngleProperty;

    private CalculatedProperty lengthProperty =
        new CalculatedProperty(this);
    public final NumericPipe length = lengthProperty;

    protected int previousIndex;
    private Vec3d begin = new Vec3d();
    private Vec3d v = new Vec3d();
    private Vec3d yAxis;
    private Vec3d rAxis = new Vec3d();
}
