package com.ralnoro.svcs.common.client.dao.omr;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.InformationServiceInterface;
import com.ralnoro.services.information.MetadataServerInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.browse.BrowseMetadataInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.IdFilter;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathFilter;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;
import com.ralnoro.services.information.sasfolders.FolderModelFactory;
import com.ralnoro.services.information.sasfolders.SASFoldersModelInterface;
import com.ralnoro.services.information.util.OMRRepositoryKey;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.session.SessionServiceInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.svcs.authentication.client.SecurityContext;
import com.ralnoro.svcs.authentication.client.SecurityContextHolder;
import com.ralnoro.svcs.authentication.helper.RemoteToLocalContextConverterInterface;
import com.ralnoro.svcs.common.client.SASObjUri;
import com.ralnoro.svcs.commons.ObjectIdentity;
import com.ralnoro.svcs.content.framework.client.ObjectNotFoundException;
import com.ralnoro.svcs.content.objecttype.client.ObjectType;
import com.ralnoro.svcs.content.objecttype.client.ObjectTypeService;

import java.rmi.RemoteException;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Repository;

/**
 * Data access helper for the metadata server. Every call runs as the user of the current security
 * context, resolved through the session service. Failures are rethrown unchecked, and "not found"
 * comes back as null.
 */
@Repository("metadataTemplateLocal")
public class MetadataTemplate {
    
    static private final Logger log = Logger.getLogger(MetadataTemplate.class);
    
    private SessionServiceInterface sessionService;
    private InformationServiceInterface infoService;
    protected UserContextInterface securedUser;
    private RemoteToLocalContextConverterInterface converter;
    private ObjectTypeService objectTypeService;
    
    @Autowired
    public void setInformationService(
            @Qualifier("local") InformationServiceInterface infoService) {
        this.infoService = infoService;
    }
    
    public InformationServiceInterface getInformationService() {
    	return infoService;
    }
    
    @Autowired
    public void setSessionService(
            @Qualifier("local") SessionServiceInterface sessionService) {
        this.sessionService = sessionService;
    }
    
    @Autowired
    public void setSecuredUser(
            @Qualifier("securedUser") UserContextInterface securedUser) {
        this.securedUser = securedUser;
    }
    
    public RemoteToLocalContextConverterInterface getConverter() {
        return converter;
    }
    
    public void setConverter(RemoteToLocalContextConverterInterface converter) {
        this.converter = converter;
    }
    
    @Autowired
    public void setObjectTypeService(ObjectTypeService objectTypeService) {
        this.objectTypeService = objectTypeService;
    }
    
    
    /**
     * Fetches the metadata object of a specific ID from the OMR.
     * The retrieved object is lightweight and skinny, many optional
     * attributes will not be retrieved. Only the attributes in the template will
     * be retrieved.
     * 
     * @param id the ID of the object to retrieve
     * @param template the requested set of attributes as a template to retrieve from the OMR
     * @return the Browse Metadata Interface object with only the requested properties.
     */
    public BrowseMetadataInterface fetchBrowseMetadataById(String id, String template) {
    	try {
    		ServerInterface server                = getServer();
	        Filter filter                         = new com.ralnoro.services.information.Filter();
	        filter.setOMRTemplate(template);
	        // Fetches by the exact id and returns only the attributes in the template.
	        BrowseMetadataInterface bmi           = (BrowseMetadataInterface) server.browseFetch(id, filter);
	        return bmi;
    	} catch (Exception e) {
    		throw new RuntimeException(e.getMessage(), e);
    	}
    }

