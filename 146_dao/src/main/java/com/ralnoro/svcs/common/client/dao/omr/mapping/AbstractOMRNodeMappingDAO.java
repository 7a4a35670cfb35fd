package com.ralnoro.svcs.common.client.dao.omr.mapping;

import com.ralnoro.svcs.commons.ObjectIdentity;
import com.ralnoro.svcs.content.framework.client.ContentComponent;
import com.ralnoro.svcs.content.framework.client.ObjectExistsException;
import com.ralnoro.svcs.content.framework.client.ObjectNotFoundException;
import com.ralnoro.svcs.content.framework.client.ValidationException;

/**
 * Implementation for OMR Data Storage Content Objects.
 */
public class AbstractOMRNodeMappingDAO<T extends ContentComponent>
    extends AbstractOMRMappingDAO<T>
{
	/**
	 * Variant of AbstractOMRMappingDAO that adds a create method taking a parent folder.
	 */
	public AbstractOMRNodeMappingDAO(ContentMappingDefinition mappingDefinition)
	{
		super(mappingDefinition);
	}

    /**
     * Create an object in the given parent folder.
     *
     * @param parent
     * @param contentObject
     * @return
     * @throws com.ralnoro.svcs.content.framework.client.ObjectExistsException
     */
    public T createObject (ObjectIdentity parent, T contentObject)
    throws ObjectNotFoundException, ObjectExistsException,
        ValidationException
    {
        // A null parent gives root-level creation, the same as createObject(T).
        ContentComponent cc = super.create(parent, contentObject);
        return (T)cc;
    }
}
