package com.ralnoro.storage.olap;

/**
 * Cache settings of the pages axis, starting from the defaults (some read from the tuning properties).
 */
class PageCacheProperties extends CacheProperties implements Cloneable {

  PageCacheProperties() {
    bufferSize = DEFAULT_PAGES_AXIS_BUFFERSIZE;
    pageSize = DEFAULT_PAGES_AXIS_PAGESIZE;
    // The pages axis shares the other-axes page count with the chapters axis.
    pageCount = DEFAULT_OTHER_AXES_PAGE_COUNT;
    lookAheadEnabled = true;
    cacheType = PerformanceTuning.PAGES_AXIS_TYPE;
  }
}
