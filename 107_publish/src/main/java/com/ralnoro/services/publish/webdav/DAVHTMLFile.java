package com.ralnoro.services.publish.webdav;

import com.ralnoro.entities.EntityKeyInterface;
import com.ralnoro.io.ChainedIOException;
import com.ralnoro.io.InputStreamAdapter;
import com.ralnoro.io.RemoteInputStream;
import com.ralnoro.io.RemoteInputStreamInterface;
import com.ralnoro.net.ssl.SSLRMISocketFactories;
import com.ralnoro.services.DefaultEntityKeyImpl;
import com.ralnoro.services.TransportException;
import com.ralnoro.services.publish.HTMLFileInterface;
import com.ralnoro.services.webdav.DAVException;
import com.ralnoro.services.webdav.ResourceInterface;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

/**
 * Remote file entry for one WebDAV resource. Every public accessor except the entity key methods
 * throws IllegalStateException once the entry is closed. Setters also refuse changes while the
 * entry is read only.
 */
class DAVHTMLFile extends UnicastRemoteObject implements HTMLFileInterface { 

  /** Stores the file entry's file encoding. */
  private String _encoding = null; 

  /** Stores whether the file entry is read only or not. */
  private boolean _isReadOnly = false;

  /** Stores the server's object representation of the corresponding file entry. */
  private ResourceInterface _resource = null;

  /**Stores the URL of this file*/
  private String _filename;

  /**Stores the MIME type of this file.*/
  private String _mimeType;

  /**Stores the role of this file*/
  private int _role;

  /**
   * Address bound to the server in getResource(). This is not the value getURL() returns; that
   * value comes from _filename.
   */
  private String _url = null;

  /**
   * Used only to bind _url on first use. closeEntry() sets it to null, after which getResource()
   * could no longer bind.
   */
  private DAVTransport _transport = null;

  private boolean _closed = false;

  /** Stores the entity key of the entry.*/
  private EntityKeyInterface _entityKeyIf = new DefaultEntityKeyImpl();

  /**
   * One shared placeholder for every instance. hasInputStream() returns it only to signal
   * "non-null", and nothing in this class reads from it.
   */
  private static ByteArrayInputStream dummyInputStream =
                         new ByteArrayInputStream(new byte[1]);


  /**
   * Entries start read write, with null encoding and MIME type, and are not bound to the server
   * until their contents are first requested.
   */
  DAVHTMLFile(DAVTransport transport, String url, int role, String filename) throws RemoteException {

    // The class is passed on so that the SSL RMI socket factories are looked up for it.
    this(transport, url, role, filename, (DAVHTMLFile.class!=null)?
                                           DAVHTMLFile.class:
                                           class$("com.ralnoro.services.publish.webdav.DAVHTMLFile"));
  }


  private DAVHTMLFile(DAVTransport transport, String url, int role, String filename, Class klass) throws RemoteException { 
    // Exports this object on an anonymous port (0) using the SSL RMI socket factories registered
    // for klass. A failed export surfaces as the declared RemoteException.
    super(0,
	        SSLRMISocketFactories.getInstance().getRMIClientSocketFactoryForClass(klass),
	        SSLRMISocketFactories.getInstance().getRMIServerSocketFactoryForClass(klass));

    _role = role;
    _filename = filename;
    _transport = transport;
    _url = url;
  }

  /**
  * @param <code>b</code> if true then entry is made read only,
  *   otherwise sets entry to read write.
  */
  protected final void setIsReadOnly(boolean b) {
    _isReadOnly = b;
  }

  /**
  * Obtain an object for the server's representation of the corresponding file
  * entry.  The returned object can be used to access the server's remote
  * methods.
  * @throws TransportException when a transport-layer exception is encountered.
  * @return an object representation of the entry.
  */
  protected final ResourceInterface getResource() throws TransportException {
    // Binds lazily and caches the result. If binding fails, _resource stays null, so the next call
    // tries again. The DAVException is rewrapped as TransportException.
    if(_resource == null) {
      try {
        _resource = _transport.bindToServer(_url);
      } catch(DAVException e) {
        throw new TransportException(e, RB.getStringResource("DAVCommon.bindFailure.ex.txt"));
      }
    }
    return _resource;
 }

 /**
  * Sets the resource used by this entry.
  * @param <code>resource</code> the resource for this entry.
  */
  protected final void setResource(ResourceInterface resource) {
    // Replaces any cached binding, so later reads use this resource instead of binding _url.
    _resource = resource;
  }

  /**
  * Sets the role of this file.
  * @param r role to set
  */
  protected final void setRole(int r) {
    _role = r;
  }

  protected boolean isClosed()
  {
    return _closed;
  }

  protected void setClosed(boolean b)
  {
    _closed = b;
  }

