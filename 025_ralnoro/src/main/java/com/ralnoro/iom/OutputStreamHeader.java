package com.ralnoro.iom;

import com.ralnoro.io.OutputStreamHeaderInterface;

import java.io.IOException;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.Map;

/**
 * <code>OutputStreamHeader</code> provides the ability to set headers associated 
 * with an output file reference which references an OUTPUTSTREAM file.
 * An instance of this class is returned by <code>OutputStream.getHeader</code>.
 */
public class OutputStreamHeader extends UnicastRemoteObject implements OutputStreamHeaderInterface {

    /**
     * <code>OutputStream</code> object on which headers are set.
     */
    private OutputStream _outputStream = null;

    /**
     * Constructor.
     * @param outputStream object on which to set headers.
     */
    public OutputStreamHeader(OutputStream outputStream) throws RemoteException {
        // Exports this object through RMI; failure propagates as RemoteException.
        super();
        _outputStream = outputStream;
    }

    /**
     * This method should only be invoked against an http output stream file reference.
     * <p>Sets an individual OUTPUTSTREAM file reference header field.
     * If the header has already been set, this call overwrites the existing
     * value of the header. </p>
     * <p>This method should be invoked before the first byte is written to the
     * output stream. Once written, if invoked, <code>IllegalStateException</code>
     * will be thrown.</p>
     * @param name specifies the header field name.
     * @param value specifies the header field value.
     * @exception IOException If any I/O error occurs.
     * @exception RemoteException If a remote access error occurs.
     * @exception IllegalStateException If output stream has been written to.
     */
    public void setHeader(String name, String value) throws IOException, IllegalStateException, RemoteException {
        // Delegates the written-data check, so IllegalStateException comes from the stream.
        if (_outputStream != null)
            _outputStream.setHeader(name, value);
    }

    /**
     * This method should only be invoked against an http output stream file reference.
     * <p>Sets multiple OUTPUTSTREAM file reference header fields.
     * If any headers have already been set, this call overwrites the existing
     * values of those headers. </p>
     * <p>This method should be invoked before the first byte is written to the
     * output stream. Once written, if invoked, <code>IllegalStateException</code>
     * will be thrown.</p>
     * @param headers a <code>Map</code> containing the headers and values.
     * @exception IOException If any I/O error occurs.
     * @exception RemoteException If a remote access error occurs.
     * @exception IllegalStateException If output stream has been written to.
     */
    public void setHeaders(Map headers) throws IOException, IllegalStateException, RemoteException {
        // Headers are applied one by one; a later failure leaves earlier headers set.
        if (_outputStream != null)
            _outputStream.setHeaders(headers);
    }
}
