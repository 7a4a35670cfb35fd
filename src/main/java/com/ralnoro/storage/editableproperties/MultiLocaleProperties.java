package com.ralnoro.storage.editableproperties;

import java.util.Collection;
import java.util.Locale;

/**
 * An object whose localizable texts (labels, descriptions, value labels) are kept for several
 * locales: they can be read and written one locale at a time, between beginLocalization and
 * endLocalization. The forms without a locale, inherited, use the default locale.
 */
public interface MultiLocaleProperties extends LocalizableProperties
{
    /** @return the locales that have texts */
    public Collection getLocales()
            throws UnexpectedLocalizationException;

    /** @return the localizable texts for the locale */
    public PropertyList getLocalizableProperties(Locale locale)
            throws UnexpectedLocalizationException;

    /** Replaces the texts for the locale with those of the map. */
    public void setLocalizableProperties(Locale locale, PropertyMap map)
            throws UnexpectedLocalizationException;

    /** Called before a series of reads or writes of the texts. */
    public void beginLocalization()
            throws UnexpectedLocalizationException;

    /** Called after a series of reads or writes of the texts. */
    public void endLocalization()
            throws UnexpectedLocalizationException;
}
