package com.ralnoro.graphics.util.vtk;

import com.ralnoro.graphics.util.BoundingBox;
import com.ralnoro.graphics.util.Vec3d;

import java.awt.Color;

/**
 * This abstract class represents a wedge of a circle with a <code>angle</code>,
 * start angle, and a radius.
 */
public abstract class AWedge extends Element  {
    public final NumericProperty angle = new NumericProperty(this, true);
    public final NumericProperty startAngle = new NumericProperty(this, true);
    public final NumericProperty innerRadius = new NumericProperty(this, true);
    public final NumericProperty outerRadius = new NumericProperty(this, true);
    public final ColorProperty color = new ColorProperty(this, true);
    public final ColorProperty edgeColor = new ColorProperty(this, true);
    public final BooleanProperty  edgeOn = new BooleanProperty (this, true);
    public final BooleanProperty  fillOn = new BooleanProperty (this, true);
    public final IntegerProperty precision = new IntegerProperty(this, true);

    public AWedge(ATransform aTransform) {
        super(aTransform);

        precision.setValue(16);
        edgeColor.setValue(Color.black);
        edgeOn.setValue(false);
        fillOn.setValue(true);
        innerRadius.setValue(0);
        outerRadius.setValue(1);
        startAngle .setValue(0);
    }

    /**
     * Update the <code>BoundingBox</code> of the
     * <code>ComputeBoundingBoxAction</code>.
     * @param bBoxAction the bounding box action calling this method 
     * @throws MissingValueException if values are missing
     */
    public void getBoundingBox(AComputeBoundingBoxAction bBoxAction) throws MissingValueException {
        int index = bBoxAction.getValueIndex();
        Vec3d pt = bBoxAction.pt1;

        pt.z = 0.0;
        double ang = angle.getValue(index);
        double sa  = startAngle.getValue(index);
        double ir  = innerRadius.getValue(index);
        double or  = outerRadius.getValue(index);
        double p   = precision.getValue(index);
        BoundingBox box = bBoxAction.getElementBoundingBox();
        // p is the number of segments in a full circle: with p 16 each step is 2π/16 ≈ 0.393
        // radians, and a quarter wedge (≈1.571) gives 4 segments.
        double increment = Math.PI * 2.0D / p;
        // Wedges narrower than one step still take one sample; p of 0 makes the increment
        // infinite, which also leaves a single segment.
        int segments = 1;
        if (Math.abs(ang) > increment)
            segments = (int)Math.round(Math.abs(ang) / increment);
        // The step takes the sign of the angle so negative wedges sweep clockwise.
        increment = ang > 0.0D? increment:-increment;

        // Inner arc endpoints are added only for a ring; a solid wedge's inner point is the
        // origin, which is added instead.
        if (ir > 0) {
            pt.x = Math.cos(sa+ang)*ir;
            pt.y = Math.sin(sa+ang)*ir;
            box.union(pt);
            pt.x = Math.cos(sa)*ir;
            pt.y = Math.sin(sa)*ir;
            box.union(pt);
        } else {
            pt.x = 0.0;
            pt.y = 0.0;
            box.union(pt);
        }
        double a = sa;
        for (int i = 0; i < segments; i++) {
            pt.x = Math.cos(a)*or;
            pt.y = Math.sin(a)*or;
            box.union(pt);
            a += increment;
        }
        // The end point is added explicitly because rounding the segment count can stop the loop
        // short of sa+ang.
        pt.x = Math.cos(sa+ang)*or;
        pt.y = Math.sin(sa+ang)*or;
        box.union(pt);
        
    }
}
