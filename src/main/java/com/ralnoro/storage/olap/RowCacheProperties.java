package com.ralnoro.storage.olap;

/**
 * Cache settings of the rows axis, starting from the defaults (some read from the tuning properties).
 */
class RowCacheProperties extends CacheProperties implements Cloneable {

  /**
   * Rows take the major axes' page count; the sections and slicer axes take the other axes' count.
   */
  RowCacheProperties() {
    bufferSize = DEFAULT_ROWS_AXIS_BUFFERSIZE;
    pageSize = DEFAULT_ROWS_AXIS_PAGESIZE;
    pageCount = DEFAULT_MAJOR_AXES_PAGE_COUNT;
    lookAheadEnabled = true;
    cacheType = PerformanceTuning.ROWS_AXIS_TYPE;
  }
}
