package com.ralnoro.svcs.cluster;

import org.w3c.dom.Element;

/**
 * Supplies the multicast (JGroups) configuration.
 */

public interface MulticastPropertiesInterface {
    /**
     * Set the address to use.
     */
    public void setAddress(String address);

    /**
     * Set the port to use.
     */
    public void setPort(int port);

    /**
     * Set the authentication token to use (if relevant)
     */
    public void setAuthenticationToken(String token);

    /**
     * Set whether the local address is printed.
     */
    public void setPrintLocalAddress(boolean printLocalAddress);

    /**
     * Obtain the properties element.
     */
    public Element getPropertiesElement();

    /**
     * Obtain the properties as a String. Implementations that only support getPropertiesElement throw an
     * UnsupportedOperationException.
     */
    public String getProperties();
}
