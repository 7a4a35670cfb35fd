package com.ralnoro.visuals.image.decoder.compression;

import com.ralnoro.visuals.image.ImageFormatException;

/**
 * Thrown when compressed image data (CCITT run lengths, code words, strips) cannot be decoded.
 */
public class ImageCompressionException extends ImageFormatException {

    /**
     * Without a message, for callers that only need the type.
     */
    public ImageCompressionException() {
        super();
    }

    /**
     * The message names what failed, such as the run length and its offset.
     */
    public ImageCompressionException(String msg) {
        super(msg);
    }
}
