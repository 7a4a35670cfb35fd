package com.ralnoro.prompts;

/**
 * An interface implemented by both {@link PromptGroupV2Interface PromptGroups} and {@link PromptDefinitionV2Interface PromptDefinitions} which are capable
 * of supporting an ID.
 *
 */

public interface IdentifiablePromptInterface {

  /**
   * 'Special' value for the promptID of the prompts.
   */
  public static final String PROMPT_ID_RESET = "_SAS_PROMPT_ID_RESET";
  
  /**
   * Gets the ID assigned to the prompt
   *
   * @return String - promptID
   */
  public String getPromptID();
}
