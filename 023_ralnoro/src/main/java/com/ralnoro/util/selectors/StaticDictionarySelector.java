/*
 * Looks up values and keys in a collection that must be a StaticDictionaryInterface, using that
 * interface's own get and getKey.
 */
package com.ralnoro.util.selectors;

import com.ralnoro.collection.StaticDictionaryInterface;

public class StaticDictionarySelector extends BaseSelector
{
  public StaticDictionarySelector()
  {
    super();
  }

  public StaticDictionarySelector(Object collection, Object key)
  {
    super(collection, key);
  }

/*
=======================================================================
getValue
=======================================================================
*/
  public Object getValue(Object key) {
    // A collection of any other type throws ClassCastException here.
    return ((StaticDictionaryInterface) getCollection()).get(key);
  }

  public Object getKey(Object value) {
    return ((StaticDictionaryInterface) getCollection()).getKey(value);
  }

static final long serialVersionUID = 2238104117508521194L;

}
