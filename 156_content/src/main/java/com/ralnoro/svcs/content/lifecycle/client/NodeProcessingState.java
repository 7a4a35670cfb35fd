package com.ralnoro.svcs.content.lifecycle.client;

/**
 * The processing state of this node.
 */
public enum NodeProcessingState
{
    /**
     * Pending any processing state changes. This will only be assigned when the
     * object supports complete rollback within a package or operation.
     */
    PENDING,
    
    /**
     * Deferred due to other node processing problems. This will only be assigned
     * when the object supports complete rollback within a package or operation.
     */
    DEFERRED,

    /**
     * Processing did not complete. This will be assigned when the object support
     * rollback on a per unit basis. Specifically, containers will only be assigned
     * this state if all children objects were successfully processed.
     */
    INCOMPLETE,

    /**
     * Processed successfully.
     */
    SUCCESS,

    /**
     * Processing failed.
     */
    FAILED;
}
