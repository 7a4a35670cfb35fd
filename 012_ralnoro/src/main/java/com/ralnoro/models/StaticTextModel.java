/*
 * Model holding one text string, which stays null until setText is called.
 */
package com.ralnoro.models;

import com.ralnoro.Component;
import com.ralnoro.lang.StringDataInterface;

/**
 * Contains a block of undifferentiated text.
 */
public class StaticTextModel
  extends Component
  implements StringDataInterface
{
  private String text;

  public String getText()
  {
    return text;
  }
  
  public void setText(String newText)
  {
    text = newText;
  }
}
