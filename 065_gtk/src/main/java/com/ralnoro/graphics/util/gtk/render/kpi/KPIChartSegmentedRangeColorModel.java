package com.ralnoro.graphics.util.gtk.render.kpi;

import com.ralnoro.graphics.util.gtk.Util;

import java.awt.Color;
import java.util.List;

/**
 *   A color model for segmented range of a KPIChartRenderer.
 */
public class KPIChartSegmentedRangeColorModel{
  
  /**
   * This default is what the List constructor passes to init. For that constructor, boundary
   * values always belong to the higher segment.
   */
  private boolean boundaryInHigherSegment = true;
  private double[] segmentedRange;
  
  private Color[] segmentColors;
  private Color[] activeSegmentColors;
  private Color[] mappedSegmentColors;
  private Color[] mappedActiveSegmentColors;
  private Color underflowColor;
  private Color overflowColor;

  /**
   * When this list is non-null, the model counts as BoundaryValue based, and the list wins over
   * segmentedRange in every method that checks isBoundaryValue().
   */
  private List<BoundaryValue> bvSegmentedRange;

  /**
   * Creates a  KPIChart color model
   * @param boundaryValues segmentedRange of KPIChart in BoundaryValues. 
   * @param segmentColors color list for each segmented range
   * @param activeSegmentColors color list while mouse hover over each segmented range
   * @param underFlowColor color of the underflow area
   * @param overFlowColor color of the overflow area
   */
  public KPIChartSegmentedRangeColorModel (List<BoundaryValue> boundaryValues, Color[] segmentColors,
      Color[] activeSegmentColors, Color underFlowColor, Color overFlowColor) {
    // The list is kept by reference, not copied. Clearing this field through
    // setBoundaryValues(null) switches the model back to array mode.
    bvSegmentedRange = boundaryValues;
    init(boundaryInHigherSegment, segmentColors, activeSegmentColors, underFlowColor, overFlowColor);
  }
  
  /**
   * Creates a  KPIChart color model
   * @param segmentedRange segmentedRange of KPIChart in double. 
   * @param boundaryInHigherSegment boundaryValues determine whether the boundaryValue is included in next segment(if true) or previous segment(if false).
   * @param segmentColors color list for each segmented range
   * @param activeSegmentColors color list while mouse hover over each segmented range
   * @param underFlowColor color of the underflow area
   * @param overFlowColor color of the overflow area
   */
  public KPIChartSegmentedRangeColorModel (double[] segmentedRange, boolean boundaryInHigherSegment, 
                                       Color[] segmentColors, Color[] activeSegmentColors, Color underFlowColor, Color overFlowColor) {
     // The array is copied so that later changes to the caller's array do not change the segments.
     this.segmentedRange = Util.copyOf(segmentedRange);
     init(boundaryInHigherSegment, segmentColors, activeSegmentColors, underFlowColor, overFlowColor);
  }

  /**
   * Creates a  KPIChart color model
   * @param segmentedRange segmentedRange of KPIChart in double. 
   * @param boundaryInHigherSegment boundaryValues determine whether the boundaryValue is included in next segment(if true) or previous segment(if false).
   * @param segmentColors color list for each segmented range
   * @param activeSegmentColors color list while mouse hover over each segmented range
   */
  public KPIChartSegmentedRangeColorModel (double[] segmentedRange, boolean boundaryInHigherSegment, 
                                       Color[] segmentColors, Color[] activeSegmentColors) {
    this(segmentedRange, boundaryInHigherSegment, segmentColors, activeSegmentColors, null, null);
  }

  /**
   * The caller must set either bvSegmentedRange or segmentedRange before calling this, because
   * numColors is read from whichever one is active. If neither is set, this throws a
   * NullPointerException.
   */
  private void init(boolean boundaryInHigherSegment, Color[] segmentColors, Color[] activeSegmentColors, Color underFlowColor, Color overFlowColor) {
    this.boundaryInHigherSegment = boundaryInHigherSegment;
    this.underflowColor = underFlowColor;
    this.overflowColor = overFlowColor;
    
    
    // N boundaries define N-1 segments. For example, {0, 50, 80, 100} gives 3 segments and so 3
    // colors.
    int numColors = isBoundaryValue() ? this.bvSegmentedRange.size()-1 : this.segmentedRange.length-1;
    // use default colors if none passed in
    if (segmentColors == null) {
      // colors as RGB values
      Color neutralColor = new Color(178, 178, 178);
      Color redColor = new Color(208, 105, 89);
      Color orangeColor = new Color(225, 160, 93);
      Color yellowColor = new Color(241, 220, 99);
      Color yellowGreenColor = new Color(189, 205, 95);
      Color greenColor = new Color(132, 175, 91);
      
      
      // The switch replaces this array for 1 to 5 segments, so it is only used by the default
      // branch. Zero segments, from a single boundary, give an empty array.
      segmentColors = new Color[numColors];
      switch (numColors) {
        case 1: segmentColors = new Color[]{redColor};break;
        case 2: segmentColors = new Color[]{redColor, greenColor};break;
        case 3: segmentColors = new Color[]{redColor, yellowColor, greenColor};break;
        case 4: segmentColors = new Color[]{redColor, orangeColor, yellowGreenColor, greenColor};break;
        case 5: segmentColors = new Color[]{redColor, orangeColor, yellowColor, yellowGreenColor, greenColor};break;
        // Six or more segments all get the neutral gray, because there is no graded palette for
        // that many.
        default:
          for (int i = 0; i < numColors; i++) {
            segmentColors[i] = neutralColor;
          }
      }
    }
    
    // The copies protect against later changes to the caller's arrays. activeSegmentColors may be
    // null here.
    this.segmentColors = Util.copyOf(segmentColors);
    this.activeSegmentColors = Util.copyOf(activeSegmentColors);
    
    // These are built from the parameters, so the generated default palette is used when no colors
    // were passed. Their length is set by numColors.
    mappedSegmentColors = Util.getColorList(segmentColors, numColors);
    mappedActiveSegmentColors = Util.getColorList(activeSegmentColors, numColors);
  }

