/*
 * Records audit details on an AuditInfo for process tasks, either when a task is created or when
 * its fields change. Creation adds new values with a null old value. The two update methods
 * compare the old and new tasks and add a detail only for fields that differ. Details are keyed as
 * Task::<task name>::<label>, except in the active-task update, which uses bare labels.
 * Non-automated tasks audit complexity, priority, due date and assignee; automated ones audit
 * notification or job fields, chosen by activity type. All three methods then audit the task
 * type's auditable custom attributes as strings.
 */
package com.ralnoro.svcs.work.workItem.impl;

import com.ralnoro.svcs.common.client.Attribute;
import com.ralnoro.svcs.content.synchronization.client.TypedVersionSpecification;
import com.ralnoro.svcs.job.client.JobParameter;
import com.ralnoro.svcs.job.client.ParameterValue;
import com.ralnoro.svcs.resource.server.URIUtility;
import com.ralnoro.svcs.security.audit.server.AuditInfo;
import com.ralnoro.svcs.security.audit.server.AuditUtils;
import com.ralnoro.svcs.security.group.client.GroupDescriptor;
import com.ralnoro.svcs.security.principal.client.Principal;
import com.ralnoro.svcs.security.user.client.UserDescriptor;
import com.ralnoro.svcs.type.client.AttributeDefinition;
import com.ralnoro.svcs.type.client.Type;
import com.ralnoro.svcs.type.server.TypeHelper;
import com.ralnoro.svcs.utils.CollectionDiff;
import com.ralnoro.svcs.utils.DateUtils;
import com.ralnoro.svcs.utils.EqualsUtils;
import com.ralnoro.svcs.work.workflow.client.ProcessJobTask;
import com.ralnoro.svcs.work.workflow.client.ProcessNotificationTask;
import com.ralnoro.svcs.work.workflow.client.ProcessTask;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Required;

/**
 * Adds audit details describing the creation and changes of process tasks.
 */

public class TaskAuditHelper
{
	// Required fields 
	private TypeHelper typeHelper;

	/**
	 * The only read of typeHelper is for group assignees in getAssigneeNameForAuditDetail, so it
	 * must be injected before a task assigned to a group is audited.
	 */
	@Required
	public void setTypeHelper(TypeHelper typeHelper) {
		this.typeHelper = typeHelper;
	}
	
	/**
	 * Joins the prefix, task name and label, e.g. "Task::Review::Priority".
	 */
	private static final String TASK_ATTRIBUTE_NAME_SEPARATOR_AUDIT_DETAIL = "::"; //$NON-NLS-1$
	
	private static final String TASK_PREFIX_AUDIT_DETAIL = "Task"; //$NON-NLS-1$

	/**
	 * Sets all audit details for the provided newly created task.
	 * 
	 * @param ai AuditInfo instance to back this operation, must be non-null
	 * @param newTask new task, must be non-null
	 * @param taskType Type for the task, must be non-null
	 */

