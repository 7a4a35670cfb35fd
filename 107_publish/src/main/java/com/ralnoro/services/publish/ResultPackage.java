package com.ralnoro.services.publish;

import com.ralnoro.io.RemoteInputStreamInterface;
import com.ralnoro.services.TransportException;

import java.io.IOException;
import java.io.InputStream;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * ResultPackage enables you to receive the content of the result package.
 */

public class ResultPackage extends AbstractEntry implements ResultPackageInterface {

  /**
   * Stays null until setAbstract is called.
   */
  private String _abstract;
  /**
   * Nothing here ever sets this to true, so isNested is always false and the nested check in
   * delete never fires.
   */
  private boolean _isNested = false;
  /**
   * Keeps entries in the order they were added. getEntry(int) indexes into it, and close empties
   * it.
   */
  private ArrayList _entries = new ArrayList();
  /**
   * Stays 0 until setExpirationDateTime is called.
   */
  private long _expiration;
  /**
   * getName returns this field, so the name stays null until setName is called.
   */
  private String _nestedName = null;

  /**
   * Constructs a ResultPackage object.
   */
  public ResultPackage() throws RemoteException {
    // Passes the concrete class to AbstractEntry, which handles the shared closed and read-only
    // state.
    super(ResultPackage.class);
  }

//----------------------------------------------------------------------------------------


  /**
  * Gets a type of object used to get an input stream to read the result package instance contained in a SAS table (not
  * supported).
  *
  *@return always null (not supported).
  *@throws IllegalStateException if this result package has been closed.
  */
  public Object hasInputStream()
  throws IllegalStateException {
    throwExceptionIfClosed();
    // Checks the closed state before returning null, so a closed package still throws rather than
    // quietly returning nothing.
    return null;
  }

//----------------------------------------------------------------------------------------

  /**
  * Gets an input stream to read the result package instance contained in a SAS table (not supported).
  *
  *@param streamKey the value that was returned by the hasInputStream class (not supported).
  *@return always null (not supported).
  *@throws IllegalStateException if this result package has been closed.
  */
  public InputStream getInputStream(Object streamKey)
  throws IllegalStateException {
    throwExceptionIfClosed();
    return null;
  }

//----------------------------------------------------------------------------------------

  /**
  * Gets an input stream to read the result package instance contained in a SAS table (not supported).
  *
  *@return always null (not supported).
  *@throws IllegalStateException if this result package has been closed.
  */
  public InputStream getInputStream()
  throws IllegalStateException {
    throwExceptionIfClosed();
    return null;
  }

//----------------------------------------------------------------------------------------

  /**
  * Gets a reference to a java.rmi.server.RemoteRef implementation. This 
  * reference can be used to stream the BinaryFileEntryInterface content from
  * the server (not supported).
  * @param streamType Identifies the client that will access the remote stream
  *  (not supported).
  * @return always null (not supported).
  */
  public RemoteInputStreamInterface getRemoteInputStream(Object streamType) 
    throws IOException, RemoteException, IllegalStateException{

    throwExceptionIfClosed();
    return null;

  }

//----------------------------------------------------------------------------------------

  /**
  * Gets an abstract that describes the result package contents.
  *
  *@return a java.lang.String type abstract value.
  *@throws IllegalStateException if this result package has been closed.
  */
  public String getAbstract()
  throws RemoteException, IllegalStateException {
    throwExceptionIfClosed();
    return _abstract;
  }

//----------------------------------------------------------------------------------------

  /**
  * Sets an abstract that describes the result package contents.
  *
  *@throws IllegalStateException if this result package has been closed, or if this entry is read-only.
  */
  public void setAbstract(String theAbstract)
  throws RemoteException, IllegalStateException {
    throwExceptionIfClosed();
    if (isReadOnly())
      throw new IllegalStateException (RB.getStringResource("ResultPackage.readOnly.ex.txt"));
    _abstract = theAbstract;
  }

//----------------------------------------------------------------------------------------

