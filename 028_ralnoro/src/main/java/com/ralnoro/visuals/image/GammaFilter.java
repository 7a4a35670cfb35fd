package com.ralnoro.visuals.image;

import java.awt.image.RGBImageFilter;
import java.io.Serializable;
import java.util.Hashtable;

/**
 * This is an experimental filter class for adjusting the gamma of color images
 * based on an ImageProducer source image.
 * 
 * @see java.awt.image.RGBImageFilter
 * @see java.awt.image.ImageProducer
 * @see java.awt.Image
 */
public class GammaFilter extends RGBImageFilter implements Serializable {
    /**
     * Kept fixed so serialized filters stay compatible across builds of this class.
     */
    static final long serialVersionUID = -2487370022949682150L;

    /**
     * Holds the reciprocal of the requested gamma; each normalized component is raised to this
     * power. A gamma of 2.0 stores 0.5.
     */
    double gammaCorrector;

    // Mask for each of the color components (blue, green, red)
    final static int[] colorMask = { 0x000000ff, 0x0000ff00, 0x00ff0000 };

    /**
     * <p>
     * Construct a GammaFilter for the specified gamma.
     * </p>
     * 
     * @param gamma
     *        Float value for the specified gamma.
     */
    public GammaFilter(double gamma) {
        canFilterIndexColorModel = true;
        // A gamma of zero gives an infinite exponent, and a negative gamma gives a negative
        // exponent, which pushes dark components past 255 into the neighbouring bits.
        gammaCorrector = 1.0 / gamma;
    }

    /**
     * <p>
     * Construct a GammaFilter with a gammaCorrection of 1.0 (do nothing).
     * </p>
     */
    public GammaFilter() {
        this(1.0);
    }

    /**
     * <p>
     * Set the GammaFilter for a new gamma.
     * </p>
     * 
     * @param gamma
     *        Float value for the specified gamma.
     */
    public void setGamma(double gamma) {
        gammaCorrector = 1.0 / gamma;
    }

    /**
     * Make sure the image property "gamma" is set correctly.
     * 
     * @see java.awt.image.ImageConsumer
     */
    public void setProperties(Hashtable props) {
        String gamPropName = "gamma";

        // Records the applied exponent, not the gamma passed in, so a gamma of 2.0 is recorded as
        // "0.5".
        String gammaString = "" + gammaCorrector;
        Hashtable gamProps = (Hashtable) props.clone();
        // Allow for concatenated filters
        Object gammaProp = gamProps.get(gamPropName);
        if (gammaProp != null && gammaProp instanceof String) {
            // An upstream filter's value is kept, and this one is appended after a comma, so the
            // property lists the chain in order.
            gammaString = ((String) gammaProp) + ", " + gammaString;
        }
        gamProps.put(gamPropName, gammaString);
        super.setProperties(gamProps);
    }

    /**
     * Adjust the gamma of the supplied pixel using the gamma filter.
     */
    public int filterRGB(int x, int y, int rgb) {
        int alpha = rgb & 0xff000000;
        int[] pixcomp = new int[3];

        for (int i = 0; i < 3; ++i) {
            // Example: with exponent 0.5, a component of 64 gives 255 * sqrt(64/255) + 0.5, about
            // 128. The added 0.5 rounds to the nearest value instead of truncating.
            pixcomp[i] = (int) (255.0 * Math.pow(((rgb & colorMask[i]) >> 8 * i) / 255.0, gammaCorrector) + 0.5);
        }
        // Alpha is carried over unchanged; only the three color components are corrected.
        return alpha | pixcomp[0] | (pixcomp[1] << 8) | (pixcomp[2] << 16);
    }

} // class GammaFilter
