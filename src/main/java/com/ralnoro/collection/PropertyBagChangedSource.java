package com.ralnoro.collection;

/**
 * An object that tells PropertyBagChangedListener objects when its
 * properties change.
 */
public interface PropertyBagChangedSource
{
    /**
     * Registered listeners receive a PropertyBagChangedEvent for each change.
     */
    public void addPropertyBagChangedListener(PropertyBagChangedListener listener);

    public void removePropertyBagChangedListener(PropertyBagChangedListener listener);
}
