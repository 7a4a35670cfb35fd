package com.ralnoro.bi.dashboard.model;

import java.io.Serializable;

/**
 * An extra setting of a model query, kept as group/key/value, for instance the role of a column
 * (group "ROLES") or whether an editor filter applies (group "EDITOR_QUERY_FILTER"). The key's
 * display label is filled in for the editor.
 */
public class AuxiliaryQueryParameter implements Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * equals and hashCode are not overridden, so two parameters with the same group, key and value
     * are still distinct in sets and maps.
     */
    private String group;
    private String key;
    private String value;
    private String keyDisplayLabel;

    /**
     * Leaves all fields null, to be filled through the setters.
     */
    public AuxiliaryQueryParameter()
    {
    }

    /**
     * keyDisplayLabel stays null here and is set separately.
     */
    public AuxiliaryQueryParameter(String group, String key, String value)
    {
        this.group = group;
        this.key = key;
        this.value = value;
    }

    public String getGroup()
    {
        return group;
    }

    public void setGroup(String group)
    {
        this.group = group;
    }

    public String getKey()
    {
        return key;
    }

    public void setKey(String key)
    {
        this.key = key;
    }

    public String getValue()
    {
        return value;
    }

    public void setValue(String value)
    {
        this.value = value;
    }

    public String getKeyDisplayLabel()
    {
        return keyDisplayLabel;
    }

    public void setKeyDisplayLabel(String keyDisplayLabel)
    {
        this.keyDisplayLabel = keyDisplayLabel;
    }
}
