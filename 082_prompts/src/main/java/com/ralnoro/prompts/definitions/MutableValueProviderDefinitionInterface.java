package com.ralnoro.prompts.definitions;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.storage.valueprovider.ValueProviderInterface;

/**
 * Mutable interface that defines functionality for any prompt that has a value provider.
 * <br>
 */
@SASScope("ALL")

public interface MutableValueProviderDefinitionInterface extends ValueProviderDefinitionInterface {
	/**
	 * Sets the provider that supplies the selectable values.
	 */
	void setValueProvider(ValueProviderInterface valueProvider);

	/**
	 * When true, users may enter values not offered by the value provider.
	 */
	void setAllowUserValues(boolean allowUserValues);

	/**
	 * Sets the page size of this definition.
	 *
	 * @param pageSize the page size.
	 */
	@SASScope
	void setPageSize(int pageSize);
}
