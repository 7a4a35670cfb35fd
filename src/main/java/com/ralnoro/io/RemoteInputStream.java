package com.ralnoro.io;

import java.io.IOException;
import java.io.InputStream;
import java.rmi.RemoteException;
import java.rmi.UnmarshalException;
import java.rmi.server.RMIClientSocketFactory;
import java.rmi.server.RMIServerSocketFactory;
import java.rmi.server.UnicastRemoteObject;

/**
 * Reads an input stream across the network: the stream stays where it was
 * created and each read is a remote call.
 */
public class RemoteInputStream
    extends UnicastRemoteObject
    implements RemoteInputStreamInterface
{
    static final long serialVersionUID = 1L;

    private InputStream is;

    /**
     * UnicastRemoteObject's no-argument constructor exports on an anonymous port, so remote calls
     * can arrive once this returns.
     */
    public RemoteInputStream(InputStream in) throws RemoteException
    {
        is = in;
    }

    public RemoteInputStream(InputStream in, int port, RMIClientSocketFactory csf, RMIServerSocketFactory ssf)
        throws RemoteException
    {
        // Exports on the given port with the given socket factories.
        super(port, csf, ssf);
        is = in;
    }

    public int available() throws IOException
    {
        return is.available();
    }

    /**
     * Closes the stream and unexports this object, so that no RMI thread is left running for it.
     */
    public void close() throws IOException
    {
        try
        {
            is.close();
        }
        finally
        {
            // Forced unexport, run even when close throws and even while calls are still in
            // progress.
            unexportObject(this, true);
        }
    }

    public synchronized void mark(int readlimit)
    {
        is.mark(readlimit);
    }

    public boolean markSupported()
    {
        return is.markSupported();
    }

    public int read() throws IOException
    {
        return is.read();
    }

    public byte[] read(int maxread) throws IOException
    {
        // Rejected before allocating. A large maxread allocates that many bytes at once.
        if (maxread < 0)
            throw new IllegalArgumentException(Integer.toString(maxread));

        byte[] b = new byte[maxread];
        // With maxread 0 this returns 0, so the caller gets an empty array, not null.
        int nread = is.read(b);
        // null marks only the end of stream; a short array can come mid-stream.
        if (nread < 0)
            return null;
        // The result is trimmed so its length tells the caller how many bytes were read.
        if (nread < maxread)
        {
            // e.g. maxread 8192 with 100 bytes read returns a 100-byte array.
            byte[] newb = new byte[nread];
            System.arraycopy(b, 0, newb, 0, nread);
            b = newb;
        }
        return b;
    }

    public synchronized void reset() throws IOException
    {
        is.reset();
    }

    public long skip(long n) throws IOException
    {
        return is.skip(n);
    }

    /**
     * Returns the provider's input stream for the request. If the stream
     * cannot be passed by value (an UnmarshalException), the provider's remote
     * input stream is wrapped in a local InputStreamAdapter instead.
     *
     * @param ispi the input stream provider
     * @param requestId the object identifying the stream
     */
    public static InputStream getInputStream(InputStreamProviderInterface ispi, Object requestId)
        throws IOException, RemoteException
    {
        InputStream result;
        try
        {
            // Only UnmarshalException triggers the fallback; other IOExceptions and
            // RemoteExceptions propagate.
            result = ispi.getInputStream(requestId);
        }
        catch (UnmarshalException e)
        {
            // Asks the provider again for the remote view of the same request, wrapped back into a
            // local InputStream.
            result = new InputStreamAdapter(ispi.getRemoteInputStream(requestId));
        }
        return result;
    }
}
