/*
 * Swing tooltip drawn by MultiLineToolTipUI, holding a maximum width that starts unbounded at
 * Integer.MAX_VALUE.
 */
package com.ralnoro.graphics.components.pfd;

import javax.swing.JToolTip;

public class PFDMultiLineToolTip extends JToolTip
{
  private int maxWidth = Integer.MAX_VALUE;

  /** Creates a new instance of PFDMultiLineToolTip */
  public PFDMultiLineToolTip()
  {
    updateUI();
  }

  public void updateUI()
  {
    setUI(MultiLineToolTipUI.createUI(this));
  }

  public String getUIClassID()
  {
    // Reported in place of the standard tooltip UI class ID.
    return "MultiLineToolTipUI";
  }

  public void setMaxWidth(int width)
  {
    maxWidth = width;
  }

  public int getMaxWidth()
  {
    return maxWidth;
  }
}