	public void setAuditEntryDetailsForTask(AuditInfo ai, ProcessTask newTask, Type taskType)
	{
		// Task attributes
		
		String taskName = newTask.getName();
					
		// Task description
		
		AuditUtils.addAuditDetail(ai, "string", //$NON-NLS-1$
								  "Description", getTaskAttributeNameForAuditDetail(taskName, "Description"), //$NON-NLS-1$ //$NON-NLS-2$
                                  null, 
                                  newTask.getDescription());

		// Task type
		
		AuditUtils.addAuditDetail(ai, "string", //$NON-NLS-1$
						           "Task type", getTaskAttributeNameForAuditDetail(taskName, "Task type"), //$NON-NLS-1$ //$NON-NLS-2$
							       null, 
                                   TaskAttributeFormatter.format(newTask.getType()));
		
		// Automated tasks skip the human-workflow fields and go to the activity-type branches
		// below. An automated task with neither of those activity types gets only description,
		// type and custom attributes.
		if (newTask.getType() != ProcessTask.TaskType.AUTOMATED) {
			
			// Complexity
			
			AuditUtils.addAuditDetail(ai, "string", //$NON-NLS-1$
									  "Complexity", getTaskAttributeNameForAuditDetail(taskName, "Complexity"), //$NON-NLS-1$ //$NON-NLS-2$
			                          null, TaskAttributeFormatter.format(newTask.getComplexity()));
			
			// Priority
			
			AuditUtils.addAuditDetail(ai, "string", //$NON-NLS-1$
									  "Priority", getTaskAttributeNameForAuditDetail(taskName, "Priority"), //$NON-NLS-1$ //$NON-NLS-2$
                                      null, TaskAttributeFormatter.format(newTask.getPriority()));


			// Due date

			if(newTask.getDueDate()!= null){
				// The due date is only audited when set, whereas the assignee below records an
				// explicit null.
				AuditUtils.addAuditDetail(ai, "date", //$NON-NLS-1$
									  "DueDate", getTaskAttributeNameForAuditDetail(taskName, "Due date"), //$NON-NLS-1$ //$NON-NLS-2$
									  null,  newTask.getDueDate());
            }
			// Assignee details
			
			Principal assignee = newTask.getAssignee();
			// A user or group assignee is keyed by its principal identifier, and its resolved
			// display name becomes the new value.
			if (assignee != null) {
				AuditUtils.addAuditDetail(ai, "principal", //$NON-NLS-1$
								    		  assignee.getIdentifier(), getTaskAttributeNameForAuditDetail(taskName, "Assignee"), //$NON-NLS-1$
								    		  null, getAssigneeNameForAuditDetail(assignee));
                
			} else {
				// With no assignee, a null-valued detail is still added, so the creation record
				// shows the field as empty.
				AuditUtils.addAuditDetail(ai, "string", //$NON-NLS-1$
									      "Assignee", getTaskAttributeNameForAuditDetail(taskName, "Assignee"), //$NON-NLS-1$
									      null, null);
			}

			
		} else if (newTask.getActivityType() == ProcessTask.ActivityType.SYSTEM_NOTIFICATION) {
			// Notification message
			ProcessNotificationTask newNotificationTask = (ProcessNotificationTask) newTask;
			// This cast and the one below depend on SYSTEM_NOTIFICATION tasks being
			// ProcessNotificationTask instances; any other instance throws ClassCastException.
			AuditUtils.addAuditDetail(ai, "string", //$NON-NLS-1$
					"Subject", getTaskAttributeNameForAuditDetail(taskName, "Subject"), //$NON-NLS-1$
					null, newNotificationTask.getSubject());

			// The message body goes straight to ai.addDetail after truncation, so a 2000-character
			// message is stored as 1024 characters.
			ai.addDetail("string", //$NON-NLS-1$
					"Message", getTaskAttributeNameForAuditDetail(taskName, "Message"), //$NON-NLS-1$ //$NON-NLS-2$
					null, getMessageBodyForAuditDetail(newNotificationTask.getMessage()));
			AuditUtils.addAuditDetail(ai, "string", //$NON-NLS-1$
					"MessagePriority", getTaskAttributeNameForAuditDetail(taskName, "Message priority"), //$NON-NLS-1$
					null, newNotificationTask.getMessagePriority());
			// Recipients (user or group ids)
			AuditUtils.addAuditDetail(ai, "string", //$NON-NLS-1$
					"UserRecipients", getTaskAttributeNameForAuditDetail(taskName, "Recipients"), //$NON-NLS-1$
					null, formatPrincipalsAuditDetail(newNotificationTask.getRecipients()));
		} else if(newTask.getActivityType() == ProcessTask.ActivityType.SYSTEM_JOB_EXEC) {
			// The cast assumes a SYSTEM_JOB_EXEC task is a ProcessJobTask.
			ProcessJobTask newJobTask = (ProcessJobTask) newTask;

			// Job name
			
			String jobId = ""; // the job id is computed but not audited //$NON-NLS-1$
			String jobVersion = null;
			String jobLocation = null;
			String jobName = null;
			
			// A null URI leaves name, location and version null, and their three details are still
			// added with null values.
			String newJobUri = newJobTask.getJobUri();
			if (newJobUri != null) {
				// A null resource id is replaced by the empty string. The id feeds no detail.
				jobId = URIUtility.getResourceId(newJobUri);
				jobId = jobId != null ? jobId : ""; //$NON-NLS-1$
				
				// Version, parent path and name are each parsed separately from the same job URI.
				jobVersion = URIUtility.getVersion(newJobUri);
				jobLocation = URIUtility.getParentPath(newJobUri, true);
				jobName = URIUtility.getName(newJobUri);
			}
			
			AuditUtils.addAuditDetail(ai, "string", //$NON-NLS-1$
					"Job name", getTaskAttributeNameForAuditDetail(taskName, "Job name"), //$NON-NLS-1$
					null, jobName);

			// Job Location
			
			AuditUtils.addAuditDetail(ai, "string", //$NON-NLS-1$
					"Job location", getTaskAttributeNameForAuditDetail(taskName, "Job location"), //$NON-NLS-1$
					null, jobLocation);

			// Job version

			AuditUtils.addAuditDetail(ai, "string", //$NON-NLS-1$
					"Job version", getTaskAttributeNameForAuditDetail(taskName, "Job version"), //$NON-NLS-1$
					null, jobVersion);

			// Job parameters (name/value pairs)
			
			if (newJobTask.getParameters() != null) {
			// Each parameter is handled on its own; a folder or file parameter expands into
			// separate path and version details.
			for (ParameterValue pv : newJobTask.getParameters()) {
				addParameterValueAuditDetails(ai, taskName, pv);
				}
			}
		}
				
		// Task custom attributes
		
		for (AttributeDefinition ad : taskType.getAttributeDefinitions()) {
			// Only definitions flagged auditable are considered.
			if (ad.isAuditable()) {
				// The value is looked up by definition name. Dates become UTC ISO-8601 text and
				// other values use toString.
				String newValue = getAttributeValue(newTask.getAttributes(), ad.getName());
	
				// We don't audit null task attributes
				if(newValue == null)
					continue;
				
				// The detail type is the lower-cased attribute type name, e.g. a type printing as
				// "DATE" becomes "date".
				AuditUtils.addAuditDetail(ai, ad.getAttributeType().toString().toLowerCase(), ad.getName(), 
											getTaskAttributeNameForAuditDetail(taskName, ad.getDisplayName()), //$NON-NLS-1$
											null, newValue);
			}
		}
	}

