package com.ralnoro.svcs.content.platform.di.client;

import com.ralnoro.svcs.commons.ObjectIdentity;

/**
 * Looks tables up by identity.
 */
public interface TableService {

    /** @return the table with this identity, with its columns, or null if there is none. */
    Table getTableById(ObjectIdentity id);
}
