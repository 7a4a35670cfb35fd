package com.ralnoro.graphics.components;

import java.awt.Color;

/**
 * A named set of data element colours.
 */
public class ColorScheme extends BeanSupport {

    public Color getShadowColor() {
        return (Color) get("shadowColor", Color.black);
    }

    public void setShadowColor(Color shadowColor) {
        set("shadowColor", shadowColor);
    }

    /** The named schemes. */
    public static final ConstantSet SCHEME = GraphStyle.STYLE;

    private static final Color[][] COLORS = {
        { new Color(0x6F7EB3), new Color(0xD05B5B), new Color(0x66A5A0), new Color(0xA9865B), new Color(0xB689CD), new Color(0xBABC5D) },
        { new Color(0x2A5599), new Color(0xC08A2B), new Color(0x6F9F3F), new Color(0x8E4B91), new Color(0x3A9FAF), new Color(0xB23A3A) },
        { new Color(0x5E8C31), new Color(0xB9A44C), new Color(0x7AA6C2), new Color(0x8D6E4B), new Color(0x9AB973), new Color(0xC9C27B) },
        { new Color(0x445694), new Color(0xA23A2E), new Color(0x01665E), new Color(0x543005), new Color(0x9D3CDB), new Color(0x7F8E1F) },
        { new Color(0x8C5A3C), new Color(0xC08040), new Color(0x5A7A8C), new Color(0x8C8C3C), new Color(0xA05050), new Color(0x507050) } };

    private final int name;

    /** The scheme named by scheme, one of SCHEME's constants. */
    public ColorScheme(int scheme) {
        this.name = scheme;
        getDataElementColors().setDiscreteFillColors(colors(scheme));
    }

    /** A scheme of the given data element colours. */
    public ColorScheme(Color[] colors) {
        this.name = -1;
        getDataElementColors().setDiscreteFillColors(colors);
    }

    public ColorScheme() {
        this(GraphStyle.DEFAULT);
    }

    static Color[] colors(int scheme) {
        if (!SCHEME.isValid(scheme))
            throw new IllegalArgumentException(String.valueOf(scheme));
        return (Color[]) COLORS[scheme].clone();
    }

    /** The scheme, one of SCHEME; -1 for colours of no scheme. */
    public int getName() {
        return name;
    }

    /** The colours data elements (bars, slices, lines) take in turn. */
    public DataElementStyles getDataElementColors() {
        return (DataElementStyles) get("dataElementColors", DataElementStyles.class);
    }
}
