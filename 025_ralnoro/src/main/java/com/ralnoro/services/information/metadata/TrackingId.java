/*
 * Issues sequential int ids from a static counter starting at one.
 */
package com.ralnoro.services.information.metadata;

public class TrackingId {
	private static int trackingid = 1;
	public static int getTrackingId() {
		return trackingid++;
	}
}
