package com.ralnoro.services.publish.requester;

import com.ralnoro.io.ChainedIOException;
import com.ralnoro.io.InputStreamAdapter;
import com.ralnoro.io.ReaderAdapter;
import com.ralnoro.io.RemoteInputStreamInterface;
import com.ralnoro.io.RemoteReaderInterface;
import com.ralnoro.iom.SAS.IBinaryStream;
import com.ralnoro.iom.SAS.IBinaryStreamHelper;
import com.ralnoro.iom.SAS.IResultPackageViewerEntry;
import com.ralnoro.iom.SAS.IResultPackageViewerEntryHelper;
import com.ralnoro.iom.SAS.ITextStream;
import com.ralnoro.iom.SAS.ITextStreamHelper;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder;
import com.ralnoro.services.TransportException;
import com.ralnoro.services.publish.ViewerEntryInterface;
import com.ralnoro.text.Message;

import java.io.ByteArrayInputStream;
import java.io.CharArrayReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.rmi.RemoteException;

import org.omg.CORBA.SystemException;

/** This class is used for all entries that represent a human-displayable viewer/browser. 
*
* A text stream or a binary stream can be read from a viewer, depending on its viewer type.
*
* See {@link com.ralnoro.services.publish.ViewerEntryInterface ViewerEntryInterface} for more information on how to use this interface. 
*/