  /**
   * Drops the resource and transport and marks the entry closed. All later guarded accessors throw
   * IllegalStateException instead of reaching a null field.
   */
  protected void closeEntry()
  {
    _resource=null;
    _transport=null;
    setClosed(true);
  }

  /**
  * @return the URL of the file entry.
  * @throws IllegalStateException when the entry is closed.
  */
  public String getURL() throws IllegalStateException {
    // Returns the same field as getName(). Changing it through setURL() does not change which
    // server resource getResource() binds.
    if (isClosed())
       throw new IllegalStateException(RB.getStringResource("DAVCommon.alreadyClosed.ex.txt"));

    return _filename;
  }

  /**
  * Sets the file entry URL.
  * @param <code>url</code> the file entry URL.
  * @throws IllegalStateException when the entry is closed, or when the
  *   entry is read only.
  */
  public void setURL(String url) throws IllegalStateException {
    if (isClosed())
      throw new IllegalStateException(RB.getStringResource("DAVCommon.alreadyClosed.ex.txt"));

    // The closed check runs first, so a closed read-only entry reports "already closed" rather
    // than "read only".
    if (_isReadOnly)
      throw new IllegalStateException(RB.getStringResource("DAVCommon.entryReadOnly.ex.txt"));

    // Changes only the name reported by getURL() and getName(). The bound resource is unaffected.
    _filename = url;
  }


  /**
  * @return the file encoding.
  * @throws IllegalStateException when the entry is closed.
  */
  public String getEncoding() throws IllegalStateException  {
    if (isClosed())
      throw new IllegalStateException(RB.getStringResource("DAVCommon.alreadyClosed.ex.txt"));

    return _encoding;
  }

  /**
  * Sets the file encoding.
  * @param <code>encoding</code> the file encoding.
  * @throws IllegalStateException when the entry is closed, or when the
  *   entry is read only.
  */
  public void setEncoding(String encoding) throws IllegalStateException {
    if (isClosed())
      throw new IllegalStateException(RB.getStringResource("DAVCommon.alreadyClosed.ex.txt"));

    if (_isReadOnly)
      throw new IllegalStateException(RB.getStringResource("DAVCommon.entryReadOnly.ex.txt"));

    _encoding = encoding;
  }


  /**
  * @return <code>true</code> if this file entry is read only.
  * @throws IllegalStateException when the entry is closed.
  */
  public boolean isReadOnly() throws IllegalStateException {
    if (isClosed())
      throw new IllegalStateException(RB.getStringResource("DAVCommon.alreadyClosed.ex.txt"));

    return _isReadOnly;
  }

  /**
  * @return the name of the file entry.
  * @throws IllegalStateException when the entry is closed.
  */
  public String getName() throws IllegalStateException {
    if (isClosed())
      throw new IllegalStateException(RB.getStringResource("DAVCommon.alreadyClosed.ex.txt"));

    return _filename;

  }

  /**
  * @return the MIME type of the file entry.
  * @throws IllegalStateException when the entry is closed.
  */
  public String getMIMEType() throws IllegalStateException {
    if (isClosed())
       throw new IllegalStateException(RB.getStringResource("DAVCommon.alreadyClosed.ex.txt"));

    return _mimeType;
  }

  /**
  * Sets the MIME type of the file entry.
  * @param <code>mimeType</code> the MIME type of the file entry.
  * @throws IllegalStateException when the entry is closed or when
  *   the entry is read only.
  */
  public void setMIMEType(String mimeType) throws IllegalStateException {
    if (isClosed())
      throw new IllegalStateException(RB.getStringResource("DAVCommon.alreadyClosed.ex.txt"));

    if (_isReadOnly)
      throw new IllegalStateException(RB.getStringResource("DAVCommon.entryReadOnly.ex.txt"));

    _mimeType = mimeType;
  }

  /**
  * @return the role of this file entry.
  * @throws RemoteException when a communication-related exception is encountered.
  */
  public int getRole() throws RemoteException {
    if (isClosed())
      throw new IllegalStateException(RB.getStringResource("DAVCommon.alreadyClosed.ex.txt"));

    return _role;
  }



  /**
  * Retrieves the file from the server and returns the link to the stream.
  * The InputStream is read-only and is wrapped in a stream adapter.
  * @throws IOException when there is an I/O problem.
  * @throws IllegalStateException when the entry is closed.
  * @return a stream object to the file.
  */
  public InputStream getInputStream() throws IOException, IllegalStateException {
    if (isClosed())
      throw new IllegalStateException(RB.getStringResource("DAVCommon.alreadyClosed.ex.txt"));

    // Each call fetches the contents from the server again. Only the resource binding is cached.
    InputStream in = null;
    // All three failure kinds become ChainedIOException with the same message, so callers only
    // handle IOException.
    try {
      in = getResource().getContents();
    } catch(DAVException e) {
      throw new ChainedIOException(e, RB.getStringResource("DAVCommon.streamIOError.ex.txt"));
    }
    catch(TransportException e) {
      throw new ChainedIOException(e, RB.getStringResource("DAVCommon.streamIOError.ex.txt"));
    }
    catch(RemoteException e) {
      throw new ChainedIOException(e, RB.getStringResource("DAVCommon.streamIOError.ex.txt"));
    }
    // Wrapped in InputStreamAdapter. getInputStream(Object) returns the stream without this
    // wrapper.
    return new InputStreamAdapter(in);
  }


