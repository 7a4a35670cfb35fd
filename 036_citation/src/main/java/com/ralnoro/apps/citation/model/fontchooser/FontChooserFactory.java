package com.ralnoro.apps.citation.model.fontchooser;

import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.CitationException;
import com.ralnoro.apps.citation.util.CommonUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.StringTokenizer;

/**
 * This singleton is used to get an instance of the FontChooser functionality.
 * 
 */
public final class FontChooserFactory implements FontChooserInterface {

    private static final String
            _CUSTOMER_CLIENT_FONT_FILENAME   = "LocalClientFonts.xml";
    private static final String
            _CUSTOMER_SERVER_FONT_FILENAME   = "LocalServerFonts.xml";
    private static final String 
            _CLIENT_FONT_FILENAME            = "/WEB-INF/ClientFonts.xml";
    private static final String 
            _SERVER_FONT_FILENAME            = "/WEB-INF/ServerFonts.xml";
    private static final FontChooserFactory
                                 _INSTANCE = new FontChooserFactory();

    /**
     * Both collectives are filled lazily on first use and shared by every caller of the singleton;
     * reset() sets them back to null so they are rebuilt.
     */
    private FontCollective _clientFonts = null;
    private FontCollective _serverFonts = null;

    /**
     * Retrieve the one and only instance of the FontChooserFactory.
     * 
     * @return the one and only instance of the FontChooserFactory.
     */
    public static final FontChooserInterface getInstance() {
        return _INSTANCE;
    }

    /**
     * Keep them honest -- make the constructor private.
     */
    private FontChooserFactory() { }

    /**
     * @see com.ralnoro.apps.citation.model.fontchooser.FontChooserInterface#getListOfClientFonts
     */
    public final List getListOfClientFonts(
            SessionScopeManager session,
            Locale locale,
            String styleFontNames,
            String currentFontName) {
        // Must run before the field is read below, since the collective is null until first
        // populated.
        populateClientFonts(session);
        return createListWithUserSuppliedFonts(
                styleFontNames,
                currentFontName,
                _clientFonts.getFontList(locale),
                session);
    }

    /**
     * @see com.ralnoro.apps.citation.model.fontchooser.FontChooserInterface#isClientFont
     */
    public final boolean isClientFont(
            String actualName,
            SessionScopeManager session,
            Locale locale)
    {
        // True if at least one comma-separated name in actualName is a known client font, not only
        // if all of them are.
        return !selectClientFonts(actualName, session, locale).isEmpty();
    }

    /**
     * @see com.ralnoro.apps.citation.model.fontchooser.FontChooserInterface#isServerFont
     */
    public final boolean isServerFont(
            String actualName,
            SessionScopeManager session,
            Locale locale)
    {
        return !selectServerFonts(actualName, session, locale).isEmpty();
    }

    /**
     * @see com.ralnoro.apps.citation.model.fontchooser.FontChooserInterface#getListOfServerFonts
     */
    public final List getListOfServerFonts(
            SessionScopeManager session,
            Locale locale,
            String styleFontNames,
            String currentFontName) {
        populateServerFonts(session);
        return createListWithUserSuppliedFonts(
                styleFontNames,
                currentFontName,
                _serverFonts.getFontList(locale),
                session);
    }

    /**
     * @see com.ralnoro.apps.citation.model.fontchooser.FontChooserInterface#getActualServerFontName
     */
    public String getActualServerFontName(
            String displayName,
            SessionScopeManager session,
            Locale locale)
            throws IllegalArgumentException
    {
        populateServerFonts(session);
        return _serverFonts.lookupActualFontName(displayName, locale);
    }

    /**
     * @see com.ralnoro.apps.citation.model.fontchooser.FontChooserInterface#getServerFontForActualName
     */
    public WRSFontInterface getServerFontForActualName(
            String actualName,
            SessionScopeManager session,
            Locale locale) throws CitationException {
        populateServerFonts(session);
        return _serverFonts.getFontForActualName(actualName, session, locale);
    }

