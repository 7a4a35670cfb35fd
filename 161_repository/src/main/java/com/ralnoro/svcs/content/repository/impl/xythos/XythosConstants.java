package com.ralnoro.svcs.content.repository.impl.xythos;

/**
 * This class provides constants used in all Xythos repository
 * implementations.
 */
public final class XythosConstants {

    /**
     * URL path separator for an element path.
     */
    public static final String SEPARATOR = "/";

    /**
     * Namespace reserved for IETF specified XML elements and attributes.
     */
    public static final String NAMESPACE_DAV = "DAV:";

    /**
     * Namespace reserved for Xythos specific XML elements and attributes.
     */
    public static final String NAMESPACE_XYTHOS = "http://www.xythos.com/namespaces/StorageServer";

    /**
     * Namespace reserved for vendor-specific XML elements and attributes.
     * This is based on the DAV specification and reserved namespace sas.com.
     */
    public static final String NAMESPACE_SAS = "http://www.ralnoro.com/sas";
}
