/*
 * Declares the commands that change workflow instances and tasks. The first group takes request
 * objects such as Start, Stop and Create. The second holds business commands such as claim,
 * transfer, nominate and the comment calls. Failures surface as ServiceRequestException, an
 * unchecked exception that carries the client's return code and message.
 */
package com.ralnoro.workflow.engine.services.command;

import com.ralnoro.svcs.comments.client.Comment;
import com.ralnoro.workflow.engine.LabelPath;
import com.ralnoro.workflow.engine.WorkflowObjectId;
import com.ralnoro.workflow.engine.mediation.ACE;
import com.ralnoro.workflow.engine.requests.AddStatus;
import com.ralnoro.workflow.engine.requests.CloneInstance;
import com.ralnoro.workflow.engine.requests.Create;
import com.ralnoro.workflow.engine.requests.Delete;
import com.ralnoro.workflow.engine.requests.RemoveStatus;
import com.ralnoro.workflow.engine.requests.Schedule;
import com.ralnoro.workflow.engine.requests.SetObjects;
import com.ralnoro.workflow.engine.requests.Start;
import com.ralnoro.workflow.engine.requests.Stop;
import com.ralnoro.workflow.engine.services.AbstractServiceInterface;
import com.ralnoro.workflow.engine.services.ServiceRequestException;
import com.ralnoro.workflow.framework.client.WorkflowTaskService;

import java.util.List;
import java.util.Set;

public interface ProcessCommandService extends AbstractServiceInterface
{

	/**
	 * Each command in this group takes its matching request object. set and create return a raw
	 * Set, so callers must cast its elements.
	 */
	void start(Start start) throws ServiceRequestException;
	void stop(Stop stop) throws ServiceRequestException;
	String cloneInstance(CloneInstance clone) throws ServiceRequestException ;
	void schedule(Schedule schedule) throws ServiceRequestException;
	void delete(Delete del) throws ServiceRequestException;
	Set set(SetObjects set) throws ServiceRequestException;
	Set create(Create create) throws ServiceRequestException;
	void addStatus(AddStatus add) throws ServiceRequestException;
	void removeStatus(RemoveStatus rem) throws ServiceRequestException;
    
    // Business Logic commands
    public void claim(WorkflowObjectId taskId) throws ServiceRequestException;
    /**
     * claim, release and nominate take the target either as a WorkflowObjectId or as a LabelPath.
     */
    public void claim(LabelPath path) throws ServiceRequestException;
    
    public void release(WorkflowObjectId id) throws ServiceRequestException;
    public void release(LabelPath path) throws ServiceRequestException;
    
    /**
     * transfer and delegate both take a target user, an action enum from WorkflowTaskService, a
     * role name and the keepPods flag. Only transfer declares ServiceRequestException.
     */
    public void transfer(WorkflowObjectId id, String toUser, 
        WorkflowTaskService.TransferAction action, String role,
        boolean keepPods) throws ServiceRequestException;
    public void delegate(WorkflowObjectId id, String toUser, 
        WorkflowTaskService.DelegateAction action, String role,
        boolean keepPods);
    
    public void nominate(WorkflowObjectId id, 
        ACE ace) throws ServiceRequestException;
    public void nominate(LabelPath path, 
        ACE ace) throws ServiceRequestException;

    /**
     * addComment returns a long, the same type as the commentId parameter that addReply and
     * retireComment take.
     */
    public long addComment(WorkflowObjectId id, Comment comment); 
    
    public long addReply(long commentId, Comment comment); 
    
    public List<Comment> getComments(WorkflowObjectId id);
    
    public void retireComment(long commentId);
}
