/*
 * Selection detail that keeps a cell index and the corner array given by the caller.
 */
package com.ralnoro.graphics.util.gtk;

public class TriangleConnectorDetail extends SelectDetail
{
  private int cellIndex = 0;

  private int[] corners;

  public TriangleConnectorDetail(int cellIndex, int[] corners)
  {
    super();
    this.cellIndex = cellIndex;
    this.corners = corners;
  }

  public void computeDetails()
  {
  }

  public boolean equals(Object o)
  {
    return false;
  }

  public int getCellIndex()
  {
    return cellIndex;
  }

  /**
   * Copies the first four stored corners into the caller's array if it holds at least four;
   * otherwise returns it unchanged.
   */
  public int[] getCellCorners(int[] corners)
  {
    if(corners.length >= 4)
      System.arraycopy(this.corners, 0, corners, 0, 4);
    return corners;
  }

}
