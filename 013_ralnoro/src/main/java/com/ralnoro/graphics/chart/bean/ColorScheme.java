/*
 * A serializable bean describing a chart's colors: either a named ColorSchemeTypes palette or an
 * explicit Color array, plus a wrap type and a color for out-of-bounds values. Setting the named
 * type clears the array and setting the array clears the type, so the setters leave at most one of
 * them chosen. Each setter fires a property change only when Util.unequal reports that the old and
 * new values differ. Custom writeObject and readObject store a version string followed by the
 * fields, with the enums written as their integer values.
 */
package com.ralnoro.graphics.chart.bean;

import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.util.Util;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class ColorScheme extends com.ralnoro.awt.Component implements java.io.Serializable
{
  public static final String COLOR_SCHEME_TYPE = "colorSchemeType";
  public static final String COLOR_SCHEME = "colorScheme";
  public static final String COLOR_WRAP_TYPE = "colorWrapType";
  public static final String OUT_OF_BOUNDS_COLOR = "outOfBoundsColor";
  public static final String RB_KEY = "ColorScheme.";

  private ColorSchemeTypes colorSchemeType;

  /**
   * Explicit palette; null after setColorSchemeType.
   */
  private java.awt.Color[] colorScheme;

  private ColorWrapTypes colorWrapType;

  private java.awt.Color outOfBoundsColor;

  /**
   * Leading tag written to every stream; readObject reads the fields only when it finds this exact
   * string.
   */
  protected static final String VERSION_1_DOT_2 = "Version: 1.2";
  
  public static ExtendedBeanInfo getExtendedBeanInfo()
  {
    String[][][] propertyMetadata = {{
      {"Name", COLOR_SCHEME_TYPE},
      {"Short description", RB.getStringResource(RB_KEY,COLOR_SCHEME_TYPE + ".spd.txt")},
      {"Description", RB.getStringResource(RB_KEY,COLOR_SCHEME_TYPE + ".pd.txt")},
      {"Name", COLOR_SCHEME},
      {"Short description", RB.getStringResource(RB_KEY,COLOR_SCHEME + ".spd.txt")},
      {"Description", RB.getStringResource(RB_KEY,COLOR_SCHEME + ".pd.txt")},
      {"Name", COLOR_WRAP_TYPE},
      {"Short description", RB.getStringResource(RB_KEY,COLOR_WRAP_TYPE + ".spd.txt")},
      {"Description", RB.getStringResource(RB_KEY,COLOR_WRAP_TYPE + ".pd.txt")},
      {"Name", OUT_OF_BOUNDS_COLOR},
      {"Short description", RB.getStringResource(RB_KEY,OUT_OF_BOUNDS_COLOR + ".spd.txt")},
      {"Description", RB.getStringResource(RB_KEY,OUT_OF_BOUNDS_COLOR + ".pd.txt")}}};
    ExtendedBeanInfo ebi = new ExtendedBeanInfo();
    ebi.defaultInputPropertyName = "";
    ebi.defaultOutputPropertyName = "";
    ebi.propertyMetadata = propertyMetadata;
    return ebi;
  }

  
  public ColorScheme()
  {}
  
  public ColorScheme(ColorSchemeTypes newColorSchemeType)
  { 
    this.colorSchemeType = newColorSchemeType; 
  }
  
  public void setColorSchemeType(ColorSchemeTypes newValue)
  {
    ColorSchemeTypes oldValue = getColorSchemeType();
    this.colorSchemeType = newValue;
    // Dropping the explicit array makes the named type the only source of colors.
    this.colorScheme = null;

    // The value is re-read through the getter so that the event reports what was actually stored.
    newValue = getColorSchemeType();
    if(Util.unequal(oldValue, newValue))
      firePropertyChange( COLOR_SCHEME_TYPE, (Object)oldValue, (Object)newValue );
  }

  public ColorSchemeTypes getColorSchemeType()
  { return colorSchemeType; }
     
  public void setColorScheme(java.awt.Color[] newValue)
  {
    java.awt.Color[] oldValue = getColorScheme();
    // Choosing explicit colors clears the named type; the array reference is kept as passed, not
    // copied.
    this.colorSchemeType = null;
    this.colorScheme = newValue;
    
    newValue = getColorScheme();
    if(Util.unequal(oldValue, newValue))
      firePropertyChange( COLOR_SCHEME, (Object)oldValue, (Object)newValue );
  }

  public java.awt.Color[] getColorScheme()
  { return colorScheme; }

  public void setColorWrapType(ColorWrapTypes newValue)
  { 
    ColorWrapTypes oldValue = getColorWrapType();
    this.colorWrapType = newValue;
    
    newValue = getColorWrapType();
    if(Util.unequal(oldValue, newValue))
      firePropertyChange( COLOR_WRAP_TYPE, (Object)oldValue, (Object)newValue );
  }
  
  public ColorWrapTypes getColorWrapType()
  { return colorWrapType; }
  
  public void setOutOfBoundsColor(java.awt.Color newValue)
  { 
    java.awt.Color oldValue = getOutOfBoundsColor();
    this.outOfBoundsColor = newValue;
    
    newValue = getOutOfBoundsColor();
    if(Util.unequal(oldValue, newValue))
      firePropertyChange( OUT_OF_BOUNDS_COLOR, (Object)oldValue, (Object)newValue );
  }
  
  public java.awt.Color getOutOfBoundsColor()
  { return outOfBoundsColor; }
  
  private void writeObject(ObjectOutputStream out) throws IOException
  {
    out.writeObject(VERSION_1_DOT_2);
    _writeVer1Dot2(out);
  }
  
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
  {
    // A different version string leaves every field at its default, and a first object that is not
    // a String is caught as ClassCastException, so nothing more is read.
    try
    {
      String version = (String) in.readObject();

      if (VERSION_1_DOT_2.equals(version))
        _readVer1Dot2(in);
    }
    catch (ClassCastException e)
    { /* stream does not start with a version string; nothing is read */ }
  }
  
  private void _writeVer1Dot2(ObjectOutputStream out) throws IOException
  {
    // Enums are stored as boxed integer values, with null kept for unset fields; _readVer1Dot2
    // must read the four objects in this same order.
    out.writeObject(colorSchemeType == null ? null : new Integer(colorSchemeType.getValue()));
    out.writeObject(colorWrapType == null ? null : new Integer(colorWrapType.getValue()));
    out.writeObject(colorScheme);
    out.writeObject(outOfBoundsColor);
  }
  
  private void _readVer1Dot2(ObjectInputStream in) throws IOException, ClassNotFoundException
  {
    // Each Integer is mapped back through getEnum; a null leaves the field unset.
    Integer typeInteger = (Integer) in.readObject();
    if (typeInteger != null)
      colorSchemeType = ColorSchemeTypes.getEnum(typeInteger.intValue());
    typeInteger = (Integer) in.readObject();
    if (typeInteger != null)
      colorWrapType = ColorWrapTypes.getEnum(typeInteger.intValue());
    colorScheme = (java.awt.Color[]) in.readObject();
    outOfBoundsColor = (java.awt.Color) in.readObject();
  }
}
