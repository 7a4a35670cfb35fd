/*
 * Wraps another StaticCollectionInterface and answers each query by casting getSource() and
 * delegating to it, so reads reflect the source's current contents. Equality is decided by the
 * identity of the wrapped source. Contents-changed events from that source are re-fired with this
 * wrapper as their source.
 */
package com.ralnoro.collection;

import com.ralnoro.util.ApplyInterface;

import java.util.Enumeration;

public class StaticCollection extends CollectionMirror implements StaticCollectionInterface {
	static final long serialVersionUID = 7696152482494313042L;

	private StaticCollectionInterface collection() {
		return (StaticCollectionInterface) getSource();
	}

	public StaticCollection(StaticCollectionInterface collection) {
		super(collection);
	}

	public void apply(ApplyInterface action) {
		collection().apply(action);
	}

	public boolean contains(Object object) {
		return collection().contains(object);
	}

	public int count() {
		return collection().count();
	}

	public Enumeration getItems() {
		return collection().getItems();
	}

	public String toString() {
    return collection().toString();
  }
  
  public int hashCode() {
    return collection().hashCode();
  }
  
  public boolean equals(Object object) {
    if ( object == null) {
      return false;
    } else
    if ( object instanceof StaticCollection) {
      // Two wrappers are equal only when they mirror the very same collection object; equal
      // contents are not enough.
      return ((StaticCollection)object).collection() == collection();
    } else {
      return false;
    }      
  }

	public void contentsChanged(ContentsChangedEvent event) {
		/* If it was sent from our containing collection, then arrange to pass it along BUT with us as the source */
		if (((event.getSource() == getSource()) && anyContentsChangedListeners())) {
			try {
				// The clone carries this wrapper as its source, so listeners of the wrapper never
				// see the inner collection as the origin. With no listeners, an event from
				// elsewhere, or an event that cannot be cloned, the inherited handling receives
				// the original event.
				ContentsChangedEvent clone = (ContentsChangedEvent) event.clone(this);
				fireContentsChanged(clone);
			} catch (CloneNotSupportedException ex) {
				super.contentsChanged(event);
			}
		} else
			super.contentsChanged(event);
	}

}
