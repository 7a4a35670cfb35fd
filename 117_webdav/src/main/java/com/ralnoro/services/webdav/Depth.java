/*
 * Int codes for request depth: 0, 1, and infinity encoded as 2.
 */
package com.ralnoro.services.webdav;

public class Depth {
	public static final int DEPTH_0        = 0;
    public static final int DEPTH_1        = 1;
    public static final int DEPTH_INFINITY = 2;
}
