package com.ralnoro.graphics.util.visualize;

import com.ralnoro.graphics.util.jxd.Channel;
import com.ralnoro.lang.DoubleData;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.io.Serializable;

/**
 * A ReferenceLine represents a data-driven marker in the graph.
 */

public class ReferenceLine implements Serializable {
  
  static final long serialVersionUID = 9111350297544800993L;
  protected static final int DEFAULT_LABEL_FONT_SIZE = 9;
  protected static final int DEFAULT_LABEL_MIN_CHARS = 4;
  protected static final int DEFAULT_LABEL_MAX_CHARS = 16;
  
  /** constant: this is a horizontal line */
  public static final int HREF_LINE = 1;
  
  /** constant: this is a vertical line */
  public static final int VREF_LINE = 2;
  
  private static final Vec3f originDefault = new Vec3f(0.0f, 0.0f, 0.0f);
  private static final Vec3f endVectorDefault = Vec3f.zAxis;
  private static final Color colorDefault = Color.gray;

  /** origin starting point of the reference line */
  public Vec3f origin; 
  /** endVector ending point of the reference line */
  public Vec3f endVector;
  /** paddingVector from the origin of the reference line */
  public Vec3f paddingVector; 
  
  //
  // Graphic parameters
  //
  /** lineDirection is one of HREF_LINE or VREF_LINE */
  public int lineDirection;
  
  /** when flag is true, add line along edge of panel at min position of default axis */
  public boolean clipRef;
  
  /** number of groups */
  public int numGroups;
  
  /** x size min */
  public float xSizeMin;
  
  /** x size max */
  public float xSizeMax;
  
  /** y size min */
  public float ySizeMin;
  
  /** y size max */
  public float ySizeMax;
    
  /** scroll data? */
  public boolean scrollData;
  
  protected Color lineColor;
  protected int lineStyle;
  protected TextStyle labelStyle;
  
  //
  // Associations
  //
  protected Mapper mapper;
  protected float[] dValues;
  protected String[] cValues;
  protected String[] rLabels;
  protected String[] formattedValues;
    
  /**
   * Leaves the mapper null, so addGeometry and addLabels draw nothing until attachMapper is
   * called.
   */
  public ReferenceLine() {
    this((Mapper)null);
  }
    
  public ReferenceLine(Mapper aMapper) {
    
    // associations
    this.mapper = aMapper;
    this.dValues = null;
    this.cValues = null;
    this.formattedValues = null;
    this.rLabels = null;
    
    // properties
    this.origin = originDefault;
    this.endVector = endVectorDefault;
    // paddingVector gets its own instance, unlike origin and endVector.
    this.paddingVector = new Vec3f(0.0f, 0.0f, 0.0f);
    this.lineDirection = VREF_LINE;
    this.clipRef = false;
    this.numGroups = 1;
    this.xSizeMin = this.ySizeMin = 0.0f;
    this.xSizeMax = this.ySizeMax = 0.0f;
    this.scrollData = false;
    this.lineColor = colorDefault;
    
    // initialize label style to default parameters
    this.labelStyle = new TextStyle(DEFAULT_LABEL_FONT_SIZE, 
				    DEFAULT_LABEL_MIN_CHARS, 
				    DEFAULT_LABEL_MAX_CHARS);
    this.labelStyle.setColor(colorDefault);
    
  }
    
  public void attachMapper(Mapper aMapper) {
    this.mapper = aMapper;
  }

  /**
   * The array is kept, not copied, so later changes by the caller show up in the next measurement
   * or drawing.
   */
  public void setValues(float [] values) {
    this.dValues = values;
  }
    
  public void setValues(String [] values) {
    this.cValues = values;
  }

  /**
   * Labels match values by index; a shorter or null-holding array falls back to the value text for
   * the missing entries.
   */
  public void setLabels(String [] labels) {
    this.rLabels = labels;
  }

  /**
   * Return the color for this reference line.
   *
   * @return the color for this reference line.
   */
  public Color getLineColor() {
    return(this.lineColor);
  }

  /**
   * Set the color for this reference line.
   *
   * @param c the new color for this reference line.
   */
  public void setLineColor(Color c) {
    this.lineColor = c;
  }

  /**
   * Return the style of this reference line.
   *
   * @return the style of this reference line.
   */
  public int getLineStyle() {
    return(this.lineStyle);
  }

  /**
   * Set the style for this reference line.
   *
   * @param s the new style for this reference line.
   */
  public void setLineStyle(int s) {
    this.lineStyle = s;
  }

