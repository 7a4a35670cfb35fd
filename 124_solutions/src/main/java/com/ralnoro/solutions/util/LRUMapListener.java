package com.ralnoro.solutions.util;

/**************************************************************************
    Callback interface for LRUMap.
/**************************************************************************/
public interface LRUMapListener {

    // for implementors of LRUMapListener to retrieve entries that
    // are not cached from  other sources. optional.
    public Object LRUEntrySearch(Object key);

    // LRU Map will call this method  when an entry has been removed
    public void LRUEntryRemoved(Object key, Object value);
}
