package com.ralnoro.svcs.prefs.client;

import com.ralnoro.framework.commons.resolvers.ThemeResolverInterface;
import com.ralnoro.framework.themes.client.ThemeServiceInterface;

/**
 * Takes the user's theme from the user's preferences (preference {@link #THEME_PREFERENCE}); a
 * theme the theme service does not know is ignored.
 */
public class PreferenceBasedThemeResolver implements ThemeResolverInterface
{
    /** The preference holding the name of the user's theme. */
    public static final String THEME_PREFERENCE = "Theme";

    private SASPreferences _preferences;
    private ThemeServiceInterface _themeService;

    public void setPreferences(SASPreferences preferences)
    {
        _preferences = preferences;
    }

    public void setThemeService(ThemeServiceInterface themeService)
    {
        _themeService = themeService;
    }

    public String getCurrentThemeName()
    {
        // With no preferences injected there is no user theme, and null is returned rather than
        // failing.
        if (_preferences == null)
        {
            return null;
        }
        String name = _preferences.getPreference(THEME_PREFERENCE, null);
        // A blank value counts as no preference.
        if (name == null || name.trim().length() == 0)
        {
            return null;
        }
        // Trimmed before the theme check, so " Dark " is looked up and returned as "Dark".
        name = name.trim();
        // The check is skipped when no theme service is set or it lists no names; then any
        // non-blank name is returned.
        if (_themeService != null && _themeService.getThemeNames() != null
                && !_themeService.getThemeNames().contains(name))
        {
            return null;
        }
        return name;
    }
}
