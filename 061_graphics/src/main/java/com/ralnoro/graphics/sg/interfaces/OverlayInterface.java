package com.ralnoro.graphics.sg.interfaces;

/**
 * Type codes are chained by +1 from SCATTER = 0, so each code equals its position in the list.
 * Inserting an entry shifts every later code and OVERLAY_TYPE_COUNT, which breaks any stored value
 * or array that depends on these numbers; add new types just before OVERLAY_TYPE_COUNT.
 */
public interface OverlayInterface {

  /** Indicates that the overlay is a Scatter plot. */
  static final int SCATTER = 0;

  /** Indicates that the overlay is a Series plot. */
  static final int SERIES = SCATTER + 1;

  /** Indicates that the overlay is a Step plot. */
  static final int STEP = SERIES + 1;

  /** Indicates that the overlay is a Needle plot. */
  static final int NEEDLE = STEP + 1;

  /** Indicates that the overlay is a Vector plot. */
  static final int VECTOR = NEEDLE + 1;

  /** Indicates that the overlay is a Band plot. */
  static final int BAND = VECTOR + 1;

  /** Indicates that the overlay is a Box plot. */
  static final int BOX = BAND + 1;

  /** Indicates that the overlay is a Histogram plot. */
  static final int HISTOGRAM = BOX + 1;

  /** Indicates that the overlay is an Ellipse plot. */
  static final int ELLIPSE = HISTOGRAM + 1;

  /** Indicates that the overlay is a Contour plot. */
  static final int CONTOUR = ELLIPSE + 1;

  /** Indicates that the overlay is a Bar plot. */
  static final int BAR = CONTOUR + 1;

  /** Indicates that the overlay is a Fringe plot. */
  static final int FRINGE = BAR + 1;

  /** Indicates that the overlay is a Surface plot. */
  static final int SURFACE = FRINGE + 1;

  /** Indicates that the overlay is a Line plot. */
  static final int LINE = SURFACE + 1;

  /** Indicates that the overlay is a Bi-Variate Histogram plot. */
  static final int BIVARHISTOGRAM = LINE + 1;

  /** Indicates that the overlay is a horizontal reference line. */
  static final int HORZREFERENCELINE = BIVARHISTOGRAM + 1;

  /** Indicates that the overlay is a reference line perpendicular to the
   *  horizontal axis. */
  static final int VERTREFERENCELINE = HORZREFERENCELINE + 1;

  /** Indicates that the overlay is a drop line perpendicular to the vertical
   *  axis. */
  static final int DROPLINE = VERTREFERENCELINE + 1;

  /** Indicates that the overlay is a Pie-Chart. */
  static final int PIE = DROPLINE + 1;

  /** Indicates that the overlay is a Density plot. */
  static final int DENSITY = PIE + 1;

  /** Indicates that the overlay is a LOESS plot. */
  static final int LOESS = DENSITY + 1;

  /** Indicates that the overlay is a Regression plot. */
  static final int REGRESSION = LOESS + 1;

  /** Indicates that the overlay is a PBSpline plot. */
  static final int PBSPLINE = REGRESSION + 1;

  /** Indicates that the overlay is a Block plot. */
  static final int BLOCK= PBSPLINE + 1;

  /** Indicates that the overlay is a Distribution Histogram parm. */
  static final int HISTOGRAM_PARM= BLOCK + 1;

  /** Indicates that the overlay is a Distribution Box Plot parm. */
  static final int BOX_PARM= HISTOGRAM_PARM + 1;

  /** Indicates that the overlay is a Distribution Ellipse parm. */
  static final int ELLIPSE_PARM= BOX_PARM + 1;

  /** Indicates that the overlay is a ScatterMatrix */
  static final int SCATTER_MATRIX= ELLIPSE_PARM + 1;

  /** Indicates that the overlay is a Distribution Horizontal Bar */
  static final int HBAR= SCATTER_MATRIX + 1;

  /** Indicates that the overlay is a Distribution Horizontal Box plot. */
  static final int HBOX= HBAR + 1;

  /** Indicates that the overlay is a Kernel plot. */
  static final int KERNEL= HBOX + 1;

  /** Indicates that the overlay is a Normal Dist plot. */
  static final int NORMAL= KERNEL + 1;

  /** Indicates that the overlay is a Bubble plot. */
  static final int BUBBLE= NORMAL + 1;

  /** Indicates that the overlay is a Heat Map plot. */
  static final int HEATMAP = BUBBLE + 1;

  /** Indicates that the overlay is a High-Low plot. */
  static final int HIGHLOW = HEATMAP + 1;

  /** Indicates that the overlay is a Dendrogram plot. */
  static final int DENDROGRAM = HIGHLOW + 1;

  /** Indicates that the overlay is a Line-Chart plot. */
  static final int LINECHART = DENDROGRAM + 1;

  /**
   * The last four types have no comment of their own and continue the chain, so POLYGON is 42.
   */
  static final int PATHDIAGRAM = LINECHART + 1;

  static final int DECISIONTREE = PATHDIAGRAM + 1;

  static final int TEXTPLOT = DECISIONTREE + 1;

  static final int POLYGON = TEXTPLOT + 1;

  /** Indicates the count of overlay types. */
  static final int OVERLAY_TYPE_COUNT= POLYGON +1;

  /** Returns the overlay type as one of the static constants. */
  public int getOverlayType();

  /** Returns the ID associated with the element represented by the
   * implementing object.  For example, if the object is an
   * OverlayInterface then the ID associated with the corresponding
   * box plot would be returned.
   *
   */
  public Object getElementID();

}
