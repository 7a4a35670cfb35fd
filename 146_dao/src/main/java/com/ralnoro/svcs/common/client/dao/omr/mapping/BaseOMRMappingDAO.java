/*
 * Converts between content components and repository metadata using a ContentMappingDefinition,
 * and creates, updates and deletes those objects. Reads go through makeComponent or
 * makeComponentBrowse, which instantiate the mapping's content class and fill it from a result map
 * built by DAOUtil. Writes go through updateComponent, which builds an update map from the
 * component and pushes it into the metadata Root. Optimistic concurrency rests on the internal
 * version, the metadata modification time in milliseconds. makeComponentBrowse and
 * makeComponent(MetadataInterface) stamp it, and updateComponent compares it before writing. One
 * DAOUtil is built lazily and reused, but its server is refreshed on each getDAOUtil call.
 */
package com.ralnoro.svcs.common.client.dao.omr.mapping;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.PrimaryType;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.browse.BrowseMetadata;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.svcs.common.client.dao.omr.AbstractOmrDAO;
import com.ralnoro.svcs.common.client.dao.omr.mapping.processors.ObjectIdentityListProcessor;
import com.ralnoro.svcs.common.client.dao.omr.mapping.processors.ObjectIdentityProcessor;
import com.ralnoro.svcs.common.client.dao.omr.mapping.processors.SubObjectNameListProcessor;
import com.ralnoro.svcs.commons.ObjectIdentity;
import com.ralnoro.svcs.content.framework.client.ContentComponent;
import com.ralnoro.svcs.content.framework.client.ObjectExistsException;
import com.ralnoro.svcs.content.framework.client.ObjectModifiedException;
import com.ralnoro.svcs.content.framework.client.ObjectNotFoundException;
import com.ralnoro.svcs.content.framework.client.ValidationException;
import com.ralnoro.svcs.content.objecttype.client.ObjectType;
import com.ralnoro.svcs.content.objecttype.client.ObjectTypeService;

import java.rmi.RemoteException;
import java.util.Date;
import java.util.Map;

/**
 * Implementation for OMR Data Storage Content Components.
 */
