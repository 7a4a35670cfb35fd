package com.ralnoro.actionprovider.support.dataselectors;

/**
 * Area type names of relational data selector menu bars; each constant's value equals its own
 * name.
 */
public interface RelationalMenuBarAreaInterface {

  /**
   * This is the same string as MenuBarAreaInterface.SELECTOR_AREA.
   */
  public final static String SELECTOR_AREA = "SELECTOR_AREA";

}
