package com.ralnoro.console.plugins;

import java.util.EventObject;
import java.util.List;

/**
 * Tells that children of a node changed. The type is 0 for removed, 1 for added and 3 for
 * changed children; the pair list holds an {@link IntObjPair} (index, child) for each.
 */
public class PluginChangeEvent extends EventObject
{
    private static final long serialVersionUID = 1L;

    private final int _eventType;
    private final NodeInterface _parentNode;
    private final List _pairList;

    /**
     * Neither the type nor the list is checked. The list is kept as given, not copied, so later
     * changes to it show through getPairList.
     */
    public PluginChangeEvent(Object source, int eventType, NodeInterface parentNode, List pairList)
    {
        super(source);
        _eventType = eventType;
        _parentNode = parentNode;
        _pairList = pairList;
    }

    public int getEventType()
    {
        return _eventType;
    }

    public NodeInterface getParentNode()
    {
        return _parentNode;
    }

    public List getPairList()
    {
        return _pairList;
    }
}
