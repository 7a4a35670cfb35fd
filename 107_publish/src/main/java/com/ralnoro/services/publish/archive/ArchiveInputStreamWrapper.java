/*
 * Input stream adapter that, when closed, gives back one use of the ArchiveZipTable it came from
 * by calling decrement on it, at most once per wrapper.
 */
package com.ralnoro.services.publish.archive;

import com.ralnoro.io.InputStreamAdapter;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.rmi.RemoteException;

public class ArchiveInputStreamWrapper extends InputStreamAdapter implements Serializable
{
    private ArchiveZipTable _zipTable;
    private boolean _closed;
    private static byte[] CLOSE_LOCK;
    
    public ArchiveInputStreamWrapper(final InputStream inputStream) throws RemoteException {
        // Without a table, close only closes the underlying stream.
        this(inputStream, null);
    }
    
    public ArchiveInputStreamWrapper(final InputStream inputStream, final ArchiveZipTable zipTable) throws RemoteException {
        super(inputStream);
        this._closed = false;
        this._zipTable = zipTable;
    }
    
    @Override
    public void close() throws IOException {
        super.close();
        // The lock is a single static object shared by all wrappers; super.close runs before and
        // outside it, so a repeated close reaches the stream again but decrements only once.
        synchronized (ArchiveInputStreamWrapper.CLOSE_LOCK) {
            if (!this._closed) {
                this._closed = true;
                if (this._zipTable != null) {
                    this._zipTable.decrement();
                }
            }
        }
    }
    
    static {
        ArchiveInputStreamWrapper.CLOSE_LOCK = new byte[0];
    }
}
