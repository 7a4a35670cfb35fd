package com.ralnoro.idesupport;

import java.awt.AWTEvent;

/**
 * DesignTimeEventInterface
 * Whenever an object needs to be given dynamic design time treatment when an event 
 * occurs, this interface must be implemented.
 */

public interface DesignTimeEventInterface {
	/**
	 * A component may implement this interface to specify the action to be taken whenever an event 
	 * occurs. The component must invoke the function to get a handle to the listener.
	 * 
	 * @param e Event prompting the call to the listener.
	 */
	public Object getDesignTimeEventHandler(AWTEvent e);
    
    
}
