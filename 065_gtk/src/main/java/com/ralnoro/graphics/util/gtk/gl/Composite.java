package com.ralnoro.graphics.util.gtk.gl;

import com.ralnoro.graphics.util.Vec3d;
import com.ralnoro.graphics.util.gl.Bbox;
import com.ralnoro.graphics.util.gl.Channel;
import com.ralnoro.graphics.util.gtk.ABuildAction;
import com.ralnoro.graphics.util.gtk.AComposite;
import com.ralnoro.graphics.util.gtk.MissingValueException;

/**
 * A group of elements.
 *
 */
public class Composite extends AComposite {
    
    /**
     * Create an empty composite with a transform.
     */
    public Composite() {
        super(new Transform());
    }
    
    /**
     * Render the composite if there is no clipping bounding box,
     * otherwise push a clipping bounding box onto the stack, render, and remove the clipping
     * bounding box. See {@link AComposite#render(ABuildAction)}.
     * 
     * @param buildAction The build action.
     * @throws MissingValueException If a MuliValue<?> of a render element does not contain a value.
     */
    public void render(ABuildAction buildAction) throws MissingValueException {
        // With no clip box the composite renders just as its parent class does, with no attribute
        // push.
        if (box == null)
            super.render(buildAction);
        else {
            BuildAction ba = BuildAction.castBuildAction(buildAction);
            Channel channel = ba.getChannel();
            // Attributes are pushed before the clip bounds change, so the pop after rendering
            // restores the clip the parent had.
            channel.glPushAttrib(0);
            Vec3d center = box.getCenter();
            Vec3d size = box.getSize();
            // The clip box is rebuilt as min and max corners from the center and size. For
            // example, center 0 with size 4 gives -2 to 2 on that axis.
            Bbox newClipBbox =
                new Bbox(
                      (float)(center.x - size.x / 2), (float)(center.y - size.y / 2), (float)(center.z - size.z / 2),
                      (float)(center.x + size.x / 2), (float)(center.y + size.y / 2), (float)(center.z + size.z / 2));
            channel.setClipBounds(newClipBbox);
            super.render(buildAction);
            // If super.render throws, this pop is skipped and the pushed attributes stay on the
            // channel.
            channel.glPopAttrib();
        }
    }    
}
