package com.ralnoro.graphics.sg.interfaces;

/** Indicates whether <CODE>lineColor</CODE> and
 * <CODE>fillColor</CODE>-related information is editable by the user.
 */
public interface ColorEditableInterface {
  /** Returns whether it is editable by the user. */
  boolean isFillColorEditable();
  /**
   * Line color editability is reported apart from fill color, so the two can differ.
   */
  boolean isLineColorEditable();
}
