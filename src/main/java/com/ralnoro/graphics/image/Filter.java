package com.ralnoro.graphics.image;

import java.awt.Color;
import java.awt.image.BufferedImage;

/**
 * An image effect: {@link #filter} reads an ARGB image and returns a new image of the same size
 * holding the effect. The helpers work on alpha planes (one float 0..1 per pixel, row by row).
 */
public abstract class Filter {

    /**
     * Applies the effect to src. dst, when given and of the same size, receives the result;
     * otherwise a new ARGB image is made. Returns the result.
     */
    public abstract BufferedImage filter(BufferedImage src, BufferedImage dst);

    protected static BufferedImage destination(BufferedImage src, BufferedImage dst) {
        // dst is used whenever its size matches; its image type is not checked.
        if (dst != null && dst.getWidth() == src.getWidth() && dst.getHeight() == src.getHeight())
            return dst;
        return new BufferedImage(src.getWidth(), src.getHeight(), BufferedImage.TYPE_INT_ARGB);
    }

    protected static int[] pixels(BufferedImage img) {
        int w = img.getWidth(), h = img.getHeight();
        // getRGB gives non-premultiplied ARGB whatever the image type, row by row, w ints per row.
        return img.getRGB(0, 0, w, h, null, 0, w);
    }

    protected static float[] alpha(int[] argb) {
        float[] a = new float[argb.length];
        for (int i = 0; i < argb.length; i++)
            a[i] = (argb[i] >>> 24) / 255f;
        return a;
    }

    /**
     * Box-blurs the plane with a box of the given width in each direction, repeated quality times
     * (at least once), which approaches a gaussian as quality grows. Widths below 1 do nothing.
     */
    protected static void blur(float[] a, int w, int h, float blurX, float blurY, int quality) {
        int passes = Math.max(1, quality);
        // Widths become radii of half the width, rounded. Example: blurX 4 gives r 2, a 5 pixel
        // box; blurX 1 gives r 1, a 3 pixel box.
        int rx = Math.round(blurX / 2f), ry = Math.round(blurY / 2f);
        // One scratch buffer serves every pass, and each pass copies its result back into a.
        float[] tmp = new float[a.length];
        for (int p = 0; p < passes; p++) {
            if (rx > 0)
                boxPass(a, tmp, w, h, rx, true);
            if (ry > 0)
                boxPass(a, tmp, w, h, ry, false);
        }
    }

    private static void boxPass(float[] a, float[] tmp, int w, int h, int r, boolean horizontal) {
        int lines = horizontal ? h : w, len = horizontal ? w : h;
        // Samples beyond the edge count as 0 but the box still divides by n, so the plane fades
        // toward the border.
        float n = 2 * r + 1;
        for (int l = 0; l < lines; l++) {
            float sum = 0;
            for (int i = -r; i <= r; i++)
                sum += get(a, w, horizontal, l, i, len);
            for (int i = 0; i < len; i++) {
                tmp[horizontal ? l * w + i : i * w + l] = sum / n;
                // Running sum: the sample entering the box is added and the one leaving is
                // dropped, so a line costs the same whatever r is.
                sum += get(a, w, horizontal, l, i + r + 1, len) - get(a, w, horizontal, l, i - r, len);
            }
        }
        System.arraycopy(tmp, 0, a, 0, a.length);
    }

    private static float get(float[] a, int w, boolean horizontal, int line, int i, int len) {
        if (i < 0 || i >= len)
            return 0;
        return a[horizontal ? line * w + i : i * w + line];
    }

    /**
     * Returns the plane moved by (dx, dy) pixels. Outside samples are 0, or the nearest edge value
     * when extendEdge is set.
     */
    protected static float[] shift(float[] a, int w, int h, int dx, int dy, boolean extendEdge) {
        float[] r = new float[a.length];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                // Pixel (x, y) reads the sample (dx, dy) behind it, so the content moves by +dx,
                // +dy.
                int sx = x - dx, sy = y - dy;
                if (extendEdge) {
                    sx = Math.max(0, Math.min(w - 1, sx));
                    sy = Math.max(0, Math.min(h - 1, sy));
                } else if (sx < 0 || sy < 0 || sx >= w || sy >= h) {
                    continue;
                }
                r[y * w + x] = a[sy * w + sx];
            }
        }
        return r;
    }

    protected static float clamp(float v) {
        return v < 0 ? 0 : v > 1 ? 1 : v;
    }

    /** Packs a color with the given coverage (0..1) into a non-premultiplied ARGB int. */
    protected static int argb(Color c, float a) {
        // Adding 0.5 rounds to the nearest step; coverage 0.5 gives alpha 128.
        return ((int) (clamp(a) * 255f + 0.5f) << 24) | (c.getRGB() & 0xFFFFFF);
    }

    /** Source-over composition of two non-premultiplied ARGB pixels. */
    protected static int over(int top, int bottom) {
        float ta = (top >>> 24) / 255f, ba = (bottom >>> 24) / 255f;
        float oa = ta + ba * (1 - ta);
        // Two fully transparent pixels give 0 and avoid dividing by zero below.
        if (oa <= 0)
            return 0;
        int r = channel(top >> 16, bottom >> 16, ta, ba, oa);
        int g = channel(top >> 8, bottom >> 8, ta, ba, oa);
        int b = channel(top, bottom, ta, ba, oa);
        return ((int) (oa * 255f + 0.5f) << 24) | (r << 16) | (g << 8) | b;
    }

    private static int channel(int t, int b, float ta, float ba, float oa) {
        // Each color is weighted by its share of the result alpha, then divided by that alpha to
        // keep the result non-premultiplied; the min guards against rounding past 255.
        float v = ((t & 0xFF) * ta + (b & 0xFF) * ba * (1 - ta)) / oa;
        return Math.min(255, (int) (v + 0.5f));
    }
}
