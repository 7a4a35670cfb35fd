package com.ralnoro.io;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Serializable;
import java.rmi.RemoteException;

/**
 * Serializable OutputStream view of a RemoteOutputStreamInterface, so the
 * stream can be passed by value while writes go to the side that created it.
 */
public class OutputStreamProxy
    extends OutputStream
    implements Serializable
{
    public
    OutputStreamProxy(OutputStream out)
    throws RemoteException
    {
        // Writes go to an exported RemoteOutputStream; this object, when
        // serialized, carries only the remote reference.
        this(new RemoteOutputStream(out));
    }

    public
    OutputStreamProxy(RemoteOutputStreamInterface rout)
    {
        // No local buffer: every write, flush and close becomes one remote call.
        this.rout = rout;
    }

    public void
    write(int b)
    throws IOException
    {
        // RemoteException is an IOException, so transport failures reach callers through the
        // declared IOException.
        rout.write(b);
    }

    public void
    write(byte[] b)
    throws IOException
    {
        // Overridden so the array goes in one remote call; the inherited OutputStream version ends
        // in write(int), one call per byte.
        rout.write(b);
    }

    public void
    write(byte[] b, int off, int len)
    throws IOException
    {
        rout.write(b, off, len);
    }

    public void
    flush()
    throws IOException
    {
        rout.flush();
    }

    public void
    close()
    throws IOException
    {
        // Closes the stream on the far side; writes after this reach a closed stream.
        rout.close();
    }

    private RemoteOutputStreamInterface rout;

    static final long serialVersionUID = 1L;
}
