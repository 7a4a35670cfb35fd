package com.ralnoro.svcs.security.acl.client;

/**
 * Marker interface that signifies an object identity has
 * an {@link AclContainer}.
 * 
 */
public interface AclContainerSecurable extends AclSecurable {
}
