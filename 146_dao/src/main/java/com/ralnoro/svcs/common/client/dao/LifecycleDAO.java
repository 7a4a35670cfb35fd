package com.ralnoro.svcs.common.client.dao;

import com.ralnoro.svcs.commons.ObjectIdentity;
import com.ralnoro.svcs.content.framework.client.ContentObjectDescriptor;
import com.ralnoro.svcs.content.framework.client.ObjectNotFoundException;

/**
 * Copy and delete of content addressed only by ObjectIdentity, so callers need not know the
 * concrete content type or its DAO.
 */
public interface LifecycleDAO {
	
	/**
	 * Copies the object associated to the provided identity under the
	 * provided parent.
	 * 
	 * @param objectIdentity
	 * @param parentIdentity
	 * @return
	 */
	ContentObjectDescriptor copy(
						ObjectIdentity objectIdentity, ObjectIdentity parentIdentity);
	
	/**
	 * Delete the object associated to the provided identity.
	 * 
	 * @param identity
	 * @return true if deleted, false if it couldn't be deleted.
	 */
	boolean delete(ObjectIdentity identity) throws ObjectNotFoundException;
}
