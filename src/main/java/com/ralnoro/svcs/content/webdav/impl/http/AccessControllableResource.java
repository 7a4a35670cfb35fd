package com.ralnoro.svcs.content.webdav.impl.http;

import com.dalririx.http.Auth;
import com.dalririx.http.Resource;
import com.dalririx.http.values.HrefList;
import com.ettrema.http.acl.Principal;

import java.util.List;
import java.util.Map;

/**
 * A Resource that reports its access control (WebDAV ACL): the owner, the current user's
 * privileges and the access control list.
 */
public interface AccessControllableResource extends Resource {
	/**
	 * The WebDAV ACL privileges; ALL aggregates every other one.
	 */
	enum Privilege {
		READ, WRITE, WRITE_PROPERTIES, WRITE_CONTENT, UNLOCK, READ_ACL, READ_CURRENT_USER_PRIVILEDGE, WRITE_ACL,
		/**
		 * A holder of ALL holds each privilege above, so a check for any one privilege is met by
		 * ALL too.
		 */
		BIND, UNBIND, ALL
	}

	/**
	 * The href of the principal that owns the resource.
	 */
	String getPrincipalURL();

	/**
	 * The privileges the authenticated user holds on the resource.
	 */
	List<Privilege> getPrivileges(Auth auth);

	/**
	 * The privileges granted to each principal, or null when not reported.
	 */
	Map<Principal, List<Privilege>> getAccessControlList();

	/**
	 * Takes a map shaped like the one getAccessControlList returns: each principal to its granted
	 * privileges.
	 */
	void setAccessControlList(Map<Principal, List<Privilege>> privs);

	/**
	 * The hrefs of the collections holding principals, or null when not reported.
	 */
	HrefList getPrincipalCollectionHrefs();
}
