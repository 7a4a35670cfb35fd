package com.ralnoro.svcs.content.transport.client;

import com.ralnoro.storage.editableproperties.SectionedPropertyList;
import com.ralnoro.svcs.common.client.SectionedPropertyMap;
import com.ralnoro.svcs.commons.ObjectIdentity;
import com.ralnoro.svcs.content.framework.client.ObjectExistsException;
import com.ralnoro.svcs.content.framework.client.ObjectModifiedException;
import com.ralnoro.svcs.content.framework.client.ObjectNotFoundException;
import com.ralnoro.svcs.content.framework.client.ValidationException;
import com.ralnoro.svcs.content.transport.client.mapping.TransportPromptModel;

import java.util.List;

public interface TransportMappingService
{
	/**
	 * Create a transport mapping, if it doesn't already exist and
	 * is a valid transport mapping. Transport mapping validation
	 * is the responsibility of this service.
	 * <p>
	 * Note that the transport mapping <b>must</b> be manually
	 * validated, using the
	 * getValidator method, before this method is called. This
	 * guarantees that a caller is
	 * only writing a valid transport mapping.
	 * <p>
	 * If the transport mapping already exists, this method
	 * returns the passed-in object
	 * without modification. A caller may use this as a hint
	 * that the transport mapping has
	 * already been created.
	 * <p>
	 * If the mapping is invalid and cannot be used in the target
	 * Office Connection, it will be rejected.
	 * <p>
	 * All side effects of the creation are reflected in the
	 * returned transport mapping.
	 * 
	 * @param mapping
	 *            the transport mapping to be created
	 * @param dependencyResolutionFolder
	 *            the containing folder for the transport
	 *            mapping
	 * @return a copy of the created transport mapping
	 * 
	 * @throws ValidationException
	 * @throws ObjectNotFoundException
	 * @throws ObjectExistsException
	 */
	TransportMapping create(TransportMapping mapping, ObjectIdentity dependencyResolutionFolder)
			throws ValidationException, ObjectNotFoundException, ObjectExistsException;

	/**
	 * Update this transport mapping. The method must accept
	 * both a newly created
	 * transport mapping, as well as an existing one, which
	 * should have been modified
	 * using the other service methods. It must overwrite
	 * services for
	 * this transport mapping.
	 * <p>
	 * Note that the object <b>must</b> be manually validated,
	 * using the
	 * getValidator method, before this method is called. Also,
	 * modification of items
	 * in the mapping while it exists in this state is permitted
	 * by reading the mapping
	 * object and allowing it to be modified, then using the
	 * update method to store
	 * the result.
	 * <p>
	 * All side effects of the update are reflected in the
	 * returned transport mapping.
	 * 
	 * @param mapping
	 *            transport mapping to update
	 * @return the updated content. This will be a copy including all
	 *         changes. Values set in the content may
	 *         retroactively affect the supplied mapping
	 * 
	 * @throws ObjectNotFoundException
	 * @throws ObjectModifiedException
	 */
	TransportMapping update(TransportMapping mapping)
			throws ObjectNotFoundException, ObjectModifiedException;

	/**
	 * Delete the transport mapping.
	 * 
	 * @param mapping
	 *            Transport mapping to delete
	 * @throws ObjectNotFoundException
	 */
	void delete(TransportMapping mapping) throws ObjectNotFoundException;

	/**
	 * Get a transport mapping from its Object ID.
	 * 
	 * @param id
	 *            the ObjectIdentity of this mapping.
	 * @return TransportMapping
	 */
	TransportMapping getById(ObjectIdentity id);

	/**
	 * Get all Transport Mappings in all folders.
	 * 
	 * @return List of transport mappings.
	 */
	List<TransportMapping> getAll();

	/**
	 * Serialize a promotion prompt model into a sectioned
	 * property list that can be used to build a subprop file.
	 * 
	 * @param model
	 *            the prompt model
	 * @return prompt model serialized as sectioned properties
	 */
	SectionedPropertyList serialize(TransportPromptModel model);

	/**
	 * Prepare a promotion prompt model from a sectioned
	 * property map of a subprop file.
	 * 
	 * @param properties
	 * @return the prompt model
	 */
	TransportPromptModel deserialize(SectionedPropertyMap properties);

}
