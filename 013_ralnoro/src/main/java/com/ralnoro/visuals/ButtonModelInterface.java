package com.ralnoro.visuals;

import com.ralnoro.awt.ActionSource;
import com.ralnoro.beans.PropertyChangeSource;

import java.awt.ItemSelectable;

/**
 * The ButtonModelInterface interface.
 */

public interface ButtonModelInterface extends ItemSelectable, ActionSource, PropertyChangeSource {

  /**
   * isArmed property.
   */
  public boolean isArmed();

  /**
   * setArmed method.
   * @param armed a boolean.
   */
  public void setArmed(boolean armed);

  /**
   * setDisabled method.
   */
  public void setDisabled(boolean newValue);

  /**
   * isDisabled property.
   */
  public boolean isDisabled();

  /**
   * setPressed method.
   * @param pressed A boolean.
   */
  public void setPressed(boolean pressed);

  /**
   * isPressed method.
   */
  public boolean isPressed();

  /**
   * isSelected method.
   */
  public boolean isSelected();

  /**
   * setSelected method.
   * @param newValue A boolean.
   */
  public void setSelected(boolean newValue);

  /**
   * setRollover method.
   * @param rollover A boolean.
   */
  public void setRollover(boolean rollover);

  /**
   * isRollover property.
   */
  public boolean isRollover();

  /**
   * setKeyAccelerator method.
   * @param key char.
   */
  public void setKeyAccelerator(char key);

  /**
   * getKeyAccelerator property.
   */
  public char getKeyAccelerator();

  /**
   * setActionCommand method.
   * @param cmd An identifying string.
   */
  public void setActionCommand(String cmd);

  /**
   * getActionCommand property.
   */
  public String getActionCommand();

  /**
   * setState method.
   * @param state An int.
   */
  public void setState(int state);

  /**
   * getState property.
   */
  public int getState();

  /**
   * getStateCount property.
   */
  public int getStateCount();

  /**
   * getNextState property.
   */
  public int getNextState();

  /**
   * getPrevState property.
   */
  public int getPrevState();

  /**
   * setSelectionGroup method.
   * @param sg A SelectionGroupInterface reference.
   */
  public void setSelectionGroup(SelectionGroupInterface sg);

  /**
   * getSelectionGroup property.
   */
  public SelectionGroupInterface getSelectionGroup();
}
