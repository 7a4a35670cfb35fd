package com.ralnoro.svcs.comments.client;

import com.ralnoro.svcs.attachments.client.Attachment;
import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * A comment on an object (type code and id, and optionally an element of it): its author,
 * subject, text, priority, when it was made and retired, the comment it replies to (parent id, 0
 * for none) and its attachments.
 */
public class Comment implements Serializable {
	private static final long serialVersionUID = 1L;

	private long id;
	private long parentId;
	private long objectType;
	private String objectId;
	private String elementId;
	private String author;
	private String subject;
	private String text;
	private Date createdOn;
	private Date retiredOn;
	private short priority;
	private List<Attachment> attachments;

	public Comment() {
	}

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public long getParentId() {
		return parentId;
	}

	public void setParentId(long parentId) {
		this.parentId = parentId;
	}

	public long getObjectType() {
		return objectType;
	}

	public void setObjectType(long objectType) {
		this.objectType = objectType;
	}

	public String getObjectId() {
		return objectId;
	}

	public void setObjectId(String objectId) {
		this.objectId = objectId;
	}

	public String getElementId() {
		return elementId;
	}

	public void setElementId(String elementId) {
		this.elementId = elementId;
	}

	public String getAuthor() {
		return author;
	}

	public void setAuthor(String author) {
		this.author = author;
	}

	public String getSubject() {
		return subject;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public Date getCreatedOn() {
		return createdOn;
	}

	public void setCreatedOn(Date createdOn) {
		this.createdOn = createdOn;
	}

	public Date getRetiredOn() {
		return retiredOn;
	}

	public void setRetiredOn(Date retiredOn) {
		this.retiredOn = retiredOn;
	}

	public short getPriority() {
		return priority;
	}

	public void setPriority(short priority) {
		this.priority = priority;
	}

	public List<Attachment> getAttachments() {
		return attachments;
	}

	public void setAttachments(List<Attachment> attachments) {
		this.attachments = attachments;
	}

	/**
	 * The priority code of high-priority comments. Comments stored without a priority get 2
	 * (normal).
	 */
	public static final short PRIORITY_HIGH = 1;

	/** Whether the comment has at least one attachment. */
	public boolean hasAttachments() {
		return attachments != null && !attachments.isEmpty();
	}

	/** Whether the comment's priority is {@link #PRIORITY_HIGH}. */
	public boolean isHighPriority() {
		return priority == PRIORITY_HIGH;
	}

	@Override
	public String toString() {
		return "Comment[" + "id=" + id + ", " + "parentId=" + parentId + ", " + "objectType=" + objectType + ", " + "objectId=" + objectId + ", " + "elementId=" + elementId + ", " + "author=" + author + "]";
	}
}
