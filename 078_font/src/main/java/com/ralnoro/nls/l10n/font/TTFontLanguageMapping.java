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
import java.util.WeakHashMap;

/**
 * Find true type font that support a language or locale and load installed
 * TrueType fonts for AWT or iText.
 * 
 */
public class TTFontLanguageMapping
{
    /**
     * Per-locale mapping caches, keyed by Locale.getDefault() at call time, so changing the
     * default locale builds fresh mappings; weak keys let an unused Locale's entry be dropped.
     */
    private static final Map<Locale, PropMappings>  pMappings   = new WeakHashMap<Locale, PropMappings>();

    /**
     * Per-locale loaders, built on the PropMappings cached for the same default locale.
     */
    private static final Map<Locale, LoadTTFont>  loadTTFont   = new WeakHashMap<Locale, LoadTTFont>();
    
    
    /**
     * Shared empty result for getFontsForLanguage; a zero-length array cannot be changed, so
     * sharing it is harmless.
     */
    private static final TTFontInfo[]   EMPTY_FONTS    = new TTFontInfo[0]; 

    
    /**
     * Static utility holder; not meant to be instantiated.
     */
    private TTFontLanguageMapping()
    {
    }

    /**
     * return the fileNames of known trueType fonts.
     * 
     * @return fileNames
     */
    public static String[] getFontFileNames()
    {
        // A set, because several mappings (styles, ttc entries) can share one file; the order of
        // the returned names is not defined.
        Set results = new HashSet();
        TTMappingInfo[] fontMappings = getPMappings().getFontMappings();
        for(int i = 0; i < fontMappings.length; i++)
        {
            results.add(fontMappings[i].getFontFileName());
        }
        return (String[])results.toArray(new String[results.size()]);
    }

    /**
     * get a trueTypeFontInfor by file name or base font name of font family name.
     * 
     * @param fontName file name or base font name or font family name
     * @return list of TTFontInfo
     */
    public static TTFontInfo[] getTTFontInfo(String fontName)
    {
        List results = new ArrayList();
        TTMappingInfo[] mappings = getPMappings().getMappingsForName(fontName);
        for(int i = 0; i < mappings.length; i++)
        {
            // getMappingsForName may return near matches, so each one is checked again: the file
            // name must match exactly, while the other four names ignore case.
            if (fontName.equals(mappings[i].getFontFileName())
                || fontName.equalsIgnoreCase(mappings[i].getFontFamilyName()) 
                || fontName.equalsIgnoreCase(mappings[i].getFontName())
                   
                || fontName.equalsIgnoreCase(mappings[i].getLocalizedFontFamilyName()) 
                || fontName.equalsIgnoreCase(mappings[i].getLocalizedFontName())
            )       
            {
                results.add(mappings[i]);
            }
        }
        return (TTFontInfo[])results.toArray(new TTFontInfo[results.size()]);
    }
    
    /**
     * finds languages for a font name.
     * 
     * @param fontName name of the font as used for the AWT map.
     * @return the languages
     */
    public static String[] getLanguagesForFont(String fontName)
    {
        TTMappingInfo[] mappings = getPMappings().getMappingsForName(fontName);
        // Only the first mapping is used, so when a name matches several mappings, the order from
        // getMappingsForName decides the answer; no match gives an empty array.
        if (mappings.length > 0)
        {
            // use the first matching mapping
            Collection languages = mappings[0].getLanguages();
            return (String[])languages.toArray(new String[languages.size()]);
        }
        return new String[0];
    }

    /**
     * finds locales for a font name.
     * 
     * @param fontName name of the font as used for the AWT map.
     * @return the locales
     */
    public static String[] getLocalesForFont(String fontName)
    {
        TTMappingInfo[] mappings = getPMappings().getMappingsForName(fontName);
        if (mappings.length > 0)
        {
            // use the first matching mapping
            Collection locales = mappings[0].getLocales();
            return (String[])locales.toArray(new String[locales.size()]);
        }
        return new String[0];
    }

