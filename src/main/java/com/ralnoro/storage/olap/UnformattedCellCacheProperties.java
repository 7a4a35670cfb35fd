package com.ralnoro.storage.olap;

/**
 * Cache settings of the unformatted cell values, starting from the defaults (some read from the tuning properties).
 */
class UnformattedCellCacheProperties extends CacheProperties implements Cloneable {

  /**
   * Cells take their own page count, not the axes' counts.
   */
  UnformattedCellCacheProperties() {
    bufferSize = DEFAULT_CELL_BUFFERSIZE;
    pageSize = DEFAULT_CELL_PAGESIZE;
    pageCount = DEFAULT_CELL_PAGE_COUNT;
    lookAheadEnabled = true;
    cacheType = PerformanceTuning.CELL_TYPE;
  }
}
