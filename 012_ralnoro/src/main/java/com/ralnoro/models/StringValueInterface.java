/*
 * String data contract that adds a separate value alongside the text.
 */
package com.ralnoro.models;

import com.ralnoro.lang.StringDataInterface;

public interface StringValueInterface
  extends StringDataInterface
{
  public String getValue();
  public void setValue(String newValue);  
}