public abstract class BaseOMRMappingDAO
    extends AbstractOmrDAO
{
	/**
	 * Source of the object mapping and metadata type for every conversion and for create, set once
	 * by the constructor.
	 */
	protected ContentMappingDefinition mappingDefinition;
	/**
	 * The two identity processors are kept apart from daoUtil, so any later DAOUtil built by
	 * getDAOUtil reuses the same instances.
	 */
	private ObjectIdentityProcessor objectIdentityProcessor = null;
	private ObjectIdentityListProcessor objectIdentityListProcessor = null;
	/**
	 * Null until the first getDAOUtil call, so code reading the field directly can see null.
	 */
	protected DAOUtil daoUtil = null;

	/**
	 * Deletes the metadata object with the given identity.
	 *
	 * @param identity
	 * @throws com.ralnoro.svcs.content.framework.client.ObjectNotFoundException
	 */
    public void delete(ObjectIdentity identity)
    throws ObjectNotFoundException
    {
    	// A missing object is reported as a checked ObjectNotFoundException before any delete is
    	// attempted.
    	MetadataInterface mi = super.getMetadataObjectById(identity.getId());
    	if (mi == null)
    	{
			throw new ObjectNotFoundException("Metadata object with id " +
				identity.getId() + " was not found in the data store.",
				identity.getId());
    	}

    	try
    	{
    		// delete is followed by update, the same commit call that create uses after building
    		// metadata and after adding it to a folder.
    		mi.delete();
			mi.update();
    	}
    	catch (ServiceException ex)
    	{
    		// Service and remote failures are rethrown unchecked, with the cause kept.
    		throw new RuntimeException(ex.getMessage(), ex);
    	}
        catch (RemoteException ex)
        {
        	throw new RuntimeException(ex.getMessage(), ex);
        }
    }

    /**
     * Subclasses that are browse driven should override this method,
     * returning the type of Metadata to be used in browse.
     *
     * @return
     */
    protected String getTemplate()
    {
    	// A null template makes findComponentById load the full metadata object instead of browse
    	// metadata.
    	return null;
    }

    /**
     * Gets the internal version of an object, taken from its modification
     * date. Used to detect whether the stored item has changed since it was
     * read.
     *
     * @param bm
     * @return
     */
    protected long getInternalVersion(BrowseMetadata bm)
    {
    	// The result is the modify date in milliseconds since the epoch, so a date one second
    	// after the epoch gives 1000. The -1 start is overwritten whenever a date is read.
    	long version = -1;

    	Date modifyDate = bm.getModifyDateAsDate();
    	version = modifyDate.getTime();

    	return version;
    }

    protected long getInternalVersion(MetadataInterface mi)
    {
    	long version = -1;

    	try
    	{
	    	// Same rule as the browse overload, but read through the remote metadata interface,
	    	// whose service and remote failures are rethrown unchecked.
	    	Date modifyDate = mi.getModifyDate();
	    	version = modifyDate.getTime();
    	}
    	catch (ServiceException ex)
    	{
			throw new RuntimeException(ex.getMessage(), ex);
		}
    	catch (RemoteException ex)
    	{
            throw new RuntimeException(ex.getMessage(), ex);
		}

    	return version;
    }

    /**
     * Find a component by id.
     */
    public ContentComponent findComponentById(ObjectIdentity identity)
    {
    	// Subclasses choose the read path by overriding getTemplate, which this method checks
    	// first.
    	String template = this.getTemplate();
    	if (template != null)
    	{
    		BrowseMetadata bm = this.getBrowseMetadataById(identity.getId(),
    			template);
    		if (bm == null)
    		{
    			return null;
    		}

    		// Browse results are converted with processMapBrowse, while full objects go through
    		// processObjectMap in makeComponent.
    		return this.makeComponentBrowse(bm);
    	}

    	// no browse metadata, just get object and try to make object
		MetadataInterface mi = getMetadataObjectById(identity.getId());
		if (mi == null)
		{
			return null;
		}

		return this.makeComponent(mi);
    }

    /**
     * Instantiate Domain Data Access Object.
     */
	public BaseOMRMappingDAO(ContentMappingDefinition definition)
	{
		// Nothing else is set up here; DAOUtil and its processors are created on the first
		// getDAOUtil call.
		this.mappingDefinition = definition;
	}

	/**
	 * Convert a BrowseMetadata object to a ContentObject.
	 * @param bmi
	 * @return
	 */
	protected ContentComponent makeComponentBrowse(BrowseMetadata bmi)
	{
		ObjectMapping mapping = mappingDefinition.getObjectMapping();

        // create a DAOUtil to proces this request
        DAOUtil mydaoUtil = getDAOUtil();

		// create a new content object;
		String className = mapping.contentClass;
		// The content class named in the mapping is instantiated by name through DAOUtil, and the
		// result is cast to ContentComponent.
		ContentComponent result = (ContentComponent)mydaoUtil.newInstance(className);
		// Browse reads take their version from the browse modify date, before the mapped fields
		// are filled in.
		result.setInternalVersion(this.getInternalVersion(bmi));

		// use DAOUtil to update values from metadata
		Map<String,ResultMapEntry> resultMap = mydaoUtil.processMapBrowse(mapping, bmi);
        mydaoUtil.populateObjectFromResultMap(result, resultMap);

		return result;
	}

	/**
	 * Convert a Metadata Interface object to a ContentObject.
	 * @param bmi
	 * @return
	 */
	protected ContentComponent makeComponent(MetadataInterface bmi)
	{
		try
		{
			// The repository entity must be a Root. The Root overload does the mapping, and this
			// overload adds the internal version, which the Root overload does not set.
			Root root = (Root)bmi.getRepositoryEntity();
			ContentComponent result = this.makeComponent(root);
			result.setInternalVersion(this.getInternalVersion(bmi));
			return result;
		}
		catch (RemoteException ex)
		{
			throw new RuntimeException(ex.getMessage(), ex);
		}
	}

	/**
	 * Convert a Root object to a ContentObject.
	 * @param root
	 * @return
	 */
	protected ContentComponent makeComponent(Root root)
	{
		ObjectMapping mapping = mappingDefinition.getObjectMapping();

		// create a new content object;
		String className = mapping.contentClass;

		// create a DAOUtil to proces this request
        DAOUtil daoUtil = getDAOUtil();
        // This local daoUtil hides the field of the same name, but it is the same cached instance
        // that getDAOUtil returns.
        ContentComponent result = (ContentComponent)daoUtil.newInstance(className);

        // use DAOUtil to update values from metadata
		Map<String,ResultMapEntry> resultMap = daoUtil.processObjectMap(mapping, root);
        daoUtil.populateObjectFromResultMap(result, resultMap);

		return result;
	}

	protected ContentComponent updateComponent(ContentComponent contentObject,
		MetadataInterface mi)
	throws ObjectModifiedException
	{
		try
		{
			// The held version is checked against the stored modify time. For example, held 4000
			// against stored 5000 throws ObjectModifiedException, and nothing is written.
			long version = this.getInternalVersion(mi);
			if (version != contentObject.getInternalVersion())
			{
				throw new ObjectModifiedException("It appears the object changed since being read.", contentObject.getId());
			}

			return this.updateComponent(contentObject, (Root)mi.getRepositoryEntity());
		}
		catch (RemoteException ex)
		{
            throw new RuntimeException(ex.getMessage(), ex);
        }
	}

	protected ContentComponent updateComponent(ContentComponent contentObject,
		Root metaContext)
	{
		ObjectMapping mapping = mappingDefinition.getObjectMapping();
		try
		{
			DAOUtil daoUtil = getDAOUtil();
			// The component's values become an update map that DAOUtil applies to the Root, and
			// updateMetadataAll then writes them.
			Map<String,ResultMapEntry> updateMap = daoUtil.makeUpdateMap(contentObject, mapping);
			daoUtil.updateMetadataFromMap(metaContext, updateMap, mapping);
			metaContext.updateMetadataAll();

			// set the identity of the object.
			contentObject.setId(metaContext.getFQID() + "/" + metaContext.getCMetadataType());
			return contentObject;
		}
		catch (MdException ex)
		{
            throw new RuntimeException(ex.getMessage(), ex);
		}
		catch (RemoteException ex)
		{
            throw new RuntimeException(ex.getMessage(), ex);
		}
	}

    /**
     * Insert the object into the data store, adding it to the parent folder
     * if a parent is given.
     *
     * @param parent
     * @param contentObject
     * @throws com.ralnoro.svcs.content.framework.client.ObjectNotFoundException
     * @throws com.ralnoro.svcs.content.framework.client.ObjectExistsException
     */
    public ContentComponent create(ObjectIdentity parent,
                            ContentComponent contentObject)
            throws ObjectNotFoundException, ObjectExistsException,
            ValidationException
    {
        // Name validation runs before any server call.
        validateName(contentObject.getName());
        UserContextInterface user = this.getUserContext();
        try
        {
            ServerInterface isServer = user.getAuthServer();
            FolderInterface parentFolder = null;
            if (parent != null)
            {
                // With a parent, the folder must exist and must not already hold a member with the
                // same name and object type name. Both checks run before anything is created.
                parentFolder = (FolderInterface) this.getMetadataObjectById(parent
                    .getId());
                if (parentFolder == null)
                {
                    throw new ObjectNotFoundException(
                        "Folder with identifier " +
                        parent.getId() + " was not found.", parent.getId());
                }
                if (parentFolder.hasDuplicate(contentObject.getName(), contentObject.getObjectTypeName()))
                {
                    throw new ObjectExistsException("The parent folder already has a member of type " +
                            contentObject.getObjectTypeName() + " with name " +
                            contentObject.getName(), parent.getId());
                }
            }

            RepositoryInterface repository = isServer.getFoundationRepository();
            // The metadata is made with no folder, and it joins the parent only through addItem
            // further down.
            MetadataInterface metadata = repository.newMetadata(null, contentObject.getName(),
                mappingDefinition.getMetadataType());

            Root root = (Root) metadata.getRepositoryEntity();

            //
            // Flush the new object to the server.
            //
            metadata.update();
            //
            // Associates metadata with real data.
            //
            metadata.refresh();

            // The version is taken from the metadata just refreshed, so the version check inside
            // updateComponent below compares equal for this new object. An ObjectModifiedException
            // there is ignored, and create continues.
            contentObject.setInternalVersion(this.getInternalVersion(metadata));

            root.setUsageVersion(1000000);
            try
            {
            	// Maps the component's fields onto the new metadata, writes them, and sets the
            	// component's identity.
            	this.updateComponent(contentObject, metadata);
            }
            catch (ObjectModifiedException ex)
            {
            }

            // Add the object to the parent.
            if (parentFolder != null)
                parentFolder.addItem(metadata);

            //
            // Flush the parent/child relationship.
            //
            metadata.update();
            // The returned object is the argument itself, now carrying the identity and internal
            // version set above.
            return contentObject;
        }
	    catch (ServiceException ex)
	    {
			throw new RuntimeException(ex.getMessage(), ex);
		}
        catch (RemoteException ex)
        {
            throw new RuntimeException(ex.getMessage(), ex);
        }
    }

    protected ContentComponent getDefault()
    {
   		ObjectMapping mapping = mappingDefinition.getObjectMapping();
        DAOUtil daoUtil = getDAOUtil();
		// Built from the mapping alone by DAOUtil, with no metadata object read.
		ContentComponent result = daoUtil.makeDefaultObject(mapping);
        return result;
    }

    public long getObjectTypeForMetadata(MetadataInterface mi)
    {
    	// get the public type for the root, use that.
    	String type = null;
    	try
		{
			// A public type on a PrimaryType entity is used first. An entity of another class
			// raises ClassCastException, which is ignored so that the plain metadata type is used
			// instead.
			PrimaryType root = (PrimaryType)mi.getRepositoryEntity();
			type = root.getPublicType();
		}
		catch (RemoteException ex)
		{
			throw new RuntimeException(ex.getMessage(), ex);
		}
		catch (ClassCastException ex)
		{
		}

		// no public type, use standard type
        if (type == null || type.length() == 0)
        {
        	// A missing or empty public type falls back to the metadata's own type name.
        	try
    		{
				type = mi.getType();
    		}
    		catch (RemoteException ex)
    		{
                throw new RuntimeException(ex.getMessage(), ex);
    		}
        }

        // The name is resolved by the ObjectTypeService, and an unknown name, or no name at all,
        // gives -1.
        if (type != null)
        {
   			ObjectTypeService typeService = getObjectTypeService();
    		ObjectType objectType = typeService.getTypeByName(type);
    		if (objectType != null)
    		{
    			return objectType.getId();
    		}
        }

        return -1;
    }


    /**
     * Unlike getObjectTypeForMetadata there is no fallback to the plain metadata type, so a
     * missing or empty public type, or an unknown name, gives -1.
     */
    public long getObjectTypeForRoot(PrimaryType root)
    {
        try
        {
	        String type = root.getPublicType();
	        if (type != null && type.length() > 0)
	        {
	   			ObjectTypeService typeService = getObjectTypeService();
	    		ObjectType objectType = typeService.getTypeByName(type);
	    		if (objectType != null)
	    		{
	    			return objectType.getId();
	    		}
	        }

	        return -1;
        }
        catch (RemoteException ex)
        {
            throw new RuntimeException(ex.getMessage(), ex);
        }
    }

    public DAOUtil getDAOUtil()
    {
        // The DAOUtil is built only while the field is null, and the processors are registered on
        // it under the three fixed names below.
        if (daoUtil == null)
        {
        	daoUtil = new DAOUtil();
            // The object type service is captured once, when the DAOUtil is built, and is not
            // refreshed later.
            daoUtil.setObjectTypeService(getObjectTypeService());

            // set or use Mapping Processors
            daoUtil.addProcessor("SubObjectNameList", new SubObjectNameListProcessor());

            // Existing processors are reused, so each DAO keeps one instance of each.
            if (objectIdentityProcessor == null)
            {
            	objectIdentityProcessor = new ObjectIdentityProcessor();
            	objectIdentityProcessor.setObjectTypeService(this.getObjectTypeService());
            }

            if (objectIdentityListProcessor == null)
            {
            	objectIdentityListProcessor = new ObjectIdentityListProcessor();
            	objectIdentityListProcessor.setObjectTypeService(this.getObjectTypeService());
            }

            daoUtil.addProcessor("ObjectIdentityProcessor", objectIdentityProcessor);
            daoUtil.addProcessor("ObjectIdentityListProcessor", objectIdentityListProcessor);
        }

        try
        {
        	// The server is set on every call, so the cached DAOUtil always uses the current
        	// user's authenticated server. Remote and service failures both become
        	// RuntimeException.
        	UserContextInterface user = getUserContext();
            daoUtil.setServer(user.getAuthServer());
        }
        catch (RemoteException ex)
        {
            throw new RuntimeException(ex.getMessage(), ex);
	    }
	    catch (ServiceException ex)
	    {
            throw new RuntimeException(ex.getMessage(), ex);
	    }


		return daoUtil;
    }
}
