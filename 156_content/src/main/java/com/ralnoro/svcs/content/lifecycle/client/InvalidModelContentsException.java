package com.ralnoro.svcs.content.lifecycle.client;

import com.ralnoro.svcs.content.framework.client.ValidationException;

import java.io.Serializable;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Thrown when the contents of an operation model are invalid. Collects the
 * invalid nodes together with the reason each one was rejected.
 */
public class InvalidModelContentsException extends ValidationException implements Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * Lazily created on the first invalid node; a LinkedHashMap keeps nodes in the order they were
     * reported.
     */
    private Map<OperationNode, String> invalidNodes;

    /**
     * Creates an Exception
     */
    public InvalidModelContentsException()
    {
        super();
    }

    public InvalidModelContentsException(String msg)
    {
        // The second argument is passed as null to the two-argument ValidationException
        // constructor.
        super(msg, null);
    }

    public InvalidModelContentsException(String msg, String obj, Throwable cause)
    {
        super(msg, obj, cause);
    }

    public void addInvalidNode(OperationNode node, String reason)
    {
        // Adding the same node twice replaces the earlier reason rather than recording both.
        if( invalidNodes == null )
            invalidNodes = new LinkedHashMap<OperationNode, String>();
        invalidNodes.put(node, reason);
    }

    public Map<OperationNode, String> getInvalidNodes()
    {
        // An exception with no invalid nodes returns a shared empty map, which rejects
        // modification; otherwise the live internal map is returned.
        if( invalidNodes == null )
            return Collections.emptyMap();
        else
            return invalidNodes;
    }
}
