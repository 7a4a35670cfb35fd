package com.ralnoro.svcs.content.versioning.client;

import com.ralnoro.svcs.commons.ObjectIdentity;
import com.ralnoro.svcs.content.framework.client.ObjectNotFoundException;

/**
 * The content service that keeps versions of a stored object: checking an object out gives the
 * caller a working copy to change, checking it in stores the changes as the next version.
 */
public interface VersioningService {

    /**
     * Checks out the object.
     * @throws ObjectNotFoundException if no such object is stored
     * @throws VersioningException if the object isn't versioned or can't be checked out
     */
    void checkOut(ObjectIdentity identity) throws ObjectNotFoundException, VersioningException;

    /**
     * Checks in the object's changes as a new version, with an optional comment (null for none).
     * @throws ObjectNotFoundException if no such object is stored
     * @throws VersioningException if the object isn't checked out or can't be checked in
     */
    void checkIn(ObjectIdentity identity, String comment) throws ObjectNotFoundException, VersioningException;
}
