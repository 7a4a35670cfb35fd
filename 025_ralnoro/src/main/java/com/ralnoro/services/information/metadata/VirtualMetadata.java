/*
 * Implements the full metadata interface without any backing repository object, holding no
 * instance state of its own. Most getters return a fixed value: an empty string, null, zero, a
 * constant boolean, or an empty list. Every void method has an empty body, so setters, lifecycle
 * calls, transactions, versioning and permission edits have no effect that a later getter could
 * observe. Because nothing is stored, calls need no particular order and repeated calls give the
 * same answers. The two filesystem-mapping methods are the only ones that throw, and the property
 * bag is the only result built around the instance itself.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.propertybag.PropertyBag;
import com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface;
import com.ralnoro.services.information.publicobject.ProcessorInterface;
import com.ralnoro.services.information.publicobject.PublicObjectContainerInterface;
import com.ralnoro.services.information.publicobject.Responsibility;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;
import com.ralnoro.services.security.PermissionInterface;
import com.ralnoro.text.Message;
import com.ralnoro.util.UsageVersion;

import java.io.Serializable;
import java.net.URI;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Serializable with no instance fields, so a serialized copy behaves exactly like a new instance.
 */
public class VirtualMetadata implements MetadataInterface, Serializable {
	/**
	 * Initial capacity for the fresh ArrayList returned by several list getters; the list still
	 * has size zero, and a capacity of one keeps the allocation small until a caller adds
	 * something.
	 */
	private static final int EMPTY_LIST_INIT = 1;
	/**
	 * Fixed so that serialized instances stay readable when the class is recompiled without
	 * changing its shape.
	 */
	private static final long serialVersionUID = -1597294989257676552L;

	/**
	 * No-argument constructor; there is nothing to initialise, so instances are interchangeable.
	 */
	public VirtualMetadata() {
	}
	
	/**
	 * Always returns the same constant, whatever delete, destroy or setDeleted were called before,
	 * since no state is kept to change it.
	 */
	public int getState() throws RemoteException {
		return 2;
	}

	/**
	 * Stays false even after delete or setDeleted, because both of those methods are empty.
	 */
	public boolean isDeleted() throws RemoteException{
		return false;
	}
	
	/**
	 * Stays false after destroy, which is empty.
	 */
	public boolean isDestroyed() throws RemoteException {
		return false;
	}

	public void destroy() throws RemoteException {
		
	}

	/**
	 * Returns an empty string rather than null, so callers can call string methods on it; compare
	 * getEntityURL and getPath, which return null.
	 */
	public String getReposId() throws RemoteException {
		return ""; //$NON-NLS-1$
	}

	/**
	 * Same empty-string rule as getReposId; nothing here throws ServiceException despite the
	 * declaration.
	 */
	public String getReposKey() throws ServiceException, RemoteException {
		return ""; //$NON-NLS-1$
	}
	
	/**
	 * setName does not store anything, so this returns an empty string even right after
	 * setName("x").
	 */
	public String getName() throws RemoteException {
		return ""; //$NON-NLS-1$
	}

	public void setName(String newname) throws RemoteException {		
	}

	public String getDescription() throws RemoteException {
		return ""; //$NON-NLS-1$
	}

	public void setDescription(String newdescription)
			throws RemoteException {

	}
			
	public String getGUID() throws RemoteException {
		return ""; //$NON-NLS-1$
	}

	public void setGUID(String guid) throws RemoteException {		
	}
	
	/**
	 * The only identity getter that returns a non-empty constant, which lets callers tell these
	 * instances apart by type.
	 */
	public String getType() throws RemoteException{
		return "VirtualMetadata"; //$NON-NLS-1$
	}
	
	public void add() throws ServiceException, RemoteException {
		
	}

	public void update() throws ServiceException, RemoteException {
		
	}

	public void refresh() throws ServiceException, RemoteException {
		
	}

	public void delete() throws ServiceException, RemoteException {
		
	}

	/**
	 * Zero for every instance, so it cannot separate one instance from another.
	 */
	public int getTrackingId() throws RemoteException {
		return 0;
	}

	public Object getRepositoryEntity() throws RemoteException {
		return null;
	}

	public String getEntityKey() throws IllegalStateException,
			ServiceException, RemoteException {
		return ""; //$NON-NLS-1$
	}

	/**
	 * Unlike getEntityKey's empty string, this returns null, so callers must null-check before
	 * using it.
	 */
	public String getEntityURL() throws ServiceException, RemoteException {
		return null;
	}

	public PathUrl getPathUrl() throws IllegalStateException, ServiceException,
			RemoteException {
		return null;
	}

	public PathUrl getPathUrl(String serverName)
			throws IllegalStateException, ServiceException, RemoteException {
		return null;
	}

