package com.ralnoro.preferences;

import java.io.Serializable;

/**
 * One valid value of a preference as defined in the metadata: the internal value that is stored,
 * and the description, a resource key that is translated to show the value to the user.
 */
public class OMRGuiDefValidValueItem implements Serializable
{
    /** Used for serialization, to know that class wasn't modified */
    static final long serialVersionUID = 1L;

    /** The internal value, as stored in the metadata */
    private String m_strValue = null;

    /** The translatable key for the displayed value */
    private String m_strDesc = null;

    /**
     * Constructor.
     * @param value The internal value.
     * @param desc The resource key used to translate the value for display.
     */
    public OMRGuiDefValidValueItem(String value, String desc)
    {
        // Neither argument is checked; either may be null and is returned as given.
        m_strValue = value;
        m_strDesc = desc;
    }

    /**
     * @return the internal value
     */
    public String getValue()
    {
        return m_strValue;
    }

    /**
     * @return the resource key used to translate the value for display
     */
    public String getDesc()
    {
        return m_strDesc;
    }

    /**
     * Gives the internal value, not the translated description, so a list showing the items
     * directly shows raw values. A null value gives null.
     */
    public String toString()
    {
        return m_strValue;
    }
}
