package com.ralnoro.framework.config.dao;

import com.ralnoro.framework.config.Application;

import java.util.List;

/**
 * Loads the applications (configurations, registrations and settings) known to the
 * configuration store. Methods marked as read or write operations on the implementation are
 * guarded by a read/write lock aspect targeting this interface.
 */
public interface ApplicationDAOInterface {

    /**
     * Reloads every application from the store.
     */
    void reload();

    /**
     * @return every known application
     */
    List getAll();

    /**
     * @param name the application (software component) name
     * @return the application, or null when it is not found
     */
    Application getApplication(String name);
}
