package com.ralnoro.storage.olap;

/**
 * Cache settings of the chapters axis, starting from the defaults (some read from the tuning properties).
 */
class ChapterCacheProperties extends CacheProperties implements Cloneable {

  ChapterCacheProperties() {
    bufferSize = DEFAULT_CHAPTERS_AXIS_BUFFERSIZE;
    pageSize = DEFAULT_CHAPTERS_AXIS_PAGESIZE;
    // The chapters axis takes the other-axes page count, like the pages axis.
    pageCount = DEFAULT_OTHER_AXES_PAGE_COUNT;
    lookAheadEnabled = true;
    cacheType = PerformanceTuning.CHAPTERS_AXIS_TYPE;
  }
}
