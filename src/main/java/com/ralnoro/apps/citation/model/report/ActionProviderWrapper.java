package com.ralnoro.apps.citation.model.report;

import com.ralnoro.actionprovider.HttpActionProvider;

/**
 * Holds the action provider of a rendered report, made when first asked for. A report drops its
 * wrapper (and so its provider) when its view-associated state is cleared, and the next request
 * gets a fresh provider.
 */
final class ActionProviderWrapper
{
    private HttpActionProvider _actionProvider;

    ActionProviderWrapper()
    {
    }

    /**
     * The method is synchronized so that concurrent requests get the same provider rather than
     * two.
     */
    synchronized HttpActionProvider getActionProvider()
    {
        if( null == _actionProvider )
        {
            _actionProvider = new HttpActionProvider();
        }
        return _actionProvider;
    }
}
