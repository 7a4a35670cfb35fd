package com.ralnoro.framework.services.bootstrap;

import java.util.Iterator;
import java.util.Properties;

import org.apache.log4j.Logger;

public class SystemPropertyProvider
{
    private static final Logger LOGGER = Logger.getLogger(SystemPropertyProvider.class);

    private Properties system;

    /**
     * Set the system properties to be used to update the system properties.
     *
     * @param  systemProperties the properties to provide to the Java system.
     */
    public void setSystemProperties(final Properties systemProperties)
    {
        this.system = systemProperties;
    }

    /**
     * Initialize the system properties.
     *
     * This is invoked by the framework spring context that calls this
     * component.
     */
    public void init()
    {
        // Set our system properties as a special case.
        if (null != this.system)
        {
            boolean isInfoLogEnabled = LOGGER.isInfoEnabled();

            for (Iterator it = this.system.keySet().iterator(); it.hasNext();)
            {
                String next = (String)it.next();
                String value = this.system.getProperty(next);
                String current = System.getProperty(next);
                // Overwrites already set JVM properties; the override is logged only at info
                // level, and setProperty throws on a null value.
                if (isInfoLogEnabled && (null != current))
                {
                    LOGGER.info("Overriding existing system property, " + next +
                        "=" + current + " with the value " + value);
                }

                System.setProperty(next, value);
            }
        }
    }
}
