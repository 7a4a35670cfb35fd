package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;

/**
 * Describes a prototype property that maps to an association: the target metadata type, the
 * association and partner role names, and the allowed minimum and maximum count.
 */
public interface AssociationPropertyInterface extends
    PrototypePropertyInterface {
    public String getMetadataType() throws ServiceException, RemoteException;
    
    public void setMetadataType(String metadataType) throws ServiceException, RemoteException;
    
    public String getAssociationName() throws ServiceException, RemoteException;
    
    public void setAssociationName(String associationName) throws ServiceException, RemoteException;

    /**
     * Returns the role name at the other end of the Association.
     * @return A String object
     * @exception RemoteException if a communications failure occurs
     * @exception ServiceException if an application error occurs
     */
    public String getPartnerName() throws ServiceException, RemoteException;
    
    public void setPartnerName(String partnerName) throws ServiceException, RemoteException;
    
    /**
     * Minimum and maximum are plain ints; no relation between them is enforced by this interface.
     */
    public int   getMinimum() throws ServiceException, RemoteException;
    
    public void setMinimum(int minimum) throws ServiceException, RemoteException;
    
    public int getMaximum() throws ServiceException, RemoteException;
    
    public void setMaximum(int maximum) throws ServiceException, RemoteException;
}