    /**
     * Fetches a metadata object with only the requested attributes.
     * @param id the ID of metadata object we requested
     * @param template the requested set of attributes of the metadata object as a template to retrieve from the OMR
     * @param browseMapper object that accepts BrowseMetadataInterface objects and returns a corresponding mapped bean
     * @return a mapped bean corresponding to the BrowseMetadataInterface object that was found
     */
    public <T> T fetchBrowseMetadataById(String id, String template, BrowseMetadataMapper<T> browseMapper) {
    	BrowseMetadataInterface bmi = fetchBrowseMetadataById(id, template);
    	T ret = null;
    	// The mapper is called only when a result exists; otherwise null is returned without
    	// calling it.
    	if (bmi != null) {
    		ret = browseMapper.mapBrowseMetadata(bmi);
    	}
        return ret;
    }
    
    
    /**
     * Searches for a metadata object with a given ID,
     * and returns lightweight metadata (skinny).
     * 
     * @param  id the ID we are looking for
     * @param  template the requested set of attributes as a template, or null
     * @return a BrowseMetadataInterface object, or null if none was found
     */
    public BrowseMetadataInterface searchBrowseMetadataById(String id, String template) {
    	BrowseMetadataInterface bm = null;
        try {
            ServerInterface server                  = getServer();
            if (log.isDebugEnabled()) {
            	log.debug("ID FOR OBJECT LOOKUP: " + id);
            }
            // The id is a repository key carrying both the object id and its type; the filter
            // matches on both parts.
            OMRRepositoryKey reposKey               = new OMRRepositoryKey(id);
            String ident                            = reposKey.getId();
            String type                             = reposKey.getType();
            Filter filter                           = new Filter("Id", 0, ident);
            // The search flags are passed as-is. The template is applied only when one is given,
            // so null means the server default attributes.
            filter.setOMRFlags(512);
            filter.setType(type);
            if (template != null) {
            	filter.setOMRTemplate(template);
            }
            List<BrowseMetadataInterface> browseList = (List<BrowseMetadataInterface>)server.browseSearch(filter);
            // With duplicate matches, only the first is returned. An empty result gives null.
            if (browseList.size() > 0) {
            	bm = (BrowseMetadataInterface) browseList.get(0);
            }
            return bm;
        } catch (Exception e) {
            log.error("Exception getting metadata object: " + id, e);
            throw new RuntimeException("Exception getting metadata object: " + 
                    id + " - " + e.getMessage());
        }
    }
    
    
    /**
     * Searches a metadata object with only the requested attributes.
     * @param id the ID of metadata object we requested
     * @param template the requested set of attributes of the metadata object as a template to retrieve from the OMR
     * @param browseMapper object that accepts BrowseMetadataInterface objects and returns a corresponding mapped bean
     * @return a mapped bean corresponding to the BrowseMetadataInterface object that was found
     */
    public <T> T searchBrowseMetadataById(String id, String template, BrowseMetadataMapper<T> browseMapper) {
    	BrowseMetadataInterface bmi = searchBrowseMetadataById(id, template);
    	T ret = null;
    	if (bmi != null) {
    		ret = browseMapper.mapBrowseMetadata(bmi);
    	}
        return ret;
    }
    
    
    /**
     * Searches the OMR for the metadata object of a specific ID. The
     * retrieved object has heavyweight metadata.
     * 
     * @param id the ID of metadata object we requested
     * @return an object that implements the metadata interface
     */
    public MetadataInterface searchMetadataObjectById(String id) {
    	// The cast picks the String overload, since a bare null would be ambiguous between the
    	// two-argument forms.
    	return searchMetadataObjectById(id, (String)null);
    }
    
    
    /**
     * Searches a metadata object by ID and maps it with the given mapper.
     * @param id the ID of the object we requested
     * @param smartObjectMapper object that accepts metadata objects and returns a corresponding mapped bean
     * @return a mapped bean corresponding to the metadata object that was found
     */
    public <T> T searchMetadataObjectById(String id, SmartObjectMapper<T> smartObjectMapper) {
    	return searchMetadataObjectById(id, null, smartObjectMapper);
    }
    
    
    /**
     * Searches the OMR for the metadata object of a specific ID. The
     * retrieved object has heavyweight metadata.
     * 
     * @param id the ID of metadata object we requested
     * @param template the requested set of attributes of the metadata object as a template to retrieve from the OMR
     * @return an object that implements the metadata interface
     */
    public MetadataInterface searchMetadataObjectById(String id, String template) {
        MetadataInterface mi = null;
        try {
            ServerInterface server                  = getServer();
            if (log.isDebugEnabled()) {
            	log.debug("ID FOR OBJECT LOOKUP: " + id);
            }
            OMRRepositoryKey reposKey               = new OMRRepositoryKey(id);
            String ident                            = reposKey.getId();
            String type                             = reposKey.getType();
            Filter filter                           = new Filter("Id", 0, ident);
            filter.setOMRFlags(512);
            filter.setType(type);
            if (template != null) {
            	filter.setOMRTemplate(template);
            }
            List<MetadataInterface> miList = (List<MetadataInterface>)server.search(filter);
            if (miList.size() > 0) {
            	mi = (MetadataInterface) miList.get(0);
            }
            return mi;
        } catch (Exception e) {
            log.error("Exception getting metadata object: " + id, e);
            throw new RuntimeException("Exception getting metadata object: " + 
                    id + " - " + e.getMessage());
        }
    }
    
    
    /**
     * Searches a metadata object with only the requested attributes.
     * @param id the ID of metadata object we requested
     * @param template the requested set of attributes of the metadata object as a template to retrieve from the OMR
     * @param smartObjectMapper object that accepts metadata objects and returns a corresponding mapped bean
     * @return a mapped bean corresponding to the MetadataInterface object that was found
     */
    public <T> T searchMetadataObjectById(String id, String template, SmartObjectMapper<T> smartObjectMapper) {
    	MetadataInterface mi = searchMetadataObjectById(id, template);
    	T ret = null;
    	if (mi != null) {
    		ret = smartObjectMapper.mapSmartObject(mi);
    	}
        return ret;
    }

    
    /**
     * Each call resolves the session again. It throws unchecked when there is no security context
     * or no session.
     */
    public ServerInterface getServer() throws RemoteException, ServiceException {
    	UserContextInterface user = getUserContext();
    	
        return user.getAuthServer();
    }
    
    
    public MetadataInterface getMetadataObjectByPath(String path) {
        try {
            ServerInterface server = getServer();
            // The path has to begin with '/', because it is appended straight after the server
            // prefix.
            String pathUrl = "SBIP://METASERVER" + path;

            log.debug("PATH FOR FOLDER LOOKUP: " + pathUrl);
            
            MetadataInterface ret = server.getObjectByPath(new com.ralnoro.services.information.metadata.PathUrl(pathUrl));
            return ret;
        } catch (Exception e) {
            log.error("Getting metadata on " + path, e);
            throw new RuntimeException("Getting metadata on " + path + ": " +
            		e.getMessage());
        }
    }
    
    
    /**
     * Fetches a metadata object using the path of the object rather than an ID.
     * @param path the path of the metadata object we requested
     * @param smartObjectMapper object that accepts metadata objects and returns a corresponding mapped bean
     * @return a mapped bean corresponding to the MetadataInterface object that was found
     */
    public <T> T getMetadataObjectByPath(String path, SmartObjectMapper<T> smartObjectMapper) {
    	MetadataInterface mi = getMetadataObjectByPath(path);
    	T ret = null;
    	if (mi != null) {
    		ret = smartObjectMapper.mapSmartObject(mi);
    	}
        return ret;
    }
    
    
    private String getPublicTypeFromObjectType(long objectTypeId) {
        // A null return means the object type id is unknown here. The public lookups turn that
        // into a null result and never reach the server.
        ObjectType type = (ObjectType) objectTypeService.getTypeById(objectTypeId);
        return type == null ? null : type.getName();
    }
    
