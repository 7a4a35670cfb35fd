/*
 * Declares the remote operations on a channel metadata object. These cover its packages, its
 * archive and content destinations, and descriptive settings such as subject, presentation
 * language and frequency. They also cover the event and content subscribers and subscriber groups
 * attached to it, and its delivery transport. Every method can throw RemoteException, so any call
 * may fail on the remote side.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;
import java.util.Comparator;
import java.util.List;

public interface ChannelInterface extends MetadataInterface {

	/**
	 * ChannelFilter passes this value to setType, so filters built for channels carry this type
	 * name.
	 */
	public static final String SMART_OBJECT_TYPE = "Channel";
	
	/**
	 * These transport codes, 0 to 3, are the values exchanged through getDeliveryTransport and
	 * setDeliveryTransport; setDeliveryTransport also declares IllegalArgumentException.
	 */
	public static final int NO_TRANSPORT = 0;
	public static final int UNSUPPORTED_TRANSPORT = 1;
	public static final int ARCHIVE_TRANSPORT = 2;
	public static final int WEBDAV_TRANSPORT = 3;
	
	public List packageList()
	throws ServiceException, RemoteException;
	
	/**
	 * This overload takes a Comparator that sets the order of the returned packages; the form
	 * above takes none.
	 */
	public List packageList(Comparator orderBy)
	throws ServiceException, RemoteException;
	
	public ContentDestination getArchivePath()
	throws ServiceException, RemoteException;
	
	/**
	 * Three overloads set the archive path: from a directory plus a path, from a single URI
	 * string, or from a server plus a path. getArchivePath returns the result as a
	 * ContentDestination.
	 */
	public void setArchivePath(DirectoryInterface dir, String path)
	throws ServiceException, RemoteException;
	
	public void setArchivePath(String uri)
	throws ServiceException, RemoteException;
	
	public void setArchivePath(ServerInterface xtn, String path)
	throws ServiceException, RemoteException;
	
	public String getSubject()
	throws ServiceException, RemoteException;
	
	public void setSubject(String subject)
	throws ServiceException, RemoteException;
	
	public String getPresentationLanguage()
	throws ServiceException, RemoteException;
	
	public void setPresentationLanguage(String presentationLanguage)
	throws ServiceException, RemoteException;
	
	public String getFrequency()
	throws ServiceException, RemoteException;
	
	public void setFrequency(String frequency)
	throws ServiceException, RemoteException;
	
	public ContentDestination getContentDestination()
	throws ServiceException, RemoteException;
	
	public void setContentDestination(DirectoryInterface dir, String path)
	throws ServiceException, RemoteException;
	
	/**
	 * Subscriber lists are selected by an integer type; the two-argument form also takes a
	 * Comparator to sort the result.
	 */
	public List subscriberList(int type)
	throws ServiceException, RemoteException;

	public List subscriberList(int type, Comparator sort)
	throws ServiceException, RemoteException;
	
	public void addEventSubscriber(EventSubscriberInterface es)
	throws ServiceException, RemoteException;
	
	public void addContentSubscriber(ContentSubscriberInterface cs)
	throws ServiceException, RemoteException;

	public void removeEventSubscriber(EventSubscriberInterface es)
	 throws ServiceException, RemoteException;
	public void removeContentSubscriber(ContentSubscriberInterface cs)
	 throws ServiceException, RemoteException;
	
	public boolean isGroupEventSubscription(EventSubscriberInterface es)
	throws ServiceException, RemoteException;
	
	public boolean isGroupContentSubscription(ContentSubscriberInterface cs)
	throws ServiceException, RemoteException;
	
	public boolean isEventSubscription(EventSubscriberInterface es)
	throws ServiceException, RemoteException;

	public boolean isContentSubscription(ContentSubscriberInterface cs)
	throws ServiceException, RemoteException;
	
	public List subscriberNameList(int type) throws RemoteException, ServiceException;
	
	public List subscriberGroupsList(int subscriptionType) 
	throws ServiceException, RemoteException;

	public void addSubscriberGroup(GroupInterface group) 
	throws RemoteException, ServiceException;

	public void removeSubscriberGroup(GroupInterface group) 
	throws RemoteException, ServiceException;

	public String getDavUrlType() 
	throws ServiceException, RemoteException;
	
	public void setDavUrlType(String davUrlType) 
	throws ServiceException, RemoteException;
    
	public int getDeliveryTransport() 
	throws ServiceException, RemoteException;
	public void setDeliveryTransport(int transportId) 
	throws ServiceException, RemoteException, IllegalArgumentException;
	
	/**
	 * Declared without the public keyword, but it is public like every interface method.
	 */
	boolean isPublishAuthorized()
	throws ServiceException, RemoteException;
}