  /**
  * Gets the expiration date and time of the result package instance contained in a SAS table.
  *
  *@return a long type value that stores datatime information.
  *@throws IllegalStateException if this result package has been closed.
  */
  public long getExpirationDateTime()
  throws RemoteException, IllegalStateException {
    // The value is returned exactly as stored. This class applies no unit or conversion.
    throwExceptionIfClosed();
    return _expiration;
  }

//----------------------------------------------------------------------------------------

  /**
  * Sets the expiration date and time of the result package instance contained in a SAS table.
  *
  *@throws IllegalStateException if this result package has been closed, or if this entry is read-only.
  */
  public void setExpirationDateTime(long expiration)
  throws RemoteException, IllegalStateException {
    throwExceptionIfClosed();
    if (isReadOnly())
      throw new IllegalStateException (RB.getStringResource("ResultPackage.readOnly.ex.txt"));
    _expiration = expiration;
  }

//----------------------------------------------------------------------------------------

  /**
  * The creation date is not known for this result package; this method always throws.
  *
  *@throws IllegalStateException always.
  */
  public long getCreationDateTime()
  throws IllegalStateException, RemoteException {
    throwExceptionIfClosed();
    // Runs the closed check first, so a closed package reports closing instead of the
    // creation-date error.
    throw new IllegalStateException(RB.getStringResource("ResultPackage.creationIllegalStateException.ex.txt"));
  }

//----------------------------------------------------------------------------------------

  /**
  * Gets the name of the result package instance contained in a SAS table.
  *
  *@return String name of the result package.
  *@throws IllegalStateException if this result package has been closed.
  */
  public String getName()
  throws IllegalStateException, TransportException, RemoteException {
    throwExceptionIfClosed();
    return _nestedName;
  }

//----------------------------------------------------------------------------------------

  /**
  * Sets the name of the result package instance contained in a SAS table.
  *
  *@throws IllegalStateException if this result package has been closed.
  */
  public void setName(String name)
  throws IllegalStateException, RemoteException {
    throwExceptionIfClosed();
    _nestedName = name;
  }

//----------------------------------------------------------------------------------------

  /**
   * Gets the entry at the given index.
   * @param n the value for the nth object.
   * @return an EntryInterface type.
   * @throws IllegalStateException if this result package has been closed.
   */
  public EntryInterface getEntry(int n)
  throws RemoteException, IllegalStateException {
    throwExceptionIfClosed();
    // An index below 0 or at size or above throws IndexOutOfBoundsException from ArrayList.
    return (EntryInterface) _entries.get(n);
  }

//----------------------------------------------------------------------------------------

  /**
   * Gets all entries of this result package.
   * @return an array that contains an EntryInterface type object.
   * @throws IllegalStateException if this result package has been closed.
   */
  public EntryInterface [] getEntries()
  throws RemoteException, IllegalStateException {
    throwExceptionIfClosed();
    // Copies the entries into a new array, so callers cannot change the internal list through it.
    EntryInterface [] eis = new EntryInterface [_entries.size()];
    int i = 0;
    for (Iterator iterator = _entries.iterator(); iterator.hasNext();)
      eis[i++] = (EntryInterface) iterator.next();
    return eis;
  }

  //----------------------------------------------------------------------------------------

/**
   * Adds an entry to the result package instance contained in a SAS table.
   * @param ei the entry to add.
   * @throws IllegalStateException if this entry is read-only.
   * @throws IllegalArgumentException if the entry is a library member entry.
   */
  public void addEntry(EntryInterface ei)
  throws RemoteException, IllegalStateException, IllegalArgumentException {
    // No closed check here, unlike the other mutators. Only the read-only flag is enforced.
    if (isReadOnly())
      throw new IllegalStateException (RB.getStringResource("ResultPackage.readOnly.ex.txt"));
    // Library member entries are always refused. Everything else, including nested result
    // packages, is accepted, and duplicates are not checked.
    if ( ei instanceof LibraryMemberEntryInterface)
      throw new IllegalArgumentException(RB.getStringResource("ResultPackage.libraryMemberIllegalArgumentException.ex.txt"));
    _entries.add(ei);
  }

  //----------------------------------------------------------------------------------------

