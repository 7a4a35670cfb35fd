/*
 * Local worker behind the log trap proxies that redirects the SAS log into a client-side input
 * stream and prints what arrives. _setRemoteHandle must run first to supply the class factory and
 * connection. startLogTrap then lazily creates a submit object and an input-stream object on that
 * connection. It passes itself to the stream to obtain a fileref and submits PROC PRINTTO so the
 * log goes to that fileref. Buffers arrive through processReadBuffer, which drops NUL bytes and
 * prints to the chosen PrintStream, System.out by default. stop stops the stream and clears the
 * created objects so a later start builds new ones.
 */
package com.ralnoro.sasserver.logtrap;

import com.ralnoro.rmi.Connection;
import com.ralnoro.rmi.LocalModelInterface;
import com.ralnoro.rmi.RemoteBaseClient;
import com.ralnoro.rmi.Rocf;
import com.ralnoro.sasserver.inputstream.InputStreamInterface;
import com.ralnoro.sasserver.inputstream.ReadExitInterface;
import com.ralnoro.sasserver.submit.SubmitInterface;

import java.io.PrintStream;

// ----------------------------------------------------------------------

public class LogTrapDelegate implements LocalModelInterface,
                                        ReadExitInterface
{
    /**
     * Every field is transient, so none of this state survives Java serialization and a
     * deserialized delegate needs a new remote handle.
     */
    private transient Rocf              m_rocf;
    private transient Connection        m_ctxt;
    private transient SubmitInterface   m_submit;
    private transient InputStreamInterface  m_istream;
    private transient String            m_fileref;
    private transient PrintStream       m_out;
    private transient LogTrapInterface  m_remoteObject;
    private transient RemoteBaseClient  m_rbc;

    // ------------------------------------------------------------

    public LogTrapDelegate()
    {
        super();
    }

    public void _setRemoteHandle( Object handle )
    {
        // The same handle is cast to both LogTrapInterface and RemoteBaseClient, so it must
        // implement both or a ClassCastException is thrown here.
        m_remoteObject = ( LogTrapInterface ) handle;
        m_rbc  = ( RemoteBaseClient ) handle;
        m_rocf = m_rbc._RemoteObject_getClassFactory();
        m_ctxt = m_rbc._RemoteObject_getContext();
    }

    // ------------------------------------------------------------

    protected void finalize() throws Throwable
    {
        // Runs stop when the delegate is garbage-collected, so the input stream is stopped even
        // without an explicit stop call.
        stop();
        super.finalize();
    }

    // -----------------------------------------------------

    public void initialize()
    {
        if( m_out == null )
            m_out = System.out;
        startLogTrap();
    }

    // -----------------------------------------------------

    public void stop()
    {
        stopLogTrap();
        // Waits 50 ms before flushing; an interrupt during the wait is swallowed and the thread's
        // interrupt flag is not restored.
        try { Thread.sleep( 50 ); } catch (InterruptedException e) {}
        if( m_out != null )
            m_out.flush();
        if( m_ctxt != null ){
        }
        if( m_istream != null ){
            (( RemoteBaseClient ) m_istream ).stop();
        }
        m_ctxt       = null;
        m_istream    = null;
        // Clearing m_submit makes the next loadLocals create a new submit object and input stream.
        m_submit     = null;
    }

    // ------------------------------------------------------------

    public void startLogTrap()
    {
        loadLocals();

        // With a fileref of "X", the submitted text is "PROC PRINTTO LOG=X;RUN;", which sends the
        // SAS log to that fileref.
        m_submit.setProgramText( "PROC PRINTTO LOG=" +
                       m_fileref + ";RUN;" );

    }

    // -----------------------------------------------------

    public void stopLogTrap()
    {
    }

    // -----------------------------------------------------

    void loadLocals()
    {
        try{
            // m_submit alone decides whether both objects and the fileref are created, so repeated
            // starts reuse them until stop clears it.
            if( m_submit == null  ) {
                m_submit   = ( SubmitInterface )
                             m_rocf.newInstance(
                             SubmitInterface.class, m_ctxt );
                m_istream  = ( InputStreamInterface )
                             m_rocf.newInstance(
                             InputStreamInterface.class, m_ctxt );
                // Passes this delegate as the ReadExitInterface argument and keeps the returned
                // string as the fileref named in PRINTTO.
                m_fileref  = m_istream.makeInputStream( this );
            }
        } catch( Exception e ){
            // Any failure becomes an unchecked exception carrying only the original's text; the
            // original exception is not attached as the cause.
            throw new RuntimeException( e.toString() );
        }
    }

    // ---------------------------------------------------------
    // input stream that the SAS log is redirected into
    public InputStreamInterface getInputStream()
    {
       return m_istream;
    }

    // ---------------------------------------------------------
    public SubmitInterface getSubmit()
    {
       return m_submit ;
    }


    // ---------------------------------------------------------
    // retrieve a byte buffer of data and a count of bytes used;
    // zero bytes are dropped before printing
    // ---------------------------------------------------------

    public void processReadBuffer( byte[] buffer, int len )
    {
        if( len == 0 ) return;

        // Only the first len bytes of buffer are read; for bytes {'a', 0, 'b'} with len 3, j ends
        // at 2 and "ab" is printed.
        byte[] byteUnicode = new byte[ len ];
        int j = 0;
        for(  int i=0; i< len; i++ ) {
            if( buffer[ i ] == '\0' ) continue;
            byteUnicode[ j ] = buffer[ i ];
            j++;
        }
        if( m_out == null )
            m_out = System.out;
        // Bytes are decoded with the platform default charset, so multi-byte text depends on that
        // setting.
        m_out.print( new String( byteUnicode, 0, j ) );// DEFAULT ENCODING
    }


    public void setPrintStream( PrintStream out )
    {
        // A null argument resets output to System.out rather than disabling it.
        if( out != null )
            m_out = out;
        else
            m_out = System.out;
    }

}
