package com.ralnoro.svcs.content.streaming.client;

import java.io.Serializable;

/**
 * What is known of a content object's stream: its content (MIME) type and
 * its length in bytes (-1 when unknown).
 */
public class StreamContents implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String contentType;
    /**
     * -1 when the length is unknown, so check it before using it as a byte count.
     */
    private final long contentLength;

    public StreamContents(String contentType, long contentLength) {
        this.contentType = contentType;
        this.contentLength = contentLength;
    }

    public String getContentType() {
        return contentType;
    }

    public long getContentLength() {
        return contentLength;
    }
}
