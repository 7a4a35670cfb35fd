package com.ralnoro.visuals.util;

import java.awt.event.ActionEvent;

public class XMLCommandEvent extends ActionEvent {

	String cmd = null;
	Object src = null;
	

    /**
	 * Constructor.
	 */	
	public XMLCommandEvent(Object source, int id, String command) {
    		// The command also becomes the ActionEvent command string.
    		super(source,id,command);
    		cmd = command;
    		src = source;
	}

  /**
	 * Method to get command of this selection event.
	 *
	 * @return String representing command 
	 * for this menu item.
	 */
	public String getCommand(){
	   return cmd;
	}

  /**
	 * Method to get source of event if it is a
	 * toolbar item
	 *
	 * @return XMLToolItem toolbar item which was
	 * the source of this event.
	 */
	public XMLToolItem getToolItem(){
	  // Tests getSource() but returns src; both hold the constructor's source argument. Returns
	  // null when the source is not a tool item.
	  if (getSource() instanceof XMLToolItem)
        	return (XMLToolItem)src;
      return null;
	}
  
  /**
	 * Method to get source of event if it is a
	 * menu item
	 *
	 * @return XMLMenuItem menu item which was
	 * the source of this event.
	 */
  public XMLMenuItem getMenuItem(){
    // Null when the source is not a menu item.
    if (getSource() instanceof XMLMenuItem)
      return (XMLMenuItem)src;
    return null;
  }
  
}
