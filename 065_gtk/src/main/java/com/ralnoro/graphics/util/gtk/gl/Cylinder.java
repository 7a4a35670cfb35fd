package com.ralnoro.graphics.util.gtk.gl;

import com.ralnoro.graphics.util.Vec3d;
import com.ralnoro.graphics.util.gl.Channel;
import com.ralnoro.graphics.util.gtk.ABuildAction;
import com.ralnoro.graphics.util.gtk.ACylinder;
import com.ralnoro.graphics.util.gtk.MissingValueException;

import java.awt.Color;

/**
 * Renders a cylinder in a rendering context
 *
 */
public class Cylinder extends com.ralnoro.graphics.util.gtk.ACylinder {
     
    /**
     * Create a cylinder with a default transform.
     */
    public Cylinder() {
        super(new Transform());
    }    
    
    /**
     * Renders a cylinder. A cylinder is the 3D volume formed by a circular base, 
     * circular top and a flat side surface joining the top/bottom discs.
     * @param channel the {@link Channel} object.
     * @param radius the radius of the top and bottom surfaces.
     * @param height the height of the cylinder.
     * @param color the color of the cylinder surface, may be null for no color
     * @param edgeColor the color of the cylinder's edges, may be null
     * @param edgeOn if true, then the edges will be rendered
     * @param fillOn if true, then the cylinder will be filled
     * @param sideVisible if true, then the side of the cylinder will be rendered
     * @param topVisible if true, then the top disc for the cylinder will be rendered
     * @param bottomVisible if true, then the bottom disc for the cylinder will be rendered
     * @param origin where the cylinder is placed relative to (0.0, 0.0, 0.0).
     *               One of: Cylinder.CENTER, Cylinder.MINUS, or Cylinder.PLUS.
     * @param precision the number of vertices used in the constructing the circular base
     * @param sideEdgesVisible if true, then the edges of the side of the cylinder will be rendered
     */
    public static void drawCylinder(Channel channel,
                                    double radius,
                                    double height,
                                    Color color,
                                    Color edgeColor,
                                    boolean edgeOn,
                                    boolean fillOn,
                                    boolean sideVisible,
                                    boolean topVisible,
                                    boolean bottomVisible,
                                    int origin,
                                    int precision,
                                    boolean sideEdgesVisible) {
         // The fill and edge flags are folded into one polygon mode, then passed to the overload
         // below.
         drawCylinder(
             channel, radius, height, color, edgeColor, 
             BuildAction.getGLFillStyle(fillOn, edgeOn), 
             sideVisible, topVisible, bottomVisible, origin, 
             precision, sideEdgesVisible);        
    }
    
