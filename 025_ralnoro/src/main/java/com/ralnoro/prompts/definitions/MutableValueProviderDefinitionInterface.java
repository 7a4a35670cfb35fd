package com.ralnoro.prompts.definitions;

import com.ralnoro.storage.valueprovider.ValueProviderInterface;

/**
 * Mutator methods for a prompt definition that can query values from the SAS
 * environment.
 * 
 * @see ValueProviderDefinitionInterface
 * 
 */

public interface MutableValueProviderDefinitionInterface extends
		ValueProviderDefinitionInterface {

	/**
	 * Sets the ValueProvider that supplies the values for this prompt.
	 * 
	 * @param provider
	 *            A ValueProvider with or without a query.
	 */

	public void setValueProvider(ValueProviderInterface provider);

	/**
	 * Sets whether the prompt permits updates of values from the user interface.
	 * 
	 * @param allowed
	 *            True = values can be edited. False = values are read-only.
	 */

	public void setAllowUserValues(boolean allowed);

	/**
	 * Sets the number of values to request at a time if retrieving a list of
	 * possible values.
	 * 
	 * @param size
	 *            The number of rows in a block.
	 */

	public void setPageSize(int size);

}
