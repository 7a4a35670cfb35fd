package com.ralnoro.visuals.image;

import java.awt.image.RGBImageFilter;
import java.io.Serializable;
import java.util.Hashtable;

/**
 * This is an experimental filter class for negating the colors in a image based
 * on an ImageProducer source image. It was intended as an example of a simple
 * filter.
 *
 * @see java.awt.image.RGBImageFilter
 * @see java.awt.image.ImageProducer
 * @see java.awt.Image
 */

public class NegateFilter extends RGBImageFilter implements Serializable {
    static final long serialVersionUID = 7464688767042579089L;

    /**
     * Construct a NegateFilter.
     */
    public NegateFilter() {
        // Only colors change, so an indexed palette can be filtered in place of each pixel.
        canFilterIndexColorModel = true;
    }

    /**
     * Make sure the image property "Negate" is set correctly.
     *
     * @see java.awt.image.ImageConsumer
     * @see java.awt.image.ImageProducer
     * @see java.awt.image.ImageFilter
     */
    public void setProperties(Hashtable props) {
        String negPropName = "Negate";

        String negString = "Yes";
        Hashtable negProps = (Hashtable)props.clone();
        // Allow for concatenated filters
        Object negProp = negProps.get(negPropName);
        if (negProp != null && negProp instanceof String) {
            negString = ((String)(negProp)) + ", " + negString;
        }
        negProps.put(negPropName, negString);
        super.setProperties(negProps);
    }

    /**
     * Negate the colors of the supplied pixel using the negate filter.
     */
    public int filterRGB(int x, int y, int pixval) {
        // Keep the source alpha and invert only the color bits
        int filterRGB = pixval & 0xff000000 | (~pixval & 0xffffff);
        return filterRGB;
    } // filterRGB

} // class NegateFilter
