package com.ralnoro.collection;

/**
 * A set of named properties (String keys) that can be changed.
 * @see PropertyBag
 */
public interface PropertyBagInterface extends StaticPropertyBagInterface
{
    /**
     * Sets a property.
     * @param key the key
     * @param value the value
     */
    public void set(String key, Object value);

    /**
     * Replaces all the properties by those of another bag (none if it is empty).
     * @param propertyBagToCopy the bag copied
     */
    public void set(StaticPropertyBagInterface propertyBagToCopy);

    /**
     * Sets the properties of another bag that this one does not have; the
     * properties this one has keep their values.
     * @param propertyBagToMerge the bag merged
     */
    public void merge(StaticPropertyBagInterface propertyBagToMerge);

    /**
     * Removes a property.
     * @param key the key
     */
    public void remove(String key);

    /**
     * Removes all the properties.
     */
    public void removeAll();
}
