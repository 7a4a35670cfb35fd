/*
 * Loads fontdata.config from this class's package when constructed. Each numbered group of
 * ttfont.* properties becomes one TTMappingInfo, and reading stops at the first index with no file
 * name. The entries are then indexed under their family, file, display and localized names, each
 * both with and without " Bold" and " Italic", so a lookup by any of these names returns every
 * entry sharing it. Locale and language collections are built once per distinct locales key and
 * shared between the entries that use it.
 */
package com.ralnoro.nls.l10n.font;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.StringTokenizer;

/**
 * Read in the true type font information from the property file and create
 * an array of font info, and a Map from font names to that info.
 *
 */
class PropMappings {
    /**
     * Each prefix is followed by the 0-based entry number, as in "ttfont.file.name.0".
     */
    private static final String FILE_NAME = "ttfont.file.name.";
    private static final String DISPLAY_NAME = "ttfont.display.name.";
    private static final String FAMILY_NAME = "ttfont.display.family.name.";
    private static final String LOCALIZED_DISPLAY_NAME = "ttfont.localized.display.name.";
    private static final String LOCALIZED_FAMILY_NAME = "ttfont.localized.display.family.name.";
    private static final String BOLD = "ttfont.bold.";
    private static final String ITALIC = "ttfont.italic.";
    private static final String LOCALES = "ttfont.locales.";
    private static final String TTCINDEX = "ttfont.ttcIndex.";

    private static final String CONFIG_NAME = "fontdata.config";

    /**
     * Returned for any name with no entry. Having no elements, it can be shared.
     */
    private static final TTMappingInfo[] NULL_MAPPINGS = new TTMappingInfo[0];

    private static final String BOLD_NAME = " Bold";
    private static final String ITALIC_NAME = " Italic";

    /**
     * Field initializers run in textual order, and buildMapData reads fontMappings, so this field
     * must stay above mapData.
     */
    private final TTMappingInfo[] fontMappings = buildMappings();

    private final Map mapData = buildMapData();

    TTMappingInfo[] getFontMappings() {
        return fontMappings;
    }

    TTMappingInfo[] getMappingsForName(String name) {
        // Names not ending in .ttf or .ttc are tried lowercase first and then as given. File names
        // are stored with their case, so "ARIAL.TTF" is looked up only as "ARIAL.TTF".
        String nm = name.toLowerCase();
        // Font names are stored lowercase; file names keep their case
        if ((!nm.endsWith(".ttf")) && (!nm.endsWith(".ttc"))) {
            Set result = (Set) mapData.get(nm);

            if (result != null) {
                // Each call returns a new array copied from the set.
                return (TTMappingInfo[]) result.toArray(new TTMappingInfo[result.size()]);
            }
        }

        Set result = (Set) mapData.get(name);

        if (result != null) {
            return (TTMappingInfo[]) result.toArray(new TTMappingInfo[result.size()]);
        }

        return NULL_MAPPINGS;
    }

    /**
     * Build the name lookup table from the font mappings.
     */
    private Map buildMapData() {
        Map map = new HashMap();

        for (int i = 0; i < fontMappings.length; i++) {
            String fname = fontMappings[i].getFontFamilyName();
            // Family, display and localized names are keyed lowercase. The file name keeps its
            // case to match the exact-case lookup in getMappingsForName.
            addToMap(map, fname, fontMappings[i], true);

            String name = fontMappings[i].getFontFileName();
            addToMap(map, name, fontMappings[i], false);

            name = fontMappings[i].getFontName();
            addToMap(map, name, fontMappings[i], true);

            name = fontMappings[i].getLocalizedFontFamilyName();
            addToMap(map, name, fontMappings[i], true);

            name = fontMappings[i].getLocalizedFontName();
            addToMap(map, name, fontMappings[i], true);
        }

        return map;
    }

    /**
     * Put typical name keys in a map
     */
    private void addToMap(Map map, String fontName, TTMappingInfo info, boolean lowercase) {
        String name = fontName;
        // Matching is case-sensitive, needs the leading space and removes only the first
        // occurrence. "Arial Bold Italic" becomes "Arial Italic" and then "Arial", and it is keyed
        // under "arial" and "arial bold italic" but not "arial italic".
        int pos = name.indexOf(BOLD_NAME);
        if (pos == 0) {
            name = name.substring(BOLD_NAME.length());
        } else if (pos > 0) {
            name = name.substring(0, pos) + name.substring(pos + BOLD_NAME.length());
        }
        pos = name.indexOf(ITALIC_NAME);
        if (pos == 0) {
            name = name.substring(ITALIC_NAME.length());
        } else if (pos > 0) {
            name = name.substring(0, pos) + name.substring(pos + ITALIC_NAME.length());
        }
        String key = name;
        if (lowercase) {
            key = name.toLowerCase();
        }
        Set list = (Set) map.get(key);
        if (list == null) {
            // A set keeps an entry once per key, even when, for example, its family and display
            // names are equal.
            list = new HashSet();
            map.put(key, list);
        }
        list.add(info);

        // The full name is added as a second key only when something was stripped, so a plain name
        // is entered once.
        if (!fontName.equals(name)) {
            key = fontName;
            if (lowercase) {
                key = fontName.toLowerCase();
            }
            list = (Set) map.get(key);
            if (list == null) {
                list = new HashSet();
                map.put(key, list);
            }
            list.add(info);
        }
    }