	public void setRepository(RepositoryInterface reposoitory)
			throws IllegalStateException, RemoteException {
		
	}

	public RepositoryInterface getRepository() throws RemoteException {
		return null;
	}

	/**
	 * Builds a new empty list on each call, so a caller that adds to it changes only its own copy,
	 * and addKeyword never shows up here.
	 */
	public List getKeywords() throws RemoteException {
		return new ArrayList(EMPTY_LIST_INIT);
	}

	public void addKeyword(String keyword) throws RemoteException {
		
	}

	public void removeKeyword(String keyword) throws RemoteException {
		
	}

	public void setKeywords(List keywords) throws ServiceException,
			RemoteException {
		
	}

	/**
	 * All three path methods return null for any rootFolder, including null.
	 */
	public String getParentPath(String rootFolder) throws ServiceException,
			RemoteException {
		return null;
	}

	public String getPath(String rootFolder) throws ServiceException,
			RemoteException {
		return null;
	}

	public List getPaths(String rootFolder) throws ServiceException,
			RemoteException {
		return null;
	}

	public Object newServiceObject() throws ServiceException, RemoteException {
		return null;
	}

	/**
	 * An empty list here, while getParent returns null, so a parent check must handle both shapes.
	 */
	public List getParents() throws ServiceException, RemoteException {
		return new ArrayList(EMPTY_LIST_INIT);
	}

	public Date getCreateDate() throws ServiceException, RemoteException {
		return null;
	}

	public Date getModifyDate() throws ServiceException, RemoteException {
		return null;
	}

	/**
	 * Null rather than an empty list, even after addRemark, which stores nothing.
	 */
	public List getRemarksList() throws ServiceException, RemoteException {
		return null;
	}

	public void setRemarksList(List threads) throws ServiceException,
			RemoteException {
		
	}

	public void addRemark(RemarksInterface remark) throws ServiceException,
			RemoteException {
		
	}

	public PermissionInterface getPermission(IdentityInterface identity,
			PermissionInterface path) throws ServiceException, RemoteException {
		return null;
	}

	public void setPermission(IdentityInterface identity,
			PermissionInterface permission) throws ServiceException,
			RemoteException {
		
	}

	/**
	 * The one-argument overload returns null, while the overload taking nsClassIDs returns an
	 * empty list; callers cannot treat the two the same.
	 */
	public List getPermissions(IdentityInterface identity)
			throws ServiceException, RemoteException {
		return null;
	}

	public List getPermissions(IdentityInterface identity,
			String[] nsClassIDs) throws ServiceException, RemoteException {
		// Empty for any identity and any array of IDs, including null or an empty array.
		return new ArrayList(EMPTY_LIST_INIT);
	}

	public List getIdentities() throws ServiceException, RemoteException {
		return null;
	}

	public void addPermissions(List accessControls, List permissions)
			throws ServiceException, RemoteException {
		
	}

	public void removePermissions(List accessControls, List permissions)
			throws ServiceException, RemoteException {

	}

	public List getAccessControls() throws ServiceException, RemoteException {
		return null;
	}

	public void addAccessControl(AccessControlEntryInterface addAccessControl)
			throws ServiceException, RemoteException {

	}

	public void removeAccessControl(
			AccessControlEntryInterface newAccessControl)
			throws ServiceException, RemoteException {

	}

	public void moveTo(FolderInterface newfolder) throws ServiceException,
			RemoteException {
		
	}

	/**
	 * Returns null, so code that continues with the copied object must check the result first.
	 */
	public MetadataInterface copyTo(FolderInterface newfolder,
			String newname) throws ServiceException, RemoteException {
		return null;
	}

	public List getExtensions() throws ServiceException, RemoteException {
		return new ArrayList(EMPTY_LIST_INIT);
	}

	public void addExtension(String name, String value, String type)
			throws ServiceException, RemoteException {
		
	}

	public void removeExtension(String name) throws ServiceException,
			RemoteException {
		
	}

	/**
	 * Grants every permission string, including null and empty, without consulting getPermissions
	 * or getAccessControls.
	 */
	public boolean isAuthorized(String permission) throws ServiceException,
			RemoteException {
		return true;
	}

	/**
	 * Returns null while commit and rollback are empty, so a caller that uses the returned
	 * transaction object must null-check it.
	 */
	public MetadataInterface startTransaction() throws ServiceException,
			RemoteException {
		return null;
	}

	public void commit() throws ServiceException, RemoteException {
		
	}

	public void rollback() throws ServiceException, RemoteException {
		
	}

	public void logMessage(int level, String topic, String message,
			Throwable exception) throws RemoteException {
		
	}

