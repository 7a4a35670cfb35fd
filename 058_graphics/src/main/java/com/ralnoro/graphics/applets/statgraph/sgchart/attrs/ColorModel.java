/*
 * Describes a chart's colors either as a named style reference or as an explicit Color array.
 * applyStyle resolves the reference into the colors of the style's ramp element. Constructors fill
 * one of the two fields. The transparency constructor rebuilds each color with an alpha derived
 * from it, and the copy constructor gives the new model its own array.
 */
package com.ralnoro.graphics.applets.statgraph.sgchart.attrs;

import com.ralnoro.graphics.styles.RampStyleElement;
import com.ralnoro.graphics.styles.Style;

import java.awt.Color;

public class ColorModel {

    private String styleReference;
    private Color[] colors;

    public ColorModel(String styleRef) {
        this(null, styleRef);
    }

    public ColorModel(Color[] colors) {
        this(colors, null);
    }

    public ColorModel(Color[] colors, double transparency) {
        this(colors, null);
        // The private constructor stores the array as given, so the colors are rebuilt here to
        // carry the requested alpha.
        this.colors = applyTransparency(colors, transparency);

    }

    private Color[] applyTransparency(Color[] cols, double transparency) {
        // Alpha is the inverse of transparency, so 0.25 gives alpha 0.75. Values outside 0 to 1,
        // such as the -1 that ColorAttr uses for "not set", leave alpha at 1.
        double alpha = 1;   //== fully opaque unless a valid transparency is given
        if (transparency >= 0 && transparency <= 1) {
            alpha = 1 - transparency;
        }
        Color[] newColors = new Color[cols.length];
        for (int i = 0; i < newColors.length; i++) {
            // Keeps each color's RGB components in its own color space and replaces only the
            // alpha.
            newColors[i] = new Color(cols[i].getColorSpace(), cols[i].getRGBColorComponents(null), (float) alpha);
        }
        return newColors;
    }


    private ColorModel(Color[] clrs, String styleRef) {
        this.styleReference = styleRef;
        colors = clrs;
    }

    public ColorModel(ColorModel cm) {
        if (cm != null) {
            this.styleReference = cm.getStyleReference();
            if (cm.getColors() != null) {
                Color[] cols = cm.getColors();
                // A fresh array, so later writes into the source model's array do not show up
                // here, though the Color objects themselves are shared.
                colors = new Color[cols.length];
                for (int i = 0; i < colors.length; i++) {
                    colors[i] = cols[i];
                }
            }
        }
    }

    public String getStyleReference() {
        return styleReference;
    }

    public void setStyleReference(String styleReference) {
        this.styleReference = styleReference;
    }

    public Color[] getColors() {
        return colors;
    }

    public void setColors(Color[] colors) {
        this.colors = colors;
    }

    public void applyStyle(Style style) {
        if (style != null && styleReference != null) {
            RampStyleElement rse = style.getRampStyleElement(styleReference);
            // Overwrites any explicit colors with the ramp's colors. Without a style reference,
            // the model keeps its own colors.
            colors = rse.getColors();
        }
    }

    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("Color Model = ");
        // A style reference takes precedence over the color list in the output. An empty color
        // list prints nothing after "colors=".
        if (getStyleReference() != null) {
            sb.append("type=StyleRef, value=" + getStyleReference());
        } else {
            sb.append("type=color list, colors=");
            for (int i = 0; i < colors.length; i++) {
                if (i == 0) {
                    sb.append("[");
                }
                sb.append(colors[i]);
                if (i == colors.length - 1) {
                    sb.append("]");
                } else {
                    sb.append(", ");
                }
            }
        }

        return sb.toString();
    }
}
