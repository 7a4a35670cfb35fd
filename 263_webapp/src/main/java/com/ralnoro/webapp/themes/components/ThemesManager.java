/*
 * Declares the contract for a theme registry: list and look up themes by name, validate names,
 * translate keys per locale and add theme definitions from XML input, together with constant names
 * shared with callers.
 */
package com.ralnoro.webapp.themes.components;

import com.ralnoro.webapp.themes.Theme;
import com.ralnoro.webapp.themes.ThemeException;

import java.util.List;
import java.util.Locale;

import org.xml.sax.InputSource;

public interface ThemesManager {
    /**
     * Prefix joined to resource key names, as in RB_KEY + "emptyregistry.txt".
     */
    public static final String RB_KEY = "ThemesFactory.";

    public static final String SYSTEM_ID = "http://www.ralnoro.com/webapp/themes.dtd";

    public static final String XML_FILES_FILE_NAME = "ThemeXMLFiles.config";

    public static final String THEME_DTD_URL = "theme-descriptor-url";

    public List getThemeNames();

    public Theme getTheme(String themeName);

    public boolean isValidTheme(String themeName);

    public String getTranslationString(Locale loc, String key);

    public List getListOfValidValues();

    public void addThemeDef(InputSource in, String respository) throws ThemeException;

    public void finish();

    public String toString();

    

}
