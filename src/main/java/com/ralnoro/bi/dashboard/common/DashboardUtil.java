package com.ralnoro.bi.dashboard.common;

import com.ralnoro.bi.dashboard.i18n.RB;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.Collator;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.TimeZone;

/**
 * Static helpers shared by the dashboard classes: URL encoding, localized strings, sorting of
 * entities by their localized name, metadata search dates and user ids.
 */
public final class DashboardUtil
{
    /** Suffix of the user ids of the generated password (internal account) domain. */
    private static final String GENERATED_PASSWORD_DOMAIN = "@saspw";

    /** Date layout of the metadata server's date-time values, as written in search strings. */
    private static final String METADATA_DATE_PATTERN = "ddMMMyyyy:HH:mm:ss";

    private DashboardUtil()
    {
    }

    /**
     * @return the text URL-encoded as UTF-8 (a space becomes "+"); an empty string for null
     */
    public static String urlEncodeUtf8(String text)
    {
        if (text == null)
            return "";
        try
        {
            return URLEncoder.encode(text, "UTF-8");
        }
        catch (UnsupportedEncodingException e)
        {
            // every Java runtime supports UTF-8
            throw new IllegalStateException(e);
        }
    }

    /**
     * @return the dashboard resource string for the key in the locale, or the key itself when
     *         the bundle has no such string
     */
    public static String getLocalizedString(String key, Locale locale)
    {
        try
        {
            return RB.getString(key, locale == null ? Locale.getDefault() : locale);
        }
        catch (MissingResourceException e)
        {
            return key;
        }
    }

    /**
     * Returns a new list with the entities ordered by their name in the locale, compared with the
     * locale's collator; entities without a name come last. Elements that are not dashboard
     * entities are ordered by their string form. The given list is not changed.
     */
    public static List sortByLocalizedName(List entities, final Locale locale)
    {
        if (entities == null)
            return null;
        List sorted = new ArrayList(entities);
        final Collator collator = Collator.getInstance(locale == null ? Locale.getDefault() : locale);
        Collections.sort(sorted, new Comparator()
        {
            public int compare(Object o1, Object o2)
            {
                String n1 = localizedName(o1, locale);
                String n2 = localizedName(o2, locale);
                if (n1 == null)
                    return (n2 == null) ? 0 : 1;
                if (n2 == null)
                    return -1;
                return collator.compare(n1, n2);
            }
        });
        return sorted;
    }

    private static String localizedName(Object o, Locale locale)
    {
        if (o == null)
            return null;
        if (o instanceof DashboardFrameworkEntity)
        {
            DashboardFrameworkEntity entity = (DashboardFrameworkEntity) o;
            return (locale == null) ? entity.getName() : entity.getName(locale);
        }
        return o.toString();
    }

    /**
     * @return the date written as the metadata server writes date-times, in GMT, e.g.
     *         "05Mar2009:14:30:00"
     */
    public static String formatDateForMetadataSearch(Date date)
    {
        SimpleDateFormat format = new SimpleDateFormat(METADATA_DATE_PATTERN, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format.format(date);
    }

    /**
     * Removes the domain portion of a user id of the generated password domain, so "jdoe@saspw"
     * becomes "jdoe"; other ids are returned unchanged.
     */
    public static String fixUserIdForGeneratedPasswordDomain(String userId)
    {
        if (userId == null)
            return null;
        if (userId.toLowerCase(Locale.ENGLISH).endsWith(GENERATED_PASSWORD_DOMAIN))
            return userId.substring(0, userId.length() - GENERATED_PASSWORD_DOMAIN.length());
        return userId;
    }
}
