package com.klg.jclass.chart3d;

import java.awt.Color;

/**
 * How a data view's elevation surface looks: mesh lines drawn or not, shaded or not, and
 * see-through or not, with the colours used on the top and bottom faces of the surface.
 */
public class JCElevation extends ParentTrackChange {

    protected boolean meshed = true;
    protected boolean shaded = false;
    protected boolean transparent = false;
    /**
     * The four colours have getters only, so these defaults are always the colours in use.
     */
    protected Color meshTopColor = Color.black;
    protected Color meshBottomColor = Color.darkGray;
    /**
     * The top face is lighter than the bottom (grey 230 against 140), so the two faces can be told
     * apart.
     */
    protected Color shadedTopColor = new Color(230, 230, 230);
    protected Color shadedBottomColor = new Color(140, 140, 140);

    static final long serialVersionUID = -5542417106751358122L;

    public JCElevation() {
    }

    public boolean isMeshed() {
        return meshed;
    }

    public void setMeshed(boolean meshed) {
        // Setting the current value sends no notice, so repeated sets cause no recompute.
        if (this.meshed == meshed) return;
        this.meshed = meshed;
        // Flag 2 asks the parents to recompute, not just repaint.
        callParentSetChanged(true, 2);
    }

    public boolean isShaded() {
        return shaded;
    }

    public void setShaded(boolean shaded) {
        if (this.shaded == shaded) return;
        this.shaded = shaded;
        callParentSetChanged(true, 2);
    }

    public boolean isTransparent() {
        return transparent;
    }

    public void setTransparent(boolean transparent) {
        if (this.transparent == transparent) return;
        this.transparent = transparent;
        callParentSetChanged(true, 2);
    }

    public Color getMeshTopColor() {
        return meshTopColor;
    }

    public Color getMeshBottomColor() {
        return meshBottomColor;
    }

    public Color getShadedTopColor() {
        return shadedTopColor;
    }

    public Color getShadedBottomColor() {
        return shadedBottomColor;
    }
}
