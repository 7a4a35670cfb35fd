package com.ralnoro.services.publish.archive;

import com.ralnoro.io.ChainedIOException;
import com.ralnoro.io.ReaderAdapter;
import com.ralnoro.io.RemoteInputStream;
import com.ralnoro.io.RemoteInputStreamInterface;
import com.ralnoro.io.RemoteReader;
import com.ralnoro.io.RemoteReaderInterface;
import com.ralnoro.services.publish.ViewerEntryInterface;

import java.io.ByteArrayInputStream;
import java.io.CharArrayReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.rmi.RemoteException;
import java.rmi.UnmarshalException;

/** 
* ArchiveViewerEntry provides methods for managing a view entry in an archive
* containing either text or binary data.
*
**/
class ArchiveViewerEntry extends ArchiveEntry implements ViewerEntryInterface
{
  private String _mimeType =null;
  private int _viewerType;
  private String _encoding=null;
  private String _textEncoding=null;
  private int _maximumLineLength;

  /**
   * Shared placeholders returned by hasReader and hasInputStream. Callers only test them for
   * non-null; this class never reads from them, and every instance hands out the same objects.
   */
  private static CharArrayReader dummyReader = new CharArrayReader(new char[1]);
  private static ByteArrayInputStream dummyInputStream = new ByteArrayInputStream(new byte[1]);

  /**
   * Private constructor for use internally to this class.
   * @throws RemoteException
   */
  private ArchiveViewerEntry() throws RemoteException {
    // The class is loaded by name on first use and cached in archiveViewerEntryClass. An
    // expression is needed because no statement may run before super.
    super(archiveViewerEntryClass == null ?
        archiveViewerEntryClass = loadClass("com.ralnoro.services.publish.archive.ArchiveViewerEntry")
        : archiveViewerEntryClass);
  }

  /**
   * Creates a viewer entry with the given text encoding and viewer type 1.
   * @throws RemoteException
   */
  ArchiveViewerEntry(String textEncoding) throws RemoteException {
    // this() must come first. Viewer type 1 is what lets setEncoding succeed.
    this();
    _textEncoding=textEncoding;
    _viewerType = 1;
  }

  /**
   * Sets the maximum length of each line of the view.
   * 
   * @param lineLength the maximum length for each line.
   */
  protected void setMaximumLineLength(int lineLength) {
    _maximumLineLength = lineLength;
  }

  /**
   * Returns the MIME type of the entry data. 
   *
   * @return The MIME type of this entry.
   *
   * @see com.ralnoro.services.publish.ViewerEntryInterface
   */
  public String getMIMEType() throws RemoteException, IllegalStateException {
    throwExceptionIfClosed();
    return _mimeType;
  }

  /**
   * Sets the MIME type of the entry data.
   *
   * @param mimeType The MIME type of this entry.
   *
   * @throws IllegalStateException if the entry is read only.
   *
   * @see com.ralnoro.services.publish.ViewerEntryInterface
   */
  public void setMIMEType(String mimeType)
      throws IllegalStateException, RemoteException {
    // Closed is checked before read-only, so a closed read-only entry reports the closed state.
    throwExceptionIfClosed();
    if (isReadOnly()) {
      String msgTxt = RB.getStringResource("ArchiveCommon.entryReadOnly.ex.txt");
      throw new IllegalStateException(msgTxt);
    }
    _mimeType = mimeType;
  }

  /**
   * The encoding of the entry data.
   *
   * <p> For viewer type 2 the text encoding is returned, otherwise the
   * encoding set with <code>setEncoding</code>.
   * 
   * @see #getViewerType()
   *
   * @see com.ralnoro.services.publish.ViewerEntryInterface
   *
   * @return The encoding of the entry.
   */
  public String getEncoding() throws RemoteException, IllegalStateException {
    throwExceptionIfClosed();
    // For type 2 the value from setEncoding is ignored, even if it was stored while the type was
    // still 1.
    if (_viewerType == 2) {
      return _textEncoding;
    } else {
      return _encoding;
    }
  }
  
