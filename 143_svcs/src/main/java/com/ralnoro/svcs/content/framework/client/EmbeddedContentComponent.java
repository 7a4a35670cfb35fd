/*
 * ContentComponent that also implements Embeddable, so it records the identity of the object that
 * contains it. The full constructor forwards every value to the superclass unchanged, and the
 * parent identity is attached afterwards through setParentId.
 */
package com.ralnoro.svcs.content.framework.client;

import com.ralnoro.svcs.common.client.Embeddable;
import com.ralnoro.svcs.commons.ObjectIdentity;

import java.util.Date;

public class EmbeddedContentComponent extends ContentComponent implements
		Embeddable {

	private static final long serialVersionUID = 1L;

	/**
	 * Stays null until setParentId is called, because no constructor sets it.
	 */
	private ObjectIdentity parentId;

	public EmbeddedContentComponent() {
		super();
	}

	public EmbeddedContentComponent(String id, long objectType,
			long internalVersion, String name, String description,
			String objectTypeName, boolean descriptor, String createdBy,
			Date creationDate, String modifiedBy, Date modifiedDate) {
		super(id, objectType, internalVersion, name, description,
				objectTypeName, descriptor, createdBy, creationDate, modifiedBy,
				modifiedDate);
	}

	@Override
	public void setParentId(ObjectIdentity parentId) {
		this.parentId = parentId;
	}

	@Override
	public ObjectIdentity getParentId() {
		return parentId;
	}
}