	/**
	 * False for every level and topic, so callers that check this before logMessage skip building
	 * the message.
	 */
	public boolean isLoggingEnabled(int level, String topic)
			throws RemoteException {
		return false;
	}

	public String mapNameToFilesystem(int fileSystemType, String filenameSuffix, String folderPathURI) throws RemoteException, IllegalArgumentException {
		
		// Formats a localized message from the resource bundle key with the method name as its
		// argument and throws it as an unchecked exception; the declared IllegalArgumentException
		// is never raised.
		throw new UnsupportedOperationException(Message.format(RB.getResources(),
				"Metadata.notsupp.ex.fmt.txt", "mapNameToFilesystem")); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public String mapUrlToFilesystem(int fileSystemType, String filenameSuffix, String folderPathURI) throws ServiceException, RemoteException, IllegalArgumentException {
		
		// Same pattern as mapNameToFilesystem, with this method's own name as the argument.
		throw new UnsupportedOperationException(Message.format(RB.getResources(),
				"Metadata.notsupp.ex.fmt.txt", "mapUrlToFilesystem")); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public PropertyBagInterface getPropertyBag() throws ServiceException,
			RemoteException {
		// Creates a new bag around this instance on each call; edits made in the bag are not kept,
		// because updateFromBag is empty.
		return new PropertyBag(this);
	}

	public void updateFromBag(PropertyBagInterface bag)
			throws ServiceException, RemoteException {
		
	}

	public List getObjectProperties() throws ServiceException, RemoteException {
		// Returns the shared immutable empty list from the library, so a caller that adds to it
		// gets UnsupportedOperationException, unlike the ArrayList returned by getKeywords.
		return Collections.EMPTY_LIST;
	}

	public void addObjectProperty(PropertyInterface property)
			throws ServiceException, RemoteException {
		
	}

	public void removeObjectProperty(PropertyInterface property)
			throws ServiceException, RemoteException {
		
	}

	public List getPropertySets() throws ServiceException, RemoteException {
		// Same immutable shared list as getObjectProperties, with the same restriction on changing
		// it.
		return Collections.EMPTY_LIST;
	}

	public void addPropertySet(PropertySetInterface propertySet)
			throws ServiceException, RemoteException {
		
	}

	public void removePropertySet(PropertySetInterface propertySet)
			throws ServiceException, RemoteException {
		
	}

	public void addTransactionListener(MetadataInterface listener)
			throws RemoteException {
		
	}

	public void transactionEvent(MetadataInterface object)
			throws RemoteException {

	}

	public String getAttribute(String property) throws ServiceException,
			RemoteException {
		// Null for every key, even one just passed to setAttribute or addAttribute.
		return null;
	}

	public Map getAttributes() throws ServiceException, RemoteException {
		// Null rather than an empty map, so iterating the result needs a guard.
		return null;
	}

	public void setAttribute(String property, String value)
			throws ServiceException, RemoteException {
		
	}

	public void addAttribute(String property, String value)
			throws ServiceException, RemoteException {
		
	}

	public void deleteAttribute(String property) throws ServiceException,
			RemoteException {
		
	}

	public void setAttributes(Map newMap) throws ServiceException,
			RemoteException {
		
	}

	public void addAttributes(Map attributes) throws ServiceException,
			RemoteException {
		
	}
	
	public void deleteAttributes(List keyList) throws ServiceException,
			RemoteException {
		
	}

	public byte[] toByteArray() throws RemoteException {
		// Returns null, so no serialized byte form is available through this call.
		return null;
	}

	public List getPreviousVersionNames() throws ServiceException,
			RemoteException {
		// Null rather than an empty list, and getVersion returns null for any name.
		return null;
	}

	public MetadataInterface getVersion(String versionname)
			throws ServiceException, RemoteException {
		return null;
	}

	public void version() throws ServiceException, RemoteException {
		
	}

	public void checkout() throws ServiceException, RemoteException {
		
	}

	public void checkin() throws ServiceException, RemoteException {
		
	}

	public void uncheckout() throws ServiceException, RemoteException {
		
	}
	
	/**
	 * @see com.ralnoro.services.information.metadata.MetadataInterface#countAssociatedObjects(String)
	 */
	public int countAssociatedObjects(String associationName)
	throws ServiceException, RemoteException {
		// Zero for every association name, null included.
		return 0;
	}

	public void addDocument(DocumentInterface document) throws ServiceException, RemoteException {
	}

	public void removeDocument(DocumentInterface document) throws ServiceException, RemoteException {
	}

	public void setDocuments(List documents) throws ServiceException, RemoteException {
	}

	public List getDocuments() throws ServiceException, RemoteException {
		// The document list is null even after addDocument or setDocuments, since both are empty.
		return null;
	}

	public void addGroup(GroupInterface group) throws ServiceException, RemoteException {
	}

	public void removeGroup(GroupInterface group) throws ServiceException, RemoteException {
	}

	public void setGroups(List groups) throws ServiceException, RemoteException {
	}

	public List getGroups() throws ServiceException, RemoteException {
		// Groups follow the same rule as documents: a null list, whatever was added.
		return null;	
	}

	public com.ralnoro.services.information.metadata.PropertyGroupInterface getPrimaryPropertyGroup() throws ServiceException, RemoteException {
		return null;
	}
	
	public void setPrimaryPropertyGroup(com.ralnoro.services.information.metadata.PropertyGroupInterface pgroup) throws ServiceException, RemoteException {
	}

	public void setExtensions(List extensionList) throws ServiceException, RemoteException {
	}

	public void setObjectProperties(List propertyList) throws ServiceException, RemoteException {
	}

	public void addObjectProperty(String name, String valueType, String value, String description) throws ServiceException, RemoteException {
	}

	public java.util.List getImplementors() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		// Null, and addImplementor and removeImplementor leave it unchanged.
		return null;
	}
	
	public void addImplementor(com.ralnoro.services.information.metadata.SoftwareComponentInterface softwareComponent) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {		
	}
	
	public void removeImplementor(com.ralnoro.services.information.metadata.SoftwareComponentInterface softwareComponent) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
	}

