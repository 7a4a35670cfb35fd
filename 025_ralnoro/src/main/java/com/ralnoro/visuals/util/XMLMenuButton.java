/*
 * A Swing menu item that holds string properties taken from XML-style menu definitions, such as
 * command, item id, help text and mnemonic, accelerator and icon tags, and reports its help text
 * to registered help listeners. The constructor registers the item as its own mouse listener.
 * mouseEntered and mouseExited then pass the help text to fireHelpListener, which calls each
 * XMLHelpListener's displayHelp or unDisplayHelp. Extra name/value tags are looked up by name in a
 * list of XMLAnyTag objects supplied through setXMLTag.
 */
package com.ralnoro.visuals.util;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;

import javax.swing.JMenuItem;
import javax.swing.event.EventListenerList;

public class XMLMenuButton extends JMenuItem implements MouseListener, XMLMenuItem {
	String command = null;
	String itemId = null;
	String help = null;
	String mnemonicTag = null;
	String acceleratorTag = null;
	String iconTag = null;
	String transDesc = null;
	/**
	 * List of XMLAnyTag entries; setXMLTag stores the caller's list reference, and it stays null
	 * until then.
	 */
	ArrayList XMLTag = null;
	EventListenerList listenerList = new EventListenerList();

public XMLMenuButton() {
	super();
	// Without this self-registration the mouse enter and exit handlers never run, so no help
	// listener is ever notified.
	addMouseListener(this);
}
public void setCommand(String c) {
	command = c;
	}
public void setItemId(String i) {
	itemId = i;
	}
public void setHelp(String h) {
	help = h;
	}

public String getCommand() {
	return command;
}
public String getItemId() {
	return itemId;
}
public String getHelp() {
	return help;
}
/**
 * The button keeps no checked state: getState always reports false and setState discards its
 * argument.
 */
public boolean getState() {
	return false;
}
public boolean getEnabled() {
	return super.isEnabled();
}
public void setState(boolean s) {
	}
public String getIconTag() {
	return iconTag;
}
public void setIconTag(String t) {
	iconTag = t;
}
public String getTransDesc() {
	return transDesc;
}
public void setTransDesc(String t) {
	transDesc = t;
}
public String getMnemonicTag() {
		return mnemonicTag;
}
public void setMnemonicTag(String t) {
		mnemonicTag = t;
}
public String getAcceleratorTag() {
	return acceleratorTag;
}
public void setAcceleratorTag(String t) {
	acceleratorTag = t;
}
/**
 * Scans from the end, so if a name occurs twice the later entry wins; for example, [a=1, a=2]
 * gives "2" for "a". Returns null when no list is set or nothing matches. A null tag name throws
 * only if the list is non-empty.
 */
public String getXMLTag(String anytag) {
	if (XMLTag == null)
		return null;
	for (int i = XMLTag.size()-1; i >= 0; i-- ) { 
		if (anytag.equals((String)(((XMLAnyTag)XMLTag.get(i)).getTagName())))
             return (String)(((XMLAnyTag)XMLTag.get(i)).getTagValue());
	}
	return null;
}
public void setXMLTag(ArrayList anytagList) {
	XMLTag = anytagList; 
}


public void mouseClicked(final MouseEvent obj) {
	}
public void mousePressed(final MouseEvent obj) {
	}
public void mouseReleased(final MouseEvent obj) {
	}
public void mouseExited(final MouseEvent obj) {
	// Leaving the item asks listeners to hide the help; entering it, below, asks them to show it.
	fireHelpListener(obj, getHelp(), false);
}
public void mouseEntered(final MouseEvent obj) {
	fireHelpListener(obj, getHelp(), true);
}


    /**
     * Adds a XMLHelpListener to the button.
     */
    public void addHelpListener(XMLHelpListener l) {
        listenerList.add(XMLHelpListener.class, l);
    }

    /**
     * Removes a XMLHelpListener from the button.
     */
    public void removeHelpListener(XMLHelpListener l) {
        listenerList.remove(XMLHelpListener.class, l);
    }


/**
     * Fires a XMLHelpEvent to indicate that
     * mouse cursor had been over the menu item.
     *
     * @see EventListenerList
     */
protected void fireHelpListener(MouseEvent e, String helpMsg, boolean display) {
	                                // Guaranteed to return a non-null array
        Object[] listeners = listenerList.getListenerList();
        XMLHelpEvent helpEvent = null;

                                // Process the listeners last to first, notifying
                                // those that are interested in this event
        for (int i = listeners.length-2; i>=0; i-=2) {
             if (listeners[i]==XMLHelpListener.class) {
                 // Each matching listener gets its own event with id 0 carrying the help message.
                 helpEvent = new XMLHelpEvent(this, 0, helpMsg);

                 if (display) 
                 	((XMLHelpListener)listeners[i+1]).displayHelp(helpEvent);
                 else
                 	((XMLHelpListener)listeners[i+1]).unDisplayHelp(helpEvent);
            }
        }
}
    
}
