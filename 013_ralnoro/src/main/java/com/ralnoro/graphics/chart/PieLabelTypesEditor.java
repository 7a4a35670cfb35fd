package com.ralnoro.graphics.chart;

import java.util.ResourceBundle;

/**
 * A typesafe enumeration delegate class which provides localized names.
 */
public class PieLabelTypesEditor
  extends com.ralnoro.util.Enum.Editor
{
  // instance method to get the enumeration class key
  public String classKey()
  { return "PieLabelTypes.";  }
  // instance method to get the resource bundle
  public ResourceBundle resources()
  { return RB.getResources(); }
  // instance method to get the first enumeration
  public com.ralnoro.util.Enum first()
  { return PieLabelTypes.getFirst(); }
}
