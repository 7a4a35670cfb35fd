/*
 * Declares the storage operations for task history records: create one, delete by record id, work
 * item or context, and look up a single record by record id or task id, or lists by work item or
 * context.
 */
package com.ralnoro.svcs.work.task.impl.dao;

import com.ralnoro.svcs.work.task.client.HistoryTask;

import java.util.List;

public interface TaskHistoryDao {

    public HistoryTask create(HistoryTask ht);

    public void delete(final String identifier);

    public void deleteByWorkItem(final String workItemId);

    public void deleteByContextId(final String contextId);

    public HistoryTask findByIdentifier(final String identifier);

    public List<HistoryTask> findByWorkItem(final String workItemId);

    public List<HistoryTask> findByContext(final String contextId);

    public HistoryTask findByTaskIdentifier(final String taskId);
    
}
