/*
 * Wraps a newly created comment as an alertable event named "SAS.CommentAdded". The event's
 * condition map describes the comment's target object, author, attachments, priority and subject,
 * so alerts can be matched against it.
 */
package com.ralnoro.svcs.comments.aop;

import com.ralnoro.svcs.comments.client.Comment;
import com.ralnoro.svcs.events.alerts.SimpleAlertableEvent;

import java.util.HashMap;
import java.util.Map;

/**
 * A wrapper for a comment CREATE event
 * 
 */
public class CommentCreatedEvent extends SimpleAlertableEvent {
	public CommentCreatedEvent(final Comment comment) {
		super("SAS.CommentAdded");
		Map<String,Object> conditions = new HashMap<String,Object>();
		long typeId = comment.getObjectType();
		String objectId = comment.getObjectId();
		// Keys the object id by the numeric type itself. For example, type 5 and object "doc1"
		// give the entry "5" -> "doc1", alongside the separate objectTypeId and objectId entries.
		conditions.put(String.valueOf(typeId), objectId);
		conditions.put("objectTypeId", String.valueOf(typeId));
		conditions.put("objectId", objectId);
		conditions.put("author", comment.getAuthor());
		// A null attachment list counts as no attachments, so the value is always a Boolean and
		// never null.
		conditions.put("hasAttachments", comment.getAttachments()!=null?comment.getAttachments().size()>0:false);
		conditions.put("priority", comment.getPriority());
		conditions.put("isHighPriority", comment.isHighPriority());
		conditions.put("subject", comment.getSubject());
		setAlertableConditions(conditions);
	}
}
