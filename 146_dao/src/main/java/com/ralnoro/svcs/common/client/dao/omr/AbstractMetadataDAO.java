package com.ralnoro.svcs.common.client.dao.omr;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.InformationServiceInterface;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.browse.BrowseMetadata;
import com.ralnoro.services.information.browse.BrowseMetadataInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.session.SessionServiceInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.svcs.authentication.helper.RemoteToLocalContextConverterInterface;
import com.ralnoro.svcs.content.framework.client.ContentComponent;
import com.ralnoro.svcs.content.framework.client.ContentNode;
import com.ralnoro.svcs.content.framework.client.ContentObject;
import com.ralnoro.svcs.content.framework.client.ObjectNotFoundException;
import com.ralnoro.svcs.content.framework.client.ValidationException;
import com.ralnoro.svcs.content.objecttype.client.ObjectType;
import com.ralnoro.svcs.content.objecttype.client.ObjectTypeService;

import java.rmi.RemoteException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;

/**
 * An Abstract processing layer for OMR DAOs.
 * <p>
 * This base class provides template methods for its subclasses. Many of these
 * methods simply wrap the <code>MetadataTemplate</code> or the
 * <code>MetadataContentUtils</code> class.
 * 
 * @see MetadataTemplate
 * @see MetadataContentUtils
 */
public abstract class AbstractMetadataDAO
{
    /**
     * Shared by all template accessors below; most of them dereference it without a null check, so
     * it must be set by injection or by one of the service setters before any lookup runs.
     */
    private MetadataTemplate omrTemplate;
    /**
     * Created eagerly so the populate and validate helpers work even when no utils instance is
     * injected; setMetadataUtils replaces it.
     */
    private MetadataContentUtils metadataContentUtils = new MetadataContentUtils();
    private ObjectTypeService typeService;
    
    /**
     * Initializes the metadata template.
     * 
     * @param metadataTemplate
     */
    @Autowired
    public void setMetadataTemplate(@Qualifier("metadataTemplateLocal")MetadataTemplate metadataTemplate )
    {
        // Replaces any template that an earlier service setter created lazily, so services set
        // through those setters before this call are left on the discarded instance.
        this.omrTemplate = metadataTemplate;
    }

    /**
     * Gets the instance of MetadataTemplate.
     * 
     * @return
     */
    protected MetadataTemplate getMetadataTemplate()
    {
        return omrTemplate;
    }
    
    /**
     * Set meta data content utils.
     * 
     * @param metadataContentUtils
     */
    public void setMetadataUtils(MetadataContentUtils metadataContentUtils )
    {
        this.metadataContentUtils = metadataContentUtils;
    }
    
    /**
     * Gets the instance of MetadataContentUtils.
     * 
     * @return
     */
    protected MetadataContentUtils getMetadataUtils()
    {
        return metadataContentUtils;
    }
    
    /**
     * Every object type lookup in this class goes through this service, so getObjectTypeId,
     * getObjectTypeName and populateObjectType throw NullPointerException if it was never set.
     */
    @Autowired
    public void setObjectTypeService( ObjectTypeService service )
    {
        this.typeService = service;
    }
    
    protected ObjectTypeService getObjectTypeService()
    {
        return this.typeService;
    }

    /**
     * Gets an instance of the MetadataTemplate. If it has not already been
     * created, a new instance is created.
     * 
     * @return
     */
    private synchronized MetadataTemplate getMetadataTemplateInternal()
    {
        // Lets the service setters run in any order relative to each other: the first one creates
        // the template and later ones configure the same instance. Synchronized so two setters
        // cannot each create a separate template.
        if (omrTemplate == null) 
        {
            omrTemplate = new MetadataTemplate();
        }
        
        return omrTemplate;
    }

