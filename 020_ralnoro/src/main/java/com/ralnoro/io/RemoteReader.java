/*
 * Exports a local Reader as an RMI remote object so another process can read it through
 * RemoteReaderInterface. Each remote method forwards to the wrapped Reader. RMI passes arguments
 * by value, so the bulk read returns a new, exactly sized char array rather than filling a
 * caller's buffer. getReader asks a provider for a Reader directly and, when that reply cannot be
 * unmarshalled, falls back to the provider's remote reader wrapped in the private Proxy class.
 * Proxy turns the array-returning calls back into ordinary Reader calls.
 */
package com.ralnoro.io;

import com.ralnoro.text.Message;
import com.ralnoro.util.UncheckedException;

import java.io.IOException;
import java.io.Reader;
import java.rmi.RemoteException;
import java.rmi.UnmarshalException;
import java.rmi.server.RMIClientSocketFactory;
import java.rmi.server.RMIServerSocketFactory;
import java.rmi.server.UnicastRemoteObject;

/**
 * Reads a data stream across the network.
 */
public class RemoteReader
    extends UnicastRemoteObject
    implements RemoteReaderInterface
{

    /**
     * The implicit UnicastRemoteObject constructor exports this object on an anonymous port.
     */
    public
    RemoteReader(Reader in)
    throws RemoteException
    { 
        is = in;
    }

    public 
    RemoteReader
    (
        Reader in,
        int port,
        RMIClientSocketFactory csf,
        RMIServerSocketFactory ssf
    )
    throws RemoteException
    { 
        // Exports on the given port with the supplied client and server socket factories.
        super(port, csf, ssf);
        is = in;
    }

    public boolean
    ready()
    throws IOException
    {
        return is.ready();
    }

    public void
    close()
    throws IOException
    {
        is.close();
    }

    public synchronized void
    mark(int readlimit)
    throws IOException
    {
        is.mark(readlimit);
    }

    public boolean
    markSupported()
    { 
        return is.markSupported();
    }

    public int
    read()
    throws IOException
    {
        return is.read();
    }

    public char[]
    read(int maxread)
    throws IOException
    { 
        // A negative count is rejected with a localized message before any array is allocated.
        if (maxread < 0)
        {
            String msg = 
                    Message.format
                    (
                        RB.getResources(),
                        "RR.negArg.ex.fmt.txt",
                        Integer.toString(maxread)
                    );

            throw new IllegalArgumentException(msg);
        }

        char[] b = new char[maxread];
        // A single read, so fewer than maxread chars may come back even before end of stream.
        int nread = is.read(b);

        // End of stream is reported as null, which ReaderAdapter and Proxy turn back into -1.
        if(nread < 0)
            return null;
                                
        // The array is trimmed to the count read, e.g. maxread 8 with 3 chars read returns a
        // 3-element array, so its length is the count the caller reports.
        if(nread < maxread)
        {
            char[] newb = new char[nread];
            for(int i = 0; i < nread; i++)
            {
                newb[i] = b[i];
            }
            b = newb;
        }
        return b;
    }
             
    public synchronized void
    reset()
    throws IOException
    {
        is.reset();
    }

    public long
    skip(long n)
    throws IOException
    {
        return is.skip(n);
    }

    private Reader is;

    /**
     * Returns the result of the provider's getReader(Object) method for
     * obj.  If an UnmarshalException is thrown, the provider's remote
     * reader for obj is wrapped in a local proxy and returned instead.
     *
     * @param rpi The reader provider.
     * @param obj The object identifying the stream.
     */
    public static Reader
    getReader(ReaderProviderInterface rpi, Object obj)
    throws IOException, RemoteException
    {
        Reader result;
        try
        {
            // The provider's own Reader is tried first; if its reply cannot be unmarshalled, a
            // second remote call fetches a RemoteReaderInterface instead.
            result = rpi.getReader(obj);
        }
        catch(UnmarshalException e)
        {
            RemoteReaderInterface rri = rpi.getRemoteReader(obj);
            result = new Proxy(rri);
        }
        return result;
    }


    /**
     * A local Reader over a RemoteReaderInterface, created in this file only by getReader; unlike
     * ReaderAdapter it is not serializable.
     */
    private static class Proxy extends Reader
    {
        private RemoteReaderInterface reader;

        public
        Proxy(RemoteReaderInterface rin)
        { 
            reader = rin;
        }

        public boolean
        ready()
        throws IOException
        {
            return reader.ready();
        }

        public void
        close()
        throws IOException
        {
            reader.close();
        }

        public synchronized void
        mark(int readlimit)
        throws IOException
        { 
            reader.mark(readlimit);
        }

        public boolean
        markSupported()
        {
            try 
            {
                return reader.markSupported();
            }
            catch(RemoteException e)
            {
                // markSupported cannot throw a checked exception, so the RemoteException is
                // wrapped in an unchecked one.
                throw new UncheckedException
                (
                    e, 
                    RB.getStringResource("RCOM.wrapCheck.ex.txt")
                );
            }
        }
                                                                 
        public int
        read()
        throws IOException
        {
            return reader.read();
        }
                
        public int
        read(char[] b)
        throws IOException
        {
            char[] tempbuf = reader.read(b.length);
            if(tempbuf == null)
                return -1;
            for(int i = 0; i < tempbuf.length; i++)
                b[i] = tempbuf[i]; 

            return tempbuf.length;
        }
        
        public int
        read(char[] b, int off, int len)
        throws IOException
        {
            char[] tempbuf = reader.read(len);
            if(tempbuf == null)
                return -1;

            // Copies into b from off onward; the count returned is the remote array's length, at
            // most len.
            for(int i = 0; i < tempbuf.length; i++)
                b[off ++] = tempbuf[i]; 

            return tempbuf.length;
        }
        
        
        public synchronized void
        reset()
        throws IOException
        {
            reader.reset();
        }
        
        public long
        skip(long n)
        throws IOException
        {
            return reader.skip(n);
        }
    }
}
