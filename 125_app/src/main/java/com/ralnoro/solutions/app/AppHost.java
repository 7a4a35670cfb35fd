package com.ralnoro.solutions.app;

import java.awt.Container;

/**
 * An interface that must be implemented by classes that host an app.<p>
 */

public interface AppHost {
    /**
     * Exits the application.
     */
    void exit();

    /**
     * Gets the app host's containing AWT component.
     *
     * @return App host's containing AWT component.
     */
    Container getAWTHost();

    /**
     * Gets the title for the app host's containing window.
     *
     * @return title for the app host's containing window
     */
    String getTitle();

    /**
     * Sets the title of the app host's containing window.<p>
     *
     * @param title title of the host's containing window
     */
    void setTitle(String title);

    /**
     * Gets the app associated with the host.
     *
     * @return app associated with the host.
     */
    App getApp();
}
