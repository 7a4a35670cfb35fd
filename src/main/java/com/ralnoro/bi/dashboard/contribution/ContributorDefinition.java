package com.ralnoro.bi.dashboard.contribution;

import com.ralnoro.bi.dashboard.common.SimpleFrameworkEntity;

/**
 * The definition of the contributors that add content to dashboards, stored as one dashboard
 * component document.
 */
public class ContributorDefinition extends SimpleFrameworkEntity
{
    /**
     * Fixed so serialized copies stay readable; change it only when old copies should be rejected.
     */
    private static final long serialVersionUID = 1L;

    /** The name the document is stored under. */
    public static final String NAME = "ContributorDefinition";
}
