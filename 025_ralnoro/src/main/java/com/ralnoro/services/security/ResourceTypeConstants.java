/*
 * Pairs the resource name loginConfigAppName with its integer code 0.
 */
package com.ralnoro.services.security;

final class ResourceTypeConstants {
	static final String LOGINCONFIGAPPNAME = "loginConfigAppName";

	static final int CODE_LOGINCONFIGAPPNAME = 0;
}
