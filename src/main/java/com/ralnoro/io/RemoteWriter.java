package com.ralnoro.io;

import java.io.IOException;
import java.io.Writer;
import java.rmi.RemoteException;
import java.rmi.server.RMIClientSocketFactory;
import java.rmi.server.RMIServerSocketFactory;
import java.rmi.server.UnicastRemoteObject;

/**
 * Writes to a Writer across the network: the writer stays where it was
 * created and each write is a remote call.
 */
public class RemoteWriter
    extends UnicastRemoteObject
    implements RemoteWriterInterface
{
    static final long serialVersionUID = 1L;

    /**
     * Exported at construction on an anonymous port. close only closes the writer and leaves the
     * object exported.
     */
    public
    RemoteWriter(Writer out)
    throws RemoteException
    {
        // Calls are not synchronized here, so concurrent remote calls reach this writer on
        // separate RMI threads at once.
        this.out = out;
    }

    public
    RemoteWriter
    (
        Writer out,
        int port,
        RMIClientSocketFactory csf,
        RMIServerSocketFactory ssf
    )
    throws RemoteException
    {
        // Exports on the given port with the given socket factories.
        super(port, csf, ssf);
        this.out = out;
    }

    public void
    write(int c)
    throws IOException
    {
        out.write(c);
    }

    public void
    write(char[] cbuf)
    throws IOException
    {
        out.write(cbuf);
    }

    public void
    write(char[] cbuf, int off, int len)
    throws IOException
    {
        // The array arrives as a deserialized copy; off and len apply to that copy on this side.
        out.write(cbuf, off, len);
    }

    public void
    write(String str)
    throws IOException
    {
        out.write(str);
    }

    public void
    write(String str, int off, int len)
    throws IOException
    {
        // The whole string was sent; off and len pick the part written here.
        out.write(str, off, len);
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

    private Writer out;
}
