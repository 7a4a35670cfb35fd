/*
 * Holds the drawing settings for one axis: a line colour, on/off switches for the title, labels,
 * axis line and major and minor tick marks, text styles for title and labels, tick mark styles, a
 * line width and three spacing values. The default constructor fills in a complete set of values,
 * and the copy constructor duplicates another style so it can be cloned and then adjusted. All
 * other methods simply read or replace a single field.
 */
package com.ralnoro.graphics.util.vtk;

import java.awt.Color;

public class AxisStyle extends Style
{

protected Color axisLineColor;
protected boolean titleOn;
protected boolean labelsOn;
protected boolean axisLineOn;
protected boolean majorTickMarksOn;
protected boolean minorTickMarksOn;
private TextStyle titleStyle;
private TextStyle labelStyle;
private TickMarkStyle majorTickStyle;
private TickMarkStyle minorTickStyle;
private int lineWidth;
private double titleSpace;
private double labelSpace;
private double labelStaggerSpace;

public AxisStyle ()
{
  axisLineColor = Color.black;
  titleOn = true;
  labelsOn = true;
  axisLineOn = true;
  majorTickMarksOn = true;
  minorTickMarksOn = false;
  titleStyle = new TextStyle ();
  labelStyle = new TextStyle ();

  majorTickStyle = new TickMarkStyle ();
  // Major ticks default to twice the length of minor ticks (0.5 against 0.25), and minor ticks
  // start switched off.
  majorTickStyle.setLength (0.5);
  
  minorTickStyle = new TickMarkStyle ();
  minorTickStyle.setLength (0.25);

  lineWidth = 1;
  titleSpace = 0.25;
  labelSpace = 0.00;
  // The stagger space defaults to a negative value, while the label space starts at zero.
  labelStaggerSpace = -0.3;
}

public AxisStyle (AxisStyle as)
{
   // Flags and numbers are copied by value; the Color reference is shared, which is harmless
   // because java.awt.Color is immutable.
   axisLineColor         = as.axisLineColor;
   titleOn               = as.titleOn;
   labelsOn              = as.labelsOn;
   axisLineOn            = as.axisLineOn;
   majorTickMarksOn      = as.majorTickMarksOn;
   minorTickMarksOn      = as.minorTickMarksOn;
   
   // Each nested style is rebuilt through its own copy constructor, so the copy holds its own
   // TextStyle and TickMarkStyle objects rather than the source's.
   titleStyle            = new TextStyle      (as.titleStyle);
   labelStyle            = new TextStyle      (as.labelStyle);
   majorTickStyle        = new TickMarkStyle  (as.majorTickStyle);
   minorTickStyle        = new TickMarkStyle  (as.minorTickStyle);
   
   lineWidth             = as.lineWidth;
   titleSpace            = as.titleSpace;
   labelSpace            = as.labelSpace;
   labelStaggerSpace     = as.labelStaggerSpace;
}

public void setAxisLineColor (Color axisLineColor)
{
  this.axisLineColor = axisLineColor;
}

public void setTitleOn (boolean titleOn)
{
  this.titleOn = titleOn;
}

public void setLabelsOn (boolean labelsOn)
{
  this.labelsOn = labelsOn;
}

public void setAxisLineOn (boolean axisLineOn)
{
  this.axisLineOn = axisLineOn;
}

public void setMajorTickMarksOn (boolean majorTickMarksOn)
{
  this.majorTickMarksOn = majorTickMarksOn;
}

public void setMinorTickMarksOn (boolean minorTickMarksOn)
{
  this.minorTickMarksOn = minorTickMarksOn;
}

/**
 * Stores the given object itself, so later changes the caller makes to it show up in this style;
 * the getters likewise return the live objects.
 */
public void setTitleStyle (TextStyle titleStyle)
{
  this.titleStyle = titleStyle;
}

public void setLabelStyle (TextStyle labelStyle)
{
  this.labelStyle = labelStyle;
}

public void setMajorTickStyle (TickMarkStyle majorTickStyle)
{
  this.majorTickStyle = majorTickStyle;
}

public void setMinorTickStyle (TickMarkStyle minorTickStyle)
{
  this.minorTickStyle = minorTickStyle;
}

public void setLineWidth (int lineWidth)
{
  this.lineWidth = lineWidth;
}

public Color getAxisLineColor ()
{
  return axisLineColor;
}

public boolean isTitleOn ()
{
  return titleOn;
}

public boolean isLabelsOn ()
{
  return labelsOn;
}

public boolean isAxisLineOn ()
{
  return axisLineOn;
}

public boolean isMajorTickMarksOn ()
{
  return majorTickMarksOn;
}

public boolean isMinorTickMarksOn ()
{
  return minorTickMarksOn;
}

public TextStyle getTitleStyle ()
{
  return titleStyle;
}

public TextStyle getLabelStyle ()
{
  return labelStyle;
}

public TickMarkStyle getMajorTickStyle ()
{
  return majorTickStyle;
}

public TickMarkStyle getMinorTickStyle ()
{
  return minorTickStyle;
}

public int getLineWidth ()
{
  return lineWidth;
}

public double getTitleSpace ()
{
  return titleSpace;
}

public void setTitleSpace (double titleSpace)
{
  this.titleSpace = titleSpace;
}

public double getLabelSpace ()
{
  return labelSpace;
}

public void setLabelSpace (double labelSpace)
{
  this.labelSpace = labelSpace;
}

public double getLabelStaggerSpace ()
{
  return labelStaggerSpace;
}

public void setLabelStaggerSpace (double labelStaggerSpace)
{
  this.labelStaggerSpace = labelStaggerSpace;
}

}
