/*
 * A legend variant whose style is a ColorLegendStyle: _newLegendStyle supplies that style type,
 * and _initBaseStyle adds color defaults on top of the superclass's own setup. Those defaults are
 * a continuous legend, the FALL color scheme with light gray for out-of-bounds values, and no
 * sorting.
 */
package com.ralnoro.graphics.chart.bean;

import com.ralnoro.beans.ExtendedBeanInfo;

public class ColorLegend extends Legend 
{
  static final long serialVersionUID = -1619122204863718809L;
  public static final String RB_KEY = "ColorLegend.";
  
  public static ExtendedBeanInfo getExtendedBeanInfo()
  {
    ExtendedBeanInfo ebi = new ExtendedBeanInfo();

    // No properties of its own are described here: the metadata is a single empty group.
    String propertyMetadata[][][] =
    new String[][][]{{}}; 

    ebi.defaultInputPropertyName  = "";
    ebi.defaultOutputPropertyName = "";

    ebi.propertyMetadata = propertyMetadata;
    
    return ebi;
  }

  public ColorLegend()
  { }
  
  public ColorLegend(LegendStyle legendStyle)
  { super(legendStyle); }
    
  protected LegendStyle _newLegendStyle()
  { return new ColorLegendStyle(); }
  
  protected LegendStyle _initBaseStyle(LegendStyle baseStyle)
  {
    super._initBaseStyle(baseStyle);
    
    ((ColorLegendStyle)baseStyle).setContinuous(true);
    
    ColorScheme colorScheme = new ColorScheme(ColorSchemeTypes.FALL);
    colorScheme.setOutOfBoundsColor(java.awt.Color.lightGray);
    ((ColorLegendStyle)baseStyle).setColorScheme(colorScheme);
    
    ((ColorLegendStyle)baseStyle).setSort(SortTypes.NONE);
    
    return baseStyle;
  }

  public void setDefaultValues()
  {
    super.setDefaultValues();
    init();
  }

  private void init()
  {
  }
}
