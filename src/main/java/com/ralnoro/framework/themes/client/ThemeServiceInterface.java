package com.ralnoro.framework.themes.client;

import java.util.List;

/**
 * Gives the themes deployed for the applications.
 */
public interface ThemeServiceInterface
{
    /**
     * @param name a theme's name, for instance "default"
     * @return the theme of that name, or null if none is deployed
     */
    public Theme getTheme(String name);

    /**
     * @return the names (String) of the deployed themes
     */
    public List getThemeNames();
}
