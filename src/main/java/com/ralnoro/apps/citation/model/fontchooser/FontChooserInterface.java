package com.ralnoro.apps.citation.model.fontchooser;

import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.CitationException;

import java.util.List;
import java.util.Locale;

/**
 * Lists the fonts a user may pick for the client (browser) and the server (rendering) side and
 * maps between display and actual font names.
 */
public interface FontChooserInterface
{
    /** @return the client fonts (WRSFontInterface), current and style fonts first. */
    List getListOfClientFonts(SessionScopeManager session, Locale locale,
            String styleFontNames, String currentFontName);

    /** @return the server fonts (WRSFontInterface), current and style fonts first. */
    List getListOfServerFonts(SessionScopeManager session, Locale locale,
            String styleFontNames, String currentFontName);

    /** @return true when at least one of the comma-separated names is a known client font. */
    boolean isClientFont(String actualName, SessionScopeManager session, Locale locale);

    /** @return true when at least one of the comma-separated names is a known server font. */
    boolean isServerFont(String actualName, SessionScopeManager session, Locale locale);

    /**
     * Maps a display name to the actual server font name. IllegalArgumentException is declared for
     * a display name that is not known.
     */
    String getActualServerFontName(String displayName, SessionScopeManager session, Locale locale)
            throws IllegalArgumentException;

    /**
     * Maps a display name to the actual client font name. IllegalArgumentException is declared for
     * a display name that is not known.
     */
    String getActualClientFontName(String displayName, SessionScopeManager session, Locale locale)
            throws IllegalArgumentException;

    /**
     * CitationException is declared for an actual name that is not a known server font.
     */
    WRSFontInterface getServerFontForActualName(String actualName, SessionScopeManager session,
            Locale locale) throws CitationException;

    /**
     * CitationException is declared for an actual name that is not a known client font.
     */
    WRSFontInterface getClientFontForActualName(String actualName, SessionScopeManager session,
            Locale locale) throws CitationException;

    /** @return the comma-separated names that are known client fonts, in input order. */
    List selectClientFonts(String font, SessionScopeManager session, Locale locale);

    /** @return the comma-separated names that are known server fonts, in input order. */
    List selectServerFonts(String font, SessionScopeManager session, Locale locale);
}