    private String getPublicObjectId(String contentId) {
        // Keeps the part before the first '/'. Example: "A5X1.B200000A/Tree" gives
        // "A5X1.B200000A". An id with no '/' throws, and the exception is wrapped by the caller.
        String tmpId = contentId.substring(0, contentId.indexOf("/"));
        return tmpId;
    }

    
    private boolean isCorrectType(PublicObjectInterface poi, String typeName) throws ServiceException, RemoteException {
        TypeDescriptorInterface tdi = poi.getTypeDescriptor();
        if (tdi == null)
            return false;
        // The type name is compared exactly against the type descriptor; a missing descriptor
        // counts as a mismatch.
        return typeName.equals(tdi.getTypeName());
    }

    public PublicObjectInterface getPublicObjectById(ObjectIdentity objectId) {
        try {
            SASFoldersModelInterface model = FolderModelFactory.createSASFoldersModel(getServer());
            String publicType = getPublicTypeFromObjectType(objectId.getObjectType());
            if (publicType == null)
                return null;
            
           PublicObjectInterface ret = model.getObject(getPublicObjectId(objectId.getId()),
                    publicType);
            
            // if the type description on the object doesnt match what we were looking for,
            // assume we didnt find it.
            return ret != null && isCorrectType(ret,publicType) ? ret : null;
        }
        catch (Exception e) {
            log.error("Getting public object:" + objectId, e);
            throw new RuntimeException("Getting public object " +
                    objectId + ": " + e.getMessage());
        }
    }

