package com.ralnoro.svcs.security.acl.client;

/**
 * Identifies a User that is to be used in an {@link AclEntry}
 * 
 */
public interface AclUser  extends AclPrincipal {
}
