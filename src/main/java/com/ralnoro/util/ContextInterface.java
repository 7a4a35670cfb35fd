package com.ralnoro.util;

/**
 * A component that can tell what object is at a point of it, the context for which its context
 * commands (a popup menu, for instance) are chosen.
 */
public interface ContextInterface
{
    /**
     * @param x horizontal location, in the component's coordinates
     * @param y vertical location
     * @return the object at the location, or null
     */
    public Object getContext(int x, int y);
}