    /**
     * Get a Public Object wrapped bean for a given ObjectId via the Public Objects Model
     * Convert the object into a bean object using a mapper, returning the object of specified type.
     * @param objectId ID of the Public Object to fetch
     * @param mapper maps a PublicObjectInterface to a POJO (Plain Old Java Object)
     * @return a mapped bean of type T
     */
    public <T> T getPublicObjectById(ObjectIdentity objectId, PublicObjectMapper<T> mapper) {
        PublicObjectInterface poi = getPublicObjectById(objectId);
        return poi == null ? null : mapper.mapPublicObject(poi);
    }
    
    public PublicObjectInterface getPublicObjectByPath(String path, long objectType) {
        try {
            SASFoldersModelInterface model = FolderModelFactory.createSASFoldersModel(getServer());
            String publicType = getPublicTypeFromObjectType(objectType);
            if (publicType == null)
                return null;
            
            // The public type goes in parentheses after the path. Example: "/Shared
            // Data/Report1(Report)".
            PublicObjectInterface ret = model.getObjectByPath(path + "(" + publicType + ")");
            // A lookup that returns an object of another type is treated as "not found".
            return ret != null && isCorrectType(ret,publicType) ? ret : null;
                }
        catch (Exception e) {
            log.error("Getting public object:" + path, e);
            throw new RuntimeException("Getting public object " +
                    path + ": " + e.getMessage());
        }
    }

    /**
     * Get a Public Object wrapped bean for a given path via the Public Objects Model
     * Convert the object into a bean object using a mapper, returning the object of specified type.
     * @param path path of the Public Object to fetch
     * @param objectType the object type ID of the Public Object
     * @param mapper maps a PublicObjectInterface to a POJO (Plain Old Java Object)
     * @return a mapped bean of type T
     */
    public <T> T getPublicObjectByPath(String path, long objectType, PublicObjectMapper<T> mapper) {
        PublicObjectInterface poi = getPublicObjectByPath(path, objectType);
        return poi == null ? null : mapper.mapPublicObject(poi);
    }    
	
    /**
     * Get a SessionContext from the session service
     * @return a SessionContext object
     */
    public SessionContextInterface getSessionContext() {
        try {
            SecurityContext security = getSecurityContext();
            // The session is keyed by the service's secured user together with the key of the
            // current (possibly converted) security context.
            SessionContextInterface sessionContext = sessionService.getSessionContext(securedUser, security.getKey());
            if (sessionContext == null)
                throw new RuntimeException("Failed to get a session context");
            
            return sessionContext;
        }
        catch (RemoteException e) {
            log.error("", e);
            throw new RuntimeException("Failed to get Session Context due to RemoteException", e);
        }
    }

    /**
     * Get the User Context from the current SessionContext
     * @return the User Context 
     */
    public UserContextInterface getUserContext() {
        try {
            SecurityContext security = getSecurityContext();
            SessionContextInterface sessionContext =
                sessionService.getSessionContext(securedUser, security.getKey());
            if (sessionContext == null)
                throw new RuntimeException("Failed to get a session context");

            return sessionContext.getUserContext();
        }
        catch (RemoteException e) {
            log.error(e);
            throw new RuntimeException("Failed to get User Context due to RemoteException", e);
        }
    }
    
    /* 
     * Returns the current security context, converted by the converter
     * when one is set.
     */
    private SecurityContext getSecurityContext() {
        // This is thread-bound, so calls made outside a request that set a security context fail
        // here.
        SecurityContext security = SecurityContextHolder.getSecurityContext();
        if (security == null)
            throw new RuntimeException("Security Context not set");
        
        // When a converter is set, it maps the incoming context to a local one before the session
        // lookup.
        if (converter != null)
            security = converter.convert(security);
        return security;
    }
	
	/**
	 * A method that creates a new metadata object in a parent Folder and Repository. 
	 * 
	 * @param parent the folder in which we are creating the object
	 * @param name the name of the object
	 * @param type the public type of the object
	 * @return a MetadataInterface for the new object
	 */
	public MetadataInterface makeNewMetadata(FolderInterface parent, String name, String type) {
		try {
			// The new object is created in the parent folder's own repository.
			return getInformationService().newMetadataInFolder(parent, parent.getRepository(), type, name);
		} catch (ServiceException ex) {
			throw new RuntimeException(ex.getMessage(), ex);
		} catch (RemoteException ex) {
			throw new RuntimeException(ex.getMessage(), ex);
		}
	}
	
	
	/**
	 * A method that creates a new metadata object in a Repository. 
	 * 
	 * @param repository the repository in which we are creating the object
	 * @param name the name of the object
	 * @param type the public type of the object
	 * @return a MetadataInterface for the new object
	 */
	public MetadataInterface makeNewMetadata(RepositoryInterface repository, String name, String type) {
		try {
			return getInformationService().newMetadata(null, name, repository, type);
		} catch (ServiceException ex) {
			throw new RuntimeException(ex.getMessage(), ex);
		} catch (RemoteException ex) {
			throw new RuntimeException(ex.getMessage(), ex);
		}
	}
	
	
	
