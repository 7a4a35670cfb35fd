package com.ralnoro.visuals.util;

import javax.swing.ButtonGroup;

/**
 * Wrapper class for creating a named ButtonGroup.
 */

class XMLButtonGroup extends ButtonGroup {

  String name;
  
  public XMLButtonGroup(String groupName){
    name = groupName;
  }
  
  public String getName(){
    return name;  
  }
  
  /**
   * Returns this same object, not a copy.
   */
  public ButtonGroup getBtnGroup(){
    return this;
  }
}
