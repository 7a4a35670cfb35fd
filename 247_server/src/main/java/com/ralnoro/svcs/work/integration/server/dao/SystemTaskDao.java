/*
 * Declares storage of system-task records: creating one, deleting by id, work item or task, and
 * looking them up by job submission, work item, task or id.
 */
package com.ralnoro.svcs.work.integration.server.dao;

import com.ralnoro.svcs.work.integration.server.SystemTaskInfo;

import java.util.List;

public interface SystemTaskDao {
	
	SystemTaskInfo create(SystemTaskInfo st);
	
	void delete(String id);
	
	void deleteByWorkItem(String workItemId);
	
	void deleteByTask(String taskId);
	
	SystemTaskInfo findByJobSubmission(String jobSubmissionId);
	
	List<SystemTaskInfo> findByWorkItem(String workItemId);
	
	SystemTaskInfo findByTask(String taskId);
	
	SystemTaskInfo findByIdentifier(String id);

}
