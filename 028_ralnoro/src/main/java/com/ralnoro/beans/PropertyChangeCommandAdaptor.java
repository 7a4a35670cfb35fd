package com.ralnoro.beans;

import com.ralnoro.util.SimpleCommand;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.Serializable;

/**
  * A PropertyChangeCommandAdaptor has a SimpleCommand
  * that is executed when an adapted object fires
  * a PropertyChangeEvent.
  */

public class PropertyChangeCommandAdaptor	implements PropertyChangeListener,
													 Serializable
{
	//  A PropertyChangeCommandAdaptor accepts a command
	//  in it's constructor and executes that command
	//  whenever the adapted bean fires a PropertyChangeEvent

	static final long 				serialVersionUID = -7448405335342033736L; 

	protected SimpleCommand 		command;


	/**
	 *  A PropertyChangeCommandAdaptor is constructed with
	 *  a command that it executes when a PropertyChangeEvent is received
	 *
	 *  @param  command  command to execute when a property change event is fired
	 */

	public PropertyChangeCommandAdaptor(SimpleCommand  command)
	{
		this.command = command;
	}

	/**
	 *  This is the PropertyChangeListener method
	 */
	public void propertyChange(PropertyChangeEvent evt)
	{
		// The whole event is handed to the command as its argument; a null command set at
		// construction fails here with a NullPointerException on the first event.
		command.execute(evt);
	}

}
