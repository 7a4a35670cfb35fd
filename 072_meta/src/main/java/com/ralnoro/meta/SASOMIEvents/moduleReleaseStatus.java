/*
 * Publishes one constant release-status string, readable without an instance.
 */
package com.ralnoro.meta.SASOMIEvents;

public interface moduleReleaseStatus {
	/**
	 * Interface fields are implicitly public, static and final.
	 */
	static final String value = "production";
}
