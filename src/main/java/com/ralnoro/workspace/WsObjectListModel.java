package com.ralnoro.workspace;

/**
 * An ordered list of objects (for instance the mappings between two tables) that tells its
 * listeners when objects are added or removed.
 */
public interface WsObjectListModel
{
    /**
     * Positions run from 0 to size() - 1; get and remove(int) take such a position, and indexOf
     * gives -1 when the object is absent.
     */
    public int size();

    public Object get(int iObj);

    /** @return the position of the object, or -1 */
    public int indexOf(Object obj);

    public void add(Object obj);

    public void remove(Object obj);

    public void remove(int iObj);

    public void removeAll();

    public void addObjectListModelListener(WsObjectListModelListener l);

    public void removeObjectListModelListener(WsObjectListModelListener l);
}
