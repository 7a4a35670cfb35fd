/*
 * Client extension that drives the remote-object protocol; setClient must run before any other
 * call. createRemoteInstance, invokeRemoteMethod and destroyRemoteInstance each queue a record on
 * the client and drain it, and creation first sends EnableRemoteInterface until the interface is
 * marked initialized. getRecords hands the client one cached response record per code. Results
 * come back through shared state: remoteInstance for creation, and remoteObjectTable, keyed by
 * handle, for method calls.
 */
package com.ralnoro.net.connect;

import com.ralnoro.text.Message;

import java.util.Hashtable;
import java.util.Properties;

/**
RemoteObjectExtension
*/

public class RemoteObjectExtension
  implements ConnectClientExtensionInterface
{
  public RemoteObjectExtension()
  { }

	public synchronized RemoteObject createRemoteInstance( String name )
	  throws		ConnectException
	{ if( client == null )
	  {
	    String messageIndex = "RemObj.R13.ex.txt";
	    String messagePattern = RemoteObjectRB.getStringResource( messageIndex );
	    String message      = Message.format( messagePattern, messageIndex );
	    throw      new ConnectException( message );
    	  }

	  // Initialization happens lazily here; a reply record with sub code 0 sets remoteInited while
	  // the client drains.
	  if( !remoteInited ) 
	  {
		EnableRemoteInterface record = new EnableRemoteInterface( client );
		client.addRecords( record , true );
		client.drain();
	  }

	  // If the flag is still false after the drain, the server never confirmed, so creation stops.
	  if( !remoteInited )
	  {
	    String messageIndex = "RemObj.R14.ex.txt";
	    String messagePattern = RemoteObjectRB.getStringResource( messageIndex );
	    String message      = Message.format( messagePattern, messageIndex );
	    throw      new ConnectException( message );
	  }
	  CreateRemoteInstanceRecord record = new CreateRemoteInstanceRecord( client, name );
	  client.addRecords( record , true );
	  client.drain();

	  // remoteInstance is cleared after it is read, so a later call can't return this object
	  // again; if nothing set it during the drain, the result is null.
	  RemoteObject remoteObject = remoteInstance;
	  remoteInstance = null;
	  return remoteObject;
	}




  public synchronized
  void  setProperty( String name, Object value )
    throws		ConnectException
  {
    // Properties is a Hashtable, so a null name or value throws NullPointerException.
    if( properties == null ) properties = new Properties();
    properties.put( name, value );
  }

  public synchronized
  Object getProperty( String name )
    throws		ConnectException
  { return( properties == null ? null : properties.get( name ) ); }

	public void setClient( ConnectClient client)
	{ this.client = client; }

	public ConnectRecord getRecords(int recordCode)
	  throws ConnectException
	{
		if( client == null )
	 	{
		    String messageIndex = "RemObj.R16.ex.txt";
		    String messagePattern = RemoteObjectRB.getStringResource( messageIndex );
		    String message      = Message.format( messagePattern, messageIndex );
	      throw      new ConnectException( message );
	 	}

		ConnectRecord record = null;

		// Only codes 0x54 and 0x56 get records, and each is created once with the current client
		// and reused on later calls. Any other code returns null.
		switch( recordCode )
		{
			case 0x54:
			  record = (ConnectRecord) recordTable.get( "remoteInterface" );
			  if( record == null)
			  {
			    record = new RemoteInterfaceOkRecord( client );
			    recordTable.put( "remoteInterface", record );
			  }
			  break;
			case 0x56:
			  record = (ConnectRecord) recordTable.get( "remoteObjectResponse" );
			  if( record == null)
			  {
			    record = new RemoteObjectResponseRecord( client );
			    recordTable.put( "remoteObjectResponse", record );
			  }
			  break;
			default:
				break;
		}

    return record;
	}

	protected   ConnectClient  client = null;
	protected   Hashtable      recordTable = new Hashtable();
	protected   boolean        remoteInited = false;
	protected   RemoteObject   remoteInstance = null;
	/**
	 * Maps a handle to the object whose method call is pending.
	 */
	protected   Hashtable      remoteObjectTable = new Hashtable();
	protected   Properties     properties = null;

	//////////// protected methods

  protected synchronized
  void addRemoteInstance( Double handle, RemoteObject remoteObject )
    throws ConnectException
  {
    //--------------------------------
    //a nonzero handle means the instance was created
    if( handle.doubleValue() != 0.0D )
    {
      // Any nonzero handle, such as 3.0, counts as success; 0.0 clears remoteInstance and throws.
      remoteInstance = remoteObject;
      return;
    }

    remoteInstance = null;

    String messageIndex = "RemObj.R15.ex.txt";
    String messagePattern = RemoteObjectRB.getStringResource( messageIndex );
    String message      = Message.format( messagePattern, messageIndex );
    throw      new ConnectException( message );
  }

	//  Removes and returns the remote object that invokeRemoteMethod
	//  registered under the handle.
	protected synchronized
	RemoteObject getRemoteObject( Double handle  )
	 throws		ConnectException
	{
		// Because the entry is removed, each registration is returned once; a second lookup for
		// the same handle gives null.
		return (RemoteObject) remoteObjectTable.remove( handle );
	}


  protected synchronized
  void  invokeRemoteMethod( RemoteObject remoteObject, String name )
    throws		ConnectException
  {
	  // Unlike createRemoteInstance, this method and destroyRemoteInstance never enable the
	  // interface; they fail if it isn't already enabled.
	  if( !remoteInited ) 
	  {
	    String messageIndex = "RemObj.R17.ex.txt";
	    String messagePattern = RemoteObjectRB.getStringResource( messageIndex );
	    String message      = Message.format( messagePattern, messageIndex );
	    throw      new ConnectException( message );
	  }
    if( remoteObject == null)
    {
      String messageIndex = "RemObj.R18.ex.txt";
      String messagePattern = RemoteObjectRB.getStringResource( messageIndex );
      String message      = Message.format( messagePattern, messageIndex );
      throw      new ConnectException( message );
    }
	  // The object is registered before the record is sent, so the entry exists while drain runs.
	  // A second call with the same handle before that replaces the entry.
	  remoteObjectTable.put( remoteObject.getHandle(), remoteObject );
	  InvokeRemoteMethodRecord record = new InvokeRemoteMethodRecord( client, remoteObject, name );
	  client.addRecords( record , true );
	  client.drain();
  }

  protected synchronized
  void destroyRemoteInstance( RemoteObject remoteObject )
    throws		ConnectException
  {
	  if( !remoteInited ) 
	  {
	    String messageIndex = "RemObj.R19.ex.txt";
	    String messagePattern = RemoteObjectRB.getStringResource( messageIndex );
	    String message      = Message.format( messagePattern, messageIndex );
	    throw      new ConnectException( message );
	  }
    remoteObject.getHandle();
    DestroyRemoteInstanceRecord record = new DestroyRemoteInstanceRecord( client, remoteObject );
    client.addRecords( record , true );
    client.drain();
  }

  protected void setRemoteInited( boolean remoteInited  )
  { this.remoteInited = remoteInited; }

  public static final String    resourceBundleName = "com.ralnoro.net.connect.RemoteObjectResources";
  /**
   * Defaults that InvokeRemoteMethodRecord uses when the matching property is absent.
   */
  public static final Integer   SERVERLISTVERSION_DEFAULT = new Integer( 1 ); 
  public static final String    SERVERENCODING_DEFAULT    = "UTF8";

  /**
   * Property keys: serverEncoding must map to a String and listVersion to an Integer, because
   * InvokeRemoteMethodRecord casts them to those types.
   */
  public static String SERVERENCODING         = "serverEncoding";
  public static String SERVERLISTVERSION      = "listVersion";
  
}
