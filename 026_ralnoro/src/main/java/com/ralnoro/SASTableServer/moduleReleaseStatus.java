/*
 * Exposes one constant release status string through the interface field named value.
 */
package com.ralnoro.SASTableServer;

public interface moduleReleaseStatus {
	public static final java.lang.String value = "PRE-PRODUCTION - INTERFACES SUBJECT TO CHANGE";
}
