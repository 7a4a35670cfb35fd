package com.ralnoro.visuals.image;

import java.awt.Color;
import java.awt.SystemColor;
import java.awt.image.RGBImageFilter;
import java.io.Serializable;

/**
 * This is a filter class for rendering a color image in gray tones derived from
 * a base color, based on an ImageProducer source image. The average intensity
 * of each pixel selects either the base color or a darker shade of it.
 *
 * @see java.awt.image.RGBImageFilter
 * @see java.awt.image.ImageProducer
 */
public class GrayFilter extends RGBImageFilter implements Serializable {
    static final long serialVersionUID = 5587522563144825813L;

    /**
     * Constant for the filter style that turns every pixel white.
     */
    public static final int FS_SINK = 0;

    /**
     * Constant for the filter style using tones of the base color.
     */
    public static final int FS_GRAY = 1;


    // The base color for the gray tones
    protected Color _c;

    /**
     * Cached ARGB values of the base color and its darker shade, so they are not recomputed per
     * pixel. Being transient, they are zero after deserialization until setFilterColor is called.
     */
    protected transient int _cRGB;

    protected transient int _cDarkerRGB;

    protected int _filterStyle;

    /**
     * Off by default, so filtered pixels take the alpha of the base color, not the alpha of the
     * source.
     */
    protected boolean _allowAlpha;


    /**
     * Convenience constructor for the filter using a FS_GRAY filter style and
     * SystemColor.control as the base color.
     *
     * @see SystemColor
     * @see #GrayFilter(Color,int)
     */
    public GrayFilter() {
        this(SystemColor.control);
    }

    /**
     * <p>
     * Convenience constructor for the filter using the specified base color and
     * a FS_GRAY filter style.
     * </p>
     *
     * @param c
     *        The base color for the grey tones
     *
     * @see #GrayFilter(Color,int)
     * @see #FS_GRAY
     */
    public GrayFilter(Color c) {
        this(c, FS_GRAY);
    }

    /**
     * <p>
     * Construct a GrayFilter using the specified base color and filter style.
     * </p>
     * <p>
     * FS_GRAY uses just a couple gray tones to represent some colors in the
     * image. FS_SINK makes all pixels white.
     * </p>
     * 
     * @param c
     *        The base color for the grey tones
     * @param filterStyle
     *        FS_GRAY or FS_SINK
     *
     * @see #FS_GRAY
     * @see #FS_SINK
     */
    public GrayFilter(Color c, int filterStyle) {
        canFilterIndexColorModel = true;
        _c = c;
        _filterStyle = filterStyle;
        _cRGB = c.getRGB();
        // Color.darker scales each component down, so a control gray becomes a deeper gray of the
        // same hue.
        _cDarkerRGB = c.darker().getRGB();
        _allowAlpha = false;
    }

    /**
     * Return the filter color used for the FS_GRAY filter style.
     *
     * @return The filter color used for the gray tones
     */
    public Color getFilterColor() {
        return _c;
    }

    /**
     * Set the color to use with the FS_GRAY style.
     *
     * @param c
     *        The base color for the grey tones
     */
    public void setFilterColor(Color c) {
        _c = c;
        _cRGB = c.getRGB();
        // Both cached values must be refreshed together with _c, or filterRGB keeps using the old
        // color.
        _cDarkerRGB = c.darker().getRGB();
    }

    /**
     * <p>
     * Get the filter style for this filter.
     * </p>
     * <p>
     * FS_GRAY uses just a couple gray tones to represent some colors in the
     * image. FS_SINK makes all pixels white.
     * </p>
     *
     * @see #FS_GRAY
     * @see #FS_SINK
     */
    public int getFilterStyle() {
        return _filterStyle;
    }

    /**
     * <p>
     * Set the filter style for this filter.
     * </p>
     * <p>
     * FS_GRAY uses just a couple gray tones to represent some colors in the
     * image. FS_SINK makes all pixels white.
     * </p>
     *
     * @see #FS_GRAY
     * @see #FS_SINK
     */
    public void setFilterStyle(int filterStyle) {
        _filterStyle = filterStyle;
    }

    /**
     * <p>
     * Turn on/off the allowance of transparency for the gray image.
     * </p>
     *
     * @param allowAlpha
     *        true preserves source alpha
     */
    public void setAllowAlpha(boolean allowAlpha) {
        _allowAlpha = allowAlpha;
    }

    /**
     * <p>
     * Check if the gray image allows transparency.
     * </p>
     *
     * @return true preserves source alpha
     */
    public boolean getAllowAlpha() {
        return _allowAlpha;
    }

    /**
     * <p>
     * Filter the specified pixel and return the appropriate gray scale.
     * </p>
     *
     * @see java.awt.image.RGBImageFilter#filterRGB
     */
    public int filterRGB(int x, int y, int rgb) {
        int redComp, greenComp, blueComp, avg;
        int filterRGB;

        // Any style other than FS_SINK falls through to the gray toning.
        if (_filterStyle == FS_SINK) {
            filterRGB = Color.white.getRGB();
        } else if ((_cRGB & 0xffffff) == (rgb & 0xffffff)) {
            filterRGB = rgb;
        } else {
            redComp = ((rgb & 0x00ff0000) >> 16);
            greenComp = ((rgb & 0x0000ff00) >> 8);
            blueComp = (rgb & 0x000000ff);
            // Integer average over 0..255. For example, 200, 100 and 50 give 116, so the pixel
            // takes the darker shade.
            avg = (redComp + greenComp + blueComp) / 3;

            // Choose between the base color and its darker shade
            if (avg > 223) {
                filterRGB = _cDarkerRGB;
            } else if (avg > 127) {
                filterRGB = _cRGB;
            } else {
                filterRGB = _cDarkerRGB;
            }
        }
        if (_allowAlpha) {
            // The alpha of the filtered pixel is replaced by the source alpha.
            filterRGB = (filterRGB & 0x00ffffff) | (rgb & 0xff000000);
        }

        return filterRGB;
    } // filterRGB

} // class GrayFilter
