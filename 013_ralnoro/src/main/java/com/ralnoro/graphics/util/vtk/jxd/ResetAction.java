/*
 * Reset action tied to a JXD Channel: getChannel returns the constructor's graphics context as a
 * Channel, and castResetAction downcasts a general reset action.
 */
package com.ralnoro.graphics.util.vtk.jxd;

import com.ralnoro.graphics.util.jxd.Channel;
import com.ralnoro.graphics.util.vtk.AResetAction;

/**
 * Pipeline reset action.
 */
public class ResetAction extends AResetAction {
    private Channel channel;

    public ResetAction(Channel aChannel) {
        super(aChannel);
    }

    public Channel getChannel() {
        return (Channel) getGraphicsContext();
    }

    public static ResetAction castResetAction(AResetAction initAction) {
        return (ResetAction) initAction;
    }

}
