package com.ralnoro.services.information.metadata.dav;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.DAVRepositoryInterface;
import com.ralnoro.services.information.RepositoryData;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.AccessControlEntryInterface;
import com.ralnoro.services.information.metadata.AllUsersIdentity;
import com.ralnoro.services.information.metadata.AuthenticatedIdentity;
import com.ralnoro.services.information.metadata.DAVAccessControlEntry;
import com.ralnoro.services.information.metadata.IdentityInterface;
import com.ralnoro.services.information.metadata.Metadata;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PropertyIdentity;
import com.ralnoro.services.information.metadata.ReferenceIdentity;
import com.ralnoro.services.information.metadata.UnauthenticatedIdentity;
import com.ralnoro.services.security.Permission;
import com.ralnoro.services.security.PermissionInterface;
import com.ralnoro.services.util.XMLUtil;
import com.ralnoro.services.webdav.DAVException;
import com.ralnoro.services.webdav.DAVResource;
import com.ralnoro.services.webdav.NamespaceMap;
import com.ralnoro.services.webdav.Utils;

import java.io.Serializable;
import java.net.URI;
import java.net.URISyntaxException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;

/**
 * This is a DAV implementation of the information store's entity representation
 */
/*+ ------------------------------------------------------------------------
 * + Implementation of DAVEntityInterface 
 * +
 * + This is the DAV version of the BI Information Repository object
 * + The biggest customization is contained in description and remarks helpers.
 * + 
 * + The attributes set by setAttributes and getAttributes and deleteAttribute
 * + and getProperties, setProperties are maintained through _properties
 * --------------------------------------------------------------------------+
 */

public class DAVEntity implements DAVEntityInterface, Serializable
{
    private static final long serialVersionUID = -2893752019278758267L;
    // mappings of attribute names to values
    protected Map _properties = null;
    // list of the schema properties for the entity
    protected Map _schemaProperties = null;

    protected RepositoryInterface _repos;

    protected DAVResource _resource;

    protected String _name;

    protected String _fullUrl;

    protected String _reposId;

    protected byte[] content;
    
    protected String _acl = null;
    
    protected List aclList = null;
    
    private boolean _hasACLUpdates = false;
    
    private int _ACLstatus = 0;

    protected boolean hasBeenFetched = false;
    
    // helper dav property names
    private static final String P_GUID = "{http://www.ralnoro.com/xml/namespace/services.webdav-1.1}guid";

    private static final String P_DESCRIPTION = "{http://www.ralnoro.com/xml/namespace/services.webdav-1.1}description";

    private static final String P_REMARKS = "{http://www.ralnoro.com/xml/namespace/services.webdav.comments-1.1}remarks";
    
    private static final String P_NUM_REMARKS = "{http://www.ralnoro.com/xml/namespace/services.webdav.comments-1.1}numRemarks";

    // local member attributes to remember status information
    //  value names
    public static final int UNSET = 0; // attribute not set
    public static final int LOCAL = 1; // attribute was set locally
    public static final int STORE = 2; // attribute was set from store

    protected String _nameAttribute;

    protected String _descAttribute;

    protected String _objectClass;

    // local member attributes to remember what was updated or by client
    // attribute names action --> list of values
    private HashMap _setUpdates = new HashMap(); // add or modify

    private HashMap _removeUpdates = new HashMap();

    // used for puts and creates
    // note _objectClass is reset to _contentClass
    private String _contentClass = null;

