/*
 * Remote-exported description of one file inside an archive, exported on an RMI-chosen port
 * through SSL socket factories looked up for this class. Package code fills the name, role,
 * read-only flag and ArchiveZipTable through protected setters, while clients read and, unless
 * read-only, change URL, MIME type and encoding. Content is streamed on demand from the zip table
 * by this file's name, as a local adapter, a raw stream or a RemoteInputStream. closeEntry marks
 * the file closed and drops the table, after which every accessor that checks isClosed throws
 * IllegalStateException. Entity-key calls are delegated to a per-instance DefaultEntityKeyImpl and
 * skip the closed check.
 */
package com.ralnoro.services.publish.archive;

import com.ralnoro.entities.EntityKeyInterface;
import com.ralnoro.io.ChainedIOException;
import com.ralnoro.io.InputStreamAdapter;
import com.ralnoro.io.RemoteInputStream;
import com.ralnoro.io.RemoteInputStreamInterface;
import com.ralnoro.net.ssl.SSLRMISocketFactories;
import com.ralnoro.services.DefaultEntityKeyImpl;
import com.ralnoro.services.publish.HTMLFileInterface;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.rmi.RemoteException;
import java.rmi.UnmarshalException;
import java.rmi.server.UnicastRemoteObject;

class ArchiveHTMLFile extends UnicastRemoteObject implements HTMLFileInterface
{
    /**
     * Null until setEncoding is called; getEncoding returns null in that case.
     */
    private String _encoding = null;
    private boolean _isReadOnly = false;
    private String _mimeType;
    private int _role;
    /**
     * Source of the file's bytes, looked up by _name on each stream request; closeEntry sets it to
     * null, so stream methods rely on their closed check running first.
     */
    private ArchiveZipTable _zipTable;
    private String _name;
    private String _url;
    /**
     * Once set by closeEntry it is never reset, so a closed file stays closed even if setZipTable
     * is called again.
     */
    private boolean _closed = false;
    /**
     * Each instance gets its own key object, so setEntityKey on one file does not affect another.
     */
    private EntityKeyInterface _entityKeyIf = new DefaultEntityKeyImpl();
    private static ByteArrayInputStream dummyInputStream;
    static Class archiveHTMLFileClass;
    
    ArchiveHTMLFile() throws RemoteException {
        // Port 0 lets the RMI runtime choose the port; the client and server socket factories are
        // both obtained for this same class.
        super(0, SSLRMISocketFactories.getInstance().getRMIClientSocketFactoryForClass((ArchiveHTMLFile.archiveHTMLFileClass != null) ? ArchiveHTMLFile.archiveHTMLFileClass : (ArchiveHTMLFile.archiveHTMLFileClass = loadClass("com.ralnoro.services.publish.archive.ArchiveHTMLFile"))), SSLRMISocketFactories.getInstance().getRMIServerSocketFactoryForClass((ArchiveHTMLFile.archiveHTMLFileClass != null) ? ArchiveHTMLFile.archiveHTMLFileClass : (ArchiveHTMLFile.archiveHTMLFileClass = loadClass("com.ralnoro.services.publish.archive.ArchiveHTMLFile"))));
    }
    
    protected boolean isClosed() {
        return this._closed;
    }
    
    /**
     * The flag is set before the table is dropped, and setIsReadOnly, setName and setRole still
     * work afterwards because they have no closed check.
     */
    protected void closeEntry() {
        this._closed = true;
        this._zipTable = null;
    }
    
    @Override
    public String getURL() throws IllegalStateException {
        if (this.isClosed()) {
            throw new IllegalStateException(RB.getStringResource("ArchiveCommon.alreadyClosed.ex.txt"));
        }
        return this._url;
    }
    
    @Override
    public void setURL(final String url) throws IllegalStateException {
        // The closed check runs before the read-only check, so a closed read-only file reports
        // that it is closed.
        if (this.isClosed()) {
            throw new IllegalStateException(RB.getStringResource("ArchiveCommon.alreadyClosed.ex.txt"));
        }
        if (this._isReadOnly) {
            throw new IllegalStateException(RB.getStringResource("ArchiveCommon.entryReadOnly.ex.txt"));
        }
        this._url = url;
    }
    
    @Override
    public String getEncoding() throws IllegalStateException {
        if (this.isClosed()) {
            throw new IllegalStateException(RB.getStringResource("ArchiveCommon.alreadyClosed.ex.txt"));
        }
        return this._encoding;
    }
    
    @Override
    public void setEncoding(final String encoding) throws IllegalStateException {
        if (this.isClosed()) {
            throw new IllegalStateException(RB.getStringResource("ArchiveCommon.alreadyClosed.ex.txt"));
        }
        if (this._isReadOnly) {
            throw new IllegalStateException(RB.getStringResource("ArchiveCommon.entryReadOnly.ex.txt"));
        }
        this._encoding = encoding;
    }
    
    public boolean isReadOnly() throws IllegalStateException {
        if (this.isClosed()) {
            throw new IllegalStateException(RB.getStringResource("ArchiveCommon.alreadyClosed.ex.txt"));
        }
        return this._isReadOnly;
    }
    
