/*
 * Text appearance contract: the font can be handled as one object or through its family, size,
 * style, and bold and italic flags, plus a separate colour.
 */
package com.ralnoro.graphics.sg.interfaces;

import java.awt.Color;
import java.awt.Font;

public interface TextInterface {

  java.awt.Font getFont();
  void setFont(java.awt.Font font);
  
  String getFontFamily();
  void setFontFamily(String fontFamily);

  int getFontSize();
  void setFontSize(int size);

  int getFontStyle();
  void setFontStyle(int style);

  boolean isBold();
  void setBold(boolean bold);

  boolean isItalic();
  void setItalic(boolean italic);

  public Color getFontColor();
  public void setFontColor(Color c);

}
