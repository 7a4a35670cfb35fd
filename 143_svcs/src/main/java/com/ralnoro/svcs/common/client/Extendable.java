package com.ralnoro.svcs.common.client;

import java.util.Properties;

/**
 * This interface defines a method that allows a class to be extendable
 * with respect to arbitrary attributes and values.  The values of these
 * extended attributes are specified as @ref java.util.Properties.
 *
 */
public interface Extendable {

    /**
     * Set the named extended attributes on this object.  The
     * attributes are specified as java.util.Properties.  Note
     * that I18N issues are dealt with when the names and values
     * are set.
     */
    public void setExtendedAttributes(Properties attrs);

    /**
     * Get the named extended attributes on this object.  The
     * attributes are specified as java.util.Properties.  Note
     * that I18N issues are dealt with when the names and values
     * are set.
     */
    public Properties getExtendedAttributes();

}