    /**
     * Renders a cylinder. A cylinder is the 3D volume formed by a circular base, 
     * circular top and a flat side surface joining the top/bottom discs.
     * @param channel the {@link Channel} object
     * @param radius the radius of the top and bottom surfaces
     * @param height the height of the cylinder
     * @param color the color of the cylinder surface, may be null for no color
     * @param edgeColor the color of the cylinder's edges, may be null
     * @param polygonMode how the cylinder will be rendered, as returned by
     *        BuildAction.getGLFillStyle
     * @param sideVisible if true, then the side of the cylinder will be rendered
     * @param topVisible if true, then the top disc for the cylinder will be rendered
     * @param bottomVisible if true, then the bottom disc for the cylinder will be rendered
     * @param origin where the cylinder is placed relative to (0.0, 0.0, 0.0).
     *               One of: Cylinder.CENTER, Cylinder.MINUS, or Cylinder.PLUS.
     * @param precision the number of vertices used in the constructing the circular base
     * @param sideEdgesVisible if true, then the edges of the side of the cylinder will be rendered
     */
    public static void drawCylinder(Channel channel,
                                    double radius,
                                    double height,
                                    Color color,
                                    Color edgeColor,
                                    int polygonMode,
                                    boolean sideVisible,
                                    boolean topVisible,
                                    boolean bottomVisible, 
                                    int origin,
                                    int precision,
                                    boolean sideEdgesVisible) {
        // The unit-circle points are static and shared with the precision cache. They are
        // recalculated only when the precision changes.
        if (x == null || z == null || precision != lastPrecision) {
            // calculate and store the vertices for this precision
            lastPrecision = precision;
            calculatePoints(lastPrecision);
        }

        double thgt = height / 2.0;
        double bhgt = -1.0 * thgt;
               
        // Translate the center
        com.ralnoro.graphics.util.Vec3d center = new com.ralnoro.graphics.util.Vec3d();
        ACylinder.computeCenter(radius, height, origin, center);
        // This translation happens outside the attribute push, so the caller's transform keeps it
        // after return.
        channel.glTranslate(center.x, center.y, center.z);

        channel.glPushAttrib(0);   
        channel.glColor(color);
        channel.glEdgeColor(edgeColor);
        channel.glPolygonMode(polygonMode);
        channel.glBegin(2);
        if (topVisible) {
            channel.glNormal(0, 1, 0);
            // The top cap is drawn in forward point order and the bottom cap in reverse, so the
            // two discs wind in opposite directions.
            for (int i = 0; i<x.length; i++) {
                channel.glVertex(x[i] * radius, thgt, z[i] * radius);
            }
            channel.glBound();
        }
        Vec3d v = new Vec3d();
        Vec3d w = new Vec3d();
        if (sideVisible) {
            // Each side polygon joins point i and point i+1, so stop one short
            for (int i = 0; i<x.length-1; i++) {
                // calculate the normal
                v.set(0, height, 0);
                w.set(x[i] * radius - x[i+1] * radius,  
                      0,
                      z[i] * radius - z[i+1] * radius);
                Vec3d crossVW;
                // When the height is negative, the operands are swapped so the side normals still
                // point outward.
                if (height >= 0.0) {
                    crossVW = v.cross(w);
                } else {
                    crossVW = w.cross(v);
                }
                
                channel.glNormal(crossVW.x, crossVW.y, crossVW.z);
                
                // With side edges hidden, only the edges that start at the first and third vertex
                // are flagged as visible. These are the bottom and top rim segments, so the
                // vertical seams are not outlined.
                if (!sideEdgesVisible)
                    channel.glEdgeFlag(true);
                channel.glVertex(x[i] * radius, bhgt, z[i] * radius);
                if (!sideEdgesVisible)
                    channel.glEdgeFlag(false);
                channel.glVertex(x[i+1] * radius, bhgt, z[i+1] * radius);
                if (!sideEdgesVisible)
                    channel.glEdgeFlag(true);
                channel.glVertex(x[i+1] * radius, thgt, z[i+1] * radius);
                if (!sideEdgesVisible)
                    channel.glEdgeFlag(false);
                channel.glVertex(x[i] * radius, thgt, z[i] * radius);
                // The edge flag is reset to true so later primitives draw their edges.
                if (!sideEdgesVisible)
                    channel.glEdgeFlag(true);
                channel.glBound();
            }
        }
        if (bottomVisible) {
            channel.glNormal(0.0, -1.0, 0.0);
            for (int i=x.length-1; i>=0; i--) {
                channel.glVertex(x[i] * radius, bhgt, z[i] * radius);
            }
            channel.glBound();
        }
        channel.glEnd();
        channel.glPopAttrib();
    }
    
    /**
     * Render the cylinder using OpenGL.
     * 
     * @param buildAction The build action.
     * @throws MissingValueException If a MuliValue<?> of a render element does not contain a value.
     */
    public void render(ABuildAction buildAction) throws MissingValueException {
        BuildAction ba = BuildAction.castBuildAction(buildAction);
        int index = ba.getValueIndex();
        drawCylinder(ba.getChannel(),
                     radius.getValue(index),
                     height.getValue(index),
                     color.getValue(index),
                     edgeColor.getValue(index),
                     edgeOn.getValue(index),
                     fillOn.getValue(index),
                     sideVisible.getValue(index),
                     topVisible.getValue(index),
                     bottomVisible.getValue(index),
                     origin.getValue(index),
                     precision.getValue(index),
                     sideEdgesVisible.getValue(index));
    }    
}