class RequesterViewerEntry extends RequesterAbstractEntry
  implements ViewerEntryInterface
{
  /**
   * Shared by every instance and returned as a non-null marker only; its one zero byte is not
   * viewer data.
   */
  static ByteArrayInputStream dummyInputStream = new ByteArrayInputStream(new byte[1]);
  /**
   * Shared by every instance as a non-null marker for hasReader; its single character is not
   * viewer content.
   */
  static CharArrayReader dummyReader = new CharArrayReader(new char[1]);
  private IResultPackageViewerEntry _iomEntry;
  private String _MIMEType;
  private String _encoding;

  private boolean _hasViewerType;
  private boolean _hasStream;
  private int _viewerType;
  ITextStream _tStream;
  IBinaryStream _bStream;

  /** Constructs a viewer entry instance with an IOM IResultPackageViewerEntry
  */
  RequesterViewerEntry(org.omg.CORBA.Object iEntry) throws RemoteException
  {
    super(RequesterViewerEntry.class);
    _iomEntry = IResultPackageViewerEntryHelper.narrow( iEntry );
  }

  /**
   * Any GenericError from the server is rethrown as a TransportException that keeps the original
   * as its cause.
   */
  void subSetNameValuePairs() throws TransportException, RemoteException
  {
  	try
    {
      VariableArray2dOfStringHolder nvHolder = new VariableArray2dOfStringHolder();
      _iomEntry.GetNameValuePairs(nvHolder);
      setNameValuePairs(nvHolder);
    }
    catch(com.ralnoro.iom.SASIOMDefs.GenericError ge)
    {
      throw new TransportException( ge, Message.format( RB.getResources(), "COM.tran.ex.fmt.txt", ge.toString() ));
    }
  }

// ViewerEntry methods

/** Gets the encoding of the viewer.

The value is retrieved from the result package on first use and cached afterwards.

* @return encoding of the viewer.
*/
  public String getEncoding() throws TransportException
  {
    throwExceptionIfClosed();    
    // A null result from the server is not cached, so each call asks again until a non-null value
    // comes back.
    if (_encoding==null)
    {
      try
      {
        _encoding = _iomEntry.MIMEType();
      }
      catch(SystemException se)
      {
        throw new TransportException( se, Message.format( RB.getResources(), "COM.tran.ex.fmt.txt", se.toString() ));
      }
    }
    return _encoding;
  }

/** Sets an encoding of the result generator or viewer. Not valid for browse only result package.
*/
 public void setEncoding(String encoding) throws IllegalStateException
  { 
    throwExceptionIfClosed();    
    // Every call fails, after the closed check, because entries of this kind cannot be changed.
    throw new IllegalStateException(RB.getStringResource("COM.browseOnly.ex.txt")); //message indicates why
  }

/**
* Returns the name of this viewer/browser.
* @return  always <code>null</code>; viewers have no name. 
*/
  public String getName() 
  {
    throwExceptionIfClosed();
    return null;
  }
  
  
/**
* Returns the type of this viewer/browser.
* @return  the type (text or binary) of this viewer/browser. 
*/
  public int getViewerType( ) throws TransportException
  { 
    throwExceptionIfClosed();    
    if (!_hasViewerType)
    {
  	  org.omg.CORBA.Object iStream;
      try
      {
        iStream = _iomEntry.OpenViewer(4096, "");
      }
      catch (GenericError ge)
      {
        throw new TransportException( ge, Message.format( RB.getResources(), "COM.tran.ex.fmt.txt", ge.toString() ));
  	  }
      
      // The stream opened here only to learn the viewer type is kept, and _hasStream is set so the
      // first getInputStream or getReader call hands it out instead of opening the viewer a second
      // time.
      _tStream = ITextStreamHelper.narrow(iStream);
      // A non-null text narrow means a text viewer (type 2); otherwise the same stream is tried as
      // binary (type 1). Types are checked text first, so a stream that narrows both ways counts
      // as text.
      if (_tStream!=null) // stream has a text stream - thus it is a html/text viewer
      {
        _viewerType = 2;
      }
      else // stream could be binary stream - thus it is a binary viewer
      {
        _bStream = IBinaryStreamHelper.narrow(iStream);
        if (_bStream!=null)
        {
          _viewerType = 1;
        }
        else //the stream should not be something else
        {
          // Any other stream kind ends here as an unchecked IllegalStateException, not a
          // TransportException, and _hasViewerType stays false, so the next call opens the viewer
          // again.
          String m = Message.format( RB.getResources(), "COM.incon.ex.fmt.txt", "Not HTML or TEXT."); 
          throw new IllegalStateException(m);
        }
      }
 	  // Both flags are set only after a type was found; the type is then fixed for this entry,
 	  // while _hasStream is consumed by the first stream request.
 	  _hasViewerType=true;
	  _hasStream=true;
	}
	return _viewerType;
  }
  
 /* Checks if there is an InputStream or not for this viewer entry. 
 * for efficiency, if this returns an Object, a call to getInputStream will not retrieve 
 * any data, it simply creates the stream adapter.
 *
 * @return null if no inputStream
 *          otherwise, non-null 
 * For the Standard implementation, a dummy one byte stream is returned, but it does not guarantee that there
 * will be any data in the stream.
 */
  public Object hasInputStream()
  {
    // Always non-null, even for text viewers and closed entries, because no type or closed check
    // is made here; only getInputStream reports a wrong viewer type.
    return dummyInputStream;
  }
 
/**
* Gets the stream object for reading the binary viewer stream. 
* Not valid for text viewers.
*
* @param hint   Not used
* @return  a binary stream back to the client. 
* @see InputStream
*/
  public InputStream getInputStream( Object hint ) throws ChainedIOException
  {
    throwExceptionIfClosed();    
    try
    {
      int viewerType = getViewerType();
      // The IllegalStateException thrown here is not a TransportException, so it is not caught
      // below and reaches the caller unchanged.
      if (viewerType==2)
        throw new IllegalStateException( RB.getStringResource("RVE.noStr.ex.fmt.txt") );
    }
    catch(com.ralnoro.services.TransportException te)
    {
      throw new ChainedIOException( te, Message.format( RB.getResources(), "COM.recast.ex.fmt.txt", te.toString() ));
    }
      
    if (_hasStream)
    {
      // Clear the flag before returning so the cached binary stream is given out at most once;
      // every later call opens a new viewer stream below.
      _hasStream=false;
  	  return new RequesterIOMInputStream(_bStream);
    }
    else
    {
      IBinaryStream bStream;
      try
      {
        // A reopened binary stream passes 0 as the first argument, while text streams and the type
        // probe pass 4096.
        org.omg.CORBA.Object iStream = _iomEntry.OpenViewer(0, "");
        bStream = IBinaryStreamHelper.narrow(iStream);
        return new RequesterIOMInputStream(bStream);
      }
      catch (GenericError ge)
      {
        throw new ChainedIOException( ge, Message.format( RB.getResources(), "COM.recast.ex.fmt.txt", ge.toString() ));
  	  }
    }
  }

  public RemoteInputStreamInterface getRemoteInputStream( Object hint ) throws IOException, RemoteException
  {
  	throwExceptionIfClosed();    
    // The closed check runs before any helper work, so a closed entry never reaches the server.
    return RequesterBinaryFileSupport.getRemoteInputStream(this);    
  }

/**
* Gets the stream object for reading the binary viewer stream, wrapped in an adapter. 
* Not valid for text viewers.
*
* @return  a binary stream back to the client. 
* @see InputStream
*/
  public InputStream getInputStream( ) throws ChainedIOException, RemoteException
  {
    throwExceptionIfClosed();    
    try
    {
      int viewerType = getViewerType();
      if (viewerType==2)
        throw new IllegalStateException( RB.getStringResource("RVE.noStr.ex.fmt.txt") );
    }
    catch(com.ralnoro.services.TransportException te)
    {
      throw new ChainedIOException( te, Message.format( RB.getResources(), "COM.recast.ex.fmt.txt", te.toString() ));
    }

    if (_hasStream)
    {
      // Same single-use rule as getInputStream(Object): only the first request gets the stream
      // opened by getViewerType.
      _hasStream=false;
      RequesterIOMInputStream ris = new RequesterIOMInputStream(_bStream);
      return new InputStreamAdapter(ris);
    }
    else
    {
      IBinaryStream bStream;
      try
      {
        org.omg.CORBA.Object iStream = _iomEntry.OpenViewer(0, "");
        bStream = IBinaryStreamHelper.narrow(iStream);
        RequesterIOMInputStream ris = new RequesterIOMInputStream(bStream);
        return new InputStreamAdapter(ris);
      }
      catch (GenericError ge)
      {
        throw new ChainedIOException( ge, Message.format( RB.getResources(), "COM.recast.ex.fmt.txt", ge.toString() ));
      }
    }
  }
  
 /*
 * For efficiency, if this returns a Reader, a call to getReader will not retrieve 
 * any data, it simply creates the stream adapter.
 *
 * @return null if no Reader
 *          otherwise, non-null.
 * For the Standard implementation, a dummy one character reader is returned, but it does not guarantee that there
 * will be any data in the stream.
 */
  public Object hasReader()
  {
    // Always non-null, even for binary viewers and closed entries; getReader is what rejects a
    // binary viewer.
    return dummyReader;
  }
 
/**
* Gets a character oriented stream object for reading the text viewer stream.
* Not valid for binary viewers.
*
* @param hint   Not used
* @return a reader back to the client.
* @see java.io.Reader
*/
  public Reader getReader( Object hint ) throws ChainedIOException
  {
    throwExceptionIfClosed();
    try
    {
      int viewerType = getViewerType();
      if (viewerType==1)
        throw new IllegalStateException( RB.getStringResource("RVE.noRdr.ex.fmt.txt") );
    }
    catch(com.ralnoro.services.TransportException te)
    {
      throw new ChainedIOException( te, Message.format( RB.getResources(), "COM.recast.ex.fmt.txt", te.toString() ));
    }

    
    if (_hasStream)
    {
      // The cached text stream from getViewerType is handed out once; later readers each open
      // their own viewer stream.
      _hasStream=false;
  	  return new RequesterIOMReader(_tStream);
    }
    else
    {
      ITextStream tStream;
      try
      {
        org.omg.CORBA.Object iStream = _iomEntry.OpenViewer(4096, "");
        tStream = ITextStreamHelper.narrow(iStream);
        return new RequesterIOMReader(tStream);
      }
      catch (GenericError ge)
      {
        throw new ChainedIOException( ge, Message.format( RB.getResources(), "COM.recast.ex.fmt.txt", ge.toString() ));
	  }
    }
  }

  public RemoteReaderInterface getRemoteReader( Object hint ) throws IOException, RemoteException
  {
  	throwExceptionIfClosed();
    return RequesterTextFileSupport.getRemoteReader(this);   
  }

/**
* Gets a character oriented stream object for reading the text viewer stream.
* Not valid for binary viewers.
*
* @return an reader object for reading data from the viewer stream on the server.
* @see Reader
*/
  public Reader getReader( ) throws ChainedIOException, RemoteException
  {
    throwExceptionIfClosed();        
    try
    {
      int viewerType = getViewerType();
      if (viewerType==1)
        throw new IllegalStateException( RB.getStringResource("RVE.noRdr.ex.fmt.txt") );
    }
    catch(com.ralnoro.services.TransportException te)
    {
      throw new ChainedIOException( te, Message.format( RB.getResources(), "COM.recast.ex.fmt.txt", te.toString() ));
    }


    if (_hasStream)
    {
      _hasStream=false;
      RequesterIOMReader rir = new RequesterIOMReader(_tStream);
  	  return new ReaderAdapter(rir);
    }
    else
    {
      ITextStream tStream;
      try
      {
        org.omg.CORBA.Object iStream = _iomEntry.OpenViewer(4096, "");
        tStream = ITextStreamHelper.narrow(iStream);
        RequesterIOMReader rir = new RequesterIOMReader(tStream);
        return new ReaderAdapter(rir);
      }
      catch (GenericError ge)
      {
        throw new ChainedIOException( ge, Message.format( RB.getResources(), "COM.recast.ex.fmt.txt", ge.toString() ));
	  }
    }
  }

/**
* Gets the content type of this viewer.
* @return  the content type of this viewer.
*/
  public String getMIMEType() throws TransportException
  {
    throwExceptionIfClosed();    
  	// Cached after the first non-null answer; closeEntry clears the cache so a closed entry keeps
  	// no value.
  	if (_MIMEType==null)
    {
      try
      {
  	    _MIMEType = _iomEntry.MIMEType();
      }
      catch(SystemException se)
      {
        throw new TransportException( se, Message.format( RB.getResources(), "COM.tran.ex.fmt.txt", se.toString() ));
      }
    }
    return _MIMEType;
  }

/**
* Sets the content type of this viewer. Not valid for browse only result package.
* @param s   the Value of the viewers content type.
*/
  public void setMIMEType(String s)  throws IllegalStateException
  {
    throwExceptionIfClosed();    
    // Always throws; the closed check first makes a closed entry report that state instead.
    throw new IllegalStateException( RB.getStringResource("COM.browseOnly.ex.txt") );
  }
  
  /**
   * Drops the server entry and the cached strings after the base class has closed; later calls are
   * stopped by throwExceptionIfClosed.
   */
  protected void closeEntry()
  {
    super.closeEntry();
    _iomEntry=null;
    _MIMEType=null;
    _encoding = null;
  }
}
