package com.ralnoro.expressions.visuals;

/**
 * A list of operations shown by the operation toolbar.
 */
public interface OperationListInterface {

    /**
     * Returns the entries in order: {@link OperationInterface} objects, and other entries
     * (null included) that stand for separators.
     */
    public java.util.List getOperations();
}
