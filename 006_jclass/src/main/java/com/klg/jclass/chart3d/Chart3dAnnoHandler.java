package com.klg.jclass.chart3d;

import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.font.FontRenderContext;
import java.awt.font.TextLayout;
import java.awt.geom.Rectangle2D;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * This class handles the generation of annotations for Chart3d axes.
 * 
 */
public class Chart3dAnnoHandler implements Comparator, Serializable
{
  /**
   * Value label list. Automatically generated according to the axis
   * annotation method.
   */
  protected ArrayList valueLabels = new ArrayList();

  /**
   * User-defined value label list. Used only by the user value label
   * annotation method.
   */
  protected ArrayList userValueLabels = new ArrayList();

  /**
   * The height of the axis annotations, including the largest label.
   */
  protected double annoHeight = 0.0;

  /**
   * The vertical offset that centres the annotation labels.
   */
  protected double annoShift = 0.0;

  /**
   * The axis associated with this annotation handler.
   */
  protected JCAxis axis = null;

/**
 * Constructs a Chart3dAnnoHandler for the given axis.
 */
public Chart3dAnnoHandler(JCAxis axis)
{
  this.axis = axis;
}

/**
 * @return the axis.
 */
protected JCAxis getAxis()
{
  return axis;
}

/**
 * @return the value labels.
 */
public ArrayList getValueLabels()
{
  return valueLabels;
}

/**
 * @return the user value labels.
 */
protected ArrayList getUserValueLabels()
{
  return userValueLabels;
}

/**
 * Sets the value label list given by the developer and sorts it.
 */
protected void setUserValueLabels(ArrayList valueLabels)
{
  // The caller's list is kept, not copied, and is sorted in place, so the caller sees the new
  // order.
  this.userValueLabels = valueLabels;
  sortValueLabels();
}

/**
 * @return the anno height
 */
public double getAnnoHeight()
{
  return annoHeight;
}

/**
 * @return the anno shift
 */
public double getAnnoShift()
{
  return annoShift;
}

/**
 * Sorts the user value labels by value.
 */
protected void sortValueLabels()
{
  // Lists of zero or one entry are already in order.
  if (userValueLabels.size() <= 1)
    return;
  Collections.sort(userValueLabels, this);
}

/**
 * Implements the Comparator interface. Compares two value labels.
 */
public int compare(Object obj1, Object obj2)
{
  if (obj1 == null && obj2 == null)
    return 0;
  if (obj1 == null)
    return -1;
  if (obj2 == null)
    return 1;
  JCValueLabel vl1 = (JCValueLabel)obj1;
  JCValueLabel vl2 = (JCValueLabel)obj2;
  int compare = 0;
  if (vl1.getValue() < vl2.getValue())
    compare = -1;
  else if (vl1.getValue() > vl2.getValue())
    compare = 1;
  return compare;
}

/**
 * Calculate annoHeight and annoShift.
 * @param g the graphics context.
 */
protected void calcAnnoHeight(Graphics g)
{
  // Both are reset first, so an early return leaves zero height and zero shift.
  annoHeight = 0;
  annoShift = 0;

  Font font = axis.getAnnoFont();
  if (g == null || this.valueLabels == null || this.valueLabels.size() == 0 || font == null)
    return;

  Graphics2D g2 = (Graphics2D)g;
  g2.setFont(font);
  FontRenderContext frc = g2.getFontRenderContext();

  double maxAscent = Double.MIN_VALUE;
  double minDescent = Double.MAX_VALUE;

  for (int i = 0; i < valueLabels.size(); i++)
  {
    JCValueLabel vl = (JCValueLabel)valueLabels.get(i);
    String label = vl.getLabel();
    // Hidden labels, such as all but one label of a combined set, do not add to the height.
    if (label == null || vl.isLabelDrawn() == false)
      continue;
    TextLayout tl = new TextLayout(label, font, frc);
    Rectangle2D boundsRect = tl.getBounds();

    // Bounds are measured from the baseline, with negative y above it. For bounds from y=-10 to
    // y=3 the height is 13 and the shift is 3.5, which moves the box middle (-3.5) onto the
    // baseline.
    minDescent = Math.min(minDescent, boundsRect.getY());
    maxAscent = Math.max(maxAscent, boundsRect.getY() + boundsRect.getHeight());
  }
  if (minDescent == Double.MAX_VALUE)
    return;

  annoHeight = maxAscent - minDescent;
  annoShift = annoHeight / 2.0 - maxAscent;
}

/**
 * Makes annotations for this axis.
 * @param g the graphics context.
 * @param pL the annotation context.
 */
protected void makeAnnotations(Graphics g, Anno pL)
{
  // Any other method code leaves the previous valueLabels in place. The height is measured after
  // the switch, so it reflects whichever list results.
  switch (axis.getAnnotationMethod())
  {
    case 1:
      makeValues(pL);
      break;
    case 3:
      makeValueLabels();
      break;
    case 2:
      makeDataLabels(pL);
      break;
  }
  // Calculate the largest anno label height and offset
  calcAnnoHeight(g);
}

/**
 * Constructs the valuelabel array from the user value labels.
 */
private void makeValueLabels()
{
  valueLabels = new ArrayList();
  if (userValueLabels == null)
    return;
  int size = userValueLabels.size();
  // The user's own label objects are added and changed, not copies. Each index is its position in
  // the sorted user list.
  for (int i = 0; i < size; i++)
  {
    JCValueLabel vl = (JCValueLabel)userValueLabels.get(i);
    vl.setAxis(axis);
    vl.setIndex(i);
    valueLabels.add(vl);
  }
}

/**
 * Constructs the valuelabel array for the supplied axis from the X or Y
 * labels of the grid data.
 */
private void makeDataLabels(Anno pL)
{
  valueLabels = new ArrayList();
  if (pL == null)
    return;
  JCChart3dArea cha = pL.getChart3dArea();
  // Labels come only from the first data view.
  Chart3dDataView dv = cha.getChart3d().getDataView(0);
  Chart3dData d = dv.getElevationData();
  if (!(d instanceof Chart3dGridData))
    return; // Only grid data carries labels
  Chart3dGridData gd = (Chart3dGridData)d;
  GridLimits gl = gd.getGridLimits();
  String labels[] = null;
  ArrayList alabels = null;
  double g[] = null;
  int n = 0;
  int labelsFormat = 0;
  int first = 0;
  int last = 1;
  int nLabels = 0;
  switch (axis.getAxisId())
  {
    case 1:
      labels = gd.getXLabels();
      alabels = gd.getXLabelsArrayList();
      g = gd.getXGrid();
      n = gd.getNumX();
      labelsFormat = cha.getBar().getXFormat();
      first = gl.getXOffset();
      last = gl.getXLast();
      break;
    case 2:
      labels = gd.getYLabels();
      alabels = gd.getYLabelsArrayList();
      g = gd.getYGrid();
      n = gd.getNumY();
      labelsFormat = cha.getBar().getYFormat();
      first = gl.getYOffset();
      last = gl.getYLast();
      break;
    default:
      return;
  }
  if (labels == null && alabels == null)
    return;
  nLabels = (alabels == null ? labels.length : alabels.size());
  // Goes from first to last inclusive, but never past the number of labels.
  for (int i = first; i <= last && i < nLabels; i++)
  {
    double value = g[i];
    // Labels placed between grid points
    if (dv.getChartType() == 1 && labelsFormat == 2)
    {
      // The last grid point has no next point, so it gets no label. Example: g[2]=4 and g[3]=6
      // place label 2 at 5.
      if (i >= n - 1)
        continue;
      value = (g[i] + g[i + 1])/ 2.0;
    }
    String label;
    JCValueLabel vl = null;
    if (alabels == null)
    {
      label = labels[i];
      vl = new JCValueLabel(value, label);
    }
    else
    {
      Object obj = alabels.get(i);
      if (obj instanceof JCValueLabel)
      {
        // Cloned so that setting the value does not change the label held by the grid data.
        vl = (JCValueLabel)((JCValueLabel)obj).clone();
        vl.value = value;
      }
      else
        vl = new JCValueLabel(value, obj.toString());
    }

    if (vl != null)
    {
      vl.setAxis(axis);
      // The index is the grid index i, not the position in valueLabels.
      vl.setIndex(i);
      valueLabels.add(vl);
    }
  }

  // A run of equal adjacent labels shows a single label. A run of odd length draws its middle
  // label, so A,A,A at 1,2,3 shows the one at 2. A run of even length hides all its labels and
  // adds a new one at the mean, so A,A at 1,2 gives a label at 1.5 with no tick.
  if (axis.isCombineLabels())
  {
    // Find adjacent 'like' labels
    String thisLabel = null;
    int setCnt = 0;
    boolean inSet = false;
    int setStart = -1;
    ArrayList alNew = new ArrayList();
    for (int i = 0; i < valueLabels.size(); i++)
    {
      JCValueLabel vl = (JCValueLabel)valueLabels.get(i);
      if (thisLabel != null && thisLabel.equals(vl.getLabel()))
      {
        if (!inSet)
        {
          inSet = true;
          setStart = i - 1;
          setCnt = 1;
          // Get rid of label added in previous iteration
          alNew.remove(alNew.size() - 1);
        }
        setCnt++;
        // When the set reaches the last label, control falls through so the set is flushed.
        if (i < valueLabels.size() - 1)
          continue;
      }
      if (inSet)
      {
        inSet = false;
        boolean even = ((setCnt & 1) == 0);
        JCValueLabel setVl = null;
        double avgValue = 0;
        int j;
        for (j = setStart; j < setStart + setCnt; j++)
        {
          setVl = (JCValueLabel)valueLabels.get(j);
          avgValue += setVl.getValue();
          setVl.allowUpdates = false;
          if (!even && j == setStart + (setCnt / 2))
          {
            setVl.setLabelDrawn(true);
            setVl.setIndex(setStart);
          }
          else
            setVl.setLabelDrawn(false);
          setVl.allowUpdates = true;
          alNew.add(setVl);
        }
        if (even)
        {
          // Need to generate a new JCValueLabel
          JCValueLabel newVl = (JCValueLabel)setVl.clone();
          newVl.value = avgValue / setCnt;
          newVl.labelDrawn = true;
          newVl.tickDrawn = false;
          newVl.minorTick = false;
          newVl.index = setStart;
          alNew.add(newVl);
        }
        // The set ran to the last label
        if (j == valueLabels.size())
          break;
      }
      alNew.add(vl);
      thisLabel = vl.getLabel();
    }
    // The averaged label is appended after its set, so sorting puts it back in value order.
    Collections.sort(alNew, this);
    valueLabels = alNew;
  }
}

/**
 * Convenience method for getting a JCValueLabel based on a double value.
 */
protected JCValueLabel getLabelFromValue(double value, boolean showLabel, boolean showTick, boolean showMinorTick,
 boolean useLabelGenerator)
{
  String format = JCChart3dUtil.format(value, axis.getNFrac());
  format = axis.getNumberFormatter().localize(format);
  JCValueLabel vl = new JCValueLabel(value, format,
   showLabel, showTick, showMinorTick);
  vl.setAxis(axis);
  vl.allowUpdates = false;
  JCLabelGenerator labelGenerator = axis.getLabelGenerator();
  if (useLabelGenerator && labelGenerator != null)
  {
    // The generator may change the value, so the original value is written back after it runs.
    labelGenerator.makeLabel(vl);
    vl.setValue(value);
  }
  vl.allowUpdates = true;
  return vl;
}

/**
 * Constructs the valuelabel array from the axis annotation range and step.
 */
private void makeValues(Anno pL)
{
  valueLabels = new ArrayList();

  if (pL == null)
    return;

  double datMin = axis.getAnnoMin();
  double datMax = axis.getAnnoMax();

/*
  Labels go only at integer multiples of the annoStep. Minor tick
  marks go at integer multiples of one half the annoStep.
*/

  double annoStep = axis.getAnnoStep();
  double minorStep = annoStep / 2;
  double datFirstAnno = minorStep * JCChart3dUtil.ceil(datMin / minorStep);
  // Despite its name, showLabel true makes the current point a minor tick without a label. It
  // flips on every half step, so labels and minor ticks alternate.
  boolean showLabel = (annoStep * JCChart3dUtil.ceil(datMin / annoStep) - datFirstAnno > minorStep / 2) ? true : false;

  // Adding 0.5 before the int cast rounds the count, which absorbs floating-point error in the
  // division.
  int nofAnnos = (int)((JCChart3dUtil.floor(datMax / minorStep) - (datFirstAnno / minorStep)) + 0.5);

  double annoValue = datFirstAnno;
  for (int i = 0; i <= nofAnnos; i++)
  {
    double value = annoValue;
    // This also matches 0.0, since -0.0 == 0.0. Both zeros become +0.0, so no label reads "-0".
    if (value == -0.0)
      value = 0.0;
    JCValueLabel vl;
    if (showLabel)
      vl = getLabelFromValue(value, false, true, true, true);
    else
      vl = getLabelFromValue(value, true, true, false, true);
    vl.setIndex(i);
    valueLabels.add(vl);
    annoValue += minorStep;
    showLabel = !showLabel;
  }
}
}