  /**
   * Sets the MIME encoding of the entry data.
   *
   * <p>The encoding can only be set when the viewer type is 1.</p>
   *
   * @param encoding The MIME encoding of the entry.
   *
   * @throws IllegalStateException if the entry is read only or the viewer
   *         type is not 1.
   *
   * @see com.ralnoro.services.publish.ViewerEntryInterface
   */
  public void setEncoding(String encoding)
      throws IllegalStateException, RemoteException {
    throwExceptionIfClosed();
    if (isReadOnly()) {
      String msgTxt = RB.getStringResource("ArchiveCommon.entryReadOnly.ex.txt");
      throw new IllegalStateException(msgTxt);
    }
    // Rejects every type but 1, including values from setViewerType that are neither 1 nor 2.
    if (_viewerType != 1) {
      String msgTxt = RB.getStringResource("ArchiveViewerEntry.typeIllegalStateException.ex.txt");
      throw new IllegalStateException(msgTxt);
    }
    _encoding = encoding;
  }

  /**
   * Returns the type of entry data contained in this entry. 
   *
   * @see #getEncoding()
   *
   * @return The type of data in the entry.
   * @see ViewerEntryInterface
   */
  public int getViewerType() throws RemoteException, IllegalStateException {
    throwExceptionIfClosed();
    return _viewerType;
  }

  /**
   * No closed, read-only or range check. Any value other than 2 makes getEncoding return the
   * setEncoding value, and any value other than 1 makes setEncoding refuse.
   */
  protected void setViewerType(int viewerType) throws RemoteException {
    _viewerType = viewerType;
  }

  /**
   * Returns an <code>InputStream</code> to access the binary content of the
   * entry as a remote object.
   *
   * @param key not used.
   *
   * @see com.ralnoro.services.publish.ViewerEntryInterface
   * @see com.ralnoro.io.RemoteInputStreamInterface
   * @see com.ralnoro.io.RemoteInputStream
   * 
   * @return Binary data stream.
   */
  public RemoteInputStreamInterface getRemoteInputStream(Object key)
      throws ChainedIOException, RemoteException, IllegalStateException {

    RemoteInputStreamInterface rsi;
    InputStream rawInputStream = null;
    InputStream result = null;
    throwExceptionIfClosed();
    // Archives with a version above 30 are refused before the zip table is opened; the same check
    // guards every reader method below.
    if (getVersion() > 30) {
      String msgTxt = RB.getStringResource("ArchiveCommon.compat.ex.txt");
      throw new ChainedIOException(msgTxt);
    }

    try {
      // The entry is looked up in the zip by its own name. An I/O failure is rethrown as
      // ChainedIOException with the cause attached.
      rawInputStream = getZipTable().getInputStream(getName());
    } catch (IOException ioex) {
      String msgTxt = RB.getStringResource("ArchiveCommon.remoteStreamIOError.ex.txt");
      throw new ChainedIOException(ioex,msgTxt);
    }

    // The raw stream is not closed here; the returned remote stream is its only holder.
    rsi = new RemoteInputStream(rawInputStream);
    return rsi;
  }

  /**
   * Returns a <code>Reader</code> object that contains the contents of this entry.
   * @return A java.io.Reader
   * @throws IOException
   * @throws RemoteException
   * @throws IllegalStateException
   * 
   * @see com.ralnoro.io.ReaderProviderInterface#getReader()
   */
  public Reader getReader() throws IOException, RemoteException, IllegalStateException
  {
    throwExceptionIfClosed();
    if ( getVersion() > 30 )
    {   
      throw new ChainedIOException(RB.getStringResource("ArchiveCommon.compat.ex.txt")); 
    }

    InputStream in = null;

    try
    {
      in = getZipTable().getInputStream(getName());    
    } catch(IOException ioe) {
      String msgTxt = RB.getStringResource("ArchiveCommon.readerIOError.ex.txt");
      throw new ChainedIOException(ioe, msgTxt);
    }

    InputStreamReader iReader = null;
    Reader rd = null;
    // A null encoding uses the platform default charset. An unknown name fails as
    // ChainedIOException.
    String encoding = getEncoding();
    if(encoding==null){
      rd =  new InputStreamReader(in);  
    }else{
      try
      {
        rd = new InputStreamReader(in, encoding);
      } catch(UnsupportedEncodingException ioe) {
        String msgTxt = RB.getStringResource("ArchiveCommon.readerIOError.ex.txt");

        throw new ChainedIOException(ioe, msgTxt);
      }     
    }
    // Wrapped in ReaderAdapter, whereas getReader(Object) returns the InputStreamReader itself.
    return new ReaderAdapter(rd);

  }

