/*
 * Defines style key constants, each equal to its own name, for the label, tree, button, choice,
 * radio, radio label and text entry controls of the manage views selector panel.
 */
package com.ralnoro.servlet.tbeans.dataexplorer.selectors;

/**
 * this interface defines the selector style keys used by the manage report view
 * selector panel.
 *
 */

public interface ManageViewsSelectorStyleKeysInterface {

  /**
   * Interface fields are implicitly public, static and final, so the explicit modifiers change
   * nothing.
   */
  public static final String MANAGEVIEWSSELECTOR_LABEL = "MANAGEVIEWSSELECTOR_LABEL";
  public static final String MANAGEVIEWSSELECTOR_TREE = "MANAGEVIEWSSELECTOR_TREE";
  public static final String MANAGEVIEWSSELECTOR_BUTTON = "MANAGEVIEWSSELECTOR_BUTTON";
  public static final String MANAGEVIEWSSELECTOR_CHOICE = "MANAGEVIEWSSELECTOR_CHOICE";
  public static final String MANAGEVIEWSSELECTOR_RADIO = "MANAGEVIEWSSELECTOR_RADIO";
  public static final String MANAGEVIEWSSELECTOR_RADIO_LABEL = "MANAGEVIEWSSELECTOR_RADIO_LABEL";
  public static final String MANAGEVIEWSSELECTOR_TEXT_ENTRY = "MANAGEVIEWSSELECTOR_TEXT_ENTRY";

}
