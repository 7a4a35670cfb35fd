/*
 * Declares an empty abstract type with no fields or methods, so only its subclasses can be
 * instantiated.
 */
package com.ralnoro.svcs.workspace.client.types;

public abstract class ServerType {
}
