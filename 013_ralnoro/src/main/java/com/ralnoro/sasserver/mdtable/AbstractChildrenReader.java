package com.ralnoro.sasserver.mdtable;

import com.ralnoro.models.BufferHints;
import com.ralnoro.models.CacheException;
import com.ralnoro.models.SequentialCache;
import com.ralnoro.models.StaticCacheInterface;

/**
 * Base reader for a StaticCacheInterface whose keys are dense indexes 0..count()-1. Subclasses
 * supply count() and the range read; key-range planning and buffer-hint direction handling live
 * here.
 */
public abstract class AbstractChildrenReader implements StaticCacheInterface {
	private String _name;

	boolean DEBUG;

	public AbstractChildrenReader(String that) {
		_name = that;
	}

	public AbstractChildrenReader() {
	}

	/**
	 * number of objects available via this reader
	 */
	protected transient int count = -1;

	/**
	 * direction from which to fill the buffer
	 */
	protected int direction = 256;

	/**
	 * Gets the object indicated by key.
	 * 
	 * @param key
	 *            the key of the object to get.
	 * @return the object found at that key.
	 */
	public Object getFromCache(long key) throws CacheException {
		if (DEBUG)
			System.out.println(_name + "getFromCache(SecondaryCache) key:"
					+ key);
		// A single key is read as the one-element range [key, key], so readFully is true and a
		// short read is not accepted.
		return getFromCache(key, key, true)[0];
	}

	/**
	 * Retrieves the objects associated with the corresponding array of keys.
	 * 
	 * @param keys
	 *            the keys for the objects to retrieve.
	 * @return the objects indexed by the given keys.
	 */
	public Object[] getFromCache(long[] keys, boolean readFully)
			throws CacheException {
		if (DEBUG)
			System.out.println(_name + "getFromCache(SecondaryCache) keys[0]:"
					+ keys[0] + " keys[length-1]:" + keys[keys.length - 1]);
		// Only the first and last keys are used, so the keys are taken as one contiguous ascending
		// run; any gaps in the array are read anyway. An empty array throws
		// ArrayIndexOutOfBoundsException.
		return getFromCache(keys[0], keys[keys.length - 1], readFully);
	}

	/**
	 * Retrieves the objects at the indexes start, start + 1, .., end -1, and
	 * end.
	 * 
	 * @param start
	 *            the starting index (key)
	 * @param end
	 *            the ending index (key)
	 * @return the objects in the requested range.
	 */
	public abstract Object[] getFromCache(long start, long end,
			boolean readFully) throws CacheException;

