package com.ralnoro.workspace;

import java.util.EventListener;

/**
 * Told when an object of a {@link WsObjectsSelectionModel} is selected or deselected.
 */
public interface WsObjectSelectionListener extends EventListener
{
    /**
     * This one method serves both selecting and deselecting an object.
     */
    public void objectChangedSelection(WsObjectSelectionEvent e);
}
