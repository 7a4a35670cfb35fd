package com.ralnoro.bi.dashboard.nls;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The localized texts of a dashboard object (its name, description, query, ...): one list of
 * key/text pairs per locale id ("en_US", "en", ...), plus a default list kept under the empty
 * locale id. A lookup may fall back from the locale to its ancestors (en_US, then en) and then to
 * the default list.
 */
public class LocalizedTextBundle implements Serializable, Cloneable
{
    private static final long serialVersionUID = 1L;

    /** Locale id of the default text list. */
    public static final String DEFAULT_LOCALE_ID = "";

    private LinkedHashMap<String, LinkedHashMap<String, String>> textLists =
            new LinkedHashMap<String, LinkedHashMap<String, String>>();

    /**
     * Makes a Locale from a locale id such as "en", "en_US" or "de_CH_xyz"; the empty id gives
     * Locale.ROOT (the default list).
     * @return the locale, or null when the id is null or not of that form
     */
    public static Locale makeLocaleFromLocaleId(String localeId)
    {
        if (localeId == null)
            return null;
        if (localeId.length() == 0)
            return Locale.ROOT;
        // The limit of 3 keeps the variant whole. For example, "de_CH_a_b" gives the variant
        // "a_b".
        String[] parts = localeId.split("_", 3);
        for (int i = 0; i < parts.length; i++)
        {
            // language and country are letters or digits (country "419"); only the variant is free
            if (i < 2 && !parts[i].matches("[A-Za-z0-9]*"))
                return null;
        }
        // An id that starts with "_", such as "_US", has no language and is refused.
        if (parts[0].length() == 0)
            return null;
        // A trailing underscore, as in "en_", gives an empty country.
        if (parts.length == 1)
            return new Locale(parts[0]);
        if (parts.length == 2)
            return new Locale(parts[0], parts[1]);
        return new Locale(parts[0], parts[1], parts[2]);
    }

    private static String localeId(Locale locale)
    {
        return (locale == null) ? DEFAULT_LOCALE_ID : locale.toString();
    }

    /**
     * @return the locale ids that have a text list, in the order they were added
     */
    public List<String> getLocaleIds()
    {
        return new ArrayList<String>(textLists.keySet());
    }

    /**
     * @param locale the locale; null reads the default list
     * @param key the text key, such as "name"
     * @param fallback whether to look in the ancestor locales and then the default list when the
     *        locale's own list has no text for the key
     * @return the text, or null
     */
    public String getText(Locale locale, String key, boolean fallback)
    {
        String id = localeId(locale);
        String text = lookup(id, key);
        if (text != null || !fallback)
            return text;
        // Drops one "_" segment at a time and ends after the default list. For example,
        // "de_CH_xyz" is tried, then "de_CH", then "de", then "". A null locale starts at "", so
        // it reads only the default list.
        while (id.length() > 0)
        {
            int p = id.lastIndexOf('_');
            id = (p < 0) ? DEFAULT_LOCALE_ID : id.substring(0, p);
            text = lookup(id, key);
            if (text != null)
                return text;
        }
        return null;
    }

    private String lookup(String localeId, String key)
    {
        Map<String, String> list = textLists.get(localeId);
        return (list == null) ? null : list.get(key);
    }

    /**
     * Sets the text of the key in the locale's list (null locale: the default list); a null text
     * removes the key.
     */
    public void setText(Locale locale, String key, String text)
    {
        String id = localeId(locale);
        LinkedHashMap<String, String> list = textLists.get(id);
        if (text == null)
        {
            // Removing the last key leaves an empty list behind, so the locale id still appears in
            // getLocaleIds.
            if (list != null)
                list.remove(key);
            return;
        }
        if (list == null)
        {
            list = new LinkedHashMap<String, String>();
            textLists.put(id, list);
        }
        list.put(key, text);
    }

    /**
     * Sets the default text of the key (the text read when no locale's list has one).
     */
    public void setText(String key, String text)
    {
        setText((Locale) null, key, text);
    }

    /**
     * Drops the whole text list of the locale id.
     */
    public void removeLocalizedTextList(String localeId)
    {
        // A null id drops the default list.
        textLists.remove(localeId == null ? DEFAULT_LOCALE_ID : localeId);
    }

    /**
     * @return a deep copy: changing the copy's texts leaves this bundle as it was
     */
    public Object clone()
    {
        LocalizedTextBundle copy;
        try
        {
            copy = (LocalizedTextBundle) super.clone();
        }
        catch (CloneNotSupportedException e)
        {
            throw new IllegalStateException(e);
        }
        // Each inner map is copied; the texts are strings and can be shared. Without this step the
        // copy would write into this bundle's lists.
        copy.textLists = new LinkedHashMap<String, LinkedHashMap<String, String>>();
        for (Map.Entry<String, LinkedHashMap<String, String>> e : textLists.entrySet())
            copy.textLists.put(e.getKey(), new LinkedHashMap<String, String>(e.getValue()));
        return copy;
    }
}
