package com.ralnoro.svcs.workspace.impl.dao.jdbc;

import java.io.Serializable;
import java.util.Date;

/**
 * The <code>WorkspaceTask</code> class is mapped to records in the database and is used for storing/deleting 
 * workspace information. 
 */
public class WorkspaceTask implements Serializable {

    /**
     * Keep this fixed unless the serialized form changes, since the class is stored and mapped.
     */
    private static final long serialVersionUID = 1L;

    private String _taskID;
    private Date _completionDate;

    /**
     * Default constructor
     */
    public WorkspaceTask() {
    }

    /**
     * Get the task ID of the task to store.
     * 
     * @return the task ID of the task to store.
     */
    public String getTaskID() {
        return _taskID;
    }

    /**
     * Set the task ID of the task to store. Cannot be <code>null</code>.
     * 
     * @param taskID the task ID of the task to store.
     */
    public void setTaskID(String taskID) {
        if (taskID == null) {
            throw new IllegalArgumentException("A non-null task ID must be specified.");
        }
        // Whitespace-only IDs are rejected, but the value is stored untrimmed.
        if (taskID.trim().length() == 0) {
            throw new IllegalArgumentException("A task ID must be specified.");
        }
        _taskID = taskID;
    }

    /**
     * Get the date of completion of read of the task to store.
     * 
     * @return the date of completion of read of the task to store.
     */
    public Date getCompletionDate() {
        return _completionDate;
    }

    /**
     * Set the date of completion of read of the task to store. Cannot be <code>null</code>.
     * 
     * @param completionDate the date of completion of read of the task to store.
     */
    public void setCompletionDate(Date completionDate) {
        // Rejecting null here means a stored task always has a completion date.
        if (completionDate == null) {
            throw new IllegalArgumentException("A non-null date must be specified.");
        }
        _completionDate = completionDate;
    }

} /* End of class. */
