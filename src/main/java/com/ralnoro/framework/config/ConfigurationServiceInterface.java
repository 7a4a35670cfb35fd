package com.ralnoro.framework.config;

import java.util.Properties;

/**
 * The configuration of the applications registered in metadata: the settings of each
 * application (software component), with the settings of its parent applications merged in.
 */
public interface ConfigurationServiceInterface {

    /**
     * @param applicationName the name of the application (software component)
     * @return the application's settings, setting names mapped to values
     */
    Properties getSettings(String applicationName);
}
