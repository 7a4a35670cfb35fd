/*
 * Serializable, concrete ContentComponent with no fields of its own. The full constructor passes
 * all eleven values unchanged, in the same order, to the superclass constructor.
 */
package com.ralnoro.svcs.content.framework.client;

import java.io.Serializable;
import java.util.Date;

public class ContentObject extends ContentComponent implements Serializable {
	private static final long serialVersionUID = 1L;

	public ContentObject() {
		super();
	}

	public ContentObject(String id, long objectType,
			long internalVersion, String name, String description,
			String objectTypeName, boolean descriptor, String createdBy,
			Date creationDate, String modifiedBy, Date modifiedDate) {
		super(id, objectType, internalVersion, name, description,
				objectTypeName, descriptor, createdBy, creationDate, modifiedBy,
				modifiedDate);
	}
}
