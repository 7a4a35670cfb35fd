package com.ralnoro.storage.olap;

/**
 * Cache settings of the sections axis, starting from the defaults (some read from the tuning properties).
 */
class SectionCacheProperties extends CacheProperties implements Cloneable {

  /**
   * Sections share the other axes' page count with the slicer; only the rows take the major axes'
   * count.
   */
  SectionCacheProperties() {
    bufferSize = DEFAULT_SECTIONS_AXIS_BUFFERSIZE;
    pageSize = DEFAULT_SECTIONS_AXIS_PAGESIZE;
    pageCount = DEFAULT_OTHER_AXES_PAGE_COUNT;
    lookAheadEnabled = true;
    cacheType = PerformanceTuning.SECTIONS_AXIS_TYPE;
  }
}
