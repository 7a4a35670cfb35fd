package com.ralnoro.svcs.content.lifecycle.client;

import java.io.Serializable;

/**
 * Data object used to indicate the status of an asynchronous import operation.
 */
public class ImportStatus extends OperationStatus implements Serializable
{
    /**
     * Bumping this value makes previously serialized status objects unreadable by this class.
     */
    private static final long serialVersionUID = 1L;

    private ImportDescriptor descriptor;

    /**
     * Return the descriptor associated with this operation.
     * 
     * @return descriptor the result descriptor for the operation
     */
    public ImportDescriptor getDescriptor()
    {
        // Null until a descriptor is set, so callers polling an unfinished operation must handle a
        // missing result.
        return descriptor;
    }

    /**
     * Set the descriptor of this operation.
     * 
     * @param descriptor
     *            the result descriptor for the operation
     */
    public void setDescriptor(ImportDescriptor descriptor)
    {
        this.descriptor = descriptor;
    }
}
