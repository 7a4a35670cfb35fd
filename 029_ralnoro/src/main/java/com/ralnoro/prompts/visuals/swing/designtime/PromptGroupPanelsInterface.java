package com.ralnoro.prompts.visuals.swing.designtime;

import com.ralnoro.prompts.groups.PromptGroupInterface;

/**
 * An interface for the class that retrieves the PromptGroup from the Panel.
 */
public interface PromptGroupPanelsInterface {

  /** 
   * Returns the embedded PromptGroup from the Panel. 
   * @return the PromptGroup in the Panel
   */
  public PromptGroupInterface getPromptGroup();
}
