package com.ralnoro.svcs.config.client;

import java.util.List;

/**
 * Provides methods for managing the configuration of an SAS application. These methods can be used by an application to
 * get its configuration and to create or update new/existing settings associated with a particular location.
 */
public interface ConfigurationService {
    /**
     * Return the names of all SAS applications that have settings.
     * 
     * @return List of application names
     */
    List<String> getApplicationNames();

    /**
     * Return the application instance for a given SAS application name.
     *
     * @param applicationName
     *            The name of the SAS application
     *
     * @return The {@link Application} object for that application name
     * @throws ApplicationNotFoundException
     *             if the application cannot be located.
     */
    Application getApplication(String applicationName) throws ApplicationNotFoundException;

    /**
     * Get all the application instances for the SAS applications.
     * 
     * @return List of {@link Application} instances
     */
    List<Application> getApplications();

    /**
     * Create a new Setting for the given path.
     * 
     * @param path
     *            The path of the container for the setting, expressed using dot (.) notation.
     * @param setting
     *            The {@link Setting} to create.
     * 
     * @return The created {@link Setting}
     */
    Setting createSetting(String path, Setting setting);

    /**
     * Create a list of Setting objects for the given configuration container path.
     * 
     * @param path
     *            The path of the container where the settings should be created, expressed using dot (.) notation.
     * @param settings
     *            The list of {@link Setting} objects to create.
     * 
     * @return The list of newly created {@link Setting} objects.
     */
    List<Setting> createSettings(String path, List<Setting> settings);

    /**
     * Updates a setting.
     * 
     * @param path
     *            The path of the container for the setting, expressed using dot (.) notation.
     * @param setting
     *            The {@link Setting} to update.
     * 
     * @return The updated {@link Setting}
     */
    Setting updateSetting(String path, Setting setting);

    /**
     * Update a list of existing settings associated with the specified path.
     * 
     * @param path
     *            The path of the location where the settings belong, expressed using dot (.) notation.
     * @param settings
     *            The list of settings to update
     * 
     * @return The list of {@link Setting} objects updated
     */
    List<Setting> updateSettings(String path, List<Setting> settings);

    /**
     * Test to see if a category exists.
     * 
     * @param path
     *            The path of the configuration application container for the category, expressed using dot (.)
     *            notation.
     * 
     * @return <code>true</code> if the container is found in the configuration; otherwise, <code>false</code>.
     */
    boolean pathExists(String path);

    /**
     * Test to see if a setting is defined for the path and the name provided.
     * 
     * @param path
     *            The path of the container for the setting.
     * @param name
     *            The name of the setting.
     * 
     * @return <code>true</code> if the setting is found in the configuration; otherwise, <code>false</code>.
     */
    boolean settingExists(String path, String name);

    /**
     * Return a specific setting, or null if not found.
     * 
     * @param path
     *            The path of the container for the setting.
     * @param name
     *            The name of the setting to get.
     * 
     * @return The {@link Setting} for the specified path and setting name, or <code>null</code> if the service
     *         is unable to find the setting.
     */
    Setting getSetting(String path, String name);

    /**
     * Get all of the settings for a path.
     * 
     * @param path
     *            The path of the container where the settings reside, expressed using dot (.) notation.
     * 
     * @return List of settings for the specified path.
     */
    List<Setting> getSettings(String path);
}
