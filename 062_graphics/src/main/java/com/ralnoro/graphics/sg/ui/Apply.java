package com.ralnoro.graphics.sg.ui;

import javax.swing.event.ChangeListener;

/**
 * This interface indicates that a TabAble handles ok and apply. When apply is called the TabAble
 * should tell its SGEditable to redraw the DataLabel.
 */

public interface Apply {

  /**
   * Pushes edited values to the chart; the implementing tab should have its SGEditable redraw.
   */
  void apply();

  /**
   * This method indicates whether the TabAble was changed or not.
   *
   * @return Should let the owning customizer know whether the TabAble is dirty/modified or not.
   */
  boolean isModified();
 
  /**
   * This method allows the TabAble to add the customizer as a ChangeListener. This is useful for
   * letting the customizer know when the tab is dirty.
   * 
   * @param l The customizer
   */
  void setChangeListener(ChangeListener  l);

}
