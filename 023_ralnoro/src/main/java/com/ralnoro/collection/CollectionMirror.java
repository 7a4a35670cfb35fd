/*
 * Base for collections that reflect another ContentsChangedSource. It subscribes to the source
 * only while it has listeners of its own, and passes each source event on as a generic
 * ContentsChangedEvent from itself. toString, hashCode and equals delegate to the source.
 */
package com.ralnoro.collection;

import com.ralnoro.Component;

/**
 * A superclass for objects that contain a pointer to another
 * ContentsChangedSource object.
 * This creates a subcollection defined in terms of the containing object.
 */
public abstract class CollectionMirror extends BaseCollection
  implements ContentsChangedListener {
static final long serialVersionUID = 5755295607940619156L;

protected CollectionMirror(ContentsChangedSource aSource)
{
  super();

  if (aSource == null)
    throw new IllegalArgumentException("source == null");
  source = aSource;
}

protected final com.ralnoro.collection.ContentsChangedSource getSource()
{
  return source;
}

public void addContentsChangedListener(ContentsChangedListener aListener)
{
  if(allContentsChangedListeners == null) {
    allContentsChangedListeners = new ContentsChangedListenerList();
    // Subscribes to the source when the first listener arrives.
    source.addContentsChangedListener(this);
  }
  allContentsChangedListeners.add(aListener);
}

public void removeContentsChangedListener(ContentsChangedListener aListener)
{
  if(allContentsChangedListeners != null) {
    allContentsChangedListeners.remove(aListener);
    if (0 == allContentsChangedListeners.count()) {
      // Unsubscribes when the last listener leaves and drops the list, so a later add subscribes
      // again.
      source.removeContentsChangedListener(this);
      allContentsChangedListeners = null;
    }
  }
}

/**
 * Handles events from the source.
 */
public void contentsChanged(com.ralnoro.collection.ContentsChangedEvent anEvent)
{
  // Events from any other source are ignored.
  if (anEvent.getSource() == source)
  {
    if (anyContentsChangedListeners()) {
        fireContentsChanged(new ContentsChangedEvent(this));
    }
  }
}

private ContentsChangedSource source;

public String toString() {
    return source.toString();
}

public Object clone() throws CloneNotSupportedException {
    CollectionMirror clon = (CollectionMirror)super.clone();
    // The clone gets its own copy of the source and, having no listeners, is not subscribed to it.
    clon.source = (ContentsChangedSource)Component.clone(this.source);
    return clon;
}

public int hashCode() {
    return source.hashCode();
}

public boolean equals(Object obj) {
    if (this == obj)
        return true;
    // Compares the source with obj itself, not with obj's source.
    return source.equals(obj);
}


}
