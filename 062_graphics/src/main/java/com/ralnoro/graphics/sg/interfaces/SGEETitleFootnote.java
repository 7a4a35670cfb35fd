/*
 * Declares an editable title or footnote: composite rich text with background, border and
 * alignment, plus visibility, painting, selection, sizing and a text-fit policy.
 */
package com.ralnoro.graphics.sg.interfaces;

import java.awt.Dimension;
import java.awt.Insets;

/**
 * Defines an editable title or footnote. It extends SGEditableElement,
 * CompositeTextInterface, BackInterface and AlignInterface.
 *
 */
public interface SGEETitleFootnote extends SGEditableElement, CompositeTextInterface, BackInterface, AlignInterface
{

    /**
     * These five fit constants, numbered 0 to 4, share the int type that getTextFitPolicy returns.
     */
    public final static int WRAP = 0;
    public final static int SHORT = 1;
    public final static int TRUNCATE = 2;
    public final static int CLIP = 3;
    public final static int NONE = 4;

    public abstract boolean isVisible();

    public abstract void setVisible(boolean flag);

    public abstract Insets getBorderInsets();

    public abstract void setPaintEnabled(boolean flag);

    public abstract void setSelected(int s, int e, boolean sel);

    /**
     * Redeclares the CompositeTextInterface methods with identical signatures, so an implementer
     * writes each method only once.
     */
    public abstract RichTextInterface[] getRichText();

    public abstract void setRichText(RichTextInterface[] richText);

    public abstract Dimension getMaximumSize();

    public abstract boolean isTitle();

    public abstract boolean isFootnote();

    public abstract boolean isValue();

    int getTextFitPolicy();

}
