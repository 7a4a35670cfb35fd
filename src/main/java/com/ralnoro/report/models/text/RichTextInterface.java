package com.ralnoro.report.models.text;

import java.util.List;

/**
 * An element holding rich text.
 */
public interface RichTextInterface
{
    /**
     * The live list of pieces: changing it changes the element.
     */
    List getRichTextElements();
}
