/*
 * Forwards locally observed events to a server. Property-change, contents-changed and remote
 * events all go to fireEvent, which sends the event as the single argument of a "fireEvent" call
 * through the MethodClient that the constructor sets up for the host and port. setDebug passes its
 * flag to both the superclass and that client. Only remotePerformed lets an IOException reach its
 * caller.
 */
package com.ralnoro.rmi;

import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.collection.ContentsChangedListener;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.util.EventObject;

public class RMIServerEventDispatcher extends EventDispatcher 
		implements RemoteListener, PropertyChangeListener, ContentsChangedListener 
{
	MethodClient m_method = null;

	public RMIServerEventDispatcher(String host, int port) throws IOException {
		m_method = new MethodClient();
		m_method.setup(host, port);
	}
	
	public void setDebug(boolean value)
	  {
	    super.setDebug(value);
	    if (m_method != null) {
	    	m_method.setDebug(value);
	    }
	  }
	
   protected void fireEvent(EventObject event) throws IOException {
	   if (m_method != null) {
		   Object[] args = new Object[1];
		   args[0] = event;
		   m_method.invoke("fireEvent", args);
	   }
   }
   
	public void remotePerformed(RemoteEvent event) throws IOException {
		// Send the event to the server
		fireEvent(event);
	}
   
	public void propertyChange(PropertyChangeEvent event) {	
		// Send the event to the server
		try {
			fireEvent(event);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
   
	public void contentsChanged(ContentsChangedEvent event) {			
		// Send the event to the server
		try {
			fireEvent(event);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
