package com.ralnoro.models;

import com.ralnoro.collection.LongKeyDictionary;
import com.ralnoro.text.Message;

import java.util.NoSuchElementException;

/**
 * A long-keyed cache in front of a secondary cache, bounded by maxSize and evicting in arrival
 * order through idQueue. When a monitor is set it is told of each removal and can veto removal of
 * an item.
 */
public class SparseCache extends CacheBase {
    public static final String  RB_KEY                  = "SparseCache.";

    protected LongQueue idQueue;
    protected com.ralnoro.collection.LongKeyDictionary dictionary;

    /**
     * @link aggregationByValue
     * @heteroassociation never
     * @label notified
     * @supplierCardinality 0..1
     * @clientCardinality 0..*
     */
    protected com.ralnoro.models.CacheMonitorInterface monitor;

    private transient boolean   suppressMonitorQuery;

    private static final boolean debug                  = false;

    public SparseCache() {
        this(null, null);
    }

    public SparseCache(StaticCacheInterface secondaryCache) {
        this(secondaryCache, null);
    }

    public SparseCache(StaticCacheInterface secondaryCache, CacheMonitorInterface monitor) {
        this(secondaryCache, monitor, 128, 16, 0, 25);
    }

    public SparseCache(StaticCacheInterface secondaryCache, CacheMonitorInterface monitor,
            int maxSize, int lookAheadSize) {
        // The monitor is passed as null to the main constructor and assigned afterwards. The main
        // constructor ignores its threshold arguments, so 0 and 25 have no effect here.
        this(secondaryCache, null, maxSize, lookAheadSize, 0, 25);
        this.monitor = monitor;
    }

    public SparseCache(StaticCacheInterface secondaryCache, CacheMonitorInterface monitor,
            int maxSize, int lookAheadSize, int thresholdType, int thresholdValue) {
        super(secondaryCache, maxSize, lookAheadSize, maxSize, lookAheadSize);
        this.monitor = monitor;
        dictionary = new LongKeyDictionary(maxSize, 0.75f);
        idQueue = new LongQueue(maxSize);
    }

    public void setMonitor(CacheMonitorInterface newMonitor) {
        // Only one monitor may be attached. Replacing a monitor requires clearing it with null
        // first.
        if (monitor != null && newMonitor != null)
            throw new IllegalStateException(RB.getStringResource(RB_KEY, "oneMonitor.ex.txt"));

        monitor = newMonitor;
    }

    public CacheMonitorInterface getMonitor() {
        return monitor;
    }

    protected final boolean inCache(long key) {
        return dictionary.containsKey(key);
    }

    public synchronized Object getFromCache(long key) throws CacheException {
        if (inCache(key)) {
            return dictionary.get(key);
        }

        return getFromSecondaryCache(key);
    }

    protected synchronized Object getFromSecondaryCache(long key) throws CacheException {
        if (lookAheadEnabled()) {
            // Tracks whether this call turned look-ahead off, so that only that call turns it back
            // on.
            boolean disabled = false; 
            try {
                disabled = disableLookAhead();
                long[] keys = computeCacheKeyRange(key, key, lookAheadSize);
                Object[] newValues = secondaryCache.getFromCache(keys, false);
                storeInCache(keys, newValues);
    
                // output the key from the list of returned keys rather than
                // returning the first element in the list since not all caches
                // return a list starting with the first key
                int nKeys = Math.min(keys.length, newValues.length);
                for (int i = 0; i < nKeys; i++) {
                    if (keys[i] == key) {
                        return newValues[i];
                    }
                }
    
                // Reached when the secondary cache returned a range that does not include the
                // requested key.
                throw new CacheException(Message.format(RB.getStringResource("keyNotInCache.ex.txt"),
                        new Long(key)));
            }
            finally {
                if (disabled) enableLookAhead();
            }
        } else {
            Object newValue = secondaryCache.getFromCache(key);
            storeInCache(key, newValue);
            return newValue;
        }
    }

