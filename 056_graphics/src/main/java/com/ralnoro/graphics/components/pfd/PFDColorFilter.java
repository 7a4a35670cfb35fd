/*
 * Blends every pixel's red, green and blue toward a fixed tint while keeping the pixel's own
 * alpha; the tint's alpha byte sets how much of the original color survives.
 */
package com.ralnoro.graphics.components.pfd;

import java.awt.image.RGBImageFilter;

public class PFDColorFilter extends RGBImageFilter {
    private int filterRed;
    private int filterGreen;
    private int filterBlue;
    private double filterAlpha;

    public PFDColorFilter(int filterColor) {
        // The unsigned shift keeps alpha in the range 0-255.
        // Example: 0x80 gives 128/255.
        filterAlpha = ((filterColor & 0xff000000) >>> 24) / 255.0;
        filterRed   = (filterColor & 0x00ff0000) >> 16;
        filterGreen = (filterColor & 0x0000ff00) >> 8;
        filterBlue  = (filterColor & 0x000000ff);
    }
    
    public int filterRGB(int x, int y, int rgb) {
        int a = (rgb & 0xff000000);
        int r = (rgb & 0x00ff0000) >> 16;
        int g = (rgb & 0x0000ff00) >> 8;
        int b = (rgb & 0x000000ff);

        // filterAlpha weights the source and the rest weights the tint. Example: source red 200,
        // tint red 0 and alpha 128/255 give (int)(200*0.502) = 100.
        r = (int)(r*filterAlpha+filterRed*(1-filterAlpha)) << 16;
        g = (int)(g*filterAlpha+filterGreen*(1-filterAlpha)) << 8;
        b = (int)(b*filterAlpha+filterBlue*(1-filterAlpha));
        
        return a | r | g | b;
    }
}
