package com.ralnoro.storage.olap;

/**
 * Cache settings of the slicer axis, starting from the defaults (some read from the tuning properties).
 */
class SlicerCacheProperties extends CacheProperties implements Cloneable {

  /**
   * The slicer shares the other axes' page count with sections; only its buffer and page sizes
   * differ.
   */
  SlicerCacheProperties() {
    bufferSize = DEFAULT_SLICERS_AXIS_BUFFERSIZE;
    pageSize = DEFAULT_SLICERS_AXIS_PAGESIZE;
    pageCount = DEFAULT_OTHER_AXES_PAGE_COUNT;
    lookAheadEnabled = true;
    cacheType = PerformanceTuning.SLICERS_AXIS_TYPE;
  }
}
