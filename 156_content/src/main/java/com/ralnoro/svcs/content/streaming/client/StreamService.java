package com.ralnoro.svcs.content.streaming.client;

import com.ralnoro.svcs.commons.ObjectIdentity;
import com.ralnoro.svcs.content.framework.client.ContentObject;
import com.ralnoro.svcs.content.framework.client.ObjectNotFoundException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Interface for retrieving and updating content streams.
 * Provides methods for both streaming content to and from a client (download and upload),
 * and for getting an input stream containing the content stream.
 */
public interface StreamService {
	
    /**
     * Writes the content identified by id to outStream; the overloads taking contType select one
     * content type, the others leave the choice to the implementation.
     */
    public StreamContents getStreamContents(ObjectIdentity id, OutputStream outStream)  throws IOException ;
    public StreamContents getStreamContents(ObjectIdentity id, String contType, OutputStream outStream) throws IOException ;
    public StreamContents getStreamContents(ContentObject element, OutputStream outStream) throws IOException ;
    public StreamContents getStreamContents(ContentObject element, String contType, OutputStream outStream) throws IOException ;
    /**
     * Returns the content as a stream instead of copying it, so the caller reads and closes it.
     */
    public InputStreamContents getInputStreamContents(ObjectIdentity id) throws IOException ;
    public InputStreamContents getInputStreamContents(ObjectIdentity id, String contType) throws IOException ;
    /**
     * Replaces the stored content of contType by reading inStream; fails with
     * ObjectNotFoundException when the target object is absent.
     */
    public void setStreamContents(ObjectIdentity id, String contType, InputStream inStream) throws ObjectNotFoundException, IOException ;
    public void setStreamContents(ContentObject element, String contType, InputStream inStream) throws ObjectNotFoundException, IOException ;

}