  /**
   * Set the specified style of this reference line label.
   *
   * @param aStyle the style for this reference line label
   */
  public void setLabelStyle(TextStyle aStyle) {
    
    this.labelStyle = aStyle;
    
  }
  
  /**
   * Return the style of this reference line labels.
   *
   * @return the style of this reference line labels.
   */
  public TextStyle getLabelStyle() {
    return(this.labelStyle);
  }
  
  /**
   * Determine the width of the line element in pixels.
   *
   * @param ch the Channel on which the reference line is drawn
   */
  public float getMaxLabelWidth(Channel ch) {
    
    float width = 0.0f;

    if (this.lineDirection == HREF_LINE) {
      return(width);
    }
    
    ch.glSelect2DFont(this.labelStyle.createFont());
    
    // Any mapper that is not a ContinuousMapper, null included, takes the discrete branch and
    // reads cValues.
    if (this.mapper instanceof ContinuousMapper) {  
      if (this.dValues == null) {
	return(width);
      }
      for (int i=0; i < this.dValues.length; i++) {
	float w;
        if ((this.rLabels != null) 
            && (i < this.rLabels.length) 
            && (this.rLabels[i] != null)) {
	  w = (float)ch.glGetTextWidth(this.rLabels[i]);
	} else {
          String s = DoubleData.toString(this.dValues[i]);
	  w = (float)ch.glGetTextWidth(s);
	}
	if (w > width) {
	  width = w;
	}
      }
    } else { // mapper instanceof DiscreteMapper
      if (this.cValues == null) {
	return(width);
      }
      for (int i=0; i < this.cValues.length; i++) {
	String str;
	if ((this.rLabels != null) 
             && (i < this.rLabels.length) 
             && (this.rLabels[i] != null)) {
	  str = this.rLabels[i].trim();
	} else if (this.cValues[i] == null) {
	  str = null;
	} else {
	  str = this.cValues[i].trim();
	}
	float w;
	if (str == null) {
	  w = 0.0f;
	} else {
	  // Clips the same way as buildOneReferenceLineLabel, so the measured width matches the drawn
	  // discrete label.
	  if (str.length() > this.labelStyle.getMaxChars()) {
	    int index = Legend.ClippingIndex(str, this.labelStyle.getMaxChars());
	    // An index of 0 falls back to a hard cut at maxChars.
	    if (index != 0) {
	      str = str.substring(0, index);
	    }
	    else {
	      str = str.substring(0, this.labelStyle.getMaxChars());
	    }
	  }
	  w = (float)ch.glGetTextWidth(str);
	}
	if (w > width) {
	  width = w;
	}
      }
    }

    // add a third of a "T" character for padding
    width += (ch.glGetTextWidth("T") / 3.0);

    return(width);
  }

  /**
   * Determine the height of the line element in pixels.
   *
   * @param ch the Channel on which the reference line is drawn
   */
  public float getMaxLabelHeight(Channel ch) {
    
    if (this.lineDirection == VREF_LINE) {
      return(0.0f);
    }
    
    ch.glSelect2DFont(this.labelStyle.createFont());
    
    float height;
    
    // With a null or other mapper the text height is returned even when no values are set.
    if ((this.mapper instanceof ContinuousMapper) && (this.dValues == null)) {
      height = 0.0f;
    } else if ((this.mapper instanceof DiscreteMapper) && (this.cValues == null)) {
      height = 0.0f;
    } else {
      height = (float)ch.glGetTextHeight();
    }

    return(height);
  }

  /**
   * Determine the pixel width of the line element in pixels.
   *
   * @param ch the Channel on which the reference line is drawn
   */
  public int getMaxLabelPixelWidth(Channel ch) {
    
    int width = 0;

    if (this.lineDirection == HREF_LINE) {
      return(width);
    }
    
    Graphics g = ch.getGraphics();
    
    FontMetrics fm = g.getFontMetrics(this.labelStyle.createFont());
    
    if (this.dValues != null) {
      for (int i=0; i < this.dValues.length; i++) {
	int w;
	if ((this.rLabels != null) 
            && (i < this.rLabels.length) 
            && (this.rLabels[i] != null)) {
	  w = fm.stringWidth(this.rLabels[i]);
	} else {
          String s = DoubleData.toString(this.dValues[i]);
	  w = fm.stringWidth(s);
	}
	if (w > width) {
	  width = w;
	}
      }
    } else if (this.cValues != null) {
      for (int i=0; i < this.cValues.length; i++) {
	int w;
	if ((this.rLabels != null) 
            && (i < this.rLabels.length) 
            && (this.rLabels[i] != null)) {
	  w = fm.stringWidth(this.rLabels[i]);
	} else if (this.cValues[i] == null) {
	  w = 0;
	} else {
	  w = fm.stringWidth(this.cValues[i]);
	}
	if (w > width) {
	  width = w;
	}
      }
    }

    // add a third of a "T" character for padding
    width += (fm.stringWidth("T") / 3.0);

    // The Graphics came from getGraphics and is released here.
    g.dispose();

    return(width);
  }

