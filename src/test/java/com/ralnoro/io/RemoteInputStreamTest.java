package com.ralnoro.io;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.rmi.NoSuchObjectException;
import java.rmi.server.UnicastRemoteObject;

import org.junit.Test;

public class RemoteInputStreamTest {

    /** WebDAVDump's content streams: once closed, the remote stream is no longer exported, so the program can end. */
    @Test(expected = NoSuchObjectException.class)
    public void closingUnexportsTheStream() throws Exception {
        RemoteInputStream remote = new RemoteInputStream(new ByteArrayInputStream("abc".getBytes("UTF-8")));
        InputStream in = new InputStreamAdapter(remote);
        assertEquals('a', in.read());
        in.close();
        // This call must throw the expected NoSuchObjectException, since close has already
        // unexported the stream; the test fails if it returns.
        UnicastRemoteObject.unexportObject(remote, true);
    }
}
