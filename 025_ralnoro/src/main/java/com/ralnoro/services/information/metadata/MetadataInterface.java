/*
 * Declares what any object kept in a metadata repository must offer, plus state numbers and
 * permission alias strings that every implementer shares. The lifecycle calls add, update,
 * refresh, delete and destroy sit beside getState and the boolean state checks. Other getters and
 * setters cover identity, location, keywords, remarks, access control, properties, attributes,
 * documents, groups, prompts, prototypes and responsible parties. Every method declares the
 * checked RemoteException and most also declare ServiceException, so callers must handle both.
 * Collections are raw List and Map types, so the compiler does not check their element types and
 * callers cast what they read.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface;
import com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.information.publicobject.Responsibility;
import com.ralnoro.services.security.PermissionInterface;
import com.ralnoro.util.UsageVersion;

import java.rmi.RemoteException;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 *  Interface class that defines methods for getting and
 *  setting properties and associations for an object stored in a metadata
 *  repository.
 */
public abstract interface MetadataInterface extends PublicObjectInterface {
  /**
   *  A metadata object's state can be one of &lt;I&gt;new&lt;/I&gt;,
   *  &lt;I&gt;normal&lt;/I&gt;, &lt;I&gt;deleted&lt;/I&gt;, or
   *  &lt;I&gt;destroyed&lt;/I&gt;. The value of
   *  &lt;B&gt;METADATA_STATE_NEW&lt;/B&gt; (1) represents the state before
   *  the object has been added to the repository. The value of
   *  &lt;B&gt;METADATA_STATE_NORMAL&lt;/B&gt; (2) represents the state
   *  before it is deleted. The value of
   *  &lt;B&gt;METADATA_STATE_DELETED&lt;/B&gt; (3) represents the state
   *  before it is removed from the repository and has no parents. The value
   *  of &lt;B&gt;METADATA_STATE_DESTROYED&lt;/B&gt; (4) represents the state
   *  after it is removed from the repository. You can use
   *  &lt;B&gt;getState()&lt;/B&gt; on this class to get the state of a
   *  metadata object.
   */
  public final int METADATA_STATE_NEW = 1; // See State properties above for documentation.
  /**
   * As fields of an interface these are implicitly public static final compile-time constants, so
   * they can serve as case labels in a switch on getState(). No boolean method such as isDeleted
   * exists for the new or normal states, so callers test those by comparing getState() with the
   * number.
   */
  public final int METADATA_STATE_NORMAL = 2;
  /**
   * isDeleted and setDeleted give a boolean view of this state; setDeleted takes no argument, so
   * it can only set the mark, not clear it.
   */
  public final int METADATA_STATE_DELETED = 3;
  /**
   * isDestroyed and destroy pair with this last state; destroy takes no argument and returns void,
   * so its effect can only be seen by reading the state back afterwards.
   */
  public final int METADATA_STATE_DESTROYED = 4;

  /**
   * PERMISSION ALIASES
   */
  /** Gives the right to read the metadata.
   */
  public final String PERMISSION_READMETADATA = "ReadMetadata";

  /** Gives the right to write the metadata.
   */
  public final String PERMISSION_WRITEMETADATA = "WriteMetadata";

  //
  // getReposId()
  //
  public abstract String getReposId() throws RemoteException;

  //
  // getRepositoryName()
  //
  public abstract String getRepositoryName() throws RemoteException;

  //
  // getState()
  //
  public abstract int getState() throws RemoteException;

  //
  // isDeleted()
  //
  public abstract boolean isDeleted() throws RemoteException;

  //
  // setDeleted()
  //
  public abstract void setDeleted() throws RemoteException;

  //
  // isDestroyed()
  //
  public abstract boolean isDestroyed() throws RemoteException;

  //
  // destroy()
  //
  public abstract void destroy() throws RemoteException;

  //
  // setName()
  //
  public abstract void setName(String name) throws RemoteException;

  //
  // getDescription()
  //
  public abstract String getDescription() throws RemoteException;

  //
  // setDescription()
  //
  public abstract void setDescription(String desc) throws RemoteException;

  //
  // getGUID()
  //
  public abstract String getGUID() throws RemoteException;

