package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;
import java.util.List;

/**
 * An interface to property set metadata: a named group of properties owned by another
 * metadata object.
 */
public interface PropertySetInterface extends MetadataInterface {

    /**
     * Returns the properties of this set.
     * @return a list of {@link PropertyInterface} objects
     */
    public List getSetProperties() throws ServiceException, RemoteException;

    /**
     * Associates a new or existing property with this set.
     * @param property the property
     */
    public void addSetProperty(PropertyInterface property) throws ServiceException, RemoteException;

    /**
     * Removes the association between a property and this set.
     * @param property the property
     */
    public void removeSetProperty(PropertyInterface property) throws ServiceException, RemoteException;

    /**
     * Replaces the properties of this set by the given ones.
     * @param properties a list of {@link PropertyInterface} objects
     */
    public void setSetProperties(List properties) throws ServiceException, RemoteException;

    /**
     * Associates this set with the object owning it.
     * @param owner the owning metadata object
     */
    public void setOwningObject(MetadataInterface owner) throws ServiceException, RemoteException;

    /**
     * Returns the object owning this set.
     * @return the owning metadata object
     */
    public MetadataInterface getOwningObject() throws ServiceException, RemoteException;

    /**
     * Sets the role this set plays for its owner.
     * @param role the role
     */
    public void setSetRole(String role) throws ServiceException, RemoteException;

    /**
     * Returns the role this set plays for its owner.
     * @return the role
     */
    public String getSetRole() throws ServiceException, RemoteException;
}
