package com.ralnoro.services.publish;

import com.ralnoro.io.InputStreamProviderInterface;
import com.ralnoro.io.RemoteInputStreamInterface;
import com.ralnoro.services.TransportException;

import java.io.IOException;
import java.io.InputStream;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnmarshalException;

/** A ResultPackageInterface object provides access to a collection of result artifacts, such
 * as data sets, HTML files, graphic images, and XML files.
 *
 * <p>When publishing a result package, multiple types of results can be included in it.
 *
 * <p>An implementation of ResultPackageInterface is expected to be immutable; that is, it
 * should not allow any method invocation to succeed after the close method has been invoked.  An
 * implementation of ResultPackageInterface is expected to satisfy methods serially, that
 * is, it should not simultaneously access the same resource.  An implementation of
 * ResultPackageInterface is expected to avoid deadlocks.</p>
 */

public interface ResultPackageInterface extends EntryInterface, InputStreamProviderInterface, Remote {

    /**
     * This method gets the abstract of the package.
     * @return String an abstract of the package.
     * @throws IllegalStateException
     * @throws TransportException
     * @throws RemoteException
     */
     public String getAbstract()
         throws IllegalStateException, TransportException, RemoteException;


    /**
     * This method sets the abstract for a Package.
     * @param absText the abstract of the package to be set.
     */
    public void setAbstract(String absText)
        throws IllegalStateException, RemoteException;


    /** Gets the expiration time for this ResultPackageInterface object, or -1
     * if none is selected.
     *
     * @return The expiration time as a long, -1 if no time is selected.
     * @throws IllegalStateException
     * @throws TransportException
     * @throws RemoteException
     */
    public long getExpirationDateTime()
        throws IllegalStateException, TransportException, RemoteException;


    /** Sets the expiration time for this ResultPackageInterface object.
     * -1 signifies not to apply any expiration time to this ResultPackageInterface.
     *
     * @param expiration The expiration time as a long, -1 no expiration time is to be set.
     * @throws IllegalStateException if this ResultPackageInterface has been closed.
     * @throws RemoteException if a Remote access exception happens.
     */
    public void setExpirationDateTime(long expiration)
        throws IllegalStateException, RemoteException;


    /** Gets the creation time for this ResultPackageInterface object, or 0 if unknown.  Can be
     * compared to the current time by using System.currentTimeMillis().
     *
     * @return The creation time as a long, 0 if no creation date/time for this ResultPackageInterface.
     * @throws IllegalStateException
     * @throws TransportException
     * @throws RemoteException
     */
    public long getCreationDateTime()
        throws IllegalStateException, TransportException, RemoteException;


    /** Gets the name of this ResultPackageInterface if the name has been set.
     *
     * @return The name of this ResultPackageInterface, null if no name has been set.
     * @throws IllegalStateException
     * @throws TransportException
     * @throws RemoteException
     */
    public String getName()
        throws IllegalStateException, TransportException, RemoteException;


    /** Sets the name of this ResultPackageInterface.
     *
     * @param name The name of the result package.
     * @throws IllegalStateException if this ResultPackageInterface has been closed.
     * @throws RemoteException if a Remote access exception happens.
     */
     public void setName(String name)
        throws IllegalStateException, RemoteException;


    /** Gets the entry that was added to this result package at a given position.
     * The first item in the result package is at position 0.
     *
     * @param position The position of the entry in the result package.
     * @return An EntryInterface entry object. To determine the type of
     *         entry, use the instanceof operator.
     * @throws IllegalStateException if this ResultPackageInterface has been closed.
     * @throws TransportException if an error occurs while retrieving the entry.
     * @throws RemoteException if a Remote access exception happens.
     */
    public EntryInterface getEntry(int position)
        throws IllegalStateException, RemoteException, TransportException;


