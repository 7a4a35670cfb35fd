/*
 * Draws a single line segment on a JXD channel. render reads the begin and end coordinates, color
 * and width at the build action's value index and passes them to the static drawLineSegment, which
 * LineConnector also calls for each connected segment. Stippling is turned on only when the
 * stipple factor is positive and is turned off again afterwards, and the line width is reset to 1
 * after drawing, so callers don't inherit either state.
 */
package com.ralnoro.graphics.util.vtk.jxd;

import com.ralnoro.graphics.util.jxd.Channel;
import com.ralnoro.graphics.util.vtk.ABuildAction;
import com.ralnoro.graphics.util.vtk.ALineSegment;
import com.ralnoro.graphics.util.vtk.MissingValueException;

import java.awt.Color;

/**
 *  This class provides an JXD implementation of <code>ALineSegment</code>.
 *
 */
public class LineSegment extends ALineSegment {


    /**
     *  Sole constructor.
     */
    public LineSegment() {
        super(new com.ralnoro.graphics.util.vtk.jxd.Transform());
    }


    public static void drawLineSegment(Channel channel,
                                       double beginX, double beginY, double beginZ,
                                       double endX, double endY, double endZ,
                                       Color color,
                                       double lineWidth,
                                       int stipplePat,
                                       int stippleFac) {
        if (stippleFac > 0) {
            // turn on stipple
            channel.glEnable(6);
            channel.glLineStipple(stippleFac, (short)stipplePat);
        }

        channel.glLineWidth((float) lineWidth);
        channel.glColor(color);

        channel.glBegin(1);
        channel.glVertex((float) beginX,(float) beginY, (float) beginZ);
        channel.glVertex((float) endX, (float) endY, (float) endZ);
        channel.glEnd();

        // The width is reset to 1.0, not to whatever it was before, so a width the caller set
        // before this call is not restored.
        channel.glLineWidth(1.0f);

        if (stippleFac > 0) {
            // turn off stipple
            channel.glDisable(6);
        }
    }

        /**
     *  Public method to render this <code>ALineSegment</code>.
     *
     * @param  buildAction  an <code>ABuildAction</code>
     * @exception MissingValueException Missing core property
     */
    public void render(ABuildAction buildAction) throws MissingValueException   {

        BuildAction ba = BuildAction.castBuildAction(buildAction);

        // Get the index and do a bunch of property lookups
        int index = ba.getValueIndex();
        // Any missing coordinate, color or width throws MissingValueException out of render before
        // anything is drawn, unlike LineConnector, which catches it.
        double bx = beginX.getValue(index);
        double by = beginY.getValue(index);
        double bz = beginZ.getValue(index);
        double ex = endX.getValue(index);
        double ey = endY.getValue(index);
        double ez = endZ.getValue(index);

        // ... and draw it
        drawLineSegment(ba.getChannel(),
                bx, by, bz, ex, ey, ez,
                color.getValue(index),
                lineWidth.getValue(index),
                stipplePattern, stippleFactor);

    }

}
