package com.ralnoro.prompts.definitions;

import com.ralnoro.storage.valueprovider.AllowUserValuesInterface;
import com.ralnoro.storage.valueprovider.ValueProviderInterface;

/**
 * Interface for prompt definitions whose values can come from a value
 * provider.
 */
public interface ValueProviderDefinitionInterface extends
    AllowUserValuesInterface {

    /**
     * Returns the value provider for this prompt definition.
     * @return the ValueProvider.  May be null
     */
    public ValueProviderInterface getValueProvider();
    /**
     * Returns the page size of the value provider.
     * @return the page size
     */
    public int getPageSize();
 

}
