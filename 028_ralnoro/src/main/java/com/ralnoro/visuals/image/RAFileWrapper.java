package com.ralnoro.visuals.image;

import java.io.FileInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * <p>
 * This is a very simplistic stream wrapper that remembers the name of the file
 * backing the stream.
 * </p>
 */

public class RAFileWrapper extends FilterInputStream {
    protected String fileName;


    /**
     * Construct a wrapper for the specified filename.
     * 
     * @see FileInputStream
     */
    public RAFileWrapper(String filename) throws IOException {
        this(new FileInputStream(filename), filename);
    }

    /**
     * Construct a wrapper for the specified InputStream and the name of the
     * file that backs it.
     * 
     * @see FileInputStream
     */
    public RAFileWrapper(InputStream is, String filename) throws IOException {
        // The stream is assigned after super(null) so the stream and the name can be set in either
        // order. The protected field in carries all reads.
        super(null);
        fileName = filename;
        in = is;
    }

    /**
     * Return the filename that backs this stream.
     */
    public String getFileName() {
        return fileName;
    }

} // class RAFileWrapper