	// Format the supplied message body for the audit detail.
	private static String getMessageBodyForAuditDetail (String message) {
		// A null message passes through unchanged.
		String rval = message;
		// Messages of exactly 1024 characters are kept whole; only longer ones are cut.
		if ((message != null) && (message.length() > 1024)) {
			StringBuffer buf = new StringBuffer();
			// Keeps 1023 characters and appends one ellipsis character, so a cut body is 1024
			// characters long.
			buf.append(message.substring(0,1023));
			buf.append('\u2026');
			rval = buf.toString();
		}
		return rval;
	}

	/**
	 * Sets all audit details for a task before and after the task update.
	 * 
	 * @param ai AuditInfo instance to back this operation, must be non-null
	 * @param oldTask old task attributes, must be non-null
	 * @param newTask new task attributes, must be non-null
	 * @param taskType Type for the task, must be non-null
	 */
	
	public void setAuditEntryDetailsForTaskUpdate(AuditInfo ai, ProcessTask oldTask, ProcessTask newTask, Type taskType)
	{
		// Task attributes
		
		String taskName = newTask.getName();
				
		// Task description
		
		if(hasStringValueChanged(oldTask.getDescription(), newTask.getDescription())){
			// A description detail is added only on a null-aware difference, so null to "" counts
			// as a change.
			AuditUtils.addAuditDetail(ai, "string", //$NON-NLS-1$
									  "Description", getTaskAttributeNameForAuditDetail(taskName, "Description"), //$NON-NLS-1$ //$NON-NLS-2$
                                      oldTask.getDescription(), newTask.getDescription());
        }
		// Task type
		
		boolean taskTypeChanged = false;
		// Task types are enum constants, so identity comparison is enough. The flag later forces
		// the assignee to be audited.
		if(oldTask.getType() != newTask.getType()) {
			taskTypeChanged = true;
			
			String oldTaskType = TaskAttributeFormatter.format(oldTask.getType());
			String newTaskType = TaskAttributeFormatter.format(newTask.getType());
		
			AuditUtils.addAuditDetail(ai, "string", //$NON-NLS-1$
					   "TaskType", getTaskAttributeNameForAuditDetail(taskName, "Task type"), //$NON-NLS-1$ //$NON-NLS-2$
					   oldTaskType, newTaskType);
		}
		
		// The branch follows the new task's type. A task switched to AUTOMATED gets no complexity,
		// priority, due-date or assignee details.
		if (newTask.getType() != ProcessTask.TaskType.AUTOMATED) {
		
			// Task complexity
		
			if(oldTask.getComplexity() != newTask.getComplexity()) {

				// Formatting happens only once a difference is known.
				String oldComplexity = TaskAttributeFormatter.format(oldTask.getComplexity());
				String newComplexity = TaskAttributeFormatter.format(newTask.getComplexity());

				AuditUtils.addAuditDetail(ai, "string", //$NON-NLS-1$
									  	  "Complexity", getTaskAttributeNameForAuditDetail(taskName, "Complexity"), //$NON-NLS-1$ //$NON-NLS-2$
									  	  oldComplexity, newComplexity);
			}
		
			// Task priority
			
			if(oldTask.getPriority() != newTask.getPriority()) {
				String oldPriority = TaskAttributeFormatter.format(oldTask.getPriority());
				String newPriority = TaskAttributeFormatter.format(newTask.getPriority());

				AuditUtils.addAuditDetail(ai, "string", //$NON-NLS-1$
									  	  "Priority", getTaskAttributeNameForAuditDetail(taskName, "Priority"), //$NON-NLS-1$ //$NON-NLS-2$
									  	  oldPriority, newPriority);
			}
		
			// Due date.

			Date oldDate = oldTask.getDueDate();
			// Due dates are compared through EqualsUtils.notEquals, which receives both dates
			// including any nulls.
			Date newDate = newTask.getDueDate();
		
			// The key is built before the comparison and is used only if a detail is added.
			String dueDateAttrName = getTaskAttributeNameForAuditDetail(taskName, "Due date"); //$NON-NLS-1$
			if (EqualsUtils.notEquals(oldDate, newDate)){
				AuditUtils.addAuditDetail(ai, "date", //$NON-NLS-1$
										  "DueDate", dueDateAttrName, oldDate, newDate); //$NON-NLS-1$
			
			}

			// Assignee details
			
			Principal taskAssignee = oldTask.getAssignee();
			Principal newTaskAssignee = newTask.getAssignee();

			// Resolved names are compared, not principals. Two different assignees with the same
			// display name produce no detail unless the task type also changed.
			String oldAssigneeName = getAssigneeNameForAuditDetail(taskAssignee);
			String newAssigneeName = getAssigneeNameForAuditDetail(newTaskAssignee);

			// A type change forces an assignee detail even when the names match, so a task that
			// becomes non-automated records its assignee.
			if(taskTypeChanged || hasStringValueChanged(oldAssigneeName, newAssigneeName)){
		
				if (newTaskAssignee != null) {
					// Here the detail type is the principal's own object type rather than the
					// fixed "principal" used at creation.
					AuditUtils.addAuditDetail(ai, newTaskAssignee.getObjectType(), 
									    	  newTaskAssignee.getIdentifier(),
										      getTaskAttributeNameForAuditDetail(taskName, "Assignee"), //$NON-NLS-1$
									    	  oldAssigneeName, newAssigneeName);
				} else {
				
					// The assignee was removed: the new name is null and the key is the literal
					// "Assignee".
					AuditUtils.addAuditDetail(ai, "principal", //$NON-NLS-1$
											  "Assignee", getTaskAttributeNameForAuditDetail(taskName, "Assignee"), //$NON-NLS-1$ //$NON-NLS-2$
										      oldAssigneeName, newAssigneeName);
				}
			}
		} else if (newTask.getActivityType() == ProcessTask.ActivityType.SYSTEM_NOTIFICATION) {
			// Notification message
			ProcessNotificationTask oldNotificationTask = (ProcessNotificationTask) oldTask;
			// Only the new task's activity type was checked, so the old task must also be a
			// ProcessNotificationTask or the cast above throws.
			ProcessNotificationTask newNotificationTask = (ProcessNotificationTask) newTask;
			
			// The notification subject, message priority and recipient details all use the key
			// "name".
			if(hasStringValueChanged(oldNotificationTask.getSubject(), newNotificationTask.getSubject())){
				AuditUtils.addAuditDetail(ai, "string", "name", getTaskAttributeNameForAuditDetail(taskName, "Subject"), //$NON-NLS-1$ //$NON-NLS-2$
						oldNotificationTask.getSubject(), newNotificationTask.getSubject());
			}	
			if (hasStringValueChanged(oldNotificationTask.getMessage(),newNotificationTask.getMessage())) {
				// The full messages are compared, but the stored values are truncated. A change
				// after character 1023 adds a detail whose old and new values look identical.
				ai.addDetail(getTaskAttributeNameForAuditDetail(taskName, "Message"), getMessageBodyForAuditDetail(oldNotificationTask.getMessage()), //$NON-NLS-1$
						getMessageBodyForAuditDetail(newNotificationTask.getMessage()));
			}
			if (oldNotificationTask.getMessagePriority() != newNotificationTask.getMessagePriority()) {
				AuditUtils.addAuditDetail(ai, "string", "name", getTaskAttributeNameForAuditDetail(taskName, "Message priority"), //$NON-NLS-1$ //$NON-NLS-2$
						oldNotificationTask.getMessagePriority(), newNotificationTask.getMessagePriority());
			}

			// Recipients (user or group ids)
			CollectionDiff<Principal> diff = new CollectionDiff<Principal>(oldNotificationTask.getRecipients(), newNotificationTask.getRecipients());

			// CollectionDiff decides whether recipients changed. If they did, both whole lists are
			// formatted, not just the added or removed members.
			if (diff.hasChanges())	{
				AuditUtils.addAuditDetail(ai, "string", "name", getTaskAttributeNameForAuditDetail(taskName, "Recipients"), //$NON-NLS-1$ //$NON-NLS-2$
						formatPrincipalsAuditDetail(oldNotificationTask.getRecipients()),
						formatPrincipalsAuditDetail(newNotificationTask.getRecipients()));
			}
		} else if (newTask.getActivityType() == ProcessTask.ActivityType.SYSTEM_JOB_EXEC) {
			// Both casts assume the old and new tasks are ProcessJobTask instances.
			ProcessJobTask oldJobTask = (ProcessJobTask) oldTask;
			ProcessJobTask newJobTask = (ProcessJobTask) newTask;
			String oldJobUri = oldJobTask.getJobUri();
			String newJobUri = newJobTask.getJobUri();
			
			// A different job URI triggers a full re-audit of the job identity and all new
			// parameters. An unchanged URI audits parameters only.
			if (hasStringValueChanged(oldJobUri, newJobUri)) {
				// The old URI is parsed the same way as the new one below. A null URI leaves all
				// old values null.
				String oldJobId = ""; // the job id is computed but not audited //$NON-NLS-1$
				String oldJobVersion = null;
				String oldJobLocation = null;
				String oldJobName = null;
				
				if (oldJobUri != null) {
					oldJobId = URIUtility.getResourceId(oldJobUri);
					oldJobId = oldJobId != null ? oldJobId : ""; //$NON-NLS-1$
					
					oldJobVersion = URIUtility.getVersion(oldJobUri);
					oldJobLocation = URIUtility.getParentPath(oldJobUri, true);
					oldJobName = URIUtility.getName(oldJobUri);
				}
			
				String jobId = ""; // the job id is computed but not audited //$NON-NLS-1$
				String jobVersion = null;
				String jobLocation = null;
				String jobName = null;
				
				if(newJobUri != null) {
					jobId = URIUtility.getResourceId(newJobUri);
					jobId = jobId != null ? jobId : ""; //$NON-NLS-1$
					
					jobVersion = URIUtility.getVersion(newJobUri);
					jobLocation = URIUtility.getParentPath(newJobUri, true);
					jobName = URIUtility.getName(newJobUri);
				}
			
				// All three job details are added even when only one part differs, e.g. when only
				// the version changed.
				AuditUtils.addAuditDetail(ai, "string", //$NON-NLS-1$
										  "Job name", getTaskAttributeNameForAuditDetail(taskName, "Job name"), //$NON-NLS-1$
										  oldJobName, jobName);
				AuditUtils.addAuditDetail(ai, "string", //$NON-NLS-1$
										  "Job location", getTaskAttributeNameForAuditDetail(taskName, "Job location"), //$NON-NLS-1$
										  oldJobLocation, jobLocation);
				AuditUtils.addAuditDetail(ai, "string", //$NON-NLS-1$
										  "Job version", getTaskAttributeNameForAuditDetail(taskName, "Job version"), //$NON-NLS-1$
										  oldJobVersion, jobVersion);
										  
				// Job parameters (name/value pairs)
				
				if (newJobTask.getParameters() != null) {
				// After a job change, parameters are logged as new values with null old values,
				// not diffed against the old job's parameters.
				for (ParameterValue pv : newJobTask.getParameters()) {
					addParameterValueAuditDetails(ai, taskName, pv);
					}
				}
			} else {
			
				// Same job, so only audit the parameters if they changed
				CollectionDiff<ParameterValue> diff = new CollectionDiff<ParameterValue>(
						oldJobTask.getParameters(), newJobTask.getParameters());
				// CollectionDiff over the two parameter lists gates the per-parameter comparison.
				if (diff.hasChanges()) {
					// Once triggered, this logs every new parameter, including ones whose value
					// did not change.
					addParameterValueAuditDetailsOnChange(ai, taskName, oldJobTask, newJobTask);
				}
			}
		}
		
		// Task custom attributes
		
		for (AttributeDefinition ad : taskType.getAttributeDefinitions()) {
			if (ad.isAuditable()) {
				// Old and new values are rendered as strings first, so dates are compared by their
				// ISO-8601 text.
				String oldValue = getAttributeValue(oldTask.getAttributes(), ad.getName()); 
				String newValue = getAttributeValue(newTask.getAttributes(), ad.getName());
				
				if(EqualsUtils.notEquals(oldValue, newValue)){
					// We only audit the difference in task attributes
					ai.addDetail(ad.getAttributeType().toString().toLowerCase(), ad.getName(), 
							     getTaskAttributeNameForAuditDetail(taskName, ad.getDisplayName()), //$NON-NLS-1$
								 oldValue, newValue);
				}
			}
		}
	}
		
