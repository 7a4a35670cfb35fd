/*
 * Draws pointCount points on a JXD channel inside one begin/end block. Color, point size and
 * coordinates are read per point index i; the build action's value index is used only to read
 * whether select details are on.
 */
package com.ralnoro.graphics.util.vtk.jxd;

import com.ralnoro.graphics.util.jxd.Channel;
import com.ralnoro.graphics.util.vtk.ABuildAction;
import com.ralnoro.graphics.util.vtk.APointSet;
import com.ralnoro.graphics.util.vtk.MissingValueException;

/**
 *  JXD implementation of <code>APointSet</code>.
 *
 */
public class PointSet extends APointSet {


    /**
     *  Sole constructor.
     */
    public PointSet() {
        super(new com.ralnoro.graphics.util.vtk.jxd.Transform());
    }


    /**
     * This override of <code>Element's</code> render(ABuildAction buildAction) method 
     * renders an <code>APointSet</code> by drawing a set of points.
     * @param buildAction  an <code>ABuildAction</code>
     * @exception MissingValueException Missing core property
     */
    public void render(ABuildAction buildAction) throws MissingValueException {
        BuildAction ba = BuildAction.castBuildAction(buildAction);
        Channel channel = ba.getChannel();

        int index = ba.getValueIndex();
        try {
            boolean selectDetailsOn = selectDetailEnabled.getValue(index);
            channel.glBegin(0);
            for (int i = 0; i < pointCount; ++i) {
                // Missing values are caught point by point, so an incomplete point skips only its
                // own vertex and the loop continues. A color or size already sent before the
                // failing read stays in effect for the next point.
                try {
                    if (selectDetailsOn) {
                        // With select details on, each point is named with its own index, so a
                        // pick can tell the points apart.
                        channel.glLoadName(new Integer(i));
                    }
                    channel.glColor(color.getValue(i));
                    channel.glPointSize(pointSize.getValue(i));
                    double x = coordX.getValue(i);
                    double y = coordY.getValue(i);
                    double z = coordZ.getValue(i);
                    channel.glVertex(x, y, z);
                }
                catch (MissingValueException mve) { } // ignore
            }
        }
        finally {
            channel.glEnd();
        }
    }    
}
