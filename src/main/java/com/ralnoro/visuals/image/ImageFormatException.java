package com.ralnoro.visuals.image;

/**
 * Thrown when image data is not in the expected format (bad header, unknown or unsupported
 * color model, invalid sizes).
 */
public class ImageFormatException extends ImageException {

    /**
     * Being a subclass, it is also caught by handlers of ImageException.
     */
    public ImageFormatException() {
        super();
    }

    public ImageFormatException(String msg) {
        super(msg);
    }
}
