/*
 * Two constants, CONNECTION and SUBSTITUTION, with no other members.
 */
package com.ralnoro.svcs.content.transport.client.mapping;

public enum Type {
	CONNECTION,
	SUBSTITUTION,
}
