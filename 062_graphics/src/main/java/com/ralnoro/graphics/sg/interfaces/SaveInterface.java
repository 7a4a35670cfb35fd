package com.ralnoro.graphics.sg.interfaces;

/**
 * A class implementing this interface is a candidate for enabling the control S (save).
 * This is because it implements some method called save that the ButtonToolbar knows how to
 * use for the enableSave action.
 */

public interface SaveInterface {
 
  /**
   * This method will be called by the ButtonToolBar when ctrl-s is typed. 
   * It will then utilize this method to also perform the save.
   */
  public void save();
}
