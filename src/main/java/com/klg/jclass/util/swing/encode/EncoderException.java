package com.klg.jclass.util.swing.encode;

/**
 * Thrown when an image or component cannot be encoded into the chosen format.
 */
public class EncoderException extends Exception {

    /**
     * The message says why the image or component could not be encoded.
     */
    public EncoderException(String message) {
        super(message);
    }
}
