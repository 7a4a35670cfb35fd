package com.ralnoro.prompts.definitions;

import com.ralnoro.storage.valueprovider.ValueProviderInterface;

/**
 * This interface provides mutable access to the properties of a prompt definition for a ColorPrompt.
 *
 *
 */
public interface MutableColorDefinitionV2Interface extends MutableColorDefinitionInterface, ColorDefinitionV2Interface
{
  /**
   * Set the value provider for the color prompt
   *
   *
   * @param colorProvider value provider
   */
  public void setColorProvider(ValueProviderInterface colorProvider);

}
