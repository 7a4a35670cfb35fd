/*
 * Base class for entries read from a zip-backed archive. Each entry holds its name inside an
 * ArchiveZipTable, the format version it was written with, its owning result package and a
 * read-only flag. getInputStream first runs the closed check and verifies that the version does
 * not exceed the limit for the concrete subtype, then wraps the zip table's stream for the entry
 * name. closeEntry tears an entry down, recursing into HTML main and companion files or into the
 * children of a package, and finally marks the entry closed and drops its zip table and package
 * references.
 */
package com.ralnoro.services.publish.archive;

import com.ralnoro.io.ChainedIOException;
import com.ralnoro.io.InputStreamAdapter;
import com.ralnoro.services.TransportException;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.publish.AbstractEntry;
import com.ralnoro.services.publish.EntryInterface;
import com.ralnoro.services.publish.HTMLEntryInterface;
import com.ralnoro.services.publish.HTMLFileInterface;
import com.ralnoro.services.publish.ResultPackageInterface;
import com.ralnoro.text.Message;

import java.io.IOException;
import java.io.InputStream;
import java.rmi.RemoteException;

class ArchiveEntry extends AbstractEntry implements EntryInterface {
  /**
   * Lazily filled by classForName; its name serves as the logger category for warnings and debug
   * messages.
   */
  static Class archiveEntryClass;
  
  /**
   * Defaults to false, so a new entry accepts setName until setIsReadOnly(true) is called.
   */
  private boolean _isReadOnly = false;
  
  private ArchiveZipTable _zipTable;
  
  private String _name;
  
  /**
   * Format version of the stored entry, compared against per-type limits in getInputStream. It
   * defaults to 0, which every limit accepts.
   */
  private int _version;
  
  private ResultPackageInterface _resultPackage;
  
  ArchiveEntry() throws RemoteException {
    // Passes this class to AbstractEntry; subclasses use the protected constructor to pass their
    // own.
    this(archiveEntryClass == null ? (archiveEntryClass = classForName("com.ralnoro.services.publish.archive.ArchiveEntry")) : archiveEntryClass);
  }
  
  protected ArchiveEntry(Class implementationClass) throws RemoteException { super(implementationClass); }

  protected final void setIsReadOnly(boolean isReadOnly) { this._isReadOnly = isReadOnly; }

  void setZipTable(ArchiveZipTable zipTable) { this._zipTable = zipTable; }

  protected ArchiveZipTable getZipTable() { return this._zipTable; }

  protected void setVersion(int version) { this._version = version; }

  
  public void setName(String name) {
    // isReadOnly runs the closed check first, so this guard also depends on the entry still being
    // open.
    if (isReadOnly())
      throw new IllegalStateException(RB.getStringResource("ArchiveResultPackage.readOnlyIllegalStateException.ex.txt")); 
    this._name = name;
  }
  
  protected ResultPackageInterface getPackage() { return this._resultPackage; }


  
  protected void setPackage(ResultPackageInterface pkg) { this._resultPackage = pkg; }


  
  /**
   * The flag chooses the branch. For HTML entries it is ignored in the first part, which closes
   * the main and companion files. For a package, false closes each child and then deletes the
   * package's zip table. For other entries, true closes this entry's zip table.
   */
  protected void closeEntry(boolean deleteNestedZipTable) {
    if (this instanceof HTMLEntryInterface) {
      
      // The two try blocks are separate, so a failure closing the main file is logged and the
      // companion files are still closed.
      try {
        ArchiveHTMLFile tmpFile = (ArchiveHTMLFile)((HTMLEntryInterface)this).getFile();
        if (tmpFile != null)
          tmpFile.closeEntry(); 
      } catch (TransportException transportException) {
        printCloseErrorMsg(transportException);
      } catch (RemoteException remoteException) {
        printCloseErrorMsg(remoteException);
      }
      
      try {
        HTMLFileInterface[] tmpCompanionFileArray = ((HTMLEntryInterface)this).getCompanionFiles();
        for (int i = 0; i < tmpCompanionFileArray.length; i++)
          ((ArchiveHTMLFile)tmpCompanionFileArray[i]).closeEntry(); 
      } catch (TransportException transportException) {
        printCloseErrorMsg(transportException);
      } catch (RemoteException remoteException) {
        printCloseErrorMsg(remoteException);
      } 
    } else if (!deleteNestedZipTable && this instanceof ResultPackageInterface) {
      EntryInterface[] tmpEntryArray = null;
      ResultPackageInterface tmpResultPackage = (ResultPackageInterface)this;
      try {
        tmpEntryArray = tmpResultPackage.getEntries();
        // Children are closed with false, so a child that is itself a package recurses into its
        // own entries and deletes its own zip table in turn.
        for (int i = 0; i < tmpEntryArray.length; i++)
          ((ArchiveEntry)tmpEntryArray[i]).closeEntry(false); 
      } catch (RemoteException remoteException) {
        // Errors are logged, not thrown, so the package still goes on to delete its zip table and
        // mark itself closed.
        printCloseErrorMsg(remoteException);
      } catch (TransportException transportException) {
        printCloseErrorMsg(transportException);
      } 
    } else if (deleteNestedZipTable) {
      // Reached only by non-HTML entries called with true, packages included.
      this._zipTable.close();
    } 
    
    // A nested package owns its own zip table, which is removed once its entries are closed.
    if (!deleteNestedZipTable && this instanceof ResultPackageInterface) {
      
      boolean deleteSuccessful = this._zipTable.delete();
      LoggerInterface tmpLogger = getLogger();
      // A failed deletion produces only a warning; with no logger, the message goes to standard
      // error.
      if (!deleteSuccessful) {
        String warningErrorMsg = Message.format(RB.getResources(), "ArchiveEntry.deleteNested.fmt.txt", this._name);
        
        if (tmpLogger != null) {
          tmpLogger.warn(warningErrorMsg, 
              ((archiveEntryClass == null) ? (archiveEntryClass = classForName("com.ralnoro.services.publish.archive.ArchiveEntry")) : archiveEntryClass).getName());
        
        }
        else {
          
          System.err.println(warningErrorMsg);
        }
      
      }
      else if (tmpLogger != null) {
        
        tmpLogger.debug(Message.format(RB.getResources(), "ArchiveEntry.nestedDeleteError.fmt.txt", this._name), 
            ((archiveEntryClass == null) ? (archiveEntryClass = classForName("com.ralnoro.services.publish.archive.ArchiveEntry")) : archiveEntryClass).getName());
      } 
    } 

    
    // Runs on every path, including after logged errors, so the entry is marked closed and
    // releases its zip table and package references.
    setClosed(true);
    this._zipTable = null;
    this._resultPackage = null;
  }

  
  int getVersion() { return this._version; }


  
  public boolean isReadOnly() throws IllegalStateException {
    throwExceptionIfClosed();
    return this._isReadOnly;
  }
  
