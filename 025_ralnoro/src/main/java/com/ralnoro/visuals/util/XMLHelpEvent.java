package com.ralnoro.visuals.util;

import java.awt.event.ActionEvent;

public class XMLHelpEvent extends ActionEvent {

	String help = null;
	Object src = null;
	

    /**
	 * Constructor.
	 */	
	public XMLHelpEvent(Object source, int id, String h) {
    		// The help text also becomes the ActionEvent command string.
    		super(source,id,h);
    		help = h;
    		src = source;
	}

    /**
	 * Method to get help for this menu item.
	 *
	 * @return String representing help 
	 */
	public String getHelp(){
	   return help;
	}

	public XMLToolItem getToolItem(){
	  // Unchecked cast; throws ClassCastException when the source is not an XMLToolItem.
	  return (XMLToolItem)src;
	}
  
        public XMLMenuItem getMenuItem(){
          return (XMLMenuItem)src;
        }
}
