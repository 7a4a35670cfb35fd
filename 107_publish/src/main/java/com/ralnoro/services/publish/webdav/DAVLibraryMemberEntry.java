package com.ralnoro.services.publish.webdav;

import com.ralnoro.services.TransportException;
import com.ralnoro.services.publish.LibraryMemberEntryInterface;

import java.rmi.RemoteException;

/**
 * Entry that represents a library member.
 **/
class DAVLibraryMemberEntry extends DAVEntry implements LibraryMemberEntryInterface
{
  private int _type;
  private String _name;

  /**
   * The class is passed on, as in DAVHTMLFile, so the SSL RMI socket factories are looked up for
   * it.
   */
  DAVLibraryMemberEntry(DAVTransport transport, String url, int role, int type, String name)
    throws RemoteException, IllegalArgumentException {
    this(transport, url, role, type, name, (DAVLibraryMemberEntry.class != null) ? DAVLibraryMemberEntry.class : class$("com.ralnoro.services.publish.webdav.DAVLibraryMemberEntry"));
  }

  protected DAVLibraryMemberEntry(DAVTransport transport, String url, int role, int type, String name, Class klass)
    throws RemoteException, IllegalArgumentException
  {
	super(transport, url, role, klass);
        // Only member types 1 through 5 are accepted. Any other value, including 0 or a negative
        // number, throws before the type and name are stored. The name is stored unchecked and may
        // be null.
        if(type != 2
            && type != 1
            && type != 3
            && type != 4
            && type != 5) {
            throw new IllegalArgumentException(RB.getStringResource("DAVLibraryMemberEntry.illegalArguementException.ex.txt"));
        }
        _type = type;
        _name = name;
  }

 /**
  * Obtain member type for the library member.
  * @return the type of the library member.
  * @throws RemoteException when a communication-related exception occurs.
  * @throws IllegalStateException when the entry is closed.
  **/
  public int getLibraryMemberType() throws RemoteException, IllegalStateException
  {
    // The inherited closed check runs before any field is returned.
    throwExceptionIfClosed();
    return _type;
  }

 /**
  * @return the member name for the library member.
  * @throws RemoteException when a communication-related exception occurs.
  * @throws IllegalStateException when the entry is closed.
  **/
  public String getMemberName() throws RemoteException, IllegalStateException
  {
    throwExceptionIfClosed();
    return _name;
  }

  /**
   * Obtain the library associated with this library member.
   * @return <code>null</code>; this entry does not provide the library name.
   * @throws RemoteException when a communication-related exception occurs.
   * @throws IllegalStateException when the entry is closed.
   **/
  public String getLibraryName() throws RemoteException, TransportException, IllegalStateException
  {
    // The closed check still applies, so a closed entry throws instead of returning null.
    throwExceptionIfClosed();

    // The library name is not available through this entry.
    return null;
  }
  static Class class$(String className) {
		try {
			return Class.forName(className);
		}catch(java.lang.ClassNotFoundException e) {
			throw new java.lang.NoClassDefFoundError(e.getMessage());
		}
  }
  
}
