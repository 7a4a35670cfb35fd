package com.ralnoro.storage.olap;

/**
 * Cache settings of the formatted cell values, starting from the defaults (some read from the tuning properties).
 */
class FormattedCellCacheProperties extends CacheProperties implements Cloneable {

  FormattedCellCacheProperties() {
    // Formatted cells take the cell defaults for buffer, page size and page count.
    bufferSize = DEFAULT_CELL_BUFFERSIZE;
    pageSize = DEFAULT_CELL_PAGESIZE;
    pageCount = DEFAULT_CELL_PAGE_COUNT;
    lookAheadEnabled = true;
    cacheType = PerformanceTuning.FORMATTED_CELL_TYPE;
  }
}
