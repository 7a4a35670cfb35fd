/*
 * Relays events from an HTTP tunnel to a plain socket. The constructor opens an HttpTunnel and
 * asks the server for a host name with opcode 56. setup(host, port) opens the outgoing socket, and
 * start() runs run() on its own thread. Before each event, run calls registerListener, which picks
 * a port and registers it through a second, short-lived tunnel; run then copies one
 * length-prefixed event from the main tunnel to the socket. Replies are read as an int size, a
 * status byte and an ack byte: 40 means success, 41 a refusal, and 53 an error that carries an int
 * code and a UTF message.
 */
package com.ralnoro.rmi;

import com.ralnoro.security.BaseSecuritySupport;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;

public class HttpEventListener implements Runnable {
    /**
     * Blocks until the server answers the info request, so construction fails with RemoteException
     * or IOException instead of returning a half-ready listener; on ack 53, getException throws
     * before m_cgihost is read.
     */
    public HttpEventListener(String tunnelURL, String host, int port, boolean debug) throws IOException {
        m_url = tunnelURL;
        m_debug = debug;
        m_serverhost = host;
        m_serverport = port;

        if (m_debug) System.out.println("Creating new HttpEventListener");

        m_http = new HttpTunnel();
        m_http.setDebug(m_debug);
        m_http.setInfo("(LISTEN) ");
        m_http.setup(m_url, m_serverhost, m_serverport);
        m_in = m_http.getInputStream();
        m_out = m_http.getOutputStream();
        // Everything sent from here goes through PacketOutputStream into the tunnel's pipe; the
        // tunnel thread reads each message as an int length followed by that many bytes.
        m_out = new DataOutputStream(new PacketOutputStream(m_out, m_debug));
        // Started before the info request, so the tunnel thread is running to forward it and to
        // write back the reply that this constructor then reads.
        m_http.start();

        if (m_debug) System.out.println("Getting http server info");

        // Get the info
        m_out.writeByte(56);
        m_out.flush();

        m_in.readInt(); // packet size

        // This is the status byte that HttpTunnel.processResponse copies in front of each reply
        // body; its value is not checked here.
        m_in.readByte();
        byte ack = m_in.readByte();
        switch (ack) {
            case 40:
                break;

            case 53:
                getException();
                break;

            default:
                throw new RemoteException("Expecting ACK, got " + ack);
        }

        // The host sent in every registration request made by registerListener.
        m_cgihost = m_in.readUTF();
        if (m_debug) System.out.println("http server: " + m_cgihost);
    }

    /**
     * Must be called before start(): run writes each event to m_socketOut, which is created only
     * here.
     */
    public void setup(String host, int port) throws IOException {
        if (m_debug) System.out.println("Sending events to " + host + ":" + port);
        m_socket = new Socket(host, port);
        m_socketOut = new DataOutputStream(m_socket.getOutputStream());
    }

    protected void registerListener() throws IOException {
        // Find a free port
        boolean goodPort = false;
        // The first candidate port comes from the clock: millis % 3976 lies in 0..3975, and adding
        // 1024 gives 1024..4999. For example, 10000 ms gives 2048 + 1024 = 3072.
        m_cgiport = (int)(System.currentTimeMillis() % 3976);
        m_cgiport += 1024;
        // Loops until the server accepts a port. A 41 reply carries the next port to try, so the
        // loop follows the server's suggestion rather than counting up; a 53 reply ends the loop
        // through getException's exception.
        while (!goodPort) {
            if (m_debug) System.out.println("Trying port " + m_cgiport);
            m_out.writeByte(57);
            m_out.writeInt(m_cgiport);
            m_out.flush();

            m_in.readInt(); // packet size

            m_in.readByte();
            byte ack = m_in.readByte();
            switch (ack) {
                case 40:
                    if (m_debug) System.out.println("Port " + m_cgiport + " was good");
                    goodPort = true;
                    break;

                case 41:
                    m_cgiport = m_in.readInt();
                    if (m_debug) System.out.println("Port " + m_cgiport + " was no good");
                    break;

                case 53:
                    getException();
                    break;

                default:
                    throw new RemoteException("Unknown ack: " + ack);
            }
        }

        // Register our listener

        // Create another connection to the server...
        HttpTunnel t = new HttpTunnel();
        t.setDebug(m_debug);
        t.setInfo("(HTTP EVENT) ");
        // Registration uses its own tunnel, labelled (HTTP EVENT), with the same URL and server,
        // and it is stopped once the handles are read; m_http stays open for the event that run
        // reads next.
        t.setup(m_url, m_serverhost, m_serverport);
        DataOutputStream t_out = t.getOutputStream();
        t_out = new DataOutputStream(new PacketOutputStream(t_out, m_debug));
        DataInputStream t_in = t.getInputStream();
        t.start();

        if (m_debug) System.out.println("Registering listener for " + m_cgihost + ":" + m_cgiport);
        // Registration request: opcode 54, the host from the constructor, the port accepted above,
        // then a byte 1 and an int 600.
        t_out.writeByte(54);
        t_out.writeUTF(m_cgihost);
        t_out.writeInt(m_cgiport);
        t_out.writeByte(1);
        t_out.writeInt(600);
        t_out.flush();

        t_in.readInt(); // packet size

        t_in.readByte();
        byte ack = t_in.readByte();
        switch (ack) {
            case 40:
                break;

            case 41:
                throw new RemoteException("Server denied listener registration");

            // The error is read from this tunnel's stream t_in, so getException, which reads m_in,
            // cannot be used here.
            case 53: {
                int code = t_in.readInt();
                throw new RemoteException(t_in.readUTF(), code);
            }

            default:
                throw new RemoteException("Unknown opcode " + ack);
        }

        // On success, the reply carries the listener handle followed by the queue handle, read in
        // that order.
        m_listenerHandle = t_in.readInt();
        if (m_debug) System.out.println("Listener handle = " + m_listenerHandle);

        m_queueHandle = t_in.readInt();
        if (m_debug) System.out.println("Queue handle = " + m_queueHandle);

        t.stop();
    }

