package com.ralnoro.servlet.util;

/**
 * An interface used to handle an object that has an expiration.
 **/
public interface ExpirationInterface
{
    /**
     * Is the object expired.
     *
     * @return boolean for result of expiration check.
     **/
    public boolean isExpired();
    /**
     * Destroy the object.
     *
     */
    public void destroy();
}
