package com.ralnoro.services.publish.webdav;

import com.ralnoro.services.TransportException;
import com.ralnoro.services.publish.HTMLEntryInterface;
import com.ralnoro.services.publish.HTMLFileInterface;
import com.ralnoro.services.webdav.DAVException;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * DAVHTMLEntry is a subclass of DAVEntry and implements the HTMLEntryInterface.
 * getFile()/setFile(), getCompanionFiles()/setCompanionFiles() and addCompanionFile() manage the files that
 * make up an entry. getFile(String) gets a file contained in an entry by the file's entityKey attribute.
 * getURL() returns the URL of the entry's resource. All other methods are inherited from DAVEntry.
 * A DAVHTMLEntry differs from a DAVEntry in that it keeps references to this entry's main file
 * and companion files in memory.
 */
class DAVHTMLEntry extends DAVEntry implements HTMLEntryInterface {
	
    /**
     * Main file. Only a file with role 1 or 7 is ever stored here, and it stays null until setFile
     * succeeds.
     */
    private HTMLFileInterface _mainFile = null;        // this objects main file
    /**
     * Companion files in insertion order. The list never holds a role 1 or 7 file or a null
     * element, but it can hold the same file more than once.
     */
    private java.util.ArrayList _companionFiles = new ArrayList();  // this objects companion files
    
    /**
     * Constructs a DAVHTMLEntry object with the given parent Transport,
     * entityKey into a repository, and version number
     */
    DAVHTMLEntry(DAVTransport parent, String key, int version) throws RemoteException {
        // The expected server class is always DAVHTMLEntry, so callers in the package cannot pass
        // a different class to the superclass.
        this(parent, key, version, DAVHTMLEntry.class);
   }
    
    /**
     * @see com.ralnoro.services.publish.webdav.DAVEntry#DAVEntry(DAVTransport, String, int, Class)
     */
    private DAVHTMLEntry(DAVTransport parent, String key, int ver, Class expectedServerClass) throws RemoteException {
    	super(parent, key, ver, expectedServerClass);
    }
    
    /**
     * gets this Entry's main file.  Entries implementing this interface may have more than one file, 
     * but only one of the files is considered the "main" file.
     *
     * @return the main HTMLFileInterface, null if it hasn't been set
     * @see com.ralnoro.services.publish.HTMLFileInterface
     * @see com.ralnoro.services.publish.HTMLEntryInterface#setFile(HTMLFileInterface)
     * @see #getCompanionFiles()
     * @exception TransportException if the entry's version does not support this call
      */
    public HTMLFileInterface getFile() throws IllegalStateException, TransportException {
        // The closed check runs first, so a closed transport raises IllegalStateException even
        // when the version would also be rejected.
        throwExceptionIfClosed();
 
        // check for backwards compatibility and throw an exception if necessary
        if (getVersion() > 32) {
            // Versions above 32 are rejected. Version 32 or lower gets the in-memory main file.
            throw new TransportException(RB.getStringResource("DAVCommon.compat.ex.txt"));
        }
        
        // Returns null when no main file has been set.
        return _mainFile;
    }
    
    /**
     * sets the main file of this Entry in memory. 
     * Entries implementing this interface may have more than one file, but only one of the files is considered the "main" file.  
     * The role of the file must be one of the main file roles.
     *
     * @param newFile the HTMLFileInterface  
     * @throws IllegalStateException if Transport is closed or EntryInterface is read only
     * @throws IllegalArgumentException if file's role is not valid
     * @see #getFile()
     * @see com.ralnoro.services.publish.HTMLFileInterface
     */
    public void setFile( HTMLFileInterface newFile) throws IllegalArgumentException, IllegalStateException, RemoteException {
        throwExceptionIfClosed();
        
        // The read-only check runs before the role is read, so a read-only entry raises
        // IllegalStateException even for a null file or a file with the wrong role.
        if (this.isReadOnly()) {
            throw new IllegalStateException(RB.getStringResource("DAVCommon.entryReadOnly.ex.txt"));
        }
        
        // roles 1 and 7 are the only roles allowed for the main file
        int roleToCheck = newFile.getRole();
        // newFile must not be null, or getRole() throws NullPointerException. Any role other than
        // 1 or 7 leaves the current main file unchanged.
        if (roleToCheck == 7 || roleToCheck == 1) {
            _mainFile = newFile;
        }
        else {
            throw new IllegalArgumentException(RB.getStringResource("DAVHTMLEntry.setFileIllegalArgumentException.ex.txt"));
        }       
    }
    
    /**
     * returns the HTMLFileInterface with this file key
     * @param fileKey the key of the file in the entry
     * @return the HTMLFileInterface with this file key, null if none matches
     * @see #getFile()
     */
    public HTMLFileInterface getFile(String fileKey) throws IllegalStateException, RemoteException, TransportException {
        // The main file is matched before any companion, so a companion with the same key is never
        // returned. Among companions, the first one added wins.
        HTMLFileInterface returnFile = null;
        if (_mainFile != null) {
            // see if the fileKey matches the main file
            if (fileKey.equals( _mainFile.getEntityKey() )) {
                returnFile = _mainFile;
            }
        }
        // if returnFile not set yet, iterate through the companion files
        if (returnFile == null) {
            Iterator i = _companionFiles.iterator();
            while (i.hasNext()) {
                HTMLFileInterface file = (HTMLFileInterface)i.next();
                // fileKey must not be null once any file is present, because equals is called on
                // it. With no files at all, the method returns null even for a null key.
                if ( fileKey.equals( file.getEntityKey() ) ) {
                    returnFile = file;
                    break; // break out of loop
                }
            }
        }
        
        return returnFile;
    }
    
