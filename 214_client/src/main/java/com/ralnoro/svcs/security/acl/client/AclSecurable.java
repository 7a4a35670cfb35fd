package com.ralnoro.svcs.security.acl.client;

import com.ralnoro.svcs.security.authorization.client.Securable;

/**
 * Marker interface that signifies an object identity has an {@link Acl}
 */
public interface AclSecurable extends Securable {

}
