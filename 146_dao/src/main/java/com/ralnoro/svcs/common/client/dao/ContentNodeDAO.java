package com.ralnoro.svcs.common.client.dao;

import com.ralnoro.svcs.commons.ObjectIdentity;
import com.ralnoro.svcs.content.framework.client.ContentNode;
import com.ralnoro.svcs.content.framework.client.ObjectExistsException;
import com.ralnoro.svcs.content.framework.client.ObjectNotFoundException;
import com.ralnoro.svcs.content.framework.client.ValidationException;

/**
 * DAO contract for content kept as nodes in a tree: objects are placed under a parent node and can
 * be looked up by path as well as by id.
 */
public interface ContentNodeDAO<T extends ContentNode> extends BaseContentDAO<T> {
	
	/**
	 * Create a new, empty, stub of <T> with it's name, descentName and
	 * objectType set. This will be returned if, for no other reason, to
	 * provide the objectId for this new object.
	 * 
	 * Implementors should ONLY use this method call to retrieve newly created
	 * stubs.
	 * 
	 * @param parentNodeIdentity
	 * @param contentNode
	 * @return
	 * @throws ObjectNotFoundException
	 * @throws ObjectExistsException
	 * @throws ValidationException
	 */
	T create(ObjectIdentity parentNodeIdentity, T contentNode) throws ObjectNotFoundException,
			ObjectExistsException, ValidationException;
	
	/**
	 * Locate an object that has the provided path. The object name portion of
	 * the path is delimited by a forward slash character, '/'.
	 * Note: ContentObjectDescriptor should be returned if available
	 * @param path object path
	 * @return instance of ContentNode, instance of ContentNodeDescriptor, or null
	 */
	T findByPath(String path);
	
	/**
	 * Find an object that has the provided path, and the provided version.
	 * @param path
	 * @param versionName or null for unversioned
	 * @return
	 */
	T findByPath(String path, String versionName);
}
