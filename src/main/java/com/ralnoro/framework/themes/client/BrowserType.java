package com.ralnoro.framework.themes.client;

import java.io.Serializable;

/**
 * The kind of browser a client uses, as far as themes care: a theme can
 * have style sheets for one kind of browser only.
 * @see Theme#getStyleSheets(MediaType, String)
 */
public final class BrowserType implements Serializable
{
    private static final long serialVersionUID = 1L;

    /** A browser that was not recognised: it gets the style sheets meant for every browser. */
    public static final BrowserType UNKNOWN = new BrowserType("unknown");

    /** Internet Explorer. */
    public static final BrowserType IE = new BrowserType("ie");

    /** A Gecko browser (Netscape, Mozilla, Firefox). */
    public static final BrowserType GECKO = new BrowserType("gecko");

    private final String key;

    private BrowserType(String key)
    {
        this.key = key;
    }

    /**
     * @return the key style sheets name this kind of browser by
     */
    public String getKey()
    {
        return key;
    }

    private Object readResolve()
    {
        // On deserialization each known key maps back to its constant, so == comparisons with IE,
        // GECKO and UNKNOWN still hold; an unknown key keeps the instance that was read.
        return IE.key.equals(key) ? IE : GECKO.key.equals(key) ? GECKO : UNKNOWN.key.equals(key) ? UNKNOWN : this;
    }
}
