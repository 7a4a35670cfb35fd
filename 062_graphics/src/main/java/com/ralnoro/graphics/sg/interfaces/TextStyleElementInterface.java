/*
 * Selects one text style element by its string name and lists every available name.
 */
package com.ralnoro.graphics.sg.interfaces;

public interface TextStyleElementInterface {

  String getTextStyleElement();
  void setTextStyleElement(String ste);
  String[] getAllTextStyleElements();
  
}
