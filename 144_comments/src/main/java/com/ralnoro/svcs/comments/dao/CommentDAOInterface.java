package com.ralnoro.svcs.comments.dao;

import com.ralnoro.svcs.comments.client.Comment;

import java.util.Date;
import java.util.List;

/**
 * Data Access Object (DAO) that provides access to persist and retrieve Comment objects.
 * The Comment object defines a system-level unit of work that represents a single comment 
 * for a specific object type/object combination.
 *
 */
public interface CommentDAOInterface {
	// SAVE actions
	/**
	 * Saves a single Comment object and returns the new unique identifier.
	 * 
	 * @param comment
	 * @return long id of the new Comment object.
	 */
	public long create(Comment comment);
	
	// READ methods
	/**
	 * Retrieves a Comment by unique identifier if found or null.
	 * 
	 * @param commentId
	 * @return Comment object or null
	 */
	public Comment getById(long commentId);
	
	/**
	 * Returns true if the comment identified by the numeric id is found.
	 * 
	 * @param commentId
	 * @return true if found, false otherwise
	 */
	public boolean exists(long commentId);
	
	// DELETE operations
	/**
	 * Delete comment by the comment ID. 
	 * 
	 * @param commentId
	 * @return
	 */
	public int delete(long commentId);
	/**
	 * Deletes All comments for a given context object
	 * 
	 * @param objType
	 * @param objId
	 * @return
	 */
	public int delete(long objType, String objId);
	
	/**
	 * Deletes multiple comments for any of the context objects
	 * in the list. The list contains Comment objects which must
	 * include the context object type and identifiers.
	 * 
	 * @param delList
	 * @return
	 */
	public int delete(List delList);
	
	/**
	 * Sets an end date on the comment marking it as retired.
	 * 
	 * @param commentId
	 */
	public void retire(long commentId);
	
	// Searching/Lookup methods
	/**
	 * Retrieve comments with given context object type and identifier.
	 * Element identifier is NULL.
	 * 
	 * @param objType
	 * @param objId
	 * @return
	 */
	public List<Comment> find(long objType, String objId);

	/**
	 * Retrieve comments with given context object type, identifier
	 * and fragment or element identifier.
	 * 
	 * @param objType
	 * @param objId
	 * @param elementId
	 * @return
	 */
	public List<Comment> find(long objType, String objId, String elementId);
	
	/**
	 * Retrieve comments with given context object type and identifier
	 * sorted by the comment author.
	 * 
	 * @param objType
	 * @param objId
	 * @return
	 */
	public List<Comment> findByAuthor(long objType, String objId);
	
	/**
	 * Retrieve comments with given context object type, identifier
	 * and fragment or element identifier, sorted by the comment author.
	 * 
	 * @param objType
	 * @param objId
	 * @param elementId
	 * @return
	 */
	public List<Comment> findByAuthor(long objType, String objId, String elementId);
	
	/**
	 * Retrieve comments with given context object type and identifier, and
	 * with the given name as the author.
	 * 
	 * @param objType
	 * @param objId
	 * @return
	 */
	public List<Comment> findWithAuthor(long objType, String objId, String name);
	
	/**
	 * Retrieve comments with given context object type, identifier
	 * and fragment or element identifier along with the given author.
	 * 
	 * @param objType
	 * @param objId
	 * @param elementId
	 * @return
	 */
	public List<Comment> findWithAuthor(long objType, String objId, String elementId, String name);
	
	/**
	 * Retrieve comments with given context object type and identifier created before
	 * and on/after the from date and the to date.
	 * 
	 * @param objType
	 * @param objId
	 * @param from
	 * @param to
	 * @return
	 */
	public List<Comment> findWithDates(long objType, String objId, Date from, Date to);
	
