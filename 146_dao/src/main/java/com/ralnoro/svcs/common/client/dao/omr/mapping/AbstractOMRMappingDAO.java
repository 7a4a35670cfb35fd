/*
 * Gives the mapping-driven DAO a typed face: each method delegates to BaseOMRMappingDAO and casts
 * the ContentComponent it gets back to T. The cast is unchecked, so the mapping's content class
 * must produce instances of T, or the ClassCastException surfaces at the caller. updateObject adds
 * an existence check and an optimistic version check before delegating.
 */
package com.ralnoro.svcs.common.client.dao.omr.mapping;

import com.ralnoro.metadata.remote.Root;
import com.ralnoro.services.information.browse.BrowseMetadata;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.svcs.commons.ObjectIdentity;
import com.ralnoro.svcs.content.framework.client.ContentComponent;
import com.ralnoro.svcs.content.framework.client.ObjectExistsException;
import com.ralnoro.svcs.content.framework.client.ObjectModifiedException;
import com.ralnoro.svcs.content.framework.client.ObjectNotFoundException;
import com.ralnoro.svcs.content.framework.client.ValidationException;

/**
 * Implementation for OMR Data Storage Content Objects.
 */
public class AbstractOMRMappingDAO<T extends ContentComponent>
        extends BaseOMRMappingDAO
{
    public AbstractOMRMappingDAO(ContentMappingDefinition mappingDefinition)
    {
        super(mappingDefinition);
    }

    public T findById(ObjectIdentity identity)
    {
        // Uses the browse path when getTemplate is overridden and the full metadata object
        // otherwise, and a missing object gives null.
        ContentComponent cc = findComponentById(identity);

        return (T) cc;
    }
    
    /**
     * Root level content object creation (directly into the repository).
     * Returns null if the object could not be created.
     *
     * @param contentObject
     * @return ContentComponent that represents new object
     * @throws ValidationException
     */
    public T createObject(T contentObject)
    throws ValidationException
    {
        try
        {
            // A null parent creates the object at repository root, with no folder duplicate check.
            // Missing-parent and already-exists failures yield null, while ValidationException
            // still propagates.
            ContentComponent cc = create(null, contentObject);
            return (T)cc;
        }
        catch (ObjectNotFoundException ex)
        {
        }
        catch (ObjectExistsException ex)
        {
        }

        return null;
    }

    /**
     * @param bmi
     * @return ContentComponent
     */
    public T makeObjectBrowse(BrowseMetadata bmi)
    {
        return (T)makeComponentBrowse(bmi);
    }

    /**
     * @param mi
     * @return ContentComponent
     */
    public T makeObject(MetadataInterface mi)
    {
        return (T)makeComponent(mi);
    }

    public T makeObject(Root root)
    {
        return (T)makeComponent(root);
    }

    /**
     * @param contentObject
     * @return ContentComponent
     * @throws ObjectNotFoundException
     * @throws ObjectModifiedException
     */
    public T updateObject(T contentObject)
            throws ObjectNotFoundException, ObjectModifiedException
    {
        MetadataInterface mi = getMetadataObjectById(contentObject.getId());
        if (mi == null)
        {
            throw new ObjectNotFoundException("Metadata object with Id " +
                contentObject.getId() + " was not found in data store.",
                contentObject.getId());
        }

        // Versions are modification times in milliseconds. If another writer saved after this
        // object was read, for example stored 5000 against held 4000, the update is refused.
        long version = getInternalVersion(mi);
        if (version != contentObject.getInternalVersion())
        {
            throw new ObjectModifiedException("It appears the object changed since it was read.",
                contentObject.getId());
        }

        // updateComponent repeats the same version comparison against this metadata before it
        // writes the mapped fields.
        return (T)super.updateComponent(contentObject, mi);
    }

    @Override
    public T getDefault()
    {
        // Builds a default instance from the mapping alone, through DAOUtil.
        return (T)super.getDefault();
    }
}
