/*
 * Declares a service for comments on workflow objects: adding comments and replies (each returns a
 * long), listing comments for a workflow object id, fetching one by long id and retiring one.
 */
package com.ralnoro.workflow.engine.services.comment;

import com.ralnoro.svcs.comments.client.Comment;
import com.ralnoro.workflow.engine.services.AbstractServiceInterface;

import java.util.List;

public interface CommentService extends AbstractServiceInterface 
{
	public long addComment( String type, String text, Comment newComment );
	public long addReply( long replyTo, String type, String text, Comment newComment );
	public List<Comment> getComments( String workflowObjectId ) ;
	public void retireComment( long commentId );
	public Comment getComment( long commentId ) ;
	
}
