package com.ralnoro.graphics.util.gtk.gl;

import com.ralnoro.graphics.util.Vec3d;
import com.ralnoro.graphics.util.gl.Channel;
import com.ralnoro.graphics.util.gtk.ABuildAction;
import com.ralnoro.graphics.util.gtk.ACone;
import com.ralnoro.graphics.util.gtk.MissingValueException;

import java.awt.Color;

/**
 * A cone.
 *
 */
public class Cone extends com.ralnoro.graphics.util.gtk.ACone {

    /**
     * Create a cone with a default transform.
     */
    public Cone() {
        super(new Transform());
    }
    
    /**
     * Render the cone using OpenGL.
     * 
     * @param buildAction The build action.
     * @throws MissingValueException If a MuliValue<?> of a render element does not contain a value.
     */
    public void render(ABuildAction buildAction) throws MissingValueException {
        BuildAction ba = BuildAction.castBuildAction(buildAction);
        int index = ba.getValueIndex();
        drawCone(ba.getChannel(),
                 bottomRadius.getValue(index),
                 height.getValue(index),
                 color.getValue(index),
                 edgeColor.getValue(index),
                 edgeOn.getValue(index),
                 fillOn.getValue(index),
                 sideVisible.getValue(index),
                 bottomVisible.getValue(index),
                 origin.getValue(index),
                 precision.getValue(index));
    }

    /**
     * Renders a cone (with a circular base) along the Y axis.
     * @param channel the {@link Channel} object
     * @param radius the radius of the bottom circular base
     * @param height the height of the cone
     * @param color the color of the cone surface, may be null for no color
     * @param edgeColor the color of the cone's edges, may be null for no color
     * @param edgeOn if true, then the edges will be rendered
     * @param fillOn if true, then the cone will be filled
     * @param sideVisible if true, then the side of the cone will be rendered
     * @param bottomVisible if true, then the bottom disc for the cone will be rendered
     * @param origin where the cone is placed relative to (0.0, 0.0, 0.0).
     *               One of: Cone.CENTER, Cone.MINUS, or Cone.PLUS.
     * @param precision the number of vertices used in the constructing the circular base
     */
    public static void drawCone(Channel channel,
                                double radius,
                                double height,
                                Color color,
                                Color edgeColor,
                                boolean edgeOn,
                                boolean fillOn,
                                boolean sideVisible,
                                boolean bottomVisible, 
                                int     origin,
                                int precision) {
        
        // The unit-circle points are shared static state. They are recalculated only when the
        // precision changes, so changing precision often costs a rebuild each time.
        if (x == null || z == null || precision != lastPrecision) {
            // calculate and store the vertices for this precision
            lastPrecision = precision;
            calculatePoints(lastPrecision);
        }

            
        /* draw a cone */
        double thgt = height / 2.0;
        // The cone spans from -height/2 to +height/2 before the origin offset. For example, height
        // 4 gives a base at -2 and the apex at 2.
        double bhgt = -1.0 * thgt;
                                     
        // Translate to the cone's center.
        com.ralnoro.graphics.util.Vec3d center = new com.ralnoro.graphics.util.Vec3d();
        ACone.computeCenter(radius, height, origin, center);
        // This translation is applied outside the attribute push, so it is not undone by
        // glPopAttrib and stays in effect for the caller.
        channel.glTranslate(center.x, center.y, center.z);
        
        channel.glPushAttrib(0);   
        channel.glColor(color);
        channel.glEdgeColor(edgeColor);
        channel.glPolygonMode(BuildAction.getGLFillStyle(fillOn, edgeOn));
        Vec3d v = new Vec3d();
        Vec3d w = new Vec3d();
        channel.glBegin(2);
        if (sideVisible) {
            // The loop walks the points in reverse and pairs point i with point i-1, making one
            // triangle per pair. That gives x.length-1 side faces.
            for (int i = x.length-1; i > 0; i--) {
                // calculate the normal
                v.set(-x[i] * radius, thgt - bhgt, -z[i] * radius);
                w.set(x[i-1] * radius - x[i] * radius,  
                      0,
                      z[i-1] * radius - z[i] * radius);
                //  This is the normal of the plane V cross W but the sign
                //  is always up along Y so if height is negative the sign
                //  is negative.
                Vec3d crossVW;
                // When the height is negative the cone is flipped, so the cross product is
                // reversed to keep the normal pointing outward.
                if (height >= 0.0) {
                    crossVW = v.cross(w);
                } else {
                    crossVW = w.cross(v);
                }
                channel.glNormal(crossVW.x, crossVW.y, crossVW.z); 
                channel.glVertex(x[i] * radius, bhgt, z[i] * radius);
                channel.glVertex(0, thgt, 0);
                channel.glVertex(x[i-1] * radius, bhgt, z[i-1] * radius);
                channel.glBound();
            }
        }
        if (bottomVisible) {
            // The bottom normal is (0, -height, 0). It is not unit length, and it points up when
            // the height is negative.
            channel.glNormal(0.0, bhgt - thgt, 0.0);
            for (int i=0; i<x.length; i++)
                channel.glVertex(x[i] * radius, bhgt, z[i] * radius);

        }
        channel.glEnd();
        channel.glPopAttrib();
    }

}
