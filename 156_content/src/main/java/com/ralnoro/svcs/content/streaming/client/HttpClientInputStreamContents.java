/*
 * Wraps an executed HttpClient method whose connection is still open. getInputStream reads the
 * response body directly from the method, getStreamContents returns the content type and length
 * captured when the response arrived, and releaseInputStream releases the connection once the
 * caller has finished reading.
 */
package com.ralnoro.svcs.content.streaming.client;

import java.io.IOException;
import java.io.InputStream;

import org.apache.commons.httpclient.HttpMethod;

/**
 * Contents of a stream returned by a call to the Stream REST API
 * 
 */
public class HttpClientInputStreamContents implements InputStreamContents
{
    HttpMethod httpMethod;
    StreamContents streamContents;

    public HttpClientInputStreamContents(StreamContents streamContents, HttpMethod httpMethod)
    {
        this.streamContents = streamContents; 
        this.httpMethod = httpMethod;
    }

    public InputStream getInputStream()
        throws IOException
    {
        return (httpMethod.getResponseBodyAsStream());
    }

    public StreamContents getStreamContents()
    {
        return (streamContents);
    }
    
    public void releaseInputStream()
    {
        httpMethod.releaseConnection();
    }

}
