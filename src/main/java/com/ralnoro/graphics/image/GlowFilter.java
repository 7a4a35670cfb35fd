package com.ralnoro.graphics.image;

/**
 * A glow of the color around the object's edge (outer), or inward from it (inner).
 */
public class GlowFilter extends ShadowEffect {
}
