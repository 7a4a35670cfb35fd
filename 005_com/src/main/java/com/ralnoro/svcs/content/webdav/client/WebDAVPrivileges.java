/*
 * Holds the privilege constant that gates WebDAV access; the private constructor prevents
 * instantiation.
 */
package com.ralnoro.svcs.content.webdav.client;

import com.ralnoro.svcs.security.privilege.client.Privilege;

public final class WebDAVPrivileges {
	private WebDAVPrivileges() {};
	public static final Privilege PRIVILEGE_WEBDAV_ACCESS = new Privilege(
			"PRIVILEGE_WEBDAV_ACCESS", "Access WebDAV");
			
}
