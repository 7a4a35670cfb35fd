package com.ralnoro.workspace;

import java.util.EventListener;

/**
 * Told when an object is added to or removed from a {@link WsObjectListModel}.
 */
public interface WsObjectListModelListener extends EventListener
{
    /**
     * Called when an object joins the model; objectRemoved is called when one leaves it.
     */
    public void objectAdded(WsObjectListModelEvent e);

    public void objectRemoved(WsObjectListModelEvent e);
}
