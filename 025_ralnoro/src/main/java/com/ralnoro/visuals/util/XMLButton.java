/*
 * A toolbar button that carries a command string, help text, item id and tag values read from XML,
 * and reports mouse hover to help listeners. The constructor registers the button as its own mouse
 * listener. Entering and leaving the button therefore call fireHelpListener with the stored help
 * text, which sends an XMLHelpEvent to each registered XMLHelpListener. The focus methods are
 * overridden so the button never takes focus.
 */
package com.ralnoro.visuals.util;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.event.EventListenerList;

public class XMLButton extends JButton implements MouseListener, XMLToolItem{
  String transDesc=null, command=null, help=null;
  ArrayList XMLTag = null;
  String iconTag = null;
  String mnemonicTag = null;
  String itemId = null;
  EventListenerList listenerList = new EventListenerList();
  
  public XMLButton(String iCmd, String iHelp, String iTip, String iId, ImageIcon icon){
    setFocusPainted(false); 
    command = iCmd;
    help = iHelp;
    itemId = iId;
    addMouseListener(this);
    setIcon(icon);
    // A null tip leaves the tool tip text unset.
    if (iTip != null)
      setToolTipText(iTip);
  }
  
  public String getCommand(){
    return command;  
  }
  
  public String getHelp(){
    return help;  
  } 
  
  public String getIconTag(){
    return iconTag;
  }
  
  public void setIconTag(String tag){
    iconTag = tag;
  }

  
  public void mouseClicked(MouseEvent e){}
  public void mousePressed(MouseEvent e){}
  public void mouseReleased(MouseEvent e){}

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
    // The listener list is a flat array of class/listener pairs, so stepping back by two from the
    // last pair visits the newest listener first; with two listeners the length is 4 and i takes
    // 2, then 0.
    for (int i = listeners.length - 2; i >= 0; i -= 2) {
      if (listeners[i] == XMLHelpListener.class) {
        // A fresh event with id 0 is built for each matching listener, carrying the help text
        // passed in.
        XMLHelpEvent helpEvent  = new XMLHelpEvent(this,0,help);
	if (display)
	  ((XMLHelpListener)listeners[i + 1]).displayHelp(helpEvent); 
	else
	  ((XMLHelpListener)listeners[i + 1]).unDisplayHelp(helpEvent); 
      }
    }
  }

  public void setXMLTag(ArrayList anytagList){
    XMLTag = anytagList;
  }
 
  public String getXMLTag(String anytag){
    // Requires a list of XMLAnyTag entries from setXMLTag. The scan runs from the end, so the last
    // entry with a matching name wins: for [a=1, a=2], looking up a returns 2, and null comes back
    // when no name matches.
    for (int i=XMLTag.size()-1;i>=0;i--){
      if (anytag.equals(((XMLAnyTag)XMLTag.get(i)).getTagName()))
        return ((XMLAnyTag)XMLTag.get(i)).getTagValue();
    }
    return null;
  }
  
  public String getMnemonicTag(){
    return mnemonicTag;
  }
  
  public void setMnemonicTag(String tag){
    mnemonicTag = tag;
  }
  
  public void setItemId(String i){
    itemId = i;
  }
  
  public void setTransDesc(String i){
    transDesc = i;
  }
  
  
  public String getTransDesc(){
    return transDesc;
  }
  
  public String getItemId(){
    return itemId; 
  }
  
  public boolean getState(){
    return isSelected();
  }
  
  public void setState(boolean state){
    setSelected(state);
  }
  
  public boolean getEnabled(){
    return super.isEnabled();
  }
  
  public String getTip(){
    return getToolTipText();
  }
  
  /**
   * Together with isRequestFocusEnabled and the empty requestFocus, this keeps the button from
   * taking keyboard focus.
   */
  public boolean isFocusable() {
	    return false;
  }
  
  public boolean isRequestFocusEnabled() {
	    return false;
  }

  public void requestFocus() {
	   
  }
  
  public boolean isOpaque()
  {
	  return true;
  }


}
