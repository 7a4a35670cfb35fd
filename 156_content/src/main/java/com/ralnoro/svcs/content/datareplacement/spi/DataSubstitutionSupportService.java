package com.ralnoro.svcs.content.datareplacement.spi;

import com.ralnoro.framework.annotation.services.ContentInterface;
import com.ralnoro.storage.editableproperties.PropertyList;
import com.ralnoro.storage.editableproperties.PropertyMap;
import com.ralnoro.svcs.commons.ObjectIdentity;
import com.ralnoro.svcs.content.framework.client.ObjectNotFoundException;

/**
 * Retrieves and updates substitution information on content.
 */
@ContentInterface
public interface DataSubstitutionSupportService {
	/**
	 * Retrieves the set of substitution properties on the entity specified by {@code objectId}.
	 * @param objectId Object for which substitution properties are to be retrieved.
	 * @return List of substitution properties for content. The substitution properties may be
	 * directly editable in client applications.
	 * @throws ObjectNotFoundException If object not found or user does not have read access
	 * to object.
	 */
	PropertyList getSubstitutionProperties(ObjectIdentity objectId) throws ObjectNotFoundException;
	/**
	 * Updates the set of substitutable properties with new values.
	 * @param objectId Object URI.
	 * @param objectData Set of updated substitution properties for object.
	 * @throws ObjectNotFoundException If object not found or user does not have write access
	 * to object.
	 */
	void setSubstitutionProperties(ObjectIdentity objectId, PropertyMap objectData) throws ObjectNotFoundException;
}
