package com.ralnoro.graphics.util.gtk;

/**
* Abstract class providing base functionality for all property types.
*/
public abstract class Property implements Pipe
{
	//=================================================================
	//	Member Data
	//=================================================================
	private PropertyContainer container = null;

	//=================================================================
	//	constructors
	//=================================================================

	public Property()
	{
		container = null;
	}

	public Property(PropertyContainer aContainer, boolean initByContainer)
	{
		if (aContainer != null)
		{
			container = aContainer;
			// With initByContainer false, the container is remembered but the property is not
			// added to its list, so the container's init and reset skip it.
			if (initByContainer)
				container.addProperty(this);
		}
	}

	/**
	 * Set whether this property is automatically initialized by the container.
	 */
	public void setInitByContainer(boolean initByContainer)
	{
		if (initByContainer)
		{
			// Throws NullPointerException if the property was created without a container.
			if (!container.containsProperty(this))
			{
				container.addProperty(this);
			}
		}
		else
		{
			container.removeProperty(this);
		}
	}

	public boolean isConnected()
	{
		return getPipe() != null;
	}

	/**
	 * Disconnects the property from its pipe.
	 */
	abstract public void disconnect();

	//=================================================================
	//	set / get modified
	//=================================================================

	/**
	 * Notifies the container that init time is no longer valid.
	 */
	protected void setModified()
	{
		if (container != null)
		{
			container.setModified();
		}
	}

	/**
	 * Returns the pipe this property is connected to, or null if it is not connected.
	 */
	abstract protected Pipe getPipe();

	//=================================================================
	//	Pipe methods: delegate to the member Pipe.
	//=================================================================

	public void reset(AResetAction resetAction)
	{
		// An unconnected property ignores reset and init, and getFormatter falls back to the
		// default formatter.
		Pipe pipe = getPipe();
		if (pipe != null)
		{
			pipe.reset(resetAction);
		}
	}

	public void init(AInitAction initAction)
	{
		Pipe pipe = getPipe();
		if (pipe != null)
		{
			pipe.init(initAction);
		}
	}

	public Formatter getFormatter()
	{
		Pipe pipe = getPipe();
		if (pipe != null)
		{
			return pipe.getFormatter();
		}
		else
		{
			return Formatter.defaultFormatter;
		}
	}
}
