package com.ralnoro.services.information.publicobject;

import com.ralnoro.services.ServiceException;
import com.ralnoro.util.UsageVersion;

import java.rmi.RemoteException;
import java.util.Date;
import java.util.List;

/**
 * Details processor providing access to a public object's details (description, created, modified, etc.)
 */
public interface DetailsProcessorInterface extends ProcessorInterface
{
	/**
     * Interface name constant.
     */
    public final String NAME = "com.ralnoro.services.information.publicobject.DetailsProcessorInterface";

    /**
     * Returns the type of the public object
     * as a <code>TypeDescriptorInterface</code>.
     *
     * @return type of the public object
     * @exception ServiceException
     * @exception RemoteException
     */
    public TypeDescriptorInterface getType() throws ServiceException, RemoteException;
    
	/**
     * Returns the name for the public object
     * as a String.
     *
     * @return name
     * @exception ServiceException
     * @exception RemoteException
     */
    public String getName() throws ServiceException, RemoteException;

    /**
     * Returns the Display Name for the public object
     * as a String.  Not all PublicObjects have display names.
     *
     * @return displayName
     */
    public String getDisplayName() throws ServiceException, RemoteException;

    /**
     * Returns the description for the public object
     * as a String.
     *
     * @return description
     * @exception ServiceException
     * @exception RemoteException
     */
    public String getDescription() throws ServiceException, RemoteException;

    /**
     * Returns the versions for the public object
     * as a <code>UsageVersion</code>.
     *
     * @return versions as a <code>UsageVersion</code>
     * @exception ServiceException
     * @exception RemoteException
     */
    public UsageVersion getUsageVersion() throws ServiceException, RemoteException;

    /**
     * Returns the create date for the public object
     * as a <code>Date</code>.
     *
     * @return createDate as a Date
     * @exception ServiceException
     * @exception RemoteException
     */
    public Date getCreateDate() throws ServiceException, RemoteException;
    
    /**
     * Returns who created the public object
     * as a String.
     *
     * @return who created the public object
     * @exception ServiceException
     * @exception RemoteException
     */
    public String getCreatedBy() throws ServiceException, RemoteException;

    /**
     * Returns the modify date for the public object
     * as a <code>Date</code>.
     *
     * @return modifyDate as a Date
     * @exception ServiceException
     * @exception RemoteException
     */
    public Date getModifyDate() throws ServiceException, RemoteException;

    /**
     * Returns who modified the public object
     * as a String.
     *
     * @return who modified the public object
     * @exception ServiceException
     * @exception RemoteException
     */
    public String getModifiedBy() throws ServiceException, RemoteException;

    /**
     * Returns the keywords for the public object
     * as a List of Strings.
     *
     * @return keywords
     * @exception ServiceException
     * @exception RemoteException
     */
    public List<String> getKeywords() throws ServiceException, RemoteException;

    /**
     * Returns the responsibility details for the public object.
     *
     * @return responsibility details
     * @exception ServiceException
     * @exception RemoteException
     */
    public List<ResponsibilityDetails> getResponsibilities() throws ServiceException, RemoteException;
}
