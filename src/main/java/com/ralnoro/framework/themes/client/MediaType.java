package com.ralnoro.framework.themes.client;

import java.io.Serializable;

/**
 * The device a style sheet of a theme is written for.
 * @see Theme#getStyleSheets(MediaType, String)
 */
public final class MediaType implements Serializable
{
    private static final long serialVersionUID = 1L;

    /** Style sheets for screens. */
    public static final MediaType SCREEN = new MediaType("screen");

    private final String key;

    private MediaType(String key)
    {
        this.key = key;
    }

    /**
     * @return the media name, as written in a link's media attribute
     */
    public String toString()
    {
        return key;
    }

    private Object readResolve()
    {
        // A SCREEN read back from a stream is replaced by the constant, so == SCREEN still holds;
        // any other key keeps the instance that was read.
        return SCREEN.key.equals(key) ? SCREEN : this;
    }
}
