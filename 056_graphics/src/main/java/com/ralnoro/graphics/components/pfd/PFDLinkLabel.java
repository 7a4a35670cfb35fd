package com.ralnoro.graphics.components.pfd;

import java.awt.Color;

/**
 * PFDLinkLabel is an extension of PFDText used as the label of a PFDLink.
 * It is not selectable, draggable or resizable and is drawn on an opaque
 * white background.
 * 
 * @see PFDLink
 * @see PFDPrimitive
 * @see PFDText
 */
public class PFDLinkLabel extends PFDText {
    /**
     * The internal reference to the parent PFDLink
     */
    PFDLink link = null;

    /**
     * Creates a new, default PFDLinkLabel instance
     */
    public PFDLinkLabel() {
        this(null);
    }

    /**
     * Creates a new PFDLinkLabel with the given text
     */
    public PFDLinkLabel(String s) {
        super(s);

        // Override the super classes default instantiations
        setSelectable(false);
        setDraggable(false);
        setResizable(false);
        // The label is opaque on a white background so that the link line does not show through
        // the text.
        setTransparent(false);
        setBackground(Color.white);
    }

    /**
     * Gets the parent PFDLink of this object
     * 
     * @return The parent PFDLink of this object
     */
    protected PFDLink getLink() {
        return link;
    }

    /**
     * Sets the parent PFDLink of this object
     * 
     * @param link
     *            The parent PFDLink of this object
     */
    protected void setLink(PFDLink link) {
        this.link = link;
    }

    // ==========================================
    // BEGIN INHERITED METHODS
    // ==========================================

    /**
     * Copies all properties of this primitive into the given primitive,
     * including the parent PFDLink property.
     * 
     * @param toObject
     *            The PFDPrimitive to copy property values into
     */
    public void copyObject(PFDLinkLabel toObject) {
        super.copyObject(toObject);
        toObject.setLink(this.getLink());
    }
}
