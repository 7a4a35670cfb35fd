package com.ralnoro.bi.dashboard.link;

import java.io.Serializable;

/**
 * A resolved link: the URL to open and the target (window or frame name) to open it in.
 */
public class Hyperlink implements Serializable
{
    private static final long serialVersionUID = 1L;

    private final String url;
    private final String target;

    public Hyperlink(String url, String target)
    {
        this.url = url;
        this.target = target;
    }

    public String getUrl()
    {
        return url;
    }

    public String getTarget()
    {
        return target;
    }

    public String toString()
    {
        return url + (target == null ? "" : " -> " + target);
    }
}
