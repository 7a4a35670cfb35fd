package com.ralnoro.prompts.definitions;

import com.ralnoro.storage.valueprovider.ValueProviderInterface;

/**
 * This adds access to the color choice lists on top of the base color prompt contract.
 */
public interface ColorDefinitionV2Interface extends ColorDefinitionInterface, PromptDefinitionV2Interface {
        /**
     * Gets the value provider for the color based choice list
     * @return The color value provider for filling in the color based choice list
     */
    ValueProviderInterface getDefaultColorProvider(); 

    /**
     * Gets the color provider for the color based choice list
     * @return The color provider for retrieving the color
     */
    ValueProviderInterface getColorProvider(); 
}
