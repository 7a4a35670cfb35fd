/*
 * Renders a group of child elements with the base composite behaviour. When box is set, it sets
 * the channel's clip bounds to that box while the children render, inside a push/pop of the
 * channel's attributes.
 */
package com.ralnoro.graphics.util.vtk.jxd;

import com.ralnoro.graphics.util.Vec3d;
import com.ralnoro.graphics.util.jxd.Bbox;
import com.ralnoro.graphics.util.jxd.Channel;
import com.ralnoro.graphics.util.vtk.ABuildAction;
import com.ralnoro.graphics.util.vtk.AComposite;
import com.ralnoro.graphics.util.vtk.MissingValueException;

public class Composite extends AComposite {
    public Composite() {
        super(new Transform());
    }

    @Override
    public void render(ABuildAction buildAction) throws MissingValueException {
        // Without a box, the children render under whatever clip bounds are already in effect.
        if (box == null) {
            super.render(buildAction);
        } else {
            // Reference the channel.
            BuildAction ba = BuildAction.castBuildAction(buildAction);
            Channel channel = ba.getChannel();
            //
            channel.glPushAttrib(0);
            //
            // Set the new clip bounds.
            Vec3d center = box.getCenter();
            Vec3d size = box.getSize();

            Bbox newClipBbox;

            // The box is stored as a center and size and converted to min and max corners.
            // Example: center (1, 0, 0) and size (4, 2, 2) give corners (-1, -1, -1) and (3, 1,
            // 1).
            newClipBbox = new Bbox((float) (center.x - size.x / 2.0), (float) (center.y - size.y / 2.0),
                    (float) (center.z - size.z / 2.0), (float) (center.x + size.x / 2.0), (float) (center.y + size.y / 2.0),
                    (float) (center.z + size.z / 2.0));

            // Set only after glPushAttrib, so the glPopAttrib after the children's render comes
            // after the new bounds.
            channel.setClipBounds(newClipBbox);
            //
            // Let the Composite proceed.
            super.render(buildAction);
            //
            // Reset the current clip bounds.
            channel.glPopAttrib();
        }
    }
}