    /**
     * @see com.ralnoro.apps.citation.model.fontchooser.FontChooserInterface#getClientFontForActualName
     */
    public WRSFontInterface getClientFontForActualName(
            String actualName,
            SessionScopeManager session,
            Locale locale) throws CitationException {
        populateClientFonts(session);
        return _clientFonts.getFontForActualName(actualName, session, locale);
    }

    /**
     * @see com.ralnoro.apps.citation.model.fontchooser.FontChooserInterface#getActualClientFontName
     */
    public String getActualClientFontName(
            String displayName,
            SessionScopeManager session,
            Locale locale)
            throws IllegalArgumentException {
        populateClientFonts(session);
        return _clientFonts.lookupActualFontName(displayName, locale);
    }

    /**
     * Creates a list which is a superset of the predefinedFonts list. The
     * elements supplied by either styleFontName or currentFontName will appear
     * first in the order supplied; names without a matching entry in the
     * predefinedFonts list are added as new fonts.
     *
     * @param styleFontNames  the comma-delimited names of fonts provided by
     *     the current style definitions.
     * @param currentFontName the comma-delimited names of fonts currently
     *     chosen for this template.
     * @param predefinedFonts the fonts to include in the final list.
     * @param sessionScopeManager specific to the user.
     *
     * @return the final list of fonts.
     */
    private static List createListWithUserSuppliedFonts(String styleFontNames,
            String currentFontName,
            List predefinedFonts,
            SessionScopeManager sessionScopeManager)
    {

        // A fresh collective accumulates the ordered result; the order of the addFont calls sets
        // the order of the returned list.
        FontCollective fonts = new FontCollective();
        Iterator iter;

        // If there is a current font ensure it's first in the list.
        if (!CommonUtils.isEmptyOrWhiteSpace(currentFontName)) {
            // Current font names go in first, then style names, then the predefined fonts. For
            // example, current "Arial" and style "Times,Arial" give Arial, Times, then the rest.
            iter = getFontNames(currentFontName);
            while (iter.hasNext()) {
                // A name not found in predefinedFonts becomes a new entry whose display and actual
                // names are both that name.
                fonts.addFont(getFont(predefinedFonts, iter.next().toString()), sessionScopeManager);
            }
        }
        // if there is output from the style definition then list them next.
        if (!CommonUtils.isEmptyOrWhiteSpace(styleFontNames)) {
            iter = getFontNames(styleFontNames);
            while (iter.hasNext()) {
                fonts.addFont(getFont(predefinedFonts, iter.next().toString()), sessionScopeManager);
            }
        }

        // If no new fonts have been added then return the original list.
        if (fonts.isEmpty()) {
            // Returns the caller's list itself, not a copy, when neither string contributes any
            // names.
            return predefinedFonts;
        }

        // Append all the rest of the original fonts.
        iter = predefinedFonts.iterator();
        while (iter.hasNext()) {
            fonts.addFont((WRSFontInterface)iter.next(), sessionScopeManager);
        }
        return fonts.getRawFontList();
    }

    /**
     * Creates, returns an iterator of each item in a comma-delimited list
     * of fonts.
     *
     * @param commaDelimitedFontString  the comma delimited list of font names.
     *
     * @return the names found in the commaDelimitedFontString.
     */
    private static Iterator getFontNames(String commaDelimitedFontString) {
        // Blank tokens are dropped and the rest trimmed, so " Arial, ,Times " yields Arial and
        // Times.
        StringTokenizer tokenizer =
                new StringTokenizer(commaDelimitedFontString, ",");
        List            names =
                new ArrayList(tokenizer.countTokens());

        while (tokenizer.hasMoreTokens()) {
            String candidate = tokenizer.nextToken();
            if (!CommonUtils.isEmptyOrWhiteSpace(candidate)) {
                names.add(candidate.trim());
            }
        }
        return names.iterator();
    }

