/*
 * Base for enumerators bound to one StaticCollectionInterface. The collection can be set only
 * while the field is null, so a second bind throws.
 */
package com.ralnoro.collection;

import com.ralnoro.util.Enumerator;

import java.io.Serializable;

abstract class BaseEnumerator implements Enumerator, Serializable  {
    static final long serialVersionUID = 2365347305396918003L;

    protected BaseEnumerator(StaticCollectionInterface c)   { setCollection(c); }
    protected StaticCollectionInterface getCollection()     { return collection; }
    protected void setCollection(StaticCollectionInterface c)
      {
        if (collection != null)
          throw new IllegalArgumentException("this.collection != null");
        collection = c;
      }

    /**
     * After finish the field is null again, so setCollection may bind another collection.
     */
    public Enumerator finish() { collection = null; return null; }

    protected StaticCollectionInterface collection;
}
