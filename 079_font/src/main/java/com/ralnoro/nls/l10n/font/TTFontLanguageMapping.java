package com.ralnoro.nls.l10n.font;

import java.awt.Font;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * <p>The <code>TTFontLanguageMapping</code> provides access to the TrueType font
 * mapping information. The information
 * include which languages are supported by the TrueType font and which TrueType
 * font supports specific languages.</p>
 *
 * @see com.ralnoro.nls.l10n.font.TTFontInfo
 *
 */
public class TTFontLanguageMapping {
	/**
	 * The loader is built from this same mappings instance, so name lookups and font loading share
	 * one data source. Both are created once, when the class loads.
	 */
	private static final PropMappings pMappings = new PropMappings();
	private static final LoadTTFont loadTTFont = new LoadTTFont(pMappings);
	private static final TTFontInfo[] EMPTY_FONTS = new TTFontInfo[0];
    /**
     * Static utility class; not instantiable.
     */
    private TTFontLanguageMapping() {
        super();
    }
    /**
     * Get a list of all TrueType font file names known to the mappings.
     *
     * @return an array of strings with all the file names of the TrueType fonts
     */
    public static String[] getFontFileNames() {
 		// A set is used so that a file holding several faces, such as a TrueType collection,
 		// appears only once. The order of the returned array is not defined.
 		final Set results = new HashSet();
    	final TTMappingInfo[] fontMappings = pMappings.getFontMappings();

		for (int i = 0; i < fontMappings.length; i++) {
			results.add(fontMappings[i].getFontFileName());
		}
        return (String[])results.toArray(new String[results.size()]);
    }
    /**
     * Get TrueType font information for a font with a specific name.  This name
     * can be a file name, english postscript name,
     * english font family name, localized postscript name, or localized
     * font family name.
     *
     * @param fontName the font name to get the TTFontInfo for
     *
     * @return the TTFontInfo for a specific font name.
     */
    public static TTFontInfo[] getTTFontInfo(String fontName) {
    	final List results = new ArrayList();
        final TTMappingInfo[] mappings = pMappings.getMappingsForName(fontName);

		for (int i = 0; i < mappings.length; i++) {
			// The lookup by name can return near matches, so each one is checked again here. The
			// file name must match exactly, while every other name is compared ignoring case.
			if (fontName.equals(mappings[i].getFontFileName())
				|| fontName.equalsIgnoreCase(mappings[i].getFontFamilyName())
				|| fontName.equalsIgnoreCase(mappings[i].getFontName())
				|| fontName.equalsIgnoreCase(mappings[i].getLocalizedFontFamilyName())
				|| fontName.equalsIgnoreCase(mappings[i].getLocalizedFontName())) {
				results.add(mappings[i]);
			}

		}
		return (TTFontInfo[])results.toArray(new TTFontInfo[results.size()]);
    }

