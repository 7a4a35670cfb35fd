package com.ralnoro.graphics.chart.util.ctk;

import java.awt.AWTEvent;

/**
 *  StateEvent.
 *
 *	Description:
 *		Creates an Event to generate for changes in theme properties.
 *		Mimics the java.awt.event classes.
 */
public class StateEvent extends AWTEvent
{
// Identifiers
	/** Data updated. */
	public static final int UPDATED = 0;
	/** State becomes active. */
	public static final int ACTIVE = 1;
	/** State becomes inactive. */
	public static final int INACTIVE = 2;

// Constructor.
	public StateEvent( Object source, int id )
	{
		super( source, id );
	}
	public StateEvent( Object source )
	{
		// Defaults the id to UPDATED, which is 0.
		super( source, UPDATED );
	}
}
