package com.ralnoro.services.information.publicobject;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.FilterInterface;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.browse.BrowseMetadataInterface;
import com.ralnoro.services.information.browse.BrowseMetadataUtil;
import com.ralnoro.util.UsageVersion;

import java.rmi.RemoteException;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * A basic details processor having access to a public object's details (description, created, modified, etc.).
 * This will get this information for the public object either using the browse object contained in that public object
 * or by doing a browse fetch if no browse object exists.
 */
@SASScope
public class BaseDetailsProcessor extends AbstractProcessor implements DetailsProcessorInterface
{
	private static final long serialVersionUID = 1870158425045493787L;

	public static final String USAGE_VERSION_KEY = "UsageVersion";
	public static final String RESPONSIBLE_PARTIES_KEY = "ResponsibleParties";

    private String _description = null;
    private String _displayName = null;
    private Date _createdDate = null;
    private Date _modifiedDate = null;

    /**
     * Constructor
     *
     * @param publicObject the public object (must be a BasePublicObject)
     */
    public BaseDetailsProcessor(BasePublicObject publicObject) throws RemoteException
    {
        super(publicObject);
    }

    /** {@inheritDoc} */
    public Date getCreateDate() throws ServiceException, RemoteException
    {
        // A date set through setCreateDate wins over the browse data, but any later browse fetch
        // clears it through resetAttributes.
        if (_createdDate != null)
        {
            return _createdDate;
        }
        // The key names the browse attribute that must be present; without it a browse fetch is
        // made before the date is read.
        BrowseMetadataInterface browse = getBrowseObject("MetadataCreated");
        return browse != null ? (browse.getCreateDateAsDate()) : null;
    }

    /** {@inheritDoc} */
    public void setCreateDate(Date date) throws ServiceException, RemoteException
    {
        _createdDate = date;
    }

    /** {@inheritDoc} */
    public String getCreatedBy() throws ServiceException, RemoteException
    {
        return getCreatedModifiedByInfo("Created By");
    }

    /** {@inheritDoc} */
    public Date getModifyDate() throws ServiceException, RemoteException
    {
        if (_modifiedDate != null)
        {
            return _modifiedDate;
        }
        BrowseMetadataInterface browse = getBrowseObject("MetadataUpdated");
        return browse != null ? (browse.getModifyDateAsDate()) : null;
    }

    /** {@inheritDoc} */
    public void setModifyDate(Date date) throws ServiceException, RemoteException
    {
        _modifiedDate = date;
    }

    /** {@inheritDoc} */
    public String getModifiedBy() throws ServiceException, RemoteException
    {
        return getCreatedModifiedByInfo("Modified By");
    }

    /** {@inheritDoc} */
    public String getDescription() throws ServiceException, RemoteException
    {
        if (_description != null)
        {
            return _description;
        }
        BrowseMetadataInterface browse = getBrowseObject("Desc");
        // With no browse object the description is an empty string, not null, unlike the date
        // getters.
        return browse != null ? (browse.getDescription()) : "";
    }

    /** {@inheritDoc} */
    public void setDescription(String desc) throws ServiceException, RemoteException
    {
        _description = desc;
    }

    /** {@inheritDoc} */
    public UsageVersion getUsageVersion() throws ServiceException, RemoteException {
        BrowseMetadataInterface browse = getBrowseObject(USAGE_VERSION_KEY);
        return browse != null ? BrowseMetadataUtil.getUsageVersion(browse) : null;
    }

    /**
     * Returns a List of keywords.
     *
     * @return List of keyword Strings
     * @throws ServiceException
     * @throws java.rmi.RemoteException
     */
    public List<String> getKeywords() throws ServiceException, RemoteException
    {
        BrowseMetadataInterface browse = getBrowseObject("Keywords");
        return browse != null ? browse.getKeywords() : Collections.<String>emptyList();
    }

    /**
     * Returns a List of responsibility details.
     *
     * @return List of ResponsibilityDetails
     * @throws ServiceException
     * @throws java.rmi.RemoteException
     */
    public List<ResponsibilityDetails> getResponsibilities() throws ServiceException, RemoteException
    {
        BrowseMetadataInterface browse = getBrowseObject("ResponsibleParties");
        if (browse == null)
        {
            return Collections.emptyList();
        }
        return BrowseMetadataUtil.getResponsibilities(browse);
    }

    /** {@inheritDoc} */
    public String getName() throws ServiceException, RemoteException
    {
        return _publicObject.getName();
    }

    /** {@inheritDoc} */
    public String getDisplayName() throws ServiceException, RemoteException
    {
        if (_displayName != null)
        {
            return _displayName;
        }
        // Uses the cached browse object directly without a fetch, so a display name missing from
        // it is resolved by BrowseMetadataUtil rather than the server.
        BrowseMetadataInterface browse = ((BasePublicObject)_publicObject).getBrowseObject();
        if (browse != null) {
        	return BrowseMetadataUtil.getDisplayName(browse);	
        }
        return getName();
    }

    /** {@inheritDoc} */
    public void setDisplayName(String displayName) throws ServiceException, RemoteException
    {
        _displayName = displayName;
    }

