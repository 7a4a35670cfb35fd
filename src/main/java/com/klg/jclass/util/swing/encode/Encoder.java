package com.klg.jclass.util.swing.encode;

import java.awt.Component;
import java.awt.Image;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes an image, or the look of a component, to a stream in some file format.
 */
public interface Encoder {

    public void encode(Image image, OutputStream os) throws IOException, EncoderException;

    /**
     * Encodes how the component looks, not an image that has already been drawn.
     */
    public void encode(Component cmp, OutputStream os) throws IOException, EncoderException;
}
