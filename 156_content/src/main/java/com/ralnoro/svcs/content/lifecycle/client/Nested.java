package com.ralnoro.svcs.content.lifecycle.client;

import com.ralnoro.svcs.commons.Identifiable;

/**
 * Marker interface for all operation node objects that are nested underneath a
 * higher ranking object. Currently, this primarily applies to associated
 * objects such as connection points and substitutions.
 */
public interface Nested extends Identifiable
{
    /**
     * Null until setParent is called on a node whose parent has not been assigned.
     */
    public OperationNode getParent();

    /**
     * Implementations also register themselves in the parent's nested node list, so the link runs
     * both ways.
     */
    public void setParent(OperationNode parent);
}