	/**
	 * Sets all audit details for an active task before and after the active task update.
	 * @param ai AuditInfo instance to back this operation, must be non-null
	 * @param oldTask old task attributes, must be non-null
	 * @param newTask new task attributes, must be non-null
	 * @param taskType Type for the task, must be non-null
	 */
	
	public void setAuditEntryDetailsForActiveTaskUpdate(AuditInfo ai, ProcessTask oldTask, ProcessTask newTask, Type taskType) {
		
		
		// Task description
		
		if(hasStringValueChanged(oldTask.getDescription(), newTask.getDescription())){
			// In the active-task variant, details carry bare labels with no Task::<name> prefix,
			// and most use the key "name".
			AuditUtils.addAuditDetail(ai, "string", //$NON-NLS-1$
									  "name", "Description",  //$NON-NLS-1$ //$NON-NLS-2$
                                      oldTask.getDescription(), newTask.getDescription());
        }
		// Task type
		boolean taskTypeChanged = false;
		// The flag works as in setAuditEntryDetailsForTaskUpdate: a type change forces the
		// assignee detail.
		if(oldTask.getType() != newTask.getType()) {
			taskTypeChanged = true;
			String oldTaskType = TaskAttributeFormatter.format(oldTask.getType());
			String newTaskType = TaskAttributeFormatter.format(newTask.getType());
		
			AuditUtils.addAuditDetail(ai, "string", //$NON-NLS-1$
					   "name", "Task type",  //$NON-NLS-1$ //$NON-NLS-2$
					   oldTaskType, newTaskType);
		}
		
		// Only non-automated tasks audit these fields here; this method has no notification or job
		// branches.
		if (newTask.getType() != ProcessTask.TaskType.AUTOMATED) {
		
			// Task complexity
		
			if(oldTask.getComplexity() != newTask.getComplexity()) {

				String oldComplexity = TaskAttributeFormatter.format(oldTask.getComplexity());
				String newComplexity = TaskAttributeFormatter.format(newTask.getComplexity());

				AuditUtils.addAuditDetail(ai, "string", //$NON-NLS-1$
									  	  "name", "Complexity", //$NON-NLS-1$ //$NON-NLS-2$
									  	  oldComplexity, newComplexity);
			}
		
			// Task priority
		
			if(oldTask.getPriority() != newTask.getPriority()) {
			
				String oldPriority = TaskAttributeFormatter.format(oldTask.getPriority());
				String newPriority = TaskAttributeFormatter.format(newTask.getPriority());

				AuditUtils.addAuditDetail(ai, "string", //$NON-NLS-1$
									  	  "name", "Priority", //$NON-NLS-1$ //$NON-NLS-2$
									  	  oldPriority, newPriority);
			}
		
			// Due date.

			Date oldDate = oldTask.getDueDate();
            
            Date newDate = newTask.getDueDate();
		
			// The due-date label is unprefixed, unlike the "Task::<name>::Due date" key used by
			// the other update method.
			String dueDateAttrName = "Due date"; //$NON-NLS-1$
			if (EqualsUtils.notEquals(oldDate, newDate)){
				AuditUtils.addAuditDetail(ai, "date", //$NON-NLS-1$
										  "DueDate", dueDateAttrName, oldDate, newDate); //$NON-NLS-1$

			}

			// Assignee details
		
			Principal taskAssignee = oldTask.getAssignee();
			Principal newTaskAssignee = newTask.getAssignee();
			
			String oldAssigneeName = getAssigneeNameForAuditDetail(taskAssignee);
			String newAssigneeName = getAssigneeNameForAuditDetail(newTaskAssignee);

			if(taskTypeChanged || hasStringValueChanged(oldAssigneeName, newAssigneeName)){
		
				if (newTaskAssignee != null) {
					// Keyed by the new assignee's identifier, typed by its object type, and
					// labelled simply "Assignee".
					AuditUtils.addAuditDetail(ai, newTaskAssignee.getObjectType(), 
									    	  newTaskAssignee.getIdentifier(),
							    			  "Assignee",  //$NON-NLS-1$
						    				  oldAssigneeName, newAssigneeName);	
						    				  
				} else {
				
					// When the assignee is removed, both the key and the label are "Assignee" and
					// the type is "string".
					AuditUtils.addAuditDetail(ai, "string", //$NON-NLS-1$
											  "Assignee", //$NON-NLS-1$
											  "Assignee", //$NON-NLS-1$
										      oldAssigneeName, newAssigneeName);
				}
			}
		}
		// Task custom attributes
		for (AttributeDefinition ad : taskType.getAttributeDefinitions()) {
			// The same change test as the task update, but labelled with the bare display name.
			if (ad.isAuditable()) {
				String oldValue = getAttributeValue(oldTask.getAttributes(), ad.getName()); 
				String newValue = getAttributeValue(newTask.getAttributes(), ad.getName());
				
				if(EqualsUtils.notEquals(oldValue, newValue)){
					// We only audit the difference in task attributes
					ai.addDetail(ad.getAttributeType().toString().toLowerCase(), ad.getName(), 
							     ad.getDisplayName(),
								 oldValue, newValue);
				}
			}
		}
	}
	
