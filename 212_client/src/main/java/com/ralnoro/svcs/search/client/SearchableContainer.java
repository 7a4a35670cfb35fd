package com.ralnoro.svcs.search.client;

import com.ralnoro.svcs.common.client.Identifiable;

/**
 * Defines a container as something that can contain searchable items and
 * has a name and path.
 */
public interface SearchableContainer extends Identifiable {

    public String getName();
    
    /**
     * Together with getName, this gives a container its display identity, beyond the identifier
     * inherited from Identifiable.
     */
    public String getPath();        
    			
}
