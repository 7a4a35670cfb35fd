/*
 * Represents a denied task state-progression request, carrying the refused task's name plus the
 * message and optional cause handed to the checked base exception.
 */
package com.ralnoro.svcs.work.task.client;

import com.ralnoro.svcs.common.client.AbstractCheckedException;

/**
 * Checked exception signaling that a task state progression
 * request was denied.
 */
public class TaskRequestException
    extends AbstractCheckedException
{

    private static final long serialVersionUID = -6527960895342747408L;
     
    /**
     * Set by both constructors and never checked for null.
     */
    private final String taskName;
    
    public TaskRequestException(String taskName,  String message) {
        super(message);
        this.taskName = taskName;
    }

    public TaskRequestException(String taskName,  String message,
                                Throwable cause)
    {
        super(message, cause);
        this.taskName = taskName;
    }
  
}