  //
  // setGUID()
  //
  public abstract void setGUID(String guid) throws RemoteException, java.lang.IllegalStateException;

  //
  // getType()
  //
  public abstract String getType() throws RemoteException;

  //
  // add()
  //
  public abstract void add()
      throws ServiceException, com.ralnoro.services.ServiceException, RemoteException;

  //
  // update()
  //
  public abstract void update()
      throws ServiceException, com.ralnoro.services.ServiceException, RemoteException;

  //
  // refresh()
  //
  public abstract void refresh()
      throws ServiceException, com.ralnoro.services.ServiceException, RemoteException;

  //
  // delete()
  //
  public abstract void delete()
      throws ServiceException, com.ralnoro.services.ServiceException, RemoteException;

  //
  // getTrackingId()
  //
  public abstract int getTrackingId() throws RemoteException;

  //
  // getRepositoryEntity()
  //
  public abstract java.lang.Object getRepositoryEntity() throws RemoteException;

  //
  // getEntityKey()
  //
  public abstract String getEntityKey() throws java.lang.IllegalStateException,
      ServiceException, com.ralnoro.services.ServiceException, RemoteException;

  //
  // getEntityURL()
  //
  public abstract String getEntityURL() throws ServiceException,
      com.ralnoro.services.ServiceException, RemoteException;

  //
  // getPathUrl()
  //
  /**
   * Return the pathUrl of this object defined by the Metadata Repository.
   * If multiple parents have been defined for this object, then the getPathUrl(String modelKey)
   * method can be called to return the PathUrl found through a specific tree path.
   * @return  the pathUrl of object within the repository or an empty string if no pathUrl exists.
   */

  public abstract PathUrl getPathUrl()
      throws java.lang.IllegalStateException, ServiceException,
      com.ralnoro.services.ServiceException, RemoteException;

  //
  // getPathUrl()
  //
  /**
   * Return the pathUrl of this object defined by the Metadata Repository.
   * Note that for objects with multiple parents and therefore multiple paths Metadata Repository may
   * consider these paths to have different meaning, such as physical/logical.
   * @param modelKey - Object can be visible with multiple parents when Metadata Repository supports
   *	multiple paths. The purpose of this method is to distinguish multiple paths.
   *   Typically the caller will use the metadata model name for each parent as
   *   the modelKey.
   * @return  the pathUrl of object within the repository or an empty string if no path exists.
   */

  public abstract PathUrl getPathUrl(String modelKey)
      throws java.lang.IllegalStateException, ServiceException,
      com.ralnoro.services.ServiceException, RemoteException;

  //
  // setRepository()
  //
  public abstract void setRepository(com.ralnoro.services.information.RepositoryInterface repos)
      throws java.lang.IllegalStateException, RemoteException;

  //
  // getRepository()
  //
  public abstract com.ralnoro.services.information.RepositoryInterface getRepository()
      throws RemoteException;

  //
  // getKeywords()
  //
  public abstract List getKeywords() throws RemoteException;

  //
  // addKeyword()
  //
  public abstract void addKeyword(java.lang.String kw)
      throws ServiceException, com.ralnoro.services.ServiceException, RemoteException;

  //
  // removeKeyword()
  //
  public abstract void removeKeyword(java.lang.String kw) throws RemoteException;

  //
  // setKeywords()
  //
  public abstract void setKeywords(List keywords)
      throws ServiceException, com.ralnoro.services.ServiceException, RemoteException;

  //
  // getPath()
  //
  public abstract String getPath(String modelName) throws ServiceException,
      com.ralnoro.services.ServiceException, RemoteException;

  //
  // getParentPath()
  //
  public abstract String getParentPath(String modelName)
      throws ServiceException, com.ralnoro.services.ServiceException, RemoteException;

  //
  // getPaths()
  //
  public abstract List getPaths(String modelName) throws ServiceException,
      com.ralnoro.services.ServiceException, RemoteException;

  /**
   * Returns a plain Object rather than a typed interface, so callers must cast the result, and a
   * wrong cast fails only at run time with ClassCastException.
   */
  public abstract java.lang.Object newServiceObject()
      throws ServiceException, com.ralnoro.services.ServiceException, RemoteException;

