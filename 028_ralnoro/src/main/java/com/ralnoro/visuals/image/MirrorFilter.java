package com.ralnoro.visuals.image;

import java.awt.image.ColorModel;
import java.awt.image.ImageConsumer;
import java.awt.image.ImageFilter;
import java.io.Serializable;
import java.util.Hashtable;

/**
 * This is a simple filter class for mirroring an image horizontally based on an
 * ImageProducer source image.
 * 
 * @see java.awt.image.ImageFilter
 * @see java.awt.image.ImageProducer
 * @see java.awt.Image
 */

public class MirrorFilter extends ImageFilter implements Serializable {
    static final long serialVersionUID = 7934694141950031540L;

    /**
     * Kept from setDimensions, because placing the mirrored rectangles needs the full image width.
     */
    int width, height;

    /**
     * Make sure the image property "mirror" is set correctly.
     * 
     * @see java.awt.image.ImageConsumer
     */
    public void setProperties(Hashtable props) {
        String mirrorPropName = "mirror";

        String mirrorString = "Yes";
        Hashtable mirrorProps = (Hashtable)props.clone();
        // Allow for concatenated filters
        Object mirrorProp = mirrorProps.get(mirrorPropName);
        if (mirrorProp != null && mirrorProp instanceof String) {
            mirrorString = ((String)mirrorProp) + ", " + mirrorString;
        }
        mirrorProps.put(mirrorPropName, mirrorString);
        super.setProperties(mirrorProps);
    }

    /**
     * Make sure the width and height are stored.
     * 
     * @see java.awt.image.ImageConsumer
     */
    public void setDimensions(int width, int height) {
        this.width = width;
        this.height = height;
        super.setDimensions(this.width, this.height);
    }

    /**
     * Mirrored pixels no longer arrive top-down left-right in complete scan
     * lines, so those hints are cleared and random pixel order is flagged.
     * 
     * @see java.awt.image.ImageConsumer
     */
    public void setHints(int hints) {
        super.setHints((hints & (~ImageConsumer.TOPDOWNLEFTRIGHT) & (~ImageConsumer.COMPLETESCANLINES)) | ImageConsumer.RANDOMPIXELORDER);
    }

    /**
     * Mirror the supplied rectangle of byte pixels horizontally.
     * 
     * @see java.awt.image.ImageConsumer
     */
    public void setPixels(int x, int y, int w, int h, ColorModel model, byte pixels[], int off, int scansize) {
        byte[] newPixels = new byte[w * h];
        int index = 0;
        for (int j = 0; j < h; j++) {
            for (int i = w - 1; i >= 0; i--) {
                // Rows are read right to left and written densely, so the output stride is w
                // whatever the input scansize is.
                newPixels[index++] = pixels[off + i + j * scansize];
            }
        }
        // A rectangle at x of width w lands at width - w - x. Example: width 100, x=10, w=20 gives
        // 70. setDimensions must come before the pixels.
        super.setPixels(width - w - x, y, w, h, model, newPixels, 0, w);
    }

    /**
     * Mirror the supplied rectangle of integer pixels horizontally.
     * 
     * @see java.awt.image.ImageConsumer
     */
    public void setPixels(int x, int y, int w, int h, ColorModel model, int pixels[], int off, int scansize) {
        int[] newPixels = new int[w * h];
        int index = 0;
        for (int j = 0; j < h; j++) {
            for (int i = w - 1; i >= 0; i--) {
                newPixels[index++] = pixels[off + i + j * scansize];
            }
        }
        super.setPixels(width - w - x, y, w, h, model, newPixels, 0, w);
    }

} // class MirrorFilter
