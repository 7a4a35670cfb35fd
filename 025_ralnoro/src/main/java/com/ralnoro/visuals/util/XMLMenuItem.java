package com.ralnoro.visuals.util;

import java.awt.event.ActionListener;
import java.util.ArrayList;

/**
 * Common contract for everything placed in an XML-defined menu, so buttons, separators and other
 * items can be handled alike by id and command. Several methods match JComponent or AbstractButton
 * signatures, letting Swing subclasses meet them without extra code.
 */
public interface XMLMenuItem {

/**
 * This interface allows Visuals to dynamically add/delete
 * items from the menu bar defined in the VisualDesktop.
 * This interface should be implemented for proper usage.
 */

/**
 * Sets the enabled status of the menu item.
 */
public void setEnabled(boolean b);

/**
 * Gets the enabled status of the menu item.
 * Used to check for the enabled staus of the menu item.
 */
public boolean getEnabled();

/**
 * Sets the visible status of the menu item.
 */
public void setVisible(boolean b);

/**
 * Gets the visible status of the menu item.
 * Used to check for the visible staus of the menu item.
 */
public boolean isVisible();


/**
 * Sets the state of the menu item.
 * Used for check boxes and check box menu items.
 */
public void setState(boolean b);

/**
 * Returns the state of the menu item.
 * Used for check boxes and check box menu items.
 */
public boolean getState();

/**
 * Returns the itemId property of this menu item.
 * The itemId is internal to Visuals and is no recognized by 
 * classes outside of Visuals.
 */
public String getItemId();

/**
 * Returns the command property of this menu item.
 * The command is the string that Visuals uses to identify the
 * action being taken by the object.
 */
public String getCommand();

/**
 * Returns the label property of this menu item.
 * This item is implemented by javax.swing.JMenuItem.
 */
public String getText();

/**
 * Returns the mnemonic property of this menu item.
 */
public String getMnemonicTag();

/**
 * Returns the accelerator property of this menu item.
 */
public String getAcceleratorTag();

/**
 * Returns the iconTag property of this menu item.
 */
public String getIconTag();

/**
 * Returns the help property of this menu item.
 * This is the text that will be set for the help popup.
 */
public String getHelp();

/**
 * Returns the value of the Object associated with the passed in String.
 * The Object is aXMLAnyTag type of Object.
 */
public String getXMLTag(String tagName);


/**
 * Sets the itemId property of this menu item.
 * The itemId should be unique to this menu item.
 * Failure to do so will result in undefined behavior.
 */
public void setItemId(String i);

/**
 * Sets the command property of this menu item.
 */
public void setCommand(String t);

/**
 * Sets the label property of this menu item.
 */
public void setText(String t);

/**
 * Sets the mnemonic property of this menu item.
 */
public void setMnemonicTag(String t);

/**
 * Sets the accelerator property of this menu item.
 */
public void setAcceleratorTag(String t);

/**
 * Sets the iconTag property of this menu item.
 */
public void setIconTag(String t);

/**
 * Sets the help property of this menu item.
 * This help property is displayed in the popup window for help on the menu.
 */
public void setHelp(String help);

/**
 * Sets the additional tags of this menu item.
 * ArrayList is an ArrayList of XMLAnyTag type of Objects.
 */
public void setXMLTag(ArrayList xmlTag);

/**
 * Holds a further description string; items that do not use it accept the value and return null.
 */
public void setTransDesc(String t);
public String getTransDesc();


/**
 * Sets the action for the menu item. 
 * The action defined for the object will override hard-coded values
 * previously set for the Command, label, and other properties
 * assigned to a button.
 * Note that the action is registered as an ActionListener and will
 * receive events unless and until setAction(null) is invoked.
 */
public void setAction(javax.swing.Action t);

/**
 * Adds a listener to be invoked when the menu item is activated.
 */
public void addActionListener(ActionListener l);

/**
 * Removes a registered menu item listener.
 */
public void removeActionListener(ActionListener l);

}
