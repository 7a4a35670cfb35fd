package com.ralnoro.workflow.framework.client;

import java.util.Date;

/**
 * The interface that represents shared properties of jobs.
 * 
 *
 */
public interface TaskInfo extends WorkflowCommon{

	/**
	 * Lifecycle of a process or task. FINISHED means a normal end; TERMINATED means it was killed.
	 */
	public enum ProcessState {
		/**Indicates that the workflow or task has not been started */
		 UNSTARTED,
		 /**The process is active and waiting for, or performing tasks.  */
		 STARTED,
		 /**All subprocesses and tasks have finished, process completed normally  */
		 FINISHED,
		 /**Indicates that the instance of the process definition has been killed */
		 TERMINATED 
		
	 }
		/**
		 * Description of a job
		 * @return  the description
		 */
		String getDescription();
		 
		/**
		 * Obtains the value of the # DueDate # attribute
		 *@return Date the DueDate
		 */
		Date getEndDate();

		
		/**
		 * Obtains the start date
		 * @return the start date of the task
		 */
		Date getStartDate();

		/**
		 * The process state
		 * @return process state
		 */
		ProcessState getState();

		
		/** 
		 * The title of the task
		 *@return the title
		 */
		String getTitle();

		
		/**
		 * version number of the definition
		 * @return the version number of the definition
		 */
		String getVersion();
}
