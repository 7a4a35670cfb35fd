/*
 * A data bean for one attached resource. It holds the context object's id, the attached resource's
 * URI, path and version, who attached it and the date it was attached. Each field has a plain
 * getter and setter that do no checks, and each stays null until set.
 */
package com.ralnoro.svcs.attachment.client;

import com.ralnoro.svcs.common.client.AbstractReferenceable;
import java.util.Date;

/**
 * A resource attached to an object (its context): the context's identifier, the URI, path and version of the resource attached, who attached it and when.
 */
public class Attachment extends AbstractReferenceable {
	private static final long serialVersionUID = 1L;

	private String contextId;
	private String attachedResourceUri;
	private String attachedPath;
	private String attachedVersion;
	private String attachedBy;
	private Date dateAttached;

	public Attachment() {
		// Every instance passes the same fixed string to the AbstractReferenceable constructor,
		// whatever its fields hold.
		super("sas:attachment");
	}

	public String getContextId() {
		return contextId;
	}

	public void setContextId(String contextId) {
		this.contextId = contextId;
	}

	public String getAttachedResourceUri() {
		return attachedResourceUri;
	}

	public void setAttachedResourceUri(String attachedResourceUri) {
		this.attachedResourceUri = attachedResourceUri;
	}

	public String getAttachedPath() {
		return attachedPath;
	}

	public void setAttachedPath(String attachedPath) {
		this.attachedPath = attachedPath;
	}

	public String getAttachedVersion() {
		return attachedVersion;
	}

	public void setAttachedVersion(String attachedVersion) {
		this.attachedVersion = attachedVersion;
	}

	public String getAttachedBy() {
		return attachedBy;
	}

	public void setAttachedBy(String attachedBy) {
		this.attachedBy = attachedBy;
	}

	/**
	 * Returns the stored Date itself, so changing it from outside changes this attachment's date
	 * too.
	 */
	public Date getDateAttached() {
		return dateAttached;
	}

	public void setDateAttached(Date dateAttached) {
		this.dateAttached = dateAttached;
	}
}
