package com.ralnoro.svcs.common.client;

/**
 * An {@link Identifiable} object that also has a name and a path where it is kept, such as a
 * repository item.
 */
public interface Referenceable extends Identifiable {

	String getName();

	void setName(String name);

	/**
	 * @return the path that locates the object, its name being the last segment
	 */
	String getPath();

	/**
	 * Keep its last segment equal to the object's name.
	 */
	void setPath(String path);
}
