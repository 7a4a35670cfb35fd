package com.ralnoro.rmi;

import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.collection.ContentsChangedListener;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

/**
 * EventListener.java
 *
 * This class is simply an empty listener for all
 * of the various event listener interfaces.
 */

public class EventListener
	implements RemoteListener, PropertyChangeListener, ContentsChangedListener
{
	public void
	remotePerformed(RemoteEvent re)
	{
	}
	
	public void
	propertyChange(PropertyChangeEvent pce)
	{
	}

	public void
	contentsChanged(ContentsChangedEvent cce)
	{
	}
}