    private boolean _isDeleted = false;

    
    /** Sets up from information passed by a repository which already
     * has fetched the base properties of the repository object.
     * 
     * @param reposUrl
     * @param properties
     */
    public DAVEntity(String reposUrl, Map properties)
    {
    	hasBeenFetched = false;
        _resource = null;
        _properties = properties;
        _fullUrl = reposUrl;
        // The object class comes from the WebDAV type property. "unknown" stands in when the
        // server did not supply one, so getType and toString never see null.
        _objectClass = (String) _properties.get("{http://www.ralnoro.com/rnd/itech/WebDAV}type");
        if (_objectClass == null) {
            _objectClass = "unknown";
        }
        _name = Utils.getRelativePath(_fullUrl);
    }
    
    
    /** Set from a data object which provides the basic properties of the object
     * and the repository information.
     * <p>
     * This implies that the object has all of the properties of the original repository
     * object. This should be used to re-provide the object as the dav implementation.
     * 
     * @param entity
     */
    public DAVEntity(RepositoryData entity)
    {
        hasBeenFetched = true;
        _repos = entity.getRepository();
        _reposId = entity.getReposId();
        
        _resource = null;
        _properties = (Map) entity;
        try
        {
            String reposUrl = ((DAVRepositoryInterface) _repos).getHttpUrl();
            // The parent path is appended only when the last '/' is not the first character. For
            // example, reposId "/a/b" gives the repository URL plus "/a", while "/b" keeps the
            // repository URL itself.
            int p = _reposId.lastIndexOf('/');
            _fullUrl = reposUrl;
            if(p > 0)
            {
                _fullUrl = Utils.addSegment(reposUrl, _reposId.substring(0, _reposId.lastIndexOf("/")));
            }
        }
        catch(RemoteException e)
        {
            e.printStackTrace();
        }
        _objectClass = (String)_properties.get("{http://www.ralnoro.com/rnd/itech/WebDAV}type");
        if(_objectClass == null) {
            _objectClass="unknown";
        }
        _name = Utils.getRelativePath(_fullUrl);
    }
    
    public DAVEntity(RepositoryInterface repos, String reposId) 
    {
        _repos = repos;
        _reposId = reposId;
 
        try
        {
            String reposUrl = ((DAVRepositoryInterface) _repos).getHttpUrl();
            // Unlike the RepositoryData constructor, this path always takes a substring. reposId
            // must contain a '/', otherwise substring(0, -1) throws.
            _fullUrl = Utils.addSegment(reposUrl, _reposId.substring(0, _reposId.lastIndexOf("/")));
        }
        catch(RemoteException e)
        {
            e.printStackTrace();
        }
        _name = Utils.getRelativePath(_fullUrl);
        hasBeenFetched = false;
        _properties = new HashMap();
    }

	/** Deletes the object from the repository
	 * @throws ServiceException
	 * @throws RemoteException 
	 */
    public void delete() throws ServiceException, RemoteException 
    {
        try
        {
            // Without a repository the delete has no effect. RemoteException is printed, not
            // passed on.
            if(_repos != null)_repos.deleteEntity(new Metadata(this)); 
        }
        catch(RemoteException e)
        {
            e.printStackTrace();
        }
    }

	/**
	 * Copies the current object to target folder folder
	 * 
	 * @param folder
	 * @return available entity if success
	 */
    public DAVEntityInterface copy(DAVFolderInterface folder)
    {
    	try 
    	{
			if (_repos == null) return null;
	
	    	String resName = getName();
	    	String targetPath = Utils.addSegment(folder.getUrl(), resName);
	    
			_resource.copy(targetPath);
			
			// A failure to fetch the copied resource is swallowed, and the method returns null,
			// the same as any other failure.
			try
        	{
				MetadataInterface mi = _repos.fetch(targetPath);
				if (mi == null) return null;
				return (DAVEntityInterface) mi.getRepositoryEntity();
        	}
        	catch (ServiceException ex) 
        	{
        	}
		}
    	catch (DAVException e) 
    	{
			e.printStackTrace();
    	} catch (RemoteException e)
        {
            e.printStackTrace();
        }
        return null;
    }

	/**
	 * Moves the current object to target folder
	 * 
	 * @param folder
	 * @return available entity if success. Otherwise returns null.
	 */
    public DAVEntityInterface move(DAVFolderInterface folder)
    {
    	try 
    	{
			if (_repos == null) return null;
	
	    	String resName = getName();
	    	String targetPath = Utils.addSegment(folder.getUrl(), resName);
	    
			_resource.move(targetPath);
		
			// As in copy, a failed fetch of the moved resource yields null even though the move
			// itself went through.
			try
        	{
				MetadataInterface mi = _repos.fetch(targetPath);
				if (mi == null) return null;
				return (DAVEntityInterface) mi.getRepositoryEntity();
        	}
        	catch (ServiceException ex) 
        	{
        	}
		}
    	catch (DAVException e) 
    	{
			e.printStackTrace();
    	} catch (RemoteException e)
        {
            e.printStackTrace();
        }
        return null;
    }

	
	/**
	 * @return url for this object
	 */
	public String getUrl() {
		return _fullUrl;
	}

	
	public DAVFolderInterface getFolder() {
	    return null;
	}

