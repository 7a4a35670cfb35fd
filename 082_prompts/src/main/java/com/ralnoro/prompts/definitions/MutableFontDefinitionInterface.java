package com.ralnoro.prompts.definitions;

import com.ralnoro.storage.valueprovider.ValueProviderInterface;

/**
 * This interface defines the contract for a FontPrompt definition and is extended by the classes implementing Prompt handlers. For information on
 * the meaning of each attribute, see the {@link FontPrompt}.
 *
 */
public interface MutableFontDefinitionInterface extends FontDefinitionInterface, MutablePromptDefinitionV2Interface, MutableRequiredDefinitionInterface
{

  /**
   * Sets the maximum font size that can be selected through the prompt.
   *
   * @param size Maximum font size.
   */
  public void setMaximumFontSize(int size);

  /**
   * Sets the minimum font size that can be selected through the prompt.
   *
   * @param size Minimum font size.
   */
  public void setMinimumFontSize(int size);

  /**
   * Specifies the set of fonts that can be selected through the prompt
   *
   * @param promptType Prompt type select desired prompt type by
   * selecting from the available constants:<br>
   * {@link FontDefinition#SERIF_SANS_SERIF} <br>
   * {@link FontDefinition#MONOSPACE}
   */
  public void setFontPromptType(int promptType);

  /**
   * Sets the value provider that supplies the font families used for
   * generating lists of choices.
   *
   * @param valueProvider
   *          Sets font family list value provider
   */
  public void setFontFamilyValueProvider(ValueProviderInterface valueProvider);

};
