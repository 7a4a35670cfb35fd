/*
 * Shares one lazily opened ZipFile among callers and counts the entry streams it hands out,
 * closing the file when the count returns to zero. Constructors record a file name, or wrap a raw
 * stream, and cache the entry names at once. getZipFile reopens the file on demand from the stored
 * name, so lookups after a close still work. getInputStream and getZipInputStream wrap each stream
 * in ArchiveInputStreamWrapper and call increment, and decrement closes the file at zero. Log
 * messages are formatted from RB resources under this class's name.
 */
package com.ralnoro.services.publish.archive;

import com.ralnoro.services.logging.LoggerInterface;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

/*
  Solve synchronization issues open/close & reference counting of access
  to all streams associated with a zipfile.
 */
class ArchiveZipTable 
{
  private String _filename;
  private ZipFile _file;
  private ZipInputStream _zis;
  /**
   * Number of wrapped streams handed out; each increment is meant to be paired with one decrement,
   * and reaching zero closes _file.
   */
  private int _streamCounter = 0;
  /**
   * Entry names, filled once by getEntryNames and never refreshed, so entries added to the file
   * later are not listed.
   */
  private java.util.Vector _fileEntryNames;
  private LoggerInterface _logger = null;

  public ArchiveZipTable(String filename, LoggerInterface logger) 
    throws FileNotFoundException
  {
    this();
    _logger = logger;
    _filename = filename;
    // Reading the names here also opens the ZipFile; if opening fails the error is logged and the
    // name list stays empty.
    getEntryNames();
  }

  public ArchiveZipTable() 
  {
  }
  
  public ArchiveZipTable(String filename) 
    throws FileNotFoundException
  {
    this(filename, null);
  }

  public ArchiveZipTable(InputStream is, LoggerInterface logger) 
  {
    this();
    _logger = logger;
    if (is != null) {
      _zis = new ZipInputStream(new java.io.BufferedInputStream(is));
    }
    // Names are read only from a named ZipFile, and this constructor sets no file name, so the
    // cached list is empty and entries() yields nothing.
    getEntryNames();
  }

  public ArchiveZipTable(InputStream is) 
  {
    this(is, null);
  }

  public boolean delete()
  {
    boolean success = false;
    // The name is read before closing because getName takes it from the open ZipFile, opening it
    // if needed; if the file cannot be opened the name is null and nothing is deleted.
    String filename = getName();
    try {
      if (_file != null)
	_file.close();
    } catch (Exception e) {
      if (_logger != null && _logger.isDebugEnabled(_class.getName())) {
	_logger.debug(com.ralnoro.text.Message
		      .format(RB.getResources(), 
			      "ArchiveZipTable.closeErr.fmt.txt", 
			      _filename),
		      _class.getName(), e);
      }
    } finally {
      // Clearing the field even after a failed close lets getZipFile reopen from _filename later.
      _file = null;
    }
    if (filename != null) {
      File delFile = new java.io.File(filename);
      success = delFile.delete();
    }
    return success; 
  }
  
  protected synchronized final void close()
  {
    // A nonzero count means streams are still out; this is only logged, and the file is closed
    // anyway.
    if (_streamCounter != 0 && _logger != null 
	&& _logger.isDebugEnabled(_class.getName())) {
      _logger.debug(com.ralnoro.text.Message
		    .format(RB.getResources(), 
			    "ArchiveZipTable.close.fmt.txt", _filename),
		    _class.getName());
    }
    try {
      if (_file != null)
	_file.close();
    } catch (Exception e) {
      if (_logger != null && _logger.isDebugEnabled(_class.getName())) {
	_logger.debug(com.ralnoro.text.Message
		      .format(RB.getResources(), 
			      "ArchiveZipTable.closeErr.fmt.txt", 
			      _filename),
		      _class.getName(), e);
      }
    } finally {
      _file = null;
    }
  }
  
  protected void finalize()
    throws Throwable
  {
    close();
    super.finalize();
  }
    
  /**
   * Returns the cached ZipFile or opens _filename; an IOException is logged and null is returned,
   * so the next call tries to open the file again.
   */
  protected final ZipFile getZipFile() 
  {
    if (_file != null) {
      return _file;
    }
    if (_filename != null) {
      try {
	_file = new ZipFile(_filename);
      } catch (IOException e) {
	if (_logger != null) 
	  _logger.error(com.ralnoro.text.Message
			.format(RB.getResources(),
				"ArchiveZipTable.openErr.fmt.txt", _filename),
			_class.getName(), e);
      }   
    }
    return _file;
  }