	public static String[] getLanguagesForFont(String fontName) {
	 	final TTMappingInfo[] mappings = pMappings.getMappingsForName(fontName);

	 	// Only the first mapping for the name is used. Other mappings, such as styles in the same
	 	// family, are assumed to list the same languages.
	 	if (mappings.length > 0) {
	 		final Collection languages = mappings[0].getLanguages();
	 		return (String[])languages.toArray(new String[languages.size()]);
	 	}
	 	return new String[0];
	}
	/**
	 * Get locale supported by a font name.
	 *
	 * @param fontName font name to get supported locales.
	 *
	 * @return an array of locale names for the font, or an empty array if none
	 * found.
	 */
	public static String[] getLocalesForFont(String fontName) {
		final TTMappingInfo[] mappings = pMappings.getMappingsForName(fontName);

		// As with languages, only the first mapping's locales are reported. An unknown name gives
		// an empty array, not null.
		if (mappings.length > 0) {
			final Collection locales = mappings[0].getLocales();
			return (String[]) locales.toArray( new String[locales.size()] );
		}
		return new String[0];
    }
    /**
     * Get all TrueType fonts that support the given language.
     * This easier to use method allows for a more
     * generic supported language information (ex. English) vs. a specific subset
     * of the language (ex. English US or English UK)
     *
     * @param language the language (ex "Korean")
     *
     * @return TrueType fonts that support the given language.
     *
     */
    public static TTFontInfo[] getFontsForLanguage(final String language) {
        List results = null;
        List languageList = null;
		TTMappingInfo[] fontMappings = pMappings.getFontMappings();
		// The language is lowercased because containsLanguage lowercases each stored name before
		// its prefix test.
		String lang = language.toLowerCase();
		String simpleLanguage = null;
        // For a name like "english (united states)", pos is 7 and simpleLanguage becomes
        // "english". pos must be above 0, so a string that starts with " (" gets no fallback.
        int pos = lang.indexOf(" ("); //$NON-NLS-1$
 		if (pos > 0) {
 			simpleLanguage = lang.substring(0, pos);
 		}

		for (int i = 0; i < fontMappings.length; i++) {
			// Exact-language matches take priority over everything else. Once any exact match is
			// found, the fallback list below stops growing, so the fallback is used only when no
			// font matches the full name.
			if (TTFontLanguageMapping.containsLanguage(fontMappings[i], lang)) {
				if (results == null) results = new ArrayList();
				results.add(fontMappings[i]);
			}
 			if (results == null
 				&& simpleLanguage != null
 				&& TTFontLanguageMapping.containsLanguage(fontMappings[i], simpleLanguage)) {
				if (languageList == null) languageList = new ArrayList();
				languageList.add(fontMappings[i]);
 			}
		}
		if (results != null)
			return (TTFontInfo[])results.toArray(new TTFontInfo[results.size()]);
		if (languageList != null)
			return (TTFontInfo[])languageList.toArray(new TTFontInfo[languageList.size()]);
		// A shared empty array is returned when nothing matches, so callers never receive null.
		return EMPTY_FONTS;
    }

	public static TTFontInfo[] getFontsForLocale(Locale locale) {
		final String language = locale.getLanguage();
        final List results = new ArrayList();
		final TTMappingInfo[] fontMappings = pMappings.getFontMappings();
        final String country = locale.getCountry();

        // With a country, fonts listed for the exact "lang_COUNTRY" name win. Fonts listed only
        // for the bare language are returned only when no font names the country.
        if (country != null && country.length() > 0) {
            final String localeName = new StringBuffer(language).append('_').append(country).toString();
            final List coResults = new ArrayList();

            for (int i = 0; i < fontMappings.length; i++) {
                final Collection locales = fontMappings[i].getLocales();
                if (locales.contains(language)) {
                    results.add(fontMappings[i]);
                }
                if (locales.contains(localeName)) {
                    coResults.add(fontMappings[i]);
                }
            }
            if (!coResults.isEmpty()) {
                return (TTFontInfo[]) coResults.toArray(new TTFontInfo[coResults.size()]);
            }
            return (TTFontInfo[]) results.toArray(new TTFontInfo[results.size()]);
        }
        // Without a country, only the bare language code is matched.
        for (int i = 0; i < fontMappings.length; i++) {
            final Collection locales = fontMappings[i].getLocales();
            if (locales.contains(language)) {
                results.add(fontMappings[i]);
            }
        }
        return (TTFontInfo[]) results.toArray(new TTFontInfo[results.size()]);
    }
    /**
     * Does the given font can display the given language.
     *
     * @param fontName the font name
     * @param language the language string
     *
     * @return true if the font can display the given language, otherwise false.
     */
    public static boolean hasSupport(final String fontName, final String language) {

		String lang = language.toLowerCase();
		String simpleLanguage = null;
		int pos = lang.indexOf(" ("); //$NON-NLS-1$
		// Chinese variants never fall back to the bare "chinese" prefix. Otherwise a font listed
		// for one Chinese script would count as supporting another.
		if (pos > 0 && !lang.startsWith("chinese")) { //$NON-NLS-1$
			simpleLanguage = lang.substring(0, pos);
		}
        final TTMappingInfo[] mappings = pMappings.getMappingsForName(fontName);
        for (int i = 0; i < mappings.length; i++) {
            if (!(fontName.equals(mappings[i].getFontFileName())
                    || fontName.equalsIgnoreCase(mappings[i].getFontFamilyName())
                    || fontName.equalsIgnoreCase(mappings[i].getFontName())
                    || fontName.equalsIgnoreCase(mappings[i].getLocalizedFontFamilyName())
                    || fontName.equalsIgnoreCase(mappings[i].getLocalizedFontName())))
                continue;
            if (TTFontLanguageMapping.containsLanguage(mappings[i], lang))
                return true;
            if (simpleLanguage != null && TTFontLanguageMapping.containsLanguage(mappings[i], simpleLanguage))
                return true;
        }
        return false;
    }

