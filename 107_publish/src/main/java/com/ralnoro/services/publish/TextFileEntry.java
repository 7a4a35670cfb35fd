/*
 * Holds text content from either a File or an InputStream with a name, and hands out readers that
 * decode it with an optional charset. For a stream-backed entry, the first reader request copies
 * the stream into a temporary file, and every later request reads that file, so the stream is read
 * only once. The three reader methods share the same sourcing steps and differ only in how the
 * InputStreamReader is wrapped: a ReaderAdapter, the bare reader, or a RemoteReader. Each public
 * accessor calls throwExceptionIfClosed first, and closeEntry deletes the temporary file.
 */
package com.ralnoro.services.publish;

import com.ralnoro.io.ChainedIOException;
import com.ralnoro.io.ReaderAdapter;
import com.ralnoro.io.RemoteReader;
import com.ralnoro.io.RemoteReaderInterface;
import com.ralnoro.services.TransportException;
import com.ralnoro.text.Message;

import java.io.CharArrayReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.rmi.RemoteException;
import java.rmi.UnmarshalException;

public class TextFileEntry
  extends AbstractEntry
  implements TextFileEntryInterface
{
  /**
   * Only stored and returned; null until setMIMEType is called.
   */
  private String _mimeType;
  /**
   * When non-null the entry is file-backed: readers open this file directly, and getName uses its
   * name instead of _name.
   */
  private File _file;
  /**
   * Charset name passed to InputStreamReader; null means the platform default charset.
   */
  private String _encoding = null;
  /**
   * Source for a stream-backed entry; it is read to its end and closed during the first reader
   * request.
   */
  private InputStream _inputStream = null;
  private String _name = null;
  /**
   * Copy of _inputStream made on the first reader request and reused by later ones; closeEntry
   * deletes it.
   */
  private File _tempFile;
  /**
   * One shared instance, returned by hasReader for every entry.
   */
  private static CharArrayReader dummyReader = new CharArrayReader(new char[1]);
  /**
   * Filled on first construction through classForName and reused after that; each constructor
   * passes it to the superclass.
   */
  static Class entryClass;
  
  public TextFileEntry()
    throws RemoteException
  {
    this(entryClass == null ? (entryClass = classForName("com.ralnoro.services.publish.TextFileEntry")) : entryClass);
  }
  
  protected TextFileEntry(Class clazz)
    throws RemoteException
  {
    super(clazz);
  }
  
  public TextFileEntry(File file)
    throws IllegalArgumentException, RemoteException
  {
    // The file is stored first and then checked, so null throws IllegalArgumentException; whether
    // the file exists is only found out when a reader is opened, as a ChainedIOException.
    this(entryClass == null ? (entryClass = classForName("com.ralnoro.services.publish.TextFileEntry")) : entryClass);
    _file = file;
    if (_file == null) {
      throw new IllegalArgumentException(RB.getStringResource("PublishCommon.nullFile.ex.txt"));
    }
  }
  
  public TextFileEntry(InputStream inputStream, String name)
    throws IllegalArgumentException, RemoteException
  {
    this(entryClass == null ? (entryClass = classForName("com.ralnoro.services.publish.TextFileEntry")) : entryClass);
    _inputStream = inputStream;
    _name = name;
    // A null stream is rejected here; the name is stored as given.
    if (_inputStream == null) {
      throw new IllegalArgumentException(RB.getStringResource("PublishCommon.nullStream.ex.txt"));
    }
    if (_inputStream == null) {
      throw new IllegalArgumentException(RB.getStringResource("PublishCommon.nullName.ex.txt"));
    }
  }
  
  public String getMIMEType()
    throws RemoteException, TransportException, IllegalStateException
  {
    throwExceptionIfClosed();
    return _mimeType;
  }
  
  public void setMIMEType(String mimeType)
    throws IllegalStateException, RemoteException
  {
    throwExceptionIfClosed();
    // Read-only state comes from AbstractEntry; a read-only entry keeps its MIME type and the call
    // throws IllegalStateException.
    if (isReadOnly()) {
      throw new IllegalStateException(RB.getStringResource("PublishCommon.entryReadOnly.ex.txt"));
    }
    _mimeType = mimeType;
  }
  
  public String getName()
    throws RemoteException, TransportException, IllegalStateException
  {
    throwExceptionIfClosed();
    // For a file-backed entry this is the last path component, such as report.txt for
    // /data/report.txt; otherwise it is the name given with the stream.
    if (_file != null) {
      return _file.getName();
    }
    return _name;
  }
  
  public Reader getReader()
    throws IOException, RemoteException, IllegalStateException
  {
    Object in = null;
    FileOutputStream fos = null;
    throwExceptionIfClosed();
    FileInputStream _fis = null;
    if (_file == null) {
      try
      {
        // Copy the stream to a temporary file once so that it can be read repeatedly
        if (_tempFile == null)
        {
          // deleteOnExit is a fallback for when closeEntry never runs; closeEntry deletes the file
          // sooner.
          File tmp = File.createTempFile("PubText", ".txt");
          tmp.deleteOnExit();
          fos = new FileOutputStream(tmp);
          // Assigned before copying, so the finally block can delete the partly written file if
          // copying fails.
          _tempFile = tmp;
          // Copies in 2048-byte chunks, writing exactly the count each read returns; read returns
          // -1 only at the end of the stream.
          byte[] b = new byte[2048];
          int i;
          while ((i = _inputStream.read(b)) != -1) {
            fos.write(b, 0, i);
          }
          fos.close();
          // Clearing fos after a successful close tells the finally block that the copy completed,
          // so the file is kept.
          fos = null;
          // After this the source stream is no longer used; later calls read only the temporary
          // file.
          _inputStream.close();
        }
        // Each call opens a new FileInputStream, so every reader starts at the beginning of the
        // content; the caller closes it by closing the returned reader.
        _fis = new FileInputStream(_tempFile);
      }
      catch (IOException ioe)
      {
        // Failures while creating, writing or opening the file all surface as one
        // ChainedIOException with the localized reader error message.
        throw new ChainedIOException(ioe, RB.getStringResource("PublishCommon.readerIOError.ex.txt"));
      }
      finally
      {
        if (fos != null) {
          try
          {
            fos.close();
          }
          catch (Exception e) {}
          // Reached only when the copy failed before fos was cleared.
          _tempFile.delete();
        }
        fos = null;
      }
    } else {
      try
      {
        _fis = new FileInputStream(_file);
      }
      catch (FileNotFoundException fnfe)
      {
        throw new ChainedIOException(fnfe, RB.getStringResource("PublishCommon.readerIOError.ex.txt"));
      }
    }
    in = null;
    // A null encoding uses the default charset; an unknown charset name fails here and is wrapped
    // as a ChainedIOException.
    if (_encoding == null) {
      in = new InputStreamReader(_fis);
    } else {
      try
      {
        in = new InputStreamReader(_fis, _encoding);
      }
      catch (UnsupportedEncodingException uee)
      {
        throw new ChainedIOException(uee, RB.getStringResource("PublishCommon.readerIOError.ex.txt"));
      }
    }
    // The caller gets the reader through a ReaderAdapter rather than the InputStreamReader itself.
    ReaderAdapter object = new ReaderAdapter((Reader)in);
    return object;
  }
  
  /**
   * Follows the same steps as getReader(), but clientObject is not used and the InputStreamReader
   * is returned without an adapter.
   */
  public Reader getReader(Object clientObject)
    throws IOException, RemoteException, UnmarshalException, IllegalStateException
  {
    Object in = null;
    FileOutputStream fos = null;
    throwExceptionIfClosed();
    FileInputStream _fis = null;
    if (_file == null) {
      try
      {
        if (_tempFile == null)
        {
          File tmp = File.createTempFile("PubText", ".txt");
          tmp.deleteOnExit();
          fos = new FileOutputStream(tmp);
          _tempFile = tmp;
          byte[] b = new byte[2048];
          int i;
          while ((i = _inputStream.read(b)) != -1) {
            fos.write(b, 0, i);
          }
          fos.close();
          fos = null;
          _inputStream.close();
        }
        _fis = new FileInputStream(_tempFile);
      }
      catch (IOException ioe)
      {
        throw new ChainedIOException(ioe, RB.getStringResource("PublishCommon.readerIOError.ex.txt"));
      }
      finally
      {
        if (fos != null) {
          try
          {
            fos.close();
          }
          catch (Exception e) {}
          _tempFile.delete();
        }
        fos = null;
      }
    } else {
      try
      {
        _fis = new FileInputStream(_file);
      }
      catch (FileNotFoundException fnfe)
      {
        throw new ChainedIOException(fnfe, RB.getStringResource("PublishCommon.readerIOError.ex.txt"));
      }
    }
    in = null;
    if (_encoding == null) {
      in = new InputStreamReader(_fis);
    } else {
      try
      {
        in = new InputStreamReader(_fis, _encoding);
      }
      catch (UnsupportedEncodingException uee)
      {
        throw new ChainedIOException(uee, RB.getStringResource("PublishCommon.readerIOError.ex.txt"));
      }
    }
    Object object = in;
    return (Reader)object;
  }
  
  /**
   * Same sourcing as getReader(); failures opening a file-backed entry or an unknown charset use
   * the remote reader error message, while copy failures use the ordinary one.
   */
  public RemoteReaderInterface getRemoteReader(Object clientObject)
    throws ChainedIOException, RemoteException, IllegalStateException
  {
    Object in = null;
    FileOutputStream fos = null;
    throwExceptionIfClosed();
    FileInputStream _fis = null;
    if (_file == null) {
      try
      {
        if (_tempFile == null)
        {
          File tmp = File.createTempFile("PubText", ".txt");
          tmp.deleteOnExit();
          fos = new FileOutputStream(tmp);
          _tempFile = tmp;
          byte[] b = new byte[2048];
          int i;
          while ((i = _inputStream.read(b)) != -1) {
            fos.write(b, 0, i);
          }
          fos.close();
          fos = null;
          _inputStream.close();
        }
        _fis = new FileInputStream(_tempFile);
      }
      catch (IOException ioe)
      {
        throw new ChainedIOException(ioe, RB.getStringResource("PublishCommon.readerIOError.ex.txt"));
      }
      finally
      {
        if (fos != null) {
          try
          {
            fos.close();
          }
          catch (Exception e) {}
          _tempFile.delete();
        }
        fos = null;
      }
    } else {
      try
      {
        _fis = new FileInputStream(_file);
      }
      catch (FileNotFoundException fnfe)
      {
        throw new ChainedIOException(fnfe, RB.getStringResource("PublishCommon.remoteReaderIOError.ex.txt"));
      }
    }
    in = null;
    if (_encoding == null) {
      in = new InputStreamReader(_fis);
    } else {
      try
      {
        in = new InputStreamReader(_fis, _encoding);
      }
      catch (UnsupportedEncodingException uee)
      {
        throw new ChainedIOException(uee, RB.getStringResource("PublishCommon.remoteReaderIOError.ex.txt"));
      }
    }
    // Wraps the decoded reader in a RemoteReader, which is returned as RemoteReaderInterface.
    RemoteReader object = new RemoteReader((Reader)in);
    return object;
  }
  
  public void setEncoding(String encoding)
    throws RemoteException, IllegalStateException
  {
    throwExceptionIfClosed();
    // Applies only to readers created after this call; readers already returned keep their
    // charset.
    _encoding = encoding;
  }
  
  public Object hasReader()
    throws UnmarshalException, RemoteException, IllegalStateException
  {
    throwExceptionIfClosed();
    // Always returns the same non-null shared reader, whatever the entry's content.
    return dummyReader;
  }
  
  protected void closeEntry()
  {
    // Returns at once once closed, so later calls, including one from finalize, do nothing.
    if (isClosed()) {
      return;
    }
    if (_tempFile != null)
    {
      String name = _tempFile.getPath();
      // A failed delete does not stop the close; the temporary path and the entry's stream name
      // are printed to System.out.
      if (!_tempFile.delete()) {
        System.out.println(Message.format(RB.getResources(), "TextFileEntry.delErr.fmt.txt", name, _name));
      }
      _tempFile = null;
    }
    // From here the closed checks at the start of each accessor take effect.
    setClosed(true);
  }
  
  protected void finalize()
    throws Throwable
  {
    // Deletes the temporary file of an entry that was never closed, then runs the superclass
    // finalizer.
    if (!isClosed()) {
      closeEntry();
    }
    super.finalize();
  }
  
  static Class classForName(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException ex)
    {
      // Rethrows as an unchecked error, so the constructors need not declare
      // ClassNotFoundException.
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }
}
