package com.ralnoro.awt.print;

import com.ralnoro.measures.Length;

import java.awt.Color;
import java.awt.Font;

/**
 * Interface for implementing a static annotation like a header or footer on a Book.
 *
 */
public interface StaticAnnotationInterface {

  /**
   * Get the message
   *
   * @param pageNumber - used to determine the odd/even of the page (even = footer on right, header on left)
   * @param line - 0 for leftMost/top - line # from left to right or top to bottom depending on horizontal justification
   * @exception IndexOutOfBoundsException if line is outside the range
   * @return String message
   */
  public String getMessage(int pageNumber, int line) throws IndexOutOfBoundsException;

  /**
   * get the foreground color for this text
   *
   * @param pageNumber
   * @return Color possibly null
   */
  public Color getForeground(int pageNumber, int line);

  /**
   * get the font for the message
   *
   * @param pageNumber
   * @return Font message font
   */
  public Font getFont(int pageNumber, int line);

  /**
   * Indicates the top margin
   *
   * @return
   */
  public Length getTopMargin();

  /**
   * Indicates the bottom margin
   *
   * @return
   */
  public Length getBottomMargin();

  /**
   * Indicates the left margin
   *
   * @return
   */
  public Length getLeftMargin();

  /**
   * Indicates the right margin
   *
   * @return
   */
  public Length getRightMargin();

  /**
   * Return the text used for this message.
   *
   * @param pageNumber Used to determine if text is aligned for Even/Odd pages
   * @param line - used to determine the column/line # of the message.
   *               Left to Right for column, Top to Bottom for Line.
   *
   * @return String
   */
  public String getText(int pageNumber, int line);

  /**
   * Indicate the vertical justification for the header message, TOP, BOTTOM, CENTER
   */
  public int getVerticalJustification();

  /**
   * get the count of lines to be associated with this static annotation
   *
   * @return count of lines
   */
  public int getLineCount();
}
