/*
 * Keeps the target text and type of an archive entry that points elsewhere. The reference comes
 * from memory when setReference has stored one. Otherwise it is read from the entry's stream in
 * the zip table, using the package's text encoding. If that read throws IOException, getReference
 * reads the rest of the same stream as raw bytes in the platform default charset and logs
 * warnings. Both setters refuse closed or read-only entries.
 */
package com.ralnoro.services.publish.archive;

import com.ralnoro.services.TransportException;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.publish.ReferenceEntryInterface;
import com.ralnoro.text.Message;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.rmi.RemoteException;

/**
 *  Represents a reference entry in a ZIP publishing package.
 *  A reference entry does not contain actual content data; it points to another object.
 */
class ArchiveReferenceEntry extends com.ralnoro.services.publish.archive.ArchiveEntry implements ReferenceEntryInterface
{
  /**
   * Set through setReference. When it is non-null it takes precedence over the stored entry
   * content.
   */
  private String _reference;
  /**
   * Within this class, it is only stored and returned, never read from or written to the archive.
   */
  private String _referenceType;

  static Class archiveReferenceEntryClass;

  private ArchiveReferenceEntry()
	throws RemoteException
  {
    super((archiveReferenceEntryClass == null) ? (archiveReferenceEntryClass = classForName("com.ralnoro.services.publish.archive.ArchiveReferenceEntry")) : archiveReferenceEntryClass);
  }

  /**
   * The only non-private constructor. The logger may be null, since each warning path checks for
   * null before logging.
   */
  ArchiveReferenceEntry(LoggerInterface logger)
	throws RemoteException
  {
  	this();
  	setLogger(logger);
  }

  /* *************************************************************************
   *                                                                          *
   * This method returns the reference.                                       *
   *                                                                          *
   ****************************************************************************/

  public String getReference()
    throws IllegalStateException,
           TransportException
  {
  	throwExceptionIfClosed();
  	// Rejects versions above 15 with TransportException before looking up any reference; version
  	// 15 itself is accepted.
  	if (getVersion() > 15)
    {
      throw new TransportException(RB.getStringResource("ArchiveCommon.compat.ex.txt"));
    }
    if (_reference != null)
    {
      return _reference;
    }

  	LoggerInterface logger = getLogger();
    String reference = null;
    String encoding = null;
    InputStream is = null;
    BufferedReader br = null;
    ArchiveZipTable zt = getZipTable();

    try
    {
      is = zt.getInputStream(getName());
      // The cast requires the owning package to be an ArchiveResultPackage. An unknown encoding
      // name throws UnsupportedEncodingException, an IOException, which leads to the fallback
      // read.
      encoding = ((ArchiveResultPackage)getPackage()).getTextEncoding();
      br = new BufferedReader(new InputStreamReader(is, encoding));
      // Only the first line is taken. For example, content "a\nb" yields "a", and an empty entry
      // yields null.
      reference = br.readLine();
    }
    catch (IOException e)
    {
      // Ignore the error.  There is another read attempt next.
      if (is != null)
      {
        // Continues reading from the stream's current position, 1024 bytes at a time, until end of
        // stream.
        DataInputStream dis = new DataInputStream(is);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int len;
        byte[] byteArray = new byte[1024];
        try
        {
          while ((len = dis.read(byteArray)) != -1)
          {
            baos.write(byteArray,0,len);
          }
          // Uses the platform default charset and keeps every line, unlike the first attempt.
          reference = baos.toString();
        }
        catch (IOException ioe)
        {
          if (logger != null)
          {
            logger.warn(RB.getStringResource("ArchiveReferenceEntry.ioErr.txt"));
          }
        }
        finally
        {
          try
          {
            baos.close();
          }
          catch (IOException ioe)
          {
            // Can't close the ByteArrayOutputStream.
          }
          try
          {
            dis.close();
          }
          catch (IOException ioe)
          {
            // Can't close the DataInputStream buffer.
          }
        }
      }
      if (logger != null)
      {
        // Logged whenever the first read fails, even if the fallback succeeded. encoding is still
        // null here if the failure came before getTextEncoding was called.
        logger.warn(Message.format(RB.getResources(), "ArchiveReferenceEntry.encErr.fmt.txt", encoding), ((archiveReferenceEntryClass == null) ? (archiveReferenceEntryClass = classForName("com.ralnoro.services.publish.archive.ArchiveReferenceEntry")) : archiveReferenceEntryClass).getName());
      }
    }
    finally
    {
      // Closing br also closes is through the reader chain, so one of these closes repeats the
      // other; any close error is ignored.
      if (is != null)
      {
        try
        {
          is.close();
        }
        catch(IOException e)
        {
          // Do nothing.
        }
      }
      if (br != null)
      {
        try
        {
          br.close();
        }
        catch(IOException e)
        {
          // Do nothing.
        }
      }
    }
    // The value read from the archive is not stored in _reference, so each call reads the entry
    // again. The result may be null.
    return reference;
  }

  /* *************************************************************************
   *                                                                          *
   * This method is used to set the type of the reference.                    *
   *                                                                          *
   ****************************************************************************/

  public void setReferenceType(String referenceType)
    throws IllegalStateException
  {
  	throwExceptionIfClosed();
    if (isReadOnly())
    {
      throw new IllegalStateException(RB.getStringResource("ArchiveCommon.entryReadOnly.ex.txt"));
    }

    // Stored without any checks; null is accepted and handed back as is by getReferenceType.
    _referenceType = referenceType;
  }

  /* *************************************************************************
   *                                                                          *
   * This method is used to set the reference pointed to by the entry.        *
   *                                                                          *
   ****************************************************************************/

  public void setReference(String reference)
    throws IllegalStateException
  {
  	throwExceptionIfClosed();
    if (isReadOnly())
    {
      throw new IllegalStateException(RB.getStringResource("ArchiveCommon.entryReadOnly.ex.txt"));
    }

    // A non-null value makes later getReference calls return it without touching the archive.
    // Setting null sends getReference back to reading the archive.
    _reference = reference;
  }

  /* *************************************************************************
   *                                                                          *
   * This method gets the reference type.                                     *
   *                                                                          *
   ****************************************************************************/

  public String getReferenceType()
    throws IllegalStateException
  {
  	throwExceptionIfClosed();
  	return _referenceType;
  }

  
  static Class classForName(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
      // Turns ClassNotFoundException into an unchecked Error so constructors and the logging path
      // need not declare it.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

}
