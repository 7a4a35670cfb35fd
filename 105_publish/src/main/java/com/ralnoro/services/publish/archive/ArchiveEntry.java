package com.ralnoro.services.publish.archive;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.io.ChainedIOException;
import com.ralnoro.io.InputStreamAdapter;
import com.ralnoro.services.publish.AbstractEntry;
import com.ralnoro.services.publish.BinaryFileEntryInterface;
import com.ralnoro.services.publish.EntryInterface;
import com.ralnoro.services.publish.HTMLEntryInterface;
import com.ralnoro.services.publish.ReferenceEntryInterface;
import com.ralnoro.services.publish.ResultPackageInterface;
import com.ralnoro.services.publish.TextFileEntryInterface;
import com.ralnoro.services.publish.ViewerEntryInterface;
import com.ralnoro.text.Message;

import java.io.IOException;
import java.io.InputStream;
import java.rmi.RemoteException;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * <code>ArchiveEntry</code> is the base implementation of <code>EntryInterface</code> 
 * used by the Archive API.  The API user will never instantiate a class derived 
 * from <code>ArchiveEntry</code> directly.
 */


@SASScope
class ArchiveEntry extends AbstractEntry implements EntryInterface {

	/**
	 * Source of entry contents, read by name; cleared when the entry is closed, so reads after
	 * closing cannot reach it.
	 */
	private ArchiveZipTable _zipTable;

	private String _name;
	private boolean _isReadOnly = false;
	private int _version;
	private ResultPackageInterface _resultPackage;

	/**
	 * -1 means no index has been assigned yet.
	 */
	private int _position = -1;
	
	ArchiveEntry() throws RemoteException {
 	   	 this(ArchiveEntry.class);
 	}

      protected ArchiveEntry(Class theClass) throws RemoteException {
	   super(theClass);
      }

	protected final void setIsReadOnly(boolean isReadOnly) {
		_isReadOnly = isReadOnly;
	}

	/**
	 * Sets a <code>ArchiveZipTable</code> for this <code>ArchiveEntry</code>.  
	 * @param table a ArchiveZipTable from the archive for this <code>ArchiveEntry</code>
	 */
	void setZipTable(ArchiveZipTable table) {
		_zipTable  = table;
	}

	/**
	 * Returns the <code>ArchiveZipTable</code> for this <code>ArchiveEntry</code>.
	 * @return a ArchiveZipTable from the archive for this <code>ArchiveEntry</code>
	 */
	protected ArchiveZipTable getZipTable() {
		return _zipTable;
	}
	

	/**
	 * Sets the version number for the archive.
	 * @param version the archive version number
	 */
	protected void setVersion(int version) {
		_version  = version;
	}

	/**
	 * Sets the name of this entry
	 * @param name the entry name
	 * @throws IllegalStateException if this entry is read only
	 */
	public void setName(String name) {
		// Renaming a read-only entry is refused before the name changes, and isReadOnly itself
		// throws if the entry is already closed.
		if (isReadOnly() ) {
			throw new IllegalStateException(RB.getStringResource("ArchiveResultPackage.readOnlyIllegalStateException.ex.txt"));
		}
		_name = name;
	}

	/**
	  * returns the package that this entry is part of
	  */
	protected ResultPackageInterface  getPackage() {
		return _resultPackage;
	}

	/**
	  * sets this entry's package
	  */
	protected void setPackage(ResultPackageInterface resultPackage) {
		_resultPackage = resultPackage;
	}

	/**
	 * returns the index of this entry
	 */
	protected int getPosition() {
		return _position;
	}

	/**
	 * sets the index of this entry
	 */
	protected void setPosition( int position) {
		_position = position;
	}

   /**
    * Closes an entry
    */
    protected void closeEntry() {

	   // The entry is marked closed first, so getters that check the closed state reject calls
	   // even while the references below are still being cleared.
	   setClosed(true);

	  // Release references so they can be garbage collected
	   _zipTable = null;
	   _resultPackage = null;
   }

   /**
    * Returns the archive version number
    * @return the archive version number
    */
	int getVersion() {
	    return _version;
	}

   /**
	* Determines if this entry is readonly.
	*
	* @return <code>true</code> if this entry is read only.
    * @throws IllegalStateException if this <code>EntryInterface</code> instance
	* has been previously closed
	*/
     @Override
     public boolean isReadOnly() throws IllegalStateException  {

		throwExceptionIfClosed();
	    return _isReadOnly ;
    }

