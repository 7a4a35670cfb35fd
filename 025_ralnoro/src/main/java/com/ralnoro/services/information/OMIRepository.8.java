package com.ralnoro.services.information;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder;
import com.ralnoro.meta.SASOMI.ISecurity;
import com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidAuthType;
import com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidCredHandle;
import com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidResourceSpec;
import com.ralnoro.meta.SASOMI.ISecurityPackage.NotTrustedUser;
import com.ralnoro.metadata.remote.Group;
import com.ralnoro.metadata.remote.MdEvent;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdFactoryEvent;
import com.ralnoro.metadata.remote.MdFactoryListener;
import com.ralnoro.metadata.remote.MdObjectListener;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.MdStoreIDChangeListener;
import com.ralnoro.metadata.remote.PrimaryType;
import com.ralnoro.metadata.remote.PropertyType;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.cache.CacheStatistics;
import com.ralnoro.services.information.cache.RepositoryCache;
import com.ralnoro.services.information.metadata.GroupInterface;
import com.ralnoro.services.information.metadata.IdentityInterface;
import com.ralnoro.services.information.metadata.Metadata;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;
import com.ralnoro.services.information.rules.EvaluatorInterface;
import com.ralnoro.services.information.util.ISEntityKey;
import com.ralnoro.services.information.util.OMRRepositoryKey;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.security.PermissionInterface;
import com.ralnoro.services.user.LogChangeListener;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.util.URIUtil;
import com.ralnoro.text.Message;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import org.omg.CORBA.BooleanHolder;
import org.omg.CORBA.StringHolder;