	/** Get the name of this object. 
	 */
	public String getName() {
		return _name;
	}

	
	/* (non-Javadoc)
     * @see com.ralnoro.services.information.RepositoryEntityInterface#getAttribute(java.lang.String)
     */
    public String getAttribute(String key)
    {
        // Pending local updates suppress the fetch. Fetching replaces _properties wholesale and
        // would otherwise hide values set locally but not yet committed. Once hasBeenFetched is
        // true, no further fetch happens here.
        if(!isUpdatePending() && !hasBeenFetched)fetchEntity();
        String result = (String)_properties.get(key);
		return result;
	}


	/* (non-Javadoc)
     * @see com.ralnoro.services.information.RepositoryEntityInterface#getAttributes()
     */
	public Map getAttributes() {
		return _properties;
	}


	
	public void setAttribute(String key, Object value) 
	{
		_properties.put(key, value);
		_setUpdates.put(key, value);
	}


	public void addAttribute(String key, Object value)
	{
        _properties.put(key, value);
        _setUpdates.put(key, value);
	}

	public void deleteAttribute(String key) {
		_properties.remove(key);
		// Only the key matters in the remove list; the value is a placeholder.
		_removeUpdates.put(key, "irrelevant");
	}
	
	public void setAttributes(Map attributeMap)
    {
        if(attributeMap != null)
        {
            Iterator entries = attributeMap.entrySet().iterator();
            while (entries.hasNext())
            {
                Map.Entry thisEntry = (Map.Entry) entries.next();
                _properties.put(thisEntry.getKey(), thisEntry.getValue());
                _setUpdates.put(thisEntry.getKey(), thisEntry.getValue());
            }
        }
    }
	

    public void addAttributes(Map attributeMap)
    {
        if(attributeMap != null)
        {
            Iterator entries = attributeMap.entrySet().iterator();
            while (entries.hasNext())
            {
                Map.Entry thisEntry = (Map.Entry) entries.next();
                _properties.put(thisEntry.getKey(), thisEntry.getValue());
                _setUpdates.put(thisEntry.getKey(), thisEntry.getValue());
            }
        }
    }

    
    public void deleteAttributes(List attributes)
    {
        if (attributes != null)
        {
            
            Iterator entries = attributes.iterator();
            while (entries.hasNext())
            {
                String attributeName = (String) entries.next();
                _properties.remove(attributeName);
                _removeUpdates.put(attributeName, "irrelevant");
            }
        }
    }
	

	public String getType() 
	{
		return _objectClass;
	}

	/* (non-Javadoc)
     * @see com.ralnoro.services.information.RepositoryEntityInterface#setReposId(java.lang.String)
     */
	public void setReposId(String reposId) {
		_reposId = reposId;
	}

	/**
	 * Returns the path part of the reposId, or the reposId itself if it is not a valid URI path.
	 * Without a repository, the full url with "/entity" appended is returned.
	 */
	public String getReposId() 
	{
	    // Without a repository there is no reposId to report, so one is derived from the URL.
	    if (_repos == null) return (_fullUrl+"/entity");
	    try {
	        // Only the path component is given, so the URI reports it back as a path. A reposId
	        // that cannot form a valid URI path is returned unchanged.
	        URI path = new URI(null, null, _reposId, null);
	        return path.getPath();
	    }
	    catch (URISyntaxException use) {
	        return _reposId;
	    }
	}

	/* (non-Javadoc)
     * @see com.ralnoro.services.information.RepositoryEntityInterface#setDAVRepository(com.ralnoro.services.information.RepositoryInterface)
     */
	public void setRepository(RepositoryInterface repos) {
		_repos = repos;
	}

	public boolean isCollection() 
	{
	    return Utils.isCollection(_properties);
	}

	/**
	 * true if this entity has attribute or ACL changes not yet cleared
	 */
    public boolean isUpdatePending() 
    {
        // Any recorded set, remove or ACL change counts as pending until clearLocalLists is
        // called.
        return ((_setUpdates.size() > 0) || (_removeUpdates.size() > 0) || _hasACLUpdates);
    }

    
    /*
     * Clear local update lists.
     */
    public void clearLocalLists()
    {
        _setUpdates.clear();
        _removeUpdates.clear();
        _hasACLUpdates = false;
    }
	
