package com.ralnoro.graphics.chart.util.ctk;

import java.util.EventListener;

/**
 *  StateListener.
 *
 *  Description:
 *		StateListener mimics java.awt.event in creating an EventListener to
 *		update states.  Allows multiple listeners to register for  updates of
 *		the implementing class.
 */
public interface StateListener extends EventListener
{
// StateListener implementation method.
	public void stateUpdate( StateEvent event );
}