public class OMIRepository extends UnicastRemoteObject implements OMIRepositoryInterface,
													MdObjectListener, MetadataChangeListener,
													MdStoreIDChangeListener, MdFactoryListener, InformationServiceTimerClient, LogChangeListener {
	
	//The server connection info
	private String		_domain;
	private String		_host;
	private String		_principal;
	private String		_password;

	protected String		_defaultRepository;
	protected String		_defaultName;
	protected String		_defaultId;
	private String		_isName = null;

	private int			_portInt;
	
	protected MdFactory		_mdfactory;
	protected MdObjectStore	_mdstore;
	protected LoggerInterface				_logger;
	private Factory				_factory;
	protected RepositoryCache	_cache;
	private UserContextInterface			_user;
	
	protected boolean			_isDestroyed = false;
	protected String			_subNum = "0";
	private Exception			closeStack = null;
	
	/* begin global lists */
	private List				_permissionList = null;
	private List				_propertyTypeList = null;
	protected MetadataServerInterface _omiServer = null;
	/* * end global lists  */

	private HashMap _tempMap = new HashMap(64);	//Holds temporary mappings between old ids and new ids

	public int getCountNoSecurity(Filter filter, String association) throws ServiceException, RemoteException {
		// When a server delegate exists it handles the count; the default repository is filled in
		// only if the filter names none.
		if (_omiServer != null) {
			if (filter.getOMRRepository() == null) {
				filter.setOMRRepository(_defaultRepository);
			}
			return (_omiServer.getCountNoSecurity(filter, association));
		}
		if (association == null) association = "";
		VariableArray2dOfStringHolder result = new VariableArray2dOfStringHolder();
		String template = filter.getOMRTemplate();
		// Caller flags are ORed onto a fixed base set, so a filter can add flags but never clear
		// the base ones.
		int flags = 0x184 | filter.getOMRFlags();
		StringBuffer buffer = new StringBuffer();
		buffer.append("<GetMetadataObjects>");
		buffer.append("  <Reposid>" + _defaultRepository + "</Reposid>");
		buffer.append("  <Type>" + filter.getOMRType() + "</Type>");
		buffer.append("  <Objects/>");
		buffer.append("  <NS>"+"SAS"+"</NS>");
		buffer.append("  <Flags>" + flags + "</Flags>");
		buffer.append("  <options>");
		buffer.append(filter.getXMLSelectString());
		if (template != null) {
			buffer.append(template);
		}
		buffer.append("  </options>");
		buffer.append("</GetMetadataObjects>");

		ISecurity isec = getISecurity();
		try {
			// The count comes back through the authorization call's holder rather than from the
			// XML reply.
			isec.GetAuthorizations("getCountNoSecurity", "", buffer.toString(), association, result);
		}
		catch (GenericError t) {
			throw new ServiceException(t, t.getMessage());
		}
		catch (InvalidAuthType t) {
			throw new ServiceException(t, t.getMessage());
		}
		catch (InvalidResourceSpec t) {
			throw new ServiceException(t, t.getMessage());
		}
		catch (NotTrustedUser t) {
			throw new ServiceException(t, t.getMessage());
		}
		catch (InvalidCredHandle ich) {
			throw new ServiceException(ich, ich.getMessage());
		}
		if (result != null) {
			// Only cell [0][1] of the result is read; a non-numeric value there raises
			// NumberFormatException. The holder itself is never null, so the return of 0 below is
			// not reached.
			String string = result.value[0][1];
			int count = Integer.parseInt(string);
			return (count);
		}
		return(0);
	}

	public String[][] getInheritedPermissions(IdentityInterface identity, MetadataInterface metadata, List permissions) throws ServiceException, RemoteException {
		ISecurity iSecurity = getISecurity();
		if (iSecurity != null){
			Root cm = (Root) metadata.getRepositoryEntity();
			// Actions are joined with ", ", e.g. "Read, Write" for two permissions; an empty list
			// sends an empty string.
			StringBuffer permBuffer = new StringBuffer (8);
			int permissionsSize = permissions.size();
			for(int i = 0; i < permissionsSize; i++) {
				PermissionInterface pi = (PermissionInterface) permissions.get(i);
				if (i != 0){
					permBuffer.append(", ");
				}
				permBuffer.append(pi.getAction());
			}
			String permList = permBuffer.toString();
			// Resources are addressed as "OMSOBJ:<type>/<id>", e.g. "OMSOBJ:Person/A5X.B2".
			String resourceId = "OMSOBJ:" + cm.getCMetadataType() + '/' + cm.getFQID();
			// Unlike the resource, the credential uses the identity's repository id rather than
			// its FQID.
			String credId = "OMSOBJ:" + ((Root)identity.getRepositoryEntity()).getCMetadataType() + '/' + identity.getReposId();
			VariableArray2dOfStringHolder iPerms = new VariableArray2dOfStringHolder();
			try{
				iSecurity.GetAuthorizations("getInheritedPermissions", credId, resourceId, permList, iPerms);
			}catch(InvalidAuthType iat) {
				throw new ServiceException(iat, iat.getMessage());
			}catch(InvalidCredHandle ich) {
				throw new ServiceException(ich, ich.getMessage());
			}catch(InvalidResourceSpec irs) {
				throw new ServiceException(irs, irs.getMessage());
			}catch(NotTrustedUser ntu) {
				throw new ServiceException(ntu, ntu.getMessage());
			}catch(GenericError ge) {
				throw new ServiceException(ge, ge.getMessage());
			}
			String[][] inheritedperms = iPerms.value;
			return inheritedperms;
		}else{
			// No security interface means null is returned rather than an empty array.
			return (String[][]) null;
		}
	}

	public String[][] getInheritedIdentities(MetadataInterface mi) throws ServiceException, RemoteException {
		ISecurity iSecurity = getISecurity();
		if (iSecurity != null) {
			Root cm = (Root) mi.getRepositoryEntity();
			String resourceId = "OMSOBJ:" + cm.getCMetadataType() + '/' + cm.getFQID() ;
			VariableArray2dOfStringHolder iNames = new VariableArray2dOfStringHolder();
			try {
				iSecurity.GetAuthorizations("getInheritedIdentities", "", resourceId, "", iNames);
			} catch(InvalidAuthType iat) {
				throw new ServiceException(iat, iat.getMessage());
			} catch(NotTrustedUser ntu) {
				throw new ServiceException(ntu, ntu.getMessage());
			} catch(InvalidResourceSpec irs) {
				throw new ServiceException(irs, irs.getMessage());
			} catch(InvalidCredHandle ich) {
				throw new ServiceException(ich, ich.getMessage());
			} catch(GenericError ge) {
				throw new ServiceException(ge, ge.getMessage());
			}
			String[][] inheritedidents = iNames.value;
			return inheritedidents;
		} else {
			return (String[][]) null;
		}
	}

	/**
	 * Uses an empty credential, so the check applies to the connected user.
	 */
	public boolean isAuthorized(MetadataInterface mi, String permission) throws ServiceException, RemoteException {
		Root cm = (Root) mi.getRepositoryEntity();
		ISecurity isecurity = getISecurity();
		StringHolder stringHolder = new StringHolder();
		BooleanHolder resultHolder = new BooleanHolder();
		String resource = "OMSOBJ:" + cm.getCMetadataType() + '/' + cm.getFQID();
		try {
			isecurity.IsAuthorized("", resource, permission, stringHolder, resultHolder );
			return resultHolder.value;
		} catch(NotTrustedUser ntu) {
			throw new ServiceException(ntu, ntu.getMessage());
		} catch(InvalidResourceSpec irs) {
			throw new ServiceException(irs, irs.getMessage());
		} catch(InvalidCredHandle ich) {
			throw new ServiceException(ich, ich.getMessage());
		} catch(GenericError ge) {
			throw new ServiceException(ge, ge.getMessage());
		}
	}
	
	public MetadataInterface factoryProcess(Object o) throws ServiceException, RemoteException {
		pulseCheck();
		if (_omiServer != null) {
			return (_omiServer.factoryProcess(o));
		}
		try {
			Root aop = (Root)o;
			String id = aop.getFQID();
			// A cached instance wins over building a new one. The freshly built object is not put
			// into the cache here.
			MetadataInterface result = (MetadataInterface)_cache.get(id);
			if (result == null) {
				result = _factory.processWithRepository( aop, this);
				// Falls back to plain Metadata when no registered factory handles the object.
				if (result == null) {
					result = new Metadata(aop);
					result.setRepository(this);
				}
			}
			return (result);
		} catch (ClassCastException ccex) {
			// Any object that is not a Root is rejected with a ServiceException.
			throw new ServiceException(ccex, RB.getStringResource("Repository.wrongtype.ex.txt"));
		}
	}

	/**
	 * This adds objects to the repository cache
	 * 
	 * @param newMetadata The <code>MetadataInterface</code> instance to be cached
	 */
	public void addToCache(MetadataInterface newMetadata) throws ServiceException, RemoteException {
		pulseCheck();
		// Adds only when the id is not cached yet, so an existing entry is never replaced.
		Object o = _cache.get(newMetadata.getReposId());
		if (o == null) {
			_cache.put(newMetadata);
		}
	}
	
	/**
	 * Every public operation that calls this fails once the repository is destroyed. The stack
	 * recorded at close is logged only at debug level.
	 */
	protected final void pulseCheck() throws ServiceException {
		if (_isDestroyed) {
			if (closeStack != null && _logger!= null && _logger.isDebugEnabled("com.ralnoro.services.information.OMIRepository")) {
				_logger.debug(RB.getStringResource("Repository.isdestroyed.ex.txt"), "com.ralnoro.services.information.OMIRepository" + _subNum, closeStack);
			}
			throw new ServiceException(RB.getStringResource("Repository.isdestroyed.ex.txt"));
		}
	}

	public void MdObjectCreated(MdEvent e, String id) throws RemoteException {
	}
	public void MdObjectDeleted(MdEvent e, String id) throws RemoteException {
		_cache.remove(id);
	}
	public void MdObjectsCreated(MdEvent e, List ids) throws RemoteException {
	}

	public byte[] toByteArray() throws RemoteException, ServiceException {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try{
			ObjectOutputStream oos = new ObjectOutputStream(baos);
			oos.writeObject(_domain);
			oos.writeObject(_host);
			oos.writeInt(_portInt);
			oos.writeObject(_principal);
			oos.writeObject(_password);
			oos.writeObject(_defaultRepository);
			oos.writeObject(_defaultName);
			oos.writeObject(_isName);
			Collection cacheList = _cache.values();
			List list = new ArrayList(cacheList.size());
			Iterator it = cacheList.iterator();
			while (it.hasNext()) {
				MetadataInterface mi = (MetadataInterface)it.next();
				try {
					// An object that cannot produce an entity key is left out, so the restored
					// cache can hold fewer objects than this one.
					list.add(mi.getEntityKey());
				} catch (IllegalStateException ex) {
					//Ignore this one
				}
			}
			oos.writeObject(list);
			byte[] blobArray = baos.toByteArray();
			return (blobArray);
		}catch (IOException ex){
		}
		return null;
	}

	public void fromByteArry(UserContextInterface uci,byte[] data) throws RemoteException, ServiceException {
		ByteArrayInputStream bais = new ByteArrayInputStream(data);
		try{
			// Only String and ArrayList may be deserialized; any other class in the stream fails
			// with InvalidClassException before it is instantiated. The entity keys read back must
			// therefore be Strings in a plain ArrayList, which is what toByteArray writes.
			ObjectInputStream ois = new ObjectInputStream(bais) {
				protected Class resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
					String name = desc.getName();
					if (!String.class.getName().equals(name) && !ArrayList.class.getName().equals(name)) {
						throw new InvalidClassException(name, "Unexpected class in repository data");
					}
					return super.resolveClass(desc);
				}
			};
			// Fields are read in exactly the order toByteArray writes them: domain, host, port,
			// principal, password, default repository, default name, IS name, then the key list.
			// Changing either side alone corrupts every following read.
			_user = uci;
			String domain = (String)ois.readObject();
			String host = (String)ois.readObject();
			int portInt = ois.readInt();
			String principal = (String)ois.readObject();
			String password = (String)ois.readObject();
			String defaultRepository = (String)ois.readObject();
			String defaultName = (String)ois.readObject();
			String isName = (String)ois.readObject();
			// Connects before the cache list is read, because loadCache needs the connection and
			// store that connect sets up.
			connect(host, portInt, principal, password, defaultRepository);
			List cacheList = (List)ois.readObject();
			// Cached objects are refetched from the server by key, not restored from the bytes
			// themselves.
			loadCache(cacheList);
			setDomain(domain);
			_defaultName = defaultName;
			_isName = isName;
		}catch (ClassNotFoundException ex){
			throw new ServiceException(ex,ex.getMessage());
		}catch (IOException ex){
			throw new ServiceException(ex,ex.getMessage());
		}
	}

	/**
	 * Builds one GetMetadata request naming every key, e.g. "    <Type Id=\"A5X.B2\"/>" per entry,
	 * and fills the store from the reply. Server and metadata errors are swallowed, so a failed
	 * reload leaves the cache empty but the repository usable.
	 */
	private void loadCache(List cacheList) {
		StringBuffer xmlBuffer = new StringBuffer(1024);
		xmlBuffer.append("<GetMetadata>\n");
		xmlBuffer.append("  <Metadata>\n");
		Iterator it = cacheList.iterator();
		ISEntityKey eKey = null;
		OMRRepositoryKey aKey = null;
		while (it.hasNext()) {
			String nextKey = (String)it.next();
			eKey = new ISEntityKey(nextKey);
			aKey = new OMRRepositoryKey(eKey.getRepositoryKey());
			xmlBuffer.append("    <").append(aKey.getType()).append(" Id=\"").append(aKey.getId()).append("\"/>\n");
		}
		xmlBuffer.append("  </Metadata>\n");
		xmlBuffer.append("  <ns>"+"SAS"+"</ns>\n");
		xmlBuffer.append("  <Flags>"+8+"</Flags>\n");
		xmlBuffer.append("  <options/>\n");
		xmlBuffer.append("</GetMetadata>\n");
		StringHolder outXml = new StringHolder();
		try {
			_mdfactory.getConnection().getCMRHandle().DoRequest(xmlBuffer.toString(), outXml);
			String outString = outXml.value;
			_mdfactory.getOMIUtil().getOMIUtility().populateStoreFromString(_mdstore, outString, 2, false);	
		} catch (GenericError ex) {
		} catch (RemoteException ex) {
		} catch (MdException ex) {
		}
	}

	public boolean isDestroyed() throws RemoteException {
		return _isDestroyed;
	}

	public CacheStatistics getCacheStatistics() throws ServiceException, RemoteException {
		return _cache.getCacheStatistics();
	}
	
	public String getFactoryKey(Object o) throws ServiceException, RemoteException {
		try{
			Root root = (Root)o;
			String publicType = ((PrimaryType) root).getPublicType();
			// Objects whose public type has a type descriptor get a "tdi:" key, others "omi:" plus
			// the lower-cased metadata type, e.g. "omi:person".
			TypeDescriptorInterface tdi = _omiServer.getTypeDescriptor(publicType);
			if (tdi != null){
				return("tdi:" + publicType.toLowerCase());
			}else{
				String key = ("omi:" + root.getCMetadataType().toLowerCase());
				return key;
			}
		} catch(ClassCastException ex){
			throw new ServiceException(ex,ex.getMessage());
		}
	}

	public MetadataInterface produceDefaultMetadata(Object o) throws RemoteException, ServiceException{
		MetadataInterface result = new Metadata(o);
		result.setRepository(this);
		return (result);
	}

	public boolean factoryTest(Object testObject,String filterString) throws RemoteException, ServiceException {
		List testObjects = new ArrayList(5);
		testObjects.add(testObject);
		StringTokenizer st = new StringTokenizer(filterString,"/",false);
		while (st.hasMoreTokens()){
			String nextToken = st.nextToken();
			if (nextToken.charAt(0) == '@'){
				StringBuffer buffer = new StringBuffer(nextToken);
				// The rest of the path is glued back on, so a quoted value may itself contain "/".
				while (st.hasMoreTokens()){
					buffer.append('/').append(st.nextToken());
				}
				nextToken = buffer.toString();
				//Now get the tag
				int index = nextToken.indexOf("=");
				// With no "=" the index is -1 and substring throws, before the quote check can
				// report a malformed filter.
				String attribute = nextToken.substring(1,index);
				index = nextToken.indexOf("'");
				if (index < 0){
					throw new FactoryException(Message.format(RB.getResources(), "Factory.badfileter.ex.fmt", nextToken ));
				}
				int index2 = nextToken.lastIndexOf("'");
				if (index2 <= index){
					throw new FactoryException(Message.format(RB.getResources(), "Factory.badfileter.ex.fmt", nextToken ));
				}
				String value = nextToken.substring(index+1, index2);
				Iterator it = testObjects.iterator();
				while (it.hasNext()){
					Object nextO = it.next();
					if (nextO instanceof Root){
						Root nextTest = (Root)nextO;
						try{
							Map attrMap = nextTest.getAttrs();
							String attrValue = (String)attrMap.get(attribute);
							if (attrValue != null){
								if (value.equalsIgnoreCase(attrValue)){
									return true;
								}
							}
						}catch (ClassCastException cce){
							cce.printStackTrace(System.out);
						}
					}else if (nextO instanceof Map){
						Map testMap = (Map)nextO;
						String attrValue = (String)testMap.get(attribute);
						if (attrValue != null){
							if (value.equalsIgnoreCase(attrValue)){
								return true;
							}
						}
					}
				}
				// The attribute step is always the last one evaluated; no match means false.
				return false;
			}else if (nextToken.charAt(0) == '*'){
				ArrayList newTestObjects = new ArrayList(5);
				// collect a list of objects and send it to the next iterator
				nextToken = nextToken.substring(1);
				// The type of the original object decides how every later step is walked, so mixed
				// Root and Map sets are not supported.
				if (testObject instanceof Root){
					Iterator filterIt = testObjects.iterator();
					while (filterIt.hasNext()){
						try{
							Root nextObject = (Root)filterIt.next();
							List items = nextObject.getAssociatedObjects(nextToken);
							if (items != null && items.size() > 0){
								newTestObjects.addAll(items);
							}
						}catch (MdException ex){
							throw new ServiceException(ex,ex.getMessage());
						}
					}
					testObjects = newTestObjects;
				}else if (testObject instanceof Map){
					Iterator filterIt = testObjects.iterator();
					while (filterIt.hasNext()){
						Map nextObject = (Map)filterIt.next();
						addToTestObjects(nextObject,nextToken,newTestObjects);
					}
					testObjects = newTestObjects;
				}
				// Stops early once a step leaves no objects to test.
				if (testObjects.size() == 0){
					return false;
				}
			}else{
				//The filter is invalid
				throw new FactoryException(Message.format(RB.getResources(), "Factory.badfileter.ex.fmt", nextToken ));
			}
		}
		//Failed all tests, so return false
		return false;
	}

	public EvaluatorInterface getEvaluator(Object o) {
		return new OMIEvaluator(o);
	}

	private static void addToTestObjects(Map nextObject,String nextToken, List newTestObjects){
		List list = (List)nextObject.get(nextToken);
		if (list != null){
			int listSize = list.size();
			for (int i=0;i<listSize;i++){
				Object testObject = list.get(i);
				if (testObject instanceof Map){
					newTestObjects.add(testObject);
				}
			}
		}
	}

	/**
	 * Returns 1 or 0 for a null url, depending on whether this is a FOUNDATION repository. For a
	 * url under this repository's url it returns 2 for FOUNDATION and 1 otherwise; any other url
	 * gives 0.
	 */
	public int isProfileRepository(String url) throws RemoteException{
		if (url == null){
			String type = getRepositoryType();
			if ("FOUNDATION".equalsIgnoreCase(type)) {
				return 1;
			}else{
				return 0;
			}
		}
		if (URIUtil.url1StartsWithUrl2(url,getUrl()) != null){
			String type = getRepositoryType();
			if ("FOUNDATION".equalsIgnoreCase(type)) {
				return 2;
			}else{
				return 1;
			}
		}else{
			return 0;
		}
	}

	public int getOMRVersion() throws ServiceException, RemoteException{
		try{
			int result = _mdfactory.getConnection().getPlatformVersion();
			return result;
		}catch (MdException ex){
			throw new ServiceException(ex,ex.getMessage());
		}
	}

	/**
	 * Returns the predefined Permissions for this repository
	 * @return <code>List</code> - A list of <code>MetadataInterface</code> where the <code>ReposObject</code>
	 * is of <code>com.ralnoro.metadata.remote.Permission</code>
	 */
	public List getPermissions() throws ServiceException, RemoteException {
		// Loaded once and then reused for the life of this object; a failed search leaves it null
		// so it is retried next time.
		if (_permissionList == null) {
			Filter filter = new Filter();
			filter.setType("Permission");
			filter.setOMRFlags(8192);
			_permissionList = search(filter);
		}
		return _permissionList;
	}

	/**
	 * Returns a list of PropertyTypes that are set as predefined.
	 * 
	 * @return <code>List</code> - A list of <code>MetadataInterface</code> where the <code>ReposObject</code>
	 * is of <code>com.ralnoro.metadata.remote.PropertyType</code>
	 */
	public List getPredefinedPropertyTypes() throws ServiceException, RemoteException {
		if (_propertyTypeList == null) {
			Filter filter = new Filter("Name", 0, "Entity Property Types");
			filter.setType("Group");
			List groupList = search(filter);
			// If no group is found the list stays null, so the search is repeated on every call
			// and null is returned.
			if (groupList.size() > 0) {
				//We found the group, get the members. This returns PropertyType instances
				GroupInterface mgroup = (GroupInterface)groupList.get(0);
				Group group = (Group)mgroup.getRepositoryEntity();
				try {
					List memberList = group.getMembers();
					_propertyTypeList = new ArrayList(memberList.size());
					Iterator it = memberList.iterator();
					while (it.hasNext()) {
						// Assumes every group member is a PropertyType; any other member throws
						// ClassCastException.
						PropertyType pt = (PropertyType)it.next();
						MetadataInterface mi = factoryProcess(pt);
						_propertyTypeList.add(mi);
					}
				} catch (MdException ex) {
					throw new ServiceException(ex, ex.getMessage());
				}
			}
		}
		return _propertyTypeList;
	}

	/**
	 * Moves cached objects of the default repository from their old ids to their new ids.
	 */
	public void MdStoreIDChange(MdEvent e, List itemsOld, List itemsNew) throws RemoteException {
		// Pairs old and new ids by position, so lists of different lengths cannot be matched and
		// the whole event is ignored rather than partly applied.
		if (itemsOld.size() != itemsNew.size()) {
			return;
		}
		for (int i=0; i< itemsOld.size(); i++) {
			String oldId = (String)itemsOld.get(i);
			String newId = (String)itemsNew.get(i);
			// The first 8 characters of an id name its repository; only ids whose prefix equals
			// _defaultId are moved in the cache. An id shorter than 8 characters throws
			// StringIndexOutOfBoundsException here.
			if (oldId.substring(0,8).equals(_defaultId)) {	//default repository is changing, fix the cache ids
				//Remove the old entry and cache the object under the new id
				MetadataInterface mi = (MetadataInterface)_cache.get(oldId);
				if (mi != null) {
					_cache.remove(oldId);
					_cache.put(newId,mi);
					// Records old to new so that callers still holding an old id can be mapped to
					// the new one.
					_tempMap.put(oldId,newId);
				}
			}
		}
	}

	public void MdObjectsCreated(MdFactoryEvent e) {
	}
	public void MdObjectsDeleted(MdFactoryEvent e) {
		String [] idarray = e.getObjectIDs();
		for (int i=0; i<idarray.length; i++) {
			String nextid = idarray[i];
			_cache.remove(nextid);
		}
	}
	public void MdObjectsModified(MdFactoryEvent e) {
	}

	public void MdObjectsAdded(MdEvent e, List items) throws RemoteException {
	}
	public void MdObjectsRemoved(MdEvent e, List items) throws RemoteException {
	}
	public void MdObjectsModified(MdEvent e, List items) throws RemoteException {
	}
}
