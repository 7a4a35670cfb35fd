/*
 * Stores the body of a repository item in a temporary file and tracks whether that body is
 * unfetched, changed locally, or in sync. Every reader (getContents, getContentLength,
 * getContentsAsBytes) first calls checkContents. That call loads the entity metadata once and
 * then, unless there are local changes, pulls the body from the DAV repository into the temp file.
 * The setters write the new body into the same temp file and mark it changed. hasContentsUpdates
 * and isUpdatePending then report the change until clearLocalLists or setContentsStatus resets it.
 */
package com.ralnoro.services.information.metadata.dav;

import com.ralnoro.io.InputStreamAdapter;
import com.ralnoro.services.information.DAVRepositoryInterface;
import com.ralnoro.services.information.RepositoryData;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.webdav.DAVResourceInterface;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.rmi.RemoteException;
import java.util.Map;

public class DAVItem extends DAVEntity implements DAVItemInterface {

    /**
     * Chunk size used by stream2File, buffer2File and file2ByteArray when copying data.
     */
    private static final int BUFFER_SIZE = 8192;

    private String _contentType = null;
    /**
     * Created lazily by the first setter or fetch and reused after that. It is removed in finalize
     * or, failing that, when the JVM exits.
     */
    private File _contentsFile = null;
    private byte[] _contents;
    // 0 = not fetched yet, 1 = changed locally, 2 = in sync with the store
    private int _contentsStatus = 0;

    public DAVItem(RepositoryInterface repos, String reposId) {
        super (repos, reposId);
        _objectClass = "content";
    }

    public DAVItem(String url, Map properties) {
        super(url, properties);
        // An entity whose class came back as "unknown" is treated as plain content, but a null
        // class is left null.
        if (_objectClass != null){
            if (_objectClass.equals("unknown"))
                _objectClass = "content";
        }
    }

    public DAVItem(RepositoryData entity) {
        super(entity);
        if (_objectClass != null){
            if (_objectClass.equals("unknown"))
                _objectClass = "content";
        }
    }

    public void setContentType(String contentType) {
        _contentType = contentType;
    }

    public String getContentType() {
        // The content type is read from the {DAV:}getcontenttype property only while no type is
        // cached. Later property changes are seen only after setContentsfromStore resets the
        // cached value to null.
        if ((_contentType == null) && (_properties != null))
            if (_properties.containsKey("{DAV:}getcontenttype"))
                _contentType = (String) _properties.get("{DAV:}getcontenttype");
        return _contentType;
    }

    /**
     * Reads open a new FileInputStream on the temp file, so the caller must close the returned
     * stream. If the file cannot be opened, the caller gets an empty stream instead of an
     * exception.
     */
    public InputStream getContents() throws RemoteException {
        checkContents();
        if (_contents != null) {
            ByteArrayInputStream bais = new ByteArrayInputStream(_contents);
            return new InputStreamAdapter(bais);
        }
        if (_contentsFile != null) {
            try {
                return new InputStreamAdapter(new FileInputStream(_contentsFile));
            } catch (IOException ioe) {
                ByteArrayInputStream bais = new ByteArrayInputStream(new byte[0]);
                return new InputStreamAdapter(bais);
            }
        }
        ByteArrayInputStream bais = new ByteArrayInputStream(new byte[0]);
        return new InputStreamAdapter(bais);
    }

    public void setContents(byte[] contents) {
        if (_contentsFile == null)
            _contentsFile = makeTempFile(getName());
        // Status drops to 0 before the write. If buffer2File throws, the next read sees 0 and
        // refetches from the store, overwriting the partial file instead of treating it as a local
        // change.
        _contentsStatus = 0;
        buffer2File(contents, _contentsFile);
        _contents = null;
        _contentsStatus = 1;
    }

    public void setContents(InputStream contents) {
        if (_contentsFile == null)
            _contentsFile = makeTempFile(getName());
        _contentsStatus = 0;
        stream2File(contents, _contentsFile);
        _contents = null;
        _contentsStatus = 1;
    }

    /**
     * Copies the body straight from a WebDAV resource into the temp file and marks it in sync.
     * Clearing the content type makes getContentType reread it from the properties.
     */
    public void setContentsfromStore(DAVResourceInterface resource) {
        if (_contentsFile == null)
            _contentsFile = makeTempFile(getName());
        try {
            resource.getContents(_contentsFile);
            _contentType = null;
            _contentsStatus = 2;
        } catch (Exception e) {
            e.printStackTrace();
            // A failed copy leaves the contents marked as not fetched, so a later read fetches again.
            _contentsStatus = 0;
        }
        _contents = null;
    }

    public int getContentLength() {
        // checkContents may trigger a fetch here, so the length reflects the body after any
        // pending download.
        checkContents();
        if (_contents != null) {
            return _contents.length;
        } else {
            if (_contentsFile != null) {
                return (int) _contentsFile.length();
            } else {
                return 0;
            }
        }
    }

    public byte[] getContentsAsBytes() {
        // Each call reads the whole temp file into a new array, so the cost grows with the body
        // size.
        checkContents();
        if (_contents != null) {
            return _contents;
        } else {
            if (_contentsFile != null) {
                return file2ByteArray(_contentsFile);
            } else {
                return new byte[0];
            }
        }
    }

    public String toString() {
        return _properties.toString();
    }

