package com.ralnoro.svcs.security.acl.client;

/**
 * Identifies a Group that is to be used in an {@link AclEntry}
 * 
 */
public interface AclGroup  extends AclPrincipal {
}