	public com.ralnoro.services.information.metadata.MetadataInterface getUsingPrototype() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		return null;
	}
	
	public void setUsingPrototype(com.ralnoro.services.information.metadata.MetadataInterface prototype) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
	}
	
	public java.util.List getUsedByPrototypes() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		return null;
	}
	
	public void addUsedByPrototype(com.ralnoro.services.information.metadata.MetadataInterface prototyped) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
	}
	
	public void removeUsedByPrototype(com.ralnoro.services.information.metadata.MetadataInterface prototyped) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
	}


	
	/**
	 * The prompt list is null, and the single-prompt getter below also returns null.
	 */
	public java.util.List getPrompts() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		return null;
	}

	public void setPrompts(java.util.List prompts) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
	}

	public void addPrompt(com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface prompt) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
	}

	public void removePrompt(com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface prompt) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
	}

	public com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface getPrompt() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		return null;
	}

	public void setPrompt(com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface prompt) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
	}
	
    /**
     * Null here, while getReposId returns an empty string.
     */
    public java.lang.String getRepositoryName()throws java.rmi.RemoteException{
        return null;
    }
    public void addProcessorInterface(String interfaceClassName, ProcessorInterface actionInterface) throws ServiceException, RemoteException {
    }
    /**
     * Null for every class name, because addProcessorInterface registers nothing.
     */
    public ProcessorInterface getProcessorInterface(String interfaceClassName) throws ServiceException, RemoteException {
        return null;
    }
    public String getIdentifier() throws ServiceException, RemoteException {
        return null;
    }
    public PublicObjectContainerInterface getContainer() throws ServiceException, RemoteException {
    	return null;
    }
    /**
     * Unlike its neighbours, this declares no RemoteException.
     */
    public URI getObjectURI() throws ServiceException {
    	return null;
    }
    
    public TypeDescriptorInterface getTypeDescriptor() throws ServiceException, RemoteException {
    	return null;
    }
    
	/**
	 * Not implemented.
	 */
	public void addResponsibleParty(Responsibility responsibility) throws ServiceException, RemoteException {

	}

	/**
	 * Not implemented.
	 */
	public List getResponsibleParties() throws ServiceException, RemoteException {
		return null;
	}
	
	/**
	 * Not implemented.
	 */
	public void removeResponsibleParty(Responsibility responsibility) throws ServiceException, RemoteException {

	}
	/**
	 * Not implemented.
	 */
	public UsageVersion getUsageVersion() throws RemoteException {
		return null;
	}
	
	 /**
	  * Reports compatibility unconditionally, and isReadCompatible does the same.
	  */
	 public boolean isCompatible()throws java.rmi.RemoteException{
	 	return true;
	 }
	 
	 public boolean isReadCompatible()throws java.rmi.RemoteException{
	 	return true;
	 }
	 /**
	  * False while isDeleted and isDestroyed are also false, so a caller must not infer deletion
	  * from a dead object.
	  */
	 public boolean isObjectAlive() throws ServiceException, RemoteException {
		 return false;
	 }
	 public FolderInterface getParent() throws ServiceException, RemoteException {
		return null;
	}

	/**
	 * Has no effect; isDeleted still returns false afterwards.
	 */
	public void setDeleted() throws RemoteException {}

	/**
	 * Null for every call, since checkout stores no lock holder.
	 */
	public String getLockedBy() throws ServiceException, RemoteException {
		return null;
	}

}
