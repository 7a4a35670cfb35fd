/*
 * Holds a color legend's drawing settings: which parts are shown, the background color, title
 * position, border style, offset and justification, plus separate text styles for labels and
 * title. Each setter checks its argument and keeps the old value when the argument is null or out
 * of range, so a rejected call leaves no trace.
 */
package com.ralnoro.graphics.util.vtk;

import java.awt.Color;

public class LegendStyle extends Style
{
  private static final Color defaultBackgroundColor = new Color(0.9f, 0.9f, 0.9f);

  /**
   * Border style codes accepted by setBorderStyle; borderStyle is never assigned by the default
   * constructor, so it starts at 0, which is LINE.
   */
  public static final int LINE   = 0,
                          BLOCK  = 1,
                          SHADOW = 2;

  // attributes
  protected boolean borderOn              = true;
  protected boolean titleOn               = true;
  protected boolean labelsOn              = true;
  protected boolean backgroundOn          = false;

  protected Color   backgroundColor       = defaultBackgroundColor;
  /**
   * Starts at 0, one of the three codes (0 to 2) that setTitlePosition accepts.
   */
  protected int     titlePosition         = 0;

  protected int     borderStyle;
  /**
   * Starts at 0, a value setBorderOffset itself rejects because it only takes offsets above zero,
   * so once made positive the offset cannot be set back to 0 through the setter.
   */
  protected double  borderOffset               = 0;
  /**
   * Both justifications accept 0 to 3 in their setters.
   */
  protected int     borderVerticalJustification   = 3,
                    borderHorizontalJustification = 2;

  // child attributes
  protected TextStyle labelStyle;
  protected TextStyle titleStyle;

  /**
   * Creates a legend style with default attributes.
   */
  public LegendStyle ()
  {
    super ();
    labelStyle = new TextStyle ();
    // Each legend style gets its own pair of TextStyle objects, so label and title settings change
    // independently.
    titleStyle = new TextStyle ();
  }

  /**
   * Creates a copy of the given legend style.
   */
  public LegendStyle (LegendStyle ls)
  {
    super ();

    borderOn        = ls.borderOn;
    titleOn         = ls.titleOn;
    labelsOn        = ls.labelsOn;
    backgroundOn    = ls.backgroundOn;

	backgroundColor = ls.backgroundColor;
    titlePosition   = ls.titlePosition;

    // The copy gets its own TextStyle objects built from those of ls instead of sharing them,
    // while backgroundColor refers to the same immutable Color.
    labelStyle = new TextStyle (ls.labelStyle);
    titleStyle = new TextStyle (ls.titleStyle);

    borderStyle         = ls.borderStyle;
    borderOffset        = ls.borderOffset;
    borderVerticalJustification = ls.borderVerticalJustification;
    borderHorizontalJustification = ls.borderHorizontalJustification;
  }

  public void setBorderOn          (boolean trueOrFalse) {borderOn        = trueOrFalse;}
  public void setTitleOn           (boolean trueOrFalse) {titleOn         = trueOrFalse;}
  public void setLabelsOn          (boolean trueOrFalse) {labelsOn        = trueOrFalse;}
  public void setBackgroundOn      (boolean trueOrFalse) {backgroundOn    = trueOrFalse;}

  public void setBackgroundColor (Color color)
  {
    if (color != null)
    {
      backgroundColor = color;
    }
  }

  public void setTitlePosition (int position)
  {
    // setTitlePosition(3) or setTitlePosition(-1) keeps the current value.
    if (position >= 0 && position <= 2)
    {
      titlePosition = position;
    }
  }

  public void setLabelStyle (TextStyle style)
  {
    if (style != null)
    {
      // Stores the caller's object itself, so later edits to style show in this legend.
      labelStyle = style;
    }
  }

  public void setTitleStyle (TextStyle style)
  {
    if (style != null)
    {
      titleStyle = style;
    }
  }

  public void setBorderStyle (int bStyle)
  {
    if (bStyle >= 0 && bStyle <= SHADOW)
    {
      borderStyle = bStyle;
    }
  }

  public void setBorderOffset (double offset)
  {
    // setBorderOffset(0) or a negative offset keeps the old value.
    if (offset > 0)
    {
      borderOffset = offset;
    }
  }

  public void setBorderVerticalJustification (int justification)
  {
    if (justification >= 0 && justification <= 3)
    {
      borderVerticalJustification = justification;
    }
  }

  public void setBorderHorizontalJustification (int justification)
  {
    if (justification >= 0 && justification <= 3)
    {
      borderHorizontalJustification = justification;
    }
  }

  public boolean  isBorderOn      () {return borderOn;}
  public boolean  isTitleOn       () {return titleOn;}
  public boolean  isLabelsOn      () {return labelsOn;}
  public boolean  isBackgroundOn  () {return backgroundOn;}
  public Color    getBackgroundColor ()                {return backgroundColor;}
  public int      getTitlePosition            ()       {return titlePosition;}
  public TextStyle getTitleStyle              ()       {return titleStyle;}
  public TextStyle getLabelStyle              ()       {return labelStyle;}

  public int                         getBorderStyle  () {return borderStyle;}
  public double                      getBorderOffset () {return borderOffset;}
  public int getBorderVerticalJustification ()                {return borderVerticalJustification;}
  public int getBorderHorizontalJustification ()              {return borderHorizontalJustification;}

}