	/**
	 * Retrieve comments with given context object type, identifier
	 * and fragment or element identifier with a created date before
	 * and on/after the from date and the to date.
	 * 
	 * @param objType
	 * @param objId
	 * @param elementId
	 * @return
	 */
	public List<Comment> findWithDates(long objType, String objId, String elementId, Date from, Date to);
	
	/**
	 * Retrieve comments with given context object type and identifier that
	 * contain the search string in the comment subject.
	 * 
	 * @param objType
	 * @param objId
	 * @param search
	 * @return
	 */
	public List<Comment> findWithSubject(long objType, String objId, String search);
	
	/**
	 * Retrieve comments with given context object type, identifier
	 * and fragment or element identifier that contain the search 
	 * string in the comment subject.
	 * 
	 * @param objType
	 * @param objId
	 * @param elementId
	 * @return
	 */	
	public List<Comment> findWithSubject(long objType, String objId, String elementId, String search);
	
	/**
	 * Retrieve comments with given context object type and identifier that
	 * contain the search string in the comment text.
	 * 
	 * @param objType
	 * @param objId
	 * @param search
	 * @return
	 */
	public List<Comment> findWithText(long objType, String objId, String search);
	
	/**
	 * Retrieve comments with given context object type, identifier
	 * and fragment or element identifier that contain the search 
	 * string in the comment text.
	 * 
	 * @param objType
	 * @param objId
	 * @param elementId
	 * @return
	 */
	public List<Comment> findWithText(long objType, String objId, String elementId, String search);
	
	/**
	 * Retrieve comments with given context object type and identifier that
	 * contain the search string in the comment subject or comment text.
	 * 
	 * @param objType
	 * @param objId
	 * @param search
	 * @return
	 */
	public List<Comment> findWithSubjectOrText(long objType, String objId, String search);
	
	
	/**
	 * Retrieve comments with given context object type, identifier
	 * and fragment or element identifier that contain the search 
	 * string in the comment subject or comment text.
	 * 
	 * @param objType
	 * @param objId
	 * @param elementId
	 * @return
	 */
	public List<Comment> findWithSubjectOrText(long objType, String objId, String elementId, String search);

	/**
	 * Removes the text of the comment.
	 * 
	 * @param commentId
	 */
	public void removeText(long commentId);
	
	/**
	 * Updates a Comment object in the repository.
	 * 
	 * @param comment
	 */
	public void update(Comment comment);
	
	/** Retrieve a list of Comment objects with the parent 
	 * identifier matching the one passed.
	 * 
	 * @param parentId
	 * @return List<Comment>
	 */
	public List<Comment> findWithParentId(long parentId);

	/**
	 * Retrieve the count of the comments for the aggregate id
	 * @param  long objType
	 * @param  String objId
	 * @return a container which holds information about comment
	 */
	public com.ralnoro.svcs.comments.client.ObjectCommentData getObjectCommentData(long objType,String objId);
	
	/**
	 * Retrieve the count of the comments for the aggregate id
	 * @param  long objType
	 * @param  String objId
	 * @param  Date from
	 * @param  Date to
	 * @return a container which holds information about comment
	 */
	public com.ralnoro.svcs.comments.client.ObjectCommentData getObjectCommentDataWithDates(long objType,String objId,Date from, Date to);

	
	/**
	 * Retrieve the count of the comments for the aggregate id
	 * @param  long objType
	 * @param  String objId
	 * @param  String elementId
	 * @return a container which holds information about comment
	 */
	public com.ralnoro.svcs.comments.client.ObjectCommentData getObjectCommentData(long objType,String objId,String elementId);

	/**
	 * Retrieve the count of the comments for the aggregate id
	 * @param  long objType
	 * @param  String objId
	 * @param  String elementId
	 * @param  Date from
	 * @param  Date to
	 * @return a container which holds information about comment
	 */
	public com.ralnoro.svcs.comments.client.ObjectCommentData getObjectCommentDataWithDates(long objType,String objId,String elementId,Date from, Date to);
}
