package com.ralnoro.bi.dashboard.link;

import com.ralnoro.bi.dashboard.context.DashboardContext;

import java.util.List;

/**
 * Resolves the hyperlinks of one link type. The class is named by a LinkHandlerDefinition, made
 * with its no-argument constructor, given its definition and then initialized.
 */
public interface LinkHandler extends LinkResolver
{
    /**
     * Called before init, so init can read the definition.
     */
    void setLinkHandlerDefinition(LinkHandlerDefinition linkHandlerDefinition);

    /**
     * Runs once the definition is set; it may throw any exception.
     */
    void init() throws Exception;

    /** Whether links of this type take parameters. */
    boolean supportsParameters();

    /** The targets of the type a link can be made to, for the link editor. */
    List getLinkInfoList(DashboardContext ctx, String type);

    /** The editor pane for links of the type, or null for the default editor. */
    String getEditorPane(String type);
}
