package com.ralnoro.report.render.view.html;

import java.util.Locale;

import com.ralnoro.actionprovider.HttpActionProvider;

/**
 * What the adapters of one HTML view share: the viewer's locale and the action provider that
 * makes the URLs of their actions.
 */
public class ReportSession
{
    private final Locale _locale;
    private final HttpActionProvider _actionProvider;

    /**
     * @param locale the viewer's locale; null means the default locale
     * @param actionProvider makes action URLs; may be null for a view without actions
     */
    public ReportSession(Locale locale, HttpActionProvider actionProvider)
    {
        // The default locale is read once, here. A later change to the default leaves this
        // session's locale as it was.
        _locale = locale == null ? Locale.getDefault() : locale;
        // Not checked for null. Adapters that read it must allow for a view without actions.
        _actionProvider = actionProvider;
    }

    public Locale getLocale()
    {
        return _locale;
    }

    public HttpActionProvider getActionProvider()
    {
        return _actionProvider;
    }
}
