package com.ralnoro.services.publish;

import com.ralnoro.entities.EntityKeyInterface;
import com.ralnoro.io.RemoteInputStreamInterface;
import com.ralnoro.text.Message;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.rmi.server.UnicastRemoteObject;

/**
 * This class is concrete implementation of {@link HTMLFileInterface}.
 * <p>
 * See {@link HTMLFileInterface} for detailed documentation on this
 * class and its methods.
 */
public class HTMLFile extends UnicastRemoteObject
        implements HTMLFileInterface {
    private String _url = null;
    private String _encoding = null;
    private boolean _isReadOnly = false;
    private InputStream _inputStream = null;
    /**
     * Only one of _file and _inputStream is set by the File and stream constructors, and the
     * stream methods branch on _file.
     */
    private File _file;
    private String _mimeType;
    private int _role;
    private String _name = null;
    /**
     * Entity key handling is delegated to this per-instance default implementation.
     */
    private com.ralnoro.entities.EntityKeyInterface _entityKeyIf = new com.ralnoro.services.DefaultEntityKeyImpl();
    /**
     * This stays null until a stream-backed instance first hands out a stream, and it is reset by
     * closeEntry.
     */
    private File _tempFile = null;
    /**
     * True while the copy into _tempFile is running, and left true if that copy did not finish.
     */
    private boolean _copyIncomplete = false;
    /**
     * This is a shared one-byte stream used only as a non-null cookie. It is never read here.
     */
    private static ByteArrayInputStream dummyInputStream = new ByteArrayInputStream(new byte[1]);
    static Class htmlFileClass; // class HTMLFile

    /**
     * The default constructor, allowed for serialization purposes.
     *
     * @exception java.rmi.RemoteException if a RMI problem occurs.
     */
    public HTMLFile()
            throws java.rmi.RemoteException {
        // The default constructor only exports the object. The role, file, stream and name are all
        // left unset.
        this(htmlFileClass != null
                ? htmlFileClass : (htmlFileClass = classForName("com.ralnoro.services.publish.HTMLFile")));
    }

    // The SSL socket factories are looked up for the given class.
    protected HTMLFile(final Class clazz)
            throws java.rmi.RemoteException {
        // Port 0 lets the RMI runtime choose an anonymous port. The object is exported as soon as
        // it is constructed, using the socket factories registered for clazz.
        super(0,
                com.ralnoro.net.ssl.SSLRMISocketFactories.getInstance().getRMIClientSocketFactoryForClass(clazz),
                com.ralnoro.net.ssl.SSLRMISocketFactories.getInstance().getRMIServerSocketFactoryForClass(clazz));
    }

    /**
     * The constructor.
     *
     * @param file The HTML file, which isn't copied until one of the access
     *             methods is called. File must exist.
     * @param type One of the file role constants.
     * @exception java.rmi.RemoteException
     * @exception IllegalArgumentException if any of the parameters are invalid
     * or file is null.
     */
    public HTMLFile(final File file, final int type)
            throws java.lang.IllegalArgumentException, java.rmi.RemoteException {
        this(htmlFileClass != null
                ? htmlFileClass : (htmlFileClass = classForName("com.ralnoro.services.publish.HTMLFile")));
        // Only the file role constants 1 to 7 are accepted.
        if (type != 1 &&
                type != 7 &&
                type != 2 &&
                type != 3 &&
                type != 4 &&
                type != 5 &&
                type != 6) {
            throw new IllegalArgumentException(RB.
                    getStringResource("HTMLFile.invalidTypeIllegalArgumentException.ex.txt"));
        }

        // The role is checked before the null file, so an invalid role is reported even when the
        // file is also null.
        if (file == null) {
            throw new IllegalArgumentException(RB.
                    getStringResource("PublishCommon.nullFile.ex.txt"));
        }

        // Existence is not checked here. A missing file shows up as an I/O error when a stream is
        // first requested.
        _file = file;

        _role = type;
    }

    /**
     * The constructor.
     *
     * @param ins InputStream used to obtain contents of HTML file.
     * @param name Name of HTMLFile.
     * @param type One of the file role constants.
     * @exception java.lang.IllegalArgumentException if any parameters are invalid.
     * @exception java.rmi.RemoteException thrown if remoting problem occurs.
     */
    public HTMLFile(final InputStream ins, final String name, final int type)
            throws java.lang.IllegalArgumentException, java.rmi.RemoteException {
        this(htmlFileClass != null
                ? htmlFileClass : (htmlFileClass = classForName("com.ralnoro.services.publish.HTMLFile")));
        // Only the file role constants 1 to 7 are accepted.
        if (type != 1 &&
                type != 7 &&
                type != 2 &&
                type != 3 &&
                type != 4 &&
                type != 5 &&
                type != 6) {
            throw new IllegalArgumentException(RB.
                    getStringResource("HTMLFile.invalidTypeIllegalArgumentException.ex.txt"));
        }

        // A stream-backed file needs the stream as its only source of content.
        if (ins == null) {
            throw new IllegalArgumentException(RB.
                    getStringResource("PublishCommon.nullStream.ex.txt"));
        }

        // The name is required because a stream-backed file has no File to name it.
        if (name == null) {
            throw new IllegalArgumentException(RB.
                    getStringResource("PublishCommon.nullName.ex.txt"));
        }

        // The stream is not read here. It is consumed on the first stream request, so the caller
        // must not read or close it in the meantime.
        _inputStream = ins;
        _role = type;
        _name = name;
    }

    /**
     * This method returns the URL for this rendered HTML file.
     *
     * @return The URL String.
     * @exception java.rmi.RemoteException if a RMI problem occurs.
     */
    public String getURL() throws java.rmi.RemoteException {
        return _url;
    }

    /**
     * This method sets the url for this rendered HTML file.
     *
     * @param url The URL String.
     * @exception java.lang.IllegalStateException if file is read-only.
     * @exception java.rmi.RemoteException if a RMI problem occurs.
     */
    public void setURL(final String url)
            throws java.lang.IllegalStateException, java.rmi.RemoteException {
        if (isReadOnly()) {
            throw new IllegalStateException(RB.
                    getStringResource("PublishCommon.entryReadOnly.ex.txt"));
        }
        _url = url;
    }

    /**
     * This method returns the encoding for this HTML file.
     *
     * @return The encoding String, possibly null.
     * @exception java.rmi.RemoteException if a RMI problem occurs.
     */
    public String getEncoding() throws java.rmi.RemoteException {
        return _encoding;
    }

    /**
     * This method sets the encoding for this HTML file.
     *
     * @param encoding The encoding String, possibly null.
     * @exception java.lang.IllegalStateException if file is read-only.
     * @exception java.rmi.RemoteException if a RMI problem occurs.
     */
    public void setEncoding(final String encoding)
            throws java.lang.IllegalStateException, java.rmi.RemoteException {
        if (isReadOnly()) {
            throw new IllegalStateException(RB.
                    getStringResource("PublishCommon.entryReadOnly.ex.txt"));
        }
        _encoding = encoding;
    }

    /**
     * This method returns the read-only status of this HTML file.
     *
     * @return true if file is read-only.
     * @exception java.rmi.RemoteException if a RMI problem occurs.
     */
    public boolean isReadOnly() throws java.rmi.RemoteException {
        return _isReadOnly;
    }

    /**
     * This method returns the name of this HTML file.
     *
     * @return The name of the HTML file.
     * @exception java.rmi.RemoteException if a RMI problem occurs.
     */
    public String getName() throws java.rmi.RemoteException {
        // A File-backed instance takes its name from the File and ignores _name. A stream-backed
        // one uses the name given to the constructor.
        if (_file != null) {
            return _file.getName();
        } else {
            return _name;
        }
    }

    /**
     * This method returns the MIME type for the HTML file.
     *
     * @return The MIME type name String.
     */
    public String getMIMEType() {
        return _mimeType;
    }

    /**
     * This method sets the MIME type for this HTML file.
     *
     * @param mimeType The MIME type.
     * @exception java.lang.IllegalStateException if file is read-only.
     * @exception java.rmi.RemoteException if a RMI problem occurs.
     */
    public void setMIMEType(final String mimeType)
            throws java.lang.IllegalStateException, java.rmi.RemoteException {
        if (isReadOnly()) {
            throw new IllegalStateException(RB.
                    getStringResource("PublishCommon.entryReadOnly.ex.txt"));
        }
        _mimeType = mimeType;
    }

    /**
     * This method returns the role for this HTML file.
     *
     * @return The integer for the role constant of this file as set by
     * constructor.
     * @exception java.rmi.RemoteException if a RMI problem occurs.
     * @see HTMLFileInterface
     */
    public int getRole() throws java.rmi.RemoteException {
        return _role;
    }

    /**
     * This method acquires an InputStream to this HTML file.
     *
     * @return The InputStream of this object. Client is responsible for
     * closing stream when done.
     * @exception java.io.IOException if stream can't be acquired.
     * @exception java.rmi.RemoteException if a RMI problem occurs.
     */
    public InputStream getInputStream()
            throws java.io.IOException, java.rmi.RemoteException {
        // Reads the data from stream to local file the first time
        // any of the getInputStream() methods is called if we weren't
        // already given a File.
        FileInputStream is = null;
        FileOutputStream fos = null;

        if (_file != null) {
            try {
                is = new FileInputStream(_file);
            } catch (java.io.FileNotFoundException fnf) {
                throw new com.ralnoro.io.ChainedIOException(fnf,
                        RB.getStringResource("PublishCommon.streamIOError.ex.txt"));
            }
        } else {
            try {
                // If we haven't already done so, create our temp file.
                if (_copyIncomplete) {
                    throw new java.io.IOException();
                }
                if (_tempFile == null) {
                    _copyIncomplete = true;
                    // The copy happens only once per object. Later calls, including the other two
                    // stream methods, reopen this temp file, so the source stream can be consumed
                    // a single time but the content can still be read many times.
                    _tempFile = File.createTempFile("PubHTML", ".html");

                    // Delete the temp file when the VM exits rather than
                    // relying on finalization.
                    _tempFile.deleteOnExit();

                    // Write the InputStream here.
                    fos = new FileOutputStream(_tempFile);
                    // The content is copied in 2048-byte chunks. An empty source stream gives an
                    // empty temp file.
                    byte[] b = new byte[2 * 1024];
                    int l;
                    while ((l = _inputStream.read(b)) != -1) {
                        fos.write(b, 0, l);
                    }
                    // The writer is closed before the file is reopened for reading, so the reader
                    // sees every copied byte. The finally block closes it again only when the copy
                    // stops early.
                    fos.close();
                    // The caller's stream is closed once it has been copied. From here on the temp
                    // file is the only copy of the content.
                    _inputStream.close();
                    _copyIncomplete = false;
                }

                is = new FileInputStream(_tempFile);
            } catch (java.io.IOException ioe) {
                throw new com.ralnoro.io.ChainedIOException(ioe,
                        RB.getStringResource("PublishCommon.streamIOError.ex.txt"));
            } finally {
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (Exception e) {}

                    // The field is cleared so that nothing below can close the stream a second
                    // time.
                    fos = null;
                }
            }
        }

        return new com.ralnoro.io.InputStreamAdapter(is);
    }

    /**
     * This method gets a "pass-by-value" {@link java.io.InputStream} to this HTML file
     * for use in a servlet.
     *
     * @return The InputStream of this object. Client is responsible for
     * closing stream when done.
     * @exception java.io.IOException if stream can't be acquired.
     * @exception java.rmi.RemoteException if a RMI problem occurs.
     * @exception java.rmi.UnmarshalException if call is not made remotely.
     */
    public InputStream getInputStream(Object clientCookie)
            throws java.io.IOException, java.rmi.RemoteException, java.rmi.UnmarshalException {
        FileInputStream is = null;
        FileOutputStream fos = null;

        if (_file != null) {
            try {
                is = new FileInputStream(_file);
            } catch (java.io.FileNotFoundException fnf) {
                throw new com.ralnoro.io.ChainedIOException(fnf,
                        RB.getStringResource("PublishCommon.streamIOError.ex.txt"));
            }
        } else {
            try {
                // If we haven't already done so, create our temp file.
                if (_copyIncomplete) {
                    throw new java.io.IOException();
                }
                if (_tempFile == null) {
                    _copyIncomplete = true;
                    _tempFile = File.createTempFile("PubHTML", ".html");

                    // Delete the temp file when the VM exits rather than
                    // relying on finalization.
                    _tempFile.deleteOnExit();

                    // Write the InputStream here.
                    fos = new FileOutputStream(_tempFile);
                    byte[] b = new byte[2 * 1024];
                    int l;
                    while ((l = _inputStream.read(b)) != -1) {
                        fos.write(b, 0, l);
                    }
                    fos.close();
                    _inputStream.close();
                    _copyIncomplete = false;
                }

                is = new FileInputStream(_tempFile);
            } catch (java.io.IOException ioe) {
                throw new com.ralnoro.io.ChainedIOException(ioe,
                        RB.getStringResource("PublishCommon.streamIOError.ex.txt"));
            } finally {
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (Exception e) {}
                    fos = null;
                }
            }
        }
        // The stream is returned unwrapped here, unlike getInputStream(), which wraps it in an
        // InputStreamAdapter.
        return is;
    }

    /**
     * This method acquires a {@link RemoteInputStreamInterface remote InputStream} to
     * this HTML file or BLOB.
     *
     * @return The RemoteInputStreamInterface of this object. Client is responsible for
     * closing stream when done.
     * @exception com.ralnoro.io.ChainedIOException if problems obtain remote file for
     * remote input stream.
     * @exception java.rmi.RemoteException if RMI problems get remote input stream to
     * this file.
     */
    public RemoteInputStreamInterface getRemoteInputStream(Object clientCookie)
            throws com.ralnoro.io.ChainedIOException, java.rmi.RemoteException {
        FileInputStream is = null;
        FileOutputStream fos = null;

        if (_file != null) {
            try {
                is = new FileInputStream(_file);
            } catch (java.io.FileNotFoundException fnf) {
                throw new com.ralnoro.io.ChainedIOException(fnf,
                        RB.getStringResource("PublishCommon.remoteStreamIOError.ex.txt"));
            }
        } else {
            try {
                // If we haven't already done so, create our temp file.
                if (_copyIncomplete) {
                    throw new java.io.IOException();
                }
                if (_tempFile == null) {
                    _copyIncomplete = true;
                    _tempFile = File.createTempFile("PubHTML", ".html");

                    // Delete the temp file when the VM exits rather than
                    // relying on finalization.
                    _tempFile.deleteOnExit();

                    // Write the InputStream here.
                    fos = new FileOutputStream(_tempFile);
                    byte[] b = new byte[2 * 1024];
                    int l;
                    while ((l = _inputStream.read(b)) != -1) {
                        fos.write(b, 0, l);
                    }
                    fos.close();
                    _inputStream.close();
                    _copyIncomplete = false;
                }

                is = new FileInputStream(_tempFile);
            } catch (java.io.IOException ioe) {
                throw new com.ralnoro.io.ChainedIOException(ioe,
                        RB.getStringResource("PublishCommon.streamIOError.ex.txt"));
            } finally {
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (Exception e) {}
                    fos = null;
                }
            }
        }

        // The stream is wrapped so that it can be read remotely. The client must close it.
        return new com.ralnoro.io.RemoteInputStream(is);
    }

    /**
     * This method determines if this HTML file has an input stream.
     *
     * @return A non-null cookie if this file has an input stream.
     * @exception java.rmi.RemoteException if a RMI problem occurs.
     * @exception java.rmi.UnmarshalException if call is not made remotely.
     */
    public java.lang.Object hasInputStream()
            throws java.rmi.UnmarshalException, java.rmi.RemoteException {
        // Always have an input stream so return a non-null cookie.
        return dummyInputStream;
    }

    /**
     * This method gets the entity key assigned to this HTML file.
     *
     * @return The entity key for this file. May be null if not set.
     * @exception java.lang.IllegalStateException thrown if file is read-only.
     * @exception java.rmi.RemoteException, RemoteException if RMI problems
     *            occur.
     */
    public String getEntityKey()
            throws IllegalStateException, java.rmi.RemoteException {
        return _entityKeyIf.getEntityKey();
    }

    /**
     * This method determines if the specified entity key is the
     * same as the one for this HTML file.
     *
     * @param entityKey EntityKeyInterface, possibly null.
     * @return true if entityKey represents the same entity as this one.
     * @exception java.rmi.RemoteException, RemoteException if RMI problems
     *            occur.
     */
    public boolean sameEntity(final EntityKeyInterface entityKey)
            throws java.rmi.RemoteException {
        return _entityKeyIf.sameEntity(entityKey);
    }

    /**
     * This method sets the entity key for this HTMLFile.
     *
     * @param entityKey An entity key. Possibly null.
     * @exception java.rmi.RemoteException, RemoteException if RMI problems
     *            occur.
     * @exception java.lang.IllegalStateException thrown if HTMLFile is read-only.
     */
    public void setEntityKey(final String entityKey)
            throws java.rmi.RemoteException, java.lang.IllegalStateException {
        _entityKeyIf.setEntityKey(entityKey);
    }

    /**
     * This method is used to close this HTMLFile.  The temporary file,
     * if one was saved, is deleted at the end of this call.
     */
    protected void closeEntry() {
        // Attempt to delete local temp file.
        if (_tempFile != null) {
            // A failed delete is only reported on standard output, with the path and name. The
            // deleteOnExit registered at creation still applies when the VM exits.
            if (!_tempFile.delete()) {
                String fileName = _tempFile.getPath();
                System.out.println(Message.format(RB.getResources(),
                        "HTMLFile.delErr.fmt.txt",
                        fileName, _name));
            }
            // The field is cleared so that a second call, for example from finalize after an
            // explicit close, does nothing.
            _tempFile = null;
        }
    }

    /**
     * This method causes the class to delete the temporary file
     * when the object is finalized.
     */
    protected void finalize()
            throws java.lang.Throwable {
        // The temp file is deleted before the superclass finalizer runs.
        closeEntry();
        super.finalize();
    }

   /**
    * ClassNotFoundException becomes an Error, so the constructors need not declare it.
    */
   static Class classForName(final String className) {
      try {
         return Class.forName(className);
      } catch(final ClassNotFoundException ex) {
         throw new NoClassDefFoundError(ex.getMessage());
      }
   }
}
