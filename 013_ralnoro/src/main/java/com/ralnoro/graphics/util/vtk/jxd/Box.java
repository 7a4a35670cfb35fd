package com.ralnoro.graphics.util.vtk.jxd;

import com.ralnoro.graphics.util.Vec3d;
import com.ralnoro.graphics.util.jxd.Channel;
import com.ralnoro.graphics.util.vtk.ABox;
import com.ralnoro.graphics.util.vtk.ABuildAction;
import com.ralnoro.graphics.util.vtk.MissingValueException;

import java.awt.Color;

/**
 * A box graphic.
 */
public class Box extends ABox {
    /**
     * Draws a Box graphic with the given parameters.
     * 
     * @param channel
     *            The channel.
     * @param sizeX
     *            Size along X.
     * @param sizeY
     *            Size along Y.
     * @param sizeZ
     *            Size along Z.
     * @param color
     *            The color of the box.
     * @param edgeColor
     *            The color of the edge.
     * @param origin
     *            The origin of the box; 0 draws it untranslated.
     * @param edgeOn
     *            Whether edges are drawn.
     * @param fillOn
     *            Whether faces are filled.
     */
    public static void drawBox(Channel channel, double sizeX, double sizeY, double sizeZ, Color color, Color edgeColor,
            int origin, boolean edgeOn, boolean fillOn) {
        Vec3d size = new Vec3d();
        Vec3d center = new Vec3d();

        size.x = sizeX;
        size.y = sizeY;
        size.z = sizeZ;

        // translate if needed
        if (origin != 0) {
            // A nonzero origin moves the box so that the anchor point it names sits at the current
            // origin; an origin of 0 keeps the unit data centered on the origin.
            computeCenter(size.x, size.y, size.z, origin, center);
            channel.glTranslate(center.x, center.y, center.z);
        }

        // The attribute push is paired with the pop at the end so that color and polygon mode do
        // not leak into later graphics.
        channel.glPushAttrib(0);

        // pass over state
        channel.glColor(color);
        channel.glEdgeColor(edgeColor);
        channel.glPolygonMode(BuildAction.getJXDFillStyle(fillOn, edgeOn));

        int boxDataIndex = 0; // index into points, normals;
        // boxData is laid out as six records of one normal followed by four vertices, 30 entries
        // in all, and the index walks it sequentially.
        Vec3d p = boxData[boxDataIndex];

        // do 6 quads
        channel.glBegin(2);
        for (int face = 0; face < 6; face++) {
            p = boxData[boxDataIndex];
            // A negative size mirrors the geometry along that axis, so the normal is flipped to
            // keep it pointing outward.
            channel.glNormal(size.x < 0.0 ? -p.x : p.x, size.y < 0.0 ? -p.y : p.y, size.z < 0.0 ? -p.z : p.z);
            boxDataIndex++;
            for (int vertex = 0; vertex < 4; vertex++) {
                p = boxData[boxDataIndex];
                channel.glVertex(p.x * size.x, p.y * size.y, p.z * size.z);
                boxDataIndex++;
            }
            // Each face is closed separately inside one begin/end pair.
            channel.glBound();
        }
        channel.glEnd();

        channel.glPopAttrib();
    }

    /**
     * Produces a Box graphic.
     */
    public Box() {
        super(new Transform());
    }

    /*--------------------------------------------------
     * Rendering
     *--------------------------------------------------*/

    public void render(ABuildAction buildAction) throws MissingValueException {
        // Reference the information we need to render.
        //
        // Reference the index of the observation.
        // Reference the channel.
        BuildAction ba = BuildAction.castBuildAction(buildAction);
        int index = ba.getValueIndex();
        //
        drawBox(ba.getChannel(), //
                sizeX.getValue(index), //
                sizeY.getValue(index), //
                sizeZ.getValue(index), //
                color.getValue(index), //
                edgeColor.getValue(index), //
                origin.getValue(index), //
                edgeOn.getValue(index), //
                fillOn.getValue(index));
    }
}
