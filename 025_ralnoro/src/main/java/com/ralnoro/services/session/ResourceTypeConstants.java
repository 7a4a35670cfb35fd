/*
 * Pairs two session resource names with the integer codes 0 and 1, in declaration order.
 */
package com.ralnoro.services.session;

final class ResourceTypeConstants {
	static final String USERCONTEXTNAME = "userContextName";

	static final String SESSIONCONTEXTTIMEOUT = "sessionContextTimeout";

	static final int CODE_USERCONTEXTNAME = 0;

	static final int CODE_SESSIONCONTEXTTIMEOUT = 1;
}
