package com.ralnoro.io;

import java.io.IOException;
import java.io.OutputStream;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

/**
 * Writes to an OutputStream across the network: the stream stays where it
 * was created and each write is a remote call.
 */
public class RemoteOutputStream
    extends UnicastRemoteObject
    implements RemoteOutputStreamInterface
{
    static final long serialVersionUID = 1L;

    /**
     * Exported at construction on an anonymous port. close only closes the stream and leaves the
     * object exported.
     */
    public
    RemoteOutputStream(OutputStream out)
    throws RemoteException
    {
        // Calls are not synchronized here, so concurrent remote calls reach this stream on
        // separate RMI threads at once.
        this.out = out;
    }

    public void
    write(int b)
    throws IOException
    {
        out.write(b);
    }

    public void
    write(byte[] b)
    throws IOException
    {
        out.write(b);
    }

    public void
    write(byte[] b, int off, int len)
    throws IOException
    {
        out.write(b, off, len);
    }

    public void
    flush()
    throws IOException
    {
        out.flush();
    }

    public void
    close()
    throws IOException
    {
        out.close();
    }

    private OutputStream out;
}
