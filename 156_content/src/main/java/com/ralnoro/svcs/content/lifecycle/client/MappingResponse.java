package com.ralnoro.svcs.content.lifecycle.client;

import com.ralnoro.svcs.content.transport.client.mapping.TransportPrompt;

import java.io.Serializable;

/**
 * Contains the mapped response to a user prompt.
 */
public class MappingResponse implements Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * Holds the operation with any type of node, so one response class serves import, export and
     * copy operations.
     */
    private TransportOperation<?> operation;
    private TransportPrompt prompt;
    /**
     * Null when mapping the prompt produced no messages.
     */
    private ValidationResponse validation;

    /**
     * @return the response to a mapping message
     */
    public ValidationResponse getValidation()
    {
        return validation;
    }

    /**
     * Set the response to a mapping message
     */
    public void setValidation(ValidationResponse response)
    {
        this.validation = response;
    }

    /**
     * @return the file prompt associated with this response
     */
    public TransportPrompt getPrompt()
    {
        return prompt;
    }

    /**
     * Set the file prompt associated with this response
     */
    public void setPrompt(TransportPrompt p)
    {
        // Stores the prompt as given; it may be the same object that was passed in as the
        // response.
        this.prompt = p;
    }

    /**
     * @param operation
     *            the operation state
     */
    public void setOperation(TransportOperation<?> operation)
    {
        this.operation = operation;
    }

    /**
     * @return the operation state
     */
    public TransportOperation<?> getOperation()
    {
        return operation;
    }
}
