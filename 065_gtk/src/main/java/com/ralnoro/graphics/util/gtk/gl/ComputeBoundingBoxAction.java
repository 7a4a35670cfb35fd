package com.ralnoro.graphics.util.gtk.gl;

import com.ralnoro.graphics.util.BoundingBox;
import com.ralnoro.graphics.util.gl.Channel;
import com.ralnoro.graphics.util.gtk.AComputeBoundingBoxAction;
import com.ralnoro.graphics.util.gtk.Element;

import java.awt.geom.Rectangle2D;

/**
 * Renderer specific implementation of a AComputeBoundingBoxAction.
 */
public class ComputeBoundingBoxAction extends AComputeBoundingBoxAction {
    
    /**
     * Create a ComputeBoundingBoxAction.
     * 
     * @param aChannel The channel
     */
    public ComputeBoundingBoxAction(Channel aChannel) {
        // The reset action is built on the same channel, and the next line links it back to this
        // action.
        super(new ResetAction(aChannel), aChannel);
        getResetAction().setCompanionAction(this);
    }
    
    /**
     * Get the channel to render into.
     * The channel is the graphics context of this action.
     * @return The channel.
     */
	public Channel getChannel() {
	    // The cast holds only because the constructor passes a Channel as the graphics context.
	    return (Channel)getGraphicsContext();
    }
	
    /**
     * Cast the AComputeBoundingBoxAction to ComputeBoundingBoxAction
     * @param bBoxAction 
     * @return
     */
    public static ComputeBoundingBoxAction castComputeBoundingBoxAction(AComputeBoundingBoxAction bBoxAction) {
        return (ComputeBoundingBoxAction)bBoxAction;
    }

    /**
     * See {@link ABuildAction#pushName(Element)}
     * @param e An element.
     */
    public void pushName(Element e) {
        // Names are pushed with the current value index, so each value of a multi-valued element
        // gets its own name.
        BuildAction.pushName(getChannel(), getValueIndex(), e);
    }
    
    /**
     * See {@link ABuildAction#popName(Element)}
     * @param e An element.
     */
    public void popName(Element e) {
        BuildAction.popName(getChannel(), e);
    }    
    
    /**
     * Project a bounding box into screen coordinates and union the projected
     * rectangle with the previously accumulated bounding rectangle.
     * 
     * @param bb The BoundingBox.
     */
    public void unionProjection(BoundingBox bb) {
        // The projection uses the channel's current transform, so it must run while the element's
        // transform is applied.
        Rectangle2D r = NetworkRoot.projectBoundingBox(bb, getChannel());
        // The accumulated rectangle only grows. Each call unions in one more projected box.
        unionRectangle(r);
    }
}