  //
  // getParents()
  //
  public abstract List getParents()
      throws ServiceException, com.ralnoro.services.ServiceException, RemoteException;

  //
  // getParent()
  //
  public abstract FolderInterface getParent()
      throws ServiceException, com.ralnoro.services.ServiceException, RemoteException;

  //
  // getCreateDate()
  //
  public abstract Date getCreateDate()
      throws ServiceException, com.ralnoro.services.ServiceException, RemoteException;

  //
  // getModifyDate()
  //
  public abstract Date getModifyDate()
      throws ServiceException, com.ralnoro.services.ServiceException, RemoteException;

  //
  // getRemarksList()
  //
  public abstract List getRemarksList()
      throws ServiceException, com.ralnoro.services.ServiceException, RemoteException;

  //
  // setRemarksList()
  //
  public abstract void setRemarksList(List remarks)
      throws ServiceException, com.ralnoro.services.ServiceException, RemoteException;

  //
  // addRemark()
  //
  public abstract void addRemark(RemarksInterface rmk)
      throws ServiceException, com.ralnoro.services.ServiceException, RemoteException;

  //
  // getPermission()
  //
  public abstract PermissionInterface getPermission(IdentityInterface id,
      PermissionInterface perm) throws ServiceException,
      com.ralnoro.services.ServiceException, RemoteException;

  //
  // setPermission()
  //
  public abstract void setPermission(IdentityInterface id, PermissionInterface perm)
      throws ServiceException, com.ralnoro.services.ServiceException, RemoteException;

  //
  // getPermissions()
  //
  public abstract List getPermissions(IdentityInterface id)
      throws ServiceException, com.ralnoro.services.ServiceException, RemoteException;

  //
  // getPermissions()
  //
  public abstract List getPermissions(IdentityInterface id, String[] permTypeNames)
      throws ServiceException, com.ralnoro.services.ServiceException, RemoteException;

  //
  // getIdentities()
  //
  public abstract List getIdentities()
      throws ServiceException, com.ralnoro.services.ServiceException, RemoteException;

  //
  // addPermissions()
  //
  public abstract void addPermissions(List identities, List permissions)
      throws ServiceException, com.ralnoro.services.ServiceException, RemoteException;

  //
  // removePermissions()
  //
  public abstract void removePermissions(List identities, List permissions)
      throws ServiceException, com.ralnoro.services.ServiceException, RemoteException;

  //
  // getAccessControls()
  //
  public abstract List getAccessControls()
      throws ServiceException, com.ralnoro.services.ServiceException, RemoteException;

  //
  // addAccessControl()
  //
  public abstract void addAccessControl(AccessControlEntryInterface newACE)
      throws ServiceException, com.ralnoro.services.ServiceException, RemoteException;

  //
  // removeAccessControl()
  //
  public abstract void removeAccessControl(AccessControlEntryInterface rmACE)
      throws ServiceException, com.ralnoro.services.ServiceException, RemoteException;

  //
  // countAssociatedObjects()
  //
  public abstract int countAssociatedObjects(String type)
      throws ServiceException, com.ralnoro.services.ServiceException, RemoteException;

  //
  // moveTo()
  //
  public abstract void moveTo(FolderInterface folder)
      throws ServiceException, com.ralnoro.services.ServiceException, RemoteException;

  //
  // copyTo()
  //
  public abstract MetadataInterface copyTo(FolderInterface parent, String newName)
      throws ServiceException, com.ralnoro.services.ServiceException, RemoteException;

  //
  // getExtensions()
  //
  public abstract List getExtensions()
      throws ServiceException, com.ralnoro.services.ServiceException, RemoteException;

  //
  // addExtension()
  //
  public abstract void addExtension(String className, String namespace, String target)
      throws ServiceException, com.ralnoro.services.ServiceException, RemoteException;

  //
  // removeExtension()
  //
  public abstract void removeExtension(String className)
      throws ServiceException, com.ralnoro.services.ServiceException, RemoteException;

  //
  // setExtensions()
  //
  public abstract void setExtensions(List exts)
      throws ServiceException, com.ralnoro.services.ServiceException, RemoteException;

