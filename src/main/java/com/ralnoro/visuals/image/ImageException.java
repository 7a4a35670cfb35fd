package com.ralnoro.visuals.image;

/**
 * Thrown when an image cannot be read, decoded or encoded.
 */
public class ImageException extends Exception {

    /**
     * Callers catch this type to handle every image read or write failure.
     */
    public ImageException() {
        super();
    }

    public ImageException(String msg) {
        super(msg);
    }
}
