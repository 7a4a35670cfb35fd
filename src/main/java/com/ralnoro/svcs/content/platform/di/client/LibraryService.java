package com.ralnoro.svcs.content.platform.di.client;

import com.ralnoro.svcs.commons.ObjectIdentity;

/**
 * Looks libraries up by identity.
 */
public interface LibraryService {

    /** @return the library with this identity, or null if there is none. */
    Library getLibraryById(ObjectIdentity id);
}
