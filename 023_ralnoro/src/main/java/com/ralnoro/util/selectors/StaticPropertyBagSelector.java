/*
 * Looks up values in a collection that must be a StaticPropertyBagInterface. Key strings are
 * interned before each lookup, and values are found again by a linear search over the bag's keys.
 */
package com.ralnoro.util.selectors;

import com.ralnoro.collection.StaticPropertyBagInterface;
import com.ralnoro.util.Util;

import java.util.NoSuchElementException;

public class StaticPropertyBagSelector extends BaseSelector {
  public StaticPropertyBagSelector() {
    super();
  }

  public StaticPropertyBagSelector(Object collection, Object key) {
    super(collection, key);
  }

/*
=======================================================================
getValue
=======================================================================
*/
  public Object getValue(Object key) {
    // The key must be a String; any other type throws ClassCastException.
    return ((StaticPropertyBagInterface) getCollection()).get(((String) key).intern());
  }

  public Object getKey(Object value) {
    StaticPropertyBagInterface bag = (StaticPropertyBagInterface) getCollection();
    String[] keys = bag.listKeys();
    // Returns the first listed key whose value Util.equal matches, and throws
    // NoSuchElementException when no key matches.
    for (int i = 0; i < keys.length; i++) {
      if(Util.equal(bag.get(keys[i]), value)) {
        return keys[i];
      }
    }
    throw new NoSuchElementException();
  }

static final long serialVersionUID = -5509491574874796500L;

}
