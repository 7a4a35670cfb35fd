package com.ralnoro.iquery.metadata.business;

import com.ralnoro.iquery.metadata.InvalidIDException;

/**
 * An item with an id unique within its model.
 */
public interface ModelItemWithIdentity {

    /**
     * @return the id
     * @throws InvalidIDException if the item has no valid id: it was never given one, or the
     *         item it stands for is gone from its model
     */
    String getID() throws InvalidIDException;
}