    /*
     * Take over the properties and deleted state of another entity.
     */
    public void refresh(DAVEntityInterface entity)
    {
        
        // The other entity's property map becomes this entity's map. The deleted flag can only be
        // turned on here, never off.
        _properties = entity.getProperties();
        if (entity.isDeleted()) 
        	setDeleted();
        // The local update lists are cleared because the adopted properties now reflect the server
        // state.
        clearLocalLists();
    }

	public void refresh()
    {
        if (_repos == null) return;
        try
        {   
        	MetadataInterface mi = _repos.fetch(_reposId);
        	if (mi!= null) refresh((DAVEntityInterface) mi.getRepositoryEntity());
        }
        catch (ServiceException e)
        {
        }
        catch(RemoteException e)
        {
        }
        // Set refresh flag since server has just been refreshed
        hasBeenFetched = true;
    }

    /* (non-Javadoc)
     * @see com.ralnoro.services.information.RepositoryEntityInterface#toString()
     */
    public String toString()
    {
        return _objectClass+":   ";
	}


	protected void addUpdateSingle(String attributeName, String newValue)
    {
	    _setUpdates.put(attributeName, newValue);
    }

    /**
     * Does not record any update; an empty list is only reset to null locally.
     * @param attributeName
     * @param newValue
     */
    protected void addUpdateMultiple(String attributeName, ArrayList newValue)
    {
        // Reassigning the parameter affects only this call, so nothing is recorded in the update
        // maps.
        if (newValue.size() == 0)
        {
            newValue = null;
        }
        return;
    }

    

    /** Send changes to the server. The local update lists are not cleared;
     * after successfully committing the changes, you can call "clearLocalLists" if you
     * do not plan on continuing to update this object.  
     */
    public void commitUpdates()  throws ServiceException, RemoteException
    {
        ((DAVRepositoryInterface) _repos).updateEntity(this);
    }
    
    /** Send changes to the server and clear the local update lists.
     * After this call, there are no local modifications.
     */
    public void update()  throws ServiceException, RemoteException
    {
        // The lists are cleared only after a successful commit. If commitUpdates throws, the
        // pending changes remain for another try.
        commitUpdates();
        clearLocalLists();
    }

    /** Set DAV protocol class to be used at creation of object.
     * 
     * Only the first value set is kept.
     * @param contentClass
     */
    public void setContentClass(String contentClass)
    {
        // The first content class set is kept for good. The object class is reset to it on every
        // call, even when a later argument is ignored.
        if (_contentClass == null) _contentClass = contentClass;
        // keep objectClass consistent with the content class.
        _objectClass = _contentClass;
    }

    /* (non-Javadoc)
     * @see com.ralnoro.services.information.RepositoryEntityInterface#getRepository()
     */
    public RepositoryInterface getRepository()
    {
        return _repos;
    }
    
    /* (non-Javadoc)
     * @see com.ralnoro.services.information.RepositoryEntityInterface#setName(java.lang.String)
     */
    public void setName(String name) 
    {
        _name = name;
    }

    /* (non-Javadoc)
     * @see com.ralnoro.services.information.RepositoryInterface#getDescription()
     */
    public String getDescription() 
    {
        return (String) _properties.get(P_DESCRIPTION);    	
    }

    /* (non-Javadoc)
     * @see com.ralnoro.services.information.RepositoryInterface#setDescription()
     */
    public void setDescription(String desc)
    {
        setAttribute(P_DESCRIPTION, desc);
    }

    
    /* (non-Javadoc)
     * @see com.ralnoro.services.information.RepositoryEntityInterface#getObjectClass()
     */
    public String getObjectClass() 
    {
        return _objectClass;
    }

    /* (non-Javadoc)
     * @see com.ralnoro.services.information.RepositoryEntityInterface#getURL()
     */
    public String getURL() {
        return _fullUrl;
    }


    /**
	 * TODO make sure MetadataInterface.Metadata constructor does not expose the property
     * map implementing the intrinsic DAV properties.
     */
    public Map getProperties() 
    {
        return _properties;
    }

    private void setProperties(Map propertyMap)
    {
        _properties = propertyMap;
    }

    public Map getSetUpdates()
    {
        return _setUpdates;
    }

    public Map getRemoveUpdates()
    {
        return _removeUpdates;
    }

    /* (non-Javadoc)
     * @see com.ralnoro.services.information.metadata.dav.DAVEntityInterface#getDAVResource()
     */
    public DAVResource getDAVResource()
    {
        return _resource;
    }

