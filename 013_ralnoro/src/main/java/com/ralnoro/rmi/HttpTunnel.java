/*
 * Turns a stream conversation into HTTP POST requests. setup builds two pipe pairs: callers write
 * to getOutputStream, and the thread started by start() reads each message as an int length plus
 * that many bytes. It posts the message to the URL with "?host:port" appended and writes the
 * server's reply packets into the pipe that getInputStream reads. Calls must go setup, then the
 * stream getters, then start, because the streams are null until setup runs. The single thread
 * handles one message at a time, so replies come back in request order.
 */
package com.ralnoro.rmi;

import com.ralnoro.security.BaseSecuritySupport;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.net.URL;
import java.net.URLConnection;

public class HttpTunnel implements Runnable {
    public HttpTunnel() {
    }

    public void setup(String url) throws IOException {
        // With host "nobody" and port 0, requests go to the URL followed by "?nobody:0".
        setup(url, "nobody", 0);
    }

    public void setup(String url, String host, int port) throws IOException {
        m_url = url;
        m_host = host;
        m_port = port;

        if (m_debug) {
            System.out.println(m_info + "URL:  " + m_url);
            System.out.println(m_info + "Host: " + m_host);
            System.out.println(m_info + "Port: " + m_port);
        }

        // Names follow the tunnel's side: m_readOut to m_readIn carries the caller's writes to the
        // thread, and m_writeOut to m_writeIn carries replies back. A piped stream buffers only a
        // fixed amount, so a writer blocks once the other side stops draining it.
        PipedInputStream  readPipe   = new PipedInputStream();
        PipedOutputStream writePipe  = new PipedOutputStream();

        m_readIn   = new DataInputStream(readPipe);
        m_readOut  = new DataOutputStream(new PipedOutputStream(readPipe));
        m_writeIn  = new DataInputStream(new PipedInputStream(writePipe));
        m_writeOut = new DataOutputStream(writePipe);
    }

    public void setDebug(boolean value) {
        m_debug = value;
    }

    public void setInfo(String value) {
        m_info = value;
    }

    public DataInputStream getInputStream() {
        // Hands the caller the read end of the reply pipe.
        return m_writeIn;
    }

    public DataOutputStream getOutputStream() {
        // Hands the caller the write end of the request pipe; whatever is written must be an int
        // length followed by that many bytes, because run reads it that way.
        return m_readOut;
    }

    public void start() {
        if (m_thread == null) {
            m_thread = BaseSecuritySupport.securitySupport.createThread(this);
            m_thread.start();
        }
    }

    public void stop() {
        if (m_thread != null) {
            m_thread.stop();
            m_thread = null;
        }
    }

    /**
     * Each loop turn handles one request: it reads the length, then processData reads the body and
     * posts it. On an exception, the thread prints it and calls stop().
     */
    public void run() {
        while (true) {
            try {
                int len;
                while (true) {
                    len = m_readIn.readInt();
                    processData(len);
                }
            }
            catch (Exception ex) {
                ex.printStackTrace();
                stop();
            }
        }
    }

    /**
     * Each message gets its own URLConnection. Content-length is the body plus 4 bytes for the int
     * length written first, so a 100-byte message is sent as 104 bytes. A failure, including one
     * while reading the reply, goes to the reply pipe through sendException rather than being
     * thrown to run.
     */
    protected synchronized void processData(int totalLength) throws IOException {
        byte b[] = new byte[4096];
        try {
            if (m_debug) System.out.println(m_info + "Connecting to http server");
            URLConnection con = connectToServer();
            con.setRequestProperty("Content-type", "application/octet-stream");
            con.setRequestProperty("Content-length", "" + (totalLength + 4));
            // Send data to server
            if (m_debug) System.out.println(m_info + "Sending " + totalLength + " bytes of data");
            DataOutputStream out = new DataOutputStream(con.getOutputStream());
            out.writeInt(totalLength);
            while (totalLength > 0) {
                int bytesRead;
                int bytesToRead = b.length;
                if (bytesToRead > totalLength) bytesToRead = totalLength;
                // read may deliver fewer bytes than asked, so the loop subtracts what actually
                // arrived.
                bytesRead = m_readIn.read(b, 0, bytesToRead);
                out.write(b, 0, bytesRead);
                totalLength -= bytesRead;
            }

            out.flush();
            out.close();

            processResponse(con);
        }
        catch (Exception ex) {
            ex.printStackTrace();
            sendException(ex.getMessage());
        }
    }

    protected URLConnection connectToServer() throws IOException {
        // The target server and port travel in the query string: a URL "u" with host "h" and port
        // 7 becomes "u?h:7".
        URL url = new URL(m_url + "?" + m_host + ":" + m_port);
        URLConnection con = url.openConnection();
        con.setDoOutput(true);
        con.setDoInput(true);
        // Output is enabled so the request carries a body, and caching is off so each reply comes
        // from the server.
        con.setUseCaches(false);
        return con;
    }

    /**
     * Copies reply packets unchanged onto the reply pipe: an int length, a status byte counted in
     * that length, then length-1 more bytes. Packets keep coming on the same HTTP response as long
     * as the status has its value-2 bit set.
     */
    protected void processResponse(URLConnection con) throws IOException {
        long t = 0;
        if (m_debug) {
            System.out.println(m_info + "Opening http input stream");
            t = System.currentTimeMillis();
        }
        DataInputStream in;
        try {
            in = new DataInputStream(con.getInputStream());
        }
        catch (Exception ex) {
            throw ex;
        }
        if (m_debug) {
            System.out.println(" Opened in " + (System.currentTimeMillis() - t) + "ms");
            t = System.currentTimeMillis();
            System.out.println(m_info + "Waiting for response from http server");
        }

        boolean moreData = true;
        while (moreData) {
            int packetLen = in.readInt();
            if (m_debug) System.out.println(m_info + " First response in " + (System.currentTimeMillis() - t) + "ms, packet size " + packetLen);
            // Length and status are written before the body, so the caller reads the packet
            // exactly as the server sent it; the pipe is flushed once per packet.
            m_writeOut.writeInt(packetLen);
            byte status = in.readByte();
            m_writeOut.writeByte(status);

            // Forward the rest of the packet; packetLen counts the status byte.
            for (int remaining = packetLen - 1; remaining > 0; remaining--) {
                byte b = in.readByte();
                m_writeOut.writeByte(b);
            }
            m_writeOut.flush();

            // Bit 2 of the status marks a partial response
            if ((status & 2) == 0) moreData = false;
            else if (m_debug) System.out.println(m_info + " Waiting for more data from http server");
        }

        in.close();
        if (m_debug) System.out.println(m_info + "Finished with response");
    }

    protected void sendException(String msg) throws IOException {
        // Writes a 0 status byte, the 53 error code and the message to the reply pipe, with no
        // leading length int; a null message becomes empty because writeUTF cannot take null.
        if (m_debug) System.out.println(m_info + "Sending exception: " + msg);
        if (msg == null) msg = "";
        m_writeOut.writeByte(0);
        m_writeOut.writeByte(53);
        m_writeOut.writeUTF(msg);
        m_writeOut.flush();
    }

    /**
     * The thread made by start(); it is null when stopped, so start() can create a new one.
     */
    protected Thread m_thread = null;

    protected String m_url;
    protected String m_host;
    protected int m_port;
    protected boolean m_debug;
    protected DataInputStream m_readIn;
    protected DataOutputStream m_readOut;
    protected DataInputStream m_writeIn;
    protected DataOutputStream m_writeOut;
    protected String m_info = "";
}
