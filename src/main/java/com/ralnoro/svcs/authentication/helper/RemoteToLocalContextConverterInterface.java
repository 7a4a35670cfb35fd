package com.ralnoro.svcs.authentication.helper;

import com.ralnoro.svcs.authentication.client.SecurityContext;

/**
 * Turns the security context a remote caller sent into the matching context of the local
 * services.
 */
public interface RemoteToLocalContextConverterInterface {

	/**
	 * @return the local context for the remote one
	 */
	SecurityContext convert(SecurityContext remote);
}