	public void fetchEntity() 
	{
		try
        {
			// hasBeenFetched is set only when no exception escapes. After a failure, the next
			// getAttribute or getACL call tries again.
			MetadataInterface mi = _repos.fetch(_reposId, true);
			if (mi!= null) {
				DAVEntityInterface d = (DAVEntityInterface) mi.getRepositoryEntity();
				setProperties(d.getAttributes());
				// setACL marks the ACL status LOCAL. A later getACL then returns this value
				// without asking the store again.
				setACL(d.getACL());
			}
            // Set fetch flag since server was just fetched
            hasBeenFetched = true;
        }
        catch (ServiceException e)
        {
        }
        catch(RemoteException e)
        {
        }
	}

	/**
	 * getter for creation date
	 * 
	 * @return creationDate
	 */
	public String getCreateDate() 
	{
		return (String) getAttribute("{DAV:}creationdate");
	}

	/**
	 * getter for modification date
	 * 
	 * @return modifyDate
	 */
	public String getModifyDate() 
	{
		return (String) getAttribute("{DAV:}getlastmodified");
	}

	public String[] getRemarksKeys()
	{
		int nkeys = 0;
		boolean hasNKeys = true;
		// if numRemarks is set, then it is assumed that remarks_<idx> is set
		try 
		{ 
			// parseInt throws NumberFormatException for null as well as for a non-numeric value.
			// So an entity without numRemarks falls through to the delimited-string form below.
			nkeys = Integer.parseInt((String) getAttribute(P_NUM_REMARKS));
		}
		catch (NumberFormatException e) 
		{
			hasNKeys = false;
		} 
		
		if (hasNKeys) 
		{
			String [] keys = new String[nkeys];
			for (int i=0;i<nkeys;i++) 
			{
				keys[i] = (String) getAttribute(P_REMARKS + "_" + i);
			}
			return keys;
		}
		// if P_REMARKS is set, then it is assumed that a string list of keys is set
		// in this case, we return the string tokenize of the list
		ArrayList _keysList = new ArrayList();
		String _keys = (String) getAttribute(P_REMARKS);
		if (_keys != null)
		{
		    // Keys in the single remarks property are separated by '|'. StringTokenizer skips
		    // empty tokens, so "a||b" yields two keys, "a" and "b".
		    StringTokenizer st = new StringTokenizer(_keys, "|");
		    while(st.hasMoreTokens()) 
		    {
		        _keysList.add(st.nextToken());
		    }
		}
		return (String[])_keysList.toArray(new String[0]);
	}	
	
	/**
	 * setter for cross reference remarks
	 * 
	 * @param keys
	 */
	public void setRemarksKeys(String[] keys)
	{
		
		// record keys individually and as property = key
			setAttribute(P_NUM_REMARKS, Integer.toString(keys.length));
			for (int i=0;i<keys.length;i++)
			{
				// set remarks_<idx> = key
				setAttribute(P_REMARKS +"_"+ i, keys[i]);
			}
		
		// keys are being recorded individually, so drop the delimited string
		if ( (String) getAttribute(P_REMARKS) != null ) deleteAttribute(P_REMARKS);

	} 
	
    /**
     * Set entire string defining ACL. 
     * 
     * This may not be called directly by clients. Only setAccessControls
     * can be called by a client.
     *
     * @param acl
     */
    public void setACL(String acl) {
    	_acl = acl;

    	// refresh aclList
    	aclList = getAccessControls();
    	// aclList is rebuilt from the string, so any list given earlier to setAccessControls is
    	// replaced.
    	_ACLstatus = LOCAL;
    }
	
	
	/** Gets the ACL string defining the ACL.
	 * 
	 */
    public String getACL()
    {
    	if(!hasBeenFetched)fetchEntity();
    	// The store is consulted only once. The status becomes STORE even when the RemoteException
    	// is swallowed, so a failed load is not retried.
    	if (_ACLstatus == UNSET) {
    		try{    			
	    		((DAVRepositoryInterface) _repos).setACLFromStore(this)	;
    		}
    		catch (RemoteException e) {
    			// TO DO - error message 
    		}
			_ACLstatus = STORE;
    	}
    	return _acl;
    }
	

    /** Gets the ACL list used to set up the ACL.
	 * 
	 * @return aclList
	 */
    public List getAccessControlList() 
	{
    	if(!hasBeenFetched)fetchEntity();
    	if (_ACLstatus == UNSET) {
    		try {
    			((DAVRepositoryInterface) _repos).setACLFromStore(this)	;
    		}
    		catch (RemoteException e) {
    			// TO DO - error message 
    		}
    		_ACLstatus = STORE;
    	}
    	return aclList;
	}
   