  /**
  * Retrieves the file from the server and returns the link to the stream.
  * The InputStream is read-only.
  * @param <code>key</code> the command key.
  * @throws ChainedIOException when there is an I/O problem.
  * @throws IllegalStateException when the entry is closed.
  * @return a stream object to the file.
  */
  public InputStream getInputStream(Object key) throws ChainedIOException, IllegalStateException {
    if (isClosed())
      throw new IllegalStateException(RB.getStringResource("DAVCommon.alreadyClosed.ex.txt"));

    InputStream in = null;
    try {
      in = getResource().getContents();
    } catch(DAVException e) {
      throw new ChainedIOException(e, RB.getStringResource("DAVCommon.streamIOError.ex.txt"));
    }
    catch(TransportException e) {
      throw new ChainedIOException(e, RB.getStringResource("DAVCommon.streamIOError.ex.txt"));
    }
    catch(RemoteException e) {
      throw new ChainedIOException(e, RB.getStringResource("DAVCommon.streamIOError.ex.txt"));
    }
    // Returned as obtained from the resource, not wrapped.
    return in;
  }

  /**
  * Retrieves the file from the server and returns the link to the stream.
  * The InputStream is read-only.
  * @param <code>key</code> the command key.
  * @throws ChainedIOException when there is an I/O problem.
  * @throws RemoteException when a communication-related exception is encountered
  * @throws IllegalStateException when the entry is closed.
  * @return a stream object to the file.
  */
  public RemoteInputStreamInterface getRemoteInputStream(Object key) throws
          ChainedIOException, RemoteException, IllegalStateException {
    if (isClosed())
      throw new IllegalStateException(RB.getStringResource("DAVCommon.alreadyClosed.ex.txt"));

    InputStream in = null;
    try {
      in = getResource().getContents();
      // Built inside the try so that any RemoteException from this block is reported as
      // ChainedIOException. It carries the remote-stream message instead of the plain stream
      // message.
      return new RemoteInputStream(in);
    } catch(DAVException e) {
      throw new ChainedIOException(e, RB.getStringResource("DAVCommon.remoteStreamIOError.ex.txt"));
    }
    catch(TransportException e) {
      throw new ChainedIOException(e, RB.getStringResource("DAVCommon.remoteStreamIOError.ex.txt"));
    }
    catch(RemoteException e) {
      throw new ChainedIOException(e, RB.getStringResource("DAVCommon.remoteStreamIOError.ex.txt"));
    }

  }

  /**
  * Check if the file entry has an input stream.
  * @throws IllegalStateException when the entry is closed.
  * @return a non-null placeholder stream object.
  */
  public Object hasInputStream() throws IllegalStateException {
    if (isClosed())
      throw new IllegalStateException(RB.getStringResource("DAVCommon.alreadyClosed.ex.txt"));

    // Does not contact the server. Every open entry returns the same non-null object, whether or
    // not the resource has contents.
    return dummyInputStream;
  }


 /**
 * Obtain the entry's entity key.
 * @return the entity key.
 * @throws RemoteException when a communication exception occurs.
 **/
  public String getEntityKey() throws IllegalStateException, RemoteException
  {
       // Has no closed check, so the entity key methods keep working after closeEntry().
       return _entityKeyIf.getEntityKey();
  }

 /**
  * Determines if the input item has a matching entity key.
  * @param eki An item that implements the com.ralnoro.entities.EntityKeyInterface.
  * @return <code>true</code> if the item is the same as the instance on which the call is made;
  * <code>false</code> otherwise.
  * @throws RemoteException when a communication-related exception is encountered.
  **/
  public boolean sameEntity(EntityKeyInterface eki) throws RemoteException
  {
        return _entityKeyIf.sameEntity(eki);
  }

 /**
  * Store the entry's entity key.
  * @param entityKey the entity key to set.
  * @throws RemoteException when a communication exception occurs.
  **/
  public void setEntityKey(String entityKey) throws RemoteException, IllegalStateException
  {
        _entityKeyIf.setEntityKey(entityKey);
  }
  
  /**
   * Turns ClassNotFoundException into NoClassDefFoundError, so callers need no checked-exception
   * handling.
   */
  static Class class$(String className) {
	try {
		return Class.forName(className);
	}catch(ClassNotFoundException e) {
		throw new NoClassDefFoundError(e.getMessage());
	}
  }
}
