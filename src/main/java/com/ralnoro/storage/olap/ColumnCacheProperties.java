package com.ralnoro.storage.olap;

/**
 * Cache settings of the columns axis, starting from the defaults (some read from the tuning properties).
 */
class ColumnCacheProperties extends CacheProperties implements Cloneable {

  ColumnCacheProperties() {
    bufferSize = DEFAULT_COLUMNS_AXIS_BUFFERSIZE;
    pageSize = DEFAULT_COLUMNS_AXIS_PAGESIZE;
    // The columns axis takes the major-axes page count, not the other-axes one.
    pageCount = DEFAULT_MAJOR_AXES_PAGE_COUNT;
    lookAheadEnabled = true;
    cacheType = PerformanceTuning.COLUMNS_AXIS_TYPE;
  }
}
