package com.ralnoro.prompts.visuals.swing.designtime;

import com.ralnoro.prompts.definitions.PromptDefinition;

/**
 * Implemented by panels that both show and produce a whole PromptDefinition.
 */
public interface PromptDefinitionPanelsInterface {
  
  /**
   * Gets the prompt definition for the fields in the panel.
   * @return the PromptDefinition
   */
  public PromptDefinition getPromptDefinition();
  
  /**
   * Sets the prompt definition for the fields in the panel.
   * @param promptDefinition the PromptDefinition to configure the panel
   */
  public void setPromptDefinition(PromptDefinition promptDefinition);

}
