package com.ralnoro.graphics.chart.util.ctk;

import java.util.EventListener;

/**
 *  TransformStrategyListener.
 *
 *  Description:
 *		TransformStrategyListener mimics java.awt.event in creating an EventListener to
 *		update states.  Allows multiple listeners to register for  updates of
 *		the implementing class.
 */
public interface TransformStrategyListener extends EventListener
{
// TransformStrategyListener implementation method.
	public void transformStrategyUpdate( TransformStrategyEvent event );
}