    public synchronized Object[] getFromCache(long[] keys, boolean readFully)
    throws CacheException {
        int nFound = 0;
        int nKeys = keys.length;
        // An empty request returns early, which also keeps the percentage test below from dividing
        // by zero.
        if (nKeys == 0) return nullObjectArray();
        
        for (int i = 0; i < nKeys; i++) {
            long key = keys[i];
            if (inCache(key)) nFound++;
        }

        // Decide if the consumer has asked for more than we want to give
        // them from the cache; if yes, then retrieve all the items
        // from the secondary cache
        int nMissing = nKeys - nFound;

        boolean surpassedThreshold;
        // A threshold type of 1 counts missing keys; any other type uses a percentage. For
        // example, 3 missing out of 10 gives 30, which exceeds 25, so everything is fetched from
        // the secondary cache.
        if (thresholdType == 1)
            surpassedThreshold = nMissing > threshold;
        else
            surpassedThreshold = (100 * nMissing) / nKeys > threshold;
        if (surpassedThreshold) {
            Object[] result = secondaryCache.getFromCache(keys, readFully);
            storeInCache(keys, result);
            return result;
        } else {

            // Construct an array to hold what's returned from this cache
            Object[] result = new Object[keys.length];
            
            // Fill in all the data which is already in the cache
            int len = keys.length;
            for (int i=0; i < len; i++) {
                long key = keys[i];
                if (inCache(key)) result[i] = dictionary.get(key);
            }

            // When every key was found, no secondary fetch is needed.
            if (nFound == keys.length) return result;

            // Now gather any data which we don't already have so we can
            // retrieve it into the cache
            long[] subKeys = new long[nMissing];
            int[] indices = new int[nMissing];
            Object[] subResult = new Object[nMissing];

            len = keys.length;
            for (int i=0, j = 0; i < len; i++) {
                long key = keys[i];
                // The j bound keeps a duplicate key from writing past the arrays, since duplicates
                // were each counted as missing.
                if (!inCache(key) && j < nMissing) {
                    subKeys[j] = key;
                    indices[j] = i;
                    j++;
                }
            }
            subResult = secondaryCache.getFromCache(subKeys, readFully);
            storeInCache(subKeys, subResult);

            // Writes the fetched values back into the positions of the keys that were missing.
            for (int j = 0; j < nMissing; j++)
                result[indices[j]] = subResult[j];

            return result;
        }
    }

    public synchronized Object[] getFromCache(long startKey, long endKey, boolean readFully)
    throws CacheException {

        // Optimization: if both start and endKey are the same value and
        // in the cache, don't bother with the rest of the method
        if (startKey == endKey && inCache(startKey)) {
            return new Object[] { dictionary.get(startKey) };
        }

        long[] keys = computeCacheKeyRange(startKey, endKey, readFully ? 0 : lookAheadSize);

        Object[] newValues = null;
        try {
            // Optimization: if the start and end keys coincide with what
            // would be returned from the utility, then there is no point
            // in trying to get the requested data from the cache first
            // since if any consumer of this cache has any sense, it will
            // call computeCacheKeyRange before calling getFromCache
            if (keys[0] == startKey && keys[keys.length - 1] == endKey) {
                newValues = getFromCache(keys, readFully);
            } else {
                
                // Can we just use data from the cache?
                int start = find(startKey, keys, 0);
                // Searching for the end key starts at the start index, so end is never before
                // start.
                int end = find(endKey, keys, start);
                if (start != -1 && end != -1) {
                    Object[] subArray = new Object[end - start + 1];
                    // The whole look-ahead range is fetched so that it fills the cache, then it is
                    // trimmed to the start and end keys.
                    newValues = getFromCache(keys, readFully);
                    System.arraycopy(newValues, start, subArray, 0, end - start + 1);
                    newValues = subArray;
                } else {
                    // Can't use any of the data from the cache, so reset
                    // and try to get what we need from the secondary cache
                    // with no look-ahead
                    long[] newKeys = computeCacheKeyRange(startKey, endKey, 0);
                    newValues = getFromCache(newKeys, readFully);
                }
            }
        } catch (Exception e) {
            // Any failure, including an index error from a short result, is rethrown as a
            // CacheException carrying only the message.
            throw new CacheException(e.getMessage());
        }
    
        return newValues;
    }

    // find-method that does not throw an exception,
    // but instead returns -1 if not found
    private int find(long key, long[] keys, int start) {
        // A negative start, such as -1 from a failed find, is treated as 0.
        int i = Math.max(start, 0);
        int len = keys.length;
        for ( ; i < len; i++) {
            if (keys[i] == key) return i;
        }
        return -1;
    }

    public synchronized long[] computeCacheKeyRange(long start, long end, int size)
    throws CacheException {
        return secondaryCache.computeCacheKeyRange(start, end, size);
    }
    
    public synchronized long[] getCacheKeys() throws CacheException {
        return dictionary.getKeys();
    }

