package com.ralnoro.graphics.image;

import java.awt.Color;
import java.awt.image.BufferedImage;

/**
 * A bevel: the object's blurred alpha is compared with itself moved both ways along the angle
 * (degrees, 45 lights the top left); where it rises toward the light the highlight color shows,
 * where it falls the shadow color. The bevel lies within the object. With knockout only the
 * bevel is returned, otherwise it is laid over the object.
 */
public class BevelFilter extends Filter {

    private Color highlightColor = Color.white;
    private Color shadowColor = Color.black;
    private float highlightAlpha = 1f;
    private float shadowAlpha = 1f;
    private float angle = 45f;
    private float distance = 4f;
    private float blurX = 4f;
    private float blurY = 4f;
    private float strength = 1f;
    private int quality = 1;
    private boolean knockout;
    private boolean extendEdge;
    private boolean postProcessRequired;

    public void setHighlightColor(Color c) {
        highlightColor = c;
    }

    public void setShadowColor(Color c) {
        shadowColor = c;
    }

    public void setHighlightAlpha(float a) {
        highlightAlpha = a;
    }

    public void setShadowAlpha(float a) {
        shadowAlpha = a;
    }

    public void setAngle(float angle) {
        this.angle = angle;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public void setBlurX(float blurX) {
        this.blurX = blurX;
    }

    public void setBlurY(float blurY) {
        this.blurY = blurY;
    }

    public void setStrength(float strength) {
        this.strength = strength;
    }

    public void setQuality(int quality) {
        this.quality = quality;
    }

    public void setKnockout(boolean knockout) {
        this.knockout = knockout;
    }

    /** Samples beyond the image border take the border value instead of 0. */
    public void setExtendEdge(boolean extendEdge) {
        this.extendEdge = extendEdge;
    }

    /** Smooths the finished bevel once more with a small blur. */
    public void setPostProcessRequired(boolean postProcessRequired) {
        this.postProcessRequired = postProcessRequired;
    }

    public BufferedImage filter(BufferedImage src, BufferedImage dst) {
        int w = src.getWidth(), h = src.getHeight();
        int[] in = pixels(src);
        float[] a = alpha(in);
        // The blur works in place, so a copy is blurred; the unblurred alpha a still limits the
        // bevel to the object.
        float[] b = a.clone();
        blur(b, w, h, blurX, blurY, quality);
        double rad = Math.toRadians(angle);
        // Each side moves half the distance, so the two samples are the full distance apart.
        // Example: distance 4, angle 45 gives dx = dy = round(2 * 0.707) = 1.
        int dx = (int) Math.round(distance / 2 * Math.cos(rad));
        int dy = (int) Math.round(distance / 2 * Math.sin(rad));
        // toward the light (p - offset) and away from it (p + offset)
        float[] back = shift(b, w, h, dx, dy, extendEdge);
        float[] ahead = shift(b, w, h, -dx, -dy, extendEdge);
        float[] hl = new float[a.length], sh = new float[a.length];
        for (int i = 0; i < a.length; i++) {
            // Strength scales the difference before it is clamped to 0..1. Since hl takes d and sh
            // takes -d, a pixel has highlight or shadow but not both until the optional blur
            // below.
            float d = (ahead[i] - back[i]) * strength;
            hl[i] = clamp(d);
            sh[i] = clamp(-d);
        }
        if (postProcessRequired) {
            // The extra smoothing is a fixed 2 pixel blur with one pass, whatever blurX, blurY and
            // quality are.
            blur(hl, w, h, 2, 2, 1);
            blur(sh, w, h, 2, 2, 1);
        }
        int[] out = new int[in.length];
        for (int i = 0; i < in.length; i++) {
            // Both colors are weighted by the object's own alpha, so no bevel shows where the
            // object is transparent. The highlight is laid over the shadow.
            int bevel = over(argb(highlightColor, hl[i] * highlightAlpha * a[i]),
                    argb(shadowColor, sh[i] * shadowAlpha * a[i]));
            // Laid over the object, only the color channels change; the object's alpha is kept, so
            // the bevel adds no pixels beyond the object.
            out[i] = knockout ? bevel : (over(bevel, in[i]) & 0xFFFFFF) | (in[i] & 0xFF000000);
        }
        BufferedImage result = destination(src, dst);
        result.setRGB(0, 0, w, h, out, 0, w);
        return result;
    }
}
