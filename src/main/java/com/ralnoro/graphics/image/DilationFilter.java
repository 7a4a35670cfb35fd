package com.ralnoro.graphics.image;

import java.awt.Color;
import java.awt.image.BufferedImage;

/**
 * Grows the opaque part of an image by a radius: each pixel takes the largest alpha found within
 * the radius, painted in the foreground color. Used to outline text.
 */
public class DilationFilter extends Filter {

    private final int radius;
    private Color foreground = Color.black;

    public DilationFilter(int radius) {
        // A negative radius is taken as 0, which only recolors the alpha.
        this.radius = Math.max(0, radius);
    }

    public void setForeground(Color c) {
        foreground = c;
    }

    public BufferedImage filter(BufferedImage src, BufferedImage dst) {
        int w = src.getWidth(), h = src.getHeight();
        float[] a = alpha(pixels(src));
        int[] out = new int[a.length];
        // Offsets are kept where i*i + j*j <= r2, so the neighbourhood is a disc; radius 2 covers
        // 13 pixels.
        int r2 = radius * radius;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                float m = 0;
                // The scan stops once a full alpha of 1 is found, since nothing can exceed it.
                for (int j = -radius; j <= radius && m < 1; j++) {
                    int yy = y + j;
                    if (yy < 0 || yy >= h)
                        continue;
                    for (int i = -radius; i <= radius; i++) {
                        int xx = x + i;
                        if (xx >= 0 && xx < w && i * i + j * j <= r2)
                            m = Math.max(m, a[yy * w + xx]);
                    }
                }
                // The foreground color's own alpha scales the result.
                out[y * w + x] = argb(foreground, m * foreground.getAlpha() / 255f);
            }
        }
        BufferedImage result = destination(src, dst);
        result.setRGB(0, 0, w, h, out, 0, w);
        return result;
    }
}
