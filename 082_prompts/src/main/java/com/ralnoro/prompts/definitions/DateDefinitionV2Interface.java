package com.ralnoro.prompts.definitions;

/**
 * Represents a prompt that has a date or a date period as its value.
 * 
 * Extends @link com.ralnoro.prompts.definitions.DateDefinitionInterface, @link com.ralnoro.prompts.definitions.ValueRetrieverDefinitionInterface, @link com.ralnoro.prompts.definitions.SelectableDefinitionV2Interface and @link com.ralnoro.prompts.definitions.PromptDefinitionV2Interface.
 */
public interface DateDefinitionV2Interface extends DateDefinitionInterface, ValueRetrieverDefinitionInterface, SelectableDefinitionV2Interface, PromptDefinitionV2Interface {

  /**
   * Returns the date relativity setting
   */
  public String getDateRelativity();


}
