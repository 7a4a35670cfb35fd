/*
 * Declares the remote contract for a subscriber, which links a person to a delivery transport and
 * to either a message queue or a content destination.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;
import java.util.List;

public interface SubscriberInterface extends MetadataInterface {
	/**
	 * These two int constants label subscriber kinds.
	 */
	public static final int SUBSCRIBER_CONTENT = 1;
	public static final int SUBSCRIBER_EVENT = 2;
	
	public PersonInterface getPerson() throws ServiceException, RemoteException;
	public void setPerson(PersonInterface person)throws ServiceException, RemoteException;
	public String getDeliveryTransport()throws ServiceException, RemoteException;
	public void setDeliveryTransport(String name)throws ServiceException, RemoteException;
	public MessageQueueInterface getMessageQueue()throws ServiceException, RemoteException;
	/**
	 * The flag controls whether a default queue may be used.
	 */
	public MessageQueueInterface getMessageQueue(boolean canuseDefaultQueue) throws ServiceException, RemoteException;
	public void setMessageQueue(MessageQueueInterface mqi) throws ServiceException, RemoteException;
	public String getQueueName() throws ServiceException,RemoteException;
	public void setQueueName(String name) throws ServiceException, RemoteException;
    public ContentDestination getContentDestination()throws ServiceException, RemoteException;
    /**
     * The directory and the format are passed separately but read back together as one
     * ContentDestination.
     */
    public void setContentDestination(DirectoryInterface dest,String format)throws ServiceException, RemoteException;
    public List getSubscribedChannels() throws ServiceException,RemoteException;
    /**
     * Validation hands its problem back as a return value instead of throwing it; only
     * RemoteException is declared.
     */
    public ServiceException validate(FolderInterface parentFolder) throws RemoteException;
}