    /** {@inheritDoc} */
    public TypeDescriptorInterface getType() throws ServiceException, RemoteException
    {
        return _publicObject.getTypeDescriptor();
    }

    /**
     * Returns the BrowseMetadata object contained in the public object.
     * If a BrowseMetadata does not exist or it does exist but it does not contain the
     * specified field then a browse fetch is performed to get the particular information.
     * Otherwise the browse object is returned.
     *
     * @return BrowseMetadataInterface
     * @throws ServiceException
     * @throws java.rmi.RemoteException
     */
    private BrowseMetadataInterface getBrowseObject(String key) throws ServiceException, RemoteException
    {
        BrowseMetadataInterface browse = ((BasePublicObject) _publicObject).getBrowseObject();
        // The cached browse object is reused only when it already holds the requested attribute; a
        // null key always forces a fetch.
        if (browse != null && key != null && browse.get(key) != null)
        {
            return browse;
        }

        // Do a browse fetch of the specified metadata object
        ServerInterface server = ((BasePublicObject) _publicObject).getServer();
        if (server != null)
        {
            TypeDescriptorInterface type = _publicObject.getTypeDescriptor();
            if (type != null)
            {
                String id = _publicObject.getIdentifier();
                // An object with no repository id cannot be addressed, so no fetch is tried and
                // callers get null.
                if (id == null || id.length() == 0)
                {
                    return null;
                }
                // The fetch URI is the id followed by the metadata type, for example
                // "A5X/Transformation" for id "A5X".
                String objectURI = id + "/" + type.getMetadataType();
                browse = server.browseFetch(objectURI, createFilter());
                // The merge must come before resetAttributes and before returning, so that later
                // lookups find the fetched attributes on the public object's own browse object.
                mergeData(browse, (BasePublicObject)_publicObject);
                // Clear cached values so they are read from the merged browse data
                resetAttributes();
            }
        }

        // If there is no server or no type descriptor, this may still be the cached browse object
        // that lacks the key, or null.
        return browse;
    }


    /**
     * Merges the data from the existing browse object with the data from the new browse object.
     *
     * @param browse  BrowseMetadataInterface
     * @param publicObject the public object
     * @throws ServiceException
     * @throws java.rmi.RemoteException
     */
    @SuppressWarnings("rawtypes")
	private void mergeData(BrowseMetadataInterface browse, BasePublicObject publicObject) throws ServiceException, RemoteException
    {
        BrowseMetadataInterface originalBrowse = publicObject.getBrowseObject();
        if (originalBrowse == null)
        {
            // setBrowseObject also replaces the public object's name with the fetched one.
            publicObject.setBrowseObject(browse);
        }
        else        // update data with browse data
        {
        	final Map originalData = originalBrowse.getRawData();
            Map<?,?> newData = browse.getRawData();
            // New values overwrite existing ones key by key; keys only in the original data are
            // kept.
            originalData.putAll(newData);
        }
    }

    // Clears the locally cached attribute values.
    private void resetAttributes()
    {
        _description = null;
        _createdDate = null;
        _modifiedDate = null;
        _displayName = null;
    }

    private FilterInterface createFilter() throws ServiceException, RemoteException 
    {
    	FilterInterface filter = new Filter();
    	filter.setOMRFlags(-2080374764);

		TypeDescriptorInterface type = _publicObject.getTypeDescriptor();
		if (type != null) 
		{
			String metadataType = type.getMetadataType();
			// The template asks for every attribute and association the getters in this class
			// read, so one fetch serves all of them.
			String template = "<Templates><" + metadataType + " Name=\"\" DisplayName=\"\" PublicType=\"\" Desc=\"\" MetadataCreated=\"\" MetadataUpdated=\"\" UsageVersion=\"\">" +
			                            "<Keywords />" +
			                            "<ResponsibleParties />" +		                
				                    "</" + metadataType + ">" +
				                    "<Keyword Name=\"\" />" +
				                    "<ResponsibleParty Role=\"\">" +
				                        "<Persons />" +
				                    "</ResponsibleParty>" +				                    				                     				                     
				                    "<Identity Name=\"\" DisplayName=\"\" PublicType=\"\"/>" +
				                    "</Templates>";			                    
			filter.setOMRTemplate(template);
		}
    	
		return filter;
    }

    /**
     * Gets a particular created by or modified by information.
     *
     * @param role the role to retrieve
     * @return the string value for the key
     * @throws ServiceException
     */
    private String getCreatedModifiedByInfo(String role) throws ServiceException, RemoteException
    {
        // Both created-by and modified-by are read from the responsible parties association.
        BrowseMetadataInterface browse = getBrowseObject(RESPONSIBLE_PARTIES_KEY);
        if (browse != null)
        {
            // get the role property if it's in the responsibility list for created or modified by
            if ("Created By".equalsIgnoreCase(role))
            {
                return BrowseMetadataUtil.getCreatedBy(browse);
            }
            else if ("Modified By".equalsIgnoreCase(role))
            {
                return BrowseMetadataUtil.getModifiedBy(browse);
            }
        }
        // An unknown role or a missing browse object yields an empty string, whereas
        // DetailsProcessor returns null.
        return "";
    }
}