    /**
     * Setter for information service.
     * 
     * @param is
     */
    public void setInformationService(@Qualifier("local")InformationServiceInterface is)
    {
        // Goes through the lazy getter, unlike the plain getters, so this setter works even before
        // setMetadataTemplate has been called.
        getMetadataTemplateInternal().setInformationService(is);
    }
    
    /**
     * Gets an instance of InformationService.
     * 
     * @return
     */
    protected InformationServiceInterface getInformationService()
    {
        // Reads the field directly, not through the lazy getter, so this throws
        // NullPointerException if neither the template nor any service setter has run yet.
        return this.omrTemplate.getInformationService();
    }

    /**
     * Sets the session service on the template.
     * 
     * @param ss
     */
    public void setSessionService(@Qualifier("local")SessionServiceInterface ss)
    {
        getMetadataTemplateInternal().setSessionService(ss);
    }
    
    /**
     * Sets a secured user context on the template.
     * 
     * @param user
     */
    public void setSecuredUser(@Qualifier("securedUser")UserContextInterface user)
    {
        getMetadataTemplateInternal().setSecuredUser(user);
    }

    public void setConverter(RemoteToLocalContextConverterInterface converter)
    {
        getMetadataTemplateInternal().setConverter(converter);
    }
    
    /**
     * Gets the object type id.
     * 
     * @param objectName
     * @return
     */
    protected long getObjectTypeId( String objectName )
    {
        // Returns -1 when the service knows no type by this name, so callers must treat -1 as
        // "unknown type" rather than as a real id.
        ObjectType type = typeService.getTypeByName(objectName);
        return (type == null ? -1 :  type.getId());
    }
    
    /**
     * Gets the object type name.
     * 
     * @param objectId
     * @return
     */
    protected String getObjectTypeName( long objectId )
    {
        ObjectType type = typeService.getTypeById(objectId);
        // An unknown id yields the literal name "Unknown", not null, so callers cannot tell a
        // missing type from one that is actually named "Unknown".
        return (type == null ? "Unknown" : type.getName());
    }
    
    /**
     * Gets a metadata object by its id.
     * 
     * @param id
     * @return
     */
    protected MetadataInterface getMetadataObjectById( String id )
    {
        return this.omrTemplate.searchMetadataObjectById(id);
    }
    /**
     * The cast assumes the template always returns a BrowseMetadata instance; any other
     * implementation fails here with ClassCastException.
     */
    protected BrowseMetadata getBrowseMetadataById(String id, String template) 
    {
    	return (BrowseMetadata) omrTemplate.searchBrowseMetadataById(id, template);	
    }

    /**
     * We look up an object by it's metadata id.
     * 
     * @param id
     * @param template
     * @return
     */
    protected MetadataInterface getMetadataObjectById(String id, String template)
    {
    	return omrTemplate.searchMetadataObjectById(id, template);
    }
    
    /**
     * Gets the server.
     * 
     * @return
     * @throws RemoteException
     * @throws ServiceException
     */
    protected ServerInterface getServer() throws RemoteException, ServiceException
    {
        return this.omrTemplate.getServer();
    }

    /**
     * Gets a metadata object by it's path.
     * 
     * @param path
     * @return
     */
    protected MetadataInterface getMetadataObject( String path )
    {
        return this.omrTemplate.getMetadataObjectByPath(path);
    }

    /**
     * Gets the session context.
     * 
     * @return
     */
    protected SessionContextInterface getSessionContext()
    {
        return this.omrTemplate.getSessionContext();
    }

    /**
     * Gets the user context.
     * 
     * @return
     */
    protected UserContextInterface getUserContext()
    {
        return this.omrTemplate.getUserContext();
    }
    
    /**
     * Gets an omr folder by its id.
     * 
     * @param id
     * @return
     */
    protected FolderInterface getOmrFolder( String id )
    {
        return this.omrTemplate.searchFolderById(id);
    }
    
