package com.ralnoro.servlet.tbeans;


/**
 * A component that links to a URL.
 */
public interface URLInterface {

    /**
     * Sets the address the component's link points to.
     */
    void setURL(String url);
}
