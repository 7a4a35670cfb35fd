/*
 * Checks that a ConvolutionFilter still filters an image after a round trip through Java
 * serialization. It filters a small gray image with a smoothing mask and waits for the pixels.
 */
package com.ralnoro.visuals.image;

import static org.junit.Assert.assertTrue;

import java.awt.image.FilteredImageSource;
import java.awt.image.MemoryImageSource;
import java.awt.image.PixelGrabber;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.junit.Test;

public class ConvolutionFilterTest {

    @Test
    public void deserializedFilterStillFiltersAnImage() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Written straight after construction, then read back; the copy is the one that must work.
        new ObjectOutputStream(bytes).writeObject(new ConvolutionFilter());
        ConvolutionFilter filter = (ConvolutionFilter) new ObjectInputStream(
                new ByteArrayInputStream(bytes.toByteArray())).readObject();
        // The mask is set on the read-back copy, after deserialization.
        filter.setConvolutionMask(ConvolutionMask.Smooth3Rect);
        int[] pixels = {0xff808080, 0xff808080, 0xff808080, 0xff808080};
        PixelGrabber grabber = new PixelGrabber(new FilteredImageSource(
                new MemoryImageSource(2, 2, pixels, 0, 2), filter), 0, 0, 2, 2, new int[4], 0, 2);
        // grabPixels(5000) waits up to five seconds and returns true only if every pixel arrived
        // through the filter.
        assertTrue(grabber.grabPixels(5000));
    }
}
