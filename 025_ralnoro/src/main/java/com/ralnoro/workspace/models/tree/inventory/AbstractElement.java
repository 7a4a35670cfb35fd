/*
 * Common base for inventory tree elements, holding the server that the subclass lookups fetch
 * metadata through.
 */
package com.ralnoro.workspace.models.tree.inventory;

import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.workspace.models.ISimpleObjectHierarchyElement;

/**
 * @exclude
 */
public abstract class AbstractElement implements 
    ISimpleObjectHierarchyElement
{
    
    protected ServerInterface m_server;
    
    /**
     * Set this before calling any lookup.
     */
    public void setServer(ServerInterface _server)
    {
    	m_server = _server;  
    }
}
