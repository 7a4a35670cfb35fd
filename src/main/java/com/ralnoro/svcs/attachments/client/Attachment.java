package com.ralnoro.svcs.attachments.client;

import java.io.Serializable;

/**
 * A file attached to an object (such as a comment); it records the object it belongs to (type
 * code and id).
 */
public class Attachment implements Serializable {
	private static final long serialVersionUID = 1L;

	private long objectType;
	private String objectId;

	public Attachment() {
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

	@Override
	public String toString() {
		return "Attachment[" + "objectType=" + objectType + ", " + "objectId=" + objectId + "]";
	}
}
