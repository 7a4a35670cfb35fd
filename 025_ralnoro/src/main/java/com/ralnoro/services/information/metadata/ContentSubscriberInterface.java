package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;
import java.util.List;

/**
 * Represents the interface for archive subscribers. The subscribers would
 * contain information on how what needs to be archived. That would be
 * represented using different filter objects. Besides this the
 * subscriber would also contain information regarding where the archives
 * should be sent to, whether the exported version of the archive has to be
 * mailed to all the subscribed persons.
 */
public interface ContentSubscriberInterface extends SubscriberInterface
{
    /**
     * The valid values for EMAIL_FORMAT property.
     * @see #getEmailFormat() 
     * @see #setEmailFormat(String)
     */
    final String EMAIL_FORMAT_HTML = "html"; 
    final String EMAIL_FORMAT_TEXT = "text"; 

    /**
     * The default email format.
     * @see #getEmailFormat() 
     * @see #setEmailFormat(String)
     */
    final String DEFAULT_EMAIL_FORMAT = EMAIL_FORMAT_HTML; 

    /**
     * The name of the email type that this subscriber will send to.  
     */
    final String EMAIL_TYPE = "Subscriber";

    /**
    * The valid values for WebDAV Url Type are "collection" and "parent".
    * This defines what webdav collection this subscribers results will be
    * placed into.
    */
   final String WEBDAV_URL_TYPE_COLLECTION = "collection";
   
   /**
    * The valid values for WebDAV Url Type are "collection" and "parent".
    * This defines what webdav collection this subscribers results will be
    * placed into.
    */
   final String WEBDAV_URL_TYPE_PARENT = "parent";
   
   /**
    * The default WebDAV Url Type Value.
    * This defines what webdav collection this subscribers results will be
    * placed into.
    */
   final String DEFAULT_WEBDAV_URL_TYPE = WEBDAV_URL_TYPE_PARENT;
      
    /**
     * Returns the email address of the person associated with the subscriber
     * 
     * @return email address of the person associated with subscriber.
     */
    String getMail() throws ServiceException, RemoteException;

    /**
     * Sets the email address of the person associated with the subscriber
     * @param email
     *            email address of the person associated with subscriber.
     */
    void setMail(String email) throws ServiceException, RemoteException;

    /**
     * @return The subscriber level property that holds email format. 
     * @exception java.rmi.RemoteException
     * @see #EMAIL_FORMAT_HTML 
     * @see #EMAIL_FORMAT_TEXT 
     * @see #DEFAULT_EMAIL_FORMAT 
     */
    String getEmailFormat() throws ServiceException, RemoteException;

    /**
     * Sets the subscriber level property that defines email format.
     * @exception java.rmi.RemoteException
     * @see #EMAIL_FORMAT_HTML
     * @see #EMAIL_FORMAT_TEXT 
     * @see #DEFAULT_EMAIL_FORMAT 
     */
    void setEmailFormat(String format) throws ServiceException, RemoteException;

    /**
     * Holds the user name of the system to which the content has to be
     * saved.
     *
     * @exception java.rmi.RemoteException
     */
    String getArchiveReceiveBy() throws ServiceException, RemoteException;

    /**
     * Sets the user name of the system to which the content has to be saved.
     *
     * @exception java.rmi.RemoteException
     */
    void setArchiveReceiveBy(String name) throws ServiceException, RemoteException;

    /**
     * Returns the Name-Value property names that define the "Inclusive
     * Filter" aspect of this subscriber.
     *
     * @exception java.rmi.RemoteException
     */
    List nameValueInclusionFilters() throws ServiceException, RemoteException;

    /**
     * Adds a Name-Value property name that define the "Inclusive Filter"
     * aspect of this subscriber.
     *
     * @exception java.rmi.RemoteException
     */
    void addNameValueInclusionFilter(String name)
        throws ServiceException, RemoteException;

    /**
     * Removes a Name-Value property name that defines the "Inclusive
     * Filter" aspect of this subscriber.
     *
     * @exception java.rmi.RemoteException
     */
    void removeNameValueInclusionFilter(String name)
        throws ServiceException, RemoteException;

    /**
     * Name-Value property names that defines the "Exclusive Filter" aspect
     * of this subscriber.
     *
     * @exception java.rmi.RemoteException
     */
    List nameValueExclusionFilters() throws ServiceException, RemoteException;

