package com.ralnoro.awt.print;

/**
 * Implemented by {@link PrintableInterface} objects that report their orientation as being Horizontal or Vertical.
 *
 */
public interface PrintScrollInterface {

  /**
   * Values returned by the scroll-direction methods; NONE signals that neither direction applies.
   */
  public static final int HORIZONTAL = 0;
  public static final int VERTICAL = 1;
  public static final int NONE = -1;

  /**
   * Calculates overlap when moving from page #page to #(page-1) Returns Horizontal or Vertical depending on which
   * direction has the largest overlap
   */
  public int previousPrintScrollDirection();

  /**
   * Calculates overlap when moving from page #page to #(page+1) Returns Horizontal or Vertical depending on which
   * direction has the largest overlap
   */
  public int nextPrintScrollDirection();

  /**
   * Reports whether duplicate rows/columns are needed when moving from current page to either the previous or next page.
   *
   * @param offset
   * @return boolean
   */
  public boolean isPrintScrollNeeded(int offset);
}
