package com.ralnoro.workflow.framework.client;

import com.ralnoro.svcs.comments.client.Comment;

import java.util.List;
import java.util.Map;

/**
 * The <code>WorkflowTaskService</code> is the framework interface for task-oriented operations on a SAS
 * workflow process.
 *
 *
 */
public interface WorkflowTaskService {
 
    /**
     * Transfer action.
     */
    static enum TransferAction {
        /**
         * Request a transfer.
         */
        REQUEST,
        
        /**
         * Acknowledge the transfer.
         */
        ACKNOWLEDGE,
        
        /**
         * Accept the transfer.
         */
        ACCEPT,
        
        /**
         * Decline the transfer.
         */
        DECLINE;
    }

    /**
     * Delegate action.
     */
    static enum DelegateAction {
        /**
         * Request a delegation.
         */
        REQUEST,
        
        /**
         * Acknowledge the delegation.
         */
        ACKNOWLEDGE,
        
        /**
         * Accept the delegation.
         */
        ACCEPT,

        /**
         * Decline the delegation.
         */
        DECLINE,

        /**
         * Request alteration of task.
         */
        REVIEW_ACCEPT,

        /**
         * Request and reject alteration of task.
         */
        REVIEW_REJECT;
    }

    /**
     * Returns the details of a task.
     * 
     * @param taskLabel
     *            The Task Identifier
     * @return The details of the Task
     * @throws com.ralnoro.workflow.framework.client.WorkflowServiceException
     */
    public Task getDetails( String taskLabel ) throws WorkflowServiceException;

    /**
     * Claims a Task for this login.
     *
     * @param taskLabel
     *            The Task Identifier
     * @throws com.ralnoro.workflow.framework.client.WorkflowServiceException
     */
    public void claim( String taskLabel ) throws WorkflowServiceException;

    /**
     * Releases a Task.
     * 
     * @param taskLabel
     *            The Task Identifier
     * @throws com.ralnoro.workflow.framework.client.WorkflowServiceException
     */
    public void release( String taskLabel ) throws WorkflowServiceException;

    /**
     * Perform a transition on a task.
     * 
     * @param taskLabel
     *            The Task Identifier
     * @param dataMap
     *            The task data
     * @param transitionLabel
     *            - Transition to perform on a task. This can be one of the
     *            future transitions from Task.getTransitions()
     * @throws com.ralnoro.workflow.framework.client.WorkflowServiceException 
     */
    public void perform( String taskLabel, TaskDataMap dataMap, String transitionLabel ) 
                    throws WorkflowServiceException;

    /**
     * Perform a transition on a task.
     * 
     * @param taskLabel
     *            The Task Identifier
     * @param dataMap
     *            The task data
     * @param transition
     *            - Transition to perform on a task. This can be one of the
     *            future transitions from Task.getTransitions()
     */
    public void perform( String taskLabel, TaskDataMap dataMap, Transition transition)
        throws WorkflowServiceException;

    /**
     * Delegate a task.
     * 
     * @param taskLabel
     *            The Task Identifier
     * @param delegatee
     *            The Participant to delegate to
     * @param action
     *            The delegate action
     * @param comment
     *            Any delegation comment
     * @param complete
     *            Whether this delegation should complete or not.
     * @throws com.ralnoro.workflow.framework.client.WorkflowServiceException
     */
    public void delegate( String taskLabel, Participant delegatee, DelegateAction action,
            String comment, boolean complete )throws WorkflowServiceException;

    /**
     * Transfer a task.
     * 
     * @param taskLabel
     *            The Task Identifier
     * @param transferee
     *            The Participant to transfer to.
     * @param action
     *            The action.
     * @param comment
     *            Any comment.
     * @param complete
     *            Whether this transfer should complete or not.
     * @throws com.ralnoro.workflow.framework.client.WorkflowServiceException
     */
    public void transfer( String taskLabel, Participant transferee, TransferAction action, String comment, 
            boolean complete ) throws WorkflowServiceException;

    /**
     * Add a new comment to the Task. Returns the ID of the added comment.
     * 
     * @param taskLabel
     *            The Task Identifier
     * @param comment
     *            The comment to add.
     * @return ID of the comment added
     * @throws com.ralnoro.workflow.framework.client.WorkflowServiceException
     */
    public long addComment( String taskLabel, Comment comment )
            throws WorkflowServiceException;

    /**
     * Add a reply to a comment on a task.
     * 
     * @param commentId
     *            The comment ID
     * @param replyComment
     *            The reply to add
     * @return the comment ID for this reply.
     * @throws com.ralnoro.workflow.framework.client.WorkflowServiceException
     */
    public long addReply( long commentId, Comment replyComment )
            throws WorkflowServiceException;

    /**
     * Get the comments tree for a task.
     * 
     * @param taskLabel
     *            The Task Identifier
     * @return The List of top level Comments
     * @throws com.ralnoro.workflow.framework.client.WorkflowServiceException
     */
    public List<Comment> getComments( String taskLabel)
            throws WorkflowServiceException;


    /**
     * Removes the specified Comment
     * @param commentId The comment ID to remove.
     * @throws WorkflowServiceException
     */

    public void retireComment(long commentId) throws WorkflowServiceException;
    /**
     * Nominate a user to a task.
     * 
     * @param taskLabel
     *            The Task Identifier
     * @param nominee
     *            to nominated for the task.
     * @throws com.ralnoro.workflow.framework.client.WorkflowServiceException
     */
    public void nominate( String taskLabel,  Participant nominee)
            throws WorkflowServiceException;
    
    /**
     * Sets the custom task attributes specified for the task.
     * @param taskLabel The task identifier
     * @param attributes Custom task attributes to set on the specified task.
     * @throws WorkflowServiceException
     */
    public void setAttributes(String taskLabel,Map<String,String> attributes) throws WorkflowServiceException ;
    
    /**
     * Sets the specified data objects on the task
     * @param taskLabel
     * @param dataMap
     * @throws WorkflowServiceException
     */
    public void setDataObjects(String taskLabel,TaskDataMap dataMap) throws WorkflowServiceException;
    
    /**
     * stops the specified task.
     * @param taskLabel
     * @throws WorkflowServiceException
     */
    public void stop(String taskLabel) throws WorkflowServiceException;
}
