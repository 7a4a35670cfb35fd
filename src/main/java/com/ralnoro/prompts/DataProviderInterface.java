package com.ralnoro.prompts;

import com.ralnoro.storage.valueprovider.ValueProviderInterface;

/**
 * An object that supplies the data dynamic prompts need (servers, libraries, tables, columns,
 * information maps) while their values are found and checked. Users test for the provider kinds
 * they support (for instance PromptDataProviderInterface) for anything beyond the value provider.
 */
public interface DataProviderInterface
{
    /**
     * @param valueProvider the value provider a prompt definition holds
     * @return the value provider to read the values with, bound to this provider's data (it may
     *         be the one given)
     */
    ValueProviderInterface getValueProvider(ValueProviderInterface valueProvider);
}