	/**
	 * A null-aware inequality: two nulls give false, and null versus "x" gives true.
	 */
	private static boolean hasStringValueChanged(String o1, String o2){
		boolean rval = false;
		if ((o1 == null && o2 != null) || (o1 != null && o2 == null) || ((o1 != null && o2 != null) && (!o1.equals(o2))) ) {
			rval = true;
		}

		return rval;
	}

	/**
	 * The first attribute with a matching name wins. A missing name or a null value yields null.
	 * Iterating a null list throws NullPointerException.
	 */
	private static String getAttributeValue(List<Attribute> attributes, String name)
	{
		for (Attribute a : attributes) 
		{
			if (a.getName().equals(name))
			{
				if (null == a.getValue())
				{
					return null;
				}
				else if (a.getValue() instanceof Date)
				{
					// Dates are rendered in UTC ISO 8601, so equal instants compare as equal
					// strings.
					return DateUtils.formatUTCISO8601((Date) a.getValue());
				} else
				{
					return a.getValue().toString();
				}
			}
		}

		return null;
	}
	
	/**
	 * A null list yields "". Only principals of type "sas:user" are read as users; any other
	 * principal is cast to GroupDescriptor.
	 */
	private static String formatPrincipalsAuditDetail(List<Principal> recipients) {
		StringBuffer buf = new StringBuffer();
		if (recipients != null) {
			for (Principal p : recipients) {
				String principalName = null;
				if (p.getObjectType().equals("sas:user")) { //$NON-NLS-1$
					principalName = ((UserDescriptor) p).getUserId();
				} else {
					principalName = ((GroupDescriptor) p).getName();
				}
				
				// Principals with a null id or name are skipped rather than written as "null".
				if (principalName != null) {
					buf.append(principalName);
					buf.append(" "); // just a space delimiter //$NON-NLS-1$
				}
			}
		}
		String rval = buf.toString();
		// Trimming drops the trailing delimiter, e.g. user "u1" then group "g1" gives "u1 g1".
		return (rval == null) ? null : rval.trim();
	}
	
