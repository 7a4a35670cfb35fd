package com.ralnoro.ssn;

import java.util.Locale;

/**
 * The language the wizard runs in: the two-letter code ("en", "fr", "ja", ...) handed to the
 * products' setups, the configuration defaults and the size and maintenance choices made by
 * language. It starts as the language of the machine's default locale.
 */
public class Language
{
    /** The selected language's code. */
    public static String gs_SelectedLanguage = Locale.getDefault().getLanguage();
}
