package com.ralnoro.svcs.common.client.dao;

import com.ralnoro.svcs.content.framework.client.ContentObject;
import com.ralnoro.svcs.content.framework.client.ObjectExistsException;
import com.ralnoro.svcs.content.framework.client.ObjectNotFoundException;

/**
 * Like ContentObjectDAO, but create may also fail with ObjectNotFoundException because the
 * object's own data names a parent that must exist.
 */
public interface ResourceContentDAO<T extends ContentObject> extends BaseContentDAO<T> {

	/**
	 * Creates a new object.
	 * 
	 * @param contentObject
	 * @return an instance of <T>
	 * @throws ObjectNotFoundException when the parent of this object can't be found.
	 * @throws ObjectExistsException when the child with same name exists under the provided parent.
	 */
	T create(T contentObject) throws ObjectNotFoundException, ObjectExistsException;
	
}