    /**
     * Set ACL List for this DAVEntity.
     * @param aclList
     */
    public void setAccessControls(List aclList) {
    	this.aclList = aclList;
    	_ACLstatus = LOCAL;
    	_hasACLUpdates = true;
    }
    
    /**
     * Return List of Access Control Entries.
     * 
     * @see AccessControlEntry
     */
    private List getAccessControls()
    {
    	List results = new ArrayList();
    	
    	// if string is null, return empty list
    	if (_acl == null) return results;
        Document doc = null;
        try
        {
        	doc = XMLUtil.convertStringToDocument(_acl);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        if (doc == null)    	{
        	return results;
        }

        // The first child of the document must be the acl element. Only its direct ace children
        // are examined, and other nodes are skipped.
        Element _aclElement = (Element) doc.getFirstChild();
        IdentityInterface principalIdentity = null;
        
        // Get List of Access Control Entries
        NodeList acelist = _aclElement.getChildNodes();
        String inheritedfrom = null;
        int aceNo = 0;
        Node n = null;
        Element ace = null;
        NodeList nl = null;
        String type = null;
        for (int i = 0; i < acelist.getLength(); i++) { 
        	principalIdentity = null;
        	List permissions = new ArrayList();
        	n = acelist.item(i);
        	if (n instanceof Element) {
        		ace = (Element) n;
            	if (!"ace".equals(ace.getLocalName())) continue;
           		aceNo++;
            	// Get the type, 'grant' or deny'
            	nl = ace.getElementsByTagNameNS("DAV:","grant");
            	if (nl.getLength()>0) {
            		type="grant";
            	} else {
            		nl = ace.getElementsByTagNameNS("DAV:","deny");
            		if (nl.getLength()>0) { 
            			type="deny";
            		}
            	}
            	// Get the privileges
            	nl =  ace.getElementsByTagNameNS("DAV:","privilege");
            	for (int j = 0; j < nl.getLength(); j++) {
            		Element privilege = (Element) nl.item(j);
            		NodeList nl2 = privilege.getChildNodes();
                	for (int k = 0; k < nl2.getLength(); k++) {
                		if (!(nl2.item(k) instanceof Element)) continue;
                		// Each privilege is stored in Clark notation, "{" + namespace + "}" +
                		// local name, for example "{DAV:}read". getUpdateableACL splits this same
                		// form back into an element.
                		String action = "{"+nl2.item(k).getNamespaceURI()+"}"+nl2.item(k).getLocalName();
                		Permission p = new Permission(type, action,null);
    					permissions.add(p);		// TO DO what goes in target
                	}
            	}
            	// Get the protected flag, if any
            	nl = ace.getElementsByTagNameNS("DAV:","protected");
            	boolean isprotected = (nl.getLength()>0)? true : false;
            	// Get the inherited flag, if any
            	nl = ace.getElementsByTagNameNS("DAV:","inherited");
            	boolean isinherited = (nl.getLength()>0)? true : false;
            	if (isinherited) {
            		Element inherited = (Element) nl.item(0);
            		NodeList nl2 = inherited.getElementsByTagNameNS("DAV:","href");
            		if (nl2.getLength()>0) {
            			Element href = (Element) nl2.item(0);
            			Node hrefVal = href.getFirstChild();
            			inheritedfrom = hrefVal.getNodeValue();
            		}
            	}
            	// Get the invert flag, if any  -- undefined for now
            	nl = ace.getElementsByTagNameNS("DAV:","invert");
            	// Get the principal(s) -- Can be single Identity, List of Identities ???
            	nl =  ace.getElementsByTagNameNS("DAV:","principal");
            	if (nl.getLength()>0) {
            		NodeList nl2 = nl.item(0).getChildNodes();
            		for (int j = 0; j < nl2.getLength(); j++) {
            			if (!(nl2.item(j) instanceof Element)) {
            				// check for Text
            				if (nl2.item(j) instanceof Text){
            					String text = ((Text)nl2.item(j)).getNodeValue();
        						// A bare text principal counts as a reference identity only when
        						// it starts with "http". Any other text is ignored.
        						if (text.startsWith("http"))principalIdentity = new ReferenceIdentity(text);
            				}
            				continue;
            			}
            			Element principal = (Element) nl2.item(j);
            			if ("all".equals(principal.getLocalName()))principalIdentity = new AllUsersIdentity();
            			else if ("authenticated".equals(principal.getLocalName())) principalIdentity = new AuthenticatedIdentity(); 
            			else if ("unauthenticated".equals(principal.getLocalName()))principalIdentity = new UnauthenticatedIdentity();
            			else if ("href".equals(principal.getLocalName())) {
            				NodeList _nl = principal.getChildNodes();
            				String reference = null;
            				for (int k=0; k<_nl.getLength(); k++) {
            					if (_nl.item(k) instanceof Text) {
            						reference = _nl.item(k).getNodeValue();
            					}
            				} 
            				principalIdentity = new ReferenceIdentity(reference);
            			}
            			else if ("property".equals(principal.getLocalName())) {
            				String property = null;
            				String ns = null;
            				NodeList _nl = principal.getChildNodes();
            				for (int k=0; k<_nl.getLength(); k++) {
            					if (_nl.item(k) instanceof Element) {
            						property = _nl.item(k).getLocalName();
            						ns = _nl.item(k).getNamespaceURI();
            					}
            				}
            				principalIdentity = new PropertyIdentity(ns, property);

            			}
            		}
            	}
            	// Create the Access Control Entry
            	DAVAccessControlEntry _ace = new DAVAccessControlEntry(principalIdentity,permissions, isprotected, isinherited);
            	if (isinherited) _ace.setInheritedFrom(inheritedfrom);
            	results.add(_ace);
        	}
        }
    	return results;
    }
    
    /** Return the updateable ACL in the format accepted by the server.
     * 
     * @return aclList String
     */
    public String getUpdateableACL() 
    {   	
       	Document doc = null;
       	NamespaceMap nsMap = new NamespaceMap();
    	nsMap.addNSPrefix("d", "DAV:");
    	String PREFIX = "d:";
    	
    	// if there are no updates to the ACL, return null
    	if (!_hasACLUpdates) return null;
    	
    	// if there are no updates b/c the aclList was returned to a null state, return null
    	if (aclList == null) return null;

    	try
    	{
        	DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();

        	documentBuilderFactory.setNamespaceAware(true);
        	DocumentBuilder documentBuilder = documentBuilderFactory.newDocumentBuilder();
           	doc = documentBuilder.newDocument();

           	Iterator aceItems = aclList.iterator();
	        Element aclE = doc.createElementNS("DAV:", PREFIX + "acl");
	        
	        // for each ACE in the list, create the getACL XML string
	        while (aceItems.hasNext()) 
	        {
	        	AccessControlEntryInterface ace = (AccessControlEntryInterface) aceItems.next();
	        	// Protected and inherited entries are left out because they cannot be sent back to
	        	// the server. An ACL made only of such entries therefore yields null below.
	        	if (ace instanceof DAVAccessControlEntry && 
	        	   (((DAVAccessControlEntry) ace).isProtected() || ((DAVAccessControlEntry) ace).isInherited())) {
	        		// can not send "protected" or "inherited" ACE elements
	        		continue;
	        	}
	        	// principal Element

	        	List identities = ace.getIdentities();
	        	// for now, we will ignore all but first identity
	        	IdentityInterface identity = ((IdentityInterface) identities.get(0));
                Element principalE = doc.createElementNS("DAV:", PREFIX + "principal");
                // create the identity element below the principal element
                Element identityE = null;
                if (identity instanceof AllUsersIdentity) 
                {
                    identityE = doc.createElementNS("DAV:", PREFIX + "all");
                }
                else if (identity instanceof AuthenticatedIdentity) 
                {
                    identityE = doc.createElementNS("DAV:", PREFIX + "authenticated");
                }
                else if (identity instanceof UnauthenticatedIdentity) 
                {
                    identityE = doc.createElementNS("DAV:", PREFIX + "unauthenticated");
                }
                else if (identity instanceof ReferenceIdentity) 
                {
                    identityE = doc.createElementNS("DAV:", PREFIX + "href");
                    identityE.appendChild(doc.createTextNode( identity.getName()));
                }
                else if (identity instanceof PropertyIdentity) 
                {
                    identityE = doc.createElementNS("DAV:", PREFIX + "property");
                    // create the prop element for the property
                    String namespaceURI = ((PropertyIdentity) identity).getNamespaceURI();
                    String propertyName = ((PropertyIdentity) identity).getPropertyName();
                	String nsprefix = nsMap.getPrefixforURI(namespaceURI);
					identityE.appendChild( doc.createElementNS( namespaceURI, nsprefix+":"+propertyName));
                }
            	// add the identity element to the principal element
            	principalE.appendChild(identityE);
				// privilege element(s)

				Element privilegeE = null;
				Element privE = null;
				String priv = null;
				String privilege = null;
	        	List permissions = ace.getPermissions();
	            Iterator permissionList = permissions.iterator();
	        	Element grantdenyE = null;
            	while (permissionList.hasNext()) 
            	{
            		PermissionInterface permission = (PermissionInterface) permissionList.next();
            		// create the 'grant' or 'deny' element below the 'ace' element
            		if (grantdenyE == null) {
	                	if ("DENY".equalsIgnoreCase(permission.getType())) grantdenyE = doc.createElementNS("DAV:", PREFIX + "deny");
	                	else 	grantdenyE = doc.createElementNS("DAV:", PREFIX + "grant");
            		}
                    privilege = permission.getAction();
                    int ptr2;
                    // A privilege action is in Clark notation. For example, "{DAV:}read" gives
                    // ptr2 = 5 and ptr1 = 0, so ns is "DAV:" and priv is "read", and the element
                    // is built under the prefix mapped to "DAV:". An action without a '}' after
                    // position 0 is not split here.
                    if ( (ptr2=privilege.indexOf('}')) > 0 ) 
                    {
                    	int ptr1 = privilege.indexOf('{');
                    	if (ptr1<ptr2) 
                    	{
                    		String ns = privilege.substring(ptr1+1,ptr2);
                    		String nsprefix = nsMap.getPrefixforURI(ns);
        	            	priv = privilege.substring(ptr2+1);
        	            	privE = doc.createElementNS( ns, nsprefix+":"+priv);
                    	}
                    }
                    if (privE != null) {
	                    privilegeE = doc.createElementNS("DAV:", PREFIX + "privilege");
	                    privilegeE.appendChild(privE);
        				// add the privilege element to the grant/deny element
	                    grantdenyE.appendChild(privilegeE);
                    }
            	}
	        	Element aceE = doc.createElementNS("DAV:", PREFIX + "ace");
            	aceE.appendChild(principalE);
            	// add the grant/deny element to the ace
                if (grantdenyE != null) aceE.appendChild(grantdenyE);
            	// add the ace element to the acl
                aclE.appendChild(aceE);   

	        }
	        
	        // add the entire acl and close up
	    	doc.appendChild(aclE);
	    	// return null if there is nothing in the acl
	    	if (!aclE.hasChildNodes()) return null;
	    	// otherwise construct and return the ACL string for the PROPPATCH
    		return XMLUtil.node2String(doc);
    	}
  		catch (Exception e) 
  		{
  			e.printStackTrace();
  		}
  		return null;
    	
    }

	public boolean isDeleted() {
		return _isDeleted;
	}

	public void setDeleted() {
		_isDeleted = true;
	}


	public String getGUID() {
		return (String)getAttribute(P_GUID);
	}

	/**
	 * @param guid
	 */
	public void setGUID(String guid) {
		setAttribute(P_GUID, guid);
	}



	/** Add ace to the list of AccessControlEntries
	 * TODO need to apply these updates to the store until next fetch
	 */
	public void addAccessControlEntry(AccessControlEntryInterface ace) {
		// The ACL is loaded before adding, so the new entry extends the stored list instead of
		// replacing it. If the list is still null afterwards, the entry is dropped and no update
		// is flagged.
		if (_ACLstatus == UNSET) getACL();
		if (aclList != null) {
			aclList.add(ace);
			_hasACLUpdates = true;
			_ACLstatus = LOCAL;
		}
	}


	/** Remove ace from the list of AccessControlEntries
	 * TODO need to apply these updates to the store until next fetch
	 */
	public void removeAccessControlEntry(AccessControlEntryInterface ace) {
		// Unlike addAccessControlEntry, this does not load the ACL first. An entity whose ACL was
		// never read ignores the removal.
		if (aclList != null) {
			aclList.remove(ace);
			_hasACLUpdates = true;
			_ACLstatus = LOCAL;
		}
	}


}
