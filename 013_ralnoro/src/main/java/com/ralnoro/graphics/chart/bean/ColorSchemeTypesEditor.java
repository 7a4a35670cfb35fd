/*
 * Property editor for ColorSchemeTypes values, giving Enum.Editor the resource-key prefix, the
 * bundle and the list head it works from.
 */
package com.ralnoro.graphics.chart.bean;

import java.util.ResourceBundle;

public class ColorSchemeTypesEditor extends com.ralnoro.util.Enum.Editor 
{
  public String classKey()
  { return "ColorSchemeTypes."; }
  
  public ResourceBundle resources()
  { return RB.getResources(); }
  
  public com.ralnoro.util.Enum first()
  { return ColorSchemeTypes.getFirst(); }
}
