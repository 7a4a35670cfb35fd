package com.ralnoro.graphics.util.gtk;

import java.util.ArrayList;
import java.util.List;

/**
* Provides a PropertyContainer class for grouping properties together.
*/
public class PropertyContainer
{
	//=================================================================
	//	Member Data
	//=================================================================
	private List property;

	// Time of the last initialization; reset to 0 when modified.
	private long initTime;

	// Initial capacity of the property list.
	private int initialSize = 1;

	//=================================================================
	//	constructor
	//=================================================================
	public PropertyContainer()
	{
		// These subtypes get larger initial capacities for the property list, created lazily on
		// first add.
		if ((this instanceof Element))
		{
			initialSize = 48;
		}
		else if (this instanceof Calculator)
		{
			initialSize = 8;
		}
	}

	//=================================================================
	//	property manager
	//=================================================================

	/**
	 * @return The number of properties 'in' this container.
	 */
	protected int getPropertyCount()
	{
		if (property == null)
			return 0;
		else
			return property.size();
	}

/**
**	Does this container contain the property?
**/
	public boolean containsProperty(Property p)
	{
		if (property == null)
			return false;
		else
			return property.contains(p);
	}


/**
**	Allow property to be removed from pool.
**/
	public void removeProperty(Property p)
	{
		if (property != null)
			property.remove(p);
	}

	/**
	 * @param index The index of the property to fetch.
	 */
	protected Property getProperty(int index)
	{
		if (property == null)
			return null;
		else
			return (Property)property.get(index);
	}

	/**
	 * Adds a property to the list.
	 */
	protected void addProperty(Property aProperty)
	{
		if (property == null)
		{
			property = new ArrayList(initialSize);
		}

		// Duplicates are not rejected; a property added twice is initialized and reset twice.
		property.add(aProperty);

	}

	/**
	 * Iterate properties and call init.
	 * @param initAction The action information.
	 */
	public void init(AInitAction initAction)
	{
		int n = getPropertyCount();
		for (int i = 0; i < n; i++)
		{
			Property p = getProperty(i);
			p.init(initAction);
		}
	}

	/**
	 * Iterate properties and call reset.
	 * @param resetAction The action information.
	 */
	public void reset(AResetAction resetAction)
	{
		int n = getPropertyCount();
		for (int i = 0; i < n; i++)
		{
			Property p = getProperty(i);
			p.reset(resetAction);
		}
	}

	public Formatter getFormatter()
	{
		Formatter result = null;

		int n = getPropertyCount();
		for (int i = 0; i < n; i++)
		{
			Property p = getProperty(i);
			// The first connected property decides the formatter; the default formatter is used
			// when none is connected.
			if (p.isConnected())
			{
				result = p.getFormatter();
				break;
			}
		}

		if (result == null)
		{
			result = Formatter.defaultFormatter;
		}

		return result;
	}

	//=================================================================
	//
	//	set / get modified
	//
	//=================================================================
	public void setInitTime(long t)
	{
		initTime = t;
	}

	public long getInitTime()
	{
		return initTime;
	}

	/**
	 * Notifies the element that init time is no longer valid.
	 */
	protected void setModified()
	{
		// An init time of 0 marks the container as modified, meaning its last init is out of date.
		initTime = 0;
	}
}
