package com.ralnoro.storage.olap.sasmdx;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.iom.SASMDX.ISession;
import com.ralnoro.models.CacheException;
import com.ralnoro.storage.olap.Filter;
import com.ralnoro.storage.olap.MetadataInterface;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Cache is used to buffer <code>Member</code>s
 */
@SASScope
public class MembersCache
		extends LinkedHashMap {

	// Constants -/

	private static int CATALOG_NAME_WEIGHT = 2;

	/**
	 * Each weight is a distinct power of two, so OR-ing the weights of the set fields gives a
	 * unique key per combination. For example, catalog, schema and cube set give 2|4|8 = 14.
	 */
	private static int SCHEMA_NAME_WEIGHT = 4;

	private static int CUBE_NAME_WEIGHT = 8;

	private static int DIMENSION_NAME_WEIGHT = 16;

	private static int UNIQUE_DIMENSION_NAME_WEIGHT = 32;

	private static int HIERARCHY_NAME_WEIGHT = 64;

	private static int UNIQUE_HIERARCHY_NAME_WEIGHT = 128;

	private static int LEVEL_NAME_WEIGHT = 256;

	private static int UNIQUE_LEVEL_NAME_WEIGHT = 512;

	private static int LEVEL_NUMBER_WEIGHT = 1024;

	private static int MEASURE_NAME_WEIGHT = 2048;

	private static int UNIQUE_MEASURE_NAME_WEIGHT = 4096;

	private static int MEMBER_NAME_WEIGHT = 8192;

	private static int UNIQUE_MEMBER_NAME_WEIGHT = 16384;

	private static int MEMBER_LABEL_WEIGHT = 32768;

	private static int TYPE_WEIGHT = 65536;

	private static int TREE_OPERATOR_WEIGHT = 131072;

	private static int PROPERTY_NAME_WEIGHT = 262144;

	private static int PROPERTY_TYPE_WEIGHT = 524288;

	// Class data -/

	private int bufferSize;

	private int lookAhead;

	private int maxFilters;

	/**
	 * Counts CacheableInfo entries across all containers, not containers. It is compared with
	 * maxFilters for eviction and must be decremented on every removal.
	 */
	private int filtersCounter;

	// Constructors -/

	/**
	 * Constructor
	 * 
	 * @param bufferSize
	 * @param lookAhead
	 * @param maxFilters
	 */
	public MembersCache(int bufferSize, int lookAhead, int maxFilters) {
		// Access-ordered LinkedHashMap
		super(16, 0.75f, true);

		this.maxFilters = maxFilters;
		this.lookAhead = lookAhead;
		this.bufferSize = bufferSize;
	}

	// Public -/

	/**
	 * Get members from cache.
	 * 
	 * @param metadata
	 * @param _session
	 * @param filter
	 *            Filter specifying the requested members
	 * @param position
	 *            Position of the first member in the result set
	 * @param count
	 *            Number of members in the result set
	 * 
	 * @return The List containing the needed members
	 */
	public List getMembers(MetadataInterface metadata, 
							ISession _session, 
								Filter filter, 
									int position, 
										int count)
			throws CacheException {

		// Get container
		LinkedHashMap currentContainer = getContainer(filter, false);

		// Get cacheable information
		CacheableInfo currentCacheableInfo = getCacheableInfo(metadata,
				_session, currentContainer, filter, position, count);

		// Return match
		return currentCacheableInfo.getMatch(position, count);

	}

	/**
	 * Get container with cacheable information.
	 * 
	 * @param filter
	 *            Filter whose set properties make up the container key
	 * @param existingOnly
	 *            If TRUE, return only pre-existing containers
	 * 
	 * @return The container
	 */
	private LinkedHashMap getContainer(Filter filter, boolean existingOnly) {

		// The key depends only on which filter fields are set, not on their values. Filters that
		// set the same fields share a container, and the matching CacheableInfo is then chosen
		// inside it.
		Integer key = new Integer(getKeyFromFilter(filter));

		LinkedHashMap currentContainer = null;

		// Lookup and insertion share one lock so two threads cannot both create a container for
		// the same key. Because the outer map is access-ordered, get also moves the container to
		// the most-recent end.
		synchronized (this) {
			if (this.containsKey(key)) {
				currentContainer = (LinkedHashMap) get(key);
			} else {
				if (!existingOnly) {
					// Inner containers are access-ordered as well, so their first entry is the
					// least recently used CacheableInfo, which removeEldestCacheableInfo depends
					// on.
					currentContainer = new LinkedHashMap(16, 0.75f, true);
					put(key, currentContainer);
				}
			}
		}

		return currentContainer;
	}

	/**
	 * Get the matching cacheable information from the container,
	 * creating and adding it when there is no match.
	 * 
	 * @param metadata
	 * @param session
	 * @param container
	 * @param filter
	 * @param position
	 * @param count
	 * 
	 * @return The cacheable information
	 */
	private CacheableInfo getCacheableInfo(MetadataInterface metadata,
			ISession session, 
			LinkedHashMap container, 
			Filter filter, 
			int position, 
			int count)
			throws CacheException {

		// Return the matching CacheableInfo
		synchronized (container) {
			// The whole scan holds the container lock. In an access-ordered map get would reorder
			// entries, so iterating over values avoids a ConcurrentModificationException.
			for (Iterator iterator = container.values().iterator(); iterator.hasNext();) {
				CacheableInfo currentCacheableInfo = (CacheableInfo) iterator.next();

				if (currentCacheableInfo.doRestrictionsMatch(session, filter, position, count)) {
					return currentCacheableInfo;
				}
			}
		}
		// At this point we know there is no match

		// Remove eldest cacheable info when full

		synchronized (this) {
			if (filtersCounter == maxFilters) {
				// Eviction happens before the new entry is added, so the count stays at maxFilters
				// after the increment. It uses ==, so a counter already above a lowered maxFilters is
				// trimmed only by configureMaxFilters.
				removeEldestCacheableInfo();
			}

			// Create a new CacheableInfo object
			CacheableInfo currentCacheableInfo = new CacheableInfo(metadata,
					session, 
					filter, 
					bufferSize, 
					lookAhead);

			// Add this object to the container
			synchronized (container) {
				// The CacheableInfo is both key and value, so matching goes through
				// doRestrictionsMatch, not map lookup.
				container.put(currentCacheableInfo, currentCacheableInfo);
			}

			// Updated under the same lock as the other counter updates.
			filtersCounter++;

			return currentCacheableInfo;
		}

	}

	/**
	 * Remove members from cache.
	 * 
	 * @param filter
	 *            Filter specifying the members to remove
	 * @param connObject
	 *            If filter and connObject are both set, only members matching
	 *            both are removed; otherwise members matching either are
	 *            removed, or all members when both are null
	 */
	public void remove(Filter filter, Object connObject) {

		// Remove all cache

		if ((filter == null) || (connObject == null)) {
			// If either argument is null, every container is scanned and entries matching the
			// non-null argument are removed. If both are null, all entries go.
			removeCacheableInfos(filter, connObject);
		}
		// Remove partial cache
		else {
			// Get container
			LinkedHashMap container = getContainer(filter, true);
			// existingOnly is true so that a removal never creates an empty container for a key
			// that was never cached.
			if (container != null) {
				removeCacheableInfos(container, filter, connObject);
			}
		}
	}

	/**
	 * Only remove CacheableInfo objects matching connObject and filter.
	 * Container is not removed.
	 * 
	 * @param container
	 * @param filter
	 * @param connObject
	 */
	private synchronized void removeCacheableInfos(LinkedHashMap container, 
											Filter filter, 
												Object connObject) {

		synchronized (container) {
			// Using entrySet since iterator allows to remove entries
			// Set<Entry<Filter>>
			Set entrySet = container.entrySet();

			for (Iterator iterator = entrySet.iterator(); iterator.hasNext();) {
				Map.Entry entry = (Map.Entry) iterator.next();
				CacheableInfo cacheableInfo = (CacheableInfo) entry.getValue();

				// Match connObject and filter
				if ((cacheableInfo.getConnection() == connObject)
						&& (cacheableInfo.getFilter().isMatch(filter))) {
					// Removal goes through the iterator because container.remove during iteration
					// would throw ConcurrentModificationException.
					iterator.remove();
					filtersCounter--;
				}
			}
		}
	}

	/**
	 * Remove cacheable information matching connObject or filter or both.
	 * Containers are not removed.
	 * If connObject and filter are both null then remove all cache.
	 * 
	 * @param filter
	 * @param connObject
	 */
	private synchronized void removeCacheableInfos(Filter filter, Object connObject) {

		for (Iterator iter = values().iterator(); iter.hasNext();) {
			LinkedHashMap container = (LinkedHashMap) iter.next();

			synchronized (container) {
				// Using entrySet since iterator allows to remove entries
				// Set<Entry<Filter>>
				Set entrySet = container.entrySet();

				for (Iterator iterator = entrySet.iterator(); iterator.hasNext();) {
					Map.Entry entry = (Map.Entry) iterator.next();
					CacheableInfo cacheableInfo = (CacheableInfo) entry.getValue();

					// Match connection
					if ((connObject != null)
							&& (cacheableInfo.getConnection() == connObject)) {
					}
					// Match filter
					else if ((filter != null)
							&& (cacheableInfo.getFilter().isMatch(filter))) {
					}
					// Null test
					else if ((filter == null) && (connObject == null)) {
					} else {
						// The empty branches above mark the three removal cases; only entries
						// matching none of them are skipped here.
						continue;
					}

					// Remove cacheable info from container
					iterator.remove();
					filtersCounter--;
				}

			}

		}
	}

	/*
	 * Remove eldest cacheable info
	 */
	private synchronized void removeEldestCacheableInfo() {

		// Containers are scanned from the least recently used one in the access-ordered outer map.
		// Only the oldest entry of the first non-empty container is removed.
		Iterator iter1 = this.values().iterator();
		while (iter1.hasNext()) {
			LinkedHashMap container = (LinkedHashMap) iter1.next();

			synchronized (container) {
				for (Iterator iter2 = container.keySet().iterator(); iter2.hasNext();) {
					// Only one entry is removed per call. The return leaves the loop before the
					// iterator is used again after the map changed.
					container.remove(iter2.next());
					filtersCounter--;
					return;
				}
			}
		}

	}

	/**
	 * Convert a filter to an integer:
	 * Each property of the filter has a "weight"
	 * which is a power of 2 (2, 4, 8, 16, 32, etc.).
	 * The combination of the weights of all the properties that are
	 * set is returned.
	 * 
	 * @param filter
	 * 
	 * @return The integer
	 */
	private int getKeyFromFilter(Filter filter) {

		int key = 0;

		// Each string getter is called with equals, so a null return would throw. An empty string
		// means the field is unset.
		if (!filter.getCatalogName().equals("")) {
			key |= CATALOG_NAME_WEIGHT; // 2
		}

		if (!filter.getSchemaName().equals("")) {
			key |= SCHEMA_NAME_WEIGHT; // 4
		}

		if (!filter.getCubeName().equals("")) {
			key |= CUBE_NAME_WEIGHT; // 8
		}

		if (!filter.getDimensionName().equals("")) {
			key |= DIMENSION_NAME_WEIGHT; // 16
		}

		if (!filter.getUniqueDimensionName().equals("")) {
			key |= UNIQUE_DIMENSION_NAME_WEIGHT; // 32
		}

		if (!filter.getHierarchyName().equals("")) {
			key |= HIERARCHY_NAME_WEIGHT; // 64
		}

		if (!filter.getUniqueHierarchyName().equals("")) {
			key |= UNIQUE_HIERARCHY_NAME_WEIGHT; // 128
		}

		if (!filter.getLevelName().equals("")) {
			key |= LEVEL_NAME_WEIGHT; // 256
		}

		if (!filter.getUniqueLevelName().equals("")) {
			key |= UNIQUE_LEVEL_NAME_WEIGHT; // 512
		}

		// For level number, -1 means unset, unlike the other numeric fields, which use 0.
		if (filter.getLevelNumber() != -1) {
			key |= LEVEL_NUMBER_WEIGHT; // 1024
		}

		if (!filter.getMeasureName().equals("")) {
			key |= MEASURE_NAME_WEIGHT; // 2048
		}

		if (!filter.getUniqueMeasureName().equals("")) {
			key |= UNIQUE_MEASURE_NAME_WEIGHT; // 4096
		}

		if (!filter.getMemberName().equals("")) {
			key |= MEMBER_NAME_WEIGHT; // 8192
		}

		if (!filter.getUniqueMemberName().equals("")) {
			key |= UNIQUE_MEMBER_NAME_WEIGHT; // 16384
		}

		if (!filter.getMemberLabel().equals("")) {
			key |= MEMBER_LABEL_WEIGHT; // 32768
		}

		if (filter.getMemberType() != 0) {
			key |= TYPE_WEIGHT; // 65536
		}

		if (filter.getTreeOperator() != 0) {
			key |= TREE_OPERATOR_WEIGHT;// 131072
		}

		if (!filter.getPropertyName().equals("")) {
			key |= PROPERTY_NAME_WEIGHT;// 262144
		}

		if (filter.getPropertyType() != 0) {
			key |= PROPERTY_TYPE_WEIGHT; // 524288
		}

		return key;
	}

	/**
	 * Configure cache.
	 * 
	 * @param bufferSize
	 * @param lookAhead
	 * @param maxFilters
	 */
	public void configureCache(int bufferSize, 
								int lookAhead, 
									int maxFilters)
			throws CacheException {

		// Max filters to cache
		if (maxFilters != this.maxFilters) {

			this.maxFilters = maxFilters;

			configureMaxFilters();
		}

		// When both size and look-ahead change, they are sent in one pass. In the single-change
		// branches, -1 tells CacheableInfo to leave that setting alone.
		if (bufferSize != this.bufferSize && lookAhead != this.lookAhead) {
			this.bufferSize = bufferSize;
			this.lookAhead = lookAhead;

			configureCacheableInfo(bufferSize, lookAhead);
		}

		// Buffer size
		else if (bufferSize != this.bufferSize) {
			this.bufferSize = bufferSize;

			configureCacheableInfo(bufferSize, -1);
		}

		// Look ahead
		else if (lookAhead != this.lookAhead) {
			this.lookAhead = lookAhead;

			configureCacheableInfo(-1, lookAhead);
		}
	}

	/*
	 * Configure max filters to cache
	 */
	private synchronized void configureMaxFilters() {

		// The limit is applied at once by evicting until the count fits. Each pass removes at most
		// one entry, from the least recently used non-empty container.
		while (filtersCounter > maxFilters) {
			removeEldestCacheableInfo();
		}
	}

	/**
	 * Configure cacheable information.
	 * Note: Set to -1 for properties not to configure.
	 * 
	 * @param bufferSize
	 * @param lookAhead
	 */
	private synchronized void configureCacheableInfo(int bufferSize, int lookAhead)
			throws CacheException {

		for (Iterator iter1 = values().iterator(); iter1.hasNext();) {
			LinkedHashMap container = (LinkedHashMap) iter1.next();

			synchronized (container) {
				for (Iterator iter2 = container.values().iterator(); iter2.hasNext();) {
					CacheableInfo ca = (CacheableInfo) iter2.next();

					// Called while holding both the map lock and the container lock. Any
					// CacheableException thrown stops the loop and leaves later entries
					// unconfigured.
					ca.configureCache(bufferSize, lookAhead);
				}

			}
		}
	}

	/**
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		String returnString = "";
		for (Iterator iterator = this.values().iterator(); iterator.hasNext();) {
			LinkedHashMap currentContainer = (LinkedHashMap) iterator.next();
			returnString += "\n" + currentContainer.toString();
		}
		return returnString;
	}
}
