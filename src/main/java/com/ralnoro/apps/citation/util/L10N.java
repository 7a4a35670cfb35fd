package com.ralnoro.apps.citation.util;

import com.ralnoro.apps.citation.model.user.SessionScopeManager;

import java.text.Collator;
import java.text.MessageFormat;
import java.util.Comparator;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import javax.servlet.ServletRequest;
import javax.servlet.jsp.PageContext;

/**
 * Localised message texts of the web application: looks keys up in the application's message
 * bundle for one locale and fills the "fmt" messages with their arguments. One instance per
 * locale is kept; the locale comes from the user's session, the current thread or the server.
 */
public final class L10N
{
    /** Base name of the message bundle (com/ralnoro/apps/citation/resources/CitationMessages*.properties). */
    public static final String BUNDLE_NAME = "com.ralnoro.apps.citation.resources.CitationMessages";

    /** Key of the name given to a report that has none yet. */
    static final String DEFAULT_REPORT_NAME_KEY = "wrs.model.report.defaultReportName.txt";

    /**
     * Holds one instance per locale and never removes any, so it grows with every distinct locale
     * asked for, browser locales included.
     */
    private static final ConcurrentMap<Locale, L10N> _instances = new ConcurrentHashMap<Locale, L10N>();

    /** Locale chosen for the work done by the current thread (set at logon, for example). */
    private static final ThreadLocal<Locale> _threadLocale = new ThreadLocal<Locale>();

    private final Locale _locale;
    private final ResourceBundle _bundle;

    private L10N(Locale locale)
    {
        _locale = locale;
        ResourceBundle bundle;
        try
        {
            // Looks in the class path of this class rather than through the caller's loader.
            bundle = ResourceBundle.getBundle(BUNDLE_NAME, locale, L10N.class.getClassLoader());
        }
        catch (MissingResourceException e)
        {
            // Without a bundle every key stands for its own text.
            bundle = null;
        }
        _bundle = bundle;
    }

    /**
     * The messages for a locale; null means the server's default locale.
     */
    public static L10N getL10N(Locale locale)
    {
        // The locale used as the key is also stored in the instance, so getLocale never returns
        // null.
        Locale key = (locale == null) ? Locale.getDefault() : locale;
        L10N rval = _instances.get(key);
        if (rval == null)
        {
            L10N made = new L10N(key);
            // Two threads may both build an instance. Only the first one stored is kept, so every
            // caller of one locale shares the same instance.
            rval = _instances.putIfAbsent(key, made);
            if (rval == null)
            {
                rval = made;
            }
        }
        return rval;
    }

    /**
     * The messages in the locale of a user's session; without a session, those of the current thread.
     */
    public static L10N getL10N(SessionScopeManager ssm)
    {
        return (ssm == null) ? getThreadL10N() : getL10N(ssm.getLocale());
    }

    /** The messages in the server's default locale. */
    public static L10N getDefaultL10N()
    {
        return getL10N(Locale.getDefault());
    }

    /** The messages in the locale set for the current thread, else the server's default. */
    public static L10N getThreadL10N()
    {
        return getL10N(_threadLocale.get());
    }

    /** Sets the locale for the work done by the current thread; null clears it. */
    public static void setThreadLocale(Locale locale)
    {
        if (locale == null)
        {
            // remove drops the thread's entry instead of keeping a null in it.
            _threadLocale.remove();
        }
        else
        {
            _threadLocale.set(locale);
        }
    }

    /** The locale of a user's session; without a session, that of the current thread. */
    public static Locale getLocale(SessionScopeManager ssm)
    {
        return getL10N(ssm).getLocale();
    }

    /**
     * The messages for a request: the locale of its user's session when there is one, else the
     * locale the browser asked for.
     */
    public static L10N getResourceBundle(ServletRequest request)
    {
        if (request == null)
        {
            return getThreadL10N();
        }
        // Uses IfAlreadyExists so that looking up texts never creates a session manager.
        SessionScopeManager ssm = SessionScopeManager.getSessionScopeManagerIfAlreadyExists(request);
        return (ssm != null) ? getL10N(ssm) : getL10N(request.getLocale());
    }

    /** The messages for the request of a JSP page. */
    public static L10N getResourceBundle(PageContext pageContext)
    {
        return getResourceBundle(pageContext == null ? null : pageContext.getRequest());
    }

    /** A helper to format and parse numbers in the given locale; null means the server's default. */
    public static NumberFormatHelper createNumberFormatHelper(Locale locale)
    {
        return new NumberFormatHelper(locale);
    }

    public Locale getLocale()
    {
        return _locale;
    }

    /**
     * The text of a key.
     * @throws MissingResourceException when the bundle has no such key
     */
    public String rawGetString(String key)
    {
        if (_bundle == null)
        {
            // Throws instead of answering with the key, so callers of this method can tell when a
            // text is missing; getString turns the missing text into the key.
            throw new MissingResourceException("No message bundle " + BUNDLE_NAME, BUNDLE_NAME, key);
        }
        return _bundle.getString(key);
    }

    /** The text of a key; a key the bundle lacks stands for itself. */
    public String getString(String key)
    {
        if (key == null)
        {
            // A null key gives "" rather than "null".
            return "";
        }
        try
        {
            return rawGetString(key);
        }
        catch (MissingResourceException e)
        {
            return key;
        }
    }

    /**
     * The text of a key filled with the arguments ({0}, {1}, ... in the text), formatted in this
     * locale. A key the bundle lacks is used as the pattern itself.
     */
    public String processFormat(String key, Object... args)
    {
        String pattern = getString(key);
        // An explicit null array becomes empty, so placeholders in the text stay as written, e.g.
        // "{0}".
        if (args == null || args.length == 0)
        {
            args = new Object[0];
        }
        try
        {
            // A new MessageFormat on each call, because one instance must not be shared between
            // threads. Single quotes in a pattern quote text, so a literal apostrophe is written
            // ''.
            return new MessageFormat(pattern, _locale).format(args);
        }
        catch (IllegalArgumentException e)
        {
            // An unparseable pattern is shown as it is, followed by its arguments.
            StringBuilder rval = new StringBuilder(pattern);
            // For example, the pattern "Total {0" with the argument 5 gives "Total {0 5".
            for (Object arg : args)
            {
                rval.append(' ').append(arg);
            }
            return rval.toString();
        }
    }

    /** The name given to a new report that has not been named yet. */
    public String getDefaultReportName()
    {
        return getString(DEFAULT_REPORT_NAME_KEY);
    }

    /**
     * Compares strings as a user of this locale would sort them: letters differing only in case
     * compare as equal, accents still count.
     */
    public Comparator getStringComparator()
    {
        Collator rval = Collator.getInstance(_locale);
        // SECONDARY ignores case but counts accents: "a" equals "A", and "a" differs from "á".
        rval.setStrength(Collator.SECONDARY);
        return rval;
    }

    public String toString()
    {
        return "L10N[" + _locale + "]";
    }
}
