package com.ralnoro.graphics.util.vtk.jxd;

import com.ralnoro.graphics.util.Vec3d;
import com.ralnoro.graphics.util.jxd.Channel;
import com.ralnoro.graphics.util.vtk.ABuildAction;
import com.ralnoro.graphics.util.vtk.ARectangle;
import com.ralnoro.graphics.util.vtk.MissingValueException;

import java.awt.Color;

/**
 * Rectangle.
 * 
 */
public class Rectangle extends ARectangle {

    /**
     * Draws a rectangle.
     * 
     * @param channel The channel to use.
     * @param xSize The x-size of the rectangle.
     * @param ySize The y-size of the rectangle.
     * @param color The color for the rectangle.
     * @param borderColor The border color for the rectangle.
     * @param borderOn Flag for drawing the border.
     * @param fillOn Flag for drawing the interior.
     * @param drawType Where to draw the rectangle.
     */
    public static void drawRectangle(Channel channel, double xSize, double ySize, Color color, Color borderColor, boolean borderOn, boolean fillOn, int drawType) {

        // xSize and ySize are full extents; the corners are placed half of each away from the
        // center chosen by drawType.
        double sXHalf = xSize / 2;
        double sYHalf = ySize / 2.;

        // Set location

        Vec3d center = new Vec3d();
        computeCenter(xSize, ySize, drawType, center);

        // Draw rectangle

        channel.glPushAttrib(0);

        // Set attributes

        channel.glColor(color);
        channel.glEdgeColor(borderColor);
        // The fill and border flags together select the polygon mode, so a rectangle can be
        // filled, outlined or both.
        channel.glPolygonMode(BuildAction.getJXDFillStyle(fillOn, borderOn));

        // Draw rectangle
        channel.glBegin(2);
        channel.glNormal(0, 0, 1.0);
        channel.glVertex(center.x - sXHalf, center.y - sYHalf);
        channel.glVertex(center.x + sXHalf, center.y - sYHalf);
        channel.glVertex(center.x + sXHalf, center.y + sYHalf);
        channel.glVertex(center.x - sXHalf, center.y + sYHalf);
        channel.glEnd();

        channel.glPopAttrib();
    }

    public Rectangle() {
        super(new Transform());
    }

    public void render(ABuildAction ba) throws MissingValueException {
        BuildAction buildAction = BuildAction.castBuildAction(ba);
        int i = buildAction.getValueIndex();

        drawRectangle(buildAction.getChannel(), sizeX.getValue(i), sizeY.getValue(i), color.getValue(i), edgeColor.getValue(i), edgeOn.getValue(i), fillOn
                .getValue(i), origin.getValue(i));
    }

}
