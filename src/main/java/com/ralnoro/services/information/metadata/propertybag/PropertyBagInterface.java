package com.ralnoro.services.information.metadata.propertybag;

import com.ralnoro.services.information.metadata.MetadataInterface;

import java.util.Map;

/**
 * The attribute set of a metadata object: a map from attribute name to its string value,
 * as returned by {@link MetadataInterface#getPropertyBag()} and written back by
 * {@link MetadataInterface#updateFromBag(PropertyBagInterface)}.
 * @see PropertyBag
 */
public interface PropertyBagInterface extends Map
{
  /**
   * Returns the string value stored for the key, or null if there is none.
   * @param key the attribute name
   * @return the value
   */
  public String getString(Object key);

  /**
   * Returns the value entry stored for the key, or null if there is none.
   * @param key the attribute name
   * @return the value entry
   */
  public PropertyBagValue getValue(Object key);

  /**
   * Resets all values to the ones they were created with.
   */
  public void reset();

  /**
   * Returns the metadata object owning this bag.
   * @return the owning object
   */
  public MetadataInterface getSmartObject();
}
