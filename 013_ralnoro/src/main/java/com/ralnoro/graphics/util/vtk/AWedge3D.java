package com.ralnoro.graphics.util.vtk;

import com.ralnoro.graphics.util.BoundingBox;
import com.ralnoro.graphics.util.Vec3d;

/**
 * This abstract class represents a wedge of a three dimensional circle 
 * with a <code>angle</code>, start angle, and a radius.
 * 
 * <p>
 * The <code>height</code> attribute is the distance along the <i>y</i> axis
 * and is by default 1 unit long.
 * </p>
 */
public abstract class AWedge3D extends AWedge  {
    /**
     * Default 1.0; the wedge spans y from 0 to this height.
     */
    public final NumericProperty height = new NumericProperty(this, true);

    public AWedge3D(ATransform aTransform) {
        super(aTransform);

        height.setValue(1.0);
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

        double ang = angle.getValue(index);
        double sa  = startAngle.getValue(index);
        // Radii are made absolute here, unlike AWedge, so negative radii produce the same box.
        double ir  = Math.abs(innerRadius.getValue(index));
        double or  = Math.abs(outerRadius.getValue(index));
        double p   = precision.getValue(index);
        BoundingBox box = bBoxAction.getElementBoundingBox();
        double increment = Math.PI * 2.0D / p;
        int segments = 1;
        if (Math.abs(ang) > increment)
            segments = (int)Math.round(Math.abs(ang) / increment);
        increment = ang > 0.0D? increment:-increment;

        // The first inner point is placed at the top (y = height) and the second at y = 0, so
        // together they span the full height.
        pt.y = height.getValue(index);
        if (ir > 0) {
            pt.x = Math.cos( sa+ang)*ir;
            // The angle is measured in the x-z plane with z negated, unlike the x-y plane of
            // AWedge.
            pt.z = -Math.sin(sa+ang)*ir;
            box.union(pt);
            pt.x =  Math.cos(sa)*ir;
            pt.z = -Math.sin(sa)*ir;
            pt.y = 0;
            box.union(pt);
        } else {
            pt.z = 0.0;
            pt.x = 0.0;
            box.union(pt);
            pt.y = 0.0;
            box.union(pt);
        }

        double a = sa;
        for (int i = 0; i < segments; i++) {
            // Outer points keep whatever y was last set, so in the ring case they lie at y = 0
            // only.
            pt.x = Math.cos(a)*or;
            pt.z = -Math.sin(a)*or;
            box.union(pt);
            a += increment;
        }
        pt.x =  Math.cos(sa+ang)*or;
        pt.z = -Math.sin(sa+ang)*or;
        box.union(pt);
    }
}
