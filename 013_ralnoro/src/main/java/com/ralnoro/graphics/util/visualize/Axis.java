/*
 * Draws one line segment from origin to origin plus endVector, in a single colour, as one lines
 * primitive on the channel.
 */
package com.ralnoro.graphics.util.visualize;

import com.ralnoro.graphics.util.jxd.Channel;

import java.awt.Color;

public class Axis {

    private static final Vec3f originDefault = new Vec3f(0.0f, 0.0f, 0.0f);
    private static final Vec3f endVectorDefault = Vec3f.zAxis;
    private static final Color colorDefault = new Color(0.0f, 0.0f, 0.0f);

    public Vec3f origin = originDefault;
    public Vec3f endVector = endVectorDefault;
    public Color color = colorDefault;

    protected void addGeometry(Channel ch) {
        // The endpoint is summed into a new Vec3f, so origin, which by default is one static
        // instance shared by every Axis, is kept as the base.
        Vec3f endpt = new Vec3f(origin); // start with origin
        endpt.add(endVector);            // add vector to origin to get endpoint
        ch.glBegin(1); // lines
        // The colour is set before the two vertices so the segment takes it.
        ch.glColor(color);
        ch.glVertex(origin.x, origin.y, origin.z);
        ch.glVertex(endpt.x, endpt.y, endpt.z);
        ch.glEnd();
    }

}
