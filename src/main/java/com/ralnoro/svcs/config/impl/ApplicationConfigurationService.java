package com.ralnoro.svcs.config.impl;

import com.ralnoro.framework.config.dao.ApplicationDAOInterface;
import com.ralnoro.svcs.config.client.Application;
import com.ralnoro.svcs.config.client.ApplicationNotFoundException;
import com.ralnoro.svcs.config.client.ApplicationRegistration;
import com.ralnoro.svcs.config.client.ConfigurationServiceInterface;
import com.ralnoro.svcs.config.client.SiteConfiguration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * The configuration of the deployed web applications: each application with its settings and
 * registration, and the site's configuration. The applications are those given at start or, with
 * an application DAO, those it reads (the applications configured in the metadata), read again on
 * reload.
 */
public class ApplicationConfigurationService implements ConfigurationServiceInterface {

    /**
     * Starts empty so lookups work before anything is set or loaded.
     */
    private List<Application> applications = new ArrayList<Application>();
    private SiteConfiguration siteConfiguration = new SiteConfiguration();
    private ApplicationDAOInterface applicationDAO;

    public void setApplications(List<Application> applications) {
        // The list is kept, not copied. Later changes by the caller are seen by lookups.
        this.applications = applications;
    }

    /** Where the applications are read from on reload, in place of those given. */
    public void setApplicationDAO(ApplicationDAOInterface applicationDAO) {
        this.applicationDAO = applicationDAO;
    }

    public void setSiteConfiguration(SiteConfiguration siteConfiguration) {
        this.siteConfiguration = siteConfiguration;
    }

    /** The application's settings; none for an application not deployed. */
    public Properties getSettings(String applicationName) {
        Application application = getApplication(applicationName);
        // For an unknown name a fresh empty object is returned, and changes to it go nowhere. For
        // a known name the application's live settings are returned.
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
            // Names are compared exactly, case included. With duplicate names the first in the
            // list wins.
            if (application.getName().equals(applicationName)) {
                return application;
            }
        }
        return null;
    }

    public List<Application> getApplications() {
        // A new list, but the Application objects in it are shared, not copied.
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
        // An application that exists but has no registration also gives
        // ApplicationNotFoundException.
        if (application == null || application.getRegistration() == null) {
            throw new ApplicationNotFoundException(applicationName);
        }
        return application.getRegistration();
    }

    public SiteConfiguration getSiteConfiguration() {
        return siteConfiguration;
    }

    /** Reads the applications again through the application DAO, when there is one. */
    @SuppressWarnings("unchecked")
    public void reload() {
        // Without a DAO, reload does nothing and the applications given at start remain.
        if (applicationDAO == null) {
            return;
        }
        // The DAO reloads first, so getAll returns the fresh data.
        applicationDAO.reload();
        // The new list is built apart and swapped in at the end. Until then lookups see the old
        // list, and a failure part way leaves the old list in place.
        List<Application> read = new ArrayList<Application>();
        for (Object o : applicationDAO.getAll()) {
            com.ralnoro.framework.config.Application stored = (com.ralnoro.framework.config.Application) o;
            Application application = new Application();
            application.setName(stored.getName());
            if (stored.getSettings() != null) {
                // The raw settings map is copied. setSettings then drops entries with a null name
                // or value.
                application.setSettings(new HashMap<String, String>((Map) stored.getSettings()));
            }
            // An application stored without a registration gets none, so getRegistration on it
            // throws.
            com.ralnoro.framework.config.ApplicationRegistration where = stored.getRegistration();
            if (where != null) {
                ApplicationRegistration registration = new ApplicationRegistration();
                registration.setName(where.getName());
                registration.setProtocol(where.getProtocol());
                registration.setHost(where.getHost());
                registration.setPort(where.getPort());
                registration.setContext(where.getContext());
                application.setRegistration(registration);
            }
            read.add(application);
        }
        applications = read;
    }
}