  /**
   * Determine the pixel height of the line element in pixels.
   *
   * @param ch the Channel on which the reference line is drawn
   */
  public int getMaxLabelPixelHeight(Channel ch) {
    
    if (this.lineDirection == VREF_LINE) {
      return(0);
    }
    
    Graphics g = ch.getGraphics();
    
    FontMetrics fm = g.getFontMetrics(this.labelStyle.createFont());
    
    int height = fm.getHeight();
    
    g.dispose();

    return(height);
  }

  /**
   * Add this reference line to the indicating Channel ch.
   *
   * @param ch Channel holding the reference line
   */
  public void addGeometry(Channel ch) {
    
    if (this.mapper == null) {
      return;
    }
    
    ch.glColor(this.lineColor);

    if (this.mapper instanceof ContinuousMapper) {  
      if (this.dValues == null) {
	return;
      }
      for (int i=0; i<this.dValues.length; i++) {
	float value;
	try {
	  value = ((ContinuousMapper)this.mapper).getMappedValue2(this.dValues[i]);
	} catch (Exception e) {
	  continue;
	}
	// Each group is offset by intervalCount+1 mapped units, e.g. with 3 intervals group 2 starts 8
	// units on.
	for ( int j=0; j<numGroups; ++j) {
	  float v = value + j*(mapper.getIntervalCount()+1);
	  if ( !isLineClipped(v) ) {
          // The adjusted value is discarded, so the line is drawn at the unadjusted v.
          adjustValue(v);
          buildOneReferenceLine(ch, v);
	  }
	}
      }
    } else { // mapper instanceof DiscreteMapper
      if (this.cValues == null) {
	return;
      }
      for (int i=0; i < this.cValues.length; i++) {
	float value;
	try {
	  value = ((DiscreteMapper)this.mapper).getMappedValue2(this.cValues[i]);
	} catch (Exception e) {
	  continue;
	}
	for ( int j=0; j<numGroups; ++j) {
	  float v = value + j*(mapper.getIntervalCount()+1);
	  if ( !isLineClipped(v) ) {
          adjustValue(v);
          buildOneReferenceLine(ch, v);
	  }
	}
      }
    }

  }
  
  /**
   * Add this reference line label to the indicating Channel ch.
   *
   * @param ch Channel holding the reference line
   */
  protected void addLabels(Channel ch) {
    
    if (this.mapper == null) {
      return;
    }
    
    ch.glColor(this.labelStyle.color);
    ch.glSelect2DFont(this.labelStyle.createFont());
    
    float textHeight = (float)ch.glGetTextHeight();
    Vec3f startpt;
    Vec3f endpt;

    if (this.lineDirection == HREF_LINE) {
      ch.glTextAlign(1, 3);
      startpt = new Vec3f(this.origin);
      startpt.add(endVector);
      endpt = new Vec3f(startpt.x, startpt.y + textHeight, startpt.z);
    } else {
      ch.glTextAlign(0, 1);
      startpt = new Vec3f(this.origin);
      startpt.add(endVector);
      Vec3f spaceVector = new Vec3f((float)ch.glGetTextWidth("T") / 3.0f, 0.0f, 0.0f);
      startpt.add(spaceVector);
      endpt = new Vec3f(startpt.x + textHeight, startpt.y, startpt.z);
    }
    
    if (this.mapper instanceof ContinuousMapper) {  
      if (this.dValues == null) {
	return;
      }
      for (int i=0; i<this.dValues.length; i++) {
	float value;
	try {
	  value = ((ContinuousMapper)this.mapper).getMappedValue2(this.dValues[i]);
	} catch (Exception e) {
	  continue;
	}
	String label;
        if ((this.rLabels != null) 
            && (i < this.rLabels.length) 
            && (this.rLabels[i] != null)) {
	  label = this.rLabels[i];
	} else {
          label = DoubleData.toString(this.dValues[i]);
	}
	// Uses the same offsets and clipping as addGeometry so each label sits on its line.
	for ( int j=0; j<numGroups; ++j) {
	  float v = value + j*(mapper.getIntervalCount()+1);
	  if ( !isLineClipped(v) ) {
          adjustValue(v);
          buildOneReferenceLineLabel(ch, startpt, endpt, v, label);
	  }
	}
      }
    } else { // mapper instanceof DiscreteMapper
      if (this.cValues == null) {
	return;
      }
      for (int i=0; i < this.cValues.length; i++) {
	float value;
	try {
	  value = ((DiscreteMapper)this.mapper).getMappedValue2(this.cValues[i]);
	} catch (Exception e) {
	  continue;
	}
	String label;
        if ((this.rLabels != null) 
            && (i < this.rLabels.length) 
            && (this.rLabels[i] != null)) {
	  label = this.rLabels[i];
	} else {
	  label = this.cValues[i];
	}
	for ( int j=0; j<numGroups; ++j) {
	  float v = value + j*(mapper.getIntervalCount()+1);
	  if ( !isLineClipped(v) ) {
          adjustValue(v);
          buildOneReferenceLineLabel(ch, startpt, endpt, v, label);
	  }
	}
      }
    }

  }
  
