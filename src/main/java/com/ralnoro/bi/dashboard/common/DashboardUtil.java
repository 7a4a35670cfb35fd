package com.ralnoro.bi.dashboard.common;

import com.ralnoro.bi.dashboard.context.ContextCreationException;
import com.ralnoro.bi.dashboard.context.DashboardContext;
import com.ralnoro.bi.dashboard.context.DashboardServices;
import com.ralnoro.bi.dashboard.i18n.RB;
import com.ralnoro.services.session.SessionContextInterface;

import flex.messaging.FlexContext;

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
        // Null becomes "" so callers can concatenate the result without a check.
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
        // The collator compares by the locale's rules, so accents and case sort as users of that
        // locale expect rather than by character code.
        final Collator collator = Collator.getInstance(locale == null ? Locale.getDefault() : locale);
        Collections.sort(sorted, new Comparator()
        {
            public int compare(Object o1, Object o2)
            {
                String n1 = localizedName(o1, locale);
                String n2 = localizedName(o2, locale);
                // Null names sort after every named entity. Two null names compare equal and keep
                // their given order, since Collections.sort is stable.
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
            // A null locale reads the default text, while the collator above falls back to the JVM
            // default locale.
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
        // A new format on every call, because SimpleDateFormat is not thread-safe. Locale.US keeps
        // month abbreviations in English whatever the server's locale.
        SimpleDateFormat format = new SimpleDateFormat(METADATA_DATE_PATTERN, Locale.US);
        // GMT makes one instant give the same string on every server.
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
        // English rules keep lowercasing from changing letters differently under some locales,
        // such as Turkish. The suffix may be in any case, and the rest keeps its own case.
        if (userId.toLowerCase(Locale.ENGLISH).endsWith(GENERATED_PASSWORD_DOMAIN))
            return userId.substring(0, userId.length() - GENERATED_PASSWORD_DOMAIN.length());
        return userId;
    }

    /**
     * The single sign-on parameters that let a server the user's browser is sent to join the
     * user's platform session: "saspfs_sessionid=&lt;key&gt;&amp;", or "" when the context has no
     * shared session.
     */
    public static String getSsoParamString(DashboardContext ctx)
    {
        SessionContextInterface session = (ctx == null) ? null : ctx.getSharedSessionContext();
        if (session == null)
            return "";
        try
        {
            String key = session.getEntityKey();
            // The key is URL-encoded so it cannot break the query string. The trailing "&" lets
            // callers append further parameters.
            return (key == null) ? "" : "saspfs_sessionid=" + urlEncodeUtf8(key) + "&";
        }
        catch (Exception e)
        {
            // Any failure reading the key means no single sign-on parameter, and the link goes
            // without it.
            return "";
        }
    }

    /**
     * The user name parameter for a server the user is sent to without a platform session to
     * join ("_username=&lt;id&gt;&amp;"), so its sign-in asks for that user; "" when there is a
     * session to join (see {@link #getSsoParamString(DashboardContext)}) or no user.
     */
    public static String getLoginCredentials(DashboardContext ctx)
    {
        // At most one of the two parameter strings is non-empty, so a caller can append both to a
        // URL.
        if (ctx == null || getSsoParamString(ctx).length() > 0)
            return "";
        String userId = ctx.getFixedUserId();
        return (userId == null) ? "" : "_username=" + urlEncodeUtf8(userId) + "&";
    }

    /**
     * @return the dashboard context of the web request the current Flex remoting call came in
     * @throws IllegalStateException when there is no current request or it has no user
     */
    public static DashboardContext getUserDashboardContextForFlexService()
    {
        javax.servlet.http.HttpServletRequest req = FlexContext.getHttpRequest();
        if (req == null)
            throw new IllegalStateException("No web request for this Flex call.");
        try
        {
            return DashboardServices.getInstance().getDashboardContext(req);
        }
        catch (ContextCreationException e)
        {
            // Rethrown unchecked with its cause kept, so callers need not declare the checked
            // exception.
            throw new IllegalStateException(e.getMessage(), e);
        }
    }

    /**
     * Picks the folder of one kind of store from a folder setting: the setting is a comma list
     * of bare paths and "kind=path" entries, and the first bare path or first entry of that kind,
     * whichever comes first, is taken. So "other=/x,report=/y" gives "/y" for kind "report". A
     * setting with neither is returned as it is.
     */
    public static String getRootFolders(String setting, String kind)
    {
        if (setting == null)
            return null;
        for (String entry : setting.split(","))
        {
            // An empty entry, as from ",,", is skipped. An entry with more than one "=" has more
            // than two parts, matches neither case and is skipped.
            String[] parts = entry.trim().split("=");
            if (parts.length == 1 && parts[0].length() > 0)
                return parts[0];
            // The kind is matched ignoring case. So "/a,report=/y" gives "/a", because the bare
            // path comes first.
            if (parts.length == 2 && parts[0].trim().equalsIgnoreCase(kind))
                return parts[1].trim();
        }
        // With no match, the whole setting is returned, commas included.
        return setting;
    }

    /**
     * @return the folders of a folder setting in the order they are searched: the setting's
     *         ";"-separated folders, first to last, empty ones left out
     */
    public static List<String> getSearchOrder(String folders)
    {
        List<String> list = new ArrayList<String>();
        if (folders == null)
            return list;
        // For example, " a; ;b " gives ["a", "b"].
        for (String f : folders.split(";"))
        {
            f = f.trim();
            if (f.length() > 0)
                list.add(f);
        }
        return list;
    }

    /**
     * @return the name to store an entity under when it has none: its id, or a new unique id when
     *         it has no id either
     */
    public static String getPersistedName(DashboardFrameworkEntity entity)
    {
        String id = (entity == null) ? null : entity.getId();
        // A blank id counts as none, and each such call makes a different new id.
        return (id != null && id.length() > 0) ? id : com.ralnoro.entities.GUID.newGUID();
    }
}
