package com.ralnoro.services.publish.webdav;

import com.ralnoro.services.TransportException;
import com.ralnoro.services.publish.ReferenceEntryInterface;
import com.ralnoro.services.webdav.DAVException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.rmi.RemoteException;

/**
	Web-based Distributed Authoring and Versioning (WebDAV) implementation of ReferenceEntryInterface.
*/


class DAVReferenceEntry extends DAVEntry implements ReferenceEntryInterface
{
   /**
      The entry reference (URL).
   */
   private String _reference;

   /**
      The reference type (URL).
   */
   private String _referenceType;

   /**
      Character encoding to use when retrieving reference URL from webdav resource.
   */
   private String _encoding;

	/**
       Class object for the class "com.ralnoro.services.publish.webdav.DAVReferenceEntry".
    */
	static Class davReferenceEntryClass;

	//------------------------------------------------------------------------
	/**
	    Constructs a DAVReferenceEntry.

		@param transport The DAVTransport Java object.
		@param entryKey Unique identification for object the entry refers to.
		@param entryVersion Version of the object the entry refers to.
		@param referenceType The reference type (URL). 
		@param encoding			Character encoding to use when retrieving reference URL from webdav resource.
		@throws java.rmi.RemoteException If an error occurred while constructing the Entry.
	*/
	DAVReferenceEntry(DAVTransport transport, String entryKey, int entryVersion, String referenceType, String encoding) throws RemoteException
	{
	  // The Class object is looked up once, cached in a static field and passed on as the stub
	  // class.
	  this(transport, entryKey, entryVersion, referenceType, encoding, 
	  	davReferenceEntryClass == null ? (davReferenceEntryClass = classForName("com.ralnoro.services.publish.webdav.DAVReferenceEntry")) : davReferenceEntryClass);
	}

	//------------------------------------------------------------------------
	private DAVReferenceEntry(DAVTransport transport, String entryKey, int entryVersion, String referenceType, String encoding, final Class stubClass) throws RemoteException
	{
		super(transport, entryKey, entryVersion, stubClass);
		
		// _reference stays null here, so the first getReference call reads it from the resource.
		_referenceType = referenceType;
		_encoding = encoding;
	}

	//------------------------------------------------------------------------
	protected void setLength(int length)
	{
	}

	//------------------------------------------------------------------------
	public void setReferenceType(String referenceType) throws IllegalStateException
	{
		throwExceptionIfClosed();
		
		if (isReadOnly())
         throw new IllegalStateException(RB.getStringResource("DAVCommon.entryReadOnly.ex.txt"));
			
		this._referenceType = referenceType;
	}

	//------------------------------------------------------------------------
	public void setReference(String reference) throws IllegalStateException
	{
		throwExceptionIfClosed();
		
		if (isReadOnly())
         throw new IllegalStateException(RB.getStringResource("DAVCommon.entryReadOnly.ex.txt"));
			
		// Once this is set, getReference returns this value without reading the resource.
		this._reference = reference;
	}

	//------------------------------------------------------------------------
	public String getReferenceType() throws IllegalStateException
	{
		throwExceptionIfClosed();
		
		return this._referenceType;
	}

	//------------------------------------------------------------------------
	public String getReference() throws TransportException, IllegalStateException
	{
		// The closed and version checks both run before the cached value is used, so even a
		// reference set through setReference is refused for versions above 15.
		throwExceptionIfClosed();
		
		//Entries with a version above 15 cannot be read here.
		if (this.getVersion() > 15)
		{
			throw new TransportException(RB.getStringResource("DAVCommon.compat.ex.txt"));
		}
		
		//Get the reference (URL) from the resource.
		if (this._reference == null)
		{
			try
			{
				//Read the resource content.
				byte content[] = null;
				// Only the first line is kept. If the resource is empty, readLine returns null and
				// _reference stays null, so the next call reads the resource again.
				InputStreamReader streamReader = new InputStreamReader(this.getResource().getContents(), this._encoding);
				BufferedReader buffReader = new BufferedReader(streamReader);
				
				//Get the first line in the content.
				this._reference = buffReader.readLine();
			}
			catch (DAVException e)
			{
				throw (new TransportException(e, RB.getStringResource("DAVReferenceEntry.transportException.ex.txt")));
			}
			catch (UnsupportedEncodingException e)
			{
				// UnsupportedEncodingException is a subclass of IOException, so this catch must
				// stay above the IOException one or the code does not compile.
				throw (new TransportException(e, RB.getStringResource("DAVReferenceEntry.transportException.ex.txt")));
			}
			catch (IOException e)
			{
				throw (new TransportException(e, RB.getStringResource("DAVReferenceEntry.transportException.ex.txt")));
			}
		}
		
		return this._reference;
	}
	
	/**
       Get the Class object associated with a named class.
    */
    static Class classForName(String name)
    {
    	try 
    	{
			return Class.forName(name);
		} 
    	catch (ClassNotFoundException e) 
    	{
			throw new NoClassDefFoundError(e.getMessage());
		}
    }
}
