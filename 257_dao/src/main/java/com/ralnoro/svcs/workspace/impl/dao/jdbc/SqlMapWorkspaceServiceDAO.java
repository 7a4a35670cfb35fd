package com.ralnoro.svcs.workspace.impl.dao.jdbc;

import com.ralnoro.framework.annotation.services.ServerEnvironment;
import com.ralnoro.svcs.saslog.SASLogException;
import com.ralnoro.svcs.saslog.client.types.LogListSegment;
import com.ralnoro.svcs.saslog.client.types.LogListingDeleteRequest;
import com.ralnoro.svcs.saslog.impl.persistence.jdbc.AbstractSqlMapSASLogDAO;
import com.ralnoro.svcs.workspace.impl.dao.Constants;

import java.util.Date;

import org.springframework.beans.factory.annotation.Qualifier;

/**
 * <code>SqlMapWorkspaceServiceDAO</code> is a SQL-MAP implementation of the SAS Log DAO for the 
 * Workspace Service.
 */
@Qualifier(Constants.SPRING_QUALIFIER_WSS)
@ServerEnvironment
public class SqlMapWorkspaceServiceDAO extends AbstractSqlMapSASLogDAO {

    public SqlMapWorkspaceServiceDAO() {
        // "WSS" is passed to the SQL map base class for this service's use.
        super("WSS");
    }

    /**
     * There is no separate start column, so the start time is written into the completion date
     * field.
     */
    public void readStarted(String taskID, Date dateTime) throws SASLogException {
        // Store the start time as the completion date.
        WorkspaceTask workspaceTask = new WorkspaceTask();
        // Throws IllegalArgumentException on a null or blank ID, or a null date, before anything
        // is inserted.
        workspaceTask.setTaskID(taskID);
        workspaceTask.setCompletionDate(dateTime);
        insertTask(workspaceTask);
    }

    @Override
    public void deleteSASLogListing(LogListingDeleteRequest deleteRequest) throws SASLogException {
        // A null request or task ID is ignored without error.
        if (null == deleteRequest) {
            return;
        }
        String taskID = deleteRequest.getTaskID();
        if (null == taskID) {
            return;
        }
        boolean isDeleteLog = deleteRequest.isDeleteLog();
        boolean isDeleteList = deleteRequest.isDeleteListing();
        // With both flags set, removing the task entry deletes everything and the parent delete is
        // skipped.
        if (isDeleteLog && isDeleteList) {
            // Both listing and log deletion was requested. Delete the task entry.
            deleteTask(taskID);
        } else {
            // Invoke the super class's default delete behavior.
            super.deleteSASLogListing(deleteRequest);
            // Check the remaining log entries.
            LogListSegment logListSegment = new LogListSegment();
            logListSegment.setTaskID(taskID);
            // A one-line segment starting at line 1 is enough to tell whether any entries remain.
            logListSegment.setStartLine(1);
            logListSegment.setLineCount(1);
            // When neither flag is set, only the parent delete runs and the task entry is kept.
            if (isDeleteList) {
                // Only the listing was deleted. If no log entries remain, delete the task entry.
                if (0 == getTaskLogEntries(logListSegment).getItems().size()) {
                    deleteTask(taskID);
                }
            } else if (isDeleteLog) {
                // Only the log was deleted. If no listing entries remain, delete the task entry.
                if (0 == getTaskListEntries(logListSegment).getItems().size()) {
                    deleteTask(taskID);
                }
            }
        }

    }

    /*
     * Insert the task into SAS Log database storage.
     */
    public void insertTask(WorkspaceTask task) throws SASLogException {
        // The operation name is qualified by the base class's namespace, so it must exist in that
        // SQL map.
        getSqlSession().insert(getNamespaceQualifiedOperation("insertTask"), task);
    }

} /* End of class. */
