package com.ralnoro.services.publish;

import com.ralnoro.services.TransportException;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * The <code>HTMLEntryInterface</code> extends <code>EntryInterface</code> for
 * Entry objects which have HTMLFile objects.
 *
 * @see EntryInterface
 *
 */
public interface HTMLEntryInterface extends EntryInterface, Remote {

    /**
    * Returns an HTMLFile object which identifies the starting point of the entry to view.
    * @return An HTMLFile object which identifies the starting point of the entry to view.
    * @throws RemoteException If a communication error between the client 
	*             program and the event service server occurs.
    * @throws TransportException If a communication error between the client 
    *             program and the event service server occurs.
    * @throws IllegalStateException If this object is closed.
    */
    HTMLFileInterface getFile() throws TransportException, RemoteException, IllegalStateException;

    /**
    * Sets an HTML file as the main file for this HTMLEntry object.
    * 
    * @param file
    * A file of type HTMLFile which identifies the starting point of the entry to view.
    *
    * @throws RemoteException
    * @throws IllegalArgumentException
    * @throws IllegalStateException
    *
    */
	void setFile(HTMLFileInterface file) throws IllegalArgumentException, IllegalStateException,
				RemoteException;
	
    /**
    * Returns an array of HTMLFile objects which compose the entry.
    * @return An array of HTMLFile objects which compose the entry.
    * @throws RemoteException If a communication error between the client 
	*             program and the event service server occurs.
    * @throws TransportException If a communication error between the client 
    *             program and the event service server occurs.
    * @throws IllegalStateException If this object is closed.
    */
	HTMLFileInterface[] getCompanionFiles() throws TransportException, RemoteException , IllegalStateException;
	
    /**
     * Adds companion files to attach to the Entry.<p>
     *
     * @param file
     * A file object of type HTMLFile which contains an additional item to display with the mainfile.</p>
     * @throws IllegalArgumentException
     * @throws IllegalStateException If the object is closed or read-only
     * @throws RemoteException
     */
	void addCompanionFile(HTMLFileInterface file) throws IllegalArgumentException,
             IllegalStateException, RemoteException;
	
    /**
    * Allows an array of HTMLFile objects to be added to this object to set the companionFiles array.
    *
    * @param files Array of HTMLFile object interfaces to companion
    * files. The specified file array causes 
    * the current companion file array to be destroyed and replaced.
    * @throws RemoteException If a communication error between the client 
	*             program and the event service server occurs.
    * @throws IllegalArgumentException
    * @throws IllegalStateException If the object is closed or read-only.
    */
	void setCompanionFiles(HTMLFileInterface[] files) throws IllegalArgumentException, IllegalStateException,
				RemoteException;
	
    /**
    * Provides a HTMLFile object based upon its entity key. The main file is checked first,
    * then the companion files.
    * 
    * @param entityKey
    * The entity key of the HTMLFile object.
    *
    * @throws RemoteException If a communication error between the client program and the event service server occurs.
    * @throws TransportException If a communication error between the client program and the event service server occurs.
    * @throws IllegalStateException If this object is closed.
    */
	HTMLFileInterface getFile(String entityKey) throws IllegalStateException, RemoteException, TransportException;
	
}
