package com.ralnoro.svcs.content.streaming.client;

import java.io.IOException;
import java.io.InputStream;

/**
 * Holds an open response stream together with its metadata; the holder must call
 * releaseInputStream.
 */
public interface InputStreamContents
{

    public abstract InputStream getInputStream()
        throws IOException;

    public StreamContents getStreamContents();

    /**
     * Release the input stream and all resources associated with it
     */
    public void releaseInputStream();
}
