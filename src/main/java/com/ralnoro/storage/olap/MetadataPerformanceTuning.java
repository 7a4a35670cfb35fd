package com.ralnoro.storage.olap;

/**
 * Tuning of the metadata members cache: whether metadata requests go through the cache, how many
 * members one read fetches, how many more are read ahead, and how many distinct filters the cache
 * keeps before it evicts the least recently used.
 */
public class MetadataPerformanceTuning {

    private static final int DEFAULT_BUFFER_SIZE = 1000;
    private static final int DEFAULT_LOOK_AHEAD = 100;
    private static final int DEFAULT_MAX_FILTERS = 100;

    /**
     * All fields are final, so a changed tuning is a new instance passed to setPerformanceTuning.
     */
    private final boolean useCache;
    private final int bufferSize;
    private final int lookAhead;
    private final int maxFilters;

    /** The default tuning: cache on, 1000 members a read, 100 read ahead, 100 filters kept. */
    public MetadataPerformanceTuning() {
        this(true, DEFAULT_BUFFER_SIZE, DEFAULT_LOOK_AHEAD, DEFAULT_MAX_FILTERS);
    }

    /**
     * Values are stored as given; nothing here checks their range.
     */
    public MetadataPerformanceTuning(boolean useCache, int bufferSize, int lookAhead, int maxFilters) {
        this.useCache = useCache;
        this.bufferSize = bufferSize;
        this.lookAhead = lookAhead;
        this.maxFilters = maxFilters;
    }

    public boolean useCache() {
        return useCache;
    }

    public int bufferSize() {
        return bufferSize;
    }

    public int lookAhead() {
        return lookAhead;
    }

    public int maxFilters() {
        return maxFilters;
    }
}
