/*
 * Lists the three kinds of authority; GroupGrantedAuthority always tags itself GROUP.
 */
package com.ralnoro.svcs.authorization.client;

public enum AuthorityType {
	PRIVILEGE,
	ROLE,
	GROUP;
}
