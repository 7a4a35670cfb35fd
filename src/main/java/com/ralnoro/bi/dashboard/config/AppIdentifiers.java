package com.ralnoro.bi.dashboard.config;

import com.ralnoro.bi.dashboard.common.SimpleFrameworkEntity;

/**
 * The identifiers of the applications the dashboard works with, stored as one dashboard
 * component document.
 */
public class AppIdentifiers extends SimpleFrameworkEntity
{
    /**
     * No fields of its own; the stored document is the inherited content.
     */
    private static final long serialVersionUID = 1L;

    /** The name the document is stored under. */
    public static final String NAME = "AppIdentifiers";
}
