/*
 * A check box menu item that stores a command, item id, help text, mnemonic, accelerator and icon
 * tags plus XML tag values, and reports mouse hover to help listeners. The no-argument constructor
 * leaves every string field null and registers the item as its own mouse listener; the setters
 * fill the fields in afterwards. Entering and leaving the item call fireHelpListener, which passes
 * an XMLHelpEvent with the current help text to each registered XMLHelpListener.
 */
package com.ralnoro.visuals.util;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.event.EventListenerList;

public class XMLCheckBoxMenuItem extends JCheckBoxMenuItem implements MouseListener, XMLMenuItem{
  String command, itemId, help, mnemonicTag, acceleratorTag, iconTag;
  ArrayList XMLTag = null;
  String transDesc=null;
  EventListenerList listenerList = new EventListenerList();
  
  public String getTransDesc()
  {
    return transDesc;
  }
 
  public void setTransDesc(String tag)
  {
    transDesc = tag;
  }
  
  public XMLCheckBoxMenuItem() {
    command = null;
    itemId = null;
    help = null;
    mnemonicTag = null;
    acceleratorTag = null;
    iconTag = null;
    XMLTag =null;
    addMouseListener(this);
  }
  
  public void setCommand(String c){
    command = c;  
  }
  
  public void setItemId(String i){
    itemId = i;  
  }
  
  public void setHelp(String h){
    help = h;  
  }
  
  public String getCommand(){
    return command;  
  }
  
  public String getItemId(){
    return itemId;  
  }
  
  public String getHelp(){
    return help;  
  } 
  
  /**
   * Reports the enabled state inherited from the Swing menu item.
   */
  public boolean getEnabled(){
    return super.isEnabled();
  }
  
  public String getIconTag(){
    return iconTag;
  }
  
  public void setIconTag(String tag){
    iconTag = tag;
  }
  
  public String getMnemonicTag(){
    return mnemonicTag;
  }
  
  public void setMnemonicTag(String tag){
    mnemonicTag = tag;
  }
  
  public String getAcceleratorTag(){
    return acceleratorTag;
  }
  
  public void setAcceleratorTag(String tag){
    acceleratorTag = tag;
  }
 
  public String getXMLTag(String anytag){
    // Reads the list set through setXMLTag, whose entries are XMLAnyTag. The search runs backward,
    // so among entries with the same name the one added last is returned; null means no match.
    for (int i=XMLTag.size()-1;i>=0;i--){
      if (anytag.equals(((XMLAnyTag)XMLTag.get(i)).getTagName()))
        return ((XMLAnyTag)XMLTag.get(i)).getTagValue();
    }
    return null;
  }
  
  
  public void setXMLTag(ArrayList anytagList){
    XMLTag = anytagList;
  }
  

  public void mouseClicked(MouseEvent e){}
  public void mousePressed(MouseEvent e){}
  public void mouseReleased(MouseEvent e){}

  /**
   * Exit leads to unDisplayHelp and entry to displayHelp, both with the text getHelp returns at
   * the time of the event.
   */
  public void mouseExited(MouseEvent e){
    fireHelpListener(e, getHelp(), false);
  
  }
  
  public void mouseEntered(MouseEvent e){
    fireHelpListener(e, getHelp(),true);
  }

  public void addHelpListener(XMLHelpListener l) {
    listenerList.add(XMLHelpListener.class, l);
  }
  
  public void removeHelpListener(XMLHelpListener l) {
    listenerList.remove(XMLHelpListener.class, l);
  }
  
  protected void fireHelpListener(MouseEvent e, String help, boolean display) {
    Object[] listeners = listenerList.getListenerList(); 
    // Pairs in the listener array are walked from the newest registration back to the oldest, and
    // a new event with id 0 is made for each listener.
    for (int i = listeners.length - 2; i >= 0; i -= 2) {
        if (listeners[i] == XMLHelpListener.class) {
	  XMLHelpEvent helpEvent  = new XMLHelpEvent(this,0,help);
	      if (display)
	        ((XMLHelpListener)listeners[i + 1]).displayHelp(helpEvent); 
	      else
	        ((XMLHelpListener)listeners[i + 1]).unDisplayHelp(helpEvent); 

	  }
    }
  }
}
