package com.ralnoro.services.publish.requester;

import com.ralnoro.iom.SAS.IResultPackageLibraryMemberEntry;
import com.ralnoro.iom.SAS.IResultPackageLibraryMemberEntryHelper;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder;
import com.ralnoro.services.TransportException;
import com.ralnoro.services.publish.LibraryMemberEntryInterface;
import com.ralnoro.text.Message;

import java.rmi.RemoteException;

/**
 * Contains methods to access information about a library member in SAS.
 */
class RequesterLibraryMemberEntry extends RequesterAbstractEntry implements LibraryMemberEntryInterface
{
  /**
   * The corresponding entry from the IOM server.
   */
  protected IResultPackageLibraryMemberEntry _iomEntry;

  private int _memberType;
  private String _memberName;
  private String _libraryName;
  
  /**
   * Initializes 
   * @param iomEntry The corresponding entry from the IOM server.
   * @param memberType The library member type.
   */
  
	RequesterLibraryMemberEntry(
		org.omg.CORBA.Object iomEntry,
		int memberType)
		throws RemoteException
	{
		// The class object is looked up on first use and kept in a static field, so later
		// constructions skip Class.forName. The object is passed to the base constructor.
		this(iomEntry, memberType, requesterLibraryMemberEntryClass != null ? requesterLibraryMemberEntryClass : (requesterLibraryMemberEntryClass = classForName("com.ralnoro.services.publish.requester.RequesterLibraryMemberEntry")));
	}

  /**
   * Initializes 
   * @param iomEntry The corresponding entry from the IOM server.
   * @param memberType The library member type.
   */
  
	protected RequesterLibraryMemberEntry(
		org.omg.CORBA.Object iomEntry,
		int memberType,
		Class cls)
		throws RemoteException
	{
		super(cls);
		// Converts the generic CORBA reference into the typed library member entry interface.
		_iomEntry = IResultPackageLibraryMemberEntryHelper
			.narrow(iomEntry);
		_memberType = memberType;
	}

  /**
   * Returns The type of library member that this object represents.
   * 
   * @return The library member type.
   */
  
	public int getLibraryMemberType() 
  {
    // The closed check comes before returning even a locally held value, so a closed entry answers
    // nothing.
    throwExceptionIfClosed();
		return _memberType;
	}
  
  /** 
   * Returns the name of the library where this object is located.
   * 
   * @return The name of the library where this object is located.
   */ 

	public String getLibraryName() throws TransportException
  {
    throwExceptionIfClosed();
    // The name is fetched from the server only on the first call and cached. A null reply leaves
    // the cache empty, so the next call fetches it again.
    if (_libraryName == null)
    {
  		try
  		{
  			_libraryName = _iomEntry.Libname();
  		}
  		catch (org.omg.CORBA.SystemException sysEx)
  		{
  			String message = Message.format(
        RB.getResources(),
      "COM.tran.ex.fmt.txt",
      sysEx.toString()
    );
  			throw new TransportException(sysEx, message);
  		}
    }
		return _libraryName;
  }
    
  /** 
   * Returns the name of this library member.
   * 
   * @return The name of this library member.
   */ 

	public String getMemberName() throws TransportException
  {
    throwExceptionIfClosed();
    if (_memberName == null)
    {
      try
    	{
    		_memberName = _iomEntry.Member();
    	}
    	catch (org.omg.CORBA.SystemException sysEx)
    	{
        String message = Message.format(
          RB.getResources(),
          "COM.tran.ex.fmt.txt",
          sysEx.toString()
        );
    		throw new TransportException(sysEx, message);
    	}
    }
  	return _memberName;
  }

	/**
	 * Fetches the name/value pairs from the server and hands them to setNameValuePairs. A
	 * GenericError becomes a TransportException.
	 */
	void subSetNameValuePairs() throws TransportException, RemoteException
	{
		try
		{
			VariableArray2dOfStringHolder nvp =
				new VariableArray2dOfStringHolder();
			_iomEntry.GetNameValuePairs(nvp);
			setNameValuePairs(nvp);	
		}
		catch (GenericError ge)
		{
			String message = Message.format(
        RB.getResources(),
      "COM.tran.ex.fmt.txt",
      ge.toString()
    );
			throw new TransportException(ge, message);
		}
	}
  /**
   * Runs the base close first, then drops the server reference and cached names so none of them
   * outlive the entry.
   */
  protected void closeEntry()
  {
		super.closeEntry();
		_iomEntry = null;
		_memberName = null;
		_libraryName = null;
  }
  /**
   * Turns the checked ClassNotFoundException into an Error so the lookup can sit inside an
   * expression or static initializer.
   */
  static Class classForName(String name)
	{
		try
		{
			return Class.forName(name);
		}
		catch (ClassNotFoundException cnfe)
		{
			throw new java.lang.NoClassDefFoundError(cnfe.getMessage());
		}
	}

	static Class requesterLibraryMemberEntryClass;
};
