package com.ralnoro.services.information.metadata.propertybag;

import com.ralnoro.services.information.metadata.MetadataInterface;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * PropertyBag
 * <br>
 * <br>
 * Provides an attribute set for a metadata object. Values are held as
 * PropertyBagValue entries.
 */
public class PropertyBag implements PropertyBagInterface, Serializable
{
  /**
   * Changing this value makes previously serialized bags unreadable.
   */
  static final long serialVersionUID = 1051553803241734738L;

  //
  // class constants
  //
  private static final int BAG_MAP_INIT = 24;

  /**
   * Maps each key to a PropertyBagValue; get, values and remove cast entries to that type, so
   * nothing else may be stored.
   */
  private Map myMap;

  private MetadataInterface smartObject = null;

  /**
   * PropertyBag
   *
   * Create a new attribute set
   *
   * @param smartObject
   *          The "owning" object of this PropertyBag
   */
  public PropertyBag(final MetadataInterface smartObject)
  {
    super();

    this.smartObject = smartObject;
    // Capacity 24 is only a sizing hint for the expected number of attributes.
    this.myMap = new HashMap(BAG_MAP_INIT);
  }

  public int size()
  {
    return this.myMap.size();
  }

  public void clear()
  {
    this.myMap.clear();
  }

  public boolean isEmpty()
  {
    return this.myMap.isEmpty();
  }

  public boolean containsKey(final Object key)
  {
    return this.myMap.containsKey(key);
  }

  public boolean containsValue(final Object value)
  {
    return this.myMap.containsValue(value) || values().contains(value);
  }

  /**
   * values
   *
   * <p>
   * returns the string values of all entries
   */
  public Collection values()
  {
    // Returns a new list of the plain strings, so changes to it do not affect the bag.
    final Collection values = this.myMap.values();
    final List result = new ArrayList(values.size());
    for (final Iterator it = values.iterator(); it.hasNext();)
    {
      final PropertyBagValue pbv = (PropertyBagValue) it.next();
      result.add(pbv.getValue());
    }
    return result;
  }

  public void putAll(final Map t)
  {
    throw new UnsupportedOperationException();
  }

  /**
   * Returns null rather than a set; callers iterating entries must use keySet and getValue
   * instead.
   */
  public Set entrySet()
  {
    return null;
  }

  public Set keySet()
  {
    return this.myMap.keySet();
  }

  /**
   * get
   *
   * <p>
   * returns the string value stored for the key
   */
  public Object get(final Object key)
  {
    // Returns the string, not the PropertyBagValue; use getValue to reach the wrapper.
    return getString(key);
  }

  /**
   * getString
   *
   * <p>
   * returns the string value stored for the key, or null if there is none
   */
  public String getString(final Object key)
  {
    final PropertyBagValue pbv = (PropertyBagValue) this.myMap.get(key);
    if (pbv == null)
    {
      return null;
    }
    final String value = pbv.getValue();
    return value;
  }

  /**
   * remove
   *
   * <p>
   * if the value is mutable, it is removed and the old value is returned;
   * if the key is not found, null is returned and no action is taken;
   * otherwise an IllegalStateException is raised
   */
  public Object remove(final Object key)
  {
    final Object o = this.myMap.get(key);
    if (o == null)
    {
      return null;
    }
    final PropertyBagValue pbv = (PropertyBagValue) o;
    if (pbv.isMutable())
    {
      // Returns the removed PropertyBagValue, not its string.
      return this.myMap.remove(key);
    }
    // value cannot be modified
    throw new IllegalStateException();
  }

  /**
   * put
   *
   * <p>
   * a PropertyBagValue is stored as given and the previous entry is returned
   *
   * a String updates the existing PropertyBagValue for the key (which raises
   * an IllegalStateException if that value is immutable) and returns it; if
   * the key is not found, a new mutable value is added and null is returned
   *
   * any other value raises an IllegalArgumentException
   */
  public Object put(final Object key, final Object value)
  {
    if (value instanceof PropertyBagValue)
    {
      // A supplied PropertyBagValue replaces the entry outright, even an immutable one.
      return this.myMap.put(key, value);
    }

    else if (value instanceof String)
    {
      PropertyBagValue pbv = (PropertyBagValue) this.myMap.get(key);
      if (pbv == null)
      {
        pbv = new PropertyBagValue((String) value, true);
        this.myMap.put(key, pbv);
        return null;
      }
      // setValue throws IllegalStateException for an immutable value, leaving the entry unchanged.
      pbv.setValue((String) value);
      // Stores the same instance back, so the returned previous entry is the already updated
      // value.
      return this.myMap.put(key, pbv);
    }

    throw new IllegalArgumentException();
  }

  /**
   * reset
   *
   * <p>
   * resets all values to the ones they were created with
   */
  public void reset()
  {
    // Values are reset in place; entries added after creation are kept, with their original values
    // restored.
    final Collection values = this.myMap.values();
    for (final Iterator it = values.iterator(); it.hasNext();)
    {
      final PropertyBagValue pbv = (PropertyBagValue) it.next();
      pbv.reset();
    }
  }

  public PropertyBagValue getValue(final Object key)
  {
    final PropertyBagValue pbv = (PropertyBagValue) this.myMap.get(key);
    return (pbv);
  }

  public String toString()
  {
    return this.myMap.toString();
  }

  public MetadataInterface getSmartObject()
  {
    return this.smartObject;
  }

}