	/**
	 * Users give their display name and groups their name from typeHelper. A null or other
	 * principal type gives null.
	 */
	private String getAssigneeNameForAuditDetail(Principal assignee) {
		String assigneeName = null;
		if(assignee != null) {
			if(assignee instanceof UserDescriptor) {
				assigneeName = ((UserDescriptor) assignee).getDisplayName();
			}
			else if(assignee instanceof GroupDescriptor) {
				assigneeName = this.typeHelper.getMemberNameWithContext((GroupDescriptor) assignee);
			}
		}
		return assigneeName;
	}
	
	/**
	 * ("Review", "Priority") gives "Task::Review::Priority". A null task name is appended as the
	 * text "null".
	 */
	private static String getTaskAttributeNameForAuditDetail(String taskName, String attributeDisplayName) {
		StringBuffer buf = new StringBuffer();
		buf.append(TASK_PREFIX_AUDIT_DETAIL).append(TASK_ATTRIBUTE_NAME_SEPARATOR_AUDIT_DETAIL).append(taskName);
		buf.append(TASK_ATTRIBUTE_NAME_SEPARATOR_AUDIT_DETAIL).append(attributeDisplayName);
		return buf.toString();
	}
	
	/**
	 * A null task name drops the task prefix: (null, "limit") gives "Job parameter::limit", while
	 * ("Review", "limit") gives "Task::Review::Job parameter::limit".
	 */
	private static String getJobParameterTaskAttributeNameForAuditDetail(String taskName, String jobParameterName) {
		StringBuffer buf = new StringBuffer();
		if(taskName != null) {
			buf.append(TASK_PREFIX_AUDIT_DETAIL).append(TASK_ATTRIBUTE_NAME_SEPARATOR_AUDIT_DETAIL).append(taskName)
										.append(TASK_ATTRIBUTE_NAME_SEPARATOR_AUDIT_DETAIL);
		}
		buf.append("Job parameter"); //$NON-NLS-1$
		buf.append(TASK_ATTRIBUTE_NAME_SEPARATOR_AUDIT_DETAIL).append(jobParameterName);
		return buf.toString();
	}
	
