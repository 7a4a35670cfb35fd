package com.ralnoro.hls.drugdev.svcs.common.client;

/**
 * Build version information.
 */
public abstract class BuildInfoConstants {

	/**
	 * The build version.
	 */
	public static final String BUILD_VERSION = "4.2.1.A.PROD.6.20130614.105248";
}
