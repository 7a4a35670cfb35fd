package com.ralnoro.models.itemlistmanager.tree;

import java.util.EventListener;

/**
 * Listens to the changes of the nodes of an item list tree.
 */
public interface ILMModelListener extends EventListener {
    public void itemInserted(ILMModelEvent e);

    public void itemRemoved(ILMModelEvent e);

    /**
     * The event holds the moved nodes.
     */
    public void itemMoved(ILMModelEvent e);

    public void itemChanged(ILMModelEvent e);
}
