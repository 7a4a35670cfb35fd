/*
 * Names the five permission kinds that AccessControlEntry stores as separate fields.
 */
package com.ralnoro.svcs.authorization.acl.client;

public enum Permission {
	READ, WRITE, DELETE, ADMINISTRATION, CREATE;
}
