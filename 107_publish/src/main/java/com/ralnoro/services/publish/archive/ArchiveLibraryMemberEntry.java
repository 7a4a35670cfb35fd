/*
 * Holds a library member entry inside an archive package. The member type is fixed when the entry
 * is built, and the member name is read and written through the inherited entry name. Each public
 * accessor first calls throwExceptionIfClosed, so any use after close fails with
 * IllegalStateException. setMemberName also refuses read-only entries. The private constructor
 * resolves this class's Class object once, caches it in a static field and hands it to the
 * ArchiveEntry constructor. The int constructor chains to that private constructor before it
 * validates the type.
 */
package com.ralnoro.services.publish.archive;

import com.ralnoro.services.TransportException;
import com.ralnoro.services.publish.LibraryMemberEntryInterface;

import java.rmi.RemoteException;

class ArchiveLibraryMemberEntry extends com.ralnoro.services.publish.archive.ArchiveEntry implements LibraryMemberEntryInterface
{
  /**
   * Member type, checked by the constructor to lie between 1 and 5 and never changed afterwards.
   */
  private int _type;

  /**
   * Filled the first time the private constructor runs and reused on every later construction.
   */
  static Class archiveLibraryMemberEntryClass;

  private ArchiveLibraryMemberEntry()
	throws RemoteException
  {
    // Resolves the class only while the static field is still null, then passes the cached Class
    // to the superclass constructor.
    super((archiveLibraryMemberEntryClass == null) ? (archiveLibraryMemberEntryClass = classForName("com.ralnoro.services.publish.archive.ArchiveLibraryMemberEntry")) : archiveLibraryMemberEntryClass);
  }

  /* **************************************************************************
   *                                                                           *
   * Constructor.  Creates an ArchiveLibraryMemberEntry object.                *
   * Only member types 1 through 5 are accepted.                               *
   *                                                                           *
   ****************************************************************************/

  ArchiveLibraryMemberEntry(int type)
	throws IllegalArgumentException, RemoteException
	{
		// The superclass is set up before the type check, so an invalid type throws only after
		// that setup has run.
		this();
		// Accepts exactly 1, 2, 3, 4 or 5. For example, 0 or 6 throws IllegalArgumentException and
		// _type is never assigned.
		if(type != 2 &&
			 type != 1 &&
			 type != 3  &&
			 type != 4  &&
			 type != 5)
		{
      throw new IllegalArgumentException( RB.getStringResource( "ArchiveLibraryMemberEntry.illegalArguementException.ex.txt" ) );
		}
		_type = type;
	}


	/* **************************************************************************
	 *                                                                           *
	 * This method gets the package library member type.                         *
	 *                                                                           *
	 ****************************************************************************/

	public int getLibraryMemberType()
	  throws IllegalStateException
	{
		throwExceptionIfClosed();
		return _type;
	}

	/* **************************************************************************
	 *                                                                           *
	 * This method returns the library member's name.                            *
	 *                                                                           *
	 ****************************************************************************/

	public String getMemberName()
		throws IllegalStateException
	{
		throwExceptionIfClosed();
		// The member name is stored as the inherited entry name, so getName and getMemberName
		// return the same value.
		return getName();
	}

	/* **************************************************************************
	 *                                                                           *
	 * This method is used to set the LibraryMemberName in the entry.            *
	 *                                                                           *
	 ****************************************************************************/

	public void setMemberName(String name)
		throws IllegalStateException
	{
		throwExceptionIfClosed();
		// The closed check runs before the read-only check, so a closed read-only entry reports
		// closed rather than read-only.
		if (isReadOnly())
		{
		  throw new IllegalStateException(RB.getStringResource("ArchiveCommon.entryReadOnly.ex.txt"));
		}
		setName(name);
	}

	/* **************************************************************************
	 *                                                                           *
	 * This method is not supported in the archive environment.                  *
	 *                                                                           *
	 ****************************************************************************/

	public String getLibraryName()
		throws TransportException, IllegalStateException
	{
		throwExceptionIfClosed();
		// An open entry gets null because this class stores no library name.
		return null;
	}


  static Class classForName(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
      // Turns ClassNotFoundException into an unchecked Error so the constructors need not declare
      // it. The message is kept but the cause is not.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

}
