/*
 * Generates string ids by putting a hex form of the local host address, computed once at class
 * load, in front of a fresh java.rmi UID, and remembers the last id produced; getRootId returns
 * the part of an id before its first dot.
 */
package com.ralnoro.workflow.util;

import java.net.InetAddress;
import java.rmi.server.UID;

public class UniqueId {
	private static String id = null;
	private static String hostHex = null;
	
	static {
		try {
			byte[] hostIP = InetAddress.getLocalHost().getAddress();
			hostHex = "";
			for ( int i = 0; i < hostIP.length; i++ )
				hostHex += Integer.toString(hostIP[i]+128,16);
			hostHex += ":";
		} catch ( Exception e ) {
			hostHex = "UnknownHost";
		}
	}
	
	public static String getId() {
		id = hostHex + (new UID()).toString();
		return id;
	}
	
	public static String getLastId() {
		return id;
	}
	
	public static String getRootId( String pmoId ) {
		if ( null == pmoId ) return null;
		int index = pmoId.indexOf('.');
		String rootId = pmoId;
		if ( 0 < index ) rootId = pmoId.substring(0, index);
		return rootId;
	}
}
