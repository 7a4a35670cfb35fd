package com.ralnoro.graphics.chart.util.ctk;

import com.ralnoro.graphics.chart.util.ctk.vtk.TransformStrategyInterface;

import java.awt.AWTEvent;

/**
 *  TransformStrategyEvent.
 *
 *	Description:
 *		Creates an Event to generate for changes to the chart.
 *		Mimics the java.awt.event classes.
 *
 *	Constants:
 *		UPDATED
 *			Property values updated.
 *
 *	Members:
 *		transformStrategy
 *			Holds the TransformStrategy being updated.
 */
public class TransformStrategyEvent extends AWTEvent
{
// Identifiers
	/** Property values updated. */
	public static final int UPDATED = 0;
// Updated TransformStrategy.
	/** Updated TransformStrategy. */
	protected final TransformStrategyInterface transformStrategy;

// Constructor.
/**
 *	Parameterized constructor. Creates the TransformStrategyEvent.
 */
	public TransformStrategyEvent( Object source, int id, TransformStrategyInterface transformStrategy )
	{
		// The strategy may be null; the event stores whatever reference it is given.
		super( source, id );
		this.transformStrategy = transformStrategy;
	}
/**
 *	Parameterized constructor. Creates the TransformStrategyEvent,
 *  setting the identifier to UPDATED.
 */
	public TransformStrategyEvent( Object source, TransformStrategyInterface transformStrategy )
	{
		// Defaults the id to UPDATED, which is 0, matching the other strategy events.
		super( source, UPDATED );
		this.transformStrategy = transformStrategy;
	}
	public TransformStrategyInterface getTransformStrategy() { return transformStrategy; }
}
