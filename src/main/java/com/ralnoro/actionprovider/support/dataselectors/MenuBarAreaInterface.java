package com.ralnoro.actionprovider.support.dataselectors;

/**
 * Area type names of data selector menu bars; each constant's value equals its own name.
 */
public interface MenuBarAreaInterface {

  /**
   * This is the same string as RelationalMenuBarAreaInterface.SELECTOR_AREA.
   */
  public final static String SELECTOR_AREA = "SELECTOR_AREA";

}
