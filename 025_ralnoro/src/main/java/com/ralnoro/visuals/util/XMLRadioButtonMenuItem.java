/*
 * A radio-button menu item that carries menu data (command, id, help text, mnemonic, accelerator
 * and icon tags, extra named tags) and reports its selection and enabled state through the
 * XMLMenuItem methods. The constructor registers the item as its own mouse listener, so moving the
 * mouse onto the item shows its help text and moving off clears it. Help listeners sit in an
 * EventListenerList keyed by a class object that is loaded on first use and shared by all
 * instances.
 */
package com.ralnoro.visuals.util;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;

import javax.swing.JRadioButtonMenuItem;
import javax.swing.event.EventListenerList;

public class XMLRadioButtonMenuItem extends JRadioButtonMenuItem implements MouseListener, XMLMenuItem {

	String command = null;
	String itemId = null;
	String help = null;
	String mnemonicTag = null;
	String acceleratorTag = null;
	String iconTag = null;
	/**
	 * Holds XMLAnyTag entries given by setXMLTag; it stays null until then, so getXMLTag needs
	 * setXMLTag to have been called first.
	 */
	ArrayList XMLTag = null;
	String transDesc = null;

	EventListenerList listenerList = new EventListenerList();

	public String getTransDesc() {
		return transDesc;
	}

	public void setTransDesc(String tag) {
		transDesc = tag;
	}

	public XMLRadioButtonMenuItem() {
		super();
		// Without this registration mouseEntered and mouseExited are never called and no help
		// events fire.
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
	 * Reports the selection of the radio button, not whether it is enabled; getEnabled covers
	 * that.
	 */
	public boolean getState() {
		return super.isSelected();
	}

	public boolean getEnabled() {
		return super.isEnabled();
	}

	public void setState(boolean selected) {
		super.setSelected(selected);
	}

	public String getIconTag() {
		return iconTag;
	}

	public void setIconTag(String tag) {
		iconTag = tag;
	}

	public String getMnemonicTag() {
		return mnemonicTag;
	}

	public void setMnemonicTag(String tag) {
		mnemonicTag = tag;
	}

	public String getAcceleratorTag() {
		return acceleratorTag;
	}

	public void setAcceleratorTag(String tag) {
		acceleratorTag = tag;
	}

	public String getXMLTag(String anytag) {
		// Searches from the last entry backward, so for duplicate names the later entry wins: tags
		// [a=1, a=2] give "2" for "a"; no match returns null.
		for (int i = XMLTag.size() - 1; i >= 0; i--) {
			if (anytag.equals(((XMLAnyTag) XMLTag.get(i)).getTagName()))
				return ((XMLAnyTag) XMLTag.get(i)).getTagValue();
		}
		return null;
	}

	public void setXMLTag(ArrayList anytagList) {
		XMLTag = anytagList;
	}

	public void mouseClicked(MouseEvent e) {
	}

	public void mousePressed(MouseEvent e) {
	}

	public void mouseReleased(MouseEvent e) {
	}

	/**
	 * Fire helplistener to end display of help when mouse leaves
	 */
	public void mouseExited(MouseEvent e) {
		// Sends the help text with display false so listeners can clear what mouseEntered showed.
		fireHelpListener(e, getHelp(), false);
	}

	/**
	 * Call all help listeners to display help
	 */
	public void mouseEntered(MouseEvent e) {
		fireHelpListener(e, getHelp(), true);
	}

	/**
	 * Add an help listener event to the listener list.
	 */
	public void addHelpListener(XMLHelpListener l) {
		listenerList.add(helpListenerClass == null ? (helpListenerClass = loadClass("com.ralnoro.visuals.util.XMLHelpListener")) : helpListenerClass, l);
	}

	/**
	 * Remove an Help listener event from the listener list.
	 */
	public void removeHelpListener(XMLHelpListener l) {
		listenerList.remove(helpListenerClass == null ? (helpListenerClass = loadClass("com.ralnoro.visuals.util.XMLHelpListener")) : helpListenerClass, l);
	}

	/**
	 * Call all helpListeners to display Help.
	 */
	protected void fireHelpListener(MouseEvent e, String help, boolean display) {

		// Guaranteed to return a non-null array
		Object listeners[] = listenerList.getListenerList();

		// the list holds class/listener pairs, walked from the end
		for (int i = listeners.length - 2; i >= 0; i -= 2) {
			// Entries are matched by identity against the cached class, so pairs registered under
			// other listener classes are skipped.
			if (listeners[i] == (helpListenerClass == null ? (helpListenerClass = loadClass("com.ralnoro.visuals.util.XMLHelpListener")) : helpListenerClass)) {
				// The source is this item rather than the mouse event's source, and a fresh event
				// is built for each matching listener.
				XMLHelpEvent helpEvent = new XMLHelpEvent(this, 0, help);
				if (display)
					((XMLHelpListener) listeners[i + 1]).displayHelp(helpEvent);
				else
					((XMLHelpListener) listeners[i + 1]).unDisplayHelp(helpEvent);
			}
		}
	}

	/**
	 * Loads a listener class used as a key in the listener list.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// Turns the checked ClassNotFoundException into an error, so callers need not declare
			// it.
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}

	static Class helpListenerClass = null;

}