  /**
   * Gets the segmented ranges in a double array
   * @return double array of range or null for no such info is available.
   */
  public double[] getSegmentedRange() {
    // BoundaryValue mode converts the list each time it is called. Array mode returns a copy, so
    // changing the result does not change the model.
    return (isBoundaryValue()) ? 
        Util.convertBoundaryValuesToArray(bvSegmentedRange) : 
        Util.copyOf(segmentedRange);
  }
  
  /**
   * Gets the boundary values in a list
   * @return list of boundary values or null for no such info is available.
   */
  public List<BoundaryValue> getBoundaryValues() {
    return bvSegmentedRange;
  }
  
  /**
   * Sets the segmented range in a double array.
   * @param range segmented range in a double array.
   */
  public void setSegmentedRange(double[] range) {
    // Stores the caller's array without copying, unlike the constructor. The mapped color arrays
    // are not recomputed.
    this.segmentedRange = range;
  }
  
  /**
   * Set the segmented range in a list.
   * @param range segmented range in a list.
   */
  public void setBoundaryValues(List<BoundaryValue> range) {
    // Passing null here switches the model to array mode. The mapped colors are left as they were.
    this.bvSegmentedRange = range;
  }
  
  /**
   * Gets whether or not the boundary range is calculated by choosing boundary value.
   * @return true if the boundary range is in higher segement, 
   * false if the boundary range is in lower segment.
   */
  public boolean isBoundaryInHigherSegment() {
    return boundaryInHigherSegment;
  }
  
  /** 
   * Sets the boundary value in higher segment
   * @param value true if a boundary value belongs to the higher segment
   */
  public void setBoundaryInHigherSegment(boolean value){
    this.boundaryInHigherSegment = value;
  }

  
  /**
   * Gets the color for each segment 
   * @return color of each segment.
   */
  public Color[] getSegmentColors() {
    return Util.copyOf(segmentColors);
  }
  
  /**
   * Sets the color for each segmented range
   * @param colors an array of colors.
   */
  public void setSegmentColors(Color[] colors) {
    // Only the raw array changes. getMappedSegmentColors still returns the colors mapped at
    // construction or by apply.
    this.segmentColors = colors;
  }
  
  /**
   * Gets the active color for each segmented range
   * Active color is drawn when moving or mouse hovering over each range. 
   * @return an array of colors.
   */
  public Color[] getActiveSegmentColors() {
    return Util.copyOf(activeSegmentColors);
  }
  
  /**
   * Sets the active color for each segmented range
   * @param colors an array of active colors.
   */  
  public void setActiveSegmentColors(Color[] colors) {
    this.activeSegmentColors = colors;
  }

  /**
   * Apply the properties of another object on this object. Note that whether this object is
   * BoundaryValue based will follow the other object you are applying. 
   * 
   * @param otherObj - the other object you are applying on this object
   */
  public void apply(KPIChartSegmentedRangeColorModel otherObj) {
    // The other model's mode is copied. If it is BoundaryValue based, segmentedRange is cleared,
    // so isBoundaryValue() agrees with the other model.
    this.bvSegmentedRange = otherObj.getBoundaryValues();
    this.segmentedRange = (otherObj.isBoundaryValue()) ? null : otherObj.getSegmentedRange();
    this.boundaryInHigherSegment = otherObj.isBoundaryInHigherSegment();
    this.activeSegmentColors = otherObj.getActiveSegmentColors();
    this.segmentColors = otherObj.getSegmentColors();
    this.underflowColor = otherObj.getUnderflowColor();
    this.overflowColor = otherObj.getOverflowColor();
    // The mapped arrays are shared with the other model, not copied, so the two models refer to
    // the same array objects.
    this.mappedSegmentColors = otherObj.mappedSegmentColors;
    this.mappedActiveSegmentColors =  otherObj.mappedActiveSegmentColors;
    
  }
  
  /**
   * Gets the underflow area color
   * @return underflow color
   */
  public Color getUnderflowColor() {
    return underflowColor;
  }

  /**
   * Sets the underflow area color
   * @param underFlowColor color of the underflow area
   */
  public void setUnderflowColor(Color underFlowColor) {
    this.underflowColor = underFlowColor;
  }

  /**
   * Gets the overflow area color
   * @return overflow color
   */
  public Color getOverflowColor() {
    return overflowColor;
  }

  /**
   * Sets the overflow area color.
   * @param overFlowColor color of the overflow area
   */
  public void setOverflowColor(Color overFlowColor) {
    this.overflowColor = overFlowColor;
  }
  
  
  /**
   * checks whether KPIChartSegmentedRangeColorModel is BoundaryValue based or not
   * @return true if this object is BoundaryValue based.
   */
  public boolean isBoundaryValue(){
    // This is the only test that decides the mode. Any non-null list, even an empty one, counts as
    // BoundaryValue based.
    return (bvSegmentedRange != null) ? true : false;
  }

  /**
   * @return the mappedSegmentColors
   */
  public Color[] getMappedSegmentColors() {
    // Returns the internal array, not a copy as getSegmentColors does.
    return mappedSegmentColors;
  }

  /**
   * @return the mappedActiveSegmentColors
   */
  public Color[] getMappedActiveSegmentColors() {
    return mappedActiveSegmentColors;
  }
  
}
