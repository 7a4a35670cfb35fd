/*
 * Holds a name and value pair that the constructor fixes, since no setter exists.
 */
package com.ralnoro.servlet.tbeans.models;

public class Attribute
{
  private String _name;
  private String _value;

  public Attribute(String name, String value)
  {
    _name = name;
    _value = value;
  }

  public String getName()
  {
    return _name;
  }

  public String getValue()
  {
    return _value;
  }
}
