package com.ralnoro.graphics.util.vtk.jxd;

import com.ralnoro.graphics.util.vtk.ASwitch;

public class Switch extends ASwitch
{

	/**
	 * This constructor initializes either a Switch instance or its subclass.
	 * The subclass here must be that of a Transform node.
	 */
	public Switch()
	{
		// Uses the jxd Transform so its transform calls go to a Channel.
		super(new Transform());
	}
}