    /**
     * Build the table of all the information. This loads all the
     * information from the properties file.
     */
    private TTMappingInfo[] buildMappings() {
        List mappings = new ArrayList();
        Map localeMap = new HashMap();
        Map languageMap = new HashMap();

        Properties config = new Properties();
        InputStream is = null;

        try {
            is = new BufferedInputStream(PropMappings.class.getResourceAsStream(CONFIG_NAME));
            config.load(is);

            // Entries are read from 0 upwards. A gap in the numbering ends the list, and any
            // entries after it are ignored.
            for (int i = 0;; i++) {
                String key = FILE_NAME + i;
                String name = config.getProperty(key);
                if (name == null) {
                    break;
                }

                key = DISPLAY_NAME + i;
                String displayName = config.getProperty(key);

                key = FAMILY_NAME + i;
                String familyName = config.getProperty(key);

                key = LOCALIZED_DISPLAY_NAME + i;
                String localizedDisplayName = config.getProperty(key);

                key = LOCALIZED_FAMILY_NAME + i;
                String localizedFamilyName = config.getProperty(key);

                key = BOLD + i;
                String bold = config.getProperty(key);

                key = ITALIC + i;
                String italic = config.getProperty(key);

                key = LOCALES + i;
                String localeKey = config.getProperty(key);

                key = TTCINDEX + i;
                String indexStr = config.getProperty(key);
                // -1 marks an entry with no collection index, used when the property is absent or
                // empty.
                int ttcIndex = -1;
                if (indexStr != null && indexStr.length() > 0) {
                    ttcIndex = Integer.parseInt(indexStr);
                }

                // Boolean.valueOf is true only for "true" in any case, so a missing bold or italic
                // property means false.
                Collection locales = getLocales(localeMap, localeKey, config);
                Collection languages = getLanguages(languageMap, localeKey, locales);

                mappings.add(new TTMappingInfo(name, displayName, familyName, localizedDisplayName,
                                              localizedFamilyName, ttcIndex, Boolean.valueOf(bold).booleanValue(),
                                              Boolean.valueOf(italic).booleanValue(), locales, languages));
            }
        } catch (IOException e) {
        } finally {
            // If the read fails, the table keeps the entries added before the failure, possibly
            // none.
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                }
            }
        }

        return (TTMappingInfo[]) mappings.toArray(new TTMappingInfo[mappings.size()]);
    }

    /**
     * Get the locales from the property file or the cache
     */
    private Collection getLocales(Map localeMap, String localeKey, Properties config) {
        // The cache is keyed by the locales property value, so entries naming the same group share
        // one collection.
        Collection result = (Collection) localeMap.get(localeKey);

        if (result != null) {
            return result;
        }

        String localeGroups = config.getProperty(localeKey);
        // Lookup is two-level. The value names group keys separated by commas or spaces, and each
        // group key's property lists locale codes. For example, a value "asian" with asian=zh_CN,
        // ja yields {"zh_CN", "ja"}.
        StringTokenizer tokenizer = new StringTokenizer(localeGroups, ", ", false);
        Set locales = new HashSet();

        while (tokenizer.hasMoreTokens()) {
            String locKey = tokenizer.nextToken();
            String loccs = config.getProperty(locKey);

            StringTokenizer locTok = new StringTokenizer(loccs, ", ", false);

            while (locTok.hasMoreTokens()) {
                String loc = locTok.nextToken();
                locales.add(loc);
            }
        }

        // Wrapped unmodifiable because several mappings share the same collection.
        result = Collections.unmodifiableCollection(locales);
        localeMap.put(localeKey, result);

        return result;
    }

    /**
     * Get the languages for a list of locales
     */
    private Collection getLanguages(Map languageMap, String localeKey, Collection locales) {
        Collection result = (Collection) languageMap.get(localeKey);

        if (result != null) {
            return result;
        }

        Set languages = new HashSet();

        for (Iterator iter = locales.iterator(); iter.hasNext();) {
            String localeName = (String) iter.next();

            // A two-letter code yields its English language name, so "ja" gives "Japanese".
            if (localeName.length() == 2) {
                Locale locale = new Locale(localeName);
                languages.add(locale.getDisplayName(Locale.US));
            } else {
                if (localeName.startsWith("zh")) {
                    // zh_CN is compared ignoring case and zh_SG exactly. "zh_TW" adds "Chinese
                    // (Traditional)", "Chinese (Taiwan)" and "Chinese".
                    if ((localeName.equalsIgnoreCase("zh_CN")) || (localeName.equals("zh_SG"))) {
                        languages.add("Chinese (Simplified)");
                    } else {
                        languages.add("Chinese (Traditional)");
                    }
                    String lang = localeName.substring(0, 2);
                    // Longer codes must have the form ll_RR, with the region in characters 3 and
                    // 4. A shorter code throws StringIndexOutOfBoundsException.
                    String region = localeName.substring(3, 5);
                    Locale locale = new Locale(lang, region);
                    languages.add(locale.getDisplayName(Locale.US));
                    languages.add(locale.getDisplayLanguage(Locale.US));
                } else {
                    String lang = localeName.substring(0, 2);
                    String region = localeName.substring(3, 5);
                    Locale locale = new Locale(lang, region);
                    // Other regional codes add only the language, so "pt_BR" gives "Portuguese".
                    languages.add(locale.getDisplayLanguage(Locale.US));
                }
            }
        }

        result = Collections.unmodifiableCollection(languages);
        languageMap.put(localeKey, result);

        return result;
    }
} // End class PropMappings