	/**
	 * Folder and file values must be TypedVersionSpecification instances; a null value adds no
	 * detail at all.
	 */
	private static void addParameterValueAuditDetails(AuditInfo ai, String taskName, ParameterValue pv) {
		if((pv.getType() == JobParameter.ParameterType.FOLDER) ||
		   (pv.getType() == JobParameter.ParameterType.FILE)) {
			 TypedVersionSpecification tv = (TypedVersionSpecification) pv.getValue();
			 if (tv != null) {
				 addTypedVersionSpecParameterValueAuditDetails(ai, taskName, pv.getName(), tv);
			 }
		} else {
			// The task name is passed here, so the detail name carries the task prefix, as in the
			// folder and file branch above.
			AuditUtils.addAuditDetail(ai, "string", //$NON-NLS-1$
					  				  "Job parameter", getJobParameterTaskAttributeNameForAuditDetail(taskName, pv.getName()), //$NON-NLS-1$
					  				  null, pv.getValue());
		}
	}

	/**
	 * If either parameter list is null, no parameter detail is added.
	 */
	private static void addParameterValueAuditDetailsOnChange(AuditInfo ai, String taskName, ProcessJobTask oldJobTask, ProcessJobTask newJobTask) {		
		List<ParameterValue> oldParms = oldJobTask.getParameters();
		List<ParameterValue> newParams = newJobTask.getParameters();
		
		if((newParams == null)|| (oldParms == null))
			return;

		// Maps each old parameter name to its value, skipping null values. With duplicate names
		// the last one wins.
		Map<String, Object> oldParamsMap = new HashMap<String, Object>();
		for (ParameterValue pv : oldParms) {
			if(pv.getValue() != null) {
				oldParamsMap.put(pv.getName(), pv.getValue());
			}
		}

		// Only new parameters are visited, so a parameter removed from the job produces no detail.
		for (ParameterValue newPv : newJobTask.getParameters()) {
			String pvName = newPv.getName();
			if ((newPv.getType() == JobParameter.ParameterType.FOLDER) || (newPv.getType() == JobParameter.ParameterType.FILE)) {
				
				Object o = oldParamsMap.get(pvName);
				// A missing old entry gives a null old spec. The cast assumes the old value had
				// the same folder or file kind.
				TypedVersionSpecification oldTv = (o == null) ? null : (TypedVersionSpecification) (TypedVersionSpecification) o;
				TypedVersionSpecification newTv = (TypedVersionSpecification) newPv.getValue(); 
					
				// In the diff table, parameter path and version get treated individually
				String baseAttrName = getJobParameterTaskAttributeNameForAuditDetail(taskName, pvName);
				// Path and version are always added as two details, even when unchanged or when
				// both are null.
				AuditUtils.addAuditDetail(ai, "string", //$NON-NLS-1$
						  "Job parameter", formatJobParameterDetailName(baseAttrName, "Path"),  //$NON-NLS-1$ //$NON-NLS-2$
						  oldTv != null ? oldTv.getPath() : null,
						  newTv != null ? newTv.getPath() : null);
				AuditUtils.addAuditDetail(ai, "string", //$NON-NLS-1$
						  "Job parameter", formatJobParameterDetailName(baseAttrName, "Version"),  //$NON-NLS-1$ //$NON-NLS-2$
						  oldTv != null ? oldTv.getVersion() : null, 
						  newTv != null ? newTv.getVersion() : null);
			} else {
				// The old value comes from the map and is null when the parameter was absent or
				// null before.
				AuditUtils.addAuditDetail(ai, "string", //$NON-NLS-1$
						"Job parameter", getJobParameterTaskAttributeNameForAuditDetail(taskName, pvName),  //$NON-NLS-1$
						oldParamsMap.get(pvName), newPv.getValue());
			}
		}		
	}		
		
	// Add the path and version audit details for a folder or file job parameter value.
	
	private static void addTypedVersionSpecParameterValueAuditDetails(AuditInfo ai, String taskName, String baseParamName, TypedVersionSpecification tv) {
		// Keys become the parameter name plus " Path" or " Version", e.g. "Task::Review::Job
		// parameter::input Path".
		String baseAttrName = getJobParameterTaskAttributeNameForAuditDetail(taskName, baseParamName);
		AuditUtils.addAuditDetail(ai, "string", //$NON-NLS-1$
								  "Job location", formatJobParameterDetailName(baseAttrName, "Path"), //$NON-NLS-1$ //$NON-NLS-2$
								  null, tv.getPath());
		AuditUtils.addAuditDetail(ai, "string", //$NON-NLS-1$
								  "Job version", formatJobParameterDetailName(baseAttrName, "Version"), //$NON-NLS-1$ //$NON-NLS-2$
								  null, tv.getVersion());
	}
		
	// The format for the attributeName for this type of parameter value
	private static String formatJobParameterDetailName(String baseAttrName, String detailAttrName) {
		// Joins with a single space, e.g. ("…::input", "Version") gives "…::input Version".
		return baseAttrName + ' ' + detailAttrName;
	}
}
