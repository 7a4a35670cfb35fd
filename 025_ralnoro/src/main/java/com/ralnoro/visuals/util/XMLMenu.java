/*
 * A menu that keeps a command, item id, help text and XML tag values alongside the standard Swing
 * menu behaviour, and implements XMLMenuParent so items and submenus can be added through that
 * interface. addMenuItem and addMenu pass straight to JMenu.add, and getMenuComponentByIndex
 * returns the child at the given position through getMenuComponent.
 */
package com.ralnoro.visuals.util;

import java.awt.Component;
import java.util.ArrayList;

import javax.swing.JMenu;

public class XMLMenu extends JMenu implements XMLMenuParent
{
  String command = null;
  String itemId = null;
  String help = null;
  ArrayList XMLTag=null;

  ArrayList dynamicMenuItemList = new ArrayList();
  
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
  
  public ArrayList getDynamicMenuItemList(){
    return dynamicMenuItemList;
  }
  
  public JMenu getMenu(int pos){
    return null;
  }
  
  public ArrayList getDynamicMenuList(){
    return null;
  }
  
  public void addMenuItem(Component component){
      add(component);
  }
  
  public void addMenu(javax.swing.JMenu menu){
     add(menu);
  }
  
  public int getMenuStyle(){
    return -1;
  }
  
  public void addDynamicMenuItem(String dynamicid, Component item, int pos) throws XMLVisualRuntimeException{
  }
  
  public Component getMenuComponentByIndex(int n){
    return getMenuComponent(n);
  }
  
  /**
   * Searches the list supplied by setXMLTag from its end, returning the last matching tag value,
   * or null when no name matches.
   */
  public String getXMLTag(String anytag){
    for (int i=XMLTag.size()-1;i>=0;i--){
      if (anytag.equals(((XMLAnyTag)XMLTag.get(i)).getTagName()))
        return ((XMLAnyTag)XMLTag.get(i)).getTagValue();
    }
    return null;
  }
  
  public void setXMLTag(ArrayList anytagList){
    XMLTag = anytagList;
  }
}
