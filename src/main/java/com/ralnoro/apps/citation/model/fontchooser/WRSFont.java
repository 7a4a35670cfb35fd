package com.ralnoro.apps.citation.model.fontchooser;

import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.L10N;

/**
 * A font entry read from a font list file or made up from a user-supplied font name.
 */
public class WRSFont implements WRSFontInterface
{
    private String _actualFont;
    private String _displayFont;
    private String _displayKey;
    private String _locale;

    public String getActualFont()
    {
        return _actualFont;
    }

    /**
     * @return false when the name is null or blank (the font is then left without an actual name)
     */
    public boolean setActualFont(String actualFont)
    {
        // A blank name is stored as null. FontCollective.addFont discards an entry without an
        // actual font.
        _actualFont = clean(actualFont);
        return _actualFont != null;
    }

    public String getDisplayFont()
    {
        // Falls back to the actual font name, so this is null only when both names are unset.
        return _displayFont != null ? _displayFont : _actualFont;
    }

    /**
     * @return false when the name is null or blank
     */
    public boolean setDisplayFont(String displayFont)
    {
        _displayFont = clean(displayFont);
        return _displayFont != null;
    }

    public String getDisplayKey()
    {
        return _displayKey;
    }

    public void setDisplayKey(String displayKey)
    {
        _displayKey = clean(displayKey);
    }

    public String getLocale()
    {
        return _locale;
    }

    public void setLocale(String locale)
    {
        _locale = clean(locale);
    }

    /** The display key's text in the user's language, else the display font name. */
    public String getL10NFontName(SessionScopeManager session)
    {
        if (_displayKey != null)
        {
            // Without a session the default message bundle is used.
            L10N l10n = session != null ? L10N.getL10N(session) : L10N.getDefaultL10N();
            return l10n.getString(_displayKey);
        }
        return getDisplayFont();
    }

    private static String clean(String value)
    {
        // Stored values are trimmed, and blank or null input becomes null. For example, "  Arial "
        // is stored as "Arial".
        if (value == null || value.trim().length() == 0)
        {
            return null;
        }
        return value.trim();
    }

    public String toString()
    {
        return getDisplayFont() + "=" + _actualFont + (_locale != null ? " [" + _locale + "]" : "");
    }
}
