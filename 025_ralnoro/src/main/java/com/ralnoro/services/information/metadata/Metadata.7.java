package com.ralnoro.services.information.metadata;
import com.ralnoro.metadata.remote.Document;
import com.ralnoro.metadata.remote.Group;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.PropertyGroup;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.SoftwareComponent;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.DAVRepositoryInterface;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.dav.DAVEntityInterface;
import com.ralnoro.services.information.metadata.propertybag.PropertyBag;
import com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface;
import com.ralnoro.services.information.metadata.propertybag.PropertyBagValue;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.text.Message;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Base class for underlying metadata server objects 
 *
 */
public class Metadata extends UnicastRemoteObject implements PublicObjectInterface,MetadataInterface,Serializable {

	// Flag indicating the other object: 2 for a JOMA object, 3 for a DAV resource
	protected int _repositoryFlag;

	// other objects;
	protected Object _repositoryObject;

	// Repository that knows how intantiate this object
	protected RepositoryInterface _repository;

	// State of this object: 0 initially, 3 when deleted, 4 when destroyed
	protected int _myState = 0;
	
	/**
	 * Always throws, since file system mapping is not available for metadata objects.
	 */
	public String mapNameToFilesystem(int fileSystem, String path, String separator) throws java.rmi.RemoteException,IllegalArgumentException {
		throw new UnsupportedOperationException(
			Message.format( RB.getResources(), "Metadata.notsupp.ex.fmt.txt", "mapNameToFilesystem") );
	}
	/**
	 * <p>
	 *  mapUrlToFilesystem is not a metadata server capability
	 * </p>
	 * @param fileSystem
	 * @param url
	 * @param separator
	 * @return
	 * @throws ServiceException
	 * @throws RemoteException
	 * @throws IllegalArgumentException
	 */

