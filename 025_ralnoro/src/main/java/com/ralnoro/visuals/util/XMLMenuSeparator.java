/*
 * A menu separator that meets the XMLMenuItem contract so it can sit in XML-defined menus beside
 * real items. It stores only itemId, set by the constructor or setItemId. Every other setter does
 * nothing, and every other getter returns null except getState and getEnabled, which return true.
 */
package com.ralnoro.visuals.util;

import java.util.ArrayList;

public class XMLMenuSeparator extends javax.swing.JSeparator implements XMLMenuItem {
	String itemId = null;
    
public XMLMenuSeparator(String id) {
	super();
    itemId = id;
}

    public String getCommand() { return null; }
    public String getHelp() { return null; }
    public String getIconTag() { return null; }
    public String getAcceleratorTag() { return null; }

    public void setIconTag(String t) { }
    public void setHelp(String t)     { }
    public void setXMLTag(ArrayList xmlTag)     { }
    public String getXMLTag(String tagName)     { return null; }

    public String getMnemonicTag() { return null; }
    public void setMnemonicTag(String t) { }
   

public void setCommand(String tag) { }
public void setText(String tag) { }
public void setAcceleratorTag(String tag) { }
public void setItemId(String i) { itemId = i; }
public void setTransDesc(String i) { }
public String getTransDesc() { return null; }
public String getItemId() { return itemId; }

 /**
  * Always reports true, since a separator has no checked state; setState below ignores its
  * argument.
  */
 public boolean getState() {
	 return true; 
 }
public void setState(boolean s) {
			return; 
}
public boolean getEnabled() {
  		return true;
}

public String getTip() { 
	return null;
}

public String getText() { 
	return null;
}

/**
 * Listener and action registration are ignored, so a separator never delivers action events.
 */
public void addActionListener(java.awt.event.ActionListener l) {
}

public void setAction(javax.swing.Action a) {
}

public void removeActionListener(java.awt.event.ActionListener l) {
	}
}
