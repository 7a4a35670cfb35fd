package com.ralnoro.console.plugins;

/** A child and its index under its parent, as carried by a {@link PluginChangeEvent}. */
public class IntObjPair
{
    private final int _index;
    private final Object _child;

    /**
     * Neither value is checked; the index is the child's position under its parent.
     */
    public IntObjPair(int index, Object child)
    {
        _index = index;
        _child = child;
    }

    public int getIndex()
    {
        return _index;
    }

    public Object getChild()
    {
        return _child;
    }
}
