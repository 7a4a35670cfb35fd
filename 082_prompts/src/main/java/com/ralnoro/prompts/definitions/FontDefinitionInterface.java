package com.ralnoro.prompts.definitions;

import com.ralnoro.storage.valueprovider.ValueProviderInterface;

/**
 * The interface for <code>FontDefinition</code>. A definition implementing
 * this interface represents a prompt whose value is a font.
 * <p>
 * @see FontDefinition
 */
public interface FontDefinitionInterface extends PromptDefinitionV2Interface{
	/**
	 * Returns maximum font size allowed
	 */
	public int getMaximumFontSize();
	/**
	 * Returns minimum font size allowed
	 */
	public int getMinimumFontSize();
	
  /**
	 * Returns the font prompt type
	 */
	public int getFontPromptType();
	/**
	 * @return the font family provider
	 */
	public ValueProviderInterface getFontFamilyValueProvider();
}
