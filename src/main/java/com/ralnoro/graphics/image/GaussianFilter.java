/*
 * Blurs an ARGB image with a separable gaussian. Each pixel is unpacked into four float planes:
 * alpha and the three color channels already multiplied by alpha. Each plane is convolved across
 * with one kernel, then down with a second. The blurred color is divided by the blurred alpha and
 * repacked. The pixels are written to dst when it has src's size, otherwise to a new ARGB image.
 */
package com.ralnoro.graphics.image;

import java.awt.image.BufferedImage;

/**
 * A gaussian blur of all four channels with separate radii across and down (sigma is a third of
 * the radius). Colors are blurred premultiplied so transparent pixels don't darken edges.
 */
public class GaussianFilter extends Filter {

    private final float radiusX;
    private final float radiusY;

    public GaussianFilter(float radiusX, float radiusY) {
        this.radiusX = radiusX;
        this.radiusY = radiusY;
    }

    public BufferedImage filter(BufferedImage src, BufferedImage dst) {
        int w = src.getWidth(), h = src.getHeight();
        int[] px = pixels(src);
        float[][] c = new float[4][px.length];
        for (int i = 0; i < px.length; i++) {
            float a = (px[i] >>> 24) / 255f;
            c[0][i] = a;
            c[1][i] = ((px[i] >> 16) & 0xFF) * a;
            c[2][i] = ((px[i] >> 8) & 0xFF) * a;
            c[3][i] = (px[i] & 0xFF) * a;
        }
        // Each kernel has 2*ceil(radius)+1 taps, so radius 1.5 gives 5 taps with sigma 0.5, and
        // radius 3 gives 7 taps with sigma 1.
        float[] kx = kernel(radiusX), ky = kernel(radiusY);
        for (int k = 0; k < 4; k++) {
            c[k] = convolve(c[k], w, h, kx, true);
            c[k] = convolve(c[k], w, h, ky, false);
        }
        for (int i = 0; i < px.length; i++) {
            float a = c[0][i];
            // A pixel with no blurred coverage has no color to recover, so it is cleared to fully
            // transparent black instead of dividing by zero.
            if (a <= 0) {
                px[i] = 0;
                continue;
            }
            // Dividing by a undoes the premultiplication. The min caps any rounding that lands
            // above 255 so it cannot spill into the next channel.
            px[i] = (Math.min(255, Math.round(a * 255)) << 24)
                    | (Math.min(255, Math.round(c[1][i] / a)) << 16)
                    | (Math.min(255, Math.round(c[2][i] / a)) << 8)
                    | Math.min(255, Math.round(c[3][i] / a));
        }
        BufferedImage result = destination(src, dst);
        result.setRGB(0, 0, w, h, px, 0, w);
        return result;
    }

    /**
     * Weights exp(-i²/(2σ²)) for i in -r..r are divided by their sum so they add to 1 and a flat
     * area keeps its value. A radius of 0 yields the single tap 1, which leaves the plane
     * unchanged.
     */
    static float[] kernel(float radius) {
        int r = (int) Math.ceil(radius);
        float[] k = new float[2 * r + 1];
        if (r == 0) {
            k[0] = 1;
            return k;
        }
        float sigma = radius / 3f, sum = 0;
        for (int i = -r; i <= r; i++)
            sum += k[i + r] = (float) Math.exp(-(i * i) / (2 * sigma * sigma));
        for (int i = 0; i < k.length; i++)
            k[i] /= sum;
        return k;
    }

    private static float[] convolve(float[] in, int w, int h, float[] k, boolean horizontal) {
        float[] out = new float[in.length];
        int r = k.length / 2;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                float s = 0;
                for (int i = -r; i <= r; i++) {
                    int xx = horizontal ? x + i : x, yy = horizontal ? y : y + i;
                    // Samples beyond the image count as zero, so edge pixels lose coverage and
                    // fade toward transparent, while their premultiplied color fades equally and
                    // survives the division.
                    if (xx >= 0 && yy >= 0 && xx < w && yy < h)
                        s += in[yy * w + xx] * k[i + r];
                }
                out[y * w + x] = s;
            }
        }
        return out;
    }
}