    public synchronized Object[] getCacheValues() {
        return dictionary.getValues();
    }

    public synchronized boolean cacheContainsKey(long key) throws CacheException {
        return inCache(key);
    }

    public synchronized void invalidateCache() {
        if (monitor != null && !idQueue.isEmpty()) {

            LongQueue q = idQueue;
            try {
                // The monitor path iterates over a copy, because invalidating a key rewrites
                // idQueue. If cloning fails, the live queue is used instead.
                q = (LongQueue)idQueue.clone();
            } catch (Exception e) { }

            while (!q.isEmpty()) {
                try {
                    invalidateCache(q.dequeue()); 
                } catch (CacheException ce) { }
            }
        }
        
        // The count and both structures are reset even when no monitor was notified.
        count = 0;
        idQueue.removeAll();
        dictionary.removeAll();
    }

    public synchronized void invalidateCache(long key) throws CacheException {
        if (cacheContainsKey(key)) {
            removeFromIdQueue(key);
            invalidateCacheQuickly(key);
        }
    }

    protected void removeFromIdQueue(long key) {
        // Rotates exactly count entries through the queue, dropping every occurrence of the key.
        // This relies on count being equal to the queue length.
        for (int i = count; i > 0; i--) {
            long k = idQueue.dequeue();
            if (k != key) idQueue.queue(k);
        }
    }

    protected synchronized void invalidateCacheQuickly(long key) {
        try {
            if (monitor != null) {
                Object item = dictionary.get(key);
                dictionary.removeAt(key);
                // The item is removed and count is decremented before the monitor is notified.
                count--;
                monitor.noteCacheItemRemoved(item, key, this);
            } else {
                dictionary.removeAt(key);
                count--;
            }
        } catch (NoSuchElementException nsee) {
            // ignore this exception ... the key being deleted
            // didn't exist in the cache to start with
        }
    }

    /**
     * <p>
     * Places a new item in the cache, indexed by the specified key
     * </p>
     * 
     * @param key the key to associate with the new item
     * @param value the new item to place in the cache
     */
    public synchronized void storeInCache(long key, Object value) throws CacheException {

        if (cacheContainsKey(key)) {
            if (monitor != null) {
                Object item = dictionary.get(key);
                // Storing the same instance again does nothing, so the monitor gets no spurious
                // removal notice.
                if (item == value) return;
                dictionary.removeAt(key);
                monitor.noteCacheItemRemoved(item, key, this);
            }
            // Replacing an existing key does not change the count or the queue position.
            dictionary.set(key, value);
        } else {
            if (monitor == null && isFull()) {
                // Without a monitor, the oldest entry is evicted directly.
                removeOneUnconditionally(idQueue.dequeue());
            } else {
                while (isFull()) {
                    // findRemovable rotates the queue so that a removable item, if one exists,
                    // ends up at the head.
                    int n = findRemovable(true);
                    boolean ignore = false;
                    if (n == 0)
                        ignore = (monitor != null) && monitor.noteCacheFull(count,this);
                    if (isFull()) {
                        if (!ignore && n != 0) findRemovable(true);
                        removeOneUnconditionally(idQueue.dequeue());
                    }
                }
            }

            dictionary.set(key, value);
            count++;
            idQueue.queue(key);
        }
    }

    private void removeOneUnconditionally(long key) {
        // The previous flag value is saved and restored so that nested calls keep the outer
        // setting.
        boolean prev =  suppressMonitorQuery;
        try {
            suppressMonitorQuery = true;
            invalidateCacheQuickly(key);
        } finally {
            suppressMonitorQuery = prev;
        }
    }

    private int findRemovable(boolean stopWhenFound) {
        int n = 0;
        // Each item is checked at most once. Non-matching items are moved from the head to the
        // tail, while a match stays at the head.
        for (int i = 0; i < count(); i++) {
            long key = idQueue.peek();
            Object item = dictionary.get(key);
            if (monitor == null || monitor.isCacheItemRemovable(item, key, this))
                if (stopWhenFound) 
                    return 1;
                else
                    n++;
            idQueue.queue(idQueue.dequeue());
        }
        
        return n;
    }

