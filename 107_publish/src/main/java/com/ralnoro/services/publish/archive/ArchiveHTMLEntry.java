package com.ralnoro.services.publish.archive;

import com.ralnoro.services.TransportException;
import com.ralnoro.services.publish.HTMLEntryInterface;
import com.ralnoro.services.publish.HTMLFileInterface;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * This entry holds one main file, with role 1 or 7, plus any number of companion files with other
 * roles.
 */
class ArchiveHTMLEntry extends ArchiveEntry implements HTMLEntryInterface {

    //The model here is that there is one main HTML file and N companion html files.
    //Files with role 1 or 7 can only be the main file.

    private HTMLFileInterface _mainFile = null;
    /**
     * The list never holds null, because a null argument fails on getRole before add. Duplicates
     * are kept.
     */
    private ArrayList _companionFiles = new ArrayList();
    // ArrayList contains HTMLFileInterface objects

    /**
     * Constructor
     */
    ArchiveHTMLEntry() throws RemoteException  {
        super(ArchiveHTMLEntry.class);
    }

    //throws IllegalStateException if the owning ArchiveWriter has been closed or if the
    //entry is read only; throws IllegalArgumentException for a main file role (1 or 7)
    public void addCompanionFile(HTMLFileInterface htmlfi) throws 
            IllegalArgumentException, IllegalStateException, RemoteException {
        // The closed check runs first, so after close the caller gets that error even for a
        // read-only entry.
        throwExceptionIfClosed();
        if (isReadOnly()) {
            throw new IllegalStateException(
                     RB.getStringResource("ArchiveCommon.entryReadOnly.ex.txt"));
        }

        int role = htmlfi.getRole();

        // A rejected file leaves the list unchanged.
        if (role == 1 
                || role == 7) {
            throw new IllegalArgumentException(
                     RB.getStringResource("ArchiveHTMLEntry.addCompIllegalArgumentException.ex.txt"));
        } else {
            _companionFiles.add(htmlfi);
        }
    }

    //throws IllegalStateException if the owning ArchiveWriter has been closed;
    //throws TransportException if the archive version is newer than 32
    public HTMLFileInterface[] getCompanionFiles()
            throws IllegalStateException, TransportException {
        throwExceptionIfClosed();
        // Only versions up to 32 are served. For example, 32 returns normally and 33 throws.
        if (getVersion() > 32) {
            throw new TransportException(
                     RB.getStringResource("ArchiveCommon.compat.ex.txt"));
        }
        // The result is a fresh array, so resizing it does not touch the list, but the elements
        // are the same objects. An empty list yields a zero-length array.
        HTMLFileInterface[] htmlfis = new 
            HTMLFileInterface[_companionFiles.size()];
        Iterator it = _companionFiles.iterator();
        int i = 0;
        while (it.hasNext()) {
            HTMLFileInterface htmlfi = (HTMLFileInterface) it.next();
            htmlfis[i++] = htmlfi;
        }
        return htmlfis;
    }

    //throws IllegalStateException if the owning ArchiveWriter has been closed;
    //throws TransportException if the archive version is newer than 32
    public HTMLFileInterface getFile() 
            throws IllegalStateException, TransportException {
        throwExceptionIfClosed();
        if (getVersion() > 32) {
            throw new TransportException(
                     RB.getStringResource("ArchiveCommon.compat.ex.txt"));
        }
        // This is null until setFile succeeds.
        return _mainFile;
    }

    //throws IllegalArgumentException if the file's role is neither 7 nor 1
    //throws IllegalStateException if it is called after
    //ArchiveWriterInterface.close has been called or if the HTMLEntryInterface is readonly
    public void setFile(HTMLFileInterface htmlfi)
            throws IllegalArgumentException, IllegalStateException, 
            RemoteException {
        throwExceptionIfClosed();
        if (isReadOnly()) {
            throw new IllegalStateException(
                     RB.getStringResource("ArchiveCommon.entryReadOnly.ex.txt"));
        }

        // A file with any other role throws, and the previous main file stays in place.
        if (htmlfi.getRole() == 7 
                || htmlfi.getRole() == 1) {
            _mainFile = htmlfi;
        } else {
            throw new IllegalArgumentException(
                    RB.getStringResource("ArchiveHTMLEntry.setFileIllegalArgumentException.ex.txt"));
        }

    }

    // Looks up the main file first, then the companion files, by entity key.
    public HTMLFileInterface getFile(String entityKey) 
            throws IllegalStateException, RemoteException, TransportException {
        HTMLFileInterface htmlfi = null;
        // This lookup has no closed or version check. A null entityKey throws NullPointerException
        // once any file is compared.
        if (_mainFile != null && entityKey.equals(_mainFile.getEntityKey())) {
            htmlfi = _mainFile;
        }
        // The main file wins over a companion with the same key. Among companions, the first match
        // wins, and null is returned if nothing matches.
        if (htmlfi == null) {
            Iterator it = _companionFiles.iterator();
            while (it.hasNext()) {
                HTMLFileInterface companionFile = (HTMLFileInterface) it.next();
				companionFile.getEntityKey();
                if (entityKey.equals(companionFile.getEntityKey())) {
                    htmlfi = companionFile;
                    break;
                }
            }
        }
        return htmlfi;
    }

    //Replaces all companion files; null elements are skipped
    //throws IllegalStateException if the owning ArchiveWriter has been closed or if the
    //entry is read only; throws IllegalArgumentException for a main file role (1 or 7)
    public void setCompanionFiles(HTMLFileInterface[] htmlfis)
            throws IllegalArgumentException, IllegalStateException, 
            RemoteException {
        throwExceptionIfClosed();
        if (isReadOnly()) {
            throw new IllegalStateException(
                    RB.getStringResource("ArchiveCommon.entryReadOnly.ex.txt"));
        }
        // The new list is built first, so a bad role partway through throws and leaves the
        // existing companions untouched. A null array throws before any change.
        ArrayList newList = new java.util.ArrayList();
        for (int i = 0; i < htmlfis.length; i++) {
            HTMLFileInterface htmlfi = htmlfis[i];
            if (htmlfi != null) {
                int role = htmlfi.getRole();
                if (role == 1 
                        || role == 7) {
                    throw new IllegalArgumentException(
                             RB.getStringResource("ArchiveHTMLEntry.addCompIllegalArgumentException.ex.txt"));
                }
                newList.add(htmlfi);
            }
        }
        _companionFiles.clear();
        _companionFiles = newList;
    }

}
