package com.ralnoro.apps.citation.model.user;

import com.ralnoro.apps.citation.util.PropertyHelper;

/**
 * Client-side pooling of server connections: when active (property
 * "wrs.pfs.clientSidePooling.active"), users logged on with a stored password share the
 * connections of one pool, named by the pooling administrator's key (property
 * "wrs.pfs.clientSidePooling.adminKey").
 */
public final class ClientSidePooling {

    static final String ACTIVE_PROP = "wrs.pfs.clientSidePooling.active";
    static final String ADMIN_KEY_PROP = "wrs.pfs.clientSidePooling.adminKey";

    /**
     * The one shared instance holds no state; the properties are looked up on every call.
     */
    private static final ClientSidePooling INSTANCE = new ClientSidePooling();

    private ClientSidePooling() {
    }

    public static ClientSidePooling instance() {
        return INSTANCE;
    }

    public static boolean isActive() {
        // Not cached here: each call asks PropertyHelper again, and false is the value used when
        // the property gives none.
        return PropertyHelper.getPropertyAsBool(ACTIVE_PROP, false);
    }

    /** @return the key of the pool users are put in, or null when none is configured */
    public String getPoolingAdminKey() {
        return PropertyHelper.getPropertyIfNonEmptyAndProperlyConfigured(ADMIN_KEY_PROP);
    }
}
