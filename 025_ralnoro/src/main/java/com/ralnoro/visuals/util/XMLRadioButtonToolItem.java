/*
 * A toggle button used as a toolbar item that holds a command string, help text, an id and a list
 * of name/value tags, and reports mouse rollover to registered help listeners. Entering the button
 * fires displayHelp and leaving it fires unDisplayHelp, each with an event carrying this button
 * and its help text. The listener type that keys the listener list is looked up by name once and
 * cached in a static field shared by the add, remove and fire methods.
 */
package com.ralnoro.visuals.util;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;

import javax.swing.ImageIcon;
import javax.swing.JToggleButton;
import javax.swing.event.EventListenerList;

public class XMLRadioButtonToolItem extends JToggleButton implements MouseListener,
		XMLToolItem {
	String transDesc = null;

	String command = null;

	String help = null;

	ArrayList XMLTag = null;

	String iconTag = null;

	String mnemonicTag = null;

	String itemId = null;

	EventListenerList listenerList = new EventListenerList();

	/**
	 * The button registers itself as its own mouse listener so that rollover reaches
	 * fireHelpListener; the tooltip is only set when a tip is given.
	 */
	public XMLRadioButtonToolItem(String iCmd, String iHelp, String iTip,
			String iId, ImageIcon icon) {
		super();
		this.setFocusPainted(false);
		this.command = iCmd;
		this.help = iHelp;
		this.itemId = iId;
		this.addMouseListener(this);
		this.setIcon(icon);
		if (iTip != null)
			this.setToolTipText(iTip);
	}

	public String getCommand() {
		return this.command;
	}

	public String getHelp() {
		return this.help;
	}

	public String getIconTag() {
		return this.iconTag;
	}

	public void setIconTag(String tag) {
		this.iconTag = tag;
	}

	// events for displaying help messages on rollover...

	public void mouseClicked(MouseEvent e) {
		// ignore - Not Used
	}

	public void mousePressed(MouseEvent e) {
		// ignore - Not Used
	}

	public void mouseReleased(MouseEvent e) {
		// ignore - Not Used
	}

	public void mouseExited(MouseEvent e) {

		// pass the event on the the listener (e.g., the component
		// containing this toolbar item may want to display message
		// on a panel somewhere).
		fireHelpListener((MouseEvent) e, getHelp(), false);
	}

	public void mouseEntered(MouseEvent e) {

		// pass the event on the the listener (e.g., the component
		// containing this toolbar item may want to display message
		// on a panel somewhere).
		fireHelpListener((MouseEvent) e, getHelp(), true);
	}

	public void addHelpListener(XMLHelpListener l) {
		listenerList
				.add(
						(xmlHelpListenerClass == null) ? (xmlHelpListenerClass = findClass("com.ralnoro.visuals.util.XMLHelpListener"))
								: xmlHelpListenerClass, l);
	}

	public void removeHelpListener(XMLHelpListener l) {
		listenerList
				.remove(
						(xmlHelpListenerClass == null) ? (xmlHelpListenerClass = findClass("com.ralnoro.visuals.util.XMLHelpListener"))
								: xmlHelpListenerClass, l);
	}

	protected void fireHelpListener(MouseEvent e, String help, boolean display) {
		Object[] listeners = listenerList.getListenerList();

		// EventListenerList keeps a flat array of (class, listener) pairs, so the loop steps by
		// two from the end; with two listeners the array has length 4 and i takes 2 then 0,
		// notifying the latest registered first.
		for (int i = listeners.length - 2; i >= 0; i -= 2) {
			if ((listeners[i] == ((xmlHelpListenerClass == null) ? (xmlHelpListenerClass = findClass("com.ralnoro.visuals.util.XMLHelpListener"))
					: xmlHelpListenerClass))) {
				// A separate event is built for each matching listener, with id 0 and the help
				// text passed in.
				XMLHelpEvent helpEvent = new XMLHelpEvent(this, 0, help);

				if (display) {
					((XMLHelpListener) listeners[i + 1]).displayHelp(helpEvent);
				} else {
					((XMLHelpListener) listeners[i + 1])
							.unDisplayHelp(helpEvent);
				}
			}
		}
	}

	public void setXMLTag(ArrayList anytagList) {
		this.XMLTag = anytagList;
	}

	/**
	 * Scans from the last tag back, so if a name appears twice the later entry wins; returns null
	 * when no tag matches, and setXMLTag must have been called first.
	 */
	public String getXMLTag(String anytag) {
		for (int i = (this.XMLTag.size() - 1); i >= 0; i--) {
			if (anytag.equals(((XMLAnyTag) this.XMLTag.get(i)).getTagName())) {
				return ((XMLAnyTag) this.XMLTag.get(i)).getTagValue();
			}
		}

		return null;
	}

	public String getMnemonicTag() {
		return this.mnemonicTag;
	}

	public void setMnemonicTag(String tag) {
		this.mnemonicTag = tag;
	}

	public void setItemId(String i) {
		this.itemId = i;
	}

	public String getItemId() {
		return this.itemId;
	}

	public boolean getState() {
		return super.isSelected();
	}

	public void setState(boolean state) {
		super.setSelected(state);
	}

	public boolean getEnabled() {
		return super.isEnabled();
	}

	public String getTip() {
		return this.getToolTipText();
	}

	public void setTransDesc(String i) {
		this.transDesc = i;
	}

	public String getTransDesc() {
		return this.transDesc;
	}

	/**
	 * Together with the next two methods, this keeps the button from taking keyboard focus when
	 * clicked.
	 */
	public boolean isFocusable() {
		return false;
	}

	public boolean isRequestFocusEnabled() {
		return false;
	}

	public void requestFocus() {
	}

	public boolean isOpaque() {
		return true;
	}

	/**
	 * A missing class is rethrown as NoClassDefFoundError with the original exception as its
	 * cause, so callers see an Error rather than a checked exception.
	 */
	private static Class findClass(String className) {
    	try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    /**
     * Static and filled on first use, so every instance shares the one cached Class.
     */
    static Class xmlHelpListenerClass;}
