package com.ralnoro.prompts.definitions;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.storage.valueprovider.AllowUserValuesInterface;
import com.ralnoro.storage.valueprovider.ValueProviderInterface;

/**
 * Prompt definition interface for prompts with a value provider.
 * 
 * 
 */
@SASScope("ALL")
public interface ValueProviderDefinitionInterface extends
		AllowUserValuesInterface {

	/**
	 * Gets the prompt's value provider.
	 * 
	 * @return The prompt's value provider.
	 */
	public ValueProviderInterface getValueProvider();

	/**
	 * Returns the number of values that the value provider will return at
	 * once when its values are requested page by page.
	 * 
	 * 
	 * @return The number of values that will be returned at once.
	 */
	@SASScope
	public int getPageSize();
}
