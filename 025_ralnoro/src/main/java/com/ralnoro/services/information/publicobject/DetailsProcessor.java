package com.ralnoro.services.information.publicobject;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.metadata.remote.Identity;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.ResponsibleParty;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.util.UsageVersion;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Implementation of DetailsProcessorInterface.
 *
 * A details processor having access to a public object's details (description, created, modified, etc.),
 * backed by the public object's metadata.
 */
@SASScope
public class DetailsProcessor extends AbstractProcessor implements DetailsProcessorInterface
{
	private static final long serialVersionUID = 3107671947399766909L;

	/**
     * Constructor.
     */
    public DetailsProcessor(MetadataInterface publicObject)
    {
        super(publicObject);
    }
    
    /**
     * Returns the create date for the public object
     * as a <code>Date</code>.
     *
     * @return createDate as a Date
     */
    public Date getCreateDate() throws ServiceException, RemoteException
    {
        MetadataInterface mi = (MetadataInterface)_publicObject;
    	return mi.getCreateDate();
    }

    /**
     * Returns who created the public object
     * as a String.
     *
     * @return who created the public object
     */
    public String getCreatedBy() throws ServiceException, RemoteException {
    	return getCreatedModifiedByInfo("Created By");
    }
    
    /**
     * Returns the description for the public object
     * as a String.
     *
     * @return description
     */
    public String getDescription() throws ServiceException, RemoteException
    {
        MetadataInterface mi = (MetadataInterface)_publicObject;
    	return mi.getDescription();
    }

    /**
     * Returns the Display Name for the public object
     * as a String.  Not all PublicObjects have display names.
     *
     * @return displayName
     */
    public String getDisplayName() throws ServiceException, RemoteException
    {
    	// This processor has no separate display name and always returns the object's name.
    	return getName();
    }

    /**
     * Returns the keywords for the public object
     * as a List of Strings.
     *
     * @return keywords
     */
    public List<String> getKeywords() throws ServiceException, RemoteException
    {
        MetadataInterface mi = (MetadataInterface)_publicObject;
    	return mi.getKeywords();
    }

    /**
     * Returns the modify date for the public object
     * as a <code>Date</code>.
     *
     * @return modifyDate as a Date
     */
    public Date getModifyDate() throws ServiceException, RemoteException
    {
        MetadataInterface mi = (MetadataInterface)_publicObject;
    	return mi.getModifyDate();
    }

    /**
     * Returns who modified the public object
     * as a String.
     *
     * @return who modified the public object
     */
    public String getModifiedBy() throws ServiceException, RemoteException {
    	return getCreatedModifiedByInfo("Modified By");
    }

    /**
     * Returns the name for the public object
     * as a String.
     *
     * @return name
     */
    public String getName() throws ServiceException, RemoteException
    {
    	return _publicObject.getName();
    }

    /**
     * Returns the responsibility for the public object
     * as a List<ResponsibilityDetails>.
     *
     * @return responsibility as a List<ResponsibilityDetails>
     */
    public List<ResponsibilityDetails> getResponsibilities() throws ServiceException, RemoteException
    {
    	return getResponsibilities(false);
    }
    
    /**
     * With the flag false, created-by and modified-by parties are left out, since they have their
     * own getters.
     */
    private List<ResponsibilityDetails> getResponsibilities(boolean includeCreatedModifiedByRoles) throws ServiceException, RemoteException {
        List<ResponsibilityDetails> results = new ArrayList<ResponsibilityDetails>();
        
        MetadataInterface mi = (MetadataInterface)_publicObject;
        Object entity = mi.getRepositoryEntity();
        // Objects whose repository entity is not a Root yield an empty list rather than an error.
        if (entity instanceof Root) {
            try {
                List<ResponsibleParty> responsibilities = ((Root)entity).getResponsibleParties();
                if (responsibilities.size() > 0) {
                	for (ResponsibleParty responsibility : responsibilities) {
                		String role = responsibility.getRole();
                		// Role names are compared without regard to case, so "created by" is
                		// filtered the same as "Created By".
                		if (includeCreatedModifiedByRoles || !("Created By".equalsIgnoreCase(role) || "Modified By".equalsIgnoreCase(role))) {
                    		List<Identity> identities = responsibility.getPersons();
                    		for (Identity identity : identities) {
                        		// Each person in a party gives one entry, so a party with two
                        		// persons adds two entries sharing its role.
                        		results.add(new ResponsibilityDetails(identity.getName(), identity.getDisplayName(), role));
                    		}
                		}
                	}
                }
            }
            catch (MdException e) {
                // Metadata errors are rethrown as ServiceException to keep the interface's
                // exception types.
                throw new ServiceException(e, e.getMessage());
            }
        }
        
        return results;
    }
    
    /**
     * Returns the type of the public object
     * as a <code>TypeDescriptor</code>.
     *
     * @return type of the public object as a <code>TypeDescriptor</code>.
     */
    public TypeDescriptorInterface getType() throws ServiceException, RemoteException
    {
        return _publicObject.getTypeDescriptor();
    }

    /**
     * Returns the versions for the public object
     * as a <code>UsageVersion</code>.
     *
     * @return versions as a UsageVersion
     */
    public UsageVersion getUsageVersion() throws ServiceException, RemoteException
    {
        MetadataInterface mi = (MetadataInterface)_publicObject;
    	return mi.getUsageVersion();
    }
    
    /**
     * Gets a particular created by or modified by information.
     * @param role the role to retrieve
     * @return the string value for the key
     * @throws ServiceException, RemoteException
     */
    private String getCreatedModifiedByInfo(String role) throws ServiceException, RemoteException {
    	List<ResponsibilityDetails> responsibilities = getResponsibilities(true);
    	if (responsibilities != null) {
    		for (ResponsibilityDetails responsibility : responsibilities) {
    			// The first matching entry wins; when a role lists several persons only the first
    			// person's name is returned.
    			if (role.equalsIgnoreCase(responsibility.getRole())) {
    				return responsibility.getName();
    			}
    		}
    	}
    	// Unlike BaseDetailsProcessor, a missing role gives null rather than an empty string.
    	return null;
    }
    
}
