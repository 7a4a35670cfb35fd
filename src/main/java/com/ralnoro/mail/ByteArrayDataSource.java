package com.ralnoro.mail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.activation.DataSource;

/**
 * A mail attachment or body held in memory: the bytes, their MIME type and a name.
 */
public class ByteArrayDataSource implements DataSource {
    private final byte[] data;
    private final String contentType;
    private final String name;

    public ByteArrayDataSource(byte[] data, String contentType, String name) {
        // A null array becomes an empty one, so getInputStream always has bytes to wrap. A
        // non-null array is kept, not copied, so later changes by the caller show in reads.
        this.data = data == null ? new byte[0] : data;
        // The content type and name are kept as given, null included.
        this.contentType = contentType;
        this.name = name;
    }

    /** Takes the bytes written so far to the stream. */
    public ByteArrayDataSource(ByteArrayOutputStream out, String contentType, String name) {
        this(out.toByteArray(), contentType, name);
    }

    public InputStream getInputStream() throws IOException {
        // Gives a new stream on each call, starting at the first byte, so the content can be read
        // any number of times.
        return new ByteArrayInputStream(data);
    }

    /** The content is fixed once made. */
    public OutputStream getOutputStream() throws IOException {
        throw new IOException("Cannot write to a ByteArrayDataSource: " + name);
    }

    public String getContentType() {
        return contentType;
    }

    public String getName() {
        return name;
    }
}
