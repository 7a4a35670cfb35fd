package com.ralnoro.graphics.util.vtk;

/******************************************************************************
 * This class is used as part of an <CODE>IColorLegend</CODE>'s selectDetail.
 * For an <CODE>IColorLegend</CODE>, the <B>identifier</B>
 * property contains the <CODE>IColorLegend</CODE>'s label.
 *****************************************************************************/
public class LegendDetail extends SelectDetail
{
  // the index of the label you are hovering on
  private int labelIndex = 0;

  /*****************************************************************************
  * Set the index of the label that you are hovering on.
  * @param    labelIndex   int
  *****************************************************************************/
  public void setLabelIndex (int labelIndex)
  {
    // No range check; any int, including negatives, is stored.
    this.labelIndex = labelIndex;
  }
  /*****************************************************************************
  * Get the index of the label that you are hovering on.
  *****************************************************************************/
  public int getLabelIndex ()
  {
    return labelIndex;
  }

  /*****************************************************************************
  * Does nothing; a legend detail has nothing to compute.
  *****************************************************************************/
  public void computeDetails() {}
}
