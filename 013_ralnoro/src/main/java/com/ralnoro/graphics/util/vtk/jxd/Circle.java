package com.ralnoro.graphics.util.vtk.jxd;

import com.ralnoro.graphics.util.jxd.Channel;
import com.ralnoro.graphics.util.vtk.ABuildAction;
import com.ralnoro.graphics.util.vtk.ACircle;
import com.ralnoro.graphics.util.vtk.MissingValueException;

import java.awt.Color;

/**
 * A circle graphic.
 */
public class Circle extends ACircle {

    /**
     * Draws a circle as a polygon with the given number of edges.
     * 
     * @param channel
     *            The channel.
     */
    public static void drawCircle(Channel channel, double radius, Color color, Color edgeColor,
            boolean edgeOn, boolean fillOn, int precision) {
        // precision must be at least 1; 0 divides by zero below, and small values produce visibly
        // faceted polygons, such as a square for 4.
        int numOfEdges = precision;

        // push the attributes
        channel.glPushAttrib(0);

        channel.glColor(color);
        channel.glEdgeColor(edgeColor);
        channel.glPolygonMode(BuildAction.getJXDFillStyle(fillOn, edgeOn));

        // start drawing a polygon
        channel.glBegin(2);
        // The circle lies in the z=0 plane, so one +z normal serves every vertex.
        channel.glNormal(0.0, 0.0, 1.0);

        // One full turn, 2π, split evenly; for example, 8 edges give a step of about 0.785 rad per
        // vertex.
        double angleIncrement = 6.283185307179586 / numOfEdges;
        double angle = 0.0;
        // repeat once for each edge of the polygon
        for (int i = 0; i < numOfEdges; i++) {
            // Compute the vertex.
            angle = angleIncrement * i;
            double x = Math.cos(angle) * radius;
            double y = Math.sin(angle) * radius;

            // Draw the vertex.
            channel.glVertex(x, y, 0.0);
        }
        channel.glEnd();
        channel.glPopAttrib();
    }

    /**
     * Produces a Circle graphic.
     */

    public Circle() {
        super(new Transform());
    }

    /**
     * Renders the Circle graphic.
     * 
     * @param buildAction
     *            The BuildAction that reflects the state of the current graphic traversal.
     * @exception MissingValueException
     *                Thrown when a missing value is discovered and the graphic cannot be drawn.
     */
    @Override
    public void render(ABuildAction buildAction) throws MissingValueException {
        // Reference the information we need to render.
        BuildAction ba = BuildAction.castBuildAction(buildAction);
        // Reference the observation index.
        int index = ba.getValueIndex();
        // Reference the channel.
        //
        drawCircle(ba.getChannel(), //
                radius.getValue(index), //
                color.getValue(index), //
                edgeColor.getValue(index), //
                edgeOn.getValue(index), //
                fillOn.getValue(index),
                precision.getValue(index));
    }
}