    /** Gets the entry associated with the specified name.
     *
     * @param name The name of the entry to be located.
     * @return An EntryInterface entry object or null if there is none associated
     * with the specified name. To determine the type of
     *         entry, use the instanceof operator.
     * @throws IllegalStateException if this ResultPackageInterface has been closed.
     * @throws TransportException if an error occurs while retrieving the entry.
     * @throws RemoteException if a Remote access exception happens.
     */
    public EntryInterface getEntry(String name)
        throws IllegalStateException, RemoteException, TransportException;


    /** Gets an array of all of the entries that were added to this result package.
     * A result package can contain duplicate elements.
     *
     * @return The array of entries, each of which is of type EntryInterface.
     * @throws IllegalStateException if this ResultPackageInterface has been closed.
     * @throws TransportException if an error occurs while retrieving the entries.
     * @throws RemoteException if a Remote access exception happens.
     */
    public EntryInterface[] getEntries()
        throws IllegalStateException, RemoteException, TransportException;


    /** Adds an entry to this result package. Entries of any type can be added
     * in any order, including a nested ResultPackageInterface.
     *
     * @param entry The EntryInterface object to be added to the result package.
     * @throws IllegalStateException  if this ResultPackageInterface has been closed.
     * @throws RemoteException if a Remote access exception happens.
     */
    public void addEntry(EntryInterface entry)
        throws IllegalStateException, RemoteException;


    /** Indicates if this result package is nested inside another result package.
     * @return True if the result package is nested, false otherwise.
     * @throws RemoteException if a Remote access exception happens.
     * @throws IllegalStateException  if this ResultPackageInterface has been closed.
     */
    public boolean isNested()
        throws RemoteException, IllegalStateException;


    /**
     * Close this ResultPackageInterface object.
     * @throws IllegalStateException if this ResultPackageInterface has been closed.
     * @throws RemoteException if a Remote access exception happens.
     * @throws TransportException if an error occurs while closing.
     */
    public void close()
        throws IllegalStateException, TransportException, RemoteException;

    /** Deletes the package.
     * @throws UnsupportedOperationException if deleting is not supported.
     * @throws RemoteException if a Remote access exception happens.
     * @throws TransportException if an error occurs while deleting this ResultPackageInterface.
     */
    public void delete()
        throws UnsupportedOperationException, TransportException, RemoteException;


    /**
     * Gets the event data for this result package.
     */
    public EventDataInterface getEventData()
        throws TransportException, RemoteException;


    /**
     * Gets an InputStream for the data of this result package.
     * @param context the caller's context.
     * @return An InputStream object.
     * @throws UnmarshalException if the specified client cannot receive these data objects.
     * @throws RemoteException if a Remote access exception happens.
     * @throws IOException if an I/O exception happens.
     * @throws IllegalStateException if this ResultPacakgeInterface has been closed.
     */
     public InputStream getInputStream(Object context)
        throws UnmarshalException, IOException, RemoteException, IllegalStateException;


    /**
     * Gets a remote input stream for the data of this result package.
     * @param context the caller's context.
     * @return input stream 
     * @throws IOException
     * @throws RemoteException
     * @throws IllegalStateException 
     */
    public RemoteInputStreamInterface getRemoteInputStream(Object context)
        throws IOException, RemoteException, IllegalStateException;

    /**
     * Gets an InputStream for the data of this result package.
     *
     * @return An InputStream if one exists; otherwise, null.
     * @throws IOException if an I/O exception happens.
     * @throws RemoteException if a Remote access exception happens.
     * @throws IllegalStateException if this ResultPackageInterface has been closed.
     */
    public InputStream getInputStream()
        throws IOException, RemoteException, IllegalStateException;


    /** Tells whether the ResultPackage has an InputStream.
     * @return An indication of whether the result package has an input stream.
     * @throws UnmarshalException if the specified client cannot receive this data object.
     * @throws RemoteException if a Remote access exception happens.
     */
    public Object hasInputStream()
        throws UnmarshalException, RemoteException;
}
