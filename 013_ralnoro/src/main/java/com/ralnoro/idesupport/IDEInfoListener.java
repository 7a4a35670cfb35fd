package com.ralnoro.idesupport;

import java.util.EventListener;

/**
 * IDEInfoListener
 *  provides a set of methods that can be called by the event manager or through an interface
*/

public interface IDEInfoListener extends EventListener {
    /**
    * Method called by event handler to indicate that a method in the interface is about to be called.
    * The event source may want to stop the current design mode drop.
    *
    */
    public void eventSuspension(IDEInfoEvent e);

    /**
    * Method called by event handler to indicate that a method in the interface has returned.
    * The event source may want to resume the design mode drop.
    *
    */
    public void eventResumption(IDEInfoEvent e);

    /**
    * Called to indicate that a new component should be added to the interface.
    */
    public void addNewComponent(IDEInfoEvent e);

    /**
    * Called to indicate that a component should be deleted.
    */
    public void deleteComponent(IDEInfoEvent e);

    /**
    * Event to insert a new component at the current location in the designer file.
    */
    public void insertNewComponent(IDEInfoEvent e);

    /**
    * Interrupt processing to invoke the event manager at design time.
    */
    public void invokeEventManager(IDEInfoEvent e);

    /**
    * Indicate a need to invoke help.
    */
    public void invokeHelp(IDEInfoEvent e);

    /**
    * Event to register new Interface.
    */
    public void insertNewInterface(IDEInfoEvent e);

    /**
    * A notification is being sent to indicate a resource has changed from the source.
    */
    public void resourceModified(IDEInfoEvent e);

    /**
    * A notification to record that class can be registered with its interfaces.
    * This is issued when a class is dropped and so it's interfaces must be considered.
    */
    public void registerNewComponent(IDEInfoEvent e);
    
    /**
    * Event used to link two properties.
    */
    public void linkProperties(IDEInfoEvent e);
    
    /**
	* Event to notify the tool that the user has started a delete process that will cause 
	* copies that have been made in the tool to be discarded.  The tool may want to do 
	* some special processing. 
	**/
    public void beginComponentDelete(IDEInfoEvent e);
    
    /**
	* Event to notify the tool that the user has ended a delete process that will cause 
	* copies that have been made in the tool to be discarded.  The tool may want to do 
	* some special processing. 
	**/
    public void endComponentDelete(IDEInfoEvent e);
   
    
    
}