  /**
   * Returns a <code>Reader</code> object that contains the contents of this entry.
   * @param key not used.
   * 
   * @return A java.io.Reader
   * @throws ChainedIOException
   * @throws RemoteException
   * @throws IllegalStateException 
   * 
   * @see com.ralnoro.io.ReaderProviderInterface#getReader(java.lang.Object)
   */
  public Reader getReader(Object key) throws ChainedIOException, RemoteException, IllegalStateException
  {
    throwExceptionIfClosed();
    if ( getVersion() > 30 )
    {   
      throw new ChainedIOException(RB.getStringResource("ArchiveCommon.compat.ex.txt")); 
    }

    InputStream in = null;

    try
    {
      in = getZipTable().getInputStream(getName());      
    } catch(IOException ioe) {
      String msgTxt = RB.getStringResource("ArchiveCommon.readerIOError.ex.txt");

      throw new ChainedIOException(ioe, msgTxt);
    }

    InputStreamReader rd = null;
    String encoding = getEncoding();
    if(encoding==null){
      rd = new InputStreamReader(in);
    }else{
      try
      {
        rd = new InputStreamReader(in, encoding);
      } catch(UnsupportedEncodingException ioe) {
        String msgTxt = RB.getStringResource("ArchiveCommon.readerIOError.ex.txt");

        throw new ChainedIOException(ioe, msgTxt);

      }     
    }
    return rd;

  }

  /**
   * Returns a <code>RemoteReader</code> object that contains the contents of the entry.
   * @param key not used.
   * @return A <code>RemoteReaderInterface</code> object containing the data.
   * @throws ChainedIOException
   * @throws RemoteException
   * @throws IllegalStateException
   * 
   * @see com.ralnoro.io.ReaderProviderInterface#getRemoteReader(java.lang.Object)
   */
  public RemoteReaderInterface getRemoteReader(Object key) throws ChainedIOException, RemoteException, IllegalStateException
  {
    throwExceptionIfClosed();
    if ( getVersion() > 30 )
    {   
      throw new ChainedIOException(RB.getStringResource("ArchiveCommon.compat.ex.txt")); 
    }

    InputStream in = null;
    try
    {
      in = getZipTable().getInputStream(getName());
    } catch(IOException ioe) {
      String msgTxt = RB.getStringResource("ArchiveCommon.remoteReaderIOError.ex.txt");
      throw new ChainedIOException(ioe, msgTxt);
    }


    InputStreamReader iReader = null;
    Reader rd = null;
    String encoding = getEncoding();
    if(encoding==null){
      rd =  new InputStreamReader(in);  
    }else{
      try
      {
        rd = new InputStreamReader(in, encoding);
      } catch(UnsupportedEncodingException ioe) {
        String msgTxt = RB.getStringResource("ArchiveCommon.remoteReaderIOError.ex.txt");
        throw new ChainedIOException(ioe, msgTxt);
      }     
    }
    // Returned as RemoteReaderInterface rather than the plain Reader that the getReader overloads
    // return.
    return new RemoteReader(rd);

  }

  /**
   * Returns a non-null placeholder object indicating that an input stream
   * is available for this entry.
   * 
   * @return a placeholder input stream object
   * @throws UnmarshalException
   * @throws RemoteException
   * @throws IllegalStateException
   * 
   * @see com.ralnoro.io.InputStreamProviderInterface#hasInputStream()
   */
  public Object hasInputStream() throws UnmarshalException, RemoteException, IllegalStateException
  {
    throwExceptionIfClosed();
    // A non-null value signals that an input stream is available
    return dummyInputStream;

  }

  /**
   * Returns a non-null placeholder object indicating that a reader
   * is available for this entry.
   * 
   * @return a placeholder reader object
   * @throws UnmarshalException
   * @throws RemoteException
   * @throws IllegalStateException
   * 
   * @see com.ralnoro.io.ReaderProviderInterface#hasReader()
   */
  public Object hasReader() throws UnmarshalException, RemoteException, IllegalStateException
  {
    throwExceptionIfClosed();
    // A non-null value signals that a reader is available
    return dummyReader;

  }

  /**
   * Turns ClassNotFoundException into the unchecked NoClassDefFoundError, keeping only its
   * message, so the constructor need not declare it.
   */
  static Class loadClass(String s) {
    try {
      return Class.forName(s);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  /**
   * Filled lazily by the constructor without synchronization. Concurrent first calls may each load
   * the class, and Class.forName gives both the same Class object.
   */
  static Class archiveViewerEntryClass;
}
