/*
 * Computes bounding boxes against a Channel. The constructor makes a ResetAction on the same
 * Channel and gives it a back-reference to this action. Name pushes and pops go to BuildAction's
 * static helpers with that Channel.
 */
package com.ralnoro.graphics.util.vtk.jxd;

import com.ralnoro.graphics.util.jxd.Channel;
import com.ralnoro.graphics.util.vtk.AComputeBoundingBoxAction;
import com.ralnoro.graphics.util.vtk.Element;

public class ComputeBoundingBoxAction extends AComputeBoundingBoxAction {

	public ComputeBoundingBoxAction(Channel aChannel) {
		super(new ResetAction(aChannel), aChannel);

		//obtain reference to own ResetAction and provide it with a reference to self
		getResetAction().setCompanionAction(this);
	}

	/**
	 * The constructor passes the Channel to the superclass as the graphics context, so this cast
	 * holds for instances built here.
	 */
	public Channel getChannel() {
		return (Channel)getGraphicsContext();
	}

	public static ComputeBoundingBoxAction castComputeBoundingBoxAction(AComputeBoundingBoxAction bBoxAction) {
		return (ComputeBoundingBoxAction)bBoxAction;
	}

	public void pushName(Element e) {
		BuildAction.pushName( getChannel(), getValueIndex(), e );
	}

	public void popName(Element e) {
		BuildAction.popName(getChannel(), e);
	}
}
