package com.ralnoro.iquery.metadata.physical;

import com.ralnoro.iquery.metadata.NamedObjectInterface;
import com.ralnoro.iquery.metadata.business.BusinessModelResource;

/**
 * An object of the data sources a model is built on: a server, a library, a table, a column, a
 * cube or a part of it.
 */
public interface PhysicalResource extends BusinessModelResource, NamedObjectInterface {

    /**
     * @return whether the object could not be found on its server when the model was read (the
     *         model names it, but it no longer exists or is not accessible)
     */
    boolean isUnresolved();
}
