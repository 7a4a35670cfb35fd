package com.ralnoro.graphics.sg.interfaces;

/** Indicates whether line-related information is editable by the user.
 */
public interface LineEditableInterface {

  /** Returns whether linePattern is editable by the user. */
  boolean isLinePatternEditable();

  /** Returns whether lineColor is editable by the user. */
  boolean isLineColorEditable();

  /** Returns whether lineWidth is editable by the user. */
  boolean isLineWidthEditable();

}
