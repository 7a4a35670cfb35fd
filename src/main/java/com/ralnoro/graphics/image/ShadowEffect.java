package com.ralnoro.graphics.image;

import java.awt.Color;
import java.awt.image.BufferedImage;

/**
 * The common work of glows and drop shadows: the object's alpha (or, for an inner effect, its
 * complement) is moved by the distance along the angle, blurred, boosted by the strength and
 * tinted with the color. An outer effect lies under the object, an inner one over it and within
 * it. Knockout keeps only the effect and cuts the object's shape out of an outer effect.
 */
public abstract class ShadowEffect extends Filter {

    protected Color color = Color.black;
    protected float alpha = 1f;
    protected float blurX = 4f;
    protected float blurY = 4f;
    protected float strength = 1f;
    protected int quality = 1;
    protected boolean inner;
    protected boolean knockout;
    protected float distance;
    protected float angle;
    protected boolean hideObject;

    public void setColor(Color color) {
        this.color = color;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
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

    public void setInner(boolean inner) {
        this.inner = inner;
    }

    public void setKnockout(boolean knockout) {
        this.knockout = knockout;
    }

    public BufferedImage filter(BufferedImage src, BufferedImage dst) {
        int w = src.getWidth(), h = src.getHeight();
        int[] in = pixels(src);
        float[] a = alpha(in);
        float[] m = new float[a.length];
        for (int i = 0; i < a.length; i++)
            m[i] = inner ? 1 - a[i] : a[i];
        double rad = Math.toRadians(angle);
        // The angle is in degrees and the offset is rounded to whole pixels. For example, distance
        // 4 at 45 degrees moves (3, 3).
        m = shift(m, w, h, (int) Math.round(distance * Math.cos(rad)),
                (int) Math.round(distance * Math.sin(rad)), inner);
        blur(m, w, h, blurX, blurY, quality);
        int[] out = new int[in.length];
        for (int i = 0; i < in.length; i++) {
            // The mask is boosted by strength and clamped, then scaled by the effect's alpha.
            float e = clamp(m[i] * strength) * alpha;
            // An inner effect is held within the object by its alpha. A knockout outer effect is
            // cut by the complement of that alpha.
            if (inner)
                e *= a[i];
            else if (knockout)
                e *= 1 - a[i];
            int effect = argb(color, e);
            if (knockout || hideObject)
                out[i] = effect;
            else
                out[i] = inner ? (over(effect, in[i]) & 0xFFFFFF) | (in[i] & 0xFF000000) : over(in[i], effect);
        }
        BufferedImage result = destination(src, dst);
        result.setRGB(0, 0, w, h, out, 0, w);
        return result;
    }
}