  //
  // getObjectProperties()
  //
  public abstract List getObjectProperties()
      throws ServiceException, com.ralnoro.services.ServiceException, RemoteException;

  //
  // addObjectProperty()
  //
  public abstract void addObjectProperty(PropertyInterface prop)
      throws ServiceException, com.ralnoro.services.ServiceException, RemoteException;

  //
  // addObjectProperty()
  //
  public abstract void addObjectProperty(java.lang.String name,
      java.lang.String type, java.lang.String value, java.lang.String description)
      throws ServiceException, com.ralnoro.services.ServiceException, RemoteException;

  //
  // removeObjectProperty()
  //
  public abstract void removeObjectProperty(PropertyInterface prop)
      throws ServiceException, com.ralnoro.services.ServiceException, RemoteException;

  //
  // setObjectProperties()
  //
  public abstract void setObjectProperties(List props)
      throws ServiceException, com.ralnoro.services.ServiceException, RemoteException;

  //
  // getPropertySets()
  //
  public abstract List getPropertySets()
      throws ServiceException, com.ralnoro.services.ServiceException, RemoteException;

  //
  // addPropertySet()
  //
  public abstract void addPropertySet(PropertySetInterface prop)
      throws ServiceException, com.ralnoro.services.ServiceException, RemoteException;

  //
  // removePropertySet()
  //
  public abstract void removePropertySet(PropertySetInterface prop)
      throws ServiceException, com.ralnoro.services.ServiceException, RemoteException;

  //
  // isAuthorized()
  //
  public abstract boolean isAuthorized(String permAlias)
      throws ServiceException, com.ralnoro.services.ServiceException, RemoteException;

  //
  // getReposKey()
  //
  public abstract String getReposKey() throws ServiceException,
      com.ralnoro.services.ServiceException, RemoteException;

  //
  // startTransaction()
  //
  public abstract MetadataInterface startTransaction()
      throws ServiceException, com.ralnoro.services.ServiceException, RemoteException;

  //
  // commit()
  //
  public abstract void commit()
      throws ServiceException, com.ralnoro.services.ServiceException, RemoteException;

  //
  // rollback()
  //
  public abstract void rollback()
      throws ServiceException, com.ralnoro.services.ServiceException, RemoteException;

  /**
   * The listener is itself typed as MetadataInterface. Registering one declares only
   * RemoteException, not the ServiceException that startTransaction, commit and rollback declare.
   */
  public abstract void addTransactionListener(MetadataInterface l)
      throws RemoteException;

  /**
   * Takes the same single MetadataInterface parameter as addTransactionListener, and because
   * listeners are typed as this interface, this method is available on every registered listener;
   * it also declares only RemoteException.
   */
  public abstract void transactionEvent(MetadataInterface object) throws RemoteException;

  //
  // logMessage()
  //
  public abstract void logMessage(int severity, java.lang.String source,
      java.lang.String description, java.lang.Throwable details)
      throws RemoteException;

  //
  // isLoggingEnabled()
  //
  public abstract boolean isLoggingEnabled(int severity, java.lang.String source)
      throws RemoteException;

  //
  // mapNameToFilesystem()
  //
  public abstract String mapNameToFilesystem(int severity, String source,
      String description) throws java.rmi.RemoteException,
      java.lang.IllegalArgumentException;

  //
  // mapUrlToFilesystem()
  //
  public abstract String mapUrlToFilesystem(int severity, String source,
      String description) throws ServiceException, com.ralnoro.services.ServiceException,
      java.rmi.RemoteException, java.lang.IllegalArgumentException;

  //
  // getPropertyBag()
  //
  public abstract PropertyBagInterface getPropertyBag()
      throws ServiceException, com.ralnoro.services.ServiceException, RemoteException;

  //
  // updateFromBag()
  //
  public abstract void updateFromBag(PropertyBagInterface pb)
      throws ServiceException, com.ralnoro.services.ServiceException, RemoteException;

  //
  // getAttribute()
  //
  public abstract String getAttribute(String name)
      throws ServiceException, com.ralnoro.services.ServiceException, RemoteException;