    /**
     * Adds a Name-Value property name that define the "Exclusive Filter"
     * aspect of this subscriber.
     *
     * @exception java.rmi.RemoteException
     */
    void addNameValueExclusionFilter(String name)
        throws ServiceException, RemoteException;

    /**
     * Removes a Name-Value property name that defines "Exclusive Filter"
     * aspect of this subscriber.
     *
     * @exception java.rmi.RemoteException
     */
    void removeNameValueExclusionFilter(String name)
        throws ServiceException, RemoteException;

    /**
     * Get the logical paths that represent the "Exclusive Filter" aspect of
     * this subscriber object.
     *
     * @exception java.rmi.RemoteException
     */
    List entryExclusionFilters() throws ServiceException, RemoteException;

    /**
     * Add a logical path that represents the "Exclusive Filter" aspect of
     * this subscriber object.
     *
     * @exception java.rmi.RemoteException
     */
    void addEntryExclusionFilter(String path) throws ServiceException, RemoteException;

    /**
     * Remove a logical path that represents the "Exclusive Filter" aspect
     * of this subscriber object.
     *
     * @exception java.rmi.RemoteException
     */
    void removeEntryExclusionFilter(String path)
        throws ServiceException, RemoteException;

    /**
     * @return the List of logical paths that represent the "Inclusive
     *         Filter" aspect of this subscriber object.
     *
     * @exception java.rmi.RemoteException
     */
    List entryInclusionFilters() throws ServiceException, RemoteException;

    /**
     * Add a logical path that represents the "Inclusive Filter" aspect of
     * this subscriber object.
     *
     * @exception java.rmi.RemoteException
     */
    void addEntryInclusionFilter(String path)
        throws ServiceException, RemoteException;

    /**
     * Remove a logical path that represents the "Inclusive Filter" aspect
     * of this subscriber object.
     *
     * @exception java.rmi.RemoteException
     */
    void removeEntryInclusionFilter(String path)
        throws ServiceException, RemoteException;

    /**
     * @return the mimetypes of the files to be excluded from the archive
     *         process.
     *
     * @exception java.rmi.RemoteException
     */
    List fileMimeTypeExclusionFilters() throws ServiceException, RemoteException;

    /**
     * Adds the mimetypes of the files to be excluded from the archive
     * process.
     *
     * @exception java.rmi.RemoteException
     */
    void addFileMimeTypeExclusionFilter(String mimetype)
        throws ServiceException, RemoteException;

    /**
     * Removes the mimetypes of the files to be excluded during the archive
     * process.
     *
     * @exception java.rmi.RemoteException
     */
    void removeFileMimeTypeExclusionFilter(String mimetype)
        throws ServiceException, RemoteException;

    /**
     * @return the mimetypes of the files to be included in the archive
     *         process.
     *
     * @exception java.rmi.RemoteException
     */
    List fileMimeTypeInclusionFilters() throws ServiceException, RemoteException;

    /**
     * Adds the mimetypes of the files to be included in the archive
     * process.
     *
     * @exception java.rmi.RemoteException
     */
    void addFileMimeTypeInclusionFilter(String mimetype)
        throws ServiceException, RemoteException;

    /**
     * Removes the mimetypes of the files to be included during the archive
     * process.
     *
     * @exception java.rmi.RemoteException
     */
    void removeFileMimeTypeInclusionFilter(String mimetype)
        throws ServiceException, RemoteException;

    /**
     * @return the "DavUrlType" of the subscriber. This defines what webdav
     *         collection this subscribers results will be placed into.
     * @see #WEBDAV_URL_TYPE_PARENT 
     * @see #WEBDAV_URL_TYPE_COLLECTION 
     * @see #DEFAULT_WEBDAV_URL_TYPE 
     * @exception java.rmi.RemoteException
     */
    String getDavUrlType() throws ServiceException, RemoteException;

    /**
     * Sets the "DavUrlType" of the subscriber. This defines what webdav
     * collection this subscribers results will be placed into.
     * @see #WEBDAV_URL_TYPE_PARENT 
     * @see #WEBDAV_URL_TYPE_COLLECTION 
     * @see #DEFAULT_WEBDAV_URL_TYPE
     * @exception java.rmi.RemoteException
     */
    void setDavUrlType(String davurltype) throws ServiceException, RemoteException;

    /**
     * Removes all the filter attributes of this subscriber.
     *
     * @exception java.rmi.RemoteException
     */
    void removeFilters() throws ServiceException, RemoteException;
}
