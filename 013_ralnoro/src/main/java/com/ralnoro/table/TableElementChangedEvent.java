package com.ralnoro.table;

import com.ralnoro.collection.ContentsChangedEvent;

/**
 * Common base for event classes describing changes
 * in table elements.
 */
public abstract class TableElementChangedEvent extends ContentsChangedEvent {

    /**
     * Only the event source is passed on, and any element details are left to subclasses.
     */
    public TableElementChangedEvent(Object source) {
        super(source);
    }

}
