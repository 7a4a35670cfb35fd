package com.ralnoro.bi.dashboard.alert;

import java.io.Serializable;

/**
 * Someone an alert is sent to: a user or a group, by metadata name.
 */
public class Subscriber implements Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * Null until set; none of the fields is checked here.
     */
    private String name;
    private String displayName;
    private String description;
    /**
     * False, the default, means a user.
     */
    private boolean group;

    /** The metadata name of the user or group. */
    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getDisplayName()
    {
        return displayName;
    }

    public void setDisplayName(String displayName)
    {
        this.displayName = displayName;
    }

    public String getDescription()
    {
        return description;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }

    /** Whether the subscriber is a group rather than a user. */
    public boolean isGroup()
    {
        return group;
    }

    public void setGroup(boolean group)
    {
        this.group = group;
    }
}
