package com.ralnoro.graphics.sg.interfaces;

import java.awt.Dimension;
import java.awt.Insets;

/**
 * An object implementing this interface is representative of a title/footnote.
 * <br>
 * In addition to SGEditableElement, provides getters for anchor, justification,
 * padding location, and a getter/setter for background
 * enabled/visible.  Specifying that the background should not be
 * visible can be a preliminary step to making the title visible again
 * at a different location on the chart.
 *
 */
public interface SGEETitleFootnote extends
    SGEditableElement,
    CompositeTextInterface,
    BackInterface,
    AlignInterface {

  /**
   * Text fit policy codes returned by getTextFitPolicy, running from 0 to 4.
   */
  static final int WRAP = 0;
  static final int SHORT = 1;
  static final int TRUNCATE = 2;
  static final int CLIP = 3;
  static final int NONE = 4;
  
  /** Returns whether this element is visible. */
  public boolean isVisible();

  public void setVisible(boolean visible);

  public Insets getBorderInsets();

  public void setPaintEnabled(boolean paintEnabled);

  /**
   * Sets the selection over a range of the text, given by from and to.
   */
  public void setSelected(int from, int to, boolean selected);

  /**
   * The title's text is held as an array of rich text runs, each with its own formatting.
   */
  public RichTextInterface[] getRichText();

  public void setRichText(RichTextInterface[] richText);

  public Dimension getMaximumSize();

  public boolean isTitle();

  public boolean isFootnote();

  /**
   * isTitle, isFootnote and isValue tell which kind of text element this object is.
   */
  public boolean isValue();

  public int getTextFitPolicy();

}