    public void clearLocalLists() {
        super.clearLocalLists();
        // After the parent clears its pending lists, the body counts as in sync and
        // hasContentsUpdates turns false.
        _contentsStatus = 2;
    }

    public boolean hasContentsUpdates() {
        return _contentsStatus == 1;
    }

    private void checkContents() {
        // A local change (status 1) is never overwritten by a fetch. A body is fetched when its
        // status is 0, or when it is 2 but no copy is held, as with clearLocalLists on a fresh
        // item. Any other status value skips the fetch.
        if (_contentsStatus == 1)
            return;
        if (!hasBeenFetched)
            fetchEntity();
        if ((_contentsStatus == 0) ||
            ((_contentsStatus == 2) &&
             (_contentsFile == null && _contents == null))) {
            // The repository must implement DAVRepositoryInterface, or this cast throws
            // ClassCastException.
            DAVRepositoryInterface DAVRepos = (DAVRepositoryInterface) _repos;
            if (_contentsFile == null)
                _contentsFile = makeTempFile(getName());
            try {
                // A failed fetch is printed and leaves status 0, so a later read fetches again.
                DAVRepos.fetchContents(_reposId, _contentsFile);
                _contentsStatus = 2;
            } catch (Exception e) {
                e.printStackTrace();
                _contentsStatus = 0;
            }
            _contents = null;
        }
    }

    // ------------------------------------------------------------------
    //     Private Methods
    // ------------------------------------------------------------------

    private File makeTempFile(String name) {
        File _file = null;
        try {
            // An IOException is rethrown as an unchecked IllegalArgumentException, so the public
            // setters need no throws clause.
            _file = File.createTempFile("pfs", ".tmp");
            _file.deleteOnExit();
            return _file;
        } catch (IOException e) {
            e.printStackTrace();
            throw new IllegalArgumentException(e.getMessage(), e);
        }
    }

    /**
     * Copies until read returns -1. Only the output stream is closed here; the caller still owns
     * the input stream.
     */
    private void stream2File(InputStream in, File out) {
        byte[] buffer = new byte[BUFFER_SIZE];
        int len;
        FileOutputStream fout = null;
        try {
            fout = new FileOutputStream(out);
            while ((len = in.read(buffer)) != -1) {
                fout.write(buffer, 0, len);
            }
        } catch (IOException ioe) {
            ioe.printStackTrace();
            throw new IllegalArgumentException(ioe.getMessage(), ioe);
        } finally {
            if (fout != null) {
                try {
                    fout.close();
                } catch (IOException ioe) {
                    ioe.printStackTrace();
                }
            }
        }
    }

    private void buffer2File(byte[] buffer, File out) {
        FileOutputStream fout = null;
        try {
            fout = new FileOutputStream(out);
            int index = 0;
            int len;
            int blockSize;
            // Writes in slices of at most BUFFER_SIZE. For example, 20000 bytes are written as
            // 8192, 8192 and 3616. An empty array writes nothing, and the file opened by
            // FileOutputStream is left with zero length.
            while (index < buffer.length) {
                blockSize = buffer.length - index;
                len = Math.min(BUFFER_SIZE, blockSize);
                fout.write(buffer, index, len);
                index = index+len;
            }
        } catch (IOException ioe) {
            ioe.printStackTrace();
            throw new IllegalArgumentException(ioe.getMessage(), ioe);
        } finally {
            if (fout != null) {
                try {
                    fout.close();
                } catch (IOException ioe) {
                    ioe.printStackTrace();
                }
            }
        }
    }

    private byte[] file2ByteArray(File _file) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        byte[] buffer = new byte[BUFFER_SIZE];
        int len;
        FileInputStream fin = null;
        try {
            // A missing file yields an empty array. Other read errors return whatever bytes were
            // read before the error.
            fin = new FileInputStream(_file);
            while ((len = fin.read(buffer)) != -1) {
                baos.write(buffer, 0, len);
            }
        } catch (FileNotFoundException fnfe) {
        } catch (IOException ioe) {
            ioe.printStackTrace();
        } finally {
            if (fin != null) {
                try {
                    fin.close();
                } catch (IOException ioe) {
                    ioe.printStackTrace();
                }
            }
        }
        return baos.toByteArray();
    }

    // ------------------------------------------------------------------
    //     UnSupported Methods
    // ------------------------------------------------------------------

    public void checkout() throws RemoteException {
    }

    /**
     * checkin, like checkout and uncheckout, returns without doing anything.
     */
    public void checkin() throws RemoteException {
    }

    public void uncheckout() throws RemoteException {
    }

    protected void finalize() throws Throwable {
        // Deletes the temp file when the object is collected. deleteOnExit in makeTempFile covers
        // the case where finalize never runs.
        try {
            if (_contentsFile != null)
                _contentsFile.delete();
        } catch (Throwable t) {
            t.printStackTrace();
        } finally {
            super.finalize();
        }
    }

    public void setContentsStatus(int contentsStatus) {
        // Any int is accepted. Only 1 counts as a pending update, and only 0 and 2 let
        // checkContents fetch.
        _contentsStatus = contentsStatus;
    }

    public int getContentsStatus() {
        return _contentsStatus;
    }

    public boolean isUpdatePending() {
        // Pending when the parent reports changes or when the body has status 1.
        boolean _pending = super.isUpdatePending();
        return (_pending || hasContentsUpdates());
    }
}