	public String mapUrlToFilesystem(int fileSystem, String url, String separator) throws ServiceException,RemoteException, IllegalArgumentException {
		// Always throws, for the same reason as mapNameToFilesystem.
		throw new UnsupportedOperationException(
			Message.format( RB.getResources(), "Metadata.notsupp.ex.fmt.txt", "mapUrlToFilesystem") );
	}
	/* (non-Javadoc)
	 * @see com.ralnoro.services.information.metadata.MetadataInterface#getPropertyBag()
	 */
	public PropertyBagInterface getPropertyBag() throws ServiceException, RemoteException {

		// Deleted or destroyed objects fail with IllegalStateException before any repository
		// access.
		checkPulse(true);

		PropertyBag result = new PropertyBag(this);
		Object previous = null;

		// Only JOMA objects (flag 2) copy their attributes. Any other flag yields a bag with just
		// the core entries.
		switch ( _repositoryFlag ) {
			case 2: {

				Root root = (Root)_repositoryObject;
				Iterator it = root.getAttrs().entrySet().iterator();
				Map.Entry entry = null;
				while ( it.hasNext() ) {
					entry = (Map.Entry)it.next();
					String nextKey = (String)entry.getKey();
					String value = (String)entry.getValue();
					// Only add entries if there is a value there
					if ( value!=null && value.length()>0 ) {
						previous = result.put(nextKey,value);
					}	
				}
				break;
			}
		}

		// Add the property bag entries for the core attributes
		previous = result.put("SmartType",getType());
		PathUrl pathUrl = getPathUrl();
		if ( pathUrl!=null ) {
			previous = result.put("PathUrl",pathUrl.toString());
		}
		previous = result.put("ISEntityKey",getEntityKey());
		// previous holds only the result of the last put, so only a replaced ISEntityKey reaches
		// this log call.
		if ( previous!=null ) {
			this.logMessage(10000,RB.getStringResource("Metadata.propertybagoverwrite.ex.txt"),"com.ralnoro.services.information.metadata.Metadata",null);
		}
		return result;
	}
	/* (non-Javadoc)
	 * @see com.ralnoro.services.information.metadata.MetadataInterface#updateFromBag(com.ralnoro.services.information.metadata.PropertyBagInterface)
	 */
	public void updateFromBag(PropertyBagInterface propertyBag) throws ServiceException, RemoteException {

		checkPulse(true);

		switch ( _repositoryFlag ) {
			case 2: {

				Root root = (Root)_repositoryObject;
				Set keySet = propertyBag.keySet();
				Iterator it = keySet.iterator();
				while ( it.hasNext() ) {

					String nextKey = (String)it.next();

					// Prevent overwrite or invalid updates to all the core attributes
					if ( "SmartType".equals(nextKey) ||
						 "PathUrl".equals(nextKey) ||
						 "ISEntityKey".equals(nextKey) ||
						 "MetadataCreated".equals(nextKey) ||
						 "MetadataUpdated".equals(nextKey) ||
						 "Id".equals(nextKey) ) {
						// These keys are either written by getPropertyBag itself or maintained by
						// the server. Skipping them means a bag read and written back unchanged
						// cannot overwrite them.
						continue;
					}

					// The cast requires the bag to be a PropertyBag. Any other
					// PropertyBagInterface implementation fails here with ClassCastException.
					PropertyBagValue bagValue = ((PropertyBag)propertyBag).getValue(nextKey);

					// If the value is a String (most are), then attempt to update the metadata object
					Object rawValue = bagValue.getValue();
					// Values that are not Strings are ignored without any log entry.
					if ( rawValue instanceof String ) {
						String stringValue = (String)rawValue;
						// Use java reflection to update the metadata object
						//   JOMA name style is setAttributeName
						// Retrieve the Class for the metadata object.
						Class metaClass = ((Object)root).getClass();
						// Create the array of parameter classes
						Class params[] = new Class[1];
						// nextKey is a String, so this always looks up a setter that takes exactly
						// one String. A setter with any other parameter type is not found and is
						// logged as missing.
						params[0] = nextKey.getClass();
						// Create an array of the parameter values
						Object values[] = new Object[1];
						values[0] = stringValue;
						// Build metadata object method name to be invoked
						String methodName = "set" + nextKey;
						// Initialize the method object so as to be able to invoke it
						Method setMethod = null;
						// Attempt to create the method object
						try {
							// The setter name is built case-sensitively. For example, key "Name"
							// looks up setName(String), while key "name" looks up setname and
							// fails with NoSuchMethodException. That failure is logged and the key
							// is skipped.
							setMethod = metaClass.getMethod(methodName,params);
						} catch ( NoSuchMethodException nsme ) {
							this.logMessage(30000,RB.getStringResource("Metadata.nosetmethod.ex.txt"),"com.ralnoro.services.information.metadata.Metadata",nsme);
						}
						// Invoke the method and update the attribute value
						if ( setMethod!=null ) {
							try {
								// If a setter throws, the loop stops with a ServiceException.
								// Setters already invoked in this loop have changed root, but
								// update() below is not reached.
								setMethod.invoke(root,values);
							} catch ( IllegalAccessException ex ) {
								throw new ServiceException(ex,ex.getMessage());
							} catch ( InvocationTargetException ex ) {
								throw new ServiceException(ex,ex.getMessage());
							}							
						}
					}
				}
				// Apply the updates to the underlying metadata object
				this.update();
				break;
			}
		}
	}
	protected void addToList( List list, Object obj ) {

		if ( list==null || obj==null ) {
			return;
		}
		// Null lists, null objects and elements already present are ignored, so the list holds no
		// duplicates added through here.
		if ( list.contains(obj) ) {
			return;
		}
		// Add it to the specified list
		boolean addSuccessful = list.add(obj);
		if ( !addSuccessful ) {
			try {
				// The message is logged only when the list refuses the add. The exception from
				// logging is swallowed so adding never fails remotely.
				this.logMessage(10000,"","com.ralnoro.services.information.metadata.Metadata",null);
			} catch ( RemoteException rex ) {
				// ignore
			}
		}
	}
	protected void removeFromList( List list, Object obj ) {

		if ( list==null || obj==null ) {
			return;
		}

		// Remove it from the specified list
		boolean removeSuccessful = list.remove(obj);
		// Removing an element that is not in the list is logged, not thrown.
		if ( !removeSuccessful ) {
			try {
				this.logMessage(10000,"","com.ralnoro.services.information.metadata.Metadata",null);
			} catch ( RemoteException rex ) {
				// ignore
			}
		}
	}
	public String toString() {
		try {
			StringBuffer buffer = new StringBuffer(64);
			buffer.append(getType());
			buffer.append(" ");
			buffer.append(getName());
			buffer.append(" ");
			buffer.append(getReposId());
			return buffer.toString();
		} catch ( RemoteException rex ) {
			// The literal text "RemoteException" stands in for the description when any of the
			// three getters fails remotely.
			return "RemoteException";
		}
	}
	public int hashCode() {
		int result = 17;
		String reposId = null;
		try {
		reposId = getReposId();
		// With no repository id, the hash falls back to the superclass hash, so equal-looking
		// unsaved objects may hash differently. Diagnostics go to System.err rather than the
		// logger.
		if ( reposId==null ) {
			// Deal with the situation where getReposId returns null

			// Log the object details
			System.err.println("IS: Calling hashCode() with a null repository id");
			System.err.println("IS: The object that has a null id is: " + this.toString());
			if ( this._repositoryFlag==2 ) {
				if ( this._repositoryObject==null ) {
					System.err.println("IS: The joma object is null");
				} else {
					System.err.println("IS: The joma object is not null.  MetadataType = " +
						((Root)this._repositoryObject).getCMetadataType() + " and Name = " +
						((Root)this._repositoryObject).getName() );
				}
			}
			return super.hashCode();	
		} 
		// For example, an id whose String hash is 5 gives 185. The starting value 17 is not used
		// on this path.
		result = 37 * getReposId().hashCode();
		} catch ( RemoteException ex ) {
			System.err.println("RemoteException while calling getReposId" );
			reposId = null;
			// A remote failure also falls back to the superclass hash, so the hash can differ
			// between calls if the connection recovers.
			return super.hashCode();	
		}
		return result;
	}
	/**
	 * <p>
	 * Verify that this metadata object has not been destroyed
	 * </p>
	 * @throws java.lang.IllegalStateException
	 */
	protected void checkPulse(boolean enforceDelete) throws IllegalStateException {
		// State 4 (destroyed) is always rejected. State 3 (deleted) is rejected only when
		// enforceDelete is true, so callers passing false can still read a deleted object.
		if ( _myState==4 ) {
			throw new IllegalStateException( RB.getStringResource("Metadata.destroyed.ex.txt") );
		}
		if ( enforceDelete && _myState==3 ) {
			throw new IllegalStateException( RB.getStringResource("Metadata.deleted.ex.txt"));
		}
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.services.information.metadata.dav.DAVEntityInterface#getAttribute(String)
	 */
	public String getAttribute(String attributeName) throws ServiceException, RemoteException {
		
		// Attribute access applies only to DAV resources (flag 3). Any other object returns null
		// here.
		switch ( _repositoryFlag ){
			case 3:{
				DAVEntityInterface davEntity = (DAVEntityInterface)_repositoryObject;
				return davEntity.getAttribute(attributeName);			
			}			
		}
		
		return null;
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.services.information.metadata.dav.DAVEntityInterface#getAttributes()
	 */
	public Map getAttributes() throws ServiceException, RemoteException {

		switch ( _repositoryFlag ){
			case 3:{
				DAVEntityInterface davEntity = (DAVEntityInterface)_repositoryObject;
				return davEntity.getAttributes();			
			}			
		}
		
		return null;
	}
	/* (non-Javadoc)
	 * @see com.ralnoro.services.information.metadata.dav.DAVEntityInterface#setAttribute(String, String)
	 */
	public void setAttribute(String attributeName, String value) throws ServiceException, RemoteException {
		switch ( _repositoryFlag ) {
			case 3: {
				DAVEntityInterface davEntity = (DAVEntityInterface)_repositoryObject;
				davEntity.setAttribute(attributeName,value);
				break;
			}
		}
	}
	/* (non-Javadoc)
	 * @see com.ralnoro.services.information.metadata.dav.DAVEntityInterface#setAttribute(String, String)
	 */
	public void addAttribute(String attributeName, String value) throws ServiceException, RemoteException {
		switch ( _repositoryFlag ) {
			case 3: {
				DAVEntityInterface davEntity = (DAVEntityInterface)_repositoryObject;
				davEntity.setAttribute(attributeName,value);
				break;
			}
		}
	}
	/* (non-Javadoc)
	 * @see com.ralnoro.services.information.metadata.dav.DAVEntityInterface#deleteAttribute(String)
	 */
	public void deleteAttribute(String attributeName) throws ServiceException, RemoteException {
		switch ( _repositoryFlag ) {
			case 3: {
				DAVEntityInterface davEntity = (DAVEntityInterface)_repositoryObject;
				davEntity.deleteAttribute(attributeName);
				break;
			}
		}
	}
	/* (non-Javadoc)
	 * @see com.ralnoro.services.information.metadata.dav.DAVEntityInterface#setAttributes(Map)
	 */
	public void setAttributes(Map attrs) throws ServiceException, RemoteException {
		switch ( _repositoryFlag ) {
			case 3: {
				DAVEntityInterface davEntity = (DAVEntityInterface)_repositoryObject;
				// Entries are applied one at a time. A failure part way through leaves the earlier
				// entries set. A null map fails only for DAV resources, since other flags never
				// read it.
				Iterator items = attrs.entrySet().iterator();
				while ( items.hasNext() ) {
					Map.Entry entry = (Map.Entry)items.next();
					davEntity.setAttribute((String)entry.getKey(),entry.getValue());
				}
				break;
			}
		}
	}
	/* (non-Javadoc)
	 * @see com.ralnoro.services.information.metadata.dav.DAVEntityInterface#setAttributes(Map)
	 */
	public void addAttributes(Map attrs) throws ServiceException, RemoteException {
		switch ( _repositoryFlag ) {
			case 3: {
				DAVEntityInterface davEntity = (DAVEntityInterface)_repositoryObject;
				Iterator items = attrs.entrySet().iterator();
				while ( items.hasNext() ) {
					Map.Entry entry = (Map.Entry)items.next();
					davEntity.setAttribute((String)entry.getKey(),entry.getValue());
				}
				break;
			}
		}
	}
	/* (non-Javadoc)
	 * @see com.ralnoro.services.information.metadata.dav.DAVEntityInterface#deleteAttributes(List)
	 */
	public void deleteAttributes(List attrs) throws ServiceException, RemoteException {
		switch ( _repositoryFlag ) {
			case 3: {
				DAVEntityInterface davEntity = (DAVEntityInterface)_repositoryObject;
				// Each list element must be a String attribute name, or the cast fails.
				Iterator items = attrs.iterator();
				while ( items.hasNext() ) {
					davEntity.deleteAttribute((String)items.next());
				}
				break;
			}
		}
	}


	/**
	 * <p>
	 * Serialize the entity key to a Blob.
	 * </p>
	 * @return  blob contains the serialized object as a data array.
	 */
	public byte[] toByteArray() throws RemoteException {

		// Tempoary stream from which to serialize the buffer
		ByteArrayOutputStream baos = new ByteArrayOutputStream();

		// Any IOException, or a ServiceException from getEntityKey, makes this method return null
		// rather than throw, so callers must check for null before calling fromByteArray.
		try {
			// Hook the output stream up to an oos
			ObjectOutputStream oos = new ObjectOutputStream(baos);

			// Retrieve the serialization data from the metadata object
			String entityKey = getEntityKey();

			// Write the data to the output stream
			oos.writeObject(entityKey);	

			// Return the byte array representation of this object
			byte blobArray[] = baos.toByteArray();
			return blobArray;
		} catch ( IOException ex ) {
			return null;
		} catch ( ServiceException ex ) {
			return null;
		}
	}
	/**
	 * <p>
	 * Deserialize the entity key to an entity
	 * </p>
	 * @param rep the repository that can construct the object from the entity key
	 * @param byteArray a byte array containing a serialized string.  The string contains a metadata object entity key
	 * @return  the metadata object fetched for the entity key.
	 */
	public static MetadataInterface fromByteArray(RepositoryInterface rep,byte[] byteArray) throws RemoteException, ServiceException {

		// Contains the object to be serialized
		ByteArrayInputStream bais = new ByteArrayInputStream(byteArray);

		try {
			// Hook the input stream up to an ois that only reads a String
			ObjectInputStream ois = new ObjectInputStream(bais) {
				// toByteArray writes a plain String, and ObjectOutputStream stores a String with
				// no class descriptor, so this hook runs only when the stream holds some other
				// object. Any class other than java.lang.String is refused before it is loaded,
				// and the InvalidClassException surfaces as a ServiceException.
				protected Class resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
					if ( !String.class.getName().equals(desc.getName()) ) {
						throw new InvalidClassException(desc.getName(), "Unexpected serialized class");
					}
					return super.resolveClass(desc);
				}
				// Proxy classes are always refused, so the only value this stream can return is a
				// String or null.
				protected Class resolveProxyClass(String[] interfaces) throws IOException, ClassNotFoundException {
					throw new InvalidClassException("Unexpected serialized proxy class");
				}
			};

			// Read the entity key from the byte array
			String entityObject = (String)ois.readObject();

			// Obtain the entity from the underlying repository
			MetadataInterface mi = rep.fetch(entityObject);

			return mi;
		} catch ( IOException ex ) {
			throw new ServiceException(ex,ex.getMessage());
		} catch ( ClassNotFoundException ex ) {
			throw new ServiceException(ex,ex.getMessage());
		}

	}
	/* (non-Javadoc)
	 * @see com.ralnoro.services.information.metadata.dav.DAVVersionableEntityInterface#version()
	 */
	public void version() throws ServiceException, RemoteException {
		switch ( _repositoryFlag ) {
			case 3: {
				// Flag 3 implies the repository is a DAVRepositoryInterface. For other flags these
				// versioning calls do nothing.
				DAVRepositoryInterface davRepo = (DAVRepositoryInterface)_repository;
				davRepo.version(this);
				break;
			}
		}
	}
	/* (non-Javadoc)
	 * @see com.ralnoro.services.information.metadata.dav.DAVVersionableEntityInterface#checkout()
	 */
	public void checkout() throws ServiceException, RemoteException {
		switch ( _repositoryFlag ) {
			case 3: {
				DAVRepositoryInterface davRepo = (DAVRepositoryInterface)_repository;
				davRepo.checkout(this);
				break;
			}
		}
	}
	/* (non-Javadoc)
	 * @see com.ralnoro.services.information.metadata.dav.DAVVersionableEntityInterface#checkin()
	 */
	public void checkin() throws ServiceException, RemoteException {
		switch ( _repositoryFlag ) {
			case 3: {
				DAVRepositoryInterface davRepo = (DAVRepositoryInterface)_repository;
				// The checkin comment is taken from this resource's own {DAV:}comment attribute.
				davRepo.checkin(this,getAttribute("{DAV:}comment"));
				break;
			}
		}
	}
	/* (non-Javadoc)
	 * @see com.ralnoro.services.information.metadata.dav.DAVVersionableEntityInterface#uncheckout()
	 */
	public void uncheckout() throws ServiceException, RemoteException {
		switch ( _repositoryFlag ) {
			case 3: {
				DAVRepositoryInterface davRepo = (DAVRepositoryInterface)_repository;
				davRepo.uncheckout(this);
				break;
			}
		}
	}
	/* (non-Javadoc)
	 * @see com.ralnoro.services.information.metadata.dav.DAVVersionableEntityInterface#getPreviousVersionNames()
	 */
	public List getPreviousVersionNames() throws ServiceException, RemoteException {
		switch ( _repositoryFlag ) {
			case 3: {
				DAVRepositoryInterface davRepo = (DAVRepositoryInterface)_repository;
				// Objects that are not DAV resources return null, not an empty list.
				return davRepo.getPreviousVersionNames(this);
			}
		}
		return null;
	}
	/* (non-Javadoc)
	 * @see com.ralnoro.services.information.metadata.dav.DAVVersionableEntityInterface#getVersion(String)
	 */
	public MetadataInterface getVersion(String name) throws ServiceException, RemoteException {
		switch ( _repositoryFlag ) {
			case 3: {
				DAVRepositoryInterface davRepo = (DAVRepositoryInterface)_repository;
				return davRepo.getVersion(this,name);
			}
		}
		return null;
	}



	/*****************************************************************************
	************************* Document ***************************************
	******************************************************************************/
	/**
	 * <p>
	 * Associate a Document with this metadata object.
	 * </p>
	 * @param document Document metadata object.
	 * @throws ServiceException
	 * @throws RemoteException
	 */
	public void addDocument(DocumentInterface document) throws ServiceException, RemoteException {

		checkPulse(true);

		switch ( _repositoryFlag ) {
			case 2: {
				Root root = (Root)_repositoryObject;
				// The cast requires the document's repository entity to be a JOMA Document.
				Document mdDocument = (Document)document.getRepositoryEntity();
				try {
					List docList = root.getDocuments();
					docList.add(mdDocument);
				} catch ( com.ralnoro.metadata.remote.MdException ex ) {
					// A connection failure reconnects and then runs this whole method again from
					// the start. This repeats for as long as isConnectionException reports a
					// connection failure.
					if (isConnectionException(ex)) {
						// Reconnect to the server
						_repository.getServer().reconnect();
						// Delegate back to the original method
						addDocument(document);
						return;
					} else {
						throw new ServiceException(ex,ex.getMessage());
					}
				}
				break;
			}
		}
	}
	/**
	 * <p>
	 * Breaks the relationship between this metadata object and the specified Document.
	 * </p>
	 * @param document Document metadata object.
	 * @throws ServiceException
	 * @throws RemoteException
	 */
	public void removeDocument(DocumentInterface document) throws ServiceException, RemoteException {
		
		checkPulse(true);

		switch ( _repositoryFlag ) {
			case 2: {
				Root root = (Root)_repositoryObject;
				Document mdDocument = (Document)document.getRepositoryEntity();
				try {
					List docList = root.getDocuments();
					docList.remove(mdDocument);
				} catch ( com.ralnoro.metadata.remote.MdException ex ) {
					if (isConnectionException(ex)) {
						// Reconnect to the server
						_repository.getServer().reconnect();
						// Delegate back to the original method
						removeDocument(document);
						return;
					} else {
						throw new ServiceException(ex,ex.getMessage());
					}
				}
				break;
			}
		}
	}
	/**
	 * <p>
	 * Set the list of documents that will be associated with this metadata object.
	 * </p>
	 * @param documentList List of Document metadata objects.
	 * @throws ServiceException
	 * @throws RemoteException
	 */
	public void setDocuments(List documentList) throws ServiceException, RemoteException {

		checkPulse(true);
		
		switch ( _repositoryFlag ) {
			case 2: {
				Root root = (Root)_repositoryObject;
				try {
					List docList = root.getDocuments();
					// The existing associations are cleared before the new ones are added, so a
					// null documentList leaves the object with no documents. A retry after
					// reconnect clears again before re-adding.
					docList.clear();
					if ( documentList!=null ) {
						Iterator it = documentList.iterator();
						while ( it.hasNext() ) {
							DocumentInterface doc = (DocumentInterface)it.next();
							Document mdDocument = (Document)doc.getRepositoryEntity();
							docList.add(mdDocument);
						}
					}
				} catch ( com.ralnoro.metadata.remote.MdException ex ) {
					if (isConnectionException(ex)) {
						// Reconnect to the server
						_repository.getServer().reconnect();
						// Delegate back to the original method
						setDocuments(documentList);
						return;
					} else {
						throw new ServiceException(ex,ex.getMessage());
					}
				}
				break;
			}
		}
	}
	/**
	 * <p>
	 * Obtain the list of Document metadata objects that are associated with this metadata object.
	 * </p>
	 * @return List of document metadata objects
	 * @throw ServiceException
	 * @throw RemoteException
	 */
	public List getDocuments() throws ServiceException, RemoteException {

		List results = new ArrayList();

		checkPulse(true);

		switch ( _repositoryFlag ) {
			case 2: {
				Root root = (Root)_repositoryObject;
				try {
					List docList = root.getDocuments();
					Iterator it = docList.iterator();
					while ( it.hasNext() ) {
						Document doc = (Document)it.next();
						MetadataInterface mi = _repository.factoryProcess(doc);
						results.add(mi);
						}
				} catch ( com.ralnoro.metadata.remote.MdException ex ) {
					// The retry returns the list from a fresh call, so entries collected before
					// the failure are discarded rather than duplicated.
					if (isConnectionException(ex)) {
						// Reconnect to the server
						_repository.getServer().reconnect();
						// Delegate back to the original method
						return getDocuments();
					} else {
						throw new ServiceException(ex,ex.getMessage());
					}
				}
				break;
			}
		}
		return results;
	}
	/*****************************************************************************
	************************** Groups ***************************************
	******************************************************************************/
	/**
	 * <p>
	 * Associate a Group with this metadata object.
	 * </p>
	 * @param group Group object.
	 * @throws com.ralnoro.services.ServiceException
	 * @throws java.rmi.RemoteException
	 */
	public void addGroup(GroupInterface group) throws ServiceException, RemoteException {
		
		checkPulse(true);
		
		switch ( _repositoryFlag ) {
			case 2: {
				Root root = (Root)_repositoryObject;
				// The cast requires the group's repository entity to be a JOMA Group.
				Group mdGroup = (Group)group.getRepositoryEntity();
				try {
					List groupList = root.getGroups();
					groupList.add(mdGroup);
				} catch ( com.ralnoro.metadata.remote.MdException ex ) {
					if (isConnectionException(ex)) {
						// Reconnect to the server
						_repository.getServer().reconnect();
						// Delegate back to the original method
						addGroup(group);
						return;
					} else {
						throw new ServiceException(ex,ex.getMessage());
					}
				}
				break;
			}
		}
	}
	/**
	 * <p>
	 * Breaks the relationship between this metadata object and the specified Group.
	 * </p>
	 * @param group Group object.
	 * @throws com.ralnoro.services.ServiceException
	 * @throws java.rmi.RemoteException
	 */
	public void removeGroup(GroupInterface group) throws ServiceException, RemoteException {

		checkPulse(true);
		
		switch ( _repositoryFlag ) {
			case 2: {
				Root root = (Root)_repositoryObject;
				Group mdGroup = (Group)group.getRepositoryEntity();
				try {
					List groupList = root.getGroups();
					groupList.remove(mdGroup);
				} catch ( com.ralnoro.metadata.remote.MdException ex ) {
					if (isConnectionException(ex)) {
						// Reconnect to the server
						_repository.getServer().reconnect();
						// Delegate back to the original method
						removeGroup(group);
						return;
					} else {
						throw new ServiceException(ex,ex.getMessage());
					}
				}
				break;
			}
		}
	}
	/**
	 * <p>
	 * Set the list of groups that will be associated with this metadata object.
	 * </p>
	 * @param groupList List of Group objects.
	 * @throws com.ralnoro.services.ServiceException
	 * @throws java.rmi.RemoteException 
	 */
	public void setGroups(List groupList) throws ServiceException, RemoteException {
		
		checkPulse(true);

		switch ( _repositoryFlag ) {
			case 2: {
				Root root = (Root)_repositoryObject;
				try {
					List docList = root.getGroups();
					// Same replace-all rule as setDocuments: clear first, so a null groupList
					// removes every group association.
					docList.clear();
					if ( groupList!=null ) {
						Iterator it = groupList.iterator();
						while ( it.hasNext() ) {
							GroupInterface group = (GroupInterface)it.next();
							Group mgroup = (Group)group.getRepositoryEntity();
							docList.add(mgroup);
						}
					}
				} catch ( com.ralnoro.metadata.remote.MdException ex ) {
					if (isConnectionException(ex)) {
						// Reconnect to the server
						_repository.getServer().reconnect();
						// Delegate back to the original method
						setGroups(groupList);
						return;
					} else {
						throw new ServiceException(ex,ex.getMessage());
					}
				}
				break;
			}
		}
	}
	/**
	 * <p>
	 * Obtain the list of Group metadata objects that are associated with this metadata object.
	 * </p>
	 * @return List of Group metadata objects
	 * @throw com.ralnoro.services.ServiceException
	 * @throw java.rmi.RemoteException
	 */
	public List getGroups() throws ServiceException, RemoteException {

		List results = new ArrayList();
		
		checkPulse(true);

		switch ( _repositoryFlag ) {
			case 2: {
				Root root = (Root)_repositoryObject;
				try {
					List groupList = root.getGroups();
					Iterator it = groupList.iterator();
					while ( it.hasNext() ) {
						Group group = (Group)it.next();
						MetadataInterface mi = _repository.factoryProcess(group);
						results.add(mi);
						}
				} catch ( com.ralnoro.metadata.remote.MdException ex ) {
					if (isConnectionException(ex)) {
						// Reconnect to the server
						_repository.getServer().reconnect();
						// Delegate back to the original method
						return getGroups();
					} else {
						throw new ServiceException(ex,ex.getMessage());
					}
				}
				break;
			}
		}
		return results;
	}
	/**
	 * <p>
	 * Obtain primary property group.
	 * </p>
	 * @return PropertyGroup metadata object
	 * @throw ServiceException
	 * @throw RemoteException
	 */
	public PropertyGroupInterface getPrimaryPropertyGroup() throws ServiceException, RemoteException {

		PropertyGroupInterface result = null;
		
		checkPulse(true);

		switch ( _repositoryFlag ) {
			case 2: {
				Root root = (Root)_repositoryObject;
				try {
					PropertyGroup group = root.getPrimaryPropertyGroup();
					// Unlike the document and group methods, MdException is wrapped directly here
					// with no reconnect and retry. A non-JOMA object returns null.
					PropertyGroupInterface pgi = (PropertyGroupInterface)_repository.factoryProcess(group);
					return pgi;
				} catch ( com.ralnoro.metadata.remote.MdException ex ) {
					throw new ServiceException(ex,ex.getMessage());
				}
			}
		}
		return result;
	}

	/**
	 * <p>
	 * Establishes a property group that is the primary precondition.
	 * </p>
	 * @param propertyGroup PropertyGroup metadata object.
	 * @throws ServiceException
	 * @throws RemoteException
	 */
	public void setPrimaryPropertyGroup(PropertyGroupInterface propertyGroup) throws ServiceException, RemoteException {
		// No standard implementation available
	}
	private boolean isOkToDeleteProperty(Property property) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		// Assume that it is ok to delete this property
		boolean answer = true;
		int count = 0;
		OMIRepositoryInterface omirepos = (OMIRepositoryInterface)_repository;
		// Build a filter to restrict the related objects
		Filter filter = (Filter)new IdFilter(getReposId());
		filter.setType(((Root)_repositoryObject).getCMetadataType());
		// Check the property set association
		count = omirepos.getCountNoSecurity(filter,"AssociatedPropertySet");
		// Deletion is refused when this object takes part in any AssociatedPropertySet or
		// AssociatedPropertyGroup association. Counts are taken without security checks.
		if ( count>0 ) {
			// Don't delete if this is the member of a property set association
			return false;
		}
		// Check the property group association
		count = omirepos.getCountNoSecurity(filter,"AssociatedPropertyGroup");
		if ( count>0 ) {
			// Don't delete if this is the member of a property group association
			return false;
		}
		// Check the AssociatedObject association
		count = omirepos.getCountNoSecurity(filter,"AssociatedObject");
		// A single AssociatedObject link is allowed; two or more block deletion.
		if ( count>1 ) {
			// Don't delete if this has more than one association
			return false;
		}
		return answer;
	}