  /**
  * Determines whether or not this result package is nested.
  *
  *@return boolean true or false value.
  *@throws IllegalStateException if this result package has been closed.
  */
  public boolean isNested()
  throws RemoteException, IllegalStateException {
    throwExceptionIfClosed();
    return _isNested;
  }

//----------------------------------------------------------------------------------------

  /**
   * Closes the result package instance contained in a SAS table.
   * @throws IllegalStateException if this result package has already been closed.
   */
  public void close()
  throws RemoteException, IllegalStateException, TransportException {
    // getEntries runs the closed check, so calling close a second time throws
    // IllegalStateException.
    EntryInterface [] entries = getEntries();
    for (int i=0; i < entries.length; i++) {
      EntryInterface ei = entries[i];
      // The checks are independent ifs, so an entry that is an instance of more than one of these
      // classes gets closeEntry from each. Other entry types are dropped without being closed.
      if ( ei instanceof BinaryFileEntry )
        ((BinaryFileEntry)ei).closeEntry();
      if ( ei instanceof TextFileEntry )
        ((TextFileEntry)ei).closeEntry();
      if ( ei instanceof ViewerEntry )
        ((ViewerEntry)ei).closeEntry();
      if ( ei instanceof HTMLEntry )
        ((HTMLEntry)ei).closeEntry();
    }
    // The list is cleared before the package is marked closed. If a closeEntry throws, the package
    // stays open with all its entries still in place.
    _entries.clear();
    setClosed(true);
  }

//----------------------------------------------------------------------------------------

  /**
  * Deletes the result package instance contained in a SAS table.
  *
  *@throws IllegalStateException if this result package has been closed or cannot be deleted.
  */
  public void delete()
  throws TransportException, RemoteException, IllegalStateException {
    throwExceptionIfClosed();
    // Only a read-only package may be deleted, so a writable one throws. Even when every check
    // passes, this method removes nothing itself.
    if (!isReadOnly())
      throw new IllegalStateException(RB.getStringResource("ResultPackage.deleteIllegalStateException.ex.txt"));
    if (isNested())
      throw new IllegalStateException(RB.getStringResource("ResultPackage.nestedDeleteIllegalStateException.ex.txt"));
  }

//----------------------------------------------------------------------------------------

  /**
   * Builds the event data for this result package.
   *
   * @return the EventDataInterface object.
   * @throws IllegalStateException if this result package has been closed.
   */
  public EventDataInterface getEventData()
  throws TransportException, RemoteException, IllegalStateException {
    throwExceptionIfClosed();
    // Passes this package and leaves every other builder argument null.
    return new ResultPackageEventBuilder().buildEvent(this, null, null, null, null);
  }

//----------------------------------------------------------------------------------------

  /**
  * Finds an entry by its entity key, searching nested result packages as well.
  *
  *@param mainEntryType the entity key to look for.
  *@return the matching entry, or null if none is found.
  *@throws IllegalStateException if this result package has been closed.
  */
  public EntryInterface getEntry(String mainEntryType)
  throws IllegalStateException, RemoteException, TransportException {
    throwExceptionIfClosed();
    return findEntry(mainEntryType,null);
  }

//----------------------------------------------------------------------------------------

/**
 * Searches the entries for the given entity key, recursing into nested result packages.
 * @param entityKey the value representing the entity ID.
 * @param resultPackage the package to search, or null for this package.
 * @return the matching entry, or null if none is found.
 */
  private EntryInterface findEntry(String entityKey, ResultPackageInterface resultPackage)
  throws TransportException,RemoteException {
    // Searches depth-first in entry order and returns the first match. A nested package is
    // searched fully before the entries after it.
    EntryInterface ei = null;
    Object [] os;
    if (resultPackage == null)
      os = _entries.toArray();
    else
      os = resultPackage.getEntries();
    for (int i = 0; i < os.length && ei == null; i++) {
      EntryInterface enti = (EntryInterface) os[i];
      // Calls equals on each entry's key, so an entry whose getEntityKey returns null causes a
      // NullPointerException. A null entityKey argument simply matches nothing.
      if ( enti.getEntityKey().equals(entityKey))
        ei = enti;
      else if (enti instanceof ResultPackageInterface)
        ei = findEntry(entityKey,(ResultPackageInterface) enti);
    }
    return ei;
  }


}
