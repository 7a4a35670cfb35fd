package com.ralnoro.services.information.metadata;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Extension;
import com.ralnoro.metadata.remote.Keyword;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.PropertyType;
import com.ralnoro.metadata.remote.ResponsibleParty;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.DAVRepositoryInterface;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.dav.DAVEntityInterface;
import com.ralnoro.services.information.metadata.ldap.LdapEntity;
import com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.webdav.Utils;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLEncoder;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

/**
* Represents a Base Interface object.
*/

public class Metadata extends UnicastRemoteObject
	implements PublicObjectInterface, MetadataInterface, Serializable
{
	// --------------------------------------------------------------------------
	// Data -- Protected:
	// --------------------------------------------------------------------------

	protected int _repositoryFlag;
	protected Object _repositoryObject;
	protected RepositoryInterface _repository;

	protected long _treeRefreshTime = 15000L;
	/**
	 * This stays -1 until an OMR repository supplies a non-negative parent refresh interval.
	 */
	protected long _myRefreshInterval = -1L;

/**
 * Internal method used to remove and delete the object's prompts.
 *
 *@exception  ServiceException    Exception due to a general service error.
 */	
	private void deletePrompts() throws ServiceException
	{
		try {
			// Every prompt is removed from this object before any is deleted. A prompt whose
			// delete fails is skipped, and a RemoteException ends the method silently.
			List pl = getPrompts();
			Iterator it = pl.iterator();
			while (it.hasNext()) {
				BaseOMRPromptInterface prompt = (BaseOMRPromptInterface) it.next();
				removePrompt(prompt);
			}	
			it = pl.iterator();
			while (it.hasNext()) {
				BaseOMRPromptInterface prompt = (BaseOMRPromptInterface) it.next();
				try {
					prompt.delete();
				}
				catch (ServiceException ex) {
					continue;
				}
			}
		}
		catch (RemoteException ex) {
		}
	}

/**
 * Internal method used to delete the object's Extensions.
 */	
	private void deleteExtensions()
	{
		Root root = (Root) _repositoryObject;
		OMIRepositoryInterface ri = (OMIRepositoryInterface) _repository;
		try {
			// This iterates a copy, so deletions do not alter the list being walked.
			List exts = new ArrayList(root.getExtensions(true));
			Iterator it = exts.iterator();
			while (it.hasNext()) {
				Extension e = (Extension) it.next();
				ri.deleteEntity(e);
			}
		}
		catch (RemoteException ex) {
			try {
				logMessage(30000,
						RB.getStringResource("Metadata.delerror.ex.txt"),
						"com.ralnoro.services.information.metadata.Metadata",
						ex);
			}
			catch (RemoteException rex) {
				// should not happen, we're on the same VM
			}
		}
		catch (ServiceException ex) {
			try {
				logMessage(30000,
						RB.getStringResource("Metadata.delerror.ex.txt"),
						"com.ralnoro.services.information.metadata.Metadata",
						ex);
			}
			catch (RemoteException rex) {
				// should not happen, we're on the same VM
			}
		}
		catch (MdException ex) {
			// After a successful reconnect the whole method runs again from the start, and it does
			// so again on each later connection failure. If the reconnect itself fails, the error
			// is only logged.
			if (isConnectionException(ex)) {
				try {
					_repository.getServer().reconnect();
					deleteExtensions();
					return;
				}
				catch (ServiceException svcEx) {}
				catch (RemoteException recEx) {}
			}
			try {
				logMessage(30000,
						RB.getStringResource("Metadata.delerror.ex.txt"),
						"com.ralnoro.services.information.metadata.Metadata",
						ex);
			}
			catch (RemoteException rex) {
				// should not happen, we're on the same VM
			}
		}
	}

/**
 * Internal method used to delete the Keywords owned only by this object.
 */	
	private void deleteKeywords()
	{
		Root root = (Root) _repositoryObject;
		OMIRepositoryInterface ri = (OMIRepositoryInterface) _repository;
		try {
			List kwds = new ArrayList(root.getKeywords(true));
			Iterator it = kwds.iterator();
			while (it.hasNext()) {
				Keyword k = (Keyword) it.next();
				AssociationList ownAss = k.getObjects();
				// Only keywords attached to this object alone are deleted. Keywords shared with
				// other objects are kept.
				if (ownAss.size() == 1) {
					ri.deleteEntity(k);
				}
			}
		}
		catch (MdException ex) {
			if (isConnectionException(ex)) {
				try {
					_repository.getServer().reconnect();
					deleteKeywords();
					return;
				}
				catch (ServiceException svcEx) {}
				catch (RemoteException recEx) {}
			}
			try {
				logMessage(30000,
						RB.getStringResource("Metadata.delerror.ex.txt"),
						"com.ralnoro.services.information.metadata.Metadata",
						ex);
			}
			catch (RemoteException rex) {
				// should not happen, we're on the same VM
			}
		}
		catch (RemoteException ex) {
			try {
				logMessage(30000,
						RB.getStringResource("Metadata.delerror.ex.txt"),
						"com.ralnoro.services.information.metadata.Metadata",
						ex);
			}
			catch (RemoteException rex) {
				// should not happen, we're on the same VM
			}
		}
		catch (ServiceException ex) {
			try {
				logMessage(30000,
						RB.getStringResource("Metadata.delerror.ex.txt"),
						"com.ralnoro.services.information.metadata.Metadata",
						ex);
			}
			catch (RemoteException rex) {
				// should not happen, we're on the same VM
			}
		}
	}

/**
 * Internal method used to delete the ResponsibleParties not associated
 * with any other object.
 */	
	private void deleteResponsibleParties()
	{
		Root root = (Root) _repositoryObject;
		OMIRepositoryInterface ri = (OMIRepositoryInterface) _repository;
		try {
			List parties = new ArrayList(root.getResponsibleParties(true));
			Iterator it = parties.iterator();
			while (it.hasNext()) {
				ResponsibleParty party = (ResponsibleParty) it.next();
				AssociationList objAss = party.getObjects();
				// Unlike keywords, parties with no associated objects at all are deleted too.
				if (objAss.size() <= 1) {
					ri.deleteEntity(party);
				}
			}
		}
		catch (MdException ex) {
			if (isConnectionException(ex)) {
				try {
					_repository.getServer().reconnect();
					deleteResponsibleParties();
					return;
				}
				catch (ServiceException svcEx) {}
				catch (RemoteException recEx) {}
			}
			try {
				logMessage(30000,
						RB.getStringResource("Metadata.delerror.ex.txt"),
						"com.ralnoro.services.information.metadata.Metadata",
						ex);
			}
			catch (RemoteException rex) {
				// should not happen, we're on the same VM
			}
		}
		catch (RemoteException ex) {
			try {
				logMessage(30000,
						RB.getStringResource("Metadata.delerror.ex.txt"),
						"com.ralnoro.services.information.metadata.Metadata",
						ex);
			}
			catch (RemoteException rex) {
				// should not happen, we're on the same VM
			}
		}
		catch (ServiceException ex) {
			try {
				logMessage(30000,
						RB.getStringResource("Metadata.delerror.ex.txt"),
						"com.ralnoro.services.information.metadata.Metadata",
						ex);
			}
			catch (RemoteException rex) {
				// should not happen, we're on the same VM
			}
		}
	}

	private void deleteProperties()
	{
		Root root = (Root) _repositoryObject;
		try {
			List props = new ArrayList(root.getProperties(true));
			Iterator it = props.iterator();
			while (it.hasNext()) {
				Property prop = (Property) it.next();
				deleteProperty(prop);
			}
		}
		catch (MdException ex) {
			if (isConnectionException(ex)) {
				try {
					_repository.getServer().reconnect();
					deleteProperties();
					return;
				}
				catch (ServiceException svcEx) {}
				catch (RemoteException recEx) {}
			}
			try {
				logMessage(30000,
						RB.getStringResource("Metadata.delerror.ex.txt"),
						"com.ralnoro.services.information.metadata.Metadata",
						ex);
			}
			catch (RemoteException rex) {
				// should not happen, we're on the same VM
			}
		}
		catch (RemoteException ex) {
			try {
				logMessage(30000,
						RB.getStringResource("Metadata.delerror.ex.txt"),
						"com.ralnoro.services.information.metadata.Metadata",
						ex);
			}
			catch (RemoteException rex) {
				// should not happen, we're on the same VM
			}
		}
	}

	private void deleteProperty(Property prop)
	{
		try {
			PropertyType type = prop.getOwningType();
			if (type != null) {
				if (isOkToDeleteProperty(prop)) {
					// The property is deleted before its owning type is checked, so the type's
					// counts no longer include it. The type is removed only when no typed
					// properties and no groups remain. A property with no owning type is left
					// alone.
					deleteRootObject(prop);
					List owners = type.getTypedProperties();
					List groups = type.getGroups();
					if ((owners.size() == 0) && (groups.size() == 0)) {
						deleteRootObject(type);
					}
				}
			}
		}
		catch (MdException ex) {
			if (isConnectionException(ex)) {
				try {
					_repository.getServer().reconnect();
					deleteProperty(prop);
					return;
				}
				catch (ServiceException svcEx) {}
				catch (RemoteException recEx) {}
			}
			try {
				logMessage(30000,
						RB.getStringResource("Metadata.delerror.ex.txt"),
						"com.ralnoro.services.information.metadata.Metadata",
						ex);
			}
			catch (RemoteException rex) {
				// should not happen, we're on the same VM
			}
		}
		catch (RemoteException ex) {
			try {
				logMessage(30000,
						RB.getStringResource("Metadata.delerror.ex.txt"),
						"com.ralnoro.services.information.metadata.Metadata",
						ex);
			}
			catch (RemoteException rex) {
				// should not happen, we're on the same VM
			}
		}
		catch (ServiceException ex) {
			try {
				logMessage(30000,
						RB.getStringResource("Metadata.delerror.ex.txt"),
						"com.ralnoro.services.information.metadata.Metadata",
						ex);
			}
			catch (RemoteException rex) {
				// should not happen, we're on the same VM
			}
		}
	}

/**
 * Internal method to delete the argument object.
 * 
 * @param object a Root typed object to delete
 *
 *@exception  ServiceException    Exception due to a general service error.
 *@exception  RemoteException   Exception due to RMI.
 */	
	protected void deleteRootObject(Root object)
		throws ServiceException, RemoteException
	{
		// A false return is logged, not thrown, so callers keep going.
		boolean deleted = object.delete();

		if ( !deleted) {
			logMessage(10000,
					RB.getStringResource("Metadata.delerror.ex.txt"),
					"com.ralnoro.services.information.metadata.Metadata",
					null);
		}
	}

	public final int getTrackingId() throws RemoteException
	{
		checkPulse(true);
		// The pulse is checked, but the result is always -1.
		return -1;
	}

/**
 * This method retrieves the underlying repository object.
 * 
 * @return the repository object
 *
 *@exception  RemoteException   Exception due to RMI.
 */	
	public final Object getRepositoryEntity() throws RemoteException
	{
		checkPulse(true);
		return _repositoryObject;
	}

/**
 * This method builds the key identifying the entity.
 * 
 * @return the entity key
 *
 *@exception  IllegalStateException   The entity has no repository set (unlikely).
 *@exception  ServiceException    Exception due to a general service error.
 *@exception  RemoteException   Exception due to RMI.
 */	
	public String getEntityKey()
		throws IllegalStateException, ServiceException, RemoteException
	{
		checkPulse(true);

		// NTS: so far, same for LDAP & OMR

		RepositoryInterface repos = getRepository();
		if (repos == null) {
			throw new IllegalStateException();
		}

		StringBuffer buffer = new StringBuffer(64);
		buffer.append(getType());
		buffer.append("+");


		String reposName = repos.getISName();
		if (reposName == null) {	// go w/ URL for repository name
			String reposUrl = null;
			String domain = null;
			try {
				reposUrl = repos.getUrl();
				domain = repos.getDomain();
			}
			catch (RemoteException rex) {
				throw new ServiceException(rex, RB.getStringResource("Metadata.geturlerror.ex.txt"));
			}
				
			// reduce url:    scheme://authority[;domain=...]/path

			try {
				URI uri = new URI(reposUrl);

				reposUrl = "";
				StringBuffer urlBuffer = new StringBuffer(uri.getScheme() +
					"://" + uri.getAuthority() +
						(domain != null ? ";domain=" + domain : ""));
				if (uri.getRawPath().length() > 1) { // suppress the single '/'
					urlBuffer.append(uri.getRawPath());
				}

				reposUrl = urlBuffer.toString();	
			}
			catch(URISyntaxException ex) {
				logFormat(30000, 
						"com.ralnoro.services.information.metadata.Metadata", 
						RB.getResources(),
						"Metadata.badreposurl.fmt.txt",
						reposUrl);
			}

			buffer.append(reposUrl);
		}
		else {

			String reposUrl = repos.getUrl();
			// The URL must contain ':' here. Otherwise substring(0, -1) throws
			// StringIndexOutOfBoundsException.
			int index = reposUrl.indexOf(":");
			String protocol = reposUrl.substring(0,index);

			// protocol://repositoryName

			try {
				buffer.append(protocol + "://" + URLEncoder.encode(reposName, "UTF-8"));
			}
			catch (UnsupportedEncodingException ex) {
				buffer.append(protocol + "://" + reposName);
			}
		}

		// 0 has no repository type and throws. 1 is LDAP, 2 is OMR and 3 is WebDAV. Any other
		// value adds nothing further to the key.
		switch (_repositoryFlag) {
		case 0:
			throw new IllegalStateException();
		case 1:
			{

// LDAP

				buffer.append("/");

				buffer.append(getReposId());
				LdapEntity e = (LdapEntity) _repositoryObject;

				buffer.append("/");
				buffer.append(e.getType());
			}
			break;
		case 2:
			{

// OMR

				CMetadata c = (CMetadata) _repositoryObject;

				buffer.append("/");

				// The reposname segment appears only when a default repository name exists.
				reposName = ((OMIRepositoryInterface)_repository).getDefaultRepositoryName();
				if (reposName != null) {
					try {
						buffer.append("reposname=" +
								URLEncoder.encode(reposName, "UTF-8") + '/');
					}
					catch (UnsupportedEncodingException ex) {
						throw new ServiceException(ex, RB.getStringResource("Metadata.geturlerror.ex.txt"));
					}
				}

				buffer.append(c.getCMetadataType() + ";id=");
					

				buffer.append(getReposId());
			}
			break;

		case 3:
			{

// WebDAV

// The getReposId() value is the path portion of the resource; append it
// encoded as a URI path.

				String reposId = getReposId();

				buffer.append("/");
				try {
					URI uri = new URI(null, null, reposId, null);
					buffer.append(uri.toASCIIString());
				}
				catch (URISyntaxException use) {
					buffer.append(reposId);
				}

// clip everything after the last '/'

				int ptr = buffer.length()-1;
				while (ptr > 0 && buffer.charAt(ptr) != '/') {
					buffer.deleteCharAt(ptr);
					--ptr;
				}

				buffer.append(getType());

// squish out duplicate '/' chars
// URL pattern is <scheme>://authority/...

				int initptr = buffer.indexOf("://");
				if (initptr != -1) {
					while ((ptr = buffer.indexOf("//", initptr+3)) != -1) {
						buffer.deleteCharAt(ptr);
					}
				}

			}
			break;
		}

		return buffer.toString();
	}

/**
 * This method builds the URL of the entity in its repository.
 * 
 * @return the entity URL, or null
 *
 *@exception  ServiceException    Exception due to a general service error.
 *@exception  RemoteException   Exception due to RMI.
 */	
	public String getEntityURL() throws ServiceException, RemoteException
	{
		checkPulse(true);

		RepositoryInterface repos = getRepository();
		StringBuffer buffer = new StringBuffer(64);
		String url;

		if (repos == null) {
			throw new IllegalStateException();
		}

		switch (_repositoryFlag) {
		case 0:
			throw new IllegalStateException();
		case 1:

			try {
				URI uri = new URI("ldap",null,_repository.getHost(),
					_repository.getPort(), '/' + getReposId(),null,null);
				url = uri.toString();
				return url;
			}
			catch (URISyntaxException use) {
				throw new ServiceException(use, use.getMessage());
			}

		case 2:
			{
				CMetadata c = (CMetadata) _repositoryObject;
		
				buffer.append("sas-oma://" + _repository.getHost() + ':' + 
						   _repository.getPort() + "/reposid=" +
				c.getFQID().substring(0,8) + '/' + c.getCMetadataType() + ";id=" +
				c.getFQID());
				return buffer.toString();
			}
		case 3:
			{
				String reposId = getReposId();

				DAVRepositoryInterface dr = (DAVRepositoryInterface) _repository;

				// Return the URL of the parent resource:
				// http(s)://host:port/base/{parent path}

				int p = reposId.lastIndexOf("/");
				// A resource directly under the root, or one without '/', maps to the repository
				// base itself.
				if (p > 0) {
					reposId = reposId.substring(0,p);
				}
				else {
					reposId = "";
				}

// Construct from the pieces of the repository

				String scheme = dr.getHttps() ? "https" : "http";
				String path = Utils.addSegment("",dr.getBase());
				path = Utils.addSegment(path,reposId);
				URI uri = null;
				try {
					uri = new URI(scheme, null, dr.getHost(), dr.getPort(), path, null, null);
				}
				catch (URISyntaxException iuse) {
					// An unbuildable URI yields null instead of an exception.
					return null;
				}

				return uri.toASCIIString();
			}
		}
		return null;
	}

/**
 * This method retrieves the PathUrl of the entity.
 * 
 * @return the PathUrl, or null
 *
 *@exception  IllegalStateException   The entity has no repository set (unlikely).
 *@exception  ServiceException    Exception due to a general service error.
 *@exception  RemoteException   Exception due to RMI.
 */	
	public PathUrl getPathUrl()
		throws IllegalStateException, ServiceException, RemoteException
	{
		return getPathUrl(null);
	}

/**
 * This method retrieves the PathUrl of the entity under the given root tree.
 * 
 * @param rootTreeName the root tree name, may be null
 * @return the PathUrl, or null
 *
 *@exception  IllegalStateException   The entity has no repository set (unlikely).
 *@exception  ServiceException    Exception due to a general service error.
 *@exception  RemoteException   Exception due to RMI.
 */	
	public PathUrl getPathUrl(String rootTreeName)
		throws IllegalStateException, ServiceException, RemoteException
	{
		checkPulse(true);

		// LDAP entities have no PathUrl. WebDAV entities get one only when the repository has an
		// IS name.
		switch (_repositoryFlag) {
		case 0:
			throw new IllegalStateException();
		case 1:
			return null;
		case 2:
			return getOMRPathUrl(rootTreeName);
		default:
			break;
		}

		if (_repositoryFlag == 3) {
			PathUrl result = null;

			String reposName = _repository.getISName();
			if (reposName != null) {
				String path = getReposId();
				// The last segment (the resource itself) is dropped, then a leading '/' is
				// stripped. The first segment becomes rootfolder, the last remaining one becomes
				// name, and the rest becomes path. Example: "/root/a/b/res" gives rootfolder
				// "root", name "b" and path "a". With one segment after rootfolder, name stays
				// null.
				int p = path.lastIndexOf("/");
				path = p == -1 ? "" : path.substring(0,path.lastIndexOf('/'));
				if (path.length() > 1 && path.charAt(0) == '/') {
					path = path.substring(path.indexOf('/')+1);
				}
				String rootfolder = "";
				String name = null;
				if (path.indexOf('/') > 0) {
					rootfolder = path.substring(0,path.indexOf('/'));
					path = path.substring(path.indexOf('/')+1);
				}

				if(path.lastIndexOf('/') > 0) {
					name = path.substring(path.lastIndexOf('/')+1);
					path = path.substring(0,path.lastIndexOf('/'));
				}
				if (path.endsWith("/")) {
					path = path.substring(0,path.lastIndexOf('/'));
				}
				String typeString = getType();
				int index = typeString.indexOf('.');
				// Only the part of the type before the first '.' is used.
				if (index > -1) {
					typeString = typeString.substring(0,index);
				}
				result = new PathUrl(reposName, rootfolder, path, name, typeString);
				result.setUnwritable();
				return result;
			}
		}
		return null;
	}


	private PathUrl getOMRPathUrl(String rootTreeName)
		throws ServiceException, RemoteException
	{
		StringBuffer buffer = new StringBuffer(48);

		buffer.append("SBIP://");

		String bipPath = getParentPath(rootTreeName);
		// With no parent path under the requested tree, the method logs and returns null.
		if (bipPath == null) {
			logMessage(10000,
					RB.getStringResource("Metadata.notree1.ex.txt"),
					"com.ralnoro.services.information.metadata.Metadata",
					null);
			return null;
		}

		String reposName = _repository.getServer().getName();

		// the object sits directly at the root
		if ("/".equals(bipPath)) {
			PathUrl result = null;
			result = new PathUrl(reposName, getName(),null,null,getType());
			result.setUnwritable();
			return result;
		}

		buffer.append(reposName + '/');
		// No separator is added between bipPath and the name.
		buffer.append(bipPath);

		String typeString = getType();
		int index = typeString.indexOf('.');
		if (index > -1) {
			typeString = typeString.substring(0,index);
		}

		buffer.append(getName() + '(' + typeString + ')');
		PathUrl result = null;
		result = new PathUrl(buffer.toString());
		result.setUnwritable();
		return result;
	}

// Repository access

	public void setRepository(RepositoryInterface repository)
		throws IllegalStateException, RemoteException
	{
		// The repository can be set only once. Passing the same instance again does nothing, and
		// passing a different one throws.
		checkPulse(true);

		if (_repository != null) {
			if (_repository != repository) {
				throw new IllegalStateException();
			}
			return;
		}

		_repository = repository;

		switch (_repositoryFlag) {
		case 2:
			{
		
// The refresh interval and tree refresh time are only tracked for
// OMI repositories.

				OMIRepositoryInterface ori = (OMIRepositoryInterface) _repository;

				long refresh = ori.getParentRefreshInterval();
				// A negative parent interval leaves the default of -1 in place.
				if (refresh > -1) {
					_myRefreshInterval = refresh;
				}

				// A caching failure does not stop the repository from being set.
				try { ori.addToCache(this); }
				catch (ServiceException ex) { }

// If the Trees association list is not empty, assume the instance was
// updated within the refresh interval.

				try {
					Root root = (Root) _repositoryObject;
					Map map = root.getAssocs();
					AssociationList trees = (AssociationList) map.get("Trees");
					// A non-empty Trees list stamps the current time into _treeRefreshTime,
					// replacing its 15000 default.
					if (trees != null && trees.size() > 0) {
						_treeRefreshTime = System.currentTimeMillis();
					}
					MapPool.returnMap(map);
				}
				catch (RemoteException mdex) {
					logMessage(30000,
							RB.getStringResource("Metadata.accessexcept.msg.txt"),
							"com.ralnoro.services.information.metadata.Metadata",
							mdex);
				}
			}
			break;
		default:
			break;

		}
		
	}

/**
 * This method retrieves a the metadata store of origin for the object.
 * 
 * @return a RepositoryInterface or null
 *
 *@exception  RemoteException   Exception due to RMI.
 */		
	public RepositoryInterface getRepository() throws RemoteException
	{
		// Unlike the other accessors, this passes false to checkPulse.
		checkPulse(false);

		if (_repository != null) {
			return _repository;
		}

		// OMR entities never fall back to their entity object, so they return null until
		// setRepository runs.
		switch (_repositoryFlag) {
		case 1:
			{
				LdapEntity e = (LdapEntity) _repositoryObject;
				return e.getRepository();
			}
		case 3:
			{
				DAVEntityInterface d = (DAVEntityInterface) _repositoryObject;
				return d.getRepository();
			}
		default:
			return null;
		}
	}

// KWDS ------------------------------------------------------------------------

/**
 * This method retrieves a List of the object's Keywords.
 * 
 * @return a list of keywords
 *
 *@exception  RemoteException   Exception due to RMI.
 */	
	public List getKeywords() throws RemoteException
	{
		checkPulse(true);

		ArrayList result = new ArrayList(4);

		// LDAP and unknown flags give null, while a WebDAV entity without the attribute gives an
		// empty list. An OMR failure that is not a connection problem also gives null.
		switch (_repositoryFlag) {
		case 1:
			return null;
		case 2:
			{
				Root c = (Root) _repositoryObject;

				try {
				AssociationList ass = c.getKeywords();
				Iterator it = ass.iterator();
				while (it.hasNext()) {
					Keyword keyword = (Keyword) it.next();
					result.add(keyword.getName());
				}

				return result;
				}
				catch (MdException ex) {
					if (isConnectionException(ex)) {
						try {
							_repository.getServer().reconnect();
							return getKeywords();
						}
						catch (ServiceException svcEx) {}
					}
					logMessage(30000,
							RB.getStringResource("Metadata.accessexcept.msg.txt"),
							"com.ralnoro.services.information.metadata.Metadata",
							ex);
					return null;
				}
			}
		case 3:
			{
				DAVEntityInterface d = (DAVEntityInterface) _repositoryObject;

				String keywords = d.getAttribute("{http://www.ralnoro.com/rnd/itech/WebDAV}saskeyword");
				if (keywords != null) {
					// WebDAV keywords are one space-separated attribute, so a keyword cannot
					// itself contain a space.
					StringTokenizer st = new StringTokenizer(keywords, " ");
					while (st.hasMoreTokens()) {
						result.add(st.nextToken());
					}
				}
				return result;
			}
		}
		return null;
	}

/**
 * This method adds a Keyword to the object.
 * 
 * @param keyword the keyword to add
 *
 *@exception  ServiceException    Exception due to a general service error.
 *@exception  RemoteException   Exception due to RMI.
 */	
	public void addKeyword(String keyword) 
			throws ServiceException,RemoteException 
	{
		checkPulse(true);

			switch (_repositoryFlag) {
			case 2:
				{

					Root c = (Root) _repositoryObject;
					try {
						AssociationList keyList = c.getKeywords();

					// A new Keyword object is created on every call. This branch makes no check
					// for an existing keyword with the same name.
					Keyword mkeyword = (Keyword)
						((OMIRepositoryInterface)_repository).
							createMetadata(keyword, "Keyword");

					addToList (keyList, mkeyword);
					}
					catch (MdException ex) {
						if (isConnectionException(ex)) {
							try {
								_repository.getServer().reconnect();
								addKeyword(keyword);
								return;
							}
							catch (ServiceException svcEx) {}
						}
						logMessage(30000,
								RB.getStringResource("Metadata.accessexcept.msg.txt"),
								"com.ralnoro.services.information.metadata.Metadata",
								ex);
					}
				}
				break;
			case 3:
				{
					// A null keyword is ignored for WebDAV.
					if (keyword == null) {
						return;
					}
					DAVEntityInterface d = (DAVEntityInterface) _repositoryObject;
					String keywords = d.getAttribute("{http://www.ralnoro.com/rnd/itech/WebDAV}saskeyword");
					// keywords are stored space separated; match whole keywords only
					if (keywords != null && (" " + keywords + " ").indexOf(" " + keyword + " ") != -1) {
						break;
					}
					// The first keyword is stored without a leading space.
					keywords = keywords == null ? keyword : keywords + ' ' + keyword;
					d.setAttribute("{http://www.ralnoro.com/rnd/itech/WebDAV}saskeyword",keywords);
				}
				break;
			default:
				break;
			}
	}

}
