package com.ralnoro.services.webdav;

import java.io.InputStream;
import java.net.URL;
import java.rmi.RemoteException;

/**
 * Operations on one WebDAV resource; every call may throw DAVException or RemoteException.
 */
public interface ResourceInterface {


    /** Return the URL path.
    * @return String The URL as a fully qualified string.
    */
    public String getURL() throws DAVException, RemoteException;


    /** Return the resource name.
    * @return String The resource name.
    */
    public String getName() throws DAVException, RemoteException;


    /** Delete this resource.
    * @throws DAVException
    */
    public void delete() throws DAVException, RemoteException;


    /** Lock this resource for future modifications.
    * @throws DAVException
    */
    public void lock() throws DAVException, RemoteException;


    /** Unlock this resource.
    * @throws DAVException
    */
    public void unlock() throws DAVException, RemoteException;


    /** Copy this resource to a new URL, specified by the destination parameter.
    * @param String the new destination URL.
    * @throws DAVException
    */
    public ResourceInterface copy(String destination) throws DAVException, RemoteException;


    /** Move this resource to a new URL, specified by the destination parameter.
    * @param String the new destination URL.
    * @throws DAVException
    */
    public ResourceInterface move(String destination) throws DAVException, RemoteException;


    /** Compare two resources to see if they reference the same resource.
    * @param ResourceInterface another Resource.
    * @return boolean
    * @throws DAVException
    */
    public boolean equals(ResourceInterface r) throws DAVException, RemoteException;


    /** Remove one or more properties from this resource.
    * @param PropertyMap the properties to remove.
    * @throws DAVException
    */
    public void removeProperties(PropertyMap props) throws DAVException, RemoteException;


    /** Add properties to this resource.
    * @param PropertyMap the properties to add.
    * @throws DAVException
    */
    public void setProperties(PropertyMap props) throws DAVException, RemoteException;


    /** Get all of a resource's properties.
    * @return PropertyMap the resource's properties.
    * @throws DAVException
    */
    public PropertyMap getProperties() throws DAVException, RemoteException;


    /** Write this resource's contents.
    * @param byte[] resource contents.
    * @throws DAVException
    */
    public void setContents(byte[] contents) throws DAVException, RemoteException;


    /** Write this resource's contents.
    * @param URL resource contents.
    * @throws DAVException
    */
    public void setContents(URL source) throws DAVException, RemoteException;


    /** Write this resource's contents.
    * @param InputStream resource contents.
    * @throws DAVException
    */
    public void setContents(InputStream source) throws DAVException, RemoteException;


    /** Read the resource's contents.
    * @return InputStream source resource.
    * @throws DAVException
    */
    public InputStream getContents() throws DAVException, RemoteException;


    /** Determine if the resource exists.
    * @return boolean
    * @throws DAVException
    */
    public boolean exists() throws DAVException, RemoteException;


}
