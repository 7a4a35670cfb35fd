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

    /** The six base colours of each scheme, in SCHEME's order. */
    private static final int[][] COLORS = {
        { 0x6F7EB3, 0xD05B5B, 0x66A5A0, 0xA9865B, 0xB689CD, 0xBABC5D },
        { 0x2A5599, 0xC08A2B, 0x6F9F3F, 0x8E4B91, 0x3A9FAF, 0xB23A3A },
        { 0x3B4B8C, 0x8C7BC4, 0xD9C36A, 0x5C9BD1, 0xB35C8A, 0x7FB3A8 },
        { 0x1F4E79, 0x7F6000, 0x385723, 0x843C0C, 0x595959, 0x2E75B6 },
        { 0xC0392B, 0x2C3E50, 0xE67E22, 0x16A085, 0x8E44AD, 0xF1C40F },
        { 0x4F81BD, 0xC0504D, 0x9BBB59, 0x8064A2, 0x4BACC6, 0xF79646 },
        { 0x2B8CBE, 0xE34A33, 0x31A354, 0x756BB1, 0xFEB24C, 0x636363 },
        { 0xD62728, 0x1F77B4, 0x2CA02C, 0xFF7F0E, 0x9467BD, 0x8C564B },
        { 0x00A0B0, 0x6A4A3C, 0xCC333F, 0xEB6841, 0xEDC951, 0x4A6B8A },
        { 0x6B6B6B, 0xA0522D, 0x4682B4, 0xB8860B, 0x556B2F, 0x8B4513 },
        { 0x1B9E77, 0xD95F02, 0x7570B3, 0xE7298A, 0x66A61E, 0xE6AB02 },
        { 0x2E7D32, 0xC9A227, 0x1565C0, 0x6D4C41, 0x558B2F, 0x9E9D24 },
        { 0x333333, 0x666666, 0x999999, 0x4D4D4D, 0x808080, 0xB3B3B3 },
        { 0x8E1F3F, 0xC48B9F, 0x4B2E83, 0xD4AF37, 0x5B7F95, 0xA35D6A },
        { 0x0072B2, 0xD55E00, 0x009E73, 0xCC79A7, 0xE69F00, 0x56B4E9 },
        { 0x5D5D5D, 0xA65E2E, 0x4E7A99, 0x7C8F3A, 0x9C5A8A, 0xB59A3C },
        { 0x445694, 0xA23A2E, 0x01665E, 0x543005, 0x9D3CDB, 0x7F8E1F },
        { 0x8C5A3C, 0xC08040, 0x5A7A8C, 0x8C8C3C, 0xA05050, 0x507050 },
        { 0x7FB3D5, 0xF1948A, 0x82E0AA, 0xBB8FCE, 0xF8C471, 0x76D7C4 },
        { 0x4F6D8F, 0xC46B3B, 0x7C9A4E, 0x8A5A8C, 0xD4A84B, 0x5A9A9C } };

    /**
     * Kept as a field outside the named values. Clone copies it, while equals and copyFrom ignore
     * it.
     */
    private final int name;

    /** The scheme named by scheme, one of SCHEME's constants. */
    public ColorScheme(int scheme) {
        this.name = scheme;
        // The colours go into a nested DataElementStyles, which is made on first ask here.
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
        // Throws IllegalArgumentException for any value SCHEME does not know.
        if (!SCHEME.isValid(scheme))
            throw new IllegalArgumentException(String.valueOf(scheme));
        // twelve colours, as the twelve data styles of a style sheet: the six base ones, then each darker
        int[] base = COLORS[SCHEME.indexOf(scheme)];
        // Rows of COLORS must stay in SCHEME's order and each hold six values. The twelve colours
        // that result put base colour i at index i and its darker copy at i + 6.
        Color[] c = new Color[base.length * 2];
        for (int i = 0; i < base.length; i++) {
            c[i] = new Color(base[i]);
            // darker scales each RGB part by about 0.7, and new Color(int) gives an opaque base
            // colour.
            c[i + base.length] = c[i].darker();
        }
        return c;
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
