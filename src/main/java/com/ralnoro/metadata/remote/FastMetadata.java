package com.ralnoro.metadata.remote;

import java.io.Serializable;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A light copy of one metadata object as the server listed it: its type and its XML attributes
 * (Id, Name, MetadataUpdated, ...), without associations and without the object cache. Returned by
 * {@link MdOMIUtil#getFastMetadataObjects(String, String, String, int)}; it travels by value over RMI.
 */
public class FastMetadata implements Serializable {

	/**
	 * Changing this value makes instances serialized with the old value fail to deserialize on the
	 * other side of the RMI call.
	 */
	private static final long serialVersionUID = 1L;

	private final String type;
	private final Map<String, String> attributes;

	public FastMetadata(String type, Map<String, String> attributes) {
		this.type = type;
		// The copy keeps the source map's iteration order, and later changes to the caller's map
		// do not show here. A null map throws NullPointerException.
		this.attributes = Collections.unmodifiableMap(new LinkedHashMap<String, String>(attributes));
	}

	/** The metadata type of the object, e.g. Person or IdentityGroup. */
	public String getType() {
		return type;
	}

	/** The value of the named attribute, or null when the server did not return it. */
	public String getAttribute(String name) {
		// The lookup is an exact, case-sensitive match on the attribute name.
		return attributes.get(name);
	}
}