    /**
     * Gets a required omr folder by its id.
     * 
     * @param id
     * @return
     * @throws ObjectNotFoundException
     */
    protected FolderInterface getOmrFolderException( String id )
    throws ObjectNotFoundException
    {
        return this.omrTemplate.searchRequiredFolderById(id);
    }
    
    /**
     * Populates a content component from a BrowseMetadata object.
     * 
     * @param ss
     * @param bm
     */
    protected void populateContentComponentFromBrowseMetadata(
        ContentComponent ss,
        BrowseMetadata bm)
    {
        this.metadataContentUtils.populateContentComponentFromBrowseMetadata(ss, bm);
    }
    
    /**
     * Populates a content component from a MetadataInterface object.
     * 
     * @param cc
     * @param mi
     */
    protected void populateContentComponentFromMetadata(
        ContentComponent cc, 
        MetadataInterface mi)
    {
        this.metadataContentUtils.populateContentComponentFromMetadata(cc,mi);
    }
    
    /**
     * Populate a content object from a BrowseMetadata object.
     * 
     * @param co
     * @param bm
     */
    protected void populateContentObjectFromBrowseMetadata( 
        ContentObject co, 
        BrowseMetadata bm )
    {
        this.metadataContentUtils.populateContentObjectFromBrowseMetadata(co,bm);
        // Must run after the utils call, because it reads the object type name that the utils have
        // just filled in.
        this.populateObjectType(co);
    }
    
    /**
     * Sets the object type id on the ContentObject.
     * 
     * @param contentObject
     */
    private void populateObjectType( ContentObject contentObject )
    {
        // When the name is null the object type is left untouched, for example keeping a value
        // already set by the caller, instead of being reset to -1.
        String objectType = contentObject.getObjectTypeName();
        if(objectType != null)
        {
            ObjectType type = typeService.getTypeByName(objectType);
    
            if(type != null)
            {
                contentObject.setObjectType(type.getId());
            }
            else
            {
                // A name the type service does not recognise is recorded as -1, the same sentinel
                // that getObjectTypeId uses.
                contentObject.setObjectType(-1);
            }
        }
    }
    
    /**
     * Populate a content object from a MetadataInterface object.
     * 
     * @param co
     * @param mi
     */
    protected void populateContentObjectFromMetadata(
        ContentObject co, 
        MetadataInterface mi)
    {
        this.metadataContentUtils.populateContentObjectFromMetadata(co,mi);
        // Same order as the browse variant: the name has to be populated before it can be resolved
        // to a type id.
        this.populateObjectType(co);
    }
    
    /**
     * Populate a content node from a MetadataInterface object.
     * 
     * @param co
     * @param mi
     */
    protected void populateContentNodeFromMetadata(
        ContentNode co, 
        MetadataInterface mi)
    {
        this.metadataContentUtils.populateContentNodeFromMetadata(co,mi);
    }
    
    /**
     * Updates a content component from a MetadataInterface object.
     * 
     * @param cc
     * @param md
     */
    protected void updateContentComponent(
        ContentComponent cc,
        MetadataInterface md)
    {
        metadataContentUtils.updateContentComponent(cc,md);
    }
    
    /**
     * Updates a content object from a MetadataInterface object.
     * 
     * @param co
     * @param md
     */
    protected void updateContentObject(
        ContentObject co,
        MetadataInterface md)
    {
        metadataContentUtils.updateContentObject(co,md);
    }
    
    /**
     * Creates a string path to root from a browse data node.
     * Forwarding method to PathUtils.
     * 
     * @param node
     * @return
     */
    protected String pathToRoot(BrowseMetadataInterface node)
    {
        // Casts to BrowseMetadata, so any other BrowseMetadataInterface implementation throws
        // ClassCastException here.
        return PathUtils.pathToRoot((BrowseMetadata)node);
    }
    
    /**
     * Ensure a name is valid.
     * 
     * @param name
     * @throws ValidationException
     */
    protected void validateName(String name) throws ValidationException
    {
        metadataContentUtils.validateName(name);
    }
}
