package com.ralnoro.svcs.content.lifecycle.spi;

import com.ralnoro.framework.annotation.services.ContentInterface;
import com.ralnoro.svcs.commons.ObjectIdentity;
import com.ralnoro.svcs.content.folder.client.Folder;
import com.ralnoro.svcs.content.framework.client.ContainerNotEmptyException;
import com.ralnoro.svcs.content.framework.client.ContentObjectDescriptor;
import com.ralnoro.svcs.content.framework.client.ObjectExistsException;
import com.ralnoro.svcs.content.framework.client.ObjectNotFoundException;
import com.ralnoro.svcs.content.framework.client.ValidationException;
import com.ralnoro.svcs.content.lifecycle.client.OperationName;

import java.util.List;

/**
 * The LifecycleSupportService provides interface to any Content extension to:<br> - Copy any object to a new folder<br> - Move any object to a new folder 
 */
@ContentInterface
public interface LifecycleSupportService {
	/**
	 * Copies an object to the target folder.
	 * 
	 * @param source  Represents the ObjectIdentity of the object to be copied.
	 * @param destination  Represents the destination Folder.
	 * @return  The descriptor of the copied object.
	 * @throws ObjectNotFoundException  throws exception if the object to be copied could not be found.
	 * @throws ObjectExistsException  throws exception if the object already exists in the destination Folder.
	 */
	public ContentObjectDescriptor copyObject( ObjectIdentity source, Folder destination) throws ObjectNotFoundException, ObjectExistsException;
	
	/**
	 * Deletes the specified object.
	 * 
	 * @param object Represents the object to be deleted.
	 * @return true if object got deleted, else false is returned.
	 * @throws ObjectNotFoundException  throws exception if the object to be deleted could not be found.
	 * @throws ContainerNotEmptyException  throws exception if the object to be is a container, and it is not empty.
	 */
	public boolean deleteObject( ObjectIdentity object ) throws ObjectNotFoundException, ContainerNotEmptyException;
	
	
	/**
	 * Move the specified object to the destination.
	 * @param source Represents the object to be Moved.
	 * @param destination Represents the destination folder.
	 * @return true if the object is successfully moved to destination folder.
	 * @throws ObjectNotFoundException throws exception if the object to be moved could not be found.
	 * @throws ObjectExistsException throws exception if the object already exists in the destination container.
	 */
	public boolean moveObject( ObjectIdentity source, Folder destination ) throws ObjectNotFoundException, ObjectExistsException;
	
	/**
	 * 
	 * @param object {@link ObjectIdentity} the object whose name is to be changed
	 * @param name the new name of the object
	 * @return true if the rename is successful
	 * @throws ObjectNotFoundException if the object with specified {@link ObjectIdentity} is not found
	 * @throws ObjectExistsException if an object with the same name already exists.
	 * @throws ValidationException throws exception in case of invalid object name  
	 */
	public boolean renameObject( ObjectIdentity object, String name )  throws ObjectNotFoundException, ObjectExistsException, ValidationException;

	/**
	 * Fetches the supported operations of a given object type
	 * @param objectType the object type.
	 * @return Returns the List of supported operations {@link List<OperationName>}
	 * @throws ObjectNotFoundException  Occurs if an object is not found
	 */
	public List<OperationName> getSupportedOperations(long objectType) throws ObjectNotFoundException;


}
