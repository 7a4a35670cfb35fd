package com.ralnoro.visuals;

/**
 * <tt>TabFolderInterface</tt> is the interface for folders that have a
 * tab button.
 *
 */



public interface TabFolderInterface  {
  /**
   * TabFolder returns null here until its default values are set.
   */
  public TabButtonInterface getTabButton();
  public void setTabButton(TabButtonInterface newTab);
}