   /**
    * Gets the name of this entry
    * @return the name of this entry
    * @throws IllegalStateException if this <code>EntryInterface</code> instance
	* has been previously closed
    */
     public String getName() throws IllegalStateException  {
	    throwExceptionIfClosed();
	    return _name;
    }
    
	protected void printCloseErrorMsg(Exception e) {
		String errMsg = null;
		// With no name there is nothing to insert into the formatted message, so the plain message
		// is used.
		if (_name == null) {
			errMsg = RB.getStringResource("ArchiveEntry.closeEntryError.txt");
   		} else {
			errMsg = Message.format(RB.getResources(), "ArchiveEntry.closeEntryError.fmt.txt", _name);
		}
		
		Logger logger = LogManager.getLogger(ArchiveEntry.class); // NOPMD - ArchiveEntry.class is right class to use for logging purposes 
		// Falls back to standard error so the close failure is still reported when no logger is
		// returned.
		if (logger != null) {
			logger.warn(errMsg, e);
		} else {
			System.err.println(errMsg);
		}
	}

	/**
	 * Same version check and stream opening as getInputStream(); the stream id is not used.
	 */
	public InputStream getInputStream(Object streamId) throws ChainedIOException,IllegalStateException  {
		// highest archive version this entry type can be read from
		int compatVersion = 15;
		throwExceptionIfClosed();

		if (this instanceof TextFileEntryInterface) {
   			compatVersion = 15;
		}
		else if (this instanceof BinaryFileEntryInterface) {
   			compatVersion = 15;
		}
		else if (this instanceof ViewerEntryInterface) {
   			compatVersion = 30;
		}
		else if (this instanceof HTMLEntryInterface) {
   			compatVersion = 32;
		}
		else if (this instanceof ReferenceEntryInterface) {
   			compatVersion = 15;
		}
		else if (this instanceof ArchiveDatasetEntry) {
   			compatVersion = 34;
		}

		// An archive newer than this entry type supports is refused; for example a version 31
		// archive can be read by a viewer entry (limit 30) only if its version is at most 30, so
		// 31 fails while an HTML entry (limit 32) succeeds.
		if (_version > compatVersion) {
			  throw new ChainedIOException(RB.getStringResource("ArchiveCommon.compat.ex.txt"));
		}
		try {
			// The entry name is the key into the zip table; closing the entry clears the table,
			// but the closed check above runs first.
			return new InputStreamAdapter(_zipTable.getInputStream(_name));
		} catch (java.io.IOException e) {
			throw new ChainedIOException(
				  e,
				  RB.getStringResource("ArchiveCommon.streamIOError.ex.txt"));
		}
	}

   /**
    * Returns an InputStream which is the bits of this entry.
    *
    * @return InputStream over the contents of this entry.
    * @throws IOException if this entry is in error or the archive version is not supported
    * @throws IllegalStateException if this <code>EntryInterface</code> instance
	* has been previously closed
    */
	public InputStream getInputStream() throws IOException, IllegalStateException {
		
		// highest archive version this entry type can be read from
		int compatVersion = 15;
		throwExceptionIfClosed();

		// The first matching interface wins, so an entry implementing several of these types gets
		// the limit of the earliest one listed; types matching none keep the default of 15.
		if (this instanceof TextFileEntryInterface) {
   			compatVersion = 15;
		}
		else if (this instanceof BinaryFileEntryInterface) {
   			compatVersion = 15;
		}
		else if (this instanceof ViewerEntryInterface) {
   			compatVersion = 30;
		}
		else if (this instanceof HTMLEntryInterface) {
   			compatVersion = 32;
		}
		else if (this instanceof ReferenceEntryInterface) {
   			compatVersion = 15;
		}
		else if (this instanceof ArchiveDatasetEntry) {
   			compatVersion = 34;
		}

		// Reading is refused when the archive version is higher than this entry type can handle;
		// equal versions are accepted.
		if (_version > compatVersion) {
			  throw new ChainedIOException(RB.getStringResource("ArchiveCommon.compat.ex.txt"));
		}
		try {
			return new InputStreamAdapter(_zipTable.getInputStream(_name));
		} catch (java.io.IOException e) {
			throw new ChainedIOException(
				  e,
				  RB.getStringResource("ArchiveCommon.streamIOError.ex.txt"));
		}
	}
 
	
}
