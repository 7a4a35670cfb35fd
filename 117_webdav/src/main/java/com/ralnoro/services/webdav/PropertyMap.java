/*
 * Untyped HashMap subtype used as the property container type.
 */
package com.ralnoro.services.webdav;

import java.util.HashMap;

public class PropertyMap extends HashMap {

	private static final long serialVersionUID = -5347751781339739525L;
}