    /**
     * Returns the font entry from the predefinedFonts that corresponds
     * to the fontName. If fontName is not found in the predefinedFonts list,
     * then use fontName for both the display and actual font names.
     *
     * @param predefinedFonts  the collection of fonts for which to search.
     * @param fontName the display or actual name of the font to find.
     *
     * @return either the known font specification for fontName or a
     *     WRSFontInterface where the font name is used for both the
     *     display and actual names.
     */
    private static WRSFontInterface getFont(List predefinedFonts, String fontName) {
        Iterator        iter = predefinedFonts.iterator();

        while (iter.hasNext()) {
            WRSFontInterface predefinedFont = (WRSFontInterface)iter.next();

            // A name matches on either the display or the actual name; the first match in list
            // order wins.
            if (predefinedFont.getDisplayFont().equals(fontName) ||
                    predefinedFont.getActualFont().equals(fontName)) {
                return predefinedFont;
            }
        }
        WRSFont font = new WRSFont();

        font.setActualFont(fontName);
        font.setDisplayFont(fontName);
        return font;
    }

    /**
     * Creates, populates, and returns a list of font names common to both the
     * actualName list and the WRS-known font list. If no fonts in actualName
     * are known by WRS, an empty list is returned.
     *
     * @param actualName a comma-delimited string of font names.
     * @param fonts a collection of valid font entries.
     * @param locale the desired Locale.
     *
     * @return a list (possibly empty) of valid font names.
     */
    private static List extractKnownFonts(String actualName,
            FontCollective fonts,
            Locale locale)
    {
        List      knownFonts = new ArrayList(fonts.fontCount());
        Iterator  iter = getFontNames(actualName);

        while (iter.hasNext()) {
            String fontName = iter.next().toString();

            // Names keep their input order; the size hint from fontCount only affects the list's
            // initial capacity.
            if (fonts.isKnownFont(fontName, locale)) {
                knownFonts.add(fontName);
            }
        }

        return knownFonts;
    }

    /**
     * Creates and populates the _clientFonts field with values extracted from
     * various system default and customer override XML files. The font files
     * are not processed until the first request is made to this factory and
     * then only once.
     *
     * @param session the calling user's session information.
     */
    private void populateClientFonts(SessionScopeManager session) {
        // Unsynchronized lazy load: two concurrent first calls may each build a collective, and
        // the later assignment wins.
        if (null == _clientFonts) {
            _clientFonts = getFonts(session,
                    _CLIENT_FONT_FILENAME,
                    _CUSTOMER_CLIENT_FONT_FILENAME);
        }
    }

    /**
     * Creates and populates the _serverFonts field with values extracted from
     * various system default and customer override XML files. The font files
     * are not processed until the first request is made to this factory and
     * then only once.
     *
     * @param session the calling user's session information.
     */
    private void populateServerFonts(SessionScopeManager session) {
        if (null == _serverFonts) {
            _serverFonts = getFonts(session,
                    _SERVER_FONT_FILENAME,
                    _CUSTOMER_SERVER_FONT_FILENAME);
        }
    }

    /**
     * Creates and populates a font collective for the supplied filenames and
     * returns the result.
     *
     * @param session the calling user's session information.
     * @param shippedFontFileName the system provided XML filename.
     * @param customerFontFileName the customer provided XML filename.
     *
     * @return a populated FontCollective.
     */
    private static FontCollective getFonts(
            SessionScopeManager session,
            String shippedFontFileName,
            String customerFontFileName)
    {
        return new FontListBuilder(
                session,
                shippedFontFileName,
                getCustomerFile(customerFontFileName)).getFonts();
    }

