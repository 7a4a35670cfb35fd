/*
 * Holds the version string shown in the tray tooltip and cookie name.
 */
package com.ralnoro.webone.singleuser;

public final class Version
{
	public final static String VersionString = "3.3";
}
