/*
 * Makes a SAS fileref fed by a local socket: makeInputStream binds a server socket on a free port,
 * starts a ThreadedListener that passes received bytes to the read exit, and submits a FILENAME
 * statement naming this host and port. Statements go through a SubmitInterface built lazily from
 * the remote handle's class factory and context, so _setRemoteHandle must be called before the
 * first makeInputStream. Listeners stay in m_lvec until stop, which also stops the submit
 * component.
 */
package com.ralnoro.sasserver.inputstream;

import com.ralnoro.rmi.Connection;
import com.ralnoro.rmi.LocalModelInterface;
import com.ralnoro.rmi.RMIUtil;
import com.ralnoro.rmi.RemoteBaseClient;
import com.ralnoro.rmi.Rocf;
import com.ralnoro.sasserver.submit.SubmitInterface;

import java.io.DataInputStream;
import java.io.InputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Vector;

public class InputStreamDelegate implements LocalModelInterface {
    private transient Thread m_thread;
    private transient ServerSocket m_serverSocket;
    private transient Socket m_socket;
    private transient DataInputStream m_in;
    private transient InputStream m_is;
    private transient int m_portNum;
    private transient String m_hostName;
    private transient String m_retVal = "";
    private transient SubmitInterface m_submit;
    /**
     * Static, so fileref names count up across every delegate in the JVM: STR0, STR1 and so on.
     */
    private static transient int m_count = 0 ;
    private transient ThreadedListener tl;
    private transient Vector m_lvec;
    private transient Connection m_ctxt;
    private transient InputStreamInterface m_remoteObject;
    private transient RemoteBaseClient m_rbc;
    static final String RB_KEY = "DataSetDelegate.";
    {
        m_lvec = new Vector();
    }

    public void _setRemoteHandle(Object remoteHandle) {
        m_remoteObject = (InputStreamInterface) remoteHandle;
        m_rbc = (RemoteBaseClient) remoteHandle;
    }

    public String makeInputStream(ReadExitInterface re) {
        String fName = "STR" + m_count++;
        try {

            // Port 0 asks the system for any free port, and the port is read back so the FILENAME
            // statement can name it. With port 5000 and m_count at 0 the text is FILENAME STR0
            // SOCKET 'host:5000'; where host is the local address string.
            m_serverSocket = new ServerSocket(0);
            m_hostName = getLocalHost();
            m_portNum = m_serverSocket.getLocalPort();

            String s = "FILENAME " + fName + " SOCKET '" + m_hostName + ':'
                    + m_portNum + "';";

            // The socket is bound before the statement is submitted, so the port it names is
            // already open when the server connects.
            ThreadedListener tl = new ThreadedListener(m_serverSocket, re);
            tl.start();
            submit(s);
            m_lvec.addElement(tl);
        } catch (Exception ioe) {
            throw new RuntimeException(ioe.toString());
        }
        return fName;
    }

    /**
     * The argument is program text, not a file name. The submit component is created on the first
     * call and reused for every later statement.
     */
    void submit(String fName) {
        if (m_submit == null) {
            Rocf rocf= m_rbc._RemoteObject_getClassFactory();
            m_ctxt = m_rbc._RemoteObject_getContext();
            try {
                m_submit = (SubmitInterface) rocf.newInstance(
                        SubmitInterface.class,
                        m_ctxt);
            } catch (Exception e) {
                throw new RuntimeException(e.toString());
            }
        }
        m_submit.setProgramText(fName);
    }

    /**
     * A second call does nothing more, because the context is cleared and m_lvec is emptied. The
     * loop walks backward so that each removal does not shift the indices still to visit.
     */
    public void stop() {
        if (m_ctxt != null) {
            if (m_submit != null)
                m_ctxt.stop(m_submit);
            m_submit = null;
            m_ctxt = null;
        }

        if (m_lvec != null) {
            for (int i = m_lvec.size()-1; i >= 0; i--) {
                Object o =  m_lvec.elementAt(i);
                ThreadedListener tl = (ThreadedListener) o;
                tl.stop();
                m_lvec.removeElementAt(i);
            }
        }
    }

    protected void finalize() throws Throwable {
        stop();
        super.finalize();
    }

    public String getLocalHost() {
        String s = RMIUtil.getInetAddress().getHostAddress();
        return s;
    }

    /**
     * Demo that routes log and print output to the first fileref, runs two prints and waits two
     * seconds for the echoed output.
     */
    public static void main(String args[]) {
        Rocf rocf = new Rocf();
        Connection ctxt = new Connection();

        try {
            InputStreamInterface li  = (InputStreamInterface)
                    rocf.newInstance(InputStreamInterface.class, ctxt);

            SubmitInterface si = (SubmitInterface)
                    rocf.newInstance(SubmitInterface.class, ctxt);

            ReadExitInterface re = new EchoListener();

            String fname =  li.makeInputStream(re);

            //test multiple behavior
             li.makeInputStream(new EchoListener());

            si.setProgramText("PROC PRINTTO LOG=" + fname + ";RUN;");
            si.setProgramText("PROC PRINTTO PRINT=" + fname + ";RUN;");
            si.setProgramText("PROC PRINT DATA=SASUSER.CLASS;RUN;");
            si.setProgramText("PROC PRINT DATA=SASUSER.CRIME;RUN;");

            Thread.sleep(2 * 1000l);
        }
        catch (Exception e)
        { e.printStackTrace(); }
        finally { rocf.stop();}

        System.exit(0);
    }
}
