package com.ralnoro.svcs.content.lifecycle.client;

import com.ralnoro.svcs.commons.ObjectIdentity;
import com.ralnoro.svcs.content.folder.client.Folder;
import com.ralnoro.svcs.content.framework.client.ContainerNotEmptyException;
import com.ralnoro.svcs.content.framework.client.ContentException;
import com.ralnoro.svcs.content.framework.client.ContentObjectDescriptor;
import com.ralnoro.svcs.content.framework.client.ObjectExistsException;
import com.ralnoro.svcs.content.framework.client.ObjectNotFoundException;
import com.ralnoro.svcs.content.framework.client.ValidationException;

import java.util.List;

/**
 * Basic services for common lifecycle operations on content objects.
 */

public interface LifecycleService
{
    /**
     * Copies the specified object to the specified folder.
     * 
     * @param object
     *            the object to copy
     * @param target
     *            the target folder
     * @throws ObjectNotFoundException
     *             if the specified object does not exist
     * @throws ObjectExistsException
     *             if the specified object exist
     * @return the descriptor of the new content object
     */
    public ContentObjectDescriptor copyObject(ObjectIdentity object, Folder target) throws ObjectNotFoundException, ObjectExistsException;

    /**
     * Copies the specified object to the specified folder.
     * 
     * @param object
     *            the object to copy
     * @param targetFolder
     *            the target folder
     * @param operation
     *            the operation state
     * @throws ObjectNotFoundException
     *             if the object cannot be found
     * @throws ContentException
     *             if a general exception occurs
     * @return the descriptor of the results to the operation
     */
    public CopyDescriptor copyObject(ObjectIdentity object, ObjectIdentity targetFolder, CopyOperation operation)
        throws ObjectNotFoundException, ContentException;

    /**
     * Copies the specified objects to the specified folder.
     * 
     * @param objects
     *            the collection of objects to copy
     * @param targetFolder
     *            the target folder
     * @param operation
     *            the operation state
     * @throws ObjectNotFoundException
     *             if any object cannot be found
     * @throws ContentException
     *             if a general exception occurs
     * @return the descriptor of the results to the operation
     */
    public CopyDescriptor copyObjects(List<ObjectIdentity> objects, ObjectIdentity targetFolder, CopyOperation operation)
        throws ObjectNotFoundException, ContentException;

    /**
     * Deletes the specified object.
     * 
     * @param object
     *            the object to delete.
     * @throws ObjectNotFoundException
     *             if the specified object does not exist
     * @throws ContainerNotEmptyException
     *             if the specified object is a container with content
     * @return true if the object was deleted; false otherwise
     */
    public boolean deleteObject(ObjectIdentity object) throws ObjectNotFoundException, ContainerNotEmptyException;

    /**
     * Moves the source object to the specified target container. If a target
     * container is not specified, a rename operation will be performed.
     * 
     * @param source
     *            the source object to move.
     * @param target
     *            the target container to move the object - may be null
     * @throws ObjectNotFoundException
     *             if the specified object does not exist
     * @throws ObjectExistsException
     *             if the target object already exists
     * @return true if the object was moved; false otherwise
     */
    public boolean moveObject(ObjectIdentity source, Folder target) throws ObjectNotFoundException, ObjectExistsException;

    /**
     * Renames the source object to a new name.
     * 
     * @param source
     *            the source object to rename.
     * @param newName
     *            the new name of the object
     * @throws ObjectNotFoundException
     *             if the specified object does not exist
     * @throws ObjectExistsException
     *             if the new name is not unique.
     * @throws ValidationException
     *             if the new name is not a valid name for this object
     * @return true if the object was renamed; false otherwise
     */
    public boolean renameObject(ObjectIdentity source, String newName) throws ObjectNotFoundException, ObjectExistsException, ValidationException;

    /**
     * @return a list of lifecycle operations supported for the specified object
     *         type.
     * @param objectType
     *            the object type
     */
    public List<OperationName> getSupportedOperations(long objectType) throws ObjectNotFoundException;

    /**
     * @return true if the operation is supported for the specified type of
     *         object
     * @param operation
     *            the name of the operation
     * @param objectType
     *            the object type
     */
    public boolean isSupportedOperation(OperationName operation, long objectType);
}
