package com.ralnoro.svcs.config.impl;

import com.ralnoro.svcs.config.client.Application;
import com.ralnoro.svcs.config.client.ApplicationNotFoundException;
import com.ralnoro.svcs.config.client.ApplicationRegistration;
import com.ralnoro.svcs.config.client.ConfigurationServiceInterface;
import com.ralnoro.svcs.config.client.SiteConfiguration;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * The configuration of the deployed web applications as given to it at start: each application
 * with its settings and registration, and the site's configuration. Reloading keeps them.
 */
public class ApplicationConfigurationService implements ConfigurationServiceInterface {

    private List<Application> applications = new ArrayList<Application>();
    private SiteConfiguration siteConfiguration = new SiteConfiguration();

    public void setApplications(List<Application> applications) {
        this.applications = applications;
    }

    public void setSiteConfiguration(SiteConfiguration siteConfiguration) {
        this.siteConfiguration = siteConfiguration;
    }

    /** The application's settings; none for an application not deployed. */
    public Properties getSettings(String applicationName) {
        Application application = getApplication(applicationName);
        return application == null ? new Properties() : application.getSettings();
    }

    /** The names, in a new list the caller may change. */
    public List<String> getApplicationNames() {
        List<String> names = new ArrayList<String>();
        for (Application application : applications) {
            names.add(application.getName());
        }
        return names;
    }

    /** The application of that name, or null. */
    public Application getApplication(String applicationName) {
        for (Application application : applications) {
            if (application.getName().equals(applicationName)) {
                return application;
            }
        }
        return null;
    }

    public List<Application> getApplications() {
        return new ArrayList<Application>(applications);
    }

    public List<ApplicationRegistration> getRegistrations() {
        List<ApplicationRegistration> registrations = new ArrayList<ApplicationRegistration>();
        for (Application application : applications) {
            if (application.getRegistration() != null) {
                registrations.add(application.getRegistration());
            }
        }
        return registrations;
    }

    public ApplicationRegistration getRegistration(String applicationName) throws ApplicationNotFoundException {
        Application application = getApplication(applicationName);
        if (application == null || application.getRegistration() == null) {
            throw new ApplicationNotFoundException(applicationName);
        }
        return application.getRegistration();
    }

    public SiteConfiguration getSiteConfiguration() {
        return siteConfiguration;
    }

    public void reload() {
    }
}