	/*****************************************************************************
	************************** SoftwareComponents***************************************
	******************************************************************************/
	public List getImplementors() throws ServiceException, RemoteException {

		checkPulse(true);
		
		List results = null;
		switch ( _repositoryFlag ) {
			case 2: {	
				Root root = (Root)_repositoryObject;
				try {
					List implList = root.getImplementors();
					// An empty result is the shared immutable Collections.EMPTY_LIST, so callers
					// must not add to it. Objects that are not JOMA get null instead of a list.
					if ( implList.size()==0 ) {
						results = Collections.EMPTY_LIST ;
					} else {
						results = new ArrayList(implList.size());
						Iterator it = implList.iterator();
						while ( it.hasNext() ) {
							Object o = it.next();
							MetadataInterface mi = _repository.factoryProcess(o);
							results.add(mi);
						}
					}
				} catch ( com.ralnoro.metadata.remote.MdException ex ) {
					throw new ServiceException(ex,ex.getMessage());
				}
				break;
			}
		}
		return results;
	}

	public void addImplementor(SoftwareComponentInterface softwareComponent) throws ServiceException, RemoteException {

		checkPulse(true);
		
		switch ( _repositoryFlag ) {
			case 2: {	
				Root root = (Root)_repositoryObject;
				try {
					// The cast requires the component's repository entity to be a JOMA
					// SoftwareComponent. MdException is wrapped without a reconnect and retry.
					SoftwareComponent sc = (SoftwareComponent)softwareComponent.getRepositoryEntity();
					root.getImplementors().add(sc);
				} catch ( com.ralnoro.metadata.remote.MdException ex ) {
					throw new ServiceException(ex,ex.getMessage());
				}
				break;
			}
		}
	}

