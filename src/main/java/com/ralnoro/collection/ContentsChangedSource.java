package com.ralnoro.collection;

/**
 * An object whose contents can change and which tells registered
 * ContentsChangedListener objects when they do (a collection, a list
 * model, a table, ...).
 */
public interface ContentsChangedSource
{
    /**
     * Registers a listener told of every change of the contents.
     * @param listener the listener to add
     */
    public void addContentsChangedListener(ContentsChangedListener listener);

    /**
     * Unregisters a listener added with addContentsChangedListener.
     * @param listener the listener to remove
     */
    public void removeContentsChangedListener(ContentsChangedListener listener);
}
