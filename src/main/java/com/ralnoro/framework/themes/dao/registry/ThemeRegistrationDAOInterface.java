package com.ralnoro.framework.themes.dao.registry;

import com.ralnoro.svcs.config.client.ApplicationRegistration;

import java.util.List;

/**
 * Reads the registrations of the deployed presentation themes: for each theme, where its
 * content is served from (internal and external connection, internal subnet).
 */
public interface ThemeRegistrationDAOInterface {

    /**
     * Loads (or loads again) the theme registrations from the store.
     */
    void reload();

    /**
     * @param name the theme name
     * @return the theme's registration, or null when no theme has that name
     */
    ApplicationRegistration getTheme(String name);

    /**
     * @return the registrations of every known theme
     */
    List<ApplicationRegistration> getAllThemes();
}