    /**
     * Has no closed check and changes only what the public setters accept; getters are unaffected.
     */
    protected final void setIsReadOnly(final boolean isReadOnly) {
        this._isReadOnly = isReadOnly;
    }
    
    protected void setRole(final int role) {
        this._role = role;
    }
    
    protected void setName(final String name) {
        this._name = name;
    }
    
    protected void setZipTable(final ArchiveZipTable zipTable) {
        this._zipTable = zipTable;
    }
    
    protected ArchiveZipTable getZipTable() {
        return this._zipTable;
    }
    
    @Override
    public String getName() throws IllegalStateException {
        if (this.isClosed()) {
            throw new IllegalStateException(RB.getStringResource("ArchiveCommon.alreadyClosed.ex.txt"));
        }
        return this._name;
    }
    
    @Override
    public String getMIMEType() throws IllegalStateException {
        if (this.isClosed()) {
            throw new IllegalStateException(RB.getStringResource("ArchiveCommon.alreadyClosed.ex.txt"));
        }
        if (this.isClosed()) {
            throw new IllegalStateException(RB.getStringResource("ArchiveCommon.alreadyClosed.ex.txt"));
        }
        return this._mimeType;
    }
    
    @Override
    public void setMIMEType(final String mimeType) throws IllegalStateException {
        if (this.isClosed()) {
            throw new IllegalStateException(RB.getStringResource("ArchiveCommon.alreadyClosed.ex.txt"));
        }
        if (this._isReadOnly) {
            throw new IllegalStateException(RB.getStringResource("ArchiveCommon.entryReadOnly.ex.txt"));
        }
        this._mimeType = mimeType;
    }
    
    @Override
    public int getRole() throws IllegalStateException {
        if (this.isClosed()) {
            throw new IllegalStateException(RB.getStringResource("ArchiveCommon.alreadyClosed.ex.txt"));
        }
        return this._role;
    }
    
    @Override
    public InputStream getInputStream() throws IOException, IllegalStateException {
        if (this.isClosed()) {
            throw new IllegalStateException(RB.getStringResource("ArchiveCommon.alreadyClosed.ex.txt"));
        }
        try {
            // Wraps the table's stream in an InputStreamAdapter, and turns an IOException from the
            // table into a ChainedIOException carrying the stream error message and the original
            // cause.
            return new InputStreamAdapter(this._zipTable.getInputStream(this._name));
        }
        catch (IOException ex) {
            throw new ChainedIOException(ex, RB.getStringResource("ArchiveCommon.streamIOError.ex.txt"));
        }
    }
    
    @Override
    public InputStream getInputStream(final Object o) throws ChainedIOException, IllegalStateException {
        if (this.isClosed()) {
            throw new IllegalStateException(RB.getStringResource("ArchiveCommon.alreadyClosed.ex.txt"));
        }
        try {
            // Unlike the no-argument form, hands back the table's stream directly with no adapter
            // around it.
            return this._zipTable.getInputStream(this._name);
        }
        catch (IOException ex) {
            throw new ChainedIOException(ex, RB.getStringResource("ArchiveCommon.streamIOError.ex.txt"));
        }
    }
    
    @Override
    public RemoteInputStreamInterface getRemoteInputStream(final Object o) throws ChainedIOException, IllegalStateException, RemoteException {
        if (this.isClosed()) {
            throw new IllegalStateException(RB.getStringResource("ArchiveCommon.alreadyClosed.ex.txt"));
        }
        InputStream inputStream = null;
        try {
            // Reads the table and name through their accessors, then wraps the stream in a
            // RemoteInputStream so a caller in another JVM can read it; I/O failures use the
            // remote-stream error message.
            inputStream = this.getZipTable().getInputStream(this.getName());
        }
        catch (IOException ex) {
            throw new ChainedIOException(ex, RB.getStringResource("ArchiveCommon.remoteStreamIOError.ex.txt"));
        }
        return new RemoteInputStream(inputStream);
    }
    
    // Returns a non-null placeholder to signal that an input stream is available.
    public Object hasInputStream() throws UnmarshalException, IllegalStateException {
        if (this.isClosed()) {
            throw new IllegalStateException(RB.getStringResource("ArchiveCommon.alreadyClosed.ex.txt"));
        }
        // Every instance returns the same shared one-byte stream; its content is not this file's
        // data.
        return ArchiveHTMLFile.dummyInputStream;
    }
    
    @Override
    public String getEntityKey() throws IllegalStateException, RemoteException {
        // The entity-key methods do not check isClosed, so they keep working after closeEntry.
        return this._entityKeyIf.getEntityKey();
    }
    
    @Override
    public boolean sameEntity(final EntityKeyInterface entityKeyInterface) throws RemoteException {
        return this._entityKeyIf.sameEntity(entityKeyInterface);
    }
    
    @Override
    public void setEntityKey(final String entityKey) throws RemoteException, IllegalStateException {
        this._entityKeyIf.setEntityKey(entityKey);
    }
    
    static Class loadClass(final String s) {
        try {
            return Class.forName(s);
        }
        catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
    
    static {
        // Created once when the class is initialized, so hasInputStream never returns null for an
        // open file.
        ArchiveHTMLFile.dummyInputStream = new ByteArrayInputStream(new byte[1]);
    }
}
