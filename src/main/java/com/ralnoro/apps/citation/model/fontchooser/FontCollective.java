package com.ralnoro.apps.citation.model.fontchooser;

import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.CitationException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * An ordered collection of font entries. An entry with a locale is only seen by users of that
 * locale (language, or language_country); an entry without one is seen by everybody. Adding an
 * entry a second time (same actual font and locale) keeps the first one, so the order of the
 * addFont calls is the order of the lists returned.
 */
public class FontCollective
{
    /**
     * Entries in the order added. Each one has a non-null actual font name.
     */
    private final List _fonts = new ArrayList();

    /**
     * Adds the font unless it has no actual font name (it could not be rendered) or an entry for
     * the same actual font and locale is already there; such entries are discarded.
     *
     * @param font the entry; null is ignored
     * @param session the user's session (not needed to decide whether the entry is kept)
     */
    public void addFont(WRSFontInterface font, SessionScopeManager session)
    {
        if (font == null || font.getActualFont() == null)
        {
            return;
        }
        String key = font.getActualFont();
        for (Iterator it = _fonts.iterator(); it.hasNext();)
        {
            WRSFontInterface known = (WRSFontInterface) it.next();
            // A null locale matches only a null locale. Names are compared ignoring case, so
            // "Arial" and "arial" for one locale are a single entry.
            if (same(known.getLocale(), font.getLocale()) && key.equalsIgnoreCase(known.getActualFont()))
            {
                return;
            }
        }
        _fonts.add(font);
    }

    public int fontCount()
    {
        return _fonts.size();
    }

    public boolean isEmpty()
    {
        return _fonts.isEmpty();
    }

    /** @return every entry, whatever its locale, in the order added */
    public List getRawFontList()
    {
        // A copy, so callers cannot change the collection through it.
        return new ArrayList(_fonts);
    }

    /** @return the entries seen in the locale, in the order added */
    public List getFontList(Locale locale)
    {
        List list = new ArrayList();
        for (Iterator it = _fonts.iterator(); it.hasNext();)
        {
            WRSFontInterface font = (WRSFontInterface) it.next();
            if (isVisible(font, locale))
            {
                list.add(font);
            }
        }
        return list;
    }

    /** @return true when an entry seen in the locale has this actual font name */
    public boolean isKnownFont(String actualName, Locale locale)
    {
        return findByActualName(actualName, locale) != null;
    }

    /**
     * @return the actual font name of the entry seen in the locale with this display name
     * @throws IllegalArgumentException when there is no such entry
     */
    public String lookupActualFontName(String displayName, Locale locale)
    {
        // Display names must match exactly, case included, unlike actual names. The first entry
        // seen in the locale wins.
        for (Iterator it = getFontList(locale).iterator(); it.hasNext();)
        {
            WRSFontInterface font = (WRSFontInterface) it.next();
            if (displayName != null && displayName.equals(font.getDisplayFont()))
            {
                return font.getActualFont();
            }
        }
        throw new IllegalArgumentException("Unknown font display name: " + displayName);
    }

    /**
     * @return the entry seen in the locale with this actual font name
     * @throws CitationException when there is no such entry
     */
    public WRSFontInterface getFontForActualName(String actualName, SessionScopeManager session,
            Locale locale) throws CitationException
    {
        WRSFontInterface font = findByActualName(actualName, locale);
        if (font == null)
        {
            throw new CitationException("Unknown font: " + actualName);
        }
        return font;
    }

    private WRSFontInterface findByActualName(String actualName, Locale locale)
    {
        if (actualName == null)
        {
            return null;
        }
        // Trimmed and compared ignoring case, so " ARIAL" finds an entry whose actual font is
        // "Arial".
        String name = actualName.trim();
        for (Iterator it = getFontList(locale).iterator(); it.hasNext();)
        {
            WRSFontInterface font = (WRSFontInterface) it.next();
            if (name.equalsIgnoreCase(font.getActualFont()))
            {
                return font;
            }
        }
        return null;
    }

    private static boolean isVisible(WRSFontInterface font, Locale locale)
    {
        String fontLocale = font.getLocale();
        // An entry without a locale is seen everywhere, and a null locale sees every entry.
        if (fontLocale == null || fontLocale.length() == 0 || locale == null)
        {
            return true;
        }
        // Example: an entry for "de" is seen in locales de and de_CH; an entry for "de_CH" is seen
        // only in de_CH.
        return fontLocale.equalsIgnoreCase(locale.toString())
                || fontLocale.equalsIgnoreCase(locale.getLanguage());
    }

    /**
     * Null is equal only to null. Other locales are compared ignoring case.
     */
    private static boolean same(String a, String b)
    {
        return a == null ? b == null : a.equalsIgnoreCase(b);
    }
}
