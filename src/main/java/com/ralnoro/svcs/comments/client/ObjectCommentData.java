/*
 * A plain serializable bean, built empty by the no-argument constructor and filled through its
 * setters. Until they are called, the type and count are 0 and the id and date are null.
 */
package com.ralnoro.svcs.comments.client;

import java.io.Serializable;
import java.util.Date;

/**
 * Comment figures of one object (type code and id): how many comments it has and when the latest
 * was made.
 */
public class ObjectCommentData implements Serializable {
	private static final long serialVersionUID = 1L;

	private long objectType;
	private String objectId;
	private int numberOfComments;
	private Date mostRecentCommentDate;

	public ObjectCommentData() {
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

	public int getNumberOfComments() {
		return numberOfComments;
	}

	public void setNumberOfComments(int numberOfComments) {
		this.numberOfComments = numberOfComments;
	}

	public Date getMostRecentCommentDate() {
		return mostRecentCommentDate;
	}

	public void setMostRecentCommentDate(Date mostRecentCommentDate) {
		this.mostRecentCommentDate = mostRecentCommentDate;
	}

	@Override
	public String toString() {
		// Reads the fields directly, so an unfilled instance prints objectType=0, objectId=null,
		// numberOfComments=0, mostRecentCommentDate=null.
		return "ObjectCommentData[" + "objectType=" + objectType + ", " + "objectId=" + objectId + ", " + "numberOfComments=" + numberOfComments + ", " + "mostRecentCommentDate=" + mostRecentCommentDate + "]";
	}
}