  //
  // getAttributes()
  //
  public abstract Map getAttributes()
      throws ServiceException, com.ralnoro.services.ServiceException, RemoteException;

  //
  // setAttribute()
  //
  public abstract void setAttribute(String name, String value)
      throws ServiceException, com.ralnoro.services.ServiceException, RemoteException;

  //
  // addAttribute()
  //
  public abstract void addAttribute(String name, String value)
      throws ServiceException, com.ralnoro.services.ServiceException, RemoteException;

  //
  // deleteAttribute()
  //
  public abstract void deleteAttribute(String name) throws ServiceException,
      com.ralnoro.services.ServiceException, RemoteException;

  //
  // setAttributes()
  //
  public abstract void setAttributes(Map attrs)
      throws ServiceException, com.ralnoro.services.ServiceException, RemoteException;

  //
  // addAttributes()
  //
  public abstract void addAttributes(Map attrs)
      throws ServiceException, com.ralnoro.services.ServiceException, RemoteException;

  //
  // deleteAttributes()
  //
  public abstract void deleteAttributes(List names)
      throws ServiceException, com.ralnoro.services.ServiceException, RemoteException;

  //
  // toByteArray()
  //
  public abstract byte[] toByteArray() throws RemoteException;

  // Document management

  public abstract List getPreviousVersionNames()
      throws ServiceException, com.ralnoro.services.ServiceException, RemoteException;

  /**
   * Looks up one version by its String name and returns it as a MetadataInterface, so the returned
   * version supports every method declared in this interface.
   */
  public abstract MetadataInterface getVersion(String versionName)
      throws ServiceException, com.ralnoro.services.ServiceException, RemoteException;

  /**
   * Takes no argument and returns void, so the name of any version it creates is not handed back
   * by this call.
   */
  public abstract void version()
      throws ServiceException, com.ralnoro.services.ServiceException, RemoteException;

  /**
   * checkout, checkin and uncheckout all take no argument and return void, so success shows only
   * as a normal return and failure only as a ServiceException or RemoteException.
   */
  public abstract void checkout()
      throws ServiceException, com.ralnoro.services.ServiceException, RemoteException;

  public abstract void checkin()
      throws ServiceException, com.ralnoro.services.ServiceException, RemoteException;

  public abstract void uncheckout()
      throws ServiceException, com.ralnoro.services.ServiceException, RemoteException;

  /**
   * Accepts any DocumentInterface, which includes NoteInterface objects because that interface
   * extends DocumentInterface.
   */
  public abstract void addDocument(DocumentInterface doc)
      throws ServiceException, com.ralnoro.services.ServiceException, RemoteException;

  public abstract void removeDocument(DocumentInterface doc)
      throws ServiceException, com.ralnoro.services.ServiceException, RemoteException;

  /**
   * Takes a raw List whose element type the compiler does not check; addDocument and
   * removeDocument change one entry, while this passes the whole collection in one call.
   */
  public abstract void setDocuments(List docs)
      throws ServiceException, com.ralnoro.services.ServiceException, RemoteException;

  /**
   * Returns a raw List, so each element must be cast before use.
   */
  public abstract List getDocuments()
      throws ServiceException, com.ralnoro.services.ServiceException, RemoteException;

  // Group membership

  public abstract void addGroup(GroupInterface group)
      throws ServiceException, com.ralnoro.services.ServiceException, RemoteException;

  /**
   * Group membership follows the same add, remove, set-list and get-list pattern as documents,
   * with GroupInterface as the element type.
   */
  public abstract void removeGroup(GroupInterface group)
      throws ServiceException, com.ralnoro.services.ServiceException, RemoteException;

  public abstract void setGroups(List groups)
      throws ServiceException, com.ralnoro.services.ServiceException, RemoteException;

  public abstract List getGroups()
      throws ServiceException, com.ralnoro.services.ServiceException, RemoteException;

  // Program arg properties

  public abstract PropertyGroupInterface getPrimaryPropertyGroup()
      throws ServiceException, com.ralnoro.services.ServiceException, RemoteException;

