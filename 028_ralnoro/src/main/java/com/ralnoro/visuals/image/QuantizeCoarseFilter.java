package com.ralnoro.visuals.image;

import java.awt.image.RGBImageFilter;
import java.io.Serializable;
import java.util.Hashtable;

/**
 * This is a filter class for adjusting the color levels of color images based
 * on an ImageProducer source image.
 * 
 * @see java.awt.image.RGBImageFilter
 * @see java.awt.image.ImageProducer
 * @see java.awt.Image
 */
public class QuantizeCoarseFilter extends RGBImageFilter implements Serializable {
    protected int redLevels, greenLevels, blueLevels;

    static final long serialVersionUID = -8731742151156926814L;

    /**
     * <p>
     * Construct a QuantizeCoarseFilter with default of 3 red bits, 3 green bits,
     * and 2 blue bits.
     * </p>
     */
    public QuantizeCoarseFilter() {
        this(3, 3, 2);
    }

    /**
     * <p>
     * Construct a QuantizeCoarseFilter with the specified number of bits for
     * each color component. Each component may use from 1 to 8 bits.
     * </p>
     * 
     * @param red
     *        Number of red bits.
     * @param green
     *        Number of green bits.
     * @param blue
     *        Number of blue bits.
     */
    public QuantizeCoarseFilter(int red, int green, int blue) {
        // Zero bits passes these checks, but it makes the divisor (1 << 0) - 1 zero and throws
        // ArithmeticException.
        if (red < 0 || green < 0 || blue < 0) {
            throw new IllegalArgumentException("Negative channel bits not supported: (R=" + red + ", G=" + green + ", B=" + blue + ")");
        } else if (red > 8 || green > 8 || blue > 8) {
            throw new IllegalArgumentException("Channel bits exceeds 8 (R=" + red + ", G=" + green + ", B=" + blue + ")");
        } else {
            // Step size per channel. Example: 3 bits give 255 / 7 = 36, and 2 bits give 85. Eight
            // bits give a step of 1, which keeps the channel unchanged.
            redLevels = 255 / ((1 << red) - 1);
            greenLevels = 255 / ((1 << green) - 1);
            blueLevels = 255 / ((1 << blue) - 1);
            canFilterIndexColorModel = true;
        }
    }

    /**
     * <p>
     * Make sure the image property for the quantize levels is set correctly.
     * </p>
     * 
     * @see java.awt.image.ImageConsumer
     */
    public void setProperties(Hashtable props) {
        String redPropName = "Quantize Coarse: Levels ";

        String levelString = "R=" + redLevels + " G=" + greenLevels + " B=" + blueLevels;
        Hashtable redProps = (Hashtable)props.clone();
        // Allow for concatenated filters
        Object levelProp = redProps.get(redPropName);
        if (levelProp != null && levelProp instanceof String) {
            levelString = ((String)levelProp) + ", " + levelString;
        }
        redProps.put(redPropName, levelString);
        super.setProperties(redProps);
    }

    /**
     * <p>
     * Each color component is rounded down to a multiple of its level step;
     * the alpha is kept.
     * </p>
     * 
     * @see java.awt.image.RGBImageFilter
     */
    public int filterRGB(int x, int y, int pix) {
        // Integer division floors, so a red of 250 with step 36 gives 6, then 216.
        int red = ((pix & 0xff0000) >> 16) / redLevels;
        int green = ((pix & 0xff00) >> 8) / greenLevels;
        int blue = (pix & 0xff) / blueLevels;

        // Multiplication binds tighter than shift, and shift binds tighter than OR, so each
        // channel is rebuilt in place without extra parentheses.
        return pix & 0xff000000 | red * redLevels << 16 | green * greenLevels << 8 | blue * blueLevels;
    } // filterRGB

} // class QuantizeCoarseFilter
