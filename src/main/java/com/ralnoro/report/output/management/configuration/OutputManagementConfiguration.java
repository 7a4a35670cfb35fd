package com.ralnoro.report.output.management.configuration;

import java.util.Properties;

/**
 * The settings output management shares across the server, such as the mail server the
 * distributions send through ("MailServer.Name", "MailServer.Port").
 */
public final class OutputManagementConfiguration
{
    /**
     * One shared instance. Its methods are synchronized so that settings changed on one thread are
     * seen by the others.
     */
    private static final OutputManagementConfiguration INSTANCE = new OutputManagementConfiguration();

    private final Properties _properties = new Properties();

    private OutputManagementConfiguration()
    {
    }

    public static OutputManagementConfiguration getInstance()
    {
        return INSTANCE;
    }

    /** Sets a setting; a null value removes it. */
    public synchronized void setProperty(String name, String value)
    {
        if (name == null)
        {
            throw new IllegalArgumentException("A setting needs a name");
        }
        // Properties does not take null values, so a null removes the setting instead.
        if (value == null)
        {
            _properties.remove(name);
        }
        else
        {
            _properties.setProperty(name, value);
        }
    }

    /** @return the setting, or null */
    public synchronized String getProperty(String name)
    {
        return _properties.getProperty(name);
    }
}
