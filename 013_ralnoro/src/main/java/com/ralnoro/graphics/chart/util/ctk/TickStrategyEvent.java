package com.ralnoro.graphics.chart.util.ctk;

import com.ralnoro.graphics.chart.util.ctk.vtk.TickStrategyInterface;

import java.awt.AWTEvent;

/**
 *  TickStrategyEvent.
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
 *		tickStrategy
 *			Holds the TickStrategy being updated.
 *
 */
public class TickStrategyEvent extends AWTEvent
{
// Identifiers
	/** Property values updated. */
	public static final int UPDATED = 0;
// Updated TickStrategy.
	/** Updated TickStrategy. */
	protected final TickStrategyInterface tickStrategy;

// Constructor.
/**
 *	Parameterized constructor. Creates the TickStrategyEvent.
 */
	public TickStrategyEvent( Object source, int id, TickStrategyInterface tickStrategy )
	{
		// The strategy may be null; the event stores whatever reference it is given.
		super( source, id );
		this.tickStrategy = tickStrategy;
	}
/**
 *	Parameterized constructor. Creates the TickStrategyEvent,
 *  setting the identifier to UPDATED.
 */
	public TickStrategyEvent( Object source, TickStrategyInterface tickStrategy )
	{
		// Defaults the id to UPDATED, which is 0.
		super( source, UPDATED );
		this.tickStrategy = tickStrategy;
	}
	public TickStrategyInterface getTickStrategy() { return tickStrategy; }
}