    /**
     * Does nothing if a thread already exists; the thread is made by
     * BaseSecuritySupport.securitySupport.
     */
    public void start() {
        if (m_thread == null) {
            m_thread = BaseSecuritySupport.securitySupport.createThread(this);
            m_thread.start();
        }
    }

    /**
     * Clears each field after use, so a second call finds nothing left to stop; any failure is
     * printed, never thrown.
     */
    public void stop() {
        try {
            if (m_thread != null) {
                m_thread.stop();
                m_thread = null;
            }

            if (m_socket != null) {
                m_socket.close();
                m_socket = null;
            }
        }
        catch (Exception e) {
            System.out.println(e.toString());
            e.printStackTrace();
        }
    }

    /**
     * One 4096-byte buffer is reused for every event, and the loop never returns except through
     * the catch.
     */
    public void run() {
        byte buf[] = new byte[4096];
        while (true) {
            try {
                while (true) {
                    // Register before each event
                    registerListener();

                    if (m_debug) System.out.println("Waiting for HTTP event");
                    int packetLen = m_in.readInt();
                    if (m_debug) System.out.println("Got HTTP event (len=" + packetLen + ")");
                    // The event length is sent first, so the socket reader knows how many bytes
                    // follow.
                    m_socketOut.writeInt(packetLen);
                    while (packetLen > 0) {
                        int len = packetLen;
                        if (len > buf.length) len = buf.length;
                        // read may return fewer bytes than asked, so only lenRead is copied and
                        // counted; a 10000-byte event whose reads all fill goes out as 4096, 4096
                        // and 1808.
                        int lenRead = m_in.read(buf, 0, len);
                        m_socketOut.write(buf, 0, lenRead);
                        packetLen -= lenRead;
                    }
                }
            }
            catch (Exception ex) {
                if (m_debug) ex.printStackTrace();
                // End this thread and release the socket; setup() and start() begin again.
                m_thread = null;
                stop();
                return;
            }
        }
    }

    protected void finalize() throws Exception {

    }

    /**
     * Reads the int code and UTF message that follow a 53 ack on m_in, and always ends by
     * throwing: a RemoteException built from them, or an IOException with the cause's message if
     * reading fails.
     */
    protected void getException() throws IOException {
        boolean failed = true;
        int code;
        String msg;
        try {
            if (m_debug) {
                System.out.println("EXCEPTION");
                long t = System.currentTimeMillis();
            }
            code = m_in.readInt();
            msg = m_in.readUTF();
            if (m_debug) {
                System.out.println(" Got code " + code);
                System.out.println(" Got message " + msg);
            }
            failed = false;
        }
        catch (Exception ex) {
            if (m_debug) ex.printStackTrace();
            throw new IOException(ex.getMessage());
        }

        if (!failed) {
            throw new RemoteException(msg, code);
        }
    }

    /**
     * Main tunnel; its streams m_in and m_out are used by the constructor, by registerListener and
     * by run.
     */
    HttpTunnel m_http;
    boolean m_debug;
    String m_url;
    String m_cgihost;
    /**
     * Last port accepted by the server; each registration replaces it.
     */
    int m_cgiport;
    String m_serverhost;
    int m_serverport;
    Thread m_thread;
    Socket m_socket = null;
    DataInputStream m_in;
    DataOutputStream m_out;
    DataOutputStream m_socketOut;
    int m_listenerHandle = 0;
    int m_queueHandle = 0;
}