    /**
     * Get fonts that support the named language.
     * 
     * @param language name, as supplied by the languageAndLocale.properties
     *            file.
     * @return a list of fonts that support the language.
     */
    public static TTFontInfo[] getFontsForLanguage(String language)
    {
        // Names like "english (united states)" also get a simple form "english", the text before "
        // (". A prefix at index 0 is not stripped, since pos must be greater than 0.
        String lang = language.toLowerCase();
        String simpleLanguage = null;
        int pos = lang.indexOf(" (");
        if (pos > 0)
        {
            simpleLanguage = lang.substring(0, pos);
        }

        List results = null;
        List languageList = null;
        TTMappingInfo[] fontMappings = getPMappings().getFontMappings();
        for(int i = 0; i < fontMappings.length; i++)
        {
            if (containsLanguage(fontMappings[i], lang))
            {
                if (results == null)
                {
                    results = new ArrayList();
                }
                results.add(fontMappings[i]);
            }
            // Fallback matches on the simple language are only collected until the first exact
            // match is found; once results exists they are ignored and results wins.
            if (results == null && simpleLanguage != null
                && containsLanguage(fontMappings[i], simpleLanguage))
            {
                if (languageList == null)
                {
                    languageList = new ArrayList();
                }
                languageList.add(fontMappings[i]);
            }
        }
        if (results != null)
        {
            return (TTFontInfo[])results.toArray(new TTFontInfo[results.size()]);
        }
        else if (languageList != null)
        {
            return (TTFontInfo[])languageList.toArray(new TTFontInfo[languageList.size()]);
        }
        return EMPTY_FONTS;
    }

    /**
     * locate fonts that support a particular locale.
     * 
     * @param locale that need support
     * @return the fonts that support the locale
     */
    public static TTFontInfo[] getFontsForLocale(
                                                 Locale locale)
    {
        // Locale lists hold either "xx" language codes or "xx_YY" names. When the locale has a
        // country, fonts listing the exact "xx_YY" win over the language-only matches.
        String language = locale.getLanguage();
        List results = new ArrayList();
        TTMappingInfo[] fontMappings = getPMappings().getFontMappings();
        String country = locale.getCountry();
        if (country != null && country.length() > 0)
        {
            String localeName = language + "_" + country;
            List coResults = new ArrayList();
            for(int i = 0; i < fontMappings.length; i++)
            {
                Collection locales = fontMappings[i].getLocales();
                // Both lists are filled in one pass. For example, for en_US, a font listing
                // "en_US" goes to coResults, and one listing "en" goes to results.
                if (locales.contains(language))
                {
                    results.add(fontMappings[i]);
                }
                if (locales.contains(localeName))
                {
                    coResults.add(fontMappings[i]);
                }
            }
            // A language-only result is returned only when no font names the exact country form;
            // it may be empty.
            if (!coResults.isEmpty())
            {
                return (TTFontInfo[])coResults.toArray(new TTFontInfo[coResults.size()]);
            }
            return (TTFontInfo[])results.toArray(new TTFontInfo[results.size()]);
        }
        // else no country just language
        for(int i = 0; i < fontMappings.length; i++)
        {
            Collection locales = fontMappings[i].getLocales();
            if (locales.contains(language))
            {
                results.add(fontMappings[i]);
            }
        }
        return (TTFontInfo[])results.toArray(new TTFontInfo[results.size()]);
    }