	/**
	 * Computes which keys a reader needs to populate the cache; the direction
	 * determines how to interpret the arguments (for example sequential
	 * interpretation means <start> is the first key and <end> is the last).
	 * 
	 * @param start
	 *            the starting object index (based on the accessed object).
	 * @param end
	 *            the ending object index (based on the accessed object).
	 * @param bufferSize
	 *            the number of keys in the specified cache
	 * @return the list of computed keys
	 */
	public long[] computeCacheKeyRange(long start, long end, int bufferSize)
			throws CacheException {
		long[] l = null;

		if (DEBUG)
			System.out.println(_name + "seqKeys(ENTER)--: start=" + start
					+ " end=" + end + " bufferSize=" + bufferSize
					+ " direction=" + direction);
		int cacheCount = count();

		// Direction 256 is the default and takes the sequential path; any other value is passed to
		// the directional key computation.
		if (direction == 256) {
			// When the buffer can hold every object, the whole range 0..count-1 is read at once.
			if (bufferSize > cacheCount) {
				start = 0;
				end = cacheCount - 1;
			} else {
				if (bufferSize > 0) {
					// If the requested span is shorter than the buffer, end is pushed forward to
					// fill it. For example, start=10, end=12, bufferSize=50 gives end=59, then
					// clamped to count-1.
					int diff = (int) start - (int) end + 1;
					if (Math.abs(diff) < bufferSize)
						end = (int) start + bufferSize - 1;
				}
			}

			// Clamp so no key past the last valid object is requested; with count 0 this makes end
			// -1.
			if (end > (cacheCount - 1))
				end = cacheCount - 1;

			l = SequentialCache.computeSequentialKeyRange(start, end);
		} else {
			if (bufferSize > cacheCount) {
				bufferSize = cacheCount;
			}
			// The clamp on end also shrinks the buffer so it covers no more than start..end.
			if (end > (cacheCount - 1)) {
				end = cacheCount - 1;
				long diff = end - start + 1;
				if (bufferSize > diff) {
					bufferSize = (int) diff;
				}
			}
			// find start by counting backwards from end
			if (end < bufferSize || bufferSize == 0) {
				// The range is counted back from end, so the buffer cannot exceed end+1 keys and
				// is kept at least 1. For example, end=3, bufferSize=10 gives 4 keys.
				bufferSize = (int) Math.max(1, end + 1);
			}
			l = SequentialCache.computeDirectionalCacheKeyRange(end, bufferSize,
					direction);
		}

		if (DEBUG)
			System.out.println(_name
					+ " ComputeCacheKeyRange(SecondaryCache) l[0]:"
					+ l[0] + " l[length-1]:" + l[l.length - 1]
					+ " direction:" + direction);
		return l;
	}

	/**
	 * Gets the complete list of keys that point to valid objects.
	 */
	public long[] getCacheKeys() throws CacheException {
		// Keys are exactly 0..count()-1 in order.
		long[] l = new long[count()];
		for (long i = 0; i < l.length; i++)
			l[(int) i] = i;
		return l;
	}

	/**
	 * Determines if a key is valid for this cache.
	 * 
	 * @param key
	 *            the key to check.
	 * @return true if the key is valid, otherwise false.
	 */
	public boolean cacheContainsKey(long key) throws CacheException {
		// Only the upper bound is checked; a negative key is not rejected.
		return key < count();
	}

	/**
	 * Indicates if the cache should concern itself with individual keys or if
	 * start and end can be used.
	 * @return always 0
	 */
	public int getCacheKeyUse() {
		// Returns 0 for every key range.
		return 0;
	}

	/**
	 * use this method to pass information on the optimal cache usage (such as
	 * strategy and buffer size)
	 * 
	 * @param maxCacheBufferSize
	 * @param bufferLookAhead
	 * @param resourceThresholdType
	 * @param resourceThresholdValue
	 * @param buildProcess
	 */
	public void configureCache(int maxCacheBufferSize, int bufferLookAhead,
			int resourceThresholdType, int resourceThresholdValue,
			int buildProcess) throws CacheException {
		// No implementation needed
	}

	/**
	 * Use this methods to accept buffer hints. The primary use of this is in
	 * setting cursor direction.
	 * 
	 * @param bufferHints
	 */
	public void useBufferHints(BufferHints bufferHints) {

		// check for buffer hints
		while (bufferHints != null) {
			// Only hints whose what is 16384 change the direction; the last such hint in the chain
			// wins.
			if (bufferHints.what == 16384) {
				direction = bufferHints.how;
			}
			bufferHints = bufferHints.moreHints;
		}
		if (DEBUG)
			System.out.println("DIRECTION---------------------------: "
					+ direction);
	}

	public abstract int count();
	 /**
	   * This reader has no secondary cache.
	   * @return null
	   */
	  public StaticCacheInterface getSecondaryCache() {
	    return null;
	  }

	  /**
	   * Gets integer indicating if buffer should be traversed in forward or backward direction.
	   * @return the direction constant.
	   */
	  public int getDirection() {
	    return direction;
	  }

	  /**
	   * Sets the direction for the buffer.
	   * @param dir the new direction.
	   */
	  public void setDirection(int dir) {
	    direction = dir;
	  }
}