	public void removeImplementor(SoftwareComponentInterface softwareComponent) throws ServiceException, RemoteException {

		checkPulse(true);
		
		switch ( _repositoryFlag ) {
			case 2: {	
				Root root = (Root)_repositoryObject;
				try {
					SoftwareComponent sc = (SoftwareComponent)softwareComponent.getRepositoryEntity();
					root.getImplementors().remove(sc);
				} catch ( com.ralnoro.metadata.remote.MdException ex ) {
					throw new ServiceException(ex,ex.getMessage());
				}
				break;
			}
		}
	}

	/*****************************************************************************
	************************** Work Methods ***************************************
	******************************************************************************/

	/**
	 * Return the primary metadata prototype associated with this metadata object.
	 *
	 * @return MetadataInterface
	 * @throws ServiceException
	 * @throws RemoteException
	 */
	public MetadataInterface getUsingPrototype() throws ServiceException, RemoteException {

		checkPulse(true);

		MetadataInterface result = null;
		switch ( _repositoryFlag ) {
			case 2: {
				Root root = (Root)_repositoryObject;
				try {
					Root prototype = root.getUsingPrototype();
					// An object with no prototype returns null, the same as a non-JOMA object.
					if ( prototype!=null ) {
						result = _repository.factoryProcess(prototype);
					}
				} catch ( com.ralnoro.metadata.remote.MdException ex ) {
					throw new ServiceException(ex,ex.getMessage());
				}
				break;
			}
		}
		return result;
	}


}
