package com.ralnoro.svcs.content.lifecycle.client;

import com.ralnoro.svcs.commons.ObjectIdentity;
import com.ralnoro.svcs.content.framework.client.ValidationException;

/**
 * A false from canCreate means creation is not allowed. ValidationException means no answer could
 * be given.
 */
public interface ContentValidationService {
	/**
	 * Checks interpretation of an object type or objects type.
	 * 
	 * @param lifecycleObjectName Type of life cycle object in question
	 * @param objectType type id of object that is requested to be created
	 * @param parent the ObjectIdentity of parent object of objectType for which we are checking canCreate()
	 * 
	 * @return <code>true</code> if it is possible to create a child object of type objectType inside parent object
	 * 
	 * @throws ValidationException if the check cannot be performed
	 */
	public boolean canCreate(String lifecycleObjectName, long objectType, ObjectIdentity parent) throws ValidationException;
}