    /**
     * Returns either the customer-override-containing file corresponding to
     * the supplied filename or null if no such file can be located.
     *
     * @param customerFileName the filename whose corresponding customer
     *     file is to be located.
     *
     * @return either the customer-override-containing file or null.
     */
    private static File getCustomerFile(String customerFileName) {
        try {
            // A missing customer override is not an error; null makes the builder read only the
            // shipped file.
            return CommonUtils.locateCustomerFile(customerFileName);
        } catch (FileNotFoundException e) {
            return null;
        }
    }

    /**
     * This resets the internal font collective objects so that they
     * are populated again on the next request.
     */
    final void reset() {
        _clientFonts = null;
        _serverFonts = null;
    }

    public static String updateActualFontName(
            String actualFontName, SessionScopeManager session) {
        
        String rawActualFontName = actualFontName;
        
        // Only a non-null translated name that differs from the input is logged; the name is
        // returned whether or not it changed.
        actualFontName = performTranslation(actualFontName, session);
        
        if (null != actualFontName && !actualFontName.equals(rawActualFontName)) {
            logNameChange(rawActualFontName, session, actualFontName);
        }
        
        return actualFontName;
    }

    private static void logNameChange(
            String rawActualFontName, SessionScopeManager session,
            String actualFontName) {
        
        session.getLog(FontChooserFactory.class).log(20000,
            "translated actual font name from ",
             rawActualFontName,
             " to ",
             actualFontName);
    }

    // Maps certain font names to their locale-specific variants for the
    // Japanese, Korean and Chinese locales; other names are returned as is.
    private static String performTranslation(
            String actualFontName,
            SessionScopeManager session)
    {
        Locale locale = session.getLocale();
        
        // Thorndale AMT is matched ignoring case, but Monotype Sans below is matched exactly.
        if ("Thorndale AMT".equalsIgnoreCase(actualFontName)) {
            // Locale.equals needs an exact match: a JAPANESE locale with a country, such as ja_JP,
            // does not match and keeps the untranslated name.
            if (locale.equals(Locale.JAPANESE)) {
                return "Thorndale Duospace WT J";
            }
            if (locale.equals(Locale.KOREAN)) {
                return "Thorndale Duospace WT K";
            }
            if (locale.equals(Locale.CHINESE)
                    || locale.equals(Locale.SIMPLIFIED_CHINESE))
            {
                return "Thorndale Duospace WT SC";
            }
            if (locale.equals(Locale.TAIWAN)
                    || locale.equals(Locale.TRADITIONAL_CHINESE))
            {
                return "Thorndale Duospace WT TC";
            }
            return actualFontName;
        }
        
        if ("Monotype Sans".equals(actualFontName)) {
            if (locale.equals(Locale.JAPANESE)) {
                return "Monotype Sans WT J";
            }
            if (locale.equals(Locale.KOREAN)) {
                return "Monotype Sans WT K";
            }
            if (locale.equals(Locale.CHINESE)
                    || locale.equals(Locale.SIMPLIFIED_CHINESE))
            {
                return "Monotype Sans WT SC";
            }
            if (locale.equals(Locale.TAIWAN)
                    || locale.equals(Locale.TRADITIONAL_CHINESE))
            {
                return "Monotype Sans WT TC";
            }
            return actualFontName;
        }

        return actualFontName;
    }

    /**
     * Returns its argument unchanged.
     */
    public static String convertRealActualFontToFakeActualFont(String actualFontName) {
        return actualFontName;
    }

    /**
     * @see com.ralnoro.apps.citation.model.fontchooser.FontChooserInterface#selectClientFonts
     */
    public List selectClientFonts(
            String   font,
            SessionScopeManager session,
            Locale locale)
    {
        populateClientFonts(session);

        return extractKnownFonts(font, _clientFonts, locale);
    }

    /**
     * @see com.ralnoro.apps.citation.model.fontchooser.FontChooserInterface#selectServerFonts
     */
    public List selectServerFonts(
            String   font,
            SessionScopeManager session,
            Locale locale)
    {
        populateServerFonts(session);

        return extractKnownFonts(font, _serverFonts, locale);
    }
}