  public String getName() throws IllegalStateException {
    throwExceptionIfClosed();
    return this._name;
  }
  
  private void printCloseErrorMsg(Exception ex) {
    String errorMsg = null;
    // Uses a message without the name when _name is null, because the formatted variant needs a
    // name to insert.
    if (this._name == null) {
      errorMsg = RB.getStringResource("ArchiveEntry.closeEntryError.txt");
    } else {
      errorMsg = Message.format(RB.getResources(), "ArchiveEntry.closeEntryError.fmt.txt", this._name);
    }  if (getLogger() != null) {
      getLogger().warn(errorMsg, 
          ((archiveEntryClass == null) ? (archiveEntryClass = classForName("com.ralnoro.services.publish.archive.ArchiveEntry")) : archiveEntryClass).getName(), 
          ex);
    } else {
      System.err.println(errorMsg);
    } 
  }
  
  public InputStream getInputStream(Object options) throws ChainedIOException, IllegalStateException {
    // The starting value of 15 covers any subclass not named in the chain below.
    int maxSupportedVersion = 15;
    throwExceptionIfClosed();
    
    // Refuse entries written in a newer format than this entry type can read.
    if (this instanceof ArchiveTextFileEntry) {
      maxSupportedVersion = 15;
    } else if (this instanceof ArchiveBinaryFileEntry) {
      maxSupportedVersion = 15;
    } else if (this instanceof ArchiveViewerEntry) {
      maxSupportedVersion = 30;
    } else if (this instanceof ArchiveHTMLEntry) {
      maxSupportedVersion = 32;
    } else if (this instanceof ArchiveReferenceEntry) {
      maxSupportedVersion = 15;
    } else if (this instanceof ArchiveDatasetEntry) {
      maxSupportedVersion = 33;
    } 
    // For example, an ArchiveViewerEntry at version 31 exceeds its limit of 30 and is rejected,
    // while an ArchiveDatasetEntry at 33 equals its limit and is accepted.
    if (this._version > maxSupportedVersion) {
      throw new ChainedIOException(RB.getStringResource("ArchiveCommon.compat.ex.txt"));
    }
    
    try {
      // The stream is looked up by this entry's name in the zip table. An IOException is rethrown
      // as ChainedIOException with the original as its cause.
      return new InputStreamAdapter(this._zipTable.getInputStream(this._name));
    } catch (IOException ioe) {
      throw new ChainedIOException(ioe, RB.getStringResource("ArchiveCommon.streamIOError.ex.txt"));
    } 
  }


  
  /**
   * Same closed check, version limits and stream lookup as the one-argument overload.
   */
  public InputStream getInputStream() throws IOException, IllegalStateException {
    int maxSupportedVersion = 15;
    throwExceptionIfClosed();
    
    if (this instanceof ArchiveTextFileEntry) {
      maxSupportedVersion = 15;
    } else if (this instanceof ArchiveBinaryFileEntry) {
      maxSupportedVersion = 15;
    } else if (this instanceof ArchiveViewerEntry) {
      maxSupportedVersion = 30;
    } else if (this instanceof ArchiveHTMLEntry) {
      maxSupportedVersion = 32;
    } else if (this instanceof ArchiveReferenceEntry) {
      maxSupportedVersion = 15;
    } else if (this instanceof ArchiveDatasetEntry) {
      maxSupportedVersion = 33;
    } 
    if (this._version > maxSupportedVersion) {
      throw new ChainedIOException(RB.getStringResource("ArchiveCommon.compat.ex.txt"));
    }
    
    try {
      return new InputStreamAdapter(this._zipTable.getInputStream(this._name));
    } catch (IOException ioe) {
      throw new ChainedIOException(ioe, RB.getStringResource("ArchiveCommon.streamIOError.ex.txt"));
    } 
  }
  /**
   * Converts the checked ClassNotFoundException into NoClassDefFoundError so the lazy
   * archiveEntryClass initializations can call it inline.
   */
  static Class classForName(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    } 
  }
}
