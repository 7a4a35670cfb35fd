package com.ralnoro.svcs.content.authorization.client;

import com.ralnoro.svcs.commons.ObjectIdentity;
import com.ralnoro.svcs.content.framework.client.ObjectNotFoundException;

/**
 * Tells what the current user may do with a content object.
 */
public interface AuthorizationService {

    /**
     * @return the permissions the current user has on the object.
     * @throws ObjectNotFoundException if there is no object with this identity.
     */
    EffectivePermissions getEffectivePermissions(ObjectIdentity objectIdentity)
        throws ObjectNotFoundException;
}
