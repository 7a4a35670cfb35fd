/*
 * A serializable Writer that forwards every call unchanged to a RemoteWriterInterface, so a writer
 * in one process can be written to from another over RMI. The first two constructors wrap the
 * given Writer in a RemoteWriter, optionally on a chosen port with custom socket factories; the
 * third takes an existing remote reference.
 */
package com.ralnoro.io;

import java.io.IOException;
import java.io.Serializable;
import java.io.Writer;
import java.rmi.RemoteException;
import java.rmi.server.RMIClientSocketFactory;
import java.rmi.server.RMIServerSocketFactory;

/**
 * Write data across the network.
 */
public class WriterProxy
    extends Writer 
    implements Serializable
{ 

    public  
    WriterProxy(Writer out) 
    throws RemoteException
    {
        this(new RemoteWriter(out));
    }

    public
    WriterProxy
    (
        Writer out,
        int port,
        RMIClientSocketFactory csf,
        RMIServerSocketFactory ssf
    )
    throws RemoteException
    {
        this(new RemoteWriter(out, port, csf, ssf));
    }

    public  
    WriterProxy(RemoteWriterInterface rout) 
    {   
        this.rout = rout;
    }


    public void 
    write(int c)
    throws IOException
    {
        rout.write(c);
    }


    public void
    write(char[] cbuf)
    throws IOException
    { 
        rout.write(cbuf);
    }
         

    public void
    write(char[] cbuf, int off, int len)
    throws IOException
    {
        rout.write(cbuf, off, len);
    }


    public void
    write(String str)
    throws IOException
    {
        rout.write(str);
    }
         

    public void
    write(String str, int off, int len)
    throws IOException
    { 
        rout.write(str, off, len);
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
        rout.close();
    }


    /**
     * The only state; every method, including flush and close, is a single call on this reference
     * with no local buffering.
     */
    private RemoteWriterInterface rout;

    static final long serialVersionUID = 3046303106738714603L;

}
