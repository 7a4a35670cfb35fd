package com.ralnoro.util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * A text given in several locales (a label, a description, ...). The text
 * of a locale is looked up in that locale, then in its language, then in
 * the text set without a locale.
 */
public class LocalizableString implements Cloneable
{
    /**
     * Keyed by locale, with Locale.ROOT for the text without a locale. Linked so that getLocales
     * and toString follow first-set order.
     */
    private LinkedHashMap texts = new LinkedHashMap();
    private Locale defaultLocale;

    /**
     * Creates a localizable string with no texts.
     */
    public LocalizableString()
    {
    }

    /**
     * Sets the text of a locale; a null text removes it.
     * @param text the text
     * @param locale the locale, or null for the text used when no locale matches
     */
    public void setText(String text, Locale locale)
    {
        Locale key = (locale == null) ? Locale.ROOT : locale;
        if (text == null)
        {
            texts.remove(key);
        }
        else
        {
            // Replacing a text keeps its place in the order. Removing it and setting it again
            // moves it to the end.
            texts.put(key, text);
        }
    }

    /**
     * Gets the text for a locale: the text of the locale itself, else of its
     * language, else the text set without a locale.
     * @param locale the locale, or null for the text set without a locale
     * @return the text, or null if none fits
     */
    public String getText(Locale locale)
    {
        if (locale != null)
        {
            String text = (String) texts.get(locale);
            if (text != null)
            {
                return text;
            }
            // Drops the variant, then the country. For de_CH_x it tries de_CH_x, then de_CH, then
            // de, then the root text.
            if (locale.getVariant().length() > 0)
            {
                text = (String) texts.get(new Locale(locale.getLanguage(), locale.getCountry()));
                if (text != null)
                {
                    return text;
                }
            }
            if (locale.getCountry().length() > 0)
            {
                text = (String) texts.get(new Locale(locale.getLanguage()));
                if (text != null)
                {
                    return text;
                }
            }
        }
        String text = (String) texts.get(Locale.ROOT);
        // The default locale's text is the last resort. It is skipped when the asked locale is the
        // default one, because that key was already tried.
        if (text == null && defaultLocale != null && !defaultLocale.equals(locale))
        {
            text = (String) texts.get(defaultLocale);
        }
        return text;
    }

    /**
     * @return the locale whose text is used when neither the asked locale nor a
     *         text without a locale fits; null if none was set
     */
    public Locale getDefaultLocale()
    {
        return defaultLocale;
    }

    /**
     * @param locale the locale whose text stands in when no other text fits, or null
     */
    public void setDefaultLocale(Locale locale)
    {
        defaultLocale = locale;
    }

    /**
     * @param locale the locale, or null for the text set without a locale
     * @return true if a text was set for exactly this locale
     */
    public boolean isTextSet(Locale locale)
    {
        return texts.containsKey(locale == null ? Locale.ROOT : locale);
    }

    /**
     * @return the locales that have a text, in the order they were first set
     *         (the text set without a locale is listed as Locale.ROOT)
     */
    public List getLocales()
    {
        // A copy, so changing the result does not change the texts.
        return new ArrayList(texts.keySet());
    }

    /**
     * @return true if no text is set
     */
    public boolean isEmpty()
    {
        return texts.isEmpty();
    }

    public Object clone() throws CloneNotSupportedException
    {
        LocalizableString copy = (LocalizableString) super.clone();
        // Copies the map so the clone's texts change independently. The locales and strings are
        // immutable and shared.
        copy.texts = (LinkedHashMap) texts.clone();
        return copy;
    }

    public boolean equals(Object obj)
    {
        // Only the texts count, so strings that differ only in default locale are equal. hashCode
        // agrees with this.
        return (obj instanceof LocalizableString) && texts.equals(((LocalizableString) obj).texts);
    }

    public int hashCode()
    {
        return texts.hashCode();
    }

    /**
     * @return the text of the default locale
     */
    public String toString()
    {
        String text = getText(Locale.getDefault());
        if (text == null && !texts.isEmpty())
        {
            // With no fitting text, the first text set stands in. The result is null only when no
            // text is set.
            Iterator it = texts.entrySet().iterator();
            text = (String) ((Map.Entry) it.next()).getValue();
        }
        return text;
    }
}
