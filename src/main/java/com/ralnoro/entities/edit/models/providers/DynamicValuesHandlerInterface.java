package com.ralnoro.entities.edit.models.providers;

import org.w3c.dom.Node;

/**
 * Registered under the name of a dynamic values element of the configuration XML; turns that
 * element into the provider of the attribute's values.
 */
public interface DynamicValuesHandlerInterface
{
    /**
     * @param dynamicValuesNode a copy of the dynamic values element, inside a fragment of its own
     * @return the provider of the values the element describes
     */
    DynamicValuesProviderInterface handleDynamicValues(Node dynamicValuesNode);
}
