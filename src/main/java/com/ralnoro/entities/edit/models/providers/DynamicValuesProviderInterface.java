package com.ralnoro.entities.edit.models.providers;

import java.util.Map;

/**
 * Supplies the values an attribute editor offers at run time, in place of a fixed list in the
 * configuration XML.
 */
public interface DynamicValuesProviderInterface
{
    /**
     * Returns the values to offer, keyed by value with the text to show for each.
     *
     * @param context what the values are wanted for, such as the entity being edited; may be null
     * @return the values; never null
     */
    Map getMapOfValues(Object context);
}
