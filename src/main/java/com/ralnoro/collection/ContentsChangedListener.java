package com.ralnoro.collection;

import java.util.EventListener;

/**
 * Listener told when the contents of a model (a collection, a table, a
 * list of nodes, ...) have changed.
 */
public interface ContentsChangedListener extends EventListener
{
    /**
     * Called after the contents of the source have changed.
     * @param event describes the change; its source is the changed object
     */
    public void contentsChanged(ContentsChangedEvent event);
}