    /**
     * Checks for at least one font that supported the language.
     * 
     * @param fontName name of the font as used for the AWT map.
     * @param language that needs supporting
     * @return true if supported
     */
    public static boolean hasSupport(
                                     String fontName,
                                     String language)
    {
        // Unlike getFontsForLanguage, Chinese names keep their qualifier, so for example "chinese
        // (simplified)" never falls back to plain "chinese".
        String lang = language.toLowerCase();
        String simpleLanguage = null;
        int pos = lang.indexOf(" (");
        if (pos > 0 && !lang.startsWith("chinese"))
        {
            simpleLanguage = lang.substring(0, pos);
        }

        // Returns true on the first mapping of that name whose languages match either the full or
        // the simple name; the name is checked again as in the locale variant.
        TTMappingInfo[] mappings = getPMappings().getMappingsForName(fontName);
        for(int i = 0; i < mappings.length; i++)
        {
            if (!(fontName.equals(mappings[i].getFontFileName())
                || fontName.equalsIgnoreCase(mappings[i].getFontFamilyName())
                || fontName.equalsIgnoreCase(mappings[i].getFontName())
                || fontName.equalsIgnoreCase(mappings[i].getLocalizedFontFamilyName())
                || fontName.equalsIgnoreCase(mappings[i].getLocalizedFontName())))
            {
                continue;
            }
            if (containsLanguage(mappings[i], lang))
            {
                return true;
            }
            if (simpleLanguage != null)
            {
                if (containsLanguage(mappings[i], simpleLanguage))
                {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Checks for at least one font that supported the locale.
     * 
     * @param fontName name of the font as used for the AWT map.
     * @param locale that needs supporting
     * @return true if supported
     */
    public static boolean hasSupport(String fontName, Locale locale)
    {
        String localeName = locale.getLanguage();
        String language = localeName;
        String country = locale.getCountry();
        if (country != null && country.length() > 0)
        {
            localeName = localeName + "_" + country;
        }
        // For zh the bare language code is swapped for "xx", so only an exact "zh_CC" entry, or a
        // listed "xx", can match; a bare "zh" entry does not count.
        if (language.equals("zh"))
        {
            language = "xx";
        }
        TTMappingInfo[] mappings = getPMappings().getMappingsForName(fontName);
        for(int i = 0; i < mappings.length; i++)
        {
            // Same name filter as getTTFontInfo, because getMappingsForName may return near
            // matches.
            if (fontName.equals(mappings[i].getFontFileName())
                || fontName.equalsIgnoreCase(mappings[i].getFontFamilyName()) 
                || fontName.equalsIgnoreCase(mappings[i].getFontName())
                   
                || fontName.equalsIgnoreCase(mappings[i].getLocalizedFontFamilyName()) 
                || fontName.equalsIgnoreCase(mappings[i].getLocalizedFontName())
            )       
            {
                Collection locales = mappings[i].getLocales();
                if (locales.contains(language) || locales.contains(localeName))
                {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Load a font and register it. If not registered and load fails, return one
     * of the built in fonts.
     * <p>
     * Not a system font, a name of a valid font file in the system or a valid
     * fileName key in the fontLanguage.properties and the FONT_DIRECTORY holds
     * the true type font to be loaded.
     * 
     * @param name fontName or fontFileName
     * @param style one of Font.PLAIN, Font.BOLD, Font.ITALIC or
     *            Font.BOLD|Font.ITALIC
     * @param size size in points
     * @return the loaded font or one of the built in font names, Serif,
     *         SansSerif, Monospaced, Dialog, DialogInput.
     */
    public static Font loadFont(String name, int style, int size)
    {
        // The font-loading methods below all delegate to the loader cached for the current default
        // locale.
        return getLoadTTFont().loadFont(name, style, size);
    }

    /**
     * Load a font and register it. If not registered and load fails, return one
     * of the built in fonts.
     * <p>
     * Not a system font, a name of a valid font file in the system or a valid
     * fileName key in the fontLanguage.properties and the FONT_DIRECTORY holds
     * the true type font to be loaded.
     * 
     * @param text state with font.plain=fontName.plain, font.plain.size=size,
     *            and font.bold=fontName.bold, font.bold.size=size,
     *            font.italic=fontName.italic, font.italic.size=size,
     *            font.bolditalic=fontName.bold.italic,
     *            font.bolditalic.size=size The Font.ROMAN_BASELINE is always
     *            appended to the font name.
     * @return the loaded font or one of the built in font names, Serif,
     *         SansSerif, Monospaced, Dialog, DialogInput.
     */
    public static Font loadFont(String text)
    {
        return getLoadTTFont().loadFont(text);
    }

    /**
     * Load a font and register it. If not registered and load fails, return one
     * of the built in fonts.
     * <p>
     * Not a system font, a name of a valid font file in the system or a valid
     * fileName key in the fontLanguage.properties and the FONT_DIRECTORY holds
     * the true type font to be loaded. the possible keys are
     * {@link java.awt.font.TextAttribute}, and {@link java.awt.font.GlyphVector}
     * </p>
     * <p>
     * The Font.ROMAN_BASELINE is always appended to the font name.
     * </p>
     * 
     * @param text map with TextAttributes.
     * @return the loaded font
     * @see java.awt.font.TextAttribute
     * @see java.awt.font.GlyphVector
     */
    public static Font loadFont(Map text)
    {
        return getLoadTTFont().loadFont(text);
    }

    /**
     * Return a file name for a font to pass into to iText. Uses the name and
     * style to find the TTFontInfo, and then return the fileName
     * 
     * @param name name of the font, can be the true font name or the file name,
     *            if it is a ttc, it is used to determine the index into the
     *            file.
     * @param style fontStyle, one of Font.PLAIN, Font.BOLD, Font.ITALIC or
     *            Font.BOLD|Font.ITALIC
     * @return full path to a font file and the ttc index, all on one line, full
     *         path of file, followed by a comma, followed by the ttcIndex
     */
    public static String getITextFileName(String name, int style)
    {
        return getLoadTTFont().getITextFileName(name, style);
    }

    /**
     * Find the TTFontInfo using the name as a fileName and then as t font name.
     * 
     * @param name name of font to locate
     * @param style fontStyle, one of Font.PLAIN, Font.BOLD, Font.ITALIC or
     *            Font.BOLD|Font.ITALIC
     * @return the TTFontInfo or null if not found
     */
    public static TTFontInfo findTrueTypeFontInfo(String name, int style)
    {
        return getLoadTTFont().findTrueTypeFontInfo(name, style);
    }

    /**
     * Find the TTFontInfo using the key font, font_style_size
     * 
     * @param name font key to locate
     * @return <code>TTFontInfo</code>
     */
    public static TTFontInfo findTrueTypeFontInfo(String name)
    {
        return getLoadTTFont().findTrueTypeFontInfo(name);
    }
    
    /**
     * Find the TTFontInfo for a map of text attributes.
     * 
     * @param attributes map with TextAttributes
     * @return <code>TTFontInfo</code>
     */
    static TTFontInfo findTrueTypeFontInfo(Map attributes)
    {
        return getLoadTTFont().findTrueTypeFontInfo(attributes);
    }

    /**
     * True when any listed language starts with the given lower-case text, so "chinese" matches
     * both Chinese variants. Stored names are lower-cased before comparing, and the argument must
     * already be lower case.
     */
    private static boolean containsLanguage(
                                            TTMappingInfo info,
                                            String language)
    {
        Collection languages = info.getLanguages();
        if (!languages.isEmpty())
        {
            // The sorted copy is not used by the loop below, which walks the original collection
            // in its own order.
            String[] langs = (String[]) languages.toArray(new String[languages.size()]);
            Arrays.sort(langs);
            for (Iterator iter = info.getLanguages().iterator(); iter.hasNext();)
            {
                String lng = (String)iter.next();
                if (lng.toLowerCase().startsWith(language))
                {
                    return true;
                }
            }// end for all langs
        }// end non empty
        return false;
    }

    /**
     * Lazily builds and caches the mappings for the default locale. The check-then-put is not
     * synchronized, so concurrent first calls may each build an instance and the last put wins.
     */
    private static PropMappings getPMappings()
    {
        Locale locale = Locale.getDefault();
        PropMappings mappings = pMappings.get(locale);
        if(mappings == null)
        {
            mappings = new PropMappings();
            pMappings.put(locale, mappings);
        }
        return mappings;
    }
    /**
     * The loader shares the PropMappings of the same locale; it is created after them, so they are
     * present first.
     */
    private static LoadTTFont getLoadTTFont()
    {
        Locale locale = Locale.getDefault();
        LoadTTFont load = loadTTFont.get(locale);
        if(load == null)
        {
            load = new LoadTTFont(getPMappings());
            loadTTFont.put(locale, load);
        }
        return load;
        
    }
}