    /**
     * return a list of files that are companions to the main file
     * @return the array of companion HTMLFileInterfaces
     * @throws IllegalStateException if Transport is closed
     * @throws TransportException if the entry's version does not support this call
     * @see #getFile()
     */
    public HTMLFileInterface[] getCompanionFiles() throws IllegalStateException, RemoteException, TransportException {
        throwExceptionIfClosed();
        
        // check for backwards compatibility and throw an exception if necessary
        if (getVersion() > 32) {
            throw new TransportException(RB.getStringResource("DAVCommon.compat.ex.txt"));
        }
        
        // The result is a new array, so a caller can change it without changing the stored list,
        // although the file objects are shared. An empty list gives a zero-length array, never
        // null.
        HTMLFileInterface ret[] = new HTMLFileInterface[_companionFiles.size()];
        Iterator i = _companionFiles.iterator();
        int j=0;
        while (i.hasNext()) {
            ret[j++] = (HTMLFileInterface)i.next();
        }
        
        return ret;
    }   
    
    /**
     * adds a companion file to the in-memory list of companion files.
     * Companion files may not have one of the main file roles.
     * 
     * @param file the file to add to the file list of this object
     * @see com.ralnoro.services.publish.HTMLFileInterface
     * @throws IllegalArgumentException if the role of the file is not valid
     * @throws IllegalStateException if Transport is closed or EntryInterface is read only
     */
    public void addCompanionFile( HTMLFileInterface file ) throws IllegalArgumentException,  IllegalStateException, RemoteException {
        throwExceptionIfClosed();
        
        if (this.isReadOnly()) {
            throw new IllegalStateException(RB.getStringResource("DAVCommon.entryReadOnly.ex.txt"));
        }

        int roleToCheck = file.getRole();
        // Roles 1 and 7 belong only to the main file. There is no duplicate check: adding the same
        // file twice keeps both copies, and getFile(String) finds the first.
        if ( roleToCheck == 1 || roleToCheck == 7) {
            throw new IllegalArgumentException(RB.getStringResource("DAVHTMLEntry.addCompIllegalArgumentException.ex.txt"));
        }
        else {
            _companionFiles.add(file);
        }
    }
    
    /**
     * replaces the in-memory list of companion files. Null elements are skipped.
     * Companion files may not have one of the main file roles.
     * 
     * @param files the files to set that make up the file list of this object
     * @see com.ralnoro.services.publish.HTMLFileInterface
     * @throws IllegalArgumentException if the role of the file is not valid
     * @throws IllegalStateException if Transport is closed or EntryInterface is read only
     */
    public void setCompanionFiles( HTMLFileInterface[] files ) throws IllegalArgumentException, IllegalStateException, RemoteException {
        throwExceptionIfClosed();
        
        if (this.isReadOnly()) {
            throw new IllegalStateException(RB.getStringResource("DAVCommon.entryReadOnly.ex.txt"));
        }  
        
        // Files are checked into a new list first, so a rejected role leaves the existing
        // companions untouched.
        ArrayList newFiles = new ArrayList();
        // files must not be null. A zero-length array, or one holding only nulls, removes all
        // companions.
        for (int i=0; i < files.length; i++) {
            HTMLFileInterface f = files[i];
            if (f != null) {
                int roleToCheck = f.getRole();
                if ( roleToCheck == 1 || roleToCheck == 7) {
                    throw new IllegalArgumentException(RB.getStringResource("DAVHTMLEntry.addCompIllegalArgumentException.ex.txt"));
                }
                else {
                    newFiles.add( f );
                }
            }
        } 
        // discard the old files
        _companionFiles.clear();       
        _companionFiles = newFiles;
    }   
    
    /**
     * gets the URL of this entry's resource
     * @return The URL as a string
     * @throws TransportException if the URL cannot be obtained
     */
    public String getURL() throws IllegalStateException, TransportException {
        String url = null;
        
        try {
            url = getResource().getURL();
        }
        catch (DAVException e) {
            // This method does not declare DAVException or RemoteException, so both are turned
            // into the same TransportException.
            throw new TransportException( RB.getStringResource("DAVCommon.error.ex.txt") );
        }
        catch (RemoteException e) {
            throw new TransportException( RB.getStringResource("DAVCommon.error.ex.txt") );
        }
        
        return url;
    }
    
    /**
     * Loads a class by name and turns ClassNotFoundException into NoClassDefFoundError, so callers
     * need no checked handler.
     */
    static Class class$(String class_name) {
        try
        { return Class.forName(class_name); }
        catch(ClassNotFoundException e)
        { throw new NoClassDefFoundError(e.getMessage()); }
    }
    
}
