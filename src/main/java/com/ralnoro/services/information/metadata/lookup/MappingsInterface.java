package com.ralnoro.services.information.metadata.lookup;

import com.ralnoro.services.information.metadata.PathUrl;

/**
 * A set of mappings from old values (paths of an earlier release's folders, names) to new ones.
 */
public interface MappingsInterface {

	/** Maps an old path to a new one. */
	void add(PathUrl oldPath, PathUrl newPath);

	/** Maps an old value (a path URL or a plain name) to a new one. */
	void add(String oldPath, String newPath);

	/** @return The mapping of the value; its new value is null when there is none. */
	LookupResultsInterface lookup(String oldValue);

	/** @return The mapping of the path; its new value is null when there is none. */
	LookupResultsInterface lookup(PathUrl oldValue);
}
