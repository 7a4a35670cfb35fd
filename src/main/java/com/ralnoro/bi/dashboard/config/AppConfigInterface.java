package com.ralnoro.bi.dashboard.config;

/**
 * The application settings the dashboard managers and object stores read.
 */
public interface AppConfigInterface
{
    /** The metadata server, as host:port. */
    String getMetaserver();

    /** The metadata repository the dashboard objects are kept in. */
    String getRepository();

    /**
     * The URL gauge images and other resources are served from.
     */
    String getResourceRoot();

    /**
     * The metadata folders of the system, products and users objects, chosen by a class's
     * rootFolder in ClassesMap.
     */
    String getConfigSystemFolder();

    String getConfigProductsFolder();

    String getConfigUsersFolder();

    /**
     * Fonts indicators use when their configuration names none; null leaves it to the view.
     */
    String getDefaultFontSize();

    String getDefaultFontWeight();

    String getDefaultFontFamily();

    String getDefaultFontStyle();

    /** The character encoding of the stored objects' XML. */
    String getXmlCharEncoding();

    /** Whether per-user security (shadowed objects) is on. */
    boolean isSecurityEnabled();

    /** Whether objects not shadowed per user are secured too. */
    boolean doSecureNonShadowedObject();

    /** Whether cached objects are checked against the repository's timestamp before use. */
    boolean getDefaultCheckCacheTimestamp();

    /** Whether one global timestamp tells that stored objects changed. */
    boolean useGlobalTimestamp();

    /** The metadata group of dashboard administrators. */
    String getMetadataAdminGroup();

    /** The metadata group of dashboard users. */
    String getMetadataUserGroup();
}
