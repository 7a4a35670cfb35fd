package com.ralnoro.solutions.cache;

/**
 * This class provides string constants commonly used by classes
 * in the com.ralnoro.solutions.cache package and (in some cases) by
 * those using them in their custom solution objects, events, and
 * task extensions.
 */
public abstract class ObjectCacheConstants
{
    /**
     * The JNDI name by which one gains access to the Object Cache (ObjectCache).
     */
    public static final String OBJECT_CACHE_JNDI_NAME = "sas/solutions/core/ObjectCache";

    /**
     * The EJB name of the Object Cache.
     */
    public static final String OBJECT_CACHE_EJB_NAME = "sas/solutions/core/ejb/ObjectCache";

    /**
     * The name of the Common Data Warehouse Cache.
     */
    public static final String CDW_CACHE_NAME = "sas/solutions/core/CommonDataWarehouseCache";

    /**
     * The JNDI name of the Application Configuration object.
     */
    public static final String APPLICATION_CONFIGURATION = "sas/solutions/core/ApplicationConfiguration";

    /**
     *  The name of the StartupInformation object.
     */
    public static final String STARTUP_INFORMATION = "sas/solutions/core/StartupInformation";

    /**
     *  The JNDI name of the Application Initializer Ports object.
     */
    public static final String APPLICATION_INITIALIZER_PORTS = "sas/solutions/core/ApplicationInitializerPorts";

    /**
     * Host property.
     */
    public static final String CONTAINER_HOST = "container-host";

    /**
     * Container name property.
     */
    public static final String CONTAINER_NAME = "container-info";

    /**
     * OMR table name.
     */
    public static final String OMR_TABLE_NAME = "OMR";

    /**
     * Data property. 
     */
    public static final String CDC_USER_DATA_AUTHORIZED_USER = "authorized-user";

    /**
     * Data property.
     */
    public static final String CDC_USER_DATA_STARTUP_CACHE_TABLES = "startup-cache-tables";

    /**
     * Property name for the cache URL.
     */
    public static final String CACHE_URL = "cache-url";

    /**
     * Metadata user JNDI resource name.
     */
    public static final String METADATA_USER = "sas/solutions/core/metadatauser";

    /**
     * Metadata User lock value.
     */
    public static final String METADATA_USER_LOCK_KEY = "StartupServletSuperUser";

    /**
     * Publish user JNDI resource name.
     */
    public static final String PUBLISH_USER = "sas/solutions/core/publishuser";

    /**
     * Publish User lock value.
     */
    public static final String PUBLISH_USER_LOCK_KEY = "StartupServletPublishUser";

    /**
     * Role user JNDI resource name.
     */
    public static final String ROLE_USER = "sas/solutions/core/roleuser";

    /**
     * Role User lock value.
     */
    public static final String ROLE_USER_LOCK_KEY = "StartupServletRoleUser";
}