  protected final InputStream getZipInputStream()
    throws java.io.IOException, java.rmi.RemoteException
  {
    if (_zis != null) {
      return _zis;
    }
    ZipFile zf = getZipFile();
    if (zf != null) {
      // Opens the archive's file again by name as a sequential stream and keeps it in _zis, so
      // later calls return that same stream without wrapping or counting it.
      _zis = new ZipInputStream(
			      new java.io.BufferedInputStream(
	             new java.io.FileInputStream(zf.getName())));
      increment(); /* increment the sub-stream count   */
      InputStream isw = new ArchiveInputStreamWrapper(_zis, this);
      return isw; /* want to keep the reference count */
    } else {
      return _zis;
    }
  }
  
  protected ZipEntry createZipEntry(ZipEntry ze) 
  {
    // Copies an attribute only when it is known; java.util.zip reports an unknown method, size or
    // CRC as -1 and an absent comment or extra field as null.
    ZipEntry newze = createZipEntry(ze.getName());
    
    String comment = ze.getComment();
    if (comment != null)
      newze.setComment(comment);
    
    long method = ze.getMethod();
    if (method != -1)
      newze.setMethod((int)method);
    
    long size = ze.getSize();
    if (size != -1)
      newze.setSize(size);
    
    byte[] extra = ze.getExtra();
    if (extra != null)
      newze.setExtra(extra);
    
    long crc = ze.getCrc();
    if (crc != -1)
      newze.setCrc(crc);
    
    return newze;
  }

  /**
   * The copying overload creates its entry through this method, so a subclass can supply its own
   * ZipEntry type.
   */
  protected ZipEntry createZipEntry(String name)
  {
    return new ZipEntry(name);
  }
  
  public Enumeration entries() 
  {
    Enumeration e = new Enumeration() {
	private Enumeration keys;
	
	public boolean hasMoreElements() {
	  if (keys == null) {
	    // Names are fetched on the first hasMoreElements call; each nextElement then looks the
	    // name up again through getEntry, which may reopen the file.
	    keys = getEntryNames();
	  }
	  return keys.hasMoreElements();
	}
	
	public Object nextElement() {
	  if (!hasMoreElements()) {	
	    throw new java.util.NoSuchElementException();
	  } 
	  Object next = keys.nextElement();
	  return getEntry(next.toString());
	}
      };
    return e;
  }
  
  protected final Enumeration getEntryNames() 
  {
    if (_fileEntryNames != null) {
      return _fileEntryNames.elements();
    }
    _fileEntryNames = new java.util.Vector();
    ZipFile zipfile = getZipFile();
    if (zipfile != null) {
      Enumeration zipEntries = zipfile.entries();	
      while(zipEntries.hasMoreElements()) {
	ZipEntry ze = (ZipEntry)zipEntries.nextElement();
	_fileEntryNames.addElement(ze.getName());
      }
      _fileEntryNames.trimToSize();
    }
    return _fileEntryNames.elements();
  }
  
  public ZipEntry getEntry(String key) 
  {
    if (key == null) {
      return null;
    }
    ZipFile zipfile = getZipFile();
    ZipEntry ze = null;
    
    if (ze == null && zipfile != null) {
      ze = zipfile.getEntry(key);
    }
    
    return ze;
  }
  
   public synchronized InputStream getInputStream(Object key) 
    throws java.io.IOException
  {
    ZipEntry ze = null;
    if (key != null) {
      // The key becomes a name through toString; a null key, an unknown name or a file that cannot
      // be opened gives null and leaves the count unchanged.
      ze = getEntry(key.toString());
    }
    if (ze != null) {
      ZipFile zipfile = getZipFile();
      if (zipfile != null) {
	InputStream current = zipfile.getInputStream(ze);
	// The count rises only after the entry stream was obtained, so a failing getInputStream does
	// not change it.
	increment(); /* increment the sub-stream count   */
	InputStream isw = 
	  new ArchiveInputStreamWrapper(current, this);
	return isw;  /* want to keep the reference count */
      }
    }
    return null;
  }
  
  protected synchronized void increment() 
  {
    _streamCounter++;
  }

  protected synchronized void decrement() 
  {
    _streamCounter--;
    // Example: with two streams out the count is 2; the first release makes it 1, and the second
    // makes it 0 and closes the ZipFile.
    if(_streamCounter == 0)
      close();
  }
	
  public String getName() 
  {
    String filename = null;
    ZipFile zipfile = getZipFile();
    if (zipfile != null) {
      filename = zipfile.getName();
    }
    return filename;
  }

  /**
   * Its name is the logger category for every message here.
   */
  static Class _class;
  static {
    try { _class = Class.forName("com.ralnoro.services.publish.archive.ArchiveZipTable"); }
    catch (ClassNotFoundException cnfe) {
      throw new NoClassDefFoundError(cnfe.getMessage());
    }
  }
}
