package com.ralnoro.workspace;

import java.util.ArrayList;

/**
 * Which objects of a list are selected, one at a time or several (the selection mode, 0 single,
 * 1 multiple); tells its listeners when an object's selection changes.
 */
public interface WsObjectsSelectionModel
{
    /**
     * 0 means single selection and 1 means multiple, the same values setSelectionMode takes.
     */
    public int getSelectionMode();

    /** @param eSelectionMode 0 for single selection, 1 for multiple */
    public void setSelectionMode(int eSelectionMode);

    public boolean isObjectSelected(Object obj);

    public void selectObject(Object obj);

    public void deselectObject(Object obj);

    public void deselectAllObjects();

    /** @return a copy of the selected objects, in the order they were selected */
    public ArrayList getSelectedObjects();

    /**
     * Listeners hear about each object whose selection changes, whichever method caused the
     * change.
     */
    public void addObjectSelectionListener(WsObjectSelectionListener l);

    public void removeObjectSelectionListener(WsObjectSelectionListener l);
}
