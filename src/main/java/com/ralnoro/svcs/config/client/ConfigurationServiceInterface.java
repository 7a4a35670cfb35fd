package com.ralnoro.svcs.config.client;

import java.util.List;
import java.util.Properties;

/**
 * The configuration of the applications of the platform: each application's settings (with the
 * settings it inherits merged in), its registration (where it is deployed), and the site-wide
 * settings.
 */
public interface ConfigurationServiceInterface {

    /**
     * @param applicationName the application's name (such as "Logon Manager 9.4")
     * @return the application's settings, setting names mapped to values; empty if it has none
     */
    Properties getSettings(String applicationName);

    /** The names of all applications. */
    List<String> getApplicationNames();

    /**
     * @return the application, or null if there is none with the name
     */
    Application getApplication(String applicationName);

    /** All applications. */
    List<Application> getApplications();

    /** The registrations of all applications that have one. */
    List<ApplicationRegistration> getRegistrations();

    /**
     * @return the application's registration, or null if it has none
     * @throws ApplicationNotFoundException if there is no application with the name
     */
    ApplicationRegistration getRegistration(String applicationName) throws ApplicationNotFoundException;

    /** The site-wide settings (those not of one application). */
    SiteConfiguration getSiteConfiguration();

    /** Reads the configuration again, so that changes made since are seen. */
    void reload();
}
