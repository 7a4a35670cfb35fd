package com.ralnoro.graphics.util.vtk.jxd;

import com.ralnoro.graphics.util.BoundingBox;
import com.ralnoro.graphics.util.Vec3d;
import com.ralnoro.graphics.util.jxd.Channel;
import com.ralnoro.graphics.util.vtk.ABuildAction;
import com.ralnoro.graphics.util.vtk.AComputeBoundingBoxAction;
import com.ralnoro.graphics.util.vtk.ColorProperty;
import com.ralnoro.graphics.util.vtk.Element;
import com.ralnoro.graphics.util.vtk.IntegerProperty;
import com.ralnoro.graphics.util.vtk.MissingValueException;
import com.ralnoro.graphics.util.vtk.NumericProperty;

import java.awt.Color;

/**
 *
 * This class provides JXD implementation of a marker.
 *
 * The following implemented methods from <code>Element</code> are used to
 * render data values visually:
 * <ul>
 * <li>  <code>render</code>  </li>
 * <li>  <code>getBoundingBox</code> </li>
 * </ul>
 *
 */
public class Marker extends Element {

    /**
     * Marker position; a missing coordinate skips drawing and leaves the bounding box unchanged.
     */
    public final NumericProperty coordX = new NumericProperty(this, true);
    public final NumericProperty coordY = new NumericProperty(this, true);
    public final NumericProperty coordZ = new NumericProperty(this, true);
    public final ColorProperty color = new ColorProperty(this, true);

    public final ColorProperty edgeColor = new ColorProperty(this, true);
    public final IntegerProperty type = new IntegerProperty(this, true);
    public final IntegerProperty size = new IntegerProperty(this, true);

    /**
     * Constructs a new Marker.
     *
     */
    public Marker() {
        super(new Transform());

        // Defaults used when no per-index size or type is given.
        size.setValue(6); // default marker size
        type.setValue(18); // marker style number
    }

    /**
     * Rendering is accomplished by retrieving the properties, applying
     * them in the channel, and then drawing the marker point.
     *
     * @param buildAction
     *          - low-level representation of how to interpret the appearence of an element
     * <P>
     * Note: The rendering in this method does not perform any glEnable/glDisable
     * state changes and assumes the states are OK.
     * </p>
     */
    public void render(ABuildAction buildAction) throws MissingValueException {

        BuildAction ba = BuildAction.castBuildAction(buildAction);

        Channel channel = ba.getChannel();
        int index = ba.getValueIndex();
        // Any missing property skips the marker silently; size and type may already have been set
        // on the channel by then.
        try {
            channel.setMarkerSize(size.getValue(index));
            channel.setMarkerType(type.getValue(index));
            double x = coordX.getValue(index);
            double y = coordY.getValue(index);
            double z = coordZ.getValue(index);
            Color c;

            c = color.getValue(index);

            channel.glColor(c);
            c = edgeColor.getValue(index);

            channel.glEdgeColor(c);
            // A single vertex in mode 4 draws one marker using the size, type and colours set
            // above.
            channel.glBegin(4);
            channel.glVertex(x, y, z);
            channel.glEnd();
        } catch (MissingValueException mve) {
        }
    }

    public void getBoundingBox(AComputeBoundingBoxAction bBoxAction) {
        // pt1 is a reused scratch vector from the action, overwritten on each call.
        Vec3d pt = bBoxAction.pt1;
        BoundingBox box = bBoxAction.getElementBoundingBox();
        int i = bBoxAction.getValueIndex();
        try {
            pt.x = coordX.getValue(i);
            pt.y = coordY.getValue(i);
            pt.z = coordZ.getValue(i);
            // Only fully present points enlarge the element box; a missing coordinate leaves it
            // unchanged.
            box.union(pt);
        } catch (MissingValueException mve) {
        }
    }
}
