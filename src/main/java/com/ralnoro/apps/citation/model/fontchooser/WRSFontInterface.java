package com.ralnoro.apps.citation.model.fontchooser;

import com.ralnoro.apps.citation.model.user.SessionScopeManager;

/**
 * One entry of a font list: the name the renderer uses (actual font), the name shown to the
 * user (display font, or a message key for it) and the locale the entry is limited to.
 */
public interface WRSFontInterface
{
    /** @return the font name handed to the renderer. */
    String getActualFont();

    /** @return the name shown to the user when no display key is set. */
    String getDisplayFont();

    /** @return the message key of the localised display name, or null. */
    String getDisplayKey();

    /** @return the locale this entry is limited to, or null/empty for every locale. */
    String getLocale();

    /**
     * @param session the user's session (its locale picks the message bundle)
     * @return the display name in the user's language
     */
    String getL10NFontName(SessionScopeManager session);
}
