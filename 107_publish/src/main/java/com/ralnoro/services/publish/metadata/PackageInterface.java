package com.ralnoro.services.publish.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.ChannelInterface;
import com.ralnoro.services.information.metadata.ContentDestination;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PersonInterface;
import com.ralnoro.services.util.AttributeMapInterface;

import java.rmi.RemoteException;

/** Metadata interface for a published package.
*/
public interface PackageInterface extends MetadataInterface

{
    /** get the channel
    *
    * @return <CODE>ChannelInterface</CODE> The channel.
    * @exception ServiceException
    * @exception RemoteException
    **/
    ChannelInterface getChannel() throws ServiceException, RemoteException;

    /** get the publisher
    *
    * @return <CODE>PersonInterface</CODE> The Person.
    * @exception RemoteException
    **/
    PersonInterface getPublisher() throws RemoteException;

    /** get the publisher alias
    *
    * @return <CODE>String</CODE> a string that identifies the publisher,
    * 							  like a userid.
    * @exception RemoteException
    **/
    String getPublisherAlias() throws RemoteException;
    
    
    /** get the content destination
    *
    * @return <CODE>ContentDestination</CODE> The contentDestination.
    * @exception RemoteException
    **/
    ContentDestination getContentDestination() throws RemoteException;
	

    /** Get the creation date in milliseconds.
    *
    * @return <CODE>long</CODE> The Date.
    * @exception RemoteException
    **/
    long getCreationDate() throws RemoteException;

    /** Get the creation date in string format.
    *
    * @return <CODE>String</CODE> The Date.
    * @exception RemoteException
    **/
    String getCreationDateString() throws RemoteException;

    /** Get the expiration date in milliseconds.
    *
    * @return <CODE>long</CODE> The Date.
    * @exception RemoteException
    **/
    long getExpirationDate() throws RemoteException;

    /** Get the expiration date in string format.
    *
    * @return <CODE>String</CODE> The Date.
    * @exception RemoteException
    **/
    String getExpirationDateString() throws RemoteException;

    /** get the abstract text stored with the package
    *
    * @return <CODE>String</CODE> The abstract text.
    * @exception RemoteException
    **/
    String getAbstract() throws RemoteException;

	/** get the additional properties for this package
	*
	* @return <CODE>AttributeMap</CODE> additional properties for this package.
    * @exception RemoteException
	**/
    AttributeMapInterface getProperties() throws RemoteException;
	 
}
