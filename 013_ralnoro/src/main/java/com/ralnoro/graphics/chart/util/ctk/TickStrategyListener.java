package com.ralnoro.graphics.chart.util.ctk;

import java.util.EventListener;

/**
 *  TickStrategyListener.
 *
 *  Description:
 *		TickStrategyListener mimics java.awt.event in creating an EventListener to
 *		update tick strategies.  Allows multiple listeners to register for  updates of
 *		the implementing class.
 */
public interface TickStrategyListener extends EventListener
{
// TickStrategyListener implementation method.
/**
 *  Updates when a TickStrategy changes.
 */
	public void tickStrategyUpdate( TickStrategyEvent event );
}
