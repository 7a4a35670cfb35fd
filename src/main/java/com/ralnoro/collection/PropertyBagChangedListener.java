package com.ralnoro.collection;

import java.util.EventListener;

/**
 * Told when a property of a property bag is set or removed.
 */
public interface PropertyBagChangedListener extends EventListener
{
    /**
     * @param event names the property (null when many changed) with its old and new value
     */
    public void propertyBagChanged(PropertyBagChangedEvent event);
}