  /*******************************************************
   *  isLineClipped:
   *
   *  Returns true if the given line would be clipped.
   *******************************************************/
  private boolean isLineClipped (float value) {
    boolean clip = false;
    if ( scrollData ) {
      if ( this.lineDirection == HREF_LINE ) {
	if ( value < xSizeMin || value > xSizeMax ) {
	  clip = true;
	}
      }
      else {
	if ( value < ySizeMin || value > ySizeMax ) {
	  clip = true;
	}
      }
    }
    return clip;
  }
  
  /****************************************************
   *  adjustValue:
   *
   *  Adjusts the value by the minimum value when
   *  the data is scrolling.  (Accounts for the fact
   *  that the values keep increasing over time.)
   *******************************************************/
  private float adjustValue(float v) {
    if ( !scrollData )
    {
      return v;
    }
    if ( lineDirection == HREF_LINE ) {
      v = v - xSizeMin;
    }
    else {
      v = v - ySizeMin;
    }
    return v;
  }
  
  /*******************************************************
   *  buildOneReferenceLine:
   *
   *  Builds the reference line geometry on the channel.
   *******************************************************/
  private void buildOneReferenceLine(Channel ch, float value) {      
    Vec3f startpt = new Vec3f(this.origin);
    Vec3f endpt = new Vec3f(this.origin);
    endpt.add(endVector);
    Vec3f incrementVector;
    if (this.lineDirection == HREF_LINE) {
      incrementVector = new Vec3f((value - this.origin.x), 0.0f, 0.0f);
    } else {
      incrementVector = new Vec3f(0.0f, (value - this.origin.y), 0.0f);
    }
    startpt.add(incrementVector);
    startpt.add(this.paddingVector);
    endpt.add(incrementVector);
    endpt.add(this.paddingVector);
    // The line is drawn as three vertices; with clipRef the bend is taken first along z, otherwise
    // first along x and y.
    ch.glBegin(1);
    if (this.clipRef) {
      ch.glVertex(startpt.x, startpt.y, startpt.z);
      ch.glVertex(startpt.x, startpt.y, endpt.z);
      ch.glVertex(endpt.x, endpt.y, endpt.z);
    } else {
      ch.glVertex(startpt.x, startpt.y, startpt.z);
      ch.glVertex(endpt.x, endpt.y, startpt.z);
      ch.glVertex(endpt.x, endpt.y, endpt.z);
    }
    ch.glEnd();
  }
  
  /*******************************************************
   *  buildOneReferenceLineLabel:
   *
   *  Builds the reference line label on the channel.
   *******************************************************/
  private void buildOneReferenceLineLabel(Channel ch, 
                                          Vec3f startpt, 
                                          Vec3f endpt, 
                                          float value, 
                                          String label) {
      
    Vec3f incrementVector;
    if (this.lineDirection == HREF_LINE) {
      incrementVector = new Vec3f((value - this.origin.x), 0.0f, 0.0f);
    } else {
      incrementVector = new Vec3f(0.0f, (value - this.origin.y), 0.0f);
    }
    Vec3f pt1 = new Vec3f(startpt);
    pt1.add(incrementVector);
    pt1.add(this.paddingVector);
    ch.glSelect2DFont(this.labelStyle.createFont());
    // Only discrete labels are clipped to maxChars; continuous labels are drawn in full.
    String str = label.trim();
    if ((this.mapper instanceof DiscreteMapper)
        && (str.length() > this.labelStyle.getMaxChars())) {
      int index = Legend.ClippingIndex(str, this.labelStyle.getMaxChars());
      if (index != 0) {
	str = str.substring(0, index);
      } else {
	str = str.substring(0, this.labelStyle.getMaxChars());
      }
    }
    ch.gl2DText(str, pt1.x, pt1.y, pt1.z);
  }
  
}
