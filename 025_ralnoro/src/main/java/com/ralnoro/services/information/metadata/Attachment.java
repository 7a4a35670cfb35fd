/*
 * Holds an attachment's name, description, MIME type and content stream as plain fields and
 * implements the remote attachment interface as a local serializable object. Setters replace
 * fields and getters return them as they are.
 */
package com.ralnoro.services.information.metadata;

import java.io.InputStream;
import java.io.Serializable;
import java.rmi.RemoteException;

public class Attachment
    implements AttachmentInterface, Serializable {

    static final long serialVersionUID = -8241670225159574911L;
    private String _name;
    private String _description;
    private String _mimeType;
    private InputStream _content;

    /**
     * Callers outside the class must use the four-argument constructor.
     */
    private Attachment() {
    }

    public Attachment(String name, String description, String mimeType, InputStream content)
            throws RemoteException {
        _name = name;
        _description = description;
        _mimeType = mimeType;
        // The stream is stored as given, without copying or reading it.
        _content = content;
    }

    public void setName(String name)
            throws RemoteException {
        _name = name;
    }

    public void setDescription(String description)
            throws RemoteException {
        _description = description;
    }

    public void setMimeType(String mimeType)
            throws RemoteException {
        _mimeType = mimeType;
    }

    public void setContent(InputStream content)
            throws RemoteException {
        _content = content;
    }

    public String getName()
            throws RemoteException {
        return _name;
    }

    public String getDescription()
            throws RemoteException {
        return _description;
    }

    public String getMimeType()
            throws RemoteException {
        return _mimeType;
    }

    public InputStream getContent()
            throws RemoteException {
        // Returns the stream held in the field, so every caller shares one read position.
        return _content;
    }
}
