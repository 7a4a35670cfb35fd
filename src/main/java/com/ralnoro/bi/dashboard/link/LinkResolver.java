package com.ralnoro.bi.dashboard.link;

import com.ralnoro.bi.dashboard.context.DashboardContext;
import com.ralnoro.bi.dashboard.param.TypedParamResolver;

/**
 * Turns a hyperlink template into a concrete link, filling the template's parameters from the
 * resolver and offering a way back to the calling page when a return URL is given.
 */
public interface LinkResolver
{
    /**
     * @return the resolved link, or null when the template cannot be resolved (no template, no
     *         handler for its link type, or no access to its target)
     */
    Hyperlink resolveLink(HyperlinkTemplate template, TypedParamResolver paramResolver, String returnUrl,
            String returnUrlLabel, String returnUrlTooltip, DashboardContext ctx);
}
