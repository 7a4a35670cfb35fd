package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.ContentInfo;
import com.ralnoro.services.information.publicobject.PublicObjectContainerInterface;

import java.rmi.RemoteException;
import java.util.Date;
import java.util.List;

/**
 * This interface manages the server-side functionality required to interact with Folder objects. Folders represent general-purpose
 * containers for MetadataInterface objects. They hold an ordered collection of MetadataInterface objects. Folders can be categorized
 * by type (Classification, Services, etc). They can also contain subfolders, which inherit the folder type.
 * 
 * <p>
 * A Folder allows you to access its subfolders, to retrieve them to a specified depth, and to make and delete them.
 * <p>
 * 
 * 
 */
public interface FolderInterface extends MetadataInterface, PublicObjectContainerInterface {

	/**
	 * Types to be used with subfolders
	 */
	public static final String FOLDER_TYPE_BIP = "BIP Folder";



/**
 * Returns the path of this Folder.
 *
 * @return A String representing a forward slash ("/") delimited list of Folder names, whose root is
 * represented by a single forward slash.
 *
 */
String getPath() throws RemoteException;

/**
 * Returns a List of _all_ MetadataObjects within this Folder.
 *
 * @return List of MetadataObjects
 */
public List getItems() throws ServiceException, RemoteException;

/**
 * Returns a List of MetadataObjects of a particular type within the Folder.
 *
 * @param type A String containing the type of objects that are to be returned
 * @return List of MetadataObjects
 */
public List getItemsByType(String type) throws ServiceException, RemoteException;

/**
 * Returns a List of MetadataObjects for the specified class within the Folder.
 *
 * @param cla A Class that specifies the type of objects to be returned
 * @return List of MetadataObjects
 */
public List getItemsByClass(Class cla) throws ServiceException, RemoteException;

/**
 * Returns a MetadataObject within the folder having the specified name.
 *
 * @param name A String containing the name of a MetadataObject
 * @return The MetadataObject having the specified name, or null if no object with that name is found.
 */
public MetadataInterface getItem(String name) throws ServiceException, RemoteException;

/**
 * Returns a MetadataObject within the folder having the specified name and type.
 *
 * @param name A String containing the name of a MetadataObject
 * @param type A String containing the type of the MetadataObject
 * @return The MetadataObject having the specified name and type, or null if no object with that name and
 * type is found.
 */
public MetadataInterface getItemByType(String name, String type) throws ServiceException, RemoteException;

/**
 * Returns a MetadataObject within the folder having the specified name and class.
 *
 * @param name A String containing the name of a MetadataObject
 * @param cla A Class of the MetadataObject
 * @return The MetadataObject having the specified name and class, or null if no object with that name and
 * class is found.
 */
public MetadataInterface getItemByClass(String name, Class cla) throws ServiceException, RemoteException;

/**
 * Returns a List of subfolders within the folder.
 *
 * @return List of Folder objects
 */
public List getSubfolders() throws ServiceException, RemoteException;

/**
 * Returns a subfolder within the folder having the specified name.
 *
 * @param name A String containing the name of a Folder object
 * @return A Folder object having the specified name, or null if one does not exist.
 */
public FolderInterface getSubfolder(String name) throws ServiceException, RemoteException;

/**
 * Adds an existing MetadataObject to the folder.
 *
 * @param mo MetadataObject to be added to the Folder.
 */
public void addItem(MetadataInterface mo) throws ServiceException, RemoteException;

/**
 * Create a new MetadataObject for this Folder.
 *
 * @param name A String containing the name of the MetadataObject
 * @param type A String containing the type of the MetadataObject to be created
 *
 * @return The newly created MetadataObject
 */
public MetadataInterface addNewItem(String name, String type) throws ServiceException, RemoteException;

/**
 * Removes a MetadataObject from the Folder. The object still exists in the MetadataServer, but is not a
 * member of this Folder.
 *
 * @param mo MetadataObject to be removed from this Folder.
 */
public void removeItem(MetadataInterface mo) throws ServiceException, RemoteException;

/**
 * Deletes a MetadataObject from the MetadataServer. The object is also removed from this Folder.
 *
 * @param mo MetadataObject to be deleted.
 */
public void deleteItem(MetadataInterface mo) throws ServiceException, RemoteException;

/**
 * Makes a new subfolder under this folder. NOTE: The subfolder should be saved to the server as well by calling update.
 *
 * @param name name of the subfolder to make. For folders, this will typically be a user-entered string.
 * @param type type of the new subfolder to make. Subfolders typically have the same type as the parent
 * folder but this is not guaranteed.
 * @return new subfolder object
 * @throws ServiceException may be thrown if the current user does not have permission to create a subfolder under this folder or
 * the subfolder being added is attached to a different MetadataServer.
 */
public FolderInterface makeSubfolder(String name, String type) throws ServiceException, RemoteException;

/**
 * Makes a new subfolder under this folder. NOTE: The subfolder should be saved to the server as well by calling update.
 *
 * @param name name of the subfolder to make. For folders, this will typically be a user-entered string.
 * @return new subfolder object
 * @throws ServiceException may be thrown if the current user does not have permission to create a subfolder under this folder or
 * the subfolder being added is attached to a different MetadataServer.
 */
public FolderInterface makeSubfolder(String name) throws ServiceException, RemoteException;

/**
 *
 * Adds an existing folder as a subfolder of this folder and saves the change to the server.
 *
 * @param folder Folder object to add to this folder as a subfolder.
 * @throws ServiceException may be thrown if the current user does not have permission to create a subfolder under this folder or the
 * subfolder being added is attached to a different MetadataServer.
 *
 */
public void addSubfolder(FolderInterface folder) throws ServiceException, RemoteException;

/**
 *
 * Removes a subfolder with a specific name from this folder, but does not delete it from the repository. This must be explicitly
 * saved back to the MetadataServer for the change to take effect, by calling update.
 *
 * @param name name of the subfolder to remove from this folder.
 * @throws ServiceException may be thrown if the subfolder is not found in this folder.
 */
public void removeSubfolder(String name) throws ServiceException, RemoteException;

/**
 *
 * Removes a subfolder with a specific name from this folder and also deletes it from the repository.
 *
 * @param name name of the subfolder to remove and delete
 * @throws ServiceException may be thrown if the current user does not have permission to delete the subfolder.
 *
 */
public void deleteSubfolder(String name) throws ServiceException, RemoteException;

/**
 * Returns the Folder object that is this folder's parent.
 *
 * @return Folder object that is the parent of this folder.
 */
public FolderInterface getParent() throws ServiceException, RemoteException;

/**
 * Sets the type of this folder. Changes are not saved to the MetadataServer until update is explicitly called.
 *
 * @param type type of the folder to be used in presentation to the end user.
 */
public void setFolderType(String type) throws ServiceException, RemoteException;

/**
 * Returns the type of this folder.
 *
 * @return type of the folder.
 */
public String getFolderType() throws ServiceException, RemoteException;

/**
 * Returns a sublist of the MetadataObjects belonging to this folder.
 *
 * @param startNum An integer representing the location of the first member of the sublist, zero-based. A zero
 * parameter indicates that the sublist will start with the first member of the complete list.
 * @param endNum An integer representing the location of the last member of the sublist, zero-based.
 * @return A List of MetadataObject objects.
 *
 * @exception ServiceException
 */
public List getItemSublist(int startNum, int endNum) throws RemoteException, ServiceException;

/**
 * Returns a sublist of MetadataObjects belonging to this folder and constrained by a specified type.
 *
 * @param startNum An integer representing the location of the first member of the sublist, zero-based. A zero
 * parameter indicates that the sublist will start with the first member of the complete list.
 * @param endNum An integer representing the location of the last member of the sublist, zero-based.
 * @param type A String representing the type of the objects included in the sublist.
 * @return A List of MetadataObjects.
 *
 * @exception ServiceException
 */
public List getItemSublist(int startNum, int endNum, String type) throws RemoteException, ServiceException;

/**
 * Returns the number of MetadataObjects belonging to this folder.
 *
 * @return An integer representing the number of MetadataObject objects belonging to this object
 *
 * @exception ServiceException
 */
public int getTotalNumberOfItems() throws RemoteException, ServiceException;

/**
 * Determines if a MetadataObject with the specified name and type is already a member of this folder. This is useful to determine if
 * a newly-entered name is a duplicate, prior to assigning it to this object.
 *
 * @param name The name of the MetadataObject whose existence in the folder is being checked
 * @param type The type of the MetadataObject whose existence in the folder is being checked.
 * @return true if the MetadataObject is already a member of the folder.
 *
 * @exception ServiceException
 */
public boolean hasDuplicate(String name, String type) throws ServiceException, RemoteException;

/**
 * Determines if a FolderObject with the specified name is already a member of this folder. This is useful to determine if a newly
 * entered name is a duplicate, prior to assigning it to this object.
 *
 * @param name The name of the FolderObject whose existence in the folder is being checked
 * @return true if the FolderObject is already a member of the folder.
 *
 * @exception ServiceException
 */
public boolean hasDuplicateSubfolder(String name) throws ServiceException, RemoteException;

/**
 * Returns true if the folder contains no objects and no subfolders.
 *
 * @return true if there are no MetadataObjects or subfolders associated with this Folder
 *
 * @exception ServiceException
 */
public boolean isEmpty() throws ServiceException, RemoteException;

/**
 * Returns the ContentInfo associated with this Folder object and its contents.
 *
 * @return the ContentInfo of this Folder
 *
 * @exception ServiceException
 */
public ContentInfo getContentInfo() throws ServiceException, RemoteException;

/**
 * Returns the creation date recorded for this folder's content. It is read and written only
 * through this pair of methods, separate from getContentInfo. Like the other members of this
 * interface, it can fail with ServiceException for metadata errors and with RemoteException when
 * the folder is reached remotely.
 */
public Date getContentCreateDate() throws ServiceException, RemoteException;

/**
 * Sets the content creation date. Several setters in this interface say their change reaches the
 * MetadataServer only after update is called. Nothing here says otherwise, so save the folder
 * afterwards before relying on the new value being stored on the server.
 */
public void setContentCreateDate(Date date) throws ServiceException, RemoteException;

/**
 * Returns the last modification date recorded for this folder's content, the counterpart of
 * getContentCreateDate. The interface does not require this date to be later than the creation
 * date.
 */
public Date getContentModifyDate() throws ServiceException, RemoteException;

/**
 * Sets the content modification date. As with setContentCreateDate, call update on the folder so
 * the value is saved to the server.
 */
public void setContentModifyDate(Date date) throws ServiceException, RemoteException;

/**
 * Verify that the name of the MetadataInterface object in the List is unique.
 */
public boolean isItemNameUnique(MetadataInterface newItem) throws ServiceException, RemoteException;

/**
 * Returns whether members are moved when this folder overflows.
 */
public boolean moveMembersOnOverflow() throws ServiceException, RemoteException;

} // end FolderInterface interface
