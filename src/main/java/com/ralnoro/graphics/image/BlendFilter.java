/*
 * Composites an optional overlay image onto the source's pixels channel by channel, then writes
 * them to the destination chosen by the base class; pixels outside the overlay, or all of them
 * when none is set, keep their source values.
 */
package com.ralnoro.graphics.image;

import java.awt.image.BufferedImage;

/**
 * Blends a second image into the source with a blend mode. The blend image is placed at the
 * offsets within the source; it is mixed in by its own alpha, and the source keeps its alpha.
 */
public class BlendFilter extends Filter {

    public enum Mode {
        NORMAL, MULTIPLY, SCREEN, COLOR_DODGE
    }

    private Mode mode = Mode.NORMAL;
    private BufferedImage image;
    private int offsetX;
    private int offsetY;

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public void setImage(BufferedImage image) {
        this.image = image;
    }

    public void setOffsets(int x, int y) {
        offsetX = x;
        offsetY = y;
    }

    public BufferedImage filter(BufferedImage src, BufferedImage dst) {
        int w = src.getWidth(), h = src.getHeight();
        int[] px = pixels(src);
        if (image != null) {
            int iw = image.getWidth(), ih = image.getHeight();
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    // Overlay coordinates are source coordinates minus the offsets: with offsets
                    // (10, 5), source pixel (12, 7) reads overlay pixel (2, 2).
                    int ix = x - offsetX, iy = y - offsetY;
                    if (ix < 0 || iy < 0 || ix >= iw || iy >= ih)
                        continue;
                    int s = px[y * w + x], b = image.getRGB(ix, iy);
                    // The unsigned shift keeps the top byte positive, so ba runs from 0 to 1.
                    float ba = (b >>> 24) / 255f;
                    // mix keeps only the low 8 bits of each shifted int, which picks out the
                    // channel.
                    int r = mix(s >> 16, b >> 16, ba), g = mix(s >> 8, b >> 8, ba), bl = mix(s, b, ba);
                    px[y * w + x] = (s & 0xFF000000) | (r << 16) | (g << 8) | bl;
                }
            }
        }
        BufferedImage result = destination(src, dst);
        result.setRGB(0, 0, w, h, px, 0, w);
        return result;
    }

    private int mix(int s, int b, float ba) {
        float cs = (s & 0xFF) / 255f, cb = (b & 0xFF) / 255f, c;
        switch (mode) {
        case MULTIPLY:
            c = cs * cb;
            break;
        case SCREEN:
            c = 1 - (1 - cs) * (1 - cb);
            break;
        case COLOR_DODGE:
            // A blend channel of 1 would divide by zero, so it gives 1; cs 0.25 with cb 0.5 gives
            // 0.5.
            c = cb >= 1 ? 1 : Math.min(1, cs / (1 - cb));
            break;
        default:
            c = cb;
        }
        // With cs 0.2, c 0.6 and ba 0.5 the channel is 0.4, which rounds to 102.
        return Math.round((cs + (c - cs) * ba) * 255);
    }
}
