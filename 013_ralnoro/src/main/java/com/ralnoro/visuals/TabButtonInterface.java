package com.ralnoro.visuals;

import com.ralnoro.awt.ActionSource;

/**
 * <tt>TabButtonInterface</tt> is the interface for tab buttons. It extends
 * <tt>SelectableInterface</tt>, <tt>Alignment</tt>
 * and <tt>com.ralnoro.awt.ActionSource</tt>.
 *
 * @see Alignment Alignment
 * @see SelectableInterface SelectableInterface
 * @see ActionSource ActionSource
 */
public interface TabButtonInterface extends SelectableInterface, Alignment, ActionSource {
  /**
   * The action command is declared here so that code holding only this interface can read and set
   * a tab's command.
   */
  public String getActionCommand();
  public void setActionCommand(String actionCommand);
  /**
   * Get the edge the tab is attached to.
   *
   * @return An int value.
   */
  public int getOrientation();
  /**
   * Set the edge the tab is attached to.
   *
   * @param orient An int value.
   */
  public void setOrientation(int orient);
}
