package com.ralnoro.visuals.util;

/**
 * Wrapper class for the dynamic ids and position of items within
 * a menu.
 */
public class XMLDynamicItem {
  /**
   * Pairs a dynamic id with the position requested for an item in a menu.
   */
  String dynamicId;
  int position;
  /**
   * Stays 0 until setIndex is called.
   */
  int index = 0;
  
  public XMLDynamicItem(String id, int pos){
    dynamicId = id;
    position = pos;
  }
  
  public void setPosition(int pos){
    position = pos;
  }

  public void setDynamicId(String id){
    dynamicId = id;
  }

  //index of this item within its menu
  public void setIndex(int idx){
    index = idx;
  }
  
  public int getPosition(){
    return position;
  }
  
  public String getDynamicId(){
    return dynamicId; 
  }
  
  public int getIndex(){
    return index; 
  }
}
