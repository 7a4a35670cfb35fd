/*
 * Property editor for ColorWrapTypes values, supplying Enum.Editor with its resource-key prefix,
 * bundle and list head.
 */
package com.ralnoro.graphics.chart.bean;

import java.util.ResourceBundle;

public class ColorWrapTypesEditor extends com.ralnoro.util.Enum.Editor 
{
  public String classKey()
  { return "ColorWrapTypes."; }
  
  public ResourceBundle resources()
  { return RB.getResources(); }
  
  public com.ralnoro.util.Enum first()
  { return ColorWrapTypes.getFirst(); }
}
