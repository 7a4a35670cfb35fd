package com.ralnoro.prompts.definitions;

/**
 * This interface defines the contract for a DatePrompt definition that is mutable.
 *
 */
public interface MutableDateDefinitionV2Interface extends MutableDateDefinitionInterface,
                                                          DateDefinitionV2Interface,
                                                          MutableValueRetrieverDefinitionInterface,
                                                          MutablePromptDefinitionV2Interface
{
  /**
   * Set the date relativity.
   *
   *
   * @param relativity Date relativity, must be {@link DatePromptInterface#CURRENT}
   * or {@link DatePromptInterface#DAYS_DIFF_FROM_CURRENT}.
   */
  public void setDateRelativity(String relativity);
}
