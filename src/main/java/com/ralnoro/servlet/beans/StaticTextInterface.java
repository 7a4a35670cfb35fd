package com.ralnoro.servlet.beans;

import com.ralnoro.ComponentInterface;

import javax.servlet.http.HttpServletResponse;

/**
 * A piece of text on a page, shown as a link when it has a URL.
 */
public interface StaticTextInterface extends TransformationInterface, ComponentInterface {

    void setText(String text);

    String getText();

    void setURL(String location);

    /**
     * With no URL, the text is shown plain.
     */
    String getURL();

    /** Whether the URL is passed through the response's URL encoding (session id). */
    void setEncodedURL(boolean encode, HttpServletResponse response);

    /**
     * The response is taken with the flag because encoding the URL needs it.
     */
    boolean isEncodedURL();

    /** The frame or window the link opens in. */
    void setTarget(String target);

    /**
     * Applies only when the text is shown as a link.
     */
    String getTarget();
}
