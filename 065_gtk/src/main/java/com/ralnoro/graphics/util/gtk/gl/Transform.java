/*
 * Maps scene transform operations onto GL matrix calls on the Channel taken from each action's
 * graphics context. The matrix-stack methods forward straight to the channel, so callers must pair
 * push and pop around work that changes the matrix. apply reads one observation's translation,
 * center, rotation, scale and scale-orientation values and multiplies them onto the current matrix
 * in a fixed order.
 */
package com.ralnoro.graphics.util.gtk.gl;

import com.ralnoro.graphics.util.gl.Channel;
import com.ralnoro.graphics.util.gtk.ATransform;
import com.ralnoro.graphics.util.gtk.Action;
import com.ralnoro.graphics.util.gtk.MissingValueException;

/**
 * GL implementation of matrix transform and rotation operations.
 */
public class Transform extends ATransform {

    public void push(Action action) {
        Channel channel = (Channel)(action.getGraphicsContext());
        channel.glPushMatrix();
    }

    public void pop(Action action) {
        Channel channel = (Channel)(action.getGraphicsContext());
        channel.glPopMatrix();
    }

    public void loadIdentity(Action action) {
        Channel channel = (Channel)(action.getGraphicsContext());
        channel.glLoadIdentity();
    }
    
    public void getMatrix(Action action,double[] matrix) {
        Channel channel = (Channel)(action.getGraphicsContext());
        channel.glGetMatrix(matrix);
   }

    /**
     * Every value is read before any GL call, so a MissingValueException from any field leaves the
     * matrix unchanged.
     */
    public void apply(Action action) throws MissingValueException {
        Channel channel = (Channel)(action.getGraphicsContext());
        int i = action.getValueIndex();

        double tx = translateX.getValue(i);
        double ty = translateY.getValue(i);
        double tz = translateZ.getValue(i);
        boolean isTranslation = !isZero(tx,ty,tz);

        double cx = centerX.getValue(i);
        double cy = centerY.getValue(i);
        double cz = centerZ.getValue(i);
        boolean isCenter = !isZero(cx,cy,cz);

        double ax = rotationAxisX.getValue(i);
        double ay = rotationAxisY.getValue(i);
        double az = rotationAxisZ.getValue(i);
        double angle = rotationAngle.getValue(i);
        boolean isRotation = !isZero(angle);

        double sx = scaleX.getValue(i);
        double sy = scaleY.getValue(i);
        double sz = scaleZ.getValue(i);
        // Scale is compared against 1, not 0, so a scale of (1,1,1) gives zero differences and is
        // skipped.
        boolean isScale = !isZero(sx-1,sy-1,sz-1);

        double sox = scaleOrientationAxisX.getValue(i);
        double soy = scaleOrientationAxisY.getValue(i);
        double soz = scaleOrientationAxisZ.getValue(i);
        double sOAngle = scaleOrientationAngle.getValue(i);
        boolean isScaleOrientation = !isZero(sOAngle);

        // angles are converted from radians to degrees
        if (isTranslation) {
          channel.glTranslate(tx, ty, tz);
        }
        // This translation and its negation at the end make rotation and scaling act about the
        // center point rather than the origin.
        if (isCenter) {
          channel.glTranslate(cx, cy, cz);
        }
        if (isRotation) {
          channel.glRotate(angle*57.29577951308232,ax,ay,az);
        }
        // Rotating into the scale-orientation frame, scaling, then rotating back lets the scale
        // act along tilted axes; an angle of π/2 becomes 90 degrees.
        if (isScaleOrientation) {
            channel.glRotate(sOAngle*57.29577951308232,sox,soy,soz);
        }
        if (isScale) {
          channel.glScale(sx, sy,sz);
        }
        if (isScaleOrientation) {
            channel.glRotate(-sOAngle*57.29577951308232,sox,soy,soz);
        }
        if (isCenter) {
          channel.glTranslate(-cx, -cy, -cz);
      
        }
    }
}
