/*
 * Holds the state and drawing sequence shared by legends drawn on a Channel: value strings, their
 * text style and color, tick and text sizes, and hotspot switches. addLegend is the entry point.
 * It measures the value font to set valueHeight and tickSize, then calls the subclass's
 * addGeometry (only when visible) and then addValues. Both subclass methods read those sizes and
 * may record hLegendOffset and vLegendOffset. Setting a hotspot flag to false discards the Blob
 * array kept for it.
 */
package com.ralnoro.graphics.util.visualize;

import com.ralnoro.graphics.util.jxd.Channel;

import java.awt.Color;

public abstract class Legend {
  private static final Vec3f originDefault = new Vec3f(0, 0, 0);
  private static final Color colorDefault = Color.black;
  
  /**
   * Starts as the shared static default instance, so every new legend refers to the same Vec3f
   * until this field is given another one.
   */
  public Vec3f origin;
  public String values[];
  public String primaryValues[];
  public String formattedValues[];
  public TextStyle valueStyle;
  public Color geomColor;
  /**
   * Number of entries drawn; setValues sets it to the array length, and subclasses loop up to it,
   * so it must not exceed values.length.
   */
  public int intervals;
  protected Mapper mapper;
  protected float valueHeight;
  protected float tickSize;
  protected float hLegendOffset;
  protected float vLegendOffset;
  protected boolean continuous = false;
  protected boolean hideTickMark;
  protected boolean valuesVisible;

  protected boolean valueHotspotsEnabled;
  protected int valueHotspotID;
  protected boolean labelValueHotspotsEnabled;
  protected boolean labelHotspotsEnabled;
  protected int labelHotspotID;
  protected transient Blob[] valueHotspots;
  protected transient Blob[] labelHotspots;
  
  public Legend(Mapper aMapper) {
    mapper = aMapper;
    origin = originDefault;
    valueStyle = new TextStyle();
    geomColor = colorDefault;
    intervals = 1;
    hLegendOffset = 0.0f;
    vLegendOffset = 0.0f;
    hideTickMark = false;
    valueHotspotsEnabled = false;
    labelHotspotsEnabled = false;
    labelValueHotspotsEnabled = false;
    valuesVisible = true;    
  }

  public void setValues(String[] someValues) {
    values = someValues;
    intervals = someValues.length;
  }
  
  public void setPrimaryValues(String[] someValues) {
    primaryValues = someValues;
  }
  
  public void setFormattedValues(String[] someValues) {
    formattedValues = someValues;
  }
  public void setValueStyles(TextStyle aValueStyle) {
    valueStyle = aValueStyle;
  }
  
  public TextStyle getValueStyles() {
    return valueStyle;
  }
  
  public void setValueHotspotsEnabled(boolean newValueHotspotsEnabled) {
    valueHotspotsEnabled = newValueHotspotsEnabled;
    // Disabling drops any recorded value hotspots, so getValueHotspots returns null afterwards.
    if( !valueHotspotsEnabled)
      valueHotspots = null;
  }
  
  public boolean isValueHotspotsEnabled() {
    return valueHotspotsEnabled;
  }
  
  public void setValueHotspotID(int newValueHotspotID) {
    valueHotspotID = newValueHotspotID;
  }
  
  public int getValueHotspotID() {
    return valueHotspotID;
  }
  
  public Blob[] getValueHotspots() {
    return valueHotspots;
  }
  
  public void setLabelValueHotspotsEnabled(boolean newLabelHotspotsEnabled) {
    labelValueHotspotsEnabled = newLabelHotspotsEnabled;
    // This setter and setLabelHotspotsEnabled both clear the same labelHotspots array when
    // switched off.
    if( !labelValueHotspotsEnabled)
      labelHotspots = null;
  }
  
  public void setLabelHotspotsEnabled(boolean newLabelHotspotsEnabled) {
    labelHotspotsEnabled = newLabelHotspotsEnabled;
    if( !labelHotspotsEnabled)
      labelHotspots = null;
  }
  
  public void setLabelHotspotID(int newLabelHotspotID) {
    labelHotspotID = newLabelHotspotID;
  }
  
  public int getLabelHotspotID() {
    return labelHotspotID;
  }
  
  public boolean isLabelValueHotspotsEnabled() {
    return labelValueHotspotsEnabled;
  }
  
  public boolean isLabelHotspotsEnabled() {
    return labelHotspotsEnabled;
  }
  
  public Blob[] getLabelHotspots() {
    return labelHotspots;
  }
  
  /**
   * Returns the width of the widest formatted value in the value font, or 0 when values are
   * hidden. With clip, each string is trimmed and then cut to maxChars characters, e.g. maxChars 4
   * turns "  12345 " into "1234"; without clip the trimmed string is measured whole. The loop runs
   * to values.length but reads formattedValues, so formattedValues needs at least that many
   * entries.
   */
  protected float findMaxValueLength(Channel ch, boolean clip) {
    double length;
    int i;
    double maxlength = 0;
    
    if( !valuesVisible)
      return 0;

    int maxChars = valueStyle.getMaxChars();

    // use an AttributeSet instead of selecting/deselecting over & over?
    ch.glSelect2DFont(valueStyle.createFont());
    for( i = 0; i < values.length; i++ ) {
      if( clip)
        length = ch.glGetTextWidth(formattedValues[i].trim().substring(0,
            Math.min(maxChars, formattedValues[i].trim().length())));
      else
        length = ch.glGetTextWidth(formattedValues[i].trim());
      if( length > maxlength )
        maxlength = length;
    }
    return (float)maxlength;
  }

  /**
   * Cuts every string to maxChars without trimming, so leading or trailing spaces count toward
   * both the limit and the width.
   */
  protected float findMaxValueLength(Channel ch) {
    double length;
    int i;
    double maxlength = 0;
    int maxChars = valueStyle.getMaxChars();
    
    if( !valuesVisible)
      return 0;

    // use an AttributeSet instead of selecting/deselecting over & over?
    ch.glSelect2DFont(valueStyle.createFont());
    for( i = 0; i < values.length; i++ ) {
      length = ch.glGetTextWidth(formattedValues[i].substring(0,
          Math.min(maxChars, formattedValues[i].length())));
      if( length > maxlength )
        maxlength = length;
    }
    return (float)maxlength;
  }

  public void addLegend(Channel ch, boolean visible) {
    // Offsets start at zero on every call so sizes from an earlier drawing do not carry over.
    vLegendOffset = 0;
    hLegendOffset = 0;

    ch.glSelect2DFont(valueStyle.createFont());
    if (valuesVisible)
      valueHeight = (float)ch.glGetTextHeight();
    else
      valueHeight = 0;
    if( hideTickMark )
      tickSize = 0;
    else
      tickSize = (float)ch.glGetTextHeight() / 2.0f;
    if( visible )
      addGeometry(ch);
    addValues(ch, origin, valueStyle.majorJustify, valueStyle.minorJustify);
  }

  /**
   * Scans backward from index max down to 1 for a character that is not a letter or digit and
   * returns its index, or 0 if there is none; e.g. "ab cd" with max 4 returns 2. max must be less
   * than text.length().
   */
  protected static int ClippingIndex(String text, int max) {
    int i;
    for (i = max; i > 0; i--) {
      if ( !Character.isLetterOrDigit(text.charAt(i)))
        return i;
    }
    return 0;
  }

  protected abstract void addValues(Channel ch, Vec3f startPoint,
                                    String majorJustify, String minorJustify);
  protected abstract void addGeometry(Channel ch);
}
