package com.ralnoro.svcs.common.client.dao;

import com.ralnoro.svcs.content.framework.client.ContentObject;
import com.ralnoro.svcs.content.framework.client.ObjectExistsException;

/**
 * DAO contract for content that is persisted without a parent identity; create takes only the
 * object itself.
 */
public interface ContentObjectDAO<T extends ContentObject> extends BaseContentDAO<T> {
	

	/**
	 * Persists a new object.
	 * 
	 * @param contentObject
	 * @return
	 * @throws ObjectExistsException
	 */
	T create(T contentObject) throws ObjectExistsException;

}
