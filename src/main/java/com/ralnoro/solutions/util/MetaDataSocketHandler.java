package com.ralnoro.solutions.util;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.Socket;
import java.util.List;

/**
 * Reads one reply of a discovery service ("SEQUENCE,VALUE", see MetaDataDiscoveryService) from an
 * accepted socket and, when it answers the client's request (same sequence number), adds the value
 * to the shared result list. Replies to other requests and unreadable ones are dropped.
 */
class MetaDataSocketHandler implements Runnable {
    private final Socket socket;
    private final int sequence;
    private final List metaData;
    private volatile boolean done;

    MetaDataSocketHandler(Socket socket, int sequence, List metaData) {
        this.socket = socket;
        this.sequence = sequence;
        this.metaData = metaData;
    }

    public void run() {
        try {
            // The service writes with PrintWriter in the platform charset; read the same way.
            Reader in = new InputStreamReader(socket.getInputStream());
            StringBuffer sb = new StringBuffer();
            char[] buf = new char[1024];
            // Reads until end of stream, so the reply is complete only once the service closes its
            // side; no timeout is set, so this blocks until then.
            for (int n; (n = in.read(buf)) > 0;)
                sb.append(buf, 0, n);
            String reply = sb.toString();
            int comma = reply.indexOf(',');
            // For sequence 7: "7,/a,b" adds "/a,b" (everything after the first comma, commas and
            // any trailing newline included), and " 7 ,x" matches after trimming. "17,x" and ",x"
            // are dropped.
            if (comma > 0 && reply.substring(0, comma).trim().equals(String.valueOf(sequence))) {
                // Several handlers add to the same list, so each add is made under its lock.
                synchronized (metaData) {
                    metaData.add(reply.substring(comma + 1));
                }
            }
        } catch (IOException e) {
            // an unreadable reply counts as no reply
        } finally {
            try {
                socket.close();
            } catch (IOException e) {
            }
            // Set last, in finally, so isDone turns true only after the socket is closed, whatever
            // happened; volatile so another thread calling isDone sees it.
            done = true;
        }
    }

    /** True once the reply was read (or failed) and the socket closed. */
    boolean isDone() {
        return done;
    }
}