    /**
     * Does the given font can display the given locale
     *
     * @param fontName the font name
     * @param locale target locale
     *
     * @return true if the font can display the given locale, otherwise false.
     */
    public static boolean hasSupport(String fontName, Locale locale) {
        String localeName = locale.getLanguage();
        String language = localeName;
        final String country = locale.getCountry();
        if (country != null && country.length() > 0) {
            localeName = new StringBuffer(localeName).append('_').append(country).toString();
        }
        // For "zh", the bare language is replaced with "xx", which appears in no shown mapping.
        // Chinese then matches only on the full language_country name, such as "zh_TW", so a font
        // listing just "zh" gives no support.
        if (language.equals("zh")) { //$NON-NLS-1$
            language = "xx"; //$NON-NLS-1$
        }

        final TTMappingInfo[] mappings = pMappings.getMappingsForName(fontName);

        for (int i = 0; i < mappings.length; i++) {
            // The same name check as in getTTFontInfo is applied, so close but non-matching lookup
            // results are ignored.
            if (fontName.equals(mappings[i].getFontFileName())
                    || fontName.equalsIgnoreCase(mappings[i].getFontFamilyName())
                    || fontName.equalsIgnoreCase(mappings[i].getFontName())
                    || fontName.equalsIgnoreCase(mappings[i].getLocalizedFontFamilyName())
                    || fontName.equalsIgnoreCase(mappings[i].getLocalizedFontName())) {
                final Collection locales = mappings[i].getLocales();
                if (locales.contains(language) || locales.contains(localeName)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * loadFont loads the Font object with the font specified by the name parameter, and
     * the given style and size.
     *
     * @param name the font name to use
     * @param style the font style
     * @param size the font size
     * @return the loaded font
     */
    public static Font loadFont(final String name, final int style, final int size) {
    	return loadTTFont.loadFont(name, style, size);
    }
    /**
     * loadFont loads the Font object with the font specified by the string.
     *
     * @param text the font description to use
     * @return the loaded font
     */
    public static Font loadFont(final String text) {
    	return loadTTFont.loadFont(text);
    }
    /**
     * loadFont loads the Font object with the attributes specified by the Map.
     *
     * @param attributes the font attributes to use
     * @return the loaded font
     */
    public static Font loadFont(Map attributes) {
    	return loadTTFont.loadFont(attributes);
    }

    public static String getITextFileName(String name, int style) {
    	return loadTTFont.getITextFileName(name, style);
    }

    public static TTFontInfo findTrueTypeFontInfo(final String name, final int style) {
     	return loadTTFont.findTrueTypeFontInfo(name, style);
    }

    public static TTFontInfo findTrueTypeFontInfo(final String name) {
    	return loadTTFont.findTrueTypeFontInfo(name);
    }

    static TTFontInfo findTrueTypeFontInfo(Map attributes) {
    	return loadTTFont.findTrueTypeFontInfo(attributes);
    }

	/**
	 *
	 * @param info the true type font information
	 * @param language language to test for
	 *
	 * @return true if the font information supports the given language, otherwise false.
	 */
	private static boolean containsLanguage(final TTMappingInfo info, final String language) {
		Collection languages = info.getLanguages();

		if (!languages.isEmpty()) {
						
			// The sorted copy is never read; the loop walks the original collection in its own
			// order.
			String[] langs = (String[])languages.toArray(new String[languages.size()]);
			Arrays.sort(langs);
			for (Iterator iter = info.getLanguages().iterator(); iter.hasNext(); ) {
				String lng = ((String)iter.next()).toLowerCase();
				// This is a prefix test, so "english" matches "english (united kingdom)". It also
				// matches any stored name that merely starts with the given text.
				if (lng.startsWith(language)) {
					return true;
				}
			}
		}
		return false;
	}
}
