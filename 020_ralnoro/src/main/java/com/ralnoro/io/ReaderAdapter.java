/*
 * A serializable Reader that forwards every call to a RemoteReaderInterface, so a reader held in
 * one process can be read from another over RMI. The first two constructors export the given
 * Reader as a RemoteReader, optionally on a chosen port with custom socket factories; the third
 * wraps an existing remote reference. Bulk reads fetch a char array from the remote side and copy
 * it into the caller's buffer.
 */
package com.ralnoro.io;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.util.UncheckedException;

import java.io.IOException;
import java.io.Reader;
import java.io.Serializable;
import java.rmi.RemoteException;
import java.rmi.server.RMIClientSocketFactory;
import java.rmi.server.RMIServerSocketFactory;

/**
 * Reads a data stream across the network.
 */
@SASScope
public class ReaderAdapter
    extends Reader 
    implements Serializable
{ 

    public  
    ReaderAdapter(Reader in)
    throws RemoteException
    {   
        this(new RemoteReader(in));
    }
                
    public
    ReaderAdapter
    (
        Reader in,
        int port,
        RMIClientSocketFactory csf,
        RMIServerSocketFactory ssf
    )
    throws RemoteException
    {
        this(new RemoteReader(in, port, csf, ssf));
    }
                
        
    public  
    ReaderAdapter(RemoteReaderInterface rin) 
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
            // markSupported cannot throw a checked exception, so a RemoteException from the remote
            // call is wrapped in an unchecked one with a localized message.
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
    read(char[] cbuf)
    throws IOException
    {
        char[] tempbuf = reader.read(cbuf.length);
        // A null array from the remote side stands for end of stream and becomes -1.
        if(tempbuf == null)
            return -1;
        // Copies only the chars returned, which may be fewer than cbuf holds; the rest of cbuf is
        // left as it was.
        System.arraycopy(tempbuf, 0, cbuf, 0, tempbuf.length);
        return tempbuf.length;
    }

    public int
    read(char[] cbuf, int off, int len)
    throws IOException
    {
        // Asks for at most len chars and places them in cbuf from off onward; the count returned
        // is the length of the remote array.
        char[] tempbuf = reader.read(len);
        if(tempbuf == null)
            return -1;

        System.arraycopy(tempbuf, 0, cbuf, off, tempbuf.length);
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

    /**
     * The only state; every Reader method is a single call on this reference, with no local
     * buffering.
     */
    private RemoteReaderInterface reader;

    static final long serialVersionUID=-6501975424007685167L;
}
