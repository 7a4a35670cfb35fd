/*
 * Build-time init action whose graphics context is a Channel; getChannel and castInitAction cast
 * back, failing with ClassCastException for other types.
 */
package com.ralnoro.graphics.util.gtk.gl;

import com.ralnoro.graphics.util.gl.Channel;
import com.ralnoro.graphics.util.gtk.AInitAction;

public class InitAction extends AInitAction
{
	public InitAction(Channel aChannel)
	{
		super(aChannel);
	}

	public Channel getChannel()
	{
		return (Channel) getGraphicsContext();
	}

	public static InitAction castInitAction(AInitAction initAction)
	{
		return (InitAction) initAction;
	}
}
