package com.ralnoro.awt.print;

import com.ralnoro.util.transforms.TransformInterface;

/**
 * Mutating side of page annotation. Line numbers in every method are 1-based ordinals, and
 * alignment values come from com.ralnoro.visuals.Alignment. Annotation accepts only left (1), center
 * (256) and right (2). It rejects line numbers below 1 in setMessage. Per-line and per-position
 * settings fall back, in turn, to the line, then to the whole annotation.
 */
public interface AnnotationInterface
  extends StaticAnnotationInterface {

/**
 * This call stores message information associated with a 'type' of page
 * annotation/line/alignment.
 * @param aMessage a {@code String} holding the message that is assigned to the annotation.
 * @param aLineNumber an {@code int} holding the 'ordinal' placement within the range (1 thru max #)
 * @param aAlignment an {@code int} holding the Alignment characteristic assigned to the line/message.
 * @see com.ralnoro.visuals.Alignment
 *
 */
 public void setMessage(java.lang.String aMessage, int aLineNumber, int aAlignment);

/**
* Registers a formatter for text in the annotation.
* @param aText a {@code String} holding the text that is used to obtain the actual characters assigned to a user 'variable'.
* @param aTranform a {@code TransformInterface} object/implementation that helps obtain information
* in relation to a user-defined variable such as a page number, etc.
* @see com.ralnoro.util.transforms.TransformInterface
**/
 public void addTransformInterface(String aText, TransformInterface aTranform);

/**
* This call defines the text foreground color for the entire annotation.
* @param aColor the desired {@code Color}.
*/
 public void setForeground(java.awt.Color aColor);

/**
* This call defines the default foreground color for the specified line number available for display.
* @param aColor the desired {@code Color}.
* @param aLineNumber an {@code int} holding the 'ordinal' placement within the range (1 thru max #)
*/
  public void setForeground(java.awt.Color aColor, int aLineNumber);

/**
* This call defines the default color for the line number and alignment specified; available for display.
* @param aColor the desired {@code Color}.
* @param aLineNumber an {@code int} holding the 'ordinal' placement within the range (1 thru max #)
* @param aAlignment an {@code int} holding the Alignment characteristic assigned to the message.
* @see com.ralnoro.visuals.Alignment
*/
  public void setForeground(java.awt.Color aColor, int aLineNumber, int aAlignment);

/**
* This call sets the default font for the entire annotation.
* @param aFont the desired {@code Font}.
*/
  public void setFont(java.awt.Font aFont);

/**
* This call sets the default font for the line number specified.
* @param aFont the desired {@code Font}.
* @param aLineNumber an {@code int} holding the 'ordinal' placement within the range (1 thru max #)
*/
  public void setFont(java.awt.Font aFont, int aLineNumber);

/**
* This call sets the default font for the line number and alignment specified.
* @param aFont the desired {@code Font}.
* @param aLineNumber an {@code int} holding the 'ordinal' placement within the range (1 thru max #)
* @param aAlignment an {@code int} holding the Alignment characteristic assigned to the message.
* @see com.ralnoro.visuals.Alignment
*/
  public void setFont(java.awt.Font aFont, int aLineNumber, int aAlignment);

/**
* This call sets the default top margin for the annotation.
* @param aTopMargin a {@code Length} holding the length of the desired Top Margin.
*/
  public void setTopMargin( com.ralnoro.measures.Length aTopMargin );

/**
* This call sets the default bottom margin for the annotation.
* @param aBottomMargin a {@code Length} holding the length of the desired Bottom Margin.
*/
  public void setBottomMargin( com.ralnoro.measures.Length aBottomMargin );

/**
* This call sets the default left margin.
* @param aLeftMargin a {@code Length} holding the length of the desired Left Margin.
*/
  public void setLeftMargin( com.ralnoro.measures.Length aLeftMargin );

/**
* This call sets the default right margin for the annotation.
* @param aRightMargin a {@code Length} holding the length of the desired Right Margin.
*/
  public void setRightMargin( com.ralnoro.measures.Length aRightMargin );

/**
* This call sets the desired vertical placement value for the annotation.
* <br><b>Warning:</b>These values are constants:
* @see com.ralnoro.awt.print.Annotation#TOP
* @see com.ralnoro.awt.print.Annotation#BOTTOM
* @param aJustification an {@code int} holding the desired 'vertical' justification (Top/Bottom).
*/
  public void setVerticalJustification( int aJustification );
  /**
   * Object.clone() is protected, so it is redeclared public here. This lets callers holding only
   * this interface make a copy without casting to Annotation.
   */
  public java.lang.Object clone();

}
