package com.ralnoro.svcs.common.client.dao.omr;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.browse.BrowseMetadata;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.svcs.common.client.dao.BaseContentDAO;
import com.ralnoro.svcs.content.framework.client.ContentObject;
import com.ralnoro.svcs.content.framework.client.ObjectExistsException;
import com.ralnoro.svcs.content.framework.client.ObjectModifiedException;
import com.ralnoro.svcs.content.framework.client.ObjectNotFoundException;
import com.ralnoro.svcs.content.framework.client.ValidationException;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Generic DAO that maps one metadata type S to a content type T. Subclasses supply the field
 * mappings, and may switch lookups to templated browse objects by overriding isBrowseSupported and
 * getTemplate.
 */
public abstract class BaseSmartObjectContentDAO<T extends ContentObject, S extends MetadataInterface>
implements BaseContentDAO<T> {
    private static final Logger log = Logger.getLogger(BaseSmartObjectContentDAO.class);
    private Class<T> contentClazz;
    private String metadataType;
    private String omrModelType;
    private String publicType;
    private String usageVersion;
    /**
     * Stamped onto every object made by getNewContentObject; the populate calls that follow may
     * overwrite it.
     */
    private long   objectType;
    /**
     * Independent of AbstractMetadataDAO; it is injected only through its own setter, and every
     * method here dereferences it without a null check.
     */
    private MetadataTemplate metadataTemplate;
    private MetadataContentUtils metadataUtils = new MetadataContentUtils();
    
    
    public BaseSmartObjectContentDAO( 
            Class<T> contentClazz,
            long   objectType,
            String metadataType,
            String publicType,
            String omrModelType,
            String usageVersion
            )
    {
        this.contentClazz = contentClazz;
        this.metadataType = metadataType;
        this.omrModelType = omrModelType;
        this.publicType  = publicType;
        this.usageVersion = usageVersion;
        this.objectType = objectType;
    }
    
    /**
     * Setter for metadata template.
     * 
     * @param template
     */
    @Autowired
    public void setMetadataTemplate( MetadataTemplate template )
    {
        this.metadataTemplate = template;
    }
    
    /**
     * Setter for metadata content utils.
     * 
     * @param utils
     */
    public void setMetadataContentUtils( MetadataContentUtils utils )
    {
        this.metadataUtils = utils;
    }
    
    /**
     * Getter for metadata template.
     * 
     * @return
     */
    protected MetadataTemplate getMetadataTemplate()
    {
        return this.metadataTemplate;
    }
    
    /**
     * Getter for metadata utils.
     * 
     * @return
     */
    protected MetadataContentUtils getMetadataUtils()
    {
        return this.metadataUtils;
    }
    
    /**
     * Gets class used for instantiating new objects.
     * 
     * @return
     */
    protected Class<T> getContentClazz()
    {
        return this.contentClazz;
    }
    
    /**
     * Gets the metadata type name.
     * 
     * @return
     */
    protected String getMetadataType()
    {
        return this.metadataType;
    }
    
    /**
     * Gets the OMR Model Type.
     * 
     * @return
     */
    protected String getOmrModelType()
    {
        return this.omrModelType;
    }
    
    /**
     * Gets the public type.
     * 
     * @return
     */
    protected String getPublicType()
    {
        return this.publicType;
    }
    
    /**
     * Gets the usage version.
     * 
     * @return
     */
    protected String getUsageVersion()
    {
        return this.usageVersion;
    }
    
    /**
     * Gets the content object object type id.
     * 
     * @return
     */
    protected long getObjectType()
    {
        return this.objectType;
    }    
    
    /**
     * @see com.ralnoro.svcs.common.client.dao.BaseContentDAO#findById(java.lang.String)
     */
    public T findById(String id) {
        
        S object = null;
        T ret = null;
        
        // If we're supporting browse, don't do the untemplated 
        // search. 
        if(this.isBrowseSupported())
        {
            // A null template is passed through as it is, because getTemplate returns null by
            // default.
            String template = this.getTemplate();
            BrowseMetadata bm = (BrowseMetadata) this.metadataTemplate.searchBrowseMetadataById(id,template);
            
            // If the object was not found.
            if(bm == null)
            {
                return null;
            }
            
            // Produces a full object, not a descriptor: the descriptor mapping and the content
            // object mapping both run.
            ret = this.getContentObjectFromBrowseMetadata(bm);
        }
        else
        {
            // Attempt to load the object.
            try
            {
                object = this.getSmartObjectById(id);
            }
            catch( Exception e )
            {
                // Checked lookup failures are wrapped unchecked, so a not-found result is only the
                // null return below, never an exception.
                throw new RuntimeException(e.getMessage(),e);
            }    
            
            // If the object was not found.
            if(object == null)
            {
                return null;
            }

            ret = this.getContentObjectFromSmartObject(object);
        }        
        return ret;
    }

    /**
     * @see com.ralnoro.svcs.common.client.dao.BaseContentDAO#findAll()
     */
    public List<T> findAll() {
        List<T> ret = new ArrayList<T>();
        try {
            ServerInterface server = metadataTemplate.getServer();
            // Matches objects by PublicType. The 0 is passed to Filter as it stands.
            Filter filter = new Filter("PublicType", 0, publicType);
            String template = this.getTemplate(); 
            // The OMR template is set only when a subclass provides one; otherwise the search runs
            // untemplated.
            if(template != null) {
            	filter.setOMRTemplate(template);
            }	
            filter.setType(omrModelType);
            
            if(this.isBrowseSupported())
            {
                long start1 = System.currentTimeMillis();
    
                List<BrowseMetadata> result = server.browseSearch(filter);
                
                long end1 = System.currentTimeMillis();
                
                if(log.isDebugEnabled())
                {
                    log.debug("Retrieving all " + publicType + " browse objects took: " + (end1-start1) + " milliseconds.");
                }
                // Each result becomes a descriptor, not a full object, so findAll never calls the
                // content object mapping.
                for (BrowseMetadata bm : result) {
                    
                    long start2 = System.currentTimeMillis();
                    
                    // In this branch the internal version comes from the browse modify date and
                    // defaults to -1 when that date is missing.
                    ret.add(getDescriptorFromBrowseObject(bm));
                    long end2 = System.currentTimeMillis();
                    
                    if(log.isDebugEnabled())
                    {
                        log.debug("Adding " + publicType + " " + bm.getName() + " took " + (end2-start2) + " milliseconds.");
                    }
                                        
                    
                }
            }            
            else
            {
                long start1 = System.currentTimeMillis();
    
                List<S> results = server.search(filter);
                
                long end1 = System.currentTimeMillis();
                
                if(log.isDebugEnabled())
                {
                    log.debug("Retrieving all " + publicType + " metadata objects took: " + (end1-start1) + " milliseconds.");
                }
                
                for(S metadata: results) {
                    long start2 = System.currentTimeMillis();
                    
                    ret.add(getDescriptorFromSmartObject(metadata));
                    long end2 = System.currentTimeMillis();
                    
                    if(log.isDebugEnabled())
                    {
                        log.debug("Adding " + publicType + " " + metadata.getName() + " took " + (end2-start2) + " milliseconds.");
                    }                                        
                }
            }                     
            return ret;

        } catch (Exception e) {
            log.error("Exception finding all: " + metadataType, e);
            // The cause is not chained into this exception, only its message, so the stack trace
            // survives only in the log line above.
            throw new RuntimeException("Exception finding all: " + metadataType + " - " + e.getMessage());
        }
    }


    /**
     * @see com.ralnoro.svcs.common.client.dao.BaseContentDAO#findDescriptorById(java.lang.String)
     */
    public T findDescriptorById(String id) {
    
        // Mirrors findById, but builds a descriptor with its internal version set.
        S object = null;
        T ret = null;
        
        // If we're supporting browse, don't do the untemplated 
        // search. 
        if(this.isBrowseSupported())
        {
            String template = this.getTemplate();
            BrowseMetadata bm = (BrowseMetadata) this.metadataTemplate.searchBrowseMetadataById(id,template); 
            
            // If the object was not found.
            if(bm == null)
            {
                return null;
            }
            
            ret = this.getDescriptorFromBrowseObject(bm);
        }
        else
        {
            // Attempt to load the object.
            try
            {
                object = this.getSmartObjectById(id);
            }
            catch( Exception e )
            {
                throw new RuntimeException(e.getMessage(),e);
            }    
            
            // If the object was not found.
            if(object == null)
            {
                return null;
            }
            
            ret = this.getDescriptorFromSmartObject(object);
        }                
        return ret;
    }

    /**
     * @see com.ralnoro.svcs.common.client.dao.BaseContentDAO#delete(com.ralnoro.svcs.content.framework.client.ContentObject)
     */
    public boolean delete(T contentObject) throws ObjectNotFoundException {
        // Throws NullPointerException if contentObject is null.
        return deleteById(contentObject.getId());
    }
    
    /**
     * @see com.ralnoro.svcs.common.client.dao.BaseContentDAO#deleteById(java.lang.String)
     */
    public boolean deleteById(String id) throws ObjectNotFoundException {
        MetadataInterface object = null;

        // Unlike the find methods, this lookup is not wrapped, so runtime failures from the
        // template propagate as they are.
        object = this.getSmartObjectById(id);

        // If the object was not found.
        if(object == null)
        {
            // A missing id is reported as a checked exception, whereas the find methods return
            // null.
            throw new ObjectNotFoundException("Content object not found: " + id,id);
        }
        
        try {
            object.delete();
            return true;
        } catch (Exception e) {
            log.error("Exception deleting object: " + id, e);
            throw new RuntimeException("Exception deleting object: " + id + " - " + e.getMessage());
        }
    }

    
    
    /**
     * Gets the internal version for a metadata object represented as a long.
     * If no modify date is found, it will return -1.
     * 
     * @param bm
     * @return
     */
    protected long getInternalVersion( BrowseMetadata bm )
    {
        // -1 marks a missing modify date; otherwise the value is the date in epoch milliseconds,
        // for example 1000 for one second after the epoch.
        long iversion = -1;
        Date modifyDate = bm.getModifyDateAsDate();
        if(modifyDate != null)
        {
            iversion = modifyDate.getTime();
        }
        return iversion;
    }
    
    /**
     * Gets the internal version for a metadata object represented as a long.
     * If no modify date is found, it will return -1.
     * 
     * @param mi
     * @return
     */
    protected long getInternalVersion( MetadataInterface mi )
    {
        long iversion = -1;
        
        try
        {
            Date modifyDate = mi.getModifyDate();
            if(modifyDate != null)
            {
                iversion = modifyDate.getTime();
            }
            return iversion;
            
        }
        catch( com.ralnoro.services.ServiceException ex )
        {
            // The checked ServiceException and RemoteException are wrapped so the version check
            // can be used without a throws clause.
            throw new RuntimeException(ex.getMessage(),ex);
        }
        catch( RemoteException ex )
        {
            throw new RuntimeException(ex.getMessage(),ex);
        }
    }

    /**
     * @see com.ralnoro.svcs.common.client.dao.BaseContentDAO#update(com.ralnoro.svcs.content.framework.client.ContentObject)
     */
    public T update(T contentObject) throws ObjectNotFoundException,
            ObjectModifiedException {

        // Get the id for the object.
        String identifier = contentObject.getId();
        
        // Attempt to load the object.
        S metadata = this.getSmartObjectById(identifier);

        // If the object was not found.
        if(metadata == null)
        {
            // The version compared below is the modify time in milliseconds. A mismatch means the
            // stored object changed after the caller read it, so the update is refused.
            throw new ObjectNotFoundException("Object with identity " + identifier + " was not found.", identifier);
        }

        // Check to see if they match.
        if(contentObject.getInternalVersion() != this.getInternalVersion(metadata))
        {
            // This is optimistic locking: the caller must reload the object and reapply its
            // changes. Two objects that both lack a modify date both carry -1 and therefore pass
            // this check.
            throw new ObjectModifiedException("Internal Version mismatch, merge changes and retry.", identifier);
        }

        try
        {
            // Copy the basic attributes.
            this.metadataUtils.updateContentObject(contentObject,metadata);            
        
            // Invoke the abstract method.
            this.mapContentObjectToSmartObject(contentObject,metadata);
        
            // Mark the metadata as updated.
            metadata.update();
            // The refresh after the update reloads the stored state, including the new modify
            // date, before the result below is built from it.
            metadata.refresh();            
        }
        catch( Exception e )
        {
            throw new RuntimeException(e.getMessage(),e);
        }
        
        // We successfully updated the metadata.
        T ret = getContentObjectFromSmartObject(metadata);
        return ret;
    }
    
	/**
     * @see com.ralnoro.svcs.common.client.dao.BaseContentDAO#findById(java.lang.String, java.lang.String)
     */
	public T findById(String id, String designVersion) {
		
		// Always returns null, whatever the arguments.
		return null;
	}

    /**
     * @see com.ralnoro.svcs.common.client.dao.BaseContentDAO#rename(com.ralnoro.svcs.content.framework.client.ContentObject, java.lang.String)
     */
    public T rename(T contentObject, String newName)
    throws ObjectNotFoundException, ObjectExistsException,
    ObjectModifiedException, ValidationException {
        
        // Validate the name.
        this.validateName(newName);
        
        // Get the id of the object to rename.
        String identifier = contentObject.getId();
        
        // Attempt to load the object.
        S metadata = this.getSmartObjectById(identifier);

        // If the object was not found.
        if(metadata == null)
        {
            // Uses the same found-then-version-check sequence as update, so a rename against a
            // stale copy is refused.
            throw new ObjectNotFoundException("Object with identity " + identifier + " was not found.", identifier);
        }

        // Check to see if they match.
        if(contentObject.getInternalVersion() != getInternalVersion(metadata))
        {
            throw new ObjectModifiedException("Internal Version mismatch, merge changes and retry.", identifier);
        }
        
        try
        {
            // Perform the rename.
            metadata.setName(newName);
            // Only the name is written; other unsaved changes on contentObject are ignored.
            metadata.update();
            metadata.refresh();
        }
        catch( Exception e )
        {
            throw new RuntimeException(e.getMessage(),e);
        }
        
        // We successfully updated the metadata.
        T ret = getContentObjectFromSmartObject(metadata);
        return ret;        
    }
    
    /**
     * Gets a descriptor from a browse object.
     * 
     * @param bm
     * @return
     */
    private T getDescriptorFromBrowseObject( BrowseMetadata bm )
    {
        T ret = getNewContentObject();
        ret.setDescriptor(true);
        this.metadataUtils.populateContentObjectFromBrowseMetadata(ret,bm);        
        // Set after the populate call, so this value overrides whatever the utils copied.
        ret.setInternalVersion( getInternalVersion(bm));
        this.mapBrowseMetadataToDescriptor(bm,ret);
        return ret;        
    }
    
    /**
     * Gets a descriptor from the smart object.
     * 
     * @param smartObject
     * @return
     */
    private T getDescriptorFromSmartObject( S smartObject )
    {
        T ret = getNewContentObject();
        ret.setDescriptor(true);
        this.metadataUtils.populateContentObjectFromMetadata(ret,smartObject);        
        ret.setInternalVersion( getInternalVersion(smartObject));
        try
        {
            this.mapSmartObjectToDescriptor(smartObject,ret);
        }
        catch( Exception e )
        {
            throw new RuntimeException(e.getMessage(),e);
        }
        return ret;                
    }
    
    /**
     * Gets a non descriptor from a browse metadata object.
     * 
     * @param bm
     * @return
     */
    protected T getContentObjectFromBrowseMetadata( BrowseMetadata bm )
    {
        T ret = getNewContentObject();       
        this.metadataUtils.populateContentObjectFromBrowseMetadata(ret,bm);  
        // The descriptor mapping runs first so the content object mapping can rely on it, as the
        // javadoc of mapBrowseMetadataToContentObject states.
        this.mapBrowseMetadataToDescriptor(bm, ret);
        this.mapBrowseMetadataToContentObject(bm,ret);
        return ret;        
    }
    
    /**
     * Gets a non-descriptor from a smart object.
     * 
     * @param smartObject
     * @return
     */
    protected T getContentObjectFromSmartObject( S smartObject )
    {
        T ret = getNewContentObject();
        // No internal version is set here, unlike the descriptor paths; the object keeps whatever
        // the utils populated.
        this.metadataUtils.populateContentObjectFromMetadata(ret,smartObject);        
        
        try
        {
            this.mapSmartObjectToDescriptor(smartObject, ret); 
            this.mapSmartObjectToContentObject(smartObject,ret);
            return ret;
        }
        catch( Exception ex )
        {
            throw new RuntimeException(ex.getMessage(),ex);
        }
    }

    /**
     * Gets a new content object.
     * 
     * @return
     */
    protected T getNewContentObject()
    {
        try
        {
            // T needs an accessible no-argument constructor, or every lookup fails with
            // RuntimeException.
            T ret = contentClazz.newInstance();
            ret.setObjectType(this.objectType);
            return ret;
        }
        catch( Exception e )
        {
            log.error("Exception instantiating class: " + contentClazz.getName(), e);
            throw new RuntimeException("Exception instantiating class: " + contentClazz.getName() + ": " + e.getMessage());            
        }
    }

    /**
     * Gets the smart object by id.
     * 
     * @param id
     * @return
     */
    @SuppressWarnings("unchecked")
    protected S getSmartObjectById( String id )
    {
        // Unchecked cast. A mismatched metadata type surfaces later as ClassCastException, at the
        // point where S is used.
        return (S)this.metadataTemplate.searchMetadataObjectById(id);
    }
    
    /**
     * Returns 'true' if we support browse maps.
     * The default is false.
     * 
     * @return
     */
    protected boolean isBrowseSupported()
    {
        // False by default, so every lookup uses full metadata objects rather than browse objects.
        return false;        
    }
    
    /**
     * Gets the template used for metadata object retrieval or browse or both
     * for this content object.
     * 
     * @return
     */
    protected String getTemplate()
    {
        // Null by default, which leaves findAll's filter without a template.
        return null;
    }
    
    /**
     * Maps a browse metadata object to the content object. 
     * We have already called populateContentObjectFromBrowseMetadata and 
     * mapBrowseMetadataToDescriptor.
     * 
     * @param bm
     * @param contentObject
     */
    protected void mapBrowseMetadataToContentObject( 
            BrowseMetadata bm,
            T contentObject ) {
        // This is a no-op.
    }
    
    /**
     * Maps a metadata object to the content object. 
     * We have already called populateContentObjectFromMetadata and 
     * mapSmartObjectToDescriptor.
     * 
     * @param smartObject
     * @param contentObject
     * @throws RemoteException
     * @throws ServiceException
     */
    abstract protected void mapSmartObjectToContentObject( 
            S smartObject,
            T contentObject )
    throws RemoteException, ServiceException;

    /**
     * Maps a browse metadata to a descriptor object.
     * This is called when isBrowseSupported returns true.
     * 
     * @param bm
     * @param descriptor
     */
    protected void mapBrowseMetadataToDescriptor(
            BrowseMetadata bm, 
            T descriptor) {
        // This is a no-op.
    }

    /**
     * Ensure the name is valid.
     * Subclasses should override this for more specific checks.
     *  
     * @param name
     * @throws ValidationException
     */
    protected void validateName( String name ) throws ValidationException
    {
        metadataUtils.validateName(name);
    }
    
    /**
     * Maps the smart object to the descriptor object in addition to the basic.
     * values that have already been copied. This will return only the 'data' needed
     * to fill out the descriptor object.
     * 
     * @param smartObject
     * @param descriptor
     * @throws RemoteException 
     * @throws ServiceException 
     */
    abstract protected void mapSmartObjectToDescriptor( 
            S smartObject, 
            T descriptor)
    throws RemoteException, ServiceException;
    
    /**
     * Maps the content object to the smart object in addition to the basic.
     * values that have already been copied.
     * 
     * @param contentObject
     * @param smartObject
     * @throws RemoteException 
     * @throws ServiceException 
     */
    abstract protected void mapContentObjectToSmartObject(
            T contentObject,
            S smartObject )
    throws ServiceException, RemoteException;
    
    /**
     * Maps the descriptor object to the smart object in addition to the basic.
     * values that have already been copied.
     * 
     * @param descriptor
     * @param smartObject
     * @throws RemoteException 
     * @throws ServiceException 
     */
    abstract protected void mapDescriptorToSmartObject(
            T descriptor,
            S smartObject )
    throws ServiceException, RemoteException;
    
}