  /**
   * Unlike the list-valued associations, the primary property group is a single
   * PropertyGroupInterface reached through one getter and one setter.
   */
  public abstract void setPrimaryPropertyGroup(PropertyGroupInterface propertyGroup)
      throws ServiceException, com.ralnoro.services.ServiceException, RemoteException;

  // Software implementing program/job

  public abstract List getImplementors()
      throws ServiceException, com.ralnoro.services.ServiceException, RemoteException;

  /**
   * Implementors change one at a time through add and remove; no setter replaces the whole list,
   * unlike documents and groups.
   */
  public abstract void addImplementor(SoftwareComponentInterface implementor)
      throws ServiceException, com.ralnoro.services.ServiceException, RemoteException;

  public abstract void removeImplementor(SoftwareComponentInterface implementor)
      throws ServiceException, com.ralnoro.services.ServiceException, RemoteException;

  // Related prototype metadata

  public abstract MetadataInterface getUsingPrototype()
      throws ServiceException, com.ralnoro.services.ServiceException, RemoteException;

  /**
   * The using prototype is a single MetadataInterface, while the used-by side is a raw List read
   * with getUsedByPrototypes and changed one item at a time.
   */
  public abstract void setUsingPrototype(MetadataInterface prototype)
      throws ServiceException, com.ralnoro.services.ServiceException, RemoteException;

  public abstract List getUsedByPrototypes()
      throws ServiceException, com.ralnoro.services.ServiceException, RemoteException;

  public abstract void addUsedByPrototype(MetadataInterface prototype)
      throws ServiceException, com.ralnoro.services.ServiceException, RemoteException;

  /**
   * As with implementors, no setter replaces the whole used-by list.
   */
  public abstract void removeUsedByPrototype(MetadataInterface prototype)
      throws ServiceException, com.ralnoro.services.ServiceException, RemoteException;

  // Prompts

  public abstract List getPrompts()
      throws ServiceException, com.ralnoro.services.ServiceException, RemoteException;

  /**
   * Prompts can be handled as a raw List here, or singly through getPrompt and setPrompt below,
   * which take and return one BaseOMRPromptInterface.
   */
  public abstract void setPrompts(List prompts)
      throws ServiceException, com.ralnoro.services.ServiceException, RemoteException;

  public abstract void addPrompt(BaseOMRPromptInterface prompt)
      throws ServiceException, com.ralnoro.services.ServiceException, RemoteException;

  public abstract void removePrompt(BaseOMRPromptInterface prompt)
      throws ServiceException, com.ralnoro.services.ServiceException, RemoteException;

  public abstract BaseOMRPromptInterface getPrompt()
      throws ServiceException, com.ralnoro.services.ServiceException, RemoteException;

  public abstract void setPrompt(BaseOMRPromptInterface prompt)
      throws ServiceException, com.ralnoro.services.ServiceException, RemoteException;

  // Responsible parties

  public abstract List getResponsibleParties()
      throws ServiceException, com.ralnoro.services.ServiceException, RemoteException;

  /**
   * Responsible parties are Responsibility objects, added and removed one at a time, with no
   * setter for the whole list.
   */
  public abstract void addResponsibleParty(Responsibility resp)
      throws ServiceException, com.ralnoro.services.ServiceException, RemoteException;

  public abstract void removeResponsibleParty(Responsibility resp)
      throws ServiceException, com.ralnoro.services.ServiceException, RemoteException;

  // OMR versioning
  public abstract boolean isCompatible() throws java.rmi.RemoteException;

  /**
   * isCompatible, isReadCompatible and getUsageVersion declare only RemoteException, so callers
   * need not handle ServiceException for them.
   */
  public abstract boolean isReadCompatible() throws java.rmi.RemoteException;

  public abstract UsageVersion getUsageVersion() throws java.rmi.RemoteException;

  // Misc methods
  public abstract boolean isObjectAlive()
      throws ServiceException, com.ralnoro.services.ServiceException, RemoteException;

  /**
   * Returns a String and may raise ServiceException as well as RemoteException, like isObjectAlive
   * above.
   */
  public abstract String getLockedBy()
      throws ServiceException, com.ralnoro.services.ServiceException, RemoteException;
}