    /**
     * <p>
     * Adds new items to the cached array, indexing the data using the specified keys
     * </p>
     * 
     * @param keys the keys to use to index the new items
     * @param newValues the new items to be placed in the cache
     */
    protected synchronized void storeInCache(long[] keys, Object[] newValues)
    throws CacheException {
        if (newValues.length == 0) return;
        int nKeys = keys.length;
        // At most maxSize items are stored. Any keys beyond that are dropped, although the full
        // key array is still used for cleanup.
        int size = Math.min(maxSize, Math.min(keys.length, newValues.length));
        ensureCapacity(size, keys);
        for (int index = 0; index < size; index++)
            storeInCache(keys[index], newValues[index]);
    }

    protected void ensureCapacity(int size, long[] keys) throws CacheException {
        if (roomFor(size))
            return;

        // Clean up any stray cache items which are removeable
        if (monitor == null) {
            // Keys from the incoming batch that are already cached are removed first, working
            // backwards, because they are about to be stored again.
            for (int i = keys.length - 1; i >= 0 && !roomFor(size); i--) {
                long key = keys[i];
                if (cacheContainsKey(key)) {
                    removeFromIdQueue(key);
                    invalidateCacheQuickly(key);
                }
            }
        } else
            for (int i = keys.length - 1; i >= 0 && !roomFor(size); i--) {
                long key = keys[i];
                if (cacheContainsKey(key) && monitor.isCacheItemRemovable(dictionary.get(key), key, this)) {
                    removeFromIdQueue(key);
                    invalidateCacheQuickly(key);
                }
            }
        if (roomFor(size))
            return;

        // all eligible cache items have been purged,
        // so get rid of enough other items so that we can
        // safely add size elements in the cache
        int numToRemove = count() + size - maxSize;
            
        if (monitor != null) {
            while (numToRemove > 0) {
                int n = findRemovable(true);
                // When no item is removable, nothing is evicted, yet the counter still decreases,
                // so the cache can stay over its limit.
                if (n != 0) {
                    long key = idQueue.dequeue();
                    removeOneUnconditionally(key);
                }
                numToRemove--;
            }
        } else {
            while (numToRemove > 0) {
                long key = idQueue.dequeue();
                removeOneUnconditionally(key);
                numToRemove--;
            }
        }
    }

    private String status(int size) throws CacheException {
        return "ensure " + size 
        + ", contains " + count() + "/" + maxSize 
        + ", " + (maxSize - count) + " free"
        + ", need " + ((maxSize - count) < size ? (size - (maxSize - count)) : 0) + " more"
        + ", next key in cache: " + (idQueue.isEmpty() ? "empty" : idQueue.peek() + "... in cache? " + cacheContainsKey(idQueue.peek()) + " monitored? " + (monitor != null));
    }

    private boolean roomFor(int numItems) {
        return count() + numItems <= maxSize;

    }

    public synchronized void configureCache(int maxCacheSize, int bufferLookAhead,
            int thresholdType, int thresholdValue, int accessType) throws CacheException {

        if (maxCacheSize > -1 && maxCacheSize != this.maxSize) {
            int numToRemove;
            // Growing the cache, or shrinking it to a size still at or above count, needs no
            // eviction.
            if (maxCacheSize >= count()) {
                numToRemove = 0;
            } else {
                if (monitor != null) {
                    int numRemovable = findRemovable(false);
                    int minCacheSize = count() - numRemovable;
                    // With a monitor, the new size cannot drop below the number of items the
                    // monitor refuses to release.
                    maxCacheSize = Math.max(minCacheSize, maxCacheSize);
                }
                numToRemove = count() - maxCacheSize;
            }

            if (numToRemove > 0 || maxCacheSize != maxSize) {
                LongQueue newQueue = new LongQueue(maxCacheSize);

                LongQueue q = idQueue;
                try {
                    q = (LongQueue)idQueue.clone();
                } catch (Exception e) { }

                while (!q.isEmpty()) {
                    // Items are evicted from the oldest end until numToRemove reaches zero. Items
                    // that are kept are copied, in order, into a queue sized to the new maximum.
                    boolean remove = numToRemove > 0;
                    if (remove && monitor != null) {
                        long key = q.peek();
                        Object item = dictionary.get(key);
                        remove = monitor.isCacheItemRemovable(item, key, this);
                    }
                    if (remove) {
                        removeOneUnconditionally(q.dequeue());
                        numToRemove--;
                    } else {
                        newQueue.queue(q.dequeue());
                    }
                }
                
                idQueue = newQueue;
            }
        }
        
        super.configureCache(maxCacheSize, bufferLookAhead, thresholdType, thresholdValue, accessType);
    }
}
