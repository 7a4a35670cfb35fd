package com.ralnoro.visuals.util;

/**
 * An extra tag of a menu or tool item definition that the factories do not know: the tag's name
 * and its trimmed text, kept in the item's list of additional tags.
 */
public class XMLAnyTag
{
    private String m_sTagName;
    private String m_sTagValue;

    public XMLAnyTag(String tagName, String tagValue)
    {
        // Both are kept as given. toString shows them as "name=value", and a null prints as
        // "null".
        m_sTagName = tagName;
        m_sTagValue = tagValue;
    }

    public String getTagName()
    {
        return m_sTagName;
    }

    public String getTagValue()
    {
        return m_sTagValue;
    }

    public String toString()
    {
        return m_sTagName + "=" + m_sTagValue;
    }
}
