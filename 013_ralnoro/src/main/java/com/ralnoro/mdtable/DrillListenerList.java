package com.ralnoro.mdtable;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;

/**
 * This class is intended to be used by objects that are
 * sources of DrillEvents.
 */
public final class DrillListenerList
	implements Serializable
{
	/**
	 * The total number of listeners in listeners.
	 */
	private int numberOfListeners;

	/**
	 * A list of listeners.  This underlying array may now, or in the
	 * future, have extra elements.
	 */
	private DrillListener[] listenerList;

	/**
	 * An empty listener list that getListeners can return.
	 */
	private static DrillListener[] emptyListenerList = null;

	/**
	 * cached output of getListeners method; can be null.
	 */
	private DrillListener[] listeners;

	/**
	 * The default number of slots added each time listenerList grows.
	 */
	private static final int DEFAULT_INCREMENT = 8;

	/**
	 * The number of slots added each time listenerList grows.
	 */
	private int increment;

	/**
	 * Uses the default increment of 8.
	 */
	public DrillListenerList()
	{
		this.increment = DEFAULT_INCREMENT;
	}

	/**
	 * Creates a list with the specified growth increment.
	 */
	public DrillListenerList( int initialIncrement )
	{
		super();
		// A zero or negative increment would make the array never grow, so it falls back to the
		// default of 8.
		if( initialIncrement <= 0 )
			this.increment = DEFAULT_INCREMENT;
		else
			this.increment = initialIncrement;
	}

	/**
	 * Answers the count of listeners in listenerList.
	 * 
	 * @return int
	 */
	public int count()
	{
		return numberOfListeners;
	}

	/**
	 * Answers the index of a listener in listenerList.
	 * 
	 * @return int -1 if the listener is not found
	 * @param listener The listener to search for.
	 */
	private int indexOf( DrillListener listener )
	{
		// listenerList is null while the list is empty, both before the first add and after the
		// last remove.
		if( listenerList != null )
		{
			// Only the first numberOfListeners slots are live; later slots may hold stale or null
			// entries. Matching is by identity, not equals.
			for( int i = 0; i < numberOfListeners; i++ )
				if( listenerList[i] == listener )
					return i;
		}
		return -1;
	}

	/**
	 * Adds a listener to listenerList.
	 * 
	 * @param listener Listener to add.
	 */
	public synchronized void add( DrillListener listener )
	{
		// Null listeners and duplicates are ignored, so each listener is notified at most once.
		if( listener == null )
			return;
		if( indexOf( listener ) != -1 )
			return;

		// Any change invalidates the cached snapshot returned by getListeners.
		listeners = null;

		if( listenerList == null || numberOfListeners >= listenerList.length )
		{
			// Growth doubles once the count passes four increments, e.g. with increment 8 the list
			// grows by 16 after 32 listeners.
			if( numberOfListeners > 4 * this.increment )
				this.increment *= 2;
			DrillListener[] newListenerList = new DrillListener[numberOfListeners + this.increment];
			if( listenerList != null )
				System.arraycopy( listenerList, 0, newListenerList, 0, numberOfListeners );
			listenerList = newListenerList;
		}
		listenerList[numberOfListeners++] = listener;
	}

	/**
	 * Answers a list of listeners.
	 */
	public synchronized DrillListener[] getListeners()
	{
		// The snapshot is rebuilt only after add or remove, so callers may iterate it while
		// listeners change.
		if( listeners == null )
		{
			if( numberOfListeners <= 0 )
			{
				// One shared zero-length array serves every empty list.
				if( emptyListenerList == null )
					emptyListenerList = new DrillListener[0];
				return emptyListenerList;
			}
			listeners = new DrillListener[numberOfListeners];
			System.arraycopy( listenerList, 0, listeners, 0, numberOfListeners );
		}

		return listeners;
	}

	/**
	 * Removes a listener from listenerList.
	 * 
	 * @param listener The listener to remove.
	 */
	public synchronized void remove( DrillListener listener )
	{
		int index = indexOf( listener );
		if( index == -1 )
			return;
		listeners = null;
		// Dropping to zero releases the whole array instead of shifting.
		numberOfListeners--;
		if( numberOfListeners == 0 )
		{
			if( emptyListenerList == null )
				emptyListenerList = new DrillListener[0];
			// There are no listeners
			// to shift
			listenerList = null;
			return;
		}
		listenerList[index] = null;
		// Shift later listeners down one slot to close the gap left at index.
		while( index < numberOfListeners )
		{
			listenerList[index] = listenerList[++index];
		}
	}

	private void readObject( ObjectInputStream stream )
		throws IOException,
			ClassNotFoundException
	{
		stream.defaultReadObject();
		// Restores the rule that an empty list has a null array.
		if( numberOfListeners == 0 )
			listenerList = null;
	}
}
