/*
 * Model pairing a display text with a separate value string; the two fields are independent and
 * both start null.
 */
package com.ralnoro.models;

import com.ralnoro.Component;

public class TextValueModel
  extends Component
  implements StringValueInterface
{
  private String text;
  private String value;
  
  public String getText()
  {
    return text;
  }
  
  public void setText(String newText)
  {
    text = newText;
  }

  public String getValue()
  {
    return value;
  }
  
  public void setValue(String newValue)
  {
    value = newValue;
  }
}