	/**
     * Gets the metadata object from the OMR by SASObjUri (URL like sasobj://"myserver.example" 
     * /"MyRepos"/rootFolder/SubFolder/ObjectName?Type="PublicType" --> returns MetadataInterface that is underlying object)
     * @param uri the path to the metadata object that we want to retrieve
     * @return the metadata object
     */
	public MetadataInterface getMetadataObjectBySASUri(SASObjUri uri) {
        try {
            ServerInterface server = getServer();
            // This can return null, because PathUtils swallows the lookup exceptions. The null is
            // then passed to getObjectByPath.
            PathUrl pathUrl = PathUtils.makePathUrlFromSASObjUri(uri, server);

            log.debug("PATH FOR FOLDER LOOKUP: " + pathUrl);
            
            MetadataInterface ret = server.getObjectByPath(pathUrl);
            return ret;
        } catch (Exception e) {
            log.error("Getting metadata on " + uri.toString(), e);
            throw new RuntimeException("Getting metadata on " + uri.toString() + ": " +
            		e.getMessage());
        }
    }
	
	
	public FolderInterface searchFolderById(String id) {
        MetadataInterface mi = searchMetadataObjectById(id);
        // Returns null both when nothing is found and when the object is not a folder.
        if (!(mi instanceof FolderInterface)) {
            return null;
        }
        return (FolderInterface)mi;
    }


    public FolderInterface searchRequiredFolderById(String id)
            throws ObjectNotFoundException {
        FolderInterface ret = searchFolderById(id);
        if (ret == null)
            throw new ObjectNotFoundException("Folder not found: " + id, id);
        return ret;
    }
    
    
    /**
     * Checks the OMR whether an object exists at the specified path
     * @param path the path of the object
     * @param objectTypeName the type name of the object
     * @return true if the object exists
     */
    public boolean existsByPath(String path, String objectTypeName) {
        try {
            if (path == null) {
                return false;
            }
            String pathUrlStr =
                "SBIP://METASERVER" + path + "(" + objectTypeName + ")";
            MetadataServerInterface server =
                (MetadataServerInterface) getServer();
            PathUrl pathUrl = new PathUrl(pathUrlStr);
            PathFilter filter = new PathFilter(pathUrl, server);
            // The count runs without security, so an object the user cannot read still counts as
            // existing.
            int count = server.getCountNoSecurity(filter, "");
            return (count > 0);
        } catch (Exception e) {
            log.error("Checking existence of " + path, e);
            throw new RuntimeException("Checking existence of " + path + ": " +
                    e.getMessage());
        }
    }

    
    /**
     * Checks whether an object exists with the specified ID
     * @param id the ID of the object
     * @param objectTypeName the type name of the object
     * @return true if the object exists
     */
    public boolean existsById(String id, String objectTypeName) {
        try {
            if (id == null) {
                return false;
            }
            
            // Any id containing ".$" is reported as existing without asking the server.
            if (id != null && id.indexOf(".$") > -1) {
                return true;
            }
            	
            MetadataServerInterface server =
                (MetadataServerInterface) getServer();
            // The id is expected as "objectId/type". With no '/', the substring call throws, and
            // the exception is wrapped below.
            String fqid = id.substring(0, id.indexOf("/"));
            String type = id.substring(id.indexOf("/") + 1);
            // The repository id is built from the first 8 characters of the object id, so the id
            // needs at least 8 characters before the '/'.
            String reposId = "A0000001." + fqid.substring(0, 8);
            Filter filter =
                new IdFilter(fqid);
            filter.setOMRRepository(reposId);
            filter.setType(type);
            int count = server.getCountNoSecurity(filter, "");
            return (count > 0);
        } catch (Exception e) {
            log.error("Checking existence of " + id, e);
            throw new RuntimeException("Checking existence of " + id + ": " +
                    e.getMessage());
        }
    }

}
