package com.ralnoro.services.publish.requester;

import com.ralnoro.iom.SAS.IResultPackageReferenceEntry;
import com.ralnoro.iom.SAS.IResultPackageReferenceEntryHelper;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder;
import com.ralnoro.services.TransportException;
import com.ralnoro.services.publish.ReferenceEntryInterface;
import com.ralnoro.text.Message;

import java.rmi.RemoteException;

/**
 * This is a Reference Entry. It represents a location where the Requester can: <p>
 * <ul><li>Load a web page.</li>
 * 	   <li>Draw an image.</li></ul> <p>
 * This entry is read only.
 * 
 * @see ReferenceEntryInterface ReferenceEntryInterface
 */
class RequesterReferenceEntry extends RequesterAbstractEntry implements ReferenceEntryInterface
{
  private IResultPackageReferenceEntry _iomEntry;
  private String _reference;
  private String _refType;

  RequesterReferenceEntry(org.omg.CORBA.Object iomEntry)
		throws RemoteException
	{
		// The class object is cached in a static field on first use and passed to the base
		// constructor.
		this(iomEntry, requesterReferenceEntryClass != null ? requesterReferenceEntryClass : (requesterReferenceEntryClass = classForName("com.ralnoro.services.publish.requester.RequesterReferenceEntry")));
	}

  private RequesterReferenceEntry(org.omg.CORBA.Object iomEntry, Class cls)
		throws RemoteException
	{
		super(cls);
    // Converts the generic CORBA reference into the typed reference entry interface.
    _iomEntry = IResultPackageReferenceEntryHelper.narrow(iomEntry);
  }
  
  /** 
   * Returns the type of the reference.
   * 
   * @return The type of the reference.
   */
   
  public String getReferenceType() throws TransportException
  {
    throwExceptionIfClosed();
    // Fetched from the server only on the first call, then served from the cache. A null reply
    // causes another fetch next time.
    if (_refType == null)
    {
  		try
  		{
        _refType = _iomEntry.ReferenceType();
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
  	return _refType;
  }
  
  /** 
   * Returns the reference used to load the web page or to fetch an image. 
   * "HTML" and "URL" are returned in upper case regardless of the server's casing.
   * 
   * @return The reference used to load the web page or to fetch an image. 
   */
  
  public String getReference() throws TransportException
  {
    throwExceptionIfClosed();
    if (_reference == null)
    {
  		try
  		{
        _reference = _iomEntry.Reference();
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
      // Only these two values are normalized, so callers can compare them with equals. Since this
      // runs only on fetch, the cached value is already normalized. Any other value keeps the
      // server's casing.
      if (_reference.equalsIgnoreCase("HTML"))
      {
        _reference = "HTML";
      }
      else if (_reference.equalsIgnoreCase("URL"))
      {
        _reference = "URL";
      }
    }
  	return _reference;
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
   * Not supported, this class is read only.
   */
  
  public void setReferenceType(String referenceType) 
  {
    // The closed check runs first, so a closed entry reports that it is closed rather than the
    // read-only error.
    throwExceptionIfClosed();
    throw new IllegalStateException(RB.getStringResource("COM.browseOnly.ex.txt"));
  }

  /**
   * Not supported, this class is read only.
   */
  
  public void setReference(String reference) 
  {
    throwExceptionIfClosed();
    throw new IllegalStateException(RB.getStringResource("COM.browseOnly.ex.txt"));
  }

  /**
   * Runs the base close first, then drops the server reference and both cached values so none of
   * them outlive the entry.
   */
  protected void closeEntry()
  {
	  super.closeEntry();
	  _iomEntry = null;
	  _reference = null;
	  _refType = null;
	}
	
  /**
   * Turns the checked ClassNotFoundException into an Error so the lookup can sit inside the
   * constructor's this(...) call.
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

	static Class requesterReferenceEntryClass;
  
}
