/*
 * Declares setters for an archive's descriptive metadata: its channel, abstract, description,
 * name, properties, creation and expiration dates, directory and publisher. Every method may throw
 * RemoteException, so callers must be ready for a remote failure on each call.
 */
package com.ralnoro.services.publish.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.ChannelInterface;
import com.ralnoro.services.information.metadata.DirectoryInterface;
import com.ralnoro.services.information.metadata.PersonInterface;
import com.ralnoro.services.util.AttributeMapInterface;

import java.rmi.RemoteException;

public interface ArchiveInterface 
    extends PackageInterface
{
    
    /**
     * The only setter here that may also throw ServiceException, so code that assigns the channel
     * must handle both exceptions.
     */
    public void setChannel(ChannelInterface channel)
        throws ServiceException, RemoteException;

    public void setAbstract(String theAbstract)
        throws RemoteException;

    public void setDescription(String description)
        throws RemoteException;

    public void setName(String name)
        throws RemoteException;

    public void setProperties(AttributeMapInterface properties)
        throws RemoteException;

    public void setCreationDate(long creationDate)
        throws RemoteException;

    public void setExpirationDate(long expirationDate)
        throws RemoteException;

    public void setDirectory(DirectoryInterface directory)
        throws RemoteException;

    public void setPublisher(PersonInterface publisher)
        throws RemoteException;

}
